/*
 * Builds a per-period budget report dialog with four filter groups: budget dates,
 * realized/committed dates, a range of codes titled "Centros de Custo" and a range titled
 * "Naturezas Financeiras". The constructor runs initComponents, which lays out every control by
 * absolute position and creates the navigation controllers and the DAO. windowLoad then reads a
 * numeric parameter into tipoOrcamento, and configurarTela uses it to enable, disable or clear the
 * two code ranges. executaImprimir adds title and period parameters, then runs the business object
 * on a worker thread with the dates, the where clauses from the two button lists, the type and the
 * parameters, storing the result in print.
 */
package sam.cliente.swing.tarefas.sco;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sco.SCO1005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

/**
 * Report screen on top of TelaRelatorio; the superclass supplies the report-name field,
 * parametros, print, focus handling and the windowLoad/executaImprimir hooks overridden here.
 */
public class SCO1005 extends TelaRelatorio {

	private Panel panel3;
	private Label label2;
	private Label label3;
	/**
	 * Budget period bounds; their default texts 01/01/1900 and 31/12/2099 let an untouched form
	 * cover every date.
	 */
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20codigoIni;
	private Label lblAb20nomeIni;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20codigoFin;
	private Label lblAb20nomeFin;
	private ButtonList btlAb20;
	private Panel pnlControleAb40;
	private Label labelAb40codigoIni;
	private TextFieldNavegacao nvgAb40codigoIni;
	private Label lblAb40nomeIni;
	private Label labelAb40codigoFin;
	private TextFieldNavegacao nvgAb40codigoFin;
	private Label lblAb40nomeFin;
	private ButtonList btlAb40;
	private Panel panel4;
	private Label label4;
	private Label label5;
	/**
	 * Realized/committed period bounds, sent to the business object and also written into the
	 * PERIODO report parameter.
	 */
	private TextFieldData txtPeriodoREIni;
	private TextFieldData txtPeriodoREFin;
	/**
	 * Each controller binds one code field and one name label to an entity class; the Ini/Fin
	 * pairs are handed to the matching ButtonList, which builds the range where clause from them.
	 */
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;
	/**
	 * Obtained at the end of initComponents and used only in windowLoad to read the budget type.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Budget type read in windowLoad, 0 when the parameter is absent; configurarTela and the
	 * report query both depend on it.
	 */
	private int tipoOrcamento;


	/**
	 * initComponents must run before the report name is set, since the name goes into a superclass
	 * field that executaImprimir later reads as TITULO_RELATORIO.
	 */
	public SCO1005(Frame frame) {
		super(frame);
		setTitle("SCO1005 - Orçamento por Período");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Orçamento por Período");
	}

