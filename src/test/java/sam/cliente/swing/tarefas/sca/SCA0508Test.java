/*
 * Drives the SCA0508 screen end to end against the database. prepara creates a worker, two events
 * and three points. Each test fills the screen through preenche, clicks the generate button and
 * answers the two message boxes in turn. limpa removes the rows and the temporary folder. The
 * first test reads back the written file, and the second checks that no file appears when the name
 * is blank.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SCA0508 (Exportar Pontos por Eventos em Txt) opened from the menu: the hours of the chosen event in the period are written per worker; a missing file name is refused. */
public class SCA0508Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sca.SCA0508";
	private File dir;

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first removes rows left by an interrupted run, since the inserts below reuse
		// fixed ids.
		limpa();
		dir = pastaTemporaria("sca0508");
		// Only event 18497 in June counts: 90 minutes on the 1st plus 60 on the 2nd make 150.
		// Event 18498 (30) is outside the event range, and the 45 of July is outside the period.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83emporigem, ab83codigo, ab83nome, ab83tipo, ab83sca, ab83aplichor, ab83dvt, ab83saltipo) VALUES (18497, 1, 1, 'ZZ497', 'TESTE TRABALHADOR TXT', 0, 1, 0, 0, 0)",
				"INSERT INTO ab93 (ab93id, ab93empresa, ab93codigo, ab93nome, ab93tipo, ab93unid) VALUES (18497, 1, 'ZZ497', 'TESTE EVENTO HE', 0, 0), (18498, 1, 'ZZ498', 'TESTE EVENTO FALTA', 0, 0)",
				"INSERT INTO fc10 (fc10id, aa65, fc10trab, fc10data, fc10eve00, fc10folha00, fc10eve01, fc10folha01) VALUES "
					+ "(18497, 1, 18497, '2099-06-01', 18497, 90, 18498, 30), (18498, 1, 18497, '2099-06-02', 18497, 60, NULL, NULL), (18499, 1, 18497, '2099-07-01', 18497, 45, NULL, NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fc10 WHERE fc10trab = 18497",
				"DELETE FROM ab93 WHERE ab93id IN (18497, 18498)",
				"DELETE FROM ab83 WHERE ab83id = 18497");
		apagaPasta(dir);
	}

	@Test
	public void geraTxtComAsHorasDoEvento() throws Exception {
		SCA0508 tela = abreTarefa(CLASSE);
		try {
			preenche(tela, "pontos.txt");
			clica((Button) campo(tela, "btnGerarTXT"));
			assertEquals("Confirma geração do Txt?", respondeMensagem(0));
			assertEquals("Txt gerado com sucesso.", respondeMensagem(0));
			// The file is decoded as ISO-8859-1 and compared whole, so the line must end in CRLF.
			String txt = new String(Files.readAllBytes(new File(dir, "pontos.txt").toPath()), StandardCharsets.ISO_8859_1);
			// The 150 minutes print as 02:30, after the worker code and the event code, with
			// semicolons between them.
			assertEquals("ZZ497;ZZ497;02:30\r\n", txt);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semNomeDeArquivoNaoGera() throws Exception {
		SCA0508 tela = abreTarefa(CLASSE);
		try {
			preenche(tela, null);
			clica((Button) campo(tela, "btnGerarTXT"));
			assertEquals("Confirma geração do Txt?", respondeMensagem(0));
			assertEquals("Necessário informar o nome do arquivo.", respondeMensagem(0));
			assertFalse(new File(dir, "pontos.txt").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private void preenche(SCA0508 tela, String nome) throws Exception {
		periodo(tela, "txtPeriodoInicial", "txtPeriodoFinal", "2099-06-01", "2099-06-30");
		ControleDeNavegacao trabIni = campo(tela, "controleAb83trabIni");
		ControleDeNavegacao trabFim = campo(tela, "controleAb83trabFim");
		ControleDeNavegacao eveIni = campo(tela, "controleAb93eveIni");
		ControleDeNavegacao eveFim = campo(tela, "controleAb93eveFim");
		faixa(tela, "controleAb83trabIni", "controleAb83trabFim", 18497L);
		faixa(tela, "controleAb93eveIni", "controleAb93eveFim", 18497L);
		// A null name becomes an empty text, which the screen is expected to refuse.
		digitaESai(campo(tela, "txtNomeArq"), nome == null ? "" : nome);
		digitaESai(campo(tela, "txtLocalGeraArq"), dir.getAbsolutePath());
		// Waits until all four range controls hold the object for id 18497, so the click does not
		// run with a half-set filter.
		espera(() -> trabIni.getObjeto() != null && trabFim.getObjeto() != null && eveIni.getObjeto() != null && eveFim.getObjeto() != null);
	}
}
