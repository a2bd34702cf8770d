/*
 * Checks CGS0120. A layout with code ZZ1 and a name is saved through salvaNovo, and the name is
 * read back from Ab07. One with only a name gets a message containing informar o c, and no ZZ code
 * is stored.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0120 (Layouts de Arquivos) opened from the menu: a record is saved; an empty code is refused. */
public class CGS0120Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab07 WHERE ab07codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0120", (CGS0120 tela) -> {
			digitaESai(campo(tela, "txtAb07Codigo"), "ZZ1");
			escreve(tela, "txtAb07Nome", "ZZ REPOSITORIO");
		}, "ZZ REPOSITORIO", "SELECT ab07nome FROM Ab07 WHERE ab07codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		// No code is typed, which is the case the screen must refuse.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0120", (CGS0120 tela) -> escreve(tela, "txtAb07Nome", "ZZ REPOSITORIO"));
		contemTodos(msg, "informar o c");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab07 WHERE ab07codigo LIKE 'ZZ%'"));
	}
}
