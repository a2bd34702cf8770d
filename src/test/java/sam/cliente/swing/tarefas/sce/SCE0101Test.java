/*
 * Opens SCE0101 straight on one inventory balance row and checks, on the Swing thread (emEdt),
 * what each field shows and that the menu offers no inclusion, change or deletion. The row is
 * inserted by this class's setup and refers to item, status and local 34001, which exist only
 * because JUnit 4 runs the inherited EstoqueTeste setup (which creates them) before this one.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCE0101 (Saldos de Inventário) opened from the menu on an inventory balance: it shows the item, status, local and quantities, and offers no inclusion, change or deletion. */
public class SCE0101Test extends EstoqueTeste {

	private SCE0101 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Bc01 (bc01id, aa65, bc01item, bc01stat, bc01local, bc01lote, bc01data, bc01saldo, bc01invent) "
				+ "VALUES (61010, 1, 34001, 34001, 34001, 'ZZLOTE61', '2098-03-31', 7, 6)");
	}

	/**
	 * JUnit 4 runs this before the inherited cleanup, so the balance row goes before the stock
	 * rows it refers to are deleted.
	 */
	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc01 WHERE bc01id = 61010");
	}

	@Test
	public void mostraOSaldoDeInventarioSemPermitirAlterar() throws Exception {
		tela = abreNoRegistro("sam.cliente.swing.tarefas.sce.SCE0101", 61010L);
		TextFieldNavegacao item = campo(tela, "nvgBc01item"), status = campo(tela, "nvgBc01stat"), local = campo(tela, "nvgBc01local");
		TextFieldDecimal saldo = campo(tela, "txtBc01saldo"), invent = campo(tela, "txtBc01invent");
		// Waiting for the item code shows the record has loaded; the other fields are read only
		// after that.
		espera(() -> "ZZSCE1".equals(item.getText()));
		assertEquals("ZZS", emEdt(status::getText));
		assertEquals("ZZL1", emEdt(local::getText));
		// compareTo, not equals, so a value such as 7.00 still matches 7, since BigDecimal equals
		// also compares scale.
		assertEquals(0, new java.math.BigDecimal(7).compareTo(emEdt(saldo::getValorDecimal)));
		assertEquals(0, new java.math.BigDecimal(6).compareTo(emEdt(invent::getValorDecimal)));
		assertEquals("ZZLOTE61", emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldString) campo(tela, "txtBc01lote")).getValorString()));
		assertFalse(emEdt(() -> tela.getMenu().isMenuNovoEnabled()));
		assertFalse(emEdt(() -> tela.getMenu().isMenuAlteraEnabled()));
		assertFalse(emEdt(() -> tela.getMenu().isMenuExcluirEnabled()));
	}
}
