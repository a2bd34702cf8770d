/*
 * Builds a fixed-layout dialog that collects period, bookkeeping-type, taxation and account
 * parameters, and passes them to SGT2501BO.exportarFCont to write an FCont text file.
 * initComponents creates and places every widget, fills the combos, and binds the account spread
 * to a navigation control over Ab21. windowLoad then sets the default period and calls
 * configurarTrimestres. The radio buttons and the taxation combo call configurarTrimestres again
 * whenever they change, and the bookkeeping-type combo switches the receipt field on or off. The
 * Exportar button checks the spread rows and asks for confirmation, then runs the business call
 * inside a MultitecSwingThread and reports success or the error.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT2501BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

/**
 * Dialog screen whose widgets are the only state; the export reads every value straight from them
 * when the button is pressed.
 */
public class SGT2501 extends TelaProcesso {

	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtPeriodoIni;
	private TextFieldData txtPeriodoFin;
	private Label label3;
	private ComboBox cmbSitEspecial;
	private Panel panel9;
	private TextFieldString txtArquivo;
	private Label label9;
	private TextFieldArquivo txtPasta;
	private Label label10;
	private Button btnExportar;
	private Label label4;
	private ComboBox cmbInicioPeriodo;
	private Panel panel2;
	private RadioButton rdoAnual;
	private RadioButton rdoTrimestral;
	/**
	 * Receipt number of the earlier bookkeeping, limited to 41 characters; it is enabled only
	 * while the bookkeeping type has code 1.
	 */
	private TextFieldString txtReciboRet;
	private Label label5;
	private Label label50;
	private ComboBox cmbTipoEscrituracao;
	/**
	 * Overall taxation form; its code decides, together with the annual option, whether the four
	 * arbitrated-profit boxes are enabled.
	 */
	private ComboBox cmbFormaTrib;
	private Label label51;
	private Panel pnlTrim1;
	/**
	 * Per-quarter arbitrated-profit flag; configurarTrimestres enables all four together, and each
	 * one is sent to the export whether enabled or not.
	 */
	private CheckBox chkLucroArb1;
	/**
	 * Per-quarter taxation form; enabled only when quarterly calculation is chosen, and each one's
	 * code is sent to the export.
	 */
	private ComboBox cmbFormaTrib1;
	private Label label6;
	private Panel pnlTrim2;
	private CheckBox chkLucroArb2;
	private ComboBox cmbFormaTrib2;
	private Label label7;
	private Panel pnlTrim3;
	private CheckBox chkLucroArb3;
	private ComboBox cmbFormaTrib3;
	private Label label8;
	private Panel pnlTrim4;
	private CheckBox chkLucroArb4;
	private ComboBox cmbFormaTrib4;
	private Label label11;
	private Panel panel3;
	private Label label12;
	private ScrollPane scrollPanel;
	/**
	 * Rows of accounts to leave out of I355 and M030; each row must resolve to a non-group Ab21
	 * account before the export runs.
	 */
	private Spread sprContas;
	/**
	 * Resolves the code typed in the spread into an Ab21 record and fills in its name; the export
	 * reads each row back through it.
	 */
	private ControleDeNavegacao controleAb21;

	/**
	 * Only builds the widgets; the default period and the quarter enabling are applied later, in
	 * windowLoad.
	 */
	public SGT2501(Frame parent) {
		super(parent);
		setTitle("SGT2501 - FCont");
		initComponents();
	}

