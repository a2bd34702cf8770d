/*
 * Swing maintenance screen for one inspection record (Bb10), built on TelaCadastro, which drives
 * search, display and save through the hooks overridden here. initComponents builds a
 * fixed-position form, binds lookup fields and three grids to ControleDeNavegacao instances, and
 * windowLoad fills the legend lists from Aa131DAO. A loaded Bb10 is copied into the widgets by
 * exibirObjeto and written back, with its Bb101, Bb102 and Bb103 children, by comporObjeto.
 * operarTela sets what is editable for the current operation, and validarAlteracaoExclusao gates
 * edit and delete on two user parameters. The approve and the two include buttons call a business
 * object or child dialogs and then reload the record.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb101DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa291;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;
import sam.vo.scq.Bb10;
import sam.vo.scq.Bb101;
import sam.vo.scq.Bb102;
import sam.vo.scq.Bb103;
import sam.vo.spp.Ba111;

/**
 * Form for one Bb10 record. The item, document and SCE panels only show linked records, while
 * number, date, quantities, justification, observations and the three grids carry the record's own
 * values. Opened from a Frame it works as a normal search screen. Opened from a Dialog with a
 * record, it is modal and most of its menus are disabled.
 */
public class SCQ1001 extends TelaCadastro {
    /**
     * Holds two tabs: the item's basic data and the item's technical specification text.
     */
    private TabbedPane tabItem;
    private Panel pnlItem;
    /**
     * Material/product radio group; its current choice becomes the :mps parameter of every item
     * lookup made through controleBb10item.
     */
    private PanelRadioMPS pnlMPS;
    private Label label1;
    private TextFieldNavegacao nvgAb50codigo;
    private TextFieldNavegacao nvgAb50na;
    private Label label3;
    private Label label5;
    private Label lblAb50descr1;
    private Label label7;
    private Label lblAb50umu;
    private Label lblAb50uma;
    private Label label9;
    private Label label2;
    /**
     * Item sampling percentage filled by controleBb10item; it is set non-editable and disabled
     * when built.
     */
    private TextFieldDecimal txtAb50txamostra;
    private Label label6;
    private TextFieldDecimal txtAb50txtolera;
    private Panel panel2;
    private ScrollPane scrollPane1;
    private TextArea txtAb50espec;
    private Panel pnlDocumento;
    private Label labelBc02tipo;
    private TextFieldNavegacao nvgBc02tipo;
    private Label lblAb15DescrDoc;
    private TextFieldInteger txtBc02num;
    private Label lblBc02num;
    private Label lblBc02dtemis;
    private TextFieldData txtBc02dtemis;
    private Label labelBc02ent;
    private TextFieldNavegacao nvgBc02ent;
    private Label lblAa80na;
    private Panel pnlSCE;
    private Label lblBc02statSaida;
    private TextFieldNavegacao nvgBc02stat;
    private TextFieldNavegacao nvgBc02local;
    private Label labelBc02localSaida;
    private Label lblBc02loteSaida;
    private TextFieldString txtBc02lote;
    private TextFieldString txtBc02serie;
    private Label lblBc02serieSaida;
    private Label label8;
    /**
     * Record quantity. exibirObjeto shows it, but comporObjeto does not write it back, so edits
     * here are not saved.
     */
    private TextFieldDecimal txtBb10qt;
    private Label label10;
    /**
     * Sample quantity of the record, read back into bb10qtamostra by comporObjeto.
     */
    private TextFieldDecimal txtBb10qtamostra;
    private ScrollPane scrollPane2;
    private TextArea txtBb10obs;
    private ScrollPane scrollPane3;
    private TextArea txtBb10just;
    private Label lblBb10status;
    /**
     * Status legend list filled in windowLoad. operarTela disables it on every call, yet
     * comporObjeto still saves the selected entry's leading number as bb10status.
     */
    private ComboBox cmbBb10status;
    private Label lblBb10dtaprovdata;
    private TextFieldData txtBb10dtaprovdata;
    private ScrollPane scrBb101s;
    /**
     * Specification grid, one row per Bb101. Rows come only from exibirObjeto because inclusion
     * and deletion are turned off.
     */
    private Spread sprBb101s;
    private ScrollPane scrBb102s;
    /**
     * Stock-routing grid, one row per Bb102.
     */
    private Spread sprBb102s;
    private Panel panel5;
    private ScrollPane scrBb103s;
    /**
     * Approvers grid, one row per Bb103. A row whose Data is empty is still waiting for approval,
     * and btnAprovarActionPerformed acts on the selected row.
     */
    private Spread sprBb103s;
    private Button btnAprovar;
    private Panel pnlFicha;
    private Label lblBb10num;
    private TextFieldInteger txtBb10num;
    private Label lblBb10data;
    private TextFieldData txtBb10data;
    private Button btnIncluir;
    private Label label11;
    private TextFieldDecimal txtBb10qttolera;
    private Label label4;
    /**
     * Lote/série legend list filled in windowLoad; its leading number is stored as bb10loteserie.
     */
    private ComboBox cmbBb10loteserie;
    private Panel pnlUsuarioLct;
    private TextFieldNavegacao nvgAa30userLct;
    private Label lblAa30nomeLct;
    private TextFieldData txtBb10dtlct;
    private TextFieldHora txtBb10hrlct;
    private Panel pnlUsuarioEnc;
    private TextFieldNavegacao nvgAa30userEnc;
    private Label lblAa30nomeEnc;
    private TextFieldData txtBb10dtenc;
    private TextFieldHora txtBb10hrenc;
    /**
     * Shows "Especificação: " plus the name that bb101dao finds for the loaded record; operarTela
     * blanks it in operation "i".
     */
    private Label lblNomeEspecificacao;
    private Button btnIncluirSPP;

    //Controle
    private Aa131DAO aa131dao;
    /**
     * Obtained from RootDAO.factory inside initComponents, so it exists before any record is
     * shown.
     */
    private Bb101DAO bb101dao;
    /**
     * Lookup control for Aa291 specifications that fills several columns of the Bb101 grid and
     * also writes a type legend into the same row.
     */
    private ControleDeNavegacao controleBb101campo;
    private ControleDeNavegacao controleBb102stat;
    private ControleDeNavegacao controleBb102local;
    private ControleDeNavegacao controleBb103user;
    /**
     * Item lookup restricted to the MPS type selected in pnlMPS; it fills both the Item tab and
     * the specification tab.
     */
    private ControleDeNavegacao controleBb10item;
    private ControleDeNavegacao controleBb10userlct;
    private ControleDeNavegacao controleBb10userenc;
    private ControleDeNavegacao controleAb15;
    private ControleDeNavegacao controleAb80;
    /**
     * Location lookup for the SCE panel, limited to ab19grupo = 10 plus the standard filter.
     */
    private ControleDeNavegacao controleAb54;
    private ControleDeNavegacao controleAb19;

    /**
     * Record handed to the Dialog constructor. It stays null when the Frame constructor is used,
     * and windowLoad only preloads a record when it is set.
     */
    private Bb10 bb10=null;

    /**
     * Opens the screen on an empty Bb10. Apart from Novo, which initComponents turns off, the
     * menus are left to the base class.
     */
    public SCQ1001(Frame parent) {
        // Passes two lists of the same 23 columns, where the second adds a flag that is "C" only
        // for bb10num, plus the join clause. The two INNER JOINs leave out any Bb10 without an
        // Ab50 item and its Aa50 row. The LEFT JOINs keep fichas that lack a document, entity,
        // status, location or subdocument, and return nulls for those columns.
        super(parent,new Bb10(),
                new String[]{"bb10num;Número", "bb10data;Data", "ab50mps;MPS", "ab50codigo;Código",
                        "aa50na;Nome Abreviado", "aa50descr;Descrição",
                        "bb10qtamostra;Qtde Amostra", "bb10status;Status", "bb10just;Justificativa",
                        "bb10dtlct;Data Lcto", "bb10dtenc;Data Encerramento", "bb10dtaprovdata;Data Aprovação",
                        "ab15codigo;Tipo Doc", "ab15nome;Tipo Doc Nome", "ab80codigo;Entidade", "aa80na;Nome Entidade",
                        "bc02num;Núm. Doc", "bc02dtemis;Emissão", "ab54codigo;Status SCE", "ab19codigo;Local",
                        "bc02lote;Lote", "bc02serie;Série", "ba111num;Núm. SubDocumento"},
                new String[]{"bb10num;Número;C", "bb10data;Data;N", "ab50mps;MPS;N", "ab50codigo;Código;N",
                        "aa50na;Nome Abreviado;N", "aa50descr;Descrição;N",
                        "bb10qtamostra;Qtde Amostra;N", "bb10status;Status;N", "bb10just;Justificativa;N",
                        "bb10dtlct;Data Lcto;N", "bb10dtenc;Data Encerramento;N", "bb10dtaprovdata;Data Aprovação;N",
                        "ab15codigo;Tipo Doc;N", "ab15nome;Tipo Doc Nome;N", "ab80codigo;Entidade;N", "aa80na;Nome Entidade;N",
                        "bc02num;Núm. Doc;N", "bc02dtemis;Emissão;N", "ab54codigo;Status SCE;N", "ab19codigo;Local;N",
                        "bc02lote;Lote;N", "bc02serie;Série;N", "ba111num;Núm. SubDocumento;N"},
                "INNER JOIN Ab50 ON bb10item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "+
                "LEFT JOIN Bc02 ON bb10scq = bc02id "+
                "LEFT JOIN Ab15 ON bc02tipo = ab15id "+
                "LEFT JOIN Ab80 ON bc02ent = ab80id "+
                "LEFT JOIN Aa80 ON ab80ent = aa80id "+
                "LEFT JOIN Ab54 ON bc02stat = ab54id "+
                "LEFT JOIN Ab19 ON bc02local = ab19id "+
                "LEFT JOIN Ba111 ON bb10subdoc = ba111id ");
        this.setTitle("SCQ1001 - Ficha de Inspeção");
        // Builds every widget and lookup control. windowLoad, which fills the grid legends,
        // depends on the columns created here.
        initComponents();
    }

