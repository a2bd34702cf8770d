/*
 * Builds a Swing screen that lists, for a date range and a range of movement codes, the values to
 * be posted to accounting as cost of goods sold, and then posts them into a named batch.
 * isTarefaValida blocks the screen while a stock balance update is pending, and it loads the
 * third-party item setting into custoProdItemTerc. The Mostrar and Contabilizar actions both read
 * that field. Mostrar clears the grid and refills it from Bc02DAO, one row per returned record.
 * Contabilizar reads the grid back, so it can only post what the last Mostrar loaded. It collects
 * the positive rows, finds or creates the Eb07 batch, and passes both to SCE0608BO on a background
 * thread with the chosen posting mode.
 */
package sam.cliente.swing.tarefas.sce;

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
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0608BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.exception.UniqueConstraintException;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab59;
import sam.vo.sgc.Eb07;

/**
 * Screen class built on TelaProcesso. The constructor builds every component, so all fields and
 * getters hold real objects once the object exists, except ab01Dao and custoProdItemTerc, which
 * are set later by isTarefaValida.
 */
public class SCE0608 extends TelaProcesso {

    private Panel pnlPeriodo;

    /**
     * Start of the period. It is sent to the grid query and to the posting call, and it is set to
     * today's date when the screen is built.
     */
    private TextFieldData txtDataInicial;

    private TextFieldData txtDataFinal;

    private Label lblDataInicial;

    private Label lblDataFinal;

    private Panel pnlDadosLote;

    private Label label3;

    /**
     * Batch name, up to 10 characters. Contabilizar uses it as the unique key to look up an
     * existing Eb07 batch, and it becomes the name of a new batch.
     */
    private TextFieldString txtNomeLote;

    private Label label4;

    private TextFieldData txtDtLote;

    private Label label5;

    /**
     * Date of the postings. It is passed as is to the business object and is never checked for
     * null here.
     */
    private TextFieldData txtDtLctos;

    private Panel pnlComplementos;

    private Label label6;

    private TextFieldString txtDocNome;

    private Label label7;

    private Label label8;

    private Label label9;

    private Label label10;

    private TextFieldInteger txtDocNum;

    private TextFieldString txtDocEmit;

    private TextFieldString txtDocSerie;

    private TextFieldData txtDocDt;

    private ScrollPane scrContabilizar;

    /**
     * Grid with the columns Código, Movimentação, E/S, M/P and Valor. Mostrar fills it and
     * Contabilizar reads it back by column name.
     */
    private Spread sprContabilizar;

    private Button btnContabilizar;

    private Button btnMostrar;

    private Panel pnlComplementosAnalitica;

    private Label label11;

    private Label label12;

    private Label label13;

    private Label label14;

    private Label label15;

    private Label label16;

    private Panel pnlContabilizacao;

    private RadioButton rdoSintetica;

    private RadioButton rdoAnalitica;

    private RadioButton rdoResumida;

    private Panel panel1;

    private Label label1;

    private Label label2;

    /**
     * Initial movement code. It is bound to controleAb59Ini, which shows the matching description
     * in lblAb59descrInicial.
     */
    private TextFieldNavegacao nvgAb59codigoInicial;

    private TextFieldNavegacao nvgAb59codigoFinal;

    private Label lblAb59descrInicial;

    private Label lblAb59descrFinal;

    /**
     * Button that offers the list of movement codes. Its getWhereInicialFinal result is the code
     * filter that Mostrar passes to the grid query.
     */
    private ButtonList btlAb59;

    /**
     * Binds the grid's Código and Movimentação columns to Ab59 records. Setting an id on a row
     * fills both columns, and reading a row gives back the record whose id is posted.
     */
    private ControleDeNavegacao controleAb59;

    private ControleDeNavegacao controleAb59Ini;

    private ControleDeNavegacao controleAb59Fin;

    /**
     * Assigned only inside isTarefaValida, so it stays null until that method has run.
     */
    private Ab01DAO ab01Dao;

    private Bc02DAO bc02Dao;

    /**
     * Both queries and the posting receive true only when this is non-null and its integer value
     * is 1. A null value, such as a parameter that was never loaded, behaves like any other value
     * and sends false.
     */
    private Decimal custoProdItemTerc; // Variavel para saber se o programa deve

                                        // buscar o controle de estoque do CPV
                                        // de itens de terceiros

