package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;

/** SGT4001 (REDF) opened from the menu: the documents issued in the period go to the file of their model (series D to model 2). */
public class SGT4001Test {

	private final SGT3001Test base = new SGT3001Test();

	@Before
	public void prepara() throws Exception {
		base.prepara();
		SGT3001Test.executa("INSERT INTO ea01 (ea01id, aa65, ea01num, ea01serie, ea01dtes, ea01oper, ea01cfop, ea01ent) VALUES (16502, 1, 654323, 'D', '2096-03-11', 1, '5102', 16500)");
	}

	@After
	public void limpa() throws Exception {
		SGT3001Test.executa("DELETE FROM ea01 WHERE ea01id = 16502");
		base.limpa();
	}

	@Test
	public void geraOsArquivosDosDoisModelos() throws Exception {
		File pasta = Files.createTempDirectory("sgt").toFile();
		TelaProcesso tela = SGT3001Test.abre("sam.cliente.swing.tarefas.sgt.SGT4001");
		try {
			TextFieldData ini = campo(tela, "txtPeriodoIni");
			TextFieldData fim = campo(tela, "txtPeriodoFin");
			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			TextFieldString mod1 = campo(tela, "txtArquivoMod1");
			TextFieldString mod2 = campo(tela, "txtArquivoMod2");
			emEdt(() -> {
				ini.setValor(new GregorianCalendar(2096, 2, 1).getTime());
				fim.setValor(new GregorianCalendar(2096, 2, 31).getTime());
				txtPasta.setValor(pasta.getAbsolutePath());
				mod1.setValor("MOD1.TXT");
				mod2.setValor("MOD2.TXT");
			});
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Confirma geração do REDF?", respondeMensagem(0));
			assertEquals("REDF gerada com sucesso.", respondeMensagem(0));
			String t1 = new String(Files.readAllBytes(new File(pasta, "MOD1.TXT").toPath()), StandardCharsets.ISO_8859_1);
			String t2 = new String(Files.readAllBytes(new File(pasta, "MOD2.TXT").toPath()), StandardCharsets.ISO_8859_1);
			assertTrue(t1, t1.contains("654321"));
			assertFalse(t1, t1.contains("654322") || t1.contains("654323"));
			assertTrue(t2, t2.contains("654323"));
			assertFalse(t2, t2.contains("654321"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
