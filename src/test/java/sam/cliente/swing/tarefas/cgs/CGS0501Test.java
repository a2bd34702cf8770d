package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0501 (Naturezas Financeiras) opened from the menu: a record is saved; a nature without code is refused. */
public class CGS0501Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab40 WHERE ab40codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0501", (CGS0501 tela) -> {
			escreve(tela, "txtAb40codigo", "ZZ");
			escreve(tela, "txtAb40nome", "ZZ NATUREZA");
		}, "ZZ NATUREZA", "SELECT ab40nome FROM Ab40 WHERE ab40codigo = 'ZZ'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0501", (CGS0501 tela) -> escreve(tela, "txtAb40nome", "ZZ NATUREZA"));
		contemTodos(msg, "pode ser nulo");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab40 WHERE ab40codigo LIKE 'ZZ%'"));
	}
}
