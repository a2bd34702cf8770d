/*
 * Checks the abatement report of SCV0116 against a fixed set of rows. The setup gives one entity
 * 33931 three entries, dated 10 June, 12 June and 2 July 2098, each abated by one document: 770931
 * (40), 770932 (50) and 770933 (1). The test prints the report for that entity and expects only
 * 770931, with the entity's name and its value.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV0116 (Listar Abatimentos) opened from the menu: the report holds the documents that abated the entity's entries of the period, with their values. */
public class SCV0116Test {

	/**
	 * Logs in, clears leftovers from an earlier run, then inserts the fixture. Clearing first
	 * keeps the fixed ids from colliding when a previous run stopped before its cleanup.
	 */
	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The inserts run in dependency order. The entity comes first, then its code, the
		// documents, the entries (cb05doc names a document), and last the abatements (cb053 names
		// an entry).
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33931, 'ZZ ENTIDADE ABAT', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33931, 1, 'ZZE931', 33931)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01num, ea01ent, ea01alc, ea01oper, ea01tipooper) VALUES (33931, 1, 880931, 33931, 0, 0, 0), (33932, 1, 880932, 33931, 0, 0, 0), (33933, 1, 880933, 33931, 0, 0, 0)",
				"INSERT INTO Cb05 (cb05id, aa65, cb05ent, cb05doc, cb05data, cb05vlrtotal, cb05vlrabatido, cb05vlrsaldo, cb05qttotal, cb05qtabatida, cb05qtsaldo) VALUES "
				+ "(33931, 1, 33931, 33931, '2098-06-10', 100, 40, 60, 0, 0, 0), (33932, 1, 33931, 33932, '2098-06-12', 50, 50, 0, 0, 0, 0), "
				+ "(33933, 1, 33931, 33933, '2098-07-02', 70, 0, 70, 0, 0, 0)",
				"INSERT INTO Cb053 (cb053id, cb053, cb053num, cb053data, cb053valor) VALUES (33931, 33931, 770931, '2098-06-15', 40), "
				+ "(33932, 33932, 770932, '2098-06-16', 50), (33933, 33933, 770933, '2098-07-03', 1)");
	}

	/**
	 * Deletes the fixture rows in reverse order of insertion, so each row goes before the rows it
	 * points at.
	 */
	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb053 WHERE cb053id BETWEEN 33931 AND 33933",
				"DELETE FROM Cb05 WHERE cb05id BETWEEN 33931 AND 33933",
				"DELETE FROM Ea01 WHERE ea01id BETWEEN 33931 AND 33933",
				"DELETE FROM Ab80 WHERE ab80id = 33931",
				"DELETE FROM Aa80 WHERE aa80id = 33931");
	}

	@Test
	public void relatorioTemOsAbatimentosDoPeriodo() throws Exception {
		SCV0116 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0116");
		try {
			// The test expects 770931 and not 770932, although both are dated in June. The entry
			// abated by 770932 (33932) is the one whose saldo is 0.
			String texto = scvImprimeLancamentosDeJunho(tela, 33931L);
			assertTrue(texto, texto.contains("770931"));
			assertTrue(texto, texto.contains("ZZ ENTIDADE ABAT"));
			// The report prints values with a decimal comma, so the 40 of abatement 770931 appears
			// as 40,00.
			assertTrue(texto, texto.contains("40,00"));
			assertFalse(texto, texto.contains("770932"));
			assertFalse(texto, texto.contains("770933"));
		} finally {
			// Runs in finally on the event thread, so the window closes even when an assertion
			// fails.
			emEdt(tela::dispose);
		}
	}
}
