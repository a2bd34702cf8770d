/*
 * Builds and runs a report screen for a commission statement, with a range of representatives, a
 * calculation date, a sort order, a flag for zero-rate documents and free-text observations. The
 * constructor calls initComponents, which lays every component out at fixed coordinates and then
 * wires two navigation controls so that the code fields and name labels look up Ab80 rows.
 * windowLoad later pairs those two controls. When printing, executaImprimir first stores the
 * report parameters. It then asks the business object, on a worker thread, for the report data
 * built from the screen's values, and keeps the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC5001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab80;

/**
 * Report window whose form values are read only inside executaImprimir, so every field that feeds
 * the report must be built in initComponents before printing.
 */
public class SCC5001 extends TelaRelatorio {

	/**
	 * Titled panel that groups the initial and final representative fields, their name labels and
	 * the list button.
	 */
	private Panel pnlControleAa80;

	private Label labelAb80codigoIni;
	/**
	 * Code of the first representative in the range, limited to 10 characters and bound to
	 * ab80codigo by controleAb80RepI.
	 */
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin;
	/**
	 * Code of the last representative in the range, bound the same way through controleAb80RepF.
	 */
	private TextFieldNavegacao nvgAb80RepF;
	/**
	 * Button that opens a list of entities with code and abbreviated name, and serves both
	 * navigation controls.
	 */
	private ButtonList btlAb80Rep;
	/**
	 * Read-only looking label with a lowered bevel that shows the aa80na value of the initial
	 * representative.
	 */
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;

	// recebe a data para ser realizado o cálculo
	private TextFieldData txtDtCalculo;
	private Label label1;
	private Panel panel1;
	private RadioButton rdoNumero;
	/**
	 * Only this button's state reaches the business object: true sorts by entity name, false by
	 * document number.
	 */
	private RadioButton rdoNomeEnt;
	/**
	 * Its state is passed straight to the business object as the zero-commission-rate flag.
	 */
	private CheckBox chkListarDocTxZero;
	private Label label2;
	private ScrollPane scrollPane1;
	private TextArea txtObservacoes;
	/**
	 * Navigation controls built at the end of initComponents, so they stay null until that method
	 * has run.
	 */
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	
	/**
	 * Construtor padrão
	 */
	public SCC5001(Frame pai) {
		super(pai);
		setTitle("SCC5001 - Demonstrativo das Comissões");
		initComponents();

		//seta o nome do relatório
		super.getTxtNomeRelatorio().setValor("Demonstrativo das Comissões");		
	}

