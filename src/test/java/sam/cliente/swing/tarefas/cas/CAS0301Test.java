package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static sam.cliente.Sessao.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

import groovy.ui.ConsoleTextEditor;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0301 (Listagem Personalizada em Arquivo) opened from the menu: write a listing to a .lst file chosen by the user; a listing without name is refused. */
public class CAS0301Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0301";
	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11codigo FROM Aa11\")\n}";

	private final File arquivo = new File("testecasb301.lst").getAbsoluteFile();

	@After
	public void limpa() {
		arquivo.delete();
	}

	@Test
	public void salvaListagemEmArquivo() throws Exception {
		MenuPrincipal menu = entra();
		CAS0301 tela = abre(menu);
		try {
			TextFieldString nome = campo(tela, "txtNome");
			ConsoleTextEditor script = campo(tela, "txaScriptGroovy");
			emEdt(() -> {
				nome.setValor("Teste Casb Arquivo");
				script.getTextEditor().setText(SCRIPT);
			});
			JMenuItem salvar = campo(tela, "mniSalvar");
			javax.swing.SwingUtilities.invokeLater(salvar::doClick);
			JFileChooser chooser = seletor();
			emEdt(() -> {
				chooser.setSelectedFile(new File(arquivo.getParentFile(), "testecasb301"));
				chooser.approveSelection();
			});
			assertEquals("Listagem salva com sucesso", respondeMensagem(0));
			List<String> lido = new CAS0301LBO().obterScriptAPartirDoArquivo(arquivo);
			assertEquals("Teste Casb Arquivo", lido.get(0));
			assertEquals(SCRIPT, lido.get(2).trim());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void listagemSemNomeERecusada() throws Exception {
		MenuPrincipal menu = entra();
		CAS0301 tela = abre(menu);
		try {
			JMenuItem salvar = campo(tela, "mniSalvar");
			javax.swing.SwingUtilities.invokeLater(salvar::doClick);
			assertEquals("Nome da listagem personalisada n\u00E3o informado", respondeMensagem(0));
			assertFalse(arquivo.exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0301 abre(MenuPrincipal menu) throws Exception {
		CAS0301 tela = emEdt(() -> (CAS0301) MenuPrincipal.factory.getView(CLASSE, menu));
		emEdt(() -> tela.setModal(true));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		return tela;
	}

	/** The file chooser that the screen shows (a modal dialog holding a JFileChooser). */
	private static JFileChooser seletor() throws Exception {
		long fim = System.currentTimeMillis() + 60000;
		while (System.currentTimeMillis() < fim) {
			for (Window w : Window.getWindows()) {
				if (w.isShowing()) {
					JFileChooser c = acha(w);
					if (c != null) return c;
				}
			}
			Thread.sleep(100);
		}
		fail("Seletor de arquivo n\u00E3o apareceu");
		return null;
	}

	private static JFileChooser acha(Component c) {
		if (c instanceof JFileChooser) return (JFileChooser) c;
		if (c instanceof Container) {
			for (Component f : ((Container) c).getComponents()) {
				JFileChooser r = acha(f);
				if (r != null) return r;
			}
		}
		return null;
	}
}
