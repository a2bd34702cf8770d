/*
 * Walks SRH1002 through one fa11 record. The worker, number and date are filled and the death box
 * is marked, but no death date is given. The save must then be refused with a message about that
 * date, and no row stored. Once the death date is typed, a second save must store one row with
 * fa11obito 1, a non-null death date and aa65 1. After cancelling to query mode and moving to the
 * last record, the loaded number and the checkbox must show the saved values. Deleting with the
 * message answered must remove the row. prepara and limpa use only worker 99121.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.srh.Fa11;

/** SRH1002 (Registros de CAT) opened from the menu: a death needs its date; save a CAT of a worker, delete it. */
public class SRH1002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83aplichor, ab83dvt, ab83saltipo, ab83tipo) VALUES (99121, 1, '99121', 'TESTE TRABALHADOR CAT', 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa11 WHERE fa11trab = 99121",
				"DELETE FROM ab83 WHERE ab83id = 99121");
	}

	@Test
	public void obitoExigeDataSalvaEExclui() throws Exception {
		SRH1002 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH1002");
		try {
			// Inclusion mode is entered only when the window does not already open in it.
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldString numero = campo(tela, "txtFa11Numero");
			TextFieldData data = campo(tela, "txtFa11Data");
			// The checkbox is kept to be read back at the end; marking it goes through marca by
			// field name instead.
			CheckBox obito = campo(tela, "chkFa11obito");
			Date d1 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("10/03/2021");
			Date d2 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("12/03/2021");
			escolheId(tela, "controleAb83trab", 99121L);
			digitaESai(numero, "CAT99121");
			digitaData(tela, "txtFa11Data", d1);
			marca(tela, true, "chkFa11obito");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("data do óbito"));
			// Counting right after the refused save shows nothing reached fa11 before the death
			// date was given.
			assertEquals(0, contaSql("SELECT count(*) FROM fa11 WHERE fa11trab = 99121"));

			digitaData(tela, "txtFa11dtObito", d2);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM fa11 WHERE fa11trab = 99121 AND fa11num = 'CAT99121' AND fa11obito = 1 AND fa11dtobito IS NOT NULL AND aa65 = 1") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && "CAT99121".equals(((Fa11) tela.getRegistro()).getFa11num()));
			// Reading the checkbox after the reload shows the stored flag comes back to the form,
			// not only that it is in the database.
			assertTrue(emEdt(() -> obito.isSelected()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa11 WHERE fa11trab = 99121") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
