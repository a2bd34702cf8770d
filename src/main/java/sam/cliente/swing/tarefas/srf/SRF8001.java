/*
 * Builds and runs the filter dialog for the "Resumo Diário" report. The constructor calls
 * initComponents, which places every field at fixed coordinates, groups the two print-date radios,
 * gets the DAOs and BOs from their factories, and binds each initial/final code field to a lookup
 * controller. windowLoad depends on those controllers and DAOs: it links the pairs, fills the
 * operation combos and gives one value-name map to all six value-column panels. executaImprimir
 * turns the screen state into report parameters. It then runs a MultitecSwingThread whose task
 * asks SRF8001BO for the report data and stores the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8001BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio. The base class supplies the report-name field, parameter
 * collection, the focus helpers and the print field; this class supplies the filters and the data
 * call.
 */
public class SRF8001 extends TelaRelatorio {
    private Panel panel1;
    /**
     * Operation filter, filled in windowLoad from the aa131 legend named "ea01oper";
     * executaImprimir reads its leading number with getStartNumber(1) and its full text for OPER.
     */
    private ComboBox cmbEa01oper;
    /**
     * Operation-type filter, filled from the "ea01tipooper" legend plus a trailing "99-Todas"
     * entry; executaImprimir reads it through getStartNumber(2), falling back to
     * getStartNumber(1).
     */
    private ComboBox cmbEa01tipooper;
    private Panel panel3;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel panel5;
    private Label label4;
    private Label label5;
    /**
     * Lower bound of the document-number range; its default text is "0" and both range fields
     * share the 999999999 cap.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission date range; executaImprimir passes these two values as dates and also uses their
     * text for PERIODO when rdoDtEmis is selected.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Entry/exit date range; its two dates go through srfBo.getWhereDataES before reaching the BO.
     * This initial field gets no default text and no setExibeDefault call.
     */
    private TextFieldData txtDtESIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtESFin;
    private Panel pnlParametroCalculo;
    private Label label8;
    private TextFieldNavegacao nvgAb18Ini;
    private Label lblAb18descrInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb18Fin;
    private Label lblAb18descrFinal;
    private ButtonList btlAb18;
    private Panel panel7;
    private Label label6;
    private Label label7;
    /**
     * Birth-date range, passed to the BO as two dates.
     */
    private TextFieldData txtDtNascInicial;
    private TextFieldData txtDtNascFinal;
    private Panel panel4;
    /**
     * Six value-column pickers. Each is configured with mapValores in windowLoad and read twice in
     * executaImprimir, once with alias "ea01" and once with "ea011".
     */
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private PanelColunaCalculada panelColunaCalculada5;
    private PanelColunaCalculada panelColunaCalculada6;
    private Panel panel6;
    /**
     * Chooses which date range fills PERIODO; its selected state is also the boolean passed to
     * getDadosRelatorio.
     */
    private RadioButton rdoDtEmis;
    private RadioButton rdoDtES;
    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel pnlCriteriosSelecao;
    /**
     * Entity selection criteria, configured from ab03Dao.findToEntidade(); at print time it
     * contributes an SQL condition built with "AND".
     */
    private PanelCriterio pnlCriterio;

    /**
     * Lookup controllers, one per code field. Each binds a TextFieldNavegacao to a code property
     * and a Label to a name property of Ab15, Ab18 or Ab80. The Ini/Fin pairs are joined by
     * ControleDeNavegacao.inicialFinal and shared with the matching ButtonList.
     */
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb18Ini;
    private ControleDeNavegacao controleAb18Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    /**
     * Value names keyed by number from ab01bo.comporCposNomeVlrsByNumero(). It stays null until
     * windowLoad assigns it, and all six column panels get this same map instance.
     */
    private Map<Integer, String> mapValores;

    /**
     * Data access and business objects, all taken from the factories near the end of
     * initComponents; nothing reassigns them afterwards.
     */
    private Aa131DAO aa131Dao;
    private Ab03DAO ab03Dao;
    private Ab01BO ab01bo;
    private SRFBO srfBo;

