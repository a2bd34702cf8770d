/*
 * Builds a report-filter dialog titled "SRF8005 - Resumo por Representantes" on top of
 * TelaRelatorio, places every widget at fixed coordinates, and on print turns the filters into one
 * call to SRF8005BO.getDadosRelatorio. The constructor runs initComponents, which creates the
 * widgets, groups the two period radios, fetches DAOs and BOs from the factories, and binds each
 * initial/final navigation pair to ControleDeNavegacao objects driven by a ButtonList. windowLoad
 * links those pairs, fills the two operation combos and configures the six calculated-value panels
 * from a name map loaded through Ab01BO. executaImprimir first adds title, column names, totals
 * flags, operation text and a period caption as report parameters. It then starts a
 * MultitecSwingThread whose body fetches the data and stores it in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8005BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.vo.cgs.Ab80;

/**
 * Every widget is held in a field so that initComponents, windowLoad and executaImprimir can share
 * it. The public getters at the end of the class expose those same instances.
 */
public class SRF8005 extends TelaRelatorio {

    private Panel panel6;
    /**
     * Chooses which date pair the PERIODO caption shows in executaImprimir; it starts selected, so
     * emission dates are captioned by default.
     */
    private RadioButton rdoDtEmis;
    private RadioButton rdoDtES;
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
     * Initial and final document numbers, defaulting to 0 and 999999999 so the range starts wide
     * open.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission date range; both ends get default text and are sent to the BO as dates.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Entry/exit date range; executaImprimir turns it into a where clause through
     * srfBo.getWhereDataES instead of sending raw dates.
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
    private Panel pnlControleAb80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel panel1;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private Panel pnlControleAa81;
    private Label labelAb80codigoIni2;
    private TextFieldNavegacao nvgAb80RepI;
    private Label labelAb80codigoFin2;
    private TextFieldNavegacao nvgAb80RepF;
    private ButtonList btlAb80Rep;
    private Label lblAa80naRepI;
    private Label lblAa80naRepF;
    private Label lblAa80nomeRepI;
    private Label lblAa80nomeRepF;
    private CheckBox chkRep0;
    private CheckBox chkRep1;
    private CheckBox chkRep2;
    private CheckBox chkRep3;
    private CheckBox chkRep4;
    private Panel pnlCriteriosSelecao;
    /**
     * Selection-criteria panel filled from Ab03DAO.findToEntidade; its SQL fragment is built
     * against the alias ab80.
     */
    private PanelCriterio pnlCriterio;
    private Panel panel4;
    /**
     * Six identical value-column pickers, each yielding two ColunaCalculadaRelatorio objects at
     * print time, one for prefix "ea01" and one for prefix "ea011".
     */
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private PanelColunaCalculada panelColunaCalculada5;
    private PanelColunaCalculada panelColunaCalculada6;
    /**
     * Controllers tie a code field to its description labels. Each initial/final pair is linked in
     * windowLoad and handed to one ButtonList.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    /**
     * Same Ab80 class as controleAb80Ini/Fin, but built as anonymous subclasses whose navigation
     * query adds the ab80rep = 1 filter.
     */
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;
    private ControleDeNavegacao controleAb18Ini;
    private ControleDeNavegacao controleAb18Fin;
    /**
     * Field number to value name, loaded once in windowLoad and shared by all six calculated-value
     * panels; null until windowLoad runs.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * Used only for legend lookups that fill the two operation combos.
     */
    private Aa131DAO aa131Dao;
    /**
     * Supplies the entity criteria list for pnlCriterio.
     */
    private Ab03DAO ab03Dao;
    /**
     * Supplies mapNomeByCpo through comporCposNomeVlrsByNumero.
     */
    private Ab01BO ab01bo;
    /**
     * Builds the entry/exit date where clause passed to the report BO.
     */
    private SRFBO srfBo;

