/*
 * Saves a new Ab94 record through CGS5005 and reads its name back by its code; each test logs in
 * and clears leftover ZZ rows first.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5005 (Causas de Rescisão) opened from the menu: a record is saved. */
public class CGS5005Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// The ZZ% pattern matches the code ZZ saved below, so teardown also removes that row.
		executaSql("DELETE FROM Ab94 WHERE ab94codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5005", (CGS5005 tela) -> {
			digitaESai(campo(tela, "txtAb94codigo"), "ZZ");
			escreve(tela, "txtAb94nome", "ZZ CAUSA");
		}, "ZZ CAUSA", "SELECT ab94nome FROM Ab94 WHERE ab94codigo = 'ZZ'");
	}
}
