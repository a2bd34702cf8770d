/*
 * Builds a report screen that collects filter ranges and a flag, then fetches report data for them
 * in a background thread. The ranges are contract codes, contract classifications (Ab19 group 19),
 * contract occurrences (Ab19 group 20) and a date period; the flag is whether rescinded contracts
 * are considered. initComponents lays out every control at fixed pixel positions. It then binds
 * each initial and final code field to its own ControleDeNavegacao and joins each pair to a
 * ButtonList. windowLoad pairs those controls. executaImprimir reads the ranges, checkbox and
 * period, passes them with the screen's parameters to SCF5054BO, and stores the result in the
 * inherited print field.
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

import sam.business.scf.SCF5054BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da30;

/**
 * Report screen built on TelaRelatorio, which supplies the report-name field, the parameter map,
 * the print field and the focus helpers used below.
 */
public class SCF5054 extends TelaRelatorio {

	private Panel panel10;
	private ButtonList btlDa30;
	private Label label6;
	private Label label7;
	/**
	 * Contract code bounds, each limited to 15 characters and read through its own Da30 navigation
	 * control on da30codigo.
	 */
	private TextFieldNavegacao nvgDa30contratoI;
	private TextFieldNavegacao nvgDa30contratoF;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	/**
	 * Classification code bounds, limited to 3 characters; the bevelled labels beside them receive
	 * ab19descr from the same navigation controls.
	 */
	private TextFieldNavegacao nvgAb19clasIni;
	private Label lblAb19descrClasI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb19clasFin;
	private Label lblAb19descrClasF;
	private ButtonList btlAb19C;
	private CheckBox chkConsRescindidos;
	private Panel pnlControleDa02port3;
	private Label labelDa02port4;
	/**
	 * Occurrence code bounds, limited to 4 characters, with description labels filled the same way
	 * as the classification ones.
	 */
	private TextFieldNavegacao nvgAb19OcorIni;
	private Label lblAb19descrOcorI;
	private Label labelDa02port5;
	private TextFieldNavegacao nvgAb19OcorFin;
	private Label lblAb19descrOcorF;
	private ButtonList btlAb19O;
	private Panel pnlControleDa02codlct2;
	/**
	 * Period bounds read as dates by executaImprimir; they start at 01/01/1900 and 31/12/2099 so
	 * an untouched period spans that whole range.
	 */
	private TextFieldData txtPeriodoI;
	private TextFieldData txtPeriodoF;
	private Label labelDa02port6;
	private Label labelDa02port7;
	/**
	 * Navigation controls created at the end of initComponents; windowLoad and the button lists
	 * rely on them being built first.
	 */
	private ControleDeNavegacao controleDa30Ini;
	private ControleDeNavegacao controleDa30Fin;
	private ControleDeNavegacao controleAb19CIni;
	private ControleDeNavegacao controleAb19CFin;
	private ControleDeNavegacao controleAb19OIni;
	private ControleDeNavegacao controleAb19OFin;

	/**
	 * The report name is set after initComponents; executaImprimir later reads it back as
	 * TITULO_RELATORIO, so any edit the user makes becomes the printed title.
	 */
	public SCF5054(Frame owner) {
		super(owner);
		setTitle("SCF5054 - Ocorr\u00eancias por Contrato");
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Ocorr\u00eancias por Contrato");
	}

