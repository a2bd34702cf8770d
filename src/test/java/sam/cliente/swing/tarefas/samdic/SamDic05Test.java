/*
 * Covers the dictionary-version maintenance screen in two ways. The first test seeds a version
 * whose SQL statements belong to three database codes and checks where they appear in the
 * PostgreSQL and Oracle grids. The second creates a version through the screen, expecting the
 * highest existing number plus one, then deletes it. VERSAO finds the test version by its
 * description. The After method deletes the version's statements before the version itself.
 */
package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SamDic05 (Manutenção no BD) opened from the menu on the dictionary database ("samdic"): a new dictionary version takes the next number, is saved and deleted. */
public class SamDic05Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic05";
	/** "number|date" of the test version, or null. */
	private static final String VERSAO = "SELECT aa24numversao || '|' || coalesce(to_char(aa24data, 'YYYY-MM-DD'), 'null') FROM aa24 WHERE aa24descr = 'TESTE VERSAO'";

	@After
	public void limpa() throws Exception {
		samdicRestauraConexao();
		// aa241 rows point at their version through column aa241, so they go before the aa24 row
		// they reference.
		executaSql("DELETE FROM aa241 WHERE aa241 IN (SELECT aa24id FROM aa24 WHERE aa24descr = 'TESTE VERSAO')", "DELETE FROM aa24 WHERE aa24descr = 'TESTE VERSAO'");
	}

	/** A version whose statements differ in number per database (two for PostgreSQL, one for the others) shows each at its row. */
	@Test
	public void exibeVersaoComQuantidadesDiferentesPorBanco() throws Exception {
		// Logs in before seeding, because this test opens the record directly instead of through
		// samdicAbreIncluindo.
		entra();
		// Version 50501 gets two statements for database code 1 (order 0 and 1), one for code 2
		// and one for code 3. The assertion expects both code 1 statements in the PostgreSQL grid
		// and the code 2 statement in row 0 of the Oracle grid.
		executaSql("INSERT INTO aa24 (aa24id, aa24numversao, aa24descr) VALUES (50501, 99501, 'TESTE VERSAO')",
				"INSERT INTO aa241 (aa241id, aa241, aa241banco, aa241ordem, aa241sql) VALUES (50501, 50501, 1, 0, 'SELECT 1'), (50502, 50501, 1, 1, 'SELECT 2'), "
						+ "(50503, 50501, 2, 0, 'SELECT 3'), (50504, 50501, 3, 0, 'SELECT 4')");
		SamDic05 tela = abreNoRegistro(CLASSE, 50501L);
		try {
			// Fails if loading the seeded record showed an error.
			semErroExibido();
			Spread postgre = campo(tela, "sprPostgre");
			Spread oracle = campo(tela, "sprOracle");
			// Reads both PostgreSQL rows and the first Oracle row in one event-thread call. One
			// joined comparison then checks both order and placement.
			assertEquals("SELECT 1|SELECT 2|SELECT 3", emEdt(() -> postgre.getValorString(0, "Consulta SQL") + "|" + postgre.getValorString(1, "Consulta SQL") + "|" + oracle.getValorString(0, "Consulta SQL")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvaEExcluiVersao() throws Exception {
		SamDic05 tela = samdicAbreIncluindo(CLASSE);
		try {
			// The expected number is the highest existing one plus one, or 1 when aa24 is empty
			// thanks to coalesce. With versions up to 120 it is 121.
			int proxima = Integer.parseInt(samdicValor("SELECT coalesce(max(aa24numversao), 0) + 1 FROM aa24"));
			TextFieldInteger versao = campo(tela, "txtAa24numversao");
			// Waits for the screen to propose that same number before anything is typed.
			espera(() -> Integer.valueOf(proxima).equals(versao.getValorInteger()));
			TextFieldData data = campo(tela, "txtAa24data");
			TextArea descr = campo(tela, "txtAa24descr");
			// The date is typed as day/month/year, and VERSAO renders it as year-month-day, hence
			// the expected suffix below.
			digitaESai(data, "15/03/2026");
			digitaESai(descr, "TESTE VERSAO");
			aciona(tela, "salvarAction");
			espera(() -> (proxima + "|2026-03-15").equals(samdicValor(VERSAO)));

			voltaAoUltimo(tela);
			// Confirms that the record reached is the new version before it is deleted.
			espera(() -> Integer.valueOf(proxima).equals(versao.getValorInteger()));
			aciona(tela, "excluirAction");
			// Answers the delete confirmation with its first option.
			respondeMensagem(0);
			// VERSAO returns null once the row is gone.
			espera(() -> samdicValor(VERSAO) == null);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
