/*
 * Builds a modal report dialog that lists course and training entries, filtered by a course code
 * range, a worker code range and a date range, grouped by course or by worker, with an optional
 * "Imprimir ementa" flag. initComponents places four titled panels and a checkbox by absolute
 * coordinates, then binds each initial/final code field and its description label to a
 * ControleDeNavegacao for Fa25 or Ab83 and hands each pair of controls to a ButtonList. windowLoad
 * links each pair as an initial/final range. executaImprimir stores the title and the checkbox as
 * report parameters, then calls the business object on a MultitecSwingThread and assigns its
 * result to print.
 */
package sam.cliente.swing.tarefas.srh;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srh.SRH2502L1BO;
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
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab83;
import sam.vo.srh.Fa25;

/**
 * Every widget is a field so that executaImprimir, windowLoad and the getters can reach it after
 * initComponents has built it.
 */
public class SRH2502L1 extends TelaRelatorio
{
	private Panel panel2;
	/**
	 * Start of the worker code range. initComponents binds it to ab83codigo through
	 * controleAb83TrabIni.
	 */
	private TextFieldNavegacao nvgFa26TrabIni;
	private TextFieldNavegacao nvgFa26TrabFim;
	private Label label1;
	private Label label2;
	/**
	 * Shows ab83nome for the worker code typed in nvgFa26TrabIni. The lowered bevel marks it as a
	 * display-only box next to the field.
	 */
	private Label lblFa26TrabIni;
	private Label lblFa26TrabFim;
	private ButtonList btlAb83;
	private Panel panel1;
	private TextFieldNavegacao nvgFa26CursoFim;
	private Label lblFa26CursoFim;
	private TextFieldNavegacao nvgFa26CursoIni;
	private Label lblFa26CursoIni;
	private Label label3;
	private Label label4;
	private ButtonList btlFa25;
	private Panel panel5;
	private Label label9;
	private Label label10;
	private TextFieldData txtFa21DataIni;
	private TextFieldData txtFa21DataFim;
	private Panel panel3;
	private RadioButton rdoCurso;
	private RadioButton rdoTrabalhador;
	private CheckBox chkImprimirEmenta;
	/**
	 * These four controls are created at the end of initComponents, so they stay null until the
	 * constructor has finished. Each one binds one code field and one description label to a
	 * single entity class.
	 */
	private ControleDeNavegacao controleAb83TrabIni;
	private ControleDeNavegacao controleAb83TrabFim;
	private ControleDeNavegacao controleFa25CursoIni;
	private ControleDeNavegacao controleFa25CursoFim;

	/**
	 * initComponents runs inside the constructor, so every field is set before windowLoad or
	 * executaImprimir can be called.
	 */
	public SRH2502L1( Dialog parent )
	{
		super(parent);
		this.setTitle("SRH2502L1 - Listar lançamentos de cursos e treinamentos");
		initComponents();
		// Modal, so the parent Dialog is blocked while this report screen is open.
		this.setModal(true);

	}

	/**
	 * The order matters. Components are created, laid out and packed first. The radio group, the
	 * navigation controls, the report name and the focus order are then wired to components that
	 * already exist.
	 */
	private void initComponents()
	{
		panel2 = new Panel();
		nvgFa26TrabIni = new TextFieldNavegacao();
		nvgFa26TrabFim = new TextFieldNavegacao();
		label1 = new Label();
		label2 = new Label();
		lblFa26TrabIni = new Label();
		lblFa26TrabFim = new Label();
		btlAb83 = new ButtonList();
		panel1 = new Panel();
		nvgFa26CursoFim = new TextFieldNavegacao();
		lblFa26CursoFim = new Label();
		nvgFa26CursoIni = new TextFieldNavegacao();
		lblFa26CursoIni = new Label();
		label3 = new Label();
		label4 = new Label();
		btlFa25 = new ButtonList();
		panel5 = new Panel();
		label9 = new Label();
		label10 = new Label();
		txtFa21DataIni = new TextFieldData();
		txtFa21DataFim = new TextFieldData();
		panel3 = new Panel();
		rdoCurso = new RadioButton();
		rdoTrabalhador = new RadioButton();
		chkImprimirEmenta = new CheckBox();
		Container contentPane = getContentPane();
		// With a null layout, nothing is positioned automatically. A child added without setBounds
		// keeps a zero size and stays invisible.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgFa26TrabIni ----
			nvgFa26TrabIni.setMaxLength(10);
			panel2.add(nvgFa26TrabIni);
			nvgFa26TrabIni.setBounds(38, 18, 100, 20);

			// ---- nvgFa26TrabFim ----
			nvgFa26TrabFim.setMaxLength(10);
			panel2.add(nvgFa26TrabFim);
			nvgFa26TrabFim.setBounds(38, 43, 100, 20);

			// ---- label1 ----
			label1.setText("Inicial");
			panel2.add(label1);
			// The label takes its own preferred size at y 24, six pixels below the field's top at
			// 18, so its text lines up with the 20-pixel-high field.
			label1.setBounds(new Rectangle(new Point(8, 24), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel2.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 49), label2.getPreferredSize()));