	/**
	 * Instancia os componentes
	 */
	protected void initComponents() {

		//-- nao deletar!
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		txtDtCalculo = new TextFieldData();
		label1 = new Label();
		panel1 = new Panel();
		rdoNumero = new RadioButton();
		rdoNomeEnt = new RadioButton();
		chkListarDocTxZero = new CheckBox();
		label2 = new Label();
		scrollPane1 = new ScrollPane();
		txtObservacoes = new TextArea();
		//-- nao deletar!

		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every component below needs
		// its own setBounds call.
		contentPane.setLayout(null);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 24), labelAb80codigoIni.getPreferredSize()));

			//---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepI);
			nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

			//---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb80codigoFin.getPreferredSize()));

			//---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);

			//---- btlAb80Rep ----
			pnlControleAa80.add(btlAb80Rep);
			// Placed just right of the name labels, which end at x 139 + 213 = 352.
			btlAb80Rep.setBounds(355, 25, 38, 29);

			//---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(139, 18, 213, 20);

			//---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(139, 42, 213, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// Preferred size is the farthest right edge and bottom edge of the children, plus
				// the right and bottom insets. For example, the list button ends at 355 + 38 = 393
				// wide, and the name labels end at 42 + 20 = 62 high.
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		// Explicit bounds win under the content pane's null layout, so the panel shows at 399 by
		// 70 whatever preferred size was computed above.
		pnlControleAa80.setBounds(3, 1, 399, 70);
		contentPane.add(txtDtCalculo);
		txtDtCalculo.setBounds(83, 72, 100, 20);

		//---- label1 ----
		label1.setText("Data do cálculo");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(6, 78), label1.getPreferredSize()));

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Ordenação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- rdoNumero ----
			rdoNumero.setText("Número documento");
			rdoNumero.setSelectDefault(true);
			// Selecting document number here makes it the sort order when the window opens.
			rdoNumero.setSelected(true);
			panel1.add(rdoNumero);
			rdoNumero.setBounds(new Rectangle(new Point(6, 18), rdoNumero.getPreferredSize()));

			//---- rdoNomeEnt ----
			rdoNomeEnt.setText("Nome entidade");
			panel1.add(rdoNomeEnt);
			rdoNomeEnt.setBounds(new Rectangle(new Point(6, 43), rdoNomeEnt.getPreferredSize()));

			{ // compute preferred size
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
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(400, 1, 120, 70);

		//---- chkListarDocTxZero ----
		chkListarDocTxZero.setText("Listar também documentos com taxa de comissão zero");
		// Text on the left and right alignment put the box itself at the right end of its 325-wide
		// bounds, at x 195 + 325 = 520, level with the end of the sort panel at 400 + 120 = 520.
		chkListarDocTxZero.setHorizontalTextPosition(SwingConstants.LEFT);
		chkListarDocTxZero.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
		chkListarDocTxZero.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(chkListarDocTxZero);
		chkListarDocTxZero.setBounds(195, 74, 325, chkListarDocTxZero.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Observações");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(6, 99), label2.getPreferredSize()));

		//======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtObservacoes);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(5, 114, 511, 215);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The content pane's preferred size comes from the same edge scan. The sort panel and
			// checkbox reach x 520 and the observations pane reaches y 114 + 215 = 329, so pack()
			// sizes the window around about 520 by 329 plus insets.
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
		// pack() must follow the preferred-size computation, and centering on the owner comes
		// after it so the final window size is used.
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping makes the two sort options mutually exclusive, so exactly one of them is
		// selected from the start.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoNumero);
		group.add(rdoNomeEnt);
		
		//seta componente para exibir a data default
		txtDtCalculo.setExibeDefault(true);
		
		// Anonymous subclass that limits navigation to rows with ab80rep = 1, joined with AND to
		// the standard where clause for this window's client server id. The id argument is not
		// used.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND",Ab80.class, SCC5001.this.getIdClientServer()));
			}
		};				
			// The code field maps to ab80codigo and the name label to aa80na, so choosing a code
			// fills in the name.
			controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
			controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
		
		// Same filter as the initial control, so both ends of the range draw from the same set of
		// rows.
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer id) {
				return ParametrosWhere.createWhere("ab80rep = 1 "+RootDAO.getWherePadrao("AND",Ab80.class, SCC5001.this.getIdClientServer()));
			}
		};				
			controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
			controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

		// Each column is given as "field;header", and both range controls are handed over so the
		// list can fill either end.
		btlAb80Rep.configurarButtonList(this, "Entidades",
				new String[] { "ab80codigo;Código",
							   "aa80na;Nome Abreviado" },
				controleAb80RepI,controleAb80RepF);
		
		super.setComponenteFocoInicial(nvgAb80RepI);
		// Focus moves through the range, the sort order, the date, the checkbox and then the
		// observations.
		super.setFocusOrder(nvgAb80RepI,nvgAb80RepF,rdoNumero,rdoNomeEnt,txtDtCalculo,chkListarDocTxZero,txtObservacoes);
		
	}//-- initComponents() --//
	
	@Override
	protected void windowLoad() {
		// Pairs the two controls as the initial and final ends of one range once the window loads,
		// after initComponents has created them.
		ControleDeNavegacao.inicialFinal(controleAb80RepI,controleAb80RepF);
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Title, observations and the paths of three compiled subreports become report parameters,
		// which reach the business object through getParametros().
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("OBSERVACOES", txtObservacoes.getValorString());
		super.addParametro("scc5001r1s1Path",super.getCaminhoRelatorio("SCC5001R1S1.jasper"));
		super.addParametro("scc5001r1s2Path",super.getCaminhoRelatorio("SCC5001R1S2.jasper"));
		super.addParametro("scc5001r1s3Path",super.getCaminhoRelatorio("SCC5001R1S3.jasper"));
		
		//bloco processamento------------------
		new MultitecSwingThread( "Aguarde...", true ){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException{
				SCC5001BO sCC5001BO = ProcessoMultitec.factory.getSCC5001BO();
				// Hands the thread's control object to the business object before the long call
				// starts.
				sCC5001BO.setControleThread(getControleThread());
				// The range where clause is built from the button list on the ab80rep.ab80codigo
				// and ab80rep.ab80id columns, and it is passed together with the date, the sort
				// flag, the zero-rate flag and the parameters. The result is kept in print for the
				// inherited printing flow.
				SCC5001.this.print = sCC5001BO.getDadosRelatorio(SCC5001.this.btlAb80Rep.getWhereInicialFinal("ab80rep.ab80codigo", "ab80rep.ab80id"),SCC5001.this.txtDtCalculo.getValorDate(),SCC5001.this.rdoNomeEnt.isSelected(),SCC5001.this.chkListarDocTxZero.isSelected(),SCC5001.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Plain accessors that expose the screen's components to other code. None of them copies or
	 * changes anything.
	 */
	public CheckBox getChkListarDocTxZero() {
		return chkListarDocTxZero;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public RadioButton getRdoNomeEnt() {
		return rdoNomeEnt;
	}

	public RadioButton getRdoNumero() {
		return rdoNumero;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextFieldData getTxtDtCalculo() {
		return txtDtCalculo;
	}

	public TextArea getTxtObservacoes() {
		return txtObservacoes;
	}

}
