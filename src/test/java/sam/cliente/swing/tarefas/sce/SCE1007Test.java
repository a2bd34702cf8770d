package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/**
 * SCE1007 (Sugestão de Compra com Base nos Lançamentos) opened from the menu: item 1 consumed 3 in March 2098 (3 a month), has 7 at the
 * end of March, so 4 months of cover (12) leave 5 to buy, 4 when the open purchase order of 2 and the open sale order of 1 are weighed;
 * item 2 had no exit and is left out.
 */
public class SCE1007Test extends EstoqueTeste {

	private SCE1007 tela;

	@Test
	public void sugereOQueFaltaParaOsMesesDeCobertura() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01oper) VALUES (34070, 1, 75100, 934070, '2098-03-01', 2), (34071, 1, 75100, 934071, '2098-03-01', 3)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011vlr0) VALUES (34070, 1, 34070, 1, 34001, 2), (34071, 1, 34071, 1, 34001, 1)");
		try {
			sugere();
		} finally {
			executaSql("DELETE FROM Ea011 WHERE ea011id IN (34070, 34071)", "DELETE FROM Ea01 WHERE ea01id IN (34070, 34071)");
		}
	}

	private void sugere() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1007");
		itens(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31), "txtDataSaldo", data(3, 31));
		marca(tela, true, "rdoMesesCoberturaEstoque");
		digitaESai(campo(tela, "txtMesesCoberturaEstoque"), "4");
		marca(tela, false, "chkItensSemMovimentacao");
		marca(tela, false, "chkConsiderarPedidosCompra", "chkConsiderarPedidosVenda");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|3,00|3,00|7,00|12,00|5,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		marca(tela, true, "chkConsiderarPedidosCompra", "chkConsiderarPedidosVenda");
		texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|3,00|3,00|7,00|12,00|4,00|2,00|1,00|"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1007"));
	}
}
