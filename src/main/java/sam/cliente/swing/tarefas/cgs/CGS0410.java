/*
 * Swing form that edits one Ab31 record and its four child collections, Ab311, Ab312, Ab313 and
 * Ab314, each shown in its own Spread grid. initComponents places every control at fixed bounds
 * and wires the spinner listeners, grid columns and lookup controls. windowLoad then fills the
 * combo boxes and the grid combo columns from Aa131DAO legends. exibirObjeto copies a record into
 * the controls, validarRegistro checks the grids and the chain of secondary conditions, and
 * comporObjeto writes the controls back into the record, rebuilding each child collection from the
 * grid rows. The inner ListenerSpinner turns each of the 21 day-offset spinners into a weekday
 * caption shown beside it.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.listners.SpinnerEvent;
import sam.cliente.swing.kernel.componentes.listners.SpinnerListner;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab311;
import sam.vo.cgs.Ab312;
import sam.vo.cgs.Ab313;
import sam.vo.cgs.Ab314;
import sam.vo.cgs.Ab80;

public class CGS0410 extends TelaCadastro {

	private Label lblAb31codigo;
	/**
	 * Three-character code field. Losing focus runs the unique-key check built in
	 * getWhereValidacaoUniqueKey, so a duplicate code is reported as soon as the user leaves the
	 * field.
	 */
	private TextFieldString txtAb31codigo;
	private Label lblAb31nome;
	private CheckBox chkAb31di;
	private Panel panel2;
	private Label label1;
	private Label label10;
	private Label label11;
	private Label label12;
	private Label lblDomingo;
	private Panel panel3;
	/**
	 * Seven spinners per block, one per weekday row from Domingo (1) to Sábado (7). This block
	 * feeds the diasdatabase fields and the next two feed the vctonom and vctoreal fields. All 21
	 * are also reachable by position through listTxtSpinner.
	 */
	private TextFieldSpinnerInteger txtAb31diasdatabase1;
	private Label lblAb31diasdatabase1;
	private TextFieldSpinnerInteger txtAb31diasdatabase2;
	private Label lblAb31diasdatabase2;
	private TextFieldSpinnerInteger txtAb31diasdatabase3;
	private Label lblAb31diasdatabase3;
	private TextFieldSpinnerInteger txtAb31diasdatabase4;
	private Label lblAb31diasdatabase4;
	private TextFieldSpinnerInteger txtAb31diasdatabase5;
	private Label lblAb31diasdatabase5;
	private TextFieldSpinnerInteger txtAb31diasdatabase6;
	private Label lblAb31diasdatabase6;
	private TextFieldSpinnerInteger txtAb31diasdatabase7;
	private Label lblAb31diasdatabase7;
	private Panel panel4;
	private TextFieldSpinnerInteger txtAb31diasvctonom1;
	private Label lblAb31diasvctonom1;
	private TextFieldSpinnerInteger txtAb31diasvctonom2;
	private Label lblAb31diasvctonom2;
	private TextFieldSpinnerInteger txtAb31diasvctonom3;
	private Label lblAb31diasvctonom3;
	private TextFieldSpinnerInteger txtAb31diasvctonom4;
	private Label lblAb31diasvctonom4;
	private TextFieldSpinnerInteger txtAb31diasvctonom5;
	private Label lblAb31diasvctonom5;
	private TextFieldSpinnerInteger txtAb31diasvctonom6;
	private Label lblAb31diasvctonom6;
	private TextFieldSpinnerInteger txtAb31diasvctonom7;
	private Label lblAb31diasvctonom7;
	private Panel panel5;
	private TextFieldSpinnerInteger txtAb31diasvctoreal1;
	private Label lblAb31diasvctoreal1;
	private TextFieldSpinnerInteger txtAb31diasvctoreal2;
	private Label lblAb31diasvctoreal2;
	private TextFieldSpinnerInteger txtAb31diasvctoreal3;
	private Label lblAb31diasvctoreal3;
	private TextFieldSpinnerInteger txtAb31diasvctoreal4;
	private Label lblAb31diasvctoreal4;
	private TextFieldSpinnerInteger txtAb31diasvctoreal5;
	private Label lblAb31diasvctoreal5;
	private TextFieldSpinnerInteger txtAb31diasvctoreal6;
	private Label lblAb31diasvctoreal6;
	private TextFieldSpinnerInteger txtAb31diasvctoreal7;
	private Label lblAb31diasvctoreal7;
	private Label lblSegunda;
	private Label lblTerca;
	private Label lblQuarta;
	private Label lblQuinta;
	private Label lblSexta;
	private Label lblSabado;
	private ScrollPane scrAb311s;
	/**
	 * Grid of Ab311 rows. It is the grid that validarRegistro checks most heavily: per reference,
	 * the Dias values must differ and the percentages must add up to 100.
	 */
	private Spread sprAb311s;
	private Label label36;
	private Panel panel6;
	private Label label3;
	private ComboBox cmbAb31calcEncFin;
	private Label label2;
	private TextFieldDecimal txtAb31txencfin;
	private Label label4;
	private Label label5;
	private TextFieldDecimal txtAb31txJuros;
	private TextFieldDecimal txtAb31txMulta;
	private Label label6;
	private TextFieldDecimal txtAb31parcMin;
	private Label label7;
	private ComboBox cmbAb31databaseprev;
	private Label label8;
	private ComboBox cmbAb31database;
	private ScrollPane scrollPane1;
	private Spread sprAb312s;
	private ScrollPane scrAb313s;
	private Spread sprAb313s;
	private Panel panel20;
	private Label lblAb80cdesctxcond;
	private TextFieldDecimal txtAb31desctxcond;
	private Label lblAb80cdescdias;
	private TextFieldInteger txtAb31descdias;
	private Panel panel9;
	private RadioButton rdoAb31descDtBaseVecto;
	private RadioButton rdoAb31descDtBaseEmiss;
	private Label label9;
	/**
	 * Lookup field for the Ab80 reference. controleAb31ent fills lblAa80na from it and supplies
	 * the object that comporObjeto stores with setAb80.
	 */
	private TextFieldNavegacao nvgAb31ent;
	private Label lblAa80na;
	private ScrollPane scrollPane2;
	private TextArea txtAb31nome;
	private RadioButton rdoAb31parcminopcao0;
	private RadioButton rdoAb31parcminopcao1;
	private Label label13;
	/**
	 * Lookup field for the secondary Ab31. While editing, controleAb31condsec leaves the record
	 * being edited out of its search.
	 */
	private TextFieldNavegacao nvgAb31codigoSec;
	private Label lblAb31nomeSec;
	private ScrollPane scrollPane3;
	private Spread sprAb314s;
	/**
	 * Null until windowLoad assigns it from RootDAO.factory; it is only used to fetch the legend
	 * lists that fill the combos.
	 */
	private Aa131DAO aa131dao;
	/**
	 * Fixed at 21 slots: positions 0–6 hold the diasdatabase spinners, 7–13 the vctonom spinners
	 * and 14–20 the vctoreal spinners, each block running Sunday to Saturday. ListenerSpinner
	 * reads its spinner's value through this array by index, so that order must not change.
	 */
	private TextFieldSpinnerInteger[] listTxtSpinner = new TextFieldSpinnerInteger[21];
	/**
	 * The seven bold row-header labels in Sunday-first order. ListenerSpinner copies their text
	 * into the caption beside a spinner, so index 0 must stay Domingo and index 6 Sábado.
	 */
	private Label[] lblNomeDiaSemana = new Label[7];
	/**
	 * Binds nvgAb31ent to the Ab80 property ab80codigo and lblAa80na to aa80na.
	 */
	private ControleDeNavegacao controleAb31ent;
	/**
	 * Binds nvgAb31codigoSec and lblAb31nomeSec to an Ab31 that serves as the secondary condition.
	 * validarRegistro follows the chain that starts here.
	 */
	private ControleDeNavegacao controleAb31condsec;

	/**
	 * The fresh Ab31 becomes the superclass's initial record. initComponents has to run inside the
	 * constructor because every other method dereferences the components it creates.
	 */
	public CGS0410(Frame parent) {
		super(parent, new Ab31());
		setTitle("CGS0410 - Condições de Pagamento");
		initComponents();
	}

	/**
	 * Builds the whole form with absolute coordinates, then sets up the button groups, the spinner
	 * arrays and their listeners, the four grids' columns, the two lookup controls and the focus
	 * order. Spread columns and combo columns are created empty here; windowLoad fills their items
	 * later.
	 */
	protected void initComponents(){
		Container contentPane = getContentPane();
		// A null layout means each component must get explicit bounds with setBounds, and the
		// "compute preferred size" blocks below work out container sizes by hand.
		contentPane.setLayout(null);

		//---- lblAb31codigo ----
		lblAb31codigo = new Label();
		lblAb31codigo.setText("Código");
		contentPane.add(lblAb31codigo);
		lblAb31codigo.setBounds(7, 10, 33, 14);

		//---- txtAb31codigo ----
		txtAb31codigo = new TextFieldString();
		txtAb31codigo.setMaxLength(3);
		txtAb31codigo.setPattern('U');
		// Delegates to txtAb31codigoFocusLost, which validates the unique code against the filter
		// from getWhereValidacaoUniqueKey.
		txtAb31codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb31codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb31codigo);
		txtAb31codigo.setBounds(43, 3, 29, 21);

		//---- lblAb31nome ----
		lblAb31nome = new Label();
		lblAb31nome.setText("Descrição");
		contentPane.add(lblAb31nome);
		lblAb31nome.setBounds(76, 10, 49, 14);

		//---- chkAb31di ----
		chkAb31di = new CheckBox();
		chkAb31di.setText("Inativar");
		chkAb31di.setHorizontalAlignment(SwingConstants.RIGHT);
		// exibirObjeto later replaces this "Inativar" text with the inactivation date when the
		// record carries one, and comporObjeto turns the checked state into ab31di.
		chkAb31di.setCheckDeInativacao(true);
		contentPane.add(chkAb31di);
		chkAb31di.setBounds(492, 163, 163, 18);

		//======== panel2 ========
		panel2 = new Panel();
		// Weekday matrix: one fixed column of row headers and three spinner columns (panel3,
		// panel4, panel5), all with matching row heights of 21 px at 22 px steps so the rows line
		// up.
		panel2.setBorder(new TitledBorder(null, "2\u00b0 Ajuste da Data Base e das Datas de Vencimento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);

		//---- label1 ----
		label1 = new Label();
		label1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		label1.setBackground(new Color(0, 153, 153));
		// The "<html><b>" prefix renders the text bold. The weekday headers use the same prefix,
		// and ListenerSpinner copies their text unchanged, so the captions beside the spinners are
		// bold as well.
		label1.setText("<html><b>Dia da Semana");
		label1.setHorizontalAlignment(SwingConstants.LEFT);
		label1.setForeground(Color.white);
		panel2.add(label1);
		label1.setBounds(41, 19, 115, 21);

		//---- label10 ----
		label10 = new Label();
		label10.setText("<html><b>Data Base");
		label10.setBorder(new BevelBorder(BevelBorder.LOWERED));
		label10.setHorizontalAlignment(SwingConstants.CENTER);
		label10.setBackground(new Color(0, 153, 153));
		label10.setForeground(Color.white);
		panel2.add(label10);
		label10.setBounds(175, 19, 134, 21);

		//---- label11 ----
		label11 = new Label();
		label11.setText("<html><b>Vcto Nominal");
		label11.setBorder(new BevelBorder(BevelBorder.LOWERED));
		label11.setHorizontalAlignment(SwingConstants.CENTER);
		label11.setBackground(new Color(0, 153, 153));
		label11.setForeground(Color.white);
		panel2.add(label11);
		label11.setBounds(329, 19, 142, 21);

		//---- label12 ----
		label12 = new Label();
		label12.setText("<html><b>Vcto Real");
		label12.setBorder(new BevelBorder(BevelBorder.LOWERED));
		label12.setHorizontalAlignment(SwingConstants.CENTER);
		label12.setBackground(new Color(0, 153, 153));
		label12.setForeground(Color.white);
		panel2.add(label12);
		label12.setBounds(490, 19, 130, 21);

		//---- lblDomingo ----
		lblDomingo = new Label();
		lblDomingo.setText("<html><b>Domingo");
		lblDomingo.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblDomingo.setBackground(new Color(0, 153, 153));
		lblDomingo.setForeground(Color.white);
		panel2.add(lblDomingo);
		lblDomingo.setBounds(41, 41, 114, 21);

		//======== panel3 ========
		panel3 = new Panel();
		panel3.setLayout(null);

		//---- txtAb31diasdatabase1 ----
		txtAb31diasdatabase1 = new TextFieldSpinnerInteger();
		// Offsets are bounded to -6..6. ListenerSpinner's arithmetic depends on this range: with
		// value -6 at index 0 it computes 7 - 6 + 0 = 1, so the weekday index never drops below
		// zero.
		txtAb31diasdatabase1.setMaxValor(6);
		txtAb31diasdatabase1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasdatabase1.setMinValor(-6);
		panel3.add(txtAb31diasdatabase1);
		txtAb31diasdatabase1.setBounds(1, 0, 46, 21);

		//---- lblAb31diasdatabase1 ----
		lblAb31diasdatabase1 = new Label();
		// Matches offset 0 for the Sunday row. As soon as the spinner value changes,
		// ListenerSpinner overwrites this text with the weekday the offset points to.
		lblAb31diasdatabase1.setText("Domingo");
		lblAb31diasdatabase1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb31diasdatabase1);
		lblAb31diasdatabase1.setBounds(48, 0, 86, 21);

		//---- txtAb31diasdatabase2 ----
		txtAb31diasdatabase2 = new TextFieldSpinnerInteger();
		txtAb31diasdatabase2.setMaxValor(6);
		txtAb31diasdatabase2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasdatabase2.setMinValor(-6);
		panel3.add(txtAb31diasdatabase2);
		txtAb31diasdatabase2.setBounds(1, 22, 46, 21);

		//---- lblAb31diasdatabase2 ----
		lblAb31diasdatabase2 = new Label();
		lblAb31diasdatabase2.setText("Segunda");
		lblAb31diasdatabase2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb31diasdatabase2);
		lblAb31diasdatabase2.setBounds(48, 22, 86, 21);

		//---- txtAb31diasdatabase3 ----
		txtAb31diasdatabase3 = new TextFieldSpinnerInteger();
		txtAb31diasdatabase3.setMaxValor(6);
		txtAb31diasdatabase3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasdatabase3.setMinValor(-6);
		panel3.add(txtAb31diasdatabase3);
		txtAb31diasdatabase3.setBounds(1, 44, 46, 21);

		//---- lblAb31diasdatabase3 ----
		lblAb31diasdatabase3 = new Label();
		lblAb31diasdatabase3.setText("Terça");
		lblAb31diasdatabase3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb31diasdatabase3);
		lblAb31diasdatabase3.setBounds(48, 44, 86, 21);

		//---- txtAb31diasdatabase4 ----
		txtAb31diasdatabase4 = new TextFieldSpinnerInteger();
		txtAb31diasdatabase4.setMaxValor(6);
		txtAb31diasdatabase4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasdatabase4.setMinValor(-6);
		panel3.add(txtAb31diasdatabase4);
		txtAb31diasdatabase4.setBounds(1, 66, 46, 21);

		//---- lblAb31diasdatabase4 ----
		lblAb31diasdatabase4 = new Label();
		lblAb31diasdatabase4.setText("Quarta");
		lblAb31diasdatabase4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb31diasdatabase4);
		lblAb31diasdatabase4.setBounds(48, 66, 86, 21);

		//---- txtAb31diasdatabase5 ----
		txtAb31diasdatabase5 = new TextFieldSpinnerInteger();
		txtAb31diasdatabase5.setMaxValor(6);
		txtAb31diasdatabase5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasdatabase5.setMinValor(-6);
		panel3.add(txtAb31diasdatabase5);
		txtAb31diasdatabase5.setBounds(1, 88, 46, 21);

		//---- lblAb31diasdatabase5 ----
		lblAb31diasdatabase5 = new Label();
		lblAb31diasdatabase5.setText("Quinta");
		lblAb31diasdatabase5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb31diasdatabase5);
		lblAb31diasdatabase5.setBounds(48, 88, 86, 21);

		//---- txtAb31diasdatabase6 ----
		txtAb31diasdatabase6 = new TextFieldSpinnerInteger();
		txtAb31diasdatabase6.setMaxValor(6);
		txtAb31diasdatabase6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasdatabase6.setMinValor(-6);
		panel3.add(txtAb31diasdatabase6);
		txtAb31diasdatabase6.setBounds(1, 110, 46, 21);

		//---- lblAb31diasdatabase6 ----
		lblAb31diasdatabase6 = new Label();
		lblAb31diasdatabase6.setText("Sexta");
		lblAb31diasdatabase6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb31diasdatabase6);
		lblAb31diasdatabase6.setBounds(48, 110, 86, 21);

		//---- txtAb31diasdatabase7 ----
		txtAb31diasdatabase7 = new TextFieldSpinnerInteger();
		txtAb31diasdatabase7.setMaxValor(6);
		txtAb31diasdatabase7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasdatabase7.setMinValor(-6);
		panel3.add(txtAb31diasdatabase7);
		txtAb31diasdatabase7.setBounds(1, 132, 46, 21);

		//---- lblAb31diasdatabase7 ----
		lblAb31diasdatabase7 = new Label();
		lblAb31diasdatabase7.setText("Sábado");
		lblAb31diasdatabase7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel3.add(lblAb31diasdatabase7);
		lblAb31diasdatabase7.setBounds(48, 132, 86, 21);

		{ // compute preferred size
			// Preferred size is the farthest right and bottom edge of any child plus the right and
			// bottom insets. For panel3 the widest child ends at 48 + 86 = 134 and the lowest at
			// 132 + 21 = 153, giving 134×153 before insets.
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
		panel2.add(panel3);
		// Width is fixed at 134, matching the child extent computed above, and height comes from
		// that preferred size, so all seven spinner rows stay visible.
		panel3.setBounds(174, 41, 134, panel3.getPreferredSize().height);

		//======== panel4 ========
		panel4 = new Panel();
		panel4.setLayout(null);

		//---- txtAb31diasvctonom1 ----
		txtAb31diasvctonom1 = new TextFieldSpinnerInteger();
		txtAb31diasvctonom1.setMaxValor(6);
		txtAb31diasvctonom1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctonom1.setMinValor(-6);
		panel4.add(txtAb31diasvctonom1);
		txtAb31diasvctonom1.setBounds(1, 0, 46, 21);

		//---- lblAb31diasvctonom1 ----
		lblAb31diasvctonom1 = new Label();
		lblAb31diasvctonom1.setText("Domingo");
		lblAb31diasvctonom1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb31diasvctonom1);
		lblAb31diasvctonom1.setBounds(48, 0, 94, 21);

		//---- txtAb31diasvctonom2 ----
		txtAb31diasvctonom2 = new TextFieldSpinnerInteger();
		txtAb31diasvctonom2.setMaxValor(6);
		txtAb31diasvctonom2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctonom2.setMinValor(-6);
		panel4.add(txtAb31diasvctonom2);
		txtAb31diasvctonom2.setBounds(1, 22, 46, 21);

		//---- lblAb31diasvctonom2 ----
		lblAb31diasvctonom2 = new Label();
		lblAb31diasvctonom2.setText("Segunda");
		lblAb31diasvctonom2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb31diasvctonom2);
		lblAb31diasvctonom2.setBounds(48, 22, 94, 21);

		//---- txtAb31diasvctonom3 ----
		txtAb31diasvctonom3 = new TextFieldSpinnerInteger();
		txtAb31diasvctonom3.setMaxValor(6);
		txtAb31diasvctonom3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctonom3.setMinValor(-6);
		panel4.add(txtAb31diasvctonom3);
		txtAb31diasvctonom3.setBounds(1, 44, 46, 21);

		//---- lblAb31diasvctonom3 ----
		lblAb31diasvctonom3 = new Label();
		lblAb31diasvctonom3.setText("Terça");
		lblAb31diasvctonom3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb31diasvctonom3);
		lblAb31diasvctonom3.setBounds(48, 44, 94, 21);

		//---- txtAb31diasvctonom4 ----
		txtAb31diasvctonom4 = new TextFieldSpinnerInteger();
		txtAb31diasvctonom4.setMaxValor(6);
		txtAb31diasvctonom4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctonom4.setMinValor(-6);
		panel4.add(txtAb31diasvctonom4);
		txtAb31diasvctonom4.setBounds(1, 66, 46, 21);

		//---- lblAb31diasvctonom4 ----
		lblAb31diasvctonom4 = new Label();
		lblAb31diasvctonom4.setText("Quarta");
		lblAb31diasvctonom4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb31diasvctonom4);
		lblAb31diasvctonom4.setBounds(48, 66, 94, 21);

		//---- txtAb31diasvctonom5 ----
		txtAb31diasvctonom5 = new TextFieldSpinnerInteger();
		txtAb31diasvctonom5.setMaxValor(6);
		txtAb31diasvctonom5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctonom5.setMinValor(-6);
		panel4.add(txtAb31diasvctonom5);
		txtAb31diasvctonom5.setBounds(1, 88, 46, 21);

		//---- lblAb31diasvctonom5 ----
		lblAb31diasvctonom5 = new Label();
		lblAb31diasvctonom5.setText("Quinta");
		lblAb31diasvctonom5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb31diasvctonom5);
		lblAb31diasvctonom5.setBounds(48, 88, 94, 21);

		//---- txtAb31diasvctonom6 ----
		txtAb31diasvctonom6 = new TextFieldSpinnerInteger();
		txtAb31diasvctonom6.setMaxValor(6);
		txtAb31diasvctonom6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctonom6.setMinValor(-6);
		panel4.add(txtAb31diasvctonom6);
		txtAb31diasvctonom6.setBounds(1, 110, 46, 21);

		//---- lblAb31diasvctonom6 ----
		lblAb31diasvctonom6 = new Label();
		lblAb31diasvctonom6.setText("Sexta");
		lblAb31diasvctonom6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb31diasvctonom6);
		lblAb31diasvctonom6.setBounds(48, 110, 94, 21);

		//---- txtAb31diasvctonom7 ----
		txtAb31diasvctonom7 = new TextFieldSpinnerInteger();
		txtAb31diasvctonom7.setMaxValor(6);
		txtAb31diasvctonom7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctonom7.setMinValor(-6);
		panel4.add(txtAb31diasvctonom7);
		txtAb31diasvctonom7.setBounds(1, 132, 46, 21);

		//---- lblAb31diasvctonom7 ----
		lblAb31diasvctonom7 = new Label();
		lblAb31diasvctonom7.setText("Sábado");
		lblAb31diasvctonom7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel4.add(lblAb31diasvctonom7);
		lblAb31diasvctonom7.setBounds(48, 132, 94, 21);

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
		panel2.add(panel4);
		// Placed at x = 328 so it lines up under the "Vcto Nominal" header, which starts at 329.
		panel4.setBounds(328, 41, 142, panel4.getPreferredSize().height);

		//======== panel5 ========
		panel5 = new Panel();
		panel5.setLayout(null);

		//---- txtAb31diasvctoreal1 ----
		txtAb31diasvctoreal1 = new TextFieldSpinnerInteger();
		txtAb31diasvctoreal1.setMaxValor(6);
		txtAb31diasvctoreal1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctoreal1.setMinValor(-6);
		panel5.add(txtAb31diasvctoreal1);
		txtAb31diasvctoreal1.setBounds(1, 0, 46, 21);

		//---- lblAb31diasvctoreal1 ----
		lblAb31diasvctoreal1 = new Label();
		lblAb31diasvctoreal1.setText("Domingo");
		lblAb31diasvctoreal1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb31diasvctoreal1);
		lblAb31diasvctoreal1.setBounds(48, 0, 83, 21);

		//---- txtAb31diasvctoreal2 ----
		txtAb31diasvctoreal2 = new TextFieldSpinnerInteger();
		txtAb31diasvctoreal2.setMaxValor(6);
		txtAb31diasvctoreal2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctoreal2.setMinValor(-6);
		panel5.add(txtAb31diasvctoreal2);
		txtAb31diasvctoreal2.setBounds(1, 22, 46, 21);

		//---- lblAb31diasvctoreal2 ----
		lblAb31diasvctoreal2 = new Label();
		lblAb31diasvctoreal2.setText("Segunda");
		lblAb31diasvctoreal2.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb31diasvctoreal2);
		lblAb31diasvctoreal2.setBounds(48, 22, 83, 21);

		//---- txtAb31diasvctoreal3 ----
		txtAb31diasvctoreal3 = new TextFieldSpinnerInteger();
		txtAb31diasvctoreal3.setMaxValor(6);
		txtAb31diasvctoreal3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctoreal3.setMinValor(-6);
		panel5.add(txtAb31diasvctoreal3);
		txtAb31diasvctoreal3.setBounds(1, 44, 46, 21);

		//---- lblAb31diasvctoreal3 ----
		lblAb31diasvctoreal3 = new Label();
		lblAb31diasvctoreal3.setText("Terça");
		lblAb31diasvctoreal3.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb31diasvctoreal3);
		lblAb31diasvctoreal3.setBounds(48, 44, 83, 21);

		//---- txtAb31diasvctoreal4 ----
		txtAb31diasvctoreal4 = new TextFieldSpinnerInteger();
		txtAb31diasvctoreal4.setMaxValor(6);
		txtAb31diasvctoreal4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctoreal4.setMinValor(-6);
		panel5.add(txtAb31diasvctoreal4);
		txtAb31diasvctoreal4.setBounds(1, 66, 46, 21);

		//---- lblAb31diasvctoreal4 ----
		lblAb31diasvctoreal4 = new Label();
		lblAb31diasvctoreal4.setText("Quarta");
		lblAb31diasvctoreal4.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb31diasvctoreal4);
		lblAb31diasvctoreal4.setBounds(48, 66, 83, 21);

		//---- txtAb31diasvctoreal5 ----
		txtAb31diasvctoreal5 = new TextFieldSpinnerInteger();
		txtAb31diasvctoreal5.setMaxValor(6);
		txtAb31diasvctoreal5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctoreal5.setMinValor(-6);
		panel5.add(txtAb31diasvctoreal5);
		txtAb31diasvctoreal5.setBounds(1, 88, 46, 21);

		//---- lblAb31diasvctoreal5 ----
		lblAb31diasvctoreal5 = new Label();
		lblAb31diasvctoreal5.setText("Quinta");
		lblAb31diasvctoreal5.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb31diasvctoreal5);
		lblAb31diasvctoreal5.setBounds(48, 88, 83, 21);

		//---- txtAb31diasvctoreal6 ----
		txtAb31diasvctoreal6 = new TextFieldSpinnerInteger();
		txtAb31diasvctoreal6.setMaxValor(6);
		txtAb31diasvctoreal6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctoreal6.setMinValor(-6);
		panel5.add(txtAb31diasvctoreal6);
		txtAb31diasvctoreal6.setBounds(1, 110, 46, 21);

		//---- lblAb31diasvctoreal6 ----
		lblAb31diasvctoreal6 = new Label();
		lblAb31diasvctoreal6.setText("Sexta");
		lblAb31diasvctoreal6.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb31diasvctoreal6);
		lblAb31diasvctoreal6.setBounds(48, 110, 83, 21);

		//---- txtAb31diasvctoreal7 ----
		txtAb31diasvctoreal7 = new TextFieldSpinnerInteger();
		txtAb31diasvctoreal7.setMaxValor(6);
		txtAb31diasvctoreal7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		txtAb31diasvctoreal7.setMinValor(-6);
		panel5.add(txtAb31diasvctoreal7);
		txtAb31diasvctoreal7.setBounds(1, 132, 46, 21);

		//---- lblAb31diasvctoreal7 ----
		lblAb31diasvctoreal7 = new Label();
		lblAb31diasvctoreal7.setText("Sábado");
		lblAb31diasvctoreal7.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel5.add(lblAb31diasvctoreal7);
		lblAb31diasvctoreal7.setBounds(48, 132, 83, 21);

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
		panel2.add(panel5);
		// Placed at x = 490, the same x as the "Vcto Real" header, so the third spinner column
		// sits under its title.
		panel5.setBounds(490, 41, 130, panel5.getPreferredSize().height);

		//---- lblSegunda ----
		lblSegunda = new Label();
		lblSegunda.setText("<html><b>Segunda");
		lblSegunda.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblSegunda.setBackground(new Color(0, 153, 153));
		lblSegunda.setForeground(Color.white);
		panel2.add(lblSegunda);
		// Each header row is 22 px below the previous one (41, 63, 85 …). That matches the spinner
		// rows inside panel3–5, which start at y = 41 of panel2, so row headers and spinners
		// align.
		lblSegunda.setBounds(41, 63, 114, 21);

		//---- lblTerca ----
		lblTerca = new Label();
		lblTerca.setText("<html><b>Terça");
		lblTerca.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblTerca.setBackground(new Color(0, 153, 153));
		lblTerca.setForeground(Color.white);
		panel2.add(lblTerca);
		lblTerca.setBounds(41, 85, 114, 21);

		//---- lblQuarta ----
		lblQuarta = new Label();
		lblQuarta.setText("<html><b>Quarta");
		lblQuarta.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblQuarta.setBackground(new Color(0, 153, 153));
		lblQuarta.setForeground(Color.white);
		panel2.add(lblQuarta);
		lblQuarta.setBounds(41, 107, 114, 21);

		//---- lblQuinta ----
		lblQuinta = new Label();
		lblQuinta.setText("<html><b>Quinta");
		lblQuinta.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblQuinta.setBackground(new Color(0, 153, 153));
		lblQuinta.setForeground(Color.white);
		panel2.add(lblQuinta);
		lblQuinta.setBounds(41, 129, 114, 21);

		//---- lblSexta ----
		lblSexta = new Label();
		lblSexta.setText("<html><b>Sexta");
		lblSexta.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblSexta.setBackground(new Color(0, 153, 153));
		lblSexta.setForeground(Color.white);
		panel2.add(lblSexta);
		lblSexta.setBounds(41, 151, 114, 21);

		//---- lblSabado ----
		lblSabado = new Label();
		lblSabado.setText("<html><b>Sábado");
		lblSabado.setBorder(new BevelBorder(BevelBorder.LOWERED));
		lblSabado.setBackground(new Color(0, 153, 153));
		lblSabado.setForeground(Color.white);
		panel2.add(lblSabado);
		lblSabado.setBounds(41, 173, 114, 21);

		{ // compute preferred size
			// Same extent calculation for panel2. The setBounds that follows still uses fixed
			// 661×199, so changing these bounds means editing that call.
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
		contentPane.add(panel2);
		panel2.setBounds(2, 260, 661, 199);

		//======== scrAb311s ========
		scrAb311s = new ScrollPane();
		// The "Parcelas" grid (sprAb311s) sits in this titled scroll pane; its columns are added
		// at the end of initComponents.
		scrAb311s.setBorder(new TitledBorder(null, "Parcelas", TitledBorder.LEADING, TitledBorder.TOP));

		//---- sprAb311s ----
		sprAb311s = new Spread();
		scrAb311s.setViewportView(sprAb311s);
		contentPane.add(scrAb311s);
		scrAb311s.setBounds(190, 495, 472, 134);

		//---- label36 ----
		label36 = new Label();
		// Footnote for the "Nome Vcto Nominal" column of the parcel grid.
		label36.setText("<html><b>Nota: Se não for informado o nome do vencimento nominal, será impresso a data.");
		contentPane.add(label36);
		label36.setBounds(192, 626, 467, 20);

		//======== panel6 ========
		panel6 = new Panel();
		panel6.setBorder(new TitledBorder(null, "Encargo Financeiro Aplicado no Preço Unitário (Comercial)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel6.setLayout(null);

		//---- label3 ----
		label3 = new Label();
		label3.setText("C\u00e1lculo");
		panel6.add(label3);
		label3.setBounds(6, 15, 36, label3.getPreferredSize().height);

		//---- cmbAb31calcEncFin ----
		cmbAb31calcEncFin = new ComboBox();
		panel6.add(cmbAb31calcEncFin);
		cmbAb31calcEncFin.setBounds(5, 29, 250, cmbAb31calcEncFin.getPreferredSize().height);

		//---- label2 ----
		label2 = new Label();
		label2.setText("Taxa mensal");
		panel6.add(label2);
		label2.setBounds(262, 15, 60, 14);

		//---- txtAb31txencfin ----
		txtAb31txencfin = new TextFieldDecimal();
		// Limits the monthly rate field to ±999.99. The same bounds are repeated for the fine,
		// interest and conditional-discount rate fields.
		txtAb31txencfin.setMaxValue(999.99);
		txtAb31txencfin.setMinValue(-999.99);
		panel6.add(txtAb31txencfin);
		txtAb31txencfin.setBounds(262, 29, 52, 21);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bounds = panel6.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel6.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel6.setMinimumSize(preferredSize);
			panel6.setPreferredSize(preferredSize);
		}
		contentPane.add(panel6);
		panel6.setBounds(2, 81, 343, 57);

		//---- label4 ----
		label4 = new Label();
		label4.setText("Taxa de multa por atraso");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(457, 122), label4.getPreferredSize()));

		//---- label5 ----
		label5 = new Label();
		label5.setText("Taxa de juros di\u00e1rio por atraso");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(457, 147), label5.getPreferredSize()));

		//---- txtAb31txJuros ----
		txtAb31txJuros = new TextFieldDecimal();
		txtAb31txJuros.setMaxValue(999.99);
		txtAb31txJuros.setMinValue(-999.99);
		contentPane.add(txtAb31txJuros);
		txtAb31txJuros.setBounds(607, 140, 52, 21);

		//---- txtAb31txMulta ----
		txtAb31txMulta = new TextFieldDecimal();
		txtAb31txMulta.setMaxValue(999.99);
		txtAb31txMulta.setMinValue(-999.99);
		contentPane.add(txtAb31txMulta);
		txtAb31txMulta.setBounds(607, 115, 52, 21);

		//---- label6 ----
		label6 = new Label();
		label6.setText("Valor m\u00ednimo de cada parcela");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(5, 467), label6.getPreferredSize()));

		//---- txtAb31parcMin ----
		txtAb31parcMin = new TextFieldDecimal();
		contentPane.add(txtAb31parcMin);
		// No min or max value is set here, unlike the rate fields. comporObjeto reads it with
		// getValorDecimal into ab31parcmin.
		txtAb31parcMin.setBounds(150, 460, 118, txtAb31parcMin.getPreferredSize().height);

		//---- label7 ----
		label7 = new Label();
		label7.setText("Data Base para C\u00e1lculo do Vencimento - Doc. Previs\u00e3o");
		contentPane.add(label7);
		label7.setBounds(7, 45, 277, label7.getPreferredSize().height);

		//---- cmbAb31databaseprev ----
		cmbAb31databaseprev = new ComboBox();
		contentPane.add(cmbAb31databaseprev);
		cmbAb31databaseprev.setBounds(7, 60, 309, cmbAb31databaseprev.getPreferredSize().height);

		//---- label8 ----
		label8 = new Label();
		label8.setText("Data Base para C\u00e1lculo do Vencimento - Doc. Real");
		contentPane.add(label8);
		label8.setBounds(351, 45, 248, 14);

		//---- cmbAb31database ----
		cmbAb31database = new ComboBox();
		contentPane.add(cmbAb31database);
		cmbAb31database.setBounds(351, 60, 309, 21);

		//======== scrollPane1 ========
		scrollPane1 = new ScrollPane();
		scrollPane1.setBorder(new TitledBorder("1\u00b0 Ajuste da Data Base e Vencimento"));

		//---- sprAb312s ----
		sprAb312s = new Spread();
		scrollPane1.setViewportView(sprAb312s);
		contentPane.add(scrollPane1);
		// Holds sprAb312s, whose rows comporObjeto stores as Ab312 with line numbers 1, 2, 3 … in
		// grid order.
		scrollPane1.setBounds(2, 180, 412, 79);

		//======== scrAb313s ========
		scrAb313s = new ScrollPane();
		scrAb313s.setBorder(new TitledBorder("Enquadramento da Dt. Base"));

		//---- sprAb313s ----
		sprAb313s = new Spread();
		scrAb313s.setViewportView(sprAb313s);
		contentPane.add(scrAb313s);
		// Holds sprAb313s. Its Ref values define which references the parcel grid may use, as
		// checked in validarRegistro.
		scrAb313s.setBounds(2, 495, 188, 148);

		//======== panel20 ========
		panel20 = new Panel();
		panel20.setBorder(new TitledBorder(null, "Desconto Condicional", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel20.setLayout(null);

		//---- lblAb80cdesctxcond ----
		lblAb80cdesctxcond = new Label();
		lblAb80cdesctxcond.setText("Taxa");
		panel20.add(lblAb80cdesctxcond);
		lblAb80cdesctxcond.setBounds(8, 22, 28, 14);

		//---- txtAb31desctxcond ----
		txtAb31desctxcond = new TextFieldDecimal();
		txtAb31desctxcond.setMaxValue(999.99);
		txtAb31desctxcond.setMinValue(-999.99);
		txtAb31desctxcond.setCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		panel20.add(txtAb31desctxcond);
		txtAb31desctxcond.setBounds(36, 15, 58, 21);

		//---- lblAb80cdescdias ----
		lblAb80cdescdias = new Label();
		lblAb80cdescdias.setText("Dias para c\u00e1lculo da data limite");
		panel20.add(lblAb80cdescdias);
		lblAb80cdescdias.setBounds(99, 21, 154, 14);

		//---- txtAb31descdias ----
		txtAb31descdias = new TextFieldInteger();
		// Upper limit of 999. comporObjeto reads the value back with getValorInteger for
		// ab31descdias.
		txtAb31descdias.setWorkLong(false);
		txtAb31descdias.setMaxValue((long)999);
		panel20.add(txtAb31descdias);
		txtAb31descdias.setBounds(254, 14, 29, 21);

		//======== panel9 ========
		panel9 = new Panel();
		panel9.setBorder(new TitledBorder(null, "Data Base", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel9.setLayout(null);

		//---- rdoAb31descDtBaseVecto ----
		rdoAb31descDtBaseVecto = new RadioButton();
		rdoAb31descDtBaseVecto.setText("Vencimento");
		// Marked as the default choice and selected at start, so a new record has descdtbase 0
		// until the user picks the other button.
		rdoAb31descDtBaseVecto.setSelectDefault(true);
		rdoAb31descDtBaseVecto.setSelected(true);
		panel9.add(rdoAb31descDtBaseVecto);
		rdoAb31descDtBaseVecto.setBounds(11, 12, 75, 16);

		//---- rdoAb31descDtBaseEmiss ----
		rdoAb31descDtBaseEmiss = new RadioButton();
		rdoAb31descDtBaseEmiss.setText("Emiss\u00e3o");
		panel9.add(rdoAb31descDtBaseEmiss);
		rdoAb31descDtBaseEmiss.setBounds(91, 12, rdoAb31descDtBaseEmiss.getPreferredSize().width, 16);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel9.getComponentCount(); i++) {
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
		panel20.add(panel9);
		panel9.setBounds(287, 8, 159, 33);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel20.getComponentCount(); i++) {
				Rectangle bounds = panel20.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel20.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel20.setMinimumSize(preferredSize);
			panel20.setPreferredSize(preferredSize);
		}
		contentPane.add(panel20);
		// The conditional-discount panel holds the rate, the day count and the nested panel9 with
		// its two base-date radios.
		panel20.setBounds(2, 137, 451, 44);

		//---- label9 ----
		label9 = new Label();
		label9.setText("Entidade Financeira");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(347, 94), label9.getPreferredSize()));

		//---- nvgAb31ent ----
		nvgAb31ent = new TextFieldNavegacao();
		// Lookup text limited to 10 characters; controleAb31ent resolves it to an Ab80 via
		// ab80codigo.
		nvgAb31ent.setMaxLength(10);
		contentPane.add(nvgAb31ent);
		nvgAb31ent.setBounds(444, 88, 100, nvgAb31ent.getPreferredSize().height);

		//---- lblAa80na ----
		lblAa80na = new Label();
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(545, 88, 117, 20);

		//======== scrollPane2 ========
		scrollPane2 = new ScrollPane();

		//---- txtAb31nome ----
		txtAb31nome = new TextArea();
		// Description limited to 150 characters. The text area sits in scrollPane2 so longer text
		// scrolls inside the 40 px high box.
		txtAb31nome.setMaxLength(150);
		scrollPane2.setViewportView(txtAb31nome);
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(125, 2, 536, 40);

		//---- rdoAb31parcminopcao0 ----
		rdoAb31parcminopcao0 = new RadioButton();
		rdoAb31parcminopcao0.setText("Gerar uma parcela");
		rdoAb31parcminopcao0.setSelected(true);
		// Default option for the minimum-parcel choice. comporObjeto stores 0 when this button is
		// selected and 1 otherwise.
		rdoAb31parcminopcao0.setSelectDefault(true);
		contentPane.add(rdoAb31parcminopcao0);
		rdoAb31parcminopcao0.setBounds(new Rectangle(new Point(3, 479), rdoAb31parcminopcao0.getPreferredSize()));

		//---- rdoAb31parcminopcao1 ----
		rdoAb31parcminopcao1 = new RadioButton();
		rdoAb31parcminopcao1.setText("Interromper a gera\u00e7\u00e3o do documento");
		contentPane.add(rdoAb31parcminopcao1);
		rdoAb31parcminopcao1.setBounds(new Rectangle(new Point(119, 479), rdoAb31parcminopcao1.getPreferredSize()));

		//---- label13 ----
		label13 = new Label();
		label13.setText("Cond. Pgto. Secund\u00e1ria");
		contentPane.add(label13);
		label13.setBounds(new Rectangle(new Point(271, 465), label13.getPreferredSize()));

		//---- nvgAb31codigoSec ----
		nvgAb31codigoSec = new TextFieldNavegacao();
		// Limited to three characters, the same length as txtAb31codigo, since it looks up another
		// Ab31 by ab31codigo.
		nvgAb31codigoSec.setMaxLength(3);
		contentPane.add(nvgAb31codigoSec);
		nvgAb31codigoSec.setBounds(389, 459, 52, nvgAb31codigoSec.getPreferredSize().height);

		//---- lblAb31nomeSec ----
		lblAb31nomeSec = new Label();
		lblAb31nomeSec.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb31nomeSec);
		lblAb31nomeSec.setBounds(443, 459, 217, 20);

		//======== scrollPane3 ========
		scrollPane3 = new ScrollPane();
		scrollPane3.setBorder(new TitledBorder("Ajuste do Vencimento"));

		//---- sprAb314s ----
		sprAb314s = new Spread();
		scrollPane3.setViewportView(sprAb314s);
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(415, 180, 248, 79);

		{ // compute preferred size
			// Same extent calculation for the content pane. pack then sizes the window from this
			// preferred size, and setLocationRelativeTo centres it on its owner.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < getContentPane().getComponentCount(); i++) {
				Rectangle bounds = getContentPane().getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = getContentPane().getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			getContentPane().setMinimumSize(preferredSize);
			getContentPane().setPreferredSize(preferredSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// Makes the two base-date radios mutually exclusive. comporObjeto then reads only
		// rdoAb31descDtBaseVecto: 0 if it is selected, 1 otherwise.
		ButtonGroup grupoDataBase = new ButtonGroup();
		grupoDataBase.add(rdoAb31descDtBaseVecto);
		grupoDataBase.add(rdoAb31descDtBaseEmiss);

		// Makes the two minimum-parcel radios mutually exclusive, so the single isSelected test in
		// comporObjeto is enough to tell the choice.
		ButtonGroup grupoParcMin = new ButtonGroup();
		grupoParcMin.add(rdoAb31parcminopcao0);
		grupoParcMin.add(rdoAb31parcminopcao1);

		// Sunday-first order, matching the row order of the spinners. A spinner at block position
		// p with offset 0 maps to lblNomeDiaSemana[p].
		lblNomeDiaSemana[0] = lblDomingo;
		lblNomeDiaSemana[1] = lblSegunda;
		lblNomeDiaSemana[2] = lblTerca;
		lblNomeDiaSemana[3] = lblQuarta;
		lblNomeDiaSemana[4] = lblQuinta;
		lblNomeDiaSemana[5] = lblSexta;
		lblNomeDiaSemana[6] = lblSabado;

		// Positions 0–6 are the diasdatabase spinners in Sunday-to-Saturday order; each
		// ListenerSpinner below is given the same position number.
		listTxtSpinner[0] = txtAb31diasdatabase1;
		listTxtSpinner[1] = txtAb31diasdatabase2;
		listTxtSpinner[2] = txtAb31diasdatabase3;
		listTxtSpinner[3] = txtAb31diasdatabase4;
		listTxtSpinner[4] = txtAb31diasdatabase5;
		listTxtSpinner[5] = txtAb31diasdatabase6;
		listTxtSpinner[6] = txtAb31diasdatabase7;

		// Positions 7–13 are the vctonom spinners. ListenerSpinner reduces these indexes modulo 7,
		// so position 8 still maps to Segunda at offset 0.
		listTxtSpinner[7] = txtAb31diasvctonom1;
		listTxtSpinner[8] = txtAb31diasvctonom2;
		listTxtSpinner[9] = txtAb31diasvctonom3;
		listTxtSpinner[10] = txtAb31diasvctonom4;
		listTxtSpinner[11] = txtAb31diasvctonom5;
		listTxtSpinner[12] = txtAb31diasvctonom6;
		listTxtSpinner[13] = txtAb31diasvctonom7;

		// Positions 14–20 are the vctoreal spinners; 14 reduces to 0 (Domingo) and 20 to 6
		// (Sábado).
		listTxtSpinner[14] = txtAb31diasvctoreal1;
		listTxtSpinner[15] = txtAb31diasvctoreal2;
		listTxtSpinner[16] = txtAb31diasvctoreal3;
		listTxtSpinner[17] = txtAb31diasvctoreal4;
		listTxtSpinner[18] = txtAb31diasvctoreal5;
		listTxtSpinner[19] = txtAb31diasvctoreal6;
		listTxtSpinner[20] = txtAb31diasvctoreal7;

		// The second argument must equal the spinner's slot in listTxtSpinner, because textChanged
		// reads the value through that index rather than from the event. Example: the Segunda
		// diasdatabase spinner uses 1.
		txtAb31diasdatabase1.addSpinnerListner(new ListenerSpinner(lblAb31diasdatabase1, 0));
		txtAb31diasdatabase2.addSpinnerListner(new ListenerSpinner(lblAb31diasdatabase2, 1));
		txtAb31diasdatabase3.addSpinnerListner(new ListenerSpinner(lblAb31diasdatabase3, 2));
		txtAb31diasdatabase4.addSpinnerListner(new ListenerSpinner(lblAb31diasdatabase4, 3));
		txtAb31diasdatabase5.addSpinnerListner(new ListenerSpinner(lblAb31diasdatabase5, 4));
		txtAb31diasdatabase6.addSpinnerListner(new ListenerSpinner(lblAb31diasdatabase6, 5));
		txtAb31diasdatabase7.addSpinnerListner(new ListenerSpinner(lblAb31diasdatabase7, 6));

		txtAb31diasvctonom1.addSpinnerListner(new ListenerSpinner(lblAb31diasvctonom1, 7));
		txtAb31diasvctonom2.addSpinnerListner(new ListenerSpinner(lblAb31diasvctonom2, 8));
		txtAb31diasvctonom3.addSpinnerListner(new ListenerSpinner(lblAb31diasvctonom3, 9));
		txtAb31diasvctonom4.addSpinnerListner(new ListenerSpinner(lblAb31diasvctonom4, 10));
		txtAb31diasvctonom5.addSpinnerListner(new ListenerSpinner(lblAb31diasvctonom5, 11));
		txtAb31diasvctonom6.addSpinnerListner(new ListenerSpinner(lblAb31diasvctonom6, 12));
		txtAb31diasvctonom7.addSpinnerListner(new ListenerSpinner(lblAb31diasvctonom7, 13));

		txtAb31diasvctoreal1.addSpinnerListner(new ListenerSpinner(lblAb31diasvctoreal1, 14));
		txtAb31diasvctoreal2.addSpinnerListner(new ListenerSpinner(lblAb31diasvctoreal2, 15));
		txtAb31diasvctoreal3.addSpinnerListner(new ListenerSpinner(lblAb31diasvctoreal3, 16));
		txtAb31diasvctoreal4.addSpinnerListner(new ListenerSpinner(lblAb31diasvctoreal4, 17));
		txtAb31diasvctoreal5.addSpinnerListner(new ListenerSpinner(lblAb31diasvctoreal5, 18));
		txtAb31diasvctoreal6.addSpinnerListner(new ListenerSpinner(lblAb31diasvctoreal6, 19));
		txtAb31diasvctoreal7.addSpinnerListner(new ListenerSpinner(lblAb31diasvctoreal7, 20));

		// Every newly inserted parcel row gets 1 in the document-creation column, so a new row
		// already has a value there before the user picks from the combo.
		sprAb311s.addSpreadRowListner(new SpreadRowAdapter(){
			@Override
			public void rowInserted(SpreadRowEvent event) {
				super.rowInserted(event);
				sprAb311s.setValueAt(1, event.getRow(), "Criação do Documento Financeiro");
			}
		});
		// Column names act as keys for every setValueAt and getValor call in exibirObjeto,
		// validarRegistro, comporObjeto and windowLoad, so a renamed column must be renamed in all
		// of them.
		sprAb311s.adicionaColuna(new ColunaInteger(false, true, 0, 999).setNome("Ref").setLarguraTexto(3));
		sprAb311s.adicionaColuna(new ColunaInteger(false, false, 0, 99999).setNome("Dias").setLarguraTexto(4));
		sprAb311s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0d), new Decimal(999.999999)).setNome("% Parcela").setLarguraTexto(8));
		sprAb311s.adicionaColuna(new ColunaInteger(false, true, 0, 31).setNome("Dia Vcto").setLarguraTexto(6));
		sprAb311s.adicionaColuna(new ColunaData().setNome("Vcto Fixo").setLarguraTexto(9));
		sprAb311s.adicionaColuna(new ColunaString(15).setNome("Nome Vcto Nominal").setLarguraTexto(14));
		// Created with no items; windowLoad adds the ab311docfinanc legends to it. The row-insert
		// listener above fills this column by its name.
		sprAb311s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Criação do Documento Financeiro").setLarguraTexto(35));
		// Holds the Ab311 object behind each row. comporObjeto reuses that object when the cell is
		// filled and creates a new Ab311 when it is empty.
		sprAb311s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Turns off automatic column resizing, so the eight columns keep the widths set with
		// setLarguraTexto and the pane scrolls sideways when they exceed 472 px.
		sprAb311s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called after all columns are added, following the same add-then-configure order used for
		// the other three grids.
		sprAb311s.configuraSpread();

		// Both combo columns of this grid, "Aplicar Ajuste" and "Mês da Data", start empty and are
		// filled in windowLoad from the ab312aplic and ab312mes legends.
		sprAb312s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Aplicar Ajuste").setLarguraTexto(13));
		sprAb312s.adicionaColuna(new ColunaInteger(false, true, 1, 31).setNome("Dia Inicial").setLarguraTexto(7));
		sprAb312s.adicionaColuna(new ColunaInteger(false, true, 1, 31).setNome("Dia Final").setLarguraTexto(7));
		sprAb312s.adicionaColuna(new ColunaInteger(false, true, 1, 31).setNome("Dia da Data").setLarguraTexto(8));
		sprAb312s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Mês da Data").setLarguraTexto(15));
		sprAb312s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb312s.configuraSpread();

		// The Ref column of this grid defines the references that validarRegistro accepts in the
		// parcel grid. Zero and repeated values are rejected there.
		sprAb313s.adicionaColuna(new ColunaInteger(false, true, 0, 999).setNome("Ref").setLarguraTexto(3));
		sprAb313s.adicionaColuna(new ColunaData().setNome("Dt Inicial").setLarguraTexto(9));
		sprAb313s.adicionaColuna(new ColunaData().setNome("Dt Final").setLarguraTexto(9));
		sprAb313s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb313s.configuraSpread();

		// Grid of date ranges with a fixed due date. validarRegistro requires both dates and
		// rejects ranges that overlap.
		sprAb314s.adicionaColuna(new ColunaData().setNome("Dt Inicial").setLarguraTexto(9));
		sprAb314s.adicionaColuna(new ColunaData().setNome("Dt Final").setLarguraTexto(9));
		sprAb314s.adicionaColuna(new ColunaData().setNome("Vcto Fixo").setLarguraTexto(9));
		sprAb314s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprAb314s.configuraSpread();

		// Binds the Ab80 lookup. exibirObjeto feeds it an id through setObjetoIdTextFieldNavegacao
		// and comporObjeto reads the resolved object with getObjeto.
		controleAb31ent = new ControleDeNavegacao(Ab80.class);
		controleAb31ent.adicionaComponente(nvgAb31ent, "ab80codigo");
		controleAb31ent.adicionaComponente(lblAa80na, "aa80na");

		// Subclass that narrows the lookup filter. Outside inserts it adds ab31id <> the current
		// record's id, so the record being edited is not offered as its own secondary condition.
		controleAb31condsec = new ControleDeNavegacao(Ab31.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoNavegacao) {
				ParametrosWhere parametrosWhere = super.getWhereNavegacao(tipoNavegacao);

				if (getOperacao() != "i") {
			    		// The extra condition is joined with AND to whatever filter the superclass
			    		// returns, binding idReg to the id of the registro being edited.
			    		parametrosWhere.addWhere("AND", "ab31id <> :idReg", "idReg", getRegistro().getValorId());
				}

	    		return parametrosWhere;
			}
		};
		controleAb31condsec.adicionaComponente(nvgAb31codigoSec, "ab31codigo");
		controleAb31condsec.adicionaComponente(lblAb31nomeSec, "ab31nome");

		super.setComponenteFocoDefault(txtAb31codigo);

		// Asks the superclass menu to turn on record permissions, then turns on the thread-control
		// display. The cancel checks in comporObjeto use isCancelado from that thread control.
		super.getMenu().habilitaPermissaoRegistro(true);
		super.setExibeControleThread(true);
		
		super.setComponenteFocoDefault(txtAb31codigo);
		// Tab order runs through the header fields, then the 21 spinners block by block, then the
		// parcel and secondary-condition fields, the parcel grid and finally the inactivation
		// checkbox.
		super.setFocusOrder(txtAb31codigo,
				txtAb31nome,
				cmbAb31databaseprev,
				cmbAb31database,
				cmbAb31calcEncFin,
				txtAb31txencfin,
				txtAb31txMulta,
				txtAb31txJuros,
				txtAb31desctxcond,
				txtAb31descdias,
				rdoAb31descDtBaseVecto,
				rdoAb31descDtBaseEmiss,
				nvgAb31ent,
				txtAb31diasdatabase1,
				txtAb31diasdatabase2,
				txtAb31diasdatabase3,
				txtAb31diasdatabase4,
				txtAb31diasdatabase5,
				txtAb31diasdatabase6,
				txtAb31diasdatabase7,
				txtAb31diasvctonom1,
				txtAb31diasvctonom2,
				txtAb31diasvctonom3,
				txtAb31diasvctonom4,
				txtAb31diasvctonom5,
				txtAb31diasvctonom6,
				txtAb31diasvctonom7,
				txtAb31diasvctoreal1,
				txtAb31diasvctoreal2,
				txtAb31diasvctoreal3,
				txtAb31diasvctoreal4,
				txtAb31diasvctoreal5,
				txtAb31diasvctoreal6,
				txtAb31diasvctoreal7,
				txtAb31parcMin,
				rdoAb31parcminopcao0,
				rdoAb31parcminopcao1,
				nvgAb31codigoSec,
				sprAb311s,
				chkAb31di);
	}

	/**
	 * Fills every list-driven control from Aa131DAO legends, each looked up by a fixed name.
	 * exibirObjeto selects values in these lists and comporObjeto reads numbers from them, so both
	 * depend on the items added here.
	 */
	@Override
	protected void windowLoad(){
		// Stores the DAO in the field so getAa131dao returns it; before this runs that getter
		// returns null.
		aa131dao = RootDAO.factory.getAa131DAO();

		((ColunaComboBox)sprAb311s.getColuna("Criação do Documento Financeiro")).addItens(aa131dao.findLegendaByNome("ab311docfinanc"));
		((ColunaComboBox)sprAb312s.getColuna("Mês da Data")).addItens(aa131dao.findLegendaByNome("ab312mes"));
		((ColunaComboBox)sprAb312s.getColuna("Aplicar Ajuste")).addItens(aa131dao.findLegendaByNome("ab312aplic"));
		// Two separate legend lists feed the two base-date combos, one for the forecast document
		// and one for the actual document.
		cmbAb31databaseprev.addItens(aa131dao.findLegendaByNome("ab31databaseprev"));
		cmbAb31database.addItens(aa131dao.findLegendaByNome("ab31database"));
		cmbAb31calcEncFin.addItens(aa131dao.findLegendaByNome("ab31calcencfin"));
	}

	/**
	 * Copies an Ab31 into the controls: scalar fields first, then the lookups and the 21 spinners,
	 * then the inactivation state, and finally each child collection sorted into its grid. Each
	 * grid is emptied before it is refilled, and each row keeps its entity object in the instance
	 * column.
	 */
	@Override
	@SuppressWarnings("unchecked")
	protected void exibirObjeto(EntidadeMultitec registro) {
		Ab31 ab = (Ab31)registro;

		txtAb31codigo.setValor(ab.getAb31codigo());
		txtAb31nome.setValor(ab.getAb31nome());
		// Each combo is positioned from the stored number, so it can only match items that
		// windowLoad has already added.
		cmbAb31databaseprev.setSelectedByStartText(ab.getAb31databaseprev(), 1);
		cmbAb31database.setSelectedByStartText(ab.getAb31database(), 1);
		cmbAb31calcEncFin.setSelectedByStartText(ab.getAb31calcencfin(), 1);
		txtAb31txencfin.setValor(ab.getAb31txencfin());
		txtAb31txMulta.setValor(ab.getAb31txmulta());
		txtAb31txJuros.setValor(ab.getAb31txjuros());
		txtAb31parcMin.setValor(ab.getAb31parcmin());
		// Both radios are set explicitly, one true and one false for values 0 or 1, rather than
		// relying on the ButtonGroup to clear the other.
		rdoAb31parcminopcao0.setSelected(ab.getAb31parcminopcao().equals(0));
		rdoAb31parcminopcao1.setSelected(ab.getAb31parcminopcao().equals(1));
		// Passing null when there is no secondary condition clears the lookup field, so a record
		// shown earlier does not leave its value behind.
		controleAb31condsec.setObjetoIdTextFieldNavegacao(ab.getAb31() != null ? ab.getAb31().getAb31id() : null);
		controleAb31ent.setObjetoIdTextFieldNavegacao(ab.getAb80() != null ? ab.getAb80().getAb80id() : null);
		txtAb31desctxcond.setValor(ab.getAb31desctxcond());
		txtAb31descdias.setValor(ab.getAb31descdias());
		rdoAb31descDtBaseVecto.setSelected(ab.getAb31descdtbase().equals(0));
		rdoAb31descDtBaseEmiss.setSelected(ab.getAb31descdtbase().equals(1));
    	
    	// Setting each spinner value can fire ListenerSpinner.textChanged, which refreshes the
    	// weekday caption next to it.
    	txtAb31diasdatabase1.setValor(ab.getAb31diasdatabase1());
    	txtAb31diasdatabase2.setValor(ab.getAb31diasdatabase2());
    	txtAb31diasdatabase3.setValor(ab.getAb31diasdatabase3());
    	txtAb31diasdatabase4.setValor(ab.getAb31diasdatabase4());
    	txtAb31diasdatabase5.setValor(ab.getAb31diasdatabase5());
    	txtAb31diasdatabase6.setValor(ab.getAb31diasdatabase6());
    	txtAb31diasdatabase7.setValor(ab.getAb31diasdatabase7());
    	
    	txtAb31diasvctonom1.setValor(ab.getAb31diasvctonom1());
    	txtAb31diasvctonom2.setValor(ab.getAb31diasvctonom2());
    	txtAb31diasvctonom3.setValor(ab.getAb31diasvctonom3());
    	txtAb31diasvctonom4.setValor(ab.getAb31diasvctonom4());
    	txtAb31diasvctonom5.setValor(ab.getAb31diasvctonom5());
    	txtAb31diasvctonom6.setValor(ab.getAb31diasvctonom6());
    	txtAb31diasvctonom7.setValor(ab.getAb31diasvctonom7());
    	
    	txtAb31diasvctoreal1.setValor(ab.getAb31diasvctoreal1());
    	txtAb31diasvctoreal2.setValor(ab.getAb31diasvctoreal2());
    	txtAb31diasvctoreal3.setValor(ab.getAb31diasvctoreal3());
    	txtAb31diasvctoreal4.setValor(ab.getAb31diasvctoreal4());
    	txtAb31diasvctoreal5.setValor(ab.getAb31diasvctoreal5());
    	txtAb31diasvctoreal6.setValor(ab.getAb31diasvctoreal6());
    	txtAb31diasvctoreal7.setValor(ab.getAb31diasvctoreal7());

    	// txtNivel is inherited from the superclass; it is shown here and read back in
    	// comporObjeto into ab31nv.
    	txtNivel.setValor(ab.getAb31nv());
    	// Shows the inactivation date as dd/MM/yyyy in the checkbox caption and checks the box.
    	// Without a date the caption goes back to "Inativar" and the box is cleared.
    	if (ab.getAb31di() != null){
    		chkAb31di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb31di()));
    		chkAb31di.setSelected(true);
    	} else {
    		chkAb31di.setText("Inativar");
    		chkAb31di.setSelected(false);
    	}

    	sprAb311s.apagarSpread();
	    // Row counter for the parcel grid. Because the grid was just emptied, linha is the index
	    // of the row added by each addRow call.
	    int linha = 0;
	    // Sorts by Ab311ref, then by Ab311dias. A TreeSet keeps one element per comparator key, so
	    // entries sharing both values would appear as a single row. validarRegistro rejects equal
	    // Dias within one reference.
	    TreeSet<Ab311> setAb311s = new TreeSet<Ab311>(new Comparator<Ab311>() {
			@Override
			public int compare(Ab311 o1, Ab311 o2) {
				if (o1.getAb311ref().compareTo(o2.getAb311ref()) == 0){	
					return o1.getAb311dias().compareTo(o2.getAb311dias());
				} else {
					return o1.getAb311ref().compareTo(o2.getAb311ref());
				}				
			}
		});
	    
	    setAb311s.addAll(ab.getAb311s());
	    
	    for (Ab311 obj: setAb311s) {
    		if (obj == null){
    			continue;
			}
    		// Adds an empty row, then fills it cell by cell using linha as the row index.
    		sprAb311s.addRow();
    		sprAb311s.setValueAt(obj.getAb311ref(), linha, "Ref");
    		sprAb311s.setValueAt(obj.getAb311dias(), linha, "Dias");
    		sprAb311s.setValueAt(obj.getAb311percentual(), linha, "% Parcela");
    		sprAb311s.setValueAt(obj.getAb311diavcto(), linha, "Dia Vcto");
    		sprAb311s.setValueAt(obj.getAb311vencfixo(), linha, "Vcto Fixo");
    		sprAb311s.setValueAt(obj.getAb311vctoimpr(), linha, "Nome Vcto Nominal");
    		sprAb311s.setValueAt(obj.getAb311docfinanc(), linha, "Criação do Documento Financeiro");
    		// Stores the entity itself in the instance column of the row.
    		sprAb311s.setValueAt(obj, linha, "instancia");
    		linha++;
		}

	    sprAb312s.apagarSpread();
	    int linha312 = 0;
	    // Sorts by Ab312lin. comporObjeto writes lin as the grid row number plus one, so rows
	    // saved as 1, 2, 3 reload in the same order.
	    TreeSet<Ab312> setAb312s = new TreeSet<Ab312>(new Comparator<Ab312>() {
			@Override
			public int compare(Ab312 o1, Ab312 o2) {
				return o1.getAb312lin().compareTo(o2.getAb312lin());
			}
		});
	    setAb312s.addAll(ab.getAb312s());
	    for (Ab312 obj: setAb312s) {
    		if (obj == null){
    			continue;
			}
    		sprAb312s.addRow();
    		sprAb312s.setValueAt(obj.getAb312aplic(), linha312, "Aplicar Ajuste");
    		sprAb312s.setValueAt(obj.getAb312diai(), linha312, "Dia Inicial");
    		sprAb312s.setValueAt(obj.getAb312diaf(), linha312, "Dia Final");
    		sprAb312s.setValueAt(obj.getAb312dia(), linha312, "Dia da Data");
    		sprAb312s.setValueAt(obj.getAb312mes(), linha312, "Mês da Data");
    		sprAb312s.setValueAt(obj, linha312, "instancia");
    		linha312++;
		}

	    sprAb313s.apagarSpread();
	    int linha313 = 0;
	    // Sorts by Ab313ref. References must be unique per validarRegistro, so no two saved Ab313
	    // share a key here.
	    TreeSet<Ab313> setAb313s = new TreeSet<Ab313>(new Comparator<Ab313>() {
			@Override
			public int compare(Ab313 o1, Ab313 o2) {
				return o1.getAb313ref().compareTo(o2.getAb313ref());
			}
		});
	    setAb313s.addAll(ab.getAb313s());
	    for (Ab313 obj: setAb313s) {
    		if (obj == null){
    			continue;
			}
    		sprAb313s.addRow();
    		sprAb313s.setValueAt(obj.getAb313ref(), linha313, "Ref");
    		sprAb313s.setValueAt(obj.getAb313dtinicial(), linha313, "Dt Inicial");
    		sprAb313s.setValueAt(obj.getAb313dtfinal(), linha313, "Dt Final");
    		sprAb313s.setValueAt(obj, linha313, "instancia");
    		linha313++;
		}

	    sprAb314s.apagarSpread();
	    int linha314 = 0;
	    // Sorts the Ab314 ranges by start date. validarRegistro does not allow overlapping ranges,
	    // so two saved rows do not share a start date.
	    TreeSet<Ab314> setAb314s = new TreeSet<Ab314>(new Comparator<Ab314>() {
			@Override
			public int compare(Ab314 o1, Ab314 o2) {
				return o1.getAb314dtinicial().compareTo(o2.getAb314dtinicial());
			}
		});
	    setAb314s.addAll(ab.getAb314s());
	    for (Ab314 obj: setAb314s) {
    		if (obj == null){
    			continue;
			}
    		sprAb314s.addRow();
    		sprAb314s.setValueAt(obj.getAb314dtinicial(), linha314, "Dt Inicial");
    		sprAb314s.setValueAt(obj.getAb314dtfinal(), linha314, "Dt Final");
    		sprAb314s.setValueAt(obj.getAb314vctofixo(), linha314, "Vcto Fixo");
    		sprAb314s.setValueAt(obj, linha314, "instancia");
    		linha314++;
		}
	}

	/**
	 * Checks the grids in a fixed order: enquadramento ranges and references in sprAb313s, then
	 * parcels in sprAb311s per reference, then the ranges in sprAb314s, then the chain of
	 * secondary conditions. The first broken rule throws, pointing at the grid cell involved where
	 * there is one.
	 */
	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Collects the valid references. It ends up holding the Ref values of the sprAb313s rows,
		// or just 0 when that grid is empty, and every parcel row must use one of them.
		Set<Integer> setRef = new HashSet<Integer>();
		if (sprAb313s.getRowCount() > 0) {
		    for (int i = 0; i < sprAb313s.getRowCount(); i++) {
		    	Integer valorInteger = sprAb313s.getValorInteger(i, "Ref");
		    	// Zero is reserved for the case with no enquadramento rows, so an enquadramento
		    	// row may not use it.
		    	if (valorInteger.equals(0)){
		    		throw new ValidacaoSpreadException("Referência para enquadramento não pode ser zerada.", sprAb313s, i, "Ref");
		    	}
		    	// A repeated Ref throws at the second occurrence. Example: refs 1, 2, 1 fail on
		    	// the third row.
		    	if (setRef.contains(valorInteger)){
		    		throw new ValidacaoSpreadException("Referência "+valorInteger+" informada mais que uma vez.", sprAb313s, i, "Ref");
		    	}
		    	setRef.add(valorInteger);
		    	
				// Both dates are required. A missing value throws with that row and column marked.
				Date dataInicial = sprAb313s.getValorDate(i, "Dt Inicial");
				if (dataInicial == null){
					throw new ValidacaoSpreadException("Data inicial de enquadramento não informada.", sprAb313s, i, "Dt Inicial");
				}
				
				Calendar calInicial = new GregorianCalendar();
				calInicial.setTime(dataInicial);
				MetodosDiversos.zerarTempoCalendar(calInicial);
				
				Date dataFinal = sprAb313s.getValorDate(i, "Dt Final");
				if (dataFinal == null){
					throw new ValidacaoSpreadException("Data final de enquadramento não informada.", sprAb313s, i, "Dt Final");
				}
				
				Calendar calFinal = new GregorianCalendar();
				calFinal.setTime(dataFinal);
				MetodosDiversos.zerarTempoCalendar(calFinal);
	
				// Start after end throws, for example start on day 20 and end on day 10.
				if (dataInicial.compareTo(dataFinal) > 0){
					throw new ValidacaoSpreadException("Data inicial de enquadramento não pode ser maior que a data final.", sprAb313s, i, "Dt Inicial");
				}

				// Each row is compared with every other row, in both directions, so every pair of
				// rows is checked twice.
				for (int j = 0; j < sprAb313s.getRowCount(); j++) {
					if (i != j){
						Date dataInicialOutro = sprAb313s.getValorDate(j, "Dt Inicial");
						if (dataInicialOutro == null){
							throw new ValidacaoSpreadException("Data inicial de enquadramento não informada.", sprAb313s, j, "Dt Inicial");
						}
						
						Calendar calInicialOutro = new GregorianCalendar();
						calInicialOutro.setTime(dataInicialOutro);
						MetodosDiversos.zerarTempoCalendar(calInicialOutro);
						
						Date dataFinalOutro = sprAb313s.getValorDate(j, "Dt Final");
						if (dataFinalOutro == null){
							throw new ValidacaoSpreadException("Data final de enquadramento não informada.", sprAb313s, j, "Dt Final");
						}
						
						Calendar calFinalOutro = new GregorianCalendar();
						calFinalOutro.setTime(dataFinalOutro);
						MetodosDiversos.zerarTempoCalendar(calFinalOutro);
						
						// Throws when row i's start or end falls inside row j's range, bounds
						// included. Example: i = days 10–20 and j = 15–25 fail because 20 lies
						// within j. i = 1–30 around j = 5–10 passes while i is the outer row but
						// fails when j is. Ranges that only touch on one day also fail.
						if(((dataInicial.compareTo(dataInicialOutro) >= 0) && (dataInicial.compareTo(dataFinalOutro) <= 0)) ||
						  ((dataFinal.compareTo(dataInicialOutro) >= 0) && (dataFinal.compareTo(dataFinalOutro) <= 0))){
							throw new ValidacaoSpreadException("Não pode haver intersecção entre as datas de enquadramento.", sprAb313s, i, "Dt Inicial");
						}
					}
				}
		    }
		} else {
			// With no enquadramento rows, the single allowed reference is 0, so every parcel must
			// have Ref 0.
			setRef.add(0);
		}

		// Requires at least one parcel. The loop below then requires at least one parcel for each
		// reference.
		if (sprAb311s.getRowCount() == 0) {
			throw new ValidacaoCadastroException("Necessário informar ao menos uma parcela (caso exista enquadramento, pelo menos uma por enquadramento).");
		}
		
		// Each parcel's Ref must be in setRef. Example: enquadramento refs {1, 2} reject a parcel
		// with Ref 3.
		for (int i = 0; i < sprAb311s.getRowCount(); i++) {
			if (!setRef.contains(sprAb311s.getValorInteger(i, "Ref"))){
				throw new ValidacaoSpreadException("Há referência informada em parcela que não existe nos enquadramentos.", sprAb311s, i, "Ref");
			}
		}
		
		// For each allowed reference, checks its parcels together: distinct Dias, a non-zero
		// percentage on each, at least one parcel, and a total of exactly 100.
		for (Integer refenciaCadastrada : setRef) {
			Decimal somaPercentual = new Decimal(0);
			Set<String> diasRef = new HashSet<String>();
			boolean encontrou = false;
			for (int i = 0; i < sprAb311s.getRowCount(); i++) {
				if (sprAb311s.getValorInteger(i, "Ref").equals(refenciaCadastrada)){
					// The Dias key is the cell value turned into text, so two empty Dias cells
					// both become "null" and count as equal.
					String chaveDias = sprAb311s.getValueAt(i, "Dias")+"";
					if (diasRef.size() > 0 && diasRef.contains(chaveDias)){
						// Opens the offending cell for editing before throwing, which points the
						// user at it.
						sprAb311s.editarCelula(i, "Dias");
						throw new ValidacaoSpreadException("Existem dias iguais para uma mesma referência.", sprAb311s, i, "Dias");
					} else {
						diasRef.add(chaveDias);
					}
					// The sum is added before the zero check. A zero row would add nothing, and
					// the zero check throws anyway before the total is compared.
					somaPercentual = somaPercentual.sum(sprAb311s.getValorDecimal(i, "% Parcela")); 
					if (sprAb311s.getValorDecimal(i, "% Parcela").compareTo(0d) == 0d){
						sprAb311s.editarCelula(i, "% Parcela");
						throw new ValidacaoSpreadException("Necessário informar o percentual da parcela.", sprAb311s, i, "% Parcela");			
					}
					encontrou = true;
				}
			}
			
			// A reference with no parcel has no row to point at, so row 0 of the parcel grid is
			// used.
			if (!encontrou){
				sprAb311s.editarCelula(0, "Ref");
				throw new ValidacaoSpreadException("Há enquadramento sem parcela informada.", sprAb311s, 0, "Ref");
			}
			
			// The total per reference must equal 100. Example: 30 + 70 passes; 30 + 60 = 90
			// throws, pointing at row 0 because no single row is at fault.
			if (somaPercentual.compareTo(100d) != 0){
				sprAb311s.editarCelula(0, "% Parcela");
				throw new ValidacaoSpreadException("A soma do percentual das parcelas deve ser 100% para uma mesma referência.", sprAb311s, 0, "% Parcela");			
			}
		}
		
		// Same checks as for sprAb313s (required dates, start not after end, no overlap with
		// inclusive bounds), but without a reference column.
		if (sprAb314s.getRowCount() > 0) {
		    for (int i = 0; i < sprAb314s.getRowCount(); i++) {
				Date dataInicial = sprAb314s.getValorDate(i, "Dt Inicial");
				if (dataInicial == null){
					throw new ValidacaoSpreadException("Data inicial de ajuste de vencimento não informada.", sprAb314s, i, "Dt Inicial");
				}
				
				Calendar calInicial = new GregorianCalendar();
				calInicial.setTime(dataInicial);
				MetodosDiversos.zerarTempoCalendar(calInicial);
				
				Date dataFinal = sprAb314s.getValorDate(i, "Dt Final");
				if (dataFinal == null){
					throw new ValidacaoSpreadException("Data final de ajuste de vencimento não informada.", sprAb314s, i, "Dt Final");
				}
				
				Calendar calFinal = new GregorianCalendar();
				calFinal.setTime(dataFinal);
				MetodosDiversos.zerarTempoCalendar(calFinal);

				if (dataInicial.compareTo(dataFinal) > 0){
					throw new ValidacaoSpreadException("Data inicial de ajuste de vencimento não pode ser maior que a data final.", sprAb314s, i, "Dt Inicial");
				}
				
				for (int j = 0; j < sprAb314s.getRowCount(); j++) {
					if (i != j){
						Date dataInicialOutro = sprAb314s.getValorDate(j, "Dt Inicial");
						if (dataInicialOutro == null){
							throw new ValidacaoSpreadException("Data inicial de ajuste de vencimento não informada.", sprAb314s, j, "Dt Inicial");
						}
						
						Calendar calInicialOutro = new GregorianCalendar();
						calInicialOutro.setTime(dataInicialOutro);
						MetodosDiversos.zerarTempoCalendar(calInicialOutro);
						
						Date dataFinalOutro = sprAb314s.getValorDate(j, "Dt Final");
						if (dataFinalOutro == null){
							throw new ValidacaoSpreadException("Data final de ajuste de vencimento não informada.", sprAb314s, j, "Dt Final");
						}
						
						Calendar calFinalOutro = new GregorianCalendar();
						calFinalOutro.setTime(dataFinalOutro);
						MetodosDiversos.zerarTempoCalendar(calFinalOutro);
						
						if(((dataInicial.compareTo(dataInicialOutro) >= 0) && (dataInicial.compareTo(dataFinalOutro) <= 0)) ||
						  ((dataFinal.compareTo(dataInicialOutro) >= 0) && (dataFinal.compareTo(dataFinalOutro) <= 0))){
							throw new ValidacaoSpreadException("Não pode haver intersecção entre as datas de ajuste de vencimento.", sprAb314s, i, "Dt Inicial");
						}
					}
				}
		    }
		}
		
		// Starts the cycle check with the current record's id when editing. On insert the set
		// starts empty, because the record has no stored id yet.
		Set<Long> idsCondicao = new HashSet<Long>();
		if (getOperacao() != "i") {
			idsCondicao.add(getRegistro().getValorId());
		}
		// Follows the secondary chain from the object currently chosen in the lookup, so an
		// unsaved choice is checked before it is saved.
		verificarCondicaoPagamentoSecundaria((Ab31) controleAb31condsec.getObjeto(), idsCondicao);
	}

	/**
	 * Walks the chain through getAb31 and throws as soon as an id repeats. Example: editing id 10
	 * whose secondary is 20, whose secondary is 10: set {10}, add 20, then 10 is found. The walk
	 * stops at a null condition.
	 */
	private void verificarCondicaoPagamentoSecundaria(Ab31 condicao, Set<Long> idsCondicao){
		if (condicao != null) {
			if (idsCondicao.contains(condicao.getAb31id())) {
				// The second argument names ab31condsec as the field the error refers to.
				throw new ValidacaoCadastroException("No encadeamento de condição de pagamento secundária não pode haver repetição cíclica.", "ab31condsec");
			} else {
				idsCondicao.add(condicao.getAb31id());
			}
			verificarCondicaoPagamentoSecundaria(condicao.getAb31(), idsCondicao);			
		}
	}

	/**
	 * Writes the controls back into the Ab31. Each child collection is emptied and rebuilt from
	 * its grid's rows in row order. Cancellation is checked twice per grid row and ends the work
	 * with ThreadCanceladaException.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec registro) throws ThreadCanceladaException {
    	Ab31 ab = (Ab31)registro;

    	ab.setAb31codigo(txtAb31codigo.getValorString());
    	ab.setAb31nome(txtAb31nome.getValorString());
    	// Reads back the number behind the selected item of each base-date and calculation combo;
    	// these lists come from windowLoad.
    	ab.setAb31databaseprev(cmbAb31databaseprev.getStartNumber(1));
    	ab.setAb31database(cmbAb31database.getStartNumber(1));
    	ab.setAb31calcencfin(cmbAb31calcEncFin.getStartNumber(1));
    	ab.setAb31txencfin(txtAb31txencfin.getValorDecimal());
    	ab.setAb31txmulta(txtAb31txMulta.getValorDecimal());
    	ab.setAb31txjuros(txtAb31txJuros.getValorDecimal());
    	ab.setAb31parcmin(txtAb31parcMin.getValorDecimal());
    	// A ButtonGroup ensures exactly one of the pair is chosen, so testing the first radio is
    	// enough: selected gives 0, otherwise 1.
    	ab.setAb31parcminopcao(rdoAb31parcminopcao0.isSelected() ? 0 : 1);
    	// Saves whatever object the secondary lookup currently holds, or null when it is empty;
    	// validarRegistro has already checked this chain for cycles.
    	ab.setAb31((Ab31) controleAb31condsec.getObjeto());
    	ab.setAb80((Ab80) controleAb31ent.getObjeto());
    	ab.setAb31desctxcond(txtAb31desctxcond.getValorDecimal());
    	ab.setAb31descdias(txtAb31descdias.getValorInteger());
    	ab.setAb31descdtbase(rdoAb31descDtBaseVecto.isSelected() ? 0 : 1);
    	
    	ab.setAb31diasdatabase1(txtAb31diasdatabase1.getValorInteger());
    	ab.setAb31diasdatabase2(txtAb31diasdatabase2.getValorInteger());
    	ab.setAb31diasdatabase3(txtAb31diasdatabase3.getValorInteger());
    	ab.setAb31diasdatabase4(txtAb31diasdatabase4.getValorInteger());
    	ab.setAb31diasdatabase5(txtAb31diasdatabase5.getValorInteger());
    	ab.setAb31diasdatabase6(txtAb31diasdatabase6.getValorInteger());
    	ab.setAb31diasdatabase7(txtAb31diasdatabase7.getValorInteger());
    	
    	ab.setAb31diasvctonom1(txtAb31diasvctonom1.getValorInteger());
    	ab.setAb31diasvctonom2(txtAb31diasvctonom2.getValorInteger());
    	ab.setAb31diasvctonom3(txtAb31diasvctonom3.getValorInteger());
    	ab.setAb31diasvctonom4(txtAb31diasvctonom4.getValorInteger());
    	ab.setAb31diasvctonom5(txtAb31diasvctonom5.getValorInteger());
    	ab.setAb31diasvctonom6(txtAb31diasvctonom6.getValorInteger());
    	ab.setAb31diasvctonom7(txtAb31diasvctonom7.getValorInteger());
    	
    	ab.setAb31diasvctoreal1(txtAb31diasvctoreal1.getValorInteger());
    	ab.setAb31diasvctoreal2(txtAb31diasvctoreal2.getValorInteger());
    	ab.setAb31diasvctoreal3(txtAb31diasvctoreal3.getValorInteger());
    	ab.setAb31diasvctoreal4(txtAb31diasvctoreal4.getValorInteger());
    	ab.setAb31diasvctoreal5(txtAb31diasvctoreal5.getValorInteger());
    	ab.setAb31diasvctoreal6(txtAb31diasvctoreal6.getValorInteger());
    	ab.setAb31diasvctoreal7(txtAb31diasvctoreal7.getValorInteger());

    	// removeAll with the collection itself empties it in place, so the same collection object
    	// is refilled by addToAb311s below.
    	if (ab.getAb311s() != null){
    		ab.getAb311s().removeAll(ab.getAb311s());
    	}
    	
		for (int i = 0; i < sprAb311s.getRowCount(); i++) {
			// Lets a user cancel a long save between rows. The exception leaves the collection
			// holding only the rows added so far.
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			} 
			// Reuses the entity held in the row's instance cell; when that cell is empty a new
			// Ab311 is created and its fields filled below.
			Ab311 obj = (Ab311) sprAb311s.getValueAt(i, "Instancia");
			if (obj == null){
				obj = new Ab311();
			}

			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			} 
			// Shows progress using the row's nominal-due-date name; a row with no name still
			// produces the message.
			super.setMensagem("Salvando registro "+ sprAb311s.getValorString(i, "Nome Vcto Nominal"));
			
			obj.setAb311ref(sprAb311s.getValorInteger(i, "Ref"));
			obj.setAb311dias(sprAb311s.getValorInteger(i, "Dias"));
			obj.setAb311percentual(sprAb311s.getValorDecimal(i, "% Parcela"));
			obj.setAb311diavcto(sprAb311s.getValorInteger(i, "Dia Vcto"));
			obj.setAb311vencfixo(sprAb311s.getValorDate(i, "Vcto Fixo"));
			obj.setAb311vctoimpr(sprAb311s.getValorString(i, "Nome Vcto Nominal"));
			obj.setAb311docfinanc(sprAb311s.getValorInteger(i, "Criação do Documento Financeiro"));
			ab.addToAb311s(obj);
		}

    	if (ab.getAb312s() != null){
    		ab.getAb312s().removeAll(ab.getAb312s());
    	}
	    
		for (int i = 0; i < sprAb312s.getRowCount(); i++) {
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			} 
			Ab312 obj = (Ab312) sprAb312s.getValueAt(i, "Instancia");
			if (obj == null){
				obj = new Ab312();
			}
			
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			} 
			
	    	// Line numbers follow grid order starting at 1. exibirObjeto sorts by this value, so
	    	// the order seen on screen is the order kept.
	    	obj.setAb312lin(i+1);
	    	obj.setAb312aplic(sprAb312s.getValorInteger(i, "Aplicar Ajuste"));
	    	obj.setAb312diai(sprAb312s.getValorInteger(i, "Dia Inicial"));
	    	obj.setAb312diaf(sprAb312s.getValorInteger(i, "Dia Final"));
	    	obj.setAb312dia(sprAb312s.getValorInteger(i, "Dia da Data"));
	    	obj.setAb312mes(sprAb312s.getValorInteger(i, "Mês da Data"));
	    	ab.addToAb312s(obj);
		}
		
    	if (ab.getAb313s() != null){
    		ab.getAb313s().removeAll(ab.getAb313s());
    	}
    	
		for (int i = 0; i < sprAb313s.getRowCount(); i++) {
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			}
			Ab313 obj = (Ab313) sprAb313s.getValueAt(i, "Instancia");
			if (obj == null){
				obj = new Ab313();
			}
			
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			}
			
			// No line number is written for Ab313; exibirObjeto orders these rows by ref instead.
			obj.setAb313ref(sprAb313s.getValorInteger(i, "Ref"));
			obj.setAb313dtinicial(sprAb313s.getValorDate(i, "Dt Inicial"));
			obj.setAb313dtfinal(sprAb313s.getValorDate(i, "Dt Final"));
			ab.addToAb313s(obj);
		}
		
    	if (ab.getAb314s() != null){
    		ab.getAb314s().removeAll(ab.getAb314s());
    	}
	    
		for (int i = 0; i < sprAb314s.getRowCount(); i++) {
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			} 
			Ab314 obj = (Ab314) sprAb314s.getValueAt(i, "Instancia");
			if (obj == null){
				obj = new Ab314();
			}
			
			if (super.isCancelado()){
				throw new ThreadCanceladaException();
			} 

			obj.setAb314dtinicial(sprAb314s.getValorDate(i, "Dt Inicial"));
			obj.setAb314dtfinal(sprAb314s.getValorDate(i, "Dt Final"));
			obj.setAb314vctofixo(sprAb314s.getValorDate(i, "Vcto Fixo"));
			ab.addToAb314s(obj);
		}
    	
    	// Sets Aa65 from the system variables, using the record's own centralizing-company name as
    	// the lookup key.
    	ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
    	// Stamps the user-update date provided by the superclass, and copies the inherited
    	// txtNivel value into ab31nv.
    	ab.setAb31du(super.getDataUsrUltimaAlteracao());
		ab.setAb31nv(txtNivel.getValorInteger());
		// On an edit with the box checked, an existing inactivation date is kept and a missing one
		// is set to now. On an insert, or when the box is cleared, ab31di becomes null, so a new
		// record is never saved as inactive.
		if (!super.getOperacao().equals("i") && chkAb31di.isSelected()){
			if (ab.getAb31di() == null){
				ab.setAb31di(new Date());
			}
		} else {
			ab.setAb31di(null);
		}
	}

	/**
	 * Called from the code field's focus listener; passes the filter from
	 * getWhereValidacaoUniqueKey to the superclass's validaUniqueKey.
	 */
	private void txtAb31codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}


	/**
	 * Builds the duplicate-code filter: the upper-cased stored code equal to the field text, plus
	 * RootDAO's default conditions for Ab31 and the client-server id.
	 */
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// An empty field gives "", so the codigo parameter is never null.
		String valor = (txtAb31codigo.getValorString() == null) ? "" : txtAb31codigo.getValorString();
		return ParametrosWhere.createWhere("UPPER(ab31codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab31.class, getIdClientServer()), "codigo", valor);
	}

	/*
	 *  --------------------  getters e setter  --------------------
	 *  
	 *  Adicionar getters e setters abaixo desta linha se possível.
	 */
	
	public Aa131DAO getAa131dao() {
		// Returns the DAO set in windowLoad or through setAa131dao; it is null before either has
		// run.
		return aa131dao;
	}

	public CheckBox getChkAb31di() {
		// Returns the checkbox whose caption exibirObjeto swaps between "Inativar" and the
		// inactivation date.
		return chkAb31di;
	}
	
	public Label getLabel1() {
		return label1;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel36() {
		return label36;
	}

	public Label getLblAb31diasdatabase1() {
		return lblAb31diasdatabase1;
	}

	public Label getLblAb31diasdatabase2() {
		return lblAb31diasdatabase2;
	}

	public Label getLblAb31diasdatabase3() {
		return lblAb31diasdatabase3;
	}

	public Label getLblAb31diasdatabase4() {
		return lblAb31diasdatabase4;
	}

	public Label getLblAb31diasdatabase5() {
		return lblAb31diasdatabase5;
	}

	public Label getLblAb31diasdatabase6() {
		return lblAb31diasdatabase6;
	}

	public Label getLblAb31diasdatabase7() {
		return lblAb31diasdatabase7;
	}

	public Label getLblAb31diasvctonom1() {
		return lblAb31diasvctonom1;
	}

	public Label getLblAb31diasvctonom2() {
		return lblAb31diasvctonom2;
	}

	public Label getLblAb31diasvctonom3() {
		return lblAb31diasvctonom3;
	}

	public Label getLblAb31diasvctonom4() {
		return lblAb31diasvctonom4;
	}

	public Label getLblAb31diasvctonom5() {
		return lblAb31diasvctonom5;
	}

	public Label getLblAb31diasvctonom6() {
		return lblAb31diasvctonom6;
	}

	public Label getLblAb31diasvctonom7() {
		return lblAb31diasvctonom7;
	}

	public Label getLblAb31diasvctoreal1() {
		return lblAb31diasvctoreal1;
	}

	public Label getLblAb31diasvctoreal2() {
		return lblAb31diasvctoreal2;
	}

	public Label getLblAb31diasvctoreal3() {
		return lblAb31diasvctoreal3;
	}

	public Label getLblAb31diasvctoreal4() {
		return lblAb31diasvctoreal4;
	}

	public Label getLblAb31diasvctoreal5() {
		return lblAb31diasvctoreal5;
	}

	public Label getLblAb31diasvctoreal6() {
		return lblAb31diasvctoreal6;
	}

	public Label getLblAb31diasvctoreal7() {
		return lblAb31diasvctoreal7;
	}

	public Label[] getLblNomeDiaSemana() {
		// Returns the array itself, not a copy, so changing an element changes the captions
		// ListenerSpinner shows.
		return lblNomeDiaSemana;
	}

	public TextFieldSpinnerInteger[] getListTxtSpinner() {
		// Returns the array the listeners index into; replacing an element there changes which
		// component each listener reads.
		return listTxtSpinner;
	}

	public Label getLblAb31codigo() {
		return lblAb31codigo;
	}

	public Label getLblDomingo() {
		return lblDomingo;
	}

	public Label getLblQuarta() {
		return lblQuarta;
	}

	public Label getLblQuinta() {
		return lblQuinta;
	}

	public Label getLblSabado() {
		return lblSabado;
	}

	public Label getLblSegunda() {
		return lblSegunda;
	}

	public Label getLblSexta() {
		return lblSexta;
	}

	public Label getLblTerca() {
		return lblTerca;
	}

	public ComboBox getCmbAb31calcEncFin() {
		return cmbAb31calcEncFin;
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

	public TextFieldDecimal getTxtAb31parcMin() {
		return txtAb31parcMin;
	}

	public TextFieldDecimal getTxtAb31txJuros() {
		return txtAb31txJuros;
	}

	public TextFieldDecimal getTxtAb31txMulta() {
		return txtAb31txMulta;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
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

	public ScrollPane getScrAb311s() {
		return scrAb311s;
	}

	public Spread getSprAb311s() {
		// Returns the parcel grid, whose column names are the keys used by the load, validate and
		// compose methods.
		return sprAb311s;
	}

	public TextFieldString getTxtAb31codigo() {
		return txtAb31codigo;
	}

	public TextFieldSpinnerInteger getTxtAb31diasdatabase1() {
		return txtAb31diasdatabase1;
	}

	public TextFieldSpinnerInteger getTxtAb31diasdatabase2() {
		return txtAb31diasdatabase2;
	}

	public TextFieldSpinnerInteger getTxtAb31diasdatabase3() {
		return txtAb31diasdatabase3;
	}

	public Label getLabel7() {
		return label7;
	}

	public ComboBox getCmbAb31database() {
		return cmbAb31database;
	}

	public TextFieldSpinnerInteger getTxtAb31diasdatabase4() {
		return txtAb31diasdatabase4;
	}

	public TextFieldSpinnerInteger getTxtAb31diasdatabase5() {
		return txtAb31diasdatabase5;
	}

	public TextFieldSpinnerInteger getTxtAb31diasdatabase6() {
		return txtAb31diasdatabase6;
	}

	public TextFieldSpinnerInteger getTxtAb31diasdatabase7() {
		return txtAb31diasdatabase7;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctonom1() {
		return txtAb31diasvctonom1;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctonom2() {
		return txtAb31diasvctonom2;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctonom3() {
		return txtAb31diasvctonom3;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctonom4() {
		return txtAb31diasvctonom4;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctonom5() {
		return txtAb31diasvctonom5;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctonom6() {
		return txtAb31diasvctonom6;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctonom7() {
		return txtAb31diasvctonom7;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctoreal1() {
		return txtAb31diasvctoreal1;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctoreal2() {
		return txtAb31diasvctoreal2;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctoreal3() {
		return txtAb31diasvctoreal3;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctoreal4() {
		return txtAb31diasvctoreal4;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctoreal5() {
		return txtAb31diasvctoreal5;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctoreal6() {
		return txtAb31diasvctoreal6;
	}

	public TextFieldSpinnerInteger getTxtAb31diasvctoreal7() {
		return txtAb31diasvctoreal7;
	}

	public ComboBox getCmbAb31databaseprev() {
		return cmbAb31databaseprev;
	}

	public Label getLabel8() {
		return label8;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprAb312s() {
		return sprAb312s;
	}

	public ScrollPane getScrAb313s() {
		return scrAb313s;
	}

	public Spread getSprAb313s() {
		return sprAb313s;
	}

	public Panel getPanel20() {
		return panel20;
	}

	public Label getLblAb80cdesctxcond() {
		return lblAb80cdesctxcond;
	}

	public TextFieldDecimal getTxtAb31desctxcond() {
		return txtAb31desctxcond;
	}

	public Label getLblAb80cdescdias() {
		return lblAb80cdescdias;
	}

	public TextFieldInteger getTxtAb31descdias() {
		return txtAb31descdias;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public RadioButton getRdoAb31descDtBaseVecto() {
		return rdoAb31descDtBaseVecto;
	}

	public RadioButton getRdoAb31descDtBaseEmiss() {
		return rdoAb31descDtBaseEmiss;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb31ent() {
		return nvgAb31ent;
	}

	public Label getLblAa80na() {
		return lblAa80na;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtAb31nome() {
		return txtAb31nome;
	}

	public ControleDeNavegacao getControleAb31ent() {
		// Returns the control that resolves the Ab80 lookup; comporObjeto reads its getObjeto
		// result for setAb80.
		return controleAb31ent;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldDecimal getTxtAb31txencfin() {
		return txtAb31txencfin;
	}

	public RadioButton getRdoAb31parcminopcao0() {
		return rdoAb31parcminopcao0;
	}

	public void setRdoAb31parcminopcao0(RadioButton rdoAb31parcminopcao0) {
		// Only replaces the field. The ButtonGroup built in initComponents and the content pane
		// still hold the previous button, while comporObjeto and exibirObjeto will use the new
		// one.
		this.rdoAb31parcminopcao0 = rdoAb31parcminopcao0;
	}

	public RadioButton getRdoAb31parcminopcao1() {
		return rdoAb31parcminopcao1;
	}

	public void setRdoAb31parcminopcao1(RadioButton rdoAb31parcminopcao1) {
		this.rdoAb31parcminopcao1 = rdoAb31parcminopcao1;
	}

	public void setLblAb31codigo(Label lblAb31codigo) {
		// Field setters like this one only reassign the reference. The component already added to
		// the content pane stays on screen, while the load and compose methods switch to the new
		// object.
		this.lblAb31codigo = lblAb31codigo;
	}

	public void setTxtAb31codigo(TextFieldString txtAb31codigo) {
		// Replacing the code field leaves the original one on screen with its focus listener.
		// getWhereValidacaoUniqueKey would then read the new field instead.
		this.txtAb31codigo = txtAb31codigo;
	}

	public void setLblAb31nome(Label lblAb31nome) {
		this.lblAb31nome = lblAb31nome;
	}

	public void setChkAb31di(CheckBox chkAb31di) {
		this.chkAb31di = chkAb31di;
	}

	public void setPanel2(Panel panel2) {
		this.panel2 = panel2;
	}

	public void setLabel1(Label label1) {
		this.label1 = label1;
	}

	public void setLabel10(Label label10) {
		this.label10 = label10;
	}

	public void setLabel11(Label label11) {
		this.label11 = label11;
	}

	public void setLabel12(Label label12) {
		this.label12 = label12;
	}

	public void setLblDomingo(Label lblDomingo) {
		this.lblDomingo = lblDomingo;
	}

	public void setPanel3(Panel panel3) {
		this.panel3 = panel3;
	}

	public void setTxtAb31diasdatabase1(TextFieldSpinnerInteger txtAb31diasdatabase1) {
		// listTxtSpinner still points at the previous spinner, so its ListenerSpinner keeps
		// reading that one while exibirObjeto and comporObjeto use the new field.
		this.txtAb31diasdatabase1 = txtAb31diasdatabase1;
	}

	public void setLblAb31diasdatabase1(Label lblAb31diasdatabase1) {
		this.lblAb31diasdatabase1 = lblAb31diasdatabase1;
	}

	public void setTxtAb31diasdatabase2(TextFieldSpinnerInteger txtAb31diasdatabase2) {
		this.txtAb31diasdatabase2 = txtAb31diasdatabase2;
	}

	public void setLblAb31diasdatabase2(Label lblAb31diasdatabase2) {
		this.lblAb31diasdatabase2 = lblAb31diasdatabase2;
	}

	public void setTxtAb31diasdatabase3(TextFieldSpinnerInteger txtAb31diasdatabase3) {
		this.txtAb31diasdatabase3 = txtAb31diasdatabase3;
	}

	public void setLblAb31diasdatabase3(Label lblAb31diasdatabase3) {
		this.lblAb31diasdatabase3 = lblAb31diasdatabase3;
	}

	public void setTxtAb31diasdatabase4(TextFieldSpinnerInteger txtAb31diasdatabase4) {
		this.txtAb31diasdatabase4 = txtAb31diasdatabase4;
	}

	public void setLblAb31diasdatabase4(Label lblAb31diasdatabase4) {
		this.lblAb31diasdatabase4 = lblAb31diasdatabase4;
	}

	public void setTxtAb31diasdatabase5(TextFieldSpinnerInteger txtAb31diasdatabase5) {
		this.txtAb31diasdatabase5 = txtAb31diasdatabase5;
	}

	public void setLblAb31diasdatabase5(Label lblAb31diasdatabase5) {
		this.lblAb31diasdatabase5 = lblAb31diasdatabase5;
	}

	public void setTxtAb31diasdatabase6(TextFieldSpinnerInteger txtAb31diasdatabase6) {
		this.txtAb31diasdatabase6 = txtAb31diasdatabase6;
	}

	public void setLblAb31diasdatabase6(Label lblAb31diasdatabase6) {
		this.lblAb31diasdatabase6 = lblAb31diasdatabase6;
	}

	public void setTxtAb31diasdatabase7(TextFieldSpinnerInteger txtAb31diasdatabase7) {
		this.txtAb31diasdatabase7 = txtAb31diasdatabase7;
	}

	public void setLblAb31diasdatabase7(Label lblAb31diasdatabase7) {
		this.lblAb31diasdatabase7 = lblAb31diasdatabase7;
	}

	public void setPanel4(Panel panel4) {
		this.panel4 = panel4;
	}

	public void setTxtAb31diasvctonom1(TextFieldSpinnerInteger txtAb31diasvctonom1) {
		this.txtAb31diasvctonom1 = txtAb31diasvctonom1;
	}

	public void setLblAb31diasvctonom1(Label lblAb31diasvctonom1) {
		this.lblAb31diasvctonom1 = lblAb31diasvctonom1;
	}

	public void setTxtAb31diasvctonom2(TextFieldSpinnerInteger txtAb31diasvctonom2) {
		this.txtAb31diasvctonom2 = txtAb31diasvctonom2;
	}

	public void setLblAb31diasvctonom2(Label lblAb31diasvctonom2) {
		this.lblAb31diasvctonom2 = lblAb31diasvctonom2;
	}

	public void setTxtAb31diasvctonom3(TextFieldSpinnerInteger txtAb31diasvctonom3) {
		this.txtAb31diasvctonom3 = txtAb31diasvctonom3;
	}

	public void setLblAb31diasvctonom3(Label lblAb31diasvctonom3) {
		this.lblAb31diasvctonom3 = lblAb31diasvctonom3;
	}

	public void setTxtAb31diasvctonom4(TextFieldSpinnerInteger txtAb31diasvctonom4) {
		this.txtAb31diasvctonom4 = txtAb31diasvctonom4;
	}

	public void setLblAb31diasvctonom4(Label lblAb31diasvctonom4) {
		this.lblAb31diasvctonom4 = lblAb31diasvctonom4;
	}

	public void setTxtAb31diasvctonom5(TextFieldSpinnerInteger txtAb31diasvctonom5) {
		this.txtAb31diasvctonom5 = txtAb31diasvctonom5;
	}

	public void setLblAb31diasvctonom5(Label lblAb31diasvctonom5) {
		this.lblAb31diasvctonom5 = lblAb31diasvctonom5;
	}

	public void setTxtAb31diasvctonom6(TextFieldSpinnerInteger txtAb31diasvctonom6) {
		this.txtAb31diasvctonom6 = txtAb31diasvctonom6;
	}

	public void setLblAb31diasvctonom6(Label lblAb31diasvctonom6) {
		this.lblAb31diasvctonom6 = lblAb31diasvctonom6;
	}

	public void setTxtAb31diasvctonom7(TextFieldSpinnerInteger txtAb31diasvctonom7) {
		this.txtAb31diasvctonom7 = txtAb31diasvctonom7;
	}

	public void setLblAb31diasvctonom7(Label lblAb31diasvctonom7) {
		this.lblAb31diasvctonom7 = lblAb31diasvctonom7;
	}

	public void setPanel5(Panel panel5) {
		this.panel5 = panel5;
	}

	public void setTxtAb31diasvctoreal1(TextFieldSpinnerInteger txtAb31diasvctoreal1) {
		this.txtAb31diasvctoreal1 = txtAb31diasvctoreal1;
	}

	public void setLblAb31diasvctoreal1(Label lblAb31diasvctoreal1) {
		this.lblAb31diasvctoreal1 = lblAb31diasvctoreal1;
	}

	public void setTxtAb31diasvctoreal2(TextFieldSpinnerInteger txtAb31diasvctoreal2) {
		this.txtAb31diasvctoreal2 = txtAb31diasvctoreal2;
	}

	public void setLblAb31diasvctoreal2(Label lblAb31diasvctoreal2) {
		this.lblAb31diasvctoreal2 = lblAb31diasvctoreal2;
	}

	public void setTxtAb31diasvctoreal3(TextFieldSpinnerInteger txtAb31diasvctoreal3) {
		this.txtAb31diasvctoreal3 = txtAb31diasvctoreal3;
	}

	public void setLblAb31diasvctoreal3(Label lblAb31diasvctoreal3) {
		this.lblAb31diasvctoreal3 = lblAb31diasvctoreal3;
	}

	public void setTxtAb31diasvctoreal4(TextFieldSpinnerInteger txtAb31diasvctoreal4) {
		this.txtAb31diasvctoreal4 = txtAb31diasvctoreal4;
	}

	public void setLblAb31diasvctoreal4(Label lblAb31diasvctoreal4) {
		this.lblAb31diasvctoreal4 = lblAb31diasvctoreal4;
	}

	public void setTxtAb31diasvctoreal5(TextFieldSpinnerInteger txtAb31diasvctoreal5) {
		this.txtAb31diasvctoreal5 = txtAb31diasvctoreal5;
	}

	public void setLblAb31diasvctoreal5(Label lblAb31diasvctoreal5) {
		this.lblAb31diasvctoreal5 = lblAb31diasvctoreal5;
	}

	public void setTxtAb31diasvctoreal6(TextFieldSpinnerInteger txtAb31diasvctoreal6) {
		this.txtAb31diasvctoreal6 = txtAb31diasvctoreal6;
	}

	public void setLblAb31diasvctoreal6(Label lblAb31diasvctoreal6) {
		this.lblAb31diasvctoreal6 = lblAb31diasvctoreal6;
	}

	public void setTxtAb31diasvctoreal7(TextFieldSpinnerInteger txtAb31diasvctoreal7) {
		this.txtAb31diasvctoreal7 = txtAb31diasvctoreal7;
	}

	public void setLblAb31diasvctoreal7(Label lblAb31diasvctoreal7) {
		this.lblAb31diasvctoreal7 = lblAb31diasvctoreal7;
	}

	public void setLblSegunda(Label lblSegunda) {
		this.lblSegunda = lblSegunda;
	}

	public void setLblTerca(Label lblTerca) {
		this.lblTerca = lblTerca;
	}

	public void setLblQuarta(Label lblQuarta) {
		this.lblQuarta = lblQuarta;
	}

	public void setLblQuinta(Label lblQuinta) {
		this.lblQuinta = lblQuinta;
	}

	public void setLblSexta(Label lblSexta) {
		this.lblSexta = lblSexta;
	}

	public void setLblSabado(Label lblSabado) {
		this.lblSabado = lblSabado;
	}

	public void setScrAb311s(ScrollPane scrAb311s) {
		this.scrAb311s = scrAb311s;
	}

	public void setSprAb311s(Spread sprAb311s) {
		// The row-insert listener added in initComponents refers to the field sprAb311s, so after
		// this call it writes into whatever grid the field holds then.
		this.sprAb311s = sprAb311s;
	}

	public void setLabel36(Label label36) {
		this.label36 = label36;
	}

	public void setPanel6(Panel panel6) {
		this.panel6 = panel6;
	}

	public void setLabel3(Label label3) {
		this.label3 = label3;
	}

	public void setCmbAb31calcEncFin(ComboBox cmbAb31calcEncFin) {
		this.cmbAb31calcEncFin = cmbAb31calcEncFin;
	}

	public void setLabel2(Label label2) {
		this.label2 = label2;
	}

	public void setTxtAb31txencfin(TextFieldDecimal txtAb31txencfin) {
		this.txtAb31txencfin = txtAb31txencfin;
	}

	public void setLabel4(Label label4) {
		this.label4 = label4;
	}

	public void setLabel5(Label label5) {
		this.label5 = label5;
	}

	public void setTxtAb31txJuros(TextFieldDecimal txtAb31txJuros) {
		this.txtAb31txJuros = txtAb31txJuros;
	}

	public void setTxtAb31txMulta(TextFieldDecimal txtAb31txMulta) {
		this.txtAb31txMulta = txtAb31txMulta;
	}

	public void setLabel6(Label label6) {
		this.label6 = label6;
	}

	public void setTxtAb31parcMin(TextFieldDecimal txtAb31parcMin) {
		this.txtAb31parcMin = txtAb31parcMin;
	}

	public void setLabel7(Label label7) {
		this.label7 = label7;
	}

	public void setCmbAb31databaseprev(ComboBox cmbAb31databaseprev) {
		this.cmbAb31databaseprev = cmbAb31databaseprev;
	}

	public void setLabel8(Label label8) {
		this.label8 = label8;
	}

	public void setCmbAb31database(ComboBox cmbAb31database) {
		this.cmbAb31database = cmbAb31database;
	}

	public void setScrollPane1(ScrollPane scrollPane1) {
		this.scrollPane1 = scrollPane1;
	}

	public void setSprAb312s(Spread sprAb312s) {
		this.sprAb312s = sprAb312s;
	}

	public void setScrAb313s(ScrollPane scrAb313s) {
		this.scrAb313s = scrAb313s;
	}

	public void setSprAb313s(Spread sprAb313s) {
		this.sprAb313s = sprAb313s;
	}

	public void setPanel20(Panel panel20) {
		this.panel20 = panel20;
	}

	public void setLblAb80cdesctxcond(Label lblAb80cdesctxcond) {
		this.lblAb80cdesctxcond = lblAb80cdesctxcond;
	}

	public void setTxtAb31desctxcond(TextFieldDecimal txtAb31desctxcond) {
		this.txtAb31desctxcond = txtAb31desctxcond;
	}

	public void setLblAb80cdescdias(Label lblAb80cdescdias) {
		this.lblAb80cdescdias = lblAb80cdescdias;
	}

	public void setTxtAb31descdias(TextFieldInteger txtAb31descdias) {
		this.txtAb31descdias = txtAb31descdias;
	}

	public void setPanel9(Panel panel9) {
		this.panel9 = panel9;
	}

	public void setRdoAb31descDtBaseVecto(RadioButton rdoAb31descDtBaseVecto) {
		this.rdoAb31descDtBaseVecto = rdoAb31descDtBaseVecto;
	}

	public void setRdoAb31descDtBaseEmiss(RadioButton rdoAb31descDtBaseEmiss) {
		this.rdoAb31descDtBaseEmiss = rdoAb31descDtBaseEmiss;
	}

	public void setLabel9(Label label9) {
		this.label9 = label9;
	}

	public void setNvgAb31ent(TextFieldNavegacao nvgAb31ent) {
		this.nvgAb31ent = nvgAb31ent;
	}

	public void setLblAa80na(Label lblAa80na) {
		this.lblAa80na = lblAa80na;
	}

	public void setScrollPane2(ScrollPane scrollPane2) {
		this.scrollPane2 = scrollPane2;
	}

	public void setTxtAb31nome(TextArea txtAb31nome) {
		this.txtAb31nome = txtAb31nome;
	}
	
	public void setAa131dao(Aa131DAO aa131dao) {
		// Replaces the DAO used by getAa131dao; windowLoad assigns its own value from
		// RootDAO.factory when it runs.
		this.aa131dao = aa131dao;
	}

	public void setListTxtSpinner(TextFieldSpinnerInteger[] listTxtSpinner) {
		// ListenerSpinner reads positions 0 to 20 of whatever array is set here, so a replacement
		// needs at least 21 entries in the same block order.
		this.listTxtSpinner = listTxtSpinner;
	}

	public void setLblNomeDiaSemana(Label[] lblNomeDiaSemana) {
		// The replacement must keep seven Sunday-first entries, because ListenerSpinner uses
		// indexes 0 to 6 into it.
		this.lblNomeDiaSemana = lblNomeDiaSemana;
	}

	public void setControleAb31ent(ControleDeNavegacao controleAb31ent) {
		// Only the field changes. exibirObjeto and comporObjeto use whatever control it holds, but
		// nvgAb31ent and lblAa80na stay bound to the previous one.
		this.controleAb31ent = controleAb31ent;
	}

	/**
	 * Listener de identificação do spinner e aplicação do nome do dia da semana na label
	 *
	 */
	private class ListenerSpinner implements SpinnerListner {
		/**
		 * The caption label beside the spinner that receives the weekday text.
		 */
		private Label labelDia;
		/**
		 * The spinner's slot in listTxtSpinner, 0 to 20, used to read its current value.
		 */
		private Integer indexSpinner;
		/**
		 * Starts equal to indexSpinner. The loops in textChanged reduce sums above 6 by steps of
		 * 7, so slots 7–20 behave like their Sunday-to-Saturday counterparts.
		 */
		private Integer diaNaLabel;

		/**
		 * Stores the label and slot; the same number serves both to read the spinner and as the
		 * weekday base for the offset.
		 */
		public ListenerSpinner(Label labelDia, Integer indexSpinner) {
			this.labelDia = labelDia;
			this.indexSpinner = indexSpinner;
			diaNaLabel = indexSpinner;
		}

		/**
		 * Recomputes the weekday after a spinner change: it adds the offset to the slot and
		 * reduces the result into 0..6 by subtracting 7, or by first adding 7 when the offset is
		 * negative. It then copies that header's text into the label.
		 */
		@Override
		public void textChanged(SpinnerEvent event) {
			try {
				@SuppressWarnings("unused")
				Object obj = null;
				// An empty spinner counts as offset 0, so the caption falls back to the row's own
				// weekday.
				Integer valor = listTxtSpinner[indexSpinner].getValorInteger() != null ? listTxtSpinner[indexSpinner].getValorInteger().intValue() : 0;
				Integer indiceDia;
				// Example with slot 15 (the Segunda vctoreal row) and offset 3: 3 + 15 = 18,
				// reduced to 11 and then 4, which is Quinta.
				if (valor.compareTo(0) >= 0){
					indiceDia = valor + diaNaLabel;
					while (indiceDia > 6){
						indiceDia -= 7;
					}
				} else {
					// Example with slot 0 (Domingo) and offset -2: 7 - 2 + 0 = 5, which is Sexta.
					// With slot 20 and offset -6: 21, reduced to 14, 7 and 0, which is Domingo.
					indiceDia = 7 + valor + diaNaLabel;
					while (indiceDia > 6){
						indiceDia -= 7;
					}
				}
				// The copied text keeps the header's "<html><b>" prefix, so the caption beside the
				// spinner is rendered bold.
				String text = lblNomeDiaSemana[indiceDia].getText();
				labelDia.setText(text);
			} catch (Exception e) {
				// Any failure while computing the caption is reported through TelaErro with a
				// fixed message instead of being thrown back to the spinner.
				TelaErro.trataErro(e, "Erro ao alterar o dia.");
			}
		}
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldNavegacao getNvgAb31codigoSec() {
		// Returns the three-character lookup field for the secondary Ab31; controleAb31condsec
		// fills lblAb31nomeSec from it.
		return nvgAb31codigoSec;
	}

	public Label getLblAb31nomeSec() {
		return lblAb31nomeSec;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprAb314s() {
		// Returns the grid of date ranges with fixed due dates that validarRegistro checks for
		// overlaps.
		return sprAb314s;
	}

	public ControleDeNavegacao getControleAb31condsec() {
		// Returns the secondary-condition control whose lookup leaves out the record being edited;
		// its getObjeto result is the starting point of the cycle check.
		return controleAb31condsec;
	}
	
}
