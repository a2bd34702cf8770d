package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0204 (CFOP) opened from the menu: a record is saved. */
public class CGS0204Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab13 WHERE ab13codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0204", (CGS0204 tela) -> {
			digitaESai(campo(tela, "txtAb13codigo"), "ZZ1");
			escreve(tela, "txtAb13descr", "ZZ CFOP");
		}, "ZZ CFOP", "SELECT ab13descr FROM Ab13 WHERE ab13codigo = 'ZZ1'");
	}
}
