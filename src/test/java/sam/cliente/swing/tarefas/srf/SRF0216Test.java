package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * SRF0216 (Integrador MultiNFe) opened from the menu: without the MultiNFe settings it offers to set them and, declined, does not open; with
 * them it logs in to the MultiNFe server (its stand-in) and sends an invoice.
 */
public class SRF0216Test {

	@Before
	public void cria() throws Exception {
		entra();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab09 WHERE ab09id = 76001");
		fechaJanelas();
	}

	@Test
	public void semConfiguracaoNaoAbre() throws Exception {
		abreSemEsperar("sam.cliente.swing.tarefas.srf.SRF0216");
		assertTrue(respondeMensagem(1).contains("configuração do MultiNFe"));
	}

	/**
	 * The invoice SRF2001 makes (srfFaturaPedidoDigitado, its type made an NF-e, model 55) is sent: the MultiNFe stand-in checks it with the schema of
	 * PATHSCHEMAXMLNFE and authorizes it; SRF0101, opened from the returned row, shows its state, code and protocol; the list to send, refreshed
	 * (all selected) when SRF0101 closes, no longer offers it (the order of its type still shows).
	 */
	@Test
	public void enviaANotaFaturada() throws Exception {
		java.io.File backup = pastaTemporaria("srf0216ret"), remessa = pastaTemporaria("srf0216rem");
		try {
			srfFaturaPedidoDigitado();
			executaSql("UPDATE Ab15 SET ab15modelo = '55' WHERE ab15id = 69001");
			srfConfiguraMultiNFe(backup, remessa);
			long nota = sqlNumero("SELECT ea01id FROM Ea01 WHERE ea01tipo = 69001 AND ea01oper <> 3");
			SRF0216 tela = srfTransmite(nota);
			Spread aEnviar = campo(tela, "sprEa01s");
			espera(() -> "3".equals(valorSql("SELECT ea01validnfe FROM Ea01 WHERE ea01id = " + nota)));
			String protocolo = valorSql("SELECT ea01protnfe FROM Ea01 WHERE ea01id = " + nota);
			assertEquals("100", valorSql("SELECT ea01codvalidnfe FROM Ea01 WHERE ea01id = " + nota));
			assertEquals(44, valorSql("SELECT ea01chavenfe FROM Ea01 WHERE ea01id = " + nota).length());
			Spread retorno = campo(tela, "sprRetorno");
			espera(() -> linha(retorno, nota) == 0);
			assertEquals("Aprovado", emEdt(() -> retorno.getValorString(0, "Status")));
			clicaLinha(retorno, 0, 2);
			SRF0101 documento = janela(SRF0101.class);
			espera(() -> protocolo.equals(((TextFieldString) campo(documento, "txtEa01protNfe")).getValorString()));
			assertEquals(Integer.valueOf(100), emEdt(() -> ((TextFieldInteger) campo(documento, "txtEa01codValidNfe")).getValorInteger()));
			assertEquals(Integer.valueOf(3), emEdt(() -> ((ComboBox) campo(documento, "cmbEa01validNfe")).getStartNumber(1)));
			emEdt(documento::dispose);
			espera(() -> aEnviar.getRowCount() > 0 && aEnviar.getSelectedRowCount() == aEnviar.getRowCount());
			assertEquals(-1, (int) emEdt(() -> linha(aEnviar, nota)));
		} finally {
			fechaJanelas();
			srfApagaPedidoFaturado();
			srfApagaNFe();
			org.apache.commons.io.FileUtils.deleteDirectory(backup);
			org.apache.commons.io.FileUtils.deleteDirectory(remessa);
		}
	}

	/** The row of the document in the grid, or -1 (run on the event thread). */
	private static int linha(Spread spread, long ea01id) {
		for (int i = 0; i < spread.getRowCount(); i++) if (Long.valueOf(ea01id).equals(spread.getValorLong(i, "ea01id"))) return i;
		return -1;
	}
}
