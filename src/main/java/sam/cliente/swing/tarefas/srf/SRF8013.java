/*
 * Collects the filters for a summary report grouped by tax situation code and passes them, with
 * six value columns the user picks, to SRF8013BO.getDadosRelatorio on a MultitecSwingThread. The
 * constructor runs initComponents, which places every panel with absolute bounds, groups the radio
 * buttons, gets DAOs and business objects, and binds each start/end lookup pair to a
 * ControleDeNavegacao and a ButtonList. windowLoad then fills the operation combos and the
 * value-column panels from database lookups. The tax radio buttons are shared state. They choose
 * the ab19grupo used by the CST lookups, the report name set by configurarRelatorio, and the tax
 * index sent with the report request. executaImprimir adds the title, column and period parameters
 * before it starts the background query.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8013BO;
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
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Keeps a field for every widget so executaImprimir can read the values at print time. The only
 * state carried from windowLoad to printing is mapNomeByCpo, plus the parameters added through
 * addParametro.
 */
public class SRF8013 extends TelaRelatorio {

	// VARIAVEIS DE COMPONENTES DA TELA - NAO ALTERAR!!!
	private Panel panel1;
    /**
     * Operation combo. windowLoad fills it with the legends stored under "ea01oper".
     * executaImprimir sends its text as OPER and sends the number read by getStartNumber(1) to the
     * query.
     */
    private ComboBox cmbEa01oper;
    /**
     * Operation-type combo. After its legends, windowLoad adds "99-Todas" as a last choice.
     * executaImprimir tries getStartNumber(2) first and uses getStartNumber(1) only when that
     * returns null.
     */
    private ComboBox cmbEa01tipooper;
    private Panel panel6;
    /**
     * Date-basis pair, made exclusive by grupoDatas. The selected radio decides which range goes
     * into the PERIODO parameter. Its state is also passed to getDadosRelatorio as the flag that
     * follows the liquido flags.
     */
    private RadioButton rdoDtEmis;
    private RadioButton rdoDtES;
    private Panel panel3;
    private Panel panel9;
    /**
     * Start of the document-type range. controleAb15Ini fills lblAb15DescrI from the matching Ab15
     * row, and btlAb15 turns the pair into the where clause sent to the report.
     */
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
     * Document number range. Both ends are capped at 999999999, which is below Integer.MAX_VALUE
     * (2147483647), so getValorInteger can hold either end.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission date range, passed to getDadosRelatorio as two date values.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Entry/exit date range. Unlike the emission range, it is not sent as dates;
     * srfBo.getWhereDataES turns it into a where clause.
     */
    private TextFieldData txtDtESIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtESFin;
    private Panel pnlParametroCalculo;
    private Label label8;
    /**
     * Calculation-parameter range (Ab18), bound to controleAb18Ini/Fin and turned into a where
     * clause by btlAb18.
     */
    private TextFieldNavegacao nvgAb18Ini;
    private Label lblAb18descrInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb18Fin;
    private Label lblAb18descrFinal;
    private ButtonList btlAb18;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    /**
     * Entity range (Ab80). Its description labels show the aa80na property of the matching row.
     */
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel pnlCriteriosSelecao;
    /**
     * Entity selection-criteria panel. It is set up from ab03Dao.findToEntidade and read at print
     * time with getSqlWhereEntidade("AND").
     */
    private PanelCriterio pnlCriterio;
    private Panel panel4;
    private PanelColunaCalculada panelColunaCalculada1;
    /**
     * First of six value-column pickers. Each is set up from mapNomeByCpo in windowLoad and read
     * twice in executaImprimir: once with a name (valor1 to valor6) and once with a null name.
     */
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private PanelColunaCalculada panelColunaCalculada5;
    private PanelColunaCalculada panelColunaCalculada6;
    private Panel pnlControleAa82;
    private Label lblCfopI;
    /**
     * CST/CSOSN code range (Ab19). The rows its lookups offer depend on which tax radio is
     * selected.
     */
    private TextFieldNavegacao nvgAb19Ini;
    private Label lblCfopF;
    private TextFieldNavegacao nvgAb19Fin;
    private ButtonList btlAb19;
    private Label lblAb19descrI;
    private Label lblAb19descrF;
    /**
     * Tax radios, made exclusive by grupoIcms. Each listener calls configurarRelatorio. The same
     * selection is read again by the Ab19 lookups and by executaImprimir.
     */
    private RadioButton rdoIcms;
    private RadioButton rdoIpi;
    private RadioButton rdoPis;
    private RadioButton rdoCofins;
    private RadioButton rdoCSOSN;
    
