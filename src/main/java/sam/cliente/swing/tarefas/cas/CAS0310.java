/*
 * Provides a Swing maintenance screen for Aa28 records, each holding a listing name, a screen
 * script and a process script edited in Groovy console editors. exibirObjeto copies a record into
 * the fields and comporObjeto copies the fields back, while operarTela uses the current operation
 * code to decide which buttons and editors are active. In "c" mode the preview button runs both
 * scripts through CAS0301LBO into pnlPreview with a fresh binding map. The parameters, test and
 * JRXML buttons all reuse that same map, so they see whatever the latest preview left in it.
 * isTarefaValida loads the report folder from a CAS parameter, and the JRXML generator writes into
 * that folder.
 */
package sam.cliente.swing.tarefas.cas;

import groovy.ui.ConsoleTextEditor;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa28;

public class CAS0310 extends TelaCadastro {

	private Label label1;
	private TextFieldString txtAa28nome;
	private TabbedPane tabbedPane1;
	private Panel panel1;
	private Panel panel2;
	private JSplitPane splitPane1;
	private JPanel panel3;
	private Panel panel6;
	private Button btnPreview;
	private JButton btnParametros;
	private ConsoleTextEditor txtAa28sprittela;
	private JPanel panel4;
	private ScrollPane scrollPane1;
	private Panel pnlPreview;
	private Panel panel5;
	private ConsoleTextEditor txtAa28scriptprocesso;
	private Panel panel7;
	private Button btnExecutarGroovy;
	private Button btnGerarJRXML;
	private JLabel lblNomeJasper;

	/**
	 * Folder for custom report files, read from the CAS parameter PATHRELCUSTOM by isTarefaValida;
	 * null until that method has run. It feeds both the hint label in operarTela and the output
	 * folder used by the JRXML generator.
	 */
	private String pathRelCustom;
	/**
	 * Map shared by every script run: replaced by a new empty map on each preview, then passed
	 * unchanged to getValoresDosParametros and getDadosDoScript. It is null until the first
	 * preview.
	 */
	private Map<String, Object> binding;

	public CAS0310(Frame parent) {
		// A new Aa28 is handed to the superclass as the entity this screen edits; the title is set
		// before initComponents builds the layout.
		super(parent, new Aa28());
		setTitle("CAS0310 - Listagens Customizadas");
		initComponents();
	}

