/*
 * Tests the FCI file export. Setup adds sheet 32901 with two unsent calculations (status 0), NCM
 * 11111111 and 22222222, and makes a temporary folder. abre waits until the grid lists them and
 * then types the folder. With a folder the file holds both NCMs in order and both statuses become
 * 1; with an empty path the folder is refused and both stay 0.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;

/** SRF0404 (Exportar Arquivo) opened from the menu: the FCI calculations still to send go to a file in the folder and are marked as exported; without folder nothing is written. */
public class SRF0404Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ea60 (ea60id, aa65, ea60item) VALUES (32901, 1, 32901)",
				"INSERT INTO Ea601 (ea601id, ea601fci, ea601data, ea601ci, ea601codigo, ea601ncm, ea601status) VALUES "
				+ "(32901, 32901, '2098-04-01', 10, 'ZZI01', '11111111', 0), (32902, 32901, '2098-05-01', 20, 'ZZI01', '22222222', 0)");
		pasta = pastaTemporaria("zzsrf0404");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea601 WHERE ea601fci = 32901",
				"DELETE FROM Ea60 WHERE ea60id = 32901");
		apagaDocumentosSrf();
		apagaPasta(pasta);
	}

	@Test
	public void exportaOsCalculos() throws Exception {
		SRF0404 tela = abre(pasta.getPath());
		try {
			String[] respostas = clicaERespondeMensagens(tela, "btnExportar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// The folder holds exactly the one exported file, read as ISO-8859-1; the NCM of 32901
			// must come before that of 32902.
			String txt = textoDoUnicoArquivo(pasta, StandardCharsets.ISO_8859_1);
			assertTrue(txt, txt.indexOf("11111111") >= 0 && txt.indexOf("11111111") < txt.indexOf("22222222"));
			assertEquals("1,1", estados());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semPastaNadaEGravado() throws Exception {
		SRF0404 tela = abre("");
		try {
			clica(campo(tela, "btnExportar"));
			// The first dialog is answered unchecked; the second must name the folder.
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("pasta"));
			assertEquals("0,0", estados());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0404 abre(String caminho) throws Exception {
		SRF0404 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0404");
		sam.cliente.swing.kernel.componentes.spread.Spread spr = campo(tela, "sprEa601s");
		// At least two rows, not exactly two, so other unsent calculations in the grid do not
		// stall the wait.
		espera(() -> spr.getRowCount() >= 2);
		TextFieldArquivo arq = campo(tela, "txtPasta");
		digitaESai(arq, caminho);
		return tela;
	}

	private static String estados() throws Exception {
		// Statuses in id order: '1,1' means both were marked exported, '0,0' that neither was.
		return valorSql("SELECT string_agg(CAST(ea601status AS varchar), ',' ORDER BY ea601id) FROM Ea601 WHERE ea601fci = 32901");
	}
}
