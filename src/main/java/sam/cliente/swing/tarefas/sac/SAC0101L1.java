/*
 * Report dialog that collects a Ca01 code range, a type filter and a detail level, then hands them
 * to SAC0101L1BO on a background thread to fill the inherited print field. initComponents builds
 * three absolutely positioned panels and binds each code field and description label to a
 * ControleDeNavegacao, which the ButtonList then uses for the range condition. windowLoad seeds
 * the initial and final bounds. executaImprimir first registers the report parameters and only
 * then starts the thread that reads them back through getParametros.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sac.SAC0101L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.sac.Ca01;

/**
 * Tarefas sobre SAC0101
 * Tarefas de impressão sobre: Reclamações e Providências
 */
public class SAC0101L1 extends TelaRelatorio {
    private Panel pnlControleCa01;

    private Label label2;
    private TextFieldNavegacao nvgCa01codigoIni;
    private Label lblCa01descrIni;
    private Label label1;
    private TextFieldNavegacao nvgCa01codigoFin;
    private Label lblCa01descrFin;
    private ButtonList btlCa01;

	private Panel panel1;
	private RadioButton rdoReclamacoes;
	private RadioButton rdoProvidencias;
	private RadioButton rdoAmbos;

	private Panel panel2;
	private RadioButton rdoSintetico;
	private RadioButton rdoAnalitico;

    private ControleDeNavegacao controleCa01Ini;
    private ControleDeNavegacao controleCa01Fin;
    
/**
 * Construtor da classe.
 * Construtor padrão
 *
 * @param owner janela proprietária da instância
 */	
	 public SAC0101L1(Dialog owner) {
        // The title is set before initComponents, and the inherited report name is filled only
        // afterwards; executaImprimir reads that text at print time as TITULO_RELATORIO.
        super(owner);
        setTitle("SAC0101L1 - Listar Reclama\u00e7\u00f5es e Provid\u00eancias");
        
        initComponents();
        
        super.getTxtNomeRelatorio().setText("Reclama\u00e7\u00f5es e Provid\u00eancias");
    } 

