package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0408 (Grupos de Unidade de Negócio) opened from the menu: a record is saved. */
public class CGS0408Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab35 WHERE ab35codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0408", (CGS0408 tela) -> {
			digitaESai(campo(tela, "txtAb35codigo"), "ZZ");
			escreve(tela, "txtAb35descr", "ZZ GRUPO");
		}, "ZZ GRUPO", "SELECT ab35descr FROM Ab35 WHERE ab35codigo = 'ZZ'");
	}
}
