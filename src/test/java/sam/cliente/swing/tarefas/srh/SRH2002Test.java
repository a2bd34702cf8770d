/*
 * Exercises the SRH2002 entry screen with a cost centre, a worker in it and one equipment item
 * inserted. The test fills an fa21 entry with the dates swapped and expects the save to be refused
 * with nothing written. It then swaps the dates back, saves, navigates to the last record and
 * deletes it. limpa deletes by worker id, which covers whatever fa21 rows the screen created,
 * since their ids are assigned on save.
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
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.vo.srh.Fa21;

/** SRH2002 (Lançamentos de EPs) opened from the menu: refuse an expiry before the delivery, save the worker's equipment entry, delete it. */
public class SRH2002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99202, 1, '9920201', 'TESTE CC LCTO EP')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99202, 1, '99202', 'TESTE TRABALHADOR LCTO EP', 0, 99202, 0, 0, 0)",
				"INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99202, 1, 'ZZ9202', 'TESTE EP CAPACETE')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa21 WHERE fa21trab = 99202",
				"DELETE FROM fa20 WHERE fa20id = 99202",
				"DELETE FROM ab83 WHERE ab83id = 99202",
				"DELETE FROM ab20 WHERE ab20id = 99202");
	}

	@Test
	public void recusaVencimentoAntesSalvaEExclui() throws Exception {
		SRH2002 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2002");
		try {
			// The screen may already open in insert mode; incluindo is called only otherwise.
			if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
				incluindo(tela);
			}
			TextFieldInteger qt = campo(tela, "txtFa21Quantidade");
			// d1 precedes d2, so entering d2 as the delivery date and d1 as the expiry date must
			// trip the date validation.
			Date d1 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("10/01/2021");
			Date d2 = new java.text.SimpleDateFormat("dd/MM/yyyy").parse("30/06/2021");
			escolheId(tela, "controleAb83trab", 99202L);
			escolheId(tela, "controleFa20equip", 99202L);
			digitaESai(qt, "3");
			digitaData(tela, "txtFa21DataEntrega", d2);
			digitaData(tela, "txtFa21DataVencimento", d1);
			aciona(tela, "salvarAction");
			// Answers the error dialog and returns its text for the check below.
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Data de vencimento não pode ser menor"));
			// The refused save wrote no row.
			assertEquals(0, contaSql("SELECT count(*) FROM fa21 WHERE fa21trab = 99202"));

			// With the order corrected (delivery 10/01/2021, expiry 30/06/2021) the same form is
			// saved again.
			digitaData(tela, "txtFa21DataEntrega", d1);
			digitaData(tela, "txtFa21DataVencimento", d2);
			aciona(tela, "salvarAction");
			// espera polls until the row appears. fa21cc = 99202 is the worker's ab83cc, which the
			// test never types, so the screen must fill it in.
			espera(() -> contaSql("SELECT count(*) FROM fa21 WHERE fa21trab = 99202 AND fa21ep = 99202 AND fa21qt = 3 AND fa21cc = 99202 AND aa65 = 1") == 1);

			aciona(tela, "cancelarAction");
			// Cancel returns the screen to browse mode before navigating.
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			// Waits until the last record is the saved entry, recognised by its quantity of 3.
			espera(() -> tela.getRegistro() != null && Integer.valueOf(3).equals(((Fa21) tela.getRegistro()).getFa21qt()));

			aciona(tela, "excluirAction");
			// Answers the delete confirmation.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM fa21 WHERE fa21trab = 99202") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
