/*
 * Swing screen that lists items from Ab50 filtered by a code range, the MPS checkboxes and item
 * criteria, lets the user rework their two free-price columns in a grid, and saves those columns
 * back through CGS0606BO. initComponents lays out every widget with absolute bounds, wires the
 * buttons to their handlers, creates the navigation controllers, DAOs and Ab50BO, and defines the
 * grid columns. windowLoad then clicks the first enabled MPS checkbox and fills the price combo
 * and mapPreco from configured labels. Mostrar fills the grid, and its hidden id column is how
 * every later action reaches the item. The Aplicar actions only change grid cells; nothing is
 * written until Gravar sends every row on a background thread and closes the screen on success.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab50BO;
import sam.business.cgs.CGS0606BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cas.Aa701DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa70;
import sam.vo.cas.Aa701;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab60;

/**
 * CGS0606 - Manutenção do Preço Livre de Itens.
 */
public class CGS0606 extends TelaProcesso {

    private Panel panel2;
    private Label lblInicial;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    /**
     * Configured in initComponents with both Ab50 code controllers; btnMostrar takes its code
     * range filter from getWhereInicialFinal.
     */
    private ButtonList btlAb50;
    /**
     * Both code controllers register this panel's controllers, and its getSelectedMPS result
     * filters the item query in btnMostrar.
     */
    private sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS pnlChkMps;
    private Button btnMostrar;
    private ScrollPane scrollPane1;
    /**
     * One row per item shown by btnMostrar. Every handler reads and writes its cells by column
     * header, and a hidden id column holds ab50id for each row.
     */
    private Spread sprItens;
    private Panel panel1;
    /**
     * Factor that btnAplicar multiplies into the price column picked by the radio buttons.
     */
    private TextFieldDecimal txtIndice;
    private Button btnAplicar;
    private Button btnGravar;
    private Panel pnlCriteriosSelecao2;
    private PanelCriterio pnlCriterioItem;
    private Panel panel4;
    private ComboBox cmbPreco;
    private Button btnAplicarPreco;
    private Panel panel5;
    private TextFieldNavegacao nvgAa70codigo;
    private Label lblAa70nome;
    private TextFieldData txtDataCotacao;
    private Button btnAplicarMoedaEstrangeira;
    private Panel panel6;
    private TextFieldNavegacao nvgAb041nome;
    private Label label1;
    private TextFieldNavegacao nvgAb60codigo;
    private Label lblAb60descr;
    private Label label2;
    private TextFieldNavegacao nvgAb31codigo;
    private Label lblAb31nome;
    private Button btnAplicarFormula;
    private Panel panel7;
    /**
     * Shares a ButtonGroup with rdoAplicarPrecoLivre1 and starts selected. When it is selected,
     * the index, price and currency actions write to the "Preço Livre" column; otherwise they
     * write to "Preço Livre 1".
     */
    private RadioButton rdoAplicarPrecoLivre;
    private RadioButton rdoAplicarPrecoLivre1;

    /**
     * Start of the item code range. It is linked to the end controller by
     * ControleDeNavegacao.inicialFinal, and btlAb50 turns the pair into the filter.
     */
    private ControleDeNavegacao controleAb50codigoInicial;
    private ControleDeNavegacao controleAb50codigoFinal;
    /**
     * Its selected Aa70 object is required by the currency action, which supplies its id to the
     * Aa701 lookup.
     */
    private ControleDeNavegacao controleAa70codigo;
    /**
     * Required by the formula action. The Ab60 and Ab31 controllers below are passed to the
     * formula as they are, even when nothing is chosen.
     */
    private ControleDeNavegacao controleAb041nome;
    private ControleDeNavegacao controleAb60codigo;
    private ControleDeNavegacao controleAb31codigo;
    /**
     * Maps each label shown in cmbPreco to the Ab50 column whose stored value btnAplicarPreco
     * loads. It is created empty in initComponents and filled in windowLoad, so lookups find
     * nothing before then.
     */
    private Map<String, String> mapPreco;
    /**
     * Data access objects, taken once from RootDAO.factory in initComponents and reused by every
     * handler.
     */
    private Ab50DAO ab50Dao;
    private Ab03DAO ab03Dao;
    private Ab01DAO ab01Dao;
    private Aa701DAO aa701Dao;
    /**
     * Runs the chosen formula on one Ab50 object at a time in btnAplicarFormulaActionPerformed.
     */
    private Ab50BO ab50Bo;

    /**
     * The whole screen is built here. The price combo and mapPreco stay empty until windowLoad
     * fills them.
     */
    public CGS0606(Frame parent) {
        super(parent);
        setTitle("CGS0606 - Manutenção do Preço Livre de Itens");
        initComponents();
    }

