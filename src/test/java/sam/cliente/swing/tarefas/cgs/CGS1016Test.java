package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** CGS1016 (atualização de preços pela composição) opened from the menu: the product's cost becomes its composition's cost from the components' average prices. */
public class CGS1016Test extends ComComposicaoCgs {

	@Test
	public void atualizaOCusto() throws Exception {
		CGS1016 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1016");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			escolheNoCombo(tela, "cmbPrecoComp", "Médio");
			escolheNoCombo(tela, "cmbPrecoReajustado", "Custo");
			clicaEConfirma(tela, "btnOk");
			assertEquals(22.0, decimalSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30940"), 0.0001);
			assertEquals(2.0, decimalSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30941"), 0.0001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Valued by the stock entries up to 31/03/2098, ZZ2 costs its entry's 6 (not its average 4, nor April's 50), ZZ3 without entries its average 10. */
	@Test
	public void atualizaPelosLancamentosDoEstoque() throws Exception {
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02mov, bc02qt, bc02custo, bc02data) VALUES (30940, 1, 30941, 0, 2, 12, '2098-03-01'), "
				+ "(30941, 1, 30941, 0, 1, 50, '2098-04-01')");
		CGS1016 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1016");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			escolheNoCombo(tela, "cmbPrecoComp", "Médio");
			escolheNoCombo(tela, "cmbPrecoReajustado", "Custo");
			clicaEm(tela, "rdoPrecoComponenteLctosSCE");
			digitaESai(campo(tela, "txtDataPrecoComponenteLctosSCE"), "31/03/2098");
			clicaEConfirma(tela, "btnOk");
			assertEquals(28.0, decimalSql("SELECT ab50custo FROM Ab50 WHERE ab50id = 30940"), 0.0001);
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Bc02 WHERE bc02id IN (30940, 30941)");
		}
	}
}
