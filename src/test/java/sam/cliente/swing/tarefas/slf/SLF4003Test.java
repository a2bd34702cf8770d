package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SLF4003 (Resumo dos Lançamentos) opened from the menu: the exit entries of the period summed by CFOP with the chosen value column, not the others. */
public class SLF4003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149181L);
		// a second exit of the same CFOP, summed with the first
		executaSql("INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04txicms, ea04vlrcontabil, ea04bcicms, ea04icms, ea04isentasicms, ea04outrasicms, ea04ipi) VALUES "
				+ "(42020, 149181, 149181, '2095-05-20', 18, 100, 100, 18, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id BETWEEN 149181 AND 149183 OR ea04id = 42020");
		slfApagaLancamentos(149181L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF4003 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4003");
		try {
			slfSaidasDoPeriodo(tela, 149181L);
			ComboBox valor = campo(tela, "cmbValor1");
			escolheNoCombo(tela, "cmbValor1", emEdt(() -> valor.getItemAt(1)));
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y181"));
			assertTrue(texto, texto.contains("1.334,56")); // 1.234,56 + 100,00
			assertFalse(texto, texto.contains("1.234,56"));
			assertFalse(texto, texto.contains("Y182"));
			// entries of the other operation are left out
			assertFalse(texto, texto.contains("4.321,09"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
