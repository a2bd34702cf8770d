/*
 * Saves one time classification with code ZZ1 and checks its description. ZZ-coded rows are
 * deleted before and after each test, so leftovers from an earlier run don't block the new row.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1005 (Classificação do Tempo) opened from the menu: a record is saved. */
public class CGS1005Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab77 WHERE ab77codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS1005", (CGS1005 tela) -> {
			digitaESai(campo(tela, "txtAb77codigo"), "ZZ1");
			escreve(tela, "txtAb77descr", "ZZ TEMPO");
		}, "ZZ TEMPO", "SELECT ab77descr FROM Ab77 WHERE ab77codigo = 'ZZ1'");
	}
}
