/*
 * Exercises SLF1101 on asset ab25 14921, which prepara creates and limpa removes together with
 * every CIAP record pointing at it. The test fills a new record, lets btnCalcular build the
 * installments, saves, and checks the model, count, total and last installment in the database. It
 * then reopens the saved record, removes the installments from a chosen month on through
 * btnExcluirEstonos, and checks which remain.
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
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;
import sam.vo.slf.Ee02;

/** SLF1101 (CIAP) opened from the menu: an asset's ICMS credit is split into 48 monthly installments (model C, legend 1), saved, and the installments from a month on are removed. */
public class SLF1101Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (14921, 1, '9999000001', 'BEM TESTE CIAP')");
	}

	@After
	public void limpa() throws Exception {
		// ee021 and ee022 rows hang on the asset's ee02 records, so they are deleted first through
		// the same subquery, before ee02 and ab25.
		executaSql("DELETE FROM ee021 WHERE ee021 IN (SELECT ee02id FROM ee02 WHERE ee02bem = 14921)",
				"DELETE FROM ee022 WHERE ee022 IN (SELECT ee02id FROM ee02 WHERE ee02bem = 14921)",
				"DELETE FROM ee02 WHERE ee02bem = 14921",
				"DELETE FROM ab25 WHERE ab25id = 14921");
	}

	@Test
	public void calculaParcelasSalvaEExcluiEstornos() throws Exception {
		SLF1101 tela = abreIncluindo("sam.cliente.swing.tarefas.slf.SLF1101");
		try {
			ComboBox modelo = campo(tela, "cmbEe02modelo");
			TextFieldData data = campo(tela, "txtEe02data");
			TextFieldDecimal icms = campo(tela, "txtEe02icms");
			// Item 1 of the model combo is what gets stored as ee02modelo '1'.
			escolheNoCombo(tela, "cmbEe02modelo", emEdt(() -> modelo.getItemAt(1)));
			escolheId(tela, "controleEe02bem", 14921L);
			// Month 0 is January, so the record is dated 15/01/2095.
			digitaData(tela, "txtEe02data", new GregorianCalendar(2095, 0, 15).getTime());
			digitaESai(icms, icms.getDocumento().getFormat().format(new Decimal(4800)));
			Spread spr = campo(tela, "sprEe021s");
			clica((Button) campo(tela, "btnCalcular"));
			espera(() -> spr.getRowCount() == 48);
			// Each installment is 4800 / 48 = 100.
			assertEquals(0, new Decimal(100).compareTo(emEdt(() -> spr.getValorDecimal(0, "Valor"))));

			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ee02 WHERE ee02bem = 14921") == 1);
			assertEquals("1", valorSql("SELECT ee02modelo FROM ee02 WHERE ee02bem = 14921"));
			assertEquals(48, contaSql("SELECT count(*) FROM ee021 WHERE ee021 IN (SELECT ee02id FROM ee02 WHERE ee02bem = 14921)"));
			assertEquals(4800, contaSql("SELECT round(sum(ee021icms)) FROM ee021 WHERE ee021 IN (SELECT ee02id FROM ee02 WHERE ee02bem = 14921)"));
			// Installment 1 falls in 01/2095, so installment 48 falls 47 months later, in 12/2098.
			assertEquals(1, contaSql("SELECT count(*) FROM ee021 WHERE ee021 IN (SELECT ee02id FROM ee02 WHERE ee02bem = 14921) AND ee021parcela = 48 AND ee021mes = 12 AND ee021ano = 2098"));

			// Installments from 01/2097 on are removed; the first 24 stay.
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			// getAb25 is checked for null first because the record may still be loading, and the
			// wait passes only on this asset's record.
			espera(() -> tela.getRegistro() != null && ((Ee02) tela.getRegistro()).getAb25() != null
					&& Long.valueOf(14921).equals(((Ee02) tela.getRegistro()).getAb25().getAb25id()));
			TextFieldData periodo = campo(tela, "txtPeriodoExcluir");
			// Counting from 01/01/2097, the 2097 and 2098 installments (24) are removed and the
			// 2095 and 2096 ones (24) stay.
			digitaData(tela, "txtPeriodoExcluir", new GregorianCalendar(2097, 0, 1).getTime());
			clica((Button) campo(tela, "btnExcluirEstonos"));
			// Answers the confirmation; the next message is the result.
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			assertEquals(24, contaSql("SELECT count(*) FROM ee021 WHERE ee021 IN (SELECT ee02id FROM ee02 WHERE ee02bem = 14921)"));
			assertEquals(0, contaSql("SELECT count(*) FROM ee021 WHERE ee021 IN (SELECT ee02id FROM ee02 WHERE ee02bem = 14921) AND ee021ano >= 2097"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
