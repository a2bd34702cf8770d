/*
 * Checks the program's start through entra(). The chosen connection is the first one of
 * config/SAM.xml, the logged user is MASTER in company 001, and the menu tree holds CAS0402. The
 * login dialog refuses a wrong password and an empty user while the menu stays open. With SAM.xml
 * renamed away, CAS0152 offers to create the file and opens ConfiguraXMLInicio.
 */
package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.tarefas.cas.CAS0150;
import sam.cliente.swing.tarefas.cas.CAS0152;
import sam.vo.ItemMenu;
import sam.vo.VariaveisDoSistemaVO;

/** The start: database chosen in CAS0152, login in CAS0150, the menu with MASTER's tasks. */
public class InicioTest {

	@Test
	public void inicioConectaEntraEMostraAsTarefasDoMenu() throws Exception {
		MenuPrincipal menu = entra();
		VariaveisDoSistemaVO vs = VariaveisDoSistemaVO.getInstance();
		// The selected connection must carry the same name as the first connection listed in the
		// loaded configuration.
		assertEquals(vs.getArquivoInicializacaoSelecionado().getConexoes().get(0).getNome(), vs.getConexaoSelecionada().getNome());
		assertEquals("MASTER", vs.getUsuarioLogado().getAa30user());
		assertEquals("001", vs.getEmpresaAtiva().getAa65codigo());
		JTree tree = campo(menu, "treMenu");
		boolean temPaises = false;
		// Visits every node depth first, the root included; nodes whose user object is not an
		// ItemMenu are skipped by the check below.
		Enumeration<?> nos = ((DefaultMutableTreeNode) tree.getModel().getRoot()).depthFirstEnumeration();
		while (nos.hasMoreElements()) {
			Object item = ((DefaultMutableTreeNode) nos.nextElement()).getUserObject();
			// The |= keeps the flag true once CAS0402 is met; the loop still walks the remaining
			// nodes.
			temPaises |= item instanceof ItemMenu && "sam.cliente.swing.tarefas.cas.CAS0402".equals(((ItemMenu) item).getNome());
		}
		assertTrue("o menu lista CAS0402", temPaises);
	}

	@Test
	public void loginRecusaSenhaErradaEUsuarioVazio() throws Exception {
		MenuPrincipal menu = entra();
		// F1 on the menu opens the login, as its shortcut does
		tecla(campo(menu, "treMenu"), java.awt.event.KeyEvent.VK_F1);
		CAS0150 login = janela(CAS0150.class);
		try {
			digitaLogin(login, "MASTER", "errada");
			clica(campo(login, "btnOk"));
			assertEquals("Senha inválida", respondeMensagem(0));
			// An empty user with any password gives a different message from a wrong password.
			digitaLogin(login, "", "x");
			clica(campo(login, "btnOk"));
			assertEquals("Usuário inválido", respondeMensagem(0));
			// Neither refused login closes the menu.
			assertTrue(menu.isShowing());
		} finally {
			emEdt(login::dispose);
		}
	}

	@Test
	public void semSamXmlOfereceCriarOArquivo() throws Exception {
		entra();
		File config = new File("config/SAM.xml");
		File guardado = new File("config/SAM.xml.teste");
		// Renamed rather than deleted, so the file can be put back; the assertion stops the test
		// if the rename fails.
		assertTrue(config.renameTo(guardado));
		try {
			// Built through invokeLater so this thread stays free to answer the question CAS0152
			// shows.
			javax.swing.SwingUtilities.invokeLater(() -> new CAS0152(null, new CAS0150(null)));
			assertTrue(respondeMensagem(0).contains("Deseja criar o arquivo de configuração?"));
			ConfiguraXMLInicio editor = janela(ConfiguraXMLInicio.class);
			emEdt(editor::dispose);
		} finally {
			// Restores SAM.xml in the finally block so later tests start with it; a failed rename
			// fails the test.
			assertTrue(guardado.renameTo(config));
		}
	}
}
