/*
 * Builds a Swing report screen that collects the filters for a documents-by-representatives report
 * and passes them to a business object that produces the printable data. The constructor calls
 * initComponents, which places every widget at fixed coordinates, gives each panel a preferred
 * size derived from its children, and pairs each code field with its description label through
 * navigation controls. windowLoad later fills the two operation combos and configures the three
 * value-column panels from a field-name map. executaImprimir turns the selected columns, dates and
 * check boxes into report parameters, then runs a background thread whose call to
 * getDadosRelatorio stores its result in the inherited print field.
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
import sam.business.srf.SRF8104BO;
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
 * Tela/relatorio Documentos por representantes
 */
public class SRF8104 extends TelaRelatorio {
    /**
     * Titled "Entidades"; holds the initial and final entity code fields, their abbreviated-name
     * labels and the list button btlAb80 that offers both ends of the range.
     */
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel panel1;
    /**
     * Filled in windowLoad from the ea01oper legend; executaImprimir reads its selection twice, as
     * display text for the OPER parameter and through getStartNumber(1) for the numeric operation
     * filter.
     */
    private ComboBox cmbEa01oper;
    /**
     * Filled in windowLoad from the ea01tipooper legend plus a final "99-Todas" item;
     * executaImprimir sends its text as TIPO_OPER and derives the numeric type from
     * getStartNumber(2), falling back to getStartNumber(1).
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
     * Start of the document-number range; initComponents gives it the text "0" and a maximum of
     * 999999999, and executaImprimir reads it with getValorInteger.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission date range; its Date values go unchanged to getDadosRelatorio, and its text is
     * shown in PERIODO only while rdoDtEmis is selected.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Entry/exit date range; unlike the emission pair, these values are turned into a where clause
     * by srfBo.getWhereDataES before they reach getDadosRelatorio.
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
    private Panel panel6;
    /**
     * Grouped with rdoDtES in initComponents so only one can be selected; the choice changes only
     * which date pair is written into PERIODO, since both the emission dates and the entry/exit
     * clause are passed to getDadosRelatorio on every print.
     */
    private RadioButton rdoDtEmis;
    private RadioButton rdoDtES;
    private Panel pnlControleAa81;
    private Label labelAa80codigoIni2;
    private TextFieldNavegacao nvgAb80RepI;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAb80RepF;
    private ButtonList btlAb80Rep;
    private Label lblAa80naRepI;
    private Label lblAa80naRepF;
    private Label lblAa80nomeRepI;
    private Label lblAa80nomeRepF;
    /**
     * chkRep0 to chkRep4 are all selected by default; at print time each flag is passed next to
     * the representative where clause built for the matching alias, ab80rep0 to ab80rep4.
     */
    private CheckBox chkRep0;
    private CheckBox chkRep1;
    private CheckBox chkRep2;
    private CheckBox chkRep3;
    private CheckBox chkRep4;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterio;
    private Panel panel4;
    /**
     * Each of the three panels supplies one report value: its name becomes NOME_VLR_n, its
     * totalize flag TOTALIZARn, its net flag a getDadosRelatorio argument, and it yields columns
     * for both the ea01 and ea011 aliases.
     */
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    /**
     * Read twice at print time: as the SALTAR_PAGINA report parameter and as a direct argument to
     * getDadosRelatorio.
     */
    private CheckBox chkSaltarPagina;
    private CheckBox chkImprimirItens;
    /**
     * Each navigation control ties a code field to its description labels by attribute name; all
     * eight are created in initComponents and joined as initial/final pairs in windowLoad.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    /**
     * This pair overrides getWhereNavegacao, so its lookups offer only entities whose ab80rep is
     * 1, while controleAb80Ini and controleAb80Fin search all Ab80 rows.
     */
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;
    private ControleDeNavegacao controleAb18Ini;
    private ControleDeNavegacao controleAb18Fin;
    /**
     * Value-field names keyed by number, built by ab01bo in windowLoad and handed to all three
     * column panels; it stays null until windowLoad has run.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * These four are taken from the factories near the end of initComponents: aa131Dao fills the
     * combo legends, ab01bo builds the value names, ab03Dao feeds the criteria panel and srfBo
     * builds the entry/exit date clause.
     */
    private Aa131DAO aa131Dao;
    private Ab01BO ab01bo;
    private Ab03DAO ab03Dao;
    private SRFBO srfBo;

