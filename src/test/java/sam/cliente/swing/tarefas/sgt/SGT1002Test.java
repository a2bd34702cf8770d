/*
 * Checks the obligations screen over ed21 for an obligation code seeded as ab19 row 16403. Both
 * tests open the screen through abreCarregadaComOpcoes with cmbEd21tipo and 3, then fill it
 * through preenche. Kind 0 is saved and its columns are checked. It is then reloaded with
 * voltaAoUltimo and deleted. Kind 1 is refused with a message that mentions UF, and nothing is
 * stored.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SGT1002 (Obrigações a Recolher) opened from the menu: an obligation of a period is saved, shown again and deleted; a substitution obligation without UF is refused. */
public class SGT1002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16403, 1, 'Z43', 'TESTE OBRIGACAO', 31)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ed21 WHERE ab19 = 16403");
		executaSql("DELETE FROM ab19 WHERE ab19id = 16403");
	}

	@Test
	public void gravaMostraEExcluiObrigacao() throws Exception {
		SGT1002 tela = abreCarregadaComOpcoes("sam.cliente.swing.tarefas.sgt.SGT1002", "cmbEd21tipo", 3);
		try {
			ComboBox tipo = campo(tela, "cmbEd21tipo");
			TextFieldString codrec = campo(tela, "txtEd21codrec");
			preenche(tela, 0);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed21 WHERE ab19 = 16403") == 1);
			// Each expected column traces back to preenche. Month index 2 becomes ed21mes 3 and
			// month index 1 becomes ed21mesref 2. The typed "150" becomes ed21valor 150, and
			// "1163" becomes ed21codrec. aa60 stays NULL because no field sets it.
			assertEquals(1, contaSql("SELECT count(*) FROM ed21 WHERE ab19 = 16403 AND ed21tipo = 0 AND ed21mes = 3 AND ed21ano = 2095 AND ed21mesref = 2 AND ed21anoref = 2095 AND ed21valor = 150 AND ed21codrec = '1163' AND aa60 IS NULL AND aa65 = 1"));

			voltaAoUltimo(tela);
			// The wait checks both the code field and the combo text starting with "0", so the
			// delete acts on the record just saved.
			espera(() -> "1163".equals(codrec.getValorString()) && tipo.getSelectedItem() != null && tipo.getSelectedItem().toString().startsWith("0"));
			aciona(tela, "excluirAction");
			// Answers the delete confirmation with the first option.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ed21 WHERE ab19 = 16403") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void substituicaoSemUFERecusada() throws Exception {
		SGT1002 tela = abreCarregadaComOpcoes("sam.cliente.swing.tarefas.sgt.SGT1002", "cmbEd21tipo", 3);
		try {
			preenche(tela, 1);
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			// The check only looks for "UF" in the message text, and the count of 0 shows the
			// refusal stored nothing.
			assertTrue(msg, msg.contains("UF"));
			assertEquals(0, contaSql("SELECT count(*) FROM ed21 WHERE ab19 = 16403"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Fills an obligation of 03/2095 (reference 02/2095) of obligation code Z43 with the given kind. */
	private static void preenche(SGT1002 tela, int kind) throws Exception {
		ComboBox tipo = campo(tela, "cmbEd21tipo");
		// GregorianCalendar months start at 0, so index 2 is March and index 1 is February; these
		// become ed21mes 3 and ed21mesref 2.
		digitaData(tela, "txtApuracao", new GregorianCalendar(2095, 2, 1).getTime());
		digitaData(tela, "txtReferencia", new GregorianCalendar(2095, 1, 1).getTime());
		// Runs on the EDT to pick the first combo item whose text starts with the kind's digit;
		// with kind 1 that is an item starting with "1". If no item matches, the text "tipo " plus
		// the kind is passed on instead.
		escolheNoCombo(tela, "cmbEd21tipo", emEdt(() -> {
			for (int i = 0; i < tipo.getItemCount(); i++) if (String.valueOf(tipo.getItemAt(i)).startsWith(String.valueOf(kind))) return tipo.getItemAt(i);
			return "tipo " + kind;
		}));
		// Id 16403 is the ab19 row that prepara inserts.
		escolheId(tela, "controleEd21codor", 16403L);
		digitaESai(campo(tela, "txtEd21valor"), "150");
		// Month index 3 puts the due date in April, after both the assessment and the reference
		// month.
		digitaData(tela, "txtEd21dtvcto", new GregorianCalendar(2095, 3, 10).getTime());
		digitaESai(campo(tela, "txtEd21codrec"), "1163");
	}
}
