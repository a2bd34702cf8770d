/*
 * Saves taxa variável 'ZZ1' through CGS0411 and checks that its name is stored in Ab33; rows coded
 * 'ZZ%' are cleared before and after.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0411 (Taxa Variável) opened from the menu: a record is saved. */
public class CGS0411Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab33 WHERE ab33codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0411", (CGS0411 tela) -> {
			digitaESai(campo(tela, "txtAb33codigo"), "ZZ1");
			escreve(tela, "txtAb33nome", "ZZ TAXA");
		}, "ZZ TAXA", "SELECT ab33nome FROM Ab33 WHERE ab33codigo = 'ZZ1'");
	}
}