    public SCE0608(Frame frame) {
        // The title is set and every component is built inside the constructor, so the screen is
        // complete as soon as it is created.
        super(frame);
        setTitle("SCE0608 - Contabilização do CPV");
        initComponents();
    }

    /**
     * Lays out all panels with absolute positions, then groups the radio buttons, sets up the
     * movement code range controls, defines the grid columns and sets the defaults. bc02Dao is
     * created here, before any button can be pressed.
     */
    protected void initComponents() {

        pnlPeriodo = new Panel();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        lblDataInicial = new Label();
        lblDataFinal = new Label();
        pnlDadosLote = new Panel();
        label3 = new Label();
        txtNomeLote = new TextFieldString();
        label4 = new Label();
        txtDtLote = new TextFieldData();
        label5 = new Label();
        txtDtLctos = new TextFieldData();
        pnlComplementos = new Panel();
        label6 = new Label();
        txtDocNome = new TextFieldString();
        label7 = new Label();
        label8 = new Label();
        label9 = new Label();
        label10 = new Label();
        txtDocNum = new TextFieldInteger();
        txtDocEmit = new TextFieldString();
        txtDocSerie = new TextFieldString();
        txtDocDt = new TextFieldData();
        scrContabilizar = new ScrollPane();
        sprContabilizar = new Spread();
        btnContabilizar = new Button();
        btnMostrar = new Button();
        pnlComplementosAnalitica = new Panel();
        label11 = new Label();
        label12 = new Label();
        label13 = new Label();
        label14 = new Label();
        label15 = new Label();
        label16 = new Label();
        pnlContabilizacao = new Panel();
        rdoSintetica = new RadioButton();
        rdoAnalitica = new RadioButton();
        rdoResumida = new RadioButton();
        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        nvgAb59codigoInicial = new TextFieldNavegacao();
        nvgAb59codigoFinal = new TextFieldNavegacao();
        lblAb59descrInicial = new Label();
        lblAb59descrFinal = new Label();
        btlAb59 = new ButtonList();

        // ======== this ========
        Container contentPane = getContentPane();
        // With no layout manager, each child is shown only at the size given by its own setBounds.
        // A component added without bounds stays zero-sized and cannot be seen.
        contentPane.setLayout(null);

        // ======== pnlPeriodo ========
        {
            pnlPeriodo.setBorder(new TitledBorder(null, "Data dos Lançamentos", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlPeriodo.setLayout(null);
            pnlPeriodo.add(txtDataInicial);
            // Width is fixed at 101 while height comes from the field's preferred size. The
            // final-date field on the next pair of lines uses a hard-coded height of 20.
            txtDataInicial.setBounds(54, 17, 101, txtDataInicial.getPreferredSize().height);
            pnlPeriodo.add(txtDataFinal);
            txtDataFinal.setBounds(259, 17, 101, 20);

            // ---- lblDataInicial ----
            lblDataInicial.setText("Inicial");
            pnlPeriodo.add(lblDataInicial);
            lblDataInicial.setBounds(12, 23, 32, lblDataInicial.getPreferredSize().height);

            // ---- lblDataFinal ----
            lblDataFinal.setText("Final");
            pnlPeriodo.add(lblDataFinal);
            lblDataFinal.setBounds(223, 23, 32, 14);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Takes the farthest right and bottom edges of the children. For example, txtDataFinal
            // at x 259 with width 101 reaches 360. Only the right and bottom insets are added,
            // because the child coordinates already include the border's left and top offset.
            for(int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
                Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlPeriodo.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlPeriodo.setMinimumSize(preferredSize);
            pnlPeriodo.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlPeriodo);
        // The content pane also has a null layout, so these explicit bounds decide where the panel
        // appears. The preferred size computed above only feeds the pack call.
        pnlPeriodo.setBounds(4, 0, 373, 46);

        // ======== pnlDadosLote ========
        {
            pnlDadosLote.setBorder(new TitledBorder(null, "Dados do Lote", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlDadosLote.setLayout(null);

            // ---- label3 ----
            label3.setText("Nome");
            label3.setAlignmentY(0F);
            label3.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlDadosLote.add(label3);
            label3.setBounds(11, 15, label3.getPreferredSize().width, 14);

            // ---- txtNomeLote ----
            txtNomeLote.setPattern('U');
            // Caps the batch name at 10 characters to match the key used in the Eb07 lookup.
            txtNomeLote.setMaxLength(10);
            pnlDadosLote.add(txtNomeLote);
            txtNomeLote.setBounds(11, 30, 78, 20);

            // ---- label4 ----
            label4.setText("Data");
            label4.setAlignmentY(0F);
            label4.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlDadosLote.add(label4);
            label4.setBounds(122, 15, label4.getPreferredSize().width, 14);
            pnlDadosLote.add(txtDtLote);
            txtDtLote.setBounds(122, 30, 104, txtDtLote.getPreferredSize().height);

            // ---- label5 ----
            label5.setText("Data dos Lançamentos");
            label5.setAlignmentY(0F);
            label5.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlDadosLote.add(label5);
            label5.setBounds(256, 15, 112, 14);
            pnlDadosLote.add(txtDtLctos);
            txtDtLctos.setBounds(256, 30, 104, txtDtLctos.getPreferredSize().height);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlDadosLote.getComponentCount(); i++) {
                Rectangle bounds = pnlDadosLote.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlDadosLote.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlDadosLote.setMinimumSize(preferredSize);
            pnlDadosLote.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlDadosLote);
        pnlDadosLote.setBounds(4, 46, 373, 58);

        // ======== pnlComplementos ========
        {
            // The labels in this panel describe placeholders $1 to $5. Their values come from
            // txtDocNome, txtDocNum, txtDocSerie, txtDocDt and txtDocEmit, which are passed to the
            // business object for the summarised and synthetic modes.
            pnlComplementos.setBorder(new TitledBorder(null, "Complementos p/ o histórico padrão (Resumida/Sintética)",
                TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlComplementos.setLayout(null);

            // ---- label6 ----
            label6.setText("$1 - Nome do documento");
            label6.setAlignmentY(0F);
            label6.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementos.add(label6);
            label6.setBounds(8, 27, 132, 13);
            pnlComplementos.add(txtDocNome);
            txtDocNome.setBounds(145, 20, 219, 20);

            // ---- label7 ----
            label7.setText("$2 - Número do documento");
            label7.setAlignmentY(0F);
            label7.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementos.add(label7);
            label7.setBounds(8, 52, 132, 13);

            // ---- label8 ----
            label8.setText("$3 -Série do documento");
            label8.setAlignmentY(0F);
            label8.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementos.add(label8);
            label8.setBounds(8, 77, 132, 13);

            // ---- label9 ----
            label9.setText("$4 -Data do documento (Resumida)");
            label9.setAlignmentY(0F);
            label9.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementos.add(label9);
            label9.setBounds(8, 102, 173, 13);

            // ---- label10 ----
            label10.setText("$5 -Emitente do documento");
            label10.setAlignmentY(0F);
            label10.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementos.add(label10);
            label10.setBounds(8, 127, label10.getPreferredSize().width, 13);

            // ---- txtDocNum ----
            txtDocNum.setMaxValue(999999L);
            pnlComplementos.add(txtDocNum);
            txtDocNum.setBounds(145, 45, 50, 20);
            pnlComplementos.add(txtDocEmit);
            txtDocEmit.setBounds(145, 120, 219, 20);
            pnlComplementos.add(txtDocSerie);
            txtDocSerie.setBounds(145, 70, 219, 20);
            pnlComplementos.add(txtDocDt);
            txtDocDt.setBounds(262, 95, 102, txtDocDt.getPreferredSize().height);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlComplementos.getComponentCount(); i++) {
                Rectangle bounds = pnlComplementos.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlComplementos.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlComplementos.setMinimumSize(preferredSize);
            pnlComplementos.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlComplementos);
        pnlComplementos.setBounds(4, 104, 373, 153);

        // ======== scrContabilizar ========
        {
            scrContabilizar.setViewportView(sprContabilizar);
        }
        contentPane.add(scrContabilizar);
        // The grid's scroll pane fills the right side of the window, beside the column of panels.
        scrContabilizar.setBounds(381, 6, 629, 523);

        // ---- btnContabilizar ----
        btnContabilizar.setText("Contabilizar");
        btnContabilizar.setMnemonic('C');
        // The listener only delegates, so all the work of the Contabilizar button is in
        // btnContabilizarActionPerformed.
        btnContabilizar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnContabilizarActionPerformed(e);
            }
        });
        contentPane.add(btnContabilizar);
        btnContabilizar.setBounds(227, 465, 147, 30);

        // ---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        btnMostrar.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(227, 429, 147, 30);

        // ======== pnlComplementosAnalitica ========
        {
            // This panel holds only labels that list placeholders $1 to $6 for analytical mode; no
            // input fields are added to it.
            pnlComplementosAnalitica.setBorder(new TitledBorder(null, "Complementos p/ o histórico padrão (Analítica)",
                TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlComplementosAnalitica.setLayout(null);

            // ---- label11 ----
            label11.setText("$1 - Nome do documento");
            label11.setAlignmentY(0F);
            label11.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementosAnalitica.add(label11);
            label11.setBounds(10, 22, 132, 13);

            // ---- label12 ----
            label12.setText("$2 - Número do documento");
            label12.setAlignmentY(0F);
            label12.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementosAnalitica.add(label12);
            label12.setBounds(10, 46, 132, 13);

            // ---- label13 ----
            label13.setText("$3 -Código do item");
            label13.setAlignmentY(0F);
            label13.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementosAnalitica.add(label13);
            label13.setBounds(10, 70, 132, 13);

            // ---- label14 ----
            label14.setText("$4 -Data do documento");
            label14.setAlignmentY(0F);
            label14.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementosAnalitica.add(label14);
            label14.setBounds(192, 22, 132, 13);

            // ---- label15 ----
            label15.setText("$5 -Emitente do documento");
            label15.setAlignmentY(0F);
            label15.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementosAnalitica.add(label15);
            label15.setBounds(192, 46, 132, 13);

            // ---- label16 ----
            label16.setText("$6 -Descrição do item");
            label16.setAlignmentY(0F);
            label16.setVerticalAlignment(SwingConstants.BOTTOM);
            pnlComplementosAnalitica.add(label16);
            label16.setBounds(192, 70, 132, 13);

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlComplementosAnalitica.getComponentCount(); i++) {
                Rectangle bounds = pnlComplementosAnalitica.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlComplementosAnalitica.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlComplementosAnalitica.setMinimumSize(preferredSize);
            pnlComplementosAnalitica.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlComplementosAnalitica);
        pnlComplementosAnalitica.setBounds(4, 260, 373, 91);

        // ======== pnlContabilizacao ========
        {
            pnlContabilizacao.setBorder(new TitledBorder(null, "Contabilização", TitledBorder.LEADING, TitledBorder.TOP,
                new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlContabilizacao.setLayout(null);

            // ---- rdoSintetica ----
            rdoSintetica.setText("Sintética (por cód. mov. diário)");
            pnlContabilizacao.add(rdoSintetica);
            // The synthetic option sits at y 32, between the summarised option at y 14 and the
            // analytical option at y 50.
            rdoSintetica.setBounds(new Rectangle(new Point(12, 32), rdoSintetica.getPreferredSize()));

            // ---- rdoAnalitica ----
            rdoAnalitica.setText("Analítica (por lançamento)");
            pnlContabilizacao.add(rdoAnalitica);
            rdoAnalitica.setBounds(new Rectangle(new Point(12, 50), rdoAnalitica.getPreferredSize()));

            // ---- rdoResumida ----
            rdoResumida.setText("Resumida (por cód. mov. no período)");
            // Summarised is preselected, so one of the three options is always selected. In
            // contabilizar it maps to mode 0, synthetic to 1 and analytical to 2.
            rdoResumida.setSelected(true);
            rdoResumida.setSelectDefault(true);
            pnlContabilizacao.add(rdoResumida);
            rdoResumida.setBounds(new Rectangle(new Point(12, 14), rdoResumida.getPreferredSize()));

            // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlContabilizacao.getComponentCount(); i++) {
                Rectangle bounds = pnlContabilizacao.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlContabilizacao.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlContabilizacao.setMinimumSize(preferredSize);
            pnlContabilizacao.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlContabilizacao);
        pnlContabilizacao.setBounds(4, 423, 219, 74);

        // ======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Códigos de Movimentação", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            // ---- label1 ----
            label1.setText("Inicial");
            panel1.add(label1);
            label1.setBounds(new Rectangle(new Point(11, 25), label1.getPreferredSize()));

            // ---- label2 ----
            label2.setText("Final");
            panel1.add(label2);
            label2.setBounds(new Rectangle(new Point(11, 51), label2.getPreferredSize()));

            // ---- nvgAb59codigoInicial ----
            nvgAb59codigoInicial.setMaxLength(2);
            panel1.add(nvgAb59codigoInicial);
            nvgAb59codigoInicial.setBounds(44, 19, 46, nvgAb59codigoInicial.getPreferredSize().height);

            // ---- nvgAb59codigoFinal ----
            nvgAb59codigoFinal.setMaxLength(2);
            panel1.add(nvgAb59codigoFinal);
            nvgAb59codigoFinal.setBounds(44, 45, 46, nvgAb59codigoFinal.getPreferredSize().height);

            // ---- lblAb59descrInicial ----
            lblAb59descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb59descrInicial);
            lblAb59descrInicial.setBounds(92, 19, 239, 20);

            // ---- lblAb59descrFinal ----
            lblAb59descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel1.add(lblAb59descrFinal);
            lblAb59descrFinal.setBounds(92, 45, 239, 20);
            panel1.add(btlAb59);
            btlAb59.setBounds(334, 29, 30, 27);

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
        contentPane.add(panel1);
        panel1.setBounds(4, 351, 373, 74);

        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Same edge-and-inset calculation as for the panels. It sizes the window so that pack
        // includes every panel and the grid.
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
        // pack must run before centring, because setLocationRelativeTo uses the final window size.
        pack();
        setLocationRelativeTo(getOwner());

        // ---- button group ----
        ButtonGroup group = new ButtonGroup();
        group.add(rdoSintetica);
        group.add(rdoAnalitica);
        group.add(rdoResumida);

        // =========== demais configurações ===========
        bc02Dao = RootDAO.factory.getBc02DAO();

        // Configura o objeto para a navegacao dos códigos de movimentação inicial
        // e final
        controleAb59Ini = new ControleDeNavegacao(Ab59.class);
        // Each range control links a field to the code column ab59codigo and a label to the
        // description column ab59descr of Ab59.
        controleAb59Ini.adicionaComponente(nvgAb59codigoInicial, "ab59codigo");
        controleAb59Ini.adicionaComponente(lblAb59descrInicial, "ab59descr");
        controleAb59Fin = new ControleDeNavegacao(Ab59.class);
        controleAb59Fin.adicionaComponente(nvgAb59codigoFinal, "ab59codigo");
        controleAb59Fin.adicionaComponente(lblAb59descrFinal, "ab59descr");
        ControleDeNavegacao.inicialFinal(controleAb59Ini, controleAb59Fin);
        // The list button is wired to both range controls. Its where clause is read in
        // btnMostrarActionPerformed and so filters the rows shown.
        btlAb59.configurarButtonList(this, "Códigos de Movimentação", new String[] { "ab59codigo;Código",
            "ab59descr;Descrição" }, controleAb59Ini, controleAb59Fin);

        // The column names given here are the keys used later by setValueAt, getValorDecimal and
        // getValorString. Renaming a column without changing those calls breaks the lookup.
        sprContabilizar.adicionaColuna(new ColunaNavegacao(new TextFieldString(2, true)).setNome("Código").setEditavel(
            false).setLarguraTexto(6));
        sprContabilizar.adicionaColuna(new ColunaString(30).setNome("Movimentação").setEditavel(false)
            .setLarguraTexto(30));
        sprContabilizar.adicionaColuna(new ColunaString(1).setNome("E/S").setEditavel(false).setLarguraTexto(3));
        sprContabilizar.adicionaColuna(new ColunaString(1).setNome("M/P").setEditavel(false).setLarguraTexto(3));
        // The value column has 2 decimal places and accepts values from 0 up to 9.999999999E07,
        // that is 99,999,999.99.
        sprContabilizar.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0.0), new Decimal(9.999999999E07))
            .setNome("Valor").setEditavel(false).setLarguraTexto(16));
        // Users cannot add rows, so every row comes from Mostrar.
        sprContabilizar.setPermiteInclusao(false);
        sprContabilizar.configuraSpread();
        // criação do ControleDeNavegacao de ab59codigo para o spread
        controleAb59 = new ControleDeNavegacao(Ab59.class);
        // Registers the grid's Código column as the Ab59 key and Movimentação as its description.
        // setObjetoIdSpread then fills both from one id.
        controleAb59.adicionaComponente(sprContabilizar, "ab59codigo", "Código", true);
        controleAb59.adicionaComponente(sprContabilizar, "ab59descr", "Movimentação");

        // Both dates default to today, so the first Mostrar covers a single day unless the user
        // changes them.
        txtDataInicial.setValor(new Date());
        txtDataFinal.setValor(new Date());
        super.setComponenteFocoInicial(txtDataInicial);
        super.setFocusOrder(txtDataInicial, txtDataFinal, txtNomeLote, txtDtLote, txtDtLctos, txtDocNome, txtDocNum,
            txtDocSerie, txtDocDt, txtDocEmit, nvgAb59codigoInicial, nvgAb59codigoFinal, rdoResumida, rdoSintetica,
            rdoAnalitica, btnMostrar, btnContabilizar, sprContabilizar);
    }

    @Override
    protected boolean isTarefaValida() {
        try {
            ab01Dao = RootDAO.factory.getAb01DAO();

            if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
                Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
                return false;
            }
            custoProdItemTerc = ab01Dao.findOneDecimalByCcp("CUSTOPRODITEMTERC", "SPP");

            return true;
        }
        catch(Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
            return false;
        }
    }

    /**
     * Clears the grid before validating. A missing date therefore leaves an empty grid, and
     * Contabilizar will then refuse to run.
     */
    private void btnMostrarActionPerformed(ActionEvent e) {
        try {
            sprContabilizar.apagarSpread();
            if (txtDataInicial.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data inicial.", TipoMensagem.INFORMATION);
                txtDataInicial.requestFocus();
                return;
            }
            if (txtDataFinal.getValorDate() == null) {
                Mensagem.exibirMensagem("Necessário informar a data final.", TipoMensagem.INFORMATION);
                txtDataFinal.requestFocus();
                return;
            }
            // The wait cursor is set only after validation. The finally block restores the default
            // cursor on every exit path, including the early returns.
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            int linha = 0;
            String mps;
            Long codMov;
            Integer mov;
            // The query receives the period, the movement code where clause from btlAb59 and the
            // third-party flag. The third-party flag is the same expression that the posting call
            // uses.
            ListResultSet rs = bc02Dao.findValoresParaContabilizacaoBetweenData(txtDataInicial.getValorDate(),
                txtDataFinal.getValorDate(), btlAb59.getWhereInicialFinal(),
                custoProdItemTerc != null && custoProdItemTerc.intValue() == 1);

            // A null or empty result simply leaves the grid empty and shows no message.
            if (rs != null && rs.size() > 0) {
                for(int idx = 0; idx < rs.size(); idx++) {
                    // An ab50mps of 0 is shown as M and any other value as P. A null value would
                    // throw, and the catch below would report it as an error.
                    mps = rs.getInteger(idx, "ab50mps").equals(0) ? "M" : "P";
                    codMov = rs.getLong(idx, "bc02codmov");
                    mov = rs.getInteger(idx, "bc02mov");

                    // Every result row adds exactly one grid row, so linha always equals idx.
                    sprContabilizar.addRow();
                    // A bc02mov of 0 means an entry and is shown as E; any other value is shown as
                    // S.
                    String es = mov.equals(0) ? "E" : "S";
                    sprContabilizar.setValueAt(es, linha, "E/S");
                    // Sets the Ab59 id on the row, which fills both Código and Movimentação
                    // through controleAb59.
                    controleAb59.setObjetoIdSpread(codMov, linha);
                    sprContabilizar.setValueAt(mps, linha, "M/P");
                    sprContabilizar.setValueAt(rs.getDecimal(idx, "valor"), linha, "Valor");
                    linha++;
                }
            }
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao mostrar valores para contabilização do CPV.");
        }
        finally {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
     * Checks that the grid has rows and that a batch name is given. It then gathers the rows to
     * post, finds or creates the Eb07 batch and hands both to contabilizar. If a check fails or
     * the user declines to reuse the batch, nothing is posted.
     */
    private void btnContabilizarActionPerformed(ActionEvent e) {
        try {
            if (sprContabilizar.getRowCount() == 0) {
                Mensagem.exibirMensagem("Não há valores a serem contabilizados.", TipoMensagem.WARNING);
                sprContabilizar.requestFocus();
                return;
            }
            if (txtNomeLote.getValorString() == null) {
                Mensagem.exibirMensagem("É necessário informar o nome do lote.", TipoMensagem.WARNING);
                txtNomeLote.requestFocus();
                return;
            }

            Eb07 eb;
            // valor keeps the running total of the rows that will be posted. It becomes the value
            // of a new batch, or is added to the value of an existing one.
            Decimal valor = new Decimal(0), valorDecimal;
            // Holds one entry per grid row that will be posted, keyed by movement code, M/P flag
            // and value. mapRow tracks its size separately from the grid row index.
            MultiMap bc02map = new MultiMap("bc02codmov, mps, valor");
            int mapRow = 0;

            for(int row = 0; row < sprContabilizar.getRowCount(); row++) {
                valorDecimal = sprContabilizar.getValorDecimal(row, "Valor");
                // Only strictly positive values are kept. For example, grid values of 100.00, 0.00
                // and 50.50 give two map rows and a total of 150.50.
                if (valorDecimal.compareTo(0.0) > 0) {
                    valor = valor.sum(valorDecimal);
                    bc02map.addRow();
                    bc02map
                        .setValueAt(
                            controleAb59.getObjetoInSpread(row) != null ? controleAb59.getObjetoInSpread(row).getValorId()
                                : null, mapRow, "bc02codmov");
                    // Turns the letter back into the code that Mostrar translated: M becomes 0 and
                    // P becomes 1.
                    bc02map.setValueAt(sprContabilizar.getValorString(row, "M/P").equals("M") ? 0 : 1, mapRow, "mps");
                    bc02map.setValueAt(valorDecimal, mapRow, "valor");
                    mapRow++;
                }
            }

            // Looks up the batch by its unique key, which is the name typed in txtNomeLote.
            eb = RootDAO.factory.getEb07DAO().findByUniqueKey(txtNomeLote.getValorString());
            // se o Eb07 não existir, cria o registro
            if (eb == null) {
                eb = new Eb07();
                // A new batch takes its value from the total of the rows to be posted. The batch
                // date comes from txtDtLote, and the logged-in user and that user's default level
                // are recorded with it.
                eb.comporEntidade(getVariaveisDoSistema().getEmpresaCentralizadora(eb.getNomeEmpCentralizadora()),
                    txtNomeLote.getValorString(), txtDtLote.getValorDate(), valor, 1, 0, new Date(),
                    "SCE - CONTAB. DO CPV", getVariaveisDoSistema().getUsuarioLogado(), MetodosDiversos
                        .getDataUsrUltimaAlteracao(), getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
            }
            // caso contrário, confirma se o Eb07 deve ser reutilizado
            else {
                // If the batch exists but the logged-in user cannot access it, the method stops
                // and returns focus to the name field.
                if (!RootDAO.userPossuiAcessoAoRegistro(eb)) {
                    Mensagem.exibirMensagem("Lote já existe, porém o usuário logado não pode acessá-lo.",
                        TipoMensagem.INFORMATION);
                    txtNomeLote.requestFocus();
                    return;
                }
                // The user must agree to reuse an existing batch. Answering no returns focus to
                // the name field without posting.
                if (Mensagem.exibirMensagem("Lote já existe. Deseja reutilizá-lo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                    txtNomeLote.requestFocus();
                    return;
                }
                // A reused batch adds the new total to its current value. For example, 200.00
                // already in the batch plus 150.50 gives 350.50.
                eb.setEb07valor(eb.getEb07valor().sum(valor));
            }

            // realiza a contabilizacao
            contabilizar(eb, bc02map);
        }
        catch(ValidacaoException ve) {
            // A validation failure is shown as a warning, while any other exception goes to the
            // error screen.
            Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
        }
        catch(Exception ex) {
            TelaErro.trataErro(ex, "Erro ao efetuar a contabilização do CPV.");
        }
    }

    /**
     * Asks for confirmation, then runs the posting on a MultitecSwingThread. The second
     * constructor argument is passed as true. The success message appears only when iniciaExecucao
     * returns true. The mode number and all form values are read from the components when the
     * thread body runs, not when this method is called.
     */
    private void contabilizar(final Eb07 lote, final MultiMap bc02map) throws Exception, ValidacaoException {

        if (Mensagem.exibirMensagem("Confirma a contabilização do CPV?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
            return;
        }
        MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Contabilizando CPV", true) {
            // Each new thread object starts with this flag set to false, and the flag allows one
            // retry per posting run.
            private boolean repetiu = false;

            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException, ValidacaoException {
                // A new business object is taken on each call to execucao, so a retry does not
                // reuse the object from the failed attempt.
                SCE0608BO sce0608BO = ProcessoMultitec.factory.getSCE0608BO();
                sce0608BO.setControleThread(getControleThread());
                try {
                    // Mode is 0 for summarised, 1 for synthetic and anything else, analytical, is
                    // 2. The document fields, the posting date, the period and the third-party
                    // flag are all passed in the same call.
                    sce0608BO.contabilizar(lote, bc02map, rdoResumida.isSelected() ? 0 : rdoSintetica.isSelected() ? 1
                        : 2, txtDtLctos.getValorDate(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate(),
                        txtDocNome.getValorString(), txtDocNum.getValorInteger(), txtDocSerie.getValorString(),
                        txtDocDt.getValorDate(), txtDocEmit.getValorString(), custoProdItemTerc != null
                            && custoProdItemTerc.intValue() == 1);
                    return true;
                }
                catch(UniqueConstraintException ex) {
                    // A first unique-constraint violation whose name starts with "Eb071" retries
                    // the whole call once; a repeated or any other violation is rethrown. The
                    // constraint name must have at least five characters or substring throws.
                    if (!repetiu && ex.getConstraintName().substring(0, 5).equalsIgnoreCase("Eb071")) {
                        repetiu = true;
                        // The retry calls execucao again. Because the flag is now true, a second
                        // matching violation is rethrown instead of looping.
                        return execucao();
                    }
                    throw ex;
                }
            }
        };

        // The message names the spreadsheet, but it is shown for every successful posting run.
        if (thread.iniciaExecucao()) {
            Mensagem.exibirMensagem("Contabilização da planilha efetuada com sucesso.");
        }

    }

    /**
     * The getters below return the components and objects built in the constructor. None of them
     * creates or changes anything.
     */
    public Button getBtnContabilizar() {
        return btnContabilizar;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public Label getLabel10() {
        return label10;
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

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
    }

    public Label getLblDataFinal() {
        return lblDataFinal;
    }

    public Label getLblDataInicial() {
        return lblDataInicial;
    }

    public Panel getPnlComplementos() {
        return pnlComplementos;
    }

    public Panel getPnlDadosLote() {
        return pnlDadosLote;
    }

    public Panel getPnlPeriodo() {
        return pnlPeriodo;
    }

    public ScrollPane getScrContabilizar() {
        return scrContabilizar;
    }

    public Spread getSprContabilizar() {
        return sprContabilizar;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDocDt() {
        return txtDocDt;
    }

    public TextFieldString getTxtDocEmit() {
        return txtDocEmit;
    }

    public TextFieldString getTxtDocNome() {
        return txtDocNome;
    }

    public TextFieldInteger getTxtDocNum() {
        return txtDocNum;
    }

    public TextFieldString getTxtDocSerie() {
        return txtDocSerie;
    }

    public TextFieldData getTxtDtLctos() {
        return txtDtLctos;
    }

    public TextFieldData getTxtDtLote() {
        return txtDtLote;
    }

    public TextFieldString getTxtNomeLote() {
        return txtNomeLote;
    }

    public Panel getPnlComplementosAnalitica() {
        return pnlComplementosAnalitica;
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

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel15() {
        return label15;
    }

    public Label getLabel16() {
        return label16;
    }

    public Panel getPnlContabilizacao() {
        return pnlContabilizacao;
    }

    public RadioButton getRdoSintetica() {
        return rdoSintetica;
    }

    public RadioButton getRdoAnalitica() {
        return rdoAnalitica;
    }

    public RadioButton getRdoResumida() {
        return rdoResumida;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAb59codigoInicial() {
        return nvgAb59codigoInicial;
    }

    public TextFieldNavegacao getNvgAb59codigoFinal() {
        return nvgAb59codigoFinal;
    }

    public Label getLblAb59descrInicial() {
        return lblAb59descrInicial;
    }

    public Label getLblAb59descrFinal() {
        return lblAb59descrFinal;
    }

    public ButtonList getBtlAb59() {
        return btlAb59;
    }

    /**
     * Returns the grid's Ab59 binding. It is set in the constructor, so it is never null once the
     * screen exists.
     */
    public ControleDeNavegacao getControleAb59() {
        return controleAb59;
    }

    /**
     * Returns null until isTarefaValida has run, because that is the only place this DAO is
     * assigned.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    /**
     * Returns the DAO that the constructor created and Mostrar uses for the grid query.
     */
    public Bc02DAO getBc02Dao() {
        return bc02Dao;
    }

    /**
     * Returns the control for the initial movement code. It is paired with the control returned by
     * the next getter and used by btlAb59.
     */
    public ControleDeNavegacao getControleAb59Ini() {
        return controleAb59Ini;
    }

    public ControleDeNavegacao getControleAb59Fin() {
        return controleAb59Fin;
    }

}
