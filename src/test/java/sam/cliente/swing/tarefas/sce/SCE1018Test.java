package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

/**
 * SCE1018 (Análise da Movimentação) opened from the menu: by item and month of 2098, item 1 took 10 in and 3 out in March, item 2 5 in
 * in April, with their balances of 7 and 5 at the end of April; no item kind ticked is refused.
 */
public class SCE1018Test extends EstoqueTeste {

	private SCE1018 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1018");
	}

	@Test
	public void analisaAMovimentacaoPorMes() throws Exception {
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(4, 30), "txtDataSaldo", data(4, 30));
		marca(tela, true, "chkImprimirMovimentacaoMensal");
		marca(tela, false, "chkImprimirNiveisEstoque", "chkImprimirPrecosDiversos");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|03/2098|10,00|3,00|7,00|"));
		assertTrue(texto, texto.contains("|ZZSCE2|ZZ ITEM DOIS|04/2098|5,00|0,00|5,00|"));
	}

	@Test
	public void recusaSemMaterialNemProduto() throws Exception {
		assertEquals("Necessário selecionar material e/ou produto.", mensagemSemMaterialNemProduto(tela));
	}
}
