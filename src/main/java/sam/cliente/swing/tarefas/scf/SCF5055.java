/*
 * Swing report dialog that collects filter ranges for contracts (Da30 codes), contract
 * classifications (Ab19 rows of group 19) and contract statuses (Ab19 rows of group 39), plus a
 * flag for rescinded contracts. initComponents lays out every widget with absolute coordinates. It
 * then binds each initial/final text field pair to its own ControleDeNavegacao and hands both
 * controls of a pair to one ButtonList. windowLoad passes each pair to
 * ControleDeNavegacao.inicialFinal. executaImprimir adds the title parameter and then, on a
 * MultitecSwingThread, asks SCF5055BO for the report data using the where clauses built by the
 * three button lists and the checkbox state, storing the result in the inherited print field.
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

import sam.business.scf.SCF5055BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.scf.Da30;

/**
 * Report screen; the base TelaRelatorio supplies the report name field, the parameter map, the
 * print field and the hooks overridden here.
 */
public class SCF5055 extends TelaRelatorio {

	private Panel			panel10;
	private ButtonList		btlDa30;
	private Label			label6;
	private Label			label7;
	private TextFieldNavegacao			nvgDa30contratoI;
	private TextFieldNavegacao			nvgDa30contratoF;
	private Panel			pnlControleDa02port2;
	private Label			labelDa02port2;
	private TextFieldNavegacao			nvgAb19clasIni;
	private Label			lblAb19descrClasI;
	private Label			labelDa02port3;
	private TextFieldNavegacao			nvgAb19clasFin;
	private Label			lblAb19descrClasF;
	private ButtonList		btlAb19C;
	private CheckBox		chkConsRescindidos;
	private Panel			pnlControleDa02port3;
	private Label			labelDa02oper3;
	private TextFieldNavegacao			nvgAb19statusF;
	private Label			lblAb19descrF;
	private Label			labelDa02oper2;
	private TextFieldNavegacao			nvgAb19statusI;
	private Label			lblAb19descrI;
	private ButtonList		btlAb19S;

	/**
	 * Contract range controls; each binds one text field to da30codigo of Da30.
	 */
	private ControleDeNavegacao controleDa30Ini;
	private ControleDeNavegacao controleDa30Fin;

	/**
	 * The C pair filters Ab19 group 19 (classifications) and the S pair filters group 39
	 * (statuses); apart from the group number the four where overrides are the same.
	 */
	private ControleDeNavegacao controleAb19CIni;
	private ControleDeNavegacao controleAb19CFin;
	private ControleDeNavegacao controleAb19SIni;
	private ControleDeNavegacao controleAb19SFin;
	
	/**
	 * The title is set first and initComponents runs before the report name text is filled, so
	 * every widget exists once the constructor returns.
	 */
	public SCF5055(Frame frame) {
		super(frame);
		
		setTitle("SCF5055 - Contratos por Status");
		
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Contratos por Status");
	}

