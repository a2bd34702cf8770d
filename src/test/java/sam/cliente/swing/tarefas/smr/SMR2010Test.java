/*
 * Drives the return screen and checks what a return writes: the stock movement, the item's average
 * cost, the supply's real quantity and the balance. prepara builds an order whose supply was
 * already requested, and limpa removes every row keyed 17941. abreComOrdem loads that order. The
 * first test returns 2 of the 3 used units. The second tries to return 4 and is refused.
 * colunaItemBc03 supplies the bc03 item column name, which both the cleanup and the balance check
 * use.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.types.Decimal;

/** SMR2010 (Devolver Insumos): the supplies requested for an order go back to stock (entry movement at their average cost) and their real quantity drops. */
public class SMR2010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first removes leftovers of an interrupted run before the fixed ids are reused.
		limpa();
		// The supply has forecast 5 and real 3 and is already requested (be2511sce 1). The item's
		// average cost ab50pmatu is 2. No bc03 row is inserted, so the balance checked later comes
		// only from the return. The movement code has ab59mov 0.
		executaSql("INSERT INTO ab54 (ab54id, aa65, ab54codigo) VALUES (17941, 1, 'Z41')",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (17941, 1, 'Z41', 'TESTE LOCAL DEVOL', 10)",
				"INSERT INTO ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (17941, 1, 'Z4', 'TESTE DEVOLUCAO', 0, 0, 0, 0, 0)",
				"INSERT INTO aa50 (aa50id, aa50na) VALUES (17941, 'TESTE INSUMO DEVOL')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu, ab50pmatu, ab50stat, ab50local) VALUES (17941, 1, 'ZD17941', 17941, 0, 'UN', 2, 17941, 17941)",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (17941, 1, 99841, '2098-05-01', 0, 'TESTE OS DEVOL')",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (17941, 17941, 1)",
				"INSERT INTO be2511 (be2511id, be251, ab50, be2511qtprev, be2511qtreal, be2511sce) VALUES (17941, 17941, 17941, 5, 3, 1)");
	}

	@After
	public void limpa() throws Exception {
		// The item column of bc03 is looked up at run time rather than named directly.
		executaSql("DELETE FROM bc03 WHERE " + colunaItemBc03() + " = 17941",
				"DELETE FROM bc02 WHERE bc02item = 17941",
				"DELETE FROM be2511 WHERE be2511id = 17941",
				"DELETE FROM be251 WHERE be251id = 17941",
				"DELETE FROM be25 WHERE be25id = 17941",
				"DELETE FROM ab50 WHERE ab50id = 17941",
				"DELETE FROM aa50 WHERE aa50id = 17941",
				"DELETE FROM ab59 WHERE ab59id = 17941",
				"DELETE FROM ab19 WHERE ab19id = 17941",
				"DELETE FROM ab54 WHERE ab54id = 17941");
	}

	/**
	 * Returns bc03item when information_schema lists that column on bc03, otherwise ab50, so the
	 * queries address the item by whichever column the database has.
	 */
	private static String colunaItemBc03() throws Exception {
		return valorSql("SELECT column_name FROM information_schema.columns WHERE table_name = 'bc03' AND column_name = 'bc03item'") != null ? "bc03item" : "ab50";
	}

	private static SMR2010 abreComOrdem() throws Exception {
		MenuPrincipal menu = entra();
		SMR2010 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2010");
		// As the user does: the order number is filled while its field has the focus, and leaving the field loads the supplies.
		espera(() -> tela.getFocusOwner() != null);
		Spread spr = campo(tela, "sprBe2511s");
		escolheId(tela, "controleBe25", 17941L);
		// Focus reaching the grid means the order field was left and the supplies are loading.
		esperaFoco(spr);
		espera(() -> spr.getRowCount() == 1);
		return tela;
	}

	@Test
	public void devolveInsumoAoEstoque() throws Exception {
		SMR2010 tela = abreComOrdem();
		try {
			Spread spr = campo(tela, "sprBe2511s");
			TextFieldData data = campo(tela, "txtData");
			// Returns 2 of the 3 units really used.
			digitaNaCelula(spr, 0, "Qtde Devolver", new Decimal(2));
			escolheId(tela, "controleAb59codigo", 17941L);
			digitaESai(data, "01/06/2098");
			clica((Button) campo(tela, "btnOk"));
			assertEquals("Confirma a devolução dos itens?", respondeMensagem(0));
			assertEquals("Devolução de itens efetuado com sucesso.", respondeMensagem(0));
			// at the item's average cost (2), which it keeps
			assertEquals(1, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 17941 AND bc02qt = 2 AND bc02mov = 0 AND bc02custo = 4"));
			assertEquals(2, sqlNumero("SELECT ab50pmatu FROM ab50 WHERE ab50id = 17941"));
			// The real quantity 3 minus the 2 returned leaves 1, and the requested flag stays 1.
			assertEquals(1, contaSql("SELECT count(*) FROM be2511 WHERE be2511id = 17941 AND be2511qtreal = 1 AND be2511sce = 1"));
			// the returned quantity enters the item's balance at its local and status
			assertEquals(2, sqlNumero("SELECT CAST(sum(bc03qtdatu) AS integer) FROM bc03 WHERE " + colunaItemBc03() + " = 17941 AND ab19 = 17941 AND ab54 = 17941"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void devolucaoMaiorQueRealAvisa() throws Exception {
		SMR2010 tela = abreComOrdem();
		try {
			Spread spr = campo(tela, "sprBe2511s");
			// 4 exceeds the real 3. No date is typed, yet this quantity warning is the one shown,
			// and nothing reaches bc02.
			digitaNaCelula(spr, 0, "Qtde Devolver", new Decimal(4));
			escolheId(tela, "controleAb59codigo", 17941L);
			clica((Button) campo(tela, "btnOk"));
			assertEquals("A quantidade a devolver não poder ser maior que a quantidade real.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 17941"));
		} finally {
			// Disposed on the event thread even when an assertion fails.
			emEdt(tela::dispose);
		}
	}
}
