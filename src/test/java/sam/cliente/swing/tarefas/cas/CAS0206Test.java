/*
 * Tests CAS0206 against two Aa35 log rows of test user 1988. The first test lists them for the
 * user range ZZLOG..ZZLOG, marks row 0 for deletion, and checks that only SAIDA remains on screen
 * and in the database. The second test presses delete with nothing marked and checks that both
 * rows survive. abreEConsulta opens the screen, sets the range, queries and waits for both rows.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CAS0206 (Monitoramento de Log por usuário) opened from the menu: a user's log entries are listed and one is deleted. */
public class CAS0206Test {

	/**
	 * Reads the remaining entries in id order; as the asserted strings show, they are joined by
	 * commas.
	 */
	private static final String REGISTROS = "SELECT aa35registro FROM Aa35 WHERE aa30 = 1988 ORDER BY aa35id";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		insereUsuario(1988, "ZZLOG", "TESTE LOG");
		// Ids 1988 and 1989 put ENTRADA before SAIDA in REGISTROS.
		executaSql("INSERT INTO Aa35 (aa35id, aa30, aa35data, aa35hora, aa35registro, aa35tarefa, aa35tipoaces) "
				+ "VALUES (1988, 1988, current_date, '10:00', 'ENTRADA', 'sam.cliente.swing.tarefas.cas.CAS0402', 'L')",
				"INSERT INTO Aa35 (aa35id, aa30, aa35data, aa35hora, aa35registro, aa35tarefa, aa35tipoaces) "
				+ "VALUES (1989, 1988, current_date, '10:05', 'SAIDA', 'sam.cliente.swing.tarefas.cas.CAS0402', 'U')");
	}

	@After
	public void limpa() throws Exception {
		// Log rows go before the user row they refer to.
		executaSql("DELETE FROM Aa35 WHERE aa30 = 1988", "DELETE FROM Aa30 WHERE aa30id = 1988");
	}

	@Test
	public void listaEExcluiLancamento() throws Exception {
		CAS0206 tela = abreEConsulta();
		try {
			Spread spr = campo(tela, "sprLancamentos");
			// The Programa column shows the task's code joined to its name, derived from
			// aa35tarefa.
			assertEquals("CAS0402-Países", spr.getValueAt(0, "Programa"));
			assertEquals("ENTRADA", spr.getValueAt(0, "Informações Adicionais"));
			// Marks the Excluir cell of row 0 (ENTRADA) as true.
			digitaNaCelula(spr, 0, "Excluir", true);
			clica(campo(tela, "btnExcluir"));
			// The first dialog is answered with option 0 without checking its text; the second one
			// carries the result.
			respondeMensagem(0);
			assertEquals("Exclusão de lançamentos de log efetuada com sucesso.", respondeMensagem(0));
			espera(() -> spr.getRowCount() == 1 && "SAIDA".equals(spr.getValueAt(0, "Informações Adicionais")));
			assertEquals("SAIDA", linhasSql(REGISTROS));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluirSemSelecionarERecusado() throws Exception {
		CAS0206 tela = abreEConsulta();
		try {
			clica(campo(tela, "btnExcluir"));
			assertEquals("Nenhum registro selecionado para exclusão.", respondeMensagem(0));
			assertEquals("ENTRADA,SAIDA", linhasSql(REGISTROS));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0206 abreEConsulta() throws Exception {
		CAS0206 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0206");
		// Both ends of the range are the test user, so only its two rows are listed.
		escolhe(tela, "nvgAa30user0", "ZZLOG");
		escolhe(tela, "nvgAa30user1", "ZZLOG");
		clica(campo(tela, "btnConsultar"));
		Spread spr = campo(tela, "sprLancamentos");
		espera(() -> spr.getRowCount() == 2);
		return tela;
	}
}
