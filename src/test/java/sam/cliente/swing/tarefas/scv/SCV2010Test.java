/*
 * Seeds purchase orders, fills the SCV2010 screen's filters, prints its report and checks which
 * orders and items the text holds. prepara, the test and limpa share the fixed ids 33811 to 33813,
 * so any change to the seeded rows must be matched in the deletes.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SCV2010 (Listar Ordens de Compra) opened from the menu: with "approved" the report holds the approved purchase orders of the ranges with their items, not the others. */
public class SCV2010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clears rows that a failed earlier run may have left, so the inserts with fixed ids do
		// not collide.
		limpa();
		// Order 770811 has an approval date and two lines, with quantities 10 and 2.5. Order
		// 770812 has no approval date, so the report must leave it out.
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33811, 'ZZ CIMENTO', 'ZZ CIMENTO'), (33812, 'ZZ AREIA', 'ZZ AREIA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50grupo) VALUES (33811, 1, 0, 'ZZI811', 33811, 0), (33812, 1, 0, 'ZZI812', 33812, 0)",
				"INSERT INTO Cb04 (cb04id, aa65, cb04num, cb04data, cb04compuser, cb04aprovdata) VALUES (33811, 1, 770811, '2098-02-01', 1, '2098-02-02'), "
				+ "(33812, 1, 770812, '2098-02-03', 1, NULL)",
				"INSERT INTO Cb041 (cb041id, cb04, ab50, cb041seq, cb041qt) VALUES (33811, 33811, 33811, 1, 10), (33812, 33811, 33812, 2, 2.5), (33813, 33812, 33811, 1, 8)");
	}

	@After
	public void limpa() throws Exception {
		// Lines go first, then orders, then items, then their descriptions, so each row is removed
		// before the rows it points to.
		executaSql("DELETE FROM Cb041 WHERE cb041id BETWEEN 33811 AND 33813",
				"DELETE FROM Cb04 WHERE cb04id IN (33811, 33812)",
				"DELETE FROM Ab50 WHERE ab50id IN (33811, 33812)",
				"DELETE FROM Aa50 WHERE aa50id IN (33811, 33812)");
	}

	@Test
	public void relatorioTemAsOrdensAprovadas() throws Exception {
		SCV2010 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV2010");
		try {
			ComboBox aprovacao = campo(tela, "cmbAprovacao");
			digitaESai(campo(tela, "txtDataInicial"), "01/01/2098");
			digitaESai(campo(tela, "txtDataFinal"), "31/12/2098");
			// getItemAt(2) needs a third entry, so this waits until the combo has loaded one.
			espera(() -> aprovacao.getItemCount() > 2);
			escolheNoCombo(tela, "cmbAprovacao", emEdt(() -> aprovacao.getItemAt(2)));
			faixa(tela, "controleAa30userInicial", "controleAa30userFinal", 1L);
			faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 33811L, 33812L);
			faixa(tela, "controleCb04numInicial", "controleCb04numFinal", 33811L, 33812L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("770811"));
			assertTrue(texto, texto.contains("ZZI811"));
			assertTrue(texto, texto.contains("ZZI812"));
			// This is the 2.5 quantity of order 770811's second line, printed with a decimal
			// comma.
			assertTrue(texto, texto.contains("2,50"));
			assertFalse(texto, texto.contains("770812"));
		} finally {
			// Closes the window on the event thread even when an assertion fails.
			emEdt(tela::dispose);
		}
	}
}
