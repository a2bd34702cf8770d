/*
 * Lists, inserts and deletes Fc01 occurrence records on a Swing screen, for Ab83 records picked
 * through one shared selection panel of code ranges, type checkboxes, a criteria panel and a date
 * period. initComponents lays out every widget at fixed coordinates, sizes each panel from its
 * children, packs the window, then wires the navigation controls and grid columns. windowLoad
 * later fills the situation combo and runs inicialFinal on each Ini/Fim pair. The Consulta,
 * Inclusão and Exclusão tabs read the same selection state through the four ButtonLists,
 * pnlCriterioTrab, obterTiposTrabalhador and the Período dates. Saving builds one Fc01 per period
 * row and listed worker and passes the set to SCA0111BO inside a MultitecSwingThread; deleting
 * passes the Fc01 instances kept in the grid's Instancia column the same way.
 */
package sam.cliente.swing.tarefas.sca;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sca.SCA0111BO;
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
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab95;
import sam.vo.cgs.Ab98;
import sam.vo.sca.Fc01;

/**
 * Relies on TelaProcesso for the window title, content pane, pack, focus handling, the windowLoad
 * hook, getIdClientServer and getVariaveisDoSistema. The screen keeps no state of its own beyond
 * its widgets, navigation controls and DAOs, so what is on screen at the moment of a click is
 * exactly what each handler reads.
 */
public class SCA0111 extends TelaProcesso {

	private Panel panel1;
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
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	/**
	 * Configured in initComponents with ab03dao.findToTrabalhador(); every query on the three tabs
	 * appends its getSqlWhereTrabalhador("AND") fragment, so criteria set here narrow the
	 * Consulta, Inclusão and Exclusão results alike.
	 */
	private PanelCriterio pnlCriterioTrab;
	private TabbedPane tabbedPane1;
	private Panel panel5;
	private Label label7;
	private TextFieldData txtDtIniConsulta;
	private Label label8;
	private TextFieldData txtDtFimConsulta;
	private Button btnMostrarConsulta;
	private ScrollPane scrollPane1;
	/**
	 * Six columns. "Código" and "Trabalhador" are filled through controleAb83ConsultaTrab, and
	 * "Instancia" holds the Fc01 itself so a double click can pass that exact record to SCA0110.
	 */
	private Spread sprConsultaOcorrencia;
	private Label label9;
	private Panel panel7;
	private Panel pnlOcorrencia;
	private Label label11;
	private TextFieldString txtFc01DescrOco;
	private Panel pnlDadosGerais;
	private Label label13;
	private Label label14;
	private Label label15;
	private Label label16;
	private Label label17;
	private Label label18;
	private TextFieldNavegacao nvgAb89horario;
	private TextFieldNavegacao nvgAb19tdia;
	private TextFieldNavegacao nvgAb20cc;
	private TextFieldNavegacao nvgAb95afast;
	private TextFieldNavegacao nvgAb041formula;
	private TextFieldNavegacao nvgAb88Divhor;
	private Label lblAb89horario;
	private Label lblAb19tdia;
	private Label lblAb20cc;
	private Label lblAb95afast;
	private Label lblAb88Divhor;
	private Panel pnlHoraBase;
	private TextFieldHora txtEntrada1;
	private TextFieldHora txtSaida1;
	private TextFieldHora txtEntrada2;
	private TextFieldHora txtSaida2;
	private TextFieldHora txtEntrada3;
	private TextFieldHora txtSaida3;
	private TextFieldHora txtEntrada4;
	private TextFieldHora txtSaida4;
	private Label label20;
	private Label label21;
	private Label label22;
	private Label label23;
	private Label label24;
	private Label label25;
	private Label label26;
	private Label label27;
	private CheckBox chkAplicHorario;
	private Button btnMostrarInclusao;
	private Button btnGravarInclusao;
	private ScrollPane scrollPane2;
	/**
	 * Filled by the Inclusão tab's Mostrar button and editable by the user; on save each row's
	 * Código is turned back into an Ab83 through controleAb83IncTrab.getObjetoInSpread.
	 */
	private Spread sprTrabalhadores;
	private Label label28;
	private Panel panel8;
	private Label label29;
	private TextFieldData txtDtIniExclusao;
	private Label label30;
	private TextFieldData txtDtFimExclusao;
	private Button btnMostrarExclusao;
	private Button btnExcluir;
	private ScrollPane scrollPane3;
	/**
	 * Same six columns as the Consulta grid, with new rows disabled; btnExcluirActionPerformed
	 * deletes exactly the Fc01 objects still sitting in its Instancia column.
	 */
	private Spread sprExcluirOcorrencia;
	private Label label31;
	/**
	 * Ini/Fim control pairs form the ranges that each ButtonList turns into a where clause; the
	 * two Ab83 controls are anonymous subclasses that add the worker-type filter.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb89horIni;
	private ControleDeNavegacao controleAb89horFim;
	private ControleDeNavegacao controleAb83ConsultaTrab;
	/**
	 * Bound to the Código and Trabalhador columns of sprTrabalhadores rather than to a text field,
	 * so it resolves one Ab83 per grid row.
	 */
	private ControleDeNavegacao controleAb83IncTrab;
	/**
	 * Its fill override copies the chosen Ab89's Ab041 into controleAb041IncFormula;
	 * controleAb95IncAfastamento does the same, so the formula field shows whichever of the two
	 * was filled last.
	 */
	private ControleDeNavegacao controleAb89IncHorario;
	private ControleDeNavegacao controleAb19IncTdia;
	private ControleDeNavegacao controleAb20IncCC;
	private ControleDeNavegacao controleAb95IncAfastamento;
	private ControleDeNavegacao controleAb041IncFormula;
	private ControleDeNavegacao controleAb88IncDivhora;
	private ControleDeNavegacao controleAb83ExcluiTrab;
	private TextFieldNavegacao nvgAb89horIni;
	private Label lblAb89horIni;
	private TextFieldNavegacao nvgAb89horFim;
	private Label lblAb89horFim;
	private Label label10;
	private Label label12;
	private ButtonList btlAb89;
	private Panel panel9;
	private Panel panel10;
	private Label label32;
	private TextFieldData txtAdmisDtInicial;
	private TextFieldData txtAdmisDtFinal;
	private Label label33;
	private Label label19;
	/**
	 * Items come from aa131dao in windowLoad; on save the selected index, not the item text, is
	 * written into each new Fc01.
	 */
	private ComboBox cmbFc01Sit;
	private ScrollPane scrollPane4;
	/**
	 * Two date columns, "Inicial" and "Final"; each row is one period, and every period is
	 * combined with every worker row when saving.
	 */
	private Spread sprPeriodos;

	/**
	 * ab03dao, fc01dao and ab83dao are fetched near the end of initComponents; aa131dao is fetched
	 * only in windowLoad, just before its single use.
	 */
	private Ab03DAO ab03dao;
	private Fc01DAO fc01dao;
	private Ab83DAO ab83dao;
	private Aa131DAO aa131dao;

	/**
	 * The title is set before initComponents because initComponents ends by packing and centring
	 * the window.
	 */
	public SCA0111(Frame parent) {
		super(parent);
		super.setTitle("SCA0111 - Manutenção de Ocorrências");
		initComponents();
	}

