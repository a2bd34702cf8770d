/*
 * Swing window that builds, recalculates, saves and deletes one worker's salary calculation as a
 * grid of event rows. Leaving the worker code field clears sprValores and refills it from the
 * checked import sources (occurrences, points, accesses, bank of hours, union), from Fb02 data
 * when the type is 0, and from the chosen Ab86 script, then runs executarFormula and
 * ratearEventos. sprValores is the state the other steps share: each row's event and cost center
 * are held by the Geral navigation controllers, its Fb011 sits in the hidden Instancia column, and
 * the five other event tabs are filtered copies rebuilt by tabEventosStateChanged. Gravar
 * validates the grid and hands a new Fb01 with its rows whose REF or Valor is not zero to
 * SFP4002BO on a worker thread. The Consultar tab lists stored Fb01s, shows their rows and deletes
 * them, while settings read once in windowLoad feed comporSFPVar on every formula run.
 */
package sam.cliente.swing.tarefas.sfp;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import sam.business.cgs.Ab83BO;
import sam.business.kernel.FormulaBO;
import sam.business.sfp.SFP4002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab831DAO;
import sam.dao.cgs.Ab881DAO;
import sam.dao.cgs.Ab90DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.cgs.Ab961DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.dao.sca.Fc20DAO;
import sam.dao.sca.Fc501DAO;
import sam.dao.sfp.Fb011DAO;
import sam.dao.sfp.Fb01DAO;
import sam.dao.sfp.Fb02DAO;
import sam.dao.sfp.Fb03DAO;
import sam.dao.sfp.Fb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab881;
import sam.vo.cgs.Ab90;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;
import sam.vo.sfp.Fb011;
import sam.vo.sfp.SFPVar;

/**
 * Shared state lives in fields: widgets from initComponents, controllers binding widgets and grid
 * columns to entity properties, DAOs, and the settings loaded by windowLoad. sprValores, together
 * with controleAb93EveGeral and controleAb20CCGeral, is the working set that the load, formula,
 * apportionment and save steps read and rewrite. A row's event and cost center are read through
 * those two controllers, not from cell text, and its Fb011 sits in the Instancia column.
 */
public class SFP4002 extends TelaProcesso {

	private Button btnExecutarFormulas;
	private Button btnGravar;
	private TabbedPane tabEventos;
	private ScrollPane scrollPane2;
	private Spread sprValores;
	private ScrollPane scrollPane3;
	private Spread sprRendDesc;
	private ScrollPane scrollPane4;
	private Spread sprBaseCalculo;
	private ScrollPane scrollPane5;
	private Spread sprNeutro;
	private ScrollPane scrollPane6;
	private Spread sprCalculo;
	private ScrollPane scrollPane7;
	private Spread sprTotalizacao;
	private TabbedPane tabbedPane1;
	private Panel pnlDadosFixos;
	private TextFieldData txtFb01DtCalculo;
	private TextFieldData txtFb01DtPagamento;
	private Label label1;
	private Label label2;
	private Label label3;
	private ComboBox cmbFb01TpCalculo;
	private TextFieldData txtFb01DataAuxCalculo;
	private Label label18;
	private Label label49;
	private TextFieldDecimal txtVlrAuxiliar1;
	private Label label50;
	private TextFieldDecimal txtVlrAuxiliar2;
	private Label label51;
	private TextFieldDecimal txtVlrAuxiliar3;
	private Panel panel7;
	private Label label35;
	private TextFieldDecimal txtValeTrans0;
	private Label label36;
	private TextFieldDecimal txtValeTrans1;
	private Label label37;
	private TextFieldDecimal txtValeTrans2;
	private Label label38;
	private TextFieldDecimal txtValeTrans3;
	private Label label39;
	private TextFieldDecimal txtValeTrans4;
	private Panel panel8;
	private CheckBox chkConsiderarOcorrencias;
	private CheckBox chkConsiderarPontos;
	private CheckBox chkConsiderarAcessos;
	private CheckBox chkConsiderarBcoHoras;
	private TextFieldData txtDtBcoHorInicial;
	private TextFieldData txtDtAcessosInicial;
	private TextFieldData txtDtPontosInicial;
	private TextFieldData txtDtOcoInicial;
	private Label label5;
	private Label label6;
	private Label label19;
	private Label label20;
	private TextFieldData txtDtBcoHorFinal;
	private TextFieldData txtDtAcessosFinal;
	private TextFieldData txtDtPontosFinal;
	private TextFieldData txtDtOcoFinal;
	private CheckBox chkSindicato;
	private Panel pnlPeriodoAquisitivo3;
	private Label lblAb83Trab;
	private TextFieldNavegacao nvgAb83Trab;
	private Label label7;
	private Label label9;
	private Label label11;
	private Label label12;
	private Label label13;
	private ComboBox cmbAb83Tipo;
	private TextFieldData txtAb83DtAdmissao;
	private ComboBox cmbAb83TpSalario;
	private TextFieldDecimal txtAb83Salario;
	private Label label10;
	private TextFieldNavegacao nvgAb20cc;
	private Label lblAb20cc;
	private Label lblSitTrabalhador;
	private Label label4;
	private Label label21;
	private TextFieldNavegacao nvgAb86Roteiro;
	private Label lblAb86RoteiroDescr;
	private Panel pnlPeriodoAquisitivo4;
	private Label label16;
	private TextFieldData txtConsultaDtCalculo;
	private Label label17;
	private ComboBox cmbConsultaTpCalculo;
	private ScrollPane scrollPane1;
	private Spread sprTrabalhadores;
	private Button btnMostrar;
	private Label label14;
	private TextFieldNavegacao nvgAb83ConsultaTrabInicial;
	private Label lblAb83ConsultaTrabInicial;
	/**
	 * Range picker for the Consultar tab, wired to the initial and final worker controllers at the
	 * end of initComponents; btnMostrarActionPerformed passes its getWhereInicialFinal() straight
	 * to the Fb01 query.
	 */
	private ButtonList btlAb83;
	private Label lblAb83ConsultaTrabFinal;
	private TextFieldNavegacao nvgAb83ConsultaTrabFinal;
	private Label label15;
	private Button btnExcluir;
	private Button btnExcluirEventosZer;
	/**
	 * Each controller is created for one entity class and bound either to a code field and a label
	 * or to named columns of a grid. For grids it maps a row index to an object:
	 * setObjetoIdSpread(id, row) places an entity by id and getObjetoInSpread(row) returns it, and
	 * the code relies on these calls to know which event or cost center a row holds.
	 */
	private ControleDeNavegacao controleAb86Roteiro;
	private ControleDeNavegacao controleAb83Trab;
	private ControleDeNavegacao controleAb20CCusto;
	private ControleDeNavegacao controleAb83TrabInicial;
	private ControleDeNavegacao controleAb83TrabFinal;
	private ControleDeNavegacao controleAb83TrabSpr;
	/**
	 * Controllers come in pairs per event tab, one for events and one for cost centers. The Geral
	 * pair on sprValores is the one the calculation reads and writes; the other ten only fill the
	 * read-only copies built in tabEventosStateChanged.
	 */
	private ControleDeNavegacao controleAb93EveGeral;
	private ControleDeNavegacao controleAb20CCGeral;
	private ControleDeNavegacao controleAb93EveRendDesc;
	private ControleDeNavegacao controleAb20CCRendDesc;
	private ControleDeNavegacao controleAb93EveBCalc;
	private ControleDeNavegacao controleAb20CCBCalc;
	private ControleDeNavegacao controleAb93EveNeutro;
	private ControleDeNavegacao controleAb20CCNeutro;
	private ControleDeNavegacao controleAb93EveCalc;
	private ControleDeNavegacao controleAb20CCCalc;
	private ControleDeNavegacao controleAb93EveTotal;
	private ControleDeNavegacao controleAb20CCTotal;

	/**
	 * DAO handles from RootDAO.factory. initComponents fetches most of them; ab01dao and aa131dao
	 * are fetched in windowLoad and are used only there, for settings and combo legends.
	 */
	private Ab01DAO ab01dao;
	private Aa131DAO aa131dao;
	private Fb03DAO fb03dao;
	private Fc10DAO fc10dao;
	private Ab961DAO ab961dao;
	private Fb02DAO fb02dao;
	private Fb01DAO fb01dao;
	private Fb011DAO fb011dao;
	private Ab93DAO ab93dao;
	private Ab831DAO ab831dao;
	private Ab90DAO ab90dao;
	private Ab881DAO ab881dao;
	private Ab20DAO ab20dao;
	private Fc501DAO fc501dao;
	private Fc20DAO fc20dao;
	private Fb10DAO fb10dao;

	/**
	 * Settings read from ab01dao under the SFP group when the window loads. A null tabelaIR closes
	 * the window; the rest are kept as found, even when null. A null dataUltEnc skips the
	 * closing-date check in btnGravarActionPerformed, and a null eveBcoHorPos or eveBcoHorNeg
	 * drops the bank-of-hours row. The rates, salarioMinimo and tabelaIR reach the formulas
	 * through comporSFPVar, where the four rounding and complement event codes select two stored
	 * values.
	 */
	private String tabelaIR;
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
	private String eveArredRend;
	private String eveArredDesc;
	private String eveComplRend;
	private String eveComplDesc;
	private Decimal salarioMinimo;
	private Date dataUltEnc;
	private String eveBcoHorPos;
	private String eveBcoHorNeg;
	/**
	 * Supplies the situation code, used both for the text in lblSitTrabalhador and for fb01sit
	 * when the Fb01 is built.
	 */
	private Ab83BO ab83BO;

	/**
	 * Creates and wires every widget and controller at once; combo contents, settings and the
	 * ab01dao and aa131dao handles are filled later by windowLoad.
	 */
	public SFP4002(Frame aFrame) {
		super(aFrame);
		setTitle("SFP4002 - Cálculo de Salários Individuais");
		initComponents();
	}

