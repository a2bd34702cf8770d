/*
 * Builds a report dialog that collects a worker code range, a service code range and a date range,
 * then fetches the report data from SMR5022BO. initComponents lays out three titled panels with
 * absolute bounds and, after the designer block, binds each code field and its description label
 * to a ControleDeNavegacao for Ab83 or Be01. Each initial/final control pair is then handed to a
 * ButtonList. windowLoad passes each pair to ControleDeNavegacao.inicialFinal. executaImprimir
 * adds the title parameter and, inside a MultitecSwingThread, sends the dates, both ButtonList
 * where clauses and the accumulated parameters to the business object, storing the result in
 * print.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR5022BO;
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
import sam.vo.cgs.Ab83;
import sam.vo.smr.Be01;

/**
 * Extends TelaRelatorio, which supplies the report-name field, addParametro, the focus setters and
 * the inherited parametros and print used in executaImprimir.
 */
public class SMR5022 extends TelaRelatorio {
	private Panel pnlControleAb21;
	private Label labelAb20codigoIni2;
	private TextFieldNavegacao nvgBe01codigoIni;
	private Label lblBe01descrIni;
	private Label labelAb20codigoFin2;
	private TextFieldNavegacao nvgBe01codigoFin;
	private Label lblBe01descrFin;
	private ButtonList btlBe01;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Panel panel2;
	private TextFieldNavegacao nvgAb83trabIni;
	private TextFieldNavegacao nvgAb83trabFim;
	private Label label3;
	private Label label4;
	private Label lblAb83nomeIni;
	private Label lblAb83nomeFim;
	private ButtonList btlAb83;
	/**
	 * These four controls are created by hand after the designer block, not by JFormDesigner.
	 * windowLoad dereferences them, so it must run after initComponents.
	 */
	private ControleDeNavegacao controleAb83Ini;
	private ControleDeNavegacao controleAb83Fim;
	private ControleDeNavegacao controleBe01Ini;
	private ControleDeNavegacao controleBe01Fin;

	/**
	 * The report-name text is set after initComponents, and executaImprimir later reads it back as
	 * the TITULO_RELATORIO parameter.
	 */
	public SMR5022(Frame parent) {
		super(parent);
		setTitle("SMR5022 - Histórico dos Executores");
		initComponents();
		super.getTxtNomeRelatorio().setText("Histórico dos Executores");
	}

	/**
	 * Builds three panels: workers on top, services in the middle and dates at the bottom. It then
	 * sizes and centers the window and wires the navigation controls, button lists and focus
	 * order. The designer part and the hand-written part share fields, so the controls must be
	 * created after the components they bind.
	 */
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		pnlControleAb21 = new Panel();
		labelAb20codigoIni2 = new Label();
		nvgBe01codigoIni = new TextFieldNavegacao();
		lblBe01descrIni = new Label();
		labelAb20codigoFin2 = new Label();
		nvgBe01codigoFin = new TextFieldNavegacao();
		lblBe01descrFin = new Label();
		btlBe01 = new ButtonList();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		panel2 = new Panel();
		nvgAb83trabIni = new TextFieldNavegacao();
		nvgAb83trabFim = new TextFieldNavegacao();
		label3 = new Label();
		label4 = new Label();
		lblAb83nomeIni = new Label();
		lblAb83nomeFim = new Label();
		btlAb83 = new ButtonList();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so every child below needs an
		// explicit setBounds or it stays zero-sized and invisible.
		contentPane.setLayout(null);

