/*
 * Builds the "Emissão da GPS" report screen and turns payroll results for a competence month into
 * one editable row per worker, per company, or per cost center of the active company. Clicking
 * "Carregar valores" queries Fb011DAO twice: once for the INSS CAE code and once for the
 * other-entities CAE code. Each result is folded into per-code totals that are sorted and written
 * into the sprValores grid. The user can then adjust the decimal columns, and Total is recomputed
 * when an editor loses focus. On print, each grid row is enriched with worker or company details
 * and sent, with the report parameters, to SFP5004BO on a background thread. The emission-mode
 * radios, the range panels and the grid stay in step, because changing the mode clears the grid.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP5004BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cas.Aa65DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab83DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

/**
 * Emiss\u00e3o da GPS
 */
public class SFP5004 extends TelaRelatorio {

    private Panel pnlEmissao;
    private RadioButton rdoEmpresa;
    private RadioButton rdoCentroCusto;
    private RadioButton rdoTrabalhador;
    private TextFieldData txtDataCompetencia;
    private TextFieldData txtDataVencimento;
    private Label label1;
    private Label label2;
    private Panel pnlCCusto;
    private TextFieldNavegacao nvgAb20ccInicial;
    private TextFieldNavegacao nvgAb20ccFinal;
    private Label label3;
    private Label label4;
    private Label lblAb20ccInicial;
    private Label lblAb20ccFinal;
    /**
     * Supplies getWhereInicialFinal for the cost-center range that
     * btnCarregarValoresActionPerformed passes to the query.
     */
    private ButtonList btlAb20;
    private Panel pnlEmpresa;
    private TextFieldNavegacao nvgAa65EmpresaInicial;
    private TextFieldNavegacao nvgAa65EmpresaFinal;
    private Label label5;
    private Label label6;
    private Label lblAa65EmpresaInicial;
    private Label lblAa65EmpresaFinal;
    private ButtonList btlAa65;
    private Panel panel7;
    private Label label7;
    private Label label8;
    private TextFieldNavegacao nvgAb92OutrasEnt;
    private TextFieldNavegacao nvgAb92Inss;
    private Label lblAb92Inss;
    private Label lblAb92OutrasEnt;
    /**
     * Holds the six calculation-type boxes that obterTiposCalculo reads; 13º salário excludes the
     * other five through chkConsidera13SalItemStateChanged.
     */
    private Panel pnlTiposCalc;
    private CheckBox chkConsideraFolha;
    private CheckBox chkConsideraFerias;
    private CheckBox chkConsideraRescisao;
    private CheckBox chkConsideraOutros;
    private CheckBox chkConsideraAdiantamento;
    private CheckBox chkConsidera13Sal;
    private Panel pnlTrabalhador;
    private TextFieldNavegacao nvgAb83TrabInicial;
    private TextFieldNavegacao nvgAb83TrabFinal;
    private Label label9;
    private Label label10;
    private Label lblAb83TrabInicial;
    private Label lblAb83TrabFinal;
    private ButtonList btlAb83;
    private Panel pnlValores;
    private ScrollPane scrollPane1;
    /**
     * The grid is the only hand-off between loading and printing:
     * btnCarregarValoresActionPerformed fills it, the user edits it, and executaImprimir reads
     * every row of it.
     */
    private Spread sprValores;
    private Button btnCarregarValores;
    private Panel pnlOrdenacao;
    private RadioButton rdoOrdenaCodigo;
    private RadioButton rdoOrdenaNome;
    /**
     * Holds the four worker-type boxes read by obterTiposTrabalhador, which filters both the
     * worker navigation and the value query.
     */
    private Panel panel8;
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    /**
     * Each controle pairs a code field with the label that shows the matching name; the
     * Initial/Final pairs define ranges, and the two Ab92 controls pick single CAE codes.
     */
    private ControleDeNavegacao controleAb83TrabInicial;
    private ControleDeNavegacao controleAb83TrabFinal;
    private ControleDeNavegacao controleAa65EmpresaInicial;
    private ControleDeNavegacao controleAa65EmpresaFinal;
    private ControleDeNavegacao controleAb20CcInicial;
    private ControleDeNavegacao controleAb20CcFinal;
    private ControleDeNavegacao controleAb92CaeInss;
    private ControleDeNavegacao controleAb92CaeOutrasEnt;
    /**
     * Created in windowLoad rather than initComponents; it is used only to read the payment code
     * once.
     */
    private Ab01DAO ab01dao;
    /**
     * Queried twice per load, once for each CAE code, by btnCarregarValoresActionPerformed.
     */
    private Fb011DAO fb011dao;
    /**
     * Loaded once in windowLoad and copied into the codPagto column of every printed row; it stays
     * null if that load fails, but the screen is disposed in that case.
     */
    private String codPagtoGPS;
    /**
     * Used while printing in worker mode to reload each row's worker by the code shown in the
     * grid.
     */
    private Ab83DAO ab83dao;
    /**
     * Used while printing in company mode to reload each row's company by the code shown in the
     * grid.
     */
    private Aa65DAO aa65dao;

    /**
     * The whole component tree is built here; the database-dependent setup that can fail is in
     * windowLoad, which disposes the screen on error.
     */
    public SFP5004(Frame telaPrincipal) {
        super(telaPrincipal);
        setTitle("SFP5004 - Emiss\u00e3o da GPS");
        initComponents();
    }

