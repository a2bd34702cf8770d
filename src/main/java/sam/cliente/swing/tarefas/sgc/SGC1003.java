/*
 * Shows a report dialog that prints either a general ledger for a period and a range of accounts,
 * or an opening or closing term for the ledger book. windowLoad prefills the form from parameters
 * read through Ab01DAO. If the ATUALIZARCTAS parameter is not zero, it first makes the user run
 * SGC0601 or close the dialog. executaImprimir turns the form into named report parameters and
 * builds the printout through SGC1003BO on a MultitecSwingThread. posImprimir runs after a real,
 * non-draft print and advances the stored book and page counters through Ab01BO. The fields
 * ctaProvisoria and numPaginasRelatorio carry state from loading to printing, and from printing to
 * the post-print step.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.sgc.SGC1003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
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
import sam.vo.cgs.Ab21;

/**
 * Report screen built on TelaRelatorio. The base class supplies the report-name field, the
 * parameter map (addParametro/getParametros), the print listener hook and the inherited print
 * field that executaImprimir fills.
 */
public class SGC1003 extends TelaRelatorio  {

	private Panel pnlTxtData;
	private Label lblDataIni;
	private TextFieldData txtDataIni;
	private Label lblDataFim;
	private TextFieldData txtDataFim;
	private Panel pnlControleAb21;
	private Label labelAb21codigoIni;
	private TextFieldNavegacao nvgAb21codigoIni;
	private Label lblAb21nomeIni;
	private Label labelAb21codigoFin;
	private TextFieldNavegacao nvgAb21codigoFin;
	private Label lblAb21nomeFin;
	private ButtonList btlAb21;
	private Panel panel1;
	private Label label1;
	private TextFieldInteger txtLivro;
	private TextFieldInteger txtPagina;
	private Label label2;
	private Panel panel7;
	private RadioButton rdoSaltoPorLinhas;
	private RadioButton rdoSaltarPagina;
	private TextFieldSpinnerInteger spnLinhas;
	private Panel panel3;
	private RadioButton rdoImpressaoPagina;
	private RadioButton rdoImpressaoFolha;
	private Panel panel2;
	private RadioButton rdoLivroRazao;
	private RadioButton rdoTermoAbertura;
	private RadioButton rdoTermoEncerramento;
	private CheckBox chkRascunho;
	private CheckBox chkCtaComMov;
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
	private Panel pnlOrientacao;
	private RadioButton rdoRetrato;
	private RadioButton rdoPaisagem;
	private ScrollPane scrollPane3;
	/**
	 * Single-column, read-only grid. windowLoad fills it from the GRAU5ATUAL parameter. Only the
	 * rows still selected at print time are sent to getLivroRazao.
	 */
	private Spread sprGrauAtualizado;

	private Ab01DAO ab01Dao;
	private Ab01BO ab01BO;
	private ControleDeNavegacao controleAb21Ini;
	private ControleDeNavegacao controleAb21Fin;
	/**
	 * Set in windowLoad from the CTAPROVISORIA parameter and passed unchanged to getLivroRazao. It
	 * stays null if windowLoad failed before reaching that read.
	 */
	private String ctaProvisoria;
	/**
	 * Written inside the print thread as the page count of the built printout, or 0 when it has no
	 * page list. posImprimir adds it to the page counter.
	 */
	private Integer numPaginasRelatorio;

	/**
	 * The report name and title are set before initComponents. All widgets, including the base
	 * class's name field, exist only after the super call.
	 */
	public SGC1003(Frame parent) {
		super(parent);
		super.getTxtNomeRelatorio().setText("Livro Razão");
		setTitle("SGC1003 - Livro Razão");
		initComponents();
	}