		// ======== pnlControleAb21 ========
		{
			pnlControleAb21.setBorder(new TitledBorder(null, "Servi\u00e7os", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb21.setLayout(null);

			// ---- labelAb20codigoIni2 ----
			labelAb20codigoIni2.setText("Inicial");
			pnlControleAb21.add(labelAb20codigoIni2);
			labelAb20codigoIni2.setBounds(new Rectangle(new Point(6, 22), labelAb20codigoIni2.getPreferredSize()));

			// ---- nvgBe01codigoIni ----
			nvgBe01codigoIni.setMaxLength(11);
			pnlControleAb21.add(nvgBe01codigoIni);
			nvgBe01codigoIni.setBounds(36, 16, 107, nvgBe01codigoIni.getPreferredSize().height);

			// ---- lblBe01descrIni ----
			lblBe01descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb21.add(lblBe01descrIni);
			lblBe01descrIni.setBounds(145, 16, 289, 20);

			// ---- labelAb20codigoFin2 ----
			labelAb20codigoFin2.setText("Final");
			pnlControleAb21.add(labelAb20codigoFin2);
			labelAb20codigoFin2.setBounds(new Rectangle(new Point(6, 45), labelAb20codigoFin2.getPreferredSize()));

			// ---- nvgBe01codigoFin ----
			nvgBe01codigoFin.setMaxLength(11);
			pnlControleAb21.add(nvgBe01codigoFin);
			nvgBe01codigoFin.setBounds(36, 39, 107, nvgBe01codigoFin.getPreferredSize().height);

			// ---- lblBe01descrFin ----
			lblBe01descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb21.add(lblBe01descrFin);
			lblBe01descrFin.setBounds(145, 39, 289, 20);
			// btlBe01 sits to the right of both rows, at x 441, and is shared by the initial and
			// final service fields.
			pnlControleAb21.add(btlBe01);
			btlBe01.setBounds(441, 22, 40, 31);

			{ // compute preferred size
				// Preferred width is the largest right edge plus the right inset. Here btlBe01
				// gives 441+40=481, beating lblBe01descrIni's 145+289=434. Height is the largest
				// bottom edge, at least 39+20=59 from lblBe01descrFin. Left and top insets are not
				// added because the child positions already account for them.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb21.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb21.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb21.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb21.setMinimumSize(preferredSize);
				pnlControleAb21.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb21);
		// Because the content pane has a null layout, these bounds, not the preferred size just
		// computed, decide the panel's real position and size.
		pnlControleAb21.setBounds(3, 68, 489, 65);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));

			// ---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel1.add(txtDataIni);
			txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);

			// ---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			panel1.add(txtDataFin);
			txtDataFin.setBounds(40, 38, 99, txtDataFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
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
		}
		contentPane.add(panel1);
		// Placed at y 133, the date panel is the lowest of the three and sets the content pane's
		// bottom edge.
		panel1.setBounds(3, 133, 147, 65);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- nvgAb83trabIni ----
			nvgAb83trabIni.setMaxLength(10);
			panel2.add(nvgAb83trabIni);
			nvgAb83trabIni.setBounds(41, 15, 100, nvgAb83trabIni.getPreferredSize().height);

			// ---- nvgAb83trabFim ----
			nvgAb83trabFim.setMaxLength(10);
			panel2.add(nvgAb83trabFim);
			nvgAb83trabFim.setBounds(41, 40, 100, nvgAb83trabFim.getPreferredSize().height);

