/*
 * A modal dialog that turns sales-projection quantities into production-plan items for the Ba01
 * record it receives. The user picks entity, representative and item ranges and a month span, and
 * the Importar button fills the grid with projected quantities. Depending on two check boxes, it
 * subtracts sales made in the period and quantity already finished in production. Only rows still
 * above zero reach the grid. The user can then stamp a formula on every row, and Gerar Plano hands
 * the grid rows, the check-box options and the stock-level choice to SPP0101P4BO on a background
 * thread. Importing with the sales discount on reads campoQtdeSCE, which only isTarefaValida
 * loads.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0101P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba1115DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba01;

/**
 * Screen built on TelaProcesso: isTarefaValida loads a parameter, and three button handlers act on
 * the sprItens grid that the import fills.
 */
public class SPP0101P3 extends TelaProcesso {

    /**
     * Entity range panel: initial and final code fields, read-only name labels and a ButtonList
     * that turns the pair into a where clause for the import.
     */
    private Panel pnlControleAb80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    /**
     * Item range panel; its navigation is limited to Ab50 rows with ab50mps = 1.
     */
    private Panel panel2;
    private Label label6;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label7;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    /**
     * Month/year span panel; the import widens the start to the first day of its month and the end
     * to the last day of its month.
     */
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    private TextFieldData txtPeriodoIni;
    private TextFieldData txtPeriodoFim;
    /**
     * Representative range panel, laid out like the entity panel and also navigating Ab80, but its
     * where clause targets the representative join alias in the import query.
     */
    private Panel pnlControleAa81;
    private Label labelAa80codigoIni2;
    private TextFieldNavegacao nvgAb80RepI;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAb80RepF;
    private ButtonList btlAb80Rep;
    private Label lblAa80naRepI;
    private Label lblAa80naRepF;
    private Button btnImportar;
    private ScrollPane scrollPane2;
    /**
     * Item grid: filled by the import, edited by the user (Form, Quantidade, row deletion) and
     * read row by row by the plan generator.
     */
    private Spread sprItens;
    /**
     * Options panel whose check boxes and stock-level combo are passed straight to
     * gerarPlanoProducao.
     */
    private Panel panel4;
    private CheckBox chkEstoquePA;
    private CheckBox chkDPPlanejados;
    private CheckBox chkDPEmProcesso;
    private CheckBox chkPlanoPlanejados;
    private ComboBox cmbNivelEstoque;
    private CheckBox chkGravarItensNLIgualZero;
    private Label label1;
    private TextFieldData txtDtEntrega;
    private Button btnGerarPlano;
    private Panel pnlFormula;
    private TextFieldInteger txtFormula;
    private Button btnSetarFormula;
    private CheckBox chkDescontarVendas;
    private CheckBox chkProjecaoAbaterQtdeConcluidaNaProducao;

    /**
     * Each control links a navigation field to its name label for one end of a range; the pairs
     * are tied together by ControleDeNavegacao.inicialFinal.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb80RepIni;
    private ControleDeNavegacao controleAb80RepFin;
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;

    /**
     * DAOs taken from RootDAO.factory; ab01Dao is assigned only inside isTarefaValida, so it stays
     * null until that method has run.
     */
    private Ea20DAO ea20Dao;
    private Ab01DAO ab01Dao;
    private Ea011DAO ea011Dao;
    private Ba1115DAO ba1115Dao;

    /**
     * Plan header received in the constructor and passed unchanged to gerarPlanoProducao.
     */
    private Ba01 ba01;
    /**
     * Set after initComponents and read only when the plan is generated, so the layout code never
     * depends on it.
     */
    private boolean importarItensJaConstantes;
    /**
     * Value of the CAMPOQTDESCE/CAS parameter, loaded by isTarefaValida; the sales-discount branch
     * of the import calls intValue on it, so it must be loaded before that branch runs.
     */
    private Decimal campoQtdeSCE;

