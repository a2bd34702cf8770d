package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1004 (Processos Produtivos) opened from the menu: a record is saved; a process without cost centre is refused. */
public class CGS1004Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (30904, 1, '9999993', 'ZZ CENTRO')");
		executaSql("INSERT INTO Ab70 (ab70id, aa65, ab70codigo, ab70descr) VALUES (30907, 1, 'ZZ7', 'ZZ JORNADA')");
		executaSql("INSERT INTO Ab71 (ab71id, aa65, ab71codigo, ab71descr) VALUES (30906, 1, 'ZZ7', 'ZZ ATIVIDADE')");
		executaSql("INSERT INTO Ab72 (ab72id, aa65, ab70) VALUES (30906, 1, 30907)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab73 WHERE ab73codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Ab72 WHERE ab72id = 30906");
		executaSql("DELETE FROM Ab71 WHERE ab71id = 30906");
		executaSql("DELETE FROM Ab70 WHERE ab70id = 30907");
		executaSql("DELETE FROM Ab20 WHERE ab20id = 30904");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS1004", (CGS1004 tela) -> {
			digitaESai(campo(tela, "txtAb73codigo"), "ZZ1");
			escreve(tela, "txtAb73descr", "ZZ PROCESSO");
			escolhe(tela, "nvgAb73cc", "9999993");
		}, "ZZ PROCESSO", "SELECT ab73descr FROM Ab73 WHERE ab73codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS1004", (CGS1004 tela) -> {
			digitaESai(campo(tela, "txtAb73codigo"), "ZZ1");
			escreve(tela, "txtAb73descr", "ZZ PROCESSO");
		});
		contemTodos(msg, "centro de custo n");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab73 WHERE ab73codigo LIKE 'ZZ%'"));
	}
}
