package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGT2010 opened from the menu: the ECF file of the period holds the chart of accounts and the month's balances (plain stand-in layout). */
public class SGT2010Test {

	private File dir;

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		dir = Files.createTempDirectory("SGT2010").toFile();
	}

	@After
	public void limpa() throws Exception {
		apagaContabilidadeSgc();
		apagaPasta(dir);
	}

	@Test
	public void exporta() throws Exception {
		SGT2010 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2010");
		try {
			emEdt(() -> {
			});
			TextFieldData ini = campo(tela, "txtPeriodoIni");
			TextFieldData fim = campo(tela, "txtPeriodoFin");
			TextFieldArquivo pasta = campo(tela, "txtLocal");
			emEdt(() -> {
				ini.setValor(data("01/05/2098"));
				fim.setValor(data("31/05/2098"));
				pasta.setValor(dir.getAbsolutePath());
			});
			escreve(tela, "txtNomeArquivo", "ZZECF.txt");
			sam.cliente.swing.kernel.componentes.CheckBox j = campo(tela, "chkGerarBlocoJ");
			sam.cliente.swing.kernel.componentes.CheckBox l = campo(tela, "chkGerarBlocoL");
			emEdt(() -> {
				j.setSelected(true);
				l.setSelected(true);
			});
			String txt = exportaArquivo(tela, "Confirma exportação do ECF?", "ECF exportado com sucesso.", new File(dir, "ZZECF.txt"));
			assertTrue(txt, txt.startsWith("|0000|LECF|01052098|"));
			assertTrue(txt, txt.contains("|I050|S|99540|ZZ ATIVO SGC|\r\n|I050|A|9954030|ZZ CAIXA SGC|\r\n") && txt.contains("|I155|9954030|052098|300,00|0,00|300,00|\r\n"));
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
			emEdt(() -> pasta.setValor(dir.getAbsolutePath()));
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Necessário informar o nome do arquivo TXT.", respondeMensagem(0));
			assertEquals(0, dir.listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