    /**
     * The whole dialog is built inside the constructor, so every widget, DAO, BO and controller
     * field is set once it returns; only mapNomeByCpo waits for windowLoad.
     */
    public SRF8005(Frame frame) {
        super(frame);
        setTitle("SRF8005 - Resumo por Representantes");
        // initComponents ends with pack() and setLocationRelativeTo, so the window is already
        // sized and placed when the report name is filled in on the next line.
        initComponents();
        // Default report name shown in the inherited name field; executaImprimir reads it back as
        // TITULO_RELATORIO, so user edits reach the printed title.
        super.getTxtNomeRelatorio().setText("Resumo Por Representantes");
    }

    /**
     * Creates all widgets first, then lays out each bordered panel with absolute bounds, then
     * wires DAOs, BOs, navigation controllers, button lists and focus order. Controllers are
     * created after the widgets they wrap, so this order must be kept.
     */
    protected void initComponents() {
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
        pnlControleAb80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        panel1 = new Panel();
        cmbEa01oper = new ComboBox();
        cmbEa01tipooper = new ComboBox();
        pnlControleAa81 = new Panel();
        labelAb80codigoIni2 = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        labelAb80codigoFin2 = new Label();
        nvgAb80RepF = new TextFieldNavegacao();
        btlAb80Rep = new ButtonList();
        lblAa80naRepI = new Label();
        lblAa80naRepF = new Label();
        lblAa80nomeRepI = new Label();
        lblAa80nomeRepF = new Label();
        chkRep0 = new CheckBox();
        chkRep1 = new CheckBox();
        chkRep2 = new CheckBox();
        chkRep3 = new CheckBox();
        chkRep4 = new CheckBox();
        pnlCriteriosSelecao = new Panel();
        pnlCriterio = new PanelCriterio();
        panel4 = new Panel();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        panelColunaCalculada4 = new PanelColunaCalculada();
        panelColunaCalculada5 = new PanelColunaCalculada();
        panelColunaCalculada6 = new PanelColunaCalculada();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically; each child keeps exactly the
        // bounds set on it. Moving one panel means checking its neighbours by hand.
        contentPane.setLayout(null);

        //======== panel6 ========
        {
            // All titled borders in this dialog use the same bold Tahoma 11 font, so sections look
            // uniform.
            panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- rdoDtEmis ----
            rdoDtEmis.setText("Emiss\u00e3o");
            // setSelected sets the current state; setSelectDefault records the value the component
            // treats as its default.
            rdoDtEmis.setSelected(true);
            rdoDtEmis.setSelectDefault(true);
            panel6.add(rdoDtEmis);
            // The button keeps its natural size and is only anchored at (8, 21); the second radio
            // sits 25 px lower at (8, 46).
            rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis.getPreferredSize()));

            //---- rdoDtES ----
            rdoDtES.setText("Entrada/Sa\u00edda");
            panel6.add(rdoDtES);
            rdoDtES.setBounds(new Rectangle(new Point(8, 46), rdoDtES.getPreferredSize()));

