/*
 * Shows a dialog that prints either the general journal for a date period or an opening or closing
 * term for the journal book, using book and page counters kept as stored parameters. On load it
 * checks a stored accumulated-totals flag and keeps offering the update screen until the flag
 * reads zero; otherwise it closes. It then fills the book number, the last page, the current
 * month's period, the signatures and the term text from stored parameters and the active company.
 * executaImprimir turns the chosen options into report parameters and fetches the printable result
 * on a background thread, recording its page count in numPaginasRelatorio. posImprimir runs after
 * each print event and uses that count to move the stored counters forward, but only for a
 * printed, non-draft run.
 */
package sam.cliente.swing.tarefas.sgc;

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
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.sgc.SGC1001BO;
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

/**
 * Extends TelaRelatorio by overriding its windowLoad and executaImprimir hooks and by adding
 * posImprimir as a print listener. All three read the same form fields, so the radio selections
 * and the draft checkbox at print time decide both which report is built and which counters change
 * afterwards.
 */
public class SGC1001 extends TelaRelatorio {

	private Panel panel1;
	private Label label1;
	/**
	 * Journal book number, capped at 9999. It is loaded from NUMDIARIO, sent as NUMERO_LIVRO in
	 * the term parameters, and raised by one after a closing term is printed.
	 */
	private TextFieldInteger txtLivro;
	/**
	 * Last used page number, loaded from ULTPAGDIARIO and capped at 9999. It seeds the journal
	 * numbering and the term page counts, and posImprimir moves it forward and saves it.
	 */
	private TextFieldInteger txtPagina;
	private Label label2;
	private Panel panel2;
	/**
	 * These three options are put in one ButtonGroup, so exactly one report type is chosen. That
	 * choice selects the parameter branch in executaImprimir, the business call in the background
	 * thread, and the counter update in posImprimir.
	 */
	private RadioButton rdoRelDiarioGeral;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
	private Panel panel3;
	/**
	 * Page versus sheet only changes the wording passed to the report (PAGINA_FOLHA and
	 * PAG_FOLHA). It has no effect on any counter.
	 */
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	/**
	 * Period of the journal, filled with the first and last day of the stored current month. These
	 * fields are disabled whenever a term is selected.
	 */
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel5;
	private Label label5;
	/**
	 * The first block of three fields holds the company representative's signature lines and is
	 * filled from the active company's three signature values. In the second block, windowLoad
	 * fills the first two fields with the company's cnome and ccrc values and leaves the third one
	 * blank.
	 */
	private TextFieldString txtAssinatura11;
	private TextFieldString txtAssinatura12;
	private TextFieldString txtAssinatura13;
	private Label label6;
	private TextFieldString txtAssinatura21;
	private TextFieldString txtAssinatura22;
	private TextFieldString txtAssinatura23;
	private Label label7;
	private ScrollPane scrollPane2;
	/**
	 * Free-text place and date line for the terms, capped at 255 characters and prefilled by
	 * windowLoad.
	 */
	private TextArea txtDataTermo;
	/**
	 * When checked, the journal's page numbering starts at 0 and posImprimir leaves the stored
	 * counters unchanged. It starts checked.
	 */
	private CheckBox chkRascunho;

	/**
	 * Reads stored parameters by key within the "SGC" group. ab01bo below writes them back.
	 */
	private Ab01DAO ab01Dao;
	private Ab01BO ab01bo;
	/**
	 * Page count of the most recent result, written by the background thread in executaImprimir
	 * and read by posImprimir. It stays null until a print has been prepared at least once.
	 */
	private Integer numPaginasRelatorio;	

	/**
	 * initComponents has to run before the report name is set, because executaImprimir later sends
	 * that name as TITULO_RELATORIO.
	 */
	public SGC1001(Frame parent) {
		super(parent);
		setTitle("SGC1001 - Livro Diário Geral");
		initComponents();
		super.getTxtNomeRelatorio().setValor("DIÁRIO GERAL");
	}

