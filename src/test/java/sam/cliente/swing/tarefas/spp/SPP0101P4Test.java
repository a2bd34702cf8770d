/*
 * Imports stock movements into a production plan through the SPP0101P4 dialog, which is opened
 * from planned plan 80001. prepara inserts movement code Z8 and two movements of product 52001 on
 * 2098-03-10, then sets the product range, the code range and March 2098 as the period. The first
 * test imports and generates the plan; the second sets a formula with no composition and expects a
 * refusal. limpa deletes the movements before their code.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0101P4 (Importar Lançamentos de Estoque) opened from a planned plan of SPP0101: the product's exits less its entries in the period go into the plan. */
public class SPP0101P4Test extends ComDadosSpp {

	private SPP0101 tela;
	private SPP0101P4 dialogo;

	@Before
	public void prepara() throws Exception {
		// plan 80001 is planned and empty; with code Z8 the product ZZSPP01 left 5 and entered 2 on 2098-03-10
		executaSql("INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 80001, 80001, CURRENT_DATE, 'ZZ PLANO IMPORTACAO', 0, 0, 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (80001, 1, 'Z8', 'ZZ MOVIMENTO SPP', 1, 0, 0, 0, 0)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02qt, bc02data) VALUES (80001, 1, 52001, 80001, 1, 5, '2098-03-10'), "
						+ "(80002, 1, 52001, 80001, 0, 2, '2098-03-10')");
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", 80001L);
		clica(campo(tela, "btnProdutosSCE"));
		dialogo = janela(SPP0101P4.class);
		faixa(dialogo, "controleAb50codigoInicial", "controleAb50codigoFinal", 52001L);
		// Both ends of the movement code range are set to the inserted code's id, so only these
		// two movements count.
		faixa(dialogo, "controleAb59codigoInicial", "controleAb59codigoFinal", 80001L);
		periodo(dialogo, "txtdataIni", "txtdataFim", "2098-03-01", "2098-03-31");
	}

	@After
	public void limpa() throws Exception {
		if (dialogo != null) emEdt(dialogo::dispose);
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Ba011 WHERE ba011plano = 80001", "DELETE FROM Ba01 WHERE ba01id = 80001", "DELETE FROM Bc02 WHERE bc02id IN (80001, 80002)",
				"DELETE FROM Ab59 WHERE ab59id = 80001");
	}

	@Test
	public void importaOSaldoDosLancamentos() throws Exception {
		// Finished-product stock and the planned and in-process deductions are turned off, so the
		// gross need stays exactly 3.
		marca(dialogo, false, "chkDPPlanejados", "chkDPEmProcesso", "chkPlanoPlanejados", "chkEstoquePA");
		sppImportaEGeraPlano(dialogo);
		// The row expected is 52001|3|Produto do SCE: the item, 3 as the balance of 5 out and 2
		// in, and the note naming the source.
		assertEquals("52001|3|Produto do SCE", valorSql("SELECT Ba011.ab76 || '|' || trim_scale(ba011nb) || '|' || ba011obs FROM Ba011 WHERE ba011plano = 80001"));
	}

	@Test
	public void recusaFormulaSemComposicao() throws Exception {
		clica(dialogo.getBtnImportar());
		esperaProcessos();
		// The import runs in the background, so the test waits for its processes and then for the
		// single row.
		espera(() -> dialogo.getSprItens().getRowCount() == 1);
		// Formula 2 is typed so generation fails, and the message names both the item and that
		// formula.
		digitaNaCelula(dialogo.getSprItens(), 0, "Form", 2);
		clica(dialogo.getBtnGerarPlano());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Não foi encontrada a composição do item ZZSPP01 com a fórmula 2.", respondeMensagem(0));
	}
}
