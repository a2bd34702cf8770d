/*
 * Swing report screen that collects options for the "Registro de Saídas" book and prints either
 * the book for a date period or its opening or closing term. windowLoad fills the book and page
 * numbers from the stored SAINUMLIVRO and SAIULTPAG values, sets the current month as the period
 * and prefills the signature lines from the active company. executaImprimir turns the widget
 * states into named report parameters, then a MultitecSwingThread asks SLF5002BO for the printable
 * result and records its page count in numPaginasRelatorio. After a printed, non-draft run,
 * posImprimir advances the page or book number and writes them back, so it depends on
 * executaImprimir having run first for the same selection.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.slf.SLF5002BO;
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
 * Report dialog built on TelaRelatorio, whose addParametro, getParametros, getCaminhoRelatorio and
 * print listener carry the parameters and print events; every child is placed with absolute bounds
 * on a null layout, so moving a widget means editing its coordinates by hand.
 */
public class SLF5002 extends TelaRelatorio
{	private Panel panel5;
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
	private Panel panel1;
	private Label label1;
	private TextFieldInteger txtLivro;
	private TextFieldInteger txtPagina;
	private Label label2;
	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel4;
	private RadioButton rdoModeloP2;
	private RadioButton rdoModeloP2A;
	private CheckBox chkComIPI;
	private Panel panel2;
	private RadioButton rdoLivro;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
	private CheckBox chkRascunho;
	private CheckBox chkConsEntradas;
	private CheckBox chkImpResumCFOPeAliq;
	/**
	 * ab01Dao only reads the starting book and page numbers in windowLoad, while ab01BO only
	 * writes updated values in posImprimir; both come from factories in initComponents.
	 */
	private Ab01DAO ab01Dao;
	private Ab01BO ab01BO;
	/**
	 * Page count of the last generated result, set inside the loading thread of executaImprimir
	 * and added to the current page in posImprimir; it stays null until a print has been prepared.
	 */
	private Integer numPaginasRelatorio;

	/**
	 * Construtor padrão
	 */
 	public SLF5002(Frame owner) {
		super(owner);

		// Inicializa componentes
		setTitle("SLF5002 - Livro Registro de Saídas");
		initComponents();
		
		// Set after initComponents; executaImprimir later reads this name back as the
		// TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setValor("Registro de Saídas");
	}

 	
	/**
	 * Creates every widget, positions it by fixed coordinates, groups the radio buttons, gets the
	 * DAO and BO, registers the print listener and sets the focus order; values are filled later,
	 * by windowLoad.
	 */
	protected void initComponents(){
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
		panel1 = new Panel();
		label1 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label2 = new Label();
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel4 = new Panel();
		rdoModeloP2 = new RadioButton();
		rdoModeloP2A = new RadioButton();
		chkComIPI = new CheckBox();
		panel2 = new Panel();
		rdoLivro = new RadioButton();
		rdoTermoAbertura = new RadioButton();
		rdoTermoEncerramento = new RadioButton();
		chkRascunho = new CheckBox();
		chkConsEntradas = new CheckBox();
		chkImpResumCFOPeAliq = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout a child only appears if setBounds gives it a size, and the preferred
		// size computed at the end of this method is what pack uses for the dialog.
		contentPane.setLayout(null);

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
			// Each signature line accepts at most 60 characters; the three lines of block 1 become
			// ASSINATURA11 to ASSINATURA13 in the term parameters.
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
			// Block 2 lines become ASSINATURA21 to ASSINATURA23; windowLoad prefills the first two
			// from the company and leaves the third empty.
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
				// The term date text holds up to 255 characters in a 43-pixel-high viewport, so
				// longer text scrolls instead of being cut off.
				scrollPane2.setViewportView(txtDataTermo);
			}
			panel5.add(scrollPane2);
			scrollPane2.setBounds(9, 212, 422, 43);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; here the scroll pane wins with 9+422=431 wide and 212+43=255
				// high. Left and top insets are not added because child coordinates already start
				// inside them.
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
		// Under a null layout this fixed 440x264 box, not the preferred size computed above,
		// decides what is shown.
		panel5.setBounds(1, 128, 440, 264);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("P\u00e1gina");
			// Página is preselected, so by default parameters say PÁGINA, "Página :" and "páginas"
			// rather than the folha wording.
			rdoImpressaoPagina.setSelectDefault(true);
			rdoImpressaoPagina.setSelected(true);
			panel3.add(rdoImpressaoPagina);
			rdoImpressaoPagina.setBounds(10, 18, rdoImpressaoPagina.getPreferredSize().width, 13);

