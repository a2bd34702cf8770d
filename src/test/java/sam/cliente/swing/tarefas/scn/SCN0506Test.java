/*
 * Tests SCN0506 check-out. Before each test the shared records are created, the cash is opened and
 * sales are configured, and reservation 79000 of unit 56001 is written already checked in, with
 * one Db10 entry. After each test the shared and sale records are removed. daReservaAoCheckOut
 * first deletes that stay and builds a new one with SCN0501, SCN0505, SCN0201, SCN0506 and
 * SCN0701, in that order. Each window is closed before the next opens, since each step reads what
 * the one before saved.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCN0506 (check-out) opened from the menu with the cash open: the checked-in reservation of unit ZSU1 is listed with its consumption of 10,00; concluding without a unit is refused. */
public class SCN0506Test {

	@Before
	public void prepara() throws Exception {
		entra();
		spvscnCriaDados();
		spvscnAbreCaixa();
		spvVendaConfigura(true);
		// Times are epoch milliseconds relative to now, so the stay is current whenever the test
		// runs. It was made 2 h ago (7 200 000 ms), runs from 1 h ago to 1 h ahead, and was
		// checked in 1 h ago.
		long agora = System.currentTimeMillis();
		// The unit's entity is set, and the Db10 entry of 2 × 5 = 10, dated today, is the
		// consumption the screen totals.
		executaSql("UPDATE Ab36 SET ab36ent = 56001 WHERE ab36id = 56001",
				"INSERT INTO Db20 (db20id, aa65, ab80, db20un, db21, db20num, db20datahora, db20reservai, db20reservaf, db20checkin, db20reservante) VALUES (79000, 1, 56001, 56001, 56001, 79001, "
						+ (agora - 7200000) + ", " + (agora - 3600000) + ", " + (agora + 3600000) + ", " + (agora - 3600000) + ", 'ZS79 HOSPEDE')",
				"INSERT INTO Db10 (db10id, aa65, db10un, db10ent, db10item, db10qt, db10unit, db10total, db10desc, db10acresc, db10spv, db10sce, db10lct, db10data) "
						+ "VALUES (79000, 1, 56001, 56001, 56001, 2, 5, 10, 0, 0, 0, 0, 79000, CURRENT_DATE)");
	}

	@After
	public void limpa() throws Exception {
		spvscnApagaDados();
		spvVendaApaga();
	}

