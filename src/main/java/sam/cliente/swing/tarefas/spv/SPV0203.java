/*
 * Modal dialog that closes a sale. It shows the sale total, any amount already returned or paid
 * and the resulting subtotal, and lets the operator build a grid of payment lines. On closing it
 * turns those lines into an Ea01 with numbered Ea013 installments and Da112 records and hands them
 * to SPV0203BO.efetuarFechamentoVenda. The constructor stores the caller's data, builds the
 * widgets and computes the totals; the first window-opened event then loads the PCDs named in
 * config, fills the payment combo and preselects the first sale's option. Every add, delete, clear
 * or cheque pick re-runs calcularTotal and then calcularTotais, which keep the total, change and
 * difference fields in step. Closing is refused while a difference remains, and the devolução,
 * troco and vale rules reshape the installments before a thread object with a wait message makes
 * the back-end call.
 */
package sam.cliente.swing.tarefas.spv;

import com.jgoodies.forms.factories.DefaultComponentFactory;
import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ButtonGroup;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.Ea01BO;
import sam.business.spv.SPV0203BO;
import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaBotao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0105A1;
import sam.cliente.swing.tarefas.srf.SRF0205;
import sam.cliente.swing.tarefas.srf.SRF0216;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab18DAO;
import sam.dao.cgs.Ab381DAO;
import sam.dao.cgs.Ab38DAO;
import sam.dao.cgs.Ab39DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.util.StringUtils;
import sam.util.Validacoes;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab381;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da112;
import sam.vo.scf.Da12;
import sam.vo.scf.Da60;
import sam.vo.scn.Db10;
import sam.vo.scn.Db20;
import sam.vo.spv.Cc10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea013;

/**
 * Fechamento da venda
 */
@SuppressWarnings("serial")
public class SPV0203 extends JDialog {

	/**
	 * Widgets created in initComponents. Only panel1 uses a FormLayout grid; the sub-panels use
	 * null layouts with fixed pixel bounds, so moving a widget means editing its setBounds call,
	 * and the panel's preferred-size block then picks up the new edge.
	 */
	private Panel panel1;
	private Panel panel5;
	private Label label2;
	/**
	 * The three client fields are bound to controleAb80 by property name. Each one also reloads
	 * the print observations when it loses focus.
	 */
	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Panel panel6;
	private Label label3;
	/**
	 * Agent fields, bound to controleAb80rep. Under agent-controlled selling, the constructor
	 * locks them when a sale already carries an agent.
	 */
	private TextFieldNavegacao nvgAb80codigoRep;
	private TextFieldNavegacao nvgAa80naRep;
	private TextFieldNavegacao nvgAa80niRep;
	private JSeparator separator4;
	private Label label11;
	/**
	 * Read-only display of valorTotal, rewritten by every calcularTotais call.
	 */
	private TextFieldDecimal txtVenda;
	private JSeparator separator2;
	private Panel pnlFormaPagto;
	private Label lblFormaPgto;
	/**
	 * Items are added in thisWindowOpened in query order, and the selected index is turned into an
	 * Ab38 id through mapIndexFormasPgto. The combo must therefore only be filled together with
	 * that map, or index and id fall out of step.
	 */
	private ComboBox cmbFormaPgto;
	/**
	 * Amount for the next payment line. After each grid change it is reset to the difference still
	 * open, so pressing Ok with no edit pays exactly the remainder.
	 */
	private TextFieldDecimal txtValor;
	private Label label1;
	/**
	 * Installment count, capped at 999. It is enabled only when the chosen option's count is not
	 * fixed at 1, and btnOkActionPerformed requires a value whenever it is enabled.
	 */
	private TextFieldInteger txtNVezes;
	private Label label4;
	private Label label5;
	private Button btnOk;
	private Button btnLimpar;
	private ScrollPane scrFormasPgto;
	/**
	 * Payment grid. Every read and write goes through column names. Four hidden columns carry the
	 * Ab38, the Ab39, the Da12 and the installment map of each row, and btnEncerrarActionPerformed
	 * reads those objects row by row.
	 */
	private Spread sprFormasPgto;
	private Label label6;
	/**
	 * Enabled and ticked only when the PCD chosen for the current print radio has an Ab45. Its
	 * state and controleAb45's object are passed to the closing call.
	 */
	private CheckBox chkGerarIntegracaoBancaria;
	private TextFieldNavegacao nvgAb45codigo;
	private Label lblAb45nome;
	private Panel panel2;
	/**
	 * Print-choice panel. When config.isExibeFormasImpressao is false it is hidden, and the radio
	 * set by configurarTela still decides the document.
	 */
	private Panel pnlFormasImpressao;
	private RadioButton rdoNenhuma;
	private RadioButton rdoRecibo;
	private RadioButton rdoCupomFiscal;
	private RadioButton rdoNFe;
	private RadioButton rdoNFSe;
	private Label lblNViasRecibo;
	private TextFieldSpinnerInteger txtNViasRecibo;
	private Label lblDevDep;
	/**
	 * Shows valorDevolucaoDeposito. When that value is zero, initComponents removes it from the
	 * layout together with lblDevDep, lblSubTotal and txtSubTotalVenda.
	 */
	private TextFieldDecimal txtDevolucaoDeposito;
	private Label lblSubTotal;
	private TextFieldDecimal txtSubTotalVenda;
	private JComponent separator1;
	private JSeparator separator3;
	private Panel pnlTotais;
	private Label label10;
	private Label label12;
	private Label label13;
	private Panel panel3;
	/**
	 * Read-only results of calcularTotal and calcularTotais: the sum of the grid values, the
	 * change due and the amount still owed. At most one of troco and diferença is non-zero at a
	 * time.
	 */
	private TextFieldDecimal txtTotal;
	private TextFieldDecimal txtTroco;
	private TextFieldDecimal txtDiferenca;
	private JSeparator separator6;
	private Panel panel4;
	private JButton btnRetornar;
	private Button btnEncerrar;
	private Button btnDadosAdicionais;
	private Panel panel7;
	/**
	 * Ticked by verificaUtilizacaoDeVale whenever a grid row uses a vale. When ticked, the change
	 * is not offset against troco-type lines, and one negative Troco installment for the whole
	 * change is added.
	 */
	private CheckBox chkGerarValeTroco;

	/**
	 * Lookup controllers that tie groups of fields to a record. The closing logic reads
	 * getObjeto(), the resolved record or null, not the raw text of the fields.
	 */
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb80rep;
	private ControleDeNavegacao controleAb45;

	/**
	 * The constructor fetches every DAO here except ab38dao and ab39dao. Those two are fetched on
	 * the first window-opened event, so any code that runs before that cannot use them.
	 */
	private Aa33DAO aa33dao;
	private Ab15DAO ab15dao;
	private Ab18DAO ab18dao;
	private Ab59DAO ab59dao;
	private Ab01DAO ab01dao;
	private Ab38DAO ab38dao;
	private Ab381DAO ab381dao;
	private Ab39DAO ab39dao;

	/**
	 * Inverse maps between combo index and Ab38 id, built together in thisWindowOpened. Both stay
	 * null until then, and also stay null when no option is found.
	 */
	private Map<Integer, Long> mapIndexFormasPgto;
	private Map<Long, Integer> mapFormasPgtoIndex;

	/**
	 * Values received from the caller in the constructor. Most pass unchanged into the consistency
	 * script and the closing call.
	 */
	private List<Db10> vendas;
	private Ab36 ab36;
	private Da10 da10;
	/**
	 * Ab15 that marks change lines. While closing, Da112 and Ea013 entries whose Ab15 id equals
	 * this one's absorb the change, and new change entries use it.
	 */
	private Ab15 ab15Troco;
	private Ab31 ab31;
	private Ab60 ab60;
	/**
	 * PCD records looked up by code from config in configurarTela. Each stays null when its code
	 * is empty. The print radios map onto them, and radios 0 and 1 share ab18Recibo.
	 */
	private Ab18 ab18Recibo;
	private Ab18 ab18CupomFiscal;
	private Ab18 ab18NFe;
	private Ab18 ab18NFSe;
	/**
	 * Id of the client last handled by the lookup's focus listener. It is compared with the
	 * lookup's current id so that the open-vale warning appears once for each new client.
	 */
	private Long ab80id;
	private Decimal valorTotalBruto;
	private Decimal percDesconto;
	private Decimal desconto;
	private Decimal percAcrescimo;
	private Decimal acrescimo;
	private Decimal valorTotal;
	private Ab20 ab20;
	private Ab37 ab37;
	/**
	 * Never null after the constructor, which turns null into 0. A zero value hides the devolução
	 * and subtotal rows; otherwise calcularTotais subtracts it from valorTotal.
	 */
	private Decimal valorDevolucaoDeposito;
	private List<Long> ea01idsAtrelados;
	/**
	 * When set, it also chooses the Devolução label and the TIPODOCDEVOLUCAOLCTFIN and
	 * GERARLCTFINDEVOLUCAO parameters while closing.
	 */
	private Cc10 cc10;        // não é nulo se foi opção de devolução
	private Ab39 ab39Dev;	  // não é nulo se foi opção de devolução e esta devolução se relaciona a um vale
	private Da11 da11Dev;
	private Ea01 ea01Dev;     // não é nulo se foi opção de devolução e se relaciona a uma devolução no faturamento
	/**
	 * In the confirmation question, 1 names a Vale, 2 a paid Devolução and any other non-null
	 * value a notice to receivables. Answering no sets this field to null before the closing call.
	 */
	private Integer escolhaAcertoFin;
	private List<Db20> db20s; // não é nulo se existem depósitos atrelados
	private Da60 da60;

	/**
	 * Additional data for the closing call. obs1, obs2, obs4, marca, numero and especie are
	 * refilled by setarObservacoes; every field here is replaced by whatever the additional-data
	 * dialog returns.
	 */
	private String obs1;
	private String obs2;
	private String obs4;
	/**
	 * Starts at 0 rather than null. btnDadosAdicionaisActionPerformed replaces it with the
	 * dialog's value.
	 */
	private Integer despFrete = 0;
	private Ab80 ab80transp; // transportadora
	private String motorista;
	private String cpfMotorista;
	private Aa85 aa85;
	private String marca;
	private String numero;
	private String especie;
	/**
	 * Starts at zero and is replaced by the additional-data dialog.
	 */
	private Decimal volume = new Decimal(0);
	/**
	 * Set to the built Ea01 once the closing call returns. Either catch in
	 * btnEncerrarActionPerformed resets it to null.
	 */
	private Ea01 ea01Venda = null;
	/**
	 * True when the SRF parameter ENVIONFE equals 1. It is read after an NF-e closing to choose
	 * which follow-up screen opens.
	 */
	private boolean isEnvioNFeByIntegrador;

	/**
	 * Becomes true only at the end of a completed closing, just before the dialog hides itself.
	 */
	private boolean executouOperacao = false;

	/**
	 * Business objects created by field initialisers, before the constructor body runs. spv0201LBO
	 * runs the consistency script; ea01bo supplies the conditional discount rate and the automatic
	 * installment split.
	 */
	private SPV0201LBO spv0201LBO = new SPV0201LBO();
	private Ea01BO ea01bo = (Ea01BO) ProcessoMultitec.factory.getEa01BO();

	/**
	 * Terminal settings. The print choice, the PCD codes, auto-print, the receipt copies and file,
	 * the agent switch and the display switches are all read from here.
	 */
	private SPVConfig config;

	/**
	 * Stores the caller's data, then builds the UI and computes the totals. The order matters:
	 * initComponents reads valorDevolucaoDeposito, cc10 and db20s, and the lines after it use
	 * txtValor, txtDiferenca and the lookup controllers it creates. Database work that needs the
	 * PCDs is left to thisWindowOpened.
	 */
	public SPV0203(final JDialog owner, final SPVConfig config, final List<Db10> vendas, final Decimal valorTotalBruto, final Decimal percDesconto,
			final Decimal desconto, final Decimal percAcrescimo, final Decimal acrescimo, final Decimal valorTotal, final Ab20 ab20,
			final Ab36 ab36, final Ab80 ab, final Ab37 ab37, final Da10 da10, final Ab15 ab15Troco, final Ab31 ab31, final Ab60 ab60,
			final Decimal valorDevolucao, final Cc10 cc10, final Ab39 ab39Dev, final Da11 da11Dev, final Ea01 ea01Dev, final Integer escolhaAcertoFin,
			final List<Db20> db20s, final Da60 da60, final List<Long> ea01idsAtrelados) {
		super(owner);
		this.vendas = vendas;
		this.config = config;
		this.ab36 = ab36;
		this.da10 = da10;
		this.ab15Troco = ab15Troco;
		this.ab31 = ab31;
		this.ab60 = ab60;
		this.valorTotalBruto = valorTotalBruto;
		this.percDesconto = percDesconto;
		this.desconto = desconto;
		this.percAcrescimo = percAcrescimo;
		this.acrescimo = acrescimo;
		this.valorTotal = valorTotal;
		this.ab20 = ab20;
		this.ab37 = ab37;
		this.ea01idsAtrelados = ea01idsAtrelados;
		// A null amount becomes zero, so later compareTo and subtract calls never receive null.
		this.valorDevolucaoDeposito = valorDevolucao != null ? valorDevolucao : new Decimal(0);
		this.cc10 = cc10;
		this.ab39Dev = ab39Dev;
		this.da11Dev = da11Dev;
		this.ea01Dev = ea01Dev;
		this.escolhaAcertoFin = escolhaAcertoFin;
		this.db20s = db20s;
		this.da60 = da60;

		aa33dao = (Aa33DAO) RootDAO.factory.getAa33DAO();
		ab01dao = (Ab01DAO) RootDAO.factory.getAb01DAO();
		ab18dao = (Ab18DAO) RootDAO.factory.getAb18DAO();
		ab15dao = (Ab15DAO) RootDAO.factory.getAb15DAO();
		ab59dao = (Ab59DAO) RootDAO.factory.getAb59DAO();
		ab381dao = (Ab381DAO) RootDAO.factory.getAb381DAO();

		// Modal: the owner's setVisible(true) call returns only after this dialog is hidden or
		// disposed.
		setModal(true);
		initComponents();

		// Totals are computed first so that txtDiferenca holds the amount owed before txtValor
		// copies it. With no grid rows the difference is the subtotal; for example, a sale of 100
		// with 30 already returned gives 70.
		calcularTotais();
		txtValor.setValor(txtDiferenca.getValor()); // default a diferença
		
		// cliente
		controleAb80.setObjetoIdTextFieldNavegacao(ab == null ? ab36.getAb80() != null ? ab36.getAb80().getAb80id() : null : ab.getAb80id());
		
		// representante (só para controle de agente)
		if (config.isControleVendaPorAgente()) {
			// Only the first sale that carries an agent counts: its agent is loaded and the three
			// agent fields are locked so the agent cannot be changed here.
			for (final Db10 db : vendas) {
				if (db.getAb80ByDb10rep() != null) {
					controleAb80rep.setObjetoIdTextFieldNavegacao(db.getAb80ByDb10rep().getAb80id());
					
					nvgAb80codigoRep.setHabilitado(false);
					nvgAa80naRep.setHabilitado(false);
					nvgAa80niRep.setHabilitado(false);
					break;
				}
			}
		}
		
		// observações à todos os tipos de impressão
		this.setarObservacoes();
		
		// quantidade de vias do recibo
		txtNViasRecibo.setValor(config.getNumeroCopiasIDMRecibo());
		
		// configura tela com base nas opções especificadas na config
		pnlFormasImpressao.setVisible(config.isExibeFormasImpressao());
		// Calls the print handler by hand with a null event, so the copy-count field and the
		// bank-integration widgets match the default radio. configurarTela repeats the call once
		// the PCDs are loaded.
		if (config.isExibeFormasImpressao()) {
			this.rdoImpressaoItemStateChanged(null);
		}
	}

	/**
	 * Disposes the dialog without closing the sale and leaves executouOperacao unchanged. ESC is
	 * bound to this same method.
	 */
	private void btnRetornarActionPerformed(final ActionEvent e) {
		this.dispose();
	}

