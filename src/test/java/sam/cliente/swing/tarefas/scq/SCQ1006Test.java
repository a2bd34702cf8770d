/*
 * Exercises SCQ1006, which redistributes a closed fiche's direction. prepara seeds item 9914, a
 * local and a status, an entry bc02 of 10, fiche 99141 approved and closed, and its single bb102
 * direction of 10 at lot L1 and serial S1. novosDirecionamentos adds two new directions and
 * presses Fixar; one test then saves with a typed date, and the other expects a refusal.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SCQ1006 (Refazer Direcionamentos) opened from the menu: splits 9 of a closed fiche's direction of 10 into new ones (one to lot L2), the
 * rest of 1 staying, and moves the stock on the typed date; refuses a split larger than the direction.
 */
public class SCQ1006Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (9914, 'TESTE ITEM DIRECIONAMENTO')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9914, 1, 'ZZQ914', 9914, 0)",
				"INSERT INTO ab54 (ab54id, aa65, ab54codigo) VALUES (9914, 1, 'ZZS914')",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (9914, 1, 'ZZL914', 'TESTE LOCAL', 10)",
				"INSERT INTO bc02 (bc02id, aa65, bc02num, bc02item, bc02qt) VALUES (9914, 1, 9914, 9914, 10)");
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status, bb10scq, bb10dtaprovdata, bb10dtenc) "
				+ "VALUES (99141, 1, 99141, current_date, 9914, 10, 1, 9914, current_date, current_date)");
		// This single bb102 row is the direction the tests split, and its 10 units bound the
		// quantities typed.
		executaSql("INSERT INTO bb102 (bb102id, bb102, bb102stat, bb102local, bb102lote, bb102serie, bb102qt) VALUES (99141, 99141, 9914, 9914, 'L1', 'S1', 10)");
	}

	@After
	public void limpa() throws Exception {
		// bc03 is deleted by item because the save creates balances for it.
		executaSql("DELETE FROM bb102 WHERE bb102 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9914)",
				"DELETE FROM bb10 WHERE bb10item = 9914",
				"DELETE FROM bc02 WHERE bc02item = 9914", "DELETE FROM bc03 WHERE ab50 = 9914",
				"DELETE FROM ab19 WHERE ab19id = 9914",
				"DELETE FROM ab54 WHERE ab54id = 9914",
				"DELETE FROM ab50 WHERE ab50id = 9914",
				"DELETE FROM aa50 WHERE aa50id = 9914");
	}

	@Test
	public void divideODirecionamento() throws Exception {
		SCQ1006 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1006");
		try {
			novosDirecionamentos(tela, 4, 5);
			Spread atual = campo(tela, "sprDirecAtual");
			espera(() -> atual.getValueAt(0, "mapNovoDirec") != null);
			escreveData(tela, "txtData", "2099-03-10");
			String msg = clicaERespondeMensagens(tela, "btnGravar", 2)[1];
			assertTrue(msg, msg.contains("sucesso"));
			// 10 − 4 − 5 leaves 1 on the original row 99141. The new rows keep lot L1 for 5 and
			// take L2 for 4, all at the same local and status.
			assertEquals("1 1.00;2 L1 5.00;2 L2 4.00", valorSql("SELECT string_agg(CASE WHEN bb102id = 99141 THEN '1' ELSE '2 ' || bb102lote END || ' ' || round(bb102qt, 2), ';' "
					+ "ORDER BY bb102id <> 99141, bb102lote) FROM bb102 WHERE bb102 = 99141 AND bb102stat = 9914 AND bb102local = 9914"));
			// Lot L1 has no seeded balance, so moving 4 units to L2 leaves L1 at −4 and L2 at +4.
			assertEquals("L1 -4.00;L2 4.00", valorSql("SELECT string_agg(bc03lote || ' ' || round(bc03qtdatu, 2), ';' ORDER BY bc03lote) FROM bc03 WHERE ab50 = 9914 AND ab19 = 9914"));
			// Exactly four movements carry the typed date; the seeded entry has no date.
			assertEquals(4, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 9914 AND bc02data = '2099-03-10'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void divisaoMaiorQueOAtualERecusada() throws Exception {
		SCQ1006 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1006");
		try {
			// 4 + 7 = 11 exceeds the 10 of the direction, so Fixar answers with a message instead
			// of attaching the new directions.
			novosDirecionamentos(tela, 4, 7);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("não pode ser maior"));
			Spread atual = campo(tela, "sprDirecAtual");
			// Nothing is attached to the current row, and bb102 still holds only the original
			// direction.
			assertNull(atual.getValueAt(0, "mapNovoDirec"));
			assertEquals(1, contaSql("SELECT count(*) FROM bb102 WHERE bb102 = 99141"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Picks the fiche, selects its direction, adds two new directions (copied from it) of the quantities and fixes them. */
	private static void novosDirecionamentos(SCQ1006 tela, int qt1, int qt2) throws Exception {
		Spread atual = campo(tela, "sprDirecAtual");
		Spread novo = campo(tela, "sprNovoDirec");
		escolheId(tela, "controleBb10num", 99141L);
		espera(() -> atual.getRowCount() == 1);
		clicaLinha(atual, 0);
		// F5 is pressed twice with the selection cleared in between, which gives the two rows
		// waited for below.
		tecla(novo, java.awt.event.KeyEvent.VK_F5);
		tiraSelecao(novo);
		tecla(novo, java.awt.event.KeyEvent.VK_F5);
		espera(() -> novo.getRowCount() == 2);
		digitaNaCelula(novo, 0, "Quantidade", new Decimal(qt1));
		digitaNaCelula(novo, 1, "Quantidade", new Decimal(qt2));
		// Only row 0 changes lot; row 1 keeps the copied L1.
		digitaNaCelula(novo, 0, "Lote", "L2");
		clica((Button) campo(tela, "btnFixar"));
	}
}
