package sam.cliente.swing.kernel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.awt.Window;
import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.thoughtworks.xstream.XStream;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.vo.cas.Aa24;
import sam.vo.cas.Aa241;

/**
 * Atualizacao, started by its main: after CAS0152 picks the database it finds no client update and says so; the
 * data dictionary is brought to the version of the file the user picks (its statements run, the version is
 * recorded); the download from the update server fails into the program's own message.
 */
public class AtualizacaoTest {

	/**
	 * The test's own version row (Aa23 43581, at the seed's version 580): the program takes the newest row as the database's version,
	 * so the update records its version there and the seeded row is left as it is.
	 */
	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa23 (aa23id, aa23versaoatual) VALUES (43581, 580)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DROP TABLE IF EXISTS zzatualizacao", "DELETE FROM Aa241 WHERE aa241 IN (SELECT aa24id FROM Aa24 WHERE aa24numversao = 43581)",
				"DELETE FROM Aa24 WHERE aa24numversao = 43581", "DELETE FROM Aa23 WHERE aa23id = 43581");
		for (Window w : Window.getWindows()) {
			if (w instanceof Atualizacao || w instanceof DownloadAtualizacoes) {
				emEdt(w::dispose);
			}
		}
	}

	@Test
	public void atualizaODicionarioDoArquivoEscolhido() throws Exception {
		Aa24 versao = new Aa24();
		versao.setAa24numversao(43581);
		versao.setAa24descr("TESTE ZZ");
		Aa241 comando = new Aa241();
		comando.setAa241banco(1);
		comando.setAa241ordem(1);
		comando.setAa241sql("CREATE TABLE zzatualizacao (zzcodigo integer)");
		versao.getAa241s().add(comando);
		File arquivo = File.createTempFile("samdic", ".dds");
		arquivo.deleteOnExit();
		try (FileWriter w = new FileWriter(arquivo)) {
			new XStream().toXML(versao, w);
		}

		Atualizacao tela = abre();
		clica(campo(tela, "btnAtualizar"));
		assertEquals("Não existem novas atualizações", respondeMensagem(0));

		TextFieldArquivo txtArquivo = campo(tela, "txtArquivo");
		digitaESai(txtArquivo, arquivo.getAbsolutePath());
		clica(campo(tela, "btnAtualizarSamDic"));
		assertEquals("Dicionário de Dados atualizado com sucesso.", respondeMensagem(0));
		assertEquals(43581, sqlNumero("SELECT aa23versaoatual FROM Aa23 WHERE aa23id = 43581"));
		assertEquals(1, contaSql("SELECT count(*) FROM pg_tables WHERE tablename = 'zzatualizacao'"));
	}

	@Test
	public void downloadSemServidorCaiNaMensagemDoPrograma() throws Exception {
		Atualizacao tela = abre();
		clica(campo(tela, "btnDownload"));
		String texto = erroExibido();
		assertTrue(texto, texto.contains("Erro ao verificar arquivos para download"));
	}

	private static Atualizacao abre() throws Exception {
		javax.swing.SwingUtilities.invokeLater(() -> Atualizacao.main(new String[0]));
		escolheBancoInicial();
		Atualizacao tela = janela(Atualizacao.class);
		javax.swing.JLabel versao = campo(tela, "lblVerCliAtual");
		espera(() -> versao.getText().length() > 0);
		esperaProcessos();
		return tela;
	}
}
