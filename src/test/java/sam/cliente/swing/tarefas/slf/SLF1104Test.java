/*
 * Drives the SLF1104 screen against rows it writes itself: a March 2095 exit document worth 1000
 * with 200 exempt, and a CIAP record with installments for March and April. One test calculates
 * and saves the March factor and checks that only the March installment changes. The other picks a
 * month in 2000 and expects a refusal. prepara and limpa share the fixed ids 14931 and 14932.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SLF1104 (Cálculo do Fator CIAP) opened from the menu: the month's exit values give the factor that the CIAP installments of the month are credited by; a blocked month is refused. */
public class SLF1104Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF1104";

	@Before
	public void prepara() throws Exception {
		entra();
		// limpa runs before the inserts so rows left by an interrupted run don't collide with the
		// fixed ids.
		limpa();
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (14931, 1, 1, 990031, '2095-03-10', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ea04data, ea04vlrcontabil, ea04isentasicms, ea04outrasicms, ea04ipi, ea04bcicms) VALUES "
						+ "(14931, 14931, '2095-03-10', 1000, 200, 0, 0, 800)",
				"INSERT INTO ee02 (ee02id, aa65, ee02modelo, ee02num, ee02data, ee02icms, ee02tipocalc, ee02clasicms) VALUES (14931, 1, '1', 99931, '2095-01-15', 4800, 1, 0)",
				"INSERT INTO ee021 (ee021id, ee021, ee021parcela, ee021mes, ee021ano, ee021icmsmes, ee021fator, ee021icms) VALUES "
						+ "(14931, 14931, 3, 3, 2095, 100, 1, 0), (14932, 14931, 4, 4, 2095, 100, 1, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Child rows go first: ee021 rows point to ee02 through column ee021, and ea04 rows point
		// to ea01.
		executaSql("DELETE FROM ee021 WHERE ee021 = 14931",
				"DELETE FROM ee02 WHERE ee02id = 14931",
				"DELETE FROM ea04 WHERE ea01 = 14931",
				"DELETE FROM ea01 WHERE ea01id = 14931");
	}

	@Test
	public void calculaEGravaFatorDoMes() throws Exception {
		SLF1104 tela = abreTarefa(CLASSE);
		try {
			TextFieldData periodo = campo(tela, "txtPeriodo");
			TextFieldDecimal contabil = campo(tela, "txtVlrContabil");
			TextFieldDecimal isentas = campo(tela, "txtIsentas");
			// Calendar months count from zero, so 2 is March, the month of installment 14931
			// (ee021mes 3).
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2095, 2, 1).getTime());
			clica((Button) campo(tela, "btnCalcular"));
			// The values arrive after the click, so this polls. The null check covers the time
			// before the field is filled.
			espera(() -> contabil.getValorDecimal() != null && contabil.getValorDecimal().compareTo(1000) == 0);
			assertEquals(200, emEdt(() -> isentas.getValorDecimal().intValue()).intValue());

			clica((Button) campo(tela, "btnGravar"));
			// The first dialog is answered with option 0, and then the result message is read.
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			// The factor is compared as 0.8 scaled by 10000 and rounded, so small decimal noise in
			// the stored value doesn't matter. The installment's ICMS is then its monthly 100
			// times 0.8, which is 80.
			assertEquals(8000, contaSql("SELECT round(ee021fator * 10000) FROM ee021 WHERE ee021id = 14931"));
			assertEquals(80, contaSql("SELECT round(ee021icms) FROM ee021 WHERE ee021id = 14931"));
			assertEquals(1000, contaSql("SELECT round(ee021vlrcontabil) FROM ee021 WHERE ee021id = 14931"));
			// the other month is untouched
			assertEquals(0, contaSql("SELECT round(ee021icms) FROM ee021 WHERE ee021id = 14932"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesBloqueadoERecusado() throws Exception {
		SLF1104 tela = abreTarefa(CLASSE);
		try {
			TextFieldData periodo = campo(tela, "txtPeriodo");
			// June 2000 lies before 31/12/2000, the CIAP block date that SLF1110Test restores.
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2000, 5, 1).getTime());
			clica((Button) campo(tela, "btnCalcular"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("bloqueado"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
