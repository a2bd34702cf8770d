/*
 * A report screen that gathers filters, hands them to SFP5032BO on a worker thread and stores the
 * result in the inherited print field. The filters are code ranges for four record types, a set of
 * type checkboxes, a reference month and a sort choice. The constructor builds the fixed layout
 * and binds each pair of range fields to navigation controls. windowLoad then initializes those
 * pairs and reads the EVESINDICAL string before executaImprimir can use it. The checkbox state is
 * shared: obterTiposTrabalhador feeds both the navigation filter for the Trabalhador range and the
 * report call, so both always see the same type set.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5032BO;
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
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab98;

/**
 * Relação de Contribuição Sindical.
 *
 */
public class SFP5032 extends TelaRelatorio {

	/**
	 * Panels, fields and labels are created in initComponents and placed with absolute
	 * coordinates; the getters at the end return these same instances.
	 */
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label1;
	private Label label2;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * The four type checkboxes map to the Ab83 type codes 0 to 3 in obterTiposTrabalhador, in
	 * declaration order.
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
	private Panel panel8;
	private RadioButton rdoOrdenaCodTrab;
	private RadioButton rdoOrdenaNomeTrab;
	private Panel panel9;
	private TextFieldData txtMesAno;
	private Panel panel10;
	private TextFieldNavegacao nvgAb96sindIni;
	private TextFieldNavegacao nvgAb96sindFim;
	private Label label11;
	private Label label12;
	private Label lblAb96nomeIni;
	private Label lblAb96nomeFim;
	private ButtonList btlAb96;

	/**
	 * Each Ini/Fim pair bounds one range: the Ini control feeds the first row of its panel and the
	 * Fim control the second. The matching ButtonList receives both controls and turns them into
	 * the where clause sent to the report.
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
	 * Assigned only in windowLoad, so it is null until the window has loaded.
	 */
	private Ab01DAO ab01dao;
	/**
	 * Read once in windowLoad and passed unchanged to the report call; it is not re-read when
	 * printing.
	 */
	private String eveSindical;

	/**
	 * setTitle runs before initComponents, so the title is in place before pack and centering size
	 * the window.
	 */
	public SFP5032(Frame frame) {
		super(frame);
		this.setTitle("SFP5032 - Relação de Contribuição Sindical");
		initComponents();
	}

