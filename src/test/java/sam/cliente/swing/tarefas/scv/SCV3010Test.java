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

	/**
	 * A consistency script of SCV3010 (ZZ75S) that would refuse every approval, whose "Tipos de Documentos" (Ab052) list ZZ75Q only, is not run
	 * on the order of ZZ75P: the order is approved.
	 */
	@Test
	public void naoExecutaOScriptDeOutroTipoDeDocumento() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (75002, 1, 'ZZ75Q', 'ZZ OUTRO PEDIDO 75', 0, '99', 0, 0)",
				"INSERT INTO Ab05 (ab05id, aa65, ab05codigo, ab05descr, ab05scv3010, ab05scriptedit) VALUES (75001, 1, 'ZZ75S', 'ZZ RECUSA O ZZ75Q', 1, 'throw new RuntimeException(\"ZZ75Q recusado\")')",
				"INSERT INTO Ab052 (ab052id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab05.class, sam.vo.cgs.Ab052.class) + ", ab15) VALUES (75001, 75001, 75002)");
		try {
			aprova();
		} finally {
			executaSql("DELETE FROM Ab052 WHERE ab052id = 75001", "DELETE FROM Ab05 WHERE ab05id = 75001");
		}
	}

	/** MASTER, picked in Usuários, approves order 975001 of ZZ75P with the remark ZZ APROVADO 75. */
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

	/**
	 * Orders 975001 (approved by MASTER, his Ea017 dated, still waiting for ZZ75B), 975002 (waiting for ZZ75C only) and 975003 (waiting for MASTER):
	 * MASTER is shown 975003 only, ZZ75C 975002 only.
	 */
	@Test
	public void mostraOsPedidosQueEsperamOUsuario() throws Exception {
		insereUsuario(75002, "ZZ75B", "ZZ APROVADOR B 75");
		insereUsuario(75003, "ZZ75C", "ZZ APROVADOR C 75");
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea017.class);
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (75003, 75003, 'PEDIDOVENDA', '1')",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01dtes, ea01ent, ea01oper, ea01pcd, ea01condpgto, ea01pedatend, ea01vlr9, ea01vlr3, ea01alc, "
						+ "ea01tipooper) SELECT n, ea01empresa, ea01tipo, 900000 + n, ea01dtemis, ea01dtes, ea01ent, ea01oper, ea01pcd, ea01condpgto, ea01pedatend, ea01vlr9, ea01vlr3, "
						+ "ea01alc, ea01tipooper FROM Ea01, generate_series(75002, 75003) n WHERE ea01id = 75001",
				"INSERT INTO Ea017 (ea017id, aa30, ea017data, " + dono + ") VALUES (75001, 1, '2098-06-02', 75001), (75002, 75002, NULL, 75001), (75003, 75003, NULL, 75002), "
						+ "(75004, 1, NULL, 75003)");
		SCV3010 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3010");
		try {
			marca(tela, true, "rdoVenda");
			Spread usuarios = campo(tela, "sprUsuarios");
			espera(() -> usuarios.getRowCount() == 2);
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			Spread docs = campo(tela, "sprDoc");
			for (String[] usuarioEPedido : new String[][] {{"MASTER", "975003"}, {"ZZ75C", "975002"}}) {
				clicaLinha(usuarios, emEdt(() -> linhaCom(usuarios, "Usu\u00e1rio", usuarioEPedido[0])));
				clica(campo(tela, "btnMostrar"));
				espera(() -> docs.getRowCount() == 1 && usuarioEPedido[1].equals(String.valueOf(docs.getValueAt(0, "N\u00famero"))));
			}
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Aa301 WHERE aa301id = 75003", "DELETE FROM Aa30 WHERE aa30id IN (75002, 75003)");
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