	/**
	 * Builds an absolute-position layout in which every component gets fixed pixel bounds. After
	 * that it groups the radio buttons, gets the data-access and business objects, registers the
	 * post-print listener and sets the focus order.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label2 = new Label();
		panel2 = new Panel();
		rdoRelDiarioGeral = new RadioButton();
		rdoTermoAbertura = new RadioButton();
		rdoTermoEncerramento = new RadioButton();
		panel3 = new Panel();
		rdoImpressaoPagina = new RadioButton();
		rdoImpressaoFolha = new RadioButton();
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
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
		chkRascunho = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, a child that never receives setBounds keeps a zero size and does not
		// show. That is why every add below is followed by setBounds.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Dados do Diário", TitledBorder.LEADING, TitledBorder.TOP));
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
		// The content pane has no layout manager, so these explicit bounds, not the preferred size
		// computed above, decide where the panel sits and how big it is.
		panel1.setBounds(4, 2, 106, 72);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoRelDiarioGeral ----
			rdoRelDiarioGeral.setText("Di\u00e1rio Geral");
			rdoRelDiarioGeral.setSelectDefault(true);
			rdoRelDiarioGeral.setSelected(true);
			// All three report-type buttons share this one handler, so clicking any of them
			// re-evaluates whether the period fields are enabled.
			rdoRelDiarioGeral.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoRelDiarioGeral(e);
				}
			});
			panel2.add(rdoRelDiarioGeral);
			rdoRelDiarioGeral.setBounds(10, 15, 78, 13);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			rdoTermoAbertura.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoRelDiarioGeral(e);
				}
			});
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(10, 34, 116, 13);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			rdoTermoEncerramento.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoRelDiarioGeral(e);
				}
			});
			panel2.add(rdoTermoEncerramento);
			rdoTermoEncerramento.setBounds(10, 53, 142, 13);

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
		panel2.setBounds(280, 2, 163, 72);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("P\u00e1gina");
			rdoImpressaoPagina.setSelectDefault(true);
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
		// This panel sits under the data panel, and its bounds are fixed just like the others.
		panel3.setBounds(4, 72, 163, 39);

		//======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlPerido.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlPerido.add(label3);
			label3.setBounds(8, 23, label3.getPreferredSize().width, 13);

			//---- label4 ----
			label4.setText("Final");
			pnlPerido.add(label4);
			label4.setBounds(8, 50, label4.getPreferredSize().width, 13);
			pnlPerido.add(txtDataInicial);
			txtDataInicial.setBounds(40, 16, 99, txtDataInicial.getPreferredSize().height);
			pnlPerido.add(txtDataFinal);
			txtDataFinal.setBounds(40, 43, 99, txtDataFinal.getPreferredSize().height);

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
		pnlPerido.setBounds(118, 2, 149, 72);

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

			//---- txtDataTermo ----
			txtDataTermo.setMaxLength(255);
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
		// This is the tallest block, and it sets most of the dialog's height: 112+264 gives the
		// content pane's bottom edge before insets.
		panel5.setBounds(4, 112, 440, 264);

		//---- chkRascunho ----
		chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
		// Right-to-left orientation puts the box to the right of its text, lining it up with the
		// report-type panel above it.
		chkRascunho.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		chkRascunho.setHorizontalAlignment(SwingConstants.RIGHT);
		// Draft is the default, so the operator has to uncheck it for a print to advance the book
		// or page counters.
		chkRascunho.setSelected(true);
		chkRascunho.setSelectDefault(true);
		contentPane.add(chkRascunho);
		chkRascunho.setBounds(280, 92, 162, 18);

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
		// pack sizes the window from the content pane's preferred size computed just above, and
		// the dialog is then centred over its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// The groups are created after the defaults are selected, so the journal and page options
		// start selected. From here on, each group allows only one selection at a time.
		ButtonGroup btgRdo = new ButtonGroup();
		btgRdo.add(rdoRelDiarioGeral);
		btgRdo.add(rdoTermoAbertura);
		btgRdo.add(rdoTermoEncerramento);
		ButtonGroup btgRdoImpressaoPor = new ButtonGroup();
		btgRdoImpressaoPor.add(rdoImpressaoPagina);
		btgRdoImpressaoPor.add(rdoImpressaoFolha);
		
		/* Inicializando Objetos Utilizados */
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01bo	= ProcessoMultitec.factory.getAb01BO();
		