	/**
	 * Builds the form with absolute positioning. It then groups the radio buttons, gets the DAO
	 * and BO from their factories, sets up the grid and the two account navigation controls, hooks
	 * posImprimir to printing and fixes the focus order. No data is loaded here; that waits for
	 * windowLoad.
	 */
	protected void initComponents() {
		pnlTxtData = new Panel();
		lblDataIni = new Label();
		txtDataIni = new TextFieldData();
		lblDataFim = new Label();
		txtDataFim = new TextFieldData();
		pnlControleAb21 = new Panel();
		labelAb21codigoIni = new Label();
		nvgAb21codigoIni = new TextFieldNavegacao();
		lblAb21nomeIni = new Label();
		labelAb21codigoFin = new Label();
		nvgAb21codigoFin = new TextFieldNavegacao();
		lblAb21nomeFin = new Label();
		btlAb21 = new ButtonList();
		panel1 = new Panel();
		label1 = new Label();
		txtLivro = new TextFieldInteger();
		txtPagina = new TextFieldInteger();
		label2 = new Label();
		panel7 = new Panel();
		rdoSaltoPorLinhas = new RadioButton();
		rdoSaltarPagina = new RadioButton();
		spnLinhas = new TextFieldSpinnerInteger();
		panel3 = new Panel();
		rdoImpressaoPagina = new RadioButton();
		rdoImpressaoFolha = new RadioButton();
		panel2 = new Panel();
		rdoLivroRazao = new RadioButton();
		rdoTermoAbertura = new RadioButton();
		rdoTermoEncerramento = new RadioButton();
		chkRascunho = new CheckBox();
		chkCtaComMov = new CheckBox();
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
		pnlOrientacao = new Panel();
		rdoRetrato = new RadioButton();
		rdoPaisagem = new RadioButton();
		scrollPane3 = new ScrollPane();
		sprGrauAtualizado = new Spread();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, nothing is placed automatically. Each child below needs explicit
		// setBounds pixel values, or it would be invisible at zero size.
		contentPane.setLayout(null);

		//======== pnlTxtData ========
		{
			// The Period panel's two date fields feed both the PERIODO text and the getLivroRazao
			// date arguments.
			pnlTxtData.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlTxtData.setLayout(null);

			//---- lblDataIni ----
			lblDataIni.setText("Inicial");
			pnlTxtData.add(lblDataIni);
			lblDataIni.setBounds(new Rectangle(new Point(6, 19), lblDataIni.getPreferredSize()));

			//---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			pnlTxtData.add(txtDataIni);
			txtDataIni.setBounds(34, 15, 99, txtDataIni.getPreferredSize().height);

			//---- lblDataFim ----
			lblDataFim.setText("Final");
			pnlTxtData.add(lblDataFim);
			lblDataFim.setBounds(new Rectangle(new Point(6, 46), lblDataFim.getPreferredSize()));

			//---- txtDataFim ----
			txtDataFim.setText("31/12/2099");
			pnlTxtData.add(txtDataFim);
			txtDataFim.setBounds(34, 40, 99, txtDataFim.getPreferredSize().height);

			{		// compute preferred size
				// Preferred size is the furthest right and bottom edge among the children, plus
				// the right and bottom insets. For example, txtDataIni ends at 34 + 99 = 133, so
				// the width is 133 plus the border's right inset. Left and top insets are not
				// added, because the child coordinates already start from the panel's outer
				// corner.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlTxtData.getComponentCount(); i++) {
					Rectangle bounds = pnlTxtData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTxtData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTxtData.setMinimumSize(preferredSize);
				pnlTxtData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTxtData);
		pnlTxtData.setBounds(3, 75, 139, 70);

		//======== pnlControleAb21 ========
		{
			pnlControleAb21.setBorder(new TitledBorder(null, "Contas Cont\u00e1beis", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb21.setLayout(null);

			//---- labelAb21codigoIni ----
			labelAb21codigoIni.setText("Inicial");
			pnlControleAb21.add(labelAb21codigoIni);
			labelAb21codigoIni.setBounds(new Rectangle(new Point(10, 26), labelAb21codigoIni.getPreferredSize()));

			//---- nvgAb21codigoIni ----
			nvgAb21codigoIni.setMaxLength(11);
			pnlControleAb21.add(nvgAb21codigoIni);
			nvgAb21codigoIni.setBounds(40, 20, 106, nvgAb21codigoIni.getPreferredSize().height);

			//---- lblAb21nomeIni ----
			lblAb21nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb21.add(lblAb21nomeIni);
			lblAb21nomeIni.setBounds(150, 20, 253, 20);

			//---- labelAb21codigoFin ----
			labelAb21codigoFin.setText("Final");
			pnlControleAb21.add(labelAb21codigoFin);
			labelAb21codigoFin.setBounds(new Rectangle(new Point(10, 51), labelAb21codigoFin.getPreferredSize()));

			//---- nvgAb21codigoFin ----
			nvgAb21codigoFin.setMaxLength(11);
			pnlControleAb21.add(nvgAb21codigoFin);
			nvgAb21codigoFin.setBounds(40, 45, 106, nvgAb21codigoFin.getPreferredSize().height);

			//---- lblAb21nomeFin ----
			lblAb21nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb21.add(lblAb21nomeFin);
			lblAb21nomeFin.setBounds(150, 45, 253, 20);
			// The ButtonList is tied to both navigation controls further down. It supplies the
			// code range that getWhereInicialFinal hands to the ledger query.
			pnlControleAb21.add(btlAb21);
			btlAb21.setBounds(407, 28, 40, 31);

			{		// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb21.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb21.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb21.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb21.setMinimumSize(preferredSize);
				pnlControleAb21.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb21);
		pnlControleAb21.setBounds(3, 2, 454, 73);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Dados do Raz\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("Livro");
			panel1.add(label1);
			label1.setBounds(10, 23, label1.getPreferredSize().width, 13);

			//---- txtLivro ----
			txtLivro.setMaxValue(9999L);
			panel1.add(txtLivro);
			txtLivro.setBounds(new Rectangle(new Point(51, 15), txtLivro.getPreferredSize()));

			//---- txtPagina ----
			txtPagina.setMaxValue(9999L);
			panel1.add(txtPagina);
			txtPagina.setBounds(51, 41, 34, 20);

			//---- label2 ----
			label2.setText("P\u00e1gina");
			panel1.add(label2);
			label2.setBounds(10, 48, 35, 13);

			{		// compute preferred size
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
		panel1.setBounds(140, 75, 104, 70);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Salto entre contas", TitledBorder.LEADING, TitledBorder.TOP));
			panel7.setLayout(null);

			//---- rdoSaltoPorLinhas ----
			rdoSaltoPorLinhas.setText("Linhas");
			// Line-based spacing is the initial choice, so by default SALTO_LINHA gets blank lines
			// and the page-break flag passed to the BO is false.
			rdoSaltoPorLinhas.setSelected(true);
			rdoSaltoPorLinhas.setSelectDefault(true);
			panel7.add(rdoSaltoPorLinhas);
			rdoSaltoPorLinhas.setBounds(9, 25, rdoSaltoPorLinhas.getPreferredSize().width, 13);

			//---- rdoSaltarPagina ----
			rdoSaltarPagina.setText("Por p\u00e1gina");
			panel7.add(rdoSaltarPagina);
			rdoSaltarPagina.setBounds(9, 47, rdoSaltarPagina.getPreferredSize().width, 13);

			//---- spnLinhas ----
			spnLinhas.setMaxValor(20);
			panel7.add(spnLinhas);
			spnLinhas.setBounds(62, 18, 37, 20);

			{		// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(242, 75, 118, 70);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Impress\u00e3o por", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//---- rdoImpressaoPagina ----
			rdoImpressaoPagina.setText("P\u00e1gina");
			// Page numbering is the initial choice. This makes PAGINA_FOLHA "Página :" and
			// PAG_FOLHA "páginas".
			rdoImpressaoPagina.setSelectDefault(true);
			rdoImpressaoPagina.setSelected(true);
			panel3.add(rdoImpressaoPagina);
			rdoImpressaoPagina.setBounds(14, 26, rdoImpressaoPagina.getPreferredSize().width, 13);

			//---- rdoImpressaoFolha ----
			rdoImpressaoFolha.setText("Folha");
			panel3.add(rdoImpressaoFolha);
			rdoImpressaoFolha.setBounds(14, 52, rdoImpressaoFolha.getPreferredSize().width, 13);

			{		// compute preferred size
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
		panel3.setBounds(253, 146, 107, 80);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			//---- rdoLivroRazao ----
			rdoLivroRazao.setText("Livro Raz\u00e3o");
			rdoLivroRazao.setSelectDefault(true);
			rdoLivroRazao.setSelected(true);
			// All three report-type listeners end up in handlers that read rdoLivroRazao. The
			// orientation panel therefore follows whichever button the group leaves selected.
			rdoLivroRazao.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoLivroRazaoItemStateChanged(e);
				}
			});
			panel2.add(rdoLivroRazao);
			rdoLivroRazao.setBounds(8, 19, 78, 13);

			//---- rdoTermoAbertura ----
			rdoTermoAbertura.setText("Termo de Abertura");
			rdoTermoAbertura.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoTermoAberturaItemStateChanged(e);
				}
			});
			panel2.add(rdoTermoAbertura);
			rdoTermoAbertura.setBounds(8, 39, 116, 13);

			//---- rdoTermoEncerramento ----
			rdoTermoEncerramento.setText("Termo de Encerramento");
			rdoTermoEncerramento.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoTermoEncerramentoItemStateChanged(e);
				}
			});
			panel2.add(rdoTermoEncerramento);
			rdoTermoEncerramento.setBounds(8, 59, rdoTermoEncerramento.getPreferredSize().width, 13);

			{		// compute preferred size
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
		panel2.setBounds(3, 146, 147, 80);

		//---- chkRascunho ----
		chkRascunho.setText("Esta emiss\u00e3o \u00e9 um rascunho");
		chkRascunho.setHorizontalAlignment(SwingConstants.RIGHT);
		chkRascunho.setSelected(true);
		chkRascunho.setSelectDefault(true);
		contentPane.add(chkRascunho);
		chkRascunho.setBounds(297, 230, 160, 13);

		//---- chkCtaComMov ----
		chkCtaComMov.setText("Emite somente para contas com movimento");
		// When checked, getLivroRazao receives true for its accounts-with-movement argument.
		contentPane.add(chkCtaComMov);
		chkCtaComMov.setBounds(7, 230, 225, 13);

		//======== panel5 ========
		{
			// These fields only feed the opening and closing term parameters. The ledger branch of
			// executaImprimir ignores them.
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

			{		// compute preferred size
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
		panel5.setBounds(3, 248, 454, 249);

		//======== pnlOrientacao ========
		{
			pnlOrientacao.setBorder(new TitledBorder("Orienta\u00e7\u00e3o"));
			pnlOrientacao.setLayout(null);

			//---- rdoRetrato ----
			rdoRetrato.setText("Retrato");
			rdoRetrato.setSelectDefault(true);
			rdoRetrato.setSelected(true);
			pnlOrientacao.add(rdoRetrato);
			rdoRetrato.setBounds(new Rectangle(new Point(12, 21), rdoRetrato.getPreferredSize()));

			//---- rdoPaisagem ----
			rdoPaisagem.setText("Paisagem");
			pnlOrientacao.add(rdoPaisagem);
			rdoPaisagem.setBounds(new Rectangle(new Point(12, 47), rdoPaisagem.getPreferredSize()));

			{		// compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlOrientacao.getComponentCount(); i++) {
					Rectangle bounds = pnlOrientacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOrientacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOrientacao.setMinimumSize(preferredSize);
				pnlOrientacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOrientacao);
		pnlOrientacao.setBounds(151, 146, 101, 80);

		//======== scrollPane3 ========
		{
			// The grid sits in a scroll pane, so long GRAU5ATUAL lists scroll inside the fixed
			// 95x143 area.
			scrollPane3.setViewportView(sprGrauAtualizado);
		}
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(362, 81, 95, 143);

		{ // compute preferred size
			// Same right and bottom edge rule as the panels, applied to the whole content pane.
			// pack() sizes the window from it.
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
		// pack must come after the preferred size is set, and centering must come after pack, or
		// the window would be centered at its old size.
		pack();
		setLocationRelativeTo(getOwner());

		// Each ButtonGroup makes its radio buttons mutually exclusive. Without them, the
		// isSelected checks in executaImprimir could see two options on at once.
		ButtonGroup grupoSaltoPorLinhas = new ButtonGroup();
		grupoSaltoPorLinhas.add(rdoSaltoPorLinhas);
		grupoSaltoPorLinhas.add(rdoSaltarPagina);

		ButtonGroup grupoImpressao = new ButtonGroup();
		grupoImpressao.add(rdoImpressaoPagina);
		grupoImpressao.add(rdoImpressaoFolha);

		ButtonGroup grupoLivroRazao = new ButtonGroup();
		grupoLivroRazao.add(rdoLivroRazao);
		grupoLivroRazao.add(rdoTermoAbertura);
		grupoLivroRazao.add(rdoTermoEncerramento);

		ButtonGroup grupoOrientacao = new ButtonGroup();
		grupoOrientacao.add(rdoRetrato);
		grupoOrientacao.add(rdoPaisagem);

		// The DAO reads parameters in windowLoad. The BO writes the counters back in posImprimir.
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab01BO = ProcessoMultitec.factory.getAb01BO();

		// The column name is also the key used by setValueAt in windowLoad and by getValorString
		// in the print thread. Renaming it here means changing all three places.
		sprGrauAtualizado.adicionaColuna(new ColunaString().setNome("5º Grau Atualizado").setEditavel(false));
		sprGrauAtualizado.setPermiteExclusao(false);
		sprGrauAtualizado.setPermiteInclusao(false);
		sprGrauAtualizado.configuraSpread();

		// Each navigation control binds an Ab21 record's ab21codigo to the code field and its
		// ab21nome to the read-only label beside it.
		controleAb21Ini = new ControleDeNavegacao(Ab21.class);
		controleAb21Ini.adicionaComponente(nvgAb21codigoIni, "ab21codigo");
		controleAb21Ini.adicionaComponente(lblAb21nomeIni, "ab21nome");

		controleAb21Fin = new ControleDeNavegacao(Ab21.class);
		controleAb21Fin.adicionaComponente(nvgAb21codigoFin, "ab21codigo");
		controleAb21Fin.adicionaComponente(lblAb21nomeFin, "ab21nome");

		// The ButtonList gets both controls so its lookup can fill the initial and the final
		// account. Its two columns show code and name.
		btlAb21.configurarButtonList(this, "Plano de Contas", new String[] { "ab21codigo;Código", "ab21nome;Nome" }, controleAb21Ini, controleAb21Fin);

		// After each print attempt, the base class reports back here, and posImprimir decides
		// whether to advance the counters.
		super.addReportPrintListener(new ReportPrintListener() {
			@Override
			public void printExecute(PrintEvent e) { posImprimir(e); }
		});

		super.setComponenteFocoInicial(nvgAb21codigoIni);
		// The tab order runs through the form top to bottom, starting at the initial account code
		// set as the first focus just above.
		super.setFocusOrder(nvgAb21codigoIni, nvgAb21codigoFin, txtDataIni, txtDataFim, txtLivro, txtPagina, rdoSaltoPorLinhas, spnLinhas, rdoSaltarPagina, rdoLivroRazao, 
				rdoTermoAbertura, rdoTermoEncerramento, rdoRetrato, rdoPaisagem, rdoImpressaoPagina, rdoImpressaoFolha, chkCtaComMov, chkRascunho, 
				txtAssinatura11, txtAssinatura12, txtAssinatura13, txtAssinatura21, txtAssinatura22, txtAssinatura23, txtDataTermo);
	}

	@Override
	protected void windowLoad() {
		try {
			// The loop continues until ATUALIZARCTAS reads zero. Each pass asks the user.
			// Answering No closes this dialog; otherwise SGC0601 is shown and the parameter is
			// read again once setVisible returns. A null result makes compareTo throw, which the
			// catch below turns into an error and dispose.
			Decimal atualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			while (atualizarCtas.compareTo(0.0) != 0) {
				if (Mensagem.exibirMensagem("É necessário atualizar os acumulados contábeis. Deseja atualizar agora?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					this.dispose();
					return;
				}
				new SGC0601(this).setVisible(true);
				atualizarCtas = ab01Dao.findOneDecimalByCcp("ATUALIZARCTAS", "SGC");
			}

			// These reads happen before any check, so one failing DAO call goes to the catch. The
			// null checks below then report the first missing parameter, in the order NUMRAZAO,
			// ULTPAGRAZAO, DATAATUAL.
			Decimal numRazao = ab01Dao.findOneDecimalByCcp("NUMRAZAO", "SGC");
			Decimal ultPagRazao = ab01Dao.findOneDecimalByCcp("ULTPAGRAZAO", "SGC");
			Date dataAtual = ab01Dao.findOneDateByCcp("DATAATUAL", "SGC");
			ctaProvisoria = ab01Dao.findOneStringByCcp("CTAPROVISORIA", "SGC");

			if (numRazao == null) {
				Mensagem.exibirMensagem("Necessário haver o NUMRAZAO cadastrado nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				dispose();
				return;
			}
			txtLivro.setValor(numRazao.setScale(0));

			if (ultPagRazao == null) {
				Mensagem.exibirMensagem("Necessário haver a ULTPAGRAZAO cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				dispose();
				return;
			}
			txtPagina.setValor(ultPagRazao.setScale(0));

			if (dataAtual == null) {
				Mensagem.exibirMensagem("Necessário haver a DATAATUAL cadastrada nos Parâmetros Gerais do SAM.", TipoMensagem.WARNING);
				dispose();
				return;
			}
			// The period runs from the first day of DATAATUAL's month up to DATAATUAL. For
			// example, day 17 of a month gives day 1 through day 17 of that same month and year.
			Calendar cal = new GregorianCalendar();
			cal.setTime(dataAtual);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			txtDataIni.setValor(cal.getTime());
			txtDataFim.setValor(dataAtual);

			// The GRAU5ATUAL value is split on ";", one grid row per token. For example, a value
			// with three tokens gives rows 0, 1 and 2. StringTokenizer skips empty tokens between
			// repeated separators, and a null value throws into the catch.
			StringTokenizer st = new StringTokenizer(ab01Dao.findOneStringByCcp("GRAU5ATUAL", "SGC"), ";");
			int i = 0;
			while (st.hasMoreTokens()) {
				String token = st.nextToken();
				sprGrauAtualizado.addRow();
				sprGrauAtualizado.setValueAt(token, i++, "5º Grau Atualizado");
			}
			// Every row starts selected, so by default all tokens go to getLivroRazao. The user
			// narrows the list by changing the selection.
			sprGrauAtualizado.selectAll();

			// The signature lines come from the active company. The third line of the second block
			// stays empty for the user to fill.
			Aa65 emp = getVariaveisDoSistema().getEmpresaAtiva();
			txtAssinatura11.setValor(emp.getAa65assinatura1());
			txtAssinatura12.setValor(emp.getAa65assinatura2());
			txtAssinatura13.setValor(emp.getAa65assinatura3());
			txtAssinatura21.setValor(emp.getAa65cnome());
			txtAssinatura22.setValor(emp.getAa65ccrc());
			// The pattern writes the day, full month name and year with "/" between them.
			// replaceAll then turns each "/" into " de ", and a final "." is added. The month name
			// follows the default locale. Without a municipality, the text starts with just ", ".
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MMMM/yyyy");
			String conteudoTermo = (emp.getAa601ByAa65municipio() != null ? emp.getAa601ByAa65municipio().getAa601nome() + ", " : ", ");
			conteudoTermo += sdf.format(new Date()).replaceAll("/", " de ") + ".";
			txtDataTermo.setValor(conteudoTermo);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar dados Parâmetros Gerais do SAM.");
			dispose();
		}
		// Runs on the initial and final account controls together. It is reached only after a full
		// load or after the catch.
		ControleDeNavegacao.inicialFinal(controleAb21Ini, controleAb21Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The page label depends only on the page/sheet choice, so both the ledger and the terms
		// get it.
		super.addParametro("PAGINA_FOLHA", (rdoImpressaoPagina.isSelected() ? "Página :" : "Folha :"));
		if (rdoLivroRazao.isSelected()) {
			super.addParametro("EMPRESA", getVariaveisDoSistema().getEmpresaAtiva().getAa65rs());
			super.addParametro("PERIODO", txtDataIni.getText() + " à " + txtDataFim.getText());
			super.addParametro("RASCUNHO", chkRascunho.isSelected());
			// Drafts get page number 0. Otherwise numbering continues from txtPagina, which holds
			// the stored last ledger page.
			super.addParametro("NUMERO_PAGINA", (chkRascunho.isSelected() ? 0 : txtPagina.getValorInteger().intValue()));
			String saltoLinha = "";
			if (rdoSaltoPorLinhas.isSelected()) {
				for (int i = 0; i < spnLinhas.getValorInteger(); i++) {
					saltoLinha += "\u00a0\n";
				}
			}
			super.addParametro("SALTO_LINHA", saltoLinha);
		} else {
			// The opening term is numbered 0, and the closing term takes the current page.
			// PAGINA_FINAL is one past txtPagina, so page 250 gives 251. SUB_TITULO_RELATORIO and
			// SERVIU_SERVIRA switch between future and past wording.
			super.addParametro("NUMERO_PAGINA", (rdoTermoAbertura.isSelected() ? 0 : txtPagina.getValorInteger().intValue()));
			super.addParametro("SUB_TITULO_RELATORIO", (rdoTermoAbertura.isSelected() ? "T E R M O    D E    A B E R T U R A" : "T E R M O    D E    E N C E R R A M E N T O"));
			super.addParametro("SERVIU_SERVIRA", (rdoTermoAbertura.isSelected() ? " e que servirá" : " e que serviu"));
			super.addParametro("NUM_PAGINAS", txtPagina.getValorInteger());
			super.addParametro("PAGINA_FINAL", (txtPagina.getValorLong() + 1L));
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
		// The report is built on a MultitecSwingThread so the dialog can show the waiting message.
		// execucao stores its result in the inherited print field and records the page count for
		// posImprimir.
		new MultitecSwingThread("Aguarde... Compondo dados para o relatório", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SGC1003BO bo = ProcessoMultitec.factory.getSGC1003BO();
				// The BO gets this thread's control object before any call, which ties its work to
				// this run.
				bo.setControleThread(getControleThread());
				if (rdoLivroRazao.isSelected()) {
					List<String> grau5Atual = new ArrayList<String>();
					// Only the grid rows selected when the thread runs are read, each by the
					// shared column name.
					for (int row : sprGrauAtualizado.getSelectedRows())
						grau5Atual.add(sprGrauAtualizado.getValorString(row, "5º Grau Atualizado"));

					// The period dates, the ButtonList account range, the selected tokens and
					// ctaProvisoria from windowLoad feed the ledger query. The other inputs are
					// the movement-only flag, the parameter map, the page-break flag and portrait
					// orientation.
					print = bo.getLivroRazao(txtDataIni.getValorDate(), txtDataFim.getValorDate(), btlAb21.getWhereInicialFinal(), grau5Atual, ctaProvisoria, 
							chkCtaComMov.isSelected(), getParametros(), rdoSaltarPagina.isSelected(), rdoRetrato.isSelected());
				} else {
					// Terms need only the parameter map and the page-break flag. Their text comes
					// entirely from the parameters added above.
					print = bo.getTermoAberturaOrFechamento(getParametros(), rdoSaltarPagina.isSelected());
				}
				// A printout without a page list counts as 0 pages, so posImprimir adds nothing in
				// that case.
				numPaginasRelatorio = (print.getPages() != null ? print.getPages().size() : 0);
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Acts only when the print really happened and draft mode is off. For the ledger, the page
	 * counter advances by the pages just printed; for example, 120 + 35 gives 155, stored as
	 * ULTPAGRAZAO. A closing term moves to the next book and resets the page to 1. An opening term
	 * changes nothing.
	 */
	protected void posImprimir(PrintEvent e) {
		if (e.isPrinted() && !chkRascunho.isSelected()) {
			if (rdoLivroRazao.isSelected()) {
				// The field is updated before the thread starts, because the thread reads the new
				// value back from txtPagina's text.
				Integer nvlPagina = txtPagina.getValorInteger() + numPaginasRelatorio;
				txtPagina.setValor(nvlPagina);
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(getControleThread());
							ab01BO.atualizarParametro("ULTPAGRAZAO", "SGC", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			} else if (rdoTermoEncerramento.isSelected()) {
				// A closing term finishes the book. The book number goes up by one and the page
				// restarts at 1, and both are saved so the next load starts the new book.
				Integer nvlLivro = txtLivro.getValorInteger() + 1;
				txtLivro.setValor(nvlLivro);
				txtPagina.setValor(1);
				try {
					new MultitecSwingThread("Aguarde... Atualizando dados dos parâmetros", false) {
						@Override
						public boolean execucao() throws Exception {
							ab01BO.setControleThread(getControleThread());
							ab01BO.atualizarParametro("NUMRAZAO", "SGC", txtLivro.getText());
							ab01BO.atualizarParametro("ULTPAGRAZAO", "SGC", txtPagina.getText());
							return true;
						}
					}.iniciaExecucao();
				} catch (Exception ex) {
					TelaErro.trataErro(ex, "Erro ao atualizar dados dos Parâmetros Gerais do SAM.");
				}
			}
		}
	}

	/**
	 * Reads rdoLivroRazao instead of the event, so the orientation panel is enabled exactly when
	 * the ledger is selected.
	 */
	private void rdoLivroRazaoItemStateChanged(ItemEvent e) {
		pnlOrientacao.setHabilitado(rdoLivroRazao.isSelected());
	}

	/**
	 * Same rule as the ledger handler. Checking rdoLivroRazao gives the right result whichever
	 * button fired.
	 */
	private void rdoTermoAberturaItemStateChanged(ItemEvent e) {
		pnlOrientacao.setHabilitado(rdoLivroRazao.isSelected());
	}

	/**
	 * Same rule again, so every switch between report types leaves orientation enabled only for
	 * the ledger.
	 */
	private void rdoTermoEncerramentoItemStateChanged(ItemEvent e) {
		pnlOrientacao.setHabilitado(rdoLivroRazao.isSelected());
	}

	/**
	 * This accessor and those below return the fields as they are, without copying them.
	 */
	public ButtonList getBtlAb21() {
    	return btlAb21;
    }

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprGrauAtualizado() {
		return sprGrauAtualizado;
	}

	public CheckBox getChkCtaComMov() {
		return chkCtaComMov;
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

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabelAb21codigoFin() {
		return labelAb21codigoFin;
	}

	public Label getLabelAb21codigoIni() {
		return labelAb21codigoIni;
	}

	public Label getLblAb21nomeFin() {
		return lblAb21nomeFin;
	}

	public Label getLblAb21nomeIni() {
		return lblAb21nomeIni;
	}

	public Label getLblDataFim() {
		return lblDataFim;
	}

	public Label getLblDataIni() {
		return lblDataIni;
	}

	public TextFieldNavegacao getNvgAb21codigoFin() {
		return nvgAb21codigoFin;
	}

	public TextFieldNavegacao getNvgAb21codigoIni() {
		return nvgAb21codigoIni;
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

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPnlControleAb21() {
		return pnlControleAb21;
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

	public RadioButton getRdoLivroRazao() {
		return rdoLivroRazao;
	}

	public RadioButton getRdoSaltarPagina() {
		return rdoSaltarPagina;
	}

	public RadioButton getRdoSaltoPorLinhas() {
		return rdoSaltoPorLinhas;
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

	public TextFieldSpinnerInteger getSpnLinhas() {
		return spnLinhas;
	}

	public Panel getPnlOrientacao() {
		return pnlOrientacao;
	}

	public RadioButton getRdoRetrato() {
		return rdoRetrato;
	}

	public RadioButton getRdoPaisagem() {
		return rdoPaisagem;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab01BO getAb01BO() {
		return ab01BO;
	}

	public ControleDeNavegacao getControleAb21Ini() {
		return controleAb21Ini;
	}

	public ControleDeNavegacao getControleAb21Fin() {
		return controleAb21Fin;
	}

	/**
	 * Stays null until the first print thread completes, and afterwards holds the last printout's
	 * page count.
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
}
