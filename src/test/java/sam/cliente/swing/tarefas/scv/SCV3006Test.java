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
		executaSql("DELETE FROM Ab803 WHERE ab803id = 75001", "DELETE FROM Ab031 WHERE ab031id = 75001", "DELETE FROM Ab03 WHERE ab03id = 75001");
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

	/** A second order (975002) of entity ZZ76, which alone holds the entity criterion ZZ GRUPO 75 / ZZ VIP: with that criterion chosen, only ZZ76's order is listed. */
	@Test
	public void listaSoOPedidoDoCriterio() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (75002, 'ZZ CLIENTE 76', 'ZZ CLIENTE 76', '99999999000434')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (75002, 1, 'ZZ76', 75002, 1, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01dtes, ea01ent, ea01oper, ea01pcd, ea01condpgto, ea01pedatend, ea01aprovdata, ea01dtdesbloq, ea01vlr9, ea01vlr3, ea01alc, ea01tipooper) "
						+ "VALUES (75002, 1, 75001, 975002, '2098-06-01', '2098-06-01', 75002, 3, 75001, 75001, 1, '2098-06-02', '2098-06-02', 2, 30, 0, 0)",
				"INSERT INTO Ab03 (ab03id, aa65, ab03nome, ab03ent) VALUES (75001, 1, 'ZZ GRUPO 75', 1)", "INSERT INTO Ab031 (ab031id, ab03, ab031descr) VALUES (75001, 75001, 'ZZ VIP')",
				"INSERT INTO Ab803 (ab803id, ab031, ab803) VALUES (75001, 75001, 75002)");
		SCV3006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3006");
		try {
			clica(campo(tela, "btnCriterioEnt"));
			SCV3006.InnerCriterioEnt criterios = janela(SCV3006.InnerCriterioEnt.class);
			sam.cliente.swing.kernel.componentes.compostos.PanelCriterio painel = campo(criterios, "pnlCriterioEnt");
			sam.vo.cgs.Ab03 grupo = new sam.vo.cgs.Ab03();
			grupo.setAb03id(75001L);
			escolheNoCombo(painel, "cmbCriterio", grupo);
			sam.vo.cgs.Ab031 valor = new sam.vo.cgs.Ab031();
			valor.setAb031id(75001L);
			escolheNoCombo(painel, "cmbValor", valor);
			clica(painel.getBtnAdd());
			clica(campo(criterios, "btnOk"));
			espera(() -> !criterios.isShowing());
			Spread pedidos = mostraPedido(tela);
			assertEquals("ZZ76 - ZZ CLIENTE 76", emEdt(() -> pedidos.getValueAt(0, "Entidade")));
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
