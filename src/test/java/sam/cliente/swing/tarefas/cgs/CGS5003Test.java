package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5003 (Códigos de Agrupamento de Eventos - CAE) opened from the menu: a record is saved; a composition without code is refused. */
public class CGS5003Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab92 WHERE ab92codigo LIKE '9%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5003", (CGS5003 tela) -> {
			escreve(tela, "txtAb92codigo0", "9");
			escreve(tela, "txtAb92nome", "ZZ CAE");
		}, "ZZ CAE", "SELECT ab92nome FROM Ab92 WHERE ab92codigo = '9'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS5003", (CGS5003 tela) -> escreve(tela, "txtAb92nome", "ZZ CAE"));
		contemTodos(msg, "informar o c");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab92 WHERE ab92codigo LIKE '9%'"));
	}
}
