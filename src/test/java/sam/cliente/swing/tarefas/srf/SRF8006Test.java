/*
 * Every test signs in and seeds the SRF exit documents 32901 and 32902 before it runs, and removes
 * them afterwards. The redispatch test also adds two carrier entities and a dispatch row for each
 * document. It then drives the screen step by step: it waits for the operation combo, sets the
 * carrier range, opens the ranges, types the emission period and picks Redespacho before printing.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8006 (Resumo Por Transportadoras) opened from the menu: the exit documents of the entity and period, in number order;
 * by redispatch carrier, the carrier range on the carriers. */
public class SRF8006Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
		// Runs for every test, including those that never insert carriers; a DELETE that matches
		// no rows leaves them unaffected.
		executaSql("DELETE FROM Ab80 WHERE ab80id IN (32906, 32907)", "DELETE FROM Aa80 WHERE aa80id IN (32906, 32907)");
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8006", "ZZ01", "01/03/2098", "02/03/2098");
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}

	@Test
	public void porRedespachoDaFaixaDeTransportadoras() throws Exception {
		// 32901 is dispatched by ZZT1 and redispatched by ZZT2, while 32902 is dispatched by ZZT2
		// with no redispatch, so with the range ZZT2 only 32901 qualifies by redispatch.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32906, 'ZZ TRANSP UM', 'ZZ TRANSP UM', '99999999000272'), (32907, 'ZZ TRANSP DOIS', 'ZZ TRANSP DOIS', '99999999000353')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80trans) VALUES (32906, 1, 'ZZT1', 32906, 1), (32907, 1, 'ZZT2', 32907, 1)",
				"INSERT INTO Ea012 (ea012id, ea012doc, ea012despacho, ea012redespacho) VALUES (32901, 32901, 32906, 32907), (32902, 32902, 32907, NULL)");
		sam.cliente.swing.kernel.componentes.tela.TelaRelatorio tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF8006");
		try {
			sam.cliente.swing.kernel.componentes.ComboBox oper = campo(tela, "cmbEa01oper");
			// The operation combo is filled asynchronously, so choosing in it before it holds more
			// than one item would fail.
			espera(() -> oper.getItemCount() > 1);
			faixa(tela, "btlAb80Trans", "ZZT2");
			abreFaixas(tela);
			sam.cliente.swing.kernel.componentes.compostos.TextFieldData ini = campo(tela, "txtDtEmisIni"), fim = campo(tela, "txtDtEmisFim");
			escolheComeco(campo(tela, "cmbEa01oper"), "1");
			digitaESai(ini, "01/03/2098");
			digitaESai(fim, "02/03/2098");
			clicaEm(tela, "rdoRedespacho");
			String texto = imprimeRelatorio(tela);
			// 32902 would appear here if the report went by the dispatch carrier instead.
			assertTrue(texto, texto.contains("ZZT2|ZZ1|32901|") && !texto.contains("|32902|"));
		} finally {
			// Disposed on the EDT even when an assertion fails.
			emEdt(tela::dispose);
		}
	}
}
