/*
 * Saves one CGS5031 record with code ZZ1 and name ZZ AMBIENTE, then saves another with the name
 * alone, which must be refused with no row written. Setup and teardown delete the Ab82 rows coded
 * ZZ-something.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5031 (Ambientes de Trabalho) opened from the menu: a record is saved; an empty code is refused. */
public class CGS5031Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab82 WHERE ab82codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5031", (CGS5031 tela) -> {
			digitaESai(campo(tela, "txtAb82Codigo"), "ZZ1");
			escreve(tela, "txtAb82Nome", "ZZ AMBIENTE");
		}, "ZZ AMBIENTE", "SELECT ab82nome FROM Ab82 WHERE ab82codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		// The code is left empty, so the message must contain "informar o c".
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS5031", (CGS5031 tela) -> escreve(tela, "txtAb82Nome", "ZZ AMBIENTE"));
		contemTodos(msg, "informar o c");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab82 WHERE ab82codigo LIKE 'ZZ%'"));
	}
}
