package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF0801 (Consultas) opened from the menu: the customer ZZE1's open documents to receive (111,11; the paid one of 100,00 is left out). */
public class SCF0801Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Ab80 SET ab80cli = 1, ab80for = 0, ab80cdescdtbase = 0 WHERE ab80id = 31801", "UPDATE Aa80 SET aa80ti = 0 WHERE aa80id = 31801");
	}

	@Test
	public void mostraDocumentosARealizarDaEntidade() throws Exception {
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread docs = campo(tela, "sprRealizarEntRec");
			espera(() -> docs.getRowCount() == 1);
			assertEquals(31801, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			assertEquals(11111, Math.round(((Number) emEdt(() -> docs.getValueAt(0, "Valor"))).doubleValue() * 100));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The credit limit (Alterar) of ZZE1 with an approved sale order of 1.000,00 of which an invoice served 300,00: 300,00 issued and 700,00 approved left. */
	@Test
	public void limiteDeCreditoContaOPedidoAprovadoMenosOFaturado() throws Exception {
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01vlr9, ea01alc, ea01aprovdata, ea01pedatend) VALUES "
				+ "(78111, 1, 3, 1, 31801, 78111, 31801, '2098-06-20', 1000, 0, '2098-06-20', 1), (78112, 1, 1, 1, 31801, 78112, 31801, '2098-06-21', 300, 0, NULL, NULL)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011vlr9) VALUES (78111, 78111, 1, 1000), (78112, 78112, 1, 300)",
				"INSERT INTO Ea018 (ea018id, ea018, ea018doca, ea018seq, ea018seqa) VALUES (78111, 78112, 78111, 78112, 78111)");
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			clica(campo(tela, "btnLimiteCredito"));
			SCF0801P1 limite = janela(SCF0801P1.class);
			try {
				assertEquals("300.00 700.00", emEdt(() -> ((TextFieldDecimal) campo(limite, "txtDocumentosEmitidos")).getValorDecimal().setScale(2)
						+ " " + ((TextFieldDecimal) campo(limite, "txtPedidosAprovados")).getValorDecimal().setScale(2)));
			} finally {
				emEdt(limite::dispose);
			}
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Ea018 WHERE ea018id = 78111", "DELETE FROM Ea011 WHERE ea011id IN (78111, 78112)", "DELETE FROM Ea01 WHERE ea01id IN (78111, 78112)");
		}
	}

	/** The document's Representante column shows its representative ZZR1, not its entity. */
	@Test
	public void mostraRepresentanteDoDocumento() throws Exception {
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			marca(tela, true, "rdoRealizarReal");
			clica(campo(tela, "btnRealizarEnt"));
			Spread docs = campo(tela, "sprRealizarEntRec");
			espera(() -> docs.getRowCount() == 1);
			assertEquals("ZZR1-ZZ REP", emEdt(() -> docs.getValueAt(0, "Representante")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemEntidade() throws Exception {
		assertEquals("Necessário informar a entidade.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0801", "btnRealizarEnt"));
	}

	/**
	 * Tab Contas, type ZZD1, without and with "Considerar o período": ZZE1's receivables of 100,00 (overdue) and 250,00 and ZZE2's payable of 120,00
	 * are to realize, by date and by entity; the one of 80,00 received today with 5,00 interest is realized.
	 */
	@Test
	public void contasARealizarERealizado() throws Exception {
		SCF0801 tela = abreComDocumentos();
		try {
			faixa(tela, "btlAb15Cta", "ZZD1");
			marca(tela, true, "rdoCtaReal");
			for (boolean periodo : new boolean[] {false, true}) {
				marca(tela, periodo, "chkCtaConsVcto");
				mostra(tela, "btnCtaMostrar");
				assertEquals("350,00 120,00 80,00", texto(tela, "txtDataValorR0", "txtDataValorP0", "txtDataValorR1"));
				assertEquals("350,00 120,00 80,00", texto(tela, "txtEntValorR0", "txtEntValorP0", "txtEntValorR1"));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Tab Centro de Custo, type ZZD1, "Real" chosen on the tab: ZZC1's 211,11 to receive (111,11 open, 100,00 received) and ZZC2's 222,22 to pay. */
	@Test
	public void centroDeCustoReal() throws Exception {
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			faixa(tela, "btlAb15CC", "ZZD1");
			marca(tela, true, "rdoCCReal");
			mostra(tela, "btnCCMostrar");
			assertEquals("211,11 222,22", texto(tela, "txtCCReceber", "txtCCPagar"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Inadimplência of type ZZD1: the overdue 100,00 over the 180,00 due before today (the 80,00 paid among them) is 55,56 %. */
	@Test
	public void inadimplenciaSobreOsVencidos() throws Exception {
		SCF0801 tela = abreComDocumentos();
		try {
			faixa(tela, "btlAb15Inad", "ZZD1");
			mostra(tela, "btnInadMostrar");
			assertEquals("100,00 55,56", texto(tela, "txtInadReceberValor", "txtPercInadRec"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The balances of 06/2098: ZZK1 (available) 1.300,00 and ZZK2 (not available) 200,00. */
	@Test
	public void saldosDasContas() throws Exception {
		assertEquals("1.300,00 200,00", saldosDe062098("txtCtaCDisponivel", "txtCtaCIndisponivel"));
	}

	/** The general total of the balances of 06/2098 is the available 1.300,00 plus the not available 200,00. */
	@Test
	public void saldoGeralSomaOsIndisponiveis() throws Exception {
		assertEquals("1.500,00", saldosDe062098("txtCtaCGeral"));
	}

	/**
	 * Realizado of ZZE1 in 06/2098 with the payable 31805 of 200,00 due 10/06 paid 20/06 with 20,00 interest and 10,00 fine (230,00 net): the paid value is the
	 * face 200,00 (as the received one), its total 230,00, and the mean days its 10.
	 */
	@Test
	public void realizadoSomaOValorDeFace() throws Exception {
		executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02dtpgto, "
						+ "da02valor, da02valorq, da02jurosq, da02multaq, da02encargosq, da02descontoq, da02liquidoq, da02idmemis, da02pgtoautoriz) VALUES (31805, 1, 1, 0, 31805, 'A', 31801, 31801, "
						+ "31801, 31801, '2098-06-01', '2098-06-01', '2098-06-10', '2098-06-10', '2098-06-20', 200, 200, 20, 10, 0, 0, 230, 0, 0)");
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80ent"), "ZZE1");
			periodo(tela, "txtRealizadoDtEmisIni", "txtRealizadoDtEmisFim", "2098-06-01", "2098-06-30");
			periodo(tela, "txtRealizadoPgtoI", "txtRealizadoPgtoF", "2098-06-01", "2098-06-30");
			mostra(tela, "btnRealizadoEnt");
			assertEquals("200,00 230,00", texto(tela, "txtPagoValor", "txtPagoTotal"));
			assertEquals(10, (int) emEdt(() -> ((TextFieldInteger) campo(tela, "txtPagoMediaDias")).getValorInteger()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Tesouraria with "Ambos", items 31801-31802, both due in 10 days: 31801 (300,00, not conciliated, of the receivable 31801) and 31802 (120,00, conciliated,
	 * of the received 31803) are listed and totalled 420,00, and their mean days is 10.
	 */
	@Test
	public void tesourariaMediaDeDiasDeTodosOsListados() throws Exception {
		executaSql("UPDATE Da02 SET da11 = 31801 WHERE da02id = 31801", "UPDATE Da02 SET da11 = 31802 WHERE da02id = 31803", "UPDATE Da112 SET da112dtvcto = CURRENT_DATE + 10 WHERE da112id IN (31801, 31802)");
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			marca(tela, true, "rdoTesAmbos");
			escreve(tela, "txtTesNumI", "31801");
			escreve(tela, "txtTesNumF", "31802");
			mostra(tela, "btnTesMostrar");
			assertEquals("420,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtTesDocRec")).getText()));
			assertEquals(10, (int) emEdt(() -> ((TextFieldInteger) campo(tela, "txtTesMedDiasR")).getValorInteger()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The texts of the total fields named once the balances of 06/2098 are shown: ZZK1 (available) 1.300,00 and ZZK2 (not available) 200,00. */
	private static String saldosDe062098(String... campos) throws Exception {
		executaSql("UPDATE Da10 SET da10disp = 1, da10numbco = '001' WHERE da10id = 31801", "INSERT INTO Da10 (da10id, aa65, da10codigo, da10nome, da10disp) VALUES (31802, 1, 'ZZK2', 'ZZ CONTA DOIS', 0)",
				"INSERT INTO Da101 (da101id, da101, da101mes, da101ano, da101vlrdeb, da101vlrcred) VALUES (31801, 31801, 5, 2098, 1500, 200), (31802, 31802, 6, 2098, 200, 0)");
		SCF0801 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
		try {
			digitaData(tela, "txtMesAnoSaldo", data("01/06/2098"));
			mostra(tela, "btnSaldosCtas");
			return texto(tela, campos);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * SCF0801 opened on ZZE1's receivables 31801 of 100,00 (due 10 days ago) and 31804 of 250,00 (due in 10 days), 31803 of 80,00 (due 5 days ago) received
	 * today with 5,00 interest, and ZZE2's payable 31802 of 120,00.
	 */
	private static SCF0801 abreComDocumentos() throws Exception {
		executaSql("UPDATE Da02 SET da02valor = 100, da02juros = 0, da02multa = 0, da02encargos = 0, da02dtvcton = CURRENT_DATE - 10, da02dtvctor = CURRENT_DATE - 10 WHERE da02id = 31801", "UPDATE Da02 SET da02valor = 120 WHERE da02id = 31802",
				"UPDATE Da02 SET da02valor = 80, da02valorq = 80, da02jurosq = 5, da02multaq = 0, da02encargosq = 0, da02descontoq = 0, da02liquidoq = 85, da02dtvcton = CURRENT_DATE - 5,"
						+ " da02dtvctor = CURRENT_DATE - 5, da02dtpgto = CURRENT_DATE WHERE da02id = 31803",
				"INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02port, da02oper, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02valor, da02idmemis, "
						+ "da02pgtoautoriz) VALUES (31804, 1, 0, 0, 31804, 'A', 31801, 31801, 31801, 31801, CURRENT_DATE, CURRENT_DATE, CURRENT_DATE + 10, CURRENT_DATE + 10, 250, 0, 0)");
		return abreTarefa("sam.cliente.swing.tarefas.scf.SCF0801");
	}

	/** Clicks the button and waits until what it runs has ended (its "Aguarde" closed) without an error window. */
	private static void mostra(SCF0801 tela, String botao) throws Exception {
		clica(campo(tela, botao));
		emEdt(() -> {
		});
		esperaProcessos();
		semErroExibido();
	}

	/** The texts of the screen's value fields, separated by a space. */
	private static String texto(SCF0801 tela, String... campos) throws Exception {
		StringBuilder s = new StringBuilder();
		for (String c : campos) s.append(s.length() == 0 ? "" : " ").append(emEdt(() -> ((TextFieldDecimal) campo(tela, c)).getText()));
		return s.toString();
	}
}
