package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF4002 (Lançamentos II) opened from the menu: the exit entries of the period and CFOP range with their values, not the others. */
public class SLF4002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149171L);
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149171L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF4002 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4002");
		try {
			slfSaidasDoPeriodo(tela, 149171L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y171"));
			assertTrue(texto, texto.contains("1.234,56"));
			assertFalse(texto, texto.contains("Y172"));
			// entries of the other operation are left out
			assertFalse(texto, texto.contains("4.321,09"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
