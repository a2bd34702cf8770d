/*
 * Sets up a report screen, titled as a summary by state, whose filters are laid out by hand with
 * absolute bounds and whose lookup fields are tied to records through pairs of initial and final
 * navigation controls. The constructor runs initComponents, which builds every panel, takes the
 * DAOs and business objects from their factories and wires the controls. windowLoad later fills
 * the two operation combos and loads the value-name map that the six value-column panels are
 * configured with. executaImprimir records headings, totals flags, operation text and period as
 * report parameters, then starts a MultitecSwingThread whose execucao gathers the ranges, where
 * fragments and column choices and stores the result of SRF8009BO.getDadosRelatorio in the
 * inherited print field.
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
import sam.business.srf.SRF8009BO;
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
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Screen built on TelaRelatorio, which supplies the report name field, the parameter store read
 * back through getParametros, the print field and the focus helpers used below.
 */
public class SRF8009 extends TelaRelatorio {

    private Panel panel1;
    /**
     * Operation combo, filled in windowLoad from the legend for "ea01oper"; its item text goes out
     * as the OPER parameter and its leading number as the oper argument.
     */
    private ComboBox cmbEa01oper;
    /**
     * Operation-type combo, filled from the "ea01tipooper" legend plus an extra "99-Todas" item;
     * read both as text (TIPO_OPER) and as a number (tipoOper).
     */
    private ComboBox cmbEa01tipooper;
    private Panel panel6;
    /**
     * Selected at start and grouped with rdoDtES, so exactly one is on; its state picks which
     * dates form PERIODO and is also passed to the report query as a boolean.
     */
    private RadioButton rdoDtEmis;
    private RadioButton rdoDtES;
    private Panel panel3;
    private Panel panel9;
    /**
     * Initial document-type code field, bound to Ab15.ab15codigo through controleAb15Ini; limited
     * to 5 characters.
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
     * Lowest document number to include; starts at "0" and, like txtNumDocFin, accepts at most
     * 999999999.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission-date range fields, defaulting to 01/01/1900 through 31/12/2099; their dates are
     * passed to the query as they are, not through srfBo.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Entry/exit-date range fields; unlike the emission pair they are turned into a where fragment
     * by srfBo.getWhereDataES before reaching the query.
     */
    private TextFieldData txtDtESIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtESFin;
    private Panel pnlParametroCalculo;
    private Label label8;
    /**
     * Calculation-parameter code range, bound to Ab18.ab18codigo and shown with ab18descr in the
     * labels beside it.
     */
    private TextFieldNavegacao nvgAb18Ini;
    private Label lblAb18descrInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb18Fin;
    private Label lblAb18descrFinal;
    private ButtonList btlAb18;
    private Panel panel2;
    private Label label6;
    private Label label7;
    /**
     * State code range fields, limited to 2 characters and bound to Aa60.aa60uf; they have no
     * description labels.
     */
    private TextFieldNavegacao nvgAa60F;
    private TextFieldNavegacao nvgAa60I;
    private ButtonList btlAa60;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    /**
     * Entity code range fields, limited to 10 characters and bound to Ab80.ab80codigo, with aa80na
     * shown in lblAa80naI and lblAa80naF.
     */
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel pnlCriteriosSelecao;
    /**
     * Entity selection-criteria panel, configured from ab03Dao in initComponents; its
     * getSqlWhereEntidade("AND") output is the second-to-last query argument.
     */
    private PanelCriterio pnlCriterio;
    private Panel panel4;
    /**
     * Six value-column pickers, stacked in panel4; each yields two ColunaCalculadaRelatorio
     * objects at print time, one for "ea01" and one for "ea011".
     */
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private PanelColunaCalculada panelColunaCalculada5;
    private PanelColunaCalculada panelColunaCalculada6;
    /**
     * Navigation controls, one initial and one final per lookup; each ties a code field and
     * optional label to a property of the record class it was built with.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb18Ini;
    private ControleDeNavegacao controleAb18Fin;
    private ControleDeNavegacao controleAa60Ini;
    private ControleDeNavegacao controleAa60Fin;
    /**
     * Map from value number to value name, null until windowLoad loads it; every column panel is
     * configured with this same instance.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * DAOs and business objects taken from the factories at the end of initComponents; windowLoad
     * and executaImprimir rely on them being set by then.
     */
    private Aa131DAO aa131Dao;
    private Ab01BO ab01bo;
    private Ab03DAO ab03Dao;
    private SRFBO srfBo;

