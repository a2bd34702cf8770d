/*
 * Builds a query screen that looks up one Ab25 record by code and shows its Ec03 data in
 * fixed-position panels, spreads and a two-tab pane. The constructor calls initComponents, which
 * places every component with absolute bounds, gets the DAOs, declares the spread columns and
 * creates controleAb25, whose query joins Ab20, Ab15 and Ec03 to Ab25. When navigation lands on a
 * record, preencherComponentes clears the previous data and, for codes of at least 7 characters
 * with an Ec03 row, calls exibeSpreads. exibeSpreads queries reclassifications, depreciations,
 * imobilizations and Ec033 entries and writes them into the spreads and total fields. codBem and
 * ultimaContabilizacao carry state between those two steps, and windowLoad adds the Resultado
 * combo items once that column exists.
 */
package sam.cliente.swing.tarefas.sap;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.dao.sap.Ec031DAO;
import sam.dao.sap.Ec032DAO;
import sam.dao.sap.Ec03DAO;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab25;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec033;

/**
 * SAP0501
 * - Consultar Ficha Patrimonial
 */
public class SAP0501 extends TelaProcesso{

    /**
     * The component fields below are created and placed in initComponents. Those passed to
     * controleAb25.adicionaComponente get their values from the navigation query. The rest are
     * written only by preencherComponentes or exibeSpreads, so a new field must be cleared in
     * preencherComponentes as well, or it will show the previous record's data.
     */
    private sam.cliente.swing.kernel.componentes.Panel pnlControleEc03bem;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao nvgAb25;
    private sam.cliente.swing.kernel.componentes.Label lblAb25Nome;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane1;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtAb25Descr;
    private sam.cliente.swing.kernel.componentes.Label label4;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb25Chapa;
    private sam.cliente.swing.kernel.componentes.Label label6;
    private sam.cliente.swing.kernel.componentes.Label lblAb20;
    private sam.cliente.swing.kernel.componentes.Label label15;
    private sam.cliente.swing.kernel.componentes.Label lblEc01;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03vo;
    private sam.cliente.swing.kernel.componentes.Label label1;
    private sam.cliente.swing.kernel.componentes.Panel pnlReclassificacao2;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrReclassificacao2;
    /**
     * Holds one row per row returned by ec032Dao.findReclasByEspecializacao, in the order
     * returned, with the Mês/Ano, Classificação and Centro Custo columns declared in
     * initComponents.
     */
    private sam.cliente.swing.kernel.componentes.spread.Spread sprEc032s;
    private sam.cliente.swing.kernel.componentes.Panel pnlReclassificacao;
    private sam.cliente.swing.kernel.componentes.Label label10;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb25Baixa;
    private sam.cliente.swing.kernel.componentes.Label lblAb25Motivo;
    private sam.cliente.swing.kernel.componentes.Label label12;
    private sam.cliente.swing.kernel.componentes.Label lblEc03vb;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03VB;
    private sam.cliente.swing.kernel.componentes.Panel pnlReclassificacao3;
    private sam.cliente.swing.kernel.componentes.Label label11;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtAb25Aquis;
    private sam.cliente.swing.kernel.componentes.Label label7;
    private sam.cliente.swing.kernel.componentes.Label lblAb25tipodoc;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtAb25NumDoc;
    private sam.cliente.swing.kernel.componentes.Label lblAb25numdoc;
    private sam.cliente.swing.kernel.componentes.Label label;
    private sam.cliente.swing.kernel.componentes.Label lblAb25entidade;
    private sam.cliente.swing.kernel.componentes.Panel pnlReclassificacao4;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrReclassificacao;
    /**
     * Holds one row per Ec03 returned by findAllImobByBemPrincipal for codBem. Its Fiscal and
     * Societária cells are filled by a second query matched on the asset code, so a row whose code
     * has no sum keeps empty value cells.
     */
    private sam.cliente.swing.kernel.componentes.spread.Spread sprImobilizacoes;
    private sam.cliente.swing.kernel.componentes.Label label8;
    /**
     * Holds the sum of the Fiscal values written into sprImobilizacoes, and txtTotalVAS holds the
     * Societária sum. preencherComponentes resets both to zero for every navigated record, so they
     * read zero when exibeSpreads is skipped or finds no imobilizations.
     */
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotalVA;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotalVAS;
    private sam.cliente.swing.kernel.componentes.TabbedPane tabDepreciacao;
    private sam.cliente.swing.kernel.componentes.Panel panel8;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane2;
    /**
     * Holds one row per depreciation returned by findDepreciacoesByEspecializacao. exibeSpreads
     * paints in blue the rows that fall before ultimaContabilizacao.
     */
    private sam.cliente.swing.kernel.componentes.spread.Spread sprEc031s;
    private sam.cliente.swing.kernel.componentes.Label label9;
    private sam.cliente.swing.kernel.componentes.Label label18;
    private sam.cliente.swing.kernel.componentes.Label label19;
    private sam.cliente.swing.kernel.componentes.Label label20;
    private sam.cliente.swing.kernel.componentes.Label label21;
    private sam.cliente.swing.kernel.componentes.Label label22;
    private sam.cliente.swing.kernel.componentes.Label label23;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtEc03dtimob;
    private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtEc03dtimobs;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03vj;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03vr;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03va;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03vas;
    private sam.cliente.swing.kernel.componentes.text.TextFieldInteger txtEc03vidautil;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03txdepr;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtEc03txdeprS;
    private sam.cliente.swing.kernel.componentes.Label label13;
    private sam.cliente.swing.kernel.componentes.Label label24;
    /**
     * txtTotFiscal, txtTotSocietaria and txtTotDiferenca are the column sums over every row of
     * sprEc031s and their difference. Unlike the other fields, preencherComponentes does not reset
     * them, so they change only when exibeSpreads runs.
     */
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotFiscal;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotSocietaria;
    private sam.cliente.swing.kernel.componentes.text.TextFieldDecimal txtTotDiferenca;
    private sam.cliente.swing.kernel.componentes.Panel panel9;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane4;
    /**
     * Lists the Ec033 entries of the current Ec03 in ascending order of date. Its Resultado combo
     * gets its items in windowLoad.
     */
    private sam.cliente.swing.kernel.componentes.spread.Spread sprEc033s;
    private sam.cliente.swing.kernel.componentes.ScrollPane scrollPane5;
    private sam.cliente.swing.kernel.componentes.text.TextArea txtEc03obs;
    private sam.cliente.swing.kernel.componentes.Label label17;
    private Aa131DAO aa131Dao;
    private Ec02DAO ec02Dao;
    private Ec03DAO ec03Dao;
    private Ec031DAO ec031Dao;
    private Ec032DAO ec032Dao;
    /**
     * Holds the code of the Ab25 record currently shown. preencherComponentes sets it before it
     * calls exibeSpreads, which passes it to findAllImobByBemPrincipal and
     * findSumDepreciacoesMenorIgualUltimaContabilizacao. That order must be kept. It is set for
     * every non-null record, including codes shorter than 7 characters that never reach
     * exibeSpreads.
     */
    private String codBem;
    /**
     * Holds the value read from ec02Dao.findNumMesesDaUltimaContabilizacao on each exibeSpreads
     * call. It stays null until the first call and then keeps the last value read. It decides
     * which depreciation rows get coloured and limits the imobilization sums.
     */
    private Integer ultimaContabilizacao;
    /** Controle de navegação */
    private ControleDeNavegacao controleAb25;

