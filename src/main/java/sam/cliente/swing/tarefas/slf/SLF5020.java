/*
 * Builds and drives a Swing screen that prints a service-invoice book, or its opening or closing
 * term, for the active company. windowLoad fills the form from two stored "SLF" parameters (book
 * number and last page) and from the active company record. executaImprimir turns the form into
 * report parameters, then fetches the printable data on a background thread through SLF5020BO.
 * Once printing is confirmed, posImprimir advances the stored counters. numPaginasRelatorio
 * carries the page count from the fetch to that update, so the two calls must run in that order.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.slf.SLF5020BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;

/**
 * Report screen built on TelaRelatorio with absolute positioning. The constructor builds every
 * component through initComponents, so the accessors at the end never return null once an instance
 * exists.
 */
public class SLF5020 extends TelaRelatorio {

	/**
	 * Fields
	 */
	private Panel panel1;

	private Label label1;

	/**
	 * Current book number, loaded from SERVNUMLIVRO and raised by one after a closing term is
	 * printed; capped at 9999.
	 */
	private TextFieldInteger txtLivro;

	/**
	 * Page counter, loaded from SERVULTPAG; printed book pages are added to it, and it is reset to
	 * 1 when a closing term is printed.
	 */
	private TextFieldInteger txtPagina;

	private Label label2;

	private Panel panel4;

	private RadioButton rdoModelo51;

	private RadioButton rdoModelo54;
	
	private RadioButton rdoModelo56;

	private Panel panel2;

	private RadioButton rdoLivro;

	private RadioButton rdoTermoAbertura;

	private RadioButton rdoTermoEncerramento;

	/**
	 * When checked, the book prints with page number 0 and posImprimir leaves both counters
	 * unchanged, so a draft can be reprinted without using up pages.
	 */
	private CheckBox chkRascunho;

	private Panel panel5;

	private Label label5;

	private TextFieldString txtAssinatura11;

	private TextFieldString txtAssinatura12;

	private TextFieldString txtAssinatura13;

	private Label label6;

	private TextFieldString txtAssinatura21;

	private TextFieldString txtAssinatura22;
	
	private TextFieldString txtAssinatura23;

	private Label label7;

	private ScrollPane scrollPane2;

	private TextArea txtDataTermo;

	private Panel panel3;

	private RadioButton rdoImpressaoPagina;

	private RadioButton rdoImpressaoFolha;

	private TextFieldData txtData;

	private Label label3;
	
	private Ab01DAO ab01Dao;
	
	private Ab01BO ab01BO;
	
	/**
	 * Page count of the last fetched report, written by the background thread in executaImprimir
	 * and read by posImprimir; it stays null until a fetch has run.
	 */
	private Integer numPaginasRelatorio;
	
	/**
	 * Shared calendar, used only to split the reference date into month and year before the book
	 * data is fetched.
	 */
	private Calendar cal;
	
	/**
	 * Contructor of SLF5020
	 * @param owner
	 */
	public SLF5020(Frame owner) {
		// The parent dialog is built first, so the inherited report-name field exists when it is
		// set below.
		super(owner);
		this.setTitle("SLF5020 - Livro de Serviço");
		initComponents();
		// Starting title for models 51 and 54, which matches model 51 being selected by default;
		// setarTitulo replaces it when the model changes.
		super.getTxtNomeRelatorio().setValor("Registro de Notas Fiscais de Serviços Prestados - Imposto Sobre Serviços");
	}// constructor

