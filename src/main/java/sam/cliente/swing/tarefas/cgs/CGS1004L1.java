/*
 * Builds a report filter dialog with three stacked panels, titled "Processos Produtivos",
 * "Atividades Operacionais" and "Bens Patrimoniais". Each panel offers an initial and a final code
 * field, a description label for each, and a ButtonList. initComponents creates and places every
 * widget by hand, sizes the panels and the dialog, then binds each pair of fields to two
 * ControleDeNavegacao objects for the Ab73, Ab71 or Ab25 class and hands them to that panel's
 * ButtonList. windowLoad links each initial/final pair. executaImprimir adds report parameters,
 * then runs a background thread that passes each ButtonList's range to CGS1004L1BO and stores the
 * returned data. Both methods rely on the controls initComponents has already built.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.CGS1004L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab71;
import sam.vo.cgs.Ab73;

/**
 * Overrides the protected hooks initComponents, windowLoad and executaImprimir of TelaRelatorio;
 * all widget fields below are assigned once, inside initComponents.
 */
public class CGS1004L1 extends TelaRelatorio {

	// Declaração de Variáveis globais de controle 
	private Panel pnlControleAb73;
	/**
	 * Each panel holds the same seven widgets: a caption, an editable code field and a
	 * lowered-bevel description label for the initial end, the same three for the final end, and a
	 * ButtonList for that range.
	 */
	private Label labelAb73codigoIni;
	private TextFieldNavegacao nvgAb73codigoIni;
	private Label lblAb73descrIni;
	private Label labelAb73codigoFin;
	private TextFieldNavegacao nvgAb73codigoFin;
	private Label lblAb73descrFin;
	private ButtonList btlAb73;
	private Panel pnlControleAb71;
	private Label labelAb71codigoIni;
	private TextFieldNavegacao nvgAb71codigoIni;
	private Label lblAb71descrIni;
	private Label labelAb71codigoFin;
	private TextFieldNavegacao nvgAb71codigoFin;
	private Label lblAb71descrFin;
	private ButtonList btlAb71;
	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;

	//Declaração das ControleDeNavegacao
	private ControleDeNavegacao controleAb25Ini;
	/**
	 * One controller per range end, so the initial and final fields of a panel look up records
	 * independently even though both use the same entity class.
	 */
	private ControleDeNavegacao controleAb25Fin;
	private ControleDeNavegacao controleAb71Ini;
	private ControleDeNavegacao controleAb71Fin;
	private ControleDeNavegacao controleAb73Ini;
	private ControleDeNavegacao controleAb73Fin;

	/**
	 * The title is set before initComponents runs, and initComponents is called here, so every
	 * field is non-null once construction returns.
	 */
	public CGS1004L1(Dialog pai){
		super(pai);
		setTitle("CGS1004L1 - Processos Produtivos");
		initComponents();
	}

