/*
 * Seeds one approved 2091 budget (8981) of 1000 for cost centre 8981, with a single nature of
 * 1000. It also seeds a payment of 300 in March assigned to that cost centre, and an open document
 * of 200 for it falling due in May. The test lists budgets by start date, picks the budget to show
 * its natures and total, then presses Exibir to compare the budget with what was paid and what is
 * still open. All values are read on the event thread or after a wait on the grid.
 */
package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.vo.sco.Dd01;

/** SCO0301 (Consultar Orçamento) opened from the menu: the budgets of a start date are listed with their natures, and the budget of a cost centre is set against its paid entries and open documents. */
public class SCO0301Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome, ab20tipo) VALUES (8981, 1, 'ZZ981', 'TESTE CC CONSULTA', 0)",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8981, 1, 'ZY981', 'TESTE NAT CONSULTA', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES (8981, 1, 8981, '2091-01-01', '2091-12-31', 1000, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8981, 8981, 8981, 1000)",
				// a payment of 300 in the period, and an open document of 200 falling due in it
				"INSERT INTO da11 (da11id, aa65, da11data, da11hist, da11dc, da11valor) VALUES (8981, 1, '2091-03-01', 'PAGAMENTO TESTE', 1, 300)",
				"INSERT INTO da111 (da111id, da11, ab20, da111valor) VALUES (8981, 8981, 8981, 300)",
				"INSERT INTO da02 (da02id, aa65, da02descr, da02rp, da02dtvcton) VALUES (8981, 1, 'DOCUMENTO TESTE', 1, '2091-05-01')",
				"INSERT INTO da021 (da021id, da02, ab20, da021valor) VALUES (8981, 8981, 8981, 200)");
	}

	@After
	public void limpa() throws Exception {
		// Child rows go before their parents: document items before documents, payment items
		// before payments, budget items before budgets, then nature and cost centre.
		executaSql("DELETE FROM da021 WHERE da021id = 8981",
				"DELETE FROM da02 WHERE da02id = 8981",
				"DELETE FROM da111 WHERE da111id = 8981",
				"DELETE FROM da11 WHERE da11id = 8981",
				"DELETE FROM dd011 WHERE dd011id = 8981",
				"DELETE FROM dd01 WHERE dd01id = 8981",
				"DELETE FROM ab40 WHERE ab40id = 8981",
				"DELETE FROM ab20 WHERE ab20id = 8981");
	}

	@Test
	public void consultaOrcamentoNaturezasERealizado() throws Exception {
		SCO0301 tela = abreTarefa("sam.cliente.swing.tarefas.sco.SCO0301");
		try {
			TextFieldData inicio = campo(tela, "txtDtInicio");
			digitaESai(inicio, "01/01/2091");
			Spread orcamentos = campo(tela, "sprDd01s");
			clica((Button) campo(tela, "btnMostrar"));
			// Exactly one budget starts on 01/01/2091.
			espera(() -> orcamentos.getRowCount() == 1);
			// The "Instancia" cell holds the `Dd01` object itself, read on the event thread.
			Dd01 dd01 = emEdt(() -> (Dd01) orcamentos.getValueAt(0, "Instancia"));
			assertEquals(Long.valueOf(8981), dd01.getDd01id());

			// choosing the budget (a click on its row) lists its natures
			Spread naturezas = campo(tela, "sprDd011s");
			TextFieldDecimal total = campo(tela, "txtTotal");
			clicaLinha(orcamentos, 0);
			espera(() -> naturezas.getRowCount() == 1);
			// The total shown equals the single nature's 1000.
			assertEquals(1000, total.getValorDecimal().intValue());

			Spread financ = campo(tela, "sprFinanc");
			clica((Button) campo(tela, "btnExibir"));
			// Two rows: the seeded payment and the seeded open document.
			espera(() -> financ.getRowCount() == 2);
			TextFieldDecimal realizado = campo(tela, "txtRealizado");
			TextFieldDecimal empenhado = campo(tela, "txtEmpenhado");
			TextFieldDecimal disponivel = campo(tela, "txtDisponivel");
			// Traced: realised 300 from the payment, committed 200 from the open document, and
			// available 1000 − 300 − 200 = 500.
			assertEquals(300, (int) emEdt(() -> realizado.getValorDecimal().intValue()));
			assertEquals(200, (int) emEdt(() -> empenhado.getValorDecimal().intValue()));
			assertEquals(500, (int) emEdt(() -> disponivel.getValorDecimal().intValue()));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
