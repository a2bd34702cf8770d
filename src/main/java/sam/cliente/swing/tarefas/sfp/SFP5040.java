/*
 * Builds a Swing report screen for a salary listing and turns its filter choices into one call to
 * SFP5040BO. The filters are worker, cost center and job code ranges, worker types, employment
 * status, current or month/year salary, totaling mode, ordering, a length-of-service bonus flag
 * and an index on salary. initComponents places every control at fixed coordinates and binds six
 * ControleDeNavegacao objects, one per range end, to a code field and a name label. windowLoad
 * fills the ranges and reads the minimum wage, and executaImprimir runs the business call on a
 * MultitecSwingThread. The worker type set from obterTiposTrabalhador narrows both the worker
 * lookups and the report query.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5040BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Report screen whose inherited machinery supplies the header field, the parametros map, the print
 * field, the focus helpers and the windowLoad and executaImprimir hooks overridden below.
 */
public class SFP5040 extends TelaRelatorio {

	private Panel panel2;
	/**
	 * Code field for the start of the worker range, limited to 10 characters; controleAb83trabIni
	 * pairs it with lblAb83nomeIni so the matching name appears beside it.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	/**
	 * Groups the initial and final worker controls; its getWhereInicialFinal result is the worker
	 * filter passed to the report.
	 */
	private ButtonList btlAb83;
	/**
	 * Each of the four worker type checkboxes adds one type number, 0 to 3 in declaration order,
	 * in obterTiposTrabalhador.
	 */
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
	private Panel panel5;
	/**
	 * Salary reference choice: rdoAtual selects the current salary and rdoMesAno the month/year
	 * typed in txtMesAno; both states reach the report as the rdoAtual flag plus the date.
	 */
	private RadioButton rdoAtual;
	private RadioButton rdoMesAno;
	private TextFieldData txtMesAno;
	private Panel panel6;
	/**
	 * Totaling choice: rdoGeral gives one overall total and rdoCentroCusto groups by cost center;
	 * only rdoGeral.isSelected() is sent to the report.
	 */
	private RadioButton rdoGeral;
	private RadioButton rdoCentroCusto;
	private CheckBox chkConsideraAdicional;
	private Label label7;
	/**
	 * Decimal index applied to salaries, accepted between -99999999 and 99999999 with up to 6
	 * decimal places.
	 */
	private TextFieldDecimal txtIndiceSobreSal;
	private Panel panel8;
	private RadioButton rdoOrdenaCodTrab;
	private RadioButton rdoOrdenaNomeTrab;
	private Panel panel7;
	/**
	 * Employment status choice, turned into a number in executaImprimir: 0 for Trabalhando, 3 for
	 * Demitido, 9 for Ambos.
	 */
	private RadioButton rdoTrabalhando;
	private RadioButton rdoDemitido;
	private RadioButton rdoAmbos;

	/**
	 * Lookup controllers, one per range end; the two worker controllers override their where
	 * clause, while cost center and job controllers use the default.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	
	// Objetos de negocio
	private Ab01DAO ab01dao;
		
	/**
	 * Minimum wage read in windowLoad and passed unchanged to the report; it stays null if that
	 * read fails.
	 */
	private Decimal salarioMinimo;
	
	/**
	 * Construtor
	 * 
	 * @param owner
	 */
	public SFP5040(Frame owner) {
		super(owner);
		setTitle("SFP5040 - Relação de salários");
		// Runs after super(owner), so every component field is created before the constructor
		// returns and the getters below never see null afterwards.
		initComponents();
	}

