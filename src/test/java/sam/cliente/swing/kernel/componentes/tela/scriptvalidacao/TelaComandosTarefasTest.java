/*
 * Creates a task command for CAS0402 in the commands dialog and checks that it works on a new
 * screen. Saving with no name is refused first; then "ZZ Mostra Nome" is saved to Aa41 with a
 * Groovy script. A CAS0402 reopened in include mode shows a button with that text, and clicking it
 * shows the script's message built from the typed country name. Aa41 rows of the task are deleted
 * before and after.
 */
package sam.cliente.swing.kernel.componentes.tela.scriptvalidacao;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0402;

/**
 * A task command (menu "Comandos" of CAS0402, TelaComandosTarefas): a Groovy command saved for the task becomes a button of
 * the screen when it opens again, and pressing it runs the script on what is typed; a command with no name is refused.
 */
public class TelaComandosTarefasTest {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa41 WHERE aa41tarefa = 'sam.cliente.swing.tarefas.cas.CAS0402'");
	}

	@Test
	public void salvaOComandoEORodaNaTela() throws Exception {
		CAS0402 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			aciona(tela, "comandosCadastroAction");
			TelaComandosTarefas comandos = janela(TelaComandosTarefas.class);
			clica(campo(comandos, "btnIncluir"));
			pressiona(comandos, "btnSalvar");
			assertEquals("Informe o Nome do comando", respondeMensagem(0));
			escreve(comandos, "txtAa41nome", "ZZ Mostra Nome");
			groovy.ui.ConsoleTextEditor script = campo(comandos, "txtAa41script");
			// The script shows a prefix plus the value of txtAa66nome; the check at the end
			// expects that text wrapped in HTML tags.
			escreve(script, "textEditor", "def validar() {\nexibirInformacao(\"ZZ comando: \" + obterValor(\"txtAa66nome\"))\n}\n");
			pressiona(comandos, "btnSalvar");
			assertEquals("Registro salvo com sucesso.", respondeMensagem(0));
			assertEquals("1", valorSql("SELECT count(*) FROM Aa41 WHERE aa41nome = 'ZZ Mostra Nome' AND aa41tarefa = 'sam.cliente.swing.tarefas.cas.CAS0402'"));
			emEdt(comandos::dispose);
		} finally {
			emEdt(tela::dispose);
		}

		// Opened only after the first screen is disposed; the command button is then looked up by
		// its text.
		CAS0402 reaberta = abreIncluindo("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			TextFieldString nome = campo(reaberta, "txtAa66nome");
			digitaESai(nome, "ZZ PAIS DO COMANDO");
			JButton botao = emEdt(() -> botao(reaberta.getRootPane(), "ZZ Mostra Nome"));
			clica(botao);
			assertEquals("<HTML>ZZ comando: ZZ PAIS DO COMANDO</HTML>", respondeMensagem(0));
		} finally {
			emEdt(reaberta::dispose);
		}
	}

	/**
	 * Searches the component tree depth first and returns the first JButton whose text equals
	 * texto exactly, or null when none matches. The text check comes before the recursion, so a
	 * matching button is returned without searching its children.
	 */
	private static JButton botao(Container c, String texto) {
		for (Component filho : c.getComponents()) {
			if (filho instanceof JButton && texto.equals(((JButton) filho).getText())) return (JButton) filho;
			if (filho instanceof Container) {
				JButton b = botao((Container) filho, texto);
				if (b != null) return b;
			}
		}
		return null;
	}
}
