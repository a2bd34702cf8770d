package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.tarefas.scv.SCV3001;

/** SRF0201 (Documentos) opened from the menu: a document with entity, payment condition and one item is saved; one without entity is refused; an invoice shown in it is cancelled through SRF0201P2, with or without its orders. */
public class SRF0201Test {

	@Rule
	public final ExternalResource dados = dadosDeTeste(Sessao::scvCriaDadosPedido, Sessao::scvApagaDadosPedido);

	@Test
	public void salvaDocumento() throws Exception {
		// the parameter takes an order of value zero: the items' values come from the formulas of Ea01BO.calcularItens, not under test here
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		SRF0201 tela = scvAbrePedido("sam.cliente.swing.tarefas.srf.SRF0201", "ZZ69", "ZZ69V");
		try {
			assertTrue(tela.getTitle().startsWith("SRF0201"));
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea011 INNER JOIN Ea01 ON ea011doc = ea01id WHERE ea01tipo = 69001 AND ea011item = 69001") == 1);
			assertEquals("69001|69001", valorSql("SELECT ea01ent || '|' || ea01pcd FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With SRF0250's block date after the document's issue (31/12/2099), saving is refused with the block's message and nothing is written. */
	@Test
	public void recusaDocumentoNaDataBloqueada() throws Exception {
		executaSql("UPDATE Ab18 SET ab18docvlrzero = 1 WHERE ab18id = 69001");
		sam.cliente.ParametrosGerais.altera("SRF", "DATABLOQDOC", "31/12/2099");
		SRF0201 tela = scvAbrePedido("sam.cliente.swing.tarefas.srf.SRF0201", "ZZ69", "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			assertEquals("Documentos emitidos até 31/12/2099 estão bloqueados.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
			sam.cliente.ParametrosGerais.restaura("SRF", "DATABLOQDOC", "31/12/2000");
		}
	}

	@Test
	public void recusaDocumentoSemEntidade() throws Exception {
		SRF0201 tela = scvAbrePedido("sam.cliente.swing.tarefas.srf.SRF0201", null, "ZZ69V");
		try {
			scvAdicionaItem(tela, "ZZI69");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necessário informar uma entidade válida"));
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The invoice SRF2001 makes from an order typed in SCV3001 (srfFaturaPedidoDigitado, 32,50) with its PCD moving the stock (the order's items reserved from
	 * status ZZS69 into ZZR69, the invoice's written off by Z69B), making the receivable and posting the accounts ZZ69D/ZZ69C on-line, opened in SRF0201 from
	 * SCV3001's Consulta and cancelled there through SRF0201P2 (situation, motive typed, the orders kept): its stock is back in the order's reservation, its
	 * receivable gone (the order's back), its entries out of the month's balances and the order listed by SRF2001 again.
	 */
	@Test
	public void cancelaDocumentoPeloSrf0201P2() throws Exception {
		try {
			String pedido = cancelaPeloSrf0201P2(false);
			assertEquals("69001:69001:18,69001:69002:2,69002:69001:19,69002:69002:1|" + pedido + "/32.50|null", estado());
			SRF2001 faturamento = srfAbreFaturamento("ZZ69P", null, null);
			try {
				clica(campo(faturamento, "btnMostrarPedidosAvulsos"));
				Spread itens = campo(faturamento, "sprPedidos");
				espera(() -> itens.getRowCount() == 2);
			} finally {
				emEdt(faturamento::dispose);
			}
		} finally {
			apagaNotaCancelada();
		}
	}

	/**
	 * The same invoice cancelled with "Também cancelar os Pedidos" ticked: the order is cancelled and gives back its reservation, so its 3 are all at the items'
	 * status (20 and 20, nothing reserved), and neither the invoice's receivable nor the order's is left.
	 */
	@Test
	public void cancelaDocumentoESeusPedidos() throws Exception {
		try {
			String pedido = cancelaPeloSrf0201P2(true);
			assertEquals("69001:69001:20,69001:69002:0,69002:69001:20,69002:69002:0|null|null", estado());
			assertEquals(1, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 69001 AND ea01num = " + pedido + " AND ea01oper = 3 AND ea01cancdata IS NOT NULL"));
		} finally {
			apagaNotaCancelada();
		}
	}

	/** The items' balances (item:status:quantity), the customer's receivables (number/value) and the accounts' balances of the month. */
	private static String estado() throws Exception {
		java.time.LocalDate hoje = java.time.LocalDate.now();
		return valorSql("SELECT string_agg(ab50 || ':' || ab54 || ':' || ROUND(bc03qtdatu), ',' ORDER BY ab50, ab54) FROM Bc03 WHERE ab50 IN (69001, 69002)") + "|"
				+ valorSql("SELECT string_agg(da02num || '/' || ROUND(da02valor, 2), ',') FROM Da02 WHERE da02ent = 69001") + "|"
				+ sgcSaldosDoMes(69041, 69042, hoje.getYear(), hoje.getMonthValue());
	}

	/** Makes the invoice of cancelaDocumentoPeloSrf0201P2 and cancels it there, with its orders when comPedidos; returns the order's number. */
	private static String cancelaPeloSrf0201P2(boolean comPedidos) throws Exception {
		srfFaturaPedidoDigitado("INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (69001, 1, 'ZZS69', 1), (69002, 1, 'ZZR69', 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
						+ "(69001, 1, 'Z69S', 'ZZ SAIDA RESERVA', 1, 0, 0, 0, 0), (69002, 1, 'Z69E', 'ZZ ENTRADA RESERVA', 0, 0, 0, 0, 0), (69003, 1, 'Z69B', 'ZZ BAIXA', 1, 0, 0, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (69001, 1, 69001, 69001, 69001, 20), (69002, 1, 69002, 69001, 69001, 20)",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
						+ "(69041, 1, '6940101', 'ZZ69D', 69041, 0, 0, 0, 0, 0), (69042, 1, '6940102', 'ZZ69C', 69042, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab16 (ab16id, aa65, ab16codigo, ab16descr) VALUES (69041, 1, 'ZZ69C', 'ZZ CONTABIL SCV')",
				"INSERT INTO Ab161 (ab161id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab16.class, sam.vo.cgs.Ab161.class) + ", ab161campovlr, ab161deb, ab161debseq, "
						+ "ab161cred, ab161credseq, ab161hp, ab161slf, ab161ctafixadeb, ab161ctafixacred) VALUES (69041, 69041, 9, 0, 0, 0, 0, 0, 0, 69041, 69042)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (69041, 1, 'Z4', 'ZZ CANCELADO', 4), (69042, 1, 'Z15', 'ZZ DESISTENCIA DO CLIENTE', 15)",
				"UPDATE Ab18 SET ab18sce = 1, ab18scf = 1, ab18sgc = 1, ab18stat = 69001, ab18codmovs = 69001, ab18codmove = 69002, ab18state = 69002, ab18codmovb = 69003, "
						+ "ab18pccd = 69041 WHERE ab18id = 69001");
		String nota = valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 1");
		assertEquals("69001:69001:18,69001:69002:0,69002:69001:19,69002:69002:0|" + nota + "/32.50|69041/32.50/0.00|69042/0.00/32.50", estado());
		respondeOpcaoDeVisualizacao(2);
		SCV3001 pedidos = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3001");
		try {
			Spread docs = campo(pedidos, "sprDocConsulta");
			mostraAbaDe(docs);
			navega(campo(pedidos, "nvgAa80Consulta"), "ZZ69");
			escreve(pedidos, "txtNumIni", nota);
			escreve(pedidos, "txtNumFin", nota);
			clica(campo(pedidos, "btnMostrarDocConsulta"));
			espera(() -> docs.getRowCount() == 1);
			clicaLinha(docs, 0, 2);
			SRF0201 documento = janela(SRF0201.class);
			try {
				esperaCarregar(documento);
				clica(campo(documento, "btnCancelar"));
				SRF0201P2 cancelamento = janela(SRF0201P2.class);
				navega(cancelamento.getNvgEa01sitDoc(), "Z4");
				navega(cancelamento.getNvgEa01cancmotivo(), "Z15");
				marca(cancelamento, comPedidos, "chkCancelarPedidos");
				clica(cancelamento.getBtnCancelar());
				assertTrue(respondeMensagem(0).contains("Confirma"));
				assertEquals("Documento cancelado com sucesso!", respondeMensagem(0));
				semErroExibido();
			} finally {
				emEdt(documento::dispose);
			}
		} finally {
			emEdt(pedidos::dispose);
		}
		return valorSql("SELECT ea01num FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper = 3");
	}

	/** Deletes what cancelaPeloSrf0201P2 makes. */
	private static void apagaNotaCancelada() throws Exception {
		String docs = "SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001";
		executaSql("DELETE FROM Ea031 WHERE ea03 IN (SELECT ea03id FROM Ea03 WHERE ea03 IN (" + docs + "))", "DELETE FROM Ea03 WHERE ea03 IN (" + docs + ")",
				"DELETE FROM Eb04 WHERE eb04ctadeb IN (69041, 69042) OR eb04ctacred IN (69041, 69042)", "DELETE FROM Eb02 WHERE ab21 IN (69041, 69042)",
				"DELETE FROM Da02 WHERE da02ent = 69001", "DELETE FROM Bc02 WHERE bc02item IN (69001, 69002)", "DELETE FROM Bc03 WHERE ab50 IN (69001, 69002)");
		srfApagaPedidoFaturado();
		executaSql("DELETE FROM Ab161 WHERE ab161id = 69041", "DELETE FROM Ab16 WHERE ab16id = 69041", "DELETE FROM Ab21 WHERE ab21id IN (69041, 69042)",
				"DELETE FROM Ab19 WHERE ab19id IN (69041, 69042)", "DELETE FROM Ab59 WHERE ab59id BETWEEN 69001 AND 69003", "DELETE FROM Ab54 WHERE ab54id IN (69001, 69002)");
	}
}
