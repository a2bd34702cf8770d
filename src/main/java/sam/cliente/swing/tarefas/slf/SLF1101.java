/*
 * Swing registration screen for CIAP control records (Ee02): the user picks a model, an asset
 * (Ab25), an entry date and an ICMS value, then fills a monthly reversal grid (sprEe021s) and an
 * other-credits grid (sprEe022s). The TelaCadastro hooks split the work: windowLoad reads the
 * block date and the combo legends, operarTela enables fields per operation code, exibirObjeto
 * copies a record into the widgets, validarRegistro checks them, and executaSalvar builds the
 * entity through comporObjeto and saves it with Ee02DAO. Calcular and the delete-reversals button
 * hand work to SLF1101BO on worker threads. The block date dataBloqCIAP and the calendar cal are
 * shared by several methods.
 */
package sam.cliente.swing.tarefas.slf;

import java.awt.Color;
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.slf.SLF1101BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.slf.Ee02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.slf.Ee02;
import sam.vo.slf.Ee021;
import sam.vo.slf.Ee022;

/**
 * Tarefa de Cadastro de Ficha de Controle do CIAP
 *
**/

public class SLF1101 extends TelaCadastro  {


    /**
     * Widget fields are created and placed in initComponents, written by exibirObjeto, read by
     * comporObjeto and validarRegistro, and returned unchanged by the getters at the end of the
     * class.
     */
    private Label lblEe02num;
    private TextFieldInteger txtEe02num;
    private Label lblEe02modelo;
    private ComboBox cmbEe02modelo;
    private Panel pnlControleEe02bem;
    private Label labelEe02bem;
    private TextFieldNavegacao nvgEe02bem;
    private Label labelAb25nome;
    private Label lblAb25Nome;
    private TextFieldInteger txtAb25chapa;
    private Label label4;
    private Label label6;
    private Label lblAb20Codigo;
    private Label lblAb20Nome;
    private Panel panel2;
    private Label lblAb25tipodoc;
    private Label label7;
    private Label lblAb25numdoc;
    private Label label8;
    private TextFieldData txtAb25Aquisicao;
    private Label label5;
    private Label label12;
    private TextFieldNavegacao nvgAb25entidade;
    private Label lblAa80na;
    private Panel panel3;
    private Label lblAb25tipodocB;
    private Label label9;
    private Label lblAb25numdocB;
    private Label label11;
    private TextFieldData txtAb25baixa;
    private Label label10;
    private TextFieldNavegacao nvgAb25entidadeB;
    private Label label13;
    private Label lblAa80naB;
    private Label label15;
    private Label lblAb25motivo;
    private Panel panel1;
    private Label lblEe02livro;
    private TextFieldInteger txtEe02livro;
    private Label lblEe02pag;
    private TextFieldInteger txtEe02pag;
    private Label lblEe02data;
    private TextFieldData txtEe02data;
    private Label lblEe02icms;
    private TextFieldDecimal txtEe02icms;
    private Panel pnlModeloD;
    private TextFieldString txtEe02evento;
    private Label lblEe02evento;
    private TextFieldData txtEe02dtevento;
    private Label lblEe02dtevento;
    private Panel pnlModeloB;
    private Label lblEe02ano1;
    private TextFieldInteger txtEe02ano1;
    private Label lblEe02fator1;
    private TextFieldDecimal txtEe02fator1;
    private Label lblEe02valor1;
    private TextFieldDecimal txtEe02valor1;
    private Label lblEe02ano2;
    private Label lblEe02ano3;
    private Label lblEe02ano4;
    private Label lblEe02ano5;
    private Label lblEe02ano6;
    private TextFieldInteger txtEe02ano2;
    private TextFieldDecimal txtEe02fator2;
    private TextFieldDecimal txtEe02valor2;
    private TextFieldInteger txtEe02ano3;
    private TextFieldDecimal txtEe02fator3;
    private TextFieldDecimal txtEe02valor3;
    private TextFieldInteger txtEe02ano4;
    private TextFieldDecimal txtEe02fator4;
    private TextFieldDecimal txtEe02valor4;
    private TextFieldInteger txtEe02ano5;
    private TextFieldDecimal txtEe02fator5;
    private TextFieldDecimal txtEe02valor5;
    private Label lblEe02obs;
    private ScrollPane scrollPane1;
    private TextArea txtEe02obs;
    private Panel panel4;
    private ScrollPane scrollPane2;
    private Spread sprEe021s;
    private Button btnCalcular;
    private Panel pnlExcluirEstornos;
    private TextFieldData txtPeriodoExcluir;
    private Button btnExcluirEstonos;
    private Label label1;
    private TextFieldDecimal txtTotalEstorno;
    private CheckBox chkEe02tipocalc;
    private ComboBox cmbEe02clasicms;
    private Label label2;
    private Panel panel5;
    private ScrollPane scrollPane3;
    private Spread sprEe022s;
    private Label label3;
    private TextFieldNavegacao nvgEe02ctac;
    private Label lblAb21nome;
    private TextFieldDecimal txtDiferenca;
    private Label label14;
    /**
     * Lookup controller for the asset. It is built in initComponents as an anonymous subclass, so
     * that filling the asset also fills the two entity controllers declared just below it.
     */
    private ControleDeNavegacao controleEe02bem;
    private ControleDeNavegacao controleAb25entidade;
    private ControleDeNavegacao controleAb25entidadeb;
    private ControleDeNavegacao controleEe02ctac;
    /**
     * DAOs and the business object come from the factories in initComponents. They are then reused
     * for the life of the screen, except btnExcluirEstonosActionPerformed, which asks the factory
     * for its own SLF1101BO.
     */
    private Aa131DAO aa131Dao;
    private Ab01DAO ab01Dao;
    private Ee02DAO ee02Dao;
    private SLF1101BO bo;
    /**
     * Shared mutable calendar. exibirObjeto, comporEe021 and the Calcular thread each set it
     * before reading it, so no value carries over from one call to the next.
     */
    private Calendar cal;
    /**
     * Only the Dialog constructor sets this. When it is non-null, windowLoad opens an insert for
     * this asset and posSalvar closes the window after a successful save.
     */
    private Long ab25id;
    /**
     * Block date read in windowLoad. Grid months on or before it are shown locked, entry dates on
     * or before it are refused, and the value is passed to the BO for calculation and deletion.
     */
    private Date dataBloqCIAP;

    //<editor-fold defaultState="collapsed" desc="Construtores">
    public SLF1101(Frame owner) {
        // The two arrays give "column;caption" pairs and "column;caption;flag" triples to the base
        // screen, and the join brings in Ab25 so that ab25codigo and ab25nome can be listed next
        // to Ee02 columns.
        super(owner,new Ee02(),
                new String[]{"ee02modelo;Modelo", "ee02num;Ordem", "ab25codigo;Bem Patrimonial", "ab25nome;Nome Bem", "ee02data;Entrada", "ee02icms;Valor ICMS", "ee02livro;Livro", "ee02pag;Página", "ee02obs;Observações", "ee02du;Última Manutenção", "ee02nv;Nível"},
                new String[]{"ee02modelo;Modelo;C", "ee02num;Ordem;C", "ab25codigo;Bem Patrimonial;C", "ab25nome;Nome Bem;N", "ee02data;Entrada;N", "ee02icms;Valor ICMS;N", "ee02livro;Livro;N", "ee02pag;Página;N", "ee02obs;Observações;N", "ee02du;Última Manutenção;N", "ee02nv;Nível;N"},
                    "INNER JOIN Ab25 ON ab25id = ee02bem");
        super.setTitle("SLF1101 - CIAP");
        this.initComponents();
    }

    /**
     * Same setup as the Frame constructor, plus the asset id. It is stored after initComponents
     * and is only read later, in windowLoad and posSalvar.
     */
    public SLF1101(Dialog owner,Long ab25id) {
        super(owner,new Ee02(),
                new String[]{"ee02modelo;Modelo", "ee02num;Ordem", "ab25codigo;Bem Patrimonial", "ab25nome;Nome Bem", "ee02data;Entrada", "ee02icms;Valor ICMS", "ee02livro;Livro", "ee02pag;Página", "ee02obs;Observações", "ee02du;Última Manutenção", "ee02nv;Nível"},
                new String[]{"ee02modelo;Modelo;C", "ee02num;Ordem;C", "ab25codigo;Bem Patrimonial;C", "ab25nome;Nome Bem;N", "ee02data;Entrada;N", "ee02icms;Valor ICMS;N", "ee02livro;Livro;N", "ee02pag;Página;N", "ee02obs;Observações;N", "ee02du;Última Manutenção;N", "ee02nv;Nível;N"},
                    "INNER JOIN Ab25 ON ab25id = ee02bem");
        super.setTitle("SLF1101 - CIAP");
        this.initComponents();
        this.ab25id = ab25id;
    }

    //</editor-fold>