    /**
     * Inicializa os componentes.
     * Este método é chamado automaticamente pelo construtor
     */
     protected void initComponents() {
        pnlControleCa01 = new Panel();
		label2 = new Label();
		nvgCa01codigoIni = new TextFieldNavegacao();
		lblCa01descrIni = new Label();
		label1 = new Label();
		nvgCa01codigoFin = new TextFieldNavegacao();
		lblCa01descrFin = new Label();
		btlCa01 = new ButtonList();

		panel1 = new Panel();
		rdoReclamacoes = new RadioButton();
		rdoProvidencias = new RadioButton();
		rdoAmbos = new RadioButton();

		panel2 = new Panel();
		rdoSintetico = new RadioButton();
		rdoAnalitico = new RadioButton();

        Container c = getContentPane();
        // With null layouts on the content pane and on each panel, every child gets explicit
        // bounds, and each panel's size is computed by hand below.
        c.setLayout(null);

        pnlControleCa01.setBorder(new TitledBorder(null, "Reclama\u00e7\u00f5es e Provid\u00eancias", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleCa01.setLayout(null);
		label2.setText("Inicial");
		pnlControleCa01.add(label2);
		// Labels take their preferred size at a fixed point, so their width follows the text.
		label2.setBounds(new Rectangle(new Point(9, 24), label2.getPreferredSize()));
        nvgCa01codigoIni.setMaxLength(11);
		pnlControleCa01.add(nvgCa01codigoIni);
		// The code fields keep a fixed width of 67 but take their preferred height.
		nvgCa01codigoIni.setBounds(40, 18, 67, nvgCa01codigoIni.getPreferredSize().height);
        // The lowered description labels are bound to ca01descr by the navigation controls set up
        // below.
        lblCa01descrIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa01.add(lblCa01descrIni);
		lblCa01descrIni.setBounds(110, 18, 331, 20);
		label1.setText("Final");
		pnlControleCa01.add(label1);
		label1.setBounds(new Rectangle(new Point(9, 49), label1.getPreferredSize()));
        nvgCa01codigoFin.setMaxLength(11);
		pnlControleCa01.add(nvgCa01codigoFin);
		nvgCa01codigoFin.setBounds(40, 43, 67, nvgCa01codigoFin.getPreferredSize().height);
        lblCa01descrFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleCa01.add(lblCa01descrFin);
		lblCa01descrFin.setBounds(110, 43, 331, 20);
        pnlControleCa01.add(btlCa01);
        btlCa01.setBounds(444, 23, 40, 31);

        // Tamanho mínimo/preferido do painel a partir dos limites dos componentes
        Dimension d = new Dimension();
        // Farthest right and bottom edges of the children: the ButtonList ends at 444 + 40 = 484
        // wide, and the final description label makes the height at least 43 + 20 = 63, before the
        // right and bottom insets are added.
        for (int i=0; i<pnlControleCa01.getComponentCount(); i++) {
            Rectangle r = pnlControleCa01.getComponent(i).getBounds();
            d.width = Math.max(r.x + r.width, d.width);
            d.height = Math.max(r.y + r.height, d.height);
        }
        Insets ins = pnlControleCa01.getInsets();
        d.width += ins.right;
        d.height += ins.bottom;
	    pnlControleCa01.setMinimumSize(d);
	    pnlControleCa01.setPreferredSize(d);

        c.add(pnlControleCa01);
        // The explicit bounds place the panel in the content pane regardless of its computed
        // preferred size; this 490 x 71 box is what the content-pane pass below measures.
        pnlControleCa01.setBounds(3, 1, 490, 71);

		panel1.setBorder(new TitledBorder("Tipo"));
		panel1.setLayout(null);

		rdoReclamacoes.setText("Reclama\u00e7\u00f5es");
		panel1.add(rdoReclamacoes);
		rdoReclamacoes.setBounds(5, 31, rdoReclamacoes.getPreferredSize().width, 15);

		rdoProvidencias.setText("Provid\u00eancias");
		panel1.add(rdoProvidencias);
		rdoProvidencias.setBounds(5, 47, rdoProvidencias.getPreferredSize().width, 15);

		rdoAmbos.setText("Ambos");
		// Ambos is the default and sits at the top (y 15) even though it is added last; the focus
		// order below follows this visual order.
		rdoAmbos.setSelectDefault(true);
		rdoAmbos.setSelected(true);
		panel1.add(rdoAmbos);
		rdoAmbos.setBounds(5, 15, rdoAmbos.getPreferredSize().width, 15);

		Dimension dPanel1 = new Dimension();
		for (int i = 0; i < panel1.getComponentCount(); i++) {
			Rectangle r = panel1.getComponent(i).getBounds();
			dPanel1.width = Math.max(r.x + r.width, dPanel1.width);
			dPanel1.height = Math.max(r.y + r.height, dPanel1.height);
		}
		Insets insPanel1 = panel1.getInsets();
		dPanel1.width += insPanel1.right;
		dPanel1.height += insPanel1.bottom;
		panel1.setMinimumSize(dPanel1);
		panel1.setPreferredSize(dPanel1);

		c.add(panel1);
		// panel1 and panel2 sit side by side, spanning x 3 to 100 and 100 to 200.
		panel1.setBounds(3, 75, 97, 67);

		panel2.setBorder(new TitledBorder("Detalhamento"));
		panel2.setLayout(null);

		rdoSintetico.setText("Sint\u00e9tico");
		// Sintético is the default, so IS_ANALITICO is false unless Analítico is chosen.
		rdoSintetico.setSelectDefault(true);
		rdoSintetico.setSelected(true);
		panel2.add(rdoSintetico);
		rdoSintetico.setBounds(new Rectangle(new Point(10, 18), rdoSintetico.getPreferredSize()));

		rdoAnalitico.setText("Anal\u00edtico");
		panel2.add(rdoAnalitico);
		rdoAnalitico.setBounds(new Rectangle(new Point(10, 38), rdoAnalitico.getPreferredSize()));

		Dimension dPanel2 = new Dimension();
		for (int i = 0; i < panel2.getComponentCount(); i++) {
			Rectangle r = panel2.getComponent(i).getBounds();
			dPanel2.width = Math.max(r.x + r.width, dPanel2.width);
			dPanel2.height = Math.max(r.y + r.height, dPanel2.height);
		}
		Insets insPanel2 = panel2.getInsets();
		dPanel2.width += insPanel2.right;
		dPanel2.height += insPanel2.bottom;
		panel2.setMinimumSize(dPanel2);
		panel2.setPreferredSize(dPanel2);

		c.add(panel2);
		panel2.setBounds(100, 75, 100, 67);

		Dimension dContentPane2 = new Dimension();
		// Content pane size from the three panels: width max(3 + 490, 3 + 97, 100 + 100) = 493 and
		// height max(1 + 71, 75 + 67, 75 + 67) = 142, plus the right and bottom insets; pack()
		// below uses this size.
		for (int i=0; i<c.getComponentCount(); i++) {
			Rectangle r = c.getComponent(i).getBounds();
			dContentPane2.width = Math.max(r.x + r.width, dContentPane2.width);
			dContentPane2.height = Math.max(r.y + r.height, dContentPane2.height);
		}
		Insets insContentPane2 = c.getInsets();
		dContentPane2.width += insContentPane2.right;
		dContentPane2.height += insContentPane2.bottom;
		c.setMinimumSize(dContentPane2);
		c.setPreferredSize(dContentPane2);

        pack();
		setLocationRelativeTo(this.getOwner());
		// Each group allows one selection, which executaImprimir relies on when it maps the type
		// buttons to a single code.
		ButtonGroup btnGrupoTipo = new ButtonGroup();
		btnGrupoTipo.add(rdoReclamacoes);
		btnGrupoTipo.add(rdoProvidencias);
		btnGrupoTipo.add(rdoAmbos);

		ButtonGroup btnGrupoDetalhamento = new ButtonGroup();
		btnGrupoDetalhamento.add(rdoSintetico);
		btnGrupoDetalhamento.add(rdoAnalitico);

        // There are two separate controls over Ca01, one per end of the range, each pairing a code
        // field with ca01codigo and a label with ca01descr.
        controleCa01Ini = new ControleDeNavegacao(Ca01.class);
        controleCa01Ini.adicionaComponente(nvgCa01codigoIni, "ca01codigo");
        controleCa01Ini.adicionaComponente(lblCa01descrIni, "ca01descr");

        controleCa01Fin = new ControleDeNavegacao(Ca01.class);
        controleCa01Fin.adicionaComponente(nvgCa01codigoFin, "ca01codigo");
        controleCa01Fin.adicionaComponente(lblCa01descrFin, "ca01descr");

        // Each column entry is a field name and a caption separated by a semicolon; both range
        // controls are passed in, and getWhereInicialFinal later builds the range condition from
        // this ButtonList.
        btlCa01.configurarButtonList(
            this,
            "Reclama\u00e7\u00f5es e Provid\u00eancias",
            new String[] {"ca01codigo;C\u00f3digo", "ca01descr;Descri\u00e7\u00e3o"},
            controleCa01Ini,
            controleCa01Fin);

        super.setComponenteFocoInicial(nvgCa01codigoIni);
		super.setFocusOrder(nvgCa01codigoIni, nvgCa01codigoFin, rdoAmbos, rdoReclamacoes, rdoProvidencias, rdoSintetico, rdoAnalitico);
    }

    /**
     * Define os valores inicial e final dos controles de navegação.
     */
	 protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleCa01Ini, controleCa01Fin);
    }