    /**
     * One navigation controller per start or end field. Each is tied to a value class and to the
     * components filled from its properties.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;

    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;

    private ControleDeNavegacao controleAb18Ini;
    private ControleDeNavegacao controleAb18Fin;

    /**
     * These two are anonymous subclasses that add the ab19grupo filter. Replacing them with plain
     * ControleDeNavegacao instances would drop that filter.
     */
    private ControleDeNavegacao controleAb19Ini;
    private ControleDeNavegacao controleAb19Fin;
    
    /**
     * Maps a value number to its display name. It is assigned only in windowLoad, so it is null
     * until then; all six column panels share this one map.
     */
    private Map<Integer, String> mapNomeByCpo;
    
    /**
     * Source of the legends for both operation combos.
     */
    private Aa131DAO aa131Dao;
    /**
     * Supplies mapNomeByCpo through comporCposNomeVlrsByNumero.
     */
    private Ab01BO ab01bo;
    /**
     * Supplies the entity criteria list for pnlCriterio.
     */
    private Ab03DAO ab03Dao;
    
    /**
     * Builds the entry/exit date where clause in executaImprimir.
     */
    private SRFBO srfBo;

    /**
     * super(parent) must run first, because initComponents adds to getContentPane and packs the
     * dialog. The report name set at the end does not last: configurarRelatorio, run from
     * windowLoad, writes "Resumo por CST" while ICMS is the default tax.
     */
    public SRF8013(Frame parent) {
        super(parent);
        super.setTitle("SRF8013 - Resumo por CST/CSOSN");
        initComponents();
        super.getTxtNomeRelatorio().setText("Resumo por CST/CSOSN");
    }

    /**
     * Builds the form in a fixed order. It creates every component, places each panel with
     * absolute bounds, sizes the content pane and packs it, then groups the radios. It then gets
     * DAOs and business objects, binds the lookup controllers and sets the focus order. The Ab19
     * controllers read the tax radios whenever they query, so the radios are created and grouped
     * before those controllers are built.
     */
    @SuppressWarnings("deprecation")
    //METODOS CLASSE SISTEMAS TABELA PARA INICIALIZACAO DOS COMPONENTES - NAO ALTERAR!!!
    protected void initComponents() {

        /////////// DECLARACAO DOS TELA - NAO ALTERAR!!!
        panel1 = new Panel();
        cmbEa01oper = new ComboBox();
        cmbEa01tipooper = new ComboBox();
        panel6 = new Panel();
        rdoDtEmis = new RadioButton();
        rdoDtES = new RadioButton();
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
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        pnlCriteriosSelecao = new Panel();
        pnlCriterio = new PanelCriterio();
        panel4 = new Panel();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        panelColunaCalculada4 = new PanelColunaCalculada();
        panelColunaCalculada5 = new PanelColunaCalculada();
        panelColunaCalculada6 = new PanelColunaCalculada();
        pnlControleAa82 = new Panel();
        lblCfopI = new Label();
        nvgAb19Ini = new TextFieldNavegacao();
        lblCfopF = new Label();
        nvgAb19Fin = new TextFieldNavegacao();
        btlAb19 = new ButtonList();
        lblAb19descrI = new Label();
        lblAb19descrF = new Label();
        rdoIcms = new RadioButton();
        rdoIpi = new RadioButton();
        rdoPis = new RadioButton();
        rdoCofins = new RadioButton();
        rdoCSOSN = new RadioButton();
        Container contentPane = getContentPane();
        // A null layout places nothing by itself. Each child needs its own setBounds, and
        // container sizes come from the manual preferred-size blocks below.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            // Every titled border uses bold Tahoma 11. The border's insets are added to the
            // preferred-size sums below.
            panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            panel1.setLayout(null);
            panel1.add(cmbEa01oper);
            cmbEa01oper.setBounds(8, 20, 207, 21);
            panel1.add(cmbEa01tipooper);
            cmbEa01tipooper.setBounds(8, 47, 207, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom child edge plus the right and
                // bottom insets. Left and top insets are not added because x and y already measure
                // from the panel's origin. Here cmbEa01oper gives 8+207=215 wide and
                // cmbEa01tipooper gives 47+21=68 high, before the insets.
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
        // The content pane also has a null layout, so this explicit 223x76 box, not the preferred
        // size just computed, is the size shown on screen.
        panel1.setBounds(2, 2, 223, 76);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- rdoDtEmis ----
            rdoDtEmis.setText("Emiss\u00e3o");
            // Emission is the default date basis, so PERIODO uses the emission range unless the
            // user switches.
            rdoDtEmis.setSelected(true);
            rdoDtEmis.setSelectDefault(true);
            panel6.add(rdoDtEmis);
            // The size comes from getPreferredSize, which depends on the text and font. The panel6
            // sum below therefore changes with the look and feel.
            rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis.getPreferredSize()));

