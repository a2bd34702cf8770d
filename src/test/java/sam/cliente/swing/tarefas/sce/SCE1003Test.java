package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1003 (Razão do Estoque) opened from the menu: the postings of the items in the period are printed, the others not. */
public class SCE1003Test extends EstoqueTeste {

	private SCE1003 tela;

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1003");
		String texto = imprimeItensEmMarco(tela, true);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("ZZ SAIDA") || texto.contains("|Z8|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}
}
