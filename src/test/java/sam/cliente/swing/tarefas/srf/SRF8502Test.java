package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8502 (Comissões por Itens) opened from the menu: the commissions of the items of the exit documents of the period, by item. */
public class SRF8502Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	/**
	 * The representative ZZR8 (ids 32942) of both documents, its item rate 10% on 32901's item and 0 on 32902's, with the value field 0
	 * summed into the base (Cálculo 1-Soma): ZZI01 gives 10,00 of commission on 100,00 of 32901; 32902's item of zero rate is not listed.
	 */
	@Test
	public void listaOsDocumentos() throws Exception {
		try {
			executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32942, 'ZZ REP 8', 'ZZ REPRESENTANTE 8', '00000000000')",
					"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (32942, 1, 'ZZR8', 32942, 1)",
					"UPDATE Ea01 SET ea01rep0 = 32942 WHERE ea01id IN (32901, 32902)", "UPDATE Ea011 SET ea011txcomis0 = 10 WHERE ea011id = 32901");
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8502", null, "01/03/2098", "02/03/2098", tela -> {
				sam.cliente.swing.kernel.componentes.spread.Spread valores = campo(tela, "sprValores");
				espera(() -> valores.getRowCount() > 0);
				int linhas = emEdt(valores::getRowCount);
				for (int i = 0; i < linhas; i++) {
					int linha = i;
					if (Integer.valueOf(0).equals(emEdt(() -> valores.getValorInteger(linha, "NumCpo")))) digitaNaCelula(valores, linha, "Cálculo", "1");
				}
				marca(tela, false, "chkImpItemTxZero", "chkConsTxDoc");
			});
			assertTrue(texto, texto.contains("ZZI01|ZZR8|") && texto.contains("|32901|") && !texto.contains("|32902|"));
			assertTrue(texto, texto.contains("|100,00|10,00|10,00|"));
		} finally {
			executaSql("UPDATE Ea01 SET ea01rep0 = NULL WHERE ea01id IN (32901, 32902)", "DELETE FROM Ab80 WHERE ab80id = 32942", "DELETE FROM Aa80 WHERE aa80id = 32942");
		}
	}
}
