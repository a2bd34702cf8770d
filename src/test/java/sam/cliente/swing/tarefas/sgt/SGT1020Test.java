package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.swing.kernel.componentes.Button;

/** SGT1020 opened from the menu: the EFD ICMS/IPI file of the month holds each document with its totals by CFOP (plain stand-in layout). */
public class SGT1020Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(() -> sgtCriaDocumentoEfd(54620L, "CFOP TESTE SGT1020"), () -> sgtApagaDocumentoEfd(54620L));

	@Test
	public void exporta() throws Exception {
		SGT1020 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1020", "31/05/2097", dir.getRoot(), true);
		try {
			marca(tela, true, "chkC100");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Fiscal Digital - EFD?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZEFD.txt"));
			assertTrue(txt, txt.startsWith("|0000|EFD|01052097|31052097|"));
			assertTrue(txt, txt.contains("|C100|1||Z|99054620|10052097|\r\n|C190|Y620|180,00|45,00|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semNomeDoArquivoRecusa() throws Exception {
		SGT1020 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1020", "31/05/2097", dir.getRoot(), false);
		try {
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Necessário informar o nome do arquivo TXT.", respondeMensagem(0));
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
