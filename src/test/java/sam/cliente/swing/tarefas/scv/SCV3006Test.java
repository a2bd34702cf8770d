package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCV3006 (Painel de Pedidos): the panel lists the partly served sale order of the filters and opens the partial delivery adjustment (SCV3005) with it;
 * approving an order that is already approved is refused.
 */
public class SCV3006Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(1, true);
		executaSql("UPDATE Ea01 SET ea01dtdesbloq = '2098-06-02' WHERE ea01id = 75001");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
	}

	private Spread mostraPedido(SCV3006 tela) throws Exception {
		faixa(tela, "controleAb15Ini", "controleAb15Fin", 75001L);
		periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-06-01", "2098-06-30");
		clica(campo(tela, "btnMostrar"));
		Spread pedidos = campo(tela, "sprPedidos");
		espera(() -> pedidos.getRowCount() == 1);
		clicaLinha(pedidos, 0);
		return pedidos;
	}

	@Test
	public void abreAjusteDoPedido() throws Exception {
		SCV3006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3006");
		try {
			Spread pedidos = mostraPedido(tela);
			assertEquals("ZZ75 - ZZ CLIENTE 75", emEdt(() -> pedidos.getValueAt(0, "Entidade")));
			clica(campo(tela, "btnAjustarEntregaParcial"));
			SCV3005 ajuste = janela(SCV3005.class);
			Spread lista = campo(ajuste, "sprPedidos");
			espera(() -> lista.getRowCount() == 1);
			assertEquals("975001", emEdt(() -> String.valueOf(lista.getValueAt(0, "N\u00famero"))));
			emEdt(ajuste::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaAprovarPedidoAprovado() throws Exception {
		SCV3006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3006");
		try {
			mostraPedido(tela);
			clica(campo(tela, "btnAprovar"));
			assertEquals("Dentre os pedidos selecionados n\u00e3o foram encontrados aptos a aprovar.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
