/*
 * Seeds four financial documents, their commission rows and one manual entry. It then opens the
 * commission statement for representative 13904 on 1 February 2026 and searches the preview text.
 * imprime is the only path to the screen: it sets the date, the range and the zero-rate box,
 * returns visualiza's text and always disposes the screen. Each document is built to fall on one
 * side of a single filter.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SCC5001 (Demonstrativo das Comissões): the statement holds the documents (by their number and instalment) and entries of the calculation date for the representatives in the range; zero-rate documents only when asked. */
public class SCC5001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Removes rows that an interrupted run may have left with the same ids.
		limpa();
		sccCriaRepresentantes();
		// Worked through the filter: 913950 (rep 13904, rate 5, calculated 2026-02-01) is always
		// listed, and 913951 has rate 0, so it shows only with the box. 913952 was calculated in
		// March and 913953 belongs to 13914, so neither ever shows.
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02quita, da02num, da02parcela, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02valor) VALUES "
						+ "(13950, 1, 0, 0, 0, 913950, '1', '2026-01-05', '2026-01-05', '2026-01-20', '2026-01-20', 1000), (13951, 1, 0, 0, 0, 913951, '1', '2026-01-05', '2026-01-05', '2026-01-20', '2026-01-20', 800), "
						+ "(13952, 1, 0, 0, 0, 913952, '1', '2026-01-05', '2026-01-05', '2026-01-20', '2026-01-20', 700), (13953, 1, 0, 0, 0, 913953, '1', '2026-01-05', '2026-01-05', '2026-01-20', '2026-01-20', 600)",
				"INSERT INTO dc04 (dc04id, aa65, dc04rep, dc04doc, dc04seq, dc04bccomis, dc04txcomis, dc04vlrcomis, dc04dtcalc) VALUES "
						+ "(13950, 1, 13904, 13950, '1', 1000, 5, 50, '2026-02-01'), (13951, 1, 13904, 13951, '1', 800, 0, 0, '2026-02-01'), "
						+ "(13952, 1, 13904, 13952, '1', 700, 5, 35, '2026-03-01'), (13953, 1, 13914, 13953, '1', 600, 5, 30, '2026-02-01')",
				"INSERT INTO dc03 (dc03id, aa65, dc03rep, dc03data, dc03lct, dc03hist, dc03sdi, dc03valor, dc03dtcalc, dc03origem) VALUES (13930, 1, 13904, '2026-01-10', 1, 'Z9 PREMIO', 0, 111, '2026-02-01', 0)");
	}

	@After
	public void limpa() throws Exception {
		// Commission rows and the entry go before the Da02 documents that dc04doc points at.
		executaSql("DELETE FROM dc03 WHERE dc03id = 13930", "DELETE FROM dc04 WHERE dc04id BETWEEN 13950 AND 13953", "DELETE FROM Da02 WHERE da02id BETWEEN 13950 AND 13953");
		sccApagaRepresentantes();
	}

	@Test
	public void demonstrativoTemDocumentosELancamentosDoCalculo() throws Exception {
		String texto = imprime(false);
		// Documents appear as number/instalment, here da02num 913950 and da02parcela '1'.
		assertTrue(texto, texto.contains("913950/1"));
		assertTrue(texto, texto.contains("Z9 PREMIO"));
		assertTrue(texto, texto.contains("Z9T01"));
		assertFalse(texto, texto.contains("913951/1"));
		assertFalse(texto, texto.contains("913952/1"));
		assertFalse(texto, texto.contains("913953/1"));
	}

	@Test
	public void listaDocumentosDeTaxaZeroQuandoPedido() throws Exception {
		String texto = imprime(true);
		assertTrue(texto, texto.contains("913950/1"));
		assertTrue(texto, texto.contains("913951/1"));
		assertFalse(texto, texto.contains("913952/1"));
	}

	private static String imprime(boolean taxaZero) throws Exception {
		SCC5001 tela = abreTarefa("sam.cliente.swing.tarefas.scc.SCC5001");
		try {
			// Month 1 is February, because Calendar months count from 0.
			digitaData(tela, "txtDtCalculo", new GregorianCalendar(2026, 1, 1).getTime());
			faixa(tela, "controleAb80RepI", "controleAb80RepF", 13904L);
			marca(tela, taxaZero, "chkListarDocTxZero");
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
