package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5030 (Lotações) opened from the menu: a record is saved; an empty code is refused. */
public class CGS5030Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab85 WHERE ab85codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5030", (CGS5030 tela) -> {
			digitaESai(campo(tela, "txtAb85Codigo"), "ZZ1");
			escreve(tela, "txtAb85Descr", "ZZ LOTACAO");
		}, "ZZ LOTACAO", "SELECT ab85descr FROM Ab85 WHERE ab85codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS5030", (CGS5030 tela) -> escreve(tela, "txtAb85Descr", "ZZ LOTACAO"));
		contemTodos(msg, "informar o c");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab85 WHERE ab85codigo LIKE 'ZZ%'"));
	}
}