    /**
     * Executa a impressão do relatório
     */
	 protected void executaImprimir() throws Exception {
		// Parameters are added before the thread starts because the thread passes getParametros to
		// the business object; the subreport path is resolved from the compiled
		// SAC0101L1R1S1.jasper file name.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("IS_ANALITICO", rdoAnalitico.isSelected());
        super.addParametro("sac0101l1r1s1Path", super.getCaminhoRelatorio("SAC0101L1R1S1.jasper"));

        new MultitecSwingThread("Aguarde... ", false) {
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The thread's control object is passed to the business object before the query
                // runs.
                SAC0101L1BO bo = ProcessoMultitec.factory.getSAC0101L1BO();
                bo.setControleThread(this.getControleThread());

                // Tipo: 0 = reclamações, 1 = providências, 2 = ambos
                SAC0101L1.this.print = bo.getDadosRelatorio(
						SAC0101L1.this.btlCa01.getWhereInicialFinal(),
						SAC0101L1.this.rdoAmbos.isSelected() ? 2 : SAC0101L1.this.rdoReclamacoes.isSelected() ? 0 : 1,
                        SAC0101L1.this.getParametros());

                return true ;
            }
        }.iniciaExecucao();
    }

    /**
     * The accessors expose the components and navigation controls built in initComponents; the
     * detail radio buttons and their panel have none.
     */
    public Panel getPnlControleCa01() {
    	return this.pnlControleCa01;
    }
    
    public Label getLabel2() {
    	return this.label2;
    }
    
	public Label getLabel1() {
    	return this.label1;
    }
    
    public ControleDeNavegacao getControleCa01Ini() {
    	return this.controleCa01Ini;
    }
    
    public ControleDeNavegacao getControleCa01Fin() {
    	return this.controleCa01Fin;
    }
    
    public TextFieldNavegacao getNvgCa01codigoIni() {
    	return this.nvgCa01codigoIni;
    }
    
    public Label getLblCa01descrIni() {
    	return this.lblCa01descrIni;
    }
    
    public TextFieldNavegacao getNvgCa01codigoFin() {
    	return this.nvgCa01codigoFin;
    }
    
    public Label getLblCa01descrFin() {
    	return this.lblCa01descrFin;
    }
    
    public ButtonList getBtlCa01() {
    	return this.btlCa01;
    }

	public Panel getPanel1() {
		return this.panel1;
	}

	public RadioButton getRdoReclamacoes() {
		return this.rdoReclamacoes;
	}

	public RadioButton getRdoProvidencias() {
		return this.rdoProvidencias;
	}

	public RadioButton getRdoAmbos() {
		return this.rdoAmbos;
	}

}
