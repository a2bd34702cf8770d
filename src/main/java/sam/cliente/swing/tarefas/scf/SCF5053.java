/*
 * Builds a report-filter window for contracts by due date, where the user picks receivable or
 * payable, a contract code range and a date period, then prints. initComponents lays out three
 * bordered panels with absolute coordinates and attaches two navigation controls whose query
 * filter reads the selected radio button, so the Receber/Pagar choice narrows which contracts the
 * range fields can browse. windowLoad and both radio listeners call inicialFinal on the two
 * controls. executaImprimir hands the range clause, the type flag, both dates and the report
 * parameters to the business object on a background thread and stores the result in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF5053BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.scf.Da30;

public class SCF5053 extends TelaRelatorio {

	private Panel panel10;
	private ButtonList btlDa30;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa30contratoI;
	private TextFieldNavegacao nvgDa30contratoF;

	private Panel pnlControleDa02codlct2;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private Label labelDa02port4;
	private Label labelDa02port5;
	private Panel panel1;
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private ControleDeNavegacao controleDa30Ini;
	private ControleDeNavegacao controleDa30Fin;

	/**
	 * initComponents runs before the report name is set, so every component field already exists
	 * when the window is used.
	 */
	public SCF5053(Frame owner) {

		super(owner);
		setTitle("SCF5053 - Contratos por Vencimento");

		initComponents();

		super.getTxtNomeRelatorio().setText("Contratos por Vencimento");

	}

	@SuppressWarnings("serial")
	protected void initComponents() {

		this.panel10 = new Panel();
		this.btlDa30 = new ButtonList();
		this.label6 = new Label();
		this.label7 = new Label();
		this.nvgDa30contratoI = new TextFieldNavegacao();
		this.nvgDa30contratoF = new TextFieldNavegacao();
		this.pnlControleDa02codlct2 = new Panel();
		this.txtPeriodoI = new TextFieldData();
		this.txtPeriodoF = new TextFieldData();
		this.labelDa02port4 = new Label();
		this.labelDa02port5 = new Label();
		this.panel1 = new Panel();
		this.rdoReceber = new RadioButton();
		this.rdoPagar = new RadioButton();

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout every child keeps the bounds given by setBounds, so the hand-computed
		// preferred sizes below are what pack has to work with.
		contentPane.setLayout(null);

		// ======== panel10 ========
		this.panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP));
		this.panel10.setLayout(null);
		this.panel10.add(this.btlDa30);
		this.btlDa30.setBounds(185, 25, 40, 31);

		// ---- label6 ----
		this.label6.setText("Inicial");
		this.panel10.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(8, 23), this.label6.getPreferredSize()));

		// ---- label7 ----
		this.label7.setText("Final");
		this.panel10.add(this.label7);
		this.label7.setBounds(new Rectangle(new Point(8, 49), this.label7.getPreferredSize()));

		// ---- nvgDa30contratoI ----
		this.nvgDa30contratoI.setMaxLength(15);
		this.panel10.add(this.nvgDa30contratoI);
		this.nvgDa30contratoI.setBounds(40, 16, 139, 21);

		// ---- nvgDa30contratoF ----
		this.nvgDa30contratoF.setMaxLength(15);
		this.panel10.add(this.nvgDa30contratoF);
		this.nvgDa30contratoF.setBounds(40, 42, 139, 21);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the largest right and bottom edge among the children plus the
			// right and bottom insets; for panel10 the widest edge is btlDa30 at 185+40=225 and
			// the lowest is nvgDa30contratoF at 42+21=63.
			for (int i = 0; i < this.panel10.getComponentCount(); i++) {
				Rectangle bounds = this.panel10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel10.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel10.setMinimumSize(preferredSize);
			this.panel10.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel10);
		// The fixed 232x70 bounds decide the panel's real size under the null layout, whatever the
		// computed preferred size turns out to be.
		this.panel10.setBounds(69, 2, 232, 70);

		// ======== pnlControleDa02codlct2 ========
		this.pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
		this.pnlControleDa02codlct2.setLayout(null);

		// ---- txtPeriodoI ----
		this.txtPeriodoI.setText("01/01/1900");
		this.pnlControleDa02codlct2.add(this.txtPeriodoI);
		this.txtPeriodoI.setBounds(39, 17, 99, 21);

		// ---- txtPeriodoF ----
		this.txtPeriodoF.setText("31/12/2099");
		this.pnlControleDa02codlct2.add(this.txtPeriodoF);
		this.txtPeriodoF.setBounds(39, 40, 99, 21);

		// ---- labelDa02port4 ----
		this.labelDa02port4.setText("Inicial");
		this.pnlControleDa02codlct2.add(this.labelDa02port4);
		this.labelDa02port4.setBounds(9, 24, 27, 14);

		// ---- labelDa02port5 ----
		this.labelDa02port5.setText("Final");
		this.pnlControleDa02codlct2.add(this.labelDa02port5);
		this.labelDa02port5.setBounds(9, 47, 27, 14);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.pnlControleDa02codlct2.getComponentCount(); i++) {
				Rectangle bounds = this.pnlControleDa02codlct2.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.pnlControleDa02codlct2.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.pnlControleDa02codlct2.setMinimumSize(preferredSize);
			this.pnlControleDa02codlct2.setPreferredSize(preferredSize);
		}
		contentPane.add(this.pnlControleDa02codlct2);
		this.pnlControleDa02codlct2.setBounds(302, 2, 145, 70);

		// ======== panel1 ========
		this.panel1.setBorder(new TitledBorder("Tipo"));
		this.panel1.setLayout(null);

		// ---- rdoReceber ----
		this.rdoReceber.setText("Receber");
		// Receber starts selected, so the navigation filter begins with tipo 0.
		this.rdoReceber.setSelectDefault(true);
		this.rdoReceber.setSelected(true);
		this.rdoReceber.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoReceberItemStateChanged(e);
			}
		});
		this.panel1.add(this.rdoReceber);
		this.rdoReceber.setBounds(7, 19, this.rdoReceber.getPreferredSize().width, 16);

		// ---- rdoPagar ----
		this.rdoPagar.setText("Pagar");
		this.rdoPagar.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				rdoPagarItemStateChanged(e);
			}
		});
		this.panel1.add(this.rdoPagar);
		this.rdoPagar.setBounds(7, 42, this.rdoPagar.getPreferredSize().width, 16);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < this.panel1.getComponentCount(); i++) {
				Rectangle bounds = this.panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = this.panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			this.panel1.setMinimumSize(preferredSize);
			this.panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(0, 2, 70, 70);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The panels end at x 70, 301 and 447 and at y 72, so the content pane's preferred
			// size becomes 447 by 72 plus its insets before pack.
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
		// pack must follow the preferred-size computation, and centering on the owner must follow
		// pack so that it uses the final window size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(this.rdoReceber);
		buttonGroup1.add(this.rdoPagar);

		this.controleDa30Ini = new ControleDeNavegacao(Da30.class) {
			public ParametrosWhere getWhereNavegacao(Integer ordem) {
				// The clause is built on each navigation request, so it always reflects the
				// current radio: only contracts with null da30dtres and tipo 0 when Receber is
				// selected, 1 otherwise, joined with RootDAO's standard clause for this
				// client/server id.
				return ParametrosWhere.createWhere("da30dtres IS NULL AND da30tipo = :tipo " + RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()), "tipo", Integer.valueOf(rdoReceber.isSelected() ? 0 : 1));
			}
		};
		// The initial field is tied to column da30codigo, the same column the final control uses
		// below.
		this.controleDa30Ini.adicionaComponente(this.nvgDa30contratoI, "da30codigo");

		this.controleDa30Fin = new ControleDeNavegacao(Da30.class) {
			public ParametrosWhere getWhereNavegacao(Integer ordem) {
				// This is the same clause as the initial control, so both ends of the range browse
				// the same set of contracts.
				return ParametrosWhere.createWhere("da30dtres IS NULL AND da30tipo = :tipo " + RootDAO.getWherePadrao("AND", Da30.class, getIdClientServer()), "tipo", Integer.valueOf(rdoReceber.isSelected() ? 0 : 1));
			}
		};
		this.controleDa30Fin.adicionaComponente(this.nvgDa30contratoF, "da30codigo");

		// The ButtonList gets both controls so it can produce the initial/final clause that
		// executaImprimir reads through getWhereInicialFinal.
		this.btlDa30.configurarButtonList(this, "Contratos", new String[] { "da30codigo;C\u00f3digo" }, this.controleDa30Ini, this.controleDa30Fin);

		this.txtPeriodoI.setExibeDefault(true);
		this.txtPeriodoF.setExibeDefault(true);

		super.setComponenteFocoInicial(this.rdoReceber);
		// Focus moves from the type choice to the contract range and then to the period.
		super.setFocusOrder(this.rdoReceber, this.rdoPagar, this.nvgDa30contratoI, this.nvgDa30contratoF, this.txtPeriodoI, this.txtPeriodoF);

	}

	@Override
	protected void windowLoad() {
		// inicialFinal runs on window load with the same arguments as on each radio change, so
		// both controls see the default type before any browsing.
		ControleDeNavegacao.inicialFinal(this.controleDa30Ini, this.controleDa30Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {

		// The title is read here, before the thread starts, so it holds the field's text at the
		// moment of printing.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SCF5053BO bo = ProcessoMultitec.factory.getSCF5053BO();
				// The business object gets this thread's control, tying its work to the thread
				// that may end with ThreadCanceladaException.
				bo.setControleThread(this.getControleThread());

				// The type travels as a boolean, true for receivable, matching the tipo 0 that the
				// navigation filter uses for Receber.
				SCF5053.this.print = bo.getDadosRelatorio(SCF5053.this.btlDa30.getWhereInicialFinal(), SCF5053.this.rdoReceber.isSelected(), SCF5053.this.txtPeriodoI.getValorDate(), SCF5053.this.txtPeriodoF.getValorDate(), SCF5053.this.getParametros());

				// Returning true follows the normal completion path once print has been filled.
				return true;
			}

		}.iniciaExecucao();

	}

	/**
	 * Both radio listeners do the same thing, so the range controls are refreshed whichever button
	 * changes.
	 */
	private void rdoReceberItemStateChanged(ItemEvent e) {
		ControleDeNavegacao.inicialFinal(this.controleDa30Ini, this.controleDa30Fin);
	}

	private void rdoPagarItemStateChanged(ItemEvent e) {
		ControleDeNavegacao.inicialFinal(this.controleDa30Ini, this.controleDa30Fin);
	}

	/**
	 * The getters return the live components, so callers change the window itself rather than a
	 * copy.
	 */
	public Panel getPanel10() {
		return this.panel10;
	}

	public Panel getPnlControleDa02codlct2() {
		return this.pnlControleDa02codlct2;
	}

	public TextFieldData getTxtPeriodoI() {
		return this.txtPeriodoI;
	}

	public TextFieldData getTxtPeriodoF() {
		return this.txtPeriodoF;
	}

	public Label getLabelDa02port4() {
		return this.labelDa02port4;
	}

	public Label getLabelDa02port5() {
		return this.labelDa02port5;
	}

	public ButtonList getBtlDa30() {
		return this.btlDa30;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public TextFieldNavegacao getNvgDa30contratoI() {
		return this.nvgDa30contratoI;
	}

	public TextFieldNavegacao getNvgDa30contratoF() {
		return this.nvgDa30contratoF;
	}
}
