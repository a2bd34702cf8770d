package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF5001 (Livro Registro de Entrada) opened from the menu: the book lists the entry book entries of the period, not the exit ones; the opening term is printed from the book data. */
public class SLF5001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149251L);
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149251L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF5001 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5001");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
			marca(tela, true, "rdoLivro");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99149252"));
			assertFalse(texto, texto.contains("99149251"));
			assertTrue(texto, texto.contains("4.321,09"));

			texto = visualizaTermoAbertura(tela);
			assertTrue(texto, texto.contains("A B E R T U R A"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Imprimir resumo por CFOP e alíquota" adds a line per CFOP and rate of the book's entries and their total. */
	@Test
	public void resumoPorCfopEAliquota() throws Exception {
		SLF5001 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5001");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
			marca(tela, true, "rdoLivro", "chkImpResCFOPeAliquota");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Resumo"));
			assertTrue(texto, texto.contains("Total"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