            { // compute preferred size
                // Width and height are the largest right and bottom edge among the children. For
                // example, the bottom edge of rdoDtES is 46 plus its preferred height.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel6.getComponentCount(); i++) {
                    Rectangle bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only right and bottom insets are added because child x and y already include the
                // left and top offsets from the border.
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred are set to the same extent, so the panel asks for exactly
                // the area its children cover.
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        // Top-right box; 601 + 110 = 711 px is also the right edge of the widest rows below, so
        // the top row lines up with them.
        panel6.setBounds(601, 1, 110, 76);

        //======== panel3 ========
        {
            // Groups four small boxes in one row (type, number, emission, entry/exit) and the
            // calculation-parameter box beneath them.
            panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                // Initial document-type code; its description label sits just to the right at x =
                // 104.
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(104, 17, 143, 20);
                panel9.add(btlAb15);
                // The list button is 31 px tall starting at y = 25, so it spans both the Inicial
                // row (y 17) and the Final row (y 42).
                btlAb15.setBounds(251, 25, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(104, 42, 143, 20);

                //---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

                //---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

                { // compute preferred size
                    // Worked extent for panel9: the widest child is btlAb15 at 251 + 40 = 291. The
                    // lowest edge is nvgAb15F or lblAb15DescrF at 42 + 20 = 62. The preferred size
                    // is therefore 291 plus the right inset by 62 plus the bottom inset.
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
            // Placed by explicit bounds inside panel3, which also uses a null layout; the 298 x 70
            // size here governs what is drawn.
            panel9.setBounds(6, 15, 298, 70);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
                // The start value 0 and the end value 999999999 (the maximum allowed on both
                // fields) make the default range cover every document number.
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                // The final number defaults to its own maximum value, so the default range has no
                // upper cut-off.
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
            // Starts at x = 303, directly right of panel9 (6 + 298 = 304).
            panel5.setBounds(303, 15, 114, 70);

            //======== pnlDatas2 ========
            {
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
                // Default emission start date; together with 31/12/2099 below it makes the default
                // period very wide.
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);

                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                // Default emission end date; it appears in the PERIODO caption when emission dates
                // are chosen.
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
            pnlDatas2.setBounds(416, 15, 145, 70);

            //======== pnlDatas ========
            {
                pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlDatas.setLayout(null);

                //---- lblDa02DtVctoIni ----
                lblDa02DtVctoIni.setText("Inicial");
                pnlDatas.add(lblDa02DtVctoIni);
                lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
                // The entry/exit start field gets no default text here, unlike the other three
                // date fields.
                pnlDatas.add(txtDtESIni);
                // Width is fixed at 100 px while the height follows the component's preferred
                // height, so the row height tracks the look and feel.
                txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

                //---- lblDa02DtVctoFim ----
                lblDa02DtVctoFim.setText("Final");
                pnlDatas.add(lblDa02DtVctoFim);
                lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

                //---- txtDtESFin ----
                txtDtESFin.setText("31/12/2099");
                // Default entry/exit end date, matching the emission end default.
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
            pnlDatas.setBounds(560, 15, 144, 70);

            //======== pnlParametroCalculo ========
            {
                // The calculation-parameter filter spans the full width of panel3 under the four
                // small boxes.
                pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlParametroCalculo.setLayout(null);

                //---- label8 ----
                label8.setText("Inicial");
                pnlParametroCalculo.add(label8);
                // Labels here use fixed 30 x 14 sizes rather than preferred sizes, so longer text
                // would be clipped.
                label8.setBounds(7, 25, 30, 14);

                //---- nvgAb18Ini ----
                nvgAb18Ini.setMaxLength(5);
                pnlParametroCalculo.add(nvgAb18Ini);
                nvgAb18Ini.setBounds(37, 19, 64, 20);

                //---- lblAb18descrInicial ----
                lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlParametroCalculo.add(lblAb18descrInicial);
                // The description labels are 539 px wide (103 to 642), leaving room for btlAb18 at
                // x = 649.
                lblAb18descrInicial.setBounds(103, 19, 539, 20);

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
                lblAb18descrFinal.setBounds(103, 44, 539, 20);
                pnlParametroCalculo.add(btlAb18);
                // Like the other list buttons, it is centred across both the Inicial and Final
                // rows.
                btlAb18.setBounds(649, 25, 38, 31);

                { // compute preferred size
                    // Worked extent: btlAb18 reaches 649 + 38 = 687 and nvgAb18Fin reaches 44 + 20
                    // = 64, so the preferred size is 687 plus the right inset by 64 plus the
                    // bottom inset.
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
            // Placed at y = 85, right under the four boxes that end at 15 + 70 = 85.
            pnlParametroCalculo.setBounds(6, 85, 697, 74);

            { // compute preferred size
                // Across panel3 the rightmost edge is pnlDatas at 560 + 144 = 704 and the lowest
                // is pnlParametroCalculo at 85 + 74 = 159, before insets.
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
        // Starts at y = 79, just below the top row whose boxes end at 1 + 76 = 77.
        panel3.setBounds(2, 79, 709, 165);

        //======== pnlControleAb80 ========
        {
            pnlControleAb80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb80.setLayout(null);

            //---- labelAb80codigoIni ----
            labelAb80codigoIni.setText("Inicial");
            pnlControleAb80.add(labelAb80codigoIni);
            labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            // Entity codes allow up to 10 characters, while the document-type and
            // calculation-parameter codes allow 5.
            pnlControleAb80.add(nvgAb80I);
            nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

            //---- labelAb80codigoFin ----
            labelAb80codigoFin.setText("Final");
            pnlControleAb80.add(labelAb80codigoFin);
            labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAb80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
            pnlControleAb80.add(btlAb80);
            // The button sits at x = 324, right of the name labels that end at 140 + 178 = 318.
            btlAb80.setBounds(324, 25, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb80.add(lblAa80naI);
            lblAa80naI.setBounds(140, 20, 178, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 45, 178, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAb80.getComponentCount(); i++) {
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
        contentPane.add(pnlControleAb80);
        // Middle of the top row: panel1 ends at 2 + 223 = 225, this box spans 227 to 600, and
        // panel6 begins at 601.
        pnlControleAb80.setBounds(227, 1, 373, 76);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);
            // The upper combo holds the operation and the lower one the operation type; both are
            // filled in windowLoad.
            panel1.add(cmbEa01oper);
            cmbEa01oper.setBounds(8, 20, 207, 21);
            panel1.add(cmbEa01tipooper);
            cmbEa01tipooper.setBounds(8, 47, 207, 21);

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
        // Left box of the top row; it also holds the first component in the focus order.
        panel1.setBounds(2, 1, 223, 76);

        //======== pnlControleAa81 ========
        {
            // Representative range box, spanning the full dialog width between panel3 and the
            // bottom row.
            pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa81.setLayout(null);

            //---- labelAb80codigoIni2 ----
            labelAb80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAb80codigoIni2);
            labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni2.getPreferredSize()));

            //---- nvgAb80RepI ----
            nvgAb80RepI.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepI);
            // Same geometry as nvgAb80I in the Entidades box, so the two code fields line up
            // visually.
            nvgAb80RepI.setBounds(38, 20, 99, nvgAb80RepI.getPreferredSize().height);

            //---- labelAb80codigoFin2 ----
            labelAb80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAb80codigoFin2);
            labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin2.getPreferredSize()));

            //---- nvgAb80RepF ----
            nvgAb80RepF.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 45, 99, nvgAb80RepF.getPreferredSize().height);
            pnlControleAa81.add(btlAb80Rep);
            // This box is wider than the Entidades box, so its button sits at x = 662, past the
            // full-name labels that end at 346 + 312 = 658.
            btlAb80Rep.setBounds(662, 26, 40, 31);

            //---- lblAa80naRepI ----
            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepI);
            lblAa80naRepI.setBounds(140, 20, 205, 20);

            //---- lblAa80naRepF ----
            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(140, 45, 205, 20);

            //---- lblAa80nomeRepI ----
            lblAa80nomeRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80nomeRepI);
            // Representative rows show both the short name (aa80na) and the full name (aa80nome);
            // controleAb80RepI/F fill all three labels.
            lblAa80nomeRepI.setBounds(346, 20, 312, 20);

            //---- lblAa80nomeRepF ----
            lblAa80nomeRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80nomeRepF);
            lblAa80nomeRepF.setBounds(346, 45, 312, 20);

