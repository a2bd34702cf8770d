package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0411 (Taxa Variável) opened from the menu: a record is saved. */
public class CGS0411Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab33 WHERE ab33codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		CGS0411 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0411");
		try {
			escreve(tela, "txtAb33codigo", "ZZ1");
			escreve(tela, "txtAb33nome", "ZZ TAXA");
			aciona(tela, "salvarAction");
			esperaValorSql("ZZ TAXA", "SELECT ab33nome FROM Ab33 WHERE ab33codigo = 'ZZ1'");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
