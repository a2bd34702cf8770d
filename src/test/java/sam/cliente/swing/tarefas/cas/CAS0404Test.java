/*
 * Writes a small fixed-position text file to a temporary path, then fills the import screen with
 * the file path, a target bank and the 1-based start and end columns of each field, and checks the
 * preview grid and the rows written to Aa63. With agency columns 1 to 4, start CEP 6 to 13 and end
 * CEP 14 to 21, the line "0001 0100000001999999" yields agency 0001, start CEP 01000000 and end
 * CEP 01999999.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** CAS0404 (Bancos por CEP) opened from the menu: preview a fixed-position file, import it and check Aa63. */
public class CAS0404Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0404";
	/**
	 * Bank code under which the imported rows are stored; it is also the key of the cleanup
	 * delete.
	 */
	private static final int BANCO = 977;

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa63 WHERE aa63banco = " + BANCO);
	}

	@Test
	public void visualizaEImporta() throws Exception {
		// Two data lines separated by a blank line; the grid must show exactly two rows, so the
		// blank line produces no row.
		File arq = arquivo("0001 0100000001999999\n\n0002 0200000002999999\n");
		CAS0404 tela = abreTarefa(CLASSE);
		try {
			preenche(tela, arq, 1, 4);
			clica(tela.getBtnVisualizar());
			Spread spr = tela.getSprResultado();
			espera(() -> spr.getRowCount() == 2 && tela.getBtnImportar().isEnabled());
			clica(tela.getBtnImportar());
			// The first message is the import confirmation, answered with the first option; the
			// second reports success.
			assertEquals("Confirma importação do arquivo " + arq.getPath() + "?", respondeMensagem(0));
			assertEquals("Arquivo importado com sucesso", respondeMensagem(0));
			// The expected value lists both rows ordered by agency and joined by a comma, each as
			// agency, a space and the start CEP.
			assertEquals("0001 01000000,0002 02000000", linhasSql("SELECT aa63agencia || ' ' || aa63cepini FROM aa63 WHERE aa63banco = " + BANCO + " ORDER BY aa63agencia"));
			// Because of the ORDER BY, the expected value is the end CEP of the first line, taken
			// from columns 14 to 21.
			assertEquals("01999999", valorSql("SELECT aa63cepfin FROM aa63 WHERE aa63banco = " + BANCO + " ORDER BY aa63agencia"));
		} finally {
			emEdt(tela::dispose);
			arq.delete();
		}
	}

	@Test
	public void posicaoDaAgenciaInvertidaERecusada() throws Exception {
		File arq = arquivo("0001 0100000001999999\n");
		CAS0404 tela = abreTarefa(CLASSE);
		try {
			// The agency start is 4 and the end is 1, so the preview is refused with a message and
			// the grid stays empty.
			preenche(tela, arq, 4, 1);
			clica(tela.getBtnVisualizar());
			assertEquals("Posição inicial da agência não pode maior do que a final.", respondeMensagem(0));
			assertEquals(0, tela.getSprResultado().getRowCount());
		} finally {
			emEdt(tela::dispose);
			arq.delete();
		}
	}

	private static void preenche(CAS0404 tela, File arq, int ag1, int ag2) throws Exception {
		digitaESai(tela.getTxtArquivoImportar(), arq.getPath());
		valor(tela.getTxtBancoDestino(), BANCO);
		valor(tela.getTxtAgencia1(), ag1);
		valor(tela.getTxtAgencia2(), ag2);
		valor(tela.getTxtCepInicial1(), 6);
		valor(tela.getTxtCepInicial2(), 13);
		valor(tela.getTxtCepFim1(), 14);
		valor(tela.getTxtCepFim2(), 21);
	}

	private static void valor(TextFieldInteger t, int v) throws Exception {
		digitaESai(t, String.valueOf(v));
	}

	private static File arquivo(String conteudo) throws Exception {
		File f = File.createTempFile("cas0404", ".txt");
		// The content is ASCII, so each character takes one byte in the file and the column
		// positions line up.
		Files.write(f.toPath(), conteudo.getBytes(StandardCharsets.ISO_8859_1));
		return f;
	}
}
