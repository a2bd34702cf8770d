package sam.cliente.swing.tarefas.scf;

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
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SCF4003 (Remessa à IPC para Exclusão de Documentos) opened from the menu: the document 31803 of ZZE1, sent and since received, goes into the Serasa file as an exclusion and is marked as withdrawn; exporting with no documents is refused. */
public class SCF4003Test {

	private File arquivo = new File(System.getProperty("java.io.tmpdir"), "ZZSCF4003.TXT");

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		executaSql("UPDATE Da02 SET da02spcenv = 1 WHERE da02id = 31803");
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
		arquivo.delete();
	}

	@Test
	public void exportaExclusaoSerasa() throws Exception {
		SCF4003 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF4003");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Inicial"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Final"), "ZZE1");
			TextFieldData ini = campo(tela, "txtPeriodoI");
			TextFieldData fim = campo(tela, "txtPeriodoF");
			TextFieldArquivo pasta = campo(tela, "txtPasta");
			TextFieldString nome = campo(tela, "txtArquivo");
			emEdt(() -> {
				ini.setValor(data("01/06/2098"));
				fim.setValor(data("30/06/2098"));
				pasta.setValor(arquivo.getParent());
				nome.setValor(arquivo.getName());
			});
			clica((Button) campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDa02s");
			espera(() -> docs.getRowCount() == 1);
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Confirma exportação da remessa?", respondeMensagem(0));
			assertEquals("Exportação da remessa realizada com sucesso.", respondeMensagem(0));
			String linha = Files.readAllLines(arquivo.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).get(1);
			assertTrue(linha, linha.startsWith("01EZZE1"));
			assertEquals("0000031803", linha.substring(18, 28));
			assertEquals(2, sqlNumero("SELECT da02spcenv FROM Da02 WHERE da02id = 31803"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDocumentosERecusado() throws Exception {
		SCF4003 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF4003");
		try {
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Nenhum documento foi informado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
