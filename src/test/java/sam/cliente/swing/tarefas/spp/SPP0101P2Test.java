/*
 * Imports a sales order item into a production plan through the SPP0101P2 dialog, which is opened
 * from SPP0101. prepara inserts planned plan 80001, an order and its item line, opens the plan,
 * clicks the sales order button and narrows the dialog to product 52001. limpa disposes both
 * windows and deletes the rows, each child table before its parent. The tests then read Ba011 back
 * through valorSql.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0101P2 (Importar Itens de Documentos) opened from a planned plan of SPP0101: the sales order's item goes into the plan, linked to its line. */
public class SPP0101P2Test extends ComDadosSpp {

	/**
	 * Both windows are kept in fields so limpa can dispose them; the null checks there cover a
	 * prepara that failed before assigning them.
	 */
	private SPP0101 tela;
	private SPP0101P2 dialogo;

	@Before
	public void prepara() throws Exception {
		// plan 80001 is planned and empty; sales order 80001 (of type ZZDP) asks 4 of the product ZZSPP01 (its quantity field 1, as CAMPOQTDESCE names it)
		executaSql("INSERT INTO Ba01 (aa65, ba01id, ba01num, ba01data, ba01descr, ba01stat, ba01dp, ba01sce) VALUES (1, 80001, 80001, CURRENT_DATE, 'ZZ PLANO IMPORTACAO', 0, 0, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipo, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (80001, 1, 3, 52002, 80001, CURRENT_DATE, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011item, ea011seq, ea011formula, ea011vlr8, ea011dtentrega) VALUES (80001, 80001, 52001, 1, 1, 4, '2098-03-10')");
		tela = abreNoRegistro("sam.cliente.swing.tarefas.spp.SPP0101", 80001L);
		clica(campo(tela, "btnPedidosVenda"));
		dialogo = janela(SPP0101P2.class);
		// Setting both range ends to 52001 limits the import to the inserted item.
		faixa(dialogo, "controleAb50Ini", "controleAb50Fin", 52001L);
	}

	@After
	public void limpa() throws Exception {
		if (dialogo != null) emEdt(dialogo::dispose);
		if (tela != null) emEdt(tela::dispose);
		// Ea011 goes before Ea01 and Ba011 before Ba01, so no child row is left pointing at a
		// deleted parent.
		executaSql("DELETE FROM Ea011 WHERE ea011id = 80001", "DELETE FROM Ea01 WHERE ea01id = 80001", "DELETE FROM Ba011 WHERE ba011plano = 80001",
				"DELETE FROM Ba01 WHERE ba01id = 80001");
	}

	@Test
	public void importaOItemDoPedido() throws Exception {
		marca(dialogo, true, "chkPedidoVenda");
		// With the planned, in-process and plan deductions off, the net need equals the gross
		// need: 4 and 4.
		marca(dialogo, false, "chkDPPlanejados", "chkDPEmProcesso", "chkPlanoPlanejados");
		sppImportaEGeraPlano(dialogo);
		// The last field is true only when the order line's ba011 points at the new plan line,
		// which proves the import links the two.
		assertEquals("52001|4|4|true", valorSql("SELECT Ba011.ab76 || '|' || trim_scale(ba011nb) || '|' || trim_scale(ba011nl) || '|' || (ba011id = (SELECT ba011 FROM Ea011 "
				+ "WHERE ea011id = 80001)) FROM Ba011 WHERE ba011plano = 80001"));
	}

	@Test
	public void recusaSemOperacao() throws Exception {
		// With neither sales orders nor outgoing documents chosen, the import is refused before
		// any search is made.
		marca(dialogo, false, "chkPedidoVenda", "chkDocumentoSaida");
		clica(dialogo.getBtnImportar());
		assertEquals("Necessário informar pelo menos uma operação.", respondeMensagem(0));
	}

	@Test
	public void individualizaAsQuantidades() throws Exception {
		marca(dialogo, true, "chkPedidoVenda", "chkIndividualizarQuantidades");
		marca(dialogo, false, "chkDPPlanejados", "chkDPEmProcesso", "chkPlanoPlanejados");
		clica(dialogo.getBtnImportar());
		esperaProcessos();
		sam.cliente.swing.kernel.componentes.spread.Spread itens = dialogo.getSprItens();
		// Individualizing splits the ordered 4 into four grid rows, each with quantity 1.
		espera(() -> itens.getRowCount() == 4);
		for (int i = 0; i < 4; i++) assertEquals(0, itens.getValorDecimal(i, "Quantidade").compareTo(java.math.BigDecimal.ONE));
		clica(dialogo.getBtnGerarPlano());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Plano de Produção gerado com sucesso!", respondeMensagem(0));
		// string_agg in ba011linha order joins the quantities of the four plan lines, giving
		// 1|1|1|1.
		assertEquals("1|1|1|1", valorSql("SELECT string_agg(CAST(trim_scale(ba011nb) AS varchar), '|' ORDER BY ba011linha) FROM Ba011 WHERE ba011plano = 80001"));
	}
}
