package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF5002 (Livro Registro de Saídas) opened from the menu: the book lists the exit book entries of the period, not the entry ones; the opening term is printed from the book data. */
public class SLF5002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149261L);
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149261L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF5002 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5002");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
			marca(tela, true, "rdoLivro");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("99149261"));
			assertFalse(texto, texto.contains("99149262"));
			assertTrue(texto, texto.contains("1.234,56"));
			assertTrue(texto, texto.contains("777,00"));

			texto = visualizaTermoAbertura(tela);
			assertTrue(texto, texto.contains("A B E R T U R A"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Model P2 shows the IPI columns only with "Com IPI"; "Imprimir resumo por CFOP e alíquota" adds a line per CFOP and rate and the total (1.234,56 + 777,00). */
	@Test
	public void modeloP2ComIpiEResumoPorCfopEAliquota() throws Exception {
		SLF5002 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5002");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
			marca(tela, true, "rdoLivro", "rdoModeloP2", "chkImpResumCFOPeAliq");
			marca(tela, false, "chkComIPI");
			String texto = visualiza(tela);
			assertFalse(texto, texto.contains("BC IPI"));
			assertTrue(texto, texto.contains("Resumo"));
			assertTrue(texto, texto.contains("2.011,56"));

			marca(tela, true, "chkComIPI");
			marca(tela, false, "chkImpResumCFOPeAliq");
			texto = visualiza(tela);
			assertTrue(texto, texto.contains("BC IPI"));
			assertFalse(texto, texto.contains("Resumo"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
