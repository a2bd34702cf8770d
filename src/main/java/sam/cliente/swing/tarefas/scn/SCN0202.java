/*
 * Builds a Swing screen that turns Db01 records into editable entry rows and saves them as Db10
 * objects. The user picks a business-unit group, a range of units, an item range filtered by M/P/S
 * type and a validity period. Gerar Lançamentos then queries db01Dao and fills the sprLctos grid
 * with one row per record, resolving each linked record through ControleDeNavegacao instances
 * bound to grid columns by name. The user can edit rows, copy one observation into every row and
 * fill in header data: date, comanda, agent, movement code and cost centre. Gravar validates each
 * row, builds one Db10 per row and hands the whole list to the SCN0202 business object inside a
 * MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.scn;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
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
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab40DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab601DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scn.Db01DAO;
import sam.dao.scn.Db20DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db01;
import sam.vo.scn.Db10;
import sam.vo.scn.Db20;

/**
 * Extends TelaProcesso and uses several of its members: setComponenteFocoInicial, setFocusOrder,
 * getVariaveisDoSistema, getDataUsrUltimaAlteracao, getIdClientServer and limparCampos. It also
 * overrides windowLoad to set the screen's starting filter state.
 */
public class SCN0202 extends TelaProcesso {

    private Label label1;

    /**
     * Group code field. Losing focus refreshes the business-unit range, and its current text is
     * bound as :gun in both Ab36 range lookups, so the unit choices depend on what is typed here.
     */
    private TextFieldNavegacao nvgAb35codigo;

    private Label lblAb35descr;

    private Panel panel1;

    private Label labelDb01un;

    /**
     * First code of the business-unit range, up to 20 characters. It is cleared whenever a group
     * is loaded, because units are filtered by group.
     */
    private TextFieldNavegacao nvgAb36codigoInicial;

    private Label lblAb36descrInicial;

    private Label labelDb01un2;

    private TextFieldNavegacao nvgAb36codigoFinal;

    private Label lblAb36descrFinal;

    /**
     * Range helper built from controleAb36Inicial and controleAb36Final. btnGerar reads its
     * getWhereInicialFinal result to restrict the Db01 query to the chosen units.
     */
    private ButtonList btlAb36;

    private Button btnGerar;

    private ScrollPane scrollPane1;

    /**
     * Entry grid. Every read and write goes by column display name, so renaming a column in
     * initComponents must be matched in each setValueAt, getValor and editarCelula call and in
     * each adicionaComponente binding that uses that name.
     */
    private Spread sprLctos;

    private Button btnGravar;

    private Panel panel2;

    private Label lblDb10data3;

    private TextFieldData txtDb10data;

    private Label lblDb10data4;

    /**
     * Comanda number, copied unchanged into every Db10 built by Gravar.
     */
    private TextFieldInteger txtDb10cmd;

    private Label labelAa80codigoIni4;

    /**
     * Agent code for the whole batch, looked up through controleAb80rep. The chosen Ab80 is set as
     * the rep on every Db10.
     */
    private TextFieldNavegacao nvgAb84codigo;

    private Label lblAa80na;

    private Panel panel3;

    private Label lblEntrada;

    /**
     * Movement code passed to gravarLancamentos together with the stock flag. Lookups are limited
     * by the filter in controleAb59.
     */
    private TextFieldNavegacao nvgAb59codigo;

    private Label lblAb59descr;

    private Label labelAb20codigoIni;

    private TextFieldNavegacao nvgAb20codigo;

    private Label lblAb20nome;

    /**
     * Sets db10sce to 1 or 0 on every row and is also passed as a boolean to gravarLancamentos.
     */
    private CheckBox chkDb10sce;

    private Panel panel4;

    private Label lblInicial;

    private TextFieldNavegacao nvgAb50codigoInicial;

    private Label lblFinal;

    private TextFieldNavegacao nvgAb50codigoFinal;

    private Label lblab50naInicial;

    private Label lblab50naFinal;

    private ButtonList btlAb50;

    /**
     * Material/product/service checkboxes. The selected types feed the Db01 query through
     * getSelectedMPS, and any click re-runs the item range setup.
     */
    private PanelCheckMPS pnlChkMps;

    private Panel panel5;

    private Label lblDb10data2;

    private Label lblDb10data;

    /**
     * Start of the validity period. Its date goes to the Db01 query, and its value in milliseconds
     * goes to the Db20 entity lookup.
     */
    private TextFieldData txtDb01dti;

    private TextFieldData txtDb01dtf;

    private Label label4;

    private Button btnInserirObs;

    private ScrollPane scrollPane2;

    /**
     * Free text that btnInserirObs copies into the Observação column of all rows. It is not saved
     * by itself; only the per-row cells go into Db10.
     */
    private TextArea txtDb10obs;

    //controles de navegacao
    private ControleDeNavegacao controleAb35gun;

    private ControleDeNavegacao controleAb36Inicial;

    private ControleDeNavegacao controleAb36Final;

    private ControleDeNavegacao controleAb50Inicial;

    private ControleDeNavegacao controleAb50Final;

    /**
     * Header agent lookup, limited by its where clause to Ab80 records with ab80rep = 1.
     */
    private ControleDeNavegacao controleAb80rep;

    private ControleDeNavegacao controleAb59;

    /**
     * Header cost centre, separate from the per-row controleAb20. Only its current object is used,
     * as the last argument of gravarLancamentos.
     */
    private ControleDeNavegacao controleAb20Est;

    /**
     * Per-row controls bound to grid columns. Each keeps a record per spread row, written with
     * setObjetoIdSpread(id, row) and read back with getObjetoInSpread(row).
     */
    private ControleDeNavegacao controleAb36,controleAb80,controleAb50,
            controleAb20,controleAb40,controleAb19;

    //DAOs
    private Ab36DAO ab36Dao;

    private Ab50DAO ab50Dao;

    private Ab40DAO ab40Dao;

    private Ab601DAO ab601Dao;

    /**
     * Source of the records that btnGerar turns into grid rows.
     */
    private Db01DAO db01Dao;

    /**
     * Fallback source for a row's entity when the row's business unit has no Ab80 of its own.
     */
    private Db20DAO db20Dao;

    /**
     * initComponents runs before setBounds. The final 1024×768 window at (100, 100) therefore
     * replaces the size and centring that pack and setLocationRelativeTo applied inside
     * initComponents.
     */
    public SCN0202(Frame owner) {
        super(owner);
        this.setTitle("SCN0202 - Gerador de Lançamentos I");
        initComponents();
        this.setBounds(100, 100, 1024, 768);
    }

