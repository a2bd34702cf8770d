/*
 * Swing report dialog that prints either a monthly IPI apuration book or its opening or closing
 * term. The constructor builds an absolutely positioned form. windowLoad fills the apuration
 * combo, the book and page counters and the signature texts from stored parameters and the active
 * company. executaImprimir turns the form into report parameters for the chosen mode, then builds
 * the print on a worker thread and records its page count in numPaginasRelatorio. The print
 * listener then calls posImprimir, which reads that count and advances the stored counters, so a
 * print must run before posImprimir can do anything useful.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.slf.SLF5004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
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
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;

/**
 * Builds on TelaRelatorio's parameter map, print field and print listener, so all report input
 * goes through super.addParametro and getParametros.
 */
public class SLF5004 extends TelaRelatorio {

	private Label label3;
	private TextFieldData txtData;
	private Panel panel1;
	private Label label1;
	private TextFieldInteger txtLivro;
	private TextFieldInteger txtPagina;
	private Label label2;
	private Panel panel2;
	private RadioButton rdoLivro;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
	private Panel panel3;
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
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

	private Label label4;
	private ComboBox cmbApuracao;
	
	/**
	 * The three data objects are taken from the shared factories at the end of initComponents, so
	 * they stay null until the constructor has run it.
	 */
	private Ab01DAO ab01Dao;
	private Ab01BO ab01BO;
	private Aa131DAO aa131Dao;

	/**
	 * Number of pages in the last generated print. It is written inside the worker thread of
	 * executaImprimir and added to txtPagina by posImprimir in book mode.
	 */
	private Integer numPaginasRelatorio;
	

	/**
	 * initComponents must run before the dialog is shown, because every field used by windowLoad
	 * and executaImprimir is created there.
	 */
	public SLF5004(Frame frame) {
		super(frame);
		setTitle("SLF5004 - Livro Registro de Apuração do IPI");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Registro de Apuração do IPI");
	}

	protected void initComponents() {
		label3 = new Label();
		txtData = new TextFieldData();
		panel1 = new Panel();
		label1 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label2 = new Label();
		panel2 = new Panel();
		rdoLivro = new RadioButton();
		rdoTermoAbertura = new RadioButton();
		rdoTermoEncerramento = new RadioButton();
		panel3 = new Panel();
		rdoImpressaoPagina = new RadioButton();
		rdoImpressaoFolha = new RadioButton();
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
		label4 = new Label();
		cmbApuracao = new ComboBox();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each component keeps only its setBounds rectangle, so the
		// preferred-size blocks below are what let pack() size the panels and the dialog.
		contentPane.setLayout(null);

		//---- label3 ----
		label3.setText("Referência");
		contentPane.add(label3);
		label3.setBounds(5, 17, 70, 13);
		contentPane.add(txtData);
		txtData.setBounds(5, 32, 77, 20);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Dados do Livro"));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Livro");
			panel1.add(label1);
			label1.setBounds(7, 24, 28, label1.getPreferredSize().height);

			//---- txtLivro ----
			txtLivro.setMaxValue(9999L);
			panel1.add(txtLivro);
			txtLivro.setBounds(47, 18, 35, txtLivro.getPreferredSize().height);

			//---- txtPagina ----
			txtPagina.setMaxValue(9999L);
			panel1.add(txtPagina);
			txtPagina.setBounds(47, 44, 35, 20);

			//---- label2 ----
			label2.setText("Página");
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
		panel1.setBounds(85, 2, 96, 72);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Imprimir"));
			panel2.setLayout(null);

			//---- rdoLivro ----
			rdoLivro.setText("Livro");
			// Book mode is the initial selection, so a print with no changes takes the rdoLivro
			// branch of executaImprimir.
			rdoLivro.setSelectDefault(true);
			rdoLivro.setSelected(true);
			panel2.add(rdoLivro);
			rdoLivro.setBounds(6, 15, 78, 13);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(6, 34, 116, 13);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			panel2.add(rdoTermoEncerramento);
			rdoTermoEncerramento.setBounds(6, 53, 133, 13);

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
		panel2.setBounds(181, 2, 144, 72);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Impressão por"));
			panel3.setLayout(null);