    /**
     * Uses absolute positioning throughout. Each panel's preferred size is worked out from its
     * children's bounds, and after the layout the method creates the button groups, the DAOs, the
     * navigation controls, the grid columns and the focus order.
     */
    protected void initComponents() {
        pnlEmissao = new Panel();
        rdoEmpresa = new RadioButton();
        rdoCentroCusto = new RadioButton();
        rdoTrabalhador = new RadioButton();
        txtDataCompetencia = new TextFieldData();
        txtDataVencimento = new TextFieldData();
        label1 = new Label();
        label2 = new Label();
        pnlCCusto = new Panel();
        nvgAb20ccInicial = new TextFieldNavegacao();
        nvgAb20ccFinal = new TextFieldNavegacao();
        label3 = new Label();
        label4 = new Label();
        lblAb20ccInicial = new Label();
        lblAb20ccFinal = new Label();
        btlAb20 = new ButtonList();
        pnlEmpresa = new Panel();
        nvgAa65EmpresaInicial = new TextFieldNavegacao();
        nvgAa65EmpresaFinal = new TextFieldNavegacao();
        label5 = new Label();
        label6 = new Label();
        lblAa65EmpresaInicial = new Label();
        lblAa65EmpresaFinal = new Label();
        btlAa65 = new ButtonList();
        panel7 = new Panel();
        label7 = new Label();
        label8 = new Label();
        nvgAb92OutrasEnt = new TextFieldNavegacao();
        nvgAb92Inss = new TextFieldNavegacao();
        lblAb92Inss = new Label();
        lblAb92OutrasEnt = new Label();
        pnlTiposCalc = new Panel();
        chkConsideraFolha = new CheckBox();
        chkConsideraFerias = new CheckBox();
        chkConsideraRescisao = new CheckBox();
        chkConsideraOutros = new CheckBox();
        chkConsideraAdiantamento = new CheckBox();
        chkConsidera13Sal = new CheckBox();
        pnlTrabalhador = new Panel();
        nvgAb83TrabInicial = new TextFieldNavegacao();
        nvgAb83TrabFinal = new TextFieldNavegacao();
        label9 = new Label();
        label10 = new Label();
        lblAb83TrabInicial = new Label();
        lblAb83TrabFinal = new Label();
        btlAb83 = new ButtonList();
        pnlValores = new Panel();
        scrollPane1 = new ScrollPane();
        sprValores = new Spread();
        btnCarregarValores = new Button();
        pnlOrdenacao = new Panel();
        rdoOrdenaCodigo = new RadioButton();
        rdoOrdenaNome = new RadioButton();
        panel8 = new Panel();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();

        //======== this ========
        Container contentPane = getContentPane();
        // A null layout means every component below needs explicit bounds, and the preferred sizes
        // have to be computed by hand for pack to work.
        contentPane.setLayout(null);

        //======== pnlEmissao ========
        {
            pnlEmissao.setBorder(new TitledBorder("Emiss\u00e3o por:"));
            pnlEmissao.setLayout(null);

            //---- rdoEmpresa ----
            rdoEmpresa.setText("Empresa");
            // rdoEmpresa is selected before its listener is attached, so no item event fires for
            // the starting state; windowLoad therefore has to disable the worker and cost-center
            // panels itself.
            rdoEmpresa.setSelected(true);
            rdoEmpresa.setSelectDefault(true);
            // All three emission radios share rdoTrabalhadorItemStateChanged. That handler reads
            // the current state of every radio rather than the event, so the last event of a
            // switch leaves the panels matching the selected mode.
            rdoEmpresa.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    rdoTrabalhadorItemStateChanged(e);
                }
            });
            pnlEmissao.add(rdoEmpresa);
            rdoEmpresa.setBounds(new Rectangle(new Point(8, 35), rdoEmpresa.getPreferredSize()));

            //---- rdoCentroCusto ----
            rdoCentroCusto.setText("C. de custo da empresa ativa");
            rdoCentroCusto.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    rdoTrabalhadorItemStateChanged(e);
                }
            });
            pnlEmissao.add(rdoCentroCusto);
            rdoCentroCusto.setBounds(new Rectangle(new Point(8, 54), rdoCentroCusto.getPreferredSize()));

            //---- rdoTrabalhador ----
            rdoTrabalhador.setText("Trabalhador");
            rdoTrabalhador.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    rdoTrabalhadorItemStateChanged(e);
                }
            });
            pnlEmissao.add(rdoTrabalhador);
            // Unlike its siblings, this radio gets a fixed width of 80 and keeps only the
            // preferred height; it sits at the top of the panel.
            rdoTrabalhador.setBounds(8, 16, 80, rdoTrabalhador.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Finds the farthest right and bottom edges among the children. Their positions
                // already include the left and top insets, so only the right and bottom insets are
                // added afterwards.
                for(int i = 0; i < pnlEmissao.getComponentCount(); i++) {
                    Rectangle bounds = pnlEmissao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlEmissao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlEmissao.setMinimumSize(preferredSize);
                pnlEmissao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlEmissao);
        // The fixed bounds set here are what the parent uses; the computed preferred size only
        // feeds the content pane calculation and pack.
        pnlEmissao.setBounds(1, 37, 179, 79);
        contentPane.add(txtDataCompetencia);
        txtDataCompetencia.setBounds(135, 9, 81, 21);
        contentPane.add(txtDataVencimento);
        txtDataVencimento.setBounds(378, 9, 100, 21);

        //---- label1 ----
        label1.setText("M\u00eas/Ano de compet\u00eancia");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(5, 16), label1.getPreferredSize()));

        //---- label2 ----
        label2.setText("Data de vencimento");
        contentPane.add(label2);
        label2.setBounds(271, 16, 99, label2.getPreferredSize().height);

        //======== pnlCCusto ========
        {
            pnlCCusto.setBorder(new TitledBorder("Centro de Custo"));
            pnlCCusto.setLayout(null);

            //---- nvgAb20ccInicial ----
            nvgAb20ccInicial.setMaxLength(7);
            pnlCCusto.add(nvgAb20ccInicial);
            nvgAb20ccInicial.setBounds(40, 18, nvgAb20ccInicial.getPreferredSize().width, 20);

            //---- nvgAb20ccFinal ----
            nvgAb20ccFinal.setMaxLength(7);
            pnlCCusto.add(nvgAb20ccFinal);
            nvgAb20ccFinal.setBounds(40, 42, nvgAb20ccFinal.getPreferredSize().width, 20);

            //---- label3 ----
            label3.setText("Inicial");
            pnlCCusto.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 24), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            pnlCCusto.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 48), label4.getPreferredSize()));

            //---- lblAb20ccInicial ----
            lblAb20ccInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCCusto.add(lblAb20ccInicial);
            lblAb20ccInicial.setBounds(122, 18, 303, 20);

            //---- lblAb20ccFinal ----
            lblAb20ccFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCCusto.add(lblAb20ccFinal);
            lblAb20ccFinal.setBounds(122, 42, 303, 20);

            //---- btlAb20 ----
            pnlCCusto.add(btlAb20);
            btlAb20.setBounds(430, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlCCusto.getComponentCount(); i++) {
                    Rectangle bounds = pnlCCusto.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlCCusto.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCCusto.setMinimumSize(preferredSize);
                pnlCCusto.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCCusto);
        pnlCCusto.setBounds(1, 295, 479, 72);

        //======== pnlEmpresa ========
        {
            pnlEmpresa.setBorder(new TitledBorder("Empresa"));
            pnlEmpresa.setLayout(null);

            //---- nvgAa65EmpresaInicial ----
            nvgAa65EmpresaInicial.setMaxLength(3);
            pnlEmpresa.add(nvgAa65EmpresaInicial);
            nvgAa65EmpresaInicial.setBounds(40, 18, 52, 20);

            //---- nvgAa65EmpresaFinal ----
            nvgAa65EmpresaFinal.setMaxLength(3);
            pnlEmpresa.add(nvgAa65EmpresaFinal);
            nvgAa65EmpresaFinal.setBounds(40, 42, 52, 20);

            //---- label5 ----
            label5.setText("Inicial");
            pnlEmpresa.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 24), label5.getPreferredSize()));

            //---- label6 ----
            label6.setText("Final");
            pnlEmpresa.add(label6);
            label6.setBounds(new Rectangle(new Point(8, 48), label6.getPreferredSize()));

            //---- lblAa65EmpresaInicial ----
            lblAa65EmpresaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlEmpresa.add(lblAa65EmpresaInicial);
            lblAa65EmpresaInicial.setBounds(94, 18, 331, 20);

            //---- lblAa65EmpresaFinal ----
            lblAa65EmpresaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlEmpresa.add(lblAa65EmpresaFinal);
            lblAa65EmpresaFinal.setBounds(94, 42, 331, 20);

            //---- btlAa65 ----
            pnlEmpresa.add(btlAa65);
            btlAa65.setBounds(430, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Example for this panel: nvgAa65EmpresaFinal at (40,42) sized 52x20 reaches
                // 92x62, the name labels reach x=425, and btlAa65 at (430,24) sized 40x33 reaches
                // x=470. That gives 470x62 before the right and bottom insets are added.
                for(int i = 0; i < pnlEmpresa.getComponentCount(); i++) {
                    Rectangle bounds = pnlEmpresa.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlEmpresa.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlEmpresa.setMinimumSize(preferredSize);
                pnlEmpresa.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlEmpresa);
        pnlEmpresa.setBounds(1, 224, 479, 72);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder("CAE"));
            panel7.setLayout(null);

            //---- label7 ----
            label7.setText("Valor do INSS");
            panel7.add(label7);
            label7.setBounds(new Rectangle(new Point(8, 23), label7.getPreferredSize()));

            //---- label8 ----
            label8.setText("Outras entidades");
            panel7.add(label8);
            label8.setBounds(new Rectangle(new Point(8, 47), label8.getPreferredSize()));

            //---- nvgAb92OutrasEnt ----
            nvgAb92OutrasEnt.setMaxLength(4);
            panel7.add(nvgAb92OutrasEnt);
            nvgAb92OutrasEnt.setBounds(94, 41, 59, 20);

            //---- nvgAb92Inss ----
            nvgAb92Inss.setMaxLength(4);
            panel7.add(nvgAb92Inss);
            nvgAb92Inss.setBounds(94, 17, 59, 20);

            //---- lblAb92Inss ----
            lblAb92Inss.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb92Inss);
            lblAb92Inss.setBounds(155, 17, 315, 20);

            //---- lblAb92OutrasEnt ----
            lblAb92OutrasEnt.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel7.add(lblAb92OutrasEnt);
            lblAb92OutrasEnt.setBounds(155, 41, 315, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(1, 366, 479, 71);

        //======== pnlTiposCalc ========
        {
            pnlTiposCalc.setBorder(new TitledBorder("Considerar c\u00e1lculos do tipo:"));
            pnlTiposCalc.setLayout(null);

            //---- chkConsideraFolha ----
            chkConsideraFolha.setText("Folha");
            // Folha, Férias, Rescisão and chkTrabTrabalhador are the boxes flagged with
            // setSelectDefault(true); Adiantamento, Outros and 13º salário are not.
            chkConsideraFolha.setSelectDefault(true);
            pnlTiposCalc.add(chkConsideraFolha);
            chkConsideraFolha.setBounds(new Rectangle(new Point(9, 14), chkConsideraFolha.getPreferredSize()));

            //---- chkConsideraFerias ----
            chkConsideraFerias.setText("F\u00e9rias");
            chkConsideraFerias.setSelectDefault(true);
            pnlTiposCalc.add(chkConsideraFerias);
            chkConsideraFerias.setBounds(new Rectangle(new Point(126, 14), chkConsideraFerias.getPreferredSize()));

            //---- chkConsideraRescisao ----
            chkConsideraRescisao.setText("Rescis\u00e3o");
            chkConsideraRescisao.setSelectDefault(true);
            pnlTiposCalc.add(chkConsideraRescisao);
            chkConsideraRescisao.setBounds(new Rectangle(new Point(126, 34), chkConsideraRescisao.getPreferredSize()));

            //---- chkConsideraOutros ----
            chkConsideraOutros.setText("Outros");
            pnlTiposCalc.add(chkConsideraOutros);
            chkConsideraOutros.setBounds(new Rectangle(new Point(126, 54), chkConsideraOutros.getPreferredSize()));

            //---- chkConsideraAdiantamento ----
            chkConsideraAdiantamento.setText("Adiantamento");
            pnlTiposCalc.add(chkConsideraAdiantamento);
            chkConsideraAdiantamento.setBounds(new Rectangle(new Point(9, 34), chkConsideraAdiantamento.getPreferredSize()));

            //---- chkConsidera13Sal ----
            chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
            // Only 13º salário has a listener, because selecting it must disable and clear the
            // other five calculation types.
            chkConsidera13Sal.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkConsidera13SalItemStateChanged(e);
                }
            });
            pnlTiposCalc.add(chkConsidera13Sal);
            chkConsidera13Sal.setBounds(new Rectangle(new Point(9, 54), chkConsidera13Sal.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlTiposCalc.getComponentCount(); i++) {
                    Rectangle bounds = pnlTiposCalc.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlTiposCalc.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlTiposCalc.setMinimumSize(preferredSize);
                pnlTiposCalc.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlTiposCalc);
        pnlTiposCalc.setBounds(184, 37, 206, 79);

        //======== pnlTrabalhador ========
        {
            pnlTrabalhador.setBorder(new TitledBorder("Trabalhador"));
            pnlTrabalhador.setLayout(null);

            //---- nvgAb83TrabInicial ----
            nvgAb83TrabInicial.setMaxLength(10);
            pnlTrabalhador.add(nvgAb83TrabInicial);
            nvgAb83TrabInicial.setBounds(40, 18, 101, 20);

            //---- nvgAb83TrabFinal ----
            nvgAb83TrabFinal.setMaxLength(10);
            pnlTrabalhador.add(nvgAb83TrabFinal);
            nvgAb83TrabFinal.setBounds(40, 42, 101, 20);

            //---- label9 ----
            label9.setText("Inicial");
            pnlTrabalhador.add(label9);
            label9.setBounds(new Rectangle(new Point(8, 24), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            pnlTrabalhador.add(label10);
            label10.setBounds(new Rectangle(new Point(8, 48), label10.getPreferredSize()));

            //---- lblAb83TrabInicial ----
            lblAb83TrabInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlTrabalhador.add(lblAb83TrabInicial);
            lblAb83TrabInicial.setBounds(143, 18, 282, 20);

            //---- lblAb83TrabFinal ----
            lblAb83TrabFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlTrabalhador.add(lblAb83TrabFinal);
            lblAb83TrabFinal.setBounds(143, 42, 282, 20);

            //---- btlAb83 ----
            pnlTrabalhador.add(btlAb83);
            btlAb83.setBounds(430, 25, 40, 32);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlTrabalhador.getComponentCount(); i++) {
                    Rectangle bounds = pnlTrabalhador.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlTrabalhador.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlTrabalhador.setMinimumSize(preferredSize);
                pnlTrabalhador.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlTrabalhador);
        pnlTrabalhador.setBounds(1, 153, 479, 72);

        //======== pnlValores ========
        {
            pnlValores.setBorder(new TitledBorder("Valores"));
            pnlValores.setLayout(null);

            //======== scrollPane1 ========
            {

                //---- sprValores ----
                sprValores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprValores);
            }
            pnlValores.add(scrollPane1);
            scrollPane1.setBounds(5, 16, 495, 380);

            //---- btnCarregarValores ----
            btnCarregarValores.setText("Carregar valores");
            btnCarregarValores.setMnemonic('C');
            // Loading is a synchronous call on the event thread that runs two queries before the
            // grid is refilled.
            btnCarregarValores.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnCarregarValoresActionPerformed(e);
                }
            });
            pnlValores.add(btnCarregarValores);
            btnCarregarValores.setBounds(5, 398, 146, 32);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlValores.getComponentCount(); i++) {
                    Rectangle bounds = pnlValores.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlValores.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlValores.setMinimumSize(preferredSize);
                pnlValores.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlValores);
        // The values panel occupies the right side at full height, while all filter panels are
        // stacked in the left 480 pixels.
        pnlValores.setBounds(483, 2, 505, 435);

        //======== pnlOrdenacao ========
        {
            pnlOrdenacao.setBorder(new TitledBorder("Ordenar por:"));
            pnlOrdenacao.setLayout(null);

            //---- rdoOrdenaCodigo ----
            rdoOrdenaCodigo.setText("C\u00f3digo");
            rdoOrdenaCodigo.setSelectDefault(true);
            rdoOrdenaCodigo.setSelected(true);
            pnlOrdenacao.add(rdoOrdenaCodigo);
            rdoOrdenaCodigo.setBounds(new Rectangle(new Point(9, 22), rdoOrdenaCodigo.getPreferredSize()));

            //---- rdoOrdenaNome ----
            rdoOrdenaNome.setText("Nome");
            pnlOrdenacao.add(rdoOrdenaNome);
            rdoOrdenaNome.setBounds(new Rectangle(new Point(9, 46), rdoOrdenaNome.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlOrdenacao.getComponentCount(); i++) {
                    Rectangle bounds = pnlOrdenacao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlOrdenacao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlOrdenacao.setMinimumSize(preferredSize);
                pnlOrdenacao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlOrdenacao);
        pnlOrdenacao.setBounds(394, 37, 86, 79);

        //======== panel8 ========
        {
            panel8.setBorder(new TitledBorder("Considerar trabalhadores do tipo:"));
            panel8.setLayout(null);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            chkTrabTrabalhador.setSelectDefault(true);
            // All four worker-type boxes share this handler, because each change alters the
            // ab83tipo filter used by the worker range controls.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel8.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(8, 14, 82, 20);

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Aut\u00f4nomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel8.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(144, 14, 76, 20);

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pr\u00f3-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel8.add(chkTrabLabore);
            chkTrabLabore.setBounds(274, 14, 74, 20);

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel8.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(402, 14, 66, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel8);
        panel8.setBounds(1, 115, 479, 39);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Example with the bounds above: pnlValores at x=483 with width 505 gives width 988,
            // and both pnlValores (2+435) and panel7 (366+71) reach height 437. The content pane
            // therefore prefers 988x437 plus its right and bottom insets.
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
        // pack must follow the preferred-size step so the window takes that size, and centering
        // must follow pack so it uses the final dimensions.
        pack();
        setLocationRelativeTo(getOwner());
        // Grouping makes the three emission radios mutually exclusive; with rdoEmpresa already
        // selected, exactly one mode is active from the start.
        ButtonGroup grupoEmissao = new ButtonGroup();
        grupoEmissao.add(rdoEmpresa);
        grupoEmissao.add(rdoCentroCusto);
        grupoEmissao.add(rdoTrabalhador);

        ButtonGroup grupoOrdenacao = new ButtonGroup();
        grupoOrdenacao.add(rdoOrdenaCodigo);
        grupoOrdenacao.add(rdoOrdenaNome);

        // These DAOs are created once and reused by every load and print.
        fb011dao = RootDAO.factory.getFb011DAO();
        ab83dao = RootDAO.factory.getAb83DAO();
        aa65dao = RootDAO.factory.getAa65DAO();

        // Both worker controls restrict navigation to ab83tipo values in obterTiposTrabalhador
        // plus the standard where clause for Ab83. Since that set is never empty, the IN list
        // always has at least one value.
        controleAb83TrabInicial = new ControleDeNavegacao(Ab83.class) {
            public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
                Set<Integer> tipos = obterTiposTrabalhador();

                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP5004.this.getIdClientServer()), "tipos", tipos);
            }
        };
        // Binds the typed code to ab83codigo and shows the matching ab83nome in the label next to
        // it; the other controls below follow the same code/name pattern.
        controleAb83TrabInicial.adicionaComponente(nvgAb83TrabInicial, "ab83codigo");
        controleAb83TrabInicial.adicionaComponente(lblAb83TrabInicial, "ab83nome");

        controleAb83TrabFinal = new ControleDeNavegacao(Ab83.class) {
            public ParametrosWhere getWhereNavegacao(Integer idClientServer) {
                Set<Integer> tipos = obterTiposTrabalhador();

                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP5004.this.getIdClientServer()), "tipos", tipos);
            }
        };
        controleAb83TrabFinal.adicionaComponente(nvgAb83TrabFinal, "ab83codigo");
        controleAb83TrabFinal.adicionaComponente(lblAb83TrabFinal, "ab83nome");

        // Each column spec is written as "field;caption". The button list builds the range where
        // clause from the initial and final controls, and this method reads it with
        // getWhereInicialFinal.
        btlAb83.configurarButtonList(this, "Trabalhador", new String[]{"ab83codigo;C\u00f3digo", "ab83nome;Nome"}, controleAb83TrabInicial, controleAb83TrabFinal);

        // Company and cost-center controls use no custom filter, unlike the worker controls.
        controleAa65EmpresaInicial = new ControleDeNavegacao(Aa65.class);
        controleAa65EmpresaInicial.adicionaComponente(nvgAa65EmpresaInicial, "aa65codigo");
        controleAa65EmpresaInicial.adicionaComponente(lblAa65EmpresaInicial, "aa65rs");

        controleAa65EmpresaFinal = new ControleDeNavegacao(Aa65.class);
        controleAa65EmpresaFinal.adicionaComponente(nvgAa65EmpresaFinal, "aa65codigo");
        controleAa65EmpresaFinal.adicionaComponente(lblAa65EmpresaFinal, "aa65rs");

        btlAa65.configurarButtonList(this, "Empresa", new String[]{"aa65codigo;C\u00f3digo", "aa65rs;Nome"}, controleAa65EmpresaInicial, controleAa65EmpresaFinal);

        controleAb20CcInicial = new ControleDeNavegacao(Ab20.class);
        controleAb20CcInicial.adicionaComponente(nvgAb20ccInicial, "ab20codigo");
        controleAb20CcInicial.adicionaComponente(lblAb20ccInicial, "ab20nome");

        controleAb20CcFinal = new ControleDeNavegacao(Ab20.class);
        controleAb20CcFinal.adicionaComponente(nvgAb20ccFinal, "ab20codigo");
        controleAb20CcFinal.adicionaComponente(lblAb20ccFinal, "ab20nome");

        btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;C\u00f3digo", "ab20nome;Nome"}, controleAb20CcInicial, controleAb20CcFinal);

        // The CAE controls are not passed to a ButtonList or to inicialFinal; only their typed
        // codes are used, through nvgAb92Inss and nvgAb92OutrasEnt.
        controleAb92CaeInss = new ControleDeNavegacao(Ab92.class);
        controleAb92CaeInss.adicionaComponente(nvgAb92Inss, "ab92codigo");
        controleAb92CaeInss.adicionaComponente(lblAb92Inss, "ab92nome");

        controleAb92CaeOutrasEnt = new ControleDeNavegacao(Ab92.class);
        controleAb92CaeOutrasEnt.adicionaComponente(nvgAb92OutrasEnt, "ab92codigo");
        controleAb92CaeOutrasEnt.adicionaComponente(lblAb92OutrasEnt, "ab92nome");

        // This column object is passed for the three editable value columns. Its editor's focus
        // listener refreshes Total for every row, not only the edited one.
        ColunaDecimal colunaDecimal = new ColunaDecimal(2, true);
        colunaDecimal.getEditorComponent().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent arg0) {
                try {
                    // Example: Vlr INSS 100.00, Vlr Outros 20.00 and Multa/Juros 5.50 give Total
                    // 125.50. Any failure, such as a missing value, is reported through TelaErro
                    // instead of propagating.
                    for(int i = 0; i < sprValores.getRowCount(); i++) {
                        Decimal vlrINSS = sprValores.getValorDecimal(i, "Vlr INSS");
                        Decimal vlrOutros = sprValores.getValorDecimal(i, "Vlr Outros");
                        Decimal multa = sprValores.getValorDecimal(i, "Multa/Juros");

                        Decimal total = vlrINSS.sum(vlrOutros).sum(multa);

                        sprValores.setValueAt(total, i, "Total");
                    }
                } catch(Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao calcular valor total da GPS.");
                }
            }
        });

        sprValores.adicionaColuna(new ColunaString().setNome("C\u00f3digo").setLarguraTexto(6).setEditavel(false));
        sprValores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(26).setEditavel(false));
        sprValores.adicionaColuna(colunaDecimal.setNome("Vlr INSS").setLarguraTexto(8));
        sprValores.adicionaColuna(colunaDecimal.setNome("Vlr Outros").setLarguraTexto(8));
        sprValores.adicionaColuna(colunaDecimal.setNome("Multa/Juros").setLarguraTexto(8));
        // Total is a separate column object that cannot be edited; it is written only by code.
        sprValores.adicionaColuna(new ColunaDecimal(2, true).setNome("Total").setLarguraTexto(8).setEditavel(false));

        // Users cannot add rows, so every row comes from a load and its Código is a real code for
        // the current mode.
        sprValores.setPermiteInclusao(false);
        sprValores.configuraSpread();

        txtDataCompetencia.setPattern(2);
        txtDataCompetencia.setExibeDefault(true);

        super.getTxtNomeRelatorio().setText("Emiss\u00e3o da GPS");
        super.setComponenteFocoInicial(txtDataCompetencia);

        // The focus order follows the visual blocks top to bottom: dates, mode, calculation types,
        // ordering, worker types, the ranges, the CAE codes and finally the load button.
        super.setFocusOrder(txtDataCompetencia, txtDataVencimento, rdoTrabalhador, rdoEmpresa, rdoCentroCusto, chkConsideraFolha, chkConsideraAdiantamento, chkConsidera13Sal, chkConsideraFerias, chkConsideraRescisao, chkConsideraOutros,
                rdoOrdenaCodigo, rdoOrdenaNome, chkTrabTrabalhador, chkTrabAutonomo, chkTrabLabore, chkTrabTerceiros, nvgAb83TrabInicial, nvgAb83TrabFinal, nvgAa65EmpresaInicial, nvgAa65EmpresaFinal, nvgAb20ccInicial, nvgAb20ccFinal, nvgAb92Inss,
                nvgAb92OutrasEnt, btnCarregarValores);
    }

    /**
     * Initialises the three range pairs, reads the payment code and disables the worker and
     * cost-center panels to match the preselected company mode. Any failure shows an error and
     * disposes the screen, so it never stays open half-loaded.
     */
    protected void windowLoad() {
        ab01dao = RootDAO.factory.getAb01DAO();

        try {
            ControleDeNavegacao.inicialFinal(controleAb83TrabInicial, controleAb83TrabFinal);
            ControleDeNavegacao.inicialFinal(controleAa65EmpresaInicial, controleAa65EmpresaFinal);
            ControleDeNavegacao.inicialFinal(controleAb20CcInicial, controleAb20CcFinal);

            // Read once per screen opening; every printed row uses this same value.
            codPagtoGPS = ab01dao.findOneStringByCcp("CODPGTOGPS", "SFP");

            pnlTrabalhador.setHabilitado(false);
            pnlCCusto.setHabilitado(false);
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela.");
            super.dispose();
        }
    }

    /**
     * While 13º salário is checked, the other five calculation boxes are disabled and cleared.
     * Unchecking it re-enables them but does not reselect any, so obterTiposCalculo can then yield
     * only its 999 placeholder until the user checks something.
     */
    private void chkConsidera13SalItemStateChanged(ItemEvent e) {
        try {
            chkConsideraFolha.setHabilitado(!chkConsidera13Sal.isSelected());
            chkConsideraAdiantamento.setHabilitado(!chkConsidera13Sal.isSelected());
            chkConsideraFerias.setHabilitado(!chkConsidera13Sal.isSelected());
            chkConsideraRescisao.setHabilitado(!chkConsidera13Sal.isSelected());
            chkConsideraOutros.setHabilitado(!chkConsidera13Sal.isSelected());

            if(chkConsidera13Sal.isSelected()) {
                chkConsideraFolha.setSelected(false);
                chkConsideraAdiantamento.setSelected(false);
                chkConsideraFerias.setSelected(false);
                chkConsideraRescisao.setSelected(false);
                chkConsideraOutros.setSelected(false);
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar op\u00e7\u00e3o 13\u00ba sal\u00e1rio.");
        }
    }

    /**
     * Parameters are added before the thread starts, so the business object receives them along
     * with the row data.
     */
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // With 13º salário checked, the month part is replaced: a competence in month 3 prints as
        // "03/" plus the year normally, and as "13/" plus the same year otherwise.
        super.addParametro("COMPETENCIA", (chkConsidera13Sal.isSelected() ? "13/" + new SimpleDateFormat("yyyy").format(txtDataCompetencia.getValorDate()) : new SimpleDateFormat("MM/yyyy").format(txtDataCompetencia.getValorDate())));
        // Resolves etc/rptComp/logoGPS.png relative to the working directory into a canonical
        // path; an IOException here propagates out of executaImprimir.
        super.addParametro("IMAGEM", new File("." + File.separator + "etc" + File.separator + "rptComp" + File.separator + "logoGPS.png").getCanonicalPath());

        new MultitecSwingThread("Aguarde... ", true) {
            // Runs off the event thread; the print result is assigned to the inherited print
            // field, which the caller uses afterwards.
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // Names the 16 columns in order; the Object array passed to addRow below must keep
                // exactly this order and count.
                MultiMap dados = new MultiMap("codKey, nome, fone, endereco, complem, cep, cidade, cc, codPagto, dtCompet, dtVenc, identificador, vlrINSS, vlrOutros, multa, total");

                // 0 = trabalhador, 1 = empresa, 2 = centro de custo da empresa ativa
                int tipo = rdoTrabalhador.isSelected() ? 0 : (rdoEmpresa.isSelected() ? 1 : 2);

                // Reads the grid as it currently stands, including user edits; an empty grid
                // produces an empty data set for the business object.
                for(int i = 0; i < sprValores.getRowCount(); i++) {
                    // Only cost-center mode fills cc, for example code "0101" and name "Adm" give
                    // "0101 - Adm"; in the other modes cc stays null.
                    String cc = tipo == 2 ? sprValores.getValorString(i, "C\u00f3digo") + " - " + sprValores.getValorString(i, "Nome") : null;

                    Decimal vlrINSS = sprValores.getValorDecimal(i, "Vlr INSS");
                    Decimal vlrOutros = sprValores.getValorDecimal(i, "Vlr Outros");
                    Decimal multa = sprValores.getValorDecimal(i, "Multa/Juros");

                    // Total is recomputed from the three value columns rather than read from the
                    // Total cell. This way it includes Multa/Juros even if no editor lost focus
                    // after the last change.
                    Decimal total = vlrINSS.sum(vlrOutros).sum(multa);

                    String nome = null;
                    String fone = null;
                    String endereco = null;
                    String complem = null;
                    String cep = null;
                    String cidade = null;
                    String identificador = null;

                    if(tipo == 0) {
                        // Reloads the worker by the grid's Código. A blank phone area code becomes
                        // an empty string, so the phone is the area code followed by the number,
                        // or empty when both are null.
                        Ab83 trabalhador = ab83dao.findByUniqueKey(sprValores.getValorString(i, "C\u00f3digo"));
                        nome = trabalhador.getAb83nome();
                        fone = trabalhador.getAb83ddd1() != null ? trabalhador.getAb83ddd1() : "";
                        if(trabalhador.getAb83fone1() != null) {
                            fone += trabalhador.getAb83fone1();
                        }
                        endereco = trabalhador.getAb83endereco() + " " + trabalhador.getAb83numero();
                        complem = trabalhador.getAb83complem();
                        // CEP and city are null when the worker has no linked CEP or municipality;
                        // otherwise the city reads as municipality name, " - ", then the state
                        // abbreviation.
                        cep = ((trabalhador.getAa62ByAb83cep() != null) ? trabalhador.getAa62ByAb83cep().getAa62cep() : null);
                        cidade = trabalhador.getAa601ByAb83municipio() != null ? trabalhador.getAa601ByAb83municipio().getAa601nome() + " - " + trabalhador.getAa601ByAb83municipio().getAa60().getAa60uf() : null;
                        identificador = trabalhador.getAb83nit();
                    } else {
                        // Company mode reloads each row's company by code. Cost-center mode uses
                        // the active company for every row, because all cost-center rows belong to
                        // it.
                        Aa65 empresa = (tipo == 1 ? aa65dao.findByUniqueKey(sprValores.getValorString(i, "C\u00f3digo")) : SFP5004.this.getVariaveisDoSistema().getEmpresaAtiva());
                        nome = empresa.getAa65rs();
                        fone = empresa.getAa65dddfone() != null ? empresa.getAa65dddfone() : "";
                        if(empresa.getAa65fone() != null) {
                            fone += empresa.getAa65fone();
                        }
                        endereco = empresa.getAa65endereco() + " " + empresa.getAa65numero();
                        complem = empresa.getAa65complem();
                        cep = ((empresa.getAa62ByAa65cep() != null) ? empresa.getAa62ByAa65cep().getAa62cep() : null);
                        cidade = empresa.getAa601ByAa65municipio() != null ? empresa.getAa601ByAa65municipio().getAa601nome() + " - " + empresa.getAa601ByAa65municipio().getAa60().getAa60uf() : null;
                        // The identifier is aa65ni when aa65sfpti1 equals 1, and aa65cei for any
                        // other value.
                        identificador = empresa.getAa65sfpti1().intValue() == 1 ? empresa.getAa65ni() : empresa.getAa65cei();
                    }

                    dados.addRow(new Object[]{sprValores.getValorString(i, "C\u00f3digo"),
                                              nome,
                                              fone,
                                              endereco,
                                              complem,
                                              cep,
                                              cidade,
                                              cc,
                                              codPagtoGPS,
                                              txtDataCompetencia.getValorDate(),
                                              txtDataVencimento.getValorDate(),
                                              identificador,
                                              vlrINSS,
                                              vlrOutros,
                                              multa,
                                              total});
                }

                // The thread control is handed over so the business object can honour cancellation
                // from this thread.
                SFP5004BO bo = ProcessoMultitec.factory.getSFP5004BO();
                bo.setControleThread(this.getControleThread());
                print = bo.getDadosRelatorioEmissaoGPS(dados, parametros);
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Rebuilds the grid by aggregating the payroll values for the chosen competence twice, for the
     * INSS CAE code and then for the other-entities CAE code. Both passes are merged per code or
     * name key, and the keys are sorted before the grid is refilled.
     */
    private void btnCarregarValoresActionPerformed(ActionEvent e) {
        try {
            Calendar cal = new GregorianCalendar();
            // Calendar.MONTH is zero-based, hence the +1 when the month is passed to the query.
            cal.setTime(txtDataCompetencia.getValorDate());

            // 0 means worker, 1 means company and 2 means cost center, matching the mapping in
            // executaImprimir. The field names used to read codes and names from the result follow
            // this choice.
            int tipo = rdoTrabalhador.isSelected() ? 0 : (rdoEmpresa.isSelected() ? 1 : 2);
            String nomeCampoCodigo = tipo == 0 ? "ab83codigo" : (tipo == 1 ? "aa65codigo" : "ab20codigo");
            String nomeCampoNome = tipo == 0 ? "ab83nome" : (tipo == 1 ? "aa65rs" : "ab20nome");

            // Both passes write into this one map under the same key, so a code present in both
            // results ends up as one row holding both vlrINSS and vlrOutros.
            MultiKeyMap recolhimentos = new MultiKeyMap("codigo, nome, vlrINSS, vlrOutros, multa, total");

            //VALORES DO INSS
            ListResultSet lista = fb011dao.findDadosFb011sByEmissaoGPS(btlAb83.getWhereInicialFinal(), btlAa65.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), obterTiposTrabalhador(), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.YEAR), tipo, rdoOrdenaCodigo.isSelected(), obterTiposCalculo(), nvgAb92Inss.getValorString());

            if(lista != null && lista.size() > 0) {
                Decimal vlrINSS = new Decimal(0);

                for(int i = 0; i < lista.size(); i++) {
                    // An ab931cv of 0 adds the value and any other value subtracts it. Example:
                    // rows for code A (0, 100) and (1, 10), then code B (0, 50), give A = 90 and B
                    // = 50.
                    vlrINSS = (lista.getInteger(i, "ab931cv").intValue() == 0 ? vlrINSS.sum(lista.getDecimal(i, "fb011valor")) : vlrINSS.subtract(lista.getDecimal(i, "fb011valor")));

                    // Control break that closes a group on the last row or when the next row's
                    // code differs. The size test comes first, so getString(i + 1) is never read
                    // past the end.
                    if(((i + 1) == lista.size()) || (!lista.getString(i, nomeCampoCodigo).equals(lista.getString(i + 1, nomeCampoCodigo)))) {
                        // The key order follows the chosen ordering, such as "001/Ana" by code or
                        // "Ana/001" by name, so the later sort lists rows in that order.
                        String chave = (rdoOrdenaCodigo.isSelected() ? lista.getString(i, nomeCampoCodigo) + "/" + lista.getString(i, nomeCampoNome) : lista.getString(i, nomeCampoNome) + "/" + lista.getString(i, nomeCampoCodigo));

                        recolhimentos.put(chave, "codigo", lista.getString(i, nomeCampoCodigo));
                        recolhimentos.put(chave, "nome", lista.getString(i, nomeCampoNome));
                        recolhimentos.put(chave, "vlrINSS", vlrINSS);

                        // Resets the accumulator so the next code starts from zero and no value
                        // leaks between groups.
                        vlrINSS = new Decimal(0);
                    }
                }
            }

            //VALORES DE OUTRAS ENTIDADES
            lista = fb011dao.findDadosFb011sByEmissaoGPS(btlAb83.getWhereInicialFinal(), btlAa65.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(), obterTiposTrabalhador(), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.YEAR), tipo, rdoOrdenaCodigo.isSelected(), obterTiposCalculo(), nvgAb92OutrasEnt.getValorString());

            if(lista != null && lista.size() > 0) {
                Decimal vlrOutros = new Decimal(0);

                for(int i = 0; i < lista.size(); i++) {
                    vlrOutros = (lista.getInteger(i, "ab931cv").intValue() == 0 ? vlrOutros.sum(lista.getDecimal(i, "fb011valor")) : vlrOutros.subtract(lista.getDecimal(i, "fb011valor")));

                    if(((i + 1) == lista.size()) || (!lista.getString(i, nomeCampoCodigo).equals(lista.getString(i + 1, nomeCampoCodigo)))) {
                        String chave = (rdoOrdenaCodigo.isSelected() ? lista.getString(i, nomeCampoCodigo) + "/" + lista.getString(i, nomeCampoNome) : lista.getString(i, nomeCampoNome) + "/" + lista.getString(i, nomeCampoCodigo));

                        recolhimentos.put(chave, "codigo", lista.getString(i, nomeCampoCodigo));
                        recolhimentos.put(chave, "nome", lista.getString(i, nomeCampoNome));
                        recolhimentos.put(chave, "vlrOutros", vlrOutros);

                        vlrOutros = new Decimal(0);
                    }
                }
            }

            //=====================
            //MONTA O SPREAD
            //=====================
            int linha = 0;
            // The keys are Strings, so the TreeSet sorts them character by character; for example,
            // "10/X" sorts before "9/Y".
            TreeSet set = new TreeSet();
            set.addAll(recolhimentos.keySet());

            // The old rows are cleared before the new ones are added, so a second load does not
            // append to the first.
            sprValores.apagarSpread();

            for(Object chave : set) {
                sprValores.addRow();
                sprValores.setValueAt(recolhimentos.getValorString(chave, "codigo"), linha, "C\u00f3digo");
                sprValores.setValueAt(recolhimentos.getValorString(chave, "nome"), linha, "Nome");
                sprValores.setValueAt(recolhimentos.getValorDecimal(chave, "vlrINSS"), linha, "Vlr INSS");
                sprValores.setValueAt(recolhimentos.getValorDecimal(chave, "vlrOutros"), linha, "Vlr Outros");
                // This method never puts a multa value; Multa/Juros comes only from user edits,
                // after which the focus listener and the print path include it.
                sprValores.setValueAt(recolhimentos.getValorDecimal(chave, "multa"), linha, "Multa/Juros");

                // Total at load time adds only the INSS and other-entities values.
                Decimal total = (recolhimentos.getValorDecimal(chave, "vlrINSS")).sum(recolhimentos.getValorDecimal(chave, "vlrOutros"));
                sprValores.setValueAt(total, linha, "Total");

                // linha tracks the index of the row just added by addRow, since setValueAt
                // addresses rows by position.
                linha++;
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar valores.");
        }
    }

    /**
     * Re-running inicialFinal makes the worker range follow the worker-type filter, which has just
     * changed.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83TrabInicial, controleAb83TrabFinal);
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar trabalhador.");
        }
    }


    /**
     * Enables only the panel of the selected mode and clears the grid, because its rows hold codes
     * of the previous mode and would be misread on print.
     */
    private void rdoTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            pnlTrabalhador.setHabilitado(rdoTrabalhador.isSelected());
            pnlEmpresa.setHabilitado(rdoEmpresa.isSelected());
            pnlCCusto.setHabilitado(rdoCentroCusto.isSelected());

            sprValores.apagarSpread();
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao selecionar op\u00e7\u00e3o de emiss\u00e3o.");
        }
    }

    /**
     * Maps the boxes to Trabalhador 0, Autônomo 1, Pró-labore 2 and Terceiros 3. With none checked
     * it returns all four, so neither the navigation filter nor the query ever gets an empty set.
     */
    private Set<Integer> obterTiposTrabalhador() {
        Set<Integer> tipos = new HashSet<Integer>();

        if(chkTrabTrabalhador.isSelected()) {
            tipos.add(0);
        }
        if(chkTrabAutonomo.isSelected()) {
            tipos.add(1);
        }
        if(chkTrabLabore.isSelected()) {
            tipos.add(2);
        }
        if(chkTrabTerceiros.isSelected()) {
            tipos.add(3);
        }

        if(tipos.size() == 0) {
            tipos.add(0);
            tipos.add(1);
            tipos.add(2);
            tipos.add(3);
        }

        return tipos;
    }

    /**
     * Maps the boxes to Folha 0, Adiantamento 1, 13º salário 2, Férias 3, Rescisão 4 and Outros 9,
     * which is not the on-screen order. With none checked it returns a set holding only 999
     * instead of an empty set.
     */
    private Set<Integer> obterTiposCalculo() {
        Set<Integer> tipos = new HashSet<Integer>();

        if(chkConsideraFolha.isSelected()) {
            tipos.add(0);
        }
        if(chkConsideraAdiantamento.isSelected()) {
            tipos.add(1);
        }
        if(chkConsidera13Sal.isSelected()) {
            tipos.add(2);
        }
        if(chkConsideraFerias.isSelected()) {
            tipos.add(3);
        }
        if(chkConsideraRescisao.isSelected()) {
            tipos.add(4);
        }
        if(chkConsideraOutros.isSelected()) {
            tipos.add(9);
        }

        if(tipos.size() == 0) {
            tipos.add(999);
        }
        return tipos;
    }

    /**
     * The accessors from here to the end return the live component instances built in
     * initComponents, so changes made through them act directly on this screen.
     */
    public Panel getPnlCCusto() {
        return pnlCCusto;
    }

    public Panel getPnlEmpresa() {
        return pnlEmpresa;
    }

    public CheckBox getChkConsideraFolha() {
        return chkConsideraFolha;
    }

    public CheckBox getChkConsideraFerias() {
        return chkConsideraFerias;
    }

    public CheckBox getChkConsideraRescisao() {
        return chkConsideraRescisao;
    }

    public CheckBox getChkConsideraOutros() {
        return chkConsideraOutros;
    }

    public CheckBox getChkConsideraAdiantamento() {
        return chkConsideraAdiantamento;
    }

    public CheckBox getChkConsidera13Sal() {
        return chkConsidera13Sal;
    }

    public RadioButton getRdoEmpresa() {
        return rdoEmpresa;
    }

    public RadioButton getRdoCentroCusto() {
        return rdoCentroCusto;
    }

    public TextFieldData getTxtDataCompetencia() {
        return txtDataCompetencia;
    }

    public TextFieldData getTxtDataVencimento() {
        return txtDataVencimento;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAb20ccInicial() {
        return nvgAb20ccInicial;
    }

    public TextFieldNavegacao getNvgAb20ccFinal() {
        return nvgAb20ccFinal;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblAb20ccInicial() {
        return lblAb20ccInicial;
    }

    public Label getLblAb20ccFinal() {
        return lblAb20ccFinal;
    }

    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public TextFieldNavegacao getNvgAa65EmpresaInicial() {
        return nvgAa65EmpresaInicial;
    }

    public TextFieldNavegacao getNvgAa65EmpresaFinal() {
        return nvgAa65EmpresaFinal;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAa65EmpresaInicial() {
        return lblAa65EmpresaInicial;
    }

    public Label getLblAa65EmpresaFinal() {
        return lblAa65EmpresaFinal;
    }

    public ButtonList getBtlAa65() {
        return btlAa65;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldNavegacao getNvgAb92OutrasEnt() {
        return nvgAb92OutrasEnt;
    }

    public TextFieldNavegacao getNvgAb92Inss() {
        return nvgAb92Inss;
    }

    public Label getLblAb92Inss() {
        return lblAb92Inss;
    }

    public Label getLblAb92OutrasEnt() {
        return lblAb92OutrasEnt;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprValores() {
        return sprValores;
    }

    public Button getBtnCarregarValores() {
        return btnCarregarValores;
    }

    public RadioButton getRdoTrabalhador() {
        return rdoTrabalhador;
    }

    public Panel getPnlTrabalhador() {
        return pnlTrabalhador;
    }

    public TextFieldNavegacao getNvgAb83TrabInicial() {
        return nvgAb83TrabInicial;
    }

    public TextFieldNavegacao getNvgAb83TrabFinal() {
        return nvgAb83TrabFinal;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLblAb83TrabInicial() {
        return lblAb83TrabInicial;
    }

    public Label getLblAb83TrabFinal() {
        return lblAb83TrabFinal;
    }

    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    public Panel getPnlValores() {
        return pnlValores;
    }

    public Panel getPnlEmissao() {
        return pnlEmissao;
    }

    public Panel getPnlTiposCalc() {
        return pnlTiposCalc;
    }

    public CheckBox getChkTrabTrabalhador() {
        return chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo() {
        return chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore() {
        return chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros() {
        return chkTrabTerceiros;
    }

    public Panel getPnlOrdenacao() {
        return pnlOrdenacao;
    }

    public RadioButton getRdoOrdenaCodigo() {
        return rdoOrdenaCodigo;
    }

    public RadioButton getRdoOrdenaNome() {
        return rdoOrdenaNome;
    }

    public Panel getPanel8() {
        return panel8;
    }
}
