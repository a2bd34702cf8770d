/*
 * Builds the "Termo de Responsabilidade Salário Família" report screen and, on print, gathers the
 * filters and company data and asks SFP5061BO for the report. initComponents lays out the
 * controls, then wires an initial/final pair of ControleDeNavegacao per filter to a code field, a
 * name label and a ButtonList. windowLoad initializes those pairs, so the constructor's call to
 * initComponents must come first. The four worker-type checkboxes feed obterTipoTrabalhador, whose
 * set both narrows worker navigation and goes to the business object. executaImprimir turns the
 * active company into report parameters and runs the query on a MultitecSwingThread, which stores
 * its result in print.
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

import sam.business.sfp.SFP5061BO;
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
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab98;

/**
 * Report screen whose fields come in groups per filter panel: a code range field pair, a name
 * label pair and a ButtonList. The public getters at the end hand these components out unchanged.
 */
public class SFP5061 extends TelaRelatorio {
	private Panel panel2;
	/**
	 * Initial and final bounds of the worker code range. The text is bound to ab83codigo by the
	 * controllers built at the end of initComponents.
	 */
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * Each worker-type box maps to one code in obterTipoTrabalhador: Trabalhador 0, Autônomo 1,
	 * Pró-labore 2, Terceiros 3.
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
	private TextFieldNavegacao nvgAb19parentescoIni;
	private TextFieldNavegacao nvgAb19parentescoFim;
	private Label label9;
	private Label label10;
	private Label lblAb19parentescoIni;
	private Label lblAb19parentescoFim;
	private ButtonList btlAb19;
	private TextFieldData txtData;
	private Label label7;
	private Panel panel6;
	/**
	 * Exactly one of these is selected once grouped. executaImprimir maps the selection to a
	 * situacao code of 0, 3 or 9.
	 */
	private RadioButton rdoTrabalhando;
	private RadioButton rdoDemitido;
	private RadioButton rdoAmbos;

	/**
	 * Navigation controllers stay null until the end of initComponents. windowLoad, the checkbox
	 * handler and the ButtonLists all dereference them.
	 */
	private ControleDeNavegacao controleAb83trabIni;
	private ControleDeNavegacao controleAb83trabFim;

	private ControleDeNavegacao controleAb20ccIni;
	private ControleDeNavegacao controleAb20ccFim;

	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;

	private ControleDeNavegacao controleAb19parentescoIni;
	private ControleDeNavegacao controleAb19parentescoFim;

	/**
	 * initComponents must run here, before the window loads, because windowLoad and
	 * executaImprimir read the fields and controllers it creates.
	 */
	public SFP5061(Frame parent) {
		super(parent);
		setTitle("SFP5061 - Termo de Responsabilidade Salário Família");
		initComponents();
	}