	/**
	 * Builds a two-part window: a left tabbed pane with the Incluir inputs and the Consultar list,
	 * a right tabbed pane of event grids, and three action buttons below. After layout it fetches
	 * DAOs, binds the navigation controllers, defines grid columns, maps F9 to Gravar and sets the
	 * focus order. Columns are addressed by name elsewhere, such as "Tipo", "Base" and
	 * "Instancia", so a column renamed here must be renamed at every getValue and setValueAt that
	 * uses it.
	 */
	protected void initComponents() {
		btnExecutarFormulas = new Button();
		btnGravar = new Button();
		tabEventos = new TabbedPane();
		scrollPane2 = new ScrollPane();
		sprValores = new Spread();
		scrollPane3 = new ScrollPane();
		sprRendDesc = new Spread();
		scrollPane4 = new ScrollPane();
		sprBaseCalculo = new Spread();
		scrollPane5 = new ScrollPane();
		sprNeutro = new Spread();
		scrollPane6 = new ScrollPane();
		sprCalculo = new Spread();
		scrollPane7 = new ScrollPane();
		sprTotalizacao = new Spread();
		tabbedPane1 = new TabbedPane();
		pnlDadosFixos = new Panel();
		txtFb01DtCalculo = new TextFieldData();
		txtFb01DtPagamento = new TextFieldData();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		cmbFb01TpCalculo = new ComboBox();
		txtFb01DataAuxCalculo = new TextFieldData();
		label18 = new Label();
		label49 = new Label();
		txtVlrAuxiliar1 = new TextFieldDecimal();
		label50 = new Label();
		txtVlrAuxiliar2 = new TextFieldDecimal();
		label51 = new Label();
		txtVlrAuxiliar3 = new TextFieldDecimal();
		panel7 = new Panel();
		label35 = new Label();
		txtValeTrans0 = new TextFieldDecimal();
		label36 = new Label();
		txtValeTrans1 = new TextFieldDecimal();
		label37 = new Label();
		txtValeTrans2 = new TextFieldDecimal();
		label38 = new Label();
		txtValeTrans3 = new TextFieldDecimal();
		label39 = new Label();
		txtValeTrans4 = new TextFieldDecimal();
		panel8 = new Panel();
		chkConsiderarOcorrencias = new CheckBox();
		chkConsiderarPontos = new CheckBox();
		chkConsiderarAcessos = new CheckBox();
		chkConsiderarBcoHoras = new CheckBox();
		txtDtBcoHorInicial = new TextFieldData();
		txtDtAcessosInicial = new TextFieldData();
		txtDtPontosInicial = new TextFieldData();
		txtDtOcoInicial = new TextFieldData();
		label5 = new Label();
		label6 = new Label();
		label19 = new Label();
		label20 = new Label();
		txtDtBcoHorFinal = new TextFieldData();
		txtDtAcessosFinal = new TextFieldData();
		txtDtPontosFinal = new TextFieldData();
		txtDtOcoFinal = new TextFieldData();
		chkSindicato = new CheckBox();
		pnlPeriodoAquisitivo3 = new Panel();
		lblAb83Trab = new Label();
		nvgAb83Trab = new TextFieldNavegacao();
		label7 = new Label();
		label9 = new Label();
		label11 = new Label();
		label12 = new Label();
		label13 = new Label();
		cmbAb83Tipo = new ComboBox();
		txtAb83DtAdmissao = new TextFieldData();
		cmbAb83TpSalario = new ComboBox();
		txtAb83Salario = new TextFieldDecimal();
		label10 = new Label();
		nvgAb20cc = new TextFieldNavegacao();
		lblAb20cc = new Label();
		lblSitTrabalhador = new Label();
		label4 = new Label();
		label21 = new Label();
		nvgAb86Roteiro = new TextFieldNavegacao();
		lblAb86RoteiroDescr = new Label();
		pnlPeriodoAquisitivo4 = new Panel();
		label16 = new Label();
		txtConsultaDtCalculo = new TextFieldData();
		label17 = new Label();
		cmbConsultaTpCalculo = new ComboBox();
		scrollPane1 = new ScrollPane();
		sprTrabalhadores = new Spread();
		btnMostrar = new Button();
		label14 = new Label();
		nvgAb83ConsultaTrabInicial = new TextFieldNavegacao();
		lblAb83ConsultaTrabInicial = new Label();
		btlAb83 = new ButtonList();
		lblAb83ConsultaTrabFinal = new Label();
		nvgAb83ConsultaTrabFinal = new TextFieldNavegacao();
		label15 = new Label();
		btnExcluir = new Button();
		btnExcluirEventosZer = new Button();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout each setBounds below fixes a pixel position and size, and the
		// compute-preferred-size blocks give pack() something to measure.
		contentPane.setLayout(null);

		// ---- btnExecutarFormulas ----
		btnExecutarFormulas.setText("Executar fórmulas");
		btnExecutarFormulas.setMnemonic('X');
		btnExecutarFormulas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExecutarFormulasActionPerformed(e);
			}
		});
		contentPane.add(btnExecutarFormulas);
		btnExecutarFormulas.setBounds(798, 599, 117, 30);

		// ---- btnGravar ----
		btnGravar.setText("Gravar (F9)");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(921, 599, 98, 30);

		// ======== tabEventos ========
		{
			// Selecting a tab rebuilds that tab's grid from sprValores, so the filtered tabs show
			// a snapshot taken when they were selected; later edits in Geral appear there only
			// after the tab is selected again.
			tabEventos.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					tabEventosStateChanged(e);
				}
			});

			// ======== scrollPane2 ========
			{

				// ---- sprValores ----
				sprValores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprValores);
			}
			// Tabs are added in the order tabEventosStateChanged expects: index 0 is Geral, and
			// indexes 1 to 5 are the filtered grids in the order they are added here.
			tabEventos.addTab("<html><b>Geral</b></html>", scrollPane2);

			// ======== scrollPane3 ========
			{

				// ---- sprRendDesc ----
				sprRendDesc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane3.setViewportView(sprRendDesc);
			}
			tabEventos.addTab("<html><b>Rendimentos e descontos</b></html>", scrollPane3);

			// ======== scrollPane4 ========
			{

				// ---- sprBaseCalculo ----
				sprBaseCalculo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane4.setViewportView(sprBaseCalculo);
			}
			tabEventos.addTab("<html><b>Base de cálculo</b></html>", scrollPane4);

			// ======== scrollPane5 ========
			{

				// ---- sprNeutro ----
				sprNeutro.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane5.setViewportView(sprNeutro);
			}
			tabEventos.addTab("<html><b>Neutro</b></html>", scrollPane5);

			// ======== scrollPane6 ========
			{

				// ---- sprCalculo ----
				sprCalculo.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane6.setViewportView(sprCalculo);
			}
			tabEventos.addTab("<html><b>Cálculo</b></html", scrollPane6);

			// ======== scrollPane7 ========
			{

				// ---- sprTotalizacao ----
				sprTotalizacao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane7.setViewportView(sprTotalizacao);
			}
			tabEventos.addTab("<html><b>Totalização</b></html>", scrollPane7);

		}
		contentPane.add(tabEventos);
		tabEventos.setBounds(350, 4, 669, 587);

		// ======== pnlDadosFixos ========
		{
			// The calculation date, payment date, type, auxiliary date and auxiliary values in
			// this panel are read when comporSFPVar and comporFb01 run, not when they are typed,
			// so changing them after a worker is loaded affects the next formula run and the save.
			pnlDadosFixos.setBorder(new TitledBorder(null, "Dados Fixos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD,
					11)));
			pnlDadosFixos.setLayout(null);
			pnlDadosFixos.add(txtFb01DtCalculo);
			txtFb01DtCalculo.setBounds(91, 28, 100, 20);
			pnlDadosFixos.add(txtFb01DtPagamento);
			txtFb01DtPagamento.setBounds(91, 53, 100, 20);

			// ---- label1 ----
			label1.setText("Data do cálculo");
			pnlDadosFixos.add(label1);
			label1.setBounds(8, 34, 77, label1.getPreferredSize().height);

			// ---- label2 ----
			label2.setText("Data do pagto");
			pnlDadosFixos.add(label2);
			label2.setBounds(8, 59, 77, label2.getPreferredSize().height);

			// ---- label3 ----
			label3.setText("Tipo do cálculo");
			pnlDadosFixos.add(label3);
			label3.setBounds(8, 84, 77, label3.getPreferredSize().height);
			pnlDadosFixos.add(cmbFb01TpCalculo);
			cmbFb01TpCalculo.setBounds(91, 78, 100, 20);
			pnlDadosFixos.add(txtFb01DataAuxCalculo);
			txtFb01DataAuxCalculo.setBounds(91, 103, 100, 20);

			// ---- label18 ----
			label18.setText("Data auxiliar");
			pnlDadosFixos.add(label18);
			label18.setBounds(8, 109, 77, 14);

			// ---- label49 ----
			label49.setText("Valor auxiliar 1");
			pnlDadosFixos.add(label49);
			label49.setBounds(8, 134, 77, 14);
			pnlDadosFixos.add(txtVlrAuxiliar1);
			txtVlrAuxiliar1.setBounds(91, 128, 100, 20);

			// ---- label50 ----
			label50.setText("Valor auxiliar 2");
			pnlDadosFixos.add(label50);
			label50.setBounds(8, 159, 77, 14);
			pnlDadosFixos.add(txtVlrAuxiliar2);
			txtVlrAuxiliar2.setBounds(91, 153, 100, 20);

			// ---- label51 ----
			label51.setText("Valor auxiliar 3");
			pnlDadosFixos.add(label51);
			label51.setBounds(8, 184, 77, 14);
			pnlDadosFixos.add(txtVlrAuxiliar3);
			txtVlrAuxiliar3.setBounds(91, 178, 100, 20);

			// ======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Vale transporte", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD,
						11)));
				panel7.setLayout(null);

				// ---- label35 ----
				label35.setText("Vlr 1");
				panel7.add(label35);
				label35.setBounds(7, 24, 22, label35.getPreferredSize().height);
				panel7.add(txtValeTrans0);
				txtValeTrans0.setBounds(31, 18, 100, 20);

				// ---- label36 ----
				label36.setText("Vlr2");
				panel7.add(label36);
				label36.setBounds(7, 49, 22, label36.getPreferredSize().height);
				panel7.add(txtValeTrans1);
				txtValeTrans1.setBounds(31, 43, 100, 20);

				// ---- label37 ----
				label37.setText("Vlr 3");
				panel7.add(label37);
				label37.setBounds(7, 74, 22, label37.getPreferredSize().height);
				panel7.add(txtValeTrans2);
				txtValeTrans2.setBounds(31, 68, 100, 20);

				// ---- label38 ----
				label38.setText("Vlr 4");
				panel7.add(label38);
				label38.setBounds(7, 99, 22, label38.getPreferredSize().height);
				panel7.add(txtValeTrans3);
				txtValeTrans3.setBounds(31, 93, 100, 20);

				// ---- label39 ----
				label39.setText("Vlr 5");
				panel7.add(label39);
				label39.setBounds(7, 124, 22, label39.getPreferredSize().height);
				panel7.add(txtValeTrans4);
				txtValeTrans4.setBounds(31, 118, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel7.getComponentCount(); i++) {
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
			pnlDadosFixos.add(panel7);
			panel7.setBounds(197, 10, 139, 148);

			// ======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Importar", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				// ---- chkConsiderarOcorrencias ----
				chkConsiderarOcorrencias.setText("Ocorrências");
				// Each import box enables its own pair of date fields and fills them with the
				// calculation month. The dates are read when a worker is loaded, so the boxes and
				// ranges must be set before the worker code field loses focus.
				chkConsiderarOcorrencias.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkConsiderarOcorrenciasItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarOcorrencias);
				chkConsiderarOcorrencias.setBounds(8, 22, 77, chkConsiderarOcorrencias.getPreferredSize().height);

				// ---- chkConsiderarPontos ----
				chkConsiderarPontos.setText("Pontos");
				chkConsiderarPontos.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkConsiderarPontosItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarPontos);
				chkConsiderarPontos.setBounds(8, 47, 77, chkConsiderarPontos.getPreferredSize().height);

				// ---- chkConsiderarAcessos ----
				chkConsiderarAcessos.setText("Acessos");
				chkConsiderarAcessos.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkConsiderarAcessosItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarAcessos);
				chkConsiderarAcessos.setBounds(8, 72, 77, chkConsiderarAcessos.getPreferredSize().height);

				// ---- chkConsiderarBcoHoras ----
				chkConsiderarBcoHoras.setText("Bco horas");
				chkConsiderarBcoHoras.addItemListener(new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						chkConsiderarBcoHorasItemStateChanged(e);
					}
				});
				panel8.add(chkConsiderarBcoHoras);
				chkConsiderarBcoHoras.setBounds(8, 97, 77, 18);
				panel8.add(txtDtBcoHorInicial);
				txtDtBcoHorInicial.setBounds(87, 93, 100, 20);
				panel8.add(txtDtAcessosInicial);
				txtDtAcessosInicial.setBounds(87, 68, 100, 20);
				panel8.add(txtDtPontosInicial);
				txtDtPontosInicial.setBounds(87, 43, 100, 20);
				panel8.add(txtDtOcoInicial);
				txtDtOcoInicial.setBounds(87, 18, 100, 20);

				// ---- label5 ----
				label5.setText("a");
				panel8.add(label5);
				label5.setBounds(205, 24, 12, label5.getPreferredSize().height);

				// ---- label6 ----
				label6.setText("a");
				panel8.add(label6);
				label6.setBounds(205, 49, 12, label6.getPreferredSize().height);

				// ---- label19 ----
				label19.setText("a");
				panel8.add(label19);
				label19.setBounds(205, 74, 12, 14);

				// ---- label20 ----
				label20.setText("a");
				panel8.add(label20);
				label20.setBounds(205, 99, 13, 14);
				panel8.add(txtDtBcoHorFinal);
				txtDtBcoHorFinal.setBounds(224, 93, 100, 20);
				panel8.add(txtDtAcessosFinal);
				txtDtAcessosFinal.setBounds(224, 68, 100, 20);
				panel8.add(txtDtPontosFinal);
				txtDtPontosFinal.setBounds(224, 43, 100, 20);
				panel8.add(txtDtOcoFinal);
				txtDtOcoFinal.setBounds(224, 18, 100, 20);

				// ---- chkSindicato ----
				chkSindicato.setText("Sindicato");
				// The union box is the one import source checked from the start, so union events
				// are loaded unless the user clears it.
				chkSindicato.setSelected(true);
				chkSindicato.setSelectDefault(true);
				panel8.add(chkSindicato);
				chkSindicato.setBounds(8, 122, 69, chkSindicato.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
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
			pnlDadosFixos.add(panel8);
			panel8.setBounds(4, 206, 332, 152);

			// ======== pnlPeriodoAquisitivo3 ========
			{
				pnlPeriodoAquisitivo3.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
						Font.BOLD, 11)));
				pnlPeriodoAquisitivo3.setLayout(null);

				// ---- lblAb83Trab ----
				lblAb83Trab.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlPeriodoAquisitivo3.add(lblAb83Trab);
				lblAb83Trab.setBounds(155, 19, 169, 20);

				// ---- nvgAb83Trab ----
				nvgAb83Trab.setText(" ");
				nvgAb83Trab.setMaxLength(10);
				// Every focus loss runs nvgAb83TrabFocusLost, which clears and rebuilds sprValores
				// from the sources chosen above, so leaving the field again discards any manual
				// edits made in the grid.
				nvgAb83Trab.addFocusListener(new FocusAdapter() {
					public void focusLost(FocusEvent e) {
						nvgAb83TrabFocusLost(e);
					}
				});
				pnlPeriodoAquisitivo3.add(nvgAb83Trab);
				nvgAb83Trab.setBounds(53, 19, 100, 20);

				// ---- label7 ----
				label7.setText("Código");
				pnlPeriodoAquisitivo3.add(label7);
				label7.setBounds(6, 25, 44, 14);

				// ---- label9 ----
				label9.setText("Admissão");
				pnlPeriodoAquisitivo3.add(label9);
				label9.setBounds(new Rectangle(new Point(176, 77), label9.getPreferredSize()));

				// ---- label11 ----
				label11.setText("Tipo");
				pnlPeriodoAquisitivo3.add(label11);
				label11.setBounds(6, 77, 44, label11.getPreferredSize().height);

				// ---- label12 ----
				label12.setText("Salário");
				pnlPeriodoAquisitivo3.add(label12);
				label12.setBounds(6, 103, 44, label12.getPreferredSize().height);

				// ---- label13 ----
				label13.setText("Tipo Sal.");
				pnlPeriodoAquisitivo3.add(label13);
				label13.setBounds(new Rectangle(new Point(176, 103), label13.getPreferredSize()));

				// ---- cmbAb83Tipo ----
				cmbAb83Tipo.setEnabled(false);
				pnlPeriodoAquisitivo3.add(cmbAb83Tipo);
				cmbAb83Tipo.setBounds(53, 71, 116, 20);

				// ---- txtAb83DtAdmissao ----
				txtAb83DtAdmissao.setEnabled(false);
				pnlPeriodoAquisitivo3.add(txtAb83DtAdmissao);
				txtAb83DtAdmissao.setBounds(224, 71, 100, 20);

				// ---- cmbAb83TpSalario ----
				cmbAb83TpSalario.setEnabled(false);
				pnlPeriodoAquisitivo3.add(cmbAb83TpSalario);
				cmbAb83TpSalario.setBounds(224, 97, 100, 20);

				// ---- txtAb83Salario ----
				txtAb83Salario.setEnabled(false);
				pnlPeriodoAquisitivo3.add(txtAb83Salario);
				txtAb83Salario.setBounds(53, 97, 116, 20);

				// ---- label10 ----
				label10.setText("C. Custo");
				pnlPeriodoAquisitivo3.add(label10);
				label10.setBounds(6, 51, 44, label10.getPreferredSize().height);

				// ---- nvgAb20cc ----
				nvgAb20cc.setMaxLength(7);
				// The cost-center field is disabled and is set through controleAb20CCusto from the
				// loaded worker's own cost center.
				nvgAb20cc.setEnabled(false);
				pnlPeriodoAquisitivo3.add(nvgAb20cc);
				nvgAb20cc.setBounds(53, 45, 80, 20);

				// ---- lblAb20cc ----
				lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlPeriodoAquisitivo3.add(lblAb20cc);
				lblAb20cc.setBounds(135, 45, 189, 20);

				// ---- lblSitTrabalhador ----
				lblSitTrabalhador.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlPeriodoAquisitivo3.add(lblSitTrabalhador);
				lblSitTrabalhador.setBounds(53, 123, 163, 20);

				// ---- label4 ----
				label4.setText("Situação");
				pnlPeriodoAquisitivo3.add(label4);
				label4.setBounds(6, 129, 44, label4.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlPeriodoAquisitivo3.getComponentCount(); i++) {
						Rectangle bounds = pnlPeriodoAquisitivo3.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlPeriodoAquisitivo3.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlPeriodoAquisitivo3.setMinimumSize(preferredSize);
					pnlPeriodoAquisitivo3.setPreferredSize(preferredSize);
				}
			}
			pnlDadosFixos.add(pnlPeriodoAquisitivo3);
			pnlPeriodoAquisitivo3.setBounds(4, 394, 332, 162);

			// ---- label21 ----
			label21.setText("Roteiro");
			pnlDadosFixos.add(label21);
			label21.setBounds(8, 373, 39, 14);

			// ---- nvgAb86Roteiro ----
			nvgAb86Roteiro.setMaxLength(4);
			pnlDadosFixos.add(nvgAb86Roteiro);
			nvgAb86Roteiro.setBounds(57, 365, 58, 20);

			// ---- lblAb86RoteiroDescr ----
			lblAb86RoteiroDescr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDadosFixos.add(lblAb86RoteiroDescr);
			lblAb86RoteiroDescr.setBounds(117, 365, 216, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDadosFixos.getComponentCount(); i++) {
					Rectangle bounds = pnlDadosFixos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDadosFixos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDadosFixos.setMinimumSize(preferredSize);
				pnlDadosFixos.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("<html><b>Incluir</b></html>", pnlDadosFixos);

		// ======== pnlPeriodoAquisitivo4 ========
		{
			pnlPeriodoAquisitivo4.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma",
					Font.BOLD, 11)));
			pnlPeriodoAquisitivo4.setLayout(null);

			// ---- label16 ----
			label16.setText("Data do cálculo");
			pnlPeriodoAquisitivo4.add(label16);
			label16.setBounds(10, 79, 76, 14);
			pnlPeriodoAquisitivo4.add(txtConsultaDtCalculo);
			txtConsultaDtCalculo.setBounds(88, 73, 100, 20);

			// ---- label17 ----
			label17.setText("Tipo");
			pnlPeriodoAquisitivo4.add(label17);
			label17.setBounds(206, 79, 24, 14);
			pnlPeriodoAquisitivo4.add(cmbConsultaTpCalculo);
			cmbConsultaTpCalculo.setBounds(231, 73, 103, 20);

			// ======== scrollPane1 ========
			{

				// ---- sprTrabalhadores ----
				sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// A single click on a listed row loads that stored calculation's events into
				// sprValores; see sprTrabalhadoresMouseClicked.
				sprTrabalhadores.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprTrabalhadoresMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprTrabalhadores);
			}
			pnlPeriodoAquisitivo4.add(scrollPane1);
			scrollPane1.setBounds(6, 102, 328, 420);

			// ---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			btnMostrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			pnlPeriodoAquisitivo4.add(btnMostrar);
			btnMostrar.setBounds(166, 526, 82, 28);

			// ---- label14 ----
			label14.setText("Inicial");
			pnlPeriodoAquisitivo4.add(label14);
			label14.setBounds(10, 25, 29, 14);

			// ---- nvgAb83ConsultaTrabInicial ----
			nvgAb83ConsultaTrabInicial.setText(" ");
			nvgAb83ConsultaTrabInicial.setMaxLength(10);
			pnlPeriodoAquisitivo4.add(nvgAb83ConsultaTrabInicial);
			nvgAb83ConsultaTrabInicial.setBounds(40, 19, 99, 20);

			// ---- lblAb83ConsultaTrabInicial ----
			lblAb83ConsultaTrabInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPeriodoAquisitivo4.add(lblAb83ConsultaTrabInicial);
			lblAb83ConsultaTrabInicial.setBounds(141, 19, 151, 20);
			pnlPeriodoAquisitivo4.add(btlAb83);
			btlAb83.setBounds(295, 26, 39, 32);

			// ---- lblAb83ConsultaTrabFinal ----
			lblAb83ConsultaTrabFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlPeriodoAquisitivo4.add(lblAb83ConsultaTrabFinal);
			lblAb83ConsultaTrabFinal.setBounds(141, 44, 151, 20);

			// ---- nvgAb83ConsultaTrabFinal ----
			nvgAb83ConsultaTrabFinal.setText(" ");
			nvgAb83ConsultaTrabFinal.setMaxLength(10);
			pnlPeriodoAquisitivo4.add(nvgAb83ConsultaTrabFinal);
			nvgAb83ConsultaTrabFinal.setBounds(40, 44, 99, 20);

			// ---- label15 ----
			label15.setText("Final");
			pnlPeriodoAquisitivo4.add(label15);
			label15.setBounds(10, 50, 29, 14);

			// ---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			// Deletes the calculation of the row selected in sprTrabalhadores, not the worker
			// typed in the Incluir tab.
			btnExcluir.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			pnlPeriodoAquisitivo4.add(btnExcluir);
			btnExcluir.setBounds(252, 526, 82, 28);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPeriodoAquisitivo4.getComponentCount(); i++) {
					Rectangle bounds = pnlPeriodoAquisitivo4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPeriodoAquisitivo4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPeriodoAquisitivo4.setMinimumSize(preferredSize);
				pnlPeriodoAquisitivo4.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("<html><b>Consultar</b></html>", pnlPeriodoAquisitivo4);

		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(2, 4, 345, 587);

		// ---- btnExcluirEventosZer ----
		btnExcluirEventosZer.setText("Excluir eventos zerados");
		btnExcluirEventosZer.setMnemonic('Z');
		btnExcluirEventosZer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnExcluirEventosZerActionPerformed(e);
			}
		});
		contentPane.add(btnExcluirEventosZer);
		btnExcluirEventosZer.setBounds(665, 599, 127, 30);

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
		// pack() uses the content pane's preferred size computed just above, which reaches the
		// action buttons at y 599 with height 30; the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Data access handles come from the shared RootDAO factory and ab83BO from the
		// ProcessoMultitec factory; the handlers below use these fields directly.
		fb03dao = RootDAO.factory.getFb03DAO();
		fc10dao = RootDAO.factory.getFc10DAO();
		ab961dao = RootDAO.factory.getAb961DAO();
		fb02dao = RootDAO.factory.getFb02DAO();
		fb01dao = RootDAO.factory.getFb01DAO();
		fb011dao = RootDAO.factory.getFb011DAO();
		ab93dao = RootDAO.factory.getAb93DAO();
		ab831dao = RootDAO.factory.getAb831DAO();
		ab90dao = RootDAO.factory.getAb90DAO();
		ab881dao = RootDAO.factory.getAb881DAO();
		ab20dao = RootDAO.factory.getAb20DAO();
		fc501dao = RootDAO.factory.getFc501DAO();
		fc20dao = RootDAO.factory.getFc20DAO();
		fb10dao = RootDAO.factory.getFb10DAO();
		ab83BO = ProcessoMultitec.factory.getAb83BO();

		// Each controller pairs a code field with a label through property names; the handlers
		// later call getObjeto() and treat null as nothing chosen.
		controleAb86Roteiro = new ControleDeNavegacao(Ab86.class);
		controleAb86Roteiro.adicionaComponente(nvgAb86Roteiro, "ab86codigo");
		controleAb86Roteiro.adicionaComponente(lblAb86RoteiroDescr, "ab86descr");

		controleAb83Trab = new ControleDeNavegacao(Ab83.class);
		controleAb83Trab.adicionaComponente(nvgAb83Trab, "ab83codigo");
		controleAb83Trab.adicionaComponente(lblAb83Trab, "ab83nome");

		controleAb20CCusto = new ControleDeNavegacao(Ab20.class);
		controleAb20CCusto.adicionaComponente(nvgAb20cc, "ab20codigo");
		controleAb20CCusto.adicionaComponente(lblAb20cc, "ab20nome");

		controleAb83TrabInicial = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabInicial.adicionaComponente(nvgAb83ConsultaTrabInicial, "ab83codigo");
		controleAb83TrabInicial.adicionaComponente(lblAb83ConsultaTrabInicial, "ab83nome");

		controleAb83TrabFinal = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabFinal.adicionaComponente(nvgAb83ConsultaTrabFinal, "ab83codigo");
		controleAb83TrabFinal.adicionaComponente(lblAb83ConsultaTrabFinal, "ab83nome");

		// The button list spans the initial and final worker controllers and gives
		// btnMostrarActionPerformed its where clause through getWhereInicialFinal().
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83TrabInicial,
				controleAb83TrabFinal);

		// The worker list is read-only and keeps the whole Fb01 in the Instancia column, which the
		// click and delete handlers read back by the selected row.
		sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(9).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(34).setEditavel(false));
		sprTrabalhadores.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprTrabalhadores.setPermiteInclusao(false);
		sprTrabalhadores.configuraSpread();

		controleAb83TrabSpr = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabSpr.adicionaComponente(sprTrabalhadores, "ab83codigo", "Código", true);
		controleAb83TrabSpr.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");

		// sprValores is the working grid: the event, cost center, Base and REF columns stay
		// editable and no inclusion or deletion limit is set, unlike the five copies below. Tipo
		// and Unidade start as empty combos that get their legends in windowLoad, and Instancia
		// keeps the Fb011 for each row.
		sprValores.adicionaColuna(new ColunaNavegacao().setNome("Eve.").setLarguraTexto(4));
		sprValores.adicionaColuna(new ColunaString().setNome("Descrição Eve.").setLarguraTexto(21).setEditavel(false));
		sprValores.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
		sprValores.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		sprValores.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7));
		sprValores.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(12).setEditavel(false));
		sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(8));
		sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("REF").setLarguraTexto(5));
		sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprValores.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprValores.setPermiteOrdenacao(false);
		sprValores.configuraSpread();

		controleAb93EveGeral = new ControleDeNavegacao(Ab93.class);
		controleAb93EveGeral.adicionaComponente(sprValores, "ab93codigo", "Eve.", true);
		controleAb93EveGeral.adicionaComponente(sprValores, "ab93nome", "Descrição Eve.");
		controleAb93EveGeral.adicionaComponente(sprValores, "ab93tipo", "Tipo");
		controleAb93EveGeral.adicionaComponente(sprValores, "ab93unid", "Unidade");

		controleAb20CCGeral = new ControleDeNavegacao(Ab20.class);
		controleAb20CCGeral.adicionaComponente(sprValores, "ab20codigo", "C. Custo", true);
		controleAb20CCGeral.adicionaComponente(sprValores, "ab20nome", "Descrição");

		// The remaining five grids repeat the Geral columns without Instancia, all read-only and
		// closed to inclusion, deletion and sorting, because they are rebuilt from sprValores
		// whenever their tab is selected.
		sprRendDesc.adicionaColuna(new ColunaNavegacao().setNome("Eve.").setLarguraTexto(4).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaString().setNome("Descrição Eve.").setLarguraTexto(21).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(12).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(8).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaDecimal(2, true).setNome("REF").setLarguraTexto(5).setEditavel(false));
		sprRendDesc.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprRendDesc.setPermiteInclusao(false);
		sprRendDesc.setPermiteExclusao(false);
		sprRendDesc.setPermiteOrdenacao(false);
		sprRendDesc.configuraSpread();

		controleAb93EveRendDesc = new ControleDeNavegacao(Ab93.class);
		controleAb93EveRendDesc.adicionaComponente(sprRendDesc, "ab93codigo", "Eve.", true);
		controleAb93EveRendDesc.adicionaComponente(sprRendDesc, "ab93nome", "Descrição Eve.");

		controleAb20CCRendDesc = new ControleDeNavegacao(Ab20.class);
		controleAb20CCRendDesc.adicionaComponente(sprRendDesc, "ab20codigo", "C. Custo", true);
		controleAb20CCRendDesc.adicionaComponente(sprRendDesc, "ab20nome", "Descrição");

		sprBaseCalculo.adicionaColuna(new ColunaNavegacao().setNome("Eve.").setLarguraTexto(4).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaString().setNome("Descrição Eve.").setLarguraTexto(21).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(12).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(8).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaDecimal(2, true).setNome("REF").setLarguraTexto(5).setEditavel(false));
		sprBaseCalculo.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprBaseCalculo.setPermiteInclusao(false);
		sprBaseCalculo.setPermiteExclusao(false);
		sprBaseCalculo.setPermiteOrdenacao(false);
		sprBaseCalculo.configuraSpread();

		controleAb93EveBCalc = new ControleDeNavegacao(Ab93.class);
		controleAb93EveBCalc.adicionaComponente(sprBaseCalculo, "ab93codigo", "Eve.", true);
		controleAb93EveBCalc.adicionaComponente(sprBaseCalculo, "ab93nome", "Descrição Eve.");

		controleAb20CCBCalc = new ControleDeNavegacao(Ab20.class);
		controleAb20CCBCalc.adicionaComponente(sprBaseCalculo, "ab20codigo", "C. Custo", true);
		controleAb20CCBCalc.adicionaComponente(sprBaseCalculo, "ab20nome", "Descrição");

		sprNeutro.adicionaColuna(new ColunaNavegacao().setNome("Eve.").setLarguraTexto(4).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaString().setNome("Descrição Eve.").setLarguraTexto(21).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(12).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(8).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaDecimal(2, true).setNome("REF").setLarguraTexto(5).setEditavel(false));
		sprNeutro.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprNeutro.setPermiteInclusao(false);
		sprNeutro.setPermiteExclusao(false);
		sprNeutro.setPermiteOrdenacao(false);
		sprNeutro.configuraSpread();

		controleAb93EveNeutro = new ControleDeNavegacao(Ab93.class);
		controleAb93EveNeutro.adicionaComponente(sprNeutro, "ab93codigo", "Eve.", true);
		controleAb93EveNeutro.adicionaComponente(sprNeutro, "ab93nome", "Descrição Eve.");

		controleAb20CCNeutro = new ControleDeNavegacao(Ab20.class);
		controleAb20CCNeutro.adicionaComponente(sprNeutro, "ab20codigo", "C. Custo", true);
		controleAb20CCNeutro.adicionaComponente(sprNeutro, "ab20nome", "Descrição");

		sprCalculo.adicionaColuna(new ColunaNavegacao().setNome("Eve.").setLarguraTexto(4).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaString().setNome("Descrição Eve.").setLarguraTexto(21).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(12).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(8).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaDecimal(2, true).setNome("REF").setLarguraTexto(5).setEditavel(false));
		sprCalculo.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprCalculo.setPermiteInclusao(false);
		sprCalculo.setPermiteExclusao(false);
		sprCalculo.setPermiteOrdenacao(false);
		sprCalculo.configuraSpread();

		controleAb93EveCalc = new ControleDeNavegacao(Ab93.class);
		controleAb93EveCalc.adicionaComponente(sprCalculo, "ab93codigo", "Eve.", true);
		controleAb93EveCalc.adicionaComponente(sprCalculo, "ab93nome", "Descrição Eve.");

		controleAb20CCCalc = new ControleDeNavegacao(Ab20.class);
		controleAb20CCCalc.adicionaComponente(sprCalculo, "ab20codigo", "C. Custo", true);
		controleAb20CCCalc.adicionaComponente(sprCalculo, "ab20nome", "Descrição");

		sprTotalizacao.adicionaColuna(new ColunaNavegacao().setNome("Eve.").setLarguraTexto(4).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaString().setNome("Descrição Eve.").setLarguraTexto(21).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Tipo").setLarguraTexto(13).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Unidade").setLarguraTexto(8).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaNavegacao().setNome("C. Custo").setLarguraTexto(7).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(12).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaDecimal(2, true).setNome("Base").setLarguraTexto(8).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaDecimal(2, true).setNome("REF").setLarguraTexto(5).setEditavel(false));
		sprTotalizacao.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(8).setEditavel(false));
		sprTotalizacao.setPermiteInclusao(false);
		sprTotalizacao.setPermiteExclusao(false);
		sprTotalizacao.setPermiteOrdenacao(false);
		sprTotalizacao.configuraSpread();

		controleAb93EveTotal = new ControleDeNavegacao(Ab93.class);
		controleAb93EveTotal.adicionaComponente(sprTotalizacao, "ab93codigo", "Eve.", true);
		controleAb93EveTotal.adicionaComponente(sprTotalizacao, "ab93nome", "Descrição Eve.");

		controleAb20CCTotal = new ControleDeNavegacao(Ab20.class);
		controleAb20CCTotal.adicionaComponente(sprTotalizacao, "ab20codigo", "C. Custo", true);
		controleAb20CCTotal.adicionaComponente(sprTotalizacao, "ab20nome", "Descrição");

		txtFb01DtCalculo.setExibeDefault(true);
		txtFb01DtPagamento.setExibeDefault(true);
		txtFb01DataAuxCalculo.setExibeDefault(true);
		txtConsultaDtCalculo.setExibeDefault(true);

		// The F9 binding is registered in the root pane's WHEN_IN_FOCUSED_WINDOW map, so it fires
		// from any focused component of the window, and it calls btnGravar.execute() under the
		// action key GRAVAR.
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		KeyStroke key = KeyStroke.getKeyStroke("F9");
		AbstractAction acaoGravar = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnGravar.execute();
			}
		};
		inputMap.put(key, "GRAVAR");
		rootPane.getActionMap().put("GRAVAR", acaoGravar);

		// Focus starts on the calculation date and moves through the Incluir inputs top to bottom,
		// ending with the worker code and the three action buttons.
		super.setComponenteFocoInicial(txtFb01DtCalculo);
		super.setFocusOrder(txtFb01DtCalculo, txtFb01DtPagamento, cmbFb01TpCalculo, txtFb01DataAuxCalculo, txtVlrAuxiliar1, txtVlrAuxiliar2,
				txtVlrAuxiliar3, txtValeTrans0, txtValeTrans1, txtValeTrans2, txtValeTrans3, txtValeTrans4, chkConsiderarOcorrencias,
				txtDtOcoInicial, txtDtOcoFinal, chkConsiderarPontos, txtDtPontosInicial, txtDtPontosFinal, chkConsiderarAcessos,
				txtDtAcessosInicial, txtDtAcessosFinal, chkConsiderarBcoHoras, txtDtBcoHorInicial, txtDtBcoHorFinal, chkSindicato, nvgAb86Roteiro,
				nvgAb83Trab, btnExcluirEventosZer, btnExecutarFormulas, btnGravar);

	}

	/**
	 * Fills combos and legends, disables the import date ranges and reads the SFP settings. When
	 * the IR table setting is missing or anything throws, the window is disposed. Buttons that
	 * need a loaded worker start disabled here and are enabled at the end of nvgAb83TrabFocusLost.
	 */
	@Override
	protected void windowLoad() {
		ab01dao = RootDAO.factory.getAb01DAO();
		aa131dao = RootDAO.factory.getAa131DAO();

		try {
			ControleDeNavegacao.inicialFinal(controleAb83TrabInicial, controleAb83TrabFinal);

			// Both type combos get the same three items; getStartNumber(1) on them yields the
			// calculation type used in queries and stored in Fb01, and a result of 0 also adds the
			// Fb02 rows when a worker is loaded.
			cmbFb01TpCalculo.addItens(new String[] { "0-Folha", "1-Adiantamento", "9-Outros" });
			cmbConsultaTpCalculo.addItens(new String[] { "0-Folha", "1-Adiantamento", "9-Outros" });
			// The Tipo and Unidade columns of all six grids receive the same legend lists, so the
			// ab93tipo and ab93unid numbers written into them later display alike in every tab.
			cmbAb83Tipo.addItens(aa131dao.findLegendaByNome("ab83tipo"));
			cmbAb83TpSalario.addItens(aa131dao.findLegendaByNome("ab83saltipo"));
			((ColunaComboBox) sprValores.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprValores.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox) sprRendDesc.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprRendDesc.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox) sprBaseCalculo.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprBaseCalculo.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox) sprNeutro.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprNeutro.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox) sprCalculo.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprCalculo.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));
			((ColunaComboBox) sprTotalizacao.getColuna("Tipo")).addItens(aa131dao.findLegendaByNome("ab93tipo"));
			((ColunaComboBox) sprTotalizacao.getColuna("Unidade")).addItens(aa131dao.findLegendaByNome("ab93unid"));

			// Import date ranges start disabled and become editable only when their box is
			// checked.
			txtDtOcoInicial.setHabilitado(false);
			txtDtOcoFinal.setHabilitado(false);
			txtDtPontosInicial.setHabilitado(false);
			txtDtPontosFinal.setHabilitado(false);
			txtDtAcessosInicial.setHabilitado(false);
			txtDtAcessosFinal.setHabilitado(false);
			txtDtBcoHorInicial.setHabilitado(false);
			txtDtBcoHorFinal.setHabilitado(false);

			tabelaIR = ab01dao.findOneStringByCcp("TABELAIR", "SFP");

			// Without an IR table code the window warns and closes before any other setting is
			// read.
			if (tabelaIR == null) {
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
			eveBcoHorPos = ab01dao.findOneStringByCcp("EVEBCOHORPOS", "SFP");
			eveBcoHorNeg = ab01dao.findOneStringByCcp("EVEBCOHORNEG", "SFP");

			// Exclusion of zero rows, formula execution and saving stay disabled until a worker
			// load completes.
			btnExcluirEventosZer.setHabilitado(false);
			btnExecutarFormulas.setHabilitado(false);
			btnGravar.setHabilitado(false);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Checking fills the range with the first and last day of the calculation date's month: day 1
	 * to 30 for a 30-day month, or day 1 to 29 for a leap-year February. Unchecking blanks and
	 * disables both fields, so the occurrence query is skipped on the next load.
	 */
	private void chkConsiderarOcorrenciasItemStateChanged(ItemEvent e) {
		try {
			if (chkConsiderarOcorrencias.isSelected()) {
				txtDtOcoInicial.setHabilitado(true);
				txtDtOcoFinal.setHabilitado(true);

				Calendar data = new GregorianCalendar();
				// If getValorDate returns null, Calendar.setTime throws and the catch reports the
				// error, so the calculation date should be filled before the box is checked.
				data.setTime(txtFb01DtCalculo.getValorDate());
				data.set(Calendar.DAY_OF_MONTH, 01);
				txtDtOcoInicial.setValor(data.getTime());
				// Setting DAY_OF_MONTH keeps the month and year, so getActualMaximum is measured
				// on the calculation month itself.
				data.set(Calendar.DAY_OF_MONTH, data.getActualMaximum(Calendar.DAY_OF_MONTH));
				txtDtOcoFinal.setValor(data.getTime());
			} else {
				txtDtOcoInicial.setText("");
				txtDtOcoFinal.setText("");
				txtDtOcoInicial.setHabilitado(false);
				txtDtOcoFinal.setHabilitado(false);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar ocorrências.");
		}
	}

	/**
	 * Same month-range rule as the occurrences box, applied to the point dates used by both
	 * fc10dao queries.
	 */
	private void chkConsiderarPontosItemStateChanged(ItemEvent e) {
		try {
			if (chkConsiderarPontos.isSelected()) {
				txtDtPontosInicial.setHabilitado(true);
				txtDtPontosFinal.setHabilitado(true);

				Calendar data = new GregorianCalendar();
				data.setTime(txtFb01DtCalculo.getValorDate());
				data.set(Calendar.DAY_OF_MONTH, 01);
				txtDtPontosInicial.setValor(data.getTime());
				data.set(Calendar.DAY_OF_MONTH, data.getActualMaximum(Calendar.DAY_OF_MONTH));
				txtDtPontosFinal.setValor(data.getTime());
			} else {
				txtDtPontosInicial.setText("");
				txtDtPontosFinal.setText("");
				txtDtPontosInicial.setHabilitado(false);
				txtDtPontosFinal.setHabilitado(false);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar pontos.");
		}
	}

	/**
	 * Same month-range rule, applied to the access dates passed to fc501dao.
	 */
	private void chkConsiderarAcessosItemStateChanged(ItemEvent e) {
		try {
			if (chkConsiderarAcessos.isSelected()) {
				txtDtAcessosInicial.setHabilitado(true);
				txtDtAcessosFinal.setHabilitado(true);

				Calendar data = new GregorianCalendar();
				data.setTime(txtFb01DtCalculo.getValorDate());
				data.set(Calendar.DAY_OF_MONTH, 01);
				txtDtAcessosInicial.setValor(data.getTime());
				data.set(Calendar.DAY_OF_MONTH, data.getActualMaximum(Calendar.DAY_OF_MONTH));
				txtDtAcessosFinal.setValor(data.getTime());
			} else {
				txtDtAcessosInicial.setText("");
				txtDtAcessosFinal.setText("");
				txtDtAcessosInicial.setHabilitado(false);
				txtDtAcessosFinal.setHabilitado(false);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar acessos.");
		}
	}

	/**
	 * Same month-range rule, applied to the bank-of-hours dates, which btnGravarActionPerformed
	 * also passes to gravarArquivoDeValor.
	 */
	private void chkConsiderarBcoHorasItemStateChanged(ItemEvent e) {
		try {
			if (chkConsiderarBcoHoras.isSelected()) {
				txtDtBcoHorInicial.setHabilitado(true);
				txtDtBcoHorFinal.setHabilitado(true);

				Calendar data = new GregorianCalendar();
				data.setTime(txtFb01DtCalculo.getValorDate());
				data.set(Calendar.DAY_OF_MONTH, 01);
				txtDtBcoHorInicial.setValor(data.getTime());
				data.set(Calendar.DAY_OF_MONTH, data.getActualMaximum(Calendar.DAY_OF_MONTH));
				txtDtBcoHorFinal.setValor(data.getTime());
			} else {
				txtDtBcoHorInicial.setText("");
				txtDtBcoHorFinal.setText("");
				txtDtBcoHorInicial.setHabilitado(false);
				txtDtBcoHorFinal.setHabilitado(false);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar banco de horas.");
		}
	}

	/**
	 * Refreshes the grid of the tab just selected by copying matching rows from sprValores: Tipo 0
	 * and 1 go to tab 1, and Tipo 2 to 5 each go to the tab with the same index. Rows whose event
	 * is not set are skipped, so the target index j can run behind the source index i. Selecting
	 * Geral, index 0, changes nothing.
	 */
	private void tabEventosStateChanged(ChangeEvent e) {
		try {
			if (tabEventos.getSelectedIndex() == 1) {
				// The target grid is cleared first, so selecting the tab repeatedly never stacks
				// copies.
				sprRendDesc.apagarSpread();
				int j = 0;

				for (int i = 0; i < sprValores.getRowCount(); i++) {
					// Rendimentos e descontos takes both Tipo 0 and Tipo 1 rows; the other tabs
					// take one Tipo each.
					if (sprValores.getValorInteger(i, "Tipo") == 0 || sprValores.getValorInteger(i, "Tipo") == 1) {
						Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);

						if (ab93 != null) {
							sprRendDesc.addRow();
							controleAb93EveRendDesc.setObjetoIdSpread(ab93.getAb93id(), j);
							sprRendDesc.setValueAt(ab93.getAb93tipo(), j, "Tipo");
							sprRendDesc.setValueAt(ab93.getAb93unid(), j, "Unidade");

							Ab20 ab20 = (Ab20) controleAb20CCGeral.getObjetoInSpread(i);
							// The cost center comes from the Geral controller for the same source
							// row; an empty one is copied as a null id.
							controleAb20CCRendDesc.setObjetoIdSpread(ab20 != null ? ab20.getAb20id() : null, j);
							sprRendDesc.setValueAt(sprValores.getValorDecimal(i, "Base"), j, "Base");
							sprRendDesc.setValueAt(sprValores.getValorDecimal(i, "REF"), j, "REF");
							sprRendDesc.setValueAt(sprValores.getValorDecimal(i, "Valor"), j, "Valor");

							j++;
						}
					}
				}
			} else if (tabEventos.getSelectedIndex() == 2) {
				sprBaseCalculo.apagarSpread();
				int j = 0;

				for (int i = 0; i < sprValores.getRowCount(); i++) {
					if (sprValores.getValorInteger(i, "Tipo") == 2) {
						Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);

						if (ab93 != null) {
							sprBaseCalculo.addRow();
							controleAb93EveBCalc.setObjetoIdSpread(ab93.getAb93id(), j);
							sprBaseCalculo.setValueAt(ab93.getAb93tipo(), j, "Tipo");
							sprBaseCalculo.setValueAt(ab93.getAb93unid(), j, "Unidade");

							Ab20 ab20 = (Ab20) controleAb20CCGeral.getObjetoInSpread(i);
							controleAb20CCBCalc.setObjetoIdSpread(ab20 != null ? ab20.getAb20id() : null, j);
							sprBaseCalculo.setValueAt(sprValores.getValorDecimal(i, "Base"), j, "Base");
							sprBaseCalculo.setValueAt(sprValores.getValorDecimal(i, "REF"), j, "REF");
							sprBaseCalculo.setValueAt(sprValores.getValorDecimal(i, "Valor"), j, "Valor");

							j++;
						}
					}
				}
			} else if (tabEventos.getSelectedIndex() == 3) {
				sprNeutro.apagarSpread();
				int j = 0;

				for (int i = 0; i < sprValores.getRowCount(); i++) {
					if (sprValores.getValorInteger(i, "Tipo") == 3) {
						Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);

						if (ab93 != null) {
							sprNeutro.addRow();
							controleAb93EveNeutro.setObjetoIdSpread(ab93.getAb93id(), j);
							sprNeutro.setValueAt(ab93.getAb93tipo(), j, "Tipo");
							sprNeutro.setValueAt(ab93.getAb93unid(), j, "Unidade");

							Ab20 ab20 = (Ab20) controleAb20CCGeral.getObjetoInSpread(i);
							controleAb20CCNeutro.setObjetoIdSpread(ab20 != null ? ab20.getAb20id() : null, j);
							sprNeutro.setValueAt(sprValores.getValorDecimal(i, "Base"), j, "Base");
							sprNeutro.setValueAt(sprValores.getValorDecimal(i, "REF"), j, "REF");
							sprNeutro.setValueAt(sprValores.getValorDecimal(i, "Valor"), j, "Valor");

							j++;
						}
					}
				}
			} else if (tabEventos.getSelectedIndex() == 4) {
				sprCalculo.apagarSpread();
				int j = 0;

				for (int i = 0; i < sprValores.getRowCount(); i++) {
					if (sprValores.getValorInteger(i, "Tipo") == 4) {
						Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);

						if (ab93 != null) {
							sprCalculo.addRow();
							controleAb93EveCalc.setObjetoIdSpread(ab93.getAb93id(), j);
							sprCalculo.setValueAt(ab93.getAb93tipo(), j, "Tipo");
							sprCalculo.setValueAt(ab93.getAb93unid(), j, "Unidade");

							Ab20 ab20 = (Ab20) controleAb20CCGeral.getObjetoInSpread(i);
							controleAb20CCCalc.setObjetoIdSpread(ab20 != null ? ab20.getAb20id() : null, j);
							sprCalculo.setValueAt(sprValores.getValorDecimal(i, "Base"), j, "Base");
							sprCalculo.setValueAt(sprValores.getValorDecimal(i, "REF"), j, "REF");
							sprCalculo.setValueAt(sprValores.getValorDecimal(i, "Valor"), j, "Valor");

							j++;
						}
					}
				}
			} else if (tabEventos.getSelectedIndex() == 5) {
				// Totalização is filled the same way from rows whose Tipo is 5.
				sprTotalizacao.apagarSpread();
				int j = 0;

				for (int i = 0; i < sprValores.getRowCount(); i++) {
					if (sprValores.getValorInteger(i, "Tipo") == 5) {
						Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);

						if (ab93 != null) {
							sprTotalizacao.addRow();
							controleAb93EveTotal.setObjetoIdSpread(ab93.getAb93id(), j);
							sprTotalizacao.setValueAt(ab93.getAb93tipo(), j, "Tipo");
							sprTotalizacao.setValueAt(ab93.getAb93unid(), j, "Unidade");

							Ab20 ab20 = (Ab20) controleAb20CCGeral.getObjetoInSpread(i);
							controleAb20CCTotal.setObjetoIdSpread(ab20 != null ? ab20.getAb20id() : null, j);
							sprTotalizacao.setValueAt(sprValores.getValorDecimal(i, "Base"), j, "Base");
							sprTotalizacao.setValueAt(sprValores.getValorDecimal(i, "REF"), j, "REF");
							sprTotalizacao.setValueAt(sprValores.getValorDecimal(i, "Valor"), j, "Valor");

							j++;
						}
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar tipo do evento a exibir.");
		}
	}

	/**
	 * Loads the worker typed in nvgAb83Trab and rebuilds sprValores from every checked source in a
	 * fixed order: occurrences, points, extra-hour divisions, accesses, bank of hours, union
	 * events, Fb02 rows for type 0 and the chosen Ab86 script. After the rows are in place it runs
	 * executarFormula and ratearEventos and enables the three action buttons. The calculation
	 * date, type and import ranges must be filled beforehand, since the queries here read them.
	 */
	private void nvgAb83TrabFocusLost(FocusEvent e) {
		try {
			// Both grids and the worker panel are cleared before the lookup, so an empty or
			// unknown code leaves an empty grid with the action buttons in whatever state they
			// had.
			limparPainelTrabalhador();
			sprTrabalhadores.apagarSpread();
			sprValores.apagarSpread();

			Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
			if (ab83 != null) {
				cmbAb83Tipo.setSelectedIndex(ab83.getAb83tipo());
				cmbAb83TpSalario.setSelectedIndex(ab83.getAb83saltipo());
				txtAb83DtAdmissao.setValor(ab83.getAb83dtadmis());
				txtAb83Salario.setValor(ab83.getAb83salvlr());

				// The worker's cost center becomes the default for imported rows; occurrence rows
				// use their own when the query returns a code that resolves.
				Long ab20id = ab83.getAb20().getAb20id();
				controleAb20CCusto.setObjetoIdTextFieldNavegacao(ab20id);

				// Situation codes 0, 1 and 2 get their own text; any other value shows as
				// Demitido.
				int situacao = ab83BO.obterSituacaoDoTrabalhador(ab83);

				lblSitTrabalhador.setText(situacao == 0 ? "Trabalhando" : situacao == 1 ? "Em férias" : situacao == 2 ? "Afastado" : "Demitido");

				// A stored calculation with the same date, worker and type blocks a new one.
				// Answering no stops the load with the grid empty; answering yes deletes it
				// through SFP4002BO on the event thread, and a cancellation is shown as a warning
				// before loading continues.
				Fb01 fb01 = fb01dao.findByUniqueKey(txtFb01DtCalculo.getValorDate(), ab83.getAb83id(),
						cmbFb01TpCalculo.getStartNumber(1));
				if (fb01 != null) {
					if (Mensagem.exibirMensagem("Já existe um cálculo do tipo " + cmbFb01TpCalculo.getSelectedItem() + " na data "
							+ new SimpleDateFormat("dd/MM/yyyy").format(txtFb01DtCalculo.getValorDate()) + " para o trabalhador "
							+ ab83.getAb83codigo() + ". Deseja excluí-lo para prosseguir com o cálculo atual?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
						return;
					} else {
						try {
							ProcessoMultitec.factory.getSFP4002BO().excluirValores(fb01);
						} catch (ThreadCanceladaException tce) {
							Mensagem.exibirMensagem(tce.getMessage(), TipoMensagem.WARNING);
						}
					}
				}

				// j is the next free row of sprValores and is shared by every source below;
				// comporLinhaSpread adds a row and writes at j, so j must grow by one after each
				// call.
				int j = 0;
				Decimal zero = new Decimal(0);

				if (chkConsiderarOcorrencias.isSelected()) {
					// Occurrence rows put the query's valor in the Base column, with REF and Valor
					// at zero for the formulas to fill.
					ListResultSet res = fb03dao.findDadosFb03sByIdTrabalhadorAndPeriodoAndTipo(ab83.getAb83id(), txtDtOcoInicial.getValorDate(),
							txtDtOcoFinal.getValorDate(), cmbFb01TpCalculo.getStartNumber(1));

					if (res != null && res.size() > 0) {
						for (int i = 0; i < res.size(); i++) {
							Ab93 ab93 = ab93dao.findByUniqueKeyFetch(res.getString(i, "ab93codigo"));
							Ab20 ab20 = ab20dao.findByUniqueKey(res.getString(i, "ab20codigo"));

							comporLinhaSpread(ab93.getAb93id(), ab93.getAb93tipo(), ab93.getAb93unid(), ab20 != null ? ab20.getAb20id() : ab20id,
									res.getDecimal(i, "valor"), zero, zero, j);
							j++;
						}
					}
				}

				if (chkConsiderarPontos.isSelected()) {
					// Points are summed per event and cost center pair, keyed by the two codes
					// joined with a slash, so the same pair returned by several queries becomes
					// one row.
					MultiKeyMap map = new MultiKeyMap("ab93codigo, ab20codigo, valor");

					// fc10dao is queried with each index from 0 to 19, and the values of all
					// twenty results are added together per key.
					for (int i = 0; i < 20; i++) {
						ListResultSet res = fc10dao.findDadosFc10sByCalculoSalarios(ab83.getAb83id(), txtDtPontosInicial.getValorDate(),
								txtDtPontosFinal.getValorDate(), i);
						if (res != null && res.size() > 0) {
							for (int j2 = 0; j2 < res.size(); j2++) {
								String key = res.getString(j2, "ab93codigo") + "/" + res.getString(j2, "ab20codigo");

								map.put(key, "ab93codigo", res.getString(j2, "ab93codigo"));
								map.put(key, "ab20codigo", res.getString(j2, "ab20codigo"));
								Integer hora = map.getValorInteger(key, "valor");

								// A key seen for the first time has no valor yet, so the sum
								// starts at zero.
								if (hora == null)
									hora = 0;

								map.put(key, "valor", hora + res.getInteger(j2, "valor"));
							}
						}
					}

					// Copying the keys into a TreeSet orders the rows by the joined code text, so
					// all cost centers of one event code come out together.
					TreeSet chaves = new TreeSet();
					chaves.addAll(map.keySet());
					Iterator iterator = chaves.iterator();

					for (; iterator.hasNext();) {
						Object key = iterator.next();
						Ab93 ab93 = ab93dao.findByUniqueKeyFetch(map.getValorString(key, "ab93codigo"));
						Ab20 ab20 = ab20dao.findByUniqueKey(map.getValorString(key, "ab20codigo"));

						// The summed minutes go into Base as hours: 90 and 45 minutes from two
						// queries give 135, and 135 divided by 60 gives 2.25.
						Decimal hora = new Decimal(map.getValorInteger(key, "valor").intValue()).divide(60.00);
						comporLinhaSpread(ab93.getAb93id(), ab93.getAb93tipo(), ab93.getAb93unid(), ab20.getAb20id(), hora, zero, zero, j);
						j++;
					}

					// Extra hours are then split into division events using the Ab881 bands found
					// for each record's ab88id and fc10tdia; records with no matching Ab881 are
					// ignored.
					ListResultSet res = fc10dao.findDadosFc10sByDivisaoHorasExtras(ab83.getAb83id(), txtDtPontosInicial.getValorDate(),
							txtDtPontosFinal.getValorDate());

					if (res != null && res.size() > 0) {
						Map divsNormais = new HashMap();
						Map divsExtras = new HashMap();
						MultiKeyMap horasExtrasPorDia = new MultiKeyMap("ab88id, fc10tdia, hExtrasDiu, hExtrasNot");

						for (int i = 0; i < res.size(); i++) {
							Ab881 ab881 = ab881dao.findByUniqueKey(res.getLong(i, "ab88id"), res.getLong(i, "fc10tdia"));

							if (ab881 != null) {
								// Division type 0 spreads each record's extra minutes at once, so
								// the bands restart for every record. Type 1 first adds diurnal
								// and nocturnal minutes per ab88id/fc10tdia key and spreads the
								// totals later, so the bands apply to the period sum. For two
								// records of 90 diurnal minutes, a first band of 120 and a second
								// of at least 60, type 0 puts 180 in the first event, while type 1
								// puts 120 in the first and 60 in the second.
								int tipoDia = res.getInteger(i, "ab88tdiv");
								if (tipoDia == 0) {
									comporDivs(divsNormais, ab881, res.getInteger(i, "fc10hed"), res.getInteger(i, "fc10hen"));
								} else if (tipoDia == 1) {
									// The key joins ab88id and fc10tdia, matching the pair used to
									// find the Ab881 again when the totals are spread.
									String key = res.getLong(i, "ab88id") + "/" + res.getLong(i, "fc10tdia");

									Integer cargaHorExtraDiu = (Integer) (horasExtrasPorDia.getValorInteger(key, "hExtrasDiu") != null ? horasExtrasPorDia
											.getValorInteger(key, "hExtrasDiu") : 0);
									Integer cargaHorExtraNot = (Integer) (horasExtrasPorDia.getValorInteger(key, "hExtrasNot") != null ? horasExtrasPorDia
											.getValorInteger(key, "hExtrasNot") : 0);

									int hExtrasDiu = cargaHorExtraDiu + res.getInteger(i, "fc10hed");
									int hExtrasNot = cargaHorExtraNot + res.getInteger(i, "fc10hen");

									horasExtrasPorDia.put(key, new Object[] { res.getLong(i, "ab88id"), res.getLong(i, "fc10tdia"),
											Integer.valueOf(hExtrasDiu), Integer.valueOf(hExtrasNot) });

								} else {
									// Any other division type adds diurnal and nocturnal minutes
									// together into the diurnal slot and keeps nocturnal at zero,
									// so those totals are spread over the diurnal bands alone.
									String key = res.getLong(i, "ab88id") + "/" + res.getLong(i, "fc10tdia");

									Integer cargaHorExtraDiu = (Integer) (horasExtrasPorDia.getValorInteger(key, "hExtrasDiu") != null ? horasExtrasPorDia
											.getValorInteger(key, "hExtrasDiu") : 0);
									int hExtrasTot = cargaHorExtraDiu + (res.getInteger(i, "fc10hed") + res.getInteger(i, "fc10hen"));

									horasExtrasPorDia.put(key,
											new Object[] { res.getLong(i, "ab88id"), res.getLong(i, "fc10tdia"), hExtrasTot, Integer.valueOf(0) });
								}

							}
						}

						// Rows from divsNormais and later divsExtras use the worker's cost center
						// and come out sorted by event code; an event reached from both maps gives
						// two rows.
						Set listaDivisoes = new TreeSet(divsNormais.keySet());
						for (Iterator i = listaDivisoes.iterator(); i.hasNext();) {
							Object key = i.next();
							Ab93 ab93 = ab93dao.findByUniqueKeyFetch(key.toString());
							Decimal hora = new Decimal(((Integer) divsNormais.get(key)).intValue()).divide(60.00);
							comporLinhaSpread(ab93.getAb93id(), ab93.getAb93tipo(), ab93.getAb93unid(), ab20id, hora, zero, zero, j);
							j++;
						}

						// Each accumulated key is spread once here, now that its totals cover the
						// whole range.
						listaDivisoes = new TreeSet(horasExtrasPorDia.keySet());
						for (Iterator i = listaDivisoes.iterator(); i.hasNext();) {
							Object key = i.next();

							Ab881 ab881 = ab881dao.findByUniqueKey(horasExtrasPorDia.getValorLong(key, "ab88id"),
									horasExtrasPorDia.getValorLong(key, "fc10tdia"));
							comporDivs(divsExtras, ab881, horasExtrasPorDia.getValorInteger(key, "hExtrasDiu"),
									horasExtrasPorDia.getValorInteger(key, "hExtrasNot"));
						}

						listaDivisoes = new TreeSet(divsExtras.keySet());
						for (Iterator i = listaDivisoes.iterator(); i.hasNext();) {
							Object key = i.next();
							Ab93 ab93 = ab93dao.findByUniqueKeyFetch(key.toString());
							Decimal hora = new Decimal(((Integer) divsExtras.get(key)).intValue()).divide(60.00);
							comporLinhaSpread(ab93.getAb93id(), ab93.getAb93tipo(), ab93.getAb93unid(), ab20id, hora, zero, zero, j);
							j++;
						}
					}
				}

				if (chkConsiderarAcessos.isSelected()) {
					// Access rows are read in query order; consecutive rows with the same event
					// code become one grid row whose REF is the number of rows in the run and
					// whose Base is the fc51valor of the run's last row.
					ListResultSet res = fc501dao.findAcessosByCalculoSalariosFolha(ab83.getAb83id(), txtDtAcessosInicial.getValorDate(),
							txtDtAcessosFinal.getValorDate());

					if (res != null && res.size() > 0) {
						int i2 = 0;
						for (int i = 0; i < res.size(); i++) {
							i2++;

							// A run ends at the last result row or where the next row's code
							// differs: for codes A, A, A, B the first row written has REF 3 and
							// the second REF 1. Only adjacent rows are merged, so a code that
							// reappears later starts a new row.
							if (i + 1 == res.size() || !res.getString(i, "ab93codigo").equals(res.getString(i + 1, "ab93codigo"))) {
								comporLinhaSpread(res.getLong(i, "fc51eve"), res.getInteger(i, "ab93tipo"), res.getInteger(i, "ab93unid"), ab20id,
										res.getDecimal(i, "fc51valor"), new Decimal(i2), zero, j);
								j++;
								i2 = 0;
							}
						}
					}
				}

				if (chkConsiderarBcoHoras.isSelected()) {
					ListResultSet res = fc20dao.findBancoHorasByCalculoSalarios(ab83.getAb83id(), txtDtBcoHorInicial.getValorDate(),
							txtDtBcoHorFinal.getValorDate());

					if (res != null && res.size() > 0) {
						// The bank of hours needs both configured events; its balance is positive
						// minutes minus negative minutes over all returned rows.
						if (eveBcoHorPos != null && eveBcoHorNeg != null) {
							int qtdeMinutos = 0;

							for (int i = 0; i < res.size(); i++) {
								qtdeMinutos += res.getInteger(i, "fc20hp") - res.getInteger(i, "fc20hn");
							}

							Ab93 ab93 = null;
							// A positive balance uses the positive event and a negative one the
							// negative event, both with the absolute value in hours: 300 positive
							// and 480 negative minutes give -180, so 3 hours on eveBcoHorNeg. A
							// zero balance adds no row.
							if (qtdeMinutos > 0)
								ab93 = ab93dao.findByUniqueKeyFetch(eveBcoHorPos);
							else if (qtdeMinutos < 0)
								ab93 = ab93dao.findByUniqueKeyFetch(eveBcoHorNeg);

							if (ab93 != null) {
								Decimal hora = new Decimal(Math.abs(qtdeMinutos)).divide(60.00);
								comporLinhaSpread(ab93.getAb93id(), ab93.getAb93tipo(), ab93.getAb93unid(), ab20id, hora, zero, zero, j);
								j++;
							}
						}
					}
				}

				if (chkSindicato.isSelected()) {
					// Union events come from the union linked to the worker, with each event's
					// reference value placed in Base.
					ListResultSet res = ab961dao.findEventosByIdSindicato(ab83.getAb96ByAb83sindsindical().getAb96id());

					if (res != null && res.size() > 0) {
						for (int i = 0; i < res.size(); i++) {
							comporLinhaSpread(res.getLong(i, "ab93id"), res.getInteger(i, "ab93tipo"), res.getInteger(i, "ab93unid"), ab20id,
									res.getDecimal(i, "ab961vlrref"), zero, zero, j);
							j++;
						}
					}
				}

				Date maxDt = txtFb01DtCalculo.getValorDate();
				// Fb02 rows are added only for calculation type 0; each result row can add a
				// rendimento row and a desconto row, both with zero values, when its event id is
				// present.
				if (cmbFb01TpCalculo.getStartNumber(1) == 0) {
					ListResultSet res = fb02dao.findDadosFb02sByCalculoSalarios(ab83.getAb83id(), maxDt);

					if (res != null && res.size() > 0) {
						for (int i = 0; i < res.size(); i++) {
							if (res.getLong(i, "ab95everend") != null) {
								comporLinhaSpread(res.getLong(i, "ab95everend"), res.getInteger(i, "rendTipo"), res.getInteger(i, "rendUnid"),
										ab20id, zero, zero, zero, j);
								j++;
							}
							if (res.getLong(i, "ab95evedesc") != null) {
								comporLinhaSpread(res.getLong(i, "ab95evedesc"), res.getInteger(i, "descTipo"), res.getInteger(i, "descUnid"),
										ab20id, zero, zero, zero, j);
								j++;
							}
						}
					}
				}

				// Script events are added in Ab861 sequence order with zero values; the TreeSet
				// comparator treats equal sequences as one entry, so only one of those is kept.
				Ab86 ab86 = (Ab86) controleAb86Roteiro.getObjeto();
				if (ab86 != null) {
					Set ab861s = new TreeSet(new Comparator<Ab861>() {
						@Override
						public int compare(Ab861 o1, Ab861 o2) {
							return o1.getAb861seq().compareTo(o2.getAb861seq());
						}
					});
					ab861s.addAll(ab86.getAb861s());

					for (Iterator i = ab861s.iterator(); i.hasNext();) {
						Ab861 ab861 = (Ab861) i.next();

						comporLinhaSpread(ab861.getAb93().getAb93id(), ab861.getAb93().getAb93tipo(), ab861.getAb93().getAb93unid(), ab20id, zero,
								zero, zero, j);
						j++;
					}
				}

				// Formulas run on the freshly imported rows before apportionment, and the action
				// buttons are enabled only after this whole load has completed without an
				// exception.
				executarFormula();
				ratearEventos();
				btnExcluirEventosZer.setHabilitado(true);
				btnExecutarFormulas.setHabilitado(true);
				btnGravar.setHabilitado(true);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar trabalhador.");
		}
	}

	/**
	 * Walks from the last row down so that removing a row does not shift any row still to be
	 * checked; going upward would skip the row right after each removal. A row is removed when
	 * both REF and Valor equal zero, whatever its Base.
	 */
	private void btnExcluirEventosZerActionPerformed(ActionEvent e) {
		try {
			for (int i = sprValores.getRowCount() - 1; i >= 0; i--) {
				if (sprValores.getValorDecimal(i, "Ref").equals(new Decimal(0)) && sprValores.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
					sprValores.removeRow(i);
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir eventos zerados.");
		}
	}

	/**
	 * Lists stored calculations for the chosen worker range, date and type, and first clears the
	 * Incluir side and disables its buttons so the listed data is not mixed with a loaded worker.
	 * The query runs in a MultitecSwingThread whose boolean result is not used here.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprTrabalhadores.apagarSpread();
			sprValores.apagarSpread();

			limparPainelTrabalhador();
			controleAb83Trab.setObjetoIdTextFieldNavegacao(null);

			btnExcluirEventosZer.setHabilitado(false);
			btnExecutarFormulas.setHabilitado(false);
			btnGravar.setHabilitado(false);

			new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// The where clause from btlAb83 limits the worker codes; the date and type
					// come from the Consultar fields.
					List trabalhadores = fb01dao.findFb01sByTrabalhadorAndDataAndTipo(btlAb83.getWhereInicialFinal(),
							txtConsultaDtCalculo.getValorDate(), cmbConsultaTpCalculo.getStartNumber(1));

					if (trabalhadores != null && trabalhadores.size() > 0) {
						// Sorting by worker code in a TreeSet also merges entries whose codes
						// compare equal, keeping the first one added.
						TreeSet ordenada = new TreeSet(new Comparator<Fb01>() {
							public int compare(Fb01 o1, Fb01 o2) {
								return o1.getAb83().getAb83codigo().compareTo(o2.getAb83().getAb83codigo());
							}
						});

						ordenada.addAll(trabalhadores);

						int i = 0;
						for (Iterator it = ordenada.iterator(); it.hasNext();) {
							Fb01 fb01 = (Fb01) it.next();

							// Each row gets its worker through controleAb83TrabSpr and the whole
							// Fb01 in Instancia for later clicks and deletion.
							sprTrabalhadores.addRow();
							controleAb83TrabSpr.setObjetoIdSpread(fb01.getAb83().getAb83id(), i);
							sprTrabalhadores.setValueAt(fb01, i, "Instancia");
							i++;
						}
					}
					return true;
				}
			}.iniciaExecucao();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhadores para manutenção de salários.");
		}
	}

	/**
	 * On a single click, shows the stored rows of the selected Fb01 in sprValores, ordered by
	 * event code and cost center code joined with a slash. The grid is cleared first, so a row
	 * without an Fb01 leaves it empty.
	 */
	private void sprTrabalhadoresMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 1) {
			sprValores.apagarSpread();

			try {
				Fb01 fb01 = (Fb01) sprTrabalhadores.getValueAt(sprTrabalhadores.getSelectedRow(), "Instancia");

				if (fb01 != null) {
					TreeSet fb011s = new TreeSet(new Comparator<Fb011>() {
						@Override
						public int compare(Fb011 o1, Fb011 o2) {
							// Fb011s with the same event and cost center text compare equal, so
							// only one of them is shown.
							return (o1.getAb93().getAb93codigo() + "/" + o1.getAb20().getAb20codigo()).compareTo(o2.getAb93().getAb93codigo() + "/"
									+ o2.getAb20().getAb20codigo());
						}
					});

					fb011s.addAll(fb01.getFb011s());

					int i = 0;
					for (Iterator it = fb011s.iterator(); it.hasNext();) {
						Fb011 fb011 = (Fb011) it.next();

						sprValores.addRow();
						controleAb93EveGeral.setObjetoIdSpread(fb011.getAb93().getAb93id(), i);
						sprValores.setValueAt(fb011.getAb93().getAb93tipo(), i, "Tipo");
						sprValores.setValueAt(fb011.getAb93().getAb93unid(), i, "Unidade");
						controleAb20CCGeral.setObjetoIdSpread(fb011.getAb20().getAb20id(), i);
						sprValores.setValueAt(fb011.getFb011base(), i, "Base");
						sprValores.setValueAt(fb011.getFb011ref(), i, "Ref");
						sprValores.setValueAt(fb011.getFb011valor(), i, "Valor");
						i++;
					}
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao carregar valores do trabalhador.");
			}
		}
	}

	/**
	 * Deletes the stored calculation of the selected list row after confirmation, on a worker
	 * thread with its own SFP4002BO tied to the thread control. A ValidacaoException is shown as a
	 * warning rather than as an error.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			if (sprTrabalhadores.getSelectedRow() < 0) {
				Mensagem.exibirMensagem("Necessário informar valores para exclusão.", TipoMensagem.WARNING);
				return;
			}

			if (Mensagem.exibirMensagem("Confirma exclusão dos valores?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			boolean sucesso = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Fb01 fb01 = (Fb01) sprTrabalhadores.getValueAt(sprTrabalhadores.getSelectedRow(), "Instancia");
					SFP4002BO sfp4002BO = new SFP4002BO();
					sfp4002BO.setControleThread(getControleThread());
					sfp4002BO.excluirValores(fb01);
					return true;
				}
			}.iniciaExecucao();

			if (sucesso) {
				Mensagem.exibirMensagem("Valores excluídos com sucesso.");
				// On success the list is reloaded by calling the Mostrar handler directly with a
				// null event, then the grid and both input panels are cleared.
				btnMostrarActionPerformed(null);
				sprValores.apagarSpread();
				limparPainelDadosFixos();
				limparPainelTrabalhador();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir valores.");
		}
	}

	/**
	 * Checks, in this order and stopping at the first failure: a worker, the closing date, a
	 * non-empty grid, no stored calculation with the same key, and an event and cost center on
	 * every row with no repeated pair. Only then is the Fb01 built and saved on a worker thread;
	 * on success the worker panel and grid are cleared and focus returns to the worker code.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();

			if (ab83 == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				nvgAb83Trab.requestFocus();
				return;
			}

			Date data = txtFb01DtCalculo.getValorDate();

			if (dataUltEnc != null) {
				// The calculation date has to fall after the last closing date in dataUltEnc; when
				// dateDif in days from that date is zero or negative, saving stops.
				if (MetodosDiversos.dateDif(dataUltEnc, data, MetodosDiversos.TipoData.DIAS) <= 0) {
					Mensagem.exibirMensagem("A data do cálculo deve ser maior que " + new SimpleDateFormat("dd/MM/yyyy").format(dataUltEnc)
							+ " (data do último encerramento).", TipoMensagem.WARNING);
					txtFb01DtCalculo.requestFocus();
					return;
				}
			}

			if (sprValores.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar valores para gravar.", TipoMensagem.WARNING);
				return;
			}

			// Unlike loading a worker, saving does not offer to delete an existing calculation; it
			// only warns and stops.
			Fb01 fb01 = fb01dao.findByUniqueKey(txtFb01DtCalculo.getValorDate(), ab83.getAb83id(), cmbFb01TpCalculo.getStartNumber(1));
			if (fb01 != null) {
				Mensagem.exibirMensagem("Já existe um cálculo do tipo " + cmbFb01TpCalculo.getSelectedItem() + " na data "
						+ new SimpleDateFormat("dd/MM/yyyy").format(txtFb01DtCalculo.getValorDate()) + " para o trabalhador " + ab83.getAb83codigo()
						+ ".", TipoMensagem.WARNING);
				return;
			}

			// Repeats are found by the Eve. and C. Custo cell texts joined with a slash, so one
			// event may appear once per cost center, as apportionment produces.
			Set eves = new HashSet();
			for (int i = 0; i < sprValores.getRowCount(); i++) {
				if (controleAb93EveGeral.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar o evento.", TipoMensagem.WARNING);
					sprValores.editarCelula(i, "Eve.");
					return;
				}

				if (controleAb20CCGeral.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar o centro de custo.", TipoMensagem.WARNING);
					sprValores.editarCelula(i, "C. Custo");
					return;
				}

				String codigo = sprValores.getValorString(i, "Eve.") + "/" + sprValores.getValorString(i, "C. Custo");

				if (eves.contains(codigo)) {
					Mensagem.exibirMensagem("Existem eventos repetidos na tabela de cálculo.", TipoMensagem.WARNING);
					sprValores.editarCelula(i, "Eve.");
					return;
				}

				eves.add(codigo);
			}

			// The Fb01 is composed and saved inside the thread; sucesso is true when execucao
			// returns normally.
			boolean sucesso = new MultitecSwingThread("Aguarde...", true) {
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Fb01 fb01 = comporFb01();

					for (int i = 0; i < sprValores.getRowCount(); i++) {
						// Rows whose REF and Valor are both zero are left out of the saved Fb01
						// even though they stay in the grid.
						if (!sprValores.getValorDecimal(i, "Ref").equals(new Decimal(0))
								|| !sprValores.getValorDecimal(i, "Valor").equals(new Decimal(0))) {
							// The Fb011 kept in Instancia is reused when present; its cost center
							// is set again from the row, replacing the worker's cost center that
							// comporSFPVar put there, and its type becomes 9.
							Fb011 fb011 = (Fb011) sprValores.getValueAt(i, "Instancia");

							if (fb011 == null)
								fb011 = new Fb011();

							fb011.setFb01(fb01);
							fb011.setAb20((Ab20) controleAb20CCGeral.getObjetoInSpread(i));
							fb011.setAb93((Ab93) controleAb93EveGeral.getObjetoInSpread(i));
							fb011.setFb011tipo(9);
							fb011.setFb011base(sprValores.getValorDecimal(i, "Base"));
							fb011.setFb011ref(sprValores.getValorDecimal(i, "Ref"));
							fb011.setFb011valor(sprValores.getValorDecimal(i, "Valor"));
							fb01.addToFb011s(fb011);
						}
					}

					// The business object gets the thread control before saving, and the
					// bank-of-hours flag and dates are passed along with the Fb01.
					SFP4002BO sfp4002BO = ProcessoMultitec.factory.getSFP4002BO();
					sfp4002BO.setControleThread(getControleThread());
					sfp4002BO.gravarArquivoDeValor(fb01, chkConsiderarBcoHoras.isSelected(), txtDtBcoHorInicial.getValorDate(),
							txtDtBcoHorFinal.getValorDate());
					return true;
				}
			}.iniciaExecucao();

			if (sucesso) {
				limparPainelTrabalhador();
				sprValores.apagarSpread();
				controleAb83Trab.setObjetoIdTextFieldNavegacao(null);
				nvgAb83Trab.requestFocus();
			}
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar valores.");
		}
	}

	/**
	 * Manual recalculation: requires a worker and an event and cost center on every row, then
	 * collapses repeated events, runs the formulas and apportions again. The checks come first
	 * because reorganizarSpread and ratearEventos read each row's event directly.
	 */
	private void btnExecutarFormulasActionPerformed(ActionEvent e) {
		try {
			if (controleAb83Trab.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o trabalhador.", TipoMensagem.WARNING);
				nvgAb83Trab.requestFocus();
				return;
			}

			for (int i = 0; i < sprValores.getRowCount(); i++) {
				if (controleAb93EveGeral.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar o evento.", TipoMensagem.WARNING);
					sprValores.editarCelula(i, "Eve.");
					return;
				}

				if (controleAb20CCGeral.getObjetoInSpread(i) == null) {
					Mensagem.exibirMensagem("Necessário informar o centro de custo.", TipoMensagem.WARNING);
					sprValores.editarCelula(i, "C. Custo");
					return;
				}
			}

			reorganizarSpread();

			executarFormula();
			ratearEventos();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar fórmulas.");
		}
	}

	/**
	 * Runs the formula linked to each row's event, in row order, passing the active company, the
	 * worker, the event, the row's Fb011 and the shared SFPVar. The formula changes the Fb011,
	 * whose ref and valor are written back rounded to two places; rows whose event has no Ab041
	 * keep their values. Any failure is rethrown as a generic Exception with the cause attached.
	 */
	private void executarFormula() throws Exception {
		try {
			Aa65 empresaAtiva = this.getVariaveisDoSistema().getEmpresaAtiva();
			Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
			// comporSFPVar also puts an Fb011 refreshed from the grid into every Instancia cell,
			// so each fb011 read below is present.
			SFPVar sfpvar = comporSFPVar();
			FormulaBO formulabo = new FormulaBO();

			for (int i = 0; i < sprValores.getRowCount(); i++) {
				// setIndex tells the shared SFPVar which row is being calculated before its
				// formula runs.
				sfpvar.setIndex(i);

				Fb011 fb011 = (Fb011) sprValores.getValueAt(i, "Instancia");

				if (fb011.getAb93().getAb041() != null) {
					formulabo.executaFormula(6, fb011.getAb93().getAb041().getAb041nome(), new Object[] { empresaAtiva, ab83, fb011.getAb93(),
							fb011, sfpvar });

					// Only REF and Valor go back into the grid; a base the formula changes stays
					// in the Fb011 but not in the Base cell.
					sprValores.setValueAt(fb011.getFb011ref().round(2), i, "Ref");
					sprValores.setValueAt(fb011.getFb011valor().round(2), i, "Valor");
					sprValores.setValueAt(fb011, i, "Instancia");
				}
			}
		} catch (Exception e) {
			throw new Exception("Erro ao executar fórmula", e);
		}
	}

	/**
	 * Splits apportioned events across cost centers. It sums Valor per cost center code over rows
	 * whose event has ab93baserat 1, and flags a split only when some base event appears on more
	 * than one row. If so, each row whose event has ab93rat 1 is replaced by one row per cost
	 * center in that map, scaled by that cost center's share of the total; other rows are copied
	 * unchanged and the grid is rebuilt from the new list.
	 */
	private void ratearEventos() {
		boolean rateiaCCusto = false;
		Decimal total = new Decimal(0);
		Map map = new HashMap();
		Set eves = new HashSet();

		for (int i = 0; i < sprValores.getRowCount(); i++) {
			Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);
			Ab20 ab20 = (Ab20) controleAb20CCGeral.getObjetoInSpread(i);

			// Only base events feed the per-cost-center sums and the total that the shares are
			// taken from.
			if (ab93.getAb93baserat() == 1) {
				Decimal valor = (Decimal) map.get(ab20.getAb20codigo());
				if (valor == null)
					valor = new Decimal(0);

				map.put(ab20.getAb20codigo(), valor.sum(sprValores.getValorDecimal(i, "Valor")));

				// Seeing the same base event on a second row means the base is spread over cost
				// centers; with a single row per base event nothing is split.
				if (eves.contains(ab93.getAb93codigo()))
					rateiaCCusto = true;

				eves.add(ab93.getAb93codigo());
				total = total.sum(sprValores.getValorDecimal(i, "Valor"));
			}
		}

		if (rateiaCCusto) {
			List evesNovos = new ArrayList();
			for (int i = 0; i < sprValores.getRowCount(); i++) {
				Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);

				if (ab93.getAb93rat() == 1) {
					// The loop runs once per cost center code that received base value, so an
					// apportioned row becomes as many rows as there are such codes.
					for (Iterator j = map.keySet().iterator(); j.hasNext();) {
						Object key = j.next();

						Decimal valor = (Decimal) map.get(key);
						// The share is rounded to four places. With base values 600 at one cost
						// center and 400 at another, the total is 1000 and the shares are 0.6 and
						// 0.4, so an apportioned row with Valor 250 becomes 150 and 100.
						Decimal fator = valor.divide(total, Scale.ROUND_4);

						// A cost center with a zero or negative share gets no row. Base, REF and
						// Valor are scaled and rounded to two places only when positive; zero or
						// negative amounts are copied as they are.
						if (fator.compareTo(new Decimal(0)) > 0) {
							Decimal base = sprValores.getValorDecimal(i, "Base");
							if (base.compareTo(new Decimal(0)) > 0)
								base = base.multiply(fator).round(2);

							Decimal ref = sprValores.getValorDecimal(i, "REF");
							if (ref.compareTo(new Decimal(0)) > 0)
								ref = ref.multiply(fator).round(2);

							Decimal valorRateio = sprValores.getValorDecimal(i, "valor");
							if (valorRateio.compareTo(new Decimal(0)) > 0)
								valorRateio = valorRateio.multiply(fator).round(2);

							// The cost center of each new row is looked up again by the map key,
							// which is the cost center code.
							evesNovos.add(comporFb011(ab93, ab20dao.findByUniqueKey(key.toString()), base, ref, valorRateio));
						}
					}
				} else {
					// Rows of events that are not apportioned keep their own cost center and
					// amounts.
					evesNovos.add(comporFb011(ab93, (Ab20) controleAb20CCGeral.getObjetoInSpread(i), sprValores.getValorDecimal(i, "Base"),
							sprValores.getValorDecimal(i, "REF"), sprValores.getValorDecimal(i, "Valor")));
				}
			}

			// The grid is rewritten from index 0 in list order, so the split rows take the place
			// of their original row, in the map's iteration order.
			sprValores.apagarSpread();
			int j = 0;

			for (Object obj : evesNovos) {
				Fb011 fb011 = (Fb011) obj;

				sprValores.addRow();
				controleAb93EveGeral.setObjetoIdSpread(fb011.getAb93().getAb93id(), j);
				sprValores.setValueAt(fb011.getAb93().getAb93tipo(), j, "Tipo");
				sprValores.setValueAt(fb011.getAb93().getAb93unid(), j, "Unidade");
				controleAb20CCGeral.setObjetoIdSpread(fb011.getAb20().getAb20id(), j);
				sprValores.setValueAt(fb011.getFb011base(), j, "Base");
				sprValores.setValueAt(fb011.getFb011ref(), j, "REF");
				sprValores.setValueAt(fb011.getFb011valor(), j, "Valor");
				j++;
			}
		}
	}

	/**
	 * Rebuilds sprValores before a manual formula run, keeping the first row of each event code
	 * and dropping later rows of that code unless their event is a base of apportionment. Rows
	 * split by an earlier ratearEventos therefore collapse to their first row, so running the
	 * formulas again does not multiply them. Each kept row gets a fresh Fb011 of type 9 in
	 * Instancia.
	 */
	private void reorganizarSpread() {
		Set eves = new HashSet();
		List evesNovos = new ArrayList();

		for (int i = 0; i < sprValores.getRowCount(); i++) {
			Ab93 ab93 = (Ab93) controleAb93EveGeral.getObjetoInSpread(i);
			Ab20 ab20 = (Ab20) controleAb20CCGeral.getObjetoInSpread(i);
			// The event is compared by its Eve. cell text, so two rows of one event at different
			// cost centers count as repeats.
			String eve = sprValores.getValorString(i, "Eve.");

			// Repeated events are kept only when they are a base for apportionment
			if (!eves.contains(eve) || eves.contains(eve) && ab93.getAb93baserat() == 1) {
				evesNovos.add(comporFb011(ab93, ab20, sprValores.getValorDecimal(i, "Base"), sprValores.getValorDecimal(i, "REF"),
						sprValores.getValorDecimal(i, "Valor")));
				eves.add(eve);
			}
		}

		// The new list is written back from index 0, in the same relative order as the rows it
		// kept.
		sprValores.apagarSpread();
		int i = 0;

		for (Object obj : evesNovos) {
			Fb011 fb011 = (Fb011) obj;

			sprValores.addRow();
			controleAb93EveGeral.setObjetoIdSpread(fb011.getAb93().getAb93id(), i);
			sprValores.setValueAt(fb011.getAb93().getAb93tipo(), i, "Tipo");
			sprValores.setValueAt(fb011.getAb93().getAb93unid(), i, "Unidade");
			controleAb20CCGeral.setObjetoIdSpread(fb011.getAb20().getAb20id(), i);
			sprValores.setValueAt(fb011.getFb011base(), i, "Base");
			sprValores.setValueAt(fb011.getFb011ref(), i, "REF");
			sprValores.setValueAt(fb011.getFb011valor(), i, "Valor");
			sprValores.setValueAt(fb011, i, "Instancia");
			i++;
		}
	}

	/**
	 * Builds the variable set the formulas receive: salary per month, day and hour, dependent
	 * counts, the IR dependent value, rounding and complement values, the acquisition period, the
	 * settings and the Incluir inputs, then fixed zeros and nulls for the remaining SFPVar
	 * arguments. It also replaces each row's Instancia with an Fb011 refreshed from the grid and
	 * adds it to the SFPVar.
	 */
	private SFPVar comporSFPVar() {
		Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
		Decimal objh = null;
		Decimal objd = null;
		Decimal objs = null;

		// Salary type 1 is taken as a monthly value: day is a thirtieth and hour divides by ab83hs
		// times 5. A salary of 1500 with ab83hs 44 gives 1500 per month, 50 per day and 1500 / 220
		// = 6.82 per hour.
		if (ab83.getAb83saltipo() == 1) {
			objs = ab83.getAb83salvlr();
			objd = ab83.getAb83salvlr().divide(30.00);
			Decimal temp = new Decimal(ab83.getAb83hs().intValue()).multiply(5.00);
			objh = ab83.getAb83salvlr().divide(temp, Scale.ROUND_2);
		} else {
			// Any other salary type is taken as an hourly value: month is the value times ab83hs
			// times 5, day is the value times ab83hs divided by 6. An hourly 10 with ab83hs 44
			// gives 2200 per month, 440 / 6, about 73.33, per day and 10 per hour.
			objs = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).multiply(5.00).round(2);
			objd = ab83.getAb83salvlr().multiply(ab83.getAb83hs().intValue()).divide(6.00);
			objh = ab83.getAb83salvlr();
		}

		// Dependent counts for IR and SF are read from ab831dao for each call, so changes made
		// elsewhere show up on the next formula run.
		int qtdeDependentesIR = ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id());
		int qtdeDependentesSF = ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id());

		Decimal vlrDepIR = new Decimal(0);
		// When the configured IR table has no Ab90, the dependent value stays zero.
		Ab90 ab90 = ab90dao.findByUniqueKey(tabelaIR);
		if (ab90 != null) {
			vlrDepIR = ab90.getAb90vlrdep();
		}

		// Each call returns one stored value for this worker and calculation date from a pair of
		// configured events, the rounding pair first and the complement pair second.
		Decimal vlrArredRend = fb011dao.findFb011ValorByEveAndData(ab83.getAb83id(), eveArredRend, eveArredDesc, txtFb01DtCalculo.getValorDate());
		Decimal vlrComplRend = fb011dao.findFb011ValorByEveAndData(ab83.getAb83id(), eveComplRend, eveComplDesc, txtFb01DtCalculo.getValorDate());

		Date primeiroAquisitivo = null;
		Date ultimoAquisitivo = null;
		Calendar data = new GregorianCalendar();

		// The acquisition period starts the day after the latest Fb10 date for the worker, or on
		// the admission date when there is none, and ends one year later minus one day: a start on
		// day 10 of a month ends on day 9 of the same month a year later.
		Date ultimoAdiantamento = fb10dao.findFb10UltimoPerAquiByIdTrabalhador(ab83.getAb83id());
		if (ultimoAdiantamento != null) {
			data.setTime(ultimoAdiantamento);
			data.add(Calendar.DAY_OF_MONTH, 1);
			primeiroAquisitivo = data.getTime();
		} else {
			primeiroAquisitivo = ab83.getAb83dtadmis();
			data.setTime(primeiroAquisitivo);
		}

		// In both branches the calendar holds the start date here, which is why adding one year
		// and subtracting one day gives the end.
		data.add(Calendar.YEAR, 1);
		data.add(Calendar.DAY_OF_MONTH, -1);
		ultimoAquisitivo = data.getTime();

		// The argument order must match the SFPVar constructor; the trailing zeros and nulls fill
		// the arguments this screen leaves at their empty values.
		SFPVar sfpvar = new SFPVar(ab83, cmbFb01TpCalculo.getStartNumber(1), objs, objd, objh, txtFb01DtCalculo.getValorDate(),
				txtFb01DtPagamento.getValorDate(), qtdeDependentesIR, qtdeDependentesSF, vlrDepIR, taxaContribPrevTerc0, taxaContribPrevTerc1,
				taxaContribPrevTerc2, taxaContribPrevTerc3, taxaContribPrevTerc4, taxaContribPrevTerc5, taxaRat, indiceFap, taxaInssEmpresa,
				taxaIsentaFilan, txtValeTrans0.getValorDecimal(), txtValeTrans1.getValorDecimal(), txtValeTrans2.getValorDecimal(),
				txtValeTrans3.getValorDecimal(), txtValeTrans4.getValorDecimal(), vlrArredRend, vlrComplRend, txtFb01DataAuxCalculo.getValorDate(),
				salarioMinimo, txtVlrAuxiliar1.getValorDecimal(), txtVlrAuxiliar2.getValorDecimal(), txtVlrAuxiliar3.getValorDecimal(), new Decimal(
						0), 0, 0, 0, primeiroAquisitivo, ultimoAquisitivo, null, null, 0, null, new Decimal(0), new Decimal(0), new Decimal(0),
				new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0), 0, 0, new Decimal(0), new Decimal(0), null, null,
				new Decimal(0), 0, 0, 0, 0, null, null);

		for (int i = 0; i < sprValores.getRowCount(); i++) {
			Fb011 fb011 = (Fb011) sprValores.getValueAt(i, "Instancia");

			if (fb011 == null)
				fb011 = new Fb011();

			fb011.setAb93((Ab93) controleAb93EveGeral.getObjetoInSpread(i));
			// The Fb011 handed to the formulas carries the worker's cost center rather than the
			// row's; btnGravarActionPerformed sets the row's cost center again before saving.
			fb011.setAb20(ab83.getAb20());
			fb011.setFb011tipo(sprValores.getValorInteger(i, "Tipo"));
			fb011.setFb011base(sprValores.getValorDecimal(i, "Base"));
			fb011.setFb011ref(sprValores.getValorDecimal(i, "Ref"));
			fb011.setFb011valor(sprValores.getValorDecimal(i, "Valor"));
			sprValores.setValueAt(fb011, i, "Instancia");

			sfpvar.addToFb011s(fb011);
		}

		return sfpvar;
	}

	/**
	 * Appends one row to sprValores at index j, which must equal the row count before the call so
	 * the added row is the one written. Event and cost center are placed by id, and a new Fb011 of
	 * type 0 built from the resolved objects goes to Instancia.
	 */
	private void comporLinhaSpread(Long ab93id, int ab93tipo, int ab93unid, Long ab20id, Decimal base, Decimal ref, Decimal valor, int j) {
		sprValores.addRow();
		controleAb93EveGeral.setObjetoIdSpread(ab93id, j);
		sprValores.setValueAt(Integer.valueOf(ab93tipo), j, "Tipo");
		sprValores.setValueAt(Integer.valueOf(ab93unid), j, "Unidade");
		controleAb20CCGeral.setObjetoIdSpread(ab20id, j);
		sprValores.setValueAt(base, j, "Base");
		sprValores.setValueAt(ref, j, "Ref");
		sprValores.setValueAt(valor, j, "Valor");

		// The Fb011 takes the event and cost center the controllers resolved from the ids, not the
		// ids themselves.
		Fb011 fb011 = new Fb011();
		fb011.setAb93((Ab93) controleAb93EveGeral.getObjetoInSpread(j));
		fb011.setAb20((Ab20) controleAb20CCGeral.getObjetoInSpread(j));
		fb011.setFb011tipo(0);
		fb011.setFb011base(base);
		fb011.setFb011ref(ref);
		fb011.setFb011valor(valor);
		sprValores.setValueAt(fb011, j, "Instancia");
	}

	/**
	 * Builds the header record to save: dates, worker and type from the screen, dependents counted
	 * again through ab831dao, and a copy of the worker's address, contract, union and document
	 * fields taken at save time. Fb10 is left null, and the company, change stamp and level come
	 * from the system variables and the logged-in user.
	 */
	private Fb01 comporFb01() {
		Fb01 fb01 = new Fb01();

		fb01.setFb01dtcalc(txtFb01DtCalculo.getValorDate());
		fb01.setFb01dtpgto(txtFb01DtPagamento.getValorDate());

		Ab83 ab83 = (Ab83) controleAb83Trab.getObjeto();
		fb01.setAb83(ab83);
		fb01.setFb01tipo(cmbFb01TpCalculo.getStartNumber(1));

		fb01.setFb01depir((ab831dao.findAb831QtdeDependentesIR(ab83.getAb83id())).intValue());
		fb01.setFb01depsf((ab831dao.findAb831QtdeDependentesSF(ab83.getAb83id())).intValue());

		fb01.setFb01endereco(ab83.getAb83endereco());
		fb01.setFb01complem(ab83.getAb83complem());
		fb01.setFb01numero(ab83.getAb83numero());
		fb01.setFb01bairro(ab83.getAb83bairro());
		fb01.setAa601(ab83.getAa601ByAb83municipio());
		fb01.setAa66(ab83.getAa66ByAb83pais());
		fb01.setAa62(ab83.getAa62ByAb83cep());
		fb01.setFb01cp(ab83.getAb83cp());

		fb01.setAa46(ab83.getAa46());
		fb01.setAa47(ab83.getAa47());

		// The situation stored is computed at save time by ab83BO, the same call that filled the
		// label when the worker was loaded.
		fb01.setFb01sit(ab83BO.obterSituacaoDoTrabalhador(ab83));
		fb01.setAb20(ab83.getAb20());
		fb01.setFb01hs(ab83.getAb83hs());
		fb01.setAb98(ab83.getAb98());
		fb01.setFb01salvlr(ab83.getAb83salvlr());
		fb01.setFb01saltipo(ab83.getAb83saltipo());
		fb01.setFb01vt0(ab83.getAb83vt0());
		fb01.setFb01vt1(ab83.getAb83vt1());
		fb01.setFb01vt2(ab83.getAb83vt2());
		fb01.setFb01vt3(ab83.getAb83vt3());
		fb01.setFb01vt4(ab83.getAb83vt4());
		fb01.setFb01dvt(ab83.getAb83dvt());
		fb01.setFb01txconf(ab83.getAb83txconf());
		fb01.setAb96(ab83.getAb96ByAb83sindsindical());
		fb01.setFb01tsind(ab83.getAb83tsind());
		fb01.setFb01cs(ab83.getAb83cs());
		fb01.setAb97(ab83.getAb97());
		fb01.setFb01dttmpserv(ab83.getAb83dttmpserv());
		fb01.setFb01contribinss(ab83.getAb83contribinss());
		fb01.setAb19ByFb01vincemp(ab83.getAb19ByAb83vincemp());
		fb01.setAa44(ab83.getAa44());
		fb01.setAb19ByFb01oco(ab83.getAb19ByAb83oco());
		fb01.setFb01ut(ab83.getAb83ut());
		fb01.setAb19ByFb01tsrais(ab83.getAb19ByAb83tsrais());
		fb01.setAb19ByFb01admisrais(ab83.getAb19ByAb83admisrais());
		fb01.setFb01aprendiz(ab83.getAb83aprendiz());
		fb01.setFb01cipa(ab83.getAb83cipa());
		fb01.setFb01dtexmedico(ab83.getAb83dtexmedico());
		fb01.setFb01pat(ab83.getAb83pat());
		fb01.setFb01alvara(ab83.getAb83alvara());
		fb01.setFb01codigo(ab83.getAb83codigo());
		fb01.setFb01nome(ab83.getAb83nome());
		fb01.setFb01nasc(ab83.getAb83nasc());
		fb01.setFb01dtadmis(ab83.getAb83dtadmis());
		fb01.setFb01ctpsnum(ab83.getAb83ctpsnum());
		fb01.setFb01ctpsserie(ab83.getAb83ctpsserie());
		fb01.setFb01nit(ab83.getAb83nit());
		fb01.setFb10(null);
		fb01.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(fb01.getNomeEmpCentralizadora()));
		fb01.setFb01du(MetodosDiversos.getDataUsrUltimaAlteracao());
		fb01.setFb01nv(this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());

		return fb01;
	}

	/**
	 * Builds a detached Fb011 of type 9 used to carry a row through reorganizarSpread and
	 * ratearEventos.
	 */
	private Fb011 comporFb011(Ab93 ab93, Ab20 ab20, Decimal base, Decimal ref, Decimal valor) {
		Fb011 fb011 = new Fb011();
		fb011.setAb93(ab93);
		fb011.setAb20(ab20);
		fb011.setFb011tipo(9);
		fb011.setFb011base(base);
		fb011.setFb011ref(ref);
		fb011.setFb011valor(valor);
		return fb011;
	}

	/**
	 * Spreads extra minutes over up to five bands per period, diurnal then nocturnal, adding to
	 * each band's event total in divs. A band takes the smaller of the remaining minutes and its
	 * own size, then its size is subtracted, and bands without an event are skipped. With bands of
	 * 60 and 120 and 100 diurnal minutes, the first event gets 60 and the second 40; a third band
	 * is reached only while minutes remain.
	 */
	private void comporDivs(Map divs, Ab881 ab881, int hExtrasDiu, int hExtrasNot) {
		int totHExtrasDiu = hExtrasDiu;
		int totHExtrasNot = hExtrasNot;

		Integer diu = null;
		Integer not = null;
		Integer totalHoras = null;

		if (totHExtrasDiu > 0) {
			for (int i2 = 0; i2 < 5; i2++) {
				Ab93 d = ab881.getEventoDiv(0, i2);
				totalHoras = ab881.getHorasDiv(0, i2);

				if (d != null && totHExtrasDiu > 0) {
					// Totals are keyed by event code, so two bands or two calls naming the same
					// event add into one value.
					Integer valAnterior = (Integer) divs.get(d.getAb93codigo());

					if (valAnterior == null)
						valAnterior = new Integer(0);

					if (totHExtrasDiu >= totalHoras)
						diu = valAnterior + totalHoras;
					else
						diu = valAnterior + totHExtrasDiu;

					divs.put(d.getAb93codigo(), diu);
					// Subtracting the whole band size can push the remainder to zero or below,
					// which ends the loop for the later bands.
					totHExtrasDiu -= totalHoras;
				}
			}
		}

		// Nocturnal minutes use period 1 of the same Ab881 in the same way.
		if (totHExtrasNot > 0) {
			for (int i2 = 0; i2 < 5; i2++) {
				Ab93 d = ab881.getEventoDiv(1, i2);
				totalHoras = ab881.getHorasDiv(1, i2);

				if (d != null && totHExtrasNot > 0) {
					Integer valAnterior = (Integer) divs.get(d.getAb93codigo());

					if (valAnterior == null)
						valAnterior = new Integer(0);

					if (totHExtrasNot >= totalHoras)
						not = valAnterior + totalHoras;
					else
						not = valAnterior + totHExtrasNot;

					divs.put(d.getAb93codigo(), not);
					totHExtrasNot -= totalHoras;
				}
			}
		}
	}

	/**
	 * Resets the Incluir inputs after a deletion; the calculation type returns to its first item
	 * and the roteiro is cleared.
	 */
	private void limparPainelDadosFixos() {
		txtFb01DtCalculo.setText("");
		txtFb01DtPagamento.setText("");
		cmbFb01TpCalculo.setSelectedIndex(0);
		controleAb86Roteiro.setObjetoIdTextFieldNavegacao(null);
		chkConsiderarOcorrencias.setSelected(false);
		chkConsiderarPontos.setSelected(false);
		chkSindicato.setSelected(false);
		txtValeTrans0.setValor(new Decimal(0));
		txtValeTrans1.setValor(new Decimal(0));
		txtValeTrans2.setValor(new Decimal(0));
		txtValeTrans3.setValor(new Decimal(0));
		txtValeTrans4.setValor(new Decimal(0));
	}

	/**
	 * Resets the worker display panel; the worker code field is not touched here.
	 */
	private void limparPainelTrabalhador() {
		cmbAb83Tipo.setSelectedIndex(0);
		cmbAb83TpSalario.setSelectedIndex(0);
		txtAb83DtAdmissao.setText("");
		txtAb83Salario.setValor(new Decimal(0));
		controleAb20CCusto.setObjetoIdTextFieldNavegacao(null);
		lblSitTrabalhador.setText("");
	}

	/**
	 * Accessors from here on return the widget fields directly and hold no logic.
	 */
	public CheckBox getChkConsiderarBcoHoras() {
		return chkConsiderarBcoHoras;
	}

	public TextFieldData getTxtDtBcoHorInicial() {
		return txtDtBcoHorInicial;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldData getTxtDtBcoHorFinal() {
		return txtDtBcoHorFinal;
	}

	public TextFieldData getTxtFb01DataAuxCalculo() {
		return txtFb01DataAuxCalculo;
	}

	public Label getLabel18() {
		return label18;
	}

	public CheckBox getChkConsiderarAcessos() {
		return chkConsiderarAcessos;
	}

	public TextFieldData getTxtDtAcessosInicial() {
		return txtDtAcessosInicial;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldData getTxtDtAcessosFinal() {
		return txtDtAcessosFinal;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprRendDesc() {
		return sprRendDesc;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public Spread getSprBaseCalculo() {
		return sprBaseCalculo;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	public Spread getSprNeutro() {
		return sprNeutro;
	}

	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}

	public Spread getSprCalculo() {
		return sprCalculo;
	}

	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}

	public Spread getSprTotalizacao() {
		return sprTotalizacao;
	}

	public TextFieldDecimal getTxtValeTrans0() {
		return txtValeTrans0;
	}

	public TextFieldDecimal getTxtValeTrans1() {
		return txtValeTrans1;
	}

	public TextFieldDecimal getTxtValeTrans2() {
		return txtValeTrans2;
	}

	public TextFieldDecimal getTxtValeTrans3() {
		return txtValeTrans3;
	}

	public TextFieldDecimal getTxtValeTrans4() {
		return txtValeTrans4;
	}

	public Panel getPnlDadosFixos() {
		return pnlDadosFixos;
	}

	public TextFieldData getTxtFb01DtCalculo() {
		return txtFb01DtCalculo;
	}

	public TextFieldData getTxtFb01DtPagamento() {
		return txtFb01DtPagamento;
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

	public ComboBox getCmbFb01TpCalculo() {
		return cmbFb01TpCalculo;
	}

	public CheckBox getChkConsiderarOcorrencias() {
		return chkConsiderarOcorrencias;
	}

	public CheckBox getChkConsiderarPontos() {
		return chkConsiderarPontos;
	}

	public TextFieldData getTxtDtOcoFinal() {
		return txtDtOcoFinal;
	}

	public TextFieldData getTxtDtPontosFinal() {
		return txtDtPontosFinal;
	}

	public TextFieldData getTxtDtOcoInicial() {
		return txtDtOcoInicial;
	}

	public TextFieldData getTxtDtPontosInicial() {
		return txtDtPontosInicial;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb86Roteiro() {
		return nvgAb86Roteiro;
	}

	public Label getLblAb86RoteiroDescr() {
		return lblAb86RoteiroDescr;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel35() {
		return label35;
	}

	public Label getLabel36() {
		return label36;
	}

	public Label getLabel37() {
		return label37;
	}

	public Label getLabel38() {
		return label38;
	}

	public Label getLabel39() {
		return label39;
	}

	public CheckBox getChkSindicato() {
		return chkSindicato;
	}

	public Panel getPnlPeriodoAquisitivo3() {
		return pnlPeriodoAquisitivo3;
	}

	public Label getLblAb83Trab() {
		return lblAb83Trab;
	}

	public TextFieldNavegacao getNvgAb83Trab() {
		return nvgAb83Trab;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public ComboBox getCmbAb83Tipo() {
		return cmbAb83Tipo;
	}

	public TextFieldData getTxtAb83DtAdmissao() {
		return txtAb83DtAdmissao;
	}

	public ComboBox getCmbAb83TpSalario() {
		return cmbAb83TpSalario;
	}

	public TextFieldDecimal getTxtAb83Salario() {
		return txtAb83Salario;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgAb20cc() {
		return nvgAb20cc;
	}

	public Label getLblAb20cc() {
		return lblAb20cc;
	}

	public Panel getPnlPeriodoAquisitivo4() {
		return pnlPeriodoAquisitivo4;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb83ConsultaTrabFinal() {
		return nvgAb83ConsultaTrabFinal;
	}

	public Label getLblAb83ConsultaTrabFinal() {
		return lblAb83ConsultaTrabFinal;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldNavegacao getNvgAb83ConsultaTrabInicial() {
		return nvgAb83ConsultaTrabInicial;
	}

	public Label getLblAb83ConsultaTrabInicial() {
		return lblAb83ConsultaTrabInicial;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldData getTxtConsultaDtCalculo() {
		return txtConsultaDtCalculo;
	}

	public Label getLabel17() {
		return label17;
	}

	public ComboBox getCmbConsultaTpCalculo() {
		return cmbConsultaTpCalculo;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprTrabalhadores() {
		return sprTrabalhadores;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Returns the working grid whose rows the other methods keep in step with the Geral
	 * controllers; changes made through it affect the next formula run and save.
	 */
	public Spread getSprValores() {
		return sprValores;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnExecutarFormulas() {
		return btnExecutarFormulas;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel49() {
		return label49;
	}

	public TextFieldDecimal getTxtVlrAuxiliar1() {
		return txtVlrAuxiliar1;
	}

	public Label getLabel50() {
		return label50;
	}

	public TextFieldDecimal getTxtVlrAuxiliar2() {
		return txtVlrAuxiliar2;
	}

	public Label getLabel51() {
		return label51;
	}

	public TextFieldDecimal getTxtVlrAuxiliar3() {
		return txtVlrAuxiliar3;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Label getLabel21() {
		return label21;
	}

	public Button getBtnExcluirEventosZer() {
		return btnExcluirEventosZer;
	}
}