	/**
	 * Builds the whole screen with null layouts and setBounds, then wires navigation controls, the
	 * report name, initial focus and tab order; the controls depend on the fields, so they are
	 * created after all components exist.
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
		panel8 = new Panel();
		rdoOrdenaCodTrab = new RadioButton();
		rdoOrdenaNomeTrab = new RadioButton();
		panel9 = new Panel();
		txtMesAno = new TextFieldData();
		panel10 = new Panel();
		nvgAb96sindIni = new TextFieldNavegacao();
		nvgAb96sindFim = new TextFieldNavegacao();
		label11 = new Label();
		label12 = new Label();
		lblAb96nomeIni = new Label();
		lblAb96nomeFim = new Label();
		btlAb96 = new ButtonList();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child must get explicit bounds, and the preferred size is
		// computed by hand further down instead of by a layout manager.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Trabalhador"));
			panel2.setLayout(null);

			//---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(40, 17, 100, 20);

			//---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(40, 41, 100, 20);

			//---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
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

			//---- btlAb83 ----
			panel2.add(btlAb83);
			btlAb83.setBounds(415, 23, 40, 33);

			//---- chkTrabTrabalhador ----
			chkTrabTrabalhador.setText("Trabalhador");
			// Of the four type boxes, only this one is flagged with setSelectDefault.
			chkTrabTrabalhador.setSelectDefault(true);
			// All four type boxes share one handler, so changing any of them re-runs the range
			// initialization that depends on the selected types.
			chkTrabTrabalhador.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabTrabalhador);
			chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 64), chkTrabTrabalhador.getPreferredSize()));

			//---- chkTrabAutonomo ----
			chkTrabAutonomo.setText("Autônomo");
			chkTrabAutonomo.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					chkTrabTrabalhadorItemStateChanged(e);
				}
			});
			panel2.add(chkTrabAutonomo);
			chkTrabAutonomo.setBounds(new Rectangle(new Point(121, 64), chkTrabAutonomo.getPreferredSize()));

			//---- chkTrabLabore ----
			chkTrabLabore.setText("Pró-labore");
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

			//---- Fill / clear the preferred size of the panel ----
			{
				// A null layout reports no useful preferred size, so it is derived from the
				// children: the largest right and bottom edges, plus the right and bottom insets.
				// For panel2, btlAb83 ends at 415 + 40 = 455, the rightmost child edge, so the
				// width is 455 plus the border's right inset. Left and top insets are not added
				// because child coordinates already sit inside them.
				Dimension preferredSize = new Dimension();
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
		}
		contentPane.add(panel2);
		// The panels stack down the left edge at y 0, 89, 160 and 231. Sindicato (panel10) sits at
		// 231 although it is added last, and Posição em and Ordenação share the bottom row at 302.
		panel2.setBounds(0, 0, 464, 90);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder("Centro de Custo"));
			panel3.setLayout(null);

			//---- nvgAb20ccIni ----
			nvgAb20ccIni.setMaxLength(7);
			panel3.add(nvgAb20ccIni);
			// Unlike the other ranges, these fields take their width from the component's own
			// preferred size, so the name labels start at a fixed x of 122 regardless.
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

			//---- btlAb20 ----
			panel3.add(btlAb20);
			btlAb20.setBounds(415, 23, 40, 33);

			//---- Fill / clear the preferred size of the panel ----
			{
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
		panel3.setBounds(0, 89, 464, 72);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder("Cargo"));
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

			//---- btlAb98 ----
			panel4.add(btlAb98);
			btlAb98.setBounds(415, 24, 40, 33);

			//---- Fill / clear the preferred size of the panel ----
			{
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
		panel4.setBounds(0, 160, 464, 72);

		//======== panel8 ========
		{
			panel8.setBorder(new TitledBorder("Ordenação"));
			panel8.setLayout(null);

			//---- rdoOrdenaCodTrab ----
			rdoOrdenaCodTrab.setText("C\u00f3digo do trabalhador");
			rdoOrdenaCodTrab.setSelectDefault(true);
			// Selecting code ordering here gives the report a defined sort even if the user never
			// touches the radios; the ButtonGroup added later keeps the two exclusive.
			rdoOrdenaCodTrab.setSelected(true);
			panel8.add(rdoOrdenaCodTrab);
			rdoOrdenaCodTrab.setBounds(new Rectangle(new Point(8, 20), rdoOrdenaCodTrab.getPreferredSize()));

			//---- rdoOrdenaNomeTrab ----
			rdoOrdenaNomeTrab.setText("Nome do trabalhador");
			panel8.add(rdoOrdenaNomeTrab);
			rdoOrdenaNomeTrab.setBounds(new Rectangle(new Point(8, 41), rdoOrdenaNomeTrab.getPreferredSize()));

			//---- Fill / clear the preferred size of the panel ----
			{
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
		contentPane.add(panel8);
		// Placed at x 152, just right of panel9 (0 to 148), on the same row.
		panel8.setBounds(152, 302, 148, 69);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder("Posição em"));
			panel9.setLayout(null);

			//---- txtMesAno ----
			panel9.add(txtMesAno);
			txtMesAno.setBounds(33, 28, 80, 20);

			//---- Fill / clear the preferred size of the panel ----
			{
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
		panel9.setBounds(0, 302, 148, 69);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder("Sindicato"));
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
			lblAb96nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb96nomeIni);
			lblAb96nomeIni.setBounds(94, 18, 316, 20);

			//---- lblAb96nomeFim ----
			lblAb96nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb96nomeFim);
			lblAb96nomeFim.setBounds(94, 42, 316, 20);

			//---- btlAb96 ----
			panel10.add(btlAb96);
			btlAb96.setBounds(415, 23, 40, 33);

			//---- Fill / clear the preferred size of the panel ----
			{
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
		panel10.setBounds(0, 231, 464, 72);

		//---- Fill / clear the preferred size of the content pane ----
		{
			// Same computation as for each panel, now over the panels themselves: the widest
			// reaches 464 and the lowest ends at 302 + 69 = 371, so the content pane prefers 464
			// by 371 plus its right and bottom insets.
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
		// pack needs the preferred size set just above, and centering must come after pack so it
		// uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- ButtonGroups ----
		{
			// Without the group both radios could be on at once; executaImprimir only tests
			// rdoOrdenaCodTrab, so any other state falls to name ordering.
			ButtonGroup group = new ButtonGroup();
			group.add(rdoOrdenaCodTrab);
			group.add(rdoOrdenaNomeTrab);
		}

		// The where clause is rebuilt on every navigation, so it always reflects the checkboxes at
		// that moment. It restricts ab83tipo to the selected types and appends the default where
		// from RootDAO for this client. codigoNavegado is not used.
		controleAb83trabIni = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoNavegado){
				Set<Integer> tiposAb83 = obterTiposTrabalhador();

				// The type set is bound as the named parameter tiposAb83 rather than concatenated
				// into the text, and obterTiposTrabalhador never returns it empty.
				return ParametrosWhere.createWhere(
					"ab83tipo IN (:tiposAb83) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5032.this.getIdClientServer()),
					"tiposAb83",
					tiposAb83
				);
			}
		};
		// Binds the code field and the name label to their columns, so navigating the code fills
		// the name.
		controleAb83trabIni.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83trabIni.adicionaComponente(lblAb83nomeIni, "ab83nome");

		// Same filter as the Ini control, so both ends of the range navigate over the same subset
		// of types.
		controleAb83trabFim = new ControleDeNavegacao(Ab83.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigoNavegado){
				Set<Integer> tiposAb83 = obterTiposTrabalhador();

				return ParametrosWhere.createWhere(
					"ab83tipo IN (:tiposAb83) "+RootDAO.getWherePadrao("AND", Ab83.class, SFP5032.this.getIdClientServer()),
					"tiposAb83",
					tiposAb83
				);
			}
		};
		controleAb83trabFim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83trabFim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column spec is "field;header"; the list receives both range controls so it can read
		// and set the Ini and Fim values.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, this.controleAb83trabIni, this.controleAb83trabFim);
		
		// The cost-center, position and union controls use no custom filter and rely on the
		// default navigation where.
		controleAb20ccIni = new ControleDeNavegacao(Ab20.class);
		controleAb20ccIni.adicionaComponente(nvgAb20ccIni, "ab20codigo");
		controleAb20ccIni.adicionaComponente(lblAb20nomeIni, "ab20nome");

		controleAb20ccFim = new ControleDeNavegacao(Ab20.class);
		controleAb20ccFim.adicionaComponente(nvgAb20ccFim, "ab20codigo");
		controleAb20ccFim.adicionaComponente(lblAb20nomeFim, "ab20nome");

		btlAb20.configurarButtonList(this, "Centro de Custo", new String[] { "ab20codigo;Código", "ab20nome;Nome" }, this.controleAb20ccIni, this.controleAb20ccFim);

		controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoIni.adicionaComponente(nvgAb98cargoIni, "ab98codigo");
		controleAb98cargoIni.adicionaComponente(lblAb98nomeIni, "ab98nome");

		controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		controleAb98cargoFim.adicionaComponente(nvgAb98cargoFim, "ab98codigo");
		controleAb98cargoFim.adicionaComponente(lblAb98nomeFim, "ab98nome");

		btlAb98.configurarButtonList(this, "Cargos", new String[] { "ab98codigo;Código", "ab98nome;Nome" }, this.controleAb98cargoIni, this.controleAb98cargoFim);
		
		controleAb96sindIni = new ControleDeNavegacao(Ab96.class);
		controleAb96sindIni.adicionaComponente(nvgAb96sindIni, "ab96codigo");
		controleAb96sindIni.adicionaComponente(lblAb96nomeIni, "ab96nome");

		controleAb96sindFim = new ControleDeNavegacao(Ab96.class);
		controleAb96sindFim.adicionaComponente(nvgAb96sindFim, "ab96codigo");
		controleAb96sindFim.adicionaComponente(lblAb96nomeFim, "ab96nome");

		btlAb96.configurarButtonList(this, "Sindicatos", new String[] { "ab96codigo;Código", "ab96nome;Nome" }, this.controleAb96sindIni, this.controleAb96sindFim);

		// Sets the date display pattern and asks the field to show its default value, which
		// executaImprimir reads as the reference month.
		txtMesAno.setPattern(2);
		txtMesAno.setExibeDefault(true);
		// The report name field starts with this title; executaImprimir reads it back, so a user
		// edit changes the printed title.
		super.getTxtNomeRelatorio().setText("Relação de Contribuição Sindical");

		super.setComponenteFocoInicial(nvgAb83trabIni);
		// Tab order follows the panels top to bottom, then the month and the sort radios, which
		// are placed in a different visual order.
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb20ccIni, nvgAb20ccFim, nvgAb98cargoIni, nvgAb98cargoFim, nvgAb96sindIni, nvgAb96sindFim, txtMesAno, rdoOrdenaCodTrab, rdoOrdenaNomeTrab);
	}

	
	/**
	 * Runs the range initialization for each of the four pairs, then loads the EVESINDICAL string.
	 * Any exception shows an error and closes the screen, so printing never starts with these
	 * steps half done.
	 */
	@Override
	protected void windowLoad() {
		this.ab01dao = RootDAO.factory.getAb01DAO();
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);
			ControleDeNavegacao.inicialFinal(controleAb20ccIni, controleAb20ccFim);
			ControleDeNavegacao.inicialFinal(controleAb98cargoIni, controleAb98cargoFim);
			ControleDeNavegacao.inicialFinal(controleAb96sindIni, controleAb96sindFim);

