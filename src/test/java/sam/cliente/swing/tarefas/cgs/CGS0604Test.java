/*
 * Tests CGS0604 with codes starting with ZZ. salva types code ZZ1 and description ZZ KIT, then
 * expects that description in Ab53 under ZZ1. recusa gives only the description, expects a message
 * naming the grouping code, and checks that no ZZ row was stored. limpa runs before and after each
 * test.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0604 (Agrupamentos de Itens (Kit)) opened from the menu: a record is saved; an empty code is refused. */
public class CGS0604Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab53 WHERE ab53codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0604", (CGS0604 tela) -> {
			digitaESai(campo(tela, "txtAb53codigo"), "ZZ1");
			escreve(tela, "txtAb53descr", "ZZ KIT");
		}, "ZZ KIT", "SELECT ab53descr FROM Ab53 WHERE ab53codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0604", (CGS0604 tela) -> escreve(tela, "txtAb53descr", "ZZ KIT"));
		// Only part of the message is matched, which avoids depending on the accented letter in
		// "código".
		contemTodos(msg, "digo do agrupamento");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab53 WHERE ab53codigo LIKE 'ZZ%'"));
	}
}
