/*
 * Checks SCE0502's lot tree for the traceable item ZZSCE1 and its refusal of item ZZSCE2. prepara
 * gives the entry and the exit the same lot and number, then opens the screen into the field tela.
 * The tests drive the screen by typing an item and a lot and pressing Exibir Estrutura, and they
 * read the tree once espera sees its root. One test first saves an entry in SCE0201, then reopens
 * SCE0502 so the tree reads that entry.
 */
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
		// With both postings in lot ZZLOTE82, the exit hangs under the entry, which becomes the
		// root.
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
		// The model is checked before the root is read, because the tree is built asynchronously.
		espera(() -> arvore.getModel() != null && String.valueOf(arvore.getModel().getRoot()).startsWith("ZZSCE1"));
		TreeNode raiz = (TreeNode) arvore.getModel().getRoot();
		assertTrue(raiz.toString(), raiz.toString().contains("Lote ZZLOTE82"));
		assertEquals(1, raiz.getChildCount());
		assertTrue(raiz.getChildAt(0).toString(), raiz.getChildAt(0).toString().startsWith("20/03/2098 Z8"));
		escreve(tela, "txtBusca", "Z8");
		clica(campo(tela, "btnBusca"));
		// The empty task on the event thread is there so that work the search queued ahead of it
		// has finished before the selection is read.
		emEdt(() -> {
		});
		assertEquals(raiz.getChildAt(0), emEdt(() -> arvore.getSelectionPath().getLastPathComponent()));
		// Asks the renderer for the child's label as a leaf at row 1, not selected, to check the
		// text actually drawn.
		javax.swing.JLabel desenho = emEdt(() -> (javax.swing.JLabel) arvore.getCellRenderer().getTreeCellRendererComponent(arvore, raiz.getChildAt(0), false, false, true, 1, false));
		assertTrue(desenho.getText(), desenho.getText().startsWith("20/03/2098 Z8"));
		emEdt(() -> {
			java.awt.Rectangle r = arvore.getPathBounds(arvore.getSelectionPath());
			// A single click two pixels inside the selected row's bounds, sent on the event
			// thread, opens the node's posting.
			arvore.dispatchEvent(new java.awt.event.MouseEvent(arvore, java.awt.event.MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false));
		});
		sam.cliente.swing.kernel.componentes.compostos.TextFieldData dataAplic = campo(tela, "txtBc02dataAplic");
		espera(() -> data(3, 20).equals(dataAplic.getValorDate()));
	}

	/** An entry of lot ZZLOTE83 typed in SCE0201 is the lot's main entry: SCE0502 shows it as the root of the lot's tree. */
	@Test
	public void mostraOLoteDeUmaEntradaDigitada() throws Exception {
		executaSql("UPDATE Ab50 SET ab50movest = 1 WHERE ab50id = 34001");
		SCE0201 entrada = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0201");
		try {
			escolhe(entrada, "nvgBc02codmov", "Z9");
			navegaESai(campo(entrada, "nvgAb50codigo"), "ZZSCE1", null);
			sam.cliente.swing.kernel.componentes.spread.Spread estoque = campo(entrada, "sprEstoque"), itens = campo(entrada, "sprItens");
			espera(() -> estoque.getRowCount() == 1);
			clicaLinha(estoque, 0);
			espera(() -> itens.getRowCount() == 1);
			digitaNaCelula(itens, 0, (String) campo(entrada, "campoDocQtde"), new sam.types.Decimal(5));
			digitaNaCelula(itens, 0, "Lote", "ZZLOTE83");
			digitaESai(campo(entrada, "txtBc02Data"), "10/05/2098");
			clica(campo(entrada, "btnGravar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		} finally {
			emEdt(entrada::dispose);
		}
		// The screen opened by prepara is closed and opened again after the entry is saved, so it
		// can read the new lot.
		emEdt(tela::dispose);
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0502");
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE1");
		escreve(tela, "txtLote", "ZZLOTE83");
		clica(campo(tela, "btnExibirEstrutura"));
		JTree arvore = campo(tela, "treEstrutura");
		espera(() -> arvore.getModel() != null && String.valueOf(arvore.getModel().getRoot()).contains("Lote ZZLOTE83"));
	}

	@Test
	public void recusaItemNaoRastreavel() throws Exception {
		// ZZSCE2 was made untraceable in prepara.
		navega(campo(tela, "nvgAb50codigo"), "ZZSCE2");
		clica(campo(tela, "btnExibirEstrutura"));
		assertEquals("Necessário informar um item rastreável.", respondeMensagem(0));
	}
}
