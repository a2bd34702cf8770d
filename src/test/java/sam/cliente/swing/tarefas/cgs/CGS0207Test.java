/*
 * Checks that CGS0207 saves record ZZ1 through salvaNovo, with its description read back from
 * Ab14, and removes ZZ codes before and after.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0207 (Parâmetros para o Sintegra) opened from the menu: a record is saved. */
public class CGS0207Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab14 WHERE ab14codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0207", (CGS0207 tela) -> {
			digitaESai(campo(tela, "txtAb14codigo"), "ZZ1");
			escreve(tela, "txtAb14descr", "ZZ SINTEGRA");
		}, "ZZ SINTEGRA", "SELECT ab14descr FROM Ab14 WHERE ab14codigo = 'ZZ1'");
	}
}
