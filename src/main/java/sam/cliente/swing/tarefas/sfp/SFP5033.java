/*
 * Builds and runs the "Relação de Valores por CAE" report screen on top of TelaRelatorio.
 * initComponents lays out range filters for worker, cost center, job title, CAE and union, plus
 * period, calculation type, ordering and detail options, all placed with absolute bounds. Each
 * range pairs two ControleDeNavegacao objects with a ButtonList. windowLoad fills the initial and
 * final ranges, preImprimir rejects a run with no calculation type, and executaImprimir adds
 * report parameters and then calls SFP5033BO on a MultitecSwingThread. Item listeners keep the
 * ordering and detail choices consistent with each other and re-run the worker range when the
 * worker-type checkboxes change.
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
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5033BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Tarefa: Rela&ccedil;&atilde;o de Valores por CAE
 * 
 * 
 */
public class SFP5033 extends TelaRelatorio {

	/**
	 * Worker panel; its code fields, name labels, ButtonList and four type checkboxes feed both
	 * the Ab83 navigation filter and the report call.
	 */
	private Panel panel2;
	/**
	 * Code fields are bound to column ab83codigo by controleAb83trabIni and controleAb83trabFim
	 * further down.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	/**
	 * Read-only name displays bound to ab83nome; the navigation controls fill them, and the user
	 * never types into them.
	 */
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * The four worker-type boxes map to type codes 0 to 3 in obterTipoTrabalhador, and any change
	 * re-runs the worker range through chkTrabTrabalhadorItemStateChanged.
	 */
	private CheckBox chkTrabTrabalhador;
	private CheckBox chkTrabAutonomo;
	private CheckBox chkTrabLabore;
	private CheckBox chkTrabTerceiros;
	private Panel panel4;
	/**
	 * Job-title range, bound to ab98codigo and limited to 5 characters.
	 */
	private TextFieldNavegacao nvgAb98cargoIni;
	private TextFieldNavegacao nvgAb98cargoFim;
	private Label label5;
	private Label label6;
	private Label lblAb98nomeIni;
	private Label lblAb98nomeFim;
	private ButtonList btlAb98;
	private Panel panel3;
	/**
	 * Cost-center range, bound to ab20codigo and limited to 7 characters.
	 */
	private TextFieldNavegacao nvgAb20ccIni;
	private TextFieldNavegacao nvgAb20ccFim;
	private Label label3;
	private Label label4;
	private Label lblAb20nomeIni;
	private Label lblAb20nomeFim;
	private ButtonList btlAb20;
	private Panel panel6;
	/**
	 * CAE range, limited to 4 characters; the navigation where clause also accepts only ab92codigo
	 * values of length 4.
	 */
	private TextFieldNavegacao nvgAb92caeIni;
	private TextFieldNavegacao nvgAb92caeFim;
	private Label label9;
	private Label label10;
	private Label lblAb92nomeIni;
	private Label lblAb92nomeFim;
	private ButtonList btlAb92;
	private Panel pnlConsideraCalc;
	/**
	 * Calculation-type boxes; obterTiposCalculo turns them into codes 0, 1, 2, 3, 4 and 9, and
	 * preImprimir blocks printing when none is checked.
	 */
	private CheckBox chkConsideraFolha;
	private CheckBox chkConsideraAdiantamento;
	private CheckBox chkConsidera13Sal;
	private CheckBox chkConsideraFerias;
	private CheckBox chkConsideraRescisao;
	private CheckBox chkConsideraOutros;
	private Panel pnlPeriodo;
	private Label label7;
	/**
	 * The two dates become the PERIODO text parameter and are also passed straight to the BO.
	 */
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label8;
	/**
	 * Selects which date the period applies to; only the isSelected state of rdoPeriodoCalculo is
	 * read, and false means the payment option.
	 */
	private RadioButton rdoPeriodoCalculo;
	private RadioButton rdoPeriodoPagamento;
	private Panel pnlOrdena;
	/**
	 * Ordering radios, mapped to 0 to 3 in executaImprimir; the CAE and cost-center options
	 * disable detail and are themselves disabled by per-event or per-month detail.
	 */
	private RadioButton rdoOrdenaCodTrabalhador;
	private RadioButton rdoOrdenaNomeTrabalhador;
	private RadioButton rdoOrdenaCAE;
	private RadioButton rdoOrdenaCC;
	private Panel pnlDetalhe;
	/**
	 * Detail radios, mapped to 0 for Geral, 1 for per event and 2 for per month.
	 */
	private RadioButton rdoDetalhaEve;
	private RadioButton rdoDetalhaMes;
	private RadioButton rdoDetalhaGeral;
	private Panel panel10;
	/**
	 * Union range, bound to ab96codigo and limited to 3 characters.
	 */
	private TextFieldNavegacao nvgAb96sindIni;
	private TextFieldNavegacao nvgAb96sindFim;
	private Label label11;
	private Label label12;
	private Label lblAb96nomeIni;
	private Label lblAb96nomeFim;
	private ButtonList btlAb96;
	/**
	 * Becomes the EXIBIR_TRAB parameter; the user can change it only while ordering by CAE, and at
	 * every other time it is kept checked.
	 */
	private CheckBox chkExibirTrabalhadores;