	/**
	 * Steps run in a fixed order: create every widget, place them with absolute bounds, compute
	 * each panel's minimum and preferred size, pack and centre the window, fetch DAOs, then build
	 * navigation controls, grid columns and focus order. The controls and columns come last; only
	 * the ButtonLists and spreads they configure depend on them.
	 */
	private void initComponents() {
		panel1 = new Panel();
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
		pnlCriterioTrab = new PanelCriterio();
		panel9 = new Panel();
		nvgAb89horIni = new TextFieldNavegacao();
		lblAb89horIni = new Label();
		nvgAb89horFim = new TextFieldNavegacao();
		lblAb89horFim = new Label();
		label10 = new Label();
		label12 = new Label();
		btlAb89 = new ButtonList();
		panel10 = new Panel();
		label32 = new Label();
		txtAdmisDtInicial = new TextFieldData();
		txtAdmisDtFinal = new TextFieldData();
		label33 = new Label();
		tabbedPane1 = new TabbedPane();
		panel5 = new Panel();
		label7 = new Label();
		txtDtIniConsulta = new TextFieldData();
		label8 = new Label();
		txtDtFimConsulta = new TextFieldData();
		btnMostrarConsulta = new Button();
		scrollPane1 = new ScrollPane();
		sprConsultaOcorrencia = new Spread();
		label9 = new Label();
		panel7 = new Panel();
		pnlOcorrencia = new Panel();
		scrollPane4 = new ScrollPane();
		sprPeriodos = new Spread();
		pnlDadosGerais = new Panel();
		label13 = new Label();
		label14 = new Label();
		label15 = new Label();
		label16 = new Label();
		label17 = new Label();
		label18 = new Label();
		nvgAb89horario = new TextFieldNavegacao();
		nvgAb19tdia = new TextFieldNavegacao();
		nvgAb20cc = new TextFieldNavegacao();
		nvgAb95afast = new TextFieldNavegacao();
		nvgAb041formula = new TextFieldNavegacao();
		nvgAb88Divhor = new TextFieldNavegacao();
		lblAb89horario = new Label();
		lblAb19tdia = new Label();
		lblAb20cc = new Label();
		lblAb95afast = new Label();
		lblAb88Divhor = new Label();
		label19 = new Label();
		cmbFc01Sit = new ComboBox();
		pnlHoraBase = new Panel();
		txtEntrada1 = new TextFieldHora();
		txtSaida1 = new TextFieldHora();
		txtEntrada2 = new TextFieldHora();
		txtSaida2 = new TextFieldHora();
		txtEntrada3 = new TextFieldHora();
		txtSaida3 = new TextFieldHora();
		txtEntrada4 = new TextFieldHora();
		txtSaida4 = new TextFieldHora();
		label20 = new Label();
		label21 = new Label();
		label22 = new Label();
		label23 = new Label();
		label24 = new Label();
		label25 = new Label();
		label26 = new Label();
		label27 = new Label();
		chkAplicHorario = new CheckBox();
		btnMostrarInclusao = new Button();
		btnGravarInclusao = new Button();
		scrollPane2 = new ScrollPane();
		sprTrabalhadores = new Spread();
		label28 = new Label();
		label11 = new Label();
		txtFc01DescrOco = new TextFieldString();
		panel8 = new Panel();
		label29 = new Label();
		txtDtIniExclusao = new TextFieldData();
		label30 = new Label();
		txtDtFimExclusao = new TextFieldData();
		btnMostrarExclusao = new Button();
		btnExcluir = new Button();
		scrollPane3 = new ScrollPane();
		sprExcluirOcorrencia = new Spread();
		label31 = new Label();

		// With a null layout nothing is arranged automatically; every child must get explicit
		// bounds, and those bounds are what each "Calcula o tamanho mínimo" block reads back to
		// compute the panel's size.
		Container contentPane = super.getContentPane();
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			// panel1 holds the shared selection filters: worker range and types, cost-centre
			// range, cargo range, horário range, the criteria panel and the Período dates used by
			// all three tabs.
			panel1.setBorder(new TitledBorder(null, "Seleção de Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				// ---- nvgAb83trabIni ----
				nvgAb83trabIni.setMaxLength(10);
				panel2.add(nvgAb83trabIni);
				nvgAb83trabIni.setBounds(40, 8, 99, 20);

				// ---- nvgAb83trabFim ----
				nvgAb83trabFim.setMaxLength(10);
				panel2.add(nvgAb83trabFim);
				nvgAb83trabFim.setBounds(40, 31, 99, 20);

				// ---- label1 ----
				label1.setText("Inicial");
				panel2.add(label1);
				// Label bounds use the label's preferred size, so the text decides the width while
				// the Point fixes the top-left corner.
				label1.setBounds(new Rectangle(new Point(5, 14), label1.getPreferredSize()));

				// ---- label2 ----
				label2.setText("Final");
				panel2.add(label2);
				label2.setBounds(new Rectangle(new Point(5, 37), label2.getPreferredSize()));

				// ---- lblAb83nomeIni ----
				lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb83nomeIni);
				lblAb83nomeIni.setBounds(141, 8, 271, 20);

				// ---- lblAb83nomeFim ----
				lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAb83nomeFim);
				lblAb83nomeFim.setBounds(141, 31, 271, 20);
				panel2.add(btlAb83);
				btlAb83.setBounds(418, 15, 40, 33);

				// ---- chkTrabTrabalhador ----
				chkTrabTrabalhador.setText("Trabalhador");
				chkTrabTrabalhador.setSelectDefault(true);
				// All four type checkboxes route to chkTrabTrabalhadorItemStateChanged, so ticking
				// or unticking any of them refreshes the worker range the same way.
				chkTrabTrabalhador.addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabTrabalhador);
				chkTrabTrabalhador.setBounds(new Rectangle(new Point(5, 53), chkTrabTrabalhador.getPreferredSize()));