	/**
	 * Uses absolute positioning throughout, then attaches navigation, report name, initial focus
	 * and tab order to the controls created above.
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
		panel5 = new Panel();
		nvgAb19parentescoIni = new TextFieldNavegacao();
		nvgAb19parentescoFim = new TextFieldNavegacao();
		label9 = new Label();
		label10 = new Label();
		lblAb19parentescoIni = new Label();
		lblAb19parentescoFim = new Label();
		btlAb19 = new ButtonList();
		txtData = new TextFieldData();
		label7 = new Label();
		panel6 = new Panel();
		rdoTrabalhando = new RadioButton();
		rdoDemitido = new RadioButton();
		rdoAmbos = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, every child needs an explicit setBounds. The preferred-size loops
		// below are derived from those bounds.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			// ---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 44, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// Each label keeps its preferred size at a fixed origin, so its width follows the
			// text.
			label1.setBounds(new Rectangle(new Point(8, 23), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 50), label2.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(142, 17, 274, 20);

			// ---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(142, 44, 274, 20);
			// The ButtonList sits right of both name labels and spans the two rows. It only gets
			// its controller pair near the end of this method.
			panel2.add(btlAb83);
			btlAb83.setBounds(421, 30, 40, 33);

			// ---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			chkTrabTrabalhador.setSelectDefault(true);
			// All four worker-type boxes share one handler, so any toggle rebuilds the worker
			// range under the new ab83tipo filter.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

			// ---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			// Autônomo reuses the Trabalhador handler on purpose: the refresh does not depend on
			// which box changed.
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(123, 66), chkTrabAutonomo.getPreferredSize()));

			// ---- chkTrabLabore ----
			chkTrabLabore.setText("Pr\u00f3-labore");
			chkTrabLabore.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabLabore);
			chkTrabLabore.setBounds(new Rectangle(new Point(234, 66), chkTrabLabore.getPreferredSize()));

			// ---- chkTrabTerceiros ----
			chkTrabTerceiros.setText("Terceiros");
			chkTrabTerceiros.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTerceiros);
			chkTrabTerceiros.setBounds(new Rectangle(new Point(352, 66), chkTrabTerceiros.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the largest right and bottom edge among the children, plus only
			// the right and bottom insets, since child bounds already include the left/top offset.
			// For panel2 the widest edge is btlAb83 at 421+40=461, so the width becomes
			// 461+insets.right. The height is the checkbox row, 66 plus its preferred height, plus
			// insets.bottom.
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
		// The fixed bounds decide the on-screen size. Panels stack from top to bottom as panel2
		// (0–91), panel6 (90–127), panel3 (126–203), panel4 (202–279) and panel5 (278–355), each
		// overlapping the previous by one pixel.
		panel2.setBounds(0, 0, 470, 91);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the other code fields, the cost-center field takes its width from its own
			// preferred size; only the height is fixed at 20.
			nvgAb20ccIni.setBounds(40, 18, nvgAb20ccIni.getPreferredSize().width, 20);

			// ---- nvgAb20ccFim ----
			nvgAb20ccFim.setMaxLength(7);
			panel3.add(nvgAb20ccFim);
			nvgAb20ccFim.setBounds(40, 45, nvgAb20ccFim.getPreferredSize().width, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel3.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 51), label4.getPreferredSize()));

			// ---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 18, 294, 20);

			// ---- lblAb20nomeFim ----
			lblAb20nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel3.add(lblAb20nomeFim);
			lblAb20nomeFim.setBounds(122, 45, 294, 20);
			panel3.add(btlAb20);
			btlAb20.setBounds(421, 24, 40, 33);

			// compute preferred size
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
		// Added second, but panel6 is placed at y=90 later, so it shows between the worker and
		// cost-center panels.
		panel3.setBounds(0, 126, 470, 77);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Cargo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- nvgAb98cargoIni ----
			nvgAb98cargoIni.setMaxLength(5);
			panel4.add(nvgAb98cargoIni);
			nvgAb98cargoIni.setBounds(40, 18, 67, 20);

			// ---- nvgAb98cargoFim ----
			nvgAb98cargoFim.setMaxLength(5);
			panel4.add(nvgAb98cargoFim);
			nvgAb98cargoFim.setBounds(40, 45, 67, 20);

			// ---- label5 ----
			label5.setText("Inicial");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

			// ---- label6 ----
			label6.setText("Final");
			panel4.add(label6);
			label6.setBounds(new Rectangle(new Point(8, 51), label6.getPreferredSize()));

			// ---- lblAb98nomeIni ----
			lblAb98nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeIni);
			lblAb98nomeIni.setBounds(109, 18, 307, 20);

			// ---- lblAb98nomeFim ----
			lblAb98nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb98nomeFim);
			lblAb98nomeFim.setBounds(109, 45, 307, 20);
			panel4.add(btlAb98);
			btlAb98.setBounds(421, 25, 40, 33);

			// compute preferred size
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
		contentPane.add(panel4);
		panel4.setBounds(0, 202, 470, 77);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Parentesco", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- nvgAb19parentescoIni ----
			nvgAb19parentescoIni.setMaxLength(2);
			panel5.add(nvgAb19parentescoIni);
			// Parentesco codes are limited to two characters, so this field is the narrowest at 45
			// pixels and its label starts further left, at x=87.
			nvgAb19parentescoIni.setBounds(40, 18, 45, 20);

			// ---- nvgAb19parentescoFim ----
			nvgAb19parentescoFim.setMaxLength(2);
			panel5.add(nvgAb19parentescoFim);
			nvgAb19parentescoFim.setBounds(40, 45, 45, 20);

			// ---- label9 ----
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(new Rectangle(new Point(8, 24), label9.getPreferredSize()));

			// ---- label10 ----
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(new Rectangle(new Point(8, 51), label10.getPreferredSize()));

			// ---- lblAb19parentescoIni ----
			lblAb19parentescoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19parentescoIni);
			lblAb19parentescoIni.setBounds(87, 18, 329, 20);

			// ---- lblAb19parentescoFim ----
			lblAb19parentescoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel5.add(lblAb19parentescoFim);
			lblAb19parentescoFim.setBounds(87, 45, 329, 20);
			panel5.add(btlAb19);
			btlAb19.setBounds(421, 25, 40, 33);

			// compute preferred size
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
		contentPane.add(panel5);
		panel5.setBounds(0, 278, 470, 77);
		// The date field sits directly on the content pane below panel5 rather than in a titled
		// panel.
		contentPane.add(txtData);
		txtData.setBounds(40, 360, 100, 21);

		// ---- label7 ----
		label7.setText("Data");
		contentPane.add(label7);
		label7.setBounds(new Rectangle(new Point(3, 367), label7.getPreferredSize()));

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Situa\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// ---- rdoTrabalhando ----
			rdoTrabalhando.setText("Trabalhando");
			// Trabalhando starts selected, and it is the only one set, so the group formed after
			// layout begins with a single valid choice.
			rdoTrabalhando.setSelectDefault(true);
			rdoTrabalhando.setSelected(true);
			panel6.add(rdoTrabalhando);
			rdoTrabalhando.setBounds(new Rectangle(new Point(8, 14), rdoTrabalhando.getPreferredSize()));

			// ---- rdoDemitido ----
			rdoDemitido.setText("Demitido");
			panel6.add(rdoDemitido);
			rdoDemitido.setBounds(new Rectangle(new Point(123, 14), rdoDemitido.getPreferredSize()));

			// ---- rdoAmbos ----
			rdoAmbos.setText("Ambos");
			panel6.add(rdoAmbos);
			rdoAmbos.setBounds(new Rectangle(new Point(234, 14), rdoAmbos.getPreferredSize()));

			// compute preferred size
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
		contentPane.add(panel6);
		// Added last but laid out second, between the worker panel (ending at y=91) and the
		// cost-center panel (starting at y=126).
		panel6.setBounds(0, 90, 470, 37);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		// Same bounding-box rule for the whole dialog. The width comes to 470 from the panels; the
		// height is the larger of txtData's bottom (360+21=381) and label7's bottom (367 plus its
		// preferred height), plus the bottom inset.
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
		// pack sizes the window from the preferred size just set, so it must follow
		// setPreferredSize. Centering on the owner comes after, once the final size is known.
		pack();
		this.setLocationRelativeTo(getOwner());

		// Makes the three situation radios mutually exclusive. Without the group, several could be
		// selected at once, and executaImprimir would take the first match.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoTrabalhando);
		group.add(rdoDemitido);
		group.add(rdoAmbos);
		
		// ====== desenvolvedor ===========

		controleAb83trabIni = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoIgual) {
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "+RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipoTrabalhador);
			}
		};
		// Binds the code field to ab83codigo and the read-only label to ab83nome, so navigating
		// fills both.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// Repeats the Ini filter exactly, so both range bounds navigate over the same set of
		// workers.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoIgual) {
				Set<Integer> tipoTrabalhador = obterTipoTrabalhador();
				return ParametrosWhere.createWhere("ab83tipo IN (:tipo) "+RootDAO.getWherePadrao("AND", Ab83.class, getIdClientServer()), "tipo", tipoTrabalhador);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column spec is "column;header" for the list dialog. The ButtonList later produces
		// the range clause from both controllers via getWhereInicialFinal.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83trabIni, controleAb83trabFim);

		// Cost center and job controllers keep the inherited getWhereNavegacao, so they get no
		// extra filter here.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, controleAb20ccIni, controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" }, controleAb98cargoIni, controleAb98cargoFim);

		// Kinship navigation is limited to Ab19 rows whose ab19grupo equals the fixed value 59,
		// bound as :grupo, plus the default clause for Ab19.
		controleAb19parentescoIni = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoIgual) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 59);
			}
		};
		controleAb19parentescoIni.adicionaComponente(nvgAb19parentescoIni, "ab19codigo");
		// Kinship uses ab19descr rather than a nome column for the label and the list's
		// "Descrição" column.
		controleAb19parentescoIni.adicionaComponente(lblAb19parentescoIni, "ab19descr");

		controleAb19parentescoFim = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoIgual) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo "+RootDAO.getWherePadrao("AND", Ab19.class, getIdClientServer()), "grupo", 59);
			}
		};
		controleAb19parentescoFim.adicionaComponente(nvgAb19parentescoFim, "ab19codigo");
		controleAb19parentescoFim.adicionaComponente(lblAb19parentescoFim, "ab19descr");

		btlAb19.configurarButtonList(this, "Parentesco", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19parentescoIni, controleAb19parentescoFim);

		txtData.setExibeDefault(true);
		
		// executaImprimir reads this field back as TITULO_RELATORIO, so the report title is
		// whatever the field holds at print time.
		super.getTxtNomeRelatorio().setText("Termo de Responsabilidade Salário Família");
		super.setComponenteFocoInicial(nvgAb83trabIni);

		// Tab order follows the on-screen stacking: worker range, worker types, situation, cost
		// center, job, kinship, then date.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, rdoTrabalhando, rdoDemitido, rdoAmbos, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb19parentescoIni, nvgAb19parentescoFim, txtData);
	}

	/**
	 * Sets up each initial/final pair inside one try block, so a failure in any pair skips the
	 * remaining ones. The error is reported and the screen is disposed instead of being left half
	 * loaded.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);

			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);

			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);

			ControleDeNavegacao.inicialFinal(controleAb19parentescoIni, controleAb19parentescoFim);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Builds every report parameter on the calling thread before starting the background query,
	 * which reads the radio buttons, ButtonLists and parametros only when it runs.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();

		// Company name, identifier and address pieces come from the active company returned by
		// getVariaveisDoSistema. Fields that stay null are passed to the report as null.
		String empRS = empresaAtiva.getAa65rs();
		String empNI = empresaAtiva.getAa65ni();
		String empEndereco = null;
		// The address is built only when endereco is set, as endereco, then ", numero", then " -
		// complem". For example "Rua A", "10", "Sala 2" gives "Rua A, 10 - Sala 2". Without a
		// street, numero and complem are dropped and EMP_ENDERECO is null.
		if (empresaAtiva.getAa65endereco() != null) {
			if (empresaAtiva.getAa65numero() != null) {
				empEndereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
			} else {
				empEndereco = empresaAtiva.getAa65endereco();
			}
			if (empresaAtiva.getAa65complem() != null) {
				empEndereco = empEndereco + " - " + empresaAtiva.getAa65complem();
			}
		}

		String empCep = null;
		// CEP is read only when both the Aa62 association and its cep value exist; otherwise
		// EMP_CEP stays null.
		if (empresaAtiva.getAa62ByAa65cep() != null && empresaAtiva.getAa62ByAa65cep().getAa62cep() != null) {
			empCep = empresaAtiva.getAa62ByAa65cep().getAa62cep();
		}

		String empCidade = empresaAtiva.getAa601ByAa65municipio().getAa601nome();

		String empUF = null;
		// UF comes from the municipality's Aa60 association and stays null when that association
		// is absent.
		if (empresaAtiva.getAa601ByAa65municipio().getAa60() != null) {
			empUF = empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf();
		}
		// The report date comes from txtData, independent of the company fields above.
		super.addParametro("DATA", txtData.getValorDate());
		super.addParametro("EMP_RS", empRS);
		super.addParametro("EMP_NI", empNI);
		super.addParametro("EMP_ENDERECO", empEndereco);
		super.addParametro("EMP_CEP", empCep);
		super.addParametro("EMP_CIDADE", empCidade);
		super.addParametro("EMP_UF", empUF);
		// Passes the file location of the compiled JasperReports subreport SFP5061R1S1, resolved
		// by getCaminhoRelatorio, so the main report can load it.
		super.addParametro("sfp5061r1s1Path", super.getCaminhoRelatorio("SFP5061R1S1.jasper"));

		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The business object comes from the ProcessoMultitec factory and receives this
				// thread's controller before the query starts.
				SFP5061BO sfp5061bo = ProcessoMultitec.factory.getSFP5061BO();
				sfp5061bo.setControleThread(getControleThread());
				// Trabalhando maps to 0, Demitido to 3, and anything else (Ambos, or no selection)
				// to 9.
				int situacao = (rdoTrabalhando.isSelected() ? 0 : (rdoDemitido.isSelected() ? 3 : 9));
				// Sends the four range clauses, the worker-type set (rebuilt with the same rule
				// used for navigation), the situation code and the accumulated parametros. The
				// result goes to print, and returning true reports success.
				print = sfp5061bo.getDadosRelatorioTermoResponsabilidadeSF(btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), btlAb98.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), obterTipoTrabalhador(), situacao, parametros);
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Fires on both select and deselect, and the event itself is ignored. It re-runs inicialFinal
	 * on the worker pair so the bounds reflect the new type filter. Errors are shown but, unlike
	 * windowLoad, the screen stays open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao carregar trabalhador.");
		}
	}

	/**
	 * Returns a new set of the checked type codes 0–3 on each call. When nothing is checked it
	 * returns all four codes rather than an empty set, so clearing every box means no type
	 * restriction and the IN clause is never empty. For example, only Pró-labore gives {2}; none
	 * gives {0,1,2,3}.
	 */
	private Set<Integer> obterTipoTrabalhador() {
		Set<Integer> retorno = new HashSet<Integer>();
		if (chkTrabTrabalhador.isSelected()) {
			retorno.add(0);
		}

		if (chkTrabAutonomo.isSelected()) {
			retorno.add(1);
		}

		if (chkTrabLabore.isSelected()) {
			retorno.add(2);
		}

		if (chkTrabTerceiros.isSelected()) {
			retorno.add(3);
		}

		// The empty case widens to every known type, keeping "ab83tipo IN (:tipo)" and the BO call
		// from receiving an empty set.
		if (retorno.size() == 0) {
			retorno.add(0);
			retorno.add(1);
			retorno.add(2);
			retorno.add(3);
		}

		return retorno;
	}

	/**
	 * Plain getters that return the component references without copying or any other logic.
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

	public Panel getPanel5() {
		return panel5;
	}

	public TextFieldNavegacao getNvgAb19parentescoIni() {
		return nvgAb19parentescoIni;
	}

	public TextFieldNavegacao getNvgAb19parentescoFim() {
		return nvgAb19parentescoFim;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLblAb19parentescoIni() {
		return lblAb19parentescoIni;
	}

	public Label getLblAb19parentescoFim() {
		return lblAb19parentescoFim;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public TextFieldData getTxtData() {
		return txtData;
	}

	public Label getLabel7() {
		return label7;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public RadioButton getRdoTrabalhando() {
		return rdoTrabalhando;
	}

	public RadioButton getRdoDemitido() {
		return rdoDemitido;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}
}
