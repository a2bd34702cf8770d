/*
 * A report dialog prints a cash book for a date range, or the opening or closing term of that
 * book, and keeps the book and page counters in stored parameters up to date. When the window
 * loads, windowLoad reads the stored parameters, fills the book, page, date and signature fields,
 * and may first require the accounting totals to be refreshed. executaImprimir turns the form into
 * report parameters, then builds the print on a worker thread and records how many pages it has in
 * numPaginasRelatorio. After a real print that is not a draft, the print listener calls
 * posImprimir, which moves the counters forward from that page count and saves them back.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.sgc.SGC1010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cas.Aa65;

public class SGC1010 extends TelaRelatorio {

	private Panel pnlTxtData;
	private Label lblDataIni;
	private TextFieldData txtDataIni;
	private Label lblDataFim;
	private TextFieldData txtDataFim;
	private Panel panel1;
	private Label label1;
	private TextFieldInteger txtLivro;
	private TextFieldInteger txtPagina;
	private Label label2;
	private Panel panel3;
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
	private Panel panel2;
	private RadioButton rdoLivroCaixa;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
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

	/**
	 * Reads the stored parameters in windowLoad. Both of these are set in initComponents, so they
	 * exist before the window loads.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Writes the page and book counters back after a final print. It is given each worker thread's
	 * control before it is called.
	 */
	private Ab01BO ab01BO;

	/**
	 * The page count of the last composed print. The worker thread in executaImprimir sets it, and
	 * posImprimir adds it to the page field. It stays null until the first print has been built.
	 */
	private Integer numPaginasRelatorio;

	/**
	 * Builds and lays out the form. The field values are filled later in windowLoad, not here.
	 */
	public SGC1010(Frame owner) {
		super(owner);
		setTitle("SGC1010 - Livro Caixa");

		// inicia os componentes da tela
		initComponents();

		// Sets the report name that executaImprimir later sends as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Livro Caixa");
	}

	/**
	 * Inicia os componentes da tela
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		pnlTxtData = new Panel();
		lblDataIni = new Label();
		txtDataIni = new TextFieldData();
		lblDataFim = new Label();
		txtDataFim = new TextFieldData();
		panel1 = new Panel();
		label1 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label2 = new Label();
		panel3 = new Panel();
		rdoImpressaoPagina = new RadioButton();
		rdoImpressaoFolha = new RadioButton();
		panel2 = new Panel();
		rdoLivroCaixa = new RadioButton();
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

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child is placed only by its setBounds call, so the bounds below
		// fix the whole screen geometry.
		contentPane.setLayout(null);

		//======== pnlTxtData ========
		{
			pnlTxtData.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlTxtData.setLayout(null);

			//---- lblDataIni ----
			lblDataIni.setText("Inicial");
			pnlTxtData.add(lblDataIni);
			lblDataIni.setBounds(new Rectangle(new Point(6, 19), lblDataIni
					.getPreferredSize()));

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlTxtData.add(txtDataIni);
			txtDataIni.setBounds(34, 15, 99, txtDataIni.getPreferredSize().height);

			//---- lblDataFim ----
			lblDataFim.setText("Final");
			pnlTxtData.add(lblDataFim);
			lblDataFim.setBounds(new Rectangle(new Point(6, 46), lblDataFim
					.getPreferredSize()));

			//---- txtDataFim ----
			txtDataFim.setText("31/12/2099");
			pnlTxtData.add(txtDataFim);
			txtDataFim.setBounds(34, 40, 99, txtDataFim.getPreferredSize().height);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The null layout gives no preferred size, so one is built from the children's
				// farthest right and bottom edges. For example, txtDataIni at x 34 with width 99
				// ends at 133, and the panel's right inset is added to that.
				for(int i = 0; i < pnlTxtData.getComponentCount(); i++) {
					Rectangle bounds = pnlTxtData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTxtData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// These sizes matter for pack() and for any container that asks for them. The
				// explicit setBounds on the panel below still sets where it is shown.
				pnlTxtData.setMinimumSize(preferredSize);
				pnlTxtData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTxtData);
		pnlTxtData.setBounds(0, 2, 139, 70);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Dados do Livro", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Livro");
			panel1.add(label1);
			label1.setBounds(10, 23, label1.getPreferredSize().width, 13);

			//---- txtLivro ----
			txtLivro.setMaxValue(9999L);
			panel1.add(txtLivro);
			txtLivro.setBounds(new Rectangle(new Point(51, 15), txtLivro
					.getPreferredSize()));

			//---- txtPagina ----
			txtPagina.setMaxValue(9999L);
			panel1.add(txtPagina);
			// Fixed bounds, unlike txtLivro, which takes its preferred size.
			txtPagina.setBounds(51, 41, 34, 20);

			//---- label2 ----
			label2.setText("P\u00e1gina");
			panel1.add(label2);
			label2.setBounds(10, 48, 35, 13);

			{
				// compute preferred size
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
		panel1.setBounds(139, 2, 104, 70);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("P\u00e1gina");
			rdoImpressaoPagina.setSelectDefault(true);
			rdoImpressaoPagina.setSelected(true);
			panel3.add(rdoImpressaoPagina);
			rdoImpressaoPagina.setBounds(14, 20, rdoImpressaoPagina.getPreferredSize().width, 13);

			//---- rdoImpressaoFolha ----
			rdoImpressaoFolha.setText("Folha");
			panel3.add(rdoImpressaoFolha);
			rdoImpressaoFolha.setBounds(14, 46, rdoImpressaoFolha.getPreferredSize().width, 13);

			{
				// compute preferred size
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
		panel3.setBounds(243, 2, 107, 70);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoLivroCaixa ----
			rdoLivroCaixa.setText("Livro Caixa");
			rdoLivroCaixa.setSelectDefault(true);
			rdoLivroCaixa.setSelected(true);
			panel2.add(rdoLivroCaixa);
			rdoLivroCaixa.setBounds(8, 19, 78, 13);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(8, 39, 116, 13);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			panel2.add(rdoTermoEncerramento);
			rdoTermoEncerramento.setBounds(8, 59, rdoTermoEncerramento.getPreferredSize().width, 13);

			{
				// compute preferred size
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
		panel2.setBounds(0, 72, 147, 80);

		//---- chkRascunho ----
		chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
		chkRascunho.setHorizontalAlignment(SwingConstants.LEFT);
		// Starts checked, so a print is a draft by default. posImprimir changes no counters while
		// this box is checked.
		chkRascunho.setSelected(true);
		chkRascunho.setSelectDefault(true);
		contentPane.add(chkRascunho);
		chkRascunho.setBounds(150, 134, 203, 16);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Termos de Abertura/Encerramento", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			//---- label5 ----
			label5.setText("1. Representante legal da empresa");
			panel5.add(label5);
			label5.setBounds(13, 19, 290, 13);

			//---- txtAssinatura11 ----
			txtAssinatura11.setMaxLength(60);
			panel5.add(txtAssinatura11);
			txtAssinatura11.setBounds(13, 32, 428, txtAssinatura11.getPreferredSize().height);

			//---- txtAssinatura12 ----
			txtAssinatura12.setMaxLength(60);
			panel5.add(txtAssinatura12);
			txtAssinatura12.setBounds(13, 55, 428, txtAssinatura12.getPreferredSize().height);

			//---- txtAssinatura13 ----
			txtAssinatura13.setMaxLength(60);
			panel5.add(txtAssinatura13);
			txtAssinatura13.setBounds(13, 78, 428, txtAssinatura13.getPreferredSize().height);

			//---- label6 ----
			label6.setText("2. Assinatura do contabilista");
			panel5.add(label6);
			label6.setBounds(13, 104, 290, 13);

			//---- txtAssinatura21 ----
			txtAssinatura21.setMaxLength(60);
			panel5.add(txtAssinatura21);
			txtAssinatura21.setBounds(13, 118, 428, txtAssinatura21.getPreferredSize().height);

			//---- txtAssinatura22 ----
			txtAssinatura22.setMaxLength(60);
			panel5.add(txtAssinatura22);
			txtAssinatura22.setBounds(13, 141, 428, txtAssinatura22.getPreferredSize().height);

			//---- txtAssinatura23 ----
			txtAssinatura23.setMaxLength(60);
			panel5.add(txtAssinatura23);
			txtAssinatura23.setBounds(13, 164, 428, txtAssinatura23.getPreferredSize().height);

			//---- label7 ----
			label7.setText("3. Data do termo a ser emitido");
			panel5.add(label7);
			label7.setBounds(13, 190, 290, 13);

			//======== scrollPane2 ========
			{

				//---- txtDataTermo ----
				txtDataTermo.setMaxLength(255);
				scrollPane2.setViewportView(txtDataTermo);
			}
			panel5.add(scrollPane2);
			scrollPane2.setBounds(13, 203, 428, 35);

			{
				// compute preferred size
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
		panel5.setBounds(0, 153, 454, 249);

		{
			// compute preferred size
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
		// pack() must run after the content pane's preferred size is set, because it sizes the
		// window from that size. The window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		ButtonGroup group = new ButtonGroup();
		group.add(rdoImpressaoPagina);
		group.add(rdoImpressaoFolha);

		ButtonGroup groupImprimir = new ButtonGroup();
		groupImprimir.add(rdoLivroCaixa);
		groupImprimir.add(rdoTermoAbertura);
		groupImprimir.add(rdoTermoEncerramento);

		// Both objects are taken from shared factories. Later calls in this dialog depend on these
		// assignments having run.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01BO = ProcessoMultitec.factory.getAb01BO();

		// Runs posImprimir after each print attempt. posImprimir checks the event to see whether
		// anything was actually printed.
		super.addReportPrintListener(new ReportPrintListener() {
			public void printExecute(PrintEvent evt) {
				posImprimir(evt);
			}
		});

		// configura foco inicial dos componentes
		super.setComponenteFocoInicial(txtDataIni);

		// configura ordem de saltos de foco
		super.setFocusOrder(txtDataIni, txtDataFim, txtLivro, txtPagina,
				rdoImpressaoPagina, rdoImpressaoFolha, rdoLivroCaixa,
				rdoTermoAbertura, rdoTermoEncerramento, chkRascunho, txtAssinatura11,
				txtAssinatura12, txtAssinatura13, txtAssinatura21, txtAssinatura22,
				txtAssinatura23, txtDataTermo);
	}

	@Override
	protected void windowLoad() {
		try {
			// Loops while ATUALIZARCTAS is not zero. Each time, the user is asked whether to
			// refresh, SGC0601 is opened if they agree, and the parameter is read again. Answering
			// no closes this dialog without loading anything else.
			Decimal atualizarctas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			while (atualizarctas.compareTo(0.0) != 0) {
				if (Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis. Deseja atualizar agora?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					dispose();
					return;
				}

				new SGC0601(this).setVisible(true);

				// The flag is read again after SGC0601's setVisible call returns, so the loop ends
				// only once the stored value is zero.
				atualizarctas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			}

			// NUMCAIXA, ULTPAGCAIXA and DATAATUAL are all required. A missing one shows a warning
			// and closes the dialog before any later field is filled.
			Decimal numcaixa = ab01Dao.findOneDecimalByCcp("NUMCAIXA", "SGC");
			Decimal ultpagcaixa = ab01Dao.findOneDecimalByCcp("ULTPAGCAIXA", "SGC");
			Date dataAtual = ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");

			if (numcaixa != null) {
				txtLivro.setValor(numcaixa.setScale(0));
			} else {
				Mensagem.exibirMensagem("Necessário haver o NUMCAIXA cadastrado nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				dispose();
				return;
			}

			if (ultpagcaixa != null) {
				txtPagina.setValor(ultpagcaixa.setScale(0));
			} else {
				Mensagem.exibirMensagem("Necessário haver a ULTPAGCAIXA cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				dispose();
				return;
			}

			// The period runs from the first day of the month of DATAATUAL up to DATAATUAL itself.
			// For example, day 17 of a month gives day 1 to day 17 of that same month.
			if(dataAtual != null) {
				Calendar calendar = new GregorianCalendar();
				calendar.setTime(dataAtual);
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				txtDataIni.setValor(calendar.getTime());
				txtDataFim.setValor(dataAtual);

				// The active company gives the default signatures. The first group gets its three
				// signature lines, and the second group gets the name and the CRC. txtAssinatura23
				// is left blank.
				Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();

				txtAssinatura11.setValor(aa65.getAa65assinatura1());
				txtAssinatura12.setValor(aa65.getAa65assinatura2());
				txtAssinatura13.setValor(aa65.getAa65assinatura3());
				txtAssinatura21.setValor(aa65.getAa65cnome());
				txtAssinatura22.setValor(aa65.getAa65ccrc());

				// The pattern puts the full month name between slashes, and replaceAll turns each
				// slash into " de ". This gives "dd de <month name> de yyyy", with the month name
				// in the default locale. The date comes from the machine clock, not from
				// DATAATUAL.
				SimpleDateFormat sd = new SimpleDateFormat("dd/MMMM/yyyy");

				String cidade;
				// If no municipality is set, the text starts with just ", " before the date.
				if (aa65.getAa601ByAa65municipio() != null) {
					cidade = aa65.getAa601ByAa65municipio().getAa601nome() + ", ";
				} else {
					cidade = ", ";
				}
				txtDataTermo.setValor(cidade + sd.format(new Date()).replaceAll("/", " de ") + ".");
			}else {
				Mensagem.exibirMensagem("Necessário informar o parâmetro DATAATUAL nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				dispose();
				return;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados da tela.");
			dispose();
			return;
		}

	}

	/**
	 * Parameters are added in two layers. Some apply to every document, and others depend on
	 * whether the book or a term is selected. The print is then built away from the event thread.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PAGINA_FOLHA", rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :");
		// Passes where the sub-report file is, so the report can load it.
		super.addParametro("sgc1010r2s1Path", super.getCaminhoRelatorio("SGC1010R2S1.jasper"));

		if (rdoLivroCaixa.isSelected()) {
			super.addParametro("EMPRESA", getVariaveisDoSistema().getEmpresaAtiva().getAa65rs());
			// The period label takes the date fields' shown text as it is, joined by " à ".
			super.addParametro("PERIODO", txtDataIni.getText() + " à " + txtDataFim.getText());
			super.addParametro("RASCUNHO", chkRascunho.isSelected());
			// A draft book starts its numbering from 0. A final book continues from the stored
			// last page in txtPagina.
			super.addParametro("NUMERO_PAGINA", chkRascunho.isSelected() ? 0 : txtPagina.getValorInteger());
		} else {
			// The opening term numbers from 0, and the closing term uses the current page.
			// PAGINA_FINAL is always the current page plus one. For example, page 120 gives 121.
			super.addParametro("NUMERO_PAGINA", rdoTermoAbertura.isSelected() ? 0 : txtPagina.getValorInteger());
			super.addParametro("SUB_TITULO_RELATORIO",
					rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O");
			super.addParametro("SERVIU_SERVIRA",
					rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu");
			super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
			super.addParametro("PAGINA_FINAL", txtPagina.getValorLong() + 1);
			super.addParametro("NUMERO_LIVRO", txtLivro.getValorLong());
			super.addParametro("PAG_FOLHA", rdoImpressaoPagina.isSelected() ? "páginas" : "folhas");
			super.addParametro("DATA_TERMO", txtDataTermo.getValorString());
			super.addParametro("ASSINATURA11", txtAssinatura11.getValorString());
			super.addParametro("ASSINATURA12", txtAssinatura12.getValorString());
			super.addParametro("ASSINATURA13", txtAssinatura13.getValorString());
			super.addParametro("ASSINATURA21", txtAssinatura21.getValorString());
			super.addParametro("ASSINATURA22", txtAssinatura22.getValorString());
			super.addParametro("ASSINATURA23", txtAssinatura23.getValorString());
		}

		// Runs on a MultitecSwingThread with a wait message. It reads the radio buttons and date
		// fields as they are when execucao runs.
		new MultitecSwingThread("Aguarde... Compondo dados para o relatório", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SGC1010BO sgc1010BO = ProcessoMultitec.factory.getSGC1010BO();
				// Gives the business object this thread's control, so the long report build is
				// tied to this thread's progress and cancel handling.
				sgc1010BO.setControleThread(this.getControleThread());

				if (rdoLivroCaixa.isSelected()) {
					// Only the book needs the date range. The terms are built from the parameter
					// map alone.
					print = sgc1010BO.getLivroCaixa(txtDataIni.getValorDate(), txtDataFim.getValorDate(), getParametros());
				} else {
					print = sgc1010BO.getTermoAberturaOrFechamento(getParametros());
				}

				// A print with no page list counts as 0 pages. Then a later final book print
				// leaves the page counter where it was.
				numPaginasRelatorio = (print.getPages() != null) ? print.getPages().size() : 0;

				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Only a real print with the draft box cleared changes the counters. A printed opening term
	 * changes nothing.
	 */
	protected void posImprimir(PrintEvent evt) {
		if (evt.isPrinted() && !chkRascunho.isSelected()) {
			if(rdoLivroCaixa.isSelected()) {
				// incrementa número da página para o livro
				Integer novaPagina = txtPagina.getValorInteger() + numPaginasRelatorio;
				txtPagina.setValor(novaPagina);

				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(this.getControleThread());
							// The saved value is the field's text, so it is whatever the field
							// shows after the setValor call above.
							ab01BO.atualizarParametro("ULTPAGCAIXA", "SGC", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}else if(rdoTermoEncerramento.isSelected()) {
				// incrementa número do livro e reinicia paginação
				Integer novoLivro = txtLivro.getValorInteger() + 1;
				txtLivro.setValor(novoLivro);
				txtPagina.setValor(1);

				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {

						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(this.getControleThread());
							// NUMCAIXA is saved before ULTPAGCAIXA. If the first save fails, the
							// second one is not reached in this run.
							ab01BO.atualizarParametro("NUMCAIXA", "SGC", txtLivro.getText());
							ab01BO.atualizarParametro("ULTPAGCAIXA", "SGC", txtPagina.getText());
							return true;
						}

					}.iniciaExecucao();
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}
		}
	}

	//GETTERS INICIO ==========================

	public CheckBox getChkRascunho() {
		return chkRascunho;
	}

	/**
	 * These getters only return the components and services built in initComponents. They create
	 * nothing and copy nothing.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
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

	public Label getLblDataFim() {
		return lblDataFim;
	}

	public Label getLblDataIni() {
		return lblDataIni;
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

	public Panel getPnlTxtData() {
		return pnlTxtData;
	}

	public RadioButton getRdoImpressaoFolha() {
		return rdoImpressaoFolha;
	}

	public RadioButton getRdoImpressaoPagina() {
		return rdoImpressaoPagina;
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

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab01BO getAb01BO() {
		return ab01BO;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public RadioButton getRdoLivroCaixa() {
		return rdoLivroCaixa;
	}

	/**
	 * Returns null if no print has been composed yet in this dialog. After that, it returns the
	 * page count of the most recent print.
	 */
	public Integer getNumPaginasRelatorio() {
		return numPaginasRelatorio;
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

	public TextFieldData getTxtDataFim() {
		return txtDataFim;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public TextArea getTxtDataTermo() {
		return txtDataTermo;
	}

	public TextFieldInteger getTxtLivro() {
		return txtLivro;
	}

	public TextFieldInteger getTxtPagina() {
		return txtPagina;
	}

	//GETTERS FIM ==========================
}
