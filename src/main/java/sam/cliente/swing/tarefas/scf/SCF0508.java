/*
 * Builds a dialog that generates Da02 records in bulk, one per installment for each Ab80 entity in
 * a chosen code range, shows them in an editable grid, and then hands them to SCF0508BO to be
 * saved. Navigation controls fill the lookups: Ab49, Ab15, Ab02, Ab19, Ab20, Ab40 and up to five
 * representative Ab80s. btnGerarActionPerformed reads all of these on a background thread and
 * composes each Da02 with its Da021 and Da0211 children. The grid is the shared state: its hidden
 * Da02 column carries the composed objects, txtTotal mirrors the sum of its Valor column, and
 * btnGravarActionPerformed saves only rows that Gerar produced.
 */
package sam.cliente.swing.tarefas.scf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scf.SCF0508BO;
import sam.business.scf.SCFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da021;
import sam.vo.scf.Da0211;

/**
 * The screen keeps no model apart from its widgets. Gerar reads every value from a field or a
 * navigation control at generation time. Gravar reads every saved date, amount and rate back from
 * the grid, so editing a grid cell is what changes the stored data.
 */
@SuppressWarnings("serial")
public class SCF0508 extends TelaProcesso {

    /**
     * Runs btnGravarActionPerformed, which refuses to start while the grid is empty and otherwise
     * saves every row still in the grid.
     */
    private Button btnGravar;
    private Panel panel3;
    private ScrollPane scrollPane1;
    /**
     * Preview grid filled by Gerar. The column names set in initComponents are the lookup keys for
     * every setValueAt and getValor call below. Its hidden Da02 column holds the composed objects
     * that Gravar uses as map keys.
     */
    private Spread sprDocumentos;
    private Label label9;
    /**
     * Output-only sum of the grid's Valor column. It is recomputed when a row is deleted and on
     * every key release in the Valor editor, set at the end of generation, and reset to zero after
     * a successful save.
     */
    private TextFieldDecimal txtTotal;
    private Label label11;
    private TabbedPane tabbedPane1;
    private Panel panel4;
    private Panel panel2;
    private Panel pnlControleDa02codlct;
    private TextFieldNavegacao nvgDa02codlct;
    private Label lblAb49Descr;
    private TextFieldString txtDa02descr;
    /**
     * Receive/pay choice. Both buttons are disabled later in initComponents, so only the Ab49
     * control's preencherComponentes changes the selection. Gerar uses it to filter entities and
     * to pass 0 (receive) or 1 (pay) into each Da02.
     */
    private RadioButton rdoDa02rpRec;
    private RadioButton rdoDa02rpPag;
    private Panel pnlControleDa02tipo;
    private Label labelDa02tipo;
    private TextFieldNavegacao nvgDa02tipo;
    private Label lblAb15nome;
    private Label lblDa02num;
    private TextFieldInteger txtDa02num;
    private TextFieldString txtDa02serie;
    private Label lblDa02serie;
    /**
     * Passed into every generated Da02 as 1 when checked and 0 when not.
     */
    private CheckBox chkPrevisao;
    private Panel pnlControleDa02port;
    private Label labelDa02port;
    private Label labelDa02oper;
    private TextFieldNavegacao nvgDa02port;
    private TextFieldNavegacao nvgDa02oper;
    private Label lblAb02descr;
    private Label lblAb19descr;
    private ScrollPane scrollPane3;
    private TextArea txtObs;
    private Label label2;
    private Panel panel1;
    private Label label3;
    /**
     * Installments per entity, limited to 1..999. Gerar reads it on every pass of its inner loop
     * and also hands it to obterNomeParcela with the current index.
     */
    private TextFieldInteger txtNumParcelas;
    private Label label4;
    /**
     * Base due date. Gerar copies it into dtVctoNominal, the fixed starting point from which each
     * entity's schedule is rebuilt.
     */
    private TextFieldData txtPrimeiroVcto;
    private Label label5;
    private Label label6;
    private Label label7;
    private TextFieldDecimal txtDa02Valor;
    private TextFieldDecimal txtDa02Multa;
    private TextFieldDecimal txtDa02Juros;
    private TextFieldDecimal txtDa02Encargos;
    private Label label10;
    /**
     * When checked, Gerar moves both the nominal and the real due date off Saturday or Sunday to
     * the following Monday.
     */
    private CheckBox chkAltVctoParaSegunda;
    private Label label8;
    /**
     * A non-zero discount also makes Gerar set each installment's discount limit date to that
     * installment's nominal due date; with zero discount the limit date stays null.
     */
    private TextFieldDecimal txtDa02Desconto;
    private Label label12;
    /**
     * Days between installments, 0..99. A value of 0 makes Gerar ask scfbo.proximoVencimento for
     * each next date instead of adding a fixed number of days.
     */
    private TextFieldInteger txtDias;
    private Panel pnlControleAa80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    /**
     * Joins the initial and final entity controls into a range. Its getWhereInicialFinal result is
     * the filter Gerar passes to findBetweenEntidades.
     */
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Label labelAb80codigoFin2;
    /**
     * Optional Ab20 and Ab40 codes. When either is left empty, Gerar falls back to the matching
     * Ab20 or Ab40 carried by the selected Ab49.
     */
    private TextFieldNavegacao nvgAb20;
    private Label labelAb80codigoIni2;
    private TextFieldNavegacao nvgAb40;
    private Label lblAb40nome;
    private Label lblAb20nome;
    /**
     * Emission date copied into every Da02. The Ab20 and Ab40 lookups also read it as the :data
     * parameter of their filters, so it should be set before choosing those codes.
     */
    private TextFieldData txtDa02dtemis;
    private Label label1;
    private Button btnGerar;
    /**
     * Date labelled Lançamento, copied unchanged into every generated Da02 and shown in the grid
     * column of the same name.
     */
    private TextFieldData txtDa02dtlcto;
    private Label label13;
    private Panel panel5;
    private Panel pnlControleAa82;
    /**
     * Five representative slots, 0 to 4, each made of a code field, a name label and a rate. The
     * chosen Ab80s and rates are copied into every Da02; a slot whose control holds no object
     * shows an empty grid cell.
     */
    private TextFieldNavegacao nvgAb80Rep0;
    private Label lblAa80naRep0;
    private TextFieldDecimal txtTaxa0;
    private TextFieldNavegacao nvgAb80Rep1;
    private Label lblAa80naRep1;
    private TextFieldDecimal txtTaxa1;
    private TextFieldNavegacao nvgAb80Rep2;
    private Label lblAa80naRep2;
    private TextFieldDecimal txtTaxa2;
    private TextFieldNavegacao nvgAb80Rep3;
    private Label lblAa80naRep3;
    private TextFieldDecimal txtTaxa3;
    private TextFieldNavegacao nvgAb80Rep4;
    private Label lblAa80naRep4;
    private TextFieldDecimal txtTaxa4;

    //Controles
    private ControleDeNavegacao controleDa02codlct;
    private ControleDeNavegacao controleDa02tipo;
    /**
     * Initial and final ends of the entity range. Both use Ab80 with the default query, and
     * windowLoad pairs them through ControleDeNavegacao.inicialFinal.
     */
    private ControleDeNavegacao controleDa02entIni;
    private ControleDeNavegacao controleDa02entFin;
    private ControleDeNavegacao controleDa02port;
    private ControleDeNavegacao controleDa02oper;
    private ControleDeNavegacao controleAb20;
    private ControleDeNavegacao controleAb40;
    /**
     * Representative lookups. Each one overrides its query to accept only Ab80 rows with ab80rep =
     * 1.
     */
    private ControleDeNavegacao controleDa02rep0;
    private ControleDeNavegacao controleDa02rep1;
    private ControleDeNavegacao controleDa02rep2;
    private ControleDeNavegacao controleDa02rep3;
    private ControleDeNavegacao controleDa02rep4;

    // DAOs
    private Ab80DAO ab80Dao;

    //BO
    private SCFBO scfbo;

    /**
     * Builds the whole screen eagerly. The DAO, the business object and every navigation control
     * exist by the time the constructor returns.
     */
    public SCF0508(Frame parent) {
        super(parent);
        setTitle("SCF0508 - Gerador de Documentos");
        initComponents();
    }

