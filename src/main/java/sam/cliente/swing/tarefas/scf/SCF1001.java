/*
 * A Swing report dialog that prints either an auxiliary ledger ("Livro") for one month and a range
 * of document types, or a one-page opening or closing term for that ledger. initComponents lays
 * out the panels at fixed coordinates, groups the radio buttons, binds two navigation controls to
 * the Ab15 code and name fields, and registers a post-print listener. windowLoad fills the
 * signature lines and the term date from the active company. executaImprimir puts report
 * parameters into the base class, then a background thread asks SCF1001BO for the printable and
 * stores its page count in numPaginasRelatorio. After a print succeeds, posImprimir reads that
 * count to advance the page counter, or after a closing term it advances the book number.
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

import sam.business.scf.SCF1001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;

/**
 * Extends TelaRelatorio, which supplies the report-name field, addParametro/getParametros, the
 * print listener hook and focus handling used throughout this class.
 */
public class SCF1001 extends TelaRelatorio {

	private Panel panel1;
	private Label label1;
	/**
	 * Book number, limited to 9999 and starting at 1; posImprimir adds one to it after a closing
	 * term is printed.
	 */
	private TextFieldInteger txtLivro;
	/**
	 * Starting page number, limited to 9999 and starting at 1; it feeds NUMERO_PAGINA, NUM_PAGINAS
	 * and PAGINA_FINAL, and grows by the printed page count after each ledger print.
	 */
	private TextFieldInteger txtPagina;
	private Label label2;
	private Panel panel2;
	/**
	 * The three rdoLivro/rdoTermo* buttons share buttonGroup1, so exactly one of ledger, opening
	 * term or closing term decides which branch executaImprimir and posImprimir take.
	 */
	private RadioButton rdoLivro;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
	private Panel panel3;
	/**
	 * Selects "Página"/"páginas" or "Folha"/"folhas" wording in the report parameters; it does not
	 * change the page arithmetic.
	 */
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
	private Panel panel5;
	private Label label5;
	/**
	 * First signature block, prefilled in windowLoad from the company's three signature fields and
	 * sent as ASSINATURA11..13.
	 */
	private TextFieldString txtAssinatura11;
	private TextFieldString txtAssinatura12;
	private TextFieldString txtAssinatura13;
	private Label label6;
	/**
	 * Second signature block: windowLoad fills the first two lines from the company's accountant
	 * name and CRC and leaves txtAssinatura23 as typed by the user.
	 */
	private TextFieldString txtAssinatura21;
	private TextFieldString txtAssinatura22;
	private TextFieldString txtAssinatura23;
	private Label label7;
	private ScrollPane scrollPane2;
	/**
	 * Free text for the term's place and date, prefilled as "City, dd de Month de yyyy." and sent
	 * unchanged as DATA_TERMO.
	 */
	private TextArea txtDataTermo;
	private Panel panel4;
	/**
	 * Receivable/payable choice; for the ledger it becomes the boolean passed to getDadosLivro,
	 * and for a term it picks the TIPOCONTAS text.
	 */
	private RadioButton rdoRec;
	private RadioButton rdoPagar;
	private Panel panel9;
	/**
	 * Initial and final Ab15 codes; together with nvgAb15F they bound the document-type range that
	 * btlAb15.getWhereInicialFinal turns into a filter.
	 */
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label3;
	private Label label4;
	private Panel panel6;
	/**
	 * Month reference for the ledger; its date is both formatted into REFERENCIA and passed to
	 * getDadosLivro.
	 */
	private TextFieldData txtData;

	/**
	 * Each control links one code field and one description label to the Ab15 properties, so the
	 * initial and final ends of the range are looked up independently.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;

	/**
	 * Written by the background thread in executaImprimir and read by posImprimir; it carries the
	 * ledger's page count from building the report to the point after printing.
	 */
	private Integer numPaginasRelatorio;

	/**
	 * initComponents must run before the report name is set and before windowLoad, because every
	 * field used later is created there.
	 */
	public SCF1001(Frame owner) {

		super(owner);
		this.setTitle("SCF1001 - Livro Diário Auxiliar");
		initComponents();
		// This name is what executaImprimir later sends as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setValor("Livro Diário Auxiliar");
	}

