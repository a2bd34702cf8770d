/*
 * Builds a Swing screen that loads payment amounts per person for the record chosen in the field
 * labelled Banco, and exports them as a remittance text file. initComponents places every
 * component with fixed bounds and wires the navigation controls. windowLoad reads the event codes
 * and a sequence number from Ab01DAO under the SFP key. Carregar turns the checkbox choices into
 * type and event sets, queries Fb011DAO, fills the Trabalhadores grid and the total, keeps the raw
 * result in rsAb83s, and lists the bank's Ab451 rows in the Parâmetros grid. Exportar is enabled
 * only after a load that returned rows; it passes those rows, the parameter grid and the dates to
 * SFP8001BO on a worker thread, then closes the screen on success.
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
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sfp.SFP8001BO;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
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
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab451;
import sam.vo.cgs.Ab83;

/**
 * Process screen whose fields hold the visual components, six navigation controls, two DAOs and
 * the state carried from load to export; the eve* codes and numSeqArqCaixa are set once in
 * windowLoad, while rsAb83s is replaced by each Carregar that runs the query.
 */
public class SFP8001 extends TelaProcesso {
    private Panel panel2;
    private TextFieldNavegacao nvgAb83trabInicial;
    private TextFieldNavegacao nvgAb83trabFinal;
    private Label label2;
    private Label label3;
    private Label lblAb83nomeInicial;
    private Label lblAb83nomeFinal;
    private ButtonList btlAb83;
    private CheckBox chkTrabTrabalhador;
    private CheckBox chkTrabAutonomo;
    private CheckBox chkTrabLabore;
    private CheckBox chkTrabTerceiros;
    private TextFieldNavegacao nvgAb45banco;
    private Label lblAb45banco;
    private Panel panel3;
    private TextFieldNavegacao nvgAb20ccInicial;
    private TextFieldNavegacao nvgAb20ccFinal;
    private Label label4;
    private Label label5;
    private Label lblAb20nomeInicial;
    private Label lblAb20nomeFinal;
    private ButtonList btlAb20;
    private Button btnCarregar;
    private Panel panel9;
    private TextFieldString txtArquivo;
    private Label label9;
    private TextFieldArquivo txtPasta;
    private Label label10;
    private Button btnExportar;
    private Label label1;
    private Label label6;
    private TextFieldData txtDataReqCreditos;
    private Panel panel5;
    private CheckBox chkConsideraFolha;
    private CheckBox chkConsideraFerias;
    private CheckBox chkConsideraRescisao;
    private CheckBox chkConsideraAdiantamento;
    private CheckBox chkConsidera13Sal;
    private CheckBox chkConsideraOutros;
    private Panel panel10;
    private ScrollPane scrollPane2;
    private Spread sprAb451s;
    private Panel panel6;
    private ScrollPane scrollPane1;
    private Spread sprTrabalhadores;
    private Label label20;
    private TextFieldDecimal txtTotalValores;
    private Panel panel7;
    private Label label8;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    private Label label11;

    /**
     * Each navigation control links a code field to its description label and to the record that
     * code resolves to; controleAb45banco also restricts which records can be chosen, and the two
     * Ab83 controls filter by the worker types ticked in panel2.
     */
    private ControleDeNavegacao controleAb45banco;
    private ControleDeNavegacao controleAb83trabInicial;
    private ControleDeNavegacao controleAb83trabFinal;
    private ControleDeNavegacao controleAb20ccInicial;
    private ControleDeNavegacao controleAb20ccFinal;
    /**
     * Bound to the Código and Nome columns of sprTrabalhadores instead of to text fields, so
     * btnCarregar fills those two columns by handing it one id per row.
     */
    private ControleDeNavegacao controleAb83trabSpr;

    /**
     * Assigned in windowLoad, not in initComponents, so it stays null until the window has loaded.
     */
    private Ab01DAO ab01dao;
    /**
     * Created in initComponents and used only by btnCarregar to run the payment query.
     */
    private Fb011DAO fb011dao;

    /**
     * Event codes read from Ab01DAO under the SFP key in windowLoad; any of them can be null, and
     * btnCarregar never adds a null code to its event set, whatever the checkboxes say.
     */
    private String eveFolhaLiquida;
    private String eveAdLiquido;
    private String eveFeriasLiquida;
    private String eveAbonoLiquido;
    private String eveAd13Liquido;
    private String eveResLiquida;
    private String eve13SalLiquida;
    /**
     * Read once in windowLoad and passed unchanged to the export business object; this screen
     * never modifies it.
     */
    private Decimal numSeqArqCaixa;
    /**
     * Result of the last query run by Carregar, kept so that Exportar sends the same rows that
     * were shown. It is null until a query runs, and a Carregar that skips the query leaves the
     * previous value in place.
     */
    private ListResultSet rsAb83s;

    /**
     * Sets the title and builds all components; database reads are left to windowLoad.
     */
    public SFP8001(Frame pai) {
        super(pai);
        setTitle("SFP8001 - Remessa para Pagamento de Funcion\u00e1rios");
        initComponents();
    }