    //@MontagemVisual---------------------------------------------------------------------------------
    @SuppressWarnings("deprecation")
        // <editor-fold defaultstate="collapsed" desc="Montagem Visual">
    protected void initComponents() {

        // Every widget is created here before any layout code runs, because the panels below add
        // children and measure them right away.
        lblEe02num = new Label();
        txtEe02num = new TextFieldInteger();
        lblEe02modelo = new Label();
        cmbEe02modelo = new ComboBox();
        pnlControleEe02bem = new Panel();
        labelEe02bem = new Label();
        nvgEe02bem = new TextFieldNavegacao();
        labelAb25nome = new Label();
        lblAb25Nome = new Label();
        txtAb25chapa = new TextFieldInteger();
        label4 = new Label();
        label6 = new Label();
        lblAb20Codigo = new Label();
        lblAb20Nome = new Label();
        panel2 = new Panel();
        lblAb25tipodoc = new Label();
        label7 = new Label();
        lblAb25numdoc = new Label();
        label8 = new Label();
        txtAb25Aquisicao = new TextFieldData();
        label5 = new Label();
        label12 = new Label();
        nvgAb25entidade = new TextFieldNavegacao();
        lblAa80na = new Label();
        panel3 = new Panel();
        lblAb25tipodocB = new Label();
        label9 = new Label();
        lblAb25numdocB = new Label();
        label11 = new Label();
        txtAb25baixa = new TextFieldData();
        label10 = new Label();
        nvgAb25entidadeB = new TextFieldNavegacao();
        label13 = new Label();
        lblAa80naB = new Label();
        label15 = new Label();
        lblAb25motivo = new Label();
        panel1 = new Panel();
        lblEe02livro = new Label();
        txtEe02livro = new TextFieldInteger();
        lblEe02pag = new Label();
        txtEe02pag = new TextFieldInteger();
        lblEe02data = new Label();
        txtEe02data = new TextFieldData();
        lblEe02icms = new Label();
        txtEe02icms = new TextFieldDecimal();
        pnlModeloD = new Panel();
        txtEe02evento = new TextFieldString();
        lblEe02evento = new Label();
        txtEe02dtevento = new TextFieldData();
        lblEe02dtevento = new Label();
        pnlModeloB = new Panel();
        lblEe02ano1 = new Label();
        txtEe02ano1 = new TextFieldInteger();
        lblEe02fator1 = new Label();
        txtEe02fator1 = new TextFieldDecimal();
        lblEe02valor1 = new Label();
        txtEe02valor1 = new TextFieldDecimal();
        lblEe02ano2 = new Label();
        lblEe02ano3 = new Label();
        lblEe02ano4 = new Label();
        lblEe02ano5 = new Label();
        lblEe02ano6 = new Label();
        txtEe02ano2 = new TextFieldInteger();
        txtEe02fator2 = new TextFieldDecimal();
        txtEe02valor2 = new TextFieldDecimal();
        txtEe02ano3 = new TextFieldInteger();
        txtEe02fator3 = new TextFieldDecimal();
        txtEe02valor3 = new TextFieldDecimal();
        txtEe02ano4 = new TextFieldInteger();
        txtEe02fator4 = new TextFieldDecimal();
        txtEe02valor4 = new TextFieldDecimal();
        txtEe02ano5 = new TextFieldInteger();
        txtEe02fator5 = new TextFieldDecimal();
        txtEe02valor5 = new TextFieldDecimal();
        lblEe02obs = new Label();
        scrollPane1 = new ScrollPane();
        txtEe02obs = new TextArea();
        panel4 = new Panel();
        scrollPane2 = new ScrollPane();
        sprEe021s = new Spread();
        btnCalcular = new Button();
        pnlExcluirEstornos = new Panel();
        txtPeriodoExcluir = new TextFieldData();
        btnExcluirEstonos = new Button();
        label1 = new Label();
        txtTotalEstorno = new TextFieldDecimal();
        chkEe02tipocalc = new CheckBox();
        cmbEe02clasicms = new ComboBox();
        label2 = new Label();
        panel5 = new Panel();
        scrollPane3 = new ScrollPane();
        sprEe022s = new Spread();
        label3 = new Label();
        nvgEe02ctac = new TextFieldNavegacao();
        lblAb21nome = new Label();
        txtDiferenca = new TextFieldDecimal();
        label14 = new Label();
        Container contentPane = getContentPane();
        // A null layout means each child is placed only by its own setBounds call. Nothing is
        // resized automatically when the window changes size.
        contentPane.setLayout(null);

        //---- lblEe02num ----
        lblEe02num.setText("Número de ordem");
        contentPane.add(lblEe02num);
        lblEe02num.setBounds(4, 12, 85, 14);

        //---- txtEe02num ----
        txtEe02num.setWorkLong(false);
        // The order number is capped at six digits; comporObjeto replaces a zero entry with the
        // next number from the DAO.
        txtEe02num.setMaxValue(999999L);
        contentPane.add(txtEe02num);
        txtEe02num.setBounds(95, 5, 49, 21);

        //---- lblEe02modelo ----
        lblEe02modelo.setText("Modelo do CIAP");
        contentPane.add(lblEe02modelo);
        lblEe02modelo.setBounds(160, 12, 76, 14);

        //---- cmbEe02modelo ----
        cmbEe02modelo.addItemListener(new ItemListener() {
            // Each item event on the model combo reruns configurarTelaPorModelo, which swaps the
            // Modelo B and Modelo D panels.
            public void itemStateChanged(ItemEvent e) {
                cmbEe02modeloItemStateChanged(e);
            }
        });
        contentPane.add(cmbEe02modelo);
        // Only the height comes from the combo's preferred size; the width is fixed at 145.
        cmbEe02modelo.setBounds(240, 5, 145, cmbEe02modelo.getPreferredSize().height);

        //======== pnlControleEe02bem ========
        {
            pnlControleEe02bem.setBorder(new TitledBorder(null, "Bens Patrimoniais", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleEe02bem.setLayout(null);

            //---- labelEe02bem ----
            labelEe02bem.setText("Código");
            pnlControleEe02bem.add(labelEe02bem);
            labelEe02bem.setBounds(new Rectangle(new Point(8, 22), labelEe02bem.getPreferredSize()));

            //---- nvgEe02bem ----
            nvgEe02bem.setMaxLength(10);
            // On leaving the asset code, nvgEe02bemFocusLost checks the unique key and warns when
            // the asset is already written off.
            nvgEe02bem.addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    nvgEe02bemFocusLost(e);
                }
            });
            pnlControleEe02bem.add(nvgEe02bem);
            nvgEe02bem.setBounds(48, 16, 99, nvgEe02bem.getPreferredSize().height);

            //---- labelAb25nome ----
            labelAb25nome.setText("Nome");
            pnlControleEe02bem.add(labelAb25nome);
            labelAb25nome.setBounds(new Rectangle(new Point(8, 45), labelAb25nome.getPreferredSize()));

            //---- lblAb25Nome ----
            lblAb25Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEe02bem.add(lblAb25Nome);
            lblAb25Nome.setBounds(48, 39, 511, 20);

            //---- txtAb25chapa ----
            txtAb25chapa.setMaxValue(99999999L);
            // The plate number is shown read-only; the asset lookup controller fills it through
            // the "ab25chapa" binding.
            txtAb25chapa.setEnabled(false);
            txtAb25chapa.setEditable(false);
            pnlControleEe02bem.add(txtAb25chapa);
            txtAb25chapa.setBounds(226, 15, 62, 21);

            //---- label4 ----
            label4.setText("Chapa");
            pnlControleEe02bem.add(label4);
            label4.setBounds(192, 23, 32, 13);

            //---- label6 ----
            label6.setText("C.Custo");
            pnlControleEe02bem.add(label6);
            label6.setBounds(314, 23, 39, 13);

            //---- lblAb20Codigo ----
            lblAb20Codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEe02bem.add(lblAb20Codigo);
            lblAb20Codigo.setBounds(355, 16, 50, 20);

            //---- lblAb20Nome ----
            lblAb20Nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleEe02bem.add(lblAb20Nome);
            lblAb20Nome.setBounds(407, 16, 153, 20);

            //======== panel2 ========
            {
                panel2.setBorder(new TitledBorder(null, "Aquisição", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel2.setLayout(null);

                //---- lblAb25tipodoc ----
                lblAb25tipodoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel2.add(lblAb25tipodoc);
                lblAb25tipodoc.setBounds(109, 27, 112, 20);

                //---- label7 ----
                label7.setText("Documento");
                panel2.add(label7);
                label7.setBounds(109, 14, 54, 13);

                //---- lblAb25numdoc ----
                lblAb25numdoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel2.add(lblAb25numdoc);
                lblAb25numdoc.setBounds(223, 27, 53, 20);

                //---- label8 ----
                label8.setText("Número");
                panel2.add(label8);
                label8.setBounds(223, 14, 38, 13);

                //---- txtAb25Aquisicao ----
                txtAb25Aquisicao.setFont(UIManager.getFont("Label.font"));
                // Acquisition date is display-only and uses the label font; the asset lookup fills
                // it from "ab25aquis".
                txtAb25Aquisicao.setEnabled(false);
                panel2.add(txtAb25Aquisicao);
                txtAb25Aquisicao.setBounds(6, 27, 101, 20);

                //---- label5 ----
                label5.setText("Data");
                panel2.add(label5);
                label5.setBounds(6, 13, 45, 14);

                //---- label12 ----
                label12.setText("Entidade");
                panel2.add(label12);
                label12.setBounds(280, 13, 42, 14);

                //---- nvgAb25entidade ----
                nvgAb25entidade.setMaxLength(10);
                panel2.add(nvgAb25entidade);
                nvgAb25entidade.setBounds(279, 27, 101, 20);

                //---- lblAa80na ----
                lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel2.add(lblAa80na);
                lblAa80na.setBounds(381, 27, 170, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Preferred size is the furthest right edge and lowest bottom edge of all
                    // children, plus the right and bottom insets. Example: a child at x=381 with
                    // width 170 ends at 551, so width starts at 551 before the inset is added.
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
            pnlControleEe02bem.add(panel2);
            panel2.setBounds(5, 62, 557, 53);

            //======== panel3 ========
            {
                panel3.setBorder(new TitledBorder(null, "Baixa", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel3.setLayout(null);

                //---- lblAb25tipodocB ----
                lblAb25tipodocB.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAb25tipodocB);
                lblAb25tipodocB.setBounds(108, 27, 112, 20);

                //---- label9 ----
                label9.setText("Documento");
                panel3.add(label9);
                label9.setBounds(108, 13, 54, 13);

                //---- lblAb25numdocB ----
                lblAb25numdocB.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAb25numdocB);
                lblAb25numdocB.setBounds(222, 27, 53, 20);

                //---- label11 ----
                label11.setText("Número");
                panel3.add(label11);
                label11.setBounds(222, 13, 39, 13);

                //---- txtAb25baixa ----
                txtAb25baixa.setFont(UIManager.getFont("Label.font"));
                // Write-off date is display-only, filled from "ab25baixa"; txtEe02dataFocusLost
                // compares the entry date with it.
                txtAb25baixa.setEnabled(false);
                panel3.add(txtAb25baixa);
                txtAb25baixa.setBounds(5, 27, 101, 20);

                //---- label10 ----
                label10.setText("Baixa");
                panel3.add(label10);
                label10.setBounds(5, 13, 26, 13);

                //---- nvgAb25entidadeB ----
                nvgAb25entidadeB.setMaxLength(10);
                panel3.add(nvgAb25entidadeB);
                nvgAb25entidadeB.setBounds(278, 27, 101, 20);

                //---- label13 ----
                label13.setText("Entidade");
                panel3.add(label13);
                label13.setBounds(279, 12, 42, 14);

                //---- lblAa80naB ----
                lblAa80naB.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAa80naB);
                lblAa80naB.setBounds(380, 27, 171, 20);

                //---- label15 ----
                label15.setText("Motivo");
                panel3.add(label15);
                label15.setBounds(5, 48, 33, 13);

                //---- lblAb25motivo ----
                lblAb25motivo.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel3.add(lblAb25motivo);
                lblAb25motivo.setBounds(5, 61, 546, 20);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    // Same bounds scan as in the acquisition panel, so the title border's insets
                    // are included in the minimum size.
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
            pnlControleEe02bem.add(panel3);
            panel3.setBounds(5, 115, 557, 88);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // The outer asset panel is measured after panel2 and panel3 are added, so its size
                // already covers both nested panels.
                for(int i = 0; i < pnlControleEe02bem.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleEe02bem.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleEe02bem.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleEe02bem.setMinimumSize(preferredSize);
                pnlControleEe02bem.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlControleEe02bem);
        pnlControleEe02bem.setBounds(3, 31, 566, 207);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Livro de Entrada", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- lblEe02livro ----
            lblEe02livro.setText("Número");
            panel1.add(lblEe02livro);
            lblEe02livro.setBounds(8, 22, 38, 14);

            //---- txtEe02livro ----
            txtEe02livro.setWorkLong(false);
            txtEe02livro.setMaxValue(9999L);
            panel1.add(txtEe02livro);
            txtEe02livro.setBounds(46, 15, 36, 21);

            //---- lblEe02pag ----
            lblEe02pag.setText("Página");
            panel1.add(lblEe02pag);
            lblEe02pag.setBounds(89, 22, 33, 14);

            //---- txtEe02pag ----
            txtEe02pag.setWorkLong(false);
            txtEe02pag.setMaxValue(9999L);
            panel1.add(txtEe02pag);
            txtEe02pag.setBounds(122, 15, 36, 21);

            {
                // compute preferred size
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
        panel1.setBounds(3, 236, 164, 42);

        //---- lblEe02data ----
        lblEe02data.setText("Data da entrada");
        contentPane.add(lblEe02data);
        lblEe02data.setBounds(354, 240, 79, 14);

        //---- txtEe02data ----
        txtEe02data.addFocusListener(new FocusAdapter() {
            // Leaving the entry date runs txtEe02dataFocusLost, which refuses an empty date or one
            // outside the block and write-off limits.
            public void focusLost(FocusEvent e) {
                txtEe02dataFocusLost(e);
            }
        });
        contentPane.add(txtEe02data);
        txtEe02data.setBounds(353, 254, 99, 21);

        //---- lblEe02icms ----
        lblEe02icms.setText("Valor do ICMS");
        contentPane.add(lblEe02icms);
        lblEe02icms.setBounds(458, 240, 67, 14);
        contentPane.add(txtEe02icms);
        txtEe02icms.setBounds(457, 254, 111, 21);

        //======== pnlModeloD ========
        {
            pnlModeloD.setBorder(new TitledBorder(null, "Perda ou Baixa (Modelo D)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlModeloD.setLayout(null);

            //---- txtEe02evento ----
            txtEe02evento.setMaxLength(60);
            pnlModeloD.add(txtEe02evento);
            txtEe02evento.setBounds(8, 29, 428, 21);

            //---- lblEe02evento ----
            lblEe02evento.setText("Tipo do evento");
            pnlModeloD.add(lblEe02evento);
            lblEe02evento.setBounds(8, 14, 72, 14);
            pnlModeloD.add(txtEe02dtevento);
            txtEe02dtevento.setBounds(456, 30, 99, 20);

            //---- lblEe02dtevento ----
            lblEe02dtevento.setText("Data");
            pnlModeloD.add(lblEe02dtevento);
            lblEe02dtevento.setBounds(456, 14, 25, 14);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlModeloD.getComponentCount(); i++) {
                    Rectangle bounds = pnlModeloD.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlModeloD.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlModeloD.setMinimumSize(preferredSize);
                pnlModeloD.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlModeloD);
        pnlModeloD.setBounds(3, 277, 566, 56);

        //======== pnlModeloB ========
        {
            pnlModeloB.setBorder(new TitledBorder(null, "Estorno por Saída ou Perda (Modelo B)", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlModeloB.setLayout(null);

            //---- lblEe02ano1 ----
            lblEe02ano1.setText("Ano");
            pnlModeloB.add(lblEe02ano1);
            lblEe02ano1.setBounds(24, 15, 30, 14);

            //---- txtEe02ano1 ----
            txtEe02ano1.setWorkLong(false);
            txtEe02ano1.setMaxValue(9999L);
            pnlModeloB.add(txtEe02ano1);
            txtEe02ano1.setBounds(24, 30, 36, 21);

            //---- lblEe02fator1 ----
            lblEe02fator1.setText("Fator");
            lblEe02fator1.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlModeloB.add(lblEe02fator1);
            lblEe02fator1.setBounds(100, 15, 30, 14);

            //---- txtEe02fator1 ----
            txtEe02fator1.setMaxValue(9.999999);
            // Each factor accepts values from -9.999999 to 9.999999 with up to six decimals.
            txtEe02fator1.setMinValue(-9.999999);
            txtEe02fator1.setMaxCasasDecimais(6);
            pnlModeloB.add(txtEe02fator1);
            txtEe02fator1.setBounds(64, 30, 66, 21);

            //---- lblEe02valor1 ----
            lblEe02valor1.setText("Valor");
            lblEe02valor1.setHorizontalAlignment(SwingConstants.RIGHT);
            pnlModeloB.add(lblEe02valor1);
            lblEe02valor1.setBounds(230, 15, 30, 14);
            pnlModeloB.add(txtEe02valor1);
            txtEe02valor1.setBounds(134, 30, 126, 21);

            //---- lblEe02ano2 ----
            lblEe02ano2.setText("<html><b>1º");
            // The HTML labels show the ordinals 1º to 5º next to the rows of year, factor and
            // value fields in the Modelo B panel.
            pnlModeloB.add(lblEe02ano2);
            lblEe02ano2.setBounds(8, 37, 14, 14);

            //---- lblEe02ano3 ----
            lblEe02ano3.setText("<html><b>2º");
            pnlModeloB.add(lblEe02ano3);
            lblEe02ano3.setBounds(8, 64, 14, 14);

            //---- lblEe02ano4 ----
            lblEe02ano4.setText("<html><b>3º");
            pnlModeloB.add(lblEe02ano4);
            lblEe02ano4.setBounds(8, 91, 14, 14);

            //---- lblEe02ano5 ----
            lblEe02ano5.setText("<html><b>4º");
            pnlModeloB.add(lblEe02ano5);
            lblEe02ano5.setBounds(8, 118, 14, 14);

            //---- lblEe02ano6 ----
            lblEe02ano6.setText("<html><b>5º");
            pnlModeloB.add(lblEe02ano6);
            lblEe02ano6.setBounds(8, 145, 14, 14);

            //---- txtEe02ano2 ----
            txtEe02ano2.setWorkLong(false);
            txtEe02ano2.setMaxValue(9999L);
            pnlModeloB.add(txtEe02ano2);
            txtEe02ano2.setBounds(24, 57, 36, 21);

            //---- txtEe02fator2 ----
            txtEe02fator2.setMaxValue(9.999999);
            txtEe02fator2.setMinValue(-9.999999);
            txtEe02fator2.setMaxCasasDecimais(6);
            pnlModeloB.add(txtEe02fator2);
            txtEe02fator2.setBounds(64, 57, 66, 21);
            pnlModeloB.add(txtEe02valor2);
            txtEe02valor2.setBounds(134, 57, 126, 21);

            //---- txtEe02ano3 ----
            txtEe02ano3.setWorkLong(false);
            txtEe02ano3.setMaxValue(9999L);
            pnlModeloB.add(txtEe02ano3);
            txtEe02ano3.setBounds(24, 84, 36, 21);

            //---- txtEe02fator3 ----
            txtEe02fator3.setMaxValue(9.999999);
            txtEe02fator3.setMinValue(-9.999999);
            txtEe02fator3.setMaxCasasDecimais(6);
            pnlModeloB.add(txtEe02fator3);
            txtEe02fator3.setBounds(64, 84, 66, 21);
            pnlModeloB.add(txtEe02valor3);
            txtEe02valor3.setBounds(134, 84, 126, 21);

            //---- txtEe02ano4 ----
            txtEe02ano4.setWorkLong(false);
            txtEe02ano4.setMaxValue(9999L);
            pnlModeloB.add(txtEe02ano4);
            txtEe02ano4.setBounds(24, 111, 36, 21);

            //---- txtEe02fator4 ----
            txtEe02fator4.setMaxValue(9.999999);
            txtEe02fator4.setMinValue(-9.999999);
            txtEe02fator4.setMaxCasasDecimais(6);
            pnlModeloB.add(txtEe02fator4);
            txtEe02fator4.setBounds(64, 111, 66, 21);
            pnlModeloB.add(txtEe02valor4);
            txtEe02valor4.setBounds(134, 111, 126, 21);

            //---- txtEe02ano5 ----
            txtEe02ano5.setWorkLong(false);
            txtEe02ano5.setMaxValue(9999L);
            pnlModeloB.add(txtEe02ano5);
            txtEe02ano5.setBounds(24, 138, 36, 21);

            //---- txtEe02fator5 ----
            txtEe02fator5.setMaxValue(9.999999);
            txtEe02fator5.setMinValue(-9.999999);
            txtEe02fator5.setMaxCasasDecimais(6);
            pnlModeloB.add(txtEe02fator5);
            txtEe02fator5.setBounds(64, 138, 66, 21);
            pnlModeloB.add(txtEe02valor5);
            txtEe02valor5.setBounds(134, 138, 126, 21);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlModeloB.getComponentCount(); i++) {
                    Rectangle bounds = pnlModeloB.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlModeloB.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlModeloB.setMinimumSize(preferredSize);
                pnlModeloB.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlModeloB);
        // Modelo B and Modelo D panels are both added here; configurarTelaPorModelo makes only one
        // of them visible at a time.
        pnlModeloB.setBounds(299, 360, 268, 165);

        //---- lblEe02obs ----
        lblEe02obs.setText("Observações");
        contentPane.add(lblEe02obs);
        lblEe02obs.setBounds(5, 359, 63, 14);

        //======== scrollPane1 ========
        {
            scrollPane1.setViewportView(txtEe02obs);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(5, 373, 291, 150);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Estorno Mensal", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //======== scrollPane2 ========
            {

                //---- sprEe021s ----
                sprEe021s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // With auto-resize off, the eleven columns keep their set widths and the scroll
                // pane scrolls sideways instead of squeezing them into 433 pixels.
                scrollPane2.setViewportView(sprEe021s);
            }
            panel4.add(scrollPane2);
            scrollPane2.setBounds(5, 14, 433, 572);

            //---- btnCalcular ----
            btnCalcular.setText("Calcular");
            btnCalcular.setMnemonic('C');
            btnCalcular.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calcular fills or refills the monthly grid on a worker thread; see
                    // btnCalcularActionPerformed.
                    btnCalcularActionPerformed(e);
                }
            });
            panel4.add(btnCalcular);
            btnCalcular.setBounds(6, 590, 218, 37);

            //======== pnlExcluirEstornos ========
            {
                // The delete panel holds a month field and an Ok button; operarTela disables the
                // whole panel during insert and edit.
                pnlExcluirEstornos.setBorder(new TitledBorder(null, "Excluir Estornos a partir de:", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                pnlExcluirEstornos.setLayout(null);
                pnlExcluirEstornos.add(txtPeriodoExcluir);
                txtPeriodoExcluir.setBounds(new Rectangle(new Point(9, 16), txtPeriodoExcluir.getPreferredSize()));

                //---- btnExcluirEstonos ----
                btnExcluirEstonos.setText("Ok");
                btnExcluirEstonos.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Delete runs only after a confirmation dialog, then redisplays the
                        // record; see btnExcluirEstonosActionPerformed.
                        btnExcluirEstonosActionPerformed();
                    }
                });
                pnlExcluirEstornos.add(btnExcluirEstonos);
                btnExcluirEstonos.setBounds(95, 16, 69, btnExcluirEstonos.getPreferredSize().height);

                {
                    // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for(int i = 0; i < pnlExcluirEstornos.getComponentCount(); i++) {
                        Rectangle bounds = pnlExcluirEstornos.getComponent(i).getBounds();
                        preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                        preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                    }
                    Insets insets = pnlExcluirEstornos.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlExcluirEstornos.setMinimumSize(preferredSize);
                    pnlExcluirEstornos.setPreferredSize(preferredSize);
                }
            }
            panel4.add(pnlExcluirEstornos);
            pnlExcluirEstornos.setBounds(255, 586, 180, 43);

            {
                // compute preferred size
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
        panel4.setBounds(570, 0, 443, 633);

        //---- label1 ----
        label1.setText("Total estorno");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(503, 556), label1.getPreferredSize()));
        contentPane.add(txtTotalEstorno);
        txtTotalEstorno.setBounds(456, 571, 111, txtTotalEstorno.getPreferredSize().height);

        //---- chkEe02tipocalc ----
        chkEe02tipocalc.setText("C\u00e1lculo por fator vari\u00e1vel");
        chkEe02tipocalc.setHorizontalAlignment(SwingConstants.LEFT);
        chkEe02tipocalc.setHorizontalTextPosition(SwingConstants.LEFT);
        contentPane.add(chkEe02tipocalc);
        chkEe02tipocalc.setBounds(426, 531, 140, chkEe02tipocalc.getPreferredSize().height);
        contentPane.add(cmbEe02clasicms);
        cmbEe02clasicms.setBounds(172, 254, 175, 21);

        //---- label2 ----
        label2.setText("Classifica\u00e7\u00e3o do ICMS");
        contentPane.add(label2);
        label2.setBounds(new Rectangle(new Point(172, 240), label2.getPreferredSize()));

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Outros Créditos ", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //======== scrollPane3 ========
            {
                scrollPane3.setViewportView(sprEe022s);
            }
            panel5.add(scrollPane3);
            scrollPane3.setBounds(6, 15, 407, 85);

            {
                // compute preferred size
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
        panel5.setBounds(3, 524, 419, 106);

        //---- label3 ----
        label3.setText("Conta cont\u00e1bil");
        contentPane.add(label3);
        label3.setBounds(new Rectangle(new Point(5, 343), label3.getPreferredSize()));

        //---- nvgEe02ctac ----
        nvgEe02ctac.setMaxLength(11);
        contentPane.add(nvgEe02ctac);
        nvgEe02ctac.setBounds(78, 337, 106, 20);

        //---- lblAb21nome ----
        lblAb21nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb21nome);
        lblAb21nome.setBounds(186, 337, 380, 20);
        contentPane.add(txtDiferenca);
        txtDiferenca.setBounds(456, 609, 111, 21);

        //---- label14 ----
        label14.setText("Diferen\u00e7a (Icms - Estorno)");
        contentPane.add(label14);
        label14.setBounds(440, 594, 127, 14);

        {
            // compute preferred size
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
        // pack uses the content pane's preferred size computed just above, so the window opens at
        // exactly the size needed for the absolute bounds.
        pack();
        setLocationRelativeTo(getOwner());

        // The DAOs and the BO are obtained after the layout is built, but before any controller or
        // grid setup that might need them.
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        ee02Dao = RootDAO.factory.getEe02DAO();
        bo = ProcessoMultitec.factory.getSLF1101BO();
        cal = new GregorianCalendar();

        // The entry date field is set to show its default value, which the user can then overwrite
        // during insert.
        txtEe02data.setExibeDefault(true);
        //Fatores
        txtEe02fator1.setMaxValue(9.999999D);
        // The factor limits are applied again as double literals, with the same range of -9.999999
        // to 9.999999 used in the layout section.
        txtEe02fator1.setMinValue(-9.999999D);
        txtEe02fator2.setMaxValue(9.999999D);
        txtEe02fator2.setMinValue(-9.999999D);
        txtEe02fator3.setMaxValue(9.999999D);
        txtEe02fator3.setMinValue(-9.999999D);
        txtEe02fator4.setMaxValue(9.999999D);
        txtEe02fator4.setMinValue(-9.999999D);
        txtEe02fator5.setMaxValue(9.999999D);
        txtEe02fator5.setMinValue(-9.999999D);

        //Controles---------------------------------------------------------------------------------------------------
        controleEe02ctac = new ControleDeNavegacao(Ab21.class);
        // Each controller binds a code field and a description label to columns of its entity, so
        // selecting a code also fills the name label.
        controleEe02ctac.adicionaComponente(nvgEe02ctac,"ab21codigo");
        controleEe02ctac.adicionaComponente(lblAb21nome,"ab21nome");

        controleAb25entidade = new ControleDeNavegacao(Ab80.class);
        controleAb25entidade.adicionaComponente(nvgAb25entidade,"ab80codigo");
        controleAb25entidade.adicionaComponente(lblAa80na,"aa80na");

        controleAb25entidadeb = new ControleDeNavegacao(Ab80.class);
        controleAb25entidadeb.adicionaComponente(nvgAb25entidadeB, "ab80codigo");
        controleAb25entidadeb.adicionaComponente(lblAa80naB, "aa80na");

        // The join adds cost centre Ab20 and two aliases of Ab15, aquis and baixa, so that the
        // labels bound further down can show the cost centre and both document type names.
        controleEe02bem = new ControleDeNavegacao(Ab25.class,"LEFT JOIN Ab20 On ab25cc = ab20id LEFT JOIN Ab15 aquis ON aquis.ab15id = ab25tipodoc LEFT JOIN Ab15 baixa ON baixa.ab15id = ab25tipodocb ") {
            protected void preencherComponentes(Object obj[],int j) {
                // The base fill runs first so that getObjeto returns the asset just selected
                // before its two related entities are read.
                super.preencherComponentes(obj,j);
                Ab25 ab25 = (Ab25) controleEe02bem.getObjeto();
                if(ab25 != null) {
                    try {
                        // The acquisition and write-off entities may be absent; a null id is
                        // passed through so each controller is cleared instead of keeping an old
                        // value.
                        controleAb25entidade.setObjetoIdTextFieldNavegacao(ab25.getAb80ByAb25entidade() == null ? null : ab25.getAb80ByAb25entidade().getAb80id());
                        controleAb25entidadeb.setObjetoIdTextFieldNavegacao(ab25.getAb80ByAb25entidadeb() == null ? null : ab25.getAb80ByAb25entidadeb().getAb80id());
                    } catch(Exception e) {
                        // A failure is reported, not rethrown, so an error in the entity lookups
                        // does not stop the asset fields already filled above.
                        TelaErro.trataErro(e,"Erro ao preencher componentes na navegação do bem patrimonial.");
                    }
                }
            }
        };
        controleEe02bem.adicionaComponente(nvgEe02bem,"ab25codigo");
        controleEe02bem.adicionaComponente(lblAb25Nome,"ab25nome");
        controleEe02bem.adicionaComponente(txtAb25chapa,"ab25chapa");
        controleEe02bem.adicionaComponente(txtAb25Aquisicao,"ab25aquis");
        controleEe02bem.adicionaComponente(txtAb25baixa,"ab25baixa");
        controleEe02bem.adicionaComponente(lblAb25numdoc,"ab25numdoc");
        controleEe02bem.adicionaComponente(lblAb20Codigo,"ab20codigo");
        controleEe02bem.adicionaComponente(lblAb20Nome,"ab20nome");
        controleEe02bem.adicionaComponente(lblAb25tipodoc,"aquis.ab15nome");
        controleEe02bem.adicionaComponente(lblAb25tipodocB,"baixa.ab15nome");
        controleEe02bem.adicionaComponente(lblAb25numdocB,"ab25numdocb");
        controleEe02bem.adicionaComponente(lblAb25motivo,"ab25motivo");

        //Propriedades do spread--------------------------------------------------------------------------------------
        ColunaDecimal cluValor = new ColunaDecimal(2,true);
        // The key listener reads the editor's current text on each key release, so the total
        // follows the typing before the cell value is committed; an empty editor counts as zero.
        cluValor.getEditorComponent().addKeyListener(new KeyAdapter() {
                @Override
                public void keyReleased(KeyEvent e) {
                    Decimal decimal = ((TextFieldDecimal)e.getComponent()).getValorDecimal();
                    if(decimal == null) {
                        decimal = new Decimal(0.0);
                    }
                    somaTotalEstorno(decimal, sprEe021s.getSelectedRow());
                }
            });
        // Column names are used later as lookup keys in setValueAt and getValor* calls, so
        // renaming a column here means changing those strings too.
        sprEe021s.adicionaColuna(new ColunaInteger(false,true,0L,999L).setNome("Parcela").setLarguraTexto(5).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaData(2).setNome("Mês/Ano").setLarguraTexto(6).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Valor Fixo").setLarguraTexto(12).setEditavel(false));
        // Of the columns in this grid, only Valor is editable; every other column is filled by
        // Calcular or exibirObjeto.
        sprEe021s.adicionaColuna(cluValor.setNome("Valor").setLarguraTexto(12));
        // The factor column allows 0 to 9.999999 with six decimals, narrower than the header
        // fields, which also accept negatives.
        sprEe021s.adicionaColuna(new ColunaDecimal(6,true,new Decimal(0),new Decimal(9.999999D)).setNome("Fator").setLarguraTexto(7).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Vlr. Contábil").setLarguraTexto(12).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Base Cálculo").setLarguraTexto(12).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Outras").setLarguraTexto(12).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaDecimal(2,true).setNome("Isentas").setLarguraTexto(12).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaDecimal(2,true).setNome("IPI").setLarguraTexto(12).setEditavel(false));
        sprEe021s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        // Rows cannot be added or removed by the user; they come only from exibirObjeto and the
        // Calcular thread.
        sprEe021s.setPermiteExclusao(false);
        sprEe021s.setPermiteInclusao(false);
        sprEe021s.configuraSpread();

        // The other-credits grid keeps the Spread's default add and delete settings and has every
        // column editable; comporObjeto reads all four values back.
        sprEe022s.adicionaColuna(new ColunaInteger(false,true,0L,999L).setNome("Parcela").setLarguraTexto(5));
        sprEe022s.adicionaColuna(new ColunaDecimal(2,true).setNome("ICMS Fixo").setLarguraTexto(12));
        sprEe022s.adicionaColuna(new ColunaDecimal(2,true).setNome("Saídas").setLarguraTexto(12));
        sprEe022s.adicionaColuna(new ColunaDecimal(2,true).setNome("Total Saídas").setLarguraTexto(12));
        sprEe022s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprEe022s.configuraSpread();
        // The delete-from month uses pattern 2, the same pattern as the grid's Mês/Ano column.
        txtPeriodoExcluir.setPattern(2);
        //------------------------------------------------------------------------------------------------------------

        super.setEntidadesObrigatorias(Ab25.class);
        // Ab25 is the only entity set as mandatory, and focus starts on the model combo rather
        // than the order number, which operarTela disables.
        super.setComponenteFocoDefault(cmbEe02modelo);
        // Tab order follows the panels top to bottom and ends on the variable-factor box and
        // Calcular.
        super.setFocusOrder(
                txtEe02num, cmbEe02modelo, //Número de ordem, modelo
                nvgEe02bem, //Bem
                txtEe02livro, txtEe02pag, cmbEe02clasicms, //Livro de entrada
                txtEe02data,txtEe02icms, //Entrada
                nvgEe02ctac, //Conta cont.
                txtEe02evento, txtEe02dtevento, txtEe02obs, //Perda ou baixa
                txtEe02ano1, txtEe02fator1, txtEe02valor1, //ModeloB
                txtEe02ano2, txtEe02fator2, txtEe02valor2,
                txtEe02ano3, txtEe02fator3, txtEe02valor3,
                txtEe02ano4, txtEe02fator4, txtEe02valor4,
                txtEe02ano5, txtEe02fator5, txtEe02valor5,
                chkEe02tipocalc,btnCalcular //Estorno mensal
            );
        // Shows the base screen's thread control, used by the MultitecSwingThread jobs started
        // from the two buttons.
        setExibeControleThread(true);
    }
 // </editor-fold>

    @Override
    protected void windowLoad() {
        // The block date must be loaded before any record is shown, because exibirObjeto sets a
        // calendar from it and compares each grid month with it.
        dataBloqCIAP = ab01Dao.findOneDateByCcp("DATABLOQCIAP","SLF");

        //Preenchendo as legendas-------------------------------------------------------------------------------------
        cmbEe02modelo.addItens(aa131Dao.findLegendaByNome("ee02modelo"));
        // Legend items start with a one-character code; other methods read that code back with
        // substring(0, 1) or getStartNumber(1).
        cmbEe02clasicms.addItens(aa131Dao.findLegendaByNome("ee02clasicms"));

        // Aberta a partir de um bem: já inicia a inclusão com o bem informado
        if(ab25id != null) {
            // When opened for an asset, the screen clears the current record and fires the insert
            // action as if F5 were pressed, then fills the asset lookup with ab25id.
            super.setRegistro(null);
            incluirAction.actionPerformed(new ActionEvent(this, 1, "F5", 0));
            controleEe02bem.setObjetoIdTextFieldNavegacao(ab25id);
        }
    }

    /**
     * Runs the base hook with field states reset to a baseline first: order number, totals, asset
     * details, ICMS and entry date start disabled, and later checks only re-enable what an
     * operation allows.
     */
    @Override
    protected void operarTela() {
        txtEe02num.setHabilitado(false);
        txtTotalEstorno.setHabilitado(false);
        txtDiferenca.setHabilitado(false);
        
        //----
        txtAb25Aquisicao.setHabilitado(false);
        // Asset acquisition and write-off details are always display-only; the asset lookup fills
        // them.
        txtAb25baixa.setHabilitado(false);
        nvgAb25entidade.setHabilitado(false);
        nvgAb25entidadeB.setHabilitado(false);
        txtEe02icms.setHabilitado(false);
        txtEe02data.setHabilitado(false);

        // Operation "i" (insert) starts with an empty grid, editable ICMS and entry date, and the
        // model item whose text starts with "1". Any other operation enables Calcular only when
        // the variable-factor box is checked.
        if(super.getOperacao().equals("i")) {
            sprEe021s.apagarSpread();
            txtEe02icms.setHabilitado(true);
            txtEe02data.setHabilitado(true);
            cmbEe02modelo.setSelectedByStartText("1", 1);
        } else {
            btnCalcular.setHabilitado(chkEe02tipocalc.isSelected());
        }
        if(super.getOperacao().equals("b")) {
            // In operation "b" the asset and model are editable and the asset gets focus;
            // comporObjetoBusca builds its filter from the asset.
            nvgEe02bem.setHabilitado(true);
            cmbEe02modelo.setHabilitado(true);
            nvgEe02bem.requestFocus();
        }
        // Deleting reversals is blocked while inserting or editing and allowed in every other
        // operation.
        if(super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
            // o modelo é configurado na configurarTelaPorModelo()
            pnlExcluirEstornos.setHabilitado(false);
        } else {
            pnlExcluirEstornos.setHabilitado(true);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Objeto/Java -> Tela">
    @Override
    @SuppressWarnings("unchecked")
    protected void exibirObjeto(EntidadeMultitec entidade){
        // Copies each field of the record into its widget; null related entities clear the lookups
        // instead of throwing.
        final Ee02 vo = (Ee02)entidade;
        // Selects the combo item whose text begins with the stored one-character model code.
        cmbEe02modelo.setSelectedByStartText(vo.getEe02modelo(),1);
        txtEe02num.setValor(vo.getEe02num());
        controleEe02bem.setObjetoIdTextFieldNavegacao(vo.getAb25() == null ? null : vo.getAb25().getAb25id());
        txtEe02livro.setValor(vo.getEe02livro());
        txtEe02pag.setValor(vo.getEe02pag());
        cmbEe02clasicms.setSelectedByStartText(vo.getEe02clasicms(),1);
        txtEe02data.setValor(vo.getEe02data());
        txtEe02icms.setValor(vo.getEe02icms());
        // A stored tipocalc of 1 checks the variable-factor box; any other value leaves it clear.
        chkEe02tipocalc.setSelected(vo.getEe02tipocalc() == 1);
        txtEe02evento.setValor(vo.getEe02evento());
        txtEe02dtevento.setValor(vo.getEe02dtevento());
        controleEe02ctac.setObjetoIdTextFieldNavegacao(vo.getAb21() == null ? null : vo.getAb21().getAb21id());
        txtEe02ano1.setValor(vo.getEe02ano1());
        txtEe02fator1.setValor(vo.getEe02fator1());
        txtEe02valor1.setValor(vo.getEe02valor1());
        txtEe02ano2.setValor(vo.getEe02ano2());
        txtEe02fator2.setValor(vo.getEe02fator2());
        txtEe02valor2.setValor(vo.getEe02valor2());
        txtEe02ano3.setValor(vo.getEe02ano3());
        txtEe02fator3.setValor(vo.getEe02fator3());
        txtEe02valor3.setValor(vo.getEe02valor3());
        txtEe02ano4.setValor(vo.getEe02ano4());
        txtEe02fator4.setValor(vo.getEe02fator4());
        txtEe02valor4.setValor(vo.getEe02valor4());
        txtEe02ano5.setValor(vo.getEe02ano5());
        txtEe02fator5.setValor(vo.getEe02fator5());
        txtEe02valor5.setValor(vo.getEe02valor5());
        txtEe02obs.setValor(vo.getEe02obs());
        // txtNivel comes from the base screen and shows the record's level.
        txtNivel.setValor(vo.getEe02nv());
        //---------------------------------------------------------------------------------------------------------------
        sprEe021s.apagarSpread();
        // Totals are reset here and rebuilt row by row in the loop below, so they always match the
        // grid as displayed.
        txtTotalEstorno.setValor(new Decimal(0));
        txtDiferenca.setValor(new Decimal(0));
        int linha = 0;

        // Rows are shown in year then month order. Two entries with the same year and month
        // compare as equal, and the TreeSet keeps only the first of them.
        TreeSet<Ee021> ee021Ordenado = new TreeSet<Ee021>(new Comparator<Ee021>(){
            public int compare(Ee021 o1,Ee021 o2){
                if(o1.getEe021ano().compareTo(o2.getEe021ano()) == 0) {
                    return o1.getEe021mes().compareTo(o2.getEe021mes());
                } else {
                    return o1.getEe021ano().compareTo(o2.getEe021ano());
                }
            }
        });
        ee021Ordenado.addAll(vo.getEe021s());

        // calAux holds the block date, and each row's month is compared with it.
        Calendar calAux = new GregorianCalendar();
        calAux.setTime(dataBloqCIAP);
        for(Ee021 ee021:ee021Ordenado) {
            if(ee021 == null) {
                continue;
            }
            // Calendar months start at zero, so stored month 3 becomes Calendar month 2 (March);
            // the row date is the first of that month.
            cal.set(ee021.getEe021ano(),ee021.getEe021mes() - 1,1);
            sprEe021s.addRow();
            sprEe021s.setValueAt(ee021.getEe021parcela(),linha,"Parcela");
            sprEe021s.setValueAt(cal.getTime(),linha,"Mês/Ano");
            sprEe021s.setValueAt(ee021.getEe021fator(),linha,"Fator");
            sprEe021s.setValueAt(ee021.getEe021icmsmes(),linha,"Valor Fixo");
            sprEe021s.setValueAt(ee021.getEe021icms(),linha,"Valor");
            sprEe021s.setValueAt(ee021.getEe021vlrcontabil(),linha,"Vlr. Contábil");
            sprEe021s.setValueAt(ee021.getEe021isentas(),linha,"Isentas");
            sprEe021s.setValueAt(ee021.getEe021bcicms(),linha,"Base Cálculo");
            sprEe021s.setValueAt(ee021.getEe021outras(),linha,"Outras");
            sprEe021s.setValueAt(ee021.getEe021ipi(),linha,"IPI");
            sprEe021s.setValueAt(ee021,linha,"instancia");
            // A row dated on or before the block date is locked and drawn in blue. Example: with
            // the block date on the 15th of a month, that month's row, dated the 1st, is locked,
            // while the next month's row is not.
            if(cal.getTime().compareTo(calAux.getTime()) <= 0) {
                sprEe021s.setRowEnabled(false,linha);
                sprEe021s.setRowColor(linha,null,Color.BLUE);
            }
            linha++;

            // Running total of Valor, and the difference ICMS minus total. Example: ICMS 480 with
            // 12 rows of 10 gives a total of 120 and a difference of 360.
            txtTotalEstorno.setValor(txtTotalEstorno.getValorDecimal().sum(ee021.getEe021icms()));
            txtDiferenca.setValor(txtEe02icms.getValorDecimal().subtract(txtTotalEstorno.getValorDecimal()));
        }

        sprEe022s.apagarSpread();
        linha = 0;
        // Other-credit rows are shown in collection order, without sorting, and each row keeps its
        // Ee022 instance for reuse on save.
        for(Ee022 ee022:vo.getEe022s()) {
            sprEe022s.addRow();
            sprEe022s.setValueAt(ee022.getEe022parcela(),linha,"Parcela");
            sprEe022s.setValueAt(ee022.getEe022icmsmes(),linha,"ICMS Fixo");
            sprEe022s.setValueAt(ee022.getEe022tribexp(),linha,"Saídas");
            sprEe022s.setValueAt(ee022.getEe022saidas(),linha,"Total Saídas");
            sprEe022s.setValueAt(ee022,linha,"instancia");
            linha++;
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Validação da tela">
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException,ValidacaoSpreadException {
        //Validação de componentes
        if(txtEe02icms.getValorDecimal().compareTo(0D) == 0) {
            // Reached when the ICMS field compares equal to zero; the second argument names the
            // field for the base screen.
            throw new ValidacaoCadastroException("O valor do ICMS deve ser maior que zero.","ee02icms");
        }

        Ab25 ab25 = (Ab25) controleEe02bem.getObjeto();
        if(ab25 == null) {
            throw new ValidacaoCadastroException("Necessário informar o bem patrimonial.");
        } else if(ab25.getAb25codigo().length() < 10) {
            throw new ValidacaoCadastroException("O bem patrimonial informado não pode ser grupo.");
        }//Validação do bem

        if(sprEe021s.getRowCount() == 0) {
            // An empty monthly grid means Calcular was never run, so saving is refused.
            throw new ValidacaoCadastroException("Necessário calcular o estorno mensal.","Calcular");
        }//Validação do calcular

        //Validação de valores
        Decimal decimalTotal = new Decimal(0);
        // The set collects each row's Mês/Ano date, so a date already seen is reported as a
        // repeated month on that row. The loop also adds up Valor across all rows.
        Set<java.util.Date> periodoValido = new HashSet();
        for(int linha = 0; linha < sprEe021s.getRowCount(); linha++) {
            java.util.Date data = sprEe021s.getValorDate(linha,"Mês/Ano");
            if(periodoValido.size() > 0 && periodoValido.contains(data)) {
                throw new ValidacaoSpreadException("Existem mês/ano repetidos.",sprEe021s,linha,"Mês");
            } else {
                periodoValido.add(data);
            }
            decimalTotal = decimalTotal.sum(sprEe021s.getValorDecimal(linha,"Valor"));
        }
        // With fixed calculation, the Valor column must add up exactly to the ICMS. Example: ICMS
        // 480 over 48 rows of 10 passes, but one row at 9.99 fails. Variable-factor records skip
        // this check.
        if(!chkEe02tipocalc.isSelected()) {
            if(txtEe02icms.getValorDecimal().compareTo(decimalTotal) != 0) {
                throw new ValidacaoCadastroException("A soma dos valores do estorno mensal está diferente do valor do ICMS.");
            }
        }

        //Validação de conta
        if(nvgEe02ctac.getValorString() != null) {
            // An empty account is allowed. A code shorter than 11 characters counts as a group and
            // is refused.
            if(nvgEe02ctac.getValorString().length() < 11) {
                throw new ValidacaoCadastroException("A conta contábil não pode ser grupo.","ee02ctac");
            }
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tela -> Objeto/Java">
    private Ee02 comporObjeto() throws ThreadCanceladaException {
        // On insert a new Ee02 is built; otherwise the record held by the base screen is changed
        // in place, including its child collections.
        Ee02 obj = null;

        if(super.getOperacao().equals("i")) {
            obj = new Ee02();
        } else {
            obj = (Ee02) super.getRegistro();
        }
        boolean alterouModelo = false;
        // Se tiver alterando e o modelo for alterado, então redetermina o número do documento.
        if(super.getOperacao().equals("a")){
            // While editing, the stored record is loaded again so its model code can be compared
            // with the first character of the selected combo item.
            final Ee02 obj2 = (Ee02) ee02Dao.get(obj.getEe02id());
            alterouModelo = ! obj2.getEe02modelo().equals(cmbEe02modelo.getSelectedItem().toString().substring(0, 1));
        }

        // The typed order number is kept unless it is zero or the model changed; otherwise the DAO
        // supplies the next number for the selected model.
        if(txtEe02num.getValorInteger() != 0 && ! alterouModelo) {
            obj.setEe02num(txtEe02num.getValorInteger());
        } else {
            obj.setEe02num(ee02Dao.findProxNumOrdemByModelo(cmbEe02modelo.getSelectedItem().toString().substring(0, 1)));
        }

        // Only the first character of the combo text is stored as the model, the same code used
        // for numbering and by the BO.
        obj.setEe02modelo(cmbEe02modelo.getSelectedItem().toString().substring(0, 1));
        obj.setAb25((Ab25) controleEe02bem.getObjeto());
        obj.setEe02livro(txtEe02livro.getValorInteger());
        obj.setEe02pag(txtEe02pag.getValorInteger());
        // Classification is stored as the leading number of the selected combo item.
        obj.setEe02clasicms(cmbEe02clasicms.getStartNumber(1));
        obj.setEe02data(txtEe02data.getValorDate());
        obj.setEe02icms(txtEe02icms.getValorDecimal());
        obj.setEe02tipocalc(chkEe02tipocalc.isSelected() ? 1 : 0);
        obj.setEe02evento(txtEe02evento.getValorString());
        obj.setEe02dtevento(txtEe02dtevento.getValorDate());
        obj.setAb21((Ab21) controleEe02ctac.getObjeto());
        obj.setEe02ano1(txtEe02ano1.getValorInteger());
        obj.setEe02fator1(txtEe02fator1.getValorDecimal());
        obj.setEe02valor1(txtEe02valor1.getValorDecimal());
        obj.setEe02ano2(txtEe02ano2.getValorInteger());
        obj.setEe02fator2(txtEe02fator2.getValorDecimal());
        obj.setEe02valor2(txtEe02valor2.getValorDecimal());
        obj.setEe02ano3(txtEe02ano3.getValorInteger());
        obj.setEe02fator3(txtEe02fator3.getValorDecimal());
        obj.setEe02valor3(txtEe02valor3.getValorDecimal());
        obj.setEe02ano4(txtEe02ano4.getValorInteger());
        obj.setEe02fator4(txtEe02fator4.getValorDecimal());
        obj.setEe02valor4(txtEe02valor4.getValorDecimal());
        obj.setEe02ano5(txtEe02ano5.getValorInteger());
        obj.setEe02fator5(txtEe02fator5.getValorDecimal());
        obj.setEe02valor5(txtEe02valor5.getValorDecimal());
        obj.setEe02obs(txtEe02obs.getValorString());
        // Company, last-change date and level come from the base screen, not from widgets on this
        // form.
        obj.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));
        obj.setEe02du(super.getDataUsrUltimaAlteracao());
        obj.setEe02nv(txtNivel.getValorInteger());

        //-----Spread------------------------------------------------------------------------------------------------------------------------------------
        if(obj.getEe021s() != null) {
            // Both child collections are cleared and rebuilt from the grids, so the saved children
            // always match the rows on screen.
            obj.getEe021s().clear();
        }
        Ee021 ee021;
        for(int linha = 0; linha < sprEe021s.getRowCount(); linha++) {
            // Checked on each row so a cancel from the thread control stops the save between rows.
            if(super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // The progress text shows the month being saved in MM/yyyy form.
            super.setMensagem("Salvando mês/ano: " + new SimpleDateFormat("MM/yyyy").format(sprEe021s.getValorDate(linha,"Mês/Ano")));
            ee021 = comporEe021(linha);
            obj.addToEe021s(ee021);
        }

        if(obj.getEe022s() != null) {
            obj.getEe022s().clear();
        }
        Ee022 ee022;
        for(int linha = 0; linha < sprEe022s.getRowCount(); linha++) {
            if(super.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            // An existing Ee022 stored in the row is reused; rows without one get a new instance.
            ee022 = (Ee022) sprEe022s.getValueAt(linha, "Instancia");
            if(ee022 == null) {
                ee022 = new Ee022();
            }
            ee022.setEe022parcela(sprEe022s.getValorInteger(linha,"Parcela"));
            ee022.setEe022icmsmes(sprEe022s.getValorDecimal(linha,"ICMS Fixo"));
            ee022.setEe022tribexp(sprEe022s.getValorDecimal(linha,"Saídas"));
            ee022.setEe022saidas(sprEe022s.getValorDecimal(linha,"Total Saídas"));
            obj.addToEe022s(ee022);
        }
        return obj;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Persistência">
    @Override
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException{
        // Runs on the base screen's save path: builds the entity from the widgets, then saves or
        // updates it through the DAO and returns it.
        Ee02 obj = null;
        obj = comporObjeto();
        ee02Dao.saveOrUpdate(obj);
        return obj;
    }

    /**
     * Calls the base post-save step first; a screen opened for one asset closes itself only when
     * the save succeeded.
     */
    @Override
    protected void posSalvar(boolean salvouCorretamente) {
        // When the screen was opened for a given bem, it closes after a successful save.
        super.posSalvar(salvouCorretamente);
        if( ab25id != null && salvouCorretamente ) {
            this.dispose();
        }
    }
    // </editor-fold>

    private void btnExcluirEstonosActionPerformed() {
        // Asks for confirmation first; answering No returns before any thread starts.
        try {
            if(Mensagem.exibirMensagem("Confirma exclusão dos estornos?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            final MultitecSwingThread msThread = new MultitecSwingThread("Aguarde...",false) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Gets its own BO instance from the factory and hands it this thread's
                    // controller, then deletes reversals of the current record from the chosen
                    // month, with the block date passed as a limit.
                    final SLF1101BO slf1101BO = ProcessoMultitec.factory.getSLF1101BO();
                    slf1101BO.setControleThread(getControleThread());
                    slf1101BO.excluirEstornos((Ee02) SLF1101.this.getRegistro(),txtPeriodoExcluir.getValorDate(), dataBloqCIAP);
                    return true;
                }
            };
            // Only a successful run shows the success message, redisplays the record and refreshes
            // the screen.
            if(msThread.iniciaExecucao()) {
                Mensagem.exibirMensagem("Exclusão realizada com sucesso.");
                this.exibirObjeto(super.getRegistro());
                executaAtualizar();
            }
        } catch(ValidacaoException e) {
            // Validation errors are shown as warnings; any other error goes to the error screen.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao excluir estornos da ficha CIAP.");
        }
    }

    @Override
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec filtro) {
        // The search filter is the selected asset plus the company clause; with no asset selected,
        // null is bound to the parameter.
        Ab25 ab25 = (Ab25) controleEe02bem.getObjeto();
        return ParametrosWhere.createWhere("ee02bem = :bem " + RootDAO.getWhereEmpresa("AND", Ee02.class, getIdClientServer()), "bem",(ab25 == null ? null : ab25.getAb25id()));
    }

    private Ee021 comporEe021(int linha) {
        // Builds or updates the Ee021 for one grid row, reusing the instance stored in the row
        // when there is one.
        Ee021 ee021 = (Ee021) sprEe021s.getValueAt(linha, "Instancia");
        if(ee021 == null) {
            ee021 = new Ee021();
        }
        // Month and year come from the row's Mês/Ano through the shared calendar; Calendar month 0
        // is stored as 1.
        cal.setTime(sprEe021s.getValorDate(linha, "Mês/Ano"));
        ee021.setEe021mes(cal.get(Calendar.MONTH) + 1);
        ee021.setEe021ano(cal.get(Calendar.YEAR));
        // Instalment numbers are renumbered from the row position, so row 0 is stored as
        // instalment 1 whatever the Parcela column showed.
        ee021.setEe021parcela(linha + 1);
        ee021.setEe021fator(sprEe021s.getValorDecimal(linha, "Fator"));
        ee021.setEe021icms(sprEe021s.getValorDecimal(linha, "Valor"));
        ee021.setEe021icmsmes(sprEe021s.getValorDecimal(linha, "Valor Fixo"));
        ee021.setEe021vlrcontabil(sprEe021s.getValorDecimal(linha, "Vlr. Contábil"));
        ee021.setEe021isentas(sprEe021s.getValorDecimal(linha, "Isentas"));
        ee021.setEe021ipi(sprEe021s.getValorDecimal(linha, "IPI"));
        ee021.setEe021outras(sprEe021s.getValorDecimal(linha, "Outras"));
        ee021.setEe021bcicms(sprEe021s.getValorDecimal(linha, "Base Cálculo"));
        // The instance is stored back in the row, so a later save or recalculation updates the
        // same object.
        sprEe021s.setValueAt(ee021, linha, "instancia");
        return ee021;
    }

    private void txtEe02dataFocusLost(FocusEvent e) {
       // Checks run in order and stop at the first failure, each one showing a warning and putting
       // focus back on the date.
       try{
            if(txtEe02data.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data de entrada do CIAP.", TipoMensagem.WARNING);
                txtEe02data.requestFocus();
                return;
            } else if(txtEe02data.getValorDate().compareTo(dataBloqCIAP) <= 0) {
                Mensagem.exibirMensagem("A data de entrada deve ser maior que a data de bloqueio do CIAP.", TipoMensagem.WARNING);
                txtEe02data.requestFocus();
                return;
            } else if(txtAb25baixa.getValorDate() != null && txtEe02data.getValorDate().compareTo(txtAb25baixa.getValorDate()) >= 0) {
                Mensagem.exibirMensagem("A data de entrada deve ser menor que a data de baixa do bem.", TipoMensagem.WARNING);
                txtEe02data.requestFocus();
                return;
            }
        } catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao validar data de entrada.");
        }
    }

    private void nvgEe02bemFocusLost(FocusEvent e) {
        // Runs the base unique-key check for the chosen asset before the written-off warning
        // below.
        validaUniqueKey(getWhereValidacaoUniqueKey());
        Ab25 ab25 = (Ab25) controleEe02bem.getObjeto();  
        // Only while inserting: a written-off asset needs confirmation, and answering No returns
        // focus to the asset code.
        if(super.getOperacao().equals("i") && ab25 != null && ab25.getAb25baixa() != null) {
            if(Mensagem.exibirMensagem("O bem informado está baixado. Confirma inclusão?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                nvgEe02bem.requestFocus();
                return;
            }
        }
    }

    @Override
    protected ParametrosWhere getWhereValidacaoUniqueKey(){
        // The unique-key filter matches Ee02 records of the same asset within the company; with no
        // asset, null is bound to the parameter.
        Long bem = controleEe02bem.getObjeto() == null ? null : (Long)controleEe02bem.getObjeto().getValorId();
        return ParametrosWhere.createWhere("ee02bem = :idBem " + RootDAO.getWhereEmpresa("And", Ee02.class, getIdClientServer()),"idBem",bem);
    }

    private void cmbEe02modeloItemStateChanged(ItemEvent e) {
        // Every item event from the model combo re-applies the panel visibility and enabled state
        // for the selected model.
        configurarTelaPorModelo();        
    }

    private void btnCalcularActionPerformed(ActionEvent e) {
        try {
                // The calculation runs on a MultitecSwingThread. Validation errors come back as
                // warnings, and other errors go to the error screen.
                new MultitecSwingThread("Aguarde", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        // Totals are reset and then rebuilt in whichever branch runs below.
                        txtTotalEstorno.setValor(new Decimal(0));
                        txtDiferenca.setValor(new Decimal(0));
                        bo.setControleThread(getControleThread());

                        // This branch only runs with the variable-factor box checked and rows
                        // already present. It recalculates rows whose "Valor" is zero and keeps
                        // the rest as entered. The grid is only cleared in the other branch.
                        if(chkEe02tipocalc.isSelected() && sprEe021s.getRowCount() > 0) {
                            // Only rows whose Valor equals zero are recalculated. comporEe021 runs
                            // first to get the row's month and its stored instance, and it also
                            // renumbers the instalment.
                            Ee021 ee021 = null;
                            for(int linha = 0; linha < sprEe021s.getRowCount() ; linha++) {
                                if (sprEe021s.getValorDecimal(linha,"Valor").equals(0.0)) {
                                    ee021 = comporEe021(linha);
                                    cal.set(ee021.getEe021ano(), (ee021.getEe021mes() - 1), 1);
                                    // Months on or before the block date are skipped. The continue
                                    // also skips the totals, which changes nothing since those
                                    // rows hold zero.
                                    if(cal.getTime().compareTo(dataBloqCIAP) <= 0) {
                                        continue;
                                    }//valida se data maior que data bloqueio CIAP
                                    // The BO works out the factor values for this row; the flag is
                                    // false here and true in the full recalculation below.
                                    ee021 = bo.calcularValoresCIAPFator(cmbEe02modelo.getSelectedItem().toString().substring(0, 1), ee021,false, dataBloqCIAP);
                                    sprEe021s.setValueAt(ee021.getEe021parcela(), linha, "Parcela");
                                    sprEe021s.setValueAt(ee021.getEe021fator(), linha, "Fator");
                                    sprEe021s.setValueAt(ee021.getEe021icms(), linha, "Valor");
                                    sprEe021s.setValueAt(ee021.getEe021vlrcontabil(), linha, "Vlr. Contábil");
                                    sprEe021s.setValueAt(ee021.getEe021isentas(), linha, "Isentas");
                                    sprEe021s.setValueAt(ee021.getEe021ipi(), linha, "IPI");
                                    sprEe021s.setValueAt(ee021.getEe021outras(), linha, "Outras");
                                    sprEe021s.setValueAt(ee021.getEe021bcicms(), linha, "Base Cálculo");
                                    sprEe021s.setValueAt(ee021, linha, "instancia");
                                }
                                //soma
                                txtTotalEstorno.setValor(txtTotalEstorno.getValorDecimal().sum(sprEe021s.getValorDecimal(linha,"Valor")));
                                // Total and difference are updated for every row, whether or not
                                // it was recalculated, so they reflect the whole grid.
                                txtDiferenca.setValor(txtEe02icms.getValorDecimal().subtract(txtTotalEstorno.getValorDecimal()));
                            }
                        } else {
                            // Full recalculation: the grid is cleared, and the BO receives the
                            // entity composed from the current fields, the fixed-calculation flag,
                            // ICMS, entry date and model code. It returns the list of months.
                            sprEe021s.apagarSpread();
                            List<Ee021> lstGeral;
                            lstGeral = bo.calcularMesesAndICMSMes(comporObjeto(), !chkEe02tipocalc.isSelected(), txtEe02icms.getValorDecimal(),txtEe02data.getValorDate(), cmbEe02modelo.getSelectedItem().toString().substring(0, 1),0);

                            int linha = 0;
                            for(Ee021 ee021: lstGeral) {
                                // cal is set to the first of each month before the row is written,
                                // because Mês/Ano reads cal.getTime().
                                cal.set(ee021.getEe021ano(),ee021.getEe021mes() - 1,1);
                                // With the variable-factor box checked, each month also gets its
                                // factor values from the BO before the row is written.
                                if(chkEe02tipocalc.isSelected()) {
                                    ee021 = bo.calcularValoresCIAPFator(cmbEe02modelo.getSelectedItem().toString().substring(0, 1), ee021,true, dataBloqCIAP);
                                }
                                sprEe021s.addRow();
                                sprEe021s.setValueAt(ee021.getEe021parcela(),linha,"Parcela");
                                sprEe021s.setValueAt(cal.getTime(),linha,"Mês/Ano");
                                sprEe021s.setValueAt(ee021.getEe021fator(),linha,"Fator");
                                sprEe021s.setValueAt(ee021.getEe021icmsmes(),linha,"Valor Fixo");
                                sprEe021s.setValueAt(ee021.getEe021icms(),linha,"Valor");
                                sprEe021s.setValueAt(ee021.getEe021vlrcontabil(),linha,"Vlr. Contábil");
                                sprEe021s.setValueAt(ee021.getEe021isentas(),linha,"Isentas");
                                sprEe021s.setValueAt(ee021.getEe021bcicms(),linha,"Base Cálculo");
                                sprEe021s.setValueAt(ee021.getEe021outras(),linha,"Outras");
                                sprEe021s.setValueAt(ee021.getEe021ipi(),linha,"IPI");
                                sprEe021s.setValueAt(ee021,linha,"instancia");
                                linha++;

                                txtTotalEstorno.setValor(txtTotalEstorno.getValorDecimal().sum(ee021.getEe021icms()));
                                txtDiferenca.setValor(txtEe02icms.getValorDecimal().subtract(txtTotalEstorno.getValorDecimal()));
                            }
                        }
                        // After any calculation, ICMS and entry date are locked, because the grid
                        // was built from them; operarTela re-enables them only on insert.
                        txtEe02icms.setHabilitado(false);
                        txtEe02data.setHabilitado(false);

                        return true;

                    }
                }.iniciaExecucao();
        } catch(ValidacaoException vEx) {
           Mensagem.exibirMensagem(vEx.getMessage(), TipoMensagem.WARNING);
        } catch(Exception ex) {            
            TelaErro.trataErro(ex, "Erro ao calcular valores do CIAP.");
        }
    }

    private void somaTotalEstorno(Decimal valor, int rowSelected) {
        try {
            // Starts from the value being edited and adds every other row's Valor. Example: rows
            // 10, 10, 10 with 25 typed in row 1 give 45. With no row selected (-1), every row is
            // added on top of the value.
            Decimal soma = valor;
            
            for (int linha = 0; linha < sprEe021s.getRowCount() ; linha++) { 
                if (linha != rowSelected) {
                    soma = soma.sum(sprEe021s.getValorDecimal(linha,"Valor"));
                }
            }
            txtTotalEstorno.setValor(soma);
            txtDiferenca.setValor(txtEe02icms.getValorDecimal().subtract(txtTotalEstorno.getValorDecimal()));

        } catch(Exception ex) {
            // Failures are rethrown as an unchecked exception, because this is called from a key
            // listener that cannot throw checked ones.
            throw new MultitecRuntimeException("Erro ao calcular total dos estornos.", ex);
        }
    }

    /**
       * Alterando o painel de estorno conforme o modelo.
       */
      private void configurarTelaPorModelo() {

          // Combo index 0 selects Modelo B and any later index selects Modelo D. With no selection
          // (-1), both flags are false and both panels are hidden.
          final boolean modeloB = cmbEe02modelo.getSelectedIndex() == 0;
          final boolean modeloD = cmbEe02modelo.getSelectedIndex() > 0;

          pnlModeloB.setVisible(modeloB);
          pnlModeloD.setVisible(modeloD);

          //Se estiver inserindo ou alterando
          if( super.getOperacao().equals( "i" ) || super.getOperacao().equals( "a" ) ) {

              // Enabled state changes only while inserting or editing; in other operations, only
              // visibility follows the model.
              pnlModeloB.setHabilitado( modeloB );
              pnlModeloD.setHabilitado( modeloD );
          }
      }

    /**
     * The getters from here to the end return the widget fields built in initComponents, so
     * outside code gets the live components, not copies of their values.
     */
    public TextFieldInteger getTxtEe02num() {
        return txtEe02num;
    }

    public TextFieldNavegacao getNvgEe02bem() {
        return nvgEe02bem;
    }

    public TextFieldInteger getTxtEe02pag() {
        return txtEe02pag;
    }

    public TextFieldData getTxtEe02data() {
        return txtEe02data;
    }

    public TextFieldDecimal getTxtEe02icms() {
        return txtEe02icms;
    }

    public TextFieldString getTxtEe02evento() {
        return txtEe02evento;
    }

    public TextFieldData getTxtEe02dtevento() {
        return txtEe02dtevento;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Label getLblAb25tipodocB() {
        return lblAb25tipodocB;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLblAb25numdocB() {
        return lblAb25numdocB;
    }

    public Label getLabel11() {
        return label11;
    }

    /**
     * operarTela enables this button outside insert only when the variable-factor box is checked.
     */
    public Button getBtnCalcular() {
        return btnCalcular;
    }

    /**
     * This box chooses between the fixed and variable-factor paths in the Calcular thread, and
     * turns off the ICMS sum check in validarRegistro.
     */
    public CheckBox getChkEe02tipocalc() {
        return chkEe02tipocalc;
    }

    public ComboBox getCmbEe02clasicms() {
        return cmbEe02clasicms;
    }

    public Label getLabel2() {
        return label2;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    /**
     * Rows of this grid become the Ee022 children in comporObjeto, and its four column names are
     * the keys read there.
     */
    public Spread getSprEe022s() {
        return sprEe022s;
    }

    public TextFieldInteger getTxtEe02ano1() {
        return txtEe02ano1;
    }

    public TextFieldDecimal getTxtEe02fator1() {
        return txtEe02fator1;
    }

    public TextFieldDecimal getTxtEe02valor1() {
        return txtEe02valor1;
    }

    public TextFieldInteger getTxtEe02ano2() {
        return txtEe02ano2;
    }

    public TextFieldDecimal getTxtEe02fator2() {
        return txtEe02fator2;
    }

    public TextFieldDecimal getTxtEe02valor2() {
        return txtEe02valor2;
    }

    public TextFieldInteger getTxtEe02ano3() {
        return txtEe02ano3;
    }

    public TextFieldDecimal getTxtEe02fator3() {
        return txtEe02fator3;
    }

    public TextFieldDecimal getTxtEe02valor3() {
        return txtEe02valor3;
    }

    public TextFieldInteger getTxtEe02ano4() {
        return txtEe02ano4;
    }

    public TextFieldDecimal getTxtEe02fator4() {
        return txtEe02fator4;
    }

    public TextFieldDecimal getTxtEe02valor4() {
        return txtEe02valor4;
    }

    public TextFieldInteger getTxtEe02ano5() {
        return txtEe02ano5;
    }

    public TextFieldDecimal getTxtEe02fator5() {
        return txtEe02fator5;
    }

    public TextFieldDecimal getTxtEe02valor5() {
        return txtEe02valor5;
    }

    /**
     * Rows of this grid become the Ee021 children through comporEe021; locked rows are those dated
     * on or before the block date.
     */
    public Spread getSprEe021s() {
        return sprEe021s;
    }

    /**
     * Changing the selection through this reference still fires the item listener that runs
     * configurarTelaPorModelo.
     */
    public ComboBox getCmbEe02modelo() {
        return cmbEe02modelo;
    }

    public Label getLabel10() {
        return label10;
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

    public Label getLabel8() {
        return label8;
    }

    public Label getLabelAb25nome() {
        return labelAb25nome;
    }

    public Label getLabelEe02bem() {
        return labelEe02bem;
    }

    public Label getLblAb20Codigo() {
        return lblAb20Codigo;
    }

    public Label getLblAb20Nome() {
        return lblAb20Nome;
    }

    public Label getLabel12() {
        return label12;
    }

    public TextFieldNavegacao getNvgAb25entidade() {
        return nvgAb25entidade;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public TextFieldNavegacao getNvgAb25entidadeB() {
        return nvgAb25entidadeB;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLblAa80naB() {
        return lblAa80naB;
    }

    /**
     * The asset lookup fills this field; txtEe02dataFocusLost refuses entry dates on or after its
     * value.
     */
    public TextFieldData getTxtAb25baixa() {
        return txtAb25baixa;
    }

    public Label getLblAb25Nome() {
        return lblAb25Nome;
    }

    public Label getLblAb25numdoc() {
        return lblAb25numdoc;
    }

    public Label getLblAb25tipodoc() {
        return lblAb25tipodoc;
    }

    public Label getLblEe02ano1() {
        return lblEe02ano1;
    }

    public Label getLblEe02ano2() {
        return lblEe02ano2;
    }

    public Label getLblEe02ano3() {
        return lblEe02ano3;
    }

    public Label getLblEe02ano4() {
        return lblEe02ano4;
    }

    public Label getLblEe02ano5() {
        return lblEe02ano5;
    }

    public Label getLblEe02ano6() {
        return lblEe02ano6;
    }

    public Label getLblEe02data() {
        return lblEe02data;
    }

    public Label getLblEe02dtevento() {
        return lblEe02dtevento;
    }

    public Label getLblEe02evento() {
        return lblEe02evento;
    }

    public Label getLblEe02fator1() {
        return lblEe02fator1;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgEe02ctac() {
        return nvgEe02ctac;
    }

    public Label getLblAb21nome() {
        return lblAb21nome;
    }

    public Label getLblEe02icms() {
        return lblEe02icms;
    }

    public Label getLblEe02livro() {
        return lblEe02livro;
    }

    public Label getLblEe02modelo() {
        return lblEe02modelo;
    }

    public Label getLblEe02num() {
        return lblEe02num;
    }

    public Label getLblEe02obs() {
        return lblEe02obs;
    }

    public Label getLblEe02pag() {
        return lblEe02pag;
    }

    public Label getLblEe02valor1() {
        return lblEe02valor1;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPnlModeloD() {
        return pnlModeloD;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPnlModeloB() {
        return pnlModeloB;
    }

    public Label getLabel1() {
        return label1;
    }

    /**
     * Display-only total of the Valor column, rebuilt by exibirObjeto, by Calcular and by each key
     * release in the Valor editor.
     */
    public TextFieldDecimal getTxtTotalEstorno() {
        return txtTotalEstorno;
    }

    /**
     * Display-only difference between ICMS and the reversal total, updated wherever the total
     * changes.
     */
    public TextFieldDecimal getTxtDiferenca() {
        return txtDiferenca;
    }

    public Label getLabel14() {
        return label14;
    }

    public Panel getPnlControleEe02bem() {
        return pnlControleEe02bem;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Label getLabel15() {
        return label15;
    }

    public Label getLblAb25motivo() {
        return lblAb25motivo;
    }

    public Panel getPnlExcluirEstornos() {
        return pnlExcluirEstornos;
    }

    /**
     * Its date is the start month passed to excluirEstornos when the delete button is confirmed.
     */
    public TextFieldData getTxtPeriodoExcluir() {
        return txtPeriodoExcluir;
    }

    public Button getBtnExcluirEstonos() {
        return btnExcluirEstonos;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextFieldData getTxtAb25Aquisicao() {
        return txtAb25Aquisicao;
    }

    /**
     * Read-only plate number filled by the asset lookup; it accepts at most eight digits.
     */
    public TextFieldInteger getTxtAb25chapa() {
        return txtAb25chapa;
    }

    public TextFieldInteger getTxtEe02livro() {
        return txtEe02livro;
    }

    /**
     * Free-text notes stored in ee02obs by comporObjeto.
     */
    public TextArea getTxtEe02obs() {
        return txtEe02obs;
    }
}
