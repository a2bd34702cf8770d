/*
 * Checks that CGS0201 saves NCM code ZZ1 through salvaNovo, with its name read back from Ab10, and
 * removes ZZ codes before and after.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0201 (Códigos NCM) opened from the menu: a record is saved. */
public class CGS0201Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab10 WHERE ab10codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0201", (CGS0201 tela) -> {
			digitaESai(campo(tela, "txtAb10codigo"), "ZZ1");
			escreve(tela, "txtAb10nome", "ZZ NCM");
		}, "ZZ NCM", "SELECT ab10nome FROM Ab10 WHERE ab10codigo = 'ZZ1'");
	}
}
