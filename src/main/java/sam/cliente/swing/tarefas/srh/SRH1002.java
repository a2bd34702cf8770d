/*
 * Builds and drives a Swing registration screen titled "SRH1002 - Registros de CAT" that edits
 * Fa11 records, each linked to the Ab83 chosen in the "Trabalhador" panel. The constructor gives
 * the base TelaCadastro a Fa11 prototype, two column-spec arrays and a join clause. initComponents
 * then places every widget at absolute coordinates and registers the lookup fields with
 * ControleDeNavegacao instances. windowLoad fills the coded combo boxes from Aa131DAO legends,
 * exibirObjeto copies an entity into the widgets, validarRegistro checks the required and paired
 * fields, and comporObjeto copies the widgets back, so the last two must stay mirror images of
 * each other. Leaving the number field re-runs the unique-key check, which is built from the
 * chosen worker and the typed number.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa11;

/**
 * Overrides the TelaCadastro hooks windowLoad, exibirObjeto, validarRegistro, comporObjeto and
 * getWhereValidacaoUniqueKey. Widget state lives only in the fields below and is read or written
 * through those hooks, the two private listeners and the public getters.
 */
public class SRH1002 extends TelaCadastro {

	private Panel panel1;
	/**
	 * The three TextFieldNavegacao fields in panel1 are all registered with controleAb83trab,
	 * under ab83codigo, ab83nome and ab83codaux. That control's object, not the text typed here,
	 * is what validation, comporObjeto and the unique-key query read.
	 */
	private TextFieldNavegacao nvgFa11codigo;
	private Label label6;
	private TextFieldNavegacao nvgFa11nome;
	private TextFieldNavegacao nvgFa11codaux;
	private Label label1;
	private Label label2;
	private Label label8;
	/**
	 * Holds fa11num, limited to 13 characters. Together with the selected worker it forms the pair
	 * checked by getWhereValidacaoUniqueKey whenever this field loses focus.
	 */
	private TextFieldString txtFa11Numero;
	private Label label3;
	private TextFieldData txtFa11Data;
	private Label label4;
	private ScrollPane scrollPane8;
	private TextArea txtFa11Obs;
	private Label label5;
	private TextFieldHora txtFa11hora;
	private Label label7;
	private TextFieldString txtFa11codAcid;
	private Label label9;
	private Label label10;
	private TextFieldHora txtFa11horasTrab;
	private ComboBox cmbFa11tipo;
	private Label label11;
	private CheckBox chkFa11obito;
	/**
	 * Only meaningful while chkFa11obito is ticked: unticking the box clears it, and
	 * validarRegistro rejects a date without the tick and a tick without a date.
	 */
	private TextFieldData txtFa11dtObito;
	private Label label12;
	private CheckBox chkFa11policia;
	private TextFieldString txtFa11sitGeradora;
	private Label label13;
	private Label label14;
	private ComboBox cmbFa11iniciativa;
	/**
	 * Holds panel3, panel4, panel5 and panel6 as tabs 0 to 3, in the order addTab is called. The
	 * mnemonic indexes in initComponents depend on that order.
	 */
	private TabbedPane tabbedPane1;
	private Panel panel3;
	private Label label15;
	private ComboBox cmbFa11laTipo;
	private Label label16;
	private TextFieldString txtFa11laEspecLocal;
	private Label label17;
	private TextFieldString txtFa11laEndereco;
	private TextFieldString txtFa11laNumero;
	private Label label18;
	private Label labelAa65municipio4;
	private TextFieldNavegacao nvgAa601nome;
	private Label labelAa65pais4;
	private TextFieldNavegacao nvgAa66nome;
	private Label label19;
	private TextFieldString txtFa11laCnpj;
	private Label label20;
	private TextFieldString txtFa11laCodPostal;
	/**
	 * Five identical rows, numbered 1 to 5, each with a part field (txtFa11paN), a combo
	 * (cmbFa11latN) and an agent field (txtFa11acN). Row N maps to fa11paN, fa11latN and fa11acN
	 * in both exibirObjeto and comporObjeto.
	 */
	private Panel panel4;
	private Label label21;
	private TextFieldString txtFa11pa1;
	private Label label22;
	private ComboBox cmbFa11lat1;
	private Label label23;
	private TextFieldString txtFa11ac1;
	private Label label24;
	private TextFieldString txtFa11pa2;
	private Label label25;
	private ComboBox cmbFa11lat2;
	private Label label26;
	private TextFieldString txtFa11ac2;
	private Label label27;
	private TextFieldString txtFa11pa3;
	private Label label28;
	private ComboBox cmbFa11lat3;
	private Label label29;
	private TextFieldString txtFa11ac3;
	private Label label30;
	private TextFieldString txtFa11pa4;
	private Label label31;
	private ComboBox cmbFa11lat4;
	private Label label32;
	private TextFieldString txtFa11ac4;
	private Label label33;
	private TextFieldString txtFa11pa5;
	private Label label34;
	private ComboBox cmbFa11lat5;
	private Label label35;
	private TextFieldString txtFa11ac5;
	private Panel panel5;
	private Label label36;
	private TextFieldString txtFa11amCodCNES;
	private TextFieldData txtFa11amData;
	private Label label37;
	private Label label38;
	private TextFieldHora txtFa11amHora;
	private CheckBox chkFa11amInternacao;
	private CheckBox chkFa11amAfast;
	private ScrollPane scrollPane1;
	private TextArea txtFa11amDiag;
	private Label label39;
	private Label label40;
	private ScrollPane scrollPane2;
	private TextArea txtFa11amCompl;
	private Label label42;
	private TextFieldString txtFa11amLesao;
	private TextFieldInteger txtFa11amDurTrat;
	private Label label41;
	private Label label43;
	private TextFieldString txtFa11amCid;
	private Panel panel6;
	private Label label44;
	private TextFieldString txtFa11amMedico;
	private Label label45;
	private ComboBox cmbFa11amOc;
	private Label label46;
	private TextFieldString txtFa11amNiOc;
	private Label label47;
	private TextFieldString txtFa11amUfOc;
	private Label label48;
	private ScrollPane scrollPane3;
	private TextArea txtFa11amObs;
	/**
	 * The "CAT Origem" lookup. It is registered with controleFa11catOrigem, which works on
	 * Fa11.class, so it refers to another record of the same type as the one being edited.
	 */
	private TextFieldNavegacao nvgFa11num;
	private Label label49;
	/**
	 * Resolves the worker for the record. A null object here fails validation and makes the
	 * unique-key query use a null trab parameter.
	 */
	private ControleDeNavegacao controleAb83trab;
	/**
	 * Holds the optional origin Fa11. comporObjeto stores whatever object it holds, including
	 * null, through setFa11.
	 */
	private ControleDeNavegacao controleFa11catOrigem;
	/**
	 * Obtained from RootDAO.factory at the end of initComponents. Used only in windowLoad, to
	 * fetch the legend lists that populate the coded combo boxes.
	 */
	private Aa131DAO aa131dao;
	/**
	 * Municipality and country lookups for the accident-location tab. exibirObjeto passes null ids
	 * when the entity has no Aa601 or Aa66.
	 */
	private ControleDeNavegacao controleFa11lamunicipio;
	private ControleDeNavegacao controleFa11lapais;