			// ---- lblFa26TrabIni ----
			lblFa26TrabIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa26TrabIni);
			lblFa26TrabIni.setBounds(140, 18, 247, 20);

			// ---- lblFa26TrabFim ----
			lblFa26TrabFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblFa26TrabFim);
			lblFa26TrabFim.setBounds(140, 43, 247, 20);
			// The button list sits at x 394 to 434 and y 25 to 58, so it spans both the initial
			// row and the final row.
			panel2.add(btlAb83);
			btlAb83.setBounds(394, 25, 40, 33);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel2.getComponentCount(); i++ )
			{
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
		// Real size and position come from this fixed setBounds, because the content pane has no
		// layout. At y 72 the panel sits directly under panel1 (y 0 to 73) and overlaps it by one
		// pixel.
		panel2.setBounds(1, 72, 443, 73);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Cursos e treinamentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- nvgFa26CursoFim ----
			nvgFa26CursoFim.setMaxLength(9);
			panel1.add(nvgFa26CursoFim);
			nvgFa26CursoFim.setBounds(38, 43, 94, 20);

			// ---- lblFa26CursoFim ----
			lblFa26CursoFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblFa26CursoFim);
			lblFa26CursoFim.setBounds(134, 43, 253, 20);

			// ---- nvgFa26CursoIni ----
			nvgFa26CursoIni.setMaxLength(9);
			panel1.add(nvgFa26CursoIni);
			nvgFa26CursoIni.setBounds(38, 18, 94, 20);

			// ---- lblFa26CursoIni ----
			lblFa26CursoIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblFa26CursoIni);
			lblFa26CursoIni.setBounds(134, 18, 253, 20);

			// ---- label3 ----
			label3.setText("Inicial");
			panel1.add(label3);
			// Unlike label1 and label2, these labels use fixed sizes (27x14, 22x14) rather than
			// their preferred size.
			label3.setBounds(8, 24, 27, 14);

			// ---- label4 ----
			label4.setText("Final");
			panel1.add(label4);
			label4.setBounds(8, 49, 22, 14);
			panel1.add(btlFa25);
			btlFa25.setBounds(394, 24, 40, 33);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel1.getComponentCount(); i++ )
			{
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
		contentPane.add(panel1);
		panel1.setBounds(1, 0, 443, 73);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel5.setLayout(null);

			// ---- label9 ----
			label9.setText("Inicial");
			panel5.add(label9);
			label9.setBounds(8, 24, 27, 14);

			// ---- label10 ----
			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(8, 49, 22, 14);

			// ---- txtFa21DataIni ----
			txtFa21DataIni.setText("01/01/1900");
			panel5.add(txtFa21DataIni);
			txtFa21DataIni.setBounds(38, 18, 100, 20);

			// ---- txtFa21DataFim ----
			txtFa21DataFim.setText("31/12/2099");
			panel5.add(txtFa21DataFim);
			txtFa21DataFim.setBounds(38, 43, 100, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel5.getComponentCount(); i++ )
			{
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
		// x 446 places this panel just right of panel1, which ends at 1+443 = 444.
		panel5.setBounds(446, 0, 147, 73);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Agrupar por", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- rdoCurso ----
			rdoCurso.setText("Curso");
			rdoCurso.setSelectDefault(true);
			// Grouping by course is the initial choice. executaImprimir passes
			// rdoCurso.isSelected(), so true means grouped by course.
			rdoCurso.setSelected(true);
			panel3.add(rdoCurso);
			rdoCurso.setBounds(new Rectangle(new Point(7, 18), rdoCurso.getPreferredSize()));

			// ---- rdoTrabalhador ----
			rdoTrabalhador.setText("Trabalhador");
			panel3.add(rdoTrabalhador);
			// Placed at x 63 on the same row as rdoCurso. Its width comes from its preferred size,
			// so a longer text can push it past the panel's fixed 146-pixel width.
			rdoTrabalhador.setBounds(new Rectangle(new Point(63, 18), rdoTrabalhador.getPreferredSize()));

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for ( int i = 0; i < panel3.getComponentCount(); i++ )
			{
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
		panel3.setBounds(446, 72, 146, 46);

		// ---- chkImprimirEmenta ----
		chkImprimirEmenta.setText("Imprimir ementa");
		contentPane.add(chkImprimirEmenta);
		// y 125 puts the checkbox below panel3, which ends at 72+46 = 118.
		chkImprimirEmenta.setBounds(new Rectangle(new Point(448, 125), chkImprimirEmenta.getPreferredSize()));

		// compute preferred size
		Dimension preferredSize = new Dimension();
		for ( int i = 0; i < contentPane.getComponentCount(); i++ )
		{
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		// pack must follow setPreferredSize so the window takes this size. setLocationRelativeTo
		// comes after pack so the centering uses the final size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- Grupo TipoListagemPor ----
		ButtonGroup groupTipoListagemPor = new ButtonGroup();
		groupTipoListagemPor.add(rdoCurso);
		groupTipoListagemPor.add(rdoTrabalhador);

		// Configuração do controle e configuração de navegação dos txt de curso ----------------------------------------------

		controleFa25CursoIni = new ControleDeNavegacao(Fa25.class);
		controleFa25CursoIni.adicionaComponente(nvgFa26CursoIni, "fa25codigo");
		controleFa25CursoIni.adicionaComponente(lblFa26CursoIni, "fa25descr");

		controleFa25CursoFim = new ControleDeNavegacao( Fa25.class );
		controleFa25CursoFim.adicionaComponente( nvgFa26CursoFim, "fa25codigo" );
		controleFa25CursoFim.adicionaComponente( lblFa26CursoFim, "fa25descr");

		// Entries in the column array take the form field;header. The same two controls that serve
		// the typed fields are passed in, which links the list to both ends of the range.
		btlFa25.configurarButtonList(SRH2502L1.this, "Cursos e Treinamentos",
				new String[] { "fa25codigo;Código", "fa25descr;Descrição" } ,
				controleFa25CursoIni, controleFa25CursoFim);

		// Configuração do controle e configuração de navegação dos txt de trabalhador ----------------------------------------------

		controleAb83TrabIni = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabIni.adicionaComponente(nvgFa26TrabIni, "ab83codigo");
		controleAb83TrabIni.adicionaComponente(lblFa26TrabIni, "ab83nome");

		controleAb83TrabFim = new ControleDeNavegacao(Ab83.class);
		controleAb83TrabFim.adicionaComponente( nvgFa26TrabFim, "ab83codigo" );
		controleAb83TrabFim.adicionaComponente( lblFa26TrabFim, "ab83nome");

		btlAb83.configurarButtonList(SRH2502L1.this, "Trabalhadores",
				new String[] { "ab83codigo;Código", "ab83nome;Nome" } ,
				controleAb83TrabIni, controleAb83TrabFim);

		// executaImprimir reads this field back as TITULO_RELATORIO, so its contents at print time
		// become the report title.
		super.getTxtNomeRelatorio().setText("Lançamentos de Cursos e Treinamentos");
		super.setComponenteFocoInicial(nvgFa26CursoIni);
		// Focus moves through the course range, then the worker range, then the dates, the
		// grouping choice and the checkbox, following the screen from top-left to right.
		super.setFocusOrder(
				nvgFa26CursoIni, nvgFa26CursoFim, btlFa25,
				nvgFa26TrabIni, nvgFa26TrabFim, btlAb83,
				txtFa21DataIni, txtFa21DataFim,
				rdoCurso, rdoTrabalhador, chkImprimirEmenta);

	}

	/**
	 * If either range pairing throws, the error is shown and the dialog is disposed, so the screen
	 * does not stay open partly configured.
	 */
	@Override
	protected void windowLoad()
	{
		try
		{
			ControleDeNavegacao.inicialFinal( controleFa25CursoIni, controleFa25CursoFim );
			ControleDeNavegacao.inicialFinal( controleAb83TrabIni, controleAb83TrabFim );
		}
		catch (Exception erro)
		{
			TelaErro.trataErro(erro, "Erro ao carregar tela.");
			super.dispose();
		}
	}

	/**
	 * Both addParametro calls run before the thread starts, so getParametros() inside execucao
	 * already contains TITULO_RELATORIO and IMP_EMENTA.
	 */
	@Override
	protected void executaImprimir() throws Exception, ThreadCanceladaException
	{
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("IMP_EMENTA", this.chkImprimirEmenta.isSelected());

		// The anonymous subclass supplies execucao as the work, and iniciaExecucao starts it. The
		// dialog fields it reads are captured from this SRH2502L1 instance.
		new MultitecSwingThread("Aguarde... ",false)
		{
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException
			{
				SRH2502L1BO srh2502L1BO = ProcessoMultitec.factory.getSRH2502L1BO();
				// The business object receives this thread's control object before any data is
				// fetched.
				srh2502L1BO.setControleThread(this.getControleThread());

				// Argument order follows the call's signature: the worker range condition, the
				// course range condition, the start date, the end date, the course-grouping flag,
				// then the parameter map.
				print = srh2502L1BO.getDadosRelatorioLancamentosCursosTreinamentos(
						btlAb83.getWhereInicialFinal(), btlFa25.getWhereInicialFinal(),
						txtFa21DataIni.getValorDate(), txtFa21DataFim.getValorDate(),
						rdoCurso.isSelected(), getParametros() );
				// The result is stored in print before returning true.
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * Each getter returns the live component itself. Changing what it returns changes what this
	 * screen shows and what executaImprimir reads.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgFa26TrabIni() {
		return nvgFa26TrabIni;
	}

	public TextFieldNavegacao getNvgFa26TrabFim() {
		return nvgFa26TrabFim;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblFa26TrabIni() {
		return lblFa26TrabIni;
	}

	public Label getLblFa26TrabFim() {
		return lblFa26TrabFim;
	}

	public ButtonList getBtlAb83() {
		return btlAb83;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldNavegacao getNvgFa26CursoFim() {
		return nvgFa26CursoFim;
	}

	public Label getLblFa26CursoFim() {
		return lblFa26CursoFim;
	}

	public TextFieldNavegacao getNvgFa26CursoIni() {
		return nvgFa26CursoIni;
	}

	public Label getLblFa26CursoIni() {
		return lblFa26CursoIni;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public ButtonList getBtlFa25() {
		return btlFa25;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	/**
	 * executaImprimir reads this field through getValorDate(), so a value set through this getter
	 * becomes the report's start date.
	 */
	public TextFieldData getTxtFa21DataIni() {
		return txtFa21DataIni;
	}

	public TextFieldData getTxtFa21DataFim() {
		return txtFa21DataFim;
	}

	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * Whether this button is selected decides the grouping flag sent to the business object in
	 * executaImprimir.
	 */
	public RadioButton getRdoCurso() {
		return rdoCurso;
	}

	public RadioButton getRdoTrabalhador() {
		return rdoTrabalhador;
	}

	public CheckBox getChkImprimirEmenta() {
		return chkImprimirEmenta;
	}

}
