package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** CGS1015 (composition values) opened from the menu: the composition of the product for the quantity typed, its components valued by the average price. */
public class CGS1015Test extends ComComposicaoCgs {

	@Test
	public void valorizaAComposicao() throws Exception {
		CGS1015 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1015");
		try {
			escolhe(tela, "nvgAb76", "ZZ1");
			digitaESai(campo(tela, "txtFormula"), "1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			// the quantity typed and left with Tab, as a user does
			TextFieldDecimal quantidade = campo(tela, "txtQuantidade");
			esperaFoco(quantidade);
			escreve(tela, "txtQuantidade", "2");
			emEdt(quantidade::transferFocus);
			espera(() -> !quantidade.isFocusOwner());
			TextFieldDecimal custo = campo(tela, "txtCustoComposicao");
			espera(() -> custo.getValorDecimal() != null && custo.getValorDecimal().doubleValue() > 0);
			assertEquals(44.0, custo.getValorDecimal().doubleValue(), 0.001);
			Spread componentes = campo(tela, "sprComposicao");
			assertEquals(2, (int) emEdt(componentes::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
