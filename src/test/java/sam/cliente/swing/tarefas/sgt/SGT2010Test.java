/*
 * Exports SGT2010's ECF for May 2098 into a temporary folder seeded with an accounting set. It
 * also checks that a missing file name stops the export before anything is written.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.Sessao;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;

/** SGT2010 opened from the menu: the ECF file of the period holds the chart of accounts, the month's balances and the cash book (block Q) (plain stand-in layout). */
public class SGT2010Test {

	@Rule
	public final TemporaryFolder dir = pastaComDados(Sessao::criaContabilidadeSgc, Sessao::apagaContabilidadeSgc);

	@Test
	public void exporta() throws Exception {
		SGT2010 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2010");
		try {
			emEdt(() -> {
			});
			periodoEPasta(tela, "txtPeriodoIni", "txtPeriodoFin", "01/05/2098", "31/05/2098", "txtLocal", dir.getRoot());
			escreve(tela, "txtNomeArquivo", "ZZECF.txt");
			// Blocks J, L and Q are all asked for; the Q100 line checked below comes from block Q.
			marca(tela, true, "chkGerarBlocoJ", "chkGerarBlocoL", "chkGerarBlocoQ");
			String txt = exportaArquivo(tela, "Confirma exportação do ECF?", "ECF exportado com sucesso.", new File(dir.getRoot(), "ZZECF.txt"));
			assertTrue(txt, txt.startsWith("|0000|LECF|01052098|"));
			assertTrue(txt, txt.contains("|I050|S|99540|ZZ ATIVO SGC|\r\n|I050|A|9954030|ZZ CAIXA SGC|\r\n") && txt.contains("|I155|9954030|052098|300,00|0,00|300,00|\r\n"));
			// The May entry of 300,00 must appear in the cash book block.
			assertTrue(txt, txt.contains("|Q100|10052098|954030|ZZ VENDA SGC|300,00|0,00|300,00|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semNomeDoArquivoRecusa() throws Exception {
		SGT2010 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2010");
		try {
			emEdt(() -> {
			});
			TextFieldArquivo pasta = campo(tela, "txtLocal");
			// Only the folder is given; the name field is left empty.
			digitaESai(pasta, dir.getRoot().getAbsolutePath());
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Necessário informar o nome do arquivo TXT.", respondeMensagem(0));
			// The folder must still be empty, so the refusal came before any file was created.
			assertEquals(0, dir.getRoot().listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
