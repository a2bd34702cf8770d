/*
 * Saves a Groovy validation script for the "Salvar" event of CAS0402 through the script editor,
 * then checks its effect on a new screen in include mode. A name starting with "ZZ PROIBIDO" is
 * refused with the script's message and not stored; "ZZ PERMITIDO" is stored. Aa37 rows of the
 * task and the two test countries are deleted before and after.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0402;

/**
 * A Groovy validation script typed and compiled for CAS0402's "Salvar" event in the screen's script editor
 * (TelaScriptValidacao, through ScriptCompiler) runs on each save: a country whose name it refuses is not saved and its
 * message is shown; another name is saved.
 */
public class ScriptExecuteTest {

	/**
	 * obterValor reads the named field of the screen and interromper stops the save with the text
	 * given. Only names with the prefix "ZZ PROIBIDO" are refused, so "ZZ PERMITIDO" passes.
	 */
	private static final String SCRIPT = "def validar() {\n"
			+ "if (obterValor(\"txtAa66nome\").toString().startsWith(\"ZZ PROIBIDO\")) interromper(\"Nome de país proibido pelo script\")\n}\n";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// Here the task is matched in lower case, as the Aa37 check below also queries it.
		executaSql("DELETE FROM Aa37 WHERE aa37tarefa = 'sam.cliente.swing.tarefas.cas.CAS0402'", "DELETE FROM Aa66 WHERE aa66codigo IN ('ZZ7', 'ZZ6')");
	}

	@Test
	public void oScriptRecusaOSalvar() throws Exception {
		CAS0402 editada = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			aciona(editada, "scriptAction");
			TelaScriptValidacao editor = janela(TelaScriptValidacao.class);
			groovy.ui.ConsoleTextEditor script = campo(editor, "txaAa37script");
			escreve(script, "textEditor", SCRIPT);
			pressiona(editor, "btnCompilar");
			// The first message is answered without checking its text; the second must report a
			// successful compilation.
			respondeMensagem(0);
			assertEquals("Script compilado com sucesso.", respondeMensagem(0));
			// One Salvar script of the task must exist whose compiled text equals the edited text.
			assertEquals("1", valorSql("SELECT count(*) FROM Aa37 WHERE aa37tarefa = 'sam.cliente.swing.tarefas.cas.CAS0402' AND aa37evento = 'Salvar' AND aa37scriptcomp = aa37scriptedit"));
			emEdt(editor::dispose);
		} finally {
			emEdt(editada::dispose);
		}
		CAS0402 tela = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			digita(tela, "ZZ7", "ZZ PROIBIDO");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Nome de país proibido pelo script"));
			// The refused save must leave no country with code ZZ7.
			assertEquals("0", valorSql("SELECT count(*) FROM Aa66 WHERE aa66codigo = 'ZZ7'"));
			digita(tela, "ZZ6", "ZZ PERMITIDO");
			aciona(tela, "salvarAction");
			// The accepted save shows no message to answer, so the test polls the database until
			// ZZ6 is stored.
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM Aa66 WHERE aa66codigo = 'ZZ6'")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Types the code, then the name, each leaving its field. The same screen is reused for both
	 * attempts, so the second call overwrites the first values.
	 */
	private static void digita(CAS0402 tela, String codigo, String nome) throws Exception {
		TextFieldString cod = campo(tela, "txtAa66codigo");
		TextFieldString txtNome = campo(tela, "txtAa66nome");
		digitaESai(cod, codigo);
		digitaESai(txtNome, nome);
	}
}