	/**
	 * Instancia e inicializa compoentes
	 */
	protected void initComponents() {
		// All components are instantiated first, because the layout blocks below and the
		// controllers at the end refer to many of them at once.
		panel2 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb83trabIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb83trabFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label1 = new sam.cliente.swing.kernel.componentes.Label();
		label2 = new sam.cliente.swing.kernel.componentes.Label();
		lblAb83nomeIni = new sam.cliente.swing.kernel.componentes.Label();
		lblAb83nomeFim = new sam.cliente.swing.kernel.componentes.Label();
		btlAb83 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		chkTrabTrabalhador = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkTrabAutonomo = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkTrabLabore = new sam.cliente.swing.kernel.componentes.CheckBox();
		chkTrabTerceiros = new sam.cliente.swing.kernel.componentes.CheckBox();
		panel3 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb20ccIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb20ccFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label3 = new sam.cliente.swing.kernel.componentes.Label();
		label4 = new sam.cliente.swing.kernel.componentes.Label();
		lblAb20nomeIni = new sam.cliente.swing.kernel.componentes.Label();
		lblAb20nomeFim = new sam.cliente.swing.kernel.componentes.Label();
		btlAb20 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		panel4 = new sam.cliente.swing.kernel.componentes.Panel();
		nvgAb98cargoIni = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		nvgAb98cargoFim = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
		label5 = new sam.cliente.swing.kernel.componentes.Label();
		label6 = new sam.cliente.swing.kernel.componentes.Label();
		lblAb98nomeIni = new sam.cliente.swing.kernel.componentes.Label();
		lblAb98nomeFim = new sam.cliente.swing.kernel.componentes.Label();
		btlAb98 = new sam.cliente.swing.kernel.componentes.compostos.ButtonList();
		panel5 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoAtual = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoMesAno = new sam.cliente.swing.kernel.componentes.RadioButton();
		txtMesAno = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
		panel6 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoGeral = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoCentroCusto = new sam.cliente.swing.kernel.componentes.RadioButton();
		chkConsideraAdicional = new sam.cliente.swing.kernel.componentes.CheckBox();
		label7 = new sam.cliente.swing.kernel.componentes.Label();
		txtIndiceSobreSal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
		panel8 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoOrdenaCodTrab = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoOrdenaNomeTrab = new sam.cliente.swing.kernel.componentes.RadioButton();
		panel7 = new sam.cliente.swing.kernel.componentes.Panel();
		rdoTrabalhando = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoDemitido = new sam.cliente.swing.kernel.componentes.RadioButton();
		rdoAmbos = new sam.cliente.swing.kernel.componentes.RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every child is placed by setBounds, so sizes come from the explicit bounds
		// or the manual preferred size loops, never from a layout manager.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			// Titled bevel-free group for the worker range and worker type checkboxes, with its
			// own null layout.
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Places the label at (8, 23) with its natural size, so changing the text widens it
			// without touching the coordinates.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			//---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 298, 20);

			//---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 298, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(448, 30, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type checkboxes use this same handler, so ticking or clearing any of them
			// reloads the worker range with the new set of types.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(128, 66), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(244, 66), chkTrabLabore.getPreferredSize()));

			//---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(367, 66), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; in panel2 the button list ends at 448 + 40 = 488, wider than
				// the name labels ending at 142 + 298 = 440, so width is 488 plus the right inset.
				for(int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are set to the same computed value so the panel does
				// not report a smaller size than its contents.
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The fixed bounds here decide the real size in the content pane; the content pane's own
		// size loop reads these bounds, not the preferred size computed above.
		panel2.setBounds(0, 0, 500, 91);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the worker and job code fields, the cost center fields keep their own
			// preferred width and only fix height at 20.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			//---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

			//---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			//---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

			//---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 318, 20);

			//---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 318, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(448, 24, 40, 33);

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
		// Panels are stacked with one pixel of overlap: panel2 ends at y 91, panel7 spans 90 to
		// 127, panel3 126 to 203 and panel4 202 to 279.
		panel3.setBounds(0, 126, 500, 77);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			// Job code fields are 67 pixels wide and hold up to 5 characters, so the name labels
			// start right after them at x 109.
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			//---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 45, 67, 20);

			//---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			//---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

			//---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 331, 20);

			//---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 45, 331, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(448, 25, 40, 33);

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
		panel4.setBounds(0, 202, 500, 77);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Salário", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			//---- rdoAtual ----
			rdoAtual.setText("Atual");
			rdoAtual.setSelectDefault(true);
			// rdoAtual starts selected, so the default report uses current salaries and txtMesAno
			// is read but the flag tells the report to use the current salary.
			rdoAtual.setSelected(true);
			panel5.add(rdoAtual);
			rdoAtual.setBounds(new Rectangle(new Point(7, 20), rdoAtual.getPreferredSize()));

			//---- rdoMesAno ----
			rdoMesAno.setText("Mês/Ano");
			panel5.add(rdoMesAno);
			rdoMesAno.setBounds(new Rectangle(new Point(7, 44), rdoMesAno.getPreferredSize()));
			panel5.add(txtMesAno);
			// The month/year field sits beside rdoMesAno and is not disabled when rdoAtual is
			// chosen; its value is always passed to the report.
			txtMesAno.setBounds(69, 40, 78, 20);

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
		// The bottom row is laid out left to right: panel5 at x 0 to 155, panel6 159 to 241,
		// panel8 245 to 323, then the bonus checkbox and index field from x 329.
		panel5.setBounds(0, 278, 155, 72);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Totalização", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- rdoGeral ----
			rdoGeral.setText("Geral");
			rdoGeral.setSelected(true);
			rdoGeral.setSelectDefault(true);
			panel6.add(rdoGeral);
			rdoGeral.setBounds(new Rectangle(new Point(8, 20), rdoGeral.getPreferredSize()));

			//---- rdoCentroCusto ----
			rdoCentroCusto.setText("C. custo");
			panel6.add(rdoCentroCusto);
			rdoCentroCusto.setBounds(new Rectangle(new Point(8, 44), rdoCentroCusto.getPreferredSize()));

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
		panel6.setBounds(159, 278, 82, 72);

		//---- chkConsideraAdicional ----
		chkConsideraAdicional.setText("Adicional por tempo de servi\u00e7o");
		// The length-of-service bonus is included by default.
		chkConsideraAdicional.setSelected(true);
		chkConsideraAdicional.setSelectDefault(true);
		contentPane.add(chkConsideraAdicional);
		// Width is fixed at 172 while height follows the checkbox's preferred height, so the right
		// edge lands at 329 + 172 = 501.
		chkConsideraAdicional.setBounds(329, 293,
			172, chkConsideraAdicional.getPreferredSize().height);

		//---- label7 ----
		label7.setText("\u00cdndice sobre sal\u00e1rio");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(329, 325), label7.getPreferredSize()));

