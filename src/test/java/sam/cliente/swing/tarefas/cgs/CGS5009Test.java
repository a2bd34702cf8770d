/*
 * Saves a new Ab98 record through CGS5009, then reads the typed name back from the table by the
 * code ZZ1.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5009 (Cargos e Salários) opened from the menu: a record is saved. */
public class CGS5009Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// Run both before and after each test; ZZ% covers the saved code ZZ1, so no Ab98 test row
		// stays behind.
		executaSql("DELETE FROM Ab98 WHERE ab98codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5009", (CGS5009 tela) -> {
			digitaESai(campo(tela, "txtAb98codigo"), "ZZ1");
			escreve(tela, "txtAb98nome", "ZZ CARGO");
		}, "ZZ CARGO", "SELECT ab98nome FROM Ab98 WHERE ab98codigo = 'ZZ1'");
	}
}
