package sam.cliente.swing.kernel.componentes.spread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.tarefas.cas.CAS0402;

/**
 * The pop-up menu of the F8 list's grid (CAS0402): "Exportar para" TXT writes the rows listed to the file chosen (without a
 * file the export is refused); "Imprimir Tabela" prints the rows with the columns chosen.
 */
public class MenuPopUpSpreadTest {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa66 (aa66id, aa66codigo, aa66nome) VALUES (43401, 'ZZ5', 'ZZ PAIS EXPORTADO UM'), (43402, 'ZZ4', 'ZZ PAIS EXPORTADO DOIS')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa66 WHERE aa66id IN (43401, 43402)");
	}

	@Test
	public void exportaALista() throws Exception {
		File arquivo = File.createTempFile("paises", ".txt");
		arquivo.deleteOnExit();
		CAS0402 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			ExportarSpreadDialog dialogo = exporta(tela);
			TextFieldArquivo txtArquivo = campo(dialogo, "txtArquivo");
			digitaESai(txtArquivo, arquivo.getAbsolutePath());
			clica(campo(dialogo, "btnExportar"));
			assertEquals("Dados exportados com sucesso", respondeMensagem(0));
			String texto = new String(Files.readAllBytes(arquivo.toPath()), "ISO-8859-1");
			assertTrue(texto, texto.contains("ZZ PAIS EXPORTADO UM") && texto.contains("ZZ PAIS EXPORTADO DOIS"));
		} finally {
			fecha(tela);
		}
	}

	@Test
	public void semArquivoERecusado() throws Exception {
		CAS0402 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			ExportarSpreadDialog dialogo = exporta(tela);
			clica(campo(dialogo, "btnExportar"));
			assertEquals("É necessário informar o arquivo de destino para exportação", respondeMensagem(0));
			emEdt(dialogo::dispose);
		} finally {
			fecha(tela);
		}
	}

	@Test
	public void imprimeALista() throws Exception {
		CAS0402 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0402");
		try {
			JMenuItem imprimir = itemDoMenu(tela, "mniImprimir");
			clica(imprimir);
			DialogImprimirSpread dialogo = janela(DialogImprimirSpread.class);
			Spread campos = campo(dialogo, "sprCampos");
			espera(() -> campos.getRowCount() > 0);
			// the user clicks the first field and shift-clicks the last (mouse press, release and click in its row)
			clicaLinha(campos, 0);
			clicaLinhaCom(campos, emEdt(campos::getRowCount) - 1, java.awt.event.InputEvent.SHIFT_DOWN_MASK);
			String texto = visualiza(dialogo);
			assertTrue(texto, texto.contains("ZZ PAIS EXPORTADO UM") && texto.contains("ZZ PAIS EXPORTADO DOIS"));
			emEdt(dialogo::dispose);
		} finally {
			fecha(tela);
		}
	}

	/** F8, "Consultar", then the grid's pop-up item "Exportar para" / "TXT". */
	private static ExportarSpreadDialog exporta(CAS0402 tela) throws Exception {
		JMenuItem txt = itemDoMenu(tela, "mniText");
		// "Exportar para" opens its list, then "TXT"
		clica((javax.swing.JMenu) ((javax.swing.JPopupMenu) txt.getParent()).getInvoker());
		espera(txt::isShowing);
		clica(txt);
		return janela(ExportarSpreadDialog.class);
	}

	/** Closes the F8 list and the screen, so that the next test's list is not taken for a leftover one. */
	private static void fecha(CAS0402 tela) throws Exception {
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			if (w instanceof TelaListar) emEdt(w::dispose);
		}
		emEdt(tela::dispose);
	}

	/** An item of the pop-up menu of the F8 list's grid, after "Consultar". */
	private static JMenuItem itemDoMenu(CAS0402 tela, String item) throws Exception {
		aciona(tela, "listarAction");
		TelaListar listar = janela(TelaListar.class);
		clica(campo(listar, "btnConsultar"));
		Spread resultados = campo(listar, "sprResultados");
		espera(() -> resultados.getRowCount() >= 2);
		// the user right-clicks the grid: its pop-up shows
		emEdt(() -> resultados.dispatchEvent(new java.awt.event.MouseEvent(resultados, java.awt.event.MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 5, 5, 1, true,
				java.awt.event.MouseEvent.BUTTON3)));
		javax.swing.JPopupMenu menu = campo(resultados, "menuSpread");
		espera(menu::isShowing);
		return campo(menu, item);
	}
}
