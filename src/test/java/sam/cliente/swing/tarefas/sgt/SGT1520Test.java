package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGT1520 opened from the menu: the EFD Contribuições file of the month holds the month's complementary texts, the companies of the grid with their documents and totals by CFOP, and their opening-stock credits (F150) at the rates typed (plain stand-in layout). */
public class SGT1520Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(() -> {
		sgtCriaDocumentoEfd(54630L, "CFOP TESTE SGT1520");
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (16491, 1, 'SGT', 'ESTABERTVALOR', '1200')");
	}, () -> {
		sgtApagaDocumentoEfd(54630L);
		executaSql("DELETE FROM Ab01 WHERE ab01id = 16491");
	});

	@Test
	public void exporta() throws Exception {
		SGT1520 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1520", "31/05/2097", dir.getRoot(), true);
		try {
			marca(tela, true, "chkC100", "chkF150");
			escreve(tela, "txtpPisF150", "1,65");
			escreve(tela, "txtpCofinsF150", "7,6");
			Spread empresas = campo(tela, "sprEmpresas"), infos = campo(tela, "spr0120s");
			espera(() -> empresas.getRowCount() == 1);
			int linha = novaLinha(infos);
			digitaNaCelula(infos, linha, "Mês/Ano", new java.util.GregorianCalendar(2097, 4, 1).getTime());
			digitaNaCelula(infos, linha, "Informação Complementar", "ZZ INFO SGT1520");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Fiscal Digital - EFD?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZEFD.txt"));
			assertTrue(txt, txt.startsWith("|0000|EFDCONTRIB|01052097|31052097|"));
			assertTrue(txt, txt.contains("|C100|1||Z|99054630|10052097|\r\n|C190|Y630|180,00|45,00|\r\n"));
			assertTrue(txt, txt.contains("|0120|052097|ZZ INFO SGT1520|\r\n|0140|001|EMPRESA DEMONSTRA") && txt.contains("|F150|001|1200,00|100,00|1,65|1,65|7,60|7,60|\r\n"));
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
			assertEquals("O mês do período final é diferente do período inicial.", respondeMensagem(0));
			espera(() -> ((javax.swing.JComponent) campo(tela, "txtDataFinal")).isAncestorOf(java.awt.KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner()));
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
