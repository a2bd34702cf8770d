/*
 * Exercises SCE0202, which moves stock between locals. prepara lists item ZZSCE1 (7 at ZZL1) and
 * sets exit Z8, entry Z9 and destination ZZL2. A transfer is expected to leave two Bc02 postings,
 * one exit and one entry. The production-order test closes that screen and reaches SCE0202 through
 * SPP0201 instead, with SPP data created and removed around it. A quantity above the balance must
 * be refused with the stock left unchanged.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SCE0202 (Transferência de Estoque) opened from the menu: part of a balance moves to another local, one exit and one entry posted at the
 * item's average cost; from a production order (SPP0201) the postings carry the order as their document. */
public class SCE0202Test extends EstoqueTeste {

	/**
	 * The screen opened from the menu by prepara, already filled in by it.
	 */
	private SCE0202 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0202");
		escreve(tela, "txtItem", "ZZSCE1");
		clica(campo(tela, "btnMostrarItens"));
		Spread spr = campo(tela, "sprItens");
		// One row is required before the codes are set, so the grid is loaded when a test types
		// into row 0.
		espera(() -> spr.getRowCount() == 1);
		navega(campo(tela, "nvgCodMovSaida"), "Z8");
		navega(campo(tela, "nvgCodMovEntrada"), "Z9");
		navega(campo(tela, "nvgLocalDestino"), "ZZL2");
	}

	@Test
	public void transfereParteDoSaldoParaOutroLocal() throws Exception {
		// The average cost is set to 2.5, so the cost of moving 4 is 4 × 2.5 = 10, which is
		// checked in bc02custo.
		executaSql("UPDATE Ab50 SET ab50pmatu = 2.5 WHERE ab50id = 34001");
		Spread spr = campo(tela, "sprItens");
		digitaNaCelula(spr, 0, "Qtde a Transf", new Decimal(4));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(0, new BigDecimal("3").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND ab19 = 34001"))));
		// 7 − 4 leaves 3 at local 34001, and 4 arrive at local 34002 (ZZL2).
		assertEquals(0, new BigDecimal("4").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND ab19 = 34002"))));
		// The count of 2 is the exit and the entry, each for 4 units at cost 10.
		assertEquals("2", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02qt = 4 AND bc02custo = 10"));
	}

	/** SPP0201's "Transferência de Estoque" on production order 52001 (type ZZDP): its product's balance moves with the order as the postings' document. */
	@Test
	public void transfereDaOrdemDeProducao() throws Exception {
		// The menu screen opened by prepara is closed because this test reaches SCE0202 through
		// the order instead.
		emEdt(tela::dispose);
		criaDadosSpp();
		try {
			// Gives the order's item 52001 a balance of 6 at local and status 34001, so there is
			// something to list.
			executaSql("INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (34010, 1, 52001, 34001, 34001, 6)");
			sam.cliente.swing.tarefas.spp.SPP0201 ordem = sppAbreDocumento();
			clica(campo(ordem, "btnTransferenciaEstoque"));
			SCE0202 transferencia = janela(SCE0202.class);
			// No item is typed here: the list comes from the order.
			clica(campo(transferencia, "btnMostrarItens"));
			Spread spr = campo(transferencia, "sprItens");
			espera(() -> spr.getRowCount() == 1);
			navega(campo(transferencia, "nvgCodMovSaida"), "Z8");
			navega(campo(transferencia, "nvgCodMovEntrada"), "Z9");
			navega(campo(transferencia, "nvgLocalDestino"), "ZZL2");
			// No quantity is typed before OK, yet the postings below expect bc02qt = 6, the whole
			// balance.
			clica(campo(transferencia, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			// Both postings carry the order as their document: type 52002 and number 52001.
			assertEquals("2", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 52001 AND bc02qt = 6 AND bc02tipo = 52002 AND bc02num = 52001"));
		} finally {
			// fechaJanelas runs before the deletes, and the item's Bc02 and Bc03 rows go before
			// the SPP data they refer to.
			fechaJanelas();
			executaSql("DELETE FROM Bc02 WHERE bc02item = 52001", "DELETE FROM Bc03 WHERE ab50 = 52001");
			apagaDadosSpp();
		}
	}

	@Test
	public void recusaQuantidadeMaiorQueOEstoque() throws Exception {
		Spread spr = campo(tela, "sprItens");
		// 8 is more than the 7 in stock at ZZL1.
		digitaNaCelula(spr, 0, "Qtde a Transf", new Decimal(8));
		clica(campo(tela, "btnOk"));
		assertEquals("A quantidade a transferir não pode ser maior que a quantidade em estoque.", respondeMensagem(0));
		// The balance stays at 7, so nothing was posted.
		assertEquals(0, new BigDecimal("7").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
	}
}
