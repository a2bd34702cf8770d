/*
 * Builds one partly served sale order, 975001 of type ZZ75P issued in June 2098, with an
 * unblocking date, and drives SCV3006 on it. Each test filters by that type and month, presses
 * Mostrar and waits for the grid it expects. Tests add orders, a user or an entity criterion on
 * top of that order and check which order the grid lists, that the partial delivery adjustment
 * opens on it, and that approving it is refused.
 */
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
		// The filter test copies this date only into 975002 to 975005, so 975006 and 975007 are
		// the orders left when unblocked ones are excluded.
		executaSql("UPDATE Ea01 SET ea01dtdesbloq = '2098-06-02' WHERE ea01id = 75001");
	}

	@After
	public void limpa() throws Exception {
		// Child rows go first, because Ab803 points at Ab031, which points at Ab03; tests that
		// never insert these ids simply delete nothing.
		executaSql("DELETE FROM Ab803 WHERE ab803id = 75001", "DELETE FROM Ab031 WHERE ab031id = 75001", "DELETE FROM Ab03 WHERE ab03id = 75001");
		scvApagaPedido75();
	}

	/** The filters of the orders of ZZ75P issued in June 2098. */
	private static void filtraPedidos75(SCV3006 tela) throws Exception {
		faixa(tela, "controleAb15Ini", "controleAb15Fin", 75001L);
		periodo(tela, "txtDtEmisIni", "txtDtEmisFim", "2098-06-01", "2098-06-30");
	}

	/**
	 * The wait is met only when exactly one order matches the filters. The first row is clicked so
	 * that actions such as Ajustar and Aprovar have an order selected.
	 */
	private Spread mostraPedido(SCV3006 tela) throws Exception {
		filtraPedidos75(tela);
		clica(campo(tela, "btnMostrar"));
		Spread pedidos = campo(tela, "sprPedidos");
		espera(() -> pedidos.getRowCount() == 1);
		clicaLinha(pedidos, 0);
		return pedidos;
	}

	/** Mostrar with the filters chosen lists that order only. */
	private static void mostraSo(SCV3006 tela, int numero) throws Exception {
		// The grid already holds one row from the previous Mostrar, so a wait on the count alone
		// could pass on the stale listing; the number is checked as well, as an Integer, which the
		// cell must hold for equals to succeed.
		Spread pedidos = campo(tela, "sprPedidos");
		clica(campo(tela, "btnMostrar"));
		espera(() -> pedidos.getRowCount() == 1 && Integer.valueOf(numero).equals(pedidos.getValueAt(0, "N\u00famero")));
	}

	/**
	 * Six more orders like 975001: 975002 in a packing list, 975003 in an invoicing lot, 975004 approved by MASTER (his Ea017 dated), 975005
	 * waiting for MASTER, 975006 and 975007 blocked by an open inconsistency of ZZ75B and of MASTER. With MASTER selected among the approvers,
	 * "Consta em romaneio" 1-Sim lists 975002 only, "Consta em lote" 1-Sim 975003, "Aprovação" 3 975004 and 4 975005, and the blocked "para mim"
	 * without the unblocked ones 975007.
	 */
	@Test
	public void filtraPorRomaneioLoteAprovadoresEBloqueiosDoUsuario() throws Exception {
		insereUsuario(75002, "ZZ75B", "ZZ OUTRO USUARIO 75");
		// Makes one copy of order 75001 for each n from 75002 to 75007, giving numbers 900000 + n,
		// so 975002 to 975007; the CASE has no ELSE, so ea01dtdesbloq stays NULL for 75006 and
		// 75007.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01dtes, ea01ent, ea01oper, ea01pcd, ea01condpgto, ea01pedatend, ea01aprovdata, ea01dtdesbloq, "
				+ "ea01vlr9, ea01vlr3, ea01alc, ea01tipooper) SELECT n, ea01empresa, ea01tipo, 900000 + n, ea01dtemis, ea01dtes, ea01ent, ea01oper, ea01pcd, ea01condpgto, ea01pedatend, "
				+ "ea01aprovdata, CASE WHEN n < 75006 THEN ea01dtdesbloq END, ea01vlr9, ea01vlr3, ea01alc, ea01tipooper FROM Ea01, generate_series(75002, 75007) n WHERE ea01id = 75001",
				"INSERT INTO Cb06 (cb06id, aa65, cb06num, cb06data, cb06doc, cb06stat, cb06sce) VALUES (75040, 1, 975040, '2098-06-03', 75002, 0, 0)",
				"INSERT INTO Ea10 (ea10id, aa65, ab15, ea10lote, ea10data) VALUES (75040, 1, 75001, 'ZZL75', '2098-06-03')",
				"INSERT INTO Ea101 (ea101id, ea101lote, ea101seq, ea101pedido) VALUES (75040, 75040, 1, 75003)",
				"INSERT INTO Ea017 (ea017id, aa30, ea017data, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea017.class)
						+ ") VALUES (75004, 1, '2098-06-02', 75004), (75005, 1, NULL, 75005)",
				"INSERT INTO Ea07 (ea07id, aa30, ea07msgcons, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea07.class)
						+ ") VALUES (75006, 75002, 'ZZ BLOQUEIO DE ZZ75B', 75006), (75007, 1, 'ZZ BLOQUEIO DE MASTER', 75007)",
				"INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (75001, 1, 'PEDIDOVENDA', '1')");
		SCV3006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3006");
		try {
			filtraPedidos75(tela);
			escolheNoCombo(tela, "cmbConstaEmRomaneio", "1-Sim");
			mostraSo(tela, 975002);
			// Each filter is set back to its neutral entry before the next is tried: with romaneio
			// still at 1-Sim (only 975002) and lote at 1-Sim (only 975003), no order would match.
			escolheNoCombo(tela, "cmbConstaEmRomaneio", "2-Ambos");
			escolheNoCombo(tela, "cmbConstaEmLote", "1-Sim");
			mostraSo(tela, 975003);
			escolheNoCombo(tela, "cmbConstaEmLote", "2-Ambos");
			escolheNoCombo(tela, "cmbAprovacao", "3-Somente os aprovados pelos usu\u00e1rios selecionados");
			mostraSo(tela, 975004);
			escolheNoCombo(tela, "cmbAprovacao", "4-Somente os n\u00e3o aprovados pelos usu\u00e1rios selecionados");
			mostraSo(tela, 975005);
			escolheNoCombo(tela, "cmbAprovacao", "0-Aprovados e n\u00e3o aprovados");
			// With the unblocked orders left out, 975001 to 975005 drop; of 975006 and 975007, the
			// para mim option keeps only 975007, whose Ea07 row belongs to user 1 (MASTER).
			marca(tela, false, "chkDesbloqueados");
			escolheNoCombo(tela, "cmbBloqueados", "2-Considerar no filtro os bloqueados para mim");
			mostraSo(tela, 975007);
		} finally {
			emEdt(tela::dispose);
			// These rows lie outside what the teardown deletes, so they are removed here, with the
			// lot line before its lot and the user last.
			executaSql("DELETE FROM Aa301 WHERE aa301id = 75001", "DELETE FROM Ea101 WHERE ea101id = 75040", "DELETE FROM Ea10 WHERE ea10id = 75040",
					"DELETE FROM Cb06 WHERE cb06id = 75040", "DELETE FROM Aa30 WHERE aa30id = 75002");
		}
	}

	@Test
	public void abreAjusteDoPedido() throws Exception {
		SCV3006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3006");
		try {
			Spread pedidos = mostraPedido(tela);
			assertEquals("ZZ75 - ZZ CLIENTE 75", emEdt(() -> pedidos.getValueAt(0, "Entidade")));
			// This needs the row that mostraPedido selected, and the SCV3005 window it opens must
			// list that same order.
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
		// 975002 also fits the type and June filters, so only the criterion chosen below brings
		// mostraPedido's listing back to one row.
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
			// The objects carry only the fixture's ids, which pick the group ZZ GRUPO 75 and then
			// its value ZZ VIP.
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

	/** Adicionar in the entity criteria with no criterion value chosen adds no row, so Mostrar still lists the order. */
	@Test
	public void naoAdicionaCriterioSemValor() throws Exception {
		SCV3006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3006");
		try {
			clica(campo(tela, "btnCriterioEnt"));
			SCV3006.InnerCriterioEnt criterios = janela(SCV3006.InnerCriterioEnt.class);
			sam.cliente.swing.kernel.componentes.compostos.PanelCriterio painel = campo(criterios, "pnlCriterioEnt");
			clica(painel.getBtnAdd());
			// The cast to int selects assertEquals(long, long); an int and an Integer would fit
			// both that overload and the Object one.
			assertEquals(0, (int) emEdt(() -> painel.getSprParametros().getRowCount()));
			clica(campo(criterios, "btnOk"));
			espera(() -> !criterios.isShowing());
			// The single-row wait in mostraPedido shows that the empty criterion list filters
			// nothing out.
			mostraPedido(tela);
			semErroExibido();
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaAprovarPedidoAprovado() throws Exception {
		SCV3006 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3006");
		try {
			mostraPedido(tela);
			// The fixture's order is already approved, so the selection holds no order fit to
			// approve.
			clica(campo(tela, "btnAprovar"));
			assertEquals("Dentre os pedidos selecionados n\u00e3o foram encontrados aptos a aprovar.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
