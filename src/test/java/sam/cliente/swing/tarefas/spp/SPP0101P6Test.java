/*
 * Imports a by-product of a composition into a production plan through the SPP0101P6 dialog, which
 * is opened from planned plan 80001. prepara inserts by-product ZZSPP80 and the process and
 * component rows of product 52001's composition, adds a grid row asking for 3 of product 52001
 * with formula 1, turns off the deductions and imports, leaving one item row. The by-product has
 * no composition of its own unless a test inserts its Ab76 row, and that choice decides whether
 * generation succeeds or is refused.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPP0101P6 (Importar Sub-Produtos) opened from a planned plan of SPP0101: the by-product of the product's composition goes into the plan for its quantity. */
public class SPP0101P6Test extends ComDadosSpp {

	private SPP0101 tela;
	private SPP0101P6 dialogo;

	@Before
	public void prepara() throws Exception {
		// plan 80001 is planned and empty; the product ZZSPP01 (formula 1) takes 2 of the by-product ZZSPP80 (kind S)
		executaSql("INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 80001, 80001, CURRENT_DATE, 'ZZ PLANO IMPORTACAO', 0, 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (80001, 'ZZ SUB-PRODUTO SPP', 'ZZ SUB-PRODUTO SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (80001, 1, 2, 'ZZSPP80', 80001, 'UN', 0)",
				"INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq, ab761seqant, ab761ultproc) VALUES (80001, 52001, 52001, 1, 0, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611formula, ab7611qt) VALUES (80001, 80001, 80001, 1, 1, 2)");
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", 80001L);
		clica(campo(tela, "btnComposicao"));
		dialogo = janela(SPP0101P6.class);
		Spread produtos = dialogo.getSprProdutos();
		ControleDeNavegacao produto = campo(dialogo, "controleAb50");
		// A new row is added to the products grid, and the navigation control picks its product by
		// id.
		int linha = novaLinha(produtos);
		escolheNaCelula(produto, linha, 52001L);
		digitaNaCelula(produtos, linha, "Fórm", 1);
		// Asking for 3 of the product means 3 × 2 = 6 of the by-product.
		digitaNaCelula(produtos, linha, "Quantidade", new Decimal(3));
		marca(dialogo, false, "chkDPPlanejados", "chkDPEmProcesso", "chkPlanoPlanejados");
		clica(dialogo.getBtnImportarItens());
		esperaProcessos();
		espera(() -> dialogo.getSprItens().getRowCount() == 1);
	}

	@After
	public void limpa() throws Exception {
		if (dialogo != null) emEdt(dialogo::dispose);
		if (tela != null) emEdt(tela::dispose);
		// Ab76 is deleted even when the test did not insert it; each component row goes before its
		// process row, and Ab50 before Aa50.
		executaSql("DELETE FROM Ba011 WHERE ba011plano = 80001", "DELETE FROM Ba01 WHERE ba01id = 80001", "DELETE FROM Ab76 WHERE ab76id = 80001",
				"DELETE FROM Ab7611 WHERE ab7611id = 80001", "DELETE FROM Ab761 WHERE ab761id = 80001", "DELETE FROM Ab50 WHERE ab50id = 80001",
				"DELETE FROM Aa50 WHERE aa50id = 80001");
	}

	@Test
	public void importaOSubProduto() throws Exception {
		// the by-product's own composition, formula 1
		executaSql("INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (80001, 1, 80001, 1)");
		// The grid is read inside emEdt so that the Swing component is read on the event thread.
		assertEquals("ZZSPP80", emEdt(() -> dialogo.getSprItens().getValorString(0, "Código")));
		clica(dialogo.getBtnGerarPlano());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Plano de Produção gerado com sucesso!", respondeMensagem(0));
		// The by-product's line gets 6 as both gross and net need, the 3 asked times the 2 per
		// unit.
		assertEquals("80001|6|6", valorSql("SELECT Ba011.ab76 || '|' || trim_scale(ba011nb) || '|' || trim_scale(ba011nl) FROM Ba011 WHERE ba011plano = 80001"));
	}

	@Test
	public void recusaSubProdutoSemComposicao() throws Exception {
		clica(dialogo.getBtnGerarPlano());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		// Without the Ab76 row for ZZSPP80, generation names that item and formula 1.
		assertEquals("Não foi encontrada a composição do item ZZSPP80 com a fórmula 1.", respondeMensagem(0));
	}
}
