package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF4007 (Resumo por CFOP e Alíquota de ICMS) opened from the menu: the exit entries of the period summed by CFOP and ICMS rate, not the others. */
public class SLF4007Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149191L);
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149191L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF4007 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4007");
		try {
			slfSaidasDoPeriodo(tela, 149191L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y191"));
			assertTrue(texto, texto.contains("1.234,56"));
			assertFalse(texto, texto.contains("Y192"));
			// entries of the other operation are left out
			assertFalse(texto, texto.contains("4.321,09"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