			// The local of the same name shadows the field; the assignment below is what stores it
			// for executaImprimir.
			String eveSindical = this.ab01dao.findOneStringByCcp("EVESINDICAL", "SFP");

			this.eveSindical = eveSindical;

		} catch(Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			super.dispose();
		}
	}


	/**
	 * Derives the month period from txtMesAno, adds it and the title to the report parameters, and
	 * then starts the data fetch on a worker thread. This method returns before the data is ready.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		Calendar calIni = new GregorianCalendar();
		calIni.setTime(this.txtMesAno.getValorDate());
		// Only the day is changed; the time fields stay as read, and the formatter below prints
		// only the date.
		calIni.set(Calendar.DAY_OF_MONTH, 1);

		Calendar calFim = new GregorianCalendar();
		calFim.setTime(this.txtMesAno.getValorDate());
		// getActualMaximum is asked after setTime, so it gives the length of the chosen month: a
		// February yields day 1 to 28, or 29 in a leap year, and an April yields day 1 to 30.
		calFim.set(Calendar.DAY_OF_MONTH, calFim.getActualMaximum(Calendar.DAY_OF_MONTH));

		// Builds "dd/MM/yyyy a dd/MM/yyyy", first day to last day of the chosen month, for the
		// PERIODO parameter.
		super.addParametro("PERIODO", (new SimpleDateFormat("dd/MM/yyyy")).format(calIni.getTime())+" a "+(new SimpleDateFormat("dd/MM/yyyy")).format(calFim.getTime()));

		// execucao runs off the event thread, so it reads component state while the screen stays
		// open; the true flag goes to MultitecSwingThread unchanged.
		MultitecSwingThread thread = new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SFP5032BO sfp5032BO = ProcessoMultitec.factory.getSFP5032BO();
				// Gives the business object this thread's control, shared with the thread that is
				// running it.
				sfp5032BO.setControleThread(this.getControleThread());

				// 0 means sort by code and 1 by name; anything other than the code radio being
				// selected counts as name.
				int tipoOrdenacao = (rdoOrdenaCodTrab.isSelected() ? 0 : 1);

				// The four where clauses come from the ButtonLists at call time, and the type set
				// is computed again here. parametros already holds TITULO_RELATORIO and PERIODO
				// added above, and the result goes into the inherited print field.
				print = sfp5032BO.getDadosRelacaoContribuicaoSindical(
					btlAb83.getWhereInicialFinal(),
					btlAb20.getWhereInicialFinal(),
					btlAb98.getWhereInicialFinal(),
					btlAb96.getWhereInicialFinal(),
					obterTiposTrabalhador(),
					txtMesAno.getValorDate(),
					eveSindical,
					tipoOrdenacao,
					parametros
				);

				// Returning true is the only outcome of a call that does not throw.
				return true;
			}
		};
		// Nothing runs until this call; the thread object is not kept after it.
		thread.iniciaExecucao();
	}

	/**
	 * The event itself is ignored: any type change just re-runs the range initialization for the
	 * Trabalhador pair. Errors are shown but, unlike windowLoad, the screen stays open.
	 */
	private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb83trabIni, controleAb83trabFim);

		} catch(Exception ex) {
			TelaErro.trataErro(ex, "Erro ao selecionar tipo do trabalhador.");
		}
	}

	/**
	 * Maps Trabalhador to 0, Autônomo to 1, Pró-labore to 2 and Terceiros to 3. For example,
	 * Autônomo plus Terceiros gives {1, 3}. A HashSet keeps each code once.
	 */
	private Set<Integer> obterTiposTrabalhador() {
		Set<Integer> tiposAb83 = new HashSet<>();

		if(this.chkTrabTrabalhador.isSelected()) tiposAb83.add(0);
		if(this.chkTrabAutonomo.isSelected()) tiposAb83.add(1);
		if(this.chkTrabLabore.isSelected()) tiposAb83.add(2);
		if(this.chkTrabTerceiros.isSelected()) tiposAb83.add(3);

		// Se nenhum tipo for marcado, buscar todos.
		if(tiposAb83.size() == 0) {
			tiposAb83.add(0);
			tiposAb83.add(1);
			tiposAb83.add(2);
			tiposAb83.add(3);
		}

		return tiposAb83;
	}

//#if dadosTela
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * The getters return the live components, so a caller's change to a returned field directly
	 * alters what this screen navigates and prints.
	 */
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

	/**
	 * The returned box still carries the shared item listener from initComponents, so a state
	 * change made through it triggers the same range reload as a click.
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

	public Panel getPanel8() {
		return panel8;
	}

	/**
	 * The sort choice is read straight from this radio at print time, so selecting it through the
	 * getter changes tipoOrdenacao.
	 */
	public RadioButton getRdoOrdenaCodTrab() {
		return rdoOrdenaCodTrab;
	}

	public RadioButton getRdoOrdenaNomeTrab() {
		return rdoOrdenaNomeTrab;
	}

	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * This field's date drives both the PERIODO text and the date passed to the report call.
	 */
	public TextFieldData getTxtMesAno() {
		return txtMesAno;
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

	/**
	 * As with the other ButtonList getters, the where clause is read from this list when the
	 * report runs.
	 */
	public ButtonList getBtlAb96() {
		return btlAb96;
	}
//#endif
}
