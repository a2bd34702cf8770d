/*
 * Drives the salary adjustment screen through its Swing controls and checks the outcome with SQL
 * on ab83 and fb06. abreComIndice is the shared setup: it opens the task, sets the worker range
 * 36001 to 36002, turns on both the current-salary and index choices and types the index, so each
 * test only presses the buttons it checks. The workers come from the inherited setup, and the
 * asserts read their salaries as 3000 for 36001 and 2000 for 36002.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SFP0202 (Reajuste de Salários) opened from the menu: the active workers of the range get their salary times the index, and the adjustment is
 * recorded; the dismissed worker is not listed. An index of zero is refused.
 */
public class SFP0202Test extends ComFolhaSFP {

	private SFP0202 abreComIndice(String indice) throws Exception {
		SFP0202 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP0202");
		RadioButton atual = campo(tela, "rdoSalarioAtual");
		RadioButton porIndice = campo(tela, "rdoIndice");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 36001L, 36002L);
		// The selection is read on the event thread, and the button is clicked only when it is
		// off, so the setup ends with the same choice whatever the screen starts with.
		if (!emEdt(atual::isSelected)) clica(atual);
		if (!emEdt(porIndice::isSelected)) clica(porIndice);
		// The index is typed as text with a decimal comma, so "1,1" means 1.1.
		digitaESai(campo(tela, "txtIndice"), indice);
		return tela;
	}

	@Test
	public void reajusta() throws Exception {
		SFP0202 tela = abreComIndice("1,1");
		try {
			Spread spr = campo(tela, "sprReajuste");
			clica(campo(tela, "btnMostrar"));
			// The range covers two workers, but exactly one row is expected, and it is 36001.
			espera(() -> spr.getRowCount() == 1 && "36001".equals(spr.getValorString(0, "Código")));
			digitaData(tela, "txtDataReajuste", data("01/07/2091"));
			clica(campo(tela, "btnReajustar"));
			// 3000 × 1.1 = 3300, the new salary shown before anything is saved.
			espera(() -> new sam.types.Decimal("3300").compareTo(spr.getValorDecimal(0, "Novo Salário")) == 0);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma gravação de reajustes de salários?", respondeMensagem(0));
			assertEquals("Reajustes de salários gravados com sucesso.", respondeMensagem(0));
			// contaSql here reads the salary value itself, not a row count.
			assertEquals(3300, contaSql("SELECT ab83salvlr FROM ab83 WHERE ab83id = 36001"));
			// The history row keeps both the old salary (3000) and the new one (3300), dated as
			// typed.
			assertEquals(1, contaSql("SELECT count(*) FROM fb06 WHERE fb06trab = 36001 AND fb06data = '2091-07-01' AND fb06anterior = 3000 AND fb06atual = 3300"));
			// 36002 was not listed, so its 2000 is unchanged.
			assertEquals(2000, contaSql("SELECT ab83salvlr FROM ab83 WHERE ab83id = 36002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaIndiceZero() throws Exception {
		SFP0202 tela = abreComIndice("0");
		try {
			// With an index of 0 the refusal comes as soon as Reajustar is pressed, with no
			// listing done.
			clica(campo(tela, "btnReajustar"));
			assertEquals("Necessário informar um valor para índice de reajuste.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
