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

/** SGT3201 opened from the menu: the MANAD accounting file of the period holds the chart of accounts, the month's balances and the entries (plain stand-in layout). */
public class SGT3201Test {

	private File dir;

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		dir = Files.createTempDirectory("SGT3201").toFile();
	}

	@After
	public void limpa() throws Exception {
		apagaContabilidadeSgc();
		apagaPasta(dir);
	}

	@Test
	public void exporta() throws Exception {
		SGT3201 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT3201");
		try {
			emEdt(() -> {
			});
			TextFieldData ini = campo(tela, "txtPeriodoIni");
			TextFieldData fim = campo(tela, "txtPeriodoFin");
			TextFieldArquivo pasta = campo(tela, "txtPasta");
			emEdt(() -> {
				ini.setValor(data("01/05/2098"));
				fim.setValor(data("31/05/2098"));
				pasta.setValor(dir.getAbsolutePath());
			});
			escreve(tela, "txtArquivo", "ZZMANAD.txt");
			String txt = exportaArquivo(tela, "Confirma exportação do MANAD contábil?", "Exportação realizada com sucesso.", new File(dir, "ZZMANAD.txt"));
			assertTrue(txt, txt.startsWith("|0000|MANAD|01052098|31052098|"));
			assertTrue(txt, txt.contains("|I200|954030|10052098|300,00|\r\n|I250|9954030|300,00|D|ZZ VENDA SGC|\r\n|I250|9954031|300,00|C|ZZ VENDA SGC|\r\n") && txt.contains("|I050|S|99540|ZZ ATIVO SGC|\r\n|I050|A|9954030|ZZ CAIXA SGC|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
