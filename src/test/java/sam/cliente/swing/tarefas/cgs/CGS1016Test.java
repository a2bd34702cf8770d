package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** CGS1016 (atualização de preços pela composição) opened from the menu: the product's cost becomes its composition's cost from the components' average prices. */
public class CGS1016Test extends ComComposicaoCgs {

	@Test
	public void atualizaOCusto() throws Exception {
		CGS1016 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1016");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			ComboBox comp = campo(tela, "cmbPrecoComp");
			ComboBox reajustado = campo(tela, "cmbPrecoReajustado");
			emEdt(() -> {
				comp.setSelectedItem("Médio");
				reajustado.setSelectedItem("Custo");
			});
			clicaEConfirma(tela, "btnOk");
			assertEquals(22.0, decimalSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30940"), 0.0001);
			assertEquals(2.0, decimalSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30941"), 0.0001);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
