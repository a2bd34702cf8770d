package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0307 (Bens Patrimoniais) opened from the menu: a record is saved; a first level of one digit is refused. */
public class CGS0307Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab25 WHERE ab25codigo LIKE '99%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0307", (CGS0307 tela) -> {
			escreve(tela, "txtAb25codigo", "99");
			escreve(tela, "txtAb25nome", "ZZ GRUPO");
		}, "ZZ GRUPO", "SELECT ab25nome FROM Ab25 WHERE ab25codigo = '99'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0307", (CGS0307 tela) -> {
			escreve(tela, "txtAb25codigo", "9");
			escreve(tela, "txtAb25nome", "ZZ GRUPO");
		});
		contemTodos(msg, "mero de caracteres incorreto");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab25 WHERE ab25codigo LIKE '99%'"));
	}
}
