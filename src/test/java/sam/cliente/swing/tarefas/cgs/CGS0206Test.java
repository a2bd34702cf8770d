package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0206 (Tipos de Documentos) opened from the menu: a type is saved; a one-character first part with a second part is refused, on leaving the second part and on saving. */
public class CGS0206Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab15 WHERE ab15nome LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0206", (CGS0206 tela) -> {
			escreve(tela, "txtAb15codigo0", "ZZ");
			digitaESai(campo(tela, "txtAb15codigo1"), "1");
			escreve(tela, "txtAb15nome", "ZZ TIPO DOC");
		}, "ZZ TIPO DOC", "SELECT ab15nome FROM Ab15 WHERE ab15codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0206", (CGS0206 tela) -> {
			escreve(tela, "txtAb15codigo0", "Z");
			digitaESai(campo(tela, "txtAb15codigo1"), "1");
			// leaving the second part the screen already warns, and gives the focus back to the first part
			assertEquals("A primeira parte do código deve conter 2 dígitos.", respondeMensagem(0));
			escreve(tela, "txtAb15nome", "ZZ TIPO DOC");
		});
		assertEquals("A primeira parte do código deve conter 2 dígitos.", msg);
		assertEquals("0", valorSql("SELECT count(*) FROM Ab15 WHERE ab15nome LIKE 'ZZ%'"));
	}
}