    /**
     * The report name is set only after initComponents has run; executaImprimir later sends that
     * field's text as TITULO_RELATORIO, so a user edit to it changes the printed title.
     */
    public SRF8009(Frame frame) {
        super(frame);
        this.setTitle("SRF8009 - Resumo por Estados");
        // initComponents must run before anything reads the fields, because it is the only place
        // that creates the components, factories' objects and navigation controls.
        initComponents();
        super.getTxtNomeRelatorio().setText("Resumo Por Estados");
    }

    /**
     * Creates every component first, then places each panel with explicit bounds, then packs and
     * centres the window, groups the radio buttons, fetches DAOs and business objects, builds and
     * binds the navigation controls and sets the focus order. The creation block must stay first,
     * since later steps add these objects to panels and controls.
     */
    protected void initComponents() {

        this.panel1 = new Panel();
        this.cmbEa01oper = new ComboBox();
        this.cmbEa01tipooper = new ComboBox();
        this.panel6 = new Panel();
        this.rdoDtEmis = new RadioButton();
        this.rdoDtES = new RadioButton();
        this.panel3 = new Panel();
        this.panel9 = new Panel();
        this.nvgAb15I = new TextFieldNavegacao();
        this.lblAb15DescrI = new Label();
        this.btlAb15 = new ButtonList();
        this.nvgAb15F = new TextFieldNavegacao();
        this.lblAb15DescrF = new Label();
        this.label2 = new Label();
        this.label3 = new Label();
        this.panel5 = new Panel();
        this.label4 = new Label();
        this.label5 = new Label();
        this.txtNumDocIni = new TextFieldInteger();
        this.txtNumDocFin = new TextFieldInteger();
        this.pnlDatas2 = new Panel();
        this.lblDa02DtVctoIni2 = new Label();
        this.lblDa02DtVctoFim2 = new Label();
        this.txtDtEmisIni = new TextFieldData();
        this.txtDtEmisFim = new TextFieldData();
        this.pnlDatas = new Panel();
        this.lblDa02DtVctoIni = new Label();
        this.txtDtESIni = new TextFieldData();
        this.lblDa02DtVctoFim = new Label();
        this.txtDtESFin = new TextFieldData();
        this.pnlParametroCalculo = new Panel();
        this.label8 = new Label();
        this.nvgAb18Ini = new TextFieldNavegacao();
        this.lblAb18descrInicial = new Label();
        this.label9 = new Label();
        this.nvgAb18Fin = new TextFieldNavegacao();
        this.lblAb18descrFinal = new Label();
        this.btlAb18 = new ButtonList();
        this.panel2 = new Panel();
        this.label6 = new Label();
        this.label7 = new Label();
        this.nvgAa60F = new TextFieldNavegacao();
        this.nvgAa60I = new TextFieldNavegacao();
        this.btlAa60 = new ButtonList();
        this.pnlControleAa80 = new Panel();
        this.labelAa80codigoIni = new Label();
        this.nvgAb80I = new TextFieldNavegacao();
        this.labelAa80codigoFin = new Label();
        this.nvgAb80F = new TextFieldNavegacao();
        this.btlAb80 = new ButtonList();
        this.lblAa80naI = new Label();
        this.lblAa80naF = new Label();
        this.pnlCriteriosSelecao = new Panel();
        this.pnlCriterio = new PanelCriterio();
        this.panel4 = new Panel();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        panelColunaCalculada4 = new PanelColunaCalculada();
        panelColunaCalculada5 = new PanelColunaCalculada();
        panelColunaCalculada6 = new PanelColunaCalculada();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout nothing is positioned automatically, so every child below gets
        // setBounds and each panel's size is derived from its children's bounds.
        contentPane.setLayout(null);

        //======== panel1 ========
        {
            // Each panel in this method follows the same pattern: border, null layout, children
            // with fixed bounds, then a computed preferred and minimum size.
            this.panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel1.setLayout(null);
            this.panel1.add(this.cmbEa01oper);
            this.cmbEa01oper.setBounds(8, 20, 207, 21);
            this.panel1.add(this.cmbEa01tipooper);
            this.cmbEa01tipooper.setBounds(8, 47, 207, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the farthest right and bottom edge of any child. For panel1:
                // the first combo ends at 8+207=215 wide and 20+21=41 high, the second at 215 and
                // 47+21=68, so the size is 215 by 68 before insets.
                for(int i = 0; i < this.panel1.getComponentCount(); i++) {
                    Rectangle bounds = this.panel1.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because child coordinates already
                // start inside the left and top border; a panel with no children would end up as
                // just those two insets.
                Insets insets = this.panel1.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel1.setMinimumSize(preferredSize);
                this.panel1.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel1);
        // The parent content pane also has a null layout, so these bounds, not the preferred size
        // just computed, decide where and how large panel1 appears.
        this.panel1.setBounds(2, 2, 223, 76);

        //======== panel6 ========
        {
            this.panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel6.setLayout(null);

            //---- rdoDtEmis ----
            this.rdoDtEmis.setText("Emiss\u00e3o");
            // Emission is the starting choice; executaImprimir then builds PERIODO from the
            // emission dates and passes true as the date-kind flag.
            this.rdoDtEmis.setSelected(true);
            this.rdoDtEmis.setSelectDefault(true);
            this.panel6.add(this.rdoDtEmis);
            // Size comes from the preferred size, which depends on the text, so setText has to
            // precede this call.
            this.rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), this.rdoDtEmis.getPreferredSize()));

            //---- rdoDtES ----
            this.rdoDtES.setText("Entrada/Sa\u00edda");
            this.panel6.add(this.rdoDtES);
            this.rdoDtES.setBounds(new Rectangle(new Point(8, 46), this.rdoDtES.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel6.getComponentCount(); i++) {
                    Rectangle bounds = this.panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel6.setMinimumSize(preferredSize);
                this.panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel6);
        // Starts at x 601, just past the entity panel that ends at 227+372=599, on the same top
        // row as panel1.
        this.panel6.setBounds(601, 2, 110, 76);

        //======== panel3 ========
        {
            this.panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel3.setLayout(null);

            //======== panel9 ========
            {
                this.panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
                this.panel9.setLayout(null);

                //---- nvgAb15I ----
                this.nvgAb15I.setMaxLength(5);
                this.panel9.add(this.nvgAb15I);
                this.nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel9.add(this.lblAb15DescrI);
                this.lblAb15DescrI.setBounds(104, 17, 144, 20);

                //---- btlAb15 ----
                this.panel9.add(this.btlAb15);
                // The button list sits between the two code rows (y 25 to 56) so it serves both
                // the initial and final fields.
                this.btlAb15.setBounds(251, 25, 40, 31);

                //---- nvgAb15F ----
                this.nvgAb15F.setMaxLength(5);
                this.panel9.add(this.nvgAb15F);
                this.nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel9.add(this.lblAb15DescrF);
                this.lblAb15DescrF.setBounds(104, 42, 144, 20);

                //---- label2 ----
                this.label2.setText("Inicial");
                this.panel9.add(this.label2);
                // Label bounds are taken from the preferred size after the text is set; moving
                // setText after this line would leave a zero-size label.
                this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

                //---- label3 ----
                this.label3.setText("Final");
                this.panel9.add(this.label3);
                this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < this.panel9.getComponentCount(); i++) {
                        Rectangle bounds = this.panel9.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.panel9.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.panel9.setMinimumSize(preferredSize);
                    this.panel9.setPreferredSize(preferredSize);
                }
            }
            this.panel3.add(this.panel9);
            // Inner panels are positioned relative to panel3, whose title border occupies the top,
            // hence y 15.
            this.panel9.setBounds(6, 15, 298, 70);

            //======== panel5 ========
            {
                this.panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
                this.panel5.setLayout(null);

                //---- label4 ----
                this.label4.setText("Final");
                this.panel5.add(this.label4);
                this.label4.setBounds(8, 48, 22, 14);

                //---- label5 ----
                this.label5.setText("Inicial");
                this.panel5.add(this.label5);
                this.label5.setBounds(8, 23, 27, 14);

                //---- txtNumDocIni ----
                this.txtNumDocIni.setMaxValue(999999999L);
                // Default range 0 to 999999999 covers every accepted number, so an untouched form
                // does not narrow by number.
                this.txtNumDocIni.setText("0");
                this.panel5.add(this.txtNumDocIni);
                this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), this.txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                this.txtNumDocFin.setMaxValue(999999999L);
                // Matches the maximum set just above, so the default final value is the largest
                // one allowed.
                this.txtNumDocFin.setText("999999999");
                this.panel5.add(this.txtNumDocFin);
                this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), this.txtNumDocFin.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < this.panel5.getComponentCount(); i++) {
                        Rectangle bounds = this.panel5.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.panel5.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.panel5.setMinimumSize(preferredSize);
                    this.panel5.setPreferredSize(preferredSize);
                }
            }
            this.panel3.add(this.panel5);
            this.panel5.setBounds(303, 15, 114, 70);

            //======== pnlDatas2 ========
            {
                this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
                this.pnlDatas2.setLayout(null);

                //---- lblDa02DtVctoIni2 ----
                this.lblDa02DtVctoIni2.setText("Inicial");
                this.pnlDatas2.add(this.lblDa02DtVctoIni2);
                this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), this.lblDa02DtVctoIni2.getPreferredSize()));

                //---- lblDa02DtVctoFim2 ----
                this.lblDa02DtVctoFim2.setText("Final");
                this.pnlDatas2.add(this.lblDa02DtVctoFim2);
                this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

                //---- txtDtEmisIni ----
                this.txtDtEmisIni.setText("01/01/1900");
                this.pnlDatas2.add(this.txtDtEmisIni);
                this.txtDtEmisIni.setBounds(38, 17, 100, 20);

                //---- txtDtEmisFim ----
                this.txtDtEmisFim.setText("31/12/2099");
                this.pnlDatas2.add(this.txtDtEmisFim);
                this.txtDtEmisFim.setBounds(38, 42, 100, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.pnlDatas2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.pnlDatas2.setMinimumSize(preferredSize);
                    this.pnlDatas2.setPreferredSize(preferredSize);
                }
            }
            this.panel3.add(this.pnlDatas2);
            this.pnlDatas2.setBounds(416, 15, 145, 70);

            //======== pnlDatas ========
            {
                this.pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
                this.pnlDatas.setLayout(null);

                //---- lblDa02DtVctoIni ----
                this.lblDa02DtVctoIni.setText("Inicial");
                this.pnlDatas.add(this.lblDa02DtVctoIni);
                this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), this.lblDa02DtVctoIni.getPreferredSize()));

                //---- txtDtESIni ----
                this.pnlDatas.add(this.txtDtESIni);
                // Width is fixed at 100 but height follows the field's own preferred height.
                this.txtDtESIni.setBounds(37, 16, 100, this.txtDtESIni.getPreferredSize().height);

                //---- lblDa02DtVctoFim ----
                this.lblDa02DtVctoFim.setText("Final");
                this.pnlDatas.add(this.lblDa02DtVctoFim);
                this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), this.lblDa02DtVctoFim.getPreferredSize()));

                //---- txtDtESFin ----
                this.txtDtESFin.setText("31/12/2099");
                this.pnlDatas.add(this.txtDtESFin);
                this.txtDtESFin.setBounds(37, 42, 100, this.txtDtESFin.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.pnlDatas.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.pnlDatas.setMinimumSize(preferredSize);
                    this.pnlDatas.setPreferredSize(preferredSize);
                }
            }
            this.panel3.add(this.pnlDatas);
            this.pnlDatas.setBounds(560, 15, 144, 70);

            //======== pnlParametroCalculo ========
            {
                // Second row of panel3, spanning most of its width with wide description labels
                // (416 px) for ab18descr.
                this.pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
                this.pnlParametroCalculo.setLayout(null);

                //---- label8 ----
                this.label8.setText("Inicial");
                this.pnlParametroCalculo.add(this.label8);
                this.label8.setBounds(7, 24, 30, 14);

                //---- nvgAb18Ini ----
                this.nvgAb18Ini.setMaxLength(5);
                this.pnlParametroCalculo.add(this.nvgAb18Ini);
                this.nvgAb18Ini.setBounds(37, 18, 64, 20);

                //---- lblAb18descrInicial ----
                this.lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.pnlParametroCalculo.add(this.lblAb18descrInicial);
                this.lblAb18descrInicial.setBounds(103, 18, 416, 20);

                //---- label9 ----
                this.label9.setText("Final");
                this.pnlParametroCalculo.add(this.label9);
                this.label9.setBounds(7, 48, 30, 14);

                //---- nvgAb18Fin ----
                this.nvgAb18Fin.setMaxLength(5);
                this.pnlParametroCalculo.add(this.nvgAb18Fin);
                this.nvgAb18Fin.setBounds(37, 42, 64, 20);

                //---- lblAb18descrFinal ----
                this.lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.pnlParametroCalculo.add(this.lblAb18descrFinal);
                this.lblAb18descrFinal.setBounds(103, 42, 416, 20);

                //---- btlAb18 ----
                this.pnlParametroCalculo.add(this.btlAb18);
                // Button at x 523, right after the labels ending at 103+416=519.
                this.btlAb18.setBounds(523, 23, 38, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < this.pnlParametroCalculo.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlParametroCalculo.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.pnlParametroCalculo.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.pnlParametroCalculo.setMinimumSize(preferredSize);
                    this.pnlParametroCalculo.setPreferredSize(preferredSize);
                }
            }
            this.panel3.add(this.pnlParametroCalculo);
            // y 85 places it directly under the first row of panel3, whose panels all end at
            // 15+70=85.
            this.pnlParametroCalculo.setBounds(6, 85, 568, 69);

            //======== panel2 ========
            {
                // This border uses the single-argument TitledBorder constructor, so it takes the
                // default title position rather than the explicit leading/top used elsewhere.
                this.panel2.setBorder(new TitledBorder("UF"));
                this.panel2.setLayout(null);

                //---- label6 ----
                this.label6.setText("Inicial");
                this.panel2.add(this.label6);
                this.label6.setBounds(6, 23, 27, 14);

                //---- label7 ----
                this.label7.setText("Final");
                this.panel2.add(this.label7);
                this.label7.setBounds(6, 48, 22, 14);

                //---- nvgAa60F ----
                this.nvgAa60F.setMaxLength(2);
                this.panel2.add(this.nvgAa60F);
                this.nvgAa60F.setBounds(36, 42, 46, 20);

                //---- nvgAa60I ----
                this.nvgAa60I.setMaxLength(2);
                this.panel2.add(this.nvgAa60I);
                this.nvgAa60I.setBounds(36, 17, 46, 20);

                //---- btlAa60 ----
                this.panel2.add(this.btlAa60);
                this.btlAa60.setBounds(85, 24, 38, 31);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < this.panel2.getComponentCount(); i++) {
                        Rectangle bounds = this.panel2.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = this.panel2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    this.panel2.setMinimumSize(preferredSize);
                    this.panel2.setPreferredSize(preferredSize);
                }
            }
            this.panel3.add(this.panel2);
            // Placed at 6+568+1=575, just right of the calculation-parameter panel, on the same
            // row.
            this.panel2.setBounds(575, 85, 129, 69);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel3.getComponentCount(); i++) {
                    Rectangle bounds = this.panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel3.setMinimumSize(preferredSize);
                this.panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel3);
        // panel3 spans the full 709 px width, so its children must stay within that width to
        // remain visible.
        this.panel3.setBounds(2, 80, 709, 158);

        //======== pnlControleAa80 ========
        {
            this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            this.pnlControleAa80.setLayout(null);

            //---- labelAa80codigoIni ----
            this.labelAa80codigoIni.setText("Inicial");
            this.pnlControleAa80.add(this.labelAa80codigoIni);
            this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), this.labelAa80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            this.nvgAb80I.setMaxLength(10);
            this.pnlControleAa80.add(this.nvgAb80I);
            this.nvgAb80I.setBounds(38, 20, 99, this.nvgAb80I.getPreferredSize().height);

            //---- labelAa80codigoFin ----
            this.labelAa80codigoFin.setText("Final");
            this.pnlControleAa80.add(this.labelAa80codigoFin);
            this.labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), this.labelAa80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            this.nvgAb80F.setMaxLength(10);
            this.pnlControleAa80.add(this.nvgAb80F);
            this.nvgAb80F.setBounds(38, 45, 99, this.nvgAb80F.getPreferredSize().height);

            //---- btlAb80 ----
            this.pnlControleAa80.add(this.btlAb80);
            // Button sits at x 323, right of the name labels that end at 140+177=317.
            this.btlAb80.setBounds(323, 25, 40, 31);

            //---- lblAa80naI ----
            this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleAa80.add(this.lblAa80naI);
            this.lblAa80naI.setBounds(140, 20, 177, 20);

            //---- lblAa80naF ----
            this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleAa80.add(this.lblAa80naF);
            this.lblAa80naF.setBounds(140, 45, 177, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlControleAa80.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlControleAa80.setMinimumSize(preferredSize);
                this.pnlControleAa80.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlControleAa80);
        // Fills the gap between panel1 (ending at 225) and panel6 (starting at 601) on the top
        // row.
        this.pnlControleAa80.setBounds(227, 2, 372, 76);

        //======== pnlCriteriosSelecao ========
        {
            this.pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            this.pnlCriteriosSelecao.setLayout(null);

            //---- pnlCriterio ----
            this.pnlCriteriosSelecao.add(this.pnlCriterio);
            // The criteria panel takes almost all of its bordered container; its contents are set
            // up later by configurarPainel.
            this.pnlCriterio.setBounds(9, 17, 408, 140);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.pnlCriteriosSelecao.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlCriteriosSelecao.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.pnlCriteriosSelecao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.pnlCriteriosSelecao.setMinimumSize(preferredSize);
                this.pnlCriteriosSelecao.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.pnlCriteriosSelecao);
        // Bottom-left block, starting just below panel3 which ends at 80+158=238.
        this.pnlCriteriosSelecao.setBounds(2, 239, 426, 165);

        //======== panel4 ========
        {
            this.panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
            this.panel4.setLayout(null);
            this.panel4.add(panelColunaCalculada1);
            // Rows are 24 px apart: panel n sits at y 15+24*(n-1), so the sixth is at 15+120=135
            // and ends at 156, inside panel4's height of 165.
            panelColunaCalculada1.setBounds(7, 15, 263, 21);
            this.panel4.add(panelColunaCalculada2);
            panelColunaCalculada2.setBounds(7, 39, 263, 21);
            this.panel4.add(panelColunaCalculada3);
            panelColunaCalculada3.setBounds(7, 63, 263, 21);
            this.panel4.add(panelColunaCalculada4);
            panelColunaCalculada4.setBounds(7, 87, 263, 21);
            this.panel4.add(panelColunaCalculada5);
            panelColunaCalculada5.setBounds(7, 111, 263, 21);
            this.panel4.add(panelColunaCalculada6);
            panelColunaCalculada6.setBounds(7, 135, 263, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < this.panel4.getComponentCount(); i++) {
                    Rectangle bounds = this.panel4.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = this.panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel4.setMinimumSize(preferredSize);
                this.panel4.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(this.panel4);
        // Bottom-right block beside the criteria panel, same top and height so the two rows line
        // up.
        this.panel4.setBounds(432, 239, 279, 165);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The window size follows from the outermost panels: widest right edge is 711
            // (601+110, 2+709 and 432+279 all reach it) and lowest bottom edge is 239+165=404, so
            // the content pane prefers 711 by 404 plus its right and bottom insets.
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
        // pack uses the preferred size computed just above, and centring must come after pack
        // because it needs the final window size.
        pack();
        this.setLocationRelativeTo(this.getOwner());

        // Without this group both radio buttons could be on at once and rdoDtEmis.isSelected()
        // alone would not reflect the user's choice.
        ButtonGroup group = new ButtonGroup();
        group.add(this.rdoDtEmis);
        group.add(this.rdoDtES);

        // These objects are stored in fields for windowLoad and executaImprimir, which expect them
        // to be set here.
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        srfBo = ProcessoMultitec.factory.getSRFBO();

        // setExibeDefault is applied to three of the four date fields; txtDtESIni is not among
        // them.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);

        // Each control is bound to a record class and maps components to property names: the code
        // field to the code property, the label to the name property.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // Column specs are written as "property;header"; the button list receives both controls so
        // its getWhereInicialFinal can later cover the initial-to-final range passed to the query.
        this.btlAb15.configurarButtonList(this, "Tipos de Documentos",
                new String[]{"ab15codigo;C\u00f3digo", "ab15nome;Nome"},
                this.controleAb15Ini, controleAb15Fin);

        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

        // Same wiring for entities, showing the code and the abbreviated name aa80na in the list.
        btlAb80.configurarButtonList(this, "Entidades",
                new String[]{"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
                controleAb80Ini, controleAb80Fin);

        // Runs a DAO lookup during construction, before the window is shown, to supply the entity
        // criteria the panel offers.
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

        btlAb18.configurarButtonList(this, "Par\u00e2metros de C\u00e1lculo",
                new String[]{"ab18codigo;C\u00f3digo", "ab18descr;Descri\u00e7\u00e3o"},
                controleAb18Ini, controleAb18Fin);

        // State controls bind only the code field, since UF has no description label on this
        // screen.
        controleAa60Ini = new ControleDeNavegacao(Aa60.class);
        controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");

        controleAa60Fin = new ControleDeNavegacao(Aa60.class);
        controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");

        // A single-column list, as Aa60 is looked up by aa60uf alone.
        btlAa60.configurarButtonList(this, "UF",
                new String[]{"aa60uf;UF"},
                controleAa60Ini, controleAa60Fin);

        // The operation combo, at the top-left, receives focus first.
        super.setComponenteFocoInicial(this.cmbEa01oper);

        // Arguments follow the screen in row order: operation combos, entity codes, date-kind
        // radios, document filters, dates, calculation parameters, states, then the three controls
        // of each value-column panel in turn.
        super.setFocusOrder(this.cmbEa01oper, this.cmbEa01tipooper,
                this.nvgAb80I, this.nvgAb80F,
                this.rdoDtEmis, this.rdoDtES, this.nvgAb15I,
                this.nvgAb15F, this.txtNumDocIni, this.txtNumDocFin,
                this.txtDtEmisIni, this.txtDtEmisFim, this.txtDtESIni,
                this.txtDtESFin, this.nvgAb18Ini, this.nvgAb18Fin,
                this.nvgAa60I, this.nvgAa60F, this.panelColunaCalculada1.getChkTotalizar(),
                this.panelColunaCalculada1.getChkLiquido(), this.panelColunaCalculada1.getCmbCampos(),
                this.panelColunaCalculada2.getChkTotalizar(), this.panelColunaCalculada2.getChkLiquido(),
                this.panelColunaCalculada2.getCmbCampos(),
                this.panelColunaCalculada3.getChkTotalizar(), this.panelColunaCalculada3.getChkLiquido(),
                this.panelColunaCalculada3.getCmbCampos(),
                this.panelColunaCalculada4.getChkTotalizar(), this.panelColunaCalculada4.getChkLiquido(),
                this.panelColunaCalculada4.getCmbCampos(),
                this.panelColunaCalculada5.getChkTotalizar(), this.panelColunaCalculada5.getChkLiquido(),
                this.panelColunaCalculada5.getCmbCampos(),
                this.panelColunaCalculada6.getChkTotalizar(), this.panelColunaCalculada6.getChkLiquido(),
                this.panelColunaCalculada6.getCmbCampos());

    }

    /**
     * Runs after construction and in this order: pairs the controls, fills the combos, then loads
     * the value-name map before any column panel is configured with it.
     */
    @Override
    protected void windowLoad() {

        // Called once per initial/final pair created in initComponents, so those controls must
        // already exist.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
        ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);

        // Combo contents come from the legend records stored under each field name, so the items
        // reflect what the database holds.
        this.cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        this.cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Appended after the database items, this is the only entry added here with a two-digit
        // prefix; executaImprimir reads the type with getStartNumber(2) and falls back to
        // getStartNumber(1) when that gives null.
        this.cmbEa01tipooper.addItem("99-Todas");

        // Status text is set before the map is built, so the message is visible while that call
        // runs.
        setMensagem("Carregando nomes dos valores");
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

        // All six panels share one map and the same second argument; the map must be loaded first
        // or they would be configured with null.
        panelColunaCalculada1.configurar(mapNomeByCpo, 0);
        panelColunaCalculada2.configurar(mapNomeByCpo, 0);
        panelColunaCalculada3.configurar(mapNomeByCpo, 0);
        panelColunaCalculada4.configurar(mapNomeByCpo, 0);
        panelColunaCalculada5.configurar(mapNomeByCpo, 0);
        panelColunaCalculada6.configurar(mapNomeByCpo, 0);

    }

    /**
     * Work is split in two: values read from the panels and combos are recorded as parameters on
     * the calling thread, while the query itself runs inside a MultitecSwingThread that also reads
     * the form.
     */
    @Override
    protected void executaImprimir() throws Exception {

        // Columns for the main query use aliases "valor1" to "valor6" with "ea01"; the graph
        // columns built later use null and "ea011". These six are declared final because the
        // anonymous thread class below reads them.
        final ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea01");
        final ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea01");
        final ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea01");
        final ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea01");
        final ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea01");
        final ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea01");

        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Column names are upper-cased before they become the NOME_VLR headings.
        super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
        super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
        super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
        super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
        super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
        super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());

        // One totals flag per column, numbered to match the NOME_VLR parameters above.
        super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
        super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
        super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
        super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
        super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
        super.addParametro("TOTALIZAR6", coluna6.isTotalizar());

        // These send the full item text, such as "99-Todas", while the thread passes only the
        // numeric code to the query.
        super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());

        // Only the selected date kind appears in PERIODO; the query still receives both date
        // ranges plus this flag.
        if (rdoDtEmis.isSelected()) {
            super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
        } else {
            super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
        }

        // The query runs inside execucao of this anonymous thread, shown with the "Aguarde..."
        // message; all parameters above are already added, since getParametros is read at the end
        // of execucao.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {

                // A fresh business object is taken for each print and handed the thread's control
                // object before any query work.
                SRF8009BO srf8009BO = ProcessoMultitec.factory.getSRF8009BO();
                srf8009BO.setControleThread(getControleThread());

                // Second column set, built from the same panels with no alias and "ea011", passed
                // as the group of six arguments right after the main columns.
                final ColunaCalculadaRelatorio coluna1CpoGraf = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio coluna2CpoGraf = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio coluna3CpoGraf = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio coluna4CpoGraf = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio coluna5CpoGraf = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
                final ColunaCalculadaRelatorio coluna6CpoGraf = panelColunaCalculada6.getColunaRelatorio(null, "ea011");

                // Operation code comes from getStartNumber(1); the type tries getStartNumber(2)
                // and falls back to getStartNumber(1) only when the two-digit reading is null.
                final int oper = cmbEa01oper.getStartNumber(1);
                final int tipoOper;
                if (cmbEa01tipooper.getStartNumber(2) == null) {
                    tipoOper = cmbEa01tipooper.getStartNumber(1);
                } else {
                    tipoOper = cmbEa01tipooper.getStartNumber(2);
                }

                // Arguments are positional, so their order must match getDadosRelatorio: operation
                // and type, document-type and entity where parts, number range, emission dates,
                // entry/exit where fragment, calculation-parameter and state where parts, six main
                // columns, six graph columns, six liquid flags, the date-kind flag, the entity
                // criteria and the parameter map.
                print = srf8009BO.getDadosRelatorio(oper,
                        tipoOper,
                        btlAb15.getWhereInicialFinal(),
                        btlAb80.getWhereInicialFinal(),
                        txtNumDocIni.getValorInteger(),
                        txtNumDocFin.getValorInteger(),
                        txtDtEmisIni.getValorDate(),
                        txtDtEmisFim.getValorDate(),
                        srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
                        btlAb18.getWhereInicialFinal(),
                        btlAa60.getWhereInicialFinal(),
                        coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(),
                        coluna4.getColuna(), coluna5.getColuna(), coluna6.getColuna(),
                        coluna1CpoGraf.getColuna(), coluna2CpoGraf.getColuna(), coluna3CpoGraf.getColuna(),
                        coluna4CpoGraf.getColuna(), coluna5CpoGraf.getColuna(), coluna6CpoGraf.getColuna(),
                        coluna1.isLiquido(), coluna2.isLiquido(), coluna3.isLiquido(),
                        coluna4.isLiquido(), coluna5.isLiquido(), coluna6.isLiquido(),
                        rdoDtEmis.isSelected(),
                        pnlCriterio.getSqlWhereEntidade("AND"),
                        getParametros());
                // Returning true is the only outcome of execucao here; failures surface as
                // exceptions from the calls above.
                return true;
            }
        }.iniciaExecucao();

    }

    /**
     * The getters below return the fields built in initComponents as they are; none is null after
     * the constructor except mapNomeByCpo, which is set by windowLoad.
     */
    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public ComboBox getCmbEa01oper() {
        return cmbEa01oper;
    }

    /**
     * Holds the database items plus "99-Todas", added in windowLoad.
     */
    public ComboBox getCmbEa01tipooper() {
        return cmbEa01tipooper;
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

    /**
     * Returns the DAO taken from RootDAO.factory in initComponents, the one windowLoad uses for
     * combo legends.
     */
    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    /**
     * Returns the business object that windowLoad uses to build mapNomeByCpo.
     */
    public Ab01BO getAb01bo() {
        return ab01bo;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    /**
     * Final document-type control, paired with controleAb15Ini in windowLoad.
     */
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
     * Null until windowLoad has run, since that is the only place the field is assigned.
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

    /**
     * Its selection decides the PERIODO text and the date-kind flag passed to the report query.
     */
    public RadioButton getRdoDtEmis() {
        return rdoDtEmis;
    }

    public RadioButton getRdoDtES() {
        return rdoDtES;
    }

    /**
     * Defaults to 31/12/2099 and is passed to the query as a date, not as a where fragment.
     */
    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtESFin() {
        return txtDtESFin;
    }

    /**
     * Starts empty; its date goes through srfBo.getWhereDataES together with txtDtESFin.
     */
    public TextFieldData getTxtDtESIni() {
        return txtDtESIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    /**
     * Defaults to 0; its integer value is the lower number bound passed to the query.
     */
    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    /**
     * First of the six column panels, feeding NOME_VLR_1, TOTALIZAR1 and the first main and graph
     * columns.
     */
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

    /**
     * Button list whose where part is the calculation-parameter argument of the query.
     */
    public ButtonList getBtlAb18() {
        return btlAb18;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public TextFieldNavegacao getNvgAa60F() {
        return nvgAa60F;
    }

    public TextFieldNavegacao getNvgAa60I() {
        return nvgAa60I;
    }

    /**
     * Button list whose where part is the state argument of the query.
     */
    public ButtonList getBtlAa60() {
        return btlAa60;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    /**
     * Its getSqlWhereEntidade("AND") output is passed to the query as the entity criteria.
     */
    public PanelCriterio getPnlCriterio() {
        return pnlCriterio;
    }

    /**
     * Returns the business object used to turn the entry/exit dates into a where fragment.
     */
    public SRFBO getSrfBo() {
        return srfBo;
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
     * Last column panel, feeding NOME_VLR_6, TOTALIZAR6 and the sixth main and graph columns.
     */
    public PanelColunaCalculada getPanelColunaCalculada6() {
        return panelColunaCalculada6;
    }

}
