/*
 * Runs a point-of-sale screen as a full-screen modal dialog. Header fields pick an Ab36 unit and,
 * in the full mode, an Ab80 entity, an Ab37 element and an Ab20 cost centre; every item added
 * becomes a Db10 that is saved at once and kept in the grid's hidden "db10" column. inicioTela
 * loads configuration and user parameters before building the components, because the columns, the
 * search field and the form rows depend on them. Header focus listeners clear the grid and reload
 * records through carregarItensUN, and the calcular methods and calculaSubTotal derive the totals
 * from the grid. With an agent set, the unit's in-use flag is tracked in ab36idAtual until
 * dispose.
 */
package sam.cliente.swing.tarefas.spv;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0155;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.scv.SCV3001P4;
import sam.cliente.swing.tarefas.scv.SCV3007;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab37DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.scf.Da10DAO;
import sam.dao.scf.Da60DAO;
import sam.dao.scn.Db10DAO;
import sam.dao.spv.Cc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringToken;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab53;
import sam.vo.cgs.Ab531;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;

/**
 * Modal sale-entry dialog; all four constructors funnel into inicioTela, so setup logic belongs
 * there rather than in a constructor.
 * <p>
 * Sale dialog for one business unit. The header fields choose unit, entity, element and cost
 * centre, and every change reloads the item spread and resets the totals.
 * <p>
 * Tela de venda.
 * <p>
 *
 *        <p>
 *        Classe que controla a janela :<br>
 *        <code>SPV0201</code> - Tela de PDV (Ponto de Venda)<br>
 *
 */
public class SPV0201 extends JDialog {
	//////============ Classes Internas =============/////////////////////////
	/**
	 * Non-modal picture window kept on top of the sale dialog; it does not take focus when shown,
	 * so typing continues in the main form.
	 * <p>
	 * Small always-on-top image window that does not take focus when shown, so displaying a
	 * picture does not pull keyboard input away from the sale screen.
	 */
	class InnerClassFigura extends JDialog {
		/**
		 * Holds the picture of the item chosen in controleAb50; after construction only
		 * setImagePath touches it.
		 */
		private ImageLabel imgFig;

		public InnerClassFigura() {
			setTitle("");
			setSize(275, 225);
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setResizable(false);
			getContentPane().setLayout(new BorderLayout());
			// Called with null before any owner is set, so the window centres on the screen rather
			// than on the sale dialog.
			// A null argument centres the window on the screen.
			setLocationRelativeTo(null);
			setAlwaysOnTop(true);
			// Keeps keyboard focus in the sale dialog whenever this window appears.
			// Keeps focus in the main window when this window is made visible.
			setAutoRequestFocus(false);

			imgFig = new ImageLabel();
			imgFig.setBorder(new BevelBorder(BevelBorder.LOWERED));
			getContentPane().add(imgFig, BorderLayout.CENTER);

		}

		/**
		 * Forwards the path unchanged to the label. controleAb50 calls it right after making the
		 * window visible, and hides the window instead when the chosen item has no picture path.
		 */
		public void setImagePath(String path) {
			imgFig.setImagePath(path);
		}

	}

	/**
	 * Root form panel. initComponents removes whole rows of its FormLayout when the entity,
	 * element or cost-centre fields are not used, so any row index used with this layout depends
	 * on whether that removal has happened.
	 */
	private Panel panel1;
	private Label lblF3UnidNegAgente;
	private Label lblUn;
	/**
	 * Unit code field. Its anonymous subclass in initComponents lets obterNovaUNSemUso take F1 and
	 * F3 before the normal navigation key handling runs.
	 */
	private TextFieldNavegacao nvgAb36codigo;
	private TextFieldNavegacao nvgAb36descr;
	private Label lblEntidade;
	private TextFieldNavegacao nvgAb80codigo;
	private Panel panel6;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Button btnConsultaEntidade;
	private Button btnCadEntidade;
	private Label lblElementoUN;
	private TextFieldNavegacao nvgAb37codigo;
	private TextFieldNavegacao nvgAb37descr;
	private Label lblCCusto;
	private TextFieldNavegacao nvgAb20codigo;
	private Panel panel8;
	private TextFieldNavegacao nvgAb20nome;
	private Button btnAplicarCC;
	private Panel panel2;
	private Label label2;
	private Label lblF3ItemEntidade;
	private Panel panel4;
	private Label label3;
	private Label label4;
	private Label lblTabPreco;
	/**
	 * Item search field. initComponents chooses which Ab50 column it searches from opcaoBuscaItem,
	 * and for option 1 swaps its text field for an integer-only one. adicionaItemSpread reads its
	 * text to decide whether anything was typed at all.
	 */
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAa50na;
	/**
	 * Quantity for the next item added. adicionaItemSpread refuses zero and resets it to 1 after
	 * every attempt made with typed item text.
	 */
	private TextFieldDecimal txtQtd;
	private Button btnPrecoEstoque;
	private Button btnTabPreco;
	private Button btnKit;
	private ScrollPane scrItens;
	/**
	 * Item grid. Each row keeps its saved Db10 in the hidden "db10" column, and that object, not
	 * the visible cells, is what atualizaLinha saves and what closing, printing and the auxiliary
	 * dialogs receive.
	 */
	private Spread sprItens;
	private Panel panel3;
	private Label lblF7ItensVenda;
	private Label lblF11ItensVenda;
	private Button btnUnidadesEmMovimento;
	private Label lblImg;
	private Panel panel5;
	private Label lblPerc;
	private Label lblValor;
	private Label lblTotal;
	/**
	 * Sum of the "Total Liq" cells of all rows, written by calculaSubTotal; not editable on
	 * screen.
	 */
	private TextFieldDecimal txtTotal;
	private Label lblDesconto;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label lblAcrescimo;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private Label lblLiquido;
	/**
	 * Total minus the header discount value plus the header increase value, written by
	 * calculaTotalLiquido; not editable on screen.
	 */
	private TextFieldDecimal txtLiquido;
	private Button btnEncerrar;
	private Button btnTransformarEmOrcamento;
	private Button btnFormaPgto;
	private Button btnDescontoItens;
	private Button btnProcessarSCE;
	private Button btnExcluirLctos;
	private Button btnObservacao;
	private Button btnEnderecoEntrega;
	private Button btnTransferenciaEntreUnidades;
	private Button btnEmitirConsumo;
	private Panel panel7;
	private Label lblNViasConsumo;
	private TextFieldSpinnerInteger txtNViasConsumo;
	private Label lblOperacoesAuxiliares;
	private Label lblDescontoTotal;
	private Label lblDocVenda;
	/**
	 * Navigation controls that bind the header fields to their record classes. Their focus-lost
	 * listeners, added in initComponents, clear the grid and decide when it is reloaded.
	 */
	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb50;
    //
    // Controles de navegação Relativos a AB19
	private ControleDeNavegacao controleAb19local;
    // Controles de navegação Relativos a AB20
	private ControleDeNavegacao controleAb20item;
    // Controles de navegação Relativos a AB37
	private ControleDeNavegacao controleAb37item;
    // DAO's
	private Ab36DAO ab36dao;
	/**
	 * Every DAO here is taken from RootDAO.factory in inicioTela before parameters load, because
	 * carregaParametrosDeInicializacao already queries several of them.
	 */
	private Ab37DAO ab37dao;
	private Ab31DAO ab31dao;
	private Db10DAO db10dao;
	private Da10DAO da10dao;
	private Ab15DAO ab15dao;
	private Ab01DAO ab01Dao;
	private Ab19DAO ab19Dao;
	private Ab20DAO ab20Dao;
	private Ab59DAO ab59Dao;
	private Ab60DAO ab60Dao;
	private Ab80DAO ab80Dao;
	private Bc03DAO bc03Dao;
	private Cc10DAO cc10dao;
	private Da60DAO da60Dao;
    private Aa33DAO aa33Dao;
    // BOs
    
	private SPV0201BO spv0201bo;
	/**
	 * Built with new rather than through ProcessoMultitec.factory; it runs the consistency scripts
	 * before the first item of a sale and on closing.
	 */
	private SPV0201LBO spv0201LBO;
    // Objetos de Controle
	private Ab60 ab60;
	//Local de Estoque
	private Ab31 ab31;
	/**
	 * Current account taken from the config code or, when that is empty, from the user parameter
	 * CONTACORRENTELOCAL. It stays null when both are empty, which startup rejects only when cash
	 * control is required.
	 */
	private Da10 da10;
	/**
	 * Change document type. The config code is mandatory: startup fails when it is empty, not
	 * found or inactive. It is passed on to SPV0203 when closing in mode 2.
	 */
	private Ab15 ab15Troco;
	/**
	 * Stock movement code used for processing; null when the config leaves it empty, in which case
	 * btnProcessarSCEActionPerformed refuses to run.
	 */
	private Ab59 ab59;
	/**
	 * Configured stock location (group 10) or null. It is used for the stock balance check and
	 * given to every record the BO creates.
	 */
	private Ab19 ab19local;
	/**
	 * Configuration read once by spv0201bo.carregaArquivoDeInicializacao; most screen modes branch
	 * on its values.
	 */
	private SPVConfig config;
	/**
	 * Unit group codes split from the config's comma-separated list. It is null when the setting
	 * is absent or holds one empty code, and only then is the IN filter on ab35codigo left out of
	 * the unit lookup.
	 */
	private List<String> lstGrupos;
    // Id inicial da tabela Ab36
	private Long ab36idInicial;
	/**
	 * Initial ids given to the constructor. A non-null ab36idInicial locks the unit fields in
	 * configuraTela, makes closing only dispose the dialog, and blocks the operations that switch
	 * units.
	 */
	private Long ab80idInicial;
	private Long ab37idInicial;
	/**
	 * Cost centre id resolved from the config code. When set, configuraTela fills and locks the
	 * header cost centre, and the grid's "C.Custo" column is built non-editable.
	 */
	private Long ab20id;
	private Long ab20idInicial;
	/**
	 * Read once when the dialog is built; a later look-and-feel change does not update it.
	 * <p>
	 * Taken from the look and feel's table header font when the dialog is created; it may be null
	 * if the look and feel does not define that key.
	 */
	private Font fontePadrao = UIManager.getFont("TableHeader.font");
	/**
	 * Copied from config at startup. When false the entity, element and cost-centre rows are
	 * removed, the extra grid columns are hidden, and the unit alone selects the records to load.
	 */
	private boolean exibeDadosAdicionais;
	/**
	 * User parameters. A positive access value makes the matching grid column editable, and the
	 * item and sale rates are maximum percentages for discount and increase; null or zero disables
	 * the related editing.
	 */
	private Decimal spvAcessoQtde;
	private Decimal spvAcessoPreco;
	private Decimal spvTxMaxDescItem;
	private Decimal spvTxMaxDescVda;
	private Decimal spvTxMaxAcrescItem;
	private Decimal spvTxMaxAcrescVda;
	private Decimal spvAlteraTabPreco;
	/**
	 * Required user parameter that selects the item search column: 0 and 4 use ab50codigo, 1
	 * ab50reduzido, 2 ab50ean and 3 ab50livre. With 4, focus goes to the description field instead
	 * of the code field.
	 */
	private Decimal opcaoBuscaItem;
	
	/**
	 * When false, adicionaItemSpread rejects a product whose id is already in ab50ids.
	 */
	private boolean repetirItens;
	
