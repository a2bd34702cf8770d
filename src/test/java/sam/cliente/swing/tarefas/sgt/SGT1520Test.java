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
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGT1520 opened from the menu: the EFD Contribuições file of the month holds each document with its totals by CFOP (plain stand-in layout). */
public class SGT1520Test {

	private File dir;

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (54630, 1, 'Y630', 'CFOP TESTE SGT1520')",
				"INSERT INTO ea01 (ea01id, aa65, ea01oper, ea01num, ea01serie, ea01dtemis) VALUES (54630, 1, 1, 99054630, 'Z', '2097-05-10')",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04icms, ea04ipi) VALUES (54630, 54630, 54630, '2097-05-10', 180, 45)");
		dir = Files.createTempDirectory("SGT1520").toFile();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ea04 WHERE ea04id = 54630", "DELETE FROM ea01 WHERE ea01id = 54630", "DELETE FROM ab13 WHERE ab13id = 54630");
		apagaPasta(dir);
	}

	@Test
	public void exporta() throws Exception {
		SGT1520 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT1520");
		try {
			emEdt(() -> {
			});
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			TextFieldArquivo pasta = campo(tela, "txtPasta");
			CheckBox c100 = campo(tela, "chkC100");
			emEdt(() -> {
				ini.setValor(data("01/05/2097"));
				fim.setValor(data("31/05/2097"));
				pasta.setValor(dir.getAbsolutePath());
				c100.setSelected(true);
			});
			escreve(tela, "txtArquivo", "ZZEFD.txt");
			String txt = exportaArquivo(tela, "Confirma exportação da Escrituração Fiscal Digital - EFD?", "Exportação realizada com sucesso.", new File(dir, "ZZEFD.txt"));
			assertTrue(txt, txt.startsWith("|0000|EFDCONTRIB|01052097|31052097|"));
			assertTrue(txt, txt.contains("|C100|1||Z|99054630|10052097|\r\n|C190|Y630|180,00|45,00|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesesDiferentesRecusa() throws Exception {
		SGT1520 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT1520");
		try {
			emEdt(() -> {
			});
			TextFieldData ini = campo(tela, "txtDataInicial");
			TextFieldData fim = campo(tela, "txtDataFinal");
			TextFieldArquivo pasta = campo(tela, "txtPasta");
			emEdt(() -> {
				ini.setValor(data("01/05/2097"));
				fim.setValor(data("30/06/2097"));
				pasta.setValor(dir.getAbsolutePath());
			});
			escreve(tela, "txtArquivo", "ZZEFD.txt");
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("O mês do período final é diferente do mês do período inicial.", respondeMensagem(0));
			assertEquals(0, dir.listFiles().length);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
