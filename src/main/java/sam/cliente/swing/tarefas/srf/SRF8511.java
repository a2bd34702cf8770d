/*
 * Builds and drives a report dialog that splits items into classes A, B and C by a value field the
 * user picks. initComponents lays out every panel with absolute bounds. It binds paired
 * initial/final lookup controls to their code fields, description labels and list buttons. It also
 * fills the value-field combo from up to 131 configured names and records each name's index in
 * mapValores. windowLoad selects an item type, runs the initial/final pairing for each control
 * pair and loads the operation combos. preImprimir rejects bad input by returning false, and
 * executaImprimir passes every range, date, flag and criterion to the report business object on a
 * background thread, storing the result in print.
 */
package sam.cliente.swing.tarefas.srf;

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
import java.util.HashMap;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF8511BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio that overrides the hooks windowLoad, preImprimir and
 * executaImprimir. Almost every component and helper is kept in a field so that initComponents,
 * the hooks and the plain getters at the end can reach it.
 */
public class SRF8511 extends TelaRelatorio {

    /**
     * Titled "Valor a Considerar"; it holds only cmbCampo1 and is sized from that combo's bounds.
     */
    private Panel                          pnlValorConsiderar;
    /**
     * Lists the value-field names found in initComponents. Its selected text is sent as the
     * NOMEVALOR parameter and is also the key used to look up the field index in mapValores.
     */
    private ComboBox                       cmbCampo1;
    /**
     * Its selected state is passed to the business object as a plain boolean when the report runs.
     */
    private CheckBox                       chkConsiderarDevolucoes;
    private Panel                          panel3;
    private Label                          label5;
    private Label                          label6;
    private Label                          label7;
    private Label                          label8;
    private Label                          label9;
    /**
     * Lower bound of class A, shown disabled and read-only; the user cannot type into it.
     */
    private TextFieldDecimal               txtPercA0;
    /**
     * A1 and B1 are the only editable class bounds. Leaving either one writes its value plus 0.01
     * into the lower bound of the next class, and preImprimir requires A1 to be nonzero and
     * smaller than B1.
     */
    private TextFieldDecimal               txtPercA1;
    private TextFieldDecimal               txtPercB1;
    private TextFieldDecimal               txtPercB0;
    /**
     * Upper bound of class C, preset to 100 and locked, so class C always runs to the full sum.
     */
    private TextFieldDecimal               txtPercC1;
    private TextFieldDecimal               txtPercC0;
    private Label                          label10;
    private Label                          label11;
    private Label                          label12;
    private Panel                          panel1;
    /**
     * Filled in windowLoad from the "ea01oper" legends; the number read from the start of the
     * selected item becomes the operation argument of the report.
     */
    private ComboBox                       cmbEa01oper;
    private ComboBox                       cmbEa01tipooper;
    private Panel                          pnlControleAa80;
    private Label                          labelAa80codigoIni;
    /**
     * Initial entity code, limited to 10 characters; controleAb80Ini binds it together with its
     * description label.
     */
    private TextFieldNavegacao             nvgAb80I;
    private Label                          labelAa80codigoFin;
    private TextFieldNavegacao             nvgAb80F;
    private ButtonList                     btlAb80;
    private Label                          lblAa80naI;
    private Label                          lblAa80naF;
    private Panel                          panel4;
    private Panel                          panel9;
    private TextFieldNavegacao             nvgAb15I;
    private Label                          lblAb15DescrI;
    private ButtonList                     btlAb15;
    private TextFieldNavegacao             nvgAb15F;
    private Label                          lblAb15DescrF;
    private Label                          label2;
    private Label                          label3;
    private Panel                          panel5;
    private Label                          label4;
    private Label                          label13;
    /**
     * Document-number range fields, capped at 999999999 and preset to 0 and 999999999, so the
     * default range covers every allowed number.
     */
    private TextFieldInteger               txtNumDocIni;
    private TextFieldInteger               txtNumDocFin;
    private Panel                          pnlDatas2;
    private Label                          lblDa02DtVctoIni2;
    private Label                          lblDa02DtVctoFim2;
    /**
     * Emission date range; its values go both into the DATAINICIAL/DATAFINAL report parameters and
     * into the business call.
     */
    private TextFieldData                  txtDtEmisIni;
    private TextFieldData                  txtDtEmisFim;
    private Panel                          pnlDatas;
    private Label                          lblDa02DtVctoIni;
    private TextFieldData                  txtDtESIni;
    private Label                          lblDa02DtVctoFim;
    private TextFieldData                  txtDtESFin;
    private Panel                          panel2;
    private Label                          label14;
    private TextFieldNavegacao             nvgAb50codigoInicial;
    private Label                          label15;
    private TextFieldNavegacao             nvgAb50codigoFinal;
    private Label                          lblAb50naFinal;
    private Label                          lblAb50naInicial;
    private ButtonList                     btlAb50;
    /**
     * Material/product/service checkboxes; they filter item lookups and decide which item types
     * the report includes.
     */
    private PanelCheckMPS                  pnlChkMps;
    private Panel                          pnlCriteriosSelecao;
    /**
     * Entity selection criteria, configured from ab03Dao.findToEntidade and turned into an SQL
     * fragment for alias ab80 at print time.
     */
    private PanelCriterio                  pnlCriterioEnt;
    private Panel                          pnlCriteriosSelecao2;
    /**
     * Item selection criteria, configured from ab03Dao.findToItem and turned into an SQL fragment
     * at print time.
     */
    private PanelCriterio                  pnlCriterioItem;
    private Panel                          pnlParametroCalculo;
    private Label                          label16;
    private TextFieldNavegacao             nvgAb18Ini;
    private Label                          lblAb18descrInicial;
    private Label                          label17;
    private TextFieldNavegacao             nvgAb18Fin;
    private Label                          lblAb18descrFinal;
    private ButtonList                     btlAb18;
    private Panel                          pnlControleAa81;
    private Label                          labelAa80codigoIni2;
    /**
     * Initial representative code, limited to 10 characters; its lookups go through the overridden
     * where clause of controleAb80RepI.
     */
    private TextFieldNavegacao             nvgAb80RepI;
    private Label                          labelAa80codigoFin2;
    private TextFieldNavegacao             nvgAb80RepF;
    private ButtonList                     btlAb80Rep;
    private Label                          lblAa80naRepI;
    private Label                          lblAa80naRepF;
    /**
     * Each ControleDeNavegacao binds a code field and a description label to one record class by
     * property name. Controls come in initial/final pairs, and each pair is handed to a single
     * ButtonList.
     */
    private ControleDeNavegacao            controleAb80Ini;
    private ControleDeNavegacao            controleAb80Fin;
    private ControleDeNavegacao            controleAb15Ini;
    private ControleDeNavegacao            controleAb15Fin;
    private ControleDeNavegacao            controleAb50Ini;
    private ControleDeNavegacao            controleAb50Fin;
    private ControleDeNavegacao            controleAb18Ini;
    private ControleDeNavegacao            controleAb18Fin;
    /**
     * Representative pair, created as anonymous subclasses so that their navigation where clause
     * keeps only rows with ab80rep = 1.
     */
    private ControleDeNavegacao            controleAb80RepI;
    private ControleDeNavegacao            controleAb80RepF;
    /**
     * Used only in initComponents, to read the configured value-field names under group "CAS".
     */
    private Ab01DAO                        ab01Dao;
    /**
     * Used in windowLoad to load the legends of both operation combos.
     */
    private Aa131DAO                       aa131Dao;
    /**
     * Supplies the entity and item criteria lists for the two PanelCriterio components.
     */
    private Ab03DAO                        ab03Dao;
    /**
     * Turns the entry/exit date range into a where clause for the report call.
     */
    private SRFBO                          srfBo;
    /**
     * Maps each value-field name shown in cmbCampo1 to the loop index it was found at.
     * executaImprimir sends that index, not the name, to the business object.
     */
    private HashMap<String, Integer>       mapValores;

