package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF4001 (Remessa para Instituições de Proteção ao Crédito) opened from the menu: the overdue document 31801 of ZZE1 goes into the Serasa file (its id where SCF4002 reads it) and is marked as sent; exporting with no documents is refused. */
public class SCF4001Test extends ComDadosScf {

	private File arquivo = new File(System.getProperty("java.io.tmpdir"), "ZZSCF4001.TXT");

	@Before
	public void cria() throws Exception {
		executaSql("UPDATE Da02 SET da02dtvctor = '2026-01-15' WHERE da02id = 31801");
	}

	@After
	public void limpa() throws Exception {
		arquivo.delete();
	}

	@Test
	public void exportaRemessaSerasa() throws Exception {
		String linha = scfExportaSerasa("sam.cliente.swing.tarefas.scf.SCF4001", arquivo, "01/01/2026", "31/01/2026", "sprAReceber");
		assertTrue(linha, linha.startsWith("01IZZE1"));
		assertEquals("0000031801", linha.substring(18, 28));
		assertEquals(1, sqlNumero("SELECT da02spcenv FROM Da02 WHERE da02id = 31801"));
	}

	@Test
	public void semDocumentosERecusado() throws Exception {
		assertEquals("Nenhum documento foi informado.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF4001", "btnExportar"));
	}

	/** A document sent (da02spcenv 1) and paid in the period goes into the file as an exclusion and is no longer sent: 0 of the field's legend (Não/Sim), which SCF0102 shows and SCF4002 reads back. */
	@Test
	public void exclusaoVoltaANaoEnviado() throws Exception {
		executaSql("UPDATE Da02 SET da02spcenv = 1 WHERE da02id = 31803");
		String linha = scfExportaSerasa("sam.cliente.swing.tarefas.scf.SCF4001", arquivo, "01/06/2098", "30/06/2098", "sprRecebidos");
		assertTrue(linha, linha.startsWith("01EZZE1"));
		assertEquals("0000031803", linha.substring(18, 28));
		assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Da02 WHERE da02id = 31803 AND da02spcenv = 0 AND da02spcnome = 'ZZSCF4001.TXT'"));
	}
}
