/*
 * Tests CAS0301 saving a listing to a file. One test types a name and a Groovy script, saves
 * through the menu item, answers the file chooser and reads the file back with CAS0301LBO. The
 * other saves with no name and expects the refusal and no file. arquivo is the absolute
 * testecasb301.lst in the working directory, deleted after each test.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import groovy.ui.ConsoleTextEditor;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0301 (Listagem Personalizada em Arquivo) opened from the menu: write a listing to a .lst file chosen by the user; a listing without name is refused. */
public class CAS0301Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0301";
	private static final String SCRIPT = "public void criarListagem(){\ndefinirSQL(\"SELECT aa11codigo FROM Aa11\")\n}";

	private final File arquivo = new File("testecasb301.lst").getAbsoluteFile();

	@After
	public void limpa() {
		arquivo.delete();
	}

	@Test
	public void salvaListagemEmArquivo() throws Exception {
		CAS0301 tela = abreModal(CLASSE);
		try {
			TextFieldString nome = campo(tela, "txtNome");
			ConsoleTextEditor script = campo(tela, "txaScriptGroovy");
			digitaESai(nome, "Teste Casb Arquivo");
			escreve(script, "textEditor", SCRIPT);
			pressiona(tela, "mniSalvar");
			// The chosen path lacks ".lst", yet the file is read back from arquivo, so the
			// extension is expected to be added on saving.
			escolheArquivo(new File(arquivo.getParentFile(), "testecasb301").getPath(), null);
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
		CAS0301 tela = abreModal(CLASSE);
		try {
			pressiona(tela, "mniSalvar");
			assertEquals("Nome da listagem personalisada n\u00E3o informado", respondeMensagem(0));
			// With no name, the file is never written.
			assertFalse(arquivo.exists());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