    /**
     * Passes owner to the base constructor first, because initComponents ends by centring the
     * window on getOwner().
     */
    public SRF8511(Frame owner) {
        super(owner);
        this.setTitle("SRF8511 - Curva ABC de Itens");
        initComponents();
    }

    /**
     * Runs in a fixed order. It creates the components, lays them out with absolute bounds, sizes
     * and packs the window, then obtains DAOs and the business object. After that it sets fonts,
     * builds the navigation controls and list buttons, and attaches listeners. Last it configures
     * the criteria panels, loads the value-field names and sets the focus order. The criteria and
     * value-name steps need the DAOs, so they must stay after the factory calls.
     */
    protected void initComponents() {
        pnlValorConsiderar = new Panel();
        cmbCampo1 = new ComboBox();
        chkConsiderarDevolucoes = new CheckBox();
        panel3 = new Panel();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        label8 = new Label();
        label9 = new Label();
        txtPercA0 = new TextFieldDecimal();
        txtPercA1 = new TextFieldDecimal();
        txtPercB1 = new TextFieldDecimal();
        txtPercB0 = new TextFieldDecimal();
        txtPercC1 = new TextFieldDecimal();
        txtPercC0 = new TextFieldDecimal();
        label10 = new Label();
        label11 = new Label();
        label12 = new Label();
        panel1 = new Panel();
        cmbEa01oper = new ComboBox();
        cmbEa01tipooper = new ComboBox();
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        panel4 = new Panel();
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
        label13 = new Label();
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
        panel2 = new Panel();
        label14 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label15 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        pnlChkMps = new PanelCheckMPS();
        pnlCriteriosSelecao = new Panel();
        pnlCriterioEnt = new PanelCriterio();
        pnlCriteriosSelecao2 = new Panel();
        pnlCriterioItem = new PanelCriterio();
        pnlParametroCalculo = new Panel();
        label16 = new Label();
        nvgAb18Ini = new TextFieldNavegacao();
        lblAb18descrInicial = new Label();
        label17 = new Label();
        nvgAb18Fin = new TextFieldNavegacao();
        lblAb18descrFinal = new Label();
        btlAb18 = new ButtonList();
        pnlControleAa81 = new Panel();
        labelAa80codigoIni2 = new Label();
        nvgAb80RepI = new TextFieldNavegacao();
        labelAa80codigoFin2 = new Label();
        nvgAb80RepF = new TextFieldNavegacao();
        btlAb80Rep = new ButtonList();
        lblAa80naRepI = new Label();
        lblAa80naRepF = new Label();

        Container contentPane = this.getContentPane();
        // A null layout means positions come only from setBounds, and the container reports no
        // useful preferred size on its own; the blocks below compute one by hand.
        contentPane.setLayout(null);

        // ======== pnlValorConsiderar ========
        {
            pnlValorConsiderar.setBorder(new TitledBorder("Valor a Considerar"));
            pnlValorConsiderar.setLayout(null);

            // ---- cmbCampo1 ----
            pnlValorConsiderar.add(cmbCampo1);
            cmbCampo1.setBounds(6, 18, 181, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The preferred size is the farthest right and bottom edge of any child. For
                // example, cmbCampo1 at x 6, y 18, size 181 by 21 gives 187 by 39 before insets.
                // An empty panel would get 0 by 0 plus insets.
                for (int i = 0; i < pnlValorConsiderar.getComponentCount(); i++) {
                    Rectangle bounds = pnlValorConsiderar.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                // Only the right and bottom insets are added, because child bounds are already
                // measured from the container's top-left corner, which includes the left and top
                // insets.
                Insets insets = pnlValorConsiderar.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred size are set to the same value, so a parent layout would
                // not shrink the panel below its contents.
                pnlValorConsiderar.setMinimumSize(preferredSize);
                pnlValorConsiderar.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlValorConsiderar);
        // Placed beside panel3 at the lower right of the form, with the devolutions checkbox just
        // below it.
        pnlValorConsiderar.setBounds(441, 385, 194, 49);

        // ---- chkConsiderarDevolucoes ----
        chkConsiderarDevolucoes.setText("Considerar devolu\u00e7\u00f5es");
        contentPane.add(chkConsiderarDevolucoes);
        // Sits under the value panel; it has no listener and is read only when the report runs.
        chkConsiderarDevolucoes.setBounds(445, 441, 127, 18);

        // ======== panel3 ========
        {
            // The title is empty, so only the border line frames the class table.
            panel3.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
            panel3.setLayout(null);

            // ---- label5 ----
            label5.setText("Classe");
            panel3.add(label5);
            label5.setBounds(86, 2, 38, 16);

            // ---- label6 ----
            label6.setText("% da soma dos Itens");
            panel3.add(label6);
            label6.setBounds(185, 2, 184, 16);

            // ---- label7 ----
            label7.setText("A");
            panel3.add(label7);
            // The letter labels A, B and C line up with the three rows of percentage fields at y
            // 19, 44 and 69.
            label7.setBounds(98, 23, 11, 18);

            // ---- label8 ----
            label8.setText("B");
            panel3.add(label8);
            label8.setBounds(98, 48, 11, 18);

            // ---- label9 ----
            label9.setText("C");
            panel3.add(label9);
            label9.setBounds(98, 73, 11, 18);

            // ---- txtPercA0 ----
            txtPercA0.setEnabled(false);
            txtPercA0.setEditable(false);
            panel3.add(txtPercA0);
            // Height comes from the field's preferred size, while the other percentage fields use
            // a fixed 21.
            txtPercA0.setBounds(185, 19, 49, txtPercA0.getPreferredSize().height);

            // ---- txtPercA1 ----
            txtPercA1.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Runs on focus loss, not on each keystroke, so B0 updates only once the user
                    // leaves A1.
                    txtPercA1FocusLost(e);
                }
            });
            panel3.add(txtPercA1);
            // Upper bounds sit in the right column at x 275; the derived lower bounds sit in the
            // left column at x 185.
            txtPercA1.setBounds(275, 19, 49, 21);

            // ---- txtPercB1 ----
            txtPercB1.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    // Same pattern one row down: leaving B1 sets C0.
                    txtPercB1FocusLost(e);
                }
            });
            panel3.add(txtPercB1);
            txtPercB1.setBounds(275, 44, 49, 21);

            // ---- txtPercB0 ----
            txtPercB0.setEditable(false);
            txtPercB0.setEnabled(false);
            panel3.add(txtPercB0);
            txtPercB0.setBounds(185, 44, 49, 21);

            // ---- txtPercC1 ----
            txtPercC1.setEnabled(false);
            txtPercC1.setEditable(false);
            // Preset before the field is added; the field is disabled and read-only, so this value
            // stays for the life of the dialog.
            txtPercC1.setText("100");
            panel3.add(txtPercC1);
            txtPercC1.setBounds(275, 69, 49, 21);

            // ---- txtPercC0 ----
            txtPercC0.setEditable(false);
            txtPercC0.setEnabled(false);
            panel3.add(txtPercC0);
            txtPercC0.setBounds(185, 69, 49, 21);

            // ---- label10 ----
            label10.setText("a");
            panel3.add(label10);
            // Only the first "a" separator is sized from its preferred size; the other two use a
            // fixed 6 by 14.
            label10.setBounds(new Rectangle(new Point(251, 26), label10.getPreferredSize()));

            // ---- label11 ----
            label11.setText("a");
            panel3.add(label11);
            label11.setBounds(251, 51, 6, 14);

            // ---- label12 ----
            label12.setText("a");
            panel3.add(label12);
            label12.setBounds(251, 76, 6, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The bottom row of fields at y 69 with height 21 makes the content height 90
                // before the bottom inset.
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
        // Spans the lower left of the form, under the representatives panel, which ends at y 386.
        panel3.setBounds(3, 390, 431, 94);

        // ======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
            panel1.setLayout(null);

            // ---- cmbEa01oper ----
            panel1.add(cmbEa01oper);
            // Both operation combos are 207 wide and stacked 25 pixels apart inside the "Operação"
            // panel at the top left.
            cmbEa01oper.setBounds(8, 16, 207, 21);

            // ---- cmbEa01tipooper ----
            panel1.add(cmbEa01tipooper);
            cmbEa01tipooper.setBounds(8, 41, 207, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        // Top-left corner of the form; the entities panel starts right of it at x 227.
        panel1.setBounds(2, 1, 223, 70);

        // ======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa80.setLayout(null);

            // ---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 22), labelAa80codigoIni.getPreferredSize()));

            // ---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa80.add(nvgAb80I);
            // Width is fixed at 99 while the height follows the field's preferred size.
            nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

            // ---- labelAa80codigoFin ----
            labelAa80codigoFin.setText("Final");
            pnlControleAa80.add(labelAa80codigoFin);
            labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 47), labelAa80codigoFin.getPreferredSize()));

            // ---- nvgAb80F ----
            nvgAb80F.setMaxLength(10);
            pnlControleAa80.add(nvgAb80F);
            nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);

            // ---- btlAb80 ----
            pnlControleAa80.add(btlAb80);
            // The list button sits right of both description labels and is shared by the initial
            // and final rows.
            btlAb80.setBounds(399, 21, 40, 31);

            // ---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            // Lowered bevel marks these labels as output; controleAb80Ini fills this one from
            // property aa80na.
            lblAa80naI.setBounds(140, 16, 254, 20);

            // ---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 41, 254, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        // Together with panel1 this fills the top row, reaching x 676, the widest edge of the
        // form.
        pnlControleAa80.setBounds(227, 1, 449, 70);

        // ======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
            panel4.setLayout(null);

            // ======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
                panel9.setLayout(null);

                // ---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                panel9.add(nvgAb15I);
                // Document-type codes are limited to 5 characters.
                nvgAb15I.setBounds(38, 17, 64, 20);

                // ---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(104, 17, 110, 20);

                // ---- btlAb15 ----
                panel9.add(btlAb15);
                // Placed at y 25 so that it straddles the initial and final rows.
                btlAb15.setBounds(216, 25, 40, 31);

                // ---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                // ---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(104, 42, 110, 20);

                // ---- label2 ----
                label2.setText("Inicial");
                panel9.add(label2);
                label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

                // ---- label3 ----
                label3.setText("Final");
                panel9.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Nested panels compute their own size first. The outer panel4 loop reads each
                    // child's bounds, so each nested setBounds has to run before that loop.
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
            panel4.add(panel9);
            // The four sub-panels sit side by side inside panel4 at x 6, 268, 381 and 525.
            panel9.setBounds(6, 13, 263, 68);

            // ======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
                panel5.setLayout(null);

                // ---- label4 ----
                label4.setText("Final");
                panel5.add(label4);
                label4.setBounds(8, 48, 22, 14);

                // ---- label13 ----
                label13.setText("Inicial");
                panel5.add(label13);
                label13.setBounds(8, 23, 27, 14);

                // ---- txtNumDocIni ----
                txtNumDocIni.setMaxValue(999999999L);
                // The default range, together with the final field's preset below, covers every
                // number the field accepts.
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

                // ---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                txtNumDocFin.setText("999999999");
                panel5.add(txtNumDocFin);
                txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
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
            panel4.add(panel5);
            panel5.setBounds(268, 13, 114, 68);

            // ======== pnlDatas2 ========
            {
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
                pnlDatas2.setLayout(null);

                // ---- lblDa02DtVctoIni2 ----
                lblDa02DtVctoIni2.setText("Inicial");
                pnlDatas2.add(lblDa02DtVctoIni2);
                lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

                // ---- lblDa02DtVctoFim2 ----
                lblDa02DtVctoFim2.setText("Final");
                pnlDatas2.add(lblDa02DtVctoFim2);
                lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

                // ---- txtDtEmisIni ----
                txtDtEmisIni.setText("01/01/1900");
                // Emission bounds are preset to a very wide default range, so no filter applies
                // until the user narrows it.
                pnlDatas2.add(txtDtEmisIni);
                txtDtEmisIni.setBounds(38, 17, 100, 20);

                // ---- txtDtEmisFim ----
                txtDtEmisFim.setText("31/12/2099");
                pnlDatas2.add(txtDtEmisFim);
                txtDtEmisFim.setBounds(38, 42, 100, 20);

                {
                    // compute preferred size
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
            panel4.add(pnlDatas2);
            pnlDatas2.setBounds(381, 13, 145, 68);

            // ======== pnlDatas ========
            {
                pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
                pnlDatas.setLayout(null);

                // ---- lblDa02DtVctoIni ----
                lblDa02DtVctoIni.setText("Inicial");
                pnlDatas.add(lblDa02DtVctoIni);
                lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

                // ---- txtDtESIni ----
                pnlDatas.add(txtDtESIni);
                // The initial entry/exit date gets no preset text, unlike its final counterpart.
                txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

                // ---- lblDa02DtVctoFim ----
                lblDa02DtVctoFim.setText("Final");
                pnlDatas.add(lblDa02DtVctoFim);
                lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

                // ---- txtDtESFin ----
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
            panel4.add(pnlDatas);
            // The last sub-panel reaches x 669; panel4 itself is 674 wide.
            pnlDatas.setBounds(525, 13, 144, 68);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The outer size uses the sub-panels' bounds, for example pnlDatas at x 525 with
                // width 144 reaches 669.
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
        panel4.setBounds(2, 69, 674, 85);

        // ======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
            panel2.setLayout(null);

            // ---- label14 ----
            label14.setText("Inicial");
            panel2.add(label14);
            label14.setBounds(5, 42, 27, 14);

            // ---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel2.add(nvgAb50codigoInicial);
            // Item codes allow up to 15 characters, the longest code field on the form.
            nvgAb50codigoInicial.setBounds(36, 36, 136, 20);

            // ---- label15 ----
            label15.setText("Final");
            panel2.add(label15);
            label15.setBounds(5, 65, 22, 14);

            // ---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel2.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(36, 59, 136, 20);

            // ---- lblAb50naFinal ----
            lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naFinal);
            lblAb50naFinal.setBounds(176, 59, 451, 20);

            // ---- lblAb50naInicial ----
            lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb50naInicial);
            lblAb50naInicial.setBounds(176, 36, 451, 20);

            // ---- btlAb50 ----
            panel2.add(btlAb50);
            // The list button sits at the far right, between the initial and final rows.
            btlAb50.setBounds(633, 44, 32, 27);

            // ---- pnlChkMps ----
            panel2.add(pnlChkMps);
            // The checkbox panel sits above the code rows at its own preferred size.
            pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));

            {
                // compute preferred size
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
        contentPane.add(panel2);
        panel2.setBounds(2, 153, 674, 87);

        // ======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
            pnlCriteriosSelecao.setLayout(null);

            // ---- pnlCriterioEnt ----
            pnlCriteriosSelecao.add(pnlCriterioEnt);
            // The criteria panel fills its bordered container except for a 5-pixel margin.
            pnlCriterioEnt.setBounds(5, 15, 326, 118);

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
        // The two criteria containers sit side by side at the bottom of the form, each 336 wide.
        pnlCriteriosSelecao.setBounds(1, 486, 336, 138);

        // ======== pnlCriteriosSelecao2 ========
        {
            pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP));
            pnlCriteriosSelecao2.setLayout(null);

            // ---- pnlCriterioItem ----
            pnlCriteriosSelecao2.add(pnlCriterioItem);
            pnlCriterioItem.setBounds(5, 15, 326, 119);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
                    Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlCriteriosSelecao2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCriteriosSelecao2.setMinimumSize(preferredSize);
                pnlCriteriosSelecao2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCriteriosSelecao2);
        pnlCriteriosSelecao2.setBounds(340, 486, 336, 138);

        // ======== pnlParametroCalculo ========
        {
            pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
            pnlParametroCalculo.setLayout(null);

            // ---- label16 ----
            label16.setText("Inicial");
            pnlParametroCalculo.add(label16);
            label16.setBounds(7, 25, 30, 14);

            // ---- nvgAb18Ini ----
            nvgAb18Ini.setMaxLength(5);
            pnlParametroCalculo.add(nvgAb18Ini);
            // Calculation-parameter codes are limited to 5 characters.
            nvgAb18Ini.setBounds(37, 19, 64, 20);

            // ---- lblAb18descrInicial ----
            lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlParametroCalculo.add(lblAb18descrInicial);
            lblAb18descrInicial.setBounds(103, 19, 523, 20);

            // ---- label17 ----
            label17.setText("Final");
            pnlParametroCalculo.add(label17);
            label17.setBounds(7, 50, 30, 14);

            // ---- nvgAb18Fin ----
            nvgAb18Fin.setMaxLength(5);
            pnlParametroCalculo.add(nvgAb18Fin);
            nvgAb18Fin.setBounds(37, 44, 64, 20);

            // ---- lblAb18descrFinal ----
            lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlParametroCalculo.add(lblAb18descrFinal);
            lblAb18descrFinal.setBounds(103, 44, 523, 20);

            // ---- btlAb18 ----
            pnlParametroCalculo.add(btlAb18);
            btlAb18.setBounds(631, 25, 35, 28);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        contentPane.add(pnlParametroCalculo);
        // Sits between the items panel and the representatives panel.
        pnlParametroCalculo.setBounds(2, 238, 674, 74);

        // ======== pnlControleAa81 ========
        {
            pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
            pnlControleAa81.setLayout(null);

            // ---- labelAa80codigoIni2 ----
            labelAa80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAa80codigoIni2);
            labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));

            // ---- nvgAb80RepI ----
            nvgAb80RepI.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepI);
            // Mirrors the entity fields' layout, but in its own panel with wider description
            // labels.
            nvgAb80RepI.setBounds(38, 20, 99, nvgAb80RepI.getPreferredSize().height);

            // ---- labelAa80codigoFin2 ----
            labelAa80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAa80codigoFin2);
            labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));

            // ---- nvgAb80RepF ----
            nvgAb80RepF.setMaxLength(10);
            pnlControleAa81.add(nvgAb80RepF);
            nvgAb80RepF.setBounds(38, 45, 99, nvgAb80RepF.getPreferredSize().height);

            // ---- btlAb80Rep ----
            pnlControleAa81.add(btlAb80Rep);
            // Placed at the far right, between the initial and final representative rows.
            btlAb80Rep.setBounds(632, 27, 35, 29);

            // ---- lblAa80naRepI ----
            lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepI);
            lblAa80naRepI.setBounds(140, 20, 487, 20);

            // ---- lblAa80naRepF ----
            lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naRepF);
            lblAa80naRepF.setBounds(140, 45, 487, 20);

            {
                // compute preferred size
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
        contentPane.add(pnlControleAa81);
        // This panel spans almost the full form width, just above the class table.
        pnlControleAa81.setBounds(1, 310, 675, 76);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The form size comes from the same edge scan. The widest edges reach 676, from the
            // top row, panel4 and the representatives panel. The lowest edge is 486 + 138 = 624,
            // from the criteria panels. That gives 676 by 624 plus right and bottom insets.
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
        // pack uses the preferred size set just above, so it must follow it. Centring must follow
        // pack so that the final window size is known.
        pack();
        setLocationRelativeTo(getOwner());

        // DAO
        ab01Dao = RootDAO.factory.getAb01DAO();
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();

        // BO
        srfBo = ProcessoMultitec.factory.getSRFBO();

        // FONTE
        label5.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12F));
        // Column headers get 12-point bold and the class letters 14-point bold, both derived from
        // the shared bold label font.
        label6.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12F));
        label7.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14F));
        label8.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14F));
        label9.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14F));

        // DATA
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);

        // CONTROLES DE NAVEGAÇÃO MESTRE DETALHE
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        // The property names bind the code field and description label of this control to Ab15
        // properties.
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        // The final control binds the same properties to the second row, so one list button can
        // fill either row.
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

        // BOTAO LISTA
        btlAb15.configurarButtonList(this, "Tipos de Documentos",
                                     new String[] { "ab15codigo;Código", "ab15nome;Nome" },
                                     controleAb15Ini,
                                     controleAb15Fin);

        // Entity pair, unfiltered, bound to code and abbreviated name.
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

        // BOTAO LISTA
        btlAb80.configurarButtonList(this, "Entidades",
                                     new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
                                     controleAb80Ini,
                                     controleAb80Fin);

        // PRODUTO
        controleAb50Ini = new ControleDeNavegacao(Ab50.class,
                                                  "INNER JOIN Aa50 ON ab50item = aa50id "
                                                          + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // Both item controls join Aa50 on ab50item = aa50id and add the company filter, which lets
        // the label show aa50na. They also attach the checkbox panel's record controllers.
        controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

        // PRODUTO
        controleAb50Fin = new ControleDeNavegacao(Ab50.class,
                                                  "INNER JOIN Aa50 ON ab50item = aa50id "
                                                          + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        // The final item control gets the same join and the same controllers, so both rows follow
        // the same filter.
        controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

        // BOTAO LISTA
        btlAb50.configurarButtonList(this, "Itens",
                                     new String[] { "ab50codigo;Código", "aa50na;Descrição" },
                                     controleAb50Ini,
                                     controleAb50Fin);

        // Calculation-parameter pair, bound to code and description, with no extra filter.
        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

        // BOTAO LISTA
        btlAb18.configurarButtonList(this, "Parâmetros de Cálculo",
                                     new String[] { "ab18codigo;Código", "ab18descr;Descrição" },
                                     controleAb18Ini,
                                     controleAb18Fin);

        // REPRESENTANTE
        controleAb80RepI = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigo) {
                // The codigo argument is not used. Every navigation lookup is restricted to
                // ab80rep = 1, joined by AND to the standard where clause for Ab80 and this
                // client/server id.
                return ParametrosWhere.createWhere("ab80rep = 1 "
                                                           + RootDAO.getWherePadrao("AND", Ab80.class, SRF8511.this.getIdClientServer()));
            }
        };
        // Same bindings as the entity pair, but with the representative filter above.
        controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
        controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

        // REPRESENTANTE
        controleAb80RepF = new ControleDeNavegacao(Ab80.class) {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer codigo) {
                // Identical filter for the final representative control, so both rows offer the
                // same set of records.
                return ParametrosWhere.createWhere("ab80rep = 1 "
                                                           + RootDAO.getWherePadrao("AND", Ab80.class, SRF8511.this.getIdClientServer()));
            }
        };
        controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
        controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

        // BOTAO LISTA
        btlAb80Rep.configurarButtonList(this, "Representantes",
                                        new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" },
                                        controleAb80RepI,
                                        controleAb80RepF);

        // LISTENERS
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                // Each of the three type checkboxes reruns the initial/final setup of the item
                // pair when clicked, since the item controls carry the panel's controllers.
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });
        pnlChkMps.getChkServico().addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent evt) {
                ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
            }
        });

        // CRITERIOS ENTIDADES
        pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);

        // CRITERIOS ITENS
        pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

        mapValores = new HashMap<String, Integer>();
        // Indexes 0 to 130 inclusive, so 131 lookups, one query each.
        for (int i = 0; i <= 130; i++) {
            // The key is "NOMEVALOR" followed by the index formatted by StringUtils.ajustarCampo
            // with argument 3.
            String campo = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
            String valorCampo = ab01Dao.findOneStringByCcp(campo, "CAS");
            // Unconfigured indexes return null and are skipped. If none are configured, the combo
            // stays empty and preImprimir blocks printing.
            if (valorCampo != null) {
                // If two indexes return the same name, put keeps the later index while the combo
                // lists the name twice.
                mapValores.put(valorCampo, i);
                cmbCampo1.addItem(valorCampo);
            }
        }

        // TITULO DO FORM
        super.getTxtNomeRelatorio().setValor("Curva ABC de Itens");

        // focusOrder
        super.setComponenteFocoInicial(cmbEa01oper);
        // foco
        super.setFocusOrder(cmbEa01oper,
                            cmbEa01tipooper,
                            nvgAb80I,
                            nvgAb80F,
                            nvgAb15I,
                            nvgAb15F,
                            txtNumDocIni,
                            txtNumDocFin,
                            txtDtEmisIni,
                            txtDtEmisFim,
                            txtDtESIni,
                            txtDtESFin,
                            nvgAb50codigoInicial,
                            nvgAb50codigoFinal,
                            nvgAb50codigoInicial,
                            nvgAb50codigoFinal,
                            nvgAb18Ini,
                            nvgAb18Fin,
                            nvgAb80RepI,
                            nvgAb80RepF,
                            cmbCampo1,
                            chkConsiderarDevolucoes,
                            txtPercA1,
                            txtPercB1);
    }

    /**
     * Runs the setup that needs the window to be live. It picks an item type, runs the
     * initial/final pairing on each control pair and loads the operation combos.
     */
    @Override
    protected void windowLoad() {

        // Only the first enabled checkbox in the order material, product, service is clicked.
        // doClick toggles it and fires its listener, which reruns the item pairing.
        if (pnlChkMps.getChkMaterial().isEnabled()) {
            pnlChkMps.getChkMaterial().doClick();
        } else if (pnlChkMps.getChkProduto().isEnabled()) {
            pnlChkMps.getChkProduto().doClick();
        } else if (pnlChkMps.getChkServico().isEnabled()) {
            pnlChkMps.getChkServico().doClick();
        }

        // CONTROLES DE NAVEGAÇÃO MESTRE DETALHE
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

        // CONTROLES DE NAVEGAÇÃO MESTRE DETALHE
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        // The item pair is paired again here even though the click above already did so through
        // the listener.
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
        ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
        ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
        // Applied to the initial representative control only, after its pairing has run.
        controleAb80RepI.setObjetoIdTextFieldNavegacao(null);

        // CMB OPERACAO / TIPOOPERACAO
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        // Both combos get their items from aa131Dao legends, looked up by field name.
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Appended after the loaded legends, so it appears as the last choice of the operation
        // type combo.
        cmbEa01tipooper.addItem("99-Todas");

    }

    /**
     * For example, A1 = 80 makes B0 = 80.01, so classes A and B never share a boundary value.
     */
    private void txtPercA1FocusLost(FocusEvent e) {
        // ao sair do campo A1 lançar o % do B0 (valor informado em A1 + 0,01).
        txtPercB0.setValor(txtPercA1.getValorDecimal().sum(0.01));
    }

    /**
     * For example, B1 = 95 makes C0 = 95.01; C then runs up to the fixed 100.
     */
    private void txtPercB1FocusLost(FocusEvent e) {
        // ao sair do campo B1 lançar o % do C0 (valor informado em B1 + 0,01).
        txtPercC0.setValor(txtPercB1.getValorDecimal().sum(0.01));
    }

    /**
     * Checks run in a fixed order, and the first failure shows an information message, focuses the
     * offending field where there is one, and returns false. The checks are: A1 nonzero, B1
     * nonzero, A1 < B1, a value field chosen, and at least one item type ticked.
     */
    @Override
    protected boolean preImprimir() {
        // validação para o percentual da classe A.
        if (txtPercA1.getValorDecimal().compareTo(0d) == 0) {
            // Zero counts as not filled in, so a class-A bound of exactly 0 is rejected.
            Mensagem.exibirMensagem("Necessário informar o percentual para a classe A.", TipoMensagem.INFORMATION);
            txtPercA1.requestFocus();
            return false;
        }

        // validação para o percentual da classe B.
        if (txtPercB1.getValorDecimal().compareTo(0d) == 0) {
            Mensagem.exibirMensagem("Necessário informar o percentual para a classe B.", TipoMensagem.INFORMATION);
            txtPercB1.requestFocus();
            return false;
        }

        // validação para o percentual de A deve ser menor que o de B
        if (txtPercA1.getValorDecimal().compareTo(txtPercB1.getValorDecimal()) >= 0) {
            // compareTo >= 0 also rejects equal values. A1 = 80 with B1 = 80 fails, while A1 = 80
            // with B1 = 95 passes.
            Mensagem.exibirMensagem("O percentual para a classe B deve ser maior que o percentual da classe A.",
                                    TipoMensagem.INFORMATION);
            txtPercB1.requestFocus();
            return false;
        }

        // valida se o campo foi informado.
        String nomeValorConsiderar = (String) cmbCampo1.getSelectedItem();
        // Covers a combo with no items, where the selection is null, as well as an empty name.
        if (nomeValorConsiderar == null || nomeValorConsiderar.length() == 0) {
            Mensagem.exibirMensagem("Necessário escolher um campo de valor.", TipoMensagem.INFORMATION);
            cmbCampo1.requestFocus();
            return false;
        }

        // valida se algum item foi selecionado.
        if (!pnlChkMps.getChkMaterial().isSelected()
                && !pnlChkMps.getChkProduto().isSelected()
                && !pnlChkMps.getChkServico().isSelected()) {
            // No field gets focus here, because the choice spans three checkboxes.
            Mensagem.exibirMensagem("Necessário escolher um tipo de item.", TipoMensagem.INFORMATION);
            return false;
        }
        return true;
    }

    /**
     * Report parameters are added on the calling thread before the background work starts. The
     * data query itself runs inside the thread, and its result ends up in the inherited print
     * field.
     */
    @Override
    protected void executaImprimir() throws Exception {
        // set parametros
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        // Both the report parameters and the query use the emission dates; the entry/exit dates go
        // only into the where clause.
        super.addParametro("DATAINICIAL", txtDtEmisIni.getValorDate());
        super.addParametro("DATAFINAL", txtDtEmisFim.getValorDate());
        super.addParametro("NOMEVALOR", (String) cmbCampo1.getSelectedItem());
        // Starts a background task with the message "Aguarde..." and a true flag; execucao holds
        // the work and iniciaExecucao launches it.
        new MultitecSwingThread("Aguarde...", true) {

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object is fetched inside the task and given the thread's control
                // object. execucao may end with ThreadCanceladaException.
                SRF8511BO srf8511BO = ProcessoMultitec.factory.getSRF8511BO();
                srf8511BO.setControleThread(getControleThread());
                // The result is unboxed into an int, so the selected operation item must yield a
                // number.
                int operacao = cmbEa01oper.getStartNumber(1);
                // A read with argument 2 is tried first, and a read with argument 1 is used only
                // when that returns null.
                int tipoOperacao = (cmbEa01tipooper.getStartNumber(2) == null) ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

                // The argument order must match getDadosRelatorio. Ranges come as where fragments
                // from the list buttons, and the value field goes as its mapValores index, which
                // preImprimir has made sure is selected.
                SRF8511.this.print = srf8511BO.getDadosRelatorio(operacao,
                                                    tipoOperacao,
                                                    btlAb15.getWhereInicialFinal(),
                                                    btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"),
                                                    txtNumDocIni.getValorInteger(),
                                                    txtNumDocFin.getValorInteger(),
                                                    txtDtEmisIni.getValorDate(),
                                                    txtDtEmisFim.getValorDate(),
                                                    srfBo.getWhereDataES(txtDtESIni.getValorDate(),
                                                                         txtDtESFin.getValorDate()),
                                                    chkConsiderarDevolucoes.isSelected(),
                                                    mapValores.get((String) cmbCampo1.getSelectedItem()),
                                                    txtPercA1.getValorDecimal(),
                                                    txtPercB1.getValorDecimal(),
                                                    pnlChkMps.getSelectedMPS(),
                                                    btlAb50.getWhereInicialFinal(),
                                                    btlAb18.getWhereInicialFinal(),
                                                    btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"),
                                                    btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"),
                                                    btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"),
                                                    btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"),
                                                    btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"),
                                                    pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
                                                    pnlCriterioItem.getSqlWhereItem("AND"),
                                                    SRF8511.this.getParametros());

                // Returns true once the data is stored in print.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * Plain getters follow; each returns the field itself, so callers share the live component.
     */
    public Label getLabel4() {
        return label4;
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

    public TextFieldData getTxtDtEmisIni() {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtEmisFim() {
        return txtDtEmisFim;
    }

    public Panel getPnlValorConsiderar() {
        return pnlValorConsiderar;
    }

    /**
     * Returns the combo whose selected text is the key into mapValores.
     */
    public ComboBox getCmbCampo1() {
        return cmbCampo1;
    }

    public CheckBox getChkConsiderarDevolucoes() {
        return chkConsiderarDevolucoes;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    /**
     * Returns the disabled lower bound of class A.
     */
    public TextFieldDecimal getTxtPercA0() {
        return txtPercA0;
    }

    public TextFieldDecimal getTxtPercA1() {
        return txtPercA1;
    }

    public TextFieldDecimal getTxtPercB1() {
        return txtPercB1;
    }

    /**
     * Returns B0, which is written only by the focus-loss handler of A1.
     */
    public TextFieldDecimal getTxtPercB0() {
        return txtPercB0;
    }

    /**
     * Returns C1, locked at 100.
     */
    public TextFieldDecimal getTxtPercC1() {
        return txtPercC1;
    }

    /**
     * Returns C0, which is written only by the focus-loss handler of B1.
     */
    public TextFieldDecimal getTxtPercC0() {
        return txtPercC0;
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

    public Label getLabel13() {
        return label13;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLabel14() {
        return label14;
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

    /**
     * Returns the type panel that windowLoad clicks and preImprimir checks.
     */
    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public ComboBox getCmbEa01oper() {
        return cmbEa01oper;
    }

    public ComboBox getCmbEa01tipooper() {
        return cmbEa01tipooper;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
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

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldNavegacao getNvgAb15I() {
        return nvgAb15I;
    }

    public Label getLblAb15DescrI() {
        return lblAb15DescrI;
    }

    public ButtonList getBtlAb15() {
        return btlAb15;
    }

    public TextFieldNavegacao getNvgAb15F() {
        return nvgAb15F;
    }

    public Label getLblAb15DescrF() {
        return lblAb15DescrF;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Panel getPanel5() {
        return panel5;
    }

    /**
     * Returns the initial document-number field, preset to 0.
     */
    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    public Panel getPnlDatas() {
        return pnlDatas;
    }

    public Label getLblDa02DtVctoIni() {
        return lblDa02DtVctoIni;
    }

    public TextFieldData getTxtDtESIni() {
        return txtDtESIni;
    }

    public Label getLblDa02DtVctoFim() {
        return lblDa02DtVctoFim;
    }

    public TextFieldData getTxtDtESFin() {
        return txtDtESFin;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLabel15() {
        return label15;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    public PanelCriterio getPnlCriterioEnt() {
        return pnlCriterioEnt;
    }

    public Panel getPnlCriteriosSelecao2() {
        return pnlCriteriosSelecao2;
    }

    public PanelCriterio getPnlCriterioItem() {
        return pnlCriterioItem;
    }

    public Panel getPnlParametroCalculo() {
        return pnlParametroCalculo;
    }

    public Label getLabel16() {
        return label16;
    }

    public TextFieldNavegacao getNvgAb18Ini() {
        return nvgAb18Ini;
    }

    public Label getLblAb18descrInicial() {
        return lblAb18descrInicial;
    }

    public Label getLabel17() {
        return label17;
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

    /**
     * Navigation control getters return the same instances that the list buttons were configured
     * with.
     */
    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb50Ini() {
        return controleAb50Ini;
    }

    public ControleDeNavegacao getControleAb50Fin() {
        return controleAb50Fin;
    }

    public ControleDeNavegacao getControleAb18Ini() {
        return controleAb18Ini;
    }

    public ControleDeNavegacao getControleAb18Fin() {
        return controleAb18Fin;
    }

    /**
     * DAO and business-object getters return the instances obtained from the factories in
     * initComponents.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Aa131DAO getAa131Dao() {
        return aa131Dao;
    }

    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    public SRFBO getSrfBo() {
        return srfBo;
    }

    /**
     * Returns the map itself, not a copy, so changes made through it alter the index sent at print
     * time.
     */
    public HashMap<String, Integer> getMapValores() {
        return mapValores;
    }
}
