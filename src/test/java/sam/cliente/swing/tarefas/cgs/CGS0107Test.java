/*
 * Checks CGS0107. A record with code ZZ1, name and task SRH0120 is saved through salvaNovo, and
 * its ab79tarefa column is read back as SRH0120. A record with only a name gets a message
 * containing informar o c and leaves no ZZ-named row in Ab79.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0107 (IDM por Tarefa) opened from the menu: a record is saved with its task; one without code is refused. */
public class CGS0107Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab79 WHERE ab79nome LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0107", (CGS0107 tela) -> {
			digitaESai(campo(tela, "txtAb79Codigo"), "ZZ1");
			escreve(tela, "txtAb79Nome", "ZZ IDM");
			escolhe(tela, "nvgAa25Tarefa", "SRH0120");
		}, "SRH0120", "SELECT ab79tarefa FROM Ab79 WHERE ab79codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		// Only the name is filled; the code left empty is what the screen must refuse.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0107", (CGS0107 tela) -> escreve(tela, "txtAb79Nome", "ZZ IDM"));
		contemTodos(msg, "informar o c");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab79 WHERE ab79nome LIKE 'ZZ%'"));
	}
}
