/*
 * Saves cost centre '99' through CGS0301 and reads its name back from Ab20. It also checks that a
 * one-character code '9' is refused with a wrong-length message and leaves no row.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0301 (Centros de Custo) opened from the menu: a record is saved; a first level of one digit is refused. */
public class CGS0301Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab20 WHERE ab20codigo LIKE '99%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0301", (CGS0301 tela) -> {
			escreve(tela, "txtAb20codigo", "99");
			escreve(tela, "txtAb20nome", "ZZ CENTRO");
		}, "ZZ CENTRO", "SELECT ab20nome FROM Ab20 WHERE ab20codigo = '99'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0301", (CGS0301 tela) -> {
			// The code '9' has a single character, so the first level is too short.
			escreve(tela, "txtAb20codigo", "9");
			escreve(tela, "txtAb20nome", "ZZ CENTRO");
		});
		// Only a fragment of the message is matched.
		contemTodos(msg, "mero de caracteres incorreto");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab20 WHERE ab20codigo LIKE '99%'"));
	}
}
