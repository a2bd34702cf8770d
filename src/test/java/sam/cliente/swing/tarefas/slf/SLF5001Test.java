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

	/** "Imprimir os dados da entidade" prints the issuer's name, tax id and state registration beside its code; without it only the code. */
	@Test
	public void imprimeDadosDaEntidadeQuandoMarcado() throws Exception {
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ie) VALUES (149251, 'EMITENTE TESTE LIVRO', '11222333000181', 'IE149251')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (149251, 1, 'E251', 149251)", "UPDATE ea01 SET ea01ent = 149251 WHERE ea01id = 149252");
		SLF5001 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5001");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-05-31");
			marca(tela, true, "rdoLivro", "chkImprimirDadosEnt");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("E251"));
			assertTrue(texto, texto.contains("EMITENTE TESTE LIVRO"));
			assertTrue(texto, texto.contains("IE149251"));
			marca(tela, false, "chkImprimirDadosEnt");
			texto = visualiza(tela);
			assertTrue(texto, texto.contains("E251"));
			assertFalse(texto, texto.contains("EMITENTE TESTE LIVRO"));
		} finally {
			emEdt(tela::dispose);
			executaSql("UPDATE ea01 SET ea01ent = NULL WHERE ea01id = 149252", "DELETE FROM ab80 WHERE ab80id = 149251", "DELETE FROM aa80 WHERE aa80id = 149251");
		}
	}
}