			//---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("Página");
			// Pages is the initial unit, which makes PAGINA_FOLHA "PÁGINA" or "Página :" and
			// PAG_FOLHA "páginas" by default.
			rdoImpressaoPagina.setSelectDefault(true);
			rdoImpressaoPagina.setSelected(true);
			panel3.add(rdoImpressaoPagina);
			rdoImpressaoPagina.setBounds(7, 17, rdoImpressaoPagina.getPreferredSize().width, 13);

			//---- rdoImpressaoFolha ----
			rdoImpressaoFolha.setText("Folha");
			panel3.add(rdoImpressaoFolha);
			rdoImpressaoFolha.setBounds(65, 17, rdoImpressaoFolha.getPreferredSize().width, 13);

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
		panel3.setBounds(325, 2, 118, 37);

		//---- chkRascunho ----
		chkRascunho.setText("Esta emissão é um rascunho");
		chkRascunho.setComponentOrientation(java.awt.ComponentOrientation.LEFT_TO_RIGHT);
		// Draft starts checked. While it stays checked, book prints send page number 0 and
		// posImprimir returns without touching any counter.
		chkRascunho.setSelected(true);
		chkRascunho.setSelectDefault(true);
		// Text on the left and the box aligned right, so the check box sits at the right edge of
		// its 162-pixel slot.
		chkRascunho.setHorizontalAlignment(SwingConstants.RIGHT);
		chkRascunho.setHorizontalTextPosition(SwingConstants.LEFT);
		contentPane.add(chkRascunho);
		chkRascunho.setBounds(282, 75, 162, 16);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Termos de Abertura/Encerramentos"));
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

			//---- txtDataTermo ----
			txtDataTermo.setMaxLength(255);
			// The text area is put inside the scroll pane, and only the scroll pane gets bounds in
			// panel5; long term text scrolls inside that 43-pixel-high area.
			scrollPane2.setViewportView(txtDataTermo);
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
		panel5.setBounds(2, 95, 442, 264);

		//---- label4 ----
		label4.setText("Apuração");
		contentPane.add(label4);
		label4.setBounds(327, 38, label4.getPreferredSize().width, 13);
		contentPane.add(cmbApuracao);
		cmbApuracao.setBounds(327, 51, 116, cmbApuracao.getPreferredSize().height);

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
		pack();
		// Centres the packed dialog over its owner frame.
		setLocationRelativeTo(getOwner());

		// Makes the three print modes mutually exclusive. executaImprimir checks only rdoLivro and
		// treats any other selection as a term, telling opening from closing by rdoTermoAbertura.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoLivro);
		group.add(rdoTermoAbertura);
		group.add(rdoTermoEncerramento);