	/**
	 * All widgets are created first, then laid out with absolute coordinates, then wired to
	 * controllers; the wiring needs the components to exist but not to be visible.
	 */
	protected void initComponents() {
		pnlControleAb73 = new Panel();
		labelAb73codigoIni = new Label();
		nvgAb73codigoIni = new TextFieldNavegacao();
		lblAb73descrIni = new Label();
		labelAb73codigoFin = new Label();
		nvgAb73codigoFin = new TextFieldNavegacao();
		lblAb73descrFin = new Label();
		btlAb73 = new ButtonList();
		pnlControleAb71 = new Panel();
		labelAb71codigoIni = new Label();
		nvgAb71codigoIni = new TextFieldNavegacao();
		lblAb71descrIni = new Label();
		labelAb71codigoFin = new Label();
		nvgAb71codigoFin = new TextFieldNavegacao();
		lblAb71descrFin = new Label();
		btlAb71 = new ButtonList();
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();

		//======== this ========
		Container contentPane = this.getContentPane();
		// A null layout means nothing is placed automatically: every child added below gets an
		// explicit setBounds, and a child left without bounds would stay zero-sized and invisible.
		contentPane.setLayout(null);

		//======== pnlControleAb73 ========
		{
			pnlControleAb73.setBorder(new TitledBorder("Processos Produtivos"));
			pnlControleAb73.setLayout(null);

			//---- labelAb73codigoIni ----
			labelAb73codigoIni.setText("Inicial");
			pnlControleAb73.add(labelAb73codigoIni);
			// Captions keep their own preferred size at a fixed origin, so changing the text
			// widens the caption without moving the other widgets.
			labelAb73codigoIni.setBounds(new Rectangle(new Point(12, 25), labelAb73codigoIni.getPreferredSize()));

			//---- nvgAb73codigoIni ----
			nvgAb73codigoIni.setMaxLength(6);
			pnlControleAb73.add(nvgAb73codigoIni);
			// Width is fixed at 71 pixels while the height follows the field's preferred height,
			// so a font change alters only the height.
			nvgAb73codigoIni.setBounds(44, 19, 71, nvgAb73codigoIni.getPreferredSize().height);

			//---- lblAb73descrIni ----
			lblAb73descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb73.add(lblAb73descrIni);
			// The description label starts at x 120, five pixels past the code field's right edge
			// (44 + 71 = 115), and spans 708 pixels.
			lblAb73descrIni.setBounds(120, 19, 708, 20);

			//---- labelAb73codigoFin ----
			labelAb73codigoFin.setText("Final");
			pnlControleAb73.add(labelAb73codigoFin);
			labelAb73codigoFin.setBounds(new Rectangle(new Point(12, 50), labelAb73codigoFin.getPreferredSize()));

			//---- nvgAb73codigoFin ----
			nvgAb73codigoFin.setMaxLength(6);
			pnlControleAb73.add(nvgAb73codigoFin);
			nvgAb73codigoFin.setBounds(44, 44, 71, nvgAb73codigoFin.getPreferredSize().height);

			//---- lblAb73descrFin ----
			lblAb73descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb73.add(lblAb73descrFin);
			lblAb73descrFin.setBounds(120, 44, 708, 20);

			//---- btlAb73 ----
			pnlControleAb73.add(btlAb73);
			// The button sits at x 836, past the description label's right edge of 828 (120 +
			// 708), and is vertically centred between the two rows.
			btlAb73.setBounds(836, 25, 40, 31);

			{ // compute preferred size
				// Takes the right and bottom edges of the children as preferred size, e.g. width =
				// button edge 836 + 40 = 876, then adds only the right and bottom insets, because
				// child coordinates already include the left and top border space.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb73.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb73.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb73.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are set to the same value, so any layout that
				// honours them will not shrink the panel below its contents.
				pnlControleAb73.setMinimumSize(preferredSize);
				pnlControleAb73.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb73);
		// Under the content pane's null layout these explicit bounds, not the computed preferred
		// size, decide where the panel sits and how large it is.
		pnlControleAb73.setBounds(7, 3, 886, 73);

		//======== pnlControleAb71 ========
		{
			pnlControleAb71.setBorder(new TitledBorder("Atividades Operacionais"));
			pnlControleAb71.setLayout(null);

			//---- labelAb71codigoIni ----
			labelAb71codigoIni.setText("Inicial");
			pnlControleAb71.add(labelAb71codigoIni);
			labelAb71codigoIni.setBounds(new Rectangle(new Point(12, 25), labelAb71codigoIni.getPreferredSize()));

			//---- nvgAb71codigoIni ----
			nvgAb71codigoIni.setMaxLength(6);
			pnlControleAb71.add(nvgAb71codigoIni);
			nvgAb71codigoIni.setBounds(44, 19, 71, nvgAb71codigoIni.getPreferredSize().height);

			//---- lblAb71descrIni ----
			lblAb71descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb71.add(lblAb71descrIni);
			lblAb71descrIni.setBounds(119, 19, 708, 20);

			//---- labelAb71codigoFin ----
			labelAb71codigoFin.setText("Final");
			pnlControleAb71.add(labelAb71codigoFin);
			labelAb71codigoFin.setBounds(new Rectangle(new Point(12, 50), labelAb71codigoFin.getPreferredSize()));

			//---- nvgAb71codigoFin ----
			nvgAb71codigoFin.setMaxLength(6);
			pnlControleAb71.add(nvgAb71codigoFin);
			nvgAb71codigoFin.setBounds(44, 44, 71, nvgAb71codigoFin.getPreferredSize().height);

			//---- lblAb71descrFin ----
			lblAb71descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb71.add(lblAb71descrFin);
			// The two description labels in this panel start at x 119, one pixel left of those in
			// the first panel, with the same 708 pixel width.
			lblAb71descrFin.setBounds(119, 44, 708, 20);

			//---- btlAb71 ----
			pnlControleAb71.add(btlAb71);
			btlAb71.setBounds(836, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb71.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb71.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb71.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb71.setMinimumSize(preferredSize);
				pnlControleAb71.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb71);
		// Placed at y 78, just below the first panel, whose bottom edge is 3 + 73 = 76.
		pnlControleAb71.setBounds(7, 78, 886, 73);

		//======== pnlControleAb25 ========
		{
			pnlControleAb25.setBorder(new TitledBorder("Bens Patrimoniais"));
			pnlControleAb25.setLayout(null);

			//---- labelAb25codigoIni ----
			labelAb25codigoIni.setText("Inicial");
			pnlControleAb25.add(labelAb25codigoIni);
			labelAb25codigoIni.setBounds(new Rectangle(new Point(11, 25), labelAb25codigoIni.getPreferredSize()));

			//---- nvgAb25codigoIni ----
			nvgAb25codigoIni.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoIni);
			// Codes here allow 10 characters against 6 in the other panels, so the field is 99
			// pixels wide and the description label shifts right to x 149.
			nvgAb25codigoIni.setBounds(45, 19, 99, nvgAb25codigoIni.getPreferredSize().height);

			//---- lblAb25nomeIni ----
			lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeIni);
			lblAb25nomeIni.setBounds(149, 19, 379, 20);

			//---- labelAb25codigoFin ----
			labelAb25codigoFin.setText("Final");
			pnlControleAb25.add(labelAb25codigoFin);
			labelAb25codigoFin.setBounds(new Rectangle(new Point(11, 50), labelAb25codigoFin.getPreferredSize()));

			//---- nvgAb25codigoFin ----
			nvgAb25codigoFin.setMaxLength(10);
			pnlControleAb25.add(nvgAb25codigoFin);
			nvgAb25codigoFin.setBounds(45, 44, 99, nvgAb25codigoFin.getPreferredSize().height);

			//---- lblAb25nomeFin ----
			lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb25.add(lblAb25nomeFin);
			lblAb25nomeFin.setBounds(149, 44, 379, 20);

			//---- btlAb25 ----
			pnlControleAb25.add(btlAb25);
			// The button is at y 24, one pixel higher than in the other two panels.
			btlAb25.setBounds(535, 24, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAb25.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb25.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAb25.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb25.setMinimumSize(preferredSize);
				pnlControleAb25.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb25);
		// This panel is 584 pixels wide, narrower than the other two, matching its shorter
		// description labels (149 + 379 = 528) and button edge (535 + 40 = 575).
		pnlControleAb25.setBounds(7, 152, 584, 73);

		{ // compute preferred size
			// Applies the same rule to the dialog content: width max(7 + 886, 7 + 584) = 893 and
			// height 152 + 73 = 225, each plus the matching inset; pack reads this preferred size.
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
		// pack must follow the preferred size calculation above, otherwise the dialog would be
		// sized from an unset content pane.
		pack();
		// Positioning comes after pack so the final size is known when centring on the owner.
		setLocationRelativeTo(getOwner());

		// Each controller binds a component to a property name of the given class; the code field
		// and the name label share one controller, so a lookup by code fills the matching name.
		controleAb25Ini = new ControleDeNavegacao(Ab25.class);
		controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo"  );
		controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome"  );
		controleAb25Fin = new ControleDeNavegacao(Ab25.class);
		controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo"  );
		controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome"  );
		// The column spec strings use the form "property;header"; the ButtonList receives both
		// ends of the range so it can act on the initial and final controllers together.
		btlAb25.configurarButtonList(this,"Bens Patrimoniais",new String[]{"ab25codigo;Código","ab25nome;Nome"},controleAb25Ini,controleAb25Fin);

		controleAb71Ini = new ControleDeNavegacao(Ab71.class);
		controleAb71Ini.adicionaComponente(nvgAb71codigoIni, "ab71codigo"  );
		controleAb71Ini.adicionaComponente(lblAb71descrIni, "ab71descr"  );
		controleAb71Fin = new ControleDeNavegacao(Ab71.class);
		controleAb71Fin.adicionaComponente(nvgAb71codigoFin, "ab71codigo"  );
		controleAb71Fin.adicionaComponente(lblAb71descrFin, "ab71descr"  );
		btlAb71.configurarButtonList(this,"Atividades Operacionais",new String[]{"ab71codigo;Código","ab71descr;Descrição"},controleAb71Ini,controleAb71Fin);

		controleAb73Ini = new ControleDeNavegacao(Ab73.class);
		controleAb73Ini.adicionaComponente(nvgAb73codigoIni, "ab73codigo"  );
		controleAb73Ini.adicionaComponente(lblAb73descrIni, "ab73descr"  );
		controleAb73Fin = new ControleDeNavegacao(Ab73.class);
		controleAb73Fin.adicionaComponente(nvgAb73codigoFin, "ab73codigo"  );
		controleAb73Fin.adicionaComponente(lblAb73descrFin, "ab73descr"  );
		// The ButtonList title here differs from this panel's border title, which reads only
		// "Processos Produtivos".
		btlAb73.configurarButtonList(this,"Processos Produtivos - Dados Gerais",new String[]{"ab73codigo;Código","ab73descr;Descrição"},controleAb73Ini,controleAb73Fin);


		// Sets the default report name; executaImprimir later reads this same text field back as
		// TITULO_RELATORIO, so a user edit changes the printed title.
		super.getTxtNomeRelatorio().setText("Processos Produtivos");
		// Focus starts in the first panel's initial field and then moves through initial, final
		// for each panel in the same top-to-bottom order as the layout.
		setComponenteFocoInicial(nvgAb73codigoIni);
		super.setFocusOrder(nvgAb73codigoIni, nvgAb73codigoFin, nvgAb71codigoIni, 
				nvgAb71codigoFin, nvgAb25codigoIni, nvgAb25codigoFin);
	}

	/**
	 * Pairs each initial controller with its final one; it runs after initComponents, because the
	 * controllers are created there.
	 */
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
		ControleDeNavegacao.inicialFinal(controleAb71Ini, controleAb71Fin);
		ControleDeNavegacao.inicialFinal(controleAb73Ini, controleAb73Fin);
	}

	/* Executa o preenchimento do ResultSet de dados para o relatorio* */
	/* Executa o Relatorio */
	protected void executaImprimir() throws Exception {

		// Parameters are added on the calling thread before the worker starts, so getParametros
		// inside the worker already contains all three.
		super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getText());
		// Each subreport path is resolved by name through getCaminhoRelatorio and passed as its
		// own parameter, one per compiled subreport file.
		super.addParametro("cgs1004l1r1s1Path",super.getCaminhoRelatorio("CGS1004L1R1S1.jasper"));
		super.addParametro("cgs1004l1r1s2Path",super.getCaminhoRelatorio("CGS1004L1R1S2.jasper"));

		// Instanciação da Thread processamento 
		new MultitecSwingThread("Aguarde... ",false){
			public boolean execucao() throws Exception, ThreadCanceladaException {

				// A new business object is taken from the factory on each run, so no state is
				// shared between separate report executions.
				CGS1004L1BO business = ProcessoMultitec.factory.getCGS1004L1BO();
				// Hands this worker's control object to the business layer; execucao declares
				// ThreadCanceladaException, so a cancellation can end the run there.
				business.setControleThread(getControleThread());

				// Each ButtonList turns its initial/final pair into a where clause; the three are
				// passed in the order Ab73, Ab71, Ab25, matching getDadosRelatorio's parameter
				// order.
				ParametrosWhere parametrosAb73 = btlAb73.getWhereInicialFinal();
				ParametrosWhere parametrosAb71 = btlAb71.getWhereInicialFinal();
				ParametrosWhere parametrosAb25 = btlAb25.getWhereInicialFinal();
				// The returned data is stored in print, which is not declared in this class and so
				// is an inherited field; the method then returns true.
				print = business.getDadosRelatorio(parametrosAb73,parametrosAb71,parametrosAb25,getParametros());
				return true;
			}

		}.iniciaExecucao();
	}

