package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0505 (Bancos) opened from the menu: a record is saved. */
public class CGS0505Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab45 WHERE ab45codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0505", (CGS0505 tela) -> {
			digitaESai(campo(tela, "txtAb45codigo"), "ZZ1");
			escreve(tela, "txtAb45nome", "ZZ BANCO");
		}, "ZZ BANCO", "SELECT ab45nome FROM Ab45 WHERE ab45codigo = 'ZZ1'");
	}
}
