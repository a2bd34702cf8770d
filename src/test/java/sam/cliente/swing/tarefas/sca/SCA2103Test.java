/*
 * Checks ACJEF generation of SCA2103 against the seeded punches. A rule inserts the data before
 * each test and removes it after, and a temporary folder receives the file. Tests choose the
 * event, click Gerar, answer the confirmation and then the result message, and read the file as
 * ISO-8859-1. A missing file name must leave the folder empty, and a third day inserted in the
 * test must appear with its day and night hours summed.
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

/** SCA2103 (Arquivo de Controle de Jornada p/ Efeitos Fiscais) opened from the menu: the plain ACJEF stand-in file holds one line per day of the worker with its first punch, worked hours and the hours of the chosen event (1:30 of ZZE1 on 02/03). */
public class SCA2103Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::inserePontosSca, Sessao::apagaPontosSca);
	@Rule
	public final TemporaryFolder pasta = new TemporaryFolder();

	@Test
	public void geraAcjefComAsHorasDoEvento() throws Exception {
		SCA2103 tela = scaAbreGeracaoDeArquivo("sam.cliente.swing.tarefas.sca.SCA2103", "zz.txt", pasta.getRoot());
		escolheId(tela, "controleAb93eve00", 40401L);
		clica((Button) campo(tela, "btnGerar"));
		assertEquals("Confirma gera\u00e7\u00e3o do Arquivo de controle de jornada?", respondeMensagem(0));
		assertEquals("Arquivo de controle de jornada gerado com sucesso.", respondeMensagem(0));
		List<String> linhas = Files.readAllLines(new File(pasta.getRoot(), "zz.txt").toPath(), StandardCharsets.ISO_8859_1);
		// Four lines: a line before the days, one line each for 02/03 and 03/03, and the trailer
		// '9|2' with the day count.
		assertEquals(4, linhas.size());
		// After the worker code and date come the first punch 0802, the worked hours 0800, and the
		// event ZZE1 with its 0130; the remaining event slots are empty with 0000.
		assertEquals("2|1|ZZ40401|02032098|0802|0800|ZZE1|0130|D||0000|D||0000|D||0000|D", linhas.get(1));
		// 03/03 has 0600 worked and no hours of the event, so its ZZE1 slot is 0000.
		assertEquals("2|2|ZZ40401|03032098|0800|0600|ZZE1|0000|D||0000|D||0000|D||0000|D", linhas.get(2));
		assertEquals("9|2", linhas.get(3));
	}

	@Test
	public void semNomeDeArquivoNaoGera() throws Exception {
		SCA2103 tela = scaAbreGeracaoDeArquivo("sam.cliente.swing.tarefas.sca.SCA2103", null, pasta.getRoot());
		try {
			escolheId(tela, "controleAb93eve00", 40401L);
			clica((Button) campo(tela, "btnGerar"));
			assertEquals("Confirma gera\u00e7\u00e3o do Arquivo de controle de jornada?", respondeMensagem(0));
			assertEquals("Necessário informar o nome do arquivo.", respondeMensagem(0));
			assertEquals(0, pasta.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A point of 04/03 with 5:00 day hours and 1:00 night hours (a row of the test) goes into the file with its 6:00 normal hours. */
	@Test
	public void geraAcjefComAsHorasDiurnasENoturnas() throws Exception {
		// Adds a day for the worker with fc10hd 300 and fc10hn 60 minutes and punches at 16:00 and
		// 23:00; 300 + 60 = 360 minutes is the 0600 expected in the file.
		executaSql("INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10ch, fc10data, fc10sit, fc10hd, fc10hn) VALUES (32031, 1, 40401, 40401, '2098-03-04', 0, 300, 60)",
				"INSERT INTO fc101 (fc101id, fc10, fc101base, fc101rep, fc101pa) VALUES (32031, 32031, '16:00', '16:00', 0), (32032, 32031, '23:00', '23:00', 0)");
		// The try opens after the insert, so finally removes these rows, the fc101 children before
		// their fc10 parent.
		try {
			SCA2103 tela = scaAbreGeracaoDeArquivo("sam.cliente.swing.tarefas.sca.SCA2103", "zz.txt", pasta.getRoot());
			// Here the event is picked by typing its code in the navigation field rather than by
			// id.
			navegaESai(campo(tela, "nvgAb93eve00"), "ZZE1", null);
			clica((Button) campo(tela, "btnGerar"));
			assertEquals("Confirma gera\u00e7\u00e3o do Arquivo de controle de jornada?", respondeMensagem(0));
			assertEquals("Arquivo de controle de jornada gerado com sucesso.", respondeMensagem(0));
			List<String> linhas = Files.readAllLines(new File(pasta.getRoot(), "zz.txt").toPath(), StandardCharsets.ISO_8859_1);
			// Index 3 follows the two seeded days, so this row carries sequence 3 and its first
			// punch 1600.
			assertEquals("2|3|ZZ40401|04032098|1600|0600|ZZE1|0000|D||0000|D||0000|D||0000|D", linhas.get(3));
		} finally {
			executaSql("DELETE FROM fc101 WHERE fc10 = 32031");
			executaSql("DELETE FROM fc10 WHERE fc10id = 32031");
		}
	}
}