    /**
     * Creates and places every widget with absolute bounds, then wires the lookups, grid columns,
     * listeners, defaults and focus order. The lookup wiring must follow component creation,
     * because each control is bound to existing component instances by field name.
     */
    protected void initComponents() {
        btnGravar = new Button();
        panel3 = new Panel();
        scrollPane1 = new ScrollPane();
        sprDocumentos = new Spread();
        label9 = new Label();
        txtTotal = new TextFieldDecimal();
        label11 = new Label();
        tabbedPane1 = new TabbedPane();
        panel4 = new Panel();
        panel2 = new Panel();
        pnlControleDa02codlct = new Panel();
        nvgDa02codlct = new TextFieldNavegacao();
        lblAb49Descr = new Label();
        txtDa02descr = new TextFieldString();
        rdoDa02rpRec = new RadioButton();
        rdoDa02rpPag = new RadioButton();
        pnlControleDa02tipo = new Panel();
        labelDa02tipo = new Label();
        nvgDa02tipo = new TextFieldNavegacao();
        lblAb15nome = new Label();
        lblDa02num = new Label();
        txtDa02num = new TextFieldInteger();
        txtDa02serie = new TextFieldString();
        lblDa02serie = new Label();
        chkPrevisao = new CheckBox();
        pnlControleDa02port = new Panel();
        labelDa02port = new Label();
        labelDa02oper = new Label();
        nvgDa02port = new TextFieldNavegacao();
        nvgDa02oper = new TextFieldNavegacao();
        lblAb02descr = new Label();
        lblAb19descr = new Label();
        scrollPane3 = new ScrollPane();
        txtObs = new TextArea();
        label2 = new Label();
        panel1 = new Panel();
        label3 = new Label();
        txtNumParcelas = new TextFieldInteger();
        label4 = new Label();
        txtPrimeiroVcto = new TextFieldData();
        label5 = new Label();
        label6 = new Label();
        label7 = new Label();
        txtDa02Valor = new TextFieldDecimal();
        txtDa02Multa = new TextFieldDecimal();
        txtDa02Juros = new TextFieldDecimal();
        txtDa02Encargos = new TextFieldDecimal();
        label10 = new Label();
        chkAltVctoParaSegunda = new CheckBox();
        label8 = new Label();
        txtDa02Desconto = new TextFieldDecimal();
        label12 = new Label();
        txtDias = new TextFieldInteger();
        pnlControleAa80 = new Panel();
        labelAb80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAb80codigoFin = new Label();
        nvgAb80F = new TextFieldNavegacao();
        btlAb80 = new ButtonList();
        lblAa80naI = new Label();
        lblAa80naF = new Label();
        labelAb80codigoFin2 = new Label();
        nvgAb20 = new TextFieldNavegacao();
        labelAb80codigoIni2 = new Label();
        nvgAb40 = new TextFieldNavegacao();
        lblAb40nome = new Label();
        lblAb20nome = new Label();
        txtDa02dtemis = new TextFieldData();
        label1 = new Label();
        btnGerar = new Button();
        txtDa02dtlcto = new TextFieldData();
        label13 = new Label();
        panel5 = new Panel();
        pnlControleAa82 = new Panel();
        nvgAb80Rep0 = new TextFieldNavegacao();
        lblAa80naRep0 = new Label();
        txtTaxa0 = new TextFieldDecimal();
        nvgAb80Rep1 = new TextFieldNavegacao();
        lblAa80naRep1 = new Label();
        txtTaxa1 = new TextFieldDecimal();
        nvgAb80Rep2 = new TextFieldNavegacao();
        lblAa80naRep2 = new Label();
        txtTaxa2 = new TextFieldDecimal();
        nvgAb80Rep3 = new TextFieldNavegacao();
        lblAa80naRep3 = new Label();
        txtTaxa3 = new TextFieldDecimal();
        nvgAb80Rep4 = new TextFieldNavegacao();
        lblAa80naRep4 = new Label();
        txtTaxa4 = new TextFieldDecimal();

        //======== this ========
        Container contentPane = getContentPane();
        // With no layout manager, each child is positioned only by its own setBounds call, so
        // moving or resizing anything means editing those coordinates.
        contentPane.setLayout(null);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('R');
        // Delegates to btnGravarActionPerformed; mnemonic R gives a keyboard shortcut for the same
        // action.
        btnGravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(786, 644, 111, 29);

        //======== panel3 ========
        {
            // Lower part of the window: the preview grid, the running total and the hint that
            // unwanted rows must be deleted with F7 before saving.
            panel3.setBorder(new TitledBorder(null, "Documentos Gerados", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //---- sprDocumentos ----
            sprDocumentos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // Turning auto-resize off keeps the grid's 23 columns at their configured widths, so
            // they scroll horizontally inside scrollPane1 instead of being squeezed into 887
            // pixels.
            scrollPane1.setViewportView(sprDocumentos);
            panel3.add(scrollPane1);
            scrollPane1.setBounds(5, 14, 887, 306);

            //---- label9 ----
            label9.setText("Total dos documentos");
            panel3.add(label9);
            label9.setBounds(665, 331, label9.getPreferredSize().width, 14);

            //---- txtTotal ----
            txtTotal.setEditable(false);
            // The total is output only. It is also set non-habilitado near the end of
            // initComponents, so it changes only through the setValor calls in this class.
            txtTotal.setEnabled(false);
            panel3.add(txtTotal);
            txtTotal.setBounds(773, 324, 119, 21);

            //---- label11 ----
            label11.setText("<html><b>Os documentos que n\u00e3o ser\u00e3o gravados dever\u00e3o ser exclu\u00eddos com F7.</html></b>");
            label11.setHorizontalAlignment(SwingConstants.RIGHT);
            panel3.add(label11);
            label11.setBounds(6, 323, 400, 14);

            //---- Calculo do tamanho ----
            Dimension dimencao = new Dimension();
            // Preferred size is the furthest right and bottom edge of any child plus the right and
            // bottom insets. Here scrollPane1 reaches x 5+887=892, and txtTotal reaches
            // 773+119=892 across and 324+21=345 down, so the content box is 892 by 345 before
            // insets.
            for (int i = 0; i < panel3.getComponentCount(); i++) {
                Rectangle bounds = panel3.getComponent(i).getBounds();
                dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
            }
            Insets insets = panel3.getInsets();
            dimencao.width += insets.right;
            dimencao.height += insets.bottom;
            panel3.setMinimumSize(dimencao);
            panel3.setPreferredSize(dimencao);
        }
        contentPane.add(panel3);
        // Inside a null-layout parent the explicit bounds, not the preferred size computed above,
        // decide the panel's real size. The preferred size matters only where pack or a layout
        // manager asks for it.
        panel3.setBounds(2, 291, 897, 351);

        //======== panel4 ========
        {
            panel4.setLayout(null);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "Documento", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                //======== pnlControleDa02codlct ========
                {
                    // Lookup for the Ab49 code. Picking one also fills txtDa02descr and switches
                    // the receive/pay radio buttons.
                    pnlControleDa02codlct.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP,
                            new Font("Tahoma", Font.BOLD, 11)));
                    pnlControleDa02codlct.setLayout(null);

                    //---- nvgDa02codlct ----
                    nvgDa02codlct.setMaxLength(3);
                    pnlControleDa02codlct.add(nvgDa02codlct);
                    nvgDa02codlct.setBounds(7, 15, 56, 20);

                    //---- lblAb49Descr ----
                    lblAb49Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    pnlControleDa02codlct.add(lblAb49Descr);
                    lblAb49Descr.setBounds(66, 15, 195, 20);

                    //---- txtDa02descr ----
                    txtDa02descr.setMaxLength(35);
                    pnlControleDa02codlct.add(txtDa02descr);
                    txtDa02descr.setBounds(7, 38, 253, 21);

                    //---- rdoDa02rpRec ----
                    rdoDa02rpRec.setText("Receber");
                    rdoDa02rpRec.setSelectDefault(true);
                    // Receber starts selected, so Gerar runs in receive mode until an Ab49 whose
                    // ab49oper is not 0, 2 or 4 is loaded.
                    rdoDa02rpRec.setSelected(true);
                    pnlControleDa02codlct.add(rdoDa02rpRec);
                    rdoDa02rpRec.setBounds(new Rectangle(new Point(265, 16), rdoDa02rpRec.getPreferredSize()));

                    //---- rdoDa02rpPag ----
                    rdoDa02rpPag.setText("Pagar");
                    pnlControleDa02codlct.add(rdoDa02rpPag);
                    rdoDa02rpPag.setBounds(new Rectangle(new Point(265, 42), rdoDa02rpPag.getPreferredSize()));

                    //---- Calculo do tamanho ----
                    Dimension dimencao = new Dimension();
                    for (int i = 0; i < pnlControleDa02codlct.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleDa02codlct.getComponent(i).getBounds();
                        dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                        dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
                    }
                    Insets insets = pnlControleDa02codlct.getInsets();
                    dimencao.width += insets.right;
                    dimencao.height += insets.bottom;
                    pnlControleDa02codlct.setMinimumSize(dimencao);
                    pnlControleDa02codlct.setPreferredSize(dimencao);
                }
                panel2.add(pnlControleDa02codlct);
                pnlControleDa02codlct.setBounds(5, 12, 328, 66);

                //======== pnlControleDa02tipo ========
                {
                    pnlControleDa02tipo.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
                            Font.BOLD, 11)));
                    pnlControleDa02tipo.setLayout(null);

                    //---- labelDa02tipo ----
                    labelDa02tipo.setText("Tipo");
                    pnlControleDa02tipo.add(labelDa02tipo);
                    labelDa02tipo.setBounds(new Rectangle(new Point(4, 12), labelDa02tipo.getPreferredSize()));

                    //---- nvgDa02tipo ----
                    nvgDa02tipo.setMaxLength(5);
                    pnlControleDa02tipo.add(nvgDa02tipo);
                    nvgDa02tipo.setBounds(43, 7, 67, 20);

                    //---- lblAb15nome ----
                    lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    pnlControleDa02tipo.add(lblAb15nome);
                    lblAb15nome.setBounds(111, 7, 130, 20);

                    //---- lblDa02num ----
                    lblDa02num.setText("N\u00famero");
                    pnlControleDa02tipo.add(lblDa02num);
                    lblDa02num.setBounds(4, 38, 37, 14);

                    //---- txtDa02num ----
                    txtDa02num.setWorkLong(false);
                    // Capped at 999999999. Gerar passes this single number into every Da02, so all
                    // generated documents share it and differ only by entity and parcel name.
                    txtDa02num.setMaxValue(999999999L);
                    pnlControleDa02tipo.add(txtDa02num);
                    txtDa02num.setBounds(43, 31, txtDa02num.getPreferredSize().width, 21);

                    //---- txtDa02serie ----
                    txtDa02serie.setMaxLength(4);
                    pnlControleDa02tipo.add(txtDa02serie);
                    txtDa02serie.setBounds(143, 31, 36, 21);

                    //---- lblDa02serie ----
                    lblDa02serie.setText("S\u00e9rie");
                    pnlControleDa02tipo.add(lblDa02serie);
                    lblDa02serie.setBounds(117, 38, 24, 14);

