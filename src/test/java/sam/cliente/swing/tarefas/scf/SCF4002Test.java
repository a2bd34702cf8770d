/*
 * Runs SCF4002 through its screen with Serasa return files built by hand, each line padded to 100
 * columns and ended by CRLF. Each test opens the task, types the file path, imports the file into
 * the documents and errors grids, waits for them to fill, confirms the update and then checks
 * either the file or the Da02 marks in the database. The After step deletes the fixture file,
 * which the update may already have removed.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCF4002 (Retorno de Instituições de Proteção ao Crédito) opened from the menu: a Serasa return file lists its error and document 31801, and the update ends by deleting the file; a missing file is refused. */
public class SCF4002Test extends ComDadosScf {

	/**
	 * Return file that cria writes again before each test; retornoDesfazMarcaDaRemessa writes and
	 * deletes a file of its own instead.
	 */
	private File arquivo;

	@Before
	public void cria() throws Exception {
		arquivo = File.createTempFile("scf4002", ".txt");
		// The document line is 01 and then 16 spaces, so the id, right-aligned and space-padded to
		// 10 characters by %10d, fills columns 18 to 27, the range SCF4001Test reads the id from;
		// the second line carries error code 88123 and its text.
		Files.write(arquivo.toPath(), (String.format("%-100s", "01" + " ".repeat(16) + String.format("%10d", 31801)) + "\r\n"
				+ String.format("%-100s", "88123  ZZ ERRO DE TESTE") + "\r\n").getBytes());
	}

	@After
	public void limpa() throws Exception {
		arquivo.delete();
	}

	@Test
	public void importaEAtualizaRetorno() throws Exception {
		SCF4002 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF4002");
		try {
			preencheCampos(tela, "txtLocal", arquivo.getAbsolutePath());
			clica(campo(tela, "btnImportar"));
			Spread docs = campo(tela, "sprDa02s");
			Spread erros = campo(tela, "sprErros");
			// The import fills both grids later than the click, so the test waits for the one
			// document row and the one error row before it reads them.
			espera(() -> docs.getRowCount() == 1 && erros.getRowCount() == 1);
			assertEquals(31801, ((Number) emEdt(() -> docs.getValueAt(0, "Número"))).intValue());
			// The trim leaves any padding around the description out of the comparison.
			assertEquals("ZZ ERRO DE TESTE", emEdt(() -> erros.getValorString(0, "Descrição")).trim());
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma atualização do retorno?", respondeMensagem(0));
			assertEquals("Atualização dos documentos do retorno realizada com sucesso.", respondeMensagem(0));
			// The update deletes the file at some point after the success message, so the test
			// waits for it to disappear.
			espera(() -> !arquivo.exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void arquivoInexistenteERecusado() throws Exception {
		// The fixture's path with a suffix added gives a file next to it that does not exist.
		assertEquals("Arquivo inexistente.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF4002", "btnImportar", "txtLocal", arquivo.getAbsolutePath() + ".naoexiste"));
	}
	/** The documents of the return, refused by the institution, lose the remittance's mark: the inclusion sent (29401) is not sent any more, the exclusion sent (29402, paid, marked 0 by SCF4001) is back to sent. */
	@Test
	public void retornoDesfazMarcaDaRemessa() throws Exception {
		File retorno = File.createTempFile("scf4002r", ".txt");
		try {
			// 29401 is an unpaid inclusion already sent (spcenv 1), and 29402 is an exclusion paid
			// on 20/02/2020 with spcenv 0; both are stamped SERASA with a send date.
			executaSql("INSERT INTO Da02 (da02id, aa65, da02rp, da02prev, da02num, da02parcela, da02tipo, da02ent, da02dtemis, da02dtlcto, da02dtvcton, da02dtvctor, da02valor, "
					+ "da02idmemis, da02pgtoautoriz, da02spcenv, da02spcdata, da02spcnome, da02dtpgto) VALUES (29401, 1, 0, 0, 29401, 'A', 31801, 31801, '2020-01-01', '2020-01-01', '2020-02-01', "
					+ "'2020-02-01', 10, 0, 0, 1, '2020-03-01', 'SERASA', NULL), (29402, 1, 0, 0, 29402, 'A', 31801, 31801, '2020-01-01', '2020-01-01', '2020-02-01', '2020-02-01', 20, 0, 0, 0, "
					+ "'2020-03-01', 'SERASA', '2020-02-20')");
			// 01I or 01E and then 15 spaces keep the id at columns 18 to 27, as in the fixture;
			// the third character tells an inclusion from an exclusion.
			Files.write(retorno.toPath(), (String.format("%-100s", "01I" + " ".repeat(15) + String.format("%10d", 29401)) + "\r\n"
					+ String.format("%-100s", "01E" + " ".repeat(15) + String.format("%10d", 29402)) + "\r\n").getBytes());
			SCF4002 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF4002");
			try {
				preencheCampos(tela, "txtLocal", retorno.getAbsolutePath());
				clica(campo(tela, "btnImportar"));
				Spread docs = campo(tela, "sprDa02s");
				espera(() -> docs.getRowCount() == 2);
				clica(campo(tela, "btnOk"));
				assertEquals("Confirma atualização do retorno?", respondeMensagem(0));
				assertEquals("Atualização dos documentos do retorno realizada com sucesso.", respondeMensagem(0));
			} finally {
				emEdt(tela::dispose);
			}
			// 0|| means the mark was cleared and both the name and the date were emptied, since
			// COALESCE turns their nulls into empty strings.
			assertEquals("0||", valorSql("SELECT da02spcenv || '|' || COALESCE(da02spcnome, '') || '|' || COALESCE(CAST(da02spcdata AS varchar), '') FROM Da02 WHERE da02id = 29401"));
			assertEquals("1|SERASA", valorSql("SELECT da02spcenv || '|' || da02spcnome FROM Da02 WHERE da02id = 29402"));
		} finally {
			// This runs in finally, so the two inserted documents are removed even when an
			// assertion fails.
			executaSql("DELETE FROM Da02 WHERE da02id IN (29401, 29402)");
			retorno.delete();
		}
	}
}
