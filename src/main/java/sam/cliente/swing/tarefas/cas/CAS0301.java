/*
 * Runs a modal dialog for editing a custom listing, which has a name, a screen script shown in the
 * "Código Tela" tab and a Groovy data script shown in the "Código Listagem" tab, and saves or
 * opens it as a .lst file through CAS0301LBO. When the window opens, the dialog resets to a blank
 * listing with a template method. "Atualizar Preview" runs both scripts into pnlPreview and fills
 * a fresh binding map. The parameter check, the data test, JRXML generation and report execution
 * all read that map. The arquivo field holds the current file: saving sets it, and JRXML
 * generation and execution refuse to run while it is null.
 */
package sam.cliente.swing.tarefas.cas;

import groovy.ui.ConsoleTextEditor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.FileChooser;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;

public class CAS0301 extends JDialog {
	private JMenuBar menuBar1;
	private JMenu menu1;
	private JMenuItem mniNovo;
	private JMenuItem mniAbrir;
	private JMenuItem mniSalvar;
	private JMenuItem mniSair;
	private TabbedPane tabbedPane1;
	private Panel panel1;
	private Panel panel2;
	private JSplitPane splitPane1;
	private JPanel panel3;
	private Panel panel6;
	private Button btnPreview;
	private JButton btnParametros;
	private ConsoleTextEditor txaScriptTela;
	private JPanel panel4;
	private ScrollPane scrollPane1;
	private Panel pnlPreview;
	private Panel panel5;
	private ConsoleTextEditor txaScriptGroovy;
	private Panel panel7;
	private Button btnExecutarGroovy;
	private Button btnGerarJRXML;
	private Button btnExecutarListagem;
	private Panel panel8;
	private Label label1;
	private TextFieldString txtNome;

	/**
	 * File behind the listing being edited, or null for a new one. While it is null, Salvar asks
	 * for a destination and the JRXML and execution buttons only show a message.
	 */
	private File arquivo;

	/**
	 * Created at the end of initComponents. Every file read or write format, script run and report
	 * build goes through it.
	 */
	private CAS0301LBO cas0301LBO;
	/**
	 * Replaced by a new map on each preview and passed to the parameter check, the data script and
	 * the report run, so those see what the latest preview produced. It is null until the first
	 * preview.
	 */
	private Map<String, Object> binding;

	public CAS0301(Frame f) {
		// The second argument makes the dialog modal to its owner frame.
		super(f, true);
		setTitle("CAS0301 - Listagem Personalizada em Arquivo");
		initComponents();
	}

