/*
 * Builds and runs the application's main window: a searchable tree of tasks on the left, and on
 * the right an agenda table, a message panel, a licence and support box and a status bar with
 * connection and memory figures. The constructor lays out the components and wires the listeners.
 * The window-opened handler then loads the licence record, builds the agenda and panel according
 * to the logged user's settings, loads the menu tree through MenuPrincipalLBO in a
 * MultitecSwingThread and starts the timers. Tasks chosen in the tree are created by the static
 * ViewFactory and mostly shown modally. While one is open, executandoTarefa holds back the agenda
 * and panel timers, and agenda changes they notice are applied when the task returns.
 */
package sam.cliente.swing.kernel.componentes.tela;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

import sam.cliente.business.kernel.InicializacaoClienteLBO;
import sam.cliente.business.kernel.MenuPrincipalLBO;
import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.ViewFactory;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.modelo.MenuCellRenderer;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.acompanhamento.IncluirResposta;
import sam.cliente.swing.kernel.multinfe.MultinfeUtils;
import sam.cliente.swing.tarefas.cas.CAS0150;
import sam.cliente.swing.tarefas.cas.CAS0211;
import sam.cliente.swing.tarefas.cas.CAS0311;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.DialogMultitecDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.ItemMenu;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa01;
import sam.vo.cas.Aa38;

/**
 * <p>Description:Tela que representa o menu principal do sistema</p>
 */

@SuppressWarnings({"rawtypes", "unchecked" })
public class MenuPrincipal extends JFrame {

    // Creates task windows from the class name stored in a menu item, in executarTarefa. When set,
    // it is also initialised at the end of window opening. executarTarefa relies on it being
    // assigned before any task of an ordinary type is launched.
    public static ViewFactory factory;

    private JSplitPane uIFSplitPane2;
    private Panel pnlPrincipal;
    private JPanel panel4;
    private JToolBar toolBar1;
    private JTextField txtBusca;
    private JButton btnBusca;
    private JButton btnExpand;
    private JButton btnCollapse;
    private JScrollPane scrollPane1;
    // Menu tree whose nodes carry ItemMenu user objects. Their menu1, menu2 and menu3 numbers and
    // their description drive both the text search and the numeric type-ahead.
    private JTree treMenu;
    private JSplitPane uIFSplitPane3;
    private Panel pnlAgenda;
    private ScrollPane scrAgenda;
    // Agenda table. Its columns depend on whether the logged user has the agenda enabled, so they
    // are added in this_windowOpened rather than in initComponents.
    private Spread sprAgenda;
    private JPanel panel2;
    private JButton btnArualizaAgenda;
    private Panel panel3;
    private Panel pnlInformacoes;
    private JLabel lblImg;
    private JLabel lblRevenda;
    private JLabel lblRegistro;
    private JPanel pnlPainel;
    private ScrollPane scrPainel;
    // Message table. Besides the visible message it carries the row's aa39 fields, which
    // atualizaPainel writes and the double-click handler reads back to open a reply.
    private Spread sprPainel;
    private JPanel panel5;
    private JButton btnAtualizar;

    // Business object behind the menu, agenda and panel. It is created in the constructor after
    // initComponents and is used by every handler and timer below.
    private MenuPrincipalLBO menuBO;
    // Hits of the last text search. It is null or empty when no search is active, which tells the
    // collapse action whether highlights must be cleared.
    private List<DefaultMutableTreeNode> nodes = null;
    // Time in milliseconds of the last digit typed in the tree. A value of 0 makes the next digit
    // start a new numeric lookup.
    private long ultimaDigitacao = 0;
    // Digits typed so far for the numeric lookup in the tree, at most six before it is cleared.
    private String busca = "";
    // True while a task window opened from the menu or the agenda is showing. While it is set, the
    // agenda and panel timers skip their refresh and atualizaAgenda returns without work.
    private boolean executandoTarefa;
    /**Indica para a Thread de upadte da agenda, que a tarefa que outra tarefa esta sendo executada e que deve-se atualizar a agenda ao sair do <code>execute()</code><br>*/
    private boolean atualizarAgendaNoRetornoDaTarefa;
    // Holds the panel refresh period in milliseconds, computed from the user's setting in minutes,
    // and is used as the timer period in inicializaPainel.
    private long minutosPainel;
    // Panel refresh timer. Each time inicializaPainel runs, the old timer is cancelled and this
    // one is replaced.
    private Timer timerPainel;
    // Agenda timer. It is created with the frame but scheduled only when the user has the agenda
    // enabled.
    private Timer timerAgenda = new Timer();
    // Task dialog currently open, if any. The agenda timer calls its chegouMensagem when a new
    // message arrives, and atualizaAgenda will not run while it is non-null.
    private DialogMultitec telaAtual = null;
    private static final Logger log = Logger.getLogger(MenuPrincipal.class);
    // Licence record downloaded on request and not yet saved. salvarAa01 persists it and clears it
    // when the next task returns.
    private Aa01 aa01;
    // Keeps atualizaPainel from starting a second refresh while one is in progress, for example a
    // button click during a timer refresh.
    private boolean atualizandoPainel = false;
    private JPanel panel1;
    private JLabel lblLicenca;
    private JLabel lblBanco;
    private Label lblHeap;
    private JProgressBar prgMemory;
    private Label lblMemory;

