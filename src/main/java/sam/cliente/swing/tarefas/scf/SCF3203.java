/*
 * Report screen that takes a range of movement numbers and a start/end range of bank codes, then
 * fetches the documents for those movements in a background task. initComponents places two
 * bordered panels at fixed positions and sizes each panel and the content pane from its children's
 * bounds. It then packs and centres the window, sets the default movement range, and binds the
 * bank code fields and name labels to two navigation controls that share one button list.
 * executaImprimir adds the report title to the parameters, then reads the movement fields and the
 * button list's range condition inside the thread and stores the result in print.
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

import sam.business.scf.SCF3203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab45;

public class SCF3203 extends TelaRelatorio {


	/**
	 * Bank range panel: initial and final code fields, a lowered-border name label beside each,
	 * and the button list to their right.
	 */
	private Panel pnlControleAb45;
	private Label labelAb45codigoIni;
	private TextFieldNavegacao nvgAb45codigoIni;
	private Label lblAb45nomeIni;
	private Label labelAb45codigoFin;
	private TextFieldNavegacao nvgAb45codigoFin;
	private Label lblAb45nomeFin;
	private ButtonList btlAb45;
	/**
	 * Movement range panel: two integer fields, each limited to 1..999999999.
	 */
	private Panel pnlControleDa022;
	private Label labelDa022movimIni;
	private Label labelDa022movimFin;
	private TextFieldInteger txtDa022movimIni;
	private TextFieldInteger txtDa022movimFin;

	private ControleDeNavegacao controleAb45Ini;
	private ControleDeNavegacao controleAb45Fin;
	private ControleDeNavegacao controleDa022Ini;
	private ControleDeNavegacao controleDa022Fin;

	/**
	 * initComponents runs before the report name is set, so every component exists before the
	 * window is touched further.
	 */
	public SCF3203(Frame parentFrame) {
		super(parentFrame);
		setTitle("SCF3202 - Documentos por Movimento");
		initComponents();
		// executaImprimir later reads this report name field as the TITULO_RELATORIO parameter.
		super.getTxtNomeRelatorio().setText("Documentos por Movimento");
	}

	/**
	 * Inicializacao dos componentes da tela
	 */
	protected void initComponents() {
		Dimension dimension;
		Insets insets;
		Rectangle rect;
		int i;

		pnlControleAb45 = new Panel();
		labelAb45codigoIni = new Label();
		nvgAb45codigoIni = new TextFieldNavegacao();
		lblAb45nomeIni = new Label();
		labelAb45codigoFin = new Label();
		nvgAb45codigoFin = new TextFieldNavegacao();
		lblAb45nomeFin = new Label();
		btlAb45 = new ButtonList();

		pnlControleDa022 = new Panel();
		labelDa022movimIni = new Label();
		labelDa022movimFin = new Label();
		txtDa022movimIni = new TextFieldInteger();
		txtDa022movimFin = new TextFieldInteger();

		final Container contentPane = getContentPane();

		// With a null layout every child must be placed with setBounds, which is why the preferred
		// sizes below are worked out by hand.
		contentPane.setLayout(null);

		//- Controle Banco:

		pnlControleAb45.setBorder(new TitledBorder("Banco"));
		pnlControleAb45.setLayout(null);

		labelAb45codigoIni.setText("Inicial");
		pnlControleAb45.add(labelAb45codigoIni);
		labelAb45codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb45codigoIni.getPreferredSize()));


		// Bank codes are limited to 4 characters in both the initial and final fields.
		nvgAb45codigoIni.setMaxLength(4);
		pnlControleAb45.add(nvgAb45codigoIni);
		nvgAb45codigoIni.setBounds(39, 16, 57, nvgAb45codigoIni.getPreferredSize().height);

		lblAb45nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb45.add(lblAb45nomeIni);
		lblAb45nomeIni.setBounds(99, 16, 183, 20);

		labelAb45codigoFin.setText("Final");
		pnlControleAb45.add(labelAb45codigoFin);
		labelAb45codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb45codigoFin.getPreferredSize()));

		nvgAb45codigoFin.setMaxLength(4);
		pnlControleAb45.add(nvgAb45codigoFin);
		nvgAb45codigoFin.setBounds(39, 41, 57, nvgAb45codigoFin.getPreferredSize().height);

		lblAb45nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb45.add(lblAb45nomeFin);
		lblAb45nomeFin.setBounds(99, 41, 183, 20);

		pnlControleAb45.add(btlAb45);
		btlAb45.setBounds(287, 23, 40, 31);

		// The preferred size is the furthest right and bottom edge of any child, plus the right
		// and bottom insets. For example, the button list ends at 287+40=327 across and 23+31=54
		// down, so the width is at least 327 before the inset is added.
		dimension = new Dimension();
		for (i = 0; i < pnlControleAb45.getComponentCount(); i++) {
			rect = pnlControleAb45.getComponent(i).getBounds();
			dimension.width = Math.max((rect.x + rect.width), dimension.width);
			dimension.height = Math.max(rect.y + rect.height, dimension.height);
		}
		insets = pnlControleAb45.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		pnlControleAb45.setMinimumSize(dimension);
		pnlControleAb45.setPreferredSize(dimension);

		contentPane.add(pnlControleAb45);
		// The panel's on-screen bounds are set explicitly here, regardless of the size computed
		// above.
		pnlControleAb45.setBounds(122, 2, 335, 68);

		//- Controle Movimento:

		pnlControleDa022.setBorder(new TitledBorder("Movimento"));
		pnlControleDa022.setLayout(null);

		labelDa022movimIni.setText("Inicial");
		pnlControleDa022.add(labelDa022movimIni);
		labelDa022movimIni.setBounds(new Rectangle(new Point(8, 22), labelDa022movimIni.getPreferredSize()));

		labelDa022movimFin.setText("Final");
		pnlControleDa022.add(labelDa022movimFin);
		labelDa022movimFin.setBounds(new Rectangle(new Point(8, 47), labelDa022movimFin.getPreferredSize()));

		// The minimum and maximum are set on each field together with a nine-digit starting text
		// of 1.
		txtDa022movimIni.setMinValue(1L);
		txtDa022movimIni.setText("000000001");
		txtDa022movimIni.setMaxValue(999999999L);
		txtDa022movimIni.setWorkLong(true);
		pnlControleDa022.add(txtDa022movimIni);
		txtDa022movimIni.setBounds(40, 15, 71, txtDa022movimIni.getPreferredSize().height);

		txtDa022movimFin.setMinValue(1L);
		txtDa022movimFin.setText("000000001");
		txtDa022movimFin.setMaxValue(999999999L);
		txtDa022movimFin.setWorkLong(true);
		pnlControleDa022.add(txtDa022movimFin);
		txtDa022movimFin.setBounds(40, 40, 71, txtDa022movimFin.getPreferredSize().height);

		dimension = new Dimension();
		for (i = 0; i < pnlControleDa022.getComponentCount(); i++) {
			rect = pnlControleDa022.getComponent(i).getBounds();
			dimension.width = Math.max((rect.x + rect.width), dimension.width);
			dimension.height = Math.max(rect.y + rect.height, dimension.height);
		}
		insets = pnlControleDa022.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		pnlControleDa022.setMinimumSize(dimension);
		pnlControleDa022.setPreferredSize(dimension);

		contentPane.add(pnlControleDa022);
		// The movement panel sits at the left (x 3..121) and the bank panel starts just after it
		// at x 122.
		pnlControleDa022.setBounds(3, 2, 118, 68);


		//- Container:

		dimension = new Dimension();
		// Same edge scan over both panels: the width is 122+335=457 and the height is 2+68=70,
		// before the content pane's insets. pack then sizes the window from this preferred size.
		for (i = 0; i < contentPane.getComponentCount(); i++) {
			rect = contentPane.getComponent(i).getBounds();
			dimension.width = Math.max((rect.x + rect.width), dimension.width);
			dimension.height = Math.max(rect.y + rect.height, dimension.height);
		}
		insets = contentPane.getInsets();
		dimension.width += insets.right;
		dimension.height += insets.bottom;
		contentPane.setMinimumSize(dimension);
		contentPane.setPreferredSize(dimension);

		//- Frame

		pack();
		setLocationRelativeTo(getOwner());

		//- Valores iniciais do movimento:

		txtDa022movimIni.setValor(1);
		txtDa022movimFin.setValor(999999999);

		//- Controles de navegacao:

		controleAb45Ini = new ControleDeNavegacao(Ab45.class);
		controleAb45Ini.adicionaComponente(nvgAb45codigoIni,	"ab45codigo");
		controleAb45Ini.adicionaComponente(lblAb45nomeIni,		"ab45nome");

		controleAb45Fin = new ControleDeNavegacao(Ab45.class);
		controleAb45Fin.adicionaComponente(nvgAb45codigoFin,	"ab45codigo");
		controleAb45Fin.adicionaComponente(lblAb45nomeFin,		"ab45nome");

		// The button list is tied to this window and to both controls, with column specs in
		// "attribute;heading" form. In executaImprimir, getWhereInicialFinal supplies the bank
		// range condition from it.
		btlAb45.configurarButtonList(this, "Bancos", new String[]{"ab45codigo;Código", "ab45nome;Nome"},
				controleAb45Ini, controleAb45Fin);

		//- Ordem de Foco:

		super.setComponenteFocoInicial(txtDa022movimIni);
		super.setFocusOrder(txtDa022movimIni, txtDa022movimFin, nvgAb45codigoIni, nvgAb45codigoFin);
	}

	/**
	 * Inicializa os controles de navegacao inicial e final
	 */
	protected void windowLoad() {
		// Pairs each initial control with its final counterpart.
		ControleDeNavegacao.inicialFinal(controleAb45Ini, controleAb45Fin);
		ControleDeNavegacao.inicialFinal(controleDa022Ini, controleDa022Fin);
	}

	protected void executaImprimir() throws Exception {

		final MultitecSwingThread thread;

		// The title must be added before the thread starts, because the thread passes the same
		// parametros to the business object.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// The field values are read inside execucao, when the thread runs, not when this method is
		// entered.
		thread = new MultitecSwingThread("Aguarde... ", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF3203BO scf3203BO = ProcessoMultitec.factory.getSCF3203BO();
				// The business object gets this thread's control object before running the query.
				scf3203BO.setControleThread(getControleThread());
				// The result is stored in the inherited print field, and returning true marks the
				// run as completed.
				print = scf3203BO.getDocumentosByMovimento(
						txtDa022movimIni.getValorLong(),
						txtDa022movimFin.getValorLong(),
						btlAb45.getWhereInicialFinal(),
						parametros);
				return true;
			}
		};
		thread.iniciaExecucao();
	}

	/*GETTERS*/

	public ButtonList getBtlAb45() {
		return btlAb45;
	}

	public ControleDeNavegacao getControleAb45Fin() {
		return controleAb45Fin;
	}

	public ControleDeNavegacao getControleAb45Ini() {
		return controleAb45Ini;
	}

	public ControleDeNavegacao getControleDa022Fin() {
		return controleDa022Fin;
	}

	public ControleDeNavegacao getControleDa022Ini() {
		return controleDa022Ini;
	}

	public Label getLabelAb45codigoFin() {
		return labelAb45codigoFin;
	}

	public Label getLabelAb45codigoIni() {
		return labelAb45codigoIni;
	}

	public Label getLabelDa022movimFin() {
		return labelDa022movimFin;
	}

	public Label getLabelDa022movimIni() {
		return labelDa022movimIni;
	}

	public Label getLblAb45nomeFin() {
		return lblAb45nomeFin;
	}

	public Label getLblAb45nomeIni() {
		return lblAb45nomeIni;
	}

	public TextFieldNavegacao getNvgAb45codigoFin() {
		return nvgAb45codigoFin;
	}

	public TextFieldNavegacao getNvgAb45codigoIni() {
		return nvgAb45codigoIni;
	}

	public Panel getPnlControleAb45() {
		return pnlControleAb45;
	}

	public Panel getPnlControleDa022() {
		return pnlControleDa022;
	}

	/**
	 * Final movement field; it holds 999999999 after initComponents.
	 */
	public TextFieldInteger getTxtDa022movimFin() {
		return txtDa022movimFin;
	}

	public TextFieldInteger getTxtDa022movimIni() {
		return txtDa022movimIni;
	}


}
