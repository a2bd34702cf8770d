/*
 * Drives the SRF0405 screen through its file field and import button, using one seeded Ea601 row
 * (id 32901, code ZZI01) and a temporary text file, then checks that row's columns through SQL.
 * The @Before method seeds the rows and writes the file, and each test opens the screen with a
 * path, imports, and answers the dialogs. The @After method deletes the rows and then the file.
 * fci() joins the number and protocol columns into one string, so a single assertion compares
 * both.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF0405 (Importar Arquivo) opened from the menu: the FCI return file gives the calculation its FCI number and protocol; a folder in place of the file is refused. */
public class SRF0405Test {

	/**
	 * Temporary return file, created fresh for each test and deleted in limpa().
	 */
	private File arquivo;

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// The Ea601 row's code ZZI01 is the key that one record of the file matches.
		executaSql("INSERT INTO Ea60 (ea60id, aa65, ea60item) VALUES (32901, 1, 32901)",
				"INSERT INTO Ea601 (ea601id, ea601fci, ea601data, ea601ci, ea601codigo, ea601status) VALUES (32901, 32901, '2098-04-01', 10, 'ZZI01', 1)");
		arquivo = File.createTempFile("zzfci", ".txt");
		// The 0000 record ends with the protocol ZZPROT01. Of the two 5020 records, only ZZI01
		// matches the seeded code and ZZI99 matches none, and the test expects one row in each
		// grid after importing.
		Files.write(arquivo.toPath(), ("0000|1|2|3|4|5|ZZPROT01\n5020|1|2|ZZI01|4|5|6|7|8|ZZFCI-0001\n5020|1|2|ZZI99|4|5|6|7|8|ZZFCI-0099\n").getBytes(StandardCharsets.ISO_8859_1));
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea601 WHERE ea601fci = 32901",
				"DELETE FROM Ea60 WHERE ea60id = 32901");
		apagaDocumentosSrf();
		arquivo.delete();
	}

	@Test
	public void gravaORetornoDaFci() throws Exception {
		SRF0405 tela = abre(arquivo.getPath());
		try {
			clica(campo(tela, "btnImportar"));
			String lido = respondeMensagem(0);
			assertTrue(lido, lido.contains("sucesso"));
			Spread fcis = campo(tela, "sprEa601s");
			Spread erros = campo(tela, "sprInconsistencias");
			assertEquals(1, (int) emEdt(() -> fcis.getRowCount()));
			assertEquals(1, (int) emEdt(() -> erros.getRowCount()));
			// Gravar raises a confirmation and then a success message, answered in that order.
			String[] respostas = clicaERespondeMensagens(tela, "btnGravar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// The number is the last field of the ZZI01 record and the protocol the last field of
			// the 0000 record.
			assertEquals("ZZFCI-0001/ZZPROT01", fci());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void pastaNoLugarDoArquivoERecusada() throws Exception {
		SRF0405 tela = abre(arquivo.getParent());
		try {
			clica(campo(tela, "btnImportar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("informar o arquivo"));
			// A refused import leaves both columns NULL, which fci() renders as the word null.
			assertEquals("null/null", fci());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0405 abre(String caminho) throws Exception {
		SRF0405 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0405");
		TextFieldArquivo arq = campo(tela, "txtPasta");
		digitaESai(arq, caminho);
		// The checkbox is unchecked before any import, and the temp file is removed by limpa()
		// itself.
		marca(tela, false, "chkElimarArquivo");
		return tela;
	}

	private static String fci() throws Exception {
		// COALESCE is needed because concatenating a NULL with || yields NULL for the whole
		// string, which would hide which column was missing.
		return valorSql("SELECT COALESCE(ea601numfci, 'null') || '/' || COALESCE(ea601protocolo, 'null') FROM Ea601 WHERE ea601id = 32901");
	}
}
