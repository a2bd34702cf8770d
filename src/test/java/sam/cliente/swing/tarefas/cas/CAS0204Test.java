/*
 * Drives the CAS0204 screen through its Swing components against the database. Setup inserts test
 * user 1990 with one Aa33 menu folder, and cleanup deletes those rows. Each test opens the screen
 * through abreNoUsuarioDeTeste and disposes it in a finally block. The first test selects the
 * CAS0402 node in the source tree, selects the destination folder, copies, saves and reads the
 * stored menu position back through menuDaTarefa. The second test checks the refusal shown when
 * the source tree has no selection. Tree clicks go through clicaNoNo and clicaNaLinha, which
 * dispatch mouse events on the event thread.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static sam.cliente.Sessao.*;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.vo.ItemMenu;

/** CAS0204 (Tarefas por Usuário) opened from the menu: a task of the catalogue is copied into a folder of a user's menu and saved. */
public class CAS0204Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0204";
	/**
	 * Task identifier used in two ways: no() compares it with ItemMenu.getNome() of tree nodes,
	 * and menuDaTarefa binds it to aa33tarefa.
	 */
	private static final String PAISES = "sam.cliente.swing.tarefas.cas.CAS0402";

	@Before
	public void criaUsuario() throws Exception {
		entra();
		// Clearing first means rows left by an interrupted run cannot collide with the fixed id
		// 1990.
		limpa();
		insereUsuario(1990, "ZZMENU", "TESTE MENU");
		// The folder sits at position 1.0.0, so a task copied into it is expected to be stored at
		// 1.1.0.
		executaSql("INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (1990, 1990, 1, 0, 0, 'PASTA TESTE', NULL)");
	}

	@After
	public void limpa() throws Exception {
		// Menu rows are deleted before the user row they refer to through aa30.
		executaSql("DELETE FROM Aa33 WHERE aa30 = 1990", "DELETE FROM Aa30 WHERE aa30id = 1990");
	}

	@Test
	public void copiaTarefaParaOMenuDoUsuario() throws Exception {
		CAS0204 tela = abreNoUsuarioDeTeste();
		try {
			JTree origem = tela.getTreOrigem();
			JTree destino = tela.getTreDestino();
			// The combo item is read on the event thread through emEdt and then chosen.
			escolheNoCombo(tela, "cmbUsuarios", emEdt(() -> tela.getCmbUsuarios().getItemAt(0)));
			clica(tela.getBtnCarregar());
			// Loading fills the source tree, so the node lookup has to succeed before it can be
			// clicked.
			espera(() -> no(origem, PAISES) != null);
			clicaNoNo(origem, no(origem, PAISES));
			// The root's first child is the only folder inserted in setup; abreNoUsuarioDeTeste
			// checks that the root has exactly one child.
			clicaNoNo(destino, (DefaultMutableTreeNode) ((DefaultMutableTreeNode) destino.getModel().getRoot()).getChildAt(0));
			clica(tela.getBtnCopiar());
			// The copy is confirmed by the task appearing in the destination tree before saving.
			espera(() -> no(destino, PAISES) != null);
			aciona(tela, "salvarAction");
			// The wait ends once menuDaTarefa gives a non-null result; only then is its value
			// compared.
			espera(() -> menuDaTarefa() != null);
			assertEquals("1.1.0 Países", menuDaTarefa());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void copiarSemEscolherTarefaERecusado() throws Exception {
		CAS0204 tela = abreNoUsuarioDeTeste();
		try {
			JTree destino = tela.getTreDestino();
			// Confirms the source tree starts with nothing selected, so the refusal comes from the
			// missing source selection.
			assertEquals(0, (int) emEdt(tela.getTreOrigem()::getSelectionCount));
			// Selecting the destination root leaves the source selection as the only missing
			// input.
			clicaNoNo(destino, (DefaultMutableTreeNode) destino.getModel().getRoot());
			clica(tela.getBtnCopiar());
			assertEquals("Favor selecionar ao menos um item ou pasta no menu origem.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private CAS0204 abreNoUsuarioDeTeste() throws Exception {
		CAS0204 tela = abreNoRegistro(CLASSE, 1990L);
		// the screen opens on the test user ZZMENU, whose menu has one folder
		espera(() -> "ZZMENU".equals(tela.getLblUsuario().getText())
				&& ((DefaultMutableTreeNode) tela.getTreDestino().getModel().getRoot()).getChildCount() == 1);
		esperaSemAguarde(tela);
		alterando(tela);
		// Checks that a record is loaded before the caller acts on the screen.
		assertNotNull(tela.getRegistro());
		return tela;
	}

	/**
	 * Clicks the node's row in the tree as a user does (mouse press, release and click on the row, scrolled into view), after opening its
	 * closed folders as a user does (a double click on each one's row).
	 */
	private static void clicaNoNo(JTree arvore, DefaultMutableTreeNode no) throws Exception {
		TreePath caminho = new TreePath(no.getPath());
		// The loop runs over the prefixes of the path, from the root down to the parent. For a
		// path root/folder/task (count 3), it takes prefixes of length 1 and 2; the node itself is
		// never expanded.
		for (int i = 1; i < caminho.getPathCount(); i++) {
			TreePath pasta = new TreePath(java.util.Arrays.copyOf(caminho.getPath(), i));
			// Only collapsed rows get the double click, because a double click toggles a JTree row
			// and would collapse an expanded one.
			if (!emEdt(() -> arvore.isExpanded(pasta))) {
				clicaNaLinha(arvore, pasta, 2);
				espera(() -> arvore.isExpanded(pasta));
			}
		}
		clicaNaLinha(arvore, caminho, 1);
		// Equality with the selection path confirms that the click actually selected the node.
		espera(() -> caminho.equals(arvore.getSelectionPath()));
	}

	/**
	 * Finds the row bounds on the event thread and scrolls them into view, or fails. It then sends
	 * press, release and click at the row's centre once per click, raising clickCount from 1 up to
	 * cliques so that the second round reads as a double click. For bounds (0,36,120,18) the point
	 * is (60,45).
	 */
	private static void clicaNaLinha(JTree arvore, TreePath caminho, int cliques) throws Exception {
		java.awt.Rectangle r = emEdt(() -> {
			// Bounds are requested only for a visible path, so a row hidden under a collapsed
			// ancestor yields null.
			java.awt.Rectangle linha = arvore.isVisible(caminho) ? arvore.getPathBounds(caminho) : null;
			if (linha != null) arvore.scrollRectToVisible(linha);
			return linha;
		});
		// fail throws, so the events below are never dispatched with a null rectangle.
		if (r == null) fail("A árvore não mostra o item " + caminho.getLastPathComponent());
		emEdt(() -> {
			for (int clique = 1; clique <= cliques; clique++) {
				for (int tipo : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
					// Only the press carries BUTTON1_DOWN_MASK, because the button is already up
					// on release and click.
					arvore.dispatchEvent(new MouseEvent(arvore, tipo, System.currentTimeMillis(), tipo == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0,
							r.x + r.width / 2, r.y + r.height / 2, clique, false, MouseEvent.BUTTON1));
				}
			}
		});
	}

	private static DefaultMutableTreeNode no(JTree arvore, String tarefa) {
		// Walks the model rather than the visible rows, so collapsed nodes are found too. If
		// several nodes match, the first in post-order is returned; null means no match.
		Enumeration<?> e = ((DefaultMutableTreeNode) arvore.getModel().getRoot()).depthFirstEnumeration();
		while (e.hasMoreElements()) {
			DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
			if (n.getUserObject() instanceof ItemMenu && tarefa.equals(((ItemMenu) n.getUserObject()).getNome())) {
				return n;
			}
		}
		return null;
	}

	private static String menuDaTarefa() throws Exception {
		// Null menu levels become 0 before joining. For example, levels 1, 1 and null with
		// description Países give "1.1.0 Países".
		return valorSql("SELECT coalesce(aa33menu1, 0) || '.' || coalesce(aa33menu2, 0) || '.' || coalesce(aa33menu3, 0) || ' ' || aa33descr FROM Aa33 WHERE aa30 = 1990 AND aa33tarefa = ?", PAISES);
	}
}
