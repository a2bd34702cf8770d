/*
 * Screen that picks trabalhadores by code, centro de custo, cargo and sindicato ranges and by
 * type, shows how many months count toward the 13º salário for each one, and then calculates and
 * saves the chosen parcel. windowLoad reads the SFP parameters into fields and fills the
 * adiantamento event list. The Mostrar handler fills sprTrabalhadores in a background thread. The
 * Calcular/Gravar handler reads that grid row by row, builds Fb011 entries, runs each event's
 * formula through comporSFPVar and executarFormula, and saves one Fb01 per row in a single call at
 * the end. The grids are state shared by the two handlers: month counts and the Eve Rend./Desc.
 * events are read back by row index, so Mostrar must run first. The parcel radio buttons change
 * both which trabalhadores are listed and which afastamento events are picked.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab83BO;
import sam.business.kernel.FormulaBO;
import sam.business.sfp.SFP3001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab831DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.cgs.Ab90DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb01DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.MetodosDiversos.TipoData;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab90;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.SFPVar;

@SuppressWarnings("serial")
public class SFP3001 extends TelaProcesso{

	private Panel panel2;
	private TextFieldNavegacao nvgAb83TrabIni;
	private TextFieldNavegacao nvgAb83TrabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83TrabIni;
	private Label lblAb83TrabFim;
	private ButtonList btlAb83;
	private CheckBox chkAb83Trabalhador;
	private CheckBox chkAb83Autonomo;
	private CheckBox chkAb83Labore;
	private CheckBox chkAb83Terceiros;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20CCIni;
	private TextFieldNavegacao nvgAb20CCFim;
	private Label label3;
	private Label label4;
	private Label lblAb20CCIni;
	private Label lblAb20CCFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98CargoIni;
	private TextFieldNavegacao nvgAb98CargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98CargoIni;
	private Label lblAb98CargoFim;
	private ButtonList btlAb98;
	private Panel panel7;
	private Label label7;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private ScrollPane scrollPane1;
	private Spread sprTrabalhadores;
	private Button btnMostrar;
	private Button btnCalcularGravar;
	private Panel panel5;
	private RadioButton rdoAdiantamento;
	private RadioButton rdoParcFinal;
	private Panel panel9;
	private ScrollPane scrollPane2;
	private Spread sprEventos;
	private TextFieldNavegacao nvgAb86Roteiro;
	private Label lblAb86Roteiro;
	private Panel panel8;
	private ScrollPane scrollPane3;
	private Spread sprEventosAd;
	private Panel panel10;
	private Label label9;
	private TextFieldData txtDataCalcPag;
	private Label label52;
	private TextFieldData txtDataAuxiliar;
	private Label label49;
	private TextFieldDecimal txtVlrAuxiliar1;
	private Label label50;
	private TextFieldDecimal txtVlrAuxiliar2;
	private Label label51;
	private TextFieldDecimal txtVlrAuxiliar3;
	private CheckBox chkConsiderarOcorrencias;
	private Panel panel11;
	private TextFieldNavegacao nvgAb96SindIni;
	private TextFieldNavegacao nvgAb96SindFim;
	private Label label11;
	private Label label12;
	private Label lblAb96SindIni;
	private Label lblAb96SindFim;
	private ButtonList btlAb96;
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleAb20CCIni;
	private ControleDeNavegacao controleAb20CCFim;
	private ControleDeNavegacao controleAb98CargoIni;
	private ControleDeNavegacao controleAb98CargoFim;
	private ControleDeNavegacao controleAb96SindIni;
	private ControleDeNavegacao controleAb96SindFim;
	private ControleDeNavegacao controleAb86Roteiro;
	private ControleDeNavegacao controleAb83TrabSpr;
	private ControleDeNavegacao controleAb93EveRend;
	private ControleDeNavegacao controleAb93EveDesc;
	private ControleDeNavegacao controleAb93EveSpr;
	private ControleDeNavegacao controleAb93EveSprOrigem;
	private ControleDeNavegacao controleAb93EveAdSpr;
	private Ab01DAO ab01dao;
	private Ab83DAO ab83dao;
	private Ab831DAO ab831dao;
	private Fb01DAO fb01dao; 
	private Fb011DAO fb011dao;
	private Fb02DAO fb02dao;
	private Fb03DAO fb03dao;
	private Ab90DAO ab90dao;
	private Ab93DAO ab93dao;
	private Ab20DAO ab20dao;
	/**
	 * Event code whose monthly Fb011 reference total Mostrar reads as absence hours. windowLoad
	 * closes the screen when the EVEFALTADESC parameter is missing, so later code uses it without
	 * a null check.
	 */
	private String eveFaltaDesc;
	/**
	 * Key of the Ab90 record whose dependent value is passed to SFPVar. Like eveFaltaDesc, it is
	 * required by windowLoad.
	 */
	private String tabelaIR;
	/**
	 * CPTTAXA0 to CPTTAXA5, passed to SFPVar in that order. windowLoad reads these and the other
	 * taxes without any check, unlike eveFaltaDesc and tabelaIR.
	 */
	private Decimal taxaContribPrevTerc0;
	private Decimal taxaContribPrevTerc1;
	private Decimal taxaContribPrevTerc2;
	private Decimal taxaContribPrevTerc3;
	private Decimal taxaContribPrevTerc4;
	private Decimal taxaContribPrevTerc5;
	private Decimal taxaRat;
	private Decimal indiceFap;
	private Decimal taxaInssEmpresa;
	private Decimal taxaIsentaFilan;
	/**
	 * Event code pairs that comporSFPVar uses to look up, for the calculation date, the stored
	 * values handed to the formulas as vlrarredondado and vlrcompl.
	 */
	private String eveArredRend;
	private String eveArredDesc;
	private String eveComplRend;
	private String eveComplDesc;
	private Decimal salarioMinimo;
	/**
	 * DATAULTENC parameter. When it is set, Calcular/Gravar refuses a calculation date on or
	 * before it.
	 */
	private Date dataUltEnc;
	/**
	 * Codes from EVEAD13LIQUIDO and EVE1PARC13. Each becomes a row of sprEventosAd when its Ab93
	 * exists, and Mostrar sums those events as the amount already advanced.
	 */
	private String eveAd13Liquido;
	private String eve1Parc13;
	private Ab83BO ab83BO;
	
	/**
	 * initComponents runs here, so ab93dao and the grids that windowLoad fills already exist.
	 * ab01dao is created only in windowLoad.
	 */
	public SFP3001(Frame parent) {
		super(parent);
		setTitle("SFP3001 - Cálculo de 13º Salário");
		initComponents();
	}

	/**
	 * Places every component with absolute bounds, then wires the DAOs, the navigation controls
	 * and the grid columns. Column names defined here are the keys later passed to setValueAt,
	 * getValorInteger and the navigation controls. Renaming a column, including its embedded
	 * newline and accented characters, must be matched at every use.
	 */
	protected void initComponents() {
		panel2 = new Panel();
		nvgAb83TrabIni = new TextFieldNavegacao();
		nvgAb83TrabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblAb83TrabIni = new Label();
		lblAb83TrabFim = new Label();
		btlAb83 = new ButtonList();
		chkAb83Trabalhador = new CheckBox();
		chkAb83Autonomo = new CheckBox();
		chkAb83Labore = new CheckBox();
		chkAb83Terceiros = new CheckBox();
		panel3 = new Panel();
		nvgAb20CCIni = new TextFieldNavegacao();
		nvgAb20CCFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20CCIni = new Label();
		lblAb20CCFim = new Label();
		btlAb20 = new ButtonList();
		panel4 = new Panel();
		nvgAb98CargoIni = new TextFieldNavegacao();
		nvgAb98CargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98CargoIni = new Label();
		lblAb98CargoFim = new Label();
		btlAb98 = new ButtonList();
		panel7 = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		scrollPane1 = new ScrollPane();
		sprTrabalhadores = new Spread();
		btnMostrar = new Button();
		btnCalcularGravar = new Button();
		panel5 = new Panel();
		rdoAdiantamento = new RadioButton();
		rdoParcFinal = new RadioButton();
		panel9 = new Panel();
		scrollPane2 = new ScrollPane();
		sprEventos = new Spread();
		nvgAb86Roteiro = new TextFieldNavegacao();
		lblAb86Roteiro = new Label();
		panel8 = new Panel();
		scrollPane3 = new ScrollPane();
		sprEventosAd = new Spread();
		panel10 = new Panel();
		label9 = new Label();
		txtDataCalcPag = new TextFieldData();
		label52 = new Label();
		txtDataAuxiliar = new TextFieldData();
		label49 = new Label();
		txtVlrAuxiliar1 = new TextFieldDecimal();
		label50 = new Label();
		txtVlrAuxiliar2 = new TextFieldDecimal();
		label51 = new Label();
		txtVlrAuxiliar3 = new TextFieldDecimal();
		chkConsiderarOcorrencias = new CheckBox();
		panel11 = new Panel();
		nvgAb96SindIni = new TextFieldNavegacao();
		nvgAb96SindFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb96SindIni = new Label();
		lblAb96SindFim = new Label();
		btlAb96 = new ButtonList();

		Container contentPane = getContentPane();
		// With a null layout each setBounds call fixes a position. Each preferred-size block below
		// derives its panel's size from its children's bounds.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83TrabIni ----
			nvgAb83TrabIni.setMaxLength(10);
			panel2.add(nvgAb83TrabIni);
			nvgAb83TrabIni.setBounds(38, 16, 101, nvgAb83TrabIni.getPreferredSize().height);

			//---- nvgAb83TrabFim ----
			nvgAb83TrabFim.setMaxLength(10);
			panel2.add(nvgAb83TrabFim);
			nvgAb83TrabFim.setBounds(38, 39, 101, nvgAb83TrabFim.getPreferredSize().height);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 22), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));

			//---- lblAb83TrabIni ----
			lblAb83TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83TrabIni);
			lblAb83TrabIni.setBounds(141, 16, 244, 20);

			//---- lblAb83TrabFim ----
			lblAb83TrabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83TrabFim);
			lblAb83TrabFim.setBounds(141, 39, 244, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(391, 22, 40, 32);

			//---- chkAb83Trabalhador ----
			chkAb83Trabalhador.setText("Trabalhador");
			chkAb83Trabalhador.setSelectDefault(true);
			// All four type check boxes share this handler. It resets the Inicial/Final
			// trabalhador range so the bounds follow the new type filter.
			chkAb83Trabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Trabalhador);
			chkAb83Trabalhador.setBounds(8, 62, 85, 18);

			//---- chkAb83Autonomo ----
			chkAb83Autonomo.setText("Autônomo");
			chkAb83Autonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Autonomo);
			chkAb83Autonomo.setBounds(118, 62, 76, 18);

			//---- chkAb83Labore ----
			chkAb83Labore.setText("Pró-labore");
			chkAb83Labore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Labore);
			chkAb83Labore.setBounds(219, 62, 77, 18);

			//---- chkAb83Terceiros ----
			chkAb83Terceiros.setText("Terceiros");
			chkAb83Terceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkAb83TrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkAb83Terceiros);
			chkAb83Terceiros.setBounds(321, 62, 71, 18);

			{ // compute preferred size
				// Width and height are the farthest right and bottom child edges plus the right
				// and bottom insets. In panel2 btlAb83 ends at 391 + 40 = 431, beyond the
				// checkboxes at 321 + 71 = 392, so 431 plus the border inset is the preferred
				// width.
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
		// The outer bounds are set after the preferred size is computed. With the null layout of
		// the content pane these bounds decide what is shown.
		contentPane.add(panel2);
		panel2.setBounds(2, 0, 441, 85);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20CCIni ----
			nvgAb20CCIni.setMaxLength(7);
			panel3.add(nvgAb20CCIni);
			nvgAb20CCIni.setBounds(38, 16, 80, nvgAb20CCIni.getPreferredSize().height);

			//---- nvgAb20CCFim ----
			nvgAb20CCFim.setMaxLength(7);
			panel3.add(nvgAb20CCFim);
			nvgAb20CCFim.setBounds(38, 39, 80, nvgAb20CCFim.getPreferredSize().height);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 22), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 45), label4.getPreferredSize()));

			//---- lblAb20CCIni ----
			lblAb20CCIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20CCIni);
			lblAb20CCIni.setBounds(120, 16, 265, 20);

			//---- lblAb20CCFim ----
			lblAb20CCFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20CCFim);
			lblAb20CCFim.setBounds(120, 39, 265, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(391, 21, 40, 33);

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
		panel3.setBounds(2, 84, 441, 67);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb98CargoIni ----
			nvgAb98CargoIni.setMaxLength(5);
			panel4.add(nvgAb98CargoIni);
			nvgAb98CargoIni.setBounds(38, 16, 66, 20);

			//---- nvgAb98CargoFim ----
			nvgAb98CargoFim.setMaxLength(5);
			panel4.add(nvgAb98CargoFim);
			nvgAb98CargoFim.setBounds(38, 39, 66, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 22), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 45), label6.getPreferredSize()));

			//---- lblAb98CargoIni ----
			lblAb98CargoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98CargoIni);
			lblAb98CargoIni.setBounds(106, 16, 279, 20);

			//---- lblAb98CargoFim ----
			lblAb98CargoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98CargoFim);
			lblAb98CargoFim.setBounds(106, 39, 279, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(391, 21, 40, 33);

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
		}
		contentPane.add(panel4);
		panel4.setBounds(2, 150, 441, 67);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- label7 ----
			label7.setText("a");
			panel7.add(label7);
			label7.setBounds(95, 21, 10, label7.getPreferredSize().height);
			panel7.add(txtDataInicial);
			txtDataInicial.setBounds(8, 15, 80, 20);
			panel7.add(txtDataFinal);
			txtDataFinal.setBounds(107, 15, 80, 20);

			{ // compute preferred size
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
		panel7.setBounds(2, 282, 195, 42);

		//======== scrollPane1 ========
		{

			//---- sprTrabalhadores ----
			sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			scrollPane1.setViewportView(sprTrabalhadores);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(4, 331, 998, 275);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		// Mostrar must be run before Calcular/Gravar, because the calculation reads only the rows
		// this button put into sprTrabalhadores.
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(781, 614, 102, 29);

		//---- btnCalcularGravar ----
		btnCalcularGravar.setText("Calcular/Gravar");
		btnCalcularGravar.setMnemonic('C');
		btnCalcularGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCalcularGravarActionPerformed(e);
			}
		});
		contentPane.add(btnCalcularGravar);
		btnCalcularGravar.setBounds(890, 614, 112, 29);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Parcelas", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- rdoAdiantamento ----
			rdoAdiantamento.setText("1º - Adiantamento");
			// Adiantamento starts selected, and both buttons join one ButtonGroup at the end of
			// initComponents, so exactly one parcel is chosen at a time.
			rdoAdiantamento.setSelectDefault(true);
			rdoAdiantamento.setSelected(true);
			panel5.add(rdoAdiantamento);
			rdoAdiantamento.setBounds(new Rectangle(new Point(7, 17), rdoAdiantamento.getPreferredSize()));

			//---- rdoParcFinal ----
			rdoParcFinal.setText("2º - Parcela final");
			panel5.add(rdoParcFinal);
			rdoParcFinal.setBounds(new Rectangle(new Point(136, 17), rdoParcFinal.getPreferredSize()));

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
		panel5.setBounds(201, 282, 242, 42);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Roteiro de cálculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- sprEventos ----
				sprEventos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprEventos);
			}
			panel9.add(scrollPane2);
			scrollPane2.setBounds(5, 42, 312, 277);

			//---- nvgAb86Roteiro ----
			nvgAb86Roteiro.setMaxLength(4);
			// Leaving the roteiro field reloads the event list shown for it. The list is only for
			// display: Calcular/Gravar reads the roteiro again from its control.
			nvgAb86Roteiro.addFocusListener(new FocusAdapter() {
				public void focusLost(FocusEvent e) {
					nvgAb86RoteiroFocusLost(e);
				}
			});
			panel9.add(nvgAb86Roteiro);
			nvgAb86Roteiro.setBounds(5, 18, 58, 20);

			//---- lblAb86Roteiro ----
			lblAb86Roteiro.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb86Roteiro);
			lblAb86Roteiro.setBounds(65, 18, 251, 20);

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
		}
		contentPane.add(panel9);
		panel9.setBounds(446, 0, 322, 324);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Eventos de adiantamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//======== scrollPane3 ========
			{

				//---- sprEventosAd ----
				sprEventosAd.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane3.setViewportView(sprEventosAd);
			}
			panel8.add(scrollPane3);
			scrollPane3.setBounds(5, 18, 223, 157);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		panel8.setBounds(771, 0, 233, 180);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Datas e valores para cálculo do 13º", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//---- label9 ----
			label9.setText("Data do cálculo/pagto");
			panel10.add(label9);
			label9.setBounds(8, 26, 107, label9.getPreferredSize().height);
			panel10.add(txtDataCalcPag);
			txtDataCalcPag.setBounds(124, 20, 100, 20);

			//---- label52 ----
			label52.setText("Data auxiliar");
			panel10.add(label52);
			label52.setBounds(8, 50, 75, 14);
			panel10.add(txtDataAuxiliar);
			txtDataAuxiliar.setBounds(124, 44, 100, 20);

			//---- label49 ----
			label49.setText("Valor auxiliar 1");
			panel10.add(label49);
			label49.setBounds(8, 74, 75, 14);
			panel10.add(txtVlrAuxiliar1);
			txtVlrAuxiliar1.setBounds(124, 68, 100, 20);

			//---- label50 ----
			label50.setText("Valor auxiliar 2");
			panel10.add(label50);
			label50.setBounds(8, 98, 75, 14);
			panel10.add(txtVlrAuxiliar2);
			txtVlrAuxiliar2.setBounds(124, 92, 100, 20);

			//---- label51 ----
			label51.setText("Valor auxiliar 3");
			panel10.add(label51);
			label51.setBounds(8, 122, 75, 14);
			panel10.add(txtVlrAuxiliar3);
			txtVlrAuxiliar3.setBounds(124, 116, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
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
		panel10.setBounds(771, 179, 233, 145);

		//---- chkConsiderarOcorrencias ----
		chkConsiderarOcorrencias.setText("Considerar ocorrências");
		contentPane.add(chkConsiderarOcorrencias);
		chkConsiderarOcorrencias.setBounds(4, 620, 144, chkConsiderarOcorrencias.getPreferredSize().height);

		//======== panel11 ========
		{
			panel11.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel11.setLayout(null);

			//---- nvgAb96SindIni ----
			nvgAb96SindIni.setMaxLength(3);
			panel11.add(nvgAb96SindIni);
			nvgAb96SindIni.setBounds(38, 16, 52, 20);

			//---- nvgAb96SindFim ----
			nvgAb96SindFim.setMaxLength(3);
			panel11.add(nvgAb96SindFim);
			nvgAb96SindFim.setBounds(38, 39, 52, 20);

			//---- label11 ----
			label11.setText("Inicial");
			panel11.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 22), label11.getPreferredSize()));

			//---- label12 ----
			label12.setText("Final");
			panel11.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 45), label12.getPreferredSize()));

			//---- lblAb96SindIni ----
			lblAb96SindIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel11.add(lblAb96SindIni);
			lblAb96SindIni.setBounds(92, 16, 293, 20);

			//---- lblAb96SindFim ----
			lblAb96SindFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel11.add(lblAb96SindFim);
			lblAb96SindFim.setBounds(92, 39, 293, 20);
			panel11.add(btlAb96);
			btlAb96.setBounds(391, 21, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel11);
		panel11.setBounds(2, 216, 441, 67);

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
		// pack sizes the window from the content pane's preferred size computed just above. The
		// window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		ButtonGroup grp = new ButtonGroup();
		grp.add(rdoAdiantamento);
		grp.add(rdoParcFinal);		
		// DAOs and the Ab83BO come from shared factories. ab01dao is left for windowLoad.
		ab83dao = RootDAO.factory.getAb83DAO();
		ab831dao = RootDAO.factory.getAb831DAO();
		fb01dao = RootDAO.factory.getFb01DAO();
		fb011dao = RootDAO.factory.getFb011DAO();
		fb02dao = RootDAO.factory.getFb02DAO();
		fb03dao = RootDAO.factory.getFb03DAO();
		ab90dao = RootDAO.factory.getAb90DAO();
		ab93dao = RootDAO.factory.getAb93DAO();
		ab20dao = RootDAO.factory.getAb20DAO();		
		ab83BO = ProcessoMultitec.factory.getAb83BO();
		
		// Lookups on the range fields are limited to Ab83 records whose ab83tipo is among the
		// checked types, joined with the standard where clause for this client/server id.
		// obterTipoTrabalhador is called on every lookup, so the filter follows the check boxes as
		// they change.
		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class){
			public ParametrosWhere getWhereNavegacao(Integer tipo){
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP3001.this.getIdClientServer()), "tipo", tipoTrabalhador);
			}
		};
		controleAb83TrabIni.adicionaComponente(nvgAb83TrabIni, "ab83codigo");
		controleAb83TrabIni.adicionaComponente(lblAb83TrabIni, "ab83nome");
		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class){ 
			public ParametrosWhere getWhereNavegacao(Integer tipo){
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP3001.this.getIdClientServer()), "tipo", tipoTrabalhador);
			}
		};
		controleAb83TrabFim.adicionaComponente(nvgAb83TrabFim, "ab83codigo");
		controleAb83TrabFim.adicionaComponente(lblAb83TrabFim, "ab83nome");		
		// (char) 243 builds the accented ó of the column title. The ButtonList ties the Inicial
		// and Final controls together, and its getWhereInicialFinal is what Mostrar passes to the
		// search.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] 
				{"ab83codigo;C" + ((char) 243) + "digo", "ab83nome;Nome" }, 
				controleAb83TrabIni, controleAb83TrabFim);		
		controleAb20CCIni = new ControleDeNavegacao(Ab20.class);
		controleAb20CCIni.adicionaComponente(nvgAb20CCIni, "ab20codigo");
		controleAb20CCIni.adicionaComponente(lblAb20CCIni, "ab20nome");
		controleAb20CCFim = new ControleDeNavegacao(Ab20.class);		
		controleAb20CCFim.adicionaComponente(nvgAb20CCFim, "ab20codigo");
		controleAb20CCFim.adicionaComponente(lblAb20CCFim, "ab20nome");		
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] 
				{"ab20codigo;C" + ((char) 243) + "digo", "ab20nome;Nome" }, 
				controleAb20CCIni, controleAb20CCFim);
		controleAb98CargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoIni.adicionaComponente(nvgAb98CargoIni, "ab98codigo");
		controleAb98CargoIni.adicionaComponente(lblAb98CargoIni, "ab98nome");
		controleAb98CargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98CargoFim.adicionaComponente(nvgAb98CargoFim, "ab98codigo");
		controleAb98CargoFim.adicionaComponente(lblAb98CargoFim, "ab98nome");			
		btlAb98.configurarButtonList(this, "Cargo", new String[] 
				{"ab98codigo;C" + ((char) 243) + "digo", "ab98nome;Nome" }, 
				controleAb98CargoIni, controleAb98CargoFim);
		controleAb96SindIni = new ControleDeNavegacao(Ab96.class);
		controleAb96SindIni.adicionaComponente(nvgAb96SindIni, "ab96codigo");
		controleAb96SindIni.adicionaComponente(lblAb96SindIni, "ab96nome");
		controleAb96SindFim = new ControleDeNavegacao(Ab96.class);
		controleAb96SindFim.adicionaComponente(nvgAb96SindFim, "ab96codigo");
		controleAb96SindFim.adicionaComponente(lblAb96SindFim, "ab96nome");			
		btlAb96.configurarButtonList(this, "Sindicatos", new String[] 
				{"ab96codigo;C" + ((char) 243) + "digo", "ab96nome;Nome" }, 
				controleAb96SindIni, controleAb96SindFim);		
		controleAb86Roteiro = new ControleDeNavegacao(Ab86.class);
		controleAb86Roteiro.adicionaComponente(nvgAb86Roteiro, "ab86codigo");
		controleAb86Roteiro.adicionaComponente(lblAb86Roteiro, "ab86descr");		
		// The first four columns are marked non-editable. The four month columns and the two event
		// columns are not, so values that Mostrar computed can be changed before Calcular/Gravar
		// reads them. Row inclusion is off, so rows come only from Mostrar.
		sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("C" + ((char) 243) + "digo").setLarguraTexto(9).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(58).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaData().setNome("Admiss" + ((char) 227) + "o").setLarguraTexto(9).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaDecimal().setNome("Adiantamento").setLarguraTexto(10).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Meses \n Base C" + ((char) 225) + "lculo").setLarguraTexto(10));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Meses \n Falta").setLarguraTexto(9));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Meses \n Afastados").setLarguraTexto(9));
		sprTrabalhadores.adicionaColuna(new ColunaInteger().setNome("Meses \n Direito").setLarguraTexto(9));
		sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("Eve \n Rend.").setLarguraTexto(5));
		sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("Eve \n Desc.").setLarguraTexto(5));		
		sprTrabalhadores.setPermiteInclusao(false);
		sprTrabalhadores.configuraSpread();		
		// Binding the Código column to Ab83 lets setObjetoIdSpread show code and name from an id
		// and getObjetoInSpread return a row's Ab83. The rend and desc controls do the same for
		// the two event columns.
		controleAb83TrabSpr = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabSpr.adicionaComponente(sprTrabalhadores, "ab83codigo", "C" + ((char) 243) + "digo", true);
		controleAb83TrabSpr.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");	
		controleAb93EveRend = new ControleDeNavegacao(Ab93.class);
		controleAb93EveRend.adicionaComponente(sprTrabalhadores, "ab93codigo", "Eve \n Rend.", true);
		controleAb93EveDesc = new ControleDeNavegacao(Ab93.class);
		controleAb93EveDesc.adicionaComponente(sprTrabalhadores, "ab93codigo", "Eve \n Desc.", true);
		// Read-only list of the roteiro events: no inclusion, no deletion and no editable column.
		sprEventos.adicionaColuna(new ColunaNavegacao().setNome("Eve").setLarguraTexto(4).setEditavel(false));
		sprEventos.adicionaColuna(new ColunaString().setNome("Descri" + ((char) 231) + ((char) 227) + "o").setLarguraTexto(30).setEditavel(false));
		sprEventos.adicionaColuna(new ColunaNavegacao().setNome("Origem").setLarguraTexto(6).setEditavel(false));
		sprEventos.setPermiteInclusao(false);
		sprEventos.setPermiteExclusao(false);
		sprEventos.configuraSpread();		
		controleAb93EveSpr = new ControleDeNavegacao(Ab93.class);
		controleAb93EveSpr.adicionaComponente(sprEventos, "ab93codigo", "Eve", true);
		controleAb93EveSpr.adicionaComponente(sprEventos, "ab93nome", "Descri" + ((char) 231) + ((char) 227) + "o");
		// Second control on the same grid so the Origem column can show a different Ab93 from the
		// Eve column of the same row.
		controleAb93EveSprOrigem = new ControleDeNavegacao(Ab93.class);
		controleAb93EveSprOrigem.adicionaComponente(sprEventos, "ab93codigo", "Origem", true);
		// Unlike sprEventos, this grid does not turn off row inclusion and leaves its Eve column
		// editable, so the adiantamento events summed by Mostrar can be changed by hand.
		sprEventosAd.adicionaColuna(new ColunaNavegacao().setNome("Eve").setLarguraTexto(4));
		sprEventosAd.adicionaColuna(new ColunaString().setNome("Descri" + ((char) 231) + ((char) 227) + "o").setLarguraTexto(24).setEditavel(false));
		sprEventosAd.configuraSpread();		
		controleAb93EveAdSpr = new ControleDeNavegacao(Ab93.class);
		controleAb93EveAdSpr.adicionaComponente(sprEventosAd, "ab93codigo", "Eve", true);
		controleAb93EveAdSpr.adicionaComponente(sprEventosAd, "ab93nome", "Descri" + ((char) 231) + ((char) 227) + "o");		
		txtDataInicial.setPattern(2);
		txtDataFinal.setPattern(2);
		// The start date defaults to today's day in January of the current year, so opening on
		// 20/08 shows 20/01. Mostrar uses this date as it stands, while Calcular/Gravar moves it
		// to the first of its month.
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.MONTH, 0);
		txtDataInicial.setValor(cal.getTime());
		txtDataFinal.setExibeDefault(true);
		txtDataCalcPag.setExibeDefault(true);
		txtDataAuxiliar.setExibeDefault(true);
		super.setComponenteFocoInicial(nvgAb83TrabIni);		
		super.setFocusOrder(nvgAb83TrabIni, nvgAb83TrabFim, chkAb83Trabalhador, chkAb83Autonomo, chkAb83Labore, chkAb83Terceiros, 
				nvgAb20CCIni, nvgAb20CCFim, nvgAb98CargoIni, nvgAb98CargoFim, nvgAb96SindIni, nvgAb96SindFim, 
				txtDataInicial, txtDataFinal, rdoAdiantamento, rdoParcFinal, nvgAb86Roteiro, txtDataCalcPag, txtDataAuxiliar,
				txtVlrAuxiliar1, txtVlrAuxiliar2, txtVlrAuxiliar3, chkConsiderarOcorrencias, btnMostrar, btnCalcularGravar);
	}

	/**
	 * Loads the SFP parameters each time the screen opens. A missing EVEFALTADESC or TABELAIR, or
	 * any exception, shows a message and disposes the screen. The other parameters are stored as
	 * read.
	 */
	protected void windowLoad() {
		ab01dao = RootDAO.factory.getAb01DAO();
		try {
			// Fills each Inicial/Final pair with its starting range. The Ab83 pair is reset again
			// whenever a type check box changes.
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
			ControleDeNavegacao.inicialFinal(controleAb20CCIni, controleAb20CCFim);
			ControleDeNavegacao.inicialFinal(controleAb98CargoIni, controleAb98CargoFim);
			ControleDeNavegacao.inicialFinal(controleAb96SindIni, controleAb96SindFim);
			eveFaltaDesc = ab01dao.findOneStringByCcp("EVEFALTADESC", "SFP");
			if (eveFaltaDesc == null){
				Mensagem.exibirMensagem("Não existe evento cadastrado para desconto de faltas da folha.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			tabelaIR = ab01dao.findOneStringByCcp("TABELAIR", "SFP");
			if(tabelaIR == null) {
				Mensagem.exibirMensagem("Não existe tabela de IR cadastrada para cálculo de folha.", TipoMensagem.WARNING);
				super.dispose();
				return;
			}
			taxaContribPrevTerc0 = ab01dao.findOneDecimalByCcp("CPTTAXA0", "SFP");
			taxaContribPrevTerc1 = ab01dao.findOneDecimalByCcp("CPTTAXA1", "SFP");
			taxaContribPrevTerc2 = ab01dao.findOneDecimalByCcp("CPTTAXA2", "SFP");
			taxaContribPrevTerc3 = ab01dao.findOneDecimalByCcp("CPTTAXA3", "SFP");
			taxaContribPrevTerc4 = ab01dao.findOneDecimalByCcp("CPTTAXA4", "SFP");
			taxaContribPrevTerc5 = ab01dao.findOneDecimalByCcp("CPTTAXA5", "SFP");
			taxaRat = ab01dao.findOneDecimalByCcp("TAXARAT", "SFP");
			indiceFap = ab01dao.findOneDecimalByCcp("INDICEFAP", "SFP");
			taxaInssEmpresa = ab01dao.findOneDecimalByCcp("TAXAINSSEMPRESA", "SFP");
			taxaIsentaFilan = ab01dao.findOneDecimalByCcp("TAXAISENTAFILAN", "SFP");
			eveArredRend = ab01dao.findOneStringByCcp("EVEARREDREND", "SFP");
			eveArredDesc = ab01dao.findOneStringByCcp("EVEARREDDESC", "SFP");
			eveComplRend = ab01dao.findOneStringByCcp("EVECOMPLREND", "SFP");
			eveComplDesc = ab01dao.findOneStringByCcp("EVECOMPLDESC", "SFP");			
			salarioMinimo = ab01dao.findOneDecimalByCcp("SALARIOMINIMO", "SFP");
			dataUltEnc = ab01dao.findOneDateByCcp("DATAULTENC", "SFP");
			sprEventosAd.apagarSpread();
			// linha counts only rows actually added. The EVE1PARC13 event therefore lands in row 0
			// when the first parameter is missing or its Ab93 is not found.
			int linha = 0;
			eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
			if (eveAd13Liquido != null) {
				Ab93 eveadiantamento13 = ab93dao.findByUniqueKey(eveAd13Liquido);
				if (eveadiantamento13 != null) {
					sprEventosAd.addRow();
					controleAb93EveAdSpr.setObjetoIdSpread(eveadiantamento13.getAb93id(), linha);
					linha++;
				}
			}

			eve1Parc13 = ab01dao.findOneStringByCcp("EVE1PARC13", "SFP");
			if (eve1Parc13 != null) {
				Ab93 eveadplan = ab93dao.findByUniqueKey(eve1Parc13);
				if (eveadplan != null) {
					sprEventosAd.addRow();
					controleAb93EveAdSpr.setObjetoIdSpread(eveadplan.getAb93id(), linha);
					linha++;
				}
			}			
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	} 

	/**
	 * Rebuilds sprEventos from the chosen Ab86. With nothing chosen the list stays empty, and
	 * errors are reported without closing the screen.
	 */
	private void nvgAb86RoteiroFocusLost(FocusEvent e){
		try{			
			sprEventos.apagarSpread();
			Ab86 roteirocalculo = (Ab86) controleAb86Roteiro.getObjeto();
			if (roteirocalculo != null) {
				int linha = 0;				
				// Sorting by ab861seq puts the events in roteiro order. TreeSet treats equal
				// comparator results as one element, so of two Ab861 with the same seq only the
				// first added is shown.
				Set<Ab861> ab861s = new TreeSet<Ab861>(new Comparator<Ab861>(){
															public int compare(Ab861 o1, Ab861 o2) {
																return o1.getAb861seq().compareTo(o2.getAb861seq());
															}
														});
				ab861s.addAll(roteirocalculo.getAb861s());				
				for (Ab861 ab861: ab861s) {					
					sprEventos.addRow();
					controleAb93EveSpr.setObjetoIdSpread(ab861.getAb93().getAb93id(), linha);
					// Origem shows the event's parent Ab93 when it has one, otherwise the event
					// itself.
					controleAb93EveSprOrigem.setObjetoIdSpread((ab861.getAb93().getAb93() != null ? ab861.getAb93().getAb93().getAb93id() : ab861.getAb93().getAb93id()), linha);
					linha++;
				} 
			}
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao selecionar roteiro de cálculo.");
		}
	}

	/**
	 * Lists, in a cancellable background thread, each trabalhador found by the range filters and
	 * checked types, together with its month counts and afastamento events.
	 */
	private void btnMostrarActionPerformed(ActionEvent e){
		try{
			// The grid is emptied before the thread starts, so a cancel or an error leaves it
			// empty or only partly filled.
			sprTrabalhadores.apagarSpread();
			MultitecSwingThread ts = new MultitecSwingThread("Aguarde...",true){
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The period ends on the last day of txtDataFinal's month, so a final date of
					// 10/12 becomes 31/12. That date is the cutoff passed to the search.
					Calendar cal = new GregorianCalendar();
					cal.setTime(txtDataFinal.getValorDate());
					cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
					ListResultSet trabalhadores = ab83dao.findDadosAb83sByCalculo13Salario(	btlAb83.getWhereInicialFinal(), 
																							btlAb20.getWhereInicialFinal(), 
																							btlAb98.getWhereInicialFinal(), 
																							btlAb96.getWhereInicialFinal(),
																							obterTipoTrabalhador(), 
																							cal.getTime());
					if (trabalhadores != null && trabalhadores.size() > 0) {						
						int linha = 0;
						// i walks the result set while linha counts rows actually added. A skipped
						// trabalhador leaves no row, so every setValueAt and control call uses
						// linha.
						for(int i = 0; i < trabalhadores.size(); i++){
							if(super.isCancelado()) throw new ThreadCanceladaException();
							Long ab83id = trabalhadores.getLong(i, "ab83id");
							// The Ab83 is loaded again by id only for the situation check. Records
							// for which Ab83BO returns situation 3 are left out.
							Ab83 trabalhador = ab83dao.get(ab83id);
							
							if (ab83BO.obterSituacaoDoTrabalhador(trabalhador) == 3) continue;
							
							Date ab83admis = trabalhadores.getDate(i, "ab83dtadmis");
							Decimal adiantamento = new Decimal(0);
							Calendar cal_inicio = new GregorianCalendar();
							// Counting starts at the later of the start date and the admission
							// date: start 01/01 with admission 10/03 gives 10/03. The same start
							// feeds the adiantamento sum, calcularQtdeMeses and the month loop.
							cal_inicio.setTime((MetodosDiversos.dateDif(txtDataInicial.getValorDate(), ab83admis, TipoData.DIAS) >= 0 ? ab83admis : txtDataInicial.getValorDate()));
							// cal is reset for every trabalhador because the month loop below
							// advances it.
							cal.setTime(txtDataFinal.getValorDate());
							cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
							
							// Adds up, for each event listed in sprEventosAd, the value the DAO
							// returns for this trabalhador between the start and the period end.
							for (int c = 0; c < sprEventosAd.getRowCount(); c++) {
								adiantamento = adiantamento.sum(fb011dao.findFb011sTotalValorByMediaValor(	ab83id, 												
																											sprEventosAd.getValorString(c, "Eve"),
																											cal_inicio.getTime(),
																											cal.getTime()));
							}
							
							// Under the 2nd parcel the trabalhador is listed whatever the sum. The
							// sum is still shown, so comporSFPVar can hand it to the formulas from
							// this row.
							if (adiantamento.compareTo(new Decimal(0)) > 0 && rdoAdiantamento.isSelected()) {
								//Adiantamento já pago: fica fora da 1ª parcela
								continue;							
							}
							
							sprTrabalhadores.addRow();
							controleAb83TrabSpr.setObjetoIdSpread(ab83id, linha);	
							sprTrabalhadores.setValueAt(ab83admis, linha, "Admissão");
							sprTrabalhadores.setValueAt(adiantamento, linha, "Adiantamento");
							
							// Base months come from calcularQtdeMeses on the same start and period
							// end. The falta and afastamento counts are subtracted from it further
							// down.
							int qtd_meses = calcularQtdeMeses(cal_inicio.getTime(), cal.getTime(), ab83admis);
							sprTrabalhadores.setValueAt(qtd_meses, linha, "Meses \n Base Cálculo");							
							// fim_periodo keeps the period end. cal is then reused as the end of
							// the month being checked, starting with cal_inicio's month, and both
							// move one month per pass.
							Date fim_periodo = cal.getTime();
							cal.setTime(cal_inicio.getTime());
							cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
							int qtd_meses_falta = 0;
							int qtd_meses_afastamento = 0;
							// Integer division: ab83hs 220 gives 36, the hours each day of leave
							// is worth in the half-month test below.
							int horas_meses_mes = (trabalhadores.getInteger(i, "ab83hs")).intValue() / 6;
							// ab83hs * 5 is the hour total the formula treats as one month.
							// Example: 220 * 5 = 1100. It is also the divisor below, so the
							// month checks are skipped when ab83hs is zero.
							int horas_meses_afastamento = ((trabalhadores.getInteger(i, "ab83hs"))).intValue() * 5;
							Long eveAfastamento = null;
							Long eveAfastamentoFim = null;
							// Runs once per calendar month from cal_inicio's month through
							// fim_periodo. After the first pass cal_inicio is always the 1st of a
							// month.
							while (MetodosDiversos.dateDif(cal_inicio.getTime(), fim_periodo, TipoData.DIAS) >= 0) {
								Decimal hs_falta = fb011dao.findFb011sTotalRefByMonth(	ab83id,
																						eveFaltaDesc,
																						(cal_inicio.get(Calendar.MONTH) + 1), 
																						cal_inicio.get(Calendar.YEAR));								
								// A month counts as missed when absence hours reach one full month
								// or the remainder reaches half of one. With 1100 hours per month,
								// 600 hours counts (600 ≥ 550) and 500 does not. intValue drops
								// any fraction first, and a zero hour total skips the test.
								if (horas_meses_afastamento > 0 && ((hs_falta.intValue() / horas_meses_afastamento) >= 1 || (hs_falta.intValue() % horas_meses_afastamento) >= (horas_meses_afastamento / 2)))							
									qtd_meses_falta++;
								
								int faltas = 0;
								ListResultSet ocorrencias_rs = fb02dao.findDadosFb02sByCalculo13Salario(ab83id, 															
																										cal_inicio.getTime(), 
																										(cal_inicio.get(Calendar.MONTH) + 1),
																										cal_inicio.get(Calendar.YEAR));
								if (ocorrencias_rs != null && ocorrencias_rs.size() > 0) {
									for (int j = 0; j < ocorrencias_rs.size(); j++) {
										// The leave is clipped to this month. It starts at
										// fb02dtsai when that is after cal_inicio, otherwise at
										// cal_inicio. It ends at fb02dtret when that is set and
										// not after the month end, otherwise at the month end.
										Date inicio_afastamento = (MetodosDiversos.dateDif(cal_inicio.getTime(), ocorrencias_rs.getDate(j, "fb02dtsai"), TipoData.DIAS) > 0 ? ocorrencias_rs.getDate(j, "fb02dtsai") : cal_inicio.getTime());
										Date termino_afastamento = (ocorrencias_rs.getDate(j, "fb02dtret") != null && (MetodosDiversos.dateDif(cal.getTime(), ocorrencias_rs.getDate(j, "fb02dtret"), TipoData.DIAS) <= 0) ? ocorrencias_rs.getDate(j, "fb02dtret") : cal.getTime());
										// The day difference leaves out the last day, so one day
										// is added when the leave is open or was clipped to the
										// month end. A leave from 10/05 still open gives 21 + 1 =
										// 22 days for May, while 10/05 to 20/05 gives 10.
										faltas += (int) (MetodosDiversos.dateDif(inicio_afastamento, termino_afastamento, TipoData.DIAS));												
										if (ocorrencias_rs.getDate(j, "fb02dtret") == null 
												|| (MetodosDiversos.dateDif(ocorrencias_rs.getDate(j, "fb02dtret"), cal.getTime(), TipoData.DIAS) != 0 && (termino_afastamento.compareTo(cal.getTime()) == 0)))											
											faltas++;												
										// The afastamento events follow the selected parcel:
										// rend131/desc131 for the 1st, rend132/desc132 for the
										// 2nd. An occurrence with either value set overwrites
										// earlier ones, and the values carry over between months,
										// so the last such occurrence of the period wins.
										if (rdoAdiantamento.isSelected()) {								
											if (ocorrencias_rs.getLong(j, "rend131") != null || ocorrencias_rs.getLong(j, "desc131") != null) {
												eveAfastamento = ocorrencias_rs.getLong(j, "rend131"); 
												eveAfastamentoFim = ocorrencias_rs.getLong(j, "desc131");	
											}								
										} else if (rdoParcFinal.isSelected()) {		
											if (ocorrencias_rs.getLong(j, "rend132") != null || ocorrencias_rs.getLong(j, "desc132") != null) {
												eveAfastamento = ocorrencias_rs.getLong(j, "rend132"); 												
												eveAfastamentoFim = ocorrencias_rs.getLong(j, "desc132"); 	
											}							
										}							
									}
								}
								
								// Same half-month rule as for faltas, applied to leave days times
								// horas_meses_mes. With ab83hs 220 (36 per day, 1100 per month),
								// 16 days give 576 ≥ 550 and count, while 15 days give 540 and do
								// not.
								int horas_mes = faltas * horas_meses_mes;
								if (horas_meses_afastamento > 0 && ((horas_mes / horas_meses_afastamento) >= 1 || (horas_mes % horas_meses_afastamento) >= (horas_meses_afastamento / 2)))
									qtd_meses_afastamento++;
								
								// Once any month has counted as afastado, the current events are
								// written to the row's Eve Rend. and Eve Desc. cells on every
								// later pass. Those cells end with the last values found.
								if (qtd_meses_afastamento > 0) {
									controleAb93EveRend.setObjetoIdSpread(eveAfastamento, linha);
									controleAb93EveDesc.setObjetoIdSpread(eveAfastamentoFim, linha);
								}
								
								// The next pass covers the 1st to the last day of the following
								// month. The loop stops once cal_inicio passes fim_periodo.
								cal_inicio.add(Calendar.MONTH, 1);
								cal_inicio.set(Calendar.DAY_OF_MONTH, 1);	
								cal.add(Calendar.MONTH, 1);
								cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));								
							}
							
							sprTrabalhadores.setValueAt(qtd_meses_falta, linha, "Meses \n Falta");
							sprTrabalhadores.setValueAt(qtd_meses_afastamento, linha, "Meses \n Afastados");
							
							// Months with right = base months minus missed months minus afastado
							// months, so 10 − 1 − 2 = 7. A result of zero or less turns the cell
							// red but keeps the row, and Calcular/Gravar still processes it.
							int qtd_meses_direito = qtd_meses - qtd_meses_falta - qtd_meses_afastamento;
							sprTrabalhadores.setValueAt(qtd_meses_direito, linha, "Meses \n Direito");
							if (qtd_meses_direito <= 0) 
								sprTrabalhadores.setCellColor(linha, "Meses \n Direito", Color.WHITE, Color.RED);
							
							linha++;
						}
					}
					
					return true;
				}
			};	

			ts.iniciaExecucao();
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar trabalhadores.");
		}
	}

	/**
	 * Validates, asks for confirmation, then in a cancellable background thread rebuilds the 13º
	 * salário of every row in sprTrabalhadores. All of them are passed together to
	 * gravarCalculo13Salario.
	 */
	private void btnCalcularGravarActionPerformed(ActionEvent e){
		try{
			// With an empty grid there is nothing to calculate; Mostrar is the only way rows get
			// in.
			if (sprTrabalhadores.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Necessário informar trabalhadores para calcular o 13º salário.", TipoMensagem.WARNING);
				return;
			}
			
			Date dtCalculo = txtDataCalcPag.getValorDate();
			if (this.dataUltEnc != null) {
				// A result of zero or less means the calculation date is not after the last
				// closing. With a closing on 30/11, 30/11 is rejected and 01/12 accepted.
				if (MetodosDiversos.dateDif(this.dataUltEnc, dtCalculo, TipoData.DIAS) <= 0) {
					Mensagem.exibirMensagem("A data do cálculo deve ser maior que "  + new SimpleDateFormat("dd/MM/yyyy").format(this.dataUltEnc) + " (data do último encerramento).", TipoMensagem.WARNING);
					txtDataCalcPag.requestFocus();
					return;
				}
			}
			
			// Only an explicit No stops here.
			if (Mensagem.exibirMensagem("Confirma o cálculo do 13º salário?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			
			MultitecSwingThread ts = new MultitecSwingThread("Aguarde...", true){
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SFP3001BO sfp3001BO = ProcessoMultitec.factory.getSFP3001BO();
					sfp3001BO.setControleThread(getControleThread());					
					// Holds the Fb01 headers of all rows. Nothing reaches gravarCalculo13Salario
					// until every row is done, so a cancel stops before that call.
					Set<Fb01> fbs_13salario = new HashSet<Fb01>();

					for (int j = 0; j < sprTrabalhadores.getRowCount(); j++) {
						if (super.isCancelado()) throw new ThreadCanceladaException();
						Ab83 trabalhador = (Ab83) controleAb83TrabSpr.getObjetoInSpread(j);											
						//excluindo valores existentes
						Fb01 exist13salario = fb01dao.findByUniqueKey(txtDataCalcPag.getValorDate(), trabalhador.getAb83id(), 2);
						// The lookup key is calculation date, trabalhador id and type 2. Running
						// again on the same date therefore removes the earlier result before the
						// new one is built.
						if (exist13salario != null) {
							sfp3001BO.excluirValores13Salario(exist13salario);							
						}
														
						super.setMensagem("Calculando 13º salário do trabalhador " + trabalhador.getAb83codigo() + " - " + trabalhador.getAb83nome() + ".");
						List<Fb011> fb011s_13salario = new ArrayList<Fb011>();
						Calendar cal_inicio = new GregorianCalendar();
						// Unlike Mostrar, the period here runs from the first of txtDataInicial's
						// month to the last day of txtDataFinal's month. It bounds the occurrence
						// search.
						cal_inicio.setTime(txtDataInicial.getValorDate());
						cal_inicio.set(Calendar.DAY_OF_MONTH,  1);
						Calendar cal_fim = new GregorianCalendar();
						cal_fim.setTime(txtDataFinal.getValorDate());
						cal_fim.set(Calendar.DAY_OF_MONTH, cal_fim.getActualMaximum(Calendar.DAY_OF_MONTH));							
						
						Ab20 lotacao = trabalhador.getAb20();

						// decUm is zero, so every entry below starts with zero ref and valor.
						// Occurrence entries carry the occurrence value as base.
						Decimal decUm = new Decimal(0);
						Set<String> listaeventos = new HashSet<String>();
						// Occurrences are added only when the check box is on. Each one keeps its
						// own cost centre, or the trabalhador's lotação when its code is not
						// found.
						if (chkConsiderarOcorrencias.isSelected()) {
							ListResultSet ocorrencia_rs = fb03dao.findDadosFb03sByIdTrabalhadorAndPeriodoAndTipo(	trabalhador.getAb83id(),
																													cal_inicio.getTime(),
																													cal_fim.getTime(),
																													2);
							
							if (ocorrencia_rs != null && ocorrencia_rs.size() > 0) {
								for (int k = 0; k < ocorrencia_rs.size(); k++){
									Ab93 eveOco = ab93dao.findByUniqueKeyFetch(ocorrencia_rs.getString(k, "ab93codigo"));
									Ab20 ccLotOco = ab20dao.findByUniqueKey(ocorrencia_rs.getString(k, "ab20codigo"));
	
									if (ccLotOco == null)
										ccLotOco = lotacao;												
									
									Fb011 fb011 = comporFb011(eveOco, ccLotOco, ocorrencia_rs.getDecimal(k, "valor"), decUm, decUm);
									fb011s_13salario.add(fb011);									
									// The key is event code plus cost-centre code, so code 0101
									// under cost centre 001 gives "0101/001". The roteiro step
									// below skips an event only when the same code was already
									// added under the trabalhador's own lotação.
									listaeventos.add(fb011.getAb93().getAb93codigo() + "/" + fb011.getAb20().getAb20codigo());
								}
							}
						}
						
						// The row's Eve Rend. and Eve Desc., as set by Mostrar or edited by hand,
						// are added without checking listaeventos.
						if (controleAb93EveRend.getObjetoInSpread(j) != null) 
							fb011s_13salario.add(comporFb011((Ab93) controleAb93EveRend.getObjetoInSpread(j), lotacao, decUm, decUm, decUm));						
						
						if (controleAb93EveDesc.getObjetoInSpread(j) != null)
							fb011s_13salario.add(comporFb011((Ab93) controleAb93EveDesc.getObjetoInSpread(j), lotacao, decUm, decUm, decUm));							
						
						// The roteiro is read from its control, not from sprEventos. Its events
						// are added in seq order after the occurrence and afastamento entries.
						Ab86 roteiro = (Ab86) controleAb86Roteiro.getObjeto();
						if (roteiro != null) {
							Set<Ab861> eventosRotCalc = new TreeSet<Ab861>(new Comparator<Ab861>(){
								public int compare(Ab861 o1, Ab861 o2){
									return o1.getAb861seq().compareTo(o2.getAb861seq());
								}
							});							
							eventosRotCalc.addAll(roteiro.getAb861s());
							for (Ab861 eventoRotCalc : eventosRotCalc){
								if (!listaeventos.contains(eventoRotCalc.getAb93().getAb93codigo() + "/" + lotacao.getAb20codigo()))
									fb011s_13salario.add(comporFb011(eventoRotCalc.getAb93(), lotacao, decUm, decUm, decUm));
							}
						}
						// Formulas run on the list in its current order. Afterwards any entry with
						// both ref and valor at zero is dropped, whatever its base.
						executarFormula(fb011s_13salario, trabalhador, j);
						for (Iterator<Fb011> itFb011 = fb011s_13salario.iterator(); itFb011.hasNext(); ) {
							Fb011 fb011 = itFb011.next();
							if (fb011.getFb011ref().compareTo(new Decimal(0)) == 0 && fb011.getFb011valor().compareTo(new Decimal(0)) == 0)
								itFb011.remove();
						}
						
						// A trabalhador whose entries all end at zero gets no Fb01.
						if (fb011s_13salario != null && fb011s_13salario.size() != 0) {
							// Header fields are taken from the trabalhador as it stands at
							// calculation time. Calculation and payment dates are both
							// txtDataCalcPag, the type is 2 and Fb10 is left null.
							Fb01 fb013sal = new Fb01();
							fb013sal.setFb01dtcalc(txtDataCalcPag.getValorDate());
							fb013sal.setFb01dtpgto(txtDataCalcPag.getValorDate());
							fb013sal.setAb83(trabalhador);
							fb013sal.setFb01tipo(2);
							// Dependent counts are queried again here, separately from the ones
							// comporSFPVar already passed to the formulas.
							fb013sal.setFb01depir(ab831dao.findAb831QtdeDependentesIR(trabalhador.getAb83id()).intValue());
							fb013sal.setFb01depsf(ab831dao.findAb831QtdeDependentesSF(trabalhador.getAb83id()).intValue());
							fb013sal.setFb01endereco(trabalhador.getAb83endereco());
							fb013sal.setFb01complem(trabalhador.getAb83complem());
							fb013sal.setFb01numero(trabalhador.getAb83numero());
							fb013sal.setFb01bairro(trabalhador.getAb83bairro());
							fb013sal.setAa601(trabalhador.getAa601ByAb83municipio());
							fb013sal.setAa66(trabalhador.getAa66ByAb83pais());
							fb013sal.setAa62(trabalhador.getAa62ByAb83cep());
							fb013sal.setFb01cp(trabalhador.getAb83cp());
							fb013sal.setAa46(trabalhador.getAa46());
							fb013sal.setAa47(trabalhador.getAa47());
							// Situation comes from the same Ab83BO check Mostrar used to leave
							// rows out.
							fb013sal.setFb01sit(ab83BO.obterSituacaoDoTrabalhador(trabalhador));
							fb013sal.setAb20(trabalhador.getAb20());							
							fb013sal.setFb01hs(trabalhador.getAb83hs());
							fb013sal.setAb98(trabalhador.getAb98());							
							fb013sal.setFb01salvlr(trabalhador.getAb83salvlr());
							fb013sal.setFb01saltipo(trabalhador.getAb83saltipo());
							fb013sal.setFb01vt0(trabalhador.getAb83vt0());
							fb013sal.setFb01vt1(trabalhador.getAb83vt1());
							fb013sal.setFb01vt2(trabalhador.getAb83vt2());
							fb013sal.setFb01vt3(trabalhador.getAb83vt3());
							fb013sal.setFb01vt4(trabalhador.getAb83vt4());
							fb013sal.setFb01dvt(trabalhador.getAb83dvt());
							fb013sal.setFb01txconf(trabalhador.getAb83txconf());
							fb013sal.setAb96(trabalhador.getAb96ByAb83sindsindical());
							fb013sal.setFb01tsind(trabalhador.getAb83tsind());
							fb013sal.setFb01cs(trabalhador.getAb83cs());
							fb013sal.setAb97(trabalhador.getAb97());
							fb013sal.setFb01dttmpserv(trabalhador.getAb83dttmpserv());
							fb013sal.setFb01contribinss(trabalhador.getAb83contribinss());
							fb013sal.setAb19ByFb01vincemp(trabalhador.getAb19ByAb83vincemp());							
							fb013sal.setAa44(trabalhador.getAa44());
							fb013sal.setAb19ByFb01oco(trabalhador.getAb19ByAb83oco());
							fb013sal.setFb01ut(trabalhador.getAb83ut());
							fb013sal.setAb19ByFb01tsrais(trabalhador.getAb19ByAb83tsrais());
							fb013sal.setAb19ByFb01admisrais(trabalhador.getAb19ByAb83admisrais());
							fb013sal.setFb01aprendiz(trabalhador.getAb83aprendiz());
							fb013sal.setFb01cipa(trabalhador.getAb83cipa());
							fb013sal.setFb01dtexmedico(trabalhador.getAb83dtexmedico());
							fb013sal.setFb01pat(trabalhador.getAb83pat());
							fb013sal.setFb01alvara(trabalhador.getAb83alvara());
							fb013sal.setFb01codigo(trabalhador.getAb83codigo());
							fb013sal.setFb01nome(trabalhador.getAb83nome());
							fb013sal.setFb01nasc(trabalhador.getAb83nasc());
							fb013sal.setFb01dtadmis(trabalhador.getAb83dtadmis());
							fb013sal.setFb01ctpsnum(trabalhador.getAb83ctpsnum());
							fb013sal.setFb01ctpsserie(trabalhador.getAb83ctpsserie());
							fb013sal.setFb01nit(trabalhador.getAb83nit());
							fb013sal.setFb10(null);
							fb013sal.setAa65(SFP3001.this.getVariaveisDoSistema().getEmpresaCentralizadora(fb013sal.getNomeEmpCentralizadora()));
							fb013sal.setFb01du(MetodosDiversos.getDataUsrUltimaAlteracao());
							fb013sal.setFb01nv(SFP3001.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							// The surviving entries are attached to the header through
							// addToFb011s, so each Fb011 is saved with its Fb01.
							for (Fb011 fb011s_13salario2 : fb011s_13salario) fb013sal.addToFb011s(fb011s_13salario2);
							fbs_13salario.add(fb013sal);							
						}
					}

					// One call saves every header built in this run.
					sfp3001BO.gravarCalculo13Salario(fbs_13salario);					
					return true;
				}
			};

			// When iniciaExecucao returns true, all three grids and the roteiro are cleared. The
			// adiantamento events list then stays empty until windowLoad fills it again.
			if (ts.iniciaExecucao()) {					
				Mensagem.exibirMensagem("Cálculo de 13º salário gravado com sucesso.");
				sprTrabalhadores.apagarSpread();
				sprEventos.apagarSpread();
				sprEventosAd.apagarSpread(); 
				controleAb86Roteiro.setObjetoIdTextFieldNavegacao(null);
			}
		}catch(ValidacaoException ve){
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao calcular/gravar cálculo de 13º salário.");
		}
	}

	/**
	 * Shared by the four type check boxes so the Ab83 range follows the type filter.
	 */
	private void chkAb83TrabalhadorItemStateChanged(ItemEvent e){
		try{
			ControleDeNavegacao.inicialFinal(controleAb83TrabIni, controleAb83TrabFim);
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * For each Fb011 in list order, runs the formula named by its event's Ab041, with the active
	 * empresa, the trabalhador, the event, the entry and the shared SFPVar. setIndex tells SFPVar
	 * which entry is current. Events without Ab041 keep their values, and any failure is rethrown
	 * wrapped, which stops the whole calculation.
	 */
	private void executarFormula(List<Fb011> fb011s, Ab83 trabalhador, int linha) throws Exception {
		try {
			Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
			// One SFPVar per trabalhador, holding every entry, so a formula can reach the other
			// entries of the same calculation.
			SFPVar sfpVar = comporSFPVar(fb011s, trabalhador, linha);
			FormulaBO formulaBO = new FormulaBO();
			for (int j = 0; j < fb011s.size(); j++) {
				sfpVar.setIndex(j);
				if (fb011s.get(j).getAb93().getAb041() != null)
					formulaBO.executaFormula(6, fb011s.get(j).getAb93().getAb041().getAb041nome(), new Object[] { empresaAtiva, trabalhador, fb011s.get(j).getAb93(), fb011s.get(j), sfpVar });
			}
		}catch(Exception ex){
			throw new Exception("Erro ao executar fórmula", ex);
		}
	}

	/**
	 * Gathers what the formulas read for one trabalhador: salary values, dependent counts, the IR
	 * dependent value, stored rounding and complement values, the SFP taxes, the auxiliary fields
	 * and, from grid row linha, the adiantamento and the four month counts. linha must be the row
	 * of this trabalhador.
	 */
	private SFPVar comporSFPVar(List<Fb011> eventos, Ab83 trabalhador, int linha){
		Decimal ab83salvlr, ab83hr, ab83hd;
		// With ab83saltipo 1 the salary is used as it stands. salvlr 3300 and ab83hs 220 give
		// ab83hr = 3300 / 30 = 110 and ab83hd = 3300 / 1100 = 3.00.
		if(trabalhador.getAb83saltipo().intValue() == 1){
			ab83salvlr = trabalhador.getAb83salvlr();
			ab83hr = trabalhador.getAb83salvlr().divide(30.0);
			Decimal op300 = new Decimal(trabalhador.getAb83hs().intValue()).multiply(5D);
			ab83hd = trabalhador.getAb83salvlr().divide(op300, Scale.ROUND_2);
		}else{
			// Otherwise ab83salvlr is scaled by ab83hs × 5. salvlr 15 and ab83hs 220 give
			// 16500.00, ab83hr = 15 × 220 / 6 = 550 and ab83hd = 15.
			ab83salvlr = trabalhador.getAb83salvlr().multiply(trabalhador.getAb83hs().intValue()).multiply(5D).round(2);
			ab83hr = trabalhador.getAb83salvlr().multiply(trabalhador.getAb83hs().intValue()).divide(6D);
			ab83hd = trabalhador.getAb83salvlr();
		}
		int qtdeDependentesIR = ab831dao.findAb831QtdeDependentesIR(trabalhador.getAb83id());
		int qtdeDependentesSF = ab831dao.findAb831QtdeDependentesSF(trabalhador.getAb83id());		
		Decimal zero = new Decimal(0);
		Ab90 tabelair = ab90dao.findByUniqueKey(tabelaIR);
		// Zero when the TABELAIR key has no Ab90 record.
		Decimal vlrdep = tabelair != null ? tabelair.getAb90vlrdep() : zero;
		Decimal vlrarredondado = fb011dao.findFb011ValorByEveAndData(trabalhador.getAb83id(), eveArredRend, eveArredDesc, txtDataCalcPag.getValorDate());
		Decimal vlrcompl = fb011dao.findFb011ValorByEveAndData(trabalhador.getAb83id(), eveComplRend, eveComplDesc, txtDataCalcPag.getValorDate());
		// Month counts come from the grid, so values edited by hand after Mostrar are the ones the
		// formulas see.
		Decimal adiantamento = sprTrabalhadores.getValorDecimal(linha, "Adiantamento");		
		int qtdeMesesBaseCalculo = sprTrabalhadores.getValorInteger(linha, "Meses \n Base Cálculo");
		int qtdeMesesFalta = sprTrabalhadores.getValorInteger(linha, "Meses \n Falta");
		int qtdeMesesAfastados = sprTrabalhadores.getValorInteger(linha, "Meses \n Afastados");
		int qtdeMesesDireito = sprTrabalhadores.getValorInteger(linha, "Meses \n Direito");
		Date dataInicial13 = txtDataInicial.getValorDate();
		Calendar cal = new GregorianCalendar();
		cal.setTime(txtDataFinal.getValorDate());
		// The last day of the final month, the same period end Mostrar used.
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		Date dataFinal13 = cal.getTime();
		// Positional constructor. The zeros, nulls and 0s fill slots this screen leaves empty, so
		// any new value must go at the exact position the SFPVar constructor expects.
		SFPVar sfpVar = new SFPVar(trabalhador, 2, ab83salvlr, ab83hr, ab83hd, 
									txtDataCalcPag.getValorDate(), txtDataCalcPag.getValorDate(), 
									qtdeDependentesIR, qtdeDependentesSF, vlrdep, taxaContribPrevTerc0, 
									taxaContribPrevTerc1, taxaContribPrevTerc2, taxaContribPrevTerc3, 
									taxaContribPrevTerc4, taxaContribPrevTerc5, taxaRat, indiceFap, 
									taxaInssEmpresa, taxaIsentaFilan, zero, zero, 
									zero, zero, zero, vlrarredondado, vlrcompl, txtDataAuxiliar.getValorDate(), 
									salarioMinimo, txtVlrAuxiliar1.getValorDecimal(), txtVlrAuxiliar2.getValorDecimal(), 
									txtVlrAuxiliar3.getValorDecimal(), zero, 0, 0, 0, null, null, null, null, 0, 
									null, zero, zero, zero, zero, zero, zero, 
									zero, zero, 0, 0, zero, zero, 
									null, null, adiantamento, qtdeMesesBaseCalculo, qtdeMesesFalta, qtdeMesesAfastados, 
									qtdeMesesDireito, dataInicial13, dataFinal13);
		for (Fb011 evento : eventos) sfpVar.addToFb011s(evento);
		return sfpVar;
	}

	/**
	 * Builds a new Fb011 of type 9 with the given event, cost centre and values. Its link to a
	 * header is made later through addToFb011s.
	 */
	private Fb011 comporFb011(Ab93 evento, Ab20 ccLot, Decimal base, Decimal ref, Decimal valor){
		Fb011 fb011 = new Fb011();
		fb011.setAb93(evento);
		fb011.setAb20(ccLot);
		fb011.setFb011tipo(9);
		fb011.setFb011base(base);
		fb011.setFb011ref(ref);
		fb011.setFb011valor(valor);
		return fb011;
	}

	/**
	 * Counts the months from dt_inicio to dt_fim that have at least 15 days. Admission 10/03 and
	 * period end 31/12 give March (22 days) through December, which is 10; admission 20/03 gives
	 * 12 days in March, so 9.
	 */
	private int calcularQtdeMeses(Date dt_inicio, Date dt_fim, Date dt_admissao){
		int qtd_meses = 0;
		Calendar month_init = new GregorianCalendar();
		Calendar month_end = new GregorianCalendar();
		month_init.setTime(dt_inicio);
		// The cutoff is 17/01 of dt_inicio's year, and dt_fim is not looked at in that case. When
		// dt_inicio is the admission date the cutoff falls in that year, so admission 10/01
		// returns 12.
		month_init.set(Calendar.MONTH, 0);
		month_init.set(Calendar.DAY_OF_MONTH, 17);
		// admitido até 17/01 do ano conta o ano inteiro
		if (MetodosDiversos.dateDif(dt_admissao, month_init.getTime(), TipoData.DIAS) >= 0)
			return 12;
		
		// month_init is the first day counted in each month and month_end its last day. The loop
		// goes on while a whole month end is not after dt_fim.
		month_init.setTime(dt_inicio);
		month_end.setTime(month_init.getTime());
		month_end.set(Calendar.DAY_OF_MONTH, month_end.getActualMaximum(Calendar.DAY_OF_MONTH));
		// conta os meses com 15 dias ou mais trabalhados
		for (; MetodosDiversos.dateDif(month_end.getTime(), dt_fim, TipoData.DIAS) >= 0; ) {
			if (MetodosDiversos.dateDif(month_init, month_end, TipoData.DIAS) + 1 >= 15)
				qtd_meses++;
			
			month_init.setTime(month_end.getTime());
			month_init.add(Calendar.DAY_OF_MONTH, 1);
			month_end.add(Calendar.MONTH, 1);
			month_end.set(Calendar.DAY_OF_MONTH, month_end.getActualMaximum(Calendar.DAY_OF_MONTH));
		}
		// After the loop month_init is the day after the last month end counted. The remaining
		// span to dt_fim counts if it has 15 days or more: dt_fim 15/12 counts December, 14/12
		// does not. When dt_fim is a month end the span is zero.
		month_end.setTime(dt_fim);
		
		if ((int) MetodosDiversos.dateDif(month_init, month_end, TipoData.DIAS) + 1 >= 15)
			qtd_meses++;
		
		return qtd_meses;
	}

	/**
	 * Maps the checked boxes to ab83tipo values 0 to 3 in box order. With none checked it returns
	 * all four, so the IN filter is never empty. A new set is built on every call.
	 */
	private Set<Integer> obterTipoTrabalhador() {
	    Set<Integer> tipos = new HashSet<Integer>();
		if (chkAb83Trabalhador.isSelected()) tipos.add(0);
		if (chkAb83Autonomo.isSelected()) tipos.add(1);
		if (chkAb83Labore.isSelected()) tipos.add(2);
		if (chkAb83Terceiros.isSelected()) tipos.add(3);
		if (tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
	    return tipos;
	}

	/**
	 * Accessors that hand out the screen's own components. Changing them through these getters
	 * changes what this screen shows and reads.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83TrabIni() {
		return nvgAb83TrabIni;
	}

	public TextFieldNavegacao getNvgAb83TrabFim() {
		return nvgAb83TrabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb83TrabIni() {
		return lblAb83TrabIni;
	}

	public Label getLblAb83TrabFim() {
		return lblAb83TrabFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldNavegacao getNvgAb20CCIni() {
		return nvgAb20CCIni;
	}

	public TextFieldNavegacao getNvgAb20CCFim() {
		return nvgAb20CCFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLblAb20CCIni() {
		return lblAb20CCIni;
	}

	public Label getLblAb20CCFim() {
		return lblAb20CCFim;
	}

	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb98CargoIni() {
		return nvgAb98CargoIni;
	}

	public TextFieldNavegacao getNvgAb98CargoFim() {
		return nvgAb98CargoFim;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblAb98CargoIni() {
		return lblAb98CargoIni;
	}

	public Label getLblAb98CargoFim() {
		return lblAb98CargoFim;
	}

	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldData getTxtDataCalcPag() {
		return txtDataCalcPag;
	}

	public TextFieldNavegacao getNvgAb86Roteiro() {
		return nvgAb86Roteiro;
	}

	public Label getLblAb86Roteiro() {
		return lblAb86Roteiro;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprTrabalhadores() {
		return sprTrabalhadores;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprEventos() {
		return sprEventos;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnCalcularGravar() {
		return btnCalcularGravar;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprEventosAd() {
		return sprEventosAd;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoAdiantamento() {
		return rdoAdiantamento;
	}

	public RadioButton getRdoParcFinal() {
		return rdoParcFinal;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldData getTxtDataAuxiliar() {
		return txtDataAuxiliar;
	}

	public Label getLabel49() {
		return label49;
	}

	public Label getLabel50() {
		return label50;
	}

	public Label getLabel51() {
		return label51;
	}

	public TextFieldDecimal getTxtVlrAuxiliar3() {
		return txtVlrAuxiliar3;
	}

	public TextFieldDecimal getTxtVlrAuxiliar2() {
		return txtVlrAuxiliar2;
	}

	public TextFieldDecimal getTxtVlrAuxiliar1() {
		return txtVlrAuxiliar1;
	}

	public Label getLabel52() {
		return label52;
	}

	public Panel getPanel10() {
		return panel10;
	}

	/**
	 * These four boxes are the ones obterTipoTrabalhador reads for the type filter.
	 */
	public CheckBox getChkAb83Trabalhador() {
		return chkAb83Trabalhador;
	}

	public CheckBox getChkAb83Autonomo() {
		return chkAb83Autonomo;
	}

	public CheckBox getChkAb83Labore() {
		return chkAb83Labore;
	}

	public CheckBox getChkAb83Terceiros() {
		return chkAb83Terceiros;
	}

	public CheckBox getChkConsiderarOcorrencias() {
		return chkConsiderarOcorrencias;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public TextFieldNavegacao getNvgAb96SindIni() {
		return nvgAb96SindIni;
	}

	public TextFieldNavegacao getNvgAb96SindFim() {
		return nvgAb96SindFim;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLblAb96SindIni() {
		return lblAb96SindIni;
	}

	public Label getLblAb96SindFim() {
		return lblAb96SindFim;
	}

	public ButtonList getBtlAb96() {
		return btlAb96;
	}

}
