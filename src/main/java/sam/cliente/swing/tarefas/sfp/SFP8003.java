/*
 * Builds a payslip export dialog in which the user narrows workers by Ab83 code range and type and
 * by Ab20 code range, picks which calculation kinds count, loads the matching workers with their
 * net amounts into a grid, and then exports the payslips to a text file. The constructor lays out
 * every component and wires the lookup controllers. windowLoad reads the configured net-event
 * codes into the eve* fields. Carregar runs a MultitecSwingThread task that turns those codes and
 * the checkboxes into a query, storing the result in rsAb83s and filling the grid. Exportar hands
 * rsAb83s, the filters, messages and Ab92 codes to SFP8003BO.gerarRemessaHolerite, so it is
 * enabled only after a load that returned rows.
 */
package sam.cliente.swing.tarefas.sfp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP8003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sfp.Fb011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;

/**
 * 
 *         Tela de exportação de holerites para txt.
 * 
 */
public class SFP8003 extends TelaProcesso {

    /**
     * Titled "Trabalhador" box holding the Ab83 code range, its lookup button list and the four
     * worker-type checkboxes; laid out with absolute coordinates.
     */
    private Panel                    panel2;

    /**
     * Start and end Ab83 codes; each is bound to its own ControleDeNavegacao, whose lookup is
     * limited to the checked worker types.
     */
    private TextFieldNavegacao       nvgAb83trabInicial;
    private TextFieldNavegacao       nvgAb83trabFinal;
    private Label                    label2;
    private Label                    label3;
    private Label                    lblAb83nomeInicial;
    private Label                    lblAb83nomeFinal;
    /**
     * Button list configured in initComponents with both Ab83 controllers; its
     * getWhereInicialFinal() supplies the worker range condition to the load query.
     */
    private ButtonList               btlAb83;
    /**
     * All four worker-type checkboxes feed obterTiposTrabalhador, which maps them to the codes 0
     * to 3 used in queries and lookups.
     */
    private CheckBox                 chkTrabTrabalhador;
    private CheckBox                 chkTrabAutonomo;
    private CheckBox                 chkTrabLabore;
    private CheckBox                 chkTrabTerceiros;

    private Panel                    panel3;

    private TextFieldNavegacao       nvgAb20ccInicial;
    private TextFieldNavegacao       nvgAb20ccFinal;
    private Label                    label4;
    private Label                    label5;
    private Label                    lblAb20nomeInicial;
    private Label                    lblAb20nomeFinal;
    private ButtonList               btlAb20;

    /**
     * Titled "Considerar cálculo" box; its checkboxes decide both which net-event codes go into
     * the load and which calculation-type codes go to the query and the export.
     */
    private Panel                    panel5;
    private CheckBox                 chkConsideraFolha;
    private CheckBox                 chkConsideraFerias;
    private CheckBox                 chkConsideraRescisao;
    private CheckBox                 chkConsideraAdiantamento;
    private CheckBox                 chkConsidera13Sal;
    private CheckBox                 chkConsideraOutros;

    /**
     * Starts the load that fills sprTrabalhadores, rsAb83s and txtTotalValores, and the only place
     * that can enable btnExportar.
     */
    private Button                   btnCarregar;

    private Panel                    panel7;

    private Label                    label8;
    private Label                    label17;
    private Label                    label11;
    private Label                    label18;
    private Label                    label12;
    private Label                    label19;
    private Label                    label13;
    private Label                    label21;
    private Label                    label14;
    private Label                    label22;
    /**
     * Ten free-text message fields of up to 40 characters each; only those with a non-null value
     * are passed to the export, in order 1 to 10.
     */
    private TextFieldString          txtMsg10;
    private TextFieldString          txtMsg9;
    private TextFieldString          txtMsg8;
    private TextFieldString          txtMsg7;
    private TextFieldString          txtMsg6;
    private TextFieldString          txtMsg5;
    private TextFieldString          txtMsg4;
    private TextFieldString          txtMsg3;
    private TextFieldString          txtMsg2;
    private TextFieldString          txtMsg1;

    private Panel                    panel6;

    private ScrollPane               scrollPane1;
    /**
     * Read-only grid of loaded workers with the columns Código, Nome, Valor, Agência and Conta;
     * its rows are rebuilt from rsAb83s on each load.
     */
    private Spread                   sprTrabalhadores;
    private Label                    label20;
    /**
     * Disabled field showing the sum of the Valor column computed by the last load.
     */
    private TextFieldDecimal         txtTotalValores;

    private Panel                    pnlCAEs;

    private Label                    label23;
    private Label                    label27;
    private Label                    label28;
    /**
     * Four Ab92 code fields, each with a description label filled by its own controller; their raw
     * string values go to the export as base INSS, base FGTS, FGTS and base IRRF.
     */
    private TextFieldNavegacao       nvgAb92CAEBaseIRRF;
    private Label                    lblAb92CAEBaseIRRF;
    private TextFieldNavegacao       nvgAb92CAEBaseFGTS;
    private Label                    lblAb92CAEBaseFGTS;
    private TextFieldNavegacao       nvgAb92CAEFGTS;
    private Label                    lblAb92CAEFGTS;
    private Label                    label30;
    private TextFieldNavegacao       nvgAb92CAEBaseINSS;
    private Label                    lblAb92CAEBaseINSS;

    private Panel                    panel9;

    /**
     * Output file name and target folder; both are read as strings only when exporting.
     */
    private TextFieldString          txtArquivo;
    private Label                    label9;
    private TextFieldArquivo         txtPasta;
    private Label                    label10;
    private Button                   btnExportar;
    private Label                    label7;
    /**
     * Payment date filters the load query and is passed to the export, while the competence date
     * is used only by the export.
     */
    private TextFieldData            txtDataPgto;
    private Label                    label15;
    private TextFieldData            txtDataComp;

    /**
     * Lookup controllers that fill a code field and its description label; the two Ab83 range
     * controllers also carry a custom where clause.
     */
    private ControleDeNavegacao      controleAb83trabInicial;
    private ControleDeNavegacao      controleAb83trabFinal;
    private ControleDeNavegacao      controleAb20ccInicial;
    private ControleDeNavegacao      controleAb20ccFinal;
    /**
     * Binds the grid's Código and Nome columns to Ab83 so each row can be filled from just an
     * ab83id.
     */
    private ControleDeNavegacao      controleAb83trabSpr;
    private ControleDeNavegacao      controleAb92baseINSS;
    private ControleDeNavegacao      controleAb92baseFGTS;
    private ControleDeNavegacao      controleAb92FGTS;
    private ControleDeNavegacao      controleAb92baseIRRF;

    /**
     * ab01dao is obtained in windowLoad and reads configuration values; fb011dao is obtained in
     * initComponents and runs the load query.
     */
    private Ab01DAO                  ab01dao;
    private Fb011DAO                 fb011dao;

