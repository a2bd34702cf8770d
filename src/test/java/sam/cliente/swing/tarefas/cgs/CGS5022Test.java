/*
 * Checks CGS5022 on Ab87 in two ways. A full save with entry 08:00, exit 17:00 and interval type 2
 * must store the type and show it again. The same entry without a code must be refused, with no
 * row written. Setup and teardown delete the Ab87 rows coded ZZ-something.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5022 (Horário Contratual) opened from the menu: a record is saved with its interval type and shown again; a schedule without code is refused. */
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
			escolheNoCombo(tela, "cmbAb87tipoInterv", "2-Intervalo em horário variável");
		}, "ZZ HORARIO", "SELECT ab87nome FROM Ab87 WHERE ab87codigo = 'ZZ1'");
		// The leading 2 of the combo label is the value that lands in ab87tipointerv.
		assertEquals("2", valorSql("SELECT ab87tipointerv FROM Ab87 WHERE ab87codigo = 'ZZ1'"));
		// Reopens the saved row by its id and expects the same label to be selected.
		mostraNasListas("sam.cliente.swing.tarefas.cgs.CGS5022", sqlNumero("SELECT ab87id FROM Ab87 WHERE ab87codigo = 'ZZ1'"), "cmbAb87tipoInterv", "2-Intervalo em horário variável");
	}

	@Test
	public void recusa() throws Exception {
		// The filler sets everything but the code, so the message must be the refusal for a
		// schedule without one.
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS5022", (CGS5022 tela) -> {
			escreve(tela, "txtAb87nome", "ZZ HORARIO");
			escreve(tela, "txtAb87HorEnt", "08:00");
			escreve(tela, "txtAb87HorSai", "17:00");
		});
		contemTodos(msg, "para o hor");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab87 WHERE ab87codigo LIKE 'ZZ%'"));
	}
}