    /**
     * Creating every field first lets the controllers, listeners and grid setup further down refer
     * to them. After the layout the method sets up data access, navigation, the MPS listeners, the
     * grid columns, the criteria panel and the focus order.
     */
    protected void initComponents() {
        panel2 = new Panel();
        lblInicial = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();
        pnlChkMps = new sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS();
        btnMostrar = new Button();
        scrollPane1 = new ScrollPane();
        sprItens = new Spread();
        panel1 = new Panel();
        txtIndice = new TextFieldDecimal();
        btnAplicar = new Button();
        btnGravar = new Button();
        pnlCriteriosSelecao2 = new Panel();
        pnlCriterioItem = new PanelCriterio();
        panel4 = new Panel();
        cmbPreco = new ComboBox();
        btnAplicarPreco = new Button();
        panel5 = new Panel();
        nvgAa70codigo = new TextFieldNavegacao();
        lblAa70nome = new Label();
        txtDataCotacao = new TextFieldData();
        btnAplicarMoedaEstrangeira = new Button();
        panel6 = new Panel();
        nvgAb041nome = new TextFieldNavegacao();
        label1 = new Label();
        nvgAb60codigo = new TextFieldNavegacao();
        lblAb60descr = new Label();
        label2 = new Label();
        nvgAb31codigo = new TextFieldNavegacao();
        lblAb31nome = new Label();
        btnAplicarFormula = new Button();
        panel7 = new Panel();
        rdoAplicarPrecoLivre = new RadioButton();
        rdoAplicarPrecoLivre1 = new RadioButton();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout every child is placed only by its setBounds call, so moving a
        // component means editing its numbers. The preferred-size blocks derive each container's
        // size from those bounds.
        contentPane.setLayout(null);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- lblInicial ----
            lblInicial.setText("Inicial");
            panel2.add(lblInicial);
            lblInicial.setBounds(6, 39, 27, 14);

            //---- nvgAb50codigoInicial ----
            nvgAb50codigoInicial.setMaxLength(15);
            panel2.add(nvgAb50codigoInicial);
            nvgAb50codigoInicial.setBounds(37, 35, 134, 20);

            //---- lblFinal ----
            lblFinal.setText("Final");
            panel2.add(lblFinal);
            lblFinal.setBounds(6, 64, 22, 14);

            //---- nvgAb50codigoFinal ----
            nvgAb50codigoFinal.setMaxLength(15);
            panel2.add(nvgAb50codigoFinal);
            nvgAb50codigoFinal.setBounds(37, 58, 134, 20);

            //---- lblab50naInicial ----
            lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblab50naInicial);
            lblab50naInicial.setBounds(174, 35, 347, 20);

