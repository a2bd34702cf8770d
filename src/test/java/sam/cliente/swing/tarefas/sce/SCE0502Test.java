package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

import org.junit.Before;
import org.junit.Test;

/**
 * SCE0502 (Consultar Rastreabilidade) opened from the menu: a lot's entry shows as the root of a tree holding the lot's exit, whose node is
 * drawn with its text, found by the search and, clicked, shows its posting.
 */
public class SCE0502Test extends EstoqueTeste {

	private SCE0502 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50rastreavel = 1 WHERE ab50id = 34001", "UPDATE Ab50 SET ab50rastreavel = 0 WHERE ab50id = 34002",
				"UPDATE Bc02 SET bc02lote = 'ZZLOTE82', bc02num = 82 WHERE bc02id IN (34001, 34002)");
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
		escreve(tela, "txtBusca", "Z8");
		clica(campo(tela, "btnBusca"));
		emEdt(() -> {
		});
		assertEquals(raiz.getChildAt(0), emEdt(() -> arvore.getSelectionPath().getLastPathComponent()));
		javax.swing.JLabel desenho = emEdt(() -> (javax.swing.JLabel) arvore.getCellRenderer().getTreeCellRendererComponent(arvore, raiz.getChildAt(0), false, false, true, 1, false));
		assertTrue(desenho.getText(), desenho.getText().startsWith("20/03/2098 Z8"));
		emEdt(() -> {
			java.awt.Rectangle r = arvore.getPathBounds(arvore.getSelectionPath());
			arvore.dispatchEvent(new java.awt.event.MouseEvent(arvore, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false));
		});
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData dataAplic = campo(tela, "txtBc02dataAplic");
		espera(() -> data(3, 20).equals(dataAplic.getValorDate()));
	}

	@Test
	public void recusaItemNaoRastreavel() throws Exception {
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE2");
		clica(campo(tela, "btnExibirEstrutura"));
		assertEquals("Necessário informar um item rastreável.", respondeMensagem(0));
	}
}
