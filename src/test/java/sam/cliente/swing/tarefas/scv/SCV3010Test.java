package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3010 (Aprovar Pedidos): MASTER, a sale order approver, approves a sale order, which SRF2001 then offers by its approval day; the search without a document type is refused. */
public class SCV3010Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, false);
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (75001, 1, 'PEDIDOVENDA', '1')");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
		executaSql("DELETE FROM Aa301 WHERE aa301id = 75001");
	}

	@Test
	public void aprovaPedido() throws Exception {
		aprova();
		assertEquals("ZZ APROVADO 75", valorSql("SELECT ea01obs3 FROM Ea01 WHERE ea01id = 75001 AND ea01aprovdata IS NOT NULL"));
	}

	/** The order approved today is offered by SRF2001 (Faturamento de Pedidos) with the approval period from today to today. */
	@Test
	public void aprovadoHojeNoFaturamentoDoSRF2001() throws Exception {
		aprova();
		sam.cliente.swing.tarefas.srf.SRF2001 faturamento = srfAbreFaturamento("ZZ75P", "2098-06-01", null);
		try {
			digitaData(faturamento, "txtDataInicialAprovacao", new java.util.Date());
			digitaData(faturamento, "txtDataFinalAprovacao", new java.util.Date());
			clica(campo(faturamento, "btnMostrarPedidosAvulsos"));
			Spread itens = campo(faturamento, "sprPedidos");
			espera(() -> itens.getRowCount() == 1);
		} finally {
			emEdt(faturamento::dispose);
		}
	}

	/** Approves ZZ75P's order 975001 of June 2098 as MASTER, the sale order approver, with the note ZZ APROVADO 75: one order approved. */
	private static void aprova() throws Exception {
		SCV3010 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3010");
		try {
			marca(tela, true, "rdoVenda");
			Spread usuarios = campo(tela, "sprUsuarios");
			espera(() -> usuarios.getRowCount() == 1);
			clicaLinha(usuarios, 0);
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			escreve(tela, "txtObs", "ZZ APROVADO 75");
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			clicaLinha(docs, 0);
			clica(campo(tela, "btnAprovar"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Pedidos Aprovados: 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipo() throws Exception {
		SCV3010 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3010");
		try {
			clica(campo(tela, "btnMostrar"));
			assertEquals("Necess\u00e1rio informar o tipo de documento.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01id = 75001 AND ea01aprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
