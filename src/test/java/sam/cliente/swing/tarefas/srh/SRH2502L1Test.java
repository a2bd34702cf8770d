/*
 * Checks the SRH2502L1 report opened by SRH2502's print action. The fixture has one course with
 * two entries: fa26 99262 dated 2093 and 99263 dated 2092. It also has three attendances: both
 * workers at the 2093 entry and the first worker at the 2092 entry. Filtering by 2093 and worker
 * 99262 must show that worker and the course, but neither the other worker nor the 2092 entry. The
 * second test prints the same filter twice, with and without the syllabus checkbox.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH2502L1 (Listar lançamentos de cursos e treinamentos) opened by the print action of SRH2502: the report holds the attendances of the worker range and period, not the others. */
public class SRH2502L1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// fa261 99264 ties worker 99262 to the 2092 entry, so only the period filter can exclude
		// it. 99263 ties the second worker to the 2093 entry, so only the worker filter can.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99262, 1, '99262', 'TESTE TRAB CURSO UM', 0, 0, 0, 0), (99263, 1, '99263', 'TESTE TRAB CURSO DOIS', 0, 0, 0, 0)",
				"INSERT INTO fa25 (fa25id, aa65, fa25codigo, fa25descr) VALUES (99262, 1, 'ZZ9262', 'TESTE CURSO LISTA')",
				"INSERT INTO fa26 (fa26id, aa65, fa26curso, fa26data, fa26ch) VALUES (99262, 1, 99262, '2093-03-10', 8), (99263, 1, 99262, '2092-03-10', 4)",
				"INSERT INTO fa261 (fa261id, fa26, ab83, fa261eficacia, fa261certificado) VALUES (99262, 99262, 99262, 0, 0), (99263, 99262, 99263, 0, 0), (99264, 99263, 99262, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Children are deleted before parents: fa261 references fa26 and ab83, and fa26 references
		// fa25.
		executaSql("DELETE FROM fa261 WHERE fa261id BETWEEN 99262 AND 99264",
				"DELETE FROM fa26 WHERE fa26id IN (99262, 99263)",
				"DELETE FROM fa25 WHERE fa25id = 99262",
				"DELETE FROM ab83 WHERE ab83id IN (99262, 99263)");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SRH2502 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2502");
		SRH2502L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(SRH2502L1.class);
			periodo(lista, "txtFa21DataIni", "txtFa21DataFim", "2093-01-01", "2093-12-31");
			faixa(lista, "controleAb83TrabIni", "controleAb83TrabFim", 99262L);
			String texto = imprimeRelatorio(lista);
			assertTrue(texto, texto.contains("99262"));
			assertTrue(texto, texto.contains("ZZ9262"));
			assertTrue(texto, texto.contains("TESTE CURSO LISTA"));
			// The second worker's code 99263 would appear if the worker range let that worker in.
			assertFalse(texto, texto.contains("99263"));
			// Text 2092 would show that the 2092 entry passed the period filter.
			assertFalse(texto, texto.contains("2092"));
		} finally {
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}

	/** "Imprimir ementa" prints the course entry's syllabus; without it the syllabus stays out. */
	@Test
	public void imprimeEmentaQuandoMarcado() throws Exception {
		// Only entry 99262, the one inside the filter, gets a syllabus.
		executaSql("UPDATE fa26 SET fa26ementa = 'TESTE EMENTA DO CURSO' WHERE fa26id = 99262");
		SRH2502 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2502");
		SRH2502L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(SRH2502L1.class);
			periodo(lista, "txtFa21DataIni", "txtFa21DataFim", "2093-01-01", "2093-12-31");
			faixa(lista, "controleAb83TrabIni", "controleAb83TrabFim", 99262L);
			marca(lista, true, "chkImprimirEmenta");
			String texto = imprimeRelatorio(lista);
			assertTrue(texto, texto.contains("TESTE EMENTA DO CURSO"));
			// The same window prints again with the box cleared, so the only difference between
			// the two reports is the checkbox.
			marca(lista, false, "chkImprimirEmenta");
			texto = imprimeRelatorio(lista);
			assertFalse(texto, texto.contains("TESTE EMENTA DO CURSO"));
		} finally {
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}
}
