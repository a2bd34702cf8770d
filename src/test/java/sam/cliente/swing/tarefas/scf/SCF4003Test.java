package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF4003 (Remessa à IPC para Exclusão de Documentos) opened from the menu: the document 31803 of ZZE1, sent and since received, goes into the Serasa file as an exclusion and is marked as withdrawn; exporting with no documents is refused. */
public class SCF4003Test extends ComDadosScf {

	private File arquivo = new File(System.getProperty("java.io.tmpdir"), "ZZSCF4003.TXT");

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Da02 SET da02spcenv = 1 WHERE da02id = 31803");
	}

	@After
	public void limpa() throws Exception {
		arquivo.delete();
	}

	@Test
	public void exportaExclusaoSerasa() throws Exception {
		String linha = scfExportaSerasa("sam.cliente.swing.tarefas.scf.SCF4003", arquivo, "01/06/2098", "30/06/2098", "sprDa02s");
		assertTrue(linha, linha.startsWith("01EZZE1"));
		assertEquals("0000031803", linha.substring(18, 28));
		assertEquals(0, sqlNumero("SELECT da02spcenv FROM Da02 WHERE da02id = 31803"));
	}

	@Test
	public void semDocumentosERecusado() throws Exception {
		assertEquals("Nenhum documento foi informado.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF4003", "btnExportar"));
	}
}
