/*
 * A Swing report dialog that collects an initial and final Da10 record (code field plus name
 * label) and a date range, then builds the report on a worker thread. initComponents lays out the
 * widgets by hand and wires two ControleDeNavegacao objects, one for each end of the range, into a
 * ButtonList. windowLoad pairs the two controls. executaImprimir adds the title and period
 * parameters, then passes the ButtonList's range filter and both dates to SCF2404BO, storing the
 * result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF2404BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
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

/**
 * Report screen for account balances. It depends on initComponents having built every field before
 * windowLoad or executaImprimir read them.
 */
public class SCF2404 extends TelaRelatorio {

	private Panel pnlControleDa10;

	private Label labelDa10codigoIni;

	/**
	 * Typed code for the start of the range. It is bound to "da10codigo" on controleDa10Ini.
	 */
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

	/**
	 * Both navigation controls stay null until the end of initComponents.
	 */
	private ControleDeNavegacao controleDa10Ini;

	private ControleDeNavegacao controleDa10Fin;

	/**
	 * The title is set first. initComponents must run before the report-name field is filled,
	 * because the layout and pack happen there.
	 */
	public SCF2404(Frame frame) {

		super(frame);
		this.setTitle("SCF2404 - Resumo dos Saldos por Conta Corrente");

		this.initComponents();

		// This inherited field is read back in executaImprimir and sent as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Resumo dos Saldos por Conta Corrente");

	}

