/*
 * Adds one item to entry 149231 (quantity 2, value 321.98) and one to entry 149232 (quantity 3,
 * value 654.32). It then prints the May 2095 exit report in analytic form and expects only the
 * first entry and its item.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.RadioButton;

/** SLF4005 (Itens dos Lançamentos) opened from the menu: the items of the exit entries of the period and CFOP range with the chosen value column, not the others. */
public class SLF4005Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149231L);
		executaSql("INSERT INTO ea041 (ea041id, ea04, ea041seq, ea041origem, ea041qt, ea041valor) VALUES (149231, 149231, 1, 0, 2, 321.98), (149232, 149232, 1, 0, 3, 654.32)");
	}

	@After
	public void limpa() throws Exception {
		// Items are deleted first because they point to the entries that slfApagaLancamentos
		// removes.
		executaSql("DELETE FROM ea041 WHERE ea041id IN (149231, 149232)");
		slfApagaLancamentos(149231L);
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF4005 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4005");
		try {
			slfSaidasDoPeriodo(tela, 149231L);
			ComboBox valor = campo(tela, "cmbValor1");
			RadioButton analitico = campo(tela, "rdoAnalitico");
			// The combo item is read on the event thread and then chosen by that item.
			escolheNoCombo(tela, "cmbValor1", emEdt(() -> valor.getItemAt(2)));
			marca(tela, true, "rdoAnalitico");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Y231"));
			assertTrue(texto, texto.contains("321,98"));
			// The second item's value must be absent because its entry falls outside the filter.
			assertFalse(texto, texto.contains("654,32"));
			assertFalse(texto, texto.contains("Y232"));

		} finally {
			emEdt(tela::dispose);
		}
	}
}
