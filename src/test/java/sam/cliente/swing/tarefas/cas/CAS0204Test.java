package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static sam.cliente.Sessao.*;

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
	private static final String PAISES = "sam.cliente.swing.tarefas.cas.CAS0402";

	@Before
	public void criaUsuario() throws Exception {
		entra();
		limpa();
		insereUsuario(1990, "ZZMENU", "TESTE MENU");
		executaSql("INSERT INTO Aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33tarefa) VALUES (1990, 1990, 1, 0, 0, 'PASTA TESTE', NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa33 WHERE aa30 = 1990", "DELETE FROM Aa30 WHERE aa30id = 1990");
	}

	@Test
	public void copiaTarefaParaOMenuDoUsuario() throws Exception {
		CAS0204 tela = abreNoUsuarioDeTeste();
		try {
			JTree origem = tela.getTreOrigem();
			JTree destino = tela.getTreDestino();
			escolheNoCombo(tela, "cmbUsuarios", emEdt(() -> tela.getCmbUsuarios().getItemAt(0)));
			clica(tela.getBtnCarregar());
			espera(() -> no(origem, PAISES) != null);
			emEdt(() -> {
				origem.setSelectionPath(new TreePath(no(origem, PAISES).getPath()));
				destino.setSelectionPath(new TreePath(((DefaultMutableTreeNode) ((DefaultMutableTreeNode) destino.getModel().getRoot()).getChildAt(0)).getPath()));
			});
			clica(tela.getBtnCopiar());
			espera(() -> no(destino, PAISES) != null);
			aciona(tela, "salvarAction");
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
			emEdt(() -> {
				tela.getTreOrigem().clearSelection();
				destino.setSelectionRow(0);
			});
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
		assertNotNull(tela.getRegistro());
		return tela;
	}

	private static DefaultMutableTreeNode no(JTree arvore, String tarefa) {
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
		return valorSql("SELECT coalesce(aa33menu1, 0) || '.' || coalesce(aa33menu2, 0) || '.' || coalesce(aa33menu3, 0) || ' ' || aa33descr FROM Aa33 WHERE aa30 = 1990 AND aa33tarefa = ?", PAISES);
	}
}