	/**
	 * Builds every component first, then places each one by absolute bounds, then wires groups,
	 * bindings, the print listener and focus; later steps depend on the fields created at the top.
	 */
	protected void initComponents() {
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
		panel4 = new Panel();
		rdoRec = new RadioButton();
		rdoPagar = new RadioButton();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label3 = new Label();
		label4 = new Label();
		panel6 = new Panel();
		txtData = new TextFieldData();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout nothing is reflowed: each setBounds call is the final position, and
		// resizing the window does not move the panels.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Dados do Diário",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("Livro");
			panel1.add(label1);
			label1.setBounds(10, 23, label1.getPreferredSize().width, 13);

			// ---- txtLivro ----
			txtLivro.setMaxValue(9999L);
			panel1.add(txtLivro);
			txtLivro.setBounds(new Rectangle(new Point(51, 15), txtLivro
					.getPreferredSize()));

			// ---- txtPagina ----
			txtPagina.setMaxValue(9999L);
			panel1.add(txtPagina);
			txtPagina.setBounds(51, 41, 34, 20);

			// ---- label2 ----
			label2.setText("Página");
			panel1.add(label2);
			label2.setBounds(10, 48, 35, 13);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// The explicit bounds set here decide the panel's actual size inside the content pane; the
		// preferred size computed above only informs pack.
		panel1.setBounds(3, 1, 104, 70);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			// ---- rdoLivro ----
			rdoLivro.setText("Livro");
			// Ledger is the initial choice of the Imprimir group.
			rdoLivro.setSelectDefault(true);
			rdoLivro.setSelected(true);
			panel2.add(rdoLivro);
			rdoLivro.setBounds(10, 19, 78, 13);

			// ---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(10, 39, 116, 13);

			// ---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			panel2.add(rdoTermoEncerramento);
			rdoTermoEncerramento.setBounds(10, 59,
					rdoTermoEncerramento.getPreferredSize().width, 13);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 72, 162, 80);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Impressão por",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			// ---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("P\u00e1gina");
			// Page wording is the initial choice of the Impressão por group.
			rdoImpressaoPagina.setSelectDefault(true);
			rdoImpressaoPagina.setSelected(true);
			panel3.add(rdoImpressaoPagina);
			rdoImpressaoPagina.setBounds(10, 22,
					rdoImpressaoPagina.getPreferredSize().width, 13);