    /**
     * The dialog title is set before initComponents, and the dialog is made modal last, after all
     * components and listeners are in place.
     */
    public SPP0101P3(Dialog owner, Ba01 ba01, boolean importarItensJaConstantes) {
        super(owner);
        this.ba01 = ba01;
        setTitle("SPP0101P3 - Importar Projeção de Vendas");

        initComponents();

        this.importarItensJaConstantes = importarItensJaConstantes;
        setModal(true);
    }

    /**
     * Builds every component with absolute positioning, then wires DAOs, navigation controls, grid
     * columns, combo items and focus order. Components must already be added to a panel before the
     * panel's preferred size is computed from their bounds.
     */
    protected void initComponents() {

        pnlControleAb80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        panel2 = new Panel();
        label6 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label7 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtPeriodoIni = new TextFieldData();
        txtPeriodoFim = new TextFieldData();
        pnlControleAa81 = new Panel();
        labelAa80codigoIni2 = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        labelAa80codigoFin2 = new Label();
        nvgAb80RepF = new TextFieldNavegacao();
        btlAb80Rep = new ButtonList();
        lblAa80naRepI = new Label();
        lblAa80naRepF = new Label();
        btnImportar = new Button();
        scrollPane2 = new ScrollPane();
        sprItens = new Spread();
        panel4 = new Panel();
        chkEstoquePA = new CheckBox();
        chkDPPlanejados = new CheckBox();
        chkDPEmProcesso = new CheckBox();
        chkPlanoPlanejados = new CheckBox();
        cmbNivelEstoque = new ComboBox();
        chkGravarItensNLIgualZero = new CheckBox();
        label1 = new Label();
        txtDtEntrega = new TextFieldData();
        btnGerarPlano = new Button();
        pnlFormula = new Panel();
        txtFormula = new TextFieldInteger();
        btnSetarFormula = new Button();
        chkDescontarVendas = new CheckBox();
        chkProjecaoAbaterQtdeConcluidaNaProducao = new CheckBox();

        //======== this ========
        Container container = getContentPane();
        // A null layout means every component below needs explicit bounds, and pack relies on the
        // preferred size computed at the end of this method.
        container.setLayout(null);

        //======== pnlControleAb80 ========
        {
            pnlControleAb80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAb80.add(labelAb80codigoIni);
            // Labels sized from their own preferred size keep their text from being clipped
            // whatever the font.
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAb80.add(nvgAb80I);
            nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAb80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAb80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);

            //---- btlAb80 ----
            pnlControleAb80.add(btlAb80);
            // Placed after the wide name labels, so widening those labels means moving this button
            // too.
            btlAb80.setBounds(616, 22, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb80.add(lblAa80naI);
            lblAa80naI.setBounds(140, 16, 468, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 41, 468, 20);

            { // compute preferred size
                // With a null layout the panel cannot work out its own size, so it takes the
                // farthest right and bottom child edge plus the right and bottom insets. Here
                // lblAa80naF ends at y 41+20 = 61, past btlAb80 at 22+31 = 53, so the height is 61
                // plus the bottom inset.
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleAb80.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb80.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb80.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb80.setMinimumSize(preferredSize);
                pnlControleAb80.setPreferredSize(preferredSize);
            }
        }
        container.add(pnlControleAb80);
        // Outer bounds are fixed and override the computed preferred size inside the dialog's null
        // layout.
        pnlControleAb80.setBounds(2, 0, 669, 70);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Itens - Produtos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- label6 ----
            label6.setText("Inicial");
            panel2.add(label6);
            label6.setBounds(8, 23, 27, 14);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel2.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(39, 17, 136, 20);

            //---- label7 ----
            label7.setText("Final");
            panel2.add(label7);
            label7.setBounds(8, 48, 22, 14);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel2.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(39, 42, 136, 20);

            //---- lblAb50naFinal ----
            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(178, 42, 302, 20);

            //---- lblAb50naInicial ----
            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naInicial);
            lblAb50naInicial.setBounds(178, 17, 302, 20);

