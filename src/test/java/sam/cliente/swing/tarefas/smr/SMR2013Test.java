/*
 * Drives the screen that posts closed orders to finance, checking the instalments, the cost-centre
 * split and the posted flag. prepara inserts two closed orders of one business unit, plus the four
 * lookup rows chosen on the screen. limpa removes every document typed 40021 and every inserted
 * row. mostra lists the two orders and is shared by the posting test and the warning test. A
 * further test closes an order through SMR2007 and checks the value SMR2013 then shows.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/**
 * SMR2013 (Lançar Ordens no Financeiro): the closed orders of the range are posted as one document in instalments (a Sunday due date
 * moves to Monday) for their business unit's entity, split by the orders' cost centres (150 on the order's own, 50 on the unit's), and
 * marked as posted.
 */
public class SMR2013Test {

	/**
	 * Shared by every test that opens the screen.
	 */
	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR2013";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Order A totals 150 from service 100, supplies 30 and expenses 20, on cost centre 40021.
		// Order B has service 50 and no cost centre. Both belong to unit 40021, whose entity is
		// 40021 and whose cost centre is 40022. The ab80, ab49, ab15, ab02 and ab19 rows give the
		// screen's lookups something to pick.
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25encdata, be25servico, be25exec, be25insumo, be25equipamentos, be25despesas, ab36, ab20) VALUES "
				+ "(40021, 1, 940021, '2098-07-01', 0, 'TESTE OS FIN A', '2098-07-02', 100, 0, 30, 0, 20, 40021, 40021), "
				+ "(40022, 1, 940022, '2098-07-01', 0, 'TESTE OS FIN B', '2098-07-03', 50, 0, 0, 0, 0, 40021, NULL)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo) VALUES (40021, 1, 'ZZ40021')",
				"INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (40021, 1, 'ZZ40021', 'TESTE CC OS'), (40022, 1, 'ZZ40022', 'TESTE CC UNIDADE')",
				"INSERT INTO ab36 (ab36id, aa65, ab36codigo, ab36descr, ab36ent, ab20) VALUES (40021, 1, 'ZZ40021', 'TESTE UNIDADE OS', 40021, 40022)",
				"INSERT INTO ab49 (ab49id, aa65, ab49codigo, ab49descr, ab49oper, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49pgtocomis, ab49statch) VALUES (40021, 1, 'ZZ4', 'TESTE LCTO MANUT', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (40021, 1, 'ZZ4', 'TESTE DOC MANUT', 0, '99', 0, 0)",
				"INSERT INTO ab02 (ab02id, aa65, ab02codigo, ab02nome) VALUES (40021, 1, 'ZZ4', 'TESTE PORTADOR')",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (40021, 1, 'Y4', 'TESTE OPERACAO', 1)");
	}

	@After
	public void limpa() throws Exception {
		// Documents are found by da02tipo 40021, the id chosen in controleDa02tipo, and their
		// da021 lines are deleted first through the same subquery.
		executaSql("DELETE FROM da021 WHERE da02 IN (SELECT da02id FROM da02 WHERE da02tipo = 40021)", "DELETE FROM da02 WHERE da02tipo = 40021",
				"DELETE FROM be25 WHERE be25id IN (40021, 40022)", "DELETE FROM ab36 WHERE ab36id = 40021", "DELETE FROM ab20 WHERE ab20id IN (40021, 40022)",
				"DELETE FROM ab80 WHERE ab80id = 40021",
				"DELETE FROM ab49 WHERE ab49id = 40021", "DELETE FROM ab15 WHERE ab15id = 40021",
				"DELETE FROM ab02 WHERE ab02id = 40021", "DELETE FROM ab19 WHERE ab19id = 40021");
	}

	@Test
	public void lancaOrdensEmParcelas() throws Exception {
		SMR2013 tela = abreTarefa(CLASSE);
		try {
			mostra(tela);
			Spread spr = campo(tela, "sprBe25s");
			// Row count read on the event thread.
			assertEquals(2, (int) emEdt(spr::getRowCount));
			TextFieldInteger parcelas = campo(tela, "txtNumParcelas");
			TextFieldData vcto = campo(tela, "txtPrimeiroVcto");
			TextFieldInteger dias = campo(tela, "txtDias");
			escolheId(tela, "controleDa02codlct", 40021L);
			escolheId(tela, "controleDa02tipo", 40021L);
			escolheId(tela, "controleDa02port", 40021L);
			escolheId(tela, "controleDa02oper", 40021L);
			digitaESai(parcelas, "2");
			digitaESai(vcto, "10/08/2098");
			digitaESai(dias, "30");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma geração dos documentos financeiros?", respondeMensagem(0));
			assertEquals("Documentos gravados com sucesso.", respondeMensagem(0));
			// A total of 200 in 2 instalments gives 100 each. The first due date, typed as
			// 10/08/2098, is expected on the 11th. The second is the typed date plus 30 days, 9
			// September, so the interval counts from the typed date, not the moved one.
			assertEquals("1/2 100.00 2098-08-11;2/2 100.00 2098-09-09", valorSql("SELECT string_agg(da02parcela || ' ' || da02valor || ' ' || to_char(da02dtvctoo, 'YYYY-MM-DD'), ';' ORDER BY da02parcela) FROM da02 WHERE da02tipo = 40021"));
			// Both documents carry entity 40021, taken from the unit, and unit 40021.
			assertEquals("2 40021 40021", valorSql("SELECT count(*) || ' ' || min(da02ent) || ' ' || max(ab36) FROM da02 WHERE da02tipo = 40021 AND da02ent = 40021 AND ab36 = 40021"));
			// Each instalment of 100 splits in the 150:50 ratio of the orders: 150/200 of 100 is
			// 75 on 40021, and 50/200 of 100 is 25 on 40022, the unit's cost centre used for order
			// B.
			assertEquals("40021 75.00;40021 75.00;40022 25.00;40022 25.00", valorSql("SELECT string_agg(ab20 || ' ' || da021valor, ';' ORDER BY ab20) FROM da021 "
					+ "WHERE da02 IN (SELECT da02id FROM da02 WHERE da02tipo = 40021)"));
			// Both orders are marked as posted with be25scf 1.
			assertEquals("2", valorSql("SELECT count(*) FROM be25 WHERE be25id IN (40021, 40022) AND be25scf = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An order with only its service value, closed by SMR2007 without a labour rate, is listed with that value as its total. */
	@Test
	public void mostraOrdemEncerradaPeloSMR2007() throws Exception {
		// Type 1 order with service 80, real start and end times, no close date and unit 40021.
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25servico, be25realini, be25realfim, ab36) "
				+ "VALUES (40023, 1, 940023, '2098-07-01', 1, 'TESTE OS FIN C', 80, 4053222000000, 4053225600000, 40021)");
		try {
			sam.cliente.swing.tarefas.smr.SMR2007 encerramento = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2007");
			try {
				Spread ordens = campo(encerramento, "sprBe25s");
				// At least one row is enough, since other orders in the database may also be
				// listed.
				espera(() -> ordens.getRowCount() >= 1);
				clica((Button) campo(encerramento, "btnEncerrar"));
				assertEquals("Confirma encerramento das ordens de serviço?", respondeMensagem(0));
				assertEquals("Encerramento das ordens efetuado com sucesso.", respondeMensagem(0));
			} finally {
				// Guarded by isDisplayable so a window that is already gone is not disposed again.
				if (encerramento.isDisplayable()) emEdt(encerramento::dispose);
			}
			SMR2013 tela = abreTarefa(CLASSE);
			try {
				numeros(tela, "txtNumIni", "txtNumFin", 940023, 940023);
				clica((Button) campo(tela, "btnMostrar"));
				Spread spr = campo(tela, "sprBe25s");
				espera(() -> spr.getRowCount() == 1);
				// Compared with compareTo so the scale of the decimal does not matter.
				assertEquals(0, emEdt(() -> spr.getValorDecimal(0, "Valor").compareTo(new sam.types.Decimal(80))).intValue());
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// Order 40023 is not covered by limpa, so it is deleted here even when an assertion
			// fails.
			executaSql("DELETE FROM be25 WHERE be25id = 40023");
		}
	}

	@Test
	public void semLancamentoFinanceiroAvisa() throws Exception {
		// The orders are listed through mostra, then save is pressed with no financial launch code
		// chosen; no document may be written.
		assertEquals("Necessário informar o código de lançamento financeiro.", mensagemAoClicar(CLASSE, "btnGravar", (SMR2013 tela) -> mostra(tela)));
		assertEquals("0", valorSql("SELECT count(*) FROM da02 WHERE da02tipo = 40021"));
	}

	/**
	 * The number range 940021 to 940022 lists exactly the two inserted orders, and the wait holds
	 * until both rows are shown.
	 */
	private static void mostra(SMR2013 tela) throws Exception {
		numeros(tela, "txtNumIni", "txtNumFin", 940021, 940022);
		clica((Button) campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprBe25s");
		espera(() -> spr.getRowCount() == 2);
	}
}