	/**
	 * Accessors return the exact instances built in initComponents, so a caller that changes one
	 * alters what the dialog shows and what the report reads.
	 */
	public ButtonList getBtlAb25() {
		return btlAb25;
	}

	public ButtonList getBtlAb71() {
		return btlAb71;
	}

	public ButtonList getBtlAb73() {
		return btlAb73;
	}

	/**
	 * Caption accessors give direct access to the "Inicial" and "Final" labels of each panel.
	 */
	public Label getLabelAb25codigoFin() {
		return labelAb25codigoFin;
	}

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public Label getLabelAb71codigoFin() {
		return labelAb71codigoFin;
	}

	public Label getLabelAb71codigoIni() {
		return labelAb71codigoIni;
	}

	public Label getLabelAb73codigoFin() {
		return labelAb73codigoFin;
	}

	public Label getLabelAb73codigoIni() {
		return labelAb73codigoIni;
	}

	/**
	 * Description labels are filled by the controllers through the "ab25nome", "ab71descr" and
	 * "ab73descr" bindings; text set here directly may be overwritten by the next lookup.
	 */
	public Label getLblAb25nomeFin() {
		return lblAb25nomeFin;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

	public Label getLblAb71descrFin() {
		return lblAb71descrFin;
	}

	public Label getLblAb71descrIni() {
		return lblAb71descrIni;
	}

	public Label getLblAb73descrFin() {
		return lblAb73descrFin;
	}

	public Label getLblAb73descrIni() {
		return lblAb73descrIni;
	}

	/**
	 * The code fields feed both the controllers and the ButtonList where clauses, so changing
	 * their text changes the report range.
	 */
	public TextFieldNavegacao getNvgAb25codigoFin() {
		return nvgAb25codigoFin;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb71codigoFin() {
		return nvgAb71codigoFin;
	}

	public TextFieldNavegacao getNvgAb71codigoIni() {
		return nvgAb71codigoIni;
	}

	public TextFieldNavegacao getNvgAb73codigoFin() {
		return nvgAb73codigoFin;
	}

	public TextFieldNavegacao getNvgAb73codigoIni() {
		return nvgAb73codigoIni;
	}

	/**
	 * Panel accessors return the bordered containers whose bounds were fixed in initComponents.
	 */
	public Panel getPnlControleAb25() {
		return pnlControleAb25;
	}

	public Panel getPnlControleAb71() {
		return pnlControleAb71;
	}

	public Panel getPnlControleAb73() {
		return pnlControleAb73;
	}

}
