package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** CGS1017 (prices and values of items) opened from the menu: the cost of the items of the range becomes their average price times the index. */
public class CGS1017Test extends ComComposicaoCgs {

	@Test
	public void custoRecebeMedioVezesIndice() throws Exception {
		CGS1017 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1017");
		try {
			cgsFiltraProdutos(tela, "ZZ2", "ZZ3");
			escolheNoCombo(tela, "cmbCampoOrigem", "Médio");
			escolheNoCombo(tela, "cmbCampoDestino", "Custo");
			escreve(tela, "txtIndice", "1,5");
			clicaEConfirma(tela, "btnOk");
			esperaValorSql("6.000000", "SELECT to_char(ab50custo, 'FM0.000000') FROM Ab50 WHERE ab50id = 30941");
			assertEquals(15.0, decimalSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30942"), 0.0001);
			assertEquals(0.0, decimalSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30940"), 0.0001);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
