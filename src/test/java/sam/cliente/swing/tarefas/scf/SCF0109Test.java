package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF0109 (Importar Documentos Financeiros) opened from the menu: a line of the text file becomes the document to receive 60109 of ZZE1 (150,00); a file that does not exist is refused. */
public class SCF0109Test extends ComDadosScf {

	private File arquivo;

	@Before
	public void cria() throws Exception {
		arquivo = File.createTempFile("scf0109", ".txt");
		Files.write(arquivo.toPath(), "R;ZZE1;ZZD1;60109;;1/1;01/06/2098;30/06/2098;150,00;ZZP1;Z1\r\n".getBytes("ISO-8859-1"));
	}

	@After
	public void limpa() throws Exception {
		arquivo.delete();
	}

	@Test
	public void importaDocumento() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.scf.SCF0109", "btnImportar", "Confirma a importação do arquivo TXT?", "Importação realizada com sucesso.", "txtPasta", arquivo.getAbsolutePath());
		assertEquals(15000, sqlNumero("SELECT da02valor * 100 FROM Da02 WHERE da02num = 60109 AND da02ent = 31801 AND da02rp = 0 AND da02tipo = 31801 AND da02dtvcton = '2098-06-30'"));
	}

	@Test
	public void arquivoInexistenteERecusado() throws Exception {
		confirmaAoClicar("sam.cliente.swing.tarefas.scf.SCF0109", "btnImportar", "Confirma a importação do arquivo TXT?", "Arquivo inexistente.", "txtPasta", arquivo.getAbsolutePath() + ".naoexiste");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02num = 60109"));
	}
}
