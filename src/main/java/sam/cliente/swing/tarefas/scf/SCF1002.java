/*
 * Builds and runs a report dialog that prints either a book for one selected current account over
 * a date range, or that book's opening or closing term page. initComponents lays out every control
 * at fixed positions. It also binds the account fields to a Da10 record through controleDa10 and
 * routes the print event to posImprimir. windowLoad pre-fills the term signatures and date text
 * from the active company. The base class then calls preImprimir to validate and executaImprimir
 * to build report parameters and fetch the data on a worker thread. After a successful print,
 * posImprimir advances the page or book counters and saves them to the account record, using the
 * page count that executaImprimir left in numPaginasRelatorio.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF1002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;
import sam.vo.scf.Da10;

public class SCF1002 extends TelaRelatorio {

	private Panel pnlPerido;
	private Label label3;
	private Label label4;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel2;
	private RadioButton rdoLivro;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
	private Panel panel3;
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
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
	private Panel panel1;
	private Label label1;
	private TextFieldInteger txtLivro;
	private TextFieldInteger txtPagina;
	private Label label2;
	private TextFieldNavegacao nvgDa10;
	private Label lblDa10nome;
	private Label label8;
	private Label label9;
	private Label label10;
	private Label lblDa10numbco;
	private Label lblDa10agebco;
	private Label lblDa10ctabco;
	/**
	 * Holds the currently selected Da10 account and keeps the bound fields in step with it;
	 * getObjeto() returning null means no account has been chosen yet, which preImprimir and
	 * posImprimir both test.
	 */
	private ControleDeNavegacao controleDa10;
	/**
	 * Obtained once in initComponents and used only by posImprimir to persist the advanced page or
	 * book counters of the selected account.
	 */
	private Da10DAO da10Dao;
	/**
	 * Written inside the worker thread of executaImprimir with the number of pages in the
	 * generated print (0 when the print has no page list), and read afterwards by posImprimir to
	 * advance txtPagina in book mode.
	 */
	private Integer numPaginasRelatorio;

	/**
	 * initComponents must run before the report name is set, because the name field is read back
	 * later as the title of the term reports in executaImprimir.
	 */
	public SCF1002(Frame owner){
		super(owner);
		setTitle("SCF1002 - Livros Contas Correntes");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Livro Conta Corrente");
	}

	/**
	 * Creates every component first, then places each one with absolute bounds. After layout it
	 * groups the radio buttons, binds the account fields and registers the print listener, so all
	 * components exist before any wiring refers to them.
	 */
	protected void initComponents() {
		pnlPerido = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel2 = new Panel();
		rdoLivro = new RadioButton();
		rdoTermoAbertura = new RadioButton();
		rdoTermoEncerramento = new RadioButton();
		panel3 = new Panel();
		rdoImpressaoPagina = new RadioButton();
		rdoImpressaoFolha = new RadioButton();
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
		panel1 = new Panel();
		label1 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label2 = new Label();
		nvgDa10 = new TextFieldNavegacao();
		lblDa10nome = new Label();
		label8 = new Label();
		label9 = new Label();
		label10 = new Label();
		lblDa10numbco = new Label();
		lblDa10agebco = new Label();
		lblDa10ctabco = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child appears only where its setBounds puts it, so each panel
		// below also has to compute its own preferred size by hand.
		contentPane.setLayout(null);

		//======== pnlPerido ========
		{
			pnlPerido.setBorder(new TitledBorder("Per\u00edodo"));
			pnlPerido.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlPerido.add(label3);
			label3.setBounds(10, 23, label3.getPreferredSize().width, 13);

			//---- label4 ----
			label4.setText("Final");
			pnlPerido.add(label4);
			label4.setBounds(10, 50, label4.getPreferredSize().width, 13);

			//---- txtDataInicial ----
			pnlPerido.add(txtDataInicial);
			txtDataInicial.setBounds(43, 16, 81, txtDataInicial.getPreferredSize().height);

			//---- txtDataFinal ----
			pnlPerido.add(txtDataFinal);
			txtDataFinal.setBounds(43, 43, 81, txtDataFinal.getPreferredSize().height);

			{ // compute preferred size
				// Without a layout manager a panel cannot report its size, so this takes the
				// furthest right and bottom edge of its children and adds the right and bottom
				// insets. For example, txtDataFinal at x 43 with width 81 reaches 124, and the
				// panel's right inset is then added to that. Left and top insets are not added
				// because the child coordinates already start past them.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPerido.getComponentCount(); i++) {
					Rectangle bounds = pnlPerido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPerido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred size are set to the same value so the panel is never
				// offered less room than its children occupy.
				pnlPerido.setMinimumSize(preferredSize);
				pnlPerido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPerido);
		// The panels are stacked by their y offsets: the account panel sits at 1, the three option
		// panels share row 100, and the terms panel starts at 173.
		pnlPerido.setBounds(3, 100, 136, 72);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Imprimir"));
			panel2.setLayout(null);

			//---- rdoLivro ----
			rdoLivro.setText("Livro");
			// Livro is both the default and the initial choice, so opening the dialog puts it in
			// book mode, which is the only mode preImprimir checks for a selected account.
			rdoLivro.setSelectDefault(true);
			rdoLivro.setSelected(true);
			panel2.add(rdoLivro);
			rdoLivro.setBounds(10, 15, 78, 13);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(10, 34, 116, 13);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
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
		panel2.setBounds(144, 100, 163, 72);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Impress\u00e3o por"));
			panel3.setLayout(null);

			//---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("P\u00e1gina");
			rdoImpressaoPagina.setSelectDefault(true);
			rdoImpressaoPagina.setSelected(true);
			panel3.add(rdoImpressaoPagina);
			rdoImpressaoPagina.setBounds(10, 20, rdoImpressaoPagina.getPreferredSize().width, 13);

			//---- rdoImpressaoFolha ----
			rdoImpressaoFolha.setText("Folha");
			panel3.add(rdoImpressaoFolha);
			rdoImpressaoFolha.setBounds(10, 45, rdoImpressaoFolha.getPreferredSize().width, 13);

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
		panel3.setBounds(312, 100, 130, 72);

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
		panel5.setBounds(3, 173, 440, 264);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Conta Corrente"));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Livro");
			panel1.add(label1);
			label1.setBounds(222, 51, 26, label1.getPreferredSize().height);

			//---- txtLivro ----
			txtLivro.setMaxValue(9999L);
			panel1.add(txtLivro);
			txtLivro.setBounds(new Rectangle(new Point(261, 44), txtLivro.getPreferredSize()));

			//---- txtPagina ----
			txtPagina.setMaxValue(9999L);
			panel1.add(txtPagina);
			txtPagina.setBounds(260, 71, 35, 20);

			//---- label2 ----
			label2.setText("P\u00e1gina");
			panel1.add(label2);
			label2.setBounds(222, 77, 36, 14);

			//---- nvgDa10 ----
			nvgDa10.setMaxLength(4);
			panel1.add(nvgDa10);
			nvgDa10.setBounds(9, 18, 57, 20);

			//---- lblDa10nome ----
			lblDa10nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblDa10nome);
			lblDa10nome.setBounds(69, 18, 226, 20);

			//---- label8 ----
			label8.setText("Banco");
			panel1.add(label8);
			label8.setBounds(new Rectangle(new Point(300, 24), label8.getPreferredSize()));

			//---- label9 ----
			label9.setText("Ag\u00eancia");
			panel1.add(label9);
			label9.setBounds(new Rectangle(new Point(300, 51), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Conta");
			panel1.add(label10);
			label10.setBounds(300, 77, label10.getPreferredSize().width, 14);

			//---- lblDa10numbco ----
			lblDa10numbco.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblDa10numbco);
			lblDa10numbco.setBounds(339, 18, 95, 20);

			//---- lblDa10agebco ----
			lblDa10agebco.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblDa10agebco);
			lblDa10agebco.setBounds(339, 45, 95, 20);

			//---- lblDa10ctabco ----
			lblDa10ctabco.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblDa10ctabco);
			lblDa10ctabco.setBounds(339, 71, 95, 20);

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
		panel1.setBounds(3, 1, 440, 99);

		{ // compute preferred size
			// Same extent calculation for the content pane, so that pack() below sizes the dialog
			// to the outermost panel edges: width 3 + 440 and height 173 + 264, plus the insets.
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
		// Centres on the owner only after pack(), because the final size is needed to compute the
		// centred position.
		setLocationRelativeTo(getOwner());
		
		// The two groups make the radios mutually exclusive: exactly one of book, opening term or
		// closing term, and one of page or sheet numbering. Every isSelected() branch in the print
		// methods relies on that.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoLivro);
		group.add(rdoTermoAbertura);
		group.add(rdoTermoEncerramento);
		ButtonGroup group1 = new ButtonGroup();
		group1.add(rdoImpressaoPagina);
		group1.add(rdoImpressaoFolha);

		da10Dao = RootDAO.factory.getDa10DAO();
		
		txtDataInicial.setPattern(2);
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setPattern(2);
		txtDataFinal.setExibeDefault(true);
		
		// Both counters start at 1. The bindings below tie them to da10livro and da10pagina, so
		// selecting an account is what brings in that account's stored values.
		txtLivro.setValor(1);
		txtPagina.setValor(1);

		// Each adicionaComponente call maps a component to a Da10 property name. The code field
		// drives the lookup, the bevelled labels display the bank data, and txtLivro and txtPagina
		// carry the counters that posImprimir later writes back.
		controleDa10 = new ControleDeNavegacao(Da10.class);
		controleDa10.adicionaComponente(nvgDa10, "da10codigo");
		controleDa10.adicionaComponente(lblDa10nome, "da10nome");
		controleDa10.adicionaComponente(lblDa10numbco, "da10numbco");
		controleDa10.adicionaComponente(lblDa10agebco, "da10agebco");
		controleDa10.adicionaComponente(lblDa10ctabco, "da10ctabco");
		controleDa10.adicionaComponente(txtLivro, "da10livro");
		controleDa10.adicionaComponente(txtPagina, "da10pagina");

		// Counters must only move once printing has actually happened, so the listener hands the
		// print event to posImprimir, which checks isPrinted() before changing anything.
		super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent pe) {
				posImprimir(pe);
			}
		});
				
		super.setComponenteFocoInicial(nvgDa10);
		// The tab order follows the visual flow: account and counters first, then period, print
		// options, signatures and finally the term date text.
		super.setFocusOrder(
			nvgDa10, txtLivro, txtPagina, txtDataInicial, txtDataFinal, rdoLivro, rdoTermoAbertura, rdoTermoEncerramento, 
			rdoImpressaoPagina, rdoImpressaoFolha, txtAssinatura11, txtAssinatura12, txtAssinatura13, txtAssinatura21, 
			txtAssinatura22, txtAssinatura23, txtDataTermo
		);
	}
	
	@Override
	protected void windowLoad() {
		try {
			Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();		
			txtAssinatura11.setValor(empresaAtiva.getAa65assinatura1());
			txtAssinatura12.setValor(empresaAtiva.getAa65assinatura2());
			txtAssinatura13.setValor(empresaAtiva.getAa65assinatura3());
			txtAssinatura21.setValor(empresaAtiva.getAa65cnome());
			txtAssinatura22.setValor(empresaAtiva.getAa65ccrc());
		
			SimpleDateFormat format = new SimpleDateFormat("dd/MMMM/yyyy");		
			// When the company has no municipality the text still starts with ", ", so the date is
			// always preceded by a separator.
			String s = (empresaAtiva.getAa601ByAa65municipio() != null ? 
						empresaAtiva.getAa601ByAa65municipio().getAa601nome() + ", " : 
						", ");
			 
			txtDataTermo.setValor( s + format.format(new Date()).replaceAll("/", " de ") + ".");			
		} catch (Exception e) {
			// Any failure while reading the company data reports the error and disposes the dialog
			// instead of leaving it open with partly filled fields.
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			this.dispose();
		}
	}
	
	@Override
	protected boolean preImprimir() {
		if (rdoLivro.isSelected() && controleDa10.getObjeto() == null) {
			Mensagem.exibirMensagem("Necessário informar a conta corrente.", TipoMensagem.INFORMATION);
			nvgDa10.requestFocus();
			return false;
		} else {
			return super.preImprimir();
		}
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("PAGINA_FOLHA", (rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :"));
		super.addParametro("NUMERO_PAGINA", (rdoTermoAbertura.isSelected() ? 0 : txtPagina.getValorInteger()));

		if (rdoLivro.isSelected()) {
			super.addParametro("TITULO_RELATORIO", "Conta Corrente: " + nvgDa10.getValorString() + " - " + lblDa10nome.getText());
			super.addParametro("BANCO", lblDa10numbco.getText());
			super.addParametro("AGENCIA", lblDa10agebco.getText());
			super.addParametro("CONTA", lblDa10ctabco.getText());
		} else {
			// Term mode titles the report with the report name set in the constructor.
			// SUB_TITULO_RELATORIO and SERVIU_SERVIRA pick the opening wording ("e que servirá")
			// or the closing wording ("e que serviu"). PAGINA_FINAL is the current page plus one,
			// so page 200 gives NUM_PAGINAS 200 and PAGINA_FINAL 201.
			super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
			super.addParametro("SUB_TITULO_RELATORIO", (rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O"));
			super.addParametro("SERVIU_SERVIRA", (rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu"));
			super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
			super.addParametro("PAGINA_FINAL", txtPagina.getValorLong() + 1);
			super.addParametro("NUMERO_LIVRO", txtLivro.getValorLong());
			super.addParametro("PAG_FOLHA", (rdoImpressaoPagina.isSelected() ? "páginas" : "folhas"));
			super.addParametro("DATA_TERMO", txtDataTermo.getValorString());	
			super.addParametro("ASSINATURA11", txtAssinatura11.getValorString());	
			super.addParametro("ASSINATURA12", txtAssinatura12.getValorString());	
			super.addParametro("ASSINATURA13", txtAssinatura13.getValorString());	
			super.addParametro("ASSINATURA21", txtAssinatura21.getValorString());	
			super.addParametro("ASSINATURA22", txtAssinatura22.getValorString());	
			super.addParametro("ASSINATURA23", txtAssinatura23.getValorString());			
		}

		new MultitecSwingThread("Aguarde...", true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The business object receives this thread's control object, through which it can
				// take part in the thread's cancellation, signalled by ThreadCanceladaException.
				SCF1002BO scf1002BO = ProcessoMultitec.factory.getSCF1002BO();
				scf1002BO.setControleThread(getControleThread());
				
				if (rdoLivro.isSelected()) {
					// preImprimir has already guaranteed an account in book mode, so getObjeto()
					// is not null here; the account id and both dates from the period panel select
					// the data.
					print = scf1002BO.getDadosLivro(
								controleDa10.getObjeto().getValorId(), 
								txtDataInicial.getValorDate(), 
								txtDataFinal.getValorDate(), getParametros());
				} else {
					// Term pages need no account or dates; they are built only from the parameters
					// added above.
					print = scf1002BO.getDadosRelTermoAberturaOrFechamento(getParametros());
				}
				// The page count is stored for posImprimir, and 0 is used when the print carries
				// no page list, so the page counter is then left unchanged.
				numPaginasRelatorio = (print.getPages() != null) ? print.getPages().size() : 0;	
				return true;
			}		
		}.iniciaExecucao();		
	}
	
	
	/**
	 * Runs from the print listener. Book mode adds the printed page count to the page counter, and
	 * the closing term increments the book number and resets the page to 1. Each change is shown
	 * in the fields and then saved to the Da10 record on a worker thread. The opening term changes
	 * nothing.
	 */
	protected void posImprimir(PrintEvent pe) {
		if (pe.isPrinted()) {
			if (rdoLivro.isSelected()) {
				// Uses the count left by the last executaImprimir run, for example page 1 with a
				// 12-page print becomes 13. The value is final so the anonymous thread class can
				// read it.
				final Integer numeroPaginas = txtPagina.getValorInteger() + numPaginasRelatorio ;
				txtPagina.setValor(numeroPaginas);
				
				try {
					new MultitecSwingThread("Aguarde... Atualizando a conta corrente", false) {
						@Override		
						public boolean execucao() throws Exception {
							// This is the same record instance the controller holds, so the saved
							// object also keeps the other bound values it currently has.
							Da10 objeto = (Da10) controleDa10.getObjeto();
							objeto.setDa10pagina(numeroPaginas);
							da10Dao.saveOrUpdate(objeto);
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception e) {
					// Only exceptions thrown while creating or starting the thread reach this
					// handler.
					TelaErro.trataErro(e, "Erro ao atualizar conta corrente.");
				}
				
			} else if (rdoTermoEncerramento.isSelected()) {
				// Closing a book starts the next one at page 1, so book 3 at any page becomes book
				// 4, page 1.
				final Integer numeroLivro = txtLivro.getValorInteger() + 1 ;
				txtLivro.setValor(numeroLivro);
				txtPagina.setValor(1);
				
				try {
					new MultitecSwingThread("Aguarde... Atualizando a conta corrente", false) {
						@Override		
						public boolean execucao() throws Exception {
							Da10 objeto = (Da10) controleDa10.getObjeto();
							// A closing term can be printed without an account, so the record is
							// saved only when one is selected; the fields above are updated either
							// way.
							if (objeto == null) {
								return true;
							}
							objeto.setDa10livro(numeroLivro);
							objeto.setDa10pagina(1);
							da10Dao.saveOrUpdate(objeto);
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao atualizar conta corrente.");
				}
				
			}
		}
	}


	/**
	 * Each accessor returns the component instance created in initComponents, which the
	 * constructor has already called.
	 */
	public Label getLabel1() { return label1; } 
	public Label getLabel10() { return label10; } 
	public Label getLabel2() { return label2; } 
	public Label getLabel3() { return label3; } 
	public Label getLabel4() { return label4; } 
	public Label getLabel5() { return label5; } 
	public Label getLabel6() { return label6; } 
	public Label getLabel7() { return label7; } 
	public Label getLabel8() { return label8; } 
	public Label getLabel9() { return label9; } 
	public Label getLblDa10agebco() { return lblDa10agebco; } 
	public Label getLblDa10ctabco() { return lblDa10ctabco; } 
	public Label getLblDa10nome() { return lblDa10nome; } 
	public Label getLblDa10numbco() { return lblDa10numbco; } 
	public TextFieldNavegacao getNvgDa10() { return nvgDa10; }
	public Panel getPanel1() { return panel1; }
	public Panel getPanel2() { return panel2; }
	public Panel getPanel3() { return panel3; }
	public Panel getPanel5() { return panel5; }
	public Panel getPnlPerido() { return pnlPerido; }
	public RadioButton getRdoImpressaoFolha() { return rdoImpressaoFolha; }
	public RadioButton getRdoImpressaoPagina() { return rdoImpressaoPagina; }
	public RadioButton getRdoLivro() { return rdoLivro; }
	public RadioButton getRdoTermoAbertura() { return rdoTermoAbertura; }
	public RadioButton getRdoTermoEncerramento() { return rdoTermoEncerramento; }
	public ScrollPane getScrollPane2() { return scrollPane2; }
	public TextFieldString getTxtAssinatura11() { return txtAssinatura11; }
	public TextFieldString getTxtAssinatura12() { return txtAssinatura12; }
	public TextFieldString getTxtAssinatura13() { return txtAssinatura13; }
	public TextFieldString getTxtAssinatura21() { return txtAssinatura21; }
    public TextFieldString getTxtAssinatura22() { return txtAssinatura22; }
	public TextFieldString getTxtAssinatura23() { return txtAssinatura23; }
	public TextFieldData getTxtDataFinal() { return txtDataFinal; }
	public TextFieldData getTxtDataInicial() { return txtDataInicial; }
	public TextArea getTxtDataTermo() { return txtDataTermo; }
	public TextFieldInteger getTxtLivro() { return txtLivro; }
	public TextFieldInteger getTxtPagina() { return txtPagina; }
}