	// Controles
	private ControleDeNavegacao controleAb83trabIni;
	/**
	 * Each Ini/Fim pair of controls binds one range's code field and name label to an entity
	 * class, and each pair is handed to that range's ButtonList.
	 */
	private ControleDeNavegacao controleAb83trabFim;
	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;
	private ControleDeNavegacao controleAb92caeIni;
	private ControleDeNavegacao controleAb92caeFim;
	private ControleDeNavegacao controleAb96sindIni;
	private ControleDeNavegacao controleAb96sindFim;

	/**
	 * Construtor
	 * 
	 * @param frame
	 */
	public SFP5033(Frame frame) {
		// The parent dialog is created with the owning frame before the title is set and before
		// any component exists.
		super(frame);
		// The same text, without the screen code, is also written into the report-name field at
		// the end of initComponents.
		setTitle("SFP5033 - Rela\u00e7\u00e3o de Valores por CAE");

		// Inicia os componentes
		initComponents();
	}

	/**
	 * Evento initComponents
	 */
	protected void initComponents() {
		// Every component is created before any panel is assembled. Listeners attached later can
		// therefore reach fields outside their own panel, such as pnlDetalhe and
		// chkExibirTrabalhadores.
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
		panel6 = new Panel();
		nvgAb92caeIni = new TextFieldNavegacao();
		nvgAb92caeFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb92nomeIni = new Label();
		lblAb92nomeFim = new Label();
		btlAb92 = new ButtonList();
		pnlConsideraCalc = new Panel();
		chkConsideraFolha = new CheckBox();
		chkConsideraAdiantamento = new CheckBox();
		chkConsidera13Sal = new CheckBox();
		chkConsideraFerias = new CheckBox();
		chkConsideraRescisao = new CheckBox();
		chkConsideraOutros = new CheckBox();
		pnlPeriodo = new Panel();
		label7 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label8 = new Label();
		rdoPeriodoCalculo = new RadioButton();
		rdoPeriodoPagamento = new RadioButton();
		pnlOrdena = new Panel();
		rdoOrdenaCodTrabalhador = new RadioButton();
		rdoOrdenaNomeTrabalhador = new RadioButton();
		rdoOrdenaCAE = new RadioButton();
		rdoOrdenaCC = new RadioButton();
		pnlDetalhe = new Panel();
		rdoDetalhaEve = new RadioButton();
		rdoDetalhaMes = new RadioButton();
		rdoDetalhaGeral = new RadioButton();
		panel10 = new Panel();
		nvgAb96sindIni = new TextFieldNavegacao();
		nvgAb96sindFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb96nomeIni = new Label();
		lblAb96nomeFim = new Label();
		btlAb96 = new ButtonList();
		chkExibirTrabalhadores = new CheckBox();
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit bounds. Each "compute preferred size"
		// block below supplies the size that pack() later relies on.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			// Every group panel uses the same titled border with bold Tahoma 11, and only the
			// title text changes.
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// Worker codes are limited to 10 characters, and the field is 100 pixels wide.
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 40, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Labels take their own preferred size and only the top-left corner is fixed, so a
			// longer caption widens the label rather than clipping it.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 46), label2.getPreferredSize()));

			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			// The name label starts at x 142, two pixels right of the code field's right edge (40
			// + 100).
			lblAb83nomeIni.setBounds(142, 17, 281, 20);

			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 40, 281, 20);
			// The ButtonList sits at x 429 to 469, to the right of both rows, and is wired to both
			// worker controls after layout.
			panel2.add(btlAb83);
			btlAb83.setBounds(429, 23, 40, 33);

