/*
 * Runs a Swing maintenance screen for purchase orders: a header, a grid of items, and, for the
 * selected item, a grid of supplier quotations and a grid of cost-center and nature splits, plus a
 * grid of the users who must approve. initComponents reads mapValores, ab15, livre and the
 * configured column names, and only isTarefaValida assigns them, so that check must run before the
 * components are built. Each item row keeps its own quotation and cost-center sets in object
 * columns. Selecting a row redraws the two lower grids from those sets, and the fix button
 * validates the lower grids and writes them back into the row. Saving rebuilds the entity tree
 * from the grids in comporObjeto and hands it to the business object. Approve, cancel, finalize
 * and delete work through dialogs or background threads and reload the record afterwards.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.Time;
import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.scv.SCV0101P1BO;
import sam.business.scv.SCV2001BO;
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
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.cliente.swing.tarefas.cas.CAS0156;
import sam.cliente.swing.tarefas.sce.SCE0501;
import sam.dao.cas.Aa301DAO;
import sam.dao.cas.Aa701DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab041DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab501DAO;
import sam.dao.cgs.Ab502DAO;
import sam.dao.cgs.Ab505DAO;
import sam.dao.cgs.Ab506DAO;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb01DAO;
import sam.dao.scv.Cb021DAO;
import sam.dao.scv.Cb0411DAO;
import sam.dao.scv.Cb0412DAO;
import sam.dao.scv.Cb041DAO;
import sam.dao.scv.Cb04DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa301;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa70;
import sam.vo.cas.Aa701;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab501;
import sam.vo.cgs.Ab502;
import sam.vo.cgs.Ab505;
import sam.vo.cgs.Ab506;
import sam.vo.cgs.Ab80;
import sam.vo.scv.Cb01;
import sam.vo.scv.Cb04;
import sam.vo.scv.Cb041;
import sam.vo.scv.Cb0411;
import sam.vo.scv.Cb0412;
import sam.vo.scv.Cb042;

/**
 * Overrides TelaCadastro's isTarefaValida, windowLoad and executaExcluir, and supplies protected
 * methods such as operarTela, exibirObjeto, comporObjeto, executaSalvar, preExcluir and
 * executaImprimir. The code returned by getOperacao ("b", "c", "i" or "a") decides in each of them
 * which controls are editable and how records are built.
 */
public class SCV2001 extends TelaCadastro {

    private Panel pnlControleCb04pcd;
    private TextFieldNavegacao nvgCb04pcd;
    private Label lblAb18descr;
    private Panel pnlCancelamento;
    private Label lblCb04cancdata;
    private TextFieldString txtCb04cancuser;
    private Label lblCb04cancuser;
    private Label lblCb04cancmotivo;
    private TextFieldString txtCb04cancmotivo;
    private TextFieldData txtCb04cancdata;
    private ScrollPane scrCb041s;
    /**
     * Item grid. Besides its visible columns, each row holds its Cb041 instance in Instancia and
     * the item's quotation and cost-center sets in cb0411s and cb0412s. Unsaved lower-grid work
     * survives a change of selection only in those sets.
     */
    private Spread sprCb041s;
    private ScrollPane scrCb04obs;
    private TextArea txtCb04obs;
    private Panel pnlAprovacao;
    private ScrollPane scrCb042s;
    /**
     * Approver grid: one row per approver with the date that approver approved. An empty date
     * means the approval is still pending.
     */
    private Spread sprCb042s;
    private Button btnAprovar;
    private Panel pnlSemCotacoes;
    private Button btnMostrarSemCotacoes;
    private ScrollPane scrSemCotacoes;
    private Spread sprSemCotacoes;
    private Panel pnlAAprovar;
    private Button btnMostrarAAprovar;
    private ScrollPane scrAAprovar;
    private Spread sprAAprovar;
    private ScrollPane scrCb0412s;
    /**
     * Cost-center and nature rows for the selected item only. They are refilled from the item
     * row's cb0412s set on every selection change, so edits that were not fixed with the button
     * are lost.
     */
    private Spread sprCb0412s;
    private Button btnCancelar;
    private Button btnExcluir;
    private ScrollPane scrCb0411s;
    /**
     * Quotation rows for the selected item only. Its decimal columns are named after configured
     * value fields, so column names map to value slots through mapValores and mapValoresCampos.
     */
    private Spread sprCb0411s;
    private Button btnFornecedoresHomologados;
    private Button btnUltimasCompras;
    private Label label2;
    private Button btnGravarCentrosCustoCotacoes;
    private TextFieldData txtCb04peddata;
    private Label label1;
    private Panel pnlUsuarioComprador;
    private TextFieldNavegacao nvgCb04compuser;
    private Label lblAa30nome;
    private Panel pnlOC;
    private TextFieldInteger txtCb04num;
    private Label lblCb04num;
    private Label lblCb04data;
    private TextFieldData txtCb04data;
    /**
     * When unchecked, leaving a quotation cell and loading last purchases both skip the cost
     * formula. operarTela checks it again on every operation except "b".
     */
    private CheckBox chkExecutarFormula;
    private Button btnConsultaUltimasCompras;
    private Button btnFinalizar;
    private Button btnConsultaItens;
	private Button btnListarCotacoes;
    
    /**
     * Lookup for the calculation parameter (Ab18). Its Ab041 formula is what every quotation
     * calculation runs, and without it those calculations are skipped.
     */
    private ControleDeNavegacao controleCb04pcd;
    private ControleDeNavegacao controleCb041item;
    private ControleDeNavegacao controleCb042user;
    private ControleDeNavegacao controleCb0412cc;
    private ControleDeNavegacao controleCb0412nat;
    private ControleDeNavegacao controleCb0412un;
    /**
     * Per-row lookup of the document unit (Ab501) in the quotation grid. It only offers
     * conversions of the item selected in the item grid.
     */
    private ControleDeNavegacao controleAb501;
    /**
     * Per-row entity lookup in the quotation grid. It offers only rows with ab80for = 1 and ab80di
     * null.
     */
    private ControleDeNavegacao controleAb80; 
    private ControleDeNavegacao controleAb31;
    private ControleDeNavegacao controleCb04compuser;
    
    private Ab01DAO ab01Dao;
    private Ab15DAO ab15Dao;
    private Aa301DAO aa301Dao;
    private Cb04DAO cb04Dao;
    private Cb041DAO cb041Dao;
    private Cb0411DAO cb0411Dao;
    private Cb0412DAO cb0412Dao;
    private Cb01DAO cb01Dao;
    private Aa701DAO aa701Dao;
    private Ab501DAO ab501Dao;
    private Ab502DAO ab502Dao;
    private Ab505DAO ab505Dao;
    private Ab506DAO ab506Dao;
    private Cb021DAO cb021Dao;
    private Ab20DAO ab20Dao;
    private Ab50DAO ab50Dao;
    private Ab041DAO ab041dao;
    
    /**
     * Business object that saves the order and updates the item requests when an order or one of
     * its items is removed.
     */
    private SCV2001BO scv2001Bo;
    
    /**
     * Maps each value-field index (0 to 129) to its display name, read from the NOMEVALOR
     * parameters. Only indexes that have a configured name are present.
     */
    private HashMap<Integer, String> mapValores;
    /**
     * Reverse of mapValores, from display name to index. Grid columns are named by display name,
     * so this is how a column finds its slot in Cb0411 and Cb01. If two indexes share a name, only
     * the later one remains, because the filling loop runs upward.
     */
    private HashMap<String, Integer> mapValoresCampos;
    /**
     * The six campo* strings are display names taken from mapValores for the indexes given by the
     * CAMPODOC*, CAMPOQTDE* and CAMPOTOTALGERAL parameters. They also serve as the titles of the
     * fixed quotation columns.
     */
    private String campoDocQtde;
    private String campoDocUnit;
    private String campoDocTotal;
    private String campoQtdeSCE;
    private String campoQtdeFat;
    private String campoTotalGeral;
    /**
     * Loaded from QTDECUNIT and required by isTarefaValida. In this class it is read only through
     * its getter.
     */
    private Decimal qtDecUnit;
    private String tipoDocOC;
    /**
     * Document type named by TIPODOCOC. getValor(index) equal to 1 marks a value field as enabled,
     * which decides which value columns exist and which values are copied or set to zero.
     */
    private Ab15 ab15;
    /**
     * Cost center named by CCUSTOCOMPRA. New cost-center rows use it when their item has no cost
     * center of its own. It is null when that code finds no record.
     */
    private Ab20 ab20Default;
    /**
     * Users returned by findUserByAprovacao for ORDEMCOMPRA. It is re-read on each window load and
     * seeds the approver grid of a new order with one empty row per user.
     */
    private List<Aa30> usersByAprov;
    /**
     * Minimum number of quotation rows per item, from the user parameter QTDEMINCOTACAO. A value
     * of zero or less turns the check off.
     */
    private Decimal qtdeMinCotacao;
    /**
     * Highest total-geral value the logged user may approve, from the user's COTACAO parameter. It
     * stays 0 when the parameter is absent, which also leaves the Aprovar column read-only.
     */
    private Decimal cotacao;
    /**
     * Title of the item's free-code column. It falls back to a fixed text when AB50LIVRE is empty.
     * The column is created, bound and filled by this name, so the name must already be set when
     * initComponents runs.
     */
    private String livre; 
    /**
     * cb041 ids of persisted item rows removed in edit mode. executaSalvar consumes them.
     * exibirObjeto and a completed save reset the set to null.
     */
    private Set<Long> idsDeletar;
    
    /**
     * Hand-off slot: a caller can place an order here before the window opens. windowLoad shows
     * that order and resets the slot, so later openings start empty. Being static, the slot is
     * shared by every instance.
     */
    public static Cb04 ordemCompra = null;
    
    /**
     * Frame-owned screen. The first array lists field;label pairs and the second adds a third flag
     * per field. Both go to TelaCadastro with the join that brings in Ab18 through an inner join
     * and Aa30 through a left join.
     */
    public SCV2001(Frame parent){
        super(parent,
              new Cb04(),
              new String[] {"cb04num;N\u00famero",
        			   "cb04data;Data",
        			   "ab18codigo;Par\u00e2m. C\u00e1lculo",
                       "ab18descr;Descr Par\u00e2m. C\u00e1lculo",
        			   "cb04cancdata;Data Cancelamento",
        			   "cb04cancuser;Usu\u00e1rio que cancelou",
        			   "cb04cancmotivo;Motivo Cancelamento",
        			   "cb04aprovdata;Data aprova\u00e7\u00e3o",
        			   "cb04peddata;Data gera\u00e7\u00e3o dos pedidos de compra",
        			   "aa30user;Usu\u00e1rio Comprador",
        			   "aa30nome;Nome Usu\u00e1rio Comprador",
        			   "cb04obs;Observa\u00e7\u00f5es"},
              new String[] {"cb04num;N\u00famero;C",
        			   "cb04data;Data;C",
        			   "ab18codigo;Par\u00e2m. C\u00e1lculo;N",
                       "ab18descr;Descr Par\u00e2m. C\u00e1lculo;N",
                       "cb04cancdata;Data Cancelamento;N",
                       "cb04cancuser;Usu\u00e1rio que cancelou;N",
                       "cb04cancmotivo;Motivo Cancelamento;N",
                       "cb04aprovdata;Data aprova\u00e7\u00e3o;N",
                       "cb04peddata;Data gera\u00e7\u00e3o dos pedidos de compra;N",
                       "aa30user;Usu\u00e1rio Comprador;N",
                       "aa30nome;Nome Usu\u00e1rio Comprador;N",
                       "cb04obs;Observa\u00e7\u00f5es;N"},
            "INNER JOIN Ab18 ON ab18id = cb04pcd " +
            "LEFT JOIN Aa30 ON cb04compuser = aa30id");
        this.setTitle("SCV2001 - Ordem de Compra");
        initComponents();
    }   
    
    /**
     * Dialog-owned variant that shows one order modally. It uses the same descriptors, but after
     * building the components it turns off search, configure, delete, list, navigate, new and edit
     * in the menu. Only the shown record and the screen's own buttons stay usable.
     */
    public SCV2001(Dialog parent){
        super(parent,
              new Cb04(),
              new String[] {"cb04num;N\u00famero",
        			   "cb04data;Data",
        			   "ab18codigo;Par\u00e2m. C\u00e1lculo",
                       "ab18descr;Descr Par\u00e2m. C\u00e1lculo",
        			   "cb04cancdata;Data Cancelamento",
        			   "cb04cancuser;Usu\u00e1rio que cancelou",
        			   "cb04cancmotivo;Motivo Cancelamento",
        			   "cb04aprovdata;Data aprova\u00e7\u00e3o",
        			   "cb04peddata;Data gera\u00e7\u00e3o dos pedidos de compra",
        			   "aa30user;Usu\u00e1rio Comprador",
        			   "aa30nome;Nome Usu\u00e1rio Comprador",
        			   "cb04obs;Observa\u00e7\u00f5es"},
              new String[] {"cb04num;N\u00famero;C",
        			   "cb04data;Data;C",
        			   "ab18codigo;Par\u00e2m. C\u00e1lculo;N",
                       "ab18descr;Descr Par\u00e2m. C\u00e1lculo;N",
                       "cb04cancdata;Data Cancelamento;N",
                       "cb04cancuser;Usu\u00e1rio que cancelou;N",
                       "cb04cancmotivo;Motivo Cancelamento;N",
                       "cb04aprovdata;Data aprova\u00e7\u00e3o;N",
                       "cb04peddata;Data gera\u00e7\u00e3o dos pedidos de compra;N",
                       "aa30user;Usu\u00e1rio Comprador;N",
                       "aa30nome;Nome Usu\u00e1rio Comprador;N",
                       "cb04obs;Observa\u00e7\u00f5es;N"},
            "INNER JOIN Ab18 ON ab18id = cb04pcd " +
            "LEFT JOIN Aa30 ON cb04compuser = aa30id");
        this.setModal(true);
        this.setTitle("SCV2001 - Ordem de Compra");
        initComponents();
        super.getMenu().setMenuBuscaEnabled(false);
        super.getMenu().setMenuConfiguraEnabled(false);
        super.getMenu().setMenuExcluirEnabled(false);
        super.getMenu().setMenuListaEnabled(false);
        super.getMenu().setMenuNavegaEnabled(false);
        super.getMenu().setMenuNovoEnabled(false);
        super.getMenu().setMenuAlteraEnabled(false);
    }
    