	/**
	 * Initialize the components
	 */
	protected void initComponents() {
		//GEN-BEGIN:initComponents
		panel1 = new Panel();
		label1 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label2 = new Label();
		panel4 = new Panel();
		rdoModelo51 = new RadioButton();
		rdoModelo54 = new RadioButton();
		rdoModelo56 = new RadioButton();
		panel2 = new Panel();
		rdoLivro = new RadioButton();
		rdoTermoAbertura = new RadioButton();
		rdoTermoEncerramento = new RadioButton();
		chkRascunho = new CheckBox();
		panel5 = new Panel();
		label5 = new Label();
		txtAssinatura11 = new TextFieldString();
		txtAssinatura12 = new TextFieldString();
		txtAssinatura13 = new TextFieldString();
		label6 = new Label();
		txtAssinatura21 = new TextFieldString();
		txtAssinatura22 = new TextFieldString();
		txtAssinatura23 = new TextFieldString();
		label7 = new Label();
		scrollPane2 = new ScrollPane();
		txtDataTermo = new TextArea();
		panel3 = new Panel();
		rdoImpressaoPagina = new RadioButton();
		rdoImpressaoFolha = new RadioButton();
		txtData = new TextFieldData();
		label3 = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, every child is placed by the setBounds calls that follow, and
		// nothing is laid out automatically.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Dados do Livro", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Livro");
			panel1.add(label1);
			label1.setBounds(7, 24, 28, label1.getPreferredSize().height);

			//---- txtLivro ----
			txtLivro.setMaxValue(9999L);
			panel1.add(txtLivro);
			txtLivro.setBounds(new Rectangle(new Point(47, 18), txtLivro.getPreferredSize()));

			//---- txtPagina ----
			txtPagina.setMaxValue(9999L);
			panel1.add(txtPagina);
			txtPagina.setBounds(47, 44, 35, 20);

			//---- label2 ----
			label2.setText("P\u00e1gina");
			panel1.add(label2);
			label2.setBounds(7, 50, 38, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right and bottom edge among the children, plus
				// the right and bottom insets. Example for this panel: label2 reaches x 7+38=45
				// and y 50+14=64, and txtPagina reaches x 47+35=82 and y 44+20=64, so the result
				// is at least 82 by 64 before insets.
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Under the null content-pane layout, these bounds decide the panel's real size; the
		// preferred size computed above does not.
		panel1.setBounds(91, 0, 96, 72);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Modelo", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//---- rdoModelo51 ----
			rdoModelo51.setText("51");
			rdoModelo51.setSelectDefault(true);
			rdoModelo51.setSelected(true);
			// The listener fires on both selection and deselection. setarTitulo reads the buttons'
			// current state each time, so the title follows whichever model ends up selected.
			rdoModelo51.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoModelo51ItemStateChanged(e);
				}
			});
			panel4.add(rdoModelo51);
			rdoModelo51.setBounds(new Rectangle(new Point(11, 17), rdoModelo51.getPreferredSize()));

			//---- rdoModelo54 ----
			rdoModelo54.setText("54");
			rdoModelo54.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoModelo54ItemStateChanged(e);
				}
			});
			panel4.add(rdoModelo54);
			rdoModelo54.setBounds(new Rectangle(new Point(11, 41), rdoModelo54.getPreferredSize()));
			
			//---- rdoModelo56 ----
			rdoModelo56.setText("56");
			rdoModelo56.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoModelo56ItemStateChanged(e);
				}
			});
			
			panel4.add(rdoModelo56);
			// Model 56 sits to the right of 51, while 54 sits below 51.
			rdoModelo56.setBounds(new Rectangle(new Point(49, 17), rdoModelo56.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(193, 0, 85, 72);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoLivro ----
			rdoLivro.setText("Livro");
			rdoLivro.setSelectDefault(true);
			// Book printing is the default. executaImprimir and posImprimir both branch on this
			// button first, and any other choice is treated as a term.
			rdoLivro.setSelected(true);
			panel2.add(rdoLivro);
			rdoLivro.setBounds(5, 15, 78, 13);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(5, 34, 116, 13);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			panel2.add(rdoTermoEncerramento);
			rdoTermoEncerramento.setBounds(5, 53, 133, 13);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(285, 0, 159, 72);

		//---- chkRascunho ----
		chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
		// Text on the left and alignment to the right line the box up with the right edge of
		// panel2 above it.
		chkRascunho.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		// Draft starts checked, so the first print neither numbers pages nor changes the stored
		// counters unless the user clears it.
		chkRascunho.setSelected(true);
		chkRascunho.setSelectDefault(true);
		chkRascunho.setHorizontalAlignment(SwingConstants.RIGHT);
		chkRascunho.setHorizontalTextPosition(SwingConstants.LEFT);
		contentPane.add(chkRascunho);
		chkRascunho.setBounds(282, 92, 162, 16);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Termos de Abertura/Encerramentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			//---- label5 ----
			label5.setText("1. Representante legal da empresa");
			panel5.add(label5);
			label5.setBounds(9, 22, 290, label5.getPreferredSize().height);

			//---- txtAssinatura11 ----
			txtAssinatura11.setMaxLength(60);
			panel5.add(txtAssinatura11);
			txtAssinatura11.setBounds(9, 36, 422, txtAssinatura11.getPreferredSize().height);

			//---- txtAssinatura12 ----
			txtAssinatura12.setMaxLength(60);
			panel5.add(txtAssinatura12);
			txtAssinatura12.setBounds(9, 59, 422, txtAssinatura12.getPreferredSize().height);

			//---- txtAssinatura13 ----
			txtAssinatura13.setMaxLength(60);
			panel5.add(txtAssinatura13);
			txtAssinatura13.setBounds(9, 82, 422, txtAssinatura13.getPreferredSize().height);

			//---- label6 ----
			label6.setText("2. Assinatura do contabilista");
			panel5.add(label6);
			label6.setBounds(9, 110, 290, label6.getPreferredSize().height);

			//---- txtAssinatura21 ----
			txtAssinatura21.setMaxLength(60);
			panel5.add(txtAssinatura21);
			txtAssinatura21.setBounds(9, 124, 422, txtAssinatura21.getPreferredSize().height);

			//---- txtAssinatura22 ----
			txtAssinatura22.setMaxLength(60);
			panel5.add(txtAssinatura22);
			txtAssinatura22.setBounds(9, 147, 422, txtAssinatura22.getPreferredSize().height);
			
			//---- txtAssinatura23 ----
			txtAssinatura23.setMaxLength(60);
			panel5.add(txtAssinatura23);
			txtAssinatura23.setBounds(9, 170, 422, txtAssinatura23.getPreferredSize().height);
			

			//---- label7 ----
			label7.setText("3. Data do termo a ser emitido");
			panel5.add(label7);
			label7.setBounds(9, 198, 290, label7.getPreferredSize().height);

			//======== scrollPane2 ========
			{

				//---- txtDataTermo ----
				txtDataTermo.setMaxLength(255);
				scrollPane2.setViewportView(txtDataTermo);
			}
			panel5.add(scrollPane2);
			scrollPane2.setBounds(9, 212, 422, 43);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 111, 440, 264);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("P\u00e1gina");
			rdoImpressaoPagina.setSelectDefault(true);
			// Page numbering is the default. This choice switches the label words passed to the
			// report between page and sheet wording.
			rdoImpressaoPagina.setSelected(true);
			panel3.add(rdoImpressaoPagina);
			rdoImpressaoPagina.setBounds(10, 18, rdoImpressaoPagina.getPreferredSize().width, 13);

			//---- rdoImpressaoFolha ----
			rdoImpressaoFolha.setText("Folha");
			panel3.add(rdoImpressaoFolha);
			rdoImpressaoFolha.setBounds(87, 18, rdoImpressaoFolha.getPreferredSize().width, 13);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 71, 163, 39);
		contentPane.add(txtData);
		// Reference date for the book; its month and year choose the data fetched in
		// executaImprimir.
		txtData.setBounds(5, 31, 81, txtData.getPreferredSize().height);

		//---- label3 ----
		label3.setText("Refer\u00eancia");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(5, 16), label3.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		// pack sizes the dialog from the content pane's computed preferred size, so the block
		// above must run first.
		pack();
		setLocationRelativeTo(getOwner());
		//GEN-END:initComponents

		//Configurando grupo de radio buttons
		ButtonGroup bgModelo = new ButtonGroup();
		bgModelo.add(rdoModelo51);
		bgModelo.add(rdoModelo54);
		bgModelo.add(rdoModelo56);
		
		//Configurando grupo de radio buttons
		ButtonGroup bgTipo = new ButtonGroup();
		bgTipo.add(rdoLivro);
		bgTipo.add(rdoTermoAbertura);
		bgTipo.add(rdoTermoEncerramento);

		//Configurando grupo de radio buttons
		ButtonGroup bgImpressao = new ButtonGroup();
		bgImpressao.add(rdoImpressaoPagina);
		bgImpressao.add(rdoImpressaoFolha);

		// Both collaborators come from shared factories. The DAO reads the stored counters, and
		// the BO writes them back after printing.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01BO = ProcessoMultitec.factory.getAb01BO();
		
		cal = new GregorianCalendar();
		
		txtData.setExibeDefault(true);
		txtData.setPattern(2);
		
		// posImprimir runs for every print event, and it decides there whether the counters
		// change.
		super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent e) {
				posImprimir(e);
			}
		});
		super.setComponenteFocoInicial(this.txtData);
		// Keyboard order follows the screen from top to bottom: date, book data, the option
		// groups, draft, then the term fields.
		super.setFocusOrder(txtData, txtLivro, txtPagina, rdoModelo51, rdoModelo54, rdoModelo56, rdoLivro, rdoTermoAbertura,
				rdoTermoEncerramento, rdoImpressaoPagina, rdoImpressaoFolha, chkRascunho,
				txtAssinatura11, txtAssinatura12, txtAssinatura13, txtAssinatura21, txtAssinatura22, txtAssinatura23, txtDataTermo);
	}// initComponents

	@Override
	protected void windowLoad() {
		try {
			// Both counters are read as "SLF" parameters, the book number from SERVNUMLIVRO and
			// the last page from SERVULTPAG; posImprimir writes back under the same keys.
			this.txtLivro.setValor(this.ab01Dao.findOneDecimalByCcp("SERVNUMLIVRO", "SLF"));
			this.txtPagina.setValor(this.ab01Dao.findOneDecimalByCcp("SERVULTPAG", "SLF"));
			final Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();

			this.txtAssinatura11.setValor(empresa.getAa65assinatura1());
			this.txtAssinatura12.setValor(empresa.getAa65assinatura2());
			this.txtAssinatura13.setValor(empresa.getAa65assinatura3());
			// The second signature block is filled from two company fields, and its third line is
			// left for the user.
			this.txtAssinatura21.setValor(empresa.getAa65cnome());
			this.txtAssinatura22.setValor(empresa.getAa65ccrc());
			// The full month name comes from the default locale. The slashes are then replaced,
			// giving text like "<municipio>, dd de <month> de yyyy.".
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
			// With no municipality on the company, the text still starts with ", ", so the date
			// line keeps its shape.
			String municipio = empresa.getAa601ByAa65municipio() != null ? empresa.getAa601ByAa65municipio().getAa601nome() + ", " : ", ";
			this.txtDataTermo.setValor(municipio+ sdf.format(new Date()).replaceAll("/", " de ") + ".");
		} catch(Exception e ) {
			// Any failure while loading shows the error and closes the screen, so it never opens
			// with half-filled counters.
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			this.dispose();
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// The title is read from the field that setarTitulo keeps in step with the selected model.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        if(this.rdoLivro.isSelected()) {
        	super.addParametro("PERIODO", "MÊS/ANO: "+this.txtData.getText());
        	super.addParametro("RASCUNHO", this.chkRascunho.isSelected()); 
        	super.addParametro("PAGINA_FOLHA", this.rdoImpressaoPagina.isSelected() ? "PÁGINA" : "FOLHA");
        	// A draft always prints from page 0; otherwise numbering continues from the stored
        	// page counter.
        	super.addParametro("NUMERO_PAGINA", this.chkRascunho.isSelected() ? 0 : this.txtPagina.getValorInteger());

        	final Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
        	super.addParametro("AA65RS", empresa.getAa65rs());
        	super.addParametro("AA65ENDERECO", empresa.getAa65endereco() +" "+empresa.getAa65numero());
        	super.addParametro("AA65NI", empresa.getAa65ni());
        	super.addParametro("AA65IE", empresa.getAa65ie());
        	// The state name is reached through the municipality, and it is passed as null when
        	// the company has none.
        	super.addParametro("AA65UF", (empresa.getAa601ByAa65municipio() == null) ? null : empresa.getAa601ByAa65municipio().getAa60().getAa60nome());

        	// Only the chosen model's subreport path is added, so the report receives just one of
        	// the three path parameters.
        	if(this.rdoModelo51.isSelected())
        		super.addParametro("slf5020r2s1Path", super.getCaminhoRelatorio("SLF5020R2S1.jasper"));
        	if(this.rdoModelo54.isSelected())
        		super.addParametro("slf5020r3s1Path", super.getCaminhoRelatorio("SLF5020R3S1.jasper"));
        	if(this.rdoModelo56.isSelected())
        		super.addParametro("slf5020r4s1Path", super.getCaminhoRelatorio("SLF5020R4S1.jasper"));
        } else {
        	// An opening term numbers from 0. A closing term uses the current page counter, which
        	// by then holds the book's last page.
        	super.addParametro("NUMERO_PAGINA", this.rdoTermoAbertura.isSelected() ? 0 : this.txtPagina.getValorInteger());
        	super.addParametro("PAGINA_FOLHA", this.rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :");
        	// Models 51 and 54 share the services-provided wording with their own model number,
        	// and any other case, that is model 56, gets the services-taken wording.
        	super.addParametro("NOME_LIVRO", rdoModelo51.isSelected() ? "' REGISTRO DE NOTAS FISCAIS DE SERVIÇOS PRESTADOS - IMPOSTO SOBRE SERVIÇOS MODELO 51 '" : 
        		rdoModelo54.isSelected() ? "' REGISTRO DE NOTAS FISCAIS DE SERVIÇOS PRESTADOS - IMPOSTO SOBRE SERVIÇOS MODELO 54 '" : "' REGISTRO DE NOTAS FISCAIS DE SERVIÇOS TOMADOS OU INTERMEDIADOS DE TERCEIROS - MODELO 56 '");
        	super.addParametro("SUB_TITULO_RELATORIO", this.rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O");
        	super.addParametro("SERVIU_SERVIRA", this.rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu");
        	// For the term, NUM_PAGINAS is the page counter and PAGINA_FINAL is one more; a
        	// counter of 200 gives 201.
        	super.addParametro("NUM_PAGINAS", this.txtPagina.getValorInteger());
        	super.addParametro("PAGINA_FINAL", this.txtPagina.getValorLong()+1);
        	super.addParametro("NUMERO_LIVRO", this.txtLivro.getValorLong());
        	super.addParametro("PAG_FOLHA", this.rdoImpressaoPagina.isSelected() ? "páginas" : "folhas");
        	super.addParametro("DATA_TERMO", this.txtDataTermo.getValorString());
        	super.addParametro("ASSINATURA11", this.txtAssinatura11.getValorString());
        	super.addParametro("ASSINATURA12", this.txtAssinatura12.getValorString());
        	super.addParametro("ASSINATURA13", this.txtAssinatura13.getValorString());
        	super.addParametro("ASSINATURA21", this.txtAssinatura21.getValorString());
        	super.addParametro("ASSINATURA22", this.txtAssinatura22.getValorString());
        	super.addParametro("ASSINATURA23", this.txtAssinatura23.getValorString());
        }
        
        // The data fetch runs off the event thread behind a wait message. It stores the result in
        // the inherited print field that the report base class prints.
        new MultitecSwingThread("Aguarde... Carregando os dados", false) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				final SLF5020BO bo = ProcessoMultitec.factory.getSLF5020BO();
				// The BO is given this thread's control object, which ties the fetch to the
				// thread's run.
				bo.setControleThread(this.getControleThread());
				
				if(SLF5020.this.rdoLivro.isSelected()) {
					// Calendar.MONTH is zero-based, so one is added before the call; a reference
					// date in March gives month 3 and its year.
					SLF5020.this.cal.setTime(SLF5020.this.txtData.getValorDate());
					
					if(SLF5020.this.rdoModelo51.isSelected()) 
						SLF5020.this.print = bo.getDadosLivro51(SLF5020.this.cal.get(Calendar.MONTH) + 1, SLF5020.this.cal.get(Calendar.YEAR), SLF5020.this.getParametros());
					else {
						if(SLF5020.this.rdoModelo54.isSelected()) 	
							SLF5020.this.print = bo.getDadosLivro54(SLF5020.this.cal.get(Calendar.MONTH) + 1, SLF5020.this.cal.get(Calendar.YEAR), SLF5020.this.getParametros());
						else
							SLF5020.this.print = bo.getDadosLivro56(SLF5020.this.cal.get(Calendar.MONTH) + 1, SLF5020.this.cal.get(Calendar.YEAR), SLF5020.this.getParametros());
					}
				} else {
					// Terms for models 51 and 54 are built the same way, and only model 56 is
					// flagged differently.
					SLF5020.this.print = bo.getTermoAberturaOrFechamento(SLF5020.this.rdoModelo56.isSelected(),SLF5020.this.getParametros());
				}
				
				// The page count is kept for posImprimir; a report whose page list is null counts
				// as zero pages.
				SLF5020.this.numPaginasRelatorio = SLF5020.this.print.getPages() != null ? SLF5020.this.print.getPages().size() : 0;
				return true;
			}
        }.iniciaExecucao();
	}
	
	protected void posImprimir(PrintEvent evt) {
		// The counters change only for a confirmed, non-draft print; drafts and cancelled prints
		// leave them as they are.
		if(evt.isPrinted() && !this.chkRascunho.isSelected()) {
			if(this.rdoLivro.isSelected()) {
				// New counter = current page + pages just printed; with 120 and a 15-page report,
				// 135 is shown and then stored as SERVULTPAG.
				final Integer paginaAtual = this.txtPagina.getValorInteger() + this.numPaginasRelatorio;
				this.txtPagina.setValor(paginaAtual);
				
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						
						@Override
						public boolean execucao() throws Exception {
							SLF5020.this.ab01BO.setControleThread(this.getControleThread());
							// The stored value is the field's text, so what is saved is exactly
							// what the screen shows.
							SLF5020.this.ab01BO.atualizarParametro("SERVULTPAG", "SLF", SLF5020.this.txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
				
			} else {
				// An opening term changes nothing. A closing term starts the next book: book
				// number plus one and page 1, with both stored, so book 7 becomes book 8 at page
				// 1.
				if(this.rdoTermoEncerramento.isSelected()) {
					final Integer numeroLivro = this.txtLivro.getValorInteger() + 1;
					
					this.txtLivro.setValor(numeroLivro);
					this.txtPagina.setValor(1);
					
					try {
						new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
							
							@Override
							public boolean execucao() throws Exception {
								SLF5020.this.ab01BO.setControleThread(this.getControleThread());
								// The book number is saved before the page counter, and both saves
								// run in the same background run.
								SLF5020.this.ab01BO.atualizarParametro("SERVNUMLIVRO", "SLF", SLF5020.this.txtLivro.getText());
								SLF5020.this.ab01BO.atualizarParametro("SERVULTPAG", "SLF", SLF5020.this.txtPagina.getText());
								return true;
							}
						}.iniciaExecucao();
					} catch (Exception e) {
						TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
					}
				}
			}
		}
	}
	
    /**
     * The event is ignored; the title depends only on which model is selected when the handler
     * runs.
     */
    private void rdoModelo56ItemStateChanged(ItemEvent e) {
    	setarTitulo();
    }
    
	private void rdoModelo51ItemStateChanged(ItemEvent e) {
		setarTitulo();
	}
	
	private void rdoModelo54ItemStateChanged(ItemEvent e) {
		setarTitulo();
	}

	/**
	 * Models 51 and 54 share the services-provided title, and model 56 gets the services-taken
	 * title. The field it sets becomes TITULO_RELATORIO when printing.
	 */
	private void setarTitulo() {
		try {
			if (this.rdoModelo51.isSelected() || this.rdoModelo54.isSelected())
				super.getTxtNomeRelatorio().setValor("Registro de Notas Fiscais de Serviços Prestados - Imposto Sobre Serviços");
			else
				super.getTxtNomeRelatorio().setValor("Registro de Notas Fiscais de Serviços Tomados ou Intermediados");
		} catch (Exception ex) {
			// A failure here is only reported, and the previous title stays in place.
			TelaErro.trataErro(ex, "Erro ao configurara título.");
		}
	}




	/**
	 * The accessors from here on return the collaborators and components that the constructor
	 * created; none of them create or replace anything.
	 */
	public Ab01BO getAb01BO() {
		return this.ab01BO;
	}



	public Ab01DAO getAb01Dao() {
		return this.ab01Dao;
	}



	/**
	 * Returns the draft box whose state governs page numbering and counter updates.
	 */
	public CheckBox getChkRascunho() {
		return this.chkRascunho;
	}



	public Label getLabel1() {
		return this.label1;
	}



	public Label getLabel2() {
		return this.label2;
	}



	public Label getLabel3() {
		return this.label3;
	}



	public Label getLabel5() {
		return this.label5;
	}



	public Label getLabel6() {
		return this.label6;
	}



	public Label getLabel7() {
		return this.label7;
	}



	public Panel getPanel1() {
		return this.panel1;
	}



	public Panel getPanel2() {
		return this.panel2;
	}



	public Panel getPanel3() {
		return this.panel3;
	}



	public Panel getPanel4() {
		return this.panel4;
	}



	public Panel getPanel5() {
		return this.panel5;
	}



	/**
	 * Returns the numbering-mode buttons, which are grouped so that only one can be selected.
	 */
	public RadioButton getRdoImpressaoFolha() {
		return this.rdoImpressaoFolha;
	}



	public RadioButton getRdoImpressaoPagina() {
		return this.rdoImpressaoPagina;
	}



	public RadioButton getRdoLivro() {
		return this.rdoLivro;
	}



	public RadioButton getRdoModelo51() {
		return this.rdoModelo51;
	}



	public RadioButton getRdoModelo54() {
		return this.rdoModelo54;
	}



	public RadioButton getRdoTermoAbertura() {
		return this.rdoTermoAbertura;
	}



	public RadioButton getRdoTermoEncerramento() {
		return this.rdoTermoEncerramento;
	}



	public ScrollPane getScrollPane2() {
		return this.scrollPane2;
	}



	/**
	 * Returns the signature fields whose values are passed as ASSINATURA11 to ASSINATURA23 when a
	 * term is printed.
	 */
	public TextFieldString getTxtAssinatura11() {
		return this.txtAssinatura11;
	}



	public TextFieldString getTxtAssinatura12() {
		return this.txtAssinatura12;
	}



	public TextFieldString getTxtAssinatura13() {
		return this.txtAssinatura13;
	}



	public TextFieldString getTxtAssinatura21() {
		return this.txtAssinatura21;
	}



	public TextFieldString getTxtAssinatura22() {
		return this.txtAssinatura22;
	}



	public TextFieldString getTxtAssinatura23() {
		return this.txtAssinatura23;
	}



	/**
	 * Returns the reference-date field whose month and year select the book data.
	 */
	public TextFieldData getTxtData() {
		return this.txtData;
	}



	public TextArea getTxtDataTermo() {
		return this.txtDataTermo;
	}



	public TextFieldInteger getTxtLivro() {
		return this.txtLivro;
	}



	/**
	 * Returns the page-counter field that posImprimir advances and saves as SERVULTPAG.
	 */
	public TextFieldInteger getTxtPagina() {
		return this.txtPagina;
	}
	
}// class