	protected void initComponents() {
		menuBar1 = new JMenuBar();
		menu1 = new JMenu();
		mniNovo = new JMenuItem();
		mniAbrir = new JMenuItem();
		mniSalvar = new JMenuItem();
		mniSair = new JMenuItem();
		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		panel2 = new Panel();
		splitPane1 = new JSplitPane();
		panel3 = new JPanel();
		panel6 = new Panel();
		btnPreview = new Button();
		btnParametros = new JButton();
		txaScriptTela = new ConsoleTextEditor();
		panel4 = new JPanel();
		scrollPane1 = new ScrollPane();
		pnlPreview = new Panel();
		panel5 = new Panel();
		txaScriptGroovy = new ConsoleTextEditor();
		panel7 = new Panel();
		btnExecutarGroovy = new Button();
		btnGerarJRXML = new Button();
		btnExecutarListagem = new Button();
		panel8 = new Panel();
		label1 = new Label();
		txtNome = new TextFieldString();

		// ======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		// ======== menu1 ========
		menu1.setText("Arquivo");
		menu1.setMnemonic('A');

		// ---- mniNovo ----
		mniNovo.setText("Novo");
		mniNovo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, InputEvent.CTRL_MASK));
		mniNovo.setMnemonic('N');
		mniNovo.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				mniNovoActionPerformed(e);
			}
		});
		menu1.add(mniNovo);

		// ---- mniAbrir ----
		mniAbrir.setText("Abrir");
		mniAbrir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, InputEvent.CTRL_MASK));
		mniAbrir.setMnemonic('A');
		mniAbrir.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				mniAbrirActionPerformed(e);
			}
		});
		menu1.add(mniAbrir);

		// ---- mniSalvar ----
		mniSalvar.setText("Salvar");
		mniSalvar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK));
		mniSalvar.setMnemonic('S');
		mniSalvar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				mniSalvarActionPerformed(e);
			}
		});
		menu1.add(mniSalvar);

		// ---- mniSair ----
		menu1.addSeparator();
		mniSair.setText("Sair");
		// Escape with no modifier closes the dialog through the same path as the Sair item.
		mniSair.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
		mniSair.setMnemonic('R');
		mniSair.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				mniSairActionPerformed(e);
			}
		});
		menu1.add(mniSair);
		menuBar1.add(menu1);
		setJMenuBar(menuBar1);

		// ======== tabbedPane1 ========

		// ======== panel1 ========
		panel1.setLayout(new BorderLayout());

		// ======== panel2 ========
		panel2.setLayout(new BorderLayout());

		// ======== splitPane1 ========
		splitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

		// ======== panel3 ========
		panel3.setPreferredSize(new Dimension(502, 250));
		// The preferred height of 250 gives the screen-script editor its starting share of the
		// vertical split.
		panel3.setLayout(new BorderLayout());

		// ======== panel6 ========
		panel6.setLayout(new FlowLayout());

		// ---- btnPreview ----
		btnPreview.setText("Atualizar Preview");
		btnPreview.setMnemonic('T');
		btnPreview.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnPreviewActionPerformed(e);
			}
		});
		panel6.add(btnPreview);

		// ---- btnParametros ----
		btnParametros.setText("Verificar Par\u00e2metros");
		btnParametros.setMnemonic('V');
		btnParametros.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnParametrosActionPerformed(e);
			}
		});
		panel6.add(btnParametros);
		panel3.add(panel6, BorderLayout.SOUTH);
		panel3.add(txaScriptTela, BorderLayout.CENTER);
		splitPane1.setTopComponent(panel3);

		// ======== panel4 ========
		panel4.setLayout(new BorderLayout());

		// ======== pnlPreview ========
		pnlPreview.setLayout(null);

		// compute preferred size
		Dimension pnlPreviewPrefSize = new Dimension();
		for (int i = 0; i < pnlPreview.getComponentCount(); i++) {
			Rectangle bounds = pnlPreview.getComponent(i).getBounds();
			pnlPreviewPrefSize.width = Math.max(
					bounds.x + bounds.width,
					pnlPreviewPrefSize.width);
			pnlPreviewPrefSize.height = Math.max(
					bounds.y + bounds.height,
					pnlPreviewPrefSize.height);
		}
		Insets pnlPreviewInsets = pnlPreview.getInsets();
		pnlPreviewPrefSize.width += pnlPreviewInsets.right;
		pnlPreviewPrefSize.height += pnlPreviewInsets.bottom;
		pnlPreview.setMinimumSize(pnlPreviewPrefSize);
		pnlPreview.setPreferredSize(pnlPreviewPrefSize);
		scrollPane1.setViewportView(pnlPreview);
		panel4.add(scrollPane1, BorderLayout.CENTER);
		splitPane1.setBottomComponent(panel4);
		panel2.add(splitPane1, BorderLayout.CENTER);
		panel1.add(panel2, BorderLayout.CENTER);
		tabbedPane1.addTab("C\u00f3digo Tela", panel1);

		// ======== panel5 ========
		panel5.setLayout(new BorderLayout());

		// ---- txaScriptGroovy ----
		txaScriptGroovy.setBorder(null);
		panel5.add(txaScriptGroovy, BorderLayout.CENTER);

		// ======== panel7 ========
		panel7.setLayout(new FlowLayout());

		// ---- btnExecutarGroovy ----
		btnExecutarGroovy.setText("Testar Execu\u00e7\u00e3o do C\u00f3digo");
		btnExecutarGroovy.setMnemonic('E');
		btnExecutarGroovy.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExecutarGroovyActionPerformed(e);
			}
		});
		panel7.add(btnExecutarGroovy);

		// ---- btnGerarJRXML ----
		btnGerarJRXML.setText("Gerar o arquivo da listagem (.jrxml)");
		btnGerarJRXML.setMnemonic('L');
		btnGerarJRXML.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGerarJRXMLActionPerformed(e);
			}
		});
		panel7.add(btnGerarJRXML);

		// ---- btnExecutarListagem ----
		btnExecutarListagem.setText("Executar Listagem");
		btnExecutarListagem.setMnemonic('C');
		btnExecutarListagem.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExecutarListagemActionPerformed(e);
			}
		});
		panel7.add(btnExecutarListagem);
		panel5.add(panel7, BorderLayout.SOUTH);
		tabbedPane1.addTab("C\u00f3digo Listagem", panel5);
		contentPane.add(tabbedPane1, BorderLayout.CENTER);

		// ======== panel8 ========
		panel8.setBorder(new EmptyBorder(6, 0, 6, 0));
		// Null layout, so the label and text field below are placed only by their setBounds calls.
		panel8.setLayout(null);

		// ---- label1 ----
		label1.setText("Nome da Listagem:");
		panel8.add(label1);
		label1.setBounds(new Rectangle(new Point(3, 9), label1.getPreferredSize()));
		panel8.add(txtNome);
		txtNome.setBounds(98, 6, 386, txtNome.getPreferredSize().height);

		// compute preferred size
		Dimension panel8PrefSize = new Dimension();
		for (int i = 0; i < panel8.getComponentCount(); i++) {
			Rectangle bounds = panel8.getComponent(i).getBounds();
			panel8PrefSize.width = Math.max(
					bounds.x + bounds.width,
					panel8PrefSize.width);
			panel8PrefSize.height = Math.max(
					bounds.y + bounds.height,
					panel8PrefSize.height);
		}
		Insets panel8Insets = panel8.getInsets();
		panel8PrefSize.width += panel8Insets.right;
		panel8PrefSize.height += panel8Insets.bottom;
		panel8.setMinimumSize(panel8PrefSize);
		panel8.setPreferredSize(panel8PrefSize);
		contentPane.add(panel8, BorderLayout.NORTH);
		// Fixed starting size, then centered over the owner frame.
		setSize(1020, 610);
		setLocationRelativeTo(getOwner());

		cas0301LBO = new CAS0301LBO();
	}

	private void thisWindowOpened(WindowEvent e) {
		// Passes a null event; mniNovoActionPerformed does not read it.
		mniNovoActionPerformed(null);
	}

	private void mniNovoActionPerformed(ActionEvent e) {
		try {
			// Dropping the file means the next Salvar asks for a destination and the JRXML and
			// execution buttons refuse to run.
			arquivo = null;
			limparTela();
			// The data editor starts with an empty criarListagem method as a template.
			txaScriptGroovy.getTextEditor().setText("public void criarListagem(){\n\n\n}");
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao criar nova listagem personalizada");
		}
	}

	private void mniSairActionPerformed(ActionEvent e) {
		try {
			dispose();
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao Sair do cadastro de listagens personalizadas");
		}
	}

	//Salva o arquivo formatado
	private void mniSalvarActionPerformed(ActionEvent e) {
		try {
			// The save text is built before any dialog, so a ValidacaoException from it shows a
			// warning and no file chooser opens.
			String dados = cas0301LBO.gerarDadosParaGravacao(txtNome.getValorString(), txaScriptTela.getTextEditor().getText(), txaScriptGroovy.getTextEditor().getText());
			// Only the first save of a listing asks for a destination. Later saves overwrite the
			// same file without asking.
			if (arquivo == null) {
				// 1 = dialogo de gravacao
				String diretorio = exibirTelaAberturaDeArquivo(1);
				if (diretorio == null) {
					Mensagem.exibirMensagem("Arquivo não informado para gravação", TipoMensagem.WARNING);
					return;
				}
				arquivo = new File(diretorio);
				// Answer 1 to the overwrite question means "no": nothing is written, arquivo is
				// cleared and the method returns, so the next Salvar asks for a destination again.
				if (arquivo.exists() && Mensagem.exibirMensagem("Arquivo já existe deseja sobrescrever", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					arquivo = null;
					return;
				}

				// Reached when the file is new or the user confirmed overwriting it; the old file
				// is removed and an empty one created before writing.
				arquivo.delete();
				arquivo.createNewFile();

			}
			// pw stays null if the FileWriter constructor throws. The close in finally then fails
			// inside its own try, and the original exception reaches the outer catch.
			PrintWriter pw = null;
			try {
				// FileWriter writes in the platform default charset.
				pw = new PrintWriter(new FileWriter(arquivo));
				pw.print(dados);
				pw.flush();
				// The success message appears only after the text has been printed and flushed.
				Mensagem.exibirMensagem("Listagem salva com sucesso");
			} finally {
				try {
					pw.close();
				} catch (Exception exp) {
					//nada a fazer
				}

			}
		} catch (ValidacaoException erro) {
			// Validation problems are shown as a plain warning, not the error screen.
			Mensagem.exibirMensagem(erro.getMessage(), TipoMensagem.WARNING);

		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao Salvar listagem personalizada");
		}
	}

	private void mniAbrirActionPerformed(ActionEvent e) {
		try {
			//Abre o arquivo formatado (0 = dialogo de abertura)
			String diretorio = exibirTelaAberturaDeArquivo(0);
			if (diretorio == null) {
				return;
			}
			File temp = new File(diretorio);
			// Only an existing file is loaded. Otherwise a warning is shown and the current
			// listing stays as it is.
			if (temp.exists()) {
				// If loading fails, arquivo is restored to the previous file and the exception is
				// rethrown to the error screen below.
				File anterior = this.arquivo;
				this.arquivo = temp;
				try {
					exibirListagem();
				} catch (Exception ex) {
					this.arquivo = anterior;
					throw ex;
				}
			} else {
				Mensagem.exibirMensagem("Arquivo " + diretorio + " não encontrado", TipoMensagem.WARNING);
			}
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao Abrir listagem personalizada");
		}
	}

	private void limparTela() {
		// Clears the name, the preview panel and both editors. arquivo is not touched here;
		// callers set it.
		txtNome.setValor(null);
		pnlPreview.removeAll();
		// Removing children does not redraw by itself, so the emptied preview is repainted.
		pnlPreview.repaint();
		txaScriptGroovy.getTextEditor().setText("");
		txaScriptTela.getTextEditor().setText("");
	}

	private void exibirListagem() throws Exception {
		// The file is read before clearing, so a read failure leaves the screen as it was. The
		// list is used as name, screen script and data script at indexes 0, 1 and 2, in the same
		// order as the arguments to gerarDadosParaGravacao.
		List<String> dados = cas0301LBO.obterScriptAPartirDoArquivo(arquivo);
		limparTela();
		txtNome.setText(dados.get(0));
		txaScriptTela.getTextEditor().setText(dados.get(1));
		txaScriptGroovy.getTextEditor().setText(dados.get(2));
	}

	private void btnPreviewActionPerformed(ActionEvent e) {
		try {
			// A fresh map on each preview keeps values from an earlier preview from carrying over.
			binding = new HashMap<String, Object>();
			cas0301LBO.configuraTela(pnlPreview, txaScriptTela.getTextEditor().getText(), txaScriptGroovy.getTextEditor().getText(), binding);
			// Repaints the dialog so components the screen script placed in pnlPreview become
			// visible.
			repaint();
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao atualizar visualização da tela");
		}
	}

	private void btnParametrosActionPerformed(ActionEvent e) {
		try {
			//recupera os valores dos parametros , para verificar se estão de acordo
			Map<String, String> params = cas0301LBO.getValoresDosParametros(binding);
			exibirTelaDeParametros(params);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao verificar parametros informados");
		}
	}

	private void exibirTelaDeParametros(Map<String, String> params) {
		Panel p = new Panel();
		p.setLayout(new BorderLayout());
		Spread spread = new Spread();
		spread.adicionaColuna(new ColunaString().setNome("Nome do Parâmetro").setLarguraTexto(23));
		spread.adicionaColuna(new ColunaString().setNome("Valor do Parâmetro").setLarguraTexto(70));
		spread.configuraSpread();
		spread.setDisableAllCells(true);
		int linha = 0;
		// The TreeSet sorts the names, so the grid order does not depend on map order. For
		// example, keys "inicio" and "fim" are shown with "fim" first.
		Set<String> chaves = new TreeSet<String>();
		chaves.addAll(params.keySet());
		for (String chave : chaves) {
			spread.addRow();
			// linha counts the rows added, so each value goes into the row just created by addRow.
			spread.setValueAt(chave, linha, "Nome do Parâmetro");
			spread.setValueAt(params.get(chave), linha, "Valor do Parâmetro");
			linha++;
		}
		ScrollPane s = new ScrollPane();
		s.setViewportView(spread);
		s.setPreferredSize(new Dimension(400, 400));
		p.add(s, BorderLayout.CENTER);
		// Used only to show the grid. The result is ignored, and the null parent centers the
		// dialog on screen.
		JOptionPane.showConfirmDialog(null, p, "Parâmetros", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE);

	}

	//executa o script groovy.
	private void btnExecutarGroovyActionPerformed(ActionEvent e) {
		try {
			// Null when the script is empty. The warning has already been shown, and the display
			// method returns on null.
			MultiMap dados = getDadosListagem();
			exibirTelaDeRetornoDadosGroovy(dados);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao executar código Groovy");
		}
	}

	private MultiMap getDadosListagem() {
		String script = txaScriptGroovy.getTextEditor().getText();
		// Only completely empty text is rejected here. Text with only whitespace goes on to the
		// script run.
		if (script.length() == 0) {
			Mensagem.exibirMensagem("Informe o código fonte para geração da listagem", TipoMensagem.WARNING);
			return null;
		}

		return cas0301LBO.getDadosDoScript(script, binding);
	}

	//executa o script para gerar o relatorio.
	private void btnExecutarListagemActionPerformed(ActionEvent e) {
		try {
			if (arquivo == null) {
				Mensagem.exibirMensagem("É necessário salvar a listagem antes de executar");
				return;
			}

			JasperPrint print = cas0301LBO.criarListagem(arquivo.getCanonicalPath(), txaScriptGroovy.getTextEditor().getText(), binding);
			if (print != null) {
				ReportView r = new ReportView(new ReportViewManager(print, null), "Listagem customizada");
				r.setVisible(true);
			}

		} catch (ValidacaoException erro) {
			Mensagem.exibirMensagem(erro.getMessage(), TipoMensagem.WARNING);
		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao executar Listagem");
		}
	}

	private void btnGerarJRXMLActionPerformed(ActionEvent e) {
		try {
			if (arquivo == null) {
				Mensagem.exibirMensagem("É necessário salvar a listagem antes de gerar o arquivo JRXML");
				return;
			}
			// The JRXML path is the .lst path with ".lst" replaced, so "C:\rel\vendas.lst" gives
			// "C:\rel\vendas.jrxml". String.replace changes every occurrence of ".lst" in the
			// path.
			File fileJRXML = new File(arquivo.getCanonicalPath().replace(".lst", ".jrxml"));
			// The overwrite question comes before the script runs, so answering No skips running
			// the script.
			if (fileJRXML.exists() && Mensagem.exibirMensagem("O arquivo da listagem (JRXML) já existe. Deseja sobrescreve-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			//Cria o arquivo automaticamente.
			MultiMap dados = getDadosListagem();
			if (dados == null) {
				return;
			}
			// Each result column becomes a field with its name lower-cased and typed as String.
			// For example, column "CLIENTE" gives <field name="cliente"
			// class="java.lang.String"/>.
			List<String> colunas = dados.getColunas();
			StringBuilder campos = new StringBuilder();
			for (String nomeCampo : colunas) {
				campos.append("<field name=\"_NAME_\" class=\"_TYPE_\"/>".replace("_NAME_", nomeCampo.toLowerCase()).replace("_TYPE_", "java.lang.String")).append("\n");
			}
			// Fixed A4 portrait template of 595x842 points. columnWidth 535 is 595 minus the
			// 30-point left and right margins. All bands are empty, and _FIELDS_ marks where the
			// field lines are inserted.
			String TESTE = "<?xml version=\"1.0\" encoding=\"UTF-8\"  ?>\n" + "<!-- Created with iReport - A designer for JasperReports -->\n" + "<!DOCTYPE jasperReport PUBLIC \"//JasperReports//DTD Report Design//EN\" \"http://jasperreports.sourceforge.net/dtds/jasperreport.dtd\">\n" + "<jasperReport\n" + "\t\t name=\"Relatorio_sem_nome_1\"\n" + "\t\t language=\"groovy\"\n" + "\t\t columnCount=\"1\"\n" + "\t\t printOrder=\"Vertical\"\n" + "\t\t orientation=\"Portrait\"\n" + "\t\t pageWidth=\"595\"\n" + "\t\t pageHeight=\"842\"\n" + "\t\t columnWidth=\"535\"\n" + "\t\t columnSpacing=\"0\"\n" + "\t\t leftMargin=\"30\"\n" + "\t\t rightMargin=\"30\"\n" + "\t\t topMargin=\"20\"\n" + "\t\t bottomMargin=\"20\"\n" + "\t\t whenNoDataType=\"NoPages\"\n" + "\t\t isTitleNewPage=\"false\"\n" + "\t\t isSummaryNewPage=\"false\">\n" + "\t<property name=\"ireport.scriptlethandling\" value=\"2\" />\n" + "\t<property name=\"ireport.encoding\" value=\"UTF-8\" />\n" + "\t<import value=\"java.util.*\" />\n" + "\t<import value=\"net.sf.jasperreports.engine.*\" />\n" + "\t<import value=\"net.sf.jasperreports.engine.data.*\" />\n" + "\t_FIELDS_" + "\t\t<background>\n" + "\t\t\t<band height=\"0\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</background>\n" + "\t\t<title>\n" + "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</title>\n" + "\t\t<pageHeader>\n" + "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</pageHeader>\n" + "\t\t<columnHeader>\n" + "\t\t\t<band height=\"30\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</columnHeader>\n" + "\t\t<detail>\n" + "\t\t\t<band height=\"100\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</detail>\n" + "\t\t<columnFooter>\n" + "\t\t\t<band height=\"30\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</columnFooter>\n" + "\t\t<pageFooter>\n" + "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</pageFooter>\n" + "\t\t<lastPageFooter>\n" + "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</lastPageFooter>\n" + "\t\t<summary>\n" + "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</summary>\n" + "</jasperReport>";
			String xml = TESTE.replace("_FIELDS_", campos.toString());

			// The existing JRXML is deleted and recreated only after the Groovy script has
			// returned data, so a failing script leaves the file untouched.
			fileJRXML.delete();
			fileJRXML.createNewFile();
			PrintWriter pw = null;
			try {
				pw = new PrintWriter(new FileWriter(fileJRXML));
				// println adds a trailing line break after the XML.
				pw.println(xml);
				pw.flush();
			} finally {
				try {
					pw.close();
				} catch (Exception exp) {
					//nada a fazer
				}

			}

			// The HTML message gives the file's full path and reminds the user that every field
			// was typed as String.
			Mensagem.exibirMensagem(
					"<html>" + "Arquivo gerado com sucesso em: " + fileJRXML.getCanonicalPath() + "<br>" + "<b><font color='RED'>A T E N Ç Ã O !</font> todos os campos foram gerados como sendo do tipo <i><u>java.lang.String </u></i><br>" + "abra o arquivo JRXML gerado e altere os tipos dos campos para seus tipos corretos.</b>" + "</html>");

		} catch (Exception erro) {
			TelaErro.trataErro(erro, "Erro ao gerar arquivo JRXML");
		}
	}

	// type: 1 = dialogo de gravacao, outro valor = dialogo de abertura
	private String exibirTelaAberturaDeArquivo(int type) {
		try {
			// Starts in the directory shared through the static
			// TextFieldArquivo.ultimoDiretorioAcessado. It falls back to the working directory
			// when that is null or no longer exists.
			String diretorioPadrao = TextFieldArquivo.ultimoDiretorioAcessado;
			if (diretorioPadrao == null) {
				diretorioPadrao = ".";
			}
			File dirPadrao = new File(diretorioPadrao);
			if (!dirPadrao.exists()) {
				dirPadrao = new File(".");
			}
			// The chooser filters for files with the lst extension.
			FileChooser fileChooser = new FileChooser("Listagem Personalizada (*.lst)", new String[] { "lst" }, 0);
			fileChooser.setCurrentDirectory(dirPadrao);

			int retorno = -1;
			if (type == 1) {
				retorno = fileChooser.showSaveDialog(this);
			} else {
				retorno = fileChooser.showOpenDialog(this);
			}
			this.requestFocus();
			// 0 is the chooser's approve value. Cancel or an error returns null to the caller.
			if (retorno != 0) {
				return null;
			}

			File arquivo = fileChooser.getSelectedFile();
			// For a name the filter rejects, a save dialog (type 1) appends the first allowed
			// extension, so "relatorio" becomes "relatorio.lst". An open dialog warns and opens
			// again until the user picks a valid file or cancels.
			if (!fileChooser.getFilter().accept(arquivo)) {
				if (fileChooser.getDialogType() == 1) {
					if (fileChooser.getExtensoesPermitidas() != null && fileChooser.getExtensoesPermitidas().length > 0) {
						arquivo = new File(arquivo.getCanonicalPath() + "." + fileChooser.getExtensoesPermitidas()[0]);
					}
				} else {
					Mensagem.exibirMensagem("Arquivo com extensão inválida.\nFavor selecionar novamente", TipoMensagem.WARNING);
					return exibirTelaAberturaDeArquivo(type);
				}
			}
			// Records the chosen directory so the next chooser, here or elsewhere, starts there.
			TextFieldArquivo.ultimoDiretorioAcessado = arquivo.getParentFile().getCanonicalPath();
			return arquivo.getCanonicalPath();
		} catch (Exception e) {
			// Any failure comes out as a RuntimeException with a fixed message, and the callers'
			// catch blocks show it on the error screen.
			throw new RuntimeException("Erro ao abrir dialog para selecionar arquivos");
		}
	}

	private void exibirTelaDeRetornoDadosGroovy(MultiMap dados) {
		if (dados == null) {
			return;
		}
		Panel p = new Panel();
		p.setLayout(new BorderLayout());
		List<String> colunas;
		Spread spread = new Spread();
		colunas = dados.getColunas();
		for (String nomeCampo : colunas) {
			spread.adicionaColuna(new ColunaString().setNome(nomeCampo).setLarguraTexto(20));
		}
		// Resizing is off, so each column keeps its 20-character width and the grid scrolls
		// sideways.
		spread.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		spread.configuraSpread();
		spread.setDisableAllCells(true);
		// Values are placed by position, so each row array must follow the order of getColunas:
		// row[c] goes into column colunas.get(c).
		for (int i = 0; i < dados.size(); i++) {
			Object[] row = dados.getValueArray(i);
			spread.addRow();
			for (int c = 0; c < row.length; c++) {
				spread.setValueAt(row[c], i, colunas.get(c));
			}
		}

		ScrollPane s = new ScrollPane();
		s.setViewportView(spread);
		s.setPreferredSize(new Dimension(800, 400));
		p.add(s, BorderLayout.CENTER);
		JOptionPane.showConfirmDialog(null, p, "Dados enviados para a listagem", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE);

	}
}