	/**
	 * Builds the widget tree, packs the window, then creates the navigation controls, which need
	 * the finished text fields and labels.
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
		labelDa02oper3 = new Label();
		nvgAb19statusF = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		labelDa02oper2 = new Label();
		nvgAb19statusI = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		btlAb19S = new ButtonList();

		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically: each child must get setBounds after
		// it is added or it stays at zero size.
		contentPane.setLayout(null);

		//======== panel10 ========
		{
			panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP));
			panel10.setLayout(null);
			panel10.add(btlDa30);
			btlDa30.setBounds(185, 25, 40, 31);

			//---- label6 ----
			label6.setText("Inicial");
			panel10.add(label6);
			// Label bounds use the preferred size, so the label width follows its text.
			label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

			//---- label7 ----
			label7.setText("Final");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 49), label7.getPreferredSize()));

			//---- nvgDa30contratoI ----
			nvgDa30contratoI.setMaxLength(15);
			// Contract code fields accept at most 15 characters.
			panel10.add(nvgDa30contratoI);
			nvgDa30contratoI.setBounds(40, 16, 139, 21);

			//---- nvgDa30contratoF ----
			nvgDa30contratoF.setMaxLength(15);
			panel10.add(nvgDa30contratoF);
			nvgDa30contratoF.setBounds(40, 42, 139, 21);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets; left and top need no inset because child coordinates already
				// include them. Here btlDa30 ends at 185+40=225 and nvgDa30contratoF at 42+21=63,
				// so width is 225 plus the right inset and height is at least 63 plus the bottom
				// inset.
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
		}
		contentPane.add(panel10);
		// Explicit bounds decide the real size inside the null-layout content pane; the computed
		// preferred size only feeds the content pane's own calculation below.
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
			// Classification codes are limited to 3 characters.
			pnlControleDa02port2.add(nvgAb19clasIni);
			nvgAb19clasIni.setBounds(40, 17, 54, 20);

			//---- lblAb19descrClasI ----
			lblAb19descrClasI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port2.add(lblAb19descrClasI);
			// Read-only description beside the code, filled through the ab19descr binding set up
			// later.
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
		pnlControleDa02port2.setBounds(235, 2, 400, 70);

		//---- chkConsRescindidos ----
		chkConsRescindidos.setText("Considerar contratos rescindidos");
		contentPane.add(chkConsRescindidos);
		// The width comes from the checkbox text and the height is fixed at 17; x 367 puts it just
		// right of the status panel, which ends at 3+361=364.
		chkConsRescindidos.setBounds(367, 125, chkConsRescindidos.getPreferredSize().width, 17);

		//======== pnlControleDa02port3 ========
		{
			pnlControleDa02port3.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleDa02port3.setLayout(null);

			//---- labelDa02oper3 ----
			labelDa02oper3.setText("Final");
			pnlControleDa02port3.add(labelDa02oper3);
			labelDa02oper3.setBounds(new Rectangle(new Point(10, 48), labelDa02oper3.getPreferredSize()));

			//---- nvgAb19statusF ----
			nvgAb19statusF.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19statusF);
			// Status codes are limited to 2 characters.
			nvgAb19statusF.setBounds(41, 42, 49, 20);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrF);
			lblAb19descrF.setBounds(92, 42, 218, 20);

			//---- labelDa02oper2 ----
			labelDa02oper2.setText("Inicial");
			pnlControleDa02port3.add(labelDa02oper2);
			labelDa02oper2.setBounds(new Rectangle(new Point(10, 25), labelDa02oper2.getPreferredSize()));

			//---- nvgAb19statusI ----
			nvgAb19statusI.setMaxLength(2);
			pnlControleDa02port3.add(nvgAb19statusI);
			nvgAb19statusI.setBounds(41, 16, 49, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleDa02port3.add(lblAb19descrI);
			lblAb19descrI.setBounds(92, 16, 218, 20);
			pnlControleDa02port3.add(btlAb19S);
			btlAb19S.setBounds(315, 25, 40, 31);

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
		pnlControleDa02port3.setBounds(3, 74, 361, 70);

		{ // compute preferred size
			// Same extent rule for the whole window: the classification panel reaches 235+400=635
			// across and the status panel reaches 74+70=144 down (the checkbox ends at
			// 125+17=142), so the preferred size is 635 by 144 plus insets.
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

		// pack must run after the preferred size is set, and centring must follow pack so the
		// final size is known.
		pack();
		setLocationRelativeTo(getOwner());
		
		controleDa30Ini = new ControleDeNavegacao(Da30.class);
		controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");
		
		controleDa30Fin = new ControleDeNavegacao(Da30.class);
		controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");

		// Each column spec is "field;header"; the button list receives both range controls.
		btlDa30.configurarButtonList(this, "Contratos", new String[]{
			"da30codigo;C\u00f3digo"
		}, controleDa30Ini, controleDa30Fin);
		
		// Anonymous override so lookups only see Ab19 rows of group 19; the operador argument is
		// ignored. The trailing space keeps the appended RootDAO.getWherePadrao text, built with
		// connector AND for Ab19 and this screen's client-server id, apart from the literal.
		controleAb19CIni = new ControleDeNavegacao( Ab19.class ) {
			@Override
			public ParametrosWhere getWhereNavegacao( Integer operador ) {
				return ParametrosWhere.createWhere( "ab19grupo = 19 "+RootDAO.getWherePadrao( "AND", Ab19.class, SCF5055.this.getIdClientServer() ));
			}
		};
		controleAb19CIni.adicionaComponente(nvgAb19clasIni, "ab19codigo");
		// One control feeds two widgets: the code field and the description label.
		controleAb19CIni.adicionaComponente(lblAb19descrClasI, "ab19descr");

		controleAb19CFin = new ControleDeNavegacao( Ab19.class ) {
			@Override
			public ParametrosWhere getWhereNavegacao( Integer operador ) {
				return ParametrosWhere.createWhere( "ab19grupo = 19 "+RootDAO.getWherePadrao( "AND", Ab19.class, SCF5055.this.getIdClientServer() ));
			}
		};
		controleAb19CFin.adicionaComponente(nvgAb19clasFin, "ab19codigo");
		controleAb19CFin.adicionaComponente(lblAb19descrClasF, "ab19descr");

		btlAb19C.configurarButtonList(this, "Classifica\u00e7\u00f5es de Contrato", new String[]{
			"ab19codigo;C\u00f3digo",
			"ab19descr;Descri\u00e7\u00e3o"
		}, controleAb19CIni, controleAb19CFin);

		// Same filter as the classification controls but with group 39, so status lookups cannot
		// return classification rows.
		controleAb19SIni = new ControleDeNavegacao( Ab19.class ) {
			@Override
			public ParametrosWhere getWhereNavegacao( Integer operador ) {
				return ParametrosWhere.createWhere( "ab19grupo = 39 "+RootDAO.getWherePadrao( "AND", Ab19.class, SCF5055.this.getIdClientServer() ));
			}
		};
		controleAb19SIni.adicionaComponente(nvgAb19statusI, "ab19codigo");
		controleAb19SIni.adicionaComponente(lblAb19descrI, "ab19descr");

		controleAb19SFin = new ControleDeNavegacao( Ab19.class ) {
			@Override
			public ParametrosWhere getWhereNavegacao( Integer operador ) {
				return ParametrosWhere.createWhere( "ab19grupo = 39 "+RootDAO.getWherePadrao( "AND", Ab19.class, SCF5055.this.getIdClientServer() ));
			}
		};
		controleAb19SFin.adicionaComponente(nvgAb19statusF, "ab19codigo");
		controleAb19SFin.adicionaComponente(lblAb19descrF, "ab19descr");

		btlAb19S.configurarButtonList(this, "Status de Contratos", new String[]{
			"ab19codigo;C\u00f3digo",
			"ab19descr;Descri\u00e7\u00e3o"
		}, controleAb19SIni, controleAb19SFin);
		
		// Focus starts on the initial contract code.
		super.setComponenteFocoInicial(nvgDa30contratoI);
		
		// Tab order covers only editable fields; labels, description labels and button lists are
		// skipped.
		super.setFocusOrder(nvgDa30contratoI,
				nvgDa30contratoF,
				nvgAb19clasIni,
				nvgAb19clasFin,
				nvgAb19statusI,
				nvgAb19statusF,
				chkConsRescindidos);
	}

	@Override
	protected void windowLoad() {
		// Called once per range pair, each with its initial control first and its final control
		// second.
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);
		ControleDeNavegacao.inicialFinal(controleAb19CIni, controleAb19CFin);
		ControleDeNavegacao.inicialFinal(controleAb19SIni, controleAb19SFin);
	}

	@Override
	protected void executaImprimir() throws Exception {

		// Added before the thread starts so the title is already in getParametros when the
		// business object reads the parameters.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		new MultitecSwingThread("Aguarde... ", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				SCF5055BO scf5055BO = ProcessoMultitec.factory.getSCF5055BO();
				// Gives the business object this run's thread control so its work is tied to this
				// execution.
				scf5055BO.setControleThread(getControleThread());
				
				// Argument order must match getDadosRelatorio. The contract list uses its default
				// columns, while the classification and status lists are given the aliases ab19c
				// and ab19s so the two uses of Ab19 build separate conditions.
				print = scf5055BO.getDadosRelatorio(
						btlDa30.getWhereInicialFinal(),
						btlAb19C.getWhereInicialFinal("ab19c.ab19codigo", "ab19c.ab19id"),
						btlAb19S.getWhereInicialFinal("ab19s.ab19codigo", "ab19s.ab19id"),
						chkConsRescindidos.isSelected(),
						SCF5055.this.getParametros());
				// Returning true reports the run as successful to MultitecSwingThread.
				return true;
			}
		}.iniciaExecucao();
	}

	public Panel getPanel10() {
		return panel10;
	}

	public ButtonList getBtlDa30() {
		return btlDa30;
	}

	public Label getLabel6() {
		return label6;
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

	public ControleDeNavegacao getControleDa30Ini() {
		return controleDa30Ini;
	}

	public ControleDeNavegacao getControleDa30Fin() {
		return controleDa30Fin;
	}

	/**
	 * Despite the generic name, this returns the classification control (group 19); the status
	 * controls have no getters.
	 */
	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19CIni;
	}

	/**
	 * Final classification control, the counterpart of getControleAb19Ini.
	 */
	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19CFin;
	}
}
