/*
 * Saves a new Ab86 record through CGS5011 and reads the typed description back from column
 * ab86descr by the code ZZ1.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5011 (Roteiro de Cálculo) opened from the menu: a record is saved. */
public class CGS5011Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// Run both before and after each test; ZZ% covers the saved code ZZ1, so a rerun starts
		// without that row.
		executaSql("DELETE FROM Ab86 WHERE ab86codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5011", (CGS5011 tela) -> {
			digitaESai(campo(tela, "txtAb86Codigo"), "ZZ1");
			escreve(tela, "txtAb86Descricao", "ZZ ROTEIRO");
		}, "ZZ ROTEIRO", "SELECT ab86descr FROM Ab86 WHERE ab86codigo = 'ZZ1'");
	}
}
