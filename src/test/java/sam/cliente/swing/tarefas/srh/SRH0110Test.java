/*
 * Drives SRH0110 through the whole life of one note. The worker, message and text are filled but
 * the date is left empty, and the save must be refused with a message while no ab836 row appears.
 * After a date is typed, a second save must give exactly one row with the chosen worker and
 * message, the text and ab836ficha 0. Cancelling returns to query mode, and ultimoAction must load
 * that note as the last record. excluirAction, once its message is answered, removes the note.
 * prepara and limpa both work on the ids 99111, so every run starts and ends without them.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.vo.cgs.Ab836;

/** SRH0110 (Anotações) opened from the menu: save a note on a worker, refuse one without a date, delete it. */
public class SRH0110Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo) VALUES (99111, 1, '99111', 'TESTE TRABALHADOR SRH', 0, 0, 0, 0)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (99111, 1, '991', 'TESTE MENSAGEM SRH', 62)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab836 WHERE ab836trab = 99111",
				"DELETE FROM ab83 WHERE ab83id = 99111",
				"DELETE FROM ab19 WHERE ab19id = 99111");
	}

	@Test
	public void salvaRecusaSemDataEExclui() throws Exception {
		SRH0110 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH0110");
		try {
			// The window may already open in inclusion mode, so incluindo is called only when it
			// does not.
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldData data = campo(tela, "txtData");
			TextArea nota = campo(tela, "txtDetalhamento");
			escolheId(tela, "controleAb83trab", 99111L);
			escolheId(tela, "controleAb19mensagem", 99111L);
			digitaESai(nota, "TESTE NOTA SRH");
			aciona(tela, "salvarAction");
			// Answering the message with option 0 also returns its text, which must name the
			// missing date.
			String texto = respondeMensagem(0);
			assertTrue(texto, texto.contains("informar a data"));
			assertEquals(0, contaSql("SELECT count(*) FROM ab836 WHERE ab836trab = 99111"));

			Date d = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("15/03/2021");
			digitaData(tela, "txtData", d);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ab836 WHERE ab836trab = 99111 AND ab836tipo = 99111 AND ab836nota = 'TESTE NOTA SRH' AND ab836ficha = 0") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			// The condition casts the record to Ab836 and compares the note text, so a different
			// last record never satisfies it.
			espera(() -> tela.getRegistro() != null && "TESTE NOTA SRH".equals(((Ab836) tela.getRegistro()).getAb836nota()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ab836 WHERE ab836trab = 99111") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
