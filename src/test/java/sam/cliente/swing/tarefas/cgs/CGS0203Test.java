/*
 * Opens CGS0203 and chooses the layout combo's second item, and leaves the combo before saving. It
 * then expects Ab061 to hold 13 field rows under the Ab06 rows of layout 1, 5 of them with
 * register A170. limpa deletes those child rows before the Ab06 rows they belong to.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** CGS0203 (Alinhamento de Valores) opened from the menu: the layout's fields are listed and saved. */
public class CGS0203Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab061 WHERE ab061 IN (SELECT ab06id FROM Ab06 WHERE ab06layout = 1)");
		executaSql("DELETE FROM Ab06 WHERE ab06layout = 1");
	}

	@Test
	public void salva() throws Exception {
		CGS0203 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0203");
		try {
			ComboBox cmb = campo(tela, "cmbAb06layout");
			// The item at index 1 is read only once the combo holds more than one item.
			espera(() -> cmb.getItemCount() > 1);
			// The item is fetched on the event thread and then chosen by that same value.
			escolheNoCombo(tela, "cmbAb06layout", emEdt(() -> cmb.getItemAt(1)));
			// The focus leaves the combo before the save, so the screen has reacted to the chosen
			// layout by the time it saves.
			perdeFoco(cmb);
			aciona(tela, "salvarAction");
			esperaValorSql("13", "SELECT count(*) FROM Ab061 INNER JOIN Ab06 ON ab06id = ab061 WHERE ab06layout = 1");
			assertEquals("5", valorSql("SELECT count(*) FROM Ab061 INNER JOIN Ab06 ON ab06id = ab061 WHERE ab06layout = 1 AND ab061reg = 'A170'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