	/**
	 * Every container here uses a null layout, so each child needs explicit setBounds and each
	 * panel's preferred size is computed by hand.
	 */
	protected void initComponents() {

		panel10 = new Panel();
		btlDa30 = new ButtonList();
		label6 = new Label();
		label7 = new Label();
		nvgDa30contratoI = new TextFieldNavegacao();
		nvgDa30contratoF = new TextFieldNavegacao();
		pnlControleDa02port2 = new Panel();
		labelDa02port2 = new Label();
		nvgAb19clasIni = new TextFieldNavegacao();
		lblAb19descrClasI = new Label();
		labelDa02port3 = new Label();
		nvgAb19clasFin = new TextFieldNavegacao();
		lblAb19descrClasF = new Label();
		btlAb19C = new ButtonList();
		chkConsRescindidos = new CheckBox();
		pnlControleDa02port3 = new Panel();
		labelDa02port4 = new Label();
		nvgAb19OcorIni = new TextFieldNavegacao();
		lblAb19descrOcorI = new Label();
		labelDa02port5 = new Label();
		nvgAb19OcorFin = new TextFieldNavegacao();
		lblAb19descrOcorF = new Label();
		btlAb19O = new ButtonList();
		pnlControleDa02codlct2 = new Panel();
		txtPeriodoI = new TextFieldData();
		txtPeriodoF = new TextFieldData();
		labelDa02port6 = new Label();
		labelDa02port7 = new Label();

		Container contentPane = getContentPane();
		// With no layout manager, pack cannot derive a size from the children, which is why the
		// preferred-size block near the end of this method is needed.
		contentPane.setLayout(null);

		//---- panel10 ----
		panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP));
		panel10.setLayout(null);
		panel10.add(btlDa30);
		btlDa30.setBounds(185, 25, 40, 31);

		//---- label6 ----
		label6.setText("Inicial");
		panel10.add(label6);
		// The label's size comes from its own preferred size, so the text fits whatever the font
		// is; only its position is fixed.
		label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

		//---- label7 ----
		label7.setText("Final");
		panel10.add(label7);
		label7.setBounds(new Rectangle(new Point(8, 49), label7.getPreferredSize()));

		//---- nvgDa30contratoI ----
		nvgDa30contratoI.setMaxLength(15);
		panel10.add(nvgDa30contratoI);
		nvgDa30contratoI.setBounds(40, 16, 139, 21);

		//---- nvgDa30contratoF ----
		nvgDa30contratoF.setMaxLength(15);
		panel10.add(nvgDa30contratoF);
		nvgDa30contratoF.setBounds(40, 42, 139, 21);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel10.getComponentCount(); i++) {
				Rectangle bounds = panel10.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel10.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel10.setMinimumSize(preferredSize);
			panel10.setPreferredSize(preferredSize);
		}
		contentPane.add(panel10);
		// These explicit bounds, not the computed preferred size, are what the content pane's own
		// size loop later reads.
		panel10.setBounds(3, 2, 232, 70);

		//======== pnlControleDa02port2 ========
		{
			pnlControleDa02port2.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port2.setLayout(null);

			//---- labelDa02port2 ----
			labelDa02port2.setText("Inicial");
			pnlControleDa02port2.add(labelDa02port2);
			labelDa02port2.setBounds(new Rectangle(new Point(9, 23), labelDa02port2.getPreferredSize()));

			//---- nvgAb19clasIni ----
			nvgAb19clasIni.setMaxLength(3);
			pnlControleDa02port2.add(nvgAb19clasIni);
			nvgAb19clasIni.setBounds(40, 17, 54, 20);

			//---- lblAb19descrClasI ----
			lblAb19descrClasI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb19descrClasI);
			lblAb19descrClasI.setBounds(96, 17, 250, 20);

			//---- labelDa02port3 ----
			labelDa02port3.setText("Final");
			pnlControleDa02port2.add(labelDa02port3);
			labelDa02port3.setBounds(9, 48, 27, 14);

			//---- nvgAb19clasFin ----
			nvgAb19clasFin.setMaxLength(3);
			pnlControleDa02port2.add(nvgAb19clasFin);
			nvgAb19clasFin.setBounds(40, 42, 54, 20);

			//---- lblAb19descrClasF ----
			lblAb19descrClasF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb19descrClasF);
			lblAb19descrClasF.setBounds(96, 42, 250, 20);
			pnlControleDa02port2.add(btlAb19C);
			btlAb19C.setBounds(350, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port2.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port2.setMinimumSize(preferredSize);
				pnlControleDa02port2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port2);
		// Placed right after panel10, whose bounds end at 3+232=235.
		pnlControleDa02port2.setBounds(235, 2, 400, 70);

		//---- chkConsRescindidos ----
		chkConsRescindidos.setText("Considerar contratos rescindidos");
		contentPane.add(chkConsRescindidos);
		// Sits just below the occurrence panel, which ends at 72+79=151.
		chkConsRescindidos.setBounds(5, 152, 210, 17);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Ocorr\u00eancia", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02port4 ----
			labelDa02port4.setText("Inicial");
			pnlControleDa02port3.add(labelDa02port4);
			labelDa02port4.setBounds(new Rectangle(new Point(9, 27), labelDa02port4.getPreferredSize()));

			//---- nvgAb19OcorIni ----
			nvgAb19OcorIni.setMaxLength(4);
			pnlControleDa02port3.add(nvgAb19OcorIni);
			nvgAb19OcorIni.setBounds(40, 21, 59, 20);

			//---- lblAb19descrOcorI ----
			lblAb19descrOcorI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrOcorI);
			lblAb19descrOcorI.setBounds(101, 21, 330, 20);

			//---- labelDa02port5 ----
			labelDa02port5.setText("Final");
			pnlControleDa02port3.add(labelDa02port5);
			labelDa02port5.setBounds(9, 52, 27, 14);

			//---- nvgAb19OcorFin ----
			nvgAb19OcorFin.setMaxLength(4);
			pnlControleDa02port3.add(nvgAb19OcorFin);
			nvgAb19OcorFin.setBounds(40, 46, 59, 20);

			//---- lblAb19descrOcorF ----
			lblAb19descrOcorF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrOcorF);
			lblAb19descrOcorF.setBounds(101, 46, 330, 20);
			pnlControleDa02port3.add(btlAb19O);
			btlAb19O.setBounds(435, 30, 40, 31);

			//======== pnlControleDa02codlct2 ========
			{
				pnlControleDa02codlct2.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlControleDa02codlct2.setLayout(null);

				//---- txtPeriodoI ----
				txtPeriodoI.setText("01/01/1900");
				pnlControleDa02codlct2.add(txtPeriodoI);
				txtPeriodoI.setBounds(39, 15, 99, 21);

				//---- txtPeriodoF ----
				txtPeriodoF.setText("31/12/2099");
				pnlControleDa02codlct2.add(txtPeriodoF);
				txtPeriodoF.setBounds(39, 38, 99, 21);

				//---- labelDa02port6 ----
				labelDa02port6.setText("Inicial");
				pnlControleDa02codlct2.add(labelDa02port6);
				labelDa02port6.setBounds(9, 22, 27, 14);

				//---- labelDa02port7 ----
				labelDa02port7.setText("Final");
				pnlControleDa02codlct2.add(labelDa02port7);
				labelDa02port7.setBounds(9, 45, 27, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlControleDa02codlct2.getComponentCount(); i++) {
						Rectangle bounds = pnlControleDa02codlct2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlControleDa02codlct2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlControleDa02codlct2.setMinimumSize(preferredSize);
					pnlControleDa02codlct2.setPreferredSize(preferredSize);
				}
			}
			pnlControleDa02port3.add(pnlControleDa02codlct2);
			pnlControleDa02codlct2.setBounds(480, 10, 145, 65);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleDa02port3.getComponentCount(); i++) {
					Rectangle bounds = pnlControleDa02port3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleDa02port3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleDa02port3.setMinimumSize(preferredSize);
				pnlControleDa02port3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleDa02port3);
		pnlControleDa02port3.setBounds(3, 72, 632, 79);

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

		// pack must follow the size computation, and centring must follow pack so it uses the
		// final window size.
		pack();
		setLocationRelativeTo(getOwner());

		controleDa30Ini = new ControleDeNavegacao(Da30.class);
		controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");

		controleDa30Fin = new ControleDeNavegacao(Da30.class);
		controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");

		// One button list takes both contract controls, so selecting there drives the initial and
		// final bounds together.
		btlDa30.configurarButtonList(this, "Contratos", new String[] { "da30codigo;C\u00f3digo" }, controleDa30Ini, controleDa30Fin);
		
		// Overrides the lookup filter to ab19grupo = 19, followed by the where clause that
		// RootDAO.getWherePadrao builds with AND for this screen's client/server id. lastWhereId
		// is ignored.
		controleAb19CIni = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer lastWhereId) {
				return ParametrosWhere.createWhere("ab19grupo = 19 " 
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF5054.this.getIdClientServer()));
			}
		};
		// The code goes to the text field and the description to the label beside it, so one
		// lookup fills both.
		controleAb19CIni.adicionaComponente(nvgAb19clasIni, "ab19codigo");
		controleAb19CIni.adicionaComponente(lblAb19descrClasI, "ab19descr");

		// Must use the same group filter as the initial control, or the two bounds could be picked
		// from different Ab19 groups.
		controleAb19CFin = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer lastWhereId) {
				return ParametrosWhere.createWhere("ab19grupo = 19 " 
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF5054.this.getIdClientServer()));
			}
		};
		controleAb19CFin.adicionaComponente(nvgAb19clasFin, "ab19codigo");
		controleAb19CFin.adicionaComponente(lblAb19descrClasF, "ab19descr");

		btlAb19C.configurarButtonList(this, "Classifica\u00E7\u00F5es de Contrato", new String[] { "ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" }, controleAb19CIni, controleAb19CFin);
		
		// Same shape as the classification controls but filtered to ab19grupo = 20, keeping
		// occurrence lookups apart from classifications although both read Ab19.
		controleAb19OIni = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer lastWhereId) {
				return ParametrosWhere.createWhere("ab19grupo = 20 " 
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF5054.this.getIdClientServer()));
			}
		};
		controleAb19OIni.adicionaComponente(nvgAb19OcorIni, "ab19codigo");
		controleAb19OIni.adicionaComponente(lblAb19descrOcorI, "ab19descr");
		
		// Kept identical to the initial occurrence filter so both bounds come from group 20.
		controleAb19OFin = new ControleDeNavegacao(Ab19.class){
			@Override
			public ParametrosWhere getWhereNavegacao(Integer lastWhereId) {
				return ParametrosWhere.createWhere("ab19grupo = 20 " 
						+ RootDAO.getWherePadrao("AND", Ab19.class, SCF5054.this.getIdClientServer()));
			}
		};
		controleAb19OFin.adicionaComponente(nvgAb19OcorFin, "ab19codigo");
		controleAb19OFin.adicionaComponente(lblAb19descrOcorF, "ab19descr");

		btlAb19O.configurarButtonList(this, "Ocorr\u00EAncias de Contrato", new String[] { "ab19codigo;C\u00f3digo", "ab19descr;Descri\u00e7\u00e3o" }, controleAb19OIni, controleAb19OFin);
		
		// Focus starts on the first contract field.
		super.setComponenteFocoInicial(nvgDa30contratoI);
		// Tab order runs contracts, classifications, occurrences, period, then the checkbox.
		super.setFocusOrder(nvgDa30contratoI, nvgDa30contratoF, nvgAb19clasIni, nvgAb19clasFin, nvgAb19OcorIni, nvgAb19OcorFin, txtPeriodoI, txtPeriodoF, chkConsRescindidos);
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
		ControleDeNavegacao.inicialFinal(controleAb19CIni, controleAb19CFin);
		ControleDeNavegacao.inicialFinal(controleAb19OIni, controleAb19OFin);
	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// The query runs inside MultitecSwingThread with a waiting message; execucao holds the
		// work and iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde... ", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF5054BO scf5054BO = ProcessoMultitec.factory.getSCF5054BO();
				// The thread's control object is handed to the BO before the query, which runs
				// within a method that declares ThreadCanceladaException.
				scf5054BO.setControleThread(getControleThread());
				// The classification and occurrence ranges are built against the aliases ab19c and
				// ab19o, which keeps the two Ab19 conditions apart in one call. The contract range
				// uses the button list's own default columns. The period dates and the checkbox
				// state are read at the moment the thread runs.
				SCF5054.this.print = scf5054BO.getDadosRelatorio(btlDa30.getWhereInicialFinal(), btlAb19C.getWhereInicialFinal("ab19c.ab19codigo", "ab19c.ab19id"),
								btlAb19O.getWhereInicialFinal("ab19o.ab19codigo", "ab19o.ab19id"), txtPeriodoI.getValorDate(), txtPeriodoF.getValorDate(),
								chkConsRescindidos.isSelected(), SCF5054.this.getParametros());
				// The result is already stored in the inherited print field by this point, and
				// true is returned.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * These getters return the components stored by initComponents, which the constructor runs, so
	 * they are set once construction finishes.
	 */
	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlDa30() {
		return btlDa30;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb19clasIni() {
		return nvgAb19clasIni;
	}

	public Label getLblAb19descrClasI() {
		return lblAb19descrClasI;
	}

	public TextFieldNavegacao getNvgAb19clasFin() {
		return nvgAb19clasFin;
	}

	public Label getLblAb19descrClasF() {
		return lblAb19descrClasF;
	}

	public ButtonList getBtlAb19C() {
		return btlAb19C;
	}

	public Panel getPnlControleDa02port3() {
		return pnlControleDa02port3;
	}

	public Label getLabelDa02port4() {
		return labelDa02port4;
	}

	public TextFieldNavegacao getNvgAb19OcorIni() {
		return nvgAb19OcorIni;
	}

	public Label getLblAb19descrOcorI() {
		return lblAb19descrOcorI;
	}

	public Label getLabelDa02port5() {
		return labelDa02port5;
	}

	public TextFieldNavegacao getNvgAb19OcorFin() {
		return nvgAb19OcorFin;
	}

	public Label getLblAb19descrOcorF() {
		return lblAb19descrOcorF;
	}

	public ButtonList getBtlAb19O() {
		return btlAb19O;
	}

	public Panel getPnlControleDa02codlct2() {
		return pnlControleDa02codlct2;
	}

	public TextFieldData getTxtPeriodoI() {
		return txtPeriodoI;
	}

	public TextFieldData getTxtPeriodoF() {
		return txtPeriodoF;
	}

	public Label getLabelDa02port6() {
		return labelDa02port6;
	}

	public Label getLabelDa02port7() {
		return labelDa02port7;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldNavegacao getNvgDa30contratoI() {
		return nvgDa30contratoI;
	}

	public TextFieldNavegacao getNvgDa30contratoF() {
		return nvgDa30contratoF;
	}

	public Panel getPnlControleDa02port2() {
		return pnlControleDa02port2;
	}

	public Label getLabelDa02port2() {
		return labelDa02port2;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public CheckBox getChkConsRescindidos() {
		return chkConsRescindidos;
	}

}
