/*
 * Builds a modal report dialog that filters by an initial/final Fa25 code range and an
 * initial/final Ab98 code range, and groups the report either by course or by position.
 * initComponents lays every widget out by absolute coordinates. It then binds each code field and
 * its description label to a ControleDeNavegacao, and pairs the initial and final controls in one
 * ButtonList per entity. windowLoad prepares both range pairs when the window opens.
 * executaImprimir first adds the report parameters, then runs a background thread that asks
 * SRH2501L1BO for the data matching the chosen grouping and stores it in the inherited print
 * field.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2501L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab98;
import sam.vo.srh.Fa25;

public class SRH2501L1 extends TelaRelatorio {

	/**
	 * Field names do not always match their bindings: the nvgFa25cargo and lblFa25cargo fields
	 * hold Ab98 codes and names, not Fa25 ones.
	 */
	private Panel panel1;
	private TextFieldNavegacao nvgFa25cursoIni;
	private TextFieldNavegacao nvgFa25cursoFim;
	private Label lblFa25cursoFim;
	private Label lblFa25cursoIni;
	private ButtonList btlFa25;
	private Label label8;
	private Label label7;
	private Panel panel4;
	private TextFieldNavegacao nvgFa25cargoIni;
	private TextFieldNavegacao nvgFa25cargoFim;
	private Label label5;
	private Label label6;
	private Label lblFa25cargoIni;
	private Label lblFa25cargoFim;
	private ButtonList btlAb98;
	private Panel panel2;
	private RadioButton rdoCurso;
	private RadioButton rdoCargo;
	private CheckBox chkimprimirCargos;

	/**
	 * One navigation control per range end; the two in each pair are handed together to a
	 * ButtonList and to ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleFa25cursoIni;
	private ControleDeNavegacao controleFa25cursoFim;
	private ControleDeNavegacao controleAb98cargoIni;
	private ControleDeNavegacao controleAb98cargoFim;

	/**
	 * initComponents runs after the title is set. It ends by packing and centring the dialog, so
	 * modality is applied to a window that is already sized.
	 */
	public SRH2501L1(Dialog owner) {
		super(owner);
		this.setTitle("SRH2501L1 - Listar Cursos e Treinamentos");
		initComponents();
		this.setModal(true);
	}

	private void initComponents() {

		this.panel1 = new Panel();
		this.nvgFa25cursoIni = new TextFieldNavegacao();
		this.nvgFa25cursoFim = new TextFieldNavegacao();
		this.lblFa25cursoFim = new Label();
		this.lblFa25cursoIni = new Label();
		this.btlFa25 = new ButtonList();
		this.label8 = new Label();
		this.label7 = new Label();
		this.panel4 = new Panel();
		this.nvgFa25cargoIni = new TextFieldNavegacao();
		this.nvgFa25cargoFim = new TextFieldNavegacao();
		this.label5 = new Label();
		this.label6 = new Label();
		this.lblFa25cargoIni = new Label();
		this.lblFa25cargoFim = new Label();
		this.btlAb98 = new ButtonList();
		this.panel2 = new Panel();
		this.rdoCurso = new RadioButton();
		this.rdoCargo = new RadioButton();
		this.chkimprimirCargos = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout, each child appears only where its setBounds call puts it, so every
		// component below needs explicit bounds.
		contentPane.setLayout(null);

		this.panel1.setBorder(new TitledBorder(null, "Cursos e treinamentos",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);

		// Course codes accept up to 9 characters, while the position fields further down accept
		// only 5.
		this.nvgFa25cursoIni.setMaxLength(9);
		this.panel1.add(this.nvgFa25cursoIni);
		this.nvgFa25cursoIni.setBounds(39, 17, 94, 20);

		this.nvgFa25cursoFim.setMaxLength(9);
		this.panel1.add(this.nvgFa25cursoFim);
		this.nvgFa25cursoFim.setBounds(39, 42, 94, 20);

		this.lblFa25cursoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblFa25cursoFim);
		this.lblFa25cursoFim.setBounds(135, 42, 279, 20);

		this.lblFa25cursoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel1.add(this.lblFa25cursoIni);
		this.lblFa25cursoIni.setBounds(135, 17, 279, 20);
		this.panel1.add(this.btlFa25);
		this.btlFa25.setBounds(422, 23, 40, 33);

		this.label8.setText("Inicial");
		this.panel1.add(this.label8);
		this.label8.setBounds(7, 23, 27, 14);

		this.label7.setText("Final");
		this.panel1.add(this.label7);
		this.label7.setBounds(7, 48, 22, 14);

		// Computes the smallest size that holds every child: the farthest right and bottom edges
		// plus the right and bottom insets. For this panel, btlFa25 ends at 422+40=462 and the
		// Final row ends at 42+20=62, giving 462 by 62 plus insets.
		Dimension minimumSize = new Dimension();
		for (int i = 0; i < this.panel1.getComponentCount(); i++) {
			Rectangle bounds = this.panel1.getComponent(i).getBounds();
			minimumSize.width = Math.max(bounds.x + bounds.width,
					minimumSize.width);
			minimumSize.height = Math.max(bounds.y + bounds.height,
					minimumSize.height);
		}
		Insets insets = this.panel1.getInsets();
		minimumSize.width += insets.right;
		minimumSize.height += insets.bottom;
		this.panel1.setMinimumSize(minimumSize);
		this.panel1.setPreferredSize(minimumSize);
		contentPane.add(this.panel1);
		// These explicit bounds, not the computed preferred size, decide where the panel sits
		// inside the null-layout content pane.
		this.panel1.setBounds(2, 1, 473, 70);

		this.panel4.setBorder(new TitledBorder(null, "Cargo",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
						"Tahoma", Font.BOLD, 11)));
		this.panel4.setLayout(null);

		this.nvgFa25cargoIni.setMaxLength(5);
		this.panel4.add(this.nvgFa25cargoIni);
		this.nvgFa25cargoIni.setBounds(39, 17, 67, 20);

		this.nvgFa25cargoFim.setMaxLength(5);
		this.panel4.add(this.nvgFa25cargoFim);
		this.nvgFa25cargoFim.setBounds(39, 42, 67, 20);

		this.label5.setText("Inicial");
		this.panel4.add(this.label5);
		// These labels sit at a fixed origin but take their own preferred size, so their width
		// follows the text and font.
		this.label5.setBounds(new Rectangle(new Point(7, 23), this.label5
				.getPreferredSize()));

		this.label6.setText("Final");
		this.panel4.add(this.label6);
		this.label6.setBounds(new Rectangle(new Point(7, 48), this.label6
				.getPreferredSize()));

		this.lblFa25cargoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel4.add(this.lblFa25cargoIni);
		this.lblFa25cargoIni.setBounds(108, 17, 306, 20);

		this.lblFa25cargoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
		this.panel4.add(this.lblFa25cargoFim);
		this.lblFa25cargoFim.setBounds(108, 42, 306, 20);
		this.panel4.add(this.btlAb98);
		this.btlAb98.setBounds(422, 22, 40, 33);

		Dimension minimumSize1 = new Dimension();
		for (int i = 0; i < this.panel4.getComponentCount(); i++) {
			Rectangle bounds = this.panel4.getComponent(i).getBounds();
			minimumSize1.width = Math.max(bounds.x + bounds.width,
					minimumSize1.width);
			minimumSize1.height = Math.max(bounds.y + bounds.height,
					minimumSize1.height);
		}
		Insets insets1 = this.panel4.getInsets();
		minimumSize1.width += insets1.right;
		minimumSize1.height += insets1.bottom;
		this.panel4.setMinimumSize(minimumSize1);
		this.panel4.setPreferredSize(minimumSize1);
		contentPane.add(this.panel4);
		this.panel4.setBounds(2, 71, 473, 73);

		this.panel2.setBorder(new TitledBorder(null, "Agrupar por",
				TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font(
						"Tahoma", Font.BOLD, 11)));
		this.panel2.setLayout(null);

		this.rdoCurso.setText("Curso");
		this.rdoCurso.setSelectDefault(true);
		// Curso starts selected, and the listener is attached only afterwards. This initial
		// selection therefore fires no event, and the check box keeps its default enabled state.
		this.rdoCurso.setSelected(true);
		// Only Curso has a listener. Because both buttons share a ButtonGroup, picking Cargo
		// deselects Curso, which also fires this listener, so one handler covers both transitions.
		this.rdoCurso.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent evt) {
				SRH2501L1.this.rdoCursoItemStateChanged(evt);
			}
		});
		this.panel2.add(this.rdoCurso);
		this.rdoCurso.setBounds(new Rectangle(new Point(10, 17), this.rdoCurso
				.getPreferredSize()));

		this.rdoCargo.setText("Cargo");
		this.panel2.add(this.rdoCargo);
		this.rdoCargo.setBounds(new Rectangle(new Point(10, 38), this.rdoCargo
				.getPreferredSize()));

		Dimension minimumSize2 = new Dimension();
		for (int i = 0; i < this.panel2.getComponentCount(); i++) {
			Rectangle bounds = this.panel2.getComponent(i).getBounds();
			minimumSize2.width = Math.max(bounds.x + bounds.width,
					minimumSize2.width);
			minimumSize2.height = Math.max(bounds.y + bounds.height,
					minimumSize2.height);
		}
		Insets insets2 = this.panel2.getInsets();
		minimumSize2.width += insets2.right;
		minimumSize2.height += insets2.bottom;
		this.panel2.setMinimumSize(minimumSize2);
		this.panel2.setPreferredSize(minimumSize2);
		contentPane.add(this.panel2);
		this.panel2.setBounds(2, 144, 96, 63);

		this.chkimprimirCargos.setText("Imprimir cargos");
		contentPane.add(this.chkimprimirCargos);
		this.chkimprimirCargos.setBounds(new Rectangle(new Point(110, 148),
				this.chkimprimirCargos.getPreferredSize()));

		// Repeats the size calculation for the content pane itself. Both wide panels end at
		// 2+473=475, and panel2 ends at 144+63=207 unless the check box reaches lower. pack then
		// sizes the dialog from this preferred size.
		Dimension minimumSize3 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			minimumSize3.width = Math.max(bounds.x + bounds.width,
					minimumSize3.width);
			minimumSize3.height = Math.max(bounds.y + bounds.height,
					minimumSize3.height);
		}
		Insets insets3 = contentPane.getInsets();
		minimumSize3.width += insets3.right;
		minimumSize3.height += insets3.bottom;
		contentPane.setMinimumSize(minimumSize3);
		contentPane.setPreferredSize(minimumSize3);
		// pack must come after the preferred size is set. Centring on the owner must come after
		// pack, so it uses the final dialog size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());

		// Grouping the two radio buttons makes selecting one clear the other, so exactly one
		// grouping mode is active.
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(this.rdoCurso);
		buttonGroup1.add(this.rdoCargo);

		// Each control links the code field to fa25codigo and the framed label to fa25descr, so a
		// code that resolves to a record shows its description beside it.
		this.controleFa25cursoIni = new ControleDeNavegacao(Fa25.class);
		this.controleFa25cursoIni
				.adicionaComponente(this.nvgFa25cursoIni, "fa25codigo");
		this.controleFa25cursoIni
				.adicionaComponente(this.lblFa25cursoIni, "fa25descr");

		this.controleFa25cursoFim = new ControleDeNavegacao(Fa25.class);
		this.controleFa25cursoFim
				.adicionaComponente(this.nvgFa25cursoFim, "fa25codigo");
		this.controleFa25cursoFim
				.adicionaComponente(this.lblFa25cursoFim, "fa25descr");

		// Columns are given as "field;header" strings. The ButtonList gets both range ends, and
		// its getWhereInicialFinal result is what executaImprimir passes to the business object.
		this.btlFa25.configurarButtonList(this, "Cursos e Treinamentos",
				new String[] { "fa25codigo;Código", "fa25descr;Descrição" },
				this.controleFa25cursoIni, this.controleFa25cursoFim);

		// The position range uses Ab98 with the ab98codigo and ab98nome properties, despite the
		// Fa25 in the field names.
		this.controleAb98cargoIni = new ControleDeNavegacao(Ab98.class);
		this.controleAb98cargoIni
				.adicionaComponente(this.nvgFa25cargoIni, "ab98codigo");
		this.controleAb98cargoIni
				.adicionaComponente(this.lblFa25cargoIni, "ab98nome");

		this.controleAb98cargoFim = new ControleDeNavegacao(Ab98.class);
		this.controleAb98cargoFim
				.adicionaComponente(this.nvgFa25cargoFim, "ab98codigo");
		this.controleAb98cargoFim
				.adicionaComponente(this.lblFa25cargoFim, "ab98nome");

		this.btlAb98.configurarButtonList(this, "Cargos", new String[] {
				"ab98codigo;Código", "ab98nome;Nome" }, this.controleAb98cargoIni,
				this.controleAb98cargoFim);

		// This default title is read back as TITULO_RELATORIO when printing, so whatever the user
		// types there becomes the printed title.
		super.getTxtNomeRelatorio().setText("Cursos e Treinamentos");

		super.setComponenteFocoInicial(this.nvgFa25cursoIni);

		// Tab order runs through both ranges, then the grouping choice, then the check box.
		super.setFocusOrder(this.nvgFa25cursoIni, this.nvgFa25cursoFim,
				this.nvgFa25cargoIni, this.nvgFa25cargoFim, this.rdoCurso,
				this.rdoCargo, this.chkimprimirCargos);

	}

	/**
	 * Each initial/final pair is passed to ControleDeNavegacao.inicialFinal. Any failure is
	 * reported and the dialog is closed, so it never stays open with unprepared ranges.
	 */
	@Override
	protected void windowLoad() {
		try {
			ControleDeNavegacao.inicialFinal(this.controleFa25cursoIni,
					this.controleFa25cursoFim);
			ControleDeNavegacao.inicialFinal(this.controleAb98cargoIni,
					this.controleAb98cargoFim);
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Parameters are added on the calling thread before the worker starts, so getParametros inside
	 * execucao already holds the title, the IMP_CARGOS flag and the subreport path.
	 */
	@Override
	protected void executaImprimir() throws Exception,
			ThreadCanceladaException {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		// IMP_CARGOS carries the check box state as a boolean. While grouping by Cargo the box is
		// disabled, but its last checked state is still sent.
		super.addParametro("IMP_CARGOS", this.chkimprimirCargos.isSelected());
		super.addParametro(
				"srh2501l1r1s1Path",
				super.getCaminhoRelatorio("SRH2501L1R1S1.jasper"));
		new MultitecSwingThread("Aguarde... ", false) {

			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				// A fresh business object is obtained for each print and given this thread's
				// control object before any query runs.
				SRH2501L1BO businessObject = ProcessoMultitec.factory
						.getSRH2501L1BO();
				businessObject.setControleThread(this.getControleThread());

				// The radio state is read inside the worker thread at run time. Both branches pass
				// the same two range filters and parameter map and differ only in which query
				// method they call.
				if (SRH2501L1.this.rdoCurso.isSelected()) {
					SRH2501L1.this.print = businessObject
							.getDadosRelatorioCursosTreinamentos(
									SRH2501L1.this.btlFa25
											.getWhereInicialFinal(),
									SRH2501L1.this.btlAb98
											.getWhereInicialFinal(),
									SRH2501L1.this.getParametros());
				} else {
					SRH2501L1.this.print = businessObject
							.getDadosRelatorioCursosTreinamentosByCargo(
									SRH2501L1.this.btlFa25
											.getWhereInicialFinal(),
									SRH2501L1.this.btlAb98
											.getWhereInicialFinal(),
									SRH2501L1.this.getParametros());
				}
				// Returns true only after print has been assigned; an exception from either query
				// skips this return.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Runs on both selection and deselection of Curso and enables the check box only when Curso
	 * ends up selected. For example, clicking Cargo deselects Curso, isSelected returns false, and
	 * the box becomes disabled. Errors from setHabilitado are reported and not rethrown.
	 */
	private void rdoCursoItemStateChanged(ItemEvent evt) {
		try {
			this.chkimprimirCargos.setHabilitado(this.rdoCurso.isSelected());
		} catch (Exception cause) {
			TelaErro.trataErro(cause, "Erro ao selecionar modo de agrupamento.");
		}
	}

	/**
	 * The getters below return the components exactly as built in initComponents.
	 */
	public Panel getPanel1() {
		return this.panel1;
	}

	public TextFieldNavegacao getNvgFa25cursoIni() {
		return this.nvgFa25cursoIni;
	}

	public TextFieldNavegacao getNvgFa25cursoFim() {
		return this.nvgFa25cursoFim;
	}

	public Label getLblFa25cursoFim() {
		return this.lblFa25cursoFim;
	}

	public Label getLblFa25cursoIni() {
		return this.lblFa25cursoIni;
	}

	public ButtonList getBtlFa25() {
		return this.btlFa25;
	}

	public Label getLabel8() {
		return this.label8;
	}

	public Label getLabel7() {
		return this.label7;
	}

	public Panel getPanel4() {
		return this.panel4;
	}

	public TextFieldNavegacao getNvgFa25cargoIni() {
		return this.nvgFa25cargoIni;
	}

	public TextFieldNavegacao getNvgFa25cargoFim() {
		return this.nvgFa25cargoFim;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabel6() {
		return this.label6;
	}

	public Label getLblFa25cargoIni() {
		return this.lblFa25cargoIni;
	}

	public Label getLblFa25cargoFim() {
		return this.lblFa25cargoFim;
	}

	public ButtonList getBtlAb98() {
		return this.btlAb98;
	}

	public Panel getPanel2() {
		return this.panel2;
	}

	public RadioButton getRdoCurso() {
		return this.rdoCurso;
	}

	public RadioButton getRdoCargo() {
		return this.rdoCargo;
	}

	public CheckBox getChkimprimirCargos() {
		return this.chkimprimirCargos;
	}

}
