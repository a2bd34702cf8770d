/*
 * Seeds cost centre 8931 with one nature and three budgets: 8931 (first half of 2094, 150,
 * unapproved, with an item of 150), 8932 (second half of 2094, 400, unapproved, with no item) and
 * 8933 (2093, 300, already approved). The main test lists 2093–2094, approves the listed budgets
 * and checks where each value was written. The second test presses Aprovar with nothing listed.
 * `limpa` runs both before seeding and after each test.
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
import sam.cliente.swing.kernel.componentes.text.TextArea;

/** SCO0102 (Aprovar Orçamento) opened from the menu: the unapproved budgets of the period are approved and their values written as movements. */
public class SCO0102Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sco.SCO0102";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8931, 1, 'ZZ831', 'TESTE CC APROVAR')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8931, 1, 'ZZ931', 'TESTE NAT APROVAR', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8931, 1, 8931, '2094-01-01', '2094-06-30', 150, 0), (8932, 1, 8931, '2094-07-01', '2094-12-31', 400, 0), (8933, 1, 8931, '2093-01-01', '2093-12-31', 300, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8931, 8931, 8931, 150)");
	}

	@After
	public void limpa() throws Exception {
		// Movement rows are removed before the items and budgets they refer to.
		executaSql("DELETE FROM dd0111 WHERE dd0111 = 8931",
				"DELETE FROM dd012 WHERE dd012 BETWEEN 8931 AND 8933",
				"DELETE FROM dd011 WHERE dd011id = 8931",
				"DELETE FROM dd01 WHERE dd01id BETWEEN 8931 AND 8933",
				"DELETE FROM ab40 WHERE ab40id = 8931",
				"DELETE FROM ab20 WHERE ab20id = 8931");
	}

	@Test
	public void aprovaOsOrcamentosDoPeriodo() throws Exception {
		SCO0102 tela = abreTarefa(CLASSE);
		try {
			// The period covers all three budgets; the wait for 2 rows below shows that the
			// approved 8931… rather, the already approved 8933 is left out of the list.
			periodo(tela, "txtPeriodoI", "txtPeriodoF", "2093-01-01", "2094-12-31");
			TextFieldData data = campo(tela, "txtDd0111data");
			TextArea hist = campo(tela, "txtDd0111hist");
			// Typed as 20/12/2093 and checked below as `dd0111data` '2093-12-20'.
			digitaESai(data, "20/12/2093");
			digitaESai(hist, "APROVACAO TESTE");
			Spread spr = campo(tela, "sprDd01s");
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> spr.getRowCount() == 2);
			clica((Button) campo(tela, "btnAprovar"));
			assertEquals("Confirma aprovação do orçamento?", respondeMensagem(0));
			assertEquals("Aprovação do orçamento realizada com sucesso.", respondeMensagem(0));
			// Budget 8931, which has an item, gets its 150 as a `dd0111` movement on that item.
			// Budget 8932, which has no item, gets its 400 as a `dd012` movement on the budget
			// itself. Neither 8931 nor the previously approved 8933 gets a `dd012` row.
			assertEquals(2, contaSql("SELECT count(*) FROM dd01 WHERE dd01id IN (8931, 8932) AND dd01aprov = 1"));
			assertEquals(150, sqlNumero("SELECT dd0111valor FROM dd0111 WHERE dd0111 = 8931 AND dd0111hist = 'APROVACAO TESTE' AND dd0111data = '2093-12-20'"));
			assertEquals(400, sqlNumero("SELECT dd012valor FROM dd012 WHERE dd012 = 8932 AND dd012hist = 'APROVACAO TESTE'"));
			assertEquals(0, contaSql("SELECT count(*) FROM dd012 WHERE dd012 IN (8931, 8933)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semOrcamentosNaoAprova() throws Exception {
		// Mostrar is never pressed, so the grid is empty when Aprovar is clicked.
		assertEquals("Nenhum orçamento foi selecionado para aprovação.", mensagemDoBotao(abreTarefa(CLASSE), "btnAprovar"));
		assertEquals(0, contaSql("SELECT count(*) FROM dd01 WHERE dd01id IN (8931, 8932) AND dd01aprov = 1"));
	}
}
