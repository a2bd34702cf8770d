/*
 * Exports the EFD Contribuições text file into a JUnit temporary folder. pastaComDados seeds a
 * document through sgtCriaDocumentoEfd and an ESTABERTVALOR parameter of 1200, then removes them
 * together with the F-block rows exportaBlocoF creates. exporta ticks C100 and F150, types the
 * rates and adds a complementary text. exportaBlocoF stores a retention and a deduction directly
 * and saves an operation through SGT1503, which is closed before the export screen opens. Both
 * exports compare fragments of the file. The remaining tests check that either date check refuses
 * mismatched periods and writes no file.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGT1520 opened from the menu: the EFD Contribuições file of the month holds the month's complementary texts, the companies of the grid with their documents and totals by CFOP, and their opening-stock credits (F150) at the rates typed (plain stand-in layout); the operations, retentions and deductions of SGT1503, SGT1501 and SGT1502 (F100, F600, F700) when ticked. */
public class SGT1520Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(() -> {
		sgtCriaDocumentoEfd(54630L, "CFOP TESTE SGT1520");
		// The 1200 in ESTABERTVALOR comes out as 1200,00 in the F150 line.
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (16491, 1, 'SGT', 'ESTABERTVALOR', '1200')");
	}, () -> {
		sgtApagaDocumentoEfd(54630L);
		// The rows from exportaBlocoF are removed by their fixed id 16492 and by the operation's
		// description.
		executaSql("DELETE FROM Ab01 WHERE ab01id = 16491", "DELETE FROM ed31 WHERE ed31id = 16492", "DELETE FROM ed32 WHERE ed32id = 16492",
				"DELETE FROM ed33 WHERE ed33descroper = 'ZZ OPERACAO SGT1520'");
	});

	@Test
	public void exporta() throws Exception {
		SGT1520 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1520", "31/05/2097", dir.getRoot(), true);
		try {
			marca(tela, true, "chkC100", "chkF150");
			escreve(tela, "txtpPisF150", "1,65");
			// "7,6" is written to the file with two decimals, as 7,60.
			escreve(tela, "txtpCofinsF150", "7,6");
			Spread empresas = campo(tela, "sprEmpresas"), infos = campo(tela, "spr0120s");
			// Exporting waits until the company grid holds its one row, since the file's companies
			// come from it.
			espera(() -> empresas.getRowCount() == 1);
			int linha = novaLinha(infos);
			// Month index 4 is May, so the 0120 line carries 052097.
			digitaNaCelula(infos, linha, "Mês/Ano", new java.util.GregorianCalendar(2097, 4, 1).getTime());
			digitaNaCelula(infos, linha, "Informação Complementar", "ZZ INFO SGT1520");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Fiscal Digital - EFD?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZEFD.txt"));
			assertTrue(txt, txt.startsWith("|0000|EFDCONTRIB|01052097|31052097|"));
			// C190 is not unticked here, so its line follows the C100 line.
			assertTrue(txt, txt.contains("|C100|1||Z|99054630|10052097|\r\n|C190|Y630|180,00|45,00|\r\n"));
			assertTrue(txt, txt.contains("|0120|052097|ZZ INFO SGT1520|\r\n|0140|001|EMPRESA DEMONSTRA") && txt.contains("|F150|001|1200,00|100,00|1,65|1,65|7,60|7,60|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void exportaBlocoF() throws Exception {
		// the month's retention (F600) and deduction (F700) as SGT1501 and SGT1502 save them; an operation (F100) of the month saved in SGT1503
		executaSql("INSERT INTO ed31 (ed31id, aa65, ed31data, ed31indnat, ed31bc, ed31valor, ed31codreceita, ed31cumulativa, ed31cnpj, ed31pis, ed31cofins, ed31declarante) "
				+ "VALUES (16492, 1, '2097-05-15', 3, 1000, 46.5, '5952', 0, '16492000000191', 6.5, 30, 0)",
				"INSERT INTO ed32 (ed32id, aa65, ed32ano, ed32mes, ed32origem, ed32cumulativa, ed32pis, ed32cofins, ed32bc, ed32cnpj, ed32complem) "
						+ "VALUES (16492, 1, 2097, 5, 3, 0, 4, 18, 1000, '16492000000191', 'ZZ DEDUCAO SGT1520')");
		SGT1503 operacoes = abreCarregadaComOpcoes("sam.cliente.swing.tarefas.sgt.SGT1503", "cmbEd33oper", 3);
		try {
			// This date is the 10052097 the F100 line must show.
			digitaData(operacoes, "txtEd33data", data("10/05/2097"));
			escolheComeco(campo(operacoes, "cmbEd33oper"), "1");
			digitaESai(campo(operacoes, "txtEd33valor"), "500");
			digitaESai(campo(operacoes, "txtEd33descroper"), "ZZ OPERACAO SGT1520");
			aciona(operacoes, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed33 WHERE ed33descroper = 'ZZ OPERACAO SGT1520'") == 1);
		} finally {
			// The operations screen is closed before the export screen opens.
			emEdt(operacoes::dispose);
		}
		SGT1520 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1520", "31/05/2097", dir.getRoot(), true);
		try {
			marca(tela, true, "chkF100", "chkF600", "chkF700");
			Spread empresas = campo(tela, "sprEmpresas");
			espera(() -> empresas.getRowCount() == 1);
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Fiscal Digital - EFD?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZEFD.txt"));
			// Only the start of the F100 line and its description are checked.
			assertTrue(txt, txt.contains("|F100|1|||10052097|500,00|") && txt.contains("|ZZ OPERACAO SGT1520|\r\n"));
			assertTrue(txt, txt.contains("|F600|3|15052097|1000,00|46,50|5952|0|16492000000191|6,50|30,00|0|\r\n"));
			assertTrue(txt, txt.contains("|F700|3|0|4,00|18,00|1000,00|16492000000191|ZZ DEDUCAO SGT1520|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesesDiferentesRecusa() throws Exception {
		SGT1520 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1520", "31/05/2097", dir.getRoot(), true);
		try {
			// the end date's own check refuses it on leaving the field and keeps the focus there: the export does not start
			digitaData(tela, "txtDataFinal", data("30/06/2097"));
			// This wording comes from the date field's own check and differs from the Exportar
			// check's message in mesmoMesDeOutroAnoRecusa.
			assertEquals("O mês do período final é diferente do período inicial.", respondeMensagem(0));
			// Container.isAncestorOf is true only for components inside the field, so this holds
			// when the focus owner is one of its inner parts.
			espera(() -> ((javax.swing.JComponent) campo(tela, "txtDataFinal")).isAncestorOf(java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner()));
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesmoMesDeOutroAnoRecusa() throws Exception {
		// A May 2098 end against a May 2097 start passes the field check, which compares months
		// only, so the refusal must come from Exportar.
		SGT1520 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1520", "31/05/2098", dir.getRoot(), true);
		try {
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("O mês do período final é diferente do mês do período inicial.", respondeMensagem(0));
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
