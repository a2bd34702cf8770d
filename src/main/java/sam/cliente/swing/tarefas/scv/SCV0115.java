/*
 * Builds the report screen titled "SCV0115 - Listar Saldos": a start and end code tied to Ab80, a
 * choice between two print options, and a start and end entry date. initComponents places every
 * widget at fixed pixel positions. It then binds each code field and its description label to a
 * ControleDeNavegacao and hands both controls to btlAa80. executaImprimir turns the dates and
 * report title into report parameters, then runs a MultitecSwingThread that asks SCV0115BO for the
 * report data using btlAa80's range filter, the radio states and the dates. It relies on
 * initComponents having run first, since it reads the components that method creates.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0115BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaRelatorio and uses its report-name field, parameter list, focus helpers and the
 * executaImprimir hook overridden below.
 */
public class SCV0115 extends TelaRelatorio {

	/**
	 * Panel titled "Entidades" holding both code fields, their description labels and btlAa80.
	 */
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel panel1;
	private RadioButton rdoTodosDocumentos;
	private RadioButton rdoSomenteComSaldos;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	/**
	 * Created near the end of initComponents; each control binds one code field under ab80codigo
	 * and one description label under aa80na, the start pair here and the end pair below.
	 */
	private ControleDeNavegacao controleAa80codigoInicial;
	private ControleDeNavegacao controleAa80codigoFinal;

	public SCV0115(Frame frame) {
		super(frame);

		this.setTitle("SCV0115 - Listar Saldos");
		// Assigns every component field and sizes the window, so it must run here before
		// executaImprimir or any getter is used.
		initComponents();
	}

	protected void initComponents() {

		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		panel1 = new Panel();
		rdoTodosDocumentos = new RadioButton();
		rdoSomenteComSaldos = new RadioButton();
		label1 = new Label();
		label2 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing repositions children: each one keeps the place given by its
		// own setBounds call, even if the window is resized.
		contentPane.setLayout(null);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder("Entidades"));
			pnlControleAa80.setLayout(null);

			// ---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23),
					labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAa80codigoInicial ----
			nvgAa80codigoInicial.setMaxLength(10);
			pnlControleAa80.add(nvgAa80codigoInicial);
			// Width is fixed at 99 while height follows the field's preferred size; the field ends
			// at x 140, just before the description label at x 143.
			nvgAa80codigoInicial.setBounds(41, 17, 99,
					nvgAa80codigoInicial.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49),
					labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAa80codigoFinal ----
			nvgAa80codigoFinal.setMaxLength(10);
			pnlControleAa80.add(nvgAa80codigoFinal);
			nvgAa80codigoFinal.setBounds(41, 43, 99,
					nvgAa80codigoFinal.getPreferredSize().height);
			pnlControleAa80.add(btlAa80);
			// Placed at x 431, to the right of the description labels, which end at 143 + 281 =
			// 424.
			btlAa80.setBounds(431, 24, 40, 31);

			// ---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naInicial);
			// No text is set here; the label is registered with controleAa80codigoInicial under
			// aa80na further down.
			lblAa80naInicial.setBounds(143, 17, 281, 20);

