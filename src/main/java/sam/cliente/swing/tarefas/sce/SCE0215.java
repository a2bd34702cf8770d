/*
 * Records a conversion in which quantities of origin items leave stock and a calculated quantity
 * of one destination item enters it. The user picks the destination item with its entry movement
 * code, status, local, lot and series, then lists origin rows with quantities. Origin searches are
 * limited to item ids that ab504Dao links to the chosen destination. Each row's Calculado value is
 * its quantity times the Ab504 factor for that pair, and selecting or editing a row shows that
 * item's stock balances below. Saving validates the screen, then builds one exit row and one Bc02
 * per origin row in a worker thread and passes both collections to SCE0215BO in one call.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.Bc03BO;
import sam.business.sce.SCE0215BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab504DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.sce.Bc02;

/**
 * Screen state lives only in the components and navigation controllers below. Nothing is cached
 * between saves, so every lookup and every save reads the current cell and controller values.
 */
public class SCE0215 extends TelaProcesso {

    /**
     * Top panel. Its fields are filled through controleAb50itemDestinoEntrada,
     * controleAb54codigoEntrada, controleAb19codigoEntrada and controleAb59codigoEntrada.
     */
    private Panel pnlItemDestinoEntrada;
    /**
     * Radio group whose selected type filters the destination item search. The service option is
     * removed in initComponents, which leaves material and product.
     */
    private PanelRadioMPS pnlMpsDestino;
    private Label label5;
    private TextFieldNavegacao nvgAb50codigoDestino;
    private TextFieldNavegacao nvgAb50naDestino;
    private Label lblAb50umuDestino;
    private Label lblBc02statSaida;
    private TextFieldNavegacao nvgAb54codigoEntrada;
    private Label labelBc02localSaida;
    private TextFieldNavegacao nvgAb19codigoEntrada;
    private Label lblBc02loteSaida;
    /**
     * Lot of the entry. Like the series field below, it is reset to "0" whenever the destination
     * item is filled or cleared, and its text goes unchanged into every Bc02 built on save.
     */
    private TextFieldString txtBc02loteEntrada;
    private Label lblBc02serieSaida;
    private TextFieldString txtBc02serieEntrada;
    private Label lblAb59descrDestino;
    private TextFieldNavegacao nvgBc02codmovDestinoEntrada;
    private Label label7;
    private Panel pnlOrigemSaida;
    private Label label4;
    /**
     * Read-only totals of the A Converter and Calculado columns. They are recomputed by
     * calcularTotal and zeroed whenever the destination item changes.
     */
    private TextFieldDecimal txtTotalAConverter;
    private TextFieldDecimal txtTotalCalculado;
    private ScrollPane scrOrigemSaida;
    /**
     * Origin grid, one row per item leaving stock. Columns are addressed everywhere by the names
     * given in initComponents, so renaming a column means changing every getValor and setValueAt
     * call that uses that name.
     */
    private Spread sprOrigemSaida;
    private Panel pnlEstoque;
    private ScrollPane scrEstoque;
    /**
     * Stock balances of the item in the selected origin row. The grid is read-only, rebuilt by
     * mostrarEstoqueItem, and has hidden id columns that are read when a row is clicked.
     */
    private Spread sprEstoque;
    private Panel pnlLancamentos;
    private Label label3;
    private TextFieldNavegacao nvgBc02codmovOrigemSaida;
    private Label lblAb59descrOrigemSaida;
    private Label lblData;
    /**
     * Emission date of the launches. It is also passed to confirmarDataLancamento, which returns
     * the launch dates used for each item type.
     */
    private TextFieldData txtBc02Data;
    private TextFieldNavegacao nvgBc02tipo;
    private Label lblAb15DescrDoc;
    private TextFieldInteger txtBc02num;
    private Label lblBc02num;
    private Label labelBc02tipo;
    /**
     * Runs btnGravarActionPerformed. The mnemonic set in initComponents also makes it reachable
     * with Alt+G.
     */
    private Button btnGravar;
    //controles de navegacao
    private ControleDeNavegacao controleAb50itemDestinoEntrada;
    /**
     * Entry status, entry local and entry movement code controllers. Each binds one or two
     * top-panel components to a record that the save reads through getObjeto.
     */
    private ControleDeNavegacao controleAb54codigoEntrada;
    private ControleDeNavegacao controleAb19codigoEntrada;
    private ControleDeNavegacao controleAb59codigoEntrada;
    private ControleDeNavegacao controleAb54codigoSaida;
    private ControleDeNavegacao controleAb19codigoSaida;
    private ControleDeNavegacao controleAb59codigoSaida;
    /**
     * Fills the Código, Descrição and UMU cells of origin rows. Its search filter depends on the
     * destination controller and on the row's own MPS letter.
     */
    private ControleDeNavegacao controleAb50saida;
    private ControleDeNavegacao controleAb15;
    //dao's
    private Ab01DAO ab01Dao;
    /**
     * The DAOs and the business object are taken from the factories only after the layout is
     * built. The listeners that use them run only after that point.
     */
    private Ab50DAO ab50Dao;
    private Ab504DAO ab504Dao;
    //business objects
    private Bc03BO bc03Bo;

    /**
     * The title is set before initComponents builds the components, controllers and listeners. The
     * window is packed and centred on its owner at the end of initComponents.
     */
    public SCE0215(Frame parent) {
        super(parent);
        this.setTitle("SCE0215 - Convers\u00e3o de Unidades a partir dos Alternativos");
        initComponents();
    }

