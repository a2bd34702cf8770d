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

/** SCF4001 (Remessa para Instituições de Proteção ao Crédito) opened from the menu: the overdue document 31801 of ZZE1 goes into the Serasa file (its id where SCF4002 reads it) and is marked as sent; exporting with no documents is refused. */
public class SCF4001Test {

	private File arquivo = new File(System.getProperty("java.io.tmpdir"), "ZZSCF4001.TXT");

	@Before
	public void cria() throws Exception {
		entra();
		scfCriaDados();
		executaSql("UPDATE Da02 SET da02dtvctor = '2026-01-15' WHERE da02id = 31801");
	}

	@After
	public void limpa() throws Exception {
		scfApagaDados();
		arquivo.delete();
	}

	@Test
	public void exportaRemessaSerasa() throws Exception {
		SCF4001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF4001");
		try {
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Inicial"), "ZZE1");
			navega((TextFieldNavegacao) campo(tela, "nvgAb80Final"), "ZZE1");
			TextFieldData ini = campo(tela, "txtPeriodoI");
			TextFieldData fim = campo(tela, "txtPeriodoF");
			TextFieldArquivo pasta = campo(tela, "txtPasta");
			TextFieldString nome = campo(tela, "txtArquivo");
			emEdt(() -> {
				ini.setValor(data("01/01/2026"));
				fim.setValor(data("31/01/2026"));
				pasta.setValor(arquivo.getParent());
				nome.setValor(arquivo.getName());
			});
			clica((Button) campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprAReceber");
			espera(() -> docs.getRowCount() == 1);
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Confirma exportação da remessa?", respondeMensagem(0));
			assertEquals("Exportação da remessa realizada com sucesso.", respondeMensagem(0));
			String linha = Files.readAllLines(arquivo.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).get(1);
			assertTrue(linha, linha.startsWith("01IZZE1"));
			assertEquals("0000031801", linha.substring(18, 28));
			assertEquals(1, sqlNumero("SELECT da02spcenv FROM Da02 WHERE da02id = 31801"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semDocumentosERecusado() throws Exception {
		SCF4001 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF4001");
		try {
			clica((Button) campo(tela, "btnExportar"));
			assertEquals("Nenhum documento foi informado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
