/*
 * Exports the EFD ICMS/IPI text file into a JUnit temporary folder and checks its contents.
 * pastaComDados takes two lambdas: the first seeds a document through sgtCriaDocumentoEfd plus an
 * item with its stock and two movements, and the second removes them. Each test opens the screen
 * through sgtAbreEfd with a period end and the folder. The export test ticks registers and
 * compares the file text. The refusal tests press Exportar and require the folder to stay empty.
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

/** SGT1020 opened from the menu: the EFD ICMS/IPI file of the month holds each document with the registers ticked and the stock at the end of the inventory month (plain stand-in layout). */
public class SGT1020Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(() -> {
		sgtCriaDocumentoEfd(54620L, "CFOP TESTE SGT1020");
		// The item's current stock is 10, with movements of 4 on 20 May and 3 on 10 June 2097. The
		// expected H010 quantity of 7,00 equals 10 less the June 3, the only movement after May.
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr) VALUES (16492, 'ZZ ITEM SGT1020')", "INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item) VALUES (16492, 1, 0, 'ZZI492', 16492)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (16492, 1, 16492, 10)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02mov, bc02qt, bc02data) VALUES (16492, 1, 16492, 0, 4, '2097-05-20'), (16493, 1, 16492, 0, 3, '2097-06-10')");
	}, () -> {
		// The cleanup lambda removes the document first, then the stock rows before the item and
		// its description.
		sgtApagaDocumentoEfd(54620L);
		executaSql("DELETE FROM Bc02 WHERE bc02item = 16492", "DELETE FROM Bc03 WHERE ab50 = 16492", "DELETE FROM Ab50 WHERE ab50id = 16492", "DELETE FROM Aa50 WHERE aa50id = 16492");
	});

	@Test
	public void exporta() throws Exception {
		SGT1020 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1020", "31/05/2097", dir.getRoot(), true);
		try {
			marca(tela, true, "chkC100", "chkH005", "chkH010");
			// With C190 unticked, the H005 line follows the C100 line directly, as the expected
			// text requires.
			marca(tela, false, "chkC190");
			// The inventory date in May 2097 makes H005 carry the period end 31052097.
			escreveData(tela, "txtDtInventario", "2097-05-01");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Fiscal Digital - EFD?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZEFD.txt"));
			// Dates in the file are written as ddMMyyyy, so 01052097 is 1 May 2097.
			assertTrue(txt, txt.startsWith("|0000|EFD|01052097|31052097|"));
			assertTrue(txt, txt.contains("|C100|1||Z|99054620|10052097|\r\n|H005|31052097|\r\n|H010|M|ZZI492|ZZ ITEM SGT1020|7,00|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semNomeDoArquivoRecusa() throws Exception {
		// The final false, unlike the true in the other tests, leaves out what the export needs
		// for a file name.
		SGT1020 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1020", "31/05/2097", dir.getRoot(), false);
		try {
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Necessário informar o nome do arquivo TXT.", respondeMensagem(0));
			// A refused export must not create any file in the folder.
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesmoMesDeOutroAnoRecusa() throws Exception {
		// A period end in May 2098 has the same month number as the May 2097 start but a different
		// year, and it must still be refused.
		SGT1020 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1020", "31/05/2098", dir.getRoot(), true);
		try {
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("O mês do período final é diferente do mês do período inicial.", respondeMensagem(0));
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
