/*
 * Checks product import into a cost. From a loaded SPC0101 the import button opens SPC0101P1, and
 * an item id range picks two of three products. After Importar, the register's sprBd013s grid must
 * hold exactly those two, ZZSPCP1 in row 0 and ZZSPCP2 in row 1.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPC0101P1 (import products, opened by SPC0101's button): the products of the code range come into the cost's item grid, not the others. */
public class SPC0101P1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7940, 'P1 UM', 'PRODUTO P1 UM'), (7941, 'P1 DOIS', 'PRODUTO P1 DOIS'), (7942, 'P1 TRES', 'PRODUTO P1 TRES')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7940, 1, 7940, 1, 'ZZSPCP1', 'UN', 0), "
				+ "(7941, 1, 7941, 1, 'ZZSPCP2', 'UN', 0), (7942, 1, 7942, 1, 'ZZSPCP3', 'UN', 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab50 WHERE ab50id IN (7940, 7941, 7942)", "DELETE FROM Aa50 WHERE aa50id IN (7940, 7941, 7942)");
	}

	@Test
	public void importaProdutosDaFaixa() throws Exception {
		SPC0101 cadastro = abreCarregada("sam.cliente.swing.tarefas.spc.SPC0101");
		try {
			clica(campo(cadastro, "btnImportarProdutos"));
			SPC0101P1 tela = janela(SPC0101P1.class);
			// Ids 7940 and 7941 are chosen, so ZZSPCP3 (id 7942) falls outside the range.
			faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 7940L, 7941L);
			clica(campo(tela, "btnImportar"));
			Spread itens = campo(cadastro, "sprBd013s");
			// The wait needs the dialog closed and exactly two rows before any cell is read.
			espera(() -> !tela.isShowing() && itens.getRowCount() == 2);
			assertEquals("ZZSPCP1", itens.getValorString(0, "Código"));
			assertEquals("ZZSPCP2", itens.getValorString(1, "Código"));
			assertEquals("PRODUTO P1 DOIS", itens.getValorString(1, "Descrição"));
			emEdt(tela::dispose);
		} finally {
			// The register is disposed in finally; the dialog is disposed only on the success
			// path.
			emEdt(cadastro::dispose);
		}
	}
}