	/**
	 * Inicializa os componentes da tela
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

		// ======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, each child is sized only by its own setBounds call. A child added
		// without bounds would stay at zero size and never show.
		contentPane.setLayout(null);

		// ======== pnlControleDa10 ========
		{
			this.pnlControleDa10.setBorder(new TitledBorder("Contas Correntes"));
			this.pnlControleDa10.setLayout(null);

			// ---- labelDa10codigoIni ----
			this.labelDa10codigoIni.setText("Inicial");
			this.pnlControleDa10.add(this.labelDa10codigoIni);
			this.labelDa10codigoIni.setBounds(new Rectangle(new Point(8, 23), this.labelDa10codigoIni
					.getPreferredSize()));

			// ---- nvgDa10codigoIni ----
			this.nvgDa10codigoIni.setMaxLength(4);
			this.pnlControleDa10.add(this.nvgDa10codigoIni);
			this.nvgDa10codigoIni.setBounds(39, 17, 57, this.nvgDa10codigoIni.getPreferredSize().height);

			// ---- lblDa10nomeIni ----
			this.lblDa10nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa10.add(this.lblDa10nomeIni);
			// The name label gets a fixed size. Its text comes from the navigation control through
			// the "da10nome" binding, not from user typing.
			this.lblDa10nomeIni.setBounds(99, 17, 218, 20);

			// ---- labelDa10codigoFin ----
			this.labelDa10codigoFin.setText("Final");
			this.pnlControleDa10.add(this.labelDa10codigoFin);
			this.labelDa10codigoFin.setBounds(new Rectangle(new Point(8, 48), this.labelDa10codigoFin
					.getPreferredSize()));

			// ---- nvgDa10codigoFin ----
			this.nvgDa10codigoFin.setMaxLength(4);
			this.pnlControleDa10.add(this.nvgDa10codigoFin);
			this.nvgDa10codigoFin.setBounds(39, 42, 57, this.nvgDa10codigoFin.getPreferredSize().height);

			// ---- lblDa10nomeFin ----
			this.lblDa10nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleDa10.add(this.lblDa10nomeFin);
			this.lblDa10nomeFin.setBounds(99, 42, 218, 20);
			this.pnlControleDa10.add(this.btlDa10);
			// The button list sits to the right of both rows: 322 + 40 = 362, inside the panel
			// width of 370.
			this.btlDa10.setBounds(322, 24, 40, 31);

			{ // compute preferred size
				// A null-layout panel cannot derive its own preferred size. The size is therefore
				// the furthest right and bottom child edge plus the right and bottom insets. Left
				// and top insets are skipped because the child coordinates already start inside
				// the border.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleDa10.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleDa10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlControleDa10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleDa10.setMinimumSize(preferredSize);
				this.pnlControleDa10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleDa10);
		// These explicit bounds are what the null-layout content pane uses. The computed preferred
		// size only feeds the content pane's own calculation below.
		this.pnlControleDa10.setBounds(3, 2, 370, 69);

		// ======== pnlData ========
		{
			this.pnlData.setBorder(new TitledBorder("Data"));
			this.pnlData.setLayout(null);

			// ---- lblaIni ----
			this.lblaIni.setText("Inicial");
			this.pnlData.add(this.lblaIni);
			this.lblaIni.setBounds(new Rectangle(new Point(9, 22), this.lblaIni.getPreferredSize()));

			// ---- txtDataIni ----
			this.txtDataIni.setText("01/1900");
			this.pnlData.add(this.txtDataIni);
			this.txtDataIni.setBounds(40, 16, 99, this.txtDataIni.getPreferredSize().height);

			// ---- lblaFim ----
			this.lblaFim.setText("Final");
			this.pnlData.add(this.lblaFim);
			this.lblaFim.setBounds(new Rectangle(new Point(9, 47), this.lblaFim.getPreferredSize()));

			// ---- txtDataFim ----
			this.txtDataFim.setText("12/2099");
			this.pnlData.add(this.txtDataFim);
			this.txtDataFim.setBounds(40, 41, 99, this.txtDataFim.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlData.getComponentCount(); i++) {
					Rectangle bounds = this.pnlData.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlData.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlData.setMinimumSize(preferredSize);
				this.pnlData.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlData);
		// x = 374 places this panel just past the account panel, which ends at 3 + 370 = 373.
		this.pnlData.setBounds(374, 2, 146, 69);

		{ // compute preferred size
			// Same edge-maximum rule for the content pane. From the two panels it gives width 374
			// + 146 = 520 and height 2 + 69 = 71, before insets.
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
		// pack uses the preferred size set just above. Moving that block after this call would let
		// the window size itself without it.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// The default range covers 1900 through 2099 as full day/month/year values. These are the
		// values getValorDate returns if the user leaves them unchanged.
		this.txtDataIni.setText("01/01/1900");
		this.txtDataFim.setText("31/12/2099");

		// Two separate controls keep the initial and final selections independent. The property
		// names link each code field to its name label.
		this.controleDa10Ini = new ControleDeNavegacao(Da10.class);
		this.controleDa10Ini.adicionaComponente(this.nvgDa10codigoIni, "da10codigo");
		this.controleDa10Ini.adicionaComponente(this.lblDa10nomeIni, "da10nome");

		this.controleDa10Fin = new ControleDeNavegacao(Da10.class);
		this.controleDa10Fin.adicionaComponente(this.nvgDa10codigoFin, "da10codigo");
		this.controleDa10Fin.adicionaComponente(this.lblDa10nomeFin, "da10nome");

		// The list is titled "Contas Correntes", shows code and name columns, and receives both
		// controls. Its getWhereInicialFinal result is read at print time.
		this.btlDa10.configurarButtonList(this, "Contas Correntes", new String[] { "da10codigo;Código",
				"da10nome;Nome" }, this.controleDa10Ini, this.controleDa10Fin);

		super.setComponenteFocoInicial(this.nvgDa10codigoIni);
		// Tab order runs through both codes, then both dates.
		super.setFocusOrder(this.nvgDa10codigoIni, this.nvgDa10codigoFin, this.txtDataIni, this.txtDataFim);

	}

	@Override
	protected void windowLoad() {
		// Runs when the window loads, after initComponents has created both controls.
		ControleDeNavegacao.inicialFinal(this.controleDa10Ini, this.controleDa10Fin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts, so getParametros inside it already holds
		// them. For example, PERIODO becomes "Período: 01/01/1900 a 31/12/2099" with the default
		// dates.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", "Período: " + this.txtDataIni.getText() + " a " + this.txtDataFim.getText());
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// A fresh business object comes from the factory on each print. It receives this
				// thread's control object before any data is fetched.
				SCF2404BO scf2404BO = ProcessoMultitec.factory.getSCF2404BO();
				scf2404BO.setControleThread(this.getControleThread());

				// Runs on the worker thread and writes the outer dialog's inherited print field
				// through SCF2404.this. Dates are passed as values from getValorDate, while
				// PERIODO used the raw text.
				SCF2404.this.print = scf2404BO.getDadosRelatorio(SCF2404.this.btlDa10.getWhereInicialFinal(),
						SCF2404.this.txtDataIni.getValorDate(), SCF2404.this.txtDataFim.getValorDate(), SCF2404.this
								.getParametros());
				// Returning true reports a completed execution back to MultitecSwingThread.
				return true;
			}
		}.iniciaExecucao();

	}

	/*
	 * metodos get para componentes
	 * ================================================================
	 */

	public ButtonList getBtlDa10() {
		// Each getter returns the live component reference, so changes made by callers affect the
		// dialog directly.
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
