/*
 * Swing registration screen, built on TelaCadastro, for the composition (Ab76) of a product or
 * service: an item and formula number, its processes (Ab761), each process's components (Ab7611)
 * and each component's alternatives (Ab76111). The three spreads form a master-detail chain:
 * selecting a process row fills the components spread from a Set kept in that row's hidden
 * "ab7611s" column, and selecting a component fills the alternatives spread from its hidden
 * "ab76111s" column. Edits in a child spread reach the parent row only when Fixar Composição or
 * Fixar Alternativos is pressed, and comporObjeto copies those sets into the entity when the
 * record is saved. validarRegistro checks the record, including a recursive walk through
 * sub-compositions that rejects an item/formula pair repeated along one branch. A side panel
 * builds and searches a tree of the whole structure, prints it as an image through a Jasper
 * report, and opens a nested modal copy of this screen for a double-clicked node.
 */
package sam.cliente.swing.tarefas.cgs;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;

import sam.business.cgs.CGS1010BO;
import sam.cliente.business.kernel.MenuPrincipalLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.cgs.Ab76111DAO;
import sam.dao.cgs.Ab7611DAO;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab76;
import sam.vo.cgs.Ab761;
import sam.vo.cgs.Ab7611;
import sam.vo.cgs.Ab76111;
import sam.vo.cgs.TreeNodeComposicao;

public class CGS1010 extends TelaCadastro {
    /**
     * Visual components created and placed in initComponents; the three Spread fields hold the
     * processes, the components of the selected process and the alternatives of the selected
     * component.
     */
    private Panel pnlControleAb76item;
    private TextFieldNavegacao nvgAb76item;
    private Label lblab50na;
    private Label lblab50umu;
    private Label lblab50umv;
    private Label label3;
    private Label label4;
    private CheckBox chkAb76di;
    private PanelRadioMPS pnlMps;
    private Label lblAa50descr;
    private Panel panel1;
    private Label lblAb76formula;
    private TextFieldInteger txtAb76formula;
    private Label lblAb76dtformula;
    private TextFieldData txtAb76dtformula;
    private Panel panel2;
    private Label lblAb76numrev;
    private TextFieldInteger txtAb76numrev;
    private Label lblAb76dtrev;
    private TextFieldData txtAb76dtrev;
    private Panel panel3;
    private ScrollPane scrollPane1;
    private TextArea txtAb76procedim;
    private Panel panel4;
    private Button btnCopiarComposicao;
    private Button btnTrocarComponentes;
    private Button btnIncluirComponente;
    private Button btnExcluirComponente;
    private Panel pnlEstrutura;
    private ScrollPane scrollPane2;
    private JTree treEstrutura;
    private Button btnExibirEstrutura;
    private JPanel panel6;
    private JToolBar toolBar1;
    private JTextField txtBusca;
    private JButton btnBusca;
    private JButton btnExpand;
    private JButton btnCollapse;
    private Button btnImprimirEstrutura;
    private Panel panel5;
    private ScrollPane scrAb761s;
    private Spread sprAb761s;
    private Label label1;
    private TabbedPane tabComp;
    private Panel panel7;
    private ScrollPane scrAb7611s;
    private Spread sprAb7611s;
    private Button btnEfetuarComposicao;
    private Label lblComposicao;
    private Panel panel8;
    private ScrollPane scrollPane3;
    private Spread sprAb76111s;
    private Button btnFixarAlternativos;
    private Label lblCompAlternativo;
    
    /**
     * Navigation controls that turn a typed code into an entity and fill linked components: the
     * composed item, the process of each process row, the item of each component row and the item
     * of each alternative row. All four are configured in initComponents.
     */
    private ControleDeNavegacao controleAb76item;
    private ControleDeNavegacao controleAb761proc;
    private ControleDeNavegacao controleAb7611item;
    private ControleDeNavegacao controleAb76111alt;
    
    // Se não for null, é o id da composição a ser exibida ao abrir a tela como diálogo
    private Long idComposicaoSendoEditada = null;
    
    /**
     * DAOs are taken from RootDAO.factory near the end of initComponents, so they are null until
     * the constructor has run initComponents.
     */
    private Aa131DAO aa131Dao;
    private Ab50DAO ab50Dao;
    private Ab76DAO ab76Dao;
    private Ab7611DAO ab7611Dao;
    private Ab76111DAO ab76111Dao;
    
