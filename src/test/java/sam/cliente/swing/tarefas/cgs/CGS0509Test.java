package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0509 (Códigos de Lançamentos Financeiros) opened from the menu: a code is saved with its cost centre; one without cost centre is refused. */
public class CGS0509Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (58000, 1, 'ZZC0001', 'ZZ CENTRO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab49 WHERE ab49descr LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 58000");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0509", (CGS0509 tela) -> {
			digitaESai(campo(tela, "txtAb49codigo"), "ZZ1");
			escreve(tela, "txtAb49descr", "ZZ LANCAMENTO");
			escolhe(tela, "nvgAb49cc", "ZZC0001");
		}, "58000", "SELECT ab49cc FROM Ab49 WHERE ab49codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0509", (CGS0509 tela) -> {
			digitaESai(campo(tela, "txtAb49codigo"), "ZZ1");
			escreve(tela, "txtAb49descr", "ZZ LANCAMENTO");
		});
		contemTodos(msg, "centro de custo default");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab49 WHERE ab49descr LIKE 'ZZ%'"));
	}
}
