/*
 * Drives AFDT generation of SCA2102 through its screen. A rule inserts the SCA punches before each
 * test and removes them after, and a temporary folder receives the file. The positive test answers
 * the confirmation and then the success message, in that order, and reads the file back as
 * ISO-8859-1. The negative test checks that the folder stays empty when no file name is given.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.Button;

/** SCA2102 (Arquivo fonte de dados tratados) opened from the menu: the plain AFDT stand-in file holds one line per punch of the worker in order (entries and exits alternating) and the count. */
public class SCA2102Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::inserePontosSca, Sessao::apagaPontosSca);
	@Rule
	public final TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void geraAfdtComAsMarcacoes() throws Exception {
		SCA2102 tela = scaAbreGeracaoDeArquivo("sam.cliente.swing.tarefas.sca.SCA2102", "zz.txt", pasta.getRoot());
		clica((Button) campo(tela, "btnGerar"));
		// The confirmation comes first, and the success message appears only after it is answered.
		assertEquals("Confirma gera\u00e7\u00e3o do AFDT?", respondeMensagem(0));
		assertEquals("AFDT gerado com sucesso.", respondeMensagem(0));
		List<String> linhas = Files.readAllLines(new File(pasta.getRoot(), "zz.txt").toPath(), StandardCharsets.ISO_8859_1);
		// Ten lines: a line before the punches, eight punch lines numbered 1 to 8, and a trailer
		// '9|8' that carries that count.
		assertEquals(10, linhas.size());
		assertEquals("2|1|02032098|0802|ZZ40401|ZZ TRAB UM|E|", linhas.get(1));
		assertEquals("2|4|02032098|1820|ZZ40401|ZZ TRAB UM|S|", linhas.get(4));
		// Sequence 5 is the first punch of 03/03, so the first four belong to 02/03, alternating E
		// and S.
		assertEquals("2|5|03032098|0800|ZZ40401|ZZ TRAB UM|E|", linhas.get(5));
		assertEquals("9|8", linhas.get(9));
	}

	@Test
	public void semNomeDeArquivoNaoGera() throws Exception {
		SCA2102 tela = scaAbreGeracaoDeArquivo("sam.cliente.swing.tarefas.sca.SCA2102", null, pasta.getRoot());
		try {
			clica((Button) campo(tela, "btnGerar"));
			assertEquals("Confirma gera\u00e7\u00e3o do AFDT?", respondeMensagem(0));
			assertEquals("Necessário informar o nome do arquivo.", respondeMensagem(0));
			assertEquals(0, pasta.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
