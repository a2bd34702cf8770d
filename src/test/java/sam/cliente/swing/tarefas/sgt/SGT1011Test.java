/*
 * Drives the ICMS ST assessment screen against the real database. prepara clears leftovers, then
 * seeds two states, four documents, five items and a February ed26 row for one state. Each test
 * opens the screen in inclusion mode and types a reference month. One test reads the per-state
 * rows that Apurar writes; the other expects the duplicate-month message as soon as the month is
 * entered.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGT1011 (Apuração do ICMS ST) opened from the menu: Apurar on a new month creates one assessment per state of the month's book entries with ICMS ST (retention of the exits, returns of the entries, previous credit of the state); a month already assessed is refused. */
public class SGT1011Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning first keeps an aborted earlier run from colliding with the fixed ids.
		limpa();
		// Document 44062 carries two items, 80 for ZW and 20 for ZX. ZX's March exits therefore
		// sum 300 + 20 = 320, and its entry 44063 adds 50, giving 320 − 50 = 270 owed. The April
		// item of 999 must be left out. Only ZW has a February row, with a credit of 100, so 80 −
		// 100 leaves a credit of 20.
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (44061, 'ZX', 'ZZ ESTADO'), (44062, 'ZW', 'ZZ ESTADO')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (44061, 1, 1, 99044061, '2094-03-10', 0, 0), (44062, 1, 1, 99044062, '2094-03-20', 0, 0),"
						+ " (44063, 1, 0, 99044063, '2094-03-03', 0, 0), (44064, 1, 1, 99044064, '2094-04-03', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, aa60, ea04data, ea04icmsst) VALUES (44061, 44061, 44061, '2094-03-10', 300), (44062, 44062, 44062, '2094-03-20', 80),"
						+ " (44063, 44063, 44061, '2094-03-03', 50), (44064, 44064, 44061, '2094-04-03', 999), (44065, 44062, 44061, '2094-03-20', 20)",
				"INSERT INTO ed26 (ed26id, aa65, ed26uf, ed26ano, ed26mes, ed26saldocredor) VALUES (44061, 1, 44062, 2094, 2, 100)");
	}

	@After
	public void limpa() throws Exception {
		// Deleting by ed26uf covers both the seeded February row and the March rows that Apurar
		// creates.
		executaSql("DELETE FROM ed26 WHERE ed26uf IN (44061, 44062)", "DELETE FROM ea04 WHERE ea04id BETWEEN 44061 AND 44065",
				"DELETE FROM ea01 WHERE ea01id BETWEEN 44061 AND 44064", "DELETE FROM aa60 WHERE aa60id IN (44061, 44062)");
	}

	@Test
	public void apuraCadaUFDoMes() throws Exception {
		SGT1011 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1011");
		try {
			TextFieldData ref = campo(tela, "txtReferencia");
			digitaData(tela, "txtReferencia", new GregorianCalendar(2094, 2, 1).getTime());
			clica((Button) campo(tela, "btnApurar"));
			// No save is pressed, so the rows come from Apurar alone; the wait expects exactly one
			// row per state.
			espera(() -> contaSql("SELECT count(*) FROM ed26 WHERE ed26ano = 2094 AND ed26mes = 3") == 2);
			// The query ends with the ed26uf filter so each assertion only appends a state id.
			String colunas = "SELECT round(ed26retencao, 2) || '|' || round(ed26devolucao, 2) || '|' || round(ed26credant, 2) || '|' || round(ed26saldodevedor, 2) || '|' || round(ed26saldocredor, 2)"
					+ " FROM ed26 WHERE ed26ano = 2094 AND ed26mes = 3 AND ed26uf = ";
			// ZX: exits 300 + 20, entry 50
			assertEquals("320.00|50.00|0.00|270.00|0.00", valorSql(colunas + "44061"));
			// ZW: exit 80, February's credit 100 carried
			assertEquals("80.00|0.00|100.00|0.00|20.00", valorSql(colunas + "44062"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesJaApuradoNaoEIncluido() throws Exception {
		SGT1011 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1011");
		try {
			TextFieldData ref = campo(tela, "txtReferencia");
			// (2094, 1, 1) is February 2094, the month that already has the seeded row; the
			// message comes from entering the date, without pressing Apurar.
			digitaData(tela, "txtReferencia", new GregorianCalendar(2094, 1, 1).getTime());
			assertEquals("As apurações referentes a 02/2094 já foram geradas.", respondeMensagem(0));
			// Only the seeded row may exist for the year.
			assertEquals(1, contaSql("SELECT count(*) FROM ed26 WHERE ed26ano = 2094"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