            //---- rdoDtES ----
            rdoDtES.setText("Entrada/Sa\u00edda");
            panel6.add(rdoDtES);
            rdoDtES.setBounds(new Rectangle(new Point(8, 46), rdoDtES.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The right edge is 8 plus the wider radio's preferred width. The bottom is 46
                // plus rdoDtES's preferred height.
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
        panel6.setBounds(601, 2, 110, 76);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                // Codes are limited to 5 characters, like nvgAb15F and the Ab18 fields.
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(104, 17, 145, 20);

                //---- btlAb15 ----
                panel9.add(btlAb15);
                // Placed at y 25 with height 31, so one button spans both the start row (y 17) and
                // the end row (y 42).
                btlAb15.setBounds(251, 25, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(104, 42, 145, 20);

                //---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // btlAb15 sets the right edge (251+40=291) and the end row's description sets
                    // the bottom (42+20=62). panel3 then gives this panel 298x70.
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
            panel9.setBounds(6, 15, 298, 70);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                panel5.setLayout(null);

                //---- label4 ----
                label4.setText("Final");
                panel5.add(label4);
                // These labels get fixed sizes, while most other labels take their preferred size.
                label4.setBounds(8, 48, 22, 14);

                //---- label5 ----
                label5.setText("Inicial");
                panel5.add(label5);
                label5.setBounds(8, 23, 27, 14);

                //---- txtNumDocIni ----
                txtNumDocIni.setMaxValue(999999999L);
                // Defaults of 0 and 999999999 make the untouched number filter cover every allowed
                // value.
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                txtNumDocFin.setText("999999999");
                panel5.add(txtNumDocFin);
                txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // The bottom comes from label4 (48+14=62) unless a text field's preferred
                    // height reaches lower.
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
            panel5.setBounds(303, 15, 114, 70);

            //======== pnlDatas2 ========
            {
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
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
                // The default emission range is very wide, so an untouched filter does not narrow
                // the report by emission date.
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);

                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(38, 42, 100, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // txtDtEmisFim gives both extremes: 38+100=138 wide and 42+20=62 high.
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
            pnlDatas2.setBounds(416, 15, 145, 70);

            //======== pnlDatas ========
            {
                pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                pnlDatas.setLayout(null);

                //---- lblDa02DtVctoIni ----
                lblDa02DtVctoIni.setText("Inicial");
                pnlDatas.add(lblDa02DtVctoIni);
                lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
                // This start field gets no default text here. Whatever it holds at print time goes
                // to getWhereDataES, and also into PERIODO when rdoDtES is selected.
                pnlDatas.add(txtDtESIni);
                txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

                //---- lblDa02DtVctoFim ----
                lblDa02DtVctoFim.setText("Final");
                pnlDatas.add(lblDa02DtVctoFim);
                lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

                //---- txtDtESFin ----
                txtDtESFin.setText("31/12/2099");
                pnlDatas.add(txtDtESFin);
                // Height follows the field's preferred height; width stays fixed at 100.
                txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
                        Rectangle bounds = pnlDatas.getComponent(i).getBounds();
                        // The widest child is a date field at 37+100=137. panel3 then gives this
                        // panel 144x70.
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
            pnlDatas.setBounds(560, 15, 144, 70);

            //======== pnlParametroCalculo ========
            {
                pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
                pnlParametroCalculo.setLayout(null);

                //---- label8 ----
                label8.setText("Inicial");
                pnlParametroCalculo.add(label8);
                label8.setBounds(7, 24, 30, 14);

                //---- nvgAb18Ini ----
                nvgAb18Ini.setMaxLength(5);
                pnlParametroCalculo.add(nvgAb18Ini);
                nvgAb18Ini.setBounds(37, 18, 64, 20);

                //---- lblAb18descrInicial ----
                lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlParametroCalculo.add(lblAb18descrInicial);
                // The descriptions are 546 wide, so this panel spans the full row under the four
                // smaller panels.
                lblAb18descrInicial.setBounds(103, 18, 546, 20);

                //---- label9 ----
                label9.setText("Final");
                pnlParametroCalculo.add(label9);
                label9.setBounds(7, 48, 30, 14);

                //---- nvgAb18Fin ----
                nvgAb18Fin.setMaxLength(5);
                pnlParametroCalculo.add(nvgAb18Fin);
                nvgAb18Fin.setBounds(37, 42, 64, 20);

                //---- lblAb18descrFinal ----
                lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlParametroCalculo.add(lblAb18descrFinal);
                lblAb18descrFinal.setBounds(103, 42, 546, 20);

                //---- btlAb18 ----
                pnlParametroCalculo.add(btlAb18);
                // The list button sits right of both descriptions (653+38=691) and spans the two
                // rows.
                btlAb18.setBounds(653, 24, 38, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // The right edge is 691 from btlAb18 plus the inset. panel3 sets the actual
                    // size to 698x69.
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
            // Starts at y 85, just under the four 70-high panels placed at y 15.
            pnlParametroCalculo.setBounds(6, 85, 698, 69);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // pnlDatas reaches 560+144=704 and pnlParametroCalculo reaches 85+69=154, so these
                // are the extremes before insets. The content pane then gives panel3 709x158.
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
        panel3.setBounds(2, 80, 709, 158);

        //======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            pnlControleAa80.setLayout(null);

            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            // Entity codes take up to 10 characters, twice the length of the other code fields.
            pnlControleAa80.add(nvgAb80I);
            nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAa80codigoFin ----
            labelAa80codigoFin.setText("Final");
            pnlControleAa80.add(labelAa80codigoFin);
            labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);

            //---- btlAb80 ----
            pnlControleAa80.add(btlAb80);
            // The list button sits at x 323, right of the 177-wide descriptions that end at
            // 140+177=317.
            btlAb80.setBounds(323, 25, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(140, 20, 177, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 45, 177, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // btlAb80 sets the right edge at 323+40=363.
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
        // Sits on the top row between panel1, which ends at 225, and panel6, which starts at 601.
        pnlControleAa80.setBounds(227, 2, 372, 76);

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            pnlCriteriosSelecao.setLayout(null);
            // pnlCriterio fills the bordered panel, leaving the border inset around it.
            pnlCriteriosSelecao.add(pnlCriterio);
            pnlCriterio.setBounds(9, 17, 408, 140);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The extremes are 9+408=417 wide and 17+140=157 high.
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
        // Left half of the bottom row, beside panel4. Both start at y 315 and are 165 high.
        pnlCriteriosSelecao.setBounds(2, 315, 426, 165);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            panel4.setLayout(null);
            panel4.add(panelColunaCalculada1);
            // The six pickers are stacked 24 pixels apart (y 15, 39, 63, 87, 111, 135), each 21
            // high.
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

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Gives 7+263=270 wide and 135+21=156 high before insets.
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
        panel4.setBounds(432, 315, 279, 165);

        //======== pnlControleAa82 ========
        {
            // Holds both the tax choice and the CST range, because the range's lookups depend on
            // the choice.
            pnlControleAa82.setBorder(new TitledBorder(null, "CST", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11)));
            pnlControleAa82.setLayout(null);

            //---- lblCfopI ----
            lblCfopI.setText("Inicial");
            pnlControleAa82.add(lblCfopI);
            lblCfopI.setBounds(new Rectangle(new Point(8, 33), lblCfopI.getPreferredSize()));

            //---- nvgAb19Ini ----
            nvgAb19Ini.setMaxLength(4);
            // CST codes are limited to 4 characters.
            pnlControleAa82.add(nvgAb19Ini);
            nvgAb19Ini.setBounds(38, 27, 59, nvgAb19Ini.getPreferredSize().height);

            //---- lblCfopF ----
            lblCfopF.setText("Final");
            pnlControleAa82.add(lblCfopF);
            lblCfopF.setBounds(new Rectangle(new Point(8, 56), lblCfopF.getPreferredSize()));

            //---- nvgAb19Fin ----
            nvgAb19Fin.setMaxLength(4);
            pnlControleAa82.add(nvgAb19Fin);
            nvgAb19Fin.setBounds(38, 50, 59, nvgAb19Fin.getPreferredSize().height);

            //---- btlAb19 ----
            pnlControleAa82.add(btlAb19);
            // The list button is at x 657, right of the 553-wide descriptions that end at 653.
            btlAb19.setBounds(657, 35, 40, 31);

            //---- lblAb19descrI ----
            lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa82.add(lblAb19descrI);
            lblAb19descrI.setBounds(100, 27, 553, 20);

            //---- lblAb19descrF ----
            lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa82.add(lblAb19descrF);
            lblAb19descrF.setBounds(100, 50, 553, 20);

            //---- rdoIcms ----
            rdoIcms.setText("ICMS");
            // ICMS starts selected. Until the user changes it, the lookups use grupo 7 and the
            // report gets tax index 0.
            rdoIcms.setSelectDefault(true);
            rdoIcms.setSelected(true);
            // An ItemListener fires on both selection and deselection. Switching between two
            // radios in the same ButtonGroup therefore calls configurarRelatorio twice, once per
            // radio, and the last call sees the final state.
            rdoIcms.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoIcmsItemStateChanged(e);
                }
            });
            pnlControleAa82.add(rdoIcms);
            // The radios are fixed at 15 high on a row at y 10, above the start field at y 27.
            rdoIcms.setBounds(39, 10, rdoIcms.getPreferredSize().width, 15);

            //---- rdoIpi ----
            rdoIpi.setText("IPI");
            rdoIpi.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoIpiItemStateChanged(e);
                }
            });
            pnlControleAa82.add(rdoIpi);
            rdoIpi.setBounds(95, 10, rdoIpi.getPreferredSize().width, 15);

            //---- rdoPis ----
            rdoPis.setText("PIS");
            rdoPis.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoPisItemStateChanged(e);
                }
            });
            pnlControleAa82.add(rdoPis);
            rdoPis.setBounds(140, 10, rdoPis.getPreferredSize().width, 15);

            //---- rdoCofins ----
            rdoCofins.setText("COFINS");
            rdoCofins.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoCofinsItemStateChanged(e);
                }
            });
            pnlControleAa82.add(rdoCofins);
            rdoCofins.setBounds(187, 10, rdoCofins.getPreferredSize().width, 15);

            //---- rdoCSOSN ----
            rdoCSOSN.setText("CSOSN");
            rdoCSOSN.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    rdoCSOSNItemStateChanged(e);
                }
            });
            pnlControleAa82.add(rdoCSOSN);
            // CSOSN is the only radio whose selection changes the report name to "Resumo por
            // CSOSN".
            rdoCSOSN.setBounds(250, 10, rdoCSOSN.getPreferredSize().width, 15);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // btlAb19 gives the right edge, 657+40=697.
                for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAa82.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa82.setMinimumSize(preferredSize);
                pnlControleAa82.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleAa82);
        // Full-width row between panel3, which ends at 80+158=238, and the bottom panels at y 315.
        pnlControleAa82.setBounds(2, 239, 709, 76);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the content pane the extremes are 2+709=711 wide and 315+165=480 high (both
            // bottom panels), plus the insets.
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
        // pack sizes the dialog from the content-pane preferred size just set, about 711x480 plus
        // insets. setLocationRelativeTo then positions the dialog relative to its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes the date radios exclusive. rdoDtEmis is already selected, so the group
        // starts with it on.
        ButtonGroup grupoDatas = new ButtonGroup();
        grupoDatas.add(rdoDtEmis);
        grupoDatas.add(rdoDtES);

        // Five tax radios share one group, and rdoIcms starts selected. The nested ternaries below
        // test four radios and treat any other case as CSOSN.
        ButtonGroup grupoIcms = new ButtonGroup();
        grupoIcms.add(rdoIcms);
        grupoIcms.add(rdoIpi);
        grupoIcms.add(rdoPis);
        grupoIcms.add(rdoCofins);
        grupoIcms.add(rdoCSOSN);
        
        // Services come from the shared factories and are kept in fields for windowLoad and
        // executaImprimir.
        ab01bo=ProcessoMultitec.factory.getAb01BO();
        aa131Dao=RootDAO.factory.getAa131DAO();
        ab03Dao=RootDAO.factory.getAb03DAO();

        srfBo=ProcessoMultitec.factory.getSRFBO();
        
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);

        //FAZ A REFERENCIA ENTRE VO/VO.JAVA E COMPONENTES DE TELA. NAO ALTERAR!!!
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        // Each controller binds a field to ab15codigo and a label to ab15nome of Ab15. Start and
        // end have separate controllers so each end shows its own description. btlAb15 then takes
        // "property;header" column specs plus both controllers, and later supplies
        // getWhereInicialFinal.
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        
        //configura o botao de lista
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome"  }, controleAb15Ini, controleAb15Fin);

        //FAZ A REFERENCIA ENTRE VO/VO.JAVA E COMPONENTES DE TELA. NAO ALTERAR!!!
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        
        //configura o botao de lista
        btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado"  }, controleAb80Ini, controleAb80Fin);

        // Fills the criteria panel during construction, so ab03Dao is queried before the dialog is
        // shown.
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
        
        //FAZ A REFERENCIA ENTRE VO/VO.JAVA E COMPONENTES DE TELA. NAO ALTERAR!!!
        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
        
        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
        
        //configura o botao de lista
        btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código", "ab18descr;Descrição"  }, controleAb18Ini, controleAb18Fin);

        //FAZ A REFERENCIA ENTRE VO/VO.JAVA E COMPONENTES DE TELA. NAO ALTERAR!!!
        // filtra os CST pelo grupo do imposto selecionado
        controleAb19Ini = new ControleDeNavegacao(Ab19.class){
        	
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer valor) {
        		// The where clause is rebuilt on every call, so it uses whichever radio is
        		// selected at that moment. ICMS gives grupo 7, IPI 8, PIS 9, COFINS 12, and any
        		// other case (CSOSN) 41. getWherePadrao adds the standard Ab19 condition for this
        		// screen's client server id, joined with AND.
        		return ParametrosWhere.createWhere("ab19grupo = :grupo "
        				+ RootDAO.getWherePadrao("AND", Ab19.class, SRF8013.this.getIdClientServer())
                        ,"grupo", (rdoIcms.isSelected() ? 7 : (rdoIpi.isSelected() ? 8 : (rdoPis.isSelected() ? 9 : (rdoCofins.isSelected() ? 12 : 41)))));
        	}
        };
        controleAb19Ini.adicionaComponente(nvgAb19Ini, "ab19codigo");
        controleAb19Ini.adicionaComponente(lblAb19descrI, "ab19descr");
        
        // Uses the same grupo mapping as controleAb19Ini. The two must change together, or the
        // start and end lookups would offer different rows.
        controleAb19Fin = new ControleDeNavegacao(Ab19.class){
        	
        	@Override
        	public ParametrosWhere getWhereNavegacao(Integer valor) {
        		return ParametrosWhere.createWhere("ab19grupo = :grupo "
        				+ RootDAO.getWherePadrao("AND", Ab19.class, SRF8013.this.getIdClientServer())
                        ,"grupo", (rdoIcms.isSelected() ? 7 : (rdoIpi.isSelected() ? 8 : (rdoPis.isSelected() ? 9 : (rdoCofins.isSelected() ? 12 : 41)))));
        	}
        };
        controleAb19Fin.adicionaComponente(nvgAb19Fin, "ab19codigo");
        controleAb19Fin.adicionaComponente(lblAb19descrF, "ab19descr");
        
        //configura o botao de lista
        btlAb19.configurarButtonList(this, "CST", new String[] { "ab19codigo;Código", "ab19descr;Descrição"  }, controleAb19Ini, controleAb19Fin);

        // Focus starts on the operation combo, which is also first in the setFocusOrder list
        // below. That list sets the tab order; each column picker adds its totalizar, liquido and
        // field-combo controls in that sequence.
        setComponenteFocoInicial(cmbEa01oper);
        
		/*INICIO: - NAO ALTERAR!!!
		* DECLARACAO DOS COMPONENTES PARA A ORDEM DE FOCO. 
		* A ORDEM DE FOCO SE DA PELA ORDEM DA DECLARACAO DESTES COMPONENTES. */
		setFocusOrder(
		cmbEa01oper,
        cmbEa01tipooper,
        nvgAb80I,
        nvgAb80F,
        rdoDtEmis,
        rdoDtES,
        nvgAb15I,
        nvgAb15F,
        txtNumDocIni,
        txtNumDocFin,
        txtDtEmisIni,
        txtDtEmisFim,
        txtDtESIni,
        txtDtESFin,
        nvgAb18Ini,
        nvgAb18Fin,
        rdoIcms,
        rdoIpi,
        rdoPis,
        rdoCofins,
        rdoCSOSN,
        nvgAb19Ini,
        nvgAb19Fin,
        panelColunaCalculada1.getChkTotalizar(),
        panelColunaCalculada1.getChkLiquido(),
        panelColunaCalculada1.getCmbCampos(),
        panelColunaCalculada2.getChkTotalizar(),
        panelColunaCalculada2.getChkLiquido(),
        panelColunaCalculada2.getCmbCampos(),
        panelColunaCalculada3.getChkTotalizar(),
        panelColunaCalculada3.getChkLiquido(),
        panelColunaCalculada3.getCmbCampos(),
        panelColunaCalculada4.getChkTotalizar(),
        panelColunaCalculada4.getChkLiquido(),
        panelColunaCalculada4.getCmbCampos(),
        panelColunaCalculada5.getChkTotalizar(),
        panelColunaCalculada5.getChkLiquido(),
        panelColunaCalculada5.getCmbCampos(),
        panelColunaCalculada6.getChkTotalizar(),
        panelColunaCalculada6.getChkLiquido(),
        panelColunaCalculada6.getCmbCampos()
		//NAO ALTERAR A ORDEM DA DECLARACAO ACIMA !!!
		);
		//FIM: - NAO ALTERAR!!!
    }

    /**
     * Order of steps: set up the Ab15, Ab80 and Ab18 pairs, then run configurarRelatorio for the
     * Ab19 pair and the report name, then fill the combos and column panels. The Ab19 pair is left
     * to configurarRelatorio because that pair is set up again on every tax change.
     */
    @Override
    protected void windowLoad(){
    	ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
    	ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
    	ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);

    	configurarRelatorio();

    	// Legends are loaded by name: "ea01oper" for the operation, "ea01tipooper" for its type.
    	cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
    	cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Added after the legends, so it is always the last choice in the list.
        cmbEa01tipooper.addItem("99-Todas");

        // Status message set before the value-name map is loaded.
        setMensagem("Carregando nomes dos valores");
        mapNomeByCpo=ab01bo.comporCposNomeVlrsByNumero();

        // Every panel gets the same map and 0 as its second argument. executaImprimir reads their
        // columns, so this must have run before printing.
        panelColunaCalculada1.configurar(mapNomeByCpo, 0);
        panelColunaCalculada2.configurar(mapNomeByCpo, 0);
        panelColunaCalculada3.configurar(mapNomeByCpo, 0);
        panelColunaCalculada4.configurar(mapNomeByCpo, 0);
        panelColunaCalculada5.configurar(mapNomeByCpo, 0);
        panelColunaCalculada6.configurar(mapNomeByCpo, 0);
    }

    /**
     * Reads the named columns, title, totals flags, operation texts and period before the thread
     * is created. The query itself runs in MultitecSwingThread.execucao, and its result is stored
     * in the inherited print field.
     */
    @Override
	protected void executaImprimir() throws Exception {
    	// Columns keep their position: coluna1 feeds NOME_VLR_1, TOTALIZAR1 and the first slot of
    	// each column set passed to getDadosRelatorio, and so on up to coluna6.
    	final ColunaCalculadaRelatorio coluna1=panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
        final ColunaCalculadaRelatorio coluna2=panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
        final ColunaCalculadaRelatorio coluna3=panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
        final ColunaCalculadaRelatorio coluna4=panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
        final ColunaCalculadaRelatorio coluna5=panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
        final ColunaCalculadaRelatorio coluna6=panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");
        
        // The title comes from the report-name field. configurarRelatorio sets it to the CST or
        // CSOSN text unless the user edited it after the last tax change.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

        // Column headers are the chosen value names in upper case.
        super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
        super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
        super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
        super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
        super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
        super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());

        // One totals flag per column, in the same order as the headers.
        super.addParametro("TOTALIZAR1",coluna1.isTotalizar());
        super.addParametro("TOTALIZAR2",coluna2.isTotalizar());
        super.addParametro("TOTALIZAR3",coluna3.isTotalizar());
        super.addParametro("TOTALIZAR4",coluna4.isTotalizar());
        super.addParametro("TOTALIZAR5",coluna5.isTotalizar());
        super.addParametro("TOTALIZAR6",coluna6.isTotalizar());
        
        // OPER and TIPO_OPER hold the combo text as shown. The numbers sent to the query are
        // parsed from the same combos inside the thread.
        super.addParametro("OPER",cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER",cmbEa01tipooper.getSelectedItem().toString());

    	// Only the selected basis appears in PERIODO. With Emission selected, the text is
    	// "Período: " + start + " à " + end taken from the emission fields. The entry/exit range
    	// is still passed to the query.
    	if (rdoDtEmis.isSelected()){
    		super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
    	} else {
    		super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
    	}

        // The thread's message is "Aguarde...". iniciaExecucao, called on the anonymous instance,
        // starts it.
        new MultitecSwingThread("Aguarde...",true) {
			
        	@Override
			public boolean execucao() throws Exception,ThreadCanceladaException{
        		// A new SRF8013BO is obtained for each print and handed this thread's control
        		// through setControleThread.
        		SRF8013BO srf8013BO=ProcessoMultitec.factory.getSRF8013BO();
        		srf8013BO.setControleThread(getControleThread());
        		
                // A second set of columns read from the same pickers with a null name. They fill
                // the six slots after the named columns.
                final ColunaCalculadaRelatorio colunaAux1=panelColunaCalculada1.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaAux2=panelColunaCalculada2.getColunaRelatorio(null,"ea011");
                final ColunaCalculadaRelatorio colunaAux3=panelColunaCalculada3.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaAux4=panelColunaCalculada4.getColunaRelatorio(null,"ea011");
                final ColunaCalculadaRelatorio colunaAux5=panelColunaCalculada5.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio colunaAux6=panelColunaCalculada6.getColunaRelatorio(null,"ea011");

                // operacao is unboxed from getStartNumber(1). tipoOperacao uses getStartNumber(2)
                // when it is not null, otherwise getStartNumber(1).
                final int operacao=cmbEa01oper.getStartNumber(1);
                final int tipoOperacao=(cmbEa01tipooper.getStartNumber(2)==null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2));

        		// Arguments are positional and must follow getDadosRelatorio's order. The tax
        		// index here differs from the lookup grupo: ICMS 0, IPI 1, PIS 2, COFINS 3, CSOSN
        		// 4. With PIS selected, the lookups used grupo 9 while this call gets 2. Columns
        		// go in three sets of six (named, auxiliary, then each column's liquido flag),
        		// followed by the date-basis flag, the entity criteria and every parameter added
        		// so far.
        		print=srf8013BO.getDadosRelatorio(operacao,tipoOperacao, btlAb15.getWhereInicialFinal(), btlAb80.getWhereInicialFinal(),
                		txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), 
                		txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), 
                		btlAb18.getWhereInicialFinal(), btlAb19.getWhereInicialFinal(), 
                		(rdoIcms.isSelected() ? 0 : (rdoIpi.isSelected() ? 1 : (rdoPis.isSelected() ? 2 : (rdoCofins.isSelected() ? 3 : 4))))
                		,coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(), coluna4.getColuna(), coluna5.getColuna(), coluna6.getColuna()
                		,colunaAux1.getColuna(), colunaAux2.getColuna(), colunaAux3.getColuna(), colunaAux4.getColuna(), colunaAux5.getColuna(), colunaAux6.getColuna()
                		,coluna1.isLiquido(), coluna2.isLiquido(), coluna3.isLiquido(), coluna4.isLiquido(), coluna5.isLiquido(), coluna6.isLiquido()
                		, rdoDtEmis.isSelected(),pnlCriterio.getSqlWhereEntidade("AND"),SRF8013.this.getParametros());
        		
        		// Returns true once print has been assigned.
        		return true;
            }
			
		}.iniciaExecucao();
    }
    
    //METODOS INICIAIS - NAO ALTERAR!!!
    private void configurarRelatorio(){
    	// Called from windowLoad and from every tax radio event, so the Ab19 pair is set up again
    	// each time its grupo filter may have changed.
    	ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);
    	
    	// Overwrites any name the user typed. A tax change after editing therefore resets the
    	// title later sent as TITULO_RELATORIO.
    	if( rdoCSOSN.isSelected() ){
    		super.getTxtNomeRelatorio().setText("Resumo por CSOSN");
    	}else {
    		super.getTxtNomeRelatorio().setText("Resumo por CST");
    	}
    }

    /**
     * The event is not used. Selection and deselection both arrive here and both just rerun
     * configurarRelatorio.
     */
    private void rdoIcmsItemStateChanged(ItemEvent e) {
    	configurarRelatorio();
    }

    /**
     * Same behaviour as the ICMS handler. The grupo change reaches the lookups through
     * getWhereNavegacao, not through this method.
     */
    private void rdoIpiItemStateChanged(ItemEvent e) {
    	configurarRelatorio();
    }

    private void rdoPisItemStateChanged(ItemEvent e) {
    	configurarRelatorio();
    }

    private void rdoCofinsItemStateChanged(ItemEvent e) {
    	configurarRelatorio();
    }

    /**
     * When CSOSN becomes selected, this call is the one that switches the report name to the CSOSN
     * text.
     */
    private void rdoCSOSNItemStateChanged(ItemEvent e) {
    	configurarRelatorio();
    }
    
    //METODOS GET - GETTERS - ENCAPSULAMENTO - NAO ALTERAR!!!
	public ButtonList getBtlAb15() {
		// The getters return the fields as they are. This class uses the fields directly, so
		// callers get the same instances that executaImprimir reads.
		return btlAb15;
	}
	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}
	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}
	public RadioButton getRdoCSOSN() {
		return rdoCSOSN;
	}
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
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
	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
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
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}
	/**
	 * Assigned in initComponents, so it is set once the constructor has returned.
	 */
	public Ab01BO getAb01bo() {
		return ab01bo;
	}
	
	public ButtonList getBtlAb80() {
		return btlAb80;
	}
	
	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}
	/**
	 * Returns null until windowLoad has run, because mapNomeByCpo is assigned only there.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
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
	public RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}
	public RadioButton getRdoDtES() {
		return rdoDtES;
	}
	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}
	public TextFieldData getTxtDtESFin() {
		return txtDtESFin;
	}
	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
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
	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}
	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}
	/**
	 * Assigned from ProcessoMultitec.factory in initComponents.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}
	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}
	public Label getLblCfopI() {
		return lblCfopI;
	}
	public TextFieldNavegacao getNvgAb19Ini() {
		return nvgAb19Ini;
	}
	public Label getLblCfopF() {
		return lblCfopF;
	}
	public TextFieldNavegacao getNvgAb19Fin() {
		return nvgAb19Fin;
	}
	public ButtonList getBtlAb19() {
		return btlAb19;
	}
	public Label getLblAb19descrI() {
		return lblAb19descrI;
	}
	public Label getLblAb19descrF() {
		return lblAb19descrF;
	}
	public RadioButton getRdoIcms() {
		return rdoIcms;
	}
	public RadioButton getRdoIpi() {
		return rdoIpi;
	}
	public RadioButton getRdoPis() {
		return rdoPis;
	}
	public RadioButton getRdoCofins() {
		return rdoCofins;
	}
	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}
	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}
	/**
	 * Returns the anonymous subclass whose getWhereNavegacao adds the ab19grupo filter for the
	 * selected tax.
	 */
	public ControleDeNavegacao getControleAb19Ini() {
		return controleAb19Ini;
	}
	public ControleDeNavegacao getControleAb19Fin() {
		return controleAb19Fin;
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
	/**
	 * Last of the six column pickers; all six were set up with the same mapNomeByCpo.
	 */
	public PanelColunaCalculada getPanelColunaCalculada6() {
		return panelColunaCalculada6;
	}
	
}