			// ---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Among the four worker-type boxes only this one gets setSelectDefault(true).
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type boxes share one handler, so checking or unchecking any of them re-runs
			// the worker range the same way.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			// The four type boxes share row y 63 at x 8, 121, 230 and 346, each sized by its
			// caption.
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 63), chkTrabTrabalhador.getPreferredSize()));

			// ---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Aut\u00f4nomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 63), chkTrabAutonomo.getPreferredSize()));

			// ---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(230, 63), chkTrabLabore.getPreferredSize()));

			// ---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(346, 63), chkTrabTerceiros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and bottom edge of any child. In panel2
				// the ButtonList gives width 429 + 40 = 469, and the checkbox row at y 63 plus its
				// height gives the height.
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				// Only the right and bottom insets are added, because child coordinates already
				// sit inside the left and top border.
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are set to the same value, so the panel reports a
				// fixed size.
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// The full-width panels stack at y 0, 87, 156, 225 and 294. Each 70-pixel panel starts 69
		// below the one before, while this first one is 88 tall to fit the checkbox row.
		panel2.setBounds(0, 0, 479, 88);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// Job-title codes allow 5 characters, so the field is only 67 wide and the name label
			// starts at x 109.
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 17, 67, 20);

			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 40, 67, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 23), label5.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 46), label6.getPreferredSize()));

			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 17, 314, 20);

			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 40, 314, 20);
			panel4.add(btlAb98);
			// The ButtonList is at y 24 here, one pixel lower than in the worker panel.
			btlAb98.setBounds(429, 24, 40, 33);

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
		contentPane.add(panel4);
		// Job title is placed below cost center (y 156 against 87), even though it is built first.
		panel4.setBounds(0, 156, 479, 70);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// Cost-center codes allow 7 characters, and the width comes from the field's preferred
			// size instead of a fixed value.
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 41, nvgAb20ccFim.getPreferredSize().width, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 47), label4.getPreferredSize()));

			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 301, 20);

			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 41, 301, 20);
			panel3.add(btlAb20);
			// The name label ends at 122 + 301 = 423, leaving a gap before the ButtonList at 429,
			// the same right edge used in the other range panels.
			btlAb20.setBounds(429, 24, 40, 33);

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
		contentPane.add(panel3);
		panel3.setBounds(0, 87, 479, 70);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "CAE", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// The 4-character limit matches the LENGTH(ab92codigo) = 4 filter in both CAE
			// controls, so typed and navigated codes share the same length.
			nvgAb92caeIni.setMaxLength(4);
			panel6.add(nvgAb92caeIni);
			nvgAb92caeIni.setBounds(40, 17, 58, 20);

			nvgAb92caeFim.setMaxLength(4);
			panel6.add(nvgAb92caeFim);
			nvgAb92caeFim.setBounds(40, 40, 58, 20);

			// ---- label9 ----
			label9.setText("Inicial");
			panel6.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 23), label9.getPreferredSize()));

			// ---- label10 ----
			label10.setText("Final");
			panel6.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 46), label10.getPreferredSize()));

			lblAb92nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb92nomeIni);
			// The CAE name label starts at x 100, just right of the 58-pixel code field that
			// begins at 40.
			lblAb92nomeIni.setBounds(100, 17, 323, 20);

			lblAb92nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel6.add(lblAb92nomeFim);
			lblAb92nomeFim.setBounds(100, 40, 323, 20);
			panel6.add(btlAb92);
			btlAb92.setBounds(429, 24, 40, 33);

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
		contentPane.add(panel6);
		panel6.setBounds(0, 225, 479, 70);

		// ======== pnlConsideraCalc ========
		{
			pnlConsideraCalc.setBorder(new TitledBorder(null, "Considerar c\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlConsideraCalc.setLayout(null);

			// ---- chkConsideraFolha ----
			chkConsideraFolha.setText("Folha");
			// All six calculation-type boxes start with setSelectDefault(true), so the default run
			// covers every calculation type.
			chkConsideraFolha.setSelectDefault(true);
			pnlConsideraCalc.add(chkConsideraFolha);
			chkConsideraFolha.setBounds(new Rectangle(new Point(10, 16), chkConsideraFolha.getPreferredSize()));

			// ---- chkConsideraAdiantamento ----
			chkConsideraAdiantamento.setText("Adiantamento");
			chkConsideraAdiantamento.setSelectDefault(true);
			pnlConsideraCalc.add(chkConsideraAdiantamento);
			// The boxes form two columns at x 10 and 132, with rows at y 16, 36 and 56.
			chkConsideraAdiantamento.setBounds(new Rectangle(new Point(10, 36), chkConsideraAdiantamento.getPreferredSize()));

			// ---- chkConsidera13Sal ----
			chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
			chkConsidera13Sal.setSelectDefault(true);
			pnlConsideraCalc.add(chkConsidera13Sal);
			chkConsidera13Sal.setBounds(new Rectangle(new Point(10, 56), chkConsidera13Sal.getPreferredSize()));

			// ---- chkConsideraFerias ----
			chkConsideraFerias.setText("F\u00e9rias");
			chkConsideraFerias.setSelectDefault(true);
			pnlConsideraCalc.add(chkConsideraFerias);
			chkConsideraFerias.setBounds(new Rectangle(new Point(132, 16), chkConsideraFerias.getPreferredSize()));

			// ---- chkConsideraRescisao ----
			chkConsideraRescisao.setText("Rescis\u00e3o");
			chkConsideraRescisao.setSelectDefault(true);
			pnlConsideraCalc.add(chkConsideraRescisao);
			chkConsideraRescisao.setBounds(new Rectangle(new Point(132, 36), chkConsideraRescisao.getPreferredSize()));

			// ---- chkConsideraOutros ----
			chkConsideraOutros.setText("Outros");
			chkConsideraOutros.setSelectDefault(true);
			pnlConsideraCalc.add(chkConsideraOutros);
			chkConsideraOutros.setBounds(new Rectangle(new Point(132, 56), chkConsideraOutros.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlConsideraCalc.getComponentCount(); i++) {
					Rectangle bounds = pnlConsideraCalc.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlConsideraCalc.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlConsideraCalc.setMinimumSize(preferredSize);
				pnlConsideraCalc.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlConsideraCalc);
		// The bottom row is split into three columns: period at x 0 to 152, calculation types at
		// 156 to 376 and detail at 380 to 479, all 92 tall from y 363.
		pnlConsideraCalc.setBounds(156, 363, 220, 92);

		// ======== pnlPeriodo ========
		{
			pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlPeriodo.setLayout(null);

			// ---- label7 ----
			label7.setText("Inicial");
			pnlPeriodo.add(label7);
			// Unlike the range panels, the period labels get fixed sizes rather than their
			// preferred size.
			label7.setBounds(8, 25, 27, 14);
			pnlPeriodo.add(txtDataInicial);
			// Each date field is 21 pixels tall, one pixel taller than the range code fields.
			txtDataInicial.setBounds(40, 18, 100, 21);
			pnlPeriodo.add(txtDataFinal);
			txtDataFinal.setBounds(40, 42, 100, 21);

			// ---- label8 ----
			label8.setText("Final");
			pnlPeriodo.add(label8);
			label8.setBounds(8, 49, 22, 14);

			// ---- rdoPeriodoCalculo ----
			rdoPeriodoCalculo.setText("C\u00e1lculo");
			rdoPeriodoCalculo.setSelectDefault(true);
			// The period radios have no listener, so selecting one only changes what
			// executaImprimir later passes to the BO.
			rdoPeriodoCalculo.setSelected(true);
			pnlPeriodo.add(rdoPeriodoCalculo);
			// The width is fixed at 54 and only the height comes from the preferred size, so the
			// Pagamento radio can start at x 66 on the same row.
			rdoPeriodoCalculo.setBounds(7, 69, 54, rdoPeriodoCalculo.getPreferredSize().height);

			// ---- rdoPeriodoPagamento ----
			rdoPeriodoPagamento.setText("Pagamento");
			pnlPeriodo.add(rdoPeriodoPagamento);
			rdoPeriodoPagamento.setBounds(new Rectangle(new Point(66, 69), rdoPeriodoPagamento.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
					Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPeriodo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPeriodo.setMinimumSize(preferredSize);
				pnlPeriodo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPeriodo);
		pnlPeriodo.setBounds(0, 363, 152, 92);

		// ======== pnlOrdena ========
		{
			pnlOrdena.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlOrdena.setLayout(null);

			// ---- rdoOrdenaCodTrabalhador ----
			rdoOrdenaCodTrabalhador.setText("C\u00f3digo do trabalhador");
			rdoOrdenaCodTrabalhador.setSelectDefault(true);
			// This button is selected before its listener is attached, so the ordering handler
			// does not run during construction; windowLoad sets the matching disabled state of
			// chkExibirTrabalhadores instead.
			rdoOrdenaCodTrabalhador.setSelected(true);
			rdoOrdenaCodTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoOrdenaCodTrabalhadorItemStateChanged(e);
				}
			});
			pnlOrdena.add(rdoOrdenaCodTrabalhador);
			rdoOrdenaCodTrabalhador.setBounds(new Rectangle(new Point(8, 18), rdoOrdenaCodTrabalhador.getPreferredSize()));

			// ---- rdoOrdenaNomeTrabalhador ----
			rdoOrdenaNomeTrabalhador.setText("Nome do trabalhador");
			// All four ordering radios share one handler. Swing fires it both for the button being
			// deselected and for the one being selected, so it reads the current selection instead
			// of the event.
			rdoOrdenaNomeTrabalhador.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoOrdenaCodTrabalhadorItemStateChanged(e);
				}
			});
			pnlOrdena.add(rdoOrdenaNomeTrabalhador);
			rdoOrdenaNomeTrabalhador.setBounds(new Rectangle(new Point(8, 37), rdoOrdenaNomeTrabalhador.getPreferredSize()));

			// ---- rdoOrdenaCAE ----
			rdoOrdenaCAE.setText("CAE");
			rdoOrdenaCAE.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoOrdenaCodTrabalhadorItemStateChanged(e);
				}
			});
			pnlOrdena.add(rdoOrdenaCAE);
			// The ordering radios stack at x 8 in steps of 19 pixels: y 18, 37, 56 and 75.
			rdoOrdenaCAE.setBounds(new Rectangle(new Point(8, 56), rdoOrdenaCAE.getPreferredSize()));

			// ---- rdoOrdenaCC ----
			rdoOrdenaCC.setText("Centro de custo");
			rdoOrdenaCC.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoOrdenaCodTrabalhadorItemStateChanged(e);
				}
			});
			pnlOrdena.add(rdoOrdenaCC);
			rdoOrdenaCC.setBounds(new Rectangle(new Point(8, 75), rdoOrdenaCC.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlOrdena.getComponentCount(); i++) {
					Rectangle bounds = pnlOrdena.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOrdena.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOrdena.setMinimumSize(preferredSize);
				pnlOrdena.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOrdena);
		// Ordering sits under the period panel, from y 454 to 555, and is the lowest component, so
		// it sets the dialog height.
		pnlOrdena.setBounds(0, 454, 152, 101);

		// ======== pnlDetalhe ========
		{
			pnlDetalhe.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			pnlDetalhe.setLayout(null);

			// ---- rdoDetalhaEve ----
			rdoDetalhaEve.setText("Por evento");
			// All three detail radios share a handler that reads the current selection, just as
			// the ordering handler does.
			rdoDetalhaEve.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoDetalhaGeralItemStateChanged(e);
				}
			});
			pnlDetalhe.add(rdoDetalhaEve);
			rdoDetalhaEve.setBounds(new Rectangle(new Point(11, 37), rdoDetalhaEve.getPreferredSize()));

			// ---- rdoDetalhaMes ----
			rdoDetalhaMes.setText("Por m\u00eas");
			rdoDetalhaMes.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoDetalhaGeralItemStateChanged(e);
				}
			});
			pnlDetalhe.add(rdoDetalhaMes);
			rdoDetalhaMes.setBounds(new Rectangle(new Point(11, 57), rdoDetalhaMes.getPreferredSize()));

			// ---- rdoDetalhaGeral ----
			rdoDetalhaGeral.setText("Geral");
			rdoDetalhaGeral.setSelectDefault(true);
			// Geral is selected before its listener exists, so CAE and cost-center ordering start
			// enabled without the handler running.
			rdoDetalhaGeral.setSelected(true);
			rdoDetalhaGeral.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					rdoDetalhaGeralItemStateChanged(e);
				}
			});
			pnlDetalhe.add(rdoDetalhaGeral);
			// Geral is added last but placed at y 17, above the per-event (37) and per-month (57)
			// options.
			rdoDetalhaGeral.setBounds(new Rectangle(new Point(11, 17), rdoDetalhaGeral.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDetalhe.getComponentCount(); i++) {
					Rectangle bounds = pnlDetalhe.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDetalhe.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDetalhe.setMinimumSize(preferredSize);
				pnlDetalhe.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDetalhe);
		pnlDetalhe.setBounds(380, 363, 99, 92);

		// ======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Sindicato", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			// Union codes allow 3 characters, so the code field is 52 wide and the name label
			// starts at x 94.
			nvgAb96sindIni.setMaxLength(3);
			panel10.add(nvgAb96sindIni);
			nvgAb96sindIni.setBounds(40, 18, 52, 20);

			nvgAb96sindFim.setMaxLength(3);
			panel10.add(nvgAb96sindFim);
			nvgAb96sindFim.setBounds(40, 41, 52, 20);

			// ---- label11 ----
			label11.setText("Inicial");
			panel10.add(label11);
			label11.setBounds(new Rectangle(new Point(8, 24), label11.getPreferredSize()));

			// ---- label12 ----
			label12.setText("Final");
			panel10.add(label12);
			label12.setBounds(new Rectangle(new Point(8, 47), label12.getPreferredSize()));

			lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb96nomeIni);
			lblAb96nomeIni.setBounds(94, 18, 329, 20);

			lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb96nomeFim);
			lblAb96nomeFim.setBounds(94, 41, 329, 20);
			panel10.add(btlAb96);
			btlAb96.setBounds(429, 24, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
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
		// The union panel fills the last slot of the stack, at y 294, directly above the bottom
		// row at 363.
		panel10.setBounds(0, 294, 479, 70);

		// ---- chkExibirTrabalhadores ----
		chkExibirTrabalhadores.setText("Exibir trabalhadores");
		// It starts checked and is disabled in windowLoad, because the default ordering is by
		// worker code and the ordering handler enables it only for CAE.
		chkExibirTrabalhadores.setSelected(true);
		chkExibirTrabalhadores.setSelectDefault(true);
		contentPane.add(chkExibirTrabalhadores);
		// It sits inside the bottom row below the calculation panel, at x 158 and y 457, with a
		// fixed width of 128.
		chkExibirTrabalhadores.setBounds(158, 457, 128, chkExibirTrabalhadores.getPreferredSize().height);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane the width comes to 479 from the full-width panels and the
			// height to 454 + 101 = 555 from pnlOrdena, before the insets are added.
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
		// pack() sizes the dialog from the preferred size just set; centering comes after it
		// because setLocationRelativeTo needs the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		// The groups are built after the initial selections, so one button in each group is
		// already selected when the group starts enforcing a single selection.
		buttonGroup2.add(rdoPeriodoCalculo);
		buttonGroup2.add(rdoPeriodoPagamento);

		// ---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoOrdenaCodTrabalhador);
		buttonGroup3.add(rdoOrdenaNomeTrabalhador);
		buttonGroup3.add(rdoOrdenaCAE);
		buttonGroup3.add(rdoOrdenaCC);

		// ---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoDetalhaEve);
		buttonGroup4.add(rdoDetalhaMes);
		buttonGroup4.add(rdoDetalhaGeral);

		// ---- controleAb83trabIni ----
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// The worker navigation is filtered by the currently checked types, read fresh on
				// every call. Checking Trabalhador and Pró-labore binds {0, 2} to :tipo in
				// "ab83tipo IN (:tipo)", followed by the standard where text from RootDAO joined
				// with AND.
				Set<Integer> tiposTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tiposTrabalhador);
			}
		};
		// Binds the code field to column ab83codigo and the name label to ab83nome of the same
		// Ab83 record.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// ---- controleAb83trabFim ----
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// The final-worker control uses the same type filter as the initial one, so both
				// ends of the range come from the same set of workers.
				Set<Integer> tiposTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) " + RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tiposTrabalhador);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column entry is written as "column;header" text, and both worker controls are
		// passed so the ButtonList works on the whole range.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;C\u00f3digo", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

		// ---- controleAb20ccIni ----
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		// ---- controleAb20ccFim ----
		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		// The cost-center ButtonList lists code and name columns and covers both ends of the
		// range.
		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;C\u00f3digo", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);

		// ---- controleAb98cargoIni ----
		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		// ---- controleAb98cargoFim ----
		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		// The job-title ButtonList is wired to both controls, like the other ranges.
		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;C\u00f3digo", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);

		// ---- controleAb92caeIni ----
		controleAb92caeIni = new ControleDeNavegacao(Ab92.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// Only CAE codes exactly 4 characters long are navigable, with 4 bound to :length,
				// followed by the standard where text for Ab92.
				return ParametrosWhere.createWhere("LENGTH(ab92codigo) = :length " + RootDAO.getWherePadrao("AND", Ab92.class, getIdClientServer()), "length", 4);
			}
		};
		controleAb92caeIni.adicionaComponente(nvgAb92caeIni, "ab92codigo");
		controleAb92caeIni.adicionaComponente(lblAb92nomeIni, "ab92nome");

		// ---- controleAb92caeFim ----
		controleAb92caeFim = new ControleDeNavegacao(Ab92.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// The final CAE control repeats the same length filter, so both ends of the range
				// come from the same code set.
				return ParametrosWhere.createWhere("LENGTH(ab92codigo) = :length " + RootDAO.getWherePadrao("AND", Ab92.class, getIdClientServer()), "length", 4);
			}
		};
		controleAb92caeFim.adicionaComponente(nvgAb92caeFim, "ab92codigo");
		controleAb92caeFim.adicionaComponente(lblAb92nomeFim, "ab92nome");

		// The CAE ButtonList lists code and name columns for Ab92.
		btlAb92.configurarButtonList(this, "CAE", new String[] { "ab92codigo;C\u00f3digo", "ab92nome;Nome" }, controleAb92caeIni, controleAb92caeFim);

		// ---- controleAb96sindIni ----
		controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
		controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
		controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");

		// ---- controleAb96sindFim ----
		controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
		controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
		controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");

		// The union ButtonList supplies the fifth where clause passed to the BO.
		btlAb96.configurarButtonList(this, "Sindicatos", new String[] { "ab96codigo;C\u00f3digo", "ab96nome;Nome" }, controleAb96sindIni, controleAb96sindFim);

		// Both date fields are set to show their default value.
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);
		// The report-name field in the parent dialog is later read back as the TITULO_RELATORIO
		// parameter.
		super.getTxtNomeRelatorio().setText("Rela\u00e7\u00e3o de Valores por CAE");
		super.setComponenteFocoInicial(nvgAb83trabIni);
		// Focus moves down the range panels first, then through the bottom row, and lists Geral
		// first to match its place at the top of the detail panel.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros,
				nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb92caeIni, nvgAb92caeFim, nvgAb96sindIni, nvgAb96sindFim,
				// Per\u00edodo
				txtDataInicial, txtDataFinal, rdoPeriodoCalculo, rdoPeriodoPagamento,
				// Considerar c\u00e1lculo
				chkConsideraFolha, chkConsideraAdiantamento, chkConsidera13Sal, chkConsideraFerias,
				chkConsideraRescisao, chkConsideraOutros,
				// Detalhamento
				rdoDetalhaGeral, rdoDetalhaEve, rdoDetalhaMes,
				// Ordena\u00e7\u00e3o
				rdoOrdenaCodTrabalhador, rdoOrdenaNomeTrabalhador, rdoOrdenaCAE, rdoOrdenaCC, chkExibirTrabalhadores);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#windowLoad()
	 */
	@Override
	protected void windowLoad() {
		// Each pair's inicialFinal call sits in one try, so an exception in an earlier pair skips
		// the later pairs and the checkbox disable, and one generic error is shown.
		try {
			// Trabalhador
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			// Centro de custo
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			// Cargo
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			// CAE
			ControleDeNavegacao.inicialFinal(controleAb92caeIni, controleAb92caeFim);
			// Sindicato
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);
			// Exibir Trabalhadores
			chkExibirTrabalhadores.setHabilitado(false);
		} catch (Exception e) {
			// Errors go to TelaErro with a fixed message instead of being thrown out of
			// windowLoad.
			TelaErro.trataErro(e, "Erro ao carregar tela.");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#preImprimir()
	 */
	@Override
	protected boolean preImprimir() {
		// Tipos de c\u00e1lculo devem ser selecionados.
		Set<Integer> tiposCalculo = obterTiposCalculo();
		// The set is empty only when all six calculation boxes are unchecked, because
		// obterTiposCalculo adds no fallback, unlike obterTipoTrabalhador.
		if ((tiposCalculo == null) || (tiposCalculo.size() == 0)) {
			Mensagem.exibirMensagem("Necess\u00e1rio informar um tipo de c\u00e1lculo.", TipoMensagem.WARNING);
			// After the warning, focus goes to the first calculation box so the user can pick a
			// type right away.
			chkConsideraFolha.requestFocus();
			return false;
		}
		// Once a calculation type is present, the remaining checks are left to TelaRelatorio.
		return super.preImprimir();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see sam.cliente.swing.kernel.componentes.tela.TelaRelatorio#executaImprimir()
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Par\u00e2metros
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// PERIODO holds both dates formatted dd/MM/yyyy and joined by " a ", for use as display
		// text.
		super.addParametro("PERIODO", new SimpleDateFormat("dd/MM/yyyy").format(txtDataInicial.getValorDate()) + " a " + new SimpleDateFormat("dd/MM/yyyy").format(txtDataFinal.getValorDate()));
		// EXIBIR_TRAB is a Boolean, and it is always true unless ordering is by CAE and the user
		// has unchecked the box.
		super.addParametro("EXIBIR_TRAB", chkExibirTrabalhadores.isSelected());
		// Caminho dos relat\u00f3rios
		super.addParametro("sfp5033r1s1Path", super.getCaminhoRelatorio("SFP5033R1S1.jasper"));

		// Gera os dados
		new MultitecSwingThread("Aguarde... ", true) {
			// The parameters above are added before the thread starts; the BO receives them
			// through parametros together with the filters.
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new BO instance comes from the process factory on each run, and the thread's
				// control object is passed to it; execucao declares ThreadCanceladaException.
				SFP5033BO sfp5033 = ProcessoMultitec.factory.getSFP5033BO();
				sfp5033.setControleThread(getControleThread());
				// Ordena\u00e7\u00e3o
				int ordenacao;
				// The ordering codes follow the button order: code 0, name 1, CAE 2, and anything
				// else, that is cost center, 3.
				if (rdoOrdenaCodTrabalhador.isSelected()) {
					ordenacao = 0;
				} else if (rdoOrdenaNomeTrabalhador.isSelected()) {
					ordenacao = 1;
				} else if (rdoOrdenaCAE.isSelected()) {
					ordenacao = 2;
				} else {
					ordenacao = 3;
				}
				// Detalhamento
				int detalhamento;
				// Geral is 0, per event 1, and per month falls to 2. Choosing Por mês with name
				// ordering passes ordenacao 1 and detalhamento 2.
				if (rdoDetalhaGeral.isSelected()) {
					detalhamento = 0;
				} else if (rdoDetalhaEve.isSelected()) {
					detalhamento = 1;
				} else {
					detalhamento = 2;
				}
				// Gera dados
				print = sfp5033.getDadosRelacaoDeValoresPorCAE(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
						btlAb98.getWhereInicialFinal(), btlAb92.getWhereInicialFinal(), btlAb96.getWhereInicialFinal(), txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(), obterTipoTrabalhador(), obterTiposCalculo(), rdoPeriodoCalculo.isSelected(), ordenacao, detalhamento, parametros);
				// By this point print holds the BO result, built from the five range where
				// clauses, both dates, the worker-type and calculation-type sets, the period flag
				// and the two codes; returning true reports success to the thread.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Evento de sele\u00e7\u00e3o de tipo de trabalhador
	 * 
	 * @param e
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		// Re-runs the worker pair's initial and final setup with the same call as windowLoad,
		// after a type box changes the set that getWhereNavegacao filters on.
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Evento de mudan\u00e7a da ordena\u00e7\u00e3o
	 * 
	 * @param e
	 */
	private void rdoOrdenaCodTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			// Ordering by CAE or cost center disables the detail panel and forces Geral. That
			// prevents the per-event or per-month detail that disables these two orderings.
			if (rdoOrdenaCAE.isSelected() || rdoOrdenaCC.isSelected()) {
				pnlDetalhe.setHabilitado(false);
				rdoDetalhaGeral.setSelected(true);
			} else {
				pnlDetalhe.setHabilitado(true);
			}
			// The box is re-checked on every ordering change, so a value the user unchecked under
			// CAE ordering does not carry over to other orderings, where it is also disabled.
			chkExibirTrabalhadores.setSelected(true);
			chkExibirTrabalhadores.setHabilitado(rdoOrdenaCAE.isSelected());
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar ordena\u00e7\u00e3o.");
		}
	}

	/**
	 * Evento de mudan\u00e7a do detalhamento
	 * 
	 * @param e
	 */
	private void rdoDetalhaGeralItemStateChanged(ItemEvent e) {
		try {
			// Per-event or per-month detail disables the CAE and cost-center orderings. Combined
			// with the ordering handler, this keeps those orderings and non-general detail from
			// being chosen together.
			if (rdoDetalhaEve.isSelected() || rdoDetalhaMes.isSelected()) {
				rdoOrdenaCAE.setHabilitado(false);
				rdoOrdenaCC.setHabilitado(false);
			} else {
				rdoOrdenaCAE.setHabilitado(true);
				rdoOrdenaCC.setHabilitado(true);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar detalhamento.");
		}
	}

	/**
	 * Obt\u00e9m os tipos do trabalhador selecionados na tela.
	 * 
	 * @return tiposTrabalhador
	 */
	private Set<Integer> obterTipoTrabalhador() {
		// Each checked type box adds its code: Trabalhador 0, Autônomo 1, Pró-labore 2, Terceiros
		// 3. The worker navigation filter and the BO call both use this set.
		Set<Integer> tiposTrabalhador = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected()) {
			tiposTrabalhador.add(0);
		}
		if (chkTrabAutonomo.isSelected()) {
			tiposTrabalhador.add(1);
		}
		if (chkTrabLabore.isSelected()) {
			tiposTrabalhador.add(2);
		}
		if (chkTrabTerceiros.isSelected()) {
			tiposTrabalhador.add(3);
		}

		// Nenhuma op\u00e7\u00e3o selecionada. Ent\u00e3o considera-se todas selecionadas.
		if (tiposTrabalhador.size() == 0) {
			// With no box checked the set becomes {0, 1, 2, 3}, so the IN filter is never given an
			// empty list.
			tiposTrabalhador.add(0);
			tiposTrabalhador.add(1);
			tiposTrabalhador.add(2);
			tiposTrabalhador.add(3);
		}

		return tiposTrabalhador;
	}

	/**
	 * Obt\u00e9m os tipos de c\u00e1lculo selecionados na tela
	 * 
	 * @return tiposCalculo
	 */
	private Set<Integer> obterTiposCalculo() {
		// Codes are Folha 0, Adiantamento 1, 13º salário 2, Férias 3, Rescisão 4 and Outros 9; for
		// example Folha plus Outros gives {0, 9}.
		Set<Integer> tiposCalculo = new HashSet<Integer>();

		if (chkConsideraFolha.isSelected()) {
			tiposCalculo.add(0);
		}
		if (chkConsideraAdiantamento.isSelected()) {
			tiposCalculo.add(1);
		}
		if (chkConsidera13Sal.isSelected()) {
			tiposCalculo.add(2);
		}
		if (chkConsideraFerias.isSelected()) {
			tiposCalculo.add(3);
		}
		if (chkConsideraRescisao.isSelected()) {
			tiposCalculo.add(4);
		}
		if (chkConsideraOutros.isSelected()) {
			tiposCalculo.add(9);
		}

		// Unlike the worker-type set this one can be empty, and preImprimir stops printing in that
		// case.
		return tiposCalculo;
	}

	/**
	 * Each accessor returns the instance initComponents created and wired, so callers reach the
	 * live component and its attached listeners and controls.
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

	/**
	 * The worker ButtonList supplies the first where clause passed to the BO.
	 */
	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	/**
	 * Changing this box's state fires the shared worker-type handler.
	 */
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

	public Panel getPanel6() {
		return panel6;
	}

	public TextFieldNavegacao getNvgAb92caeIni() {
		return nvgAb92caeIni;
	}

	public TextFieldNavegacao getNvgAb92caeFim() {
		return nvgAb92caeFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb92nomeIni() {
		return lblAb92nomeIni;
	}

	public Label getLblAb92nomeFim() {
		return lblAb92nomeFim;
	}

	/**
	 * The CAE ButtonList supplies the fourth where clause, built on the 4-character filter.
	 */
	public ButtonList getBtlAb92() {
		return btlAb92;
	}

	public CheckBox getChkConsideraFolha() {
		return chkConsideraFolha;
	}

	public CheckBox getChkConsideraAdiantamento() {
		return chkConsideraAdiantamento;
	}

	public CheckBox getChkConsidera13Sal() {
		return chkConsidera13Sal;
	}

	public CheckBox getChkConsideraFerias() {
		return chkConsideraFerias;
	}

	public CheckBox getChkConsideraRescisao() {
		return chkConsideraRescisao;
	}

	public CheckBox getChkConsideraOutros() {
		return chkConsideraOutros;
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

	public Label getLabel8() {
		return label8;
	}

	/**
	 * Only this radio's isSelected value reaches the BO, as the period flag.
	 */
	public RadioButton getRdoPeriodoCalculo() {
		return rdoPeriodoCalculo;
	}

	public RadioButton getRdoPeriodoPagamento() {
		return rdoPeriodoPagamento;
	}

	public RadioButton getRdoOrdenaCodTrabalhador() {
		return rdoOrdenaCodTrabalhador;
	}

	public RadioButton getRdoOrdenaNomeTrabalhador() {
		return rdoOrdenaNomeTrabalhador;
	}

	/**
	 * Selecting this ordering disables detail and is the only ordering that enables
	 * chkExibirTrabalhadores.
	 */
	public RadioButton getRdoOrdenaCAE() {
		return rdoOrdenaCAE;
	}

	public Panel getPnlConsideraCalc() {
		return pnlConsideraCalc;
	}

	public Panel getPnlPeriodo() {
		return pnlPeriodo;
	}

	public Panel getPnlOrdena() {
		return pnlOrdena;
	}

	/**
	 * The ordering handler enables or disables this panel as a whole.
	 */
	public Panel getPnlDetalhe() {
		return pnlDetalhe;
	}

	public RadioButton getRdoDetalhaEve() {
		return rdoDetalhaEve;
	}

	public RadioButton getRdoDetalhaMes() {
		return rdoDetalhaMes;
	}

	/**
	 * Geral is the detail value forced whenever ordering is by CAE or cost center.
	 */
	public RadioButton getRdoDetalhaGeral() {
		return rdoDetalhaGeral;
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

	/**
	 * Cost-center ordering maps to code 3, the fall-through case in executaImprimir.
	 */
	public RadioButton getRdoOrdenaCC() {
		return rdoOrdenaCC;
	}

	/**
	 * The enabled state of this box is set by windowLoad and the ordering handler.
	 */
	public CheckBox getChkExibirTrabalhadores() {
		return chkExibirTrabalhadores;
	}
}
