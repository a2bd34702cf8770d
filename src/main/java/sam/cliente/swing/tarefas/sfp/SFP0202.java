/*
 * Swing process screen that recalculates and saves worker salaries in three steps. Mostrar queries
 * workers that match the code, cost-centre and job ranges and the checked worker types, and fills
 * sprReajuste with one row per worker, putting the current salary in both salary columns.
 * Reajustar recomputes "Novo Salário" row by row from a chosen base (current salary, job salary or
 * a month's history) and a chosen method (index, fixed amount or comparison). Gravar sends each
 * row's Ab83 with its new salary, plus the adjustment date and reason, to SFP0202BO on a
 * background thread and then resets the options. The type set from obterTipoTrabalhador feeds both
 * the worker lookups and the listing query.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP0202BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Reajusta salários de trabalhadores
 *
 */
public class SFP0202 extends TelaProcesso{

	/**
	 * Frame for the worker filter: a code range, its name labels, the list button and the four
	 * worker-type checkboxes.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	/**
	 * List button for the worker filter; btnMostrar reads its range condition through
	 * getWhereInicialFinal.
	 */
	private ButtonList btlAb83;
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel4;
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Panel panel3;
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel1;
	private ScrollPane scrollPane1;
	/**
	 * Result grid whose columns are addressed by their captions; every handler below depends on
	 * those exact names, and the "Instancia" column carries the Ab83 entity itself.
	 */
	private Spread sprReajuste;
	private Panel panel5;
	/**
	 * The three base radios are grouped in initComponents, so exactly one chooses where
	 * btnReajustar takes each row's starting salary.
	 */
	private RadioButton rdoSalarioAtual;
	private RadioButton rdoCadastroDeCargos;
	private RadioButton rdoHistorico;
	private TextFieldData txtDataHistorico;
	private Panel panel6;
	/**
	 * The three method radios form a second group; rdoIndiceItemStateChanged keeps only the chosen
	 * method's inputs enabled.
	 */
	private RadioButton rdoIndice;
	private RadioButton rdoAtribuicao;
	private RadioButton rdoComparacao;
	private Label label7;
	private Label label8;
	/**
	 * Comparison inputs: only rows whose base salary equals txtCompAnterior receive txtCompNovo.
	 */
	private TextFieldDecimal txtCompAnterior;
	private TextFieldDecimal txtCompNovo;
	/**
	 * Fixed amount given to every row when the assignment method is chosen.
	 */
	private TextFieldDecimal txtAtribuicao;
	/**
	 * Multiplier applied to each row's base salary when the index method is chosen.
	 */
	private TextFieldDecimal txtIndice;
	/**
	 * Date passed to the business object on Gravar; it defaults to today.
	 */
	private TextFieldData txtDataReajuste;
	private Label label9;
	private Label label10;
	private Button btnReajustar;
	private Button btnGravar;
	private ScrollPane scrollPane8;
	/**
	 * Free-text reason passed to the business object with the salaries.
	 */
	private TextArea txtMotivo;
	private Button btnMostrar;

	/**
	 * Each controller links a code field to its name label for one end of a range; the two worker
	 * controllers also filter by the checked worker types.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;

	/**
	 * Obtained from RootDAO.factory in initComponents: ab83dao lists and reloads workers, and
	 * fb01dao reads salary history.
	 */
	private Ab83DAO ab83dao;
	private Fb01DAO fb01dao;

	/**
	 * initComponents must finish here, because the handlers and windowLoad use the controllers and
	 * DAOs it creates.
	 */
	public SFP0202(Frame owner) {
		super(owner);
		setTitle("SFP0202 - Reajuste de Salários");
		initComponents();
	}