	/**
	 * The first string array lists "column;caption" pairs and the second adds a third field to
	 * each. Only the two ab83 columns carry C there; every fa11 column carries N. The join clause
	 * brings the Ab83 columns into the listing by matching ab83id to fa11trab.
	 */
	public SRH1002(Frame telaPai) {
		super(telaPai,new Fa11(),
			new String[] { "ab83codigo;Código", "ab83nome;Nome", "fa11num;Número", "fa11data;Data", "fa11obs;Observações",
					"fa11du;Data e Usuário da última manutenção", "fa11nv;Nível de Acesso" },
			new String[] { "ab83codigo;Código;C", "ab83nome;Nome;C", "fa11num;Número;N", "fa11data;Data;N", "fa11obs;Observações;N",
					"fa11du;Data e Usuário da última manutenção;N", "fa11nv;Nível de Acesso;N" }, "INNER JOIN Ab83 ON ab83id = fa11trab");
		setTitle("SRH1002 - Registros de CAT");
		// Must run after super(...), because it also creates the DAO and navigation controls that
		// the overridden hooks use.
		initComponents();
	}

	/**
	 * Works in a fixed order: create every component, place each one in its container with
	 * absolute bounds, size each panel, pack the window, and only then register lookup fields and
	 * the focus order. The controls need the already created TextFieldNavegacao instances.
	 */
	private void initComponents() {
		panel1 = new Panel();
		nvgFa11codigo = new TextFieldNavegacao();
		label6 = new Label();
		nvgFa11nome = new TextFieldNavegacao();
		nvgFa11codaux = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		label8 = new Label();
		txtFa11Numero = new TextFieldString();
		label3 = new Label();
		txtFa11Data = new TextFieldData();
		label4 = new Label();
		scrollPane8 = new ScrollPane();
		txtFa11Obs = new TextArea();
		label5 = new Label();
		txtFa11hora = new TextFieldHora();
		label7 = new Label();
		txtFa11codAcid = new TextFieldString();
		label9 = new Label();
		label10 = new Label();
		txtFa11horasTrab = new TextFieldHora();
		cmbFa11tipo = new ComboBox();
		label11 = new Label();
		chkFa11obito = new CheckBox();
		txtFa11dtObito = new TextFieldData();
		label12 = new Label();
		chkFa11policia = new CheckBox();
		txtFa11sitGeradora = new TextFieldString();
		label13 = new Label();
		label14 = new Label();
		cmbFa11iniciativa = new ComboBox();
		tabbedPane1 = new TabbedPane();
		panel3 = new Panel();
		label15 = new Label();
		cmbFa11laTipo = new ComboBox();
		label16 = new Label();
		txtFa11laEspecLocal = new TextFieldString();
		label17 = new Label();
		txtFa11laEndereco = new TextFieldString();
		txtFa11laNumero = new TextFieldString();
		label18 = new Label();
		labelAa65municipio4 = new Label();
		nvgAa601nome = new TextFieldNavegacao();
		labelAa65pais4 = new Label();
		nvgAa66nome = new TextFieldNavegacao();
		label19 = new Label();
		txtFa11laCnpj = new TextFieldString();
		label20 = new Label();
		txtFa11laCodPostal = new TextFieldString();
		panel4 = new Panel();
		label21 = new Label();
		txtFa11pa1 = new TextFieldString();
		label22 = new Label();
		cmbFa11lat1 = new ComboBox();
		label23 = new Label();
		txtFa11ac1 = new TextFieldString();
		label24 = new Label();
		txtFa11pa2 = new TextFieldString();
		label25 = new Label();
		cmbFa11lat2 = new ComboBox();
		label26 = new Label();
		txtFa11ac2 = new TextFieldString();
		label27 = new Label();
		txtFa11pa3 = new TextFieldString();
		label28 = new Label();
		cmbFa11lat3 = new ComboBox();
		label29 = new Label();
		txtFa11ac3 = new TextFieldString();
		label30 = new Label();
		txtFa11pa4 = new TextFieldString();
		label31 = new Label();
		cmbFa11lat4 = new ComboBox();
		label32 = new Label();
		txtFa11ac4 = new TextFieldString();
		label33 = new Label();
		txtFa11pa5 = new TextFieldString();
		label34 = new Label();
		cmbFa11lat5 = new ComboBox();
		label35 = new Label();
		txtFa11ac5 = new TextFieldString();
		panel5 = new Panel();
		label36 = new Label();
		txtFa11amCodCNES = new TextFieldString();
		txtFa11amData = new TextFieldData();
		label37 = new Label();
		label38 = new Label();
		txtFa11amHora = new TextFieldHora();
		chkFa11amInternacao = new CheckBox();
		chkFa11amAfast = new CheckBox();
		scrollPane1 = new ScrollPane();
		txtFa11amDiag = new TextArea();
		label39 = new Label();
		label40 = new Label();
		scrollPane2 = new ScrollPane();
		txtFa11amCompl = new TextArea();
		label42 = new Label();
		txtFa11amLesao = new TextFieldString();
		txtFa11amDurTrat = new TextFieldInteger();
		label41 = new Label();
		label43 = new Label();
		txtFa11amCid = new TextFieldString();
		panel6 = new Panel();
		label44 = new Label();
		txtFa11amMedico = new TextFieldString();
		label45 = new Label();
		cmbFa11amOc = new ComboBox();
		label46 = new Label();
		txtFa11amNiOc = new TextFieldString();
		label47 = new Label();
		txtFa11amUfOc = new TextFieldString();
		label48 = new Label();
		scrollPane3 = new ScrollPane();
		txtFa11amObs = new TextArea();
		nvgFa11num = new TextFieldNavegacao();
		label49 = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout manager nothing is positioned automatically. Every component below
		// needs its own setBounds call, or it stays at zero size and is invisible.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			// The titled border takes space at the top of panel1. The fields inside therefore
			// start at y 30 and their labels at y 15, not at 0.
			panel1.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
					Font.BOLD, 11)));
			panel1.setLayout(null);
			// Each setMaxLength limit caps how many characters the field accepts. The caps used in
			// this method run from 2 (UF) up to 255 (medical observations).
			nvgFa11codigo.setMaxLength(10);
			panel1.add(nvgFa11codigo);
			nvgFa11codigo.setBounds(8, 30, 99, 20);

			// ---- label6 ----
			label6.setText("C\u00f3digo");
			panel1.add(label6);
			// Labels are placed at a fixed point and sized to their own preferred size, so
			// changing a caption's text or font changes its width without any other edit.
			label6.setBounds(new Rectangle(new Point(8, 15), label6.getPreferredSize()));
			nvgFa11nome.setMaxLength(70);
			panel1.add(nvgFa11nome);
			nvgFa11nome.setBounds(112, 30, 398, 20);
			nvgFa11codaux.setMaxLength(15);
			panel1.add(nvgFa11codaux);
			nvgFa11codaux.setBounds(515, 30, 135, 20);

			// ---- label1 ----
			label1.setText("Nome");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(112, 15), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("C\u00f3digo Auxiliar");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(515, 15), label2.getPreferredSize()));

			// ---- label8 ----
			label8.setText("text");
			panel1.add(label8);
			label8.setBounds(new Rectangle(new Point(275, 60), label8.getPreferredSize()));

			{ // compute preferred size
				// A null-layout container does not report a useful preferred size on its own, so
				// one is computed from its children: width is the largest x + width and height the
				// largest y + height. For example, nvgFa11codaux at x 515 with width 135 gives a
				// right edge of 650.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				// Only the right and bottom insets are added, because the children's x and y
				// offsets already include the space taken on the left and top by the border.
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// panel1 gets explicit bounds of 658 by 60 in the content pane. Under the null layout
		// these bounds, not the preferred size just computed, decide what is drawn.
		panel1.setBounds(1, 0, 658, 60);
		txtFa11Numero.setMaxLength(13);
		// Runs the unique-key check every time focus leaves the number field, even when the text
		// did not change.
		txtFa11Numero.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtFa11NumeroFocusLost(e);
			}
		});
		contentPane.add(txtFa11Numero);
		txtFa11Numero.setBounds(3, 75, 105, 20);

		// ---- label3 ----
		label3.setText("N\u00famero");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(4, 60), label3.getPreferredSize()));
		contentPane.add(txtFa11Data);
		txtFa11Data.setBounds(113, 75, 99, 20);

		// ---- label4 ----
		label4.setText("Data");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(113, 60), label4.getPreferredSize()));

		// ======== scrollPane8 ========
		{
			// The observations TextArea sits inside scrollPane8. The scroll pane, not the
			// TextArea, is what gets added to the content pane and placed at the bottom of the
			// window.
			scrollPane8.setViewportView(txtFa11Obs);
		}
		contentPane.add(scrollPane8);
		scrollPane8.setBounds(3, 411, 654, 100);

		// ---- label5 ----
		label5.setText("Observa\u00e7\u00f5es");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(4, 396), label5.getPreferredSize()));

		// ---- txtFa11hora ----
		txtFa11hora.setText("00:00");
		contentPane.add(txtFa11hora);
		txtFa11hora.setBounds(218, 75, 43, 20);

		// ---- label7 ----
		label7.setText("Hora");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(218, 60), label7.getPreferredSize()));
		txtFa11codAcid.setMaxLength(6);
		contentPane.add(txtFa11codAcid);
		txtFa11codAcid.setBounds(315, 115, 49, 21);

		// ---- label9 ----
		label9.setText("C\u00f3digo do acidente");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(218, 122), label9.getPreferredSize()));

		// ---- label10 ----
		label10.setText("Horas trabalhadas antes do acidente");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(375, 122), label10.getPreferredSize()));

		// ---- txtFa11horasTrab ----
		txtFa11horasTrab.setText("00:00");
		contentPane.add(txtFa11horasTrab);
		txtFa11horasTrab.setBounds(560, 115, 43, 21);
		contentPane.add(cmbFa11tipo);
		// Combo boxes keep their preferred height and get only a fixed x, y and width. This lets
		// the look-and-feel decide how tall they are.
		cmbFa11tipo.setBounds(270, 75, 155, cmbFa11tipo.getPreferredSize().height);

		// ---- label11 ----
		label11.setText("Tipo");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(270, 60), label11.getPreferredSize()));

		// ---- chkFa11obito ----
		chkFa11obito.setText("Houve \u00f3bito");
		// Forwards every tick change of chkFa11obito to chkFa11obitoItemStateChanged, which clears
		// the death date when the box is unticked.
		chkFa11obito.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkFa11obitoItemStateChanged(e);
			}
		});
		contentPane.add(chkFa11obito);
		chkFa11obito.setBounds(new Rectangle(new Point(4, 115), chkFa11obito.getPreferredSize()));
		contentPane.add(txtFa11dtObito);
		txtFa11dtObito.setBounds(113, 115, 99, txtFa11dtObito.getPreferredSize().height);

		// ---- label12 ----
		label12.setText("Data do \u00f3bito");
		contentPane.add(label12);
		label12.setBounds(new Rectangle(new Point(113, 100), label12.getPreferredSize()));

		// ---- chkFa11policia ----
		chkFa11policia.setText("Pol\u00edcia comunicada");
		contentPane.add(chkFa11policia);
		chkFa11policia.setBounds(new Rectangle(new Point(528, 75), chkFa11policia.getPreferredSize()));
		txtFa11sitGeradora.setMaxLength(9);
		contentPane.add(txtFa11sitGeradora);
		txtFa11sitGeradora.setBounds(431, 75, 70, 20);

		// ---- label13 ----
		label13.setText("Situa\u00e7\u00e3o geradora");
		contentPane.add(label13);
		label13.setBounds(new Rectangle(new Point(431, 60), label13.getPreferredSize()));

		// ---- label14 ----
		label14.setText("Iniciativa de emiss\u00e3o");
		contentPane.add(label14);
		// Unlike most labels, this one gets a hard-coded width of 99. A caption longer than that
		// would be cut off instead of growing.
		label14.setBounds(4, 144, 99, 14);
		contentPane.add(cmbFa11iniciativa);
		cmbFa11iniciativa.setBounds(4, 159, 155, 23);

		// ======== panel3 ========
		{
			panel3.setLayout(null);

			// ---- label15 ----
			label15.setText("Tipo");
			panel3.add(label15);
			label15.setBounds(new Rectangle(new Point(4, 6), label15.getPreferredSize()));
			panel3.add(cmbFa11laTipo);
			cmbFa11laTipo.setBounds(4, 21, 156, cmbFa11laTipo.getPreferredSize().height);

			// ---- label16 ----
			label16.setText("Especifica\u00e7\u00e3o");
			panel3.add(label16);
			label16.setBounds(new Rectangle(new Point(5, 47), label16.getPreferredSize()));
			txtFa11laEspecLocal.setMaxLength(80);
			panel3.add(txtFa11laEspecLocal);
			txtFa11laEspecLocal.setBounds(5, 62, 567, 20);

			// ---- label17 ----
			label17.setText("Endere\u00e7o");
			panel3.add(label17);
			label17.setBounds(5, 85, 45, 14);
			txtFa11laEndereco.setMaxLength(80);
			panel3.add(txtFa11laEndereco);
			txtFa11laEndereco.setBounds(5, 100, 567, 20);
			txtFa11laNumero.setMaxLength(9);
			panel3.add(txtFa11laNumero);
			txtFa11laNumero.setBounds(575, 100, 70, 20);

			// ---- label18 ----
			label18.setText("N\u00famero");
			panel3.add(label18);
			label18.setBounds(new Rectangle(new Point(575, 85), label18.getPreferredSize()));

			// ---- labelAa65municipio4 ----
			labelAa65municipio4.setText("Munic\u00edpio");
			panel3.add(labelAa65municipio4);
			labelAa65municipio4.setBounds(5, 131, 47, 14);
			nvgAa601nome.setMaxLength(35);
			panel3.add(nvgAa601nome);
			nvgAa601nome.setBounds(74, 125, 249, 20);

			// ---- labelAa65pais4 ----
			labelAa65pais4.setText("Pa\u00eds");
			panel3.add(labelAa65pais4);
			labelAa65pais4.setBounds(358, 131, 20, 14);
			nvgAa66nome.setMaxLength(35);
			panel3.add(nvgAa66nome);
			nvgAa66nome.setBounds(382, 125, 263, 20);

			// ---- label19 ----
			label19.setText("CNPJ do local");
			panel3.add(label19);
			label19.setBounds(new Rectangle(new Point(5, 158), label19.getPreferredSize()));
			txtFa11laCnpj.setMaxLength(18);
			panel3.add(txtFa11laCnpj);
			txtFa11laCnpj.setBounds(74, 151, 133, txtFa11laCnpj.getPreferredSize().height);

			// ---- label20 ----
			label20.setText("C\u00f3digo postal");
			panel3.add(label20);
			label20.setBounds(new Rectangle(new Point(220, 158), label20.getPreferredSize()));
			txtFa11laCodPostal.setMaxLength(12);
			panel3.add(txtFa11laCodPostal);
			txtFa11laCodPostal.setBounds(290, 151, 91, txtFa11laCodPostal.getPreferredSize().height);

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
		}
		// The tab is added at index 0, so setMnemonicAt(0, ...) refers to it. Inserting or
		// reordering tabs requires shifting every later mnemonic index to match.
		tabbedPane1.addTab("Local do acidente", panel3);
		tabbedPane1.setMnemonicAt(0, KeyEvent.VK_L);

		// ======== panel4 ========
		{
			panel4.setLayout(null);

			// ---- label21 ----
			label21.setText("Parte atingida 1");
			panel4.add(label21);
			label21.setBounds(new Rectangle(new Point(5, 21), label21.getPreferredSize()));
			// Part and agent fields all share a 9-character limit and the same x positions, 90 and
			// 570, while the rows step down by 33 pixels: y 15, 48, 81, 114, 147.
			txtFa11pa1.setMaxLength(9);
			panel4.add(txtFa11pa1);
			txtFa11pa1.setBounds(90, 15, 70, 20);

			// ---- label22 ----
			label22.setText("Lateralidade");
			panel4.add(label22);
			label22.setBounds(new Rectangle(new Point(170, 21), label22.getPreferredSize()));
			panel4.add(cmbFa11lat1);
			cmbFa11lat1.setBounds(235, 12, 215, cmbFa11lat1.getPreferredSize().height);

			// ---- label23 ----
			label23.setText("Agente causador 1");
			panel4.add(label23);
			label23.setBounds(466, 21, 91, 14);
			txtFa11ac1.setMaxLength(9);
			panel4.add(txtFa11ac1);
			txtFa11ac1.setBounds(570, 15, 70, 20);

			// ---- label24 ----
			label24.setText("Parte atingida 2");
			panel4.add(label24);
			label24.setBounds(5, 54, 76, 14);
			txtFa11pa2.setMaxLength(9);
			panel4.add(txtFa11pa2);
			txtFa11pa2.setBounds(90, 48, 70, 20);

			// ---- label25 ----
			label25.setText("Lateralidade");
			panel4.add(label25);
			label25.setBounds(170, 54, 59, 14);
			panel4.add(cmbFa11lat2);
			cmbFa11lat2.setBounds(235, 45, 215, 23);

			// ---- label26 ----
			label26.setText("Agente causador 2");
			panel4.add(label26);
			label26.setBounds(466, 54, 91, 14);
			txtFa11ac2.setMaxLength(9);
			panel4.add(txtFa11ac2);
			txtFa11ac2.setBounds(570, 48, 70, 20);

			// ---- label27 ----
			label27.setText("Parte atingida 3");
			panel4.add(label27);
			label27.setBounds(5, 87, 76, 14);
			txtFa11pa3.setMaxLength(9);
			panel4.add(txtFa11pa3);
			txtFa11pa3.setBounds(90, 81, 70, 20);

			// ---- label28 ----
			label28.setText("Lateralidade");
			panel4.add(label28);
			label28.setBounds(170, 87, 59, 14);
			panel4.add(cmbFa11lat3);
			cmbFa11lat3.setBounds(235, 78, 215, 23);

			// ---- label29 ----
			label29.setText("Agente causador 3");
			panel4.add(label29);
			label29.setBounds(466, 87, 91, 14);
			txtFa11ac3.setMaxLength(9);
			panel4.add(txtFa11ac3);
			txtFa11ac3.setBounds(570, 81, 70, 20);

			// ---- label30 ----
			label30.setText("Parte atingida 4");
			panel4.add(label30);
			label30.setBounds(5, 120, 76, 14);
			txtFa11pa4.setMaxLength(9);
			panel4.add(txtFa11pa4);
			txtFa11pa4.setBounds(90, 114, 70, 20);

			// ---- label31 ----
			label31.setText("Lateralidade");
			panel4.add(label31);
			label31.setBounds(170, 120, 59, 14);
			panel4.add(cmbFa11lat4);
			cmbFa11lat4.setBounds(235, 111, 215, 23);

			// ---- label32 ----
			label32.setText("Agente causador 4");
			panel4.add(label32);
			label32.setBounds(466, 120, 91, 14);
			txtFa11ac4.setMaxLength(9);
			panel4.add(txtFa11ac4);
			txtFa11ac4.setBounds(570, 114, 70, 20);

			// ---- label33 ----
			label33.setText("Parte atingida 5");
			panel4.add(label33);
			label33.setBounds(5, 153, 76, 14);
			txtFa11pa5.setMaxLength(9);
			panel4.add(txtFa11pa5);
			txtFa11pa5.setBounds(90, 147, 70, 20);

			// ---- label34 ----
			label34.setText("Lateralidade");
			panel4.add(label34);
			label34.setBounds(170, 153, 59, 14);
			panel4.add(cmbFa11lat5);
			cmbFa11lat5.setBounds(235, 144, 215, 23);

			// ---- label35 ----
			label35.setText("Agente causador 5");
			panel4.add(label35);
			label35.setBounds(466, 153, 91, 14);
			txtFa11ac5.setMaxLength(9);
			panel4.add(txtFa11ac5);
			txtFa11ac5.setBounds(570, 147, 70, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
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
		tabbedPane1.addTab("Partes atingidas", panel4);
		tabbedPane1.setMnemonicAt(1, KeyEvent.VK_P);

		// ======== panel5 ========
		{
			panel5.setLayout(null);

			// ---- label36 ----
			label36.setText("C\u00f3digo CNES");
			panel5.add(label36);
			label36.setBounds(new Rectangle(new Point(5, 12), label36.getPreferredSize()));
			txtFa11amCodCNES.setMaxLength(7);
			panel5.add(txtFa11amCodCNES);
			txtFa11amCodCNES.setBounds(168, 5, 56, txtFa11amCodCNES.getPreferredSize().height);
			panel5.add(txtFa11amData);
			txtFa11amData.setBounds(168, 33, 99, 20);

			// ---- label37 ----
			label37.setText("Data");
			panel5.add(label37);
			label37.setBounds(5, 39, 23, 14);

			// ---- label38 ----
			label38.setText("Hora");
			panel5.add(label38);
			label38.setBounds(5, 67, 23, 14);

			// ---- txtFa11amHora ----
			txtFa11amHora.setText("00:00");
			panel5.add(txtFa11amHora);
			txtFa11amHora.setBounds(168, 61, 43, 20);

			// ---- chkFa11amInternacao ----
			chkFa11amInternacao.setText("Houve interna\u00e7\u00e3o");
			panel5.add(chkFa11amInternacao);
			chkFa11amInternacao.setBounds(277, 6, 112, 20);

			// ---- chkFa11amAfast ----
			chkFa11amAfast.setText("Necess\u00e1rio afastamento");
			panel5.add(chkFa11amAfast);
			chkFa11amAfast.setBounds(485, 6, 144, 20);
			// The length limit is set on the TextArea itself, not on its scroll pane. The same
			// pattern is used for the 200-character complement and the 255-character observations.
			txtFa11amDiag.setMaxLength(100);

			// ======== scrollPane1 ========
			{
				scrollPane1.setViewportView(txtFa11amDiag);
			}
			panel5.add(scrollPane1);
			scrollPane1.setBounds(277, 45, 361, 35);

			// ---- label39 ----
			label39.setText("Diagn\u00f3stico prov\u00e1vel");
			panel5.add(label39);
			label39.setBounds(new Rectangle(new Point(277, 30), label39.getPreferredSize()));

			// ---- label40 ----
			label40.setText("Complemento da les\u00e3o");
			panel5.add(label40);
			label40.setBounds(277, 85, 108, 14);
			txtFa11amCompl.setMaxLength(200);

			// ======== scrollPane2 ========
			{
				scrollPane2.setViewportView(txtFa11amCompl);
			}
			panel5.add(scrollPane2);
			scrollPane2.setBounds(277, 100, 361, 63);

			// ---- label42 ----
			label42.setText("Natureza da les\u00e3o");
			panel5.add(label42);
			label42.setBounds(new Rectangle(new Point(5, 125), label42.getPreferredSize()));
			txtFa11amLesao.setMaxLength(9);
			panel5.add(txtFa11amLesao);
			txtFa11amLesao.setBounds(168, 115, 70, 21);
			// Caps the treatment duration at 9999, four digits, which also fits the field's
			// 35-pixel width.
			txtFa11amDurTrat.setMaxValue(9999L);
			panel5.add(txtFa11amDurTrat);
			txtFa11amDurTrat.setBounds(168, 88, 35, txtFa11amDurTrat.getPreferredSize().height);

			// ---- label41 ----
			label41.setText("Dura\u00e7\u00e3o do tratamento (em dias)");
			panel5.add(label41);
			label41.setBounds(new Rectangle(new Point(5, 93), label41.getPreferredSize()));

			// ---- label43 ----
			label43.setText("CID");
			panel5.add(label43);
			label43.setBounds(new Rectangle(new Point(5, 149), label43.getPreferredSize()));
			txtFa11amCid.setMaxLength(4);
			panel5.add(txtFa11amCid);
			txtFa11amCid.setBounds(168, 142, 35, txtFa11amCid.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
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
		tabbedPane1.addTab("Atestado m\u00e9dico - Parte 1", panel5);
		// Mnemonic indexes 0 to 3 match the four addTab calls in order. Each key (L, P, A, M) is a
		// letter that appears in its tab title.
		tabbedPane1.setMnemonicAt(2, KeyEvent.VK_A);

		// ======== panel6 ========
		{
			panel6.setLayout(null);

			// ---- label44 ----
			label44.setText("Nome do m\u00e9dico/dentista");
			panel6.add(label44);
			label44.setBounds(new Rectangle(new Point(5, 23), label44.getPreferredSize()));
			txtFa11amMedico.setMaxLength(70);
			panel6.add(txtFa11amMedico);
			txtFa11amMedico.setBounds(144, 16, 497, txtFa11amMedico.getPreferredSize().height);

			// ---- label45 ----
			label45.setText("Org\u00e3o de classe");
			panel6.add(label45);
			label45.setBounds(new Rectangle(new Point(5, 54), label45.getPreferredSize()));
			panel6.add(cmbFa11amOc);
			cmbFa11amOc.setBounds(144, 45, 276, cmbFa11amOc.getPreferredSize().height);

			// ---- label46 ----
			label46.setText("N\u00famero de inscri\u00e7\u00e3o no OC");
			panel6.add(label46);
			label46.setBounds(new Rectangle(new Point(5, 83), label46.getPreferredSize()));
			txtFa11amNiOc.setMaxLength(14);
			panel6.add(txtFa11amNiOc);
			txtFa11amNiOc.setBounds(144, 76, 105, txtFa11amNiOc.getPreferredSize().height);

			// ---- label47 ----
			label47.setText("UF do \u00f3rg\u00e3o de classe");
			panel6.add(label47);
			label47.setBounds(new Rectangle(new Point(260, 83), label47.getPreferredSize()));
			txtFa11amUfOc.setMaxLength(2);
			panel6.add(txtFa11amUfOc);
			txtFa11amUfOc.setBounds(370, 75, 21, txtFa11amUfOc.getPreferredSize().height);

			// ---- label48 ----
			label48.setText("Observa\u00e7\u00f5es");
			panel6.add(label48);
			label48.setBounds(new Rectangle(new Point(5, 108), label48.getPreferredSize()));
			txtFa11amObs.setMaxLength(255);

			// ======== scrollPane3 ========
			{
				scrollPane3.setViewportView(txtFa11amObs);
			}
			panel6.add(scrollPane3);
			scrollPane3.setBounds(5, 125, 636, 49);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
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
		}
		tabbedPane1.addTab("Atestado m\u00e9dico - Parte 2", panel6);
		tabbedPane1.setMnemonicAt(3, KeyEvent.VK_M);
		contentPane.add(tabbedPane1);
		// The tab pane occupies y 185 to 391, just above the "Observações" label at y 396 and its
		// scroll pane starting at y 411.
		tabbedPane1.setBounds(3, 185, 653, 206);
		nvgFa11num.setMaxLength(13);
		contentPane.add(nvgFa11num);
		nvgFa11num.setBounds(218, 160, 120, 20);

		// ---- label49 ----
		label49.setText("CAT Origem");
		contentPane.add(label49);
		label49.setBounds(new Rectangle(new Point(218, 145), label49.getPreferredSize()));

		{ // compute preferred size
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
		// pack() sizes the window to the content pane's preferred size computed just above.
		// setLocationRelativeTo then centres it over its owner window.
		pack();
		setLocationRelativeTo(getOwner());

		aa131dao = RootDAO.factory.getAa131DAO();

		// Each ControleDeNavegacao is created for one entity class and told which property each
		// registered field shows. Later hooks read the object it holds with getObjeto and set it
		// by id with setObjetoIdTextFieldNavegacao.
		controleAb83trab = new ControleDeNavegacao(Ab83.class);
		controleAb83trab.adicionaComponente(nvgFa11codigo, "ab83codigo");
		controleAb83trab.adicionaComponente(nvgFa11nome, "ab83nome");
		controleAb83trab.adicionaComponente(nvgFa11codaux, "ab83codaux");

		// The origin lookup works on the same class as the screen's own entity, so the object it
		// holds is stored through setFa11 as a reference from one Fa11 to another.
		controleFa11catOrigem = new ControleDeNavegacao(Fa11.class);
		controleFa11catOrigem.adicionaComponente(nvgFa11num, "fa11num");

		controleFa11lapais = new ControleDeNavegacao(Aa66.class);
		controleFa11lapais.adicionaComponente(nvgAa66nome, "aa66nome");

		controleFa11lamunicipio = new ControleDeNavegacao(Aa601.class);
		controleFa11lamunicipio.adicionaComponente(nvgAa601nome, "aa601nome");

		// The worker code field gets default focus, and it is also the first entry of the focus
		// order below.
		super.setComponenteFocoDefault(nvgFa11codigo);
		// Focus moves through the header fields first, then through the four tabs in page order,
		// and ends at the general observations area, even though that area sits at the bottom of
		// the window. The combos and check boxes are included, so keyboard users reach every
		// control.
		super.setFocusOrder(nvgFa11codigo, nvgFa11nome, nvgFa11codaux, txtFa11Numero, txtFa11Data, txtFa11hora, cmbFa11tipo,
				txtFa11sitGeradora, chkFa11policia, chkFa11obito, txtFa11dtObito, txtFa11codAcid, txtFa11horasTrab, cmbFa11iniciativa,
				nvgFa11num, cmbFa11laTipo, txtFa11laEspecLocal, txtFa11laEndereco, txtFa11laNumero, nvgAa601nome, nvgAa66nome, txtFa11laCnpj,
				txtFa11laCodPostal, txtFa11pa1, cmbFa11lat1, txtFa11ac1, txtFa11pa2, cmbFa11lat2, txtFa11ac2, txtFa11pa3, cmbFa11lat3,
				txtFa11ac3, txtFa11pa4, cmbFa11lat4, txtFa11ac4, txtFa11pa5, cmbFa11lat5, txtFa11ac5, txtFa11amCodCNES, txtFa11amData,
				txtFa11amHora, txtFa11amDurTrat, txtFa11amLesao, txtFa11amCid, chkFa11amInternacao, chkFa11amAfast, txtFa11amDiag,
				txtFa11amCompl, txtFa11amMedico, cmbFa11amOc, txtFa11amNiOc, txtFa11amUfOc, txtFa11amObs, txtFa11Obs);
	}

	@Override
	protected void windowLoad() {
		cmbFa11amOc.addItens(aa131dao.findLegendaByNome("fa11amoc"));
		cmbFa11iniciativa.addItens(aa131dao.findLegendaByNome("fa11iniciativa"));
		cmbFa11lat1.addItens(aa131dao.findLegendaByNome("fa11lat1"));
		cmbFa11lat2.addItens(aa131dao.findLegendaByNome("fa11lat2"));
		cmbFa11lat3.addItens(aa131dao.findLegendaByNome("fa11lat3"));
		cmbFa11lat4.addItens(aa131dao.findLegendaByNome("fa11lat4"));
		cmbFa11lat5.addItens(aa131dao.findLegendaByNome("fa11lat5"));
		cmbFa11laTipo.addItens(aa131dao.findLegendaByNome("fa11latipo"));
		cmbFa11tipo.addItens(aa131dao.findLegendaByNome("fa11tipo"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entrada) {
		Fa11 fa11 = (Fa11) entrada;
		// The worker is shown by passing its id to the control. The Ab83 reference is read without
		// a null check here.
		controleAb83trab.setObjetoIdTextFieldNavegacao(fa11.getAb83().getAb83id());
		// The origin record, municipality and country references can be null. In that case null is
		// passed as the id instead of calling a getter on a missing object.
		controleFa11catOrigem.setObjetoIdTextFieldNavegacao(fa11.getFa11() != null ? fa11.getFa11().getFa11id() : null);
		txtFa11Numero.setValor(fa11.getFa11num());
		txtFa11Data.setValor(fa11.getFa11data());
		txtFa11hora.setValor(fa11.getFa11hora());
		txtFa11codAcid.setValor(fa11.getFa11codacid());
		txtFa11horasTrab.setValor(fa11.getFa11horastrab());
		// The stored code is matched against the start of each combo item's text, with the same
		// second argument 1 that comporObjeto passes to getStartNumber. This keeps a value
		// unchanged when it is saved and shown again.
		cmbFa11tipo.setSelectedByStartText(fa11.getFa11tipo(), 1);
		// Flags are stored as integers. Only the value 1 ticks the box, so 0 or any other number
		// shows it unticked.
		chkFa11obito.setSelected(fa11.getFa11obito() == 1);
		txtFa11dtObito.setValor(fa11.getFa11dtobito());
		chkFa11policia.setSelected(fa11.getFa11policia() == 1);
		txtFa11sitGeradora.setValor(fa11.getFa11sitgeradora());

		cmbFa11iniciativa.setSelectedByStartText(fa11.getFa11iniciativa(), 1);
		cmbFa11laTipo.setSelectedByStartText(fa11.getFa11latipo(), 1);
		txtFa11laEspecLocal.setValor(fa11.getFa11laespeclocal());
		txtFa11laEndereco.setValor(fa11.getFa11laendereco());
		txtFa11laNumero.setValor(fa11.getFa11lanumero());
		controleFa11lamunicipio.setObjetoIdTextFieldNavegacao(fa11.getAa601() != null ? fa11.getAa601().getAa601id() : null);
		txtFa11laCnpj.setValor(fa11.getFa11lacnpj());
		controleFa11lapais.setObjetoIdTextFieldNavegacao(fa11.getAa66() != null ? fa11.getAa66().getAa66id() : null);
		txtFa11laCodPostal.setValor(fa11.getFa11lacodpostal());

		txtFa11pa1.setValor(fa11.getFa11pa1());
		txtFa11pa2.setValor(fa11.getFa11pa2());
		txtFa11pa3.setValor(fa11.getFa11pa3());
		txtFa11pa4.setValor(fa11.getFa11pa4());
		txtFa11pa5.setValor(fa11.getFa11pa5());
		cmbFa11lat1.setSelectedByStartText(fa11.getFa11lat1(), 1);
		cmbFa11lat2.setSelectedByStartText(fa11.getFa11lat2(), 1);
		cmbFa11lat3.setSelectedByStartText(fa11.getFa11lat3(), 1);
		cmbFa11lat4.setSelectedByStartText(fa11.getFa11lat4(), 1);
		cmbFa11lat5.setSelectedByStartText(fa11.getFa11lat5(), 1);
		txtFa11ac1.setValor(fa11.getFa11ac1());
		txtFa11ac2.setValor(fa11.getFa11ac2());
		txtFa11ac3.setValor(fa11.getFa11ac3());
		txtFa11ac4.setValor(fa11.getFa11ac4());
		txtFa11ac5.setValor(fa11.getFa11ac5());

		txtFa11amCodCNES.setValor(fa11.getFa11amcodcnes());
		txtFa11amData.setValor(fa11.getFa11amdata());
		txtFa11amHora.setValor(fa11.getFa11amhora());
		chkFa11amInternacao.setSelected(fa11.getFa11aminternacao() == 1);
		chkFa11amAfast.setSelected(fa11.getFa11amafast() == 1);
		txtFa11amDiag.setValor(fa11.getFa11amdiag());
		txtFa11amDurTrat.setValor(fa11.getFa11amdurtrat());
		txtFa11amLesao.setValor(fa11.getFa11amlesao());
		txtFa11amCompl.setValor(fa11.getFa11amcompl());
		txtFa11amCid.setValor(fa11.getFa11amcid());

		txtFa11amMedico.setValor(fa11.getFa11ammedico());
		cmbFa11amOc.setSelectedByStartText(fa11.getFa11amoc(), 1);
		txtFa11amNiOc.setValor(fa11.getFa11amnioc());
		txtFa11amUfOc.setValor(fa11.getFa11amufoc());
		txtFa11amObs.setValor(fa11.getFa11amobs());

		txtFa11Obs.setValor(fa11.getFa11obs());
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		if (controleAb83trab.getObjeto() == null) {
			throw new ValidacaoCadastroException("Necessário informar o trabalhador.", "fa11codigo");
		}
		if (txtFa11Numero.getValorString() == null) {
			throw new ValidacaoCadastroException("Necessário informar o número.", "fa11numero");
		}
		if (txtFa11Data.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data.", "fa11data");
		}
		// Example: box ticked and date empty gives "Necessário informar a data do óbito.". Box
		// unticked with a date filled gives the next message instead. Because unticking clears the
		// date, that second case arises only when a date is typed while the box is already
		// unticked.
		if (chkFa11obito.isSelected() && txtFa11dtObito.getValorDate() == null) {
			throw new ValidacaoCadastroException("Necessário informar a data do óbito.", "fa11dtobito");
		}
		if (!chkFa11obito.isSelected() && txtFa11dtObito.getValorDate() != null) {
			throw new ValidacaoCadastroException("Necessário informar que houve óbito.", "fa11obito");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entrada) throws ThreadCanceladaException {
		Fa11 fa11 = (Fa11) entrada;
		fa11.setAb83((Ab83) controleAb83trab.getObjeto());
		// Stores whatever the origin lookup holds, so an empty lookup sets the origin reference to
		// null.
		fa11.setFa11((Fa11) controleFa11catOrigem.getObjeto());
		fa11.setFa11num(txtFa11Numero.getValorString());
		fa11.setFa11data(txtFa11Data.getValorDate());
		fa11.setFa11hora(txtFa11hora.getValorTime());
		fa11.setFa11codacid(txtFa11codAcid.getValorString());
		fa11.setFa11horastrab(txtFa11horasTrab.getValorTime());
		// getStartNumber(1) takes the number at the start of the selected item's text, the reverse
		// of setSelectedByStartText with the same argument.
		fa11.setFa11tipo(cmbFa11tipo.getStartNumber(1));
		fa11.setFa11obito(chkFa11obito.isSelected() ? 1 : 0);
		fa11.setFa11dtobito(txtFa11dtObito.getValorDate());
		fa11.setFa11policia(chkFa11policia.isSelected() ? 1 : 0);
		fa11.setFa11sitgeradora(txtFa11sitGeradora.getValorString());

		fa11.setFa11iniciativa(cmbFa11iniciativa.getStartNumber(1));
		fa11.setFa11latipo(cmbFa11laTipo.getStartNumber(1));
		fa11.setFa11laespeclocal(txtFa11laEspecLocal.getValorString());
		fa11.setFa11laendereco(txtFa11laEndereco.getValorString());
		fa11.setFa11lanumero(txtFa11laNumero.getValorString());
		fa11.setAa601((Aa601) (Object) controleFa11lamunicipio.getObjeto());
		fa11.setFa11lacnpj(txtFa11laCnpj.getValorString());
		fa11.setAa66((Aa66) controleFa11lapais.getObjeto());
		fa11.setFa11lacodpostal(txtFa11laCodPostal.getValorString());

		fa11.setFa11pa1(txtFa11pa1.getValorString());
		fa11.setFa11pa2(txtFa11pa2.getValorString());
		fa11.setFa11pa3(txtFa11pa3.getValorString());
		fa11.setFa11pa4(txtFa11pa4.getValorString());
		fa11.setFa11pa5(txtFa11pa5.getValorString());
		fa11.setFa11lat1(cmbFa11lat1.getStartNumber(1));
		fa11.setFa11lat2(cmbFa11lat2.getStartNumber(1));
		fa11.setFa11lat3(cmbFa11lat3.getStartNumber(1));
		fa11.setFa11lat4(cmbFa11lat4.getStartNumber(1));
		fa11.setFa11lat5(cmbFa11lat5.getStartNumber(1));
		fa11.setFa11ac1(txtFa11ac1.getValorString());
		fa11.setFa11ac2(txtFa11ac2.getValorString());
		fa11.setFa11ac3(txtFa11ac3.getValorString());
		fa11.setFa11ac4(txtFa11ac4.getValorString());
		fa11.setFa11ac5(txtFa11ac5.getValorString());

		fa11.setFa11amcodcnes(txtFa11amCodCNES.getValorString());
		fa11.setFa11amdata(txtFa11amData.getValorDate());
		fa11.setFa11amhora(txtFa11amHora.getValorTime());
		fa11.setFa11aminternacao(chkFa11amInternacao.isSelected() ? 1 : 0);
		fa11.setFa11amdiag(txtFa11amDiag.getValorString());
		fa11.setFa11amdurtrat(txtFa11amDurTrat.getValorInteger());
		fa11.setFa11amafast(chkFa11amAfast.isSelected() ? 1 : 0);
		fa11.setFa11amlesao(txtFa11amLesao.getValorString());
		fa11.setFa11amcompl(txtFa11amCompl.getValorString());
		fa11.setFa11amcid(txtFa11amCid.getValorString());

		fa11.setFa11ammedico(txtFa11amMedico.getValorString());
		fa11.setFa11amoc(cmbFa11amOc.getStartNumber(1));
		fa11.setFa11amnioc(txtFa11amNiOc.getValorString());
		fa11.setFa11amufoc(txtFa11amUfOc.getValorString());
		fa11.setFa11amobs(txtFa11amObs.getValorString());

		fa11.setFa11obs(txtFa11Obs.getValorString());
		// fa11esdti is set to the current date and time only when the base screen reports
		// operation "i". For any other operation the entity keeps whatever value it already had.
		if (super.getOperacao().equals("i")) {
			fa11.setFa11esdti(new Date());
		}
		// The Aa65 reference comes from the system variables and is looked up by the entity's own
		// getNomeEmpCentralizadora value, not by anything typed on this screen.
		fa11.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fa11.getNomeEmpCentralizadora()));
		// The maintenance stamp comes from the base class, and the access level from the inherited
		// txtNivel field, so both are filled on every save whatever tab the user edited.
		fa11.setFa11du(super.getDataUsrUltimaAlteracao());
		fa11.setFa11nv(txtNivel.getValorInteger());
	}

	/**
	 * The FocusEvent is not used. The check always uses the current worker and number, read
	 * through getWhereValidacaoUniqueKey.
	 */
	private void txtFa11NumeroFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// With no worker selected, codTrab is null and is still bound as the trab parameter.
		Long codTrab = controleAb83trab.getObjeto() == null ? null : controleAb83trab.getObjeto().getValorId();
		return ParametrosWhere.createWhere("fa11trab = :trab AND fa11num = :num " + RootDAO.getWherePadrao("AND", Fa11.class, super.getIdClientServer()),
				new String[] { "trab", "num" }, new Object[] { codTrab, txtFa11Numero.getValorString() });
	}

	/**
	 * Clears the death date whenever the box becomes unticked, so a saved record without the tick
	 * has no leftover date. Ticking the box leaves the date field as it is.
	 */
	private void chkFa11obitoItemStateChanged(ItemEvent e) {
		if (!chkFa11obito.isSelected()) {
			txtFa11dtObito.setValor(null);
		}
	}

	/**
	 * The getters return the component fields themselves, so callers act directly on the live
	 * widgets this screen reads in comporObjeto.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * Returns the worker code field, which is the default focus component and is registered with
	 * controleAb83trab under ab83codigo.
	 */
	public TextFieldNavegacao getNvgFa11codigo() {
		return nvgFa11codigo;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgFa11nome() {
		return nvgFa11nome;
	}

	public TextFieldNavegacao getNvgFa11codaux() {
		return nvgFa11codaux;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtFa11Numero() {
		return txtFa11Numero;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtFa11Data() {
		return txtFa11Data;
	}

	public Label getLabel4() {
		return label4;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	public TextArea getTxtFa11Obs() {
		return txtFa11Obs;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldHora getTxtFa11hora() {
		return txtFa11hora;
	}

	public TextFieldString getTxtFa11codAcid() {
		return txtFa11codAcid;
	}

	public TextFieldHora getTxtFa11horasTrab() {
		return txtFa11horasTrab;
	}

	public ComboBox getCmbFa11tipo() {
		return cmbFa11tipo;
	}

	public CheckBox getChkFa11obito() {
		return chkFa11obito;
	}

	public TextFieldData getTxtFa11dtObito() {
		return txtFa11dtObito;
	}

	public CheckBox getChkFa11policia() {
		return chkFa11policia;
	}

	public TextFieldString getTxtFa11sitGeradora() {
		return txtFa11sitGeradora;
	}

	public ComboBox getCmbFa11iniciativa() {
		return cmbFa11iniciativa;
	}

	public ComboBox getCmbFa11laTipo() {
		return cmbFa11laTipo;
	}

	public TextFieldString getTxtFa11laEspecLocal() {
		return txtFa11laEspecLocal;
	}

	public TextFieldString getTxtFa11laEndereco() {
		return txtFa11laEndereco;
	}

	public TextFieldString getTxtFa11laNumero() {
		return txtFa11laNumero;
	}

	public TextFieldString getTxtFa11laCnpj() {
		return txtFa11laCnpj;
	}

	public TextFieldString getTxtFa11laCodPostal() {
		return txtFa11laCodPostal;
	}

	public TextFieldString getTxtFa11pa1() {
		return txtFa11pa1;
	}

	public ComboBox getCmbFa11lat1() {
		return cmbFa11lat1;
	}

	public TextFieldString getTxtFa11ac1() {
		return txtFa11ac1;
	}

	public TextFieldString getTxtFa11pa2() {
		return txtFa11pa2;
	}

	public ComboBox getCmbFa11lat2() {
		return cmbFa11lat2;
	}

	public TextFieldString getTxtFa11ac2() {
		return txtFa11ac2;
	}

	public TextFieldString getTxtFa11pa3() {
		return txtFa11pa3;
	}

	public ComboBox getCmbFa11lat3() {
		return cmbFa11lat3;
	}

	public TextFieldString getTxtFa11ac3() {
		return txtFa11ac3;
	}

	public TextFieldString getTxtFa11pa4() {
		return txtFa11pa4;
	}

	public ComboBox getCmbFa11lat4() {
		return cmbFa11lat4;
	}

	public TextFieldString getTxtFa11ac4() {
		return txtFa11ac4;
	}

	public TextFieldString getTxtFa11pa5() {
		return txtFa11pa5;
	}

	public ComboBox getCmbFa11lat5() {
		return cmbFa11lat5;
	}

	public TextFieldString getTxtFa11ac5() {
		return txtFa11ac5;
	}

	public TextFieldString getTxtFa11amCodCNES() {
		return txtFa11amCodCNES;
	}

	public TextFieldData getTxtFa11amData() {
		return txtFa11amData;
	}

	public TextFieldHora getTxtFa11amHora() {
		return txtFa11amHora;
	}

	public CheckBox getChkFa11amInternacao() {
		return chkFa11amInternacao;
	}

	public CheckBox getChkFa11amAfast() {
		return chkFa11amAfast;
	}

	public TextArea getTxtFa11amDiag() {
		return txtFa11amDiag;
	}

	public TextArea getTxtFa11amCompl() {
		return txtFa11amCompl;
	}

	public TextFieldString getTxtFa11amLesao() {
		return txtFa11amLesao;
	}

	public TextFieldInteger getTxtFa11amDurTrat() {
		return txtFa11amDurTrat;
	}

	public TextFieldString getTxtFa11amCid() {
		return txtFa11amCid;
	}

	public TextFieldString getTxtFa11amMedico() {
		return txtFa11amMedico;
	}

	public ComboBox getCmbFa11amOc() {
		return cmbFa11amOc;
	}

	public TextFieldString getTxtFa11amNiOc() {
		return txtFa11amNiOc;
	}

	public TextFieldString getTxtFa11amUfOc() {
		return txtFa11amUfOc;
	}

	public TextArea getTxtFa11amObs() {
		return txtFa11amObs;
	}

	/**
	 * Returns the "CAT Origem" lookup field, whose selected record comporObjeto stores through
	 * setFa11.
	 */
	public TextFieldNavegacao getNvgFa11num() {
		return nvgFa11num;
	}
}