			// ---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(143, 43, 281, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge over all children. For example,
			// btlAa80 reaches 431 + 40 = 471 and the description labels 424, so width is 471.
			// lblAa80naFinal gives a height of 43 + 20 = 63, unless a field's preferred height
			// reaches further.
			for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			// Child coordinates already count from the panel's own corner, so only the right and
			// bottom insets are added, leaving room for the border beyond the farthest child.
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa80);
		// Under the content pane's null layout these explicit bounds, not the preferred size just
		// computed, decide the panel's place and size; it spans y 1 to 75.
		pnlControleAa80.setBounds(3, 1, 482, 74);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Imprimir"));
			panel1.setLayout(null);

			// ---- rdoTodosDocumentos ----
			rdoTodosDocumentos.setText("Todos os documentos");
			// Starts selected, so once both buttons join the ButtonGroup, one of the two flags
			// passed to getDadosRelatorio is already true.
			rdoTodosDocumentos.setSelected(true);
			panel1.add(rdoTodosDocumentos);
			rdoTodosDocumentos.setBounds(new Rectangle(new Point(14, 20),
					rdoTodosDocumentos.getPreferredSize()));

			// ---- rdoSomenteComSaldos ----
			rdoSomenteComSaldos.setText("Somente com Saldos");
			panel1.add(rdoSomenteComSaldos);
			rdoSomenteComSaldos.setBounds(new Rectangle(new Point(14, 44),
					rdoSomenteComSaldos.getPreferredSize()));

			// ---- label1 ----
			label1.setText("Lan\u00e7amento Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(14, 76), label1
					.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Lan\u00e7amento Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(14, 100), label2
					.getPreferredSize()));
			panel1.add(txtDataInicial);
			txtDataInicial.setBounds(133, 69, 107, txtDataInicial
					.getPreferredSize().height);
			panel1.add(txtDataFinal);
			// Height is fixed at 20 here, while txtDataInicial takes its preferred height; this
			// field's bottom at 97 + 20 = 117 sets the lowest edge of the panel's content.
			txtDataFinal.setBounds(133, 97, 107, 20);

			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// Starts at y 75, exactly where pnlControleAa80 ends, so the two panels stack without a
		// gap.
		panel1.setBounds(3, 75, 265, 134);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same farthest-edge rule for the window content: width is max(3 + 482, 3 + 265) = 485
			// and height is max(1 + 74, 75 + 134) = 209, each plus the right or bottom inset.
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
			contentPane.setPreferredSize(preferredSize);
		}
		// pack() sizes the window from the preferred size set just above, so it must come after
		// it; centering on the owner follows so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		// ================= MEUS AJUSTES APOS O AUTO-GERADOR DE COMPONENTES
		// ==================

		// Colocando os RadioButtons em um ButtonGroup (para não ser possivel
		// selecionar 2 deles)
		ButtonGroup grupoRadio = new ButtonGroup();
		// Grouping keeps the two options exclusive, so choosing one clears the other.
		grupoRadio.add(rdoTodosDocumentos);
		grupoRadio.add(rdoSomenteComSaldos);

		// inicializando valores iniciais dos controles
		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		// Both controls use Ab80.class and the same two property names, so the start and end rows
		// are handled alike.
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial,
				"ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial,
				"aa80na");

		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal,
				"ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		// Called only after both controls have their components, with the start control first.
		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial,
				controleAa80codigoFinal);
		// Each column entry pairs a property name registered above with the caption after the
		// semicolon; executaImprimir later reads this list's range filter through
		// getWhereInicialFinal.
		btlAa80.configurarButtonList(this, "Entidades", new String[] {
				"ab80codigo;Código", "aa80na;Descrição" },
				controleAa80codigoInicial, controleAa80codigoFinal);

		// seta DATAS correntes nos campos editaveis
		txtDataInicial.setValor(new Date());
		// Both dates start on the current date, so the default range begins and ends today until
		// the user edits it.
		txtDataFinal.setValor(new Date());

		// The first code field gets initial focus; the ENTER order set below goes through both
		// code fields, both radio buttons and both dates, skipping btlAa80 and the description
		// labels.
		super.setComponenteFocoInicial(nvgAa80codigoInicial);

		// definindo o que vem como texto inicial nome do relatório
		super.getTxtNomeRelatorio().setText("Saldos");

		// definindo ordem de ações ao pressionar a tecla ENTER nos campos
		super.setFocusOrder(nvgAa80codigoInicial, nvgAa80codigoFinal,
				rdoTodosDocumentos, rdoSomenteComSaldos, txtDataInicial,
				txtDataFinal);
	}

	/**
	 * The parameters are added before the print job is built, because execucao passes
	 * getParametros() to the business call.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// definindo parametros que irao para o relatorio.
		super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
		super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
		// The title is read from the report-name field at print time, so a user edit replaces the
		// default "Saldos".
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getText());

		MultitecSwingThread mst = new MultitecSwingThread(
				"Aguarde... Imprimindo Saldos", true) {

			// Reads the range filter, radio states and dates when execucao runs, not when the job
			// is built, and stores the business result in print.
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				// obtendo instancia da regra de negocio
				SCV0115BO bo = ProcessoMultitec.factory.getSCV0115BO();
				// setando o controle da thread que esta rodando para
				// que se o usuario clicar em cancelar a thread o corpo
				// do business fique sabendo.
				bo.setControleThread(this.getControleThread());

				// obtendo dados de impressão
				print = bo.getDadosRelatorio(btlAa80.getWhereInicialFinal(),
						rdoTodosDocumentos.isSelected(), rdoSomenteComSaldos
								.isSelected(), txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(), getParametros());

				// True is returned only after print has been assigned; a failure in the business
				// call leaves by exception instead.
				return true;
			}
		};
		// Starts the job defined above; print holds the report data only once execucao has
		// completed.
		mst.iniciaExecucao();
	}

	/**
	 * @return the btlAa80
	 */
	public ButtonList getBtlAa80() {
		// Getters hand out the components created in initComponents, so other code can read or
		// adjust the screen.
		return btlAa80;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return the labelAa80codigoFin
	 */
	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	/**
	 * @return the labelAa80codigoIni
	 */
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	/**
	 * @return the lblAa80naFinal
	 */
	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	/**
	 * @return the lblAa80naInicial
	 */
	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	/**
	 * @return the nvgAa80codigoFinal
	 */
	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
	}

	/**
	 * @return the nvgAa80codigoInicial
	 */
	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the pnlControleAa80
	 */
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	/**
	 * @return the rdoSomenteComSaldos
	 */
	public RadioButton getRdoSomenteComSaldos() {
		return rdoSomenteComSaldos;
	}

	/**
	 * @return the rdoTodosDocumentos
	 */
	public RadioButton getRdoTodosDocumentos() {
		return rdoTodosDocumentos;
	}

	/**
	 * @return the txtDataFinal
	 */
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	/**
	 * @return the txtDataInicial
	 */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

}
