/*
 * Shows a filter form for production sub-documents, lists the matching rows in a read-only grid,
 * and cancels the production of the rows the user selects. The constructor calls initComponents,
 * which lays out every widget with absolute bounds, binds each pair of code fields to a navigation
 * control and defines the 22 grid columns. windowLoad later fills the SCE combo options and the
 * default document type. btnMostrar turns the filters into one DAO query and writes each result
 * row into the grid, including a hidden ba111id column. btnGravar collects the ids of the selected
 * rows and passes them to SPP0715BO in a background thread, then re-runs the query.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0715BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba111DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

public class SPP0715 extends TelaProcesso {

    private Button btnMostrar;
    private ScrollPane scrollPane1;
    /**
     * Result grid shared by both buttons: btnMostrarActionPerformed clears and refills it, and
     * btnGravarActionPerformed reads its selected rows and hidden ba111id column.
     */
    private Spread sprSubDocs;
    private Button btnGravar;
    private Label label3;
    private Panel panel9;
    private Label label9;
    private Label label10;
    /**
     * Start of the range under the panel titled Batch; its inner text field is replaced in
     * initComponents by an integer field limited to 0..999999999.
     */
    private TextFieldNavegacao nvgBa11numInicial;
    private TextFieldNavegacao nvgBa11numFinal;
    private Label lblBa11identInicial;
    private Label lblBa11identFinal;
    private ButtonList btlBa11;
    private Panel panel1;
    private TextFieldData txtDtIni;
    private TextFieldData txtDtFin;
    private Label label2;
    private Label label4;
    private Panel panel10;
    private Label label7;
    private Label label8;
    private TextFieldNavegacao nvgBa111numInicial;
    private TextFieldNavegacao nvgBa111numFinal;
    private ButtonList btlBa111;
    /**
     * Check panel whose selection is passed to the query and whose controllers are linked to the
     * item range lookups; its Material check is removed in initComponents.
     */
    private PanelCheckMPS pnlChkMps;
    private Panel panel14;
    private Label label14;
    private Label label15;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAa50naInicial;
    private Label lblAa50naFinal;
    private ButtonList btlAb50;
    private Panel pnlProcesso;
    private Label label17;
    private Label label23;
    private TextFieldNavegacao nvgAb73codigoFinal;
    private TextFieldNavegacao nvgAb73codigoInicial;
    private Label lblAb73descrInicial;
    private Label lblAb73descrFinal;
    private ButtonList btlAb73;
    private Panel panel12;
    private Label label11;
    private TextFieldNavegacao nvgAb15codigoDocProd;
    private Label lblAb15nomeDocProd;
    /**
     * Document number range bounds, sent to the query as plain integers rather than through a
     * ButtonList where clause.
     */
    private TextFieldInteger txtBa10numInicial;
    private TextFieldInteger txtBa10numFinal;
    private Label label12;
    private Label label13;
    private Label label5;
    private Label label1;
    /**
     * Navigation controls bind a code field and its description label to one entity class;
     * initComponents creates them, and the ButtonLists use them to build range where clauses.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    private ControleDeNavegacao controleBa11numInicial;
    private ControleDeNavegacao controleBa11numFinal;
    private ControleDeNavegacao controleBa111numInicial;
    private ControleDeNavegacao controleBa111numFinal;
    private ControleDeNavegacao controleAb15codigoDocProd;
    private ControleDeNavegacao controleAb73codigoInicial;
    private ControleDeNavegacao controleAb73codigoFinal;
    /**
     * DAO assigned in initComponents; windowLoad uses it to read the default production document
     * type.
     */
    private Ba10DAO ba10Dao;
    /**
     * DAO assigned in initComponents; btnMostrarActionPerformed uses it to run the sub-document
     * query.
     */
    private Ba111DAO ba111Dao;

    public SPP0715(Frame frame) {
        // The owner frame is passed up, and initComponents later centres the window on it through
        // getOwner.
        super(frame);
        setTitle("SPP0715 - Cancelar Produção após Conclusão");
        // initComponents runs inside the constructor, so every field, DAO and control exists
        // before windowLoad or any button handler can use it.
        initComponents();
    }

    /**
     * Builds the whole screen in one pass: first absolute-positioned panels and widgets, then the
     * DAOs, default values, navigation controls, grid columns and focus order. The later steps
     * depend on the widgets created in the first part, so the order of the two halves must be
     * kept.
     */
    @SuppressWarnings("unchecked")
    protected void initComponents() {

        btnMostrar = new Button();
        scrollPane1 = new ScrollPane();
        sprSubDocs = new Spread();
        btnGravar = new Button();
        label3 = new Label();
        panel9 = new Panel();
        label9 = new Label();
        label10 = new Label();
        nvgBa11numInicial = new TextFieldNavegacao();
        nvgBa11numFinal = new TextFieldNavegacao();
        lblBa11identInicial = new Label();
        lblBa11identFinal = new Label();
        btlBa11 = new ButtonList();
        panel1 = new Panel();
        txtDtIni = new TextFieldData();
        txtDtFin = new TextFieldData();
        label2 = new Label();
        label4 = new Label();
        panel10 = new Panel();
        label7 = new Label();
        label8 = new Label();
        nvgBa111numInicial = new TextFieldNavegacao();
        nvgBa111numFinal = new TextFieldNavegacao();
        btlBa111 = new ButtonList();
        pnlChkMps = new PanelCheckMPS();
        panel14 = new Panel();
        label14 = new Label();
        label15 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAa50naInicial = new Label();
        lblAa50naFinal = new Label();
        btlAb50 = new ButtonList();
        pnlProcesso = new Panel();
        label17 = new Label();
        label23 = new Label();
        nvgAb73codigoFinal = new TextFieldNavegacao();
        nvgAb73codigoInicial = new TextFieldNavegacao();
        lblAb73descrInicial = new Label();
        lblAb73descrFinal = new Label();
        btlAb73 = new ButtonList();
        panel12 = new Panel();
        label11 = new Label();
        nvgAb15codigoDocProd = new TextFieldNavegacao();
        lblAb15nomeDocProd = new Label();
        txtBa10numInicial = new TextFieldInteger();
        txtBa10numFinal = new TextFieldInteger();
        label12 = new Label();
        label13 = new Label();
        label5 = new Label();
        label1 = new Label();

        Container contentPane = getContentPane();
        // With a null layout, nothing is resized or moved automatically, so each component appears
        // only where its setBounds call puts it, in pixels.
        contentPane.setLayout(null);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        // The anonymous listener forwards the click to btnMostrarActionPerformed, which btnGravar
        // also calls directly to refresh the grid.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        // The Mostrar and Gravar buttons sit in the same column at x 710, stacked at y 131 and y
        // 161.
        btnMostrar.setBounds(710, 131, 105, 28);

        //---- scrollPane1 ----
        scrollPane1.setViewportView(sprSubDocs);
        contentPane.add(scrollPane1);
        // The grid's scroll pane spans almost the whole width (2 to 816) below the filter panels,
        // which end at y 191.
        scrollPane1.setBounds(2, 193, 814, 374);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        // The anonymous listener forwards the click to btnGravarActionPerformed.
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(710, 161, 105, 28);

        //---- label3 ----
        label3.setText("Selecione os sub-documentos de produ\u00e7\u00e3o para efetuar o cancelamento");
        contentPane.add(label3);
        // The label gets its preferred size at a fixed point, so a longer text widens it without
        // any other bounds change.
        label3.setBounds(new Rectangle(new Point(2, 568), label3.getPreferredSize()));

        //======== panel9 ========
        {
            // Each filter group is a titled panel with its own null layout, so child coordinates
            // are measured from the panel's top-left corner.
            panel9.setBorder(new TitledBorder(null, "Batch", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);

            //---- label9 ----
            label9.setText("Inicial");
            panel9.add(label9);
            label9.setBounds(new Rectangle(new Point(7, 19), label9.getPreferredSize()));

            //---- label10 ----
            label10.setText("Final");
            panel9.add(label10);
            label10.setBounds(new Rectangle(new Point(7, 42), label10.getPreferredSize()));

            //---- nvgBa11numInicial ----
            nvgBa11numInicial.setNavegacaoIsInteger(true);
            // The nine-zero text and the nine-character limit match the 0..999999999 integer field
            // installed later in initComponents.
            nvgBa11numInicial.setText("000000000");
            nvgBa11numInicial.setMaxLength(9);
            panel9.add(nvgBa11numInicial);
            // The width is fixed at 94 and the height comes from the field's preferred size, so
            // the field's own look decides its height.
            nvgBa11numInicial.setBounds(37, 13, 94, nvgBa11numInicial.getPreferredSize().height);

            //---- nvgBa11numFinal ----
            nvgBa11numFinal.setNavegacaoIsInteger(true);
            nvgBa11numFinal.setText("000000000");
            nvgBa11numFinal.setMaxLength(9);
            panel9.add(nvgBa11numFinal);
            nvgBa11numFinal.setBounds(37, 36, 94, nvgBa11numFinal.getPreferredSize().height);

            //---- lblBa11identInicial ----
            lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblBa11identInicial);
            // The lowered bevel frames a description label that the navigation control fills with
            // the looked-up value.
            lblBa11identInicial.setBounds(133, 13, 126, 20);

            //---- lblBa11identFinal ----
            lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel9.add(lblBa11identFinal);
            lblBa11identFinal.setBounds(133, 36, 126, 20);

            //---- btlBa11 ----
            panel9.add(btlBa11);
            // The list button sits between the two rows (y 23, height 25) so that one button
            // serves both the Inicial and Final fields.
            btlBa11.setBounds(263, 23, 30, 25);

            {
                // compute preferred size
                Dimension prefSize = new Dimension();
                Rectangle bounds;
                // Preferred size is the largest right and bottom edge over all children; for
                // example btlBa11 ends at 263+30=293 and the Final row at 36+20=56. Only the right
                // and bottom insets are added, because the child coordinates already include the
                // left and top inset area.
                for(int i = 0; i < panel9.getComponentCount(); i++) {
                    bounds = panel9.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
                    prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
                }
                Insets insets = panel9.getInsets();
                prefSize.width += insets.right;
                prefSize.height += insets.bottom;
                panel9.setMinimumSize(prefSize);
                panel9.setPreferredSize(prefSize);
            }
        }
        contentPane.add(panel9);
        // Because the content pane has no layout manager, these bounds, not the preferred size
        // computed above, decide where the panel appears and how big it is.
        panel9.setBounds(1, 68, 300, 62);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Data Cria\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- txtDtIni ----
            txtDtIni.setText("01/01/1900");
            panel1.add(txtDtIni);
            txtDtIni.setBounds(38, 14, 100, 21);

            //---- txtDtFin ----
            txtDtFin.setText("31/12/2099");
            panel1.add(txtDtFin);
            txtDtFin.setBounds(38, 37, 100, 21);

            //---- label2 ----
            label2.setText("Inicial");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

            //---- label4 ----
            label4.setText("Final");
            panel1.add(label4);
            label4.setBounds(new Rectangle(new Point(7, 44), label4.getPreferredSize()));

            {
                // compute preferred size
                Dimension prefSize = new Dimension();
                Rectangle bounds;
                for(int i = 0; i < panel1.getComponentCount(); i++) {
                    bounds = panel1.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
                    prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
                }
                Insets insets = panel1.getInsets();
                prefSize.width += insets.right;
                prefSize.height += insets.bottom;
                panel1.setMinimumSize(prefSize);
                panel1.setPreferredSize(prefSize);
            }
        }
        contentPane.add(panel1);
        panel1.setBounds(300, 68, 144, 62);

        //======== panel10 ========
        {
            // Sub-document range panel: its two navigation fields are bound to the Ba111 controls
            // created later with the custom join and where clause.
            panel10.setBorder(new TitledBorder(null, "Sub-documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            //---- label7 ----
            label7.setText("Inicial");
            panel10.add(label7);
            label7.setBounds(new Rectangle(new Point(6, 19), label7.getPreferredSize()));

            //---- label8 ----
            label8.setText("Final");
            panel10.add(label8);
            label8.setBounds(new Rectangle(new Point(6, 42), label8.getPreferredSize()));

            //---- nvgBa111numInicial ----
            nvgBa111numInicial.setNavegacaoIsInteger(true);
            nvgBa111numInicial.setText("000000000");
            nvgBa111numInicial.setMaxLength(9);
            panel10.add(nvgBa111numInicial);
            nvgBa111numInicial.setBounds(37, 13, 92, nvgBa111numInicial.getPreferredSize().height);

            //---- nvgBa111numFinal ----
            nvgBa111numFinal.setNavegacaoIsInteger(true);
            nvgBa111numFinal.setText("000000000");
            nvgBa111numFinal.setMaxLength(9);
            panel10.add(nvgBa111numFinal);
            nvgBa111numFinal.setBounds(37, 36, 92, nvgBa111numFinal.getPreferredSize().height);

            //---- btlBa111 ----
            panel10.add(btlBa111);
            btlBa111.setBounds(132, 23, 30, 25);

            {
                // compute preferred size
                Dimension prefSize = new Dimension();
                Rectangle bounds;
                for(int i = 0; i < panel10.getComponentCount(); i++) {
                    bounds = panel10.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
                    prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
                }
                Insets insets = panel10.getInsets();
                prefSize.width += insets.right;
                prefSize.height += insets.bottom;
                panel10.setMinimumSize(prefSize);
                panel10.setPreferredSize(prefSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(344, 129, 169, 62);
        contentPane.add(pnlChkMps);
        // The check panel sits just above the item range panel, and its selection feeds both the
        // item lookups and the query.
        pnlChkMps.setBounds(449, 60, 147, 25);

        //======== panel14 ========
        {
            // The item range panel has an empty title; the check panel placed above it labels the
            // group instead.
            panel14.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel14.setLayout(null);

            //---- label14 ----
            label14.setText("Inicial");
            panel14.add(label14);
            label14.setBounds(new Rectangle(new Point(8, 16), label14.getPreferredSize()));

            //---- label15 ----
            label15.setText("Final");
            panel14.add(label15);
            label15.setBounds(new Rectangle(new Point(8, 36), label15.getPreferredSize()));

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel14.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(40, 10, 135, nvgAb50codigoInicial.getPreferredSize().height);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel14.add(nvgAb50codigoFinal);
            // Unlike the Inicial field, which takes its preferred height, this one uses a fixed
            // height of 20.
            nvgAb50codigoFinal.setBounds(40, 31, 135, 20);

            //---- lblAa50naInicial ----
            lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel14.add(lblAa50naInicial);
            lblAa50naInicial.setBounds(177, 10, 154, 20);

            //---- lblAa50naFinal ----
            lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel14.add(lblAa50naFinal);
            lblAa50naFinal.setBounds(177, 31, 154, 20);

            //---- btlAb50 ----
            panel14.add(btlAb50);
            btlAb50.setBounds(335, 19, 30, 25);

            {
                // compute preferred size
                Dimension prefSize = new Dimension();
                Rectangle bounds;
                for(int i = 0; i < panel14.getComponentCount(); i++) {
                    bounds = panel14.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
                    prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
                }
                Insets insets = panel14.getInsets();
                prefSize.width += insets.right;
                prefSize.height += insets.bottom;
                panel14.setMinimumSize(prefSize);
                panel14.setPreferredSize(prefSize);
            }
        }
        contentPane.add(panel14);
        panel14.setBounds(445, 75, 370, 53);

        //======== pnlProcesso ========
        {
            // The process range fields get no length limit here; what they accept depends on the
            // Ab73 navigation controls bound below.
            pnlProcesso.setBorder(new TitledBorder(null, "Processo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlProcesso.setLayout(null);

            //---- label17 ----
            label17.setText("Inicial");
            pnlProcesso.add(label17);
            label17.setBounds(8, 19, 31, 14);

            //---- label23 ----
            label23.setText("Final");
            pnlProcesso.add(label23);
            label23.setBounds(8, 41, 27, 14);
            // Final is added before Inicial, which only changes the child order inside the panel;
            // tab order comes from setFocusOrder at the end of initComponents.
            pnlProcesso.add(nvgAb73codigoFinal);
            nvgAb73codigoFinal.setBounds(39, 35, 72, 20);
            pnlProcesso.add(nvgAb73codigoInicial);
            nvgAb73codigoInicial.setBounds(39, 13, 72, 20);

            //---- lblAb73descrInicial ----
            lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlProcesso.add(lblAb73descrInicial);
            lblAb73descrInicial.setBounds(113, 13, 185, 20);

            //---- lblAb73descrFinal ----
            lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlProcesso.add(lblAb73descrFinal);
            lblAb73descrFinal.setBounds(113, 35, 185, 20);
            pnlProcesso.add(btlAb73);
            btlAb73.setBounds(303, 22, 32, 25);

            {
                // compute preferred size
                Dimension prefSize = new Dimension();
                Rectangle bounds;
                for(int i = 0; i < pnlProcesso.getComponentCount(); i++) {
                    bounds = pnlProcesso.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
                    prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
                }
                Insets insets = pnlProcesso.getInsets();
                prefSize.width += insets.right;
                prefSize.height += insets.bottom;
                pnlProcesso.setMinimumSize(prefSize);
                pnlProcesso.setPreferredSize(prefSize);
            }
        }
        contentPane.add(pnlProcesso);
        pnlProcesso.setBounds(1, 129, 343, 62);

        //======== panel12 ========
        {
            panel12.setBorder(new TitledBorder(null, "Documento de Produ\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel12.setLayout(null);

            //---- label11 ----
            label11.setText("Tipo");
            panel12.add(label11);
            label11.setBounds(new Rectangle(new Point(7, 20), label11.getPreferredSize()));

            //---- nvgAb15codigoDocProd ----
            nvgAb15codigoDocProd.setMaxLength(5);
            panel12.add(nvgAb15codigoDocProd);
            nvgAb15codigoDocProd.setBounds(36, 14, 64, nvgAb15codigoDocProd.getPreferredSize().height);

            //---- lblAb15nomeDocProd ----
            lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel12.add(lblAb15nomeDocProd);
            lblAb15nomeDocProd.setBounds(102, 14, 86, 20);

            //---- txtBa10numInicial ----
            txtBa10numInicial.setMaxValue(999999999L);
            panel12.add(txtBa10numInicial);
            txtBa10numInicial.setBounds(36, 36, 70, 21);

            //---- txtBa10numFinal ----
            txtBa10numFinal.setMaxValue(999999999L);
            panel12.add(txtBa10numFinal);
            txtBa10numFinal.setBounds(117, 36, 70, 21);

            //---- label12 ----
            label12.setText("N\u00fam.");
            panel12.add(label12);
            label12.setBounds(new Rectangle(new Point(8, 43), label12.getPreferredSize()));

            //---- label13 ----
            label13.setText("a");
            panel12.add(label13);
            // The label "a" sits between the two number fields to read as "from … to".
            label13.setBounds(109, 43, 15, 14);

            {
                // compute preferred size
                Dimension prefSize = new Dimension();
                Rectangle bounds;
                for(int i = 0; i < panel12.getComponentCount(); i++) {
                    bounds = panel12.getComponent(i).getBounds();
                    prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
                    prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
                }
                Insets insets = panel12.getInsets();
                prefSize.width += insets.right;
                prefSize.height += insets.bottom;
                panel12.setMinimumSize(prefSize);
                panel12.setPreferredSize(prefSize);
            }
        }
        contentPane.add(panel12);
        panel12.setBounds(513, 129, 194, 62);

        //---- label5 ----
        label5.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/Simbolo_Exclamacao.gif")));
        contentPane.add(label5);
        label5.setBounds(3, 2, 49, 52);

        //---- label1 ----
        label1.setText("<html><center><b>Com base nos sub-documentos de produ\u00e7\u00e3o com quantidade conclu\u00edda maior que zero, este programa excluir\u00e1 os lan\u00e7amentos do estoque relacionados, retornar\u00e1 o sub-documento para ser novamente iniciado, atualizar\u00e1 status de documento e plano de produ\u00e7\u00e3o e  executar\u00e1 a atualiza\u00e7\u00e3o de lan\u00e7amentos do estoque dos itens necess\u00e1rios a partir da data mais antiga de lan\u00e7amento exclu\u00eddo. N\u00e3o recomendado quando utilizada pr\u00e9-reserva. Verificar utiliza\u00e7\u00e3o quando ocorrer mudan\u00e7a de m\u00eas.</b></center></html>");
        label1.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(label1);
        label1.setBounds(57, 2, 758, 61);

        {
            // compute preferred size
            Dimension prefSize = new Dimension();
            Rectangle bounds;
            for(int i = 0; i < contentPane.getComponentCount(); i++) {
                bounds = contentPane.getComponent(i).getBounds();
                prefSize.width = Math.max(bounds.x + bounds.width, prefSize.width);
                prefSize.height = Math.max(bounds.y + bounds.height, prefSize.height);
            }
            Insets insets = contentPane.getInsets();
            prefSize.width += insets.right;
            prefSize.height += insets.bottom;
            contentPane.setMinimumSize(prefSize);
            contentPane.setPreferredSize(prefSize);
        }
        // pack must come after the content pane's preferred size is set, since pack sizes the
        // window from it; the window is then centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Both DAOs come from the shared RootDAO factory and are held for the life of the screen.
        ba111Dao = RootDAO.factory.getBa111DAO();
        ba10Dao = RootDAO.factory.getBa10DAO();

        txtDtIni.setExibeDefault(true);
        txtDtFin.setExibeDefault(true);

        // Setting the Final number to the field's maximum means that, by default, the document
        // number filter does not cut off the upper end.
        txtBa10numFinal.setValor(999999999);

        // Each Ba11 and Ba111 navigation field gets an integer field bounded to 0..999999999,
        // replacing the default inner text field configured above.
        nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
        nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

        // Removes the Material option, so the check panel offers only the remaining entity types
        // for the item filter and query.
        pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.MATERIAL);

        // Item Inicial ************************************************************************************************
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
        // Links the check panel's controllers to this lookup, so the item navigation works with
        // the check panel's current selection.
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        // Binds the code field to ab50codigo and the bevelled label to aa50na; the Final control
        // below uses the same binding for its own widgets.
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");

        // Item Final **************************************************************************************************
        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class);
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");

        // The ButtonList receives a dialog title, "field;caption" column specs and both range
        // controls; btnMostrar later reads its range through getWhereInicialFinal.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);

        // adiciona evento que reinclui os valores / remove os valores das navegacao ************************************************************
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        pnlChkMps.getChkServico().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
            }
        });
        // Clicking both checks in code fires the two listeners registered just above, which
        // applies inicialFinal to the item pair; the listeners must exist before these clicks for
        // that to happen.
        pnlChkMps.getChkProduto().doClick();
        pnlChkMps.getChkServico().doClick();

        // Batch Inicial ***********************************************************************************************
        controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
        controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
        controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");

        // Batch Final **************************************************************************************************
        controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
        controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
        controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");

        btlBa11.configurarButtonList(this, "Batch", new String[]{"ba11num;Número", "ba11ident;Identificação"}, controleBa11numInicial, controleBa11numFinal);
        // inicialFinal is applied to the Batch pair after both controls have their components, as
        // is done for each range pair below.
        ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);

        // SubDocumento Inicial **************************************************************************************************************************
        controleBa111numInicial = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id "
                + "LEFT JOIN Ab50 ON ba111item = ab50id "
                + "LEFT JOIN Aa50 ON ab50item = aa50id ") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer valorNavegacao) {
                // The override ignores valorNavegacao and returns the default Ba11 where clause
                // for this screen's client-server id, so every navigated value is checked against
                // the same restriction.
                return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0715.this.getIdClientServer()));
            }
        };
        // Only the number is bound; there is no description label, which matches the single
        // "ba111num;Número" column given to the ButtonList.
        controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");

        // Final control built the same way as the Inicial one, with the same joins and where
        // override, so both ends of the range are checked alike.
        controleBa111numFinal = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id "
                + "LEFT JOIN Ab50 ON ba111item = ab50id "
                + "LEFT JOIN Aa50 ON ab50item = aa50id ") {

            @Override
            public ParametrosWhere getWhereNavegacao(Integer valorNavegacao) {
                return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0715.this.getIdClientServer()));
            }
        };
        controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");

        btlBa111.configurarButtonList(this, "Sub-Documento", new String[]{"ba111num;Número"}, controleBa111numInicial, controleBa111numFinal);
        ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);
        // ***********************************************************************************************************************************************

        // Tipo Documento de Produção *********************************************************************************************************************
        controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
        controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
        controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");
        // Passing null as the second control sets up the document type as a single field rather
        // than a range.
        ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);

        // Processo Inicial *******************************************************************************************************************************
        controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class);
        controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial, "ab73codigo");
        controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial, "ab73descr");

        // Processo Final **********************************************************************************************************************************
        controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class);
        controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal, "ab73codigo");
        controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal, "ab73descr");

        btlAb73.configurarButtonList(this, "Processos", new String[]{"ab73codigo;Código", "ab73descr;Descrição"}, controleAb73codigoInicial, controleAb73codigoFinal);
        ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);

        // SPREAD **************************************************************************************************************************************
        sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Sub Doc").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descr. Processo").setEditavel(false).setLarguraTexto(18));
        sprSubDocs.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));
        sprSubDocs.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        // Both quantity columns hold six decimal places, ranging from 0 to 99999999.999999.
        sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
        sprSubDocs.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999D)).setNome("Qtde Concluída").setEditavel(false).setLarguraTexto(15));
        sprSubDocs.adicionaColuna(new ColunaData().setNome("Dt. Criação").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaData().setNome("Dt. Encer.").setEditavel(false).setLarguraTexto(8));
        // The four yes/no combos map stored integers to "0-Não"/"1-Sim"; btnMostrar writes the raw
        // 0 or 1 from the query into them.
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Mesclar").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("CRP\nCalc").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Último\nProcesso").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{"0-Não", "1-Sim"}, true, 1).setNome("Rastreável").setEditavel(false).setLarguraTexto(9));        
        // The SCE combo starts with no options; windowLoad adds them from the ba111sce legend
        // before any rows are loaded.
        sprSubDocs.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(12));
        sprSubDocs.adicionaColuna(new ColunaData().setNome("SCE Data\nReserva").setEditavel(false).setLarguraTexto(9));
        sprSubDocs.adicionaColuna(new ColunaHora().setNome("SCE Hora\nReserva").setEditavel(false).setLarguraTexto(7));
        sprSubDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 99999999L).setNome("Número\nBatch").setEditavel(false).setLarguraTexto(8));
        sprSubDocs.adicionaColuna(new ColunaString(30).setNome("Identificação do Batch").setEditavel(false).setLarguraTexto(22));
        sprSubDocs.adicionaColuna(new ColunaString().setNome("Lote").setLarguraTexto(15).setEditavel(false));
        sprSubDocs.adicionaColuna(new ColunaString().setNome("Série").setLarguraTexto(15).setEditavel(false));
        // The hidden ba111id column carries each row's id, and btnGravar reads it from the
        // selected rows to build the cancel list.
        sprSubDocs.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));
        // Rows can be neither added nor removed by hand; the grid's content comes only from the
        // query in btnMostrar.
        sprSubDocs.setPermiteExclusao(false);
        sprSubDocs.setPermiteInclusao(false);
        // With auto-resize off, the 22 columns keep their set widths and the scroll pane scrolls
        // horizontally instead of squeezing them into the viewport.
        sprSubDocs.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // configuraSpread runs after all adicionaColuna calls so the column set is final when it
        // is applied.
        sprSubDocs.configuraSpread();

        // Focus starts on the first Batch field, and tab order follows the filters top-left to
        // bottom-right and ends on the two buttons.
        super.setComponenteFocoInicial(nvgBa11numInicial);
        super.setFocusOrder(nvgBa11numInicial, nvgBa11numFinal,
                txtDtIni, txtDtFin,
                nvgAb50codigoInicial, nvgAb50codigoFinal,
                nvgAb73codigoInicial, nvgAb73codigoFinal,
                nvgBa111numInicial, nvgBa111numFinal,
                nvgAb15codigoDocProd,
                txtBa10numInicial, txtBa10numFinal,
                btnMostrar, btnGravar);
    }

    /**
     *
     * 1) Ao abrir a tela carrega o combo SCE com os valores da coluna ba111sce
     *
     * 2) Preenche default Tipo Doc de Produção
     *
     */
    @Override
    protected void windowLoad() {
        // Any failure in these two lookups shows the error screen and disposes the window, so the
        // screen does not stay open without its SCE options or default type.
        try {
            Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
            // Ba111Sce
            ((ColunaComboBox) sprSubDocs.getColuna("SCE")).addItens(aa131DAO.findLegendaByNome("ba111sce"));

            Long idTipoDocProd = ba10Dao.findIdTipoDocProd();
            // When no default type is found, the document type field is left empty and the query
            // receives null for it.
            if (idTipoDocProd != null) {
                controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(idTipoDocProd);
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar tela SPP0715.");
            dispose();
        }
    }

    /**
     * Clears the grid, runs one query built from every filter and writes each result row into the
     * grid, with a wait cursor shown meanwhile. The event argument is unused, which is why
     * btnGravar can call this with null.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // Clearing comes before the query, so a failed query leaves an empty grid rather than
            // stale rows.
            sprSubDocs.apagarSpread();

            // Arguments are the selected check types, the Batch, sub-document, item and process
            // where clauses from the ButtonLists, the two creation dates, the document type id
            // (null when none is chosen), the number range, and the logged-in user's aa30id.
            ListResultSet lr = ba111Dao.findSubDocumentosComQtdeConcluidaBetweenBatchSubDocDtCriacaoANDItem(pnlChkMps.getSelectedMPS(), btlBa11.getWhereInicialFinal(),
                    txtDtIni.getValorDate(), txtDtFin.getValorDate(), btlBa111.getWhereInicialFinal(), btlAb50.getWhereInicialFinal(), btlAb73.getWhereInicialFinal(),
                    controleAb15codigoDocProd.getObjeto() != null ? controleAb15codigoDocProd.getObjeto().getValorId() : null,
                    txtBa10numInicial.getValorInteger(), txtBa10numFinal.getValorInteger(), getVariaveisDoSistema().getUsuarioLogado().getAa30id());

            // A null or empty result adds no rows, so the grid stays empty after the clear above.
            if ((lr != null) && (lr.size() > 0)) {
                for (int i = 0; i < lr.size(); i++) {
                    // addRow followed by writes to index i relies on the grid having been cleared,
                    // so that grid row i matches result row i.
                    sprSubDocs.addRow();
                    sprSubDocs.setValueAt(lr.getInteger(i, "ba111num"), i, "Sub Doc");
                    sprSubDocs.setValueAt(lr.getString(i, "ab73codigo"), i, "Processo");
                    sprSubDocs.setValueAt(lr.getString(i, "ab73descr"), i, "Descr. Processo");
                    String item = lr.getString(i, "ab50codigo");
                    sprSubDocs.setValueAt(item, i, "Item");
                    sprSubDocs.setValueAt(lr.getString(i, "aa50na"), i, "Descrição Item");
                    sprSubDocs.setValueAt(lr.getString(i, "ab50umu"), i, "UMU");
                    sprSubDocs.setValueAt(lr.getDecimal(i, "ba111qtproc"), i, "Quantidade");
                    sprSubDocs.setValueAt(lr.getDecimal(i, "ba111qtc"), i, "Qtde Concluída");
                    sprSubDocs.setValueAt(lr.getDate(i, "ba11data"), i, "Dt. Criação");
                    sprSubDocs.setValueAt(lr.getDate(i, "ba111encdata"), i, "Dt. Encer.");
                    // The three flags and SCE are stored as integers and shown through their combo
                    // columns, for example 1 displays as "1-Sim".
                    sprSubDocs.setValueAt(lr.getInteger(i, "ba111mesclar"), i, "Mesclar");
                    sprSubDocs.setValueAt(lr.getInteger(i, "ba111crp"), i, "CRP\nCalc");
                    Integer ultimoProcesso = lr.getInteger(i, "ba111ultproc");
                    sprSubDocs.setValueAt(ultimoProcesso, i, "Último\nProcesso");
                    sprSubDocs.setValueAt(lr.getInteger(i, "ba111sce"), i, "SCE");
                    sprSubDocs.setValueAt(lr.getDate(i, "ba111scedata"), i, "SCE Data\nReserva");
                    sprSubDocs.setValueAt(lr.getTime(i, "ba111scehora"), i, "SCE Hora\nReserva");
                    sprSubDocs.setValueAt(lr.getInteger(i, "ba11num"), i, "Número\nBatch");
                    sprSubDocs.setValueAt(lr.getString(i, "ba11ident"), i, "Identificação do Batch");
                    sprSubDocs.setValueAt(lr.getString(i, "ba111lote"), i, "Lote");
                    sprSubDocs.setValueAt(lr.getString(i, "ba111serie"), i, "Série");
                    // The row id goes into the hidden column so that Gravar can send it to the
                    // business object without showing it to the user.
                    sprSubDocs.setValueAt(lr.getLong(i, "ba111id"), i, "ba111id");
                        // Traceability is reduced to a yes/no value: for example 3 becomes 1
                        // ("1-Sim"), while 0 or a negative value becomes 0.
                        Integer rastreavel = lr.getInteger(i, "ab50rastreavel");
                        if (rastreavel.compareTo(0) > 0) {
                            sprSubDocs.setValueAt((rastreavel > 0 ? 1 : 0), i, "Rastreável");
                        } else {
                            sprSubDocs.setValueAt(0, i, "Rastreável");
                        }                    
                }
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar lançamentos.");
        } finally {
            // Resetting the cursor in finally restores it whether the query succeeds or fails.
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Checks that the grid has rows, asks for confirmation, then cancels the selected
     * sub-documents in a background thread and refreshes the grid on success.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            // An empty grid ends here with a message, before the confirmation dialog is shown.
            if (sprSubDocs.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há sub-documentos na spread.");
                return;
            }

            // Only a "No" answer stops the process here; other answers go on to start the thread.
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The thread shows the waiting message, and the true flag is passed through to
            // MultitecSwingThread.
            MultitecSwingThread swThread = new MultitecSwingThread("Aguarde... Cancelando Produção após Conclusão", true) {

                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SPP0715BO spp0715BO = ProcessoMultitec.factory.getSPP0715BO();
                    // The business object receives this thread's control object, so that the
                    // cancel operation can use the same thread control as the waiting screen.
                    spp0715BO.setControleThread(getControleThread());

                    List ids = new ArrayList();

                    // monta id dos sub-documentos marcados para cancelar
                    for (int i = 0; i < sprSubDocs.getRowCount(); i++) {
                        if (sprSubDocs.isRowSelected(i)) {
                            // The id comes from the hidden ba111id column filled by btnMostrar, so
                            // selection order follows grid row order.
                            ids.add(sprSubDocs.getValorLong(i, "ba111id"));
                        }
                    }
                    spp0715BO.cancelarProducao(ids);
                    return true;
                }
            };

            // The success message and refresh happen only when iniciaExecucao returns true; the
            // refresh re-runs the query with the current filters.
            if (swThread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                btnMostrarActionPerformed(null);
            }
        } catch (ValidacaoException ex) {
            // Validation failures are shown as a plain warning with their own message, while other
            // exceptions go to the error screen.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar.");
        }
    }

    /**
     * @return the btnMostrar
     */
    public Button getBtnMostrar() {
        return btnMostrar;
    }

    /**
     * @return the scrollPane1
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * @return the sprSubDocs
     */
    public Spread getSprSubDocs() {
        // Exposes the result grid, whose selected rows and hidden ba111id column are the input of
        // the cancel process.
        return sprSubDocs;
    }

    /**
     * @return the btnGravar
     */
    public Button getBtnGravar() {
        return btnGravar;
    }

    /**
     * @return the label3
     */
    public Label getLabel3() {
        return label3;
    }

    /**
     * @return the panel9
     */
    public Panel getPanel9() {
        return panel9;
    }

    /**
     * @return the label9
     */
    public Label getLabel9() {
        return label9;
    }

    /**
     * @return the label10
     */
    public Label getLabel10() {
        return label10;
    }

    /**
     * @return the nvgBa11numInicial
     */
    public TextFieldNavegacao getNvgBa11numInicial() {
        return nvgBa11numInicial;
    }

    /**
     * @return the nvgBa11numFinal
     */
    public TextFieldNavegacao getNvgBa11numFinal() {
        return nvgBa11numFinal;
    }

    /**
     * @return the lblBa11identInicial
     */
    public Label getLblBa11identInicial() {
        return lblBa11identInicial;
    }

    /**
     * @return the lblBa11identFinal
     */
    public Label getLblBa11identFinal() {
        return lblBa11identFinal;
    }

    /**
     * @return the btlBa11
     */
    public ButtonList getBtlBa11() {
        return btlBa11;
    }

    /**
     * @return the panel1
     */
    public Panel getPanel1() {
        return panel1;
    }

    /**
     * @return the txtDtIni
     */
    public TextFieldData getTxtDtIni() {
        return txtDtIni;
    }

    /**
     * @return the txtDtFin
     */
    public TextFieldData getTxtDtFin() {
        return txtDtFin;
    }

    /**
     * @return the label2
     */
    public Label getLabel2() {
        return label2;
    }

    /**
     * @return the label4
     */
    public Label getLabel4() {
        return label4;
    }

    /**
     * @return the panel10
     */
    public Panel getPanel10() {
        return panel10;
    }

    /**
     * @return the label7
     */
    public Label getLabel7() {
        return label7;
    }

    /**
     * @return the label8
     */
    public Label getLabel8() {
        return label8;
    }

    /**
     * @return the nvgBa111numInicial
     */
    public TextFieldNavegacao getNvgBa111numInicial() {
        return nvgBa111numInicial;
    }

    /**
     * @return the nvgBa111numFinal
     */
    public TextFieldNavegacao getNvgBa111numFinal() {
        return nvgBa111numFinal;
    }

    /**
     * @return the btlBa111
     */
    public ButtonList getBtlBa111() {
        return btlBa111;
    }

    /**
     * @return the pnlChkMps
     */
    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    /**
     * @return the panel14
     */
    public Panel getPanel14() {
        return panel14;
    }

    /**
     * @return the label14
     */
    public Label getLabel14() {
        return label14;
    }

    /**
     * @return the label15
     */
    public Label getLabel15() {
        return label15;
    }

    /**
     * @return the nvgAb50codigoInicial
     */
    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    /**
     * @return the nvgAb50codigoFinal
     */
    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    /**
     * @return the lblAa50naInicial
     */
    public Label getLblAa50naInicial() {
        return lblAa50naInicial;
    }

    /**
     * @return the lblAa50naFinal
     */
    public Label getLblAa50naFinal() {
        return lblAa50naFinal;
    }

    /**
     * @return the btlAb50
     */
    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    /**
     * @return the pnlProcesso
     */
    @Override
    public Panel getPnlProcesso() {
        // Because this overrides the superclass accessor, code in TelaProcesso that calls
        // getPnlProcesso receives the Processo filter panel built in initComponents.
        return pnlProcesso;
    }

    /**
     * @return the label17
     */
    public Label getLabel17() {
        return label17;
    }

    /**
     * @return the label23
     */
    public Label getLabel23() {
        return label23;
    }

    /**
     * @return the nvgAb73codigoFinal
     */
    public TextFieldNavegacao getNvgAb73codigoFinal() {
        return nvgAb73codigoFinal;
    }

    /**
     * @return the nvgAb73codigoInicial
     */
    public TextFieldNavegacao getNvgAb73codigoInicial() {
        return nvgAb73codigoInicial;
    }

    /**
     * @return the lblAb73descrInicial
     */
    public Label getLblAb73descrInicial() {
        return lblAb73descrInicial;
    }

    /**
     * @return the lblAb73descrFinal
     */
    public Label getLblAb73descrFinal() {
        return lblAb73descrFinal;
    }

    /**
     * @return the btlAb73
     */
    public ButtonList getBtlAb73() {
        return btlAb73;
    }

    /**
     * @return the panel12
     */
    public Panel getPanel12() {
        return panel12;
    }

    /**
     * @return the label11
     */
    public Label getLabel11() {
        return label11;
    }

    /**
     * @return the nvgAb15codigoDocProd
     */
    public TextFieldNavegacao getNvgAb15codigoDocProd() {
        return nvgAb15codigoDocProd;
    }

    /**
     * @return the lblAb15nomeDocProd
     */
    public Label getLblAb15nomeDocProd() {
        return lblAb15nomeDocProd;
    }

    /**
     * @return the txtBa10numInicial
     */
    public TextFieldInteger getTxtBa10numInicial() {
        return txtBa10numInicial;
    }

    /**
     * @return the txtBa10numFinal
     */
    public TextFieldInteger getTxtBa10numFinal() {
        return txtBa10numFinal;
    }

    /**
     * @return the label12
     */
    public Label getLabel12() {
        return label12;
    }

    /**
     * @return the label13
     */
    public Label getLabel13() {
        return label13;
    }

    /**
     * @return the label5
     */
    public Label getLabel5() {
        return label5;
    }

    /**
     * @return the label1
     */
    public Label getLabel1() {
        return label1;
    }

    /**
     * @return the controleAb50codigoInicial
     */
    public ControleDeNavegacao getControleAb50codigoInicial() {
        // The navigation controls returned by these accessors are created in initComponents, so
        // they are set as soon as the constructor finishes.
        return controleAb50codigoInicial;
    }

    /**
     * @return the controleAb50codigoFinal
     */
    public ControleDeNavegacao getControleAb50codigoFinal() {
        return controleAb50codigoFinal;
    }

    /**
     * @return the controleBa11numInicial
     */
    public ControleDeNavegacao getControleBa11numInicial() {
        return controleBa11numInicial;
    }

    /**
     * @return the controleBa11numFinal
     */
    public ControleDeNavegacao getControleBa11numFinal() {
        return controleBa11numFinal;
    }

    /**
     * @return the controleBa111numInicial
     */
    public ControleDeNavegacao getControleBa111numInicial() {
        return controleBa111numInicial;
    }

    /**
     * @return the controleBa111numFinal
     */
    public ControleDeNavegacao getControleBa111numFinal() {
        return controleBa111numFinal;
    }

    /**
     * @return the controleAb15codigoDocProd
     */
    public ControleDeNavegacao getControleAb15codigoDocProd() {
        return controleAb15codigoDocProd;
    }

    /**
     * @return the controleAb73codigoInicial
     */
    public ControleDeNavegacao getControleAb73codigoInicial() {
        return controleAb73codigoInicial;
    }

    /**
     * @return the controleAb73codigoFinal
     */
    public ControleDeNavegacao getControleAb73codigoFinal() {
        return controleAb73codigoFinal;
    }

    /**
     * @return the ba10Dao
     */
    public Ba10DAO getBa10Dao() {
        // Set in initComponents during construction from the RootDAO factory.
        return ba10Dao;
    }

    /**
     * @return the ba111Dao
     */
    public Ba111DAO getBa111Dao() {
        // Set in initComponents during construction from the RootDAO factory, and used by the
        // Mostrar query.
        return ba111Dao;
    }

}
