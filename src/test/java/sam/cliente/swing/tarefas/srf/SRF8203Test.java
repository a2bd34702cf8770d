package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRF8203 (Itens por Representantes) opened from the menu: the exit documents of the entity and period, in number order. */
public class SRF8203Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		apagaDocumentosSrf();
	}

	@Test
	public void listaOsDocumentos() throws Exception {
		String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8203", "ZZ01", "01/03/2098", "02/03/2098", tela -> marca(campo(tela, "pnlChkMps"), true, "chkProduto"));
		assertTrue(texto, texto.contains("|32901|") && texto.indexOf("|32901|") < texto.indexOf("|32902|"));
	}
	/** The representative range takes the documents with a representative in it (32901, its second representative ZZR9), not the entities of that code. */
	@Test
	public void filtraPeloRepresentante() throws Exception {
		try {
			executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (32941, 'ZZ REP', 'ZZ REPRESENTANTE', '00000000000')",
					"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (32941, 1, 'ZZR9', 32941, 1)",
					"UPDATE Ea01 SET ea01rep1 = 32941 WHERE ea01id = 32901");
			String texto = srfImprimeDocumentos("sam.cliente.swing.tarefas.srf.SRF8203", "ZZ01", "01/03/2098", "02/03/2098", tela -> {
				faixa(tela, "btlAb80Rep", "ZZR9");
				marca(campo(tela, "pnlChkMps"), true, "chkProduto");
			});
			assertTrue(texto, texto.contains("|32901|") && !texto.contains("|32902|"));
		} finally {
			executaSql("UPDATE Ea01 SET ea01rep1 = NULL WHERE ea01id = 32901", "DELETE FROM Ab80 WHERE ab80id = 32941", "DELETE FROM Aa80 WHERE aa80id = 32941");
		}
	}
}