			//---- rdoImpressaoFolha ----
			rdoImpressaoFolha.setText("Folha");
			panel3.add(rdoImpressaoFolha);
			rdoImpressaoFolha.setBounds(10, 35, rdoImpressaoFolha.getPreferredSize().width, 13);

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
		panel3.setBounds(1, 71, 99, 54);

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
			// Book and page numbers are capped at 9999 by the field; these are the values
			// posImprimir increments and saves.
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
		panel1.setBounds(1, 1, 96, 72);

		//======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlPerido.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlPerido.add(label3);
			label3.setBounds(6, 23, label3.getPreferredSize().width, 13);

			//---- label4 ----
			label4.setText("Final");
			pnlPerido.add(label4);
			label4.setBounds(6, 50, label4.getPreferredSize().width, 13);
			// The two date fields are turned on and off by rdoLivroActionPerformed, and only the
			// book print reads them.
			pnlPerido.add(txtDataInicial);
			txtDataInicial.setBounds(35, 16, 100, txtDataInicial.getPreferredSize().height);
			pnlPerido.add(txtDataFinal);
			txtDataFinal.setBounds(35, 43, 100, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPerido.setMinimumSize(preferredSize);
				pnlPerido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido);
		pnlPerido.setBounds(96, 1, 141, 72);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Modelo", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			//---- rdoModeloP2 ----
			rdoModeloP2.setText("P2");
			// P2 is preselected with Com IPI enabled; its listener goes to
			// rdoModeloP1ActionPerformed, which applies the same IPI rule as the P2/A handler.
			rdoModeloP2.setSelectDefault(true);
			rdoModeloP2.setSelected(true);
			rdoModeloP2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoModeloP1ActionPerformed(e);
				}
			});
			panel4.add(rdoModeloP2);
			rdoModeloP2.setBounds(5, 12, rdoModeloP2.getPreferredSize().width, 17);

			//---- rdoModeloP2A ----
			rdoModeloP2A.setText("P2/A");
			// Choosing P2/A clears and disables Com IPI; executaImprimir only sends COM_IPI for P2
			// in any case.
			rdoModeloP2A.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoModeloP2AActionPerformed(e);
				}
			});
			panel4.add(rdoModeloP2A);
			rdoModeloP2A.setBounds(new Rectangle(new Point(5, 48), rdoModeloP2A.getPreferredSize()));

			//---- chkComIPI ----
			chkComIPI.setText("Com IPI");
			panel4.add(chkComIPI);
			// Com IPI sits at y 27, between the two model buttons, so it reads as an option of P2,
			// and the focus order follows the same sequence.
			chkComIPI.setBounds(5, 27, chkComIPI.getPreferredSize().width, 17);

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
		panel4.setBounds(236, 1, 65, 72);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoLivro ----
			rdoLivro.setText("Livro");
			rdoLivro.setSelectDefault(true);
			// Livro starts selected, which matches the date fields being enabled at startup.
			rdoLivro.setSelected(true);
			// All three buttons share the Livro handler. The period dates are enabled when Livro is
			// selected and disabled otherwise.
			rdoLivro.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoLivroActionPerformed(e);
				}
			});
			panel2.add(rdoLivro);
			rdoLivro.setBounds(5, 15, 78, 13);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			rdoTermoAbertura.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoLivroActionPerformed(e);
				}
			});
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(5, 34, 116, 13);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			rdoTermoEncerramento.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoLivroActionPerformed(e);
				}
			});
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
		panel2.setBounds(300, 1, 142, 72);

		//---- chkRascunho ----
		chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
		chkRascunho.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		// Draft is on by default; while it is checked the book prints with page number 0 and
		// posImprimir stores nothing, so a first trial print does not move the stored counters.
		chkRascunho.setSelected(true);
		chkRascunho.setSelectDefault(true);
		chkRascunho.setHorizontalAlignment(SwingConstants.RIGHT);
		chkRascunho.setHorizontalTextPosition(SwingConstants.LEFT);
		contentPane.add(chkRascunho);
		chkRascunho.setBounds(220, 93, 221, 16);

		//---- chkConsEntradas ----
		chkConsEntradas.setText("Considerar os documentos de entrada de emiss\u00e3o pr\u00f3pria");
		// Right-to-left orientation puts the box after the text; the other two check boxes get the
		// same look through right alignment with the text on the left.
		chkConsEntradas.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		contentPane.add(chkConsEntradas);
		chkConsEntradas.setBounds(110, 76, 331, 16);

		//---- chkImpResumCFOPeAliq ----
		chkImpResumCFOPeAliq.setText("Imprimir resumo por CFOP e al\u00edquota de ICMS");
		chkImpResumCFOPeAliq.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		chkImpResumCFOPeAliq.setHorizontalAlignment(SwingConstants.RIGHT);
		chkImpResumCFOPeAliq.setHorizontalTextPosition(SwingConstants.LEFT);
		contentPane.add(chkImpResumCFOPeAliq);
		chkImpResumCFOPeAliq.setBounds(120, 110, 321, 16);

		{ // compute preferred size
			// Same sizing rule for the whole content pane: the widest right edge is panel2 at
			// 300+142=442 and the lowest bottom is panel5 at 128+264=392, which pack then turns
			// into the dialog size.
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
		// pack must come after the preferred size is set, and centring must come after pack
		// because it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Agrupa radio buttons "Página" e "Folha"
		ButtonGroup grupoImpressao = new ButtonGroup();
		grupoImpressao.add( rdoImpressaoPagina );
		grupoImpressao.add( rdoImpressaoFolha );
		
		// Agrupa radio buttons "P2" e "P2/A"
		ButtonGroup grupoModelo = new ButtonGroup();
		grupoModelo.add( rdoModeloP2 );
		grupoModelo.add( rdoModeloP2A );

		// Agrupa radio buttons "Livro", "Termo de Abertura" e "Termo de Encerramento"
		ButtonGroup grupoImprimir = new ButtonGroup();
		grupoImprimir.add( rdoLivro );
		grupoImprimir.add( rdoTermoAbertura );
		grupoImprimir.add( rdoTermoEncerramento );

		// Objetos DAO
		ab01Dao = RootDAO.factory.getAb01DAO();
		
		// Objetos BO
		ab01BO = ProcessoMultitec.factory.getAb01BO();
		
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		
		// Trata evento de impressão do relatório
		super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(final PrintEvent event) {
				posImprimir(event);
			}
		});

		// Foco
		super.setComponenteFocoInicial( txtLivro );
		// Focus starts on the book number and then follows the screen's reading order, ending with
		// the signature lines and the term date.
		super.setFocusOrder(txtLivro, txtPagina, txtDataInicial, txtDataFinal, rdoModeloP2, chkComIPI, rdoModeloP2A, rdoLivro, rdoTermoAbertura, rdoTermoEncerramento, rdoImpressaoPagina, rdoImpressaoFolha, chkConsEntradas, chkRascunho, chkImpResumCFOPeAliq, txtAssinatura11, txtAssinatura12, txtAssinatura13, txtAssinatura21, txtAssinatura22, txtAssinatura23, txtDataTermo);
	}
	
	
	/**
	 * Rotinas executada na abertura
	 */
	@Override	
	protected void windowLoad() {
		// Any failure while loading parameters, dates or company data shows the error and disposes
		// the window, so the user never works on a partly filled screen.
		try {			
			// Reads the SAINUMLIVRO and SAIULTPAG values of group SLF, the same keys posImprimir
			// writes back after a final print.
			txtLivro.setValor( ab01Dao.findOneDecimalByCcp("SAINUMLIVRO", "SLF") );
			txtPagina.setValor( ab01Dao.findOneDecimalByCcp("SAIULTPAG", "SLF") );

			// The period defaults to the current month: the calendar moves to day 1 for the start,
			// then to the month's real last day, for example 28 in a non-leap February or 31 in a
			// 31-day month.
			Calendar calendario = new GregorianCalendar(); 
			calendario.set(Calendar.DAY_OF_MONTH,1);
			txtDataInicial.setValor( calendario.getTime() ); 
			calendario.set(Calendar.DAY_OF_MONTH,calendario.getActualMaximum(Calendar.DAY_OF_MONTH));
			txtDataFinal.setValor( calendario.getTime() );

			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();
			// Block 1 takes the company's three signature values; block 2 takes getAa65cnome and
			// getAa65ccrc of the same company.
			txtAssinatura11.setValor( empresa.getAa65assinatura1() );
			txtAssinatura12.setValor( empresa.getAa65assinatura2() );
			txtAssinatura13.setValor( empresa.getAa65assinatura3() );
			txtAssinatura21.setValor( empresa.getAa65cnome() );
			txtAssinatura22.setValor( empresa.getAa65ccrc() );
			SimpleDateFormat formato = new SimpleDateFormat("dd/MMMM/yyyy");
			// The term date is the municipality name plus ", " (just ", " when none is set), then
			// today's date with each slash of dd/MMMM/yyyy replaced by " de " and a final period,
			// giving "Name, dd de <month> de yyyy."; the month name follows the JVM default
			// locale.
			String municipio = empresa.getAa601ByAa65municipio() != null ? empresa.getAa601ByAa65municipio().getAa601nome()+", " : ", ";
			txtDataTermo.setValor( municipio + formato.format(new Date()).replaceAll("/", " de ") + "." );
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			this.dispose();
		}
	}

	
	/**
	 * Executa a impressão do relatório conforme os parametros informados.
	 */	
	@Override
	protected void executaImprimir() throws Exception {
		
		// All parameters are registered before the loading thread starts, since the BO receives
		// them through getParametros; the book and term branches fill different key sets.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString() );
		// Swap relatorios - Livro x Termos	
		if (rdoLivro.isSelected()) {
			// PERIODO is built from the fields' displayed text, while the parsed dates go
			// separately to getDadosLivro.
			super.addParametro("PERIODO", "PERÍODO : "+txtDataInicial.getText()+" à "+txtDataFinal.getText());
			super.addParametro("RASCUNHO", chkRascunho.isSelected());
			super.addParametro("PAGINA_FOLHA", rdoImpressaoPagina.isSelected() ? "PÁGINA" : "FOLHA" );
			// A draft book numbers from 0; a final one starts from the current page field, the
			// last page saved by the previous final print.
			super.addParametro("NUMERO_PAGINA", chkRascunho.isSelected() ? 0 : txtPagina.getValorInteger() );
			super.addParametro("IMPR_RES_CFOP_ALIQ", chkImpResumCFOPeAliq.isSelected() );
		 
		
			Aa65 empresa = getVariaveisDoSistema().getEmpresaAtiva();			
			super.addParametro("AA65RS", empresa.getAa65rs() );
			super.addParametro("AA65NI", empresa.getAa65ni() );
			super.addParametro("AA65IE", empresa.getAa65ie() );
			
			// P2 sends COM_IPI and the four R2 subreport paths, P2/A sends the R3 set instead, and
			// the same model choice is passed to getDadosLivro.
			if (rdoModeloP2.isSelected()) {
				super.addParametro("COM_IPI", chkComIPI.isSelected());
				
				super.addParametro("slf5002r2s1Path", super.getCaminhoRelatorio("SLF5002R2S1.jasper") );
				super.addParametro("slf5002r2s2Path", super.getCaminhoRelatorio("SLF5002R2S2.jasper") );
				super.addParametro("slf5002r2s3Path", super.getCaminhoRelatorio("SLF5002R2S3.jasper") );
				super.addParametro("slf5002r2s4Path", super.getCaminhoRelatorio("SLF5002R2S4.jasper") );				
			} else {
				super.addParametro("slf5002r3s1Path", super.getCaminhoRelatorio("SLF5002R3S1.jasper") );
				super.addParametro("slf5002r3s2Path", super.getCaminhoRelatorio("SLF5002R3S2.jasper") );
				super.addParametro("slf5002r3s3Path", super.getCaminhoRelatorio("SLF5002R3S3.jasper") );
				super.addParametro("slf5002r3s4Path", super.getCaminhoRelatorio("SLF5002R3S4.jasper") );
			}
			
		} else {
			// The opening term numbers from 0 and the closing term from the current page; with the
			// page field at 50, NUM_PAGINAS is 50 and PAGINA_FINAL is 51.
			super.addParametro("NUMERO_PAGINA", rdoTermoAbertura.isSelected() ? 0 : txtPagina.getValorInteger() );
			super.addParametro("PAGINA_FOLHA", rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :" );
			super.addParametro("NOME_LIVRO", rdoModeloP2.isSelected() ? "LIVRO REGISTRO DE SAÍDAS MODELO P2" : "LIVRO REGISTRO DE SAÍDAS MODELO P2/A");
			super.addParametro("SUB_TITULO_RELATORIO", rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O");			
			// Future tense for the opening term ("servirá") and past tense for the closing term
			// ("serviu").
			super.addParametro("SERVIU_SERVIRA", rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu");
			super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger() );
			super.addParametro("PAGINA_FINAL", txtPagina.getValorLong()+1L );
			super.addParametro("NUMERO_LIVRO", txtLivro.getValorLong() );
			super.addParametro("PAG_FOLHA", rdoImpressaoPagina.isSelected() ? "páginas" : "folhas");
			super.addParametro("DATA_TERMO", txtDataTermo.getValorString());
			
			super.addParametro("ASSINATURA11", txtAssinatura11.getValorString());
			super.addParametro("ASSINATURA12", txtAssinatura12.getValorString());
			super.addParametro("ASSINATURA13", txtAssinatura13.getValorString());
			super.addParametro("ASSINATURA21", txtAssinatura21.getValorString());
			super.addParametro("ASSINATURA22", txtAssinatura22.getValorString());
			super.addParametro("ASSINATURA23", txtAssinatura23.getValorString());
		}
	
		// Obtem os dados para gerar o relatório
		new MultitecSwingThread("Aguarde... Carregando os dados", true) {
			@Override
			public boolean execucao() throws Exception,ThreadCanceladaException {
				SLF5002BO  slf5002BO = ProcessoMultitec.factory.getSLF5002BO();
				// The BO gets this thread's control object before any query, in the same way
				// posImprimir prepares ab01BO.
				slf5002BO.setControleThread(getControleThread());
				
				// Swap relatorios - Livro x Termos
				if (rdoLivro.isSelected()) {
					print = slf5002BO.getDadosLivro(
							txtDataInicial.getValorDate(), 
							txtDataFinal.getValorDate(), 
							rdoModeloP2.isSelected(), 
							chkConsEntradas.isSelected(), 
							getParametros());
				} else {
					print = slf5002BO.getTermoAberturaOrFechamento(getParametros());					
				}
												
				// Page count falls back to 0 when getPages returns null, so posImprimir then adds
				// nothing to the current page.
				numPaginasRelatorio = print.getPages() != null ? print.getPages().size() : 0;
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Executa algumas rotinas no final da impressão do relatório, como:
	 * Atualizar o número do livro e da última página
	 * @param event
	 */
	protected void posImprimir(final PrintEvent event) {
		// Nothing is stored unless the event reports that printing happened and draft is off; a
		// print that did not happen or a draft run leaves both counters untouched.
		if (event.isPrinted() && !chkRascunho.isSelected()) {
			
			// Atualiza última página
			if (rdoLivro.isSelected()) {
				// After a book print the last page becomes the current page plus the pages
				// generated, for example 41 + 10 = 51, shown in the field and then saved as
				// SAIULTPAG.
				Integer ultimaPagina = txtPagina.getValorInteger() + numPaginasRelatorio;
				txtPagina.setValor(ultimaPagina);
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(getControleThread());
							// Saves the field's text rather than the number, so the stored value
							// is exactly what the field displays after setValor.
							ab01BO.atualizarParametro("SAIULTPAG", "SLF", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch ( Exception e) {
					// An error is shown, but the fields keep their new values even though the
					// stored ones may not have changed.
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			// Atualiza número do livro e última página
			} else if(rdoTermoEncerramento.isSelected()) {
				// A closing term ends the book: the book number goes up by one (3 becomes 4), the
				// page restarts at 1 and both keys are saved; an opening term changes nothing.
				Integer numeroLivro = (txtLivro.getValorInteger()+1);
				txtLivro.setValor(numeroLivro);
				txtPagina.setValor(1);
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(getControleThread());
							ab01BO.atualizarParametro("SAINUMLIVRO", "SLF", txtLivro.getText());
							ab01BO.atualizarParametro("SAIULTPAG", "SLF", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch ( Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}
		}
	}

		
	/**
	 * Runs for any of the three Imprimir buttons; because it reads rdoLivro's state and not the
	 * event source, the result is right whichever button fired.
	 */
	private void rdoLivroActionPerformed( ActionEvent e ) {
		if (rdoLivro.isSelected()) {
			txtDataInicial.setHabilitado( true );
			txtDataFinal.setHabilitado( true );
		} else {
			txtDataInicial.setHabilitado( false );
			txtDataFinal.setHabilitado( false );
		}
	}

	/**
	 * Handles the P2 button; reading rdoModeloP2A's state instead of the event makes it give the
	 * same result as the P2/A handler. Selecting P2 enables Com IPI again but leaves it unchecked.
	 */
	private void rdoModeloP1ActionPerformed( ActionEvent e ) {
		// Se a opção Modelo for modelo P2/A, ele não deixa habilitar o campo Com IPI, caso for impresso o modelo P2 ele habilita.
		if (rdoModeloP2A.isSelected()) {
			chkComIPI.setSelected(false);
			chkComIPI.setHabilitado( false );			
		} else {
			chkComIPI.setHabilitado( true );
		}
	}
	
	/**
	 * Unchecking before disabling keeps an IPI choice from staying set while the box cannot be
	 * changed.
	 */
	private void rdoModeloP2AActionPerformed( ActionEvent e ) {
		// Se a opção Modelo for modelo P2/A, ele não deixa habilitar o campo Com IPI, caso for impresso o modelo P2 ele habilita.
		if (rdoModeloP2A.isSelected()) {
			chkComIPI.setSelected(false);
			chkComIPI.setHabilitado( false );			
		} else {
			chkComIPI.setHabilitado( true );
		}
	}

	/**
	 * Accessors return the screen's own widget and data-object references, so callers work on the
	 * same instances the dialog uses.
	 */
	public Ab01BO getAb01BO() {
		return ab01BO;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public CheckBox getChkConsEntradas() {
		return chkConsEntradas;
	}

	public CheckBox getChkComIPI() {
		return chkComIPI;
	}

	public CheckBox getChkRascunho() {
		return chkRascunho;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPnlPerido() {
		return pnlPerido;
	}

	public RadioButton getRdoImpressaoFolha() {
		return rdoImpressaoFolha;
	}

	public RadioButton getRdoImpressaoPagina() {
		return rdoImpressaoPagina;
	}

	public RadioButton getRdoLivro() {
		return rdoLivro;
	}

	public RadioButton getRdoModeloP2() {
		return rdoModeloP2;
	}

	public RadioButton getRdoModeloP2A() {
		return rdoModeloP2A;
	}

	public RadioButton getRdoTermoAbertura() {
		return rdoTermoAbertura;
	}

	public RadioButton getRdoTermoEncerramento() {
		return rdoTermoEncerramento;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextFieldString getTxtAssinatura11() {
		return txtAssinatura11;
	}

	public TextFieldString getTxtAssinatura12() {
		return txtAssinatura12;
	}

	public TextFieldString getTxtAssinatura13() {
		return txtAssinatura13;
	}

	public TextFieldString getTxtAssinatura21() {
		return txtAssinatura21;
	}

	public TextFieldString getTxtAssinatura22() {
		return txtAssinatura22;
	}

	public TextFieldString getTxtAssinatura23() {
		return txtAssinatura23;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextArea getTxtDataTermo() {
		return txtDataTermo;
	}

	/**
	 * txtLivro and txtPagina hold the values posImprimir persists, so changing them through these
	 * accessors changes what gets saved.
	 */
	public TextFieldInteger getTxtLivro() {
		return txtLivro;
	}

	public TextFieldInteger getTxtPagina() {
		return txtPagina;
	}

	
	
}
