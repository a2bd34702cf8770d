/*
 * Checks that CGS0202 saves sub-item ZZ1 through salvaNovo, with its occurrence text read back
 * from Ab11, and removes ZZ codes before and after.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0202 (Sub-Itens Fiscais) opened from the menu: a record is saved. */
public class CGS0202Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab11 WHERE ab11codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0202", (CGS0202 tela) -> {
			digitaESai(campo(tela, "txtAb11codigo"), "ZZ1");
			escreve(tela, "txtAb11ocorrencia", "ZZ OCORRENCIA");
		}, "ZZ OCORRENCIA", "SELECT ab11ocorrencia FROM Ab11 WHERE ab11codigo = 'ZZ1'");
	}
}
