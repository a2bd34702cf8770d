package sam.cliente.swing.tarefas.spv;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JDialog;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ImageLabel;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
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
import sam.kernel.exceptions.DialogNotValidException;
import sam.types.Decimal;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.spv.SPVConfig;

/**
 * Modal sale-entry dialog; all four constructors funnel into inicioTela, so setup logic belongs
 * there rather than in a constructor.
 */
public class SPV0201 extends JDialog {
	/**
	 * Non-modal picture window kept on top of the sale dialog; it does not take focus when shown,
	 * so typing continues in the main form.
	 */
	class InnerClassFigura extends JDialog {
		private ImageLabel imgFig;

		public InnerClassFigura() {
			setTitle("");
			setSize(275, 225);
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setResizable(false);
			getContentPane().setLayout(new BorderLayout());
			// Called with null before any owner is set, so the window centres on the screen rather
			// than on the sale dialog.
			setLocationRelativeTo(null);
			setAlwaysOnTop(true);
			// Keeps keyboard focus in the sale dialog whenever this window appears.
			setAutoRequestFocus(false);

			imgFig = new ImageLabel();
			imgFig.setBorder(new BevelBorder(BevelBorder.LOWERED));
			getContentPane().add(imgFig, BorderLayout.CENTER);

		}

		/**
		 * Only swaps the image; the window itself is shown or hidden elsewhere.
		 */
		public void setImagePath(String path) {
			imgFig.setImagePath(path);
		}

	}

	private Panel panel1;
	private Label lblF3UnidNegAgente;
	private Label lblUn;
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
	private TextFieldNavegacao nvgAb50livre;
	private TextFieldNavegacao nvgAa50na;
	private TextFieldDecimal txtQtd;
	private Button btnPrecoEstoque;
	private Button btnTabPreco;
	private Button btnKit;
	private ScrollPane scrItens;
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
	private TextFieldDecimal txtTotal;
	private Label lblDesconto;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label lblAcrescimo;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private Label lblLiquido;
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
	private ControleDeNavegacao controleAb36;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb50;
	private ControleDeNavegacao controleAb19local;
	private ControleDeNavegacao controleAb20item;
	private ControleDeNavegacao controleAb37item;
	private Ab36DAO ab36dao;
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
    
	private SPV0201BO spv0201bo;
	private SPV0201LBO spv0201LBO;
	private Ab60 ab60;
	private Ab31 ab31;
	private Da10 da10;
	private Ab15 ab15Troco;
	private Ab59 ab59;
	private Ab19 ab19local;
	private SPVConfig config;
	private List<String> lstGrupos;
	private Long ab36idInicial;
	private Long ab80idInicial;
	private Long ab37idInicial;
	private Long ab20id;
	private Long ab20idInicial;
	/**
	 * Read once when the dialog is built; a later look-and-feel change does not update it.
	 */
	private Font fontePadrao = UIManager.getFont("TableHeader.font");
	private boolean exibeDadosAdicionais;
	private Decimal spvAcessoQtde;
	private Decimal spvAcessoPreco;
	private Decimal spvTxMaxDescItem;
	private Decimal spvTxMaxDescVda;
	private Decimal spvTxMaxAcrescItem;
	private Decimal spvTxMaxAcrescVda;
	private Decimal spvAlteraTabPreco;
	private Decimal opcaoBuscaItem;
	
	private boolean repetirItens;
	
	private Decimal operarEstNeg;
	private String ultimaPesquisaItem;
	private Set<Long> ab50ids;
	private Long ab80idAgente = null;
	private Aa30 aa30Operando = null;
	private boolean isUsuarioMaster = false;
	private Long ab36idAtual;
	/**
	 * Starts true and stays true for the dialog's whole setup.
	 */
	private boolean emExecucao = true;
	private boolean isLogoSAM = true;
	private String logoSAM = "/sam/cliente/imagens/logo.gif";
	private String logoEmpresa = null;
	private Da60 da60;
	private String titulo;
	private InnerClassFigura innerClassFigura = null;
	/**
	 * Exposed as an Action so buttons or key bindings can share one handler.
	 */
	protected Action botaoUltimosDocumentosAction = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent event) {
			do_botaoUltimosDocumentos_ActionPerformed(event);
		}
	};

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Dialog owner) {
		// Null initial ids mean no pre-selected unit, entity, element or cost centre.
		this(owner, null, null, null, null);
	}

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Dialog owner, Long ab36idInicial, Long ab80idInicial, Long ab37idInicial, Long ab20idInicial) {
		// The Dialog and Frame constructors differ only in the owner type passed to JDialog.
		super(owner);
		inicioTela(ab36idInicial, ab80idInicial, ab37idInicial, ab20idInicial);
	}

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Frame owner) {
		this(owner, null, null, null, null);
	}

	/**
	 * Inicialização da tela
	 */
	public SPV0201(Frame owner, Long ab36idInicial, Long ab80idInicial, Long ab37idInicial, Long ab20idInicial) {
		super(owner);
		inicioTela(ab36idInicial, ab80idInicial, ab37idInicial, ab20idInicial);
	}

	/**
	 * Inicialização do form
	 */
	public void inicioTela(Long ab36idInicial, Long ab80idInicial, Long ab37idInicial, Long ab20idInicial) {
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
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
		spv0201LBO = new SPV0201LBO();
		// Fails before any component is created, so a failed start leaves no partial UI behind.
		if (!carregaParametrosDeInicializacao()) {
			throw new DialogNotValidException();
		}
		// Stored only after the parameter check passes; a rejected start never keeps these ids.
		this.ab36idInicial = ab36idInicial;
		this.ab80idInicial = ab80idInicial;
		this.ab37idInicial = ab37idInicial;
		this.ab20idInicial = ab20idInicial;
		// Creates txtNViasConsumo and the other fields used below; moving any field access above
		// this line causes a NullPointerException.
		initComponents();
		// Set after the components are built; setVisible(true) then blocks the caller until the
		// dialog closes.
		setModal(true);
		
		// Read after initComponents so it holds the title set there.
		titulo = getTitle();
		
		// Built once per dialog and reused for every image shown.
		innerClassFigura = new InnerClassFigura();
		
		// Relies on config having been filled by carregaParametrosDeInicializacao above.
		txtNViasConsumo.setValor(config.getNumeroCopiasIDMConsumo());
		// A copy count of zero disables the field, so the number of consumption copies cannot be
		// changed. A count of 2, for example, leaves it enabled.
		if (txtNViasConsumo.getValorInteger().compareTo(0) == 0) {
			txtNViasConsumo.setHabilitado(false);
		}
	}
	
}