    /**
     * Creates every component first, places each on null-layout panels with fixed pixel bounds,
     * then wires the DAO, navigation controls, grid columns, defaults and focus order. The grids
     * must be configured here before btnCarregar can add rows and set cells by column name.
     */
    protected void initComponents() {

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
        nvgAb45banco = new TextFieldNavegacao();
        lblAb45banco = new Label();
        panel3 = new Panel();
        nvgAb20ccInicial = new TextFieldNavegacao();
        nvgAb20ccFinal = new TextFieldNavegacao();
        label4 = new Label();
        label5 = new Label();
        lblAb20nomeInicial = new Label();
        lblAb20nomeFinal = new Label();
        btlAb20 = new ButtonList();
        btnCarregar = new Button();
        panel9 = new Panel();
        txtArquivo = new TextFieldString();
        label9 = new Label();
        txtPasta = new TextFieldArquivo();
        label10 = new Label();
        btnExportar = new Button();
        label1 = new Label();
        label6 = new Label();
        txtDataReqCreditos = new TextFieldData();
        panel5 = new Panel();
        chkConsideraFolha = new CheckBox();
        chkConsideraFerias = new CheckBox();
        chkConsideraRescisao = new CheckBox();
        chkConsideraAdiantamento = new CheckBox();
        chkConsidera13Sal = new CheckBox();
        chkConsideraOutros = new CheckBox();
        panel10 = new Panel();
        scrollPane2 = new ScrollPane();
        sprAb451s = new Spread();
        panel6 = new Panel();
        scrollPane1 = new ScrollPane();
        sprTrabalhadores = new Spread();
        label20 = new Label();
        txtTotalValores = new TextFieldDecimal();
        panel7 = new Panel();
        label8 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        label11 = new Label();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child below is positioned by setBounds, and the window size
        // comes from the preferred size computed at the end of this method.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Trabalhador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);
            panel2.add(nvgAb83trabInicial);
            nvgAb83trabInicial.setBounds(40, 17, 100, 20);

            //---- nvgAb83trabInicial ----
            nvgAb83trabInicial.setMaxLength(10);
            panel2.add(nvgAb83trabFinal);
            nvgAb83trabFinal.setBounds(40, 41, 100, 20);

            //---- nvgAb83trabFinal ----
            nvgAb83trabFinal.setMaxLength(10);

            //---- label2 ----
            label2.setText("Inicial");
            panel2.add(label2);
            // Labels take their preferred size at a fixed origin, so a longer text widens the
            // label without moving its neighbours.
            label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

            //---- label3 ----
            label3.setText("Final");
            panel2.add(label3);
            label3.setBounds(new Rectangle(new Point(8, 47), label3.getPreferredSize()));

            //---- lblAb83nomeInicial ----
            lblAb83nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeInicial);
            lblAb83nomeInicial.setBounds(142, 17, 309, 20);

