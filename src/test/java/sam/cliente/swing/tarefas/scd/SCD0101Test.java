/*
 * Drives the cube viewer through its menus, dialogs and simulated mouse input against cube 11901,
 * seeded with a script, one metric and one dimension, and checks the screen and the ac tables.
 * abreCubo and escolheCubo open the cube through Arquivo > Abrir and return its inner panel, which
 * most tests then work on. digitaNome, escolheArquivo and clicaItem answer the option pane, the
 * file chooser and lists as a user would. limpa runs before setup and after each test, deleting
 * layout rows by name and cube rows by id.
 */
package sam.cliente.swing.tarefas.scd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.cubo.ui.CuboInternalFrame;
import sam.cliente.swing.kernel.cubo.ui.window.AbrirCuboDialog;
import sam.vo.ListItem;

/**
 * SCD0101 (Visualizador de Cubos) opened from the menu: a stored cube is opened and its data loaded, the window arrangement is saved
 * as a named layout, loaded again through SCD0101P1 and deleted.
 */
public class SCD0101Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scd.SCD0101";
	private static final String LAYOUT = "TESTE LAYOUT HSCD";
	/**
	 * Cube script stored in ac01sql. It returns one row per Aa11 with its sigla and a constant
	 * quantity of 1, so the cube has one line per system.
	 */
	private static final String SCRIPT = "public void criarListagem(){\n    definirSQL(\"SELECT aa11sigla AS sigla, 1 AS qtd FROM Aa11\")\n}";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Single quotes are doubled so the script can sit inside a SQL string literal.
		executaSql("INSERT INTO ac01 (ac01id, aa65, ac01nome, ac01sql, ac01minverde, ac01maxverde, ac01minamarelo, ac01maxamarelo, ac01minvermelho, ac01maxvermelho)"
				+ " VALUES (11901, 1, 'TESTE CUBO SISTEMAS', '" + SCRIPT.replace("'", "''") + "', 0, 0, 0, 0, 0, 0)",
				"INSERT INTO ac011 (ac011id, ac011, ac011coluna, ac011label, ac011agregador, ac011ordem) VALUES (11901, 11901, 'qtd', 'Quantidade', 0, 0)",
				"INSERT INTO ac012 (ac012id, ac012, ac012coluna, ac012label, ac012posicao, ac012ordem) VALUES (11901, 11901, 'sigla', 'Sistema', 2, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted children first: the named layout's ac101 before its ac10, and the
		// cube's ac101, ac011 and ac012 before ac01.
		executaSql("DELETE FROM ac101 WHERE ac101 IN (SELECT ac10id FROM ac10 WHERE ac10nome = '" + LAYOUT + "')",
				"DELETE FROM ac10 WHERE ac10nome = '" + LAYOUT + "'",
				"DELETE FROM ac101 WHERE ac01 = 11901",
				"DELETE FROM ac011 WHERE ac011 = 11901",
				"DELETE FROM ac012 WHERE ac012 = 11901",
				"DELETE FROM ac01 WHERE ac01id = 11901");
	}

	@Test
	public void abreCuboSalvaCarregaEExcluiLayout() throws Exception {
		SCD0101 tela = abreTarefa(CLASSE);
		try {
			SCD0101Inner cubo = abreCubo(tela);
			// The seeded dimension, labelled Sistema, is expected as the first entry of the
			// vertical list.
			javax.swing.JList<?> linhas = campo(cubo, "lstVertical");
			assertEquals("Sistema", String.valueOf(linhas.getModel().getElementAt(0)).trim());

			// Layout > Salvar Layout asks for a name and stores the frame with its bounds.
			pressiona(tela, "mniSalvarLayout");
			// Types the layout name into the prompt that Salvar Layout shows.
			digitaNome(LAYOUT);
			assertEquals("Layout salvo com sucesso", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM ac10 WHERE ac10nome = '" + LAYOUT + "' AND aa30 = 1"));
			// The layout's frame row must reference the cube and hold a positive width, showing
			// that the frame's bounds were stored.
			assertEquals(1, contaSql("SELECT count(*) FROM ac101 WHERE ac01 = 11901 AND ac101largura > 0"
					+ " AND ac101 = (SELECT ac10id FROM ac10 WHERE ac10nome = '" + LAYOUT + "')"));

			// Layout > Novo Layout closes the frames; Carregar Layout opens them again from the saved layout.
			pressiona(tela, "mniNovo");
			// Polls until every frame has left the desktop.
			espera(() -> tela.getDesktopPanel().getComponentCount() == 0);
			pressiona(tela, "mniCarregarLayout");
			SCD0101P1 p1 = janela(SCD0101P1.class);
			ListComponent lista = campo(p1, "lstLayouts");
			espera(() -> lista.getModel().getSize() > 0);
			// A double click on the layout in SCD0101P1's list loads it.
			clicaItem(lista, LAYOUT, 2);
			// Loading is done when the frame is back and the screen holds the layout record.
			espera(() -> tela.getDesktopPanel().getComponentCount() == 1 && tela.getAc10() != null);
			assertEquals(LAYOUT, tela.getAc10().getAc10nome());

			// Layout > Excluir Layout removes the loaded layout after confirmation.
			pressiona(tela, "mniExcluir");
			// The confirmation must name the layout, and answering 0 accepts it.
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains(LAYOUT));
			assertEquals("Layout exclu\u00EDdo com sucesso", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM ac10 WHERE ac10nome = '" + LAYOUT + "'"));
			// Deleting the layout also removes its frame rows.
			assertEquals(0, contaSql("SELECT count(*) FROM ac101 WHERE ac01 = 11901"));
			assertEquals(0, tela.getDesktopPanel().getComponentCount());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluirSemLayoutAbertoAvisa() throws Exception {
		SCD0101 tela = abreTarefa(CLASSE);
		try {
			// Waits until the screen is showing before using its menu.
			espera(tela::isShowing);
			pressiona(tela, "mniExcluir");
			String msg = respondeMensagem(0);
			// With no layout loaded, the screen warns instead of asking.
			assertTrue(msg, msg.contains("Nenhum layout"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void filtraUmaDimensaoEExportaEmTextoEPlanilha() throws Exception {
		SCD0101 tela = abreTarefa(CLASSE);
		java.io.File arquivo = new java.io.File(System.getProperty("java.io.tmpdir"), "cubo-scd0101-teste.csv");
		java.io.File planilha = new java.io.File(System.getProperty("java.io.tmpdir"), "cubo-scd0101-teste.xls");
		// Both files are removed before the run and again in finally, so a file left by an earlier
		// run cannot satisfy the checks.
		arquivo.delete();
		planilha.delete();
		try {
			SCD0101Inner cubo = abreCubo(tela);
			javax.swing.JTable linhas = campo(cubo, "rTable");
			// More than one row must be present before filtering, or the drop to one row would
			// prove nothing.
			espera(() -> linhas.getRowCount() > 1);
			pressiona(cubo, "btnFiltroD");
			sam.cliente.swing.kernel.cubo.ui.window.FiltroDialog filtro = janela(sam.cliente.swing.kernel.cubo.ui.window.FiltroDialog.class);
			javax.swing.JList<?> sistemas = componenteDe(filtro, javax.swing.JList.class);
			// A single click on CAS in the filter dialog's list selects it as the value to keep.
			clicaItem(sistemas, "CAS", 1);
			pressiona(filtro, "btnFiltrar");
			// After filtering, only the CAS line remains.
			espera(() -> linhas.getRowCount() == 1);
			emEdt(filtro::dispose);

			exporta(cubo, "btnExportTXT", arquivo);
			String texto = new String(java.nio.file.Files.readAllBytes(arquivo.toPath()), "UTF-8");
			// In the text export each value is followed by ";", and SCD, a system that the filter
			// dropped, must be absent.
			assertTrue(texto, texto.contains("CAS;") && !texto.contains("SCD;"));
			exporta(cubo, "btnExportExcel", planilha);
			// POI's HSSF reads the .xls file, and the extractor's text must hold CAS.
			// try-with-resources closes the workbook.
			try (org.apache.poi.hssf.usermodel.HSSFWorkbook xls = new org.apache.poi.hssf.usermodel.HSSFWorkbook(new java.io.FileInputStream(planilha))) {
				assertTrue(new org.apache.poi.hssf.extractor.ExcelExtractor(xls).getText().contains("CAS"));
			}
		} finally {
			emEdt(tela::dispose);
			arquivo.delete();
			planilha.delete();
		}
	}

	/** Presses the export button, saves to the file in the file chooser and answers the notice. */
	private static void exporta(SCD0101Inner cubo, String botao, java.io.File arquivo) throws Exception {
		pressiona(cubo, botao);
		escolheArquivo(arquivo);
		assertEquals("Arquivo exportado com sucesso", respondeMensagem(0));
	}

	@Test
	public void criaUmaMetricaDinamica() throws Exception {
		SCD0101 tela = abreTarefa(CLASSE);
		try {
			SCD0101Inner cubo = abreCubo(tela);
			pressiona(cubo, "btnAddMetrica");
			sam.cliente.swing.kernel.cubo.ui.window.MetricaDinamicaDialog metrica = janela(sam.cliente.swing.kernel.cubo.ui.window.MetricaDinamicaDialog.class);
			// A name starting with a digit is refused at btnSalvar, and the dialog stays open so a
			// new name can be typed.
			escreve(metrica, "txtNome", "2vezes");
			escreve(metrica, "txtFormula", "metrica1 * 2");
			pressiona(metrica, "btnSalvar");
			assertEquals("O nome da m\u00e9trica n\u00e3o pode iniciar em um n\u00famero", respondeMensagem(0));
			escreve(metrica, "txtNome", "dobro");
			escreve(metrica, "txtFormula", "metrica1 * 2");
			// btnEncerrar with the valid name creates the field and closes the dialog.
			pressiona(metrica, "btnEncerrar");
			assertTrue(respondeMensagem(0).startsWith("Cria\u00e7\u00e3o de campos efetuada com sucesso"));
			espera(() -> !metrica.isShowing());
			// The metric is stored as a new ac011 row of the cube, with the formula as its source.
			// The query is polled rather than run once.
			espera(() -> contaSql("SELECT count(*) FROM ac011 WHERE ac011 = 11901 AND ac011label = 'dobro' AND ac011fonte = 'metrica1 * 2'") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvaOsLimitesDoSinalizador() throws Exception {
		SCD0101 tela = abreTarefa(CLASSE);
		try {
			SCD0101Inner cubo = abreCubo(tela);
			pressiona(cubo, "btnSemaforo");
			sam.cliente.swing.kernel.cubo.ui.window.SemaforoDialog semaforo = janela(sam.cliente.swing.kernel.cubo.ui.window.SemaforoDialog.class);
			String[] campos = {"txtVerdeMin", "txtVerdeMax", "txtAmaMin", "txtAmaMax", "txtVermelhoMin", "txtVermelhoMax"};
			for (int i = 0; i < campos.length; i++) {
				// The fields get 1 to 6 in order, so green is 1..2, yellow 3..4 and red 5..6, the
				// values the query below expects.
				digitaESai(campo(semaforo, campos[i]), String.valueOf(i + 1));
			}
			pressiona(semaforo, "btnSalvarValores");
			espera(() -> contaSql("SELECT count(*) FROM ac01 WHERE ac01id = 11901 AND ac01minverde = 1 AND ac01maxverde = 2 AND ac01minamarelo = 3"
					+ " AND ac01maxamarelo = 4 AND ac01minvermelho = 5 AND ac01maxvermelho = 6") == 1);
			emEdt(semaforo::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void abaDadosAplicaLimitesComVerdeMinimoEmBranco() throws Exception {
		// a cube with a filter opens on its filter tab; its signal limits were saved with the minimum green left blank
		executaSql("UPDATE ac01 SET ac01filtro = 'TEXT(filtro,3)', ac01minverde = NULL, ac01maxverde = 2, ac01minamarelo = 3, ac01maxamarelo = 4,"
				+ " ac01minvermelho = 5, ac01maxvermelho = 6 WHERE ac01id = 11901");
		SCD0101 tela = abreTarefa(CLASSE);
		try {
			// Uses escolheCubo rather than abreCubo, because this cube has a filter and opens on
			// its filter tab.
			SCD0101Inner cubo = escolheCubo(tela);
			javax.swing.JTable valores = campo(cubo, "mTable");
			// The data table is on another tab, which is shown before waiting for its rows.
			mostraAbaDe(valores);
			espera(() -> valores.getRowCount() > 1);
			pressiona(cubo, "btnSemaforo");
			sam.cliente.swing.kernel.cubo.ui.window.SemaforoDialog semaforo = janela(sam.cliente.swing.kernel.cubo.ui.window.SemaforoDialog.class);
			String[] campos = {"txtVerdeMin", "txtVerdeMax", "txtAmaMin", "txtAmaMax", "txtVermelhoMin", "txtVermelhoMax"};
			StringBuilder lidos = new StringBuilder();
			for (String nome : campos) {
				sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txt = campo(semaforo, nome);
				sam.types.Decimal valor = emEdt(txt::getValorDecimal);
				// Each field's decimal is read on the EDT. A null prints as "vazio", and other
				// values print without trailing zeros.
				lidos.append(valor == null ? "vazio" : valor.stripTrailingZeros().toPlainString()).append(' ');
			}
			// The minimum green saved as blank comes back as 0, not empty, while the other five
			// keep their saved values.
			assertEquals("0 2 3 4 5 6", lidos.toString().trim());
			emEdt(semaforo::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The grand-total column combines each metric's columns with its aggregator: average 2 and (4, 6) is 4, minimum 2, maximum 6. */
	@Test
	public void colunaDeTotalUsaOAgregadorDaMetrica() throws Exception {
		// Three raw rows, all on line A: column X holds 2, and column Y holds 4 and 6.
		String script = "public void criarListagem(){\n    definirSQL(\"SELECT * FROM (VALUES ('A', 'X', 2), ('A', 'Y', 4), ('A', 'Y', 6)) AS t(lin, col, val)\")\n}";
		// Replaces the cube's script, metrics and dimensions with three metrics over val (Media,
		// Minimo, Maximo) and the dimensions lin and col.
		executaSql("UPDATE ac01 SET ac01sql = '" + script.replace("'", "''") + "' WHERE ac01id = 11901",
				"DELETE FROM ac011 WHERE ac011 = 11901",
				"DELETE FROM ac012 WHERE ac012 = 11901",
				"INSERT INTO ac011 (ac011id, ac011, ac011coluna, ac011label, ac011agregador, ac011ordem) VALUES (11901, 11901, 'val', 'Media', 1, 0),"
						+ " (11902, 11901, 'val', 'Minimo', 3, 1), (11903, 11901, 'val', 'Maximo', 4, 2)",
				"INSERT INTO ac012 (ac012id, ac012, ac012coluna, ac012label, ac012posicao, ac012ordem) VALUES (11901, 11901, 'lin', 'Linha', 2, 0),"
						+ " (11902, 11901, 'col', 'Coluna', 1, 1)");
		SCD0101 tela = abreTarefa(CLASSE);
		try {
			SCD0101Inner cubo = abreCubo(tela);
			javax.swing.JTable valores = campo(cubo, "mTable");
			// Three metrics times two columns, X and Y, give six value columns.
			espera(() -> valores.getColumnCount() == 6);
			pressiona(cubo, "chkColunaTotal");
			// The total column adds one per metric, nine in all, so the totals sit at indexes 6, 7
			// and 8.
			espera(() -> valores.getColumnCount() == 9);
			// Read on the EDT. stripTrailingZeros with toPlainString turns a value such as 4.00
			// into "4".
			String totais = emEdt(() -> ((java.math.BigDecimal) valores.getValueAt(0, 6)).stripTrailingZeros().toPlainString() + " "
					+ ((java.math.BigDecimal) valores.getValueAt(0, 7)).stripTrailingZeros().toPlainString() + " "
					+ ((java.math.BigDecimal) valores.getValueAt(0, 8)).stripTrailingZeros().toPlainString());
			assertEquals("4 2 6", totais);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvaOGraficoEAtivaAAtualizacaoAutomatica() throws Exception {
		SCD0101 tela = abreTarefa(CLASSE);
		java.io.File imagem = new java.io.File(System.getProperty("java.io.tmpdir"), "cubo-scd0101-teste.png");
		// The image file is removed before the run and again in finally.
		imagem.delete();
		try {
			SCD0101Inner cubo = abreCubo(tela);
			javax.swing.JTable valores = campo(cubo, "mTable");
			javax.swing.JTabbedPane abas = campo(cubo, "tbdPrincipal");
			espera(() -> valores.getRowCount() > 1);
			// every row selected as a user does: the first clicked, the last clicked holding Shift
			clicaLinha(valores, 0);
			// The last row index is read on the EDT, for example 5 when the table has 6 rows.
			clicaLinhaCom(valores, emEdt(valores::getRowCount) - 1, java.awt.event.InputEvent.SHIFT_DOWN_MASK);
			// The chart is awaited after its tab, index 1, is shown.
			mostraAbaDe(emEdt(() -> abas.getComponentAt(1)));
			espera(() -> campo(cubo, "chart") != null);
			pressiona(cubo, "btnSalvarGrafico");
			escolheArquivo(imagem);
			assertEquals("Gr\u00e1fico salvo com sucesso", respondeMensagem(0));
			// ImageIO.read returns null when no reader recognises the file, so a non-null result
			// means a readable image was written.
			assertTrue(javax.imageio.ImageIO.read(imagem) != null);

			// Switches back to the first tab before opening the auto-refresh dialog.
			mostraAbaDe(emEdt(() -> abas.getComponentAt(0)));
			pressiona(cubo, "btnAutoRefresh");
			sam.cliente.swing.kernel.cubo.ui.window.AutoRefreshDialog auto = janela(sam.cliente.swing.kernel.cubo.ui.window.AutoRefreshDialog.class);
			escreve(auto, "txtTempo", "5");
			pressiona(auto, "btnAtivar");
			javax.swing.JLabel proxima = campo(cubo, "lblAtualizacao");
			espera(() -> proxima.getText().contains("Pr\u00f3xima atualiza\u00e7\u00e3o autom\u00e1tica"));
			// The typed interval, 5, is kept in the panel's field.
			assertEquals(Integer.valueOf(5), cubo.tempoAtualizacaoAutomatica);
		} finally {
			emEdt(tela::dispose);
			imagem.delete();
		}
	}

	/** Arquivo > Abrir: the cube is picked in AbrirCuboDialog and opens in an internal frame with its data. */
	private static SCD0101Inner abreCubo(SCD0101 tela) throws Exception {
		SCD0101Inner cubo = escolheCubo(tela);
		javax.swing.JList<?> linhas = campo(cubo, "lstVertical");
		// The data count as loaded once the vertical list holds the single dimension.
		espera(() -> linhas.getModel().getSize() == 1);
		return cubo;
	}

	/** Arquivo > Abrir: the cube is picked in AbrirCuboDialog and opens in an internal frame (a cube with a filter on its filter tab). */
	private static SCD0101Inner escolheCubo(SCD0101 tela) throws Exception {
		espera(tela::isShowing);
		pressiona(tela, "mniAbrir");
		AbrirCuboDialog abrir = janela(AbrirCuboDialog.class);
		ComboBox cubos = campo(abrir, "cmbCubos");
		espera(() -> cubos.getItemCount() > 0);
		// Looks up the combo item whose ListItem id is 11901. If none matches, the id itself is
		// passed to escolheNoCombo.
		escolheNoCombo(abrir, "cmbCubos", emEdt(() -> {
			for (int i = 0; i < cubos.getItemCount(); i++) {
				if (Long.valueOf(11901).equals(((ListItem) cubos.getItemAt(i)).getItemId())) return cubos.getItemAt(i);
			}
			return 11901L;
		}));
		pressiona(abrir, "btnOk");
		// The cube has opened when the desktop holds one frame.
		espera(() -> tela.getDesktopPanel().getComponentCount() == 1);
		// The first desktop component is taken as the cube's internal frame.
		return emEdt(() -> ((CuboInternalFrame) tela.getDesktopPanel().getComponent(0)).getScd0101inner());
	}

	/** Types the name into the input dialog (a JOptionPane with a text field) and confirms. */
	private static void digitaNome(String nome) throws Exception {
		// Finds the option pane that holds a text field, then clicks the first JButton found
		// inside it.
		JOptionPane painel = painelCom(JTextField.class);
		digitaESai(componenteDe(painel, JTextField.class), nome);
		clica(componenteDe(painel, JButton.class));
		// Waits until the pane has closed, so the caller sees the result of the answer.
		espera(() -> !painel.isShowing());
	}

	/** Waits for the file chooser that a screen shows, types the file's path into its name field and clicks its approve button. */
	private static void escolheArquivo(java.io.File arquivo) throws Exception {
		javax.swing.JFileChooser escolha = esperaComponente(javax.swing.JFileChooser.class);
		digitaESai(componenteDe(escolha, JTextField.class), arquivo.getAbsolutePath());
		// The approve button is found by the text the chooser's UI gives it, searched on the EDT.
		JButton aprova = emEdt(() -> botaoComTexto(escolha, escolha.getUI().getApproveButtonText(escolha)));
		clica(aprova);
	}

	/** Clicks the list's item that shows the text as a user does (Sessao.clicaItemDaLista: scrolled into view, press, release and click); cliques 2: a second click follows, a double click. */
	private static void clicaItem(javax.swing.JList<?> lista, String texto, int cliques) throws Exception {
		// Index of the first item whose text contains the given text, or -1.
		int indice = emEdt(() -> {
			for (int i = 0; i < lista.getModel().getSize(); i++) {
				if (String.valueOf(lista.getModel().getElementAt(i)).contains(texto)) return i;
			}
			return -1;
		});
		if (indice < 0) org.junit.Assert.fail("A lista não tem o item " + texto);
		clicaItemDaLista(lista, indice, false);
		if (cliques == 2) {
			// The cell bounds give the centre point for the synthetic events.
			java.awt.Rectangle r = emEdt(() -> lista.getCellBounds(indice, indice));
			// the second click of the double click, without waiting, as its handler may open a modal window
			javax.swing.SwingUtilities.invokeLater(() -> {
				for (int tipo : new int[] {java.awt.event.MouseEvent.MOUSE_PRESSED, java.awt.event.MouseEvent.MOUSE_RELEASED, java.awt.event.MouseEvent.MOUSE_CLICKED}) {
					// The press carries BUTTON1_DOWN_MASK, while the release and click carry none.
					// A click count of 2 marks all three as the second click of a double click.
					lista.dispatchEvent(new java.awt.event.MouseEvent(lista, tipo, System.currentTimeMillis(), tipo == java.awt.event.MouseEvent.MOUSE_PRESSED ? java.awt.event.InputEvent.BUTTON1_DOWN_MASK : 0,
							r.x + r.width / 2, r.y + r.height / 2, 2, false, java.awt.event.MouseEvent.BUTTON1));
				}
			});
		}
		// An empty task through emEdt, queued after the dispatched clicks, lets them run before
		// the method returns.
		emEdt(() -> {
		});
	}

	/** The first button of the component's tree that shows the text. */
	private static JButton botaoComTexto(java.awt.Component c, String texto) {
		// Searches the tree depth first, the component before its children, and returns null when
		// no button matches.
		if (c instanceof JButton && texto.equals(((JButton) c).getText())) return (JButton) c;
		if (c instanceof java.awt.Container) {
			for (java.awt.Component f : ((java.awt.Container) c).getComponents()) {
				JButton b = botaoComTexto(f, texto);
				if (b != null) return b;
			}
		}
		return null;
	}
}
