/*
 * Builds and drives a Swing screen that loads a filtered set of Ab83 records into a grid, lets the
 * user write transport, value, text and date fields across all rows at once, and saves the rows
 * through CGS5012BO. isTarefaValida reads up to twenty-five optional column descriptions through
 * Ab01DAO into the descr fields and into three index-sorted maps. initComponents turns each
 * non-null description into a grid column, and windowLoad fills the matching combo boxes. Mostrar
 * clears the grid and refills it from a query built from four code ranges and the checked worker
 * types, and Gravar copies each row back into its Ab83 object on a background thread before
 * handing the set to the business object. Column names are the description strings themselves, so
 * one string links the grid column, the combo item and the field read on save.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS5012BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Screen on top of TelaProcesso whose widgets are all placed by absolute coordinates. Which
 * optional grid columns exist depends on the description fields below, so those fields must hold
 * their values before the grid is built.
 */
public class CGS5012 extends TelaProcesso {

	/**
	 * Trabalhador range: start and end code fields, their name labels, the list button, and four
	 * type checkboxes that narrow which records the start and end lookups accept.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel3;
	/**
	 * Centro de custo range, looked up through Ab20 by ab20codigo with no extra filter.
	 */
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	/**
	 * Cargo range, looked up through Ab98 by ab98codigo.
	 */
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private ScrollPane scrollPane1;
	/**
	 * Grid of loaded records. The fixed columns are Código, Nome, Desconto and VT1 to VT5,
	 * followed by one column per non-null description and then the Instancia column that carries
	 * each row's object.
	 */
	private Spread sprDados;
	/**
	 * Bulk-assignment panel. Each line pairs a combo that picks the target column, an input, and
	 * an arrow button that writes the input into that column on every grid row.
	 */
	private Panel panel5;
	private Label label7;
	private Label label8;
	private Label label9;
	private ComboBox cmbData;
	private ComboBox cmbCampo;
	private ComboBox cmbValor;
	private TextFieldDecimal txtValor;
	private TextFieldString txtCampo;
	private TextFieldData txtData;
	private Button btnData;
	private Button btnCampo;
	private Button btnValor;
	private Label label10;
	private ComboBox cmbValeTrans;
	/**
	 * Five transport inputs, each capped at 999, copied into VT1 to VT5. Their names count from 0
	 * while the column names count from 1.
	 */
	private TextFieldInteger txtVt0;
	private TextFieldInteger txtVt1;
	private TextFieldInteger txtVt2;
	private TextFieldInteger txtVt3;
	private TextFieldInteger txtVt4;
	private Button btnValeTrans;
	/**
	 * Decide whether btnValor replaces each cell (Valor) or multiplies the current cell by the
	 * input (Índice).
	 */
	private RadioButton rdoValor;
	private RadioButton rdoIndice;
	private Button btnMostrar;
	private Button btnGravar;
	private Panel panel10;
	/**
	 * Sindicato range, looked up through Ab96 by ab96codigo.
	 */
	private TextFieldNavegacao nvgAb96sindIni;
	private TextFieldNavegacao nvgAb96sindFim;
	private Label label11;
	private Label label12;
	private Label lblAb96nomeIni;
	private Label lblAb96nomeFim;
	private ButtonList btlAb96;

	/**
	 * Each Ini/Fim pair binds one code field and one name label to an entity class. Only the Ab83
	 * pair adds the worker-type filter.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb96sindIni;
	private ControleDeNavegacao controleAb96sindFim;
	/**
	 * Binds the grid's code and name columns to Ab83, so a row can be resolved to a record from a
	 * typed code; Gravar relies on it to check every row.
	 */
	private ControleDeNavegacao controleAb83trabSpr;

	/**
	 * Fetched in isTarefaValida, not in initComponents as the other two DAOs are.
	 */
	private Ab01DAO ab01dao;
	private Aa131DAO aa131dao;
	private Ab83DAO ab83dao;
	/**
	 * Slot index to description for the fifteen decimal slots, the five text slots and the five
	 * date slots. Only slots with a non-null description get an entry, and TreeMap keeps the keys
	 * ascending.
	 */
	private Map<Integer, String> mapValores;
	private Map<Integer, String> mapCampos;
	private Map<Integer, String> mapDatas;
	/**
	 * Descriptions of decimal slots 0 to 14. A non-null value becomes both a grid column name and
	 * a cmbValor item. A null value means the slot is neither shown nor written on save.
	 */
	private String descrValor00;
	private String descrValor01;
	private String descrValor02;
	private String descrValor03;
	private String descrValor04;
	private String descrValor05;
	private String descrValor06;
	private String descrValor07;
	private String descrValor08;
	private String descrValor09;
	private String descrValor10;
	private String descrValor11;
	private String descrValor12;
	private String descrValor13;
	private String descrValor14;
	/**
	 * Descriptions of text slots 0 to 4, feeding the grid columns and cmbCampo in the same way as
	 * the decimal slots.
	 */
	private String descrCampo0;
	private String descrCampo1;
	private String descrCampo2;
	private String descrCampo3;
	private String descrCampo4;
	/**
	 * Descriptions of date slots 0 to 4, feeding the grid columns and cmbData in the same way.
	 */
	private String descrData0;
	private String descrData1;
	private String descrData2;
	private String descrData3;
	private String descrData4;

	/**
	 * Construtor da classe.
	 */
	public CGS5012(Frame parent) {
		super(parent);
		setTitle("CGS5012 - Manuten\u00E7\u00E3o de Dados dos Trabalhadores");
		// Builds every widget and the grid. The optional columns are decided here, from whatever
		// the descr fields hold at this moment.
		initComponents();
	}

