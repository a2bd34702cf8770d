/*
 * Saves business unit 'ZZ1' through CGS0409 after setup inserts group 30905, and checks that the
 * unit's description is stored in Ab36.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0409 (Unidades de Negócio) opened from the menu: a record is saved. */
public class CGS0409Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		// The group's code 'Y9' falls outside 'ZZ%', so limpa deletes it by id, after the units.
		executaSql("INSERT INTO Ab35 (ab35id, aa65, ab35codigo, ab35descr) VALUES (30905, 1, 'Y9', 'ZZ GRUPO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab36 WHERE ab36codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab35 WHERE ab35id = 30905");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0409", (CGS0409 tela) -> {
			digitaESai(campo(tela, "txtAb36codigo"), "ZZ1");
			escreve(tela, "txtAb36descr", "ZZ UNIDADE");
		}, "ZZ UNIDADE", "SELECT ab36descr FROM Ab36 WHERE ab36codigo = 'ZZ1'");
	}
}
