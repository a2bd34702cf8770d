/*
 * Checks the calculation cancellation screen against calculations dated 30/06/2091 inserted for
 * workers 36001 and 36002. Confirming removes them and their value lines, and leaves calculations
 * 36001 and 36002. A closing date equal to the calculation date blocks the cancellation. The
 * hour-bank test shows that cancelling clears only the payment date that the cancelled calculation
 * set.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SFP4003 (Cancelamento de cálculo) opened from the menu: the latest calculation's value files are deleted, the older ones stay; a closed calculation is not cancelled. */
public class SFP4003Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP4003";

	@Before
	public void prepara() throws Exception {
		// Two calculations are inserted at the latest date, and only 36010 has a value line, so
		// the cancellation must remove both headers and that line.
		executaSql("INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo) VALUES (36010, 1, 36001, '2091-06-30', 0)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011ref, fb011valor) VALUES (36010, 36010, 36001, 30, 3000)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo) VALUES (36011, 1, 36002, '2091-06-30', 0)");
	}

	@After
	public void limpa() throws Exception {
		// DATAULTENC is reset after every test, because recusaEncerrado sets it and would
		// otherwise block cancellation in later tests.
		sam.cliente.ParametrosGerais.restaura("SFP", "DATAULTENC", "");
	}

	@Test
	public void cancela() throws Exception {
		SFP4003 tela = abreTarefa(CLASSE);
		clica(campo(tela, "btnCancelar"));
		// Two dialogs follow the click: the confirmation, then the success notice, and each is
		// answered with option 0.
		assertEquals("Confirma cancelamento de cálculo?", respondeMensagem(0));
		assertEquals("Cálculos cancelados com sucesso.", respondeMensagem(0));
		assertEquals(0, contaSql("SELECT count(*) FROM fb01 WHERE fb01dtcalc = '2091-06-30'"));
		assertEquals(0, contaSql("SELECT count(*) FROM fb011 WHERE fb011id = 36010"));
		// Two rows left means the older calculations survive the cancellation.
		assertEquals(2, contaSql("SELECT count(*) FROM fb01 WHERE fb01id IN (36001, 36002)"));
	}

	@Test
	public void recusaEncerrado() throws Exception {
		sam.cliente.ParametrosGerais.altera("SFP", "DATAULTENC", "30/06/2091");
		// With the closing date at 30/06/2091, a calculation on that same date counts as closed,
		// so both rows stay.
		assertEquals("Não é possível cancelar cálculos encerrados. Data de encerramento atual: 30/06/2091", mensagemAoClicar(CLASSE, "btnCancelar"));
		assertEquals(2, contaSql("SELECT count(*) FROM fb01 WHERE fb01dtcalc = '2091-06-30'"));
	}
	@Test
	public void cancelaReabrindoBancoDeHoras() throws Exception {
		// the calculation of 30/06/2091 paid worker 36001's hour bank of June; May's was paid by an earlier one
		executaSql("INSERT INTO Fc20 (fc20id, aa65, fc20trab, fc20data, fc20hp, fc20hn, fc20dtpagto) VALUES (36090, 1, 36001, '2091-06-10', 120, 0, '2091-06-30'), "
				+ "(36091, 1, 36001, '2091-05-10', 60, 0, '2091-05-31')");
		try {
			SFP4003 tela = abreTarefa(CLASSE);
			clica(campo(tela, "btnCancelar"));
			assertEquals("Confirma cancelamento de cálculo?", respondeMensagem(0));
			assertEquals("Cálculos cancelados com sucesso.", respondeMensagem(0));
			// string_agg joins "id date" pairs with '|' in id order, and COALESCE shows a cleared
			// date as '-'. The June entry paid on 30/06 loses its date, while May's keeps
			// 2091-05-31.
			assertEquals("36090 -|36091 2091-05-31", valorSql("SELECT string_agg(fc20id || ' ' || COALESCE(CAST(CAST(fc20dtpagto AS date) AS varchar), '-'), '|' ORDER BY fc20id) FROM Fc20 WHERE fc20id IN (36090, 36091)"));
		} finally {
			// The hour-bank rows are removed here, because limpa does not touch Fc20.
			executaSql("DELETE FROM Fc20 WHERE fc20id IN (36090, 36091)");
		}
	}
}