    /**
     * Builds the absolute layout first, then the DAOs, controllers and spreads, and last selects
     * an initial MPS radio. The controllers must be assigned before that final radio click,
     * because the radio listeners call controleAb50itemDestinoEntrada.
     */
    protected void initComponents() {
        pnlItemDestinoEntrada = new Panel();
        pnlMpsDestino = new PanelRadioMPS();
        label5 = new Label();
        nvgAb50codigoDestino = new TextFieldNavegacao();
        nvgAb50naDestino = new TextFieldNavegacao();
        lblAb50umuDestino = new Label();
        lblBc02statSaida = new Label();
        nvgAb54codigoEntrada = new TextFieldNavegacao();
        labelBc02localSaida = new Label();
        nvgAb19codigoEntrada = new TextFieldNavegacao();
        lblBc02loteSaida = new Label();
        txtBc02loteEntrada = new TextFieldString();
        lblBc02serieSaida = new Label();
        txtBc02serieEntrada = new TextFieldString();
        lblAb59descrDestino = new Label();
        nvgBc02codmovDestinoEntrada = new TextFieldNavegacao();
        label7 = new Label();
        pnlOrigemSaida = new Panel();
        label4 = new Label();
        txtTotalAConverter = new TextFieldDecimal();
        txtTotalCalculado = new TextFieldDecimal();
        scrOrigemSaida = new ScrollPane();
        sprOrigemSaida = new Spread();
        pnlEstoque = new Panel();
        scrEstoque = new ScrollPane();
        sprEstoque = new Spread();
        pnlLancamentos = new Panel();
        label3 = new Label();
        nvgBc02codmovOrigemSaida = new TextFieldNavegacao();
        lblAb59descrOrigemSaida = new Label();
        lblData = new Label();
        txtBc02Data = new TextFieldData();
        nvgBc02tipo = new TextFieldNavegacao();
        lblAb15DescrDoc = new Label();
        txtBc02num = new TextFieldInteger();
        lblBc02num = new Label();
        labelBc02tipo = new Label();
        btnGravar = new Button();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout, every child is placed by setBounds. Moving a component means editing
        // its bounds and possibly its panel's bounds.
        contentPane.setLayout(null);

        //======== pnlItemDestinoEntrada ========
        {
            pnlItemDestinoEntrada.setBorder(new TitledBorder(null, "Item Destino (Entrada)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlItemDestinoEntrada.setLayout(null);

            //---- pnlMpsDestino ----
            pnlItemDestinoEntrada.add(pnlMpsDestino);
            pnlMpsDestino.setBounds(8, 15, 185, 23);

            //---- label5 ----
            label5.setText("Item");
            pnlItemDestinoEntrada.add(label5);
            label5.setBounds(13, 46, 27, 14);

            //---- nvgAb50codigoDestino ----
            nvgAb50codigoDestino.setMaxLength(15);
            pnlItemDestinoEntrada.add(nvgAb50codigoDestino);
            nvgAb50codigoDestino.setBounds(49, 40, 134, 20);

            //---- nvgAb50naDestino ----
            nvgAb50naDestino.setMaxLength(30);
            pnlItemDestinoEntrada.add(nvgAb50naDestino);
            nvgAb50naDestino.setBounds(186, 40, 291, 20);

            //---- lblAb50umuDestino ----
            lblAb50umuDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItemDestinoEntrada.add(lblAb50umuDestino);
            lblAb50umuDestino.setBounds(480, 40, 53, 20);

            //---- lblBc02statSaida ----
            lblBc02statSaida.setText("Status");
            pnlItemDestinoEntrada.add(lblBc02statSaida);
            lblBc02statSaida.setBounds(185, 71, 34, 14);

            //---- nvgAb54codigoEntrada ----
            nvgAb54codigoEntrada.setMaxLength(15);
            pnlItemDestinoEntrada.add(nvgAb54codigoEntrada);
            nvgAb54codigoEntrada.setBounds(221, 64, 136, 21);

            //---- labelBc02localSaida ----
            labelBc02localSaida.setText("Local");
            pnlItemDestinoEntrada.add(labelBc02localSaida);
            labelBc02localSaida.setBounds(448, 73, 29, 12);

            //---- nvgAb19codigoEntrada ----
            nvgAb19codigoEntrada.setMaxLength(15);
            pnlItemDestinoEntrada.add(nvgAb19codigoEntrada);
            nvgAb19codigoEntrada.setBounds(480, 64, 136, 21);

            //---- lblBc02loteSaida ----
            lblBc02loteSaida.setText("Lote");
            pnlItemDestinoEntrada.add(lblBc02loteSaida);
            lblBc02loteSaida.setBounds(667, 71, 26, 14);

            //---- txtBc02loteEntrada ----
            txtBc02loteEntrada.setMaxLength(15);
            pnlItemDestinoEntrada.add(txtBc02loteEntrada);
            txtBc02loteEntrada.setBounds(696, 64, 113, 21);

            //---- lblBc02serieSaida ----
            lblBc02serieSaida.setText("S\u00e9rie");
            pnlItemDestinoEntrada.add(lblBc02serieSaida);
            lblBc02serieSaida.setBounds(816, 71, 28, 14);

            //---- txtBc02serieEntrada ----
            txtBc02serieEntrada.setMaxLength(15);
            pnlItemDestinoEntrada.add(txtBc02serieEntrada);
            txtBc02serieEntrada.setBounds(846, 64, 113, 21);

            //---- lblAb59descrDestino ----
            lblAb59descrDestino.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlItemDestinoEntrada.add(lblAb59descrDestino);
            lblAb59descrDestino.setBounds(745, 40, 213, 20);

            //---- nvgBc02codmovDestinoEntrada ----
            nvgBc02codmovDestinoEntrada.setMaxLength(2);
            pnlItemDestinoEntrada.add(nvgBc02codmovDestinoEntrada);
            nvgBc02codmovDestinoEntrada.setBounds(696, 40, 47, 20);

            //---- label7 ----
            label7.setText("C\u00f3d. Mov. Entrada");
            pnlItemDestinoEntrada.add(label7);
            label7.setBounds(596, 46, 95, 14);

            //---- preferred size ----
            Dimension size = new Dimension();
            // The preferred size is the furthest right and bottom edge of any child plus the right
            // and bottom insets. Here the widest child ends at 846+113=959 and the lowest at
            // 64+21=85.
            for (int i = 0; i < pnlItemDestinoEntrada.getComponentCount(); i++) {
                Rectangle bounds = pnlItemDestinoEntrada.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = pnlItemDestinoEntrada.getInsets();
            size.width += insets.right;
            size.height += insets.bottom;
            pnlItemDestinoEntrada.setMinimumSize(size);
            pnlItemDestinoEntrada.setPreferredSize(size);
        }
        contentPane.add(pnlItemDestinoEntrada);
        // Because the content pane has no layout manager, these explicit bounds decide the panel's
        // on-screen size, not the preferred size computed above.
        pnlItemDestinoEntrada.setBounds(4, 2, 967, 93);

        //======== pnlOrigemSaida ========
        {
            pnlOrigemSaida.setBorder(new TitledBorder(null, "Origem (Sa\u00edda)", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlOrigemSaida.setLayout(null);

            //---- label4 ----
            label4.setText("Total");
            pnlOrigemSaida.add(label4);
            label4.setBounds(675, 285, 24, 14);

            //---- txtTotalAConverter ----
            txtTotalAConverter.setMaxCasasDecimais(6);
            // Not editable, because the value comes only from calcularTotal. The same holds for
            // txtTotalCalculado.
            txtTotalAConverter.setEditable(false);
            pnlOrigemSaida.add(txtTotalAConverter);
            txtTotalAConverter.setBounds(705, 278, 128, 19);

            //---- txtTotalCalculado ----
            txtTotalCalculado.setMaxCasasDecimais(6);
            txtTotalCalculado.setEditable(false);
            pnlOrigemSaida.add(txtTotalCalculado);
            txtTotalCalculado.setBounds(835, 278, 128, 19);

            //======== scrOrigemSaida ========
            {
                scrOrigemSaida.setViewportView(sprOrigemSaida);
            }
            pnlOrigemSaida.add(scrOrigemSaida);
            scrOrigemSaida.setBounds(5, 15, 958, 260);

            //---- preferred size ----
            Dimension size = new Dimension();
            for (int i = 0; i < pnlOrigemSaida.getComponentCount(); i++) {
                Rectangle bounds = pnlOrigemSaida.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = pnlOrigemSaida.getInsets();
            size.width += insets.right;
            size.height += insets.bottom;
            pnlOrigemSaida.setMinimumSize(size);
            pnlOrigemSaida.setPreferredSize(size);
        }
        contentPane.add(pnlOrigemSaida);
        pnlOrigemSaida.setBounds(3, 95, 969, 304);

        //======== pnlEstoque ========
        {
            pnlEstoque.setBorder(new TitledBorder(null, "Estoque", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlEstoque.setLayout(null);

            //======== sprEstoque ========
            {
                // Clicking a stock row copies its storage data into the selected origin row (see
                // sprEstoqueMouseClicked).
                sprEstoque.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        sprEstoqueMouseClicked(e);
                    }
                });
                scrEstoque.setViewportView(sprEstoque);
            }
            pnlEstoque.add(scrEstoque);
            scrEstoque.setBounds(5, 14, 538, 169);

            //---- preferred size ----
            Dimension size = new Dimension();
            for (int i = 0; i < pnlEstoque.getComponentCount(); i++) {
                Rectangle bounds = pnlEstoque.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = pnlEstoque.getInsets();
            size.width += insets.right;
            size.height += insets.bottom;
            pnlEstoque.setMinimumSize(size);
            pnlEstoque.setPreferredSize(size);
        }
        contentPane.add(pnlEstoque);
        pnlEstoque.setBounds(3, 399, 548, 188);

        //======== pnlLancamentos ========
        {
            pnlLancamentos.setBorder(new TitledBorder(null, "Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlLancamentos.setLayout(null);

            //---- label3 ----
            label3.setText("C\u00f3d. Mov. Sa\u00edda");
            pnlLancamentos.add(label3);
            label3.setBounds(9, 20, 84, 14);

            //---- nvgBc02codmovOrigemSaida ----
            nvgBc02codmovOrigemSaida.setMaxLength(2);
            pnlLancamentos.add(nvgBc02codmovOrigemSaida);
            nvgBc02codmovOrigemSaida.setBounds(95, 14, 47, 20);

            //---- lblAb59descrOrigemSaida ----
            lblAb59descrOrigemSaida.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlLancamentos.add(lblAb59descrOrigemSaida);
            lblAb59descrOrigemSaida.setBounds(145, 14, 186, 20);

            //---- lblData ----
            lblData.setText("Data Lctos");
            pnlLancamentos.add(lblData);
            lblData.setBounds(10, 44, 51, 14);
            pnlLancamentos.add(txtBc02Data);
            txtBc02Data.setBounds(95, 38, 100, 20);

            //---- nvgBc02tipo ----
            nvgBc02tipo.setMaxLength(5);
            pnlLancamentos.add(nvgBc02tipo);
            nvgBc02tipo.setBounds(95, 62, 64, 20);

            //---- lblAb15DescrDoc ----
            lblAb15DescrDoc.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlLancamentos.add(lblAb15DescrDoc);
            lblAb15DescrDoc.setBounds(161, 62, 171, 20);

            //---- txtBc02num ----
            txtBc02num.setWorkLong(false);
            // Caps the document number at nine digits.
            txtBc02num.setMaxValue(999999999L);
            pnlLancamentos.add(txtBc02num);
            txtBc02num.setBounds(95, 86, 72, 21);

            //---- lblBc02num ----
            lblBc02num.setText("N\u00famero");
            pnlLancamentos.add(lblBc02num);
            lblBc02num.setBounds(10, 93, 37, 14);

            //---- labelBc02tipo ----
            labelBc02tipo.setText("Tipo");
            pnlLancamentos.add(labelBc02tipo);
            labelBc02tipo.setBounds(10, 69, 20, 14);

            //---- preferred size ----
            Dimension size = new Dimension();
            for (int i = 0; i < pnlLancamentos.getComponentCount(); i++) {
                Rectangle bounds = pnlLancamentos.getComponent(i).getBounds();
                size.width = Math.max(bounds.x + bounds.width, size.width);
                size.height = Math.max(bounds.y + bounds.height, size.height);
            }
            Insets insets = pnlLancamentos.getInsets();
            size.width += insets.right;
            size.height += insets.bottom;
            pnlLancamentos.setMinimumSize(size);
            pnlLancamentos.setPreferredSize(size);
        }
        contentPane.add(pnlLancamentos);
        pnlLancamentos.setBounds(633, 399, 339, 116);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(834, 523, 136, 34);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The same edge computation is applied to the whole content pane. The rightmost edge
            // is 3+969=972 for pnlOrigemSaida (633+339=972 for pnlLancamentos), and the lowest is
            // 399+188=587 for pnlEstoque, so pack() sizes the window around 972 by 587 plus
            // insets.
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
        // pack uses the preferred size just set. Centring has to follow it, since the position
        // depends on the final window size.
        pack();
        setLocationRelativeTo(getOwner());
        //daos
        ab01Dao = RootDAO.factory.getAb01DAO();
        // These DAOs back the item lookups by MPS and code, the alternative and factor queries,
        // and the CAS parameter reads on save.
        ab50Dao = RootDAO.factory.getAb50DAO();
        ab504Dao = RootDAO.factory.getAb504DAO();
        //bos
        bc03Bo = ProcessoMultitec.factory.getBc03BO();
        
        // Only material and product remain. The destination filter reads the chosen radio through
        // getSelectedMPS.
        pnlMpsDestino.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
        // Changing the type clears the destination item, because a code chosen under one type does
        // not match the other type's filter. The controller is assigned further down, and this
        // listener first runs through doClick at the end, after that assignment.
        pnlMpsDestino.getRdoMaterial().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50itemDestinoEntrada.setObjetoIdTextFieldNavegacao(null);
            }
        });
        pnlMpsDestino.getRdoProduto().addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                controleAb50itemDestinoEntrada.setObjetoIdTextFieldNavegacao(null);
            }
        });
        //grupo 1 - componentes da parte de cima
        controleAb50itemDestinoEntrada = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
            // Destination item controller. It searches Ab50 joined to Aa50 so that aa50na can be
            // shown next to the code.
            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                // The filter keeps items whose type equals the selected radio, whose ab50di is
                // empty or later than now, and that appear as ab504item in at least one Ab504 row.
                // The default where for Ab50 and this client server is added, and a fresh Date is
                // taken on each search.
                return ParametrosWhere.createWhere(
                        "ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) AND (SELECT COUNT(ab504id) FROM Ab504 WHERE ab504item = ab50id) > 0 "
                        + RootDAO.getWherePadrao("And", Ab50.class, SCE0215.this.getIdClientServer()),
                        new String[]{"mps", "data"},
                        new Object[]{pnlMpsDestino.getSelectedMPS(), new Date()});
            }

            @Override
            protected void preencherComponentes(Object[] valoresSugeridos, int registro) {
                // The parent fills the bound components first. The lines below then reset
                // everything that depends on the previous item.
                super.preencherComponentes(valoresSugeridos, registro);
                //manipula spreads
                sprOrigemSaida.apagarSpread();
                // Origin rows were chosen against the old item's alternatives and factors. They,
                // the two totals and the stock grid are therefore discarded.
                txtTotalAConverter.setValor(0);
                txtTotalCalculado.setValor(0);
                sprEstoque.apagarSpread();
                //atualiza controles em outros blocos
                if (valoresSugeridos != null && valoresSugeridos.length > 0) {
                    // The casts assume positions 3 and 4 hold Long ids. The fourth and fifth
                    // attributes registered on this controller are ab50stat and ab50local, so any
                    // reordering of the registrations below must be checked against these indices.
                    // A null or empty array means the item was cleared, so entry status and local
                    // are cleared too.
                    Long ab54codigo = (Long) valoresSugeridos[3];
                    controleAb54codigoEntrada.setObjetoIdTextFieldNavegacao(ab54codigo);
                    Long ab19codigo = (Long) valoresSugeridos[4];
                    controleAb19codigoEntrada.setObjetoIdTextFieldNavegacao(ab19codigo);
                } else {
                    controleAb54codigoEntrada.setObjetoIdTextFieldNavegacao(null);
                    controleAb19codigoEntrada.setObjetoIdTextFieldNavegacao(null);
                }
                // Lot and series go back to "0" on every fill, including a clear.
                txtBc02loteEntrada.setValor("0");
                txtBc02serieEntrada.setValor("0");
            }
        };
        // Registration order: code, name and unit are visible, then ab50stat and ab50local are
        // hidden. The indices read in preencherComponentes depend on this order.
        controleAb50itemDestinoEntrada.adicionaComponente(nvgAb50codigoDestino, "ab50codigo");
        controleAb50itemDestinoEntrada.adicionaComponente(nvgAb50naDestino, "aa50na");
        controleAb50itemDestinoEntrada.adicionaComponente(lblAb50umuDestino, "ab50umu");
        controleAb50itemDestinoEntrada.adicionaAtributoOculto("ab50stat");
        controleAb50itemDestinoEntrada.adicionaAtributoOculto("ab50local");

        // Entry status controller. Unlike the local and movement code controllers, it has no
        // getWhereNavegacao override.
        controleAb54codigoEntrada = new ControleDeNavegacao(Ab54.class);
        controleAb54codigoEntrada.adicionaComponente(nvgAb54codigoEntrada, "ab54codigo");

        controleAb19codigoEntrada = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                // Entry local search is limited to ab19grupo = 10 plus the default where. The exit
                // local controller uses the same condition.
                return ParametrosWhere.createWhere(
                        "ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0215.this.getIdClientServer()));
            }

        };
        controleAb19codigoEntrada.adicionaComponente(nvgAb19codigoEntrada, "ab19codigo");