		//---- txtIndiceSobreSal ----
		txtIndiceSobreSal.setMaxValue(99999999.0D);
		txtIndiceSobreSal.setMinValue(-99999999.0D);
		txtIndiceSobreSal.setMaxCasasDecimais(6);
		contentPane.add(txtIndiceSobreSal);
		// Field placed to the right of label7 at x 426 and ends at 498, inside the 501 pixel
		// content width set by the checkbox above.
		txtIndiceSobreSal.setBounds(426, 318, 72, txtIndiceSobreSal.getPreferredSize().height);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			//---- rdoOrdenaCodTrab ----
			rdoOrdenaCodTrab.setText("C\u00f3digo");
			rdoOrdenaCodTrab.setSelectDefault(true);
			// Ordering by worker code is the default; only rdoOrdenaCodTrab.isSelected() is sent,
			// so false means order by name.
			rdoOrdenaCodTrab.setSelected(true);
			panel8.add(rdoOrdenaCodTrab);
			rdoOrdenaCodTrab.setBounds(new Rectangle(new Point(8, 20), rdoOrdenaCodTrab.getPreferredSize()));

			//---- rdoOrdenaNomeTrab ----
			rdoOrdenaNomeTrab.setText("Nome");
			panel8.add(rdoOrdenaNomeTrab);
			rdoOrdenaNomeTrab.setBounds(new Rectangle(new Point(8, 44), rdoOrdenaNomeTrab.getPreferredSize()));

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
		panel8.setBounds(245, 278, 78, 72);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- rdoTrabalhando ----
			rdoTrabalhando.setText("Trabalhando");
			rdoTrabalhando.setSelectDefault(true);
			// Trabalhando starts selected, so by default only active workers are listed (status 0
			// in executaImprimir).
			rdoTrabalhando.setSelected(true);
			panel7.add(rdoTrabalhando);
			rdoTrabalhando.setBounds(new Rectangle(new Point(8, 14), rdoTrabalhando.getPreferredSize()));