    // Components are built first, because every listener below is attached to a field that
    // initComponents creates. The fixed bounds give a 1024x738 window, which setVisible later
    // centres horizontally.
    public MenuPrincipal() {
        super();
        this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        initComponents();
        this.setBounds(0,0,1024,738);
        this.menuBO = new MenuPrincipalLBO();

        // windowOpened does all the data loading and windowClosing the shutdown cleanup. With
        // EXIT_ON_CLOSE, JFrame passes windowClosing to its listeners before exiting, so the
        // cleanup runs first.
        this.addWindowListener(
            new WindowAdapter() {
                public void windowOpened(WindowEvent e) {
                    this_windowOpened(e);
                }
                public void windowClosing(WindowEvent e){
                    this_windowClosed(e);
                }
            }
        );
        txtBusca.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                txtBusca_keyPressed(e);
            }
        });
        MetodosDiversos.retiraEnterComoTab(txtBusca);
        btnBusca.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnBusca_actionPerformed(e);
            }
        });
        // Collapse and expand share one handler. The flag sets the direction and also decides
        // whether search highlights are cleared.
        btnCollapse.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCollapse_btnExpande_actionPerformed(e, false);
            }
        });
        btnExpand.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCollapse_btnExpande_actionPerformed(e, true);
            }
        });
        treMenu.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                treMenu_keyPressed(e);
            }
        });
        treMenu.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                treMenu_mouseClicked(e);
            }
        });
        // F1 is bound on the root pane for the whole window.
        configurarTeclasDeAtalho();

        // Menu numbers are shown only when the active company has no consolidated companies, where
        // a null or empty list counts as none. atualizaMenuPrincipal applies the same rule when
        // the tree is rebuilt.
        List empresasConsolidadas = RootDAO.factory.getAa651DAO().findEmpresasConsolidadasByEmpresa(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65id());
        treMenu.setCellRenderer(new MenuCellRenderer(empresasConsolidadas == null || empresasConsolidadas.size() == 0, true));
        MetodosDiversos.retiraEnterComoTab(treMenu);

        sprAgenda.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                do_sprAgenda_mouseClicked(e);
            }
        });
        // The panel button asks for an immediate refresh. atualizaPainel still returns at once
        // while a task is running or another refresh is in progress.
        btnAtualizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                atualizaPainel();
            }
        });

        // Reads the numeric VALIDARCAMPOSFK parameter of AB01. Foreign-key validation in
        // ControleDeNavegacao is switched on only when it equals 1; null, 0 or any other value
        // leaves it off. The flag is static, so it affects every registration screen opened
        // afterwards.
        Decimal validarFk = new Ab01DAO().findOneDecimalByCcp("VALIDARCAMPOSFK", "AB01");
        ControleDeNavegacao.VALIDAR_FOREIGN_KEY_NOS_CADASTROS = validarFk != null && validarFk.intValue() == 1;
    }

    // Creates and lays out all components, then configures the panel table, the logo, the title
    // and the focus policy. Content that depends on data, such as the agenda columns and the text
    // placeholders, is filled in later by this_windowOpened.
    protected void initComponents() {
        //start GUI Components
        uIFSplitPane2 = new JSplitPane();
        pnlPrincipal = new Panel();
        panel4 = new JPanel();
        toolBar1 = new JToolBar();
        txtBusca = new JTextField();
        btnBusca = new JButton();
        btnExpand = new JButton();
        btnCollapse = new JButton();
        scrollPane1 = new JScrollPane();
        treMenu = new JTree();
        uIFSplitPane3 = new JSplitPane();
        pnlAgenda = new Panel();
        scrAgenda = new ScrollPane();
        sprAgenda = new Spread();
        panel2 = new JPanel();
        btnArualizaAgenda = new JButton();
        panel3 = new Panel();
        pnlInformacoes = new Panel();
        lblImg = new JLabel();
        lblRevenda = new JLabel();
        lblRegistro = new JLabel();
        pnlPainel = new JPanel();
        scrPainel = new ScrollPane();
        sprPainel = new Spread();
        panel5 = new JPanel();
        btnAtualizar = new JButton();
        panel1 = new JPanel();
        lblLicenca = new JLabel();
        lblBanco = new JLabel();
        lblHeap = new Label();
        prgMemory = new JProgressBar();
        lblMemory = new Label();
        CellConstraints cc = new CellConstraints();

        //======== this ========
        this.setTitle("SAM 3 in JAVA - Menu Principal");
        this.setLocationByPlatform(true);
        Container contentPane = getContentPane();
        // One growing column. The rows are the split area (at least 200 dialog units and taking
        // all extra height), a gap, the 13-unit status bar, and two 1pt rows that keep the lower
        // borders visible.
        contentPane.setLayout(new FormLayout(
            ColumnSpec.decodeSpecs("default:grow"),
            new RowSpec[] {
                new RowSpec(RowSpec.FILL, Sizes.dluY(200), 1.0),
                FormFactory.LINE_GAP_ROWSPEC,
                new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0.0),
                // Faz as bordas de baixo e lateral ficarem visiveis
                new RowSpec("fill:1pt"),
                new RowSpec("fill:1pt")
            }));

        //======== pnlPrincipal ========
        {
            pnlPrincipal.setBorder(new TitledBorder(null, "Tarefas", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlPrincipal.setPreferredSize(new Dimension(300, 600));
            pnlPrincipal.setMaximumSize(new Dimension(3499, 3300));
            pnlPrincipal.setLayout(new BorderLayout());

            //======== panel4 ========
            {
                // Row 2 holds the search toolbar, between a gap row and the 1pt border row.
                panel4.setLayout(new FormLayout(
                    ColumnSpec.decodeSpecs("50dlu:grow"),
                    new RowSpec[] {
                        FormFactory.LINE_GAP_ROWSPEC,
                        new RowSpec(RowSpec.FILL, Sizes.dluY(16), 0.0),
                        // Faz as bordas de baixo e lateral ficarem visiveis
                        new RowSpec("fill:1pt"),

                        FormFactory.LINE_GAP_ROWSPEC
                    }));

                //======== toolBar1 ========
                {

                    //---- txtBusca ----
                    toolBar1.add(txtBusca);

                    //---- btnBusca ----
                    btnBusca.setText("Busca");
                    // The toolbar buttons are made non-focusable so keyboard focus stays on the
                    // search field or the tree.
                    btnBusca.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/search_menu_16.gif")));
                    btnBusca.setFocusable(false);
                    toolBar1.add(btnBusca);

                    //---- btnExpand ----
                    btnExpand.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/menu_expand.gif")));
                    btnExpand.setFocusable(false);
                    toolBar1.add(btnExpand);

                    //---- btnCollapse ----
                    btnCollapse.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/menu_colapse.gif")));
                    btnCollapse.setFocusable(false);
                    toolBar1.add(btnCollapse);
                }
                panel4.add(toolBar1, cc.xy(1, 2));
            }
            pnlPrincipal.add(panel4, BorderLayout.NORTH);

            //---- treMenu ----
            treMenu.setModel(new DefaultTreeModel(
                new DefaultMutableTreeNode("null")
                {
                }
            ));
            // The placeholder root is hidden. this_windowOpened replaces the whole model with the
            // real menu tree once it has loaded it.
            treMenu.setRootVisible(false);
            scrollPane1.setViewportView(treMenu);
            pnlPrincipal.add(scrollPane1, BorderLayout.CENTER);
        }
        uIFSplitPane2.setLeftComponent(pnlPrincipal);

        //======== uIFSplitPane3 ========
        {
            uIFSplitPane3.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Agenda on top, with the panel and the information box below. The divider starts 200
            // pixels from the top.
            uIFSplitPane3.setDividerLocation(200);
            uIFSplitPane3.setLastDividerLocation(300);

            //======== pnlAgenda ========
            {
                pnlAgenda.setBorder(new TitledBorder(null, "Agenda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlAgenda.setPreferredSize(new Dimension(300, 300));
                pnlAgenda.setLayout(new BorderLayout());

                //======== scrAgenda ========
                {

                    //---- sprAgenda ----
                    scrAgenda.setViewportView(sprAgenda);
                }
                pnlAgenda.add(scrAgenda, BorderLayout.CENTER);

                //======== panel2 ========
                {
                    panel2.setLayout(new BorderLayout());

                    //---- btnArualizaAgenda ----
                    btnArualizaAgenda.setText("Atualizar Agenda (Atualiza\u00e7\u00e3o autom\u00e1tica a cada 5 minutos)");
                    // The agenda button reloads the agenda at once. atualizaAgenda still ignores
                    // the call while a task is open or the agenda is disabled.
                    btnArualizaAgenda.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            btnArualizaAgendaActionPerformed(e);
                        }
                    });
                    panel2.add(btnArualizaAgenda, BorderLayout.CENTER);
                }
                pnlAgenda.add(panel2, BorderLayout.NORTH);
            }
            uIFSplitPane3.setTopComponent(pnlAgenda);

            //======== panel3 ========
            {
                panel3.setBorder(null);
                panel3.setPreferredSize(new Dimension(300, 300));
                panel3.setLayout(new BorderLayout());

                //======== pnlInformacoes ========
                {
                    pnlInformacoes.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
                    pnlInformacoes.setPreferredSize(new Dimension(300, 140));
                    pnlInformacoes.setMinimumSize(new Dimension(300, 130));
                    pnlInformacoes.setLayout(new BorderLayout());

                    //---- lblImg ----
                    lblImg.setIcon(null);
                    lblImg.setHorizontalAlignment(JLabel.CENTER);
                    lblImg.setIconTextGap(0);
                    lblImg.setHorizontalTextPosition(JLabel.CENTER);
                    pnlInformacoes.add(lblImg, BorderLayout.CENTER);

                    //---- lblRevenda ----
                    lblRevenda.setText("<HTML>Direito de c\u00f3pias reservados \u00e0 EMPRESA EXEMPLO<br> Software S.A.<br><b>Suporte T\u00e9cnico:<br> ${revenda} <br>  Fone: ${ddd} ${fone} <br>${email} <br> ${site}</Html>");
                    // this_windowOpened replaces the ${...} placeholders in this HTML with the
                    // reseller fields of the licence record, or with defaults.
                    pnlInformacoes.add(lblRevenda, BorderLayout.WEST);

                    //---- lblRegistro ----
                    lblRegistro.setText("<html><center><font size=2>Licenciado para: </font><b><u>${cliente}</u></b> <font size=2>CNPJ:<b>${cnpj}</b></font></center></html>");
                    // The ${cliente} and ${cnpj} placeholders are filled only for a regular
                    // contract. Demonstration and emergency licences overwrite the whole text.
                    lblRegistro.setHorizontalAlignment(JLabel.CENTER);
                    lblRegistro.setBorder(new BevelBorder(BevelBorder.LOWERED));
                    // Right-click menu for refreshing the licence, handled by
                    // lblRegistroMouseReleased.
                    lblRegistro.addMouseListener(new MouseAdapter() {
                        public void mouseReleased(MouseEvent e) {
                            lblRegistroMouseReleased(e);
                        }
                    });
                    pnlInformacoes.add(lblRegistro, BorderLayout.SOUTH);
                }
                panel3.add(pnlInformacoes, BorderLayout.SOUTH);

                //======== pnlPainel ========
                {
                    pnlPainel.setBorder(new TitledBorder(null, "Painel", TitledBorder.LEADING, TitledBorder.TOP));
                    pnlPainel.setLayout(new BorderLayout());

                    //======== scrPainel ========
                    {

                        //---- sprPainel ----
                        scrPainel.setViewportView(sprPainel);
                    }
                    pnlPainel.add(scrPainel, BorderLayout.CENTER);

                    //======== panel5 ========
                    {
                        panel5.setLayout(new FormLayout(
                            "pref:grow",
                            "pref"));

                        //---- btnAtualizar ----
                        btnAtualizar.setText("Atualizar Painel (Atualiza\u00e7\u00e3o autom\u00e1tica a cada N minutos)");
                        // The N in the caption is replaced with the user's refresh interval. The
                        // button is hidden instead when the panel is disabled.
                        btnAtualizar.setFocusable(false);
                        panel5.add(btnAtualizar, cc.xy(1, 1));
                    }
                    pnlPainel.add(panel5, BorderLayout.NORTH);
                }
                panel3.add(pnlPainel, BorderLayout.CENTER);
            }
            uIFSplitPane3.setBottomComponent(panel3);
        }
        uIFSplitPane2.setRightComponent(uIFSplitPane3);
        contentPane.add(uIFSplitPane2, cc.xy(1, 1));

        //======== panel1 ========
        {
            panel1.setBorder(null);
            // Status bar columns: the contract label at 4 and the connection label at 6, which is
            // the only growing column. The memory label, bar and maximum sit at 9, 10 and 11. The
            // 1pt and 3pt columns are spacing.
            panel1.setLayout(new FormLayout(
                new ColumnSpec[] {
                    new ColumnSpec("1pt"),
                    new ColumnSpec("1pt"),
                    new ColumnSpec("1pt"),
                    FormFactory.PREF_COLSPEC,
                    new ColumnSpec("1pt"),
                    new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(258), 1),
                    new ColumnSpec("3pt"),
                    new ColumnSpec("1pt"),
                    FormFactory.PREF_COLSPEC,
                    new ColumnSpec(Sizes.dluX(141)),
                    new ColumnSpec(Sizes.dluX(41)),
                    new ColumnSpec(ColumnSpec.LEFT, Sizes.DLUX4, 0)
                },
                RowSpec.decodeSpecs("fill:13dlu")));

            //---- lblLicenca ----
            lblLicenca.setText("Contrato n\u00famero:");
            lblLicenca.setBorder(new BevelBorder(BevelBorder.LOWERED));
            lblLicenca.setVerticalAlignment(JLabel.TOP);
            panel1.add(lblLicenca, cc.xy(4, 1));

            //---- lblBanco ----
            lblBanco.setBorder(new BevelBorder(BevelBorder.LOWERED));
            lblBanco.setVerticalAlignment(JLabel.TOP);
            panel1.add(lblBanco, cc.xy(6, 1));

            //---- lblHeap ----
            lblHeap.setText("Uso de mem\u00f3ria RAM");
            panel1.add(lblHeap, cc.xy(9, 1));

            //---- prgMemory ----
            prgMemory.setStringPainted(true);
            panel1.add(prgMemory, cc.xy(10, 1));

            //---- lblMemory ----
            panel1.add(lblMemory, cc.xy(11, 1));
        }
        contentPane.add(panel1, cc.xy(1, 3));
        // fim GUI Components

        int maxMemoria = (int) (Runtime.getRuntime().maxMemory() / 1024 / 1024);
        // Maximum heap, converted from bytes to megabytes by two integer divisions; for example,
        // 536870912 bytes gives Max:512mb. It stays fixed for the run, while atualizarMemoryView
        // refreshes the bar beside it.
        lblMemory.setText("Max:" + maxMemoria + "mb");

        //Configuracoes do Spread
        /**Painel*/
        sprPainel.adicionaColuna(new ColunaString().setNome("Mensagem").setEditavel(false));
        // The Object columns carry each message's aa39 fields under the same names that
        // atualizaPainel writes and the double-click handler reads.
        sprPainel.adicionaColuna(new ColunaObject().setNome("aa39id"));
        sprPainel.adicionaColuna(new ColunaObject().setNome("aa39acomp"));
        sprPainel.adicionaColuna(new ColunaObject().setNome("aa39acompunic"));
        sprPainel.adicionaColuna(new ColunaObject().setNome("aa39acomptabela"));
        sprPainel.adicionaColuna(new ColunaObject().setNome("aa39acompid"));
        sprPainel.adicionaColuna(new ColunaObject().setNome("aa39acompdt"));
        sprPainel.configuraSpread();
        sprPainel.setPermiteExclusao(false);
        sprPainel.setPermiteInclusao(false);

        // A double-click opens a reply dialog only when all three hold: the user's panel setting
        // is positive, a row is selected, and the row's aa39acomp flag is true. Those are the rows
        // atualizaPainel paints pale yellow.
        sprPainel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    if (e.getClickCount() == 2 && VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30atupainel().intValue() > 0) {
                        int linha = sprPainel.getSelectedRow();
                        if (linha >= 0) {
                            if (sprPainel.getValorBoolean(linha, "aa39acomp")) {
                                // The arguments come from the selected row: the message text,
                                // aa39acompid, aa39acomptabela, the aa39acompdt and aa39acompunic
                                // flags, and aa39id. The main frame is the owner.
                                new IncluirResposta(VariaveisDoSistemaVO.getInstance().getFramePrincipal(), sprPainel.getValorString(linha, "Mensagem"), sprPainel.getValorLong(linha, "aa39acompid"), sprPainel.getValorString(linha,
                                                                                                                                                                                                                                         "aa39acomptabela"), sprPainel.getValorBoolean(
                                                                                                                                                                                                                                                                                       linha, "aa39acompdt"), sprPainel.getValorBoolean(
                                                                                                                                                                                                                                                                                                                                        linha, "aa39acompunic"),
                                                    sprPainel.getValorLong(linha, "aa39id")).setVisible(true);
                                // After the dialog returns, the panel is refreshed through the
                                // button's action so the answered entry is read again.
                                btnAtualizar.doClick();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Any failure, including reading the user's setting, is reported here and does
                    // not propagate out of the mouse event.
                    TelaErro.trataErro(ex, "Erro ao incluir resposta para um Acompanhamento do Painel");
                }
            }
        });


        //customizacoes manuais na tela
        ImageIcon img = new ImageIcon(getClass().getResource("/sam/cliente/imagens/logo.gif"));
        // The logo is scaled to 280 by 100 pixels to fit the information box.
        img.setImage(img.getImage().getScaledInstance(280, 100, 30));
        lblImg.setIcon(img);

        // Replaces the title set at the top of this method with one built from the system's menu
        // title and version.
        setTitle(getTituloMenu());

        lblRevenda.setFont(SwingConstants.FONTE_LABEL.deriveFont(10.0f));

        lblRegistro.setFont(SwingConstants.FONTE_LABEL.deriveFont(14.0f));

        // The content pane becomes its own focus cycle. Its order comes from a policy given only
        // the search field and the tree.
        getContentPane().setFocusCycleRoot(true);
        MultitecFocusPolicy policy = new MultitecFocusPolicy();
        policy.setComponentes(txtBusca,treMenu);
        getContentPane().setFocusTraversalPolicy(policy);
    }

    // Lets the anonymous F1 action pass this frame as owner, since inside the action this refers
    // to the action itself.
    private Frame getFrame() {
        return this;
    }

    /**
     * Atrela eventos de teclaldo para chamada de rotinas do SAM 3
     */
    private void configurarTeclasDeAtalho() {
        // WHEN_IN_FOCUSED_WINDOW makes F1 fire whichever component of this frame has focus. The
        // key maps to the LOGIN name, and that name maps to the action that opens CAS0150 owned by
        // this frame.
        final int CONDITION = JComponent.WHEN_IN_FOCUSED_WINDOW;
        InputMap inputMap = rootPane.getInputMap(CONDITION);

        KeyStroke pressionarF1 = KeyStroke.getKeyStroke("F1");
        AbstractAction acaoLogin = new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                new CAS0150(getFrame()).setVisible(true);
            }
        };
        inputMap.put(pressionarF1, "LOGIN");
        rootPane.getActionMap().put("LOGIN", acaoLogin);
    }

    // Before showing, the frame is centred horizontally with its top at y = 0. For example, a
    // 1024-pixel frame on a 1366-pixel screen goes to x = 171. The move happens on every call,
    // including when hiding.
    @Override
    public void setVisible(boolean b) {
        // Seta o ponto superior
        this.setLocation((Toolkit.getDefaultToolkit().getScreenSize().width - this.getSize().width) / 2, 0);
        super.setVisible(b);
    }

    protected void this_windowOpened(WindowEvent e) {
        // The order matters: the licence record feeds the text placeholders, the user settings
        // decide whether agenda and panel are built and their timers started, and the tree is
        // loaded before the first row is selected. Any exception, including a missing licence
        // record, shows an error, tries finalizaSistema while ignoring its own failure, and ends
        // the JVM with status 1.
        try {
            //Obtem as tarefas que constituem o menu
            menuBO.initMenu();

            Aa01 dados = RootDAO.factory.getAa01DAO().findUnicoRegistro();

            String txtRevenda = lblRevenda.getText();
            // Each missing reseller field falls back to a fixed default. The area code is wrapped
            // in parentheses, so 11 becomes (11).
            String revenda = dados.getAa01revnome() != null ? dados.getAa01revnome() : "Empresa Exemplo";
            String fone = dados.getAa01revfone() != null ? dados.getAa01revfone() : "0000-0000";
            String ddd = dados.getAa01revddd() != null ? "(" + dados.getAa01revddd() + ")" : "(00)";
            String email = dados.getAa01revmail() != null ? dados.getAa01revmail() : "contato@empresa.example";
            String site = dados.getAa01revsite() != null ? dados.getAa01revsite() : "www.empresa.example";

            txtRevenda = txtRevenda.replace("${revenda}", revenda).replace("${email}", email).replace("${site}", site).replace("${fone}", fone).replace("${ddd}", ddd);
            lblRevenda.setText(txtRevenda);

            // With the agenda enabled, six read-only columns are built with the ID column hidden,
            // and the five-minute timer is started. Otherwise a single column shows one
            // explanatory row, the border title is marked as disabled, and no timer runs.
            if (VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30regagenda().intValue() > 0) {
                sprAgenda.adicionaColuna(new ColunaCheckBox(false).setNome("Ciente").setEditavel(false));
                sprAgenda.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
                sprAgenda.adicionaColuna(new ColunaHora().setNome("Hora").setLarguraTexto(5).setEditavel(false));
                sprAgenda.adicionaColuna(new ColunaString(10).setNome("Autor").setLarguraTexto(10).setEditavel(false));
                sprAgenda.adicionaColuna(new ColunaString(100).setNome("Mensagem").setLarguraTexto(50).setEditavel(false));
                sprAgenda.adicionaColuna(new ColunaInteger(true).setNome("ID").setVisivel(false));
                sprAgenda.configuraSpread();
                sprAgenda.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                sprAgenda.setPermiteExclusao(false);
                sprAgenda.setPermiteInclusao(false);

                startThreadVerificaNovaMsgs();
            } else {
                sprAgenda.adicionaColuna(new ColunaString(100).setNome("Mensagem").setEditavel(false));
                sprAgenda.configuraSpread();
                sprAgenda.setPermiteExclusao(false);
                sprAgenda.setPermiteInclusao(false);
                sprAgenda.addRow();
                sprAgenda.setValueAt("Agenda desativada - verifique op\u00e7\u00e3o no cadastro de usu\u00e1rios", 0, "Mensagem");
                if (pnlAgenda.getBorder() != null && pnlAgenda.getBorder() instanceof TitledBorder) {
                    ((TitledBorder) pnlAgenda.getBorder()).setTitle("Agenda (Desativada)");
                }
            }

            if (VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30atupainel().intValue() > 0) {
                // Converts the user's minutes to milliseconds: 3 gives 3 * 1000 * 60 = 180000. The
                // caption then shows 180000 / 60000 = 3 in place of N.
                minutosPainel = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30atupainel().intValue() * 1000 * 60;
                btnAtualizar.setText(btnAtualizar.getText().replace("N", (minutosPainel / (60 * 1000)) + ""));
                // The panel timer starts only in this branch, so a disabled panel never refreshes
                // and its button stays hidden.
                inicializaPainel();
            } else {
                btnAtualizar.setVisible(false);
                sprPainel.getModeloSpread().addRow(new String[] {"Painel desativado - verifique op\u00e7\u00e3o no cadastro de usu\u00e1rios"});
                if (pnlPainel.getBorder() != null && pnlPainel.getBorder() instanceof TitledBorder) {
                    ((TitledBorder) pnlPainel.getBorder()).setTitle("Painel (Desativado)");
                }
            }

            // Any failure while filling the licence texts is swallowed so the rest of startup
            // continues.
            try {
                String registro = lblRegistro.getText();

                // Contract 0 means demonstration. Contract -1 means an emergency licence, which
                // also raises an error dialog. Any other number fills in client and CNPJ and is
                // appended to the contract label.
                if (dados.getAa01contrato().equals(0)) {
                    lblRegistro.setText("<html><font color='red'><b>Vers\u00e3o exclusiva para DEMONSTRA\u00c7\u00c3O.</b></font> <font size='2' color='red'>  Entre em contato com a Empresa Exemplo para obter o registro definitivo</font></html>");
                } else if(dados.getAa01contrato().equals(-1)) {
                    lblRegistro.setText("<html><font color='red'><b>LICEN\u00c7A DE EMERG\u00caNCIA, ENTRE EM CONTATO URGENTE COM SUA REVENDA.</b></font></html>");
                    Mensagem.exibirMensagem("A T E N \u00c7 \u00c3 O ! \nDevido a um erro na valida\u00e7\u00e3o da licen\u00e7a deste sistema, foi gerada uma licen\u00e7a de Emerg\u00eancia.\nEssa licen\u00e7a ir\u00e1 expirar em pouco tempo.\nENTRE EM CONTATO URGENTE COM SUA REVENDA PARA REGULARIZAR SEU SISTEMA.", TipoMensagem.ERROR);
                } else {
                    registro = registro.replace("${cliente}", dados.getAa01cliente()).replace("${cnpj}", dados.getAa01cnpj());
                    lblRegistro.setText(registro);

                    lblLicenca.setText(lblLicenca.getText() + " " + dados.getAa01contrato());
                }
            } catch (Exception ex) {
            }

            // The database dictionary version is shown on the status bar and compared with 580.
            // Below it, a warning asks for a database update; above it, a warning asks for an
            // application update; exactly 580 passes silently.
            Integer versao = RootDAO.factory.getAa23DAO().findVersaoAtual().getAa23versaoatual();

            lblBanco.setText("<Html>Conex\u00e3o: " + VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getServidor() + ", " + VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getVendor() + ", " +
                             VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome() + ". Vers\u00e3o do SamDic: " + versao + "</html>");

            if (versao.intValue() < 580) {
                Mensagem.exibirMensagem(
                    new StringBuilder().append("A T E N \u00c7 \u00c3 O ! \n").append("A vers\u00e3o do SamDic do Banco de Dados \"").append(VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome()).append("\" est\u00e1 desatualizada\n").append("\u00c9 altamente recomendado que seja feita uma atualiza\u00e7\u00e3o no SamDic.\n").append("Para maiores informa\u00e7\u00f5es entre em contato com sua revenda.\n").append("Vers\u00e3o do SamDic: ").
                    append(versao).append("\n").append("Vers\u00e3o exigida pelo SAM: ").append(580).toString(), TipoMensagem.WARNING);
            } else if (versao.intValue() > 580) {
                Mensagem.exibirMensagem(
                    new StringBuilder().append("A T E N \u00c7 \u00c3 O ! \n").append("A vers\u00e3o do SamDic do Banco de Dados \"").append(VariaveisDoSistemaVO.getInstance().getConexaoSelecionada().getNome()).append("\" est\u00e1 divergente com a exigida pelo sistema\n").append("\u00c9 altamente recomendado que seja feita uma atualiza\u00e7\u00e3o no Sistema.\n").append("Para maiores informa\u00e7\u00f5es entre em contato com sua revenda.\n").append("Vers\u00e3o do SamDic: ").
                    append(versao).append("\n").append("Vers\u00e3o exigida pelo SAM: ").append(580).toString(), TipoMensagem.WARNING);
            }

            // Builds the tree for the logged user's aa30id in a background thread, with the thread
            // control handed to menuBO. It is then installed as a new model with
            // asksAllowsChildren false, so a node counts as a leaf when it has no children.
            new MultitecSwingThread("Aguarde... Carregando Menu Principal, Agenda e Painel.",false) {
                @Override
                public boolean execucao() throws MultitecException {
                    menuBO.setControleThread(getControleThread());
                    DefaultMutableTreeNode root = menuBO.getTreeNode(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id());
                    treMenu.setModel(new DefaultTreeModel(root,false));
                    return true;
                }
            }.iniciaExecucao();
            // Once the tree is loaded, the client update download runs and the frame registers
            // itself as the main frame, which dialogs such as IncluirResposta look up later.
            new InicializacaoClienteLBO().downloadAtualizacoes(this);
            VariaveisDoSistemaVO.getInstance().setFramePrincipal(this);

            // Selects the first visible row and focuses the tree so keyboard navigation works
            // immediately.
            treMenu.setSelectionRow(0);
            treMenu.requestFocus();
            // Starts the memory timer, warns about automatic daylight saving, and initialises the
            // view factory when one is set.
            this.atualizarMemoryView();
            verificaHorarioDeVeraoAutomaticoNoSistemOperacional();
            if (factory != null) {
                factory.initFactory();
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao montar menu principal");
            try {
                new DialogMultitecDAO().finalizaSistema();
            } catch (Exception ecx) {
            }
            System.exit(1);
        }
    }

    protected void this_windowClosed(WindowEvent e){
        try {
            // When the user's aa30auditarqtreg is positive, the aa35 log is trimmed to that many
            // records before finalizaSistema. A failure in either step is reported and ends the
            // JVM with status 1.
            if(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30auditarqtreg().intValue() > 0){
        		long qtde_logs = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30auditarqtreg().intValue();
        		RootDAO.factory.getAa35DAO().deleteLogEmExcesso((int) qtde_logs);
        	}
            new DialogMultitecDAO().finalizaSistema();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao encerrar sistema");
            System.exit(1);
        }
    }

    protected void treMenu_mouseClicked(MouseEvent e) {
        // Any click cancels a pending numeric lookup.
        ultimaDigitacao = 0;

        // A right-click acts on the current selection, not on the node under the pointer. The
        // delete popup appears only when the logged user's getAa30() is null and the selected leaf
        // is an ItemMenu of type 3 or lower; types 4 to 6 are the file, address and CAS0311 cases
        // of executarTarefa.
        if (e.getButton() == MouseEvent.BUTTON3) {
            DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) treMenu.getLastSelectedPathComponent();
            if (VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30() == null) {
                if (leaf != null && leaf.isLeaf() && leaf.getUserObject() instanceof ItemMenu) {
                    ItemMenu item = (ItemMenu) leaf.getUserObject();
                    if (item.getTipo().intValue() <= 3) {
                        this.exibirMenuPopUpExclusaoF11(e, item);
                    }
                }
            }
        } else if (e.getClickCount() == 2) {
            // A double-click with any other button runs the selected task. foiEnter false means a
            // folder is left to the tree's own expansion handling.
            executarTarefa(false);
        }
    }

    protected void treMenu_keyPressed(KeyEvent e) {
        // Enter runs the selected task or toggles a folder. Digits build a numeric code, allowing
        // three seconds per key: 0, 1, 0, 2 typed quickly gives 0102 and selects the first item
        // whose code starts with it. A pause over 3000 ms starts over, and the buffer restarts
        // after six digits. Any other key resets the timer, and exceptions are ignored.
        try {
            // Se a tecla pressionada foi o enter
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                ultimaDigitacao = 0;
                executarTarefa(true);
            } else if (Character.isDigit(e.getKeyChar())) {
                if ((System.currentTimeMillis() - ultimaDigitacao) > 3000) {
                    //Se fez mais de tres segundos que a ultima digitacao foi pressionada
                    // Limpa a busca e zera as variaveis de controle
                    busca = "";
                    ultimaDigitacao = 0;
                }
                // Caso contrario vai armazenando o numero digitado para fazer a busca
                busca = busca + e.getKeyChar();

                // Faz a busca caso exista algum caracter digitado
                if (busca.length() > 0) {
                    // The tree is collapsed first so that only the path to the found node ends up
                    // expanded.
                    DefaultMutableTreeNode actual = localizaNo((DefaultMutableTreeNode) treMenu.getModel().getRoot(), busca);
                    if (actual != null) {
                        menuBO.expandAllJTree(treMenu, false);
                        treMenu.setSelectionPath(new TreePath(actual.getPath()));
                        treMenu.expandPath(treMenu.getSelectionPath());
                    }
                }
                // Six digits is the longest code, three levels of two digits each, so the buffer
                // is cleared after that search.
                if (busca.length() == 6) {
                    busca = "";
                }
                ultimaDigitacao = System.currentTimeMillis();
            } else {
                ultimaDigitacao = 0;
            }
        } catch (Exception ecx) {
        }
    }

    // Runs the selected leaf's ItemMenu according to its type. Type 4 opens a readable local file,
    // 5 opens an address in the browser, 6 opens CAS0311 for the item's aa28id, and any other type
    // asks the factory for a window named by the item. A folder with Enter toggles its expansion.
    // The outer finally always restores the default cursor.
    private void executarTarefa(boolean foiEnter) {
        try {
            this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) this.treMenu.getLastSelectedPathComponent();
            if (leaf != null && leaf.isLeaf()) {
                // Returning here still goes through the outer finally, so the cursor is restored.
                if (!(leaf.getUserObject() instanceof ItemMenu)) {
                    // Este menu n\u00e3o possue uma tarefa associada
                    return;
                } else {
                    final ItemMenu item = (ItemMenu) leaf.getUserObject();

                    if (item == null || item.getNome() == null) {
                        // Este menu n\u00e3o possue uma tarefa associada
                        return;
                    }

                    try {
                        // Desktop support is checked first because Desktop.getDesktop throws on
                        // platforms without it.
                        if (item.getTipo().equals(4)) {
                            if(!Desktop.isDesktopSupported())
                                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos Através do JAVA",sam.kernel.TipoMensagem.WARNING);
                            else{
                                File fileExterno = new File(item.getNome());
                                if(fileExterno.exists() && fileExterno.canRead())
                                    Desktop.getDesktop().open(fileExterno);
                                else
                                    Mensagem.exibirMensagem("O programa externo informado para execução não é um arquivo válido ou está bloqueado",sam.kernel.TipoMensagem.WARNING);
                            }
                            return;
                        }else if(item.getTipo().equals(5)){
                            if(!Desktop.isDesktopSupported())
                                Mensagem.exibirMensagem("Este sistema operacional não suporta chamadas à programas externos Através do JAVA",sam.kernel.TipoMensagem.WARNING);
                            else{
                                // An address with invalid URI syntax throws URISyntaxException,
                                // which the outer catch reports after the inner finally has run.
                                URI uriExterno = new URI(item.getNome());
                                Desktop.getDesktop().browse(uriExterno);
                            }
                            return;
                        }else if(item.getTipo().equals(6)){
                            CAS0311 tela = new CAS0311(this,item.getAa28id());
                            tela.setModal(true);
                            tela.setVisible(true);
                            return;
                        }else{
                            String classeTarefa = item.getNome();
                            // Tasks whose class name contains CGS0122 or SRF0216, in any case,
                            // need the MultinfeUtils download step before their window is created.
                            if(classeTarefa.toUpperCase().contains("CGS0122") || classeTarefa.toUpperCase().contains("SRF0216")){
                                MultinfeUtils.downloadMultinfeSeNaoInstalado();
                            }
                            Object view = factory.getView(classeTarefa, this);
                            // A DialogMultitec marks the task as running and becomes telaAtual, so
                            // it receives agenda notifications. The cursor is reset before
                            // setVisible because the modal dialog blocks here until it is closed;
                            // after that the menu title is restored.
                            if(view instanceof DialogMultitec){
                                this.executandoTarefa = true;
                                telaAtual = (DialogMultitec) view;
                                telaAtual.setModal(true);
                                telaAtual.setResizable(false);
                                telaAtual.setTitle(((telaAtual.getTitle() == null ? VariaveisDoSistemaVO.getInstance().getTitleTarefas() : telaAtual.getTitle())) + VariaveisDoSistemaVO.getInstance().getTitleTarefas());
                                setCursor(Cursor.getDefaultCursor());
                                telaAtual.setVisible(true);
                                setTitle(getTituloMenu());
                                telaAtual = null;
                                return;
                            }else if(view instanceof JFrame){
                                telaAtual = null;
                                JFrame tela = (JFrame) view;
                                tela.setTitle(((tela.getTitle() == null ? VariaveisDoSistemaVO.getInstance().getTitleTarefas() : tela.getTitle())) + VariaveisDoSistemaVO.getInstance().getTitleTarefas());
                                tela.setVisible(true);
                                return;
                            }else if(view instanceof JDialog){
                                telaAtual = null;
                                JDialog tela = (JDialog) view;
                                tela.setModal(true);
                                tela.setTitle(((tela.getTitle() == null ? VariaveisDoSistemaVO.getInstance().getTitleTarefas() : tela.getTitle())) + VariaveisDoSistemaVO.getInstance().getTitleTarefas());
                                tela.setVisible(true);
                                try{
                                    tela.dispose();
                                }catch(Exception x){}
                                return;
                            }
                        }
                        // Any other view type falls through to IllegalAccessException, which is
                        // reported as a name that is not an executable class.
                        throw new IllegalAccessException();
                    } catch (DialogNotValidException e) {
                    } catch (IllegalAccessException e) {
                        TelaErro.trataErro(
                            e,
                            "Erro ao executar tarefa " + item.getDescr() + " a partir do menu principal\n" +
                            "O nome da tarefa " + item.getNome() + " não é uma classe executavel");
                    } finally {
                        // Runs after every outcome of the task branch, including the early returns
                        // for types 4 to 6. It saves a licence downloaded meanwhile, clears the
                        // running flag, and applies an agenda refresh the timer deferred while the
                        // task was open. The flag must be cleared before atualizaAgenda, which
                        // returns at once while it is set.
                        this.salvarAa01();
                        executandoTarefa = false;
                        if(this.atualizarAgendaNoRetornoDaTarefa){
                            atualizarAgendaNoRetornoDaTarefa = false;
                            atualizaAgenda(menuBO.atualizaAgenda());
                        }
                    }
                }
            } else if (foiEnter) {
                //Expande o n\u00f3
                if (!treMenu.isExpanded(treMenu.getSelectionPath())) {
                    treMenu.expandPath(treMenu.getSelectionPath());
                } else {
                    treMenu.collapsePath(treMenu.getSelectionPath());
                }
            }
        } catch (Exception ecxx) {
            TelaErro.trataErro(ecxx, "Erro ao executar tarefa a partir do menu principal");
        } finally{
            setCursor(Cursor.getDefaultCursor());
        }
    }

    /**
     * Exibe um menu popUp para constrole das configurações da tarefa
     * @param e Evento do Mouse
     * @param item Tarefa associada ao ItemMenu
     */
    private void exibirMenuPopUpExclusaoF11(MouseEvent e, final ItemMenu item) {
        // The single item asks for confirmation, then deletes the F11 settings stored under the
        // item's class name inside a MultitecSwingThread. Any failure is shown as an error
        // message.
        JPopupMenu menu = new JPopupMenu();
        JMenuItem menuItemExcluir = new JMenuItem("Excluir as configura\u00e7\u00f5es (F11) para esta tarefa");
        menu.add(menuItemExcluir);

        menuItemExcluir.addActionListener(new ActionListener() {
            /**
             * Ação para excluir as configurações de uma tarefa do SAM
             * @param e Evento do JMenuItem
             */
            public void actionPerformed(ActionEvent e) {
                try {
                    int confirma =
                        Mensagem.exibirMensagem(
                            "Confirma a exclus\u00e3o das configura\u00e7\u00f5es de tela (F11) para a tarefa que est\u00e1 selecionada?",
                            TipoMensagem.QUESTION);
                    // An answer of 1 cancels. Any other value goes on to the deletion.
                    if (confirma == 1) {
                        return;
                    }
                    new MultitecSwingThread("Aguarde...",false) {
                        @Override
                        public boolean execucao() throws Exception, ThreadCanceladaException {
                            super.setMensagem("Excluindo configura\u00e7\u00f5es da tela informada");
                            String classe = item.getNome();
                            menuBO.excluirConfiguracoesF11(classe);
                            return true;
                        }
                    }.iniciaExecucao();
                    Mensagem.exibirMensagem("Configura\u00e7\u00f5es exclu\u00eddas com sucesso");
                } catch (Exception x) {
                    Mensagem.exibirMensagem("Erro ao excluir configura\u00e7\u00f5es para a tela informada", TipoMensagem.ERROR);
                }
            }
        });

        // The popup is shown at the click position in the tree.
        menu.show(e.getComponent(), e.getX(), e.getY());

    }

    // Enter in the search field triggers the search button, so both paths share
    // btnBusca_actionPerformed.
    protected void txtBusca_keyPressed(KeyEvent e) {
        try {
            if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                btnBusca.doClick();
            }
        } catch (Exception ecx) {
            TelaErro.trataErro(ecx, "Erro ao executar busca");
        }
    }

    // Collapses everything, then highlights in pale yellow each node whose search text contains
    // the typed text. An empty field runs the collapse action instead, which also clears earlier
    // highlights.
    protected void btnBusca_actionPerformed(ActionEvent e) {
        try {
            this.menuBO.expandAllJTree(this.treMenu, false);
            if (txtBusca.getText().length() == 0) {
                btnCollapse.doClick();
                return;
            }
            nodes = new ArrayList<DefaultMutableTreeNode>();
            // Earlier highlights are cleared before the new search fills nodes.
            menuBO.cleanNodes((DefaultMutableTreeNode) treMenu.getModel().getRoot());
            findNodes((DefaultMutableTreeNode) treMenu.getModel().getRoot(), txtBusca.getText());
            for (DefaultMutableTreeNode node: nodes) {
                ((ItemMenu) node.getUserObject()).setBackGround(new Color(255, 255, 204));
                // Each setSelectionPath replaces the selection. With the tree's default
                // expandsSelectedPaths, it also expands the hit's parents, so every hit becomes
                // visible and the last one stays selected.
                TreePath path = new TreePath(node.getPath());
                treMenu.setSelectionPath(path);
            }
            treMenu.repaint();
            treMenu.requestFocus();
        } catch (Exception ecx) {
            TelaErro.trataErro(ecx, "Erro ao executar busca");
        }
    }

    // Reloads the agenda from menuBO. atualizaAgenda ignores the call while a task is open or the
    // agenda is disabled.
    private void btnArualizaAgendaActionPerformed(ActionEvent e) {
        try {
            atualizaAgenda(this.menuBO.atualizaAgenda());
        } catch (Exception ecx) {
            TelaErro.trataErro(ecx, "Erro ao atualizar agenda");
        }
    }

    // Always clears the search text. Collapsing with active hits drops the hit list and its
    // highlights; expanding keeps them.
    protected void btnCollapse_btnExpande_actionPerformed(ActionEvent e, boolean expande) {
        try {
            txtBusca.setText("");
            if (!expande && nodes != null && nodes.size() > 0) {
                nodes = null;
                menuBO.cleanNodes((DefaultMutableTreeNode) treMenu.getModel().getRoot());
            }
            menuBO.expandAllJTree(treMenu, expande);
            treMenu.requestFocus();
        } catch (Exception ecx) {
            TelaErro.trataErro(ecx, "Erro ao executar Collapse");
        }
    }

    // Opens the licence menu when the release is the platform's popup trigger. The menu item
    // downloads the licence in a MultitecSwingThread. The success message explains that the
    // licence is saved only when a task later returns to this window, through salvarAa01. Any
    // failure is logged and shown as a connection problem.
    private void lblRegistroMouseReleased(MouseEvent evt) {
        try {
            if (evt.isPopupTrigger()) {
                JPopupMenu menu = new JPopupMenu();
                final JMenuItem menuItem = new JMenuItem();
                menuItem.setText("Atualizar licen\u00e7a do sistema");
                menu.add(menuItem);
                menuItem.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        try {
                            new MultitecSwingThread("Aguarde...",false) {

                                @Override
                                public boolean execucao() throws Exception, ThreadCanceladaException {
                                    super.setMensagem("Executando a atualiza\u00e7\u00e3o da licen\u00e7a do sistema via WEB");
                                    validarLicenca();
                                    return true;
                                }
                            }.iniciaExecucao();
                            Mensagem.exibirMensagem("Licen\u00e7a atualizada com sucesso, para salvar esta atualiza\u00e7\u00e3o execute alguma tarefa do SAM e retorne ao menu principal.");
                        } catch (Exception x) {
                            log.error("Erro ao validar licen\u00e7a do SAM", x);
                            Mensagem.exibirMensagem("Não foi possível atualizar a licença de uso do SAM via WEB.\n" + "Verifique se sua conexão com a Internet está funcionando corretamente. E se não existe nenhum Firewall bloqueando o acesso.\n" + "Entre em contato com sua Revenda para obter a atualização da licença manual.", TipoMensagem.ERROR);
                        }
                    }
                });

                menu.show(evt.getComponent(), evt.getX(), evt.getY());
            }
        } catch (Exception x) {
            TelaErro.trataErro(x, "Erro ao validar licença do SAM");
        }
    }

    // Clears any pending licence first so a failed download leaves nothing to save, then downloads
    // a new one. A null result becomes an exception that the caller reports.
    private void validarLicenca() throws Exception {
        this.aa01 = null;
        Aa01 aa01 = new InicializacaoClienteLBO().downloadDaLicenca(false);
        if (aa01 == null) {
            throw new RuntimeException("Não foi possível obter a licença para esta instalação do SAM");
        }
        this.setAa01(aa01);
    }

    // Depth-first search that adds each node whose text, stripped of accents and upper-cased,
    // contains the search. That text is the menu code, a dash, the description and the part of the
    // class name after the last dot: levels 1, 2, 0 with description Clientes and name a.b.CAS0102
    // give 0102-CLIENTES CAS0102. Nodes with a null ItemMenu or an empty description are skipped,
    // but their children are still visited.
    private void findNodes(TreeNode item, String busca) {
        String txtBusca = busca;
        txtBusca = StringUtils.retirarAcentos(txtBusca);

        Enumeration e = item.children();
        while (e.hasMoreElements()) {
            TreeNode child = (TreeNode) e.nextElement();
            if (child instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) child;
                ItemMenu menu = (ItemMenu) leaf.getUserObject();
                if (menu != null && menu.getDescr().length() > 0) {
                    String exten = "";
                    if (menu.getNome() != null && menu.getNome().lastIndexOf(".") != -1) {
                        exten = menu.getNome().substring(menu.getNome().lastIndexOf(".") + 1, menu.getNome().length());
                    }

                    String descr = String.format("%02d", menu.getMenu1());
                    descr += menu.getMenu2() != 0 ? String.format("%02d", menu.getMenu2()) : "";
                    descr += menu.getMenu3() != 0 ? String.format("%02d", menu.getMenu3()) : "";
                    descr += "-";

                    descr += menu.getDescr();
                    descr += " " + exten;

                    descr = StringUtils.retirarAcentos(descr).toUpperCase();

                    if (descr.contains(txtBusca.toUpperCase())) {
                        this.nodes.add(leaf);
                    }
                }
            }
            // Recursion continues into every child, matching or not, so hits are found at every
            // level.
            this.findNodes(child, txtBusca);
        }
    }

    // Returns the first node, in depth-first order, whose numeric code starts with the typed
    // digits. The code is each level as two digits, with zero levels after the first left out,
    // followed by a dash: levels 1, 2, 0 give 0102-, which matches 01, 010 and 0102. A node is
    // tested before its children.
    private DefaultMutableTreeNode localizaNo(TreeNode item, String busca) {
        DefaultMutableTreeNode result = null;
        Enumeration e = item.children();
        while (e.hasMoreElements()) {
            TreeNode child = (TreeNode) e.nextElement();
            if (child instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) child;
                ItemMenu menu = (ItemMenu) leaf.getUserObject();

                if (menu != null && menu.getDescr().length() > 0) {
                    String descr = String.format("%02d", menu.getMenu1());
                    descr += menu.getMenu2() != 0 ? String.format("%02d", menu.getMenu2()) : "";
                    descr += menu.getMenu3() != 0 ? String.format("%02d", menu.getMenu3()) : "";
                    descr += "-";

                    if (descr.startsWith(busca.toUpperCase())) {
                        // Existe um item que possue os caracteres digitados
                        result = leaf;
                    }
                }
            }
            // Stops at the first match, including one returned from a subtree.
            if (result != null) {
                break;
            }
            if (child.getChildCount() > 0) {
                result = localizaNo(child, busca);
            }
        }
        return result;
    }

    /**
     * Atualiza as informaçoes de memória na Barra de Status
     */
    private synchronized void atualizarMemoryView() {
        // Schedules a new timer that shows heap in use now and every 10 seconds after. For
        // example, a total of 256 MB with 100 MB free puts the bar at 156 of 256. It is called
        // once, from this_windowOpened, and each call adds another timer.
        try {
            java.util.Timer timer = new java.util.Timer();
            timer.schedule(new TimerTask() {
                public void run() {
                    int total = (int) (Runtime.getRuntime().totalMemory() / 1024 / 1024);
                    prgMemory.setMaximum(total);
                    int free = (int) (Runtime.getRuntime().freeMemory() / 1024 / 1024);
                    prgMemory.setValue(total - free);
                    prgMemory.setString((total - free) + " MB de " + total + " MB");
                }
            }, 0, 10000);
        } catch (Exception x) {
        }
    }

    /**
     * O SAM 3 exige que o SO(Sistema Operacional) não ajuste o horário automaticamente ao mudar o horário de verão ou normal de Brasilia
     */
    private void verificaHorarioDeVeraoAutomaticoNoSistemOperacional() {
        //Verifica se o relogio do usuário foi ajustado automaticamente para ser atualizado automaticamente
        if (TimeZone.getDefault().getDSTSavings() > 0) {
            // getDSTSavings is positive only when the default time zone observes daylight saving,
            // for example 3600000 ms for a one-hour shift. In that case the warning is shown once
            // at startup.
            Mensagem.exibirMensagem("<html>O relógio do seu Sistema Operacional está com a opção \"Ajustar automaticamente o relógio para o horário de verão\" selecionada.<br>É muito importante, para o funcionamento do SAM, que esta opção esteja desmarcada.<br><b>Desmarque esta opção em seu Sistema Operacional e reinicie o SAM</b></html>", TipoMensagem.WARNING);
        }
    }

    // A double-click on a row, with the agenda enabled, opens CAS0211 for the row's id. telaAtual
    // and executandoTarefa are set while it shows and cleared right after setVisible returns. Only
    // then is the agenda reloaded, since atualizaAgenda returns at once while either is set.
    protected void do_sprAgenda_mouseClicked(MouseEvent e) {
        try {
            if (e.getClickCount() == 2 && VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30regagenda().intValue() > 0 && sprAgenda.getSelectedRow() >= 0) {
                Long aa38id = (Long) sprAgenda.getValueAt(sprAgenda.getSelectedRow(), "Id");
                CAS0211 tela = new CAS0211(this, aa38id);
                this.telaAtual = tela;
                this.executandoTarefa = true;
                tela.setVisible(true);
                telaAtual = null;
                this.executandoTarefa = false;
                try{
                	atualizaAgenda(this.menuBO.atualizaAgenda());
                } catch (Exception ecx) {
                    TelaErro.trataErro(ecx, "Erro ao atualizar agenda");
                }
            }
        } catch (Exception x) {
            TelaErro.trataErro(x, "Erro ao selecionar item da agenda");
        }
    }

    // Rebuilds the tree for the logged user and reapplies the constructor's menu-number rule
    // before installing the new model.
    public void atualizaMenuPrincipal() {
        DefaultMutableTreeNode root = menuBO.getTreeNode(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id());

        List empresasConsolidadas = RootDAO.factory.getAa651DAO().findEmpresasConsolidadasByEmpresa(VariaveisDoSistemaVO.getInstance().getEmpresaAtiva().getAa65id());
        boolean isExibeNumeroMenu = (empresasConsolidadas == null || empresasConsolidadas.size() == 0);
        ((MenuCellRenderer) treMenu.getCellRenderer()).setExibeNumero(isExibeNumeroMenu);

        treMenu.setModel(new DefaultTreeModel(root,false));
    }

    /**Inicializa thread para verificar a cada 5 minutos se chegou alguma nova mensagem a ação é realizada informando a tarefa que esta dentro do Menu principal quando isto ocorrer*/
    private void startThreadVerificaNovaMsgs() {
        // Runs immediately and then every 1000 * 60 * 5 = 300000 ms. While a task is open, it
        // tells the open dialog about new messages and leaves the reload for the end of
        // executarTarefa; otherwise it reloads the agenda directly. Exceptions are swallowed
        // inside run because one escaping a TimerTask would stop the Timer thread and end the
        // checks.
        try {
            timerAgenda.scheduleAtFixedRate(new TimerTask() {

                public void run() {
                    try {
                        if (executandoTarefa) {
                            if (menuBO.chegouMensagem()) {
                                if (telaAtual != null) {
                                    telaAtual.chegouMensagem();
                                }
                                atualizarAgendaNoRetornoDaTarefa = true;
                            }
                        } else {
                            atualizaAgenda(menuBO.atualizaAgenda());
                        }
                    } catch (Exception x) {
                    }
                }
            }, 0, 1000 * 60 * 5);
        } catch (Exception x) {
        }
    }

    // Does nothing while a task or dialog is open, for a null list, or when the agenda is
    // disabled. Otherwise it clears the table and adds one row per message, with i tracking the
    // new row. Ciente is true when the message has a dtciente date, and Autor shows the author's
    // user name.
    private void atualizaAgenda(List<Aa38> list) {
        if (executandoTarefa || telaAtual != null || list == null || VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30regagenda().intValue() <= 0) {
            return;
        }

        try {
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            this.sprAgenda.apagarSpread();
            int i = 0;
            for (Aa38 msg: list) {
                sprAgenda.addRow();
                sprAgenda.setValueAt(msg.getAa38dtciente() != null, i, "Ciente");
                sprAgenda.setValueAt(msg.getAa38data(), i, "Data");
                sprAgenda.setValueAt(msg.getAa38hora(), i, "Hora");
                sprAgenda.setValueAt(msg.getAa30ByAa38autor().getAa30user(), i, "Autor");
                sprAgenda.setValueAt(msg.getAa38msg(), i, "Mensagem");
                sprAgenda.setValueAt(msg.getAa38id(), i, "Id");
                i++;
            }
        } finally{
            setCursor(Cursor.getDefaultCursor());
        }
    }

    // Cancels any previous timer so repeated calls never leave two running. It then refreshes now
    // and every minutosPainel ms, skipping ticks while a task is open. scheduleAtFixedRate rejects
    // a zero period, and this_windowOpened calls this only when the user's setting is positive.
    private void inicializaPainel() {
        if (this.timerPainel != null) {
            this.timerPainel.cancel();
        }
        timerPainel = new Timer();
        timerPainel.scheduleAtFixedRate(new TimerTask() {

            public void run() {
                if(!executandoTarefa){
                    atualizaPainel();
                }
            }
        }, 0, minutosPainel);
    }

    // Reloads every panel row from menuBO.getListaPainel, copying the message and the aa39 fields
    // by row index. Rows with aa39acomp, the ones that accept a reply on double-click, are painted
    // pale yellow. atualizandoPainel is reset on both the normal and the failing path, so an
    // error, which is only logged, does not block later refreshes.
    private void atualizaPainel() {
        try {
            if(executandoTarefa || atualizandoPainel)
                return;
            atualizandoPainel = true;
            MultiMap msgs = menuBO.getListaPainel();
            this.sprPainel.apagarSpread();
            for (int i = 0; i < msgs.size(); i++) {
                sprPainel.addRow();
                sprPainel.setValueAt(msgs.getValorString(i, "aa39msg"), i, "Mensagem");
                sprPainel.setValueAt(msgs.getValorLong(i, "aa39id"), i, "aa39id");
                sprPainel.setValueAt(msgs.getValorBoolean(i, "aa39acomp"), i, "aa39acomp");
                sprPainel.setValueAt(msgs.getValorBoolean(i, "aa39acompunic"), i, "aa39acompunic");
                sprPainel.setValueAt(msgs.getValorString(i, "aa39acomptabela"), i, "aa39acomptabela");
                sprPainel.setValueAt(msgs.getValorLong(i, "aa39acompid"), i, "aa39acompid");
                sprPainel.setValueAt(msgs.getValorBoolean(i, "aa39acompdt"), i, "aa39acompdt");

                if (msgs.getValorBoolean(i, "aa39acomp")) {
                    sprPainel.setRowColor(i, new Color(255, 255, 204), null);
                }
            }
            atualizandoPainel = false;
        } catch (Exception x) {
            atualizandoPainel = false;
            log.error("Houve um erro no processo de atualização das mensagens do PAINEL.", x);
        }
    }

    /**Retorna o título a ser exibido no menu principal*/
    private String getTituloMenu() {
        // The title joins a fixed prefix, the system's menu title, the version from
        // converterVersaoDoSitema and a fixed text in parentheses.
        StringBuilder txt = new StringBuilder();
        txt.append("SAM 3 - Menu Principal ");
        txt.append(VariaveisDoSistemaVO.getInstance().getTitleMenu());
        txt.append("   Versão: ").append(MetodosDiversos.converterVersaoDoSitema(3, 1, 463, "."));
        txt.append(" (").append("06/06/2018").append(")");
        return txt.toString();
    }

    // Accessors for the pending licence, synchronized on this frame.
    public synchronized Aa01 getAa01() {
        return aa01;
    }

    public synchronized void setAa01(Aa01 aa01) {
        this.aa01 = aa01;
    }

    /**Salva a atualização do Aa01*/
    private void salvarAa01() {
        // Saves a pending licence and clears it so it is saved only once. A failed save is
        // ignored, and because the field is not cleared in that case, the save is tried again when
        // the next task returns.
        if (this.aa01 != null) {
            try {
                RootDAO.factory.getAa01DAO().saveOrUpdate(this.aa01);
                this.setAa01(null);
            } catch (Exception x) {
            }
        }
    }
}