	/**
	 * Builds the frame: the name field on top, a two-tab pane in the middle and the path hint
	 * label below. The "Tela" tab holds the screen script above the preview, and the "Listagem"
	 * tab holds the process script with the test and JRXML buttons.
	 */
	protected void initComponents() {
		label1 = new Label();
		txtAa28nome = new TextFieldString();
		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		panel2 = new Panel();
		splitPane1 = new JSplitPane();
		panel3 = new JPanel();
		panel6 = new Panel();
		btnPreview = new Button();
		btnParametros = new JButton();
		txtAa28sprittela = new ConsoleTextEditor();
		panel4 = new JPanel();
		scrollPane1 = new ScrollPane();
		pnlPreview = new Panel();
		panel5 = new Panel();
		txtAa28scriptprocesso = new ConsoleTextEditor();
		panel7 = new Panel();
		btnExecutarGroovy = new Button();
		btnGerarJRXML = new Button();
		lblNomeJasper = new JLabel();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child needs explicit setBounds, and the preferred size is
		// computed by hand further down.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Nome da Listagem:");
		contentPane.add(label1);
		label1.setBounds(5, 10, 91, 14);
		contentPane.add(txtAa28nome);
		txtAa28nome.setBounds(100, 6, 386, 22);

		//======== tabbedPane1 ========
		{

			//======== panel1 ========
			{
				panel1.setLayout(new BorderLayout());

				//======== panel2 ========
				{
					panel2.setLayout(new BorderLayout());

					//======== splitPane1 ========
					{
						// Vertical split: the screen-script editor and its buttons go on top, and
						// the scrolling preview goes below.
						splitPane1.setOrientation(JSplitPane.VERTICAL_SPLIT);

						//======== panel3 ========
						{
							// The split pane uses this 250 px preferred height for the upper side
							// when it first places the divider.
							panel3.setPreferredSize(new Dimension(502, 250));
							panel3.setLayout(new BorderLayout());

							//======== panel6 ========
							{
								panel6.setLayout(new FlowLayout());

								//---- btnPreview ----
								btnPreview.setText("Atualizar Preview");
								btnPreview.setMnemonic('T');
								btnPreview.addActionListener(new ActionListener() {
									@Override
									public void actionPerformed(ActionEvent e) {
										btnPreviewActionPerformed(e);
									}
								});
								panel6.add(btnPreview);

								//---- btnParametros ----
								btnParametros.setText("Verificar Par\u00e2metros");
								btnParametros.setMnemonic('V');
								btnParametros.addActionListener(new ActionListener() {
									@Override
									public void actionPerformed(ActionEvent e) {
										btnParametrosActionPerformed(e);
									}
								});
								panel6.add(btnParametros);
							}
							panel3.add(panel6, BorderLayout.SOUTH);
							panel3.add(txtAa28sprittela, BorderLayout.CENTER);
						}
						splitPane1.setTopComponent(panel3);

						//======== panel4 ========
						{
							panel4.setLayout(new BorderLayout());

							//======== pnlPreview ========
							{
								// Null layout, so any component later placed in the preview must
								// carry its own bounds for it to appear.
								pnlPreview.setLayout(null);

								{
									// compute preferred size
									Dimension preferredSize = new Dimension();
									// At construction pnlPreview has no children, so this loop
									// adds nothing and the size reduces to the right and bottom
									// insets, e.g. 0 x 0 with no border.
									for(int i = 0; i < pnlPreview.getComponentCount(); i++) {
										Rectangle bounds = pnlPreview.getComponent(i).getBounds();
										preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
										preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
									}
									Insets insets = pnlPreview.getInsets();
									preferredSize.width += insets.right;
									preferredSize.height += insets.bottom;
									pnlPreview.setMinimumSize(preferredSize);
									pnlPreview.setPreferredSize(preferredSize);
								}
							}
							scrollPane1.setViewportView(pnlPreview);
							panel4.add(scrollPane1, BorderLayout.CENTER);
						}
						splitPane1.setBottomComponent(panel4);
					}
					panel2.add(splitPane1, BorderLayout.CENTER);
				}
				panel1.add(panel2, BorderLayout.CENTER);
			}
			tabbedPane1.addTab("Tela", panel1);

			//======== panel5 ========
			{
				panel5.setLayout(new BorderLayout());
				txtAa28scriptprocesso.setBorder(null);
				panel5.add(txtAa28scriptprocesso, BorderLayout.CENTER);

				//======== panel7 ========
				{
					panel7.setLayout(new FlowLayout());

					//---- btnExecutarGroovy ----
					btnExecutarGroovy.setText("Testar Listagem");
					btnExecutarGroovy.setMnemonic('E');
					btnExecutarGroovy.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnExecutarGroovyActionPerformed(e);
						}
					});
					panel7.add(btnExecutarGroovy);

					//---- btnGerarJRXML ----
					btnGerarJRXML.setText("Gerar Arquivo da Listagem (.jrxml)");
					btnGerarJRXML.setMnemonic('L');
					btnGerarJRXML.addActionListener(new ActionListener() {
						@Override
						public void actionPerformed(ActionEvent e) {
							btnGerarJRXMLActionPerformed(e);
						}
					});
					panel7.add(btnGerarJRXML);
				}
				panel5.add(panel7, BorderLayout.SOUTH);
			}
			tabbedPane1.addTab("Listagem", panel5);

		}
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(2, 31, 1004, 514);

		//---- lblNomeJasper ----
		lblNomeJasper.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblNomeJasper);
		lblNomeJasper.setBounds(2, 551, 1004, 24);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Takes the furthest right and bottom edges of all children. For example, the tab pane
			// reaches 2+1004 = 1006 wide, and the hint label reaches 551+24 = 575 tall, giving
			// 1006 x 575 before insets.
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the preferred size just computed; it must run before
		// centering on the owner.
		pack();
		setLocationRelativeTo(getOwner());

		setComponenteFocoDefault(txtAa28nome);
		// Tab order runs name, then screen script, then process script.
		super.setFocusOrder(txtAa28nome, txtAa28sprittela, txtAa28scriptprocesso);		
	}

	@Override
	public void limparCampos() {
		// The inherited clearing runs first, and then both script editors are emptied explicitly.
		super.limparCampos();
		txtAa28scriptprocesso.getTextEditor().setText("");
		txtAa28sprittela.getTextEditor().setText("");
	}

	@Override
	protected boolean isTarefaValida() {
		// A null result blocks the screen with a warning. Any non-null value, even an empty one,
		// passes and is kept for later use.
		pathRelCustom = RootDAO.factory.getAb01DAO().findOneStringByCcp("PATHRELCUSTOM", "CAS");
		if (pathRelCustom == null) {
			Mensagem.exibirMensagem("O parametro CAS-PATHRELCUSTOM não foi informado no sistema", TipoMensagem.WARNING);
			return false;
		}
		return true;
	}

	@Override
	protected void operarTela() {
		// In "c" mode with a name, the expected .jasper path is shown. The name is stripped of
		// spaces and lowercased, e.g. "Vendas Mes" becomes pathRelCustom + "/vendasmes.jasper",
		// which matches the name the JRXML generator produces.
		if (getOperacao().equalsIgnoreCase("c") && txtAa28nome.getValorString() != null) {
			String nomeJasper = txtAa28nome.getValorString().replace(" ", "").toLowerCase();
			lblNomeJasper.setText( "O arquivo jasper da listagem deve ficar em: '" + pathRelCustom + "/" + nomeJasper + ".jasper" );
		}
		else
			lblNomeJasper.setText("");

		if (getOperacao().equalsIgnoreCase("i")) {
			// A new record starts with an empty criarListagem method as a skeleton for the process
			// script.
			txtAa28scriptprocesso.getTextEditor().setText("public void criarListagem(){\n\n\n}");
		}

		// The four action buttons work only in "c" mode, while both editors are editable only
		// outside it, so a script can be run only as it was saved or loaded.
		btnExecutarGroovy.setHabilitado(getOperacao().equalsIgnoreCase("c"));
		btnGerarJRXML.setHabilitado(getOperacao().equalsIgnoreCase("c"));
		btnParametros.setEnabled(getOperacao().equalsIgnoreCase("c"));
		btnPreview.setEnabled(getOperacao().equalsIgnoreCase("c"));
		txtAa28scriptprocesso.getTextEditor().setEnabled(!getOperacao().equalsIgnoreCase("c"));
		txtAa28sprittela.getTextEditor().setEnabled(!getOperacao().equalsIgnoreCase("c"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Aa28 objeto = (Aa28) entidade;
		txtAa28nome.setValor(objeto.getAa28nome());
		// The editor named sprittela maps to the entity's aa28scripttela property.
		txtAa28sprittela.getTextEditor().setText(objeto.getAa28scripttela());
		txtAa28scriptprocesso.getTextEditor().setText(objeto.getAa28scriptprocesso());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Aa28 objeto = (Aa28) entidade;
		objeto.setAa28nome(txtAa28nome.getValorString());
		// Editor text is stored as is; a blank editor yields an empty string, not null.
		objeto.setAa28scripttela(txtAa28sprittela.getTextEditor().getText());
		objeto.setAa28scriptprocesso(txtAa28scriptprocesso.getTextEditor().getText());
	}

	private void btnPreviewActionPerformed(ActionEvent e) {
		try {
			// A new map on every preview keeps values from an earlier preview from leaking into
			// this run.
			binding = new HashMap<String, Object>();
			new CAS0301LBO().configuraTela(pnlPreview, txtAa28sprittela.getTextEditor().getText(), txtAa28scriptprocesso.getTextEditor().getText(), binding);
			// Repaint so the rebuilt preview panel shows at once.
			repaint();
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao atualizar visualização da tela");
		}
	}

	private void btnParametrosActionPerformed(ActionEvent e) {
		try {
			// Parameter values come from the binding left by the latest preview.
			exibirTelaDeParametros( new CAS0301LBO().getValoresDosParametros(binding));
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao verificar parametros informados");
		}
	}

	/**
	 * Shows the parameters as a read-only two-column grid in a modal dialog.
	 */
	private void exibirTelaDeParametros(Map<String, String> valoresParam) {
		Panel pnlTelaParametros = new Panel();
		pnlTelaParametros.setLayout(new BorderLayout());

		Spread spread = new Spread();
		spread.adicionaColuna(new ColunaString().setNome("Nome do Parâmetro").setLarguraTexto(23));
		spread.adicionaColuna(new ColunaString().setNome("Valor do Parâmetro").setLarguraTexto(70));
		spread.configuraSpread();
		spread.setDisableAllCells(true);

		int i = 0;
        // The TreeSet sorts parameter names in natural String order, whatever the map's own order.
        // The counter i follows the row that addRow just appended.
        Set<String> sortedSet = new TreeSet<String>();
        sortedSet.addAll(valoresParam.keySet());
        
		for (String chave : sortedSet) {
			spread.addRow();
			spread.setValueAt(chave, i, "Nome do Parâmetro");
			spread.setValueAt(valoresParam.get(chave), i, "Valor do Parâmetro");
			i++;
		}

		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setViewportView(spread);
		scrollPane.setPreferredSize(new Dimension(400, 400));

		pnlTelaParametros.add(scrollPane, BorderLayout.CENTER);

		// DEFAULT_OPTION makes this a dialog with only an OK button; its return value is not used.
		JOptionPane.showConfirmDialog(null, pnlTelaParametros, "Parâmetros", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE);
	}

	private void btnExecutarGroovyActionPerformed(ActionEvent e) {
		try {
			// A null result from getDadosListagem shows nothing, because the display method
			// returns at once on null.
			exibirTelaDeRetornoDadosGroovy(getDadosListagem());
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar código Groovy");
		}
	}

	/**
	 * An empty script shows a warning and returns null. Otherwise the script runs through
	 * CAS0301LBO with the current binding. Whitespace-only text is not empty and is still run.
	 */
	private MultiMap getDadosListagem() {
		String codigoGroovy = txtAa28scriptprocesso.getTextEditor().getText();
		if (codigoGroovy.length() == 0) {
			Mensagem.exibirMensagem("Informe o código fonte para geração da listagem", TipoMensagem.WARNING);
		}
		else
			return new CAS0301LBO().getDadosDoScript(codigoGroovy, binding);
		return null;
	}

	private void btnGerarJRXMLActionPerformed(ActionEvent e) {
		try {
			// Without a name no file name can be formed, so generation stops here.
			if (txtAa28nome.getValorString() == null) {
				Mensagem.exibirMensagem("Informe o nome da listagem para gerar o JRXML");
				return;
			}

			File pasta = new File(pathRelCustom);
			// mkdirs also creates any missing parent folders of the configured path.
			if (!pasta.exists())
				pasta.mkdirs();

			// Lowercases, then removes spaces, e.g. "Vendas Mes" becomes "vendasmes.jrxml" in that
			// folder.
			File jrxml = new File(pasta, txtAa28nome.getValorString().toLowerCase().replace(" ", "") + ".jrxml");
			if (jrxml.exists()) {
				// Only an explicit NO answer stops here; otherwise the file is replaced below.
				if (Mensagem.exibirMensagem("O arquivo da listagem (JRXML) já existe. Deseja sobrescreve-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
					return;
			}
			// The script runs only after the overwrite question. A null here also covers the
			// empty-script case, which has already shown its own warning.
			MultiMap multiMap = getDadosListagem();
			if (multiMap == null) {
				Mensagem.exibirMensagem("Essa listagem não retornou nenhum registro para criação do JRXML", TipoMensagem.WARNING);
				return;
			}
			// The existing file is deleted and recreated only once the script has yielded data, so
			// a script that yields none or throws leaves the previous .jrxml as it was.
			jrxml.delete();
			jrxml.createNewFile();

			// One field per returned column, lowercased and typed as String; e.g. column "CODIGO"
			// becomes <field name="codigo" class="java.lang.String"/>.
			List<String> colunas = multiMap.getColunas();
			StringBuilder fields = new StringBuilder();
			for (String coluna : colunas) {
				fields.append("<field name=\"_NAME_\" class=\"_TYPE_\"/>".replace("_NAME_", coluna.toLowerCase()).replace("_TYPE_", "java.lang.String")).append("\n");
			}

			// Fixed JasperReports template with empty bands. The _FIELDS_ marker is the only part
			// that varies and is filled just below.
			String conteudo = "<?xml version=\"1.0\" encoding=\"UTF-8\"  ?>\n" + "<!-- Created with iReport - A designer for JasperReports -->\n"
					+ "<!DOCTYPE jasperReport PUBLIC \"//JasperReports//DTD Report Design//EN\" \"http://jasperreports.sourceforge.net/dtds/jasperreport.dtd\">\n"
					+ "<jasperReport\n" + "\t\t name=\"Relatorio_sem_nome_1\"\n" + "\t\t language=\"groovy\"\n" + "\t\t columnCount=\"1\"\n"
					+ "\t\t printOrder=\"Vertical\"\n" + "\t\t orientation=\"Portrait\"\n" + "\t\t pageWidth=\"595\"\n" + "\t\t pageHeight=\"842\"\n" + "\t\t columnWidth=\"535\"\n"
					+ "\t\t columnSpacing=\"0\"\n" + "\t\t leftMargin=\"30\"\n" + "\t\t rightMargin=\"30\"\n" + "\t\t topMargin=\"20\"\n" + "\t\t bottomMargin=\"20\"\n"
					+ "\t\t whenNoDataType=\"NoPages\"\n" + "\t\t isTitleNewPage=\"false\"\n" + "\t\t isSummaryNewPage=\"false\">\n"
					+ "\t<property name=\"ireport.scriptlethandling\" value=\"2\" />\n" + "\t<property name=\"ireport.encoding\" value=\"UTF-8\" />\n"
					+ "\t<import value=\"java.util.*\" />\n" + "\t<import value=\"net.sf.jasperreports.engine.*\" />\n"
					+ "\t<import value=\"net.sf.jasperreports.engine.data.*\" />\n"
					+ "\t_FIELDS_"
					+ "\t\t<background>\n" + "\t\t\t<band height=\"0\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</background>\n" + "\t\t<title>\n"
					+ "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</title>\n" + "\t\t<pageHeader>\n"
					+ "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</pageHeader>\n" + "\t\t<columnHeader>\n"
					+ "\t\t\t<band height=\"30\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</columnHeader>\n" + "\t\t<detail>\n"
					+ "\t\t\t<band height=\"100\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</detail>\n" + "\t\t<columnFooter>\n"
					+ "\t\t\t<band height=\"30\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</columnFooter>\n" + "\t\t<pageFooter>\n"
					+ "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</pageFooter>\n" + "\t\t<lastPageFooter>\n"
					+ "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</lastPageFooter>\n" + "\t\t<summary>\n"
					+ "\t\t\t<band height=\"50\"  isSplitAllowed=\"true\" >\n" + "\t\t\t</band>\n" + "\t\t</summary>\n" + "</jasperReport>";
			
			// Inserts the field list in place of _FIELDS_, all on their own lines.
			conteudo = conteudo.replace("_FIELDS_", fields.toString());

			PrintWriter pf = null;
			try {
				// FileWriter truncates the file created above, and println adds a trailing newline
				// after the closing tag.
				pf = new PrintWriter(new FileWriter(jrxml));
				pf.println(conteudo);
				pf.flush();
			}
			finally {
				try {
					// If opening the writer failed, pf is still null; the NullPointerException
					// from close is caught here, and the opening error reaches the outer catch.
					pf.close();
				}
				catch (Exception ex) {
				}
			}

			// Reports the canonical path and reminds that every field was generated as
			// java.lang.String and must be retyped by hand.
			Mensagem.exibirMensagem("<html>Arquivo gerado com sucesso em: " + jrxml.getCanonicalPath() + "<br>"
					+ "<b><font color='RED'>A T E N Ç Ã O !</font> todos os campos foram gerados como sendo do tipo <i><u>java.lang.String </u></i><br>"
					+ "abra o arquivo JRXML gerado e altere os tipos dos campos para seus tipos corretos.</b></html>");
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar arquivo JRXML");
		}
	}

	/**
	 * Builds one grid column per MultiMap column and one row per entry. Values are placed by
	 * position, so each value array must follow the order of getColunas. AUTO_RESIZE_OFF keeps
	 * each column at its set width, and wide results scroll sideways in the 800 x 400 pane.
	 */
	private void exibirTelaDeRetornoDadosGroovy(MultiMap colunasRetorno) {
		if (colunasRetorno == null)
			return;

		Panel pnlTelaParametros = new Panel();
		pnlTelaParametros.setLayout(new BorderLayout());

		Spread spread = new Spread();

		List<String> colunas = colunasRetorno.getColunas();
		for (String coluna : colunas) {
			spread.adicionaColuna(new ColunaString().setNome(coluna).setLarguraTexto(20));
		}
		spread.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		spread.configuraSpread();
		spread.setDisableAllCells(true);

		for (int i = 0; i < colunasRetorno.size(); i++) {
			Object[] valores = colunasRetorno.getValueArray(i);
			spread.addRow();
			for (int j = 0; j < valores.length; j++) {
				spread.setValueAt(valores[j], i, colunas.get(j));
			}
		}
		ScrollPane scrollPane = new ScrollPane();
		scrollPane.setViewportView(spread);
		scrollPane.setPreferredSize(new Dimension(800, 400));

		pnlTelaParametros.add(scrollPane, BorderLayout.CENTER);

		JOptionPane.showConfirmDialog(null, pnlTelaParametros, "Dados enviados para a listagem", JOptionPane.DEFAULT_OPTION, JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * The getters below expose the built components and the loaded folder path as they are.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldString getTxtAa28nome() {
		return txtAa28nome;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public JSplitPane getSplitPane1() {
		return splitPane1;
	}

	public JPanel getPanel3() {
		return panel3;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Button getBtnPreview() {
		return btnPreview;
	}

	public JButton getBtnParametros() {
		return btnParametros;
	}

	public ConsoleTextEditor getTxtAa28sprittela() {
		return txtAa28sprittela;
	}

	public JPanel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Panel getPnlPreview() {
		return pnlPreview;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public ConsoleTextEditor getTxtAa28scriptprocesso() {
		return txtAa28scriptprocesso;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Button getBtnExecutarGroovy() {
		return btnExecutarGroovy;
	}

	public Button getBtnGerarJRXML() {
		return btnGerarJRXML;
	}

	public JLabel getLblNomeJasper() {
		return lblNomeJasper;
	}

	/**
	 * Returns null until isTarefaValida has run.
	 */
	public String getPathRelCustom() {
		return pathRelCustom;
	}
}
