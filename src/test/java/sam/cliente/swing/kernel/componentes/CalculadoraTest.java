/*
 * Checks the calculator opened from the CAS0402 register screen by clicking its keys and reading
 * the result field, using the Sessao helpers to open the screen, click and run code on the Swing
 * thread.
 */
package sam.cliente.swing.kernel.componentes;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import javax.swing.JButton;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.tarefas.cas.CAS0402;

/** The calculator of a register screen (menu "Calculadora" of CAS0402): 12 × 3 − 6 = 30, worked by its keys. */
public class CalculadoraTest {

	@Test
	public void calculaPelasTeclas() throws Exception {
		CAS0402 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			aciona(tela, "calculadoraAction");
			Calculadora calc = janela(Calculadora.class);
			// Digits and operators are keyed in order: 1, 2 give 12, × 3 gives 36, − 6 gives 30,
			// and = shows it.
			for (String tecla : new String[] {"btn1", "btn2", "btnMulti", "btn3", "btnSub", "btn6", "btnIgual"}) {
				JButton b = campo(calc, tecla);
				clica(b);
				emEdt(() -> {
				});
			}
			TextFieldDecimal valor = campo(calc, "txtValor");
			// compareTo ignores scale, so 30 and 30.00 both pass, where BigDecimal.equals would
			// not.
			assertEquals(0, new java.math.BigDecimal(30).compareTo(emEdt(() -> valor.getValorDecimal())));
			emEdt(calc::dispose);
		} finally {
			// Runs even when the assertion fails.
			emEdt(tela::dispose);
		}
	}
}
