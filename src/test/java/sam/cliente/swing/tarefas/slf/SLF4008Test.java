package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SLF4008 (Lançamentos por CFOP e UF) opened from the menu: the exit entries of the period summed by CFOP and state with the chosen value column, not the others. */
public class SLF4008Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149201L);
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (149201, 'ZY', 'ESTADO TESTE SLF')", "UPDATE ea04 SET aa60 = 149201 WHERE ea04id BETWEEN 149201 AND 149203");
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149201L);
		executaSql("DELETE FROM aa60 WHERE aa60id = 149201");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF4008 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4008");
		try {
			slfSaidasDoPeriodo(tela, 149201L);
			ComboBox valor = campo(tela, "cmbValor1");
			emEdt(() -> valor.setSelectedIndex(1));
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y201"));
			assertTrue(texto, texto.contains("1.234,56"));
			assertFalse(texto, texto.contains("Y202"));
			// entries of the other operation are left out
			assertFalse(texto, texto.contains("4.321,09"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
