package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5022 (Horário Contratual) opened from the menu: a record is saved; a schedule without code is refused. */
public class CGS5022Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab87 WHERE ab87codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5022", (CGS5022 tela) -> {
			digitaESai(campo(tela, "txtAb87codigo"), "ZZ1");
			escreve(tela, "txtAb87nome", "ZZ HORARIO");
			escreve(tela, "txtAb87HorEnt", "08:00");
			escreve(tela, "txtAb87HorSai", "17:00");
		}, "ZZ HORARIO", "SELECT ab87nome FROM Ab87 WHERE ab87codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS5022", (CGS5022 tela) -> {
			escreve(tela, "txtAb87nome", "ZZ HORARIO");
			escreve(tela, "txtAb87HorEnt", "08:00");
			escreve(tela, "txtAb87HorSai", "17:00");
		});
		contemTodos(msg, "para o hor");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab87 WHERE ab87codigo LIKE 'ZZ%'"));
	}
}