    /**
     * Renderer for the structure tree, installed on treEstrutura in initComponents.
     */
    private DefaultTreeCellRenderer composicaoTreCellRenderer = new DefaultTreeCellRenderer() {
        // Builds a fresh JLabel for every node instead of reusing one label. Nodes whose user
        // object is not a TreeNodeComposicao, such as the placeholder root " " set in
        // initComponents, render as an empty label.
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            JLabel label = new JLabel();

            if (value == null) {
                return label;
            }

            if (!(((DefaultMutableTreeNode) value).getUserObject() instanceof TreeNodeComposicao)) {
                return label;
            }
            
            TreeNodeComposicao userObject = (TreeNodeComposicao) ((DefaultMutableTreeNode) value).getUserObject();
            
            // The label must be opaque, or the background colours set below would not be painted.
            label.setOpaque(true);

            if (value == null) {
                return label;
            }

            // Selected nodes use the look-and-feel selection colours; other nodes take their
            // background from the node's own getBGColor.
            if (selected) {
                label.setBackground(UIManager.getColor("Tree.selectionBackground"));
                label.setForeground(UIManager.getColor("Tree.selectionForeground"));
            } else {
                label.setForeground(UIManager.getColor("Tree.foreground"));
                label.setBackground(((TreeNodeComposicao) ((DefaultMutableTreeNode) value).getUserObject()).getBGColor());
            }

            // Nodes with no MPS get the folder icons, open or closed according to expansion,
            // except on row 0; nodes with an MPS get no icon.
            if (userObject.getMps() == null && row > 0) {
                if (expanded) {
                    label.setIcon(getOpenIcon());
                } else {
                    label.setIcon(getClosedIcon());
                }
            }

            label.setText(value.toString());
        
            return label;
        }
    };

  /**
   * Construtor default
   * @param frame Formulário ao qual esta tela está associada
   */
    public CGS1010(Frame frame) {
        // Full-screen constructor: passes a new Ab76 as the working record, two arrays of
        // "field;caption" entries (the second with a third flag per entry) for TelaCadastro's list
        // and search features, and the join linking Ab76 to its item in Ab50 through ab76item and
        // to Aa50 through ab50item, so Aa50 fields such as aa50na and aa50descr can be listed.
        super(frame, new Ab76(), new String[] { "ab50mps;MPS", "ab50codigo;Código", "aa50na;Nome Abreviado",
                "ab50umu;Unid. Uso", "ab50reduzido;Reduzido", "ab50ean;EAN", "ab50livre;Livre", "ab50tipo;Tipo",
                "ab50ncm;NCM", "aa50descr;Descrição", "aa50bruto;Peso Bruto", "aa50liq;Peso Líquido",
                "ab76formula;Fórmula", "ab76dtformula;Data de Criação da Fórmula", "ab76numrev;Número da Revisão",
                "ab76dtrev;Data da Revisão", "ab76di;Data de Inativação", "ab76procedim;Procedimentos" }, new String[] { "ab50mps;MPS;C",
                "ab50codigo;Código;C", "aa50na;Nome Abreviado;N", "ab50umu;Unid. Uso;N", "ab50reduzido;Reduzido;N",
                "ab50ean;EAN;N", "ab50livre;Livre;N", "ab50tipo;Tipo;N", "ab50ncm;NCM;N", "aa50descr;Descrição;N",
                "aa50bruto;Peso Bruto;N", "aa50liq;Peso Líquido;N", "ab76formula;Fórmula;N",
                "ab76dtformula;Data de Criação da Fórmula;N", "ab76numrev;Número da Revisão;N",
                "ab76dtrev;Data da Revisão;N", "ab76di;Data de Inativação;N", "ab76procedim;Procedimentos;N" }, "INNER JOIN Ab50 ON ab76item = ab50id INNER JOIN Aa50 ON ab50item = aa50id");
        super.setTitle("CGS1010 - Composição de Produtos");
        initComponents();
    }

    /**
     * Dialog constructor, used by editaComposicao to open one composition modally. It uses the
     * shorter TelaCadastro constructor, then disables search, configure, delete, list, navigate
     * and new in the menu, so the dialog works only on the record it was opened for.
     */
    public CGS1010(JDialog dialog, Long idab76) {
        super(dialog, new Ab76());

        setModal(true);

        super.setTitle("CGS1010 - Composição de Produtos");
        initComponents();
        
        super.getMenu().setMenuBuscaEnabled(false);
        super.getMenu().setMenuConfiguraEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuListaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);
        
        // Stored after initComponents and read by thisWindowOpened when the window opens, so it is
        // in place before setVisible can be called. A null idab76 leaves the dialog empty.
        idComposicaoSendoEditada = idab76;
    }
  
  /**
   * Desenha os componentes nas suas respectivas posições na tela
   */
    protected void initComponents() {
        // Every component is created first and configured afterwards, because the placement code
        // below reads preferred sizes and bounds of children that must already exist.
        pnlControleAb76item = new Panel();
        nvgAb76item = new TextFieldNavegacao();
        lblab50na = new Label();
        lblab50umu = new Label();
        lblab50umv = new Label();
        label3 = new Label();
        label4 = new Label();
        chkAb76di = new CheckBox();
        pnlMps = new PanelRadioMPS();
        lblAa50descr = new Label();
        panel1 = new Panel();
        lblAb76formula = new Label();
        txtAb76formula = new TextFieldInteger();
        lblAb76dtformula = new Label();
        txtAb76dtformula = new TextFieldData();
        panel2 = new Panel();
        lblAb76numrev = new Label();
        txtAb76numrev = new TextFieldInteger();
        lblAb76dtrev = new Label();
        txtAb76dtrev = new TextFieldData();
        panel3 = new Panel();
        scrollPane1 = new ScrollPane();
        txtAb76procedim = new TextArea();
        panel4 = new Panel();
        btnCopiarComposicao = new Button();
        btnTrocarComponentes = new Button();
        btnIncluirComponente = new Button();
        btnExcluirComponente = new Button();
        pnlEstrutura = new Panel();
        scrollPane2 = new ScrollPane();
        treEstrutura = new JTree();
        // The structure button overrides setHabilitado with its own rule: disabled only when
        // idAa15 is 1 and enabled for any other value, whatever resetarControles says.
        btnExibirEstrutura = new Button() {
            @Override
            public void setHabilitado(boolean resetarControles, Integer idAa15) {
                if (idAa15.intValue() == 1) {
                    this.setEnabled(false);
                } else {
                    this.setEnabled(true);
                }
            }
        };
        panel6 = new JPanel();
        toolBar1 = new JToolBar();
        txtBusca = new JTextField();
        btnBusca = new JButton();
        btnExpand = new JButton();
        btnCollapse = new JButton();
        // Same rule as btnExibirEstrutura: enabled for every idAa15 except 1.
        btnImprimirEstrutura = new Button() {
            @Override
            public void setHabilitado(boolean resetarControles, Integer idAa15) {
                if (idAa15.intValue() == 1) {
                    this.setEnabled(false);
                } else {
                    this.setEnabled(true);
                }
            }
        };
        panel5 = new Panel();
        scrAb761s = new ScrollPane();
        sprAb761s = new Spread();
        label1 = new Label();
        tabComp = new TabbedPane();
        panel7 = new Panel();
        scrAb7611s = new ScrollPane();
        sprAb7611s = new Spread();
        btnEfetuarComposicao = new Button();
        lblComposicao = new Label();
        panel8 = new Panel();
        scrollPane3 = new ScrollPane();
        sprAb76111s = new Spread();
        btnFixarAlternativos = new Button();
        lblCompAlternativo = new Label();

        CellConstraints cc = new CellConstraints();

        // thisWindowOpened runs when the window is first shown and loads the record passed to the
        // dialog constructor.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        
        //======== this ========
        Container contentPane = this.getContentPane();
        // The content pane and every panel below use a null layout with fixed bounds; each panel
        // then computes its own preferred size from its children.
        contentPane.setLayout(null);

        //======== pnlControleAb76item ========
        {
            pnlControleAb76item.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlControleAb76item.setLayout(null);

            //---- nvgAb76item ----
            nvgAb76item.setMaxLength(15);
            // The item code field is limited to 15 characters, the same width as the
            // TextFieldString(15, true) editors of the component and alternative code columns.
            pnlControleAb76item.add(nvgAb76item);
            nvgAb76item.setBounds(8, 39, 135, nvgAb76item.getPreferredSize().height);

            //---- lblab50na ----
            lblab50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb76item.add(lblab50na);
            lblab50na.setBounds(147, 39, 315, 20);

            //---- lblab50umu ----
            lblab50umu.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb76item.add(lblab50umu);
            lblab50umu.setBounds(468, 39, 56, 20);

            //---- lblab50umv ----
            lblab50umv.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb76item.add(lblab50umv);
            lblab50umv.setBounds(529, 39, 56, 20);

            //---- label3 ----
            label3.setText("Uso");
            pnlControleAb76item.add(label3);
            label3.setBounds(new Rectangle(new Point(468, 21), label3.getPreferredSize()));

            //---- label4 ----
            label4.setText("Venda");
            pnlControleAb76item.add(label4);
            label4.setBounds(new Rectangle(new Point(529, 21), label4.getPreferredSize()));

            //---- chkAb76di ----
            chkAb76di.setText("Inativar");
            // Right-to-left orientation puts the box after its caption; exibirObjeto replaces the
            // caption with the inactivation date when the record has one.
            chkAb76di.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
            chkAb76di.setCheckDeInativacao(true);
            pnlControleAb76item.add(chkAb76di);
            chkAb76di.setBounds(246, 9, 211, 18);
            // The MPS radio panel sits at the top left of the item box; its material radio is
            // removed later in initComponents.
            pnlControleAb76item.add(pnlMps);
            pnlMps.setBounds(new Rectangle(new Point(4, 13), pnlMps.getPreferredSize()));

            //---- lblAa50descr ----
            lblAa50descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAb76item.add(lblAa50descr);
            lblAa50descr.setBounds(8, 61, 577, 20);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                // Preferred size is the largest right and bottom edge among the children plus the
                // right and bottom insets. Here lblAa50descr ends at x 8+577=585 and y 61+20=81,
                // so the panel is at least 585 wide and 81 high, each plus the border inset.
                for(int i = 0; i < pnlControleAb76item.getComponentCount(); i++) {
                    Rectangle bounds = pnlControleAb76item.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlControleAb76item.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAb76item.setMinimumSize(preferredSize);
                pnlControleAb76item.setPreferredSize(preferredSize);
            }
        }
        // Panels go on the content pane at fixed coordinates: item box top left, formula and
        // revision boxes top right, the structure tree on the right, processes and the component
        // tabs on the left, procedures and auxiliary buttons at the bottom.
        contentPane.add(pnlControleAb76item);
        pnlControleAb76item.setBounds(6, 1, 597, 88);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Fórmula", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- lblAb76formula ----
            lblAb76formula.setText("N\u00famero");
            panel1.add(lblAb76formula);
            lblAb76formula.setBounds(11, 24, 38, 14);

            //---- txtAb76formula ----
            txtAb76formula.setWorkLong(false);
            // Formula number accepts at most 99, matching the "Form" columns of the components
            // spread, which also stop at 99.
            txtAb76formula.setMaxValue(99L);
            panel1.add(txtAb76formula);
            txtAb76formula.setBounds(60, 17, 22, 21);

            //---- lblAb76dtformula ----
            lblAb76dtformula.setText("Cria\u00e7\u00e3o");
            panel1.add(lblAb76dtformula);
            lblAb76dtformula.setBounds(11, 48, 38, 14);
            panel1.add(txtAb76dtformula);
            txtAb76dtformula.setBounds(60, 42, 99, 20);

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
        panel1.setBounds(634, 1, 174, 71);

        //======== panel2 ========
        {
            panel2.setBorder(new TitledBorder(null, "Revis\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- lblAb76numrev ----
            lblAb76numrev.setText("N\u00famero");
            panel2.add(lblAb76numrev);
            lblAb76numrev.setBounds(11, 24, 44, 14);

            //---- txtAb76numrev ----
            txtAb76numrev.setWorkLong(false);
            // Revision number accepts up to 9999.
            txtAb76numrev.setMaxValue(9999L);
            panel2.add(txtAb76numrev);
            txtAb76numrev.setBounds(62, 17, 36, 21);

            //---- lblAb76dtrev ----
            lblAb76dtrev.setText("Data");
            panel2.add(lblAb76dtrev);
            lblAb76dtrev.setBounds(11, 48, 39, 14);
            panel2.add(txtAb76dtrev);
            txtAb76dtrev.setBounds(62, 42, 99, 20);

            {
                // compute preferred size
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
        contentPane.add(panel2);
        panel2.setBounds(833, 1, 174, 71);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Procedimentos", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== scrollPane1 ========
            {
                // The procedures text area scrolls inside its fixed 585 by 107 box.
                scrollPane1.setViewportView(txtAb76procedim);
            }
            panel3.add(scrollPane1);
            scrollPane1.setBounds(7, 14, 585, 107);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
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
        contentPane.add(panel3);
        panel3.setBounds(6, 505, 599, 127);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es Auxiliares", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- btnCopiarComposicao ----
            btnCopiarComposicao.setText("<html><center>Copiar<br>Composi\u00e7\u00e3o</center></html>");
            btnCopiarComposicao.setMnemonic('C');
            // The four auxiliary buttons each open a separate dialog, CGS1010P1 to CGS1010P4, and
            // then refresh the record; operarTela enables them only in the 'c' operation.
            btnCopiarComposicao.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnCopiarComposicaoActionPerformed(e);
                }
            });
            panel4.add(btnCopiarComposicao);
            btnCopiarComposicao.setBounds(7, 15, 92, 30);

            //---- btnTrocarComponentes ----
            btnTrocarComponentes.setText("<html><center>Trocar<br>Componente</center></html>");
            btnTrocarComponentes.setMnemonic('T');
            btnTrocarComponentes.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnTrocarComponentesActionPerformed(e);
                }
            });
            panel4.add(btnTrocarComponentes);
            btnTrocarComponentes.setBounds(105, 15, 92, 30);

            //---- btnIncluirComponente ----
            btnIncluirComponente.setText("<html><center>Incluir<br>Componente</center></html>");
            btnIncluirComponente.setMnemonic('I');
            btnIncluirComponente.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnIncluirComponenteActionPerformed(e);
                }
            });
            panel4.add(btnIncluirComponente);
            btnIncluirComponente.setBounds(202, 15, 92, 30);

            //---- btnExcluirComponente ----
            btnExcluirComponente.setText("<html><center>Excluir<br>Componente</center></html>");
            btnExcluirComponente.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnExcluirComponenteActionPerformed(e);
                }
            });
            panel4.add(btnExcluirComponente);
            btnExcluirComponente.setBounds(300, 15, 92, 30);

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
        panel4.setBounds(608, 582, 399, 50);

        //======== pnlEstrutura ========
        {
            // The structure panel's title is a single space, so its border shows no caption and
            // leaves room for the two buttons placed on its top edge.
            pnlEstrutura.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            pnlEstrutura.setLayout(null);

            //---- treEstrutura ----
            treEstrutura.setModel(new DefaultTreeModel(
                new DefaultMutableTreeNode(" ") {}
            ));
            // Double-clicking a leaf opens the composition it belongs to; see
            // treEstruturaMouseClicked.
            treEstrutura.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent e) {
                    treEstruturaMouseClicked(e);
                }
            });
            scrollPane2.setViewportView(treEstrutura);
            pnlEstrutura.add(scrollPane2);
            scrollPane2.setBounds(7, 51, 386, 455);

            //---- btnExibirEstrutura ----
            btnExibirEstrutura.setText("Estrutura");
            btnExibirEstrutura.setMnemonic('S');
            btnExibirEstrutura.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnExibirEstruturaActionPerformed(e);
                }
            });
            pnlEstrutura.add(btnExibirEstrutura);
            btnExibirEstrutura.setBounds(12, 1, 125, 19);

            //======== panel6 ========
            {
                // A one-column FormLayout with a line-gap row and a fixed 16 dlu row stretches the
                // search toolbar across the panel width.
                panel6.setLayout(new FormLayout(
                    ColumnSpec.decodeSpecs("50dlu:grow"),
                    new RowSpec[] {
                        FormFactory.LINE_GAP_ROWSPEC,
                        new RowSpec(RowSpec.FILL, Sizes.dluY(16), 0)
                    }));

                //---- txtBusca ----
                txtBusca.addKeyListener(new KeyAdapter() {
                    @Override
                    public void keyReleased(KeyEvent e) {
                        txtBuscaKeyReleased(e);
                    }
                });
                toolBar1.add(txtBusca);

                //---- btnBusca ----
                btnBusca.setText("Busca");
                // Icons are loaded from classpath resources under /sam/cliente/imagens.
                btnBusca.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/search_menu_16.gif")));
                btnBusca.setFocusable(false);
                btnBusca.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnBuscaActionPerformed(e);
                    }
                });
                toolBar1.add(btnBusca);

                //---- btnExpand ----
                btnExpand.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/menu_expand.gif")));
                btnExpand.setFocusable(false);
                btnExpand.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnExpandActionPerformed(e);
                    }
                });
                toolBar1.add(btnExpand);

                //---- btnCollapse ----
                btnCollapse.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/menu_colapse.gif")));
                btnCollapse.setFocusable(false);
                btnCollapse.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        btnCollapseActionPerformed(e);
                    }
                });
                toolBar1.add(btnCollapse);
                // The toolbar goes in column 1, row 2, below the gap row.
                panel6.add(toolBar1, cc.xy(1, 2));
            }
            pnlEstrutura.add(panel6);
            panel6.setBounds(10, 20, 383, 29);

            //---- btnImprimirEstrutura ----
            btnImprimirEstrutura.setText("Imprimir Estrutura");
            btnImprimirEstrutura.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnImprimirEstruturaActionPerformed(e);
                }
            });
            pnlEstrutura.add(btnImprimirEstrutura);
            btnImprimirEstrutura.setBounds(264, 1, 125, 19);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlEstrutura.getComponentCount(); i++) {
                    Rectangle bounds = pnlEstrutura.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = pnlEstrutura.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlEstrutura.setMinimumSize(preferredSize);
                pnlEstrutura.setPreferredSize(preferredSize);
            }
        }
        contentPane.add(pnlEstrutura);
        pnlEstrutura.setBounds(608, 71, 399, 512);

        //======== panel5 ========
        {
            panel5.setBorder(new TitledBorder(null, "Processos", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font("Tahoma", Font.BOLD, 11)));
            panel5.setLayout(null);

            //======== scrAb761s ========
            {
                // The empty titled border only frames the spread; it shows no text.
                scrAb761s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));

                //---- sprAb761s ----
                sprAb761s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                // Double-clicking a process row opens its process record; plain selection changes
                // are handled by the selection listener added after configuraSpread.
                sprAb761s.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseClicked(MouseEvent e) {
                        sprAb761sMouseClicked(e);
                    }
                });
                scrAb761s.setViewportView(sprAb761s);
            }
            panel5.add(scrAb761s);
            scrAb761s.setBounds(6, 16, 584, 114);

            //---- label1 ----
            label1.setText("Duplo clique no processo para visualizar atividades e recursos");
            panel5.add(label1);
            label1.setBounds(new Rectangle(new Point(7, 130), label1.getPreferredSize()));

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
        panel5.setBounds(6, 89, 597, 148);

        //======== panel7 ========
        {
            panel7.setLayout(null);

            //======== scrAb7611s ========
            {
                scrAb7611s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
                scrAb7611s.setViewportView(sprAb7611s);
            }
            panel7.add(scrAb7611s);
            scrAb7611s.setBounds(3, 21, 584, 221);

            //---- btnEfetuarComposicao ----
            btnEfetuarComposicao.setText("Fixar Composi\u00e7\u00e3o");
            // Fixar Composição writes the edited components back into the selected process row;
            // see btnEfetuarComposicaoActionPerformed.
            btnEfetuarComposicao.setMnemonic('F');
            btnEfetuarComposicao.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnEfetuarComposicaoActionPerformed(e);
                }
            });
            panel7.add(btnEfetuarComposicao);
            btnEfetuarComposicao.setBounds(461, 0, 125, 19);
            panel7.add(lblComposicao);
            lblComposicao.setBounds(4, 2, 451, 15);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel7.getComponentCount(); i++) {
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
        // Two tabs share the area below the processes: the components of the selected process and
        // the alternatives of the selected component.
        tabComp.addTab("Composi\u00e7\u00e3o", panel7);

        //======== panel8 ========
        {
            panel8.setLayout(null);

            //======== scrollPane3 ========
            {
                scrollPane3.setBorder(new TitledBorder(""));
                scrollPane3.setViewportView(sprAb76111s);
            }
            panel8.add(scrollPane3);
            scrollPane3.setBounds(3, 21, 584, 221);

            //---- btnFixarAlternativos ----
            btnFixarAlternativos.setText("Fixar Alternativos");
            // Fixar Alternativos writes the edited alternatives back into the selected component
            // row, then runs Fixar Composição.
            btnFixarAlternativos.setMnemonic('V');
            btnFixarAlternativos.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    btnFixarAlternativosActionPerformed(e);
                }
            });
            panel8.add(btnFixarAlternativos);
            btnFixarAlternativos.setBounds(461, 0, 125, 19);
            panel8.add(lblCompAlternativo);
            lblCompAlternativo.setBounds(3, 2, 452, 17);

            {
                // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < panel8.getComponentCount(); i++) {
                    Rectangle bounds = panel8.getComponent(i).getBounds();
                    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
                }
                Insets insets = panel8.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel8.setMinimumSize(preferredSize);
                panel8.setPreferredSize(preferredSize);
            }
        }
        tabComp.addTab("Componentes Alternativos", panel8);
        contentPane.add(tabComp);
        tabComp.setBounds(8, 236, 594, 269);

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // The content pane's preferred size follows the same rule as the panels: furthest
            // child edge plus right and bottom insets.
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
        // Centres the window on its owner, the frame or dialog passed to the constructor.
        setLocationRelativeTo(getOwner());

        // DAOs are fetched here, after the layout and before the navigation controls and listeners
        // below that use them can fire.
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab76Dao = RootDAO.factory.getAb76DAO();
        ab7611Dao = RootDAO.factory.getAb7611DAO();
        ab76111Dao = RootDAO.factory.getAb76111DAO();
        ab50Dao = RootDAO.factory.getAb50DAO();
        
        // Replaces JTree's default renderer with the coloured renderer declared above.
        treEstrutura.setCellRenderer(composicaoTreCellRenderer);
        
        // Only product and service remain selectable for the composed item; exibirObjeto selects a
        // radio only for ab50mps 1 or 2.
        pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.MATERIAL);
        
        // Monta controle do item/fórmula
        controleAb76item = new ControleDeNavegacao(Ab50.class) {
            // Item lookup is limited to the MPS value pnlMps reports as selected and to items not
            // inactivated at this moment (ab50di null or later than now), plus the default filter
            // for the client/server id. The date is taken afresh on every lookup.
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " + RootDAO.getWherePadrao("And", Ab50.class, CGS1010.this.getIdClientServer()), 
                        new String[] { "mps", "data"}, 
                        new Object[] { pnlMps.getSelectedMPS(), new Date()});
            }
        };
        
        // Registering the radio controllers ties item navigation to the MPS choice; the five
        // components bind the item code and its name, units and description to Ab50 and Aa50
        // fields.
        controleAb76item.adicionaControladorDeRegistro(pnlMps.getControladores());
        controleAb76item.adicionaComponente(nvgAb76item, "ab50codigo");
        controleAb76item.adicionaComponente(lblab50na, "aa50na");
        controleAb76item.adicionaComponente(lblab50umu, "ab50umu");
        controleAb76item.adicionaComponente(lblab50umv, "ab50umv");
        controleAb76item.adicionaComponente(lblAa50descr, "aa50descr");
        
        // Configura a spread dos processos
        sprAb761s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Seq").setLarguraTexto(6));
        // Columns are reached by these names throughout the class, so a rename has to follow every
        // getValor and setValueAt call that uses it. The Instancia column holds the row's Ab761
        // and the ab7611s column the Set of its Ab7611 components, as objects rather than typed
        // values.
        sprAb761s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Seq Ant").setLarguraTexto(10));
        sprAb761s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true)).setNome("Código").setLarguraTexto(6));
        sprAb761s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(60));
        sprAb761s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Adiantamento").setLarguraTexto(10));
        sprAb761s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprAb761s.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Incremento").setLarguraTexto(9));
        sprAb761s.adicionaColuna(new ColunaCheckBox(false).setNome("Último Processo").setLarguraTexto(15));
        sprAb761s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb761s.adicionaColuna(new ColunaObject().setNome("ab7611s"));
        // Single selection matters: mostrarComposicao reads only getSelectedRow, and Fixar
        // Composição writes back to that one row.
        sprAb761s.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        sprAb761s.configuraSpread();
        // Each settled selection change reloads the components tab; events with
        // getValueIsAdjusting true are skipped so dragging across rows does not reload for every
        // intermediate row.
        sprAb761s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                if(event.getValueIsAdjusting()) {
                    return;
                }
                
                try {
                    mostrarComposicao();
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao mostrar composição.");
                }
            }
        });
        
        // Process navigation works inside the spread: typing a code in "Código" loads the Ab73
        // process and writes its description, advance, multiplier and increment into the same row.
        controleAb761proc = new ControleDeNavegacao(Ab73.class);
        controleAb761proc.adicionaComponente(sprAb761s, "ab73codigo", "Código", true);
        controleAb761proc.adicionaComponente(sprAb761s, "ab73descr", "Descrição");
        controleAb761proc.adicionaComponente(sprAb761s, "ab73adiantamento", "Adiantamento");
        controleAb761proc.adicionaComponente(sprAb761s, "ab73multiplicador", "Multiplicador");
        controleAb761proc.adicionaComponente(sprAb761s, "ab73incremento", "Incremento");

        // Configura a spread de composição do processo
        final ColunaComboBox colunaMps = new ColunaComboBox(new Object[] { "M", "P", "S" }, false, 1);
        ((ComboBox) colunaMps.getEditorComponent()).addItemListener(new ItemListener() {
            
            // When a letter is selected in a component row's MPS cell, that row's code,
            // description and unit are cleared, because findByMpsAndCodigo looks items up by type
            // and code together, so an old code would point to a different item under the new
            // type.
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.SELECTED) {
                    sprAb7611s.setValueAt(null, sprAb7611s.getSelectedRow(), "Código");
                    sprAb7611s.setValueAt("", sprAb7611s.getSelectedRow(), "Descrição");
                    sprAb7611s.setValueAt("", sprAb7611s.getSelectedRow(), "Un. Uso");
                }
            }
        });
        
        // Inserting or deleting a process row empties the components spread, whose rows belonged
        // to the process that was selected; both handlers return true.
        sprAb761s.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public boolean deleteRow(SpreadRowEvent evtSpread) {
                sprAb7611s.apagarSpread();
                return true;
            }
            
            @Override
            public boolean insertRow(SpreadRowEvent evtSpread) {
                sprAb7611s.apagarSpread();
                return true;
            }
        });
        
        // Component rows: Seq must be unique within the process (checked in Fixar Composição), MPS
        // is M, P or S, Form and Form FCI name formulas of sub-compositions (0 for none), and Qtd
        // Fixa receives its options in windowLoad. Instancia holds the Ab7611 being edited and
        // ab76111s its alternatives.
        sprAb7611s.adicionaColuna(new ColunaInteger(false, true, 0L, 9999L).setNome("Seq").setLarguraTexto(4));
        sprAb7611s.adicionaColuna(colunaMps.setNome("MPS").setLarguraTexto(4));
        sprAb7611s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
        sprAb7611s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(28));
        sprAb7611s.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(7));
        sprAb7611s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Form").setLarguraTexto(4));
        sprAb7611s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.999999999999998E09)).setNome("Quantidade").setLarguraTexto(15));
        sprAb7611s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("Qtd Fixa").setLarguraTexto(8));
        sprAb7611s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999.999999)).setNome("% Perda").setLarguraTexto(10));
        sprAb7611s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Multiplicador").setLarguraTexto(15));
        sprAb7611s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Form FCI").setLarguraTexto(7));
        sprAb7611s.adicionaColuna(new ColunaString().setNome("Procedimento").setLarguraTexto(150));
        sprAb7611s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb7611s.adicionaColuna(new ColunaObject().setNome("ab76111s"));
        sprAb7611s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprAb7611s.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
        sprAb7611s.configuraSpread();
        // Each settled change of the selected component reloads the alternatives tab, mirroring
        // the process listener above.
        sprAb7611s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent event) {
                if(event.getValueIsAdjusting()) {
                    return;
                }
                
                try {
                    mostrarComponentesAlternativos();
                } catch (Exception e) {
                    TelaErro.trataErro(e, "Erro ao mostrar componentes alternativos.");
                }
            }
        });
        
        // Inserting or deleting a component row empties the alternatives spread for the same
        // reason as with processes.
        sprAb7611s.addSpreadRowListner(new SpreadRowAdapter() {
            @Override
            public boolean deleteRow(SpreadRowEvent evtSpread) {
                sprAb76111s.apagarSpread();
                return true;
            }
            
            @Override
            public boolean insertRow(SpreadRowEvent evtSpread) {
                sprAb76111s.apagarSpread();
                return true;
            }
        });
        
        // Component lookup uses the MPS letter of the same row, mapped M to 0, P to 1 and anything
        // else to 2, and excludes items inactivated before now. Example: a row with MPS "S"
        // searches active Ab50 records with ab50mps 2.
        controleAb7611item = new ControleDeNavegacao(Ab50.class) {
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("(:data < ab50di OR ab50di IS NULL) AND ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, CGS1010.this.getIdClientServer()), 
                        new String[] { "mps", "data"}, 
                        new Object[] { sprAb7611s.getValorString(row, "MPS").equals("M") ? 0 : sprAb7611s.getValorString(row, "MPS").equals("P") ? 1 : 2, 
                                new Date()});
            }
        };
        
        // The code column is the lookup field; description and unit of use are filled from aa50na
        // and ab50umu.
        controleAb7611item.adicionaComponente(sprAb7611s, "ab50codigo", "Código", true);
        controleAb7611item.adicionaComponente(sprAb7611s, "aa50na", "Descrição");
        controleAb7611item.adicionaComponente(sprAb7611s, "ab50umu", "Un. Uso");
        
        // Configura a spread de componentes alternativos
        final ColunaComboBox colunaMps1 = new ColunaComboBox(new Object[] { "M", "P", "S" }, false, 1);
        ((ComboBox) colunaMps1.getEditorComponent()).addItemListener(new ItemListener() {
            
            // Reacts to the deselection of the previous letter, clearing the row's code,
            // description and unit so the old item does not stay under the new type.
            @Override
            public void itemStateChanged(ItemEvent e) {
                if (e.getStateChange() == ItemEvent.DESELECTED) {
                    sprAb76111s.setValueAt(null, sprAb76111s.getSelectedRow(), "Código");
                    sprAb76111s.setValueAt("", sprAb76111s.getSelectedRow(), "Descrição");
                    sprAb76111s.setValueAt("", sprAb76111s.getSelectedRow(), "Un. Uso");
                }
            }
        });
        
        // Alternative rows: Seq unique per component, item by MPS and code, Fator Ajuste up to
        // 9.999999 and a Mesclar check box; Instancia holds the Ab76111 being edited.
        sprAb76111s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Seq").setLarguraTexto(3));
        sprAb76111s.adicionaColuna(colunaMps1.setNome("MPS").setLarguraTexto(4));
        sprAb76111s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
        sprAb76111s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(28));
        sprAb76111s.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(6));
        sprAb76111s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.999999)).setNome("Fator Ajuste").setLarguraTexto(9));
        sprAb76111s.adicionaColuna(new ColunaCheckBox(true).setNome("Mesclar").setLarguraTexto(6));
        sprAb76111s.adicionaColuna(new ColunaString().setNome("Procedimento").setLarguraTexto(150));
        sprAb76111s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
        sprAb76111s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        sprAb76111s.configuraSpread();
        
        // Unlike the other item controls, this one passes its own join to Aa50 and a company
        // filter to the constructor, besides the same per-row active-item and MPS clause.
        controleAb76111alt = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer())) {
            public ParametrosWhere getWhereNavegacao(Integer row) {
                return ParametrosWhere.createWhere("(:data < ab50di OR ab50di IS NULL) AND ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, CGS1010.this.getIdClientServer()), 
                        new String[] { "mps", "data"}, 
                        new Object[] { sprAb76111s.getValorString(row, "MPS").equals("M") ? 0 : sprAb76111s.getValorString(row, "MPS").equals("P") ? 1 : 2, 
                                new Date()});
            }
        };
        
        controleAb76111alt.adicionaComponente(sprAb76111s, "ab50codigo", "Código", true);
        controleAb76111alt.adicionaComponente(sprAb76111s, "aa50na", "Descrição");
        controleAb76111alt.adicionaComponente(sprAb76111s, "ab50umu", "Un. Uso");

        super.setEntidadesObrigatorias(Ab50.class);
        // nvgAb76item is the default focus; windowLoad later sets the initial focus on the first
        // enabled MPS radio.
        super.setComponenteFocoDefault(nvgAb76item);
        // Tab order runs from the MPS radios through item, formula and revision fields to the
        // spreads and buttons, ending at the inactivation box.
        super.setFocusOrder(pnlMps.getRdoProduto(), pnlMps.getRdoServico(), nvgAb76item, txtAb76formula, txtAb76dtformula, 
            txtAb76numrev, txtAb76dtrev, sprAb761s, btnEfetuarComposicao, sprAb7611s, btnCopiarComposicao, btnTrocarComponentes, 
            btnIncluirComponente, chkAb76di);
        super.setExibeControleThread(true);
        
        // txtBusca's keyReleased handler uses Enter to start the search.
        MetodosDiversos.retiraEnterComoTab(txtBusca);
  }
  
    // Ao abrir como diálogo, carrega e exibe a composição informada no construtor.
    private void thisWindowOpened(WindowEvent e) {
        // Only the dialog constructor sets this id; the full-screen form opens empty.
        if (idComposicaoSendoEditada != null) { // Lê do banco
            Ab76 ab76 = ab76Dao.get(idComposicaoSendoEditada);
            
            // An id with no stored composition shows a message and closes the dialog without
            // displaying anything.
            if (ab76 == null) {
                Mensagem.exibirMensagem("A composição selecionada não foi encontrada");
                this.dispose();
            } else { // Foi encontrado o registro da composição
                // Making the loaded entity the current record lets exibirRegistro display it
                // through exibirObjeto.
                super.setRegistro(ab76);
                exibirRegistro();
            }
        }
    }
    
    /**
     * Runs when the screen loads: fills the Qtd Fixa column's options from the legend stored under
     * "ab7611qtfixa", then clicks the first enabled MPS radio and makes it the initial focus. If
     * neither radio is enabled, nothing is selected.
     */
    @Override
    protected void windowLoad() {
        // Carrega valores da coluna QtdFixa na spread
        ColunaComboBox coluna = (ColunaComboBox) this.sprAb7611s.getColuna("Qtd Fixa");
        
        coluna.addItens(aa131Dao.findLegendaByNome("ab7611qtfixa"));

        // Seleciona o primeiro tipo habilitado e define o foco inicial nele
        if (pnlMps.getRdoProduto().isEnabled()) {
            pnlMps.getRdoProduto().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoProduto());
        } else if (pnlMps.getRdoServico().isEnabled()) {
            pnlMps.getRdoServico().doClick();
            super.setComponenteFocoInicial(pnlMps.getRdoServico());
        }
    }
    
    /**
     * Adds the chosen item to the standard search filter, so a search with an item filled in
     * returns only compositions of that Ab50, any formula. Without an item the inherited filter is
     * used as is.
     */
    @Override
    protected ParametrosWhere comporObjetoBusca(EntidadeMultitec registroAtual) {
        ParametrosWhere retorno = super.comporObjetoBusca(registroAtual);
        
        if(controleAb76item.getObjeto() != null) {
            retorno.addWhere("AND", " ab50id = :fk0 ", "fk0", controleAb76item.getObjeto().getValorId());
        }
        
        return retorno;
    }
    
    /**
     * Defini componentes editaveis para as operações efetuadas
     */
    @Override
    protected void operarTela() {
        // Search mode: clears all three spreads and unlocks the MPS choice and item code as search
        // criteria, then returns before the rules for the other modes.
        if(super.getOperacao() == "b") { // Buscar
            pnlMps.setHabilitado(true);
            sprAb761s.apagarSpread();
            sprAb7611s.apagarSpread();
            sprAb76111s.apagarSpread();
            nvgAb76item.setHabilitado(true);
            return;
        }

        // The four auxiliary buttons are active only in 'c' (consulta), where a saved record is
        // shown; every other mode disables them.
        if (!super.getOperacao().equalsIgnoreCase("c")) { // Desabilita botões em qualquer operação exceto consulta
            this.btnCopiarComposicao.setHabilitado(false);
            this.btnTrocarComponentes.setEnabled(false);
            this.btnIncluirComponente.setHabilitado(false);
            this.btnExcluirComponente.setHabilitado(false);
        } else {
            this.btnCopiarComposicao.setHabilitado(true);
            this.btnTrocarComponentes.setEnabled(true);
            this.btnIncluirComponente.setHabilitado(true);
            this.btnExcluirComponente.setHabilitado(true);
        }
        
        // In 'c' both spreads stay enabled but every cell is read-only and rows cannot be added or
        // removed, so rows can still be selected to browse components and alternatives.
        if(super.getOperacao().equals("c")) {
            this.sprAb761s.setHabilitado(true);
            this.sprAb761s.setDisableAllCells(true);
            this.sprAb761s.setPermiteExclusao(false);
            this.sprAb761s.setPermiteInclusao(false);
                
            this.sprAb7611s.setHabilitado(true);
            this.sprAb7611s.setDisableAllCells(true);
            this.sprAb7611s.setPermiteExclusao(false);
            this.sprAb7611s.setPermiteInclusao(false);
        } else if (super.getOperacao().equals("i") || super.getOperacao().equals("a")) {
            // In 'i' and 'a' both spreads become editable with insert and delete; 'i' also empties
            // them so a new composition starts blank.
            this.sprAb761s.setDisableAllCells(false);
            this.sprAb761s.setPermiteExclusao(true);
            this.sprAb761s.setPermiteInclusao(true);
                
            this.sprAb7611s.setDisableAllCells(false);
            this.sprAb7611s.setPermiteExclusao(true);
            this.sprAb7611s.setPermiteInclusao(true);
            
            if (super.getOperacao().equals("i")) {
                this.sprAb761s.apagarSpread();
                this.sprAb7611s.apagarSpread();
            }
        }
        
        // Fixing the composition changes data, so its button follows the same 'i' or 'a' rule.
        this.btnEfetuarComposicao.setEnabled(super.getOperacao().equals("i") || super.getOperacao().equals("a"));
    }

    /**
     * Exibe o objeto recuperado do banco na tela
     * @param registro é o objeto que será exibido
     */
    @Override
    protected void exibirObjeto(EntidadeMultitec registro) {
        // Shows a loaded Ab76: selects the MPS radio, resolves the item through controleAb76item,
        // fills the header fields, rebuilds the process spread sorted by Seq, sets the
        // inactivation box and finally selects the first process so the component tabs show its
        // data.
        Ab76 ab76 = (Ab76) registro;
        Ab50 ab50 = ab76.getAb50();
        
        // Only ab50mps 1 and 2 select a radio; any other value leaves the radios as they are.
        if (ab50.getAb50mps().equals(1)) {
            pnlMps.getRdoProduto().setSelected(true);
        } else if (ab50.getAb50mps().equals(2)) {
            pnlMps.getRdoServico().setSelected(true);
        } 

        // Carrega o item/fórmula
        controleAb76item.setObjetoIdTextFieldNavegacao(ab50.getAb50id());
        txtAb76formula.setValor(ab76.getAb76formula());
        txtAb76dtformula.setValor(ab76.getAb76dtformula());
        txtAb76numrev.setValor(ab76.getAb76numrev());
        txtAb76dtrev.setValor(ab76.getAb76dtrev());
        txtAb76procedim.setValor(ab76.getAb76procedim());
        
        // Carrega os processos
        this.sprAb761s.apagarSpread();
        
        int i = 0;
        
        // Sorts processes by Seq. The comparator returns 1 when two sequences are equal, so
        // processes sharing a Seq are both kept in the TreeSet instead of one being dropped.
        TreeSet<Ab761> TreeSetAb761s = new TreeSet<Ab761>(new Comparator<Ab761>(){
            @Override
            public int compare(Ab761 o1, Ab761 o2) {
                return o1.getAb761seq().compareTo(o2.getAb761seq()) == 0 ? 1 : o1.getAb761seq().compareTo(o2.getAb761seq());
            }
        });

        TreeSetAb761s.addAll(ab76.getAb761s());
        
        // i counts rows actually added, so a null entry skipped by continue does not shift the row
        // indexes used by setValueAt.
        for (Ab761 ab761 : TreeSetAb761s) {
            if (ab761 == null) {
                continue;
            }

            sprAb761s.addRow();
            // Setting the process by id lets the navigation control fill code, description and its
            // other bound columns; the stored Ab761 values written next then overwrite
            // Adiantamento, Multiplicador and Incremento with this composition's own values, so
            // this order matters.
            controleAb761proc.setObjetoIdSpread(ab761.getAb73() == null ? null : ab761.getAb73().getAb73id(), i);
            sprAb761s.setValueAt(ab761.getAb761adiantamento(), i, "Adiantamento");
            sprAb761s.setValueAt(ab761.getAb761multiplicador(), i, "Multiplicador");
            sprAb761s.setValueAt(ab761.getAb761incremento(), i, "Incremento");
            sprAb761s.setValueAt(ab761.getAb761ultproc(), i, "Último Processo");
            sprAb761s.setValueAt(ab761.getAb761seq(), i, "Seq");
            sprAb761s.setValueAt(ab761.getAb761seqant(), i, "Seq Ant");
            sprAb761s.setValueAt(ab761, i, "instancia");
            
            // Components are copied into a new HashSet for the row; Fixar Composição later
            // replaces that set with a new one, while the Ab7611 objects inside are the entity's
            // own instances.
            Set<Ab7611> ab7611s = new HashSet<Ab7611>();
            
            if (ab761.getAb7611s() != null && ab761.getAb7611s().size() > 0) {
                for (Ab7611 ab7611 : (Set<Ab7611>) ab761.getAb7611s()) {
                    ab7611s.add(ab7611);
                }
            }
            
            sprAb761s.setValueAt(ab7611s, i, "ab7611s");
            
            i++;
        }
        
        // txtNivel, inherited from TelaCadastro, shows the record's level; comporObjeto writes it
        // back.
        txtNivel.setValor(ab76.getAb76nv());
        
        // An inactivated record shows "Inativado em: " followed by the date as day/month/year and
        // a checked box; otherwise the caption returns to "Inativar".
        if (ab76.getAb76di() != null) {
            chkAb76di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab76.getAb76di()));
            chkAb76di.setSelected(true);
        } else {
            chkAb76di.setText("Inativar");
            chkAb76di.setSelected(false);
        }
        
        // Exibe os itens de composição do primeiro processo
        tabComp.setSelectedIndex(0);
        // The component spread is cleared first so a record without processes shows no leftover
        // components; otherwise selecting row 0 and calling mostrarComposicao fills it and then
        // the alternatives tab.
        sprAb7611s.apagarSpread();
        if (sprAb761s.getRowCount() > 0) {
            try {
                sprAb761s.setRowSelectionInterval(0, 0);
                mostrarComposicao();
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao exibir itens da composição (clique duplo em processos).");
            }
        }
    }
    
    /**
     * Executa validações nos componentes da tela
     * @throws ValidacaoCadastroException
     */
    @Override
    protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
        // Checks run in order and stop at the first failure, moving focus to the offending field
        // where there is one.
        if(controleAb76item.getObjeto() == null) {
            this.nvgAb76item.requestFocus();
            throw new ValidacaoCadastroException("Necessário informar o código do item ou o mesmo não foi encontrado.");
        }

        Ab50 ab50 = (Ab50) controleAb76item.getObjeto();
        
        // Group items (ab50grupo other than 0) cannot be composed.
        if (ab50.getAb50grupo().intValue() != 0) {
            this.nvgAb76item.requestFocus();
            throw new ValidacaoCadastroException("Item não pode ser grupo.");
        }
        
        // An empty formula or 0 is rejected; with txtAb76formula capped at 99, valid formulas are
        // 1 to 99.
        if (txtAb76formula.getValorInteger() == null || txtAb76formula.getValorInteger().equals(0)) {
            this.txtAb76formula.requestFocus();
            throw new ValidacaoCadastroException("Fórmula deve ser maior que 0 (zero).");
        }
        
        // qt counts processes flagged as Último Processo; exactly one is required, checked after
        // the loop.
        int qt = 0;
        for (int i = 0; i < sprAb761s.getRowCount(); i++) {
            // Validation reads the fixed sets in the hidden "ab7611s" column, not the visible
            // components spread, so component rows never fixed with Fixar Composição are not
            // checked here.
            Set<Ab7611> ab7611s = (Set<Ab7611>) sprAb761s.getValueAt(i, "ab7611s");

            if (ab7611s != null && ab7611s.size() > 0) {
                for (Ab7611 ab7611 : ab7611s) {
                    // Validação para evitar ajuste de composição alternativa zerado.
                    if (ab7611.getAb76111s() != null && ab7611.getAb76111s().size() > 0) {
                        for (Ab76111 ab76111 : (Set<Ab76111>) ab7611.getAb76111s()) {
                            // An alternative whose fator is exactly zero is rejected, naming its
                            // item code.
                            if (ab76111.getAb76111fator().compareTo(0.0) == 0) {
                                throw new ValidacaoCadastroException("O componente alternativo " + ab76111.getAb50().getAb50codigo() + " está com o fator de ajuste zerado.");
                            }
                        }
                    }
                    
                    // Validação para evitar o mesmo item com a mesma fórmula repetido entre os níveis da composição.
                    Set<String> chaves = new HashSet<String>();
                    // Each component starts a fresh key set holding only the composed item as
                    // "ab50id|formula"; keys follow one branch, so the same sub-product may appear
                    // in two sibling components without error.
                    chaves.add(ab50.getAb50id() + "|" + txtAb76formula.getValorInteger());
                    
                    // F-> formula do componente.
                    if ((ab7611.getAb50().getAb50mps().equals(1) || ab7611.getAb50().getAb50mps().equals(2)) && ab7611.getAb7611formula() > 0) {
                        // Only products and services with a formula above 0 lead to a
                        // sub-composition. Example: composing item 10 formula 1 with a component
                        // item 20 formula 2 adds "20|2" to {"10|1"} and explodirComposicao then
                        // walks composition 20/2.
                        String key = ab7611.getAb50().getAb50id() + "|" + ab7611.getAb7611formula();

                        if (chaves.contains(key)) {
                            throw new ValidacaoException("Há sub-produto com fórmula igual, repetido entre os níveis da composição.");
                        }
                        
                        chaves.add(key);
                        
                        explodirComposicao(ab7611, chaves, false);
                    }
                    
                    // The FCI check repeats the same walk with a fresh set, using Form FCI instead
                    // of Form, so the two formula chains are checked independently.
                    chaves = new HashSet<String>();
                    chaves.add(ab50.getAb50id() + "|" + txtAb76formula.getValorInteger());
                    
                    // FCI-> formula do componente.
                    if ((ab7611.getAb50().getAb50mps().equals(1) || ab7611.getAb50().getAb50mps().equals(2)) && ab7611.getAb7611formulafci() > 0) {
                        String key = ab7611.getAb50().getAb50id() + "|" + ab7611.getAb7611formulafci();

                        if (chaves.contains(key)) {
                            throw new ValidacaoException("Há sub-produto com fórmula de FCI igual, repetido entre os níveis da composição.");
                        }
                        
                        chaves.add(key);
                        
                        explodirComposicao(ab7611, chaves, true);
                    }
                }
            }
            
            // The flag is read from the visible process spread, not from the entity.
            if (sprAb761s.getValorBoolean(i, "Último Processo").booleanValue()) {
                qt++;
            }
        }
        
        // Zero flagged processes and more than one both fail.
        if (qt == 0) {
            throw new ValidacaoCadastroException("Nenhum processo foi definido como Último Processo para finalização\n" +
            "da produção efetuar a entrada do item produzido no estoque.");
        }
        
        if (qt > 1) {
            throw new ValidacaoCadastroException("Não é permitido definir mais que um processo como Último Processo\n" +
            "da produção para efetuar a entrada do item produzido no estoque.");
        }
    }
    
    /**
     * Recursively loads the composition of a product or service component, found by its item id
     * and its Form or Form FCI according to isExplosaoFci, and walks all its processes and
     * components. Each qualifying child gets a copy of the branch's key set plus its own key, so
     * the set always holds the chain from the root item down to that node; a key already in the
     * chain means the composition would contain itself and raises ValidacaoException.
     */
    private void explodirComposicao(Ab7611 ab7611OrigemFormula, Set<String> set, boolean isExplosaoFci) throws ValidacaoException {
        // A component with no stored composition for that formula returns null and ends this
        // branch.
        Ab76 ab76Composicao = ab76Dao.findByUniqueKey(ab7611OrigemFormula.getAb50().getAb50id(), isExplosaoFci ? ab7611OrigemFormula.getAb7611formulafci() : ab7611OrigemFormula.getAb7611formula());

        if(ab76Composicao != null && ab76Composicao.getAb761s() != null && ab76Composicao.getAb761s().size()>0) {
            
            for (Ab761 processo : (Set<Ab761>) ab76Composicao.getAb761s()) {
                
                if (processo.getAb7611s() != null && processo.getAb7611s().size() > 0) {
                    
                    for (Ab7611 ab7611Item : (Set<Ab7611>) processo.getAb7611s()) {
                        // The formula followed is Form FCI in the FCI walk and Form otherwise, so
                        // each walk stays on its own formula chain.
                        Integer formula = isExplosaoFci ? ab7611Item.getAb7611formulafci() : ab7611Item.getAb7611formula();
                        
                        if ((ab7611Item.getAb50().getAb50mps().equals(1) || ab7611Item.getAb50().getAb50mps().equals(2)) && formula > 0) {
                            // Copying the set for each child keeps siblings from seeing each
                            // other's keys; only ancestors count.
                            Set<String> novoSet = new HashSet<String>();
                            
                            novoSet.addAll(set);
                            
                            String key = ab7611Item.getAb50().getAb50id() + "|" + formula;
                            
                            // Example: root "10|1" contains "20|2", whose composition contains
                            // "30|1", whose composition contains item 10 formula 1; at that point
                            // the set is {"10|1", "20|2", "30|1"}, "10|1" is found and validation
                            // fails.
                            if (novoSet.contains(key)) {
                                throw new ValidacaoException("Há produto com fórmula " + (isExplosaoFci ? "FCI " : "") + "igual repetido entre os níveis da composição.");
                            }
                            
                            novoSet.add(key);
                            
                            explodirComposicao(ab7611Item, novoSet, isExplosaoFci);
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Executa o comporObjeto específico para o id.
     * @param registro é o objeto que está sendo gravado no banco.
     */
    @Override
    protected void comporObjeto(EntidadeMultitec registro) throws ThreadCanceladaException {
        // Copies the screen into the Ab76 being saved: header fields, then a rebuild of its
        // processes from the spread, then company, user date, level and inactivation date.
        Ab76 ab76 = (Ab76) registro;
        ab76.setAb50((Ab50) controleAb76item.getObjeto());
        ab76.setAb76formula(txtAb76formula.getValorInteger());
        ab76.setAb76dtformula(txtAb76dtformula.getValorDate());
        ab76.setAb76numrev(txtAb76numrev.getValorInteger());
        ab76.setAb76dtrev(txtAb76dtrev.getValorDate());
        ab76.setAb76procedim(txtAb76procedim.getValorString());
        
        // Clearing the existing process collection and adding every row back makes the spread
        // decide the content: a process row deleted on screen is no longer in the entity.
        if (ab76.getAb761s() != null) {
            ab76.getAb761s().clear();
        }
        
        for (int i = 0; i < sprAb761s.getRowCount(); i++) {
            // Checked once per row so a cancelled save thread stops between processes by throwing
            // ThreadCanceladaException.
            if (this.isCancelado()) {
                throw new ThreadCanceladaException();
            }
            
            // Rows loaded from the database carry their Ab761 in Instancia and are updated in
            // place; rows added on screen have none and get a new Ab761.
            Ab761 ab761 = (Ab761) sprAb761s.getValueAt(i, "Instancia");
            
            if (ab761 == null) {
                ab761 = new Ab761();
            }
            
            super.setMensagem("Gravando processo " + sprAb761s.getValorString(i, "Código") + " - " + sprAb761s.getValorString(i, "Descrição"));
            
            // The process entity is the one resolved by controleAb761proc for this row's code.
            ab761.setAb73((Ab73) controleAb761proc.getObjetoInSpread(i));
            ab761.setAb761adiantamento(sprAb761s.getValorInteger(i, "Adiantamento"));
            ab761.setAb761multiplicador(sprAb761s.getValorDecimal(i, "Multiplicador"));
            ab761.setAb761incremento(sprAb761s.getValorInteger(i, "Incremento"));
            // The Último Processo box is stored as 1 or 0.
            ab761.setAb761ultproc(sprAb761s.getValorBoolean(i, "Último Processo") ? 1 : 0);
            ab761.setAb761seq(sprAb761s.getValorInteger(i, "Seq"));
            ab761.setAb761seqant(sprAb761s.getValorInteger(i, "Seq Ant"));
            
            // Components are cleared and re-added the same way, so a component removed through
            // Fixar Composição disappears from the process.
            if (ab761.getAb7611s() != null) {
                ab761.getAb7611s().clear();
            }
            
            // Components come only from the hidden set written by Fixar Composição or loaded by
            // exibirObjeto; changes in the components spread that were never fixed are not saved.
            Set<Ab7611> ab7611s = (Set<Ab7611>) sprAb761s.getValueAt(i, "ab7611s");
            
            if (ab7611s != null && ab7611s.size() > 0) {

                for (Ab7611 ab7611 : ab7611s) {
                    super.setMensagem("Gravando Componentes");
                    ab761.addToAb7611s(ab7611);
                }
            }
            
            ab76.addToAb761s(ab761);
        }
        
        // The company is resolved from the name the entity reports through
        // getNomeEmpCentralizadora.
        ab76.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ab76.getNomeEmpCentralizadora()));
        ab76.setAb76du(super.getDataUsrUltimaAlteracao());
        ab76.setAb76nv(txtNivel.getValorInteger());
        
        // Trata a data da inativação
        if (!super.getOperacao().equals("i") && chkAb76di.isSelected()) {
            // When not inserting and the box is checked, an existing inactivation date is kept and
            // a missing one becomes now; unchecking, or inserting, clears it. Example: re-saving
            // an already inactivated record keeps its first date.
            if (ab76.getAb76di() == null) {
                ab76.setAb76di(new Date());
            }
        } else {
            ab76.setAb76di(null);
        }
    }
    
    /**
     * Efetua a ação de dois cliques na spread.
     * @param evt
     */
    private void sprAb761sMouseClicked(MouseEvent evt) {
        try {
            // Only double clicks act; the process comes from the navigation control for the
            // selected row and is opened in CGS1004 with this screen as owner.
            if(evt.getClickCount() == 2) {
                Ab73 ab73 = (Ab73) controleAb761proc.getObjetoInSpread(sprAb761s.getSelectedRow());
                CGS1004 cgs1004 = new CGS1004(this, ab73);
                cgs1004.setVisible(true);
            }
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao efetuar o clique na spread de Processos para exibir seus Componentes.");
        }
    }
    
    /**
     * Efetua a busca dos componentes dos processos e exibe na spread.
     * @throws Exception
     */
    private void mostrarComposicao() throws Exception {
        // Clears first, so every early return leaves the components tab empty.
        sprAb7611s.apagarSpread();
        
        if (sprAb761s.getRowCount() == 0 || sprAb761s.getSelectedRow() < 0) {
            return;
        }

        // The tab caption names the selected process's code.
        lblComposicao.setText("Composição do processo " + sprAb761s.getValorString(sprAb761s.getSelectedRow(), "Código"));
        
        // The components come from the hidden set of the selected process row, not from the
        // database.
        Set<Ab7611> ab7611s = (Set<Ab7611>) sprAb761s.getValueAt(sprAb761s.getSelectedRow(), "ab7611s");
        
        if (ab7611s != null && ab7611s.size() > 0) {
            // Sorted by Seq. This comparator returns 0 for equal sequences, so the TreeSet keeps
            // only one of them; Fixar Composição rejects repeated Seq values, which keeps fixed
            // sets from containing such pairs.
            TreeSet<Ab7611> treSet = new TreeSet<Ab7611>(new Comparator<Ab7611>() {
                @Override
                public int compare(Ab7611 arg0, Ab7611 arg1) {
                    return arg0.getAb7611seq().compareTo(arg1.getAb7611seq());
                }
            });
            
            treSet.addAll(ab7611s);
            
            int i = 0;
            
            for (Ab7611 ab7611 : treSet) {
                sprAb7611s.addRow();
                sprAb7611s.setValueAt(ab7611.getAb7611seq(), i, "Seq");
                
                if (ab7611.getAb50() != null) {
                    // The item type is mapped back to a letter: 0 to M, 1 to P, any other value to
                    // S.
                    String mps = ab7611.getAb50().getAb50mps().intValue() == 0 ? "M" : ab7611.getAb50().getAb50mps().intValue() == 1 ? "P" : "S";
                    
                    sprAb7611s.setValueAt(mps, i, "MPS");
                    sprAb7611s.setValueAt(ab7611.getAb50().getAb50codigo(), i, "Código");
                    sprAb7611s.setValueAt(ab7611.getAb50().getAa50().getAa50na(), i, "Descrição");
                    sprAb7611s.setValueAt(ab7611.getAb50().getAb50umu(), i, "Un. Uso");
                } else {
                    // A component without an item shows an empty code and blank description and
                    // unit.
                    sprAb7611s.setValueAt(null, i, "Código");
                    sprAb7611s.setValueAt("", i, "Descrição");
                    sprAb7611s.setValueAt("", i, "Un. Uso");
                }
                
                sprAb7611s.setValueAt(ab7611.getAb7611formula(), i, "Form");
                sprAb7611s.setValueAt(ab7611.getAb7611formulafci(), i, "Form FCI");

                sprAb7611s.setValueAt(ab7611.getAb7611qt(), i, "Quantidade");
                sprAb7611s.setValueAt(ab7611.getAb7611qtfixa(), i, "Qtd Fixa");
                sprAb7611s.setValueAt(ab7611.getAb7611perda(), i, "% Perda");
                sprAb7611s.setValueAt(ab7611.getAb7611multiplicador(), i, "Multiplicador");
                sprAb7611s.setValueAt(ab7611.getAb7611procedim(), i, "Procedimento");
                // Instancia keeps the Ab7611 itself, and ab76111s stores the collection returned
                // by getAb76111s rather than a copy.
                sprAb7611s.setValueAt(ab7611, i, "Instancia");
                sprAb7611s.setValueAt(ab7611.getAb76111s(), i, "ab76111s");
                
                i++;
            }
        }

        // The alternatives spread is cleared here as well, so a process without components leaves
        // it empty.
        sprAb76111s.apagarSpread();
        
        if (sprAb7611s.getRowCount() > 0) {
            // Selecting the first component may also fire the selection listener; since
            // mostrarComponentesAlternativos clears its spread first, a second run gives the same
            // rows.
            sprAb7611s.setRowSelectionInterval(0, 0); // Seleciona o primeiro componente
            mostrarComponentesAlternativos();
        }
    }
    
    /**
     * Efetua a busca dos componentes alternativos dos componentes de processo e exibe na spread.
     * @throws Exception
     */
    private void mostrarComponentesAlternativos() throws Exception {
        // Same pattern as mostrarComposicao one level down: clear, stop if no component is
        // selected, then fill from the selected row's hidden "ab76111s" set.
        sprAb76111s.apagarSpread();
        
        if (sprAb7611s.getRowCount() == 0 || sprAb7611s.getSelectedRow() < 0) {
            return;
        }

        lblCompAlternativo.setText("Componentes alternativos do item " + sprAb7611s.getValorString(sprAb7611s.getSelectedRow(), "Código"));
        
        Set<Ab76111> ab76111s = (Set<Ab76111>) sprAb7611s.getValueAt(sprAb7611s.getSelectedRow(), "ab76111s");
        
        if (ab76111s != null && ab76111s.size() > 0) {
            // Sorted by Seq with a comparator that returns 0 for equal sequences; Fixar
            // Alternativos rejects repeated Seq values, so fixed sets keep them distinct.
            TreeSet<Ab76111> treSet = new TreeSet<Ab76111>(new Comparator<Ab76111>() {
                @Override
                public int compare(Ab76111 arg0, Ab76111 arg1) {
                    return arg0.getAb76111seq().compareTo(arg1.getAb76111seq());
                }
            });
            
            treSet.addAll(ab76111s);
            
            int i = 0;
            
            for (Ab76111 ab76111 : treSet) {
                sprAb76111s.addRow();
                sprAb76111s.setValueAt(ab76111.getAb76111seq(), i, "Seq");
                
                // Defaults to M, but MPS is written only when the alternative has an item.
                String mps = "M";
                
                if (ab76111.getAb50() != null) {
                    mps = ab76111.getAb50().getAb50mps().intValue() == 0 ? "M" : ab76111.getAb50().getAb50mps().intValue() == 1 ? "P" : "S";

                    sprAb76111s.setValueAt(mps, i, "MPS");
                    sprAb76111s.setValueAt(ab76111.getAb50().getAb50codigo(), i, "Código");
                    sprAb76111s.setValueAt(ab76111.getAb50().getAa50().getAa50na(), i, "Descrição");
                    sprAb76111s.setValueAt(ab76111.getAb50().getAb50umu(), i, "Un. Uso");
                } else {
                    sprAb76111s.setValueAt(null, i, "Código");
                    sprAb76111s.setValueAt("", i, "Descrição");
                    sprAb76111s.setValueAt("", i, "Un. Uso");
                }
                
                sprAb76111s.setValueAt(ab76111.getAb76111fator(), i, "Fator Ajuste");
                // Mesclar is stored as an integer; only 1 shows as checked.
                sprAb76111s.setValueAt(ab76111.getAb76111mesclar().equals(1), i, "Mesclar");
                sprAb76111s.setValueAt(ab76111.getAb76111procedim(), i, "Procedimento");
                sprAb76111s.setValueAt(ab76111, i, "Instancia");
                
                i++;
            }
        }
    }
    
    /**
     * Executa a ação de fixar composição atual.
     * @param evt
     */
    private void btnEfetuarComposicaoActionPerformed(ActionEvent evt) {
        // Validates every row of the components spread, then builds a new Set of Ab7611 from them
        // and stores it in the selected process row's hidden "ab7611s" column. Nothing reaches the
        // database here; the set is saved with the record.
        try {
            if (controleAb76item.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item para composição.", TipoMensagem.WARNING);
                return;
            }
            
            Ab50 ab50Item = (Ab50) controleAb76item.getObjeto();
            
            // Without a selected process there is no row to write the set into.
            if (sprAb761s.getSelectedRow() < 0) {
                Mensagem.exibirMensagem("Necessário selecionar um processo para visualizar/alterar sua composição.", TipoMensagem.WARNING);
                return;
            }
            
            // Valida se Ab50 é válido e se são iguais com fórmulas iguais
            Set<Integer> seqs = new HashSet<Integer>();
            // seqs catches repeated Seq values and chaves repeated items, keyed by MPS number plus
            // code.
            Set<String> chaves = new HashSet<String>();
            
            for (int i = 0; i < sprAb7611s.getRowCount(); i++) {
                // A row without a code fails at once and opens its MPS cell for editing.
                if (sprAb7611s.getValorString(i, "Código") == null) {
                    sprAb7611s.editarCelula(i, "MPS");
                    throw new ValidacaoSpreadException("Necessário informar o código do componente.", sprAb7611s, i, "MPS");
                }
                
                // MPS letters map M to 0, P to 1 and anything else to 2, the same mapping the
                // lookups use.
                Integer mps = sprAb7611s.getValorString(i, "MPS").equals("M") ? 0 : sprAb7611s.getValorString(i, "MPS").equals("P") ? 1 : 2;
                String codigo = sprAb7611s.getValorString(i, "Código");
                // The component must exist for that MPS and code.
                Ab50 ab50Componente = ab50Dao.findByMpsAndCodigo(mps, codigo);
                
                if (ab50Componente == null) {
                    sprAb7611s.editarCelula(i, "MPS");
                    throw new ValidacaoSpreadException("Necessário informar um componente válido.", sprAb7611s, i, "MPS");
                }
                
                // A component equal to the composed item is refused only when its Form equals the
                // header formula; the same item with another formula passes this check.
                if (ab50Componente.getAb50id().equals(ab50Item.getAb50id()) && sprAb7611s.getValorInteger(i, "Form").equals(txtAb76formula.getValorInteger())) {
                    sprAb7611s.editarCelula(i, "MPS");
                    throw new ValidacaoSpreadException("Item e componente não podem ser iguais com fórmulas iguais.", sprAb7611s, i, "MPS");
                }
                
                // Group items cannot be components, as in validarRegistro.
                if (ab50Componente.getAb50grupo().intValue() != 0) {
                    sprAb7611s.editarCelula(i, "Código");
                    throw new ValidacaoSpreadException("Componente não pode ser grupo.", sprAb7611s, i, "Código");
                }
                
                Integer seq = sprAb7611s.getValorInteger(i, "Seq");
                
                // A Seq already seen in an earlier row fails and opens that row's Seq cell.
                if (seqs.size() > 0 && seqs.contains(seq)) {
                    sprAb7611s.editarCelula(i, "Seq");
                    throw new ValidacaoSpreadException("Sequência não pode ser repetida.", sprAb7611s, i, "Seq");
                }
                
                seqs.add(seq);
                
                // For products (1) and services (2), a Form or Form FCI above 0 must name an
                // existing composition of that component, found by item id and formula; materials
                // (0) skip this check.
                if (mps == 1 || mps == 2) {
                    Integer formula = sprAb7611s.getValorInteger(i, "Form");
                    
                    if (formula > 0) {
                        Ab76 ab76 = ab76Dao.findByUniqueKey(ab50Componente.getValorId(), formula);
                        
                        if (ab76 == null) {
                            sprAb7611s.editarCelula(i, "Form");
                            throw new ValidacaoSpreadException("Não existe a fórmula " + StringUtils.ajustarCampo(formula, 2, '0', true) + 
                                    " para o " + (mps == 1 ? "Sub-produto " : "Serviço ") + codigo + ".\n Necessário informar uma fórmula válida.", sprAb7611s, i, "Form");
                        }
                    }

                    Integer formulaFci = sprAb7611s.getValorInteger(i, "Form FCI");

                    // Form FCI is checked separately from Form, so either one alone can fail.
                    if (formulaFci > 0) {
                        Ab76 ab76 = ab76Dao.findByUniqueKey(ab50Componente.getValorId(), formulaFci);

                        if (ab76 == null) {
                            sprAb7611s.editarCelula(i, "Form FCI");
                            throw new ValidacaoSpreadException("Não existe a fórmula FCI " + StringUtils.ajustarCampo(formulaFci, 2, '0', true) + 
                                    " para o " + (mps == 1 ? "Sub-produto " : "Serviço ") + codigo + ".\n Necessário informar uma fórmula válida.", sprAb7611s, i, "Form FCI");
                        }
                    }
                }
                
                // The key joins the MPS number and the code, e.g. MPS P and code "A10" give
                // "1A10". A repeated key only asks for confirmation; answering No focuses the row
                // and abandons the whole fix, leaving the process row unchanged.
                String key = mps + codigo;
                
                if (chaves.size() > 0 && chaves.contains(key)) {
                    String mpsText = sprAb7611s.getValorString(i, "MPS");
                    
                    if (Mensagem.exibirMensagem("Já existe o " + 
                            (mpsText.equals("M") ? "Material " : mpsText.equals("P") ? "Produto " : "Serviço ") + codigo + " nesta composição, deseja continuar?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
                        sprAb7611s.editarCelula(i, "MPS");
                        return;
                    }
                }
                
                chaves.add(key);
            }
            
            // The selected process's Ab761 gives the id used to find stored components; a process
            // row added on screen has no instance and passes a null id.
            Ab761 ab761 = (Ab761) sprAb761s.getValueAt(sprAb761s.getSelectedRow(), "Instancia");
            Long idab761 = ab761 != null ? ab761.getAb761id() : null;
            Set<Ab7611> ab7611s = new HashSet<Ab7611>();
            
            for (int i = 0; i < sprAb7611s.getRowCount(); i++) {
                // Existing Ab7611 records are matched by process id and Seq, so changing a row's
                // Seq matches a different stored component or creates a new one.
                Ab7611 ab7611 = ab7611Dao.findByUniqueKey(idab761, sprAb7611s.getValorInteger(i, "Seq"));
                
                if (ab7611 == null) {
                    ab7611 = new Ab7611();
                }
                
                ab7611.setAb7611seq(sprAb7611s.getValorInteger(i, "Seq"));
                
                Integer mps = sprAb7611s.getValorString(i, "MPS").equals("M") ? 0 : sprAb7611s.getValorString(i, "MPS").equals("P") ? 1 : 2;
                
                // The item is looked up again here by MPS and code; validation above already
                // ensured every row has one.
                ab7611.setAb50(sprAb7611s.getValorString(i, "Código") == null ? null : ab50Dao.findByMpsAndCodigo(mps, sprAb7611s.getValorString(i, "Código")));
                // Materials always get formula 0.
                ab7611.setAb7611formula(mps != 0 ? sprAb7611s.getValorInteger(i, "Form") : 0);

                Integer formula = mps != 0 ? sprAb7611s.getValorInteger(i, "Form FCI") : 0;
                
                // Form FCI falls back to Form when it is 0 or less. Example: Form 3 and Form FCI 0
                // store formulafci 3; Form 3 and Form FCI 5 store 5.
                ab7611.setAb7611formulafci(formula > 0 ? formula : ab7611.getAb7611formula());
                ab7611.setAb7611qt(sprAb7611s.getValorDecimal(i, "Quantidade"));
                ab7611.setAb7611qtfixa(sprAb7611s.getValorInteger(i, "Qtd Fixa"));
                ab7611.setAb7611perda(sprAb7611s.getValorDecimal(i, "% Perda"));
                ab7611.setAb7611multiplicador(sprAb7611s.getValorDecimal(i, "Multiplicador"));
                ab7611.setAb7611procedim(sprAb7611s.getValorString(i, "Procedimento"));
                
                // Alternatives are rebuilt from the row's hidden set, which Fixar Alternativos
                // maintains.
                if (ab7611.getAb76111s() != null) {
                    ab7611.getAb76111s().clear();
                }
                
                Set<Ab76111> ab76111s = (Set<Ab76111>) sprAb7611s.getValueAt(i, "ab76111s");
                
                if (ab76111s != null && ab76111s.size() > 0) {

                    for (Ab76111 ab76111 : ab76111s) {
                        ab7611.addToAb76111s(ab76111);
                    }
                }
                
                ab7611s.add(ab7611);
            }
            
            // Replacing the hidden set is the only change to the process row; comporObjeto copies
            // it into the entity on save.
            sprAb761s.setValueAt(ab7611s, sprAb761s.getSelectedRow(), "ab7611s");
        } catch (ValidacaoException e) {
            // Validation exceptions show as a warning message; any other error goes to the error
            // screen.
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir fixar composição.");
        }
    }
    
    /**
     * Executa a ação de copiar composição.
     * @param evt
     */
    private void btnCopiarComposicaoActionPerformed(ActionEvent evt) {
        try {
            // Opens the copy dialog with this screen as owner; afterwards the record is refreshed
            // and the auxiliary buttons and process spread are put back in the same state
            // operarTela sets for 'c'.
            new CGS1010P1(this).setVisible(true);
            super.executaAtualizar();
            this.btnCopiarComposicao.setHabilitado(true);
            this.btnTrocarComponentes.setEnabled(true);
            this.btnIncluirComponente.setHabilitado(true);
            this.btnExcluirComponente.setHabilitado(true);
            this.sprAb761s.setHabilitado(true);
            this.sprAb761s.setDisableAllCells(true);
            this.sprAb761s.setPermiteExclusao(false);
            this.sprAb761s.setPermiteInclusao(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tarefa de processo de Cópia de Composição.");
        }
    }
    
    /**
     * Executa a ação de trocar componentes.
     * @param evt
     */
    private void btnTrocarComponentesActionPerformed(ActionEvent evt) {
        try {
            // Same sequence as copying, with the component-replacement dialog.
            new CGS1010P2(this).setVisible(true);
            super.executaAtualizar();
            this.btnCopiarComposicao.setHabilitado(true);
            this.btnTrocarComponentes.setEnabled(true);
            this.btnIncluirComponente.setHabilitado(true);
            this.btnExcluirComponente.setHabilitado(true);
            this.sprAb761s.setHabilitado(true);
            this.sprAb761s.setDisableAllCells(true);
            this.sprAb761s.setPermiteExclusao(false);
            this.sprAb761s.setPermiteInclusao(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tarefa de processo de Troca de Componentes.");
        }
    }
    
    /**
     * Executa a ação de inclur componentes.
     * @param evt
     */
    private void btnIncluirComponenteActionPerformed(ActionEvent evt) {
        try {
            // Same sequence with the dialog for adding new components.
            new CGS1010P3(this).setVisible(true);
            this.executaAtualizar();
            this.btnCopiarComposicao.setHabilitado(true);
            this.btnTrocarComponentes.setEnabled(true);
            this.btnIncluirComponente.setHabilitado(true);
            this.btnExcluirComponente.setHabilitado(true);
            this.sprAb761s.setHabilitado(true);
            this.sprAb761s.setDisableAllCells(true);
            this.sprAb761s.setPermiteExclusao(false);
            this.sprAb761s.setPermiteInclusao(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tarefa de processo de Incluir Componentes Novos.");
        }
    }
    
    /**
     * Executa a ação de excluir componente.
     * @param evt
     */
    private void btnExcluirComponenteActionPerformed(ActionEvent evt) {
        try {
            // Same sequence with the dialog for removing a component.
            new CGS1010P4(this).setVisible(true);
            super.executaAtualizar();
            this.btnCopiarComposicao.setHabilitado(true);
            this.btnTrocarComponentes.setEnabled(true);
            this.btnIncluirComponente.setHabilitado(true);
            this.btnExcluirComponente.setHabilitado(true);
            this.sprAb761s.setHabilitado(true);
            this.sprAb761s.setDisableAllCells(true);
            this.sprAb761s.setPermiteExclusao(false);
            this.sprAb761s.setPermiteInclusao(false);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao abrir tarefa de processo de Excluir Componente.");
        }
    }
    
    /**
     * Validates the alternatives spread, builds a new Set of Ab76111 for the selected component
     * row and stores it in that row's hidden "ab76111s" column, then runs Fixar Composição so the
     * updated component set also reaches the selected process row.
     */
    private void btnFixarAlternativosActionPerformed(ActionEvent evt) {
        try {
            if (controleAb76item.getObjeto() == null) {
                Mensagem.exibirMensagem("Necessário informar o item para composição.", TipoMensagem.WARNING);
                return;
            }
            
            // Without a selected component there is no row to write the alternatives into.
            if (sprAb7611s.getSelectedRow() < 0) {
                Mensagem.exibirMensagem("Necessário selecionar um item para visualizar/alterar seus componentes alternativos.", TipoMensagem.WARNING);
                return;
            }

            // A component with Form above 0 stands for a sub-composition; alternatives are refused
            // for it while the alternatives spread has rows. With no rows, fixing goes on and
            // stores an empty set.
            if (sprAb7611s.getValorInteger(sprAb7611s.getSelectedRow(), "Form").compareTo(0) > 0 && sprAb76111s.getRowCount() > 0) {
                Mensagem.exibirMensagem("Não é permitido adicionar componentes alternativos a itens\n(componentes) com fórmula maior que 0 (zero).", TipoMensagem.WARNING);
                return;
            }
            
            // Valida se Ab50 é válido e se são iguais com fórmulas iguais
            Set<Integer> seqs = new HashSet<Integer>();
            Set<String> chaves = new HashSet<String>();
            
            // Same row checks as for components, except that a repeated item among alternatives is
            // an error rather than a question.
            for (int i = 0; i < sprAb76111s.getRowCount(); i++) {
                if (sprAb76111s.getValorString(i, "Código") == null) {
                    sprAb76111s.editarCelula(i, "MPS");
                    throw new ValidacaoSpreadException("Necessário informar o código do componente alternativo.", sprAb76111s, i, "MPS");
                }
                
                Integer mps = sprAb76111s.getValorString(i, "MPS").equals("M") ? 0 : sprAb76111s.getValorString(i, "MPS").equals("P") ? 1 : 2;
                String codigo = sprAb76111s.getValorString(i, "Código");
                Ab50 ab50Componente = ab50Dao.findByMpsAndCodigo(mps, codigo);
                
                if (ab50Componente == null) {
                    sprAb76111s.editarCelula(i, "MPS");
                    throw new ValidacaoSpreadException("Necessário informar um componente alternativo válido.", sprAb76111s, i, "MPS");
                }
                
                if (ab50Componente.getAb50grupo().intValue() != 0) {
                    sprAb76111s.editarCelula(i, "Código");
                    throw new ValidacaoSpreadException("Componente alternativo não pode ser grupo.", sprAb76111s, i, "Código");
                }
                
                Integer seq = sprAb76111s.getValorInteger(i, "Seq");
                
                // A Seq already used by an earlier alternative row fails and opens that row's Seq
                // cell.
                if (seqs.size() > 0 && seqs.contains(seq)) {
                    sprAb76111s.editarCelula(i, "Seq");
                    throw new ValidacaoSpreadException("Sequência não pode ser repetida.", sprAb76111s, i, "Seq");
                }
                
                seqs.add(seq);
                
                // Key is the MPS number plus the code, as in Fixar Composição.
                String key = mps + codigo;
                
                if (chaves.size() > 0 && chaves.contains(key)) {
                    String mpsText = sprAb76111s.getValorString(i, "MPS");
                    
                    throw new ValidacaoSpreadException("Já existe o " + 
                            (mpsText.equals("M") ? "Material " : mpsText.equals("P") ? "Produto " : "Serviço ") + codigo + " entre os alternativos.", sprAb76111s, i, "Código");
                }
                
                chaves.add(key);
            }
            
            // The selected component's Ab7611 gives the id used to find stored alternatives; a
            // component not yet saved passes a null id.
            Ab7611 ab7611 = (Ab7611) sprAb7611s.getValueAt(sprAb7611s.getSelectedRow(), "Instancia");
            Long idab7611 = ab7611 != null ? ab7611.getAb7611id() : null;
            Set<Ab76111> ab76111s = new HashSet<Ab76111>();
            
            for (int i = 0; i < sprAb76111s.getRowCount(); i++) {
                Integer mps = sprAb76111s.getValorString(i, "MPS").equals("M") ? 0 : sprAb76111s.getValorString(i, "MPS").equals("P") ? 1 : 2;
                Ab50 ab50 = sprAb76111s.getValorString(i, "Código") == null ? null : ab50Dao.findByMpsAndCodigo(mps, sprAb76111s.getValorString(i, "Código"));
                // Stored alternatives are matched by component id and item id, so an existing
                // alternative keeps its record even if its Seq changes.
                Ab76111 ab76111 = ab76111Dao.findByUniqueKey(idab7611, ab50 != null ? ab50.getAb50id() : null);
                
                if (ab76111 == null) {
                    ab76111 = new Ab76111();
                }
                
                ab76111.setAb76111seq(sprAb76111s.getValorInteger(i, "Seq"));
                ab76111.setAb50(ab50);
                ab76111.setAb76111fator(sprAb76111s.getValorDecimal(i, "Fator Ajuste"));
                // Mesclar is stored as 1 or 0.
                ab76111.setAb76111mesclar(sprAb76111s.getValorBoolean(i, "Mesclar") ? 1 : 0);
                ab76111.setAb76111procedim(sprAb76111s.getValorString(i, "Procedimento"));
                
                ab76111s.add(ab76111);
            }
            
            // Replaces the component row's hidden set with the newly built one.
            sprAb7611s.setValueAt(ab76111s, sprAb7611s.getSelectedRow(), "ab76111s");
            // The event argument is unused by that handler, so null is passed; it re-validates
            // every component row before writing the process row.
            btnEfetuarComposicaoActionPerformed(null);
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao fixar componentes alternativos.");
        }
    }
    
    /**
     * Editar a composição selecionada
     * @param evt
     */
    private void treEstruturaMouseClicked(MouseEvent evt) {
        if (evt.getClickCount() == 2) {
            try {
                // The wait cursor is restored in finally through invokeLater, so it also resets
                // after the early return and after an error.
                this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                
                DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) treEstrutura.getLastSelectedPathComponent();
                
                // Only leaf nodes act; on an inner node the double click is left to JTree's own
                // expand or collapse.
                if (selectedNode == null || !selectedNode.isLeaf()) {
                    return;
                }
                
                editaComposicao(selectedNode);
            } catch (Exception e) {
                TelaErro.trataErro(e, "Erro ao editar composição selecionada");
            } finally {
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        CGS1010.this.setCursor(Cursor.getDefaultCursor());
                    }
                });
            }
        }
    }

    /**
     * Busca na estrutura os componentes que contêm o texto informado e os seleciona
     * @param evt
     */
    private void btnBuscaActionPerformed(ActionEvent evt) {
        MenuPrincipalLBO lbo = new MenuPrincipalLBO();
       
        try {
            if (treEstrutura == null) {
                return;
            }
            
            // The tree is collapsed before each search so only the paths of the new matches end up
            // expanded.
            lbo.expandAllJTree(treEstrutura, false);
            
            // An empty search just collapses and stops, without clearing the flags from an earlier
            // search.
            if(txtBusca.getText().length() == 0) {
                this.btnCollapse.doClick();
                return;
            }

            // Clears the inBusca flag on every node below the root before flagging the new
            // matches.
            cleanNodes((DefaultMutableTreeNode) treEstrutura.getModel().getRoot());
            
            List<DefaultMutableTreeNode> findNodes = findNodes((DefaultMutableTreeNode) treEstrutura.getModel().getRoot(), txtBusca.getText());
            
            // Each match is flagged and selected in turn; setSelectionPath replaces the previous
            // selection, so only the last match stays selected while all of them keep the flag.
            // Selecting a path also makes it visible under JTree's default expandsSelectedPaths
            // setting.
            for (DefaultMutableTreeNode node : findNodes) {
                ((TreeNodeComposicao) node.getUserObject()).setInBusca(true);
                TreePath path = new TreePath(node.getPath());
                
                treEstrutura.setSelectionPath(path);
            }
            
            // Repainting makes the renderer draw the nodes again with their updated state.
            treEstrutura.repaint();
            treEstrutura.requestFocus();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao executar busca");
        }
    }

    /**
     * Limpa a marcação de componentes marcados
     */
    public void cleanNodes(TreeNode node) {
        // Walks the subtree depth first below the given node and clears the flag on each
        // DefaultMutableTreeNode child; the node passed in is not changed itself.
        Enumeration children = node.children();
        
        while (children.hasMoreElements()) {
            TreeNode child = (TreeNode) children.nextElement();
            
            if (child instanceof DefaultMutableTreeNode) {
                ((TreeNodeComposicao) ((DefaultMutableTreeNode) child).getUserObject()).setInBusca(false);
            }
            
            cleanNodes(child);
        }
    }

    /**
     * Procura na árvore os nós cujo código ou descrição contém o texto informado
     * @param node nó a partir do qual a busca é feita
     * @param find texto procurado
     * @return nós encontrados
     */
    private List<DefaultMutableTreeNode> findNodes(TreeNode node, String find) {
        // Collects matches in pre-order: each child comes before its own descendants, and the
        // given node itself is never tested.
        List<DefaultMutableTreeNode> retorno = new ArrayList<DefaultMutableTreeNode>();
        
        // Accents are removed from the search text and from each label, and both sides are
        // upper-cased. Example: code "P10" and label "Placa" form "P10 PLACA", which a search for
        // "10 pla" matches.
        find = StringUtils.retirarAcentos(find);
        
        Enumeration children = node.children();
        
        while (children.hasMoreElements()) {
            TreeNode child = (TreeNode) children.nextElement();
            
            if (child instanceof DefaultMutableTreeNode) {
                DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) child;
                
                TreeNodeComposicao treeNodeObject = (TreeNodeComposicao) treeNode.getUserObject();
                
                // Nodes without a user object are skipped, but their children are still searched.
                if (treeNodeObject != null) {
                    String label = treeNodeObject.getLabel();
                    
                    // A node with an empty label never matches, even if its code would.
                    if (label.length() > 0) {
                        if ((treeNodeObject.getCodigo() + " " + StringUtils.retirarAcentos(treeNodeObject.getLabel())).toUpperCase().contains(find.toUpperCase())) {
                            retorno.add(treeNode);
                        }
                    }
                }
            }
            
            // Recursion runs for every child whether or not it matched.
            retorno.addAll(findNodes(child, find));
        }
        
        return retorno;
    }
    
    /**
     * Expande os componentes oa clicar no botão
     * @param evt
     */
    private void btnExpandActionPerformed(ActionEvent evt) {
        if (treEstrutura == null) {
            return;
        }
        
        // expandAllJTree with true opens every node; btnCollapseActionPerformed passes false to
        // close them.
        new MenuPrincipalLBO().expandAllJTree(treEstrutura, true);
    }

    /**
     * Fecha os componentes
     * @param evt
     */
    private void btnCollapseActionPerformed(ActionEvent evt) {
        if (treEstrutura == null) {
            return;
        }
        
        new MenuPrincipalLBO().expandAllJTree(treEstrutura, false);
    }

    /**
     * Efetua a busca utilizando o enter
     * @param evt
     */
    private void txtBuscaKeyReleased(KeyEvent evt) {
        // Enter triggers the search.
        if(evt.getKeyCode() == KeyEvent.VK_ENTER) {
            btnBusca.doClick();
        }
    }
    
    /**
     * Executa a ação de editar a composição selecionada
     * @param selectedNode
     */
    private void editaComposicao(DefaultMutableTreeNode selectedNode) {
        // Climbs from the node towards the root until it finds a node carrying a composition id,
        // then opens that composition in a new modal CGS1010 owned by this window. Reaching the
        // root without an id does nothing.
        if (selectedNode == null) {
            return;
        }
        
        if (selectedNode.equals(treEstrutura.getModel().getRoot())) {
            return;
        }
        
        if (selectedNode != null) {
            TreeNodeComposicao nodeComposicao = (TreeNodeComposicao) selectedNode.getUserObject();
            
            if (nodeComposicao.getIdAb76() != null) {
                // The nested screen uses the dialog constructor, so its menu is restricted and it
                // loads this id when shown; setModal(true) in that constructor makes setVisible
                // return only after it closes.
                new CGS1010(this, nodeComposicao.getIdAb76()).setVisible(true);
            } else {
                // A node without a composition id delegates to its parent, which may in turn
                // delegate further up.
                editaComposicao((DefaultMutableTreeNode) selectedNode.getParent());
            }
        }
    }

    /**
     * Efetua a ação de exibir a estrutura da composição quando o botão está habilitado.
     * @param evt
     */
    private void btnExibirEstruturaActionPerformed(ActionEvent evt) {
        try {
            // Builds the tree inside a MultitecSwingThread titled "Aguarde..."; the resulting
            // model is applied through invokeLater so the JTree is changed on the event dispatch
            // thread.
            new MultitecSwingThread("Aguarde...", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    CGS1010BO cgs1010BO = ProcessoMultitec.factory.getCGS1010BO();
                    // Passes the thread's control object to the business object before the build
                    // starts.
                    cgs1010BO.setControleThread(getControleThread());
                    
                    Ab76 ab76 = (Ab76) CGS1010.this.getRegistro();
                    
                    // Without a current record nothing is built and the tree keeps its model.
                    if (ab76 != null) {
                        // The root node is built from the current composition's id, item code and
                        // abbreviated name, with the remaining arguments null, Decimal 1 and 0.
                        final TreeNode rootNode = cgs1010BO.getTreeNodeComposicao(ab76.getAb76id(), ab76.getAb50().getAb50codigo(), ab76.getAb50().getAa50().getAa50na(), null, new Decimal(1), 0);
                        
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                treEstrutura.setModel(new DefaultTreeModel(rootNode, false));
                            }
                        });
                    }
                    
                    return true;
                }
            }.iniciaExecucao();
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao Exibir a Estrutura da Composição");
        }
    }

    /**
     * Imprime a imagem da estrutura da composição exibida na árvore.
     * @param evt
     */
    private void btnImprimirEstruturaActionPerformed(ActionEvent evt) {
        try {
            // Paints the whole tree component, at its current width and height, into an RGB image;
            // only nodes expanded at that moment appear in it.
            BufferedImage img = new BufferedImage(treEstrutura.getWidth(), treEstrutura.getHeight(), BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            
            treEstrutura.paint(g);
            g.dispose();
            
            Map parametros = new HashMap();
            // The image goes to the report as a java.awt.Image under IMAGEM; EMPRESA carries the
            // active company's code and abbreviated name.
            parametros.put("IMAGEM", Toolkit.getDefaultToolkit().createImage(img.getSource()));

            Aa65 aa65ativa = getVariaveisDoSistema().getEmpresaAtiva();
            parametros.put("EMPRESA", aa65ativa.getAa65codigo() + " - " + aa65ativa.getAa65na());
            
            Ab76 ab76 = (Ab76) getRegistro();

            // Without a current record there is no item to print, and a warning is shown instead
            // of the report.
            if (ab76 == null) {
                throw new ValidacaoException("Não foi encontrado item/fórmula para impressão da estrutura da composição.");
            }
            
            parametros.put("ITEM", ab76.getAb50().getAb50mps().equals(0) ? "M - " : (ab76.getAb50().getAb50mps().equals(1) ? "P - " : "S - ") + 
                    ab76.getAb50().getAb50codigo() + " - " + ab76.getAb50().getAa50().getAa50na() + " - F" + StringUtils.ajustarCampo(ab76.getAb76formula(), 2));
            
            // Fills the compiled CGS1010R1 report with parameters only, no data source, and shows
            // it in a resizable viewer titled "Estrutura da Composição".
            JasperPrint jasperprint = JasperFillManager.fillReport(ReportUtils.getReport("CGS1010R1.jasper"), parametros);
            
            ReportViewManager reportview = new ReportViewManager(jasperprint, null);
            ReportView report = new ReportView(reportview, "Estrutura da Composição");
            
            report.setResizable(true);
            report.setVisible(true);
        } catch (ValidacaoException e) {
            Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao Imprimir a Estrutura da Composição");
        }
    }
    
    /**
     * Limpa o JTree ao clicar em buscar
     */
    protected void executaBuscar() throws Exception {
        // Search, delete, list and each navigation action below clear the structure tree before
        // running the inherited action, so a tree built for one record is never shown next to
        // another; only the Estrutura button builds it again.
        this.treEstrutura.setModel(null);
        super.executaBuscar();
    }

    /**
     * Limpa o JTree ao clicar em excluir
     */
    protected void executaExcluir() throws Exception {
        this.treEstrutura.setModel(null);
        super.executaExcluir();
    }

    /**
     * Limpa o JTree ao clicar em listar
     */
    protected void executaListar() throws Exception {
        this.treEstrutura.setModel(null);
        super.executaListar();
    }

    /**
     * Limpa o JTree ao clicar no botão de navegar anterior
     */
    protected void executaNavegAnterior() {
        this.treEstrutura.setModel(null);
        super.executaNavegAnterior();
    }

    /**
     * Limpa o JTree ao clicar no botão de navegar primeiro
     */
    protected void executaNavegPrimeiro() {
        this.treEstrutura.setModel(null);
        super.executaNavegPrimeiro();
    }

    /**
     * Limpa o JTree ao clicar no botão de navegar próximo
     */
    protected void executaNavegProximo() {
        this.treEstrutura.setModel(null);
        super.executaNavegProximo();
    }

    /**
     * Limpa o JTree ao clicar no botão de navegar último
     */
    protected void executaNavegUltimo() {
        this.treEstrutura.setModel(null);
        super.executaNavegUltimo();
    }
  
    /**
     * Accessors for components, navigation controls, DAOs and the renderer, for code that holds a
     * reference to this screen; each returns the field as it is.
     */
    public Button getBtnCopiarComposicao() {
        return this.btnCopiarComposicao;
    }
    
    public Button getBtnTrocarComponentes() {
        return this.btnTrocarComponentes;
    }
    
    public CheckBox getChkAb76di() {
        return chkAb76di;
    }
    
    /**
     * Returning the navigation controls lets outside code read, through getObjeto, the same
     * resolved item or process the screen uses.
     */
    public ControleDeNavegacao getControleAb761proc() {
        return controleAb761proc;
    }
    
    public ControleDeNavegacao getControleAb76item() {
        return controleAb76item;
    }

    public Label getLblab50umu() {
        return lblab50umu;
    }

    public Label getLblab50umv() {
        return lblab50umv;
    }

    public Label getLabel3() {
        return label3;
    }

    public Label getLabel4() {
        return label4;
    }

    public Label getLblab50na() {
        return lblab50na;
    }

    public Label getLblAb76dtformula() {
        return lblAb76dtformula;
    }

    public Label getLblAb76dtrev() {
        return lblAb76dtrev;
    }

    public Label getLblAb76formula() {
        return lblAb76formula;
    }

    public Label getLblAb76numrev() {
        return lblAb76numrev;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel2() {
        return panel2;
    }

    public Panel getPanel3() {
        return panel3;
    }

    public Panel getPanel4() {
        return panel4;
    }

    public Panel getPnlControleAb76item() {
        return pnlControleAb76item;
    }

    public Panel getPnlEstrutura() {
        return pnlEstrutura;
    }

    public JScrollPane getScrAb7611s() {
        return scrAb7611s;
    }

    public ScrollPane getScrAb761s() {
        return scrAb761s;
    }

    public JScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprAb7611s() {
        return sprAb7611s;
    }

    public JTree getTreEstrutura() {
        return treEstrutura;
    }

    public TextArea getTxtAb76procedim() {
        return txtAb76procedim;
    }

    public TextFieldNavegacao getNvgAb76item() {
        return nvgAb76item;
    }

    public TextFieldInteger getTxtAb76formula() {
        return txtAb76formula;
    }

    public TextFieldData getTxtAb76dtformula() {
        return txtAb76dtformula;
    }

    public TextFieldInteger getTxtAb76numrev() {
        return txtAb76numrev;
    }

    public TextFieldData getTxtAb76dtrev() {
        return txtAb76dtrev;
    }

    public Spread getSprAb761s() {
        return sprAb761s;
    }

    public PanelRadioMPS getPnlMps() {
        return pnlMps;
    }

    public Button getBtnIncluirComponente() {
        return btnIncluirComponente;
    }

    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }

    public Button getBtnExibirEstrutura() {
        return btnExibirEstrutura;
    }

    public JPanel getPanel6() {
        return panel6;
    }

    public JToolBar getToolBar1() {
        return toolBar1;
    }

    public JTextField getTxtBusca() {
        return txtBusca;
    }

    public JButton getBtnBusca() {
        return btnBusca;
    }

    public JButton getBtnExpand() {
        return btnExpand;
    }

    public JButton getBtnCollapse() {
        return btnCollapse;
    }

    public Button getBtnEfetuarComposicao() {
        return btnEfetuarComposicao;
    }

    public Panel getPanel5() {
        return panel5;
    }

    public ControleDeNavegacao getControleAb7611item() {
        return controleAb7611item;
    }

    /**
     * Null for the full-screen form; the composition id for a dialog opened through the second
     * constructor.
     */
    public Long getIdComposicaoSendoEditada() {
        return idComposicaoSendoEditada;
    }

    /**
     * DAO getters return the instances obtained in initComponents.
     */
    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }

    public Ab76DAO getAb76Dao() {
        return ab76Dao;
    }

    public Ab7611DAO getAb7611Dao() {
        return ab7611Dao;
    }

    /**
     * The renderer returned is the one installed on treEstrutura in initComponents.
     */
    public DefaultTreeCellRenderer getComposicaoTreCellRenderer() {
        return composicaoTreCellRenderer;
    }

    public Panel getPanel7() {
        return panel7;
    }

    public Label getLblComposicao() {
        return lblComposicao;
    }

    public Panel getPanel8() {
        return panel8;
    }

    public ScrollPane getScrollPane3() {
        return scrollPane3;
    }

    public Button getBtnFixarAlternativos() {
        return btnFixarAlternativos;
    }

    public Spread getSprAb76111s() {
        return sprAb76111s;
    }

    public TabbedPane getTabComp() {
        return tabComp;
    }

    public ControleDeNavegacao getControleAb76111alt() {
        return controleAb76111alt;
    }

    public Button getBtnImprimirEstrutura() {
        return btnImprimirEstrutura;
    }

    public Label getLblCompAlternativo() {
        return lblCompAlternativo;
    }

    public Ab76111DAO getAb76111Dao() {
        return ab76111Dao;
    }

	public Button getBtnExcluirComponente() {
		return btnExcluirComponente;
	}

	public Label getLabel1() {
		return label1;
	}

	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}
}
