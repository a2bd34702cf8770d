package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.swing.kernel.componentes.Button;

/** SGT1520 opened from the menu: the EFD Contribuições file of the month holds each document with its totals by CFOP (plain stand-in layout). */
public class SGT1520Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(() -> sgtCriaDocumentoEfd(54630L, "CFOP TESTE SGT1520"), () -> sgtApagaDocumentoEfd(54630L));

	@Test
	public void exporta() throws Exception {
		SGT1520 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1520", "31/05/2097", dir.getRoot(), true);
		try {
			marca(tela, true, "chkC100");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Fiscal Digital - EFD?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZEFD.txt"));
			assertTrue(txt, txt.startsWith("|0000|EFDCONTRIB|01052097|31052097|"));
			assertTrue(txt, txt.contains("|C100|1||Z|99054630|10052097|\r\n|C190|Y630|180,00|45,00|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesesDiferentesRecusa() throws Exception {
		SGT1520 tela = sgtAbreEfd("sam.cliente.swing.tarefas.sgt.SGT1520", "30/06/2097", dir.getRoot(), true);
		try {
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("O mês do período final é diferente do mês do período inicial.", respondeMensagem(0));
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