		// Pages and sheets are a separate exclusive pair, so the unit choice is independent of the
		// print mode.
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoImpressaoPagina);
		group1.add(rdoImpressaoFolha);
		
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01BO = ProcessoMultitec.factory.getAb01BO();
		
		txtData.setExibeDefault(true);
		// month/year pattern
		txtData.setPattern(2);
		
		// After each print event from the base class, posImprimir decides whether the stored
		// counters move.
		super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent event) {
				posImprimir(event); 
			}
		});
        super.setComponenteFocoInicial(txtData);
        // Sets the tab order; cmbApuracao is not in this list.
        super.setFocusOrder(txtData, txtLivro, txtPagina, rdoLivro, rdoTermoAbertura, 
                rdoTermoEncerramento, rdoImpressaoPagina, rdoImpressaoFolha, 
                chkRascunho, txtAssinatura11, txtAssinatura12, txtAssinatura13, 
                txtAssinatura21, txtAssinatura22, txtAssinatura23, 
                txtDataTermo);
	}
	
	@Override
	protected void windowLoad() {
		try {
			cmbApuracao.addItens(aa131Dao.findLegendaByNome("ee01apuracao"));
			txtLivro.setValor(ab01Dao.findOneDecimalByCcp("IPINUMLIVRO", "SLF"));
			txtPagina.setValor(ab01Dao.findOneDecimalByCcp("IPIULTPAG", "SLF"));
				
			// The three lines of block 1 come from the company's signature fields, and block 2
			// gets the company name and its ccrc value. txtAssinatura23 is left for the user.
			Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
			txtAssinatura11.setValor(empresaAtiva.getAa65assinatura1());
			txtAssinatura12.setValor(empresaAtiva.getAa65assinatura2());
			txtAssinatura13.setValor(empresaAtiva.getAa65assinatura3());
			txtAssinatura21.setValor(empresaAtiva.getAa65cnome());
			txtAssinatura22.setValor(empresaAtiva.getAa65ccrc());
			
			// "dd/MMMM/yyyy" gives day/month-name/year in the default locale, and replaceAll turns
			// each "/" into " de ". The result becomes "<city>, <day> de <month> de <year>.", or
			// starts with just ", " when the company has no municipality.
			SimpleDateFormat f = new SimpleDateFormat("dd/MMMM/yyyy");
			String s = (empresaAtiva.getAa601ByAa65municipio() != null) ?
					empresaAtiva.getAa601ByAa65municipio().getAa601nome() + ", " : ", ";
			txtDataTermo.setValor(s + 
					f.format(new Date()).replaceAll("/", " de ") + ".");
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			dispose();
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		if (rdoLivro.isSelected()) {
			// A draft book always starts at page 0; a final one continues from the last stored
			// page in txtPagina.
			super.addParametro("NUMERO_PAGINA",
					chkRascunho.isSelected() ? 0 : txtPagina.getValorInteger());
			
			super.addParametro("PERIODO", "MÊS/ANO : " + txtData.getText());
			
			// Sends the selected combo text without its first two characters.
			super.addParametro("APURACAO", cmbApuracao.getSelectedItem().toString().substring(2, cmbApuracao.getSelectedItem().toString().length()));
			
			super.addParametro("RASCUNHO", chkRascunho.isSelected());
			
			super.addParametro("PAGINA_FOLHA",
					rdoImpressaoPagina.isSelected() ? "PÁGINA" : "FOLHA");
				
			Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
			super.addParametro("AA65RS", empresaAtiva.getAa65rs());  
			super.addParametro("AA65NI", empresaAtiva.getAa65ni());
			super.addParametro("AA65IE", empresaAtiva.getAa65ie());
			// Each sub-report path is resolved through getCaminhoRelatorio and passed by name, for
			// the main book report to load its sub-reports.
			super.addParametro("slf5004r2s1Path", super.getCaminhoRelatorio("SLF5004R2S1.jasper"));
			super.addParametro("slf5004r2s2Path", super.getCaminhoRelatorio("SLF5004R2S2.jasper"));
			super.addParametro("slf5004r2s3Path", super.getCaminhoRelatorio("SLF5004R2S3.jasper"));
			super.addParametro("slf5004r2s3s1Path", super.getCaminhoRelatorio("SLF5004R2S3S1.jasper"));
			super.addParametro("slf5004r2s3s2Path", super.getCaminhoRelatorio("SLF5004R2S3S2.jasper"));
			super.addParametro("slf5004r2s3s3Path", super.getCaminhoRelatorio("SLF5004R2S3S3.jasper"));
			super.addParametro("slf5004r2s3s4Path", super.getCaminhoRelatorio("SLF5004R2S3S4.jasper"));
			super.addParametro("slf5004r2s3s5Path", super.getCaminhoRelatorio("SLF5004R2S3S5.jasper"));
			super.addParametro("slf5004r2s4Path", super.getCaminhoRelatorio("SLF5004R2S4.jasper"));
			
		} else {
			// An opening term always uses page 0; a closing term uses the current last page.
			super.addParametro("NUMERO_PAGINA",
					rdoTermoAbertura.isSelected() ? 0 : txtPagina.getValorInteger());
			
			super.addParametro("PAGINA_FOLHA",
					rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :");
			
			// Both the spaced-out subtitle and the "servirá"/"serviu" wording depend only on
			// whether the opening term is selected.
			super.addParametro("SUB_TITULO_RELATORIO",
					rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" :
								"T E R M O    D E    E N C E R R A M E N T O");
			
			super.addParametro("SERVIU_SERVIRA",
					rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu");
			
			// NUM_PAGINAS is the page count and PAGINA_FINAL is one past it. With txtPagina at
			// 120, the term states 120 pages and a final page of 121.
			super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
			
			super.addParametro("PAGINA_FINAL", txtPagina.getValorLong() + 1L);
			
			super.addParametro("NUMERO_LIVRO", txtLivro.getValorLong());
			
			super.addParametro("PAG_FOLHA",
					rdoImpressaoPagina.isSelected() ? "páginas" : "folhas");
			
			super.addParametro("DATA_TERMO", 
					txtDataTermo.getValorString());
			
			super.addParametro("ASSINATURA11", txtAssinatura11.getValorString());
			
			super.addParametro("ASSINATURA12", txtAssinatura12.getValorString());
			
			super.addParametro("ASSINATURA13", txtAssinatura13.getValorString());
			
			super.addParametro("ASSINATURA21", txtAssinatura21.getValorString());
			
			super.addParametro("ASSINATURA22", txtAssinatura22.getValorString());
			
			super.addParametro("ASSINATURA23", txtAssinatura23.getValorString());
			
		}
		// Report data is built on a worker thread that shows this wait message. The thread's
		// control object is passed to the business object before any query runs.
		new MultitecSwingThread("Aguarde... Carregando os dados", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SLF5004BO bo;
				bo = ProcessoMultitec.factory.getSLF5004BO();
				bo.setControleThread(getControleThread());
				if (rdoLivro.isSelected()) {
					Calendar c1 = new GregorianCalendar();
					// Only the month and year of the reference date are used. Calendar.MONTH is
					// zero-based, so March gives 2 and is sent as 3.
					c1.setTime(txtData.getValorDate());
					print = bo.getDadosLivro(c1.get(Calendar.MONTH) + 1,
							c1.get(Calendar.YEAR), cmbApuracao.getStartNumber(1), getParametros());
				} else {
					// Both terms use the same business call; what tells them apart lives in the
					// parameters set above.
					print = bo.getTermoAberturaOrFechamento(getParametros());
				}
				// A print with no page list counts as 0 pages, so the later addition in
				// posImprimir leaves the page counter unchanged.
				numPaginasRelatorio = (print.getPages() != null) ? print.getPages().size() : 0;
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Does nothing unless the print really went out and draft is unchecked. A book print moves the
	 * last page forward. A closing term starts a new book. An opening term changes nothing.
	 */
	protected void posImprimir(PrintEvent event) {
		if (!event.isPrinted() || chkRascunho.isSelected()) {
			return;
		}
		if (rdoLivro.isSelected()) {
			// The new last page is the old one plus the pages just printed. With 120 stored and a
			// 15-page print, it becomes 135.
			Integer n = txtPagina.getValorInteger() +
					numPaginasRelatorio;
			// The field is updated before the worker starts, because the worker saves
			// txtPagina.getText() rather than n.
			this.txtPagina.setValor(n);
			try {
				new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
					@Override
					public boolean execucao() throws Exception {
						ab01BO.setControleThread(getControleThread());
						// Saves the new last page so the next windowLoad continues from it.
						ab01BO.atualizarParametro("IPIULTPAG", "SLF", txtPagina.getText());
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
			}
		} else if (rdoTermoEncerramento.isSelected()) {
			// After a closing term the book number goes up by one and the page count goes back to
			// 1. With book 3, the next windowLoad shows book 4, page 1.
			Integer n = txtLivro.getValorInteger() + 1;
			txtLivro.setValor(n);
			txtPagina.setValor(1);
			try {
				new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
					@Override
					public boolean execucao() throws Exception {
						ab01BO.setControleThread(getControleThread());
						// Book number and page are saved as two separate parameter updates, in
						// that order.
						ab01BO.atualizarParametro("IPINUMLIVRO", "SLF", txtLivro.getText());
						ab01BO.atualizarParametro("IPIULTPAG", "SLF", txtPagina.getText());
						return true;
					}
				}.iniciaExecucao();
			} catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
			}
		}
	}
	
	/** GETTERS ***/
	
	public CheckBox getChkRascunho() {
		// The getters hand out the live components themselves, so a caller who changes
		// chkRascunho, the mode buttons or txtPagina directly changes what executaImprimir sends
		// and what posImprimir saves.
		return chkRascunho;
	}

	public ComboBox getCmbApuracao() {
		return cmbApuracao;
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

	public Panel getPanel5() {
		return panel5;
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

	public TextFieldData getTxtData() {
		return txtData;
	}

	public TextArea getTxtDataTermo() {
		return txtDataTermo;
	}

	public TextFieldInteger getTxtLivro() {
		return txtLivro;
	}

	/**
	 * txtPagina is both the starting page of a book print and the base that posImprimir adds
	 * numPaginasRelatorio to, so external edits carry into the saved "IPIULTPAG".
	 */
	public TextFieldInteger getTxtPagina() {
		return txtPagina;
	}

}
