package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.Test;

/** SCE1014 (Estoque por Movimentação) opened from the menu: item 1's March entries (Z9, added) and exits (Z8, subtracted) in their columns and their total; the items without postings of the columns not; with two code grades their group closes with its total. */
public class SCE1014Test extends EstoqueTeste {

	private SCE1014 tela;

	@Test
	public void imprimeOsLancamentosDoPeriodo() throws Exception {
		String texto = comGraus(() -> {
			tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1014");
			sam.cliente.swing.kernel.componentes.ListComponent col1 = campo(tela, "lstMovimColuna1"), col2 = campo(tela, "lstMovimColuna2"), col3 = campo(tela, "lstMovimColuna3");
			clicaItemDaLista(col1, indiceNaLista(col1, 34002L), false);
			clicaItemDaLista(col2, indiceNaLista(col2, 34001L), false);
			for (int i : emEdt(col3::getSelectedIndices)) clicaItemDaLista(col3, i, true);
			clicaEm(tela, "rdoSubtracaoColuna2");
			return imprimeItensEmMarco(tela, false);
		});
		assertEquals(texto, 1, ocorrencias(texto, "ZZSCE1"));
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|10,00|3,00|0,00|7,00|ZZSC|ZZ GRUPO SCE|10,00|3,00|0,00|7,00|"));
		assertFalse(texto, texto.contains("ZZSCE2"));
	}

	@Test
	public void recusaAbrirComSaldosDesatualizados() throws Exception {
		assertEquals("Necessário efetuar a atualização dos saldos de estoque.", mensagemComSaldosDesatualizados("sam.cliente.swing.tarefas.sce.SCE1014"));
	}
}
