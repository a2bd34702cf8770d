package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE2010 (Livro Registro de Controle da Produção e do Estoque, modelo P3) opened from the menu: the book of March 2098 lists that month's postings. */
public class SCE2010Test extends EstoqueTeste {

	private SCE2010 tela;

	@Test
	public void imprimeOLivroDoMes() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2010");
		itens(tela);
		datas(tela, "txtDataMovimentacao", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE2010"));
	}
}
