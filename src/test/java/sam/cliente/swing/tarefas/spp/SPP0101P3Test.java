/*
 * Imports projected sales into a production plan through the SPP0101P3 dialog, which is opened
 * from planned plan 80001. prepara inserts a projection of 9 for March 2098, sets the product
 * range and the period, turns off every deduction and runs the import, so both tests start with
 * one grid row. The difference between the tests is whether the Form cell is filled before the
 * plan is generated.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0101P3 (Importar Projeção de Vendas) opened from a planned plan of SPP0101: the product's projected sales of the period go into the plan. */
public class SPP0101P3Test extends ComDadosSpp {

	private SPP0101 tela;
	private SPP0101P3 dialogo;

	@Before
	public void prepara() throws Exception {
		// plan 80001 is planned and empty; 9 of the product ZZSPP01 are projected for March 2098
		executaSql("INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 80001, 80001, CURRENT_DATE, 'ZZ PLANO IMPORTACAO', 0, 0, 0)",
				"INSERT INTO Ea20 (ea20id, aa65, ea20ano, ea20mes, ea20item, ea20qtde) VALUES (80001, 1, 2098, 3, 52001, 9)");
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", 80001L);
		clica(campo(tela, "btnProjecaoVendas"));
		dialogo = janela(SPP0101P3.class);
		faixa(dialogo, "controleAb50Ini", "controleAb50Fin", 52001L);
		periodo(dialogo, "txtPeriodoIni", "txtPeriodoFim", "2098-03-01", "2098-03-31");
		// With every discount and deduction off, the projected 9 reaches the plan unchanged.
		marca(dialogo, false, "chkDescontarVendas", "chkProjecaoAbaterQtdeConcluidaNaProducao", "chkDPPlanejados", "chkDPEmProcesso", "chkPlanoPlanejados", "chkEstoquePA");
		clica(dialogo.getBtnImportar());
		// The tests may read the grid only once it holds the projected row.
		espera(() -> dialogo.getSprItens().getRowCount() == 1);
	}

	@After
	public void limpa() throws Exception {
		if (dialogo != null) emEdt(dialogo::dispose);
		if (tela != null) emEdt(tela::dispose);
		// The plan lines are deleted before their plan.
		executaSql("DELETE FROM Ba011 WHERE ba011plano = 80001", "DELETE FROM Ba01 WHERE ba01id = 80001", "DELETE FROM Ea20 WHERE ea20id = 80001");
	}

	@Test
	public void importaAProjecao() throws Exception {
		// Formula 1 is typed into the row; without it, generation is refused, as the next test
		// shows.
		digitaNaCelula(dialogo.getSprItens(), 0, "Form", 1);
		clica(dialogo.getBtnGerarPlano());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Plano de Produção gerado com sucesso!", respondeMensagem(0));
		// The gross need is the projected 9, and the line's note records where it came from.
		assertEquals("52001|9|Projeção de Vendas", valorSql("SELECT Ba011.ab76 || '|' || trim_scale(ba011nb) || '|' || ba011obs FROM Ba011 WHERE ba011plano = 80001"));
	}

	@Test
	public void recusaItemSemFormula() throws Exception {
		clica(dialogo.getBtnGerarPlano());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		// The refusal comes after the confirmation is answered, so the formula is checked while
		// the plan is generated and not at import.
		assertEquals("Necessário informar a fórmula do item ZZSPP01.", respondeMensagem(0));
	}
}
