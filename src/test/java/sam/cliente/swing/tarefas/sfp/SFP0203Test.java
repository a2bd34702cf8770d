/*
 * Saves and refuses salary-history records through the shared helpers salvaEConta and
 * mensagemAoSalvar, which take field names paired with values, then counts the fb06 rows.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SFP0203 (Histórico dos reajustes de salários) opened from the menu: a worker's salary adjustment is saved; one without its date is refused. */
public class SFP0203Test extends ComFolhaSFP {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sfp.SFP0203";

	@Test
	public void salva() throws Exception {
		salvaEConta(CLASSE, "SELECT count(*) FROM fb06 WHERE fb06trab = 36002 AND fb06anterior = 2000 AND fb06atual = 2200 AND fb06motivo = 'ZZ MERITO' AND fb06cc = 36001",
				"controleAb83Trab", 36002L, "controleAb20Ccusto", 36001L, "txtFb06Data", data("01/02/2091"), "txtFb06SAnterior", new sam.types.Decimal("2000"), "txtFb06SAtual", new sam.types.Decimal("2200"), "txtFb06Motivo", "ZZ MERITO");
	}

	@Test
	public void recusaInvalido() throws Exception {
		// The fields are the same as in the save but without the date and reason, and the message
		// names the missing date.
		assertEquals("Necessário informar a data.", mensagemAoSalvar(CLASSE,
				"controleAb83Trab", 36002L, "controleAb20Ccusto", 36001L, "txtFb06SAnterior", new sam.types.Decimal("2000"), "txtFb06SAtual", new sam.types.Decimal("2200")));
		// The refusal leaves no fb06 row for 36002.
		assertEquals(0, contaSql("SELECT count(*) FROM fb06 WHERE fb06trab = 36002"));
	}
}
