package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8501 (Comissões por Representantes) opened from the menu: the commissions of the representatives of the exit documents of the period, by representative and number. */
public class SRF8501Test {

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
	 * The representative ZZR8 (ids 32942) of both documents at 10% and 5%, with the value field 0 (the seed's Quantidade) summed into the base
	 * (Cálculo 1-Soma): 32901 gives 10,00 of commission on 100,00 and 32902 12,50 on 250,00, in number order.
	 */
	@Test
	public void listaOsDocumentos() throws Exception {
		try {
			executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32942, 'ZZ REP 8', 'ZZ REPRESENTANTE 8', '00000000000')",
					"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (32942, 1, 'ZZR8', 32942, 1)",
					"UPDATE Ea01 SET ea01rep0 = 32942, ea01txcomis0 = CASE ea01id WHEN 32901 THEN 10 ELSE 5 END WHERE ea01id IN (32901, 32902)");
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8501", null, "01/03/2098", "02/03/2098", tela -> {
				sam.cliente.swing.kernel.componentes.spread.Spread valores = campo(tela, "sprValores");
				espera(() -> valores.getRowCount() > 0);
				int linhas = emEdt(valores::getRowCount);
				for (int i = 0; i < linhas; i++) {
					int linha = i;
					if (Integer.valueOf(0).equals(emEdt(() -> valores.getValorInteger(linha, "NumCpo")))) digitaNaCelula(valores, linha, "Cálculo", "1");
				}
			});
			assertTrue(texto, texto.contains("ZZR8|") && texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
			assertTrue(texto, texto.contains("|100,00|10,00|10,00|") && texto.contains("|250,00|5,00|12,50|"));
		} finally {
			executaSql("UPDATE Ea01 SET ea01rep0 = NULL WHERE ea01id IN (32901, 32902)", "DELETE FROM Ab80 WHERE ab80id = 32942", "DELETE FROM Aa80 WHERE aa80id = 32942");
		}
	}
	/** The representative range takes the documents with a representative in it (32901, its second representative ZZR9), not the entities of that code. */
	@Test
	public void filtraPeloRepresentante() throws Exception {
		try {
			executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32941, 'ZZ REP', 'ZZ REPRESENTANTE', '00000000000')",
					"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (32941, 1, 'ZZR9', 32941, 1)",
					"UPDATE Ea01 SET ea01rep1 = 32941 WHERE ea01id = 32901");
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8501", null, "01/03/2098", "02/03/2098", tela -> faixa(tela, "btlAb80Rep", "ZZR9"));
			assertTrue(texto, texto.contains("|32901|") && !texto.contains("|32902|"));
		} finally {
			executaSql("UPDATE Ea01 SET ea01rep1 = NULL WHERE ea01id = 32901", "DELETE FROM Ab80 WHERE ab80id = 32941", "DELETE FROM Aa80 WHERE aa80id = 32941");
		}
	}
}
