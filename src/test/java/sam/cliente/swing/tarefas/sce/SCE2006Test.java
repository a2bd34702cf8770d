/*
 * Saves a Bc22 correction through SCE2006 on its own data: prepara logs in, clears leftovers and
 * seeds item 64201. The test enters month/year, date and item, then types a positive 3 and a
 * negative 2 to get the refusal. It then sets the negative to 0, saves again and waits for the row
 * with qtpos 3.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCE2006 (Correção de Apontamento): a positive correction of an item's stock count is saved; both a positive and a negative quantity are refused. */
public class SCE2006Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (64201, 'ZZ PORCA 64', 'ZZ PORCA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50grupo, ab50codigo, ab50item, ab50umu) VALUES (64201, 1, 0, 0, 'ZZI6421S', 64201, 'UN')");
	}

	@After
	public void limpa() throws Exception {
		// Bc22 references the item through ab50, so it is deleted before Ab50, and Ab50 before
		// Aa50.
		executaSql("DELETE FROM Bc22 WHERE ab50 = 64201", "DELETE FROM Ab50 WHERE ab50id = 64201", "DELETE FROM Aa50 WHERE aa50id = 64201");
	}

	@Test
	public void salvaCorrecao() throws Exception {
		SCE2006 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2006");
		try {
			incluindo(tela);
			TextFieldData mesAno = campo(tela, "txtMesAno"), dataEst = campo(tela, "txtBc22dataest");
			TextFieldDecimal pos = campo(tela, "txtBc22qtpos"), neg = campo(tela, "txtBc22qtneg");
			marca(campo(tela, "pnlMps"), true, "rdoMaterial");
			digitaESai(mesAno, "05/2098");
			digitaESai(dataEst, "31/05/2098");
			escolheId(tela, "controleBc22item", 64201L);
			digitaESai(pos, "3");
			digitaESai(neg, "2");
			aciona(tela, "salvarAction");
			// Both quantities are non-zero here, which triggers this refusal.
			assertEquals("Só poderá existir ao menos uma quantidade de correção. Positiva ou Negativa.", respondeMensagem(0));
			// Zero in the negative field leaves only the positive quantity, and the second save is
			// accepted.
			digitaESai(neg, "0");
			aciona(tela, "salvarAction");
			// Month 5 and year 2098 both come from the single field 05/2098. bc22posse 0 and aa65
			// 1 are not typed in this test.
			espera(() -> contaSql("SELECT COUNT(*) FROM Bc22 WHERE ab50 = 64201 AND bc22mes = 5 AND bc22ano = 2098 AND bc22qtpos = 3 AND bc22posse = 0 AND aa65 = 1") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
