package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1006 (Itens Fora dos Níveis de Estoque) opened from the menu: item 1 (7 against a minimum of 20) is below its minimum, 13 to buy, until an open purchase order of 14 counts in the analysis; item 2 (5 against 1) is not. */
public class SCE1006Test extends EstoqueTeste {

	private SCE1006 tela;

	@Test
	public void imprimeOsItensAbaixoDoMinimo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1006");
		itens(tela);
		datas(tela, "txtDataSaldo", data(12, 31));
		marca(tela, true, "rdoAbaixoEstoqueMinimo");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|7,00|0,00|0,00|20,00|25,00|50,00|13,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01oper) VALUES (34072, 1, 75100, 934072, '2098-03-01', 2)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011vlr0) VALUES (34072, 1, 34072, 1, 34001, 14)");
		try {
			marca(tela, true, "chkConsiderarPedidosCompraVendaNaAnalise");
			assertFalse(imprimeRelatorio(tela).contains("ZZSCE1"));
		} finally {
			executaSql("DELETE FROM Ea011 WHERE ea011id = 34072", "DELETE FROM Ea01 WHERE ea01id = 34072");
		}
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1006"));
	}
}
