package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0407 (Elementos de Unidade de Negócio) opened from the menu: a record is saved. */
public class CGS0407Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab37 WHERE ab37codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0407", (CGS0407 tela) -> {
			digitaESai(campo(tela, "txtAb37codigo"), "ZZ1");
			escreve(tela, "txtAb37descr", "ZZ ELEMENTO");
		}, "ZZ ELEMENTO", "SELECT ab37descr FROM Ab37 WHERE ab37codigo = 'ZZ1'");
	}
}