    /**
     * Net-event codes read from configuration in windowLoad under the "SFP" scope; any of them may
     * be null, and the load skips null ones.
     */
    private String                   eveFolhaLiquida;
    private String                   eveAdLiquido;
    private String                   eveFeriasLiquida;
    private String                   eveAbonoLiquido;
    private String                   eveAd13Liquido;
    private String                   eveResLiquida;
    private String                   eve13SalLiquida;

    /**
     * Result of the last load; it is shared between the load task, which fills the grid from it,
     * and the export task, which passes it on to the business object.
     */
    private ListResultSet            rsAb83s;

    /**
     * Construtor
     * 
     * @param <b>owner</b> Owner.
     */
    public SFP8003(final Frame owner) {
        // The owner frame is passed to TelaProcesso; the title is set before the components are
        // built.
        super(owner);
        super.setTitle("SFP8003 - Exportar Holerite para Txt");
        // Creates every component and controller; windowLoad later uses the range controllers and
        // the eve* fields, so it depends on this having run.
        initComponents();
    }

    /**
     * Método que inicializa os componentes.
     */
    private void initComponents() {
        // Reused as scratch variables by every "compute preferred size" block below.
        Insets insets;
        Rectangle bounds;

        // Every component is created up front, because the layout blocks and the controller wiring
        // below refer to fields from several panels.
        panel2 = new Panel();
        nvgAb83trabInicial = new TextFieldNavegacao();
        nvgAb83trabFinal = new TextFieldNavegacao();
        label2 = new Label();
        label3 = new Label();
        lblAb83nomeInicial = new Label();
        lblAb83nomeFinal = new Label();
        btlAb83 = new ButtonList();
        chkTrabTrabalhador = new CheckBox();
        chkTrabAutonomo = new CheckBox();
        chkTrabLabore = new CheckBox();
        chkTrabTerceiros = new CheckBox();
        panel3 = new Panel();
        nvgAb20ccInicial = new TextFieldNavegacao();
        nvgAb20ccFinal = new TextFieldNavegacao();
        label4 = new Label();
        label5 = new Label();
        lblAb20nomeInicial = new Label();
        lblAb20nomeFinal = new Label();
        btlAb20 = new ButtonList();
        panel5 = new Panel();
        chkConsideraFolha = new CheckBox();
        chkConsideraFerias = new CheckBox();
        chkConsideraRescisao = new CheckBox();
        chkConsideraAdiantamento = new CheckBox();
        chkConsidera13Sal = new CheckBox();
        chkConsideraOutros = new CheckBox();
        btnCarregar = new Button();
        panel7 = new Panel();
        label8 = new Label();
        label17 = new Label();
        label11 = new Label();
        label18 = new Label();
        label12 = new Label();
        label19 = new Label();
        label13 = new Label();
        label21 = new Label();
        label14 = new Label();
        label22 = new Label();
        txtMsg10 = new TextFieldString();
        txtMsg9 = new TextFieldString();
        txtMsg8 = new TextFieldString();
        txtMsg7 = new TextFieldString();
        txtMsg6 = new TextFieldString();
        txtMsg5 = new TextFieldString();
        txtMsg4 = new TextFieldString();
        txtMsg3 = new TextFieldString();
        txtMsg2 = new TextFieldString();
        txtMsg1 = new TextFieldString();
        panel6 = new Panel();
        scrollPane1 = new ScrollPane();
        sprTrabalhadores = new Spread();
        label20 = new Label();
        txtTotalValores = new TextFieldDecimal();
        pnlCAEs = new Panel();
        label23 = new Label();
        label27 = new Label();
        label28 = new Label();
        nvgAb92CAEBaseIRRF = new TextFieldNavegacao();
        lblAb92CAEBaseIRRF = new Label();
        nvgAb92CAEBaseFGTS = new TextFieldNavegacao();
        lblAb92CAEBaseFGTS = new Label();
        nvgAb92CAEFGTS = new TextFieldNavegacao();
        lblAb92CAEFGTS = new Label();
        label30 = new Label();
        nvgAb92CAEBaseINSS = new TextFieldNavegacao();
        lblAb92CAEBaseINSS = new Label();
        panel9 = new Panel();
        txtArquivo = new TextFieldString();
        label9 = new Label();
        txtPasta = new TextFieldArquivo();
        label10 = new Label();
        btnExportar = new Button();
        label7 = new Label();
        txtDataPgto = new TextFieldData();
        label15 = new Label();
        txtDataComp = new TextFieldData();

        // ======== this ========
        final Container contentPane = getContentPane();
        // With a null layout each child is placed only by its setBounds call, and the preferred
        // sizes must be computed by hand, as the blocks below do.
        contentPane.setLayout(null);

        // ======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
                    "Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            // ---- nvgAb83trabInicial ----
            nvgAb83trabInicial.setMaxLength(10);
            // The Ab83 code fields accept at most 10 characters.
            panel2.add(nvgAb83trabInicial);
            nvgAb83trabInicial.setBounds(40, 17, 100, 20);

            // ---- nvgAb83trabFinal ----
            nvgAb83trabFinal.setMaxLength(10);
            panel2.add(nvgAb83trabFinal);
            nvgAb83trabFinal.setBounds(40, 41, 100, 20);

            // ---- label2 ----
            label2.setText("Inicial");
            panel2.add(label2);
            label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

            // ---- label3 ----
            label3.setText("Final");
            panel2.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 47), label3.getPreferredSize()));

            // ---- lblAb83nomeInicial ----
            lblAb83nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeInicial);
            lblAb83nomeInicial.setBounds(142, 17, 287, 20);

            // ---- lblAb83nomeFinal ----
            lblAb83nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFinal);
            lblAb83nomeFinal.setBounds(142, 41, 287, 20);

            // ---- btlAb83 ----
            panel2.add(btlAb83);
            btlAb83.setBounds(436, 24, 40, 33);

            // ---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // Only Trabalhador gets setSelectDefault(true) among the worker-type boxes; the others
            // start unset.
            chkTrabTrabalhador.setSelectDefault(true);
            // All four worker-type checkboxes use this one handler, so changing any of them
            // re-prepares the Ab83 start and end controllers, whose where clause depends on the
            // checked types.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent evt) {
                    chkTrabTrabalhadorItemStateChanged(evt);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 66), chkTrabTrabalhador.getPreferredSize()));

            // ---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Autônomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent evt) {
                    chkTrabTrabalhadorItemStateChanged(evt);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(129, 66), chkTrabAutonomo.getPreferredSize()));

            // ---- chkTrabLabore ----
            chkTrabLabore.setText("Pró-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent evt) {
                    chkTrabTrabalhadorItemStateChanged(evt);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(244, 66), chkTrabLabore.getPreferredSize()));

            // ---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(final ItemEvent evt) {
                    chkTrabTrabalhadorItemStateChanged(evt);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(366, 66), chkTrabTerceiros.getPreferredSize()));

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the furthest right and bottom edge of any child, plus the
                // right and bottom insets; left and top are already inside the child coordinates.
                // For example, btlAb83 at x 436 with width 40 gives a width of 476, and the
                // border's right inset is then added.
                for (int i = 0; i < panel2.getComponentCount(); i++) {
                    bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // The panel is added to the content pane and then given absolute bounds, like every
        // top-level panel here.
        panel2.setBounds(1, 0, 487, 90);

        // ======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
                    "Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            // ---- nvgAb20ccInicial ----
            nvgAb20ccInicial.setMaxLength(7);
            panel3.add(nvgAb20ccInicial);
            // The Ab20 code fields use their preferred width rather than a fixed one, with a limit
            // of 7 characters.
            nvgAb20ccInicial.setBounds(40, 17, nvgAb20ccInicial.getPreferredSize().width, 20);

            // ---- nvgAb20ccFinal ----
            nvgAb20ccFinal.setMaxLength(7);
            panel3.add(nvgAb20ccFinal);
            nvgAb20ccFinal.setBounds(40, 41, nvgAb20ccFinal.getPreferredSize().width, 20);

            // ---- label4 ----
            label4.setText("Inicial");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 23), label4.getPreferredSize()));

            // ---- label5 ----
            label5.setText("Final");
            panel3.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 47), label5.getPreferredSize()));

            // ---- lblAb20nomeInicial ----
            lblAb20nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeInicial);
            lblAb20nomeInicial.setBounds(122, 17, 307, 20);

            // ---- lblAb20nomeFinal ----
            lblAb20nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFinal);
            lblAb20nomeFinal.setBounds(122, 41, 307, 20);

            // ---- btlAb20 ----
            panel3.add(btlAb20);
            btlAb20.setBounds(436, 24, 40, 33);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel3.getComponentCount(); i++) {
                    bounds = panel3.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                insets = panel3.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel3.setMinimumSize(preferredSize);
                panel3.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel3);
        panel3.setBounds(1, 89, 487, 71);

        // ======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Considerar cálculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            // ---- chkConsideraFolha ----
            chkConsideraFolha.setText("Folha");
            // Folha, Férias and Rescisão are given setSelectDefault(true); Adiantamento, 13º
            // salário and Outros are not.
            chkConsideraFolha.setSelectDefault(true);
            panel5.add(chkConsideraFolha);
            chkConsideraFolha.setBounds(new Rectangle(new Point(10, 19), chkConsideraFolha.getPreferredSize()));

            // ---- chkConsideraFerias ----
            chkConsideraFerias.setText("Férias");
            chkConsideraFerias.setSelectDefault(true);
            panel5.add(chkConsideraFerias);
            chkConsideraFerias.setBounds(new Rectangle(new Point(10, 41), chkConsideraFerias.getPreferredSize()));

            // ---- chkConsideraRescisao ----
            chkConsideraRescisao.setText("Rescisão");
            chkConsideraRescisao.setSelectDefault(true);
            panel5.add(chkConsideraRescisao);
            chkConsideraRescisao.setBounds(new Rectangle(new Point(10, 63), chkConsideraRescisao.getPreferredSize()));

            // ---- chkConsideraAdiantamento ----
            chkConsideraAdiantamento.setText("Adiantamento");
            panel5.add(chkConsideraAdiantamento);
            chkConsideraAdiantamento
                    .setBounds(new Rectangle(new Point(10, 85), chkConsideraAdiantamento.getPreferredSize()));

            // ---- chkConsidera13Sal ----
            chkConsidera13Sal.setText("13º salário");
            panel5.add(chkConsidera13Sal);
            chkConsidera13Sal.setBounds(new Rectangle(new Point(10, 107), chkConsidera13Sal.getPreferredSize()));

            // ---- chkConsideraOutros ----
            chkConsideraOutros.setText("Outros");
            panel5.add(chkConsideraOutros);
            // Outros is the only checkbox in this box placed with a fixed 54 x 20 size instead of
            // its preferred size.
            chkConsideraOutros.setBounds(10, 129, 54, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel5.getComponentCount(); i++) {
                    bounds = panel5.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                insets = panel5.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel5.setMinimumSize(preferredSize);
                panel5.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel5);
        // Right-hand column: the calculation box sits at x 491, beside the worker and cost-center
        // boxes that end at x 488.
        panel5.setBounds(491, 0, 121, 160);

        // ---- btnCarregar ----
        btnCarregar.setText("Carregar");
        btnCarregar.setMnemonic('C');
        btnCarregar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(final ActionEvent evt) {
                btnCarregarActionPerformed(evt);
            }
        });
        contentPane.add(btnCarregar);
        // Carregar sits at the far right of the top row, below the two date fields.
        btnCarregar.setBounds(892, 129, 104, 27);

        // ======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Mensagens", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
                    "Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            // ---- label8 ----
            label8.setText("Mensagem 1");
            panel7.add(label8);
            label8.setBounds(10, 28, 64, label8.getPreferredSize().height);

            // ---- label17 ----
            label17.setText("Mensagem 2");
            panel7.add(label17);
            label17.setBounds(10, 53, 64, 14);

            // ---- label11 ----
            label11.setText("Mensagem 3");
            panel7.add(label11);
            label11.setBounds(10, 78, 64, label11.getPreferredSize().height);

            // ---- label18 ----
            label18.setText("Mensagem 4");
            panel7.add(label18);
            label18.setBounds(10, 103, 64, 14);

            // ---- label12 ----
            label12.setText("Mensagem 5");
            panel7.add(label12);
            label12.setBounds(10, 128, 64, label12.getPreferredSize().height);

            // ---- label19 ----
            label19.setText("Mensagem 6");
            panel7.add(label19);
            label19.setBounds(10, 153, 64, 14);

            // ---- label13 ----
            label13.setText("Mensagem 7");
            panel7.add(label13);
            label13.setBounds(10, 178, 64, label13.getPreferredSize().height);

            // ---- label21 ----
            label21.setText("Mensagem 8");
            panel7.add(label21);
            label21.setBounds(10, 203, 64, 14);

            // ---- label14 ----
            label14.setText("Mensagem 9");
            panel7.add(label14);
            label14.setBounds(10, 228, 64, label14.getPreferredSize().height);

            // ---- label22 ----
            label22.setText("Mensagem 10");
            panel7.add(label22);
            label22.setBounds(10, 253, 70, 14);

            // ---- txtMsg10 ----
            txtMsg10.setMaxLength(40);
            // Message fields are added from 10 down to 1, but they are placed by their y values
            // (21 for message 1, rising in steps of 25), and tab order comes from setFocusOrder,
            // not from the order they are added.
            panel7.add(txtMsg10);
            txtMsg10.setBounds(95, 246, 381, 21);

            // ---- txtMsg9 ----
            txtMsg9.setMaxLength(40);
            panel7.add(txtMsg9);
            txtMsg9.setBounds(95, 221, 381, 21);

            // ---- txtMsg8 ----
            txtMsg8.setMaxLength(40);
            panel7.add(txtMsg8);
            txtMsg8.setBounds(95, 196, 381, 21);

            // ---- txtMsg7 ----
            txtMsg7.setMaxLength(40);
            panel7.add(txtMsg7);
            txtMsg7.setBounds(95, 171, 381, 21);

            // ---- txtMsg6 ----
            txtMsg6.setMaxLength(40);
            panel7.add(txtMsg6);
            txtMsg6.setBounds(95, 146, 381, 21);

            // ---- txtMsg5 ----
            txtMsg5.setMaxLength(40);
            panel7.add(txtMsg5);
            txtMsg5.setBounds(95, 121, 381, 21);

            // ---- txtMsg4 ----
            txtMsg4.setMaxLength(40);
            panel7.add(txtMsg4);
            txtMsg4.setBounds(95, 96, 381, 21);

            // ---- txtMsg3 ----
            txtMsg3.setMaxLength(40);
            panel7.add(txtMsg3);
            txtMsg3.setBounds(95, 71, 381, 21);

            // ---- txtMsg2 ----
            txtMsg2.setMaxLength(40);
            panel7.add(txtMsg2);
            txtMsg2.setBounds(95, 46, 381, 21);

            // ---- txtMsg1 ----
            txtMsg1.setMaxLength(40);
            panel7.add(txtMsg1);
            txtMsg1.setBounds(95, 21, 381, txtMsg1.getPreferredSize().height);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel7.getComponentCount(); i++) {
                    bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(1, 159, 487, 280);

        // ======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font(
                    "Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            // ======== scrollPane1 ========
            {

                // ---- sprTrabalhadores ----
                sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // AUTO_RESIZE_OFF keeps each column at its configured width and lets the scroll
                // pane scroll sideways instead of squeezing columns.
                scrollPane1.setViewportView(sprTrabalhadores);
            }
            panel6.add(scrollPane1);
            scrollPane1.setBounds(5, 14, 497, 260);

            // ---- label20 ----
            label20.setText("Total");
            panel6.add(label20);
            label20.setBounds(345, 282, 27, 14);

            // ---- txtTotalValores ----
            txtTotalValores.setMaxValue(99999999999999D);
            // The total can hold up to 14 integer digits and is disabled because its value is set
            // only by the load.
            txtTotalValores.setEnabled(false);
            panel6.add(txtTotalValores);
            txtTotalValores.setBounds(375, 276, 127, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel6.getComponentCount(); i++) {
                    bounds = panel6.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize(preferredSize);
                panel6.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel6);
        panel6.setBounds(491, 159, 507, 301);

        // ======== pnlCAEs ========
        {
            pnlCAEs.setBorder(new TitledBorder(null, "CAEs para informações gerais do comprovante",
                    TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
            // The rows sit at y 23, 48, 73 and 98 in the order base INSS, base FGTS, FGTS and base
            // IRRF, whatever the order of the code below.
            pnlCAEs.setLayout(null);

            // ---- label23 ----
            label23.setText("Valor base IRRF");
            pnlCAEs.add(label23);
            label23.setBounds(7, 104, 114, 14);

            // ---- label27 ----
            label27.setText("Valor Base FGTS");
            pnlCAEs.add(label27);
            label27.setBounds(7, 54, 114, 14);

            // ---- label28 ----
            label28.setText("Valor FGTS");
            pnlCAEs.add(label28);
            label28.setBounds(7, 79, 114, 14);

            // ---- nvgAb92CAEBaseIRRF ----
            nvgAb92CAEBaseIRRF.setMaxLength(4);
            // The Ab92 code fields accept at most 4 characters.
            pnlCAEs.add(nvgAb92CAEBaseIRRF);
            nvgAb92CAEBaseIRRF.setBounds(124, 98, 59, 20);

            // ---- lblAb92CAEBaseIRRF ----
            lblAb92CAEBaseIRRF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCAEs.add(lblAb92CAEBaseIRRF);
            lblAb92CAEBaseIRRF.setBounds(185, 98, 292, 20);

            // ---- nvgAb92CAEBaseFGTS ----
            nvgAb92CAEBaseFGTS.setMaxLength(4);
            pnlCAEs.add(nvgAb92CAEBaseFGTS);
            nvgAb92CAEBaseFGTS.setBounds(124, 48, 59, 20);

            // ---- lblAb92CAEBaseFGTS ----
            lblAb92CAEBaseFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCAEs.add(lblAb92CAEBaseFGTS);
            lblAb92CAEBaseFGTS.setBounds(185, 48, 292, 20);

            // ---- nvgAb92CAEFGTS ----
            nvgAb92CAEFGTS.setMaxLength(4);
            pnlCAEs.add(nvgAb92CAEFGTS);
            nvgAb92CAEFGTS.setBounds(124, 73, 59, 20);

            // ---- lblAb92CAEFGTS ----
            lblAb92CAEFGTS.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCAEs.add(lblAb92CAEFGTS);
            lblAb92CAEFGTS.setBounds(185, 73, 292, 20);

            // ---- label30 ----
            label30.setText("Valor base INSS");
            pnlCAEs.add(label30);
            label30.setBounds(7, 29, 114, 14);

            // ---- nvgAb92CAEBaseINSS ----
            nvgAb92CAEBaseINSS.setMaxLength(4);
            pnlCAEs.add(nvgAb92CAEBaseINSS);
            nvgAb92CAEBaseINSS.setBounds(124, 23, 59, 20);

            // ---- lblAb92CAEBaseINSS ----
            lblAb92CAEBaseINSS.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlCAEs.add(lblAb92CAEBaseINSS);
            lblAb92CAEBaseINSS.setBounds(185, 23, 292, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < pnlCAEs.getComponentCount(); i++) {
                    bounds = pnlCAEs.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                insets = pnlCAEs.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCAEs.setMinimumSize(preferredSize);
                pnlCAEs.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlCAEs);
        pnlCAEs.setBounds(1, 438, 487, 129);

        // ======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Exportação", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
                    Font.BOLD, 11)));
            panel9.setLayout(null);
            panel9.add(txtArquivo);
            // File name field sits below the folder field; Exportar is on the same row.
            txtArquivo.setBounds(9, 75, 403, 20);

            // ---- label9 ----
            label9.setText("Nome do arquivo");
            panel9.add(label9);
            label9.setBounds(9, 63, 105, 12);
            panel9.add(txtPasta);
            // The folder field spans the full width of the export box.
            txtPasta.setBounds(9, 35, 490, 20);

            // ---- label10 ----
            label10.setText("Local para criar o arquivo TXT");
            panel9.add(label10);
            label10.setBounds(9, 22, 152, 13);

            // ---- btnExportar ----
            btnExportar.setText("Exportar");
            btnExportar.setMnemonic('E');
            btnExportar.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent evt) {
                    btnExportarActionPerformed(evt);
                }
            });
            panel9.add(btnExportar);
            btnExportar.setBounds(421, 71, 78, 26);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel9.getComponentCount(); i++) {
                    bounds = panel9.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                insets = panel9.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel9.setMinimumSize(preferredSize);
                panel9.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel9);
        panel9.setBounds(491, 459, 507, 108);

        // ---- label7 ----
        label7.setText("Data de pagamento");
        contentPane.add(label7);
        label7.setBounds(619, 12, 105, 14);
        contentPane.add(txtDataPgto);
        // The date fields are placed straight on the content pane, to the right of the calculation
        // box.
        txtDataPgto.setBounds(729, 6, 100, 20);

        // ---- label15 ----
        label15.setText("Data de competência");
        contentPane.add(label15);
        label15.setBounds(619, 40, 105, 14);
        contentPane.add(txtDataComp);
        txtDataComp.setBounds(729, 34, 100, 20);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The content pane gets the same treatment. The widest children, panel6 and panel9,
            // end at 491 + 507 = 998, and the lowest, pnlCAEs and panel9, end at 438 + 129 = 567,
            // giving about 998 x 567 before the insets are added.
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        // pack() sizes the window from that preferred size; the window is then centred over its
        // owner.
        pack();
        setLocationRelativeTo(getOwner());

        // Inicializa as dependências
        fb011dao = RootDAO.factory.getFb011DAO();

        // ------- Navegação Automática
        // -------- Trab. Inicial
        controleAb83trabInicial = new ControleDeNavegacao(Ab83.class) {
            // Each lookup for the start worker code rebuilds its where clause from the current
            // checkboxes, so it offers only Ab83 rows whose ab83tipo is among the checked types.
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer nivelNavegacao) {
                // Called on each lookup rather than once, so it always reflects the checkboxes;
                // for example, with only Autônomo checked the set is {1}.
                final Set set = obterTiposTrabalhador();
                // The standard where fragment from RootDAO.getWherePadrao is joined with "AND"
                // after the type filter, using this dialog's client-server id.
                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP8003.this.getIdClientServer())
                        , "tipos"
                        , set);
            }
        };
        // The code field is bound to ab83codigo and the label to ab83nome, so a lookup fills both.
        controleAb83trabInicial.adicionaComponente(nvgAb83trabInicial, "ab83codigo");
        controleAb83trabInicial.adicionaComponente(lblAb83nomeInicial, "ab83nome");

        // -------- Trab. Final
        controleAb83trabFinal = new ControleDeNavegacao(Ab83.class) {
            // Same rule as the start controller, so both ends of the range are looked up under the
            // same type filter.
            @Override
            public ParametrosWhere getWhereNavegacao(final Integer nivelNavegacao) {
                final Set set = obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP8003.this.getIdClientServer())
                        , "tipos"
                        , set);
            }
        };
        controleAb83trabFinal.adicionaComponente(nvgAb83trabFinal, "ab83codigo");
        controleAb83trabFinal.adicionaComponente(lblAb83nomeFinal, "ab83nome");

        // Configurando btlAb83
        btlAb83.configurarButtonList(this
                , "Trabalhadores"
                , new String[] { "ab83codigo;Código", "ab83nome;Nome" }
                , controleAb83trabInicial
                , controleAb83trabFinal);
        // Fim Trabalhador Inicial/Final

        // -------- CC Inicial
        controleAb20ccInicial = new ControleDeNavegacao(Ab20.class);
        // The Ab20 controllers have no custom where clause, so their lookups are not narrowed by
        // any checkbox.
        controleAb20ccInicial.adicionaComponente(nvgAb20ccInicial, "ab20codigo");
        controleAb20ccInicial.adicionaComponente(lblAb20nomeInicial, "ab20nome");

        // -------- CC Final
        controleAb20ccFinal = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFinal.adicionaComponente(nvgAb20ccFinal, "ab20codigo");
        controleAb20ccFinal.adicionaComponente(lblAb20nomeFinal, "ab20nome");

        // Configurando btlAb20
        btlAb20.configurarButtonList(this
                , "Centro de Custo"
                , new String[] { "ab20codigo;Código", "ab20nome;Nome" }
                , controleAb20ccInicial
                , controleAb20ccFinal);
        // Fim CC Inicial/Final

        // Montando Spread
        sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("Código").setLarguraTexto(9).setEditavel(false));
        // Columns are looked up by name in setValueAt and in controleAb83trabSpr, so "Valor",
        // "Agência", "Conta", "Código" and "Nome" must keep these exact names.
        sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
        sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10).setEditavel(false));
        sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Agência").setLarguraTexto(6).setEditavel(false));
        sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Conta").setLarguraTexto(10).setEditavel(false));
        // Fim Montando Spread

        // Desabilita inclusão e exclusão na spread
        sprTrabalhadores.setPermiteExclusao(false);
        // Rows are added only by the load, so the user can neither insert nor delete them.
        sprTrabalhadores.setPermiteInclusao(false);
        // configuraSpread is called after all columns and flags are set, so the grid is configured
        // with its final column list.
        sprTrabalhadores.configuraSpread();

        // Controle Automático da Spread
        controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);

        // Código is registered with the extra true flag; later, setObjetoIdSpread fills Código and
        // Nome from an ab83id without a separate query in this class.
        controleAb83trabSpr.adicionaComponente(sprTrabalhadores, "ab83codigo", "Código", true);
        controleAb83trabSpr.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");

        // The four Ab92 controllers are independent: each fills only its own code field and label.
        controleAb92baseINSS = new ControleDeNavegacao(Ab92.class);
        controleAb92baseINSS.adicionaComponente(nvgAb92CAEBaseINSS, "ab92codigo");
        controleAb92baseINSS.adicionaComponente(lblAb92CAEBaseINSS, "ab92nome");

        controleAb92baseFGTS = new ControleDeNavegacao(Ab92.class);
        controleAb92baseFGTS.adicionaComponente(nvgAb92CAEBaseFGTS, "ab92codigo");
        controleAb92baseFGTS.adicionaComponente(lblAb92CAEBaseFGTS, "ab92nome");

        controleAb92FGTS = new ControleDeNavegacao(Ab92.class);
        controleAb92FGTS.adicionaComponente(nvgAb92CAEFGTS, "ab92codigo");
        controleAb92FGTS.adicionaComponente(lblAb92CAEFGTS, "ab92nome");

        controleAb92baseIRRF = new ControleDeNavegacao(Ab92.class);
        controleAb92baseIRRF.adicionaComponente(nvgAb92CAEBaseIRRF, "ab92codigo");
        controleAb92baseIRRF.adicionaComponente(lblAb92CAEBaseIRRF, "ab92nome");

        // Both date fields are set to show their default value.
        txtDataPgto.setExibeDefault(true);
        txtDataComp.setExibeDefault(true);

        txtPasta.setDialogMode(1);

        // Focus starts on the start worker code; setFocusOrder lists the tab order explicitly, so
        // any new input must be added to this list to be reachable by Tab.
        super.setComponenteFocoInicial(nvgAb83trabInicial);
        // Order follows the screen from top to bottom: worker filters, cost center, calculation
        // kinds, dates, Carregar, messages, Ab92 codes, folder, file name, then Exportar.
        super.setFocusOrder(nvgAb83trabInicial,
                            nvgAb83trabFinal,
                            chkTrabTrabalhador,
                            chkTrabAutonomo,
                            chkTrabLabore,
                            chkTrabTerceiros,

                            nvgAb20ccInicial,
                            nvgAb20ccFinal,

                            chkConsideraFolha,
                            chkConsideraFerias,
                            chkConsideraRescisao,
                            chkConsideraAdiantamento,
                            chkConsidera13Sal,
                            chkConsideraOutros,

                            txtDataPgto,
                            txtDataComp,

                            btnCarregar,

                            txtMsg1,
                            txtMsg2,
                            txtMsg3,
                            txtMsg4,
                            txtMsg5,
                            txtMsg6,
                            txtMsg7,
                            txtMsg8,
                            txtMsg9,
                            txtMsg10,

                            nvgAb92CAEBaseINSS,
                            nvgAb92CAEBaseFGTS,
                            nvgAb92CAEFGTS,
                            nvgAb92CAEBaseIRRF,

                            txtPasta,
                            txtArquivo,

                            btnExportar);
    }

    /**
     * Método que carrega informações de EVENTOS.
     */
    @Override
    protected void windowLoad() {

        // The configuration DAO is obtained here rather than in initComponents and is used only
        // for the event-code reads below.
        ab01dao = RootDAO.factory.getAb01DAO();

        // Any failure while preparing the controllers or reading configuration closes the dialog,
        // since the load depends on these values.
        try {

            // PreparaValores da Navegação Inicial/Final
            ControleDeNavegacao.inicialFinal(controleAb83trabInicial, controleAb83trabFinal);
            // Prepares the start and end values of both ranges before the user interacts.
            ControleDeNavegacao.inicialFinal(controleAb20ccInicial, controleAb20ccFinal);

            // Obtém os eventos líquidos de cada tipo de cálculo
            eveFolhaLiquida = ab01dao.findOneStringByCcp("EVEFOLHALIQUIDA", "SFP");
            // Each key is read in the "SFP" scope; a key that returns null simply drops its
            // calculation kind from the event set built by the load.
            eveAdLiquido = ab01dao.findOneStringByCcp("EVEADLIQUIDO", "SFP");
            eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
            eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
            eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
            eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
            eve13SalLiquida = ab01dao.findOneStringByCcp("EVE13SALLIQUIDO", "SFP");
            // Exportar starts disabled because rsAb83s is still empty; only a load that returns
            // rows enables it.
            btnExportar.setHabilitado(false);
        } catch (final Exception e) {
            // The error is shown first, and then the dialog is disposed.
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            super.dispose();
        }

    }

    /**
     * Evento de mudança de status do check de trabalhador.
     */
    private void chkTrabTrabalhadorItemStateChanged(final ItemEvent evt) {
        // Re-prepares only the Ab83 range, because only its where clause depends on the
        // worker-type checkboxes; errors are reported without closing the dialog.
        try {

            // PreparaValores da Navegação Inicial/Final
            ControleDeNavegacao.inicialFinal(controleAb83trabInicial, controleAb83trabFinal);

        } catch (final Exception e) {
            // Failures are shown through TelaErro and the checkbox change stays in effect.
            TelaErro.trataErro(e, "Erro ao selecionar trabalhadores.");
        }
    }

    /**
     * Evento de click do botão de carregar.
     */
    private void btnCarregarActionPerformed(final ActionEvent evt) {
        // Runs the load as a MultitecSwingThread task with a waiting message; exceptions reaching
        // this catch are shown as a load error.
        try {

            // The grid is cleared before the task so that row i of the new result lands in row i
            // of the grid.
            sprTrabalhadores.apagarSpread();
            // Export is disabled at once and re-enabled only if this load finds rows, so a failed
            // or empty load leaves it off.
            btnExportar.setHabilitado(false);

            new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception,
                        ThreadCanceladaException {

                    // Collects the net-event codes to query. Folha or Outros adds the payroll
                    // code; Adiantamento adds the advance code; Férias adds three codes (vacation,
                    // abono and 13th advance); Rescisão and 13º salário add one each. For example,
                    // with only Férias and Rescisão checked and all codes configured, the set
                    // holds four codes. Being a set, two keys configured to the same code count
                    // once.
                    final Set set = new HashSet<String>();
                    // Running total of the Valor column; it stays 0 when no event codes apply or
                    // no rows are returned.
                    Decimal totVlr = new Decimal(0);

                    // Outros has no net-event code of its own and reuses the payroll code, so
                    // checking only Outros still queries that event.
                    if ((eveFolhaLiquida != null) && (chkConsideraFolha.isSelected() || chkConsideraOutros.isSelected())) {
                        set.add(eveFolhaLiquida);
                    }
                    if ((eveAdLiquido != null) && chkConsideraAdiantamento.isSelected()) {
                        set.add(eveAdLiquido);
                    }
                    if ((eveFeriasLiquida != null) && chkConsideraFerias.isSelected()) {
                        set.add(eveFeriasLiquida);
                    }
                    // The abono and 13th-advance codes are tied to the Férias checkbox, not to
                    // Adiantamento or 13º salário.
                    if ((eveAbonoLiquido != null) && chkConsideraFerias.isSelected()) {
                        set.add(eveAbonoLiquido);
                    }
                    if ((eveAd13Liquido != null) && chkConsideraFerias.isSelected()) {
                        set.add(eveAd13Liquido);
                    }
                    if ((eveResLiquida != null) && chkConsideraRescisao.isSelected()) {
                        set.add(eveResLiquida);
                    }
                    if ((eve13SalLiquida != null) && chkConsidera13Sal.isSelected()) {
                        set.add(eve13SalLiquida);
                    }

                    // Buscando informações
                    if ((set != null) && (set.size() > 0)) {
                        // The query runs only when at least one event code applies. It combines
                        // the worker and cost-center range conditions, the worker types, the
                        // calculation-type codes, the event codes and the payment date.
                        rsAb83s = fb011dao.findDadosFb011sByExportarHoleriteParaTxt(btlAb83.getWhereInicialFinal(),
                                btlAb20.getWhereInicialFinal(),
                                obterTiposTrabalhador(),
                                obterTiposCalculo(),
                                set,
                                txtDataPgto.getValorDate());

                        // A null or empty result leaves the grid empty and Exportar disabled.
                        if ((rsAb83s != null) && (rsAb83s.size() > 0)) {
                            String agencia, conta;

                            for (int i = 0; i < rsAb83s.size(); i++) {
                                // Agency and check digit are joined as "agency-digit" only when
                                // both are non-null; otherwise the raw agency (which may be null)
                                // is used. For example, "1234" and "5" give "1234-5", and "1234"
                                // with a null digit gives "1234".
                                agencia = ((rsAb83s.getString(i, "ab83agencia") == null) || (rsAb83s.getString(i, "ab83digagencia") == null) ? rsAb83s.getString(i, "ab83agencia") : rsAb83s.getString(i, "ab83agencia") + "-" + rsAb83s.getString(i, "ab83digagencia"));
                                // Account number and digit follow the same rule, for example
                                // "98765" and "0" giving "98765-0".
                                conta = ((rsAb83s.getString(i, "ab83conta") == null) || (rsAb83s.getString(i, "ab83digcta") == null) ? rsAb83s.getString(i, "ab83conta") : rsAb83s.getString(i, "ab83conta") + "-" + rsAb83s.getString(i, "ab83digcta"));

                                // A row must exist before setObjetoIdSpread and setValueAt can
                                // write into row i.
                                sprTrabalhadores.addRow();
                                // Fills Código and Nome of row i from the worker id in the result,
                                // through the grid's own controller.
                                controleAb83trabSpr.setObjetoIdSpread(rsAb83s.getLong(i, "ab83id"), i);

                                // Valor, Agência and Conta are copied from the result row by
                                // column name.
                                sprTrabalhadores.setValueAt(rsAb83s.getDecimal(i, "valor"), i, "Valor");
                                sprTrabalhadores.setValueAt(agencia, i, "Agência");
                                sprTrabalhadores.setValueAt(conta, i, "Conta");

                                // sum returns the new total, so the result is assigned back to
                                // totVlr each time.
                                totVlr = totVlr.sum(rsAb83s.getDecimal(i, "valor"));
                            }

                            // Export becomes available only when at least one row was loaded.
                            btnExportar.setHabilitado(true);
                        }
                    }

                    // Atribui o valor total
                    txtTotalValores.setValor(totVlr);

                    // Returns true to report that the task finished.
                    return true;
                }
            }.iniciaExecucao();

        } catch (final Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar trabalhadores.");
        }
    }

    /**
     * Evento de click do botão de exportar.
     */
    private void btnExportarActionPerformed(final ActionEvent evt) {
        // A ValidacaoException is shown as a warning; any other failure goes to the error screen.
        try {
            // Choosing No returns before any task starts, so nothing is written.
            if (Mensagem.exibirMensagem("Confirma exportação do holerite?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) { return; }

            // executou holds the value returned by iniciaExecucao; the dialog is closed only when
            // it is true.
            final boolean executou =
                    new MultitecSwingThread("Aguarde...", true) {
                        @Override
                        public boolean execucao() throws Exception,
                                ThreadCanceladaException {

                            // The business object gets this task's thread control, so it can use
                            // the task's control while generating the file.
                            final SFP8003BO sfp8003BO = ProcessoMultitec.factory.getSFP8003BO();
                            sfp8003BO.setControleThread(getControleThread());

                            // Mensagens
                            final Set setMensagens = new LinkedHashSet();
                            // Messages are gathered into a LinkedHashSet, which keeps the order 1
                            // to 10, skips null fields and keeps a repeated text only once. For
                            // example, "A", null and "A" in messages 1 to 3 give just ["A"].
                            if (txtMsg1.getValorString() != null) {
                                setMensagens.add(txtMsg1.getValorString());
                            }
                            if (txtMsg2.getValorString() != null) {
                                setMensagens.add(txtMsg2.getValorString());
                            }
                            if (txtMsg3.getValorString() != null) {
                                setMensagens.add(txtMsg3.getValorString());
                            }
                            if (txtMsg4.getValorString() != null) {
                                setMensagens.add(txtMsg4.getValorString());
                            }
                            if (txtMsg5.getValorString() != null) {
                                setMensagens.add(txtMsg5.getValorString());
                            }
                            if (txtMsg6.getValorString() != null) {
                                setMensagens.add(txtMsg6.getValorString());
                            }
                            if (txtMsg7.getValorString() != null) {
                                setMensagens.add(txtMsg7.getValorString());
                            }
                            if (txtMsg8.getValorString() != null) {
                                setMensagens.add(txtMsg8.getValorString());
                            }
                            if (txtMsg9.getValorString() != null) {
                                setMensagens.add(txtMsg9.getValorString());
                            }
                            if (txtMsg10.getValorString() != null) {
                                setMensagens.add(txtMsg10.getValorString());
                            }

                            // The export receives the file name, folder, the rows from the last
                            // load, the cost-center range, the calculation types, both dates, the
                            // four Ab92 codes as strings (null when blank) and the messages.
                            // Worker selection reaches it only through rsAb83s.
                            sfp8003BO.gerarRemessaHolerite(txtArquivo.getValorString(),
                                    txtPasta.getValorString(),
                                    rsAb83s,
                                    btlAb20.getWhereInicialFinal(),
                                    obterTiposCalculo(),
                                    txtDataPgto.getValorDate(),
                                    txtDataComp.getValorDate(),

                                    nvgAb92CAEBaseINSS.getValorString(),
                                    nvgAb92CAEBaseFGTS.getValorString(),
                                    nvgAb92CAEFGTS.getValorString(),
                                    nvgAb92CAEBaseIRRF.getValorString(),

                                    setMensagens);

                            return true;
                        }
                    }.iniciaExecucao();

            // On success a confirmation is shown and the dialog is closed.
            if (executou) {
                Mensagem.exibirMensagem("Holerite exportado com sucesso.");
                super.dispose();
            }

        } catch (final ValidacaoException e) {
            // A ValidacaoException reaching this point shows its own message as a warning, and the
            // dialog stays open for corrections.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (final Exception e) {
            // Other failures are reported and the dialog stays open.
            TelaErro.trataErro(e, "Erro ao exportar holerite.");
        }
    }

    /**
     * Método que retorna um set com os tipos de trabalhador selecionados.
     * @return Tipos de trabalhador.
     */
    private Set<Integer> obterTiposTrabalhador() {
        // Maps Trabalhador to 0, Autônomo to 1, Pró-labore to 2 and Terceiros to 3. For example,
        // with Trabalhador and Terceiros checked the result is {0, 3}.
        final Set<Integer> setTiposTrab = new HashSet<Integer>();

        if (chkTrabTrabalhador.isSelected()) {
            setTiposTrab.add(0);
        }

        if (chkTrabAutonomo.isSelected()) {
            setTiposTrab.add(1);
        }

        if (chkTrabLabore.isSelected()) {
            setTiposTrab.add(2);
        }

        if (chkTrabTerceiros.isSelected()) {
            setTiposTrab.add(3);
        }

        // Caso nenhum esteja selecionado, considero TODOS
        if (setTiposTrab.size() == 0) {
            // With no box checked, all four types are used, so neither the lookups nor the load
            // ever run with an empty type list.
            setTiposTrab.add(0);
            setTiposTrab.add(1);
            setTiposTrab.add(2);
            setTiposTrab.add(3);
        }

        // A new set is built on each call, so callers always see the checkboxes as they are at
        // that moment.
        return setTiposTrab;
    }

    /**
     * Método que retorna um set com os tipos de cálculo selecionados.
     * @return Tipos de cálculo.
     */
    private Set<Integer> obterTiposCalculo() {
        // Maps Folha to 0, Adiantamento to 1, 13º salário to 2, Férias to 3, Rescisão to 4 and
        // Outros to 9. Unlike the worker types there is no fallback, so with nothing checked the
        // set is empty.
        final Set<Integer> setTiposCalc = new HashSet<Integer>();

        if (chkConsideraFolha.isSelected()) {
            setTiposCalc.add(0);
        }
        if (chkConsideraAdiantamento.isSelected()) {
            setTiposCalc.add(1);
        }
        if (chkConsidera13Sal.isSelected()) {
            setTiposCalc.add(2);
        }
        if (chkConsideraFerias.isSelected()) {
            setTiposCalc.add(3);
        }
        if (chkConsideraRescisao.isSelected()) {
            setTiposCalc.add(4);
        }
        if (chkConsideraOutros.isSelected()) {
            // Outros adds its own type code 9, while in the event set it only adds the payroll
            // event code.
            setTiposCalc.add(9);
        }

        // Used both by the load query and by the export, so the two see the same calculation types
        // if the checkboxes are unchanged in between.
        return setTiposCalc;
    }

    /**
     * Accessors return the live components themselves; changing them from outside affects this
     * dialog directly.
     */
    public Panel getPanel2() {
        return panel2;
    }

    public TextFieldNavegacao getNvgAb83trabInicial() {
        return nvgAb83trabInicial;
    }

    public TextFieldNavegacao getNvgAb83trabFinal() {
        return nvgAb83trabFinal;
    }

    public Label getLabel2() {
        return label2;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLblAb83nomeInicial() {
        return lblAb83nomeInicial;
    }

    public Label getLblAb83nomeFinal() {
        return lblAb83nomeFinal;
    }

    /**
     * The worker button list carries the range condition read by the load.
     */
    public ButtonList getBtlAb83() {
        return btlAb83;
    }

    public CheckBox getChkTrabTrabalhador() {
        return chkTrabTrabalhador;
    }

    public CheckBox getChkTrabAutonomo() {
        return chkTrabAutonomo;
    }

    public CheckBox getChkTrabLabore() {
        return chkTrabLabore;
    }

    public CheckBox getChkTrabTerceiros() {
        return chkTrabTerceiros;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public TextFieldNavegacao getNvgAb20ccInicial() {
        return nvgAb20ccInicial;
    }

    public TextFieldNavegacao getNvgAb20ccFinal() {
        return nvgAb20ccFinal;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLabel5() {
        return label5;
    }

    public Label getLblAb20nomeInicial() {
        return lblAb20nomeInicial;
    }

    public Label getLblAb20nomeFinal() {
        return lblAb20nomeFinal;
    }

    /**
     * The cost-center button list is read by both the load and the export.
     */
    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public CheckBox getChkConsideraFolha() {
        return chkConsideraFolha;
    }

    public CheckBox getChkConsideraFerias() {
        return chkConsideraFerias;
    }

    public CheckBox getChkConsideraRescisao() {
        return chkConsideraRescisao;
    }

    public CheckBox getChkConsideraAdiantamento() {
        return chkConsideraAdiantamento;
    }

    public CheckBox getChkConsidera13Sal() {
        return chkConsidera13Sal;
    }

    public CheckBox getChkConsideraOutros() {
        return chkConsideraOutros;
    }

    /**
     * Carregar's listener is attached in initComponents.
     */
    public Button getBtnCarregar() {
        return btnCarregar;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel17() {
        return label17;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel18() {
        return label18;
    }

    public Label getLabel12() {
        return label12;
    }

    public Label getLabel19() {
        return label19;
    }

    public Label getLabel13() {
        return label13;
    }

    public Label getLabel21() {
        return label21;
    }

    public Label getLabel14() {
        return label14;
    }

    public Label getLabel22() {
        return label22;
    }

    public TextFieldString getTxtMsg10() {
        return txtMsg10;
    }

    public TextFieldString getTxtMsg9() {
        return txtMsg9;
    }

    public TextFieldString getTxtMsg8() {
        return txtMsg8;
    }

    public TextFieldString getTxtMsg7() {
        return txtMsg7;
    }

    public TextFieldString getTxtMsg6() {
        return txtMsg6;
    }

    public TextFieldString getTxtMsg5() {
        return txtMsg5;
    }

    public TextFieldString getTxtMsg4() {
        return txtMsg4;
    }

    public TextFieldString getTxtMsg3() {
        return txtMsg3;
    }

    public TextFieldString getTxtMsg2() {
        return txtMsg2;
    }

    public TextFieldString getTxtMsg1() {
        return txtMsg1;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * The returned grid is cleared and refilled by each load, so rows read from it are valid only
     * until the next Carregar.
     */
    public Spread getSprTrabalhadores() {
        return sprTrabalhadores;
    }

    public Label getLabel20() {
        return label20;
    }

    /**
     * Holds the total of the last load; it is 0 when that load found no rows.
     */
    public TextFieldDecimal getTxtTotalValores() {
        return txtTotalValores;
    }

    public Panel getPnlCAEs() {
        return pnlCAEs;
    }

    public Label getLabel23() {
        return label23;
    }

    public Label getLabel27() {
        return label27;
    }

    public Label getLabel28() {
        return label28;
    }

    public TextFieldNavegacao getNvgAb92CAEBaseIRRF() {
        return nvgAb92CAEBaseIRRF;
    }

    public Label getLblAb92CAEBaseIRRF() {
        return lblAb92CAEBaseIRRF;
    }

    public TextFieldNavegacao getNvgAb92CAEBaseFGTS() {
        return nvgAb92CAEBaseFGTS;
    }

    public Label getLblAb92CAEBaseFGTS() {
        return lblAb92CAEBaseFGTS;
    }

    public TextFieldNavegacao getNvgAb92CAEFGTS() {
        return nvgAb92CAEFGTS;
    }

    public Label getLblAb92CAEFGTS() {
        return lblAb92CAEFGTS;
    }

    public Label getLabel30() {
        return label30;
    }

    public TextFieldNavegacao getNvgAb92CAEBaseINSS() {
        return nvgAb92CAEBaseINSS;
    }

    public Label getLblAb92CAEBaseINSS() {
        return lblAb92CAEBaseINSS;
    }

    public Panel getPanel9() {
        return panel9;
    }

    public TextFieldString getTxtArquivo() {
        return txtArquivo;
    }

    public Label getLabel9() {
        return label9;
    }

    public TextFieldArquivo getTxtPasta() {
        return txtPasta;
    }

    public Label getLabel10() {
        return label10;
    }

    /**
     * Its enabled state is managed by windowLoad and btnCarregarActionPerformed.
     */
    public Button getBtnExportar() {
        return btnExportar;
    }

    public Label getLabel7() {
        return label7;
    }

    /**
     * Its date is used by both the load query and the export.
     */
    public TextFieldData getTxtDataPgto() {
        return txtDataPgto;
    }

    public Label getLabel15() {
        return label15;
    }

    /**
     * Its date is read only by the export.
     */
    public TextFieldData getTxtDataComp() {
        return txtDataComp;
    }
}
