/*
 * Drives the SGT3501 export screen end to end. The rule fills a temporary folder through Sessao's
 * create and delete callbacks for accounting data. The test then types the period and folder,
 * ticks the accounting-entries box, confirms the export and reads back the written file.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.Sessao;

/** SGT3501 opened from the menu: the IN 86 accounting entries file of the period (plain stand-in layout). */
public class SGT3501Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(Sessao::criaContabilidadeSgc, Sessao::apagaContabilidadeSgc);

	@Test
	public void exporta() throws Exception {
		SGT3501 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3501");
		try {
			emEdt(() -> {
			});
			periodoEPasta(tela, "txtPeriodoInicial", "txtPeriodoFinal", "01/05/2098", "31/05/2098", "txtPasta", dir.getRoot());
			marca(tela, true, "chkLctosContabeis");
			String txt = exportaArquivo(tela, "Confirma geração da IN 86?", "IN 86 gerada com sucesso.", new File(dir.getRoot(), "LANCCONT.TXT"));
			assertTrue(txt, txt.startsWith("|0000|IN86|01052098|31052098|"));
			// The I200 record is followed by two I250 legs of equal value, the debit before the
			// credit, each ended by CRLF.
			assertTrue(txt, txt.contains("|I200|954030|10052098|300,00|\r\n|I250|9954030|300,00|D|ZZ VENDA SGC|\r\n|I250|9954031|300,00|C|ZZ VENDA SGC|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
