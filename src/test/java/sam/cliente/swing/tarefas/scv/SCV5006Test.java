/*
 * Seeds one sales order (ea01oper 3) for 10 of item ZZI641 and a stock row of 4 for it, then
 * previews SCV5006 narrowed by item, type and emission period. The first test checks the stock and
 * missing columns, and the refusal when no attendance box is ticked. The second adds a grouping
 * item and a production document, and changes the product-code structure through ParametrosGerais
 * for its own run. limpa deletes the production rows after removing the order.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SCV5006 (Pedido de Venda x Estoque x Produção): the item's open sales order beside its stock and what is missing; no attendance checked is refused;
 * with the production documents considered what they have still to obtain weighs against what is missing, and a grade ticked closes its group with the totals.
 */
public class SCV5006Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (64001, 1, 'ZZ64', 'ZZ PEDIDO 64', 0, '99', 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (64001, 'ZZ PARAFUSO 64', 'ZZ PARAFUSO')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu) VALUES (64001, 1, 1, 'ZZI641', 64001, 'UN')",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01oper, ea01dtemis, ea01alc, ea01tipooper) VALUES (64001, 1, 64001, 640001, 3, '2098-05-01', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0, ea011dtentrega) VALUES (64001, 64001, 1, 64001, 10, '2098-05-20')",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab54, bc03qtdatu) VALUES (64001, 1, 64001, 42001, 4)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedidos(64001L, 64001L);
		// Each row is deleted before the row it points to: Ba102 before Ba10, Ab76 and Ab50 before
		// Aa50. In listaPedidoEstoqueEFalta these rows simply don't exist.
		executaSql("DELETE FROM Ba102 WHERE ba102id = 64005", "DELETE FROM Ba10 WHERE ba10id = 64005", "DELETE FROM Ab76 WHERE ab76id = 64005", "DELETE FROM Ab50 WHERE ab50id = 64005",
				"DELETE FROM Aa50 WHERE aa50id = 64005", "DELETE FROM Ab01 WHERE ab01id = 64007");
	}

	@Test
	public void listaPedidoEstoqueEFalta() throws Exception {
		SCV5006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5006");
		try {
			faixa(tela, "controleAb50Ini", "controleAb50Fin", 64001L);
			faixa(tela, "controleAb15Ini", "controleAb15Fin", 64001L);
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-05-01", "2098-05-31");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZ64 640001"));
			// Reads as 10 ordered, 4 in stock, 0 in the next column with no production documents
			// considered, and 10 − 4 = 6 missing.
			assertTrue(texto, texto.contains("10,00|4,00|0,00|6,00|"));
			// All three attendance boxes are off, so visualizarAction is refused with the message
			// checked below.
			marca(tela, false, "chkNaoAtendidos", "chkParcial", "chkTotal");
			aciona(tela, "visualizarAction");
			assertEquals("Necessário informar o atendimento.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void consideraProducaoETotalizaGrau() throws Exception {
		// Ab50 64005 (ZZI6) is a grouping item (ab50grupo 1). Ba10 64005 with its Ba102 line is
		// the production document, and Ab01 64007 sets QTDIGPROD2 to 2.
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (64007, 'AB50', 'QTDIGPROD2', '2')", "INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (64005, 'ZZ GRUPO', 'ZZ GRUPO 64')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (64005, 1, 64005, 1, 'ZZI6', 'UN', 1)",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item) VALUES (64005, 1, 64001)",
				"INSERT INTO Ba10 (ba10id, aa65, ba10comp, ba10qta, ba10qto, ba10stat) VALUES (64005, 1, 64005, 5, 5, 2)",
				"INSERT INTO Ba102 (ba102id, ba102, ba102qt) VALUES (64005, 64005, 2)");
		// product codes of two grades (4 digits, then 2) set in CGS0101 as a user, and put back there
		String[] estrutura = sam.cliente.ParametrosGerais.altera("AB50", "QTGRAUPROD", "2", "QTDIGPROD1", "4");
		// Declared outside try and checked for null in finally, so the parameters are restored
		// even when opening the screen fails.
		SCV5006 tela = null;
		try {
			tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV5006");
			faixa(tela, "controleAb50Ini", "controleAb50Fin", 64001L);
			faixa(tela, "controleAb15Ini", "controleAb15Fin", 64001L);
			periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-05-01", "2098-05-31");
			marca(tela, true, "chkGrau1", "chkDocProducao");
			String texto = visualiza(tela);
			// With production considered, the missing column drops from 6 to 3, and the item
			// closes with a Total UN line.
			assertTrue(texto, texto.contains("ZZI641|Total UN||||10,00|4,00|3,00|3,00|"));
			// ZZI6, the first four characters of ZZI641, is its grade-1 group, which repeats the
			// same figures as its total.
			assertTrue(texto, texto.contains("ZZI6|ZZ GRUPO 64||||10,00|4,00|3,00|3,00|"));
		} finally {
			if (tela != null) emEdt(tela::dispose);
			sam.cliente.ParametrosGerais.restaura("AB50", "QTGRAUPROD", estrutura[0], "QTDIGPROD1", estrutura[1]);
		}
	}
}