    /**
     * Cria uma nova <code>SRF8104</code>
     */
    public SRF8104(Frame frame) {
        // The parent screen must exist before initComponents adds widgets to its content pane and
        // calls inherited methods such as pack and setFocusOrder.
        super(frame);
        setTitle("SRF8104 - Documentos por Representantes");
        // initComponents also fetches the DAOs and business objects and calls
        // ab03Dao.findToEntidade for the criteria panel, so constructing the screen already
        // performs that lookup.
        initComponents();
        // The superclass's report-name field is filled after the layout is built; executaImprimir
        // reads it back with getValorString as TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText("Documentos por Representantes");
    }

    /**
     * Método que desenha os componentes da tela
     */
    protected void initComponents() {
        // Every widget is created before any is placed, so the layout blocks below can refer to
        // any field regardless of which panel they build.
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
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
        panel6 = new Panel();
        rdoDtEmis = new RadioButton();
        rdoDtES = new RadioButton();
        pnlControleAa81 = new Panel();
        labelAa80codigoIni2 = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        labelAa80codigoFin2 = new Label();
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
        chkSaltarPagina = new CheckBox();
        chkImprimirItens = new CheckBox();

        //======== Uma nova Tela ========
        Container contentPane = getContentPane();
        // With a null layout nothing is sized automatically: each child gets explicit bounds, and
        // every panel's preferred size is derived from those bounds in the "compute preferred
        // size" blocks.
        contentPane.setLayout(null);

        //======== pnlControleAa80 ========
        {
            // Every panel on this screen uses the same title justification and position.
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa80.setLayout(null);

            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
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
            pnlControleAa80.add(btlAb80);
            // The list button sits to the right of the name labels, which end at 140 + 174 = 314,
            // and spans 25 to 56 vertically, between the two rows at 20 and 45.
            btlAb80.setBounds(321, 25, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(140, 20, 174, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 45, 174, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the furthest right and bottom edge over all children: here the list button
                // gives width 321 + 40 = 361, and the final-name label gives bottom 45 + 20 = 65
                // unless the navigation field's preferred height reaches further. Only the right
                // and bottom insets are added because the children's coordinates already start
                // inside the left and top border.
                for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
        // The top row runs left to right without overlap: panel1 ends at 3 + 223 = 226, this panel
        // spans 228 to 599, and panel6 spans 601 to 712, the same right edge as the full-width
        // panels below.
        pnlControleAa80.setBounds(228, 2, 371, 76);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);
            panel1.add(cmbEa01oper);
            cmbEa01oper.setBounds(8, 20, 207, 21);
            panel1.add(cmbEa01tipooper);
            cmbEa01tipooper.setBounds(8, 47, 207, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Both combos end at 8 + 207 = 215 horizontally, and the lower one at 47 + 21 = 68
                // vertically, so those are the extents before insets.
                for (int i = 0; i < panel1.getComponentCount(); i++) {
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
        panel1.setBounds(3, 2, 223, 76);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(86, 17, 161, 20);
                panel9.add(btlAb15);
                // The document-type list button is centred between the two rows, spanning 25 to 56
                // against rows at 17 and 42.
                btlAb15.setBounds(251, 25, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(86, 42, 161, 20);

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
                    // Width comes from the list button at 251 + 40 = 291 and height from the final
                    // row at 42 + 20 = 62, plus the right and bottom insets.
                    for (int i = 0; i < panel9.getComponentCount(); i++) {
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
                // The defaults 0 and 999999999 cover the whole range setMaxValue allows, so an
                // untouched pair does not narrow the document numbers; 999999999 is below
                // Integer.MAX_VALUE, so getValorInteger can hold either bound.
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
                    // The labels have fixed bounds (8 + 27 = 35 for "Inicial"), but the integer
                    // fields use their preferred size, so the computed width depends on those
                    // fields.
                    for (int i = 0; i < panel5.getComponentCount(); i++) {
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
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);

                //---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(38, 42, 100, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // The date fields end at 38 + 100 = 138 and the final row at 42 + 20 = 62, so
                    // the panel needs those extents plus insets.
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
                pnlDatas.add(txtDtESIni);
                txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

                //---- lblDa02DtVctoFim ----
                lblDa02DtVctoFim.setText("Final");
                pnlDatas.add(lblDa02DtVctoFim);
                lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

                //---- txtDtESFin ----
                txtDtESFin.setText("31/12/2099");
                pnlDatas.add(txtDtESFin);
                txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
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
                pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
                // The description labels are wide (103 + 535 = 638) because this panel spans
                // nearly the full width of panel3.
                lblAb18descrInicial.setBounds(103, 19, 535, 20);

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
                lblAb18descrFinal.setBounds(103, 44, 535, 20);
                pnlParametroCalculo.add(btlAb18);
                btlAb18.setBounds(647, 25, 38, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Width comes from the list button at 647 + 38 = 685 and height from the final
                    // row at 44 + 20 = 64.
                    for (int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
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
            // Placed as a second row of panel3 at y = 85, directly below the four 70-high panels
            // that start at y = 15.
            pnlParametroCalculo.setBounds(6, 85, 697, 74);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Width 704 comes from pnlDatas (560 + 144) and height 159 from
                // pnlParametroCalculo (85 + 74); the children must have their bounds before this
                // block, because a child without bounds counts as a zero-size box at the origin.
                for (int i = 0; i < panel3.getComponentCount(); i++) {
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
        // Starts at y = 80, just below the 76-high top row at y = 2, and ends at 245, where
        // pnlControleAa81 begins.
        panel3.setBounds(3, 80, 709, 165);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- rdoDtEmis ----
            rdoDtEmis.setText("Emiss\u00e3o");
            // Emission is the initial period choice, matching the emission dates having defaults
            // on both ends.
            rdoDtEmis.setSelected(true);
            rdoDtEmis.setSelectDefault(true);
            panel6.add(rdoDtEmis);
            rdoDtEmis.setBounds(new Rectangle(new Point(8, 19), rdoDtEmis.getPreferredSize()));

            //---- rdoDtES ----
            rdoDtES.setText("Entrada/Sa\u00edda");
            panel6.add(rdoDtES);
            rdoDtES.setBounds(new Rectangle(new Point(8, 45), rdoDtES.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Both radio buttons sit at x = 8, so width comes from the wider preferred size,
                // "Entrada/Saída", and height from the lower row at y = 45.
                for (int i = 0; i < panel6.getComponentCount(); i++) {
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
        panel6.setBounds(601, 2, 111, 76);

        //======== pnlControleAa81 ========
        {
            pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa81.setLayout(null);

            //---- labelAa80codigoIni2 ----
            labelAa80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAa80codigoIni2);
            labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));

            //---- nvgAb80RepI ----
            nvgAb80RepI.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepI);
            nvgAb80RepI.setBounds(38, 20, 99, nvgAb80RepI.getPreferredSize().height);

            //---- labelAa80codigoFin2 ----
            labelAa80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAa80codigoFin2);
            labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));

            //---- nvgAb80RepF ----
            nvgAb80RepF.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 45, 99, nvgAb80RepF.getPreferredSize().height);
            pnlControleAa81.add(btlAb80Rep);
            // The representative list button sits at the far right, after the full-name labels
            // that end at 346 + 312 = 658.
            btlAb80Rep.setBounds(662, 26, 40, 31);

            //---- lblAa80naRepI ----
            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepI);
            // Representatives show both the abbreviated name (140 to 345) and the full name (346
            // to 658) for each end of the range.
            lblAa80naRepI.setBounds(140, 20, 205, 20);

            //---- lblAa80naRepF ----
            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(140, 45, 205, 20);

            //---- lblAa80nomeRepI ----
            lblAa80nomeRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80nomeRepI);
            lblAa80nomeRepI.setBounds(346, 20, 312, 20);

            //---- lblAa80nomeRepF ----
            lblAa80nomeRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80nomeRepF);
            lblAa80nomeRepF.setBounds(346, 45, 312, 20);

            //---- chkRep0 ----
            chkRep0.setText("N\u00edvel 0");
            chkRep0.setSelected(true);
            chkRep0.setSelectDefault(true);
            pnlControleAa81.add(chkRep0);
            // The five level boxes are spaced 80 pixels apart, from x = 38 to x = 358, on one row
            // at y = 70 below the two range rows.
            chkRep0.setBounds(new Rectangle(new Point(38, 70), chkRep0.getPreferredSize()));

            //---- chkRep1 ----
            chkRep1.setText("N\u00edvel 1");
            chkRep1.setSelected(true);
            chkRep1.setSelectDefault(true);
            pnlControleAa81.add(chkRep1);
            chkRep1.setBounds(new Rectangle(new Point(118, 70), chkRep1.getPreferredSize()));

            //---- chkRep2 ----
            chkRep2.setText("N\u00edvel 2");
            chkRep2.setSelected(true);
            chkRep2.setSelectDefault(true);
            pnlControleAa81.add(chkRep2);
            chkRep2.setBounds(new Rectangle(new Point(198, 70), chkRep2.getPreferredSize()));

            //---- chkRep3 ----
            chkRep3.setText("N\u00edvel 3");
            chkRep3.setSelected(true);
            chkRep3.setSelectDefault(true);
            pnlControleAa81.add(chkRep3);
            chkRep3.setBounds(new Rectangle(new Point(278, 70), chkRep3.getPreferredSize()));

            //---- chkRep4 ----
            chkRep4.setText("N\u00edvel 4");
            chkRep4.setSelected(true);
            chkRep4.setSelectDefault(true);
            pnlControleAa81.add(chkRep4);
            chkRep4.setBounds(new Rectangle(new Point(358, 70), chkRep4.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Width 702 comes from the list button; height depends on the check boxes'
                // preferred height below y = 70.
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
        contentPane.add(pnlControleAa81);
        // Full width of 709 from y = 245, directly under panel3 (80 + 165), and ending at 340.
        pnlControleAa81.setBounds(3, 245, 709, 95);

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlCriteriosSelecao.setLayout(null);
            pnlCriteriosSelecao.add(pnlCriterio);
            // The criteria panel fills its holder from (6, 17) to (420, 131), leaving room for the
            // titled border.
            pnlCriterio.setBounds(6, 17, 414, 114);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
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
        // The criteria panel and panel4 share the row from y = 342 to 480, meeting at x = 430 and
        // 433.
        pnlCriteriosSelecao.setBounds(3, 342, 427, 138);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            panel4.add(panelColunaCalculada1);
            // The three value panels are stacked 38 pixels apart, at y = 22, 60 and 98, each 263
            // wide.
            panelColunaCalculada1.setBounds(7, 22, 263, 21);
            panel4.add(panelColunaCalculada2);
            panelColunaCalculada2.setBounds(7, 60, 263, 21);
            panel4.add(panelColunaCalculada3);
            panelColunaCalculada3.setBounds(7, 98, 263, 21);

            {
                // compute preferred size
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
        contentPane.add(panel4);
        panel4.setBounds(433, 342, 279, 138);

        //---- chkSaltarPagina ----
        chkSaltarPagina.setText("Saltar p\u00e1gina entre representantes");
        contentPane.add(chkSaltarPagina);
        // Both option check boxes sit just under the y = 480 bottom of the criteria and value
        // panels, one at the left edge and one at x = 527.
        chkSaltarPagina.setBounds(6, 480, chkSaltarPagina.getPreferredSize().width, 16);

        //---- chkImprimirItens ----
        chkImprimirItens.setText("Imprimir itens dos documentos");
        contentPane.add(chkImprimirItens);
        chkImprimirItens.setBounds(527, 481, chkImprimirItens.getPreferredSize().width, 15);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Width comes from panel3, pnlControleAa81 and panel4, each ending at 712, and height
            // 496 from the two check boxes (480 + 16 and 481 + 15), before insets.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
        // pack sizes the window from the content pane's preferred size computed just above, so it
        // has to come after that block; centring on the owner follows pack because it uses the
        // final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // Without the group both radio buttons could be selected at once, and executaImprimir
        // would then always take the emission branch for PERIODO.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoDtEmis);
        group.add(rdoDtES);

        // These are obtained after the layout code, so nothing above may use them; ab03Dao in
        // particular is needed by the criteria panel a few lines below.
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        srfBo = ProcessoMultitec.factory.getSRFBO();

        // The two emission dates and the final entry/exit date are marked to show their defaults;
        // txtDtESIni is left out of this list.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);

        // Each control maps the code field to ab15codigo and the label to ab15nome, so choosing a
        // code fills its description; separate initial and final controls let the two range ends
        // differ.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        // Column specs take the form "attribute;header", and the button is tied to both range
        // controls, whose values later become the document-type clause returned by
        // getWhereInicialFinal.
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

        // navegação restrita às entidades marcadas como representantes
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idRef) {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF8104.this.getIdClientServer()));
            }
        };
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
        controleAb80RepI.adicionaComponente(lblAa80nomeRepI, "aa80nome");

        // The final control repeats the same filter, so both range ends can only be picked among
        // representatives.
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer idRef) {
                return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF8104.this.getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
        controleAb80RepF.adicionaComponente(lblAa80nomeRepF, "aa80nome");
        // The list shows code and abbreviated name only, even though the range controls also fill
        // the full-name labels.
        btlAb80Rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80RepI, controleAb80RepF);

        // Runs during construction, so the entity criteria are loaded from ab03Dao.findToEntidade
        // before windowLoad; executaImprimir later reads them as SQL with the ab80 alias.
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

        // The calculation-parameter list fills both Ab18 controls, whose range becomes the clause
        // from btlAb18.getWhereInicialFinal at print time.
        btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código", "ab18descr;Descrição" }, controleAb18Ini, controleAb18Fin);

        super.setComponenteFocoInicial(cmbEa01oper);
        // Tab order runs through operation, entities, period choice, document filters, dates,
        // calculation parameters, representatives, level boxes, each value panel's totalize, net
        // and field controls, then the two option boxes; a new input left out of this list is not
        // part of this sequence.
        super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb80I, nvgAb80F, rdoDtEmis, rdoDtES, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, nvgAb18Ini, nvgAb18Fin, nvgAb80RepI,
                nvgAb80RepF, chkRep0, chkRep1, chkRep2, chkRep3, chkRep4, panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(), panelColunaCalculada2.getChkTotalizar(),
                panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(), panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(), chkSaltarPagina, chkImprimirItens);

    }

    @Override
    protected void windowLoad() {
        // Joins each initial control with its final one for the four ranges built in
        // initComponents, including the representative pair with its ab80rep filter.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
        // Both combos are filled from the legend lists that aa131Dao returns for the field names
        // ea01oper and ea01tipooper.
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // "99-Todas" is appended after the legend items, so it is always the last operation type;
        // executaImprimir reads its number through getStartNumber like any other item.
        cmbEa01tipooper.addItem("99-Todas");

        // The message is shown before the name map is built, since the column panels cannot be
        // configured until that call returns.
        setMensagem("Carregando nomes dos valores");

        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

        // All three panels receive the same map and the same second argument, 0, so they offer the
        // same value fields.
        panelColunaCalculada1.configurar(mapNomeByCpo, 0);
        panelColunaCalculada2.configurar(mapNomeByCpo, 0);
        panelColunaCalculada3.configurar(mapNomeByCpo, 0);

    }

    @Override
    protected void executaImprimir() throws Exception {
        // Document-level columns use the ea01 alias and item-level ones ea011, each named valor1
        // to valor3 after its panel; all six are built on the calling thread before the worker
        // starts.
        final ColunaCalculadaRelatorio col1Doc = (panelColunaCalculada1.getColunaRelatorio("valor1", "ea01"));
        final ColunaCalculadaRelatorio col2Doc = (panelColunaCalculada2.getColunaRelatorio("valor2", "ea01"));
        final ColunaCalculadaRelatorio col3Doc = (panelColunaCalculada3.getColunaRelatorio("valor3", "ea01"));
        final ColunaCalculadaRelatorio col1Item = (panelColunaCalculada1.getColunaRelatorio("valor1", "ea011"));
        final ColunaCalculadaRelatorio col2Item = (panelColunaCalculada2.getColunaRelatorio("valor2", "ea011"));
        final ColunaCalculadaRelatorio col3Item = (panelColunaCalculada3.getColunaRelatorio("valor3", "ea011"));
        
        // Every parameter added here is part of getParametros(), which the worker passes as the
        // last argument to getDadosRelatorio, so they are all added before mult starts.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // getNome() is upper-cased for the report header, so each value panel must return a column
        // with a non-null name here.
        super.addParametro("NOME_VLR_1", col1Doc.getNome().toUpperCase());
        super.addParametro("NOME_VLR_2", col2Doc.getNome().toUpperCase());
        super.addParametro("NOME_VLR_3", col3Doc.getNome().toUpperCase());
        super.addParametro("TOTALIZAR1", col1Doc.isTotalizar());
        super.addParametro("TOTALIZAR2", col2Doc.isTotalizar());
        super.addParametro("TOTALIZAR3", col3Doc.isTotalizar());
        super.addParametro("SALTAR_PAGINA", chkSaltarPagina.isSelected());
        // OPER and TIPO_OPER carry the combos' full display text for the header, while the worker
        // passes only their numbers to the query.
        super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
        // With the defaults and Emission selected, the value is "Período: 01/01/1900 à
        // 31/12/2099"; with Entrada/Saída selected, the entry/exit field texts are used instead.
        if (rdoDtEmis.isSelected()) {
            super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
        } else {
            super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
        }
        // The two subreport paths are resolved by getCaminhoRelatorio and passed as parameters so
        // the main report can find SRF8104R1S1 and SRF8104R1S2.
        super.addParametro("srf8104r1s1Path", super.getCaminhoRelatorio("SRF8104R1S1.jasper"));
        super.addParametro("srf8104r1s2Path", super.getCaminhoRelatorio("SRF8104R1S2.jasper"));

        // execucao holds the report query and returns true once print is set; it reads the
        // screen's fields and the final local columns captured from executaImprimir.
        MultitecSwingThread mult = new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                SRF8104BO srf8104BO = ProcessoMultitec.factory.getSRF8104BO();

                // Each print run gets a new SRF8104BO, which receives this thread's control before
                // the query starts.
                srf8104BO.setControleThread(this.getControleThread());

                // These item columns are built with a null name, unlike col1Item to col3Item from
                // the outer method; getDadosRelatorio receives both sets at different positions.
                final ColunaCalculadaRelatorio colunaItem1 = (panelColunaCalculada1.getColunaRelatorio(null, "ea011"));
                final ColunaCalculadaRelatorio colunaItem2 = (panelColunaCalculada2.getColunaRelatorio(null, "ea011"));
                final ColunaCalculadaRelatorio colunaItem3 = (panelColunaCalculada3.getColunaRelatorio(null, "ea011"));
                // Assigning to an int unboxes the Integer, so a null result from getStartNumber(1)
                // would throw NullPointerException here.
                final int oper = cmbEa01oper.getStartNumber(1);
                // getStartNumber(2) is tried first and, when it returns null, getStartNumber(1) is
                // used; when it is non-null the call with 2 runs a second time to supply the
                // value.
                final int tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

                // Arguments are positional: operation, type, document-type clause, entity clause
                // qualified with ab80, number range, raw emission dates, entry/exit clause,
                // calculation-parameter clause, three document columns, three unnamed item
                // columns, three net flags, representative clauses (unqualified, then one per
                // ab80rep0 to ab80rep4 alias), five level flags, criteria clause, three named item
                // columns, item and page-break flags, and the parameter map.
                SRF8104.this.print = srf8104BO.getDadosRelatorio(
                        oper, 
                        tipoOper, 
                        btlAb15.getWhereInicialFinal(), 
                        btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), 
                        txtNumDocIni.getValorInteger(),
                        txtNumDocFin.getValorInteger(), 
                        txtDtEmisIni.getValorDate(), 
                        txtDtEmisFim.getValorDate(), 
                        srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), 
                        btlAb18.getWhereInicialFinal(), 
                        col1Doc.getColuna(),
                        col2Doc.getColuna(), 
                        col3Doc.getColuna(), 
                        colunaItem1.getColuna(), 
                        colunaItem2.getColuna(), 
                        colunaItem3.getColuna(), 
                        col1Doc.isLiquido(),
                        col2Doc.isLiquido(), 
                        col3Doc.isLiquido(), 
                        btlAb80Rep.getWhereInicialFinal(), 
                        btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"), 
                        btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"), 
                        btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"), 
                        btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"), 
                        btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"), 
                        chkRep0.isSelected(), 
                        chkRep1.isSelected(),
                        chkRep2.isSelected(), 
                        chkRep3.isSelected(), 
                        chkRep4.isSelected(), 
                        pnlCriterio.getSqlWhereEntidade("AND", "ab80"), 
                        col1Item.getColuna(), 
                        col2Item.getColuna(), 
                        col3Item.getColuna(), 
                        chkImprimirItens.isSelected(),
                        chkSaltarPagina.isSelected(),
                        SRF8104.this.getParametros());

                // The returned data is stored in the inherited print field rather than returned;
                // true is the only value this worker returns.
                return true;
            }
        };
        // Nothing queries the data until this call; print is assigned only inside execucao on the
        // worker.
        mult.iniciaExecucao();
    }

    /**
     * @return the aa131Dao
     */
    public Aa131DAO getAa131Dao() {
        // Set from RootDAO.factory inside initComponents, so it is non-null once the constructor
        // returns.
        return aa131Dao;
    }

    /**
     * @return the ab01bo
     */
    public Ab01BO getAb01bo() {
        // Set from ProcessoMultitec.factory in initComponents and used in windowLoad to build
        // mapNomeByCpo.
        return ab01bo;
    }

    /**
     * @return the pnlParametroCalculo
     */
    public Panel getPnlParametroCalculo() {
        // Holds the Ab18 range row, placed inside panel3 below the four document filter panels.
        return pnlParametroCalculo;
    }

    /**
     * @return the label8
     */
    public Label getLabel8() {
        return label8;
    }

    /**
     * @return the nvgAb18Ini
     */
    public TextFieldNavegacao getNvgAb18Ini() {
        return nvgAb18Ini;
    }

    /**
     * @return the lblAb18descrInicial
     */
    public Label getLblAb18descrInicial() {
        return lblAb18descrInicial;
    }

    /**
     * @return the label9
     */
    public Label getLabel9() {
        return label9;
    }

    /**
     * @return the nvgAb18Fin
     */
    public TextFieldNavegacao getNvgAb18Fin() {
        return nvgAb18Fin;
    }

    /**
     * @return the lblAb18descrFinal
     */
    public Label getLblAb18descrFinal() {
        return lblAb18descrFinal;
    }

    /**
     * @return the btlAb18
     */
    public ButtonList getBtlAb18() {
        // Its getWhereInicialFinal result is the calculation-parameter filter passed to
        // getDadosRelatorio.
        return btlAb18;
    }

    /**
     * @return the chkImprimirItens
     */
    public CheckBox getChkImprimirItens() {
        // Its state goes only to getDadosRelatorio, not to the report parameters.
        return chkImprimirItens;
    }

    /**
     * @return the controleAb18Ini
     */
    public ControleDeNavegacao getControleAb18Ini() {
        return controleAb18Ini;
    }

    /**
     * @return the controleAb18Fin
     */
    public ControleDeNavegacao getControleAb18Fin() {
        return controleAb18Fin;
    }

    /**
     * @return the pnlCriteriosSelecao
     */
    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    /**
     * @return the pnlCriterio
     */
    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    /**
     * @return the chkSaltarPagina
     */
    public CheckBox getChkSaltarPagina() {
        // Read both as the SALTAR_PAGINA parameter and as a getDadosRelatorio argument.
        return chkSaltarPagina;
    }

    /**
     * @return the ab03Dao
     */
    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    /**
     * @return the srfBo
     */
    public SRFBO getSrfBo() {
        // Used at print time only, to turn the entry/exit dates into a where clause.
        return srfBo;
    }

    /**
     * @return the labelAa80codigoFin2
     */
    public Label getLabelAa80codigoFin2() {
        return labelAa80codigoFin2;
    }

    /**
     * @return the labelAa80codigoIni2
     */
    public Label getLabelAa80codigoIni2() {
        return labelAa80codigoIni2;
    }

    /**
     * @return the pnlControleAa81
     */
    public Panel getPnlControleAa81() {
        return pnlControleAa81;
    }

    /**
     * @return the btlAb80
     */
    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    /**
     * @return the btlAb80Rep
     */
    public ButtonList getBtlAb80Rep() {
        // Source of six where clauses at print time: one unqualified and five qualified by the
        // aliases ab80rep0 to ab80rep4.
        return btlAb80Rep;
    }

    /**
     * @return the controleAb80Fin
     */
    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    /**
     * @return the controleAb80Ini
     */
    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    /**
     * @return the controleAb80RepF
     */
    public ControleDeNavegacao getControleAb80RepF() {
        return controleAb80RepF;
    }

    /**
     * @return the controleAb80RepI
     */
    public ControleDeNavegacao getControleAb80RepI() {
        // Unlike controleAb80Ini, this control restricts lookups to entities with ab80rep = 1.
        return controleAb80RepI;
    }

    /**
     * @return the lblAa80naRepF
     */
    public Label getLblAa80naRepF() {
        return lblAa80naRepF;
    }

    /**
     * @return the lblAa80naRepI
     */
    public Label getLblAa80naRepI() {
        return lblAa80naRepI;
    }

    /**
     * @return the lblAa80nomeRepF
     */
    public Label getLblAa80nomeRepF() {
        return lblAa80nomeRepF;
    }

    /**
     * @return the lblAa80nomeRepI
     */
    public Label getLblAa80nomeRepI() {
        return lblAa80nomeRepI;
    }

    /**
     * @return the nvgAb80F
     */
    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    /**
     * @return the nvgAb80I
     */
    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    /**
     * @return the nvgAb80RepF
     */
    public TextFieldNavegacao getNvgAb80RepF() {
        return nvgAb80RepF;
    }

    /**
     * @return the nvgAb80RepI
     */
    public TextFieldNavegacao getNvgAb80RepI() {
        return nvgAb80RepI;
    }

    /**
     * @return the btlAb15
     */
    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    /**
     * @return the cmbEa01oper
     */
    public ComboBox getCmbEa01oper() {
        return cmbEa01oper;
    }

    /**
     * @return the cmbEa01tipooper
     */
    public ComboBox getCmbEa01tipooper() {
        return cmbEa01tipooper;
    }

    /**
     * @return the controleAa80Fin
     */
    public ControleDeNavegacao getControleAa80Fin() {
        // Returns the same object as getControleAb80Fin; both names reach controleAb80Fin.
        return controleAb80Fin;
    }

    /**
     * @return the controleAa80Ini
     */
    public ControleDeNavegacao getControleAa80Ini() {
        // Returns the same object as getControleAb80Ini; both names reach controleAb80Ini.
        return controleAb80Ini;
    }

    /**
     * @return the controleAb15Fin
     */
    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    /**
     * @return the controleAb15Ini
     */
    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    /**
     * @return the label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * @return the label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * @return the label4
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * @return the label5
     */
    public Label getLabel5() {
        return label5;
    }

    /**
     * @return the labelAa80codigoFin
     */
    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    /**
     * @return the labelAa80codigoIni
     */
    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    /**
     * @return the lblAa80naF
     */
    public Label getLblAa80naF() {
        return lblAa80naF;
    }

    /**
     * @return the lblAa80naI
     */
    public Label getLblAa80naI() {
        return lblAa80naI;
    }

    /**
     * @return the lblAb15DescrF
     */
    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    /**
     * @return the lblAb15DescrI
     */
    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    /**
     * @return the lblDa02DtVctoFim
     */
    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    /**
     * @return the lblDa02DtVctoFim2
     */
    public Label getLblDa02DtVctoFim2() {
        return lblDa02DtVctoFim2;
    }

    /**
     * @return the lblDa02DtVctoIni
     */
    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    /**
     * @return the lblDa02DtVctoIni2
     */
    public Label getLblDa02DtVctoIni2() {
        return lblDa02DtVctoIni2;
    }

    /**
     * @return the mapNomeByCpo
     */
    public Map<Integer, String> getMapNomeByCpo() {
        // Null until windowLoad has called ab01bo.comporCposNomeVlrsByNumero.
        return mapNomeByCpo;
    }

    /**
     * @return the nvgAb15F
     */
    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    /**
     * @return the nvgAb15I
     */
    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    /**
     * @return the panel1
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * @return the panel3
     */
    public Panel getPanel3() {
        return panel3;
    }

    /**
     * @return the panel4
     */
    public Panel getPanel4() {
        return panel4;
    }

    /**
     * @return the panel5
     */
    public Panel getPanel5() {
        return panel5;
    }

    /**
     * @return the panel6
     */
    public Panel getPanel6() {
        return panel6;
    }

    /**
     * @return the panel9
     */
    public Panel getPanel9() {
        return panel9;
    }

    /**
     * @return the pnlControleAa80
     */
    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    /**
     * @return the pnlDatas
     */
    public Panel getPnlDatas() {
        return pnlDatas;
    }

    /**
     * @return the pnlDatas2
     */
    public Panel getPnlDatas2() {
        return pnlDatas2;
    }

    /**
     * @return the rdoDtEmis
     */
    public RadioButton getRdoDtEmis() {
        // Its selection decides which date texts fill the PERIODO parameter.
        return rdoDtEmis;
    }

    /**
     * @return the rdoDtES
     */
    public RadioButton getRdoDtES() {
        return rdoDtES;
    }

    /**
     * @return the txtDtEmisFim
     */
    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    /**
     * @return the txtDtEmisIni
     */
    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    /**
     * @return the txtDtESFin
     */
    public TextFieldData getTxtDtESFin() {
        // Defaults to 31/12/2099 and is shown by default, as set in initComponents.
        return txtDtESFin;
    }

    /**
     * @return the txtDtESIni
     */
    public TextFieldData getTxtDtESIni() {
        return txtDtESIni;
    }

    /**
     * @return the txtNumDocFin
     */
    public TextFieldInteger getTxtNumDocFin() {
        // Defaults to 999999999, the same value as its setMaxValue limit.
        return txtNumDocFin;
    }

    /**
     * @return the txtNumDocIni
     */
    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    /**
     * @return the panelColunaCalculada1
     */
    public PanelColunaCalculada getPanelColunaCalculada1() {
        // Supplies the valor1 columns for both the ea01 and ea011 aliases.
        return panelColunaCalculada1;
    }

    /**
     * @return the panelColunaCalculada2
     */
    public PanelColunaCalculada getPanelColunaCalculada2() {
        return panelColunaCalculada2;
    }

    /**
     * @return the panelColunaCalculada3
     */
    public PanelColunaCalculada getPanelColunaCalculada3() {
        return panelColunaCalculada3;
    }

    /**
     * @return the chkRep0
     */
    public CheckBox getChkRep0() {
        // Level 0 flag, passed next to the clause built for the ab80rep0 alias.
        return chkRep0;
    }

    /**
     * @return the chkRep1
     */
    public CheckBox getChkRep1() {
        return chkRep1;
    }

    /**
     * @return the chkRep2
     */
    public CheckBox getChkRep2() {
        return chkRep2;
    }

    /**
     * @return the chkRep3
     */
    public CheckBox getChkRep3() {
        return chkRep3;
    }

    /**
     * @return the chkRep4
     */
    public CheckBox getChkRep4() {
        // Level 4 flag, passed next to the clause built for the ab80rep4 alias.
        return chkRep4;
    }

}
