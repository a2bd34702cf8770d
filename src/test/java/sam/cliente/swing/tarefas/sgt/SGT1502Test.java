/*
 * Runs one save, reload and delete cycle on the F700 deduction screen against the real database.
 * The test waits for the origin combo's five legends, picks the one starting with 03 and types
 * March 2095 with the amounts and CNPJ. After saving it checks the row, reloads the last record
 * until the same CNPJ and origin show, then deletes it and waits until no row has that CNPJ.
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

/** SGT1502 (Deduções Diversas, F700) opened from the menu: a deduction of a month is saved with the origin picked from its legends, shown again and deleted. */
public class SGT1502Test {

	/**
	 * The cleanup and every count find the test's row by this CNPJ.
	 */
	private static final String CNPJ = "16401000000191";

	@Rule
	public final ExternalResource limpeza = limpezaDoTeste(() -> executaSql("DELETE FROM ed32 WHERE ed32cnpj = '" + CNPJ + "'"));

	@Test
	public void gravaMostraEExcluiDeducao() throws Exception {
		SGT1502 tela = abreCarregada("sam.cliente.swing.tarefas.sgt.SGT1502");
		try {
			ComboBox nat = campo(tela, "cmbEd32origem");
			TextFieldDecimal bc = campo(tela, "txtEd32bc");
			TextFieldDecimal pis = campo(tela, "txtEd32pis");
			TextFieldDecimal cofins = campo(tela, "txtEd32cofins");
			TextFieldString cnpj = campo(tela, "txtEd32cnpj");
			// The wait lets all five legends load before one is picked.
			espera(() -> nat.getItemCount() == 5);
			escolheComeco(campo(tela, "cmbEd32origem"), "03");
			// Month index 2 is March, so the row must hold ed32mes 3 and ed32ano 2095.
			digitaData(tela, "txtPeriodo", new java.util.GregorianCalendar(2095, 2, 1).getTime());
			digitaESai(bc, "1000");
			// 6.5 is formatted with the default locale so the field receives its own decimal
			// separator.
			digitaESai(pis, java.text.NumberFormat.getNumberInstance().format(6.5));
			digitaESai(cofins, "30");
			digitaESai(cnpj, CNPJ);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed32 WHERE ed32cnpj = '" + CNPJ + "'") == 1);
			// ed32cumulativa 0 is expected even though the test never sets it.
			assertEquals(1, contaSql("SELECT count(*) FROM ed32 WHERE ed32cnpj = '" + CNPJ + "' AND ed32origem = 3 AND ed32mes = 3 AND ed32ano = 2095 AND ed32bc = 1000 AND ed32cofins = 30 AND ed32cumulativa = 0 AND aa65 = 1"));

			voltaAoUltimo(tela);
			espera(() -> CNPJ.equals(cnpj.getValorString()) && nat.getSelectedItem() != null && nat.getSelectedItem().toString().startsWith("03"));
			aciona(tela, "excluirAction");
			// This answers the delete confirmation.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed32 WHERE ed32cnpj = '" + CNPJ + "'") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
