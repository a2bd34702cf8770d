/*
 * A Swing report screen for service requests that collects filter ranges for dates, numbers,
 * patrimonial assets and a type, then asks a business object for the report data. initComponents
 * builds panels with absolute positions and wires two navigation controls, one per end of the
 * asset range, into a single ButtonList. windowLoad links the two controls and fills the type
 * combo through aa131Dao, so it depends on initComponents having run first. executaImprimir adds
 * the title and period parameters, then runs the business object inside a MultitecSwingThread,
 * which stores its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR5010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab25;

/**
 * Solicitação de Serviço
 * 
 */
public class SMR5010 extends TelaRelatorio {

	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel2;
	private Label label3;
	private Label label4;
	private TextFieldInteger txtNumIni;
	private TextFieldInteger txtNumFin;
	private Panel panel1;
	private Label label1;
	private Label label2;
	private TextFieldData txtDataIni;
	private TextFieldData txtDataFin;
	private Label label5;
	private ComboBox cmbTipo;
	/**
	 * Start and end controls for the asset range, both bound to Ab25 and mapping the same two
	 * properties; they are passed together to the ButtonList and to inicialFinal.
	 */
	private ControleDeNavegacao controleAb25Ini;
	private ControleDeNavegacao controleAb25Fin;

	/**
	 * Used only in windowLoad, to fetch the legend entries for the type combo.
	 */
	private Aa131DAO aa131Dao;

	/**
	 * initComponents runs before the report name is set, so every field below is non-null once
	 * construction returns.
	 */
	public SMR5010(Frame framePai) {
		super(framePai);
		setTitle("SMR5010 - Solicitações de Serviços");
		initComponents();

		// Seta o nome do relatório no campo para impressão...
		super.getTxtNomeRelatorio().setText("Solicitações de Serviços");
	}

