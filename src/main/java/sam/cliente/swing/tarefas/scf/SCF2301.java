/*
 * Swing dialog that collects a range of current-account codes (Da10), a date range and a
 * page-break option, and produces the financial-entries report. initComponents places every widget
 * by absolute coordinates and sizes each container from its children. It then binds two navigation
 * controls to the initial and final code fields and hands both to a button list. windowLoad pairs
 * the two controls. executaImprimir sends all the selections to the business object inside a
 * background thread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2301BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.scf.Da10;

public class SCF2301 extends TelaRelatorio {

	private Panel pnlControleDa10;

	private Label labelDa10codigoIni;

	private TextFieldNavegacao nvgDa10codigoIni;

	private Label lblDa10nomeIni;

	private Label labelDa10codigoFin;

	private TextFieldNavegacao nvgDa10codigoFin;

	private Label lblDa10nomeFin;

	private ButtonList btlDa10;

	private Panel pnlData;

	private Label lblaIni;

	private TextFieldData txtDataIni;

	private Label lblaFim;

	private TextFieldData txtDataFim;

	private CheckBox chkSaltarPagina;

	/**
	 * Each control binds one code field and the label beside it to the Da10 attributes
	 * "da10codigo" and "da10nome". Both are created only at the end of initComponents, so they are
	 * null until it has run.
	 */
	private ControleDeNavegacao controleDa10Ini, controleDa10Fin;

	/**
	 * The dialog is built first, then the inherited report-name field gets its default text;
	 * executaImprimir later reads that field back as TITULO_RELATORIO.
	 */
	public SCF2301(final Frame parent) {
		super(parent);

		this.setTitle("SCF2301 - Lançamentos");
		this.initComponents();
		super.getTxtNomeRelatorio().setText("Lançamentos Financeiros");
	}

	/**
	 * All containers use a null layout, so each child is added and then given explicit bounds.
	 * Changing any coordinate can change the computed panel and window sizes below.
	 */
	protected void initComponents() {

		this.pnlControleDa10 = new Panel();
		this.labelDa10codigoIni = new Label();
		this.nvgDa10codigoIni = new TextFieldNavegacao();
		this.lblDa10nomeIni = new Label();
		this.labelDa10codigoFin = new Label();
		this.nvgDa10codigoFin = new TextFieldNavegacao();
		this.lblDa10nomeFin = new Label();
		this.btlDa10 = new ButtonList();
		this.pnlData = new Panel();
		this.lblaIni = new Label();
		this.txtDataIni = new TextFieldData();
		this.lblaFim = new Label();
		this.txtDataFim = new TextFieldData();
		this.chkSaltarPagina = new CheckBox();

		final Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		this.pnlControleDa10.setBorder(new TitledBorder("Contas Correntes"));
		this.pnlControleDa10.setLayout(null);

		this.labelDa10codigoIni.setText("Inicial");
		this.pnlControleDa10.add(this.labelDa10codigoIni);
		this.labelDa10codigoIni
				.setBounds(new Rectangle(new Point(8, 23), this.labelDa10codigoIni.getPreferredSize()));

		// Limits each account code to four characters, in both the initial and final fields.
		this.nvgDa10codigoIni.setMaxLength(4);
		this.pnlControleDa10.add(this.nvgDa10codigoIni);
		this.nvgDa10codigoIni.setBounds(39, 17, 57, this.nvgDa10codigoIni.getPreferredSize().height);

		// The lowered bevel frames a read-only name display, which the matching navigation control
		// fills through its "da10nome" binding.
		this.lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleDa10.add(this.lblDa10nomeIni);
		this.lblDa10nomeIni.setBounds(99, 17, 218, 20);

		this.labelDa10codigoFin.setText("Final");
		this.pnlControleDa10.add(this.labelDa10codigoFin);
		this.labelDa10codigoFin.setBounds(new Rectangle(
				new Point(8, 48), this.labelDa10codigoFin.getPreferredSize()));

		this.nvgDa10codigoFin.setMaxLength(4);
		this.pnlControleDa10.add(this.nvgDa10codigoFin);
		this.nvgDa10codigoFin.setBounds(39, 42, 57, this.nvgDa10codigoFin.getPreferredSize().height);

		this.lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.pnlControleDa10.add(this.lblDa10nomeFin);
		this.lblDa10nomeFin.setBounds(99, 42, 218, 20);

		this.pnlControleDa10.add(this.btlDa10);
		this.btlDa10.setBounds(322, 24, 40, 31);

		// The preferred size is the furthest right and bottom edge of any child, plus the right
		// and bottom insets. For example, the button list at x 322 with width 40 gives a width of
		// 362 before the inset is added, and the final name label gives at least 42 + 20 = 62 in
		// height.
		final Dimension pnlControleDa10Size = new Dimension();
		for (int i = 0; i < this.pnlControleDa10.getComponentCount(); i++) {
			final Rectangle bounds = this.pnlControleDa10.getComponent(i).getBounds();
			pnlControleDa10Size.width = Math.max(bounds.x + bounds.width, pnlControleDa10Size.width);
			pnlControleDa10Size.height = Math.max(bounds.y + bounds.height, pnlControleDa10Size.height);
		}
		final java.awt.Insets pnlControleDa10Insets = this.pnlControleDa10.getInsets();
		pnlControleDa10Size.width += pnlControleDa10Insets.right;
		pnlControleDa10Size.height += pnlControleDa10Insets.bottom;
		this.pnlControleDa10.setMinimumSize(pnlControleDa10Size);
		this.pnlControleDa10.setPreferredSize(pnlControleDa10Size);
		contentPane.add(this.pnlControleDa10);
		// With a null content-pane layout, these fixed bounds (370 by 69) decide where the panel
		// is drawn, not the preferred size computed above.
		this.pnlControleDa10.setBounds(3, 5, 370, 69);

		this.pnlData.setBorder(new TitledBorder("Data"));
		this.pnlData.setLayout(null);

		this.lblaIni.setText("Inicial");
		this.pnlData.add(this.lblaIni);
		this.lblaIni.setBounds(new Rectangle(new Point(9, 22), this.lblaIni.getPreferredSize()));

		// The defaults span 01/01/1900 to 31/12/2099, so the report covers every date in that span
		// unless the user narrows it.
		this.txtDataIni.setText("01/01/1900");
		this.pnlData.add(this.txtDataIni);
		this.txtDataIni.setBounds(40, 16, 99, this.txtDataIni.getPreferredSize().height);

		this.lblaFim.setText("Final");
		this.pnlData.add(this.lblaFim);
		this.lblaFim.setBounds(new Rectangle(new Point(9, 47), this.lblaFim.getPreferredSize()));

		this.txtDataFim.setText("31/12/2099");
		this.pnlData.add(this.txtDataFim);
		this.txtDataFim.setBounds(40, 41, 99, this.txtDataFim.getPreferredSize().height);

		final Dimension pnlDataSize = new Dimension();
		for (int i = 0; i < this.pnlData.getComponentCount(); i++) {
			final Rectangle bounds = this.pnlData.getComponent(i).getBounds();
			pnlDataSize.width = Math.max(bounds.x + bounds.width, pnlDataSize.width);
			pnlDataSize.height = Math.max(bounds.y + bounds.height, pnlDataSize.height);
		}
		final java.awt.Insets pnlDataInsets = this.pnlData.getInsets();
		pnlDataSize.width += pnlDataInsets.right;
		pnlDataSize.height += pnlDataInsets.bottom;
		this.pnlData.setMinimumSize(pnlDataSize);
		this.pnlData.setPreferredSize(pnlDataSize);
		contentPane.add(this.pnlData);
		this.pnlData.setBounds(374, 5, 147, 69);

		this.chkSaltarPagina.setText("Saltar página entre contas correntes");
		contentPane.add(this.chkSaltarPagina);
		this.chkSaltarPagina.setBounds(new Rectangle(
				new Point(5, 75), this.chkSaltarPagina.getPreferredSize()));

		// Applies the same extent rule to the whole window. The date panel reaches x 374 + 147 =
		// 521, and the checkbox starts at y 75.
		final Dimension contentPaneSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			final Rectangle bounds = contentPane.getComponent(i).getBounds();
			contentPaneSize.width = Math.max(bounds.x + bounds.width, contentPaneSize.width);
			contentPaneSize.height = Math.max(bounds.y + bounds.height, contentPaneSize.height);
		}
		final java.awt.Insets contentPaneInsets = contentPane.getInsets();
		contentPaneSize.width += contentPaneInsets.right;
		contentPaneSize.height += contentPaneInsets.bottom;
		contentPane.setMinimumSize(contentPaneSize);
		contentPane.setPreferredSize(contentPaneSize);

		// pack must come after the preferred size is set, because pack sizes the window from it.
		// The dialog is then centered on its owner.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The controls are created after the layout so the fields they bind already exist. The
		// initial and final controls use the same attribute names, which keeps them symmetric.
		this.controleDa10Ini = new ControleDeNavegacao(Da10.class);
		this.controleDa10Ini.adicionaComponente(this.nvgDa10codigoIni, "da10codigo");
		this.controleDa10Ini.adicionaComponente(this.lblDa10nomeIni, "da10nome");

		this.controleDa10Fin = new ControleDeNavegacao(Da10.class);
		this.controleDa10Fin.adicionaComponente(this.nvgDa10codigoFin, "da10codigo");
		this.controleDa10Fin.adicionaComponente(this.lblDa10nomeFin, "da10nome");

		// Columns are given as "attribute;heading" pairs. The button list receives both controls,
		// and its getWhereInicialFinal later supplies the code-range filter that executaImprimir
		// passes on.
		this.btlDa10.configurarButtonList(this, "Contas Correntes", new String[] { "da10codigo;Código", "da10nome;Nome" },
				this.controleDa10Ini, this.controleDa10Fin);

		// Focus starts on the initial code. Tab order runs through both codes, both dates and the
		// checkbox, and leaves out the button list.
		super.setComponenteFocoInicial(this.nvgDa10codigoIni);

		super.setFocusOrder(this.nvgDa10codigoIni, this.nvgDa10codigoFin,
				this.txtDataIni, this.txtDataFim, this.chkSaltarPagina);
	}

	@Override
	protected void windowLoad() {
		// Runs once the window loads and passes both controls together as an initial/final pair.
		ControleDeNavegacao.inicialFinal(this.controleDa10Ini, this.controleDa10Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is read at print time, so edits to the name field are included. It is added
		// before the thread starts, so getParametros below already contains it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// The work runs in a MultitecSwingThread that shows "Aguarde..." while it executes.
		// Returning true from execucao ends the task after print has been assigned.
		new MultitecSwingThread("Aguarde...", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The business object comes from the shared factory and is given this thread's
				// control object before it is queried.
				final SCF2301BO businessExec = ProcessoMultitec.factory.getSCF2301BO();
				businessExec.setControleThread(this.getControleThread());
				// The arguments are, in order: the code-range filter from the button list, the
				// start and end dates as Date values, the page-break flag and the parameter map.
				// The returned data is kept in the inherited print field.
				SCF2301.this.print = businessExec.getDadosRelatorio(
						SCF2301.this.btlDa10.getWhereInicialFinal(),
						SCF2301.this.txtDataIni.getValorDate(), SCF2301.this.txtDataFim.getValorDate(),
						SCF2301.this.chkSaltarPagina.isSelected(),
						SCF2301.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The getters below only return the components built in initComponents, so each returns null
	 * if called before it.
	 */
	public ButtonList getBtlDa10() {
		return this.btlDa10;
	}

	public ControleDeNavegacao getControleDa10Fin() {
		return this.controleDa10Fin;
	}

	public ControleDeNavegacao getControleDa10Ini() {
		return this.controleDa10Ini;
	}

	public Label getLabelDa10codigoFin() {
		return this.labelDa10codigoFin;
	}

	public Label getLabelDa10codigoIni() {
		return this.labelDa10codigoIni;
	}

	public Label getLblaFim() {
		return this.lblaFim;
	}

	public Label getLblaIni() {
		return this.lblaIni;
	}

	public Label getLblDa10nomeFin() {
		return this.lblDa10nomeFin;
	}

	public Label getLblDa10nomeIni() {
		return this.lblDa10nomeIni;
	}

	public TextFieldNavegacao getNvgDa10codigoFin() {
		return this.nvgDa10codigoFin;
	}

	public TextFieldNavegacao getNvgDa10codigoIni() {
		return this.nvgDa10codigoIni;
	}

	public Panel getPnlControleDa10() {
		return this.pnlControleDa10;
	}

	public Panel getPnlData() {
		return this.pnlData;
	}

	public TextFieldData getTxtDataFim() {
		return this.txtDataFim;
	}

	public TextFieldData getTxtDataIni() {
		return this.txtDataIni;
	}
}
