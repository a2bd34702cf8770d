/*
 * Exercises SRF0206 on return files dropped into a temporary return folder. Each test that opens
 * the screen sets PATHNFERET and PATHNFERETBACKUP to the temporary folders and writes a one-line
 * retornoNFe file naming document 76001. It then opens the screen, waits for the grid to list the
 * file and confirms processing. Results are polled with espera rather than checked once. Teardown
 * removes the invoice, both folders and any window still open, which covers the refusal test that
 * never holds a screen to dispose.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SRF0206 (Gerenciador de Tráfego de NFe) opened from the menu: the answer found in the return folder is listed and, processed, recorded on
 * the invoice, its file moved to the backup folder; a denied invoice lets go of its order when
 * EXCLUIRPEDNFEDENEG is 1; without the return folder parameter the screen is refused.
 */
public class SRF0206Test {

	private File retorno, backup;

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
		retorno = pastaTemporaria("srf0206ret");
		backup = pastaTemporaria("srf0206bkp");
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
		for (File d : new File[] {retorno, backup}) {
			apagaPasta(d);
		}
		fechaJanelas();
	}

	@Test
	public void processaORetornoDaNota() throws Exception {
		// Written per test rather than in setup, so semPastaDeRetornoERecusada can open the screen
		// with PATHNFERET unset.
		srfParametro(76901, "PATHNFERET", retorno.getPath());
		srfParametro(76902, "PATHNFERETBACKUP", backup.getPath());
		// The documento attribute is what ties the file to invoice 76001, the value the grid's
		// Número column and the database checks key on.
		Files.writeString(new File(retorno, "ret76001.xml").toPath(),
				"<retornoNFe documento=\"76001\" cStat=\"100\" xMotivo=\"Autorizado o uso da NF-e\" protocolo=\"ZZ76PROT\" chave=\"ZZ76CHAVE\"/>");
		SRF0206 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0206");
		try {
			Spread retornos = campo(tela, "sprRetorno");
			// Exactly one row is required, so a stray file in the folder would stall this wait
			// instead of being processed too.
			espera(() -> retornos.getRowCount() == 1 && Integer.valueOf(76001).equals(retornos.getValueAt(0, "Número")));
			assertEquals("Autorizado o uso da NF-e", emEdt(() -> retornos.getValueAt(0, "Status do Retorno")));
			clica(campo(tela, "btnProcessar"));
			assertEquals("Confirma processamento das NFe's?", respondeMensagem(0));
			// Polled until ea01validnfe becomes 3, after which the code and protocol from the
			// file's cStat and protocolo are read back joined by a pipe: 100 and ZZ76PROT give
			// 100|ZZ76PROT.
			espera(() -> "3".equals(valorSql("SELECT ea01validnfe FROM Ea01 WHERE ea01id = 76001")));
			assertEquals("100|ZZ76PROT", valorSql("SELECT ea01codvalidnfe || '|' || ea01protnfe FROM Ea01 WHERE ea01id = 76001"));
			// The file must appear in the backup folder and no longer be in the return folder.
			espera(() -> new File(backup, "ret76001.xml").exists());
			assertTrue(!new File(retorno, "ret76001.xml").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void notaDenegadaLiberaOPedido() throws Exception {
		srfParametro(76901, "PATHNFERET", retorno.getPath());
		srfParametro(76902, "PATHNFERETBACKUP", backup.getPath());
		srfParametro(76903, "EXCLUIRPEDNFEDENEG", "1");
		// Document 76002 is linked to invoice 76001 by an Ea018 row and has ea01pedatend 2. With
		// EXCLUIRPEDNFEDENEG at 1, processing the denied return must leave no such link and
		// ea01pedatend at 0, which reads as 0|0.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01dtes, ea01vlr0, ea01pedatend, ea01alc) VALUES "
				+ "(76002, 1, 3, 0, 76001, 76002, '1', 76001, '2098-05-01', '2098-05-01', 100, 2, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0, ea011vlr1) VALUES (76002, 76002, 1, 76001, 'ZZ ITEM NFE', 'UN', 100, 5)",
				"INSERT INTO Ea018 (ea018id, ea018, ea018doca, ea018seq, ea018seqa) VALUES (76001, 76001, 76002, 76001, 76002)");
		Files.writeString(new File(retorno, "ret76001.xml").toPath(),
				"<retornoNFe documento=\"76001\" cStat=\"110\" xMotivo=\"Uso Denegado\" protocolo=\"ZZ76PROT\" chave=\"ZZ76CHAVE\"/>");
		SRF0206 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0206");
		try {
			Spread retornos = campo(tela, "sprRetorno");
			espera(() -> retornos.getRowCount() == 1);
			clica(campo(tela, "btnProcessar"));
			assertEquals("Confirma processamento das NFe's?", respondeMensagem(0));
			espera(() -> "5".equals(valorSql("SELECT ea01validnfe FROM Ea01 WHERE ea01id = 76001")));
			espera(() -> "0|0".equals(valorSql("SELECT (SELECT count(*) FROM Ea018 WHERE ea018 = 76001) || '|' || ea01pedatend FROM Ea01 WHERE ea01id = 76002")));
		} finally {
			emEdt(tela::dispose);
			// The link row is removed whatever the outcome, so a failed run does not leave it
			// behind.
			executaSql("DELETE FROM Ea018 WHERE ea018id = 76001");
		}
	}

	@Test
	public void semPastaDeRetornoERecusada() throws Exception {
		// Opened with abreSemEsperar because no screen is expected, only the refusal about the
		// unset PATHNFERET; teardown's fechaJanelas closes anything left.
		abreSemEsperar("sam.cliente.swing.tarefas.srf.SRF0206");
		assertEquals("É necessário informar o local do arquivo no parâmetro PATHNFERET - SRF.", respondeMensagem(0));
	}

	/** With PATHNFEIMPRIMIR, the answer of the authorised invoice is also put into the folder of the invoices to print. */
	@Test
	public void autorizadaVaiParaAPastaDeImpressao() throws Exception {
		// Local to this test and deleted in the outer finally, so it goes even if the screen fails
		// to open.
		File imprimir = pastaTemporaria("srf0206imp");
		try {
			srfParametro(76901, "PATHNFERET", retorno.getPath());
			srfParametro(76902, "PATHNFERETBACKUP", backup.getPath());
			srfParametro(76904, "PATHNFEIMPRIMIR", imprimir.getPath());
			Files.writeString(new File(retorno, "ret76001.xml").toPath(),
					"<retornoNFe documento=\"76001\" cStat=\"100\" xMotivo=\"Autorizado o uso da NF-e\" protocolo=\"ZZ76PROT\" chave=\"ZZ76CHAVE\"/>");
			SRF0206 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0206");
			try {
				Spread retornos = campo(tela, "sprRetorno");
				espera(() -> retornos.getRowCount() == 1);
				clica(campo(tela, "btnProcessar"));
				assertEquals("Confirma processamento das NFe's?", respondeMensagem(0));
				// The print-folder check runs once, only after the backup file has appeared.
				espera(() -> new File(backup, "ret76001.xml").exists());
				assertTrue(new File(imprimir, "ret76001.xml").exists());
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			apagaPasta(imprimir);
		}
	}
}
