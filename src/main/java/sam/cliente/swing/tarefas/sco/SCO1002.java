/*
 * Report screen for "Orçamento por Centros de Custo" that collects a budget period and two code
 * ranges, then builds report data in a background thread. The constructor calls initComponents,
 * which places every widget by absolute coordinates and binds the range fields to
 * ControleDeNavegacao objects. windowLoad reads a numeric parameter into tipoOrcamento, and
 * configurarTela uses it to enable or clear each range. executaImprimir adds the title and period
 * parameters, then passes the dates, both ButtonList where clauses, tipoOrcamento and parametros
 * to SCO1002BO, storing the result in print.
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

import sam.business.sco.SCO1002BO;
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
 * Relatorio de orcamento por centros de custo
 */
public class SCO1002 extends TelaRelatorio {

	/**
	 * The window title is set first, then the components are built, and finally the report-name
	 * field gets its default text.
	 */
	public SCO1002(Frame pmParent) {
		super(pmParent);

		setTitle("SCO1002 - Listar Or\u00e7amento por Centros de Custo");
		initComponents();
		super.getTxtNomeRelatorio().setValor("Or\u00e7amento por Centros de Custo");
	}

	/**
	 * Builds three titled panels, sizes each from its children, then sizes the content pane from
	 * the panels. Only after pack does it wire the navigation controls, ButtonLists, date defaults
	 * and focus order.
	 */
	protected void initComponents() {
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
		panel3 = new Panel();
		label2 = new Label();
		label3 = new Label();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();

		// Painel principal
		Container contentPane = getContentPane();
		// With a null layout each setBounds call is the only placement a component gets, so a
		// child added without bounds would stay at zero size.
		contentPane.setLayout(null);

		// controle Ab20
		pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo",
				TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb20.setLayout(null);

		// Label codigo inicial
		labelAb20codigoIni.setText("Inicial");
		pnlControleAb20.add(labelAb20codigoIni);
		// Label bounds use the preferred size, so the label text alone decides the label's width
		// and height.
		labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 19), labelAb20codigoIni.getPreferredSize()));

		// TextFieldNavegacao codigo inicial
		nvgAb20codigoIni.setMaxLength(7);
		// The seven-character limit matches the seven x's in the code caption "xx xx xxx" given to
		// btlAb20 further down.
		pnlControleAb20.add(nvgAb20codigoIni);
		nvgAb20codigoIni.setBounds(41, 16, 78, nvgAb20codigoIni.getPreferredSize().height);

		// Label Ab20nome
		lblAb20nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb20.add(lblAb20nomeIni);
		lblAb20nomeIni.setBounds(122, 16, 193, 20);

		// Label codigo final
		labelAb20codigoFin.setText("Final");
		pnlControleAb20.add(labelAb20codigoFin);
		labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb20codigoFin.getPreferredSize()));

		// TextFieldNavegacao codigo final
		nvgAb20codigoFin.setMaxLength(7);
		pnlControleAb20.add(nvgAb20codigoFin);
		nvgAb20codigoFin.setBounds(41, 41, 78, nvgAb20codigoFin.getPreferredSize().height);

		// Label Ab20nome
		lblAb20nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb20.add(lblAb20nomeFin);
		lblAb20nomeFin.setBounds(122, 41, 193, 20);

		// ButtonList
		pnlControleAb20.add(btlAb20);
		// The button list sits at x 320 and is 40 wide, so its right edge at 360 is the widest
		// child in this panel.
		btlAb20.setBounds(320, 25, 40, 31);

		// calcula bounds do panel
		{
			// Computes the farthest right and bottom child edges. For this panel the width is
			// max(122+193, 320+40) = 360 and the height is at least 41+20 = 61. Only the right and
			// bottom insets are added, because child coordinates already include the left and top
			// offsets.
			Dimension dimensionPanel = new Dimension();
			for (int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
				Rectangle boundsComp = pnlControleAb20.getComponent(i).getBounds();
				dimensionPanel.width = Math.max(boundsComp.x + boundsComp.width, dimensionPanel.width);
				dimensionPanel.height = Math.max(boundsComp.y + boundsComp.height, dimensionPanel.height);
			}
			Insets insets = pnlControleAb20.getInsets();
			dimensionPanel.width += insets.right;
			dimensionPanel.height += insets.bottom;
			pnlControleAb20.setMinimumSize(dimensionPanel);
			pnlControleAb20.setPreferredSize(dimensionPanel);
		}
		contentPane.add(pnlControleAb20);
		// The content pane also has a null layout, so these explicit bounds place the panel. The
		// preferred size computed above is only recorded.
		pnlControleAb20.setBounds(148, 0, 368, 68);

		// controle Ab40
		pnlControleAb40
				.setBorder(new TitledBorder(null, "Naturezas Financeiras", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb40.setLayout(null);

		// Label codigo inicial
		labelAb40codigoIni.setText("Inicial");
		pnlControleAb40.add(labelAb40codigoIni);
		labelAb40codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb40codigoIni.getPreferredSize()));

		// TextFieldNavegacao codigo inicial
		nvgAb40codigoIni.setMaxLength(9);
		// The nine-character limit matches the nine x's in the "xx xx xx xxx" caption later given
		// to btlAb40.
		pnlControleAb40.add(nvgAb40codigoIni);
		nvgAb40codigoIni.setBounds(40, 17, 92, nvgAb40codigoIni.getPreferredSize().height);

		// Label Ab40nome
		lblAb40nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb40.add(lblAb40nomeIni);
		lblAb40nomeIni.setBounds(135, 17, 326, 20);

		// Label codigo final
		labelAb40codigoFin.setText("Final");
		pnlControleAb40.add(labelAb40codigoFin);
		labelAb40codigoFin.setBounds(new Rectangle(new Point(8, 45), labelAb40codigoFin.getPreferredSize()));

		// TextFieldNavegacao codigo final
		nvgAb40codigoFin.setMaxLength(9);
		pnlControleAb40.add(nvgAb40codigoFin);
		nvgAb40codigoFin.setBounds(40, 42, 92, nvgAb40codigoFin.getPreferredSize().height);

		// Label Ab40nome
		lblAb40nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb40.add(lblAb40nomeFin);
		lblAb40nomeFin.setBounds(135, 42, 326, 20);

		// ButtonList
		pnlControleAb40.add(btlAb40);
		btlAb40.setBounds(466, 25, 40, 31);

		// calcula bounds do panel
		{
			Dimension dimensionPanel = new Dimension();
			for (int i = 0; i < pnlControleAb40.getComponentCount(); i++) {
				Rectangle boundsComp = pnlControleAb40.getComponent(i).getBounds();
				dimensionPanel.width = Math.max(boundsComp.x + boundsComp.width, dimensionPanel.width);
				dimensionPanel.height = Math.max(boundsComp.y + boundsComp.height, dimensionPanel.height);
			}
			Insets insets = pnlControleAb40.getInsets();
			dimensionPanel.width += insets.right;
			dimensionPanel.height += insets.bottom;
			pnlControleAb40.setMinimumSize(dimensionPanel);
			pnlControleAb40.setPreferredSize(dimensionPanel);
		}
		contentPane.add(pnlControleAb40);
		// This panel forms the second row at y 70, just below the 68-pixel-high first row.
		pnlControleAb40.setBounds(2, 70, 512, 68);

		// Periodo
		panel3.setBorder(new TitledBorder(null, "Per\u00edodo do Or\u00e7amento", TitledBorder.LEADING,
				TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		// Label Inicial
		label2.setText("Inicial");
		panel3.add(label2);
		label2.setBounds(new Rectangle(new Point(7, 23), label2.getPreferredSize()));

		// Label Final
		label3.setText("Final");
		panel3.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 47), label3.getPreferredSize()));

		// TextFieldData inicial
		txtPeriodoI.setText("01/01/1900");
		// With the defaults 01/01/1900 and 31/12/2099, an untouched period covers that whole span
		// of dates.
		panel3.add(txtPeriodoI);
		txtPeriodoI.setBounds(38, 17, 100, txtPeriodoI.getPreferredSize().height);

		// TextFieldData final
		txtPeriodoF.setText("31/12/2099");
		panel3.add(txtPeriodoF);
		txtPeriodoF.setBounds(38, 41, 100, txtPeriodoF.getPreferredSize().height);

		// calcula bounds do panel
		{
			Dimension dimensionPanel = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle boundsComp = panel3.getComponent(i).getBounds();
				dimensionPanel.width = Math.max(boundsComp.x + boundsComp.width, dimensionPanel.width);
				dimensionPanel.height = Math.max(boundsComp.y + boundsComp.height, dimensionPanel.height);
			}
			Insets insets = panel3.getInsets();
			dimensionPanel.width += insets.right;
			dimensionPanel.height += insets.bottom;
			panel3.setMinimumSize(dimensionPanel);
			panel3.setPreferredSize(dimensionPanel);
		}
		contentPane.add(panel3);
		// The period panel takes the left slot of the first row, next to the Ab20 panel at x 148.
		panel3.setBounds(2, 0, 147, 68);

		// calcula bounds do painel principal
		{
			// Same edge scan over the three panels. Width is max(2+147, 148+368, 2+512) = 516 and
			// height is max(68, 68, 70+68) = 138, then the content pane's right and bottom insets
			// are added.
			Dimension dimensionPanel = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle boundsComp = contentPane.getComponent(i).getBounds();
				dimensionPanel.width = Math.max(boundsComp.x + boundsComp.width, dimensionPanel.width);
				dimensionPanel.height = Math.max(boundsComp.y + boundsComp.height, dimensionPanel.height);
			}
			Insets insets = contentPane.getInsets();
			dimensionPanel.width += insets.right;
			dimensionPanel.height += insets.bottom;
			contentPane.setMinimumSize(dimensionPanel);
			contentPane.setPreferredSize(dimensionPanel);
		}
		// pack reads the preferred size set just above, so it must come after that block. Centring
		// on the owner follows so that it uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		// DAO
		ab01Dao = RootDAO.factory.getAb01DAO();

		// Controles
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		// Each ControleDeNavegacao links a code field and its name label to Ab20 properties by
		// name. The initial and final ends of the range each get their own control.
		controleAb20Ini.adicionaComponente(nvgAb20codigoIni, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeIni, "ab20nome");
		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20codigoFin, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeFin, "ab20nome");
		// Column specs are "property;caption" pairs. The ButtonList receives both controls, so it
		// serves the initial and final ends of the same range.
		btlAb20.configurarButtonList(this, "Centros de Custo", new String[] { "ab20codigo;C\u00f3digo (xx xx xxx)",
				"ab20nome;Nome" }, controleAb20Ini, controleAb20Fin);

		controleAb40Ini = new ControleDeNavegacao(Ab40.class);
		controleAb40Ini.adicionaComponente(nvgAb40codigoIni, "ab40codigo");
		controleAb40Ini.adicionaComponente(lblAb40nomeIni, "ab40nome");
		controleAb40Fin = new ControleDeNavegacao(Ab40.class);
		controleAb40Fin.adicionaComponente(nvgAb40codigoFin, "ab40codigo");
		controleAb40Fin.adicionaComponente(lblAb40nomeFin, "ab40nome");
		btlAb40.configurarButtonList(this, "Naturezas Financeiras", new String[] {
				"ab40codigo;C\u00f3digo (xx xx xx xxx)", "ab40nome;Nome" }, controleAb40Ini, controleAb40Fin);

		// Both date fields are switched to show their default values, the period texts set
		// earlier.
		txtPeriodoI.setExibeDefault(true);
		txtPeriodoF.setExibeDefault(true);

		// componente focado inicial
		super.setComponenteFocoInicial(txtPeriodoI);

		// ordem de foco
		super.setFocusOrder(txtPeriodoI, txtPeriodoF, nvgAb20codigoIni, nvgAb20codigoFin, nvgAb40codigoIni,
				nvgAb40codigoFin);
	}

	/**
	 * The parameter is looked up by the keys "TIPOORCAMENTO" and "SCO"; a null result is treated
	 * as 0. tipoOrcamento must be assigned before configurarTela reads it.
	 */
	@Override
	protected void windowLoad() {
		Decimal decimal = ab01Dao.findOneDecimalByCcp("TIPOORCAMENTO", "SCO");
		tipoOrcamento = (decimal == null ? 0 : decimal.intValue());
		// The Ab20 range is always initialised here, while the Ab40 range is initialised only in
		// configurarTela and only when tipoOrcamento > 0.
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		configurarTela();
	}

	/**
	 * Both parameters are added before the thread starts, so the parametros passed to the business
	 * object already contain them. The period text is built from the raw field text, not from
	 * parsed dates.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// adiciona parametros
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("PERIODO", "Per\u00edodo: " + txtPeriodoI.getText() + " a " + txtPeriodoF.getText());
		// A ValidacaoException is caught and ignored, so a validation failure ends printing
		// without further handling at this level.
		try {
			new MultitecSwingThread("Aguarde... ", false) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException, ValidacaoException {
					// The business object is given this thread's control object before the data
					// call. The period comes from the date values, and the ranges come from each
					// ButtonList's where clause.
					SCO1002BO sco1002BO = ProcessoMultitec.factory.getSCO1002BO();
					sco1002BO.setControleThread(getControleThread());
					print = sco1002BO.getDadosRelatorio(txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(), btlAb20
							.getWhereInicialFinal(), btlAb40.getWhereInicialFinal(), tipoOrcamento, parametros);
					// Returning true is the only outcome of this execution body; failures surface
					// as exceptions.
					return true;
				}
			}.iniciaExecucao();
		} catch (ValidacaoException e) {
			// nao faz nada
		}
	}

	/**
	 * Configura a tela de acordo com o tipo de orcamento: tipo 0 usa so centros
	 * de custo, tipo 1 centros de custo e naturezas financeiras, tipo 2 so
	 * naturezas financeiras.
	 */
	private void configurarTela() {
		// Worked cases: 0 enables only Ab20 and clears both Ab40 controls; 1 enables both and
		// initialises the Ab40 range; 2 enables only Ab40 and clears controleAb20Ini. A value of 3
		// enables only Ab40 without clearing Ab20, and a negative value acts like 0.
		pnlControleAb40.setHabilitado(tipoOrcamento > 0);
		pnlControleAb20.setHabilitado(tipoOrcamento < 2);
		if (tipoOrcamento > 0) {
			ControleDeNavegacao.inicialFinal(controleAb40Ini, controleAb40Fin);
		} else {
			controleAb40Ini.setObjetoIdTextFieldNavegacao(null);
			controleAb40Fin.setObjetoIdTextFieldNavegacao(null);
		}
		if (tipoOrcamento == 2) {
			controleAb20Ini.setObjetoIdTextFieldNavegacao(null);
		}
	}

	/**
	 * The accessors from here down return the live component and control references, so callers
	 * read and change the same objects the screen shows.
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

	public Panel getPnlControleAb40() {
		return pnlControleAb40;
	}

	/**
	 * Widget fields are created in initComponents; the Ini/Fin pairs form the two ends of each
	 * code range.
	 */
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
	private Panel panel3;
	private Label label2;
	private Label label3;
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;

	/**
	 * One control per range end, bound to Ab20 or Ab40 and handed in pairs to the matching
	 * ButtonList.
	 */
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;
	private ControleDeNavegacao controleAb40Ini;
	private ControleDeNavegacao controleAb40Fin;

	/**
	 * Obtained from RootDAO.factory during initComponents and used only by windowLoad.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Stays 0 until windowLoad assigns it. It selects the configurarTela case and is passed to the
	 * business object when printing.
	 */
	private int tipoOrcamento;
}
