/*
 * Builds a report dialog for the service history. It lays out a range of "Bens Patrimoniais"
 * codes, a range of "Serviços" codes and a date range on a null-layout content pane, and wires
 * each code range to a pair of navigation controllers and a button list. The constructor runs
 * initComponents, which must finish before windowLoad and executaImprimir use the controls it
 * creates. On print, the report title is added as a parameter and a background thread passes both
 * dates and the where clauses from the two button lists to SMR5021BO.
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

import sam.business.smr.SMR5021BO;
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
import sam.vo.cgs.Ab25;
import sam.vo.smr.Be01;

/**
 * Extends TelaRelatorio, which supplies the report-name field and the parameter and focus helpers
 * called through super below.
 */
public class SMR5021 extends TelaRelatorio {

  /**
   * Titled "Bens Patrimoniais"; holds the initial and final Ab25 code fields, their description
   * labels and btlAb25.
   */
  private Panel          pnlControleAb25;
  
  private Label          labelAb25codigoIni;
  private TextFieldNavegacao          nvgAb25codigoIni;
  private Label          lblAb25nomeIni;
  private Label          labelAb25codigoFin;
  private TextFieldNavegacao          nvgAb25codigoFin;
  private Label          lblAb25nomeFin;
  private ButtonList     btlAb25;
  
   /**
    * Despite its name, this panel is the "Serviços" box and holds the Be01 range components.
    */
   private Panel pnlControleAb21;
   private Label labelAb20codigoIni2;
   private TextFieldNavegacao nvgBe01codigoIni;
   private Label lblBe01descrIni;
   private Label labelAb20codigoFin2;
   private TextFieldNavegacao nvgBe01codigoFin;
   private Label lblBe01descrFin;
   private ButtonList btlBe01;
   /**
    * Holds the "Data" box with the two date fields and their captions.
    */
   private Panel panel1;
   private Label label1;
   private Label label2;
   private TextFieldData txtDataIni;
   private TextFieldData txtDataFin;
  
  /**
   * Each controller binds one code field and its description label to a property of Ab25 or Be01;
   * all four are created at the end of initComponents, so they stay null until it has run.
   */
  private ControleDeNavegacao controleAb25Ini;
  private ControleDeNavegacao controleAb25Fin;
  private ControleDeNavegacao controleBe01Ini;
  private ControleDeNavegacao controleBe01Fin;
  

  public SMR5021(Frame frame) {
    super(frame);
    this.setTitle("SMR5021 - Histórico dos Serviços");
    initComponents();
    // The report-name text set here is what executaImprimir later sends as TITULO_RELATORIO.
    super.getTxtNomeRelatorio().setText("Histórico dos Serviços");
  }

  protected void initComponents() {
	pnlControleAb25 = new Panel();
	labelAb25codigoIni = new Label();
	nvgAb25codigoIni = new TextFieldNavegacao();
	lblAb25nomeIni = new Label();
	labelAb25codigoFin = new Label();
	nvgAb25codigoFin = new TextFieldNavegacao();
	lblAb25nomeFin = new Label();
	btlAb25 = new ButtonList();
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
	Container contentPane = getContentPane();
	// With a null layout every child is placed by setBounds and no layout manager computes sizes,
	// which is why each panel and the content pane compute their own preferred size below.
	contentPane.setLayout(null);

	//======== pnlControleAb25 ========
	{
		pnlControleAb25.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb25.setLayout(null);

		//---- labelAb25codigoIni ----
		labelAb25codigoIni.setText("Inicial");
		pnlControleAb25.add(labelAb25codigoIni);
		// Labels take their preferred size at a fixed origin, while fields get a fixed width and
		// borrow only their preferred height.
		labelAb25codigoIni.setBounds(new Rectangle(new Point(8, 21), labelAb25codigoIni.getPreferredSize()));

		//---- nvgAb25codigoIni ----
		nvgAb25codigoIni.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoIni);
		nvgAb25codigoIni.setBounds(37, 15, 99, nvgAb25codigoIni.getPreferredSize().height);

		//---- lblAb25nomeIni ----
		lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeIni);
		// This lowered label has no text of its own here; it is registered with controleAb25Ini
		// under "ab25nome" further down.
		lblAb25nomeIni.setBounds(139, 15, 296, 20);