    /**
     * Builds the whole screen in one pass: components and their absolute bounds, computed panel
     * sizes, DAOs, grid columns, navigation controls and focus order. All grid columns are added
     * and configuraSpread is called before any control is bound to a column name. Controls whose
     * filters read other fields, such as the Ab36 pair reading nvgAb35codigo and controleAb50
     * reading controleAb35gun, read them when their methods are called, not when they are created.
     */
    protected void initComponents() {
        //declaração dos componentes
        label1 = new Label();
        nvgAb35codigo = new TextFieldNavegacao();
        lblAb35descr = new Label();
        panel1 = new Panel();
        labelDb01un = new Label();
        nvgAb36codigoInicial = new TextFieldNavegacao();
        lblAb36descrInicial = new Label();
        labelDb01un2 = new Label();
        nvgAb36codigoFinal = new TextFieldNavegacao();
        lblAb36descrFinal = new Label();
        btlAb36 = new ButtonList();
        btnGerar = new Button();
        scrollPane1 = new ScrollPane();
        sprLctos = new Spread();
        btnGravar = new Button();
        panel2 = new Panel();
        lblDb10data3 = new Label();
        txtDb10data = new TextFieldData();
        lblDb10data4 = new Label();
        txtDb10cmd = new TextFieldInteger();
        labelAa80codigoIni4 = new Label();
        nvgAb84codigo = new TextFieldNavegacao();
        lblAa80na = new Label();
        panel3 = new Panel();
        lblEntrada = new Label();
        nvgAb59codigo = new TextFieldNavegacao();
        lblAb59descr = new Label();
        labelAb20codigoIni = new Label();
        nvgAb20codigo = new TextFieldNavegacao();
        lblAb20nome = new Label();
        chkDb10sce = new CheckBox();
        panel4 = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();
        pnlChkMps = new PanelCheckMPS();
        panel5 = new Panel();
        lblDb10data2 = new Label();
        lblDb10data = new Label();
        txtDb01dti = new TextFieldData();
        txtDb01dtf = new TextFieldData();
        label4 = new Label();
        btnInserirObs = new Button();
        scrollPane2 = new ScrollPane();
        txtDb10obs = new TextArea();

        //obtem container
        Container contentPane = getContentPane();
        // With a null layout nothing is placed automatically. Each component below needs its own
        // setBounds, and each panel's preferred size is computed by hand from those bounds.
        contentPane.setLayout(null);

        //propriedades
        label1.setText("Grupo de Unidades de Negócio");
        contentPane.add(label1);
        label1.setBounds(8, 11, 147, 14);
        // Leaving the group field triggers nvgAb35codigoFocusLost, which re-runs the unit range
        // setup for the new group.
        nvgAb35codigo.addFocusListener(new FocusAdapter() {

            public void focusLost(FocusEvent e) {
                nvgAb35codigoFocusLost(e);
            }
        });

        contentPane.add(nvgAb35codigo);
        nvgAb35codigo.setBounds(158, 5, 44, 20);

        lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        contentPane.add(lblAb35descr);
        lblAb35descr.setBounds(204, 5, 246, 20);

        //propriedades
        panel1.setBorder(new TitledBorder(null, "Unidades de Negócio",
                TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);

        labelDb01un.setText("Inicial");
        panel1.add(labelDb01un);
        labelDb01un.setBounds(12, 24, 31, 14);
        // Both unit range fields accept up to 20 characters, the same width as the grid's Unidade
        // de Negócio editor.
        nvgAb36codigoInicial.setMaxLength(20);
        panel1.add(nvgAb36codigoInicial);
        nvgAb36codigoInicial.setBounds(44, 18, 169, 20);

        lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb36descrInicial);
        lblAb36descrInicial.setBounds(216, 18, 739, 20);

        //propriedades
        labelDb01un2.setText("Final");
        panel1.add(labelDb01un2);
        labelDb01un2.setBounds(12, 46, 31, 14);
        nvgAb36codigoFinal.setMaxLength(20);
        panel1.add(nvgAb36codigoFinal);
        nvgAb36codigoFinal.setBounds(44, 40, 169, 20);

        lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel1.add(lblAb36descrFinal);
        lblAb36descrFinal.setBounds(216, 40, 739, 20);
        panel1.add(btlAb36);
        btlAb36.setBounds(960, 20, 33, 32);

        //computar tamanho
        Dimension panelSize = new Dimension();
        // The preferred size is the furthest right and bottom child edge, plus the right and
        // bottom insets. For panel1 the widest child is btlAb36: 960 + 33 = 993, plus the border's
        // right inset.
        for (int i = 0; i < panel1.getComponentCount(); i++) {
            Rectangle bounds = panel1.getComponent(i).getBounds();
            panelSize.width = Math.max(bounds.x + bounds.width, panelSize.width);
            panelSize.height = Math
                    .max(bounds.y + bounds.height, panelSize.height);
        }
        Insets panelInsets = panel1.getInsets();
        panelSize.width += panelInsets.right;
        panelSize.height += panelInsets.bottom;
        panel1.setMinimumSize(panelSize);
        panel1.setPreferredSize(panelSize);
        contentPane.add(panel1);
        // The fixed 1001×69 bounds set here decide the panel's real size on the null-layout
        // content pane; the computed minimum and preferred sizes do not.
        panel1.setBounds(7, 27, 1001, 69);

        btnGerar.setText("Gerar Lançamentos");
        btnGerar.setMnemonic('L');
        btnGerar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed(e);
            }
        });

        contentPane.add(btnGerar);
        btnGerar.setBounds(747, 145, 137, 30);

        //propriedades da janela de rolagem
        sprLctos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

        scrollPane1.setViewportView(sprLctos);

        contentPane.add(scrollPane1);
        scrollPane1.setBounds(7, 230, 1001, 359);

        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });

        contentPane.add(btnGravar);
        btnGravar.setBounds(872, 646, 137, 30);

        //propriedades
        panel2.setBorder(new TitledBorder(null, "Lançamento",
                TitledBorder.LEADING, TitledBorder.TOP));
        panel2.setLayout(null);

        //propriedades
        lblDb10data3.setText("Data");
        panel2.add(lblDb10data3);
        lblDb10data3.setBounds(8, 28, 24, 14);
        panel2.add(txtDb10data);
        txtDb10data.setBounds(45, 22, 99, 20);

        //propriedades
        lblDb10data4.setText("Comanda");
        panel2.add(lblDb10data4);
        lblDb10data4.setBounds(239, 28, 48, 14);

        // Accepts values up to 99999999. The starting text 0 gives Db10 a comanda value even if
        // the user never edits the field.
        txtDb10cmd.setMaxValue(99999999L);
        txtDb10cmd.setText("0");
        panel2.add(txtDb10cmd);
        txtDb10cmd
                .setBounds(288, 22, 65, txtDb10cmd.getPreferredSize().height);

        labelAa80codigoIni4.setText("Agente");
        panel2.add(labelAa80codigoIni4);
        labelAa80codigoIni4.setBounds(8, 61, 36, 14);
        // The agent code is capped at 10 characters, matching the grid's Entidade editor.
        nvgAb84codigo.setMaxLength(10);
        panel2.add(nvgAb84codigo);
        nvgAb84codigo.setBounds(45, 55, 99, 20);

        lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAa80na);
        lblAa80na.setBounds(146, 55, 207, 20);

        //computar tamanho
        Dimension panelSize2 = new Dimension();
        // Same bounds-based sizing rule as panel1, applied to the Lançamento panel's children.
        for (int i = 0; i < panel2.getComponentCount(); i++) {
            Rectangle bounds = panel2.getComponent(i).getBounds();
            panelSize2.width = Math
                    .max(bounds.x + bounds.width, panelSize2.width);
            panelSize2.height = Math.max(bounds.y + bounds.height,
                    panelSize2.height);
        }
        Insets panelInsets2 = panel2.getInsets();
        panelSize2.width += panelInsets2.right;
        panelSize2.height += panelInsets2.bottom;
        panel2.setMinimumSize(panelSize2);
        panel2.setPreferredSize(panelSize2);
        contentPane.add(panel2);
        panel2.setBounds(7, 590, 362, 87);

        panel3.setBorder(new TitledBorder(null, "Movimentação do Estoque",
                TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);

        lblEntrada.setText("Código de Movimentação");
        panel3.add(lblEntrada);
        lblEntrada.setBounds(8, 42, 121, 14);

        // Movement codes are at most two characters long, and cost-centre codes at most seven.
        nvgAb59codigo.setMaxLength(2);
        panel3.add(nvgAb59codigo);
        nvgAb59codigo.setBounds(131, 36, 47, 20);

        lblAb59descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAb59descr);
        lblAb59descr.setBounds(180, 36, 242, 20);

        labelAb20codigoIni.setText("Centro de Custo");
        panel3.add(labelAb20codigoIni);
        labelAb20codigoIni.setBounds(8, 67, 81, 14);
        nvgAb20codigo.setMaxLength(7);
        panel3.add(nvgAb20codigo);
        nvgAb20codigo.setBounds(131, 61, 78, 20);

        lblAb20nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel3.add(lblAb20nome);
        lblAb20nome.setBounds(211, 61, 211, 20);

        chkDb10sce.setText("Estoque processado");
        panel3.add(chkDb10sce);
        // The checkbox is placed at (131, 15) at its natural size, so a longer label text widens
        // it without clipping.
        chkDb10sce.setBounds(new Rectangle(new Point(131, 15), chkDb10sce
                .getPreferredSize()));

        //computar tamanho
        Dimension panelSize3 = new Dimension();
        for (int i = 0; i < panel3.getComponentCount(); i++) {
            Rectangle bounds = panel3.getComponent(i).getBounds();
            panelSize3.width = Math
                    .max(bounds.x + bounds.width, panelSize3.width);
            panelSize3.height = Math.max(bounds.y + bounds.height,
                    panelSize3.height);
        }
        Insets panelInsets3 = panel3.getInsets();
        panelSize3.width += panelInsets3.right;
        panelSize3.height += panelInsets3.bottom;
        panel3.setMinimumSize(panelSize3);
        panel3.setPreferredSize(panelSize3);
        contentPane.add(panel3);
        panel3.setBounds(369, 590, 430, 87);

        //propriedades
        panel4.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING,
                TitledBorder.TOP));
        panel4.setLayout(null);

        //propriedades
        lblInicial.setText("Inicial");
        panel4.add(lblInicial);
        lblInicial.setBounds(10, 38, 27, 14);

        nvgAb50codigoInicial.setMaxLength(15);
        panel4.add(nvgAb50codigoInicial);
        nvgAb50codigoInicial.setBounds(41, 34, 134, 20);

        //propriedades
        lblFinal.setText("Final");
        panel4.add(lblFinal);
        lblFinal.setBounds(10, 63, 22, 14);

        nvgAb50codigoFinal.setMaxLength(15);
        panel4.add(nvgAb50codigoFinal);
        nvgAb50codigoFinal.setBounds(41, 57, 134, 20);

        lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblab50naInicial);
        lblab50naInicial.setBounds(178, 34, 354, 20);

        //propriedades
        lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel4.add(lblab50naFinal);
        lblab50naFinal.setBounds(178, 57, 354, 20);
        panel4.add(btlAb50);
        btlAb50.setBounds(535, 39, 40, 31);

        //computar tamanho
        panel4.add(pnlChkMps);
        pnlChkMps.setBounds(41, 9, pnlChkMps.getPreferredSize().width, 23);
        Dimension panelSize4 = new Dimension();
        for (int i = 0; i < panel4.getComponentCount(); i++) {
            Rectangle bounds = panel4.getComponent(i).getBounds();
            panelSize4.width = Math
                    .max(bounds.x + bounds.width, panelSize4.width);
            panelSize4.height = Math.max(bounds.y + bounds.height,
                    panelSize4.height);
        }
        Insets panelInsets4 = panel4.getInsets();
        panelSize4.width += panelInsets4.right;
        panelSize4.height += panelInsets4.bottom;
        panel4.setMinimumSize(panelSize4);
        panel4.setPreferredSize(panelSize4);
        contentPane.add(panel4);
        panel4.setBounds(7, 95, 583, 83);

        panel5.setBorder(new TitledBorder(null, "Vigência",
                TitledBorder.LEADING, TitledBorder.TOP));
        panel5.setLayout(null);

        lblDb10data2.setText("Final");
        panel5.add(lblDb10data2);
        lblDb10data2.setBounds(8, 57, 25, 14);

        //propriedades
        lblDb10data.setText("Inicial");
        panel5.add(lblDb10data);
        lblDb10data.setBounds(8, 30, 30, 14);
        panel5.add(txtDb01dti);
        txtDb01dti.setBounds(40, 24, 99, 20);
        panel5.add(txtDb01dtf);
        txtDb01dtf.setBounds(40, 51, 99, 20);

        //computar tamanho
        Dimension panelSize5 = new Dimension();
        for (int i = 0; i < panel5.getComponentCount(); i++) {
            Rectangle bounds = panel5.getComponent(i).getBounds();
            panelSize5.width = Math
                    .max(bounds.x + bounds.width, panelSize5.width);
            panelSize5.height = Math.max(bounds.y + bounds.height,
                    panelSize5.height);
        }
        Insets panelInsets5 = panel5.getInsets();
        panelSize5.width += panelInsets5.right;
        panelSize5.height += panelInsets5.bottom;
        panel5.setMinimumSize(panelSize5);
        panel5.setPreferredSize(panelSize5);
        contentPane.add(panel5);
        panel5.setBounds(594, 95, 147, 83);

        //propriedades
        label4.setText("Observação");
        contentPane.add(label4);
        label4.setBounds(9, 180, 58, 14);

        // getResource looks up the arrow image on the classpath. If the image is missing, the URL
        // is null and creating the ImageIcon throws, so the screen cannot be built.
        btnInserirObs.setIcon(new ImageIcon(getClass().getResource(
                "/sam/cliente/imagens/seta-baixo.gif")));
        btnInserirObs.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnInserirObsActionPerformed(e);
            }
        });
        contentPane.add(btnInserirObs);
        btnInserirObs.setBounds(977, 196, 31, 28);

        //propriedades da janela de rolagem
        scrollPane2.setViewportView(txtDb10obs);

        contentPane.add(scrollPane2);
        scrollPane2.setBounds(69, 180, 901, 46);

        //computar tamanho
        Dimension contentPaneSize = new Dimension();
        // The content pane is sized by the same rule. pack then fits the window to that size and
        // setLocationRelativeTo centres it on the owner.
        for (int i = 0; i < contentPane.getComponentCount(); i++) {
            Rectangle bounds = contentPane.getComponent(i).getBounds();
            contentPaneSize.width = Math.max(bounds.x + bounds.width,
                    contentPaneSize.width);
            contentPaneSize.height = Math.max(bounds.y + bounds.height,
                    contentPaneSize.height);
        }
        Insets contentPaneInsets = contentPane.getInsets();
        contentPaneSize.width += contentPaneInsets.right;
        contentPaneSize.height += contentPaneInsets.bottom;
        contentPane.setMinimumSize(contentPaneSize);
        contentPane.setPreferredSize(contentPaneSize);
        pack();
        setLocationRelativeTo(getOwner());
        // DAOs come from the shared RootDAO factory. Within this class, db01Dao, db20Dao and
        // ab601Dao are used by the grid code; ab36Dao, ab50Dao and ab40Dao are reached only
        // through their getters.
        ab36Dao = RootDAO.factory.getAb36DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        ab40Dao = RootDAO.factory.getAb40DAO();
        ab601Dao = RootDAO.factory.getAb601DAO();
        db01Dao = RootDAO.factory.getDb01DAO();
        db20Dao = RootDAO.factory.getDb20DAO();
        txtDb01dti.setExibeDefault(true);
        txtDb01dtf.setExibeDefault(true);
        txtDb10data.setExibeDefault(true);
        // The letters M, P and S match what btnGerar writes for ab50mps 0, 1 and any other value,
        // and what controleAb50's filter maps back to 0, 1 and 2.
        ColunaComboBox colunaMPS = new ColunaComboBox(new Object[] { "M", "P",
                "S" }, false, 1);
        ((ComboBox) colunaMPS.getEditorComponent())
                .addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        // Only SELECTED events act, so the DESELECTED event for the old value does
                        // nothing. Clearing the row's item and its description stops an item of
                        // the old type from staying on a row whose type changed, because the item
                        // lookup is filtered by this column.
                        if (e.getStateChange() == ItemEvent.SELECTED) {
                            sprLctos.setValueAt(null, sprLctos
                                    .getSelectedRow(), "Item");
                            sprLctos.setValueAt("", sprLctos.getSelectedRow(),
                                    "Descr. Item");
                        }
                    }
                });
        // Unit price and quantity both allow six decimal places, from 0 up to 99999999.999999.
        // Leaving either editor recomputes the selected row's total.
        ColunaDecimal colunaUnit = new ColunaDecimal(6, true, new Decimal(0.0),
                new Decimal(99999999.999999));
        colunaUnit.getEditorComponent().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                calcularTotal(sprLctos.getSelectedRow());
            }
        });

        ColunaDecimal colunaQtde = new ColunaDecimal(6, true, new Decimal(0.0),
                new Decimal(99999999.999999));
        colunaQtde.getEditorComponent().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                calcularTotal(sprLctos.getSelectedRow());
            }
        });

        // desconto e acréscimo são exclusivos: informar um zera o outro
        ColunaDecimal colunaDesc = new ColunaDecimal(2, true, new Decimal(0.0),
                new Decimal(100.00));
        // Acréscimo is zeroed first, so calcularTotal reads it as 0. Example: unit 10, quantity 2,
        // discount 3 and a previous surcharge of 5 give 20 − 3 + 0 = 17 instead of 22.
        colunaDesc.getEditorComponent().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                sprLctos.setValueAt(new Decimal(0), sprLctos.getSelectedRow(),
                        "Acréscimo");
                calcularTotal(sprLctos.getSelectedRow());
            }
        });

        ColunaDecimal colunaAcres = new ColunaDecimal(2, true, new Decimal(0.0),
                new Decimal(100.00));
        // Mirrors the discount editor: Desconto is zeroed first. With unit 10, quantity 2 and
        // surcharge 5, the total becomes 20 − 0 + 5 = 25.
        colunaAcres.getEditorComponent().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                sprLctos.setValueAt(new Decimal(0), sprLctos.getSelectedRow(),
                        "Desconto");
                calcularTotal(sprLctos.getSelectedRow());
            }
        });

        ColunaDecimal colunaTotal = new ColunaDecimal(2, true, new Decimal(0.0),
                new Decimal(999999999999.99));
        // Leaving the Total editor also runs calcularTotal for the selected row, which rebuilds
        // Total from the other four columns.
        colunaTotal.getEditorComponent().addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                calcularTotal(sprLctos.getSelectedRow());
            }
        });

        // Columns are added in display order. The Nome, Descr. Item and other name columns are
        // read-only and are filled by the navigation controls bound to the code column beside
        // them.
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(20,
                true)).setNome("Unidade de Negócio").setLarguraTexto(20));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(10,
                true)).setNome("Entidade").setLarguraTexto(10));
        sprLctos.adicionaColuna(new ColunaString()
                .setNome("Nome").setEditavel(false).setLarguraTexto(20));
        sprLctos.adicionaColuna(colunaMPS.setNome("MPS").setEditavel(false)
                .setLarguraTexto(5));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,
                true)).setNome("Item").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaString(30).setNome("Descr. Item")
                .setEditavel(false).setLarguraTexto(30));
        // Fórmula takes an integer from 0 to 99 and is copied as-is into db10formula.
        sprLctos.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome(
                "Fórmula").setLarguraTexto(5));

        sprLctos.adicionaColuna(colunaUnit.setNome("Unitário").setLarguraTexto(
                15));
        sprLctos.adicionaColuna(colunaQtde.setNome("Quantidade")
                .setLarguraTexto(15));
        sprLctos.adicionaColuna(colunaDesc.setNome("Desconto").setLarguraTexto(
                15));
        sprLctos.adicionaColuna(colunaAcres.setNome("Acréscimo")
                .setLarguraTexto(15));
        sprLctos.adicionaColuna(colunaTotal
                .setNome("Total").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true))
                .setNome("C.Custo").setLarguraTexto(8));
        sprLctos.adicionaColuna(new ColunaString().setNome(
                "Nome C.Custo").setEditavel(false).setLarguraTexto(20));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true))
                .setNome("Natureza").setLarguraTexto(9));
        sprLctos.adicionaColuna(new ColunaString().setNome(
                "Nome Natureza").setEditavel(false).setLarguraTexto(20));
        sprLctos.adicionaColuna(new ColunaNavegacao(new TextFieldString(15,
                true)).setNome("Local").setLarguraTexto(15));
        sprLctos.adicionaColuna(new ColunaString().setNome("Observação")
                .setLarguraTexto(120));

        // Called once after the last column is added and before any navigation control binds to
        // the grid's column names.
        sprLctos.configuraSpread();
        controleAb35gun = new ControleDeNavegacao(Ab35.class) {
            // Limits the lookup to groups whose ab35di is null, plus the standard filter RootDAO
            // builds for Ab35 and the current client-server id.
            public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
                return ParametrosWhere.createWhere("ab35di IS NULL "
                        + RootDAO.getWherePadrao("AND", Ab35.class,
                                getIdClientServer()));
            };

            // Clears both unit range fields before the new group is filled in. Those ranges are
            // filtered by group code, so they would otherwise keep units that belong to the
            // previous group.
            protected void preencherComponentes(Object[] resultado,
                    int linhaSpread) {
                nvgAb36codigoInicial.setText("");
                lblAb36descrInicial.setText("");
                nvgAb36codigoFinal.setText("");
                lblAb36descrFinal.setText("");
                super.preencherComponentes(resultado, linhaSpread);
            }
        };
        controleAb35gun.adicionaComponente(nvgAb35codigo, "ab35codigo");
        controleAb35gun.adicionaComponente(lblAb35descr, "ab35descr");
        controleAb36Inicial = new ControleDeNavegacao(Ab36.class,
                "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
            // Offers units whose group code equals the current text of nvgAb35codigo, bound as
            // :gun, and whose ab36di is null. The joins bring in the group, the unit's entity and
            // the entity's name.
            public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
                String codGun = nvgAb35codigo.getValorString();
                return ParametrosWhere.createWhere("ab35codigo = :gun AND ab36di IS NULL "
                        + RootDAO.getWherePadrao("AND", Ab36.class,
                                getIdClientServer()), "gun", codGun);
            }
        };
        controleAb36Inicial.adicionaComponente(nvgAb36codigoInicial,
                "ab36codigo");
        controleAb36Inicial.adicionaComponente(lblAb36descrInicial, "ab36descr");
        controleAb36Final = new ControleDeNavegacao(Ab36.class,
                "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
            // Uses the same filter as the initial control, so both ends of the unit range come
            // from the same group.
            public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
                String codGun = nvgAb35codigo.getValorString();
                return ParametrosWhere.createWhere("ab35codigo = :gun AND ab36di IS NULL "
                        + RootDAO.getWherePadrao("AND", Ab36.class,
                                getIdClientServer()), "gun", codGun);
            }
        };
        controleAb36Final.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
        controleAb36Final.adicionaComponente(lblAb36descrFinal, "ab36descr");
        // Registers the unit pair under its list title, with the code and description columns it
        // shows. btnGerar later turns the pair into a where clause for db01Dao.
        btlAb36.configurarButtonList(
                this,
                "Unidades de Negócio",
                new String[] { "ab36codigo;Código", "ab36descr;Descrição" },
                controleAb36Inicial, controleAb36Final);
        // Item range lookup joined to Aa50 for the description. It gets the same pnlChkMps record
        // controllers as controleAb50Final.
        controleAb50Inicial = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id "
                        + RootDAO.getWherePadrao("AND", Ab50.class,
                                getIdClientServer()));
        controleAb50Inicial.adicionaControladorDeRegistro(pnlChkMps
                .getControladores());
        controleAb50Inicial.adicionaComponente(nvgAb50codigoInicial,
                "ab50codigo");
        controleAb50Inicial.adicionaComponente(lblab50naInicial, "aa50na");
        controleAb50Final = new ControleDeNavegacao(Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id "
                        + RootDAO.getWherePadrao("AND", Ab50.class,
                                getIdClientServer()));
        controleAb50Final.adicionaControladorDeRegistro(pnlChkMps
                .getControladores());
        controleAb50Final.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Final.adicionaComponente(lblab50naFinal, "aa50na");
        btlAb50.configurarButtonList(this, "Itens",
                new String[] { "ab50codigo;Código", "aa50na;Descrição" },
                controleAb50Inicial, controleAb50Final);
        // The three type checkboxes each re-run inicialFinal on the item range when clicked, so
        // the range is rebuilt after any change of type selection.
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Inicial,
                        controleAb50Final);
            }
        });

        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Inicial,
                        controleAb50Final);
            }
        });

        pnlChkMps.getChkServico().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50Inicial,
                        controleAb50Final);
            }
        });
        // Per-row entity: the code goes in Entidade and the name in Nome. btnGerar fills it from
        // the unit or from Db20, and Gravar stops on any row where it is missing.
        controleAb80 = new ControleDeNavegacao(Ab80.class);
        controleAb80.adicionaComponente(sprLctos, "ab80codigo", "Entidade", true);
        controleAb80.adicionaComponente(sprLctos, "aa80na", "Nome");
        controleAb80rep = new ControleDeNavegacao(Ab80.class) {
            public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
                return ParametrosWhere.createWhere("ab80rep = :rep "
                        + RootDAO.getWherePadrao("And", Ab80.class,
                                getIdClientServer()), "rep", 1);
            };
        };
        controleAb80rep.adicionaComponente(nvgAb84codigo, "ab80codigo");
        controleAb80rep.adicionaComponente(lblAa80na, "aa80na");
        // Per-row cost centre (C.Custo and its name). It is optional when saving; a row without it
        // gets a null Ab20.
        controleAb20 = new ControleDeNavegacao(Ab20.class);
        controleAb20.adicionaComponente(sprLctos, "ab20codigo", "C.Custo", true);
        controleAb20.adicionaComponente(sprLctos, "ab20nome", "Nome C.Custo");
        // Per-row nature (Natureza and its name). Gravar requires it on every row.
        controleAb40 = new ControleDeNavegacao(Ab40.class);
        controleAb40
                .adicionaComponente(sprLctos, "ab40codigo", "Natureza", true);
        controleAb40.adicionaComponente(sprLctos, "ab40nome", "Nome Natureza");
        controleAb19 = new ControleDeNavegacao(Ab19.class) {
            public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
                // Storage locations, limited to ab19grupo = 10. The Local column is optional per
                // row.
                return ParametrosWhere.createWhere("ab19grupo = 10 "
                        + RootDAO.getWherePadrao("And", Ab19.class,
                                getIdClientServer()));
            };
        };
        controleAb19.adicionaComponente(sprLctos, "ab19codigo", "Local", true);
        // Per-row business unit. Only the code column is bound here; the grid has no description
        // column for units.
        controleAb36 = new ControleDeNavegacao(Ab36.class);
        controleAb36.adicionaComponente(sprLctos, "ab36codigo",
                "Unidade de Negócio", true);
        // Per-row item control. Its join string carries the company filter from getWhereEmpresa,
        // while getWhereNavegacao adds the standard filter and restricts ab50mps to the row's
        // type.
        controleAb50 = new ControleDeNavegacao(
                Ab50.class,
                "INNER JOIN Aa50 ON ab50item = aa50id "
                        + RootDAO.getWhereEmpresa("AND", Ab50.class,
                                getIdClientServer())) {
            public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
                // Maps the row's MPS letter to the stored number: M gives 0, P gives 1, and
                // anything else gives 2. For example, a row showing S searches with :mps = 2.
                return ParametrosWhere.createWhere("ab50mps = :mps "
                        + RootDAO.getWherePadrao("And", Ab50.class,
                                getIdClientServer()), "mps", sprLctos
                        .getValorString(linhaSpread, "MPS").equals("M") ? 0
                        : sprLctos.getValorString(linhaSpread, "MPS").equals(
                                "P") ? 1 : 2);
            }

            // After the item code and description are filled, Unitário is taken from the selected
            // group's price table. Nothing more happens when no item was found, no group is
            // selected or the group has no Ab60. With a table but no price row for this item,
            // Unitário becomes 0.
            protected void preencherComponentes(Object[] objeto, int linha) {
                super.preencherComponentes(objeto, linha);
                if (objeto != null) {
                    Ab35 ab35 = (Ab35) controleAb35gun.getObjeto();
                    if (ab35 != null) {
                        Ab60 ab60 = ab35.getAb60();
                        if (ab60 != null) {
                            ListResultSet preco = ab601Dao
                                    .findByTabelaPrecoANDItem(
                                            ab60.getAb60id(),
                                            controleAb50
                                                    .getObjetoInSpread(
                                                            linhaSpread)
                                                    .getValorId());
                            if (preco != null && preco.size() > 0) {
                                // Every returned price is written to the same Unitário cell of row
                                // linhaSpread, so when there are several price rows the last one
                                // is the value that stays.
                                for (int i1 = 0; i1 < preco.size(); i1++) {
                                    sprLctos.setValueAt(preco
                                            .getDecimal(i1, "ab601preco"),
                                            linhaSpread.intValue(), "Unitário");
                                }
                            } else {
                                sprLctos.setValueAt(new Decimal(0), linhaSpread.intValue(),
                                        "Unitário");
                            }
                        }
                    }
                }
            };

        };

        controleAb50.adicionaComponente(sprLctos, "ab50codigo", "Item", true);
        controleAb50.adicionaComponente(sprLctos, "aa50na", "Descr. Item");

        controleAb59 = new ControleDeNavegacao(Ab59.class) {
            // Movement codes are limited to ab59mov = 1 and ab59saldodoc = 0, plus the standard
            // filter for Ab59.
            public ParametrosWhere getWhereNavegacao(Integer linhaSpread) {
                return ParametrosWhere.createWhere("ab59mov = 1 AND ab59saldodoc = 0"
                        + RootDAO.getWherePadrao("And", Ab59.class,
                                getIdClientServer()));
            };
        };
        controleAb59.adicionaComponente(nvgAb59codigo, "ab59codigo");
        controleAb59.adicionaComponente(lblAb59descr, "ab59descr");
        // Header cost centre, bound to the field in the stock panel rather than to the grid.
        controleAb20Est = new ControleDeNavegacao(Ab20.class);
        controleAb20Est.adicionaComponente(nvgAb20codigo, "ab20codigo");
        controleAb20Est.adicionaComponente(lblAb20nome, "ab20nome");
        // Focus starts on the group field. Tab then follows the order below: filters, the generate
        // button, the grid, the header fields and finally Gravar.
        super.setComponenteFocoInicial(nvgAb35codigo);
        super.setFocusOrder(nvgAb35codigo, nvgAb36codigoInicial,
                nvgAb36codigoFinal, pnlChkMps.getChkMaterial(), pnlChkMps
                        .getChkProduto(), pnlChkMps.getChkServico(),
                nvgAb50codigoInicial, nvgAb50codigoFinal, txtDb01dti,
                txtDb01dtf, btnGerar, sprLctos, txtDb10data, txtDb10cmd,
                nvgAb84codigo, chkDb10sce, nvgAb59codigo, nvgAb20codigo,
                btnGravar);

    }

    /**
     * Runs when the screen opens. Material is pre-selected before the item range is set up, so the
     * first item lookup already reflects a checked type; then the unit range is set up too.
     */
    protected void windowLoad() {
        pnlChkMps.getChkMaterial().setSelected(true);
        ControleDeNavegacao
                .inicialFinal(controleAb50Inicial, controleAb50Final);
        ControleDeNavegacao
                .inicialFinal(controleAb36Inicial, controleAb36Final);
    }

    /**
     * Replaces the grid contents with one row per matching Db01 record. The query uses the group
     * id, the unit range, the checked types, the item range and both validity dates. Any
     * exception, from the query or from filling a row, ends the loop and is shown through
     * TelaErro, leaving the rows already added in the grid.
     */
    private void btnGerarActionPerformed(ActionEvent e) {

        try {

            // Clearing first makes the rows start at index 0, so the local row counter matches the
            // index of each row that addRow adds.
            sprLctos.apagarSpread();

            Ab35 ab35 = (Ab35) controleAb35gun.getObjeto();
            // Without a group there is no id to query with, so the method stops after the message
            // and leaves the grid empty.
            if (ab35 == null) {
                Mensagem
                        .exibirMensagem(
                                "Necessário informar o grupo de unidade de negócio.",
                                TipoMensagem.INFORMATION);
                return;
            }
            List colDb01 = db01Dao.findBetweenUNBetweenItem(ab35.getAb35id(),
                    btlAb36.getWhereInicialFinal(), pnlChkMps
                            .getSelectedMPS(), btlAb50.getWhereInicialFinal(),
                    txtDb01dti.getValorDate(), txtDb01dtf.getValorDate());
            // A null or empty result leaves the grid empty, with no message.
            if (colDb01 != null && colDb01.size() > 0) {
                int row = 0;

                for (Iterator iter = colDb01.iterator(); iter.hasNext();) {
                    Db01 db01 = (Db01) iter.next();
                    sprLctos.addRow();
                    controleAb36.setObjetoIdSpread((db01.getAb36() == null ? null
                            : db01.getAb36().getAb36id()), row);
                    // Entity precedence: first the unit's own Ab80; otherwise the Db20 found for
                    // the unit and the validity period, passed as epoch milliseconds. If neither
                    // exists, Entidade stays empty and Gravar stops on that row.
                    if (db01.getAb36().getAb80() != null) {
                        controleAb80.setObjetoIdSpread((db01.getAb36()
                                .getAb80() == null ? null : db01.getAb36()
                                .getAb80().getAb80id()), row);
                    } else {
                        Db20 db20 = db20Dao.findByUnidadeNegocioANDData(db01.getAb36()
                                        .getAb36id(),
                                        txtDb01dti.getValorCalendar()
                                                .getTimeInMillis(),
                                        txtDb01dtf.getValorCalendar()
                                                .getTimeInMillis());
                        if (db20 != null) {
                            controleAb80
                                    .setObjetoIdSpread(
                                            (db20.getAb80() == null ? null : db20
                                                    .getAb80().getAb80id()),
                                            row);
                        }
                    }
                    // Maps ab50mps 0 to M, 1 to P and any other value to S, the reverse of
                    // controleAb50's filter. MPS is written before the item is set, so the row
                    // already holds the type that the filter reads.
                    String mps = db01.getAb50().getAb50mps().intValue() == 0 ? "M"
                            : db01.getAb50().getAb50mps().intValue() == 1 ? "P"
                                    : "S";
                    sprLctos.setValueAt(mps, row, "MPS");
                    controleAb50.setObjetoIdSpread((db01.getAb50() == null ? null
                            : db01.getAb50().getAb50id()), row);
                    sprLctos.setValueAt(db01.getDb01formula(), row, "Fórmula");
                    // Unitário is written after the item control runs, so Db01's own unit price
                    // replaces any price-table value the item may have put there.
                    sprLctos.setValueAt(db01.getDb01unit(), row, "Unitário");
                    sprLctos.setValueAt(db01.getDb01qt(), row, "Quantidade");
                    // Total starts as unit × quantity rounded to two places; for example 2.5 × 4 =
                    // 10.00. Desconto is set to 0, while Acréscimo keeps whatever the grid holds
                    // for a new row.
                    Decimal t = db01.getDb01unit().multiply(db01.getDb01qt());
                    sprLctos.setValueAt(t.round(2), row, "Total");
                    sprLctos.setValueAt(new Decimal(0), row, "Desconto");
                    // Cost centre, nature and local are optional on Db01. A missing link passes a
                    // null id for that row.
                    controleAb20.setObjetoIdSpread((db01.getAb20() == null ? null : db01
                                    .getAb20().getAb20id()), row);
                    controleAb40.setObjetoIdSpread((db01.getAb40() == null ? null : db01
                            .getAb40().getAb40id()), row);
                    controleAb19.setObjetoIdSpread((db01.getAb19() == null ? null : db01
                            .getAb19().getAb19id()), row);
                    row++;
                }
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao gerar lançamentos.");
        }

    }

    /**
     * Copies the observation text into every row's Observação cell, overwriting what each row
     * held. A null text changes nothing, and an empty grid leaves the loop with nothing to do.
     */
    private void btnInserirObsActionPerformed(ActionEvent e) {
        try {
            String obs = txtDb10obs.getValorString();
            if (obs == null) {
                return;
            }
            if (sprLctos.getRowCount() > 0) {
                for (int i = 0; i < sprLctos.getRowCount(); i++) {
                    sprLctos.setValueAt(obs, i, "Observação");
                }
            }
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao inserir observação.");
        }
    }

    /**
     * Saves the grid in three phases: check every row, ask for confirmation, then build the Db10
     * list and hand it to the business object on a MultitecSwingThread. Any phase that stops
     * returns before gravarLancamentos is called.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            if (sprLctos.getRowCount() == 0) {
                Mensagem.exibirMensagem("Nenhum lançamento foi informado.",
                        TipoMensagem.INFORMATION);
                nvgAb36codigoInicial.requestFocus();
                return;
            }
            // Checks run row by row in this order: unit, entity, item, item not a group, nature,
            // positive total. The first failure shows a message, opens the cell for editing and
            // ends the attempt; later rows are checked only on the next attempt.
            for (int i = 0; i < sprLctos.getRowCount(); i++) {
                if (controleAb36.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem(
                            "Necessário informar a unidade de negócio.",
                            TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(i, "Unidade de Negócio");
                    return;
                }
                if (controleAb80.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar a entidade.",
                            TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(i, "Entidade");
                    return;
                }
                Ab50 ab50 = (Ab50) controleAb50.getObjetoInSpread(i);
                if (ab50 == null) {
                    Mensagem.exibirMensagem("Necessário informar o item.",
                            TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(i, "Item");
                    return;
                }
                // Items whose ab50grupo is 1 are rejected; any other value passes this check.
                if (ab50.getAb50grupo().intValue() == 1) {
                    Mensagem.exibirMensagem("Item não pode ser grupo.",
                            TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(i, "Item");
                    return;
                }
                if (controleAb40.getObjetoInSpread(i) == null) {
                    Mensagem.exibirMensagem("Necessário informar a natureza.",
                            TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(i, "Natureza");
                    return;
                }
                // Zero counts as invalid. A row with quantity 5 at a unit price of 0.00 has a
                // total of 0 and is stopped here.
                if (sprLctos.getValorDecimal(i, "Total").compareTo(0.0) <= 0) {
                    Mensagem.exibirMensagem("O total do item não pode ser igual ou menor que zero.",
                                    TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(i, "Total");
                    return;
                }
            }
            // Building the list starts only after this answer; a No returns with the grid
            // untouched.
            int op = Mensagem.exibirMensagem(
                    "Confirma a gravação dos lançamentos?",
                    TipoMensagem.QUESTION);
            if (op == JOptionPane.NO_OPTION) {
                return;
            }

            // Declared final so the anonymous thread below can read it. It holds one Db10 per grid
            // row, in row order.
            final List colEntrada = new ArrayList();
            for (int i = 0; i < sprLctos.getRowCount(); i++) {
                // A second entity check, on the cell's text rather than on the control's object,
                // made just before each Db10 is built.
                if (sprLctos.getValorString(i, "Entidade") == null) {
                    Mensagem.exibirMensagem(
                            "Necessário informar as entidades.",
                            TipoMensagem.INFORMATION);
                    sprLctos.editarCelula(i, "Entidade");
                    return;
                }
                // Header values (date, comanda, agent, stock flag, user data) are the same on
                // every Db10; the rest comes from row i. db10lct is left null and db10spv is set
                // to 0.
                Db10 db10 = new Db10();
                // The centralising company is looked up by the name Db10 reports for it and is set
                // on each entry.
                db10.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(
                        db10.getNomeEmpCentralizadora()));
                db10.setDb10lct(null);
                db10.setDb10data(txtDb10data.getValorDate());
                db10.setDb10cmd(txtDb10cmd.getValorInteger());
                db10.setAb80ByDb10ent((Ab80) controleAb80.getObjetoInSpread(i));
                db10.setAb36((Ab36) controleAb36.getObjetoInSpread(i));
                db10.setAb50((Ab50) controleAb50.getObjetoInSpread(i));
                db10.setDb10formula(sprLctos.getValorInteger(i, "Fórmula"));
                db10.setDb10qt(sprLctos.getValorDecimal(i, "Quantidade"));
                db10.setDb10unit(sprLctos.getValorDecimal(i, "Unitário"));
                db10.setDb10total(sprLctos.getValorDecimal(i, "Total"));
                db10.setDb10desc(sprLctos.getValorDecimal(i, "Desconto"));
                db10.setDb10acresc(sprLctos.getValorDecimal(i, "Acréscimo"));
                db10.setAb80ByDb10rep((Ab80) controleAb80rep.getObjeto());
                db10.setAb20((Ab20) controleAb20.getObjetoInSpread(i));
                db10.setAb40((Ab40) controleAb40.getObjetoInSpread(i));
                db10.setAb19((Ab19) controleAb19.getObjetoInSpread(i));
                // The checkbox becomes 1 when checked and 0 otherwise. The same state is passed
                // again as a boolean to gravarLancamentos.
                db10.setDb10sce(chkDb10sce.isSelected() ? 1 : 0);
                db10.setDb10spv(0);
                db10.setDb10obs(sprLctos.getValorString(i, "Observação"));
                // Each entry is stamped with the screen's last-change user data and the logged
                // user's default level from aa30niveldefault.
                db10.setDb10du(getDataUsrUltimaAlteracao());
                db10.setDb10nv(getVariaveisDoSistema().getUsuarioLogado()
                        .getAa30niveldefault());
                colEntrada.add(db10);
            }
            MultitecSwingThread thread = new MultitecSwingThread(
                    "Aguarde...", true) {
                // Sends the whole list in one call, together with the stock flag, the movement
                // code and the header cost centre. It returns true only when that call returns
                // without throwing.
                public boolean execucao() throws Exception,
                        ThreadCanceladaException {
                    ProcessoMultitec.factory.getSCN0202BO().gravarLancamentos(
                            colEntrada, chkDb10sce.isSelected(),
                            (Ab59) controleAb59.getObjeto(),(Ab20) controleAb20Est.getObjeto());
                    return true;
                }
            };
            // The success message and limparCampos run only when iniciaExecucao reports true.
            // Otherwise the grid stays as it was, so the user can try again.
            boolean executou = thread.iniciaExecucao();
            if (executou) {
                Mensagem.exibirMensagem("Lançamentos gravados com sucesso.");
                limparCampos();
            }
        } catch (ValidacaoException e1) {
            Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao gravar lançamentos.");
        }
    }

    /**
     * Called when the group field loses focus. Re-running inicialFinal on the unit pair brings the
     * range in line with the group code now typed.
     */
    private void nvgAb35codigoFocusLost(FocusEvent e) {

        try {
            ControleDeNavegacao
                    .inicialFinal(controleAb36Inicial, controleAb36Final);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao exibir unidades de negócio");
        }
    }

    /**
     * Recomputes one row's total as unit price × quantity − discount + surcharge, without
     * rounding; for example 10 × 3 − 5 + 0 = 25. A negative index, which getSelectedRow gives when
     * no row is selected, leaves the grid unchanged.
     */
    private void calcularTotal(int row) {

        if (row >= 0) {
            Decimal unitario = sprLctos.getValorDecimal(row, "Unitário");
            Decimal qtde = sprLctos.getValorDecimal(row, "Quantidade");
            Decimal desconto = sprLctos.getValorDecimal(row, "Desconto");
            Decimal acres = sprLctos.getValorDecimal(row, "Acréscimo");
            Decimal total = ((unitario.multiply(qtde)).subtract(desconto))
                    .sum(acres);
            sprLctos.setValueAt(total, row, "Total");
        }
    }

    /**
     * The accessors below return the fields set in initComponents unchanged. Since the constructor
     * calls initComponents, they are filled in once construction finishes.
     */
    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgAb35codigo() {
        return nvgAb35codigo;
    }

    public Label getLblAb35descr() {
        return lblAb35descr;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Label getLabelDb01un() {
        return labelDb01un;
    }

    public TextFieldNavegacao getNvgAb36codigoInicial() {
        return nvgAb36codigoInicial;
    }

    public Label getLblAb36descrInicial() {
        return lblAb36descrInicial;
    }

    public Label getLabelDb01un2() {
        return labelDb01un2;
    }

    public TextFieldNavegacao getNvgAb36codigoFinal() {
        return nvgAb36codigoFinal;
    }

    public Label getLblAb36descrFinal() {
        return lblAb36descrFinal;
    }

    public ButtonList getBtlAb36() {
        return btlAb36;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Label getLblInicial() {
        return lblInicial;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public Label getLblFinal() {
        return lblFinal;
    }

    public Ab36DAO getAb36Dao() {
        return ab36Dao;
    }

    public Ab40DAO getAb40Dao() {
        return ab40Dao;
    }

    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public CheckBox getChkDb10sce() {
        return chkDb10sce;
    }

    /**
     * The object held by this control is the group that both btnGerar and controleAb50's price
     * lookup read; a null object means no group is chosen.
     */
    public ControleDeNavegacao getControleAb35gun() {
        return controleAb35gun;
    }

    /**
     * Per-row unit control; Gravar reads its object for each row with getObjetoInSpread.
     */
    public ControleDeNavegacao getControleAb36() {
        return controleAb36;
    }

    public ControleDeNavegacao getControleAb36Final() {
        return controleAb36Final;
    }

    public ControleDeNavegacao getControleAb36Inicial() {
        return controleAb36Inicial;
    }

    public ControleDeNavegacao getControleAb40() {
        return controleAb40;
    }

    public ControleDeNavegacao getControleAb50() {
        return controleAb50;
    }

    public ControleDeNavegacao getControleAb50Final() {
        return controleAb50Final;
    }

    public ControleDeNavegacao getControleAb50Inicial() {
        return controleAb50Inicial;
    }

    public ControleDeNavegacao getControleAb59() {
        return controleAb59;
    }

    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    /**
     * Header agent control, limited to records with ab80rep = 1; its object becomes each Db10's
     * rep.
     */
    public ControleDeNavegacao getControleAb80rep() {
        return controleAb80rep;
    }

    public Db01DAO getDb01Dao() {
        return db01Dao;
    }

    public Db20DAO getDb20Dao() {
        return db20Dao;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public Label getLblab50naInicial() {
        return lblab50naInicial;
    }

    public Label getLblab50naFinal() {
        return lblab50naFinal;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public Label getLblDb10data() {
        return lblDb10data;
    }

    public TextFieldData getTxtDb01dti() {
        return txtDb01dti;
    }

    public Label getLblDb10data2() {
        return lblDb10data2;
    }

    public TextFieldData getTxtDb01dtf() {
        return txtDb01dtf;
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    /**
     * The entry grid. External callers must use the same column names as initComponents to read or
     * write cells.
     */
    public Spread getSprLctos() {
        return sprLctos;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Label getLblDb10data3() {
        return lblDb10data3;
    }

    public TextFieldData getTxtDb10data() {
        return txtDb10data;
    }

    public Label getLblDb10data4() {
        return lblDb10data4;
    }

    public TextFieldInteger getTxtDb10cmd() {
        return txtDb10cmd;
    }

    public Label getLabelAa80codigoIni4() {
        return labelAa80codigoIni4;
    }

    public TextFieldNavegacao getNvgAb84codigo() {
        return nvgAb84codigo;
    }

    public Label getLblAa80na() {
        return lblAa80na;
    }

    public Panel getPanel3() {
        return panel3;
    }

    /**
     * Price DAO used by controleAb50 when an item is chosen for a row.
     */
    public Ab601DAO getAb601Dao() {
        return ab601Dao;
    }

    public Label getLblEntrada() {
        return lblEntrada;
    }

    public TextFieldNavegacao getNvgAb59codigo() {
        return nvgAb59codigo;
    }

    public Label getLabel4() {
        return label4;
    }

    public Button getBtnInserirObs() {
        return btnInserirObs;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public TextArea getTxtDb10obs() {
        return txtDb10obs;
    }

    /**
     * Header cost centre control, distinct from getControleAb20, which serves the grid's C.Custo
     * column.
     */
    public ControleDeNavegacao getControleAb20Est() {
        return controleAb20Est;
    }

    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }

    public ControleDeNavegacao getControleAb19() {
        return controleAb19;
    }

    public Label getLblAb59descr() {
        return lblAb59descr;
    }

    public Label getLabelAb20codigoIni() {
        return labelAb20codigoIni;
    }

    public TextFieldNavegacao getNvgAb20codigo() {
        return nvgAb20codigo;
    }

    /**
     * Label showing the header cost centre's name, filled by controleAb20Est.
     */
    public Label getLblAb20nome() {
        return lblAb20nome;
    }
}