    /**
     * The order matters: initComponents must run before anything that touches the fields, and the
     * report-name text set last is what executaImprimir later sends as TITULO_RELATORIO.
     */
    public SRF8001(Frame parent) {
        super(parent);
        this.setTitle("SRF8001 - Resumo Diário");
        initComponents();
        super.getTxtNomeRelatorio().setText("Resumo Diário");
    }

    /**
     * Creates every component and places it with absolute bounds inside null-layout panels, then
     * sizes each panel from its children. It packs and centres the window, puts the two radios in
     * one group, and gets the DAOs and BOs. After that it binds the lookup controllers and
     * ButtonLists, configures the criteria panel and sets the focus order.
     */
    @SuppressWarnings("unused")
    protected void initComponents() {
        panel1 = new Panel();
        cmbEa01oper = new ComboBox();
        cmbEa01tipooper = new ComboBox();
        panel3 = new Panel();
        panel9 = new Panel();
        nvgAb15I = new TextFieldNavegacao();
        lblAb15DescrI = new Label();
        btlAb15 = new ButtonList();
        nvgAb15F = new TextFieldNavegacao();
        lblAb15DescrF = new Label();
        label2 = new Label();
        label3 = new Label();
        panel5 = new Panel();
        label4 = new Label();
        label5 = new Label();
        txtNumDocIni = new TextFieldInteger();
        txtNumDocFin = new TextFieldInteger();
        pnlDatas2 = new Panel();
        lblDa02DtVctoIni2 = new Label();
        lblDa02DtVctoFim2 = new Label();
        txtDtEmisIni = new TextFieldData();
        txtDtEmisFim = new TextFieldData();
        pnlDatas = new Panel();
        lblDa02DtVctoIni = new Label();
        txtDtESIni = new TextFieldData();
        lblDa02DtVctoFim = new Label();
        txtDtESFin = new TextFieldData();
        pnlParametroCalculo = new Panel();
        label8 = new Label();
        nvgAb18Ini = new TextFieldNavegacao();
        lblAb18descrInicial = new Label();
        label9 = new Label();
        nvgAb18Fin = new TextFieldNavegacao();
        lblAb18descrFinal = new Label();
        btlAb18 = new ButtonList();
        panel7 = new Panel();
        label6 = new Label();
        label7 = new Label();
        txtDtNascInicial = new TextFieldData();
        txtDtNascFinal = new TextFieldData();
        panel4 = new Panel();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        panelColunaCalculada4 = new PanelColunaCalculada();
        panelColunaCalculada5 = new PanelColunaCalculada();
        panelColunaCalculada6 = new PanelColunaCalculada();
        panel6 = new Panel();
        rdoDtEmis = new RadioButton();
        rdoDtES = new RadioButton();
        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        pnlCriteriosSelecao = new Panel();
        pnlCriterio = new PanelCriterio();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing positions children automatically, so every component added
        // below needs an explicit setBounds.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);
            panel1.add(cmbEa01oper);
            cmbEa01oper.setBounds(8, 20, 207, 21);
            panel1.add(cmbEa01tipooper);
            cmbEa01tipooper.setBounds(8, 47, 207, 21);

            { // compute preferred size
                // A null-layout panel has no layout manager to report a preferred size, so one is
                // derived from the children. Width is the largest right edge and height the
                // largest bottom edge, then the right and bottom insets are added. The left and
                // top insets are not added because the child coordinates already start inside the
                // border. Here the combos at (8,20,207,21) and (8,47,207,21) give 215 by 68 before
                // insets. The children's bounds must be set before this loop runs.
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
        // The panel's own bounds, not the preferred size computed above, decide where it sits on
        // the null-layout content pane.
        panel1.setBounds(3, 1, 223, 76);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            //======== panel9 ========
            {
                // Document-type range: Ab15 code fields on the left, their names in bevelled
                // labels, and the lookup list button to the right.
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                // Codes are capped at five characters; nvgAb15F below uses the same limit.
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(104, 17, 193, 20);
                panel9.add(btlAb15);
                // The button's y range of 25 to 56 spans both the initial row at 17 and the final
                // row at 42, so it sits between the two.
                btlAb15.setBounds(300, 25, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(104, 42, 193, 20);

                //---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                // The label's size comes from getPreferredSize, so setText has to come first or
                // the label would be sized for empty text.
                label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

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
            panel3.add(panel9);
            // The bounds are set after panel9's own size block; the enclosing panel3 size loop
            // reads these bounds later.
            panel9.setBounds(6, 15, 353, 70);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
                panel5.setLayout(null);

                //---- label4 ----
                label4.setText("Final");
                panel5.add(label4);
                label4.setBounds(8, 48, 22, 14);

                //---- label5 ----
                label5.setText("Inicial");
                panel5.add(label5);
                label5.setBounds(8, 23, 27, 14);

                //---- txtNumDocIni ----
                txtNumDocIni.setMaxValue(999999999L);
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                txtNumDocFin.setText("999999999");
                panel5.add(txtNumDocFin);
                txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < panel5.getComponentCount(); i++) {
                        Rectangle bounds = panel5.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = panel5.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel5.setMinimumSize(preferredSize);
                    panel5.setPreferredSize(preferredSize);
                }
            }
            panel3.add(panel5);
            panel5.setBounds(363, 15, 114, 70);

            //======== pnlDatas2 ========
            {
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
                pnlDatas2.setLayout(null);

                //---- lblDa02DtVctoIni2 ----
                lblDa02DtVctoIni2.setText("Inicial");
                pnlDatas2.add(lblDa02DtVctoIni2);
                lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

                //---- lblDa02DtVctoFim2 ----
                lblDa02DtVctoFim2.setText("Final");
                pnlDatas2.add(lblDa02DtVctoFim2);
                lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

                //---- txtDtEmisIni ----
                txtDtEmisIni.setText("01/01/1900");
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);

                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(38, 42, 100, 20);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
            panel3.add(pnlDatas2);
            pnlDatas2.setBounds(482, 15, 145, 70);

            //======== pnlDatas ========
            {
                pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
                pnlDatas.setLayout(null);

                //---- lblDa02DtVctoIni ----
                lblDa02DtVctoIni.setText("Inicial");
                pnlDatas.add(lblDa02DtVctoIni);
                lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
                pnlDatas.add(txtDtESIni);
                // Width is fixed at 100 while the height follows the date field's preferred
                // height, so the field keeps its natural height.
                txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

                //---- lblDa02DtVctoFim ----
                lblDa02DtVctoFim.setText("Final");
                pnlDatas.add(lblDa02DtVctoFim);
                lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

                //---- txtDtESFin ----
                txtDtESFin.setText("31/12/2099");
                pnlDatas.add(txtDtESFin);
                txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
                        Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlDatas.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlDatas.setMinimumSize(preferredSize);
                    pnlDatas.setPreferredSize(preferredSize);
                }
            }
            panel3.add(pnlDatas);
            pnlDatas.setBounds(632, 15, 144, 70);

            //======== pnlParametroCalculo ========
            {
                // Ab18 calculation-parameter range; the description labels are 469 wide, so the
                // list button sits at x 576, past their right edge at 572.
                pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
                pnlParametroCalculo.setLayout(null);

                //---- label8 ----
                label8.setText("Inicial");
                pnlParametroCalculo.add(label8);
                label8.setBounds(7, 25, 30, 14);

                //---- nvgAb18Ini ----
                nvgAb18Ini.setMaxLength(5);
                pnlParametroCalculo.add(nvgAb18Ini);
                nvgAb18Ini.setBounds(37, 19, 64, 20);

                //---- lblAb18descrInicial ----
                lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlParametroCalculo.add(lblAb18descrInicial);
                lblAb18descrInicial.setBounds(103, 19, 469, 20);

                //---- label9 ----
                label9.setText("Final");
                pnlParametroCalculo.add(label9);
                label9.setBounds(7, 50, 30, 14);

                //---- nvgAb18Fin ----
                nvgAb18Fin.setMaxLength(5);
                pnlParametroCalculo.add(nvgAb18Fin);
                nvgAb18Fin.setBounds(37, 44, 64, 20);

                //---- lblAb18descrFinal ----
                lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlParametroCalculo.add(lblAb18descrFinal);
                lblAb18descrFinal.setBounds(103, 44, 469, 20);
                pnlParametroCalculo.add(btlAb18);
                // Placed across both rows, like the other ButtonLists.
                btlAb18.setBounds(576, 25, 38, 31);

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
                        Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlParametroCalculo.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlParametroCalculo.setMinimumSize(preferredSize);
                    pnlParametroCalculo.setPreferredSize(preferredSize);
                }
            }
            panel3.add(pnlParametroCalculo);
            // Second row of panel3: it starts at y 85, just under the first-row panels, which are
            // 70 high and start at 15.
            pnlParametroCalculo.setBounds(6, 85, 621, 74);

