package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1002 (Saldo Físico e Financeiro) opened from the menu: the balances of the items on the date: item 1 had 10 at the end of 5 March 2098 (the exit of the 20th came later), item 2 nothing yet. */
public class SCE1002Test extends EstoqueTeste {

	private SCE1002 tela;

	@Test
	public void imprimeOSaldoNaData() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(3, 10));
		marca(tela, false, "chkItensComSaldoZero");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
		assertTrue(texto, texto.contains("|10,00|"));
	}

	/** The title typed in the report's bar heads the report instead of its file name. */
	@Test
	public void imprimeOTituloDigitado() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(3, 10));
		digitaESai(tela.getTxtNomeRelatorio(), "ZZ SALDOS DE MARCO");
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("ZZ SALDOS DE MARCO"));
		assertFalse(texto, texto.contains("SCE1002R1"));
	}

	/** Físico e Financeiro at the registered cost (2,50) on 10 April 2098: item 1's 7 are worth 17,50; item 2, inactive, stays out. */
	@Test
	public void imprimeOValorDoSaldoSemOsInativos() throws Exception {
		executaSql("UPDATE Ab50 SET ab50custo = 2.5 WHERE ab50id = 34001", "UPDATE Ab50 SET ab50di = '2098-01-01' WHERE ab50id = 34002");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(4, 10));
		clicaEm(tela, "rdoFisicoFinanceiro", "rdoValorCadastro");
		marca(tela, false, "chkListarItensInativos");
		sam.cliente.swing.kernel.componentes.ComboBox base = campo(tela, "cmbSaldo");
		escolheNoCombo(tela, "cmbSaldo", itemNaPosicao(base, 1));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.contains("|7,00|2,50|17,50|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	/** With material codes of two grades (4 digits, then 2) the items ZZSCE1 and ZZSCE2 close with the total of their group ZZSC (7 + 5). */
	@Test
	public void totalizaOGrauDoCodigo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataSaldo", data(4, 10));
		String texto = comGraus(() -> imprimeRelatorio(tela));
		assertTrue(texto, texto.contains("|ZZSCE2|ZZ ITEM DOIS|5,00|ZZSC|ZZ GRUPO SCE|12,00|"));
	}

	/** Analítico: item 1's balance held under third party ZZE3's document names it by its code. */
	@Test
	public void nomeiaOTerceiroDoSaldo() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (34003, 'ZZ TERCEIRO SCE', '00000000000')", "INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (34003, 1, 'ZZE3', 34003)",
				"INSERT INTO Bc032 (bc032id, bc03, ab80) VALUES (34001, 34001, 34003)");
		try {
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
			itens(tela);
			armazenamento(tela);
			datas(tela, "txtDataSaldo", data(4, 10));
			clicaEm(tela, "rdoAnalitica");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|ZZSCE1|") && texto.contains("|ZZE3|"));
		} finally {
			executaSql("DELETE FROM Bc032 WHERE bc032id = 34001", "DELETE FROM Ab80 WHERE ab80id = 34003", "DELETE FROM Aa80 WHERE aa80id = 34003");
		}
	}

	/**
	 * March's postings of ZZSCE1 leave it at 10,00 and SCE0610 closes up to 01/04/2098, eliminating them: by Movimentação on 10 April its 7
	 * are valued at the average the closing kept (10,00, 70,00), as SCE0607 starts from, not at 0,00.
	 */
	@Test
	public void valorDaMovimentacaoAposOEncerramento() throws Exception {
		executaSql("UPDATE Bc02 SET bc02pm = 10 WHERE bc02id IN (34001, 34002)");
		try {
			SCE0610 encerramento = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0610");
			datas(encerramento, "txtNovaData", data(4, 1));
			clica(campo(encerramento, "btnOk"));
			assertEquals("Confirma o encerramento de períodos?", respondeMensagem(0));
			assertEquals("Encerramento de períodos realizado com sucesso!", respondeMensagem(0));
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
			itens(tela);
			armazenamento(tela);
			datas(tela, "txtDataSaldo", data(4, 10));
			clicaEm(tela, "rdoFisicoFinanceiro", "rdoValorMovimentacao");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|7,00|10,00|70,00|"));
		} finally {
			sam.cliente.ParametrosGerais.altera("SCE", "DATAULTENC", "31/12/1999");
		}
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1002"));
	}
}