                    //---- chkPrevisao ----
                    chkPrevisao.setText("Previs\u00e3o");
                    pnlControleDa02tipo.add(chkPrevisao);
                    chkPrevisao.setBounds(new Rectangle(new Point(182, 35), chkPrevisao.getPreferredSize()));

                    //---- Calculo do tamanho ----
                    Dimension dimencao = new Dimension();
                    for (int i = 0; i < pnlControleDa02tipo.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleDa02tipo.getComponent(i).getBounds();
                        dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                        dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
                    }
                    Insets insets = pnlControleDa02tipo.getInsets();
                    dimencao.width += insets.right;
                    dimencao.height += insets.bottom;
                    pnlControleDa02tipo.setMinimumSize(dimencao);
                    pnlControleDa02tipo.setPreferredSize(dimencao);
                }
                panel2.add(pnlControleDa02tipo);
                pnlControleDa02tipo.setBounds(333, 19, 246, 57);

                //======== pnlControleDa02port ========
                {
                    pnlControleDa02port.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o", TitledBorder.LEADING,
                            TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                    pnlControleDa02port.setLayout(null);

                    //---- labelDa02port ----
                    labelDa02port.setText("Portador");
                    pnlControleDa02port.add(labelDa02port);
                    labelDa02port.setBounds(new Rectangle(new Point(7, 21), labelDa02port.getPreferredSize()));

                    //---- labelDa02oper ----
                    labelDa02oper.setText("Opera\u00e7\u00e3o");
                    pnlControleDa02port.add(labelDa02oper);
                    labelDa02oper.setBounds(new Rectangle(new Point(290, 21), labelDa02oper.getPreferredSize()));

                    //---- nvgDa02port ----
                    nvgDa02port.setMaxLength(4);
                    pnlControleDa02port.add(nvgDa02port);
                    nvgDa02port.setBounds(51, 15, 58, 20);

                    //---- nvgDa02oper ----
                    nvgDa02oper.setMaxLength(2);
                    pnlControleDa02port.add(nvgDa02oper);
                    nvgDa02oper.setBounds(339, 15, 49, 20);

                    //---- lblAb02descr ----
                    lblAb02descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    pnlControleDa02port.add(lblAb02descr);
                    lblAb02descr.setBounds(111, 15, 176, 20);

                    //---- lblAb19descr ----
                    lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    pnlControleDa02port.add(lblAb19descr);
                    lblAb19descr.setBounds(390, 15, 181, 20);

                    //---- Calculo do tamanho ----
                    Dimension dimencao = new Dimension();
                    for (int i = 0; i < pnlControleDa02port.getComponentCount(); i++) {
                        Rectangle bounds = pnlControleDa02port.getComponent(i).getBounds();
                        dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                        dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
                    }
                    Insets insets = pnlControleDa02port.getInsets();
                    dimencao.width += insets.right;
                    dimencao.height += insets.bottom;
                    pnlControleDa02port.setMinimumSize(dimencao);
                    pnlControleDa02port.setPreferredSize(dimencao);
                }
                panel2.add(pnlControleDa02port);
                pnlControleDa02port.setBounds(5, 78, 577, 42);

                //======== scrollPane3 ========
                {
                    // Free text copied as the observation of every generated Da02.
                    scrollPane3.setViewportView(txtObs);
                }
                panel2.add(scrollPane3);
                scrollPane3.setBounds(582, 32, 299, 86);

                //---- label2 ----
                label2.setText("Observa\u00e7\u00f5es");
                panel2.add(label2);
                label2.setBounds(new Rectangle(new Point(585, 17), label2.getPreferredSize()));

                //---- Calculo do tamanho ----
                Dimension dimencao = new Dimension();
                for (int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                    dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
                }
                Insets insets = panel2.getInsets();
                dimencao.width += insets.right;
                dimencao.height += insets.bottom;
                panel2.setMinimumSize(dimencao);
                panel2.setPreferredSize(dimencao);
            }
            panel4.add(panel2);
            panel2.setBounds(1, 1, 887, 124);

            //======== panel1 ========
            {
                panel1.setBorder(new TitledBorder(null, "Parcelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
                        Font.BOLD, 11)));
                panel1.setLayout(null);

                //---- label3 ----
                label3.setText("N\u00famero de parcelas");
                panel1.add(label3);
                label3.setBounds(new Rectangle(new Point(8, 21), label3.getPreferredSize()));

                //---- txtNumParcelas ----
                txtNumParcelas.setMaxValue(999L);
                // The range 1..999 and the initial text 001 make a fresh screen generate one
                // installment per entity.
                txtNumParcelas.setMinValue(1L);
                txtNumParcelas.setText("001");
                panel1.add(txtNumParcelas);
                txtNumParcelas.setBounds(new Rectangle(new Point(106, 14), txtNumParcelas.getPreferredSize()));

                //---- label4 ----
                label4.setText("Primeiro vencimento");
                panel1.add(label4);
                label4.setBounds(8, 45, 96, label4.getPreferredSize().height);
                panel1.add(txtPrimeiroVcto);
                txtPrimeiroVcto.setBounds(106, 38, 100, txtPrimeiroVcto.getPreferredSize().height);

                //---- label5 ----
                label5.setText("Valor");
                panel1.add(label5);
                label5.setBounds(new Rectangle(new Point(222, 21), label5.getPreferredSize()));

                //---- label6 ----
                label6.setText("Juros");
                panel1.add(label6);
                label6.setBounds(new Rectangle(new Point(222, 45), label6.getPreferredSize()));

                //---- label7 ----
                label7.setText("Multa");
                panel1.add(label7);
                label7.setBounds(386, 20, 44, 14);
                panel1.add(txtDa02Valor);
                txtDa02Valor.setBounds(251, 14, 119, txtDa02Valor.getPreferredSize().height);
                panel1.add(txtDa02Multa);
                txtDa02Multa.setBounds(431, 15, 119, 21);
                panel1.add(txtDa02Juros);
                txtDa02Juros.setBounds(251, 38, 119, 21);
                panel1.add(txtDa02Encargos);
                txtDa02Encargos.setBounds(431, 38, 119, 21);

                //---- label10 ----
                label10.setText("Encargos");
                panel1.add(label10);
                label10.setBounds(386, 45, 46, 14);

                //---- chkAltVctoParaSegunda ----
                chkAltVctoParaSegunda.setText("Vencimento em s\u00e1bado/domingo alterar para segunda");
                // Weekend shifting is on by default, so an unchanged screen never produces a
                // Saturday or Sunday due date.
                chkAltVctoParaSegunda.setSelected(true);
                chkAltVctoParaSegunda.setSelectDefault(true);
                panel1.add(chkAltVctoParaSegunda);
                chkAltVctoParaSegunda.setBounds(566, 42, 308, 17);

                //---- label8 ----
                label8.setText("Desconto");
                panel1.add(label8);
                label8.setBounds(new Rectangle(new Point(568, 22), label8.getPreferredSize()));
                panel1.add(txtDa02Desconto);
                txtDa02Desconto.setBounds(616, 15, 119, 21);

                //---- label12 ----
                label12.setText("Dias entre vencimentos");
                panel1.add(label12);
                label12.setBounds(745, 22, 112, 14);

                //---- txtDias ----
                txtDias.setMaxValue(99L);
                // Starts at 0, so by default each next due date comes from scfbo.proximoVencimento
                // rather than from a fixed day gap.
                txtDias.setText("0");
                panel1.add(txtDias);
                txtDias.setBounds(861, 15, 20, 21);

                //---- Calculo do tamanho ----
                Dimension dimencao = new Dimension();
                for (int i = 0; i < panel1.getComponentCount(); i++) {
                    Rectangle bounds = panel1.getComponent(i).getBounds();
                    dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                    dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
                }
                Insets insets = panel1.getInsets();
                dimencao.width += insets.right;
                dimencao.height += insets.bottom;
                panel1.setMinimumSize(dimencao);
                panel1.setPreferredSize(dimencao);
            }
            panel4.add(panel1);
            panel1.setBounds(0, 125, 887, 66);

            //======== pnlControleAa80 ========
            {
                pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font(
                        "Tahoma", Font.BOLD, 11)));
                pnlControleAa80.setLayout(null);

                //---- labelAb80codigoIni ----
                labelAb80codigoIni.setText("Inicial");
                pnlControleAa80.add(labelAb80codigoIni);
                labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni.getPreferredSize()));

                //---- nvgAb80I ----
                nvgAb80I.setMaxLength(10);
                pnlControleAa80.add(nvgAb80I);
                nvgAb80I.setBounds(38, 14, 99, nvgAb80I.getPreferredSize().height);

                //---- labelAb80codigoFin ----
                labelAb80codigoFin.setText("Final");
                pnlControleAa80.add(labelAb80codigoFin);
                labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 43), labelAb80codigoFin.getPreferredSize()));

                //---- nvgAb80F ----
                nvgAb80F.setMaxLength(10);
                pnlControleAa80.add(nvgAb80F);
                nvgAb80F.setBounds(38, 37, 99, nvgAb80F.getPreferredSize().height);

                //---- btlAb80 ----
                pnlControleAa80.add(btlAb80);
                btlAb80.setBounds(296, 20, 40, 31);

                //---- lblAa80naI ----
                lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa80.add(lblAa80naI);
                lblAa80naI.setBounds(138, 14, 151, 20);

                //---- lblAa80naF ----
                lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa80.add(lblAa80naF);
                lblAa80naF.setBounds(138, 37, 151, 20);

                //---- Calculo do tamanho ----
                Dimension dimencao = new Dimension();
                for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
                    dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                    dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
                }
                Insets insets = pnlControleAa80.getInsets();
                dimencao.width += insets.right;
                dimencao.height += insets.bottom;
                pnlControleAa80.setMinimumSize(dimencao);
                pnlControleAa80.setPreferredSize(dimencao);
            }
            panel4.add(pnlControleAa80);
            pnlControleAa80.setBounds(0, 196, 343, 65);

            //---- labelAb80codigoFin2 ----
            labelAb80codigoFin2.setText("Centro custo");
            panel4.add(labelAb80codigoFin2);
            labelAb80codigoFin2.setBounds(351, 191, 72, 14);

            //---- nvgAb20 ----
            nvgAb20.setMaxLength(7);
            panel4.add(nvgAb20);
            nvgAb20.setBounds(351, 206, 80, 20);

            //---- labelAb80codigoIni2 ----
            labelAb80codigoIni2.setText("Natureza");
            panel4.add(labelAb80codigoIni2);
            labelAb80codigoIni2.setBounds(351, 226, 54, 14);

            //---- nvgAb40 ----
            nvgAb40.setMaxLength(9);
            panel4.add(nvgAb40);
            nvgAb40.setBounds(351, 240, 95, 20);

            //---- lblAb40nome ----
            lblAb40nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb40nome);
            lblAb40nome.setBounds(447, 240, 188, 20);

            //---- lblAb20nome ----
            lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel4.add(lblAb20nome);
            lblAb20nome.setBounds(432, 206, 203, 20);
            panel4.add(txtDa02dtemis);
            txtDa02dtemis.setBounds(641, 239, 100, txtDa02dtemis.getPreferredSize().height);

            //---- label1 ----
            label1.setText("Emiss\u00e3o");
            panel4.add(label1);
            label1.setBounds(new Rectangle(new Point(641, 226), label1.getPreferredSize()));

            //---- btnGerar ----
            btnGerar.setText("Gerar");
            btnGerar.setMnemonic('G');
            btnGerar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnGerarActionPerformed(e);
                }
            });
            panel4.add(btnGerar);
            // Gerar sits beside the date fields, and its mnemonic G lets the keyboard trigger it.
            btnGerar.setBounds(788, 232, 98, 29);
            panel4.add(txtDa02dtlcto);
            txtDa02dtlcto.setBounds(641, 205, 100, 21);

            //---- label13 ----
            label13.setText("Lan\u00e7amento");
            panel4.add(label13);
            label13.setBounds(641, 191, 73, 14);

            //---- Calculo do tamanho ----
            Dimension dimencao = new Dimension();
            for (int i = 0; i < panel4.getComponentCount(); i++) {
                Rectangle bounds = panel4.getComponent(i).getBounds();
                dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
            }
            Insets insets = panel4.getInsets();
            dimencao.width += insets.right;
            dimencao.height += insets.bottom;
            panel4.setMinimumSize(dimencao);
            panel4.setPreferredSize(dimencao);
        }
        // The Dados 1 tab holds the document, installment and entity fields; Dados 2 holds the
        // representatives. Gerar reads both tabs in a single call.
        tabbedPane1.addTab("Dados 1", panel4);

        //======== panel5 ========
        {
            panel5.setLayout(null);

            //======== pnlControleAa82 ========
            {
                pnlControleAa82.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP,
                        new Font("Tahoma", Font.BOLD, 11)));
                pnlControleAa82.setLayout(null);

                //---- nvgAb80Rep0 ----
                nvgAb80Rep0.setMaxLength(10);
                pnlControleAa82.add(nvgAb80Rep0);
                nvgAb80Rep0.setBounds(10, 18, 99, nvgAb80Rep0.getPreferredSize().height);

                //---- lblAa80naRep0 ----
                lblAa80naRep0.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa82.add(lblAa80naRep0);
                lblAa80naRep0.setBounds(111, 18, 126, 20);

                //---- txtTaxa0 ----
                txtTaxa0.setMaxValue(999.99);
                // Each rate is limited to -999.99..999.99 and copied unchanged into the Da02 value
                // that the grid shows as Taxa 0 (and likewise for slots 1 to 4).
                txtTaxa0.setMinValue(-999.99);
                pnlControleAa82.add(txtTaxa0);
                txtTaxa0.setBounds(245, 17, 48, 21);

                //---- nvgAb80Rep1 ----
                nvgAb80Rep1.setMaxLength(10);
                pnlControleAa82.add(nvgAb80Rep1);
                nvgAb80Rep1.setBounds(10, 44, 99, nvgAb80Rep1.getPreferredSize().height);

                //---- lblAa80naRep1 ----
                lblAa80naRep1.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa82.add(lblAa80naRep1);
                lblAa80naRep1.setBounds(111, 44, 126, 20);

                //---- txtTaxa1 ----
                txtTaxa1.setMaxValue(999.99);
                txtTaxa1.setMinValue(-999.99);
                pnlControleAa82.add(txtTaxa1);
                txtTaxa1.setBounds(245, 43, 48, 21);

                //---- nvgAb80Rep2 ----
                nvgAb80Rep2.setMaxLength(10);
                pnlControleAa82.add(nvgAb80Rep2);
                nvgAb80Rep2.setBounds(10, 69, 99, nvgAb80Rep2.getPreferredSize().height);

                //---- lblAa80naRep2 ----
                lblAa80naRep2.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa82.add(lblAa80naRep2);
                lblAa80naRep2.setBounds(111, 69, 126, 20);

                //---- txtTaxa2 ----
                txtTaxa2.setMaxValue(999.99);
                txtTaxa2.setMinValue(-999.99);
                pnlControleAa82.add(txtTaxa2);
                txtTaxa2.setBounds(245, 68, 48, 21);

                //---- nvgAb80Rep3 ----
                nvgAb80Rep3.setMaxLength(10);
                pnlControleAa82.add(nvgAb80Rep3);
                nvgAb80Rep3.setBounds(10, 94, 99, 20);

                //---- lblAa80naRep3 ----
                lblAa80naRep3.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa82.add(lblAa80naRep3);
                lblAa80naRep3.setBounds(111, 94, 126, 20);

                //---- txtTaxa3 ----
                txtTaxa3.setMaxValue(999.99);
                txtTaxa3.setMinValue(-999.99);
                pnlControleAa82.add(txtTaxa3);
                txtTaxa3.setBounds(245, 93, 48, 21);

                //---- nvgAb80Rep4 ----
                nvgAb80Rep4.setMaxLength(10);
                pnlControleAa82.add(nvgAb80Rep4);
                nvgAb80Rep4.setBounds(10, 119, 99, nvgAb80Rep4.getPreferredSize().height);

                //---- lblAa80naRep4 ----
                lblAa80naRep4.setBorder(new BevelBorder(BevelBorder.LOWERED));
                pnlControleAa82.add(lblAa80naRep4);
                lblAa80naRep4.setBounds(111, 119, 126, 20);

                //---- txtTaxa4 ----
                txtTaxa4.setMaxValue(999.99);
                txtTaxa4.setMinValue(-999.99);
                pnlControleAa82.add(txtTaxa4);
                txtTaxa4.setBounds(245, 118, 48, 21);

                //---- Calculo do tamanho ----
                Dimension dimencao = new Dimension();
                // Same edge computation as above. The widest child is a rate field at 245+48=293,
                // and the bottom row reaches at least 119+20=139, so the content box is about 293
                // by 139 plus insets, inside the fixed 303 by 146 bounds given below.
                for (int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
                    dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                    dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
                }
                Insets insets = pnlControleAa82.getInsets();
                dimencao.width += insets.right;
                dimencao.height += insets.bottom;
                pnlControleAa82.setMinimumSize(dimencao);
                pnlControleAa82.setPreferredSize(dimencao);
            }
            panel5.add(pnlControleAa82);
            pnlControleAa82.setBounds(1, 0, 303, 146);

            //---- Calculo do tamanho ----
            Dimension dimencao = new Dimension();
            for (int i = 0; i < panel5.getComponentCount(); i++) {
                Rectangle bounds = panel5.getComponent(i).getBounds();
                dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
                dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
            }
            Insets insets = panel5.getInsets();
            dimencao.width += insets.right;
            dimencao.height += insets.bottom;
            panel5.setMinimumSize(dimencao);
            panel5.setPreferredSize(dimencao);
        }
        tabbedPane1.addTab("Dados 2", panel5);
        contentPane.add(tabbedPane1);
        tabbedPane1.setBounds(4, 1, 893, 288);

        //---- Calculo do tamanho ----
        Dimension dimencao = new Dimension();
        // The window's preferred size comes from the same edge rule. panel3 reaches x 2+897=899,
        // and btnGravar reaches y 644+29=673, so the content pane prefers 899 by 673 plus insets,
        // and pack uses that.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            dimencao.width = Math.max((bounds.x + bounds.width), dimencao.width);
            dimencao.height = Math.max((bounds.y + bounds.height), dimencao.height);
        }
        Insets insets = contentPane.getInsets();
        dimencao.width += insets.right;
        dimencao.height += insets.bottom;
        contentPane.setMinimumSize(dimencao);
        contentPane.setPreferredSize(dimencao);
        // pack must run after the preferred size is set, otherwise the window would be sized
        // before the content pane reported its real extent. Centring on the owner follows for the
        // same reason.
        pack();
        setLocationRelativeTo(getOwner());

        //Agrupar RadioButtons
        ButtonGroup agrupadorRdo = new ButtonGroup();
        // Grouping makes the two choices mutually exclusive, so selecting Pagar in
        // preencherComponentes clears Receber, and the reverse.
        agrupadorRdo.add(rdoDa02rpRec);
        agrupadorRdo.add(rdoDa02rpPag);

        // Shared factories supply the data and business objects. ab80Dao lists the entity range in
        // Gerar, and scfbo names installments and computes next due dates.
        ab80Dao = RootDAO.factory.getAb80DAO();
        scfbo = ProcessoMultitec.factory.getSCFBO();

        //------------------------
        //Inicializa controles
        //-------------------------

        controleDa02codlct = new ControleDeNavegacao(Ab49.class) {
            // Restricts Ab49 navigation to rows whose ab49oper is one of the six listed values,
            // plus the standard condition that RootDAO builds for this screen's client/server id.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                return ParametrosWhere.createWhere("ab49oper IN (0, 1, 2, 3, 4, 5) "
                        + RootDAO.getWherePadrao("AND", Ab49.class, SCF0508.this.getIdClientServer()));
            }

            @Override
            protected void preencherComponentes(Object[] objetos, int objetoCarregado) {
                // The base implementation must run first so that getObjeto returns the newly
                // loaded Ab49 before the radio buttons are set from it.
                super.preencherComponentes(objetos, objetoCarregado);
                Ab49 ab49 = (Ab49) controleDa02codlct.getObjeto();
                if (ab49 != null) {
                    // Operation 0, 2 or 4 selects Receber; any other value, which the query limits
                    // to 1, 3 or 5, selects Pagar. For example, an Ab49 with ab49oper 3 switches
                    // the screen to pay mode. A null object leaves the current choice unchanged.
                    if (ab49.getAb49oper() == 0 || ab49.getAb49oper() == 2 || ab49.getAb49oper() == 4) {
                        rdoDa02rpRec.setSelected(true);
                    } else {
                        rdoDa02rpPag.setSelected(true);
                    }
                }
            }
        };
        // Binds the code field to ab49codigo and the description field to ab49descr, so loading an
        // Ab49 overwrites any description typed earlier.
        controleDa02codlct.adicionaComponente(nvgDa02codlct, "ab49codigo");
        controleDa02codlct.adicionaComponente(txtDa02descr, "ab49descr");

        controleAb20 = new ControleDeNavegacao(Ab20.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                // Accepts only Ab20 rows with no ab20di or with ab20di after the emission date.
                // The date is read from txtDa02dtemis each time the condition is built, so it
                // follows the field's current value.
                return ParametrosWhere.createWhere("(ab20di IS NULL OR ab20di > :data)"
                        + RootDAO.getWherePadrao("AND", Ab20.class, SCF0508.this.getIdClientServer()), new String[]{"data"},
                        new Object[]{ txtDa02dtemis.getValorDate() });
            }
        };
        controleAb20.adicionaComponente(nvgAb20, "ab20codigo");
        controleAb20.adicionaComponente(lblAb20nome, "ab20nome");

        controleAb40 = new ControleDeNavegacao(Ab40.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                // Same date rule as the Ab20 lookup, applied to ab40di for the Ab40 lookup.
                return ParametrosWhere.createWhere("(ab40di IS NULL OR ab40di > :data)"
                        + RootDAO.getWherePadrao("AND", Ab40.class, SCF0508.this.getIdClientServer()), new String[]{"data"},
                        new Object[]{ txtDa02dtemis.getValorDate() });
            }
        };
        controleAb40.adicionaComponente(nvgAb40, "ab40codigo");
        controleAb40.adicionaComponente(lblAb40nome, "ab40nome");

        //----------- cabe\u00e7alho -----------------//
        //Tipo
        controleDa02tipo = new ControleDeNavegacao(Ab15.class);
        // Ab15 uses the default query. The chosen Ab15 supplies ab15nomeparc, which Gerar passes
        // to obterNomeParcela for every installment name.
        controleDa02tipo.adicionaComponente(nvgDa02tipo, "ab15codigo");
        controleDa02tipo.adicionaComponente(lblAb15nome, "ab15nome");

        //Entidades
        controleDa02entIni = new ControleDeNavegacao(Ab80.class);
        // Both range ends bind ab80codigo and the aa80na name label the same way; only the
        // components differ.
        controleDa02entIni.adicionaComponente(nvgAb80I, "ab80codigo");
        controleDa02entIni.adicionaComponente(lblAa80naI, "aa80na");

        controleDa02entFin = new ControleDeNavegacao(Ab80.class);
        controleDa02entFin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleDa02entFin.adicionaComponente(lblAa80naF, "aa80na");

        // Configures the list button with the two range controls and the columns it shows (code
        // and short name).
        btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;C\u00f3digo",
            "aa80na;Nome Abreviado"}, controleDa02entIni, controleDa02entFin);

        //Portador
        controleDa02port = new ControleDeNavegacao(Ab02.class);
        // The chosen Ab02 provides ab02diasvctoreal, the number of days Gerar adds to each nominal
        // due date to get the real one.
        controleDa02port.adicionaComponente(nvgDa02port, "ab02codigo");
        controleDa02port.adicionaComponente(lblAb02descr, "ab02nome");

        //Opera\u00e7\u00e3o
        controleDa02oper = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                // Ab19 navigation only lists rows with ab19grupo equal to 1, passed as the named
                // parameter grupo.
                return ParametrosWhere.createWhere("ab19grupo = :grupo "
                        + RootDAO.getWherePadrao("AND", Ab19.class, SCF0508.this.getIdClientServer()), "grupo", 1);
            }
        };
        controleDa02oper.adicionaComponente(nvgDa02oper, "ab19codigo");
        controleDa02oper.adicionaComponente(lblAb19descr, "ab19descr");

        //Representante 0
        controleDa02rep0 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                // Limits representative slot 0 to Ab80 rows with ab80rep = 1, combined with the
                // standard condition. Slots 1 to 4 repeat this override unchanged.
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0508.this.getIdClientServer()));
            }
        };
        // Each slot binds its code field to ab80codigo and its label to aa80na. Gerar later reads
        // only getObjeto from these controls.
        controleDa02rep0.adicionaComponente(nvgAb80Rep0, "ab80codigo");
        controleDa02rep0.adicionaComponente(lblAa80naRep0, "aa80na");

        //Representante 1
        controleDa02rep1 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0508.this.getIdClientServer()));
            }
        };
        controleDa02rep1.adicionaComponente(nvgAb80Rep1, "ab80codigo");
        controleDa02rep1.adicionaComponente(lblAa80naRep1, "aa80na");

        //Representante 2
        controleDa02rep2 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0508.this.getIdClientServer()));
            }
        };
        controleDa02rep2.adicionaComponente(nvgAb80Rep2, "ab80codigo");
        controleDa02rep2.adicionaComponente(lblAa80naRep2, "aa80na");

        //Representante 3
        controleDa02rep3 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0508.this.getIdClientServer()));
            }
        };
        controleDa02rep3.adicionaComponente(nvgAb80Rep3, "ab80codigo");
        controleDa02rep3.adicionaComponente(lblAa80naRep3, "aa80na");

        //Representante 4
        controleDa02rep4 = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer opcao) {
                return ParametrosWhere.createWhere("ab80rep = 1 "
                        + RootDAO.getWherePadrao("AND", Ab80.class, SCF0508.this.getIdClientServer()));
            }
        };
        controleDa02rep4.adicionaComponente(nvgAb80Rep4, "ab80codigo");
        controleDa02rep4.adicionaComponente(lblAa80naRep4, "aa80na");

        //---- sprDocumentos ----

        sprDocumentos.addSpreadRowListner(new SpreadRowAdapter() {
            // Keeps txtTotal in step when rows are removed with F7, so the total always matches
            // the rows Gravar will save.
            @Override
            public void rowDeleted() {
                // The adapter's own handling runs first, before the total is rebuilt from the
                // remaining rows.
                super.rowDeleted();

                // Rebuilds the total from scratch instead of subtracting the deleted value. With
                // three rows of 100.00 and one deleted, the loop sums the remaining two to 200.00.
                Decimal total = new Decimal(0);
                for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
                    total = total.sum(sprDocumentos.getValorDecimal(i, "Valor"));
                }
                txtTotal.setValor(total);
            }
        });

        //Configura\u00e7\u00f5es colunas do sprDocumentos
        ColunaDecimal colValor = new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9.9999999999999E11));
        // After every key released in the Valor editor, the total is summed again over all rows,
        // so typed changes to an amount show up in txtTotal before saving.
        colValor.getEditorComponent().addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
                Decimal total = new Decimal(0);
                for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
                    total = total.sum(sprDocumentos.getValorDecimal(i, "Valor"));
                }
                txtTotal.setValor(total);
            }
        });

        // Entity and parcel identify a row and are not editable. Dates, amounts and rates are not
        // marked non-editable here, and Gravar takes whatever values those cells hold.
        sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Entidade").setLarguraTexto(32).setEditavel(false));
        sprDocumentos.adicionaColuna(new ColunaString(5).setNome("Parcela").setLarguraTexto(6).setEditavel(false));
        // The column names used here must match exactly the strings used in Gerar's setValueAt
        // calls and Gravar's getValor calls; renaming one means changing every lookup.
        sprDocumentos.adicionaColuna(new ColunaData().setNome("Lan\u00e7amento").setLarguraTexto(10));
        sprDocumentos.adicionaColuna(new ColunaData().setNome("Emiss\u00e3o").setLarguraTexto(10));
        sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setLarguraTexto(10));
        sprDocumentos.adicionaColuna(new ColunaData().setNome("Vcto Real").setLarguraTexto(10));
        // The Valor column uses colValor, the editor that carries the key listener that recomputes
        // the total.
        sprDocumentos.adicionaColuna(colValor.setNome("Valor").setLarguraTexto(15));
        sprDocumentos.adicionaColuna(new ColunaDecimal(2, true).setNome("Juros").setLarguraTexto(13));
        sprDocumentos.adicionaColuna(new ColunaDecimal(2, true).setNome("Multa").setLarguraTexto(13));
        sprDocumentos.adicionaColuna(new ColunaDecimal(2, true).setNome("Encargos").setLarguraTexto(13));
        sprDocumentos.adicionaColuna(new ColunaDecimal(2, true).setNome("Desconto").setLarguraTexto(13));
        sprDocumentos.adicionaColuna(new ColunaData().setNome("Limite Desc.").setLarguraTexto(10));
        // Representative names are display text built in Gerar; the Da02 object itself holds the
        // representatives, so these cells are not editable.
        sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Representante 0").setLarguraTexto(32)
                .setEditavel(false));
        sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 0").setLarguraTexto(7));
        sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Representante 1").setLarguraTexto(32)
                .setEditavel(false));
        sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 1").setLarguraTexto(7));
        sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Representante 2").setLarguraTexto(32)
                .setEditavel(false));
        sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 2").setLarguraTexto(7));
        sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Representante 3").setLarguraTexto(32)
                .setEditavel(false));
        sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 3").setLarguraTexto(7));
        sprDocumentos.adicionaColuna(new ColunaString(35).setNome("Representante 4").setLarguraTexto(32)
                .setEditavel(false));
        sprDocumentos.adicionaColuna(new ColunaDecimal().setNome("Taxa 4").setLarguraTexto(7));
        // Hidden holder for each row's composed Da02; Gravar uses it as the first key of every map
        // entry.
        sprDocumentos.adicionaColuna(new ColunaInstancia().setNome("Da02"));
        // Rows can only come from Gerar; the grid itself cannot insert new ones.
        sprDocumentos.setPermiteInclusao(false);
        // Must run after all columns have been added, because it sets up the grid from the column
        // list built above.
        sprDocumentos.configuraSpread();

        //Exibir datas default nos TextFieldData
        txtPrimeiroVcto.setExibeDefault(true);

        //Desabilita Total
        txtTotal.setHabilitado(false);

        //Desabilita Recebimento / Pagamento
        rdoDa02rpPag.setHabilitado(false);
        // Both radio buttons are locked, so the receive/pay mode follows only from the Ab49
        // chosen.
        rdoDa02rpRec.setHabilitado(false);

        // The emission and Lançamento dates start by showing their default value, so Gerar finds a
        // date in them even if the user never touches them.
        txtDa02dtemis.setExibeDefault(true);
        txtDa02dtlcto.setExibeDefault(true);

        //Seta foco inicial
        super.setComponenteFocoInicial(nvgDa02codlct);
        //Ordena\u00e7\u00e3o dos componentes
        super.setFocusOrder(

        nvgDa02codlct, txtDa02descr,

        nvgDa02tipo, txtDa02num, txtDa02serie, chkPrevisao,

        nvgDa02port, nvgDa02oper, txtObs,

        txtNumParcelas, txtPrimeiroVcto, txtDa02Valor, txtDa02Juros, txtDa02Multa, txtDa02Encargos, txtDa02Desconto,
                txtDias, chkAltVctoParaSegunda,

                nvgAb80I, nvgAb80F, nvgAb20, nvgAb40, txtDa02dtlcto, txtDa02dtemis, btnGerar, btnGravar);
    }

    /**
     * Pairs the initial and final entity controls once the window loads, so the range they form is
     * treated as a start/end pair.
     */
    @Override
    protected void windowLoad() {
        ControleDeNavegacao.inicialFinal(controleDa02entIni, controleDa02entFin);
    }

    /**
     * Validates the required inputs on the event thread, then composes the documents on a
     * background thread and fills the grid. Each run replaces the previous preview.
     */
    private void btnGerarActionPerformed(ActionEvent event) {
        try {

            // The grid is emptied before any validation, so a rejected run leaves it empty and
            // earlier unsaved rows are lost.
            sprDocumentos.apagarSpread();

            // A zero installment count is rejected and focus returns to the field so it can be
            // corrected.
            if (txtNumParcelas.getValorInteger() == 0) {
                Mensagem.exibirMensagem("O n\u00famero de parcelas deve ser maior que zero.", TipoMensagem.INFORMATION);
                txtNumParcelas.requestFocus();
                return;
            }

            // Lançamento, tipo, portador and operação are required in that order; only the first
            // missing one is reported, with focus moved to its field.
            if (controleDa02codlct.getObjeto() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o c\u00f3digo de lan\u00e7amento financeiro.", TipoMensagem.INFORMATION);
                nvgDa02codlct.requestFocus();
                return;
            }

            if (controleDa02tipo.getObjeto() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o tipo de documento.", TipoMensagem.INFORMATION);
                nvgDa02tipo.requestFocus();
                return;
            }

            if (controleDa02port.getObjeto() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o portador.", TipoMensagem.INFORMATION);
                nvgDa02port.requestFocus();
                return;
            }

            if (controleDa02oper.getObjeto() == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar a opera\u00e7\u00e3o.", TipoMensagem.INFORMATION);
                nvgDa02oper.requestFocus();
                return;
            }

            // A null or zero value is rejected. Juros, multa, encargos, desconto and the
            // representative rates may stay empty or zero.
            if (txtDa02Valor.getValorDecimal() == null || txtDa02Valor.getValorDecimal().equals(0.0)) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o valor do documento.", TipoMensagem.INFORMATION);
                txtDa02Valor.requestFocus();
                return;
            }

            // The composition runs inside the thread's execucao. Its cancellation checks abort the
            // run by throwing ThreadCanceladaException.
            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {

                    // dtVctoNominal stays at the first due date as the fixed base. dtLcto carries
                    // the current installment's nominal due date, and dtVctoReal is derived from
                    // it for each installment.
                    Calendar dtLcto = new GregorianCalendar();
                    Calendar dtVctoReal = new GregorianCalendar();
                    Calendar dtVctoNominal = new GregorianCalendar();
                    dtVctoNominal.setTime(txtPrimeiroVcto.getValorDate());
                    Decimal totalDocumentos = new Decimal(0);

                    // The Ab49, Ab02 and Ab15 are read once before the loop, so every document in
                    // this run uses the same lookups.
                    Ab49 ab49 = (Ab49) controleDa02codlct.getObjeto();
                    Ab02 ab02 = (Ab02) controleDa02port.getObjeto();
                    Ab15 ab15 = (Ab15) controleDa02tipo.getObjeto();
                    // Grid row index, shared across all entities and installments because rows are
                    // appended in order into the freshly cleared grid.
                    int r = 0;

                    // Visits every Ab80 that findBetweenEntidades returns for the range built by
                    // btlAb80.
                    for (Ab80 ab80 : (List<Ab80>) (List) ab80Dao.findBetweenEntidades(btlAb80.getWhereInicialFinal())) {
                        // Cancellation is checked once per entity and again per installment, so a
                        // cancel stops within one document.
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        // Receive mode skips entities with ab80cli 0. Pay mode skips only entities
                        // whose ab80for and ab80rep are both 0. An entity with ab80cli 0 and
                        // ab80for 1 is skipped when Receber is selected and used when Pagar is
                        // selected.
                        if (rdoDa02rpRec.isSelected() ? ab80.getAb80cli() == 0
                                : ab80.getAb80for() == 0 && ab80.getAb80rep() == 0) {
                            continue;
                        }

                        // Every entity restarts from the first due date; without this reset the
                        // second entity's schedule would continue from the last date of the first.
                        dtLcto.setTime(dtVctoNominal.getTime());
                        dtVctoReal.setTime(dtVctoNominal.getTime());
                        // Installments are numbered from 1 to the count, and the index i feeds
                        // both the parcel name and proximoVencimento.
                        for (int i = 1; i <= txtNumParcelas.getValorInteger(); i++) {
                            if (super.isCancelado()) {
                                throw new ThreadCanceladaException();
                            }
                            // The name comes from scfbo, built from the total count, the current
                            // index and the Ab15 naming setting; the same name appears in the
                            // grid's Parcela column.
                            String parcela = scfbo.obterNomeParcela(txtNumParcelas.getValorInteger(), i, ab15.getAb15nomeparc());
                            super.setMensagem("Gerando parcela: " + parcela + " para a entidade: " + ab80.getAb80codigo());
                            if (chkAltVctoParaSegunda.isSelected()) {
                                // Calendar.SATURDAY is 7 and SUNDAY is 1, so a Saturday moves
                                // forward 2 days and a Sunday 1 day, both landing on Monday. The
                                // shift changes dtLcto itself, so with a day gap the next
                                // installment counts from the shifted Monday.
                                if (dtLcto.get(Calendar.DAY_OF_WEEK) == 7) {
                                    dtLcto.add(Calendar.DATE, 2);
                                } else if (dtLcto.get(Calendar.DAY_OF_WEEK) == 1) {
                                    dtLcto.add(Calendar.DATE, 1);
                                }
                            }

                            // The real due date starts from the (possibly shifted) nominal date
                            // and adds the portador's day offset. A Friday with ab02diasvctoreal 1
                            // becomes a Saturday and, with the checkbox on, the following Monday.
                            dtVctoReal.setTime(dtLcto.getTime());
                            dtVctoReal.add(Calendar.DATE, ab02.getAb02diasvctoreal());
                            if (chkAltVctoParaSegunda.isSelected()) {
                                if (dtVctoReal.get(Calendar.DAY_OF_WEEK) == 7) {
                                    dtVctoReal.add(Calendar.DATE, 2);
                                } else if (dtVctoReal.get(Calendar.DAY_OF_WEEK) == 1) {
                                    dtVctoReal.add(Calendar.DATE, 1);
                                }
                            }

                            // Stays null when the discount is zero; otherwise it equals this
                            // installment's nominal due date, taken before dtLcto moves on.
                            Date dtlimdesc = null;
                            if (!txtDa02Desconto.getValorDecimal().equals(0.)) {
                                dtlimdesc = dtLcto.getTime();
                            }

                            // Every installment receives the full txtDa02Valor, not a share of it:
                            // 2 entities with 3 installments of 100.00 give 6 documents of 100.00.
                            // Receive/pay becomes 0 or 1, previsão becomes 1 or 0, and the
                            // representatives, rates, observation and class simple name are the
                            // same for every document.
                            Da02 da02 = new Da02();
                            da02.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(
                                    da02.getNomeEmpCentralizadora()), ab49, txtDa02descr.getValorString(),
                                    txtDa02descr.getValorString(), rdoDa02rpRec.isSelected() ? 0 : 1, ab80, ab15,
                                    txtDa02num.getValorInteger(), parcela, txtDa02serie.getValorString(), 0,
                                    (Ab02) controleDa02port.getObjeto(), (Ab19) controleDa02oper.getObjeto(), null,
                                    chkPrevisao.isSelected() ? 1 : 0, 0, null, null, txtDa02dtlcto.getValorDate(),
                                    txtDa02dtemis.getValorDate(), dtLcto.getTime(), dtVctoReal.getTime(), null, null,
                                    null, txtDa02Valor.getValorDecimal(), txtDa02Multa.getValorDecimal(),
                                    txtDa02Juros.getValorDecimal(), txtDa02Encargos.getValorDecimal(),
                                    txtDa02Desconto.getValorDecimal(), dtlimdesc, new Decimal(0), new Decimal(0),
                                    new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0),
                                    (Ab80) controleDa02rep0.getObjeto(), (Ab80) controleDa02rep1.getObjeto(),
                                    (Ab80) controleDa02rep2.getObjeto(), (Ab80) controleDa02rep3.getObjeto(),
                                    (Ab80) controleDa02rep4.getObjeto(), txtTaxa0.getValorDecimal(),
                                    txtTaxa1.getValorDecimal(), txtTaxa2.getValorDecimal(), txtTaxa3.getValorDecimal(),
                                    txtTaxa4.getValorDecimal(), null, null, 0, null, SCF0508.class.getSimpleName(), null,
                                    txtObs.getValorString(), MetodosDiversos.getDataUsrUltimaAlteracao(),
                                    getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());

                            //Criando relacionamento da02_ab20
                            Ab20 ab20 = (Ab20) controleAb20.getObjeto();
                            // With no Ab20 chosen, the Ab20 referenced by the Ab49 through
                            // getAb20ByAb49cc is used instead.
                            if (ab20 == null) {
                                ab20 = ab49.getAb20ByAb49cc();
                            }
                            // Links the new Da02 to the Ab20 with the document's full value.
                            Da021 da021 = new Da021();
                            da021.comporEntidade(da02, ab20, txtDa02Valor.getValorDecimal());

                            //Criando relacionamento da021_ab40
                            Ab40 ab40 = (Ab40) controleAb40.getObjeto();
                            // With no Ab40 chosen, the Ab40 referenced by the Ab49 through
                            // getAb40ByAb49natvalor is used instead.
                            if (ab40 == null) {
                                ab40 = ab49.getAb40ByAb49natvalor();
                            }
                            // Composes a Da0211 against da021 and the Ab40 with the full value; no
                            // local reference is kept.
                            new Da0211().comporEntidade(da021, ab40, txtDa02Valor.getValorDecimal());

                            // The next date is computed only after the current Da02 has taken its
                            // dates. With a gap of 0, proximoVencimento works from the unshifted
                            // base and the index. Otherwise the gap is added to the current date:
                            // a Monday plus 15 days gives the Tuesday two weeks later.
                            if (txtDias.getValorInteger() == 0) {
                                dtLcto.setTime(scfbo.proximoVencimento(dtVctoNominal, i));
                            } else {
                                dtLcto.add(Calendar.DATE, txtDias.getValorInteger());
                            }

                            super.setMensagem("Exibindo documento");

                            // ---- sprDocumentos ----
                            sprDocumentos.addRow();
                            // Fills the row just added, index r. The entity shows as code, a dash,
                            // then the short name from Aa80.
                            sprDocumentos.setValueAt(da02.getAb80ByDa02ent().getAb80codigo() + " - "
                                    + da02.getAb80ByDa02ent().getAa80().getAa80na(), r, "Entidade");
                            sprDocumentos.setValueAt(da02.getDa02parcela(), r, "Parcela");
                            sprDocumentos.setValueAt(da02.getDa02dtlcto(), r, "Lan\u00e7amento");
                            sprDocumentos.setValueAt(da02.getDa02dtemis(), r, "Emiss\u00e3o");
                            sprDocumentos.setValueAt(da02.getDa02dtvctor(), r, "Vcto Real");
                            sprDocumentos.setValueAt(da02.getDa02dtvcton(), r, "Vcto Nominal");
                            sprDocumentos.setValueAt(da02.getDa02valor(), r, "Valor");
                            sprDocumentos.setValueAt(da02.getDa02juros(), r, "Juros");
                            sprDocumentos.setValueAt(da02.getDa02multa(), r, "Multa");
                            sprDocumentos.setValueAt(da02.getDa02encargos(), r, "Encargos");
                            sprDocumentos.setValueAt(da02.getDa02desconto(), r, "Desconto");
                            sprDocumentos.setValueAt(da02.getDa02dtlimdesc(), r, "Limite Desc.");
                            // Empty representative slots show an empty cell; filled ones show code
                            // and short name the same way as the entity.
                            sprDocumentos.setValueAt(da02.getAb80ByDa02rep0() == null ? null : da02.getAb80ByDa02rep0().getAb80codigo() + " - "
                                    + da02.getAb80ByDa02rep0().getAa80().getAa80na(), r, "Representante 0");
                            sprDocumentos.setValueAt(da02.getDa02txcomis0(), r, "Taxa 0");
                            sprDocumentos.setValueAt(da02.getAb80ByDa02rep1() == null ? null : da02.getAb80ByDa02rep1().getAb80codigo() + " - "
                                    + da02.getAb80ByDa02rep1().getAa80().getAa80na(), r, "Representante 1");
                            sprDocumentos.setValueAt(da02.getDa02txcomis1(), r, "Taxa 1");
                            sprDocumentos.setValueAt(da02.getAb80ByDa02rep2() == null ? null : da02.getAb80ByDa02rep2().getAb80codigo() + " - "
                                    + da02.getAb80ByDa02rep2().getAa80().getAa80na(), r, "Representante 2");
                            sprDocumentos.setValueAt(da02.getDa02txcomis2(), r, "Taxa 2");
                            sprDocumentos.setValueAt(da02.getAb80ByDa02rep3() == null ? null : da02.getAb80ByDa02rep3().getAb80codigo() + " - "
                                    + da02.getAb80ByDa02rep3().getAa80().getAa80na(), r, "Representante 3");
                            sprDocumentos.setValueAt(da02.getDa02txcomis3(), r, "Taxa 3");
                            sprDocumentos.setValueAt(da02.getAb80ByDa02rep4() == null ? null : da02.getAb80ByDa02rep4().getAb80codigo() + " - "
                                    + da02.getAb80ByDa02rep4().getAa80().getAa80na(), r, "Representante 4");
                            sprDocumentos.setValueAt(da02.getDa02txcomis4(), r, "Taxa 4");
                            // Stores the composed object itself in the hidden column; Gravar reads
                            // it back as the key for this row's edited values.
                            sprDocumentos.setValueAt(da02, r, "Da02");

                            // The row index advances only after the row is complete, so it always
                            // points at the next row to be appended.
                            r++;
                            // Adds the form value once per row; for 6 rows of 100.00 the total
                            // reaches 600.00.
                            totalDocumentos = totalDocumentos.sum(txtDa02Valor.getValorDecimal());
                        }
                    }

                    // The total is written once, after the whole run. A cancelled run throws
                    // before this line, leaving txtTotal unchanged.
                    txtTotal.setValor(totalDocumentos);
                    return true;
                }
            };
            // Starts the background work. The handlers below cover exceptions raised while
            // preparing or starting it.
            thread.iniciaExecucao();
        } catch (ValidacaoException ex) {
            // Validation failures are shown as warnings with their own message; any other
            // exception goes to TelaErro with a general generation-error text.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gerar documentos financeiros.");
        }
    }

    /**
     * Collects the current cell values of every grid row into a map keyed by each row's Da02, then
     * asks SCF0508BO to save them on a background thread.
     */
    private void btnGravarActionPerformed(ActionEvent event) {
        try {
            // Saving needs at least one generated row; rows deleted with F7 are simply absent and
            // are never saved.
            if (sprDocumentos.getRowCount() == 0) {
                Mensagem.exibirMensagem("Necess\u00e1rio gerar os documentos.", TipoMensagem.INFORMATION);
                return;
            }

            // 1 corresponde a resposta "N\u00e3o"
            final boolean confirmacao = Mensagem.exibirMensagem("Confirma grava\u00e7\u00e3o dos documentos gerados?",
                    TipoMensagem.QUESTION) != JOptionPane.NO_OPTION;
            // Only an explicit No cancels; any other answer lets the save continue.
            if (!confirmacao) {
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Second-level keys are the 15 names listed here, and each row contributes one
                    // entry per name under its Da02.
                    MultiKeyMap map = new MultiKeyMap(
                            "dtEmis, dtLcto, dtvctor, dtvcton, valor, juros, multa, encargos, desconto, dtlimdesc, tx0, tx1, tx2, tx3, tx4");
                    // Values come from the grid cells, not from the Da02 objects, so user edits to
                    // dates, amounts and rates reach the business object. Each row has its own
                    // Da02 instance, so rows never overwrite each other.
                    for (int i = 0; i < sprDocumentos.getRowCount(); i++) {
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "dtLcto",
                                sprDocumentos.getValorDate(i, "Lan\u00e7amento"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "dtEmis", sprDocumentos.getValorDate(i,
                                "Emiss\u00e3o"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "dtvctor",
                                sprDocumentos.getValorDate(i, "Vcto Real"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "dtvcton", sprDocumentos.getValorDate(i,
                                "Vcto Nominal"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "valor",
                                sprDocumentos.getValorDecimal(i, "Valor"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "juros",
                                sprDocumentos.getValorDecimal(i, "Juros"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "multa",
                                sprDocumentos.getValorDecimal(i, "Multa"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "encargos", sprDocumentos.getValorDecimal(i,
                                "Encargos"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "desconto", sprDocumentos.getValorDecimal(i,
                                "Desconto"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "dtlimdesc", sprDocumentos.getValorDate(i,
                                "Limite Desc."));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "tx0",
                                sprDocumentos.getValorDecimal(i, "Taxa 0"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "tx1",
                                sprDocumentos.getValorDecimal(i, "Taxa 1"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "tx2",
                                sprDocumentos.getValorDecimal(i, "Taxa 2"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "tx3",
                                sprDocumentos.getValorDecimal(i, "Taxa 3"));
                        map.put(sprDocumentos.getValueAt(i, "Da02"), "tx4",
                                sprDocumentos.getValorDecimal(i, "Taxa 4"));
                    }

                    // A fresh business object gets this thread's control before saving, then
                    // receives the whole map in one call.
                    SCF0508BO bo = ProcessoMultitec.factory.getSCF0508BO();
                    bo.setControleThread(getControleThread());
                    bo.gravarDocumentosGerados(map);
                    return true;
                }
            };

            // Only a run that reports success shows the confirmation and clears the grid and
            // total; otherwise the rows stay so the save can be retried.
            if (thread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Documentos gravados com sucesso.");
                // Clearing the grid after saving also prevents the same Da02 objects from being
                // submitted a second time.
                sprDocumentos.apagarSpread();
                txtTotal.setValor(new Decimal(0));
            }
        } catch (ValidacaoException ex) {
            // Validation failures during the save are shown as warnings; other exceptions go to
            // TelaErro with a general save-error text.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao gravar documentos.");
        }
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    /**
     * Exposes the Ab15 control whose object supplies the parcel naming setting that Gerar uses.
     */
    public ControleDeNavegacao getControleDa02tipo() {
        return controleDa02tipo;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    /**
     * Exposes the output-only total field that the grid listeners and both actions update.
     */
    public TextFieldDecimal getTxtTotal() {
        return txtTotal;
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

    public Label getLabel6() {
        return label6;
    }

    public Label getLabel7() {
        return label7;
    }

    public Label getLabelDa02tipo() {
        return labelDa02tipo;
    }

    public Label getLblAb15nome() {
        return lblAb15nome;
    }

    public Label getLblDa02num() {
        return lblDa02num;
    }

    public Label getLblDa02serie() {
        return lblDa02serie;
    }

    public TextFieldNavegacao getNvgDa02tipo() {
        return nvgDa02tipo;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPnlControleDa02codlct() {
        return pnlControleDa02codlct;
    }

    public TextFieldNavegacao getNvgDa02codlct() {
        return nvgDa02codlct;
    }

    public Label getLblAb49Descr() {
        return lblAb49Descr;
    }

    public TextFieldString getTxtDa02descr() {
        return txtDa02descr;
    }

    public RadioButton getRdoDa02rpRec() {
        return rdoDa02rpRec;
    }

    public RadioButton getRdoDa02rpPag() {
        return rdoDa02rpPag;
    }

    public Panel getPnlControleDa02tipo() {
        return pnlControleDa02tipo;
    }

    public Panel getPnlControleDa02port() {
        return pnlControleDa02port;
    }

    public Label getLabelDa02port() {
        return labelDa02port;
    }

    public Label getLabelDa02oper() {
        return labelDa02oper;
    }

    public TextFieldNavegacao getNvgDa02port() {
        return nvgDa02port;
    }

    public TextFieldNavegacao getNvgDa02oper() {
        return nvgDa02oper;
    }

    public Label getLblAb02descr() {
        return lblAb02descr;
    }

    public Label getLblAb19descr() {
        return lblAb19descr;
    }

    public TextFieldDecimal getTxtDa02Valor() {
        return txtDa02Valor;
    }

    public TextFieldDecimal getTxtDa02Multa() {
        return txtDa02Multa;
    }

    public TextFieldDecimal getTxtDa02Juros() {
        return txtDa02Juros;
    }

    public TextFieldDecimal getTxtDa02Encargos() {
        return txtDa02Encargos;
    }

    public Label getLabel10() {
        return label10;
    }

    public CheckBox getChkAltVctoParaSegunda() {
        return chkAltVctoParaSegunda;
    }

    public TextFieldDecimal getTxtDa02Desconto() {
        return txtDa02Desconto;
    }

    public Panel getPnlControleAa80() {
        return pnlControleAa80;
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

    public Panel getPanel3() {
        return panel3;
    }

    /**
     * Exposes the preview grid; callers that change its column names or its Da02 column affect
     * both Gerar and Gravar.
     */
    public Spread getSprDocumentos() {
        return sprDocumentos;
    }

    public Label getLabel11() {
        return label11;
    }

    /**
     * Exposes the Ab49 control; loading an object through it also drives the receive/pay
     * selection.
     */
    public ControleDeNavegacao getControleDa02codlct() {
        return controleDa02codlct;
    }

    public ControleDeNavegacao getControleDa02entIni() {
        return controleDa02entIni;
    }

    public ControleDeNavegacao getControleDa02entFin() {
        return controleDa02entFin;
    }

    public ControleDeNavegacao getControleDa02port() {
        return controleDa02port;
    }

    public ControleDeNavegacao getControleDa02oper() {
        return controleDa02oper;
    }

    /**
     * Exposes the DAO whose findBetweenEntidades result decides which entities get documents.
     */
    public Ab80DAO getAb80Dao() {
        return ab80Dao;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Label getLabelAb80codigoIni2() {
        return labelAb80codigoIni2;
    }

    public Label getLabelAb80codigoFin2() {
        return labelAb80codigoFin2;
    }

    public TextFieldNavegacao getNvgAb20() {
        return nvgAb20;
    }

    public TextFieldNavegacao getNvgAb40() {
        return nvgAb40;
    }

    public Label getLblAb40nome() {
        return lblAb40nome;
    }

    public Label getLblAb20nome() {
        return lblAb20nome;
    }

    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }

    public ControleDeNavegacao getControleAb40() {
        return controleAb40;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public TextFieldInteger getTxtDa02num() {
        return txtDa02num;
    }

    public TextFieldString getTxtDa02serie() {
        return txtDa02serie;
    }

    public CheckBox getChkPrevisao() {
        return chkPrevisao;
    }

    public TabbedPane getTabbedPane1() {
        return tabbedPane1;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Label getLabel12() {
        return label12;
    }

    /**
     * Exposes the day-gap field; a value of 0 selects the proximoVencimento path in Gerar.
     */
    public TextFieldInteger getTxtDias() {
        return txtDias;
    }

    public TextFieldData getTxtDa02dtemis() {
        return txtDa02dtemis;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtDa02dtlcto() {
        return txtDa02dtlcto;
    }

    public Label getLabel13() {
        return label13;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public Panel getPnlControleAa82() {
        return pnlControleAa82;
    }

    public TextFieldNavegacao getNvgAb80Rep0() {
        return nvgAb80Rep0;
    }

    public Label getLblAa80naRep0() {
        return lblAa80naRep0;
    }

    public TextFieldDecimal getTxtTaxa0() {
        return txtTaxa0;
    }

    public TextFieldNavegacao getNvgAb80Rep1() {
        return nvgAb80Rep1;
    }

    public Label getLblAa80naRep1() {
        return lblAa80naRep1;
    }

    public TextFieldDecimal getTxtTaxa1() {
        return txtTaxa1;
    }

    public TextFieldNavegacao getNvgAb80Rep2() {
        return nvgAb80Rep2;
    }

    public Label getLblAa80naRep2() {
        return lblAa80naRep2;
    }

    public TextFieldDecimal getTxtTaxa2() {
        return txtTaxa2;
    }

    public TextFieldNavegacao getNvgAb80Rep3() {
        return nvgAb80Rep3;
    }

    public Label getLblAa80naRep3() {
        return lblAa80naRep3;
    }

    public TextFieldDecimal getTxtTaxa3() {
        return txtTaxa3;
    }

    public TextFieldNavegacao getNvgAb80Rep4() {
        return nvgAb80Rep4;
    }

    public Label getLblAa80naRep4() {
        return lblAa80naRep4;
    }

    public TextFieldDecimal getTxtTaxa4() {
        return txtTaxa4;
    }

    /**
     * Exposes the installment count that Gerar checks against zero and uses as its inner loop
     * bound.
     */
    public TextFieldInteger getTxtNumParcelas() {
        return txtNumParcelas;
    }

    public TextArea getTxtObs() {
        return txtObs;
    }

    /**
     * Exposes the base due date that Gerar copies into dtVctoNominal at the start of each run.
     */
    public TextFieldData getTxtPrimeiroVcto() {
        return txtPrimeiroVcto;
    }

}
