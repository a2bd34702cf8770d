/*
 * Saves a new INSS table record through its screen. Setup logs in and deletes any code starting
 * with ZZ, teardown deletes them again, and the test checks the saved name by the code typed.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5002 (Tabela de INSS) opened from the menu: a record is saved. */
public class CGS5002Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab91 WHERE ab91codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5002", (CGS5002 tela) -> {
			digitaESai(campo(tela, "txtAb91codigo"), "ZZ1");
			escreve(tela, "txtAb91nome", "ZZ INSS");
		}, "ZZ INSS", "SELECT ab91nome FROM Ab91 WHERE ab91codigo = 'ZZ1'");
	}
}
