package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/**
 * SCE2010 (Livro Registro de Controle da Produção e do Estoque, modelo P3) opened from the menu: the book of March 2098 lists that month's postings
 * with the movement's description, the items by short name, and the item without postings nor balance unless only those with them are asked.
 */
public class SCE2010Test extends EstoqueTeste {

	private SCE2010 tela;

	@Test
	public void imprimeOLivroDoMes() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2010");
		itens(tela);
		datas(tela, "txtDataMovimentacao", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, ocorrencias(texto, "ZZ ITEM UM"));
		assertTrue(texto, texto.contains("ZZ ENTRADA") && texto.contains("ZZ SAIDA"));
		assertTrue(texto, texto.contains("ZZSCE2|ZZ ITEM DOIS|"));
		marca(tela, true, "chkItensComMov");
		texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	/** Item 1's postings of March carry its balance after each: 10 after the entry of the 5th, 7 after the exit of the 20th. */
	@Test
	public void saldoAposCadaLancamento() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2010");
		itens(tela);
		datas(tela, "txtDataMovimentacao", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertTrue(texto, texto.matches("(?s).*ZZ ENTRADA[^\\n]*\\|10,00\\|.*ZZ SAIDA[^\\n]*\\|7,00\\|.*"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE2010"));
	}
}
