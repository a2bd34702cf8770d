/*
 * Every test signs in and seeds exit documents 32901 and 32902. The CST test gives both documents'
 * items an ICMS CST (ZC1) and an IPI CST (ZC2), picks IPI and the entry/exit date kind, and
 * prints. Emission and entry/exit periods are both typed, so the listing shows which of the two
 * periods filters.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8013 (Resumo por CST/CSOSN) opened from the menu: the exit documents of the entity and period, in number order;
 * by the CST of the tax chosen, in the period of the date kind chosen. */
public class SRF8013Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
		// Runs after apagaDocumentosSrf, whose item rows point at these CSTs in the test that sets
		// them.
		executaSql("DELETE FROM Ab19 WHERE ab19id IN (32908, 32909)");
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8013", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	@Test
	public void porCstDoIpiNoPeriodoDeEntradaSaida() throws Exception {
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (32908, 1, 7, 'ZC1', 'ZZ CST ICMS'), (32909, 1, 8, 'ZC2', 'ZZ CST IPI')",
				"UPDATE Ea011 SET ea011csticms = 32908, ea011cstipi = 32909 WHERE ea011id IN (32901, 32902)");
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8013");
		try {
			sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper");
			espera(() -> oper.getItemCount() > 1);
			faixa(tela, "btlAb80", "ZZ01");
			// Clicked before the ranges are opened; IPI groups by ea011cstipi, and rdoDtES makes
			// the entry/exit period the filter.
			clicaEm(tela, "rdoIpi", "rdoDtES");
			abreFaixas(tela);
			sam.cliente.swing.kernel.componentes.compostos.TextFieldData emisIni = campo(tela, "txtDtEmisIni"), emisFim = campo(tela, "txtDtEmisFim"),
					esIni = campo(tela, "txtDtESIni"), esFim = campo(tela, "txtDtESFin");
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			digitaESai(emisIni, "01/03/2098");
			// Emission is limited to 01/03, which would drop 32902, issued 02/03 as SRF8012's
			// listing shows; it still appears because only the entry/exit period 01-02/03 applies.
			digitaESai(emisFim, "01/03/2098");
			digitaESai(esIni, "01/03/2098");
			digitaESai(esFim, "02/03/2098");
			String texto = imprimeRelatorio(tela);
			// No ZC1 proves the ICMS CST is not used for grouping.
			assertTrue(texto, texto.contains("ZC2|ZZ1|32901|") && texto.contains("ZC2|ZZ1|32902|") && !texto.contains("ZC1"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