            //---- lblab50naFinal ----
            lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel2.add(lblab50naFinal);
            lblab50naFinal.setBounds(174, 58, 347, 20);
            panel2.add(btlAb50);
            btlAb50.setBounds(526, 43, 40, 31);
            panel2.add(pnlChkMps);
            // Width follows the checkbox panel's own preferred size, while height is fixed at 24
            // so it fits above the code fields at y 35.
            pnlChkMps.setBounds(35, 9, pnlChkMps.getPreferredSize().width, 24);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the farthest right and bottom edge of any child. In panel2 the widest is
                // btlAb50 at 526 + 40 = 566 and the lowest is the final code row at 58 + 20 = 78,
                // so the size becomes 566 plus the right inset by 78 plus the bottom inset. Left
                // and top insets are already inside the child coordinates, so only right and
                // bottom are added.
                for (int i = 0; i < panel2.getComponentCount(); i++) {
                    Rectangle bounds = panel2.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel2.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                // Minimum and preferred are both set to the computed size. The setBounds call
                // after the block still fixes the panel's real size inside the content pane.
                panel2.setMinimumSize(preferredSize);
                panel2.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(panel2);
        // Fixed at 573 by 85 no matter what the block above computed, because the content pane
        // also has a null layout.
        panel2.setBounds(2, 0, 573, 85);

        //---- btnMostrar ----
        btnMostrar.setText("Mostrar");
        btnMostrar.setMnemonic('M');
        // Each button forwards to a private handler. Every handler catches its own exceptions, so
        // a failure shows a message instead of escaping the event thread.
        btnMostrar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMostrarActionPerformed(e);
            }
        });
        contentPane.add(btnMostrar);
        btnMostrar.setBounds(422, 87, 150, 27);

        //======== scrollPane1 ========
        {
            // The grid is the scroll pane's view, so rows beyond the 457-pixel height scroll
            // instead of growing the window.
            scrollPane1.setViewportView(sprItens);
        }
        contentPane.add(scrollPane1);
        scrollPane1.setBounds(4, 146, 935, 457);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "\u00cdndice", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- txtIndice ----
            txtIndice.setMaxCasasDecimais(6);
            // Starts at one, written with six decimals and a comma separator, so pressing Aplicar
            // without editing multiplies every price by one and leaves it unchanged.
            txtIndice.setText("1,000000");
            panel1.add(txtIndice);
            txtIndice.setBounds(6, 20, 96, txtIndice.getPreferredSize().height);

            //---- btnAplicar ----
            btnAplicar.setText("Aplicar");
            btnAplicar.setMnemonic('A');
            btnAplicar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnAplicarActionPerformed(e);
                }
            });
            panel1.add(btnAplicar);
            btnAplicar.setBounds(106, 15, 45, 27);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Same edge computation: the widest child is btnAplicar at 106 + 45 = 151, so the
                // width is 151 plus the right inset.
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
        panel1.setBounds(784, 604, 157, 50);

        //---- btnGravar ----
        btnGravar.setText("Gravar");
        btnGravar.setMnemonic('G');
        btnGravar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarActionPerformed(e);
            }
        });
        contentPane.add(btnGravar);
        btnGravar.setBounds(422, 116, 150, 27);

        //======== pnlCriteriosSelecao2 ========
        {
            pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Critérios de Seleção - Item", TitledBorder.LEADING, TitledBorder.TOP,
                    new Font("Tahoma", Font.BOLD, 11)));
            pnlCriteriosSelecao2.setLayout(null);
            pnlCriteriosSelecao2.add(pnlCriterioItem);
            // The criteria panel is configured at the end of initComponents, and its SQL fragment
            // is appended to the btnMostrar query.
            pnlCriterioItem.setBounds(5, 15, 353, 125);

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
        pnlCriteriosSelecao2.setBounds(575, 0, 365, 145);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Pre\u00e7o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);
            // The combo gets its items in windowLoad. The text of each item is also its key in
            // mapPreco.
            panel4.add(cmbPreco);
            cmbPreco.setBounds(7, 20, 110, 21);

            //---- btnAplicarPreco ----
            btnAplicarPreco.setText("Aplicar");
            btnAplicarPreco.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnAplicarPrecoActionPerformed(e);
                }
            });
            panel4.add(btnAplicarPreco);
            btnAplicarPreco.setBounds(119, 15, 46, 27);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        panel4.setBounds(165, 604, 171, 50);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Moeda Estrangeira (Cota\u00e7\u00e3o)", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //---- nvgAa70codigo ----
            nvgAa70codigo.setMaxLength(2);
            panel5.add(nvgAa70codigo);
            nvgAa70codigo.setBounds(6, 19, 43, 20);

            //---- lblAa70nome ----
            lblAa70nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel5.add(lblAa70nome);
            lblAa70nome.setBounds(50, 19, 83, 20);
            // The date read with getValorDate for the Aa701 lookup. setExibeDefault is turned on
            // near the end of initComponents.
            panel5.add(txtDataCotacao);
            txtDataCotacao.setBounds(137, 19, 100, txtDataCotacao.getPreferredSize().height);

            //---- btnAplicarMoedaEstrangeira ----
            btnAplicarMoedaEstrangeira.setText("Aplicar");
            btnAplicarMoedaEstrangeira.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnAplicarMoedaEstrangeiraActionPerformed(e);
                }
            });
            panel5.add(btnAplicarMoedaEstrangeira);
            btnAplicarMoedaEstrangeira.setBounds(240, 14, 45, 27);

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
        contentPane.add(panel5);
        panel5.setBounds(410, 604, 292, 50);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "F\u00f3rmula", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- nvgAb041nome ----
            nvgAb041nome.setMaxLength(50);
            panel6.add(nvgAb041nome);
            nvgAb041nome.setBounds(7, 13, 398, 20);

            //---- label1 ----
            label1.setText("T. Pre\u00e7o");
            panel6.add(label1);
            // Labels in this panel take their preferred size and are only positioned, so changing
            // the text resizes them without touching the numbers.
            label1.setBounds(new Rectangle(new Point(6, 41), label1.getPreferredSize()));

            //---- nvgAb60codigo ----
            nvgAb60codigo.setMaxLength(3);
            panel6.add(nvgAb60codigo);
            nvgAb60codigo.setBounds(50, 35, 51, nvgAb60codigo.getPreferredSize().height);

            //---- lblAb60descr ----
            lblAb60descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb60descr);
            lblAb60descr.setBounds(103, 35, 75, 20);

            //---- label2 ----
            label2.setText("C. Pgto");
            panel6.add(label2);
            label2.setBounds(new Rectangle(new Point(183, 41), label2.getPreferredSize()));

            //---- nvgAb31codigo ----
            nvgAb31codigo.setMaxLength(3);
            panel6.add(nvgAb31codigo);
            nvgAb31codigo.setBounds(223, 35, 51, nvgAb31codigo.getPreferredSize().height);

            //---- lblAb31nome ----
            lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            panel6.add(lblAb31nome);
            lblAb31nome.setBounds(277, 35, 75, 20);

            //---- btnAplicarFormula ----
            btnAplicarFormula.setText("Aplicar");
            btnAplicarFormula.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnAplicarFormulaActionPerformed(e);
                }
            });
            panel6.add(btnAplicarFormula);
            btnAplicarFormula.setBounds(355, 35, 50, btnAplicarFormula.getPreferredSize().height);

            {
                // compute preferred size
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
        panel6.setBounds(2, 84, 412, 59);

        //======== panel7 ========
        {
            panel7.setBorder(new TitledBorder(null, "Aplicar a", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
                    new Font("Tahoma", Font.BOLD, 11)));
            panel7.setLayout(null);

            //---- rdoAplicarPrecoLivre ----
            rdoAplicarPrecoLivre.setText("Pre\u00e7o Livre");
            rdoAplicarPrecoLivre.setSelected(true);
            rdoAplicarPrecoLivre.setSelectDefault(true);
            panel7.add(rdoAplicarPrecoLivre);
            // Both radios stack in the 96-pixel panel at y 13 and 29, each 16 pixels tall.
            rdoAplicarPrecoLivre.setBounds(6, 13, rdoAplicarPrecoLivre.getPreferredSize().width, 16);

            //---- rdoAplicarPrecoLivre1 ----
            rdoAplicarPrecoLivre1.setText("Pre\u00e7o Livre 1");
            panel7.add(rdoAplicarPrecoLivre1);
            rdoAplicarPrecoLivre1.setBounds(6, 29, rdoAplicarPrecoLivre1.getPreferredSize().width, 16);

            {
                // compute preferred size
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
        panel7.setBounds(3, 604, 96, 50);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // For the whole window the widest edge is panel1 at 784 + 157 = 941 and the lowest are
            // the bottom panels at 604 + 50 = 654, so the content pane asks for 941 by 654 plus
            // its right and bottom insets.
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
        // pack uses the preferred size just set, so it must come after that block. Centering then
        // uses the packed size.
        pack();
        setLocationRelativeTo(getOwner());

        // Without the group both radios could be selected at once. The group makes them exclusive,
        // so each apply action has exactly one target column.
        ButtonGroup group = new ButtonGroup();
        group.add(rdoAplicarPrecoLivre);
        group.add(rdoAplicarPrecoLivre1);

        ab50Dao = RootDAO.factory.getAb50DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        ab01Dao = RootDAO.factory.getAb01DAO();
        aa701Dao = RootDAO.factory.getAa701DAO();

        ab50Bo = ProcessoMultitec.factory.getAb50BO();
        
        //Controles Navegacao
        controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50codigoInicial.adicionaComponente(lblab50naInicial, "aa50descr");

        controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
        controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50codigoFinal.adicionaComponente(lblab50naFinal, "aa50descr");

        // Links the start and end controllers as a range. The MPS listeners below call it again
        // whenever the MPS selection changes.
        ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
        // Each column spec is "field;header". btlAb50 is given the screen, the "Itens" title and
        // both controllers.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código", "aa50na;NA", "aa50descr;Descrição"}, controleAb50codigoInicial, controleAb50codigoFinal);

        // The override ignores the index argument and always returns the same condition: ab04tipo
        // = 12 plus the standard where for Ab04 on this client/server id.
        controleAb041nome = new ControleDeNavegacao(Ab041.class, "INNER JOIN Ab04 ON ab041tipo = ab04id") {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer indice) {
                return ParametrosWhere.createWhere("ab04tipo = 12 " + RootDAO.getWherePadrao("AND", Ab04.class, CGS0606.this.getIdClientServer()));
            }
        };
        controleAb041nome.adicionaComponente(nvgAb041nome, "ab041nome");

        // Plain controllers without extra filters. They fill the description labels next to their
        // code fields.
        controleAb60codigo = new ControleDeNavegacao(Ab60.class);
        controleAb60codigo.adicionaComponente(nvgAb60codigo, "ab60codigo");
        controleAb60codigo.adicionaComponente(lblAb60descr, "ab60descr");

        controleAb31codigo = new ControleDeNavegacao(Ab31.class);
        controleAb31codigo.adicionaComponente(nvgAb31codigo, "ab31codigo");
        controleAb31codigo.adicionaComponente(lblAb31nome, "ab31nome");

        //Tratar alteração MPS
        pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {

            // Each MPS checkbox reapplies the range linkage and clears the grid. The grid then
            // never keeps rows read under a previous MPS choice, and Mostrar must be pressed
            // again.
            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
                sprItens.apagarSpread();
            }
        });
        pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
                sprItens.apagarSpread();
            }
        });
        pnlChkMps.getChkServico().addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
                sprItens.apagarSpread();
            }
        });

        //Configurar Spread
        sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
        sprItens.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
        sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(30));
        sprItens.adicionaColuna(new ColunaString(6).setNome("Un Uso").setEditavel(false).setLarguraTexto(6));
        // The two price columns are the only visible ones not marked read-only, so they are the
        // only values the user can edit by hand.
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000.00)).setNome("Preço Livre").setLarguraTexto(15));
        sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1000000000000.00)).setNome("Preço Livre 1").setLarguraTexto(15));
        // Hidden column that carries ab50id from the query to the price lookup, the formula load
        // and the save.
        sprItens.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
        // Rows can only come from btnMostrar, so every row has a valid id.
        sprItens.setPermiteInclusao(false);
        // Called once all columns are added, so the grid is built with the full column set.
        sprItens.configuraSpread();

        // The item criteria come from ab03Dao.findToItem. The boolean is passed through unchanged.
        pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

        // Filled in windowLoad, not here, because its labels are read from the database at that
        // point.
        mapPreco = new HashMap<String, String>();

        controleAa70codigo = new ControleDeNavegacao(Aa70.class);
        controleAa70codigo.adicionaComponente(nvgAa70codigo, "aa70codigo");
        controleAa70codigo.adicionaComponente(lblAa70nome, "aa70nome");
        // The date field shows its default value from the start, so the quote lookup has a date
        // even if the user leaves it untouched.
        txtDataCotacao.setExibeDefault(true);

        // Material is the initial focus here; windowLoad may move it to the first enabled MPS
        // checkbox. The focus order runs from the MPS checkboxes through the range, grid, radios
        // and price actions to Gravar.
        super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
        super.setFocusOrder(pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(),
                pnlChkMps.getChkServico(), nvgAb50codigoInicial, nvgAb50codigoFinal,
                btnMostrar, sprItens, rdoAplicarPrecoLivre, rdoAplicarPrecoLivre1, cmbPreco, btnAplicarPreco,
                txtIndice, btnAplicar, btnGravar);
    }

    /**
     * Tries Material, then Produto, then Serviço, and clicks the first enabled one. doClick fires
     * the listeners from initComponents, so the range linkage is reapplied and the grid cleared.
     * If none is enabled, nothing is clicked and the initial focus stays on Material.
     */
    @Override
    protected void windowLoad() {

        //Configurar MPS
        if (pnlChkMps.getChkMaterial().isEnabled()) {
            pnlChkMps.getChkMaterial().doClick();
            super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
        } else if (pnlChkMps.getChkProduto().isEnabled()) {
            pnlChkMps.getChkProduto().doClick();
            super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
        } else if (pnlChkMps.getChkServico().isEnabled()) {
            pnlChkMps.getChkServico().doClick();
            super.setComponenteFocoInicial(pnlChkMps.getChkServico());
        }

        // Display labels for the two free-price columns are read from configuration, with fixed
        // fallbacks. For example, no value for AB50PRECOLIVRE1 gives the label "Preço Livre 1".
        String precoLivre = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
        StringBuilder precoLivreSB = new StringBuilder("");
        if (precoLivre != null) {
            precoLivreSB.append(precoLivre);
        } else {
            precoLivreSB.append("Preço Livre");
        }

        String precoLivre1 = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
        StringBuilder precoLivre1SB = new StringBuilder("");
        if (precoLivre1 != null) {
            precoLivre1SB.append(precoLivre1);
        } else {
            precoLivre1SB.append("Preço Livre 1");
        }

        // Each label maps to the Ab50 column it loads. Map keys are plain strings, so if a
        // configured label repeats an earlier key, the later put replaces that column. The combo
        // then shows the text twice, but both entries load the later column.
        mapPreco.put("Médio", "ab50pmatu");
        mapPreco.put("Custo", "ab50custo");
        mapPreco.put("Maior", "ab50maior");
        mapPreco.put("Menor", "ab50menor");
        mapPreco.put("Último", "ab50ultimo");
        mapPreco.put(precoLivreSB.toString(), "ab50precolivre");
        mapPreco.put(precoLivre1SB.toString(), "ab50precolivre1");
        // The same strings go into the combo, so the selected item can be used directly as the
        // mapPreco key in btnAplicarPreco.
        cmbPreco.addItens(new Object[]{"Médio", "Custo", "Maior", "Menor", "Último", precoLivreSB.toString(), precoLivre1SB.toString()});

        // Checks 19 configuration keys, i from 0 to 18. Each key is "AB50VLR" plus i formatted by
        // StringUtils.ajustarCampo to two places, and the column is "ab50vlr" plus i as is; for i
        // = 3 the column is "ab50vlr3". Only keys with a non-null value add a combo item and a map
        // entry.
        for (int i = 0; i < 19; i++) {
            String valor = ab01Dao.findOneStringByCcp("AB50VLR" + StringUtils.ajustarCampo(i, 2), "AB50");
            if (valor != null) {
                cmbPreco.addItem(valor);
                mapPreco.put(valor, "ab50vlr" + i);
            }
        }
    }

    /**
     * Clears the grid first so rows never pile up across clicks. It then asks Ab50DAO for items
     * matching the selected MPS, the btlAb50 code range and the criteria panel's SQL joined with
     * AND, and adds one row per item.
     */
    private void btnMostrarActionPerformed(ActionEvent evt) {
        try {

            sprItens.apagarSpread();
            ListResultSet itens = ab50Dao.findDadosPrecoLivreBetweenInicialFinal(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), pnlCriterioItem.getSqlWhereItem("AND"));
            // A null or empty result leaves the grid empty without any message.
            if ((itens != null) && (itens.size() > 0)) {
                for (int i = 0; i < itens.size(); i++) {
                    sprItens.addRow();
                    // MPS code 0 shows "M", 1 shows "P", and any other value shows "S".
                    sprItens.setValueAt(itens.getInteger(i, "ab50mps").equals(0) ? "M" : itens.getInteger(i, "ab50mps").equals(1) ? "P" : "S", i, "MPS");
                    sprItens.setValueAt(itens.getString(i, "ab50codigo"), i, "Código");
                    sprItens.setValueAt(itens.getString(i, "aa50descr"), i, "Descrição");
                    sprItens.setValueAt(itens.getString(i, "ab50umu"), i, "Un Uso");
                    sprItens.setValueAt(itens.getDecimal(i, "ab50precolivre"), i, "Preço Livre");
                    sprItens.setValueAt(itens.getDecimal(i, "ab50precolivre1"), i, "Preço Livre 1");
                    // Stored as a long so later actions can read it back with getValorLong.
                    sprItens.setValueAt(itens.getLong(i, "ab50id"), i, "id");
                }
            }

        } catch (Exception ex) {
            // Any failure goes to TelaErro. Rows added before the failure stay in the grid.
            TelaErro.trataErro(ex, "Erro ao mostrar itens.");
        }
    }

    /**
     * Multiplies the radio-selected price column of every row by the quote found for the chosen
     * Aa70 and date. It only changes the grid; Gravar must still be pressed.
     */
    private void btnAplicarMoedaEstrangeiraActionPerformed(ActionEvent evt) {
        try {

            // Without a selected Aa70 there is no id for the lookup, so the user is told and focus
            // goes to the code field.
            if (controleAa70codigo.getObjeto() == null) {
                Mensagem.exibirMensagem("Não foi informada a moeda.");
                nvgAa70codigo.requestFocus();
                return;
            }

            Aa70 aa70 = (Aa70) controleAa70codigo.getObjeto();
            // The quote is found by the Aa70 id and the date. If none exists, the grid is left
            // unchanged and focus moves to the date field.
            Aa701 aa701 = aa701Dao.findByUniqueKey(aa70.getAa70id(), txtDataCotacao.getValorDate());
            if (aa701 == null) {
                Mensagem.exibirMensagem("Não foi encontrada cotação para a moeda e data informadas.");
                txtDataCotacao.requestFocus();
                return;
            }

            // Only one column is changed per click, chosen by the radio buttons.
            String coluna = rdoAplicarPrecoLivre.isSelected() ? "Preço Livre" : "Preço Livre 1";

            if (sprItens.getRowCount() > 0) {
                for (int i = 0; i < sprItens.getRowCount(); i++) {
                    // Each click multiplies again: a price of 12.50 with a quote of 5.0000 becomes
                    // 62.50, and a second click gives 312.50.
                    Decimal vlPreco = sprItens.getValorDecimal(i, coluna).multiply(aa701.getAa701valor());
                    sprItens.setValueAt(vlPreco, i, coluna);
                }
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aplicar cotação de moeda estrangeira.");
        }
    }

    /**
     * Replaces the radio-selected column of every row with the value stored in the Ab50 column
     * mapped from the combo label, for example "Custo" loads ab50custo. Hand edits in that column
     * are overwritten.
     */
    private void btnAplicarPrecoActionPerformed(ActionEvent evt) {
        try {

            String coluna = mapPreco.get((String) cmbPreco.getSelectedItem());
            String colunaSpr = rdoAplicarPrecoLivre.isSelected() ? "Preço Livre" : "Preço Livre 1";

            if (sprItens.getRowCount() > 0) {
                for (int i = 0; i < sprItens.getRowCount(); i++) {
                    Long id = sprItens.getValorLong(i, "id");
                    // One database query per row, keyed by the hidden id, so large grids mean as
                    // many queries as rows.
                    Decimal vlPreco = ab50Dao.findValorColunaDecimalByIdItem(id, coluna);
                    sprItens.setValueAt(vlPreco, i, colunaSpr);
                }
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aplicar preço.");
        }
    }

    /**
     * Multiplies the radio-selected column of every row by the index. The result replaces the
     * cell, so repeated clicks compound.
     */
    private void btnAplicarActionPerformed(ActionEvent evt) {
        try {

            String colunaSpr = rdoAplicarPrecoLivre.isSelected() ? "Preço Livre" : "Preço Livre 1";

            if (sprItens.getRowCount() > 0) {
                // Read once before the loop: with index 1,100000 a price of 10.00 becomes 11.00,
                // and a second click gives 12.10.
                Decimal indice = txtIndice.getValorDecimal();
                for (int i = 0; i < sprItens.getRowCount(); i++) {
                    Decimal vlPreco = sprItens.getValorDecimal(i, colunaSpr).multiply(indice);
                    sprItens.setValueAt(vlPreco, i, colunaSpr);
                }
            }

        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aplicar índice.");
        }
    }

    /**
     * Runs the chosen formula through Ab50BO on each row and writes both price columns back to the
     * grid.
     */
    private void btnAplicarFormulaActionPerformed(ActionEvent evt) {
        try {

            // The formula is the only required input. Ab60 and Ab31 below are null when their
            // fields are empty, and are passed that way.
            if (controleAb041nome.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar a fórmula.");
                nvgAb041nome.requestFocus();
                return;
            }

            Ab041 ab041 = (Ab041) controleAb041nome.getObjeto();
            Ab60 ab60 = (Ab60) controleAb60codigo.getObjeto();
            Ab31 ab31 = (Ab31) controleAb31codigo.getObjeto();

            if (sprItens.getRowCount() > 0) {
                for (int i = 0; i < sprItens.getRowCount(); i++) {
                    Long id = sprItens.getValorLong(i, "id");
                    // The item is loaded fresh by id, then its prices are replaced by the grid
                    // values, so the formula starts from the user's edits and not from the stored
                    // prices.
                    Ab50 ab50 = ab50Dao.get(id, false);
                    ab50.setAb50precolivre(sprItens.getValorDecimal(i, "Preço Livre"));
                    ab50.setAb50precolivre1(sprItens.getValorDecimal(i, "Preço Livre 1"));
                    ab50Bo.executarFormulaItem(ab041, ab50, ab60, ab31);
                    // Both columns are copied back, so a formula that changes only one still
                    // leaves the other as it entered.
                    sprItens.setValueAt(ab50.getAb50precolivre(), i, "Preço Livre");
                    sprItens.setValueAt(ab50.getAb50precolivre1(), i, "Preço Livre 1");
                }
            }

        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao aplicar fórmula.");
        }
    }

    /**
     * Sends every grid row's two prices to CGS0606BO on a background thread and closes the screen
     * on success. An empty grid returns silently, and answering no to the confirmation changes
     * nothing.
     */
    private void btnGravarActionPerformed(ActionEvent evt) {
        try {
            if (sprItens.getRowCount() == 0) {
                return;
            }
            if (Mensagem.exibirMensagem("Confirma a execução do processo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                return;
            }

            // The save runs inside MultitecSwingThread with a waiting message, and the BO is given
            // this thread's control through setControleThread.
            MultitecSwingThread mat = new MultitecSwingThread("Aguarde... Gravando itens", true) {
                @Override
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    CGS0606BO atualizacaoDeEstoqueBO = ProcessoMultitec.factory.getCGS0606BO();
                    atualizacaoDeEstoqueBO.setControleThread(getControleThread());

                    // Column names match the Ab50 fields. Every row is copied, including rows the
                    // user never changed, so all shown items are rewritten with the grid values.
                    MultiMap itensMap = new MultiMap("ab50id, ab50precolivre, ab50precolivre1");
                    for (int i = 0; i < sprItens.getRowCount(); i++) {
                        itensMap.addRow();
                        itensMap.setValueAt(sprItens.getValorLong(i, "id"), i, "ab50id");
                        itensMap.setValueAt(sprItens.getValorDecimal(i, "Preço Livre"), i, "ab50precolivre");
                        itensMap.setValueAt(sprItens.getValorDecimal(i, "Preço Livre 1"), i, "ab50precolivre1");
                    }
                    // All rows go to the BO in a single atomic call.
                    atualizacaoDeEstoqueBO.atualizarPrecoLivreItens(itensMap);
                    return true;
                }
            };
            // Only a true result shows success and disposes the screen. Otherwise the window stays
            // open with the grid as it was, so the user can retry.
            if (mat.iniciaExecucao()) {
                Mensagem.exibirMensagem("Processo realizado com sucesso!");
                dispose();
            }

        } catch (ValidacaoException vex) {
            Mensagem.exibirMensagem(vex.getMessage(), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao executar processo.");
        }
    }

    /**
     * These accessors return the field references themselves, so callers act on the same component
     * instances this screen uses.
     */
    public Panel getPanel2() {
        return panel2;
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

    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }

    public Button getBtnMostrar() {
        return btnMostrar;
    }

    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprItens() {
        return sprItens;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public TextFieldDecimal getTxtIndice() {
        return txtIndice;
    }

    public Button getBtnAplicar() {
        return btnAplicar;
    }

    public Button getBtnGravar() {
        return btnGravar;
    }

    public Panel getPnlCriteriosSelecao2() {
        return pnlCriteriosSelecao2;
    }

    public PanelCriterio getPnlCriterioItem() {
        return pnlCriterioItem;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public ComboBox getCmbPreco() {
        return cmbPreco;
    }

    public Button getBtnAplicarPreco() {
        return btnAplicarPreco;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public TextFieldNavegacao getNvgAa70codigo() {
        return nvgAa70codigo;
    }

    public Label getLblAa70nome() {
        return lblAa70nome;
    }

    public TextFieldData getTxtDataCotacao() {
        return txtDataCotacao;
    }

    public Button getBtnAplicarMoedaEstrangeira() {
        return btnAplicarMoedaEstrangeira;
    }

    public Panel getPanel6() {
        return panel6;
    }

    public TextFieldNavegacao getNvgAb041nome() {
        return nvgAb041nome;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldNavegacao getNvgAb60codigo() {
        return nvgAb60codigo;
    }

    public Label getLblAb60descr() {
        return lblAb60descr;
    }

    public Label getLabel2() {
        return label2;
    }

    public TextFieldNavegacao getNvgAb31codigo() {
        return nvgAb31codigo;
    }

    public Label getLblAb31nome() {
        return lblAb31nome;
    }

    public Button getBtnAplicarFormula() {
        return btnAplicarFormula;
    }

    public ControleDeNavegacao getControleAb50codigoInicial() {
        return controleAb50codigoInicial;
    }

    public ControleDeNavegacao getControleAb50codigoFinal() {
        return controleAb50codigoFinal;
    }

    public ControleDeNavegacao getControleAa70codigo() {
        return controleAa70codigo;
    }

    /**
     * Returns the live map, so changes made through it alter the lookups done by btnAplicarPreco.
     */
    public Map<String, String> getMapPreco() {
        return mapPreco;
    }

    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public Ab03DAO getAb03Dao() {
        return ab03Dao;
    }

    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }

    public Aa701DAO getAa701Dao() {
        return aa701Dao;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public RadioButton getRdoAplicarPrecoLivre() {
        return rdoAplicarPrecoLivre;
    }

    public RadioButton getRdoAplicarPrecoLivre1() {
        return rdoAplicarPrecoLivre1;
    }

    public ControleDeNavegacao getControleAb041nome() {
        return controleAb041nome;
    }

    public ControleDeNavegacao getControleAb60codigo() {
        return controleAb60codigo;
    }

    public ControleDeNavegacao getControleAb31codigo() {
        return controleAb31codigo;
    }

    /**
     * The same Ab50BO instance that btnAplicarFormulaActionPerformed uses to run formulas.
     */
    public Ab50BO getAb50Bo() {
        return ab50Bo;
    }
}
