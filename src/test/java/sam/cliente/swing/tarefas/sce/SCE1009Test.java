package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Before;
import org.junit.Test;

/** SCE1009 (Lançamentos) opened from the menu: the two postings of item 1 in March 2098 are printed, item 2's April entry not; no item kind ticked is refused. */
public class SCE1009Test extends EstoqueTeste {

	private SCE1009 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1009");
	}

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		String texto = imprimeItensEmMarco(tela, true);
		assertEquals(texto, 2, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|Z8|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	/** Sintética by item: one line of item 1 with March's entries (10), exits (3) and their cost (130). */
	@Test
	public void somaOsLancamentosPorItem() throws Exception {
		clicaEm(tela, "rdoSintetica");
		String texto = imprimeItensEmMarco(tela, true);
		assertEquals(texto, 1, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|10,00|3,00|130,00|"));
	}

	@Test
	public void recusaSemMaterialNemProduto() throws Exception {
		assertEquals("Necessário selecionar material e/ou produto.", mensagemSemMaterialNemProduto(tela));
	}
}
