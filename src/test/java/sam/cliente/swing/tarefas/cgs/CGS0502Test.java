/*
 * Saves grouping 'ZZ' through CGS0502 and checks its name in Ab41. A grouping typed without a code
 * must be refused, leaving no 'ZZ%' row.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0502 (Agrupamentos de Naturezas Financeiras) opened from the menu: a record is saved; a grouping without code is refused. */
public class CGS0502Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab41 WHERE ab41codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0502", (CGS0502 tela) -> {
			escreve(tela, "txtAb41codigo", "ZZ");
			escreve(tela, "txtAb41nome", "ZZ AGRUPAMENTO");
		}, "ZZ AGRUPAMENTO", "SELECT ab41nome FROM Ab41 WHERE ab41codigo = 'ZZ'");
	}

	@Test
	public void recusa() throws Exception {
		// With only the name typed, the message must name the grouping's code.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0502", (CGS0502 tela) -> escreve(tela, "txtAb41nome", "ZZ AGRUPAMENTO"));
		contemTodos(msg, "digo do Agrupamento");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab41 WHERE ab41codigo LIKE 'ZZ%'"));
	}
}