    /**
     * Construtor da classe.
     * @param parent
     */
    public SAP0501(Frame parent){
        // The title is set after the superclass constructor so that it is the screen's own title.
        super(parent);
        super.setTitle("SAP0501 - Consultar Ficha Patrimonial");

        // Everything the listeners and navigation use is created inside initComponents, so nothing
        // may touch a component field before this call.
        initComponents();

        // This runs after initComponents because nvgAb25 and its text field exist only from then
        // on. Called any earlier, it would receive null.
        MetodosDiversos.retiraEnterComoTab(nvgAb25);
        MetodosDiversos.retiraEnterComoTab(nvgAb25.getTextField());
    }

    /**
     * Builds the screen in a fixed order. Components are created, positioned inside their panels,
     * the panels are sized and added to the content pane, and the window is packed and centred.
     * After that come the DAOs, the spread columns and the navigation control. The columns,
     * aa131Dao and controleAb25 must exist before windowLoad and before the first navigation,
     * since both use them.
     */
    protected void initComponents(){

        pnlControleEc03bem = new sam.cliente.swing.kernel.componentes.Panel();
        nvgAb25 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao();
        lblAb25Nome = new sam.cliente.swing.kernel.componentes.Label();
        scrollPane1 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txtAb25Descr = new sam.cliente.swing.kernel.componentes.text.TextArea();
        label4 = new sam.cliente.swing.kernel.componentes.Label();
        txtAb25Chapa = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        label6 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb20 = new sam.cliente.swing.kernel.componentes.Label();
        label15 = new sam.cliente.swing.kernel.componentes.Label();
        lblEc01 = new sam.cliente.swing.kernel.componentes.Label();
        txtEc03vo = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        label1 = new sam.cliente.swing.kernel.componentes.Label();
        pnlReclassificacao2 = new sam.cliente.swing.kernel.componentes.Panel();
        scrReclassificacao2 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprEc032s = new sam.cliente.swing.kernel.componentes.spread.Spread();
        pnlReclassificacao = new sam.cliente.swing.kernel.componentes.Panel();
        label10 = new sam.cliente.swing.kernel.componentes.Label();
        txtAb25Baixa = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        lblAb25Motivo = new sam.cliente.swing.kernel.componentes.Label();
        label12 = new sam.cliente.swing.kernel.componentes.Label();
        lblEc03vb = new sam.cliente.swing.kernel.componentes.Label();
        txtEc03VB = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        pnlReclassificacao3 = new sam.cliente.swing.kernel.componentes.Panel();
        label11 = new sam.cliente.swing.kernel.componentes.Label();
        txtAb25Aquis = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        label7 = new sam.cliente.swing.kernel.componentes.Label();
        lblAb25tipodoc = new sam.cliente.swing.kernel.componentes.Label();
        txtAb25NumDoc = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        lblAb25numdoc = new sam.cliente.swing.kernel.componentes.Label();
        label = new sam.cliente.swing.kernel.componentes.Label();
        lblAb25entidade = new sam.cliente.swing.kernel.componentes.Label();
        pnlReclassificacao4 = new sam.cliente.swing.kernel.componentes.Panel();
        scrReclassificacao = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprImobilizacoes = new sam.cliente.swing.kernel.componentes.spread.Spread();
        label8 = new sam.cliente.swing.kernel.componentes.Label();
        txtTotalVA = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtTotalVAS = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        tabDepreciacao = new sam.cliente.swing.kernel.componentes.TabbedPane();
        panel8 = new sam.cliente.swing.kernel.componentes.Panel();
        scrollPane2 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprEc031s = new sam.cliente.swing.kernel.componentes.spread.Spread();
        label9 = new sam.cliente.swing.kernel.componentes.Label();
        label18 = new sam.cliente.swing.kernel.componentes.Label();
        label19 = new sam.cliente.swing.kernel.componentes.Label();
        label20 = new sam.cliente.swing.kernel.componentes.Label();
        label21 = new sam.cliente.swing.kernel.componentes.Label();
        label22 = new sam.cliente.swing.kernel.componentes.Label();
        label23 = new sam.cliente.swing.kernel.componentes.Label();
        txtEc03dtimob = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtEc03dtimobs = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        txtEc03vj = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtEc03vr = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtEc03va = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtEc03vas = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtEc03vidautil = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        txtEc03txdepr = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtEc03txdeprS = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        label13 = new sam.cliente.swing.kernel.componentes.Label();
        label24 = new sam.cliente.swing.kernel.componentes.Label();
        txtTotFiscal = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtTotSocietaria = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        txtTotDiferenca = new sam.cliente.swing.kernel.componentes.text.TextFieldDecimal();
        panel9 = new sam.cliente.swing.kernel.componentes.Panel();
        scrollPane4 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        sprEc033s = new sam.cliente.swing.kernel.componentes.spread.Spread();
        scrollPane5 = new sam.cliente.swing.kernel.componentes.ScrollPane();
        txtEc03obs = new sam.cliente.swing.kernel.componentes.text.TextArea();
        label17 = new sam.cliente.swing.kernel.componentes.Label();

        Container contentPane = getContentPane();
        // With a null layout, every child below is placed only by its own setBounds call. Moving
        // or resizing a component means editing those numbers, and the computed preferred size at
        // the end must still cover every child.
        contentPane.setLayout(null);

        //======== pnlControleEc03bem ========
        {
            pnlControleEc03bem.setBorder(new TitledBorder(null, "Bem Patrimonial", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleEc03bem.setLayout(null);

            //---- nvgAb25 ----
            nvgAb25.setMaxLength(10);
            // Forwards key presses to nvgAb25KeyPressed, which runs the text field's input
            // verifier on Enter or Tab.
            nvgAb25.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    nvgAb25KeyPressed(e);
                }
            });
            pnlControleEc03bem.add(nvgAb25);
            // The height comes from the component's preferred size, so it follows the look and
            // feel, while the width is fixed at 99.
            nvgAb25.setBounds(6, 16, 99, nvgAb25.getPreferredSize().height);

            //---- lblAb25Nome ----
            lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEc03bem.add(lblAb25Nome);
            lblAb25Nome.setBounds(107, 16, 403, 20);

            //======== scrollPane1 ========
            {
                // The description area is both disabled and not editable, so it only shows what
                // the navigation query loads into it.
                scrollPane1.setEnabled(false);

                //---- txtAb25Descr ----
                txtAb25Descr.setMaxLength(0);
                txtAb25Descr.setEnabled(false);
                txtAb25Descr.setEditable(false);
                scrollPane1.setViewportView(txtAb25Descr);
            }
            pnlControleEc03bem.add(scrollPane1);
            scrollPane1.setBounds(515, 15, 483, 83);

            //---- label4 ----
            label4.setText("Chapa");
            pnlControleEc03bem.add(label4);
            label4.setBounds(6, 53, 34, 13);

            //---- txtAb25Chapa ----
            txtAb25Chapa.setWorkLong(false);
            // The chapa field is disabled and only displays the ab25chapa value bound later
            // through controleAb25. The maximum limits it to at most eight digits.
            txtAb25Chapa.setMaxValue(99999999L);
            txtAb25Chapa.setEnabled(false);
            pnlControleEc03bem.add(txtAb25Chapa);
            txtAb25Chapa.setBounds(74, 45, 64, 21);

            //---- label6 ----
            label6.setText("Centro de Custo");
            pnlControleEc03bem.add(label6);
            label6.setBounds(179, 53, 80, 13);

            //---- lblAb20 ----
            lblAb20.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEc03bem.add(lblAb20);
            lblAb20.setBounds(260, 46, 250, 20);

            //---- label15 ----
            label15.setText("Classifica\u00e7\u00e3o");
            pnlControleEc03bem.add(label15);
            label15.setBounds(179, 84, 71, 13);

            //---- lblEc01 ----
            lblEc01.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEc03bem.add(lblEc01);
            lblEc01.setBounds(260, 77, 250, 20);

            //---- txtEc03vo ----
            txtEc03vo.setEnabled(false);
            pnlControleEc03bem.add(txtEc03vo);
            txtEc03vo.setBounds(75, 76, 100, 21);

            //---- label1 ----
            label1.setText("Custo original");
            pnlControleEc03bem.add(label1);
            label1.setBounds(6, 83, 70, 14);

            { // compute preferred size
                // Takes the right and bottom edges of the farthest children and adds the right and
                // bottom insets. For this panel, scrollPane1 ends at x 515 + 483 = 998 and y 15 +
                // 83 = 98, so the preferred size is 998 by 98 plus the border insets.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleEc03bem.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleEc03bem.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleEc03bem.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleEc03bem.setMinimumSize(preferredSize);
                pnlControleEc03bem.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleEc03bem);
        // Under the content pane's null layout, this setBounds and not the preferred size computed
        // above sets the panel's size on screen: 1004 by 105 at the top left.
        pnlControleEc03bem.setBounds(2, 2, 1004, 105);

        //======== pnlReclassificacao2 ========
        {
            pnlReclassificacao2.setBorder(new TitledBorder(null, "Reclassifica\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlReclassificacao2.setLayout(null);

            //======== scrReclassificacao2 ========
            {

                //---- sprEc032s ----
                sprEc032s.setPermiteInclusao(false);
                sprEc032s.setPermiteExclusao(false);
                // The reclassification spread is disabled and allows no row inclusion or
                // exclusion. Its rows are added only in code by exibeSpreads.
                sprEc032s.setEnabled(false);
                scrReclassificacao2.setViewportView(sprEc032s);
            }
            pnlReclassificacao2.add(scrReclassificacao2);
            scrReclassificacao2.setBounds(6, 18, 572, 138);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlReclassificacao2.getComponentCount(); i++) {
                    Rectangle bounds = pnlReclassificacao2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlReclassificacao2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlReclassificacao2.setMinimumSize(preferredSize);
                pnlReclassificacao2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlReclassificacao2);
        // The left column stacks these panels top to bottom: bem patrimonial from y 2,
        // imobilizações from 108, reclassificações from 305, aquisição from 469, baixa from 527,
        // then the observations from 584. The depreciation tabs fill the right side from x 586.
        pnlReclassificacao2.setBounds(2, 305, 583, 163);

        //======== pnlReclassificacao ========
        {
            pnlReclassificacao.setBorder(new TitledBorder(null, "Baixa", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlReclassificacao.setLayout(null);

            //---- label10 ----
            label10.setText("Data");
            pnlReclassificacao.add(label10);
            label10.setBounds(6, 14, 27, 13);

            //---- txtAb25Baixa ----
            txtAb25Baixa.setFont(UIManager.getFont("Label.font"));
            txtAb25Baixa.setEnabled(false);
            pnlReclassificacao.add(txtAb25Baixa);
            txtAb25Baixa.setBounds(6, 28, 101, 20);

            //---- lblAb25Motivo ----
            lblAb25Motivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlReclassificacao.add(lblAb25Motivo);
            lblAb25Motivo.setBounds(110, 28, 361, 20);

            //---- label12 ----
            label12.setText("Motivo");
            pnlReclassificacao.add(label12);
            label12.setBounds(110, 14, 36, 13);

            //---- lblEc03vb ----
            lblEc03vb.setText("Valor");
            pnlReclassificacao.add(lblEc03vb);
            lblEc03vb.setBounds(550, 13, 27, 14);

            //---- txtEc03VB ----
            txtEc03VB.setEnabled(false);
            pnlReclassificacao.add(txtEc03VB);
            // txtEc03VB is bound to ec03vb through controleAb25. The "Valor" label above it is
            // aligned so that it ends at the field's right edge, 475 + 102 = 577.
            txtEc03VB.setBounds(475, 27, 102, 21);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlReclassificacao.getComponentCount(); i++) {
                    Rectangle bounds = pnlReclassificacao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlReclassificacao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlReclassificacao.setMinimumSize(preferredSize);
                pnlReclassificacao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlReclassificacao);
        pnlReclassificacao.setBounds(2, 527, 583, 54);

        //======== pnlReclassificacao3 ========
        {
            pnlReclassificacao3.setBorder(new TitledBorder(null, "Aquisi\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlReclassificacao3.setLayout(null);

            //---- label11 ----
            label11.setText("Data");
            pnlReclassificacao3.add(label11);
            label11.setBounds(6, 17, 27, 13);

            //---- txtAb25Aquis ----
            txtAb25Aquis.setFont(UIManager.getFont("Label.font"));
            txtAb25Aquis.setEnabled(false);
            pnlReclassificacao3.add(txtAb25Aquis);
            // The acquisition date, document number and document type sit side by side at y 32.
            // txtAb25NumDoc at x 110 allows values up to six digits.
            txtAb25Aquis.setBounds(6, 32, 101, 20);

            //---- label7 ----
            label7.setText("Documento");
            pnlReclassificacao3.add(label7);
            label7.setBounds(164, 17, 58, 13);

            //---- lblAb25tipodoc ----
            lblAb25tipodoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlReclassificacao3.add(lblAb25tipodoc);
            lblAb25tipodoc.setBounds(164, 32, 171, 20);

            //---- txtAb25NumDoc ----
            txtAb25NumDoc.setWorkLong(false);
            txtAb25NumDoc.setMaxValue(999999L);
            txtAb25NumDoc.setEnabled(false);
            pnlReclassificacao3.add(txtAb25NumDoc);
            txtAb25NumDoc.setBounds(110, 32, 51, 20);

            //---- lblAb25numdoc ----
            lblAb25numdoc.setText("N\u00famero");
            pnlReclassificacao3.add(lblAb25numdoc);
            lblAb25numdoc.setBounds(110, 16, 38, 14);

            //---- label ----
            label.setText("Fornecedor");
            pnlReclassificacao3.add(label);
            label.setBounds(338, 16, 57, 14);

            //---- lblAb25entidade ----
            lblAb25entidade.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlReclassificacao3.add(lblAb25entidade);
            // The supplier label is filled only in preencherComponentes, and only for codes of 7
            // or more characters. For shorter codes it stays empty.
            lblAb25entidade.setBounds(338, 32, 239, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlReclassificacao3.getComponentCount(); i++) {
                    Rectangle bounds = pnlReclassificacao3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlReclassificacao3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlReclassificacao3.setMinimumSize(preferredSize);
                pnlReclassificacao3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlReclassificacao3);
        pnlReclassificacao3.setBounds(2, 469, 583, 59);

        //======== pnlReclassificacao4 ========
        {
            pnlReclassificacao4.setBorder(new TitledBorder(null, "Imobiliza\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlReclassificacao4.setLayout(null);

            //======== scrReclassificacao ========
            {

                //---- sprImobilizacoes ----
                sprImobilizacoes.setPermiteInclusao(false);
                sprImobilizacoes.setPermiteExclusao(false);
                sprImobilizacoes.setEnabled(false);
                scrReclassificacao.setViewportView(sprImobilizacoes);
            }
            pnlReclassificacao4.add(scrReclassificacao);
            // The imobilization spread's scroll pane is 150 high. The totals row sits below it at
            // y 168, with txtTotalVA under the Fiscal column and txtTotalVAS under Societária.
            scrReclassificacao.setBounds(6, 15, 571, 150);

            //---- label8 ----
            label8.setText("Total");
            pnlReclassificacao4.add(label8);
            label8.setBounds(355, 175, 27, 14);

            //---- txtTotalVA ----
            txtTotalVA.setEnabled(false);
            pnlReclassificacao4.add(txtTotalVA);
            txtTotalVA.setBounds(385, 168, 95, 21);

            //---- txtTotalVAS ----
            txtTotalVAS.setEnabled(false);
            pnlReclassificacao4.add(txtTotalVAS);
            txtTotalVAS.setBounds(483, 168, 94, 21);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlReclassificacao4.getComponentCount(); i++) {
                    Rectangle bounds = pnlReclassificacao4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlReclassificacao4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlReclassificacao4.setMinimumSize(preferredSize);
                pnlReclassificacao4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlReclassificacao4);
        // The imobilizações panel sits right below the bem patrimonial panel, which ends at y 2 +
        // 105 = 107.
        pnlReclassificacao4.setBounds(2, 108, 583, 195);

        //======== panel8 ========
        {
            panel8.setLayout(null);

            //======== scrollPane2 ========
            {

                //---- sprEc031s ----
                sprEc031s.setEnabled(false);
                scrollPane2.setViewportView(sprEc031s);
            }
            panel8.add(scrollPane2);
            // The depreciation spread starts at y 152, below the label rows that run from y 28 to
            // 135, and ends at 152 + 357 = 509, just above the totals row at 512.
            scrollPane2.setBounds(2, 152, 409, 357);

            //---- label9 ----
            label9.setText("Total");
            label9.setVerticalAlignment(SwingConstants.BOTTOM);
            panel8.add(label9);
            label9.setBounds(50, 517, 26, 14);

            //---- label18 ----
            label18.setText("Data inicial");
            panel8.add(label18);
            label18.setBounds(new Rectangle(new Point(5, 28), label18.getPreferredSize()));

            //---- label19 ----
            label19.setText("Valor justo");
            panel8.add(label19);
            label19.setBounds(new Rectangle(new Point(5, 49), label19.getPreferredSize()));

            //---- label20 ----
            label20.setText("Valor residual");
            panel8.add(label20);
            label20.setBounds(new Rectangle(new Point(5, 70), label20.getPreferredSize()));

            //---- label21 ----
            label21.setText("Valor a depreciar");
            panel8.add(label21);
            label21.setBounds(new Rectangle(new Point(5, 91), label21.getPreferredSize()));

            //---- label22 ----
            label22.setText("Vida \u00fatil (em meses)");
            panel8.add(label22);
            label22.setBounds(new Rectangle(new Point(5, 112), label22.getPreferredSize()));

            //---- label23 ----
            label23.setText("Taxa anual");
            panel8.add(label23);
            label23.setBounds(new Rectangle(new Point(5, 135), label23.getPreferredSize()));
            // Fiscal fields sit in the x 108 column and societária fields in the x 216 column,
            // matching the headers label13 and label24. Valor justo and valor residual have only a
            // societária field.
            panel8.add(txtEc03dtimob);
            txtEc03dtimob.setBounds(108, 21, 99, txtEc03dtimob.getPreferredSize().height);
            panel8.add(txtEc03dtimobs);
            txtEc03dtimobs.setBounds(216, 21, 99, 21);

            //---- txtEc03vj ----
            txtEc03vj.setEnabled(false);
            txtEc03vj.setBackground(Color.white);
            panel8.add(txtEc03vj);
            txtEc03vj.setBounds(216, 44, 99, txtEc03vj.getPreferredSize().height);

            //---- txtEc03vr ----
            txtEc03vr.setEnabled(false);
            txtEc03vr.setBackground(Color.white);
            panel8.add(txtEc03vr);
            txtEc03vr.setBounds(216, 65, 99, txtEc03vr.getPreferredSize().height);

            //---- txtEc03va ----
            txtEc03va.setEnabled(false);
            txtEc03va.setBackground(Color.white);
            panel8.add(txtEc03va);
            txtEc03va.setBounds(108, 86, 99, txtEc03va.getPreferredSize().height);

            //---- txtEc03vas ----
            txtEc03vas.setEnabled(false);
            txtEc03vas.setBackground(Color.white);
            panel8.add(txtEc03vas);
            txtEc03vas.setBounds(216, 86, 99, txtEc03vas.getPreferredSize().height);

            //---- txtEc03vidautil ----
            txtEc03vidautil.setMaxValue(999L);
            txtEc03vidautil.setEnabled(false);
            txtEc03vidautil.setBackground(Color.white);
            panel8.add(txtEc03vidautil);
            txtEc03vidautil.setBounds(216, 107, 28, txtEc03vidautil.getPreferredSize().height);

            //---- txtEc03txdepr ----
            txtEc03txdepr.setMaxValue(999.99);
            txtEc03txdepr.setMinValue(-999.99);
            txtEc03txdepr.setText("0");
            txtEc03txdepr.setEnabled(false);
            txtEc03txdepr.setBackground(Color.white);
            panel8.add(txtEc03txdepr);
            txtEc03txdepr.setBounds(108, 128, 49, 21);

            //---- txtEc03txdeprS ----
            txtEc03txdeprS.setMaxValue(999.99);
            txtEc03txdeprS.setMinValue(-999.99);
            txtEc03txdeprS.setEnabled(false);
            txtEc03txdeprS.setBackground(Color.white);
            panel8.add(txtEc03txdeprS);
            txtEc03txdeprS.setBounds(216, 128, 49, 21);

            //---- label13 ----
            label13.setText("Fiscal");
            label13.setHorizontalAlignment(SwingConstants.CENTER);
            label13.setFont(new Font("Tahoma", Font.BOLD, 11));
            panel8.add(label13);
            label13.setBounds(108, 1, 99, 18);

            //---- label24 ----
            label24.setText("Societ\u00e1ria");
            label24.setHorizontalAlignment(SwingConstants.CENTER);
            label24.setFont(new Font("Tahoma", Font.BOLD, 11));
            panel8.add(label24);
            label24.setBounds(216, 1, 99, 18);

            //---- txtTotFiscal ----
            txtTotFiscal.setEnabled(false);
            txtTotFiscal.setBackground(Color.white);
            panel8.add(txtTotFiscal);
            // The three totals sit on one row at y 512 next to the "Total" label. Their order,
            // left to right, is fiscal, societária and difference, the same order as the Fiscal,
            // Societária and Diferença columns of sprEc031s.
            txtTotFiscal.setBounds(79, 512, 104, txtTotFiscal.getPreferredSize().height);

            //---- txtTotSocietaria ----
            txtTotSocietaria.setEnabled(false);
            txtTotSocietaria.setBackground(Color.white);
            panel8.add(txtTotSocietaria);
            txtTotSocietaria.setBounds(185, 512, 104, txtTotSocietaria.getPreferredSize().height);

            //---- txtTotDiferenca ----
            txtTotDiferenca.setEnabled(false);
            txtTotDiferenca.setBackground(Color.white);
            panel8.add(txtTotDiferenca);
            txtTotDiferenca.setBounds(291, 512, 104, txtTotDiferenca.getPreferredSize().height);

            { // compute preferred size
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
        // Tabs are indexed in the order they are added, so Depreciação is tab 0 and Histórico is
        // tab 1.
        tabDepreciacao.addTab("Deprecia\u00e7\u00e3o", panel8);


        //======== panel9 ========
        {
            panel9.setLayout(null);

            //======== scrollPane4 ========
            {
                // The historic spread sits in a scroll pane with a titled border. With auto resize
                // off, its eight columns keep their own widths and the scroll pane can scroll them
                // horizontally.
                scrollPane4.setBorder(new TitledBorder(null, "Societ\u00e1ria Anteriores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

                //---- sprEc033s ----
                sprEc033s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane4.setViewportView(sprEc033s);
            }
            panel9.add(scrollPane4);
            scrollPane4.setBounds(1, 1, 412, 533);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel9.getComponentCount(); i++) {
                    Rectangle bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        tabDepreciacao.addTab("Hist\u00f3rico", panel9);

        contentPane.add(tabDepreciacao);
        // The tab pane fills the right side, from x 586 to 586 + 418 = 1004 and from y 105 to 667.
        tabDepreciacao.setBounds(586, 105, 418, 562);

        //---- txtEc03obs ----
        txtEc03obs.setEnabled(false);
        scrollPane5.setViewportView(txtEc03obs);
        contentPane.add(scrollPane5);
        scrollPane5.setBounds(3, 600, 581, 68);

        //---- label17 ----
        label17.setText("Observa\u00e7\u00f5es");
        contentPane.add(label17);
        label17.setBounds(3, 584, 63, 14);

        { // compute preferred size
            // Works like the panel blocks above. Here pnlControleEc03bem ends at x 2 + 1004 = 1006
            // and scrollPane5 ends at y 600 + 68 = 668, so the content pane asks for 1006 by 668
            // plus its insets, and pack sizes the window from that.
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
        // pack needs the content pane's preferred size, which is why it runs after the block
        // above. setLocationRelativeTo then centres the window over its owner frame.
        pack();
        setLocationRelativeTo(getOwner());

        // Each DAO comes from RootDAO.factory. They are only used after the window is built:
        // aa131Dao in windowLoad, and the others in preencherComponentes and exibeSpreads.
        aa131Dao = RootDAO.factory.getAa131DAO();
        ec02Dao = RootDAO.factory.getEc02DAO();
        ec03Dao = RootDAO.factory.getEc03DAO();
        ec031Dao = RootDAO.factory.getEc031DAO();
        ec032Dao = RootDAO.factory.getEc032DAO();

        // The two immobilization date fields are switched off through setHabilitado. They still
        // receive ec03dtimob and ec03dtimobs from the navigation bindings.
        txtEc03dtimob.setHabilitado(false);
        txtEc03dtimobs.setHabilitado(false);

        // Configurações Spread sprImobilizacoes
        sprImobilizacoes.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(10));
        sprImobilizacoes.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(50));
        sprImobilizacoes.adicionaColuna(new ColunaDecimal(2).setNome("Fiscal").setLarguraTexto(16));
        sprImobilizacoes.adicionaColuna(new ColunaDecimal(2).setNome("Societária").setLarguraTexto(14));
        sprImobilizacoes.setHabilitado(false);

        // configuraSpread runs after all adicionaColuna calls for the same spread, and every
        // spread below follows that order.
        sprImobilizacoes.configuraSpread();

        // Configurações Spread sprEc031s
        sprEc031s.adicionaColuna(new ColunaString().setNome("Mês/Ano").setLarguraTexto(9));
        sprEc031s.adicionaColuna(new ColunaDecimal(2).setNome("Fiscal").setLarguraTexto(13));
        sprEc031s.adicionaColuna(new ColunaDecimal(2).setNome("Societária").setLarguraTexto(13));
        sprEc031s.adicionaColuna(new ColunaDecimal(2).setNome("Diferença").setLarguraTexto(13));
        sprEc031s.adicionaColuna(new ColunaInteger().setNome("Contabilizado").setVisivel(false)); // coluna oculta da contabilização
        sprEc031s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprEc031s.setHabilitado(false);
        sprEc031s.configuraSpread();

        // Configurações Spread sprEc032s
        sprEc032s.adicionaColuna(new ColunaString().setNome("Mês/Ano").setLarguraTexto(7));
        sprEc032s.adicionaColuna(new ColunaString().setNome("Classificação").setLarguraTexto(30));
        sprEc032s.adicionaColuna(new ColunaString().setNome("Centro Custo").setLarguraTexto(30));
        sprEc032s.setHabilitado(false);

        sprEc032s.configuraSpread();

        // Configurações Spread sprEc033s
        sprEc033s.adicionaColuna(new ColunaData(0).setNome("Data").setLarguraTexto(10));
        sprEc033s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Vida Útil").setLarguraTexto(7));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Justo").setLarguraTexto(12));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor a Depreciar").setLarguraTexto(12));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Residual").setLarguraTexto(12));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Taxa").setLarguraTexto(6));
        sprEc033s.adicionaColuna(new ColunaDecimal(2).setNome("Valor Contábil").setLarguraTexto(12));
        // The Resultado combo starts with an empty item array. windowLoad adds its items from
        // aa131Dao, so this column must exist before windowLoad runs.
        sprEc033s.adicionaColuna(new ColunaComboBox(new Object[] {}, true, 1).setNome("Resultado").setLarguraTexto(10).setEditavel(false));
        sprEc033s.setHabilitado(false);
        sprEc033s.configuraSpread();

        // Controle de navegação Ab25
        controleAb25 = new ControleDeNavegacao(Ab25.class,
            " LEFT JOIN Ab20 ON ab25cc = ab20id " +
            RootDAO.getWhereEmpresa("AND", Ab20.class, getIdClientServer()) +
            " LEFT JOIN Ab15 ON ab25tipodoc = ab15id " +
            RootDAO.getWhereEmpresa("AND", Ab15.class, getIdClientServer()) +
            " LEFT JOIN Ec03 ON ab25id = ec03bem " +
            RootDAO.getWhereEmpresa("AND", Ec03.class, getIdClientServer())
        ){

            // Runs each time navigation lands on a record. It lets super fill the bound
            // components, clears what this screen fills by hand, and then loads the extra detail
            // for the current Ab25.
            @Override
            protected void preencherComponentes(Object[] sqlResult, int foco){
                // Reseta controles
                super.preencherComponentes(sqlResult, foco);

                // Clears the spreads, imobilization totals and detail labels from the previous
                // asset before anything else. The early returns below rely on this so that no
                // stale rows remain.
                sprImobilizacoes.apagarSpread();
                sprEc032s.apagarSpread();
                sprEc031s.apagarSpread();
                sprEc033s.apagarSpread();
                txtTotalVA.setValor(new Decimal(0));
                txtTotalVAS.setValor(new Decimal(0));
                // These four labels are not bound through adicionaComponente, so clearing them
                // here does not undo what super filled in. Without it, an early return would leave
                // the previous record's text.
                lblAb20.setText("");
                lblEc01.setText("");
                lblAb25entidade.setText("");
                lblAb25tipodoc.setText("");

                // getObjeto gives the Ab25 now selected. When it is null, nothing more is done,
                // and the screen keeps only the cleared state set above.
                Ab25 bem = (Ab25) controleAb25.getObjeto();
                if (bem != null) {
                    try {
                        codBem = bem.getAb25codigo(); // recupera o código do bem, para realizar as pesquisas.
                        // Only codes of 7 or more characters load the extra detail. For shorter
                        // codes the method returns here, so the fields bound by adicionaComponente
                        // keep what super filled in. The spreads and imobilization totals stay
                        // empty, since they were cleared just above. The "Documento" and
                        // "Fornecedor" labels stay empty as well.
                        if (codBem == null || codBem.length() < 7) { // apenas bens com código de 7 ou mais caracteres exibem as informações.
                            return;
                        }
                        // consulta a Ec03 referente a Ab25
                        Ec03 bemPatrimonial = ec03Dao.findByUniqueKey(bem.getAb25id());
                        if(bemPatrimonial!=null) {
                            // exibe em tabs as informações referentes a Ec03
                            exibeSpreads(bemPatrimonial);
                        }

                        // The label shows code and name joined by " - ", for example code 123 with
                        // name X gives "123 - X". When there is no linked Ab80 it shows an empty
                        // string.
                        lblAb25entidade.setText((bem.getAb80ByAb25entidade() == null ? "" :
                            bem.getAb80ByAb25entidade().getAb80codigo() + " - " + bem.getAb80ByAb25entidade().getAa80().getAa80na()));

                       // Shows the document type as Ab15 code and name, joined the same way as the
                       // supplier. When no Ab15 is linked it stays empty.
                       lblAb25tipodoc.setText((bem.getAb15ByAb25tipodoc() == null ? "" :
                            bem.getAb15ByAb25tipodoc().getAb15codigo() + " - " + bem.getAb15ByAb25tipodoc().getAb15nome()));

                    }
                    catch(Exception e){
                        // Any exception from the lookups is shown through TelaErro. Rows and
                        // labels written before the failure stay on screen, and the bound fields
                        // keep what super filled in.
                        TelaErro.trataErro(e, "Erro ao preencher componentes na navegação do bem patrimonial.");
                    }
                }
            }
            // The modoAtual argument is not used, so every navigation mode applies the same
            // filter.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer modoAtual){
                // Navigation visits only Ab25 rows whose code is longer than 2 characters, plus
                // the standard filter from RootDAO.getWherePadrao. A 4-character code is reachable
                // but stops at the 7-character check in preencherComponentes, so it shows only the
                // bound fields.
                return ParametrosWhere.createWhere("LENGTH(ab25codigo) > 2 " +
                    RootDAO.getWherePadrao("AND", Ab25.class, SAP0501.this.getIdClientServer()) );
            }
        };

        // Adicionando componentes do controleAb25
        controleAb25.adicionaComponente(nvgAb25, "ab25codigo");
        controleAb25.adicionaComponente(lblAb25Nome, "ab25nome");
        controleAb25.adicionaComponente(txtAb25Descr, "ab25descr");
        controleAb25.adicionaComponente(txtAb25Chapa, "ab25chapa");
        controleAb25.adicionaComponente(txtAb25Aquis, "ab25aquis");
        controleAb25.adicionaComponente(txtAb25NumDoc, "ab25numdoc");
        controleAb25.adicionaComponente(txtAb25Baixa, "ab25baixa");
        controleAb25.adicionaComponente(lblAb25Motivo, "ab25motivo");
        // The ec03 columns come from the LEFT JOIN Ec03 in the join text. They are filled by the
        // navigation query for any code length, not by exibeSpreads.
        controleAb25.adicionaComponente(txtEc03VB, "ec03vb");
        controleAb25.adicionaComponente(txtEc03vo, "ec03vo");

        controleAb25.adicionaComponente(txtEc03va, "ec03va");
        controleAb25.adicionaComponente(txtEc03txdepr, "ec03txdepr");
        controleAb25.adicionaComponente(txtEc03dtimob, "ec03dtimob");

        controleAb25.adicionaComponente(txtEc03vas, "ec03vas");
        controleAb25.adicionaComponente(txtEc03txdeprS, "ec03txdeprs");
        controleAb25.adicionaComponente(txtEc03dtimobs, "ec03dtimobs");
        controleAb25.adicionaComponente(txtEc03vj, "ec03vj");
        controleAb25.adicionaComponente(txtEc03vr, "ec03vr");
        controleAb25.adicionaComponente(txtEc03obs, "ec03obs");

        // atributos ocultos do controle Ab25
        controleAb25.adicionaAtributoOculto("ab25id");
        controleAb25.adicionaAtributoOculto("ab25codigo");

        // Focus starts in the code field, and the focus order holds only that field, since every
        // other input is disabled.
        super.setComponenteFocoInicial(nvgAb25);
        super.setFocusOrder(nvgAb25);
    }

    /**
     * Runs after initComponents has declared the Resultado column and assigned aa131Dao, both of
     * which this call needs. It adds the items that findLegendaByNome returns for "ec033result".
     */
    @Override
    protected void windowLoad(){
        // Comboboxes
        ((ColunaComboBox) sprEc033s.getColuna("Resultado")).addItens(
            aa131Dao.findLegendaByNome("ec033result")
            );
    }

    /**
     * Exibe os dados referentes aos bens na consulta.
     *
     * @param bemPatrimonial
     *
     */
    private void exibeSpreads(Ec03 bemPatrimonial){
        // Runs in this order: reclassifications, then depreciations and their totals, then
        // imobilizations and their sums, and last the Ec033 history. Each spread starts empty from
        // preencherComponentes, so list index i is also row i. The wait cursor is reset in the
        // finally block, whatever the outcome.
        try{
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            String msg;
            ListResultSet listRS;
            // With at least two integer digits the month is zero-padded: month 3 gives "03", so a
            // row reads "03/" followed by the year. The year is joined as a plain Integer, not
            // through nF, so it never gets a grouping separator.
            NumberFormat nF = NumberFormat.getIntegerInstance();
            nF.setMinimumIntegerDigits(2);

            // exibe no spreadsheet os centros de custo.
            listRS = ec032Dao.findReclasByEspecializacao(bemPatrimonial.getEc03id());
            // A null or empty result adds no rows and leaves lblAb20 and lblEc01 empty.
            if (listRS != null && listRS.size() > 0) {
                for (int i = 0; i < listRS.size(); i++) {
                    msg = nF.format(listRS.getInteger(i, "ec032mes")) + "/" + listRS.getInteger(i, "ec032ano");
                    // addRow appends to the spread, which is empty at this point. That keeps the
                    // new row at index i, the index that setValueAt uses just below.
                    sprEc032s.addRow();
                    sprEc032s.setValueAt(msg, i, "Mês/Ano");
                    sprEc032s.setValueAt(listRS.getString(i, "ec01codigo") + "-" + listRS.getString(i, "ec01nome"), i, "Classificação");
                    sprEc032s.setValueAt(listRS.getString(i, "ab20codigo") + "-" + listRS.getString(i, "ab20nome"), i, "Centro Custo");
                    // These labels are overwritten on every row, so after the loop they hold the
                    // cost center and classification of the last row returned by
                    // findReclasByEspecializacao. If the list is null or empty, they stay empty,
                    // as cleared in preencherComponentes.
                    lblAb20.setText(listRS.getString(i, "ab20codigo") + "-" + listRS.getString(i, "ab20nome"));
                    lblEc01.setText(listRS.getString(i, "ec01codigo") + "-" + listRS.getString(i, "ec01nome"));
                }
            }
            // exibe no spreadsheet as depreciações do bem
            // pega a última contabilização
            ultimaContabilizacao = ec02Dao.findNumMesesDaUltimaContabilizacao();
            // The running totals start at zero, so a bem with no depreciation rows shows zero in
            // all three total fields.
            Decimal totFiscal = new Decimal(0);
            Decimal totSocietaria = new Decimal(0);

            // inclui no spreadSheet as depreciações para consulta.
            listRS = ec031Dao.findDepreciacoesByEspecializacao(bemPatrimonial.getEc03id());
            // Each depreciation row gets its month/year, its fiscal value and its societária
            // value. The Diferença cell is written only when the societária value passes the check
            // below.
            if (listRS != null && listRS.size() > 0) {
                for (int i = 0; i < listRS.size(); i++) {
                    msg = nF.format(listRS.getInteger(i, "ec031mes")) + "/" + listRS.getInteger(i, "ec031ano");
                    sprEc031s.addRow();
                    sprEc031s.setValueAt(msg, i, "Mês/Ano");
                    sprEc031s.setValueAt(listRS.getDecimal(i, "ec031dd"), i, "Fiscal");
                    sprEc031s.setValueAt(listRS.getDecimal(i, "ec031dds"), i, "Societária");
                    if (!listRS.getDecimal(i, "ec031dds").equals(0.0)) { // calcula e exibe a diferença, apenas se a depreciação societária for diferente de 0.
                        sprEc031s.setValueAt(listRS.getDecimal(i, "ec031dd").subtract(listRS.getDecimal(i, "ec031dds")), i, "Diferença");
                    }

                    // The totals add every row, including rows whose Diferença cell was left
                    // empty. Rows (100, 0) and (50, 40) give cells of empty and 10, but a total
                    // difference of 150 - 40 = 110.
                    totFiscal = totFiscal.sum(listRS.getDecimal(i, "ec031dd"));
                    totSocietaria = totSocietaria.sum(listRS.getDecimal(i, "ec031dds"));

                    // pinta as linhas já contabilizadas com base na última contabilização
                    Integer numMesesDepreciacao =  DBFunctions.getVlrNumMeses(
                            listRS.getInteger(i, "ec031mes")-1, // usa o mês anterior ao da depreciação
                            listRS.getInteger(i, "ec031ano"));
                    // A row is painted only when ultimaContabilizacao is strictly greater than the
                    // value computed from the previous month and the year. If that value is 100,
                    // the row is painted for 101 but not for 100.
                    if(ultimaContabilizacao > numMesesDepreciacao){
                        sprEc031s.setRowColor(i, null, Color.BLUE);
                    }
                }
            }

            // inclui no spreadSheet tambem a soma de todas as depreciações.
            txtTotFiscal.setValor(totFiscal);
            txtTotSocietaria.setValor(totSocietaria);
            // The difference total is fiscal minus societária. With totals 150.00 and 120.00 it
            // shows 30.00.
            txtTotDiferenca.setValor(totFiscal.subtract(totSocietaria));

            // inclui no spreadSheet o valor total das imobilizações.
            Map<String,Integer> bensIndices = new HashMap<>(); // relaciona o código de cada bem à sua linha no spread
            // Lists the imobilizations whose main asset is codBem. When the list is null or empty,
            // txtTotalVA and txtTotalVAS keep the zeros set in preencherComponentes.
            List<Ec03> imobilizacoes = ec03Dao.findAllImobByBemPrincipal(codBem);
            if(imobilizacoes!=null && imobilizacoes.size() > 0){
                Decimal totalFiscal = new Decimal(0);
                Decimal totalSocietaria = new Decimal(0);
                int linha = 0;
                for(Ec03 ec03 : imobilizacoes){
                    sprImobilizacoes.addRow();
                    sprImobilizacoes.setValueAt(ec03.getAb25ByEc03bem().getAb25codigo(), linha, "Código");
                    sprImobilizacoes.setValueAt(ec03.getAb25ByEc03bem().getAb25nome(), linha, "Nome");
                    // Maps each asset code to its row, so the sums query can place values by code.
                    // If two rows share a code, the later put wins, and that code's sums go to the
                    // last such row.
                    bensIndices.put(ec03.getAb25ByEc03bem().getAb25codigo(), linha);
                    linha++;
                }
                // para cada imobilização verifica a depreciação correspondente.
                // seleciona no maximo as depreciações referentes ao último mes contabilizado.
                listRS = ec03Dao.findSumDepreciacoesMenorIgualUltimaContabilizacao(ultimaContabilizacao, codBem, true);
                // The sums are limited by ultimaContabilizacao, read earlier in this same call, so
                // the imobilization totals cover only what that value allows.
                if(listRS!=null && listRS.size() > 0){
                    for(int i = 0; i < listRS.size(); i++){
                        // Looks up the row for the returned code. The sum then goes into that
                        // row's Fiscal and Societária cells and into the totals.
                        int indice = bensIndices.get(listRS.getString(i, "ab25codigo")); // recupera o indice da linha a partir do código do bem.
                        sprImobilizacoes.setValueAt(listRS.getDecimal(i, "ec031dd"), indice, "Fiscal");
                        sprImobilizacoes.setValueAt(listRS.getDecimal(i, "ec031dds"), indice, "Societária");
                        totalFiscal = totalFiscal.sum(listRS.getDecimal(i, "ec031dd"));
                        totalSocietaria = totalSocietaria.sum(listRS.getDecimal(i, "ec031dds"));
                    }
                }
                // Only the sums actually returned are added. When the sums query returns nothing,
                // both fields show zero while the rows stay listed.
                txtTotalVA.setValor(totalFiscal);
                txtTotalVAS.setValor(totalSocietaria);
            }
            // exibe as demonstrações da Ec033
            sprEc033s.apagarSpread(); // caso exista alguma informação previa na tabela, remove-as

            // rowId counts the rows added to sprEc033s. The spread was just cleared, so rowId
            // matches the index of each new row.
            int rowId = 0; // variável auxiliar para linhas do SprEc033s.
            // Both a null set and an empty set leave the history spread empty.
            if( (bemPatrimonial.getEc033s()) != null && (bemPatrimonial.getEc033s().size()) > 0 ) { // verifica se existe alguma demonstração para ser exibida.
                // para garantir a ordem das linhas é utilizado o conceito de TreeSet ordenado pela data da operação.
                TreeSet<Ec033> setEc033s = new TreeSet<Ec033>(new Comparator<Ec033>() {
                    @Override
                    public int compare(Ec033 o1, Ec033 o2) {
                        // The set is ordered by ec033data, earliest first. Two entries with equal
                        // dates compare as 0, so the TreeSet keeps only the first one added and
                        // the history shows one row for that date.
                        return o1.getEc033data().compareTo(o2.getEc033data());
                    }
                });
                setEc033s.addAll(bemPatrimonial.getEc033s());
                for( Ec033 ec033 : setEc033s ) {
                    sprEc033s.addRow();
                    // Each Ec033 fills seven cells by column name. The Resultado column is not
                    // written here.
                    sprEc033s.setValueAt(ec033.getEc033data(), rowId, "Data");
                    sprEc033s.setValueAt(ec033.getEc033vu(), rowId, "Vida Útil");
                    sprEc033s.setValueAt(ec033.getEc033vj(), rowId, "Valor Justo");
                    sprEc033s.setValueAt(ec033.getEc033vlr(), rowId, "Valor a Depreciar");
                    sprEc033s.setValueAt(ec033.getEc033residual(), rowId, "Valor Residual");
                    sprEc033s.setValueAt(ec033.getEc033taxa(), rowId, "Taxa");
                    sprEc033s.setValueAt(ec033.getEc033vcf(), rowId, "Valor Contábil");
                    rowId++;
                }
            }
        }
        catch (Exception e){
            // Any exception stops the rest of the loading. The error is shown through TelaErro,
            // and then the whole screen is disposed, not only this step.
            TelaErro.trataErro(e, "Erro ao exibir dados da consulta.");
            // After dispose and return, the finally block still runs and queues the cursor reset.
            dispose();
            return;
        }
        finally {
            // The cursor reset is queued with invokeLater, so it runs on the event thread after
            // the work already queued there, including the repaint of the filled spreads.
            SwingUtilities.invokeLater( new Runnable() {
                @Override
                public void run() {
                    setCursor(Cursor.getDefaultCursor());
                }
            });
        }
    }

    /**
     * Método responsável por invocar a verificação do TextField do ComponenteNavegação quando ENTER (ao selecionar o componente) ou TAB
     * forem teclados.
     *
     * @param e
     *
     */
    private void nvgAb25KeyPressed(KeyEvent e){
        // Runs the navigation text field's input verifier on Enter or Tab, so the typed code is
        // checked on those keys. Any other key is ignored.
        try {
            // Verifica se a tecla pressionada foi ENTER ou TAB
            if (e.getKeyCode() == KeyEvent.VK_ENTER || e.getKeyCode() == KeyEvent.VK_TAB) {
                // The verifier's boolean result is not used. Any exception, including one from a
                // missing verifier, goes to the catch below and is shown through TelaErro.
                nvgAb25.getTextField().getInputVerifier().verify(nvgAb25.getTextField());
            }
        }
        catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao pressionar ENTER ou TAB no componente de navegação");
        }
    }

    /**
     * Each getter returns the instance created in initComponents, which the constructor calls.
     * Changes made through them act on the live screen.
     */
    public Label getLabel() {
        return label;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel10() {
        return label10;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLblAb25Motivo() {
        return lblAb25Motivo;
    }

    public Label getLblAb25Nome() {
        return lblAb25Nome;
    }

    public Label getLblAb25tipodoc() {
        return lblAb25tipodoc;
    }

    public Label getLblAb25entidade() {
        return lblAb25entidade;
    }

    public Label getLblAb25numdoc() {
        return lblAb25numdoc;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public ScrollPane getScrReclassificacao() {
        return scrReclassificacao;
    }

    public ScrollPane getScrReclassificacao2() {
        return scrReclassificacao2;
    }

    /**
     * Returns the depreciation spread. Its rows are rebuilt by exibeSpreads for each navigated
     * record with an Ec03 row.
     */
    public Spread getSprEc031s() {
        return sprEc031s;
    }

    public Spread getSprEc032s() {
        return sprEc032s;
    }

    public Spread getSprImobilizacoes() {
        return sprImobilizacoes;
    }

    public Panel getPnlControleEc03bem() {
        return pnlControleEc03bem;
    }

    public TextFieldNavegacao getNvgAb25() {
        return nvgAb25;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLblAb20() {
        return lblAb20;
    }

    public Label getLblEc01() {
        return lblEc01;
    }

    public Label getLabel15() {
        return label15;
    }

    public Panel getPnlReclassificacao2() {
        return pnlReclassificacao2;
    }

    public Panel getPnlReclassificacao() {
        return pnlReclassificacao;
    }

    public Label getLblEc03vb() {
        return lblEc03vb;
    }

    public TextFieldDecimal getTxtEc03VB() {
        return txtEc03VB;
    }

    public Panel getPnlReclassificacao3() {
        return pnlReclassificacao3;
    }

    public Panel getPnlReclassificacao4() {
        return pnlReclassificacao4;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel18() {
        return label18;
    }

    public Label getLabel19() {
        return label19;
    }

    public Label getLabel20() {
        return label20;
    }

    public Label getLabel21() {
        return label21;
    }

    public Label getLabel22() {
        return label22;
    }

    public Label getLabel23() {
        return label23;
    }

    public TextFieldData getTxtEc03dtimob() {
        return txtEc03dtimob;
    }

    public TextFieldData getTxtEc03dtimobs() {
        return txtEc03dtimobs;
    }

    public TextFieldDecimal getTxtEc03vj() {
        return txtEc03vj;
    }

    public TextFieldDecimal getTxtEc03vr() {
        return txtEc03vr;
    }

    public TextFieldDecimal getTxtTotalVAS() {
        return txtTotalVAS;
    }

    public TabbedPane getTabDepreciacao() {
        return tabDepreciacao;
    }

    /**
     * The DAO getters return the instances taken from RootDAO.factory in initComponents.
     */
    public Ec02DAO getEc02Dao() {
        return ec02Dao;
    }

    public Ec03DAO getEc03Dao() {
        return ec03Dao;
    }

    public Ec031DAO getEc031Dao() {
        return ec031Dao;
    }

    public Ec032DAO getEc032Dao() {
        return ec032Dao;
    }

    public TextFieldDecimal getTxtEc03va() {
        return txtEc03va;
    }

    public TextFieldDecimal getTxtEc03vas() {
        return txtEc03vas;
    }

    public TextFieldInteger getTxtEc03vidautil() {
        return txtEc03vidautil;
    }

    public TextFieldDecimal getTxtEc03txdepr() {
        return txtEc03txdepr;
    }

    public TextFieldDecimal getTxtEc03txdeprS() {
        return txtEc03txdeprS;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel24() {
        return label24;
    }

    /**
     * Holds the fiscal total written by exibeSpreads. preencherComponentes does not reset it.
     */
    public TextFieldDecimal getTxtTotFiscal() {
        return txtTotFiscal;
    }

    public TextFieldDecimal getTxtTotSocietaria() {
        return txtTotSocietaria;
    }

    public TextFieldDecimal getTxtTotDiferenca() {
        return txtTotDiferenca;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public ScrollPane getScrollPane4() {
        return scrollPane4;
    }

    public Spread getSprEc033s() {
        return sprEc033s;
    }

    public ScrollPane getScrollPane5() {
        return scrollPane5;
    }

    public TextArea getTxtEc03obs() {
        return txtEc03obs;
    }

    public Label getLabel17() {
        return label17;
    }

    public TextFieldDecimal getTxtEc03vo() {
        return txtEc03vo;
    }

    /**
     * Returns null until exibeSpreads has run once. After that it returns the value read by the
     * latest exibeSpreads call.
     */
    public Integer getUltimaContabilizacao() {
        return ultimaContabilizacao;
    }

    public TextFieldData getTxtAb25Aquis() {
        return txtAb25Aquis;
    }

    public TextFieldData getTxtAb25Baixa() {
        return txtAb25Baixa;
    }

    public TextFieldInteger getTxtAb25Chapa() {
        return txtAb25Chapa;
    }

    public TextArea getTxtAb25Descr() {
        return txtAb25Descr;
    }

    public TextFieldInteger getTxtAb25NumDoc() {
        return txtAb25NumDoc;
    }

    /**
     * Holds the sum of the imobilization fiscal values, or zero after a record that skipped
     * exibeSpreads or had no imobilizations.
     */
    public TextFieldDecimal getTxtTotalVA() {
        return txtTotalVA;
    }
}
