/*
 * Saves a standard history with code 'ZZ1' through CGS0305 and checks that its text is stored in
 * Ab23; 'ZZ%' rows are cleared before and after each test.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0305 (Históricos Padrão) opened from the menu: a record is saved. */
public class CGS0305Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab23 WHERE ab23codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0305", (CGS0305 tela) -> {
			digitaESai(campo(tela, "txtAb23codigo"), "ZZ1");
			escreve(tela, "txtAb23redacao", "ZZ HISTORICO");
		}, "ZZ HISTORICO", "SELECT ab23redacao FROM Ab23 WHERE ab23codigo = 'ZZ1'");
	}
}