	/**
	 * Places every component by absolute coordinates, then sizes and centres the window. After
	 * that it groups the radios, fills the combos, configures the spread and its navigation
	 * control, and sets the focus order.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtPeriodoIni = new TextFieldData();
		txtPeriodoFin = new TextFieldData();
		label3 = new Label();
		cmbSitEspecial = new ComboBox();
		panel9 = new Panel();
		txtArquivo = new TextFieldString();
		label9 = new Label();
		txtPasta = new TextFieldArquivo();
		label10 = new Label();
		btnExportar = new Button();
		label4 = new Label();
		cmbInicioPeriodo = new ComboBox();
		panel2 = new Panel();
		rdoAnual = new RadioButton();
		rdoTrimestral = new RadioButton();
		txtReciboRet = new TextFieldString();
		label5 = new Label();
		label50 = new Label();
		cmbTipoEscrituracao = new ComboBox();
		cmbFormaTrib = new ComboBox();
		label51 = new Label();
		pnlTrim1 = new Panel();
		chkLucroArb1 = new CheckBox();
		cmbFormaTrib1 = new ComboBox();
		label6 = new Label();
		pnlTrim2 = new Panel();
		chkLucroArb2 = new CheckBox();
		cmbFormaTrib2 = new ComboBox();
		label7 = new Label();
		pnlTrim3 = new Panel();
		chkLucroArb3 = new CheckBox();
		cmbFormaTrib3 = new ComboBox();
		label8 = new Label();
		pnlTrim4 = new Panel();
		chkLucroArb4 = new CheckBox();
		cmbFormaTrib4 = new ComboBox();
		label11 = new Label();
		panel3 = new Panel();
		label12 = new Label();
		scrollPanel = new ScrollPane();
		sprContas = new Spread();
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every component added below
		// needs an explicit setBounds or it shows with zero size.
		contentPane.setLayout(null);

		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
		panel1.setLayout(null);

		// ---- label1 ----
		label1.setText("Inicial");
		panel1.add(label1);
		// Keeps the label's natural size but pins its top-left corner, so longer text grows to the
		// right without moving the label.
		label1.setBounds(new Rectangle(new Point(8, 26), label1.getPreferredSize()));

		// ---- label2 ----
		label2.setText("Final");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 53), label2.getPreferredSize()));
		panel1.add(txtPeriodoIni);
		txtPeriodoIni.setBounds(40, 20, 99, 20);
		panel1.add(txtPeriodoFin);
		txtPeriodoFin.setBounds(40, 47, 99, 20);

		{ // compute preferred size
			// Derives a preferred size from the furthest right and bottom edges of the children
			// plus the right and bottom insets. For panel1, txtPeriodoFin ends at 40+99=139 across
			// and 47+20=67 down, so the result is 139x67 plus those insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		contentPane.add(panel1);
		// These explicit bounds, not the computed preferred size, decide what is drawn, because
		// the content pane has no layout manager.
		panel1.setBounds(2, 1, 146, 77);

		// ---- label3 ----
		label3.setText("Situa\u00e7\u00e3o especial");
		contentPane.add(label3);
		label3.setBounds(2, 80, 107, label3.getPreferredSize().height);
		contentPane.add(cmbSitEspecial);
		cmbSitEspecial.setBounds(2, 95, 158, 23);

		// ======== panel9 ========
		panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
		panel9.setLayout(null);
		panel9.add(txtArquivo);
		// The file name is typed here separately; the folder comes from txtPasta, and both strings
		// go to the export as given.
		txtArquivo.setBounds(7, 66, 259, 21);

		// ---- label9 ----
		label9.setText("Nome do arquivo");
		panel9.add(label9);
		label9.setBounds(7, 54, 105, 12);
		panel9.add(txtPasta);
		txtPasta.setBounds(7, 29, 365, 21);

		// ---- label10 ----
		label10.setText("Local para criar o arquivo TXT");
		panel9.add(label10);
		label10.setBounds(7, 16, 152, 13);

		// ---- btnExportar ----
		btnExportar.setText("Exportar");
		btnExportar.setMnemonic('E');
		// Delegates to btnExportarActionPerformed, which does all validation and the export
		// itself.
		btnExportar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnExportarActionPerformed(e);
			}
		});
		panel9.add(btnExportar);
		btnExportar.setBounds(272, 60, 99, 26);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel9.getComponentCount(); i++) {
				Rectangle bounds = panel9.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel9.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel9.setMinimumSize(preferredSize);
			panel9.setPreferredSize(preferredSize);
		}
		contentPane.add(panel9);
		panel9.setBounds(5, 300, 378, 95);

		// ---- label4 ----
		label4.setText("In\u00edcio de per\u00edodo");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(175, 80), label4.getPreferredSize()));
		contentPane.add(cmbInicioPeriodo);
		cmbInicioPeriodo.setBounds(175, 95, 185, 23);

		// ======== panel2 ========
		panel2.setBorder(new TitledBorder("Apura\u00e7\u00e3o"));
		panel2.setLayout(null);

		// ---- rdoAnual ----
		rdoAnual.setText("Anual");
		rdoAnual.setSelectDefault(true);
		// Annual starts selected, and this happens before the listener is attached, so no event
		// fires; windowLoad calls configurarTrimestres to apply it.
		rdoAnual.setSelected(true);
		// An ItemListener fires for both selection and deselection, so switching between the two
		// radios runs configurarTrimestres once for each button.
		rdoAnual.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoAnualItemStateChanged();
			}
		});
		panel2.add(rdoAnual);
		rdoAnual.setBounds(new Rectangle(new Point(10, 21), rdoAnual.getPreferredSize()));

		// ---- rdoTrimestral ----
		rdoTrimestral.setText("Trimestral");
		rdoTrimestral.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoTrimestralItemStateChanged();
			}
		});
		panel2.add(rdoTrimestral);
		rdoTrimestral.setBounds(new Rectangle(new Point(10, 46), rdoTrimestral.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		contentPane.add(panel2);
		panel2.setBounds(148, 1, 87, 77);

		// ---- txtReciboRet ----
		txtReciboRet.setMaxLength(41);
		txtReciboRet.setEnabled(false);
		contentPane.add(txtReciboRet);
		txtReciboRet.setBounds(241, 55, 293, 21);

		// ---- label5 ----
		label5.setText("N\u00famero do recibo da escritura\u00e7\u00e3o anterior");
		contentPane.add(label5);
		label5.setBounds(241, 41, 202, 14);

		// ---- label50 ----
		label50.setText("Tipo de escritura\u00e7\u00e3o");
		contentPane.add(label50);
		label50.setBounds(241, 3, 112, 14);

		// ---- cmbTipoEscrituracao ----
		cmbTipoEscrituracao.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbTipoEscrituracaoItemStateChanged();
			}
		});
		contentPane.add(cmbTipoEscrituracao);
		cmbTipoEscrituracao.setBounds(241, 17, 158, cmbTipoEscrituracao.getPreferredSize().height);

		// ---- cmbFormaTrib ----
		cmbFormaTrib.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbTipoEscrituracaoItemStateChanged();
				cmbFormaTribItemStateChanged();
			}
		});
		contentPane.add(cmbFormaTrib);
		cmbFormaTrib.setBounds(375, 95, 175, 23);

		// ---- label51 ----
		label51.setText("Forma de tributa\u00e7\u00e3o");
		contentPane.add(label51);
		label51.setBounds(375, 80, 112, 14);

		// ======== pnlTrim1 ========
		pnlTrim1.setBorder(new TitledBorder("1\u00b0 Trimestre"));
		pnlTrim1.setLayout(null);

		// ---- chkLucroArb1 ----
		chkLucroArb1.setText("Com lucro arbitrado");
		pnlTrim1.add(chkLucroArb1);
		chkLucroArb1.setBounds(new Rectangle(new Point(7, 15), chkLucroArb1.getPreferredSize()));
		pnlTrim1.add(cmbFormaTrib1);
		cmbFormaTrib1.setBounds(7, 55, 125, cmbFormaTrib1.getPreferredSize().height);

		// ---- label6 ----
		label6.setText("Forma de tributa\u00e7\u00e3o");
		pnlTrim1.add(label6);
		label6.setBounds(new Rectangle(new Point(7, 40), label6.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTrim1.getComponentCount(); i++) {
				Rectangle bounds = pnlTrim1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlTrim1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrim1.setMinimumSize(preferredSize);
			pnlTrim1.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrim1);
		pnlTrim1.setBounds(2, 125, 138, 85);

		// ======== pnlTrim2 ========
		pnlTrim2.setBorder(new TitledBorder("2\u00b0 Trimestre"));
		pnlTrim2.setLayout(null);

		// ---- chkLucroArb2 ----
		chkLucroArb2.setText("Com lucro arbitrado");
		pnlTrim2.add(chkLucroArb2);
		chkLucroArb2.setBounds(new Rectangle(new Point(7, 15), chkLucroArb2.getPreferredSize()));
		pnlTrim2.add(cmbFormaTrib2);
		cmbFormaTrib2.setBounds(7, 55, 125, cmbFormaTrib2.getPreferredSize().height);

		// ---- label7 ----
		label7.setText("Forma de tributa\u00e7\u00e3o");
		pnlTrim2.add(label7);
		label7.setBounds(new Rectangle(new Point(7, 40), label7.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTrim2.getComponentCount(); i++) {
				Rectangle bounds = pnlTrim2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlTrim2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrim2.setMinimumSize(preferredSize);
			pnlTrim2.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrim2);
		pnlTrim2.setBounds(139, 125, 138, 85);

		// ======== pnlTrim3 ========
		pnlTrim3.setBorder(new TitledBorder("3\u00b0 Trimestre"));
		pnlTrim3.setLayout(null);

		// ---- chkLucroArb3 ----
		chkLucroArb3.setText("Com lucro arbitrado");
		pnlTrim3.add(chkLucroArb3);
		chkLucroArb3.setBounds(new Rectangle(new Point(7, 15), chkLucroArb3.getPreferredSize()));
		pnlTrim3.add(cmbFormaTrib3);
		cmbFormaTrib3.setBounds(7, 55, 125, cmbFormaTrib3.getPreferredSize().height);

		// ---- label8 ----
		label8.setText("Forma de tributa\u00e7\u00e3o");
		pnlTrim3.add(label8);
		label8.setBounds(new Rectangle(new Point(7, 40), label8.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTrim3.getComponentCount(); i++) {
				Rectangle bounds = pnlTrim3.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlTrim3.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrim3.setMinimumSize(preferredSize);
			pnlTrim3.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrim3);
		pnlTrim3.setBounds(2, 210, 138, 85);

		// ======== pnlTrim4 ========
		pnlTrim4.setBorder(new TitledBorder("4\u00b0 Trimestre"));
		pnlTrim4.setLayout(null);

		// ---- chkLucroArb4 ----
		chkLucroArb4.setText("Com lucro arbitrado");
		pnlTrim4.add(chkLucroArb4);
		chkLucroArb4.setBounds(new Rectangle(new Point(7, 15), chkLucroArb4.getPreferredSize()));
		pnlTrim4.add(cmbFormaTrib4);
		cmbFormaTrib4.setBounds(7, 55, 125, cmbFormaTrib4.getPreferredSize().height);

		// ---- label11 ----
		label11.setText("Forma de tributa\u00e7\u00e3o");
		pnlTrim4.add(label11);
		label11.setBounds(new Rectangle(new Point(7, 40), label11.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTrim4.getComponentCount(); i++) {
				Rectangle bounds = pnlTrim4.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlTrim4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTrim4.setMinimumSize(preferredSize);
			pnlTrim4.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTrim4);
		pnlTrim4.setBounds(139, 210, 138, 85);

		// ======== panel3 ========
		panel3.setBorder(new TitledBorder("I355 e M030"));
		panel3.setLayout(null);

		// ---- label12 ----
		label12.setText("<html>Contas de Resultado antes do encerramento a n\u00e3o considerar no registro I355 e M030 (provis\u00e3o para IR e CSLL)</html>");
		panel3.add(label12);
		label12.setBounds(5, 12, 255, 45);

		// ======== scrollPanel ========
		{
			// The spread sits inside the scroll pane's viewport, so rows beyond the 103-pixel
			// height scroll instead of being cut off.
			scrollPanel.setViewportView(sprContas);
		}
		panel3.add(scrollPanel);
		scrollPanel.setBounds(6, 60, 253, 103);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		contentPane.add(panel3);
		panel3.setBounds(285, 125, 266, 170);

		{ // compute preferred size
			// Same edge-based sizing for the whole window: the widest edge is panel3 at
			// 285+266=551 and the lowest is panel9 at 300+95=395, so pack() produces about 551x395
			// plus insets and decorations.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// Centres the dialog over the frame given to the constructor.
		setLocationRelativeTo(getOwner());

		// grupos
		ButtonGroup optAnualTrimestral = new ButtonGroup();
		optAnualTrimestral.add(rdoAnual);
		optAnualTrimestral.add(rdoTrimestral);

		txtPeriodoIni.setExibeDefault(true);
		txtPeriodoFin.setExibeDefault(true);

		// Restricts the chooser to folders, because the file name itself comes from txtArquivo.
		txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

		// itens do combo
		cmbSitEspecial.addItens(new Object[] {"", "1-Cis\u00E3o", "2-Fus\u00E3o", "3-Incorpora\u00E7\u00E3o", "4-Encerramento"} );
		cmbTipoEscrituracao.addItens(new Object[] {"0-Original", "1-Retificadora"} );
		// These labels use an en dash after the code rather than the hyphen used by the other
		// combos.
		cmbInicioPeriodo.addItens(new Object[] {"0\u2013Primeiro dia do ano", "1\u2013Abertura", "2\u2013Cis\u00E3o, fus\u00E3o ou incorpora\u00E7\u00E3o", "3\u2013In\u00EDcio do FCont"} );
		// Each label starts with a numeric code. configurarTrimestres tests for 2, which lines up
		// with "2-Real arbitrado".
		cmbFormaTrib.addItens(new Object[] {"1-Real", "2-Real arbitrado", "3-Real presumido", "4-Real presumido arbitrado"} );
		cmbFormaTrib1.addItens(new Object[] {"0-Fora do per\u00EDodo", "1-Real", "2-Arbitrado", "3-Presumido", "4-Inativo"} );
		cmbFormaTrib2.addItens(new Object[] {"0-Fora do per\u00EDodo", "1-Real", "2-Arbitrado", "3-Presumido", "4-Inativo"} );
		cmbFormaTrib3.addItens(new Object[] {"0-Fora do per\u00EDodo", "1-Real", "2-Arbitrado", "3-Presumido", "4-Inativo"} );
		cmbFormaTrib4.addItens(new Object[] {"0-Fora do per\u00EDodo", "1-Real", "2-Arbitrado", "3-Presumido", "4-Inativo"} );

		// spread de contas
		sprContas.adicionaColuna(new ColunaNavegacao(new TextFieldString(11, true)).setNome("C\u00f3digo").setLarguraTexto(5));
		// Read-only column; its value comes from the navigation control once a code is resolved.
		sprContas.adicionaColuna(new ColunaString(35).setNome("Nome").setLarguraTexto(15).setEditavel(false));
		sprContas.configuraSpread();

		// controle do spread de contas
		controleAb21 = new ControleDeNavegacao(Ab21.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer ind){
				return ParametrosWhere.createWhere("ab21indnat IN (4, 5) " + RootDAO.getWherePadrao("AND", Ab21.class, getIdClientServer()));
			}
		};
		// Binds the code column to ab21codigo and the name column to ab21nome, so typing a code
		// fills in the matching name.
		controleAb21.adicionaComponente(sprContas, "ab21codigo", "C\u00f3digo", true);
		controleAb21.adicionaComponente(sprContas, "ab21nome", "Nome");

		super.setComponenteFocoInicial(txtPeriodoIni);
		
		// Focus follows the form top-down, taking each quarter's check box before its combo and
		// ending on the export button.
		super.setFocusOrder(txtPeriodoIni, txtPeriodoFin,
							rdoAnual, rdoTrimestral,
							cmbTipoEscrituracao, txtReciboRet, cmbSitEspecial,
							cmbInicioPeriodo, cmbFormaTrib,
							chkLucroArb1, cmbFormaTrib1,
							chkLucroArb2, cmbFormaTrib2,
							chkLucroArb3, cmbFormaTrib3,
							chkLucroArb4, cmbFormaTrib4,
							txtPasta, txtArquivo, btnExportar );
	}

	@Override
	protected void windowLoad(){
		// periodo padrao: o ano anterior inteiro
		Calendar calendario = new GregorianCalendar();
		calendario.set(Calendar.MONTH, Calendar.JANUARY);
		calendario.set(Calendar.DAY_OF_MONTH, 1);
		calendario.add(Calendar.YEAR, -1);
		txtPeriodoIni.setValor(calendario.getTime());

		calendario.set(Calendar.MONTH, Calendar.DECEMBER);
		// getActualMaximum is taken after the month is set to December, so it yields December's
		// last day, which is 31.
		calendario.set(Calendar.DAY_OF_MONTH, calendario.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtPeriodoFin.setValor(calendario.getTime());

		// Applies the quarter enabling for the initial annual selection, which fired no event.
		this.configurarTrimestres();
	}

	/**
	 * Validates the spread rows, asks for confirmation, then runs the export on a
	 * MultitecSwingThread. Success is shown only when the thread reports completion; validation
	 * errors show as warnings and any other error goes to TelaErro.
	 */
	private void btnExportarActionPerformed(ActionEvent e) {
		try{
			// validar contas informadas no spread
			Set<String> ab21sI1355 = new HashSet<String>();
			for(int i = 0; i < sprContas.getRowCount(); i++){
				Ab21 ab21 = (Ab21) controleAb21.getObjetoInSpread(i);
				// A row whose code did not resolve to an account stops the export and puts the
				// code cell into edit mode.
				if (ab21 == null){
					Mensagem.exibirMensagem("Necess\u00E1rio informar uma conta cont\u00E1bil.", TipoMensagem.WARNING);
					sprContas.editarCelula(i, "C\u00f3digo");
					return;
				}
				else if (ab21.getAb21codigo().length() < 11){
					Mensagem.exibirMensagem("A conta cont\u00E1bil n\u00E3o pode ser grupo.", TipoMensagem.WARNING);
					sprContas.editarCelula(i, "C\u00f3digo");
					return;
				}
				else{
					ab21sI1355.add(ab21.getAb21codigo());
				}
			}

			// 1 = resposta "nao"
			if (Mensagem.exibirMensagem("Confirma exporta\u00E7\u00E3o do FCont?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
				return;
			}

			// The success message appears only when iniciaExecucao returns true, which needs
			// execucao to finish and return true.
			if (new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SGT2501BO sgt2501BO = ProcessoMultitec.factory.getSGT2501BO();
					// Gives the business object this thread's control before the long-running
					// call.
					sgt2501BO.setControleThread(getControleThread());
					// Combo codes are passed as read through getStartNumber(1). The receipt is
					// null whenever the bookkeeping type is not 1, because that handler clears it.
					sgt2501BO.exportarFCont(txtPasta.getValorString(),
											txtArquivo.getValorString(),
											txtPeriodoIni.getValorDate(),
											txtPeriodoFin.getValorDate(),
											rdoAnual.isSelected(),
											cmbSitEspecial.getSelectedItem().toString().length() == 0 ? null : cmbSitEspecial.getSelectedItem().toString().substring(0, 1),
											cmbInicioPeriodo.getStartNumber(1),
											cmbTipoEscrituracao.getStartNumber(1),
											txtReciboRet.getValorString(),
											cmbFormaTrib.getStartNumber(1),
											chkLucroArb1.isSelected(),
											cmbFormaTrib1.getStartNumber(1),
											chkLucroArb2.isSelected(),
											cmbFormaTrib2.getStartNumber(1),
											chkLucroArb3.isSelected(),
											cmbFormaTrib3.getStartNumber(1),
											chkLucroArb4.isSelected(),
											cmbFormaTrib4.getStartNumber(1),
											ab21sI1355);
					return true;
				}
			}.iniciaExecucao()){
				Mensagem.exibirMensagem("Exporta\u00E7\u00E3o realizada com sucesso.");
			}
		}
		catch(ValidacaoException ve){
			// Validation failures are shown as plain warnings with their own message rather than
			// as errors.
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}
		catch(Exception ex){
			// Any other failure, including one raised before the thread starts, is passed to
			// TelaErro with a generic export message.
			TelaErro.trataErro(ex, "Erro ao exportar o FCont.");
		}
	}

	/**
	 * Code 1, "1-Retificadora", enables the receipt field; any other code disables it and clears
	 * its value, so a number typed earlier is not sent with an original bookkeeping.
	 */
	private void cmbTipoEscrituracaoItemStateChanged() {
		try{
			if (cmbTipoEscrituracao.getStartNumber(1).intValue() == 1){
				txtReciboRet.setHabilitado(true);
			}
			else{
				txtReciboRet.setHabilitado(false);
				txtReciboRet.setValor(null);
			}
		}
		catch(Exception ex){
			// A failure while reading the combo is reported and leaves the receipt field
			// unchanged.
			TelaErro.trataErro(ex, "Erro ao verificar tipo de escritura\u00E7\u00E3o.");
		}
	}

	/**
	 * Both radio handlers and the taxation handler only recompute the quarter panels.
	 */
	private void rdoAnualItemStateChanged() {
		this.configurarTrimestres();
	}

	private void rdoTrimestralItemStateChanged() {
		this.configurarTrimestres();
	}

	private void cmbFormaTribItemStateChanged() {
		this.configurarTrimestres();
	}

	/**
	 * Arbitrated-profit boxes are enabled only for annual calculation with taxation code 2;
	 * quarterly calculation enables the four taxation combos instead. For example, Anual with
	 * "2-Real arbitrado" enables the boxes and disables the combos, while Trimestral disables the
	 * boxes whatever the taxation form. Disabling leaves the current ticks and selections in
	 * place.
	 */
	private void configurarTrimestres(){
		boolean habilitarLucroArbitrado = rdoAnual.isSelected() && cmbFormaTrib.getStartNumber(1).equals(2);
		chkLucroArb1.setHabilitado(habilitarLucroArbitrado);
		chkLucroArb2.setHabilitado(habilitarLucroArbitrado);
		chkLucroArb3.setHabilitado(habilitarLucroArbitrado);
		chkLucroArb4.setHabilitado(habilitarLucroArbitrado);

		boolean habilitarFormaTributacao1234 = rdoTrimestral.isSelected();
		cmbFormaTrib1.setHabilitado(habilitarFormaTributacao1234);
		cmbFormaTrib2.setHabilitado(habilitarFormaTributacao1234);
		cmbFormaTrib3.setHabilitado(habilitarFormaTributacao1234);
		cmbFormaTrib4.setHabilitado(habilitarFormaTributacao1234);
	}

	/**
	 * Plain accessors for the form's components; nothing in this class calls them.
	 */
	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtReciboRet() {
		return txtReciboRet;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel50() {
		return label50;
	}

	public ComboBox getCmbTipoEscrituracao() {
		return cmbTipoEscrituracao;
	}

	public ComboBox getCmbFormaTrib() {
		return cmbFormaTrib;
	}

	public Label getLabel51() {
		return label51;
	}

	public Panel getPnlTrim1() {
		return pnlTrim1;
	}

	public CheckBox getChkLucroArb1() {
		return chkLucroArb1;
	}

	public ComboBox getCmbFormaTrib1() {
		return cmbFormaTrib1;
	}

	public Label getLabel6() {
		return label6;
	}

	public Panel getPnlTrim2() {
		return pnlTrim2;
	}

	public CheckBox getChkLucroArb2() {
		return chkLucroArb2;
	}

	public ComboBox getCmbFormaTrib2() {
		return cmbFormaTrib2;
	}

	public Label getLabel7() {
		return label7;
	}

	public Panel getPnlTrim3() {
		return pnlTrim3;
	}

	public CheckBox getChkLucroArb3() {
		return chkLucroArb3;
	}

	public ComboBox getCmbFormaTrib3() {
		return cmbFormaTrib3;
	}

	public Label getLabel8() {
		return label8;
	}

	public Panel getPnlTrim4() {
		return pnlTrim4;
	}

	public CheckBox getChkLucroArb4() {
		return chkLucroArb4;
	}

	public ComboBox getCmbFormaTrib4() {
		return cmbFormaTrib4;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbInicioPeriodo() {
		return cmbInicioPeriodo;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public RadioButton getRdoAnual() {
		return rdoAnual;
	}

	public RadioButton getRdoTrimestral() {
		return rdoTrimestral;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldData getTxtPeriodoFin() {
		return txtPeriodoFin;
	}

	public TextFieldData getTxtPeriodoIni() {
		return txtPeriodoIni;
	}

	public ComboBox getCmbSitEspecial() {
		return cmbSitEspecial;
	}

	public Button getBtnExportar() {
		return btnExportar;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldString getTxtArquivo() {
		return txtArquivo;
	}

	public TextFieldArquivo getTxtPasta() {
		return txtPasta;
	}
}
