/*
 * Runs one save, reload and delete cycle on the F600 withholding screen against the real database.
 * The test waits for the nature combo's six legends, picks the one starting with 03 and types the
 * amounts, CNPJ and revenue code. After saving it checks the stored row, returns to the last
 * record until the same CNPJ and nature show, then deletes it and waits for the row to disappear.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SGT1501 (Contribuição Retida na Fonte, F600) opened from the menu: a retention is saved with the nature picked from its legends, shown again and deleted. */
public class SGT1501Test {

	/**
	 * The CNPJ is the key both the assertions and the cleanup use to find the test's row.
	 */
	private static final String CNPJ = "16401000000191";

	@Rule
	public final ExternalResource limpeza = limpezaDoTeste(() -> executaSql("DELETE FROM ed31 WHERE ed31cnpj = '" + CNPJ + "'"));

	@Test
	public void gravaMostraEExcluiRetencao() throws Exception {
		SGT1501 tela = abreCarregada("sam.cliente.swing.tarefas.sgt.SGT1501");
		try {
			ComboBox nat = campo(tela, "cmbEd31indNat");
			TextFieldDecimal valor = campo(tela, "txtEd31valor");
			TextFieldDecimal bc = campo(tela, "txtEd31bc");
			TextFieldDecimal pis = campo(tela, "txtEd31pis");
			TextFieldDecimal cofins = campo(tela, "txtEd31cofins");
			TextFieldString cnpj = campo(tela, "txtEd31cnpj");
			TextFieldString rec = campo(tela, "txtEd31codReceita");
			// Picking a nature only after all six legends are loaded keeps the 03 choice from
			// missing.
			espera(() -> nat.getItemCount() == 6);
			// The legend starting with 03 is stored as ed31indnat 3.
			escolheComeco(campo(tela, "cmbEd31indNat"), "03");
			digitaESai(valor, "1000");
			digitaESai(bc, "1000");
			// Formatting 6.5 with the default locale gives the decimal separator the field
			// expects.
			digitaESai(pis, java.text.NumberFormat.getNumberInstance().format(6.5));
			digitaESai(cofins, "30");
			digitaESai(cnpj, CNPJ);
			digitaESai(rec, "5952");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed31 WHERE ed31cnpj = '" + CNPJ + "'") == 1);
			// ed31declarante 0 and a filled ed31data are expected even though neither is typed.
			assertEquals(1, contaSql("SELECT count(*) FROM ed31 WHERE ed31cnpj = '" + CNPJ + "' AND ed31indnat = 3 AND ed31valor = 1000 AND ed31cofins = 30 AND ed31codreceita = '5952' AND ed31declarante = 0 AND ed31data IS NOT NULL AND aa65 = 1"));

			voltaAoUltimo(tela);
			espera(() -> CNPJ.equals(cnpj.getValorString()) && nat.getSelectedItem() != null && nat.getSelectedItem().toString().startsWith("03"));
			aciona(tela, "excluirAction");
			// This answers the delete confirmation.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed31 WHERE ed31cnpj = '" + CNPJ + "'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