            //---- chkRep0 ----
            chkRep0.setText("N\u00edvel 0");
            // All five level boxes start checked and record checked as their default. The states
            // are sent to the BO as five booleans, in index order.
            chkRep0.setSelected(true);
            chkRep0.setSelectDefault(true);
            pnlControleAa81.add(chkRep0);
            chkRep0.setBounds(37, 68, 54, 20);

            //---- chkRep1 ----
            chkRep1.setText("N\u00edvel 1");
            chkRep1.setSelected(true);
            chkRep1.setSelectDefault(true);
            pnlControleAa81.add(chkRep1);
            // The level boxes are spaced 80 px apart: 37, 117, 197, 277, 357.
            chkRep1.setBounds(117, 68, 54, 20);

            //---- chkRep2 ----
            chkRep2.setText("N\u00edvel 2");
            chkRep2.setSelected(true);
            chkRep2.setSelectDefault(true);
            pnlControleAa81.add(chkRep2);
            chkRep2.setBounds(197, 68, 54, 20);

            //---- chkRep3 ----
            chkRep3.setText("N\u00edvel 3");
            chkRep3.setSelected(true);
            chkRep3.setSelectDefault(true);
            pnlControleAa81.add(chkRep3);
            chkRep3.setBounds(277, 68, 54, 20);