            //---- lblAb83nomeFinal ----
            lblAb83nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblAb83nomeFinal);
            lblAb83nomeFinal.setBounds(142, 41, 309, 20);
            panel2.add(btlAb83);
            btlAb83.setBounds(457, 24, 40, 33);

            //---- chkTrabTrabalhador ----
            chkTrabTrabalhador.setText("Trabalhador");
            // Only the Trabalhador box starts ticked; obterTiposTrabalhador maps these four boxes
            // to type codes 0 to 3.
            chkTrabTrabalhador.setSelectDefault(true);
            // All four type boxes share one handler, so any change re-runs the initial/final setup
            // of the Ab83 range under the new type filter.
            chkTrabTrabalhador.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTrabalhador);
            chkTrabTrabalhador.setBounds(new Rectangle(new Point(8, 67), chkTrabTrabalhador.getPreferredSize()));

            //---- chkTrabAutonomo ----
            chkTrabAutonomo.setText("Aut\u00f4nomo");
            chkTrabAutonomo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabAutonomo);
            chkTrabAutonomo.setBounds(new Rectangle(new Point(136, 67), chkTrabAutonomo.getPreferredSize()));

            //---- chkTrabLabore ----
            chkTrabLabore.setText("Pr\u00f3-labore");
            chkTrabLabore.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabLabore);
            chkTrabLabore.setBounds(new Rectangle(new Point(258, 67), chkTrabLabore.getPreferredSize()));

            //---- chkTrabTerceiros ----
            chkTrabTerceiros.setText("Terceiros");
            chkTrabTerceiros.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    chkTrabTrabalhadorItemStateChanged(e);
                }
            });
            panel2.add(chkTrabTerceiros);
            chkTrabTerceiros.setBounds(new Rectangle(new Point(387, 67), chkTrabTerceiros.getPreferredSize()));

            { // compute preferred size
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
        // The content pane's own size below is computed from these bounds, not from the preferred
        // size just set on the panel.
        panel2.setBounds(0, 3, 507, 92);

        //---- nvgAb45banco ----
        nvgAb45banco.setMaxLength(4);
        nvgAb45banco.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                nvgAb45bancoFocusLost(e);
            }
        });
        contentPane.add(nvgAb45banco);
        nvgAb45banco.setBounds(548, 10, 60, 20);

        //---- lblAb45banco ----
        lblAb45banco.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb45banco);
        lblAb45banco.setBounds(610, 10, 389, 20);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Centro de Custo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);
            panel3.add(nvgAb20ccInicial);
            // The width comes from the field's preferred size, unlike the fixed 100 pixels used
            // for the two Ab83 fields.
            nvgAb20ccInicial.setBounds(40, 17, nvgAb20ccInicial.getPreferredSize().width, 20);

            //---- nvgAb20ccInicial ----
            nvgAb20ccInicial.setMaxLength(7);
            panel3.add(nvgAb20ccFinal);
            nvgAb20ccFinal.setBounds(40, 41, nvgAb20ccFinal.getPreferredSize().width, 20);

            //---- nvgAb20ccFinal ----
            nvgAb20ccFinal.setMaxLength(7);

            //---- label4 ----
            label4.setText("Inicial");
            panel3.add(label4);
            label4.setBounds(new Rectangle(new Point(8, 23), label4.getPreferredSize()));

            //---- label5 ----
            label5.setText("Final");
            panel3.add(label5);
            label5.setBounds(new Rectangle(new Point(8, 47), label5.getPreferredSize()));

            //---- lblAb20nomeInicial ----
            lblAb20nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeInicial);
            lblAb20nomeInicial.setBounds(122, 17, 329, 20);

            //---- lblAb20nomeFinal ----
            lblAb20nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel3.add(lblAb20nomeFinal);
            lblAb20nomeFinal.setBounds(122, 41, 329, 20);
            panel3.add(btlAb20);
            btlAb20.setBounds(457, 24, 40, 33);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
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
        // panel3 sits directly below panel2 (3+92=95) and ends at 95+72=167, where panel6 and
        // panel10 begin.
        panel3.setBounds(0, 95, 507, 72);

        //---- btnCarregar ----
        btnCarregar.setText("Carregar");
        btnCarregar.setMnemonic('C');
        // Carregar rebuilds both grids and the total from the current filters.
        btnCarregar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCarregarActionPerformed(e);
            }
        });
        contentPane.add(btnCarregar);
        btnCarregar.setBounds(888, 139, 111, 26);

        //======== panel9 ========
        {
            panel9.setBorder(new TitledBorder(null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel9.setLayout(null);
            panel9.add(txtArquivo);
            txtArquivo.setBounds(9, 73, 385, 20);

            //---- label9 ----
            label9.setText("Nome do arquivo");
            panel9.add(label9);
            label9.setBounds(9, 61, 105, 12);
            panel9.add(txtPasta);
            // Set to pick directories only near the end of initComponents; nvgAb45bancoFocusLost
            // may overwrite its value with the bank's folder.
            txtPasta.setBounds(9, 33, 472, 20);

            //---- label10 ----
            label10.setText("Local para criar o arquivo TXT");
            panel9.add(label10);
            label10.setBounds(9, 20, 152, 13);

            //---- btnExportar ----
            btnExportar.setText("Exportar");
            btnExportar.setMnemonic('E');
            // Exportar starts disabled in windowLoad and only a Carregar that returns rows enables
            // it.
            btnExportar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnExportarActionPerformed(e);
                }
            });
            panel9.add(btnExportar);
            btnExportar.setBounds(403, 67, 78, 26);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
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
        contentPane.add(panel9);
        panel9.setBounds(511, 486, 490, 105);

        //---- label1 ----
        label1.setText("Banco");
        contentPane.add(label1);
        label1.setBounds(514, 15, 31, label1.getPreferredSize().height);

        //---- label6 ----
        label6.setText("Data de requerimento dos cr\u00e9ditos");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(789, 43), label6.getPreferredSize()));
        contentPane.add(txtDataReqCreditos);
        txtDataReqCreditos.setBounds(789, 58, 100, 20);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Considerar c\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- chkConsideraFolha ----
            chkConsideraFolha.setText("Folha");
            // Folha, Férias and Rescisão start ticked; Adiantamento, 13º salário and Outros start
            // clear.
            chkConsideraFolha.setSelectDefault(true);
            panel5.add(chkConsideraFolha);
            chkConsideraFolha.setBounds(new Rectangle(new Point(10, 13), chkConsideraFolha.getPreferredSize()));

            //---- chkConsideraFerias ----
            chkConsideraFerias.setText("F\u00e9rias");
            chkConsideraFerias.setSelectDefault(true);
            panel5.add(chkConsideraFerias);
            chkConsideraFerias.setBounds(new Rectangle(new Point(10, 31), chkConsideraFerias.getPreferredSize()));

            //---- chkConsideraRescisao ----
            chkConsideraRescisao.setText("Rescis\u00e3o");
            chkConsideraRescisao.setSelectDefault(true);
            panel5.add(chkConsideraRescisao);
            chkConsideraRescisao.setBounds(new Rectangle(new Point(10, 49), chkConsideraRescisao.getPreferredSize()));

            //---- chkConsideraAdiantamento ----
            chkConsideraAdiantamento.setText("Adiantamento");
            panel5.add(chkConsideraAdiantamento);
            chkConsideraAdiantamento.setBounds(new Rectangle(new Point(10, 67), chkConsideraAdiantamento.getPreferredSize()));

            //---- chkConsidera13Sal ----
            chkConsidera13Sal.setText("13\u00ba sal\u00e1rio");
            panel5.add(chkConsidera13Sal);
            chkConsidera13Sal.setBounds(new Rectangle(new Point(10, 85), chkConsidera13Sal.getPreferredSize()));

            //---- chkConsideraOutros ----
            chkConsideraOutros.setText("Outros");
            panel5.add(chkConsideraOutros);
            chkConsideraOutros.setBounds(10, 103, 54, 20);

            { // compute preferred size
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
        contentPane.add(panel5);
        // The right-hand column starts at x 511, just past the 507-pixel-wide left panels; panel5
        // and panel7 sit side by side under the bank row.
        panel5.setBounds(511, 39, 120, 128);

        //======== panel10 ========
        {
            panel10.setBorder(new TitledBorder(null, "Par\u00e2metros", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel10.setLayout(null);

            //======== scrollPane2 ========
            {

                //---- sprAb451s ----
                sprAb451s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane2.setViewportView(sprAb451s);
            }
            panel10.add(scrollPane2);
            scrollPane2.setBounds(5, 14, 480, 301);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel10.getComponentCount(); i++) {
                    Rectangle bounds = panel10.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel10.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel10.setMinimumSize(preferredSize);
                panel10.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel10);
        panel10.setBounds(511, 167, 490, 320);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Trabalhadores", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //======== scrollPane1 ========
            {

                //---- sprTrabalhadores ----
                sprTrabalhadores.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                scrollPane1.setViewportView(sprTrabalhadores);
            }
            panel6.add(scrollPane1);
            scrollPane1.setBounds(5, 14, 497, 381);

            //---- label20 ----
            label20.setText("Total");
            panel6.add(label20);
            label20.setBounds(346, 405, 27, 14);

            //---- txtTotalValores ----
            txtTotalValores.setMaxValue(99999999999999D);
            txtTotalValores.setEnabled(false);
            panel6.add(txtTotalValores);
            txtTotalValores.setBounds(375, 399, 127, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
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
        panel6.setBounds(0, 167, 507, 424);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Pagamento", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- label8 ----
            label8.setText("Inicial");
            panel7.add(label8);
            label8.setBounds(8, 25, 27, 14);
            panel7.add(txtDataInicial);
            txtDataInicial.setBounds(40, 18, 100, 21);
            panel7.add(txtDataFinal);
            txtDataFinal.setBounds(40, 43, 100, 21);

            //---- label11 ----
            label11.setText("Final");
            panel7.add(label11);
            label11.setBounds(8, 50, 22, 14);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for (int i = 0; i < panel7.getComponentCount(); i++) {
                    Rectangle bounds = panel7.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize(preferredSize);
                panel7.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel7);
        panel7.setBounds(635, 39, 148, 74);

        { // compute preferred size
            // The same edge-maximum rule is applied to the whole window. panel6 (167+424) and
            // panel9 (486+105) both end at 591, and panel9 and panel10 reach 511+490=1001. pack
            // therefore sizes the content pane to 1001 by 591 plus its insets.
            Dimension preferredSize = new Dimension();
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
        // pack must come after the preferred size is set so the window fits the computed area;
        // centring on the owner follows so that the final size is used.
        pack();
        setLocationRelativeTo(getOwner());

        //---- ObjetosNaoVisuais ----
        fb011dao = RootDAO.factory.getFb011DAO();

        // Bank choices are limited to records with ab45layout of at least 500, followed by the
        // standard where clause for this client; the tipoWhere argument is not used.
        controleAb45banco = new ControleDeNavegacao(Ab45.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoWhere) {
                return ParametrosWhere.createWhere("ab45layout >= 500 " + RootDAO.getWherePadrao("AND", Ab45.class, SFP8001.this.getIdClientServer()));
            }
        };
        // The code field binds to ab45codigo and the label to ab45nome, so a typed code shows the
        // name and makes getObjeto return the Ab45 record that Carregar and Exportar read.
        controleAb45banco.adicionaComponente(nvgAb45banco, "ab45codigo");
        controleAb45banco.adicionaComponente(lblAb45banco, "ab45nome");

        controleAb83trabInicial = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoWhere) {
                // The type set is rebuilt from the checkboxes on every lookup, so ticking or
                // clearing a type changes which Ab83 codes can be navigated to; the named
                // parameter tipos receives that set.
                Set<Integer> tiposTrabalhador = obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP8001.this.getIdClientServer()), "tipos", tiposTrabalhador);
            }
        };
        controleAb83trabInicial.adicionaComponente(nvgAb83trabInicial, "ab83codigo");
        controleAb83trabInicial.adicionaComponente(lblAb83nomeInicial, "ab83nome");

        controleAb83trabFinal = new ControleDeNavegacao(Ab83.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer tipoWhere) {
                // Same filter as the initial control, so both ends of the range obey the same type
                // set.
                Set<Integer> tiposTrabalhador = obterTiposTrabalhador();
                return ParametrosWhere.createWhere("ab83tipo IN (:tipos) " + RootDAO.getWherePadrao("AND", Ab83.class, SFP8001.this.getIdClientServer()), "tipos", tiposTrabalhador);
            }
        };
        controleAb83trabFinal.adicionaComponente(nvgAb83trabFinal, "ab83codigo");
        controleAb83trabFinal.adicionaComponente(lblAb83nomeFinal, "ab83nome");

        // The button list is built over both Ab83 controls; btnCarregar later takes the range
        // clause from it through getWhereInicialFinal.
        btlAb83.configurarButtonList(this, "Trabalhadores", new String[]{"ab83codigo;C\u00f3digo", "ab83nome;Nome"}, controleAb83trabInicial, controleAb83trabFinal);

        // The centre-of-cost controls use no custom filter, unlike the Ab83 and bank controls.
        controleAb20ccInicial = new ControleDeNavegacao(Ab20.class);
        controleAb20ccInicial.adicionaComponente(nvgAb20ccInicial, "ab20codigo");
        controleAb20ccInicial.adicionaComponente(lblAb20nomeInicial, "ab20nome");

        controleAb20ccFinal = new ControleDeNavegacao(Ab20.class);
        controleAb20ccFinal.adicionaComponente(nvgAb20ccFinal, "ab20codigo");
        controleAb20ccFinal.adicionaComponente(lblAb20nomeFinal, "ab20nome");

        btlAb20.configurarButtonList(this, "Centro de Custo", new String[]{"ab20codigo;C\u00f3digo", "ab20nome;Nome"}, controleAb20ccInicial, controleAb20ccFinal);

		/* Configuração do spread de trabalhadores */
        sprTrabalhadores.adicionaColuna(new ColunaNavegacao().setNome("C\u00f3digo").setLarguraTexto(9).setEditavel(false));
        sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(30).setEditavel(false));
        // Column names such as Valor, Agência and Conta are the keys btnCarregar passes to
        // setValueAt, so renaming a column here means changing those calls too.
        sprTrabalhadores.adicionaColuna(new ColunaDecimal(2, true).setNome("Valor").setLarguraTexto(10).setEditavel(false));
        sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Ag\u00eancia").setLarguraTexto(6).setEditavel(false));
        sprTrabalhadores.adicionaColuna(new ColunaString().setNome("Conta").setLarguraTexto(10).setEditavel(false));
        // Rows are added only by btnCarregar and users can neither add nor delete them, so after a
        // load that returns rows each grid row index equals its rsAb83s index.
        sprTrabalhadores.setPermiteExclusao(false);
        sprTrabalhadores.setPermiteInclusao(false);
        sprTrabalhadores.configuraSpread();

        controleAb83trabSpr = new ControleDeNavegacao(Ab83.class);
        // Binds the Código and Nome columns so that setObjetoIdSpread can fill both from one Ab83
        // id.
        controleAb83trabSpr.adicionaComponente(sprTrabalhadores, "ab83codigo", "C\u00f3digo", true);
        controleAb83trabSpr.adicionaComponente(sprTrabalhadores, "ab83nome", "Nome");

		/* Configuração do spread de parâmetros */
        sprAb451s.adicionaColuna(new ColunaString(50).setNome("Descri\u00e7\u00e3o").setLarguraTexto(37).setEditavel(false));
        // btnCarregar fills Tamanho from the start and end positions. Only Conteúdo has no
        // setEditavel(false), so it is the one editable column. Registro and PI are hidden but
        // read back during export.
        sprAb451s.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Tamanho").setLarguraTexto(7).setEditavel(false));
        sprAb451s.adicionaColuna(new ColunaString(50).setNome("Conte\u00fado").setLarguraTexto(20));
        sprAb451s.adicionaColuna(new ColunaInteger().setNome("Registro").setLarguraTexto(1).setVisivel(false));
        sprAb451s.adicionaColuna(new ColunaInteger().setNome("PI").setLarguraTexto(3).setVisivel(false));
        // Parameter rows come only from the bank's Ab451 list; users cannot add or remove them.
        sprAb451s.setPermiteExclusao(false);
        sprAb451s.setPermiteInclusao(false);
        sprAb451s.configuraSpread();

        txtDataInicial.setExibeDefault(true);
        txtDataFinal.setExibeDefault(true);
        txtDataReqCreditos.setExibeDefault(true);
        // Limits the chooser to folders, because the file name is typed separately in txtArquivo.
        txtPasta.setDialogMode(JFileChooser.DIRECTORIES_ONLY);

        // Focus moves through the filters to Carregar, then on to the export fields.
        super.setComponenteFocoInicial(nvgAb83trabInicial);
        super.setFocusOrder(
                nvgAb83trabInicial, nvgAb83trabFinal, chkTrabTrabalhador, chkTrabAutonomo,
                chkTrabLabore, chkTrabTerceiros, nvgAb20ccInicial, nvgAb20ccFinal, nvgAb45banco,
                chkConsideraFolha, chkConsideraFerias, chkConsideraRescisao, chkConsideraAdiantamento,
                chkConsidera13Sal, chkConsideraOutros, txtDataInicial, txtDataFinal, txtDataReqCreditos,
                btnCarregar, txtPasta, txtArquivo, btnExportar
        );
    }

    @Override
    protected void windowLoad() {
        // Runs both initial/final setups, reads the seven event codes and the sequence number, and
        // disables Exportar. Any failure shows an error and closes the screen, because btnCarregar
        // relies on these values.
        ab01dao = RootDAO.factory.getAb01DAO();

        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabInicial, controleAb83trabFinal);
            ControleDeNavegacao.inicialFinal(controleAb20ccInicial, controleAb20ccFinal);

            eveFolhaLiquida = ab01dao.findOneStringByCcp("EVEFOLHALIQUIDA", "SFP");
            eveAdLiquido = ab01dao.findOneStringByCcp("EVEADLIQUIDO", "SFP");
            eveFeriasLiquida = ab01dao.findOneStringByCcp("EVEFERIASLIQUIDA", "SFP");
            eveAbonoLiquido = ab01dao.findOneStringByCcp("EVEABONOLIQUIDO", "SFP");
            eveAd13Liquido = ab01dao.findOneStringByCcp("EVEAD13LIQUIDO", "SFP");
            eveResLiquida = ab01dao.findOneStringByCcp("EVERESLIQUIDA", "SFP");
            eve13SalLiquida = ab01dao.findOneStringByCcp("EVE13SALLIQUIDO", "SFP");
            numSeqArqCaixa = ab01dao.findOneDecimalByCcp("NUMSEQARQCAIXA", "SFP");

            // Disabled here so nothing can be exported before a successful Carregar.
            btnExportar.setHabilitado(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar tela.");
            // Closes the screen instead of leaving it with the DAO or some codes unset.
            super.dispose();
        }
    }

    /**
     * Shared handler for the four type checkboxes; it does not read the event.
     */
    private void chkTrabTrabalhadorItemStateChanged(ItemEvent e) {
        try {
            ControleDeNavegacao.inicialFinal(controleAb83trabInicial, controleAb83trabFinal);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao selecionar trabalhadores.");
        }
    }

    private void btnCarregarActionPerformed(ActionEvent e) {
        try {
            // A bank is required because its id filters the query and its Ab451 rows fill the
            // parameter grid.
            Ab45 ab45 = (Ab45) controleAb45banco.getObjeto();

            if (ab45 == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o banco.", TipoMensagem.WARNING);
                nvgAb45banco.requestFocus();
                return;
            }

            // The grid is cleared and Exportar disabled first, so a load that fails or finds
            // nothing cannot leave an earlier list exportable.
            sprTrabalhadores.apagarSpread();
            btnExportar.setHabilitado(false);
            // A HashSet, so a code shared by two parameters is sent only once.
            Set<String> eveCodLiquidos = new HashSet<String>();
            // Starts at zero, so the total shows 0 when no rows are loaded.
            Decimal valorTotal = new Decimal(0);

            // eveFolhaLiquida is included when either Folha or Outros is ticked; Outros has no
            // event code of its own.
            if (eveFolhaLiquida != null && (chkConsideraFolha.isSelected() || chkConsideraOutros.isSelected())) {
                eveCodLiquidos.add(eveFolhaLiquida);
            }

            if (eveAdLiquido != null && chkConsideraAdiantamento.isSelected()) {
                eveCodLiquidos.add(eveAdLiquido);
            }

            if (eveFeriasLiquida != null && chkConsideraFerias.isSelected()) {
                eveCodLiquidos.add(eveFeriasLiquida);
            }

            // eveAbonoLiquido, like eveAd13Liquido below, is gated on chkConsideraFerias rather
            // than on a box of its own.
            if (eveAbonoLiquido != null && chkConsideraFerias.isSelected()) {
                eveCodLiquidos.add(eveAbonoLiquido);
            }

            if (eveAd13Liquido != null && chkConsideraFerias.isSelected()) {
                eveCodLiquidos.add(eveAd13Liquido);
            }

            if (eveResLiquida != null && chkConsideraRescisao.isSelected()) {
                eveCodLiquidos.add(eveResLiquida);
            }

            if (eve13SalLiquida != null && chkConsidera13Sal.isSelected()) {
                eveCodLiquidos.add(eve13SalLiquida);
            }

            // With no usable event code the query is skipped, so the grid stays empty and the
            // total is zero. Whenever the query runs, obterTiposCalculo returns a non-empty set:
            // each event added above needs a ticked box whose code that method also adds.
            if (eveCodLiquidos != null && eveCodLiquidos.size() > 0) {
                // Passes the two range clauses, the worker type and calculation type sets, the
                // events, the bank id and the payment date range; the result replaces rsAb83s.
                rsAb83s = fb011dao.findDadosFb011sByRemessaPgtoFuncionarios(
                        btlAb83.getWhereInicialFinal(), btlAb20.getWhereInicialFinal(),
                        obterTiposTrabalhador(), obterTiposCalculo(), eveCodLiquidos,
                        ab45.getAb45id(), txtDataInicial.getValorDate(), txtDataFinal.getValorDate());

                // A null or empty result leaves Exportar disabled.
                if (rsAb83s != null && rsAb83s.size() > 0) {
                    String auxAgencia;
                    String auxConta;

                    // Each grid row is added just before it is filled, and the grid was cleared
                    // above, so row i of the grid is row i of rsAb83s.
                    for (int i = 0; i < rsAb83s.size(); i++) {
                        // The number and check digit are joined by a hyphen, so 1234 and 5 become
                        // 1234-5. If the digit is null only the number is shown, and a null number
                        // leaves the cell null.
                        auxAgencia = rsAb83s.getString(i, "ab83agencia") != null && rsAb83s.getString(i, "ab83digagencia") != null
                                ? rsAb83s.getString(i, "ab83agencia") + "-" + rsAb83s.getString(i, "ab83digagencia")
                                : rsAb83s.getString(i, "ab83agencia");
                        // Conta follows the same rule with ab83conta and ab83digcta.
                        auxConta = rsAb83s.getString(i, "ab83conta") != null && rsAb83s.getString(i, "ab83digcta") != null
                                ? rsAb83s.getString(i, "ab83conta") + "-" + rsAb83s.getString(i, "ab83digcta")
                                : rsAb83s.getString(i, "ab83conta");

                        sprTrabalhadores.addRow();
                        // Fills Código and Nome through the bound control from the row's ab83id.
                        controleAb83trabSpr.setObjetoIdSpread(rsAb83s.getLong(i, "ab83id"), i);
                        sprTrabalhadores.setValueAt(rsAb83s.getDecimal(i, "valor"), i, "Valor");
                        sprTrabalhadores.setValueAt(auxAgencia, i, "Ag\u00eancia");
                        sprTrabalhadores.setValueAt(auxConta, i, "Conta");
                        // valorTotal is reassigned with the result of sum for each row, so rows of
                        // 1500.00 and 820.50 give 2320.50.
                        valorTotal = valorTotal.sum(rsAb83s.getDecimal(i, "valor"));
                    }

                    // Reached only when the query returned at least one row.
                    btnExportar.setHabilitado(true);
                }
            }

            // Set even when the query was skipped or returned nothing, so the field then shows
            // zero.
            txtTotalValores.setValor(valorTotal);

            // The parameter grid is rebuilt from the bank's Ab451 rows on every load, whether or
            // not any worker rows were found.
            sprAb451s.apagarSpread();
            int i = 0;
            for (Ab451 ab451 : ab45.getAb451s()) {
                sprAb451s.addRow();
                sprAb451s.setValueAt(ab451.getAb451descr(), i, "Descri\u00e7\u00e3o");
                // Tamanho is the inclusive width from PI to the end position, so positions 10 to
                // 19 give 19-10+1=10.
                sprAb451s.setValueAt(ab451.getAb451pf() - ab451.getAb451pi() + 1, i, "Tamanho");
                sprAb451s.setValueAt(ab451.getAb451conteudo(), i, "Conte\u00fado");
                // Registro and PI are stored in hidden columns so the export can rebuild each
                // parameter row.
                sprAb451s.setValueAt(ab451.getAb451ir(), i, "Registro");
                sprAb451s.setValueAt(ab451.getAb451pi(), i, "PI");
                i++;
            }

        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao carregar trabalhadores.");
        }
    }

    /**
     * Checks the bank and asks for confirmation, then runs the export on a MultitecSwingThread;
     * the screen closes only when that run reports success.
     */
    private void btnExportarActionPerformed(ActionEvent e) {
        try {
            Ab45 ab45 = (Ab45) controleAb45banco.getObjeto();

            if (ab45 == null) {
                Mensagem.exibirMensagem("Necess\u00e1rio informar o banco.", TipoMensagem.WARNING);
                nvgAb45banco.requestFocus();
                return;
            }

            if (Mensagem.exibirMensagem("Confirma exporta\u00e7\u00e3o da remessa?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            MultitecSwingThread swingThread = new MultitecSwingThread("Aguarde...", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // One MultiMap row per parameter grid row, holding Registro, PI and Conteúdo
                    // in that column order.
                    MultiMap multi = new MultiMap("registro, PI, conteudo");

                    // Values are read from the grid at export time, not from the Ab451 objects, so
                    // Conteúdo edits made after Carregar are the ones exported.
                    for (int i = 0; i < sprAb451s.getRowCount(); i++) {
                        multi.addRow(new Object[]{
                                sprAb451s.getValorInteger(i, "Registro"),
                                sprAb451s.getValorInteger(i, "PI"),
                                sprAb451s.getValorString(i, "Conte\u00fado")
                        });
                    }

                    SFP8001BO sfp8001BO = ProcessoMultitec.factory.getSFP8001BO();
                    sfp8001BO.setControleThread(this.getControleThread());
                    // Sends the file name, the folder, the rows kept from the last Carregar, the
                    // parameter rows, the bank record read again at this moment, the credit
                    // request date and numSeqArqCaixa.
                    sfp8001BO.gerarRemessaPagamentoFuncionarios(
                            txtArquivo.getValorString(), txtPasta.getValorString(), rsAb83s,
                            multi, (Ab45) controleAb45banco.getObjeto(), txtDataReqCreditos.getValorDate(), numSeqArqCaixa);
                    return true;
                }
            };

            // The screen is disposed only when iniciaExecucao returns true; otherwise the filters
            // and grids stay as they were.
            boolean exportou = swingThread.iniciaExecucao();

            if (exportou) {
                Mensagem.exibirMensagem("Remessa exportada com sucesso.");
                super.dispose();
            }

        } catch (ValidacaoException e1) {
            // A ValidacaoException is shown as a warning with its own message, while any other
            // exception goes to the error screen.
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exportar remessa.");
        }
    }

    /**
     * Copies ab45localarqrem into the folder field when the typed code resolves to a record; an
     * unknown or empty code leaves txtPasta unchanged.
     */
    private void nvgAb45bancoFocusLost(FocusEvent e) {
        try {
            Ab45 ab45 = (Ab45) controleAb45banco.getObjeto();
            if (ab45 != null) {
                txtPasta.setValor(ab45.getAb45localarqrem());
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir dados do banco.");
        }
    }

    /**
     * Maps the four type boxes to codes 0 to 3 in box order, so Autônomo and Terceiros ticked give
     * {1, 3}. Both the Ab83 navigation filter and the payment query use this set.
     */
    private Set<Integer> obterTiposTrabalhador() {
        Set<Integer> tiposTrabalhador = new HashSet<Integer>();

        if (chkTrabTrabalhador.isSelected()) {
            tiposTrabalhador.add(0);
        }

        if (chkTrabAutonomo.isSelected()) {
            tiposTrabalhador.add(1);
        }

        if (chkTrabLabore.isSelected()) {
            tiposTrabalhador.add(2);
        }

        if (chkTrabTerceiros.isSelected()) {
            tiposTrabalhador.add(3);
        }

        // nenhum tipo marcado: considera todos
        if (tiposTrabalhador.size() == 0) {
            tiposTrabalhador.add(0);
            tiposTrabalhador.add(1);
            tiposTrabalhador.add(2);
            tiposTrabalhador.add(3);
        }

        // A new set is built on every call, so a set a caller keeps does not change when the boxes
        // change.
        return tiposTrabalhador;
    }

    /**
     * Maps the calculation boxes to codes: Folha 0, Adiantamento 1, 13º salário 2, Férias 3,
     * Rescisão 4, Outros 9. Folha and Outros ticked give {0, 9}. There is no fallback as in
     * obterTiposTrabalhador, so clearing every box yields an empty set.
     */
    private Set<Integer> obterTiposCalculo() {
        Set<Integer> tiposCalculo = new HashSet<Integer>();

        if (chkConsideraFolha.isSelected()) {
            tiposCalculo.add(0);
        }

        if (chkConsideraAdiantamento.isSelected()) {
            tiposCalculo.add(1);
        }

        if (chkConsidera13Sal.isSelected()) {
            tiposCalculo.add(2);
        }

        if (chkConsideraFerias.isSelected()) {
            tiposCalculo.add(3);
        }

        if (chkConsideraRescisao.isSelected()) {
            tiposCalculo.add(4);
        }

        if (chkConsideraOutros.isSelected()) {
            tiposCalculo.add(9);
        }

        return tiposCalculo;
    }

    /**
     * The accessors below return the live component instances created in initComponents.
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

    public TextFieldNavegacao getNvgAb45banco() {
        return nvgAb45banco;
    }

    public Label getLblAb45banco() {
        return lblAb45banco;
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

    public ButtonList getBtlAb20() {
        return btlAb20;
    }

    public Button getBtnCarregar() {
        return btnCarregar;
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

    public Button getBtnExportar() {
        return btnExportar;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel6() {
        return label6;
    }

    public TextFieldData getTxtDataReqCreditos() {
        return txtDataReqCreditos;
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

    public Panel getPanel10() {
        return panel10;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Spread getSprAb451s() {
        return sprAb451s;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprTrabalhadores() {
        return sprTrabalhadores;
    }

    public Label getLabel20() {
        return label20;
    }

    public TextFieldDecimal getTxtTotalValores() {
        return txtTotalValores;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLabel8() {
        return label8;
    }

    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }

    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }

    public Label getLabel11() {
        return label11;
    }
}
