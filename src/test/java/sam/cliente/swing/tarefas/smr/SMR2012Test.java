/*
 * Drives the screen that postpones open orders from one planned day to another, then reads the
 * stored start and end times back through JDBC. prepara inserts two orders with the same plan, one
 * open and one closed. The test moves the day from 10 to 20 June 2098. It then checks that only
 * the open order shifted, keeping its hours.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SMR2012 (Alterar Início das Ordens de Serviço): the open orders planned for a day are moved to a new day, keeping their time and duration. */
public class SMR2012Test {
	/**
	 * Month 5 is June, so these are 10 June 2098 from 08:30 to 10:30, two hours apart, stored in
	 * milliseconds as be25previni and be25prevfim use them.
	 */
	private static final long INI = new GregorianCalendar(2098, 5, 10, 8, 30).getTimeInMillis();
	private static final long FIM = new GregorianCalendar(2098, 5, 10, 10, 30).getTimeInMillis();

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Order 17972 has a close date (be25encdata), which keeps it out of the postponement;
		// 17971 has none.
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, be25descr, be25previni, be25prevfim, be25encdata) VALUES "
					+ "(17971, 1, 99701, '2098-06-01', 0, 'ADIAR', " + INI + ", " + FIM + ", NULL),"
					+ " (17972, 1, 99702, '2098-06-01', 0, 'ENCERRADA', " + INI + ", " + FIM + ", '2098-06-05')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be25 WHERE be25id IN (17971, 17972)");
	}

	@Test
	public void adiaAsOrdensAbertasDoDia() throws Exception {
		SMR2012 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR2012");
		try {
			periodo(tela, "txtDataIni", "txtDataFin", "2098-01-01", "2098-12-31");
			numeros(tela, "txtNumIni", "txtNumFin", 99701, 99702);
			TextFieldData previsto = campo(tela, "txtInicioPrevisto");
			TextFieldData novo = campo(tela, "txtNovoInicioPrevisto");
			digitaESai(previsto, "10/06/2098");
			digitaESai(novo, "20/06/2098");
			Spread spr = campo(tela, "sprBe25s");
			clica((Button) campo(tela, "btnMostrar"));
			// Only the open order is listed, hence one row.
			espera(() -> spr.getRowCount() == 1);
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma adiamento das ordens de serviço?", respondeMensagem(0));
			assertEquals("Processo efetuado com sucesso.", respondeMensagem(0));
			// ORDER BY be25id makes the first row 17971 and the second 17972.
			try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery("SELECT be25id, be25previni, be25prevfim FROM be25 WHERE be25id IN (17971, 17972) ORDER BY be25id")) {
				rs.next();
				// The date moves 10 days, while 08:30, 10:30 and the two-hour span stay the same.
				assertEquals(new GregorianCalendar(2098, 5, 20, 8, 30).getTimeInMillis(), rs.getLong(2));
				assertEquals(new GregorianCalendar(2098, 5, 20, 10, 30).getTimeInMillis(), rs.getLong(3));
				rs.next();
				// The closed order still starts at INI.
				assertEquals(INI, rs.getLong(2));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}
}
