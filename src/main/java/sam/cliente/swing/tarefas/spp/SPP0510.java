/*
 * Provides a report screen for capacity calculation. The user chooses a range of productive
 * resources by initial and final code, a date range, and one of three detail levels.
 * initComponents builds three titled panels with absolute positions, binds each code field and
 * name label to a navigation control over Ab72 joined with Ab25, and gives both controls to a
 * ButtonList. windowLoad pairs the two controls. executaImprimir adds the report title to the
 * parameters, then runs a background task that stores SPP0510BO's report data in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0510BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab72;

public class SPP0510 extends TelaRelatorio {
    /**
     * The window is sized by pack inside initComponents, so the constructor sets no bounds.
     */
    public SPP0510 (Frame pai) {
        super(pai);
        this.setTitle("SPP0510 - Cálculo das Capacidades");
        initComponents();
    }

	/**
	 * Each control covers one end of the resource range and queries Ab72 joined to Ab25, filling a
	 * code field and a name label.
	 */
	private ControleDeNavegacao controleAb72Ini;
	private ControleDeNavegacao controleAb72Fin;

	private Panel pnlControleAb25;
	private Label labelAb25codigoIni;
	private TextFieldNavegacao nvgAb25codigoIni;
	private Label lblAb25nomeIni;
	private Label labelAb25codigoFin;
	private TextFieldNavegacao nvgAb25codigoFin;
	private Label lblAb25nomeFin;
	private ButtonList btlAb25;
	private Panel panel1;
	private Label label1;
	private TextFieldData txtDataIni;
	private Label label2;
	private TextFieldData txtDataFin;
	private Panel panel2;
	private RadioButton rdoSintetico;
	private RadioButton rdoAnalitico;
	private RadioButton rdoResumido;

	protected void initComponents () {
		pnlControleAb25 = new Panel();
		labelAb25codigoIni = new Label();
		nvgAb25codigoIni = new TextFieldNavegacao();
		lblAb25nomeIni = new Label();
		labelAb25codigoFin = new Label();
		nvgAb25codigoFin = new TextFieldNavegacao();
		lblAb25nomeFin = new Label();
		btlAb25 = new ButtonList();
		panel1 = new Panel();
		label1 = new Label();
		txtDataIni = new TextFieldData();
		label2 = new Label();
		txtDataFin = new TextFieldData();
		panel2 = new Panel();
		rdoSintetico = new RadioButton();
		rdoAnalitico = new RadioButton();
		rdoResumido = new RadioButton();
		Container contentPane = getContentPane();
		// With a null layout every child, including the three panels, needs explicit bounds to be
		// visible.
		contentPane.setLayout(null);
		pnlControleAb25.setBorder(new TitledBorder(null, "Recursos Produtivos", TitledBorder.LEADING,
			TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		pnlControleAb25.setLayout(null);
		labelAb25codigoIni.setText("Inicial");
		pnlControleAb25.add(labelAb25codigoIni);
		labelAb25codigoIni.setBounds(new Rectangle(new Point(12, 26), labelAb25codigoIni.getPreferredSize()));
		// Limits each resource code entry to 10 characters.
		nvgAb25codigoIni.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoIni);
		nvgAb25codigoIni.setBounds(48,20, 99, nvgAb25codigoIni.getPreferredSize().height);
		// The lowered bevel frames the name label, which the navigation control fills from
		// ab25nome.
		lblAb25nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeIni);
		lblAb25nomeIni.setBounds(152, 20, 220, 20);
		labelAb25codigoFin.setText("Final");
		pnlControleAb25.add(labelAb25codigoFin);
		labelAb25codigoFin.setBounds(new Rectangle(new Point(12, 51), labelAb25codigoFin.getPreferredSize()));
		nvgAb25codigoFin.setMaxLength(10);
		pnlControleAb25.add(nvgAb25codigoFin);
		nvgAb25codigoFin.setBounds(48,45, 99, nvgAb25codigoFin.getPreferredSize().height);
		lblAb25nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb25.add(lblAb25nomeFin);
		lblAb25nomeFin.setBounds(152, 45, 220, 20);
		pnlControleAb25.add(btlAb25);
		btlAb25.setBounds(377, 28, 40, 31);
		// Preferred size is the furthest child edge plus the right and bottom insets. Here btlAb25
		// reaches 377+40=417 across and lblAb25nomeFin reaches 45+20=65 down.
		Dimension preferredSize1 = new Dimension();
		for(int i1 = 0; i1 < pnlControleAb25.getComponentCount(); i1++) {
			Rectangle bounds1 = pnlControleAb25.getComponent(i1).getBounds();
			preferredSize1.width = Math.max(bounds1.x + bounds1.width, preferredSize1.width);
			preferredSize1.height = Math.max(bounds1.y + bounds1.height, preferredSize1.height);
		}
		Insets insets1 = pnlControleAb25.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		pnlControleAb25.setMinimumSize(preferredSize1);
		pnlControleAb25.setPreferredSize(preferredSize1);
		contentPane.add(pnlControleAb25);
		// The actual bounds are fixed at 425x74. The next panel starts at 3+425=428, so the panels
		// sit edge to edge.
		pnlControleAb25.setBounds(3, 0, 425, 74);
		panel1.setBorder(new TitledBorder(null, "Data", TitledBorder.LEADING,
			TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);
		label1.setText("Inicial");
		label1.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(label1);
		// The label keeps its preferred width but gets a 20-pixel height, and its bottom alignment
		// keeps the text level with the date field beside it.
		label1.setBounds(8, 19,label1.getPreferredSize().width, 20);
		panel1.add(txtDataIni);
		txtDataIni.setBounds(40, 19, 100, txtDataIni.getPreferredSize().height);
		label2.setText("Final");
		label2.setVerticalAlignment(SwingConstants.BOTTOM);
		panel1.add(label2);
		// Unlike label1, this label has a fixed width of 27 instead of its preferred width.
		label2.setBounds(8, 44, 27, 20);
		panel1.add(txtDataFin);
		txtDataFin.setBounds(40, 44, 100, txtDataFin.getPreferredSize().height);
		Dimension preferredSize2 = new Dimension();
		for(int i2 = 0; i2 < panel1.getComponentCount(); i2++) {
			Rectangle bounds2 = panel1.getComponent(i2).getBounds();
			preferredSize2.width = Math.max(bounds2.x + bounds2.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds2.y + bounds2.height, preferredSize2.height);
		}
		Insets insets2 = panel1.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		panel1.setMinimumSize(preferredSize2);
		panel1.setPreferredSize(preferredSize2);
		contentPane.add(panel1);
		// Width 148 places the next panel at 428+148=576.
		panel1.setBounds(428, 0, 148, 74);
		panel2.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING,
			TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
		panel2.setLayout(null);
		rdoSintetico.setText("Sintético");
		// Sintético starts selected, so the group below always has exactly one choice.
		rdoSintetico.setSelected(true);
		rdoSintetico.setSelectDefault(true);
		panel2.add(rdoSintetico);
		rdoSintetico.setBounds(new Rectangle(new Point(12, 15), rdoSintetico.getPreferredSize()));
		rdoAnalitico.setText("Analítico");
		panel2.add(rdoAnalitico);
		rdoAnalitico.setBounds(new Rectangle(new Point(12, 33), rdoAnalitico.getPreferredSize()));
		rdoResumido.setText("Resumido");
		panel2.add(rdoResumido);
		rdoResumido.setBounds(new Rectangle(new Point(12, 51), rdoResumido.getPreferredSize()));
		Dimension preferredSize3 = new Dimension();
		for(int i3 = 0; i3 < panel2.getComponentCount(); i3++) {
			Rectangle bounds3 = panel2.getComponent(i3).getBounds();
			preferredSize3.width = Math.max(bounds3.x + bounds3.width, preferredSize3.width);
			preferredSize3.height = Math.max(bounds3.y + bounds3.height, preferredSize3.height);
		}
		Insets insets3 = panel2.getInsets();
		preferredSize3.width += insets3.right;
		preferredSize3.height += insets3.bottom;
		panel2.setMinimumSize(preferredSize3);
		panel2.setPreferredSize(preferredSize3);
		contentPane.add(panel2);
		panel2.setBounds(576, 0, 98, 74);
		// The content pane spans up to panel2's right edge at 576+98=674 and a height of 74, plus
		// insets.
		Dimension preferredSize4 = new Dimension();
		for(int i4 = 0; i4 < contentPane.getComponentCount(); i4++) {
			Rectangle bounds4 = contentPane.getComponent(i4).getBounds();
			preferredSize4.width = Math.max(bounds4.x + bounds4.width, preferredSize4.width);
			preferredSize4.height = Math.max(bounds4.y + bounds4.height, preferredSize4.height);
		}
		Insets insets4 = contentPane.getInsets();
		preferredSize4.width += insets4.right;
		preferredSize4.height += insets4.bottom;
		contentPane.setMinimumSize(preferredSize4);
		contentPane.setPreferredSize(preferredSize4);
		// pack must follow setPreferredSize so the window takes that size, and centering must
		// follow pack so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		// The group makes the three radio buttons mutually exclusive, which executaImprimir relies
		// on to map the choice to a single level.
		ButtonGroup buttonGroupRdoDivergencia = new ButtonGroup();
		buttonGroupRdoDivergencia.add(rdoSintetico);
		buttonGroupRdoDivergencia.add(rdoAnalitico);
		buttonGroupRdoDivergencia.add(rdoResumido);
		
		txtDataIni.setExibeDefault(true);
		txtDataFin.setExibeDefault(true);
		
		// Both controls use the same entity and join, so the code and name columns of Ab25 can be
		// bound below.
		controleAb72Ini = new ControleDeNavegacao(Ab72.class, " INNER JOIN Ab25 ON ab25id = ab72bem ");
        controleAb72Ini.adicionaComponente(nvgAb25codigoIni    , "ab25codigo");
        controleAb72Ini.adicionaComponente(lblAb25nomeIni   , "ab25nome");

        controleAb72Fin = new ControleDeNavegacao(Ab72.class, " INNER JOIN Ab25 ON ab25id = ab72bem ");
        controleAb72Fin.adicionaComponente(nvgAb25codigoFin    , "ab25codigo");
        controleAb72Fin.adicionaComponente(lblAb25nomeFin   , "ab25nome");

        // Each column string has the form "column;header". getWhereInicialFinal later supplies the
        // range filter built from both controls.
        btlAb25.configurarButtonList(this,"Recursos Produtivos",
                                 new String[]{"ab25codigo;Código (xx xxxxx xxx)","ab25nome;Nome"},
                                 controleAb72Ini,controleAb72Fin);

        super.getTxtNomeRelatorio().setText("Cálculo das Capacidades");
        
		// Focus starts on the initial resource code and then moves through the codes, the dates
		// and the radio buttons.
		super.setComponenteFocoInicial(nvgAb25codigoIni);
		super.setFocusOrder(nvgAb25codigoIni,nvgAb25codigoFin,txtDataIni,txtDataFin,rdoSintetico,rdoAnalitico,rdoResumido);
	}
    
    @Override
    protected void windowLoad(){
    	// Runs when the window loads, after initComponents has created both controls.
    	ControleDeNavegacao.inicialFinal( controleAb72Ini, controleAb72Fin );
    }
    
    @Override
    protected void executaImprimir () throws Exception {
    	// Added before the task starts so that getParametros, which is passed to the business
    	// object, already holds the title.
    	super.addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getValorString());
        new MultitecSwingThread("Aguarde... Imprimindo Cálculo das Capacidades" , true) {
            @Override
            public boolean execucao () throws Exception, ThreadCanceladaException {
                SPP0510BO spp0510bo = ProcessoMultitec.factory.getSPP0510BO();
                spp0510bo.setControleThread(getControleThread());
                // The detail level is computed by a nested conditional: Sintético gives 0,
                // Analítico gives 1, and anything else (Resumido) gives 2. For example, with
                // Analítico chosen the first test fails and the second gives 1. The result goes
                // into the enclosing screen's print field.
                SPP0510.this.print = spp0510bo.getDadosRelatorio(btlAb25.getWhereInicialFinal(),
                                                             							txtDataIni.getValorDate(),
                                                             							txtDataFin.getValorDate(),
                                                             							rdoSintetico.isSelected() ? 0 :
                                                                                           rdoAnalitico.isSelected() ? 1 : 2,
                                                                                    SPP0510.this.getParametros());
                return true;
            }
        }.iniciaExecucao();
    }

	public Panel getPnlControleAb25() {
		return pnlControleAb25;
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

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldData getTxtDataIni() {
		return txtDataIni;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldData getTxtDataFin() {
		return txtDataFin;
	}

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Returns the radio button that maps to detail level 0 in executaImprimir.
	 */
	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	/**
	 * Returns the radio button that maps to detail level 1 in executaImprimir.
	 */
	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}
}
