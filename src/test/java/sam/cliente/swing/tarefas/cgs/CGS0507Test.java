/*
 * Tests CGS0507 against the database, with rows whose code starts with ZZ. salva types code ZZ1
 * and a description, then expects that description to be stored in Ab38 under ZZ1. recusa writes
 * only the description and expects a message about the missing code, with no ZZ row stored. cria
 * calls limpa before each test, and JUnit runs limpa again after it.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0507 (Formas de Pagamento) opened from the menu: a record is saved; an empty code is refused. */
public class CGS0507Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// Every code the tests use starts with ZZ, so this pattern removes them all and no other
		// rows.
		executaSql("DELETE FROM Ab38 WHERE ab38codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0507", (CGS0507 tela) -> {
			digitaESai(campo(tela, "txtAb38codigo"), "ZZ1");
			escreve(tela, "txtAb38descr", "ZZ FORMA");
		}, "ZZ FORMA", "SELECT ab38descr FROM Ab38 WHERE ab38codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0507", (CGS0507 tela) -> escreve(tela, "txtAb38descr", "ZZ FORMA"));
		contemTodos(msg, "informar o c");
		// valorSql returns the count as text, so the refusal is checked against "0" rather than 0.
		assertEquals("0", valorSql("SELECT count(*) FROM Ab38 WHERE ab38codigo LIKE 'ZZ%'"));
	}
}
