/*
 * Seeds three budgets for cost centre 8921, each with one item: 8921 (approved, first half of
 * 2096, 100), 8922 (unapproved, second half of 2096, 200) and 8923 (unapproved, 2095, 300). The
 * main test lists 2096, deletes what is listed and checks that the 2095 budget survives. The
 * second test presses Ok with nothing listed and checks that all three remain.
 */
package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCO0401 (Excluir Orçamento) opened from the menu: the budgets of the period, approved or not, are listed and deleted with their items. */
public class SCO0401Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sco.SCO0401";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8921, 1, 'ZZ821', 'TESTE CC EXCLUIR')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8921, 1, 'ZZ921', 'TESTE NAT EXCLUIR', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8921, 1, 8921, '2096-01-01', '2096-06-30', 100, 1), (8922, 1, 8921, '2096-07-01', '2096-12-31', 200, 0), (8923, 1, 8921, '2095-01-01', '2095-12-31', 300, 0)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8921, 8921, 8921, 100), (8922, 8922, 8921, 200), (8923, 8923, 8921, 300)");
	}

	@After
	public void limpa() throws Exception {
		// Items are deleted before the budgets they belong to.
		executaSql("DELETE FROM dd011 WHERE dd011id BETWEEN 8921 AND 8923",
				"DELETE FROM dd01 WHERE dd01id BETWEEN 8921 AND 8923",
				"DELETE FROM ab40 WHERE ab40id = 8921",
				"DELETE FROM ab20 WHERE ab20id = 8921");
	}

	@Test
	public void excluiOsOrcamentosDoPeriodo() throws Exception {
		SCO0401 tela = abreTarefa(CLASSE);
		try {
			periodo(tela, "txtPeriodoI", "txtPeriodoF", "2096-01-01", "2096-12-31");
			Spread spr = campo(tela, "sprDd01s");
			clica((Button) campo(tela, "btnMostrar"));
			// Both 2096 budgets are listed whether approved or not; 8923 lies outside the period.
			espera(() -> spr.getRowCount() == 2);
			// The "C. Custo" column shows the cost centre's code, not its id.
			assertEquals("ZZ821", emEdt(() -> spr.getValorString(0, "C. Custo")));
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Confirma exclusão do orçamento?", respondeMensagem(0));
			assertEquals("Exclusão de orçamentos realizada com sucesso.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM dd01 WHERE dd01id IN (8921, 8922)"));
			// Items of the deleted budgets are gone too.
			assertEquals(0, contaSql("SELECT count(*) FROM dd011 WHERE dd011id IN (8921, 8922)"));
			assertEquals(1, contaSql("SELECT count(*) FROM dd01 WHERE dd01id = 8923"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semOrcamentosNaoExclui() throws Exception {
		// Mostrar is not pressed, so Ok finds no listed budget.
		assertEquals("Nenhum orçamento foi selecionado para exclusão.", mensagemDoBotao(abreTarefa(CLASSE), "btnOk"));
		assertEquals(3, contaSql("SELECT count(*) FROM dd01 WHERE dd01id BETWEEN 8921 AND 8923"));
	}
}
