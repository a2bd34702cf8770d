/*
 * Runs CAS2001 and its dialogs CAS2001P1 to CAS2001P6 end to end: each test seeds rows by SQL,
 * opens the screen with abre, clicks buttons looked up by field name, reads the resulting message
 * with respondeMensagem and then counts or reads aa16 rows to check what was generated. A dialog
 * is looked up with janela right after the click that opens it, and every test disposes the main
 * screen in finally. limpa deletes the seeded ids 5900 and 5901, every layout these tests produce
 * and the seeded workers; tests that seed other tables delete those rows in their own finally,
 * rows that point at others first.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * CAS2001 (Eventos do eSocial) opened from the menu: lists the pending events, moves them to the chosen
 * environment, refuses to transmit (service unreachable), deletes; its dialogs close (S-1299) and reopen
 * (S-1298) a period and generate the periodic events (S-1200/S-1210), refused while the period is closed.
 */
public class CAS2001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS2001";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa16 WHERE aa16id IN (5900, 5901) OR aa16layout IN ('S-1200', 'S-1210', 'S-1298', 'S-1299', 'S-1250', 'S-2299', 'S-1000')",
				"DELETE FROM ab83 WHERE ab83id IN (5900, 5901)");
	}

	private CAS2001 abre() throws Exception {
		CAS2001 tela = abreModal(CLASSE);
		// Both waits run before returning, so a test starts with the combo filled and the screen's
		// pending processes finished.
		espera(() -> tela.getCmbAa16tpAmb().getItemCount() == 2);
		esperaProcessos();
		return tela;
	}

	/**
	 * The condition is appended as raw SQL, so callers pass literal values inside it.
	 */
	private static long conta(String where) throws Exception {
		return contaSql("SELECT count(*) FROM aa16 WHERE " + where);
	}

	@Test
	public void listaProcessaTransmiteEExclui() throws Exception {
		entra();
		// Two pending S-1010 events (status 0) in environment 1, with tpAmb 1 also inside the XML;
		// the Atualizar step must change both the column and the XML.
		executaSql("INSERT INTO aa16 (aa16id, aa16layout, aa16tabela, aa16idregistro, aa16tipo, aa16status, aa16tpamb, aa16dtenvio, aa16xml) VALUES "
				+ "(5900, 'S-1010', 'Ab93', '1', '0', '0', '1', now(), '<eSocial><evento><ideEvento><tpAmb>1</tpAmb></ideEvento></evento></eSocial>'), "
				+ "(5901, 'S-1010', 'Ab93', '2', '0', '0', '1', now(), '<eSocial><evento><ideEvento><tpAmb>1</tpAmb></ideEvento></evento></eSocial>')");
		CAS2001 tela = abre();
		try {
			Spread spr = tela.getSprAa16s();
			espera(() -> spr.getRowCount() == 2);

			escolheNoCombo(tela, "cmbAa16tpAmb", emEdt(() -> tela.getCmbAa16tpAmb().getItemAt(1)));
			clica(tela.getBtnAtualizar());
			esperaProcessos();
			// The wait checks the column and the XML text together: both rows must read
			// environment 2 in each place.
			espera(() -> conta("aa16id IN (5900, 5901) AND aa16tpamb = '2' AND aa16xml LIKE '%<tpAmb>2</tpAmb>%'") == 2);
			espera(() -> spr.getRowCount() == 2);

			clicaLinha(spr, 0);
			clica(tela.getBtnTransmitir());
			String msg = respondeMensagem(0);
			// msg is passed as the failure text so the actual message shows if it differs; both
			// events stay at status 0, so a refused transmission leaves them pending.
			assertTrue(msg, msg.contains("não está acessível"));
			assertEquals(2, conta("aa16id IN (5900, 5901) AND aa16status = '0'"));

			// the user clicks the first row and shift-clicks the second
			clicaLinha(spr, 0);
			// The shift-click extends the selection from row 0 to row 1, so Excluir deletes both
			// events.
			clicaLinhaCom(spr, 1, java.awt.event.InputEvent.SHIFT_DOWN_MASK);
			clica(tela.getBtnExcluir());
			assertEquals("Registros excluídos com sucesso!", respondeMensagem(0));
			assertEquals(0, conta("aa16id IN (5900, 5901)"));
			espera(() -> spr.getRowCount() == 0);
		} finally {
			emEdt(() -> tela.dispose());
		}
	}

	@Test
	public void fechaReabreEGeraEventosPeriodicos() throws Exception {
		entra();
		casInsereTrabalhador(5900, "ZZ901", "TRABALHADOR TESTE", null);
		// The current month in yyyy-MM form, the value the closing, reopening and S-1200 checks
		// expect in aa16idregistro and perApur.
		String periodo = new SimpleDateFormat("yyyy-MM").format(new Date());
		CAS2001 tela = abre();
		try {
			// closing (S-1299) of the current month
			clica(campo(tela, "btnFecharEventosPeriodicos"));
			CAS2001P3 p3 = janela(CAS2001P3.class);
			// The dialog is used only once its combo has two items and its competence date has a
			// value.
			espera(() -> p3.getCmbIndApuracao().getItemCount() == 2 && p3.getTxtCompSemMovto().getValorDate() != null);
			escolheNoCombo(p3, "cmbEvtRemun", "1 - Sim");
			clica(p3.getBtnGerar());
			assertEquals("Eventos periódicos fechados com sucesso!", respondeMensagem(0));
			// Choosing "1 - Sim" above is what puts evtRemun S into the S-1299 XML.
			assertEquals(1, conta("aa16layout = 'S-1299' AND aa16idregistro = '" + periodo + "' AND aa16xml LIKE '%<evtRemun>S</evtRemun>%'"));
			espera(() -> !p3.isShowing());

			// periodic events of a closed month are refused
			clica(campo(tela, "btnEventosPeriodicos"));
			CAS2001P1 p1 = janela(CAS2001P1.class);
			espera(() -> p1.getTxtMesRef().getValorDate() != null && p1.getCmbIndRetif().getItemCount() == 2);
			clica(p1.getBtnGerar());
			// While the month is closed, generation is refused and no S-1200 or S-1210 row
			// appears.
			assertTrue(respondeMensagem(0).contains("estão fechados"));
			assertEquals(0, conta("aa16layout IN ('S-1200', 'S-1210')"));
			// Disposed here so the next click opens a new P1, found again below as p1b.
			emEdt(() -> p1.dispose());

			// reopening (S-1298)
			clica(campo(tela, "btnReabrirEventosPeriodicos"));
			CAS2001P2 p2 = janela(CAS2001P2.class);
			espera(() -> p2.getCmbIndApuracao().getItemCount() == 2 && p2.getTxtMesRef().getValorDate() != null);
			clica(p2.getBtnGerar());
			assertEquals("Eventos periódicos reabertos com sucesso!", respondeMensagem(0));
			// The reopening is recorded as one S-1298 row for the same month.
			assertEquals(1, conta("aa16layout = 'S-1298' AND aa16idregistro = '" + periodo + "'"));
			espera(() -> !p2.isShowing());

			// now the periodic events are generated, one S-1200 and one S-1210 per worker
			clica(campo(tela, "btnEventosPeriodicos"));
			CAS2001P1 p1b = janela(CAS2001P1.class);
			espera(() -> p1b.getTxtMesRef().getValorDate() != null && p1b.getCmbIndRetif().getItemCount() == 2);
			clica(p1b.getBtnGerar());
			assertEquals("Eventos gerados com sucesso!", respondeMensagem(0));
			// The S-1200 of worker 5900 must carry both the month and the name seeded by
			// casInsereTrabalhador.
			assertEquals(1, conta("aa16layout = 'S-1200' AND aa16trab = 5900 AND aa16xml LIKE '%<perApur>" + periodo + "</perApur>%' AND aa16xml LIKE '%<ab83nome>TRABALHADOR TESTE</ab83nome>%'"));
			assertEquals(1, conta("aa16layout = 'S-1210' AND aa16trab = 5900"));
		} finally {
			emEdt(() -> tela.dispose());
		}
	}

	@Test
	public void geraEventosNaoPeriodicosEDeExclusao() throws Exception {
		entra();
		casInsereTrabalhador(5900, "ZZ901", "TRABALHADOR TESTE", null);
		casInsereTrabalhador(5901, "ZZ902", "TRABALHADOR TESTE ATIVO", null);
		// the first worker is dismissed on the 10th of this month, the second stays
		java.util.Calendar desligamento = java.util.Calendar.getInstance();
		desligamento.set(java.util.Calendar.DAY_OF_MONTH, 10);
		// The dismissal date is bound as a parameter; it is day 10 of the current month, built
		// from today with Calendar.
		executaSql("UPDATE ab83 SET ab83dtres = ? WHERE ab83id = 5900", new java.sql.Date(desligamento.getTimeInMillis()));
		CAS2001 tela = abre();
		try {
			// S-1250 of this month and S-2299 (dismissal) of the worker dismissed in the month only
			clica(campo(tela, "btnEventosNaoPeriodicos"));
			CAS2001P4 p4 = janela(CAS2001P4.class);
			espera(() -> p4.getCmbTpAmb().getItemCount() == 2 && p4.getCmbTpEventoS3000().getItemCount() > 0);
			marca(p4, true, "chkS1250");
			digitaData(p4, "txtMesAnoS1250", new Date());
			marca(p4, true, "chkS2299");
			digitaData(p4, "txtMesAnoS2299", new Date());
			escolheNoCombo(p4, "cmbTpAmb", "2 - Produção restrita");
			clica(p4.getBtnGerar());
			assertEquals("Eventos gerados com sucesso!", respondeMensagem(0));
			// "2 - Produção restrita" gives aa16tpamb 2, and the event is keyed by the current
			// month.
			assertEquals(1, conta("aa16layout = 'S-1250' AND aa16tpamb = '2' AND aa16idregistro = '" + new SimpleDateFormat("yyyy-MM").format(new Date()) + "'"));
			// In the pattern yyyy-MM-10 the digits are literal text, so it yields the current
			// month with day 10, the date set on ab83dtres.
			assertEquals(1, conta("aa16layout = 'S-2299' AND aa16trab = 5900 AND aa16xml LIKE '%<dtDeslig>" + new SimpleDateFormat("yyyy-MM-10").format(new Date()) + "</dtDeslig>%'"));
			// One S-2299 overall means worker 5901, who has no dismissal date, got none.
			assertEquals(1, conta("aa16layout = 'S-2299'"));

			// exclusion of the employer (S-1000, tipo 2)
			clica(campo(tela, "btnExcluirEventos"));
			CAS2001P6 p6 = janela(CAS2001P6.class);
			espera(() -> p6.getCmbTpAmb().getItemCount() == 2);
			marca(p6, true, "chkS1000");
			digitaData(p6, "txtDataInicial", new Date());
			clica(p6.getBtnGerar());
			assertEquals("Arquivo(s) gerado(s) com sucesso!", respondeMensagem(0));
			// The exclusion event is an S-1000 of type 2 on table Aa65 whose XML holds iniValid.
			assertEquals(1, conta("aa16layout = 'S-1000' AND aa16tipo = '2' AND aa16tabela = 'Aa65' AND aa16xml LIKE '%<iniValid>%'"));
		} finally {
			emEdt(() -> tela.dispose());
		}
	}

	@Test
	public void editaXmlDoEvento() throws Exception {
		entra();
		// One event with a minimal XML, so the grid holds a single row and the edit changes a
		// known text.
		executaSql("INSERT INTO aa16 (aa16id, aa16layout, aa16tabela, aa16tipo, aa16status, aa16tpamb, aa16dtenvio, aa16xml) VALUES (5900, 'S-1010', 'Ab93', '0', '0', '1', now(), '<eSocial/>')");
		CAS2001 tela = abre();
		try {
			Spread spr = tela.getSprAa16s();
			espera(() -> spr.getRowCount() == 1);
			// the user clicks the row's "Editar" cell: its button shows (mouse press and release in the cell) and is clicked
			java.awt.Rectangle r = emEdt(() -> spr.getCellRect(0, spr.convertColumnIndexToView(spr.getColumnModel().getColumnIndex("Editar")), true));
			emEdt(() -> {
				// Press then release at the cell centre, with the button-1 mask only on the press,
				// the way a real click arrives; the table then shows the cell's button as its
				// editor.
				for (int tipo : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED}) {
					spr.dispatchEvent(new java.awt.event.MouseEvent(spr, tipo, System.currentTimeMillis(), tipo == java.awt.event.MouseEvent.MOUSE_PRESSED ? java.awt.event.InputEvent.BUTTON1_DOWN_MASK : 0,
							r.x + r.width / 2, r.y + r.height / 2, 1, false, java.awt.event.MouseEvent.BUTTON1));
				}
			});
			// The editor component is a button only after the press and release above, so the
			// click waits for it.
			espera(() -> spr.getEditorComponent() instanceof javax.swing.AbstractButton);
			clica((javax.swing.AbstractButton) emEdt(spr::getEditorComponent));
			CAS2001P5 p5 = janela(CAS2001P5.class);
			escreve(p5, "txtXml", "<eSocial><alterado/></eSocial>");
			clica(campo(p5, "btnSalvar"));
			assertEquals("Xml salvo com sucesso!", respondeMensagem(0));
			// The LIKE checks that the text typed in P5 reached aa16xml of event 5900.
			assertEquals(1, conta("aa16id = 5900 AND aa16xml LIKE '%<alterado%'"));
		} finally {
			emEdt(() -> tela.dispose());
		}
	}

	@Test
	public void reabrirPeriodoAbertoERecusado() throws Exception {
		CAS2001 tela = abre();
		try {
			clica(campo(tela, "btnReabrirEventosPeriodicos"));
			CAS2001P2 p2 = janela(CAS2001P2.class);
			espera(() -> p2.getCmbIndApuracao().getItemCount() == 2 && p2.getTxtMesRef().getValorDate() != null);
			clica(p2.getBtnGerar());
			// With no closed month, reopening is refused, no S-1298 is written and P2 stays open,
			// which is why the test disposes it.
			assertTrue(respondeMensagem(0).contains("não estão fechados"));
			assertEquals(0, conta("aa16layout = 'S-1298'"));
			assertTrue(p2.isShowing());
			emEdt(() -> p2.dispose());
		} finally {
			emEdt(() -> tela.dispose());
		}
	}

	/**
	 * The periodic events carry the worker's payroll of the month (rows of the test: salary ZZSA 3000 and income tax ZZIR 270): the S-1200
	 * its events and the dependants' deduction of CAE ZZ62 (the tax), the S-1210 the net value of CAE ZZ61 (salary less tax, 2730).
	 */
	@Test
	public void eventosPeriodicosLevamAFolhaDoMes() throws Exception {
		entra();
		casInsereTrabalhador(5900, "ZZ901", "TRABALHADOR TESTE", null);
		// Worked rows: rubric ZZSA (type 0) is 3000 and ZZIR (type 1) is 270 in today's
		// calculation for worker 5900; CAE ZZ61 links ZZSA with cv 0 and ZZIR with cv 1, giving
		// 3000 − 270 = 2730, and ZZ62 links ZZIR alone, giving 270.
		executaSql("INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (32061, 1, 'ZZSA', 'ZZ SALARIO', 0, 0), (32062, 1, 'ZZIR', 'ZZ IRRF', 1, 0)",
				"INSERT INTO ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (32061, 1, 'ZZ61', 'ZZ LIQUIDO'), (32062, 1, 'ZZ62', 'ZZ DEDUCAO')",
				"INSERT INTO ab931 (ab931id, ab92, ab93, ab931cv) VALUES (32061, 32061, 32061, 0), (32062, 32061, 32062, 1), (32063, 32062, 32062, 0)",
				"INSERT INTO fb01 (fb01id, aa65, fb01trab, fb01dtcalc, fb01tipo) VALUES (32061, 1, 5900, CURRENT_DATE, 0)",
				"INSERT INTO fb011 (fb011id, fb01, ab93, fb011valor) VALUES (32061, 32061, 32061, 3000), (32062, 32061, 32062, 270)");
		CAS2001 tela = abre();
		try {
			clica(campo(tela, "btnEventosPeriodicos"));
			CAS2001P1 p1 = janela(CAS2001P1.class);
			espera(() -> p1.getTxtMesRef().getValorDate() != null && p1.getCmbIndRetif().getItemCount() == 2);
			// Each navigation field takes its CAE code before Gerar, so the generation uses these
			// two CAEs.
			navegaESai(campo(p1, "nvgAb92caeDedDep"), "ZZ62", null);
			navegaESai(campo(p1, "nvgAb92caeVrLiq"), "ZZ61", null);
			clica(p1.getBtnGerar());
			assertEquals("Eventos gerados com sucesso!", respondeMensagem(0));
			// The pattern needs the ZZIR item before the ZZSA one and the 270 deduction after
			// them; the % after each value allows any decimals.
			assertEquals(1, conta("aa16layout = 'S-1200' AND aa16trab = 5900 AND aa16xml LIKE '%<itensRemun><codRubr>ZZIR</codRubr><vrRubr>270%</vrRubr></itensRemun>"
					+ "<itensRemun><codRubr>ZZSA</codRubr><vrRubr>3000%</vrRubr></itensRemun><vrDedDep>270%</vrDedDep>%'"));
			// 2730 is the net value of ZZ61 worked out above.
			assertEquals(1, conta("aa16layout = 'S-1210' AND aa16trab = 5900 AND aa16xml LIKE '%<vrLiq>2730%</vrLiq>%'"));
		} finally {
			emEdt(() -> tela.dispose());
			executaSql("DELETE FROM fb011 WHERE fb011id IN (32061, 32062)", "DELETE FROM fb01 WHERE fb01id = 32061", "DELETE FROM ab931 WHERE ab931id BETWEEN 32061 AND 32063",
					"DELETE FROM ab92 WHERE ab92id IN (32061, 32062)", "DELETE FROM ab93 WHERE ab93id IN (32061, 32062)");
		}
	}

	/** S-2230 goes for the worker's absence of the month (a row of the test starting on the 10th), dated at its start, and for no worker without one. */
	@Test
	public void afastamentoTemporarioDoAfastamentoDoMes() throws Exception {
		entra();
		casInsereTrabalhador(5900, "ZZ901", "TRABALHADOR TESTE", null);
		// The first of the month plus 9 days is day 10, which the dtIniAfast check below expects.
		executaSql("INSERT INTO fb02 (fb02id, aa65, fb02trab, fb02dtsai, fb02motivo) VALUES (32071, 1, 5900, date_trunc('month', CURRENT_DATE) + interval '9 days', 'ZZ DOENCA')");
		CAS2001 tela = abre();
		try {
			clica(campo(tela, "btnEventosNaoPeriodicos"));
			CAS2001P4 p4 = janela(CAS2001P4.class);
			espera(() -> p4.getCmbTpAmb().getItemCount() == 2 && p4.getCmbTpEventoS3000().getItemCount() > 0);
			clica(p4.getChkS2230());
			digitaData(p4, "txtMesAnoS2230", new Date());
			clica(p4.getBtnGerar());
			assertEquals("Eventos gerados com sucesso!", respondeMensagem(0));
			assertEquals(1, conta("aa16layout = 'S-2230'"));
			// The date is rebuilt as the current yyyy-MM- followed by 10, and the row must point
			// at table Fb02 and the seeded fb02 id.
			assertEquals(1, conta("aa16layout = 'S-2230' AND aa16trab = 5900 AND aa16tabela = 'Fb02' AND aa16idregistro = '32071' AND aa16xml LIKE '%<dtIniAfast>"
					+ new SimpleDateFormat("yyyy-MM-").format(new Date()) + "10</dtIniAfast>%<fb02motivo>ZZ DOENCA</fb02motivo>%'"));
		} finally {
			emEdt(() -> tela.dispose());
			executaSql("DELETE FROM aa16 WHERE aa16layout = 'S-2230'", "DELETE FROM fb02 WHERE fb02id = 32071");
		}
	}

	/** S-1250 of 05/2097 carries the entry documents of the month of the supplier marked rural producer natural person (ab80frural 1), summed, and none of an unmarked or legal-person (2) producer or of another month. */
	@Test
	public void aquisicaoRuralDosProdutoresDoMes() throws Exception {
		entra();
		// Worked sums: producer 93210 (ab80frural 1) has May documents of 1000 and 500, giving
		// vlrBruto 1500; its June document of 300 is left out, and so are the 700 of 93211 (frural
		// 0) and the 900 of 93212 (frural 2).
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ti) VALUES (93210, 'ZZ PRODUTOR RURAL', '123.456.789-09', 1), (93211, 'ZZ FORNECEDOR COMUM', '11.222.333/0001-44', 0), (93212, 'ZZ PRODUTOR PJ', '22.333.444/0001-55', 0)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80for, ab80frural) VALUES (93210, 1, 'ZZ9321', 93210, 1, 1), (93211, 1, 'ZZ9322', 93211, 1, 0), (93212, 1, 'ZZ9323', 93212, 1, 2)",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01serie, ea01dtemis, ea01alc, ea01tipooper, ea01ent, ea01vlr9) VALUES (93210, 1, 0, 932101, '1', '2097-05-10', 0, 0, 93210, 1000),"
						+ " (93211, 1, 0, 932102, '1', '2097-05-20', 0, 0, 93210, 500), (93212, 1, 0, 932103, '1', '2097-05-15', 0, 0, 93211, 700), (93213, 1, 0, 932104, '1', '2097-06-01', 0, 0, 93210, 300),"
						+ " (93214, 1, 0, 932105, '1', '2097-05-11', 0, 0, 93212, 900)");
		CAS2001 tela = abre();
		try {
			clica(campo(tela, "btnEventosNaoPeriodicos"));
			CAS2001P4 p4 = janela(CAS2001P4.class);
			espera(() -> p4.getCmbTpAmb().getItemCount() == 2 && p4.getCmbTpEventoS3000().getItemCount() > 0);
			clica(p4.getChkS1250());
			// Any date in May 2097 selects that month; the event is keyed 2097-05.
			escreveData(p4, "txtMesAnoS1250", "2097-05-01");
			clica(p4.getBtnGerar());
			assertEquals("Eventos gerados com sucesso!", respondeMensagem(0));
			String xml = valorSql("SELECT aa16xml FROM aa16 WHERE aa16layout = 'S-1250' AND aa16idregistro = '2097-05'");
			assertTrue(xml, xml.contains("<ideProdutor><nrInscProd>123.456.789-09</nrInscProd><vlrBruto>1500"));
			assertTrue(xml, xml.contains("<nrDocto>932101</nrDocto><dtEmisNF>2097-05-10</dtEmisNF><vlrBruto>1000"));
			assertTrue(xml, xml.contains("<nrDocto>932102</nrDocto>"));
			// Documents 932103, 932104 and 932105 are the three that must be excluded.
			assertTrue(xml, !xml.contains("932103") && !xml.contains("932104") && !xml.contains("932105"));
		} finally {
			emEdt(() -> tela.dispose());
			executaSql("DELETE FROM aa16 WHERE aa16layout = 'S-1250'", "DELETE FROM ea01 WHERE ea01id BETWEEN 93210 AND 93214", "DELETE FROM ab80 WHERE ab80id BETWEEN 93210 AND 93212",
					"DELETE FROM aa80 WHERE aa80id BETWEEN 93210 AND 93212");
		}
	}
}
