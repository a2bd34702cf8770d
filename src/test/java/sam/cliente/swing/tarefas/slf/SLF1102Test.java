/*
 * Exercises SLF1102 on two CIAP records of model '1': 14941 with two installments of 100 (01/2095
 * and 02/2095) and 14942 with one installment of 200. The test narrows the range to 14941 and
 * reads the report's text. That text must hold 14941's asset and its second installment's month,
 * and must not hold 14942's asset.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** SLF1102 (Ficha do CIAP) opened from the menu: the report holds the installments of the CIAP records of the chosen model and range, not the others. */
public class SLF1102Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (14941, 1, '9999000041', 'BEM FICHA UM'), (14942, 1, '9999000042', 'BEM FICHA DOIS')",
				"INSERT INTO ee02 (ee02id, aa65, ee02bem, ee02modelo, ee02num, ee02data, ee02icms, ee02tipocalc, ee02clasicms) VALUES "
						+ "(14941, 1, 14941, '1', 99941, '2095-01-15', 4800, 0, 0), (14942, 1, 14942, '1', 99942, '2095-01-15', 9600, 0, 0)",
				"INSERT INTO ee021 (ee021id, ee021, ee021parcela, ee021mes, ee021ano, ee021icmsmes, ee021fator, ee021icms) VALUES "
						+ "(14941, 14941, 1, 1, 2095, 100, 1, 100), (14942, 14941, 2, 2, 2095, 100, 1, 100), (14943, 14942, 1, 1, 2095, 200, 1, 200)");
	}

	@After
	public void limpa() throws Exception {
		// ee021 rows are deleted through their parent ee02 ids first, then the ee02 records, then
		// the assets.
		executaSql("DELETE FROM ee021 WHERE ee021 IN (14941, 14942)",
				"DELETE FROM ee02 WHERE ee02id IN (14941, 14942)",
				"DELETE FROM ab25 WHERE ab25id IN (14941, 14942)");
	}

	@Test
	public void fichaTemAsParcelasDoIntervalo() throws Exception {
		SLF1102 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF1102");
		try {
			ComboBox modelo = campo(tela, "cmbModelo");
			// The combo fills after the screen opens, so the wait comes before picking item 1.
			espera(() -> modelo.getItemCount() > 0);
			escolheNoCombo(tela, "cmbModelo", emEdt(() -> modelo.getItemAt(1)));
			// Both range ends are filled from record 14941.
			faixa(tela, "controleEe02numIni", "controleEe02numFin", 14941L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("9999000041"));
			assertTrue(texto, texto.contains("02/2095"));
			assertFalse(texto, texto.contains("9999000042"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
