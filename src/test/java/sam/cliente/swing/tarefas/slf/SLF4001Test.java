package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SLF4001 (Lançamentos I) opened from the menu: the exit entries of the period and CFOP range with the chosen value column, not the others. */
public class SLF4001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149161L);
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149161L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF4001 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4001");
		try {
			slfSaidasDoPeriodo(tela, 149161L);
			ComboBox valor = campo(tela, "cmbValor1");
			emEdt(() -> valor.setSelectedIndex(1));
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y161"));
			assertTrue(texto, texto.contains("1.234,56"));
			assertFalse(texto, texto.contains("Y162"));
			// entries of the other operation are left out
			assertFalse(texto, texto.contains("4.321,09"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
