/*
 * JUnit tests that drive the cheque screen SCF0105 through the shared Sessao helpers. `preenche`
 * types the bank data, value, status and number into named fields. One test saves the cheque and
 * reads the stored Da12 row back. The other checks the refusal message and that no row was
 * written. Account 'ZZ31001' keys the cleanup and every query, so the tests need no generated ids.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCF0105 (Cheques) opened from the menu: a cheque is saved with its bank data and status; a cheque of value zero is refused. */
public class SCF0105Test {

	/**
	 * Runs both before and after each test, so rows left by an earlier failed run or by this test
	 * never skew the counts.
	 */
	@Before
	@After
	public void limpa() throws Exception {
		entra();
		executaSql("DELETE FROM Da12 WHERE da12conta = 'ZZ31001'");
	}

	@Test
	public void gravaCheque() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.scf.SCF0105", (SCF0105 tela) -> preenche(tela, "150,50"), "SELECT COUNT(*) FROM Da12 WHERE da12conta = 'ZZ31001'");
		// The value is scaled by 100 to compare as a whole number: "150,50", typed with a decimal
		// comma, is stored as 150.50, which reads back as 15050.
		assertEquals(15050, sqlNumero("SELECT da12valor * 100 FROM Da12 WHERE da12conta = 'ZZ31001'"));
		assertEquals(2, sqlNumero("SELECT da12status FROM Da12 WHERE da12conta = 'ZZ31001'"));
		assertEquals(31001, sqlNumero("SELECT da12num FROM Da12 WHERE da12conta = 'ZZ31001'"));
	}

	@Test
	public void valorZeroERecusado() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.scf.SCF0105", (SCF0105 tela) -> preenche(tela, "0"));
		contemTodos(msg, "O valor deve ser maior que zero.");
		// A count of 0 shows the refusal happened before anything was written.
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da12 WHERE da12conta = 'ZZ31001'"));
	}

	private static void preenche(SCF0105 tela, String valor) throws Exception {
		TextFieldInteger num = campo(tela, "txtDa12num");
		digitaESai(campo(tela, "txtDa12banco"), "999");
		digitaESai(campo(tela, "txtDa12agencia"), "9999");
		digitaESai(campo(tela, "txtDa12conta"), "ZZ31001");
		digitaESai(campo(tela, "txtDa12valor"), valor);
		// The status combo item is picked by its leading text "2", which matches the status of 2
		// asserted after the save.
		escolheComeco(campo(tela, "cmbDa12status"), "2");
		digitaESai(num, "31001");
	}
}
