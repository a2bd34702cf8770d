/*
 * Exercises SLF1103 on two assets. 14951 is not written off and has a 4800 record with
 * installments of 100 for 12/2094, 01/2095 and 02/2095; 14952 was written off on 2095-01-31 and
 * has one 200 installment for 12/2094. The first test runs the report for January and February
 * 2095 with the written-off box off and then on. The second inserts a record dated in the current
 * month and runs the report for a single day.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SLF1103 (Resumo do CIAP) opened from the menu: per asset the credit of the period and the balance; with the box ticked, only the assets written off by the period's end. */
public class SLF1103Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25baixa) VALUES (14951, 1, '9999000051', 'BEM RESUMO UM', NULL), (14952, 1, '9999000052', 'BEM RESUMO BAIXADO', '2095-01-31')",
				"INSERT INTO ee02 (ee02id, aa65, ee02bem, ee02modelo, ee02num, ee02data, ee02icms, ee02tipocalc, ee02clasicms) VALUES "
						+ "(14951, 1, 14951, '1', 99951, '2094-12-15', 4800, 0, 0), (14952, 1, 14952, '1', 99952, '2094-12-15', 9600, 0, 0)",
				"INSERT INTO ee021 (ee021id, ee021, ee021parcela, ee021mes, ee021ano, ee021icmsmes, ee021fator, ee021icms) VALUES "
						+ "(14951, 14951, 1, 12, 2094, 100, 1, 100), (14952, 14951, 2, 1, 2095, 100, 1, 100), (14953, 14951, 3, 2, 2095, 100, 1, 100), (14954, 14952, 1, 12, 2094, 200, 1, 200)");
	}

	@After
	public void limpa() throws Exception {
		// Also removes the 14953 rows that ultimoMesInteiro inserts, so both tests share one
		// cleanup.
		executaSql("DELETE FROM ee021 WHERE ee021 IN (14951, 14952)",
				"DELETE FROM ee02 WHERE ee02id IN (14951, 14952, 14953)",
				"DELETE FROM ab25 WHERE ab25id IN (14951, 14952, 14953)");
	}

	@Test
	public void resumoDoPeriodoSemEComBaixados() throws Exception {
		SLF1103 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF1103");
		try {
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			CheckBox baixadas = campo(tela, "chkConsBaixadas");
			digitaData(tela, "txtDataInicial", new GregorianCalendar(2095, 0, 1).getTime());
			// Month 1 is February, so the period runs from 01/01/2095 to 28/02/2095.
			digitaData(tela, "txtDataFinal", new GregorianCalendar(2095, 1, 28).getTime());
			marca(tela, false, "chkConsBaixadas");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("9999000051"));
			// 2 installments in the period (200), 300 credited up to its end, 4,500 to go
			assertTrue(texto, texto.contains("200,00"));
			assertTrue(texto, texto.contains("4.500,00"));
			assertFalse(texto, texto.contains("9999000052"));

			marca(tela, true, "chkConsBaixadas");
			texto = visualiza(tela);
			// With the box ticked, only 14952 shows, with its write-off date 31/01/2095, which
			// lies inside the period.
			assertTrue(texto, texto.contains("9999000052"));
			assertTrue(texto, texto.contains("31/01/2095"));
			assertFalse(texto, texto.contains("9999000051"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void ultimoMesInteiro() throws Exception {
		GregorianCalendar dia = new GregorianCalendar();
		// Day 15 exists in every month, so the date stays in the current month whatever today is.
		dia.set(GregorianCalendar.DAY_OF_MONTH, 15);
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (14953, 1, '9999000053', 'BEM DO MES')",
				"INSERT INTO ee02 (ee02id, aa65, ee02bem, ee02modelo, ee02num, ee02data, ee02icms, ee02tipocalc, ee02clasicms) VALUES (14953, 1, 14953, '1', 99953, '"
						+ new java.text.SimpleDateFormat("yyyy-MM-dd").format(dia.getTime()) + "', 4800, 0, 0)");
		SLF1103 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF1103");
		try {
			// Start and end are the same day. 14953 has no ee021 rows, yet the report must still
			// list its asset.
			digitaData(tela, "txtDataInicial", dia.getTime());
			digitaData(tela, "txtDataFinal", dia.getTime());
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("9999000053"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
