/*
 * Saves a new Ab95 record through CGS5006 and reads its name back by its code; each test logs in
 * and clears leftover ZZ rows first.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5006 (Motivos de Afastamento) opened from the menu: a record is saved. */
public class CGS5006Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Running the cleanup before the test too removes rows a failed run left, so code ZZ is
		// saved from none.
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab95 WHERE ab95codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5006", (CGS5006 tela) -> {
			digitaESai(campo(tela, "txtAb95codigo"), "ZZ");
			escreve(tela, "txtAb95nome", "ZZ MOTIVO");
		}, "ZZ MOTIVO", "SELECT ab95nome FROM Ab95 WHERE ab95codigo = 'ZZ'");
	}
}