	@Test
	public void mostraCheckInEConsumo() throws Exception {
		SCN0506 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0506");
		try {
			escolhe(tela, "nvgAb36codigo", "ZSU1");
			clica(campo(tela, "btnMostrarCheckIn"));
			Spread unidades = campo(tela, "sprUnidNeg");
			Spread consumo = campo(tela, "sprConsumo");
			// Waits for both grids; the consumption grid may list more rows, so at least one is
			// enough.
			espera(() -> unidades.getRowCount() == 1 && consumo.getRowCount() >= 1);
			// 79001 is the reservation's db20num, not its id 79000.
			assertEquals(Integer.valueOf(79001), emEdt(() -> unidades.getValorInteger(0, "Número")));
			TextFieldDecimal total = campo(tela, "txtTotal");
			// The total expected is 10, the 2 × 5 entry inserted in prepara.
			assertEquals(0, new sam.types.Decimal("10").compareTo(emEdt(total::getValorDecimal)));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * A stay of unit Z8U1 as a user makes it: SCN0501 reserves it for ZS01 today (the company's next number, issued today), SCN0505 checks it in, SCN0201
	 * enters 2 x 10,00 of ZSI01 on it, and SCN0506 concludes the check-out typed for tomorrow 11:30 through the sale (SPV0203, receipt PCD Z79R): the
	 * reservation is checked out at that time, the unit's check-ins no longer list it and SCN0701's documents of its default dates (today) list the sale's item (2, 20,00).
	 */
	@Test
	public void daReservaAoCheckOut() throws Exception {
		// group Z8 (SCN0501 takes a two-letter group) with unit Z8U1 of entity ZS01; the other unit's stay of the entity is not there
		executaSql("DELETE FROM Db20 WHERE db20id = 79000", "DELETE FROM Db10 WHERE db10id = 79000", "INSERT INTO Ab35 (ab35id, aa65, ab35codigo, ab35descr) VALUES (68001, 1, 'Z8', 'ZZ GRUPO RESERVAS')",
				"INSERT INTO Ab36 (ab36id, aa65, ab36codigo, ab36descr, ab36gun, ab36ent) VALUES (68001, 1, 'Z8U1', 'ZZ UNIDADE UM', 68001, 56001)",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15tipo, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (79002, 1, 'Z79R', 'ZS79 RECIBO', 1, 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (79001, 1, 'Z79R', 'ZS79 RECIBO', 1, 79002, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ab38 SET ab38gerartes = 1 WHERE ab38id = 79000", "UPDATE Ab381 SET ab31 = 79000 WHERE ab381id = 79000");
		tipoSemValores(79002);
		// Loads the sale configuration, sets the receipt PCD to Z79R and writes it back to the
		// configuration file with XStream, so the sale at check-out uses the Z79R records inserted
		// above.
		sam.vo.spv.SPVConfig config = new sam.business.spv.SPV0201BO().carregaArquivoDeInicializacao();
		config.setCodigoPCDRecibo("Z79R");
		try (java.io.Writer w = new java.io.FileWriter(sam.business.spv.SPV0201BO.ARQUIVO_CONFIGURACAO)) {
			new com.thoughtworks.xstream.XStream(new com.thoughtworks.xstream.io.xml.DomDriver()).toXML(config, w);
		}
		// Today and tomorrow as dd/MM/yyyy text; 86 400 000 ms is one day.
		String hoje = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date());
		String amanha = new java.text.SimpleDateFormat("dd/MM/yyyy").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
		String reserva = "FROM Db20 WHERE db20un = 68001";
		// Computed before any save: one above the company's highest db20num, or 1 when there is
		// none. The check after the reservation expects this number.
		long proximo = sqlNumero("SELECT COALESCE(MAX(db20num), 0) + 1 FROM Db20 WHERE aa65 = 1");
		try {
			SCN0501 reserva1 = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0501");
			try {
				escolhe(reserva1, "nvgAb35codigo", "Z8");
				clica(campo(reserva1, "btnMostrarSemReserva"));
				Spread livres = campo(reserva1, "sprSemReserva");
				// Z8 has only Z8U1 here, so one free row.
				espera(() -> livres.getRowCount() == 1);
				clicaLinha(livres, 0, 2);
				escolhe(reserva1, "nvgDb21codigo", "ZS");
				marca(reserva1, false, "chkAbrirTelaDepositoTaxas");
				// The reservation runs from 00:00 today to 23:00 tomorrow, so it covers now and
				// the check-out at 11:30 tomorrow.
				digitaESai(reserva1.getTxtDataI(), hoje);
				digitaESai(reserva1.getTxtHoraI(), "00:00");
				digitaESai(reserva1.getTxtDataF(), amanha);
				digitaESai(reserva1.getTxtHoraF(), "23:00");
				escolhe(reserva1, "nvgAa80codigo", "ZS01");
				clica(campo(reserva1, "btnGravar"));
				assertEquals("Confirma reserva da unidade Z8U1 ?", respondeMensagem(0));
				assertEquals("Reserva efetuada com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(reserva1::dispose);
			}
			// db20datahora is in milliseconds, so it is divided by 1000 for to_timestamp; its date
			// must be today.
			assertEquals(proximo + "|true", valorSql("SELECT db20num || '|' || (CAST(to_timestamp(db20datahora / 1000) AS date) = CURRENT_DATE) " + reserva));
			SCN0505 checkIn = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0505");
			try {
				Spread reservas = campo(checkIn, "sprComReserva");
				// Leaving the group field fills the reservations grid that is passed in.
				navegaESai(campo(checkIn, "nvgAb35codigo"), "Z8", reservas);
				espera(() -> reservas.getRowCount() == 1);
				clicaLinha(reservas, 0);
				escolhe(checkIn, "nvgDb21", "ZS");
				clica(campo(checkIn, "btnGravar"));
				assertEquals("Confirma gravação do check-in?", respondeMensagem(0));
				assertEquals("Check-in gravado com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(checkIn::dispose);
			}
			SCN0201 lancamento = abreIncluindo("sam.cliente.swing.tarefas.scn.SCN0201");
			try {
				digitaESai((sam.cliente.swing.kernel.componentes.compostos.TextFieldData) campo(lancamento, "txtDb10data"), hoje);
				escolhe(lancamento, "nvgAa80codigo", "ZS01");
				escolhe(lancamento, "nvgAb36codigo", "Z8U1");
				escolhe(lancamento, "nvgAb50codigo", "ZSI01");
				digitaESai((TextFieldDecimal) campo(lancamento, "txtDb10qt"), "2");
				digitaESai((TextFieldDecimal) campo(lancamento, "txtDb10unit"), "10");
				digitaESai((TextFieldDecimal) campo(lancamento, "txtDb10total"), "20");
				escolhe(lancamento, "nvgAb40codigo", "ZS0000001");
				aciona(lancamento, "salvarAction");
				// Waits for the entry on unit 68001 before closing the form.
				espera(() -> sqlNumero("SELECT COUNT(*) FROM Db10 WHERE db10un = 68001") == 1);
			} finally {
				emEdt(lancamento::dispose);
			}
			SCN0506 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0506");
			try {
				escolhe(tela, "nvgAb36codigo", "Z8U1");
				digitaESai(campo(tela, "txtDataCheckOut"), amanha);
				digitaESai(campo(tela, "txtHoraCheckOut"), "11:30");
				clica(campo(tela, "btnMostrarCheckIn"));
				Spread unidades = campo(tela, "sprUnidNeg");
				Spread consumo = campo(tela, "sprConsumo");
				espera(() -> unidades.getRowCount() == 1 && consumo.getRowCount() >= 1);
				clica(campo(tela, "btnConcluirCheckOut"));
				// Concluding opens SPV0203, where spvEncerraAVista finishes the sale.
				spvEncerraAVista(janela(sam.cliente.swing.tarefas.spv.SPV0203.class));
				// Waits until the reservation has a checkout stamp.
				espera(() -> sqlNumero("SELECT COUNT(*) " + reserva + " AND db20checkout IS NOT NULL") == 1);
				// the screen lists the unit's check-ins again: the reservation is no longer among them
				espera(() -> unidades.getRowCount() == 0);
				// db20checkout, read as milliseconds and formatted, must equal tomorrow 11:30 as
				// typed.
				assertEquals(amanha + " 11:30", new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm").format(new java.util.Date(sqlNumero("SELECT db20checkout " + reserva))));
			} finally {
				// Closes SCN0506 and any sale window still open.
				fechaJanelas();
			}
			SCN0701 consulta = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0701");
			try {
				Spread docs = campo(consulta, "sprDocumentos");
				// Leaving the unit field fills sprLctos; the documents are listed next.
				navegaESai(campo(consulta, "nvgAb36codigo"), "Z8U1", campo(consulta, "sprLctos"));
				clica(campo(consulta, "btnMostrarDocumentos"));
				espera(() -> docs.getRowCount() == 1);
				// intValue turns the decimals to 2 and 20, the entry's quantity and total.
				assertEquals("2|20", emEdt(() -> docs.getValorDecimal(0, "Quantidade").intValue() + "|" + docs.getValorDecimal(0, "Total").intValue()));
			} finally {
				emEdt(consulta::dispose);
			}
		} finally {
			// Rows picked through subqueries on Ea01 and Db20 are deleted before those tables'
			// rows, or the subqueries would match nothing.
			executaSql("DELETE FROM Da101 WHERE da101 = 56001", "DELETE FROM Ea013 WHERE ea013 IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
					"DELETE FROM Ea012 WHERE ea012doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)", "DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 79002)",
					"DELETE FROM Ea01 WHERE ea01tipo = 79002", "DELETE FROM Ab18 WHERE ab18id = 79001", "DELETE FROM Ab15 WHERE ab15id = 79002",
					"DELETE FROM Bc03 WHERE ab50 = 56001", "DELETE FROM Bc02 WHERE bc02item = 56001",
					"DELETE FROM Db202 WHERE db202reserva IN (SELECT db20id " + reserva + ")", "DELETE " + reserva, "DELETE FROM Db10 WHERE db10un = 68001",
					"DELETE FROM Ab36 WHERE ab36id = 68001", "DELETE FROM Ab35 WHERE ab35id = 68001");
		}
	}

	@Test
	public void recusaConcluirSemUnidade() throws Exception {
		SCN0506 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0506");
		try {
			// No unit is chosen before concluding.
			clica(campo(tela, "btnConcluirCheckOut"));
			assertEquals("Necessário informar a unidade de negócio.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
