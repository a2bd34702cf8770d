/*
 * Saves one CGS5020 record with code ZZ1 and name ZZ HORARIO through salvaNovo, and expects that
 * name back from Ab88. Setup and teardown delete every Ab88 row whose code starts with ZZ.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5020 (Horários de Trabalho) opened from the menu: a record is saved. */
public class CGS5020Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab88 WHERE ab88codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5020", (CGS5020 tela) -> {
			digitaESai(campo(tela, "txtAb88codigo"), "ZZ1");
			escreve(tela, "txtAb88nome", "ZZ HORARIO");
		}, "ZZ HORARIO", "SELECT ab88nome FROM Ab88 WHERE ab88codigo = 'ZZ1'");
	}
}
