/*
 * Seeds four manual entries, opens the entries report for January to March 2026 and representative
 * 13904, and searches the preview text. The check box decides whether entries never calculated
 * join the list. imprime sets the filter, returns visualiza's text and always disposes the screen.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SCC5003 (Lançamentos): the report lists the entries of the representatives in the range calculated in the period, and those not yet calculated when asked. */
public class SCC5003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		sccCriaRepresentantes();
		// Each entry isolates one rule: 13930 is calculated inside the period and 13931 on
		// 2026-05-01, outside it. 13932 has no calculation date, and 13933 belongs to
		// representative 13914.
		executaSql("INSERT INTO dc03 (dc03id, aa65, dc03rep, dc03data, dc03lct, dc03hist, dc03sdi, dc03valor, dc03dtcalc, dc03origem) VALUES "
						+ "(13930, 1, 13904, '2026-01-10', 1, 'Z9 NO PERIODO', 0, 111, '2026-02-01', 0), "
						+ "(13931, 1, 13904, '2026-01-11', 1, 'Z9 FORA DO PERIODO', 0, 222, '2026-05-01', 0), "
						+ "(13932, 1, 13904, '2026-01-12', 1, 'Z9 SEM CALCULO', 0, 333, NULL, 0), "
						+ "(13933, 1, 13914, '2026-01-10', 1, 'Z9 OUTRO REPRESENTANTE', 0, 444, '2026-02-01', 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc03 WHERE dc03id BETWEEN 13930 AND 13933");
		sccApagaRepresentantes();
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		String texto = imprime(false);
		assertTrue(texto, texto.contains("Z9 NO PERIODO"));
		assertTrue(texto, texto.contains("Z9T01"));
		// All four entries are dated in January, so 13931 is dropped by its calculation date, not
		// by its entry date.
		assertFalse(texto, texto.contains("Z9 FORA DO PERIODO"));
		assertFalse(texto, texto.contains("Z9 SEM CALCULO"));
		assertFalse(texto, texto.contains("Z9 OUTRO REPRESENTANTE"));
	}

	@Test
	public void incluiOsLancamentosSemCalculoQuandoPedido() throws Exception {
		String texto = imprime(true);
		assertTrue(texto, texto.contains("Z9 NO PERIODO"));
		assertTrue(texto, texto.contains("Z9 SEM CALCULO"));
		assertFalse(texto, texto.contains("Z9 FORA DO PERIODO"));
	}

	private static String imprime(boolean semCalculo) throws Exception {
		SCC5003 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC5003");
		try {
			// The period bounds the calculation date. The end on 31 March takes in 2026-02-01 but
			// not 2026-05-01.
			periodo(tela, "txtDtCalcIni", "txtDtCalcFin", "2026-01-01", "2026-03-31");
			faixa(tela, "controleAb80RepI", "controleAb80RepF", 13904L);
			marca(tela, semCalculo, "chkConsLctosSemCalculo");
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