    /**
     * Opens one given record in a modal dialog, for use from another dialog. Only that record is
     * shown, because the search and navigation menus are switched off.
     */
    public SCQ1001(Dialog parent,Bb10 bb10) {
        super(parent,bb10,
                new String[]{"bb10num;Número", "bb10data;Data", "ab50mps;MPS", "ab50codigo;Código",
                        "aa50na;Nome Abreviado", "aa50descr;Descrição",
                        "bb10qtamostra;Qtde Amostra", "bb10status;Status", "bb10just;Justificativa",
                        "bb10dtlct;Data Lcto", "bb10dtenc;Data Encerramento", "bb10dtaprovdata;Data Aprovação",
                        "ab15codigo;Tipo Doc", "ab15nome;Tipo Doc Nome", "ab80codigo;Entidade", "aa80na;Nome Entidade",
                        "bc02num;Núm. Doc", "bc02dtemis;Emissão", "ab54codigo;Status SCE", "ab19codigo;Local",
                        "bc02lote;Lote", "bc02serie;Série", "ba111num;Núm. SubDocumento"},
                new String[]{"bb10num;Número;C", "bb10data;Data;N", "ab50mps;MPS;N", "ab50codigo;Código;N",
                        "aa50na;Nome Abreviado;N", "aa50descr;Descrição;N",
                        "bb10qtamostra;Qtde Amostra;N", "bb10status;Status;N", "bb10just;Justificativa;N",
                        "bb10dtlct;Data Lcto;N", "bb10dtenc;Data Encerramento;N", "bb10dtaprovdata;Data Aprovação;N",
                        "ab15codigo;Tipo Doc;N", "ab15nome;Tipo Doc Nome;N", "ab80codigo;Entidade;N", "aa80na;Nome Entidade;N",
                        "bc02num;Núm. Doc;N", "bc02dtemis;Emissão;N", "ab54codigo;Status SCE;N", "ab19codigo;Local;N",
                        "bc02lote;Lote;N", "bc02serie;Série;N", "ba111num;Núm. SubDocumento;N"},
                "INNER JOIN Ab50 ON bb10item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "+
                "LEFT JOIN Bc02 ON bb10scq = bc02id "+
                "LEFT JOIN Ab15 ON bc02tipo = ab15id "+
                "LEFT JOIN Ab80 ON bc02ent = ab80id "+
                "LEFT JOIN Aa80 ON ab80ent = aa80id "+
                "LEFT JOIN Ab54 ON bc02stat = ab54id "+
                "LEFT JOIN Ab19 ON bc02local = ab19id "+
                "LEFT JOIN Ba111 ON bb10subdoc = ba111id ");
        this.setTitle("SCQ1001 - Ficha de Inspeção");
        initComponents();
        // Modal, so the calling dialog's setVisible blocks until this one closes.
        this.setModal(true);
        // Disables search, configure, delete, list, navigate, new and edit. The user can only look
        // at the given record and use the buttons that operarTela enables.
        super.getMenu().setMenuBuscaEnabled(false);
        super.getMenu().setMenuConfiguraEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuListaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);
        super.getMenu().setMenuAlteraEnabled(false);
        // Assigned after initComponents. Nothing before this reads the field, and windowLoad uses
        // it to set and refresh the record once the window loads.
        this.bb10=bb10;
    }

    /**
     * Creates the widgets with absolute bounds, then wires the lookup controls and grid columns.
     * The column names typed here are the keys that exibirObjeto and comporObjeto later use, so
     * renaming a column means changing every string that refers to it.
     */
    protected void initComponents() {
        tabItem = new TabbedPane();
        pnlItem = new Panel();
        pnlMPS = new PanelRadioMPS();
        label1 = new Label();
        nvgAb50codigo = new TextFieldNavegacao();
        nvgAb50na = new TextFieldNavegacao();
        label3 = new Label();
        label5 = new Label();
        lblAb50descr1 = new Label();
        label7 = new Label();
        lblAb50umu = new Label();
        lblAb50uma = new Label();
        label9 = new Label();
        label2 = new Label();
        txtAb50txamostra = new TextFieldDecimal();
        label6 = new Label();
        txtAb50txtolera = new TextFieldDecimal();
        panel2 = new Panel();
        scrollPane1 = new ScrollPane();
        txtAb50espec = new TextArea();
        pnlDocumento = new Panel();
        labelBc02tipo = new Label();
        nvgBc02tipo = new TextFieldNavegacao();
        lblAb15DescrDoc = new Label();
        txtBc02num = new TextFieldInteger();
        lblBc02num = new Label();
        lblBc02dtemis = new Label();
        txtBc02dtemis = new TextFieldData();
        labelBc02ent = new Label();
        nvgBc02ent = new TextFieldNavegacao();
        lblAa80na = new Label();
        pnlSCE = new Panel();
        lblBc02statSaida = new Label();
        nvgBc02stat = new TextFieldNavegacao();
        nvgBc02local = new TextFieldNavegacao();
        labelBc02localSaida = new Label();
        lblBc02loteSaida = new Label();
        txtBc02lote = new TextFieldString();
        txtBc02serie = new TextFieldString();
        lblBc02serieSaida = new Label();
        label8 = new Label();
        txtBb10qt = new TextFieldDecimal();
        label10 = new Label();
        txtBb10qtamostra = new TextFieldDecimal();
        scrollPane2 = new ScrollPane();
        txtBb10obs = new TextArea();
        scrollPane3 = new ScrollPane();
        txtBb10just = new TextArea();
        lblBb10status = new Label();
        cmbBb10status = new ComboBox();
        lblBb10dtaprovdata = new Label();
        txtBb10dtaprovdata = new TextFieldData();
        scrBb101s = new ScrollPane();
        sprBb101s = new Spread();
        scrBb102s = new ScrollPane();
        sprBb102s = new Spread();
        panel5 = new Panel();
        scrBb103s = new ScrollPane();
        sprBb103s = new Spread();
        btnAprovar = new Button();
        pnlFicha = new Panel();
        lblBb10num = new Label();
        txtBb10num = new TextFieldInteger();
        lblBb10data = new Label();
        txtBb10data = new TextFieldData();
        btnIncluir = new Button();
        label11 = new Label();
        txtBb10qttolera = new TextFieldDecimal();
        label4 = new Label();
        cmbBb10loteserie = new ComboBox();
        pnlUsuarioLct = new Panel();
        nvgAa30userLct = new TextFieldNavegacao();
        lblAa30nomeLct = new Label();
        txtBb10dtlct = new TextFieldData();
        txtBb10hrlct = new TextFieldHora();
        pnlUsuarioEnc = new Panel();
        nvgAa30userEnc = new TextFieldNavegacao();
        lblAa30nomeEnc = new Label();
        txtBb10dtenc = new TextFieldData();
        txtBb10hrenc = new TextFieldHora();
        lblNomeEspecificacao = new Label();
        btnIncluirSPP = new Button();
        Container contentPane = getContentPane();
        // With a null layout, each child is placed only by its setBounds call, and the preferred
        // sizes have to be computed by hand in the blocks below.
        contentPane.setLayout(null);

        //======== pnlItem ========
        {
            // The item panel only displays data from the item lookup; operarTela disables it again
            // on every call.
            pnlItem.setEnabled(false);
            pnlItem.setLayout(null);
            pnlItem.add(pnlMPS);
            // The y of -4 moves the radio group slightly above the panel's top edge.
            pnlMPS.setBounds(1, -4, 203, 22);

            //---- label1 ----
            label1.setText("C\u00f3digo");
            pnlItem.add(label1);
            label1.setBounds(5, 26, 33, 14);

            //---- nvgAb50codigo ----
            nvgAb50codigo.setMaxLength(15);
            pnlItem.add(nvgAb50codigo);
            nvgAb50codigo.setBounds(52, 20, 134, 20);

            //---- nvgAb50na ----
            nvgAb50na.setMaxLength(30);
            pnlItem.add(nvgAb50na);
            nvgAb50na.setBounds(221, 20, 291, 20);

            //---- label3 ----
            label3.setText("Nome");
            label3.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlItem.add(label3);
            label3.setBounds(187, 26, 30, 14);

            //---- label5 ----
            label5.setText("Descri\u00e7\u00e3o");
            pnlItem.add(label5);
            label5.setBounds(5, 53, 48, 14);

            //---- lblAb50descr1 ----
            lblAb50descr1.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItem.add(lblAb50descr1);
            lblAb50descr1.setBounds(53, 47, 459, 20);

            //---- label7 ----
            label7.setText("Und Uso");
            pnlItem.add(label7);
            label7.setBounds(414, 103, 43, 14);

            //---- lblAb50umu ----
            lblAb50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItem.add(lblAb50umu);
            lblAb50umu.setBounds(459, 97, 53, 20);

            //---- lblAb50uma ----
            lblAb50uma.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItem.add(lblAb50uma);
            lblAb50uma.setBounds(459, 72, 53, 20);

            //---- label9 ----
            label9.setText("Und p/ Inspe\u00e7\u00e3o");
            pnlItem.add(label9);
            label9.setBounds(376, 78, 80, 14);

            //---- label2 ----
            label2.setText("% amostragem p/ Inspe\u00e7\u00e3o");
            pnlItem.add(label2);
            // Placed at a fixed point but sized to the label's own preferred size, so a longer
            // text widens it without moving other widgets.
            label2.setBounds(new Rectangle(new Point(6, 81), label2.getPreferredSize()));

            //---- txtAb50txamostra ----
            txtAb50txamostra.setEditable(false);
            txtAb50txamostra.setEnabled(false);
            pnlItem.add(txtAb50txamostra);
            // Width is fixed at 53 while the height follows the field's preferred height, keeping
            // it level with the labels.
            txtAb50txamostra.setBounds(172, 74, 53, txtAb50txamostra.getPreferredSize().height);

            //---- label6 ----
            label6.setText("% toler\u00e2ncia a n\u00e3o conformidade");
            pnlItem.add(label6);
            label6.setBounds(6, 104, 161, label6.getPreferredSize().height);

            //---- txtAb50txtolera ----
            txtAb50txtolera.setEditable(false);
            txtAb50txtolera.setEnabled(false);
            pnlItem.add(txtAb50txtolera);
            txtAb50txtolera.setBounds(172, 97, 53, txtAb50txtolera.getPreferredSize().height);

            { // compute preferred size
                // Preferred size is the farthest right and bottom edge of any child plus the right
                // and bottom insets. For this panel the widest edges are 221+291, 53+459 and
                // 459+53, all equal to 512, and the lowest edges reach 97+20 = 117, so it asks for
                // 512 by at least 117 plus insets.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlItem.getComponentCount(); i++) {
                    Rectangle bounds = pnlItem.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlItem.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlItem.setMinimumSize(preferredSize);
                pnlItem.setPreferredSize(preferredSize);
            }
        }
        tabItem.addTab("Item", pnlItem);

        //======== panel2 ========
        {
            panel2.setLayout(null);

            //======== scrollPane1 ========
            {

                //---- txtAb50espec ----
                txtAb50espec.setEditable(false);
                txtAb50espec.setEnabled(false);
                scrollPane1.setViewportView(txtAb50espec);
            }
            panel2.add(scrollPane1);
            scrollPane1.setBounds(4, 4, 508, 117);

            { // compute preferred size
                // Only scrollPane1 is a child here, so the result is 4+508 = 512 wide by 4+117 =
                // 121 high, plus the insets.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel2.getComponentCount(); i++) {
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
        tabItem.addTab("Especifica\u00e7\u00f5es T\u00e9cnicas", panel2);
        contentPane.add(tabItem);
        // The tab pane is 149 high, which holds the item panel's computed height plus the tab
        // strip.
        tabItem.setBounds(3, 37, 521, 149);

        //======== pnlDocumento ========
        {
            // Titled "Documento" here; exibirObjeto replaces the border with a plain titled border
            // whose text depends on whether a Bc02 or a Ba111 is linked.
            pnlDocumento.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlDocumento.setEnabled(false);
            pnlDocumento.setLayout(null);

            //---- labelBc02tipo ----
            labelBc02tipo.setText("Tipo");
            pnlDocumento.add(labelBc02tipo);
            labelBc02tipo.setBounds(10, 21, 20, 14);

            //---- nvgBc02tipo ----
            nvgBc02tipo.setMaxLength(5);
            pnlDocumento.add(nvgBc02tipo);
            nvgBc02tipo.setBounds(53, 15, 64, 20);

            //---- lblAb15DescrDoc ----
            lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlDocumento.add(lblAb15DescrDoc);
            lblAb15DescrDoc.setBounds(119, 15, 238, 20);

            //---- txtBc02num ----
            txtBc02num.setWorkLong(false);
            // The cap of 999999999 keeps any accepted value within nine digits, which is below the
            // int limit of 2147483647.
            txtBc02num.setMaxValue(999999999L);
            pnlDocumento.add(txtBc02num);
            txtBc02num.setBounds(53, 36, 72, 21);

            //---- lblBc02num ----
            lblBc02num.setText("N\u00famero");
            pnlDocumento.add(lblBc02num);
            lblBc02num.setBounds(10, 42, 37, 14);

            //---- lblBc02dtemis ----
            lblBc02dtemis.setText("Emiss\u00e3o");
            pnlDocumento.add(lblBc02dtemis);
            lblBc02dtemis.setBounds(211, 42, 41, 14);
            pnlDocumento.add(txtBc02dtemis);
            txtBc02dtemis.setBounds(257, 36, 99, 20);

            //---- labelBc02ent ----
            labelBc02ent.setText("Entidade");
            pnlDocumento.add(labelBc02ent);
            labelBc02ent.setBounds(10, 64, 43, 14);

            //---- nvgBc02ent ----
            nvgBc02ent.setMaxLength(10);
            pnlDocumento.add(nvgBc02ent);
            nvgBc02ent.setBounds(53, 58, 101, 20);

            //---- lblAa80na ----
            lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlDocumento.add(lblAa80na);
            lblAa80na.setBounds(156, 58, 200, 20);

            { // compute preferred size
                // For this panel the right edges reach 119+238 = 357 and the bottom edges 58+20 =
                // 78, so the request is 357 by 78 plus insets, which fits the 365 by 83 bounds set
                // below.
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlDocumento.getComponentCount(); i++) {
                    Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlDocumento.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlDocumento.setMinimumSize(preferredSize);
                pnlDocumento.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlDocumento);
        // Placed to the right of the tab pane, which ends at x 3+521 = 524.
        pnlDocumento.setBounds(530, 0, 365, 83);

        //======== pnlSCE ========
        {
            pnlSCE.setBorder(new TitledBorder(null, "SCE", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            // The SCE panel only displays the linked Bc02 status, location, lote and série.
            pnlSCE.setEnabled(false);
            pnlSCE.setLayout(null);

            //---- lblBc02statSaida ----
            lblBc02statSaida.setText("Status");
            pnlSCE.add(lblBc02statSaida);
            lblBc02statSaida.setBounds(7, 18, 34, 14);

            //---- nvgBc02stat ----
            nvgBc02stat.setMaxLength(15);
            pnlSCE.add(nvgBc02stat);
            nvgBc02stat.setBounds(45, 11, 136, 21);

            //---- nvgBc02local ----
            nvgBc02local.setMaxLength(15);
            pnlSCE.add(nvgBc02local);
            nvgBc02local.setBounds(220, 10, 136, 21);

            //---- labelBc02localSaida ----
            labelBc02localSaida.setText("Local");
            pnlSCE.add(labelBc02localSaida);
            labelBc02localSaida.setBounds(187, 19, 31, 12);

            //---- lblBc02loteSaida ----
            lblBc02loteSaida.setText("Lote");
            pnlSCE.add(lblBc02loteSaida);
            lblBc02loteSaida.setBounds(7, 41, 34, 14);

            //---- txtBc02lote ----
            txtBc02lote.setMaxLength(15);
            pnlSCE.add(txtBc02lote);
            txtBc02lote.setBounds(68, 34, 113, 21);

            //---- txtBc02serie ----
            txtBc02serie.setMaxLength(15);
            pnlSCE.add(txtBc02serie);
            txtBc02serie.setBounds(243, 34, 113, 21);

            //---- lblBc02serieSaida ----
            lblBc02serieSaida.setText("S\u00e9rie");
            pnlSCE.add(lblBc02serieSaida);
            lblBc02serieSaida.setBounds(187, 41, 29, 14);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlSCE.getComponentCount(); i++) {
                    Rectangle bounds = pnlSCE.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlSCE.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlSCE.setMinimumSize(preferredSize);
                pnlSCE.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlSCE);
        pnlSCE.setBounds(530, 82, 365, 60);

        //---- label8 ----
        label8.setText("Quantidade");
        contentPane.add(label8);
        label8.setBounds(535, 148, 59, 14);

        //---- txtBb10qt ----
        txtBb10qt.setMaxCasasDecimais(6);
        txtBb10qt.setEditable(false);
        txtBb10qt.setEnabled(false);
        contentPane.add(txtBb10qt);
        txtBb10qt.setBounds(599, 142, 113, 19);

        //---- label10 ----
        label10.setText("Amostra");
        contentPane.add(label10);
        label10.setBounds(723, 148, 46, 14);

        //---- txtBb10qtamostra ----
        txtBb10qtamostra.setMaxCasasDecimais(6);
        // Editable sample quantity, saved as bb10qtamostra.
        contentPane.add(txtBb10qtamostra);
        txtBb10qtamostra.setBounds(773, 142, 113, 19);

        //======== scrollPane2 ========
        {
            scrollPane2.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            scrollPane2.setViewportView(txtBb10obs);
        }
        contentPane.add(scrollPane2);
        scrollPane2.setBounds(1, 186, 304, 73);

        //======== scrollPane3 ========
        {
            scrollPane3.setBorder(new TitledBorder(null, "Justificativa", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));

            //---- txtBb10just ----
            txtBb10just.setMaxLength(200);
            scrollPane3.setViewportView(txtBb10just);
        }
        contentPane.add(scrollPane3);
        scrollPane3.setBounds(308, 186, 304, 73);

        //---- lblBb10status ----
        lblBb10status.setText("Status");
        contentPane.add(lblBb10status);
        lblBb10status.setBounds(700, 191, 31, 14);

        //---- cmbBb10status ----
        cmbBb10status.setEnabled(false);
        contentPane.add(cmbBb10status);
        cmbBb10status.setBounds(773, 184, 113, 21);

        //---- lblBb10dtaprovdata ----
        lblBb10dtaprovdata.setText("Aprova\u00e7\u00e3o");
        contentPane.add(lblBb10dtaprovdata);
        lblBb10dtaprovdata.setBounds(700, 214, 60, 14);

        //---- txtBb10dtaprovdata ----
        txtBb10dtaprovdata.setEnabled(false);
        contentPane.add(txtBb10dtaprovdata);
        txtBb10dtaprovdata.setBounds(787, 207, 99, 21);

        //======== scrBb101s ========
        {
            scrBb101s.setBorder(new TitledBorder(null, "Lista de Especifica\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));
            scrBb101s.setViewportView(sprBb101s);
        }
        contentPane.add(scrBb101s);
        // The specification grid spans the full 892-pixel width because its many columns are shown
        // with horizontal scrolling.
        scrBb101s.setBounds(2, 258, 892, 184);

        //======== scrBb102s ========
        {
            scrBb102s.setBorder(new TitledBorder(null, "Estoque (Direcionamento)", TitledBorder.LEADING, TitledBorder.TOP));
            scrBb102s.setViewportView(sprBb102s);
        }
        contentPane.add(scrBb102s);
        scrBb102s.setBounds(3, 441, 681, 130);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Aprova\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //======== scrBb103s ========
            {
                scrBb103s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
                scrBb103s.setViewportView(sprBb103s);
            }
            panel5.add(scrBb103s);
            scrBb103s.setBounds(6, 15, 192, 80);

            //---- btnAprovar ----
            btnAprovar.setText("Aprovar");
            btnAprovar.setMnemonic('A');
            // The listener only forwards to btnAprovarActionPerformed, which does the checks and
            // the approval.
            btnAprovar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnAprovarActionPerformed(e);
                }
            });
            panel5.add(btnAprovar);
            btnAprovar.setBounds(54, 98, 100, 25);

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
        contentPane.add(panel5);
        // Approvals panel placed beside the stock grid, which ends at x 3+681 = 684.
        panel5.setBounds(690, 441, 204, 130);

        //======== pnlFicha ========
        {
            pnlFicha.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlFicha.setLayout(null);

            //---- lblBb10num ----
            lblBb10num.setText("N\u00famero");
            pnlFicha.add(lblBb10num);
            lblBb10num.setBounds(6, 13, 37, 14);

            //---- txtBb10num ----
            txtBb10num.setWorkLong(false);
            // Same nine-digit cap as the document number, so the value fits the Integer read by
            // getValorInteger in comporObjeto.
            txtBb10num.setMaxValue(999999999L);
            pnlFicha.add(txtBb10num);
            txtBb10num.setBounds(50, 6, 72, 21);

            //---- lblBb10data ----
            lblBb10data.setText("Data");
            pnlFicha.add(lblBb10data);
            lblBb10data.setBounds(139, 13, 23, 14);
            pnlFicha.add(txtBb10data);
            txtBb10data.setBounds(169, 6, 99, 21);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlFicha.getComponentCount(); i++) {
                    Rectangle bounds = pnlFicha.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlFicha.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlFicha.setMinimumSize(preferredSize);
                pnlFicha.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlFicha);
        pnlFicha.setBounds(8, 2, 278, 33);

        //---- btnIncluir ----
        btnIncluir.setText("Incluir SCE");
        btnIncluir.setMnemonic('I');
        // Opens the SCE inclusion dialog; operarTela enables this button only in operation "c".
        btnIncluir.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnIncluirActionPerformed(e);
            }
        });
        contentPane.add(btnIncluir);
        btnIncluir.setBounds(424, 5, 100, 28);

        //---- label11 ----
        label11.setText("Toler\u00e2ncia a n\u00e3o conformidade");
        contentPane.add(label11);
        label11.setBounds(new Rectangle(new Point(615, 168), label11.getPreferredSize()));

        //---- txtBb10qttolera ----
        txtBb10qttolera.setMaxCasasDecimais(6);
        contentPane.add(txtBb10qttolera);
        // Tolerance quantity saved as bb10qttolera; its height follows the field's own preferred
        // height.
        txtBb10qttolera.setBounds(773, 163, 113, txtBb10qttolera.getPreferredSize().height);

        //---- label4 ----
        label4.setText("Inspe\u00e7\u00e3o");
        contentPane.add(label4);
        label4.setBounds(new Rectangle(new Point(700, 236), label4.getPreferredSize()));

        //---- cmbBb10loteserie ----
        cmbBb10loteserie.setEnabled(false);
        contentPane.add(cmbBb10loteserie);
        cmbBb10loteserie.setBounds(755, 230, 131, cmbBb10loteserie.getPreferredSize().height);

        //======== pnlUsuarioLct ========
        {
            // Shows who created the record, with date and time; operarTela disables the whole
            // panel.
            pnlUsuarioLct.setBorder(new TitledBorder(null, "Usu\u00e1rio Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlUsuarioLct.setLayout(null);
            pnlUsuarioLct.add(nvgAa30userLct);
            nvgAa30userLct.setBounds(6, 15, 99, 20);

            //---- lblAa30nomeLct ----
            lblAa30nomeLct.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUsuarioLct.add(lblAa30nomeLct);
            lblAa30nomeLct.setBounds(106, 15, 187, 20);
            pnlUsuarioLct.add(txtBb10dtlct);
            txtBb10dtlct.setBounds(295, 15, 100, 20);
            pnlUsuarioLct.add(txtBb10hrlct);
            txtBb10hrlct.setBounds(397, 15, 43, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlUsuarioLct.getComponentCount(); i++) {
                    Rectangle bounds = pnlUsuarioLct.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlUsuarioLct.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlUsuarioLct.setMinimumSize(preferredSize);
                pnlUsuarioLct.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlUsuarioLct);
        pnlUsuarioLct.setBounds(3, 571, 446, 41);

        //======== pnlUsuarioEnc ========
        {
            // Shows who closed or routed the record. The date field is disabled here, and
            // operarTela disables the whole panel on each call.
            pnlUsuarioEnc.setBorder(new TitledBorder(null, "Usu\u00e1rio Encerramento/Direcionamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlUsuarioEnc.setLayout(null);
            pnlUsuarioEnc.add(nvgAa30userEnc);
            nvgAa30userEnc.setBounds(6, 15, 99, 20);

            //---- lblAa30nomeEnc ----
            lblAa30nomeEnc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUsuarioEnc.add(lblAa30nomeEnc);
            lblAa30nomeEnc.setBounds(106, 15, 187, 20);

            //---- txtBb10dtenc ----
            txtBb10dtenc.setEnabled(false);
            pnlUsuarioEnc.add(txtBb10dtenc);
            txtBb10dtenc.setBounds(295, 15, 99, 20);
            pnlUsuarioEnc.add(txtBb10hrenc);
            txtBb10hrenc.setBounds(397, 15, 43, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlUsuarioEnc.getComponentCount(); i++) {
                    Rectangle bounds = pnlUsuarioEnc.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlUsuarioEnc.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlUsuarioEnc.setMinimumSize(preferredSize);
                pnlUsuarioEnc.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlUsuarioEnc);
        pnlUsuarioEnc.setBounds(449, 571, 446, 41);

        //---- lblNomeEspecificacao ----
        lblNomeEspecificacao.setHorizontalAlignment(SwingConstants.CENTER);
        contentPane.add(lblNomeEspecificacao);
        lblNomeEspecificacao.setBounds(200, 40, 310, 16);

        //---- btnIncluirSPP ----
        btnIncluirSPP.setText("Incluir SPP");
        btnIncluirSPP.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnIncluirSPPActionPerformed(e);
            }
        });
        contentPane.add(btnIncluirSPP);
        btnIncluirSPP.setBounds(317, 5, 100, 28);

        { // compute preferred size
            // The content pane's size is computed from its children like the inner panels.
            // pnlDocumento and pnlUsuarioEnc both end at x 895, and the user panels end at y
            // 571+41 = 612, so the window asks for 895 by 612 plus insets.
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
        // pack sizes the window from the preferred size computed just above, and only after that
        // can it be centred on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        //Extra business components
        bb101dao= RootDAO.factory.getBb101DAO();

        // Leaves only material and product, so the :mps value passed to the item lookup comes from
        // one of those two choices.
        pnlMPS.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

        //item
        this.controleBb10item=new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id "){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo){
                // The :mps parameter is read from pnlMPS when each lookup runs, so switching the
                // radio changes which items a later lookup returns. The standard filter for Ab50
                // and the current client/server id is appended with "And".
                ParametrosWhere parametrosWhere=ParametrosWhere.createWhere(
                		"ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCQ1001.this.getIdClientServer()),
                		new String[]{"mps"}, new Object[]{pnlMPS.getSelectedMPS()});
                return parametrosWhere;
            }
        };

        // Each registration links one field of the looked-up row to one widget. Choosing an item
        // fills code, short name, description, units, both percentages and the specification text
        // at once.
        this.controleBb10item.adicionaComponente(
            this.nvgAb50codigo,
            "ab50codigo"
        );
        this.controleBb10item.adicionaComponente(
            this.nvgAb50na,
            "aa50na"
        );
        this.controleBb10item.adicionaComponente(
            this.lblAb50descr1,
            "aa50descr"
        );

        this.controleBb10item.adicionaComponente(
            this.lblAb50umu,
            "ab50umu"
        );
        this.controleBb10item.adicionaComponente(
            this.lblAb50uma,
            "ab50uma"
        );
        this.controleBb10item.adicionaComponente(
            this.txtAb50txamostra,
            "ab50txamostra"
        );
        this.controleBb10item.adicionaComponente(
            this.txtAb50txtolera,
            "ab50txtolera"
        );
        this.controleBb10item.adicionaComponente(
            this.txtAb50espec,
            "aa50espec"
        );

        // Document type lookup, whose code and name fill the Documento panel.
        this.controleAb15=new ControleDeNavegacao(Ab15.class);
        this.controleAb15.adicionaComponente(
            this.nvgBc02tipo,
            "ab15codigo"
        );
        this.controleAb15.adicionaComponente(
            this.lblAb15DescrDoc,
            "ab15nome"
        );

        //ab80//ab80//ab80//ab80//ab80//ab80//ab80//ab80//ab80//ab80/	
        this.controleAb80=new ControleDeNavegacao(Ab80.class);
        // Entity lookup that also binds aa80na, a field of a related table, into lblAa80na.
        this.controleAb80.adicionaComponente(
            this.nvgBc02ent,
            "ab80codigo"
        );
        this.controleAb80.adicionaComponente(
            this.lblAa80na,
            "aa80na"
        );
        //ab54//ab54//ab54//ab54//ab54//ab54//ab54//ab54//ab54//ab54/		
        this.controleAb54=new ControleDeNavegacao(Ab54.class);
        // SCE status lookup; only its code is displayed.
        this.controleAb54.adicionaComponente(
            this.nvgBc02stat,
            "ab54codigo"
        );
        //ab19//ab19//ab19//ab19//ab19//ab19//ab19//ab19//ab19//ab19//
        this.controleAb19=new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                // Locations are limited to ab19grupo = 10, plus the standard filter for Ab19 and
                // the current client/server id.
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCQ1001.this.getIdClientServer()));

            }

        };

        this.controleAb19.adicionaComponente(
            this.nvgBc02local,
            "ab19codigo"
        );



        //bb101//bb101//bb101//bb101//bb101//bb101//bb101//bb101//bb101/

        this.sprBb101s.adicionaColuna(new ColunaComboBox(new Object[]{},true,1).setNome("Status")
            .setLarguraTexto(10).setEditavel(false));

        // Columns are found by these exact names, including the embedded "\n" line breaks. Apart
        // from the first Status column, the read-only columns are filled either from the loaded
        // Bb101 or from the Aa291 lookup.
        this.sprBb101s.adicionaColuna(new ColunaNavegacao(new TextFieldString(50, true)).setNome("Especificação")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Procedimento")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Valor Série")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Valor Mínimo\nConforme/Encontrado")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Valor Máximo\nConforme/Encontrado")
            .setLarguraTexto(15).setEditavel(false));

        // Sample counts are decimal columns, read back with getValorDecimal in comporObjeto.
        this.sprBb101s.adicionaColuna(new ColunaDecimal().setNome("Qtde Amostra\nConforme")
            .setLarguraTexto(15).setEditavel(false));
        
        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Valor Mínimo\nNão Conforme")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Valor Máximo\nNão Conforme")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaDecimal().setNome("Qtde Amostra\nNão Conforme")
            .setLarguraTexto(15).setEditavel(false));
        
        this.sprBb101s.adicionaColuna(new ColunaDecimal().setNome("Qtde Amostra")
            .setLarguraTexto(15).setEditavel(false));

        

        this.sprBb101s.adicionaColuna(new ColunaDecimal().setNome("Qtde Tolerância")
            .setLarguraTexto(15).setEditavel(false));

        // Data, Hora and Justificativa are the only Bb101 columns left editable, so they are the
        // row values a user can change before saving.
        this.sprBb101s.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10)
            );

        this.sprBb101s.adicionaColuna(new ColunaHora().setNome("Hora")
            .setLarguraTexto(5));

        this.sprBb101s.adicionaColuna(new ColunaString(200).setNome("Justificativa")
            .setLarguraTexto(50));

        // Filled by the preencherComponentes override with the legend for the row's aa291tpval
        // code; it is not copied back to Bb101.
        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Tipo Validação")
            .setLarguraTexto(20).setEditavel(false));

        // Valor Inicial, Valor Final and Ação come from the Aa291 lookup and are display-only;
        // comporObjeto does not read them.
        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Valor Inicial")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Valor Final")
            .setLarguraTexto(15).setEditavel(false));

        this.sprBb101s.adicionaColuna(new ColunaString().setNome("Ação")
            .setLarguraTexto(50).setEditavel(false));
        
        // Hidden column for the row's aa291tpval value, registered with controleBb101campo further
        // below.
        this.sprBb101s.adicionaColuna(new ColunaInteger().setNome("tpval")
            .setVisivel(false)
        );

        // Holds the Bb101 entity of each row, so comporObjeto can update the same object instead
        // of creating a new one.
        this.sprBb101s.adicionaColuna(new ColunaInstancia()
            .setNome("Instancia"));
        
        // With both inclusion and deletion off, the number of rows always matches what
        // exibirObjeto loaded.
        this.sprBb101s.setPermiteExclusao(false);
        this.sprBb101s.setPermiteInclusao(false);

        // With resizing off, columns keep their text widths and the scroll pane scrolls
        // horizontally instead of squeezing 21 columns into the view.
        this.sprBb101s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        // Called after all columns are added, so the configuration sees the full column set.
        this.sprBb101s.configuraSpread();

        // The override adds a derived value to the standard fill: the legend text for the
        // specification's validation type.
        this.controleBb101campo=new ControleDeNavegacao(Aa291.class){
            @Override
            protected void preencherComponentes(Object[] contexto, int linha){
                // The base fill runs first so the regular lookup columns are written before the
                // legend.
                super.preencherComponentes(contexto,linha);
                // Stays empty when there is no context or no type code, so the Tipo Validação cell
                // gets cleared in that case.
                String legenda="";
				if (contexto != null) {
					// Slot 5 of the context is cast to Integer and used as the aa291tpval code; a
					// non-Integer value there would throw a ClassCastException.
					Integer i = (Integer) contexto[5];
					if (i != null) {
						// Uses aa131dao, which windowLoad creates, so this path is only reached
						// safely after windowLoad has run.
						legenda = aa131dao.findLegendaByNomeAndCodigo(
								"aa291tpval", i.toString());
					}
				}
                // A negative linhaSpread means the control is not filling a grid row, and then the
                // legend is not written.
                if (linhaSpread.intValue() >= 0){
                    sprBb101s.setValueAt(legenda,
                        linhaSpread.intValue(),
                        "Tipo Validação"
                    );
                }
            }
        };
        // Maps Aa291 fields to grid columns; the name column is the only one registered with the
        // extra true flag.
        this.controleBb101campo.adicionaComponente(
            this.sprBb101s,
            "aa291label",
            "Especificação",true
        );		
        this.controleBb101campo.adicionaComponente(
            this.sprBb101s,
            "aa291proc",
            "Procedimento"
        );		
        this.controleBb101campo.adicionaComponente(
            this.sprBb101s,
            "aa291vi",
            "Valor Inicial"
        );		
        this.controleBb101campo.adicionaComponente(
            this.sprBb101s,
            "aa291vf",
            "Valor Final"
        );		
        this.controleBb101campo.adicionaComponente(
            this.sprBb101s,
            "aa291acao",
            "Ação"
        );		
		
        // Stores aa291tpval in the hidden column that was declared for it.
        this.controleBb101campo.adicionaComponente(
            this.sprBb101s,
            "aa291tpval",
            "tpval"
        );
        
        //bb102//bb102//bb102//bb102//bb102//bb102//bb102/
		

        this.sprBb102s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,true)).setNome("Status")
            .setLarguraTexto(15).setEditavel(false));
        
        // Status and Local are lookup columns filled by controleBb102stat and controleBb102local;
        // the other columns come straight from Bb102.
        this.sprBb102s.adicionaColuna(new ColunaNavegacao(new TextFieldString(20,true)).setNome("Local")
            .setLarguraTexto(20).setEditavel(false));

        this.sprBb102s.adicionaColuna(new ColunaString().setNome("Lote")
            .setLarguraTexto(15).setEditavel(false));
        
        this.sprBb102s.adicionaColuna(new ColunaString().setNome("Série")
            .setLarguraTexto(15).setEditavel(false));
        
        this.sprBb102s.adicionaColuna(new ColunaDecimal().setNome("Quantidade")
            .setLarguraTexto(14).setEditavel(false));
        
        this.sprBb102s.adicionaColuna(new ColunaString().setNome("Justificativa")
            .setLarguraTexto(50).setEditavel(false));
        
        this.sprBb102s.adicionaColuna(new ColunaData().setNome("Data")
            .setLarguraTexto(10).setEditavel(false));
        
        this.sprBb102s.adicionaColuna(new ColunaInstancia()
            .setNome("Instancia"));

        // Routing rows cannot be added or removed here; they only change when a record is
        // reloaded.
        this.sprBb102s.setPermiteExclusao(false);
        this.sprBb102s.setPermiteInclusao(false);

        // Keeps the columns at their text widths, with horizontal scrolling, as in the
        // specification grid.
        this.sprBb102s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        this.sprBb102s.configuraSpread();

        //ab54//ab54//ab54//ab54//ab54//ab54//ab54//ab54//ab54//ab54//		
        this.controleBb102stat=new ControleDeNavegacao(Ab54.class);

        // Fills the Status column from the Ab54 code of the id given for each row.
        this.controleBb102stat.adicionaComponente(
            this.sprBb102s,
            "ab54codigo",
            "Status",true
        );
        //ab19//ab19//ab19//ab19//ab19//ab19//ab19//ab19//ab19//ab19//ab19//
		
        this.controleBb102local=new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipo) {
                // Same location filter as the SCE panel lookup: ab19grupo = 10 plus the standard
                // filter.
                return ParametrosWhere.createWhere("ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCQ1001.this.getIdClientServer()));
            }
        };
        // Fills the Local column from the Ab19 code for each row.
        this.controleBb102local.adicionaComponente(
            this.sprBb102s,
            "ab19codigo",
            "Local",true
        );
        //bb103//bb103//bb103//bb103//bb103//bb103//bb103//bb103//bb103//
		
        this.sprBb103s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,true)).setNome("Usuário")
            .setLarguraTexto(13).setEditavel(false));
		
        // Approval date; an empty value marks that approver as still pending.
        this.sprBb103s.adicionaColuna(new ColunaData().setNome("Data")
            .setLarguraTexto(10).setEditavel(false));
		
        this.sprBb103s.adicionaColuna(new ColunaInstancia()
            .setNome("Instancia"));

        // Approver rows come only from the record. The AUTO_RESIZE_OFF call made on the other
        // grids is not made here, so this grid keeps the default JTable resize mode.
        this.sprBb103s.setPermiteExclusao(false);
        this.sprBb103s.setPermiteInclusao(false);

		
        this.sprBb103s.configuraSpread();
		
        //aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//
		
        this.controleBb103user=new ControleDeNavegacao(Aa30.class);
		
        // Fills the Usuário column with the aa30user login of each row's Aa30.
        this.controleBb103user.adicionaComponente(
            this.sprBb103s,
            "aa30user",
            "Usuário",true
        );		
		
        //aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//
		
        this.controleBb10userlct=new ControleDeNavegacao(Aa30.class);
		
        // Creating user, shown as login and name.
        this.controleBb10userlct.adicionaComponente(
            this.nvgAa30userLct,
            "aa30user"
        );
        this.controleBb10userlct.adicionaComponente(
            this.lblAa30nomeLct,
            "aa30nome"
        );

        //aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//aa30//
		
        this.controleBb10userenc=new ControleDeNavegacao(Aa30.class);
		
        // Closing user, shown as login and name.
        this.controleBb10userenc.adicionaComponente(
            this.nvgAa30userEnc,
            "aa30user"
        );
        this.controleBb10userenc.adicionaComponente(
            this.lblAa30nomeEnc,
            "aa30nome"
        );

        // New records are made through the two include dialogs, not through the standard Novo
        // menu.
        super.getMenu().setMenuNovoEnabled(false);
		
        // pnlFicha is both the initial and the default focus target of the base screen.
        super.setComponenteFocoInicial(
            this.pnlFicha
        );
		
        super.setComponenteFocoDefault(
            this.pnlFicha
        );
		
        // Tab order goes from the ficha header through the editable fields to the three grids.
        super.setFocusOrder(this.pnlFicha,
            this.txtBb10num,
            this.txtBb10data,
            this.txtBb10qtamostra,
            this.txtBb10qttolera,
            this.sprBb101s,
            this.sprBb102s,
            this.sprBb103s
        );
		
    }

    /**
     * Runs after the components exist. It loads the legend lists, then loads the record passed to
     * the Dialog constructor, if any.
     */
    @Override
    protected void windowLoad() {
        // Created here rather than in initComponents. The Bb101 lookup override dereferences this
        // field, so no specification row may be filled before this point.
        this.aa131dao=new Aa131DAO();
        // Each combo gets the legend entries for its own name. Their leading numbers are the codes
        // that exibirObjeto selects and comporObjeto saves.
        this.cmbBb10status.addItens(
            this.aa131dao.findLegendaByNome("bb10status")
        );
        this.cmbBb10loteserie.addItens(
            this.aa131dao.findLegendaByNome("bb10loteserie")
        );
		
        ((ColunaComboBox) this.sprBb101s.getColuna("Status")).addItens(
            this.aa131dao.findLegendaByNome("bb101status")
        );

        // When opened for a given record, it becomes the current record and is refreshed, so its
        // latest saved state is shown.
        if (this.bb10!=null){
            super.setRegistro(bb10);
            super.executaAtualizar();
        }
    }

    /**
     * Called by the base class whenever the operation changes. The display-only panels and fields
     * are disabled on every call before any branch runs.
     */
    @Override
    protected void operarTela(){
        this.pnlItem.setHabilitado(false);
        this.pnlDocumento.setHabilitado(false);
        this.pnlSCE.setHabilitado(false);
        this.cmbBb10status.setHabilitado(false);
        this.cmbBb10loteserie.setHabilitado(false);
        this.txtBb10dtaprovdata.setHabilitado(false);
        this.txtBb10dtenc.setHabilitado(false);
        this.pnlUsuarioLct.setHabilitado(false);
        this.pnlUsuarioEnc.setHabilitado(false);
        
        // Left enabled so an approver row can be selected, which btnAprovarActionPerformed
        // requires.
        this.sprBb103s.setHabilitado(true);
        
        // In operation "b" only the number field is enabled and focused, and the method returns
        // before the buttons are set.
        if (super.getOperacao().equals("b")){
        	this.txtBb10num.setHabilitado(true);
            this.txtBb10num.requestFocus();
            return;
        } else {
        	this.txtBb10num.setHabilitado(false);
        }
        
        // In operation "a" the change is validated first; when refused, the menu's Esc action is
        // triggered.
        if (super.getOperacao()=="a"){
        	if (!this.validarAlteracaoExclusao()){
        		super.getMenu().executeEsc();
        	}
        	this.txtBb10data.requestFocus();
        }
        
        // In operation "i" the specification name from the previous record is cleared.
        if (super.getOperacao()=="i"){
            this.lblNomeEspecificacao.setText("");
        }
        // The approve and both include buttons are enabled only in operation "c".
        this.btnAprovar.setHabilitado(super.getOperacao()=="c");
        this.btnIncluir.setHabilitado(super.getOperacao()=="c");
        this.btnIncluirSPP.setHabilitado(super.getOperacao()=="c");
    }

    /**
     * Copies a loaded Bb10 into the form. The grids are emptied and rebuilt each time, so rows
     * from a previously shown record do not remain.
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec multitec){
        // Expects a record with an item: ab50 is dereferenced at once, which fits the INNER JOIN
        // on Ab50 in the search.
        Bb10 bb=(Bb10) multitec;
        Ab50 ab50=bb.getAb50();

        // An mps of 0 selects material and 1 selects product; any other value leaves both radios
        // cleared.
        this.pnlMPS.getRdoMaterial().setSelected(ab50.getAb50mps().equals(0));
        this.pnlMPS.getRdoProduto().setSelected(ab50.getAb50mps().equals(1));
        // Loading the item by id fills every widget bound to controleBb10item.
        this.controleBb10item.setObjetoIdTextFieldNavegacao(
            ab50.getAb50id()
        );

        Bc02 bc02=null;
        Ab15 ab15=null;
        Ab80 ab80=null;
        Ab54 ab54=null;
        Ab19 ab19=null;
        Ba111 ba111=null;

        // The document panel is filled from Bc02 when present, otherwise from Ba111. When neither
        // exists, the fields are cleared.
        bc02=bb.getBc02();
        if (bc02!=null){
        	// Each linked record may be null, and the control then gets a null id, which clears
        	// its widgets.
        	ab15=bc02.getAb15ByBc02tipo();
            this.controleAb15.setObjetoIdTextFieldNavegacao(
                ab15!=null ? ab15.getValorId() : null
            );
            ab80=bc02.getAb80ByBc02ent();
            this.controleAb80.setObjetoIdTextFieldNavegacao(
                ab80!=null ? ab80.getValorId() : null
            );

            this.txtBc02num.setValor(
                bc02.getBc02num()
            );
            this.txtBc02dtemis.setValor(
                bc02.getBc02dtemis()
            );
            ab54=bc02.getAb54();
            this.controleAb54.setObjetoIdTextFieldNavegacao(
                ab54!=null ? ab54.getValorId() : null
            );
            ab19=bc02.getAb19();
            this.controleAb19.setObjetoIdTextFieldNavegacao(
                ab19!=null ? ab19.getValorId() : null
            );
            this.txtBc02lote.setValor(
                bc02.getBc02lote()
            );
            this.txtBc02serie.setValor(
                bc02.getBc02serie()
            );
        } else {
        	// Only read when no Bc02 exists, so in the Bc02 case ba111 stays null.
        	ba111=bb.getBa111();
                // Without an SCE document there is no type, entity, status, location, lote or série.
                // Those are cleared, and only the SPP number and parent Ba11 date are shown, if any.
                this.controleAb15.setObjetoIdTextFieldNavegacao(null);
                this.controleAb80.setObjetoIdTextFieldNavegacao(null);

                this.txtBc02num.setValor(
                    ba111!=null ? ba111.getBa111num() : null
                );
                // When a Ba111 is present, its parent Ba11 is dereferenced to get the date.
                this.txtBc02dtemis.setValor(
                    ba111!=null ? ba111.getBa11().getBa11data() : null
                );
                this.controleAb54.setObjetoIdTextFieldNavegacao(null);
                this.controleAb19.setObjetoIdTextFieldNavegacao(null);
                this.txtBc02lote.setValor(
                    null
                );
                this.txtBc02serie.setValor(
                    null
                );
        }
        // Display only; comporObjeto does not write the quantity back.
        this.txtBb10qt.setValor(
            bb.getBb10qt()
        );

        this.txtBb10num.setValor(
            bb.getBb10num()
        );
        this.txtBb10data.setValor(
            bb.getBb10data()
        );
        // Selects the entry whose leading text matches the stored code; comporObjeto reverses this
        // with getStartNumber(1).
        this.cmbBb10loteserie.setSelectedByStartText(
            bb.getBb10loteserie(), 1
        );
        this.txtBb10qtamostra.setValor(
            bb.getBb10qtamostra()
        );
        this.txtBb10qttolera.setValor(
            bb.getBb10qttolera()
        );
        this.cmbBb10status.setSelectedByStartText(
            bb.getBb10status(), 1
        );
        this.txtBb10just.setValor(
            bb.getBb10just()
        );
        // Users are given by id, or by null to clear the login and name.
        this.controleBb10userenc.setObjetoIdTextFieldNavegacao(
                bb.getAa30ByBb10userenc()!=null ? bb.getAa30ByBb10userenc().getAa30id(): null
        );
        this.txtBb10dtenc.setValor(
            bb.getBb10dtenc()
        );
        
        this.txtBb10hrenc.setValor(
                bb.getBb10hrenc()
        );
        
        this.controleBb10userlct.setObjetoIdTextFieldNavegacao(
                bb.getAa30ByBb10userlct()!=null ? bb.getAa30ByBb10userlct().getAa30id(): null
        );
        this.txtBb10dtlct.setValor(
            bb.getBb10dtlct()
        );
        
        this.txtBb10hrlct.setValor(
                bb.getBb10hrlct()
        );
        
        this.txtBb10dtaprovdata.setValor(
            bb.getBb10dtaprovdata()
        );
        this.txtBb10obs.setValor(
            bb.getBb10obs()
        );
        
        // Runs one DAO query on each display to find the specification name by the record's id.
        this.lblNomeEspecificacao.setText("Especificação: "+this.bb101dao.findNomeEspecificacaoByIdFicha(bb.getBb10id()));
		
    	// The title reads "Documento SCE" when a Bc02 is linked, "Subdocumento SPP" when only a
    	// Ba111 is, and "Documento" when neither is.
    	this.pnlDocumento.setBorder(BorderFactory.createTitledBorder(bc02!=null ? "Documento SCE" : ba111!=null ? "Subdocumento SPP" : "Documento"));
    	
        //----------------------------------------------------
        //Linhas de Bb101
        //----------------------------------------------------
        Bb101 bb101=null;
        // Clears the grid before rows are added, so row indexes start at 0.
        this.sprBb101s.apagarSpread();
        // Sorts specification rows by aa291ordem, then aa291nome. The sort is stable, so rows with
        // the same order and name are all kept.
        List<Bb101> bb101s=new ArrayList<Bb101>(bb.getBb101s());
        // The Bb101 collection is copied into a new list before sorting, so only the copy is
        // reordered.
        Collections.sort(bb101s, new Comparator<Bb101>() {
			@Override
			public int compare(Bb101 o1, Bb101 o2) {
				// Rows with equal aa291ordem are ordered by aa291nome, and otherwise by
				// aa291ordem. For example, (2,"Cor"), (1,"pH") and (1,"Peso") are shown as Peso,
				// pH, Cor.
				if (o1.getAa291().getAa291ordem().compareTo(o2.getAa291().getAa291ordem())==0) {
					return o1.getAa291().getAa291nome().compareTo(o2.getAa291().getAa291nome());
				} else {
					return o1.getAa291().getAa291ordem().compareTo(o2.getAa291().getAa291ordem());
				}
			}
		});
        // The row index advances only for non-null entries. The list [A, null, B] fills rows 0 and
        // 1 with no gap.
        int i=0;
        for (Bb101 o :bb101s){
        	bb101=o; 
            if (bb101!=null){
                // A row is added before any value is set, because the cell writes address row i
                // directly.
                this.sprBb101s.addRow();

                this.sprBb101s.setValueAt(
                    bb101.getBb101status(),
                    i,
                    "Status"
                );

                // Fills the Aa291-driven columns of row i from the specification id; a row without
                // an Aa291 gets a null id.
                this.controleBb101campo.setObjetoIdSpread(
                    bb101.getAa291()==null ? null : bb101.getAa291().getAa291id(),
                    i
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101vlrserie(),
                    i,
                    "Valor Série"
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101vlrminconf(),
                    i,
                    "Valor Mínimo\nConforme/Encontrado"
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101vlrmaxconf(),
                    i,
                    "Valor Máximo\nConforme/Encontrado"
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101qtconf(),
                    i,
                    "Qtde Amostra\nConforme"
                );

                this.sprBb101s.setValueAt(
                        bb101.getBb101vlrminnconf(),
                        i,
                        "Valor Mínimo\nNão Conforme"
                );

                    this.sprBb101s.setValueAt(
                        bb101.getBb101vlrmaxnconf(),
                        i,
                        "Valor Máximo\nNão Conforme"
                );

                    this.sprBb101s.setValueAt(
                        bb101.getBb101qtnconf(),
                        i,
                        "Qtde Amostra\nNão conforme"
                );
                
                this.sprBb101s.setValueAt(
                    bb101.getBb101qtamostra(),
                    i,
                    "Qtde Amostra"
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101qttolera(),
                    i,
                    "Qtde Tolerância"
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101data(),
                    i,
                    "Data"
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101hora(),
                    i,
                    "Hora"
                );

                this.sprBb101s.setValueAt(
                    bb101.getBb101just(),
                    i,
                    "Justificativa"
                );

                // Keeps the entity in its row so that saving updates the same Bb101 instance.
                this.sprBb101s.setValueAt(
                    bb101,
                    i,
                    "instancia"
                );

                i++;
            }
        }

        //----------------------------------------------------
        //Linhas de Bb102
        //----------------------------------------------------
        Bb102 bb102=null;
        this.sprBb102s.apagarSpread();
        i=0;
        // Routing rows keep the collection's iteration order and are not sorted.
        for (
            Iterator<Bb102> iteBb102s=bb.getBb102s().iterator();
            iteBb102s.hasNext();
        ){
            bb102=iteBb102s.next();
            if (bb102!=null){
                this.sprBb102s.addRow();
	
                // Status and location ids go through their controls, which fill the code columns
                // of row i.
                this.controleBb102stat.setObjetoIdSpread(
                    bb102.getAb54()==null ? null : bb102.getAb54().getAb54id(),
                    i
                );

                this.controleBb102local.setObjetoIdSpread(
                    bb102.getAb19()==null ? null : bb102.getAb19().getAb19id(),
                    i
                );

                this.sprBb102s.setValueAt(
                    bb102.getBb102lote(),
                    i,
                    "Lote"
                );

                this.sprBb102s.setValueAt(
                    bb102.getBb102serie(),
                    i,
                    "Série"
                );

                this.sprBb102s.setValueAt(
                    bb102.getBb102qt(),
                    i,
                    "Quantidade"
                );

                this.sprBb102s.setValueAt(
                    bb102.getBb102just(),
                    i,
                    "Justificativa"
                );

                this.sprBb102s.setValueAt(
                    bb102.getBb102data(),
                    i,
                    "Data"
                );

                this.sprBb102s.setValueAt(
                    bb102,
                    i,
                    "instancia"
                );

                i++;
            }
        }

        //----------------------------------------------------
        //Linhas de Bb103
        //----------------------------------------------------
        Bb103 bb103=null;
        this.sprBb103s.apagarSpread();
        i=0;
        // Approver rows also keep the collection's iteration order.
        for (
            Iterator<Bb103> iteBb103s=bb.getBb103s().iterator();
            iteBb103s.hasNext();
        ){
            bb103=iteBb103s.next();
            if (bb103!=null){
                this.sprBb103s.addRow();


                // The user id fills the Usuário column; a Bb103 without an Aa30 leaves it empty.
                this.controleBb103user.setObjetoIdSpread(
                    bb103.getAa30()==null ? null : bb103.getAa30().getAa30id(),
                    i
                );
				
                this.sprBb103s.setValueAt(
                    bb103.getBb103data(),
                    i,
                    "Data"
                );
				
                this.sprBb103s.setValueAt(
                    bb103,
                    i,
                    "instancia"
                );

                i++;
            }
        }
		
        // The record's nv value is shown in the base class field and written back by comporObjeto.
        this.txtNivel.setValor(bb.getBb10nv());
		
    }
	
    /**
     * Writes the form into the same Bb10 instance. The three child collections are cleared and
     * refilled from the grid rows, reusing each row's stored entity, and a cancel request is
     * checked before every row.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
        Bb10 bb=null;
        Bb101 bb101=null;
        Bb102 bb102=null;
        Bb103 bb103=null;
        int i=0;

        bb=(Bb10) multitec;
		
        // Only the record's own fields are written. The item, document links and bb10qt are left
        // as they were loaded.
        bb.setBb10num(this.txtBb10num.getValorInteger());
        bb.setBb10data(this.txtBb10data.getValorDate());
        bb.setBb10qtamostra(this.txtBb10qtamostra.getValorDecimal());
        bb.setBb10qttolera(this.txtBb10qttolera.getValorDecimal());
        // Both combos save the leading number of the selected legend entry.
        bb.setBb10loteserie(this.cmbBb10loteserie.getStartNumber(1));
        bb.setBb10status(this.cmbBb10status.getStartNumber(1));
        bb.setBb10just(this.txtBb10just.getValorString());
        bb.setBb10dtaprovdata(this.txtBb10dtaprovdata.getValorDate());
        bb.setBb10obs(this.txtBb10obs.getValorString());
		
        // The users come from their lookup controls, so a cleared lookup saves a null user.
        bb.setAa30ByBb10userenc((Aa30) this.controleBb10userenc.getObjeto());
        bb.setBb10dtenc(this.txtBb10dtenc.getValorDate());
        bb.setBb10hrenc(this.txtBb10hrenc.getValorTime());
		
        bb.setAa30ByBb10userlct((Aa30) this.controleBb10userlct.getObjeto());
        bb.setBb10dtlct(this.txtBb10dtlct.getValorDate());
        bb.setBb10hrlct(this.txtBb10hrlct.getValorTime());
		
        // Each collection is cleared only when it is not null, and is then rebuilt in grid order.
        // If a cancel stops a loop, the collection holds only the rows done so far.
        if (bb.getBb101s()!=null){
            bb.getBb101s().clear();
        }

        for (i=0;i<this.sprBb101s.getRowCount();i++){
        	// Checked before each row so a cancel from the waiting thread stops the rebuild
        	// quickly.
        	if (super.isCancelado()){
        		throw new ThreadCanceladaException();
        	}
            // Reuses the row's stored Bb101; a row without one produces a new entity.
            bb101=(Bb101) this.sprBb101s.getValueAt(i,"Instancia");
            if (bb101==null){
                bb101=new Bb101();
            }
            bb101.setBb101status(this.sprBb101s.getValorInteger(i,"Status"));
            // The specification is the Aa291 that controleBb101campo holds for row i.
            bb101.setAa291((Aa291)  this.controleBb101campo.getObjetoInSpread(i));

            bb101.setBb101vlrserie(this.sprBb101s.getValorString(i,"Valor Série"));
            bb101.setBb101vlrminconf(this.sprBb101s.getValorString(i,"Valor Mínimo\nConforme/Encontrado"));
            bb101.setBb101vlrmaxconf(this.sprBb101s.getValorString(i,"Valor Máximo\nConforme/Encontrado"));

            bb101.setBb101qtconf(this.sprBb101s.getValorDecimal(i,"Qtde Amostra\nConforme"));

            bb101.setBb101vlrminnconf(this.sprBb101s.getValorString(i,"Valor Mínimo\nNão Conforme"));
            bb101.setBb101vlrmaxnconf(this.sprBb101s.getValorString(i,"Valor Máximo\nNão Conforme"));
            bb101.setBb101qtnconf(this.sprBb101s.getValorDecimal(i,"Qtde Amostra\nNão Conforme"));
            
            bb101.setBb101qtamostra(this.sprBb101s.getValorDecimal(i,"Qtde Amostra"));
            bb101.setBb101qttolera(this.sprBb101s.getValorDecimal(i,"Qtde Tolerância"));

            bb101.setBb101data(this.sprBb101s.getValorDate(i,"Data"));
            bb101.setBb101hora(this.sprBb101s.getValorTime(i,"Hora"));
            bb101.setBb101just(this.sprBb101s.getValorString(i,"Justificativa"));

            // Added through addToBb101s so the entity's own add method handles the link back to
            // the parent.
            bb.addToBb101s(bb101);
        }
		
        if (bb.getBb102s()!=null){
            bb.getBb102s().clear();
        }

        for (i=0;i<this.sprBb102s.getRowCount();i++){
        	if (super.isCancelado()){
        		throw new ThreadCanceladaException();
        	}
            // The same reuse pattern applies to routing rows.
            bb102=(Bb102) this.sprBb102s.getValueAt(i,"Instancia");
            if (bb102==null){
                bb102=new Bb102();
            }

            // Status and location come from the lookup controls, not from the displayed code text.
            bb102.setAb54((Ab54) this.controleBb102stat.getObjetoInSpread(i));
            bb102.setAb19((Ab19) this.controleBb102local.getObjetoInSpread(i));
            bb102.setBb102lote(this.sprBb102s.getValorString(i,"Lote"));
            bb102.setBb102serie(this.sprBb102s.getValorString(i,"Série"));
            bb102.setBb102qt(this.sprBb102s.getValorDecimal(i,"Quantidade"));
            bb102.setBb102just(this.sprBb102s.getValorString(i,"Justificativa"));
            bb102.setBb102data(this.sprBb102s.getValorDate(i,"Data"));

            bb.addToBb102s(bb102);
        }

        if (bb.getBb103s()!=null){
            bb.getBb103s().clear();
        }

        for (i=0;i<this.sprBb103s.getRowCount();i++){
        	if (super.isCancelado()){
        		throw new ThreadCanceladaException();
        	}
            // The same reuse pattern applies to approver rows.
            bb103=(Bb103) this.sprBb103s.getValueAt(i,"Instancia");
            if (bb103==null){
                bb103=new Bb103();
            }
            // The user and date are saved back even though the approver grid is not editable;
            // approval dates change through the business object.
            bb103.setAa30((Aa30) this.controleBb103user.getObjetoInSpread(i));
            bb103.setBb103data(this.sprBb103s.getValorDate(i,"Data"));
            bb.addToBb103s(bb103);
        }

        //Dados do database
        bb.setAa65(
                getVariaveisDoSistema().getEmpresaCentralizadora(bb.getNomeEmpCentralizadora()
            )
        );

        // Last-change date and user value supplied by the base class.
        bb.setBb10du(
            super.getDataUsrUltimaAlteracao()
        );

        // Writes the nv value back from the base class field.
        bb.setBb10nv(this.txtNivel.getValorInteger());
		
    }

    //Regras para validar a Exclusão e a Alteração
    private boolean validarAlteracaoExclusao(){
        // Returns true only when the user parameters allow the change. Editing a ficha that
        // already has an approval needs a non-zero ALTERAFICHAAPROV. Editing a closed ficha needs
        // a non-zero ALTERAFICHAENC. Any failure shows a message and returns false instead of
        // throwing.
        try {
            Decimal PARAMETRO_ALTERAR_APROVADO=null;
            Decimal PARAMETRO_ALTERAR_ENCERRADO=null;
            // A local copy of the current registro; it hides the field of the same name.
            Bb10 bb10=(Bb10) super.getRegistro();

            //aprovado
            PARAMETRO_ALTERAR_APROVADO=(Decimal) getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ALTERAFICHAAPROV");
            // A missing parameter raises an exception that one of the handlers below turns into a
            // message and false.
            if (PARAMETRO_ALTERAR_APROVADO==null){
                throw new ValidacaoCadastroException("Parâmetro de Usuário ALTERAFICHAAPROV não encontrado.");
            }
            // Only a value of 0 triggers the approval check; any other value skips it.
            if (PARAMETRO_ALTERAR_APROVADO.intValue()==0){
                if (bb10.getBb103s()!=null && bb10.getBb103s().size()>0){
                    for (Iterator<Bb103> ite=(Iterator<Bb103>)bb10.getBb103s().iterator();ite.hasNext();){
                    Bb103 bb103=ite.next();
                        // One dated approver is enough to refuse: with two approvers and one date
                        // set, the change is blocked.
                        if (bb103.getBb103data()!=null){
                            //Pelo menos um usuário já aprovou
                            Mensagem.exibirMensagem(
                                "Esta ficha já foi aprovada por pelo menos um usuário, e este não está autorizado a alterá-la/excluí-la.",
                                TipoMensagem.INFORMATION
                            );
                            return false;
                        }
                    }
                }
            }

            //Encerrado
            PARAMETRO_ALTERAR_ENCERRADO=(Decimal) getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ALTERAFICHAENC");
            // This parameter is required even for fichas that are not closed, because it is
            // checked before bb10dtenc.
            if (PARAMETRO_ALTERAR_ENCERRADO==null){
                throw new ValidacaoCadastroException("Parâmetro de Usuário ALTERAFICHAENC não encontrado.");
            }

            // A closed ficha is one with a closing date; with ALTERAFICHAENC = 0 it is refused.
            if (bb10.getBb10dtenc()!=null){
                //tem data de encerramento
                if (PARAMETRO_ALTERAR_ENCERRADO.intValue()==0){
                    Mensagem.exibirMensagem(
                        "Este usuário não está permitido alterar/excluir ficha encerrada.",
                        TipoMensagem.INFORMATION
                    );
                    return false;
                }
            }

            // Reached only when neither rule refused the change.
            return true;
        } catch(ValidacaoException e){
        	// Validation errors are shown as warnings, while other errors go to the error screen;
        	// both cases deny the change.
        	Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
        } catch(Exception e){
			TelaErro.trataErro(e,"Erro ao validar alteração.");
			return false;
		}
    }

    @Override
    protected boolean preExcluir(){
        // Delete follows the same approval and closing rules as edit, and only then goes to the
        // base class's own check.
        if (validarAlteracaoExclusao()==false){
            return false;
        }
        return super.preExcluir();
    }

    /**
     * Approves the ficha for the approver selected in sprBb103s. The order of steps is: require
     * approvers and a selection, refuse an already dated row, ask for confirmation, resolve who is authorizing,
     * then call the business object in a background thread.
     */
    private void btnAprovarActionPerformed(ActionEvent e) {
        try {
            // An empty approver grid means nobody needs to approve this record.
            if (this.sprBb103s.getRowCount()<=0){
                Mensagem.exibirMensagem(
                    "Não há usuários que necessitam aprovar fichas de inspeção.",
                    TipoMensagem.INFORMATION
                );
                return;
            }
            // With no selected row nothing happens and no message is shown.
            if (this.sprBb103s.getSelectedRow()<0){
                return;
            }
    
            // A row that already has a date has been approved, so the message names that row's
            // user.
            if (this.sprBb103s.getValorDate(this.sprBb103s.getSelectedRow(),"Data")!=null){
                Mensagem.exibirMensagem(
                        "A Ficha de Inspeção já foi aprovada pelo usuário: "+this.sprBb103s.getValorString(this.sprBb103s.getSelectedRow(),"Usuário")+"."
                        ,TipoMensagem.INFORMATION
                );
                return;
            }
            // Only an explicit No from the dialog stops the approval.
            if (Mensagem.exibirMensagem(
                    "Confirma aprovação da Ficha de Inspeção?",
                    TipoMensagem.QUESTION
                ) == JOptionPane.NO_OPTION){
                return;//Nao
            }
            // Declared final so the background thread can capture it.
            final Bb10 bb10=(Bb10) super.getRegistro();

            // Compares the selected row's approver with the logged-in user. A match approves
            // directly; otherwise someone must authorize in CAS0155.
            boolean usuarioEhOMesmo=((Bb103)this.sprBb103s.getValueAt(this.sprBb103s.getSelectedRow(),"Instancia")).getAa30()
                    .equals(getVariaveisDoSistema().getUsuarioLogado());

            final Aa30 aa30;
            if (usuarioEhOMesmo){
                aa30= getVariaveisDoSistema().getUsuarioLogado();
            } else {
                // Starts CAS0155 with the selected row's user as the expected authorizer; the
                // title is the one this screen uses for approval.
                CAS0155 cas0155 = new CAS0155(this,
                        this.getClass().getName(), "Aprovação da Ficha de Inspeção", false, null,
                        (Aa30)this.controleBb103user.getObjetoInSpread(this.sprBb103s.getSelectedRow()));
                cas0155.setVisible(true);
    
                // Result and message are read before dispose, while the dialog still holds them.
                aa30=cas0155.getUsuarioHabilitado();
                String msg=cas0155.getMsg();
                cas0155.dispose();
    
                // A null user means authorization failed, and the dialog's message explains why.
                if (aa30==null){
                    Mensagem.exibirMensagem(msg);
                    return;
                }
            }

            // The inner try separates validation errors, shown as warnings, from other failures,
            // shown on the error screen.
            try {
                if (
                    (new MultitecSwingThread(
                          "Aguarde...",
                          true
                        ){
                        @Override
                        public boolean execucao() throws Exception,ThreadCanceladaException {
                            // The business object gets this thread's control so it can respond to
                            // cancel.
                            SCQBO scqbo= ProcessoMultitec.factory.getSCQBO();
                       		scqbo.setControleThread(this.getControleThread());
                            // The selected row is read again inside the thread to get the approver
                            // whose approval is being recorded.
                            Bb103 bb103=(Bb103)sprBb103s.getValueAt(sprBb103s.getSelectedRow(),"Instancia");
                            
                            // Passes the record, the approver in the row and the user who
                            // authorized, who can differ when CAS0155 was used.
                            scqbo.aprovarFichaInspecao(bb10, bb103.getAa30(),aa30);
                            return true;
                        }
                    }).iniciaExecucao()
                 ){
                    // On success the record is reloaded so the new approval date shows in the
                    // grid.
                    Mensagem.exibirMensagem("Aprovação realizada com sucesso.");
                    super.executaAtualizar();
                }
             } catch(ValidacaoException exception){
					Mensagem.exibirMensagem(exception.getMessage(), TipoMensagem.WARNING);
			 } catch(Exception exception){
	       		TelaErro.trataErro(exception,"Erro ao aprovar ficha de inspeção.");
	        }
        } catch (Exception exception){
       		// The outer handler catches errors raised before the thread starts, such as those from
       		// CAS0155.
       		TelaErro.trataErro(exception,"Erro ao aprovar ficha de inspeção.");
        }		
    }

    /**
     * Opens SCE inclusion, then reloads the record and sets the editable state again.
     */
    private void btnIncluirActionPerformed(ActionEvent e){
        try {
            // Owned by this screen; the reload runs once setVisible returns.
            new SCQ1001P1(this).setVisible(true);
            super.executaAtualizar();
            // Called again because the reload may change the state that operarTela works from.
            operarTela();
        } catch (Exception exception) {
       		TelaErro.trataErro(exception,"Erro ao incluir fichas de inspeção.");        
        }
    }

    /**
     * Same flow as the SCE include, but through the SPP inclusion dialog.
     */
    private void btnIncluirSPPActionPerformed(ActionEvent e){
        try {
            new SCQ1001P2(this).setVisible(true);
            super.executaAtualizar();
            operarTela();
        } catch (Exception exception) {
       		TelaErro.trataErro(exception,"Erro ao incluir fichas de inspeção.");        
        }
    }

    //Getters
    public TextFieldInteger getTxtBb10num(){
        return txtBb10num;
    }

    public TextFieldData getTxtBb10data(){
        return txtBb10data;
    }

    public TextFieldDecimal getTxtBb10qtamostra(){
        return txtBb10qtamostra;
    }

    public ComboBox getCmbBb10status(){
        return cmbBb10status;
    }

    public TextArea getTxtBb10just(){
        return txtBb10just;
    }

    public TextFieldData getTxtBb10dtenc(){
        return txtBb10dtenc;
    }

    public TextFieldData getTxtBb10dtaprovdata(){
        return txtBb10dtaprovdata;
    }

    /**
     * Gives other classes the specification grid, whose columns are found by the names set in
     * initComponents.
     */
    public Spread getSprBb101s(){
        return sprBb101s;
    }

    public Spread getSprBb102s(){
        return sprBb102s;
    }

    public Spread getSprBb103s(){
        return sprBb103s;
    }

    public TabbedPane getTabItem() {
        return tabItem;
    }

    public Panel getPnlItem() {
        return pnlItem;
    }

    public PanelRadioMPS getPnlMPS() {
        return pnlMPS;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgAb50codigo() {
        return nvgAb50codigo;
    }

    public TextFieldNavegacao getNvgAb50na() {
        return nvgAb50na;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLblAb50descr1() {
        return lblAb50descr1;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLblAb50umu() {
        return lblAb50umu;
    }

    public Label getLblAb50uma() {
        return lblAb50uma;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldDecimal getTxtAb50txamostra() {
        return txtAb50txamostra;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldDecimal getTxtAb50txtolera() {
        return txtAb50txtolera;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public TextArea getTxtAb50espec() {
        return txtAb50espec;
    }

    public Panel getPnlDocumento() {
        return pnlDocumento;
    }

    public Label getLabelBc02tipo() {
        return labelBc02tipo;
    }

    public TextFieldNavegacao getNvgBc02tipo() {
        return nvgBc02tipo;
    }

    public Label getLblAb15DescrDoc() {
        return lblAb15DescrDoc;
    }

    public TextFieldInteger getTxtBc02num() {
        return txtBc02num;
    }

    public Label getLblBc02num() {
        return lblBc02num;
    }

    public Label getLblBc02dtemis() {
        return lblBc02dtemis;
    }

    public TextFieldData getTxtBc02dtemis() {
        return txtBc02dtemis;
    }

    public Label getLabelBc02ent() {
        return labelBc02ent;
    }

    public TextFieldNavegacao getNvgBc02ent() {
        return nvgBc02ent;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Panel getPnlSCE() {
        return pnlSCE;
    }

    public Label getLblBc02statSaida() {
        return lblBc02statSaida;
    }

    public TextFieldNavegacao getNvgBc02stat() {
        return nvgBc02stat;
    }

    public TextFieldNavegacao getNvgBc02local() {
        return nvgBc02local;
    }

    public Label getLabelBc02localSaida() {
        return labelBc02localSaida;
    }

    public Label getLblBc02loteSaida() {
        return lblBc02loteSaida;
    }

    public TextFieldString getTxtBc02lote() {
        return txtBc02lote;
    }

    public TextFieldString getTxtBc02serie() {
        return txtBc02serie;
    }

    public Label getLblBc02serieSaida() {
        return lblBc02serieSaida;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldDecimal getTxtBb10qt() {
        return txtBb10qt;
    }

    public Label getLabel10() {
        return label10;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextArea getTxtBb10obs() {
        return txtBb10obs;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public Label getLblBb10status() {
        return lblBb10status;
    }

    public Label getLblBb10dtaprovdata() {
        return lblBb10dtaprovdata;
    }

    public ScrollPane getScrBb101s() {
        return scrBb101s;
    }

    public ScrollPane getScrBb102s() {
        return scrBb102s;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ScrollPane getScrBb103s() {
        return scrBb103s;
    }

    public Button getBtnAprovar() {
        return btnAprovar;
    }

    public Panel getPnlFicha() {
        return pnlFicha;
    }

    public Label getLblBb10num() {
        return lblBb10num;
    }

    public Label getLblBb10data() {
        return lblBb10data;
    }

    public Button getBtnIncluir() {
        return btnIncluir;
    }

    public Label getLabel11() {
        return label11;
    }

    public TextFieldDecimal getTxtBb10qttolera() {
        return txtBb10qttolera;
    }

    /**
     * Returns null until windowLoad has created the DAO.
     */
    public Aa131DAO getAa131dao() {
        return aa131dao;
    }

    public ControleDeNavegacao getControleBb101campo() {
        return controleBb101campo;
    }

    public ControleDeNavegacao getControleBb102stat() {
        return controleBb102stat;
    }

    public ControleDeNavegacao getControleBb102local() {
        return controleBb102local;
    }

    public ControleDeNavegacao getControleBb103user() {
        return controleBb103user;
    }

    public ControleDeNavegacao getControleBb10item() {
        return controleBb10item;
    }

    public ControleDeNavegacao getControleAb15() {
        return controleAb15;
    }

    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    public ControleDeNavegacao getControleAb54() {
        return controleAb54;
    }

    public ControleDeNavegacao getControleAb19() {
        return controleAb19;
    }

    /**
     * Returns the record given to the Dialog constructor, or null for the Frame constructor.
     */
    public Bb10 getBb10() {
        return bb10;
    }

    public Label getLabel4() {
        return label4;
    }

    public ComboBox getCmbBb10loteserie() {
        return cmbBb10loteserie;
    }

    public Panel getPnlUsuarioLct() {
        return pnlUsuarioLct;
    }

    public TextFieldNavegacao getNvgAa30userLct() {
        return nvgAa30userLct;
    }

    public Label getLblAa30nomeLct() {
        return lblAa30nomeLct;
    }

    public TextFieldData getTxtBb10dtlct() {
        return txtBb10dtlct;
    }

    public TextFieldHora getTxtBb10hrlct() {
        return txtBb10hrlct;
    }

    public Panel getPnlUsuarioEnc() {
        return pnlUsuarioEnc;
    }

    public TextFieldNavegacao getNvgAa30userEnc() {
        return nvgAa30userEnc;
    }

    public Label getLblAa30nomeEnc() {
        return lblAa30nomeEnc;
    }

    public TextFieldHora getTxtBb10hrenc() {
        return txtBb10hrenc;
    }

    public Label getLblNomeEspecificacao() {
        return lblNomeEspecificacao;
    }

    /**
     * Available once initComponents has run, because the DAO is taken from RootDAO.factory there.
     */
    public Bb101DAO getBb101dao() {
        return bb101dao;
    }

    public ControleDeNavegacao getControleBb10userlct() {
        return controleBb10userlct;
    }

    public ControleDeNavegacao getControleBb10userenc() {
        return controleBb10userenc;
    }

    public Button getBtnIncluirSPP() {
        return btnIncluirSPP;
    }

}
