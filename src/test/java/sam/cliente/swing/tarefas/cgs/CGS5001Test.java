package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5001 (Tabela de Imposto de Renda) opened from the menu: a record is saved. */
public class CGS5001Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab90 WHERE ab90codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5001", (CGS5001 tela) -> digitaESai(campo(tela, "txtAb90codigo"), "ZZ1"), "ZZ1", "SELECT ab90codigo FROM Ab90 WHERE ab90codigo = 'ZZ1'");
	}
}
