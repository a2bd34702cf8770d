package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCE1003 (Razão do Estoque) opened from the menu: the postings of the items in the period are printed, the others not. */
public class SCE1003Test {

	private SCE1003 tela;

	@Before
	public void prepara() throws Exception {
		entra();
		EstoqueTeste.cria();
	}

	@After
	public void limpa() throws Exception {
		if (tela != null) emEdt(tela::dispose);
		EstoqueTeste.limpa();
	}

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1003");
		itens(tela);
		armazenamento(tela);
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31));
		String texto = imprimeRelatorio(tela);
		assertEquals(texto, 2, texto.split("ZZSCE1", -1).length - 1);
		assertTrue(texto, texto.contains("ZZ SAIDA") || texto.contains("|Z8|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}
}
