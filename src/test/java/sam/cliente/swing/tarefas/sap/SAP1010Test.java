/*
 * Checks that SAP1010, given a March 2098 acquisition range, lists the asset acquired on
 * 10/03/2098 with its cost and leaves out the one acquired in May.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;


/** SAP1010 (Aquisições) opened from the menu: the report holds the assets acquired in the period, not the others. */
public class SAP1010Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		// Rows with these ids are removed first so the insert does not meet ones left by a run
		// that never reached the cleanup.
		executaSql("DELETE FROM Ab25 WHERE ab25id IN (19901, 19902)");
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25aquis, ab25custo) VALUES (19901, 1, 'ZZB901', 'TESTE BEM UM', '2098-03-10', 1234.5), (19902, 1, 'ZZB902', 'TESTE BEM DOIS', '2098-05-10', 777)");
	}, () -> executaSql("DELETE FROM Ab25 WHERE ab25id IN (19901, 19902)"));

	@Test
	public void relatorioTemAsAquisicoesDoPeriodo() throws Exception {
		SAP1010 tela = abreTarefa("sam.cliente.swing.tarefas.sap.SAP1010");
		try {
			// GregorianCalendar months start at 0, so 2 is March: the range 01/03 to 31/03/2098
			// holds ZZB901 (10/03) but not ZZB902 (10/05).
			digitaData(tela, "txtAquisicaoIni", new GregorianCalendar(2098, 2, 1).getTime());
			digitaData(tela, "txtAquisicaoFin", new GregorianCalendar(2098, 2, 31).getTime());
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZB901"));
			assertTrue(texto, texto.contains("1.234,50"));
			assertFalse(texto, texto.contains("ZZB902"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
