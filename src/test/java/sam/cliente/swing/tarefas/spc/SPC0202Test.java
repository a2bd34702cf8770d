/*
 * Runs the SPC0202 screen against the live database. prepara seeds three calculations of
 * consecutive months, and only the January one has a detail row. The test runs the screen over a
 * date range and then counts what is left in the tables.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd022;

/** SPC0202 (delete cost entries): the calculations of the period go with their detail, those outside it stay. */
public class SPC0202Test {

	@Before
	public void prepara() throws Exception {
		// limpa also runs before the inserts, so rows with these fixed ids left by an earlier
		// failed run do not make the inserts clash.
		entra();
		limpa();
		executaSql("INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc) VALUES (7970, 1, 2096, 11, '2096-12-01'), (7971, 1, 2097, 1, '2097-02-01'), (7972, 1, 2097, 2, '2097-03-01')",
				"INSERT INTO Bd022 (bd022id, " + ConsultaSQL.colunaDono(Bd02.class, Bd022.class) + ", bd022fase, bd022producao) VALUES (7970, 7971, 1, 10)");
	}

	@After
	public void limpa() throws Exception {
		// The detail row goes before the calculations it points to, and deleting by fixed id
		// leaves any other rows of these tables alone.
		executaSql("DELETE FROM Bd022 WHERE bd022id = 7970", "DELETE FROM Bd02 WHERE bd02id IN (7970, 7971, 7972)");
	}

	@Test
	public void eliminaLancamentosDoPeriodo() throws Exception {
		SPC0202 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0202");
		try {
			// The range reaches into December 2096, yet 7970, whose calculation date is
			// 2096-12-01, must survive. The test therefore expects the range to be matched on year
			// and month, so only 7971 of January goes.
			periodo(tela, "txtDataInicial", "txtDataFinal", "2096-12-01", "2097-01-31");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Bd02 WHERE bd02id = 7971"));
			assertEquals(0, contaSql("SELECT count(*) FROM Bd022 WHERE bd022id = 7970"));
			assertEquals(2, contaSql("SELECT count(*) FROM Bd02 WHERE bd02id IN (7970, 7972)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