	/**
	 * Creates the widgets, positions them by fixed bounds, wires the listeners to the private
	 * handlers below, sets up the four range lookups and the grid columns, and fixes the focus
	 * order.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();
		chkTrabTrabalhador = new CheckBox();
		chkTrabAutonomo = new CheckBox();
		chkTrabLabore = new CheckBox();
		chkTrabTerceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		scrollPane1 = new ScrollPane();
		sprDados = new Spread();
		panel5 = new Panel();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		cmbData = new ComboBox();
		cmbCampo = new ComboBox();
		cmbValor = new ComboBox();
		txtValor = new TextFieldDecimal();
		txtCampo = new TextFieldString();
		txtData = new TextFieldData();
		btnData = new Button();
		btnCampo = new Button();
		btnValor = new Button();
		label10 = new Label();
		cmbValeTrans = new ComboBox();
		txtVt0 = new TextFieldInteger();
		txtVt1 = new TextFieldInteger();
		txtVt2 = new TextFieldInteger();
		txtVt3 = new TextFieldInteger();
		txtVt4 = new TextFieldInteger();
		btnValeTrans = new Button();
		rdoValor = new RadioButton();
		rdoIndice = new RadioButton();
		btnMostrar = new Button();
		btnGravar = new Button();
		panel10 = new Panel();
		nvgAb96sindIni = new TextFieldNavegacao();
		nvgAb96sindFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb96nomeIni = new Label();
		lblAb96nomeFim = new Label();
		btlAb96 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child needs explicit bounds, and the preferred-size blocks
		// below take the place of a layout manager when pack() runs.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			// Ten characters is the longest code the start field accepts; the end field uses the
			// same limit.
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 41, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels get their own preferred size at a fixed origin, so longer text widens the
			// label but does not move its neighbours.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 47), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 268, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 41, 268, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(415, 22, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes call this one handler. It reapplies the start/end defaults
			// so that both ends of the range fit the new type filter.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 64), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00F4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 64), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00F3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 64), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 64), chkTrabTerceiros.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the furthest right edge and the furthest bottom edge of any
				// child, plus the right and bottom insets. The left and top insets are already
				// inside the child coordinates. In panel2 the furthest right edge is btlAb83 at
				// 415 + 40 = 455, so the width becomes 455 plus the border's right inset.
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
		// These explicit bounds, 461 by 88, are what the null-layout content pane uses. The
		// computed preferred size only feeds the content pane's own sizing pass below.
		panel2.setBounds(2, 0, 461, 88);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Width comes from the field's own preferred size, set after the seven-character
			// limit.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 42, nvgAb20ccFim.getPreferredSize().width, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 48), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 288, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 42, 288, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(415, 23, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same edge-maximum sizing as panel2. Here btlAb20 again ends furthest right, at
				// 415 + 40 = 455.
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
		// Placed directly under panel2, whose bottom is at 0 + 88 = 88, with a one-pixel overlap.
		panel3.setBounds(2, 87, 461, 71);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 42, 67, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 48), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 301, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 42, 301, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(415, 23, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same sizing rule. The name labels end at 109 + 301 = 410, and btlAb98 at 455
				// decides the width.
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
		panel4.setBounds(2, 157, 461, 71);

		//---- sprDados ----
		sprDados.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		scrollPane1.setViewportView(sprDados);
		contentPane.add(scrollPane1);
		// The grid spans the full width below the range panels and the Mostrar/Gravar buttons.
		scrollPane1.setBounds(4, 306, 1002, 335);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Atribuir valores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- label7 ----
			label7.setText("Valor");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(9, 50), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Campo");
			panel5.add(label8);
			label8.setBounds(new Rectangle(new Point(9, 77), label8.getPreferredSize()));

			//---- label9 ----
			label9.setText("Data");
			panel5.add(label9);
			label9.setBounds(new Rectangle(new Point(9, 104), label9.getPreferredSize()));
			panel5.add(cmbData);
			cmbData.setBounds(91, 98, 162, 20);
			panel5.add(cmbCampo);
			cmbCampo.setBounds(91, 71, 162, 20);
			panel5.add(cmbValor);
			cmbValor.setBounds(91, 44, 162, 20);

			//---- txtValor ----
			txtValor.setMaxCasasDecimais(6);
			panel5.add(txtValor);
			txtValor.setBounds(256, 44, 129, 20);

			//---- txtCampo ----
			txtCampo.setMaxLength(50);
			panel5.add(txtCampo);
			txtCampo.setBounds(256, 71, 229, 20);
			panel5.add(txtData);
			txtData.setBounds(256, 98, 100, 20);

			//---- btnData ----
			btnData.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnData.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnDataActionPerformed(e);
				}
			});
			panel5.add(btnData);
			btnData.setBounds(364, 98, 46, 20);

			//---- btnCampo ----
			btnCampo.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnCampo.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnCampoActionPerformed(e);
				}
			});
			panel5.add(btnCampo);
			btnCampo.setBounds(493, 71, 46, 20);

			//---- btnValor ----
			btnValor.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnValor.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnValorActionPerformed(e);
				}
			});
			panel5.add(btnValor);
			btnValor.setBounds(493, 44, 46, 20);

			//---- label10 ----
			label10.setText("Vale Transporte");
			panel5.add(label10);
			label10.setBounds(new Rectangle(new Point(9, 23), label10.getPreferredSize()));
			panel5.add(cmbValeTrans);
			cmbValeTrans.setBounds(91, 17, 162, 20);

			//---- txtVt0 ----
			txtVt0.setWorkLong(false);
			// 999 is the highest transport value accepted, matching the three-digit width of these
			// inputs.
			txtVt0.setMaxValue(999L);
			panel5.add(txtVt0);
			txtVt0.setBounds(256, 17, txtVt0.getPreferredSize().width, 20);

			//---- txtVt1 ----
			txtVt1.setWorkLong(false);
			txtVt1.setMaxValue(999L);
			panel5.add(txtVt1);
			txtVt1.setBounds(306, 17, txtVt1.getPreferredSize().width, 20);

			//---- txtVt2 ----
			txtVt2.setWorkLong(false);
			txtVt2.setMaxValue(999L);
			panel5.add(txtVt2);
			txtVt2.setBounds(356, 17, txtVt2.getPreferredSize().width, 20);

			//---- txtVt3 ----
			txtVt3.setWorkLong(false);
			txtVt3.setMaxValue(999L);
			panel5.add(txtVt3);
			txtVt3.setBounds(406, 17, txtVt3.getPreferredSize().width, 20);

			//---- txtVt4 ----
			txtVt4.setWorkLong(false);
			txtVt4.setMaxValue(999L);
			panel5.add(txtVt4);
			txtVt4.setBounds(456, 17, txtVt4.getPreferredSize().width, 20);

			//---- btnValeTrans ----
			btnValeTrans.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/seta-baixo.gif")));
			btnValeTrans.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnValeTransActionPerformed(e);
				}
			});
			panel5.add(btnValeTrans);
			btnValeTrans.setBounds(493, 17, 46, 20);

			//---- rdoValor ----
			rdoValor.setText("Valor");
			// Valor starts selected, so btnValor replaces values unless the user picks Índice.
			rdoValor.setSelected(true);
			rdoValor.setSelectDefault(true);
			panel5.add(rdoValor);
			rdoValor.setBounds(new Rectangle(new Point(390, 45), rdoValor.getPreferredSize()));

			//---- rdoIndice ----
			rdoIndice.setText("\u00CDndice");
			panel5.add(rdoIndice);
			rdoIndice.setBounds(new Rectangle(new Point(438, 45), rdoIndice.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same sizing rule. The three arrow buttons end at 493 + 46 = 539, so the width is
				// at least 539 plus the right inset.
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
		// Sits to the right of the range panels, which end at x = 2 + 461 = 463.
		panel5.setBounds(462, 0, 546, 131);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		// Mostrar and Gravar sit just above the grid, which starts at y = 306.
		btnMostrar.setBounds(796, 272, 103, 27);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(907, 272, 99, 27);

		//======== panel10 ========
		{
			panel10.setBorder(new javax.swing.border.TitledBorder(null, "Sindicato", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- nvgAb96sindIni ----
			nvgAb96sindIni.setMaxLength(3);
			panel10.add(nvgAb96sindIni);
			nvgAb96sindIni.setBounds(40, 18, 52, 20);

			//---- nvgAb96sindFim ----
			nvgAb96sindFim.setMaxLength(3);
			panel10.add(nvgAb96sindFim);
			nvgAb96sindFim.setBounds(40, 42, 52, 20);

			//---- label11 ----
			label11.setText("Inicial");
			panel10.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));

			//---- label12 ----
			label12.setText("Final");
			panel10.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 48), label12.getPreferredSize()));

			//---- lblAb96nomeIni ----
			lblAb96nomeIni.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
			panel10.add(lblAb96nomeIni);
			lblAb96nomeIni.setBounds(94, 18, 316, 20);

			//---- lblAb96nomeFim ----
			lblAb96nomeFim.setBorder(new javax.swing.border.BevelBorder(javax.swing.border.BevelBorder.LOWERED));
			panel10.add(lblAb96nomeFim);
			lblAb96nomeFim.setBounds(94, 42, 316, 20);
			panel10.add(btlAb96);
			btlAb96.setBounds(415, 24, 40, 33);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same sizing rule. btlAb96 ends at 415 + 40 = 455.
				for(int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		// Fourth range panel, under panel4, which ends at 157 + 71 = 228.
		panel10.setBounds(2, 227, 461, 71);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Over the content pane, the furthest right edge is panel5 at 462 + 546 = 1008 and the
			// lowest edge is scrollPane1 at 306 + 335 = 641. pack() therefore sizes the content to
			// 1008 by 641 plus the right and bottom insets.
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
		// Packing must follow the preferred-size block, or the window would take its size before
		// the content pane has one.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes Valor and Índice mutually exclusive, so exactly one mode is in effect
		// once Valor is preselected.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoValor);
		group.add(rdoIndice);

		// DAO's
		aa131dao = RootDAO.factory.getAa131DAO();
		ab83dao = RootDAO.factory.getAb83DAO();

		// getWhereNavegacao builds a fresh condition on every call, so the checkbox state at that
		// moment decides which ab83tipo values are accepted. The default condition from RootDAO
		// for this client is joined to it with AND.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordem) {
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				return ParametrosWhere.createWhere(
						"ab83tipo IN (:tiposAb83) "+RootDAO.getWherePadrao("AND", Ab83.class, CGS5012.this.getIdClientServer()), "tiposAb83", tiposAb83);
			}
		};
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// Same filter for the end of the range, so both ends see the same worker types.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer ordem) {
				Set<Integer> tiposAb83 = obterTiposTrabalhador();
				return ParametrosWhere.createWhere(
						"ab83tipo IN (:tiposAb83) "+RootDAO.getWherePadrao("AND", Ab83.class, CGS5012.this.getIdClientServer()), "tiposAb83", tiposAb83);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each string pairs a field with its heading, split by ';'. The list button receives both
		// range controllers.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;C\u00f3digo", "ab83nome;Nome"}
		, controleAb83trabIni, controleAb83trabFim);

		// Cost-centre, cargo and sindicato controllers use only the class default; they have no
		// type filter.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni,"ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni,"ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim,"ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim,"ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;C\u00f3digo", "ab20nome;Nome"}
		, controleAb20ccIni, controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;C\u00f3digo", "ab98nome;Nome"}
		, controleAb98cargoIni, controleAb98cargoFim);

		controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
		controleAb96sindIni.adicionaComponente(nvgAb96sindIni,"ab96codigo");
		controleAb96sindIni.adicionaComponente(lblAb96nomeIni,"ab96nome");

		controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
		controleAb96sindFim.adicionaComponente(nvgAb96sindFim,"ab96codigo");
		controleAb96sindFim.adicionaComponente(lblAb96nomeFim,"ab96nome");

		btlAb96.configurarButtonList(this, "Sindicatos", new String[]{"ab96codigo;C\u00f3digo", "ab96nome;Nome"}
		, controleAb96sindIni, controleAb96sindFim);
		//Configura o Spread
		sprDados.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3digo").setLarguraTexto(9));
		sprDados.adicionaColuna(new ColunaString(70).setNome("Nome").setLarguraTexto(50).setEditavel(false));
		// Starts with an empty item list; windowLoad adds the ab83dvt legends.
		sprDados.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Desconto").setLarguraTexto(15));
		sprDados.adicionaColuna(new ColunaInteger().setNome("VT1").setLarguraTexto(4));
		sprDados.adicionaColuna(new ColunaInteger().setNome("VT2").setLarguraTexto(4));
		sprDados.adicionaColuna(new ColunaInteger().setNome("VT3").setLarguraTexto(4));
		sprDados.adicionaColuna(new ColunaInteger().setNome("VT4").setLarguraTexto(4));
		sprDados.adicionaColuna(new ColunaInteger().setNome("VT5").setLarguraTexto(4));
		// Each optional decimal column is named by its description text. A null description leaves
		// no column, and every later access to the column is guarded by the same null check.
		if(descrValor00 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor00).setLarguraTexto(10));
		if(descrValor01 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor01).setLarguraTexto(10));
		if(descrValor02 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor02).setLarguraTexto(10));
		if(descrValor03 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor03).setLarguraTexto(10));
		if(descrValor04 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor04).setLarguraTexto(10));
		if(descrValor05 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor05).setLarguraTexto(10));
		if(descrValor06 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor06).setLarguraTexto(10));
		if(descrValor07 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor07).setLarguraTexto(10));
		if(descrValor08 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor08).setLarguraTexto(10));
		if(descrValor09 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor09).setLarguraTexto(10));
		if(descrValor10 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor10).setLarguraTexto(10));
		if(descrValor11 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor11).setLarguraTexto(10));
		if(descrValor12 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor12).setLarguraTexto(10));
		if(descrValor13 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor13).setLarguraTexto(10));
		if(descrValor14 != null)
			sprDados.adicionaColuna(new ColunaDecimal(6,true).setNome(descrValor14).setLarguraTexto(10));
		// Text slots become string columns 15 characters wide, one per non-null description.
		if(descrCampo0 != null)
			sprDados.adicionaColuna(new ColunaString().setNome(descrCampo0).setLarguraTexto(15));
		if(descrCampo1 != null)
			sprDados.adicionaColuna(new ColunaString().setNome(descrCampo1).setLarguraTexto(15));
		if(descrCampo2 != null)
			sprDados.adicionaColuna(new ColunaString().setNome(descrCampo2).setLarguraTexto(15));
		if(descrCampo3 != null)
			sprDados.adicionaColuna(new ColunaString().setNome(descrCampo3).setLarguraTexto(15));
		if(descrCampo4 != null)
			sprDados.adicionaColuna(new ColunaString().setNome(descrCampo4).setLarguraTexto(15));
		// Date slots become date columns, one per non-null description.
		if(descrData0 != null)
			sprDados.adicionaColuna(new ColunaData().setNome(descrData0).setLarguraTexto(10));
		if(descrData1 != null)
			sprDados.adicionaColuna(new ColunaData().setNome(descrData1).setLarguraTexto(10));
		if(descrData2 != null)
			sprDados.adicionaColuna(new ColunaData().setNome(descrData2).setLarguraTexto(10));
		if(descrData3 != null)
			sprDados.adicionaColuna(new ColunaData().setNome(descrData3).setLarguraTexto(10));
		if(descrData4 != null)
			sprDados.adicionaColuna(new ColunaData().setNome(descrData4).setLarguraTexto(10));
		// Instancia holds each row's Ab83, so Gravar updates that object instead of fetching it
		// again.
		sprDados.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Runs only after the optional columns, once the column list is complete.
		sprDados.configuraSpread();

		controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);
		// The code column is bound with the extra true flag and the name column without it; both
		// take their values from the same Ab83 lookup.
		controleAb83trabSpr.adicionaComponente(sprDados,"ab83codigo","c\u00f3digo",true);
		controleAb83trabSpr.adicionaComponente(sprDados,"ab83nome","Nome");
		
		super.setComponenteFocoInicial(nvgAb83trabIni);
		// The focus path runs through the trabalhador, type, cost-centre and cargo fields, then
		// through each assignment line, ending with Mostrar and Gravar.
		super.setFocusOrder(
			nvgAb83trabIni,
			nvgAb83trabFim,
			
			chkTrabTrabalhador,
			chkTrabAutonomo,
			chkTrabLabore,
			chkTrabTerceiros,
			nvgAb20ccIni,
			nvgAb20ccFim,
			nvgAb98cargoIni,
			nvgAb98cargoFim,
			
			cmbValeTrans,
			txtVt0,
			txtVt1,
			txtVt2,
			txtVt3,
			txtVt4,
			btnValeTrans,
			
			cmbValor,
			txtValor,
			rdoValor,
			rdoIndice,
			btnValor,
			
			cmbCampo,
			txtCampo,
			btnCampo,
			
			cmbData,
			txtData,
			btnData,
			
			btnMostrar,
			
			btnGravar
		);
	}

	@Override
	protected boolean isTarefaValida() {
		ab01dao = RootDAO.factory.getAb01DAO();

		try {
			// The comparator gives the same ascending order as Integer's natural order. For
			// example, if only slots 0 and 2 have descriptions, mapValores is {0=d0, 2=d2} and
			// cmbValor lists d0 and then d2.
			mapValores = new TreeMap<Integer,String>(new Comparator<Integer>() {
				public int compare(Integer arg0, Integer arg1) {
					return arg0.compareTo(arg1);
				}
			});
			
			// Each key string is passed exactly as written, and slot n's description lands in
			// descrValor with that number.
			descrValor00 = ab01dao.findOneStringByCcp("AB83VLR0", "AB83");
			descrValor01 = ab01dao.findOneStringByCcp("AB83VL01", "AB83");
			descrValor02 = ab01dao.findOneStringByCcp("AB83VL02", "AB83");
			descrValor03 = ab01dao.findOneStringByCcp("AB83VL03", "AB83");
			descrValor04 = ab01dao.findOneStringByCcp("AB83VL04", "AB83");
			descrValor05 = ab01dao.findOneStringByCcp("AB83VL05", "AB83");
			descrValor06 = ab01dao.findOneStringByCcp("AB83VL06", "AB83");
			descrValor07 = ab01dao.findOneStringByCcp("AB83VL07", "AB83");
			descrValor08 = ab01dao.findOneStringByCcp("AB83VL08", "AB83");
			descrValor09 = ab01dao.findOneStringByCcp("AB83VL09", "AB83");
			descrValor10 = ab01dao.findOneStringByCcp("AB83VL10", "AB83");
			descrValor11 = ab01dao.findOneStringByCcp("AB83VL11", "AB83");
			descrValor12 = ab01dao.findOneStringByCcp("AB83VL12", "AB83");
			descrValor13 = ab01dao.findOneStringByCcp("AB83VL13", "AB83");
			descrValor14 = ab01dao.findOneStringByCcp("AB83VL14", "AB83");
			
			// The map value is the same string as the field. On save, mapValores.get(n) therefore
			// names the same column that initComponents created for that slot.
			if(descrValor00 != null)
				mapValores.put(0, descrValor00);
			if(descrValor01 != null)
				mapValores.put(1, descrValor01);
			if(descrValor02 != null)
				mapValores.put(2, descrValor02);
			if(descrValor03 != null)
				mapValores.put(3, descrValor03);
			if(descrValor04 != null)
				mapValores.put(4, descrValor04);
			if(descrValor05 != null)
				mapValores.put(5, descrValor05);
			if(descrValor06 != null)
				mapValores.put(6, descrValor06);
			if(descrValor07 != null)
				mapValores.put(7, descrValor07);
			if(descrValor08 != null)
				mapValores.put(8, descrValor08);
			if(descrValor09 != null)
				mapValores.put(9, descrValor09);
			if(descrValor10 != null)
				mapValores.put(10, descrValor10);
			if(descrValor11 != null)
				mapValores.put(11, descrValor11);
			if(descrValor12 != null)
				mapValores.put(12, descrValor12);
			if(descrValor13 != null)
				mapValores.put(13, descrValor13);
			if(descrValor14 != null)
				mapValores.put(14, descrValor14);
			
			mapCampos = new TreeMap<Integer,String>(new Comparator<Integer>() {
				public int compare(Integer arg0, Integer arg1) {
					return arg0.compareTo(arg1);
				}
			});
			
			// Text slot descriptions, stored in the same way as the decimal ones.
			descrCampo0 = ab01dao.findOneStringByCcp("AB83STR0", "AB83");
			descrCampo1 = ab01dao.findOneStringByCcp("AB83STR1", "AB83");
			descrCampo2 = ab01dao.findOneStringByCcp("AB83STR2", "AB83");
			descrCampo3 = ab01dao.findOneStringByCcp("AB83STR3", "AB83");
			descrCampo4 = ab01dao.findOneStringByCcp("AB83STR4", "AB83");
			
			if(descrCampo0 != null)
				mapCampos.put(0, descrCampo0);
			if(descrCampo1 != null)
				mapCampos.put(1, descrCampo1);
			if(descrCampo2 != null)
				mapCampos.put(2, descrCampo2);
			if(descrCampo3 != null)
				mapCampos.put(3, descrCampo3);
			if(descrCampo4 != null)
				mapCampos.put(4, descrCampo4);
			
			mapDatas = new TreeMap<Integer,String>(new Comparator<Integer>() {
				public int compare(Integer arg0, Integer arg1) {
					return arg0.compareTo(arg1);
				}
			});
			
			// Date slot descriptions, stored in the same way.
			descrData0 = ab01dao.findOneStringByCcp("AB83DATA0", "AB83");
			descrData1 = ab01dao.findOneStringByCcp("AB83DATA1", "AB83");
			descrData2 = ab01dao.findOneStringByCcp("AB83DATA2", "AB83");
			descrData3 = ab01dao.findOneStringByCcp("AB83DATA3", "AB83");
			descrData4 = ab01dao.findOneStringByCcp("AB83DATA4", "AB83");
			
			if(descrData0 != null)
				mapDatas.put(0, descrData0);
			if(descrData1 != null)
				mapDatas.put(1, descrData1);
			if(descrData2 != null)
				mapDatas.put(2, descrData2);
			if(descrData3 != null)
				mapDatas.put(3, descrData3);
			if(descrData4 != null)
				mapDatas.put(4, descrData4);

		} catch (Exception e) {
			// Any lookup error stops the rest of the loading. Fields and maps set before the
			// failure keep their values.
			TelaErro.trataErro(e, "Erro ao carregar par\u00E2metros.");
			return false;
		}
		return true;
	}

	@Override
	protected void windowLoad() {
		try {
			((ColunaComboBox)sprDados.getColuna("Desconto")).addItens(this.aa131dao.findLegendaByNome("ab83dvt"));
			// The keySet of a TreeMap iterates in ascending order, so the combo items follow slot
			// order and not the order in which they were read.
			for(Integer i : mapValores.keySet()) {
				cmbValor.addItem(mapValores.get(i));
			}
			for(Integer i : mapCampos.keySet()) {
				cmbCampo.addItem(mapCampos.get(i));
			}
			for(Integer i : mapDatas.keySet()) {
				cmbData.addItem(mapDatas.get(i));
			}
			cmbValeTrans.addItens(this.aa131dao.findLegendaByNome("ab83dvt"));
			// Each call sets up the start/end defaults for one range pair. The Ab83 pair gets the
			// same call again whenever a type checkbox changes.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
			
			// A group with no descriptions gets its combo, input and button disabled. For example,
			// with no AB83STR descriptions cmbCampo stays empty and its whole line is disabled.
			cmbValor.setHabilitado(cmbValor.getItemCount() > 0);
			txtValor.setHabilitado(cmbValor.getItemCount() > 0);
			btnValor.setHabilitado(cmbValor.getItemCount() > 0);
			cmbCampo.setHabilitado(cmbCampo.getItemCount() > 0);
			txtCampo.setHabilitado(cmbCampo.getItemCount() > 0);
			btnCampo.setHabilitado(cmbCampo.getItemCount() > 0);
			cmbData.setHabilitado(cmbData.getItemCount() > 0);
			txtData.setHabilitado(cmbData.getItemCount() > 0);
			btnData.setHabilitado(cmbData.getItemCount() > 0);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	@SuppressWarnings("unused")
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao carregar trabalhador.");
		}
	}

	@SuppressWarnings("unused")
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprDados.apagarSpread();
			// Each ButtonList supplies its range condition. obterTiposTrabalhador repeats the type
			// filter that the range lookups use, so the grid obeys the same types.
			List<Ab83> listAb83 = ab83dao.findAb83sByCCAndCargoAndSindicato(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(), btlAb96.getWhereInicialFinal(), obterTiposTrabalhador());
			// A null or empty result leaves the grid empty and shows no message.
			if(listAb83 != null && listAb83.size() > 0) {
				int linha = 0;
				for(Ab83 ab : listAb83) {
					sprDados.addRow();
					// Sets the row's record by id through the controller bound to the code and
					// name columns.
					controleAb83trabSpr.setObjetoIdSpread(ab.getAb83id(), linha);
					sprDados.setValueAt(ab.getAb83dvt(), linha, "Desconto");
					// VT columns are numbered one higher than the fields: VT1 receives ab83vt0,
					// through VT5 receiving ab83vt4.
					sprDados.setValueAt(ab.getAb83vt0(), linha, "VT1");
					sprDados.setValueAt(ab.getAb83vt1(), linha, "VT2");
					sprDados.setValueAt(ab.getAb83vt2(), linha, "VT3");
					sprDados.setValueAt(ab.getAb83vt3(), linha, "VT4");
					sprDados.setValueAt(ab.getAb83vt4(), linha, "VT5");
					// Each optional slot is written only when its column exists; the same null
					// test decided whether the column was created.
					if(descrValor00 != null)
						sprDados.setValueAt(ab.getAb83vlr0(), linha, descrValor00);
					if(descrValor01 != null)
						sprDados.setValueAt(ab.getAb83vlr1(), linha, descrValor01);
					if(descrValor02 != null)
						sprDados.setValueAt(ab.getAb83vlr2(), linha, descrValor02);
					if(descrValor03 != null)
						sprDados.setValueAt(ab.getAb83vlr3(), linha, descrValor03);
					if(descrValor04 != null)
						sprDados.setValueAt(ab.getAb83vlr4(), linha, descrValor04);
					if(descrValor05 != null)
						sprDados.setValueAt(ab.getAb83vlr5(), linha, descrValor05);
					if(descrValor06 != null)
						sprDados.setValueAt(ab.getAb83vlr6(), linha, descrValor06);
					if(descrValor07 != null)
						sprDados.setValueAt(ab.getAb83vlr7(), linha, descrValor07);
					if(descrValor08 != null)
						sprDados.setValueAt(ab.getAb83vlr8(), linha, descrValor08);
					if(descrValor09 != null)
						sprDados.setValueAt(ab.getAb83vlr9(), linha, descrValor09);
					if(descrValor10 != null)
						sprDados.setValueAt(ab.getAb83vlr10(), linha, descrValor10);
					if(descrValor11 != null)
						sprDados.setValueAt(ab.getAb83vlr11(), linha, descrValor11);
					if(descrValor12 != null)
						sprDados.setValueAt(ab.getAb83vlr12(), linha, descrValor12);
					if(descrValor13 != null)
						sprDados.setValueAt(ab.getAb83vlr13(), linha, descrValor13);
					if(descrValor14 != null)
						sprDados.setValueAt(ab.getAb83vlr14(), linha, descrValor14);
					if(descrCampo0 != null)
						sprDados.setValueAt(ab.getAb83str0(), linha, descrCampo0);
					if(descrCampo1 != null)
						sprDados.setValueAt(ab.getAb83str1(), linha, descrCampo1);
					if(descrCampo2 != null)
						sprDados.setValueAt(ab.getAb83str2(), linha, descrCampo2);
					if(descrCampo3 != null)
						sprDados.setValueAt(ab.getAb83str3(), linha, descrCampo3);
					if(descrCampo4 != null)
						sprDados.setValueAt(ab.getAb83str4(), linha, descrCampo4);
					if(descrData0 != null)
						sprDados.setValueAt(ab.getAb83data0(), linha, descrData0);
					if(descrData1 != null)
						sprDados.setValueAt(ab.getAb83data1(), linha, descrData1);
					if(descrData2 != null)
						sprDados.setValueAt(ab.getAb83data2(), linha, descrData2);
					if(descrData3 != null)
						sprDados.setValueAt(ab.getAb83data3(), linha, descrData3);
					if(descrData4 != null)
						sprDados.setValueAt(ab.getAb83data4(), linha, descrData4);
					// Keeps the loaded object in the row, so Gravar can write back to it.
					sprDados.setValueAt(ab, linha, "Instancia");
					linha++;
				}
			}

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao mostrar dados.");
		}
	}

	@SuppressWarnings("unused")
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// An empty grid is refused before any thread starts.
			if(sprDados.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necess\u00E1rio informar um trabalhador para gravar.");
				return;
			}

			// Every row must resolve to an Ab83 through the grid controller. The first row that
			// does not gets the message and its Código cell opened for editing, and nothing is
			// saved.
			for(int i = 0; i < sprDados.getRowCount(); i++) {
				if(controleAb83trabSpr.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necess\u00E1rio informar o trabalhador.");
					sprDados.editarCelula(i, "C\u00F3digo");
					return;
				}
			}

			// Runs the build and the save on a MultitecSwingThread that shows "Aguarde...". The
			// boolean it returns decides whether the success message is shown.
			boolean ok = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception , ThreadCanceladaException{
					CGS5012BO cgs5012bo = ProcessoMultitec.factory.getCGS5012BO();
					// Gives the business object the thread's control, so the save runs under this
					// thread's control.
					cgs5012bo.setControleThread(this.getControleThread());
					// A HashSet: two rows that give equal Ab83 objects collapse into one entry
					// before saving.
					Set<Ab83> listAb83 = new HashSet<Ab83>();
					for(int i = 0; i < sprDados.getRowCount(); i++) {
						Ab83 ab = (Ab83)sprDados.getValueAt(i, "Instancia");
						// Rows typed by hand have no Instancia, so the record is fetched by the
						// text in the code cell.
						if(ab == null) {
							ab = ab83dao.findByUniqueKey(sprDados.getValorString(i, "C\u00F3digo"));
						}
						// Desconto is stored as read, without a default, while the VT fields fall
						// back to 0.
						ab.setAb83dvt(sprDados.getValorInteger(i, "Desconto"));
						// Empty VT cells are saved as 0. A blank VT3 cell, for example, sets
						// ab83vt2 to 0 and not to null.
						ab.setAb83vt0(sprDados.getValorInteger(i, "VT1") != null ? sprDados.getValorInteger(i, "VT1") : 0);
						ab.setAb83vt1(sprDados.getValorInteger(i, "VT2") != null ? sprDados.getValorInteger(i, "VT2") : 0);
						ab.setAb83vt2(sprDados.getValorInteger(i, "VT3") != null ? sprDados.getValorInteger(i, "VT3") : 0);
						ab.setAb83vt3(sprDados.getValorInteger(i, "VT4") != null ? sprDados.getValorInteger(i, "VT4") : 0);
						ab.setAb83vt4(sprDados.getValorInteger(i, "VT5") != null ? sprDados.getValorInteger(i, "VT5") : 0);
						// Each slot is read from the column named by its map entry, the same
						// column Mostrar filled. Slots without a description keep the object's
						// current value.
						if(descrValor00 != null)
							ab.setAb83vlr0(sprDados.getValorDecimal(i, mapValores.get(0)));
						if(descrValor01 != null)
							ab.setAb83vlr1(sprDados.getValorDecimal(i, mapValores.get(1)));
						if(descrValor02 != null)
							ab.setAb83vlr2(sprDados.getValorDecimal(i, mapValores.get(2)));
						if(descrValor03 != null)
							ab.setAb83vlr3(sprDados.getValorDecimal(i, mapValores.get(3)));
						if(descrValor04 != null)
							ab.setAb83vlr4(sprDados.getValorDecimal(i, mapValores.get(4)));
						if(descrValor05 != null)
							ab.setAb83vlr5(sprDados.getValorDecimal(i, mapValores.get(5)));
						if(descrValor06 != null)
							ab.setAb83vlr6(sprDados.getValorDecimal(i, mapValores.get(6)));
						if(descrValor07 != null)
							ab.setAb83vlr7(sprDados.getValorDecimal(i, mapValores.get(7)));
						if(descrValor08 != null)
							ab.setAb83vlr8(sprDados.getValorDecimal(i, mapValores.get(8)));
						if(descrValor09 != null)
							ab.setAb83vlr9(sprDados.getValorDecimal(i, mapValores.get(9)));
						if(descrValor10 != null)
							ab.setAb83vlr10(sprDados.getValorDecimal(i, mapValores.get(10)));
						if(descrValor11 != null)
							ab.setAb83vlr11(sprDados.getValorDecimal(i, mapValores.get(11)));
						if(descrValor12 != null)
							ab.setAb83vlr12(sprDados.getValorDecimal(i, mapValores.get(12)));
						if(descrValor13 != null)
							ab.setAb83vlr13(sprDados.getValorDecimal(i, mapValores.get(13)));
						if(descrValor14 != null)
							ab.setAb83vlr14(sprDados.getValorDecimal(i, mapValores.get(14)));
						if(descrCampo0 != null)
							ab.setAb83str0(sprDados.getValorString(i, mapCampos.get(0)));
						if(descrCampo1 != null)
							ab.setAb83str1(sprDados.getValorString(i, mapCampos.get(1)));
						if(descrCampo2 != null)
							ab.setAb83str2(sprDados.getValorString(i, mapCampos.get(2)));
						if(descrCampo3 != null)
							ab.setAb83str3(sprDados.getValorString(i, mapCampos.get(3)));
						if(descrCampo4 != null)
							ab.setAb83str4(sprDados.getValorString(i, mapCampos.get(4)));
						if(descrData0 != null)
							ab.setAb83data0(sprDados.getValorDate(i, mapDatas.get(0)));
						if(descrData1 != null)
							ab.setAb83data1(sprDados.getValorDate(i, mapDatas.get(1)));
						if(descrData2 != null)
							ab.setAb83data2(sprDados.getValorDate(i, mapDatas.get(2)));
						if(descrData3 != null)
							ab.setAb83data3(sprDados.getValorDate(i, mapDatas.get(3)));
						if(descrData4 != null)
							ab.setAb83data4(sprDados.getValorDate(i, mapDatas.get(4)));

						listAb83.add(ab);
					}

					// The whole set goes to the business object in a single call, after every row
					// has been copied.
					cgs5012bo.gravarDados(listAb83);
					return true;
				}
			}.iniciaExecucao();

			// After a successful save the grid is cleared, so further edits need a new Mostrar.
			if(ok) {
				Mensagem.exibirMensagem("Dados gravados com sucesso.");
				sprDados.apagarSpread();
			}
		} catch (ValidacaoException e2) {
			// A ValidacaoException raised while saving is shown as a plain warning with its own
			// message, not as an error screen.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao gravar dados.");
		}
	}

	@SuppressWarnings("unused")
	private void btnValeTransActionPerformed(ActionEvent e) {
		try {
			for(int i = 0; i < sprDados.getRowCount(); i++) {
				// The index is stored, not the legend text; the Desconto column and cmbValeTrans
				// were filled from the same ab83dvt legend name.
				sprDados.setValueAt(cmbValeTrans.getSelectedIndex(), i, "Desconto");
				sprDados.setValueAt(txtVt0.getValorInteger(), i, "VT1");
				sprDados.setValueAt(txtVt1.getValorInteger(), i, "VT2");
				sprDados.setValueAt(txtVt2.getValorInteger(), i, "VT3");
				sprDados.setValueAt(txtVt3.getValorInteger(), i, "VT4");
				sprDados.setValueAt(txtVt4.getValorInteger(), i, "VT5");
			}

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao atribuir vale transporte.");
		}
	}

	@SuppressWarnings("unused")
	private void btnValorActionPerformed(ActionEvent e) {
		try {
			for(int i = 0; i < sprDados.getRowCount(); i++) {
				if(rdoValor.isSelected()) {
					sprDados.setValueAt(txtValor.getValorDecimal(), i, (String)cmbValor.getSelectedItem());
				} else {
					sprDados.setValueAt(sprDados.getValorDecimal(i, (String)cmbValor.getSelectedItem()).multiply(txtValor.getValorDecimal()), i, (String)cmbValor.getSelectedItem());
				}
			}

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao atribuir valor.");
		}
	}

	@SuppressWarnings("unused")
	private void btnCampoActionPerformed(ActionEvent e) {
		try {
			for(int i = 0; i < sprDados.getRowCount(); i++) {
				sprDados.setValueAt(txtCampo.getValorString(), i, (String)cmbCampo.getSelectedItem());
			}

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao atribuir campo.");
		}
	}

	@SuppressWarnings("unused")
	private void btnDataActionPerformed(ActionEvent e) {
		try {
			for(int i = 0; i < sprDados.getRowCount(); i++) {
				sprDados.setValueAt(txtData.getValorDate(), i, (String)cmbData.getSelectedItem());
			}

		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao atribuir data.");
		}
	}	

	// 0 = trabalhador, 1 = autônomo, 2 = pró-labore, 3 = terceiros; nenhum marcado equivale a todos
	private Set<Integer> obterTiposTrabalhador() {
		// Built fresh on each call. The range lookups and the Mostrar query both call it, so both
		// use the current checkbox state.
		Set<Integer> tiposAb83 = new HashSet<Integer>();
		if(chkTrabTrabalhador.isSelected()) {
			tiposAb83.add(0);
		}
		if(chkTrabAutonomo.isSelected()) {
			tiposAb83.add(1);
		}
		if(chkTrabLabore.isSelected()) {
			tiposAb83.add(2);
		}
		if(chkTrabTerceiros.isSelected()) {
			tiposAb83.add(3);
		}
		// With only Autônomo checked the result is {1}; with nothing checked it holds all four
		// codes, so the IN list is never empty.
		if(tiposAb83.size() == 0) {
			tiposAb83.add(0);
			tiposAb83.add(1);
			tiposAb83.add(2);
			tiposAb83.add(3);
		}
		return tiposAb83;
	}

	/**
	 * These getters return the widget fields themselves, so any change made through them acts
	 * directly on this screen.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprDados() {
		return sprDados;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public ComboBox getCmbData() {
		return cmbData;
	}

	public ComboBox getCmbCampo() {
		return cmbCampo;
	}

	public ComboBox getCmbValor() {
		return cmbValor;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public TextFieldString getTxtCampo() {
		return txtCampo;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Button getBtnData() {
		return btnData;
	}

	public Button getBtnCampo() {
		return btnCampo;
	}

	public Button getBtnValor() {
		return btnValor;
	}

	public Label getLabel10() {
		return label10;
	}

	public ComboBox getCmbValeTrans() {
		return cmbValeTrans;
	}

	public TextFieldInteger getTxtVt0() {
		return txtVt0;
	}

	public TextFieldInteger getTxtVt1() {
		return txtVt1;
	}

	public TextFieldInteger getTxtVt2() {
		return txtVt2;
	}

	public TextFieldInteger getTxtVt3() {
		return txtVt3;
	}

	public TextFieldInteger getTxtVt4() {
		return txtVt4;
	}

	public Button getBtnValeTrans() {
		return btnValeTrans;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public TextFieldNavegacao getNvgAb96sindIni() {
		return nvgAb96sindIni;
	}

	public TextFieldNavegacao getNvgAb96sindFim() {
		return nvgAb96sindFim;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblAb96nomeIni() {
		return lblAb96nomeIni;
	}

	public Label getLblAb96nomeFim() {
		return lblAb96nomeFim;
	}

	public ButtonList getBtlAb96() {
		return btlAb96;
	}

	public RadioButton getRdoValor() {
		return rdoValor;
	}

	public RadioButton getRdoIndice() {
		return rdoIndice;
	}

	/**
	 * The range controllers returned here are the same objects the list buttons and handlers use.
	 */
	public ControleDeNavegacao getControleAb83trabIni() {
		return controleAb83trabIni;
	}