            //---- btlAb50 ----
            panel2.add(btlAb50);
            btlAb50.setBounds(487, 25, 32, 27);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel2.getComponentCount(); i++) {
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
        }
        container.add(panel2);
        // Sits below the representative panel at y 69, which leaves the first 69 pixels to the
        // entity panel.
        panel2.setBounds(2, 140, 531, 70);

        //======== pnlDatas2 ========
        {
            pnlDatas2.setBorder(new TitledBorder(null, "Mês/Ano", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlDatas2.setLayout(null);

            //---- lblDa02DtVctoIni2 ----
            lblDa02DtVctoIni2.setText("Inicial");
            pnlDatas2.add(lblDa02DtVctoIni2);
            lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

            //---- lblDa02DtVctoFim2 ----
            lblDa02DtVctoFim2.setText("Final");
            pnlDatas2.add(lblDa02DtVctoFim2);
            lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

            //---- txtPeriodoIni ----
            pnlDatas2.add(txtPeriodoIni);
            // Date fields sit at x 42, just right of the Inicial/Final labels placed at x 8.
            txtPeriodoIni.setBounds(42, 17, 82, 20);

            //---- txtPeriodoFim ----
            pnlDatas2.add(txtPeriodoFim);
            txtPeriodoFim.setBounds(42, 42, 82, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
                    Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDatas2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDatas2.setMinimumSize(preferredSize);
                pnlDatas2.setPreferredSize(preferredSize);
            }
        }
        container.add(pnlDatas2);
        pnlDatas2.setBounds(535, 69, 136, 70);

        //======== pnlControleAa81 ========
        {
            // Titled Representantes but built from the same Ab80 navigation as the entity panel;
            // only the where-clause aliases used in the import differ.
            pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa81.setLayout(null);

            //---- labelAa80codigoIni2 ----
            labelAa80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAa80codigoIni2);
            labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 24), labelAa80codigoIni2.getPreferredSize()));

            //---- nvgAb80RepI ----
            nvgAb80RepI.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepI);
            nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

            //---- labelAa80codigoFin2 ----
            labelAa80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAa80codigoFin2);
            labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 48), labelAa80codigoFin2.getPreferredSize()));

            //---- nvgAb80RepF ----
            nvgAb80RepF.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);

            //---- btlAb80Rep ----
            pnlControleAa81.add(btlAb80Rep);
            // Bounds differ slightly from btlAb80 because this panel is narrower, 531 against 669
            // pixels.
            btlAb80Rep.setBounds(489, 27, 31, 28);

            //---- lblAa80naRepI ----
            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepI);
            lblAa80naRepI.setBounds(139, 18, 343, 20);

            //---- lblAa80naRepF ----
            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(139, 42, 343, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa81.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa81.setMinimumSize(preferredSize);
                pnlControleAa81.setPreferredSize(preferredSize);
            }
        }
        container.add(pnlControleAa81);
        pnlControleAa81.setBounds(2, 69, 531, 70);

        //---- btnImportar ----
        btnImportar.setText("Importar Itens");
        btnImportar.setMnemonic('I');
        // Anonymous listener that forwards to the private handler, keeping the import logic out of
        // the layout code.
        btnImportar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnImportarActionPerformed(e);
            }
        });
        container.add(btnImportar);
        btnImportar.setBounds(538, 146, 132, 26);

        //======== scrollPane2 ========
        {
            // The grid gets its scroll bars from this viewport.
            scrollPane2.setViewportView(sprItens);
        }
        container.add(scrollPane2);
        scrollPane2.setBounds(4, 230, 667, 254);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- chkEstoquePA ----
            chkEstoquePA.setText("Estoque de produto acabado");
            // Stock of finished product starts checked; the other planning options start
            // unchecked.
            chkEstoquePA.setSelected(true);
            panel4.add(chkEstoquePA);
            chkEstoquePA.setBounds(8, 12, 165, chkEstoquePA.getPreferredSize().height);

            //---- chkDPPlanejados ----
            chkDPPlanejados.setText("Doc Prod Planejados");
            panel4.add(chkDPPlanejados);
            chkDPPlanejados.setBounds(286, 12, chkDPPlanejados.getPreferredSize().width, 20);

            //---- chkDPEmProcesso ----
            chkDPEmProcesso.setText("Doc Prod Em processo");
            panel4.add(chkDPEmProcesso);
            chkDPEmProcesso.setBounds(416, 12, 141, 20);

            //---- chkPlanoPlanejados ----
            chkPlanoPlanejados.setText("Plano Planejados");
            panel4.add(chkPlanoPlanejados);
            chkPlanoPlanejados.setBounds(557, 12, chkPlanoPlanejados.getPreferredSize().width, 20);
            // Combo placed between the two check-box columns and filled with its items later in
            // this method.
            panel4.add(cmbNivelEstoque);
            cmbNivelEstoque.setBounds(174, 12, 110, 20);

            //---- chkGravarItensNLIgualZero ----
            chkGravarItensNLIgualZero.setText("Gravar itens com necessidade l\u00edquida igual a zero");
            // Uses setSelectDefault rather than setSelected as chkEstoquePA does; only the value
            // checked at plan time matters.
            chkGravarItensNLIgualZero.setSelectDefault(true);
            panel4.add(chkGravarItensNLIgualZero);
            chkGravarItensNLIgualZero.setBounds(8, 32, 276, 17);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel4.getComponentCount(); i++) {
                    Rectangle bounds = panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize(preferredSize);
                panel4.setPreferredSize(preferredSize);
            }
        }
        container.add(panel4);
        // Options panel spans the dialog width below the grid, which ends at y 230+254 = 484.
        panel4.setBounds(2, 484, 671, 52);

        //---- label1 ----
        label1.setText("Data de entrega prevista");
        container.add(label1);
        label1.setBounds(5, 549, 121, 14);
        container.add(txtDtEntrega);
        // Delivery date copied into the dataEntrega column of every plan row, so all generated
        // items share it.
        txtDtEntrega.setBounds(130, 543, 100, 20);

        //---- btnGerarPlano ----
        btnGerarPlano.setText("Gerar Plano");
        btnGerarPlano.setMnemonic('G');
        // Generation goes through the handler, which checks rows and asks for confirmation before
        // starting a thread.
        btnGerarPlano.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGerarPlanoActionPerformed(e);
            }
        });
        container.add(btnGerarPlano);
        btnGerarPlano.setBounds(536, 537, 134, 30);

        //======== pnlFormula ========
        {
            pnlFormula.setBorder(new TitledBorder(null, "Fórmula (P/S)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                    new Font("Tahoma", Font.BOLD, 11)));
            pnlFormula.setLayout(null);

            //---- txtFormula ----
            txtFormula.setMaxValue(99L);
            pnlFormula.add(txtFormula);
            txtFormula.setBounds(8, 13, 20, 21);

            //---- btnSetarFormula ----
            btnSetarFormula.setText("Ok");
            // Copies the field value into every grid row.
            btnSetarFormula.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnSetarFormulaActionPerformed(e);
                }
            });
            pnlFormula.add(btnSetarFormula);
            btnSetarFormula.setBounds(33, 13, 53, btnSetarFormula.getPreferredSize().height);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlFormula.getComponentCount(); i++) {
                    Rectangle bounds = pnlFormula.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlFormula.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlFormula.setMinimumSize(preferredSize);
                pnlFormula.setPreferredSize(preferredSize);
            }
        }
        container.add(pnlFormula);
        pnlFormula.setBounds(565, 173, 104, 39);

        //---- chkDescontarVendas ----
        chkDescontarVendas.setText("Descontar vendas realizadas no per\u00edodo");
        container.add(chkDescontarVendas);
        // Check box placed at x 444 on the same row as the production check box at x 6.
        chkDescontarVendas.setBounds(new Rectangle(new Point(444, 210), chkDescontarVendas.getPreferredSize()));

        //---- chkProjecaoAbaterQtdeConcluidaNaProducao ----
        chkProjecaoAbaterQtdeConcluidaNaProducao.setText("Abater quantidade conclu\u00edda na produ\u00e7\u00e3o");
        container.add(chkProjecaoAbaterQtdeConcluidaNaProducao);
        chkProjecaoAbaterQtdeConcluidaNaProducao.setBounds(6, 210, 241, 20);

        { // compute preferred size
            // Same extent rule as the inner panels, applied to the content pane so pack sizes the
            // window to fit every child.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < container.getComponentCount(); i++) {
                Rectangle bounds = container.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = container.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            container.setMinimumSize(preferredSize);
            container.setPreferredSize(preferredSize);
        }
        // pack must follow the content pane's preferred size, and centring must follow pack so it
        // uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // DAOs are fetched after layout; ab01Dao is left for isTarefaValida.
        ea20Dao = RootDAO.factory.getEa20DAO();
        ea011Dao = RootDAO.factory.getEa011DAO();
        ba1115Dao = RootDAO.factory.getBa1115DAO();

        txtPeriodoIni.setExibeDefault(true);
        // Both period fields use pattern 2 and show a default value when opened.
        txtPeriodoIni.setPattern(2);
        txtPeriodoFim.setExibeDefault(true);
        txtPeriodoFim.setPattern(2);

        // Each Ab80 control fills the code field from ab80codigo and the name label from aa80na
        // after navigation.
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

        // The ButtonList joins the initial and final controls into one range and lists code and
        // short name in its picker.
        btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

        controleAb80RepIni = new ControleDeNavegacao(Ab80.class);
        controleAb80RepIni.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepIni.adicionaComponente(lblAa80naRepI, "aa80na");

        controleAb80RepFin = new ControleDeNavegacao(Ab80.class);
        controleAb80RepFin.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepFin.adicionaComponente(lblAa80naRepF, "aa80na");

        btlAb80Rep.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80RepIni, controleAb80RepFin);

        // Subclass that joins Aa50 to reach the description and narrows navigation to ab50mps = 1
        // plus the default where clause for this client/server id. The same override is repeated
        // for the final field, so both ends browse the same rows.
        controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer current) {
                return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class, SPP0101P3.this.getIdClientServer()));
            }
        };
        controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

        controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer current) {
                return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class, SPP0101P3.this.getIdClientServer()));
            }
        };
        controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

        // Item range picker shows code and description, the latter coming through the Aa50 join.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50Ini,
                controleAb50Fin);

        // Only Form and Quantidade stay editable; code, description and unit are import data.
        sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setLarguraTexto(15).setEditavel(false));
        sprItens.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItens.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(8));
        // Form accepts integers from 0 to 99 and is left empty on import until the user types it
        // or btnSetarFormula fills it.
        sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Form").setLarguraTexto(5));
        // Quantidade is limited to 0..999999.999999, so imported values outside that range cannot
        // be typed back in.
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setLarguraTexto(15));
        // Hidden item id that carries the Ab50 key from the import query to the plan generator.
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("idItem").setVisivel(false));
        // Users may delete rows they do not want planned but cannot add rows, so every row comes
        // from an import.
        sprItens.setPermiteExclusao(true);
        sprItens.setPermiteInclusao(false);
        // configuraSpread runs after every column is added.
        sprItens.configuraSpread();

        // Links each initial/final pair so the two ends behave as one range.
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb80RepIni, controleAb80RepFin);
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);

        // Items are added in the order 1, 2, 0, so the default selection is the first entry; each
        // text starts with its level digit.
        cmbNivelEstoque.addItem("1-Estoque Mínimo");
        cmbNivelEstoque.addItem("2-Estoque Máximo");
        cmbNivelEstoque.addItem("0-Nenhum Nível");

        // Focus starts on the initial entity code and then follows the screen from range filters
        // to import, grid, options and generation.
        super.setComponenteFocoInicial(nvgAb80I);
        super.setFocusOrder(nvgAb80I, nvgAb80F, nvgAb80RepI, nvgAb80RepF, txtPeriodoIni, txtPeriodoFim, nvgAb50codigoInicial, nvgAb50codigoFinal, chkProjecaoAbaterQtdeConcluidaNaProducao, chkDescontarVendas, btnImportar, sprItens, chkEstoquePA, cmbNivelEstoque,
                chkDPPlanejados, chkDPEmProcesso, chkPlanoPlanejados, chkGravarItensNLIgualZero, txtDtEntrega, btnGerarPlano);

    }

    /**
     * Loads the CAMPOQTDESCE/CAS parameter into campoQtdeSCE and returns true only when it exists.
     * A missing parameter shows an information message, a ValidacaoException shows its own text as
     * a warning, and any other error goes to TelaErro; each of these returns false.
     */
    @Override
    protected boolean isTarefaValida() {
        try {
            // ab01Dao is assigned here rather than in initComponents, so its getter returns null
            // until this has run.
            ab01Dao = RootDAO.factory.getAb01DAO();

            campoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
            // Only a non-null parameter passes, since the import later calls intValue on it.
            if (campoQtdeSCE != null) {
                return true;
            }

            Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE-CAS não encontrado.", TipoMensagem.INFORMATION);

            return false;
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
            return false;
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Clears the grid and rebuilds it from projection rows filtered by the item, entity and
     * representative ranges and the month span. Each row's quantity may drop by sales in the span
     * and by finished production, and only quantities still above zero are kept. Errors go to
     * TelaErro, and the wait cursor is always reset in finally.
     */
    private void btnImportarActionPerformed(ActionEvent e) {
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        try {
            // Clearing first means a new import replaces earlier rows and any formulas typed into
            // them.
            sprItens.apagarSpread();

            Calendar calInicio = new GregorianCalendar();
            calInicio.setTime(txtPeriodoIni.getValorDate());
            // Start moves to day 1 of its month, so the sales and production sums cover whole
            // months.
            calInicio.set(Calendar.DAY_OF_MONTH, 1);

            Calendar calTermino = new GregorianCalendar();
            calTermino.setTime(txtPeriodoFim.getValorDate());
            // End moves to the last day of its month through getActualMaximum, so a February end
            // becomes day 28 or 29 depending on the year.
            calTermino.set(Calendar.DAY_OF_MONTH, calTermino.getActualMaximum(Calendar.DAY_OF_MONTH));

            // Calendar.MONTH is zero-based, so one is added to each month before it reaches the
            // query: March gives 2 and is passed as 3. The entity and representative ranges use
            // different aliases of the same Ab80 table.
            ListResultSet rs = ea20Dao.findBetweenEntidadeBetweenRepresentanteBetweenItemBetweenPeriodo(1, btlAb50.getWhereInicialFinal(), btlAb80.getWhereInicialFinal("ab80entidade.ab80codigo", "ab80entidade.ab80id"), btlAb80Rep.getWhereInicialFinal(
                    "ab80representante.ab80codigo", "ab80representante.ab80id"), calInicio.get(Calendar.YEAR), calInicio.get(Calendar.MONTH) + 1, calTermino.get(Calendar.YEAR), calTermino.get(Calendar.MONTH) + 1);

            if (rs != null && rs.size() > 0) {
                // linha counts grid rows separately from i because rows whose quantity does not
                // stay above zero are skipped and leave no gap in the grid.
                for (int i = 0, linha = 0, size = rs.size(); i < size; i++) {

                    Long idItem = rs.getLong(i, "ab50id");

                    Decimal campoQuantidade = rs.getDecimal(i, "quantidade");
                    if (chkDescontarVendas.isSelected()) {
                        // The sum uses campoQtdeSCE as an int and the widened day range; the
                        // result is not clamped, so this step alone can leave a negative quantity.
                        Decimal vendasPeriodo = ea011Dao.findSomaValorByOperAndTipoOperAndItemBetweenDataEmissao(Integer.valueOf(1), Integer.valueOf(1), idItem, campoQtdeSCE.intValue(), calInicio.getTime(), calTermino.getTime());

                        campoQuantidade = campoQuantidade.subtract(vendasPeriodo);
                    }

                    if (chkProjecaoAbaterQtdeConcluidaNaProducao.isSelected()) {
                        // Finished production in the same day range is subtracted next, and a
                        // result below zero becomes zero. Example: projection 100, sales 30,
                        // finished 80 gives 70, then -10, then 0, and the row is skipped.
                        Decimal qtdeConcluida = ba1115Dao.findSomaQtdeConcluidaByItemBetweenData(idItem, calInicio.getTime(), calTermino.getTime());

                        campoQuantidade = campoQuantidade.subtract(qtdeConcluida);

                        if (campoQuantidade.compareTo(0D) < 0) {
                            campoQuantidade = new Decimal(0);
                        }

                    }

                    //só traz se ainda falta produzir algo, significa que se negativo não existe mais a necessidade de produzir nada.
                    if (campoQuantidade.compareTo(0D) > 0) {

                        // Quantidade holds the adjusted value, not the raw projection, and Form
                        // stays empty.
                        sprItens.addRow();
                        sprItens.setValueAt(rs.getString(i, "ab50codigo"), linha, "Código");
                        sprItens.setValueAt(rs.getString(i, "aa50na"), linha, "Descrição");
                        sprItens.setValueAt(rs.getString(i, "ab50umu"), linha, "Un. Uso");
                        sprItens.setValueAt(campoQuantidade, linha, "Quantidade");
                        sprItens.setValueAt(idItem, linha, "idItem");
                        linha++;
                    }
                }
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao importar itens das projeções.");
        } finally {
            // Runs on success and on error, so the wait cursor never stays after a failed import.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Does nothing when the grid is empty or the user answers No. Otherwise it copies the grid
     * into a MultiMap and calls gerarPlanoProducao on a MultitecSwingThread. On success it shows a
     * confirmation and closes the dialog. A ValidacaoException becomes a warning, and any other
     * error goes to TelaErro.
     */
    private void btnGerarPlanoActionPerformed(ActionEvent e) {
        try {
            if (sprItens.getRowCount() <= 0) {
                return;
            }

            // Only an explicit No stops here; any other answer lets generation continue.
            if (Mensagem.exibirMensagem("Confirma execução deste processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The body runs on the worker thread; passing the thread control to the business
            // object lets it report through, and be cancelled by, that thread.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Gerando Plano de Produção", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SPP0101P4BO spp0101P4BO = ProcessoMultitec.factory.getSPP0101P4BO();
                    spp0101P4BO.setControleThread(getControleThread());
                    // The MultiMap declares eight columns, but the loop fills only six; ea011ids
                    // and ba011 are never set here.
                    MultiMap itens = new MultiMap("idItem, codigo, form, quantidade, ab80id, dataEntrega, ea011ids, ba011");

                    // i and row advance together because every grid row is copied, so they always
                    // hold the same index.
                    for (int i = 0, row = 0; i < sprItens.getRowCount(); i++) {
                        itens.addRow();
                        itens.setValueAt(sprItens.getValorLong(i, "idItem"), row, "idItem");
                        itens.setValueAt(sprItens.getValorString(i, "Código"), row, "codigo");
                        itens.setValueAt(sprItens.getValorInteger(i, "Form"), row, "form");
                        itens.setValueAt(sprItens.getValorDecimal(i, "Quantidade"), row, "quantidade");
                        // ab80id is always null, so generated items carry no entity even when an
                        // entity range was used for the import.
                        itens.setValueAt(null, row, "ab80id");
                        // Every row gets the same delivery date, read from txtDtEntrega at
                        // generation time.
                        itens.setValueAt(txtDtEntrega.getValorDate(), row, "dataEntrega");
                        row++;
                    }

                    // Passes the selected stock-level choice through getStartNumber(1), the
                    // check-box states, the importarItensJaConstantes flag from the constructor
                    // and the label "Projeção de Vendas".
                    spp0101P4BO.gerarPlanoProducao(ba01, itens, false, chkEstoquePA.isSelected(), cmbNivelEstoque.getStartNumber(1), chkDPPlanejados.isSelected(), chkDPEmProcesso.isSelected(), chkPlanoPlanejados.isSelected(), importarItensJaConstantes,
                            chkGravarItensNLIgualZero.isSelected(), "Projeção de Vendas");

                    return true;
                }
            };

            // iniciaExecucao decides whether the success path runs; the dialog closes only in that
            // case, so after a failure the user can retry with the same grid.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Plano de Produção gerado com sucesso!");
                dispose();
            }

        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar plano de produção.");
        }
    }

    /**
     * Writes the formula field value into the Form column of every grid row and returns at once on
     * an empty grid. Errors go to TelaErro.
     */
    private void btnSetarFormulaActionPerformed(ActionEvent e) {
        try {
            if (sprItens.getRowCount() == 0) {
                return;
            }
            for (int i = 0; i < sprItens.getRowCount(); i++) {
                // The value is read again for each row, so every row receives the same integer,
                // possibly null when the field is empty.
                sprItens.setValueAt(txtFormula.getValorInteger(), i, "Form");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao setar fórmula.");
        }
    }

    /**
     * Accessors return the component and DAO references held in the fields, with no copying or
     * checks.
     */
    public Panel getPnlControleAb80() {
        return pnlControleAb80;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
        return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
        return lblAb50naInicial;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public TextFieldData getTxtPeriodoIni() {
        return txtPeriodoIni;
    }

    public TextFieldData getTxtPeriodoFim() {
        return txtPeriodoFim;
    }

    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    public Label getLabelAa80codigoIni2() {
        return labelAa80codigoIni2;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    public Label getLabelAa80codigoFin2() {
        return labelAa80codigoFin2;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    public Label getLblAa80naRepI() {
        return lblAa80naRepI;
    }

    public Label getLblAa80naRepF() {
        return lblAa80naRepF;
    }

    public Button getBtnImportar() {
        return btnImportar;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprItens() {
        return sprItens;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public CheckBox getChkEstoquePA() {
        return chkEstoquePA;
    }

    public ComboBox getCmbNivelEstoque() {
        return cmbNivelEstoque;
    }

    public CheckBox getChkDPPlanejados() {
        return chkDPPlanejados;
    }

    public CheckBox getChkDPEmProcesso() {
        return chkDPEmProcesso;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtDtEntrega() {
        return txtDtEntrega;
    }

    public Button getBtnGerarPlano() {
        return btnGerarPlano;
    }

    public Panel getPnlFormula() {
        return pnlFormula;
    }

    public TextFieldInteger getTxtFormula() {
        return txtFormula;
    }

    public Button getBtnSetarFormula() {
        return btnSetarFormula;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80RepIni() {
        return controleAb80RepIni;
    }

    public ControleDeNavegacao getControleAb80RepFin() {
        return controleAb80RepFin;
    }

    public ControleDeNavegacao getControleAb50Ini() {
        return controleAb50Ini;
    }

    public ControleDeNavegacao getControleAb50Fin() {
        return controleAb50Fin;
    }

    public Ea20DAO getEa20Dao() {
        return ea20Dao;
    }

    public Ba01 getBa01() {
        return ba01;
    }

    public CheckBox getChkDescontarVendas() {
        return chkDescontarVendas;
    }

    /**
     * Returns null until isTarefaValida has run, since the field is only assigned there.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ea011DAO getEa011Dao() {
        return ea011Dao;
    }

    public boolean isImportarItensJaConstantes() {
        return importarItensJaConstantes;
    }

    /**
     * Returns null until isTarefaValida has loaded the parameter, or when the parameter was not
     * found.
     */
    public Decimal getCampoQtdeSCE() {
        return campoQtdeSCE;
    }

    public CheckBox getChkPlanoPlanejados() {
        return chkPlanoPlanejados;
    }

    public CheckBox getChkGravarItensNLIgualZero() {
        return chkGravarItensNLIgualZero;
    }

    public CheckBox getChkProjecaoAbaterQtdeConcluidaNaProducao() {
        return chkProjecaoAbaterQtdeConcluidaNaProducao;
    }

    /**
     * Assigned in initComponents and used only when the production check box is selected during
     * import.
     */
    public Ba1115DAO getBa1115Dao() {
        return ba1115Dao;
    }
}
