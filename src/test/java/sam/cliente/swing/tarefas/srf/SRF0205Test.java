/*
 * Drives the SRF0205 screen against test invoice 76001. Setup logs in, creates the invoice and a
 * temporary output folder, and teardown deletes both. The test first exports with no row chosen
 * and expects a refusal, then picks the invoice's row and exports again. It checks that exactly
 * one file starting with ea01_76001_1_ appears, that the file's XML carries the invoice number,
 * and that ea01validnfe then reads 1.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRF0205 (Gerar Arquivo da NFe) opened from the menu: the chosen invoice's file is written into the folder; exporting with no document chosen is refused. */
public class SRF0205Test {

	private File pasta;

	@Before
	public void cria() throws Exception {
		entra();
		srfCriaNFe();
		pasta = pastaTemporaria("srf0205");
	}

	@After
	public void limpa() throws Exception {
		srfApagaNFe();
		apagaPasta(pasta);
	}

	@Test
	public void geraOArquivoDaNotaEscolhida() throws Exception {
		SRF0205 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0205");
		try {
			Spread notas = campo(tela, "sprEa01s");
			TextFieldArquivo txtPasta = campo(tela, "txtPasta");
			int linha = linhaDaNota(notas);
			// Typed before either export, so both clicks run with the folder already set.
			digitaESai(txtPasta, pasta.getPath());

			clica(campo(tela, "btnExportar"));
			assertEquals("Nenhum documento foi selecionado.", respondeMensagem(0));

			clicaLinha(notas, linha);
			clica(campo(tela, "btnExportar"));
			assertEquals("Confirma geração do XML da NFe?", respondeMensagem(0));
			assertEquals("Exportação de NFe realizada com sucesso.", respondeMensagem(0));
			File[] arquivos = pasta.listFiles((d, n) -> n.startsWith("ea01_76001_1_"));
			assertEquals(1, arquivos.length);
			String xml = Files.readString(arquivos[0].toPath());
			assertTrue(xml, xml.contains("<ea01num>76001</ea01num>"));
			assertEquals("1", valorSql("SELECT ea01validnfe FROM Ea01 WHERE ea01id = 76001"));
		} finally {
			// Disposed on the event thread inside finally, so a failed assertion does not leave
			// the window open.
			emEdt(tela::dispose);
		}
	}

	/** The row of invoice 76001 in the grid, once the screen has listed it. */
	static int linhaDaNota(Spread notas) throws Exception {
		// Polls until the grid lists 76001, then scans again on the event thread for its index; it
		// returns -1 only if the row is gone by the second pass.
		espera(() -> {
			for (int i = 0; i < notas.getRowCount(); i++) if (Integer.valueOf(76001).equals(notas.getValueAt(i, "Número"))) return true;
			return false;
		});
		return emEdt(() -> {
			for (int i = 0; i < notas.getRowCount(); i++) if (Integer.valueOf(76001).equals(notas.getValueAt(i, "Número"))) return i;
			return -1;
		});
	}
}
