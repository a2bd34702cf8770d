/*
 * Checks deleting supply orders from the list screen. prepara seeds order 33911 with a line and a
 * Cb021 row tied to it, and order 33912 with no line. abre types a limit date covering both, shows
 * the list and waits for at least two rows. One test deletes 33911 and checks that 33912 survives
 * and the Cb021 quantities move back. The other clicks delete with nothing selected and checks
 * that both orders remain.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV1002 (Excluir Ordem de Suprimento) opened from the menu: the selected order is deleted and its request line gets the quantity back as not authorized. */
public class SCV1002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Both orders fall before the limit date typed in abre, so both are listed.
		executaSql("INSERT INTO Cb03 (cb03id, aa65, cb03num, cb03data, cb03status) VALUES (33911, 1, 990011, '2098-01-10', 2), (33912, 1, 990012, '2098-01-11', 1)",
				"INSERT INTO Cb031 (cb031id, cb031, cb031qt) VALUES (33911, 33911, 5)",
				"INSERT INTO Cb02 (cb02id, aa65, cb02num, cb02data, cb02status) VALUES (33911, 1, 990011, '2098-01-05', 1)",
				"INSERT INTO Cb021 (cb021id, cb02, cb021qt, cb021qtos, cb021qtna, cb03) VALUES (33911, 33911, 5, 5, 0, 33911)");
	}

	@After
	public void limpa() throws Exception {
		// Rows naming an order or a header are deleted before that order or header.
		executaSql("DELETE FROM Cb021 WHERE cb021id = 33911",
				"DELETE FROM Cb02 WHERE cb02id = 33911",
				"DELETE FROM Cb031 WHERE cb031 IN (33911, 33912)",
				"DELETE FROM Cb03 WHERE cb03id IN (33911, 33912)");
	}

	private SCV1002 abre() throws Exception {
		SCV1002 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV1002");
		digitaESai(campo(tela, "txtDataLimite"), "31/01/2098");
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprOS");
		// The check is >= 2 rather than == 2 because the list may also hold orders that were not
		// seeded here.
		espera(() -> spr.getRowCount() >= 2);
		return tela;
	}

	@Test
	public void excluiAOrdemSelecionada() throws Exception {
		SCV1002 tela = abre();
		try {
			Spread spr = campo(tela, "sprOS");
			// The row is looked up by its number on the event thread, since its position in the
			// list is not fixed; the lookup gives -1 when the number is absent.
			clicaLinha(spr, emEdt(() -> {
				for (int i = 0; i < spr.getRowCount(); i++) {
					if (Integer.valueOf(990011).equals(spr.getValueAt(i, "Número"))) return i;
				}
				return -1;
			}));
			clica((Button) campo(tela, "btnExcluir"));
			// The first message, the confirmation, is answered with option 0 and its text is not
			// checked.
			respondeMensagem(0);
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT cb03id FROM Cb03 WHERE cb03id IN (33911, 33912) ORDER BY cb03id");
				assertTrue(rs.next());
				// Only 33912 is left, as the first row of the ordered query.
				assertEquals(33912, rs.getLong(1));
				rs = c.createStatement().executeQuery("SELECT cb021qtna, cb021qtos, cb03 FROM Cb021 WHERE cb021id = 33911");
				assertTrue(rs.next());
				// compareTo is used instead of equals, so the returned decimal's scale does not
				// matter. The 5 moves back to cb021qtna, cb021qtos becomes 0 and cb03 becomes
				// null.
				assertEquals(0, rs.getBigDecimal(1).compareTo(new java.math.BigDecimal(5)));
				assertEquals(0, rs.getBigDecimal(2).signum());
				assertEquals(null, rs.getObject(3));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semSelecaoNadaEExcluido() throws Exception {
		SCV1002 tela = abre();
		try {
			clica((Button) campo(tela, "btnExcluir"));
			respondeMensagem(0);
			assertEquals("Nenhuma Ordem de Suprimento foi selecionada para exclusão.", respondeMensagem(0));
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM Cb03 WHERE cb03id IN (33911, 33912)");
				rs.next();
				// Both orders are still there, because nothing was selected.
				assertEquals(2, rs.getInt(1));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}
}