	/**
	 * Builds the absolute-position layout, groups the radios, creates the DAOs and navigation
	 * controllers, defines the grid columns and sets the default dates and focus order.
	 */
	private void initComponents() {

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
		panel4 = new Panel();
		nvgAb98cargoIni = new TextFieldNavegacao();
		nvgAb98cargoFim = new TextFieldNavegacao();
		label5 = new Label();
		label6 = new Label();
		lblAb98nomeIni = new Label();
		lblAb98nomeFim = new Label();
		btlAb98 = new ButtonList();
		panel3 = new Panel();
		nvgAb20ccIni = new TextFieldNavegacao();
		nvgAb20ccFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb20nomeIni = new Label();
		lblAb20nomeFim = new Label();
		btlAb20 = new ButtonList();
		panel1 = new Panel();
		scrollPane1 = new ScrollPane();
		sprReajuste = new Spread();
		panel5 = new Panel();
		rdoSalarioAtual = new RadioButton();
		rdoCadastroDeCargos = new RadioButton();
		rdoHistorico = new RadioButton();
		txtDataHistorico = new TextFieldData();
		panel6 = new Panel();
		rdoIndice = new RadioButton();
		rdoAtribuicao = new RadioButton();
		rdoComparacao = new RadioButton();
		label7 = new Label();
		label8 = new Label();
		txtCompAnterior = new TextFieldDecimal();
		txtCompNovo = new TextFieldDecimal();
		txtAtribuicao = new TextFieldDecimal();
		txtIndice = new TextFieldDecimal();
		txtDataReajuste = new TextFieldData();
		label9 = new Label();
		label10 = new Label();
		btnReajustar = new Button();
		btnGravar = new Button();
		scrollPane8 = new ScrollPane();
		txtMotivo = new TextArea();
		btnMostrar = new Button();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every component below is placed by its own setBounds call, in pixels
		// relative to its container.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			// panel2 also uses absolute positions; worker codes in its range fields are limited to
			// ten characters.
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(41, 15, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(41, 40, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(7, 21), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 46), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(143, 15, 280, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 40, 280, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(430, 23, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Trabalhador is the only worker-type checkbox with setSelectDefault set to true.
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes share one handler, so any change to the type filter reruns
			// the worker range setup.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(7, 61), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(124, 61), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(232, 61), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(341, 61), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; for panel2, btlAb83 ends at 430 + 40 = 470 and the last row
				// ends at 60 plus the checkbox height.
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
		// Fixed position in the content pane; panel4 starts at y 83, just above where this frame's
		// 85-pixel height ends.
		panel2.setBounds(0, 0, 480, 85);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			// Job range fields in this frame are limited to five characters.
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(41, 17, 66, 20);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(41, 42, 66, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 23), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 48), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 17, 314, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 42, 314, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(430, 23, 40, 33);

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
		panel4.setBounds(0, 83, 480, 73);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Cost-centre fields (seven characters) take the width from their preferred size and
			// only fix the height.
			nvgAb20ccIni.setBounds(41, 23, nvgAb20ccIni.getPreferredSize().width, 20);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(41, 48, nvgAb20ccFim.getPreferredSize().width, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 29), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 54), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(123, 23, 259, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(123, 48, 259, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(388, 29, 40, 33);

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
		panel3.setBounds(482, 0, 437, 85);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//======== scrollPane1 ========
			{

				//---- sprReajuste ----
				sprReajuste.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// With AUTO_RESIZE_OFF the columns keep their set widths, and the scroll pane
				// scrolls sideways when they exceed 911 pixels.
				scrollPane1.setViewportView(sprReajuste);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(2, 2, 911, 256);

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
		panel1.setBounds(2, 162, 915, 260);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Origem do salário novo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- rdoSalarioAtual ----
			rdoSalarioAtual.setText("Salário atual");
			// Current salary is the default base, in line with windowLoad disabling the history
			// date field.
			rdoSalarioAtual.setSelectDefault(true);
			rdoSalarioAtual.setSelected(true);
			panel5.add(rdoSalarioAtual);
			rdoSalarioAtual.setBounds(new Rectangle(new Point(6, 19), rdoSalarioAtual.getPreferredSize()));

			//---- rdoCadastroDeCargos ----
			rdoCadastroDeCargos.setText("Cadastro de cargos");
			panel5.add(rdoCadastroDeCargos);
			rdoCadastroDeCargos.setBounds(new Rectangle(new Point(6, 59), rdoCadastroDeCargos.getPreferredSize()));

			//---- rdoHistorico ----
			rdoHistorico.setText("Histórico: mês/ano");
			// Only this base radio has a listener; because the group also fires a deselection
			// event, the date field is disabled again when another base is chosen.
			rdoHistorico.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoHistoricoItemStateChanged(e);
				}
			});
			panel5.add(rdoHistorico);
			rdoHistorico.setBounds(new Rectangle(new Point(6, 99), rdoHistorico.getPreferredSize()));
			// History month field; txtDataHistorico.setPattern(2) in initComponents limits it to
			// month and year.
			panel5.add(txtDataHistorico);
			txtDataHistorico.setBounds(123, 96, 81, 20);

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
		panel5.setBounds(0, 425, 213, 126);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Forma de reajuste", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- rdoIndice ----
			rdoIndice.setText("Por índice");
			rdoIndice.setSelectDefault(true);
			rdoIndice.setSelected(true);
			// All three method radios share one handler; a switch fires a deselect and a select
			// event, and the handler reads the current states each time, so running it twice gives
			// the same result.
			rdoIndice.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoIndiceItemStateChanged(e);
				}
			});
			panel6.add(rdoIndice);
			rdoIndice.setBounds(new Rectangle(new Point(8, 15), rdoIndice.getPreferredSize()));

			//---- rdoAtribuicao ----
			rdoAtribuicao.setText("Por atribuição");
			rdoAtribuicao.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoIndiceItemStateChanged(e);
					}
			});
			panel6.add(rdoAtribuicao);
			rdoAtribuicao.setBounds(new Rectangle(new Point(8, 46), rdoAtribuicao.getPreferredSize()));

			//---- rdoComparacao ----
			rdoComparacao.setText("Por comparação");
			rdoComparacao.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoIndiceItemStateChanged(e);
				}
			});
			panel6.add(rdoComparacao);
			rdoComparacao.setBounds(new Rectangle(new Point(8, 78), rdoComparacao.getPreferredSize()));

			//---- label7 ----
			label7.setText("Anterior");
			panel6.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 103), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Novo");
			panel6.add(label8);
			label8.setBounds(new Rectangle(new Point(138, 103), label8.getPreferredSize()));

			//---- txtCompAnterior ----
			txtCompAnterior.setMaxValue(99999999999999.0);
			// The comparison and assignment fields share the same maximum value as the index
			// field.
			panel6.add(txtCompAnterior);
			txtCompAnterior.setBounds(48, 96, 83, 20);

			//---- txtCompNovo ----
			txtCompNovo.setMaxValue(99999999999999.0);
			panel6.add(txtCompNovo);
			txtCompNovo.setBounds(164, 96, 83, 20);

			//---- txtAtribuicao ----
			txtAtribuicao.setMaxValue(99999999999999.0);
			panel6.add(txtAtribuicao);
			txtAtribuicao.setBounds(100, 41, 147, 20);

			//---- txtIndice ----
			txtIndice.setMaxValue(99999999999999.0);
			// Index keeps six decimal places; 1.05 turns a base of 2000.00 into 2100.00 in
			// btnReajustar.
			txtIndice.setMaxCasasDecimais(6);
			panel6.add(txtIndice);
			txtIndice.setBounds(100, 15, 147, 20);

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
		}
		contentPane.add(panel6);
		panel6.setBounds(216, 425, 255, 126);
		// The adjustment date field sits directly on the content pane, next to its label.
		contentPane.add(txtDataReajuste);
		txtDataReajuste.setBounds(563, 432, 99, 20);

		//---- label9 ----
		label9.setText("Data do reajuste");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(476, 439), label9.getPreferredSize()));

		//---- label10 ----
		label10.setText("Motivo");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(476, 456), label10.getPreferredSize()));

		//---- btnReajustar ----
		btnReajustar.setText("Reajustar");
		// Alt+R triggers the recalculation, as Alt+G and Alt+M do for the other two buttons.
		btnReajustar.setMnemonic('R');
		btnReajustar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnReajustarActionPerformed(e);
			}
		});
		contentPane.add(btnReajustar);
		btnReajustar.setBounds(762, 521, 75, 28);

		//---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(842, 521, 75, 28);

		//======== scrollPane8 ========
		{
			scrollPane8.setViewportView(txtMotivo);
		}
		contentPane.add(scrollPane8);
		scrollPane8.setBounds(475, 470, 442, 45);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(840, 127, 77, 29);

		{ // compute preferred size
			// Same edge-based sizing as the panels, applied to the content pane so that pack()
			// below has a preferred size to work from.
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
		// pack runs after the preferred size is set so the window wraps every absolutely placed
		// component.
		pack();
		// Centres the dialog on the owner frame passed to the constructor.
		setLocationRelativeTo(getOwner());

		// Without these groups several radios could be selected at once, and the if/else chains in
		// btnReajustar would silently take the first selected one.
		ButtonGroup grupo = new ButtonGroup();
		grupo.add(rdoSalarioAtual);
		grupo.add(rdoCadastroDeCargos);
		grupo.add(rdoHistorico);

		grupo = new ButtonGroup();
		grupo.add(rdoIndice);
		grupo.add(rdoAtribuicao);
		grupo.add(rdoComparacao);

		// Both DAOs come from the shared RootDAO factory and are reused by every button press.
		ab83dao = RootDAO.factory.getAb83DAO();
		fb01dao = RootDAO.factory.getFb01DAO();

		// Overrides the lookup condition so navigation only offers workers whose ab83tipo is in
		// the checked set, with the standard condition from RootDAO.getWherePadrao for this client
		// id appended after an AND.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer field) {
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP0202.this.getIdClientServer()) , "tipo", tipoTrabalhador);
			}
		};
		// The code field is bound to ab83codigo and the label to ab83nome, so choosing a code
		// fills in the name.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer field) {
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP0202.this.getIdClientServer()) , "tipo", tipoTrabalhador);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		// Ties both worker controllers to the list button; each column entry pairs a field name
		// with its caption, separated by a semicolon.
		this.btlAb83.configurarButtonList(this, "Trabalhadores",
				new String[] {"ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

		// Cost-centre and job controllers use the default lookup condition, with no type filter.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		this.btlAb20.configurarButtonList(this, "Centro de Custo",
				new String[] {"ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		this.btlAb98.configurarButtonList(this, "Cargos",
				new String[] {"ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);

		// Captions are the keys used by setValueAt and getValueAt; renaming one here without
		// changing those calls breaks the lookups.
		sprReajuste.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(9).setEditavel(false));
		sprReajuste.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(38).setEditavel(false));
		sprReajuste.adicionaColuna(new ColunaNavegacao().setNome("Cargo").setLarguraTexto(5).setEditavel(false));
		sprReajuste.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(20).setEditavel(false));
		sprReajuste.adicionaColuna(new ColunaNavegacao().setNome("C.Custo").setLarguraTexto(6).setEditavel(false));
		sprReajuste.adicionaColuna(new ColunaString().setNome("Descrição C.Custo").setLarguraTexto(20).setEditavel(false));
		sprReajuste.adicionaColuna(new ColunaDecimal(2, true).setNome("Salário Atual").setLarguraTexto(12).setEditavel(false));
		// The only data column not marked non-editable, so the user can change a computed salary
		// before saving.
		sprReajuste.adicionaColuna(new ColunaDecimal(2, true).setNome("Novo Salário").setLarguraTexto(12));

		// Holds the Ab83 entity for each row; btnGravarActionPerformed reads it to build the map
		// it saves.
		sprReajuste.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Column setup is finished by configuraSpread after every column is added.
		sprReajuste.configuraSpread();
		// Rows can only come from btnMostrar, not be typed in.
		sprReajuste.setPermiteInclusao(false);

		// exibe apenas mês/ano
		txtDataHistorico.setPattern(2);
		// Both date fields default to today, so Gravar always has an adjustment date unless the
		// user clears it.
		txtDataHistorico.setExibeDefault(true);
		txtDataReajuste.setExibeDefault(true);
		txtDataHistorico.setValor(new Date());
		txtDataReajuste.setValor(new Date());

		// Focus order follows the screen from the filters through the grid and options to the
		// action buttons.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador,
				chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
				btlAb83, nvgAb20ccIni, nvgAb20ccFim,
				btlAb20, nvgAb98cargoIni, nvgAb98cargoFim, btlAb98,
				btnMostrar, sprReajuste,
				rdoSalarioAtual, rdoCadastroDeCargos, rdoHistorico, txtDataHistorico,
				rdoIndice, txtIndice, rdoAtribuicao, txtAtribuicao, rdoComparacao,
				txtCompAnterior, txtCompNovo, txtDataReajuste, txtMotivo,
				btnReajustar, btnGravar);
	}

	/**
	 * Runs range setup for each controller pair and disables the inputs of options that are not
	 * selected by default; any failure shows the error and closes the screen.
	 */
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			// The history date, assignment and comparison fields start disabled because Salário
			// atual and Por índice are the selected defaults.
			txtDataHistorico.setHabilitado(false);
			txtAtribuicao.setHabilitado(false);
			txtCompAnterior.setHabilitado(false);
			txtCompNovo.setHabilitado(false);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Enables the month field only while the history base is selected, so the date is only
	 * editable when it is used.
	 */
	private void rdoHistoricoItemStateChanged(ItemEvent e) {
		try{
			txtDataHistorico.setHabilitado(rdoHistorico.isSelected());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar por data.");
		}
	}

	/**
	 * Enables the chosen method's inputs and clears the others so no old value from another method
	 * stays behind; for example, switching from index to assignment clears txtIndice.
	 */
	private void rdoIndiceItemStateChanged(ItemEvent e) {
		try{
			txtIndice.setHabilitado(rdoIndice.isSelected());
			txtAtribuicao.setHabilitado(rdoAtribuicao.isSelected());
			txtCompAnterior.setHabilitado(rdoComparacao.isSelected());
			txtCompNovo.setHabilitado(rdoComparacao.isSelected());
			if (rdoIndice.isSelected()) {
				txtAtribuicao.setValor(null);
				txtCompAnterior.setValor(null);
				txtCompNovo.setValor(null);
			} else if (rdoAtribuicao.isSelected()) {
				txtIndice.setValor(null);
				txtCompAnterior.setValor(null);
				txtCompNovo.setValor(null);
			} else {
				txtIndice.setValor(null);
				txtAtribuicao.setValor(null);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar forma de reajuste.");
		}
	}

	/**
	 * Rebuilds the grid from the current filters and resets both salary columns to each worker's
	 * stored salary.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try{
			// Clears the grid first so that a second Mostrar replaces the rows instead of adding
			// to them.
			sprReajuste.apagarSpread();
			// Combines the three range conditions from the list buttons with the worker-type set;
			// with no type checked, the set holds all four types.
			List<Ab83> list = ab83dao.findAb83sByCCAndCargo(
					btlAb83.getWhereInicialFinal(),
					btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(),
					obterTipoTrabalhador());
			// A null or empty result leaves the grid empty and only shows a warning.
			if (list == null || list.size() == 0) {
				Mensagem.exibirMensagem("Nenhum trabalhador encontrado no filtro selecionado.", TipoMensagem.WARNING);
				return;
			}
			// The grid is empty after apagarSpread, so the i-th addRow creates row i.
			int i = 0;
			for (Ab83 ab83: list) {
				sprReajuste.addRow();
				sprReajuste.setValueAt(ab83.getAb83codigo(), i, "Código");
				sprReajuste.setValueAt(ab83.getAb83nome(), i, "Nome");
				// Each returned worker must have a linked job and cost centre; a missing one
				// throws here, and the catch reports the error while keeping the rows already
				// added.
				sprReajuste.setValueAt(ab83.getAb98().getAb98codigo(), i, "Cargo");
				sprReajuste.setValueAt(ab83.getAb98().getAb98nome(), i, "Descrição");
				sprReajuste.setValueAt(ab83.getAb20().getAb20codigo(), i, "C.Custo");
				sprReajuste.setValueAt(ab83.getAb20().getAb20nome(), i, "Descrição C.Custo");
				sprReajuste.setValueAt(ab83.getAb83salvlr(), i, "Salário Atual");
				// The new salary starts equal to the current one, so rows that are never
				// recalculated save an unchanged salary.
				sprReajuste.setValueAt(ab83.getAb83salvlr(), i, "Novo Salário");
				// Stores the entity itself so that Gravar can use it as the map key.
				sprReajuste.setValueAt(ab83, i, "Instancia");
				i++;
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir trabalhadores.");
		}
	}

	/**
	 * Checks that the chosen method has its values filled in, then recomputes every row's new
	 * salary from the chosen base and method.
	 */
	private void btnReajustarActionPerformed(ActionEvent e) {
		try{
			// A zero value for the chosen method stops the run with a message and moves focus to
			// the field in question; the comparison method checks both fields in turn.
			if (rdoIndice.isSelected() && txtIndice.getValorDecimal().equals(0.0)) {
				Mensagem.exibirMensagem("Necessário informar um valor para índice de reajuste.");
				txtIndice.requestFocus();
				return;
			}
			if (rdoAtribuicao.isSelected() && txtAtribuicao.getValorDecimal().equals(0.0)) {
				Mensagem.exibirMensagem("Necessário informar um valor para atribuição de reajuste.");
				txtAtribuicao.requestFocus();
				return;
			}
			if (rdoComparacao.isSelected() && txtCompAnterior.getValorDecimal().equals(0.0)) {
				Mensagem.exibirMensagem("Necessário informar um valor anterior para reajuste por comparação.");
				txtCompAnterior.requestFocus();
				return;
			}
			if (rdoComparacao.isSelected() && txtCompNovo.getValorDecimal().equals(0.0)) {
				Mensagem.exibirMensagem("Necessário informar um novo valor para reajuste por comparação.");
				txtCompNovo.requestFocus();
				return;
			}

			// Visits every grid row, including rows whose new salary was edited by hand; those
			// edits are overwritten.
			for (int i = 0; i < sprReajuste.getRowCount(); i++) {
				// Reloads the worker by the code shown in the row instead of using the "Instancia"
				// entity.
				Ab83 ab83 = ab83dao.findByUniqueKey(sprReajuste.getValorString(i, "Código"));
				Decimal salarioAtual = null;
				// Base choice: the worker's own salary, the salary of the worker's job, or the
				// history value for the chosen month.
				if (rdoSalarioAtual.isSelected())
					salarioAtual = ab83.getAb83salvlr();
				else if (rdoCadastroDeCargos.isSelected())
					salarioAtual = ab83.getAb98().getAb98salario();
				else {
					 // History base: any day in the chosen month is moved to the month's last day,
					 // so a 30-day month gives day 30 and February gives day 28 or 29.
					 Calendar calendar = new GregorianCalendar();
					 calendar.setTime(txtDataHistorico.getValorDate());
					 calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
					 // Uses the worker's salary history at that day when there is one, and
					 // otherwise falls back to the worker's current salary.
					 salarioAtual = ((fb01dao.findFb01ValorSalarioByData(ab83.getAb83id(), calendar.getTime())) != null ? fb01dao.findFb01ValorSalarioByData(ab83.getAb83id(), calendar.getTime()) :  ab83.getAb83salvlr() );
				}
				// Method choice decides the new salary; every path gives a value before the grid
				// is updated.
				Decimal novoSalario = null;
				// Index multiplies the base (2000.00 × 1.05 = 2100.00); assignment gives every row
				// the same fixed amount.
				if (rdoIndice.isSelected())
					novoSalario = salarioAtual.multiply(txtIndice.getValorDecimal());
				else if (rdoAtribuicao.isSelected())
					novoSalario = txtAtribuicao.getValorDecimal();
				else { // rdoComparacao
					// Comparison: with anterior 1500 and novo 1650, a base of 1500 becomes 1650,
					// while a base of 1800 keeps the grid's "Salário Atual" value.
					if (txtCompAnterior.getValorDecimal().equals(salarioAtual))
						novoSalario = txtCompNovo.getValorDecimal();
					else
						novoSalario = (Decimal)sprReajuste.getValueAt(i, "Salário Atual");
				}

				// Writes the result to the grid; nothing is saved until Gravar.
				sprReajuste.setValueAt(novoSalario, i, "Novo Salário");

				// Compares against the grid's "Salário Atual" column, not the chosen base; a lower
				// new salary is colored red instead of black.
				if (novoSalario.compareTo(sprReajuste.getValorDecimal(i, "Salário Atual")) < 0)
					sprReajuste.setCellColor(i, "Novo Salário", Color.WHITE, Color.RED);
				else
					sprReajuste.setCellColor(i, "Novo Salário", Color.WHITE, Color.BLACK);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao reajustar salários.");
		}
	}

	/**
	 * After confirmation, saves the grid's salaries through SFP0202BO on a background thread, then
	 * clears the grid and resets the options.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try{
			// Only a No answer stops the save.
			if (Mensagem.exibirMensagem("Confirma gravação de reajustes de salários?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
				return;

			// The save runs inside MultitecSwingThread with a wait message; execucao returns true
			// when the business call finishes.
			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {

				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Map from each row's Ab83 entity to its new salary; equal entities from two
					// rows keep the value of the later row.
					Map<Ab83, Decimal> salarios = new HashMap<Ab83, Decimal>();
					// Includes every row, whether or not Reajustar was run; rows that were not
					// recalculated carry their current salary.
					for (int i = 0; i < sprReajuste.getRowCount(); i++) {
						salarios.put((Ab83)sprReajuste.getValueAt(i, "Instancia"),
								sprReajuste.getValorDecimal(i, "Novo Salário"));
					}
					// The business object comes from the ProcessoMultitec factory and gets this
					// thread's control object before the save.
					SFP0202BO bo = ProcessoMultitec.factory.getSFP0202BO();
					bo.setControleThread(getControleThread());
					// Saves all salaries together with the adjustment date and reason read from
					// the screen.
					bo.gravarSalarios(salarios,
							txtDataReajuste.getValorDate(),
							txtMotivo.getValorString());
					return true;
				}

			};
			// Success steps run only when iniciaExecucao reports true; the filters, dates and
			// reason stay as they are.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Reajustes de salários gravados com sucesso.");
				sprReajuste.apagarSpread();
				limparTela();
			}
		} catch (ValidacaoException ex) {
			// A validation failure shows the message as a warning instead of the error screen.
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar reajustes de salários.");
		}
	}

	/**
	 * Shared by all four type checkboxes: reruns the worker range setup so that the lookups follow
	 * the new type set.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try{
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Tipos de trabalhador marcados; sem nenhuma marcação, todos os tipos.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		// Builds the type codes from the checkboxes: Trabalhador 0, Autônomo 1, Pró-labore 2 and
		// Terceiros 3; checking Autônomo and Terceiros gives {1, 3}.
		Set<Integer> list = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected())
			list.add(0);
		if (chkTrabAutonomo.isSelected())
			list.add(1);
		if (chkTrabLabore.isSelected())
			list.add(2);
		if (chkTrabTerceiros.isSelected())
			list.add(3);
		// No box checked gives the full set {0, 1, 2, 3}, so the IN condition is never empty.
		if (list.size() == 0) {
			list.add(0);
			list.add(1);
			list.add(2);
			list.add(3);
		}
		return list;
	}

	/**
	 * Restores the default base and method after a save and clears every method input.
	 */
	private void limparTela() {
		// Selecting the defaults fires the radio listeners, which enable the index field again and
		// disable the others, before the values are cleared.
		rdoSalarioAtual.setSelected(true);
		rdoIndice.setSelected(true);
		txtIndice.setValor(null);
		txtAtribuicao.setValor(null);
		txtCompNovo.setValor(null);
		txtCompAnterior.setValor(null);
	}

	/**
	 * Returns the value of panel2.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Returns the value of nvgAb83trabIni.
	 */
	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	/**
	 * Returns the value of nvgAb83trabFim.
	 */
	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	/**
	 * Returns the value of label1.
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * Returns the value of label2.
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * Returns the value of lblAb83nomeIni.
	 */
	public Label getLblAb83nomeIni() {
		return lblAb83nomeIni;
	}

	/**
	 * Returns the value of lblAb83nomeFim.
	 */
	public Label getLblAb83nomeFim() {
		return lblAb83nomeFim;
	}

	/**
	 * Returns the value of btlAb83.
	 */
	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	/**
	 * Returns the value of chkTrabTrabalhador.
	 */
	public CheckBox getChkTrabTrabalhador() {
		return chkTrabTrabalhador;
	}

	/**
	 * Returns the value of chkTrabAutonomo.
	 */
	public CheckBox getChkTrabAutonomo() {
		return chkTrabAutonomo;
	}

	/**
	 * Returns the value of chkTrabLabore.
	 */
	public CheckBox getChkTrabLabore() {
		return chkTrabLabore;
	}

	/**
	 * Returns the value of chkTrabTerceiros.
	 */
	public CheckBox getChkTrabTerceiros() {
		return chkTrabTerceiros;
	}

	/**
	 * Returns the value of panel4.
	 */
	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * Returns the value of nvgAb98cargoIni.
	 */
	public TextFieldNavegacao getNvgAb98cargoIni() {
		return nvgAb98cargoIni;
	}

	/**
	 * Returns the value of nvgAb98cargoFim.
	 */
	public TextFieldNavegacao getNvgAb98cargoFim() {
		return nvgAb98cargoFim;
	}

	/**
	 * Returns the value of label5.
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * Returns the value of label6.
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * Returns the value of lblAb98nomeIni.
	 */
	public Label getLblAb98nomeIni() {
		return lblAb98nomeIni;
	}

	/**
	 * Returns the value of lblAb98nomeFim.
	 */
	public Label getLblAb98nomeFim() {
		return lblAb98nomeFim;
	}

	/**
	 * Returns the value of btlAb98.
	 */
	public ButtonList getBtlAb98() {
		return btlAb98;
	}

	/**
	 * Returns the value of panel3.
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * Returns the value of nvgAb20ccIni.
	 */
	public TextFieldNavegacao getNvgAb20ccIni() {
		return nvgAb20ccIni;
	}

	/**
	 * Returns the value of nvgAb20ccFim.
	 */
	public TextFieldNavegacao getNvgAb20ccFim() {
		return nvgAb20ccFim;
	}

	/**
	 * Returns the value of label3.
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * Returns the value of label4.
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * Returns the value of lblAb20nomeIni.
	 */
	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	/**
	 * Returns the value of lblAb20nomeFim.
	 */
	public Label getLblAb20nomeFim() {
		return lblAb20nomeFim;
	}

	/**
	 * Returns the value of btlAb20.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	/**
	 * Returns the value of panel1.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * Returns the value of scrollPane1.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Returns the value of sprReajuste.
	 */
	public Spread getSprReajuste() {
		// Exposes the result grid, whose "Instancia" column holds the listed Ab83 entities.
		return sprReajuste;
	}

	/**
	 * Returns the value of panel5.
	 */
	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * Returns the value of rdoSalarioAtual.
	 */
	public RadioButton getRdoSalarioAtual() {
		return rdoSalarioAtual;
	}

	/**
	 * Returns the value of rdoCadastroDeCargos.
	 */
	public RadioButton getRdoCadastroDeCargos() {
		return rdoCadastroDeCargos;
	}

	/**
	 * Returns the value of rdoHistorico.
	 */
	public RadioButton getRdoHistorico() {
		return rdoHistorico;
	}

	/**
	 * Returns the value of txtDataHistorico.
	 */
	public TextFieldData getTxtDataHistorico() {
		return txtDataHistorico;
	}

	/**
	 * Returns the value of panel6.
	 */
	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * Returns the value of rdoIndice.
	 */
	public RadioButton getRdoIndice() {
		return rdoIndice;
	}

	/**
	 * Returns the value of rdoAtribuicao.
	 */
	public RadioButton getRdoAtribuicao() {
		return rdoAtribuicao;
	}

	/**
	 * Returns the value of rdoComparacao.
	 */
	public RadioButton getRdoComparacao() {
		return rdoComparacao;
	}

	/**
	 * Returns the value of label7.
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * Returns the value of label8.
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * Returns the value of txtCompAnterior.
	 */
	public TextFieldDecimal getTxtCompAnterior() {
		return txtCompAnterior;
	}

	/**
	 * Returns the value of txtCompNovo.
	 */
	public TextFieldDecimal getTxtCompNovo() {
		return txtCompNovo;
	}

	/**
	 * Returns the value of txtAtribuicao.
	 */
	public TextFieldDecimal getTxtAtribuicao() {
		return txtAtribuicao;
	}

	/**
	 * Returns the value of txtIndice.
	 */
	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}

	/**
	 * Returns the value of txtDataReajuste.
	 */
	public TextFieldData getTxtDataReajuste() {
		return txtDataReajuste;
	}

	/**
	 * Returns the value of label9.
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * Returns the value of label10.
	 */
	public Label getLabel10() {
		return label10;
	}

	/**
	 * Returns the value of btnReajustar.
	 */
	public Button getBtnReajustar() {
		return btnReajustar;
	}

	/**
	 * Returns the value of btnGravar.
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * Returns the value of scrollPane8.
	 */
	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	/**
	 * Returns the value of txtMotivo.
	 */
	public TextArea getTxtMotivo() {
		return txtMotivo;
	}

	/**
	 * Returns the value of btnMostrar.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * Returns the value of controleAb98cargoIni.
	 */
	public ControleDeNavegacao getControleAb98cargoIni() {
		// Job-start controller created in initComponents; of the six navigation controllers, it is
		// the only one with a getter.
		return controleAb98cargoIni;
	}
}