	/**
	 * Creates every component, positions each one by hand, then sizes the window and sets up
	 * navigation, default dates and focus order; aa131Dao is also created here.
	 */
	protected void initComponents() {
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel2 = new Panel();
		label3 = new Label();
		label4 = new Label();
		txtNumIni = new TextFieldInteger();
		txtNumFin = new TextFieldInteger();
		panel1 = new Panel();
		label1 = new Label();
		label2 = new Label();
		txtDataIni = new TextFieldData();
		txtDataFin = new TextFieldData();
		label5 = new Label();
		cmbTipo = new ComboBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout no manager sizes the children, so each component needs its own
		// setBounds call or it stays at zero size and is not drawn.
		contentPane.setLayout(null);

		// ======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder(null,
					"Bens Patrimoniais", TitledBorder.LEADING,
					TitledBorder.TOP));
			pnlControleAb25.setLayout(null);

			// ---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			// The width and height come from the label's preferred size at a fixed origin, so the
			// bounds follow the text.
			labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 21),
					labelAb25codigoIni.getPreferredSize()));

			// ---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			// The width is fixed at 99 while the height follows the field's preferred height.
			nvgAb25codigoIni.setBounds(37, 15, 99, nvgAb25codigoIni
					.getPreferredSize().height);

			// ---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(139, 15, 268, 20);

			// ---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 44),
					labelAb25codigoFin.getPreferredSize()));

			// ---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(37, 38, 99, nvgAb25codigoFin
					.getPreferredSize().height);

			// ---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(139, 38, 268, 20);
			pnlControleAb25.add(btlAb25);
			// The list button sits to the right of both code rows and spans y 21 to 52, covering
			// the start and end lines.
			btlAb25.setBounds(412, 21, 40, 31);

			{ // compute preferred size
				// A null layout cannot report its own size, so this loop takes the furthest right
				// and bottom edges of the children and adds the right and bottom insets. The left
				// and top insets are already inside the child coordinates. For example, the name
				// label ends at 139+268=407 and the button at 412+40=452, so the width is 452 plus
				// the right inset.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb25.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		// These fixed bounds, not the computed preferred size, decide where the panel appears
		// inside the content pane.
		pnlControleAb25.setBounds(3, 67, 460, 65);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Número"));
			panel2.setLayout(null);

			// ---- label3 ----
			label3.setText("Final");
			panel2.add(label3);
			label3.setBounds(7, 45, 22, 14);

			// ---- label4 ----
			label4.setText("Inicial");
			panel2.add(label4);
			label4.setBounds(7, 21, 27, 14);

			// ---- txtNumIni ----
			txtNumIni.setMaxValue(999999999L);
			panel2.add(txtNumIni);
			txtNumIni.setBounds(new Rectangle(new Point(38, 14), txtNumIni
					.getPreferredSize()));

			// ---- txtNumFin ----
			txtNumFin.setMaxValue(999999999L);
			// The end number starts at the same value as the maximum, so by default the range
			// covers every number up to 999999999; the start field gets no text.
			txtNumFin.setText("999999999");
			panel2.add(txtNumFin);
			// Unlike txtNumIni, this field gets a fixed 69x21 size instead of its preferred size.
			txtNumFin.setBounds(38, 38, 69, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		panel2.setBounds(153, 2, 116, 65);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder("Data"));
			panel1.setLayout(null);

			// ---- label1 ----
			label1.setText("Inicial");
			panel1.add(label1);
			label1.setBounds(new Rectangle(new Point(8, 21), label1
					.getPreferredSize()));

			// ---- label2 ----
			label2.setText("Final");
			panel1.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 45), label2
					.getPreferredSize()));

			// ---- txtDataIni ----
			txtDataIni.setText("01/01/1900");
			panel1.add(txtDataIni);
			// The default dates set just above stay visible because setExibeDefault is enabled
			// further down.
			txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);

			// ---- txtDataFin ----
			txtDataFin.setText("31/12/2099");
			panel1.add(txtDataFin);
			txtDataFin.setBounds(40, 38, 99, txtDataFin.getPreferredSize().height);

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
		panel1.setBounds(3, 2, 147, 65);

		// ---- label5 ----
		label5.setText("Tipo");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(272, 27), label5
				.getPreferredSize()));
		contentPane.add(cmbTipo);
		// The width is fixed at 118 and the height follows the combo's preferred height; items are
		// added later, in windowLoad.
		cmbTipo.setBounds(272, 42, 118, cmbTipo.getPreferredSize().height);

		{ // compute preferred size
			// The same bounding computation applied to the content pane is what pack() uses to
			// size the window. Here the asset panel ends furthest out, at 3+460=463 wide and
			// 67+65=132 high, ahead of the combo (272+118=390) and the number panel (153+116=269).
			Dimension preferredSize = new Dimension();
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
		// pack() must come before setLocationRelativeTo, because the centering uses the window's
		// current size.
		pack();
		setLocationRelativeTo(getOwner());

		// Cria e inicializa os DAOs
		aa131Dao = RootDAO.factory.getAa131DAO();

		// Instancia o controle de navegação do bem patrimonial Inicial
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		// The code field and the name label are linked to the Ab25 properties ab25codigo and
		// ab25nome, so the two fields stay paired.
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");

		// Instancia o controle de navegação do bem patrimonial Final
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

		// Configura o botão de lista para a navegação dos bens patrimoniais
		btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[] {
				"ab25codigo;Código", "ab25nome;Nome" }, controleAb25Ini,
				controleAb25Fin);

		// Define que as datas já vem com 1º de janeiro de 1900 e 31 de
		// dezembro de 2099
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);

		// Focus starts on the start date, and the Enter key then moves through dates, numbers,
		// type and the asset codes in that order.
		super.setComponenteFocoInicial(txtDataIni);
		// Componentes a serem navegados ao ler ENTER
		super.setFocusOrder(txtDataIni, txtDataFin, txtNumIni, txtNumFin,
				cmbTipo, nvgAb25codigoIni, nvgAb25codigoFin);

	}

	/**
	 * The combo is filled from the legend stored under the name be20tipo, read through the DAO
	 * created in initComponents.
	 */
	@Override
	protected void windowLoad() {

		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		// Carrega o combo-box "Tipo"
		cmbTipo.addItens(aa131Dao.findLegendaByNome("be20tipo"));
	}

	/**
	 * Both parameters are added before the worker starts, so the business object receives them in
	 * parametros. The period uses the raw text of the date fields, exactly as displayed.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// Configura o parâmetro do título do relatório
		super.addParametro("TITULO_RELATORIO", super
				.getTxtNomeRelatorio().getValorString());
		// Configura o período
		super.addParametro("PERIODO", "Período: "
						+ txtDataIni.getText() + " a "
						+ txtDataFin.getText());

		// The anonymous subclass supplies execucao, and iniciaExecucao starts it with the
		// "Aguarde... " message. The business object is fetched inside it, so a fresh one serves
		// each print request.
		new MultitecSwingThread("Aguarde... ", false) {
			@Override
			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				// Cria um novo BO para gerar o relatório
				SMR5010BO smr5010BO = ProcessoMultitec.factory.getSMR5010BO();
				smr5010BO.setControleThread(getControleThread()); // Irá
																	// controlar
																	// a thread
																	// pela
																	// classe
																	// MultitecSwingThread

				// Seta no objeto print os dados do relatório gerado
				print = smr5010BO.getDadosRelatorio(
						(txtNumIni.getValorInteger()),
						(txtNumFin.getValorInteger()),
						(txtDataIni.getValorDate()),
						(txtDataFin.getValorDate()), btlAb25 .getWhereInicialFinal(),
						(cmbTipo.getStartNumber(1)), parametros);
				// Returned only after print has been assigned. The arguments passed above are the
				// number range, the date range, the where clause built by the asset ButtonList,
				// the combo's start number and parametros. An exception from the business object
				// leaves execucao before this line.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The accessors from here down return the live component instances built in initComponents, so
	 * any change made through them acts on the open screen.
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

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

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldInteger getTxtNumIni() {
		return txtNumIni;
	}

	public TextFieldInteger getTxtNumFin() {
		return txtNumFin;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	/**
	 * This control and controleAb25Fin are the same instances given to the ButtonList, so changes
	 * to them also affect the asset where clause.
	 */
	public ControleDeNavegacao getControleAb25Ini() {
		return controleAb25Ini;
	}

	public ControleDeNavegacao getControleAb25Fin() {
		return controleAb25Fin;
	}

	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	/**
	 * getWhereInicialFinal on this button supplies the asset filter to the report.
	 */
	public ButtonList getBtlAb25() {
		return btlAb25;
	}
}
