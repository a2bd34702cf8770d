/*
 * Exercises the budget screen end to end against the database through the shared session helpers.
 * Each test seeds cost centre 8901 and natures 8901/8902, works the screen the way a user would,
 * and checks the stored rows with SQL counts and sums. `prepara` calls `limpa` before inserting,
 * and `limpa` runs again after each test. `preenche` types the period and picks the seeded cost
 * centre for both the insert and the refusal cases. Every test disposes its screen on the event
 * thread in `finally`, so a failed assertion still closes the window.
 */
package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.types.Decimal;
import sam.vo.sco.Dd01;

/** SCO0101 (Orçamentos) opened from the menu: a budget of a cost centre with its natures is saved, an overlapping one refused, then deleted. */
public class SCO0101Test {

	/**
	 * Fully qualified name of the screen; `abreTarefa` and `abreIncluindo` receive the screen by
	 * this name rather than by constructing it.
	 */
	private static final String CLASSE = "sam.cliente.swing.tarefas.sco.SCO0101";

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleanup runs first so rows left by an aborted earlier run with the same fixed ids cannot
		// collide with the inserts below.
		limpa();
		// Both natures carry `ab40sco` = 1; the first test expects exactly these two rows after
		// pressing Carregar with `rdoTodas` marked.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8901, 1, 'ZZ801', 'TESTE CC ORCAMENTO')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8901, 1, 'ZZ801', 'TESTE NATUREZA UM', 1)",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8902, 1, 'ZZ802', 'TESTE NATUREZA DOIS', 1)");
	}

	@After
	public void limpa() throws Exception {
		// Children are deleted before the rows they point to: items, then budgets, then natures
		// and cost centre. Items are matched by nature because the first test's budget id is
		// chosen by the screen, not by the test.
		executaSql("DELETE FROM dd011 WHERE ab40 IN (8901, 8902)",
				"DELETE FROM dd01 WHERE dd01cc = 8901",
				"DELETE FROM ab40 WHERE ab40id IN (8901, 8902)",
				"DELETE FROM ab20 WHERE ab20id = 8901");
	}

	@Test
	public void salvaComNaturezasRecusaSobrepostoEExclui() throws Exception {
		MenuPrincipal menu = entra();
		SCO0101 tela = abreTarefa(CLASSE);
		try {
			// Waits until the screen is ready either to start an insert (Novo enabled) or is
			// already inserting.
			espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			incluindo(tela);
			preenche(tela, data("01/01/2099"), data("31/12/2099"));
			marca(tela, true, "rdoTodas");
			Spread spr = campo(tela, "sprDd011s");
			clica((Button) campo(tela, "btnCarregar"));
			// The grid is polled until the two seeded natures are loaded, before any cell is
			// typed.
			espera(() -> spr.getRowCount() == 2);
			digitaNaCelula(spr, 0, "Valor", new Decimal(100));
			digitaNaCelula(spr, 1, "Valor", new Decimal(250));
			aciona(tela, "salvarAction");
			// The save is awaited by polling the count. The checks that follow trace 100 + 250 =
			// 350 both as the item sum and as the header value, and a new budget is stored
			// unapproved (`dd01aprov` 0).
			espera(() -> contaSql("SELECT count(*) FROM dd01 WHERE dd01cc = 8901") == 1);
			assertEquals(2, contaSql("SELECT count(*) FROM dd011 WHERE ab40 IN (8901, 8902)"));
			assertEquals(350, sqlNumero("SELECT sum(dd011valor) FROM dd011 WHERE ab40 IN (8901, 8902)"));
			assertEquals(350, sqlNumero("SELECT dd01valor FROM dd01 WHERE dd01cc = 8901"));
			assertEquals(0, sqlNumero("SELECT dd01aprov FROM dd01 WHERE dd01cc = 8901"));

			// A second budget of the same cost centre in an overlapping period is refused.
			incluindo(tela);
			// June 2099 lies inside the 01/01–31/12/2099 budget just saved for the same cost
			// centre, so the periods overlap.
			preenche(tela, data("01/06/2099"), data("30/06/2099"));
			aciona(tela, "salvarAction");
			// Answers the dialog with option 0 and returns its text.
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Já existe orçamento"));
			assertEquals(1, contaSql("SELECT count(*) FROM dd01 WHERE dd01cc = 8901"));

			// The refused insert is cancelled so the screen leaves INCLUINDO before navigating.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			// The delete relies on the last record being the budget of cost centre 8901; the wait
			// makes sure it is the one loaded.
			espera(() -> tela.getRegistro() != null && ((Dd01) tela.getRegistro()).getAb20() != null
					&& Long.valueOf(8901).equals(((Dd01) tela.getRegistro()).getAb20().getAb20id()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM dd01 WHERE dd01cc = 8901") == 0);
			// Deleting the budget also removes its two items.
			assertEquals(0, contaSql("SELECT count(*) FROM dd011 WHERE ab40 IN (8901, 8902)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Altering a budget's end date without pressing Carregar keeps its natures. */
	@Test
	public void alteraSemCarregarMantemNaturezas() throws Exception {
		// Budget 8911 is seeded directly with items of 100 and 250, summing to its header value of
		// 350.
		executaSql("INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES (8911, 1, 8901, '2099-01-01', '2099-12-31', 350, 0)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8911, 8911, 8901, 100), (8912, 8911, 8902, 250)");
		SCO0101 tela = abreTarefa(CLASSE);
		try {
			voltaAoUltimo(tela);
			espera(() -> tela.getRegistro() != null && Long.valueOf(8911).equals(((Dd01) tela.getRegistro()).getDd01id()));
			alterando(tela);
			TextFieldData dtf = campo(tela, "txtDd01dtf");
			// Moves the end date from 31/12/2099 to 30/11/2099; Carregar is not pressed.
			digitaESai(dtf, "30/11/2099");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dd01 WHERE dd01id = 8911 AND dd01dtf = '2099-11-30'") == 1);
			// Both seeded items survive the change.
			assertEquals(2, contaSql("SELECT count(*) FROM dd011 WHERE dd011 = 8911"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoERecusado() throws Exception {
		SCO0101 tela = abreIncluindo(CLASSE);
		try {
			// The start date comes after the end date.
			preenche(tela, data("31/12/2099"), data("01/01/2099"));
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("data inicial"));
			// Nothing is stored for the cost centre.
			assertEquals(0, contaSql("SELECT count(*) FROM dd01 WHERE dd01cc = 8901"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCO0101 tela, Date inicio, Date fim) throws Exception {
		TextFieldData dti = campo(tela, "txtDd01dti");
		TextFieldData dtf = campo(tela, "txtDd01dtf");
		// Dates are formatted with each field's own `SimpleDateFormat`, so the typed text matches
		// whatever pattern the field expects.
		digitaESai(dti, dti.getTextField().getSimpleDateFormat().format(inicio));
		digitaESai(dtf, dtf.getTextField().getSimpleDateFormat().format(fim));
		escolheId(tela, "controleDd01cc", 8901L);
	}
}
