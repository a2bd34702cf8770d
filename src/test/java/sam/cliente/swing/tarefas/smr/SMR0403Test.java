/*
 * Tests SMR0403 against one be15 header 17401 holding three be152 entries dated 10 January, 31
 * January at 10:00 and 1 March 2090. Each test types a cutoff date, presses btnExcluir, answers
 * the confirmation and reads what remains by SQL; limpa removes the entries before their header.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SMR0403 (Excluir Lançamentos da Caixa de Ferramentas) opened from the menu: entries up to the date go, later ones stay; nothing goes without confirmation. */
public class SMR0403Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR0403";

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning before inserting avoids clashes with rows left by an interrupted run.
		limpa();
		executaSql("INSERT INTO be15 (be15id, aa65) VALUES (17401, 1)",
				"INSERT INTO be152 (be152id, be152, be152dtentrega, be152hist) VALUES "
					+ "(17401, 17401, '2090-01-10', 'TESTE ANTIGO'), (17402, 17401, '2090-01-31 10:00', 'TESTE NO DIA'), (17403, 17401, '2090-03-01', 'TESTE NOVO')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be152 WHERE be152 = 17401",
				"DELETE FROM be15 WHERE be15id = 17401");
	}

	@Test
	public void excluiLancamentosAteAData() throws Exception {
		SMR0403 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtData");
			// Month 0 is January: with a cutoff of 31 January 2090 the entry at 10:00 that day
			// goes too, so the whole cutoff day counts.
			digitaData(tela, "txtData", new GregorianCalendar(2090, 0, 31).getTime());
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos excluídos com sucesso.", respondeMensagem(0));
			// Only the 1 March entry remains, so string_agg returns its history alone.
			assertEquals("TESTE NOVO", valorSql("SELECT string_agg(be152hist, ',') FROM be152 WHERE be152 = 17401"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void naoConfirmadoNadaExclui() throws Exception {
		SMR0403 tela = abreTarefa(CLASSE);
		try {
			TextFieldData data = campo(tela, "txtData");
			// A cutoff of 31 December covers all three entries, so the count of 3 below shows that
			// answering with 1 deleted none.
			digitaData(tela, "txtData", new GregorianCalendar(2090, 11, 31).getTime());
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma exclusão dos lançamentos?", respondeMensagem(1));
			assertEquals("3", valorSql("SELECT count(*) FROM be152 WHERE be152 = 17401"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
