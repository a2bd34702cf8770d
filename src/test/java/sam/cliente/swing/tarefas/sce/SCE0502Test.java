package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Before;
import org.junit.Test;

/** SCE0502 (Consultar Rastreabilidade) opened from the menu: a lot's entry shows as the root of a tree holding the lot's exit. */
public class SCE0502Test extends EstoqueTeste {

	private SCE0502 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50rastreavel = 1 WHERE ab50id = 34001", "UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 34002",
				"UPDATE Bc02 SET bc02lote = 'ZZLOTE82' WHERE bc02id IN (34001, 34002)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0502");
	}

	@Test
	public void mostraOLoteEmArvore() throws Exception {
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		escreve(tela, "txtLote", "ZZLOTE82");
		clica(campo(tela, "btnExibirEstrutura"));
		JTree arvore = campo(tela, "treEstrutura");
		espera(() -> arvore.getModel() != null && String.valueOf(arvore.getModel().getRoot()).startsWith("ZZSCE1"));
		TreeNode raiz = (TreeNode) arvore.getModel().getRoot();
		assertTrue(raiz.toString(), raiz.toString().contains("Lote ZZLOTE82"));
		assertEquals(1, raiz.getChildCount());
		assertTrue(raiz.getChildAt(0).toString(), raiz.getChildAt(0).toString().startsWith("20/03/2098 Z8"));
	}

	@Test
	public void recusaItemNaoRastreavel() throws Exception {
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE2");
		clica(campo(tela, "btnExibirEstrutura"));
		assertEquals("Necessário informar um item rastreável.", respondeMensagem(0));
	}
}
