/*
 * Builds a report dialog whose title reads "Relação de Férias Vencidas". The form has two code
 * ranges, one over Ab83 rows and one over Ab20 rows, plus a sort choice, a checkbox and a base
 * date, all laid out at fixed pixel positions. The constructor must run initComponents first,
 * because it creates every control and navigation controller; windowLoad and executaImprimir only
 * use what it built. When the user prints, executaImprimir adds the title and base-date
 * parameters. It then runs a background thread that passes each range's where clause, the sort
 * index and the checkbox state to SFP1011BO, and stores the returned data in the inherited print
 * field.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP1011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;

/**
 * Report screen built on TelaRelatorio; the superclass supplies the report-name field, the
 * parameter map, focus handling and the print field that executaImprimir fills.
 */
public class SFP1011 extends TelaRelatorio {
    //<editor-fold defaultstate="collapsed" desc="Atributos">
    private Panel panel2;
    /**
     * Text field for the lower end of the Ab83 code range, limited to 10 characters;
     * controleAb83TrabIni binds it to column ab83codigo.
     */
    private TextFieldNavegacao nvgAb83TrabIni;
    private TextFieldNavegacao nvgAb83TrabFim;
    private Label label1;
    private Label label2;
    /**
     * Read-only name display for the initial Ab83 code, bound to ab83nome by the same controller
     * as nvgAb83TrabIni.
     */
    private Label lblAb83NomeIni;
    private Label lblAb83NomeFim;
    /**
     * Button list that joins the initial and final Ab83 controllers; executaImprimir reads the
     * range's where clause from it.
     */
    private ButtonList btlAb83;
    private Panel panel3;
    /**
     * Lower end of the Ab20 code range, limited to 7 characters, bound to ab20codigo.
     */
    private TextFieldNavegacao nvgAb20CcIni;
    private TextFieldNavegacao nvgAb20CcFim;
    private Label label3;
    private Label label4;
    private Label lblAb20NomeIni;
    private Label lblAb20NomeFim;
    /**
     * Button list for the Ab20 range; it supplies the second where clause passed to the business
     * object.
     */
    private ButtonList btlAb20;
    private Panel panel1;
    /**
     * One of three radio buttons whose state becomes the sort index sent to the report.
     */
    private RadioButton rdoTrabalhador;
    private RadioButton rdoCentroCusto;
    private RadioButton rdoVencimento;
    /**
     * Its selected state goes to the business object as a boolean argument.
     */
    private CheckBox chkConsiderarTrabalhadores;
    private Label label5;
    /**
     * Base date sent both as the DATA_BASE report parameter and as a query argument.
     */
    private TextFieldData txtDataBase;
    // Controles de Navegacao
    private ControleDeNavegacao controleAb83TrabIni;
    private ControleDeNavegacao controleAb83TrabFim;
    private ControleDeNavegacao controleAb20CcIni;
    private ControleDeNavegacao controleAb20CcFim;
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Construtores">
    public SFP1011(Frame pai){
        // The superclass constructor must run first, so the title and components are set on a
        // fully built dialog.
        super(pai);
        super.setTitle("SFP1011 - Relação de Férias Vencidas");
        // Every field is created here; the getters and windowLoad would find null fields if this
        // call were skipped or moved.
        initComponents();
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Inicialização de Componentes">
    private void initComponents() {
        this.panel2 = new Panel();
        this.nvgAb83TrabIni = new TextFieldNavegacao();
        this.nvgAb83TrabFim = new TextFieldNavegacao();
        this.label1 = new Label();
        this.label2 = new Label();
        this.lblAb83NomeIni = new Label();
        this.lblAb83NomeFim = new Label();
        this.btlAb83 = new ButtonList();
        this.panel3 = new Panel();
        this.nvgAb20CcIni = new TextFieldNavegacao();
        this.nvgAb20CcFim = new TextFieldNavegacao();
        this.label3 = new Label();
        this.label4 = new Label();
        this.lblAb20NomeIni = new Label();
        this.lblAb20NomeFim = new Label();
        this.btlAb20 = new ButtonList();
        this.panel1 = new Panel();
        this.rdoTrabalhador = new RadioButton();
        this.rdoCentroCusto = new RadioButton();
        this.rdoVencimento = new RadioButton();
        this.chkConsiderarTrabalhadores = new CheckBox();
        this.label5 = new Label();
        this.txtDataBase = new TextFieldData();

        //======== this ========
        Container contentPane = getContentPane();
        // Null layout means nothing is positioned automatically; each child needs an explicit
        // setBounds or it stays zero-sized and invisible.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            this.panel2.setBorder(new TitledBorder("Trabalhador"));
            this.panel2.setLayout(null);

            //---- nvgAb83TrabIni ----
            this.nvgAb83TrabIni.setMaxLength(10);
            panel2.add(this.nvgAb83TrabIni);
            // Only x, y and width are fixed; the height comes from the field's preferred size so
            // it follows the look and feel.
            this.nvgAb83TrabIni.setBounds(40, 16, 99, this.nvgAb83TrabIni.getPreferredSize().height);

            //---- nvgAb83TrabFim ----
            this.nvgAb83TrabFim.setMaxLength(10);
            panel2.add(this.nvgAb83TrabFim);
            this.nvgAb83TrabFim.setBounds(40, 41, 99, this.nvgAb83TrabFim.getPreferredSize().height);

            //---- label1 ----
            this.label1.setText("Inicial");
            panel2.add(this.label1);
            this.label1.setBounds(new Rectangle(new Point(7, 22), this.label1.getPreferredSize()));

            //---- label2 ----
            this.label2.setText("Final");
            panel2.add(this.label2);
            this.label2.setBounds(new Rectangle(new Point(7, 47), this.label2.getPreferredSize()));

            //---- lblAb83NomeIni ----
            this.lblAb83NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(this.lblAb83NomeIni);
            // The name label starts at x 141, two pixels right of the code field's right edge (40
            // + 99 = 139).
            this.lblAb83NomeIni.setBounds(141, 16, 245, 20);

            //---- lblAb83NomeFim ----
            this.lblAb83NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(this.lblAb83NomeFim);
            this.lblAb83NomeFim.setBounds(141, 41, 245, 20);
            panel2.add(this.btlAb83);
            this.btlAb83.setBounds(391, 23, 40, 33);

            // The preferred size is the largest right and bottom edge among the children plus the
            // right and bottom insets. Here the widest edge is btlAb83 at 391 + 40 = 431 and the
            // lowest is 41 + 20 = 61, before insets. The left and top insets are already counted,
            // since child bounds are measured from the panel origin.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel2.getComponentCount(); i++) {
                Rectangle bounds = panel2.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize(preferredSize);
            panel2.setPreferredSize(preferredSize);
        }
        contentPane.add(panel2);
        // Because the content pane also has a null layout, these explicit bounds decide where the
        // panel is drawn and how large it is; the preferred size computed above does not.
        panel2.setBounds(2, 0, 440, 71);

        //======== panel3 ========
        {
            this.panel3.setBorder(new TitledBorder("Centro de Custo"));
            this.panel3.setLayout(null);

            //---- nvgAb20CcIni ----
            this.nvgAb20CcIni.setMaxLength(7);
            panel3.add(this.nvgAb20CcIni);
            // The Ab20 code field is narrower (80) than the Ab83 one and accepts 7 characters, so
            // its name label starts further left, at x 122.
            this.nvgAb20CcIni.setBounds(40, 16, 80, this.nvgAb20CcIni.getPreferredSize().height);

            //---- nvgAb20CcFim ----
            this.nvgAb20CcFim.setMaxLength(7);
            panel3.add(this.nvgAb20CcFim);
            this.nvgAb20CcFim.setBounds(40, 41, 80, this.nvgAb20CcFim.getPreferredSize().height);

            //---- label3 ----
            this.label3.setText("Inicial");
            panel3.add(this.label3);
            this.label3.setBounds(new Rectangle(new Point(7, 22), this.label3.getPreferredSize()));

            //---- label4 ----
            this.label4.setText("Final");
            panel3.add(this.label4);
            this.label4.setBounds(new Rectangle(new Point(7, 47), this.label4.getPreferredSize()));

            //---- lblAb20NomeIni ----
            this.lblAb20NomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(this.lblAb20NomeIni);
            this.lblAb20NomeIni.setBounds(122, 16, 264, 20);

            //---- lblAb20NomeFim ----
            this.lblAb20NomeFim.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(this.lblAb20NomeFim);
            this.lblAb20NomeFim.setBounds(122, 41, 264, 20);
            panel3.add(this.btlAb20);
            // The button list is set 2 pixels higher than its Ab83 counterpart; the two blocks are
            // otherwise laid out the same way.
            this.btlAb20.setBounds(391, 21, 40, 33);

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
        contentPane.add(panel3);
        // Stacked directly under panel2, which starts at y 0 and is 71 tall.
        panel3.setBounds(2, 70, 440, 71);

        //======== panel1 ========
        {
            this.panel1.setBorder(new TitledBorder("Ordenação"));
            this.panel1.setLayout(null);

            //---- rdoTrabalhador ----
            this.rdoTrabalhador.setText("Trabalhador");
            panel1.add(this.rdoTrabalhador);
            this.rdoTrabalhador.setBounds(new Rectangle(new Point(9, 34), this.rdoTrabalhador.getPreferredSize()));

            //---- rdoCentroCusto ----
            this.rdoCentroCusto.setText("Centro de custo");
            panel1.add(this.rdoCentroCusto);
            this.rdoCentroCusto.setBounds(new Rectangle(new Point(9, 52), this.rdoCentroCusto.getPreferredSize()));

            //---- rdoVencimento ----
            this.rdoVencimento.setText("Vencimento");
            // rdoVencimento starts selected, which makes sort index 0 the default when the dialog
            // opens.
            this.rdoVencimento.setSelectDefault(true);
            this.rdoVencimento.setSelected(true);
            panel1.add(this.rdoVencimento);
            // Although added last, it is placed at the top (y 16), above Trabalhador (34) and
            // Centro de custo (52).
            this.rdoVencimento.setBounds(new Rectangle(new Point(9, 16), this.rdoVencimento.getPreferredSize()));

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
        contentPane.add(panel1);
        // The sort panel is only 123 wide, so the checkbox and date field are placed to its right
        // at x 131.
        panel1.setBounds(2, 140, 123, 78);

        //---- chkConsiderarTrabalhadores ----
        this.chkConsiderarTrabalhadores.setText("Considerar trabalhadores afastados");
        contentPane.add(this.chkConsiderarTrabalhadores);
        this.chkConsiderarTrabalhadores.setBounds(new Rectangle(new Point(131, 154), this.chkConsiderarTrabalhadores.getPreferredSize()));

        //---- label5 ----
        this.label5.setText("Data base");
        contentPane.add(this.label5);
        this.label5.setBounds(new Rectangle(new Point(131, 190), this.label5.getPreferredSize()));
        contentPane.add(this.txtDataBase);
        // The date field gets fixed width and height (100 x 21) instead of its preferred height.
        this.txtDataBase.setBounds(186, 183, 100, 21);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Same bounding-box calculation for the whole content pane; pack below relies on this
            // preferred size to size the dialog.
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
        // pack must come before setLocationRelativeTo, because positioning relative to the owner
        // uses the final window size.
        pack();
        this.setLocationRelativeTo(getOwner());
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="RadioButtons">
        ButtonGroup group = new ButtonGroup();
        group.add(this.rdoTrabalhador);
        group.add(this.rdoCentroCusto);
        group.add(this.rdoVencimento);
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Navegacao">
        this.controleAb83TrabIni = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere("ab83tipo = 0 AND ab83dtres IS NULL "
                    + RootDAO.getWherePadrao("AND", Ab83.class, SFP1011.this.getIdClientServer()));
            }
        };
        // Binds the code field and the name label to Ab83 columns, so a navigation on this
        // controller fills both.
        this.controleAb83TrabIni.adicionaComponente(nvgAb83TrabIni,"ab83codigo");
        this.controleAb83TrabIni.adicionaComponente(lblAb83NomeIni,"ab83nome");

        // The final-code controller repeats the same filter, so both range ends list the same set
        // of Ab83 rows.
        this.controleAb83TrabFim = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere("ab83tipo = 0 AND ab83dtres IS NULL "
                    + RootDAO.getWherePadrao("AND", Ab83.class, SFP1011.this.getIdClientServer()));
            }
        };
        this.controleAb83TrabFim.adicionaComponente(nvgAb83TrabFim,"ab83codigo");
        this.controleAb83TrabFim.adicionaComponente(lblAb83NomeFim,"ab83nome");

        // Each string pairs a column with its header, split by a semicolon; the two controllers
        // passed here become the initial and final ends of the range.
        btlAb83.configurarButtonList(this,"Trabalhadores",new String[]{"ab83codigo;Código", "ab83nome;Nome"},
                this.controleAb83TrabIni,this.controleAb83TrabFim);
        
        // The Ab20 controllers do not override getWhereNavegacao, so they use the base
        // controller's default filter.
        this.controleAb20CcIni = new ControleDeNavegacao(Ab20.class);
        this.controleAb20CcIni.adicionaComponente(nvgAb20CcIni,"ab20codigo");
        this.controleAb20CcIni.adicionaComponente(lblAb20NomeIni,"ab20nome");

        this.controleAb20CcFim = new ControleDeNavegacao(Ab20.class);
        this.controleAb20CcFim.adicionaComponente(nvgAb20CcFim,"ab20codigo");
        this.controleAb20CcFim.adicionaComponente(lblAb20NomeFim,"ab20nome");
        btlAb20.configurarButtonList(this,"Centro de Custo",new String[]{"ab20codigo;Código", "ab20nome;Nome"},
                this.controleAb20CcIni,this.controleAb20CcFim);
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Propriedades dos componentes">
        txtDataBase.setExibeDefault(true);
        //</editor-fold>

        //<editor-fold defaultstate="collapsed" desc="Propriedades da tela">
        super.getTxtNomeRelatorio().setText("Relação de Férias Vencidas");
        
        //seta foco inicial
        super.setComponenteFocoInicial(nvgAb83TrabIni);
        // The focus order follows the visual order of the radio buttons, with Vencimento (top)
        // before Trabalhador and Centro de custo, not the order in which they were created.
        super.setFocusOrder(nvgAb83TrabIni,nvgAb83TrabFim,nvgAb20CcIni,nvgAb20CcFim,rdoVencimento,rdoTrabalhador,rdoCentroCusto,chkConsiderarTrabalhadores,txtDataBase);
        //</editor-fold>
    }
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="Métodos implementados">
    
    @Override
    protected void windowLoad() {
        // Runs after construction, so all four controllers already exist when they are paired.
        try {
            //controle trabalhador
            ControleDeNavegacao.inicialFinal(controleAb83TrabIni,this.controleAb83TrabFim);
            //controle centro de custo
            ControleDeNavegacao.inicialFinal(controleAb20CcIni,this.controleAb20CcFim);
        } catch (Exception ex) {
            // Any failure pairing the controllers is shown with TelaErro, and the dialog is then
            // disposed instead of being left half-initialised.
            TelaErro.trataErro(ex,"Erro ao carregar tela.");
            super.dispose();
        }
    }


    @Override
    protected void executaImprimir() throws Exception, ThreadCanceladaException {
        // Both parameters are added on the calling thread before the background thread starts, so
        // they are in getParametros when the business object receives it.
        super.addParametro("TITULO_RELATORIO",super.getTxtNomeRelatorio().getValorString());
        super.addParametro("DATA_BASE",txtDataBase.getValorDate());
        // The query runs inside this thread subclass; execucao does the work and iniciaExecucao
        // starts it.
        new MultitecSwingThread("Aguarde... ",false){
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object comes from the shared factory and is given this thread's
                // control object before the query runs.
                SFP1011BO bo = ProcessoMultitec.factory.getSFP1011BO();
                bo.setControleThread(getControleThread());
                // 0 = vencimento, 1 = trabalhador, 2 = centro de custo
                int ordCol = rdoVencimento.isSelected() ? 0 : rdoTrabalhador.isSelected() ? 1 : 2;
                // The result is stored in the inherited print field, which the superclass uses
                // afterwards. The two where clauses come from the button lists, not directly from
                // the text fields.
                SFP1011.this.print = bo .getDadosRelatorioFeriasVencidas(
                        btlAb83.getWhereInicialFinal(),
                        btlAb20.getWhereInicialFinal(),
                        txtDataBase.getValorDate(),
                        ordCol,
                        chkConsiderarTrabalhadores.isSelected(),
                        SFP1011.this.getParametros());
                // Returning true reports that the execution finished normally.
                return true;
            }
        }.iniciaExecucao();
    }//</editor-fold>

    /**
     * The getters below return the component instances created in initComponents, or null if
     * called before it has run.
     */
    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldNavegacao getNvgAb83TrabIni() {
        return nvgAb83TrabIni;
    }

    public TextFieldNavegacao getNvgAb83TrabFim() {
        return nvgAb83TrabFim;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLblAb83NomeIni() {
        return lblAb83NomeIni;
    }

    public Label getLblAb83NomeFim() {
        return lblAb83NomeFim;
    }

    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb20CcIni() {
        return nvgAb20CcIni;
    }

    public TextFieldNavegacao getNvgAb20CcFim() {
        return nvgAb20CcFim;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblAb20NomeIni() {
        return lblAb20NomeIni;
    }

    public Label getLblAb20NomeFim() {
        return lblAb20NomeFim;
    }

    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public RadioButton getRdoTrabalhador() {
        return rdoTrabalhador;
    }

    public RadioButton getRdoCentroCusto() {
        return rdoCentroCusto;
    }

    public CheckBox getChkConsiderarTrabalhadores() {
        return chkConsiderarTrabalhadores;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldData getTxtDataBase() {
        return txtDataBase;
    }

    public RadioButton getRdoVencimento() {
        return rdoVencimento;
    }
}
