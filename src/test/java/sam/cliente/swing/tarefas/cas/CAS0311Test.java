package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import net.sf.jasperreports.engine.JasperPrint;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/**
 * CAS0311: a custom listing of CAS0310 (Aa28) run from its leaf in MASTER's menu (kind 6, the listing's id):
 * it fills the listing's .jasper of the CAS-PATHRELCUSTOM folder with the rows of its script; without that file it warns.
 */
public class CAS0311Test {

	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo\")\n}";

	private File jasper;

	@After
	public void limpa() throws Exception {
		long folhas = contaSql("SELECT count(*) FROM aa33 WHERE aa33idrelcustom IN (SELECT aa28id FROM aa28 WHERE aa28nome LIKE 'Teste Casb%')");
		executaSql("DELETE FROM aa33 WHERE aa33idrelcustom IN (SELECT aa28id FROM aa28 WHERE aa28nome LIKE 'Teste Casb%')", "DELETE FROM aa28 WHERE aa28nome LIKE 'Teste Casb%'");
		if (folhas > 0) ativaEmpresa();
		if (jasper != null) jasper.delete();
	}

	@Test
	public void executaListagemGravada() throws Exception {
		entra();
		jasper = casCompilaListagem("testecasb311");
		CAS0311 tela = abre(insereListagem("Teste Casb 311"));
		try {
			casExecutaListagem(tela);
			JasperPrint print = casListagemExibida(tela);
			// the rows of the listing's script, in its order: each system as "code description"
			String texto = "|" + textoRelatorio(print);
			assertTrue(texto, texto.contains("|05 Controle de Qualidade|"));
			try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery("SELECT aa11codigo, aa11descr FROM Aa11 ORDER BY aa11codigo")) {
				int antes = -1;
				while (rs.next()) {
					int aqui = texto.indexOf("|" + rs.getString(1) + " " + rs.getString(2) + "|");
					assertTrue(texto, aqui > antes);
					antes = aqui;
				}
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semArquivoJasperAvisa() throws Exception {
		entra();
		CAS0311 tela = abre(insereListagem("Teste Casb Sem Jasper"));
		try {
			casExecutaListagem(tela);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.startsWith("Arquivo ") && msg.endsWith("testecasbsemjasper.jasper n\u00E3o encontrado para exibir a listagem"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The listing of the id opened from MASTER's menu: its leaf as CAS0204 writes it (Aa33 of MASTER naming CAS0311 and the listing, last
	 * of the top level), the menu read again as CAS0151 (Ativa nova empresa) reads it, then the leaf chosen and Enter pressed.
	 */
	private static CAS0311 abre(long id) throws Exception {
		MenuPrincipal menu = entra();
		executaSql("INSERT INTO aa33 (aa33id, aa30, aa33menu1, aa33menu2, aa33menu3, aa33descr, aa33exe, aa33tarefa, aa33idrelcustom) "
				+ "SELECT nextval('aa_sequence'), 1, (SELECT max(aa33menu1) + 1 FROM aa33 WHERE aa30 = 1), 0, 0, aa28nome, '', 'sam.cliente.swing.tarefas.cas.CAS0311', aa28id FROM aa28 WHERE aa28id = ?", id);
		ativaEmpresa();
		javax.swing.JTree arvore = campo(menu, "treMenu");
		javax.swing.tree.TreePath caminho = emEdt(() -> {
			java.util.Enumeration<?> nos = ((javax.swing.tree.DefaultMutableTreeNode) arvore.getModel().getRoot()).depthFirstEnumeration();
			while (nos.hasMoreElements()) {
				javax.swing.tree.DefaultMutableTreeNode no = (javax.swing.tree.DefaultMutableTreeNode) nos.nextElement();
				if (no.isLeaf() && no.getUserObject() instanceof sam.vo.ItemMenu && Long.valueOf(id).equals(((sam.vo.ItemMenu) no.getUserObject()).getAa28id())) {
					return new javax.swing.tree.TreePath(no.getPath());
				}
			}
			return null;
		});
		assertTrue("a listagem não está no menu", caminho != null);
		javax.swing.SwingUtilities.invokeLater(() -> {
			arvore.setSelectionPath(caminho);
			arvore.dispatchEvent(new java.awt.event.KeyEvent(arvore, java.awt.event.KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, java.awt.event.KeyEvent.VK_ENTER, '\n'));
		});
		return janela(CAS0311.class);
	}

	/** CAS0151 (Ativa nova empresa) from the menu activates company 001 again: the menu is read again. */
	private static void ativaEmpresa() throws Exception {
		CAS0151 ativa = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0151");
		espera(() -> ativa.getLstEmpresas().getModel().getSize() == 1);
		clica(ativa.getBtnOk());
		espera(() -> !ativa.isShowing());
	}

	private static long insereListagem(String nome) throws Exception {
		return Long.parseLong(valorSql("INSERT INTO aa28 (aa28id, aa28nome, aa28scripttela, aa28scriptprocesso) VALUES (nextval('aa_sequence'), ?, '', ?) RETURNING aa28id", nome, SCRIPT));
	}
}
