/*
 * Saves a Bc21 line through SCE2004 on its own data, without EstoqueTeste. prepara logs in, clears
 * leftovers and seeds item 64211 (Aa50 and Ab50) and group ZZ64, which shares that id. The test
 * first saves without a group to get the refusal, then picks the group and saves again, waiting
 * for the stored row.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCE2004 (Manutenção do Registro de Inventário): an item of an inventory group is saved with its period and values; no group is refused. */
public class SCE2004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Calling limpa here removes rows under the fixed id 64211 left by an interrupted run, so
		// the inserts below do not clash.
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (64211, 'ZZ ARRUELA 64', 'ZZ ARRUELA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50grupo, ab50codigo, ab50item, ab50umu) VALUES (64211, 1, 0, 0, 'ZZI6421A', 64211, 'UN')",
				"INSERT INTO Bc20 (bc20id, aa65, bc20codigo, bc20descr, bc20posse) VALUES (64211, 1, 'ZZ64', 'ZZ GRUPO INVENTARIO 64', 0)");
	}

	@After
	public void limpa() throws Exception {
		// Bc21 references both item and group, so it goes first; Ab50 goes before Aa50.
		executaSql("DELETE FROM Bc21 WHERE bc21item = 64211", "DELETE FROM Bc20 WHERE bc20id = 64211", "DELETE FROM Ab50 WHERE ab50id = 64211", "DELETE FROM Aa50 WHERE aa50id = 64211");
	}

	@Test
	public void salvaItemDoInventario() throws Exception {
		SCE2004 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE2004");
		try {
			incluindo(tela);
			TextFieldInteger ano = campo(tela, "txtBc21ano"), mes = campo(tela, "txtBc21mes");
			TextFieldDecimal qtd = campo(tela, "txtBc21qtd"), unit = campo(tela, "txtBc21unit"), total = campo(tela, "txtBc21total");
			digitaESai(ano, "2098");
			digitaESai(mes, "5");
			marca(campo(tela, "pnlMps"), true, "rdoMaterial");
			escolheId(tela, "controleBc21item", 64211L);
			// Formatted with the default locale, so 2.5 is typed with that locale's decimal
			// separator.
			digitaESai(unit, java.text.NumberFormat.getNumberInstance().format(2.5));
			digitaESai(qtd, "4");
			// 4 × 2,5 = 10, and the final query checks quantity 4 and total 10.
			digitaESai(total, "10");
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o grupo de inventário.", respondeMensagem(0));
			// The same id 64211 is used for the group, as seeded in prepara.
			escolheId(tela, "controleBc21grupo", 64211L);
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT COUNT(*) FROM Bc21 WHERE bc21item = 64211 AND bc21grupo = 64211 AND bc21ano = 2098 AND bc21mes = 5 AND bc21qtd = 4 AND bc21total = 10") == 1);
		} finally {
			// dispose runs on the Swing thread even when an assertion fails.
			emEdt(tela::dispose);
		}
	}
}
