/*
 * Drives the requisition screen as a user would, checking the stock movement, the supply row and
 * the balance written to the database. Each test starts from rows that prepara inserts under id
 * 70010 and that limpa deletes again. abreComOrdem brings both tests to the same point, with the
 * order loaded and its single supply selected. The first test requisitions that supply, and the
 * second presses OK without a movement code.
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

/** SMR2009 (Requisitar Insumos) opened from the menu: the forecast quantity of an order's supply leaves stock (exit movement) and becomes its real quantity; no movement code is refused. */
public class SMR2009Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning before inserting clears rows that an interrupted earlier run may have left, so
		// the fixed id 70010 does not collide.
		limpa();
		// Builds one order with one step and one supply, with forecast 3, real 0 and be2511sce 0.
		// Also adds the item, a bc03 balance of 7 tying the item to ab19 and ab54, and movement
		// code 70010 with ab59mov 1.
		executaSql("INSERT INTO ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (70010, 1, 'Z70', 1)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (70010, 1, 'Z70', 'TESTE LOCAL REQ', 10)",
				"INSERT INTO ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (70010, 1, 'Z7', 'TESTE REQUISICAO', 1, 0, 0, 0, 0)",
				"INSERT INTO aa50 (aa50id, aa50na) VALUES (70010, 'TESTE INSUMO REQ')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu, ab50pmatu) VALUES (70010, 1, 'ZR70010', 70010, 0, 'UN', 2)",
				"INSERT INTO bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (70010, 1, 70010, 70010, 70010, 7)",
				"INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr) VALUES (70010, 1, 70010, '2098-05-01', 0, 'TESTE OS REQ')",
				"INSERT INTO be251 (be251id, be25, be251seq) VALUES (70010, 70010, 1)",
				"INSERT INTO be2511 (be2511id, be251, ab50, be2511qtprev, be2511qtreal, be2511sce) VALUES (70010, 70010, 70010, 3, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Rows go in an order where each one is removed before the rows it points to: movements
		// and balances first, then supply, step and order, then the item and lookup rows.
		executaSql("DELETE FROM bc02 WHERE bc02item = 70010", "DELETE FROM bc03 WHERE ab50 = 70010", "DELETE FROM be2511 WHERE be2511id = 70010",
				"DELETE FROM be251 WHERE be251id = 70010", "DELETE FROM be25 WHERE be25id = 70010", "DELETE FROM ab50 WHERE ab50id = 70010",
				"DELETE FROM aa50 WHERE aa50id = 70010", "DELETE FROM ab59 WHERE ab59id = 70010", "DELETE FROM ab19 WHERE ab19id = 70010",
				"DELETE FROM ab54 WHERE ab54id = 70010");
	}

	private static SMR2009 abreComOrdem() throws Exception {
		SMR2009 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2009");
		// As the user does: the order number is filled while its field has the focus, and leaving the field loads the supplies.
		espera(() -> tela.getFocusOwner() != null);
		Spread spr = campo(tela, "sprBe2511s");
		escolheId(tela, "controleBe25", 70010L);
		// The grid gaining focus shows that the order field was left, which loads the supplies;
		// the next wait expects the one supply row.
		esperaFoco(spr);
		espera(() -> spr.getRowCount() == 1);
		// the supply is chosen: its stock balances show
		Spread saldos = campo(tela, "sprSaldos");
		// Selecting the supply fills the balance grid with the single bc03 row inserted above.
		clicaLinha(spr, 0);
		espera(() -> saldos.getRowCount() == 1);
		return tela;
	}

	@Test
	public void requisitaOInsumoDoEstoque() throws Exception {
		SMR2009 tela = abreComOrdem();
		try {
			TextFieldData data = campo(tela, "txtData");
			escolheId(tela, "controleAb59codigo", 70010L);
			digitaESai(data, "01/06/2098");
			clica((Button) campo(tela, "btnOk"));
			// Option 0 answers the confirmation first, then the success notice.
			assertEquals("Confirma a requisição de insumos?", respondeMensagem(0));
			assertEquals("Requisição de insumos efetuada com sucesso.", respondeMensagem(0));
			// The forecast 3 leaves stock as a movement with bc02mov 1, and the balance below
			// drops from 7 to 4.
			assertEquals(1, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 70010 AND bc02qt = 3 AND bc02mov = 1"));
			assertEquals(1, contaSql("SELECT count(*) FROM be2511 WHERE be2511id = 70010 AND be2511qtreal = 3 AND be2511sce = 1"));
			assertEquals(4, contaSql("SELECT CAST(bc03qtdatu AS integer) FROM bc03 WHERE bc03id = 70010"));
		} finally {
			// Disposed on the event thread in finally, so a failing assertion does not leave the
			// window open for the next test.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCodigoDeMovimentacaoAvisa() throws Exception {
		// No movement code is chosen, so the press stops at this warning and no bc02 row is
		// written.
		assertEquals("É necessário informar o código de movimentação.", mensagemDoBotao(abreComOrdem(), "btnOk"));
		assertEquals(0, contaSql("SELECT count(*) FROM bc02 WHERE bc02item = 70010"));
	}
}
