/*
 * prepara inserts entity 33921 with three documents and three Cb05 entries. Entry 33921 has 60
 * left and entry 33922 is fully abated, and both fall within the period. Entry 33923 still has 70
 * left but is dated after the period. The test prints through scvImprimeLancamentosDeJunho and
 * expects only document 880921, the one entry that is both within the period and carries a
 * balance. limpa runs before and after the test to clear those ids.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV0115 (Listar Saldos) opened from the menu: with "only with balance" the report holds the entity's entries of the period that still have a balance. */
public class SCV0115Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33921, 'ZZ ENTIDADE SALDO', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33921, 1, 'ZZE921', 33921)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01num, ea01ent, ea01alc, ea01oper, ea01tipooper) VALUES (33921, 1, 880921, 33921, 0, 0, 0), (33922, 1, 880922, 33921, 0, 0, 0), (33923, 1, 880923, 33921, 0, 0, 0)",
				"INSERT INTO Cb05 (cb05id, aa65, cb05ent, cb05doc, cb05data, cb05vlrtotal, cb05vlrabatido, cb05vlrsaldo, cb05qttotal, cb05qtabatida, cb05qtsaldo) VALUES "
				+ "(33921, 1, 33921, 33921, '2098-06-10', 100, 40, 60, 0, 0, 0), (33922, 1, 33921, 33922, '2098-06-12', 50, 50, 0, 0, 0, 0), "
				+ "(33923, 1, 33921, 33923, '2098-07-02', 70, 0, 70, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Deletes the Cb05 entries before the Ea01 documents they refer to.
		executaSql("DELETE FROM Cb05 WHERE cb05id BETWEEN 33921 AND 33923",
				"DELETE FROM Ea01 WHERE ea01id BETWEEN 33921 AND 33923",
				"DELETE FROM Ab80 WHERE ab80id = 33921",
				"DELETE FROM Aa80 WHERE aa80id = 33921");
	}

	@Test
	public void relatorioTemOsLancamentosComSaldoDoPeriodo() throws Exception {
		SCV0115 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0115");
		try {
			String texto = scvImprimeLancamentosDeJunho(tela, 33921L);
			assertTrue(texto, texto.contains("880921"));
			assertTrue(texto, texto.contains("ZZ ENTIDADE SALDO"));
			// 60,00 is the balance 100 - 40 of entry 33921, printed with a decimal comma.
			assertTrue(texto, texto.contains("60,00"));
			// Entry 33922 has a balance of 50 - 50 = 0, so "only with balance" drops it.
			assertFalse(texto, texto.contains("880922"));
			// Entry 33923 still has a balance but is dated after the period.
			assertFalse(texto, texto.contains("880923"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
