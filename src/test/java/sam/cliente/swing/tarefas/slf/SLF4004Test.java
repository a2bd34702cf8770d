/*
 * Writes two occurrences: ZZOC1 on exit entry 149211, and ZZOC2 on entry 149213 of document
 * 149212. It then prints the May 2095 report with the exit option and expects only the first
 * occurrence, with its value 55,55.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF4004 (Ocorrências por Lançamentos) opened from the menu: the occurrences (sub-items) of the exit entries of the period, not those of entries. */
public class SLF4004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149211L);
		executaSql("INSERT INTO ab11 (ab11id, aa65, ab11codigo, ab11ocorrencia) VALUES (149211, 1, 'ZZOC1', 'OCORRENCIA TESTE UM'), (149212, 1, 'ZZOC2', 'OCORRENCIA TESTE DOIS')",
				"INSERT INTO ea042 (ea042id, ea04, ea01, ab11, ea042valor) VALUES (149211, 149211, 149211, 149211, 55.55), (149212, 149213, 149212, 149212, 66.66)");
	}

	@After
	public void limpa() throws Exception {
		// Occurrences are deleted before the ab11 rows and the entries they point to.
		executaSql("DELETE FROM ea042 WHERE ea042id IN (149211, 149212)", "DELETE FROM ab11 WHERE ab11id IN (149211, 149212)");
		slfApagaLancamentos(149211L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF4004 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4004");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
			// With the exit option chosen, ZZOC2's entry must stay out of the report.
			marca(tela, true, "rdoSaida");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZOC1"));
			assertTrue(texto, texto.contains("OCORRENCIA TESTE UM"));
			// The value prints with a comma as the decimal separator.
			assertTrue(texto, texto.contains("55,55"));
			assertFalse(texto, texto.contains("ZZOC2"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