		// Each print event goes to posImprimir, which decides from the event and the checkbox
		// whether to persist new counters.
		super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent evento) {
				posImprimir(evento);
			}
		});
		
		setComponenteFocoInicial(txtLivro);
		// Tab order runs through the identification fields, then the period, then the options, and
		// ends with the signature and term-date fields.
		super.setFocusOrder(txtLivro, txtPagina, txtDataInicial, txtDataFinal, rdoRelDiarioGeral, rdoTermoAbertura, rdoTermoEncerramento,
				rdoImpressaoPagina, rdoImpressaoFolha, chkRascunho, txtAssinatura11, txtAssinatura12, txtAssinatura13, txtAssinatura21, 
				txtAssinatura22, txtAssinatura23, txtDataTermo);
	}
	
	@Override
	protected void windowLoad() {
		// Keeps asking until the ATUALIZARCTAS flag reads zero. Answering NO disposes the dialog
		// and returns without loading anything. Any other answer opens SGC0601 and reads the flag
		// again, so the loop only ends when the flag is cleared or the user declines.
		try {
			/* Força atualização dos Acumulados */
			Decimal flgAtualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			while (!(flgAtualizarCtas.compareTo(0D)==0)) {
				if (Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis. Deseja atualizar agora?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					dispose();
					return;
				} else {
					new SGC0601(this).setVisible(true);
					flgAtualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
				}
			}
			
			// Book and page come from the stored NUMDIARIO and ULTPAGDIARIO parameters, which
			// posImprimir later overwrites.
			txtLivro.setValor(ab01Dao.findOneDecimalByCcp("NUMDIARIO", "SGC"));
			txtPagina.setValor(ab01Dao.findOneDecimalByCcp("ULTPAGDIARIO", "SGC"));
			// The period covers the whole month of the stored DATAATUAL. If that date falls in a
			// 30-day month, the fields become the 1st and the 30th, because getActualMaximum gives
			// the length of that particular month.
			Calendar data = new GregorianCalendar();
			data.setTime(ab01Dao.findOneDateByCcp("DATAATUAL", "SGC"));
			data.set(Calendar.DAY_OF_MONTH, 1);
			txtDataInicial.setValor(data.getTime());
			data.set(Calendar.DAY_OF_MONTH, data.getActualMaximum(Calendar.DAY_OF_MONTH));
			txtDataFinal.setValor(data.getTime());
			Aa65 aa65 = getVariaveisDoSistema().getEmpresaAtiva();
			txtAssinatura11.setValor(aa65.getAa65assinatura1());
			txtAssinatura12.setValor(aa65.getAa65assinatura2());
			txtAssinatura13.setValor(aa65.getAa65assinatura3());
			txtAssinatura21.setValor(aa65.getAa65cnome());
			txtAssinatura22.setValor(aa65.getAa65ccrc());
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
			// When the company has no municipality the prefix is only ", ", so the term text
			// starts with a comma.
			String cidade =aa65.getAa601ByAa65municipio()!=null ? aa65.getAa601ByAa65municipio().getAa601nome() + ", " : ", "; 
			// This uses the machine's current date, not DATAATUAL, formatted as day/full month
			// name/year in the default locale. Each slash becomes " de ", giving for example
			// "City, 05 de <month> de <year>." with a trailing full stop.
			txtDataTermo.setValor(cidade + sdf.format(new Date()).replaceAll("/"," de ") + ".");
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			this.dispose();
		}
	}	

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PAGINA_FOLHA", rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :");
		super.addParametro("EMPRESA", getVariaveisDoSistema().getEmpresaAtiva().getAa65rs());		

		/* Parâmetros do relatório de Diário Geral */
		if (rdoRelDiarioGeral.isSelected()) {
			super.addParametro("PERIODO", txtDataInicial.getText() + " à " + txtDataFinal.getText());
			super.addParametro("RASCUNHO", chkRascunho.isSelected());
			// A draft always starts numbering at 0. Otherwise numbering starts at the stored last
			// page, so with page 120 the report gets NUMERO_PAGINA 120.
			super.addParametro("NUMERO_PAGINA", chkRascunho.isSelected() ? 0 : txtPagina.getValorInteger().intValue());

		} else {  /* Parâmetros do Termo Abertura/Encerramento */ 

			// The opening term is numbered 0, while the closing term uses the current last page.
			super.addParametro("NUMERO_PAGINA", rdoTermoAbertura.isSelected() ? 0 : txtPagina.getValorInteger().intValue());
			super.addParametro("SUB_TITULO_RELATORIO", rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O");
			super.addParametro("SERVIU_SERVIRA", rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu");
			super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
			// The final page is one past the stored page, so 120 gives PAGINA_FINAL 121. txtPagina
			// must hold a value, or this line fails.
			super.addParametro("PAGINA_FINAL", txtPagina.getValorLong() + 1L);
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
					
		// The business object is built inside the thread and handed the thread's control object.
		// The chosen report type is read again here, so it matches the branch used for the
		// parameters above.
		new MultitecSwingThread("Aguarde... Carregando os dados", false) {				
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SGC1001BO sgc1001bo = ProcessoMultitec.factory.getSGC1001BO();
				sgc1001bo.setControleThread(getControleThread());
				if(rdoRelDiarioGeral.isSelected()) {
					print = sgc1001bo.getDadosDiarioGeral(txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), SGC1001.this.getParametros());
				} else {
					print = sgc1001bo.getTermoAberturaOrFechamento(SGC1001.this.getParametros());
				}
				// The page count falls back to 0 when the result has no page list. posImprimir
				// adds this value to the page counter.
				numPaginasRelatorio = print.getPages() != null ? print.getPages().size() : 0;
				return true;
			}
		}.iniciaExecucao();
	}
		
	/**
	 * Acts only when the event reports a real print and draft is unchecked. A journal moves the
	 * page counter forward by the pages just produced. A closing term starts a new book at page 1.
	 * An opening term changes nothing. This depends on numPaginasRelatorio having been set by an
	 * earlier executaImprimir.
	 */
	protected void posImprimir(PrintEvent evento) {
		if(evento.isPrinted() && !chkRascunho.isSelected()) {
			if(rdoRelDiarioGeral.isSelected()) {
				/* Atualiza o campo da pagina final */
				Integer novaPagina = txtPagina.getValorInteger().intValue() + numPaginasRelatorio.intValue();
				txtPagina.setValor(novaPagina);
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							/* Atualizando Dados da Página Final */
							ab01bo.setControleThread(this.getControleThread());
							// Saves the field's displayed text as the new ULTPAGDIARIO. The next
							// windowLoad will read it back as the starting page.
							ab01bo.atualizarParametro("ULTPAGDIARIO", "SGC", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception e) {
					// When an error lands here, the field on screen already shows the advanced
					// value even though it may not have been stored.
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			} else if(rdoTermoEncerramento.isSelected()) {
				/* Atualiza o campo do numero do livro */
				Integer novoNumLivro = txtLivro.getValorInteger().intValue() + 1;
				txtLivro.setValor(novoNumLivro);
				/* Atualiza para uma nova página */ 
				txtPagina.setValor(1);
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							/* Atualizando Dados do Numero do Livro */
							ab01bo.setControleThread(this.getControleThread());
							// NUMDIARIO and ULTPAGDIARIO are written in that order in the same
							// thread, using the values just shown in the fields.
							ab01bo.atualizarParametro("NUMDIARIO", "SGC", txtLivro.getText());
							ab01bo.atualizarParametro("ULTPAGDIARIO", "SGC", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}
		}
	}
	
	/**
	 * The period fields are enabled only for the journal, because the term parameters do not
	 * include a period.
	 */
	private void rdoRelDiarioGeral(ActionEvent e) {
		if (rdoRelDiarioGeral.isSelected()) {
			txtDataInicial.setHabilitado(true);
			txtDataFinal.setHabilitado(true);
		} else {
			txtDataInicial.setHabilitado(false);
			txtDataFinal.setHabilitado(false);						
		}
	}	

	/**
	 * The getters below just expose the form components unchanged, with no checks or copying.
	 */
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

	public RadioButton getRdoRelDiarioGeral() {
		return rdoRelDiarioGeral;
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

	public TextFieldInteger getTxtLivro() {
		return txtLivro;
	}

	public TextFieldInteger getTxtPagina() {
		return txtPagina;
	}
	
}
