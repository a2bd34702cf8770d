/*
 * Checks CGS0108. A record with code ZZ1 and a comment is saved through salvaNovo, and the comment
 * is read back from Ab84. A record with only the comment gets a message containing informar o c,
 * and no ZZ code is stored.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0108 (Dados Adicionais) opened from the menu: a record is saved; an empty code is refused. */
public class CGS0108Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab84 WHERE ab84codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0108", (CGS0108 tela) -> {
			digitaESai(campo(tela, "txtAb84codigo"), "ZZ1");
			escreve(tela, "txtAb84Comentarios", "ZZ COMENTARIO");
		}, "ZZ COMENTARIO", "SELECT ab84comentario FROM Ab84 WHERE ab84codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		// The code is left empty on purpose, so the save must stop at the missing code.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0108", (CGS0108 tela) -> escreve(tela, "txtAb84Comentarios", "ZZ COMENTARIO"));
		contemTodos(msg, "informar o c");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab84 WHERE ab84codigo LIKE 'ZZ%'"));
	}
}