	public ControleDeNavegacao getControleAb83trabFim() {
		return controleAb83trabFim;
	}

	public ControleDeNavegacao getControleAb20ccIni() {
		return controleAb20ccIni;
	}

	public ControleDeNavegacao getControleAb20ccFim() {
		return controleAb20ccFim;
	}

	public ControleDeNavegacao getControleAb98cargoIni() {
		return controleAb98cargoIni;
	}

	public ControleDeNavegacao getControleAb98cargoFim() {
		return controleAb98cargoFim;
	}

	public ControleDeNavegacao getControleAb96sindIni() {
		return controleAb96sindIni;
	}

	public ControleDeNavegacao getControleAb96sindFim() {
		return controleAb96sindFim;
	}

	public ControleDeNavegacao getControleAb83trabSpr() {
		return controleAb83trabSpr;
	}

	/**
	 * Null until isTarefaValida has run.
	 */
	public Ab01DAO getAb01dao() {
		return ab01dao;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Ab83DAO getAb83dao() {
		return ab83dao;
	}

	/**
	 * These return the maps themselves, which are null until isTarefaValida assigns them. Changing
	 * a returned map changes the combo fill and the column names used on save.
	 */
	public Map<Integer, String> getMapValores() {
		return mapValores;
	}

	public Map<Integer, String> getMapCampos() {
		return mapCampos;
	}

	public Map<Integer, String> getMapDatas() {
		return mapDatas;
	}

	/**
	 * Null when the slot has no description; in that case the grid has no column for the slot and
	 * Gravar leaves the field untouched.
	 */
	public String getDescrValor00() {
		return descrValor00;
	}

	public String getDescrValor01() {
		return descrValor01;
	}

	public String getDescrValor02() {
		return descrValor02;
	}

	public String getDescrValor03() {
		return descrValor03;
	}

	public String getDescrValor04() {
		return descrValor04;
	}

	public String getDescrValor05() {
		return descrValor05;
	}

	public String getDescrValor06() {
		return descrValor06;
	}

	public String getDescrValor07() {
		return descrValor07;
	}

	public String getDescrValor08() {
		return descrValor08;
	}

	public String getDescrValor09() {
		return descrValor09;
	}

	public String getDescrValor10() {
		return descrValor10;
	}

	public String getDescrValor11() {
		return descrValor11;
	}

	public String getDescrValor12() {
		return descrValor12;
	}

	public String getDescrValor13() {
		return descrValor13;
	}

	public String getDescrValor14() {
		return descrValor14;
	}

	public String getDescrCampo0() {
		return descrCampo0;
	}

	public String getDescrCampo1() {
		return descrCampo1;
	}

	public String getDescrCampo2() {
		return descrCampo2;
	}

	public String getDescrCampo3() {
		return descrCampo3;
	}

	public String getDescrCampo4() {
		return descrCampo4;
	}

	public String getDescrData0() {
		return descrData0;
	}

	public String getDescrData1() {
		return descrData1;
	}

	public String getDescrData2() {
		return descrData2;
	}

	public String getDescrData3() {
		return descrData3;
	}

	public String getDescrData4() {
		return descrData4;
	}
}