            //======== panel7 ========
            {
                // Unlike its siblings, this border uses the single-argument TitledBorder
                // constructor, so justification and position are left at their defaults.
                panel7.setBorder(new TitledBorder("Data Nascimento"));
                panel7.setLayout(null);

                //---- label6 ----
                label6.setText("Inicial");
                panel7.add(label6);
                label6.setBounds(new Rectangle(new Point(6, 23), label6.getPreferredSize()));

                //---- label7 ----
                label7.setText("Final");
                panel7.add(label7);
                label7.setBounds(new Rectangle(new Point(7, 49), label7.getPreferredSize()));

                //---- txtDtNascInicial ----
                txtDtNascInicial.setText("01/01/1900");
                panel7.add(txtDtNascInicial);
                // Same sizing rule as the entry/exit fields: fixed width 100 and preferred height.
                txtDtNascInicial.setBounds(37, 16, 100, txtDtNascInicial.getPreferredSize().height);

                //---- txtDtNascFinal ----
                txtDtNascFinal.setText("31/12/2099");
                panel7.add(txtDtNascFinal);
                txtDtNascFinal.setBounds(37, 42, 100, txtDtNascFinal.getPreferredSize().height);

                { // compute preferred size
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
            panel3.add(panel7);
            panel7.setBounds(632, 85, 144, 74);

            { // compute preferred size
                // Sizes the outer documents panel from its nested panels: the largest right edge
                // is 632 + 144 = 776 (pnlDatas and panel7), and the largest bottom edge is 85 + 74
                // = 159 (pnlParametroCalculo and panel7). The right and bottom insets are then
                // added.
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
        }
        contentPane.add(panel3);
        // Width 786 leaves room for the 776-pixel content plus the border.
        panel3.setBounds(3, 79, 786, 166);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
            panel4.setLayout(null);
            panel4.add(panelColunaCalculada1);
            // Six column pickers stacked 24 pixels apart, from y 15 to y 135, each 21 high.
            panelColunaCalculada1.setBounds(7, 15, 263, 21);
            panel4.add(panelColunaCalculada2);
            panelColunaCalculada2.setBounds(7, 39, 263, 21);
            panel4.add(panelColunaCalculada3);
            panelColunaCalculada3.setBounds(7, 63, 263, 21);
            panel4.add(panelColunaCalculada4);
            panelColunaCalculada4.setBounds(7, 87, 263, 21);
            panel4.add(panelColunaCalculada5);
            panelColunaCalculada5.setBounds(7, 111, 263, 21);
            panel4.add(panelColunaCalculada6);
            panelColunaCalculada6.setBounds(7, 135, 263, 21);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel4.getComponentCount(); i++) {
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
        contentPane.add(panel4);
        panel4.setBounds(510, 246, 279, 165);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
            panel6.setLayout(null);

            //---- rdoDtEmis ----
            rdoDtEmis.setText("Emiss\u00e3o");
            // Emission is the selected option at start, and setSelectDefault(true) also marks it
            // as the component's default.
            rdoDtEmis.setSelected(true);
            rdoDtEmis.setSelectDefault(true);
            panel6.add(rdoDtEmis);
            rdoDtEmis.setBounds(new Rectangle(new Point(8, 19), rdoDtEmis.getPreferredSize()));

            //---- rdoDtES ----
            rdoDtES.setText("Entrada/Sa\u00edda");
            panel6.add(rdoDtES);
            rdoDtES.setBounds(new Rectangle(new Point(8, 48), rdoDtES.getPreferredSize()));

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(687, 1, 102, 76);

        //======== pnlControleAa80 ========
        {
            // Entity range (Ab80). Codes here allow ten characters, and the name labels use the
            // aa80na property.
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa80.add(nvgAb80I);
            nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAa80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
            pnlControleAa80.add(btlAb80);
            // The button sits at x 409, to the right of the name labels, which end at 140 + 262 =
            // 402.
            btlAb80.setBounds(409, 26, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(140, 20, 262, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 45, 262, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa80.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa80.setMinimumSize(preferredSize);
                pnlControleAa80.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa80);
        pnlControleAa80.setBounds(228, 1, 458, 76);

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlCriteriosSelecao.setLayout(null);
            pnlCriteriosSelecao.add(pnlCriterio);
            // The criteria panel fills most of its titled border; its content comes from
            // configurarPainel later in initComponents.
            pnlCriterio.setBounds(9, 17, 484, 142);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
                    Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlCriteriosSelecao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCriteriosSelecao.setMinimumSize(preferredSize);
                pnlCriteriosSelecao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCriteriosSelecao);
        pnlCriteriosSelecao.setBounds(3, 246, 502, 165);

        { // compute preferred size
            // Sizes the content pane the same way. The largest right edge is 789 (panel3 at 3 +
            // 786, panel4 at 510 + 279, panel6 at 687 + 102). The largest bottom edge is 411
            // (panel4 and pnlCriteriosSelecao at 246 + 165). Insets are then added, and pack()
            // uses this preferred size for the window.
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
        // pack() must follow the size block above, otherwise the window would size from a content
        // pane with no preferred size. setLocationRelativeTo then centres the window over its
        // owner, or on screen when the owner is null.
        pack();
        setLocationRelativeTo(getOwner());

        // The group makes the two radios mutually exclusive. executaImprimir checks only
        // rdoDtEmis, so it relies on exactly one of them being selected.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoDtEmis);
        group.add(rdoDtES);

        // The factories provide these objects once, and they are kept in fields for windowLoad and
        // executaImprimir.
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        srfBo = ProcessoMultitec.factory.getSRFBO();

        // Only the five date fields given default text get setExibeDefault; txtDtESIni is not
        // among them.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);
        txtDtNascInicial.setExibeDefault(true);
        txtDtNascFinal.setExibeDefault(true);

        // Each controller maps its navigation field to the code property and its label to the name
        // property, so a code typed in one shows the matching name in the other.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // Column specs use "property;header" strings. Both controllers are passed so the list can
        // fill the initial and the final field, and getWhereInicialFinal later builds the range
        // condition from them.
        btlAb15.configurarButtonList(this, "Tipos de Documentos",
                new String[] { "ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini,controleAb15Fin);

        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

        btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código",
                "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

        // Configures the criteria panel with the entity fields returned by
        // ab03Dao.findToEntidade(), passing the flag true.
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true );

        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

        // Same pattern as the Ab15 and Ab80 lists, with ab18descr as the name column.
        btlAb18.configurarButtonList(this, "Parâmetros de Cálculo",
                new String[] { "ab18codigo;Código","ab18descr;Descrição"}, controleAb18Ini, controleAb18Fin);

        // Focus starts on the operation combo. The tab order runs through the operation, entity,
        // print-option and document filters, then each value column's total checkbox, net checkbox
        // and field combo in turn.
        super.setComponenteFocoInicial(cmbEa01oper);
        super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb80I, nvgAb80F,
                rdoDtEmis, rdoDtES, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin,
                txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, nvgAb18Ini, nvgAb18Fin,
                txtDtNascInicial, txtDtNascFinal,
                panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(),
                panelColunaCalculada1.getCmbCampos(),
                panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(),
                panelColunaCalculada2.getCmbCampos(),
                panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(),
                panelColunaCalculada3.getCmbCampos(),
                panelColunaCalculada4.getChkTotalizar(), panelColunaCalculada4.getChkLiquido(),
                panelColunaCalculada4.getCmbCampos(),
                panelColunaCalculada5.getChkTotalizar(), panelColunaCalculada5.getChkLiquido(),
                panelColunaCalculada5.getCmbCampos(),
                panelColunaCalculada6.getChkTotalizar(), panelColunaCalculada6.getChkLiquido(),
                panelColunaCalculada6.getCmbCampos());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void windowLoad() {
        // Ties each initial controller to its final one; this must happen before the ButtonLists
        // build range conditions at print time.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);

        // Loads the items from the aa131 legend table by legend name.
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Added after the legend items, so "99-Todas" is always the last entry.
        cmbEa01tipooper.addItem("99-Todas");

        // The message is shown before the map is loaded, so it is already visible while
        // comporCposNomeVlrsByNumero runs.
        setMensagem("Carregando nomes dos valores");
        mapValores = ab01bo.comporCposNomeVlrsByNumero();

        // All six panels receive the same map and the same second argument, 0, so they start with
        // the same configuration.
        panelColunaCalculada1.configurar(mapValores, 0);
        panelColunaCalculada2.configurar(mapValores, 0);
        panelColunaCalculada3.configurar(mapValores, 0);
        panelColunaCalculada4.configurar(mapValores, 0);
        panelColunaCalculada5.configurar(mapValores, 0);
        panelColunaCalculada6.configurar(mapValores, 0);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // Reads each column with the name "valorN" and alias "ea01". These objects supply the
        // parameter names, the total flags, the first set of columns and the net flags passed to
        // the BO.
        final ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea01");
        final ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea01");
        final ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea01");
        final ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea01");
        final ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea01");
        final ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea01");

        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // The column names are upper-cased before becoming the NOME_VLR_1 to NOME_VLR_6
        // parameters.
        super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
        super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
        super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
        super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
        super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
        super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
        super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
        super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
        super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
        super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
        super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
        super.addParametro("TOTALIZAR6", coluna6.isTotalizar());
        // Both combos need a selected item here, because toString() is called on
        // getSelectedItem(); windowLoad is what fills them.
        super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
        // The period text is built from the raw field text of the chosen range. For example, with
        // Emissão selected and the default dates it reads "Período: 01/01/1900 à 31/12/2099".
        if (rdoDtEmis.isSelected())
            super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
        else
            super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());

        // The task returns true when getDadosRelatorio completes; an exception thrown inside
        // execucao leaves print unassigned by this call.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SRF8001BO srf8001BO = ProcessoMultitec.factory.getSRF8001BO();
                // Gives the BO this task's control object from getControleThread(); execucao
                // itself declares ThreadCanceladaException.
                srf8001BO.setControleThread(getControleThread());

                // Second reading of the same six panels, with a null name and alias "ea011"; only
                // getColuna() from these objects is passed to the BO.
                final ColunaCalculadaRelatorio colunaCalc1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaCalc2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaCalc3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaCalc4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaCalc5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaCalc6 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");

                // getStartNumber returns an Integer, as the null test below shows. Unboxing into
                // int means the value used must not be null.
                int oper = cmbEa01oper.getStartNumber(1);
                // Tries getStartNumber(2) first and uses getStartNumber(1) only when that returns
                // null.
                int tipoOper = (cmbEa01tipooper.getStartNumber(2) == null) ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

                // The 33 arguments are positional and many neighbours share a type, such as the
                // range conditions, the date pairs, the 12 columns and the six net flags. Their
                // order must match getDadosRelatorio exactly. Emission dates go as plain dates,
                // while the entry/exit dates are first turned into a condition by
                // srfBo.getWhereDataES.
                print = srf8001BO.getDadosRelatorio(
                        oper,
                        tipoOper,
                        btlAb15.getWhereInicialFinal(),
                        btlAb80.getWhereInicialFinal(),
                        txtNumDocIni.getValorInteger(),
                        txtNumDocFin.getValorInteger(),
                        txtDtEmisIni.getValorDate(),
                        txtDtEmisFim.getValorDate(),
                        srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
                        btlAb18.getWhereInicialFinal(),
                        txtDtNascInicial.getValorDate(),
                        txtDtNascFinal.getValorDate(),
                        coluna1.getColuna(),
                        coluna2.getColuna(),
                        coluna3.getColuna(),
                        coluna4.getColuna(),
                        coluna5.getColuna(),
                        coluna6.getColuna(),
                        colunaCalc1.getColuna(),
                        colunaCalc2.getColuna(),
                        colunaCalc3.getColuna(),
                        colunaCalc4.getColuna(),
                        colunaCalc5.getColuna(),
                        colunaCalc6.getColuna(),
                        coluna1.isLiquido(),
                        coluna2.isLiquido(),
                        coluna3.isLiquido(),
                        coluna4.isLiquido(),
                        coluna5.isLiquido(),
                        coluna6.isLiquido(),
                        rdoDtEmis.isSelected(),
                        pnlCriterio.getSqlWhereEntidade("AND"),
                        getParametros());

                // Always reports success once the data call returns.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Getters expose the DAOs, BOs, controllers and components to callers outside the class.
     */
    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    public Ab01BO getAb01bo() {
        return ab01bo;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public ComboBox getCmbEa01oper() {
        return cmbEa01oper;
    }

    public ComboBox getCmbEa01tipooper() {
        return cmbEa01tipooper;
    }

    /**
     * Returns the same controller as getControleAb80Fin.
     */
    public ControleDeNavegacao getControleAa80Fin() {
        return controleAb80Fin;
    }

    /**
     * Returns the same controller as getControleAb80Ini.
     */
    public ControleDeNavegacao getControleAa80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public RadioButton getRdoDtEmis() {
        return rdoDtEmis;
    }

    public RadioButton getRdoDtES() {
        return rdoDtES;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtESFin() {
        return txtDtESFin;
    }

    /**
     * The entry/exit start field, the only date field created without default text.
     */
    public TextFieldData getTxtDtESIni() {
        return txtDtESIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    public Panel getPnlParametroCalculo() {
        return pnlParametroCalculo;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldNavegacao getNvgAb18Ini() {
        return nvgAb18Ini;
    }

    public Label getLblAb18descrInicial() {
        return lblAb18descrInicial;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldNavegacao getNvgAb18Fin() {
        return nvgAb18Fin;
    }

    public Label getLblAb18descrFinal() {
        return lblAb18descrFinal;
    }

    public ButtonList getBtlAb18() {
        return btlAb18;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldData getTxtDtNascInicial() {
        return txtDtNascInicial;
    }

    public TextFieldData getTxtDtNascFinal() {
        return txtDtNascFinal;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    /**
     * Null until windowLoad has run.
     */
    public Map<Integer, String> getMapValores() {
        return mapValores;
    }

    /**
     * Also used inside executaImprimir to build the entry/exit date condition.
     */
    public SRFBO getSrfBo() {
        return srfBo;
    }

    /**
     * Each value-column panel is read twice at print time, once with alias "ea01" and once with
     * "ea011".
     */
    public PanelColunaCalculada getPanelColunaCalculada1() {
        return panelColunaCalculada1;
    }

    public PanelColunaCalculada getPanelColunaCalculada2() {
        return panelColunaCalculada2;
    }

    public PanelColunaCalculada getPanelColunaCalculada3() {
        return panelColunaCalculada3;
    }

    public PanelColunaCalculada getPanelColunaCalculada4() {
        return panelColunaCalculada4;
    }

    public PanelColunaCalculada getPanelColunaCalculada5() {
        return panelColunaCalculada5;
    }

    public PanelColunaCalculada getPanelColunaCalculada6() {
        return panelColunaCalculada6;
    }
}
