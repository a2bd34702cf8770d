/*
 * Checks that the individual salary calculation screen values a worker's events with the payroll
 * formula and not with a same-named formula of another kind. The setup stores a formula of kind 1
 * that would set the value to 1, and links a test union to worker 36001. The test then fills the
 * calculation screen and waits for the value grid. The first row must hold 3000, not 1.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SFP4002 (Cálculo de Salários Individuais) opened from the menu values the events by the payroll formulas (kind 6, FormulaBO.executaFormula):
 * a formula of another kind with the same name (names are unique only within a kind) is not the one run. Ids 54590.
 */
public class SFP4002FormulaTest {

	@Before
	public void prepara() throws Exception {
		entra();
		// Leftover rows with id 54590 are deleted first, so a rerun after an aborted test does not
		// fail on duplicate keys. The formula row ab041 points at the kind row Ab04 through
		// ab041tipo, so the kind must be inserted before it.
		executaSql("DELETE FROM ab041 WHERE ab041id = 54590", "DELETE FROM Ab04 WHERE ab04id = 54590", "DELETE FROM ab96 WHERE ab96id = 54590",
				"INSERT INTO Ab04 (ab04id, ab04tipo) VALUES (54590, 1)",
				"INSERT INTO ab041 (ab041id, ab041tipo, ab041nome, ab041textodesenv) VALUES (54590, 54590, 'ZZ63FSAL', 'fb011.setFb011valor(new sam.types.Decimal(1))')");
		criaFolhaSFP();
		criaRoteiroSFP();
		// The union 54590 is created and set as worker 36001's union, after the payroll and script
		// helpers have run.
		executaSql("INSERT INTO ab96 (ab96id, aa65, ab96codigo, ab96nome) VALUES (54590, 1, 'ZZ9', 'TESTE SINDICATO FORMULA')",
				"UPDATE ab83 SET ab83sindsindical = 54590 WHERE ab83id = 36001");
	}

	@After
	public void limpa() throws Exception {
		limpaRoteiroSFP();
		limpaFolhaSFP();
		// The formula row is deleted before its kind row, because ab041 refers to Ab04.
		executaSql("DELETE FROM ab041 WHERE ab041id = 54590", "DELETE FROM Ab04 WHERE ab04id = 54590", "DELETE FROM ab96 WHERE ab96id = 54590");
	}

	@Test
	public void valoraPelaFormulaDaFolha() throws Exception {
		SFP4002 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4002");
		try {
			// The combo is fetched before the other fields are filled, so its first item can be
			// read later on the event thread.
			ComboBox tipo = campo(tela, "cmbFb01TpCalculo");
			escolheId(tela, "controleAb86Roteiro", 63130L);
			digitaData(tela, "txtFb01DtCalculo", data("30/06/2091"));
			digitaData(tela, "txtFb01DtPagamento", data("05/07/2091"));
			// The first "Tipo do cálculo" item is read inside emEdt, because Swing components are
			// read on the event thread.
			escolheNoCombo(tela, "cmbFb01TpCalculo", emEdt(() -> tipo.getItemAt(0)));
			escolheId(tela, "controleAb83Trab", 36001L);
			// Leaving the worker's navigation field is what the test relies on to fill the grid,
			// and the wait below depends on it.
			perdeFoco(((TextFieldNavegacao) campo(tela, "nvgAb83Trab")).getTextField());
			Spread valores = campo(tela, "sprValores");
			espera(() -> valores.getRowCount() == 2);
			// A value of 3000 rather than the 1 set by the kind-1 formula shows which formula ran.
			assertEquals(3000, valores.getValorDecimal(0, "Valor").intValue());
		} finally {
			// The window is disposed in finally, so a failed assertion does not leave it open for
			// the next test.
			emEdt(tela::dispose);
		}
	}
}
