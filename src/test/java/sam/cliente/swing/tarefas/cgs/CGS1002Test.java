/*
 * Saves one operational activity with code ZZ1 and checks its description. Before each test it
 * inserts a schedule row 30903, which is removed afterwards along with ZZ-coded activities.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1002 (Atividades Operacionais) opened from the menu: a record is saved. */
public class CGS1002Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab70 (ab70id, aa65, ab70codigo, ab70descr) VALUES (30903, 1, 'ZZ1', 'ZZ JORNADA')");
	}

	@After
	public void limpa() throws Exception {
		// Activities are deleted before schedule 30903, the reverse of the insertion order.
		executaSql("DELETE FROM Ab71 WHERE ab71codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab70 WHERE ab70id = 30903");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS1002", (CGS1002 tela) -> {
			digitaESai(campo(tela, "txtAb71codigo"), "ZZ1");
			escreve(tela, "txtAb71descr", "ZZ ATIVIDADE");
		}, "ZZ ATIVIDADE", "SELECT ab71descr FROM Ab71 WHERE ab71codigo = 'ZZ1'");
	}
}
