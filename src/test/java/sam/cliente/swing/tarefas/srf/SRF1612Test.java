/*
 * Processes a manifest return file in SRF1612. cria registers two temporary folders as the return
 * and backup parameters, seeds manifest 32901 numbered 932901 in series 1 and writes one return
 * file for it; limpa drops the rows and both folders. One test processes the listed answer and
 * waits until the manifest carries its status and protocol and the file has moved to backup. The
 * other adds a manifest with the same number in series 2 and its own file, and expects both
 * answers listed.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF1612 (Gerenciador de Tráfego de MDF-e) opened from the menu: the answer found in the return folder is shown and stored on its manifest, and the file goes to the backup folder. */
public class SRF1612Test {

	private File retorno;
	private File backup;

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		retorno = pastaTemporaria("zzmdferet");
		backup = pastaTemporaria("zzmdfebkp");
		try (Connection c = conexao()) {
			// The paths go in as statement parameters, so they need no quoting inside the SQL.
			java.sql.PreparedStatement ps = c.prepareStatement("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (32901, 1, 'SRF', 'PATHMDFERET', ?), (32902, 1, 'SRF', 'PATHMDFERETBACKUP', ?)");
			ps.setString(1, retorno.getPath());
			ps.setString(2, backup.getPath());
			ps.executeUpdate();
			c.createStatement().executeUpdate("INSERT INTO Aa60 (aa60id, aa60uf, aa60nome) VALUES (32901, 'ZZ', 'ZZ ESTADO')");
			c.createStatement().executeUpdate("INSERT INTO Ea70 (ea70id, aa65, ea70num, ea70serie, ea70dtemis, ea70motonome, ea70ufdescarrega, ea70status) VALUES (32901, 1, 932901, 1, '2098-08-01', 'ZZ MOTORISTA', 32901, 0)");
		}
		// The file names the manifest by its id (manifesto="32901"), not by its number.
		Files.write(new File(retorno, "zz932901.xml").toPath(),
				"<retornoMDFe manifesto=\"32901\" cStat=\"100\" xMotivo=\"Autorizado o uso do MDF-e\" protocolo=\"ZZPROT9\" chave=\"ZZCHAVE9\"/>".getBytes(StandardCharsets.UTF_8));
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id IN (32901, 32902)",
				"DELETE FROM Ea70 WHERE ea70id IN (32901, 32902)",
				"DELETE FROM Aa60 WHERE aa60id = 32901");
		for (File d : new File[] { retorno, backup }) {
			// cria calls limpa before assigning the folders, so either can still be null here.
			if (d == null) continue;
			apagaPasta(d);
		}
	}

	@Test
	public void processaORetorno() throws Exception {
		SRF1612 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1612");
		try {
			Spread retornos = campo(tela, "sprRetorno");
			espera(() -> retornos.getRowCount() == 1);
			// The Cod column shows the file's cStat.
			assertEquals(Integer.valueOf(100), emEdt(() -> retornos.getValorInteger(0, "Cod")));
			clica(campo(tela, "btnProcessar"));
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma"));
			// manifesto() gives status/protocol, so "2/ZZPROT9" means the protocol was copied from
			// the file.
			espera(() -> "2/ZZPROT9".equals(manifesto()));
			espera(() -> new File(backup, "zz932901.xml").exists() && !new File(retorno, "zz932901.xml").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A second manifest with the same number in series 2 and its answer in the folder: both are shown. */
	@Test
	public void mostraOMesmoNumeroDeOutraSerie() throws Exception {
		executaSql("INSERT INTO Ea70 (ea70id, aa65, ea70num, ea70serie, ea70dtemis, ea70motonome, ea70ufdescarrega, ea70status) VALUES (32902, 1, 932901, 2, '2098-08-01', 'ZZ MOTORISTA', 32901, 0)");
		Files.write(new File(retorno, "zz932902.xml").toPath(),
				"<retornoMDFe manifesto=\"32902\" cStat=\"100\" xMotivo=\"Autorizado o uso do MDF-e\" protocolo=\"ZZPROT8\" chave=\"ZZCHAVE8\"/>".getBytes(StandardCharsets.UTF_8));
		SRF1612 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF1612");
		try {
			Spread retornos = campo(tela, "sprRetorno");
			// Waits for the list to fill, then requires exactly two rows, one per manifest,
			// although both share number 932901.
			espera(() -> retornos.getRowCount() > 0);
			assertEquals(2, (int) emEdt(retornos::getRowCount));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String manifesto() throws Exception {
		// COALESCE turns a missing protocol into empty text, e.g. "0/" before processing.
		return valorSql("SELECT ea70status || '/' || COALESCE(ea70protocolo, '') FROM Ea70 WHERE ea70id = 32901");
	}
}