	/**
	 * Builds the widget tree, the lookup controllers, the grid columns and the keyboard shortcuts.
	 * It also drops the devolução and subtotal rows when there is nothing to subtract, so the
	 * constructor must assign valorDevolucaoDeposito, cc10 and db20s before calling it.
	 */
	@SuppressWarnings("unchecked")
	protected void initComponents() {
		DefaultComponentFactory compFactory = DefaultComponentFactory.getInstance();

		panel1 = new Panel();
		panel5 = new Panel();
		label2 = new Label();
		nvgAb80codigo = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		panel6 = new Panel();
		label3 = new Label();
		nvgAb80codigoRep = new TextFieldNavegacao();
		nvgAa80naRep = new TextFieldNavegacao();
		nvgAa80niRep = new TextFieldNavegacao();
		separator4 = new JSeparator();
		label11 = new Label();
		txtVenda = new TextFieldDecimal();
		separator2 = new JSeparator();
		pnlFormaPagto = new Panel();
		lblFormaPgto = new Label();
		cmbFormaPgto = new ComboBox();
		txtValor = new TextFieldDecimal();
		label1 = new Label();
		txtNVezes = new TextFieldInteger();
		label4 = new Label();
		label5 = new Label();
		btnOk = new Button();
		btnLimpar = new Button();
		scrFormasPgto = new ScrollPane();
		sprFormasPgto = new Spread();
		label6 = new Label();
		chkGerarIntegracaoBancaria = new CheckBox();
		nvgAb45codigo = new TextFieldNavegacao();
		lblAb45nome = new Label();
		panel2 = new Panel();
		pnlFormasImpressao = new Panel();
		rdoNenhuma = new RadioButton();
		rdoRecibo = new RadioButton();
		rdoCupomFiscal = new RadioButton();
		rdoNFe = new RadioButton();
		rdoNFSe = new RadioButton();
		lblNViasRecibo = new Label();
		txtNViasRecibo = new TextFieldSpinnerInteger();
		lblDevDep = new Label();
		txtDevolucaoDeposito = new TextFieldDecimal();
		lblSubTotal = new Label();
		txtSubTotalVenda = new TextFieldDecimal();
		separator1 = compFactory.createSeparator("");
		separator3 = new JSeparator();
		pnlTotais = new Panel();
		label10 = new Label();
		label12 = new Label();
		label13 = new Label();
		panel3 = new Panel();
		txtTotal = new TextFieldDecimal();
		txtTroco = new TextFieldDecimal();
		txtDiferenca = new TextFieldDecimal();
		separator6 = new JSeparator();
		panel4 = new Panel();
		btnRetornar = new JButton();
		btnEncerrar = new Button();
		btnDadosAdicionais = new Button();
		panel7 = new Panel();
		chkGerarValeTroco = new CheckBox();

		//======== this ========
		CellConstraints cc = new CellConstraints();
		setTitle("SPV0203 - Fechamento de Venda");
		// The database-dependent setup in thisWindowOpened runs from this event, which fires the
		// first time the dialog becomes visible.
		addWindowListener(new WindowAdapter() {
			@Override public void windowOpened(final WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		//======== panel1 ========
		{
			panel1.setBorder(new EmptyBorder(5, 5, 5, 5));
			// Six columns: labels, a gap, fields, two 3-dlu spacers and a right-hand area.
			// Thirteen rows: 1 client, 2 agent, 3 separator, 4 sale total, 6 devolução, 8
			// subtotal, 9 separator, 10 payment panel, 11 separator, 12 totals and buttons, 13
			// vale-troco. Rows 5 and 7 are line gaps.
			panel1.setLayout(new FormLayout(new ColumnSpec[] {FormFactory.PREF_COLSPEC,
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
					FormFactory.PREF_COLSPEC,
					new ColumnSpec(Sizes.DLUX3),
					new ColumnSpec(Sizes.DLUX3), FormFactory.DEFAULT_COLSPEC }, new RowSpec[] {
							new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0.0),
							new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0.0),
							new RowSpec(RowSpec.FILL, Sizes.DLUY5, 0.0),
							new RowSpec(RowSpec.FILL, Sizes.dluY(25), 0.0),
							FormFactory.LINE_GAP_ROWSPEC,                    // Distancia entre as linhas
							new RowSpec(RowSpec.FILL, Sizes.dluY(25), 0.0),
							FormFactory.LINE_GAP_ROWSPEC,                    // Distancia entre as linhas
							new RowSpec(RowSpec.FILL, Sizes.dluY(25), 0.0),
							new RowSpec(Sizes.DLUY6),
							FormFactory.PREF_ROWSPEC,                      // Auto Tamanho do componente
							new RowSpec(Sizes.DLUY5),
							FormFactory.PREF_ROWSPEC,                      // Auto Tamanho do componente
							new RowSpec(RowSpec.FILL, Sizes.dluY(25), 0.0),
					}));

			//======== panel5 ========
			{
				// Null layout: the children keep the pixel bounds set below, and the block at the
				// end of this panel derives its preferred size from them.
				panel5.setLayout(null);

				//---- label2 ----
				label2.setText("Cliente");
				panel5.add(label2);
				label2.setBounds(11, 7, 44, 14);

				//---- nvgAb80codigo ----
				nvgAb80codigo.setMaxLength(10);
				// Leaving any of the three client fields reloads the observations for the client
				// now shown. The lookup's own focus listener, added later, handles the vale
				// warning.
				nvgAb80codigo.addFocusListener(new FocusAdapter() {
					@Override public void focusLost(final FocusEvent e) {
						nvgAb80codigoFocusLost(e);
					}
				});
				panel5.add(nvgAb80codigo);
				nvgAb80codigo.setBounds(59, 4, 99, 20);

				//---- nvgAa80na ----
				nvgAa80na.setMaxLength(20);
				nvgAa80na.addFocusListener(new FocusAdapter() {
					@Override public void focusLost(final FocusEvent e) {
						nvgAa80naFocusLost(e);
					}
				});
				panel5.add(nvgAa80na);
				nvgAa80na.setBounds(160, 4, 169, 20);

				//---- nvgAa80ni ----
				nvgAa80ni.setMaxLength(18);
				nvgAa80ni.addFocusListener(new FocusAdapter() {
					@Override public void focusLost(final FocusEvent e) {
						nvgAa80niFocusLost(e);
					}
				});
				panel5.add(nvgAa80ni);
				nvgAa80ni.setBounds(331, 4, 155, 20);

				{ // compute preferred size
					// The preferred size is the farthest right and bottom edge of any child plus
					// the right and bottom insets. Here nvgAa80ni ends at 331+155=486 and the text
					// fields end at 4+20=24, so the panel asks for 486x24 plus insets.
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
			// Spans all six columns of row 1; panel6 below does the same in row 2.
			panel1.add(panel5, cc.xywh(1, 1, 6, 1));

			//======== panel6 ========
			{
				panel6.setLayout(null);

				//---- label3 ----
				label3.setText("Agente");
				panel6.add(label3);
				label3.setBounds(11, 6, 44, 14);

				//---- nvgAb80codigoRep ----
				nvgAb80codigoRep.setMaxLength(10);
				// Unlike the client fields, the agent fields have no focus listener, and
				// setarObservacoes reads only the client lookup.
				panel6.add(nvgAb80codigoRep);
				nvgAb80codigoRep.setBounds(59, 3, 99, 20);

				//---- nvgAa80naRep ----
				nvgAa80naRep.setMaxLength(20);
				panel6.add(nvgAa80naRep);
				nvgAa80naRep.setBounds(160, 3, 169, 20);

				//---- nvgAa80niRep ----
				nvgAa80niRep.setMaxLength(18);
				panel6.add(nvgAa80niRep);
				nvgAa80niRep.setBounds(331, 3, 155, 20);

				{ // compute preferred size
					// Same preferred-size rule as panel5. The agent row sits one pixel higher, so
					// its height is 3+20=23 plus insets.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel6.getComponentCount(); i++) {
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
			panel1.add(panel6, cc.xywh(1, 2, 6, 1));
			panel1.add(separator4, cc.xywh(1, 3, 6, 1));

			//---- label11 ----
			label11.setText("Total Venda");
			label11.setHorizontalAlignment(JLabel.RIGHT);
			panel1.add(label11, cc.xy(1, 4));

			//---- txtVenda ----
			txtVenda.setEditable(false);
			txtVenda.setBackground(new Color(51, 102, 255));
			txtVenda.setForeground(Color.white);
			txtVenda.setFocusable(false);
			panel1.add(txtVenda, cc.xy(3, 4));

			//---- separator2 ----
			separator2.setOrientation(JSeparator.VERTICAL);
			// Vertical separator in column 5, spanning rows 4 to 8, between the totals on the left
			// and the print panel on the right.
			panel1.add(separator2, cc.xywh(5, 4, 1, 5));

			//======== pnlFormaPagto ========
			{
				pnlFormaPagto.setLayout(null);

				//---- lblFormaPgto ----
				lblFormaPgto.setText("Forma de Pagamento <Ctrl+F>");
				lblFormaPgto.setFont(lblFormaPgto.getFont().deriveFont(lblFormaPgto.getFont().getStyle() | Font.BOLD));
				pnlFormaPagto.add(lblFormaPgto);
				lblFormaPgto.setBounds(new Rectangle(new Point(2, 3), lblFormaPgto.getPreferredSize()));

				//---- cmbFormaPgto ----
				cmbFormaPgto.addItemListener(new ItemListener() {
					@Override public void itemStateChanged(final ItemEvent e) {
						cmbFormaPgtoItemStateChanged(e);
					}
				});
				pnlFormaPagto.add(cmbFormaPgto);
				cmbFormaPgto.setBounds(2, 18, 301, 22);

				//---- txtValor ----
				txtValor.setFont(new Font("Arial", Font.BOLD, 16));
				pnlFormaPagto.add(txtValor);
				txtValor.setBounds(308, 18, 122, 21);

				//---- label1 ----
				label1.setText("Valor");
				label1.setFont(label1.getFont().deriveFont(label1.getFont().getStyle() | Font.BOLD));
				pnlFormaPagto.add(label1);
				label1.setBounds(new Rectangle(new Point(401, 3), label1.getPreferredSize()));

				//---- txtNVezes ----
				txtNVezes.setMaxValue(999L);
				txtNVezes.setFont(new Font("Arial", Font.BOLD, 16));
				txtNVezes.setExibeDefault(false);
				pnlFormaPagto.add(txtNVezes);
				txtNVezes.setBounds(443, 18, 36, 21);

				//---- label4 ----
				label4.setText("N\u00ba Vezes");
				label4.setFont(label4.getFont().deriveFont(label4.getFont().getStyle() | Font.BOLD));
				pnlFormaPagto.add(label4);
				label4.setBounds(new Rectangle(new Point(438, 3), label4.getPreferredSize()));

				//---- label5 ----
				label5.setText("x");
				pnlFormaPagto.add(label5);
				label5.setBounds(new Rectangle(new Point(482, 25), label5.getPreferredSize()));

				//---- btnOk ----
				btnOk.setText("Ok <Ctrl+K>");
				btnOk.setFont(btnOk.getFont().deriveFont(btnOk.getFont().getStyle() | Font.BOLD));
				// Ok adds the current combo choice, amount and count to the grid; Ctrl+K triggers
				// the same handler.
				btnOk.addActionListener(new ActionListener() {
					@Override public void actionPerformed(final ActionEvent e) {
						btnOkActionPerformed(e);
					}
				});
				pnlFormaPagto.add(btnOk);
				btnOk.setBounds(308, 42, 87, 23);

				//---- btnLimpar ----
				btnLimpar.setText("Limpar <F6>");
				btnLimpar.setFont(btnLimpar.getFont().deriveFont(btnLimpar.getFont().getStyle() | Font.BOLD));
				// Limpar empties the whole grid, not just the selected row; F6 triggers the same
				// handler.
				btnLimpar.addActionListener(new ActionListener() {
					@Override public void actionPerformed(final ActionEvent e) {
						btnLimparActionPerformed(e);
					}
				});
				pnlFormaPagto.add(btnLimpar);
				btnLimpar.setBounds(399, 42, 90, 23);

				//======== scrFormasPgto ========
				{
					scrFormasPgto.setViewportView(sprFormasPgto);
				}
				pnlFormaPagto.add(scrFormasPgto);
				scrFormasPgto.setBounds(2, 68, 487, 153);

				//---- label6 ----
				label6.setText("F7 para excluir forma de pagamento");
				// Grid deletions reach this dialog through the row listener added further down,
				// which recomputes every total.
				pnlFormaPagto.add(label6);
				label6.setBounds(new Rectangle(new Point(5, 221), label6.getPreferredSize()));

				//---- chkGerarIntegracaoBancaria ----
				chkGerarIntegracaoBancaria.setText("Integra\u00e7\u00e3o Banc\u00e1ria");
				chkGerarIntegracaoBancaria.setFont(chkGerarIntegracaoBancaria.getFont().deriveFont(chkGerarIntegracaoBancaria.getFont().getStyle() | Font.BOLD));
				pnlFormaPagto.add(chkGerarIntegracaoBancaria);
				chkGerarIntegracaoBancaria.setBounds(new Rectangle(new Point(3, 44), chkGerarIntegracaoBancaria.getPreferredSize()));

				//---- nvgAb45codigo ----
				nvgAb45codigo.setMaxLength(4);
				pnlFormaPagto.add(nvgAb45codigo);
				// Bank-integration code lookup, bound to controleAb45 together with the name label
				// beside it. It is enabled only when the chosen PCD has an Ab45.
				nvgAb45codigo.setBounds(140, 43, 58, 20);

				//---- lblAb45nome ----
				lblAb45nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlFormaPagto.add(lblAb45nome);
				lblAb45nome.setBounds(199, 43, 104, 20);

				{ // compute preferred size
					// The rightmost edges are btnLimpar and the grid's scroll pane, both at 489.
					// The bottom edge is the hint label below the grid, at y 221 plus its
					// preferred height.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlFormaPagto.getComponentCount(); i++) {
						Rectangle bounds = pnlFormaPagto.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlFormaPagto.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlFormaPagto.setMinimumSize(preferredSize);
					pnlFormaPagto.setPreferredSize(preferredSize);
				}
			}
			// The payment panel occupies row 10 across all six columns.
			panel1.add(pnlFormaPagto, cc.xywh(1, 10, 6, 1));

			//======== panel2 ========
			{
				panel2.setLayout(null);

				//======== pnlFormasImpressao ========
				{
					pnlFormasImpressao.setBorder(new TitledBorder(null, "Impress\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
					pnlFormasImpressao.setLayout(null);

					//---- rdoNenhuma ----
					rdoNenhuma.setText("0 - Nenhuma");
					// Nenhuma is selected by default; configurarTela later selects the radio named
					// by config.getFormaImpressaoFechamento.
					rdoNenhuma.setSelected(true);
					// The mnemonic digits 0 to 4 match the print codes used by configurarTela and
					// btnEncerrarActionPerformed.
					rdoNenhuma.setMnemonic('0');
					// All five radios share one handler. It reads the current selection rather
					// than the event, which is why it also works when called with null.
					rdoNenhuma.addItemListener(new ItemListener() {
						@Override public void itemStateChanged(final ItemEvent e) {
							rdoImpressaoItemStateChanged(e);
						}
					});
					pnlFormasImpressao.add(rdoNenhuma);
					rdoNenhuma.setBounds(7, 13, rdoNenhuma.getPreferredSize().width, 16);

					//---- rdoRecibo ----
					rdoRecibo.setText("1 - Recibo");
					rdoRecibo.setMnemonic('1');
					rdoRecibo.addItemListener(new ItemListener() {
						@Override public void itemStateChanged(final ItemEvent e) {
							rdoImpressaoItemStateChanged(e);
						}
					});
					pnlFormasImpressao.add(rdoRecibo);
					rdoRecibo.setBounds(7, 30, rdoRecibo.getPreferredSize().width, 16);

					//---- rdoCupomFiscal ----
					rdoCupomFiscal.setText("2 - Cupom Fiscal / NFC-e / SAT");
					rdoCupomFiscal.setMnemonic('2');
					rdoCupomFiscal.addItemListener(new ItemListener() {
						@Override public void itemStateChanged(final ItemEvent e) {
							rdoImpressaoItemStateChanged(e);
						}
					});
					pnlFormasImpressao.add(rdoCupomFiscal);
					rdoCupomFiscal.setBounds(7, 47, rdoCupomFiscal.getPreferredSize().width, 16);

					//---- rdoNFe ----
					rdoNFe.setText("3 - NF-e");
					rdoNFe.setMnemonic('3');
					rdoNFe.addItemListener(new ItemListener() {
						@Override public void itemStateChanged(final ItemEvent e) {
							rdoImpressaoItemStateChanged(e);
						}
					});
					pnlFormasImpressao.add(rdoNFe);
					rdoNFe.setBounds(7, 64, rdoNFe.getPreferredSize().width, 16);

					//---- rdoNFSe ----
					rdoNFSe.setText("4 - NFS-e");
					rdoNFSe.setMnemonic('4');
					rdoNFSe.addItemListener(new ItemListener() {
						@Override public void itemStateChanged(final ItemEvent e) {
							rdoImpressaoItemStateChanged(e);
						}
					});
					pnlFormasImpressao.add(rdoNFSe);
					rdoNFSe.setBounds(108, 64, rdoNFSe.getPreferredSize().width, 16);

					//---- lblNViasRecibo ----
					lblNViasRecibo.setText("N\u00ba Vias");
					pnlFormasImpressao.add(lblNViasRecibo);
					lblNViasRecibo.setBounds(new Rectangle(new Point(98, 32), lblNViasRecibo.getPreferredSize()));
					// The copy-count spinner shares this panel with the radios and is shown only
					// while Recibo is selected.
					pnlFormasImpressao.add(txtNViasRecibo);
					txtNViasRecibo.setBounds(136, 26, 34, txtNViasRecibo.getPreferredSize().height);

					{ // compute preferred size
						Dimension preferredSize = new Dimension();
						for(int i = 0; i < pnlFormasImpressao.getComponentCount(); i++) {
							Rectangle bounds = pnlFormasImpressao.getComponent(i).getBounds();
							preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
							preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
						}
						Insets insets = pnlFormasImpressao.getInsets();
						preferredSize.width += insets.right;
						preferredSize.height += insets.bottom;
						pnlFormasImpressao.setMinimumSize(preferredSize);
						pnlFormasImpressao.setPreferredSize(preferredSize);
					}
				}
				panel2.add(pnlFormasImpressao);
				// Placed at -1,-2 with a size of 182x85, so panel2's preferred size below comes
				// out as 181x83 plus insets.
				pnlFormasImpressao.setBounds(-1, -2, 182, 85);

				{ // compute preferred size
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
			// The print panel fills column 6 over rows 4 to 7, beside the sale total and the
			// devolução.
			panel1.add(panel2, cc.xywh(6, 4, 1, 4));

			//---- lblDevDep ----
			lblDevDep.setText("(-) Devolu\u00e7\u00e3o");
			lblDevDep.setFont(new Font("Tahoma", Font.PLAIN, 20));
			lblDevDep.setHorizontalAlignment(JLabel.RIGHT);
			panel1.add(lblDevDep, cc.xy(1, 6));

			//---- txtDevolucaoDeposito ----
			txtDevolucaoDeposito.setEditable(false);
			txtDevolucaoDeposito.setFont(new Font("Arial", Font.PLAIN, 30));
			txtDevolucaoDeposito.setBackground(new Color(255, 102, 102));
			txtDevolucaoDeposito.setForeground(Color.white);
			panel1.add(txtDevolucaoDeposito, cc.xy(3, 6));

			//---- lblSubTotal ----
			lblSubTotal.setText("(=) Sub-Total");
			lblSubTotal.setFont(new Font("Tahoma", Font.PLAIN, 20));
			lblSubTotal.setHorizontalAlignment(JLabel.RIGHT);
			panel1.add(lblSubTotal, cc.xy(1, 8));

			//---- txtSubTotalVenda ----
			txtSubTotalVenda.setEditable(false);
			txtSubTotalVenda.setFont(new Font("Arial", Font.PLAIN, 30));
			txtSubTotalVenda.setBackground(new Color(0, 153, 102));
			txtSubTotalVenda.setForeground(Color.white);
			panel1.add(txtSubTotalVenda, cc.xy(3, 8));
			// Full-width separators in rows 9 and 11 frame the payment panel.
			panel1.add(separator1, cc.xywh(1, 9, 6, 1));
			panel1.add(separator3, cc.xywh(1, 11, 6, 1));

			//======== pnlTotais ========
			{
				pnlTotais.setLayout(null);

				//---- label10 ----
				label10.setText("Total");
				label10.setVerticalAlignment(JLabel.TOP);
				label10.setHorizontalAlignment(JLabel.RIGHT);
				pnlTotais.add(label10);
				label10.setBounds(30, 4, 120, 26);

				//---- label12 ----
				label12.setText("Troco");
				label12.setVerticalAlignment(JLabel.TOP);
				label12.setHorizontalAlignment(JLabel.RIGHT);
				pnlTotais.add(label12);
				label12.setBounds(30, 33, 120, 26);

				//---- label13 ----
				label13.setText("Diferen\u00e7a");
				label13.setVerticalAlignment(JLabel.TOP);
				label13.setHorizontalAlignment(JLabel.RIGHT);
				pnlTotais.add(label13);
				label13.setBounds(30, 63, 120, 26);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlTotais.getComponentCount(); i++) {
						Rectangle bounds = pnlTotais.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlTotais.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlTotais.setMinimumSize(preferredSize);
					pnlTotais.setPreferredSize(preferredSize);
				}
			}
			// The labels in column 1 line up with their values in column 3 of row 12 because both
			// panels use matching y offsets: 4 and 2, 33, and 63.
			panel1.add(pnlTotais, cc.xy(1, 12));

			//======== panel3 ========
			{
				panel3.setLayout(null);

				//---- txtTotal ----
				txtTotal.setEditable(false);
				txtTotal.setBackground(new Color(51, 102, 255));
				txtTotal.setForeground(Color.white);
				txtTotal.setFocusable(false);
				panel3.add(txtTotal);
				txtTotal.setBounds(4, 2, 143, 26);

				//---- txtTroco ----
				txtTroco.setEditable(false);
				txtTroco.setBackground(new Color(153, 255, 153));
				txtTroco.setFocusable(false);
				panel3.add(txtTroco);
				txtTroco.setBounds(4, 33, 143, 26);

				//---- txtDiferenca ----
				txtDiferenca.setEditable(false);
				txtDiferenca.setBackground(new Color(255, 255, 153));
				txtDiferenca.setFocusable(false);
				panel3.add(txtDiferenca);
				txtDiferenca.setBounds(4, 63, 143, 26);

				{ // compute preferred size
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
			panel1.add(panel3, cc.xy(3, 12));

			//---- separator6 ----
			separator6.setOrientation(JSeparator.VERTICAL);
			panel1.add(separator6, cc.xywh(5, 12, 1, 2));

			//======== panel4 ========
			{
				panel4.setLayout(null);

				//---- btnRetornar ----
				btnRetornar.setText("<html><center>Retornar &lt;ESC&gt;</center></html>");
				// Not focusable, so focus traversal skips it; ESC reaches the same handler.
				btnRetornar.setFocusable(false);
				btnRetornar.addActionListener(new ActionListener() {
					@Override public void actionPerformed(final ActionEvent e) {
						btnRetornarActionPerformed(e);
					}
				});
				panel4.add(btnRetornar);
				btnRetornar.setBounds(3, 85, 174, 38);

				//---- btnEncerrar ----
				btnEncerrar.setText("<html><center>Encerrar Venda &lt;F12&gt;</center></html>");
				btnEncerrar.addActionListener(new ActionListener() {
					@Override public void actionPerformed(final ActionEvent e) {
						btnEncerrarActionPerformed(e);
					}
				});
				panel4.add(btnEncerrar);
				// Encerrar sits at y 3, Dados Adicionais at y 44 and Retornar at y 85, each 38
				// pixels high, which gives panel4 a height of 123.
				btnEncerrar.setBounds(3, 3, 174, 38);

				//---- btnDadosAdicionais ----
				btnDadosAdicionais.setText("<html><center>Dados Adicionais &lt;F8&gt;</center></html>");
				btnDadosAdicionais.addActionListener(new ActionListener() {
					@Override public void actionPerformed(final ActionEvent e) {
						btnDadosAdicionaisActionPerformed(e);
					}
				});
				panel4.add(btnDadosAdicionais);
				btnDadosAdicionais.setBounds(3, 44, 174, 38);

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
			// The buttons occupy column 6 over rows 12 and 13.
			panel1.add(panel4, cc.xywh(6, 12, 1, 2));

			//======== panel7 ========
			{
				panel7.setLayout(null);

				//---- chkGerarValeTroco ----
				chkGerarValeTroco.setText("Gerar Vale a partir do Troco");
				chkGerarValeTroco.setMnemonic('V');
				chkGerarValeTroco.setFont(chkGerarValeTroco.getFont().deriveFont(chkGerarValeTroco.getFont().getStyle() | Font.BOLD));
				panel7.add(chkGerarValeTroco);
				chkGerarValeTroco.setBounds(99, 6, 188, chkGerarValeTroco.getPreferredSize().height);

				{ // compute preferred size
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
			// The vale-troco box spans columns 1 to 3 of row 13.
			panel1.add(panel7, cc.xywh(1, 13, 3, 1));
		}
		contentPane.add(panel1, BorderLayout.CENTER);
		// Centres the dialog on screen; thisWindowOpened centres it again after configurarTela has
		// packed it to its final size.
		setLocationRelativeTo(null);

		// The group keeps a single print radio selected, and btnEncerrarActionPerformed relies on
		// that when it maps the selection to 0 through 4.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoNenhuma);
		group.add(rdoRecibo);
		group.add(rdoCupomFiscal);
		group.add(rdoNFe);
		group.add(rdoNFSe);

		// Client search is limited to records with ab80cli = 1 that are not inactive at search
		// time (ab80di empty or later than now), plus RootDAO's default filter. The date is taken
		// fresh on each search.
		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer idTabela) {
				return ParametrosWhere.createWhere("ab80cli = 1 AND (:dataInativa < ab80di OR ab80di IS NULL) " + RootDAO.getWherePadrao("And", Ab80.class, 0L),
						"dataInativa", new Date());
			}
		};
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
		// Runs when focus leaves the client lookup. A resolved id is stored in ab80id and a
		// cleared client resets ab80id to null.
		controleAb80.addFocusListener(new FocusAdapter() {
			@Override public void focusLost(final FocusEvent e) {
				if (controleAb80.getObjeto() != null && controleAb80.getObjeto().getValorId() != null) {
					if (!controleAb80.getObjeto().getValorId().equals(ab80id)) {
						// The unpaid-vale query runs only for an id different from ab80id, so
						// returning to the same client stays silent.
						if (ab39dao.isValesByEntidadeAndNotPagto(controleAb80.getObjeto().getValorId())) {
							Mensagem.exibirMensagem("Há vale(s) para este cliente!");
						}
					}
					ab80id = (Long) controleAb80.getObjeto().getValorId();
				} else {
					ab80id = null;
				}
			}
		});
		
		// Agent lookup: the same filter as the client lookup, but on ab80rep = 1.
		controleAb80rep = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(final Integer idTabela) {
				return ParametrosWhere.createWhere("ab80rep = 1 AND (:dataInativa < ab80di OR ab80di IS NULL) " + RootDAO.getWherePadrao("And", Ab80.class, 0L),
						"dataInativa", new Date());
			}
		};
		controleAb80rep.adicionaComponente(nvgAb80codigoRep, "ab80codigo");
		controleAb80rep.adicionaComponente(nvgAa80naRep, "aa80na");
		controleAb80rep.adicionaComponente(nvgAa80niRep, "aa80ni");
		
		// Bank-integration lookup with no extra filter. rdoImpressaoItemStateChanged fills or
		// clears it from the PCD's Ab45.
		controleAb45 = new ControleDeNavegacao(Ab45.class);
		controleAb45.adicionaComponente(nvgAb45codigo, "ab45codigo");
		controleAb45.adicionaComponente(lblAb45nome, "ab45nome");

		// Magnetic-code column whose editor, on losing focus, parses the code into the cheque and
		// bank columns of the same row.
		final ColunaString colunaCodigoMagnetico = new ColunaString(50);
		colunaCodigoMagnetico.getEditorComponent().addFocusListener(new FocusAdapter() {
			@Override public void focusLost(final FocusEvent e) {
				// The cell is read by column name for the selected row; a null cell leaves the row
				// untouched.
				String rodape = sprFormasPgto.getValorString(sprFormasPgto.getSelectedRow(), "Código Magnético");
				if (rodape != null) {
					int selectedRow = sprFormasPgto.getSelectedRow();
					// Non-digits are stripped and the cleaned value is written back before the
					// length check.
					rodape = StringUtils.filtrarNumeros(rodape);
					sprFormasPgto.setValueAt(rodape, selectedRow, "Código Magnético");

					// A 30-digit code is split at fixed positions: digits 1 to 3 go to Banco, 4 to
					// 7 to Agência, 12 to 17 to N. Cheque/Vale and 21 to 29 to Conta. Any other
					// length shows a message and reopens the cell for editing.
					if (rodape.length() == 30) {
						sprFormasPgto.setValueAt(rodape.substring(11, 17), selectedRow, "N. Cheque/Vale");
						sprFormasPgto.setValueAt(rodape.substring(0, 3), selectedRow, "Banco");
						sprFormasPgto.setValueAt(rodape.substring(3, 7), selectedRow, "Agência");
						sprFormasPgto.setValueAt(rodape.substring(20, 29), selectedRow, "Conta");
					} else {
						Mensagem.exibirMensagem("Código magnético informado de maneira incorreta.", TipoMensagem.INFORMATION);
						sprFormasPgto.editarCelula(selectedRow, "Código Magnético");
					}
				}
			}
		});

		// The column names are the keys used by every getValueAt and setValueAt in this class, so
		// renaming a column means changing each lookup. The first five columns are read-only.
		sprFormasPgto.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(3).setEditavel(false));
		sprFormasPgto.adicionaColuna(new ColunaString().setNome("Forma Pgto").setLarguraTexto(25).setEditavel(false));
		sprFormasPgto.adicionaColuna(new ColunaInteger (false, false).setNome("Parcelas").setLarguraTexto(7).setEditavel(false));
		// Valor and Vlr Parc accept 0 to 999999.99 with two decimals.
		sprFormasPgto.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(999999.99)).setNome("Valor").setLarguraTexto(11).setEditavel(false));
		sprFormasPgto.adicionaColuna(new ColunaDecimal(2, false, new Decimal(0), new Decimal(999999.99)).setNome("Vlr Parc").setLarguraTexto(11).setEditavel(false));
		// The Cheque button opens the cheque picker for the selected row through
		// botaoChequeAction, which already exists here because field initialisers run before the
		// constructor body calls initComponents.
		sprFormasPgto.adicionaColuna(new ColunaBotao("...", botaoChequeAction).setNome("Cheque"));
		sprFormasPgto.adicionaColuna(new ColunaInteger(false, false, 0L, 9999999L).setNome("N. Cheque/Vale").setLarguraTexto(15));
		sprFormasPgto.adicionaColuna(new ColunaData(0, true).setNome("Emissão").setLarguraTexto(11));
		sprFormasPgto.adicionaColuna(new ColunaData(0, true).setNome("Vencimento").setLarguraTexto(11));
		sprFormasPgto.adicionaColuna(colunaCodigoMagnetico.setNome("Código Magnético").setLarguraTexto(50));
		sprFormasPgto.adicionaColuna(new ColunaString(4).setNome("Banco").setLarguraTexto(8));
		sprFormasPgto.adicionaColuna(new ColunaString(15).setNome("Agência").setLarguraTexto(18));
		sprFormasPgto.adicionaColuna(new ColunaString(15).setNome("Conta").setLarguraTexto(18));
		sprFormasPgto.adicionaColuna(new ColunaString(50).setNome("Cliente do Banco").setLarguraTexto(50));
		
		sprFormasPgto.adicionaColuna(new ColunaBotao("Detalhe", botaoDetalheAction).setNome("Detalhe").setLarguraTexto(7));
		// Hidden object columns: the installment map saved by the Detalhe dialog, the row's Ab38,
		// the Ab39 when the row came from a vale, and the Da12 picked with the cheque button.
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("mapParcelamento").setVisivel(false));
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("ab38").setVisivel(false));
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("ab39").setVisivel(false));
		sprFormasPgto.adicionaColuna(new ColunaObject().setNome("Da12").setVisivel(false));

		sprFormasPgto.setPermiteInclusao(false);
		// With auto-resize off, the columns keep their text widths and the 487-pixel scroll pane
		// scrolls sideways.
		sprFormasPgto.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprFormasPgto.configuraSpread();
		// After a row is deleted, four steps run in order, each reading the previous result: sum
		// the grid, recompute change and difference, reset the amount to what is still owed, and
		// recheck whether any vale remains.
		sprFormasPgto.addSpreadRowListner(new SpreadRowAdapter() {
			@Override public void rowDeleted() {
				calcularTotal();
				calcularTotais();
				txtValor.setValor(txtDiferenca.getValor());
				verificaUtilizacaoDeVale();
			}
		});

		label2.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label3.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		label11.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(24f));
		lblDevDep.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(24f));
		lblSubTotal.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(24f));
		txtVenda.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(30f));
		txtDevolucaoDeposito.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(30f));
		txtSubTotalVenda.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(30f));
		
		Font fonteLabel = SwingConstants.FONTE_LABEL_BOLD.deriveFont(20f);
		label10.setFont(fonteLabel);
		label12.setFont(fonteLabel);
		label13.setFont(fonteLabel);
		txtTotal.setFont(fonteLabel);
		txtTroco.setFont(fonteLabel);
		txtDiferenca.setFont(fonteLabel);

		Font fonteBotao = SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f);
		btnEncerrar.setFont(fonteBotao);
		btnDadosAdicionais.setFont(fonteBotao);
		btnRetornar.setFont(fonteBotao);

		// With a non-zero amount to subtract, the label names its source: cc10 gives Devolução,
		// otherwise db20s gives Depósito, otherwise it reads Valor Já Pago. With zero, the four
		// widgets are removed first and layout row 8 after them.
		if (valorDevolucaoDeposito != null && valorDevolucaoDeposito.compareTo(0d) != 0) {
			lblDevDep.setText(cc10 != null ? "(-) Devolução" : db20s != null ? "(-) Depósito" : "(-) Valor Já Pago");
		} else {
			panel1.remove(lblDevDep);
			panel1.remove(txtDevolucaoDeposito);
			panel1.remove(lblSubTotal);
			panel1.remove(txtSubTotalVenda);
			((FormLayout)panel1.getLayout()).removeRow(8);
		}

		//ordem da policy.
		MultitecFocusPolicy mtFocusPolicy = new MultitecFocusPolicy();
		mtFocusPolicy.setComponentes(cmbFormaPgto, txtValor, txtNVezes, btnOk, rdoNenhuma, rdoRecibo, rdoCupomFiscal, btnEncerrar);

		Font fonteCombo = scrFormasPgto.getFont().deriveFont(Font.BOLD);
		cmbFormaPgto.setFont(fonteCombo);

		// The shortcuts are bound on the root pane; see configuraTeclasDeAtalho.
		configuraTeclasDeAtalho();
	}

	// Evento ao abrir a tela
	private void thisWindowOpened(final WindowEvent evt) {
		// Runs when the dialog is first shown. It configures the print options from config, fills
		// the payment combo, checks vales for the preset client, preselects the first sale's
		// option and reads the ENVIONFE flag. Any exception is reported through TelaErro instead
		// of propagating.
		try {
			configurarTela();
			// Centred again because configurarTela has just packed the dialog to its final size.
			setLocationRelativeTo(null);

			ab38dao = (Ab38DAO) RootDAO.factory.getAb38DAO();
			// Each result row becomes a combo item. Its index and id go into both maps, so a combo
			// selection and a stored Ab38 id can be translated in either direction.
			final ListResultSet lrs = ab38dao.findIdAndNome();
			if (lrs != null && lrs.size() > 0) {
				mapIndexFormasPgto = new HashMap<Integer, Long>();
				mapFormasPgtoIndex = new HashMap<Long, Integer>();
				for (int i = 0; i < lrs.size(); i++) {
					final Long id = lrs.getLong(i, "ab38id");
					final String nome = lrs.getString(i, "ab38descr");
					mapIndexFormasPgto.put(i, id);
					mapFormasPgtoIndex.put(id, i);
					cmbFormaPgto.addItem(nome);
				}
				cmbFormaPgto.setSelectedIndex(0);
			} else {
				// With no payment options the dialog is disposed and opening stops here.
				Mensagem.exibirMensagem("Não foram encontradas opções de parcelamento (formas de pagamento).");
				this.dispose();
				return;
			}
			cmbFormaPgto.requestFocus();

			ab39dao = (Ab39DAO) RootDAO.factory.getAb39DAO();
			// The client preset by the constructor is checked for unpaid vales here, because the
			// lookup's focus listener only fires when the user leaves the field. Setting ab80id
			// first keeps that listener from warning again for the same client.
			if (controleAb80.getObjeto() != null) {
				ab80id = (Long) controleAb80.getObjeto().getValorId();
				if (ab39dao.isValesByEntidadeAndNotPagto((Long) controleAb80.getObjeto().getValorId())) {
					Mensagem.exibirMensagem("Há vale(s) para este cliente!");
				}
			} else {
				ab80id = null;
			}
			
			// Only the first sale is used, since the loop breaks at once. Its Ab38 selects the
			// combo entry, the handler is called by hand to set up the installment field, and only
			// then is the sale's count written in, because the handler clears the field.
			if (vendas != null && vendas.size() > 0) {
				Long idAb38 = null;
				Integer parcelas = null;
				for (final Db10 db : vendas) {
					idAb38 = db.getAb38() != null ? db.getAb38().getAb38id() : null;
					parcelas = db.getDb10parcelas();
					break;
				}
				if (idAb38 != null) {
					final int index = mapFormasPgtoIndex.get(idAb38);
					cmbFormaPgto.setSelectedIndex(index);
					cmbFormaPgtoItemStateChanged(null);
					txtNVezes.setValor(parcelas);
				}
			}

			// SRF parameter ENVIONFE: a value of 1 sends the NF-e through the SRF0216 screen after
			// closing; any other value, or a missing parameter, uses SRF0205.
			Decimal valor = ab01dao.findOneDecimalByCcp("ENVIONFE", "SRF");
			isEnvioNFeByIntegrador = (valor == null?false:valor.intValue()==1);

		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar teclas de atalho");
		}
	}

	/* Press butão que abre seletor de cheques */
	private void do_botaoCheque_ActionPerformed(final ActionEvent e) {
		try {
			final int linha = sprFormasPgto.getSelectedRow();
			// A grid row must be selected.
			if (linha < 0) {
				return;
			}

			// When the picker closes, a cancelled pick leaves the row untouched, a chosen cheque
			// fills the row, and a null cheque clears it.
			final SCF0105A1 seletorCh = new SCF0105A1(this);
			seletorCh.setVisible(true);
			if (seletorCh.isNaoSelecionouCh()) {
				return;
			}

			final Da12 da12 = seletorCh.getCheque();

			// The Da12 is stored in the hidden column even when null, because
			// configurarDadosCheque decides from it which cells to lock.
			sprFormasPgto.setValueAt(da12, linha, "Da12");
			if (da12 != null) {
				sprFormasPgto.setValueAt(da12.getDa12num(), linha, "N. Cheque/Vale");
				sprFormasPgto.setValueAt(da12.getDa12dtemis(), linha, "Emissão");
				sprFormasPgto.setValueAt(da12.getDa12dtvcto(), linha, "Vencimento");
				// Valor is overwritten with the cheque amount, which is why the totals are
				// recomputed at the end.
				sprFormasPgto.setValueAt(da12.getDa12valor(), linha, "Valor");
				sprFormasPgto.setValueAt(da12.getDa12cm(), linha, "Código Magnético");
				sprFormasPgto.setValueAt(da12.getDa12banco(), linha, "Banco");
				sprFormasPgto.setValueAt(da12.getDa12agencia(), linha, "Agência");
				sprFormasPgto.setValueAt(da12.getDa12conta(), linha, "Conta");
				sprFormasPgto.setValueAt(da12.getDa12correntista(), linha, "Cliente do Banco");
			} else {
				// No cheque: the number, dates, values and bank data go back to zero or empty so a
				// cheque can be typed by hand.
				sprFormasPgto.setValueAt(0, linha, "N. Cheque/Vale");
				sprFormasPgto.setValueAt(null, linha, "Emissão");
				sprFormasPgto.setValueAt(null, linha, "Vencimento");
				sprFormasPgto.setValueAt(new Decimal(0), linha, "Valor");
				sprFormasPgto.setValueAt(new Decimal(0), linha, "Vlr Parc");
				sprFormasPgto.setValueAt(null, linha, "Código Magnético");
				sprFormasPgto.setValueAt(null, linha, "Banco");
				sprFormasPgto.setValueAt(null, linha, "Agência");
				sprFormasPgto.setValueAt(null, linha, "Conta");
				sprFormasPgto.setValueAt(null, linha, "Cliente do Banco");
			}
			// Locks or unlocks the cheque cells, then recomputes the totals and resets the amount
			// to what is still owed.
			configurarDadosCheque(linha);
			this.calcularTotal();
			this.calcularTotais();
			txtValor.setValor(txtDiferenca.getValorDecimal());
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir tela de seleção de cheques.");
		}
	}

	/* Configura os dados do cheque conforme preenchimento anterior pelo cheque */
	private void configurarDadosCheque(final int row) {
		// The cells are editable only while no Da12 is linked. A picked cheque locks its number,
		// dates, magnetic code and bank data so they stay equal to the stored cheque.
		final Da12 da12 = (Da12) sprFormasPgto.getValueAt(row, "Da12");
		sprFormasPgto.setCellEnabled(da12 == null, row, "N. Cheque/Vale");
		sprFormasPgto.setCellEnabled(da12 == null, row, "Emissão");
		sprFormasPgto.setCellEnabled(da12 == null, row, "Vencimento");
		sprFormasPgto.setCellEnabled(da12 == null, row, "Código Magnético");
		sprFormasPgto.setCellEnabled(da12 == null, row, "Banco");
		sprFormasPgto.setCellEnabled(da12 == null, row, "Agência");
		sprFormasPgto.setCellEnabled(da12 == null, row, "Conta");
		sprFormasPgto.setCellEnabled(da12 == null, row, "Cliente do Banco");
	}

	/* Calcula total */
	@SuppressWarnings("unchecked")
	private void calcularTotal() {
		// Sums the Valor column of every row into txtTotal, writing 0 when there are no rows.
		// calcularTotais reads txtTotal, so this method must run first whenever rows change.
		Decimal soma = new Decimal(0);
		if (sprFormasPgto.getRowCount() > 0) {
			for (int row = 0; row < sprFormasPgto.getRowCount(); row++) {
				soma = soma.sum(sprFormasPgto.getValorDecimal(row, "Valor"));
			}
		}
		txtTotal.setValor(soma);
	}

	/* Escolher forma de impressão */
	private void rdoImpressaoItemStateChanged(final ItemEvent e) {
		// Shows the copy count only for Recibo and picks the PCD for the current radio, with
		// Nenhuma and Recibo both using ab18Recibo. It then enables and presets bank integration
		// from that PCD's Ab45, or disables and clears it, and finally reloads the observations.
		try {
			if (rdoRecibo.isSelected()) {
				lblNViasRecibo.setVisible(true);
				txtNViasRecibo.setVisible(true);
			} else {
				lblNViasRecibo.setVisible(false);
				txtNViasRecibo.setVisible(false);
			}

			Ab18 ab18 = null;
			if (rdoNenhuma.isSelected() || rdoRecibo.isSelected()) {
				ab18 = ab18Recibo;
			}  else if (rdoCupomFiscal.isSelected()) {
				ab18 = ab18CupomFiscal;
			}  else if (rdoNFe.isSelected()) {
				ab18 = ab18NFe;
			}  else if (rdoNFSe.isSelected()) {
				ab18 = ab18NFSe;
			}
			
			// obtém se existe a possibilidade de geração de integração bancária
			if (ab18 != null && ab18.getAb45() != null) {
				chkGerarIntegracaoBancaria.setHabilitado(true);
				chkGerarIntegracaoBancaria.setSelected(true);
				controleAb45.setObjetoIdTextFieldNavegacao(ab18.getAb45().getAb45id());
				nvgAb45codigo.setHabilitado(true);
			} else {
				chkGerarIntegracaoBancaria.setHabilitado(false);
				chkGerarIntegracaoBancaria.setSelected(false);
				controleAb45.setObjetoIdTextFieldNavegacao(null);
				nvgAb45codigo.setHabilitado(false);
			}
			
			// sempre recarrega as informações que estão na tela (independente se foram alteradas ou não)
			this.setarObservacoes();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao escolher forma de impressão.");
		}
	}

	/* Selecionou nova forma de pagamento */
	private void cmbFormaPgtoItemStateChanged(final ItemEvent e) {
		// Acts on a null event, which means a manual call, or on a SELECTED event. The DESELECTED
		// event a combo fires for the old item is ignored, so the work runs once per change.
		if (e == null || e.getStateChange() == ItemEvent.SELECTED) {
			try {
				final int index = cmbFormaPgto.getSelectedIndex();
				if (index >= 0) {
					final Long idAb38 = mapIndexFormasPgto.get(index);
					// Count for the chosen option: null disables and clears the field, 1 locks it
					// at 1, and any other value enables it empty, so a count must be typed before
					// Ok.
					final Integer qtdParcelas = ab381dao.findByIdOpcaoParc(idAb38);
					if (qtdParcelas == null) {
						txtNVezes.setHabilitado(false);
						txtNVezes.setValor(null);
						return;
					}
					if (qtdParcelas.equals(1)) {
						txtNVezes.setHabilitado(false);
						txtNVezes.setValor(qtdParcelas);
					} else {
						txtNVezes.setHabilitado(true);
						txtNVezes.setValor(null);
					}
				}
			} catch (final Exception e1) {
				TelaErro.trataErro(e1, "Erro ao escolher forma de pagamento.");
			}
		}	
	}
	

	/* Acionar forma de pagamento selecionada */
	@SuppressWarnings("unchecked")
	private void btnOkActionPerformed(final ActionEvent e) {
		// Adds one grid row for the chosen option, or one row per picked vale, and then recomputes
		// the totals.
		try {
			// A zero difference means the grid already covers the subtotal: nothing is added and
			// focus moves to the print choice.
			if (txtDiferenca.getValorDecimal().compareTo(0d) == 0) {
				rdoNenhuma.requestFocus();
				return;
			}

			Ab38 ab38 = null;
			// vales escolhidos quando a forma de pagamento é vale
			List<Ab39> ab39s = null;
			final int index = cmbFormaPgto.getSelectedIndex();
			if (index < 0) {
				return;
			}
			final Long idAb38 = mapIndexFormasPgto.get(index);
			// The full Ab38 is loaded from the id mapped to the combo index. It is stored in the
			// row and later decides the document type, the Da112 creation and the installments.
			ab38 = ab38dao.get(idAb38, false);

			// An enabled count field must be filled, and a given count must match an Ab381 of this
			// option; otherwise the row is refused and focus returns to the count.
			if (txtNVezes.isEnabled() && txtNVezes.getValorInteger() == null) {
				Mensagem.exibirMensagem("Necessário informar o número de vezes (parcelas).");
				txtNVezes.requestFocus();
				return;
			}
			final Integer qtdParcelas = txtNVezes.getValorInteger();
			if (qtdParcelas != null) {
				final Ab381 ab381 = ab381dao.findByIdOpcaoParcAndParcela((Long)ab38.getAb38id(), qtdParcelas);
				if (ab381 == null) {
					Mensagem.exibirMensagem("Não foi encontrada parcela para o número de vezes informado.");
					txtNVezes.requestFocus();
					return;
				}
			}

			// Index of the first new row, since rows are appended at the end.
			int row = sprFormasPgto.getRowCount();

			// Ab15 form code 12 requires a client and opens the vale picker. Each picked vale
			// becomes its own row with the vale's value and number, so txtValor is not used on
			// this path.
			if (ab38.getAb15() != null && ab38.getAb15().getAb15formapgto().equals(12)) { // vale
				
				// necessita do cliente informado na tela
				if (this.controleAb80.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar o cliente.");
					this.nvgAb80codigo.requestFocus();
					return;
				}
								
				// o usuário escolhe quais vales a entidade possui
				final SPV0203P5 frm = new SPV0203P5(this, (Long)controleAb80.getObjeto().getValorId(), nvgAb80codigo.getValorString(), nvgAa80na.getValorString(), false);
				frm.setVisible(true);
				// A null list means the picker was cancelled, and nothing is added.
				if (frm.ab39s == null) {
					frm.dispose();
					cmbFormaPgto.requestFocus();
					return;
				} else {
					ab39s = frm.ab39s;
				}
				frm.dispose();
			} 

			if (ab39s == null) {

				// The zero-amount check applies only to this path; vale rows take their values
				// from the vales.
				if (txtValor.getValorDecimal().compareTo(0d) == 0) {
					Mensagem.exibirMensagem("Necessário informar o valor da forma de pagamento.");
					txtValor.requestFocus();
					return;
				}
				sprFormasPgto.addRow();
				sprFormasPgto.setValueAt(ab38.getAb38descr(), row, "Forma Pgto");
				sprFormasPgto.setValueAt(qtdParcelas, row, "Parcelas");
				sprFormasPgto.setValueAt(txtValor.getValorDecimal(), row, "Valor");

				// Vlr Parc is the amount divided by the count, rounded to two places: 100.00 over
				// 3 gives 33.33, while Valor keeps 100.00.
				if (qtdParcelas != null && qtdParcelas.compareTo(0) > 0) {
					final Decimal valorParcela = txtValor.getValorDecimal().divide(qtdParcelas, Scale.ROUND_2);
					sprFormasPgto.setValueAt(valorParcela, row, "Vlr Parc");
				}
				// Only Ab15 form code 2 keeps the cheque and bank cells editable and dates them
				// today. Every other form has those cells, and the Cheque button, disabled.
				if (ab38.getAb15() != null && ab38.getAb15().getAb15formapgto().equals(2)) {
					sprFormasPgto.setValueAt(new Date(), row, "Emissão");
					sprFormasPgto.setValueAt(new Date(), row, "Vencimento");
				} else {
					sprFormasPgto.setCellEnabled(false, row, "N. Cheque/Vale");
					sprFormasPgto.setCellEnabled(false, row, "Emissão");
					sprFormasPgto.setCellEnabled(false, row, "Vencimento");
					sprFormasPgto.setCellEnabled(false, row, "Código Magnético");
					sprFormasPgto.setCellEnabled(false, row, "Banco");
					sprFormasPgto.setCellEnabled(false, row, "Agência");
					sprFormasPgto.setCellEnabled(false, row, "Conta");
					sprFormasPgto.setCellEnabled(false, row, "Cliente do Banco");
					sprFormasPgto.setCellEnabled(false, row, "Cheque");
				}
				sprFormasPgto.setValueAt(ab38, row, "ab38");
			} else {
				// One row per vale, each with its own value and number. row is advanced by hand so
				// each vale writes into the row just appended.
				for (final Ab39 ab39 : ab39s) {
					sprFormasPgto.addRow();
					sprFormasPgto.setValueAt(ab38.getAb38descr(), row, "Forma Pgto");
					sprFormasPgto.setValueAt(qtdParcelas, row, "Parcelas");
					sprFormasPgto.setValueAt(ab39.getAb39valor(), row, "Valor");
					sprFormasPgto.setValueAt(ab39.getAb39num(), row, "N. Cheque/Vale");
					sprFormasPgto.setValueAt(ab38, row, "ab38");
					sprFormasPgto.setValueAt(ab39, row, "ab39");
					row++;
				}
			}

			// Same recompute sequence as after a deletion; focus then returns to the combo for the
			// next line.
			calcularTotal();
			calcularTotais();
			txtValor.setValor(txtDiferenca.getValorDecimal());
			verificaUtilizacaoDeVale();
			cmbFormaPgto.requestFocus();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao acionar Ok para incluir forma de pagamento.");
		}
	}

	/* Verifica se em alguma linha da forma de pagamento no grid possui vale, caso possua, deixa o sistema configurado para gerar vale de troco */
	@SuppressWarnings("unchecked")
	private void verificaUtilizacaoDeVale() {
		// Ticks the vale-troco box when any row holds an Ab39 and unticks it otherwise, which
		// overrides a manual choice every time rows are added or deleted. Failures are rethrown
		// unchecked; inside btnOkActionPerformed they reach its TelaErro handler.
		try {
			boolean utilizaUmOuMaisVale = false;
			for (int i=0; i < sprFormasPgto.getRowCount(); i++) {
				final Ab39 ab39 = (Ab39) sprFormasPgto.getValueAt(i, "ab39");
				if (ab39 != null) {
					utilizaUmOuMaisVale = true;
					break;
				}
			}
			chkGerarValeTroco.setSelected(utilizaUmOuMaisVale);
		} catch (final Exception e) {
			throw new MultitecRuntimeException("Erro ao verificar utilização de vale.", e);
		}
	}
	
	/* Limpar formas de pagamento selecionadas */
	private void btnLimparActionPerformed(final ActionEvent e) {
		try {
			// Removes every row, then recomputes, so the whole subtotal becomes the difference
			// again and the amount field offers it.
			sprFormasPgto.apagarSpread();
			calcularTotal();
			calcularTotais();
			txtValor.setValor(txtDiferenca.getValorDecimal());
			cmbFormaPgto.requestFocus();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao limpar formas de pagamento.");
		}
	}

	/* Encerra venda */
	@SuppressWarnings("unchecked")
	private void btnEncerrarActionPerformed(final ActionEvent e) {
		// Checks the client, the CAMPOTOTALGERAL parameter and the open difference, then settles
		// the document and its PCD. It converts each grid row into Ea013 installments and optional
		// Da112 records, adds the devolução and troco entries, asks for the CPF/CNPJ and runs the
		// consistency script before the closing call. Any failed check shows a message and returns
		// with the dialog still open.
		try {			
			if (controleAb80.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar uma entidade caracterizada como cliente.", TipoMensagem.WARNING);
				this.nvgAb80codigo.requestFocus();
				return;
			}
			final Ab80 ab80 = (Ab80) controleAb80.getObjeto();

			// Only the parameter's presence is checked; its value is not used in this method.
			final Decimal totalGeral = ab01dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (totalGeral == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return;
			}

			// A positive difference means the grid pays less than the subtotal. Overpaying is
			// allowed and becomes change.
			if (txtDiferenca.getValorDecimal().compareTo(0d) > 0) {
				Mensagem.exibirMensagem("Ainda há diferença a ser acertada para pagamento.");
				cmbFormaPgto.requestFocus();
				return;
			}

			// obtém a forma de impressão
			final Integer fl = rdoNenhuma.isSelected() ? 0 : rdoRecibo.isSelected() ? 1 : rdoCupomFiscal.isSelected() ? 2 : rdoNFe.isSelected() ? 3 : 4;
			
			// questiona se deseja imprimir o documento de fechamento
			Integer formaImpressaoFechamentoFinal = fl;
			// Without auto-print, any document other than Nenhuma is confirmed, and any answer
			// other than Yes downgrades the choice to 0.
			if (!config.isAutoPrint() &&
				formaImpressaoFechamentoFinal.compareTo(0) > 0 &&
				Mensagem.exibirMensagem("Emitir "+(formaImpressaoFechamentoFinal.equals(1) ? "Recibo" : formaImpressaoFechamentoFinal.equals(2) ? "Cupom Fiscal" : formaImpressaoFechamentoFinal.equals(3) ? "NF-e" : "NFS-e")+"?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
				formaImpressaoFechamentoFinal = 0;
			}
			
			final Ab18 ab18;
			// Entered when the document is 2 to 4, or when a receipt PCD exists. Choices 0 and 1
			// both use ab18Recibo, so without it they fall to the final else and the sale is not
			// closed. Cupom, NF-e and NFS-e each require their own PCD.
			if (!formaImpressaoFechamentoFinal.equals(0) && !formaImpressaoFechamentoFinal.equals(1) || ab18Recibo != null) {
				if (formaImpressaoFechamentoFinal.equals(0) || formaImpressaoFechamentoFinal.equals(1)) {
					ab18 = ab18Recibo;
				}  else if (formaImpressaoFechamentoFinal.equals(2) && ab18CupomFiscal == null) {
					Mensagem.exibirMensagem("Terminal impossibilitado de gerar documento como Cupom Fiscal ou PCD não definido para tal.", TipoMensagem.WARNING);
					return;
				}  else if (formaImpressaoFechamentoFinal.equals(2) && ab18CupomFiscal != null) {
					ab18 = ab18CupomFiscal;
				}  else if (formaImpressaoFechamentoFinal.equals(3) && ab18NFe == null) {
					Mensagem.exibirMensagem("Terminal impossibilitado de gerar documento como NF-e ou PCD não definido para tal.", TipoMensagem.WARNING);
					return;
				}  else if (formaImpressaoFechamentoFinal.equals(3) && ab18NFe != null) {
					ab18 = ab18NFe;
				}  else if (formaImpressaoFechamentoFinal.equals(4) && ab18NFSe == null) {
					Mensagem.exibirMensagem("Terminal impossibilitado de gerar documento como NFS-e ou PCD não definido para tal.", TipoMensagem.WARNING);
					return;
				}  else {
					ab18 = ab18NFSe;
				}
				
				if (ab18 == null) {
					Mensagem.exibirMensagem("Não foi encontrado nenhum PCD na configuração para se efetuar a venda.", TipoMensagem.WARNING);
					return;
				}

				final Ea01 ea01 = new Ea01();
				ea01.getEa013s().clear(); // garante que lista de parcelas estará vazia (desnecessário)
				ea01.setAb60(ab60);

				// The first row's Ab38 and count become the document's form and count. ab31 comes
				// from the first Ab381 reached while splitting installments, or otherwise from the
				// constructor's value.
				Ab31 ab31 = null;
				Ab38 ab38forma = null;
				Integer parcelas = null;

				// recupera as formas de pagamento do spread e não as do geradas parcelamento
				final MultiMap mapFormasPagto = new MultiMap("ab38, ab15, descrFormaPgto, valor, mapParcelamento");

				// Row Da112 records go into da112s and the devolução record into
				// da112sNaoContabiliza. numParcela numbers installments across all rows, so rows
				// with 2 and 1 installments produce numbers 1, 2 and 3.
				final List<Da112> da112s = new ArrayList<Da112>(), da112sNaoContabiliza = new ArrayList<Da112>();
				int numParcela = 0;
				// Rows are processed in grid order, and a problem in any row stops the whole
				// closing before anything is sent.
				for (int row = 0; row < sprFormasPgto.getRowCount(); row++) {
					final Ab38 ab38 = (Ab38) sprFormasPgto.getValueAt(row, "ab38");

					final Ab15 ab15 = ab38.getAb15(); // tipo de documento da forma de pagamento
					Ab15 ab15forma = null;
					String strForma = null;
					
					// The name used for the installments is the form's Ab15 name, or else the Ab38
					// description; with neither, the closing stops.
					if (ab15 != null) {
						strForma = ab15.getAb15nome();
					} else if (ab38.getAb38descr() != null && ab38.getAb38descr().length() != 0) {
						strForma = ab38.getAb38descr();
					} else {
						Mensagem.exibirMensagem("Não foi possível obter a descrição da forma de pagamento " + ab38.getAb38codigo() + ".", TipoMensagem.WARNING);
						return;
					}
					// nome do vencimento limitado a 15 caracteres
					String strFormaAbrev = strForma;
					if (strForma.length() > 15) {
						strFormaAbrev = strForma.substring(0, 15);
					}
					
					// The document type falls back from the form's Ab15 to the PCD's tiposcf,
					// viapgto and doctipo types, in that order, and the first non-null one wins.
					ab15forma = ab15;
					
					// tipo de documento
					if (ab15forma == null) {
						ab15forma = ab18.getAb15ByAb18tiposcf();
					}
					if (ab15forma == null) {
						ab15forma = ab18.getAb15ByAb18viapgto();
					}
					if (ab15forma == null) {
						ab15forma = ab18.getAb15ByAb18doctipo();
					}
					if (ab15forma == null) {
						Mensagem.exibirMensagem("Não foi possível obter o tipo de documento para a forma de pagamento " + ab38.getAb38codigo() + "-" + ab38.getAb38descr() + ".", TipoMensagem.WARNING);
						return;
					}

					final Ab39 ab39 = (Ab39) sprFormasPgto.getValueAt(row, "ab39");
					final Decimal valor = sprFormasPgto.getValorDecimal(row, "Valor");
					// A zero-valued row is refused; Valor can reach zero after a cheque is
					// cleared.
					if (valor.compareTo(0d) == 0) {
						Mensagem.exibirMensagem("A forma de pagamento " + ab38.getAb38codigo() + "-" + ab38.getAb38descr() + " está sem valor informado.", TipoMensagem.WARNING);
						return;
					}
					final Integer qtdParcelas = sprFormasPgto.getValorInteger(row, "Parcelas");
					MultiMap mapParcelamento = (MultiMap) sprFormasPgto.getValueAt(row, "mapParcelamento");
					// forma de pgto, parcelamento
					if (ab38forma == null) {
						ab38forma = ab38;
						parcelas = qtdParcelas;
					}
					Da112 da112 = null;
					// gera Da112 para a forma de pagamento
					if (ab38.getAb38gerartes().equals(1)) {
						da112 = new Da112();
						da112.setDa112conc(ab15forma.getAb15liquidez());
						da112.setAb15(ab15forma);
						da112.setDa112num(sprFormasPgto.getValorInteger(row, "N. Cheque/Vale") != null ? sprFormasPgto.getValorInteger(row, "N. Cheque/Vale").intValue() : 0);
						da112.setDa112dtemis(sprFormasPgto.getValorDate(row, "Emissão"));
						da112.setDa112dtvcto(sprFormasPgto.getValorDate(row, "Vencimento"));
						da112.setDa112valor(valor);
						da112.setDa112cm(sprFormasPgto.getValorString(row, "Código Magnético"));
						da112.setDa112numbco(sprFormasPgto.getValorString(row, "Banco"));
						da112.setDa112agebco(sprFormasPgto.getValorString(row, "Agência"));
						da112.setDa112ctabco(sprFormasPgto.getValorString(row, "Conta"));
						da112.setDa112clibco(sprFormasPgto.getValorString(row, "Cliente do Banco"));
						da112.setDa12((Da12) sprFormasPgto.getValueAt(row, "Da12"));
						da112s.add(da112);
					}
					// gera apenas uma parcela
					if (qtdParcelas == null) {
						// The full value, due today with no charges, named with the shortened form
						// name. A vale row also links the vale and puts its number, formatted by
						// ajustarCampo to 9, in the note.
						final Ea013 ea013 = new Ea013();
						numParcela++;
						ea013.setEa013parcela(numParcela);
						ea013.setEa013dtvcton(new Date());
						ea013.setEa013dtvctor(new Date());
						ea013.setEa013valor(valor);
						ea013.setEa013multa(new Decimal(0));
						ea013.setEa013juros(new Decimal(0));
						ea013.setEa013encargos(new Decimal(0));
						ea013.setEa013desconto(new Decimal(0));
						ea013.setEa013dtlimdesc(null);
						ea013.setEa013nomevcton(strFormaAbrev);
						ea013.setEa013docfinanc(0);
						ea013.setEa013nomeparc(null);
						ea013.setAb15(ab15forma);
						ea013.setAb80(null);
						ea013.setAb39(ab39);
						if (ab39 != null) {
							ea013.setEa013obs(StringUtils.ajustarCampo(ab39.getAb39num(), 9));
						}
						ea01.addToEa013s(ea013);
					} else {
						// A map saved by the Detalhe dialog is used as it is; otherwise
						// ea01bo.parcelamento computes the split from the Ab381's Ab31 and the
						// client data. Either way, ab31 is taken from that Ab381 the first time
						// one is reached.
						if (mapParcelamento != null && mapParcelamento.size() != 0) {
							if (ab31 == null) {
								ab31 = ((Ab381) ab381dao.findByIdOpcaoParcAndParcela((Long)ab38.getAb38id(), qtdParcelas)).getAb31();
							}
						} else {
							// não foram definidas parcelas, será calculado pelos parâmetros do cliente
							final Decimal valorCorrecao = new Decimal(0);
							final Integer iRepMaeOrigem = 0, iRepMaeDestino = 0;
							// The option's own Ab80, when set, takes precedence over the sale's
							// client for the discount rate, the period, the base date and the
							// Ab02-based minimum.
							Ab80 ab80forma = ab38.getAb80();
							if (ab80forma == null) {
								ab80forma = ab80;
							}
							final Decimal percComissao = ea01bo.obterTaxaDescontoCondicional(ab80forma, new Date());
							final Integer periodicidadePagto = ab80forma.getAb80cdescdias();
							final Integer dataBase = ab80forma.getAb80cdescdtbase();
							final Ab02 ab02 = ab80forma.getAb02ByAb80cport();
							// A client without an Ab02 gets a minimum of 0.
							final Integer prazoMinimo = (ab02 != null ? ab02.getAb02diasvctoreal() : 0);
							final Ab381 ab381 = (Ab381) ab381dao.findByIdOpcaoParcAndParcela((Long)ab38.getAb38id(), qtdParcelas);
							if (ab31 == null) {
								ab31 = ab381.getAb31();
							}
							final MultiMap mapGerarDocFin = ea01bo.parcelamento(
									(Long)ab381.getAb31().getValorId(),
									1, false,
									new Date(), null, null,
									valor, valor, percComissao,
									periodicidadePagto,
									dataBase,
									prazoMinimo,
									iRepMaeOrigem, valorCorrecao,
									iRepMaeDestino, new Decimal(0), 0,
									new Decimal(0), new Decimal(0), null, 0, 0);
							mapParcelamento = mapGerarDocFin;
						} 
						// An empty split from either source stops the closing.
						if (mapParcelamento == null || mapParcelamento.size() == 0) {
							Mensagem.exibirMensagem("Não foi possível obter o parcelamento da forma de pagamento " + ab38.getAb38descr() + ".", TipoMensagem.WARNING);
							return;
						}
						// The notes come from the map's obs column when the OBS column is present,
						// and otherwise from the option's own note.
						boolean temObs = false;
						if (mapParcelamento.getColunas().contains("OBS")) {
							temObs = true;
						}
						// Each map row becomes one installment carrying its nominal and real due
						// dates, value, charges, discount limit and the map's criacaoDocFin flag.
						for (int i = 0; i < mapParcelamento.size(); i++) {
							final Ea013 ea013 = new Ea013();
							numParcela++;
							ea013.setEa013parcela(numParcela);
							ea013.setEa013dtvcton(mapParcelamento.getValorDate(i, "dtVctoNominal"));
							ea013.setEa013dtvctor(mapParcelamento.getValorDate(i, "dtVctoReal"));
							ea013.setEa013valor(mapParcelamento.getValorDecimal(i, "vlrParcela"));
							ea013.setEa013multa(mapParcelamento.getValorDecimal(i, "multa"));
							ea013.setEa013juros(mapParcelamento.getValorDecimal(i, "juros"));
							ea013.setEa013encargos(mapParcelamento.getValorDecimal(i, "encargos"));
							ea013.setEa013desconto(mapParcelamento.getValorDecimal(i, "desconto"));
							ea013.setEa013dtlimdesc(mapParcelamento.getValorDate(i, "dtLimiteConcDesc"));
							ea013.setEa013nomevcton(strFormaAbrev);
							final Integer docFinanc = mapParcelamento.getValorInteger(i, "criacaoDocFin");
							ea013.setEa013docfinanc(docFinanc);
							String obs = null;
							if (temObs) {
								obs = mapParcelamento.getValorString(i, "obs");
							} else {
								obs = ab38.getAb38obs();
							}
							Ab80 ab80forma = ab38.getAb80();
							if (ab80forma == null) {
								ab80forma = ab80;
							}
							ea013.setEa013obs(obs);
							ea013.setAb80(ab80forma);
							ea013.setAb15(ab15forma);
							// A vale may only back a one-installment split: the vale is placed on
							// the first installment, and a second installment stops the closing.
							if (ab39 != null) {
								if (i == 0) {
									ea013.setAb39(ab39);
									ea013.setEa013obs(StringUtils.ajustarCampo(ab39.getAb39num(), 9));
								} else {
									Mensagem.exibirMensagem("Na forma de pagamento "+ab38.getAb38descr()+" (vale) está sendo utilizada uma condição de pagamento que gera mais que uma parcela.");
									return;
								}
							}
							ea01.addToEa013s(ea013);
							// A Da112 is attached to an installment whose criacaoDocFin is 2, and
							// only when the split has a single installment.
							if (da112 != null && docFinanc.equals(2)) {
								if (mapParcelamento.size() > 1) {
									Mensagem.exibirMensagem("Na forma de pagamento "+ab38.getAb38descr()+" está sendo utilizada uma condição de pagamento que gera mais que uma parcela quitada.");
									return;
								}
								ea013.setDa112(da112);
							}
						}
					}
					// Record of this row for the closing call, in the column order declared for
					// mapFormasPagto.
					mapFormasPagto.addRow(new Object[] {ab38, ab15forma, strForma, valor, mapParcelamento});
				}

				// No Ab381 was reached because no row had a count, so the constructor's Ab31 is
				// used.
				if (ab31 == null) {
					ab31 = this.ab31;
				}
				ea01.setAb31(ab31);
				ea01.setAb38(ab38forma);
				ea01.setEa01parcelas(parcelas);

				// devolução
				Decimal vlrDev = this.valorDevolucaoDeposito;
				Decimal descontoDev = new Decimal(0);
				// The amount subtracted is capped at the sale total and the excess becomes a
				// discount on that installment: 120 returned against a total of 100 gives an
				// installment of 100 with a discount of 20.
				if (this.valorDevolucaoDeposito.compareTo(this.valorTotal) > 0) {
					vlrDev = this.valorTotal;
					descontoDev = this.valorDevolucaoDeposito.subtract(this.valorTotal);
				}
				// The source decides the parameters: cc10 set uses the DEVOLUCAO pair, otherwise
				// db20s set uses the DEPOSITO pair, otherwise the VLRJAPAGO pair. Each needs a
				// document-type code that resolves to an Ab15, and a missing one stops the
				// closing.
				if (vlrDev.compareTo(0d) > 0) {
					Ab15 ab15dev = null;
					boolean gerarDocFin = false;
					if (this.cc10 != null) {
						final String tipoDocDevolucaoLctFin = ab01dao.findOneStringByCcp("TIPODOCDEVOLUCAOLCTFIN", "SPV");
						if (tipoDocDevolucaoLctFin == null) {
							Mensagem.exibirMensagem("Parâmetro TIPODOCDEVOLUCAOLCTFIN - SPV não encontrado.");
							return;
						}
						ab15dev = (Ab15) this.ab15dao.findByUniqueKey(tipoDocDevolucaoLctFin);
						if (ab15dev == null) {
							Mensagem.exibirMensagem("Não foi encontrado o tipo de documento definido no parâmetro TIPODOCDEVOLUCAOLCTFIN - SPV.");
							return;
						}
						// Any non-zero GERARLCTFIN value switches on the extra Da112 below; a
						// missing value or 0 switches it off.
						final Decimal gerarLctFinStr = ab01dao.findOneDecimalByCcp("GERARLCTFINDEVOLUCAO", "SPV");
						gerarDocFin = gerarLctFinStr != null && gerarLctFinStr.compareTo(0d) != 0;
					} else if (this.db20s != null) {
						final String tipoDocDepositoLctFin = ab01dao.findOneStringByCcp("TIPODOCDEPOSITOLCTFIN", "SPV");
						if (tipoDocDepositoLctFin == null) {
							Mensagem.exibirMensagem("Parâmetro TIPODOCDEPOSITOLCTFIN - SPV não encontrado.");
							return;
						}
						ab15dev = (Ab15) this.ab15dao.findByUniqueKey(tipoDocDepositoLctFin);
						if (ab15dev == null) {
							Mensagem.exibirMensagem("Não foi encontrado o tipo de documento definido no parâmetro TIPODOCDEPOSITOLCTFIN - SPV.");
							return;
						}
						final Decimal gerarLctFin = ab01dao.findOneDecimalByCcp("GERARLCTFINDEPOSITO", "SPV");
						gerarDocFin = gerarLctFin != null && gerarLctFin.compareTo(0d) != 0;
					} else {
						final String tipoDocVlrJaPagoLctFin = ab01dao.findOneStringByCcp("TIPODOCVLRJAPAGOLCTFIN", "SPV");
						if (tipoDocVlrJaPagoLctFin == null) {
							Mensagem.exibirMensagem("Parâmetro TIPODOCVLRJAPAGOLCTFIN - SPV não encontrado.");
							return;
						}
						ab15dev = (Ab15) this.ab15dao.findByUniqueKey(tipoDocVlrJaPagoLctFin);
						if (ab15dev == null) {
							Mensagem.exibirMensagem("Não foi encontrado o tipo de documento definido no parâmetro TIPODOCVLRJAPAGOLCTFIN - SPV.");
							return;
						}
						final Decimal gerarLctFinStr = ab01dao.findOneDecimalByCcp("GERARLCTFINVLRJAPAGO", "SPV");
						gerarDocFin = gerarLctFinStr != null && gerarLctFinStr.compareTo(0d) != 0;
					}
					if (gerarDocFin) {
						// Da112 dated today for the capped amount, with no bank data.
						final Da112 da112dev = new Da112();
						da112dev.setDa112conc(ab15dev.getAb15liquidez());
						da112dev.setAb15(ab15dev);
						da112dev.setDa112num(new Integer(0));
						da112dev.setDa112dtemis(new Date());
						da112dev.setDa112dtvcto(new Date());
						da112dev.setDa112valor(vlrDev);
						da112dev.setDa112cm(null);
						da112dev.setDa112numbco(null);
						da112dev.setDa112agebco(null);
						da112dev.setDa112ctabco(null);
						da112dev.setDa112clibco(null);
						da112sNaoContabiliza.add(da112dev); // utiliza lista para não contabilizar
					}
					// Whenever the amount is positive, the devolução becomes an installment named
					// after its Ab15, numbered after the row installments, plus a mapFormasPagto
					// row with no Ab38.
					final Ea013 ea013dev = new Ea013();
					numParcela++;
					ea013dev.setEa013parcela(numParcela);
					ea013dev.setEa013dtvcton(new Date());
					ea013dev.setEa013dtvctor(new Date());
					ea013dev.setEa013valor(vlrDev);
					ea013dev.setEa013multa(new Decimal(0));
					ea013dev.setEa013juros(new Decimal(0));
					ea013dev.setEa013encargos(new Decimal(0));
					ea013dev.setEa013desconto(descontoDev);
					ea013dev.setEa013dtlimdesc(null);
					ea013dev.setEa013nomevcton(ab15dev.getAb15nome());
					ea013dev.setEa013docfinanc(0);
					ea013dev.setEa013nomeparc(null);
					ea013dev.setAb15(ab15dev);
					ea013dev.setAb80(null);
					ea01.addToEa013s(ea013dev);
					mapFormasPagto.addRow(new Object[] {null, ab15dev, ab15dev.getAb15nome(), vlrDev, null});
				}
				// troco
				if (txtTroco.getValorDecimal().compareTo(0d) > 0) {
					// Change is handled only when the payments exceed the subtotal. With
					// vale-troco ticked, this Da112 pass is skipped.
					if (!this.chkGerarValeTroco.isSelected()) {
						// Troco-type Da112 records absorb the change. A record is reduced only
						// when its value is larger than what remains, and the remainder then drops
						// to 0; otherwise the record keeps its value. Any remainder becomes a new
						// negative Da112: a change of 10 against a cash record of 50 leaves 40 and
						// nothing extra, while against a record of 6 it leaves 6 and adds -10.
						Decimal diferenca = txtTroco.getValorDecimal();
						for (Da112 da112 : da112s) {
							Ab15 ab15 = da112.getAb15();
							Decimal valor = da112.getDa112valor();
							if (ab15.getValorId().equals(ab15Troco.getValorId())) {
								if (valor.compareTo(diferenca) > 0) {
									valor = valor.subtract(diferenca);
									diferenca = new Decimal(0);
								}
								da112.setDa112valor(valor);
							}
						}
						if (diferenca.compareTo(0d) > 0) {
							Da112 da112 = new Da112();
							da112.setDa112conc(ab15Troco.getAb15liquidez());
							da112.setAb15(ab15Troco);
							da112.setDa112num(new Integer(0));
							da112.setDa112dtemis(new Date());
							da112.setDa112dtvcto(new Date());
							da112.setDa112valor(diferenca.multiply(new Decimal(-1)));
							da112.setDa112cm(null);
							da112.setDa112numbco(null);
							da112.setDa112agebco(null);
							da112.setDa112ctabco(null);
							da112.setDa112clibco(null);
							da112s.add(da112);
						}
					}
					// A fresh running remainder for the installment pass, starting again at the
					// full change.
					Decimal diferenca = txtTroco.getValorDecimal();
					if (!this.chkGerarValeTroco.isSelected()) {
						// Troco-type installments are walked in installment-number order and
						// reduced until the change is used up. One brought to 0 is removed and the
						// rest are renumbered from 1. For example, a change of 10 against cash
						// installments of 6 and 50 gives 0, which is removed, and 46.
						final TreeSet<Ea013> ea013s = new TreeSet<Ea013>(new Comparator<Ea013>() {
							@Override public int compare(final Ea013 o1, final Ea013 o2) {
								return o1.getEa013parcela().compareTo(o2.getEa013parcela());
							}

						});
						ea013s.addAll(ea01.getEa013s());
						Set<Ea013> ea013sZerados = new HashSet<Ea013>();
						for (final Ea013 ea013 : ea013s) {
							Ab15 ab15 = ea013.getAb15();
							Decimal valor = ea013.getEa013valor();
							if (ab15 != null && ab15.getValorId().equals(ab15Troco.getValorId())) {
								Decimal valorNovaParcela = null;
								if (valor.compareTo(diferenca) >= 0) {
									valorNovaParcela = valor.subtract(diferenca);
									diferenca = new Decimal(0);
								} else {
									diferenca = diferenca.subtract(valor);
									valorNovaParcela = new Decimal(0);
								}
								ea013.setEa013valor(valorNovaParcela);
								if (valorNovaParcela.compareTo(0d) == 0) {
									ea013sZerados.add(ea013);
								}
								if (diferenca.compareTo(0d) == 0) {
									break;
								}
							}
						}
						if (ea013sZerados.size() > 0) {
							// reconfigura ordem novamente as parcelas
							ea013s.clear();
							ea01.getEa013s().removeAll(ea013sZerados);
							ea013s.addAll(ea01.getEa013s());
							numParcela = 0;
							for (final Ea013 ea013 : ea013s) {
								numParcela++;
								ea013.setEa013parcela(numParcela);
							}
						}
					}
					// If nothing was absorbed, because vale-troco is ticked or no installment
					// matched, one installment of minus the change named Troco is added. Otherwise
					// two are added: the absorbed part as a positive troco-type installment and
					// minus the full change named Troco. A change of 10 fully absorbed from a cash
					// installment of 50 leaves 40, 10 and -10.
					if (txtTroco.getValorDecimal().compareTo(diferenca) == 0) {
						final Ea013 ea013 = new Ea013();
						numParcela++;
						ea013.setEa013parcela(numParcela);
						ea013.setEa013dtvcton(new Date());
						ea013.setEa013dtvctor(new Date());
						ea013.setEa013valor(diferenca.multiply(new Decimal(-1)));
						ea013.setEa013multa(new Decimal(0));
						ea013.setEa013juros(new Decimal(0));
						ea013.setEa013encargos(new Decimal(0));
						ea013.setEa013desconto(new Decimal(0));
						ea013.setEa013dtlimdesc(null);
						ea013.setEa013nomevcton("Troco");
						ea013.setEa013docfinanc(0);
						ea013.setEa013nomeparc(null);
						ea013.setAb15(ab15Troco);
						ea013.setAb80(null);
						ea01.addToEa013s(ea013);
					} else {
						final Ea013 ea013 = new Ea013();
						numParcela++;
						ea013.setEa013parcela(numParcela);
						ea013.setEa013dtvcton(new Date());
						ea013.setEa013dtvctor(new Date());
						ea013.setEa013valor(txtTroco.getValorDecimal().subtract(diferenca));
						ea013.setEa013multa(new Decimal(0));
						ea013.setEa013juros(new Decimal(0));
						ea013.setEa013encargos(new Decimal(0));
						ea013.setEa013desconto(new Decimal(0));
						ea013.setEa013dtlimdesc(null);
						ea013.setEa013nomevcton(ab15Troco.getAb15nome());
						ea013.setEa013docfinanc(0);
						ea013.setEa013nomeparc(null);
						ea013.setAb15(ab15Troco);
						ea013.setAb80(null);
						ea01.addToEa013s(ea013);
						final Ea013 ea013committed = new Ea013();
						numParcela++;
						ea013committed.setEa013parcela(numParcela);
						ea013committed.setEa013dtvcton(new Date());
						ea013committed.setEa013dtvctor(new Date());
						ea013committed.setEa013valor(txtTroco.getValorDecimal().multiply(new Decimal(-1)));
						ea013committed.setEa013multa(new Decimal(0));
						ea013committed.setEa013juros(new Decimal(0));
						ea013committed.setEa013encargos(new Decimal(0));
						ea013committed.setEa013desconto(new Decimal(0));
						ea013committed.setEa013dtlimdesc(null);
						ea013committed.setEa013nomevcton("Troco");
						ea013committed.setEa013docfinanc(0);
						ea013committed.setEa013nomeparc(null);
						ea013committed.setAb15(ab15Troco);
						ea013committed.setAb80(null);
						ea01.addToEa013s(ea013committed);
					}
				}
				
				// Every processed row and the devolução add a line to this map; with neither, the
				// closing stops.
				if (mapFormasPagto == null || mapFormasPagto.size() == 0) {
					Mensagem.exibirMensagem("Não foi informada/obtida forma de pagamento.");
					cmbFormaPgto.requestFocus();
					return;
				}

				// observação digitada na primeira venda
				String obsDigitada = null;
				// Only the first sale's typed note is taken.
				for (final Db10 db : vendas) {
					obsDigitada = db.getDb10obs();
					break;
				}
								
				// Without auto-print the settlement document is confirmed too. A No clears
				// escolhaAcertoFin itself, so later attempts in this dialog pass null without
				// asking.
				if (!config.isAutoPrint() && escolhaAcertoFin != null) {
					if (Mensagem.exibirMensagem("Emitir "+(escolhaAcertoFin.equals(1) ? "Vale" : escolhaAcertoFin.equals(2) ? "Devolução Paga" : "Notificação ao Contas a Receber")+"?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
						escolhaAcertoFin = null;
					}
				}

				// informar CPF ou CNPJ do cliente
				final DialogoNI frmCPFCnpj = new DialogoNI(ab80.getAa80().getAa80ni());
				frmCPFCnpj.setVisible(true);
				if (frmCPFCnpj.digitou) {
					final String ni = frmCPFCnpj.niDigitada;
					frmCPFCnpj.dispose();

					// The consistency script receives the subtotal field's value when that field
					// is visible, else the sale total; when nothing is subtracted both hold
					// valorTotal. A false result stops the closing.
					if (!spv0201LBO.verificarScriptConsistencia("SPV0203", 0, null, vendas, ab18, ab36, (Ab80)controleAb80.getObjeto(), ab37, ab20, txtSubTotalVenda.isVisible()?txtSubTotalVenda.getValorDecimal():txtVenda.getValorDecimal(), getVariaveisDoSistema().getUsuarioLogado(), ni, percDesconto, desconto, percAcrescimo, acrescimo)) {
						return;
					}
					
					// Final copies so the anonymous thread class below can capture them.
					final String obsDigitadaFinal = obsDigitada;
					final Integer formaImpressaoFinal = formaImpressaoFechamentoFinal;
					// Makes the back-end closing call with a wait message. The string the BO
					// returns becomes the thread's result.
					MultitecSwingThread thread = new MultitecSwingThread("Aguarde... Efetuando Fechamento da Venda", false) {
						@Override
						public boolean execucao() throws Exception, ThreadCanceladaException {
							final SPV0203BO spv0203bo = ProcessoMultitec.factory.getSPV0203BO();
							spv0203bo.setControleThread(getControleThread());

							// Discount wins over surcharge: a positive desconto sends D with the
							// discount, otherwise A with the acréscimo. For example, desconto 5
							// gives D and 5; desconto 0 with acréscimo 3 gives A and 3.
							String tipoDescAcresc = desconto.compareTo(0d) > 0 ? "D" : "A";
							Decimal vlrDescAcresc = desconto.compareTo(0d) > 0 ? desconto : acrescimo;

							final Ab80 ab80rep = (Ab80) controleAb80rep.getObjeto();
							final Ab59 ab59 = (Ab59) ab59dao.findByUniqueKey(config.getCodigoMovimentacaoSCE());

							setRetornoDaExecucao(spv0203bo.efetuarFechamentoVenda(
									ea01, ab80, ni, 
									config.getMensagemCupomFiscal(), 
									config.isConcatenaNAmensagemCupomFiscal(), 
									config.isConcatenaUNmensagemCupomFiscal(), 
									ab80rep, vendas, 
									ab36, ab18, 
									obs1, obs2, obs4, obsDigitadaFinal, despFrete, 
									ab80transp, motorista, cpfMotorista, 
									aa85, marca, 
									numero, especie, 
									volume, da112s, 
									da112sNaoContabiliza, 
									da10, tipoDescAcresc, 
									vlrDescAcresc, 
									mapFormasPagto, 
									formaImpressaoFinal, 
									config.getCaminhoNomeIDMRecibo(), config.getNumeroCopiasIDMRecibo(), 
									ab20, valorTotalBruto, 
									acrescimo, desconto, 
									valorTotal, percDesconto, 
									percAcrescimo, 
									txtTroco.getValorDecimal(), 
									txtDiferenca.getValorDecimal(), 
									config.isExibeDadosAdicionais(), 
									ab59, 
									cc10, 
									ab39Dev, 
									da11Dev, 
									ea01Dev, 
									escolhaAcertoFin, 
									db20s, 
									da60, 
									chkGerarValeTroco.isSelected(), 
									ea01idsAtrelados, config, 
									txtNViasRecibo.getValorInteger(), 
									chkGerarIntegracaoBancaria.isSelected(), 
									(Ab45)controleAb45.getObjeto()));
							return true;
						}
					};
					thread.iniciaExecucao();

					// A non-null result is shown as a warning, and the code below still records
					// the sale as closed.
					if (thread.getRetornoDaExecucao() != null) {
						Mensagem.exibirMensagem((String) thread.getRetornoDaExecucao(), TipoMensagem.WARNING);
					}
					
					ea01Venda = ea01;

					// emissão da NF-e pelo integrador (SRF0216) ou pela SRF0205
					if (formaImpressaoFechamentoFinal.equals(3)) {
						if (isEnvioNFeByIntegrador) {
							// Each follow-up screen opens only if the logged user may see it,
							// checked by its class name against the user's aa30id.
							if (aa33dao.isVisibleToUser("sam.cliente.swing.tarefas.srf.SRF0216", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
								new SRF0216(this).setVisible(true);
							}
						} else {
							if (aa33dao.isVisibleToUser("sam.cliente.swing.tarefas.srf.SRF0205", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
								new SRF0205(this).setVisible(true);
							}
						}
					}
					
					// Records success and hides the dialog; the owner's modal setVisible(true)
					// call then returns.
					executouOperacao = true;
					this.setVisible(false);
				} else {
					frmCPFCnpj.dispose();
				}
			} else {
				Mensagem.exibirMensagem("Terminal impossibilitado de gerar documento como Recibo ou PCD não definido para tal.", TipoMensagem.WARNING);
				return;
			}

		} catch (final ValidacaoException e2) {
			// Validation failures leave the dialog open unless the message contains
			// (Inconsistência), in which case it is hidden. In both cases ea01Venda is null and
			// executouOperacao is unchanged.
			Mensagem.exibirMensagem(e2.getMessage(), TipoMensagem.WARNING);
			ea01Venda = null;
			if (e2.getMessage().contains("(Inconsistência)")) {
				this.setVisible(false); // aborta venda, existe uma inconsistência
			}
		} catch (final Exception e1) {
			// Any other error is reported through TelaErro and clears ea01Venda, leaving the
			// dialog open.
			TelaErro.trataErro(e1, e1.getMessage());
			ea01Venda = null;
		}
	}

	/* Exibir dados adicionais */
	private void btnDadosAdicionaisActionPerformed(final ActionEvent e) {
		// Passes the current additional data to SPV0203P3 and copies every field back once it
		// closes. Later setarObservacoes calls overwrite obs1, obs2, obs4, marca, numero and
		// especie again.
		try {
			final SPV0203P3 spv0203p3 = new SPV0203P3(this, obs1, obs2, obs4, despFrete, ab80transp, motorista, cpfMotorista, aa85, marca, numero, especie, volume);
			spv0203p3.setVisible(true);
			obs1 = spv0203p3.obs1;
			obs2 = spv0203p3.obs2;
			obs4 = spv0203p3.obs4;
			despFrete = spv0203p3.despFrete;
			ab80transp = spv0203p3.ab80transp;
			motorista = spv0203p3.motorista;
			cpfMotorista = spv0203p3.cpfMotorista;
			aa85 = spv0203p3.aa85;
			marca = spv0203p3.marca;
			numero = spv0203p3.numero;
			especie = spv0203p3.especie;
			volume = spv0203p3.volume;
			spv0203p3.dispose();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao abrir tela de dados adicionais.");
		}
	}
	
	/* Seta observações, caso existam */
	private void setarObservacoes() {
		// Picks the PCD for the current radio the same way the print handler does, resets the
		// three notes and refills them from SPV0203BO for the current client and PCD, with array
		// slots 0, 1 and 2 going to obs1, obs2 and obs4. With a PCD it also resets marca, numero
		// and especie from it. In the constructor the PCD fields are still null, so only the notes
		// are refilled until configurarTela runs the handler again.
		Ab18 ab18 = null;
		if (rdoNenhuma.isSelected() || rdoRecibo.isSelected()) {
			ab18 = ab18Recibo;
		}  else if (rdoCupomFiscal.isSelected()) {
			ab18 = ab18CupomFiscal;
		}  else if (rdoNFe.isSelected()) {
			ab18 = ab18NFe;
		}  else if (rdoNFSe.isSelected()) {
			ab18 = ab18NFSe;
		}
		
		obs1 = "";
		obs2 = "";
		obs4 = "";
		
		final String[] obsStr = ((SPV0203BO)ProcessoMultitec.factory.getSPV0203BO()).setarObservacoes((Ab80)controleAb80.getObjeto(), ab18);
		if (obsStr!=null) {
			obs1=obsStr[0];
			obs2=obsStr[1];
			obs4=obsStr[2];
		}
		if (ab18!=null) {
			marca=ab18.getAb18marca();
			numero=ab18.getAb18numero();
			especie=ab18.getAb18especie();
		}
	}
	
	/**
	 * Leaving the code field refreshes the observations for whichever client the lookup now holds.
	 */
	private void nvgAb80codigoFocusLost(final FocusEvent e) {
		try {
			this.setarObservacoes();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao sair foco da entidade.");
		}
	}
	/**
	 * Same refresh when the name field loses focus.
	 */
	private void nvgAa80naFocusLost(final FocusEvent e) {
		try {
			this.setarObservacoes();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao sair foco da entidade.");
		}
	}
	
	/**
	 * Same refresh when the NI field loses focus.
	 */
	private void nvgAa80niFocusLost(final FocusEvent e) {
		try {
			this.setarObservacoes();
		} catch (final Exception e1) {
			TelaErro.trataErro(e1, "Erro ao sair foco da entidade.");
		}
	}
	
	
	/* Documento da venda encerrada, nulo se o encerramento não foi concluído */
	public Ea01 getEa01Venda() {
		// Assigned only after the back-end call returns, so it stays null while the dialog is open
		// and after any failed closing.
		return ea01Venda;
	}
	
	
	/**
	 * The accessors below expose widgets and state as they stand. Several values are null until
	 * the window has opened: the payment maps, the PCDs, ab38dao and ab39dao.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgAb80codigoRep() {
		return nvgAb80codigoRep;
	}

	public TextFieldNavegacao getNvgAa80naRep() {
		return nvgAa80naRep;
	}

	public TextFieldNavegacao getNvgAa80niRep() {
		return nvgAa80niRep;
	}

	public JSeparator getSeparator4() {
		return separator4;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldDecimal getTxtVenda() {
		return txtVenda;
	}

	public JSeparator getSeparator2() {
		return separator2;
	}

	public Panel getPnlFormaPagto() {
		return pnlFormaPagto;
	}

	public Label getLblFormaPgto() {
		return lblFormaPgto;
	}

	public ComboBox getCmbFormaPgto() {
		return cmbFormaPgto;
	}

	public TextFieldDecimal getTxtValor() {
		return txtValor;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldInteger getTxtNVezes() {
		return txtNVezes;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Button getBtnLimpar() {
		return btnLimpar;
	}

	public ScrollPane getScrFormasPgto() {
		return scrFormasPgto;
	}

	public Spread getSprFormasPgto() {
		return sprFormasPgto;
	}

	public Label getLabel6() {
		return label6;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPnlFormasImpressao() {
		return pnlFormasImpressao;
	}

	public RadioButton getRdoNenhuma() {
		return rdoNenhuma;
	}

	public RadioButton getRdoRecibo() {
		return rdoRecibo;
	}

	public RadioButton getRdoCupomFiscal() {
		return rdoCupomFiscal;
	}

	public RadioButton getRdoNFe() {
		return rdoNFe;
	}

	public RadioButton getRdoNFSe() {
		return rdoNFSe;
	}

	public Label getLblNViasRecibo() {
		return lblNViasRecibo;
	}

	public TextFieldSpinnerInteger getTxtNViasRecibo() {
		return txtNViasRecibo;
	}

	public Label getLblDevDep() {
		return lblDevDep;
	}

	public TextFieldDecimal getTxtDevolucaoDeposito() {
		return txtDevolucaoDeposito;
	}

	public Label getLblSubTotal() {
		return lblSubTotal;
	}

	public TextFieldDecimal getTxtSubTotalVenda() {
		return txtSubTotalVenda;
	}

	public JComponent getSeparator1() {
		return separator1;
	}

	public JSeparator getSeparator3() {
		return separator3;
	}

	public Panel getPnlTotais() {
		return pnlTotais;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public TextFieldDecimal getTxtTroco() {
		return txtTroco;
	}

	public TextFieldDecimal getTxtDiferenca() {
		return txtDiferenca;
	}

	public JSeparator getSeparator6() {
		return separator6;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public JButton getBtnRetornar() {
		return btnRetornar;
	}

	public Button getBtnEncerrar() {
		return btnEncerrar;
	}

	public Button getBtnDadosAdicionais() {
		return btnDadosAdicionais;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public CheckBox getChkGerarValeTroco() {
		return chkGerarValeTroco;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public ControleDeNavegacao getControleAb80rep() {
		return controleAb80rep;
	}

	public Aa33DAO getAa33dao() {
		return aa33dao;
	}

	public Ab15DAO getAb15dao() {
		return ab15dao;
	}

	public Ab18DAO getAb18dao() {
		return ab18dao;
	}

	public Ab59DAO getAb59dao() {
		return ab59dao;
	}

	public Ab01DAO getAb01dao() {
		return ab01dao;
	}

	public Ab38DAO getAb38dao() {
		return ab38dao;
	}

	public Ab381DAO getAb381dao() {
		return ab381dao;
	}

	public Ab39DAO getAb39dao() {
		return ab39dao;
	}

	/**
	 * Null until thisWindowOpened finds at least one payment option.
	 */
	public Map<Integer, Long> getMapIndexFormasPgto() {
		return mapIndexFormasPgto;
	}

	public Map<Long, Integer> getMapFormasPgtoIndex() {
		return mapFormasPgtoIndex;
	}

	public List<Db10> getVendas() {
		return vendas;
	}

	public Ab36 getAb36() {
		return ab36;
	}

	public Da10 getDa10() {
		return da10;
	}

	public Ab15 getAb15Troco() {
		return ab15Troco;
	}

	/**
	 * Returns the constructor's Ab31. The one chosen while closing is a local variable, set only
	 * on the Ea01.
	 */
	public Ab31 getAb31() {
		return ab31;
	}

	public Ab60 getAb60() {
		return ab60;
	}

	/**
	 * The PCD accessors return null until configurarTela has run, and still null when the code in
	 * config is empty.
	 */
	public Ab18 getAb18Recibo() {
		return ab18Recibo;
	}

	public Ab18 getAb18CupomFiscal() {
		return ab18CupomFiscal;
	}

	public Ab18 getAb18NFe() {
		return ab18NFe;
	}

	public Ab18 getAb18NFSe() {
		return ab18NFSe;
	}

	/**
	 * Last client id handled by the lookup's focus listener or by thisWindowOpened.
	 */
	public Long getAb80id() {
		return ab80id;
	}

	public Decimal getValorTotalBruto() {
		return valorTotalBruto;
	}

	public Decimal getPercDesconto() {
		return percDesconto;
	}

	public Decimal getDesconto() {
		return desconto;
	}

	public Decimal getPercAcrescimo() {
		return percAcrescimo;
	}

	public Decimal getAcrescimo() {
		return acrescimo;
	}

	public Decimal getValorTotal() {
		return valorTotal;
	}

	public Ab20 getAb20() {
		return ab20;
	}

	public Ab37 getAb37() {
		return ab37;
	}

	/**
	 * Never null, because the constructor turns null into 0.
	 */
	public Decimal getValorDevolucaoDeposito() {
		return valorDevolucaoDeposito;
	}

	public List<Long> getEa01idsAtrelados() {
		return ea01idsAtrelados;
	}

	public Cc10 getCc10() {
		return cc10;
	}

	public Ab39 getAb39Dev() {
		return ab39Dev;
	}

	public Da11 getDa11Dev() {
		return da11Dev;
	}

	public Ea01 getEa01Dev() {
		return ea01Dev;
	}

	/**
	 * May have been set to null by the confirmation question in btnEncerrarActionPerformed.
	 */
	public Integer getEscolhaAcertoFin() {
		return escolhaAcertoFin;
	}

	public List<Db20> getDb20s() {
		return db20s;
	}

	public Da60 getDa60() {
		return da60;
	}

	/**
	 * The notes as last refilled by setarObservacoes or returned by the additional-data dialog.
	 */
	public String getObs1() {
		return obs1;
	}

	public String getObs2() {
		return obs2;
	}

	public String getObs4() {
		return obs4;
	}

	public Integer getDespFrete() {
		return despFrete;
	}

	public Ab80 getAb80transp() {
		return ab80transp;
	}

	public String getMotorista() {
		return motorista;
	}

	public String getCpfMotorista() {
		return cpfMotorista;
	}

	public Aa85 getAa85() {
		return aa85;
	}

	public String getMarca() {
		return marca;
	}

	public String getNumero() {
		return numero;
	}

	public String getEspecie() {
		return especie;
	}

	public Decimal getVolume() {
		return volume;
	}
	
	public boolean isEnvioNFeByIntegrador() {
		return isEnvioNFeByIntegrador;
	}

	/**
	 * True only once btnEncerrarActionPerformed has finished its closing path.
	 */
	public boolean isExecutouOperacao() {
		return executouOperacao;
	}

	public SPV0201LBO getSpv0201LBO() {
		return spv0201LBO;
	}

	public Ea01BO getEa01bo() {
		return ea01bo;
	}

	public SPVConfig getConfig() {
		return config;
	}
	
	/**
	 * Field initialisers run after super() and before the constructor body, so this action already
	 * exists when initComponents hands it to the Cheque column.
	 */
	private Action botaoChequeAction = new AbstractAction() {
		@Override
		public void actionPerformed(final ActionEvent event) {
			do_botaoCheque_ActionPerformed(event);
		}
	};
	
	/**
	 * Opens the installment detail for the selected row. It needs a selected row, a count, a
	 * client and an Ab381 for that option and count. The dialog receives the row's value, the
	 * option, the client, the Ab381's Ab31 and any map saved earlier; a null result keeps the old
	 * map. The saved map then replaces the automatic split in btnEncerrarActionPerformed.
	 */
	private Action botaoDetalheAction = new AbstractAction() {
		@Override
		public void actionPerformed(final ActionEvent event) {
			try {
				// getSelectedRow returns -1 when no row is selected.
				if (sprFormasPgto.getSelectedRow() == -1) {
					Mensagem.exibirMensagem("Nenhuma linha foi selecionada.");
					return ;
				}

				final int linha = sprFormasPgto.getSelectedRow();
				final Integer qtdParcelas = sprFormasPgto.getValorInteger(linha, "Parcelas");
				// A row without a count is paid as one installment and has nothing to detail.
				if (qtdParcelas == null) {
					Mensagem.exibirMensagem("Esta forma de pagamento não possui detalhe devido não conter parcelas.");
					return;
				}
				if (controleAb80.getObjeto() == null) {
					Mensagem.exibirMensagem("Necessário informar o cliente.");
					nvgAb80codigo.requestFocus();
					return;
				}
				final Ab38 ab38 = (Ab38) sprFormasPgto.getValueAt(linha, "ab38");
				final Ab381 ab381 = (Ab381) ab381dao.findByIdOpcaoParcAndParcela((Long)ab38.getAb38id(), qtdParcelas);
				if (ab381 == null) {
					Mensagem.exibirMensagem("Não foi encontrada parcela para o número de vezes informado.");
					return;
				}
				MultiMap mapParcelamento =  (MultiMap) sprFormasPgto.getValueAt(linha, "mapParcelamento");
				final SPV0203P1 frm = new SPV0203P1(null, 
						sprFormasPgto.getValorDecimal(linha, "Valor"), 
						ab38, (Ab80)controleAb80.getObjeto(), 
						ab381.getAb31(), mapParcelamento);
				frm.setVisible(true);
				if (frm.mapParcelamento != null) {
					mapParcelamento = frm.mapParcelamento;
				}
				sprFormasPgto.setValueAt(mapParcelamento, linha, "mapParcelamento");
				frm.dispose();
			} catch (final Exception e) {
				TelaErro.trataErro(e, "Erro ao detalhar opção de parcelamento.");
			}
		}
	};
	
	public Action getBotaoDetalheAction() {
		return botaoDetalheAction;
	}

	//métodos
	private void calcularTotais() {
		// Recomputes the displays: subtotal is valorTotal minus the amount subtracted, floored at
		// 0. Paid minus subtotal is the change when positive, and its absolute value is the amount
		// still owed otherwise. Total 100, returned 30 and paid 80 give a subtotal of 70, change
		// 10 and difference 0; paid 50 gives change 0 and difference 20; returned 120 floors the
		// subtotal at 0.
		Decimal total = txtTotal.getValorDecimal();
		// txtTotal can still be empty before calcularTotal first runs, as it is in the
		// constructor.
		if (total == null) {
			total = new Decimal(0);
		}
		txtVenda.setValor(valorTotal);
		txtDevolucaoDeposito.setValor(this.valorDevolucaoDeposito);
		Decimal subtotal = valorTotal.subtract(this.valorDevolucaoDeposito);
		if (subtotal.compareTo(0d) < 0) {
			subtotal = new Decimal(0);
		}
		txtSubTotalVenda.setValor(subtotal);
		
		Decimal difPagto = total.subtract(subtotal);
		if (difPagto.compareTo(0d) > 0) {
			txtTroco.setValor(difPagto);
			txtDiferenca.setValor(0);
		} else {
			txtTroco.setValor(0);
			txtDiferenca.setValor(difPagto.absolute());
		}
	}
	
	/**
	 * Protected, so a subclass may override it; by default it returns the shared session
	 * singleton.
	 */
	protected VariaveisDoSistemaVO getVariaveisDoSistema() {
		return VariaveisDoSistemaVO.getInstance();
	}

	/* Método que seta , pelo arquivo XML, a impressão e suas características */
	private void configurarTela() {
		// Selects the configured print radio (0 to 4) and resolves each non-empty PCD code from
		// config through ab18dao. It then re-runs the print handler, packs the dialog and fixes
		// its size. A missing print setting, a value above 4, or a PCD code that finds nothing
		// shows an error and disposes the dialog.
		final Integer formaImpressaoFechamento = config.getFormaImpressaoFechamento();
		if (formaImpressaoFechamento == null || formaImpressaoFechamento.compareTo(4) > 0) {
			Mensagem.exibirMensagem(
				"Não foi definida a forma de impressão do fechamento, verifique o arquivo SPVConfig.xml.\n" +
				"Fechamento não pode ser inicializado.", TipoMensagem.ERROR);
			this.dispose();
			return;
		} else {
			if (formaImpressaoFechamento.equals(0)) {
				rdoNenhuma.setSelected(true);
			} else if (formaImpressaoFechamento.equals(1)) {
				rdoRecibo.setSelected(true);
			} else if (formaImpressaoFechamento.equals(2)) {
				rdoCupomFiscal.setSelected(true);
			} else if (formaImpressaoFechamento.equals(3)) {
				rdoNFe.setSelected(true);
			} else if (formaImpressaoFechamento.equals(4)) {
				rdoNFSe.setSelected(true);
			}
			// A null or empty code leaves that PCD null, which the print handler and the closing
			// treat as not available.
			String codigo = config.getCodigoPCDRecibo();
			if (codigo != null && codigo.length() > 0) {
				ab18Recibo = ab18dao.findByUniqueKey(codigo);
				if (ab18Recibo == null) {
					Mensagem.exibirMensagem("PCD para Recibo não encontrado, verifique o arquivo SPVConfig.xml.\nFechamento não pode ser inicializado.", TipoMensagem.ERROR);
					this.dispose();
					return;
				}
			}
			codigo = config.getCodigoPCDCupomFiscal();
			if (codigo != null && codigo.length() > 0) {
				ab18CupomFiscal = ab18dao.findByUniqueKey(codigo);
				if (ab18CupomFiscal == null) {
					Mensagem.exibirMensagem("PCD para Cupom Fiscal não encontrado, verifique o arquivo SPVConfig.xml.\nFechamento não pode ser inicializado.", TipoMensagem.ERROR);
					this.dispose();
					return;
				}
			}
			codigo = config.getCodigoPCDNFe();
			if (codigo != null && codigo.length() > 0) {
				ab18NFe = ab18dao.findByUniqueKey(codigo);
				if (ab18NFe == null) {
					Mensagem.exibirMensagem("PCD para NF-e não encontrado, verifique o arquivo SPVConfig.xml.\nFechamento não pode ser inicializado.", TipoMensagem.ERROR);
					this.dispose();
					return;
				}
			}
			codigo = config.getCodigoPCDNFSe();
			if (codigo != null && codigo.length() > 0) {
				ab18NFSe = ab18dao.findByUniqueKey(codigo);
				if (ab18NFSe == null) {
					Mensagem.exibirMensagem("PCD para NFS-e não encontrado, verifique o arquivo SPVConfig.xml.\nFechamento não pode ser inicializado.", TipoMensagem.ERROR);
					this.dispose();
					return;
				}
			}
		}
		// Run again now that the PCD fields are loaded, so the integration box and the
		// observations reflect the selected PCD.
		this.rdoImpressaoItemStateChanged(null);
		// Sizes the dialog to its preferred size, which for the null-layout panels comes from
		// their computed preferred sizes, and then forbids resizing.
		pack(); 
		setResizable(false);
	}

	/*
	 * Configuração das teclas de atalho
	 */
	private void configuraTeclasDeAtalho() {

		// definição de um mapeamento entre a combinação de teclas pressionadas e o framework de execução de ações
		InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		// encerrar venda - F12
		KeyStroke keySF12 = KeyStroke.getKeyStroke("F12");
		// The bindings live in the root pane's WHEN_IN_FOCUSED_WINDOW map, so each key works
		// whichever child has focus. F12 closes the sale, ESC returns, F8 opens the additional
		// data, Ctrl+F focuses the payment combo, Ctrl+K adds a payment and F6 clears the grid.
		AbstractAction encerrarVenda = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnEncerrarActionPerformed(e);
			}
		};
		// Each key is linked to its action through a string name, and that name must match between
		// the input map and getActionMap().
		inputMap.put(keySF12, "ENCERRAR");
		rootPane.getActionMap().put("ENCERRAR", encerrarVenda);

		// rentornar - ESC
		KeyStroke keyESC = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
		// ESC disposes the dialog through the same handler as the Retornar button.
		AbstractAction retornar = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnRetornarActionPerformed(e);
			}
		};
		inputMap.put(keyESC, "RETORNAR");
		rootPane.getActionMap().put("RETORNAR", retornar);

		// dados adicionais - F8
		KeyStroke keyF8 = KeyStroke.getKeyStroke("F8");
		AbstractAction dadsAdicionais = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnDadosAdicionaisActionPerformed(e);
			}
		};
		inputMap.put(keyF8, "DADOSADICIONAIS");
		rootPane.getActionMap().put("DADOSADICIONAIS", dadsAdicionais);

		// forma de pagamento - CTRL + F
		KeyStroke keyCF = KeyStroke.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK, false);
		// Ctrl+F only moves focus to the combo.
		AbstractAction formaPagto = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent ae) {
				
				cmbFormaPgto.requestFocus();
			}
		};
		inputMap.put(keyCF, "FORMAPGTO");
		rootPane.getActionMap().put("FORMAPGTO", formaPagto);

		// OK - CTRL + K
		KeyStroke keyCK = KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.CTRL_DOWN_MASK, false);
		// Ctrl+K runs the same checks as the Ok button.
		AbstractAction ok = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnOkActionPerformed(e);
			}
		};
		inputMap.put(keyCK, "OK");
		rootPane.getActionMap().put("OK", ok);

		// limpar - F6
		KeyStroke keyF6 = KeyStroke.getKeyStroke("F6");
		AbstractAction limpar = new AbstractAction() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				btnLimparActionPerformed(e);
			}
		};
		inputMap.put(keyF6, "LIMPAR");
		rootPane.getActionMap().put("LIMPAR", limpar);

	}

	/**
	 * Small modal prompt for the customer's CPF or CNPJ. The caller reads digitou and niDigitada
	 * after setVisible(true) returns.
	 */
	class DialogoNI extends JDialog {

		/**
		 * Set only after an accepted entry; ESC or the close box leaves it false.
		 */
		public boolean digitou = false;
		/**
		 * The typed number, or null when the user accepts 0, meaning not informed.
		 */
		public String niDigitada;
		private JLabel lblCPFCNPJ;
		private JLabel lblMsg;
		private TextFieldString txtNI;

		/**
		 * Builds a three-row grid holding the title, the hint and the field, and prefills the
		 * field with the digits of the registered number, or 0 when there is none.
		 */
		DialogoNI(final String aa80ni) {
			setTitle("");
			setSize(170, 100);
			// The close box disposes the prompt without setting digitou, which the caller reads as
			// a cancel.
			setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			setResizable(false);
			setModal(true);
			Container container = getContentPane();
			container.setLayout(new GridLayout(3, 1));
			setLocationRelativeTo(null);

			// Uses the enclosing dialog's button font, so this inner class needs an SPV0203
			// instance.
			Font labelFont = btnEncerrar.getFont().deriveFont(Font.BOLD, 16f);
			lblCPFCNPJ = new JLabel(" CPF / CNPJ");
			lblCPFCNPJ.setFont(labelFont);

			Font labelFontMouse = labelFont.deriveFont(Font.BOLD, 12f);
			lblMsg = new JLabel(" 0 - Não informado");
			lblMsg.setFont(labelFontMouse);

			txtNI = new TextFieldString(18, true, '#', "0123456789");
			MetodosDiversos.retiraEnterComoTab(txtNI);
			txtNI.setFont(labelFontMouse);
			txtNI.setText((aa80ni == null) || (aa80ni.length() == 0) ? "0" : StringUtils.filtrarNumeros(aa80ni));
			txtNI.requestFocus();
			txtNI.selectAll();
			txtNI.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(final KeyEvent evt) {
					try {
						// Enter accepts the entry: 0 means not informed. Otherwise there must be
						// 11 digits passing the CPF check or 14 passing the CNPJ check; any other
						// length is refused and the prompt stays open.
						if (evt.getKeyCode() == KeyEvent.VK_ENTER) {
							niDigitada = txtNI.getValorString();
							// A null field value is ignored, and the prompt stays open.
							if (niDigitada != null) {
								if (niDigitada.equals("0")) {
									niDigitada = null;
								}
								if (niDigitada != null) {
									String aa80ni = StringUtils.filtrarNumeros(niDigitada);
									if (aa80ni.length() == 11) {
										if (!(new Validacoes()).validaCPF(niDigitada)) {
											Mensagem.exibirMensagem("CPF Inválido", TipoMensagem.WARNING);
											return;
										}
									} else if (aa80ni.length() == 14) {
										if (!(new Validacoes()).validaCNPJ(niDigitada)) {
											Mensagem.exibirMensagem("CNPJ Inválido", TipoMensagem.WARNING);
											return;
										}
									} else {
										Mensagem.exibirMensagem("Quantidades de dígitos inválidos", TipoMensagem.WARNING);
										return;
									}
								}
								// Hiding ends the modal wait in btnEncerrarActionPerformed, which
								// then disposes this prompt.
								digitou = true;
								setVisible(false);
							}
						}
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao dar enter no CPF/CNPJ.");
					}
				}
			});

			getContentPane().add(lblCPFCNPJ);
			getContentPane().add(lblMsg);
			getContentPane().add(txtNI);

			// ESC only hides the prompt, leaving digitou false so the caller treats it as
			// cancelled.
			InputMap inputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

			KeyStroke keyESC = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
			AbstractAction retornar = new AbstractAction() {
				@Override public void actionPerformed(final ActionEvent e) {
					setVisible(false);
				}
			};
			inputMap.put(keyESC, "RETORNAR");
			rootPane.getActionMap().put("RETORNAR", retornar);
		}

	}

}