		//---- labelAb25codigoFin ----
		labelAb25codigoFin.setText("Final");
		pnlControleAb25.add(labelAb25codigoFin);
		labelAb25codigoFin.setBounds(new Rectangle(new Point(8, 44), labelAb25codigoFin.getPreferredSize()));

		//---- nvgAb25codigoFin ----
		nvgAb25codigoFin.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoFin);
		nvgAb25codigoFin.setBounds(37, 38, 99, nvgAb25codigoFin.getPreferredSize().height);

		//---- lblAb25nomeFin ----
		lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeFin);
		lblAb25nomeFin.setBounds(139, 38, 296, 20);

		//---- btlAb25 ----
		pnlControleAb25.add(btlAb25);
		btlAb25.setBounds(441, 21, 40, 31);

		{ // compute preferred size
			// The preferred size is the farthest right and bottom edge of any child plus the right
			// and bottom insets; the left and top insets are already inside the child coordinates.
			// For example btlAb25 ends at 441 + 40 = 481, so the width is at least 481 plus the
			// border's right inset.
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
	pnlControleAb25.setBounds(3, 2, 489, 65);

	//======== pnlControleAb21 ========
	{
		pnlControleAb21.setBorder(new TitledBorder(null, "Serviços", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb21.setLayout(null);

		//---- labelAb20codigoIni2 ----
		labelAb20codigoIni2.setText("Inicial");
		pnlControleAb21.add(labelAb20codigoIni2);
		labelAb20codigoIni2.setBounds(new Rectangle(new Point(6, 22), labelAb20codigoIni2.getPreferredSize()));

		//---- nvgBe01codigoIni ----
		nvgBe01codigoIni.setMaxLength(11);
		pnlControleAb21.add(nvgBe01codigoIni);
		nvgBe01codigoIni.setBounds(36, 16, 107, nvgBe01codigoIni.getPreferredSize().height);

		//---- lblBe01descrIni ----
		lblBe01descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb21.add(lblBe01descrIni);
		lblBe01descrIni.setBounds(146, 16, 289, 20);

		//---- labelAb20codigoFin2 ----
		labelAb20codigoFin2.setText("Final");
		pnlControleAb21.add(labelAb20codigoFin2);
		labelAb20codigoFin2.setBounds(new Rectangle(new Point(6, 45), labelAb20codigoFin2.getPreferredSize()));

		//---- nvgBe01codigoFin ----
		nvgBe01codigoFin.setMaxLength(11);
		pnlControleAb21.add(nvgBe01codigoFin);
		nvgBe01codigoFin.setBounds(36, 39, 107, nvgBe01codigoFin.getPreferredSize().height);

		//---- lblBe01descrFin ----
		lblBe01descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb21.add(lblBe01descrFin);
		lblBe01descrFin.setBounds(146, 39, 289, 20);

		//---- btlBe01 ----
		pnlControleAb21.add(btlBe01);
		btlBe01.setBounds(441, 22, 40, 31);

		{ // compute preferred size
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
	// Placed just below the first box, which ends at 2 + 65 = 67.
	pnlControleAb21.setBounds(3, 68, 489, 65);

	//======== panel1 ========
	{
		panel1.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//---- label1 ----
		label1.setText("Inicial");
		panel1.add(label1);
		label1.setBounds(new Rectangle(new Point(8, 21), label1.getPreferredSize()));

		//---- label2 ----
		label2.setText("Final");
		panel1.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 45), label2.getPreferredSize()));

		//---- txtDataIni ----
		txtDataIni.setText("01/01/1900");
		panel1.add(txtDataIni);
		txtDataIni.setBounds(40, 14, 99, txtDataIni.getPreferredSize().height);

		//---- txtDataFin ----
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
	panel1.setBounds(3, 133, 147, 65);

	{ // compute preferred size
		// Computed last, after all three boxes have their bounds, because it measures them. pack()
		// right after sizes the dialog from this value, and setLocationRelativeTo must follow pack
		// so it places the final size.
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
	pack();
	setLocationRelativeTo(getOwner());

	//---- controles ----
	controleAb25Ini = new ControleDeNavegacao(Ab25.class);
	controleAb25Ini.adicionaComponente(nvgAb25codigoIni, "ab25codigo");
	controleAb25Ini.adicionaComponente(lblAb25nomeIni, "ab25nome");
	controleAb25Fin = new ControleDeNavegacao(Ab25.class);
	controleAb25Fin.adicionaComponente(nvgAb25codigoFin, "ab25codigo");
	controleAb25Fin.adicionaComponente(lblAb25nomeFin, "ab25nome");

	// The button list gets both controllers of its range and "property;caption" column pairs. Its
	// getWhereInicialFinal result is read in executaImprimir.
	btlAb25.configurarButtonList(this, "Bens Patrimoniais", new String[]{"ab25codigo;Código", "ab25nome;Nome"},
		controleAb25Ini,
		controleAb25Fin);
	controleBe01Ini = new ControleDeNavegacao(Be01.class);
	controleBe01Ini.adicionaComponente(nvgBe01codigoIni, "be01codigo");
	controleBe01Ini.adicionaComponente(lblBe01descrIni, "be01descr");
	controleBe01Fin = new ControleDeNavegacao(Be01.class);
	controleBe01Fin.adicionaComponente(nvgBe01codigoFin, "be01codigo");
	controleBe01Fin.adicionaComponente(lblBe01descrFin, "be01descr");

	btlBe01.configurarButtonList(this, "Serviços", new String[]{"be01codigo;Código", "be01descr;Descrição"},
		controleBe01Ini,
		controleBe01Fin);
	
	// Both date fields are told to show their default.
	txtDataIni.setExibeDefault(true);
	txtDataFin.setExibeDefault(true);
	// Focus starts on the first asset code and runs through the four code fields and then the two
	// dates; description labels and button lists are left out of the order.
	super.setComponenteFocoInicial(nvgAb25codigoIni);
	super.setFocusOrder(nvgAb25codigoIni,	nvgAb25codigoFin, nvgBe01codigoIni,nvgBe01codigoFin,
			 txtDataIni, txtDataFin);
  }

  @Override
  protected void windowLoad() {
    // Called for each initial/final pair once the window loads, when initComponents has already
    // created all four controllers.
    ControleDeNavegacao.inicialFinal(controleAb25Ini, controleAb25Fin);
    ControleDeNavegacao.inicialFinal(controleBe01Ini, controleBe01Fin);
  }

  @Override
  protected void executaImprimir() throws Exception {
	  // The title is added on the calling thread before the background thread starts, so the
	  // parameter is in place when the report data is fetched.
	  super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
	  new MultitecSwingThread("Aguarde... ", false) {
        @Override
        public boolean execucao() throws Exception, ThreadCanceladaException {
          // A business object is obtained from the factory on each print and given this thread's
          // control before the query. The services where clause is passed before the assets one,
          // the reverse of the screen order.
          SMR5021BO smr5021BO = ProcessoMultitec.factory.getSMR5021BO();
          smr5021BO.setControleThread(getControleThread());
          print = smr5021BO.getDadosRelatorio(txtDataIni.getValorDate(),txtDataFin.getValorDate(),
          	btlBe01.getWhereInicialFinal(),
          	btlAb25.getWhereInicialFinal(),
            parametros);
          return true;
        }
      }.iniciaExecucao();  
    
  }

	/**
	 * Getters expose the asset panel, the date panel, and the asset-range fields, labels and
	 * controllers; the services-range components have no getter.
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

	public Label getLabelAb25codigoIni() {
		return labelAb25codigoIni;
	}

	public TextFieldNavegacao getNvgAb25codigoIni() {
		return nvgAb25codigoIni;
	}

	public Label getLblAb25nomeIni() {
		return lblAb25nomeIni;
	}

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

	public ButtonList getBtlAb25() {
		return btlAb25;
	}  
	
}
