/*
 * prepara logs in and inserts its own scene with ids from 74000 to 74999. Product ZZMRP01 is made
 * by sub-document 74201 from 20 of material ZZMRP02, starting 2030-01-10. The material has 8 in
 * free stock and 3 at the unavailable status Z4, plus a purchase order for 4 delivered 2030-01-05.
 * calcula drives the screen through one calculation and returns the needs grid, which the tests
 * read through emEdt. limpa deletes by id range, so it also removes the extra type one test adds.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0401 (Cálculo das Necessidades, MRP) opened from the menu: the components of the sub-document chosen, less the available stock (not
 * the stock held unavailable when that option is off) and the purchase order (operation 2) delivered by the start, give the needs (the order's 4
 * less than without "Considerar Pedidos de Compra"); their purchase suggestion prints at the price chosen; a reserved sub-document, or one of a
 * document type outside the range typed, is not offered. */
public class SPP0401Test {

	private SPP0401 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		// The material has lead time 2 and cost 2.5, which drive the suggested date and the
		// printed price. The order is operation 2, and its delivery on 2030-01-05 falls before the
		// start on 2030-01-10, so it counts when dates come from the production start.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (74201, 1, 'ZZSD', 'ZZ SUB-DOCUMENTO', 0, '99', 0, 0)",
				"INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (74201, 1, 'ZZMRP', 'ZZ PROCESSO MRP')",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (74201, 'ZZ PRODUTO MRP', 'ZZ PRODUTO MRP'), (74202, 'ZZ MATERIAL MRP', 'ZZ MATERIAL MRP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50leadtime, ab50custo) VALUES (74201, 1, 1, 'ZZMRP01', 74201, 'UN', 0, 0, NULL), "
						+ "(74202, 1, 0, 'ZZMRP02', 74202, 'KG', 0, 2, 2.5)",
				"INSERT INTO Ba11 (ba11id, ba11num, ba11ident, ba11stat, ba11data) VALUES (74201, 74201, 'LOTE-MRP', 0, CURRENT_DATE)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111item, ba111proc, ba111qtproc, ba111qtc, ba111producao, ba111sce, ba111autini, ba111autconcl, ba111ultproc, ba111dti) "
						+ "VALUES (74201, 74201, 74201, 74201, 74201, 5, 0, 0, 0, 0, 0, 1, '2030-01-10')",
				"INSERT INTO Ba1112 (ba1112id, ba1112, ab50, ba1112seq, ba1112qtr, ba1112qtp, ba1112qtb) VALUES (74201, 74201, 74202, 1, 20, 20, 0)",
				"INSERT INTO Ba10 (aa65, ba10id, ba10tipo, ba10num, ba10stat, ba10data, ba10qta) VALUES (1, 74201, 74201, 74201, 1, CURRENT_DATE, 5)",
				"INSERT INTO Ba101 (ba101id, ba10, ab73, ab50) VALUES (74201, 74201, 74201, 74201)", "INSERT INTO Ba1111 (ba1111id, ba1111, ba101) VALUES (74201, 74201, 74201)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (74201, 1, 'Z4', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu, ab54) VALUES (74201, 1, 74202, 8, NULL), (74202, 1, 74202, 3, 74201)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01oper, ea01dtemis) VALUES (74201, 1, 74201, 74201, 2, CURRENT_DATE)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011vlr0, ea011dtentrega) VALUES (74201, 1, 74201, 1, 74202, 4, '2030-01-05')");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0401");
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		executaSql("DELETE FROM Bc03 WHERE bc03id BETWEEN 74000 AND 74999", "DELETE FROM Ea011 WHERE ea011id = 74201", "DELETE FROM Ea01 WHERE ea01id = 74201",
				"DELETE FROM Ab54 WHERE ab54id = 74201", "DELETE FROM Ba1112 WHERE ba1112id BETWEEN 74000 AND 74999",
				"DELETE FROM Ba1111 WHERE ba1111id BETWEEN 74000 AND 74999", "DELETE FROM Ba101 WHERE ba101id BETWEEN 74000 AND 74999", "DELETE FROM Ba10 WHERE ba10id BETWEEN 74000 AND 74999",
				"DELETE FROM Ba111 WHERE ba111id BETWEEN 74000 AND 74999", "DELETE FROM Ba11 WHERE ba11id BETWEEN 74000 AND 74999",
				"DELETE FROM Ab50 WHERE ab50id BETWEEN 74000 AND 74999", "DELETE FROM Aa50 WHERE aa50id BETWEEN 74000 AND 74999",
				"DELETE FROM Ab73 WHERE ab73id BETWEEN 74000 AND 74999", "DELETE FROM Ab15 WHERE ab15id BETWEEN 74000 AND 74999");
	}

	/** Shows the sub-documents, chooses 74201 and calculates with the available stock, the purchase orders when pedidos, from the production start; returns the needs' grid. */
	private Spread calcula(boolean pedidos) throws Exception {
		clica(tela.getBtnMostrarSubDocumentos());
		espera(() -> tela.getSprSubDocumentos().getRowCount() > 0);
		// The column title is matched with its accent written as a Unicode escape.
		assertTrue(selecionaLinhaSpp(tela.getSprSubDocumentos(), "N\u00famero", 74201) >= 0);
		marca(tela, true, "chkEstoqueDisponivel");
		marca(tela, pedidos, "chkPedidosCompra");
		// Leaving this box off keeps the 3 at status Z4 out, so the available stock is 8, not 11.
		marca(tela, false, "chkEstoqueIndisponivelSCQ");
		// The production start, 2030-01-10, is the date the order's delivery is compared with and
		// the date the suggestion is counted back from.
		marca(tela, true, "rdoDtInicioProducao");
		clica(tela.getBtnCalcular());
		assertEquals("Confirma execução deste processo?", respondeMensagem(0));
		assertEquals("Cálculo das necessidades efetuado com sucesso!", respondeMensagem(0));
		return tela.getSprNecessidades();
	}

	@Test
	public void calculaAsNecessidades() throws Exception {
		Spread spr = calcula(true);
		// The expected row traces as follows: gross need 20, less stock 8, less order 4, leaves a
		// net need of 8, and the suggestion is those 8. The date is the start 2030-01-10 less the
		// material's 2 days of lead time, giving 08/01/2030. Decimals go through
		// stripTrailingZeros so a value such as 20.00 compares as 20.
		assertEquals("ZZMRP02|M|20|8|4|8|8|08/01/2030", emEdt(() -> spr.getValorString(0, "C\u00f3digo") + "|" + spr.getValorString(0, "M/P/S") + "|"
				+ spr.getValorDecimal(0, "Necessidade\nBruta").stripTrailingZeros().toPlainString() + "|"
				+ spr.getValorDecimal(0, "Estoque\nDispon\u00edvel").stripTrailingZeros().toPlainString() + "|"
				+ spr.getValorDecimal(0, "Pedido\nCompra").stripTrailingZeros().toPlainString() + "|"
				+ spr.getValorDecimal(0, "Necessidade\nL\u00edquida").stripTrailingZeros().toPlainString() + "|"
				+ spr.getValorDecimal(0, "Sugest\u00e3o\nde Compra").stripTrailingZeros().toPlainString() + "|"
				+ new java.text.SimpleDateFormat("dd/MM/yyyy").format(spr.getValorDate(0, "Data\nSugerida"))));
		// the suggestion printed at the cost price: 8 x 2.50
		clica(tela.getBtnImprimir());
		// janela picks up the print window the click opened. Choosing the cost price gives 2,50
		// each and a total of 8 x 2,50 = 20,00.
		SPP0401L1 impressao = janela(SPP0401L1.class);
		escolheNoCombo(impressao, "cmbPreco", "1 - Preço de custo");
		contemTodos(visualiza(impressao), "|ZZMRP02|", "|2,50|", "|20,00|");
		emEdt(impressao::dispose);
	}

	@Test
	public void pedidoDeCompraBaixaANecessidade() throws Exception {
		Spread spr = calcula(false);
		// The net need is read before the second run. spr is read again afterwards, so the test
		// counts on the screen refilling the same grid object.
		java.math.BigDecimal sem = emEdt(() -> spr.getValorDecimal(0, "Necessidade\nL\u00edquida"));
		calcula(true);
		// Without orders the net need is 20 - 8 = 12, and with them it is 8; the difference is the
		// order's 4.
		assertEquals(4, sem.subtract(emEdt(() -> spr.getValorDecimal(0, "Necessidade\nL\u00edquida"))).intValue());
	}

	@Test
	public void deixaDeForaOSubDocumentoReservado() throws Exception {
		// With ba111sce set to 1, sub-document 74201 is the reserved one the list must leave out.
		executaSql("UPDATE Ba111 SET ba111sce = 1 WHERE ba111id = 74201");
		clica(tela.getBtnMostrarSubDocumentos());
		emEdt(() -> {
		});
		assertEquals(0, (int) emEdt(tela.getSprSubDocumentos()::getRowCount));
	}

	@Test
	public void deixaDeForaOutroTipoDeDocumento() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (74202, 1, 'ZZSE', 'ZZ OUTRO TIPO', 0, '99', 0, 0)");
		// Limiting the type range to ZZSE, which owns no sub-documents, must leave the list empty.
		faixa(tela, "btlAb15", "ZZSE");
		clica(tela.getBtnMostrarSubDocumentos());
		assertEquals(0, (int) emEdt(tela.getSprSubDocumentos()::getRowCount));
	}

	@Test
	public void recusaSemSubDocumentos() throws Exception {
		// Calcular is pressed without showing any sub-documents first, which is the case the
		// warning covers.
		clica(tela.getBtnCalcular());
		assertEquals("Não há sub-documentos a terem as necessidades calculadas.", respondeMensagem(0));
	}
}