			// ---- rdoImpressaoFolha ----
			rdoImpressaoFolha.setText("Folha");
			panel3.add(rdoImpressaoFolha);
			rdoImpressaoFolha.setBounds(10, 45,
					rdoImpressaoFolha.getPreferredSize().width, 13);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(354, 1, 102, 70);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null,
					"Termos de Abertura/Encerramento", TitledBorder.LEADING,
					TitledBorder.TOP));
			panel5.setLayout(null);

			// ---- label5 ----
			label5.setText("1. Representante legal da empresa");
			panel5.add(label5);
			label5.setBounds(13, 19, 290, 13);

			// ---- txtAssinatura11 ----
			txtAssinatura11.setMaxLength(60);
			panel5.add(txtAssinatura11);
			txtAssinatura11.setBounds(13, 32, 428, txtAssinatura11
					.getPreferredSize().height);

			// ---- txtAssinatura12 ----
			txtAssinatura12.setMaxLength(60);
			panel5.add(txtAssinatura12);
			txtAssinatura12.setBounds(13, 55, 428, txtAssinatura12
					.getPreferredSize().height);

			// ---- txtAssinatura13 ----
			txtAssinatura13.setMaxLength(60);
			panel5.add(txtAssinatura13);
			txtAssinatura13.setBounds(13, 78, 428, txtAssinatura13
					.getPreferredSize().height);

			// ---- label6 ----
			label6.setText("2. Assinatura do contabilista");
			panel5.add(label6);
			label6.setBounds(13, 104, 290, 13);

			// ---- txtAssinatura21 ----
			txtAssinatura21.setMaxLength(60);
			panel5.add(txtAssinatura21);
			txtAssinatura21.setBounds(13, 118, 428, txtAssinatura21
					.getPreferredSize().height);

			// ---- txtAssinatura22 ----
			txtAssinatura22.setMaxLength(60);
			panel5.add(txtAssinatura22);
			txtAssinatura22.setBounds(13, 141, 428, txtAssinatura22
					.getPreferredSize().height);

			// ---- txtAssinatura23 ----
			txtAssinatura23.setMaxLength(60);
			panel5.add(txtAssinatura23);
			txtAssinatura23.setBounds(13, 164, 428, txtAssinatura23
					.getPreferredSize().height);

			// ---- label7 ----
			label7.setText("3. Data do termo a ser emitido");
			panel5.add(label7);
			label7.setBounds(13, 190, 290, 13);

			// ======== scrollPane2 ========
			{

				// ---- txtDataTermo ----
				txtDataTermo.setMaxLength(255);
				scrollPane2.setViewportView(txtDataTermo);
			}
			panel5.add(scrollPane2);
			scrollPane2.setBounds(13, 203, 428, 35);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel5.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel5.setMinimumSize(preferredSize);
				panel5.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel5);
		panel5.setBounds(3, 153, 454, 249);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Contas",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			// ---- rdoRec ----
			rdoRec.setText("Receber/Recebida");
			// Receivable accounts are the initial choice of the Contas group.
			rdoRec.setSelectDefault(true);
			rdoRec.setSelected(true);
			panel4.add(rdoRec);
			rdoRec.setBounds(new Rectangle(new Point(10, 18), rdoRec
					.getPreferredSize()));

			// ---- rdoPagar ----
			rdoPagar.setText("Pagar/Paga");
			panel4.add(rdoPagar);
			rdoPagar.setBounds(10, 41, 106, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(220, 0, 130, 70);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);

			// ---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 20, 67, 20);

			// ---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 20, 132, 20);

			// ---- btlAb15 ----
			panel9.add(btlAb15);
			// The list button sits to the right of both code rows and serves the initial and final
			// controls at once (see configurarButtonList below).
			btlAb15.setBounds(242, 28, 40, 31);

			// ---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 47, 67, 20);

			// ---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 47, 132, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 26), label3
					.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel9.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 53), label4
					.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		panel9.setBounds(167, 72, 290, 80);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Referência",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			// ---- txtData ----
			txtData.setText("01/1900");
			panel6.add(txtData);
			txtData.setBounds(11, 27, 84, txtData.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(111, 1, 105, 70);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack must follow the preferred-size step, or the dialog would be sized from an empty
		// content pane; centering uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoLivro);
		buttonGroup1.add(rdoTermoAbertura);
		buttonGroup1.add(rdoTermoEncerramento);

		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoImpressaoPagina);
		buttonGroup2.add(rdoImpressaoFolha);

		// ---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoRec);
		buttonGroup3.add(rdoPagar);

		// ---- Validações ----
		txtData.setPattern(2);
		txtData.setExibeDefault(true);
		// Both counters start at 1; posImprimir changes them afterwards, so they carry over
		// between prints while the dialog stays open.
		txtLivro.setValor(1);
		txtPagina.setValor(1);

		// ---- Vinculo ----

		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// ---- btlAb15 ----
		String[] tabelaAb15 = { "ab15codigo;Código", "ab15nome;Nome" };
		// Handing both controls to the button list lets it fill either end of the range, and
		// getWhereInicialFinal later reads the range from it.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", tabelaAb15,
				controleAb15Ini, controleAb15Fin);

		// Evento para pós-Impressão
		super.addReportPrintListener(new ReportPrintListener() {
			public void printExecute(PrintEvent event) {
				posImprimir(event);
			}
		});
		
		// Foco Padrão
		super.setComponenteFocoInicial(txtLivro);
		
		// Ordem de Foco
		super.setFocusOrder(txtLivro, txtPagina, txtData, rdoRec, rdoPagar,
				rdoImpressaoPagina, rdoImpressaoFolha, rdoLivro,
				rdoTermoAbertura, rdoTermoEncerramento, nvgAb15I, nvgAb15F,
				txtAssinatura11, txtAssinatura12, txtAssinatura13,
				txtAssinatura21, txtAssinatura22, txtAssinatura23, txtDataTermo);
	}

	/**
	 * Fills the term fields from the active company; any exception is reported through TelaErro
	 * and the dialog is disposed, so it never stays open half-filled.
	 */
	protected void windowLoad() {
		try {
			// Prepares the initial and final Ab15 controls as a pair before the other fields are
			// filled.
			ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

			Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();

			txtAssinatura11.setValor(empresaAtiva.getAa65assinatura1());
			txtAssinatura12.setValor(empresaAtiva.getAa65assinatura2());
			txtAssinatura13.setValor(empresaAtiva.getAa65assinatura3());

			// The accountant's name and CRC go into the second block's first two lines.
			txtAssinatura21.setValor(empresaAtiva.getAa65cnome());
			txtAssinatura22.setValor(empresaAtiva.getAa65ccrc());

			// The pattern spells out the month name in the default locale; replacing each "/" with
			// " de " turns "dd/MMMM/yyyy" into "dd de MMMM de yyyy".
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
			String cidadeData = "";
			// With no municipality the text still starts with ", ", so the date part keeps the
			// same form.
			if (empresaAtiva.getAa601ByAa65municipio() != null)
				cidadeData = empresaAtiva.getAa601ByAa65municipio()
						.getAa601nome()
						+ ", ";
			else
				cidadeData = ", ";
			// Result shape: "<municipality>, dd de <month> de yyyy." with a final period appended.
			txtDataTermo.setValor(cidadeData
					+ sdf.format(new Date()).replaceAll("/", " de ") + ".");

		} catch (Exception e) {
			TelaErro.trataErro(e,
					"Erro ao carregar dados Parâmetros Gerais do SAM.");
			// Closing the dialog after the error message stops the user from printing terms that
			// have empty signatures.
			dispose();
		}
	}

	/**
	 * All parameters are added on the calling thread before the background work starts, because
	 * the BO receives them through getParametros.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// Parâmetros Gerais
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		// Page-or-sheet label printed beside the page number.
		super.addParametro("PAGINA_FOLHA",
				rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :");
		// An opening term always starts at 0; the ledger and the closing term start at the number
		// in txtPagina.
		super.addParametro("NUMERO_PAGINA", rdoTermoAbertura.isSelected() ? 0
				: txtPagina.getValorInteger().intValue());

		// The ledger branch adds only the month reference, formatted as the month name and year;
		// the term-only parameters are left out.
		if (rdoLivro.isSelected()) {
			SimpleDateFormat sdf = new SimpleDateFormat("MMMM/yyyy");
			super.addParametro("REFERENCIA", "Referência: "
					+ sdf.format(txtData.getValorDate()));
		} else {

			// Letter-spaced heading for the opening or the closing term.
			super.addParametro("SUB_TITULO_RELATORIO", rdoTermoAbertura
					.isSelected() ? "T E R M O    D E    A B E R T U R A"
					: "T E R M O    D E    E N C E R R A M E N T O");

			super.addParametro("TIPOCONTAS",
					rdoRec.isSelected() ? "Contas a Receber" : "Contas a Pagar");
			// Opening terms say the book "will serve", closing terms say it "served".
			super.addParametro("SERVIU_SERVIRA",
					rdoTermoAbertura.isSelected() ? " e que servirá"
							: " e que serviu");

			// Example: txtPagina=200 sends NUM_PAGINAS=200 and PAGINA_FINAL=201.
			super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
			super.addParametro("PAGINA_FINAL",
					txtPagina.getValorLong() + 1);
			super.addParametro("NUMERO_LIVRO", txtLivro.getValorLong());
			super.addParametro("PAG_FOLHA",
					rdoImpressaoPagina.isSelected() ? "páginas" : "folhas");
			super.addParametro("DATA_TERMO", txtDataTermo.getValorString());

			super.addParametro("ASSINATURA11", txtAssinatura11.getValorString());
			super.addParametro("ASSINATURA12", txtAssinatura12.getValorString());
			super.addParametro("ASSINATURA13", txtAssinatura13.getValorString());

			super.addParametro("ASSINATURA21", txtAssinatura21.getValorString());
			super.addParametro("ASSINATURA22", txtAssinatura22.getValorString());
			super.addParametro("ASSINATURA23", txtAssinatura23.getValorString());

		}

		// Executa procedimento em Background
		new MultitecSwingThread(
				"Aguarde... Compondo dados para o relatório", false) {

			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				SCF1001BO scf1001BO = ProcessoMultitec.factory.getSCF1001BO();
				// The BO receives this thread's control object before any data is fetched.
				scf1001BO.setControleThread(getControleThread());

				// The ledger needs the account type, the Ab15 range filter, the reference month
				// and the parameters; a term is built from the parameters alone.
				if (rdoLivro.isSelected())
					print = scf1001BO.getDadosLivro(rdoRec.isSelected(),
							btlAb15.getWhereInicialFinal(), txtData
									.getValorDate(), getParametros());
				else
					print = scf1001BO.getTermoAberturaOrFechamento(
							getParametros());

				// Stores the printable's page count, or 0 when it has no page list, for
				// posImprimir to add to the page counter.
				numPaginasRelatorio = print.getPages() != null ? print
						.getPages().size() : 0;

				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Acts only when the event reports a real print. Ledger: the page counter grows by the pages
	 * just printed, so 1 plus 50 pages gives 51 as the next start. Closing term: the book number
	 * goes up by one and the page resets to 1. Opening term: nothing changes.
	 */
	protected void posImprimir(PrintEvent event) {
		if (event.isPrinted()) {
			if (rdoLivro.isSelected()) {
				Integer integer = txtPagina.getValorInteger().intValue()
						+ numPaginasRelatorio;
				txtPagina.setValor(integer);
			} else if (rdoTermoEncerramento.isSelected()) {
				Integer integer = txtLivro.getValorInteger().intValue() + 1;
				txtLivro.setValor(integer);
				txtPagina.setValor(1);
			}
		}
	}

	/**
	 * @return Returns the label1.
	 */
	public Label getLabel1() {
		// The accessors below return the dialog's own component instances, so a caller that
		// changes one changes this dialog.
		return label1;
	}

	/**
	 * @return Returns the label2.
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return Returns the label5.
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return Returns the label6.
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * @return Returns the label7.
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * @return Returns the panel1.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return Returns the panel2.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return Returns the panel3.
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * @return Returns the panel5.
	 */
	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * @return Returns the rdoImpressaoFolha.
	 */
	public RadioButton getRdoImpressaoFolha() {
		return rdoImpressaoFolha;
	}

	/**
	 * @return Returns the rdoImpressaoPagina.
	 */
	public RadioButton getRdoImpressaoPagina() {
		return rdoImpressaoPagina;
	}

	/**
	 * @return Returns the rdoTermoAbertura.
	 */
	public RadioButton getRdoTermoAbertura() {
		return rdoTermoAbertura;
	}

	/**
	 * @return Returns the rdoTermoEncerramento.
	 */
	public RadioButton getRdoTermoEncerramento() {
		return rdoTermoEncerramento;
	}

	/**
	 * @return Returns the scrollPane2.
	 */
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * @return Returns the txtAssinatura11.
	 */
	public TextFieldString getTxtAssinatura11() {
		return txtAssinatura11;
	}

	/**
	 * @return Returns the txtAssinatura12.
	 */
	public TextFieldString getTxtAssinatura12() {
		return txtAssinatura12;
	}

	/**
	 * @return Returns the txtAssinatura13.
	 */
	public TextFieldString getTxtAssinatura13() {
		return txtAssinatura13;
	}

	/**
	 * @return Returns the txtAssinatura21.
	 */
	public TextFieldString getTxtAssinatura21() {
		return txtAssinatura21;
	}

	/**
	 * @return Returns the txtAssinatura22.
	 */
	public TextFieldString getTxtAssinatura22() {
		return txtAssinatura22;
	}

	/**
	 * @return Returns the txtAssinatura23.
	 */
	public TextFieldString getTxtAssinatura23() {
		return txtAssinatura23;
	}

	/**
	 * @return Returns the txtDataTermo.
	 */
	public TextArea getTxtDataTermo() {
		return txtDataTermo;
	}

	/**
	 * @return Returns the txtLivro.
	 */
	public TextFieldInteger getTxtLivro() {
		return txtLivro;
	}

	/**
	 * @return Returns the txtPagina.
	 */
	public TextFieldInteger getTxtPagina() {
		return txtPagina;
	}

	/**
	 * @return Returns the btlAb15.
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * @return Returns the controleAb15Fin.
	 */
	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	/**
	 * @return Returns the controleAb15Ini.
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	/**
	 * @return Returns the label3.
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return Returns the label4.
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * @return Returns the lblAb15DescrF.
	 */
	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	/**
	 * @return Returns the lblAb15DescrI.
	 */
	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	/**
	 * @return Returns the nvgAb15F.
	 */
	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	/**
	 * @return Returns the nvgAb15I.
	 */
	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	/**
	 * @return Returns the panel4.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * @return Returns the panel6.
	 */
	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * @return Returns the panel9.
	 */
	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * @return Returns the rdoPagar.
	 */
	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	/**
	 * @return Returns the rdoRec.
	 */
	public RadioButton getRdoRec() {
		return rdoRec;
	}

	/**
	 * @return Returns the rdoLivro.
	 */
	public RadioButton getRdoLivro() {
		return rdoLivro;
	}

	/**
	 * @return Returns the txtData.
	 */
	public TextFieldData getTxtData() {
		// The month reference read by executaImprimir both for REFERENCIA and for getDadosLivro.
		return txtData;
	}

}
