/*
 * Tests the item maintenance grid on items 30941 and 30942, rows this class does not insert.
 * Before the test all six of their flags are reset to 0. The test ticks Inativar on row 0 and
 * Disp. Venda on row 1, then saves with confirmation. It checks that only 30941 gets an ab50di
 * value and only 30942 gets ab50dispvenda 1.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0614 (Manutenção de Itens) opened from the menu: the items of the range are listed; one is inactivated and the other made available for sale. */
public class CGS0614Test extends ComComposicaoCgs {

	@Before
	public void prepara() throws Exception {
		executaSql("UPDATE Ab50 SET ab50movest = 0, ab50dispvenda = 0, ab50dispcompra = 0, ab50inv = 0, ab50itemterc = 0, ab50incentivo = 0 WHERE ab50id IN (30941, 30942)");
	}

	@Test
	public void gravaOsDadosDosItens() throws Exception {
		CGS0614 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0614");
		try {
			Spread itens = cgsMostraProdutos(tela);
			digitaNaCelula(itens, 0, "Inativar", Boolean.TRUE);
			digitaNaCelula(itens, 1, "Disp. Venda", Boolean.TRUE);
			clicaEConfirma(tela, "btnGravar");
			// These checks take grid row 0 to be 30941 and row 1 to be 30942, so they depend on
			// the order in which the grid lists the items.
			assertNotNull(valorSql("SELECT ab50di FROM Ab50 WHERE ab50id = 30941"));
			assertNull(valorSql("SELECT ab50di FROM Ab50 WHERE ab50id = 30942"));
			assertEquals("1", valorSql("SELECT ab50dispvenda FROM Ab50 WHERE ab50id = 30942"));
			assertEquals("0", valorSql("SELECT ab50dispvenda FROM Ab50 WHERE ab50id = 30941"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
