/*
 * A report screen for contracts by classification. It collects a contract code range, a
 * classification code range limited to group 19, and a flag for rescinded contracts.
 * initComponents lays out the form with absolute positions and ties each code field to a
 * navigation control and a button list. windowLoad links each initial control with its final
 * partner. executaImprimir reads the where clauses from the two button lists and asks the business
 * object for the report data on a worker thread.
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

import sam.business.scf.SCF5051BO;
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

public class SCF5051 extends TelaRelatorio {
	private Panel panel10;
	private ButtonList btlDa30;
	private Label label6;
	private Label label7;
	private TextFieldNavegacao nvgDa30contratoI;
	private TextFieldNavegacao nvgDa30contratoF;
	private Panel pnlControleDa02port2;
	private Label labelDa02port2;
	private TextFieldNavegacao nvgAb19Ini;
	private Label lblAb19descrI;
	private Label labelDa02port3;
	private TextFieldNavegacao nvgAb19Fin;
	private Label lblAb19descrF;
	private ButtonList btlAb19;
	private CheckBox chkConsRescindidos;
	private ControleDeNavegacao controleDa30Ini ;
	private ControleDeNavegacao controleDa30Fin ;
	private ControleDeNavegacao controleAb19Ini ;
	private ControleDeNavegacao controleAb19Fin ;

	
	/**
	 * Builds the form before filling the report-name field, because executaImprimir later reads
	 * that field into the TITULO_RELATORIO parameter.
	 */
	public SCF5051(Frame parent)  {
		super(parent);
		setTitle("SCF5051 - Contratos por Classificação");
		initComponents();
		super.getTxtNomeRelatorio().setText("Contratos por Classificação");
    }
	
	/**
	 * Creates every component, positions it by hand, then wires the navigation controls. The
	 * controls are created after pack(), so nothing here relies on them during layout.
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
		nvgAb19Ini = new TextFieldNavegacao();
		lblAb19descrI = new Label();
		labelDa02port3 = new Label();
		nvgAb19Fin = new TextFieldNavegacao();
		lblAb19descrF = new Label();
		btlAb19 = new ButtonList();
		chkConsRescindidos = new CheckBox();

		Container contentPane = getContentPane();
		// With a null layout no manager places children, so each child gets explicit bounds and
		// each container's preferred size is computed by hand in the blocks below.
		contentPane.setLayout(null);

		
		panel10.setBorder(new TitledBorder(null, "Contratos", TitledBorder.LEADING, TitledBorder.TOP));
		panel10.setLayout(null);

		
		panel10.add(btlDa30);
		btlDa30.setBounds(185, 25, 40, 31);

		
		label6.setText("Inicial");
		panel10.add(label6);
		label6.setBounds(new Rectangle(new Point(8, 23), label6.getPreferredSize()));

		
		label7.setText("Final");
		panel10.add(label7);
		label7.setBounds(new Rectangle(new Point(8, 49), label7.getPreferredSize()));

		
		// Contract codes are limited to 15 characters; the classification fields below allow 3.
		nvgDa30contratoI.setMaxLength(15);
		panel10.add(nvgDa30contratoI);
		nvgDa30contratoI.setBounds(40, 16, 139, 21);

		
		nvgDa30contratoF.setMaxLength(15);
		panel10.add(nvgDa30contratoF);
		nvgDa30contratoF.setBounds(40, 42, 139, 21);

		
		{
			// Preferred size is the farthest right and bottom child edge plus the right and bottom
			// insets; the left and top insets already sit inside the child coordinates. Here
			// btlDa30 ends at 185+40=225 and nvgDa30contratoF at 42+21=63, so the panel needs at
			// least 225 by 63 plus insets.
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
		// The fixed 232x70 bounds decide where the panel appears; the preferred size above is only
		// reported to callers.
		panel10.setBounds(3, 2, 232, 70);

		//---- pnlControleDa02port2 ----
		
		pnlControleDa02port2.setBorder(new TitledBorder(null, "Classificação", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleDa02port2.setLayout(null);

		//---- labelDa02port2 ----
		labelDa02port2.setText("Inicial");
		pnlControleDa02port2.add(labelDa02port2);
		labelDa02port2.setBounds(new Rectangle(new Point(9, 23), labelDa02port2.getPreferredSize()));

		//---- nvgAb19Ini ----
		
			nvgAb19Ini.setMaxLength(3);
		pnlControleDa02port2.add(nvgAb19Ini);
		nvgAb19Ini.setBounds(40, 17, 54, 20);

		//---- lblAb19descrI ----
		
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa02port2.add(lblAb19descrI);
		lblAb19descrI.setBounds(96, 17, 250, 20);

		//---- labelDa02port3 ----
		labelDa02port3.setText("Final");
		pnlControleDa02port2.add(labelDa02port3);
		labelDa02port3.setBounds(9, 48, 27, 14);

		//---- nvgAb19Fin ----
		
			nvgAb19Fin.setMaxLength(3);
		pnlControleDa02port2.add(nvgAb19Fin);
		nvgAb19Fin.setBounds(40, 42, 54, 20);

		//---- lblAb19descrF ----
		
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleDa02port2.add(lblAb19descrF);
		lblAb19descrF.setBounds(96, 42, 250, 20);
		pnlControleDa02port2.add(btlAb19);
		btlAb19.setBounds(350, 25, 40, 31);

		{
			// Same edge scan as above: btlAb19 reaches 350+40=390, so the computed width is at
			// least 390 plus the right inset, inside the 400 given below.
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
		contentPane.add(pnlControleDa02port2);
		// x=235 starts exactly where panel10 ends (3+232), so the two panels sit side by side.
		pnlControleDa02port2.setBounds(235, 2, 400, 70);

		//---- chkConsRescindidos ----
		chkConsRescindidos.setText("Considerar contratos rescindidos");
		contentPane.add(chkConsRescindidos);
		// The checkbox keeps its natural width but a fixed height of 17, placed just below both
		// panels (2+70=72).
		chkConsRescindidos.setBounds(6, 73, chkConsRescindidos.getPreferredSize().width, 17);

		{ // compute preferred size
			// Measures the three direct children of the content pane. The classification panel's
			// right edge is 635 and the checkbox's bottom is 90, and pack() sizes the window from
			// this result.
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
		// pack() must follow the size computation, and centring follows pack() so it uses the
		// final window size.
		pack();
		setLocationRelativeTo(getOwner());
		
		
		// Each bound of the range gets its own control on da30codigo, so the initial and final
		// fields navigate independently; the button list receives both.
		controleDa30Ini = new ControleDeNavegacao(Da30.class);
		controleDa30Ini.adicionaComponente(nvgDa30contratoI, "da30codigo");
		controleDa30Fin = new ControleDeNavegacao(Da30.class);
		controleDa30Fin.adicionaComponente(nvgDa30contratoF, "da30codigo");
		// Column specs take the form "field;header".
		btlDa30.configurarButtonList(this, "Contratos", new String[] { "da30codigo;Código" }, controleDa30Ini, controleDa30Fin);
		
		// Only contract classifications (group 19)
		controleAb19Ini = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer chavePesquisa) {
				return ParametrosWhere.createWhere("ab19grupo = 19 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF5051.this.getIdClientServer()));
			}
		};
		// Binding both code and description to the same control lets a chosen code fill its
		// description label.
		controleAb19Ini.adicionaComponente(nvgAb19Ini, "ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
		
		// Repeats the initial control's filter; the two must stay identical so both ends of the
		// range offer the same classifications.
		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer chavePesquisa) {
				return ParametrosWhere.createWhere("ab19grupo = 19 " + RootDAO.getWherePadrao("AND", Ab19.class, SCF5051.this.getIdClientServer()));
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19Fin, "ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
		
		btlAb19.configurarButtonList(this, "Classificações de Contrato", new String[] { "ab19codigo;Código", "ab19descr;Descrição" }, controleAb19Ini, controleAb19Fin);
		
		super.setComponenteFocoInicial(nvgDa30contratoI);
		// The focus order runs contract range, classification range, then the checkbox; the
		// description labels are left out.
		super.setFocusOrder(nvgDa30contratoI,nvgDa30contratoF,nvgAb19Ini,nvgAb19Fin,chkConsRescindidos);
		
	}
	
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleDa30Ini, controleDa30Fin);		
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);		
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// The title is taken from the report-name field when printing, so any edit the user made
		// is used, and it is added before the worker starts so getParametros() includes it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		new MultitecSwingThread("Aguarde... ",true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF5051BO scf5051BO = ProcessoMultitec.factory.getSCF5051BO();
				// Hands this thread's control object to the business object before it starts the
				// query.
				scf5051BO.setControleThread(getControleThread());
				
				// Arguments go in this order: contract where clause, classification where clause,
				// rescinded flag, report parameters. The result is stored in the inherited print
				// field.
				SCF5051.this.print = scf5051BO.getDadosRelatorio(
					btlDa30.getWhereInicialFinal(), 
					btlAb19.getWhereInicialFinal(), 
					chkConsRescindidos.isSelected(), 
					SCF5051.this.getParametros());
				
				// Returning true tells the thread wrapper that execution finished once the data is
				// in print.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The getters from here to the end return the components and controls created in
	 * initComponents; they are null until that method has run.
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

	public TextFieldNavegacao getNvgAb19Ini() {
		return nvgAb19Ini;
	}

	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}

	public Label getLabelDa02port3() {
		return labelDa02port3;
	}

	public TextFieldNavegacao getNvgAb19Fin() {
		return nvgAb19Fin;
	}

	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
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

	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}

	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
	}
	
	
}
