package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGT3501 opened from the menu: the IN 86 accounting entries file of the period (plain stand-in layout). */
public class SGT3501Test {

	private File dir;

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		dir = Files.createTempDirectory("SGT3501").toFile();
	}

	@After
	public void limpa() throws Exception {
		apagaContabilidadeSgc();
		apagaPasta(dir);
	}

	@Test
	public void exporta() throws Exception {
		SGT3501 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3501");
		try {
			emEdt(() -> {
			});
			TextFieldData ini = campo(tela, "txtPeriodoInicial");
			TextFieldData fim = campo(tela, "txtPeriodoFinal");
			TextFieldArquivo pasta = campo(tela, "txtPasta");
			emEdt(() -> {
				ini.setValor(data("01/05/2098"));
				fim.setValor(data("31/05/2098"));
				pasta.setValor(dir.getAbsolutePath());
			});
			sam.cliente.swing.kernel.componentes.CheckBox lctos = campo(tela, "chkLctosContabeis");
			emEdt(() -> lctos.setSelected(true));
			String txt = exportaArquivo(tela, "Confirma geração da IN 86?", "IN 86 gerada com sucesso.", new File(dir, "LANCCONT.TXT"));
			assertTrue(txt, txt.startsWith("|0000|IN86|01052098|31052098|"));
			assertTrue(txt, txt.contains("|I200|954030|10052098|300,00|\r\n|I250|9954030|300,00|D|ZZ VENDA SGC|\r\n|I250|9954031|300,00|C|ZZ VENDA SGC|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
