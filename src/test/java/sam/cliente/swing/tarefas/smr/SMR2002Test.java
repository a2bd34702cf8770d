/*
 * Drives the SMR2002 screen end to end against a live database and checks the rows it writes. The
 * @Before method logs in, clears leftovers and seeds a cost centre, an asset on it, a service and
 * two schedules of 90 minutes, one inside the typed period and one a year earlier. The gera helper
 * lists and generates, and each test then checks the new be25 row and its children, or carries the
 * order into SMR2001 or SMR2004. The @After method removes every seeded and generated row by the
 * fixed ids 17911/17912.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SMR2002 (Gerar Ordens Serviços a Partir da Agenda): the open schedules of the period become preventive orders of their asset and
 * service, planned from the schedule's day and hour for its 90 minutes, on the asset's cost centre; the order opens in SMR2001, and SMR2004
 * lists it to its approver and approves it.
 */
public class SMR2002Test {

	@Before
	public void prepara() throws Exception {
		// Cleaning before inserting lets a run that died before its @After start again without
		// duplicate-key failures on the fixed ids.
		entra();
		limpa();
		// ab25 points at ab20 17911 through ab25cc, which is where the generated order's ab20 of
		// 17911 comes from; both be051 rows share the same be05 and service and differ only in
		// their year.
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (17911, 1, 'ZZ17911', 'TESTE CC AGENDA')",
				"INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25cc) VALUES (17911, 1, '9999999911', 'TESTE BEM AGENDA', 17911)",
				"INSERT INTO be01 (be01id, aa65, be01codigo, be01descr) VALUES (17911, 1, 'ZZ17911', 'TESTE SERVICO AGENDA')",
				"INSERT INTO be05 (be05id, aa65, be05bem) VALUES (17911, 1, 17911)",
				"INSERT INTO be051 (be051id, be05, be01, be051data, be051hi, be051detalhe, be051tempo) VALUES "
					+ "(17911, 17911, 17911, '2098-03-01', '08:00', 'AGENDA DENTRO', 90), (17912, 17911, 17911, '2097-03-01', '08:00', 'AGENDA FORA', 90)");
	}

	@After
	public void limpa() throws Exception {
		// Rows that reference the generated be25 (be051, be251, be252) go before be25 itself, and
		// the seeded masters go last in the reverse order of their inserts.
		executaSql("DELETE FROM be051 WHERE be051id IN (17911, 17912)",
				"DELETE FROM be251 WHERE be25 IN (SELECT be25id FROM be25 WHERE ab25 = 17911)",
				"DELETE FROM be252 WHERE be25 IN (SELECT be25id FROM be25 WHERE ab25 = 17911)", "DELETE FROM aa301 WHERE aa301id = 17911",
				"DELETE FROM be25 WHERE ab25 = 17911",
				"DELETE FROM be05 WHERE be05id = 17911",
				"DELETE FROM be01 WHERE be01id = 17911",
				"DELETE FROM ab25 WHERE ab25id = 17911", "DELETE FROM ab20 WHERE ab20id = 17911");
	}

	@Test
	public void ordemGeradaAguardaOAprovador() throws Exception {
		// This aa301 row must exist before gera() runs, since the approval row checked at the end
		// is created when the order is generated.
		executaSql("INSERT INTO aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (17911, 1, 'ORDSERVMANUT', '1')");
		// The generating screen is closed at once; only the database rows it left are needed for
		// the approval.
		emEdt(gera()::dispose);
		// SMR2004 (Aprovar Ordem de Serviços) lists the generated order for MASTER and approves it
		SMR2004 aprovar = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2004");
		try {
			Spread usuarios = campo(aprovar, "sprUsuarios");
			espera(() -> usuarios.getRowCount() > 0);
			// A single-day range on the schedule's day keeps the listing to the order just
			// generated.
			periodo(aprovar, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-01");
			// The MASTER row is found by its "Usuário" cell on the EDT instead of taking row 0, so
			// the approver clicked does not depend on the order of the user list.
			clicaLinha(usuarios, emEdt(() -> linhaCom(usuarios, "Usuário", "MASTER")));
			Spread ordens = campo(aprovar, "sprBe25s");
			clica((Button) campo(aprovar, "btnMostrar"));
			espera(() -> ordens.getRowCount() == 1);
			clica((Button) campo(aprovar, "btnAprovar"));
			assertEquals("Confirma aprovação das O.S.'s?", respondeMensagem(0));
			assertEquals("Aprovação efetuada com sucesso.", respondeMensagem(0));
			// Approval is proved by be252data becoming non-null on the row of aa30 1 for the order
			// of asset 17911.
			assertEquals(1, contaSql("SELECT count(*) FROM be252 INNER JOIN be25 ON be25id = be252.be25 WHERE ab25 = 17911 AND be252.aa30 = 1 AND be252data IS NOT NULL"));
		} finally {
			emEdt(aprovar::dispose);
		}
	}

	@Test
	public void geraOrdemDoAgendamento() throws Exception {
		SMR2002 tela = gera();
		try {
			// One be25 row of be25tipo 1 dated on the schedule's day proves that only the
			// in-period schedule became an order.
			assertEquals(1, contaSql("SELECT count(*) FROM be25 WHERE ab25 = 17911 AND be25tipo = 1 AND be25data = '2098-03-01'"));
			// be25previni and be25prevfim come back as epoch milliseconds, joined by spaces with
			// ab20, so the split yields three parts: start, end and cost centre.
			String[] os = valorSql("SELECT be25previni || ' ' || be25prevfim || ' ' || ab20 FROM be25 WHERE ab25 = 17911").split(" ");
			// Both instants are formatted in the JVM's default zone: start at 08:00 plus
			// be051tempo 90 minutes gives the 09:30 end, and 17911 is the asset's cost centre.
			assertEquals("2098-03-01 08:00 09:30 17911", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm ").format(new java.util.Date(Long.parseLong(os[0])))
					+ new java.text.SimpleDateFormat("HH:mm ").format(new java.util.Date(Long.parseLong(os[1]))) + os[2]);
			assertEquals(1, contaSql("SELECT count(*) FROM be251 INNER JOIN be25 ON be25id = be251.be25 WHERE ab25 = 17911 AND be251.be01 = 17911"));
			// The schedule is linked back to its order through be051.be25, while 17912, being
			// outside the period, keeps be25 null.
			assertEquals(1, contaSql("SELECT count(*) FROM be051 INNER JOIN be25 ON be25id = be051.be25 WHERE be051id = 17911"));
			assertEquals(0, contaSql("SELECT count(*) FROM be051 WHERE be051id = 17912 AND be25 IS NOT NULL"));
			// the generated order opens in SMR2001 (Ordens de Serviço) as one saved there, its "SCF" box unchecked
			SMR2001 ordem = abreNoRegistro("sam.cliente.swing.tarefas.smr.SMR2001", sqlNumero("SELECT be25id FROM be25 WHERE ab25 = 17911"));
			try {
				semErroExibido();
				// The number field must show the same be25num that was stored, which shows SMR2001
				// loaded that very record.
				assertEquals(valorSql("SELECT be25num FROM be25 WHERE ab25 = 17911"), emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldInteger) campo(ordem, "txtBe25num")).getValorInteger().toString()));
				assertEquals(false, emEdt(() -> ((javax.swing.AbstractButton) campo(ordem, "chkBe25scf")).isSelected()));
			} finally {
				emEdt(ordem::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens SMR2002 and generates the order of the schedule of 2098 (the screen stays open). */
	private static SMR2002 gera() throws Exception {
		SMR2002 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2002");
		periodo(tela, "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
		Spread spr = campo(tela, "sprBe051s");
		clica((Button) campo(tela, "btnMostrar"));
		espera(() -> spr.getRowCount() == 1);
		clica((Button) campo(tela, "btnGerar"));
		assertEquals("Confirma gravação da O.S.?", respondeMensagem(0));
		assertEquals("Geração da O.S. efetuada com sucesso.", respondeMensagem(0));
		return tela;
	}
}