        controleAb59codigoEntrada = new ControleDeNavegacao(Ab59.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                // Entry movement codes are limited to ab59mov = 0. The exit code controller asks
                // for ab59mov = 1 instead.
                return ParametrosWhere.createWhere(
                        "ab59mov = 0 " + RootDAO.getWherePadrao("And", Ab59.class, SCE0215.this.getIdClientServer()));
            }

        };
        controleAb59codigoEntrada.adicionaComponente(nvgBc02codmovDestinoEntrada, "ab59codigo");
        controleAb59codigoEntrada.adicionaComponente(lblAb59descrDestino, "ab59descr");

        //grupo 2 - componentes da spread do meio (origem/saida)
        SpreadColumnFocusAdapter adapterCodigo = new SpreadColumnFocusAdapter() {
            // When the Código cell editor loses focus, the stock grid is refreshed for the item
            // typed in the selected row.
            @Override
            public void editorFocusLost() {
                try {
                    // Without a selected row there is no code to read, so nothing is looked up.
                    if (sprOrigemSaida.getSelectedRow() < 0) {
                        return;
                    }
                    // The MPS letter maps to the numeric type: "M" gives 0, "P" gives 1, and
                    // anything else, including "S", gives 2. The same mapping is repeated in the
                    // selection listener, the exit filter and both save loops. An unknown code
                    // yields a null item, and mostrarEstoqueItem then leaves the grid empty.
                    Ab50 ab50 = ab50Dao.findByMpsAndCodigo(
                            sprOrigemSaida.getValorString(sprOrigemSaida.getSelectedRow(), "MPS").equals("M")
                            ? 0
                            : (sprOrigemSaida.getValorString(sprOrigemSaida.getSelectedRow(), "MPS").equals("P")
                            ? 1 : 2),
                            sprOrigemSaida.getValorString(sprOrigemSaida.getSelectedRow(), "Código"));
                    mostrarEstoqueItem(ab50);
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };
        SpreadColumnFocusAdapter adapterConverter = new SpreadColumnFocusAdapter() {
            @Override
            public void editorFocusLost() {
                try {
                    // Without a destination item there is no factor to apply, so Calculado is left
                    // as it is.
                    if (controleAb50itemDestinoEntrada.getObjeto() == null) {
                        return;
                    }
                    if (sprOrigemSaida.getSelectedRow() < 0) {
                        return;
                    }
                    int linha = sprOrigemSaida.getSelectedRow();
                    // Only the id of the origin item is needed here, to look up the factor for the
                    // destination and origin pair.
                    Long codigoItem = ab50Dao.findIdByMpsAndCodigo(
                            sprOrigemSaida.getValorString(linha, "MPS").equals("M")
                            ? 0
                            : (sprOrigemSaida.getValorString(linha, "MPS").equals("P")
                            ? 1 : 2),
                            sprOrigemSaida.getValorString(linha, "Código"));
                    if (codigoItem != null) {
                        // The factor comes from Ab504 for the pair (destination id, origin id).
                        // Calculado is A Converter × factor, for example 10 × 2.5 = 25.
                        Decimal fator = ab504Dao.findFatorByItemANdItemAlternativo(
                                controleAb50itemDestinoEntrada.getObjeto().getValorId(), codigoItem);
                        Decimal valorCalculado = sprOrigemSaida.getValorDecimal(linha, "A Converter").multiply(fator);
                        sprOrigemSaida.setValueAt(valorCalculado, linha, "Calculado");
                    } else {
                        // For an unknown origin code, Calculado is forced to zero, and the save
                        // later rejects that row.
                        sprOrigemSaida.setValueAt(new Decimal(0), sprOrigemSaida.getSelectedRow(), "Calculado");
                    }
                    // Totals are recomputed here so the footer matches the row just edited.
                    calcularTotal();
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
                }
            }
        };
        // Editor for the MPS column, offering the three type letters used by the mapping above.
        ColunaComboBox coluna = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
        ((ComboBox) coluna.getEditorComponent()).addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                // Only the SELECTED half of a change acts, so one type change clears the row once.
                // The old code and description belong to the previous type.
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    sprOrigemSaida.setValueAt(null, sprOrigemSaida.getSelectedRow(), "Código");
                    sprOrigemSaida.setValueAt("", sprOrigemSaida.getSelectedRow(), "Descrição");
                }
            }
        });
        // Columns are added in display order. Their names are the keys used by every cell read and
        // write in this class.
        sprOrigemSaida.adicionaColuna(coluna.setNome("MPS").setLarguraTexto(5));
        // Leaving this editor shows the stock of the typed item through adapterCodigo.
        sprOrigemSaida.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15).addFocusListener(adapterCodigo));
        sprOrigemSaida.adicionaColuna(new ColunaString(120).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprOrigemSaida.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
        // Status and Local are filled through controleAb54codigoSaida and controleAb19codigoSaida,
        // or by clicking a stock row.
        sprOrigemSaida.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Status").setLarguraTexto(15));
        sprOrigemSaida.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(15));
        sprOrigemSaida.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15));
        sprOrigemSaida.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15));
        // Leaving this editor recomputes the row's Calculado value through adapterConverter. The
        // next column is not editable and is written only there.
        sprOrigemSaida.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(1E12)).setNome("A Converter").setLarguraTexto(16).addFocusListener(adapterConverter));
        sprOrigemSaida.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(1E12)).setNome("Calculado").setEditavel(false).setLarguraTexto(16));
        // Called once, after the last column has been added.
        sprOrigemSaida.configuraSpread();
        sprOrigemSaida.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            @Override
            public void valueChanged(ListSelectionEvent e) {
                // Intermediate events are skipped while the selection is still moving, so the
                // lookup runs once per settled selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                try {
                    // An empty grid or no selected row leaves the stock grid as it is.
                    if (sprOrigemSaida.getRowCount() == 0) {
                        return;
                    }
                    if (sprOrigemSaida.getSelectedRow() < 0) {
                        return;
                    }
                    // Same MPS mapping and lookup as in adapterCodigo, so clicking a row and
                    // leaving its code cell show the same balances.
                    Ab50 ab50 = ab50Dao.findByMpsAndCodigo(
                            sprOrigemSaida.getValorString(sprOrigemSaida.getSelectedRow(), "MPS").equals("M")
                            ? 0
                            : (sprOrigemSaida.getValorString(sprOrigemSaida.getSelectedRow(), "MPS").equals("P")
                            ? 1 : 2),
                            sprOrigemSaida.getValorString(sprOrigemSaida.getSelectedRow(), "Código"));
                    mostrarEstoqueItem(ab50);
                } catch (Exception ex) {
                    TelaErro.trataErro(ex, "Erro ao mostrar dados do item a partir da spread de itens.");
                }
            }
        });
        // After a row is deleted, the totals are recomputed from the remaining rows.
        sprOrigemSaida.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public void rowDeleted() {
                try {
                    calcularTotal();
                    // Once the last row is gone, the stock grid would otherwise keep showing the
                    // deleted item's balances.
                    if (sprOrigemSaida.getRowCount() == 0) {
                        sprEstoque.apagarSpread();
                    }
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao calcular total ao excluir linha.");
                }
            }
        });
        // Exit item controller working on grid cells rather than text fields.
        controleAb50saida = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer linha) {
                // Ids of the alternatives of the destination item. With no destination chosen, or
                // no alternatives, the list stays null or empty.
                List<Long> idsAlternativos = null;
                if (controleAb50itemDestinoEntrada.getObjeto() != null) {
                    idsAlternativos = ab504Dao.findIdsItensAlternativosByIdItem(
                            controleAb50itemDestinoEntrada.getObjeto().getValorId());
                }
                // A one-element list holding -1 replaces an empty list, so the IN clause always
                // has a value.
                if (idsAlternativos == null || idsAlternativos.size() == 0) {
                    idsAlternativos = new ArrayList<Long>();
                    idsAlternativos.add(-1L);
                }
                // linha is the grid row being searched, so each row is filtered by its own MPS
                // letter.
                int mps = sprOrigemSaida.getValorString(linha, "MPS").equals("M")
                        ? 0
                        : (sprOrigemSaida.getValorString(linha, "MPS").equals("P")
                        ? 1 : 2);
                return ParametrosWhere.createWhere(
                        "ab50id IN (:ab50ids) AND ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, SCE0215.this.getIdClientServer()),
                        new String[]{"ab50ids", "mps"},
                        new Object[]{idsAlternativos, mps});
            }

            @Override
            protected void preencherComponentes(Object[] valoresSugeridos, int registro) {
                // Choosing a new item in a row clears the stock grid, which may still show another
                // row's item.
                super.preencherComponentes(valoresSugeridos, registro);
                //manipula spreads
                sprEstoque.apagarSpread();
            }
            
        };
        // Code, name and unit fill the Código, Descrição and UMU cells of the row being edited.
        controleAb50saida.adicionaComponente(sprOrigemSaida, "ab50codigo", "Código", true);
        controleAb50saida.adicionaComponente(sprOrigemSaida, "aa50na", "Descrição");
        controleAb50saida.adicionaComponente(sprOrigemSaida, "ab50umu", "UMU");

        controleAb19codigoSaida = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                return ParametrosWhere.createWhere(
                        "ab19grupo = 10 " + RootDAO.getWherePadrao("And", Ab19.class, SCE0215.this.getIdClientServer()));
            }
        };
        // Exit local and status are bound to the Local and Status columns. On save, their ids are
        // read back per row with getObjetoInSpread.
        controleAb19codigoSaida.adicionaComponente(sprOrigemSaida, "ab19codigo", "Local", true);
        controleAb54codigoSaida = new ControleDeNavegacao(Ab54.class);
        controleAb54codigoSaida.adicionaComponente(sprOrigemSaida, "ab54codigo", "Status", true);
        controleAb59codigoSaida = new ControleDeNavegacao(Ab59.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer index) {
                return ParametrosWhere.createWhere(
                        "ab59mov = 1 "
                        + RootDAO.getWherePadrao("And", Ab59.class, SCE0215.this.getIdClientServer()));
            }
        };
        // The exit movement code sits in the bottom panel and applies to every origin row.
        controleAb59codigoSaida.adicionaComponente(nvgBc02codmovOrigemSaida, "ab59codigo");
        controleAb59codigoSaida.adicionaComponente(lblAb59descrOrigemSaida, "ab59descr");

        //grupo 3 - outros componentes
        txtBc02Data.setExibeDefault(true);
        //grupo 4 - spread de estoque
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
        // Visible stock columns show codes and text. Only mostrarEstoqueItem writes them.
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
        sprEstoque.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(13));
        sprEstoque.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1E12), new Decimal(1E12)).setNome("Quantidade").setEditavel(false).setLarguraTexto(14));
        // Hidden columns keep the bc03local and bc03stat ids, so a click can set the exit
        // controllers by id rather than by code text.
        sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03local").setVisivel(false));
        sprEstoque.adicionaColuna(new ColunaInteger(true).setNome("bc03stat").setVisivel(false));
        // Users can neither add nor delete rows here. Rows come only from mostrarEstoqueItem.
        sprEstoque.setPermiteExclusao(false);
        sprEstoque.setPermiteInclusao(false);
        sprEstoque.configuraSpread();
        //grupo 5 - controle de navegacao lancamentos
        controleAb15 = new ControleDeNavegacao(Ab15.class);
        // Document type controller. On save it is optional, and a missing type sends null.
        controleAb15.adicionaComponente(nvgBc02tipo, "ab15codigo");
        controleAb15.adicionaComponente(lblAb15DescrDoc, "ab15nome");
        //grupo 6 - focos
        if (pnlMpsDestino.getRdoMaterial().isEnabled()) {
            // Clicking the first enabled radio selects a starting type and, through its listener,
            // clears the destination item. This must stay after the controllers are created.
            pnlMpsDestino.getRdoMaterial().doClick();
        } else if (pnlMpsDestino.getRdoProduto().isEnabled()) {
            pnlMpsDestino.getRdoProduto().doClick();
        }
        // Focus starts on the material radio, and tab order follows the screen from top to bottom,
        // ending on Gravar.
        super.setComponenteFocoInicial(pnlMpsDestino.getRdoMaterial());
        super.setFocusOrder(pnlMpsDestino.getRdoMaterial(), pnlMpsDestino.getRdoProduto(),
                nvgAb50codigoDestino, nvgAb50naDestino,
                nvgBc02codmovDestinoEntrada, nvgAb54codigoEntrada,
                nvgAb19codigoEntrada, txtBc02loteEntrada, txtBc02serieEntrada,
                sprOrigemSaida, nvgBc02codmovOrigemSaida, txtBc02Data,
                nvgBc02tipo, txtBc02num, btnGravar);
    }

    /**
     * Sums both columns over every row and writes the two footer totals. For example, rows 10/25
     * and 4/8 give 14 and 33, and an empty grid gives 0 and 0.
     */
    private void calcularTotal() {
        Decimal totalConverter = new Decimal(0);
        Decimal totalCalculado = new Decimal(0);
        // The result of each sum is assigned back to the running total.
        for (int linha = 0; linha < sprOrigemSaida.getRowCount(); linha++) {
            totalConverter = totalConverter.sum(sprOrigemSaida.getValorDecimal(linha, "A Converter"));
            totalCalculado = totalCalculado.sum(sprOrigemSaida.getValorDecimal(linha, "Calculado"));
        }
        txtTotalAConverter.setValor(totalConverter);
        txtTotalCalculado.setValor(totalCalculado);
    }

    /**
     * Replaces the stock grid with the balances of ab50. Errors are reported on the error screen
     * and are not rethrown, so the calling listener continues.
     */
    private void mostrarEstoqueItem(Ab50 ab50) {
        try {
            // Clearing first means a null item, an empty result or an error leaves the grid empty.
            // It also keeps the new row's index equal to i in the loop below.
            sprEstoque.apagarSpread();
            if (ab50 == null) {
                return;
            }
            // Only the first entry of the result is read, and its mapItensEstocados value holds
            // one row per stored balance.
            MultiMap mapBc01 = bc03Bo.obterSaldos(ab50, true, false, null);
            if (mapBc01 != null && mapBc01.size() > 0) {
                MultiMap mapBc03 = (MultiMap) mapBc01.getValueAt(0, "mapItensEstocados");
                if (mapBc03 != null && mapBc03.size() > 0) {
                    for (int i = 0; i < mapBc03.size(); i++) {
                        // Each balance adds one grid row. Ids go into the hidden columns and codes
                        // into the visible ones.
                        sprEstoque.addRow();
                        sprEstoque.setValueAt(mapBc03.getValorLong(i, "bc03stat"), i, "bc03stat");
                        sprEstoque.setValueAt(mapBc03.getValorString(i, "ab54codigo"), i, "Status");
                        sprEstoque.setValueAt(mapBc03.getValorLong(i, "bc03local"), i, "bc03local");
                        sprEstoque.setValueAt(mapBc03.getValorString(i, "ab19codigo"), i, "Local");
                        sprEstoque.setValueAt(mapBc03.getValorString(i, "bc03lote"), i, "Lote");
                        sprEstoque.setValueAt(mapBc03.getValorString(i, "bc03serie"), i, "Série");
                        sprEstoque.setValueAt(mapBc03.getValorDecimal(i, "bc03qtdatu"), i, "Quantidade");
                    }
                }
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao mostrar estoque do item.");
        }
    }

    /**
     * Copies the clicked balance's status, local, lot and series into the selected origin row.
     */
    private void sprEstoqueMouseClicked(MouseEvent e) {
        try {
            // An empty grid or a click outside any row does nothing.
            if (sprEstoque.getRowCount() <= 0) {
                return;
            }
            if (sprEstoque.getSelectedRow() < 0) {
                return;
            }
            int linhaSprEstoque = sprEstoque.getSelectedRow();
            // Without a selected origin row there is nowhere to copy to, so the click has no
            // effect.
            if (sprOrigemSaida.getSelectedRow() >= 0) {
                int linha = sprOrigemSaida.getSelectedRow();
                // Status and local are set through the exit controllers by id, which fills the
                // Status and Local cells and gives the save the ids it reads per row.
                controleAb54codigoSaida.setObjetoIdSpread(sprEstoque.getValorLong(linhaSprEstoque, "bc03stat"), linha);
                controleAb19codigoSaida.setObjetoIdSpread(sprEstoque.getValorLong(linhaSprEstoque, "bc03local"), linha);
                // Lot and series are plain text and are copied straight into the cells.
                sprOrigemSaida.setValueAt(sprEstoque.getValorString(linhaSprEstoque, "Lote"), linha, "Lote");
                sprOrigemSaida.setValueAt(sprEstoque.getValorString(linhaSprEstoque, "Série"), linha, "Série");
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao clicar na spread de Estoque para adicionar controle de armazenamento na saída.");
        }
    }
    /**
     * Validates from top to bottom and stops at the first problem, showing a message and focusing
     * the field to fix. It then obtains the launch dates, asks for confirmation and runs the save
     * in a worker thread. ValidacaoException becomes a warning, and any other exception goes to
     * the error screen.
     */
    private void btnGravarActionPerformed(ActionEvent e) {
        try {
            //valida entrada
            if (controleAb50itemDestinoEntrada.getObjeto() == null) {
                // The four entry checks come first: item, movement code, status and local.
                Mensagem.exibirMensagem("Necessário informar o item destino(entrada).");
                controleAb50itemDestinoEntrada.getComponenteFocoDefault().requestFocus();
                return;
            }
            if (controleAb59codigoEntrada.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o código de movimentação de entrada.");
                nvgBc02codmovDestinoEntrada.requestFocus();
                return;
            }
            if (controleAb54codigoEntrada.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o status destino(entrada).");
                nvgAb54codigoEntrada.requestFocus();
                return;
            }
            if (controleAb19codigoEntrada.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o local destino(entrada).");
                nvgAb19codigoEntrada.requestFocus();
                return;
            }
            //valida saida
            if (sprOrigemSaida.getRowCount() == 0) {
                // At least one origin row is required.
                Mensagem.exibirMensagem("Necessário informar os itens origem (saída).");
                sprOrigemSaida.requestFocus();
                return;
            }
            // Every row needs a known item, a non-zero quantity and a non-zero calculated value.
            for (int i = 0; i < sprOrigemSaida.getRowCount(); i++) {
                Long itemSaida = ab50Dao.findIdByMpsAndCodigo(
                        sprOrigemSaida.getValorString(i, "MPS").equals("M")
                        ? 0
                        : (sprOrigemSaida.getValorString(i, "MPS").equals("P")
                        ? 1 : 2),
                        sprOrigemSaida.getValorString(i, "Código"));
                // The code does not match any item of the row's type.
                if (itemSaida == null) {
                    Mensagem.exibirMensagem("Há linha da spread sem o item informado.");
                    sprOrigemSaida.editarCelula(i, "Código");
                    sprOrigemSaida.requestFocus();
                    return;
                }
                if (sprOrigemSaida.getValorDecimal(i, "A Converter").compareTo(0D) == 0) {
                    Mensagem.exibirMensagem("Há linha da spread sem a quantidade a converter.");
                    sprOrigemSaida.editarCelula(i, "A Converter");
                    sprOrigemSaida.requestFocus();
                    return;
                }
                if (sprOrigemSaida.getValorDecimal(i, "Calculado").compareTo(0D) == 0) {
                    Mensagem.exibirMensagem("Há linha da spread sem a quantidade calculada.");
                    // Calculado is not editable, so the cursor goes to A Converter, whose focus
                    // loss recomputes it.
                    sprOrigemSaida.editarCelula(i, "A Converter");
                    sprOrigemSaida.requestFocus();
                    return;
                }
            }
            // The exit code is checked last, after all rows pass.
            if (controleAb59codigoSaida.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o código de movimentação de saída.");
                nvgBc02codmovOrigemSaida.requestFocus();
                return;
            }

            // Launch dates per item type. Index 0 is used for items with ab50mps 0 and index 1 for
            // every other type, both in the exit rows and in the entry Bc02. Any exception here
            // reaches the outer catches before the user is asked anything.
            Date[] dataMateriaProduto = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(txtBc02Data.getValorDate());
            // Only an explicit No answer cancels.
            if (Mensagem.exibirMensagem("Confirma a execução do processo?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }
            // The true argument allows cancelling, and execucao checks isCancelado at the start of
            // each row. When iniciaExecucao returns true, the success branch below runs.
            if (new MultitecSwingThread("Aguarde... Gravando itens", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCE0215BO sce0215Bo = ProcessoMultitec.factory.getSCE0215BO();
                    // The business object receives this thread's control object before any work is
                    // done.
                    sce0215Bo.setControleThread(getControleThread());
                    //1.1 consulta parametros CAS
                    Decimal ab01entdoc = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
                    // Four CAS parameters are read as Decimal, and a missing one throws before any
                    // row is built. Their int values later serve as the first argument of
                    // bc02.setValor.
                    if (ab01entdoc == null) {
                        throw new ValidacaoException("Parâmetro CAMPODOCQTDE - CAS não encontrado.");
                    }
                    Decimal ab01saidasce = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
                    if (ab01saidasce == null) {
                        throw new ValidacaoException("Parâmetro CAMPOQTDESCE - CAS não encontrado.");
                    }
                    Decimal ab01entundoc = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
                    if (ab01entundoc == null) {
                        throw new ValidacaoException("Parâmetro CAMPODOCUNIT - CAS não encontrado.");
                    }
                    Decimal ab01enttotaldoc = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
                    if (ab01enttotaldoc == null) {
                        throw new ValidacaoException("Parâmetro CAMPODOCTOTAL - CAS não encontrado.");
                    }
                    //1.2 variaveis genericas
                    Long ab59codigoSaida = controleAb59codigoSaida.getObjeto().getValorId();
                    // The validation above guarantees the exit code controller has a record. The
                    // document type is optional, so ab15codigo may be null.
                    Long ab15codigo = controleAb15.getObjeto() != null ? controleAb15.getObjeto().getValorId() : null;
                    Ab50 ab50destino = (Ab50) controleAb50itemDestinoEntrada.getObjeto();
                    // When the destination has an ab50itemest record, that record is used for
                    // every Bc02 instead. The origin rows get the same substitution below.
                    if (ab50destino.getAb50ByAb50itemest() != null) {
                        ab50destino = ab50destino.getAb50ByAb50itemest();
                    }
                    Ab59 ab59EntradaDestino = (Ab59) controleAb59codigoEntrada.getObjeto();
                    Ab54 ab54EntradaDestino = (Ab54) controleAb54codigoEntrada.getObjeto();
                    Ab19 ab19EntradaDestino = (Ab19) controleAb19codigoEntrada.getObjeto();

                    // Column list of the exit map. Every row below sets each of these columns.
                    MultiMap mmGravar = new MultiMap("dataLancamento, "
                            + "bc02Item, dataEmissao, bc02ecfserie, bc02cc, bc02tipoped, "
                            + "bc02numped, bc02un, bc02CodMovSaida, bc02statSaida, "
                            + "bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDocSaida, "
                            + "bc02numDocSaida, bc02entSaida, bc02tipoDoc3, bc02numDoc3, "
                            + "bc02ent3, quantidade");
                    // Entry i in listaBc02 pairs with row i of mmGravar, and both go to the
                    // business object together.
                    List<Bc02> listaBc02 = new ArrayList<Bc02>();
                    for (int i = 0; i < sprOrigemSaida.getRowCount(); i++) {
                        // Cancellation is checked once per row, before any lookup for that row.
                        if (super.isCancelado()) {
                            throw new ThreadCanceladaException();
                        }
                        //2.1 monta mapa de movimentos
                        Ab50 ab50Origem = ab50Dao.findByMpsAndCodigo(
                                sprOrigemSaida.getValorString(i, "MPS").equals("M")
                                ? 0
                                : (sprOrigemSaida.getValorString(i, "MPS").equals("P")
                                ? 1 : 2),
                                sprOrigemSaida.getValorString(i, "Código"));
                        // The row's item was already checked to exist in the validation loop. The
                        // lookup is repeated here to get the full record before substitution.
                        if (ab50Origem.getAb50ByAb50itemest() != null) {
                            ab50Origem = ab50Origem.getAb50ByAb50itemest();
                        }
                        // The map starts empty and gains one row per grid row, so the new row is
                        // always index i.
                        mmGravar.addRow();
                        // The date is chosen by the origin item's type, after substitution.
                        mmGravar.setValueAt((ab50Origem.getAb50mps().equals(0) ? dataMateriaProduto[0] : dataMateriaProduto[1]), i, "dataLancamento");
                        mmGravar.setValueAt(ab50Origem, i, "bc02Item");
                        mmGravar.setValueAt(txtBc02Data.getValorDate(), i, "dataEmissao");
                        mmGravar.setValueAt("0", i, "bc02ecfserie");
                        mmGravar.setValueAt(null, i, "bc02cc");
                        mmGravar.setValueAt(null, i, "bc02tipoped");
                        mmGravar.setValueAt(0, i, "bc02numped");
                        mmGravar.setValueAt(null, i, "bc02un");
                        // Exit code, status, local, lot, series, document type and number come
                        // from the screen. The other columns get fixed nulls and zeros.
                        mmGravar.setValueAt(ab59codigoSaida, i, "bc02CodMovSaida");
                        // Status and local ids are null when the row has none selected.
                        mmGravar.setValueAt((controleAb54codigoSaida.getObjetoInSpread(i) != null ? controleAb54codigoSaida.getObjetoInSpread(i).getValorId() : null), i, "bc02statSaida");
                        mmGravar.setValueAt((controleAb19codigoSaida.getObjetoInSpread(i) != null ? controleAb19codigoSaida.getObjetoInSpread(i).getValorId() : null), i, "bc02LocalSaida");
                        mmGravar.setValueAt(sprOrigemSaida.getValorString(i, "Lote"), i, "bc02loteSaida");
                        mmGravar.setValueAt(sprOrigemSaida.getValorString(i, "Série"), i, "bc02serieSaida");
                        mmGravar.setValueAt(ab15codigo, i, "bc02tipoDocSaida");
                        mmGravar.setValueAt(txtBc02num.getValorInteger(), i, "bc02numDocSaida");
                        mmGravar.setValueAt(null, i, "bc02entSaida");
                        mmGravar.setValueAt(null, i, "bc02tipoDoc3");
                        mmGravar.setValueAt(0, i, "bc02numDoc3");
                        mmGravar.setValueAt(null, i, "bc02ent3");
                        // The exit quantity is the A Converter value, while the entry below uses
                        // Calculado.
                        mmGravar.setValueAt(sprOrigemSaida.getValorDecimal(i, "A Converter"), i, "quantidade");
                        //3.1 monta lista de objetos bc02
                        Decimal quantidade = sprOrigemSaida.getValorDecimal(i, "Calculado");
                        // One Bc02 per row describes the entry of the destination item.
                        Bc02 bc02 = new Bc02();
                        // Built from the destination, with its date chosen by the destination's
                        // type, plus the entry movement code with its mov and description, entry
                        // status, local, lot and series. The other arguments are fixed zeros and
                        // nulls, apart from the company, the last-change value and the user's
                        // default level.
                        bc02.comporEntidade(
                                SCE0215.this.getVariaveisDoSistema().getEmpresaCentralizadora(bc02.getNomeEmpCentralizadora()),
                                (ab50destino.getAb50mps().equals(0) ? dataMateriaProduto[0] : dataMateriaProduto[1]),
                                ab50destino, ab50destino.getAb50umu(),
                                ab59EntradaDestino, ab59EntradaDestino.getAb59mov(), ab59EntradaDestino.getAb59descr(),
                                null, ab54EntradaDestino, ab19EntradaDestino,
                                txtBc02loteEntrada.getValorString(), txtBc02serieEntrada.getValorString(),
                                null, new Decimal(0),
                                new Decimal(0), new Decimal(0), new Decimal(0), new Decimal(0),
                                new Decimal(0), new Decimal(0), new Decimal(0), null,
                                new Integer(0), null,
                                new Integer(0), "0", null, null, null, null, null,
                                new Decimal(0), null, new Integer(0),
                                null, MetodosDiversos.getDataUsrUltimaAlteracao(), SCE0215.this.getVariaveisDoSistema().getUsuarioLogado().getAa30niveldefault());
                        // The same Calculado quantity goes into the fields at the CAMPODOCQTDE and
                        // CAMPOQTDESCE indexes.
                        bc02.setValor(ab01entdoc.intValue(), quantidade);
                        bc02.setValor(ab01saidasce.intValue(), quantidade);
                        // The unit value is the destination's ab50pmatu.
                        Decimal bc02UnitEntradaDestinoEntrada = ab50destino.getAb50pmatu();
                        bc02.setValor(ab01entundoc.intValue(), bc02UnitEntradaDestinoEntrada);
                        // Total is quantity × unit, for example 25 × 3.2 = 80.
                        bc02.setValor(ab01enttotaldoc.intValue(), quantidade.multiply(bc02UnitEntradaDestinoEntrada));
                        // Links the entry to its origin item, the same record placed in the exit
                        // row.
                        bc02.setAb50ByBc02itemorigem(ab50Origem);
                        listaBc02.add(bc02);
                    }
                    // All rows are passed in one call, after the loop has built every row.
                    sce0215Bo.gravarLancamentos(mmGravar, listaBc02, dataMateriaProduto);
                    return true;
                }
            }.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                // Clearing the destination item, through its preencherComponentes override, also
                // clears the origin grid, totals, stock grid, entry status and local, and resets
                // lot and series. Movement codes, date, document type and number stay for the next
                // run.
                controleAb50itemDestinoEntrada.setObjetoIdTextFieldNavegacao(null);
                controleAb50itemDestinoEntrada.getComponenteFocoDefault().requestFocus();
            }
        } catch (ValidacaoException e2) {
            // Validation messages, including the missing CAS parameters when they reach here, are
            // shown as warnings.
            Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e1) {
            TelaErro.trataErro(e1, "Erro ao gravar.");
        }
    }

    /**
     * The accessors below return the instances created in initComponents. Changes made through
     * them show on screen immediately.
     */
    public Panel getPnlItemDestinoEntrada() {
        return pnlItemDestinoEntrada;
    }

    public PanelRadioMPS getPnlMpsDestino() {
        return pnlMpsDestino;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldNavegacao getNvgAb50codigoDestino() {
        return nvgAb50codigoDestino;
    }

    public TextFieldNavegacao getNvgAb50naDestino() {
        return nvgAb50naDestino;
    }

    public Label getLblAb50umuDestino() {
        return lblAb50umuDestino;
    }

    public Label getLblBc02statSaida() {
        return lblBc02statSaida;
    }

    public Label getLabelBc02localSaida() {
        return labelBc02localSaida;
    }

    public Label getLblBc02loteSaida() {
        return lblBc02loteSaida;
    }

    public Label getLblBc02serieSaida() {
        return lblBc02serieSaida;
    }

    public Label getLblAb59descrDestino() {
        return lblAb59descrDestino;
    }

    public TextFieldNavegacao getNvgBc02codmovDestinoEntrada() {
        return nvgBc02codmovDestinoEntrada;
    }

    public Label getLabel7() {
        return label7;
    }

    public Panel getPnlOrigemSaida() {
        return pnlOrigemSaida;
    }

    public Label getLabel4() {
        return label4;
    }

    public ScrollPane getScrOrigemSaida() {
        return scrOrigemSaida;
    }

    /**
     * Columns of the returned grid are addressed by the names given in initComponents.
     */
    public Spread getSprOrigemSaida() {
        return sprOrigemSaida;
    }

    public Panel getPnlEstoque() {
        return pnlEstoque;
    }

    public Panel getPnlLancamentos() {
        return pnlLancamentos;
    }

    public Label getLabel3() {
        return label3;
    }

    public TextFieldNavegacao getNvgBc02codmovOrigemSaida() {
        return nvgBc02codmovOrigemSaida;
    }

    public Label getLblAb59descrOrigemSaida() {
        return lblAb59descrOrigemSaida;
    }

    public Label getLblData() {
        return lblData;
    }

    public TextFieldData getTxtBc02Data() {
        return txtBc02Data;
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

    public Label getLabelBc02tipo() {
        return labelBc02tipo;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public TextFieldNavegacao getNvgAb54codigoEntrada() {
        return nvgAb54codigoEntrada;
    }

    public TextFieldNavegacao getNvgAb19codigoEntrada() {
        return nvgAb19codigoEntrada;
    }

    public TextFieldString getTxtBc02loteEntrada() {
        return txtBc02loteEntrada;
    }

    public TextFieldString getTxtBc02serieEntrada() {
        return txtBc02serieEntrada;
    }

    public ScrollPane getScrEstoque() {
        return scrEstoque;
    }

    public Spread getSprEstoque() {
        return sprEstoque;
    }

    /**
     * This controller's record drives the exit item filter, the factor lookup and the save.
     */
    public ControleDeNavegacao getControleAb50itemDestinoEntrada() {
        return controleAb50itemDestinoEntrada;
    }

    public ControleDeNavegacao getControleAb54codigoEntrada() {
        return controleAb54codigoEntrada;
    }

    public ControleDeNavegacao getControleAb19codigoEntrada() {
        return controleAb19codigoEntrada;
    }

    public ControleDeNavegacao getControleAb59codigoSaida() {
        return controleAb59codigoSaida;
    }

    public ControleDeNavegacao getControleAb59codigoEntrada() {
        return controleAb59codigoEntrada;
    }

    public TextFieldDecimal getTxtTotalAConverter() {
        return txtTotalAConverter;
    }

    public TextFieldDecimal getTxtTotalCalculado() {
        return txtTotalCalculado;
    }

    public ControleDeNavegacao getControleAb54codigoSaida() {
        return controleAb54codigoSaida;
    }

    public ControleDeNavegacao getControleAb19codigoSaida() {
        return controleAb19codigoSaida;
    }

    /**
     * Fills Código, Descrição and UMU of origin rows, filtered by the destination's alternatives.
     */
    public ControleDeNavegacao getControleAb50saida() {
        return controleAb50saida;
    }

    public ControleDeNavegacao getControleAb15() {
        return controleAb15;
    }

    /**
     * The DAO and business object accessors return the instances obtained from the factories in
     * initComponents.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public Ab504DAO getAb504Dao() {
        return ab504Dao;
    }

    public Bc03BO getBc03Bo() {
        return bc03Bo;
    }

}
