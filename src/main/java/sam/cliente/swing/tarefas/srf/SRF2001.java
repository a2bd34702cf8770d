/*
 * Swing dialog that lists open order items (Pedidos de Venda in the title), lets the user set a
 * quantity to invoice for each item, and submits the chosen rows to SRF2001BO.faturarPedidosVenda
 * along with transport, date, payment and bank choices. initComponents builds an absolute-position
 * layout, the navigation controls that bind widgets to entity lookups, and the sprPedidos grid.
 * windowLoad fills the freight combos and, when a constructor supplied ea01id or ea01ids, lists
 * those orders at once. Both Mostrar buttons fill sprPedidos from a MultiMap returned by the BO
 * and keep ea01id, ea011id and cb061id in hidden columns, which the Faturar handler reads back.
 * Faturar runs the consistency scripts once per order and invoices on a progress thread; the
 * thread's results (docsGerados, gerarNfe) decide which follow-up screens open before the dialog
 * closes.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.kernel.ConsistenciaBO;
import sam.business.kernel.RetornoConsistencia;
import sam.business.srf.SRF2001BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scv.ConsistenciaAuxiliar;
import sam.cliente.swing.tarefas.scv.SCV3005;
import sam.dao.cas.Aa131DAO;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab05DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.types.exception.UniqueConstraintException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab80;
import sam.vo.srf.DocVarConsist;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea10;

/**
 * Holds the form's widgets as fields, indented in the declaration to mirror the panel each one
 * sits in. The fields after the widgets hold navigation controls, business objects, DAOs and
 * per-run state that the listing and invoicing handlers share.
 */
public class SRF2001 extends TelaProcesso {

	private Panel pnlPedidosFaturar;
		private Button btnMostrarPedidosAvulsos;
		private Panel pnlEntrega;
			private Label label13;
			private Label label14;
			private TextFieldData txtDataInicialEntrega;
			private TextFieldData txtDataFinalEntrega;
		private Panel pnlAprovacao;
			private Label label15;
			private Label label17;
			private TextFieldData txtDataInicialAprovacao;
			private TextFieldData txtDataFinalAprovacao;
		private Panel pnlEntrega2;
			private Label label18;
			private Label label19;
			private TextFieldData txtDataInicialVencimento;
			private TextFieldData txtDataFinalVencimento;
		private Panel pnlFiltroPedidos1;
			private Label labelBa10tipo;
			private TextFieldNavegacao nvgEa01tipo;
			private Label lblAb15nome;
			private Label label2;
			private TextFieldNavegacao nvgEa01numInicial;
			private TextFieldData txtDataInicial;
			private ButtonList btlEa01num;
			private TextFieldData txtDataFinal;
			private TextFieldNavegacao nvgEa01numFinal;
			private Label label3;
			
		/**
		 * Together with rdoFiltroPedidos2, this chooses which of the two overlapping filter panels
		 * is visible. obterItensPedidos receives the choice as 1 or 2. It also decides whether the
		 * emission range is read from txtDataInicial/Final or from txtEmisInicial/Final.
		 */
		private RadioButton rdoFiltroPedidos1;
		private RadioButton rdoFiltroPedidos2;
		private Panel pnlFiltroPedidos2;
			private Label label25;
			private TextFieldNavegacao nvgAb15codigoInicial;
			private Label lblAb15nomeInicial;
			private Label label26;
			private TextFieldNavegacao nvgAb15codigoFinal;
			private Label lblAb15nomeFinal;
			private ButtonList btlAb15;
			private Label label27;
			private Label label28;
			private TextFieldInteger txtNumInicial;
			private TextFieldInteger txtNumFinal;
			private Label label29;
			private TextFieldData txtEmisInicial;
			private Label label30;
			private TextFieldData txtEmisFinal;
		private Label label33;
		/**
		 * Ordering choice sent to obterItensPedidos: 0 when Doc is selected, 1 for NA Ent. The lot
		 * listing does not read it.
		 */
		private RadioButton rdoOrdemDoc;
		private RadioButton rdoOrdemNAEnt;
			
	/**
	 * Holds the lot picker. Once a lot is chosen, the transport inputs, the listing and grid row
	 * deletion all follow lot rules; see nvgEa10codigoFocusLost and the deleteRow veto in
	 * initComponents.
	 */
	private Panel pnlLotePedidos;
		private TextFieldNavegacao nvgEa10codigo;
		private Button btnMostrarPedidosLote;
		private Button btnLote;
	/**
	 * Transport values here are passed to faturarPedidosVenda as they stand. When a lot is listed,
	 * they are overwritten from the Ea10 record and most inputs are disabled.
	 */
	private Panel pnlTransporte;
		private Label label4;
		private TextFieldNavegacao nvgEa012despacho;
		private TextFieldData txtEa012dtdespacho;
		private Label lblBa10data2;
		private Label label5;
		private TextFieldNavegacao nvgEa012redespacho;
		private Label label1;
		private Label label6;
		private TextFieldString txtEa10motorista;
		private Label label7;
		private TextFieldString txtEa10cpfmot;
		private Label lblAa80naDespacho;
		private Label lblAa80naRedespacho;
		private Panel panel4;
			private ComboBox cmbEa10despfrete;
		private Label label16;
		private ComboBox cmbEa012modFrete;
		private Label label21;
		private TextFieldNavegacao nvgAa85codigo;
		private Label lblAa85nome;
		private Panel panel1;
			private ComboBox cmbEa10despfretered;
		private Label lblAa85ufplaca;
		private Label lblAa85placa;
		private Label label23;
		private TextFieldNavegacao nvgAa85codigo2;
		private Label lblAa85nome2;
		private Label label24;
		private TextFieldNavegacao nvgAa85codigo3;
		private Label lblAa85nome3;
	private Label label8;
	private Label label9;
	private Label label10;
	/**
	 * Emission date. Besides being sent for invoicing, its value at lookup time is the reference
	 * date in the despacho, redespacho and Ab31 navigation filters; those filters use the current
	 * date when this field is empty.
	 */
	private TextFieldData txtEa01dtemis;
	private TextFieldData txtEa01dtes;
	private Button btnFaturar;
	private ScrollPane scrPedidos;
	/**
	 * Grid of listed items. Column names double as keys for setValueAt and the getValor calls, so
	 * renaming a column means changing every handler that writes or reads it.
	 */
	private Spread sprPedidos;
	private Label label11;
	private TextFieldSpinnerInteger txtDiasProrrogacaoVencimento;
	private Label label12;
	private TextFieldNavegacao nvgAb31codigo;
	private Label lblAb31nome;
	private Label label20;
	private TextFieldHora txtEa01hres;
	/**
	 * windowLoad enables and preselects this only when the GA system is installed and has a
	 * grouping id. When it is checked, Faturar refuses to run unless a traction vehicle is chosen
	 * in controleEa10veiculo1.
	 */
	private CheckBox chkGerarCargaVeiculoExpedicao;
	private Label label22;
	private TextFieldData txtEa012datacambio;
	private Label label31;
	private TextFieldHora txtEa01hremis;
	/**
	 * Checked by default. Its state is sent as the last argument of faturarPedidosVenda.
	 */
	private CheckBox chkAmortizarAdiantamento;
	private Label label32;
	private TextFieldNavegacao nvgAb45codigo;
	private Label lblAb45nome;
	
	/**
	 * Each control binds one or more widgets to properties of an entity class. getObjeto returns
	 * the selected record, or null when nothing is selected. The handlers read every lookup
	 * selection through these controls, never from the text fields.
	 */
	private ControleDeNavegacao controleEa01tipo;
	private ControleDeNavegacao controleEa01numInicial;
	private ControleDeNavegacao controleEa01numFinal;
	private ControleDeNavegacao controleAb15codigoInicial;
	private ControleDeNavegacao controleAb15codigoFinal;
	private ControleDeNavegacao controleEa012despacho;
	private ControleDeNavegacao controleEa012redespacho;
	private ControleDeNavegacao controleEa10codigo;
	private ControleDeNavegacao controleAb31codigo;
	private ControleDeNavegacao controleAb45codigo;
	private ControleDeNavegacao controleEa10veiculo1;
	private ControleDeNavegacao controleEa10veiculo2;
	private ControleDeNavegacao controleEa10veiculo3;

	/**
	 * Supplies the where fragments for the entrega and vencimento ranges that are passed to
	 * obterItensPedidos.
	 */
	private SRFBO srfBo;
	/**
	 * Lists items through obterItensPedidos and obterItensPedidosLote and performs the invoicing.
	 * Before faturarPedidosVenda runs, it also receives the progress thread's control object.
	 */
	private SRF2001BO bo;
	/**
	 * Null except during and right after an invoicing run. The thread assigns a fresh list that is
	 * passed to faturarPedidosVenda, the success branch reads it to open SRF2001P1, and the field
	 * is then set back to null.
	 */
	private List<String> docsGerados = null;
	//Tratamento para execuçao para um unico pedido
	private Long ea01id = null;
	//Tratamento para execuçao para uma serie de pedidos
	private List<Long> ea01ids = null;

	/**
	 * ab01Dao reads the ENVIONFE and ABRIRTELAAJUSTEPARCPED parameters, ab05Dao lists the
	 * consistency scripts, ea01Dao loads orders and finds partially served ones, and aa33Dao
	 * checks task visibility.
	 */
	private Ab01DAO ab01Dao;
	private Ab05DAO ab05Dao;
	private Ea01DAO ea01Dao;
	private Aa33DAO aa33Dao;
	private ConsistenciaBO consistenciaBo;
	/**
	 * Holds the value returned by faturarPedidosVenda. When true, the success branch opens SRF0216
	 * or SRF0205; it is reset to false before the dialog is disposed.
	 */
	private boolean gerarNfe = false;
	/**
	 * True only when the ENVIONFE parameter exists and its integer value is 1. A missing
	 * parameter, or any other value, gives false.
	 */
	private boolean isEnvioNFeByIntegrador;
	
	/**
	 * Raw ABRIRTELAAJUSTEPARCPED parameter, null when absent. Only an integer value of 1 makes a
	 * successful run look for partially served orders and open SCV3005.
	 */
	private Decimal abrirTelaAjusteParcPed;

	/**
	 * Free-use form. ea01id and ea01ids stay null, so initComponents gives the first focus to
	 * nvgEa01tipo and windowLoad lists nothing until a Mostrar button is pressed.
	 */
	public SRF2001(Frame frame) {
		super(frame);
		setTitle("SRF2001 - Faturamento de Pedidos de Venda");
		initComponents();
	}

	/**
	 * Single-order mode. ea01id must be set before initComponents, which reads it to move the
	 * first focus to sprPedidos. windowLoad then disables the filter, lot and transport panels and
	 * lists that order.
	 */
	public SRF2001(Dialog dialog, Long ea01id) {
		super(dialog);
		setTitle("SRF2001 - Faturamento de Pedidos de Venda");
		this.ea01id = ea01id;
		initComponents();
		setModal(true);
	}

	/**
	 * Batch mode. ea01ids is stored before initComponents for the focus choice. The type, number
	 * and emission ranges can only be written after initComponents, because that method creates
	 * the controls and fields. windowLoad then switches to filter 2 and lists using these ranges
	 * together with ea01ids.
	 */
	public SRF2001(Dialog dialog, List<Long> ea01ids, Long ab15codigoInicial,
			Long ab15codigoFinal, Integer numInicial, Integer numFinal,
			Date emisInicial, Date emisFinal) {
		super(dialog);
		setTitle("SRF2001 - Faturamento de Pedidos de Venda");
		this.ea01ids = ea01ids;
		initComponents();
		controleAb15codigoInicial
				.setObjetoIdTextFieldNavegacao(ab15codigoInicial);
		controleAb15codigoFinal.setObjetoIdTextFieldNavegacao(ab15codigoFinal);
		txtNumInicial.setValor(numInicial);
		txtNumFinal.setValor(numFinal);
		txtEmisInicial.setValor(emisInicial);
		txtEmisFinal.setValor(emisFinal);
		// Modal, like the single-order form, so the calling dialog waits until this one is closed.
		setModal(true);
	}

