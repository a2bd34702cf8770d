/*
 * Seeds approved budget 8951 for 2095 with natures of 100 and 200 (header 300), plus an initial
 * movement of 100 on item 8951. `abre` brings the screen to that budget. The first test adds a
 * supplement of 50 to the first nature and checks the three tables and the movement grid's order.
 * The second test changes the end date without a history and checks that nothing is stored. Each
 * press of Gravar answers two dialogs in turn: the first is dismissed with option 0, and the
 * second carries the outcome.
 */
package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCO0201 (Alterar Orçamento) opened from the menu: a supplement to a nature of an approved budget is saved as a movement and raises the values; a change without history is refused. */
public class SCO0201Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8951, 1, 'ZZ951', 'TESTE CC ALTERAR')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8951, 1, 'ZZ9510001', 'TESTE NAT UM', 1), (8952, 1, 'ZZ9510002', 'TESTE NAT DOIS', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES (8951, 1, 8951, '2095-01-01', '2095-12-31', 300, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8951, 8951, 8951, 100), (8952, 8951, 8952, 200)",
				"INSERT INTO dd0111 (dd0111id, dd0111, dd0111data, dd0111hist, dd0111user, dd0111valor) VALUES (8951, 8951, '2095-01-01', 'VALOR INICIAL TESTE', 'MASTER', 100)");
	}

	@After
	public void limpa() throws Exception {
		// The movement delete selects by budget through a subquery, so movements the screen writes
		// on either item are removed. It runs before the items it refers to are deleted.
		executaSql("DELETE FROM dd0111 WHERE dd0111 IN (SELECT dd011id FROM dd011 WHERE dd011 = 8951)",
				"DELETE FROM dd012 WHERE dd012 = 8951",
				"DELETE FROM dd011 WHERE dd011 = 8951",
				"DELETE FROM dd01 WHERE dd01id = 8951",
				"DELETE FROM ab40 WHERE ab40id IN (8951, 8952)",
				"DELETE FROM ab20 WHERE ab20id = 8951");
	}

	@Test
	public void suplementaNaturezaEGravaMovimento() throws Exception {
		SCO0201 tela = abre();
		try {
			Spread spr = campo(tela, "sprMovimentacoes");
			clica((Button) campo(tela, "btnMostrar"));
			// Before the supplement, the grid holds only the seeded initial movement.
			espera(() -> historicos(spr).equals("VALOR INICIAL TESTE|"));

			TextArea hist = campo(tela, "txtHistorico");
			TextFieldDecimal valor = campo(tela, "txtValor");
			digitaESai(hist, "SUPLEMENTO DE TESTE");
			digitaESai(valor, "50");
			clica((Button) campo(tela, "btnGravar"));
			// The first dialog is answered and its text ignored; the second holds the result.
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			// Traced values: item 100 + 50 = 150, budget 300 + 50 = 350, and a new movement of 50
			// carrying the typed history.
			assertEquals(150, sqlNumero("SELECT dd011valor FROM dd011 WHERE dd011id = 8951"));
			assertEquals(350, sqlNumero("SELECT dd01valor FROM dd01 WHERE dd01id = 8951"));
			assertEquals(50, sqlNumero("SELECT dd0111valor FROM dd0111 WHERE dd0111 = 8951 AND dd0111hist = 'SUPLEMENTO DE TESTE'"));

			clica((Button) campo(tela, "btnMostrar"));
			// by date: today's supplement comes before the 2095 initial value
			espera(() -> historicos(spr).equals("SUPLEMENTO DE TESTE|VALOR INICIAL TESTE|"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void alteracaoSemHistoricoERecusada() throws Exception {
		SCO0201 tela = abre();
		try {
			// Switches to a period change and types a new end date of 30/06/2095 with the history
			// left empty.
			marca(tela, true, "rdoPeriodo");
			digitaESai(campo(tela, "txtPeriodo"), "30/06/2095");
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("histórico"));
			// No budget movement is written, and the end date stays 31/12/2095.
			assertEquals(0, contaSql("SELECT count(*) FROM dd012 WHERE dd012 = 8951"));
			assertEquals(1, contaSql("SELECT count(*) FROM dd01 WHERE dd01id = 8951 AND dd01dtf = '2095-12-31'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen, picks cost centre ZZ951 and its nature ZZ9510001, types the start 01/01/2095 and leaves the field: the approved budget shows. */
	private static SCO0201 abre() throws Exception {
		SCO0201 tela = abreTarefa("sam.cliente.swing.tarefas.sco.SCO0201");
		TextFieldData inicio = campo(tela, "txtDtInicio");
		escolheId(tela, "controleAb20", 8951L);
		escolheId(tela, "controleAb40", 8951L);
		digitaESai(inicio, "01/01/2095");
		TextFieldData fim = campo(tela, "txtDtFim");
		// The end date is filled by the screen, not the test; waiting for it ensures the budget
		// was found before a test continues.
		espera(() -> fim.getValorDate() != null);
		return tela;
	}

	/** The histories listed in the grid (espera runs its condition on the event thread). */
	private static String historicos(Spread spr) {
		StringBuilder sb = new StringBuilder();
		// Columns are read by their title; each history is followed by '|', so an empty grid
		// yields "".
		for (int i = 0; i < spr.getRowCount(); i++) sb.append(spr.getValueAt(i, "Histórico")).append('|');
		return sb.toString();
	}
}
