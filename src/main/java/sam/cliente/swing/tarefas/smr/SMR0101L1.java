/*
 * Shows a modal report dialog. The user picks a start and an end Be01 service code and ticks two
 * checkboxes, Insumos and Ferramentas, then the dialog builds the services report. initComponents
 * places every widget with absolute coordinates. It sizes each panel and the content pane from
 * their children before pack, then attaches two navigation controls and one shared list button to
 * the code fields. executaImprimir adds the title and subreport path parameters, then calls
 * SMR0101L1BO on a MultitecSwingThread and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR0101L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.smr.Be01;

/**
 * Each of the thirteen component fields has a matching public getter at the end of the class.
 */
public class SMR0101L1 extends TelaRelatorio {

	private Panel pnlServicos;
	private Label lblBe01CodigoIni;
	private Label lblBe01CodigoFim;
	/**
	 * Both code fields are limited to 11 characters by setMaxLength.
	 */
	private TextFieldNavegacao nvgBe01CodigoIni;
	private TextFieldNavegacao nvgBe01CodigoFim;
	private Label lblBe01DescrIni;
	private Label lblBe01DescrFim;
	private ButtonList btlBe01Codigo;
	private Panel pnlImprimir;
	private CheckBox chkInsumos;
	private CheckBox chkFerramentas;
	/**
	 * Created near the end of initComponents, so these are null until the constructor returns.
	 */
	private ControleDeNavegacao controleBe01CodigoIni;
	private ControleDeNavegacao controleBe01CodigoFim;

	public SMR0101L1(Dialog pai) {
		super(pai);
		setModal(true);
		setTitle("SMR0101L1 - Listar Serviços");
		// Runs after the title is set; pack and setLocationRelativeTo inside it need the owner
		// passed to super.
		initComponents();
	}

	private void initComponents() {
		pnlServicos = new Panel();
		lblBe01CodigoIni = new Label();
		lblBe01CodigoFim = new Label();
		nvgBe01CodigoIni = new TextFieldNavegacao();
		nvgBe01CodigoFim = new TextFieldNavegacao();
		lblBe01DescrIni = new Label();
		lblBe01DescrFim = new Label();
		btlBe01Codigo = new ButtonList();
		pnlImprimir = new Panel();
		chkInsumos = new CheckBox();
		chkFerramentas = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child gets explicit
		// setBounds and each container's preferred size is computed by hand below.
		contentPane.setLayout(null);

		// Painel Servicos
		pnlServicos.setBorder(new TitledBorder(null, "Serviços",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
						Font.BOLD, 11)));
		pnlServicos.setLayout(null);

		// lblBe01CodigoIni
		lblBe01CodigoIni.setText("Inicial");
		pnlServicos.add(lblBe01CodigoIni);
		lblBe01CodigoIni.setBounds(10, 23, 30, 14);

		// lblBe01CodigoFim
		lblBe01CodigoFim.setText("Final");
		pnlServicos.add(lblBe01CodigoFim);
		lblBe01CodigoFim.setBounds(10, 48, 30, 14);

		// nvgBe01CodigoIni
		nvgBe01CodigoIni.setMaxLength(11);
		pnlServicos.add(nvgBe01CodigoIni);
		// The initial field takes its height from its preferred size, while the final field below
		// uses a fixed 20.
		nvgBe01CodigoIni.setBounds(43, 17, 107, nvgBe01CodigoIni
				.getPreferredSize().height);

		// nvgBe01CodigoFim
		nvgBe01CodigoFim.setMaxLength(11);
		pnlServicos.add(nvgBe01CodigoFim);
		nvgBe01CodigoFim.setBounds(43, 42, 107, 20);

		// lblBe01DescrIni
		lblBe01DescrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlServicos.add(lblBe01DescrIni);
		lblBe01DescrIni.setBounds(152, 17, 216, 20);

		// lblBe01DescrFim
		lblBe01DescrFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlServicos.add(lblBe01DescrFim);
		lblBe01DescrFim.setBounds(152, 42, 216, 20);

		// btlBe01Codigo
		pnlServicos.add(btlBe01Codigo);
		btlBe01Codigo.setBounds(371, 23, 40, 31);

		{
			// The preferred size is the furthest right and bottom edge of any child plus the right
			// and bottom insets. Left and top insets are already inside the child coordinates. For
			// example, the list button ends at 371 + 40 = 411 and the description labels end at 42
			// + 20 = 62.
			Dimension dim = new Dimension();
			for (int i = 0; i < pnlServicos.getComponentCount(); i++) {
				Rectangle bounds = pnlServicos.getComponent(i).getBounds();
				dim.width = Math.max(bounds.x + bounds.width, dim.width);
				dim.height = Math.max(bounds.y + bounds.height, dim.height);
			}
			Insets insets = pnlServicos.getInsets();
			dim.width = dim.width + insets.right;
			dim.height = dim.height + insets.bottom;
			pnlServicos.setMinimumSize(dim);
			pnlServicos.setPreferredSize(dim);
		}
		contentPane.add(pnlServicos);
		// The explicit bounds decide the on-screen size, and x 419 plus width 419 leaves room for
		// the Imprimir panel to sit directly to the right.
		pnlServicos.setBounds(0, 0, 419, 70);