	/**
	 * Stock setting read from parameter OPERARESTNEG of SCE. With 0 an item above the available
	 * balance is refused; any other value asks the user and may also require an authorisation.
	 */
	private Decimal operarEstNeg;
	/**
	 * Text of the last product search, reused as the starting text of the next F1 search in the
	 * item fields or the grid.
	 */
	private String ultimaPesquisaItem;
	/**
	 * Product ids currently in the grid. It is set to null before reloads, recreated lazily by
	 * adicionaItemVenda, and trimmed by the grid's deleteRow listener.
	 */
	private Set<Long> ab50ids;
	/**
	 * Agent of the current sale; null means no agent is tracked. Its value decides whether the
	 * in-use flag is set, whether F1 and F3 pick free units, and what ESC does.
	 */
	private Long ab80idAgente = null;
	/**
	 * User whose id and parameters are used for the sale. It starts as the logged-in user and is
	 * replaced when another agent logs in through InnerClassAgente.
	 */
	private Aa30 aa30Operando = null;
	/**
	 * True when the operating user has no parent Aa30 (getAa30() is null). Such a user skips the
	 * checks that a unit or sale belongs to the same agent.
	 */
	private boolean isUsuarioMaster = false;
	/**
	 * Unit whose in-use flag this dialog set. verificarLimparUNEmUso recomputes that flag and
	 * clears the field.
	 */
	private Long ab36idAtual;
	/**
	 * Starts true and stays true for the dialog's whole setup.
	 * <p>
	 * Starts as true when the dialog is created.
	 */
	private boolean emExecucao = true;
    // logo
	private boolean isLogoSAM = true;
	/**
	 * Classpath path of the bundled logo. The logo thread alternates between it and logoEmpresa,
	 * flipping isLogoSAM after each attempt.
	 */
	private String logoSAM = "/sam/cliente/imagens/logo.gif";
	/**
	 * Company logo file path from config; when null, iniciarTrocaLogotipo starts no thread and the
	 * bundled logo stays on screen.
	 */
	private String logoEmpresa = null;
	/**
	 * Open cash control of the current account and user. It is looked up only when closing mode is
	 * 2 and cash control is on, and startup fails if none is open.
	 */
	private Da60 da60;
	/**
	 * Base title. Agent names are always appended to this value, so setting the title again
	 * replaces the old suffix instead of adding another.
	 */
	private String titulo;
	/**
	 * Picture window created in inicioTela; controleAb50 shows or hides it, and it is disposed
	 * whenever this dialog is deactivated.
	 */
	private InnerClassFigura innerClassFigura = null;
    //////============ ACTIONS =============///////////////////////////////////
	/**
	 * Exposed as an Action so buttons or key bindings can share one handler.
	 * <p>
	 * Runs the "UD" button column of the item spread.
	 */
	protected Action botaoUltimosDocumentosAction = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent event) {
			// The handler uses the grid's selected row, not the event, to find the record.
			do_botaoUltimosDocumentos_ActionPerformed(event);
		}
	};

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Dialog owner) {
		// Delegates with every initial id null, so the unit and the other header fields start
		// free.
		this(owner, null, null, null, null);
	}

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Dialog owner, Long ab36idInicial, Long ab80idInicial, Long ab37idInicial, Long ab20idInicial) {
		super(owner);
		// inicioTela may throw DialogNotValidException, or a RuntimeException from parameter
		// loading; then no instance reaches the caller.
		inicioTela(ab36idInicial, ab80idInicial, ab37idInicial, ab20idInicial);
	}

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Frame owner) {
		// Same as the Dialog-owner variant, with all initial ids null.
		this(owner, null, null, null, null);
	}

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Frame owner, Long ab36idInicial, Long ab80idInicial, Long ab37idInicial, Long ab20idInicial) {
		super(owner);
		// Same setup path as the Dialog-owner constructor.
		inicioTela(ab36idInicial, ab80idInicial, ab37idInicial, ab20idInicial);
	}

	/**
	 * Inicialização do form
	 */
	public void inicioTela(Long ab36idInicial, Long ab80idInicial, Long ab37idInicial, Long ab20idInicial) {
		// DAOs come first, because parameter loading below queries several of them.
		ab36dao = RootDAO.factory.getAb36DAO();
		ab37dao = RootDAO.factory.getAb37DAO();
		ab31dao = RootDAO.factory.getAb31DAO();
		db10dao = RootDAO.factory.getDb10DAO();
		da10dao = RootDAO.factory.getDa10DAO();
		ab15dao = RootDAO.factory.getAb15DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ab19Dao = RootDAO.factory.getAb19DAO();
		ab20Dao = RootDAO.factory.getAb20DAO();
		ab59Dao = RootDAO.factory.getAb59DAO();
		ab60Dao = RootDAO.factory.getAb60DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		bc03Dao = RootDAO.factory.getBc03DAO();
		cc10dao = RootDAO.factory.getCc10DAO();
		da60Dao = RootDAO.factory.getDa60DAO();
	    aa33Dao = RootDAO.factory.getAa33DAO();
		// The BO must exist before carregaParametrosDeInicializacao, which reads the configuration
		// file through it.
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
		spv0201LBO = new SPV0201LBO();
		// Must run before initComponents, which reads opcaoBuscaItem, exibeDadosAdicionais, the
		// rate parameters and config. A false result aborts construction.
		if (!carregaParametrosDeInicializacao()) {
			throw new DialogNotValidException();
		}
		// Stored before initComponents, which uses ab37idInicial and ab20idInicial to decide
		// whether the "Elemento" and "C.Custo" grid columns are editable.
		this.ab36idInicial = ab36idInicial;
		this.ab80idInicial = ab80idInicial;
		this.ab37idInicial = ab37idInicial;
		this.ab20idInicial = ab20idInicial;
		initComponents();
		// Modal, so a caller's code after setVisible(true) waits until this dialog closes.
		setModal(true);
		
		// Captures the title set in initComponents; thisWindowOpened captures it again before any
		// agent suffix is added.
		titulo = getTitle();
		
		// Must exist before any item is chosen, because controleAb50.preencherComponentes and the
		// deactivation listener both use it.
		innerClassFigura = new InnerClassFigura();
		
		// Copies the configured number of copies. With 0 the spinner is disabled, and
		// imprimirComprovanteConsumo refuses to print while the value is 0 or less.
		txtNViasConsumo.setValor(config.getNumeroCopiasIDMConsumo());
		if (txtNViasConsumo.getValorInteger().compareTo(0) == 0) {
			txtNViasConsumo.setHabilitado(false);
		}
	}

	/**
	 * Initializes the component.
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {

		panel1 = new Panel();
		lblF3UnidNegAgente = new Label();
		lblUn = new Label();
		// F1 or F3 may select a free unit. Only when obterNovaUNSemUso returns false (no agent,
		// another key, Alt alone, or an error) does the field run its usual key handling.
		nvgAb36codigo = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.obterNovaUNSemUso(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		// Same F1/F3 handling on the unit description field.
		nvgAb36descr = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.obterNovaUNSemUso(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		lblEntidade = new Label();
		nvgAb80codigo = new TextFieldNavegacao();
		panel6 = new Panel();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		btnConsultaEntidade = new Button();
		btnCadEntidade = new Button();
		lblElementoUN = new Label();
		nvgAb37codigo = new TextFieldNavegacao();
		nvgAb37descr = new TextFieldNavegacao();
		lblCCusto = new Label();
		nvgAb20codigo = new TextFieldNavegacao();
		panel8 = new Panel();
		nvgAb20nome = new TextFieldNavegacao();
		btnAplicarCC = new Button();
		panel2 = new Panel();
		label2 = new Label();
		lblF3ItemEntidade = new Label();
		panel4 = new Panel();
		label3 = new Label();
		label4 = new Label();
		lblTabPreco = new Label();
		// F1 opens the product search. pesquisar returns true for every F1 it handles, even when
		// the user cancels, so the default handling never runs for that key.
		nvgAb50livre = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.pesquisar(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		
		// Same search handling on the description field, which is the focus target when
		// opcaoBuscaItem is 4.
		nvgAa50na = new TextFieldNavegacao() {
			@Override
			public void execute_keyPressed(KeyEvent e) {
				if (!SPV0201.this.pesquisar(e, this)) {
					super.execute_keyPressed(e);
				}
			}
		};
		txtQtd = new TextFieldDecimal();
		btnPrecoEstoque = new Button();
		btnTabPreco = new Button();
		btnKit = new Button();
		scrItens = new ScrollPane();
		// Grid subclass that adds the two removal keys and blanks the price-table label whenever
		// the grid is fully cleared.
		sprItens = new Spread() {
			@Override
			protected boolean processKeyBinding(@SuppressWarnings("hiding") KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
				boolean x;
				if (ks.getKeyCode() == KeyEvent.VK_F7) {
					
					// Selected rows are read and their records deleted through removeItem before
					// the inherited F7 binding removes the rows, because removeItem finds each
					// record by row index. A failed delete is reported and the rows are still
					// removed.
					int[] linhas = sprItens.getSelectedRows();
					if (linhas.length > 0) {
						for (int i = 0; i < linhas.length; i++) {
							SPV0201.this.removeItem(linhas[i]);
						}
					}

					x = super.processKeyBinding(ks, e, condition, pressed);
					
					// Drops the selection left after the removal, so a later key does not act on
					// shifted row indices.
					super.getSelectionModel().clearSelection();

				} else if (ks.getKeyCode() == KeyEvent.VK_F11) {
					
					// F11 lets the inherited binding run and then removes the rows with executeF7.
					// removeItem is not called here, so the records leave the screen but are not
					// deleted from the database.
					x = super.processKeyBinding(ks, e, condition, pressed);
					super.executeF7();
					
					super.getSelectionModel().clearSelection();

				} else {
					x = super.processKeyBinding(ks, e, condition, pressed);
				}
				return x;
			}

			@Override
			public void apagarSpread() {
				super.apagarSpread();
				lblTabPreco.setText("");
			}
		};
		panel3 = new Panel();
		lblF7ItensVenda = new Label();
		lblF11ItensVenda = new Label();
		btnUnidadesEmMovimento = new Button();
		lblImg = new Label();
		panel5 = new Panel();
		lblPerc = new Label();
		lblValor = new Label();
		lblTotal = new Label();
		txtTotal = new TextFieldDecimal();
		lblDesconto = new Label();
		txtPercentDesc = new TextFieldDecimal();
		txtValorDesconto = new TextFieldDecimal();
		lblAcrescimo = new Label();
		txtPercentAcresc = new TextFieldDecimal();
		txtValorAcresc = new TextFieldDecimal();
		lblLiquido = new Label();
		txtLiquido = new TextFieldDecimal();
		btnEncerrar = new Button();
		btnTransformarEmOrcamento = new Button();
		btnFormaPgto = new Button();
		btnDescontoItens = new Button();
		btnProcessarSCE = new Button();
		btnExcluirLctos = new Button();
		btnObservacao = new Button();
		btnEnderecoEntrega = new Button();
		btnTransferenciaEntreUnidades = new Button();
		btnEmitirConsumo = new Button();
		panel7 = new Panel();
		lblNViasConsumo = new Label();
		txtNViasConsumo = new TextFieldSpinnerInteger();
		lblOperacoesAuxiliares = new Label();
		lblDescontoTotal = new Label();
		lblDocVenda = new Label();
		CellConstraints cc = new CellConstraints();

		//======== this ========
		setTitle("SPV0201 - Venda");
		// Closing through the window frame goes through the overridden dispose, which releases the
		// unit's in-use flag.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Agent resolution and the first configuraTela run when the dialog is first shown, not in
		// the constructor.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== panel1 ========
		{
			panel1.setBorder(new EmptyBorder(5, 5, 5, 5));
			// Rows 4 to 9 hold the entity, element and cost centre with their gaps; initComponents
			// removes them when unused, which moves the item, grid and button rows up.
			panel1.setLayout(new FormLayout(
				new ColumnSpec[] {
					FormFactory.PREF_COLSPEC,
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(Sizes.dluX(143)),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(112), 1)
				},
				new RowSpec[] {
					new RowSpec(RowSpec.FILL, Sizes.DLUY8, 0),
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(19), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					FormFactory.PREF_ROWSPEC,
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(153), 1),
					new RowSpec(Sizes.dluY(10)),
					new RowSpec(RowSpec.FILL, Sizes.dluY(31), 0),
					FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(34), 0),
					new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
					new RowSpec(RowSpec.FILL, Sizes.dluY(12), 0),
				}));

			//---- lblF3UnidNegAgente ----
			lblF3UnidNegAgente.setText("F3 nos campos de navega\u00e7\u00e3o da Unidade de Neg\u00f3cio para trazer uma que n\u00e3o esteja em uso / F1 para iniciar um novo or\u00e7amento");
			panel1.add(lblF3UnidNegAgente, cc.xywh(3, 1, 3, 1));

			//---- lblUn ----
			lblUn.setFont(new Font("Tahoma", Font.PLAIN, 20));
			lblUn.setText("Unidade de Neg\u00f3cio");
			panel1.add(lblUn, cc.xy(1, 2));

			//---- nvgAb36codigo ----
			nvgAb36codigo.setMaxLength(20);
			panel1.add(nvgAb36codigo, cc.xy(3, 2));

			//---- nvgAb36descr ----
			nvgAb36descr.setMaxLength(100);
			panel1.add(nvgAb36descr, cc.xy(5, 2));

			//---- lblEntidade ----
			lblEntidade.setText("Entidade");
			panel1.add(lblEntidade, cc.xy(1, 4));

			//---- nvgAb80codigo ----
			nvgAb80codigo.setMaxLength(10);
			panel1.add(nvgAb80codigo, cc.xy(3, 4));

			//======== panel6 ========
			{
				// The two entity fields grow with the width; the "Cons." and "Cad." buttons keep
				// fixed widths.
				panel6.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(166), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(121), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(27)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(23))
					},
					RowSpec.decodeSpecs("fill:18dlu:grow")));

				//---- nvgAa80na ----
				nvgAa80na.setMaxLength(20);
				panel6.add(nvgAa80na, cc.xy(1, 1));

				//---- nvgAa80ni ----
				nvgAa80ni.setMaxLength(18);
				panel6.add(nvgAa80ni, cc.xy(3, 1));

				//---- btnConsultaEntidade ----
				btnConsultaEntidade.setText("Cons.");
				btnConsultaEntidade.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnConsultaEntidadeActionPerformed(e);
					}
				});
				panel6.add(btnConsultaEntidade, cc.xy(5, 1));

				//---- btnCadEntidade ----
				btnCadEntidade.setText("Cad.");
				btnCadEntidade.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnCadEntidadeActionPerformed(e);
					}
				});
				panel6.add(btnCadEntidade, cc.xy(7, 1));
			}
			panel1.add(panel6, cc.xy(5, 4));

			//---- lblElementoUN ----
			lblElementoUN.setText("Elemento U.N.");
			lblElementoUN.setFont(new Font("Tahoma", Font.PLAIN, 20));
			panel1.add(lblElementoUN, cc.xy(1, 6));

			//---- nvgAb37codigo ----
			panel1.add(nvgAb37codigo, cc.xy(3, 6));

			//---- nvgAb37descr ----
			panel1.add(nvgAb37descr, cc.xy(5, 6));

			//---- lblCCusto ----
			lblCCusto.setText("C. Custo");
			panel1.add(lblCCusto, cc.xy(1, 8));

			//---- nvgAb20codigo ----
			nvgAb20codigo.setMaxLength(7);
			panel1.add(nvgAb20codigo, cc.xy(3, 8));

			//======== panel8 ========
			{
				panel8.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(235), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(23))
					},
					RowSpec.decodeSpecs("fill:18dlu")));

				//---- nvgAb20nome ----
				nvgAb20nome.setMaxLength(30);
				panel8.add(nvgAb20nome, cc.xy(1, 1));

				//---- btnAplicarCC ----
				btnAplicarCC.setText("C.C.");
				btnAplicarCC.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnAplicarCCActionPerformed(e);
					}
				});
				panel8.add(btnAplicarCC, cc.xy(3, 1));
			}
			panel1.add(panel8, cc.xy(5, 8));

			//======== panel2 ========
			{
				panel2.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(Sizes.dluX(178)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(220), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(57)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(40)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(40)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(40))
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(35), 0)
					}));

				//---- label2 ----
				label2.setText("Item");
				panel2.add(label2, cc.xy(1, 1));

				//---- lblF3ItemEntidade ----
				lblF3ItemEntidade.setText("F1 nos campos do item e entidade para efetuar pesquisa por palavra(s)");
				lblF3ItemEntidade.setVerticalAlignment(SwingConstants.BOTTOM);
				panel2.add(lblF3ItemEntidade, cc.xywh(3, 1, 1, 2));

				//======== panel4 ========
				{
					panel4.setLayout(new FormLayout(
						ColumnSpec.decodeSpecs("33dlu, 23dlu"),
						new RowSpec[] {
							new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
						}));

					//---- label3 ----
					label3.setText("Qtde");
					label3.setFont(new Font("Tahoma", Font.PLAIN, 20));
					panel4.add(label3, cc.xy(1, 1));

					//---- label4 ----
					label4.setText("<F6>");
					label4.setVerticalAlignment(SwingConstants.BOTTOM);
					panel4.add(label4, cc.xy(2, 1));
				}
				panel2.add(panel4, cc.xy(5, 1));

				//---- lblTabPreco ----
				lblTabPreco.setHorizontalAlignment(SwingConstants.CENTER);
				lblTabPreco.setVerticalAlignment(SwingConstants.BOTTOM);
				lblTabPreco.setFont(lblTabPreco.getFont().deriveFont(lblTabPreco.getFont().getStyle() | Font.BOLD));
				panel2.add(lblTabPreco, cc.xywh(7, 1, 5, 1));

				//---- nvgAb50livre ----
				nvgAb50livre.setFont(new Font("Arial", Font.BOLD, 30));
				panel2.add(nvgAb50livre, cc.xy(1, 3));

				//---- nvgAa50na ----
				nvgAa50na.setFont(new Font("Arial", Font.BOLD, 30));
				panel2.add(nvgAa50na, cc.xy(3, 3));

				//---- txtQtd ----
				txtQtd.setMaxCasasDecimais(3);
				// Leaving the quantity field always sends focus back to the item field chosen by
				// focoItem.
				txtQtd.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						txtQtdFocusLost(e);
					}
				});
				panel2.add(txtQtd, cc.xy(5, 3));

				//---- btnPrecoEstoque ----
				btnPrecoEstoque.setText("<html><center>Pre\u00e7o<br>Estoque<br>&lt;F8&gt;</center></html>");
				btnPrecoEstoque.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnPrecoEstoqueActionPerformed(e);
					}
				});
				panel2.add(btnPrecoEstoque, cc.xy(7, 3));

				//---- btnTabPreco ----
				btnTabPreco.setText("<html><center>Tabela<br>Pre\u00e7o<br>(Ctrl+P)</center></html>");
				btnTabPreco.setFont(btnTabPreco.getFont().deriveFont(btnTabPreco.getFont().getStyle() | Font.BOLD));
				btnTabPreco.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnTabPrecoActionPerformed(e);
					}
				});
				panel2.add(btnTabPreco, cc.xy(9, 3));

				//---- btnKit ----
				btnKit.setText("<html><center>Kit<br>(Ctrl+K)</center></html>");
				btnKit.setFont(btnKit.getFont().deriveFont(btnKit.getFont().getStyle() | Font.BOLD));
				btnKit.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnKitActionPerformed(e);
					}
				});
				panel2.add(btnKit, cc.xy(11, 3));
			}
			panel1.add(panel2, cc.xywh(1, 10, 5, 1));

			//======== scrItens ========
			{
				// The font set here is the base from which windowActivated and configuraFonts
				// derive the grid and field fonts.
				scrItens.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 20)));
				scrItens.setViewportView(sprItens);
			}
			panel1.add(scrItens, cc.xywh(1, 12, 5, 1));

			//======== panel3 ========
			{
				panel3.setLayout(new FormLayout(
					new ColumnSpec[] {
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(45)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(123), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(179))
					},
					new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(10), 0),
						new RowSpec(RowSpec.FILL, Sizes.dluY(31), 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(31), 0),
						FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
					}));

				//---- lblF7ItensVenda ----
				lblF7ItensVenda.setText(" F7 nos itens para exclu\u00ed-los da venda");
				panel3.add(lblF7ItensVenda, cc.xywh(1, 1, 9, 1));

				//---- lblF11ItensVenda ----
				lblF11ItensVenda.setText("  F11 nos itens para retir\u00e1-los da venda sem exclu\u00ed-los");
				panel3.add(lblF11ItensVenda, cc.xywh(10, 1, 4, 1));

				//---- btnUnidadesEmMovimento ----
				btnUnidadesEmMovimento.setText("<html><center>Unids Em<br>Movimento<br>&lt;F10&gt;</center></html>");
				btnUnidadesEmMovimento.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnUnidadesEmMovimentoActionPerformed(e);
					}
				});
				panel3.add(btnUnidadesEmMovimento, cc.xy(3, 2));

				//---- lblImg ----
				lblImg.setHorizontalAlignment(SwingConstants.RIGHT);
				panel3.add(lblImg, cc.xywh(13, 2, 1, 3));

				//======== panel5 ========
				{
					panel5.setLayout(new FormLayout(
						new ColumnSpec[] {
							new ColumnSpec(Sizes.dluX(54)),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(Sizes.dluX(38)),
							FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
							new ColumnSpec(Sizes.dluX(80))
						},
						new RowSpec[] {
							new RowSpec(RowSpec.FILL, Sizes.dluY(10), 0),
							new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(RowSpec.FILL, Sizes.dluY(17), 0),
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(RowSpec.FILL, Sizes.dluY(17), 0),
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0)
						}));

					//---- lblPerc ----
					lblPerc.setText("%");
					lblPerc.setFont(new Font("Tahoma", Font.BOLD, 11));
					lblPerc.setHorizontalAlignment(SwingConstants.CENTER);
					panel5.add(lblPerc, cc.xy(3, 1));

					//---- lblValor ----
					lblValor.setText("Valor");
					lblValor.setFont(new Font("Tahoma", Font.BOLD, 11));
					lblValor.setHorizontalAlignment(SwingConstants.RIGHT);
					panel5.add(lblValor, cc.xy(5, 1));

					//---- lblTotal ----
					lblTotal.setText("Total");
					lblTotal.setFont(new Font("Tahoma", Font.BOLD, 22));
					panel5.add(lblTotal, cc.xywh(1, 2, 3, 1));

					//---- txtTotal ----
					txtTotal.setFont(new Font("Arial", Font.BOLD, 22));
					txtTotal.setBackground(new Color(0, 0, 153));
					txtTotal.setForeground(Color.white);
					txtTotal.setEditable(false);
					panel5.add(txtTotal, cc.xy(5, 2));

					//---- lblDesconto ----
					lblDesconto.setText("Desconto");
					lblDesconto.setFont(new Font("Tahoma", Font.BOLD, 17));
					panel5.add(lblDesconto, cc.xywh(1, 4, 2, 1));

					//---- txtPercentDesc ----
					txtPercentDesc.setFont(new Font("Arial", Font.BOLD, 20));
					// Header percentages are limited to 0–99.99, the same range as the grid's
					// percentage columns.
					txtPercentDesc.setMinValue(0.0);
					txtPercentDesc.setMaxValue(99.99);
					// All four header adjustment fields share txtValorKeyReleased, which tells
					// them apart by the event's component.
					txtPercentDesc.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtPercentDesc, cc.xy(3, 4));

					//---- txtValorDesconto ----
					txtValorDesconto.setFont(new Font("Arial", Font.BOLD, 20));
					txtValorDesconto.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtValorDesconto, cc.xy(5, 4));

					//---- lblAcrescimo ----
					lblAcrescimo.setText("Acr\u00e9scimo");
					lblAcrescimo.setFont(new Font("Tahoma", Font.BOLD, 17));
					panel5.add(lblAcrescimo, cc.xywh(1, 6, 2, 1));

					//---- txtPercentAcresc ----
					txtPercentAcresc.setFont(new Font("Arial", Font.BOLD, 20));
					txtPercentAcresc.setMaxValue(99.99);
					txtPercentAcresc.setMinValue(0.0);
					txtPercentAcresc.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtPercentAcresc, cc.xy(3, 6));

					//---- txtValorAcresc ----
					txtValorAcresc.setFont(new Font("Arial", Font.BOLD, 20));
					txtValorAcresc.addKeyListener(new KeyAdapter() {
						@Override
						public void keyReleased(KeyEvent e) {
							txtValorKeyReleased(e);
						}
					});
					panel5.add(txtValorAcresc, cc.xy(5, 6));

					//---- lblLiquido ----
					lblLiquido.setText("L\u00edquido");
					lblLiquido.setFont(new Font("Tahoma", Font.BOLD, 22));
					panel5.add(lblLiquido, cc.xywh(1, 8, 3, 1));

					//---- txtLiquido ----
					txtLiquido.setFont(new Font("Arial", Font.BOLD, 22));
					txtLiquido.setEditable(false);
					txtLiquido.setBackground(new Color(0, 0, 153));
					txtLiquido.setForeground(Color.white);
					panel5.add(txtLiquido, cc.xy(5, 8));
				}
				panel3.add(panel5, cc.xywh(15, 1, 1, 6));

				//---- btnEncerrar ----
				btnEncerrar.setText("<html><center>Encerrar<br>Venda<br>&lt;F12&gt;</center></html>");
				btnEncerrar.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnEncerrar.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnEncerrarActionPerformed(e);
					}
				});
				panel3.add(btnEncerrar, cc.xy(1, 2));

				//---- btnTransformarEmOrcamento ----
				btnTransformarEmOrcamento.setText("<html><center>Transf. em<br>Or\u00e7amento<br>&lt;Ctrl+R&gt;</center></html>");
				btnTransformarEmOrcamento.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnTransformarEmOrcamento.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnTransformarEmOrcamentoActionPerformed(e);
					}
				});
				panel3.add(btnTransformarEmOrcamento, cc.xy(5, 2));

				//---- btnFormaPgto ----
				btnFormaPgto.setText("<html><center>Forma de<br>Pagamento<br>&lt;Ctrl+F&gt;</center></html");
				btnFormaPgto.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnFormaPgto.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnFormaPgtoActionPerformed(e);
					}
				});
				panel3.add(btnFormaPgto, cc.xy(7, 2));

				//---- btnDescontoItens ----
				btnDescontoItens.setText("<html><center>Desconto<br>Itens<br>&lt;Crtl+D&gt;</center></html>");
				btnDescontoItens.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnDescontoItens.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnDescontoItensActionPerformed(e);
					}
				});
				panel3.add(btnDescontoItens, cc.xy(9, 2));

				//---- btnProcessarSCE ----
				btnProcessarSCE.setText("<html><center>Processar<br>SCE<br>&lt;Crtl+Q&gt;</center></html>");
				btnProcessarSCE.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnProcessarSCEActionPerformed(e);
					}
				});
				panel3.add(btnProcessarSCE, cc.xy(11, 2));

				//---- btnExcluirLctos ----
				btnExcluirLctos.setText("<html><center>Excluir<br>Lcts Venda<br>&lt;Ctrl+L&gt;</center></html>");
				btnExcluirLctos.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnExcluirLctosActionPerformed(e);
					}
				});
				panel3.add(btnExcluirLctos, cc.xy(1, 4));

				//---- btnObservacao ----
				btnObservacao.setText("<html><center>Observa\u00e7\u00e3o<br>&lt;Ctrl+O&gt;</center></html>");
				btnObservacao.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnObservacaoActionPerformed(e);
					}
				});
				panel3.add(btnObservacao, cc.xy(3, 4));

				//---- btnEnderecoEntrega ----
				btnEnderecoEntrega.setText("<html><center>Endere\u00e7o<br>de entrega<br>&lt;Ctrl+E&gt;</center></html>");
				btnEnderecoEntrega.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnEnderecoEntrega.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnEnderecoEntregaActionPerformed(e);
					}
				});
				panel3.add(btnEnderecoEntrega, cc.xy(5, 4));

				//---- btnTransferenciaEntreUnidades ----
				btnTransferenciaEntreUnidades.setText("<html><center>Transfer.<br>Unidades<br>&lt;Ctrl+U&gt;</center></html>");
				btnTransferenciaEntreUnidades.setFont(new Font("Tahoma", Font.BOLD, 10));
				btnTransferenciaEntreUnidades.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnTransferenciaEntreUnidadesActionPerformed(e);
					}
				});
				panel3.add(btnTransferenciaEntreUnidades, cc.xy(7, 4));

				//---- btnEmitirConsumo ----
				btnEmitirConsumo.setText("<html><center>Emitir<br>Consumo<br>&lt;F9&gt;</center></html>");
				btnEmitirConsumo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent e) {
						btnEmitirConsumoActionPerformed(e);
					}
				});
				panel3.add(btnEmitirConsumo, cc.xy(9, 4));

				//======== panel7 ========
				{
					// Absolute layout: the children keep the bounds set below, so the panel's
					// preferred size is computed from them by hand.
					panel7.setLayout(null);

					//---- lblNViasConsumo ----
					lblNViasConsumo.setText("N\u00ba Vias");
					panel7.add(lblNViasConsumo);
					lblNViasConsumo.setBounds(2, 12, 34, 14);
					panel7.add(txtNViasConsumo);
					txtNViasConsumo.setBounds(2, 26, 34, 20);

					{ // compute preferred size
						// Size is the furthest child edge plus the right and bottom insets. With
						// the bounds below, width is max(2+34, 2+34) = 36 and height max(12+14,
						// 26+20) = 46, before the insets are added.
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
				panel3.add(panel7, cc.xy(11, 4));

				//---- lblOperacoesAuxiliares ----
				lblOperacoesAuxiliares.setText(" (Ctrl + S) Opera\u00e7\u00f5es Auxiliares");
				lblOperacoesAuxiliares.setVerticalAlignment(SwingConstants.TOP);
				panel3.add(lblOperacoesAuxiliares, cc.xywh(1, 6, 5, 1));

				//---- lblDescontoTotal ----
				lblDescontoTotal.setText("(Ctrl + T) Desconto Total");
				lblDescontoTotal.setVerticalAlignment(SwingConstants.TOP);
				panel3.add(lblDescontoTotal, cc.xywh(7, 6, 5, 1));

				//---- lblDocVenda ----
				lblDocVenda.setFont(lblDocVenda.getFont().deriveFont(lblDocVenda.getFont().getStyle() | Font.BOLD));
				lblDocVenda.setVerticalAlignment(SwingConstants.TOP);
				lblDocVenda.setHorizontalAlignment(SwingConstants.CENTER);
				panel3.add(lblDocVenda, cc.xywh(11, 6, 3, 1));
			}
			panel1.add(panel3, cc.xywh(1, 13, 5, 6));
		}
		contentPane.add(panel1, BorderLayout.CENTER);
		// This centring is superseded at the end of initComponents, where the dialog takes the
		// full screen size at (0, 0).
		setLocationRelativeTo(null);
		
		 // Second window listener. It changes the global table header font only while this dialog
		 // is active and restores the original on deactivation, so tables in other windows keep
		 // the look-and-feel font.
		 addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				// Bold 15-point version of the grid border's title font.
				UIManager.put("TableHeader.font", ((TitledBorder)scrItens.getBorder()).getTitleFont().deriveFont(Font.BOLD, 15F));
			}
			
			@Override
		    public void windowDeactivated(WindowEvent e) {
				UIManager.put("TableHeader.font", fontePadrao);
				
				if (innerClassFigura != null) {
					// The picture window is disposed, not only hidden; controleAb50 shows it again
					// with setVisible(true) when another item with a picture is selected.
					innerClassFigura.dispose();
				}
			}
		 });

		// Unit lookup limited to units with an entity (ab36ent) that are active today along with
		// their group, optionally inside lstGrupos, plus the default filter for the class.
		controleAb36 = new ControleDeNavegacao(Ab36.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				// Names and values go into two lists appended in the same order, because
				// createWhere pairs them by position with the placeholders in the text.
				List<String> campos = new ArrayList<String>();
				List<Object> valores = new ArrayList<Object>();
				
				campos.add("dataUN");
				valores.add(new Date());
				
				campos.add("dataGUN");
				valores.add(new Date());
				
				// The group parameter is added only when the IN clause is also added below,
				// keeping names and placeholders matched.
				if (lstGrupos != null && lstGrupos.size() > 0) {
					campos.add("lstGrupos");
					valores.add(lstGrupos);
				}				
				
				String[] arrayCampos = campos.toArray(new String[campos.size()]);
				
				return ParametrosWhere.createWhere(
						super.getWhereNavegacao(tipo).getWhere() + 
						" AND ab36ent IS NOT NULL AND (:dataUN < ab36di OR ab36di IS NULL) AND (:dataGUN < ab35di OR ab35di IS NULL) " +
						((lstGrupos != null && lstGrupos.size() > 0) ? " AND ab35codigo IN (:lstGrupos) " : "") +
						RootDAO.getWherePadrao("And", Ab36.class, 0L),
						arrayCampos, valores.toArray() );
			}
			@Override
			protected void preencherComponentes(Object[] obj, int objModo) {
				// Filling or clearing the unit zeroes all totals. The header adjustment fields
				// then become editable only when the user's sale-wide maximum rate is positive: a
				// rate of 5 makes them editable, null or 0 leaves them read-only.
				super.preencherComponentes(obj, objModo);

				txtTotal.setValor(0);

				txtValorAcresc.setValor(0);
				txtValorDesconto.setValor(0);
				txtPercentAcresc.setValor(0);
				txtPercentDesc.setValor(0);

				txtLiquido.setValor(0);

				txtPercentDesc.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);
				txtValorDesconto.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);
				txtPercentAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);
				txtValorAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);
			}
		};
		controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb36.adicionaComponente(nvgAb36descr, "ab36descr");
		// Hidden values read later through getValorOculto: ab36ent as the unit's default entity,
		// and ab36unr as the source of an extra entity in the element filter.
		controleAb36.adicionaAtributoOculto("ab36ent");
		controleAb36.adicionaAtributoOculto("ab36unr");
		// Leaving the unit clears the grid, releases the previous unit, checks agent ownership,
		// defaults the entity and, in the simple mode, loads the items and claims the unit.
		controleAb36.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					// With a caller-supplied unit or a config default unit, configuraTela sets the
					// unit and loads its items itself, so this listener returns at once.
					if (ab36idInicial != null) {
						return;
					}

					if (config.getVendaUNDefaultValue() != null) {
						return;
					}

					// Cleared before any check, so a rejected unit never leaves the previous
					// unit's items on screen.
					sprItens.apagarSpread();

					// Releases any unit claimed before, ahead of possibly claiming a new one
					// below.
					verificarLimparUNEmUso();

					Long idEntidade = null;

					if (controleAb36.getObjeto() != null) {
						// The unit's own entity becomes the default entity below, unless an
						// initial entity id was supplied.
						idEntidade = (Long) controleAb36.getValorOculto("ab36ent");

						//If para nao permitir incluir itens em uma UN que já esteja sendo usada por outro agente.
						if(config.isControleVendaPorAgente() && !isUsuarioMaster && ab80idAgente != null
								&& db10dao.isOutrosLctosByUNEntidadeCCAgente( 
										controleAb36.getObjeto().getValorId(), null, null, ab80idAgente)) {
							// Reached only with agent control on, a non-master user, an agent set,
							// and db10dao.isOutrosLctosByUNEntidadeCCAgente true for this unit and
							// agent; unit and entity are both cleared and focus returns to the
							// unit code.
							Mensagem.exibirMensagem("Esta unidade de neg\u00f3cio j\u00e1 est\u00e1 sendo utilizada por outro agente.",
									TipoMensagem.WARNING);
							controleAb36.setObjetoIdTextFieldNavegacao(null);
							controleAb80.setObjetoIdTextFieldNavegacao(null);
							nvgAb36codigo.requestFocus();
							return;
						}
					}

					// ab80idInicial wins over the unit's entity; with neither, the entity is
					// cleared.
					controleAb80.setObjetoIdTextFieldNavegacao((ab80idInicial != null) ? ab80idInicial : idEntidade);

					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;

					// In the simple mode the unit alone selects the records, so they load here; in
					// the full mode the entity, element or cost-centre listener loads them.
					if (!exibeDadosAdicionais) {
						// A unit for which cc10dao.isLctosByIdUNAndEnt reports records (entity
						// null) is refused with a message and cleared, and nothing is loaded or
						// claimed.
						if (idUN != null && cc10dao.isLctosByIdUNAndEnt(idUN, null)) {
							Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio.");
							controleAb36.setObjetoIdTextFieldNavegacao(null);
							nvgAb36codigo.requestFocus();
							return;
						}

						carregarItensUN();
					}

					// setarUNEmUso does nothing when no agent is set or idUN is null.
					setarUNEmUso(idUN);
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao sair foco da unidade de negócio.");
				}
			}
		});
		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				// Entity lookup limited to ab80cli = 1 and to entities not inactive today.
				ParametrosWhere where = super.getWhereNavegacao(tipo);
				where.addWhere("AND", " ab80cli = 1 ");
				where.addWhere("AND", " (:dataInativa < ab80di OR ab80di IS NULL) ", "dataInativa", new Date());
				return where;
			}

			// Overridden as a no-op, so no type check is made on the chosen entity.
			@Override
			protected void verificaTipoDaEntidade(Component componente, String TAG) {
				//sem verificação do tipo da entidade
			}

			@Override
			protected void preencherComponentes(Object[] obj, int objModo) {
				// A new entity zeroes the totals, as a new unit does.
				super.preencherComponentes(obj, objModo);

				txtTotal.setValor(0);
				txtValorAcresc.setValor(0);
				txtValorDesconto.setValor(0);
				txtPercentAcresc.setValor(0);
				txtPercentDesc.setValor(0);
				txtLiquido.setValor(0);
				// The element is set again to its own current id after the entity change; its
				// lookup filter reads the chosen entity.
				Long idElemento = controleAb37.getObjeto() != null ? controleAb37.getObjeto().getValorId() : null;
				controleAb37.setObjetoIdTextFieldNavegacao(idElemento);
			}
		};
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
		// Leaving the entity: when no unit is chosen the unit is derived from the entity;
		// otherwise agent ownership of unit plus entity is checked. Then pending records are
		// checked and items may load.
		controleAb80.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					sprItens.apagarSpread();

					if (controleAb36.getObjeto() == null) {
						if (controleAb80.getObjeto() != null) {
							// First attempt: the unit whose entity is this one.
							Long idUN = ab36dao.findIdByEntidade(controleAb80.getObjeto().getValorId());
							//Caso não encontre Ab36.. Procura pelo código genérico
							if(idUN == null) {
								// Fallback by code: the first seven characters plus "000".
								// Example: code "1234567012" gives principal "1234567" and suffix
								// "012", so the unit of entity "1234567000" is tried; a suffix
								// already "000" skips the lookup. The code needs at least ten
								// characters here.
								String ab80_cod 			= ((Ab80)controleAb80.getObjeto()).getAb80codigo();
								String codigoPrincipal 		= ab80_cod.substring(0, 7);
								String codigoGenerico = ab80_cod.substring(7, 10);
								if(!(codigoGenerico.equals("000"))) {
									Ab80 ab80Generico = ab80Dao.findByCodigo(codigoPrincipal + "000");
									if(ab80Generico != null) {
										idUN = ab36dao.findIdByEntidade(ab80Generico.getAb80id());
									}
								}
							}
							// Null when neither lookup found a unit, which clears the unit field.
							controleAb36.setObjetoIdTextFieldNavegacao(idUN);

							if (controleAb36.getObjeto() == null) {
								controleAb36.setObjetoIdTextFieldNavegacao(null);
							}
						}
					} else if(controleAb80.getObjeto() != null) {
						//If para nao permitir incluir itens em uma UN que já esteja sendo usada por outro agente. 				
						if(config.isControleVendaPorAgente() && !isUsuarioMaster && ab80idAgente != null
								&& db10dao.isOutrosLctosByUNEntidadeCCAgente( 
										controleAb36.getObjeto().getValorId(), controleAb80.getObjeto().getValorId(), 
										null,ab80idAgente)) {
							// Same ownership rule as the unit listener, but the entity id is
							// passed too; here only the entity is cleared and the unit kept.
							Mensagem.exibirMensagem("Esta unidade de neg\u00f3cio j\u00e1 est\u00e1 sendo utilizada por "
									+ "outro agente ou por outra entidade/cliente.",
									TipoMensagem.WARNING);
							controleAb80.setObjetoIdTextFieldNavegacao(null);
							nvgAb80codigo.requestFocus();
							return;
						}
					}

					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long idEntidade = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;

					// Applied only when a config cost centre is fixed; the check passes both unit
					// and entity.
					if (ab20id != null && idUN != null && idEntidade != null && cc10dao.isLctosByIdUNAndEnt(idUN, idEntidade)) {
						Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio e entidade.");
						controleAb80.setObjetoIdTextFieldNavegacao(null);
						nvgAb80codigo.requestFocus();
						return;
					}

					// Full mode without element entry and with a fixed config cost centre: the
					// entity is then the last editable header field, so the items load here.
					if (exibeDadosAdicionais && !config.isInformaElementoUN()) {
						if (ab20id != null) {
							carregarItensUN();
						}
					}
				} catch (ValidacaoException e1) {
					// Validation messages appear as warnings and clear the entity, as other errors
					// below also do.
					Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.requestFocus();
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao sair foco da entidade.");
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.requestFocus();
				}
			}
		});
		controleAb37 = new ControleDeNavegacao(Ab37.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				// The header element lookup and the grid's "Elemento" column share one filter
				// builder.
				return obterParametrosWhereNavegacaoElementoUN();
			}
		};
		controleAb37.adicionaComponente(nvgAb37codigo, "ab37codigo");
		controleAb37.adicionaComponente(nvgAb37descr, "ab37descr");
		controleAb37.addFocusListener( new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					sprItens.apagarSpread();

					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long idEntidade = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;

					if (idUN != null && idEntidade != null && cc10dao.isLctosByIdUNAndEnt(idUN, idEntidade)) {
						Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio e entidade.");
						controleAb80.setObjetoIdTextFieldNavegacao(null);
						nvgAb80codigo.requestFocus();
						return;
					}

					// With a fixed config cost centre the cost-centre field is locked, so leaving
					// the element loads the items.
					if (exibeDadosAdicionais) {
						if (ab20id != null) {
							carregarItensUN();						
						}
					}
				} catch (ValidacaoException e1) {
					Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
					controleAb37.setObjetoIdTextFieldNavegacao(null);
					nvgAb37codigo.requestFocus();
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao sair foco do elemento de UN.");
					controleAb37.setObjetoIdTextFieldNavegacao(null);
					nvgAb37codigo.requestFocus();
				}
			}
		});
		controleAb20 = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				// Cost centres active today, plus the default filter for the class.
				return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, 0L), "data", new Date());
			}
		};
		controleAb20.adicionaComponente(nvgAb20codigo, "ab20codigo");
		controleAb20.adicionaComponente(nvgAb20nome, "ab20nome");
		controleAb20.addFocusListener( new FocusAdapter() { 
			@Override
			public void focusLost(FocusEvent e) {
				try {
					
					sprItens.apagarSpread();
					
					Long idUN = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long idEntidade = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;

					if (idUN != null && idEntidade != null && cc10dao.isLctosByIdUNAndEnt(idUN, idEntidade)) { 
						Mensagem.exibirMensagem("H\u00e1 registro de devolu\u00e7\u00e3o em processo para a unidade de neg\u00f3cio e entidade.");
						controleAb80.setObjetoIdTextFieldNavegacao(null);
						nvgAb80codigo.requestFocus();
						return;
					}

					// Loads only when no config cost centre is fixed, the complement of the
					// element and entity listeners, so the reload normally happens on leaving the
					// last header field the user can edit.
					if (exibeDadosAdicionais) {
						if (ab20id == null ) {
							carregarItensUN();						
						}
					}
				} catch (ValidacaoException e1) {
					Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
					controleAb20.setObjetoIdTextFieldNavegacao(null);
					nvgAb20codigo.requestFocus();
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao sair foco do centro de custo.");
					controleAb20.setObjetoIdTextFieldNavegacao(null);
					nvgAb20codigo.requestFocus();
				}
			}
		});
		// Item lookup joined with Aa50 so fields such as aa50na can be shown.
		controleAb50 = new ControleDeNavegacao(Ab50.class, " INNER JOIN Aa50 ON aa50id = ab50item ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				// Only items available for sale (ab50dispvenda = 1) and active today; for option 3
				// also only items with a non-null ab50livre, since that column is the search key.
				ParametrosWhere where = super.getWhereNavegacao(tipo);
				where.addWhere("AND", (opcaoBuscaItem.intValue() == 3 ? " ab50livre IS NOT NULL AND " : "") + 
						" ab50dispvenda = 1 AND (:data < ab50di OR ab50di IS NULL) ", "data", new Date());
				return where;
			}
	
			@Override
			protected void verificaTipoDaEntidade(Component componente, String TAG) {
				//sem verificação do tipo da entidade
			}
	
			@Override
			protected void preencherComponentes(Object[] obj, int objModo) {
				super.preencherComponentes(obj, objModo);
				if (obj != null) {
					// The value at index 2 is taken as the picture file path; a null path or an
					// empty selection hides the picture window.
					String arquivoFigura = (String) obj[2];
	
					if (arquivoFigura != null) {
						innerClassFigura.setVisible(true);
						innerClassFigura.setImagePath(arquivoFigura);
					} else {
						innerClassFigura.setVisible(false);
					}
				} else {
					innerClassFigura.setVisible(false);
				}
			}
		};
		// Maps opcaoBuscaItem to the searched column; a value outside 0–4 leaves campoBusca null.
		String campoBusca = null;
		if (opcaoBuscaItem.intValue() == 0) {
			campoBusca = "ab50codigo";
		} else if (opcaoBuscaItem.intValue() == 1) {
			// Option 1 swaps in an integer field limited to 0–9999999 for the reduced code.
			nvgAb50livre.setTextField(new TextFieldInteger(false, false, true, 0L, 9999999L));
			campoBusca = "ab50reduzido";
		} else if (opcaoBuscaItem.intValue() == 2) {
			campoBusca = "ab50ean";
		} else if (opcaoBuscaItem.intValue() == 3) {
			campoBusca = "ab50livre";
		} else if (opcaoBuscaItem.intValue() == 4) {
			campoBusca = "ab50codigo";
		}
		controleAb50.adicionaComponente(nvgAb50livre, campoBusca);
		controleAb50.adicionaComponente(nvgAa50na, "aa50na");
		controleAb50.adicionaAtributoOculto("aa50arqfig");
		// Leaving the item control adds the item without opening quantity editing, so typing a
		// code and moving on is enough to sell it.
		controleAb50.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				adicionaItemSpread(false);
			}
		});
		// One adapter serves every editable column. It recalculates the edited row from the column
		// that lost focus, enforces the per-item limits, refreshes the totals and saves the row.
		SpreadColumnFocusAdapter focoColuna = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					//Caso não exista nenhuma linha na spread.
					if (sprItens.getRowCount() == 0) {
						// Nothing to recalculate in an empty grid or without a selected row.
						return;
					}

					//Caso não tenha uma linha selecionada.
					if (sprItens.getSelectedRow() < 0) {
						return;
					}

					//Obtendo linha selecionada.
					int linha = sprItens.getSelectedRow();

					// Columns are identified by header name, so these strings must match the names
					// given to adicionaColuna below.
					String identificadorColuna = sprItens.getColumnName(sprItens.getSelectedColumn());
					if (identificadorColuna == null) {
						throw new ValidacaoException("Não foi possível obter a coluna para efetuar o cálculo dos valores.");
					}

					// Quantity and unit price share one recalculation; element, cost centre,
					// local, comanda and note edits only reach the save below.
					if (identificadorColuna.equals("Qtde") || identificadorColuna.equals("Vlr Unit")) {
						calcularValoresByQtdeVlrUnit(linha);
					} else if (identificadorColuna.equals("% Desc")) {
						calcularValoresByPercentualDesconto(linha);
					} else if (identificadorColuna.equals("Vlr Desc")) {
						calcularValoresByValorDesconto(linha);
					} else if (identificadorColuna.equals("% Acresc")) {
						calcularValoresByPercentualAcrescimo(linha);
					} else if (identificadorColuna.equals("Vlr Acresc")) {
						calcularValoresByValorAcrescimo(linha);
					}

					boolean exisitaDesconto = false;

					// Limit check only after editing a discount column. Example: limit 10, gross
					// 100, the user types Vlr Desc 15; the recalculation gives 15.00 %, above 10,
					// so % Desc is set to 0, the value is recomputed to 0 and Total Liq returns to
					// 100.
					if ((identificadorColuna.equals("% Desc") || identificadorColuna.equals("Vlr Desc")) && spvTxMaxDescItem != null
							&& sprItens.getValorDecimal(linha, "% Desc").compareTo(spvTxMaxDescItem) > 0) { 
						exisitaDesconto = true;
						sprItens.setValueAt(new Decimal(0), linha, "% Desc");
						
						calcularValoresByPercentualDesconto(linha);
					}

					boolean exisitaAcrescimo = false;

					// Same rule for the increase columns against spvTxMaxAcrescItem.
					if ((identificadorColuna.equals("% Acresc") || identificadorColuna.equals("Vlr Acresc")) 
							&& spvTxMaxAcrescItem != null
							&& sprItens.getValorDecimal(linha, "% Acresc").compareTo(spvTxMaxAcrescItem) > 0) { 
						exisitaAcrescimo = true;
						sprItens.setValueAt(new Decimal(0), linha, "% Acresc");
						
						calcularValoresByPercentualAcrescimo(linha);
					}

					// Subtotal and save come before the limit message, so the reset row is already
					// stored when the warning appears.
					calculaSubTotal();

					atualizaLinha(linha);

					if (exisitaDesconto) {
						throw new ValidacaoException("Usuário não pode conceder desconto maior que o permitido.");
					} else if (exisitaAcrescimo) {
						throw new ValidacaoException("Usuário não pode conceder acréscimo maior que o permitido.");
					}
				} catch (final ValidacaoException e) {
					// Messages are posted to run later on the event thread instead of inside this
					// focus callback.
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
						}
					});
				} catch (final Exception e) {
					SwingUtilities.invokeLater(new Runnable() {
						@Override
						public void run() {
							TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		// Column names are the keys used by every get/setValue call in this class, and their order
		// decides the column indices.
		sprItens.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(4).setEditavel(false));
		// The item column is wider when the extra columns are hidden.
		sprItens.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(exibeDadosAdicionais ? 35 : 69).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(9).setEditavel(false));
		// Quantity edits need a positive SPVACESSOQTDE; setarDadosAgente applies these switches
		// again for a logged-in agent.
		sprItens.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(13)
			.setEditavel(spvAcessoQtde != null && spvAcessoQtde.intValue() > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Unit").setLarguraTexto(13)
			.setEditavel(spvAcessoPreco != null && spvAcessoPreco.intValue() > 0).addFocusListener(focoColuna));
		// Percentages are limited to 0–99.99 by the column itself; the user's own limit is applied
		// by focoColuna.
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Desc").setLarguraTexto(9)
				.setEditavel(spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Desc").setLarguraTexto(13)
				.setEditavel(spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Acresc")
			.setLarguraTexto(10)
			.setEditavel(spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Acresc").setLarguraTexto(13)
			.setEditavel(spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(13).setEditavel(false));
		
		// Button column bound to botaoUltimosDocumentosAction.
		ColunaBotao coluna = new ColunaBotao("UD", botaoUltimosDocumentosAction);
		sprItens.adicionaColuna(coluna.setNome("UD").setLarguraTexto(3));
		
		// Editable only when no cost centre is fixed by config or by the caller.
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)).setNome("C.Custo").setLarguraTexto(10).setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna)
				.setEditavel(ab20id == null && ab20idInicial == null));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(17).setVisivel(exibeDadosAdicionais));
		// Editable unless the caller supplied a positive initial element id.
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Elemento").setLarguraTexto(18).setVisivel(exibeDadosAdicionais)
			.setEditavel(ab37idInicial == null || ab37idInicial.compareTo(0L) <= 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaString().setNome("Nome Elemento").setEditavel(false).setLarguraTexto(30).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 9999999L).setNome("Comanda").setLarguraTexto(10)
			.setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna));
		sprItens.adicionaColuna(
			new ColunaNavegacao(new TextFieldString(15, true)).setNome("Local").setLarguraTexto(23).setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaCheckBox().setNome("SCE").setEditavel(false).setLarguraTexto(4).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(14).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(7).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaString().setNome("Obs Item").setLarguraTexto(40).setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna));
		// Hidden holder of each row's Db10; never shown.
		sprItens.adicionaColuna(new ColunaObject().setNome("db10").setVisivel(false));
		// Users cannot add rows; only adicionaItemVenda adds them.
		sprItens.setPermiteInclusao(false);

		if (exibeDadosAdicionais) {
			// Horizontal scrolling instead of squeezing all the extra columns into the window
			// width.
			sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		sprItens.configuraSpread();
		sprItens.setRowHeight(25);
		sprItens.addSpreadRowListner( new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent evt) {
				// Before a row goes, its product id leaves ab50ids so the same product can be
				// added again; the record itself is deleted only on the F7 path.
				int linha = evt.getRow();

				Db10 lcto = (Db10) sprItens.getValueAt(linha, "db10");

				if (lcto != null) {
					ab50ids.remove(lcto.getAb50().getAb50id());
				}

				return super.deleteRow(evt);
			}
			@Override
			public void rowDeleted() {
				// After any removal an empty grid blanks the price label, totals are recomputed
				// and focus returns to the item field.
				if (sprItens.getRowCount() == 0) {
					lblTabPreco.setText("");
				}
				calculaSubTotal();

				focoItem();
			}
		});
		sprItens.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				try {
					// F1 in the grid opens the same product search as the item fields. The
					// starting text is the last search or, before any search, the selected row's
					// item description.
					if (e.getKeyCode() == KeyEvent.VK_F1 && e.getModifiers() != KeyEvent.ALT_MASK) {
						ParametrosWhere where = controleAb50.getWhereNavegacao(null);

						String ultimaPesquisa = ultimaPesquisaItem;

						if (ultimaPesquisa == null && sprItens.getSelectedRow() >= 0) {
							ultimaPesquisa = sprItens.getValorString(sprItens.getSelectedRow(), "Item");
						}

						Ab36 unBuscar = (Ab36) controleAb36.getObjeto();

						// The sale's price table is the first row's; without rows it is derived
						// from entity, group and config, without validation.
						Ab60 tabPreco = sprItens.getRowCount() > 0 ? ((Db10) sprItens.getValueAt(0, "db10")).getAb60() : null;

						if (tabPreco == null) {
							tabPreco = obterTabelaPreco(obterEntidade(unBuscar, false), unBuscar != null ? unBuscar.getAb35() : null, false);
						}
						// Modal search with no owner; its result fields are read after setVisible
						// returns.
						SPV0205 pesq = new SPV0205(null, tabPreco, ab31, ultimaPesquisa, where);
						pesq.setVisible(true);

						ultimaPesquisaItem = pesq.ultimaPesquisaItem;

						Long idAb50 = pesq.ab50id;
						pesq.dispose();

						// A chosen item is added, and the new row's quantity cell opened for
						// editing.
						if (idAb50 != null) {
							controleAb50.setObjetoIdTextFieldNavegacao(idAb50);
							adicionaItemSpread(true);
						}
					}
				} catch (Exception e2) {
					TelaErro.trataErro(e2, "Erro ao executar Listener na spread (Pesquisar).");
				}
			}
		});
		// Local lookup limited to group 10 and to locations active today.
		controleAb19local = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("ab19grupo = 10 AND (:data < ab19di OR ab19di IS NULL) " + RootDAO.getWherePadrao("And", Ab19.class, 0L),
					"data", new Date());
			}
		};
		// Binds the grid's "Local" column, so atualizaLinha can read each row's Ab19 through
		// getObjetoInSpread.
		controleAb19local.adicionaComponente(sprItens, "ab19codigo", "Local", true);
		
		controleAb20item = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, 0L), "data", new Date());
			}
		};
		// Cost centre column and its "Nome" column; atualizaLinha reads the row's Ab20 back from
		// here.
		controleAb20item.adicionaComponente(sprItens, "ab20codigo", "C.Custo", true);
		controleAb20item.adicionaComponente(sprItens, "ab20nome", "Nome");
		controleAb37item = new ControleDeNavegacao(Ab37.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {
				return obterParametrosWhereNavegacaoElementoUN();
			}
		};
		// Element column and its name column, using the same filter as the header element.
		controleAb37item.adicionaComponente(sprItens, "ab37codigo", "Elemento", true);
		controleAb37item.adicionaComponente(sprItens, "ab37descr", "Nome Elemento");

		// Initial quantity for the first item.
		this.txtQtd.setValor(1);

		ImageIcon icon = new ImageIcon(getClass().getResource("/sam/cliente/imagens/logo.gif"));
		icon.setImage(icon.getImage().getScaledInstance(280, 100, 30));
		lblImg.setIcon(icon);
		// Runs after the columns exist, since configuraFonts walks through them.
		configuraFonts();
		// Bindings go on the root pane, so they work from any focused component in this dialog.
		configuraTeclasDeAtalho();

		// Hidden until setarDadosAgente finds an agent and shows it.
		this.lblF3UnidNegAgente.setVisible(false);
		if (!exibeDadosAdicionais) {
			// Simple mode: the entity, element and cost-centre components are removed, then their
			// rows. FormLayout.removeRow rejects a row that still holds a component, and each
			// removal moves later rows up, so removing row 4 six times drops rows 4 to 9.
			panel1.remove(lblEntidade);
			panel1.remove(nvgAb80codigo);
			panel1.remove(nvgAa80na);
			panel1.remove(nvgAa80ni);
			panel1.remove( btnCadEntidade);
			panel1.remove(panel6);
			
			((FormLayout)panel1.getLayout()).removeRow(4);
			((FormLayout)panel1.getLayout()).removeRow(4);
			
			panel1.remove(lblElementoUN);
			panel1.remove(nvgAb37codigo);
			panel1.remove(nvgAb37descr);
			
			((FormLayout)panel1.getLayout()).removeRow(4);
			((FormLayout)panel1.getLayout()).removeRow(4);
			
			panel1.remove(lblCCusto);
			panel1.remove(nvgAb20codigo);
			panel1.remove(nvgAb20nome);
			panel1.remove(btnAplicarCC);
			panel1.remove(panel8);
			
			((FormLayout)panel1.getLayout()).removeRow(4);
			((FormLayout)panel1.getLayout()).removeRow(4);
			
			// The item hint no longer mentions the entity field.
			lblF3ItemEntidade.setText("F1 nos campos de navegação do item para efetuar pesquisa por palavra(s)");
		} else {
			
			// Full mode without element entry: the element components and rows 6 and 7 (the
			// element row and its gap) are removed, components first for the same reason.
			if(!config.isInformaElementoUN() ) {			
				nvgAb37codigo.setEnabled(false);
				nvgAb37descr.setEnabled(false);
				
				panel1.remove(lblElementoUN);
				panel1.remove(nvgAb37codigo);
				panel1.remove(nvgAb37descr);
				
				((FormLayout)panel1.getLayout()).removeRow(6);			
				((FormLayout)panel1.getLayout()).removeRow(6);
			}
			
			lblF3ItemEntidade.setText("F1 nos campos do item e entidade para efetuar pesquisa por palavra(s)");
		}
		
		// Mode 2 shows the header discount, increase and net fields with their shortcut hints;
		// other modes show only the total, labelled as a subtotal.
		if(config.getEncerrarVendaComTela() != null && config.getEncerrarVendaComTela().equals(2)) {
			this.lblOperacoesAuxiliares.setVisible(true);
			this.lblDescontoTotal.setVisible(true);
			this.lblPerc.setVisible(true);
			this.lblValor.setVisible(true);
			this.lblTotal.setText("Total");
			this.lblTotal.setHorizontalAlignment(SwingConstants.LEFT);
			this.lblDesconto.setVisible(true);
			this.txtPercentDesc.setVisible(true);
			this.txtValorDesconto.setVisible(true);
			this.lblAcrescimo.setVisible(true);
			this.txtPercentAcresc.setVisible(true);
			this.txtValorAcresc.setVisible(true);
			this.lblLiquido.setVisible(true);
			this.txtLiquido.setVisible(true);
		} else {
			this.lblOperacoesAuxiliares.setVisible(false);
			this.lblDescontoTotal.setVisible(false);
			this.lblPerc.setVisible(false);
			this.lblValor.setVisible(false);
			this.lblTotal.setText("Sub-Total");
			this.lblTotal.setHorizontalAlignment(SwingConstants.RIGHT);
			this.lblDesconto.setVisible(false);
			this.txtPercentDesc.setVisible(false);
			this.txtValorDesconto.setVisible(false);
			this.lblAcrescimo.setVisible(false);
			this.txtPercentAcresc.setVisible(false);
			this.txtValorAcresc.setVisible(false);
			this.lblLiquido.setVisible(false);
			this.txtLiquido.setVisible(false);
		}
		
		// The panel owns its focus cycle, so traversal follows the policy set below.
		panel1.setFocusCycleRoot(true);
		MultitecFocusPolicy multitecFocus = new MultitecFocusPolicy();
		if (!exibeDadosAdicionais) {
			// Simple-mode order: unit, item field, grid, then the four header adjustment fields.
			multitecFocus.setComponentes(
				nvgAb36codigo,
				opcaoBuscaItem.intValue() == 4 ? this.nvgAa50na : nvgAb50livre, //Com a opção de busca de item 4 usa aa50na, caso contrário usa ab50livre
				sprItens, this.txtPercentDesc, this.txtValorDesconto, this.txtPercentAcresc, this.txtValorAcresc);
		} else {
			// Full mode adds entity, element and cost centre between the unit and the item field.
			multitecFocus.setComponentes(
				nvgAb36codigo,
				nvgAb80codigo,
				nvgAb37codigo,
				nvgAb20codigo,
				opcaoBuscaItem.intValue() == 4 ? this.nvgAa50na : nvgAb50livre, //Com a opção de busca de item 4 usa aa50na, caso contrário usa ab50livre
				sprItens, this.txtPercentDesc, this.txtValorDesconto, this.txtPercentAcresc, this.txtValorAcresc);
		}
		panel1.setFocusTraversalPolicy(multitecFocus);

		Dimension telaSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Fills the whole screen from the top-left corner.
		this.setSize(telaSize);
		this.setLocation(0, 0);
	}

	private void thisWindowOpened(WindowEvent e) {
		try {
			titulo = this.getTitle();
			// The agent comes first, because configuraTela decides from ab80idAgente whether to
			// open the agent login.
			setarDadosAgente(this.getVariaveisDoSistema().getUsuarioLogado());
			// Starts the first sale; any failure in these steps closes the dialog.
			this.configuraTela();
			// Started last, so a failed setup above never starts the logo thread.
			iniciarTrocaLogotipo();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao inicializar tela de Venda.");
			this.dispose();
		}
	}

	/**
	 * Atualizar informações na linha,no caso de alteração de item, salva o
	 * Db10
	 * 
	 * @param row
	 * @throws ValidacaoException
	 */
	protected void atualizaLinha(final int row) throws ValidacaoException {
		try {
			// Copies the row's grid values into its Db10. The cost centre must be a
			// seven-character code, and db10total gets the gross quantity × unit price rounded to
			// 2, while discount and increase are stored apart. Example: 3 × 2.333 = 6.999, stored
			// as 7.00.
			final Db10 db10 = (Db10) sprItens.getValueAt(row, "db10");

			final Ab20 ab20 = (Ab20) controleAb20item.getObjetoInSpread(row);
			// A code of any other length is cleared from the row before the rejection.
			if ((ab20 != null) && (ab20.getAb20codigo().length() != 7)) {
				controleAb20item.setObjetoIdSpread(null, row);
				throw new ValidacaoException("Centro de custo não pode ser grupo (deve conter 7 dígitos).");
			}
			final Ab19 ab19 = (Ab19) controleAb19local.getObjetoInSpread(row);
			final Ab37 ab37 = (Ab37) controleAb37item.getObjetoInSpread(row);
			db10.setAb20(ab20);
			db10.setAb19(ab19);
			db10.setAb37(ab37);
			db10.setDb10cmd(sprItens.getValorInteger(row, "Comanda"));
			db10.setDb10obs3(sprItens.getValorString(row, "Obs Item"));
			final Decimal qtde = sprItens.getValorDecimal(row, "Qtde");
			final Decimal vlrUni = sprItens.getValorDecimal(row, "Vlr Unit");
			final Decimal vlrTot = qtde.multiply(vlrUni).round(2);
			final Decimal vlrDesconto = sprItens.getValorDecimal(row, "Vlr Desc");
			final Decimal vlrAcres = sprItens.getValorDecimal(row, "Vlr Acresc");
			db10.setDb10qt(qtde);
			db10.setDb10unit(vlrUni);
			db10.setDb10desc(vlrDesconto);
			db10.setDb10acresc(vlrAcres);
			db10.setDb10total(vlrTot);
			// Saved after every edit that reaches here; the saved object is put back in the row.
			this.db10dao.saveOrUpdate(db10);
			sprItens.setValueAt(db10, row, "db10");
		} catch (final ValidacaoException ex) {
			throw ex;
		} catch (final Exception ex) {
			// Other errors are wrapped; validation errors pass through unchanged so the caller
			// shows them as warnings.
			throw new MultitecRuntimeException("Erro ao atualizar linha da spread.", ex);
		}
	}

	/**
	 * Método que seta o emUso em UN caso tenha operador configurado
	 * 
	 * @param ab36id
	 */
	protected void setarUNEmUso(final Long ab36id) {
		// Claims the unit only with an agent and a unit, and not while the title marks a sale
		// without agent.
		if ((ab80idAgente != null) && (ab36id != null) && (!this.getTitle().contains("Venda sem agente"))) {
			this.ab36dao.updateSetarEmUso(ab36id, 1);
			this.ab36idAtual = ab36id;
		}
	}

	/**
	 * Método que verifica se é necessário limpar o emUso da UN
	 */
	protected void verificarLimparUNEmUso() {
		if (ab80idAgente != null) {
			if (ab36idAtual != null) {
				// The flag stays 1 while db10dao.isLctosByIdUN reports records for the unit and
				// becomes 0 otherwise; ab36idAtual is cleared whenever an agent is set, claimed
				// unit or not.
				final boolean isUNEmUso = this.db10dao.isLctosByIdUN(ab36idAtual, null, 1);
				this.ab36dao.updateSetarEmUso(ab36idAtual, isUNEmUso ? 1 : 0);
			}
			ab36idAtual = null;
		}
	}

	/**
	 * Método sobrescrito para limpar o emUso da UN
	 */
	@Override
	public void dispose() {
		// The unit is released before the window goes; emExecucao false then ends the logo loop.
		this.verificarLimparUNEmUso();
		super.dispose();
		emExecucao = false;
	}

	/**
	 * Alternates the logo in a background thread every 30 seconds while the dialog is running;
	 * without a company logo nothing starts.
	 */
	protected void iniciarTrocaLogotipo() {
		if (logoEmpresa == null) {
			return;
		}
		final java.lang.Thread thread = new java.lang.Thread() {
			@Override
			public void run() {
				// The flag is checked once per cycle, so the thread may still sleep up to 30
				// seconds after dispose.
				while (emExecucao) {
					try {
						// The bundled logo from the classpath when isLogoSAM is true, the company
						// file otherwise; initComponents already showed the bundled one, so the
						// first pass repeats it.
						final ImageIcon img = (isLogoSAM) ? new ImageIcon(getClass().getResource(logoSAM)) : new ImageIcon(logoEmpresa);
						img.setImage(img.getImage().getScaledInstance(280, 100, 30));
						lblImg.setIcon(img);
					} catch (final Exception ex) {
						// Any load error stops the loop after the message.
						emExecucao = false;
						TelaErro.trataErro(ex, "Erro ao trocar logotipo ou o mesmo não foi encontrado.");
					} finally {
						isLogoSAM = !isLogoSAM;
						try {
							// 30 000 ms between changes; an interrupted sleep is ignored.
							java.lang.Thread.sleep(30000);
						} catch (final Exception ex) {
						}
					}
				}
			}
		};
		thread.start();
	}

	/**
	 * Builds the element filter: valid today, ab37un null or the chosen unit, and ab37ent null or
	 * one of the collected entity ids. With unit and entity chosen the text reads "(:data < ab37di
	 * OR ab37di IS NULL) AND ((ab37un IS NULL OR ab37un = :ab36id) AND (ab37ent IS NULL OR ab37ent
	 * IN (:ab80ids)))".
	 */
	protected ParametrosWhere obterParametrosWhereNavegacaoElementoUN() {
		final List lstNomeParams = new ArrayList();
		final List lstValorParams = new ArrayList();
		final StringBuilder whereUN = new StringBuilder(" (:data < ab37di OR ab37di IS NULL) ");
		lstNomeParams.add("data");
		lstValorParams.add(new Date());
		Long ab36ent = null;
		Long ab36unr = null;
		whereUN.append(" AND ((ab37un IS NULL");
		if (controleAb36.getObjeto() != null) {
			whereUN.append(" OR ab37un = :ab36id");
			lstNomeParams.add("ab36id");
			lstValorParams.add(controleAb36.getObjeto().getValorId());
			ab36ent = (Long) controleAb36.getValorOculto("ab36ent");
			ab36unr = (Long) controleAb36.getValorOculto("ab36unr");
		}
		whereUN.append(")");
		whereUN.append(" AND (ab37ent IS NULL");
		List lstIdEntidades = null;
		if ((controleAb80.getObjeto() != null) || (ab36ent != null)) {
			lstIdEntidades = new ArrayList();
			whereUN.append(" OR ab37ent IN (:ab80ids)");
			// The entity field wins over the unit's default entity.
			lstIdEntidades.add((controleAb80.getObjeto() != null) ? controleAb80.getObjeto().getValorId() : ab36ent);
		}
		if (ab36unr != null) {
			// The unit referred to by ab36unr adds its own entity to the same list.
			final Long ab80id = this.ab36dao.findIdEntidadeByIdUN(ab36unr);
			if (ab80id != null) {
				// The IN clause is appended only once, even when both sources add ids.
				if (lstIdEntidades == null) {
					lstIdEntidades = new ArrayList();
					whereUN.append(" OR ab37ent IN (:ab80ids)");
				}
				lstIdEntidades.add(ab80id);
			}
		}
		if (lstIdEntidades != null) {
			lstNomeParams.add("ab80ids");
			lstValorParams.add(lstIdEntidades);
		}
		whereUN.append("))");
		whereUN.append(RootDAO.getWherePadrao("And", Ab37.class, Long.valueOf(0L)));
		final String[] nomeParams = new String[lstNomeParams.size()];
		final Object[] valorParams = new Object[lstNomeParams.size()];
		// Names and values are copied by index into the arrays the constructor expects.
		for (int i = 0; i < lstNomeParams.size(); i++) {
			nomeParams[i] = (String) lstNomeParams.get(i);
			valorParams[i] = lstValorParams.get(i);
		}
		return new ParametrosWhere(whereUN.toString(), nomeParams, valorParams);
	}

	/**
	 * Keeps each header percentage and value pair in step with the total and makes discount and
	 * increase exclusive, then recomputes the net total.
	 */
	protected void txtValorKeyReleased(KeyEvent event) {
		// Nothing to apportion with a zero total; this also avoids dividing by zero in the value
		// branch.
		if (txtTotal.getValorDecimal().equals(0D)) {
			return;
		}
		try {
			// Percentage typed: value = total × percentage / 100, not rounded here, and the
			// opposite pair is zeroed. Example: total 200 with a 5 % discount gives 10, and both
			// increase fields become 0.
			if (((event.getComponent() == txtPercentDesc) || (event.getComponent() == txtPercentAcresc))) {
				Decimal percentual = ((TextFieldDecimal) event.getComponent()).getValorDecimal();
				percentual = (percentual == null ? new Decimal(0) : percentual);
				final Decimal vlrTotal = txtTotal.getValorDecimal();
				final Decimal vlrTotalCalc = (vlrTotal == null ? new Decimal(0) : vlrTotal);
				final Decimal value = (vlrTotalCalc.multiply(percentual)).divide(100D);
				if (event.getComponent() == txtPercentDesc) {
					txtValorDesconto.setValor(value);
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtValorAcresc.setValor(value);
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			} else if (((event.getComponent() == txtValorDesconto) || (event.getComponent() == txtValorAcresc))) {
				Decimal desconto = ((TextFieldDecimal) event.getComponent()).getValorDecimal();
				desconto = (desconto == null ? new Decimal(0) : desconto);
				final Decimal vlrTotal = txtTotal.getValorDecimal();
				final Decimal vlrTotalCalc = (vlrTotal == null ? new Decimal(0) : vlrTotal);
				// Value typed: percentage = value / total at six decimals × 100, shown rounded to
				// 2. Example: total 300 with a discount of 10 gives 0.033333 × 100 = 3.3333, shown
				// as 3.33.
				final Decimal percentualDesc = ((desconto.divide(vlrTotalCalc, Scale.ROUND_6)).multiply(100D));
				if (event.getComponent() == txtValorDesconto) {
					txtPercentDesc.setValor(percentualDesc.round(2));
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtPercentAcresc.setValor(percentualDesc.round(2));
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			}
			// The net total follows any change of the four fields.
			calculaTotalLiquido();
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao calcular valores.");
		}
	}

	/**
	 * Discount and increase are exclusive per row: true clears the discount pair, false the
	 * increase pair.
	 */
	protected void zerarValoresDescontoAcrescimo(final int row, final boolean isAcrescimo) {
		sprItens.setValueAt(new Decimal(0), row, (isAcrescimo ? "% Desc" : "% Acresc"));
		sprItens.setValueAt(new Decimal(0), row, (isAcrescimo ? "Vlr Desc" : "Vlr Acresc"));
	}

	/**
	 * Recomputes the net from the current quantity and price while keeping the typed adjustment
	 * value. Example: 2 × 50 = 100 gross with a discount of 10 gives 90; the discount percentage
	 * is then recalculated from the kept value, giving 10.00 %.
	 */
	protected void calcularValoresByQtdeVlrUnit(final int row) {
		final Decimal vlrVenda = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		final Decimal vlrDesc = sprItens.getValorDecimal(row, "Vlr Desc");
		final Decimal vlrAcresc = sprItens.getValorDecimal(row, "Vlr Acresc");
		final Decimal vlrTotLiq = (vlrVenda.subtract(vlrDesc)).sum(vlrAcresc);
		sprItens.setValueAt(vlrTotLiq, row, "Total Liq");
		// A discount value is kept and its percentage follows; an increase is handled only when
		// there is no discount.
		if (vlrDesc.compareTo(0D) > 0) {
			this.calcularValoresByValorDesconto(row);
		} else if (vlrAcresc.compareTo(0D) > 0) {
			this.calcularValoresByValorAcrescimo(row);
		}
	}

	/**
	 * Example: gross 80 at 12.5 % gives a discount of 10.00 and a net of 70; the increase pair is
	 * zeroed.
	 */
	protected void calcularValoresByPercentualDesconto(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal percentualDesc = sprItens.getValorDecimal(row, "% Desc");
		percentualDesc = (percentualDesc == null ? new Decimal(0) : percentualDesc);
		final Decimal vlrDesc = ((vlrBruto.multiply(percentualDesc)).divide(100D)).round(2);
		sprItens.setValueAt(vlrDesc, row, "Vlr Desc");
		/* Zera Vlr Acres */
		this.zerarValoresDescontoAcrescimo(row, false);
		sprItens.setValueAt(vlrBruto.subtract(vlrDesc), row, "Total Liq");
	}

	protected void calcularValoresByValorDesconto(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal vlrDesconto = sprItens.getValorDecimal(row, "Vlr Desc");
		vlrDesconto = (vlrDesconto == null ? new Decimal(0) : vlrDesconto);
		Decimal percentualDesc = new Decimal(0);
		// A zero gross leaves the percentage at 0 instead of dividing by zero.
		if (vlrBruto.compareTo(0D) > 0) {
			percentualDesc = ((vlrDesconto.divide(vlrBruto, Scale.ROUND_6)).multiply(100D)).round(2);
		}
		// A value above the gross (over 100 %) resets both. Example: gross 50 with a discount of
		// 60 gives 120 %, so both become 0 and the net stays 50.
		if (percentualDesc.compareTo(100D) > 0) {
			percentualDesc = new Decimal(0);
			vlrDesconto = new Decimal(0);
		}
		sprItens.setValueAt(percentualDesc, row, "% Desc");
		sprItens.setValueAt(vlrDesconto, row, "Vlr Desc");
		/* Zera Vlr Acres */
		this.zerarValoresDescontoAcrescimo(row, false);
		sprItens.setValueAt(vlrBruto.subtract(vlrDesconto), row, "Total Liq");
	}

	/**
	 * Example: gross 80 at 5 % gives an increase of 4.00 and a net of 84; the discount pair is
	 * zeroed.
	 */
	protected void calcularValoresByPercentualAcrescimo(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal percentualAcresc = sprItens.getValorDecimal(row, "% Acresc");
		percentualAcresc = (percentualAcresc == null ? new Decimal(0) : percentualAcresc);
		final Decimal vlrAcresc = ((vlrBruto.multiply(percentualAcresc)).divide(100D)).round(2);
		sprItens.setValueAt(vlrAcresc, row, "Vlr Acresc");
		/* Zera Vlr Desconto */
		this.zerarValoresDescontoAcrescimo(row, true);
		sprItens.setValueAt(vlrBruto.sum(vlrAcresc), row, "Total Liq");
	}

	/**
	 * Example: gross 80 with an increase of 4 gives 5.00 %; over 100 % resets both, as in the
	 * discount case.
	 */
	protected void calcularValoresByValorAcrescimo(final int row) {
		final Decimal vlrBruto = sprItens.getValorDecimal(row, "Qtde").multiply(sprItens.getValorDecimal(row, "Vlr Unit")).round(2);
		Decimal vlrAcresc = sprItens.getValorDecimal(row, "Vlr Acresc");
		vlrAcresc = (vlrAcresc == null ? new Decimal(0) : vlrAcresc);
		Decimal percentualAcresc = new Decimal(0);
		if (vlrBruto.compareTo(0D) > 0) {
			percentualAcresc = ((vlrAcresc.divide(vlrBruto, Scale.ROUND_6)).multiply(100D)).round(2);
		}
		if (percentualAcresc.compareTo(100D) > 0) {
			percentualAcresc = new Decimal(0);
			vlrAcresc = new Decimal(0);
		}
		sprItens.setValueAt(percentualAcresc.round(2), row, "% Acresc");
		sprItens.setValueAt(vlrAcresc, row, "Vlr Acresc");
		/* Zera Vlr Desconto */
		this.zerarValoresDescontoAcrescimo(row, true);
		sprItens.setValueAt(vlrBruto.sum(vlrAcresc), row, "Total Liq");
	}

	/**
	 * Any change to the items clears the header discount and increase; the total is then the sum
	 * of every row's "Total Liq". Example: rows of 90 and 55.50 give 145.50, and with the
	 * adjustments cleared the net is also 145.50.
	 */
	protected void calculaSubTotal() {
		try {
			// Zera campos de Desconto e Acréscimo
			txtPercentDesc.setValor(new Decimal(0));
			txtValorDesconto.setValor(new Decimal(0));
			txtPercentAcresc.setValor(new Decimal(0));
			txtValorAcresc.setValor(new Decimal(0));
			Decimal vlrBruto = new Decimal(0);
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				vlrBruto = vlrBruto.sum(sprItens.getValorDecimal(i, "Total Liq"));
			}
			txtTotal.setValor(vlrBruto);
			// Calcular o Total Liquido
			this.calculaTotalLiquido();
		} catch (final Exception ex) {
			throw new MultitecRuntimeException("Erro ao calcular sub-total", ex);
		}
	}

	/**
	 * Net = total − header discount + header increase, with a missing adjustment counted as 0.
	 * Example: 145.50 − 5 + 0 = 140.50.
	 */
	protected void calculaTotalLiquido() {
		// Calcular o Total Liquido
		final Decimal vlrTotal = txtTotal.getValorDecimal();
		Decimal vlrDesc = txtValorDesconto.getValorDecimal();
		vlrDesc = (vlrDesc == null ? new Decimal(0) : vlrDesc);
		Decimal vlrAcresc = txtValorAcresc.getValorDecimal();
		vlrAcresc = (vlrAcresc == null ? new Decimal(0) : vlrAcresc);
		final Decimal vlrLiquido = (vlrTotal.subtract(vlrDesc)).sum(vlrAcresc);
		txtLiquido.setValor(vlrLiquido);
	}

	/**
	 * Opens the product search for F1 and adds the chosen item. It returns true whenever F1 was
	 * handled, cancelled or not, and false for other keys or on error.
	 */
	public boolean pesquisar(KeyEvent keyEvent, TextFieldNavegacao componenteNavegacao) {
		SPV0205 spvProduto;
		try {
			// Only F1 without Alt alone is handled here.
			if ((keyEvent.getKeyCode() == KeyEvent.VK_F1) && (keyEvent.getModifiers() != InputEvent.ALT_MASK)) {
				final JTextField txt = componenteNavegacao.getTextField();
				// Resets the field's colours to the navigation defaults before the dialog opens.
				txt.setBackground(TextFieldNavegacao.BACKGROUD);
				txt.setForeground(TextFieldNavegacao.FOREGROUD);
				txt.setCaretColor(TextFieldNavegacao.FOREGROUD);
				final ControleDeNavegacao componentMgr = componenteNavegacao.getComponentManager();
				final ParametrosWhere params = componentMgr.getWhereNavegacao(null);
				// Starting text: the last search, otherwise the text of the item description
				// field.
				String textoConsultado = ultimaPesquisaItem;
				if (textoConsultado == null) {
					textoConsultado = nvgAa50na.getValorString();
				}
				// The field is cleared before searching, so cancelling leaves it empty.
				componentMgr.setObjetoIdTextFieldNavegacao(null);
				Ab60 tabPreco = null;
				final Ab36 uAgente = (Ab36) this.controleAb36.getObjeto();
				// The first row's table, else the derived one without validation, as in the grid's
				// F1.
				if (sprItens.getRowCount() > 0) {
					final Db10 lct = (Db10) sprItens.getValueAt(0, "db10");
					tabPreco = lct.getAb60();
				}
				if (tabPreco == null) {
					tabPreco = this.obterTabelaPreco(this.obterEntidade(uAgente, false), (uAgente != null ? uAgente.getAb35() : null), false);
				}
				// Modal with this dialog as owner; ab50id and ultimaPesquisaItem are read after it
				// closes.
				spvProduto = new SPV0205(this, tabPreco, ab31, textoConsultado, params);
				spvProduto.setVisible(true);
				final Long id = spvProduto.ab50id; // Obtem o Id selecionado
				ultimaPesquisaItem = spvProduto.ultimaPesquisaItem;
				spvProduto.dispose();// Apaga a referência do objeto de Pesquisa
				if (id != null) {
					componentMgr.setObjetoIdTextFieldNavegacao(id);
					// A chosen item is added at once with its quantity cell opened.
					this.adicionaItemSpread(true);
					return true;
				}
				return true;
			}
			return false;
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listener do componente de navegação (Pesquisar).");
			return false;
		}
	}

	/**
	 * Metodo utilizado para obter a nova uN em uso a partir do clique do F1/F3.
	 */
	protected boolean obterNovaUNSemUso(final KeyEvent keyEvent, final TextFieldNavegacao componenteNavegacao) {
		try {
			// Only with an agent set, for F3 or F1, and not with Alt alone.
			if ((ab80idAgente == null) || ((keyEvent.getKeyCode() != KeyEvent.VK_F3) && (keyEvent.getKeyCode() != KeyEvent.VK_F1)) || (keyEvent.getModifiers() == InputEvent.ALT_MASK)) {
				return false;
			}
			final boolean isF1 = keyEvent.getKeyCode() == KeyEvent.VK_F1;
			final JTextField txt = componenteNavegacao.getTextField();
			txt.setBackground(TextFieldNavegacao.BACKGROUD);
			txt.setForeground(TextFieldNavegacao.FOREGROUD);
			txt.setCaretColor(TextFieldNavegacao.FOREGROUD);
			final ControleDeNavegacao componentMgr = componenteNavegacao.getComponentManager();
			final ParametrosWhere params = componentMgr.getWhereNavegacao(null);
			// Keeps units not flagged in use and with no Db10 record where db10spv is 1.
			params.addWhere("AND", "ab36emuso = 0");
			params.addWhere("AND", "(SELECT COUNT(*) FROM Db10 WHERE db10un = ab36id AND db10spv = 1) = 0");
			// The configured code splits the range: F3 looks below it and F1 at or above it.
			// Example with "900": F3 may find "120", F1 "905". Without the setting F1 warns and F3
			// searches every code.
			if ((this.config.getUnInicialOrcamento() != null) && (this.config.getUnInicialOrcamento().length() > 0)) {
				if (!isF1) {
					params.addWhere("AND", "ab36codigo < :unInicialOrcamento", "unInicialOrcamento", this.config.getUnInicialOrcamento());
				} else {
					params.addWhere("AND", "ab36codigo >= :unInicialOrcamento", "unInicialOrcamento", this.config.getUnInicialOrcamento());
				}
			} else if (isF1) {
				throw new ValidacaoException("Opção não disponível devido não conter a parametrização necessária no SPVConfig.xml.");
			}
			// Null when no unit qualifies, which clears the field.
			final Long idUN = this.ab36dao.findIdByParametrosWhere(params);
			// The previous unit is released before the new one is set; focus then moves to the
			// entity code field.
			this.verificarLimparUNEmUso();
			componentMgr.setObjetoIdTextFieldNavegacao(idUN);
			nvgAb80codigo.requestFocus();
			// True means the key was consumed, even when no unit was found.
			return true;
		} catch (final ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (final Exception ex) {
			TelaErro.trataErro(ex, "Erro ao executar Listener do componente de navegação (Pesquisar).");
			return false;
		}
	}

	/**
	 * Adiciona item ao spread e ao banco.
	 */
	@SuppressWarnings("unchecked")
	protected void adicionaItemSpread(boolean editarQuantidade){
		// Only the code field's text is checked. With an empty field nothing happens, not even the
		// reset in finally.
		String valorDigitado = nvgAb50livre.getValorString();

		try{
			if(valorDigitado == null){
				return;
			}

			//Sabendo-se que está digitando um produto livre	
			if(txtQtd.getValorDecimal().equals(0.0)){
				Mensagem.exibirMensagem("Quantidade deve ser maior que zero.", TipoMensagem.WARNING);
				return;
			}

			Ab36 unidade = (Ab36)controleAb36.getObjeto();

			if(unidade == null){
				Mensagem.exibirMensagem("Necessário informar uma unidade de negócio.", TipoMensagem.WARNING);
				return;
			}

			// In the full mode a missing entity throws a validation warning here; in the simple
			// mode this returns null.
			Ab80 agente = obterEntidade(null, true);

			Ab35 grupoUN = unidade.getAb35();
			if(grupoUN == null){
				Mensagem.exibirMensagem("Grupo de unidade de negócio não encontrado.", TipoMensagem.WARNING);
				return;
			}

			Ab50 produto = (Ab50)controleAb50.getObjeto();
			if(produto == null){
				Mensagem.exibirMensagem("Produto não encontrado.", TipoMensagem.WARNING);
				return;
			}

			Ab60 tabela = null;

			// One table per sale: the first row's table is reused; otherwise the entity's (or the
			// unit's entity's), the group's or the config default, validated as present and
			// active.
			if (sprItens.getRowCount() > 0){
				tabela = ((Db10) sprItens.getValueAt(0, "db10")).getAb60();
			}

			if (tabela == null){
				tabela = obterTabelaPreco(agente != null ? agente : unidade.getAb80(), grupoUN, true);
			}

			// A zero price means the item has no price in the table and is refused.
			Decimal precoItem = spv0201bo.obterPrecoItem(tabela, ab31, produto);
			
			if(precoItem.equals(0.0)){
				Mensagem.exibirMensagem("Produto não encontrado, valor não localizado na tabela de preço"+tabela.getAb60codigo()+".", TipoMensagem.WARNING);
				return;
			}

			// Stock check only when configured and the product moves stock (ab50movest 1): the
			// current balance at the configured location is compared with the quantity. Example: a
			// balance of 2 against a quantity of 3 fails.
			if(config.isVerificarSCENegativoItemVenda() && produto.getAb50movest().equals(1)){
				if (bc03Dao.findSomaSaldoAtualByItemStatusLocal(produto.getAb50id(), null, ab19local != null ? ab19local.getAb19id() : null).compareTo(txtQtd.getValorDecimal()) < 0){

					// Setting 0 refuses the item; any other value asks for confirmation.
					if (operarEstNeg.intValue() == 0){
						Mensagem.exibirMensagem("Não há quantidade em estoque disponível" + (ab19local != null ? " no local " + ab19local.getAb19codigo() : "") + " suficiente para a venda do item desejado.\n" +
								"O sistema está configurado para não operar com estoque negativo.");
						return;
					}else if(Mensagem.exibirMensagem("Não há quantidade em estoque disponível" + (ab19local != null ? " no local " + ab19local.getAb19codigo() : "") + " suficiente para a venda do item desejado.\n" +
					"Deseja continuar mesmo assim?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION){
						return;
					}

					// Users with a parent Aa30, the opposite of the master test, also need an
					// authorising user through CAS0155; without one the item is refused with the
					// dialog's message.
					if(getVariaveisDoSistema().getUsuarioLogado().getAa30() != null){
						CAS0155 cas = new CAS0155(this, this.getClass().getName(), "Autorizar venda de item com estoque negativo", false, null, this.getVariaveisDoSistema().getUsuarioLogado());
						cas.setVisible(true);
						Aa30 usuarioHabilitado = cas.getUsuarioHabilitado();
						String msg = cas.getMsg();
						cas.dispose();
						if(usuarioHabilitado == null){
							Mensagem.exibirMensagem(msg);
							return;
						}
					}
				}
			}

			// Cost-centre priority: header field (a code shorter than 7 is refused), unit, unit
			// group, then the parameter CCUSTOSAIDA of SRF; the result must be active and exactly
			// seven characters long.
			Ab20 centroCusto = (Ab20)controleAb20.getObjeto();

			if( centroCusto != null && centroCusto.getAb20codigo().length() < 7){
				Mensagem.exibirMensagem("Centro de custo não pode ser grupo.", TipoMensagem.WARNING);
				return;
			}
			if(centroCusto == null){
				centroCusto = unidade.getAb20();
			}

			if(centroCusto == null){
				// The group is non-null here, since the null case already returned above.
				centroCusto = unidade.getAb35().getAb20();
			}

			if(centroCusto == null){
				String codigoCcusto = ab01Dao.findOneStringByCcp("CCUSTOSAIDA", "SRF");
				
				if(codigoCcusto == null){
					Mensagem.exibirMensagem("Parâmetro CCUSTOSAIDA - SRF não encontrado.", TipoMensagem.WARNING);
					return;
				}
				
				centroCusto = ab20Dao.findByUniqueKey(codigoCcusto);
			}

			if(centroCusto == null){
				throw new ValidacaoException("Não foi encontrado centro de custo na unidade de negócio, nem no grupo de unidade de negócio e nem no parâmetro CCUSTODEFAULT-SRF.");
			}

			if(centroCusto.getAb20di() != null && centroCusto.getAb20di().compareTo(new Date()) < 0){
				Mensagem.exibirMensagem("Centro de custo do arquivo de configuração, do grupo ou da unidade de negócio,\nou do parâmetro CCUSTOSAIDA-SRF está inativado.",TipoMensagem.WARNING);
				return;
			}

			if(centroCusto.getAb20codigo().length() != 7){
				Mensagem.exibirMensagem("Centro de custo do arquivo de configuração, do grupo ou da unidade de negócio,\nou do parâmetro CCUSTOSAIDA-SRF não pode ser grupo (deve conter 7 dígitos).", TipoMensagem.WARNING);
				return;
			}

			String observacao = null;
			Long idCentroCusto = null;

			if (controleAb20.getObjeto() != null){
				idCentroCusto = controleAb20.getObjeto().getValorId();
			}

			// Existing records of this unit, entity and cost centre; the last argument is true
			// when no header cost centre is set. The first returned row decides the agent check
			// and the observation.
			ListResultSet retornoLista = db10dao.findIdAgenteByUn(unidade.getAb36id(), agente != null ? agente.getAb80id() : null, idCentroCusto, 1, idCentroCusto == null);
			if(retornoLista != null && retornoLista.size() > 0){
				if (config.isControleVendaPorAgente()){
					// A non-master agent may only continue a sale whose first record has no agent
					// or this agent; the title shows which.
					if ( (!this.isUsuarioMaster) && (this.ab80idAgente != null)){

						if(retornoLista.getLong(0, "db10rep") != null){
							if (!retornoLista.getLong(0, "db10rep").equals(this.ab80idAgente)){
								Mensagem.exibirMensagem("A este agente não é permitido operar a venda escolhida.");
								return;
							}
							setTitle(titulo+"   Agente: "+retornoLista.getString(0, "aa80na"));
						}else{
							setTitle(titulo+"   Agente: Venda sem agente");
						}

					}else{
						// Otherwise the sale's agent, when there is one, becomes the current
						// agent.
						if(retornoLista.getLong(0, "db10rep") != null){
							this.ab80idAgente = retornoLista.getLong(0, "db10rep");
							setTitle(titulo+"   Agente: "+retornoLista.getString(0, "aa80na"));
						}else{
							setTitle(titulo+"   Agente: Venda sem agente");
						}
					}
				}
				// The existing observation is copied to the new record.
				observacao = retornoLista.getString(0, "db10obs");

			}else if (config.isControleVendaPorAgente() && this.ab80idAgente == null){

				// A new sale under agent control without an agent needs the logged-in user to be
				// registered as a representative, who then becomes the agent.
				this.ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());
				if(this.ab80idAgente == null){
					Mensagem.exibirMensagem("O usuário logado (agente desta venda) não possui cadastro como representante.");
					return;
				}

				setTitle(titulo+"   Agente: "+getVariaveisDoSistema().getUsuarioLogado().getAa30user());
				aa30Operando = this.getVariaveisDoSistema().getUsuarioLogado();
			}

			Ab80 agenteCarregado = null;
			// Loaded only when an agent is known, and passed to the record as its agent.
			if (this.ab80idAgente != null){
				agenteCarregado = ab80Dao.load(this.ab80idAgente);
			}

			// Repeats are refused when not allowed; ab50ids holds the products already in the
			// grid.
			if ((!this.repetirItens) && (ab50ids != null) && (ab50ids.contains(produto.getAb50id()))){
				Mensagem.exibirMensagem("Não é permitida a inclusão de item repetido.", TipoMensagem.WARNING);
				return;
			}

			Ab37 ab37Selecionado = (Ab37)controleAb37.getObjeto();

			// Without a header element, a unit with exactly one element uses it; with none or
			// several the record gets no element.
			if(ab37Selecionado == null){
				List<Long> idsUN = ab37dao.findIdsByUN(unidade.getAb36id());

				if (idsUN != null && idsUN.size() == 1){
					ab37Selecionado = ab37dao.get(idsUN.get(0), false);
				}
			}

			// The consistency script with code 1 runs only before the first item; a false result
			// stops here without a message of its own.
			if(sprItens.getRowCount() == 0){
				if(!spv0201LBO.verificarScriptConsistencia("SPV0201", 1, ab36idInicial, carregarVendas(), null, (Ab36) controleAb36.getObjeto(), 
						(Ab80) controleAb80.getObjeto(), (Ab37) controleAb37.getObjeto(), (Ab20) controleAb20.getObjeto(), txtTotal.getValorDecimal(), 
						aa30Operando ,null, 
						txtPercentDesc.getValorDecimal(), txtValorDesconto.getValorDecimal(), txtPercentAcresc.getValorDecimal(), txtValorAcresc.getValorDecimal())){
					return;
				}
			}
			// Record built by the BO. The sale identifier is the first row's or, for a first item,
			// a new one from findProximaIdentVda, so all rows of a sale share one db10identvda.
			Db10 lancamento = spv0201bo.criarLancamento(produto, unidade, agente, txtQtd.getValorDecimal(), precoItem, 
															centroCusto, ab19local, agenteCarregado, observacao, tabela, ab37Selecionado);
			
			Long db10identvda = null;
			if(sprItens.getRowCount() > 0){
				db10identvda = ((Db10) sprItens.getValueAt(0, "db10")).getDb10identvda();
			}else{
				db10identvda = db10dao.findProximaIdentVda();
			}
			
			lancamento.setDb10identvda(db10identvda);

			// Shown in the grid, then persisted, then the totals recomputed.
			adicionaItemVenda(lancamento);

			spv0201bo.gravarLancamento(lancamento);

			calculaSubTotal();
		}catch(ValidacaoException e){
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao incluir item na Lista de Itens.");
		}finally{
			// After any attempt with typed text: quantity back to 1, item control cleared, and
			// focus either into the new row's quantity cell (search paths, when editable) or back
			// to the item field.
			if(valorDigitado != null){
				txtQtd.setValor(new Decimal(1));
				controleAb50.limparComponente();
				if(editarQuantidade){
					if(sprItens.getColuna("Qtde").isEditavel() && sprItens.getRowCount() > 0){
						sprItens.editarCelula(sprItens.getRowCount() - 1, "Qtde");
						sprItens.requestFocus();
					} else {
						focoItem();
					}
				}
				else {
					focoItem();
				}
			}
		}
	}
	
	/**
	 * Recupera o objeto Ab80 correto de acordo com a prioridade.<br>
	 * @param ab Objeto Ab36 para usar como referência em caso de não haver Ab80 informado.
	 * @param considerarValidacaoSeForObrigadoInformar Indica se deve validar ou não.
	 * @return Objeto Ab80 retornado.
	 * @throws Exception Qualquer erro.
	 */
	protected Ab80 obterEntidade(Ab36 ab, boolean considerarValidacaoSeForObrigadoInformar) throws ValidacaoException, Exception {			
		// Priority: the entity field (full mode only), then the given unit's entity. Validation
		// only covers the empty entity field in the full mode; in the simple mode with a null unit
		// the result is null.
		Ab80 ab80 = null;
		
		if (exibeDadosAdicionais){
			ab80 = (Ab80) controleAb80.getObjeto();
			
			if (considerarValidacaoSeForObrigadoInformar && ab80 == null)
				throw new ValidacaoException("Não foi informada a entidade cliente.");
		}
		
		// Se a entidade for nula via Ab80, usar o cliente do movimento de unidades
		if (ab80 == null && ab != null) 
			ab80 = ab.getAb80();
		
		return ab80;
	}
	
	/**
	 * Recupera a Ab60 correta de acordo com a prioridade.<br>
	 * @param ab80 Objeto Ab80 para ser utilizado como referência.
	 * @param ab35 Objeto Ab35 para ser utilizado como referência.
	 * @param considerarValidacaoSeForObrigadoInformar Indica se deve validar ou não
	 * @return Objeto Ab60 retornado.
	 * @throws Exception Qualquer erro.
	 */
	protected Ab60 obterTabelaPreco(Ab80 ab80, Ab35 ab35, boolean considerarValidacaoSeForObrigadoInformar) throws ValidacaoException, Exception {		
		// Priority: the entity's own table, the group's table, then the config default. An
		// inactive entity table is not skipped: with validation on it raises the inactive warning
		// instead of falling back.
		Ab60 ab60 = null;
		
		if (ab80 != null && ab80.getAb60ByAb80ctabpreco() != null)
			ab60 = ab80.getAb60ByAb80ctabpreco();
		
		else if (ab35 != null && ab35.getAb60() != null)
			ab60 = ab35.getAb60();
		
		else 
			ab60 = this.ab60;
		
		// Without validation a null or inactive table is returned as is; the lookup paths pass it
		// on.
		if (considerarValidacaoSeForObrigadoInformar) {
			if (ab60 == null)
				throw new ValidacaoException("Não foi encontrada a tabela de preço.\n"+ "Verifique a entidade/cliente, grupo da U.N. e/ou SPVConfig.xml.");
			
			if (ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0)
				throw new ValidacaoException("Tabela de preço utilizada está inativada.\n"+ "Verifique a entidade/cliente, grupo da U.N. e/ou SPVConfig.xml.");
		}
		
		return ab60;
	}
	
	/**
	 * Exclui o item de venda da linha informada do spread.<br>
	 * @param row Linha do spread.
	 */
	protected void removeItem(int row) {
		try {
			// Deletes only the record; the F7 binding removes the row. Errors are shown and not
			// rethrown.
			Db10 db10 = (Db10) this.sprItens.getValueAt(row, "db10");
			this.db10dao.delete(db10);
					
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir um item.");
		}
	}

	/**
	 * Adiciona uma venda no spread.<br>
	 * @param db10 Item de venda.
	 */
	protected void adicionaItemVenda(Db10 db10) {
		// Inicializar o conjunto de IDs se estiver nulo
		if (this.ab50ids == null)
			this.ab50ids = new HashSet<Long>();
		
		// Fills a new last row from the record. Net = db10total − discount + increase, db10total
		// being the gross. Percentages are taken from the gross: total 200 with a discount of 15
		// gives 7.50 %; a zero total gives 0.
		Ab50 ab50 = db10.getAb50();
		this.sprItens.addRow();
		
		int row = this.sprItens.getRowCount() - 1;
		this.sprItens.setValueAt(ab50.getAa50().getAa50descr(), row, "Item");
		this.sprItens.setValueAt(db10.getDb10qt(), row, "Qtde");
		this.sprItens.setValueAt(db10.getAb50().getAb50umv(), row, "Unid");
		this.sprItens.setValueAt(db10.getDb10unit(), row, "Vlr Unit");
		this.sprItens.setValueAt(db10.getDb10desc(), row, "Vlr Desc");
		this.sprItens.setValueAt(db10.getDb10acresc(), row, "Vlr Acresc");
		Decimal tot = db10.getDb10total().subtract(db10.getDb10desc()).sum(db10.getDb10acresc());
		this.sprItens.setValueAt(tot, row, "Total Liq");

		this.controleAb19local.setObjetoIdSpread(db10.getAb19() != null ? db10.getAb19().getAb19id() : null, row);
		this.controleAb20item.setObjetoIdSpread(db10.getAb20() != null ? db10.getAb20().getAb20id() : null, row);
		this.controleAb37item.setObjetoIdSpread(db10.getAb37() != null ? db10.getAb37().getAb37id() : null, row);
		this.sprItens.setValueAt(db10.getDb10cmd(), row, "Comanda");
		// Checked when db10sce equals 1.
		this.sprItens.setValueAt(Boolean.valueOf(db10.getDb10sce().equals(Integer.valueOf(1))), row, "SCE");
		this.sprItens.setValueAt(db10.getDb10data(), row, "Data");
		this.sprItens.setValueAt(db10.getDb10hora(), row, "Hora");
		this.sprItens.setValueAt(db10.getDb10obs3(), row, "Obs Item");
		
		this.sprItens.setValueAt(db10, row, "db10");

		Decimal percentDesc = new Decimal(0); // zerar caso divida por zero no cálculo
		if (db10.getDb10total().compareTo(0d) > 0)
			percentDesc = db10.getDb10desc().divide(db10.getDb10total(), Scale.ROUND_6).multiply(100d);
		this.sprItens.setValueAt(percentDesc.round(2), row, "% Desc");
		Decimal percentAcresc = new Decimal(0); // zerar caso divida por zero no cálculo
		if (db10.getDb10total().compareTo(0d) > 0)
			percentAcresc = db10.getDb10acresc().divide(db10.getDb10total(), Scale.ROUND_6).multiply(100d);
		this.sprItens.setValueAt(percentAcresc.round(2), row, "% Acresc");
		
		// Scrolls so the new row is visible.
		this.sprItens.scrollRectToVisible(this.sprItens.getCellRect(row, 0, true));
		this.ab50ids.add(ab50.getAb50id());
		
		// The first row fixes the sale's table, so its code and description are shown.
		if (row == 0) {
			Ab60 ab60 = db10.getAb60();
			if (ab60 != null)
				this.lblTabPreco.setText(ab60.getAb60codigo() + " " + ab60.getAb60descr());
		}
	}
	
	/**
	 * setarFoco quando saindo do campo de quantidade.<br>
	 * @param event Evento de foco.
	 */
	protected void txtQtdFocusLost(FocusEvent event) {
		try {
			// Leaving the quantity always returns focus to the item field.
			focoItem();
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao sair foco da quantidade.");
		}
	}

	/**
	 * Carrega os itens de venda do spread.<br>
	 * @return Itens de venda em um List, ou null se o spread estiver vazio.
	 */
	protected List<Db10> carregarVendas() {
		
		List<Db10> vendas = null;
		// Null rather than empty when the grid has no rows; callers test for null.
		if (this.sprItens.getRowCount() > 0) {
			vendas = new ArrayList<Db10>();
			for (int i=0; i<this.sprItens.getRowCount(); i++) {
				vendas.add((Db10) this.sprItens.getValueAt(i, "db10"));						
			}
		}
		return vendas;
	}
	
	
	/**
	 * Botão encerrar.<br>
	 * @param event Evento de clique.
	 */
	protected void btnEncerrarActionPerformed(ActionEvent event) {
	    // Closing: validate every record, run the consistency script, then either dispose
	    // (caller-supplied unit), open the closing dialog for mode 1 or 2, or just reset.
	    try {
			// Carregando venda
			List<Db10> vendas = carregarVendas();
			if (vendas != null && vendas.size() > 0) {
				
				// Validar quantidades e valores dos itens
				for (Db10 db10 : vendas) {
					// Each record needs a non-zero quantity, unit price and gross, and a positive
					// net. Example: gross 10 with a discount of 10 gives a net of 0 and is
					// refused.
					if (db10.getDb10qt().compareTo(0d) == 0)
						throw new ValidacaoException("Há item com quantidade zerada.");
					
					if (db10.getDb10unit().compareTo(0d) == 0)
						throw new ValidacaoException("Há item com unitário zerado.");
					
					if (db10.getDb10total().compareTo(0d) == 0)
						throw new ValidacaoException("Há item com valor zerado.");
					
					// Lançar validacao se total liq for menor ou igual a zero
					if (db10.getDb10total().subtract(db10.getDb10desc()).sum(db10.getDb10acresc()).compareTo(0d) <= 0)
						throw new ValidacaoException("Há item com total líquido menor ou igual a zero.");				
				}
			}

			// Script with code 0; it also runs when vendas is null.
			if (!this.spv0201LBO.verificarScriptConsistencia("SPV0201", 0, this.ab36idInicial, vendas,
					null, (Ab36) this.controleAb36.getObjeto(), (Ab80) this.controleAb80.getObjeto(), (Ab37) this.controleAb37.getObjeto(), (Ab20) this.controleAb20.getObjeto(), this.txtTotal.getValorDecimal(),
					this.aa30Operando, null, this.txtPercentDesc.getValorDecimal(), this.txtValorDesconto.getValorDecimal(), this.txtPercentAcresc.getValorDecimal(), this.txtValorAcresc.getValorDecimal())) {
				focoItem();
				return;
			}
			
			// Com unidade inicial definida, apenas fecha a tela
			if (this.ab36idInicial != null) {
				// With a caller-supplied unit the dialog just closes; the records were already
				// saved as they were added.
				dispose();
				return;
			}
			
			boolean executouOperacao = false;
			if (this.config.getEncerrarVendaComTela() != null && (this.config.getEncerrarVendaComTela().equals(1) || this.config.getEncerrarVendaComTela().equals(2))) {
	
					// Modes 1 and 2 need items, a unit and, in the full mode, an entity.
					if (this.sprItens.getRowCount() == 0) {
						Mensagem.exibirMensagem("Não foram encontrados itens para o fechamento da venda.", TipoMensagem.WARNING);
						return;
					}
					Ab36 ab36 = (Ab36) this.controleAb36.getObjeto();
					if (ab36 == null) {
						Mensagem.exibirMensagem("Não foi informada a unidade de negócio para o fechamento da venda.", TipoMensagem.WARNING);
						return;
					}
					Ab80 ab80 = null;
					if (this.exibeDadosAdicionais) {
						ab80 = (Ab80) this.controleAb80.getObjeto();
						if (ab80 == null) {
							Mensagem.exibirMensagem("Não foi informado o cliente para o fechamento da venda.", TipoMensagem.WARNING);
							return;
						}
					}
		
					// Recuperar a tabela de preço da venda, se estiver no spread. 	
					Ab60 ab60 = this.sprItens.getRowCount() > 0 ? ((Db10) this.sprItens.getValueAt(0, "db10")).getAb60() : null;
					if (ab60 == null)
						ab60 = obterTabelaPreco(ab80, ab36.getAb35(), false);

					if (this.config.getEncerrarVendaComTela().equals(1)) {
						// Mode 1 opens SPV0201P4 with the records, total, cost centre, unit,
						// entity and table.
						SPV0201P4 p4 = new SPV0201P4(this, this.config, vendas, this.txtTotal.getValorDecimal(),
								(Ab20) this.controleAb20.getObjeto(), ab36, ab80, ab60);
						p4.setVisible(true);
						Ea01 venda = p4.getEa01Venda();
						if (venda != null) {
							// Last document label: the document type code, " - ", then the number
							// passed through StringUtils.ajustarCampo with 9.
							String ultDocVenda = venda.getAb15ByEa01tipo().getAb15codigo() + " - " + StringUtils.ajustarCampo(venda.getEa01num(), 9);
							this.lblDocVenda.setText("Último Doc. Venda: " + ultDocVenda);
						}
						executouOperacao = p4.isExecutouOperacao();
						p4.dispose();
					} else if (this.config.getEncerrarVendaComTela().equals(2)) {
						// Only mode 2 shows the header adjustments, so only it checks them against
						// the sale-wide limits.
						if (this.spvTxMaxDescVda != null && this.txtPercentDesc.getValorDecimal().compareTo(this.spvTxMaxDescVda) > 0) {
							Mensagem.exibirMensagem("Usuário não pode conceder na venda desconto maior que o permitido.");
							this.txtPercentDesc.requestFocus();
							return;
						}
						if (this.spvTxMaxAcrescVda != null && this.txtPercentAcresc.getValorDecimal().compareTo(this.spvTxMaxAcrescVda) > 0) {
							Mensagem.exibirMensagem("Usuário não pode conceder na venda acréscimo maior que o permitido.");
							this.txtPercentAcresc.requestFocus();
							return;
						}
						// Mode 2 opens SPV0203, which also receives the header adjustments, net,
						// account, change type, payment condition and cash control.
						SPV0203 spv0203 = new SPV0203(this, this.config, vendas, this.txtTotal.getValorDecimal(),
								this.txtPercentDesc.getValorDecimal(), this.txtValorDesconto.getValorDecimal(),
								this.txtPercentAcresc.getValorDecimal(), this.txtValorAcresc.getValorDecimal(), this.txtLiquido.getValorDecimal(),
								(Ab20) this.controleAb20.getObjeto(), ab36, ab80, (Ab37) this.controleAb37.getObjeto(),
								this.da10, this.ab15Troco, this.ab31, ab60, null, null, null, null, null, null, null, this.da60, null);
						spv0203.setVisible(true);
						Ea01 venda = spv0203.getEa01Venda();
						if (venda != null) {
							String ultDocVenda = venda.getAb15ByEa01tipo().getAb15codigo() + " - " + StringUtils.ajustarCampo(venda.getEa01num(), 9);
							this.lblDocVenda.setText("Último Doc. Venda: " + ultDocVenda);
						}
						executouOperacao = spv0203.isExecutouOperacao();
						spv0203.dispose();
					}
			} else {
				// Any other mode has no closing dialog and counts as done.
				executouOperacao = true;
			}
			
			// The screen resets only when the closing dialog reports it executed.
			if (executouOperacao)
				configuraTela();
				
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao encerrar venda.");
		}
	}
	
	/**
	 * Abre a Tela de Unidades em Movimento e carrega a unidade escolhida.<br>
	 * @param event Evento de clique.
	 */
	protected void btnUnidadesEmMovimentoActionPerformed(ActionEvent event) {
		// Focus moves to the button first.
		this.btnUnidadesEmMovimento.requestFocus();
		// Deferred on the event thread so the selection dialog opens after the event handler returns.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				try {
					// Not allowed when the unit is fixed by the caller or by config.
					if (SPV0201.this.ab36idInicial != null || (SPV0201.this.config.getVendaUNDefaultValue() != null
							&& SPV0201.this.config.getVendaUNDefaultValue().length() > 0)) {
						Mensagem.exibirMensagem("Não é possível visualizar as unidades de negócio em movimento pois esta operação não é permitida.");
						SPV0201.this.focoItem();
						return;
					}
					
					// Posição 0: unidade escolhida; posição 1: entidade da unidade
					Long[] ids = new Long[2];
					// The modal dialog fills the array; a null first entry means nothing was
					// chosen.
					new SPV0202P2(null, ids).setVisible(true);
					
					if (ids[0] != null) {
						// Release, set the unit and (full mode only) the entity, reload, focus,
						// then claim the new unit.
						SPV0201.this.verificarLimparUNEmUso();
						Long ab36id = ids[0];
						SPV0201.this.controleAb36.setObjetoIdTextFieldNavegacao(ab36id);
						if (SPV0201.this.exibeDadosAdicionais)
							SPV0201.this.controleAb80.setObjetoIdTextFieldNavegacao(ids[1]);
						else
							SPV0201.this.controleAb80.setObjetoIdTextFieldNavegacao(null);
						SPV0201.this.sprItens.apagarSpread();
						SPV0201.this.carregarItensUN();
						SPV0201.this.focoItem();
						SPV0201.this.setarUNEmUso(ab36id);
					}
					
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao abrir Tela de Unidades em Movimento.");
				}
			}
		});
	}
	
	/**
	 * Processar SCE da unidade atual.<br>
	 * @param event Evento de clique.
	 */
	protected void btnProcessarSCEActionPerformed(ActionEvent event) {
	    try {
	    	
	    	// Needs a unit, items and a configured movement code, then a confirmation.
	    	if (this.controleAb36.getObjeto() == null) {
	    		Mensagem.exibirMensagem("Para processar SCE é necessário ter uma unidade de negócio informada.", TipoMensagem.WARNING);
	    		if (this.nvgAb36codigo.isEnabled()) this.nvgAb36codigo.requestFocus();
	    		return;
	    	}
	    	
	    	if (this.sprItens.getRowCount() == 0) {
	    		Mensagem.exibirMensagem("Não há itens para processar SCE.", TipoMensagem.WARNING);
	    		return;
	    	}
	    	
	    	if (this.ab59 == null) {
	    		Mensagem.exibirMensagem("Código de movimentação para processar SCE padrão não encontrado, verifique o arquivo SAMConfig.xml.", TipoMensagem.WARNING);
	    		return;
	    	}
	    	
	    	// Confirmar processamento
	    	if (Mensagem.exibirMensagem("Deseja realmente processar SCE?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION)
	    		return;
	    	
	    	// Runs with a progress dialog; the BO gets the thread's control before processing
	    	// every grid record.
	    	MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Processando SCE", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPV0201.this.spv0201bo.setControleThread(getControleThread());
					List<Db10> itens = new ArrayList<Db10>();
					for (int i=0; i<SPV0201.this.sprItens.getRowCount(); i++)
						itens.add((Db10) SPV0201.this.sprItens.getValueAt(i, "db10"));
					SPV0201.this.spv0201bo.processarSCE(itens, SPV0201.this.ab59);
					return true;
				}
			};
				
			// On success the grid reloads from the database, showing the records as the processing
			// left them.
			if (thread.iniciaExecucao()) {
				if (this.nvgAb36codigo.isEnabled()) this.nvgAb36codigo.requestFocus();
				this.sprItens.apagarSpread();
				carregarItensUN();
        	} 
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao processar SCE.");
		}
    }
	
	/**
	 * Abre a Tela de Transferência entre Unidades.<br>
	 * @param event Evento de clique.
	 */
	protected void btnTransferenciaEntreUnidadesActionPerformed(ActionEvent event) {
	    try {
	    	
	    	// Opens with the current header ids, null where a field is empty.
	    	SPV0202P1P2 p1 = new SPV0202P1P2(this, 
	    			this.controleAb36.getObjeto() != null ? this.controleAb36.getObjeto().getValorId() : null, 
	    			this.controleAb80.getObjeto() != null ? this.controleAb80.getObjeto().getValorId() : null,
	    			this.controleAb37.getObjeto() != null ? this.controleAb37.getObjeto().getValorId() : null,
	    			this.controleAb20.getObjeto() != null ? this.controleAb20.getObjeto().getValorId() : null);
	    	p1.setVisible(true);
	    	
	    	// On success the old unit is released, every header control and the grid cleared, then
	    	// the dialog's ids applied, the new unit claimed and its items loaded.
	    	if (p1.isExecutouTransferenciaUnidades()) {

	    		// Verificar se tinha unidade em uso, caso tenha, vai ser deselecionada, então alterar em uso
	    		verificarLimparUNEmUso();
	    		
				this.controleAb36.setObjetoIdTextFieldNavegacao(null);
	    		this.controleAb80.setObjetoIdTextFieldNavegacao(null);
	    		this.controleAb37.setObjetoIdTextFieldNavegacao(null);
	    		this.controleAb20.setObjetoIdTextFieldNavegacao(null);
				this.sprItens.apagarSpread();
	    		
				this.controleAb36.setObjetoIdTextFieldNavegacao(p1.getAb36id());
				this.controleAb80.setObjetoIdTextFieldNavegacao(p1.getAb80id());
				this.controleAb37.setObjetoIdTextFieldNavegacao(p1.getAb37id());
				this.controleAb20.setObjetoIdTextFieldNavegacao(p1.getAb20id());
				
	    		setarUNEmUso(p1.getAb36id());				
				carregarItensUN();
				focoItem();
	    	}
	    	
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir Tela de Transferência entre Unidades.");
		}
	}

    /**
     * Método que irá carregar os itens de vendas da UN selecionada.
     * Caso não haja nenhuma UN selecionada, a lista de itens
     * será limpada.
     *
     */
    protected void carregarItensUN() {

        try {

            // Reset so adicionaItemVenda rebuilds the product set from the loaded records.
            ab50ids = null;

            Ab36 objeto = (Ab36) this.controleAb36.getObjeto();

            if (objeto != null) {

                Long ab80id = null;
                // The full mode needs an entity; without it the grid is only cleared.
                if (this.exibeDadosAdicionais) {
                    if (controleAb80.getObjeto() == null) {
                        this.sprItens.apagarSpread();
                        return;
                    }
                    ab80id = controleAb80.getObjeto().getValorId();
                }

                Long ab37id = null;
                if (controleAb37.getObjeto() != null) {
                    ab37id = controleAb37.getObjeto().getValorId();
                }

                Long tb03id = null;
                if (controleAb20.getObjeto() != null) {
                    tb03id = controleAb20.getObjeto().getValorId();
                }

                // Records of unit, entity, element and cost centre; the last argument is true when
                // no cost centre is chosen.
                List<Db10> lstDb10 = this.db10dao.findByUn(objeto.getAb36id(), ab80id, ab37id, tb03id, 1, (tb03id == null));

                // Walks backwards so removing a row does not shift rows still to be checked.
                for (int i = this.sprItens.getRowCount() - 1; i >= 0; i--) {
                    if (((Db10) this.sprItens.getValueAt(i, "db10")).getAb36().equals(objeto)) {
                        this.sprItens.removeRow(i);
                    }
                }

                boolean primeiroItem = false;

                for (Db10 db : lstDb10) {

                    // Only the first record decides the agent; a non-master agent facing another
                    // record agent gets a message and nothing is added.
                    if (this.config.isControleVendaPorAgente() && !primeiroItem) {

                        if (!this.isUsuarioMaster) {
                            if (this.ab80idAgente == null) {
                                Ab80 ab80ByDb10rep = db.getAb80ByDb10rep();
                                if (ab80ByDb10rep != null) {
                                    // No agent yet: the first record's agent is adopted.
                                    this.ab80idAgente = ab80ByDb10rep.getAb80id();
                                    this.setTitle(this.titulo + "   Agente: " + ab80ByDb10rep.getAa80().getAa80na());
                                } else {
                                    this.setTitle(this.titulo + "   Agente: Venda sem agente");
                                }
                            } else {
                                Ab80 ab80ByDb10rep = db.getAb80ByDb10rep();
                                if (ab80ByDb10rep != null) {
                                    if (!ab80ByDb10rep.getAb80id().equals(this.ab80idAgente)) {

                                        Mensagem.exibirMensagem("A este agente não é permitido operar a venda escolhida.");

                                        return;

                                    } else {
                                        this.setTitle(this.titulo + "   Agente: " + ab80ByDb10rep.getAa80().getAa80na());
                                    }
                                } else {
                                    this.setTitle(this.titulo + "   Agente: Venda sem agente");
                                }
                            }
                        } else {
                            // Master users adopt the record's agent as well.
                            Ab80 ab80ByDb10rep = db.getAb80ByDb10rep();
                            if (ab80ByDb10rep != null) {
                                this.ab80idAgente = ab80ByDb10rep.getAb80id();
                                this.setTitle(this.titulo + "   Agente: " + ab80ByDb10rep.getAa80().getAa80na());
                            } else {
                                this.setTitle(this.titulo + "   Agente: Venda sem agente");
                            }
                        }

                        primeiroItem = true;
                    }

                    this.adicionaItemVenda(db);

                }

                // Totals recomputed from the loaded rows.
                this.calculaSubTotal();

            } else {
                this.sprItens.apagarSpread();
            }

        } catch (Exception e) {
            TelaErro.trataErro(e, "Erro ao carregar itens de Unidade de Negócio.");
        }
    }

    /**
     * Option 4 searches by description, so that field gets focus; every other option uses the code
     * field.
     */
    protected void focoItem() {
        if (this.opcaoBuscaItem.intValue() == 4) {
            this.nvgAa50na.requestFocus();
        } else {
            this.nvgAb50livre.requestFocus();
        }
    }

    /**
     * Resolves every configured code and user parameter into fields. Each configured code must
     * find an active record or startup stops with a message and false; unexpected errors are
     * wrapped in a RuntimeException.
     */
    protected boolean carregaParametrosDeInicializacao() {
        try {

            // Config errors show a warning, close the dialog and return false.
            try {
                this.config = this.spv0201bo.carregaArquivoDeInicializacao();
            } catch (ValidacaoException e) {
                Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
                this.dispose();
                return false;
            }

            String codigoGrupoDefault = this.config.getCodigoGrupoDefault();
            if (codigoGrupoDefault != null) {
                // Example: "01,02" gives ["01", "02"]; a result holding only one empty code
                // becomes null, turning the group filter off.
                lstGrupos = new StringToken(codigoGrupoDefault, ",").getTexts();
                if (lstGrupos != null && lstGrupos.size() == 1) {
                    String codigoGrupo = this.lstGrupos.get(0);
                    if (codigoGrupo != null && codigoGrupo.length() == 0) {
                        this.lstGrupos = null;
                    }
                }
            }

            String codigoTabelaPreco = this.config.getCodigoTabelaPreco();

            // Optional default price table; when given it must exist and be active.
            if (codigoTabelaPreco != null && codigoTabelaPreco.length() > 0) {

                this.ab60 = this.ab60Dao.findByUniqueKey(codigoTabelaPreco);

                if (this.ab60 == null) {

                    Mensagem.exibirMensagem("Tabela de preço padrão não encontrada, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    Date atual = new Date();

                    // Inactive when its date is before now.
                    if (this.ab60.getAb60di() != null) {
                        if (this.ab60.getAb60di().compareTo(atual) < 0) {

                            Mensagem.exibirMensagem("Tabela de preço padrão inativada, verifique o arquivo SPVConfig.xml.\n"
                                    + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                            return false;

                        }
                    }

                }

            }

            String codigoCondicaoPagto = this.config.getCodigoCondicaoPagto();

            // Optional payment condition, with the same rule.
            if (codigoCondicaoPagto != null && codigoCondicaoPagto.length() > 0) {
                this.ab31 = this.ab31dao.findByUniqueKey(codigoCondicaoPagto);

                if (ab31 == null) {

                    Mensagem.exibirMensagem("Condição de pagamento padrão não encontrada, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    Date atual = new Date();

                    if (this.ab31.getAb31di() != null) {
                        if (this.ab31.getAb31di().compareTo(atual) < 0) {

                            Mensagem.exibirMensagem("Condição de pagamento padrão inativada, verifique o arquivo SPVConfig.xml.\n"
                                    + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                            return false;
                        }
                    }
                }
            }

            this.da10 = null;

            String codigoContaCorrenteLocal = this.config.getCodigoContaCorrenteLocal();

            // Config code first, user parameter CONTACORRENTELOCAL as fallback.
            if (codigoContaCorrenteLocal == null || codigoContaCorrenteLocal.length() == 0) {

                codigoContaCorrenteLocal = this.getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");

            }

            if (codigoContaCorrenteLocal != null && codigoContaCorrenteLocal.length() > 0) {

                this.da10 = this.da10dao.findByUniqueKey(codigoContaCorrenteLocal);

                if (this.da10 == null) {

                    Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n"
                            + "Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    Date atual = new Date();

                    if (this.da10.getDa10di() != null) {
                        if (this.da10.getDa10di().compareTo(atual) < 0) {

                            Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml"
                                    + " e/ou parâmetro de usuário CONTACORRENTELOCAL.\nSistema não pode ser inicializado.", TipoMensagem.ERROR);

                            return false;

                        }
                    }

                }

            }

            String codigoTipoDocumentoTroco = this.config.getCodigoTipoDocumentoTroco();

            // The change document type is mandatory.
            if (codigoTipoDocumentoTroco == null || codigoTipoDocumentoTroco.length() == 0) {
                Mensagem.exibirMensagem("Não foi localizado o código do tipo de documento para troco, verifique o arquivo SPVConfig.xml.\n"
                        + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                return false;
            }

            this.ab15Troco = this.ab15dao.findByUniqueKey(codigoTipoDocumentoTroco);

            if (this.ab15Troco == null) {

                Mensagem.exibirMensagem("Tipo de documento para troco não encontrado, verifique o arquivo SPVConfig.xml.\n"
                        + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                return false;

            } else {

                Date atual = new Date();

                if (this.ab15Troco.getAb15di() != null) {
                    if (this.ab15Troco.getAb15di().compareTo(atual) < 0) {

                        Mensagem.exibirMensagem("Tipo de documento para troco inativado, verifique o arquivo SPVConfig.xml.\n"
                                + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                        return false;
                    }
                }
            }

            // Read before initComponents, which shapes the form with it.
            this.exibeDadosAdicionais = this.config.isExibeDadosAdicionais();

            this.repetirItens = this.config.isRepetirItens();

            String codigoMovimentacaoSCE = this.config.getCodigoMovimentacaoSCE();
            // Optional movement code; when missing the field stays null.
            if (codigoMovimentacaoSCE != null && codigoMovimentacaoSCE.length() > 0) {
                this.ab59 = this.ab59Dao.findByUniqueKey(codigoMovimentacaoSCE);
                if (this.ab59 == null) {
                    Mensagem.exibirMensagem("Código de movimentação do estoque não encontrado, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                    return false;
                }
            } else {
                this.ab59 = null;
            }

            String localEstoque = this.config.getLocalEstoque();
            if (localEstoque != null && localEstoque.length() > 0) {
                // Optional stock location looked up in group 10.
                this.ab19local = this.ab19Dao.findByUniqueKey(10, localEstoque);
                if (this.ab19local == null) {
                    Mensagem.exibirMensagem("Local do estoque não encontrado, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                    return false;
                }
            } else {
                this.ab19local = null;
            }

            String centroCusto = this.config.getCentroCusto();
            // Optional cost centre; when found and active, its id locks the header field.
            if (centroCusto != null && centroCusto.length() > 0) {
                Ab20 ab20 = this.ab20Dao.findByUniqueKey(centroCusto);
                if (ab20 == null) {
                    Mensagem.exibirMensagem("Centro de custo não encontrado, verifique o arquivo SPVConfig.xml.\n"
                            + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
                    return false;
                } else if (ab20.getAb20di() != null) {
                    if (ab20.getAb20di().compareTo(new Date()) < 0) {

                        Mensagem.exibirMensagem("Centro de custo inativado, verifique o arquivo SPVConfig.xml.\n"
                                + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                        return false;
                    }
                }
                this.ab20id = ab20.getAb20id();
            } else {
                this.ab20id = null;
            }

            // Obtem os codigos dos parametros do usuario
            this.spvAcessoQtde      = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOQTDE");
            // Parameters of the logged-in user. setarDadosAgente later replaces the item-level
            // ones and opcaoBuscaItem with an agent's, but not the sale-wide rates.
            this.spvAcessoPreco     = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOPRECO");
            this.spvTxMaxDescItem   = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCITEM");
            this.spvTxMaxDescVda    = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCVDA");
            this.spvTxMaxAcrescItem = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCITEM");
            this.spvTxMaxAcrescVda  = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCVDA");
            this.spvAlteraTabPreco  = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVALTERATABPRECO");
            this.opcaoBuscaItem     = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("OPCAOBUSCAITEM");

            // Required; the form cannot be built without a search option.
            if (this.opcaoBuscaItem == null) {

                Mensagem.exibirMensagem(
                        "Parâmetro de usuário OPCAOBUSCAITEM não encontrado.\n"
                        + "Sistema não pode ser inicializado.",
                        TipoMensagem.ERROR
                );

                return false;

            }
            // Operating user until an agent logs in.
            this.aa30Operando = this.getVariaveisDoSistema().getUsuarioLogado();

            // Verifica se está parametrizado para operar com estoque negativo
            this.operarEstNeg = this.ab01Dao.findOneDecimalByCcp("OPERARESTNEG", "SCE");

            // A missing parameter throws; the outer catch wraps it in a RuntimeException instead
            // of returning false.
            if (this.operarEstNeg == null) {
                throw new ValidacaoException("Parâmetro OPERARESTNEG - SCE não cadastrado.");
            }

            /**Obtem o controle de caixa (Na variável 'da60') para o usuário logado
            *se a variável 'encerrarVendaComTela' do config for igual a 2 e
            *o 'isControleCaixa' for igual a true!
            */
            if (this.config.getEncerrarVendaComTela() != null && this.config.getEncerrarVendaComTela().equals(2) && this.config.isControleCaixa()) {

                // Mode 2 with cash control needs an account and an open cash control for that
                // account and user.
                if (this.da10 == null) {

                    Mensagem.exibirMensagem("O sistema está configurado para efetuar controle de caixa.\n"
                            + "Conta corrente padrão não informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL.\n"
                            + "Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);

                    return false;

                } else {

                    this.da60 = this.da60Dao.findCaixaAbertoByCCAndUsuario(this.da10.getDa10id(), this.getVariaveisDoSistema().getUsuarioLogado().getAa30id());

                    if (this.da60 == null) {

                        Mensagem.exibirMensagem("Não foi encontrado um controle de caixa aberto para o usuário logado.\n"
                                + "Conta-corrente/Caixa: " + this.da10.getDa10codigo() + " - Usuário: " + this.getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".", TipoMensagem.ERROR);

                        return false;

                    }

                }

            }

            // Null disables the logo alternation.
            this.logoEmpresa = this.config.getCaminhoLogoEmpresa();

            return true;
        } catch (Exception e) {
            throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml.", e);
        }
    }
	
	/**
	 * Starts a new sale: forgets the products, resets labels and header fields, clears grid and
	 * totals, then applies the caller's or the config default unit, or opens the agent login.
	 */
	protected void configuraTela(){
		ab50ids = null;
		// The processing button appears only in the full mode.
		btnProcessarSCE.setVisible(exibeDadosAdicionais);
		
		//Labels
		if (config.getVendaUNLabel() != null && config.getVendaUNLabel().length() > 0){
			lblUn.setText(config.getVendaUNLabel());
		}
		
		if (config.getVendaElementoUNLabel() != null && config.getVendaElementoUNLabel().length() > 0){
			lblElementoUN.setText(config.getVendaElementoUNLabel());
		}
		
		//Unidade de Negócio
		controleAb36.setObjetoIdTextFieldNavegacao(null);
		
		//cliente
		controleAb80.setObjetoIdTextFieldNavegacao(null);
		
		//elemento ou ordem de servico
		if (config.isInformaElementoUN()){
			// Element cleared and enabled only when element entry is on.
			controleAb37.setObjetoIdTextFieldNavegacao(null);
			nvgAb37codigo.setEnabled(true);
			nvgAb37descr.setEnabled(true);
		}else{
			nvgAb37codigo.setEnabled(false);
			nvgAb37descr.setEnabled(false);
		}

		//centro de custo
		if (ab20id != null){
			// A config cost centre is set and locked; otherwise the field is cleared and free.
			controleAb20.setObjetoIdTextFieldNavegacao(ab20id);
			nvgAb20codigo.setEnabled(false);
			nvgAb20nome.setEnabled(false);
		}else{
			controleAb20.setObjetoIdTextFieldNavegacao(null);
			nvgAb20codigo.setEnabled(true);
			nvgAb20nome.setEnabled(true);
		}
		
		//spread de itens		
		sprItens.apagarSpread();	
		
		txtQtd.setValor(new Decimal(1));
		txtTotal.setValor(0);
		txtValorAcresc.setValor(0);
		txtValorDesconto.setValor(0);
		txtPercentAcresc.setValor(0);
		txtPercentDesc.setValor(0);
		txtLiquido.setValor(0);		
		
		// Caller-supplied unit: fields locked, initial entity, element and cost centre applied in
		// the full mode, items loaded.
		if (ab36idInicial != null){
			controleAb36.setObjetoIdTextFieldNavegacao(ab36idInicial);
			nvgAb36codigo.setEnabled(false);
			nvgAb36descr.setEnabled(false);
			if (exibeDadosAdicionais){
				controleAb80.setObjetoIdTextFieldNavegacao(ab80idInicial);
				nvgAb80codigo.setEnabled(false);
				nvgAa80na.setEnabled(false);
				nvgAa80ni.setEnabled(false);
				if (ab37idInicial != null){
					controleAb37.setObjetoIdTextFieldNavegacao(ab37idInicial);
					nvgAb37codigo.setEnabled(false);
					nvgAb37descr.setEnabled(false);
				}
				if (ab20idInicial != null){
					controleAb20.setObjetoIdTextFieldNavegacao(ab20idInicial);
					nvgAb20codigo.setEnabled(false);
					nvgAb20nome.setEnabled(false);					
				}
			}
			carregarItensUN();
			focoItem();
			
			//agente obtido a partir do usuario logado
			if (config.isControleVendaPorAgente() && ab80idAgente == null){
				// Under agent control the logged-in user becomes the operator, master when without
				// parent, with the agent found for that user.
				Aa30 usuarioLogado = getVariaveisDoSistema().getUsuarioLogado();
				aa30Operando = usuarioLogado;
				if (usuarioLogado.getAa30() == null)
					isUsuarioMaster = true;
				ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(aa30Operando.getAa30id());
				setTitle(titulo+"   Agente: "+ aa30Operando.getAa30nome());
			}
		} else{
			if (config.isControleVendaPorAgente()){
				if (ab80idAgente == null){
					// No agent yet: modal login; without a valid agent afterwards the dialog
					// closes.
					InnerClassAgente inStu = new InnerClassAgente();
					inStu.setVisible(true);
					inStu.dispose();
					if (ab80idAgente == null && !isUsuarioMaster)
						dispose();
				}else if (isUsuarioMaster){
					// A master keeps their own representative id, with their name in the title.
					ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(aa30Operando.getAa30id());
					setTitle(titulo+"   Agente: "+ aa30Operando.getAa30nome());
				}else{
					// Otherwise the agent's name goes in the title.
					Ab80 ab = ab80Dao.get(ab80idAgente, false);										
					setTitle(titulo+"   Agente: "+ ab.getAa80().getAa80na());						
				}
			}
			// Config default unit: locked, entity editable only when ab36une is 0, items loaded,
			// focus on the first visible enabled header field or the item field.
			if (config.getVendaUNDefaultValue() != null && config.getVendaUNDefaultValue().length() > 0){
				Ab36 ab = ab36dao.findByUniqueKey(config.getVendaUNDefaultValue());
				if (ab == null){
					Mensagem.exibirMensagem("Unidade de negócio default para Venda definida no SPVConfig.xml está inválida.", TipoMensagem.WARNING);
					dispose();
					return;
				}
				controleAb36.setObjetoIdTextFieldNavegacao(ab.getAb36id());
				nvgAb36codigo.setEnabled(false);
				nvgAb36descr.setEnabled(false);
				
				if (exibeDadosAdicionais){
					controleAb80.setObjetoIdTextFieldNavegacao((ab.getAb80() != null ? ab.getAb80().getAb80id() : null));
					nvgAb80codigo.setEnabled(ab.getAb36une().equals(0));
					nvgAa80na.setEnabled(ab.getAb36une().equals(0));
				}
							
				carregarItensUN();
				
				if (nvgAb80codigo.isVisible() && nvgAb80codigo.isEnabled())
					nvgAb80codigo.requestFocus();
				else if (nvgAb37codigo.isVisible() && nvgAb37codigo.isEnabled())
					nvgAb37codigo.requestFocus();
				else if (nvgAb20codigo.isVisible() && nvgAb20codigo.isEnabled())
					nvgAb20codigo.requestFocus();
				else
					focoItem();
			}else{
				// Free unit: cleared and focused; the entity is also cleared in the full mode.
				controleAb36.setObjetoIdTextFieldNavegacao(null);
				nvgAb36codigo.setEnabled(true);
				nvgAb36descr.setEnabled(true);
				nvgAb36codigo.requestFocus();
				
				if (exibeDadosAdicionais){
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.setEnabled(true);
					nvgAa80na.setEnabled(true);
				}
			}
		}
	}

	/**
	 * Button path: null list and unit mean the grid records and the header unit, with a
	 * confirmation unless auto-print is set.
	 */
	protected void btnEmitirConsumoActionPerformed(ActionEvent evt) {
		try {
			imprimirComprovanteConsumo(null, null);
		}catch (ValidacaoException ve){
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao emitir consumo.");
		}
	}
	
	/**
	 * Prints the consumption receipt for the given records and unit or, when null, for the grid
	 * and header unit; it refuses without copies, report path, items, unit or (full mode) entity.
	 */
	protected void imprimirComprovanteConsumo(List<Db10> db10s, Ab36 ab36) throws ValidacaoException, Exception{
		if (txtNViasConsumo.getValorInteger() == null || txtNViasConsumo.getValorInteger().compareTo(0) <= 0){
			Mensagem.exibirMensagem("Não foi definido o número de cópias ou o terminal\nestá impossibilitado de emitir o comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		if (config.getCaminhoNomeIDMConsumo() == null || config.getCaminhoNomeIDMConsumo().length() == 0){
			Mensagem.exibirMensagem("Não foi definido o caminho/nome do IDM do Comprovante de Consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		if (sprItens.getRowCount() == 0){
			Mensagem.exibirMensagem("Não foram encontrados itens para a impressão do comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}								
		
		Ab36 ab36tela = (Ab36)controleAb36.getObjeto();
		if (ab36 == null && ab36tela == null){
			Mensagem.exibirMensagem("Não foi informada a unidade de negócio para a impressão do comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		Ab80 ab80 = (Ab80)controleAb80.getObjeto();
		if (exibeDadosAdicionais && ab80 == null){
			Mensagem.exibirMensagem("Não foi informado o cliente para a impressão do comprovante de consumo.", TipoMensagem.WARNING);			
			return;
		}
		
		// The question is asked only on the button path; the budget conversion already asked.
		if (db10s == null && !config.isAutoPrint() && Mensagem.exibirMensagem("Emitir Comprovante de Consumo?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION)
			return;
		
		// Builds the report once and prints it in the background.
		new MultitecSwingThread("Aguarde... Emitindo Comprovante de Consumo", true){
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				spv0201bo.setControleThread(getControleThread());
				
				List<Db10> db10List = null;
				// Grid records, unless a list was given.
				if (db10s == null){
					db10List = new ArrayList<Db10>();
					
					for (int i=0; i<sprItens.getRowCount(); i++){
						db10List.add((Db10)sprItens.getValueAt(i, "db10"));
					}
				}else{
					db10List = db10s;
				}
				// The given unit wins over the header unit; the remaining numeric arguments are
				// passed as zero.
				JasperPrint dadosIDMConsumoRecibo = spv0201bo.getDadosIDMConsumoRecibo(0, db10List, (ab36 != null ? ab36 : ab36tela), ab80, (Ab20)controleAb20.getObjeto(), txtTotal.getValorDecimal(), txtValorAcresc.getValorDecimal(), txtValorDesconto.getValorDecimal(), txtLiquido.getValorDecimal(), txtPercentDesc.getValorDecimal(), txtPercentAcresc.getValorDecimal(), new Decimal(0), null, new Decimal(0), new Decimal(0), 0, config.getCaminhoNomeIDMConsumo());																				
	            
				// The same print is sent once per copy: 2 copies print it twice.
				for (int i=0; i<txtNViasConsumo.getValorInteger(); i++){
					ReportUtils.imprimirJasperPrintByNomeImpressora(dadosIDMConsumoRecibo, config.getNomeImpressoraIDM());
				}
	            
				return true;								
			}
		}.iniciaExecucao();
	}	
	
    /**
     * After a confirmation, every grid record goes to SPV0201LBO.excluirLctosVenda; the grid is
     * cleared only when it returns true.
     */
    protected void btnExcluirLctosActionPerformed(ActionEvent evt) {
    	try{
    		if (sprItens.getRowCount() == 0){
    			Mensagem.exibirMensagem("Não há lançamentos a serem excluídos.");
    			return;
    		}
    		
    		if (Mensagem.exibirMensagem("Confirma a exclusão dos lançamentos da venda?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION)
    			return;
    		
    		List<Db10> db10s = new ArrayList<Db10>();
    		for (int i=0; i<sprItens.getRowCount(); i++){
    			db10s.add((Db10)sprItens.getValueAt(i, "db10"));
    		}
    		
    		if (new SPV0201LBO().excluirLctosVenda(db10s)){
    			sprItens.apagarSpread();
    			focoItem();    				
    		}
    	}catch(ValidacaoException ve){
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao excluir lctos da venda.");
    	}
    }
	
    /**
     * Opens one modal observation editor for all records and reloads them from the database
     * afterwards.
     */
    protected void btnObservacaoActionPerformed(ActionEvent evt) {
    	try{
    		if (sprItens.getRowCount() == 0){
    			Mensagem.exibirMensagem("Não há lançamentos a receberem a observação.");
    			return;
    		}
    		
    		List<Db10> db10s = carregarVendas();
    		
    		InnerClassObs inObs = new InnerClassObs(db10s);    		
    		inObs.setVisible(true);
    		inObs.dispose();
    		
    		carregarItensUN();
    		focoItem();
    	}catch(ValidacaoException ve){
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao alterar obs dos lctos da venda.");
    	}
    }    
    
    protected void btnPrecoEstoqueActionPerformed(ActionEvent evt) {
    	try{
    		Ab36 ab = (Ab36)controleAb36.getObjeto();    		
    		Ab60 ab60 = null;
    		// The sale's table or one derived without validation, for the lookup.
    		if (sprItens.getRowCount() > 0)
    			ab60 = ((Db10)sprItens.getValueAt(0, "db10")).getAb60();
    		
    		if (ab60 == null)
    			ab60 = obterTabelaPreco(obterEntidade(ab, false), (ab != null ? ab.getAb35() : null), false);
    		
    		SPV0201P1 spv0201p1 = new SPV0201P1(this, ab60, ab31, opcaoBuscaItem);
    		spv0201p1.setVisible(true);
    		Long ab50id = spv0201p1.ab50id;
    		spv0201p1.dispose();
    		
    		// The chosen id (null on cancel) goes into the item control; adding happens when that
    		// control loses focus.
    		controleAb50.setObjetoIdTextFieldNavegacao(ab50id);    		
    		focoItem();
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao visualizar preço/estoque.");
    	}
    }
    
    /**
     * Kit: validates unit, entity and cost centre like adicionaItemSpread, lets the user pick a
     * kit, then creates, shows and saves one record per component.
     */
    protected void btnKitActionPerformed(ActionEvent evt) {
    	try{
    		Ab36 ab36 = (Ab36)controleAb36.getObjeto();
			if (ab36 == null){
				Mensagem.exibirMensagem("Necessário informar uma unidade de negócio.", TipoMensagem.WARNING);
				nvgAb36codigo.requestFocus();
				return;
			}
			
			Ab80 ab80 = obterEntidade(null, true);									
			
			Ab20 ab20 = (Ab20)controleAb20.getObjeto();
			
			if (ab20 != null && ab20.getAb20codigo().length() < 7){
				Mensagem.exibirMensagem("Centro de custo não pode ser grupo.", TipoMensagem.WARNING);
	    		return;
			}
			
			// Cost-centre fallback: unit, unit group, then CCUSTOSAIDA of SRF.
			if (ab20 == null)
				ab20 = ab36.getAb20();
			if (ab20 == null)
				ab20 = ab36.getAb35().getAb20();
			if (ab20 == null){
				//tenta localizar o CCUSTO de saida no parametro
				String ab20codigo = ab01Dao.findOneStringByCcp("CCUSTOSAIDA","SRF");
	    		if (ab20codigo == null){
	    			Mensagem.exibirMensagem("Parâmetro CCUSTOSAIDA - SRF não encontrado.", TipoMensagem.WARNING);
	    			return;
	    		}	    		
	    		ab20 = ab20Dao.findByUniqueKey(ab20codigo);
			}
			if (ab20 == null)
				throw new ValidacaoException("Não foi encontrado centro de custo na unidade de negócio, nem no grupo de unidade de negócio e nem no parâmetro CCUSTODEFAULT-SRF.");
			
			if (ab20.getAb20di() != null && ab20.getAb20di().compareTo(new Date()) < 0){
    			Mensagem.exibirMensagem("Centro de custo do arquivo de configuração, do grupo ou da unidade de negócio,\nou do parâmetro CCUSTOSAIDA-SRF está inativado.", TipoMensagem.WARNING);
    			return;
    		}
			
			Ab35 ab35 = ab36.getAb35();
			if (ab35 == null){
				Mensagem.exibirMensagem("Grupo de unidade de negócio não encontrado.", TipoMensagem.WARNING);
				return;
			}
			
			Ab60 ab60 = null;
    		if (sprItens.getRowCount() > 0)
    			ab60 = ((Db10)sprItens.getValueAt(0, "db10")).getAb60();
    		
    		// Table validated here, unlike the lookup paths.
    		if (ab60 == null)
    			ab60 = obterTabelaPreco((ab80 != null ? ab80 : ab36.getAb80()), ab35, true);
			
			Ab80 ab80agente = null;
			if (ab80idAgente != null)
				ab80agente = ab80Dao.load(ab80idAgente);
			
			SPV0201P3 spv0201p3 = new SPV0201P3(this);
			spv0201p3.setVisible(true);
			// A null kit means the choice was cancelled.
			Ab53 ab53 = spv0201p3.ab53;
			spv0201p3.dispose();
			
			if (ab53 == null)
				return;			
			
			Ab37 ab37 = null;
			List<Long> ab37ids = ab37dao.findIdsByUN(ab36.getAb36id());
			// A unit with exactly one element gives that element.
			if (ab37ids != null && ab37ids.size() == 1)
				ab37 = ab37dao.get(ab37ids.get(0), false);
				
			List<Db10> db10s = new ArrayList<Db10>();
			if (ab53.getAb531s() != null && ab53.getAb531s().size() > 0){
				for (Ab531 ab531 : (Set<Ab531>)(Set)ab53.getAb531s()){
					Decimal valor = ab531.getAb531preco();
					// A component price of zero falls back to the table price; a missing table
					// price aborts before any record is saved.
					if (valor.compareTo(0.0) == 0){
						valor = spv0201bo.obterPrecoItem(ab60, ab31, ab531.getAb50());
						if (valor.equals(0.0)){
							Mensagem.exibirMensagem("Item "+ab531.getAb50().getAa50().getAa50na()+" não encontrado, valor não localizado na tabela de preço.", TipoMensagem.WARNING);
							return;
						}
					}
					
					db10s.add(spv0201bo.criarLancamento(ab531.getAb50(), ab36, ab80, ab531.getAb531qtde(), valor, ab20, ab19local, ab80agente, null, ab60, ab37));
				}
			}		
			
			if (db10s != null && db10s.size() > 0){
				// Each record is shown and then saved.
				for (Db10 db10 : db10s){
					adicionaItemVenda(db10);
					spv0201bo.gravarLancamento(db10);
				}
			}
			
			calculaSubTotal();
			
			focoItem();
    	}catch(ValidacaoException ve){
    		Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
    	}catch(Exception e){
    		TelaErro.trataErro(e, "Erro ao abrir tela de kit.");
    	}
    }
	
	/**
	 * Altera Tabela de Preco. 
	 * @param e
	 */
	protected void btnTabPrecoActionPerformed(ActionEvent e) {
		try{
			// Needs SPVALTERATABPRECO non-zero, a unit and items.
			if (this.spvAlteraTabPreco==null || spvAlteraTabPreco.intValue() == 0){
				Mensagem.exibirMensagem("A este usuário não é permitido o acesso a alteração da tabela de preço\nou não possui o parâmetro necessário.", TipoMensagem.WARNING);
				return;
				
			}

			Ab36 ab36 = (Ab36) controleAb36.getObjeto();
			if (ab36 == null){
				Mensagem.exibirMensagem("Necessário informar uma unidade de negócio.", TipoMensagem.WARNING);
				nvgAb36codigo.requestFocus();
				return;
				
			}

			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Necessário ter itens na venda.", TipoMensagem.WARNING);
				focoItem();
				return;
				
			}

			List<Db10> vendas = new ArrayList<Db10>();

			for (int i=0; i < sprItens.getRowCount(); i++){
				vendas.add((Db10) sprItens.getValueAt(i, "db10"));

			}

			// Table of the first record, else derived with validation.
			Ab60 ab60 = vendas.get(0).getAb60();
			if (ab60 == null){
				ab60 = obterTabelaPreco(obterEntidade(ab36,true),(ab36!=null?ab36.getAb35():null), true);

			}

			if (ab60 == null){
				throw new ValidacaoException("Não foi encontrada a tabela de preço.");

			}

			SPV0201P5 o = new SPV0201P5(this, ab60, vendas, ab31);
			o.setVisible(true);

			// On change the grid is rebuilt from the dialog's records, not from the database, with
			// ab50ids reset so the product set is rebuilt too.
			if (o.alterou){
				//recarregar a spread
				List<Db10> vendas2 = o.vendas;
				sprItens.apagarSpread();
				
				ab50ids = null;
				
				for (Db10 venda : vendas2){
					adicionaItemVenda(venda);

				}
				calculaSubTotal();

			}
			
			if (o!=null){
				o.dispose();
				
			}

		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para alterar tabela de preço.");
		}
	}
	
	
	/**
	 * Transformar em Orçamento.
	 * @param e
	 */
	protected void btnTransformarEmOrcamentoActionPerformed(ActionEvent e) {
		
		try{
			
			// Not available with a caller-supplied unit or without the budget start code.
			if (this.ab36idInicial != null){
				Mensagem.exibirMensagem("Opção não disponível devido a venda vir de outra tela.");
				return;
				
			}
			
			String unInicialOrcamento = config.getUnInicialOrcamento();
			
			if (unInicialOrcamento==null || unInicialOrcamento.length()==0){
				Mensagem.exibirMensagem("Opção não disponível devido não conter a parametrização necessária no SPVConfig.xml.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			
			// carregarVendas gives null for an empty grid.
			if (vendas == null){
				Mensagem.exibirMensagem("Não há itens de venda para ocorrer a transformação em orçamento.");
				return;
				
			}
			
			// Same free-unit filter as F1 in obterNovaUNSemUso: not in use, no db10spv record,
			// code at or above the start code.
			ParametrosWhere where = controleAb36.getWhereNavegacao(null);
			where.addWhere("AND", " ab36emuso = 0 AND (SELECT COUNT(*) FROM Db10 WHERE db10un = ab36id AND db10spv = 1) = 0 AND ab36codigo >= :unInicialOrcamento ", "unInicialOrcamento", unInicialOrcamento);
			// The BO moves the records and returns the budget unit; the current unit is then
			// released.
			Ab36 ab36Orc = spv0201bo.transformarVendaEmOrcamento(vendas, this.ab36idAtual, where);
			
			verificarLimparUNEmUso();
			try{
				// Optional receipt for the moved records and the new unit; the screen resets
				// whatever happens there.
				int op = Mensagem.exibirMensagem("Venda transformada no orçamento "+ab36Orc.getAb36codigo()+" com sucesso!\nDeseja emitir Comprovante de Consumo?", TipoMensagem.QUESTION);
				if (op == JOptionPane.YES_OPTION){
					imprimirComprovanteConsumo(vendas,ab36Orc);

				}
				
			}finally{
				configuraTela();
				
			}
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao transformar venda em orçamento.");
		}
		
	}
	
	
	/**
	 * Endereco de Entrega
	 * @param e
	 */
	protected void btnEnderecoEntregaActionPerformed(ActionEvent e) {
		try{
			// Needs records and an entity; afterwards the records reload from the database.
			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há lançamentos para se informar o endereço de entrega.");
				return;
				
			}else if (controleAb80.getObjeto() == null){
				Mensagem.exibirMensagem("Não há entidade informada na venda.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			SPV0201P6 o = new SPV0201P6(this, vendas, (Ab80) controleAb80.getObjeto());
			o.setVisible(true);
			
			carregarItensUN();
			focoItem();
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao informar endereço de entrega.");
		}
	}
	
	
	/**
	 * Forma de Pagto
	 * @param e
	 */
	protected void btnFormaPgtoActionPerformed(ActionEvent e) {
		try{
			// Needs records; afterwards they reload.
			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há lançamentos para se informar a forma de pagamento.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			SPV0201P7 o = new SPV0201P7(this, vendas);
			o.setVisible(true);
			
			carregarItensUN();
			focoItem();
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao informar forma de pagamento.");
		}
	}
	
	
	protected void btnAplicarCCActionPerformed(ActionEvent e){
		try{
			// Acts only when a cell of the "C.Custo" column is selected.
			if (sprItens.getRowCount() == 0)return;
			if (sprItens.getSelectedRow() < 0)return;
			if (sprItens.getSelectedColumn() < 0)return;
			
			int linha = sprItens.getSelectedRow();
			int coluna = sprItens.getSelectedColumn();
			
			if (!sprItens.getColumnName(coluna).equals("C.Custo"))return;
			
			// The selected row's cost centre (or null) is copied to every row and saved; a code of
			// the wrong length stops at the first row with a warning.
			Long ab20id = (controleAb20item.getObjetoInSpread(linha)!=null?controleAb20item.getObjetoInSpread(linha).getValorId():null);
			for (int i=0;i<sprItens.getRowCount();i++){
				controleAb20item.setObjetoIdSpread(ab20id,i);
				atualizaLinha(i);
				
			}
			
		}catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao aplicar C.Custo nas linhas da spread.");
		}
		
	}
	
	
	/**
	 * Abre a Tela CAS0601 para mostrar para se modificar a entidade
	 * @param e
	 */
	protected void btnCadEntidadeActionPerformed(ActionEvent e){
		try{
			
			Ab80 ab80 = (Ab80) controleAb80.getObjeto();
			// Nothing happens without an entity.
			if (ab80 == null)return;
			
			CAS0601 o = new CAS0601(this, ab80.getAa80());
			o.setVisible(true);
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao abrir cadastro de entidade.");
			
		}
	}
	
	
	/**
	 * Abre a Tela SCF0801 OU SCV3007 para consultar a entidade
	 * @param e
	 */
	protected void btnConsultaEntidadeActionPerformed(ActionEvent e){
		try{
			
			boolean podeSCF = false;
			// Access is checked per consultation for the logged-in user.
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0801",
						VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
						.getAa30id())) podeSCF = true;
			
			boolean podeSCV = false;
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007",
						VariaveisDoSistemaVO.getInstance().getUsuarioLogado()
						.getAa30id())) podeSCV = true;
			
			if (!podeSCF && !podeSCV){
				Mensagem.exibirMensagem("Usuário logado não possui acesso às consultas SCF0801 e/ou SCV3007.", TipoMensagem.WARNING);
				return;
				
			}
			
			int tipo = 0;
			// With both allowed, a choice list; the first character of the choice decides, and
			// cancel returns.
			if (podeSCF && podeSCV){
				String menu[] = new String[]{"1-Detalhada", "2-Documentos"};
				Object resp = JOptionPane.showInputDialog(this, "Escolha a consulta:",  "SAM", JOptionPane.QUESTION_MESSAGE, null, menu, null);
				if (resp==null)return;
				
				if (resp.toString().substring(0, 1).equals("1")){
					tipo = 1;
					
				} else {
					tipo = 2;
					
				}
				
			} else if (podeSCF){
				tipo = 1;
				
			} else {
				tipo = 2;
				
			}
			
			if (tipo == 1){
				new SCF0801(this,(controleAb80.getObjeto()!=null?controleAb80.getObjeto().getValorId():null)).setVisible(true);
				
			}else{
				new SCV3007(this,(controleAb80.getObjeto()!=null?controleAb80.getObjeto().getValorId():null)).setVisible(true);
				
			}
			
		}catch(Exception ex){
			TelaErro.trataErro(ex, "Erro ao abrir consulta de entidade.");
			
		}
	}
	
	
	/**
	 * Desconto Itens (SPV0201P8)
	 * @param e
	 */
	protected void btnDescontoItensActionPerformed(ActionEvent e){
		try{
			// Needs records, an entity and a non-zero sale-wide discount limit, which is passed to
			// the dialog.
			if (sprItens.getRowCount() == 0){
				Mensagem.exibirMensagem("Não há lançamentos para se informar o desconto nos itens.");
				return;
				
			}else if (controleAb80.getObjeto() == null){
				Mensagem.exibirMensagem("Não há entidade informada na venda.");
				return;
				
			}else if (spvTxMaxDescVda == null || spvTxMaxDescVda.compareTo(0.0) == 0){
				Mensagem.exibirMensagem("Usuário não pode conceder desconto na venda.");
				return;
				
			}
			
			List<Db10> vendas = carregarVendas();
			SPV0201P8 o = new SPV0201P8(this, vendas, spvTxMaxDescVda);
			o.setVisible(true);
			
			// Reload only when the dialog executed.
			if (o.executou){
				carregarItensUN();

			}
			
			focoItem();
			
		}catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela para desconto nos itens.");
		}
	}
	
	
	/**
	 * Bold 15-point from the grid border's font for every column with a render component and its
	 * editor, then larger fixed sizes for fields, totals and buttons.
	 */
	protected void configuraFonts(){
		
		Font f = ((TitledBorder) scrItens.getBorder()).getTitleFont().deriveFont(Font.BOLD,15);
		for (SpreadColumn col : sprItens.getColunas()){
			if (col.getRenderComponent()!=null){
				col.getRenderComponent().setFont(f);
				col.getEditorComponent().setFont(f);
				
			}
		}
		((Label) sprItens.getColuna("Unid").getRenderComponent()).setHorizontalAlignment(Label.CENTER);
		// Item fields at 30 points.
		nvgAb50livre.getTextField().setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(30F));
		nvgAa50na.getTextField().setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(30F));
		nvgAb36codigo.getTextField().setFont(f);
		nvgAb36descr.getTextField().setFont(f);
		nvgAb80codigo.getTextField().setFont(f);
		nvgAa80na.getTextField().setFont(f);
		nvgAa80ni.getTextField().setFont(f);
		nvgAb37codigo.getTextField().setFont(f);
		nvgAb37descr.getTextField().setFont(f);
		nvgAb20codigo.getTextField().setFont(f);
		nvgAb20nome.getTextField().setFont(f);
		Font labels = ((TitledBorder) scrItens.getBorder()).getTitleFont();
		labels = labels.deriveFont(20F);
		lblUn.setFont(labels);
		lblEntidade.setFont(labels);
		lblCCusto.setFont(labels);
		label2.setFont(labels);
		label3.setFont(labels);
		lblPerc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(11F));
		lblTotal.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		txtTotal.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(22F));
		lblDesconto.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(17F));
		txtPercentDesc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(18F));
		txtValorDesconto.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		lblAcrescimo.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(17F));
		txtPercentAcresc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(18F));
		txtValorAcresc.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		lblLiquido.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		txtLiquido.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(22F));
		txtQtd.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(20F));
		
		Font fbtns = SwingConstants.FONTE_LABEL_BOLD.deriveFont(10F);
		btnEmitirConsumo.setFont(fbtns);
		btnEncerrar.setFont(fbtns);
		btnExcluirLctos.setFont(fbtns);
		btnObservacao.setFont(fbtns);
		btnPrecoEstoque.setFont(fbtns);
		btnProcessarSCE.setFont(fbtns);
		btnUnidadesEmMovimento.setFont(fbtns);
		btnKit.setFont(fbtns);
		btnTabPreco.setFont(fbtns);
		btnTransformarEmOrcamento.setFont(fbtns);
		btnEnderecoEntrega.setFont(fbtns);
		btnFormaPgto.setFont(fbtns);
		btnTransferenciaEntreUnidades.setFont(fbtns);
	}
	
	/**
	 * Every binding uses this root-pane map, active while any component in the dialog has focus.
	 */
	protected void configuraTeclasDeAtalho() {
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke ks = KeyStroke.getKeyStroke("F12");
		final AbstractAction act2 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// F12, F10, F9 and Ctrl+U first add a typed item not yet added.
				adicionaItemSpread(false);
				btnEncerrarActionPerformed(e);
			}
		};
		inputMap.put(ks, "ENCERRAR");
		rootPane.getActionMap().put("ENCERRAR", act2);
		
		ks = KeyStroke.getKeyStroke("F10");
		final AbstractAction act_ = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				adicionaItemSpread(false);
				btnUnidadesEmMovimentoActionPerformed(e);
			}
		};
		inputMap.put(ks, "UNIDADESEMMOVIMENTO");
		rootPane.getActionMap().put("UNIDADESEMMOVIMENTO", act_);
		
		ks = KeyStroke.getKeyStroke("F9");
		final AbstractAction act_4 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				adicionaItemSpread(false);
				btnEmitirConsumoActionPerformed(e);
			}
		};
		inputMap.put(ks, "EMITIRCONSUMO");
		rootPane.getActionMap().put("EMITIRCONSUMO", act_4);
		
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_Q, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_5 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnProcessarSCEActionPerformed(e);
			}
		};
		inputMap.put(ks, "PROCESSARSCE");
		rootPane.getActionMap().put("PROCESSARSCE", act_5);
		
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_6 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnObservacaoActionPerformed(e);
			}
		};
		inputMap.put(ks, "OBSERVACAO");
		rootPane.getActionMap().put("OBSERVACAO", act_6);		
		
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_7 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnExcluirLctosActionPerformed(e);
			}
		};
		inputMap.put(ks, "EXCLUIRLCTOSVENDA");
		rootPane.getActionMap().put("EXCLUIRLCTOSVENDA", act_7);
		
		// F6 jumps to the quantity field.
		ks = KeyStroke.getKeyStroke("F6");
		final AbstractAction act_8 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				txtQtd.requestFocus();
			}
		};
		inputMap.put(ks, "FOCOQTDE");
		rootPane.getActionMap().put("FOCOQTDE", act_8);
		
		//F8 - Estoque/Preço		
		ks = KeyStroke.getKeyStroke("F8");
		final AbstractAction act_9 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnPrecoEstoqueActionPerformed(e);
			}
		};
		inputMap.put(ks, "PRECOESTOQUE");
		rootPane.getActionMap().put("PRECOESTOQUE", act_9);		
		
		//K - Kit
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_10 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnKitActionPerformed(e);
			}
		};
		inputMap.put(ks, "KIT");
		rootPane.getActionMap().put("KIT", act_10);	
		
		//P - Tabela de Preços
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_11 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnTabPrecoActionPerformed(e);
			}
		};
		inputMap.put(ks, "TABPRECO");
		rootPane.getActionMap().put("TABPRECO", act_11);		
				
		//S - Operações
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_12 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				// Ctrl+S and Ctrl+T only act in mode 2, where the hint label is visible.
				if (lblOperacoesAuxiliares.isVisible()) {		
					new SPV0202P1(null,
							da10,
							config,
							controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null, 
							controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null, 
							controleAb37.getObjeto() != null ? controleAb37.getObjeto().getValorId() : null, 
							controleAb20.getObjeto() != null ? controleAb20.getObjeto().getValorId() : null).setVisible(true);
				}
			}
		};
		inputMap.put(ks, "OPERACOESAUXILIARES");
		rootPane.getActionMap().put("OPERACOESAUXILIARES", act_12);				
		
		//T - Desconto Total
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_13 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				if (lblOperacoesAuxiliares.isVisible()) {	
					txtPercentDesc.requestFocus();
				}
			}
		};
		inputMap.put(ks, "DESCONTOTOTAL");
		rootPane.getActionMap().put("DESCONTOTOTAL", act_13);				
		
		//R - Transformar em Orçamento
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_15 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnTransformarEmOrcamentoActionPerformed(e);
			}
		};
		inputMap.put(ks, "TRANSFORMAREMORCAMENTO");
		rootPane.getActionMap().put("TRANSFORMAREMORCAMENTO", act_15);				
		
		//E - Endereço de entrega
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_16 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnEnderecoEntregaActionPerformed(e);
			}
		};
		inputMap.put(ks, "ENDERECOENTREGA");
		rootPane.getActionMap().put("ENDERECOENTREGA", act_16);						

		//F - Forma pagamento
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_17 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnFormaPgtoActionPerformed(e);
			}
		};
		inputMap.put(ks, "FORMAPAGAMENTO");
		rootPane.getActionMap().put("FORMAPAGAMENTO", act_17);								
		
		//U - Transferência entre unidades
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_18 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				adicionaItemSpread(false);
				btnTransferenciaEntreUnidadesActionPerformed(e);
			}
		};
		inputMap.put(ks, "TRANSFERENCIAENTREUNIDADES");
		rootPane.getActionMap().put("TRANSFERENCIAENTREUNIDADES", act_18);										
		
		//D - Desconto itens
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK, false);
		final AbstractAction act_19 = new AbstractAction() {	
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnDescontoItensActionPerformed(e);
			}
		};
		inputMap.put(ks, "DESCONTOITENS");
		rootPane.getActionMap().put("DESCONTOITENS", act_19);										
		
		//ESC - Fechar tela
		ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		final AbstractAction act_3 = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				// ESC without an agent closes; with one it releases the unit, forgets the agent
				// and restarts, which under agent control asks for a new agent login.
				if(ab80idAgente == null) {
					dispose();
				} else {
					verificarLimparUNEmUso();
					isUsuarioMaster = false;
					ab80idAgente = null;
					configuraTela();
				}
			}
		};
		inputMap.put(ks, "FECHARTELA");
		rootPane.getActionMap().put("FECHARTELA", act_3);
	}
	
	/**
	 * One shared system-variables instance, behind an overridable method.
	 */
	protected VariaveisDoSistemaVO getVariaveisDoSistema() {
		return VariaveisDoSistemaVO.getInstance();			
	}
	
	/**
	 * Makes the given user the agent when registered as a representative; otherwise returns false,
	 * having only set ab80idAgente to null.
	 */
	protected boolean setarDadosAgente(final Aa30 aa30Operando) {
		
		ab80idAgente = ab80Dao.findByUsuarioSamRepresentante(aa30Operando.getAa30id());
				
		if(ab80idAgente == null) {
			return false;
		}
		
		setTitle(titulo+"   Agente: "+aa30Operando.getAa30nome());
		
		lblF3UnidNegAgente.setVisible(true);
				
		// No parent Aa30 means master.
		if (aa30Operando.getAa30() == null) {
			isUsuarioMaster = true;
		}
		
		// The agent's own parameters replace the item-level ones, opcaoBuscaItem only when
		// present, and the column switches follow them.
		spvAcessoQtde = aa30Operando.getParametroDecimal("SPVACESSOQTDE");
		spvAcessoPreco = aa30Operando.getParametroDecimal("SPVACESSOPRECO");
		spvTxMaxDescItem = aa30Operando.getParametroDecimal("SPVTXMAXDESCITEM");
		spvTxMaxAcrescItem = aa30Operando.getParametroDecimal("SPVTXMAXACRESCITEM");
		spvAlteraTabPreco = aa30Operando.getParametroDecimal("SPVALTERATABPRECO");
		Decimal opcao = aa30Operando.getParametroDecimal("OPCAOBUSCAITEM");
		if (opcao != null)
			opcaoBuscaItem = opcao;
		
		sprItens.setColumnEnabled((spvAcessoQtde != null && spvAcessoQtde.intValue() > 0), "Qtde");
		sprItens.setColumnEnabled((spvAcessoPreco != null && spvAcessoPreco.intValue() > 0), "Vlr Unit");
		sprItens.setColumnEnabled((spvTxMaxDescItem != null && spvTxMaxDescItem.intValue() > 0), "% Desc");
		sprItens.setColumnEnabled((spvTxMaxDescItem != null && spvTxMaxDescItem.intValue() > 0), "Vlr Desc");
		sprItens.setColumnEnabled((spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.intValue() > 0), "% Acresc");
		sprItens.setColumnEnabled((spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.intValue() > 0), "Vlr Acresc");
		
		this.aa30Operando = aa30Operando;
		
		return true;
	}	
    
	/**
	 * Replaces the selected row's unit price with a value chosen from the entity's earlier
	 * documents.
	 */
	protected void do_botaoUltimosDocumentos_ActionPerformed(final ActionEvent arg0) {
		try {
			// CAMPODOCUNIT gives the key of the unit price among the dialog's returned values.
			final Decimal campoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");

			if (campoDocUnit == null) {
				throw new ValidacaoException("Parâmetro CAS-CAMPODOCUNIT não encontrado.");
			}
			
			if (this.sprItens.getSelectedRow() == -1) {
				Mensagem.exibirMensagem("Nenhuma linha foi selecionada.");
				return;
			}
			
			final int selectedRow = sprItens.getSelectedRow();

			// Needs a selected row and an entity.
			if (controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade.");
				return;
			}
			
			final Db10 valueAt = (Db10) this.sprItens.getValueAt(selectedRow, "db10");
			
			final SCV3001P4 dialogo = new SCV3001P4(this, controleAb80.getObjeto().getValorId(), valueAt.getAb50(), 1);
			
			dialogo.setVisible(true);
			
			Decimal novoValor = null;
			
			final Map mapValoresTransp = dialogo.getMapValoresTransp();
						
			// The chosen value becomes the row's unit price, then the row, the totals and the
			// record are updated.
			if (mapValoresTransp != null && mapValoresTransp.size() > 0 && mapValoresTransp.containsKey(campoDocUnit.intValue())) {
				novoValor = (Decimal) mapValoresTransp.get(campoDocUnit.intValue());
			} 
			
			dialogo.dispose();
			
			if (novoValor == null) {
				return;
			}
			
			this.sprItens.setValueAt(novoValor, selectedRow, "Vlr Unit");
			this.calcularValoresByQtdeVlrUnit(selectedRow);
			this.calculaSubTotal();
			this.atualizaLinha(selectedRow);
			
		} catch (final ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (final DialogNotValidException e) {
			// Thrown when the dialog cannot open; nothing else to do.
			return;
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao visualizar últimos documentos.");
		}
	}

	public Panel getPanel1() {
		// Accessors return the fields themselves, so callers share these objects with the dialog.
		return panel1;
	}
	public Label getLblF3UnidNegAgente() {
		return lblF3UnidNegAgente;
	}
	public Label getLblUn() {
		return lblUn;
	}
	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}
	public TextFieldNavegacao getNvgAb36descr() {
		return nvgAb36descr;
	}
	public Label getLblEntidade() {
		return lblEntidade;
	}
	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}
	public Panel getPanel6() {
		return panel6;
	}
	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}
	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}
	public Button getBtnCadEntidade() {
		return btnCadEntidade;
	}
	public Label getLblElementoUN() {
		return lblElementoUN;
	}
	public TextFieldNavegacao getNvgAb37codigo() {
		return nvgAb37codigo;
	}
	public TextFieldNavegacao getNvgAb37descr() {
		return nvgAb37descr;
	}
	public Label getLblCCusto() {
		return lblCCusto;
	}
	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}
	public Panel getPanel8() {
		return panel8;
	}
	public TextFieldNavegacao getNvgAb20nome() {
		return nvgAb20nome;
	}
	public Button getBtnAplicarCC() {
		return btnAplicarCC;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public Label getLabel2() {
		return label2;
	}
	public Label getLblF3ItemEntidade() {
		return lblF3ItemEntidade;
	}
	public Panel getPanel4() {
		return panel4;
	}
	public Label getLabel3() {
		return label3;
	}
	public Label getLabel4() {
		return label4;
	}
	public Label getLblTabPreco() {
		return lblTabPreco;
	}
	public TextFieldNavegacao getNvgAb50livre() {
		return nvgAb50livre;
	}
	public TextFieldNavegacao getNvgAa50na() {
		return nvgAa50na;
	}
	public TextFieldDecimal getTxtQtd() {
		return txtQtd;
	}
	public Button getBtnPrecoEstoque() {
		return btnPrecoEstoque;
	}
	public Button getBtnTabPreco() {
		return btnTabPreco;
	}
	public Button getBtnKit() {
		return btnKit;
	}
	public ScrollPane getScrItens() {
		return scrItens;
	}
	public Spread getSprItens() {
		return sprItens;
	}
	public Panel getPanel3() {
		return panel3;
	}
	public Label getLblF7ItensVenda() {
		return lblF7ItensVenda;
	}
	public Label getLblF11ItensVenda() {
		return lblF11ItensVenda;
	}
	public Button getBtnUnidadesEmMovimento() {
		return btnUnidadesEmMovimento;
	}
	public Label getLblImg() {
		return lblImg;
	}
	public Panel getPanel5() {
		return panel5;
	}
	public Label getLblPerc() {
		return lblPerc;
	}
	public Label getLblValor() {
		return lblValor;
	}
	public Label getLblTotal() {
		return lblTotal;
	}
	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}
	public Label getLblDesconto() {
		return lblDesconto;
	}
	public TextFieldDecimal getTxtPercentDesc() {
		return txtPercentDesc;
	}
	public TextFieldDecimal getTxtValorDesconto() {
		return txtValorDesconto;
	}
	public Label getLblAcrescimo() {
		return lblAcrescimo;
	}
	public TextFieldDecimal getTxtPercentAcresc() {
		return txtPercentAcresc;
	}
	public TextFieldDecimal getTxtValorAcresc() {
		return txtValorAcresc;
	}
	public Label getLblLiquido() {
		return lblLiquido;
	}
	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}
	public Button getBtnEncerrar() {
		return btnEncerrar;
	}
	public Button getBtnTransformarEmOrcamento() {
		return btnTransformarEmOrcamento;
	}
	public Button getBtnFormaPgto() {
		return btnFormaPgto;
	}
        /**
     * @return Returns the btnDescontoItens.
     */
    public Button getBtnDescontoItens() {
        return btnDescontoItens;
    }

    /**
     * @return Returns the btnProcessarSCE.
     */
    public Button getBtnProcessarSCE() {
        return btnProcessarSCE;
    }
	/**
	 * @return Returns the btnExcluirLctos.
	 */
    public Button getBtnExcluirLctos() {
        return btnExcluirLctos;
    }
    /**
     * @return Returns the btnEmitirConsumo.
     */
    public Button getBtnEmitirConsumo() {
        return btnEmitirConsumo;
    }
	/**
	 * @return Returns the btnEnderecoEntrega.
	 */
    public Button getBtnEnderecoEntrega() {
        return btnEnderecoEntrega;
    }
	/**
	 * @return Returns the btnTransferenciaEntreUnidades.
	 */
    public Button getBtnTransferenciaEntreUnidades() {
        return btnTransferenciaEntreUnidades;
    }

    /**
     * @return Returns the btnObservacao.
     */
    public Button getBtnObservacao() {
        return btnObservacao;
    }

    /**
     * @return Returns the panel7.
     */
    public Panel getPanel7() {
        return panel7;
    }

    /**
     * @return Returns the lblNViasConsumo.
     */
    public Label getLblNViasConsumo() {
        return lblNViasConsumo;
    }

    /**
     * @return Returns the txtNViasConsumo.
     */
    public TextFieldSpinnerInteger getTxtNViasConsumo() {
        return txtNViasConsumo;
    }
    /**
     * @return Returns the lblOperacoesAuxiliares.
     */
    public Label getLblOperacoesAuxiliares() {
        return lblOperacoesAuxiliares;
    }

    /**
     * @return Returns the lblDescontoTotal.
     */
    public Label getLblDescontoTotal() {
        return lblDescontoTotal;
    }
    /**
     * @return Returns the lblDocVenda.
     */
    public Label getLblDocVenda() {
        return lblDocVenda;
    }
    /**
     * @return Returns the controleAb36.
     */
    public ControleDeNavegacao getControleAb36() {
        return controleAb36;
    }
    /**
     * @return Returns the controleAb80.
     */
    public ControleDeNavegacao getControleAb80() {
        return controleAb80;
    }

    /**
     * @return Returns the controleAb50.
     */
    public ControleDeNavegacao getControleAb50() {
        return controleAb50;
    }
    /**
     * @return Returns the controleAb19local.
     */
    public ControleDeNavegacao getControleAb19local() {
        return controleAb19local;
    }
    /**
     * @return Returns the controleAb20item.
     */
    public ControleDeNavegacao getControleAb20item() {
        return controleAb20item;
    }
    /**
     * @return Returns the controleAb20.
     */
    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }
    /**
     * @return Returns the controleAb37.
     */
    public ControleDeNavegacao getControleAb37() {
        return controleAb37;
    }
    /**
     * @return Returns the controleAb37item.
     */
    public ControleDeNavegacao getControleAb37item() {
        return controleAb37item;
    }

    /**
     * @return Returns the ab36dao.
     */
    public Ab36DAO getAb36dao() {
        return ab36dao;
    }
    /**
     * @return Returns the ab37dao.
     */
    public Ab37DAO getAb37dao() {
        return ab37dao;
    }

    /**
     * @return Returns the ab31dao.
     */
    public Ab31DAO getAb31dao() {
        return ab31dao;
    }

    /**
     * @return Returns the db10dao.
     */
    public Db10DAO getDb10dao() {
        return db10dao;
    }
    /**
     * @return Returns the da10dao.
     */
    public Da10DAO getDa10dao() {
        return da10dao;
    }
    /**
     * @return Returns the ab15dao.
     */
    public Ab15DAO getAb15dao() {
        return ab15dao;
    }
    /**
     * @return Returns the ab01Dao.
     */
    public Ab01DAO getAb01Dao() {
        return ab01Dao;
    }
	/**
	 * @return Returns the aa33Dao.
	 */
	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}
    /**
     * @return Returns the ab20Dao.
     */
    public Ab20DAO getAb20Dao() {
        return ab20Dao;
    }
    /**
     * @return Returns the ab19Dao.
     */
    public Ab19DAO getAb19Dao() {
        return ab19Dao;
    }
    /**
     * @return Returns the ab59Dao.
     */
    public Ab59DAO getAb59Dao() {
        return ab59Dao;
    }
    /**
     * @return Returns the ab60Dao.
     */
    public Ab60DAO getAb60Dao() {
        return ab60Dao;
    }
    /**
     * @return Returns the ab80Dao.
     */
    public Ab80DAO getAb80Dao() {
        return ab80Dao;
    }
    /**
     * @return Returns the bc03Dao.
     */
    public Bc03DAO getBc03Dao() {
        return bc03Dao;
    }
    /**
     * @return Returns the cc10dao.
     */
    public Cc10DAO getCc10dao() {
        return cc10dao;
    }
    /**
     * @return Returns the da60dao.
     */
    public Da60DAO getDa60Dao() {
        return da60Dao;
    }

    /**
     * @return Returns the spv0201bo.
     */
    public SPV0201BO getSpv0201bo() {
        return spv0201bo;
    }
    /**
     * @return the spv0201LBO
     */
    public SPV0201LBO getSpv0201LBO() {
        return spv0201LBO;
    }
    /**
     * @return Returns the ab60.
     */
    public Ab60 getAb60() {
        return ab60;
    }
    /**
     * @return Returns the ab31.
     */
    public Ab31 getAb31() {
        return ab31;
    }
    /**
     * @return Returns the da10.
     */
    public Da10 getDa10() {
        return da10;
    }
    /**
     * @return Returns the ab15Troco.
     */
    public Ab15 getAb15Troco() {
        return ab15Troco;
    }
    /**
     * @return Returns the ab59.
     */
    public Ab59 getAb59() {
        return ab59;
    }
    /**
     * @return Returns the ab19local.
     */
    public Ab19 getAb19local() {
        return ab19local;
    }

    /**
     * @return Returns the config.
     */
    public SPVConfig getConfig() {
        return config;
    }
    /**
     * @return Returns the lstGrupos.
     */
    public List<String> getLstGrupos() {
        return lstGrupos;
    }
    /**
     * @return Returns the ab36idInicial.
     */
    public Long getAb36idInicial() {
        return ab36idInicial;
    }
    /**
     * @return Returns the ab80idInicial.
     */
    public Long getAb80idInicial() {
        return ab80idInicial;
    }
    /**
     * @return Returns the ab37idInicial.
     */
    public Long getAb37idInicial() {
        return ab37idInicial;
    }
    /**
     * @return Returns the ab20id.
     */
    public Long getAb20id() {
        return ab20id;
    }
    /**
     * @return Returns the ab20idInicial.
     */
    public Long getAb20idInicial() {
        return ab20idInicial;
    }
    /**
     * @return Returns the fontePadrao.
     */
    public Font getFontePadrao() {
        return fontePadrao;
    }
    /**
     * @return Returns the exibeDadosAdicionais.
     */
    public boolean isExibeDadosAdicionais() {
        return exibeDadosAdicionais;
    }
	/**
	 * @return Returns the spvAcessoQtde.
	 */
	public Decimal getSpvAcessoQtde() {
		return spvAcessoQtde;
	}
    /**
     * @return Returns the spvAcessoPreco.
     */
    public Decimal getSpvAcessoPreco() {
        return spvAcessoPreco;
    }
    /**
     * @return Returns the spvTxMaxDescItem.
     */
    public Decimal getSpvTxMaxDescItem() {
        return spvTxMaxDescItem;
    }
    /**
     * @return Returns the spvTxMaxDescVda.
     */
    public Decimal getSpvTxMaxDescVda() {
        return spvTxMaxDescVda;
    }
    /**
     * @return Returns the spvTxMaxAcrescItem.
     */
    public Decimal getSpvTxMaxAcrescItem() {
        return spvTxMaxAcrescItem;
    }
    /**
     * @return Returns the spvTxMaxAcrescVda.
     */
    public Decimal getSpvTxMaxAcrescVda() {
        return spvTxMaxAcrescVda;
    }
    /**
     * @return Returns the spvAlteraTabPreco.
     */
    public Decimal getSpvAlteraTabPreco() {
        return spvAlteraTabPreco;
    }
    /**
     * @return Returns the opcaoBuscaItem.
     */
    public Decimal getOpcaoBuscaItem() {
        return opcaoBuscaItem;
    }
    /**
     * @return Returns the repetirItens.
     */
    public boolean isRepetirItens() {
        return repetirItens;
    }
    /**
     * @return Returns the operarEstNeg.
     */
    public Decimal getOperarEstNeg() {
        return operarEstNeg;
    }
    /**
	 * @return Returns the ultimaPesquisaItem.
	 */
	public String getUltimaPesquisaItem() {
		return ultimaPesquisaItem;
	}
    /**
     * @return Returns the ab50ids.
     */
    public Set<Long> getAb50ids() {
        return ab50ids;
    }
    /**
     * @return Returns the ab80idAgente.
     */
    public Long getAb80idAgente() {
        return ab80idAgente;
    }
    /**
     * @return the aa30Operando
     */
    public Aa30 getAa30Operando() {
        return aa30Operando;
    }
    /**
     * @return Returns the isUsuarioMaster.
     */
    public boolean isUsuarioMaster() {
        return isUsuarioMaster;
    }
    /**
     * @return Returns the ab36idAtual.
     */
    public Long getAb36idAtual() {
        return ab36idAtual;
    }

    /**
     * @return Returns the emExecucao.
     */
    public boolean isEmExecucao() {
        return emExecucao;
    }
    /**
     * @return Returns the isLogoSAM.
     */
    public boolean isLogoSAM() {
        return isLogoSAM;
    }
    /**
     * @return the logoSAM
     */
    public String getLogoSAM() {
        return logoSAM;
    }
    /**
     * @return the logoEmpresa
     */
    public String getLogoEmpresa() {
        return logoEmpresa;
    }
    /**
     * @return Returns the da60.
     */
    public Da60 getDa60() {
        return da60;
    }
    /**
     * @return Returns the titulo.
     */
    public String getTitulo() {
        return titulo;
    }
    /**
     * @return Returns the innerClassFigura.
     */
    public InnerClassFigura getInnerClassFigura() {
        return innerClassFigura;
    }
    /**
     * @return the btnConsultaEntidade
     */
    public Button getBtnConsultaEntidade() {
        return btnConsultaEntidade;
    }
    /**
     * @return the botaoUltimosDocumentosAction
     */
    public Action getBotaoUltimosDocumentosAction() {
        return botaoUltimosDocumentosAction;
    }
    /**
     * Observação dos lançamentos dos itens de uma venda.
     */
    class InnerClassObs extends JDialog implements ActionListener
    {
        /**
         * Modal editor of one observation for a list of records; OK or Enter saves it through the
         * BO and rewrites the grid's db10 cells.
         */
        private ScrollPane scroll;
        private TextArea txtObs;
        private Button btnOk;
        private List<Db10> vendas;
        /**
         * Enter on OK acts as a click.
         */
        private KeyListener keyListnerOk = new KeyAdapter() {
        @Override
        public void keyPressed(KeyEvent event){
                try {
                    if (event.getKeyCode() == KeyEvent.VK_ENTER){
                        actionPerformed(null);
                    }
                } catch(Exception err){
                	TelaErro.trataErro(err, "Erro ao ativar botão.");
                }
            }
        };

        InnerClassObs(List<Db10> vendas){
            super();
            setTitle("Observação para os Lançamentos da Venda");
            setSize(500, 250);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setResizable( false );
            setModal(true);
            getContentPane().setLayout(new BorderLayout());
            setLocationRelativeTo(null);
            this.vendas = vendas;

            // A observação exibida é a do primeiro lançamento
            String observacao = null;
            // Shows the first record's observation; an empty list leaves it null.
            for (Iterator iterator = vendas.iterator(); iterator.hasNext();){
                Db10 db = (Db10) iterator.next();
                observacao = db.getDb10obs();
                break;
             }

            txtObs = new TextArea(1000, true, true);
            txtObs.setValor(observacao);
            txtObs.requestFocus();
            scroll = new ScrollPane();
            scroll.setViewportView(txtObs);
            btnOk = new Button("OK");
            btnOk.addActionListener(this);
            MetodosDiversos.retiraEnterComoTab(btnOk);
            btnOk.addKeyListener(keyListnerOk);
            getContentPane().add(scroll, BorderLayout.CENTER );
            getContentPane().add( btnOk, BorderLayout.SOUTH );
        }

        @Override
        public void actionPerformed(ActionEvent event){
            try {
                // Saves in the background; on success each record goes back to its row by
                // position, which relies on vendas being in grid order, as carregarVendas builds
                // it.
                MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Alterando observação dos lançamentos da venda", true) {
                    @Override
                    public boolean execucao() throws Exception, ThreadCanceladaException {
                        spv0201bo.setControleThread(getControleThread());
                        String valor = txtObs.getValorString();
                        spv0201bo.alterarObsLctosVenda(vendas, valor);
                        return true;
                    }
                };
                if (thread.iniciaExecucao()) {
                    int i = 0;
                    for (Db10 db : vendas) {
                        sprItens.setValueAt(db, i++, "db10");
                    }
                    this.setVisible(false);
                }
            } catch (ValidacaoException err) {
                Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
            } catch (Exception err) {
                TelaErro.trataErro(err, "Erro ao alterar observação dos lançamentos da venda.");
            }
        }
    }
    /**
     * Escolha do representante
     *
     */
    class InnerClassAgente extends JDialog
    {
        /**
         * Agent login. Building it resets title, F3 hint, agent and master flag before the user
         * types.
         */
        private JLabel lblUser;
        private JLabel lblSenha;
        private TextFieldString txtUser;
        private JPasswordField txtSenha;

        InnerClassAgente(){
            super();

            SPV0201.this.setTitle(titulo);
            SPV0201.this.lblF3UnidNegAgente.setVisible(false);

            // Reset so that cancelling leaves no agent, and configuraTela then closes the sale
            // dialog.
            ab80idAgente = null;
            isUsuarioMaster = false;

            setTitle("Agente");
            setSize(185, 80);
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setResizable( false );
            setModal(true);
            setLocationRelativeTo(null);

            Font font = btnEncerrar.getFont().deriveFont(Font.BOLD, 12);
            lblUser = new JLabel(" Usuário: ");
            lblUser.setFont(font);
            txtUser = new TextFieldString();
            txtUser.setMaxLength(10);
            txtUser.setPattern('U');
            txtUser.requestFocus();
            txtUser.setFont(font);

            lblSenha = new JLabel(" Senha:");
            lblSenha.setFont(font);
            txtSenha = new JPasswordField();
            txtSenha.setDocument( new StringDocument(10, '*'));
            txtSenha.setFont(font);
            MetodosDiversos.retiraEnterComoTab(txtSenha);
            txtSenha.addKeyListener( new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent event) {
                    try {
                        if (event.getKeyCode() != KeyEvent.VK_ENTER){
                            return;
                        }
                        //
                        String usuario = txtUser.getValorString();
                        char[] senha = txtSenha.getPassword();
                        //
                        if (usuario == null){
                            return;
                        }
						// User loaded with parameters; unknown users are refused.
						Aa30 aa30Usuario = RootDAO.factory.getAa30DAO().findByUserWithParametros(usuario);
                        if (aa30Usuario == null){
                            Mensagem.exibirMensagem("Usuário inválido!");
                            txtUser.requestFocus();
                            txtUser.selectAll();
                            return;
                        }
                        // The stored password is compared with MetodosDiversos.criptografa of the
                        // upper-cased user name followed by the typed password.
                        String senhaCriptografada = MetodosDiversos.criptografa(usuario.toUpperCase() + new String(senha));
                        if(!aa30Usuario.getAa30senha().equals(senhaCriptografada)) {
                            Mensagem.exibirMensagem("Senha inválida!");
                            txtSenha.requestFocus();
                            txtSenha.selectAll();
                            return;
                        }

                        // Success hides the login; a user without a representative record is told
                        // and stays in the dialog.
                        if (setarDadosAgente(aa30Usuario)){
                            InnerClassAgente.this.setVisible(false);
                        }
                        else {
                                Mensagem.exibirMensagem("O agente escolhido não está cadastrado como representante!");
                                txtUser.requestFocus();
                                txtUser.selectAll();
                        }
                    }
                    catch (Exception err) {
                        TelaErro.trataErro(err, "Erro ao dar enter na senha (validar usuário e senha do agente).");
                    }
              };
            });

            Panel panelLables = new Panel();
            panelLables.setLayout( new GridLayout( 2, 1, 3, 3) );
            panelLables.add( lblUser );
            panelLables.add( lblSenha );

            Panel panelFields = new Panel();
            panelFields.setLayout( new GridLayout( 2, 1, 3, 3) );
            panelFields.add( txtUser );
            panelFields.add( txtSenha );


            getContentPane().add ( panelLables, BorderLayout.WEST );
            getContentPane().add ( panelFields, BorderLayout.CENTER );

            // ESC fecha a janela
            InputMap iMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
            // ESC hides the login without setting an agent.
            KeyStroke ctrlS = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
            Action retornar = new AbstractAction(){
				@Override
				public void actionPerformed(ActionEvent e) {
                	InnerClassAgente.this.setVisible(false);
                }};
            iMap.put(ctrlS, "RETORNAR");
            rootPane.getActionMap().put("RETORNAR", retornar);
        }
    }
}