	// INICIA OS COMPONENTES DA FORM
	protected void initComponents() {
		panel3 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20codigoIni = new TextFieldNavegacao();
		lblAb20nomeIni = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20codigoFin = new TextFieldNavegacao();
		lblAb20nomeFin = new Label();
		btlAb20 = new ButtonList();
		pnlControleAb40 = new Panel();
		labelAb40codigoIni = new Label();
		nvgAb40codigoIni = new TextFieldNavegacao();
		lblAb40nomeIni = new Label();
		labelAb40codigoFin = new Label();
		nvgAb40codigoFin = new TextFieldNavegacao();
		lblAb40nomeFin = new Label();
		btlAb40 = new ButtonList();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtPeriodoREIni = new TextFieldData();
		txtPeriodoREFin = new TextFieldData();

		Container contentPane = getContentPane();
		// With a null layout nothing is sized automatically, so every child below needs setBounds
		// or it would stay at zero size.
		contentPane.setLayout(null);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Per\u00edodo do Or\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- label2 ----
			label2.setText("Inicial");
			panel3.add(label2);
			// Labels keep their natural size and only get a fixed origin inside the panel.
			label2.setBounds(new Rectangle(new Point(7, 23), label2.getPreferredSize()));

			// ---- label3 ----
			label3.setText("Final");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 47), label3.getPreferredSize()));

			// ---- txtPeriodoI ----
			txtPeriodoI.setText("01/01/1900");
			panel3.add(txtPeriodoI);
			txtPeriodoI.setBounds(38, 17, 100, txtPeriodoI.getPreferredSize().height);

			// ---- txtPeriodoF ----
			txtPeriodoF.setText("31/12/2099");
			panel3.add(txtPeriodoF);
			txtPeriodoF.setBounds(38, 41, 100, txtPeriodoF.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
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
		}
		contentPane.add(panel3);
		// Explicit bounds override the computed preferred size; the four panels tile a 2x2 grid,
		// left column x=2 width 149, right column x=151 width 368, rows at y=1 and y=71, each 68
		// high.
		panel3.setBounds(2, 1, 149, 68);

		// ======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb20.setLayout(null);

			// ---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb20codigoIni.getPreferredSize()));

			// ---- nvgAb20codigoIni ----
			nvgAb20codigoIni.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoIni);
			nvgAb20codigoIni.setBounds(41, 16, 78, nvgAb20codigoIni.getPreferredSize().height);

			// ---- lblAb20nomeIni ----
			lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeIni);
			lblAb20nomeIni.setBounds(122, 16, 195, 20);

			// ---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb20codigoFin.getPreferredSize()));

			// ---- nvgAb20codigoFin ----
			nvgAb20codigoFin.setMaxLength(7);
			pnlControleAb20.add(nvgAb20codigoFin);
			nvgAb20codigoFin.setBounds(41, 41, 78, nvgAb20codigoFin.getPreferredSize().height);

			// ---- lblAb20nomeFin ----
			lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeFin);
			lblAb20nomeFin.setBounds(122, 41, 195, 20);
			pnlControleAb20.add(btlAb20);
			// The range button sits to the right of both rows, vertically between them.
			btlAb20.setBounds(321, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb20.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb20.setMinimumSize(preferredSize);
				pnlControleAb20.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb20);
		pnlControleAb20.setBounds(151, 1, 368, 68);

		// ======== pnlControleAb40 ========
		{
			pnlControleAb40.setBorder(new TitledBorder(null, "Naturezas Financeiras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb40.setLayout(null);

			// ---- labelAb40codigoIni ----
			labelAb40codigoIni.setText("Inicial");
			pnlControleAb40.add(labelAb40codigoIni);
			labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAb40codigoIni.getPreferredSize()));

			// ---- nvgAb40codigoIni ----
			nvgAb40codigoIni.setMaxLength(9);
			pnlControleAb40.add(nvgAb40codigoIni);
			nvgAb40codigoIni.setBounds(40, 17, 92, nvgAb40codigoIni.getPreferredSize().height);

			// ---- lblAb40nomeIni ----
			lblAb40nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeIni);
			lblAb40nomeIni.setBounds(135, 17, 183, 20);

			// ---- labelAb40codigoFin ----
			labelAb40codigoFin.setText("Final");
			pnlControleAb40.add(labelAb40codigoFin);
			labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb40codigoFin.getPreferredSize()));

			// ---- nvgAb40codigoFin ----
			nvgAb40codigoFin.setMaxLength(9);
			pnlControleAb40.add(nvgAb40codigoFin);
			nvgAb40codigoFin.setBounds(40, 42, 92, nvgAb40codigoFin.getPreferredSize().height);

			// ---- lblAb40nomeFin ----
			lblAb40nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb40.add(lblAb40nomeFin);
			lblAb40nomeFin.setBounds(135, 42, 183, 20);
			pnlControleAb40.add(btlAb40);
			btlAb40.setBounds(321, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb40.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb40.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb40.setMinimumSize(preferredSize);
				pnlControleAb40.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb40);
		pnlControleAb40.setBounds(151, 71, 368, 68);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Realizado / Empenhado", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			// ---- label4 ----
			label4.setText("Inicial");
			panel4.add(label4);
			label4.setBounds(new Rectangle(new Point(7, 23), label4.getPreferredSize()));

			// ---- label5 ----
			label5.setText("Final");
			panel4.add(label5);
			label5.setBounds(new Rectangle(new Point(7, 47), label5.getPreferredSize()));

			// ---- txtPeriodoREIni ----
			txtPeriodoREIni.setText("01/01/1900");
			panel4.add(txtPeriodoREIni);
			txtPeriodoREIni.setBounds(38, 17, 100, txtPeriodoREIni.getPreferredSize().height);

			// ---- txtPeriodoREFin ----
			txtPeriodoREFin.setText("31/12/2099");
			panel4.add(txtPeriodoREFin);
			txtPeriodoREFin.setBounds(38, 41, 100, txtPeriodoREFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(2, 71, 149, 68);

		{ // compute preferred size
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
		// pack must come before centering, because setLocationRelativeTo needs the final window
		// size.
		pack();
		setLocationRelativeTo(getOwner());

		ab01Dao = RootDAO.factory.getAb01DAO();

		// Field names bind the code field to ab20codigo and the label to ab20nome; the header
		// entries passed to the button list use the form "property;column title".
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
		btlAb20.configurarButtonList(this, "Centros de Custo",
				new String[]{"ab20codigo;Código (xx xx xxx)","ab20nome;Nome"},
				controleAb20Ini, controleAb20Fin);

		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40codigoIni, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeIni, "ab40nome");
		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40codigoFin, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeFin, "ab40nome");
		btlAb40.configurarButtonList(this, "Naturezas Financeiras",
				new String[]{"ab40codigo;Código (xx xx xx xxx)","ab40nome;Nome"},
				controleAb40Ini, controleAb40Fin);

		// Only the budget-period fields show their default values; the realized/committed fields
		// are left without this setting.
		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);

		super.setComponenteFocoInicial(txtPeriodoI);

		// Tab order runs down the left column, then through both code ranges, and ends with the
		// realized/committed dates.
		super.setFocusOrder(txtPeriodoI, txtPeriodoF, nvgAb20codigoIni, nvgAb20codigoFin, nvgAb40codigoIni, nvgAb40codigoFin, txtPeriodoREIni, txtPeriodoREFin);
	}

	@Override
	protected void windowLoad() {
		// Reads the parameter stored under "TIPOORCAMENTO" and "SCO"; a missing value falls back
		// to type 0.
		Decimal dec = ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
		tipoOrcamento = dec == null ? 0 : dec.intValue();
		// The cost-center range is always initialized here, before configurarTela may disable it
		// or blank its initial code for type 2.
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		// Must run after tipoOrcamento is assigned, since every branch in configurarTela depends
		// on it.
		configurarTela();
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added before the worker starts so they are already inside parametros when
		// it is passed to the business object.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Built from the raw field texts, e.g. "Realizado/Empenhado: 01/01/1900 a 31/12/2099" with
		// the defaults.
		super.addParametro("PERIODO", "Realizado/Empenhado: " + txtPeriodoREIni.getText() + " a " + txtPeriodoREFin.getText());
		try {
			// Runs the query off the event thread with a "Aguarde..." message; the true argument
			// is passed through to MultitecSwingThread unchanged.
			new MultitecSwingThread("Aguarde... ", true) {
	            @Override
	            public boolean execucao() throws Exception, ThreadCanceladaException, ValidacaoException {
	            	SCO1005BO sco1005BO = ProcessoMultitec.factory.getSCO1005BO();
	            	// Hands the worker's thread control to the business object so it works against
	            	// the same running thread.
	            	sco1005BO.setControleThread(getControleThread());
	            	// Argument order is budget start/end, realized start/end, cost-center where
	            	// clause, nature where clause, type, parameters; the result goes into the
	            	// inherited print field.
	            	print = sco1005BO.getDadosRelatorio(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(), txtPeriodoREIni.getValorDate(), txtPeriodoREFin.getValorDate(), btlAb20.getWhereInicialFinal(), btlAb40.getWhereInicialFinal(), tipoOrcamento, parametros);
	                return true;
	            }
	       	}.iniciaExecucao();
		} catch (ValidacaoException e) {}
	}


	/**
	 * Cases by type: 0 or below enables cost centers and disables and empties both nature codes; 1
	 * enables both and initializes the nature range; 2 disables cost centers, empties only the
	 * initial cost-center code and initializes natures; above 2 acts like 2 but leaves the
	 * cost-center codes as set.
	 */
	private void configurarTela() {
		pnlControleAb40.setHabilitado(tipoOrcamento > 0);
		pnlControleAb20.setHabilitado(tipoOrcamento < 2);
		if(tipoOrcamento > 0) {
			ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
		} else {
			controleAb40Ini.setObjetoIdTextFieldNavegacao(null);
			controleAb40Fin.setObjetoIdTextFieldNavegacao(null);
		}
		// setar em branco o centro de custo quando tipoOrcamento == 2
		if(tipoOrcamento == 2)
			controleAb20Ini.setObjetoIdTextFieldNavegacao(null);
	}

	/**
	 * Accessors return the live components and controllers themselves, so callers act directly on
	 * this screen's state.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public ButtonList getBtlAb40() {
		return btlAb40;
	}

	public ControleDeNavegacao getControleAb20Fin() {
		return controleAb20Fin;
	}

	public ControleDeNavegacao getControleAb20Ini() {
		return controleAb20Ini;
	}

	public ControleDeNavegacao getControleAb40Fin() {
		return controleAb40Fin;
	}

	public ControleDeNavegacao getControleAb40Ini() {
		return controleAb40Ini;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public Label getLabelAb40codigoFin() {
		return labelAb40codigoFin;
	}

	public Label getLabelAb40codigoIni() {
		return labelAb40codigoIni;
	}

	public Label getLblAb20nomeFin() {
		return lblAb20nomeFin;
	}

	public Label getLblAb20nomeIni() {
		return lblAb20nomeIni;
	}

	public Label getLblAb40nomeFin() {
		return lblAb40nomeFin;
	}

	public Label getLblAb40nomeIni() {
		return lblAb40nomeIni;
	}

	public TextFieldNavegacao getNvgAb20codigoFin() {
		return nvgAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb20codigoIni() {
		return nvgAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb40codigoFin() {
		return nvgAb40codigoFin;
	}

	public TextFieldNavegacao getNvgAb40codigoIni() {
		return nvgAb40codigoIni;
	}

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	/**
	 * Caption labels of the budget-period panel, "Inicial" and "Final".
	 */
	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}

	public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}

	/**
	 * Returns the nature-range panel whose enabled state configurarTela sets from tipoOrcamento.
	 */
	public Panel getPnlControleAb40() {
		return pnlControleAb40;
	}

}