            //---- chkRep4 ----
            chkRep4.setText("N\u00edvel 4");
            chkRep4.setSelected(true);
            chkRep4.setSelectDefault(true);
            pnlControleAa81.add(chkRep4);
            // Last level box; it ends at 357 + 54 = 411, well inside the 709 px panel.
            chkRep4.setBounds(357, 68, 54, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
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
        contentPane.add(pnlControleAa81);
        // Occupies y 244 to 338, exactly between panel3 (79 + 165 = 244) and the bottom row at
        // 338.
        pnlControleAa81.setBounds(2, 244, 709, 94);

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlCriteriosSelecao.setLayout(null);
            pnlCriteriosSelecao.add(pnlCriterio);
            // The criteria panel fills the box apart from the border margins: 9 + 408 = 417 inside
            // a 427 px wide box.
            pnlCriterio.setBounds(9, 17, 408, 141);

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
        // Bottom-left box; it ends at x = 429, and panel4 begins at x = 431.
        pnlCriteriosSelecao.setBounds(2, 338, 427, 165);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            panel4.add(panelColunaCalculada1);
            // The six column rows are 24 px apart (y = 15, 39, 63, 87, 111, 135), each 21 px tall.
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
                // Worked extent for panel4: 7 + 263 = 270 wide and 135 + 21 = 156 tall, plus the
                // right and bottom insets.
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
        panel4.setBounds(431, 338, 279, 165);

        { // compute preferred size
            // Over the whole dialog, the rightmost edge is 711 (panel6, panel3 and
            // pnlControleAa81). The lowest edge is 503 (338 + 165, for both bottom-row boxes).
            // pack() therefore sizes the content pane to 711 plus the right inset by 503 plus the
            // bottom inset.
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
        // pack() uses the content pane preferred size computed just above; with a null layout,
        // without that block the window would have no size to fit.
        pack();
        // Centres the dialog on its owner frame, which the constructor passed to super.
        setLocationRelativeTo(getOwner());

        // JFormDesigner - Other initialization
        ButtonGroup group = new ButtonGroup();
        // Grouping makes the two period radios mutually exclusive, so executaImprimir only needs
        // to check rdoDtEmis and can treat everything else as entry/exit.
        group.add(rdoDtEmis);
        group.add(rdoDtES);
        //Daos
        aa131Dao = RootDAO.factory.getAa131DAO();
        // Fetched here, inside the constructor, because windowLoad and initComponents itself
        // (pnlCriterio setup) use them before any print.
        ab03Dao = RootDAO.factory.getAb03DAO();
        //BOs
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        // srfBo is captured once and reused inside the print thread. SRF8005BO, by contrast, is
        // fetched fresh on each print.
        srfBo = ProcessoMultitec.factory.getSRFBO();

        // Applied to the emission start and end fields and the entry/exit end field; the
        // entry/exit start field does not get this call.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);

        // Each controller maps the Ab15 field ab15codigo to the code input and ab15nome to the
        // description label beside it.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        // Column specs use the form "field;header", so the list shows ab15codigo under "Código"
        // and ab15nome under "Nome". Both controllers are attached so a pick can fill either end.
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

        // The entity controllers fill the short name aa80na only; the representative controllers
        // below also fill aa80nome.
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        // btlAb80 feeds the entity range to the BO later as a where clause on the alias ab80.
        btlAb80.configurarButtonList(this,"Entidades", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

        // representative navigation only lists entities flagged as representatives
        controleAb80RepI = new ControleDeNavegacao(Ab80.class){
            // The codigo argument is ignored, so the clause is the same for any code. The standard
            // where from RootDAO is appended with "AND", after the trailing space in "ab80rep = 1
            // ".
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigo) {
                // The standard clause is scoped by this dialog's getIdClientServer(), which is why
                // the inner class refers to SRF8005.this.
                return ParametrosWhere.createWhere("ab80rep = 1 "  + RootDAO.getWherePadrao("AND", Ab80.class, SRF8005.this.getIdClientServer()));
            }
        };
        // Three bindings here (code, short name, full name), versus two for the plain entity
        // controllers.
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
        controleAb80RepI.adicionaComponente(lblAa80nomeRepI, "aa80nome");
        controleAb80RepF = new ControleDeNavegacao(Ab80.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigo) {
                // Identical to the clause in controleAb80RepI; the initial and final ends must
                // keep the same filter or they could navigate different record sets.
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF8005.this.getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
        controleAb80RepF.adicionaComponente(lblAa80nomeRepF, "aa80nome");
        // The representative list shows only code and short name, although the controllers also
        // fill the full-name labels.
        btlAb80Rep.configurarButtonList(this,"Representantes", new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80RepI, controleAb80RepF);


        // The criteria panel must be configured before executaImprimir calls
        // getSqlWhereEntidade("AND", "ab80") on it.
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

        // Calculation-parameter controllers bind ab18codigo to the code field and ab18descr to the
        // wide description label.
        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
        // Same pattern as the other three lists: title, "field;header" columns, then the initial
        // and final controllers.
        btlAb18.configurarButtonList(this,"Parâmetros de Cálculo", new String[]{"ab18codigo;Código", "ab18descr;Descrição"}, controleAb18Ini, controleAb18Fin);

        // Focus starts on the operation combo, which is also the first entry in the focus order
        // below.
        super.setComponenteFocoInicial(cmbEa01oper);
        // Tab order runs top row, period radios, documents, dates, calculation parameter,
        // representatives and level boxes, then each column panel's totals box, net box and field
        // combo. New widgets must be added here to be reachable by keyboard.
        super.setFocusOrder(cmbEa01oper,cmbEa01tipooper,nvgAb80I,nvgAb80F,
                           rdoDtEmis,rdoDtES,nvgAb15I,nvgAb15F,txtNumDocIni,txtNumDocFin,
                           txtDtEmisIni,txtDtEmisFim,txtDtESIni,txtDtESFin, nvgAb18Ini, nvgAb18Fin,
                           nvgAb80RepI,nvgAb80RepF,chkRep0,chkRep1,chkRep2,chkRep3,chkRep4,
                           panelColunaCalculada1.getChkTotalizar(),panelColunaCalculada1.getChkLiquido(),panelColunaCalculada1.getCmbCampos(),
                           panelColunaCalculada2.getChkTotalizar(),panelColunaCalculada2.getChkLiquido(),panelColunaCalculada2.getCmbCampos(),
                           panelColunaCalculada3.getChkTotalizar(),panelColunaCalculada3.getChkLiquido(),panelColunaCalculada3.getCmbCampos(),
                           panelColunaCalculada4.getChkTotalizar(),panelColunaCalculada4.getChkLiquido(),panelColunaCalculada4.getCmbCampos(),
                           panelColunaCalculada5.getChkTotalizar(),panelColunaCalculada5.getChkLiquido(),panelColunaCalculada5.getCmbCampos(),
                           panelColunaCalculada6.getChkTotalizar(),panelColunaCalculada6.getChkLiquido(),panelColunaCalculada6.getCmbCampos());
    }

    @Override
    protected void windowLoad() {
        // Links each initial/final controller pair; it runs for the document-type, entity,
        // representative and calculation-parameter pairs.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb80RepI,controleAb80RepF);
        ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
        // Both combos are filled from Aa131DAO legends looked up by name.
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Only the type combo gets the extra "99-Todas" entry. Its two-digit prefix is why
        // executaImprimir tries getStartNumber(2) before getStartNumber(1).
        cmbEa01tipooper.addItem("99-Todas");
        // Shows a status message before the name map is loaded, since the next call queries
        // through Ab01BO.
        setMensagem("Carregando nomes dos valores");
        // Stored in a field so all six panels configure from the same map instance.
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
        // Each panel is configured from the same map with the same second argument, 0, so all six
        // start with the same options.
        panelColunaCalculada1.configurar(mapNomeByCpo, 0);
        panelColunaCalculada2.configurar(mapNomeByCpo, 0);
        panelColunaCalculada3.configurar(mapNomeByCpo, 0);
        panelColunaCalculada4.configurar(mapNomeByCpo, 0);
        panelColunaCalculada5.configurar(mapNomeByCpo, 0);
        panelColunaCalculada6.configurar(mapNomeByCpo, 0);
    }

    @Override
    protected void executaImprimir() throws Exception {
        // These first six columns use prefix "ea01" and names valor1..valor6. They provide the
        // printed column names, the totals flags and the net flags, plus the first column set sent
        // to the BO.
        final ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1","ea01");
        final ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2","ea01");
        final ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3","ea01");
        final ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4","ea01");
        final ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5","ea01");
        final ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6","ea01");
        // The title comes from the inherited report-name field at print time, so it reflects any
        // edit to the default set in the constructor.
        addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Column names are upper-cased before becoming NOME_VLR_1 to NOME_VLR_6.
        addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
        addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
        addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
        addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
        addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
        addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
        // One TOTALIZAR flag per column, taken from the "ea01" column objects.
        addParametro("TOTALIZAR1", coluna1.isTotalizar());
        addParametro("TOTALIZAR2", coluna2.isTotalizar());
        addParametro("TOTALIZAR3", coluna3.isTotalizar());
        addParametro("TOTALIZAR4", coluna4.isTotalizar());
        addParametro("TOTALIZAR5", coluna5.isTotalizar());
        addParametro("TOTALIZAR6", coluna6.isTotalizar());
        // OPER and TIPO_OPER carry the full combo text, including any numeric prefix such as
        // "99-Todas".
        addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
        addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
        // The radio only changes this caption. With Emissão selected and default dates it reads
        // "Período: 01/01/1900 à 31/12/2099". Both the emission dates and the entry/exit where
        // clause are sent to the BO whatever the selection.
        if(rdoDtEmis.isSelected())
            addParametro("PERIODO", "Período: " + txtDtEmisIni.getText()+" à "+txtDtEmisFim.getText());
        else
            addParametro("PERIODO", "Período: " + txtDtESIni.getText()+" à "+txtDtESFin.getText());
        // Parameters are added before the thread starts, so they are in place when the thread body
        // runs. The thread runs with the "Aguarde..." message and the flag true.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // A fresh report BO is obtained on each print and given this thread's control
                // object, which the BO can use for cancellation.
                SRF8005BO srf8005BO = ProcessoMultitec.factory.getSRF8005BO();
                srf8005BO.setControleThread(getControleThread());
                // A second column set with a null name and prefix "ea011"; only getColuna() from
                // these is passed, after the six "ea01" columns.
                final ColunaCalculadaRelatorio coluna_1 = panelColunaCalculada1.getColunaRelatorio(null,"ea011");
                final ColunaCalculadaRelatorio coluna_2 = panelColunaCalculada2.getColunaRelatorio(null,"ea011");
                final ColunaCalculadaRelatorio coluna_3 = panelColunaCalculada3.getColunaRelatorio(null,"ea011");
                final ColunaCalculadaRelatorio coluna_4 = panelColunaCalculada4.getColunaRelatorio(null,"ea011");
                final ColunaCalculadaRelatorio coluna_5 = panelColunaCalculada5.getColunaRelatorio(null,"ea011");
                final ColunaCalculadaRelatorio coluna_6 = panelColunaCalculada6.getColunaRelatorio(null,"ea011");
                // The operation code is read as a one-character leading number of the selected
                // item.
                final int oper = cmbEa01oper.getStartNumber(1);
                // For the type, a two-character start is tried first so "99-Todas" can yield a
                // two-digit code; if that returns null, the one-character start is used.
                final int tipoOper = cmbEa01tipooper.getStartNumber(2)==null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
                // Argument order matters. Operation codes come first, then where clauses for
                // document type and entity (alias ab80), then numbers, emission dates, the
                // entry/exit clause and the calculation clause. Next come twelve column
                // expressions, six net flags, five representative clauses for aliases ab80rep0 to
                // ab80rep4 plus one with no alias, five level booleans, the entity criteria and
                // the parameters added above.
                SRF8005.this.print = srf8005BO.getDadosRelatorio(oper, tipoOper,
                        btlAb15.getWhereInicialFinal(),
                        btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"),
                        txtNumDocIni.getValorInteger(),txtNumDocFin.getValorInteger(),
                        txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
                        srfBo.getWhereDataES( txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
                        btlAb18.getWhereInicialFinal(),
                        coluna1.getColuna(),coluna2.getColuna(),coluna3.getColuna(),coluna4.getColuna(),coluna5.getColuna(),coluna6.getColuna(),
                        coluna_1.getColuna(),coluna_2.getColuna(),coluna_3.getColuna(),coluna_4.getColuna(),coluna_5.getColuna(),coluna_6.getColuna(),
                        coluna1.isLiquido(),coluna2.isLiquido(),coluna3.isLiquido(),coluna4.isLiquido(),coluna5.isLiquido(),coluna6.isLiquido(),
                        btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"),
                        btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"),
                        btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"),
                        btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"),
                        btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"),
                        btlAb80Rep.getWhereInicialFinal(),
                        chkRep0.isSelected(), chkRep1.isSelected(), chkRep2.isSelected(), chkRep3.isSelected(),
                        chkRep4.isSelected(),pnlCriterio.getSqlWhereEntidade("AND", "ab80"),SRF8005.this.getParametros());
                // Returning true hands control back to MultitecSwingThread after the result has
                // been stored in print.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The getters below hand out the live widget, controller and service instances created in
     * initComponents, not copies.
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
     * Returns the same object as getControleAb80Fin; the Aa80 and Ab80 getter names are two ways
     * to reach one controller.
     */
    public ControleDeNavegacao getControleAa80Fin() {
        return controleAb80Fin;
    }

    /**
     * Same instance as getControleAb80Ini.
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

    /**
     * Null until windowLoad has loaded the map; afterwards it is the map shared by the six column
     * panels.
     */
    public Map<Integer, String> getMapNomeByCpo() {
        return mapNomeByCpo;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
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

    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public ButtonList getBtlAb80Rep() {
        return btlAb80Rep;
    }

    /**
     * Entity final controller, also reachable through getControleAa80Fin.
     */
    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    /**
     * The representative controllers returned here carry the ab80rep = 1 navigation filter.
     */
    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    public ControleDeNavegacao getControleAb80RepI() {
        return controleAb80RepI;
    }

    public Label getLabelAb80codigoFin() {
        return labelAb80codigoFin;
    }

    public Label getLabelAb80codigoFin2() {
        return labelAb80codigoFin2;
    }

    public Label getLabelAb80codigoIni() {
        return labelAb80codigoIni;
    }

    public Label getLabelAb80codigoIni2() {
        return labelAb80codigoIni2;
    }

    public Label getLblAa80naRepF() {
        return lblAa80naRepF;
    }

    public Label getLblAa80naRepI() {
        return lblAa80naRepI;
    }

    public Label getLblAa80nomeRepF() {
        return lblAa80nomeRepF;
    }

    public Label getLblAa80nomeRepI() {
        return lblAa80nomeRepI;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    public Panel getPnlControleAb80() {
        return pnlControleAb80;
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

    /**
     * The column panels are only usable after windowLoad has configured them from mapNomeByCpo.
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

    /**
     * Level check boxes 0 to 4 map in order to the five level booleans passed to
     * getDadosRelatorio.
     */
    public CheckBox getChkRep0() {
        return chkRep0;
    }

    public CheckBox getChkRep1() {
        return chkRep1;
    }

    public CheckBox getChkRep2() {
        return chkRep2;
    }

    public CheckBox getChkRep3() {
        return chkRep3;
    }

    public CheckBox getChkRep4() {
        return chkRep4;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    /**
     * Returns the panel that produces the entity where clause on alias ab80.
     */
    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    public ControleDeNavegacao getControleAb18Ini() {
        return controleAb18Ini;
    }

    public ControleDeNavegacao getControleAb18Fin() {
        return controleAb18Fin;
    }

    /**
     * DAO fetched in initComponents and used to fill pnlCriterio.
     */
    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    /**
     * BO used at print time to turn the entry/exit dates into a where clause.
     */
    public SRFBO getSrfBo() {
        return srfBo;
    }
}