		// Painel Imprimir
		pnlImprimir.setBorder(new TitledBorder(null, "Imprimir",
				TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
				new Font("Tahoma", Font.BOLD, 11)));
		pnlImprimir.setLayout(null);

		// chkInsumos
		chkInsumos.setText("Insumos");
		pnlImprimir.add(chkInsumos);
		// Each checkbox is given its own preferred size so the whole text fits at the fixed
		// position.
		chkInsumos.setBounds(new Rectangle(new Point(10, 20), chkInsumos
				.getPreferredSize()));

		// chkFerramentas
		chkFerramentas.setText("Ferramentas");
		pnlImprimir.add(chkFerramentas);
		chkFerramentas.setBounds(new Rectangle(new Point(10, 45),
				chkFerramentas.getPreferredSize()));

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlImprimir.getComponentCount(); i++) {
				Rectangle bounds = pnlImprimir.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = pnlImprimir.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlImprimir.setMinimumSize(preferredSize);
			pnlImprimir.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlImprimir);
		pnlImprimir.setBounds(419, 0, 95, 70);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Only the two panels are children here, so the width comes from 419 + 95 = 514 and
			// the height from 70, plus the insets. pack reads this preferred size.
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// Must follow the content pane sizing; centering comes after pack so it uses the final
		// dialog size.
		pack();
		setLocationRelativeTo(getOwner());

		// Navegacao do codigo inicial e final
		controleBe01CodigoIni = new ControleDeNavegacao(Be01.class);
		controleBe01CodigoIni.adicionaComponente(nvgBe01CodigoIni, "be01codigo");
		controleBe01CodigoIni.adicionaComponente(lblBe01DescrIni, "be01descr");

		controleBe01CodigoFim = new ControleDeNavegacao(Be01.class);
		controleBe01CodigoFim.adicionaComponente(nvgBe01CodigoFim, "be01codigo");
		controleBe01CodigoFim.adicionaComponente(lblBe01DescrFim, "be01descr");

		// Column specs are "column;header" pairs for the list, and both range controls are handed
		// to the same button.
		btlBe01Codigo.configurarButtonList(this, "Lista de serviços",
				new String[] { "be01codigo;Código", "be01descr;Descrição",
						"be01clas;Classificação" }, controleBe01CodigoIni,
				controleBe01CodigoFim);

		ControleDeNavegacao.inicialFinal(controleBe01CodigoIni,
				controleBe01CodigoFim);

		super.getTxtNomeRelatorio().setText("Serviços");
		// Focus starts on the initial code, and the tab order runs through both codes then both
		// checkboxes.
		super.setComponenteFocoInicial(nvgBe01CodigoIni);
		super.setFocusOrder(nvgBe01CodigoIni, nvgBe01CodigoFim, chkInsumos,
				chkFerramentas);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts because getParametros is read inside it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		// The two compiled subreport paths are passed as parameters for the main report to use.
		super.addParametro("smr0101l1s1Path", super
				.getCaminhoRelatorio("SMR0101L1R1S1.jasper"));
		super.addParametro("smr0101l1s2Path", super
				.getCaminhoRelatorio("SMR0101L1R1S2.jasper"));

		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {
				SMR0101L1BO bo = ProcessoMultitec.factory.getSMR0101L1BO();
				// Hands the running thread's control to the business object before the long call.
				bo.setControleThread(getControleThread());
				// The where clause is built from the button list's range, and the checkbox states
				// are read when the thread runs, not when it is created.
				SMR0101L1.this.print = bo.getRelatorioServicos(btlBe01Codigo
						.getWhereInicialFinal(), chkInsumos.isSelected(),
						chkFerramentas.isSelected(), SMR0101L1.this
								.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	public Panel getPnlServicos() {
		return pnlServicos;
	}

	public Label getLblBe01CodigoIni() {
		return lblBe01CodigoIni;
	}

	public Label getLblBe01CodigoFim() {
		return lblBe01CodigoFim;
	}

	public TextFieldNavegacao getNvgBe01CodigoIni() {
		return nvgBe01CodigoIni;
	}

	public TextFieldNavegacao getNvgBe01CodigoFim() {
		return nvgBe01CodigoFim;
	}

	public Label getLblBe01DescrIni() {
		return lblBe01DescrIni;
	}

	public Label getLblBe01DescrFim() {
		return lblBe01DescrFim;
	}

	public ButtonList getBtlBe01Codigo() {
		return btlBe01Codigo;
	}

	public Panel getPnlImprimir() {
		return pnlImprimir;
	}

	public CheckBox getChkInsumos() {
		return chkInsumos;
	}

	public CheckBox getChkFerramentas() {
		return chkFerramentas;
	}

	public ControleDeNavegacao getControleBe01CodigoIni() {
		return controleBe01CodigoIni;
	}

	public ControleDeNavegacao getControleBe01CodigoFim() {
		return controleBe01CodigoFim;
	}

}
