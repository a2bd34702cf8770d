/*
 * Tests CGS0605 by typing only the code ZZ1 on a new record, saving, and expecting ZZ1 to be found
 * in Ab54.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0605 (Status de Itens) opened from the menu: a record is saved. */
public class CGS0605Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// limpa runs both before and after the test, so a ZZ1 left by an earlier run cannot make
		// the save collide or pass falsely.
		executaSql("DELETE FROM Ab54 WHERE ab54codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0605", (CGS0605 tela) -> digitaESai(campo(tela, "txtAb54codigo"), "ZZ1"), "ZZ1", "SELECT ab54codigo FROM Ab54 WHERE ab54codigo = 'ZZ1'");
	}
}
