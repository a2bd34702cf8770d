package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0302 (Plano de Contas) opened from the menu: a record is saved. */
public class CGS0302Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab21 WHERE ab21codigo LIKE '9%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0302", (CGS0302 tela) -> {
			escreve(tela, "txtAb21codigo", "9");
			escreve(tela, "txtAb21nome", "ZZ GRUPO");
		}, "ZZ GRUPO", "SELECT ab21nome FROM Ab21 WHERE ab21codigo = '9'");
	}
}