	/**
	 * The order of steps matters. Widgets are created first, then laid out with absolute bounds
	 * and grouped, and only then bound to navigation controls, grid columns, default values and
	 * focus order. The navigation where clauses read other widgets (txtEa01dtemis,
	 * controleEa01tipo) each time a lookup runs, not when they are defined here.
	 */
	protected void initComponents() {
		pnlPedidosFaturar = new Panel();
		btnMostrarPedidosAvulsos = new Button();
		pnlEntrega = new Panel();
		label13 = new Label();
		label14 = new Label();
		txtDataInicialEntrega = new TextFieldData();
		txtDataFinalEntrega = new TextFieldData();
		pnlAprovacao = new Panel();
		label15 = new Label();
		label17 = new Label();
		txtDataInicialAprovacao = new TextFieldData();
		txtDataFinalAprovacao = new TextFieldData();
		pnlEntrega2 = new Panel();
		label18 = new Label();
		label19 = new Label();
		txtDataInicialVencimento = new TextFieldData();
		txtDataFinalVencimento = new TextFieldData();
		pnlFiltroPedidos1 = new Panel();
		labelBa10tipo = new Label();
		nvgEa01tipo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label2 = new Label();
		nvgEa01numInicial = new TextFieldNavegacao();
		txtDataInicial = new TextFieldData();
		btlEa01num = new ButtonList();
		txtDataFinal = new TextFieldData();
		nvgEa01numFinal = new TextFieldNavegacao();
		label3 = new Label();
		rdoFiltroPedidos1 = new RadioButton();
		rdoFiltroPedidos2 = new RadioButton();
		pnlFiltroPedidos2 = new Panel();
		label25 = new Label();
		nvgAb15codigoInicial = new TextFieldNavegacao();
		lblAb15nomeInicial = new Label();
		label26 = new Label();
		nvgAb15codigoFinal = new TextFieldNavegacao();
		lblAb15nomeFinal = new Label();
		btlAb15 = new ButtonList();
		label27 = new Label();
		label28 = new Label();
		txtNumInicial = new TextFieldInteger();
		txtNumFinal = new TextFieldInteger();
		label29 = new Label();
		txtEmisInicial = new TextFieldData();
		label30 = new Label();
		txtEmisFinal = new TextFieldData();
		label33 = new Label();
		rdoOrdemDoc = new RadioButton();
		rdoOrdemNAEnt = new RadioButton();
		pnlLotePedidos = new Panel();
		nvgEa10codigo = new TextFieldNavegacao();
		btnMostrarPedidosLote = new Button();
		btnLote = new Button();
		pnlTransporte = new Panel();
		label4 = new Label();
		nvgEa012despacho = new TextFieldNavegacao();
		txtEa012dtdespacho = new TextFieldData();
		lblBa10data2 = new Label();
		label5 = new Label();
		nvgEa012redespacho = new TextFieldNavegacao();
		label1 = new Label();
		label6 = new Label();
		txtEa10motorista = new TextFieldString();
		label7 = new Label();
		txtEa10cpfmot = new TextFieldString();
		lblAa80naDespacho = new Label();
		lblAa80naRedespacho = new Label();
		panel4 = new Panel();
		cmbEa10despfrete = new ComboBox();
		label16 = new Label();
		cmbEa012modFrete = new ComboBox();
		label21 = new Label();
		nvgAa85codigo = new TextFieldNavegacao();
		lblAa85nome = new Label();
		panel1 = new Panel();
		cmbEa10despfretered = new ComboBox();
		lblAa85ufplaca = new Label();
		lblAa85placa = new Label();
		label23 = new Label();
		nvgAa85codigo2 = new TextFieldNavegacao();
		lblAa85nome2 = new Label();
		label24 = new Label();
		nvgAa85codigo3 = new TextFieldNavegacao();
		lblAa85nome3 = new Label();
		label8 = new Label();
		label9 = new Label();
		label10 = new Label();
		txtEa01dtemis = new TextFieldData();
		txtEa01dtes = new TextFieldData();
		btnFaturar = new Button();
		scrPedidos = new ScrollPane();
		sprPedidos = new Spread();
		label11 = new Label();
		txtDiasProrrogacaoVencimento = new TextFieldSpinnerInteger();
		label12 = new Label();
		nvgAb31codigo = new TextFieldNavegacao();
		lblAb31nome = new Label();
		label20 = new Label();
		txtEa01hres = new TextFieldHora();
		chkGerarCargaVeiculoExpedicao = new CheckBox();
		label22 = new Label();
		txtEa012datacambio = new TextFieldData();
		label31 = new Label();
		txtEa01hremis = new TextFieldHora();
		chkAmortizarAdiantamento = new CheckBox();
		label32 = new Label();
		nvgAb45codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child keeps the bounds set right after it is added. Nothing is
		// resized or repositioned automatically.
		contentPane.setLayout(null);
		
		//======== pnlPedidosFaturar ========
		{
			pnlPedidosFaturar.setBorder(new TitledBorder(null, "Pedidos a Faturar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPedidosFaturar.setLayout(null);
			
			//---- btnMostrarPedidosAvulsos ----
			btnMostrarPedidosAvulsos.setText("Mostrar");
			btnMostrarPedidosAvulsos.setMnemonic('M');
			// windowLoad also calls this handler directly with a null event, so the handler must
			// not use its ActionEvent.
			btnMostrarPedidosAvulsos.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarPedidosAvulsosActionPerformed(e);
				}
			});
			pnlPedidosFaturar.add(btnMostrarPedidosAvulsos);
			btnMostrarPedidosAvulsos.setBounds(157, 208, 144, 30);
			
			//======== pnlEntrega ========
			{
				pnlEntrega.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlEntrega.setLayout(null);
				
				//---- label13 ----
				label13.setText("Inicial");
				pnlEntrega.add(label13);
				label13.setBounds(7, 20, 27, 14);
				
				//---- label14 ----
				label14.setText("Final");
				pnlEntrega.add(label14);
				label14.setBounds(7, 42, 22, 14);
				pnlEntrega.add(txtDataInicialEntrega);
				txtDataInicialEntrega.setBounds(39, 14, 100, 20);
				pnlEntrega.add(txtDataFinalEntrega);
				txtDataFinalEntrega.setBounds(39, 36, 100, 20);
				
				{ // compute preferred size
					// Preferred size is the farthest child edge plus the right and bottom insets.
					// For pnlEntrega, txtDataFinalEntrega at x 39 with width 100 and y 36 with
					// height 20 gives 139 by 56, to which the border insets are added.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlEntrega.getComponentCount(); i++) {
						Rectangle bounds = pnlEntrega.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEntrega.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEntrega.setMinimumSize(preferredSize);
					pnlEntrega.setPreferredSize(preferredSize);
				}
			}
			pnlPedidosFaturar.add(pnlEntrega);
			pnlEntrega.setBounds(6, 121, 147, 60);
			
			//======== pnlAprovacao ========
			{
				pnlAprovacao.setBorder(new TitledBorder(null, "Aprova\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlAprovacao.setLayout(null);
				
				//---- label15 ----
				label15.setText("Inicial");
				pnlAprovacao.add(label15);
				label15.setBounds(7, 20, 27, 14);
				
				//---- label17 ----
				label17.setText("Final");
				pnlAprovacao.add(label17);
				label17.setBounds(7, 42, 22, 14);
				
				//---- txtDataInicialAprovacao ----
				txtDataInicialAprovacao.setText("01/01/1900");
				pnlAprovacao.add(txtDataInicialAprovacao);
				txtDataInicialAprovacao.setBounds(39, 14, 100, 20);
				
				//---- txtDataFinalAprovacao ----
				txtDataFinalAprovacao.setText("31/12/2099");
				pnlAprovacao.add(txtDataFinalAprovacao);
				txtDataFinalAprovacao.setBounds(39, 36, 100, 20);
				
				{ // compute preferred size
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
			}
			pnlPedidosFaturar.add(pnlAprovacao);
			pnlAprovacao.setBounds(156, 121, 147, 60);
			
			//======== pnlEntrega2 ========
			{
				pnlEntrega2.setBorder(new TitledBorder(null, "Vencimento do Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlEntrega2.setLayout(null);
				
				//---- label18 ----
				label18.setText("Inicial");
				pnlEntrega2.add(label18);
				label18.setBounds(7, 19, 27, 14);
				
				//---- label19 ----
				label19.setText("Final");
				pnlEntrega2.add(label19);
				label19.setBounds(7, 41, 22, 14);
				pnlEntrega2.add(txtDataInicialVencimento);
				txtDataInicialVencimento.setBounds(39, 13, 100, 20);
				pnlEntrega2.add(txtDataFinalVencimento);
				txtDataFinalVencimento.setBounds(39, 35, 100, 20);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlEntrega2.getComponentCount(); i++) {
						Rectangle bounds = pnlEntrega2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEntrega2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEntrega2.setMinimumSize(preferredSize);
					pnlEntrega2.setPreferredSize(preferredSize);
				}
			}
			pnlPedidosFaturar.add(pnlEntrega2);
			pnlEntrega2.setBounds(7, 180, 147, 60);
			
			//======== pnlFiltroPedidos1 ========
			{
				pnlFiltroPedidos1.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				pnlFiltroPedidos1.setLayout(null);
				
				//---- labelBa10tipo ----
				labelBa10tipo.setText("Tipo");
				pnlFiltroPedidos1.add(labelBa10tipo);
				labelBa10tipo.setBounds(7, 11, 25, 14);
				
				//---- nvgEa01tipo ----
				nvgEa01tipo.setMaxLength(5);
				// The Ea01 number lookups are filtered by the chosen type, so leaving this field
				// resets the number range, the transport data and the grid.
				nvgEa01tipo.addFocusListener(new FocusAdapter() {
					@Override
					public void focusLost(FocusEvent e) {
						nvgEa01tipoFocusLost(e);
					}
				});
				pnlFiltroPedidos1.add(nvgEa01tipo);
				nvgEa01tipo.setBounds(37, 5, 64, 20);
				
				//---- lblAb15nome ----
				lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlFiltroPedidos1.add(lblAb15nome);
				lblAb15nome.setBounds(103, 5, 188, 20);
				
				//---- label2 ----
				label2.setText("Inicial");
				pnlFiltroPedidos1.add(label2);
				label2.setBounds(7, 35, 27, 14);
				pnlFiltroPedidos1.add(nvgEa01numInicial);
				nvgEa01numInicial.setBounds(37, 29, 95, 20);
				
				//---- txtDataInicial ----
				txtDataInicial.setText("01/01/1900");
				pnlFiltroPedidos1.add(txtDataInicial);
				txtDataInicial.setBounds(134, 29, 100, 21);
				pnlFiltroPedidos1.add(btlEa01num);
				btlEa01num.setBounds(241, 35, 47, 31);
				
				//---- txtDataFinal ----
				txtDataFinal.setText("31/12/2099");
				pnlFiltroPedidos1.add(txtDataFinal);
				txtDataFinal.setBounds(134, 52, 100, 21);
				pnlFiltroPedidos1.add(nvgEa01numFinal);
				nvgEa01numFinal.setBounds(37, 52, 95, 20);
				
				//---- label3 ----
				label3.setText("Final");
				pnlFiltroPedidos1.add(label3);
				label3.setBounds(7, 58, 22, 14);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlFiltroPedidos1.getComponentCount(); i++) {
						Rectangle bounds = pnlFiltroPedidos1.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlFiltroPedidos1.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlFiltroPedidos1.setMinimumSize(preferredSize);
					pnlFiltroPedidos1.setPreferredSize(preferredSize);
				}
			}
			pnlPedidosFaturar.add(pnlFiltroPedidos1);
			// Uses the same bounds (5, 31, 297, 90) as pnlFiltroPedidos2. The radio item listeners
			// decide which of the two is visible.
			pnlFiltroPedidos1.setBounds(5, 31, 297, 90);
			
			//---- rdoFiltroPedidos1 ----
			rdoFiltroPedidos1.setText("Filtro Pedidos 1");
			rdoFiltroPedidos1.setSelectDefault(true);
			rdoFiltroPedidos1.setSelected(true);
			// The handler ignores the event's state, so it runs both when this button is selected
			// and when it is deselected. Both filter handlers clear the grid.
			rdoFiltroPedidos1.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoFiltroPedidos1ItemStateChanged(e);
				}
			});
			pnlPedidosFaturar.add(rdoFiltroPedidos1);
			rdoFiltroPedidos1.setBounds(5, 13, rdoFiltroPedidos1.getPreferredSize().width, 16);
			
			//---- rdoFiltroPedidos2 ----
			rdoFiltroPedidos2.setText("Filtro Pedidos 2");
			rdoFiltroPedidos2.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoFiltroPedidos2ItemStateChanged(e);
				}
			});
			pnlPedidosFaturar.add(rdoFiltroPedidos2);
			rdoFiltroPedidos2.setBounds(122, 13, rdoFiltroPedidos2.getPreferredSize().width, 16);
			
			//======== pnlFiltroPedidos2 ========
			{
				pnlFiltroPedidos2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				pnlFiltroPedidos2.setLayout(null);
				
				//---- label25 ----
				label25.setText("Tipo Inicial");
				pnlFiltroPedidos2.add(label25);
				label25.setBounds(new Rectangle(new Point(5, 8), label25.getPreferredSize()));
				
				//---- nvgAb15codigoInicial ----
				nvgAb15codigoInicial.setMaxLength(5);
				pnlFiltroPedidos2.add(nvgAb15codigoInicial);
				nvgAb15codigoInicial.setBounds(63, 2, 67, nvgAb15codigoInicial.getPreferredSize().height);
				
				//---- lblAb15nomeInicial ----
				lblAb15nomeInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlFiltroPedidos2.add(lblAb15nomeInicial);
				lblAb15nomeInicial.setBounds(131, 2, 121, 20);
				
				//---- label26 ----
				label26.setText("Tipo Final");
				pnlFiltroPedidos2.add(label26);
				label26.setBounds(5, 30, 50, 14);
				
				//---- nvgAb15codigoFinal ----
				nvgAb15codigoFinal.setMaxLength(5);
				pnlFiltroPedidos2.add(nvgAb15codigoFinal);
				nvgAb15codigoFinal.setBounds(63, 24, 67, 20);
				
				//---- lblAb15nomeFinal ----
				lblAb15nomeFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlFiltroPedidos2.add(lblAb15nomeFinal);
				lblAb15nomeFinal.setBounds(131, 24, 121, 20);
				pnlFiltroPedidos2.add(btlAb15);
				btlAb15.setBounds(259, 12, 31, btlAb15.getPreferredSize().height);
				
				//---- label27 ----
				label27.setText("N\u00fam. Inicial");
				pnlFiltroPedidos2.add(label27);
				label27.setBounds(new Rectangle(new Point(5, 52), label27.getPreferredSize()));
				
				//---- label28 ----
				label28.setText("N\u00fam. Final");
				pnlFiltroPedidos2.add(label28);
				label28.setBounds(new Rectangle(new Point(5, 73), label28.getPreferredSize()));
				
				//---- txtNumInicial ----
				txtNumInicial.setMaxValue(999999999L);
				pnlFiltroPedidos2.add(txtNumInicial);
				txtNumInicial.setBounds(63, 47, 69, txtNumInicial.getPreferredSize().height);
				
				//---- txtNumFinal ----
				txtNumFinal.setMaxValue(999999999L);
				// The final number defaults to the maximum, so an untouched filter 2 range covers
				// every number from the initial value up.
				txtNumFinal.setText("999999999");
				pnlFiltroPedidos2.add(txtNumFinal);
				txtNumFinal.setBounds(63, 68, 69, txtNumFinal.getPreferredSize().height);
				
				//---- label29 ----
				label29.setText("Emis. Inicial");
				pnlFiltroPedidos2.add(label29);
				label29.setBounds(new Rectangle(new Point(136, 52), label29.getPreferredSize()));
				pnlFiltroPedidos2.add(txtEmisInicial);
				txtEmisInicial.setBounds(193, 47, 100, 19);
				
				//---- label30 ----
				label30.setText("Emis. Final");
				pnlFiltroPedidos2.add(label30);
				label30.setBounds(136, 73, 55, 14);
				pnlFiltroPedidos2.add(txtEmisFinal);
				txtEmisFinal.setBounds(193, 68, 100, 19);
				
				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlFiltroPedidos2.getComponentCount(); i++) {
						Rectangle bounds = pnlFiltroPedidos2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlFiltroPedidos2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlFiltroPedidos2.setMinimumSize(preferredSize);
					pnlFiltroPedidos2.setPreferredSize(preferredSize);
				}
			}
			pnlPedidosFaturar.add(pnlFiltroPedidos2);
			// Same bounds as pnlFiltroPedidos1. rdoFiltroPedidos1 is selected before its listener
			// is registered, so that first selection does not run the handler that hides this
			// panel.
			pnlFiltroPedidos2.setBounds(5, 31, 297, 90);
			
			//---- label33 ----
			label33.setText("Ordem:");
			pnlPedidosFaturar.add(label33);
			label33.setBounds(new Rectangle(new Point(157, 187), label33.getPreferredSize()));
			
			//---- rdoOrdemDoc ----
			rdoOrdemDoc.setText("Doc");
			rdoOrdemDoc.setSelected(true);
			rdoOrdemDoc.setSelectDefault(true);
			pnlPedidosFaturar.add(rdoOrdemDoc);
			rdoOrdemDoc.setBounds(new Rectangle(new Point(200, 185), rdoOrdemDoc.getPreferredSize()));
			
			//---- rdoOrdemNAEnt ----
			rdoOrdemNAEnt.setText("NA Ent.");
			pnlPedidosFaturar.add(rdoOrdemNAEnt);
			rdoOrdemNAEnt.setBounds(new Rectangle(new Point(243, 185), rdoOrdemNAEnt.getPreferredSize()));
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPedidosFaturar.getComponentCount(); i++) {
					Rectangle bounds = pnlPedidosFaturar.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPedidosFaturar.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPedidosFaturar.setMinimumSize(preferredSize);
				pnlPedidosFaturar.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPedidosFaturar);
		pnlPedidosFaturar.setBounds(4, 2, 308, 243);
		
		//======== pnlLotePedidos ========
		{
			pnlLotePedidos.setBorder(new TitledBorder(null, "Lote de Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlLotePedidos.setLayout(null);
			
			//---- nvgEa10codigo ----
			nvgEa10codigo.setMaxLength(20);
			// Leaving the lot field clears the transport fields and the grid. It then enables or
			// disables the transport inputs depending on whether a lot is now selected.
			nvgEa10codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgEa10codigoFocusLost(e);
				}
			});
			pnlLotePedidos.add(nvgEa10codigo);
			nvgEa10codigo.setBounds(6, 16, 194, nvgEa10codigo.getPreferredSize().height);
			
			//---- btnMostrarPedidosLote ----
			btnMostrarPedidosLote.setText("Mostrar");
			btnMostrarPedidosLote.setMnemonic('O');
			btnMostrarPedidosLote.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnMostrarPedidosLoteActionPerformed(e);
				}
			});
			pnlLotePedidos.add(btnMostrarPedidosLote);
			btnMostrarPedidosLote.setBounds(203, 10, 59, 30);
			
			//---- btnLote ----
			btnLote.setText("Lote");
			btnLote.setMnemonic('L');
			// Opens SRF1501 only after a visibility check; see btnLoteActionPerformed.
			btnLote.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnLoteActionPerformed(e);
				}
			});
			pnlLotePedidos.add(btnLote);
			btnLote.setBounds(268, 10, btnLote.getPreferredSize().width, 30);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlLotePedidos.getComponentCount(); i++) {
					Rectangle bounds = pnlLotePedidos.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLotePedidos.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLotePedidos.setMinimumSize(preferredSize);
				pnlLotePedidos.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLotePedidos);
		pnlLotePedidos.setBounds(4, 244, 308, 46);
		
		//======== pnlTransporte ========
		{
			pnlTransporte.setBorder(new TitledBorder(null, "Transporte", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlTransporte.setLayout(null);
			
			//---- label4 ----
			label4.setText("Despacho");
			pnlTransporte.add(label4);
			label4.setBounds(7, 20, 47, 14);
			
			//---- nvgEa012despacho ----
			nvgEa012despacho.setMaxLength(10);
			pnlTransporte.add(nvgEa012despacho);
			nvgEa012despacho.setBounds(73, 14, 99, 20);
			pnlTransporte.add(txtEa012dtdespacho);
			txtEa012dtdespacho.setBounds(591, 36, 99, 20);
			
			//---- lblBa10data2 ----
			lblBa10data2.setText("Data do Despacho");
			pnlTransporte.add(lblBa10data2);
			lblBa10data2.setBounds(495, 42, 91, 14);
			
			//---- label5 ----
			label5.setText("Redespacho");
			pnlTransporte.add(label5);
			label5.setBounds(7, 42, 59, 14);
			
			//---- nvgEa012redespacho ----
			nvgEa012redespacho.setMaxLength(10);
			pnlTransporte.add(nvgEa012redespacho);
			nvgEa012redespacho.setBounds(73, 36, 99, 20);
			
			//---- label1 ----
			label1.setText("Placa - V. Tra\u00e7\u00e3o");
			pnlTransporte.add(label1);
			label1.setBounds(new Rectangle(new Point(495, 20), label1.getPreferredSize()));
			
			//---- label6 ----
			label6.setText("Motorista");
			pnlTransporte.add(label6);
			label6.setBounds(new Rectangle(new Point(7, 66), label6.getPreferredSize()));
			
			//---- txtEa10motorista ----
			txtEa10motorista.setMaxLength(50);
			pnlTransporte.add(txtEa10motorista);
			txtEa10motorista.setBounds(73, 59, 411, txtEa10motorista.getPreferredSize().height);
			
			//---- label7 ----
			label7.setText("CPF");
			pnlTransporte.add(label7);
			label7.setBounds(new Rectangle(new Point(495, 66), label7.getPreferredSize()));
			
			//---- txtEa10cpfmot ----
			txtEa10cpfmot.setMaxLength(18);
			pnlTransporte.add(txtEa10cpfmot);
			txtEa10cpfmot.setBounds(537, 59, 153, txtEa10cpfmot.getPreferredSize().height);
			
			//---- lblAa80naDespacho ----
			lblAa80naDespacho.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTransporte.add(lblAa80naDespacho);
			lblAa80naDespacho.setBounds(178, 14, 305, 20);
			
			//---- lblAa80naRedespacho ----
			lblAa80naRedespacho.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTransporte.add(lblAa80naRedespacho);
			lblAa80naRedespacho.setBounds(178, 36, 305, 20);
			
			//======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "Despesa do Frete (Despacho) :", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);
				panel4.add(cmbEa10despfrete);
				cmbEa10despfrete.setBounds(6, 16, 180, cmbEa10despfrete.getPreferredSize().height);
				
				{ // compute preferred size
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
			pnlTransporte.add(panel4);
			panel4.setBounds(4, 106, 192, 42);
			
			//---- label16 ----
			label16.setText("Modalidade (Despacho)");
			pnlTransporte.add(label16);
			label16.setBounds(405, 134, 115, 14);
			pnlTransporte.add(cmbEa012modFrete);
			cmbEa012modFrete.setBounds(522, 127, 167, 21);
			
			//---- label21 ----
			label21.setText("Ve\u00edc. Tra\u00e7\u00e3o");
			pnlTransporte.add(label21);
			label21.setBounds(new Rectangle(new Point(7, 88), label21.getPreferredSize()));
			
			//---- nvgAa85codigo ----
			nvgAa85codigo.setMaxLength(7);
			pnlTransporte.add(nvgAa85codigo);
			nvgAa85codigo.setBounds(73, 82, 78, nvgAa85codigo.getPreferredSize().height);
			
			//---- lblAa85nome ----
			lblAa85nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTransporte.add(lblAa85nome);
			lblAa85nome.setBounds(153, 82, 205, 20);
			
			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Despesa do Frete (Redespacho):", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);
				panel1.add(cmbEa10despfretered);
				cmbEa10despfretered.setBounds(6, 16, 188, cmbEa10despfretered.getPreferredSize().height);
				
				{ // compute preferred size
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
			pnlTransporte.add(panel1);
			panel1.setBounds(196, 106, 200, 42);
			
			//---- lblAa85ufplaca ----
			lblAa85ufplaca.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTransporte.add(lblAa85ufplaca);
			lblAa85ufplaca.setBounds(591, 14, 25, 20);
			
			//---- lblAa85placa ----
			lblAa85placa.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTransporte.add(lblAa85placa);
			lblAa85placa.setBounds(623, 14, 66, 20);
			
			//---- label23 ----
			label23.setText("Ve\u00edculo Reboque 1");
			pnlTransporte.add(label23);
			label23.setBounds(364, 88, 90, 14);
			
			//---- nvgAa85codigo2 ----
			nvgAa85codigo2.setMaxLength(7);
			pnlTransporte.add(nvgAa85codigo2);
			nvgAa85codigo2.setBounds(460, 82, 78, 20);
			
			//---- lblAa85nome2 ----
			lblAa85nome2.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTransporte.add(lblAa85nome2);
			lblAa85nome2.setBounds(540, 82, 150, 20);
			
			//---- label24 ----
			label24.setText("Reboque 2");
			pnlTransporte.add(label24);
			label24.setBounds(400, 110, 57, 14);
			
			//---- nvgAa85codigo3 ----
			nvgAa85codigo3.setMaxLength(7);
			pnlTransporte.add(nvgAa85codigo3);
			nvgAa85codigo3.setBounds(460, 104, 78, 20);
			
			//---- lblAa85nome3 ----
			lblAa85nome3.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlTransporte.add(lblAa85nome3);
			lblAa85nome3.setBounds(540, 104, 150, 20);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlTransporte.getComponentCount(); i++) {
					Rectangle bounds = pnlTransporte.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTransporte.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTransporte.setMinimumSize(preferredSize);
				pnlTransporte.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTransporte);
		pnlTransporte.setBounds(313, 2, 699, 153);
		
		//---- label8 ----
		label8.setText("Data dos Documentos:");
		contentPane.add(label8);
		label8.setBounds(new Rectangle(new Point(317, 162), label8.getPreferredSize()));
		
		//---- label9 ----
		label9.setText("Emiss\u00e3o");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(451, 162), label9.getPreferredSize()));
		
		//---- label10 ----
		label10.setText("Sa\u00edda");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(451, 185), label10.getPreferredSize()));
		contentPane.add(txtEa01dtemis);
		txtEa01dtemis.setBounds(504, 156, 99, 20);
		contentPane.add(txtEa01dtes);
		txtEa01dtes.setBounds(504, 179, 99, 20);
		
		//---- btnFaturar ----
		btnFaturar.setText("Faturar");
		btnFaturar.setMnemonic('F');
		// Single entry point of the invoicing flow; see btnFaturarActionPerformed.
		btnFaturar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnFaturarActionPerformed(e);
			}
		});
		contentPane.add(btnFaturar);
		btnFaturar.setBounds(814, 229, 194, 30);
		
		//======== scrPedidos ========
		{
			// The grid turns off auto-resize below, so it keeps its column widths and scrolls
			// horizontally inside this pane.
			scrPedidos.setViewportView(sprPedidos);
		}
		contentPane.add(scrPedidos);
		scrPedidos.setBounds(6, 291, 1004, 341);
		
		//---- label11 ----
		label11.setText("Dias para prorroga\u00e7\u00e3o do vencimento");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(317, 232), label11.getPreferredSize()));
		
		//---- txtDiasProrrogacaoVencimento ----
		txtDiasProrrogacaoVencimento.setMaxValor(99);
		contentPane.add(txtDiasProrrogacaoVencimento);
		txtDiasProrrogacaoVencimento.setBounds(504, 225, 35, txtDiasProrrogacaoVencimento.getPreferredSize().height);
		
		//---- label12 ----
		label12.setText("Condi\u00e7\u00e3o de Pagamento");
		contentPane.add(label12);
		label12.setBounds(381, 253, 119, label12.getPreferredSize().height);
		
		//---- nvgAb31codigo ----
		nvgAb31codigo.setMaxLength(3);
		contentPane.add(nvgAb31codigo);
		nvgAb31codigo.setBounds(504, 247, 51, nvgAb31codigo.getPreferredSize().height);
		
		//---- lblAb31nome ----
		lblAb31nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb31nome);
		lblAb31nome.setBounds(557, 247, 210, 20);
		
		//---- label20 ----
		label20.setText("Hora");
		contentPane.add(label20);
		label20.setBounds(new Rectangle(new Point(609, 185), label20.getPreferredSize()));
		contentPane.add(txtEa01hres);
		txtEa01hres.setBounds(639, 179, 43, txtEa01hres.getPreferredSize().height);
		
		//---- chkGerarCargaVeiculoExpedicao ----
		chkGerarCargaVeiculoExpedicao.setText("Gerar carga de ve\u00edculo/expedi\u00e7\u00e3o");
		contentPane.add(chkGerarCargaVeiculoExpedicao);
		chkGerarCargaVeiculoExpedicao.setBounds(new Rectangle(new Point(816, 161), chkGerarCargaVeiculoExpedicao.getPreferredSize()));
		
		//---- label22 ----
		label22.setText("C\u00e2mbio");
		contentPane.add(label22);
		label22.setBounds(new Rectangle(new Point(451, 209), label22.getPreferredSize()));
		contentPane.add(txtEa012datacambio);
		txtEa012datacambio.setBounds(504, 202, 99, txtEa012datacambio.getPreferredSize().height);
		
		//---- label31 ----
		label31.setText("Hora");
		contentPane.add(label31);
		label31.setBounds(new Rectangle(new Point(609, 162), label31.getPreferredSize()));
		contentPane.add(txtEa01hremis);
		txtEa01hremis.setBounds(639, 157, 43, txtEa01hremis.getPreferredSize().height);
		
		//---- chkAmortizarAdiantamento ----
		chkAmortizarAdiantamento.setText("Amortizar Adiantamento");
		chkAmortizarAdiantamento.setSelected(true);
		chkAmortizarAdiantamento.setSelectDefault(true);
		contentPane.add(chkAmortizarAdiantamento);
		chkAmortizarAdiantamento.setBounds(new Rectangle(new Point(816, 185), chkAmortizarAdiantamento.getPreferredSize()));
		
		//---- label32 ----
		label32.setText("Banco");
		contentPane.add(label32);
		label32.setBounds(new Rectangle(new Point(451, 275), label32.getPreferredSize()));
		
		//---- nvgAb45codigo ----
		nvgAb45codigo.setMaxLength(4);
		contentPane.add(nvgAb45codigo);
		nvgAb45codigo.setBounds(504, 269, 60, nvgAb45codigo.getPreferredSize().height);
		
		//---- lblAb45nome ----
		lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb45nome);
		lblAb45nome.setBounds(566, 269, 201, 20);
		
		{ // compute preferred size
			// Same farthest-edge rule as the panels, applied to the content pane so that pack
			// sizes the window to fit every child. Before insets, pnlTransporte (313 + 699) sets
			// the width to 1012 and scrPedidos (291 + 341) sets the height to 632.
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
		// pack relies on the preferred size computed just above. Centering on the owner comes
		// after pack so that it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The groups make the two filter buttons, and the two order buttons, mutually exclusive.
		// Each pair already had exactly one button selected before grouping.
		ButtonGroup grupoFiltro = new ButtonGroup();
		grupoFiltro.add(rdoFiltroPedidos1);
		grupoFiltro.add(rdoFiltroPedidos2);
		
		ButtonGroup grupoOrdem = new ButtonGroup();
		grupoOrdem.add(rdoOrdemDoc);
		grupoOrdem.add(rdoOrdemNAEnt);
		
		// The business objects and DAOs come from shared factories and are obtained once for each
		// dialog.
		bo = ProcessoMultitec.factory.getSRF2001BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		consistenciaBo = ProcessoMultitec.factory.getConsistenciaBO();

		ab01Dao = RootDAO.factory.getAb01DAO();
		ab05Dao = RootDAO.factory.getAb05DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		aa33Dao = RootDAO.factory.getAa33DAO();

		controleEa01tipo = new ControleDeNavegacao(Ab15.class);
		controleEa01tipo.adicionaComponente(nvgEa01tipo, "ab15codigo");
		controleEa01tipo.adicionaComponente(lblAb15nome, "ab15nome");

		// Replaces the editors of the number fields with integer fields limited to 0 through
		// 999999999, before the navigation controls are bound to them.
		nvgEa01numInicial.setTextField(new TextFieldInteger(false, true, true,
				0L, 999999999L));
		nvgEa01numFinal.setTextField(new TextFieldInteger(false, true, true,
				0L, 999999999L));
		// Lookups return only Ea01 records of the type chosen in controleEa01tipo, with
		// ea01pedatend below 2 and no ea01cancdata, plus the standard clause from
		// RootDAO.getWherePadrao. With no type chosen, the :ab15id parameter is null. The clause
		// is rebuilt on each lookup, so a later type change applies without rebinding.
		controleEa01numInicial = new ControleDeNavegacao(Ea01.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
				return ParametrosWhere.createWhere(
						"ea01tipo = :ab15id AND ea01pedatend < 2 AND ea01cancdata IS NULL "+RootDAO.getWherePadrao("And", Ea01.class, getIdClientServer()), "ab15id",
						controleEa01tipo.getObjeto() == null ? null
								: controleEa01tipo.getObjeto().getValorId());
			}
		};
		// Selecting a number also shows that record's ea01dtemis in txtDataInicial.
		controleEa01numInicial.adicionaComponente(nvgEa01numInicial, "ea01num");
		controleEa01numInicial
				.adicionaComponente(txtDataInicial, "ea01dtemis");

		// Uses the same filter as the initial control, so both ends of the range come from the
		// same set of records.
		controleEa01numFinal = new ControleDeNavegacao(Ea01.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
				return ParametrosWhere.createWhere(
						"ea01tipo = :ab15id AND ea01pedatend < 2 AND ea01cancdata IS NULL "+RootDAO.getWherePadrao("And", Ea01.class, getIdClientServer()), "ab15id",
						controleEa01tipo.getObjeto() == null ? null
								: controleEa01tipo.getObjeto().getValorId());
			}
		};
		controleEa01numFinal.adicionaComponente(nvgEa01numFinal, "ea01num");
		controleEa01numFinal.adicionaComponente(txtDataFinal, "ea01dtemis");
		// Links the two controls as an initial/final pair. nvgEa01tipoFocusLost repeats this call
		// after clearing both fields.
		ControleDeNavegacao.inicialFinal(controleEa01numInicial,
				controleEa01numFinal);
		// The button list exposes the range through getWhereInicialFinal, which
		// btnMostrarPedidosAvulsosActionPerformed passes to obterItensPedidos together with the
		// columns named here.
		btlEa01num.configurarButtonList(this, "Documentos", new String[] {
				"ea01num;Número", "ea01dtemis;Data" }, controleEa01numInicial,
				controleEa01numFinal);

		// Range of Ab15 records for filter 2, read through btlAb15.getWhereInicialFinal. The batch
		// constructor fills both ends right after initComponents.
		controleAb15codigoInicial = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoInicial.adicionaComponente(nvgAb15codigoInicial,
				"ab15codigo");
		controleAb15codigoInicial.adicionaComponente(lblAb15nomeInicial,
				"ab15nome");
		controleAb15codigoFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoFinal.adicionaComponente(nvgAb15codigoFinal,
				"ab15codigo");
		controleAb15codigoFinal.adicionaComponente(lblAb15nomeFinal, "ab15nome");
		ControleDeNavegacao.inicialFinal(controleAb15codigoInicial,
				controleAb15codigoFinal);
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				controleAb15codigoInicial, controleAb15codigoFinal);

		// Looks up the lot by ea10lote. A non-null selection here switches row deletion and the
		// transport inputs to lot rules.
		controleEa10codigo = new ControleDeNavegacao(Ea10.class);
		controleEa10codigo.adicionaComponente(nvgEa10codigo, "ea10lote");

		// Lists Ab80 records with ab80trans 1 whose ab80di is null or later than the emission
		// date. With an emission date on day 10, a record whose ab80di is day 5 is left out and
		// one whose ab80di is day 20 is listed. An empty emission field uses the current date.
		controleEa012despacho = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
				return ParametrosWhere
						.createWhere(
								"(:data < ab80di OR ab80di IS NULL) AND ab80trans = :trans "+RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
								new String[] { "trans", "data" },
								new Object[] {
										1,
										txtEa01dtemis.getValorDate() != null ? txtEa01dtemis
												.getValorDate() : new Date() });
			}
		};
		controleEa012despacho.adicionaComponente(nvgEa012despacho, "ab80codigo");
		controleEa012despacho.adicionaComponente(lblAa80naDespacho, "aa80na");
		// Same filter as despacho, so both lookups offer the same records.
		controleEa012redespacho = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
				return ParametrosWhere
						.createWhere(
								"(:data < ab80di OR ab80di IS NULL) AND ab80trans = :trans "+RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
								new String[] { "trans", "data" },
								new Object[] {
										1,
										txtEa01dtemis.getValorDate() != null ? txtEa01dtemis
												.getValorDate() : new Date() });
			}
		};
		controleEa012redespacho.adicionaComponente(nvgEa012redespacho,
				"ab80codigo");
		controleEa012redespacho
				.adicionaComponente(lblAa80naRedespacho, "aa80na");

		// An Ab31 record qualifies while its ab31di is null or later than the emission date, or
		// later than the current date when that field is empty.
		controleAb31codigo = new ControleDeNavegacao(Ab31.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipoBusca) {
				return ParametrosWhere.createWhere(
						"(:data < ab31di OR ab31di IS NULL) "+RootDAO.getWherePadrao("And", Ab31.class, getIdClientServer()), "data",
						txtEa01dtemis.getValorDate() != null ? txtEa01dtemis
								.getValorDate() : new Date());
			}
		};
		controleAb31codigo.adicionaComponente(nvgAb31codigo, "ab31codigo");
		controleAb31codigo.adicionaComponente(lblAb31nome, "ab31nome");

		controleAb45codigo = new ControleDeNavegacao(Ab45.class);
		controleAb45codigo.adicionaComponente(nvgAb45codigo, "ab45codigo");
		controleAb45codigo.adicionaComponente(lblAb45nome, "ab45nome");

		// Vehicle 1 also shows the plate and its UF, while vehicles 2 and 3 show only the name.
		// Only vehicle 1 is ever required, and only when carga generation is checked.
		controleEa10veiculo1 = new ControleDeNavegacao(Aa85.class);
		controleEa10veiculo1.adicionaComponente(nvgAa85codigo, "aa85codigo");
		controleEa10veiculo1.adicionaComponente(lblAa85nome, "aa85nome");
		controleEa10veiculo1.adicionaComponente(lblAa85ufplaca, "aa85ufplaca");
		controleEa10veiculo1.adicionaComponente(lblAa85placa, "aa85placa");
		controleEa10veiculo2 = new ControleDeNavegacao(Aa85.class);
		controleEa10veiculo2.adicionaComponente(nvgAa85codigo2, "aa85codigo");
		controleEa10veiculo2.adicionaComponente(lblAa85nome2, "aa85nome");
		controleEa10veiculo3 = new ControleDeNavegacao(Aa85.class);
		controleEa10veiculo3.adicionaComponente(nvgAa85codigo3, "aa85codigo");
		controleEa10veiculo3.adicionaComponente(lblAa85nome3, "aa85nome");

		// Columns are addressed by name. The name strings here must match the setValueAt and
		// getValor calls in the listing and invoicing handlers.
		sprPedidos.adicionaColuna(new ColunaString().setNome("Tp").setEditavel(
				false).setLarguraTexto(4));
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Data")
				.setEditavel(false).setLarguraTexto(8));
		sprPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade")
				.setEditavel(false).setLarguraTexto(9));
		sprPedidos.adicionaColuna(new ColunaString(20).setNome("Nome")
				.setEditavel(false).setLarguraTexto(20));
		sprPedidos.adicionaColuna(new ColunaString(15).setNome("Ped. Cliente")
				.setEditavel(false).setLarguraTexto(10));
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999L)
				.setNome("Item").setEditavel(false).setLarguraTexto(3));
		sprPedidos.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(
				false).setLarguraTexto(3));
		sprPedidos.adicionaColuna(new ColunaString(15).setNome("Código")
				.setEditavel(false).setLarguraTexto(12));
		sprPedidos.adicionaColuna(new ColunaString(30).setNome("Descrição")
				.setEditavel(false).setLarguraTexto(20));
		sprPedidos.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(
				false).setLarguraTexto(5));
		// Decimal columns use six decimal places and accept values from 0 to 99999999.999999.
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
				new Decimal(99999999.999999)).setNome("Saldo Pedido")
				.setLarguraTexto(13).setEditavel(false));
		// The only column not marked setEditavel(false). btnFaturarActionPerformed sends its value
		// as qtdeFat, and the listing handlers lock the cell on rows where it may not be changed.
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
				new Decimal(99999999.999999)).setNome("Qtde. a Faturar")
				.setLarguraTexto(13));
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L)
				.setNome("Romaneio").setLarguraTexto(8).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(
				false).setLarguraTexto(5));
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
				new Decimal(99999999.999999)).setNome("Qtde. SCE")
				.setLarguraTexto(13).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0),
				new Decimal(99999999.999999)).setNome("Unitário")
				.setLarguraTexto(13).setEditavel(false));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Entrega")
				.setEditavel(false).setLarguraTexto(8));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Aprovação")
				.setEditavel(false).setLarguraTexto(8));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Vencimento")
				.setEditavel(false).setLarguraTexto(9));

		// Guarda o codigo do pedido de venda para a nota de saida
		sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("ea011id")
				.setVisivel(false).setEditavel(false));
		// Guarda o codigo do contrato de gestao de venda para a nota de saida
		sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("cb061id")
				.setVisivel(false).setEditavel(false));
		// Guarda o codigo do pedido de venda (cabecalho) parra nao ser
		// necessário consulta no item
		sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("ea01id")
				.setVisivel(false).setEditavel(false));

		// No row insertion and no sorting, so the rows stay in the order the BO returned them.
		sprPedidos.setPermiteInclusao(false);
		sprPedidos.setPermiteOrdenacao(false);
		sprPedidos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Called once every column has been added.
		sprPedidos.configuraSpread();
		// Refuses row deletion while a lot is selected, so every listed item of a lot stays in the
		// grid. Without a lot, deleting a row leaves that item out of the run.
		sprPedidos.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public boolean deleteRow(SpreadRowEvent e) {
				if (controleEa10codigo.getObjeto() != null) {
					Mensagem
							.exibirMensagem("Ao faturar lote de pedidos não é permitido excluir/retirar pedido/item da lista.");
					return false;
				} else {
					return true;
				}
			}
		});

		// The month argument of GregorianCalendar is zero-based, so (2099, 11, 31) is the last day
		// of December 2099.
		txtDataInicial.setValor(new GregorianCalendar(1900, 1, 1).getTime());
		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinal.setExibeDefault(true);
		txtDataFinalEntrega.setValor(new GregorianCalendar(2099, 11, 31)
				.getTime());
		txtDataFinalEntrega.setExibeDefault(true);
		txtDataInicialAprovacao
				.setValor(new GregorianCalendar(1900, 1, 1).getTime());
		txtDataInicialAprovacao.setExibeDefault(true);
		txtDataFinalAprovacao.setValor(new GregorianCalendar(2099, 11, 31)
				.getTime());
		txtDataFinalAprovacao.setExibeDefault(true);
		txtDataFinalVencimento.setValor(new GregorianCalendar(2099, 11, 31)
				.getTime());
		txtDataFinalVencimento.setExibeDefault(true);
		// Emission and exit dates default to the moment the form is built.
		txtEa01dtemis.setValor(new Date());
		txtEa01dtes.setValor(new Date());

		txtEmisInicial.setValor(new GregorianCalendar(1900, 1, 1).getTime());
		txtEmisInicial.setExibeDefault(true);
		txtEmisFinal.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtEmisFinal.setExibeDefault(true);
		
		// The free-use form starts on the type field. The single-order and batch forms start on
		// the grid, because windowLoad does their listing.
		if(ea01id == null && ea01ids == null) {
			super.setComponenteFocoInicial(nvgEa01tipo);
		} else {
			super.setComponenteFocoInicial(sprPedidos);
		}
		// Tab order runs through the filter, lot, transport, date and payment inputs and ends with
		// the grid and the Faturar button.
		super.setFocusOrder(nvgEa01tipo, nvgEa01numInicial, nvgEa01numFinal,
				txtDataInicial, txtDataFinal, txtDataInicialEntrega,
				txtDataFinalEntrega, txtDataInicialAprovacao,
				txtDataFinalAprovacao, txtDataInicialVencimento,
				txtDataFinalVencimento, rdoOrdemDoc, rdoOrdemNAEnt, btnMostrarPedidosAvulsos,
				nvgEa10codigo, btnMostrarPedidosLote, nvgEa012despacho,
				nvgEa012redespacho, txtEa10motorista, txtEa012dtdespacho,
				txtEa10cpfmot, nvgAa85codigo, nvgAa85codigo2, nvgAa85codigo3,
				cmbEa10despfrete, cmbEa10despfretered, cmbEa012modFrete,
				nvgAa85codigo, txtEa01dtemis, txtEa01hremis, txtEa01dtes,
				txtEa01hres, txtDiasProrrogacaoVencimento, nvgAb31codigo, nvgAb45codigo,
				sprPedidos, btnFaturar);
	
		
	}
	
	/**
	 * Runs the setup that needs the database: fills the three freight combos, applies single-order
	 * or batch mode, enables the carga option only when GA is active, and reads the two SRF
	 * parameters. Any failure goes to TelaErro and leaves the form open with whatever was loaded
	 * up to that point.
	 */
	@Override
	protected void windowLoad() {
		try {
			Aa131DAO aa131DAO = RootDAO.factory.getAa131DAO();
			// Each combo gets the legend list stored under its field name. At invoicing,
			// getStartNumber(1) reads the chosen entry back.
			cmbEa012modFrete.addItens(aa131DAO.findLegendaByNome("ea10modfrete"));
			cmbEa10despfrete.addItens(aa131DAO.findLegendaByNome("ea10despfrete"));
			cmbEa10despfretered.addItens(aa131DAO.findLegendaByNome("ea10despfretered"));
	
			// Single-order mode. The filter, lot and transport panels and the date, extension and
			// Ab31 inputs are disabled. The hours, exchange date, bank, checkboxes and grid stay
			// editable.
			if (ea01id != null) {
				pnlPedidosFaturar.setHabilitado(false);
				pnlLotePedidos.setHabilitado(false);
				pnlTransporte.setHabilitado(false);
				txtEa01dtemis.setHabilitado(false);
				txtEa01dtes.setHabilitado(false);
				txtDiasProrrogacaoVencimento.setHabilitado(false);
				nvgAb31codigo.setHabilitado(false);
	
				// Loads the order only to read its Ab15 type.
				Ea01 ea = RootDAO.factory.getEa01DAO().get(ea01id,false);
				rdoFiltroPedidos1.setSelected(true);
				// Setting the type and both numbers to the same order narrows the range to that
				// order alone. The listing then runs as if Mostrar had been pressed.
				controleEa01tipo.setObjetoIdTextFieldNavegacao(ea.getAb15ByEa01tipo().getAb15id());
				controleEa01numInicial.setObjetoIdTextFieldNavegacao(ea01id);
				controleEa01numFinal.setObjetoIdTextFieldNavegacao(ea01id);
				
				btnMostrarPedidosAvulsosActionPerformed(null);
			} else if (ea01ids != null && ea01ids.size() > 0) {
				// Selecting filter 2 runs its item listener, which clears the grid and shows the
				// second filter panel. The listing that follows uses the ranges the constructor
				// filled in.
				rdoFiltroPedidos2.setSelected(true);
				btnMostrarPedidosAvulsosActionPerformed(null);
				// Cleared after the first listing, so later Mostrar clicks use only the typed
				// filters and not the constructor's id list.
				ea01ids = null;
			}

			// GA counts as active only when it is among the installed systems and also has a
			// grouping id.
			boolean gaAtivo = false;
			if (RootDAO.factory.getAa01DAO().findSistemasInstalados()
					.contains("GA") && RootDAO.getIdAgrupamento("GA") != null) {
				gaAtivo = true;
			}

			chkGerarCargaVeiculoExpedicao.setSelected(gaAtivo);
			chkGerarCargaVeiculoExpedicao.setHabilitado(gaAtivo);

			// Same default selections that the type and lot focus-lost handlers restore.
			cmbEa10despfrete.setSelectedByStartText(1, 1);
			cmbEa10despfretered.setSelectedByStartText(0, 1);
			
			Decimal decimal = ab01Dao.findOneDecimalByCcp("ENVIONFE", "SRF");
			// A missing parameter gives false, and so does any value other than 1.
			isEnvioNFeByIntegrador = (decimal == null ? false : decimal.intValue() == 1);
			
			abrirTelaAjusteParcPed = ab01Dao.findOneDecimalByCcp("ABRIRTELAAJUSTEPARCPED", "SRF");
			
		} catch(Exception e) {
			// The message names the task, and the exception is passed along for display.
			TelaErro.trataErro(e, "Erro ao carregar tarefa SRF2001.");
		}
	}

	// Exibe o painel de filtro correspondente ao filtro selecionado
	private void rdoFiltroPedidos1ItemStateChanged(ItemEvent e) {
		try {
			// Clearing the grid first means no rows from the previous filter remain.
			sprPedidos.apagarSpread();
			pnlFiltroPedidos2.setVisible(false);
			pnlFiltroPedidos1.setVisible(true);
			nvgEa01tipo.requestFocus();
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao escolher Filtro Pedidos 1.");
		}
	}

	private void rdoFiltroPedidos2ItemStateChanged(ItemEvent e) {
		try {
			// Same steps as filter 1, with the panels swapped; focus moves to the initial Ab15
			// code.
			sprPedidos.apagarSpread();
			pnlFiltroPedidos1.setVisible(false);
			pnlFiltroPedidos2.setVisible(true);
			nvgAb15codigoInicial.requestFocus();
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao escolher Filtro Pedidos 2.");
		}
	}
	
	/**
	 * A change of type invalidates the number range and everything derived from listed items. So
	 * the numbers, transport data and grid are cleared and the transport inputs are re-enabled.
	 * This runs on every focus loss, even when the type did not change.
	 */
	private void nvgEa01tipoFocusLost(FocusEvent e) {
		try {
			nvgEa01numInicial.setText("");
			nvgEa01numFinal.setText("");
			// Relinks the pair now that both fields are empty.
			ControleDeNavegacao.inicialFinal(controleEa01numInicial,
					controleEa01numFinal);
	
			controleEa012despacho.setObjetoIdTextFieldNavegacao(null);
			controleEa012redespacho.setObjetoIdTextFieldNavegacao(null);
			controleEa10veiculo1.setObjetoIdTextFieldNavegacao(null);
			controleEa10veiculo2.setObjetoIdTextFieldNavegacao(null);
			controleEa10veiculo3.setObjetoIdTextFieldNavegacao(null);
			txtEa10motorista.setValor(null);
			txtEa10cpfmot.setValor(null);
			txtEa012dtdespacho.setValor(null);
			// Modalidade returns to its first entry, and the two expense combos return to the
			// windowLoad defaults.
			cmbEa012modFrete.setSelectedIndex(0);
			cmbEa10despfrete.setSelectedByStartText(1, 1);
			cmbEa10despfretered.setSelectedByStartText(0, 1);
	
			// The lot selection itself is not cleared here.
			nvgEa012despacho.setHabilitado(true);
			nvgAa85codigo.setHabilitado(true);
			nvgAa85codigo2.setHabilitado(true);
			nvgAa85codigo3.setHabilitado(true);
			txtEa10motorista.setHabilitado(true);
			txtEa10cpfmot.setHabilitado(true);
			cmbEa012modFrete.setHabilitado(true);
	
			sprPedidos.apagarSpread();
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao tirar o foco do tipo de documento.");
		}
	}

	/**
	 * Clears the transport data on every focus loss. If a lot is selected, it then locks the
	 * transport inputs, because btnMostrarPedidosLoteActionPerformed fills them from the lot; with
	 * no lot they are unlocked. btnMostrarPedidosAvulsosActionPerformed also calls this directly
	 * with a null event right after clearing the lot.
	 */
	private void nvgEa10codigoFocusLost(FocusEvent e) {
		try {
			controleEa012despacho.setObjetoIdTextFieldNavegacao(null);
			controleEa012redespacho.setObjetoIdTextFieldNavegacao(null);
			txtEa10motorista.setValor(null);
			txtEa10cpfmot.setValor(null);
			txtEa012dtdespacho.setValor(null);
			cmbEa012modFrete.setSelectedIndex(0);
			cmbEa10despfrete.setSelectedByStartText(1, 1);
			cmbEa10despfretered.setSelectedByStartText(0, 1);
			controleEa10veiculo1.setObjetoIdTextFieldNavegacao(null);
			controleEa10veiculo2.setObjetoIdTextFieldNavegacao(null);
			controleEa10veiculo3.setObjetoIdTextFieldNavegacao(null);
	
			// Se o lote estiver preenchido, desabilita os campos de transporte,
			// que passam a ser obtidos do lote
			if (controleEa10codigo.getObjeto() != null) {
				nvgEa012despacho.setHabilitado(false);
				nvgEa012redespacho.setHabilitado(false);
				txtEa10motorista.setHabilitado(false);
				txtEa10cpfmot.setHabilitado(false);
				cmbEa012modFrete.setHabilitado(false);
				nvgAa85codigo.setHabilitado(false);
				nvgAa85codigo2.setHabilitado(false);
				nvgAa85codigo3.setHabilitado(false);
			} else {
				nvgEa012despacho.setHabilitado(true);
				nvgEa012redespacho.setHabilitado(true);
				txtEa10motorista.setHabilitado(true);
				txtEa10cpfmot.setHabilitado(true);
				cmbEa012modFrete.setHabilitado(true);
				nvgAa85codigo.setHabilitado(true);
				nvgAa85codigo2.setHabilitado(true);
				nvgAa85codigo3.setHabilitado(true);
			}
			// The grid is cleared in both cases; a lot's items appear only after its own Mostrar
			// button is pressed.
			sprPedidos.apagarSpread();
		} catch(Exception exception) {
			TelaErro.trataErro(exception, "Erro ao tirar o foco do lote.");
		}
	}

	/**
	 * Lists items by the visible filter. The lot is cleared first and nvgEa10codigoFocusLost runs
	 * again, so the transport inputs unlock and the deleteRow veto stops applying. Filter 1 passes
	 * the type id and the number range with txtDataInicial/Final. Filter 2 passes the Ab15 range
	 * and the number fields with txtEmisInicial/Final. Both pass the entrega, aprovação and
	 * vencimento limits, ea01ids (null outside batch mode) and the order flag.
	 */
	private void btnMostrarPedidosAvulsosActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprPedidos.apagarSpread();
			
			// Limpa o lote informado
			controleEa10codigo.setObjetoIdTextFieldNavegacao(null);
			// Passing null is acceptable because that handler never reads its event.
			nvgEa10codigoFocusLost(null);

			// The first argument, 1 or 2, follows the selected filter, which also chooses the date
			// fields. The type id is null when no type is chosen.
			MultiMap mapItensPedidos = 
				bo.obterItensPedidos(
					rdoFiltroPedidos1.isSelected() ? 1 : 2,
					controleEa01tipo.getObjeto() == null ? null : controleEa01tipo.getObjeto().getValorId(),
					btlEa01num.getWhereInicialFinal(),
					btlAb15.getWhereInicialFinal(),
					txtNumInicial.getValorInteger(),
					txtNumFinal.getValorInteger(),
					rdoFiltroPedidos1.isSelected() ? txtDataInicial.getValorDate() : txtEmisInicial.getValorDate(),
					rdoFiltroPedidos1.isSelected() ? txtDataFinal.getValorDate() : txtEmisFinal.getValorDate(),
					srfBo.getWhereDataEntregaItem(
						txtDataInicialEntrega.getValorDate(),
						txtDataFinalEntrega.getValorDate()),
					txtDataInicialAprovacao.getValorDate(),
					txtDataFinalAprovacao.getValorDate(),
					srfBo.getWhereDataVencimentoPed(
						txtDataInicialVencimento.getValorDate(),
						txtDataFinalVencimento.getValorDate()),
					ea01ids,
					rdoOrdemDoc.isSelected() ? 0 : 1
				);

			// Map row i becomes grid row i. This holds because the grid was cleared above and
			// addRow appends at the end.
			if(mapItensPedidos != null && mapItensPedidos.size() > 0) {
				for(int i=0; i < mapItensPedidos.size(); i++) {
					sprPedidos.addRow();
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"tipo"), i, "Tp");
					sprPedidos.setValueAt(mapItensPedidos.getValorInteger(i,"numero"), i, "Número");
					sprPedidos.setValueAt(mapItensPedidos.getValorDate(i,"data"), i, "Data");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"entidade"), i, "Entidade");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"nomeEntidade"), i, "Nome");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"pedidoCliente"), i, "Ped. Cliente");
					sprPedidos.setValueAt(mapItensPedidos.getValorInteger(i,"item"), i, "Item");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"mps"), i, "MPS");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"codigo"), i, "Código");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"descricao"), i, "Descrição");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i,"umv"), i, "UMV");
					// Saldo Pedido shows quantidade, and Qtde. a Faturar starts at qtdeFat.
					// Faturar later sends both back, as saldo and qtdeFat.
					Decimal quantidade = mapItensPedidos.getValorDecimal(i,"quantidade");
					sprPedidos.setValueAt(quantidade, i, "Saldo Pedido");
					Decimal saldo =  mapItensPedidos.getValorDecimal(i,"qtdeFat");
					sprPedidos.setValueAt(saldo, i, "Qtde. a Faturar");
					// Guarda o codigo do pedido de venda (cabecalho) parra nao ser
					// necessário consulta no item
					Long ea01id = mapItensPedidos.getValorLong(i,"ea01id");
					// The hidden ids let Faturar group rows by order and pass item and contract
					// ids without another query.
					sprPedidos.setValueAt(ea01id, i, "ea01id");
					// Guarda o codigo do pedido de venda para a nota de saida
					Long ea011id = mapItensPedidos.getValorLong(i,"ea011id");
					sprPedidos.setValueAt(ea011id, i, "ea011id");
					// Guarda o codigo do contrato de gestao de venda para a nota de saida
					Long cb061id = mapItensPedidos.getValorLong(i,"cb061id");
					sprPedidos.setValueAt(cb061id, i, "cb061id");
					sprPedidos.setValueAt(mapItensPedidos.getValorInteger(i,"romaneio"), i, "Romaneio");
					sprPedidos.setValueAt(mapItensPedidos.getValorDate(i, "entrega"), i, "Entrega");
					sprPedidos.setValueAt(mapItensPedidos.getValorDate(i, "aprovacao"), i, "Aprovação");
					sprPedidos.setValueAt(mapItensPedidos.getValorDate(i, "vencimento"), i, "Vencimento");
					sprPedidos.setValueAt(mapItensPedidos.getValorString(i, "umu"), i, "UMU");
					Decimal valorSCE =  mapItensPedidos.getValorDecimal(i,"qtdeSCE");
					sprPedidos.setValueAt(valorSCE, i, "Qtde. SCE");
					sprPedidos.setValueAt(mapItensPedidos.getValorDecimal(i,"unitario"), i, "Unitário");
					
					// On rows tied to a cb061id, the proposed quantity is locked; on every other
					// row it can be edited.
					if(cb061id != null) {
						sprPedidos.setCellEnabled(false, i, "Qtde. a Faturar");
					} else {
						sprPedidos.setCellEnabled(true, i, "Qtde. a Faturar");
					}
					
					// A row the BO flags as primeiroitem is painted grey.
					if (mapItensPedidos.getValorBoolean(i, "primeiroitem")) {
						sprPedidos.setRowColor(i, new Color(220,220,220), null);
					}
				}
			}
		} catch(ValidacaoException validacao) {
			// Validation problems appear as a warning, and other failures go to the error screen.
			// In both cases, rows added before the failure stay in the grid.
			Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao mostrar pedidos.");
		} finally {
			// The cursor is restored even when the listing fails.
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Lists a lot's items with every quantity locked, then copies the lot's transport data into
	 * the disabled transport inputs. With no lot selected, the grid is only cleared and the
	 * transport fields are left as they are.
	 */
	private void btnMostrarPedidosLoteActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			sprPedidos.apagarSpread();

			if(controleEa10codigo.getObjeto() != null) {
				// The selected object is cast to Ea10, the class the lot control was built with.
				MultiMap mapItensPedidosLote = bo.obterItensPedidosLote((Ea10) controleEa10codigo.getObjeto());

				if(mapItensPedidosLote != null && mapItensPedidosLote.size() > 0) {
					for(int i=0; i < mapItensPedidosLote.size(); i++) {
						sprPedidos.addRow();
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"tipo"), i, "Tp");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorInteger(i,"numero"), i, "Número");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorDate(i,"data"), i, "Data");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"entidade"), i, "Entidade");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"nomeEntidade"), i, "Nome");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"pedidoCliente"), i, "Ped. Cliente");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorInteger(i,"item"), i, "Item");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"mps"), i, "MPS");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"codigo"), i, "Código");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"descricao"), i, "Descrição");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i,"umv"), i, "UMV");
						Decimal quantidade = mapItensPedidosLote.getValorDecimal(i,"quantidade");
						sprPedidos.setValueAt(quantidade, i, "Saldo Pedido");
						Decimal saldo =  mapItensPedidosLote.getValorDecimal(i,"qtdeFat");
						sprPedidos.setValueAt(saldo, i, "Qtde. a Faturar");
						// Guarda o codigo do pedido de venda (cabecalho) parra nao ser
						// necessário consulta no item
						Long ea01id = mapItensPedidosLote.getValorLong(i,"ea01id");
						sprPedidos.setValueAt(ea01id, i, "ea01id");
						// Guarda o codigo do pedido de venda para a nota de saida
						Long ea011id = mapItensPedidosLote.getValorLong(i,"ea011id");
						sprPedidos.setValueAt(ea011id, i, "ea011id");
						// Guarda o codigo do contrato de gestao de venda para a nota de saida
						Long cb061id = mapItensPedidosLote.getValorLong(i,"cb061id");
						sprPedidos.setValueAt(cb061id, i, "cb061id");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorInteger(i,"romaneio"), i, "Romaneio");
						// Unlike in the other listing, quantities are always locked here.
						sprPedidos.setCellEnabled(false, i, "Qtde. a Faturar");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorDate(i, "entrega"), i, "Entrega");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorDate(i, "aprovacao"), i, "Aprovação");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorDate(i, "vencimento"), i, "Vencimento");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorString(i, "umu"), i, "UMU");
						Decimal valorSCE =  mapItensPedidosLote.getValorDecimal(i,"qtdeSCE");
						sprPedidos.setValueAt(valorSCE, i, "Qtde. SCE");
						sprPedidos.setValueAt(mapItensPedidosLote.getValorDecimal(i,"unitario"), i, "Unitário");
						
						if (mapItensPedidosLote.getValorBoolean(i, "primeiroitem")) {
							sprPedidos.setRowColor(i, new Color(220,220,220), null);
						}
					}
				}
				
				// Transport is filled after the rows. A null reference on the lot clears the
				// matching control.
				Ea10 objeto = (Ea10) controleEa10codigo.getObjeto();
				if (objeto != null) {
					controleEa012despacho.setObjetoIdTextFieldNavegacao(
							(objeto.getAb80ByEa10transp() != null ? objeto.getAb80ByEa10transp().getAb80id() : null));
					controleEa012redespacho.setObjetoIdTextFieldNavegacao(
							(objeto.getAb80ByEa10redespacho() != null ? objeto.getAb80ByEa10redespacho().getAb80id() : null));
					txtEa10motorista.setValor(objeto.getEa10motorista());
					txtEa10cpfmot.setValor(objeto.getEa10cpfmot());
					// The combos are selected by the values stored on the lot, through
					// setSelectedByStartText.
					cmbEa012modFrete.setSelectedByStartText(objeto.getEa10modfrete(), 1);
					cmbEa10despfrete.setSelectedByStartText(objeto.getEa10despfrete(), 1);
					cmbEa10despfretered.setSelectedByStartText(objeto.getEa10despfretered(), 1);
					controleEa10veiculo1.setObjetoIdTextFieldNavegacao(
							(objeto.getAa85ByEa10veiculo1() != null ? objeto.getAa85ByEa10veiculo1().getAa85id() : null));
					controleEa10veiculo2.setObjetoIdTextFieldNavegacao(
							(objeto.getAa85ByEa10veiculo2() != null ? objeto.getAa85ByEa10veiculo2().getAa85id() : null));
					controleEa10veiculo3.setObjetoIdTextFieldNavegacao(
							(objeto.getAa85ByEa10veiculo3() != null ? objeto.getAa85ByEa10veiculo3().getAa85id() : null));
				}
			}
		} catch(ValidacaoException validacao) {
			Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao mostrar pedidos (lote).");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Runs the checks, asks for confirmation, and builds the item map while running consistency
	 * scripts, then invoices on a progress thread. On success it shows the generated documents,
	 * may open the partial-adjustment and follow-up screens, and then closes.
	 */
	private void btnFaturarActionPerformed(ActionEvent e) {
		try {
			// With an empty grid, the action stops before any confirmation is asked.
			if(sprPedidos.getRowCount() <= 0) {
				Mensagem.exibirMensagem("Não há itens de pedidos de venda para faturar.",TipoMensagem.INFORMATION);
				return;
			} else if (chkGerarCargaVeiculoExpedicao.isSelected() && controleEa10veiculo1.getObjeto() == null){
				Mensagem.exibirMensagem("Para gerar carga de veículo/expedição é necessário informar o veículo - tração.");
				nvgAa85codigo.requestFocus();
				return;
			}

			// Only a NO_OPTION answer cancels the run.
			if(Mensagem.exibirMensagem("Confirma a execução do processo?",TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// Orders that have at least one row sent. After success, it is used to look for
			// partially served orders.
			final Set<Long> idsEa01 = new HashSet<Long>();
			// Caches each order's consistency result, 1 for passed and 0 for failed, so the
			// scripts run once per order however many rows it has. Example: rows 0 to 2 belong to
			// order A and row 3 to order B. Row 0 runs A's scripts, rows 1 and 2 reuse the cached
			// result, and row 3 runs B's.
			final Map<Long, Integer> consistenciaPorEa01 = new HashMap<Long, Integer>();
			// Holds the obs3 of each order that passed, and is sent with the run.
			final Map<Long, String> ea01idsObs3 = new HashMap<Long, String>();
			// Column list for the rows sent to faturarPedidosVenda.
			final MultiMap mapPedidosVendaFaturar = new MultiMap(
					"ea011id, saldo, qtdeFat, cb061id");
			// Index of the next row in mapPedidosVendaFaturar. It is kept apart from the grid row
			// because skipped rows add nothing. Example: in grid rows 0 to 3, row 1 has quantity 0
			// and row 2's order fails, so grid rows 0 and 3 become map rows 0 and 1.
			int linhaFat = 0;
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try {
				for (int linha = 0; linha < sprPedidos.getRowCount(); linha++) {
					Decimal valorDecimal = sprPedidos.getValorDecimal(linha,
							"Qtde. a Faturar");
					// A row whose quantity to invoice is zero is neither checked nor sent.
					if(valorDecimal.compareTo(0.0) != 0) {
						Long ea01id = sprPedidos.getValorLong(linha, "ea01id");
						// Verifica se o mesmo pedido já foi consistido; se sim,
						// obtém do map o resultado, para nao repetir a mesma
						// consistencia
						if (!consistenciaPorEa01.containsKey(ea01id)) {
							// The full order is loaded only on the first row of each order.
							Ea01 ea = ea01Dao.get(ea01id);
							boolean errorConsistencia = false;

							// Executar scripts de consistencias, retorna
							// verdadeiro caso consistencia ok, ou falso quando
							// não passar na consistencia
							ListResultSet consistencias = ab05Dao
									.findByTipoAndTarefa(
											ea.getAb15ByEa01tipo().getAb15id(),
											"SRF2001", 0);
							// Scripts are found by the order's Ab15 type for task SRF2001 with 0
							// as the last argument. They run in the order returned, and having
							// none counts as passing.
							if (consistencias != null && consistencias.size() > 0) {
								// Executa as consistencias na ordem retornada
								for (int indice = 0; indice < consistencias
										.size(); indice++) {
									// The id selects the script to run. The code and description
									// appear only in error messages.
									Long ab05id = consistencias.getLong(indice,
											"ab05id");
									String ab05codigo = consistencias.getString(
											indice, "ab05codigo");
									String ab05descr = consistencias.getString(
											indice, "ab05descr");
									// A fresh result holder for each script, filled by
									// executarConsistencia and inspected below.
									RetornoConsistencia consistencia = new RetornoConsistencia();
									try {
										// Each script receives the active company, the logged
										// user, the order's ab18, its Ab80 by ea01ent, the order
										// itself, its ea012 extra data, and a DocVarConsist for
										// SRF2001 with 0.
										consistenciaBo.executarConsistencia(ab05id, consistencia,
											new Object[] {
													getVariaveisDoSistema().getEmpresaAtiva(),
													getVariaveisDoSistema().getUsuarioLogado(),
													ea.getAb18(), ea.getAb80ByEa01ent(), ea,
													ea.getDadosAdicionaisEa012(),
													new DocVarConsist("SRF2001", 0) });
									} catch (ValidacaoException e1) {
										// Validation errors propagate unchanged, while any other
										// failure is wrapped with the script's code and
										// description.
										throw e1;
									} catch(Exception e1) {
										throw new Exception("Erro ao executar script de consistência " + ab05codigo + " - " + ab05descr, e1);
									}

									try {
										// A false result marks the order as failed and skips its
										// remaining scripts. Exceptions from this check are
										// handled like those from execution.
										if (!new ConsistenciaAuxiliar(
												consistencia)
												.verificarRetornoConsistencia(ab05id,
														ab05codigo, ab05descr, ea, "SRF2001", 0)) {
												errorConsistencia = true;
												break;
										}
									} catch (ValidacaoException e1) {
										throw e1;
									} catch(Exception e1) {
										throw new Exception("Erro ao verificar retorno da consistência " + ab05codigo + " - " + ab05descr, e1);
									}
								}
							}
							// A failed order is recorded as 0 and the current row is skipped.
							// Later rows of the same order hit the cached 0 below.
							if (errorConsistencia) {
								consistenciaPorEa01.put(ea01id, 0);
								continue;
							} else {
								consistenciaPorEa01.put(ea01id, 1);
								ea01idsObs3.put(ea01id, ea.getEa01obs3());
							}
						} else if (consistenciaPorEa01.get(ea01id).equals(0)) {
							continue;
						}

						// Reached only for orders that passed, on this row or an earlier one.
						idsEa01.add(ea01id);
						// Adiciona pedido/item para enviar para faturar
						mapPedidosVendaFaturar.addRow();
						// The item and contract ids come from the hidden columns and the saldo
						// from Saldo Pedido, followed by the edited quantity.
						mapPedidosVendaFaturar.setValueAt(sprPedidos.getValorLong(linha,"ea011id"), linhaFat, "ea011id");
						mapPedidosVendaFaturar.setValueAt(sprPedidos.getValorDecimal(linha,"Saldo Pedido"), linhaFat, "saldo");
						mapPedidosVendaFaturar.setValueAt(valorDecimal, linhaFat, "qtdeFat");
						mapPedidosVendaFaturar.setValueAt(
								sprPedidos.getValorLong(linha, "cb061id"), linhaFat, "cb061id");
						linhaFat++;
					}
				}
			} catch(Exception exception) {
				// Any failure while building the map ends the action before any invoicing. The
				// finally block restores the cursor before the progress dialog appears.
				throw exception;
			} finally {
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
			
			// iniciaExecucao reports whether execucao finished by returning true; only then does
			// the success branch run.
			if(new MultitecSwingThread("Aguarde... Faturando Pedidos de Venda",true){
				// Allows one retry per run; see the comment in the catch below.
				private boolean repetiu = false;
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Seta o controle de thread na classe de negocio
					bo.setControleThread(getControleThread());
					// Each call of execucao, the retry included, starts from a new empty list.
					docsGerados = new ArrayList<String>();
					try {
						// Every form value is read here, while the thread runs, and the returned
						// flag becomes gerarNfe.
						gerarNfe = bo.faturarPedidosVenda(
								mapPedidosVendaFaturar,
								txtEa01dtemis.getValorDate(),
								txtEa01hremis.getValorTime(),
								txtEa01dtes.getValorDate(),
								txtEa01hres.getValorTime(),
								txtEa012datacambio.getValorDate(),
								(Ab80) controleEa012despacho.getObjeto(),
								(Ab80) controleEa012redespacho.getObjeto(),
								txtEa012dtdespacho.getValorDate(),
								txtEa10motorista.getValorString(),
								txtEa10cpfmot.getValorString(),
								cmbEa10despfrete.getStartNumber(1),
								cmbEa10despfretered.getStartNumber(1),
								cmbEa012modFrete.getStartNumber(1),
								(Aa85) controleEa10veiculo1.getObjeto(),
								(Aa85) controleEa10veiculo2.getObjeto(),
								(Aa85) controleEa10veiculo3.getObjeto(),
								txtDiasProrrogacaoVencimento.getValorInteger(),
								(Ab31)controleAb31codigo.getObjeto(),
								(Ab45) controleAb45codigo.getObjeto(),
								docsGerados, 
								ea01idsObs3, 
								chkGerarCargaVeiculoExpedicao.isSelected(),
								chkAmortizarAdiantamento.isSelected());
						return true;
					} catch(UniqueConstraintException e) {
						// Repete o faturamento quando a violacao de chave unica for de Eb04
						if(!repetiu && e.getConstraintName().substring(0,4).equalsIgnoreCase("Eb04")) {
							// On a unique-key violation whose constraint name starts with "Eb04"
							// (case-insensitive) the whole invoicing call is retried by recursion
							// once; a repeated violation is rethrown. docsGerados is not reset between
							// attempts, so names added by a failed attempt stay in the list. A
							// constraint name shorter than four characters makes substring throw
							// instead of rethrowing the original exception.
							repetiu = true;
							return execucao();
						} else {
							throw e;
						}
					}
				}
			}.iniciaExecucao()) {
				// Reached only after a successful run.
				Mensagem.exibirMensagem("Processo realizado com sucesso!");

				// Shows the documents that the run added to docsGerados, with this dialog as
				// owner.
				if(docsGerados != null && docsGerados.size() > 0) {
					new SRF2001P1(this,docsGerados).setVisible(true);
				}
				
				// Cleared so the list does not outlive the run.
				docsGerados = null;
				
				//Se deve abrir tela para ajustar parcial de pedido...
				if (abrirTelaAjusteParcPed != null && abrirTelaAjusteParcPed.intValue() == 1) {
					// Identifica os pedidos que foram atendidos total/parcialmente
					List<Long> idsPedParcAtendido = ea01Dao.findIdsPedParcAtendidosByIds(idsEa01);
					// Se existe pedidos atendidos total/parcial, abre a tela de ajuste de parcial de pedido (SCV3005).
					if (idsPedParcAtendido != null && idsPedParcAtendido.size() > 0) {
						// Abre tela para os pedidos que foram atendidos total/parcial
						new SCV3005(this, false, null, null, 0, 999999999, new Date(), new Date(), idsPedParcAtendido).setVisible(true);
					}
				}
				
				// Opens SRF0216 when the ENVIONFE parameter is 1, and SRF0205 otherwise.
				if (gerarNfe){
					if (isEnvioNFeByIntegrador) {
						new SRF0216(this).setVisible(true);
					} else {
						new SRF0205(this).setVisible(true);
					}
				}
				
				// Reset before the dialog is disposed.
				gerarNfe = false;
				this.dispose();
			}
		} catch(ValidacaoException validacao) {
			// Validation failures from the checks or consistency scripts appear as warnings. Other
			// exceptions go to the error screen, and the dialog stays open.
			Mensagem.exibirMensagem(validacao.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao faturar pedidos.");
		}
	}

	/**
	 * Opens SRF1501 only if aa33Dao reports that task as visible to the logged user's aa30id;
	 * otherwise it shows a warning and returns.
	 */
	private void btnLoteActionPerformed(ActionEvent e) {
		try {
			if (!aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.srf.SRF1501", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				Mensagem.exibirMensagem("Usuário logado não possui acesso a tarefa SRF1501." , TipoMensagem.WARNING);
				return;
			}
			new SRF1501(this).setVisible(true);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao abrir tela de Lote de Pedidos.");
		}
	}

	/**
	 * The getters hand out the dialog's own widget, control and collaborator fields, so changes
	 * made through them act on this form.
	 */
	public Panel getPnlPedidosFaturar() {
		return pnlPedidosFaturar;
	}

	public TextFieldNavegacao getNvgEa01numInicial() {
		return nvgEa01numInicial;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldNavegacao getNvgEa01numFinal() {
		return nvgEa01numFinal;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public ButtonList getBtlEa01num() {
		return btlEa01num;
	}

	public Label getLabelBa10tipo() {
		return labelBa10tipo;
	}

	public TextFieldNavegacao getNvgEa01tipo() {
		return nvgEa01tipo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Button getBtnMostrarPedidosAvulsos() {
		return btnMostrarPedidosAvulsos;
	}

	public Panel getPnlEntrega() {
		return pnlEntrega;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldData getTxtDataInicialEntrega() {
		return txtDataInicialEntrega;
	}

	public TextFieldData getTxtDataFinalEntrega() {
		return txtDataFinalEntrega;
	}

	public Panel getPnlAprovacao() {
		return pnlAprovacao;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel17() {
		return label17;
	}

	public TextFieldData getTxtDataInicialAprovacao() {
		return txtDataInicialAprovacao;
	}

	public TextFieldData getTxtDataFinalAprovacao() {
		return txtDataFinalAprovacao;
	}

	public Panel getPnlEntrega2() {
		return pnlEntrega2;
	}

	public Label getLabel18() {
		return label18;
	}

	public Label getLabel19() {
		return label19;
	}

	public TextFieldData getTxtDataInicialVencimento() {
		return txtDataInicialVencimento;
	}

	public TextFieldData getTxtDataFinalVencimento() {
		return txtDataFinalVencimento;
	}

	public Panel getPnlLotePedidos() {
		return pnlLotePedidos;
	}

	public TextFieldNavegacao getNvgEa10codigo() {
		return nvgEa10codigo;
	}

	public Button getBtnMostrarPedidosLote() {
		return btnMostrarPedidosLote;
	}

	public Panel getPnlTransporte() {
		return pnlTransporte;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldNavegacao getNvgEa012despacho() {
		return nvgEa012despacho;
	}

	public TextFieldData getTxtEa012dtdespacho() {
		return txtEa012dtdespacho;
	}

	public Label getLblBa10data2() {
		return lblBa10data2;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldNavegacao getNvgEa012redespacho() {
		return nvgEa012redespacho;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldString getTxtEa10motorista() {
		return txtEa10motorista;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldString getTxtEa10cpfmot() {
		return txtEa10cpfmot;
	}

	public Label getLblAa80naDespacho() {
		return lblAa80naDespacho;
	}

	public Label getLblAa80naRedespacho() {
		return lblAa80naRedespacho;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ComboBox getCmbEa10despfrete() {
		return cmbEa10despfrete;
	}

	public Label getLabel16() {
		return label16;
	}

	public ComboBox getCmbEa012modFrete() {
		return cmbEa012modFrete;
	}

	public Label getLabel21() {
		return label21;
	}

	public TextFieldNavegacao getNvgAa85codigo() {
		return nvgAa85codigo;
	}

	public Label getLblAa85nome() {
		return lblAa85nome;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ComboBox getCmbEa10despfretered() {
		return cmbEa10despfretered;
	}

	public Label getLblAa85ufplaca() {
		return lblAa85ufplaca;
	}

	public Label getLblAa85placa() {
		return lblAa85placa;
	}

	public Label getLabel23() {
		return label23;
	}

	public TextFieldNavegacao getNvgAa85codigo2() {
		return nvgAa85codigo2;
	}

	public Label getLblAa85nome2() {
		return lblAa85nome2;
	}

	public Label getLabel24() {
		return label24;
	}

	public TextFieldNavegacao getNvgAa85codigo3() {
		return nvgAa85codigo3;
	}

	public Label getLblAa85nome3() {
		return lblAa85nome3;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldData getTxtEa01dtemis() {
		return txtEa01dtemis;
	}

	public TextFieldData getTxtEa01dtes() {
		return txtEa01dtes;
	}

	public Button getBtnFaturar() {
		return btnFaturar;
	}

	public ScrollPane getScrPedidos() {
		return scrPedidos;
	}

	/**
	 * Returns the same grid that the handlers fill and read, so changes made through it affect the
	 * next invoicing run.
	 */
	public Spread getSprPedidos() {
		return sprPedidos;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldSpinnerInteger getTxtDiasProrrogacaoVencimento() {
		return txtDiasProrrogacaoVencimento;
	}

	public Label getLabel12() {
		return label12;
	}

	public TextFieldNavegacao getNvgAb31codigo() {
		return nvgAb31codigo;
	}

	public Label getLblAb31nome() {
		return lblAb31nome;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldHora getTxtEa01hres() {
		return txtEa01hres;
	}

	public CheckBox getChkGerarCargaVeiculoExpedicao() {
		return chkGerarCargaVeiculoExpedicao;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldData getTxtEa012datacambio() {
		return txtEa012datacambio;
	}

	/**
	 * Returns the type control whose selection filters both Ea01 number lookups.
	 */
	public ControleDeNavegacao getControleEa01tipo() {
		return controleEa01tipo;
	}

	public ControleDeNavegacao getControleEa01numInicial() {
		return controleEa01numInicial;
	}

	public ControleDeNavegacao getControleEa01numFinal() {
		return controleEa01numFinal;
	}

	public ControleDeNavegacao getControleEa012despacho() {
		return controleEa012despacho;
	}

	public ControleDeNavegacao getControleEa012redespacho() {
		return controleEa012redespacho;
	}

	public ControleDeNavegacao getControleEa10codigo() {
		return controleEa10codigo;
	}

	public ControleDeNavegacao getControleAb31codigo() {
		return controleAb31codigo;
	}

	public ControleDeNavegacao getControleEa10veiculo1() {
		return controleEa10veiculo1;
	}

	public ControleDeNavegacao getControleEa10veiculo2() {
		return controleEa10veiculo2;
	}

	public ControleDeNavegacao getControleEa10veiculo3() {
		return controleEa10veiculo3;
	}

	/**
	 * True only from a run whose BO call returned true until the end of its success branch.
	 */
	public boolean isGerarNfe() {
		return gerarNfe;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * Null outside an invoicing run.
	 */
	public List<String> getDocsGerados() {
		return docsGerados;
	}

	/**
	 * Non-null only for a form built in single-order mode.
	 */
	public Long getEa01id() {
		return ea01id;
	}
	
	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}	
	
	public Ab05DAO getAb05Dao() {
		return ab05Dao;
	}	
	
	public ConsistenciaBO getConsistenciaBo() {
		return consistenciaBo;
	}	
	public Panel getPnlFiltroPedidos1() {
		return pnlFiltroPedidos1;
	}

	public RadioButton getRdoFiltroPedidos1() {
		return rdoFiltroPedidos1;
	}

	public RadioButton getRdoFiltroPedidos2() {
		return rdoFiltroPedidos2;
	}

	public Panel getPnlFiltroPedidos2() {
		return pnlFiltroPedidos2;
	}

	public Label getLabel25() {
		return label25;
	}

	public TextFieldNavegacao getNvgAb15codigoInicial() {
		return nvgAb15codigoInicial;
	}

	public Label getLblAb15nomeInicial() {
		return lblAb15nomeInicial;
	}

	public Label getLabel26() {
		return label26;
	}

	public TextFieldNavegacao getNvgAb15codigoFinal() {
		return nvgAb15codigoFinal;
	}

	public Label getLblAb15nomeFinal() {
		return lblAb15nomeFinal;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public Label getLabel27() {
		return label27;
	}

	public Label getLabel28() {
		return label28;
	}

	public TextFieldInteger getTxtNumInicial() {
		return txtNumInicial;
	}

	public TextFieldInteger getTxtNumFinal() {
		return txtNumFinal;
	}

	public Label getLabel29() {
		return label29;
	}

	public TextFieldData getTxtEmisInicial() {
		return txtEmisInicial;
	}

	public Label getLabel30() {
		return label30;
	}

	public TextFieldData getTxtEmisFinal() {
		return txtEmisFinal;
	}
	
	public Label getLabel31() {
		return label31;
	}
	
	public TextFieldHora getTxtEa01hremis() {
		return txtEa01hremis;
	}
	
	public ControleDeNavegacao getControleAb15codigoInicial() {
		return controleAb15codigoInicial;
	}

	public ControleDeNavegacao getControleAb15codigoFinal() {
		return controleAb15codigoFinal;
	}

	public SRF2001BO getBo() {
		return bo;
	}
	
	public CheckBox getChkAmortizarAdiantamento() {
		return chkAmortizarAdiantamento;
	}
	
	public Label getLabel32() {
		return label32;
	}
	
	public TextFieldNavegacao getNvgAb45codigo() {
		return nvgAb45codigo;
	}
	
	public Label getLblAb45nome() {
		return lblAb45nome;
	}

	/**
	 * Null when no list was given, and also after windowLoad has used the batch list.
	 */
	public List<Long> getEa01ids() {
		return ea01ids;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Set by windowLoad, and false until then.
	 */
	public boolean isEnvioNFeByIntegrador() {
		return isEnvioNFeByIntegrador;
	}

	public Button getBtnLote() {
		return btnLote;
	}

	public ControleDeNavegacao getControleAb45codigo() {
		return controleAb45codigo;
	}

	public Label getLabel33() {
		return label33;
	}

	public RadioButton getRdoOrdemDoc() {
		return rdoOrdemDoc;
	}

	public RadioButton getRdoOrdemNAEnt() {
		return rdoOrdemNAEnt;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	/**
	 * Null until windowLoad reads it, or when the parameter is absent.
	 */
	public Decimal getAbrirTelaAjusteParcPed() {
		return abrirTelaAjusteParcPed;
	}
	
}