			// ---- label3 ----
			label3.setText("Inicial");
			panel2.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 21), label3.getPreferredSize()));

			// ---- label4 ----
			label4.setText("Final");
			panel2.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 46), label4.getPreferredSize()));

			// ---- lblAb83nomeIni ----
			lblAb83nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeIni);
			lblAb83nomeIni.setBounds(143, 15, 292, 20);

			// ---- lblAb83nomeFim ----
			lblAb83nomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb83nomeFim);
			lblAb83nomeFim.setBounds(143, 40, 292, 20);
			panel2.add(btlAb83);
			btlAb83.setBounds(441, 22, 40, 33);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel2.getComponentCount(); i++) {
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
		// panel2 is added to the content pane last but sits at the top, y 2. Add order does not
		// affect position under a null layout.
		panel2.setBounds(3, 2, 489, 67);

		{ // compute preferred size
			// The content pane's preferred size is taken from the panels' bounds. Width comes from
			// 3+489=492, shared by panel2 and pnlControleAb21. Height comes from panel1's
			// 133+65=198, which beats 68+65=133 and 2+67=69. pack then sizes the window from this,
			// plus insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack must come after the preferred size is set, and centering must come after pack,
		// because setLocationRelativeTo uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		// JFormDesigner - End of component initialization //GEN-END:initComponents

		// Configurando Controle Ab83
		controleAb83Ini = new ControleDeNavegacao(Ab83.class);
		controleAb83Ini.adicionaComponente(nvgAb83trabIni, "ab83codigo");
		controleAb83Ini.adicionaComponente(lblAb83nomeIni, "ab83nome");

		controleAb83Fim = new ControleDeNavegacao(Ab83.class);
		controleAb83Fim.adicionaComponente(nvgAb83trabFim, "ab83codigo");
		controleAb83Fim.adicionaComponente(lblAb83nomeFim, "ab83nome");

		// Each column spec is "property;header". The ButtonList gets both controls, and its
		// getWhereInicialFinal later supplies the worker filter for the BO.
		btlAb83.configurarButtonList(this, "Trabalhadores", new String[] { "ab83codigo;Código", "ab83nome;Nome" }, controleAb83Ini,
				controleAb83Fim);

		controleBe01Ini = new ControleDeNavegacao(Be01.class);
		controleBe01Ini.adicionaComponente(nvgBe01codigoIni, "be01codigo");
		controleBe01Ini.adicionaComponente(lblBe01descrIni, "be01descr");

		controleBe01Fin = new ControleDeNavegacao(Be01.class);
		controleBe01Fin.adicionaComponente(nvgBe01codigoFin, "be01codigo");
		controleBe01Fin.adicionaComponente(lblBe01descrFin, "be01descr");

		// Same wiring for services, using the be01codigo and be01descr properties. Its where
		// clause is the fourth argument to getDadosRelatorio.
		btlBe01.configurarButtonList(this, "Serviços", new String[] { "be01codigo;Código", "be01descr;Descrição" }, controleBe01Ini,
				controleBe01Fin);

		// Both date fields have setExibeDefault switched on after the designer block has given
		// them their starting texts.
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		// Initial focus and tab order follow the panels top to bottom: the worker pair, then the
		// service pair, then the dates.
		super.setComponenteFocoInicial(nvgAb83trabIni);
		super.setFocusOrder(nvgAb83trabIni, nvgAb83trabFim, nvgBe01codigoIni, nvgBe01codigoFin, txtDataIni, txtDataFin);
	}

	// Configura os pares inicial/final e limpa o serviço inicial
	protected void windowLoad() {
		// Only the service initial control gets a null id afterwards; the worker pair is left as
		// inicialFinal sets it.
		ControleDeNavegacao.inicialFinal(controleAb83Ini, controleAb83Fim);
		ControleDeNavegacao.inicialFinal(controleBe01Ini, controleBe01Fin);
		controleBe01Ini.setObjetoIdTextFieldNavegacao(null);
	}

	// Execução do método de conexão com a BO
	@SuppressWarnings("unused")
	protected void executaImprimir() throws Exception {

		// The title is added to the parameters before the thread starts, so the map passed to the
		// BO already contains TITULO_RELATORIO.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// The anonymous thread's execucao does the BO call, and iniciaExecucao starts it.
		// Returning true from execucao is its only outcome here; failures propagate as exceptions.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SMR5022BO bo = ProcessoMultitec.factory.getSMR5022BO();
				// The BO receives this thread's control object, tying it to the running thread;
				// execucao declares ThreadCanceladaException.
				bo.setControleThread(this.getControleThread());

				// Arguments go in a fixed order: start date, end date, worker where clause,
				// service where clause, then the parameter map. The result replaces the inherited
				// print field.
				print = bo.getDadosRelatorio(txtDataIni.getValorDate(), txtDataFin.getValorDate(), btlAb83.getWhereInicialFinal(),
						btlBe01.getWhereInicialFinal(), parametros);
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Getters return the live component instances created in initComponents, so callers change the
	 * on-screen widgets directly.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public Panel getPnlControleAb21() {
		return pnlControleAb21;
	}

	public Label getLabelAb20codigoIni2() {
		return labelAb20codigoIni2;
	}

	public TextFieldNavegacao getNvgBe01codigoIni() {
		return nvgBe01codigoIni;
	}

	public Label getLblBe01descrIni() {
		return lblBe01descrIni;
	}

	public Label getLabelAb20codigoFin2() {
		return labelAb20codigoFin2;
	}

	public TextFieldNavegacao getNvgBe01codigoFin() {
		return nvgBe01codigoFin;
	}

	public Label getLblBe01descrFin() {
		return lblBe01descrFin;
	}

	public ButtonList getBtlBe01() {
		return btlBe01;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb83trabIni() {
		return nvgAb83trabIni;
	}

	public TextFieldNavegacao getNvgAb83trabFim() {
		return nvgAb83trabFim;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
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
	 * txtDataFin's getter sits last; the order of these getters does not match the field order.
	 */
	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}
}
