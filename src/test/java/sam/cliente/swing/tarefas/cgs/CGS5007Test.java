/*
 * Saves a new Ab96 record through CGS5007, then reads the typed name back from the table by the
 * code ZZ1.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5007 (Sindicatos) opened from the menu: a record is saved. */
public class CGS5007Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// Run both before and after each test; ZZ% covers the saved code ZZ1, so no Ab96 test row
		// stays behind.
		executaSql("DELETE FROM Ab96 WHERE ab96codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5007", (CGS5007 tela) -> {
			digitaESai(campo(tela, "txtAb96codigo"), "ZZ1");
			escreve(tela, "txtAb96nome", "ZZ SINDICATO");
		}, "ZZ SINDICATO", "SELECT ab96nome FROM Ab96 WHERE ab96codigo = 'ZZ1'");
	}
}