			//---- rdoDemitido ----
			rdoDemitido.setText("Demitido");
			panel7.add(rdoDemitido);
			rdoDemitido.setBounds(new Rectangle(new Point(128, 14), rdoDemitido.getPreferredSize()));

			//---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			panel7.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(244, 14), rdoAmbos.getPreferredSize()));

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
		// panel7 is added last but placed at y 90, between panel2 and panel3, so the add order
		// does not match the top-to-bottom order on screen.
		panel7.setBounds(0, 90, 500, 37);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The content pane size uses the same extent rule over its direct children; the bottom
			// row ends at 278 + 72 = 350 and the bonus checkbox at x 501, giving 501 by 350 plus
			// the right and bottom insets.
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
		// pack uses the preferred size just set, and centering on the owner comes after it so the
		// final window size is used.
		pack();
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAtual);
		buttonGroup1.add(rdoMesAno);

		//---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		buttonGroup2.add(rdoGeral);
		buttonGroup2.add(rdoCentroCusto);

		//---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoOrdenaCodTrab);
		buttonGroup3.add(rdoOrdenaNomeTrab);

		//---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoTrabalhando);
		buttonGroup4.add(rdoDemitido);
		buttonGroup4.add(rdoAmbos);

		// metodos ControleDeNavegacao
		
		//---- ControleDeNavegacao do trabalhador inicial ----
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer idTrabalhador) {
				Set<Integer> tipos = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5040.this.getIdClientServer()), "tipos", tipos);
			};
		};
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");
		
		//---- ControleDeNavegacao do trabalhador final ----
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			public ParametrosWhere getWhereNavegacao(Integer idTrabalhador) {
				Set<Integer> tipos = obterTiposTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipos) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5040.this.getIdClientServer()), "tipos", tipos);
			};
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");
		
		//---- btlAb83(Trabalhadores) ----
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;Código","ab83nome;Nome"}, controleAb83trabIni, controleAb83trabFim);
		
		//---- ControleDeNavegacao do centro de custo inicial ----
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");
		
		//---- ControleDeNavegacao do centro de custo final ----
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");
		
		//---- btlAb20(Centro de Custo) ----
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;Código","ab20nome;Nome"}, controleAb20ccIni, controleAb20ccFim);

		//---- ControleDeNavegacao do cargo inicial ----
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		//---- ControleDeNavegacao do cargo final ----
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");
		
		//----  btlAb98(Cargos) ----
		btlAb98.configurarButtonList(this, "Cargos", new String[]{"ab98codigo;Código","ab98nome;Nome"}, controleAb98cargoIni, controleAb98cargoFim);
		
		txtMesAno.setPattern(2);
		txtMesAno.setExibeDefault(true);
		
		// Cabeçalho
		super.getTxtNomeRelatorio().setText("Relação de salários");

		// Focus starts on the initial worker code, the first entry of the tab order below.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		
		// Ordem de Tabulação
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore,
				chkTrabTerceiros, rdoTrabalhando, rdoDemitido, rdoAmbos, nvgAb20ccIni, nvgAb20ccFim,
				nvgAb98cargoIni, nvgAb98cargoFim, rdoAtual, rdoMesAno, txtMesAno,
				rdoGeral, rdoCentroCusto, rdoOrdenaCodTrab, rdoOrdenaNomeTrab, chkConsideraAdicional,
				txtIndiceSobreSal);
	}

	/**
	 * Carga inicial
	 */
	@Override
	protected void windowLoad() {
		// The DAO is fetched here rather than in the constructor, so it exists only once the
		// window loads.
		ab01dao = RootDAO.factory.getAb01DAO();
		try {			
			// Fills each initial/final pair; the worker pair runs its overridden where, so the
			// default type selection (from the checkbox defaults) shapes the initial range.
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			// Reads the minimum wage as a decimal parameter by key and module.
			salarioMinimo = ab01dao.findOneDecimalByCcp("SALARIOMINIMO", "SFP");
		} catch (Exception e) {
			// Any failure in the steps above shows an error and closes the screen; steps after the
			// failing one do not run, so a failed range fill also skips the minimum wage read.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}
	
	/**
	 * Executa impressao
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Added before the thread starts so the title is in parametros when the map is handed to
		// the business object.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// The report data is built in execucao on this worker thread, and returning true reports
		// success to it.
		new MultitecSwingThread("Aguarde... ", true) {			
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SFP5040BO sfp5040BO = ProcessoMultitec.factory.getSFP5040BO();
				// Gives the business object the running thread's control object before the long
				// query starts.
				sfp5040BO.setControleThread(this.getControleThread());
				// Defaults to 9 for Ambos; Trabalhando maps to 0 and Demitido to 3, so choosing
				// Demitido sends 3.
				int situacaoTrab = 9;
				if(rdoTrabalhando.isSelected()) situacaoTrab = 0;
				else if(rdoDemitido.isSelected()) situacaoTrab = 3;
				// The result is stored in the inherited print field; the three range wheres come
				// from the button lists and the type set is rebuilt from the checkboxes.
				print = sfp5040BO.getDadosRelatorioRelacaoSalarios(
					btlAb83.getWhereInicialFinal(),
					btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(),
					obterTiposTrabalhador(),
					situacaoTrab,
					rdoAtual.isSelected(),
					txtMesAno.getValorDate(),
					rdoGeral.isSelected(),
					rdoOrdenaCodTrab.isSelected(),
					chkConsideraAdicional.isSelected(),
					txtIndiceSobreSal.getValorDecimal(),
					salarioMinimo,
					parametros);
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Shared handler of the four type checkboxes; the event is not inspected, only the worker
	 * range is refilled with the new types.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);		
		} catch (Exception e2) {
			// Errors are shown but the screen stays open, unlike the failure path in windowLoad.
			TelaErro.trataErro(e2, "Erro ao carregar trabalhador.");
		}
	}
	
	/**
	 * Builds a fresh set on each call; for example only Autônomo and Terceiros ticked gives {1,
	 * 3}.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tipos = new HashSet<Integer>();
		if(chkTrabTrabalhador.isSelected()) tipos.add(0);
		if(chkTrabAutonomo.isSelected()) tipos.add(1);
		if(chkTrabLabore.isSelected()) tipos.add(2);
		if(chkTrabTerceiros.isSelected()) tipos.add(3);
		// With no box ticked all four types 0 to 3 are used, so an empty selection means every
		// type rather than none.
		if(tipos.size() == 0) {
			tipos.add(0);
			tipos.add(1);
			tipos.add(2);
			tipos.add(3);
		}
		return tipos;
	}
	
	//----- Inicio Get's beans
	
	public Panel getPanel2() {
		// Getters below return the component fields created in initComponents, unchanged.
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
	
	public Panel getPanel5() {
		return panel5;
	}
	
	public RadioButton getRdoAtual() {
		return rdoAtual;
	}
	
	public RadioButton getRdoMesAno() {
		return rdoMesAno;
	}
	
	public TextFieldData getTxtMesAno() {
		return txtMesAno;
	}
	
	public Panel getPanel6() {
		return panel6;
	}
	
	public RadioButton getRdoGeral() {
		return rdoGeral;
	}
	
	public RadioButton getRdoCentroCusto() {
		return rdoCentroCusto;
	}
	
	public CheckBox getChkConsideraAdicional() {
		return chkConsideraAdicional;
	}
	
	public Label getLabel7() {
		return label7;
	}
	
	public TextFieldDecimal getTxtIndiceSobreSal() {
		return txtIndiceSobreSal;
	}
	
	public Panel getPanel8() {
		return panel8;
	}
	
	public RadioButton getRdoOrdenaCodTrab() {
		return rdoOrdenaCodTrab;
	}
	
	public RadioButton getRdoOrdenaNomeTrab() {
		return rdoOrdenaNomeTrab;
	}
	
	public Panel getPanel7() {
		return panel7;
	}
	
	public RadioButton getRdoTrabalhando() {
		// Status radio getters expose the three buttons whose selection executaImprimir maps to 0,
		// 3 or 9.
		return rdoTrabalhando;
	}
	
	public RadioButton getRdoDemitido() {
		return rdoDemitido;
	}
	
	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}
	
	//----- Fim Get's beans
}