				// ---- chkTrabAutonomo ----
				chkTrabAutonomo.setText("Autônomo");
				chkTrabAutonomo.addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabAutonomo);
				chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 53), chkTrabAutonomo.getPreferredSize()));

				// ---- chkTrabLabore ----
				chkTrabLabore.setText("Pró-labore");
				chkTrabLabore.addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabLabore);
				chkTrabLabore.setBounds(new Rectangle(new Point(230, 53), chkTrabLabore.getPreferredSize()));

				// ---- chkTrabTerceiros ----
				chkTrabTerceiros.setText("Terceiros");
				chkTrabTerceiros.addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent e) {
						chkTrabTrabalhadorItemStateChanged(e);
					}
				});
				panel2.add(chkTrabTerceiros);
				chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 53), chkTrabTerceiros.getPreferredSize()));

				// ---- Calcula o tamanho mínimo do painel ----
				{
					// Walks every child, keeps the furthest right edge and bottom edge, then adds
					// only the right and bottom insets, since children are already placed past the
					// left and top insets. The result becomes both minimum and preferred size,
					// which pack uses further up the chain.
					Dimension dim = new Dimension();
					for(int i = 0; i < panel2.getComponentCount(); i++){
						Rectangle r = panel2.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = panel2.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					panel2.setMinimumSize(dim);
					panel2.setPreferredSize(dim);
				}
			}
			panel1.add(panel2);
			// panel1 has a null layout too, so these explicit bounds, not panel2's preferred size,
			// decide its place; panel1's own sizing block then reads 7 + 465 = 472 as this child's
			// right edge.
			panel2.setBounds(7, 16, 465, 75);

			// ======== panel3 ========
			{
				panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel3.setLayout(null);

				// ---- nvgAb20ccIni ----
				nvgAb20ccIni.setMaxLength(7);
				panel3.add(nvgAb20ccIni);
				nvgAb20ccIni.setBounds(42, 15, 80, 20);

				// ---- nvgAb20ccFim ----
				nvgAb20ccFim.setMaxLength(7);
				panel3.add(nvgAb20ccFim);
				nvgAb20ccFim.setBounds(42, 38, 80, 20);

				// ---- label3 ----
				label3.setText("Inicial");
				panel3.add(label3);
				label3.setBounds(new Rectangle(new Point(7, 21), label3.getPreferredSize()));

				// ---- label4 ----
				label4.setText("Final");
				panel3.add(label4);
				label4.setBounds(new Rectangle(new Point(7, 44), label4.getPreferredSize()));

				// ---- lblAb20nomeIni ----
				lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb20nomeIni);
				lblAb20nomeIni.setBounds(124, 15, 290, 20);

				// ---- lblAb20nomeFim ----
				lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel3.add(lblAb20nomeFim);
				lblAb20nomeFim.setBounds(124, 38, 290, 20);
				panel3.add(btlAb20);
				btlAb20.setBounds(420, 21, 40, 33);

				// ---- Calcula o tamanho mínimo do painel ----
				{
					Dimension dim = new Dimension();
					for(int i = 0; i < panel3.getComponentCount(); i++){
						Rectangle r = panel3.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = panel3.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					panel3.setMinimumSize(dim);
					panel3.setPreferredSize(dim);
				}
			}
			panel1.add(panel3);
			panel3.setBounds(5, 92, 469, 66);

			// ======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				// ---- nvgAb98cargoIni ----
				nvgAb98cargoIni.setMaxLength(5);
				panel4.add(nvgAb98cargoIni);
				nvgAb98cargoIni.setBounds(42, 15, 66, 20);

				// ---- nvgAb98cargoFim ----
				nvgAb98cargoFim.setMaxLength(5);
				panel4.add(nvgAb98cargoFim);
				nvgAb98cargoFim.setBounds(42, 38, 66, 20);

				// ---- label5 ----
				label5.setText("Inicial");
				panel4.add(label5);
				label5.setBounds(new Rectangle(new Point(7, 21), label5.getPreferredSize()));

				// ---- label6 ----
				label6.setText("Final");
				panel4.add(label6);
				label6.setBounds(new Rectangle(new Point(7, 44), label6.getPreferredSize()));

				// ---- lblAb98nomeIni ----
				lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblAb98nomeIni);
				lblAb98nomeIni.setBounds(110, 15, 304, 20);

				// ---- lblAb98nomeFim ----
				lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel4.add(lblAb98nomeFim);
				lblAb98nomeFim.setBounds(110, 38, 304, 20);
				panel4.add(btlAb98);
				btlAb98.setBounds(420, 21, 40, 33);

				// ---- Calcula o tamanho mínimo do painel ----
				{
					Dimension dim = new Dimension();
					for(int i = 0; i < panel4.getComponentCount(); i++){
						Rectangle r = panel4.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = panel4.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					panel4.setMinimumSize(dim);
					panel4.setPreferredSize(dim);
				}
			}
			panel1.add(panel4);
			panel4.setBounds(5, 157, 469, 66);

			// ---- pnlCriterioTrab ----
			panel1.add(pnlCriterioTrab);
			pnlCriterioTrab.setBounds(479, 16, 454, 205);

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Horário", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- nvgAb89horIni ----
				nvgAb89horIni.setMaxLength(5);
				panel9.add(nvgAb89horIni);
				nvgAb89horIni.setBounds(42, 15, 68, 20);

				// ---- lblAb89horIni ----
				lblAb89horIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb89horIni);
				lblAb89horIni.setBounds(112, 15, 302, 20);

				// ---- nvgAb89horFim ----
				nvgAb89horFim.setMaxLength(5);
				panel9.add(nvgAb89horFim);
				nvgAb89horFim.setBounds(42, 38, 68, 20);

				// ---- lblAb89horFim ----
				lblAb89horFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb89horFim);
				lblAb89horFim.setBounds(112, 38, 302, 20);

				// ---- label10 ----
				label10.setText("Inicial");
				panel9.add(label10);
				label10.setBounds(new Rectangle(new Point(7, 21), label10.getPreferredSize()));

				// ---- label12 ----
				label12.setText("Final");
				panel9.add(label12);
				label12.setBounds(new Rectangle(new Point(7, 44), label12.getPreferredSize()));
				panel9.add(btlAb89);
				btlAb89.setBounds(420, 21, 40, 33);

				// ---- Calcula o tamanho mínimo do painel ----
				{
					Dimension dim = new Dimension();
					for(int i = 0; i < panel9.getComponentCount(); i++){
						Rectangle r = panel9.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = panel9.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					panel9.setMinimumSize(dim);
					panel9.setPreferredSize(dim);
				}
			}
			panel1.add(panel9);
			panel9.setBounds(5, 222, 469, 66);

			// ======== panel10 ========
			{
				panel10.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				panel10.setLayout(null);

				// ---- label32 ----
				label32.setText("Inicial");
				panel10.add(label32);
				label32.setBounds(8, 20, 27, 14);

				// ---- txtAdmisDtInicial ----
				txtAdmisDtInicial.setText("01/01/1900");
				panel10.add(txtAdmisDtInicial);
				txtAdmisDtInicial.setBounds(40, 14, 100, 20);

				// ---- txtAdmisDtFinal ----
				txtAdmisDtFinal.setText("31/12/2099");
				panel10.add(txtAdmisDtFinal);
				txtAdmisDtFinal.setBounds(40, 38, 100, 20);

				// ---- label33 ----
				label33.setText("Final");
				panel10.add(label33);
				label33.setBounds(8, 44, 22, 14);

				// ---- Calcula o tamanho mínimo do painel ----
				{
					// Worked through for panel10: label32 ends at 8 + 27 = 35 wide and 20 + 14 =
					// 34 high, txtAdmisDtInicial at 140 and 34, txtAdmisDtFinal at 140 and 58,
					// label33 at 30 and 58, so the size is 140 by 58 plus the TitledBorder's right
					// and bottom insets.
					Dimension dim = new Dimension();
					for(int i = 0; i < panel10.getComponentCount(); i++){
						Rectangle r = panel10.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = panel10.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					panel10.setMinimumSize(dim);
					panel10.setPreferredSize(dim);
				}
			}
			panel1.add(panel10);
			panel10.setBounds(477, 222, 150, 66);

			// ---- Calcula o tamanho mínimo do painel ----
			{
				Dimension dim = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++){
					Rectangle r = panel1.getComponent(i).getBounds();
					dim.width = Math.max(r.x + r.width, dim.width);
					dim.height = Math.max(r.y + r.height, dim.height);
				}
				Insets ins = panel1.getInsets();
				dim.width += ins.right;
				dim.height += ins.bottom;
				panel1.setMinimumSize(dim);
				panel1.setPreferredSize(dim);
			}
		}
		contentPane.add(panel1);
		// panel1 ends at y = 294, exactly where tabbedPane1 starts, so the filter panel sits
		// directly above the tabs with no overlap.
		panel1.setBounds(1, 0, 940, 294);

		// ======== panel5 ========
		{
			panel5.setLayout(null);

			// ---- label7 ----
			label7.setText("Período inicial");
			panel5.add(label7);
			label7.setBounds(new Rectangle(new Point(3, 14), label7.getPreferredSize()));

			// ---- txtDtIniConsulta ----
			txtDtIniConsulta.setText("01/01/1900");
			panel5.add(txtDtIniConsulta);
			txtDtIniConsulta.setBounds(75, 8, 101, 20);

			// ---- label8 ----
			label8.setText("a");
			panel5.add(label8);
			label8.setBounds(185, 14, 8, 14);

			// ---- txtDtFimConsulta ----
			txtDtFimConsulta.setText("31/12/2099");
			panel5.add(txtDtFimConsulta);
			txtDtFimConsulta.setBounds(200, 8, 101, 20);

			// ---- btnMostrarConsulta ----
			btnMostrarConsulta.setText("Mostrar");
			btnMostrarConsulta.setMnemonic('M');
			btnMostrarConsulta.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					btnMostrarConsultaActionPerformed(e);
				}
			});
			panel5.add(btnMostrarConsulta);
			btnMostrarConsulta.setBounds(838, 4, 94, 27);

			// ======== scrollPane1 ========
			{

				// ---- sprConsultaOcorrencia ----
				sprConsultaOcorrencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// Only the double click matters; sprConsultaOcorrenciaMouseClicked ignores single
				// clicks by checking the click count.
				sprConsultaOcorrencia.addMouseListener(new MouseAdapter() {

					@Override
					public void mouseClicked(MouseEvent e) {
						sprConsultaOcorrenciaMouseClicked(e);
					}
				});
				scrollPane1.setViewportView(sprConsultaOcorrencia);
			}
			panel5.add(scrollPane1);
			scrollPane1.setBounds(1, 36, 931, 281);

			// ---- label9 ----
			label9.setText("<html><b>Dê duplo clique na linha desejada para acessar a ocorrência.</b></html>");
			panel5.add(label9);
			label9.setBounds(new Rectangle(new Point(1, 319), label9.getPreferredSize()));

			// ---- Calcula o tamanho mínimo do painel ----
			{
				Dimension dim = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++){
					Rectangle r = panel5.getComponent(i).getBounds();
					dim.width = Math.max(r.x + r.width, dim.width);
					dim.height = Math.max(r.y + r.height, dim.height);
				}
				Insets ins = panel5.getInsets();
				dim.width += ins.right;
				dim.height += ins.bottom;
				panel5.setMinimumSize(dim);
				panel5.setPreferredSize(dim);
			}
		}
		// Tabs are added in the order Consulta, Inclusão, Exclusão, so their indices are 0, 1 and
		// 2.
		tabbedPane1.addTab("Consulta", panel5);

		// ======== panel7 ========
		{
			panel7.setLayout(null);

			// ======== pnlOcorrencia ========
			{
				// Despite the shared "Período" title, this box holds sprPeriodos, the occurrence
				// periods to insert, not the Período filter of panel1.
				pnlOcorrencia.setBorder(new TitledBorder(null, "Período", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
				pnlOcorrencia.setLayout(null);

				// ======== scrollPane4 ========
				{

					// ---- sprPeriodos ----
					sprPeriodos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
					scrollPane4.setViewportView(sprPeriodos);
				}
				pnlOcorrencia.add(scrollPane4);
				scrollPane4.setBounds(4, 14, 167, 80);

				// ---- Calcula o tamanho mínimo do painel ----
				{
					Dimension dim = new Dimension();
					for(int i = 0; i < pnlOcorrencia.getComponentCount(); i++){
						Rectangle r = pnlOcorrencia.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = pnlOcorrencia.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					pnlOcorrencia.setMinimumSize(dim);
					pnlOcorrencia.setPreferredSize(dim);
				}
			}
			panel7.add(pnlOcorrencia);
			pnlOcorrencia.setBounds(-1, 3, 175, 98);

			// ======== pnlDadosGerais ========
			{
				pnlDadosGerais.setBorder(new TitledBorder(null, "Dados Gerais", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlDadosGerais.setLayout(null);

				// ---- label13 ----
				label13.setText("Horário");
				pnlDadosGerais.add(label13);
				label13.setBounds(new Rectangle(new Point(7, 23), label13.getPreferredSize()));

				// ---- label14 ----
				label14.setText("Tipo do dia");
				pnlDadosGerais.add(label14);
				label14.setBounds(new Rectangle(new Point(7, 46), label14.getPreferredSize()));

				// ---- label15 ----
				label15.setText("C. de custo");
				pnlDadosGerais.add(label15);
				label15.setBounds(new Rectangle(new Point(7, 69), label15.getPreferredSize()));

				// ---- label16 ----
				label16.setText("Afastamento");
				pnlDadosGerais.add(label16);
				label16.setBounds(new Rectangle(new Point(7, 92), label16.getPreferredSize()));

				// ---- label17 ----
				label17.setText("Fórmula");
				pnlDadosGerais.add(label17);
				label17.setBounds(new Rectangle(new Point(7, 115), label17.getPreferredSize()));

				// ---- label18 ----
				label18.setText("Div. h. extras");
				pnlDadosGerais.add(label18);
				label18.setBounds(new Rectangle(new Point(7, 138), label18.getPreferredSize()));

				// ---- nvgAb89horario ----
				nvgAb89horario.setMaxLength(5);
				pnlDadosGerais.add(nvgAb89horario);
				nvgAb89horario.setBounds(75, 17, 67, 20);

				// ---- nvgAb19tdia ----
				nvgAb19tdia.setMaxLength(7);
				pnlDadosGerais.add(nvgAb19tdia);
				// Width comes from the field's preferred size rather than a fixed number, so the
				// label to its right starts at a fixed x of 157 regardless.
				nvgAb19tdia.setBounds(75, 40, nvgAb19tdia.getPreferredSize().width, 20);

				// ---- nvgAb20cc ----
				nvgAb20cc.setMaxLength(7);
				// Codes here are at most 7 characters; btnGravarInclusaoActionPerformed refuses
				// any chosen Ab20 whose code is shorter than 7, so only full-length codes reach a
				// saved Fc01.
				pnlDadosGerais.add(nvgAb20cc);
				nvgAb20cc.setBounds(75, 63, nvgAb20cc.getPreferredSize().width, 20);

				// ---- nvgAb95afast ----
				nvgAb95afast.setMaxLength(2);
				pnlDadosGerais.add(nvgAb95afast);
				nvgAb95afast.setBounds(75, 86, 44, 20);

				// ---- nvgAb041formula ----
				nvgAb041formula.setMaxLength(50);
				pnlDadosGerais.add(nvgAb041formula);
				nvgAb041formula.setBounds(75, 109, 390, 20);

				// ---- nvgAb88Divhor ----
				nvgAb88Divhor.setMaxLength(3);
				pnlDadosGerais.add(nvgAb88Divhor);
				nvgAb88Divhor.setBounds(75, 132, 53, 20);

				// ---- lblAb89horario ----
				lblAb89horario.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlDadosGerais.add(lblAb89horario);
				lblAb89horario.setBounds(144, 17, 321, 20);

				// ---- lblAb19tdia ----
				lblAb19tdia.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlDadosGerais.add(lblAb19tdia);
				lblAb19tdia.setBounds(157, 40, 308, 20);

				// ---- lblAb20cc ----
				lblAb20cc.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlDadosGerais.add(lblAb20cc);
				lblAb20cc.setBounds(157, 63, 308, 20);

				// ---- lblAb95afast ----
				lblAb95afast.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlDadosGerais.add(lblAb95afast);
				lblAb95afast.setBounds(121, 86, 174, 20);

				// ---- lblAb88Divhor ----
				lblAb88Divhor.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlDadosGerais.add(lblAb88Divhor);
				lblAb88Divhor.setBounds(130, 132, 335, 20);

				// ---- label19 ----
				label19.setText("Situação");
				pnlDadosGerais.add(label19);
				label19.setBounds(301, 92, 41, 14);
				pnlDadosGerais.add(cmbFc01Sit);
				cmbFc01Sit.setBounds(344, 86, 121, 20);

				// ---- Calcula o tamanho mínimo do painel ----
				{
					Dimension dim = new Dimension();
					for(int i = 0; i < pnlDadosGerais.getComponentCount(); i++){
						Rectangle r = pnlDadosGerais.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = pnlDadosGerais.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					pnlDadosGerais.setMinimumSize(dim);
					pnlDadosGerais.setPreferredSize(dim);
				}
			}
			panel7.add(pnlDadosGerais);
			pnlDadosGerais.setBounds(-1, 100, 474, 159);

			// ======== pnlHoraBase ========
			{
				pnlHoraBase.setBorder(new TitledBorder(null, "Horas Base (Folha de Pagamento)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlHoraBase.setLayout(null);
				pnlHoraBase.add(txtEntrada1);
				txtEntrada1.setBounds(7, 50, 43, 20);
				pnlHoraBase.add(txtSaida1);
				txtSaida1.setBounds(56, 50, 43, 20);
				pnlHoraBase.add(txtEntrada2);
				txtEntrada2.setBounds(130, 50, 43, 20);
				pnlHoraBase.add(txtSaida2);
				txtSaida2.setBounds(179, 50, 43, 20);
				pnlHoraBase.add(txtEntrada3);
				txtEntrada3.setBounds(253, 50, 43, 20);
				pnlHoraBase.add(txtSaida3);
				txtSaida3.setBounds(302, 50, 43, 20);
				pnlHoraBase.add(txtEntrada4);
				txtEntrada4.setBounds(375, 50, 43, 20);
				pnlHoraBase.add(txtSaida4);
				txtSaida4.setBounds(424, 50, 43, 20);

				// ---- label20 ----
				label20.setText("E1");
				pnlHoraBase.add(label20);
				label20.setBounds(new Rectangle(new Point(20, 36), label20.getPreferredSize()));

				// ---- label21 ----
				label21.setText("S1");
				pnlHoraBase.add(label21);
				label21.setBounds(new Rectangle(new Point(69, 36), label21.getPreferredSize()));

				// ---- label22 ----
				label22.setText("E2");
				pnlHoraBase.add(label22);
				label22.setBounds(new Rectangle(new Point(143, 36), label22.getPreferredSize()));

				// ---- label23 ----
				label23.setText("S2");
				pnlHoraBase.add(label23);
				label23.setBounds(new Rectangle(new Point(192, 36), label23.getPreferredSize()));

				// ---- label24 ----
				label24.setText("E3");
				pnlHoraBase.add(label24);
				label24.setBounds(new Rectangle(new Point(266, 36), label24.getPreferredSize()));

				// ---- label25 ----
				label25.setText("S3");
				pnlHoraBase.add(label25);
				label25.setBounds(new Rectangle(new Point(315, 36), label25.getPreferredSize()));

				// ---- label26 ----
				label26.setText("E4");
				pnlHoraBase.add(label26);
				label26.setBounds(new Rectangle(new Point(388, 36), label26.getPreferredSize()));

				// ---- label27 ----
				label27.setText("S4");
				pnlHoraBase.add(label27);
				label27.setBounds(new Rectangle(new Point(437, 36), label27.getPreferredSize()));

				// ---- chkAplicHorario ----
				chkAplicHorario.setText("Aplicar as marcações do horário");
				// Toggling this box clears all eight time fields before enabling or disabling
				// them, so times typed earlier never survive a toggle.
				chkAplicHorario.addItemListener(new ItemListener() {

					public void itemStateChanged(ItemEvent e) {
						chkAplicHorarioItemStateChanged(e);
					}
				});
				pnlHoraBase.add(chkAplicHorario);
				chkAplicHorario.setBounds(new Rectangle(new Point(7, 16), chkAplicHorario.getPreferredSize()));

				// ---- Calcula o tamanho mínimo do painel ----
				{
					Dimension dim = new Dimension();
					for(int i = 0; i < pnlHoraBase.getComponentCount(); i++){
						Rectangle r = pnlHoraBase.getComponent(i).getBounds();
						dim.width = Math.max(r.x + r.width, dim.width);
						dim.height = Math.max(r.y + r.height, dim.height);
					}
					Insets ins = pnlHoraBase.getInsets();
					dim.width += ins.right;
					dim.height += ins.bottom;
					pnlHoraBase.setMinimumSize(dim);
					pnlHoraBase.setPreferredSize(dim);
				}
			}
			panel7.add(pnlHoraBase);
			pnlHoraBase.setBounds(-1, 258, 474, 77);

			// ---- btnMostrarInclusao ----
			btnMostrarInclusao.setText("Mostrar");
			btnMostrarInclusao.setMnemonic('S');
			btnMostrarInclusao.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					btnMostrarInclusaoActionPerformed(e);
				}
			});
			panel7.add(btnMostrarInclusao);
			btnMostrarInclusao.setBounds(328, 71, 68, 28);

			// ---- btnGravarInclusao ----
			btnGravarInclusao.setText("Gravar");
			btnGravarInclusao.setMnemonic('G');
			btnGravarInclusao.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					btnGravarInclusaoActionPerformed(e);
				}
			});
			panel7.add(btnGravarInclusao);
			btnGravarInclusao.setBounds(403, 71, 68, 28);

			// ======== scrollPane2 ========
			{

				// ---- sprTrabalhadores ----
				sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane2.setViewportView(sprTrabalhadores);
			}
			panel7.add(scrollPane2);
			scrollPane2.setBounds(478, 10, 454, 303);

			// ---- label28 ----
			label28.setText("<html><b>F7 para excluir trabalhadores da lista.</b></html>");
			panel7.add(label28);
			label28.setBounds(new Rectangle(new Point(478, 318), label28.getPreferredSize()));

			// ---- label11 ----
			label11.setText("Descrição");
			panel7.add(label11);
			label11.setBounds(new Rectangle(new Point(187, 16), label11.getPreferredSize()));

			// ---- txtFc01DescrOco ----
			txtFc01DescrOco.setMaxLength(30);
			panel7.add(txtFc01DescrOco);
			txtFc01DescrOco.setBounds(235, 10, 236, 20);

			// ---- Calcula o tamanho mínimo do painel ----
			{
				Dimension dim = new Dimension();
				for(int i = 0; i < panel7.getComponentCount(); i++){
					Rectangle r = panel7.getComponent(i).getBounds();
					dim.width = Math.max(r.x + r.width, dim.width);
					dim.height = Math.max(r.y + r.height, dim.height);
				}
				Insets ins = panel7.getInsets();
				dim.width += ins.right;
				dim.height += ins.bottom;
				panel7.setMinimumSize(dim);
				panel7.setPreferredSize(dim);
			}
		}
		tabbedPane1.addTab("Inclusão", panel7);

		// ======== panel8 ========
		{
			panel8.setLayout(null);

			// ---- label29 ----
			label29.setText("Período inicial");
			panel8.add(label29);
			label29.setBounds(3, 14, 64, 14);

			// ---- txtDtIniExclusao ----
			txtDtIniExclusao.setText("01/01/1900");
			panel8.add(txtDtIniExclusao);
			txtDtIniExclusao.setBounds(75, 8, 101, 20);

			// ---- label30 ----
			label30.setText("a");
			panel8.add(label30);
			label30.setBounds(185, 14, 8, 14);

			// ---- txtDtFimExclusao ----
			txtDtFimExclusao.setText("31/12/2099");
			panel8.add(txtDtFimExclusao);
			txtDtFimExclusao.setBounds(200, 8, 101, 20);

			// ---- btnMostrarExclusao ----
			btnMostrarExclusao.setText("Mostrar");
			btnMostrarExclusao.setMnemonic('T');
			btnMostrarExclusao.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					btnMostrarExclusaoActionPerformed(e);
				}
			});
			panel8.add(btnMostrarExclusao);
			btnMostrarExclusao.setBounds(754, 4, 86, 27);

			// ---- btnExcluir ----
			btnExcluir.setText("Excluir");
			btnExcluir.setMnemonic('E');
			btnExcluir.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					btnExcluirActionPerformed(e);
				}
			});
			panel8.add(btnExcluir);
			btnExcluir.setBounds(846, 4, 86, 27);

			// ======== scrollPane3 ========
			{

				// ---- sprExcluirOcorrencia ----
				sprExcluirOcorrencia.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane3.setViewportView(sprExcluirOcorrencia);
			}
			panel8.add(scrollPane3);
			scrollPane3.setBounds(1, 36, 931, 281);

			// ---- label31 ----
			label31.setText("<html><b>F7 para excluir ocorrências da lista.</b></html>");
			panel8.add(label31);
			label31.setBounds(new Rectangle(new Point(1, 319), label31.getPreferredSize()));

			// ---- Calcula o tamanho mínimo do painel ----
			{
				Dimension dim = new Dimension();
				for(int i = 0; i < panel8.getComponentCount(); i++){
					Rectangle r = panel8.getComponent(i).getBounds();
					dim.width = Math.max(r.x + r.width, dim.width);
					dim.height = Math.max(r.y + r.height, dim.height);
				}
				Insets ins = panel8.getInsets();
				dim.width += ins.right;
				dim.height += ins.bottom;
				panel8.setMinimumSize(dim);
				panel8.setPreferredSize(dim);
			}
		}
		tabbedPane1.addTab("Exclusão", panel8);
		contentPane.add(tabbedPane1);
		tabbedPane1.setBounds(0, 294, 939, 361);

		// ---- calcula o tamanho mínimo do painel contentPane ----
		{
			// Same sizing rule applied to the content pane: panel1 reaches 1 + 940 = 941 wide and
			// tabbedPane1 reaches 294 + 361 = 655 high, so pack sizes the window to about 941 by
			// 655 plus the right and bottom insets.
			Dimension dim = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++){
				Rectangle r = contentPane.getComponent(i).getBounds();
				dim.width = Math.max(r.x + r.width, dim.width);
				dim.height = Math.max(r.y + r.height, dim.height);
			}
			Insets ins = contentPane.getInsets();
			dim.width += ins.right;
			dim.height += ins.bottom;
			contentPane.setMinimumSize(dim);
			contentPane.setPreferredSize(dim);
		}

		super.pack();
		// Centres the packed window over its owner; this must follow pack, since centring needs
		// the final size.
		super.setLocationRelativeTo(super.getOwner());

		this.ab03dao = RootDAO.factory.getAb03DAO();
		this.fc01dao = RootDAO.factory.getFc01DAO();
		this.ab83dao = RootDAO.factory.getAb83DAO();
		// The criteria panel is filled with the result of findToTrabalhador before any query can
		// run; the boolean is passed through to configurarPainel as given.
		pnlCriterioTrab.configurarPainel(this.ab03dao.findToTrabalhador(), true);

		// ---- Configuração dos controles de navegação ----
		this.controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {

			// Rebuilt on every navigation call, so the current checkbox state is always used.
			// Example: only Terceiros ticked gives tipos {3}; nothing ticked gives {0, 1, 2, 3}
			// through obterTiposTrabalhador. The fixed ab83sca = 1 term and the
			// RootDAO.getWherePadrao fragment, tied to this screen's client-server id, are always
			// added.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer num) {
				Set<Integer> ttrab = SCA0111.this.obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class, SCA0111.this.getIdClientServer()),
						"tipos", ttrab);
			}
		};
		// Binds the code text field to ab83codigo and the bevelled label to ab83nome, so picking a
		// code also shows its name.
		this.controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		this.controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		// Same filter as the Ini control; the two must stay in step or the range ends would be
		// drawn from different sets of records.
		this.controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer num) {
				Set<Integer> ttrab = SCA0111.this.obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) AND ab83sca = 1 " + RootDAO.getWherePadrao("AND", Ab83.class, SCA0111.this.getIdClientServer()),
						"tipos", ttrab);
			}
		};
		this.controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		this.controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Each column spec is "field;header". The ButtonList joins the Ini and Fim controls, and
		// its getWhereInicialFinal is what the three query handlers pass to the DAOs.
		this.btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

		// The cost-centre, cargo and horário pairs use the plain control with no extra filter,
		// unlike the worker pair.
		this.controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		this.controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		this.controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		this.controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		this.controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		this.controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		this.btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni,
				controleAb20ccFim);

		this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		this.controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		this.controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		this.controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		this.controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		this.btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);

		this.controleAb89horIni = new ControleDeNavegacao(Ab89.class);
		this.controleAb89horIni.adicionaComponente(nvgAb89horIni, "ab89codigo");
		this.controleAb89horIni.adicionaComponente(lblAb89horIni, "ab89nome");
		this.controleAb89horFim = new ControleDeNavegacao(Ab89.class);
		this.controleAb89horFim.adicionaComponente(nvgAb89horFim, "ab89codigo");
		this.controleAb89horFim.adicionaComponente(lblAb89horFim, "ab89nome");
		this.btlAb89.configurarButtonList(this, "Horários", new String[] { "ab89codigo;Código", "ab89nome;Nome" }, controleAb89horIni, controleAb89horFim);

		// Column names double as keys: setValueAt, getValueAt and adicionaComponente all address
		// columns by these exact strings, so renaming one here breaks every lookup that uses it.
		this.sprConsultaOcorrencia.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").setLarguraTexto(10));
		this.sprConsultaOcorrencia.adicionaColuna(new ColunaString().setNome("Trabalhador").setLarguraTexto(58).setEditavel(false));
		this.sprConsultaOcorrencia.adicionaColuna(new ColunaData().setNome("Data Inicial").setLarguraTexto(10));
		this.sprConsultaOcorrencia.adicionaColuna(new ColunaData().setNome("Data Final").setLarguraTexto(10));
		this.sprConsultaOcorrencia.adicionaColuna(new ColunaString().setNome("Ocorrência").setLarguraTexto(39));
		this.sprConsultaOcorrencia.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprConsultaOcorrencia.configuraSpread();
		// Fills the Código and Trabalhador cells of a Consulta row from an Ab83 id passed to
		// setObjetoIdSpread.
		this.controleAb83ConsultaTrab = new ControleDeNavegacao(Ab83.class);
		this.controleAb83ConsultaTrab.adicionaComponente(sprConsultaOcorrencia, "ab83codigo", "Código");
		this.controleAb83ConsultaTrab.adicionaComponente(sprConsultaOcorrencia, "ab83nome", "Trabalhador");

		// After the normal fill, when an Ab89 was actually found, its Ab041 id, or null when it
		// has none, is pushed into the formula control. controleAb041IncFormula is only assigned
		// further down, but it is read here only when preencherComponentes runs, not while this
		// control is being built.
		this.controleAb89IncHorario = new ControleDeNavegacao(Ab89.class) {

			@Override
			protected void preencherComponentes(Object[] obj, int linha) {
				super.preencherComponentes(obj, linha);
				if (obj != null) {
					Ab89 ab89 = (Ab89) SCA0111.this.controleAb89IncHorario.getObjeto();
					if (ab89 != null) {
						SCA0111.this.controleAb041IncFormula.setObjetoIdTextFieldNavegacao(ab89.getAb041() == null ? null : ab89.getAb041().getAb041id());
					}
				}
			}
		};
		this.controleAb89IncHorario.adicionaComponente(nvgAb89horario, "ab89codigo");
		this.controleAb89IncHorario.adicionaComponente(lblAb89horario, "ab89nome");
		// Limits tipo-do-dia lookups to ab19grupo = 63 plus RootDAO.getWhereEmpresa for this
		// client-server id; note it is getWhereEmpresa, not the getWherePadrao used for Ab83.
		this.controleAb19IncTdia = new ControleDeNavegacao(Ab19.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer num) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWhereEmpresa("AND", Ab19.class, SCA0111.this.getIdClientServer()), "grupo",
						Integer.valueOf(63));
			}
		};
		this.controleAb19IncTdia.adicionaComponente(nvgAb19tdia, "ab19codigo");
		this.controleAb19IncTdia.adicionaComponente(lblAb19tdia, "ab19descr");
		this.controleAb20IncCC = new ControleDeNavegacao(Ab20.class);
		this.controleAb20IncCC.adicionaComponente(nvgAb20cc, "ab20codigo");
		this.controleAb20IncCC.adicionaComponente(lblAb20cc, "ab20nome");
		// Same propagation as the horário control: a found Ab95 hands its Ab041 id, or null, to
		// the formula control.
		this.controleAb95IncAfastamento = new ControleDeNavegacao(Ab95.class) {

			@Override
			protected void preencherComponentes(Object[] obj, int linha) {
				super.preencherComponentes(obj, linha);
				if (obj != null) {
					Ab95 ab95 = (Ab95) SCA0111.this.controleAb95IncAfastamento.getObjeto();
					if (ab95 != null) {
						SCA0111.this.controleAb041IncFormula.setObjetoIdTextFieldNavegacao(ab95.getAb041() == null ? null : ab95.getAb041().getAb041id());
					}
				}
			}
		};
		this.controleAb95IncAfastamento.adicionaComponente(nvgAb95afast, "ab95codigo");
		this.controleAb95IncAfastamento.adicionaComponente(lblAb95afast, "ab95nome");
		// The join to Ab04 lets the where clause filter on ab04tipo = 5 and apply the company
		// filter on Ab04.
		this.controleAb041IncFormula = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab04id = ab041tipo") {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer num) {
				return ParametrosWhere.createWhere("ab04tipo = :tipo " + RootDAO.getWhereEmpresa("AND", Ab04.class, SCA0111.this.getIdClientServer()), "tipo",
						Integer.valueOf(5));
			}
		};
		// Only the name is bound, to the one wide field, so this control has no separate
		// description label.
		this.controleAb041IncFormula.adicionaComponente(nvgAb041formula, "ab041nome");
		this.controleAb88IncDivhora = new ControleDeNavegacao(Ab88.class);
		this.controleAb88IncDivhora.adicionaComponente(nvgAb88Divhor, "ab88codigo");
		this.controleAb88IncDivhora.adicionaComponente(lblAb88Divhor, "ab88nome");
		// "Inicial" and "Final" are the keys read by getValorDate and editarCelula during save
		// validation.
		this.sprPeriodos.adicionaColuna(new ColunaData().setNome("Inicial").setLarguraTexto(10));
		this.sprPeriodos.adicionaColuna(new ColunaData().setNome("Final").setLarguraTexto(10));
		this.sprPeriodos.configuraSpread();
		// Code, read-only name and Instancia columns; the grid is edited by typing codes or by
		// filling from the Inclusão tab's Mostrar button.
		this.sprTrabalhadores.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").setLarguraTexto(10));
		this.sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Trabalhador").setLarguraTexto(51).setEditavel(false));
		this.sprTrabalhadores.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprTrabalhadores.configuraSpread();
		this.controleAb83IncTrab = new ControleDeNavegacao(Ab83.class);
		this.controleAb83IncTrab.adicionaComponente(sprTrabalhadores, "ab83codigo", "Código", true);
		this.controleAb83IncTrab.adicionaComponente(sprTrabalhadores, "ab83nome", "Trabalhador");
		// Same layout as the Consulta grid; new rows are switched off so this grid only ever holds
		// records a query put there.
		this.sprExcluirOcorrencia.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Código").setLarguraTexto(10));
		this.sprExcluirOcorrencia.adicionaColuna(new ColunaString().setNome("Trabalhador").setLarguraTexto(58).setEditavel(false));
		this.sprExcluirOcorrencia.adicionaColuna(new ColunaData().setNome("Data Inicial").setLarguraTexto(10));
		this.sprExcluirOcorrencia.adicionaColuna(new ColunaData().setNome("Data Final").setLarguraTexto(10));
		this.sprExcluirOcorrencia.adicionaColuna(new ColunaString().setNome("Ocorrência").setLarguraTexto(39));
		this.sprExcluirOcorrencia.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		this.sprExcluirOcorrencia.configuraSpread();
		this.sprExcluirOcorrencia.setPermiteInclusao(false);
		this.controleAb83ExcluiTrab = new ControleDeNavegacao(Ab83.class);
		this.controleAb83ExcluiTrab.adicionaComponente(sprExcluirOcorrencia, "ab83codigo", "Código", true);
		this.controleAb83ExcluiTrab.adicionaComponente(sprExcluirOcorrencia, "ab83nome", "Trabalhador");

		// Focus starts on the first worker code, and the order list walks the filters first, then
		// the Consulta, Inclusão and Exclusão widgets.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, btlAb83, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim,
				btlAb20, nvgAb98cargoIni, nvgAb98cargoFim, btlAb98, nvgAb89horIni, nvgAb89horFim, txtAdmisDtInicial, txtAdmisDtFinal, btlAb89, pnlCriterioTrab,
				txtDtIniConsulta, txtDtFimConsulta, btnMostrarConsulta, sprConsultaOcorrencia, txtFc01DescrOco, nvgAb89horario, nvgAb19tdia, nvgAb20cc,
				nvgAb95afast, nvgAb041formula, nvgAb88Divhor, chkAplicHorario, txtEntrada1, txtSaida1, txtEntrada2, txtSaida2, txtEntrada3, txtSaida3, txtEntrada4,
				txtSaida4, btnMostrarInclusao, btnGravarInclusao, sprTrabalhadores, txtDtIniExclusao, txtDtFimExclusao, btnMostrarExclusao, btnExcluir,
				sprExcluirOcorrencia);
	}

	/**
	 * Runs after construction. Any failure shows an error and disposes the window, so the screen
	 * never stays open half-loaded.
	 */
	@Override
	protected void windowLoad() {
		aa131dao = RootDAO.factory.getAa131DAO();
		try {
			// Loads the situation items from the legend stored under the name "fc01sit".
			this.cmbFc01Sit.addItens(this.aa131dao.findLegendaByNome("fc01sit"));
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb89horIni, controleAb89horFim);
			// chkAplicHorario starts unticked, so this call leaves all eight time fields disabled
			// when the screen first shows.
			this.aplicarHorario();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Re-applies inicialFinal to the worker pair, the same step windowLoad runs; the pair's where
	 * clause reads the checkboxes on each call, so the new state is in effect.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(this.controleAb83trabIni, this.controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Clears the grid first so repeated clicks replace rather than append. The query combines the
	 * four range clauses, the criteria fragment, the worker types, the Consulta dates and the
	 * Período dates.
	 */
	private void btnMostrarConsultaActionPerformed(ActionEvent e) {
		try {
			this.sprConsultaOcorrencia.apagarSpread();
			List<Fc01> ocorrencias = this.fc01dao.findFc01sByOcorrenciaAndBetweenData(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), pnlCriterioTrab.getSqlWhereTrabalhador("AND"), obterTiposTrabalhador(),
					txtDtIniConsulta.getValorDate(), txtDtFimConsulta.getValorDate(), txtAdmisDtInicial.getValorDate(), txtAdmisDtFinal.getValorDate());

			// Both a null and an empty list end here with a warning, leaving the grid empty.
			if (ocorrencias == null || ocorrencias.size() == 0) {
				Mensagem.exibirMensagem("Nenhuma ocorrência encontrada.", TipoMensagem.WARNING);
				return;
			}
			// row follows the list position; since the grid was just cleared, addRow always
			// appends at index row.
			int row = 0;
			for (Fc01 fc01 : ocorrencias) {
				this.sprConsultaOcorrencia.addRow();
				// A record with no Ab83 passes a null id, which leaves that row's Código and
				// Trabalhador to whatever the control does with null.
				this.controleAb83ConsultaTrab.setObjetoIdSpread(fc01.getAb83() == null ? null : fc01.getAb83().getAb83id(), row);
				this.sprConsultaOcorrencia.setValueAt(fc01.getFc01dti(), row, "Data Inicial");
				this.sprConsultaOcorrencia.setValueAt(fc01.getFc01dtf(), row, "Data Final");
				this.sprConsultaOcorrencia.setValueAt(fc01.getFc01descr(), row, "Ocorrência");
				// Stored last so the row carries the full Fc01 that the double-click handler reads
				// back.
				this.sprConsultaOcorrencia.setValueAt(fc01, row, "Instancia");
				row++;
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir ocorrências.");
		}
	}

	/**
	 * Unlike the two occurrence queries, this lookup takes no occurrence dates; only the shared
	 * filters and the Período dates narrow the workers.
	 */
	private void btnMostrarInclusaoActionPerformed(ActionEvent e) {
		try {
			this.sprTrabalhadores.apagarSpread();
			ListResultSet trabalhadores = this.ab83dao.findTrabalhadoresByManutencaoOcorrencias(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), pnlCriterioTrab.getSqlWhereTrabalhador("AND"), obterTiposTrabalhador(),
					txtAdmisDtInicial.getValorDate(), txtAdmisDtFinal.getValorDate());

			if (trabalhadores == null || trabalhadores.size() == 0) {
				Mensagem.exibirMensagem("Nenhum trabalhador encontrado.", TipoMensagem.WARNING);
				return;
			}
			// Index i is both the result row and the grid row, which holds because the grid was
			// cleared and each pass appends exactly one row.
			for (int i = 0; i < trabalhadores.size(); i++) {
				this.sprTrabalhadores.addRow();
				this.sprTrabalhadores.setValueAt(trabalhadores.getString(i, "ab83codigo"), i, "Código");
				this.sprTrabalhadores.setValueAt(trabalhadores.getString(i, "ab83nome"), i, "Trabalhador");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir trabalhadores.");
		}
	}

	/**
	 * Checks run in order and stop at the first failure: at least one worker, at least one period,
	 * each period's start and end present with start not after end, a description, and a cost
	 * centre that is not short. Only then is the user asked to confirm.
	 */
	private void btnGravarInclusaoActionPerformed(ActionEvent e) {
		try {
			if (this.sprTrabalhadores.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar um trabalhador.", TipoMensagem.WARNING);
				return;
			}

			if (this.sprPeriodos.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necessário informar o período.", TipoMensagem.WARNING);
				return;
			}

			for (int i = 0; i < this.sprPeriodos.getRowCount(); i++) {
				// On a missing or bad date the offending cell is opened for editing, so the user
				// lands on the row that failed.
				if (sprPeriodos.getValorDate(i, "Inicial") == null) {
					Mensagem.exibirMensagem("Necessário informar a data inicial.", TipoMensagem.WARNING);
					sprPeriodos.editarCelula(i, "Inicial");
					return;
				}
				if (sprPeriodos.getValorDate(i, "Final") == null) {
					Mensagem.exibirMensagem("Necessário informar a data final.", TipoMensagem.WARNING);
					sprPeriodos.editarCelula(i, "Final");
					return;
				}
				// Only a start strictly after the end is rejected; a single-day period with equal
				// dates passes.
				if (sprPeriodos.getValorDate(i, "Inicial").compareTo(sprPeriodos.getValorDate(i, "Final")) > 0) {
					Mensagem.exibirMensagem("A data final não pode ser menor que a data inicial.", TipoMensagem.WARNING);
					sprPeriodos.editarCelula(i, "Final");
					return;
				}
			}

			// Only a null from getValorString stops the save here.
			if (this.txtFc01DescrOco.getValorString() == null) {
				Mensagem.exibirMensagem("Necessário informar uma descrição para a ocorrência.", TipoMensagem.WARNING);
				txtFc01DescrOco.requestFocus();
				return;
			}

			// No cost centre is allowed; a chosen one with a code under 7 characters, for example
			// 4 characters, is refused with the "grupo" warning.
			Ab20 ab20 = (Ab20) this.controleAb20IncCC.getObjeto();
			if (ab20 != null && ab20.getAb20codigo().length() < 7) {
				Mensagem.exibirMensagem("O centro de custo não pode ser grupo.", TipoMensagem.WARNING);
				nvgAb20cc.requestFocus();
				return;
			}

			// A No answer aborts; any other answer goes on to the save.
			if (Mensagem.exibirMensagem("Confirma gravação da tabela de ocorrências?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// One Fc01 is built for each pair of period row and worker row. Example: 2
					// periods and 3 workers give 6 records, all sharing the same description,
					// situation, horário, day type, cost centre, afastamento, formula, overtime
					// division and times.
					Set<Fc01> ocorrencias = new HashSet<Fc01>();
					for (int i = 0; i < sprPeriodos.getRowCount(); i++) {
						Date ini = sprPeriodos.getValorDate(i, "Inicial");
						Date fim = sprPeriodos.getValorDate(i, "Final");

						for (int x = 0; x < sprTrabalhadores.getRowCount(); x++) {
							Fc01 fc01 = new Fc01();
							// Resolves the worker from the grid's Código cell for row x through
							// controleAb83IncTrab.
							fc01.setAb83((Ab83) controleAb83IncTrab.getObjetoInSpread(x));
							fc01.setFc01dti(ini);
							fc01.setFc01dtf(fim);
							fc01.setFc01descr(txtFc01DescrOco.getValorString());
							// The combo's selected index is stored as fc01sit, so the item order
							// loaded in windowLoad is what decides the saved value.
							fc01.setFc01sit(cmbFc01Sit.getSelectedIndex());
							fc01.setAb89((Ab89) controleAb89IncHorario.getObjeto());
							fc01.setAb19((Ab19) controleAb19IncTdia.getObjeto());
							fc01.setAb20((Ab20) controleAb20IncCC.getObjeto());
							fc01.setAb95((Ab95) controleAb95IncAfastamento.getObjeto());
							fc01.setAb041((Ab041) controleAb041IncFormula.getObjeto());
							fc01.setAb88((Ab88) controleAb88IncDivhora.getObjeto());
							// The checkbox is stored as 1 when ticked and 0 when not; the eight
							// times are read either way, and they are blank when the box was
							// toggled last without retyping.
							fc01.setFc01aplic(chkAplicHorario.isSelected() ? 1 : 0);
							fc01.setFc01e1(txtEntrada1.getValorTime());
							fc01.setFc01s1(txtSaida1.getValorTime());
							fc01.setFc01e2(txtEntrada2.getValorTime());
							fc01.setFc01s2(txtSaida2.getValorTime());
							fc01.setFc01e3(txtEntrada3.getValorTime());
							fc01.setFc01s3(txtSaida3.getValorTime());
							fc01.setFc01e4(txtEntrada4.getValorTime());
							fc01.setFc01s4(txtSaida4.getValorTime());
							// The Fc01 itself supplies the name used to look up its Aa65 value in
							// the system variables, so this must come after the other setters have
							// filled the record.
							fc01.setAa65(SCA0111.this.getVariaveisDoSistema().getEmpresaCentralizadora(fc01.getNomeEmpCentralizadora()));
							// Written as the current date in day, month, four-digit year with no
							// separators, a semicolon, then the logged-in user's aa30user.
							fc01.setFc01du(new SimpleDateFormat("ddMMyyyy").format(new Date()) + ";" + SCA0111.this.getVariaveisDoSistema().getUsuarioLogado().getAa30user());
							fc01.setFc01nv(SCA0111.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
							ocorrencias.add(fc01);
						}
					}
					// The BO gets this thread's control object before gravarOcorrencias, so the
					// work runs under the "Aguarde..." thread started here.
					SCA0111BO bo = ProcessoMultitec.factory.getSCA0111BO();
					bo.setControleThread(getControleThread());
					bo.gravarOcorrencias(ocorrencias);
					return true;
				}
			}.iniciaExecucao()) {
				Mensagem.exibirMensagem("As ocorrências foram gravadas com sucesso.");
				limparTelaInclusao();
				this.sprTrabalhadores.apagarSpread();
				this.sprPeriodos.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar ocorrências.");
		}
	}

	/**
	 * Same query and fill as the Consulta tab, but with the Exclusão date fields, so the two tabs
	 * can show different date ranges over the same shared filters.
	 */
	private void btnMostrarExclusaoActionPerformed(ActionEvent e) {
		try {
			this.sprExcluirOcorrencia.apagarSpread();
			List<Fc01> ocorrencias = this.fc01dao.findFc01sByOcorrenciaAndBetweenData(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(), btlAb89.getWhereInicialFinal(), pnlCriterioTrab.getSqlWhereTrabalhador("AND"), obterTiposTrabalhador(),
					txtDtIniExclusao.getValorDate(), txtDtFimExclusao.getValorDate(), txtAdmisDtInicial.getValorDate(), txtAdmisDtFinal.getValorDate());

			if (ocorrencias == null || ocorrencias.size() == 0) {
				Mensagem.exibirMensagem("Nenhuma ocorrência encontrada.", TipoMensagem.WARNING);
				return;
			}
			int row = 0;
			for (Fc01 fc01 : ocorrencias) {
				this.sprExcluirOcorrencia.addRow();
				this.controleAb83ExcluiTrab.setObjetoIdSpread(fc01.getAb83() == null ? null : fc01.getAb83().getAb83id(), row);
				this.sprExcluirOcorrencia.setValueAt(fc01.getFc01dti(), row, "Data Inicial");
				this.sprExcluirOcorrencia.setValueAt(fc01.getFc01dtf(), row, "Data Final");
				this.sprExcluirOcorrencia.setValueAt(fc01.getFc01descr(), row, "Ocorrência");
				this.sprExcluirOcorrencia.setValueAt(fc01, row, "Instancia");
				row++;
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir ocorrências.");
		}
	}

	/**
	 * After confirmation, the records to delete are exactly the Fc01 objects still present in the
	 * grid; rows the user removed are not part of the set.
	 */
	private void btnExcluirActionPerformed(ActionEvent e) {
		try {
			if (Mensagem.exibirMensagem("Confirma exclusão das ocorrências?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			if (new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Set<Fc01> ocorrencias = new HashSet<Fc01>();
					// Rows with no Fc01 in Instancia are skipped; the set can end up empty and is
					// passed on as it is.
					for (int i = 0; i < sprExcluirOcorrencia.getRowCount(); i++) {
						Fc01 fc01 = (Fc01) sprExcluirOcorrencia.getValueAt(i, "Instancia");
						if (fc01 != null) {
							ocorrencias.add(fc01);
						}
					}
					SCA0111BO bo = ProcessoMultitec.factory.getSCA0111BO();
					bo.setControleThread(getControleThread());
					bo.excluirOcorrencias(ocorrencias);
					return true;
				}
			}.iniciaExecucao()) {
				// The grid is emptied after a successful delete so records already removed are not
				// shown again.
				Mensagem.exibirMensagem("As ocorrências foram excluídas com sucesso.");
				this.sprExcluirOcorrencia.apagarSpread();
			}
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir ocorrências.");
		}
	}

	/**
	 * Clears the times before applying the enabled state, so fields become blank in both
	 * directions of the toggle.
	 */
	private void chkAplicHorarioItemStateChanged(ItemEvent e) {
		try {
			this.limparHorarios();
			this.aplicarHorario();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar aplicação de horário.");
		}
	}

	/**
	 * Opens SCA0110 on the Fc01 of the selected row; any failure, including a bad row index, goes
	 * to TelaErro instead of escaping the listener.
	 */
	private void sprConsultaOcorrenciaMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				Fc01 fc01 = (Fc01) this.sprConsultaOcorrencia.getValueAt(this.sprConsultaOcorrencia.getSelectedRow(), "Instancia");
				if (fc01 != null) {
					SCA0110 tarefa = new SCA0110(this, fc01);
					tarefa.setVisible(true);
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao carregar tarefa SCA0110");
			}
		}
	}

	/**
	 * Maps the checkboxes to type codes: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros 3.
	 * Example: Autônomo and Terceiros ticked give {1, 3}.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> ttrab = new HashSet<Integer>();
		if (this.chkTrabTrabalhador.isSelected()) ttrab.add(0);
		if (this.chkTrabAutonomo.isSelected()) ttrab.add(1);
		if (this.chkTrabLabore.isSelected()) ttrab.add(2);
		if (this.chkTrabTerceiros.isSelected()) ttrab.add(3);
		// With nothing ticked every type is used, so the IN (:tipos) clause never receives an
		// empty set.
		if (ttrab.size() == 0) {
			ttrab.add(0);
			ttrab.add(1);
			ttrab.add(2);
			ttrab.add(3);
		}
		return ttrab;
	}

	// -------------------------------------FUNÇÕES
	// AUXILIARES---------------------------------------//

	private void aplicarHorario() {
		// Enables all eight time fields when chkAplicHorario is ticked and disables them
		// otherwise; it does not clear their text, which the callers handle through
		// limparHorarios.
		this.txtEntrada1.setHabilitado(chkAplicHorario.isSelected());
		this.txtSaida1.setHabilitado(chkAplicHorario.isSelected());
		this.txtEntrada2.setHabilitado(chkAplicHorario.isSelected());
		this.txtSaida2.setHabilitado(chkAplicHorario.isSelected());
		this.txtEntrada3.setHabilitado(chkAplicHorario.isSelected());
		this.txtSaida3.setHabilitado(chkAplicHorario.isSelected());
		this.txtEntrada4.setHabilitado(chkAplicHorario.isSelected());
		this.txtSaida4.setHabilitado(chkAplicHorario.isSelected());
	}

	/**
	 * Limpa todos os campos da tela de inclusão de ocorrência.
	 */
	private void limparTelaInclusao() {
		// Setting the navigation ids to null clears each control's fields; the formula is cleared
		// separately because the horário and afastamento fill overrides run only when an object is
		// found.
		this.txtFc01DescrOco.setText("");
		this.controleAb89IncHorario.setObjetoIdTextFieldNavegacao(null);
		this.controleAb19IncTdia.setObjetoIdTextFieldNavegacao(null);
		this.controleAb20IncCC.setObjetoIdTextFieldNavegacao(null);
		this.controleAb95IncAfastamento.setObjetoIdTextFieldNavegacao(null);
		this.controleAb041IncFormula.setObjetoIdTextFieldNavegacao(null);
		this.controleAb88IncDivhora.setObjetoIdTextFieldNavegacao(null);
		// limparHorarios is still called next, so the times end up blank whatever the checkbox
		// events do.
		this.chkAplicHorario.setSelected(false);
		this.limparHorarios();
	}

	/**
	 * Limpa os campos de horários.
	 */
	private void limparHorarios() {
		// Text only: the enabled state of these fields is left as it was, so aplicarHorario must
		// be called separately when that needs to change.
		this.txtEntrada1.setText("");
		this.txtSaida1.setText("");
		this.txtEntrada2.setText("");
		this.txtSaida2.setText("");
		this.txtEntrada3.setText("");
		this.txtSaida3.setText("");
		this.txtEntrada4.setText("");
		this.txtSaida4.setText("");
	}

	// -----------------GETTERS--------------------//

	public Label getLabel19() {
		// Getters from here down return the component fields as they are; they are the only public
		// access to this screen's widgets.
		return label19;
	}

	public ComboBox getCmbFc01Sit() {
		return cmbFc01Sit;
	}

	public Panel getPanel1() {
		return panel1;
	}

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

	public PanelCriterio getPnlCriterioTrab() {
		return pnlCriterioTrab;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDtIniConsulta() {
		return txtDtIniConsulta;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldData getTxtDtFimConsulta() {
		return txtDtFimConsulta;
	}

	public Button getBtnMostrarConsulta() {
		return btnMostrarConsulta;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprConsultaOcorrencia() {
		return sprConsultaOcorrencia;
	}

	public Label getLabel9() {
		return label9;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPnlOcorrencia() {
		return pnlOcorrencia;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldString getTxtFc01DescrOco() {
		return txtFc01DescrOco;
	}

	public Panel getPnlDadosGerais() {
		return pnlDadosGerais;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldNavegacao getNvgAb89horario() {
		return nvgAb89horario;
	}

	public TextFieldNavegacao getNvgAb19tdia() {
		return nvgAb19tdia;
	}

	public TextFieldNavegacao getNvgAb20cc() {
		return nvgAb20cc;
	}

	public TextFieldNavegacao getNvgAb95afast() {
		return nvgAb95afast;
	}

	public TextFieldNavegacao getNvgAb041formula() {
		return nvgAb041formula;
	}

	public TextFieldNavegacao getNvgAb88Divhor() {
		return nvgAb88Divhor;
	}

	public Label getLblAb89horario() {
		return lblAb89horario;
	}

	public Label getLblAb19tdia() {
		return lblAb19tdia;
	}

	public Label getLblAb20cc() {
		return lblAb20cc;
	}

	public Label getLblAb95afast() {
		return lblAb95afast;
	}

	public Label getLblAb88Divhor() {
		return lblAb88Divhor;
	}

	public Panel getPnlHoraBase() {
		return pnlHoraBase;
	}

	public TextFieldHora getTxtEntrada1() {
		return txtEntrada1;
	}

	public TextFieldHora getTxtSaida1() {
		return txtSaida1;
	}

	public TextFieldHora getTxtEntrada2() {
		return txtEntrada2;
	}

	public TextFieldHora getTxtSaida2() {
		return txtSaida2;
	}

	public TextFieldHora getTxtEntrada3() {
		return txtEntrada3;
	}

	public TextFieldHora getTxtSaida3() {
		return txtSaida3;
	}

	public TextFieldHora getTxtEntrada4() {
		return txtEntrada4;
	}

	public TextFieldHora getTxtSaida4() {
		return txtSaida4;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLabel22() {
		return label22;
	}

	public Label getLabel23() {
		return label23;
	}

	public Label getLabel24() {
		return label24;
	}

	public Label getLabel25() {
		return label25;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public CheckBox getChkAplicHorario() {
		return chkAplicHorario;
	}

	public Button getBtnMostrarInclusao() {
		return btnMostrarInclusao;
	}

	public Button getBtnGravarInclusao() {
		return btnGravarInclusao;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * The grid whose rows, paired with each sprPeriodos row, become the new Fc01 records on save.
	 */
	public Spread getSprTrabalhadores() {
		return sprTrabalhadores;
	}

	public Label getLabel28() {
		return label28;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Label getLabel29() {
		return label29;
	}

	public TextFieldData getTxtDtIniExclusao() {
		return txtDtIniExclusao;
	}

	public Label getLabel30() {
		return label30;
	}

	public TextFieldData getTxtDtFimExclusao() {
		return txtDtFimExclusao;
	}

	public Button getBtnMostrarExclusao() {
		return btnMostrarExclusao;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public Spread getSprExcluirOcorrencia() {
		return sprExcluirOcorrencia;
	}

	public Label getLabel31() {
		return label31;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb89horIni() {
		return nvgAb89horIni;
	}

	public Label getLblAb89horIni() {
		return lblAb89horIni;
	}

	public TextFieldNavegacao getNvgAb89horFim() {
		return nvgAb89horFim;
	}

	public Label getLblAb89horFim() {
		return lblAb89horFim;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel12() {
		return label12;
	}

	public ButtonList getBtlAb89() {
		return btlAb89;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel32() {
		return label32;
	}

	/**
	 * The Período dates from the selection panel, read by all three queries alongside the range
	 * filters.
	 */
	public TextFieldData getTxtAdmisDtInicial() {
		return txtAdmisDtInicial;
	}

	public TextFieldData getTxtAdmisDtFinal() {
		return txtAdmisDtFinal;
	}

	public Label getLabel33() {
		return label33;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	/**
	 * The period grid validated row by row and then cleared after a successful save.
	 */
	public Spread getSprPeriodos() {
		return sprPeriodos;
	}

}