    /**
     * Builds the screen with absolute positions, then creates the DAOs, lookups, grid columns and
     * listeners. The quotation grid's value columns and the free-code column depend on
     * configuration loaded by isTarefaValida.
     */
    protected void initComponents() {
        pnlControleCb04pcd = new Panel();
        nvgCb04pcd = new TextFieldNavegacao();
        lblAb18descr = new Label();
        pnlCancelamento = new Panel();
        lblCb04cancdata = new Label();
        txtCb04cancuser = new TextFieldString();
        lblCb04cancuser = new Label();
        lblCb04cancmotivo = new Label();
        txtCb04cancmotivo = new TextFieldString();
        txtCb04cancdata = new TextFieldData();
        scrCb041s = new ScrollPane();
        sprCb041s = new Spread();
        scrCb04obs = new ScrollPane();
        txtCb04obs = new TextArea();
        pnlAprovacao = new Panel();
        scrCb042s = new ScrollPane();
        sprCb042s = new Spread();
        btnAprovar = new Button();
        pnlSemCotacoes = new Panel();
        btnMostrarSemCotacoes = new Button();
        scrSemCotacoes = new ScrollPane();
        sprSemCotacoes = new Spread();
        pnlAAprovar = new Panel();
        btnMostrarAAprovar = new Button();
        scrAAprovar = new ScrollPane();
        sprAAprovar = new Spread();
        scrCb0412s = new ScrollPane();
        sprCb0412s = new Spread();
        btnCancelar = new Button();
        btnExcluir = new Button();
        scrCb0411s = new ScrollPane();
        sprCb0411s = new Spread();
        btnFornecedoresHomologados = new Button();
        btnUltimasCompras = new Button();
        label2 = new Label();
        btnGravarCentrosCustoCotacoes = new Button();
        txtCb04peddata = new TextFieldData();
        label1 = new Label();
        pnlUsuarioComprador = new Panel();
        nvgCb04compuser = new TextFieldNavegacao();
        lblAa30nome = new Label();
        pnlOC = new Panel();
        txtCb04num = new TextFieldInteger();
        lblCb04num = new Label();
        lblCb04data = new Label();
        txtCb04data = new TextFieldData();
        chkExecutarFormula = new CheckBox();
        btnConsultaUltimasCompras = new Button();
        btnFinalizar = new Button();
        btnConsultaItens = new Button();
        btnListarCotacoes = new Button();
        Container contentPane = this.getContentPane();
        // Null layout: every component below is placed with setBounds, so the numbers given are
        // the layout itself.
        contentPane.setLayout(null);

        //======== pnlControleCb04pcd ========
        {
            pnlControleCb04pcd.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleCb04pcd.setLayout(null);
            nvgCb04pcd.setMaxLength(5);
            pnlControleCb04pcd.add(nvgCb04pcd);
            nvgCb04pcd.setBounds(9, 19, 64, nvgCb04pcd.getPreferredSize().height);

            lblAb18descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleCb04pcd.add(lblAb18descr);
            lblAb18descr.setBounds(77, 19, 270, 20);

            // Preferred size is the farthest right and bottom edge among the children plus the
            // right and bottom insets. For example, lblAb18descr ends at 77 + 270 = 347, so the
            // width becomes 347 plus the right inset. The same block repeats for each panel and
            // for the content pane.
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlControleCb04pcd.getComponentCount(); i++) {
                Rectangle bounds = pnlControleCb04pcd.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlControleCb04pcd.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlControleCb04pcd.setMinimumSize(preferredSize);
            pnlControleCb04pcd.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlControleCb04pcd);
        pnlControleCb04pcd.setBounds(4, 48, 356, 48);

        //======== pnlCancelamento ========
        {
            pnlCancelamento.setBorder(new TitledBorder(null, "Cancelamento", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlCancelamento.setLayout(null);

            lblCb04cancdata.setText("Data");
            pnlCancelamento.add(lblCb04cancdata);
            lblCb04cancdata.setBounds(11, 15, 33, 14);

            txtCb04cancuser.setMaxLength(10);
            txtCb04cancuser.setEnabled(false);
            pnlCancelamento.add(txtCb04cancuser);
            txtCb04cancuser.setBounds(353, 31, 78, 21);

            lblCb04cancuser.setText("Usu\u00e1rio");
            pnlCancelamento.add(lblCb04cancuser);
            lblCb04cancuser.setBounds(353, 16, 44, 14);

            lblCb04cancmotivo.setText("Motivo");
            pnlCancelamento.add(lblCb04cancmotivo);
            lblCb04cancmotivo.setBounds(11, 53, 42, 14);

            txtCb04cancmotivo.setMaxLength(60);
            txtCb04cancmotivo.setEnabled(false);
            pnlCancelamento.add(txtCb04cancmotivo);
            txtCb04cancmotivo.setBounds(11, 68, 420, 21);

            txtCb04cancdata.setEnabled(false);
            pnlCancelamento.add(txtCb04cancdata);
            txtCb04cancdata.setBounds(11, 32, 99, 20);

            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlCancelamento.getComponentCount(); i++) {
                Rectangle bounds = pnlCancelamento.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlCancelamento.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlCancelamento.setMinimumSize(preferredSize);
            pnlCancelamento.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlCancelamento);
        pnlCancelamento.setBounds(362, 1, 442, 96);

        //======== scrCb041s ========
        {
            scrCb041s.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));

            //---- sprCb041s ----
            scrCb041s.setViewportView(sprCb041s);
        }
        contentPane.add(scrCb041s);
        scrCb041s.setBounds(5, 214, 799, 140);

        //======== scrCb04obs ========
        {
            scrCb04obs.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP));
            txtCb04obs.setMaxLength(0);
            scrCb04obs.setViewportView(txtCb04obs);
        }
        contentPane.add(scrCb04obs);
        scrCb04obs.setBounds(4, 141, 356, 75);

        //======== pnlAprovacao ========
        {
            pnlAprovacao.setBorder(new TitledBorder(null, "Aprova\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlAprovacao.setLayout(null);
            scrCb042s.setViewportView(sprCb042s);
            pnlAprovacao.add(scrCb042s);
            scrCb042s.setBounds(8, 14, 217, 76);

            btnAprovar.setText("Aprovar");
            btnAprovar.setMnemonic('A');
            btnAprovar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnAprovarActionPerformed(e);
                }
            });
            pnlAprovacao.add(btnAprovar);
            btnAprovar.setBounds(43, 94, 150, 21);

            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlAprovacao.getComponentCount(); i++) {
                Rectangle bounds = pnlAprovacao.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlAprovacao.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlAprovacao.setMinimumSize(preferredSize);
            pnlAprovacao.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlAprovacao);
        pnlAprovacao.setBounds(362, 95, 234, 121);

        //======== pnlSemCotacoes ========
        {
            pnlSemCotacoes.setBorder(new TitledBorder(null, "Sem Cota\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlSemCotacoes.setLayout(null);

            btnMostrarSemCotacoes.setText("Mostrar");
            btnMostrarSemCotacoes.setMnemonic('S');
            btnMostrarSemCotacoes.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnMostrarSemCotacoesActionPerformed(e);
                }
            });
            pnlSemCotacoes.add(btnMostrarSemCotacoes);
            btnMostrarSemCotacoes.setBounds(29, 94, 150, 21);
            scrSemCotacoes.setViewportView(sprSemCotacoes);
            pnlSemCotacoes.add(scrSemCotacoes);
            scrSemCotacoes.setBounds(8, 14, 189, 76);

            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlSemCotacoes.getComponentCount(); i++) {
                Rectangle bounds = pnlSemCotacoes.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlSemCotacoes.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlSemCotacoes.setMinimumSize(preferredSize);
            pnlSemCotacoes.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlSemCotacoes);
        pnlSemCotacoes.setBounds(598, 95, 206, 121);

        //======== pnlAAprovar ========
        {
            pnlAAprovar.setBorder(new TitledBorder(null, "A Aprovar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlAAprovar.setLayout(null);

            btnMostrarAAprovar.setText("Mostrar");
            btnMostrarAAprovar.setMnemonic('M');
            btnMostrarAAprovar.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    btnMostrarAAprovarActionPerformed(e);
                }
            });
            pnlAAprovar.add(btnMostrarAAprovar);
            btnMostrarAAprovar.setBounds(29, 94, 150, 21);
            scrAAprovar.setViewportView(sprAAprovar);
            pnlAAprovar.add(scrAAprovar);
            scrAAprovar.setBounds(8, 14, 189, 76);

            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlAAprovar.getComponentCount(); i++) {
                Rectangle bounds = pnlAAprovar.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlAAprovar.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlAAprovar.setMinimumSize(preferredSize);
            pnlAAprovar.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlAAprovar);
        pnlAAprovar.setBounds(806, 95, 206, 121);

        //======== scrCb0412s ========
        {
            scrCb0412s.setBorder(new TitledBorder(null, "Centros de Custo e Naturezas", TitledBorder.LEADING, TitledBorder.TOP));

            //---- sprCb0412s ----
            scrCb0412s.setViewportView(sprCb0412s);
        }
        contentPane.add(scrCb0412s);
        scrCb0412s.setBounds(5, 352, 1007, 140);

        //---- btnCancelar ----
        btnCancelar.setText("Cancelar");
        btnCancelar.setMnemonic('C');
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCancelarActionPerformed(e);
            }
        });
        contentPane.add(btnCancelar);
        btnCancelar.setBounds(808, 60, 98, 28);

        //---- btnExcluir ----
        btnExcluir.setText("Excluir");
        btnExcluir.setMnemonic('E');
        btnExcluir.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnExcluirActionPerformed(e);
            }
        });
        contentPane.add(btnExcluir);
        btnExcluir.setBounds(911, 60, 98, 28);

        //======== scrCb0411s ========
        {

            //---- sprCb0411s ----
            scrCb0411s.setViewportView(sprCb0411s);
        }
        contentPane.add(scrCb0411s);
        scrCb0411s.setBounds(5, 522, 1005, 110);

        //---- btnFornecedoresHomologados ----
        btnFornecedoresHomologados.setText("Fornecedores Homologados");
        btnFornecedoresHomologados.setMnemonic('H');
        btnFornecedoresHomologados.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnFornecedoresHomologadosActionPerformed(e);
            }
        });
        contentPane.add(btnFornecedoresHomologados);
        btnFornecedoresHomologados.setBounds(148, 494, 150, 25);

        //---- btnUltimasCompras ----
        btnUltimasCompras.setText("\u00daltima Compra por Fornecedor");
        btnUltimasCompras.setMnemonic('C');
        btnUltimasCompras.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnUltimasComprasActionPerformed(e);
            }
        });
        contentPane.add(btnUltimasCompras);
        btnUltimasCompras.setBounds(343, 494, 161, 25);

        //---- label2 ----
        label2.setText("Cota\u00e7\u00f5es em Reais");
        contentPane.add(label2);
        label2.setBounds(8, 504, 108, label2.getPreferredSize().height);

        //---- btnGravarCentrosCustoCotacoes ----
        btnGravarCentrosCustoCotacoes.setText("Fixar Centros de Custo e Cota\u00e7\u00f5es");
        btnGravarCentrosCustoCotacoes.setMnemonic('F');
        btnGravarCentrosCustoCotacoes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGravarCentrosCustoCotacoesActionPerformed(e);
            }
        });
        contentPane.add(btnGravarCentrosCustoCotacoes);
        btnGravarCentrosCustoCotacoes.setBounds(542, 494, 190, 25);

        //---- txtCb04peddata ----
        txtCb04peddata.setEnabled(false);
        contentPane.add(txtCb04peddata);
        txtCb04peddata.setBounds(807, 32, 99, 20);

        //---- label1 ----
        label1.setText("<html>Data Gera\u00e7\u00e3o do \u00daltimo Pedido de Compra<br>(Finaliza\u00e7\u00e3o)</html>");
        contentPane.add(label1);
        label1.setBounds(806, 4, label1.getPreferredSize().width, 24);

        //======== pnlUsuarioComprador ========
        {
            pnlUsuarioComprador.setBorder(new TitledBorder(null, "Usu\u00e1rio Comprador", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlUsuarioComprador.setLayout(null);
            nvgCb04compuser.setMaxLength(10);
            pnlUsuarioComprador.add(nvgCb04compuser);
            nvgCb04compuser.setBounds(9, 17, 99, 20);

            lblAa30nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlUsuarioComprador.add(lblAa30nome);
            lblAa30nome.setBounds(111, 17, 236, 20);

            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlUsuarioComprador.getComponentCount(); i++) {
                Rectangle bounds = pnlUsuarioComprador.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlUsuarioComprador.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlUsuarioComprador.setMinimumSize(preferredSize);
            pnlUsuarioComprador.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlUsuarioComprador);
        pnlUsuarioComprador.setBounds(4, 95, 356, 47);

        //======== pnlOC ========
        {
            pnlOC.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            pnlOC.setLayout(null);
            txtCb04num.setWorkLong(false);
            txtCb04num.setMaxValue(999999999L);
            pnlOC.add(txtCb04num);
            txtCb04num.setBounds(50, 8, 71, 21);

            lblCb04num.setText("N\u00famero");
            pnlOC.add(lblCb04num);
            lblCb04num.setBounds(8, 15, 37, 14);

            lblCb04data.setText("Data");
            pnlOC.add(lblCb04data);
            lblCb04data.setBounds(217, 15, 23, 14);
            pnlOC.add(txtCb04data);
            txtCb04data.setBounds(244, 9, 99, 20);

            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlOC.getComponentCount(); i++) {
                Rectangle bounds = pnlOC.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = pnlOC.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            pnlOC.setMinimumSize(preferredSize);
            pnlOC.setPreferredSize(preferredSize);
        }
        contentPane.add(pnlOC);
        pnlOC.setBounds(4, 8, 354, 37);

        //---- chkExecutarFormula ----
        chkExecutarFormula.setText("Executar F\u00f3rmula");
        // Starts checked. operarTela checks it again whenever the operation changes to anything
        // but "b", so unchecking it lasts only until the next operation change.
        chkExecutarFormula.setSelectDefault(true);
        chkExecutarFormula.setSelected(true);
        contentPane.add(chkExecutarFormula);
        chkExecutarFormula.setBounds(908, 504, 102, 17);

        //---- btnConsultaUltimasCompras ----
        btnConsultaUltimasCompras.setText("\u00daltimas Compras");
        btnConsultaUltimasCompras.setMnemonic('\u00DA');
        btnConsultaUltimasCompras.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnConsultaUltimasComprasActionPerformed(e);
            }
        });
        contentPane.add(btnConsultaUltimasCompras);
        btnConsultaUltimasCompras.setBounds(829, 220, 161, 25);

        //---- btnFinalizar ----
        btnFinalizar.setText("Finalizar");
        btnFinalizar.setMnemonic('F');
        btnFinalizar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnFinalizarActionPerformed(e);
            }
        });
        contentPane.add(btnFinalizar);
        btnFinalizar.setBounds(911, 28, 98, 28);

        //---- btnConsultaItens ----
        btnConsultaItens.setText("Consultar Itens");
        btnConsultaItens.setMnemonic('S');
        btnConsultaItens.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnConsultarItensActionPerformed(e);
            }
        });
        contentPane.add(btnConsultaItens);
        btnConsultaItens.setBounds(829, 253, 161, 25);
        
        //---- btnListarCotacoes ----
        btnListarCotacoes.setText("Listar Cota\u00e7\u00f5es");
        btnListarCotacoes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
            	btnListarCotacoesActionPerformed(e);
            }
        });
        contentPane.add(btnListarCotacoes);
        btnListarCotacoes.setBounds(768, 494, 100, 25);


        { // compute preferred size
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
        // pack sizes the window from the content pane's preferred size computed just above. The
        // window is then centered on its owner.
        pack();
        setLocationRelativeTo(getOwner());
        // ACIONA DAO'S
        aa301Dao = (Aa301DAO)RootDAO.factory.getAa301DAO();
        // Typed DAO handles from the shared factory. ab01Dao, ab15Dao and ab20Dao are created in
        // isTarefaValida instead, because that method needs them first.
        aa701Dao = (Aa701DAO)RootDAO.factory.getAa701DAO();
        cb04Dao = (Cb04DAO)RootDAO.factory.getCb04DAO();
        cb01Dao = (Cb01DAO)RootDAO.factory.getCb01DAO();
        cb041Dao = (Cb041DAO)RootDAO.factory.getCb041DAO();
        cb0411Dao = (Cb0411DAO)RootDAO.factory.getCb0411DAO();
        cb0412Dao = (Cb0412DAO)RootDAO.factory.getCb0412DAO();
        ab501Dao = (Ab501DAO)RootDAO.factory.getAb501DAO();
        ab502Dao = (Ab502DAO)RootDAO.factory.getAb502DAO();
        ab505Dao = (Ab505DAO)RootDAO.factory.getAb505DAO();
        ab506Dao = (Ab506DAO)RootDAO.factory.getAb506DAO();
        cb021Dao = (Cb021DAO)RootDAO.factory.getCb021DAO();
        ab50Dao = (Ab50DAO)RootDAO.factory.getAb50DAO();
        ab041dao = (Ab041DAO)RootDAO.factory.getAb041DAO();
        // BO'S
        scv2001Bo = (SCV2001BO)ProcessoMultitec.factory.getSCV2001BO();
        // CONTROLES DE NAVEGACAO (SetFK)
        controleCb04pcd = new ControleDeNavegacao(Ab18.class) {
            public ParametrosWhere getWhereNavegacao(Integer currentRow) {
                // Calculation parameters are limited to ab18oper = 4, plus the standard where
                // clause for the current client/server id.
                return ParametrosWhere.createWhere("ab18oper = 4 " +
                        RootDAO.getWherePadrao("And", Ab18.class, getIdClientServer()));        
            }
        };
        // Binds the code field and the description label to the Ab18 lookup by property name, so
        // choosing a code fills the label.
        controleCb04pcd.adicionaComponente(nvgCb04pcd, "ab18codigo");
        controleCb04pcd.adicionaComponente(lblAb18descr, "ab18descr");
        // SPREADS
        sprCb042s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true))
	    	.setNome("Usu\u00e1rio")
	    	.setEditavel(false)
	    	.setLarguraTexto(10));
		// Data is read-only. It is filled from stored approvals or by the approval process, never
		// typed.
		sprCb042s.adicionaColuna(new ColunaData()
		    .setNome("Data")
		    .setEditavel(false)
		    .setLarguraTexto(10));
		// Instancia holds the row's Cb042. comporObjeto reuses it so existing approvals are
		// updated, and btnAprovar reads its Aa30.
		sprCb042s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Users cannot add or remove approver rows. operarTela and exibirObjeto decide which rows
		// exist.
		sprCb042s.setPermiteExclusao(false);
		sprCb042s.setPermiteInclusao(false);
		sprCb042s.configuraSpread();
        // Resolves each approver row's user code to an Aa30. comporObjeto and the approval dialog
        // read it back.
        controleCb042user = new ControleDeNavegacao(Aa30.class) { };
        controleCb042user.adicionaComponente(sprCb042s, "aa30user", "Usu\u00e1rio", true);
        controleCb04compuser = new ControleDeNavegacao(Aa30.class);
        controleCb04compuser.adicionaComponente(nvgCb04compuser, "aa30user");
        controleCb04compuser.adicionaComponente(lblAa30nome, "aa30nome");
        sprSemCotacoes.adicionaColuna(new ColunaInteger(false, true, 0l, 999999l)
	       .setNome("N\u00famero")
	       .setLarguraTexto(6)
	       .setEditavel(false));
		sprSemCotacoes.adicionaColuna(new ColunaData()
		   .setNome("Data")
		   .setLarguraTexto(10)
		   .setEditavel(false));
		// Hidden id column with the order id for the rows listed by the Mostrar button. The "A
		// Aprovar" grid below has the same column.
		sprSemCotacoes.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
        sprSemCotacoes.configuraSpread();
        sprAAprovar.adicionaColuna(new ColunaInteger(false, true, 0l, 999999l)
	       .setNome("N\u00famero")
	       .setLarguraTexto(6)
	       .setEditavel(false));
		sprAAprovar.adicionaColuna(new ColunaData()
		   .setNome("Data")
		   .setLarguraTexto(10)
		   .setEditavel(false));
		sprAAprovar.adicionaColuna(new ColunaInteger(true).setNome("id").setVisivel(false));
        sprAAprovar.configuraSpread();
        // Seq is read-only. The row listener assigns it, and comporObjeto uses it as the item's
        // key in edit mode.
        sprCb041s.adicionaColuna(new ColunaInteger(false, true, 0l, 990l)
		        .setNome("Seq")
		        .setEditavel(false)
		        .setLarguraTexto(4));
        // AO TROCAR O MPS, LIMPA CODIGO E DESCRICAO DO ITEM
        ColunaComboBox mpsCombo = new ColunaComboBox(new Object[]{"M", "P", "S"}, false, 1);
		((ComboBox) mpsCombo.getEditorComponent()).addItemListener(new ItemListener(){
			// The item lookup filters by type, so changing the type invalidates the chosen item.
			// Code and description of the selected row are cleared on each selection.
			public void itemStateChanged(ItemEvent e) {
				if(e.getStateChange() == ItemEvent.SELECTED){
					sprCb041s.setValueAt(null, sprCb041s.getSelectedRow(), "C\u00f3digo");
                    sprCb041s.setValueAt("", sprCb041s.getSelectedRow(), "Descri\u00e7\u00e3o");
				}				
			}
		});
		sprCb041s.adicionaColuna(mpsCombo.setNome("MPS").setLarguraTexto(5));
        sprCb041s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true))
	        .setNome("C\u00f3digo")
	        .setLarguraTexto(15));
        sprCb041s.adicionaColuna(new ColunaString()
           .setNome("Descri\u00e7\u00e3o")
           .setEditavel(false)
           .setLarguraTexto(52));
        sprCb041s.adicionaColuna(new ColunaString()
		     .setNome("Un. Uso")
		     .setEditavel(false)
		     .setLarguraTexto(7));
		// Item quantity, bounded from 0 to 1E12. New cost-center and quotation rows copy it.
		sprCb041s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1E12))
		  .setNome("Quantidade")
		  .setLarguraTexto(16));
		// Pedido shows the number of the purchase order already generated for the item. A positive
		// value locks the item against removal and against changes to its type, code, quantity and
		// lower grids.
		sprCb041s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999l)
		         .setNome("Pedido")
		         .setLarguraTexto(6)
		         .setEditavel(false));
		// Column titled with livre. The item lookup below binds ab50livre to the same title, and
		// exibirObjeto fills it by that title.
		sprCb041s.adicionaColuna(new ColunaString()
		     .setNome(livre)
		     .setEditavel(false)
		     .setLarguraTexto(15));
		sprCb041s.adicionaColuna(new ColunaString()
		     .setNome("Espec. T\u00e9cnicas")
		     .setEditavel(false)
		     .setLarguraTexto(100));
		sprCb041s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// cb0411s and cb0412s hold the item's quotation and cost-center sets. They are what the
		// lower grids show and what comporObjeto saves.
		sprCb041s.adicionaColuna(new ColunaObject().setNome("cb0411s"));
		sprCb041s.adicionaColuna(new ColunaObject().setNome("cb0412s"));
		sprCb041s.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		// Single selection keeps one current item. Every lower-grid action addresses it through
		// getSelectedRow.
		sprCb041s.setSelectionMode(ListSelectionModel.SINGLE_SELECTION); // SINGLE
		sprCb041s.configuraSpread();
		sprCb041s.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                // Ignores adjusting events, so the lower grids are redrawn once per selection
                // change and not on every intermediate step.
                if(e.getValueIsAdjusting()){
                    return;
                }
                try{
                    // Redraws quotations and cost centers from the newly selected row's sets. An
                    // error is shown on the error screen instead of escaping the listener.
                    mostrarCentrosCustoCotacoes();
                }catch(Exception ex){
                    TelaErro.trataErro(ex, "Erro ao exibir Centros de Custo e Cota\u00e7\u00f5es.");
                }
            }	
        });
		// Item lookup joined to Aa50, which supplies description and specifications.
		controleCb041item = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
            public ParametrosWhere getWhereNavegacao(Integer currentRow) {
                // Restricts the lookup to ab50grupo = 0, to the row's type (M to 0, P to 1,
                // anything else to 2), and to rows whose ab50di is null or later than the order
                // date. When the date field is empty, today's date is used.
                return ParametrosWhere.createWhere("ab50grupo = 0 AND ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " +
                        		RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), 
                        		new String[]{"mps", "data"}, 
                                new Object[]{sprCb041s.getValorString(currentRow, "MPS").equals("M") ? 0 : (sprCb041s.getValorString(currentRow, "MPS").equals("P") ? 1 : 2),
                                        (txtCb04data.getValorDate() != null ? txtCb04data.getValorDate() : new Date())});
            }        
            // After an item is picked in a row, that row's stored quotations and cost centers are
            // dropped, because they were captured for the earlier item.
            @Override
            protected void preencherComponentes(Object[] armazemItem, int objetosLength) {
                super.preencherComponentes(armazemItem, objetosLength);
                // LIMPA SPREADS DE CENTROS DE CUSTO/COTACOES AO SELECIONAR OUTRO ITEM
                int indiceSelecionado = sprCb041s.getSelectedRow();
                // Without a selected row there is nothing to clear, so the base filling is all
                // that happens.
                if(indiceSelecionado < 0){
                	return;
                }
                sprCb0411s.apagarSpread();
                sprCb041s.setValueAt(null, indiceSelecionado, "cb0411s");
                sprCb0412s.apagarSpread();
                sprCb041s.setValueAt(null, indiceSelecionado, "cb0412s");
            }
        };
        controleCb041item.adicionaComponente(sprCb041s, "ab50codigo", "C\u00f3digo", true);
        controleCb041item.adicionaComponente(sprCb041s, "aa50descr", "Descri\u00e7\u00e3o");
        controleCb041item.adicionaComponente(sprCb041s, "ab50umu", "Un. Uso");
        controleCb041item.adicionaComponente(sprCb041s, "ab50livre", livre);
        controleCb041item.adicionaComponente(sprCb041s, "aa50espec", "Espec. T\u00e9cnicas");
        // Keeps Seq consistent in the item grid and records removed persisted items.
        sprCb041s.addSpreadRowListner(new SpreadRowAdapter(){
		    @Override
            public boolean deleteRow(SpreadRowEvent e) {
		        int selecionado = e.getRow();
                // In edit mode ("a"), an item that already has a purchase order number cannot be
                // removed, and returning false keeps the row.
                if(getOperacao() == "a"){
                    Integer pedido = sprCb041s.getValorInteger(selecionado, "Pedido");
                    if(pedido.compareTo(0) > 0){
                        Mensagem.exibirMensagem("N\u00e3o \u00e9 permitido excluir item que j\u00e1 gerou pedido de compra.");
                        return false;
                    }
                }
                // Persisted rows carry their Cb041. Their ids are kept so executaSalvar can update
                // the related item requests. Rows added in this session have no instance and are
                // just dropped.
                Cb041 cb041 = (Cb041)sprCb041s.getValueAt(selecionado, "Instancia");
                if(cb041 != null){
                    if(idsDeletar == null){
                        idsDeletar = new HashSet<>();
                    }
                    idsDeletar.add(cb041.getCb041id());
                }
                return super.deleteRow(e);
		    }
			// A new row has no quotations or cost centers yet, so both lower grids are cleared.
			public void rowInserted(SpreadRowEvent e) {
				sprCb0411s.apagarSpread();
				sprCb0412s.apagarSpread();
				// In edit mode existing sequences must not move, because comporObjeto finds
				// persisted items by order id and Seq. The new row takes the smallest positive
				// number not in use. For example, with 1, 2 and 4 present, the loop tries 1
				// (used), 2 (used) and 3 (free), so the row gets 3.
				if(getOperacao() == "a"){
				    int seq = 0;
				    boolean encontrou = false;
				    // PREENCHE A PRIMEIRA SEQUENCIA LIVRE
				    do{
				        seq++;
    	                encontrou = false;
    	                for(int i = 0; i < sprCb041s.getRowCount(); i++){
    	                    if(seq == sprCb041s.getValorInteger(i, "Seq")){
    	                        encontrou = true;
                                break;
    	                    }
    	                }
				    }while(encontrou);
				    // PREENCHE SEQUENCIA
				    sprCb041s.setValueAt(seq, e.getRow(), "Seq");
				} else {
    				// PREENCHE SEQUENCIA
    				for(int i = 0; i < sprCb041s.getRowCount(); i++){
                        // Outside edit mode, sequences are renumbered 1 to n in grid order after
                        // every insert.
                        sprCb041s.setValueAt(i + 1, i, "Seq");
                    }
				}
			}
			// After a deletion, renumbering happens only outside edit mode. In edit mode gaps are
			// left so the Seq keys of persisted items stay stable.
			public void rowDeleted() {
				sprCb0411s.apagarSpread();
				sprCb0412s.apagarSpread();
                if(getOperacao() != "a"){
    				// PREENCHE SEQUENCIA
    				for(int i = 0; i < sprCb041s.getRowCount(); i++){
                        sprCb041s.setValueAt(i + 1, i, "Seq");
                    }
                }
			}	
		});        
        // Cost-center code. Its lookup also fills the name column next to it.
        sprCb0412s.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true))
	   	   .setNome("C\u00f3digo")
	   	   .setLarguraTexto(7));
		sprCb0412s.adicionaColuna(new ColunaString(30)
		      .setNome("Centro de Custo")
		      .setEditavel(false)
		      .setLarguraTexto(30));
		sprCb0412s.adicionaColuna(new ColunaNavegacao(new TextFieldString(9, true))
	   	   .setNome("Natureza")
		   .setLarguraTexto(9));
		sprCb0412s.adicionaColuna(new ColunaString(30)
		      .setNome("Descr. Natureza")
		      .setEditavel(false)
		      .setLarguraTexto(30));
		sprCb0412s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(1E12)).setNome("Quantidade").setLarguraTexto(16));
		sprCb0412s.adicionaColuna(new ColunaData().setNome("Dt. Utiliz").setLarguraTexto(10));
		sprCb0412s.adicionaColuna(new ColunaNavegacao(new TextFieldString(20, true))
		.setNome("Unidade de Neg\u00f3cio")
		.setLarguraTexto(20));
		sprCb0412s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCb0412s.configuraSpread();
		// Cost-center lookup with the same date rule as items: ab20di is null or later than the
		// order date, or today when no date is set.
		controleCb0412cc = new ControleDeNavegacao(Ab20.class) {
            public ParametrosWhere getWhereNavegacao(Integer currentRow) {
                return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " +
                        RootDAO.getWherePadrao("And", Ab20.class, getIdClientServer()),
                        "data", (txtCb04data.getValorDate() != null ? txtCb04data.getValorDate() : new Date()));
            }
        };
        controleCb0412cc.adicionaComponente(sprCb0412s, "ab20codigo", "C\u00f3digo", true);
        controleCb0412cc.adicionaComponente(sprCb0412s, "ab20nome", "Centro de Custo");
        // Natures use the same date rule on ab40di.
        controleCb0412nat = new ControleDeNavegacao(Ab40.class) {
            public ParametrosWhere getWhereNavegacao(Integer currentRow) {
                return ParametrosWhere.createWhere("(:data < ab40di OR ab40di IS NULL) " +
                        RootDAO.getWherePadrao("And", Ab40.class, getIdClientServer()),
                        "data", (txtCb04data.getValorDate() != null ? txtCb04data.getValorDate() : new Date()));
            }
        };
        controleCb0412nat.adicionaComponente(sprCb0412s, "ab40codigo", "Natureza", true);
        controleCb0412nat.adicionaComponente(sprCb0412s, "ab40nome", "Descr. Natureza");
        // Business-unit lookup with no extra where clause of its own.
        controleCb0412un = new ControleDeNavegacao(Ab36.class) { };
        controleCb0412un.adicionaComponente(sprCb0412s, "ab36codigo", "Unidade de Neg\u00f3cio", true);
        // Prefills a new cost-center row from the selected item: the item's cost center or else
        // ab20Default, the item's nature, the full item quantity, and today as the use date.
        sprCb0412s.addSpreadRowListner(new SpreadRowAdapter() {
        	public void rowInserted(SpreadRowEvent e) {
        		super.rowInserted(e);
                int selecionado = sprCb041s.getSelectedRow();
                if(selecionado >= 0){
                    // Looks the item up again from type and code, mapping M to 0, P to 1 and
                    // anything else to 2.
                    Ab50 objItem = (Ab50)ab50Dao.findByMpsAndCodigo((sprCb041s.getValorString(selecionado, "MPS").equals("M") ? 0 : (sprCb041s.getValorString(selecionado, "MPS").equals("P") ? 1 : 2)), sprCb041s.getValorString(selecionado, "C\u00f3digo"));
                    if(objItem != null){
                        Ab20 ab20 = objItem.getAb20ByAb50cce();
                        if(ab20 == null){
                            ab20 = ab20Default;
                        }
                        // Setting the lookup by id also fills the Centro de Custo name. A null id
                        // leaves the row without a cost center.
                        controleCb0412cc.setObjetoIdSpread((ab20 != null ? ab20.getAb20id() : null), e.getRow());
                        Ab40 ab40 = objItem.getAb40ByAb50nate();
                        controleCb0412nat.setObjetoIdSpread((ab40 != null ? ab40.getAb40id() : null), e.getRow());
                    }
                    // The whole item quantity is proposed. With several rows the user must split
                    // it, because the fix button requires the sum to equal the item quantity
                    // exactly.
                    Decimal qtdeItem = sprCb041s.getValorDecimal(selecionado, "Quantidade");
                    sprCb0412s.setValueAt(qtdeItem, e.getRow(), "Quantidade");
                }
        	    // The use date is set even when no item row is selected.
        	    sprCb0412s.setValueAt(new Date(), e.getRow(), "Dt. Utiliz");
            }
        });
        // Approval limit for quotations. It stays 0 when the user has no COTACAO parameter.
        cotacao = new Decimal(0);
        Aa301 aa301 = aa301Dao.findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), "COTACAO");
        if(aa301 != null){
            cotacao = new Decimal(aa301.getAa301conteudo());
        }
        // Focus-lost handler shared by the editable quotation columns. It syncs the payment
        // condition with a chosen entity and reruns the cost formula, so computed columns follow
        // each edit. Errors are reported later on the event queue instead of being thrown from the
        // focus callback.
        SpreadColumnFocusAdapter perdeuFoco = new SpreadColumnFocusAdapter() {
			public void editorFocusLost() {
                try{
			        if(sprCb0411s.getSelectedRow() < 0){
			            return;
			        }
		            // ACERTA AS CONDICOES DE ACORDO COM A ENTIDADE
			        Ab80 entidade = (Ab80)controleAb80.getObjetoInSpread(sprCb0411s.getSelectedRow());
			        // Only leaving the Entidade column copies the entity's default payment
			        // condition. Other columns keep whatever condition the row already has.
			        String colunaNome = sprCb0411s.getColumnName(sprCb0411s.getSelectedColumn());
                    if(entidade != null &&
                       colunaNome.equals("Entidade")){
                        controleAb31.setObjetoIdSpread((entidade.getAb31ByAb80fcondpagto() != null ? entidade.getAb31ByAb80fcondpagto().getAb31id() : null), sprCb0411s.getSelectedRow());
                    }
	                // EXECUTA A FORMULA DA COTACAO
                    if(!chkExecutarFormula.isSelected()){
                        // Each missing input below (unchecked box, no unit, no parameter, no
                        // formula, no selected item, no item, no entity) just ends the handler and
                        // leaves the row as it is.
                        return;
                    }
                    // The unit resolved in the row is handed to the formula as the conversion
                    // record.
                    Ab501 umConvert = (Ab501)controleAb501.getObjetoInSpread(sprCb0411s.getSelectedRow());
                    if(umConvert == null){
                        return;
                    }
			        if(controleCb04pcd.getObjeto() == null){
		                return;
		            }
		            Ab18 objPcd = (Ab18)controleCb04pcd.getObjeto();
		            // The formula comes from the calculation parameter. Parameters without one
		            // never recalculate quotations.
		            Ab041 formula = objPcd.getAb041ByAb18fcd();
                    if(formula == null){
		                return;
		            }
                    if(sprCb041s.getSelectedRow() < 0){
                        return;
                    }
		            Ab50 objItem = (Ab50)controleCb041item.getObjetoInSpread(sprCb041s.getSelectedRow());
		            if(objItem == null){
		                return;
		            }
		            Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
		            Ab80 objFornecedor = null;
		            if(entidade != null){
			            objFornecedor = entidade;
		            } else {
		                return;
		            }
		            Aa60 pais = null;
		            // The country comes from the entity's state when there is one. Both may be
		            // null and are passed on as null keys.
		            Aa601 estado = objFornecedor.getAa80().getAa601();
		            if(estado != null){
		                pais = (Aa60)estado.getAa60();
		            }
		            // Tax, rate and exclusivity records for the item, keyed by country, state and
		            // entity. Any of them may be null and is handed to the formula as it is.
		            Ab502 imposto = (Ab502)ab502Dao.findByUniqueKey(objItem.getAb50id(), (pais != null ? pais.getAa60id() : null));
		            Ab505 aliquota = (Ab505)ab505Dao.findByUniqueKey(objItem.getAb50id(), (estado != null ? estado.getAa601id() : null));
		            Ab506 exclusivo = ab506Dao.findByUniqueKey(objItem.getAb50id(), (objFornecedor != null ? objFornecedor.getAb80id() : null));
		            // Local Cb0411 that hides the approval-limit field inside this handler. It is
		            // built from the row and never saved; it only carries values into and out of
		            // the formula.
		            Cb0411 cotacao = new Cb0411();
		            // With gravacao false the row is read as it is: approval data and -1 values
		            // are left untouched.
		            preencherCotacao(cotacao, sprCb0411s.getSelectedRow(), false);
		            String msgFormula = null;
                    try {
                        // The formula is called with 2 as first argument, then the formula name,
                        // then arguments in a fixed order: company, parameter, item, unit, tax,
                        // rate, exclusive, supplier, quotation. The formula writes into the
                        // quotation, and any string it returns is shown as a message.
                        msgFormula = (String)ProcessoMultitec.factory.getFormulaBO().executaFormula(
                                2, 
                                ab041dao.findNomeById(formula.getAb041id()),
                                new Object[] {empresaAtiva, objPcd, objItem, umConvert, imposto, aliquota, exclusivo, objFornecedor, cotacao});
                    } catch(Exception ex) {
                        // A formula failure is wrapped with a readable message and caught below,
                        // where it is posted to the error screen.
                        throw new Exception("Erro ao executar f\u00f3rmula da cota\u00e7\u00e3o/ordem de compra", ex);
                    }
		            // Copies what the formula left in the quotation back into the same row,
		            // overwriting the values that were just read.
		            preencherLinhaSpreadCotacao(cotacao, sprCb0411s.getSelectedRow());
                    // EXIBE MENSAGEM
		            if(msgFormula != null){
                        // The message opens through invokeLater, so CAS0156 is not shown from
                        // inside the focus-lost callback.
                        final String msg = msgFormula;
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                new CAS0156(null, msg).setVisible(true);
                            }            
                        });
                    }
                 } catch(ValidacaoException ex){
                     // Validation failures become warnings. Other errors go to the error screen.
                     // Both are posted later on the event queue.
                     final ValidacaoException err = ex;
                     SwingUtilities.invokeLater(new Runnable() {
                         public void run() {
                             Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
                         }            
                     });
                 } catch(Exception ex){
                     SwingUtilities.invokeLater(new Runnable() {
                         public void run() {
                             TelaErro.trataErro(ex, "Erro ao sair o foco de coluna da spread.");
                         }            
                     });
                 }
			}        
        };
		// Aprovar is editable only when the user's limit is positive.
		sprCb0411s.adicionaColuna(new ColunaCheckBox(false)
	        .setNome("Aprovar")
	        .setLarguraTexto(6)
	        .setEditavel(cotacao.compareTo(0.0) > 0));
		sprCb0411s.adicionaColuna(new ColunaNavegacao(new TextFieldString(6, true))
		   .setNome("Un Doc")
		   .setLarguraTexto(6)
		   .addFocusListener(perdeuFoco));
		// Unit price. The lower bound of -1 lets a row hold -1, which preencherCotacao stores as 0
		// when fixing.
		sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
		    .setNome(campoDocUnit)
		    .setLarguraTexto(14)
		    .addFocusListener(perdeuFoco));
		sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
           .setNome(campoQtdeFat)
           .setLarguraTexto(14)
           .addFocusListener(perdeuFoco));
		// Document quantity is read-only. New rows copy the item quantity into it.
		sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
	       .setNome(campoDocQtde)
	       .setLarguraTexto(14)
	       .setEditavel(false)
	       .addFocusListener(perdeuFoco));
		// Unit value in the usage unit, read-only. It is filled from the quotation's
		// cb0411unitumu.
		sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
            .setNome("Unit Uso")
            .setLarguraTexto(14)
            .setEditavel(false));
        sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
            .setNome(campoQtdeSCE)
            .setLarguraTexto(14)
            .setEditavel(false));
		sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
		   .setNome(campoDocTotal)
		   .setLarguraTexto(14)
           .setEditavel(false));
		sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
		  .setNome(campoTotalGeral)
		  .setLarguraTexto(14)
          .setEditavel(false));
		// Entity column. Leaving it fills the payment condition from the chosen entity.
		sprCb0411s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true))
		    .setNome("Entidade")
		    .setLarguraTexto(10)
		    .addFocusListener(perdeuFoco));
		sprCb0411s.adicionaColuna(new ColunaString(20)
		   .setNome("Nome Entidade")
		   .setEditavel(false)
		   .setLarguraTexto(20));
	    sprCb0411s.adicionaColuna(new ColunaNavegacao(new TextFieldString(3, true))
            .setNome("Cond")
            .setLarguraTexto(5)
            .addFocusListener(perdeuFoco));
	    sprCb0411s.adicionaColuna(new ColunaString(20)
           .setNome("Descri\u00e7\u00e3o Cond")
           .setEditavel(false)
           .setLarguraTexto(20));
		// Lead time in days, from 0 to 999. A new row takes the item's lead time.
		sprCb0411s.adicionaColuna(new ColunaInteger(false, true, 0l, 999l)
		   .setNome("Dias Entrega")
		   .setLarguraTexto(12)
		   .addFocusListener(perdeuFoco));
		sprCb0411s.adicionaColuna(new ColunaData()
		   .setNome("Data Cota\u00e7\u00e3o")
		   .setLarguraTexto(12)
		   .addFocusListener(perdeuFoco));
		sprCb0411s.adicionaColuna(new ColunaData()
		   .setNome("Vcto Cota\u00e7\u00e3o")
		   .setLarguraTexto(12)
		   .addFocusListener(perdeuFoco));
        // Adds one decimal column for each enabled value field that is not one of the six fixed
        // columns. The order follows the iteration order of mapValores.
        int cont = 0;
        for(Integer campo : mapValores.keySet()){
            // A field counts as enabled when the document type's value at that index equals 1.
            boolean cpValor = (ab15.getValor(campo).equals(1) ? true : false);
            if(cpValor){
                String nomeValor = mapValores.get(campo);
                // Skips the names already used by the fixed columns, so no column title appears
                // twice.
                if(nomeValor.equals(campoDocUnit) ||
                   nomeValor.equals(campoDocQtde) ||
                   nomeValor.equals(campoDocTotal) ||
                   nomeValor.equals(campoTotalGeral) ||
                   nomeValor.equals(campoQtdeFat) ||
                   nomeValor.equals(campoQtdeSCE)){
                    continue;
                }
                // Extra value columns also rerun the formula when left, like the fixed editable
                // ones.
                sprCb0411s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1.0), new Decimal(1E12))
                    .setNome(nomeValor)
                    .setLarguraTexto(14)
                    .addFocusListener(perdeuFoco));
            }
        }
	    sprCb0411s.adicionaColuna(new ColunaString()
	       .setNome("Descri\u00e7\u00e3o")
	       .setLarguraTexto(50));
	    sprCb0411s.adicionaColuna(new ColunaString(0)
		   .setNome("Especifica\u00e7\u00f5es T\u00e9cnicas")
		   .setLarguraTexto(50));
	    sprCb0411s.adicionaColuna(new ColunaString(50)
	       .setNome("Observa\u00e7\u00f5es")
	       .setLarguraTexto(50));
	    sprCb0411s.adicionaColuna(new ColunaString()
	       .setNome("Usu\u00e1rio Aprov.")
	       .setLarguraTexto(30)
	       .setEditavel(false));
	    sprCb0411s.adicionaColuna(new ColunaData()
           .setNome("Dt. Aprov.")
           .setLarguraTexto(10)
           .setEditavel(false));
        sprCb0411s.adicionaColuna(new ColunaHora()
           .setNome("Hr. Aprov.")
           .setLarguraTexto(10)
           .setEditavel(false));
	    // Hidden column holding the saved approver as an Aa30. preencherCotacao uses it to keep an
	    // earlier approver instead of restamping the row.
	    sprCb0411s.adicionaColuna(new ColunaObject().setNome("aa30aprov").setVisivel(false));
	    // Instancia holds the Cb0411 a row came from. btnGravarCentrosCustoCotacoes reuses it when
	    // it rebuilds the item's quotation set.
	    sprCb0411s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprCb0411s.setAutoResizeMode(Spread.AUTO_RESIZE_OFF);
		sprCb0411s.configuraSpread();
		// Prefills a new quotation row from the selected item: description, specifications, lead
		// time, and the item quantity in the invoiced, document and SCE quantity columns.
		sprCb0411s.addSpreadRowListner(new SpreadRowAdapter() {
			public void rowInserted(SpreadRowEvent e) {
			    // Nothing is filled when there are no item rows, no selection, or the selected row
			    // has no item yet.
			    if(sprCb041s.getRowCount() <= 0){
			        return;
			    }
			    int itemLinha = sprCb041s.getSelectedRow();
			    if(itemLinha < 0){
			        return;
			    }
                Ab50 objItem = (Ab50)controleCb041item.getObjetoInSpread(itemLinha);
                if(objItem == null){
                    return;
                }
                sprCb0411s.setValueAt(objItem.getAa50().getAa50descr(), e.getRow(), "Descri\u00e7\u00e3o");
                sprCb0411s.setValueAt(objItem.getAa50().getAa50espec(), e.getRow(), "Especifica\u00e7\u00f5es T\u00e9cnicas");
                sprCb0411s.setValueAt(objItem.getAb50leadtime(), e.getRow(), "Dias Entrega");
                Decimal qtdeItem = sprCb041s.getValorDecimal(itemLinha, "Quantidade");
                // For example, an item quantity of 100 puts 100 in all three quantity columns. The
                // homologated-supplier load may later replace the invoiced one with a converted
                // value.
                sprCb0411s.setValueAt(qtdeItem, e.getRow(), campoQtdeFat);
                sprCb0411s.setValueAt(qtdeItem, e.getRow(), campoDocQtde);
                sprCb0411s.setValueAt(qtdeItem, e.getRow(), campoQtdeSCE);
			}
        });
		controleAb501 = new ControleDeNavegacao(Ab501.class, "INNER JOIN Ab50 ON ab501item = ab50id ") {
            public ParametrosWhere getWhereNavegacao(Integer currentRow) {
                // The filter uses the item grid's selection, not the quotation row passed in. With
                // no selection or no item, the item parameter is null.
                Integer itemLinha = sprCb041s.getSelectedRow();
                return ParametrosWhere.createWhere("ab501item = :item " +
                        RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
                        "item", ((itemLinha != null) && (itemLinha >= 0) ?
                                ((controleCb041item.getObjetoInSpread(itemLinha) != null) ? controleCb041item.getObjetoInSpread(itemLinha).getValorId() : null) : null));
            }        
 		};
 		controleAb501.adicionaComponente(sprCb0411s, "ab501umc", "Un Doc", true);
 		controleAb80 = new ControleDeNavegacao(Ab80.class) {
 			public ParametrosWhere getWhereNavegacao(Integer currentRow) {
                // Only entities with ab80for = 1 and ab80di null can be chosen.
                return ParametrosWhere.createWhere("ab80for = :for AND ab80di IS NULL " +
                        RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
                        "for", 1);
            }
        };
 		controleAb80.adicionaComponente(sprCb0411s, "ab80codigo", "Entidade", true);
 		controleAb80.adicionaComponente(sprCb0411s, "aa80na", "Nome Entidade");
 		// Payment conditions use the order-date rule on ab31di.
 		controleAb31 = new ControleDeNavegacao(Ab31.class) {
            public ParametrosWhere getWhereNavegacao(Integer currentRow) {
                return ParametrosWhere.createWhere("(:data < ab31di OR ab31di IS NULL) " +
                        RootDAO.getWherePadrao("And", Ab31.class, getIdClientServer()),
                        "data", (txtCb04data.getValorDate() != null ? txtCb04data.getValorDate() : new Date()));
            }
        };
        controleAb31.adicionaComponente(sprCb0411s, "ab31codigo", "Cond", true);
        controleAb31.adicionaComponente(sprCb0411s, "ab31nome", "Descri\u00e7\u00e3o Cond");
        // Printing is enabled. executaImprimir opens SCV2001L1.
        super.getMenu().setMenuImprimirEnabled(true);
        super.setComponenteFocoInicial(pnlOC);
        super.setComponenteFocoDefault(pnlOC);
        // Registers Ab18 and Ab20 as required entities with the base screen.
        super.setEntidadesObrigatorias(Ab18.class, Ab20.class);
        // Tab order: header, items, cost centers, the two load buttons, quotations, then the
        // action buttons.
        super.setFocusOrder(pnlOC, txtCb04num, txtCb04data, 
                nvgCb04pcd, 
                nvgCb04compuser,
                txtCb04obs,
                sprCb041s,
                sprCb0412s,
                btnFornecedoresHomologados,
                btnUltimasCompras,
                sprCb0411s,
                btnGravarCentrosCustoCotacoes,
                btnCancelar, 
                btnExcluir,
                btnFinalizar,
                btnAprovar,
                btnMostrarSemCotacoes,
                btnMostrarAAprovar);
        super.setExibeControleThread(true);
    }
    
    /**
     * Loads and checks configuration before the screen is used. Each missing parameter or disabled
     * field shows a message and returns false. On success it leaves mapValores, mapValoresCampos,
     * tipoDocOC, ab15, the six campo* names, qtDecUnit, qtdeMinCotacao, ab20Default and livre set.
     */
    @Override
    protected boolean isTarefaValida() {
        try{
            // ACIONA DAO'S
            ab01Dao = RootDAO.factory.getAb01DAO();
            // These three DAOs are created here and not in initComponents, because the checks
            // below need them.
            ab15Dao = RootDAO.factory.getAb15DAO();
            ab20Dao = RootDAO.factory.getAb20DAO();
            // BUSCA NOMES DE CAMPOS VALORES
            String[] campos = new String[130];
            // Builds 130 parameter names, "NOMEVALOR" plus StringUtils.ajustarCampo(i, 3), for
            // indexes 0 to 129. preencherCotacao walks the same 130 slots.
            for(int i = 0; i < campos.length; i++){
                campos[i] = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
            }
            // One lookup fetches all the names for the CAS group.
            Map<String, String> mapResult = ab01Dao.findStringByCcp(campos, "CAS");
            mapValores = new HashMap<>();
            mapValoresCampos = new HashMap<>();
            for(int i = 0; i < campos.length; i++){
                String nomeCp = "NOMEVALOR" + StringUtils.ajustarCampo(i, 3);
                // Indexes with no configured name are left out of both maps. A null or empty
                // result leaves both maps empty, and the check below then stops.
                String result = (mapResult != null && mapResult.size() > 0 ? mapResult.get(nomeCp) : null);
                if(result != null){
                    mapValores.put(i, result);
                    mapValoresCampos.put(result, i);
                }
            }
            // VERIFICA
            if(mapValores == null || mapValores.size() == 0){
                Mensagem.exibirMensagem("Nenhum par\u00e2metro de nome de valor definido.", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO TIPODOCOC (SCV)
            this.tipoDocOC = ab01Dao.findOneStringByCcp("TIPODOCOC", "SCV");
            // Each required parameter below follows the same pattern: a null lookup shows which
            // parameter and group is missing, and validation stops.
            if(tipoDocOC == null){
                Mensagem.exibirMensagem("Par\u00e2metro TIPODOCOC - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA TIPO DE DOCUMENTO DE OC
            ab15 = ab15Dao.findByUniqueKey(tipoDocOC);
            if(ab15 == null){
                Mensagem.exibirMensagem("Tipo de documento para Ordem de Compra n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO CAMPODOCQTDE (CAS)
            Decimal qtdeDoc = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
            if(qtdeDoc == null){
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCQTDE - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // Each CAMPO* parameter is a field index stored as a decimal, and its intValue selects
            // both the display name and the enabled flag. For example, a CAMPODOCQTDE of 3 uses
            // mapValores.get(3) as the column title and requires ab15.getValor(3) to be 1.
            this.campoDocQtde = mapValores.get(qtdeDoc.intValue());
            // VERIFICA SE O CAMPO DE QUANTIDADE ESTA HABILITADO
            boolean cpQtde = (ab15.getValor(qtdeDoc.intValue()).equals(1) ? true : false);
            // The field must be enabled on the document type, because preencherCotacao copies
            // values only from enabled fields and writes 0 for the rest.
            if(!cpQtde){
                Mensagem.exibirMensagem("Necess\u00e1rio habilitar o campo de Quantidade (CAMPODOCQTDE - CAS)" +
                        "\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO CAMPODOCUNIT (CAS)
            Decimal unitDoc = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
            if(unitDoc == null){
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCUNIT - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            this.campoDocUnit = mapValores.get(unitDoc.intValue());
            // VERIFICA SE O CAMPO UNITARIO ESTA HABILITADO
            boolean cpUnit = (ab15.getValor(unitDoc.intValue()).equals(1) ? true : false);
            if(!cpUnit){
                Mensagem.exibirMensagem("Necess\u00e1rio habilitar o campo Unit\u00e1rio (CAMPODOCUNIT - CAS)" +
                        "\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO CAMPODOCTOTAL (CAS)
            Decimal totalDoc = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
            if(totalDoc == null){
                Mensagem.exibirMensagem("Par\u00e2metro CAMPODOCTOTAL - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            this.campoDocTotal = mapValores.get(totalDoc.intValue());
            // VERIFICA SE O CAMPO TOTAL DO DOCUMENTO ESTA HABILITADO
            boolean cpTotal = (ab15.getValor(totalDoc.intValue()).equals(1) ? true : false);
            if(!cpTotal){
                Mensagem.exibirMensagem("Necess\u00e1rio habilitar o campo Total (CAMPODOCTOTAL - CAS)" +
                        "\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO CAMPOTOTALGERAL (CAS)
            Decimal totalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
            if(totalGeral == null){
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOTOTALGERAL - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            this.campoTotalGeral = mapValores.get(totalGeral.intValue());
            // VERIFICA SE O CAMPO TOTAL GERAL ESTA HABILITADO
            boolean cpTotalGeral = (ab15.getValor(totalGeral.intValue()).equals(1) ? true : false);
            if(!cpTotalGeral){
                Mensagem.exibirMensagem("Necess\u00e1rio habilitar o campo Total Geral (CAMPOTOTALGERAL - CAS)" +
                        "\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).", TipoMensagem.INFORMATION);
                return false;
            }
            // PEGA A QUANTIDADE DE CASAS DECIMAIS PARA O VALOR UNITARIO DO ITEM
            qtDecUnit = ab01Dao.findOneDecimalByCcp("QTDECUNIT", "AB01");
            if(qtDecUnit == null){
                Mensagem.exibirMensagem("Par\u00e2metro QTDECUNIT - AB01 n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO CAMPOQTDESCE (CAS)
            Decimal qtdeSce = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
            if(qtdeSce == null){
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDESCE - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            this.campoQtdeSCE = mapValores.get(qtdeSce.intValue());
            // VERIFICA SE O CAMPO QUANTIDADE DO SCE ESTA HABILITADO
            boolean cpQtdeSce = (ab15.getValor(qtdeSce.intValue()).equals(1) ? true : false);
            if(!cpQtdeSce){
                Mensagem.exibirMensagem("Necess\u00e1rio habilitar o campo de Quantidade do SCE (CAMPOQTDESCE - CAS)" +
                        "\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO CAMPOQTDEFAT (CAS)
            Decimal qtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
            if(qtdeFat == null){
                Mensagem.exibirMensagem("Par\u00e2metro CAMPOQTDEFAT - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            this.campoQtdeFat = mapValores.get(qtdeFat.intValue());
            // VERIFICA SE O CAMPO QUANTIDADE DO FATURAMENTO ESTA HABILITADO
            boolean cpQtdeFat = (ab15.getValor(qtdeFat.intValue()).equals(1) ? true : false);
            if(!cpQtdeFat){
                Mensagem.exibirMensagem("Necess\u00e1rio habilitar o campo de Quantidade do Faturamento (CAMPOQTDEFAT - CAS)" +
                        "\nno tipo de documento utilizado para Ordem de Compra (TIPODOCOC - SCV).", TipoMensagem.INFORMATION);
                return false;
            }
            // PEGA QTDEMINCOTACAO DO USUARIO
            qtdeMinCotacao = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("QTDEMINCOTACAO");
            // The minimum quotation count is a per-user parameter, not a system one.
            if(qtdeMinCotacao == null){
                Mensagem.exibirMensagem("Par\u00e2metro de usu\u00e1rio QTDEMINCOTACAO n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // VERIFICA PARAMETRO CCUSTOCOMPRA
            String custoCompra = ab01Dao.findOneStringByCcp("CCUSTOCOMPRA", "SCV");
            // CCUSTOCOMPRA must exist, but the cost center it names may not. In that case
            // ab20Default is null and new cost-center rows start empty unless the item has its
            // own.
            if(custoCompra == null){
                Mensagem.exibirMensagem("Par\u00e2metro CCUSTOCOMPRA - SCV n\u00e3o encontrado.", TipoMensagem.INFORMATION);
                return false;
            }
            // Lookup by the parameter's text as the cost center's unique key.
            ab20Default = ab20Dao.findByUniqueKey(custoCompra);
            // PEGA DESCRICAO DO CAMPO LIVRE
            livre = ab01Dao.findStringByCcp("AB50LIVRE", "AB50");
            // A null or empty label falls back to a fixed column title.
            if(livre == null || livre.length() == 0){
                livre = "C\u00f3digo Livre";
            }
        }catch(ValidacaoException ex){
            // Validation messages appear as warnings and any other error goes to the error screen.
            // In both cases the method returns false.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            return false;
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
            return false;
        }
        return true;
    }

    @Override
    protected void windowLoad() {
        // The approver list is read on every load, so a new order seeded by operarTela uses the
        // current approval users.
        usersByAprov = RootDAO.factory.getAa30DAO().findUserByAprovacao("ORDEMCOMPRA");
        // Consumes the static hand-off: the order is copied to a local and the slot cleared before
        // the order is shown.
        if(ordemCompra != null){
            final Cb04 oc = ordemCompra;
            ordemCompra = null;
            if(oc == null){
                Mensagem.exibirMensagem("A ordem de compra selecionada n\u00e3o foi encontrada!");
                this.dispose();
            } else {
                // setRegistro then exibirRegistro display the handed-over order through the base
                // class.
                super.setRegistro(oc);
                exibirRegistro();
            }
        }
    }
    
    /**
     * Adjusts editability whenever the operation changes. "b" only opens the number field for
     * input. Every other code locks the number and the cancellation and finalize fields, sets the
     * buttons, and then applies the rules for "c", "i" and "a".
     */
    protected void operarTela(){
        if(super.getOperacao().equals("b")){
            txtCb04num.setHabilitado(true);
            txtCb04num.requestFocus();
            return;
        }
        txtCb04num.setHabilitado(false);
        // The formula box is checked again, so an earlier uncheck does not carry over to the next
        // operation.
        chkExecutarFormula.setSelected(true);
        txtCb04cancdata.setHabilitado(false);
        txtCb04cancuser.setHabilitado(false);
        txtCb04cancmotivo.setHabilitado(false);
        txtCb04peddata.setHabilitado(false);
        habilitarBotoes();
        // APROVACAO
		sprCb042s.setHabilitado(true);
        if(super.getOperacao() == "a"){
            // Edit mode starts with an empty deletion set. exibirObjeto and a completed save set
            // it back to null.
            idsDeletar = new HashSet<>();
        }
        // ITENS
        if(super.getOperacao().equals("c")){
            // In "c" the item grid stays navigable, so the lower grids can be browsed, but its
            // cells are disabled and rows cannot be added or removed.
            sprCb041s.setHabilitado(true);
            sprCb041s.setDisableAllCells(true);
            sprCb041s.setPermiteExclusao(false);
            sprCb041s.setPermiteInclusao(false);
            // With no record loaded, leftover approver rows are removed.
            if(getRegistro() == null){
                sprCb042s.apagarSpread();
            }
        } else if(super.getOperacao().equals("i") ||
                super.getOperacao().equals("a")){
            sprCb041s.setDisableAllCells(false);
            sprCb041s.setPermiteExclusao(true);
            sprCb041s.setPermiteInclusao(true);
            // APAGA SPREADS
            if(super.getOperacao().equals("i")){
                // Only "i" starts with an empty item grid. "a" keeps the rows of the displayed
                // order.
                sprCb041s.apagarSpread();
            }
        }
        if(super.getOperacao() == "a"){
            // Edit mode is refused for cancelled, already approved or finalized orders, and
            // executeEsc leaves the operation.
            if(!validarAlteracao()){
                getMenu().executeEsc();
            }
            // DESABILITA EDICAO DE COLUNAS DOS ITENS
            if(sprCb041s.getRowCount() > 0){
                for(int i = 0; i < sprCb041s.getRowCount(); i++){
                    // Items that already produced a purchase order keep type, code and quantity
                    // locked. Their other cells stay editable.
                    if(sprCb041s.getValorInteger(i, "Pedido").compareTo(0) > 0){
                        sprCb041s.setCellEnabled(false, i, "MPS");
                        sprCb041s.setCellEnabled(false, i, "C\u00f3digo");
                        sprCb041s.setCellEnabled(false, i, "Quantidade");
                    }
                }
            }
            txtCb04data.requestFocus();
        }
        if(super.getOperacao() == "i"){
            // A new order defaults the buyer to the logged user, gets one approver row per
            // approval user with an empty date, and gets today's date.
            controleCb04compuser.setObjetoIdTextFieldNavegacao(getVariaveisDoSistema().getUsuarioLogado().getAa30id());
            // INSERE USUARIOS/DATA E HORA DE APROVACAO DE ACORDO COM OS USUARIOS QUE NECESSITAM APROVAR
            sprCb042s.apagarSpread();
            if(usersByAprov != null && usersByAprov.size() > 0){
                int linha = 0;
                for(Aa30 user : usersByAprov){
                    // addRow appends, so linha is always the index of the row just added.
                    sprCb042s.addRow();
                    sprCb042s.setValueAt(user.getAa30user(), linha, "Usu\u00e1rio");
                    linha++;
                }
            }
            // PREENCHE DATA COM O DIA
            txtCb04data.setValor(new Date());
            txtCb04data.requestFocus();
        }
    }
    
    /**
     * The action buttons work only in "c", where a saved order is shown. The two consult buttons
     * are always available.
     */
    private void habilitarBotoes(){
        btnCancelar.setEnabled(super.getOperacao() == "c");
        btnExcluir.setEnabled(super.getOperacao() == "c");
        btnMostrarAAprovar.setEnabled(super.getOperacao() == "c");
        btnMostrarSemCotacoes.setEnabled(super.getOperacao() == "c");
        btnAprovar.setEnabled(super.getOperacao() == "c");
        btnFinalizar.setEnabled(super.getOperacao() == "c");
        btnConsultaItens.setEnabled(true);
        btnListarCotacoes.setEnabled(true);
    }
    
    /**
     * Valida se pode excluir o registro selecionado
     */
    private boolean validarExclusao(){
        // Deletion is blocked when the order is cancelled, approved by any approver, has any item
        // with a generated purchase order, or has items linked to item requests. The first rule
        // that matches shows its message.
        try{
            if(txtCb04cancdata.getValorDate() != null){
                Mensagem.exibirMensagem("Esta ordem de compra n\u00e3o pode ser exclu\u00edda, pois a mesma j\u00e1 foi cancelada.", TipoMensagem.INFORMATION);
                return false;
            }
            Cb04 ordemCompra = (Cb04)super.getRegistro();
            // APROVACAO
            if(ordemCompra.getCb042s() != null && ordemCompra.getCb042s().size() > 0){
                for(Cb042 aprovacao : ordemCompra.getCb042s()){
                    // A single dated approval is enough to block.
                    if(aprovacao.getCb042data() != null){
                        Mensagem.exibirMensagem("Esta ordem de compra n\u00e3o pode ser exclu\u00edda, pois a mesma j\u00e1 foi aprovada por pelo menos um usu\u00e1rio.", TipoMensagem.INFORMATION);
                        return false;
                    }
                }
            }
            // VERIFICA SE EXISTE NENHUM PEDIDO GERADO
            if(ordemCompra.getCb041s() != null && ordemCompra.getCb041s().size() > 0){
                for(Cb041 item : ordemCompra.getCb041s()){
                    // An item linked to an Ea01 already produced a purchase order.
                    if(item.getEa01() != null){
                        Mensagem.exibirMensagem("Esta ordem de compra n\u00e3o pode ser exclu\u00edda," +
                                "\npois a mesma possui itens que foram gerados pedidos de compra.", TipoMensagem.INFORMATION);
                        return false;                        
                    }
                }
            }
            // VERIFICA SE A ORDEM DE COMPRA VEIO DE SOLICITACOES DE ITENS
            List<Long> listSi = cb021Dao.findByIdOC(ordemCompra.getCb04id());
            if(listSi != null && listSi.size() > 0){
                // The linked request ids appear in the message with the list brackets stripped,
                // for example "12, 15".
                Mensagem.exibirMensagem("Esta ordem de compra n\u00e3o pode ser exclu\u00edda," +
                        "\npois a mesma possui itens que vieram de solicita\u00e7\u00e3o de itens: " +
                        listSi.toString().replace("[", "").replace("]", "") + ".", TipoMensagem.INFORMATION);
                return false;
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao validar exclus\u00e3o.");
            return false;
        }
        return true;        
    }

    /**
     * Valida se pode alterar o registro selecionado
     */
    private boolean validarAlteracao(){
        // Same cancelled and approved rules as for deletion, plus a set finalize date. Items with
        // purchase orders do not block editing here; operarTela only locks their cells.
        try{
            if(txtCb04cancdata.getValorDate() != null){
                Mensagem.exibirMensagem("Esta ordem de compra n\u00e3o pode ser alterada, pois a mesma j\u00e1 foi cancelada.", TipoMensagem.INFORMATION);
                return false;
            }
            Cb04 ordemCompra = (Cb04)super.getRegistro();
            // APROVACAO
            if(ordemCompra.getCb042s() != null && ordemCompra.getCb042s().size() > 0){
                for(Cb042 aprovacao : ordemCompra.getCb042s()){
                    if(aprovacao.getCb042data() != null){
                        Mensagem.exibirMensagem("Esta ordem de compra n\u00e3o pode ser alterada, pois a mesma j\u00e1 foi aprovada por pelo menos um usu\u00e1rio.", TipoMensagem.INFORMATION);
                        return false;
                    }
                }
            }
            // VERIFICA A DATA DE GERACAO DOS PEDIDOS
            if(txtCb04peddata.getValorDate() != null){
                // A finalize date means purchase orders were generated, so the order can no longer
                // change.
                Mensagem.exibirMensagem("Esta ordem de compra n\u00e3o pode ser alterada, pois a mesma j\u00e1 possui data de gera\u00e7\u00e3o dos pedidos de compra.");
                return false;
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao validar altera\u00e7\u00e3o.");
            return false;
        }
        return true;        
    }
    
    /**
     * Runs the deletion rules, then asks for confirmation. Answering No cancels the delete.
     */
    protected boolean preExcluir() {
        if(!validarExclusao()){
            return false;
        }
        if(Mensagem.exibirMensagem("Confirma a exclus\u00e3o do registro selecionado?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
            return false;
        }
        return true;
    }
    
    /**
     * Order of steps: the item requests tied to the order are updated through the business object,
     * and then the base class deletes the record.
     */
    @Override
    protected void executaExcluir() throws Exception {
        Cb04 ordem = (Cb04)this.getRegistro();
        // ATUALIZA SOLICITACOES DE ITENS
        this.scv2001Bo.atualizarSIByOC(ordem.getCb04id());
        super.executaExcluir();
    }
    
    /**
     * Fills every control from a Cb04: header fields, item rows sorted by Seq with their quotation
     * and cost-center sets, approver rows and the level. It then selects the first item so the
     * lower grids show its data.
     */
    protected void exibirObjeto(EntidadeMultitec objeto){
        // A displayed record starts with no pending deletions.
        this.idsDeletar = null;
        Cb04 ordemCompra = (Cb04)objeto;
        txtCb04num.setValor(ordemCompra.getCb04num());
        txtCb04data.setValor(ordemCompra.getCb04data());
        // Lookups are set by id, which also fills their description labels. A missing reference
        // clears them.
        controleCb04pcd.setObjetoIdTextFieldNavegacao(ordemCompra.getAb18() == null ? null : ordemCompra.getAb18().getAb18id());
        controleCb04compuser.setObjetoIdTextFieldNavegacao(ordemCompra.getAa30() == null ? null : ordemCompra.getAa30().getAa30id());
        txtCb04cancdata.setValor(ordemCompra.getCb04cancdata());
        txtCb04cancuser.setValor(ordemCompra.getCb04cancuser());
        txtCb04cancmotivo.setValor(ordemCompra.getCb04cancmotivo());
        txtCb04peddata.setValor(ordemCompra.getCb04peddata());
        txtCb04obs.setValor(ordemCompra.getCb04obs());
        // ITENS
        sprCb041s.apagarSpread();
        // Orders the item rows by cb041seq, so the grid shows them in sequence.
        TreeSet<Cb041> itens = new TreeSet<Cb041>(new Comparator<Cb041>() {
            public int compare(Cb041 item1, Cb041 item2) {
                // ORDENA PELA SEQUENCIA
                return item1.getCb041seq().compareTo(item2.getCb041seq());
            }
        });
        itens.addAll(ordemCompra.getCb041s());
        // ----------
        int linha = 0;
        for(Cb041 item : itens){
            if(item == null){
                continue;
            }
            sprCb041s.addRow();
            sprCb041s.setValueAt(item.getCb041seq(), linha, "Seq");
            Ab50 insumo = item.getAb50();
            // Type code 0 shows as M, 1 as P, and anything else as S.
            String mps = (insumo.getAb50mps().equals(0) ? "M" : (insumo.getAb50mps().equals(1) ? "P" : "S"));
            sprCb041s.setValueAt(mps, linha, "MPS");
            sprCb041s.setValueAt(insumo.getAb50codigo(), linha, "C\u00f3digo");
            sprCb041s.setValueAt(insumo.getAa50().getAa50descr(), linha, "Descri\u00e7\u00e3o");
            sprCb041s.setValueAt(insumo.getAb50umu(), linha, "Un. Uso");
            sprCb041s.setValueAt(insumo.getAb50livre(), linha, livre);
            sprCb041s.setValueAt(insumo.getAa50().getAa50espec(), linha, "Espec. T\u00e9cnicas");
            sprCb041s.setValueAt(item.getCb041qt(), linha, "Quantidade");
            // Pedido gets the number of the generated purchase order, or null when the item has
            // none.
            sprCb041s.setValueAt((item.getEa01() == null ? null : item.getEa01().getEa01num()), linha, "Pedido");
            sprCb041s.setValueAt(item, linha, "instancia");
            // COTACOES
            Set<Cb0411> cotacoes = new HashSet<Cb0411>();
            // Quotations and cost centers are copied into new sets for the row. Grid edits work on
            // these row sets, and the entity's own collections are rebuilt only in comporObjeto.
            if(item.getCb0411s() != null && item.getCb0411s().size() > 0){
                for(Cb0411 cotacao : item.getCb0411s()){
                    cotacoes.add(cotacao);
                }
            }
            sprCb041s.setValueAt(cotacoes, linha, "cb0411s");
            // CENTROS DE CUSTO
            Set<Cb0412> centroCusto = new HashSet<Cb0412>();
            if(item.getCb0412s() != null && item.getCb0412s().size() > 0){
                for(Cb0412 centro : item.getCb0412s()){
                    centroCusto.add(centro);
                }
            }
            sprCb041s.setValueAt(centroCusto, linha, "cb0412s");
            // ----------
            linha++;
        }
        // APROVACAO
        sprCb042s.apagarSpread();
        // cont counts only non-null approvals, so the grid rows stay contiguous.
        int cont = 0;
        for(Cb042 aprovacao : ordemCompra.getCb042s()){
        	if(aprovacao == null){
        		continue;
            }
			sprCb042s.addRow();
			// The approver's user code goes into the row's lookup column, and its Cb042 goes into
			// Instancia.
			sprCb042s.setValueAt(aprovacao.getAa30().getAa30user(), cont, "Usu\u00e1rio");
			sprCb042s.setValueAt(aprovacao.getCb042data(), cont, "Data");
			sprCb042s.setValueAt(aprovacao, cont, "Instancia");
			cont++;
        }
		// NIVEL
		txtNivel.setValor(ordemCompra.getCb04nv());
		// SELECIONA O PRIMEIRO ITEM
		if(sprCb041s.getRowCount() > 0){
		    sprCb041s.setRowSelectionInterval(0, 0);
		    // Shows the first item's quotations and cost centers right after it is selected.
		    this.mostrarCentrosCustoCotacoes();
		} else {
		    // With no items, the lower grids are simply cleared.
		    sprCb0411s.apagarSpread();
		    sprCb0412s.apagarSpread();
        }
    }
    
    /**
     * Updates the item requests of deleted lines before composing and saving, then, once the order
     * is saved, clears the set so the same ids are not processed again. A cancelled or failed save
     * rolls the updates back and keeps the set for the next save.
     */
    protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
        Object retorno = null;
        Cb04 ordemCompra;
        // Operation "i" saves a new Cb04. Any other operation updates the record on screen.
        if(getOperacao().equals("i")){
            ordemCompra = new Cb04();
        } else {
            ordemCompra = (Cb04)super.getRegistro();
        }
        // ATUALIZA SOLICITACOES DE ITENS PARA OS ITENS QUE FORAM EXCLUIDOS
        if(idsDeletar != null && idsDeletar.size() > 0){
            for(Long idCb041 : idsDeletar){
                // Each removed item id is passed to the business object before the order is
                // composed.
                this.scv2001Bo.atualizarSIByItemOC(idCb041);
            }
        }
        // comporObjeto rebuilds the order from the grids, and gravarOrdemCompra persists it.
        comporObjeto(ordemCompra);
        this.scv2001Bo.gravarOrdemCompra(ordemCompra);
        // Reached only when saving returned normally. A thrown exception leaves the set in place.
        idsDeletar = null;
		retorno = ordemCompra;
		return (EntidadeMultitec)retorno;
    }
    
    /**
     * Copies the screen state into the given Cb04: header fields, then items rebuilt from the item
     * grid with their row sets, then approvals. Each row checks isCancelado and throws
     * ThreadCanceladaException to stop.
     */
    protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException {
        Cb04 ordemCompra = (Cb04)objeto;
        // CABECALHO
        Integer numero;
        if(super.getOperacao().equals("i")){
            // New orders take their number from findUltimoNumLcto. Existing ones keep the number
            // shown.
            numero = cb04Dao.findUltimoNumLcto();
        } else {
            numero = txtCb04num.getValorInteger();
        }
        ordemCompra.setCb04num(numero);
        ordemCompra.setCb04data(txtCb04data.getValorDate());
        ordemCompra.setAb18((Ab18)controleCb04pcd.getObjeto());
        ordemCompra.setAa30((Aa30)controleCb04compuser.getObjeto());
        ordemCompra.setCb04cancdata(txtCb04cancdata.getValorDate());
        ordemCompra.setCb04cancuser(txtCb04cancuser.getValorString());
        ordemCompra.setCb04cancmotivo(txtCb04cancmotivo.getValorString());
        ordemCompra.setCb04peddata(txtCb04peddata.getValorDate());
        ordemCompra.setCb04obs(txtCb04obs.getValorString());
        // ITENS
        Cb041 instancia;
        // Child collections are cleared and rebuilt, so the grids decide everything that is saved.
        if(ordemCompra.getCb041s() != null){
            ordemCompra.getCb041s().clear();
        }
        for(int i = 0; i < sprCb041s.getRowCount(); i++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            // Progress text for the thread monitor, repeated for each row.
            super.setMensagem("Gravando Itens");
            instancia = (Cb041)sprCb041s.getValueAt(i, "Instancia");
            if(super.getOperacao() == "a"){
                // In edit mode each row's item is fetched by order id and Seq, which is why Seq
                // must stay stable for persisted rows. A miss creates a new Cb041.
                instancia = cb041Dao.findByUniqueKey(ordemCompra.getCb04id(), sprCb041s.getValorInteger(i, "Seq"));
            }
            if(instancia == null){
                instancia = new Cb041();
            }
            instancia.setCb041seq(sprCb041s.getValorInteger(i, "Seq"));
            instancia.setCb041qt(sprCb041s.getValorDecimal(i, "Quantidade"));
            // The item comes from the row's lookup, not from the stored instance, so a changed
            // code is saved.
            instancia.setAb50((Ab50)controleCb041item.getObjetoInSpread(i));
            // GRAVA COTACOES
            if(instancia.getCb0411s() != null){
                instancia.getCb0411s().clear();
            }
            // The row's cb0411s set is whatever exibirObjeto or the fix button left there.
            // Quotation-grid edits that were never fixed are not included.
            Set<Cb0411> cotacoes = (Set<Cb0411>)(sprCb041s.getValueAt(i, "cb0411s"));
            if(cotacoes != null && cotacoes.size() > 0){
                for(Cb0411 cotacao : cotacoes){
                    super.setMensagem("Gravando Cota\u00e7\u00f5es");
                    instancia.addToCb0411s(cotacao);
                }
            }
            // GRAVA CENTROS DE CUSTO
            if(instancia.getCb0412s() != null){
                instancia.getCb0412s().clear();
            }
            Set<Cb0412> centros = (Set<Cb0412>)(sprCb041s.getValueAt(i, "cb0412s"));
            if(centros != null && centros.size() > 0){
                for(Cb0412 centro : centros){
                    super.setMensagem("Gravando Centros de Custo");
                    instancia.addToCb0412s(centro);
                }
            }
            // ----------
            ordemCompra.addToCb041s(instancia);
        }
        // APROVACAO
        Cb042 aprovacao;
        if(ordemCompra.getCb042s() != null){
            ordemCompra.getCb042s().clear();
        }
        for(int i = 0; i < sprCb042s.getRowCount(); i++){
            if(super.isCancelado()){
                throw new ThreadCanceladaException();
            }
            // Existing approvals reuse their Cb042, and seeded rows get new ones.
            aprovacao = (Cb042)sprCb042s.getValueAt(i, "Instancia");
            if(aprovacao == null){
                aprovacao = new Cb042();
            }
            // Each approval takes its date and the user resolved in its row.
            aprovacao.setCb042data(sprCb042s.getValorDate(i, "Data"));
            aprovacao.setAa30((Aa30)controleCb042user.getObjetoInSpread(i));
            ordemCompra.addToCb042s(aprovacao);
        }
        // SE NAO TEM APROVADOR, ENTAO APROVA
        if(sprCb042s.getRowCount() == 0){
            // With no approver rows, the order counts as approved immediately, with today as the
            // approval date.
            ordemCompra.setCb04aprovdata(new Date());
        }
        // Company comes from the centralizing company for the entity's name, user/date from the
        // base class, and level from txtNivel.
        ordemCompra.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ordemCompra.getNomeEmpCentralizadora()));
        ordemCompra.setCb04du(super.getDataUsrUltimaAlteracao());
        ordemCompra.setCb04nv(txtNivel.getValorInteger());
    }
    
    /**
     * Lists the orders returned by findSemCotacoes with number, date and id. A null or empty
     * result leaves the grid empty.
     */
    private void btnMostrarSemCotacoesActionPerformed(ActionEvent e) {
        try{
            sprSemCotacoes.apagarSpread();
            ListResultSet listRS = (ListResultSet)RootDAO.factory.getCb04DAO().findSemCotacoes();
            if(listRS == null || listRS.size() <= 0){
                return;
            }
            for(int i = 0; i < listRS.size(); i++){
                sprSemCotacoes.addRow();
                sprSemCotacoes.setValueAt(listRS.getLong(i, "cb04num"), i, "N\u00famero");
                sprSemCotacoes.setValueAt(listRS.getDate(i, "cb04data"), i, "Data");
                sprSemCotacoes.setValueAt(listRS.getDecimal(i, "cb04id"), i, "id");
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao mostrar ordens de compra sem cota\u00e7\u00f5es.");
        }
    }

    /**
     * Same listing, filled from findNaoAprovadas.
     */
    private void btnMostrarAAprovarActionPerformed(ActionEvent e) {
        try{
            sprAAprovar.apagarSpread();
            ListResultSet listRS = (ListResultSet)RootDAO.factory.getCb04DAO().findNaoAprovadas();
            if(listRS == null || listRS.size() <= 0){
                return;
            }
            for(int i = 0; i < listRS.size(); i++){
                sprAAprovar.addRow();
                sprAAprovar.setValueAt(listRS.getLong(i, "cb04num"), i, "N\u00famero");
                sprAAprovar.setValueAt(listRS.getDate(i, "cb04data"), i, "Data");
                sprAAprovar.setValueAt(listRS.getDecimal(i, "cb04id"), i, "id");
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao mostrar ordens de compra a aprovar.");
        }
    }

    /**
     * Approves the order for the selected approver row. A row that already has a date is refused,
     * and confirmation is asked. When the row's user is not the logged user, a CAS0155 dialog must
     * return an enabled user. The approval then runs in a background thread and the record is
     * reloaded.
     */
    private void btnAprovarActionPerformed(ActionEvent e) {
        try{
            if(sprCb042s.getSelectedRow() < 0){
                return;
            }
            if(sprCb042s.getRowCount() <= 0){
                Mensagem.exibirMensagem("N\u00e3o h\u00e1 usu\u00e1rios que necessitam aprovar ordens de compra.", TipoMensagem.INFORMATION);
            } else {
                if(sprCb042s.getValorDate(sprCb042s.getSelectedRow(), "Data") != null){
                    Mensagem.exibirMensagem("A Ordem de Compra j\u00e1 foi aprovada pelo usu\u00e1rio: " + getVariaveisDoSistema().getUsuarioLogado().getAa30user() + ".", TipoMensagem.INFORMATION);
                    return;
                }
                // Answering No leaves everything unchanged.
                if(Mensagem.exibirMensagem("Confirma aprova\u00e7\u00e3o da Ordem de Compra?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
                    return;
                }
                Cb04 ordemCompra = (Cb04)getRegistro();
                // VERIFICA USUARIO
                Aa30 userAprov = null;
                // The approver stored on the row's Cb042 is compared with the logged user. A match
                // approves without extra authentication.
                if(((Cb042)sprCb042s.getValueAt(sprCb042s.getSelectedRow(), "Instancia")).getAa30().equals(getVariaveisDoSistema().getUsuarioLogado())){
                    userAprov = getVariaveisDoSistema().getUsuarioLogado();
                } else {
                    // Otherwise CAS0155 opens for the row's approver. getUsuarioHabilitado is null
                    // when that user is not confirmed, and getMsg then holds the reason shown.
                    CAS0155 usuario = new CAS0155(this, this.getClass().getName(), "Aprova\u00e7\u00e3o da Ordem de Compra", false, null, (Aa30)controleCb042user.getObjetoInSpread(sprCb042s.getSelectedRow()));
                    usuario.setVisible(true);
                    userAprov = usuario.getUsuarioHabilitado();
                    String msg = usuario.getMsg();
                    usuario.dispose();
                    if(userAprov == null){
                        Mensagem.exibirMensagem(msg);
                        return;
                    }
                }
                // APROVA A ORDEM DE COMPRA
                try{
                    // Final copy so the anonymous thread can read the confirming user.
                    final Aa30 userAprovFinal = userAprov;
                    MultitecSwingThread executor = new MultitecSwingThread("Aguarde...", true) {
                        public boolean execucao() throws Exception, ThreadCanceladaException {
                            SCV2001BO scv2001BO = (SCV2001BO)ProcessoMultitec.factory.getSCV2001BO();
                            scv2001BO.setControleThread(getControleThread());
                            Cb042 instancia = (Cb042)sprCb042s.getValueAt(sprCb042s.getSelectedRow(), "Instancia");
                            // aprovarOrdemCompra receives the order, the approver of the row and
                            // the user who actually confirmed.
                            scv2001BO.aprovarOrdemCompra(ordemCompra, instancia.getAa30(), userAprovFinal);
                            return true;
                        }
                    };
                    // iniciaExecucao reports success. Only then is the record reloaded and the
                    // buttons reset.
                    if(executor.iniciaExecucao()){
                        Mensagem.exibirMensagem("Aprova\u00e7\u00e3o realizada com sucesso.");
                        super.executaAtualizar();
                        habilitarBotoes();
                        sprCb042s.setHabilitado(true);
                    }
                }catch(ValidacaoException ex){
                    Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
                }catch(Exception ex){
                    TelaErro.trataErro(ex, "Erro ao aprovar Ordem de Compra.");
                }
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao executar tarefa - Aprovar Ordem de Compra.");
        }
    }

    /**
     * Opens SCV2001P1 to cancel the order when the logged user has CANCELAROC equal to 1, or when
     * CAS0155 returns a user who holds that parameter. Without the parameter at all, the action
     * stops with a message. Every other path ends by reloading the record.
     */
    private void btnCancelarActionPerformed(ActionEvent e) {
        try{
            // VERIFICA SE O USUARIO POSSUI O PARAMETRO "CANCELAROC"
            Aa301 aa301 = RootDAO.factory.getAa301DAO().findByUniqueKey(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), "CANCELAROC");
            if(aa301 == null){
                Mensagem.exibirMensagem("N\u00e3o h\u00e1 o par\u00e2metro CANCELAROC (Permitido cancelar ordens" +
                        "\nde compra 0-N\u00e3o 1-Sim) cadastrado para este usu\u00e1rio.", TipoMensagem.INFORMATION);
                return;
            }
            // VERIFICA O PARAMETRO
            if(new Decimal(aa301.getAa301conteudo()).compareTo(1.0) == 0){
                // A value of 1 lets the logged user cancel directly.
                new SCV2001P1(this, "Cancelamento de Ordem de Compra", getVariaveisDoSistema().getUsuarioLogado().getAa30user()).setVisible(true);
            } else {
                // Any other value asks for a user who holds CANCELAROC to confirm through CAS0155.
                CAS0155 usuario = new CAS0155(this, this.getClass().getName(), "Cancelamento de Ordem de Compra", true, "CANCELAROC", getVariaveisDoSistema().getUsuarioLogado());
                usuario.setVisible(true);
                // VERIFICA SE O USUARIO POSSUI O PARAMETRO
                Aa30 userPermitido = usuario.getUsuarioHabilitado();
                String msg = usuario.getMsg();
                usuario.dispose();
                if(userPermitido != null){
                    // The dialog's message goes where the direct path passes a fixed caption, and
                    // the confirming user's code is passed along.
                    new SCV2001P1(this, msg, userPermitido.getAa30user()).setVisible(true);
                } else {
                    Mensagem.exibirMensagem(msg, TipoMensagem.INFORMATION);
                }
            }
            // Reloads the record so a cancellation made in the dialog shows in the cancellation
            // fields.
            super.executaAtualizar();
            habilitarBotoes();
            sprCb042s.setHabilitado(true);
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao abrir tela de processo de cancelamento de ordens de compra.");
        }
    }
    
    /**
     * Finalizes the order by stamping cb04peddata with today and saving it in a background thread.
     * An order that already has the date is refused.
     */
    private void btnFinalizarActionPerformed(ActionEvent e) {
        try{
            final Cb04 ordemCompra = (Cb04)getRegistro();
            if(ordemCompra == null){
                Mensagem.exibirMensagem("Ordem de compra n\u00e3o encontrada.", TipoMensagem.WARNING);
                return;
            }
            if(ordemCompra.getCb04peddata() != null){
                Mensagem.exibirMensagem("Esta ordem de compra j\u00e1 foi finalizada.");
                return;
            }
            // The date is set on the loaded entity before saving, so the finally block must undo
            // it when the save does not complete.
            ordemCompra.setCb04peddata(new Date()); // GRAVA A DATA ATUAL COMO A DATA DE GERACAO DO PEDIDO
            MultitecSwingThread executor = new MultitecSwingThread("Aguarde...", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCV2001BO scv2001BO = (SCV2001BO)ProcessoMultitec.factory.getSCV2001BO();
                    scv2001BO.gravarOrdemCompra(ordemCompra);
                    return true;
                }
            };
            boolean finalizado = false;
            try{
                finalizado = executor.iniciaExecucao();
            }finally{
                // Failure, cancellation or an exception puts the date back to null, so the shown
                // record does not keep a date that was not saved.
                if(!finalizado){
                    ordemCompra.setCb04peddata(null);
                }
            }
            // Only a completed save reloads the record and resets the buttons.
            if(finalizado){
                Mensagem.exibirMensagem("Finaliza\u00e7\u00e3o realizada com sucesso.");
                super.executaAtualizar();
                habilitarBotoes();
                sprCb042s.setHabilitado(true);
            }
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao finalizar ordem de compra.");
        }
    }

    /**
     * Opens SCV2001P2, then clears the approver grid and reloads the record, whatever happened in
     * that dialog.
     */
    private void btnExcluirActionPerformed(ActionEvent e) {
        try{
            new SCV2001P2(this).setVisible(true);
            sprCb042s.apagarSpread();
            super.executaAtualizar();
            habilitarBotoes();
            sprCb042s.setHabilitado(true);
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao abrir tela de processo de exclus\u00e3o de ordens de compra.");
        }
    }

    /**
     * Appends one quotation row per homologated supplier of the selected item for the order date.
     * Each row gets unit, price converted by currency, entity, condition, lead time, dates, texts
     * and invoiced quantity, and then the formula's results. It needs an order date, a selected
     * item, a calculation parameter with a formula and a resolved item; otherwise it does nothing.
     */
    private void btnFornecedoresHomologadosActionPerformed(ActionEvent e) {
        try{
            if(txtCb04data.getValorDate() == null){
                return;
            }
            if(sprCb041s.getSelectedRow() < 0){
                return;
            }
            if(sprCb041s.getRowCount() <= 0){
                return;
            }
            if(controleCb04pcd.getObjeto() == null){
                return;
            }
            Ab18 objPcd = (Ab18)controleCb04pcd.getObjeto();
            final Ab041 formula = objPcd.getAb041ByAb18fcd();
            if(formula == null){
                return;
            }
            final Ab50 item = (Ab50)controleCb041item.getObjetoInSpread(sprCb041s.getSelectedRow());
            final Decimal qtdeItem = sprCb041s.getValorDecimal(sprCb041s.getSelectedRow(), "Quantidade");
            if(item == null){
                return;
            }
            // Runs in MultitecSwingThread. If iniciaExecucao throws, the catch below clears the
            // whole quotation grid, including rows that were there before.
            MultitecSwingThread executor = new MultitecSwingThread("Aguarde... Obtendo fornecedores homologados", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    // Rows are appended after the existing ones, starting at the current row
                    // count.
                    int linha = sprCb0411s.getRowCount();
                    List<Cb01> fornecedores = cb01Dao.findFornecedoresHomologadosByItem(item.getAb50id(), txtCb04data.getValorDate());
                    if(fornecedores == null || fornecedores.size() <= 0){
                        return true;
                    }
                    for(Cb01 homologacao : fornecedores){
                        Ab80 fornecedor = homologacao.getAb80();
                        // VERIFICA VENCIMENTO DA HOMOLOGACAO
                        Date vcto = homologacao.getCb01cavcto();
                        // A homologation whose cavcto is before the order date is skipped. One
                        // without cavcto is kept.
                        if(vcto != null && vcto.compareTo(txtCb04data.getValorDate()) < 0){
                            continue;
                        }
                        // ------------------------------
                        sprCb0411s.addRow();
                        String umDoc = homologacao.getCb01umc();
                        sprCb0411s.setValueAt(umDoc, linha, "Un Doc");
                        // VALOR UNITARIO DO DOCUMENTO
                        Decimal unitario = homologacao.getValor(mapValoresCampos.get(campoDocUnit));
                        // SETA FORNECEDOR
                        controleAb80.setObjetoIdSpread(fornecedor.getAb80id(), linha);
                        // CONDICAO DE PAGTO
                        controleAb31.setObjetoIdSpread((homologacao.getAb31() != null ? homologacao.getAb31().getAb31id() : null), linha);
                        // DIAS DE ENTREGA
                        sprCb0411s.setValueAt(homologacao.getCb01cadias(), linha, "Dias Entrega");
                        // DATA DA COTACAO
                        Date dtCotacao = null;
                        // The quotation date prefers cb01cacotacao and falls back to cb01cadata.
                        if(homologacao.getCb01cacotacao() != null){
                            dtCotacao = homologacao.getCb01cacotacao();
                        } else {
                            dtCotacao = homologacao.getCb01cadata();
                        }
                        sprCb0411s.setValueAt(dtCotacao, linha, "Data Cota\u00e7\u00e3o");
                        // VENCIMENTO DA COTACAO 
                        sprCb0411s.setValueAt(vcto, linha, "Vcto Cota\u00e7\u00e3o");
                        // APLICA MOEDA SE ESTIVER PREENCHIDA
                        Aa70 moeda = homologacao.getAa70();
                        // With a currency, the unit price is multiplied by the rate for the order
                        // date. For example, 10.00 at a rate of 5.20 gives 52.00. With no rate for
                        // that date the rate stays 0, and the price becomes 0.
                        if(moeda != null){
                            Decimal taxa = new Decimal(0);
                            Aa701 cambio = aa701Dao.findByUniqueKey(moeda.getAa70id(), txtCb04data.getValorDate());
                            if(cambio != null){
                                taxa = cambio.getAa701valor();
                            }
                            // CONVERTE O UNITARIO
                            unitario = unitario.multiply(taxa);
                        }
                        // ------------
                        sprCb0411s.setValueAt(unitario, linha, campoDocUnit);
                        // --------------------------------------
                        sprCb0411s.setValueAt(homologacao.getCb01descr(), linha, "Descri\u00e7\u00e3o");
                        sprCb0411s.setValueAt(homologacao.getCb01espec(), linha, "Especifica\u00e7\u00f5es T\u00e9cnicas");
                        sprCb0411s.setValueAt(homologacao.getCb01obs(), linha, "Observa\u00e7\u00f5es");
                        // ----------
                        Ab501 umConvert = ab501Dao.findByUniqueKey(item.getAb50id(), umDoc);
                        // PREENCHE QUANTIDADE FATURADA SE ESTIVER HABILITADO O CAMPO
                        if(umConvert != null && umConvert.getAb501fccu().compareTo(0.0) > 0){
                            // Invoiced quantity is the item quantity divided by the unit's
                            // ab501fccu, using Scale.ROUND_6. For example, 100 / 12 gives about
                            // 8.33. With no conversion, or a factor that is not positive, the
                            // column keeps the value set when the row was inserted.
                            Decimal qtdeFat = qtdeItem.divide(umConvert.getAb501fccu(), Scale.ROUND_6);
                            sprCb0411s.setValueAt(qtdeFat, linha, campoQtdeFat);
                        }
                        // ----------- FORMULA
                        Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
                        Ab80 objFornecedor = null;
                        if(fornecedor != null){
                            objFornecedor = fornecedor;
                        } else {
                            continue;
                        }
                        Aa60 pais = null;
                        // The country comes from the supplier's state when present, and null keys
                        // are passed through.
                        Aa601 estado = objFornecedor.getAa80().getAa601();
                        if(estado != null){
                            pais = (Aa60)estado.getAa60();
                        }
                        Ab502 imposto = (Ab502)ab502Dao.findByUniqueKey(item.getAb50id(), (pais != null ? pais.getAa60id() : null));
                        Ab505 aliquota = (Ab505)ab505Dao.findByUniqueKey(item.getAb50id(), (estado != null ? estado.getAa601id() : null));
                        Ab506 exclusivo = ab506Dao.findByUniqueKey(item.getAb50id(), (objFornecedor != null ? objFornecedor.getAb80id() : null));
                        Cb0411 cotacao = new Cb0411();
                        // preencherCotacao with gravacao false reads the row into a scratch Cb0411
                        // without touching approval data.
                        preencherCotacao(cotacao, linha, false);
                        try {
                            // Unlike the focus handler and the last-purchase load, this path runs
                            // the formula whatever the Executar Fórmula box says.
                            ProcessoMultitec.factory.getFormulaBO().executaFormula(
                                    2, 
                                    ab041dao.findNomeById(formula.getAb041id()),
                                    new Object[] {empresaAtiva, objPcd, item, umConvert, imposto, aliquota, exclusivo, fornecedor, cotacao});
                        } catch(Exception ex) {
                            throw new Exception("Erro ao executar f\u00f3rmula de cota\u00e7\u00e3o/ordem de compra.", ex);
                        }
                        // The formula's results overwrite the row, replacing the values set a few
                        // steps above with what the formula left in the quotation.
                        preencherLinhaSpreadCotacao(cotacao, linha);
                        // --------
                        linha++;
                    }
                    return true;
                }
            };
            executor.iniciaExecucao();
        }catch(Exception ex){
            // Errors go to the error screen and the quotation grid is cleared.
            TelaErro.trataErro(ex, "Erro ao obter fornecedores homologados do item.");
            sprCb0411s.apagarSpread();
        }
    }
    
    /**
     * Appends one quotation row per supplier from SCV0101P1BO's last prices for the selected item.
     * Each row gets unit, price, entity and its default condition, item texts, invoiced quantity
     * and the enabled value fields, and then the formula if the box is checked.
     */
    private void btnUltimasComprasActionPerformed(ActionEvent e) {
        try{
            if(sprCb041s.getSelectedRow() < 0){
                return;
            }
            if(sprCb041s.getRowCount() <= 0){
                return;
            }
            if(controleCb04pcd.getObjeto() == null){
                return;
            }
            Ab18 objPcd = (Ab18)controleCb04pcd.getObjeto();
            final Ab041 formula = objPcd.getAb041ByAb18fcd();
            if(formula == null){
                return;
            }
            // The item must be resolved before the background thread starts. The thread reads the
            // quantity itself.
            final Ab50 item = (Ab50)controleCb041item.getObjetoInSpread(sprCb041s.getSelectedRow());
            if(item == null){
                return;
            }
            MultitecSwingThread executor = new MultitecSwingThread("Aguarde... Obtendo \u00faltimos pre\u00e7os por fornecedor", true) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCV0101P1BO c0101p1BO = ProcessoMultitec.factory.getSCV0101P1BO();
                    // The thread's control is handed to the business object so the search can be
                    // followed or stopped.
                    c0101p1BO.setControleThread(getControleThread());
                    MultiMap fornecedores = c0101p1BO.obterUltimosPrecosItemPorFornecedor(item.getAb50id());
                    // The item quantity is read inside the thread from the grid's current
                    // selection.
                    Decimal qtdeItem = sprCb041s.getValorDecimal(sprCb041s.getSelectedRow(), "Quantidade");
                    int linha = sprCb0411s.getRowCount();
                    if(fornecedores == null || fornecedores.size() <= 0){
                        return true;
                    }
                    // fornecedores is a MultiMap read by row index and key.
                    for(int i = 0; i < fornecedores.size(); i++){
                        sprCb0411s.addRow();
                        String umDoc = fornecedores.getValorString(i, "unDoc");
                        sprCb0411s.setValueAt(umDoc, linha, "Un Doc");
                        // PREENCHE VALOR UNITARIO DO DOCUMENTO
                        Decimal unitario = fornecedores.getValorDecimal(i, "unitario");
                        sprCb0411s.setValueAt(unitario, linha, campoDocUnit);
                        // PREENCHE FORNECEDOR
                        controleAb80.setObjetoIdSpread(fornecedores.getValorLong(i, "idForn"), linha);
                        // CONDICAO DE PAGTO
                        Ab80 objFornecedor = (Ab80)controleAb80.getObjetoInSpread(linha);
                        // Default payment condition of the entity that the lookup just resolved.
                        controleAb31.setObjetoIdSpread((objFornecedor.getAb31ByAb80fcondpagto() != null ? objFornecedor.getAb31ByAb80fcondpagto().getAb31id() : null), linha);
                        // PREENCHE DESCRICAO
                        sprCb0411s.setValueAt(item.getAa50().getAa50descr(), linha, "Descri\u00e7\u00e3o");
                        // PREENCHE ESPECIFICACOES TECNICAS
                        sprCb0411s.setValueAt(item.getAa50().getAa50espec(), linha, "Especifica\u00e7\u00f5es T\u00e9cnicas");
                        // PREENCHE QUANTIDADE FATURADA SE ESTIVER HABILITADO O CAMPO
                        Ab501 umConvert = ab501Dao.findByUniqueKey(item.getAb50id(), umDoc);
                        // Same invoiced-quantity rule as for homologated suppliers: item quantity
                        // divided by a positive ab501fccu.
                        if(umConvert != null && umConvert.getAb501fccu().compareTo(0.0) > 0){
                            Decimal qtdeFat = qtdeItem.divide(umConvert.getAb501fccu(), Scale.ROUND_6);
                            sprCb0411s.setValueAt(qtdeFat, linha, campoQtdeFat);
                        }
                        // PREENCHE VALORES
                        int cont = 0;
                        // Each enabled value field is read from the column "bc02vlr" followed by
                        // its index; field 7, for example, reads bc02vlr7. The value is written to
                        // the grid column with that field's display name.
                        for(String campo : mapValoresCampos.keySet()){
                            boolean cpValor = (ab15.getValor(mapValoresCampos.get(campo)).equals(1) ? true : false);
                            if(cpValor){
                                Decimal valor = fornecedores.getValorDecimal(i, "bc02vlr" + mapValoresCampos.get(campo));
                                sprCb0411s.setValueAt(valor, linha, campo);
                            }
                        }
                        // ----------- FORMULA
                        Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
                        // The state, and the country through it, come from the resolved entity,
                        // each null-safe.
                        Aa601 estado = (objFornecedor != null ? objFornecedor.getAa80().getAa601() : null);
                        Aa60 pais = (estado != null ? estado.getAa60() : null);
                        Ab502 imposto = (Ab502)ab502Dao.findByUniqueKey(item.getAb50id(), (pais != null ? pais.getAa60id() : null));
                        Ab505 aliquota = (Ab505)ab505Dao.findByUniqueKey(item.getAb50id(), (estado != null ? estado.getAa601id() : null));
                        Ab506 exclusivo = ab506Dao.findByUniqueKey(item.getAb50id(), (objFornecedor != null ? objFornecedor.getAb80id() : null));
                        // Scratch quotation built from the row, as for homologated suppliers.
                        Cb0411 cotacao = new Cb0411();
                        preencherCotacao(cotacao, linha, false);
                        // CALCULA OS VALORES DA COTACAO
                        if(chkExecutarFormula.isSelected()){
                            // The formula runs only when Executar Fórmula is checked. Otherwise
                            // the row is just read into the quotation and written back.
                            try {
                                ProcessoMultitec.factory.getFormulaBO().executaFormula(
                                        2, 
                                        ab041dao.findNomeById(formula.getAb041id()),
                                        new Object[] {empresaAtiva, objPcd, item, umConvert, imposto, aliquota, exclusivo, objFornecedor, cotacao});
                            } catch(Exception ex) {
                                throw new Exception("Erro ao executar f\u00f3rmula de cota\u00e7\u00e3o/ordem de compra.", ex);
                            }
                        }
                        // --------
                        preencherLinhaSpreadCotacao(cotacao, linha);
                        // --------
                        linha++;
                    }
                    // Returning true marks the thread as finished even when no supplier was found.
                    return true;
                }
            };
            executor.iniciaExecucao();
        }catch(ValidacaoException ex){
            // Validation errors become a warning and other errors go to the error screen. Both
            // clear the quotation grid.
            Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
            sprCb0411s.apagarSpread();
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao obter \u00faltimos pre\u00e7os por fornecedor.");
            sprCb0411s.apagarSpread();
        }
    }
    
    /**
     * Redraws both lower grids from the selected item row's cb0411s and cb0412s sets. Without a
     * selection they stay empty. Failures are rethrown as MultitecRuntimeException for the caller
     * to report.
     */
    private void mostrarCentrosCustoCotacoes(){
    	try{
            sprCb0411s.apagarSpread();
            sprCb0412s.apagarSpread();
    		// The grids are cleared first, so nothing from the previous item remains.
    		if(sprCb041s.getSelectedRow() < 0){
    			return;
    		}
    		// COTACOES
    		Set<Cb0411> cotacoes = (Set)sprCb041s.getValueAt(sprCb041s.getSelectedRow(), "cb0411s");
            if(cotacoes != null && cotacoes.size() > 0){
                // ORDENACAO
                TreeSet<Cb0411> cotacoesOrdenadas = new TreeSet<Cb0411>(new Comparator<Cb0411>() {
                    // Saved entries sort by id. When either id is null the comparator answers 1,
                    // so new entries are never treated as equal and none is dropped.
                    public int compare(Cb0411 c1, Cb0411 c2) {
                        if(c1.getCb0411id() != null && c2.getCb0411id() != null){
                            return c1.getCb0411id().compareTo(c2.getCb0411id());
                        } else {
                            return 1;
                        }
                    }
                });
                cotacoesOrdenadas.addAll(cotacoes);
                // ----------
                if(cotacoes != null && cotacoes.size() > 0){
                    int linha = 0;
                    for(Cb0411 cotacao : cotacoesOrdenadas){
                        sprCb0411s.addRow();
                        // Fills the row from the quotation, including the stored approver.
                        preencherLinhaSpreadCotacao(cotacao, linha);
                        // Instancia keeps the Cb0411, so a later fix can update it instead of
                        // creating another.
                        sprCb0411s.setValueAt(cotacao, linha, "Instancia");
                        // ----------
                        linha++;
                    }
                }
            }
            // CENTROS DE CUSTO
            Set<Cb0412> centros = (Set)sprCb041s.getValueAt(sprCb041s.getSelectedRow(), "cb0412s");
            if(centros != null && centros.size() > 0){
                // ORDENACAO
                TreeSet<Cb0412> centrosOrdenados = new TreeSet<Cb0412>(new Comparator<Cb0412>() {
                    public int compare(Cb0412 c1, Cb0412 c2) {
                        if(c1.getCb0412id() != null && c2.getCb0412id() != null){
                            return c1.getCb0412id().compareTo(c2.getCb0412id());
                        } else {
                            return 1;
                        }
                    }
                });
                centrosOrdenados.addAll(centros);
                // ----------
                if(centros != null && centros.size() > 0){
                    int linha = 0;
                    for(Cb0412 centro : centrosOrdenados){
                        sprCb0412s.addRow();
                        // Lookups are set by id, which also fills the cost-center and nature name
                        // columns.
                        controleCb0412cc.setObjetoIdSpread((centro.getAb20() == null ? null : centro.getAb20().getAb20id()), linha);
                        controleCb0412nat.setObjetoIdSpread((centro.getAb40() == null ? null : centro.getAb40().getAb40id()), linha);
                        sprCb0412s.setValueAt(centro.getCb0412qt(), linha, "Quantidade");
                        sprCb0412s.setValueAt(centro.getCb0412dtutil(), linha, "Dt. Utiliz");
                        // A business unit is optional, and a null id leaves the column empty.
                        controleCb0412un.setObjetoIdSpread((centro.getAb36() == null ? null : centro.getAb36().getAb36id()), linha);
                        // Instancia keeps the Cb0412 for reuse when the item is fixed again.
                        sprCb0412s.setValueAt(centro, linha, "Instancia");
                        // ----------
                        linha++;
                    }
                }
            }
    	}catch(Exception ex){
    	    throw new MultitecRuntimeException("Erro ao exibir Centros de Custo e Cota\u00e7\u00f5es.", ex);
    	}
    }
    
    /**
     * Validates the lower grids for the selected item and stores them back into its cb0411s and
     * cb0412s sets. Nothing reaches the database here; that happens when the order is saved. Any
     * failed rule shows a message and leaves the row's sets unchanged.
     */
    private void btnGravarCentrosCustoCotacoesActionPerformed(ActionEvent e) {
    	try{
            if(sprCb041s.getSelectedRow() < 0){
                return;
            }
			if(sprCb041s.getRowCount() <= 0){
			    return;
			}
			// Format used only to show the approval limit in the refusal message.
			DecimalFormat format = new DecimalFormat("##0.000000");
			// VERIFICA SE PODE ALTERAR QUANTIDADE CASO EXISTA PEDIDO GERADO PARA O ITEM
			int itemLinha = sprCb041s.getSelectedRow();
            // Items that already produced a purchase order cannot be changed.
            if(sprCb041s.getValorInteger(itemLinha, "Pedido").compareTo(0) > 0){
                Mensagem.exibirMensagem("N\u00e3o \u00e9 permitido gravar/alterar valores de itens que j\u00e1 geraram pedido de compra.");
                return;
            }
			// VERIFICA QUANTIDADE DO CENTRO DE CUSTO
            Decimal qtdeTotal = sprCb041s.getValorDecimal(itemLinha, "Quantidade");
            // The cost-center quantities must add up exactly to the item quantity. For example,
            // item 10 with rows 6 and 4 passes; rows 6 and 3 are refused.
            Decimal totalGravados = new Decimal(0);
            for(int i = 0; i < sprCb0412s.getRowCount(); i++){
                totalGravados = totalGravados.sum(sprCb0412s.getValorDecimal(i, "Quantidade"));
            }
            if(totalGravados.compareTo(qtdeTotal) != 0){
                Mensagem.exibirMensagem("A soma das quantidades dos Centros de Custo n\u00e3o" +
                        "\npode ser diferente da quantidade do item.", TipoMensagem.INFORMATION);
                return;
            }
			// VERIFICA SE HA ITEM NA LINHA
			Ab50 objItem = (Ab50)controleCb041item.getObjetoInSpread(itemLinha);
			// A row without a resolved item cannot have quotations or cost centers fixed.
			if(objItem == null){
				Mensagem.exibirMensagem("N\u00e3o h\u00e1 item na linha selecionada.", TipoMensagem.INFORMATION);
				return;
			}
			// VERIFICA SE EXISTE COTACOES PARA O MESMO FORNECEDOR E SOMENTE UMA APROVADA
			int qtdeAprov = 0;
			// Declared outside the loop, so after the loop ends linhaCotacao equals the number of
			// quotation rows, which the minimum-count check uses.
			int linhaCotacao;
			Set<Ab80> fornecedores = new HashSet<Ab80>();
			for(linhaCotacao = 0; linhaCotacao < sprCb0411s.getRowCount(); linhaCotacao++){
			    // Every quotation row needs an entity and a payment condition.
			    Ab80 fornecedor = (Ab80)controleAb80.getObjetoInSpread(linhaCotacao);
			    if(fornecedor == null){
			        Mensagem.exibirMensagem("Necess\u00e1rio informar a entidade para a cota\u00e7\u00e3o.", TipoMensagem.INFORMATION);
			        return;
			    }
				if(controleAb31.getObjetoInSpread(linhaCotacao) == null){
					Mensagem.exibirMensagem("Necess\u00e1rio informar a condi\u00e7\u00e3o de pagamento para a cota\u00e7\u00e3o.");
					return;
				}
			    // When the item requires homologation (ab50cprahomol equal to 1), each entity
			    // needs a Cb01 for the item.
			    if(objItem.getAb50cprahomol().equals(1)){
			        Cb01 homologacao = cb01Dao.findByUniqueKey(fornecedor.getAb80id(), objItem.getAb50id());
			        if(homologacao == null){
			            Mensagem.exibirMensagem("Fornecedor " + fornecedor.getAb80codigo() +
			                    " n\u00e3o \u00e9 fornecedor homologado para o item " + objItem.getAb50codigo() + ".", TipoMensagem.INFORMATION);
			            return;
			        }
			        // The homologation's cb01vcto must not be before the order date.
			        if(homologacao.getCb01vcto().compareTo(txtCb04data.getValorDate()) < 0){
			            Mensagem.exibirMensagem("Homologa\u00e7\u00e3o do fornecedor " + fornecedor.getAb80codigo() +
                                " est\u00e1 vencida para o item " + objItem.getAb50codigo() + ".", TipoMensagem.INFORMATION);
			            return;
			        }
			    }
                // The Ab80 set detects a second row for the same entity, relying on Ab80's equals.
                if(fornecedores.contains(fornecedor)){
                    Mensagem.exibirMensagem("N\u00e3o pode haver mais que uma cota\u00e7\u00e3o por Entidade.", TipoMensagem.INFORMATION);
                    return;
                } else {
                    fornecedores.add(fornecedor);
                }
				// Checked rows are counted, and each checked row's total geral must not exceed the
				// user's limit. For example, a limit of 5000 with a total of 6000 is refused.
				if(sprCb0411s.getValorBoolean(linhaCotacao, "Aprovar")){
					qtdeAprov++;
					// VERIFICA SE O USUARIO PODE APROVAR COTACAO COM ESTE VALOR
					Decimal valorTotal = sprCb0411s.getValorDecimal(linhaCotacao, campoTotalGeral);
					if(cotacao.compareTo(valorTotal) < 0){
						Mensagem.exibirMensagem("Este usu\u00e1rio n\u00e3o pode aprovar cota\u00e7\u00e3o com valor maior que " + format.format(cotacao) + ".", TipoMensagem.INFORMATION);
						return;
					}
				}
			}
			// At most one approved quotation per item.
			if(qtdeAprov > 1){
				Mensagem.exibirMensagem("N\u00e3o pode haver mais que uma cota\u00e7\u00e3o aprovada.", TipoMensagem.INFORMATION);
				return;
			}
            // VERIFICA QUANTIDADE MINIMA DE COTACAO
            if(qtdeMinCotacao.intValue() > 0){
                // For example, with a minimum of 3 and two rows, linhaCotacao is 2 and the fix is
                // refused.
                if(linhaCotacao < qtdeMinCotacao.intValue()){
                    Mensagem.exibirMensagem("Este usu\u00e1rio deve ter pelo menos a quantidade m\u00ednima de " + qtdeMinCotacao.intValue() + " cota\u00e7\u00f5es por item.", TipoMensagem.INFORMATION);
                    return;
                }
            }
			// VERIFICA CAMPOS OBRIGATORIOS DA GRID CENTRO DE CUSTO
			if(sprCb0412s.getRowCount() == 0){
				// At least one cost-center row is required, and each row needs a cost center, a
				// nature and a use date.
				Mensagem.exibirMensagem("Necess\u00e1rio informar centros de custo, naturezas e datas de utiliza\u00e7\u00e3o.");
				return;
			}
			for(int i = 0; i < sprCb0412s.getRowCount(); i++){
				if(controleCb0412cc.getObjetoInSpread(i) == null){
					Mensagem.exibirMensagem("Necess\u00e1rio informar o Centro de Custo no item.");
					return;
				}
				if(controleCb0412nat.getObjetoInSpread(i) == null){
					Mensagem.exibirMensagem("Necess\u00e1rio informar a Natureza no item.");
					return;
				}
				if(sprCb0412s.getValorDate(i, "Dt. Utiliz") == null){
					Mensagem.exibirMensagem("Necess\u00e1rio informar a data de utiliza\u00e7\u00e3o no item.");
					return;
				}
			}
			// In edit mode the row's stored Cb041 lets existing quotations and cost centers be
			// found in the database.
			Cb041 instanciaItem = null;
			if(super.getOperacao() == "a"){
			    instanciaItem = (Cb041)sprCb041s.getValueAt(sprCb041s.getSelectedRow(), "Instancia");
			}
			Set<Cb0411> cotacoes = new HashSet<Cb0411>();
			Cb0411 instanciaCotacao;
			for(int i = 0; i < sprCb0411s.getRowCount(); i++){
			    instanciaCotacao = (Cb0411)sprCb0411s.getValueAt(i, "Instancia");
			    // Entity id of the row, the key for the stored quotation.
			    Long id = (Long)controleAb80.getObjetoInSpread(i).getValorId();
			    // For a new row, or any row whose entity has an id, edit mode swaps in the stored
			    // quotation for this item and entity. Fixing again then updates that quotation
			    // instead of adding a duplicate, and a new Cb0411 is made when none exists.
			    if(instanciaCotacao == null || (instanciaCotacao != null && id != null)){
    			    // TRATAMENTO PARA DIFERENCIAR LINHAS JA INSERIDAS PARA UM MESMO FORNECEDOR
    		        if(super.getOperacao() == "a"){
    		            if(instanciaItem != null && instanciaItem.getCb041id() != null){
    		                instanciaCotacao = cb0411Dao.findByUniqueKey(instanciaItem.getCb041id(), id);
    		            }
    		        }
    			    if(instanciaCotacao == null){
    			        instanciaCotacao = new Cb0411();
    			    }
			    }
				// With gravacao true, -1 values become 0 and the approval user, date and time are
				// settled.
				preencherCotacao(instanciaCotacao, i, true);
				cotacoes.add(instanciaCotacao);
			}
			// Replaces the item row's quotation set with the one just built.
			sprCb041s.setValueAt(cotacoes, itemLinha, "cb0411s");
			// CENTROS DE CUSTO
			Set<Cb0412> centros = new HashSet<Cb0412>();
			Cb0412 instanciaCusto;
			for(int i = 0; i < sprCb0412s.getRowCount(); i++){
			    instanciaCusto = (Cb0412)sprCb0412s.getValueAt(i, "Instancia");
			    // Cost center and nature are non-null here, because the checks above rejected rows
			    // without them.
			    Long idCC = (Long)controleCb0412cc.getObjetoInSpread(i).getValorId();
                Long idNat = (Long)controleCb0412nat.getObjetoInSpread(i).getValorId();
                Date dtUtil = sprCb0412s.getValorDate(i, "Dt. Utiliz");
			    // In edit mode, cost-center rows are matched by item id, use date, cost center and
			    // nature, the key of a stored Cb0412.
			    if(instanciaCusto == null || (instanciaCusto != null && idCC != null && idNat != null && dtUtil != null)){
    			    // TRATAMENTO PARA DIFERENCIAR LINHAS JA INSERIDAS PARA UM MESMO CENTRO CUSTO/NAT/DATA UTIL
    		        if(super.getOperacao() == "a"){
    		            if(instanciaItem != null && instanciaItem.getCb041id() != null){
                            // BUSCA POR CENTRO DE CUSTO/NAT/DATA UTIL
                            instanciaCusto = cb0412Dao.findByUniqueKey(instanciaItem.getCb041id(), dtUtil, idCC, idNat);
    		            }
    		        }
    			    if(instanciaCusto == null){
    			        instanciaCusto = new Cb0412();
    			    }
			    }
				// All fields come from the grid, so a reused instance takes the current values.
				instanciaCusto.setAb20((Ab20)controleCb0412cc.getObjetoInSpread(i));
				instanciaCusto.setAb40((Ab40)controleCb0412nat.getObjetoInSpread(i));
				instanciaCusto.setCb0412qt(sprCb0412s.getValorDecimal(i, "Quantidade"));
				instanciaCusto.setCb0412dtutil(sprCb0412s.getValorDate(i, "Dt. Utiliz"));
				instanciaCusto.setAb36((Ab36)controleCb0412un.getObjetoInSpread(i));
				centros.add(instanciaCusto);
			}
			// Replaces the item row's cost-center set. The order is written only by the next save.
			sprCb041s.setValueAt(centros, itemLinha, "cb0412s");
    	}catch(Exception ex){
    		TelaErro.trataErro(ex, "Erro ao gravar Cota\u00e7\u00f5es e Centros de Custo.");
    	}
    }
    
    /**
     * Writes a Cb0411 into one quotation row: approval flag, unit, entity and condition by id,
     * dates, enabled value fields, texts, and the stored approval data including the hidden
     * approver object.
     */
    private void preencherLinhaSpreadCotacao(Cb0411 cotacao, int linha){
        // APROVAR
        sprCb0411s.setValueAt(cotacao.getCb0411aprov().equals(1), linha, "Aprovar");
        // UM DOC
        sprCb0411s.setValueAt(cotacao.getCb0411umc(), linha, "Un Doc");
        // UNITARIO USO
        sprCb0411s.setValueAt(cotacao.getCb0411unitumu(), linha, "Unit Uso");
        // FORNECEDOR
        controleAb80.setObjetoIdSpread((cotacao.getAb80() == null ? null : cotacao.getAb80().getAb80id()), linha);
        // CONDICAO DE PAGTO
        controleAb31.setObjetoIdSpread((cotacao.getAb31() == null ? null : cotacao.getAb31().getAb31id()), linha);
        // DIAS DE ENTREGA
        sprCb0411s.setValueAt(cotacao.getCb0411dias(), linha, "Dias Entrega");
        // DATA DA COTACAO
        sprCb0411s.setValueAt(cotacao.getCb0411data(), linha, "Data Cota\u00e7\u00e3o");
        // VENCIMENTO COTACAO
        sprCb0411s.setValueAt(cotacao.getCb0411vcto(), linha, "Vcto Cota\u00e7\u00e3o");
        // VALORES
        int cont = 0;
        // Only enabled fields have columns (isTarefaValida requires the six fixed ones to be
        // enabled), so disabled fields are skipped.
        for(String campo : mapValoresCampos.keySet()){
            boolean cpValor = (ab15.getValor(mapValoresCampos.get(campo)).equals(1) ? true : false);
            if(cpValor){
                sprCb0411s.setValueAt(cotacao.getValor(mapValoresCampos.get(campo)), linha, campo);
            }
        }
        // DESCRICAO
        sprCb0411s.setValueAt(cotacao.getCb0411descr(), linha, "Descri\u00e7\u00e3o");
        // ESPECIF. TECNICAS
        sprCb0411s.setValueAt(cotacao.getCb0411espec(), linha, "Especifica\u00e7\u00f5es T\u00e9cnicas");
        // OBSERVACOES
        sprCb0411s.setValueAt(cotacao.getCb0411obs(), linha, "Observa\u00e7\u00f5es");
        // USUARIO APROVADOR
        Aa30 userAprov = cotacao.getAa30();
        // The approver's name shows in the grid, and the object itself goes to aa30aprov.
        sprCb0411s.setValueAt(userAprov != null ? userAprov.getAa30nome() : null, linha, "Usu\u00e1rio Aprov.");
        sprCb0411s.setValueAt(cotacao.getCb0411dtaprov(), linha, "Dt. Aprov.");
        sprCb0411s.setValueAt(cotacao.getCb0411hraprov(), linha, "Hr. Aprov.");
        // aa30aprov keeps the approver object, so preencherCotacao can tell an earlier approval
        // from a new one.
        sprCb0411s.setValueAt(userAprov, linha, "aa30aprov");
    }
    
    /**
     * Reads one quotation row into a Cb0411. With gravacao false it is a scratch copy for the
     * formula. With true it also turns -1 values into 0, settles the approver, date and time, and
     * writes them back to the row.
     */
    private void preencherCotacao(Cb0411 cotacao, int linha, boolean gravacao){
        // APROVAR
        boolean aprovado = sprCb0411s.getValorBoolean(linha, "Aprovar");
        // A checked Aprovar becomes 1, an unchecked one 0.
        cotacao.setCb0411aprov((aprovado ? 1 : 0));
        // UM DOC
        cotacao.setCb0411umc(sprCb0411s.getValorString(linha, "Un Doc"));
        // UNITARIO USO
        cotacao.setCb0411unitumu(sprCb0411s.getValorDecimal(linha, "Unit Uso"));
        // FORNECEDOR
        Ab80 fornecedor = (Ab80)controleAb80.getObjetoInSpread(linha);
        // Entity and condition come from the row's lookups and may be null in the scratch path.
        cotacao.setAb80(fornecedor);
        // CONDICAO DE PAGTO
        cotacao.setAb31((Ab31)controleAb31.getObjetoInSpread(linha));
        // DIAS DE ENTREGA
        cotacao.setCb0411dias(sprCb0411s.getValorInteger(linha, "Dias Entrega"));
        // DATA DA COTACAO
        cotacao.setCb0411data(sprCb0411s.getValorDate(linha, "Data Cota\u00e7\u00e3o"));
        // VENCIMENTO COTACAO
        cotacao.setCb0411vcto(sprCb0411s.getValorDate(linha, "Vcto Cota\u00e7\u00e3o"));
        // VALORES
        int cont = 0;
        Integer campoLow = 0;
        // Walks all 130 value slots. A named, enabled slot takes the grid value; a named, disabled
        // slot and an unnamed slot get 0. For example, slot 5 named and enabled with 12.5 in its
        // column stores 12.5, while slot 6 with no name stores 0.
        while(campoLow < 130){
            boolean cpValor = (ab15.getValor(campoLow).equals(1) ? true : false);
            String nomeValor = mapValores.get(campoLow);
            if(nomeValor != null){
                if(cpValor){
                    // The column is looked up by the slot's display name.
                    Decimal valor = sprCb0411s.getValorDecimal(linha, nomeValor);
                    // SE GRAVANDO, VALOR -1 OU MENOR E GRAVADO COMO ZERO
                    if(gravacao && valor.compareTo(-1.0) <= 0){
                        // Only when fixing: the lowest value the column allows, -1, is stored as
                        // 0.
                        valor = new Decimal(0);
                    }
                    // mapValoresCampos.get(nomeValor) gives back the slot, which is campoLow
                    // itself when names are unique.
                    cotacao.setValor(mapValoresCampos.get(nomeValor), valor);
                } else {
                    cotacao.setValor(mapValoresCampos.get(nomeValor), new Decimal(0));
                }
            } else {
                cotacao.setValor(campoLow, new Decimal(0));
            }
            campoLow++;
        }
        // DESCRICAO
        cotacao.setCb0411descr(sprCb0411s.getValorString(linha, "Descri\u00e7\u00e3o"));
        // ESPECIF. TECNICAS
        cotacao.setCb0411espec(sprCb0411s.getValorString(linha, "Especifica\u00e7\u00f5es T\u00e9cnicas"));
        // OBSERVACOES
        cotacao.setCb0411obs(sprCb0411s.getValorString(linha, "Observa\u00e7\u00f5es"));
        // Approval data is settled only when fixing. The scratch path leaves the quotation's
        // approver, date and time as they were.
        if(gravacao){
            // USUARIO APROVADOR
            Aa30 userAprov = null;
            Aa30 gravado = null;
            Date dtAprov = null;
            Time hrAprov = null;
            // The approver, date and time already stored on the row are read first, so an existing
            // approval keeps its stamp.
            gravado = (Aa30)sprCb0411s.getValueAt(linha, "aa30aprov"); // ARMAZENA O USUARIO PREVIAMENTE GRAVADO
            dtAprov = sprCb0411s.getValorDate(linha, "Dt. Aprov."); // DATA GRAVADA
            hrAprov = sprCb0411s.getValorTime(linha, "Hr. Aprov."); // HORA GRAVADA
            // A checked row keeps an earlier approver with the row's date and time. Without one,
            // the logged user is stamped with the current date and time.
            if(aprovado){
                if(gravado == null){
                    userAprov = (Aa30)getVariaveisDoSistema().getUsuarioLogado();
                    dtAprov = new Date();
                    hrAprov = new Time(dtAprov.getTime());
                } else {
                    userAprov = gravado;
                }
            } else {
                // An unchecked row clears approver, date and time.
                dtAprov = null;
                hrAprov = null;
            }
            
            cotacao.setAa30(userAprov);
            cotacao.setCb0411dtaprov(dtAprov);
            cotacao.setCb0411hraprov(hrAprov);
            // SETA A TELA - usuario aprovador
            sprCb0411s.setValueAt(userAprov != null ? userAprov.getAa30nome() : null, linha, "Usu\u00e1rio Aprov.");
            sprCb0411s.setValueAt(cotacao.getCb0411dtaprov(), linha, "Dt. Aprov.");
            sprCb0411s.setValueAt(cotacao.getCb0411hraprov(), linha, "Hr. Aprov.");
            // Writes the approver object back so a later fix sees this approval as existing.
            sprCb0411s.setValueAt(userAprov, linha, "aa30aprov");
        }
    }
    
    /**
     * Printing opens the SCV2001L1 dialog for this screen.
     */
    protected void executaImprimir(){
        new SCV2001L1(this).setVisible(true);
    }
    
    /**
     * Opens SCV2001P3 for the selected item, passing type 0 as M and any other type as P, with
     * code and name. The dialog is disposed once it closes.
     */
    private void btnConsultaUltimasComprasActionPerformed(ActionEvent e) {
        try{
            if(sprCb041s.getRowCount() <= 0){
                return;
            }
            if(sprCb041s.getSelectedRow() < 0){
                return;
            }
            Ab50 objItem = (Ab50)controleCb041item.getObjetoInSpread(sprCb041s.getSelectedRow());
            if(objItem == null){
                return;
            }
            SCV2001P3 tela = new SCV2001P3(this, objItem.getAb50id(), (objItem.getAb50mps().equals(0) ? "M" : "P"), objItem.getAb50codigo(), objItem.getAa50().getAa50na());
            tela.setVisible(true);
            tela.dispose();
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao consultar \u00faltimas compras.");
        }
    }

    /**
     * Opens SCE0501 for the selected item and its type. With no selection, or for type S, it opens
     * with no item and type 0.
     */
    private void btnConsultarItensActionPerformed(ActionEvent e) {
        try{
            Long itemId = null;
            int mps = 0;
            if(sprCb041s.getRowCount() > 0 && sprCb041s.getSelectedRow() >= 0){
                itemId = (controleCb041item.getObjetoInSpread(sprCb041s.getSelectedRow()) != null ? controleCb041item.getObjetoInSpread(sprCb041s.getSelectedRow()).getValorId() : null);
                String tipoMP = sprCb041s.getValorString(sprCb041s.getSelectedRow(), "MPS");
                // M maps to 0, P to 1, and anything else to 2.
                mps = (tipoMP.equals("M") ? 0 : (tipoMP.equals("P") ? 1 : 2));
            } else {
                itemId = null;
                mps = 0;
            }
            // SE FOR "S", ABRE A CONSULTA SEM ITEM
            if(mps == 2){
                itemId = null;
                mps = 0;
            }
            new SCE0501(this, itemId, mps).setVisible(true);
        }catch(Exception ex){
            TelaErro.trataErro(ex, "Erro ao consultar itens.");
        }
    }

    /**
     * Opens SCV2011 to list quotations. An error is shown on the error screen.
     */
    private void btnListarCotacoesActionPerformed(ActionEvent e) {
    	try{
            new SCV2011(this).setVisible(true);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para listar cota\u00E7\u00F5es.");
		}
    }

    /**
     * The accessors below return the live controls, lookups, DAOs and loaded configuration held by
     * this screen.
     */
    public TextFieldInteger getTxtCb04num() {
        return txtCb04num;
    }
    public TextFieldData getTxtCb04data() {
        return txtCb04data;
    }
    public TextFieldNavegacao getNvgCb04pcd() {
        return nvgCb04pcd;
    }
    public TextFieldData getTxtCb04cancdata() {
        return txtCb04cancdata;
    }
    public TextFieldString getTxtCb04cancuser() {
        return txtCb04cancuser;
    }
    public TextFieldString getTxtCb04cancmotivo() {
        return txtCb04cancmotivo;
    }
    public Spread getSprCb041s() {
        return sprCb041s;
    }
    public Spread getSprCb042s() {
        return sprCb042s;
    }
    public Button getBtnAprovar() {
        return btnAprovar;
    }
    public Button getBtnCancelar() {
        return btnCancelar;
    }
    public Button getBtnExcluir() {
        return btnExcluir;
    }
	public Button getBtnFornecedoresHomologados() {
		return btnFornecedoresHomologados;
	}
    public Button getBtnGravarCentrosCustoCotacoes() {
        return btnGravarCentrosCustoCotacoes;
    }
	public Button getBtnMostrarAAprovar() {
		return btnMostrarAAprovar;
	}
	public Button getBtnMostrarSemCotacoes() {
		return btnMostrarSemCotacoes;
	}
    public Button getBtnUltimasCompras() {
        return btnUltimasCompras;
    }
	public ControleDeNavegacao getControleCb041item() {
		return controleCb041item;
	}
    public ControleDeNavegacao getControleCb042user() {
        return controleCb042user;
    }
	public ControleDeNavegacao getControleCb04pcd() {
		return controleCb04pcd;
	}
    public Label getLabel2() {
        return label2;
    }    
    public Label getLblCb04cancdata() {
        return lblCb04cancdata;
    }
    public Label getLblCb04cancmotivo() {
        return lblCb04cancmotivo;
    }
    public Label getLblCb04cancuser() {
        return lblCb04cancuser;
    }
    public Label getLblCb04data() {
        return lblCb04data;
    }
    public Label getLblCb04num() {
        return lblCb04num;
    }
    public Panel getPnlAAprovar() {
        return pnlAAprovar;
    }
    public Panel getPnlAprovacao() {
        return pnlAprovacao;
    }
    public Panel getPnlCancelamento() {
        return pnlCancelamento;
    }
    public Panel getPnlControleCb04pcd() {
        return pnlControleCb04pcd;
    }
    public Panel getPnlSemCotacoes() {
        return pnlSemCotacoes;
    }
    public ScrollPane getScrAAprovar() {
        return scrAAprovar;
    }
    public ScrollPane getScrCb041s() {
        return scrCb041s;
    }
    public ScrollPane getScrCb042s() {
        return scrCb042s;
    }
    public ScrollPane getScrCb04obs() {
        return scrCb04obs;
    }
    public ScrollPane getScrSemCotacoes() {
        return scrSemCotacoes;
    }
    public Spread getSprAAprovar() {
        return sprAAprovar;
    }
    public Spread getSprSemCotacoes() {
        return sprSemCotacoes;
    }
    public TextArea getTxtCb04obs() {
        return txtCb04obs;
    }
    public Label getLblAb18descr() {
        return lblAb18descr;
    }
    public ScrollPane getScrCb0412s() {
        return scrCb0412s;
    }
    public Spread getSprCb0412s() {
        return sprCb0412s;
    }
    public ScrollPane getScrCb0411s() {
        return scrCb0411s;
    }
    public Spread getSprCb0411s() {
        return sprCb0411s;
    }
    public TextFieldData getTxtCb04peddata() {
        return txtCb04peddata;
    }
    public Label getLabel1() {
        return label1;
    }
    public Panel getPnlUsuarioComprador() {
        return pnlUsuarioComprador;
    }
    public TextFieldNavegacao getNvgCb04compuser() {
        return nvgCb04compuser;
    }
    public Label getLblAa30nome() {
        return lblAa30nome;
    }
    public Panel getPnlOC() {
        return pnlOC;
    }
    public CheckBox getChkExecutarFormula() {
        return chkExecutarFormula;
    }
    public ControleDeNavegacao getControleCb0412cc() {
        return controleCb0412cc;
    }
    public ControleDeNavegacao getControleCb0412nat() {
        return controleCb0412nat;
    }
    public ControleDeNavegacao getControleCb0412un() {
        return controleCb0412un;
    }
    public ControleDeNavegacao getControleAb501() {
        return controleAb501;
    }
    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }
    public ControleDeNavegacao getControleAb31() {
        return controleAb31;
    }
    public ControleDeNavegacao getControleCb04compuser() {
        return controleCb04compuser;
    }
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }
    public Ab15DAO getAb15Dao() {
        return ab15Dao;
    }
    public Aa301DAO getAa301Dao() {
        return aa301Dao;
    }
    public Cb04DAO getCb04Dao() {
        return cb04Dao;
    }
    public Cb01DAO getCb01Dao() {
        return cb01Dao;
    }
    public Aa701DAO getAa701Dao() {
        return aa701Dao;
    }
    public Ab501DAO getAb501Dao() {
        return ab501Dao;
    }
    public Ab502DAO getAb502Dao() {
        return ab502Dao;
    }
    public Ab505DAO getAb505Dao() {
        return ab505Dao;
    }
    public Ab506DAO getAb506Dao() {
        return ab506Dao;
    }
    public Cb021DAO getCb021Dao() {
        return cb021Dao;
    }
    public Ab20DAO getAb20Dao() {
        return ab20Dao;
    }
    public Ab50DAO getAb50Dao() {
        return ab50Dao;
    }
    public Ab041DAO getAb041dao() {
        return ab041dao;
    }
    /**
     * Returns the map this screen itself uses to name and find value columns.
     */
    public HashMap<Integer, String> getMapValores() {
        return mapValores;
    }
    public HashMap<String, Integer> getMapValoresCampos() {
        return mapValoresCampos;
    }
    public String getCampoDocQtde() {
        return campoDocQtde;
    }
    public String getCampoDocUnit() {
        return campoDocUnit;
    }
    public String getCampoDocTotal() {
        return campoDocTotal;
    }
    public String getCampoQtdeSCE() {
        return campoQtdeSCE;
    }
    public String getCampoQtdeFat() {
        return campoQtdeFat;
    }
    public String getCampoTotalGeral() {
        return campoTotalGeral;
    }
    public Decimal getQtDecUnit() {
        return qtDecUnit;
    }
    public String getTipoDocOC() {
        return tipoDocOC;
    }
    public Ab15 getAb15() {
        return ab15;
    }
    public Ab20 getAb20Default() {
        return ab20Default;
    }
    public List<Aa30> getUsersByAprov() {
        return usersByAprov;
    }
    public Decimal getQtdeMinCotacao() {
        return qtdeMinCotacao;
    }
    public Decimal getCotacao() {
        return cotacao;
    }
    /**
     * Reads the static hand-off slot, which windowLoad clears after using it.
     */
    public static Cb04 getOrdemCompra() {
        return ordemCompra;
    }
    public Button getBtnConsultaUltimasCompras() {
        return btnConsultaUltimasCompras;
    }
    public Button getBtnFinalizar() {
        return btnFinalizar;
    }
}
