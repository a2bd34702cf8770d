/*
 * Builds and drives the sale-totalling dialog. It loads terminal settings and the logged user's
 * limits, then lets the operator pick a business unit and, when the config enables additional
 * data, an entity, an element and a cost centre. It lists the pending item records (Db10) for that
 * selection in a spreadsheet and recalculates item and sale totals as discounts and surcharges are
 * edited. Construction must call carregaParametrosDeInicializacao before initComponents, because
 * column editability, hidden columns, removed form rows and focus order all come from the fields
 * it fills. Focus-lost handlers on the navigation controls reload items through carregarItensUN,
 * or open the return/exchange dialog when return entries are pending. Each row edit is saved at
 * once through atualizaLinha, and concluding the sale hands the items and totals to SPV0203.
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
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.InputMap;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumn;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaAutoNumerada;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cas.CAS0601;
import sam.cliente.swing.tarefas.scf.SCF0801;
import sam.cliente.swing.tarefas.scv.SCV3007;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.cgs.Ab20DAO;
import sam.dao.cgs.Ab31DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab60DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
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
import sam.types.ParametrosWhere;
import sam.util.StringToken;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da10;
import sam.vo.scf.Da11;
import sam.vo.scf.Da60;
import sam.vo.scn.Db10;
import sam.vo.spv.Cc10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;

/**
 * Tela de Totalização de Venda(SPV0202).
 */
public class SPV0202 extends JDialog {

	// COMPONENTES
	private Panel panel1;
	private Label lblUn;
	private TextFieldNavegacao nvgAb36codigo;
	private TextFieldNavegacao nvgAb36descr;
	private Label lblEntidade;
	private TextFieldNavegacao nvgAb80codigo;
	private Panel panel4;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Button btnConsultaEntidade;
	private Button btnCadEntidade;
	private Label lblElementoUN;
	private TextFieldNavegacao nvgAb37codigo;
	private TextFieldNavegacao nvgAb37descr;
	private Label lblCCusto;
	private TextFieldNavegacao nvgAb20codigo;
	private Panel panel5;
	private TextFieldNavegacao nvgAb20nome;
	private Button btnAplicarCC;
	private ScrollPane scrItens;
	/**
	 * Item grid. Each row keeps its Db10 in the object column added last, and carregarVendas,
	 * atualizaLinha, removeItem and the conclusion step read that stored object back. Column names
	 * double as lookup keys for every getValorDecimal and setValueAt call in this class.
	 */
	private Spread sprItens;
	private Label lblF7ItensVenda;
	private Label lblF11ItensVenda;
	private Panel panel3;
	private Label lblImg;
	private Label label12;
	private Label label13;
	private Label label11;
	/**
	 * Sum of every row's "Total Liq" column. It is read-only and is written only by
	 * calculaSubTotal and by the paths that reset the screen to zero. It is the base for the
	 * sale-level percentages.
	 */
	private TextFieldDecimal txtTotal;
	private Label label10;
	/**
	 * Sale-level discount percentage, limited to 0 to 99.99. Releasing a key here recomputes the
	 * discount value and clears the surcharge fields through txtValorKeyReleased.
	 */
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label label9;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private Label label8;
	/**
	 * Net sale value, kept equal to txtTotal minus txtValorDesconto plus txtValorAcresc by
	 * calculaTotalLiquido. This value is passed to the consistency script and to SPV0203.
	 */
	private TextFieldDecimal txtLiquido;
	private Panel panel2;
	private Button btnEncerrar;
	private Button btnAdicionarItem;
	private Button btnOperacoesAux;
	private Button btnUnidadesEmMovimento;
	private Button btnEmitirConsumo;
	private Button btnDevolucaoTroca;
	private Label lblNViasConsumo;
	/**
	 * Number of copies printed by btnEmitirConsumoActionPerformed, one print call per copy.
	 * inicioTela seeds it from the config and disables it when that value is zero.
	 */
	private TextFieldSpinnerInteger txtNViasConsumo;
	private ScrollPane scrollPane1;
	private TextArea txtObs;
	private Label lblDocVenda;

	// DAO's
	private Ab31DAO ab31dao;
	private Db10DAO db10dao;
	private Da10DAO da10dao;
	private Ab15DAO ab15dao;
	private Ab20DAO ab20dao;
	private Ab36DAO ab36dao;
	private Ab80DAO ab80Dao;
	private Ab60DAO ab60Dao;
	private Cc10DAO cc10Dao;
	private Da60DAO da60Dao;
	private Ab01DAO ab01Dao;
	private Aa33DAO aa33Dao;

	// BO'S
	private SPV0201BO spv0201bo;
	/**
	 * Runs the consistency script. It is called with phase 1 from the focus handlers and with
	 * phase 0 when the sale is concluded, and a false result stops the calling flow.
	 */
	private SPV0201LBO spv0201LBO;

	// CONTROLES DE NAVEGAÇÃO
	private ControleDeNavegacao controleAb36;
	/**
	 * The controls below bind navigation fields to records: unit (Ab36), entity (Ab80), cost
	 * centre (Ab20) and element (Ab37), plus a per-row cost-centre binding inside the grid. Their
	 * where clauses depend on one another's current selection.
	 */
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb20;
	private ControleDeNavegacao controleAb37;
	private ControleDeNavegacao controleAb20item;

	// OBJETOS DE CONFIGURAÇÃO
	private List<String> lstGrupos;
	/**
	 * Settings read from the initialization file by carregaParametrosDeInicializacao. It is
	 * required non-null before any screen code runs, because configuraTela, the layout pruning and
	 * the print path all dereference it.
	 */
	private SPVConfig config;
	/**
	 * Default payment condition from the config, or null when the config has none. If a code is
	 * configured but not found or inactive, startup fails. It is only forwarded to SPV0203.
	 */
	private Ab31 ab31;
	/**
	 * Account resolved from the config or from the user parameter CONTACORRENTELOCAL. It is
	 * required when cash control is on and is passed to SPV0202P1, SPV0202P3 and SPV0203.
	 */
	private Da10 da10;
	/**
	 * Document type used for change. Startup refuses to continue unless it is configured, found
	 * and still active.
	 */
	private Ab15 ab15Troco;
	/**
	 * Id of the cost centre fixed in the config, or null. When set, configuraTela locks
	 * controleAb20 to it. The entity, element and cost-centre focus handlers choose which one runs
	 * the consistency script according to whether this is null.
	 */
	private Long ab20id;
	/**
	 * Config default price table. obterTabelaPreco falls back to it when neither the entity nor
	 * the unit's group carries a table.
	 */
	private Ab60 ab60;
	/**
	 * Copied from the config at startup. When false, the entity, element and cost-centre rows are
	 * removed from the form, the extra grid columns are hidden, and items load directly from the
	 * unit.
	 */
	private boolean exibeDadosAdicionais;

	// VARIÁVEIS
	private Decimal spvAcessoQtde;
	/**
	 * User parameter. A value above zero makes the "Qtde" column editable. A null or zero value
	 * leaves it read-only.
	 */
	private Decimal spvAcessoPreco;
	/**
	 * Per-item discount cap in percent. A value above zero enables the item discount columns, and
	 * editorFocusLost zeroes any "% Desc" above it.
	 */
	private Decimal spvTxMaxDescItem;
	/**
	 * Sale-level discount cap. It gates editing of the discount fields and is checked again at
	 * conclusion against txtPercentDesc.
	 */
	private Decimal spvTxMaxDescVda;
	private Decimal spvTxMaxAcrescItem;
	private Decimal spvTxMaxAcrescVda;
	/**
	 * Loaded from a CAS parameter at startup. Initialization fails when the parameter is missing.
	 */
	private Decimal campoTotalGeral;

	// OBJETOS DE RECEBIMENTO
	private Long ab36idInicial;
	/**
	 * Entity preset by the opener. It is applied only when additional data is shown and a unit
	 * preset exists, since configuraTela reads it only in the fixed-unit branch.
	 */
	private Long ab80idInicial;

	/**
	 * State returned by the return/exchange dialog. It is forwarded to SPV0203 at conclusion and
	 * reset to null whenever the screen is cleared or another unit is picked.
	 */
	private Cc10 cc10;
	private Ab39 ab39Dev;
	private Da11 da11Dev;
	private Ea01 ea01Dev;
	private Decimal valorDevolucao;
	/**
	 * Choice returned by SPV0202P3 for settling the return. It is forwarded to SPV0203 without
	 * being inspected here.
	 */
	private Integer escolhaAcertoFin;
	/**
	 * Open cash-control record for the account and logged user, looked up only when the config
	 * enables cash control. Startup aborts if none is open.
	 */
	private Da60 da60;

	/**
	 * Header font captured before this dialog changes the shared UIManager key. It is restored on
	 * deactivation so other windows get their own font back.
	 */
	private Font fontePadrao = UIManager.getFont("TableHeader.font");
	/**
	 * Loop flag for the logo-switching thread. dispose clears it, so the thread ends after its
	 * current 30-second sleep at most.
	 */
	private boolean emExecucao = true;
	/**
	 * Selects which logo the thread paints next. It is flipped after every attempt, including
	 * failed ones.
	 */
	private boolean isLogoSAM = true;
	private String logoSAM = "/sam/cliente/imagens/logo.gif";
	/**
	 * Company logo path from the config. When null, no switching thread is started and only the
	 * built-in logo is shown.
	 */
	private String logoEmpresa = null;

	/**
	 * Construtor simples da tela.
	 */
	public SPV0202(Frame frame) {
		// Opens with no unit preset, so the operator chooses the unit and the screen is cleared
		// after each concluded sale.
		super(frame);
		inicioTela(null,null);
	}

	/**
	 * Construtor simples da tela.
	 */
	public SPV0202(Dialog dialog, Long ab36idInicial, Long ab80idInicial) {
		// Opens on a preset unit and entity. The unit fields are locked, and the dialog closes
		// itself once a concluded sale leaves that unit with no items.
		super(dialog);
		inicioTela(ab36idInicial, ab80idInicial);
	}

	/**
	 * Iniciar configurações da Tela SPV0202.
	 */
	public void inicioTela(Long ab36idInicial, Long ab80idInicial) {

		// instanciando objetos de BO's
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();
		spv0201LBO = new SPV0201LBO();

		// instanciando objetos de DAO's
		ab31dao = RootDAO.factory.getAb31DAO();
		db10dao = RootDAO.factory.getDb10DAO();
		da10dao = RootDAO.factory.getDa10DAO();
		ab15dao = RootDAO.factory.getAb15DAO();
		ab20dao = RootDAO.factory.getAb20DAO();
		ab36dao = RootDAO.factory.getAb36DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ab60Dao = RootDAO.factory.getAb60DAO();
		cc10Dao = RootDAO.factory.getCc10DAO();
		da60Dao = RootDAO.factory.getDa60DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		aa33Dao = RootDAO.factory.getAa33DAO();

		// Must run before initComponents. It fills config, the user limits and
		// exibeDadosAdicionais, which the column setup, the row removal and the focus order read.
		// A false result aborts construction with DialogNotValidException.
		if (!carregaParametrosDeInicializacao()) {
			throw new DialogNotValidException();
		}

		// Stored before the components are built because the navigation callbacks and
		// configuraTela branch on ab36idInicial.
		this.ab36idInicial = ab36idInicial;
		this.ab80idInicial = ab80idInicial;

		initComponents();
		
		// The copies count comes from the config. A zero value disables the spinner, and
		// btnEmitirConsumoActionPerformed then refuses to print.
		this.txtNViasConsumo.setValor(config.getNumeroCopiasIDMConsumo());
		if(this.txtNViasConsumo.getValorInteger().compareTo(0) == 0){
			this.txtNViasConsumo.setHabilitado(false);
		}
		
		// Made modal only after construction, so the caller's setVisible blocks until the operator
		// closes the dialog.
		setModal(true);
	}

	/**
	 * Iniciar componentes.
	 */
	@SuppressWarnings("serial")
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN
		// :initComponents
		panel1 = new Panel();
		lblUn = new Label();
		nvgAb36codigo = new TextFieldNavegacao();
		nvgAb36descr = new TextFieldNavegacao();
		lblEntidade = new Label();
		nvgAb80codigo = new TextFieldNavegacao();
		panel4 = new Panel();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		btnConsultaEntidade = new Button();
		btnCadEntidade = new Button();
		lblElementoUN = new Label();
		nvgAb37codigo = new TextFieldNavegacao();
		nvgAb37descr = new TextFieldNavegacao();
		lblCCusto = new Label();
		nvgAb20codigo = new TextFieldNavegacao();
		panel5 = new Panel();
		nvgAb20nome = new TextFieldNavegacao();
		btnAplicarCC = new Button();
		scrItens = new ScrollPane();
		// F7 first deletes from the database the Db10 of each selected row through removeItem,
		// then lets the grid's own binding handle the key and clears the selection. F11 skips the
		// database delete: it runs the default binding and then the grid's executeF7, matching the
		// on-screen hint that F11 takes items out of the sale without deleting them.
		sprItens = new Spread() {
			@Override
			protected boolean processKeyBinding(KeyStroke ks, KeyEvent e, int condition, boolean pressed) {
				int c = 0;
				boolean processKeyBinding;
				if (ks.getKeyCode() == KeyEvent.VK_F7) {
					int[] rows = sprItens.getSelectedRows();
					if (rows.length > 0) {
						for (int i = 0; i < rows.length; i++) {
							removeItem(rows[i]);
						}
					}
					processKeyBinding = super.processKeyBinding(ks, e, condition, pressed);
					super.getSelectionModel().clearSelection();
				} else if (ks.getKeyCode() == KeyEvent.VK_F11) {
					processKeyBinding = super.processKeyBinding(ks, e, condition, pressed);
					super.executeF7();
					super.getSelectionModel().clearSelection();
				} else {
					processKeyBinding = super.processKeyBinding(ks, e, condition, pressed);
				}
				return processKeyBinding;
			}
		};
		lblF7ItensVenda = new Label();
		lblF11ItensVenda = new Label();
		panel3 = new Panel();
		lblImg = new Label();
		label12 = new Label();
		label13 = new Label();
		label11 = new Label();
		txtTotal = new TextFieldDecimal();
		label10 = new Label();
		txtPercentDesc = new TextFieldDecimal();
		txtValorDesconto = new TextFieldDecimal();
		label9 = new Label();
		txtPercentAcresc = new TextFieldDecimal();
		txtValorAcresc = new TextFieldDecimal();
		label8 = new Label();
		txtLiquido = new TextFieldDecimal();
		panel2 = new Panel();
		btnEncerrar = new Button();
		btnAdicionarItem = new Button();
		btnOperacoesAux = new Button();
		btnUnidadesEmMovimento = new Button();
		btnEmitirConsumo = new Button();
		btnDevolucaoTroca = new Button();
		lblNViasConsumo = new Label();
		txtNViasConsumo = new TextFieldSpinnerInteger();
		scrollPane1 = new ScrollPane();
		txtObs = new TextArea();
		lblDocVenda = new Label();
		CellConstraints cc = new CellConstraints();

		// ======== this ========
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Closing disposes the dialog, which also stops the logo thread through the overridden
		// dispose.
		setTitle("SPV0202 - Totaliza\u00e7\u00e3o de Venda");
		// Defers screen setup to the first display, when the components are realized and
		// requestFocus can take effect.
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});
		Container contentPane = getContentPane();
		contentPane.setLayout(new BorderLayout());

		// ======== panel1 ========
		{
			panel1.setBorder(new EmptyBorder(5, 5, 5, 5));
			// Rows 1, 3, 5 and 7 hold unit, entity, element and cost centre, each followed by a
			// gap row. Row 9 grows with the grid, row 10 holds the key hints and row 11 the totals
			// panel. The removeRow calls at the end of initComponents rely on this numbering.
			panel1.setLayout(new FormLayout(new ColumnSpec[] { FormFactory.PREF_COLSPEC,
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(146)),
					FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(112), 1) }, new RowSpec[] {
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0), FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0), FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0),
					FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(18), 0), FormFactory.LINE_GAP_ROWSPEC,
					new RowSpec(RowSpec.FILL, Sizes.dluY(135), 1), new RowSpec(Sizes.DLUY9), FormFactory.PREF_ROWSPEC }));

			// ---- lblUn ----
			lblUn.setText("Unidade de Neg\u00f3cio");
			panel1.add(lblUn, cc.xy(1, 1));

			// ---- nvgAb36codigo ----
			nvgAb36codigo.setMaxLength(20);
			panel1.add(nvgAb36codigo, cc.xy(3, 1));

			// ---- nvgAb36descr ----
			nvgAb36descr.setMaxLength(100);
			panel1.add(nvgAb36descr, cc.xy(5, 1));

			// ---- lblEntidade ----
			lblEntidade.setText("Entidade");
			panel1.add(lblEntidade, cc.xy(1, 3));

			// ---- nvgAb80codigo ----
			nvgAb80codigo.setMaxLength(10);
			panel1.add(nvgAb80codigo, cc.xy(3, 3));

			// ======== panel4 ========
			{
				panel4.setLayout(new FormLayout(new ColumnSpec[] { new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(165), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(91), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(27)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						new ColumnSpec(Sizes.dluX(23)) }, RowSpec.decodeSpecs("fill:13dlu:grow")));

				// ---- nvgAa80na ----
				nvgAa80na.setMaxLength(20);
				panel4.add(nvgAa80na, cc.xy(1, 1));

				// ---- nvgAa80ni ----
				nvgAa80ni.setMaxLength(18);
				panel4.add(nvgAa80ni, cc.xy(3, 1));

				// ---- btnConsultaEntidade ----
				btnConsultaEntidade.setText("Cons.");
				btnConsultaEntidade.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnConsultaEntidadeActionPerformed(e);
					}
				});
				panel4.add(btnConsultaEntidade, cc.xy(5, 1));

				// ---- btnCadEntidade ----
				btnCadEntidade.setText("Cad.");
				btnCadEntidade.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnCadEntidadeActionPerformed(e);
					}
				});
				panel4.add(btnCadEntidade, cc.xy(7, 1));
			}
			panel1.add(panel4, cc.xy(5, 3));

			// ---- lblElementoUN ----
			lblElementoUN.setText("Elemento U.N.");
			lblElementoUN.setFont(new Font("Tahoma", Font.PLAIN, 20));
			panel1.add(lblElementoUN, cc.xy(1, 5));
			panel1.add(nvgAb37codigo, cc.xy(3, 5));
			panel1.add(nvgAb37descr, cc.xy(5, 5));

			// ---- lblCCusto ----
			lblCCusto.setText("C. Custo");
			panel1.add(lblCCusto, cc.xy(1, 7));

			// ---- nvgAb20codigo ----
			nvgAb20codigo.setMaxLength(7);
			panel1.add(nvgAb20codigo, cc.xy(3, 7));

			// ======== panel5 ========
			{
				panel5.setLayout(new FormLayout(new ColumnSpec[] { new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(165), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(23)) }, RowSpec.decodeSpecs("fill:18dlu")));

				// ---- nvgAb20nome ----
				nvgAb20nome.setMaxLength(30);
				panel5.add(nvgAb20nome, cc.xy(1, 1));

				// ---- btnAplicarCC ----
				btnAplicarCC.setText("C.C.");
				btnAplicarCC.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnAplicarCCActionPerformed(e);
					}
				});
				panel5.add(btnAplicarCC, cc.xy(3, 1));
			}
			panel1.add(panel5, cc.xy(5, 7));

			// ======== scrItens ========
			{
				scrItens.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.PLAIN, 20)));

				// ---- sprItens ----
				scrItens.setViewportView(sprItens);
			}
			// The grid spans all five columns of the form so it uses the full width below the
			// header rows.
			panel1.add(scrItens, cc.xywh(1, 9, 5, 1));

			// ---- lblF7ItensVenda ----
			lblF7ItensVenda.setText("  F7 nos itens para exclu\u00ed-los da venda");
			panel1.add(lblF7ItensVenda, cc.xywh(1, 10, 3, 1));

			// ---- lblF11ItensVenda ----
			lblF11ItensVenda.setText("F11 nos itens para retir\u00e1-los da venda sem exclu\u00ed-los");
			panel1.add(lblF11ItensVenda, cc.xy(5, 10));

			// ======== panel3 ========
			{
				panel3.setLayout(new FormLayout(new ColumnSpec[] { new ColumnSpec(Sizes.dluX(93)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(116), 1),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(183)), FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
						FormFactory.PREF_COLSPEC, FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(50)),
						FormFactory.LABEL_COMPONENT_GAP_COLSPEC, new ColumnSpec(Sizes.dluX(115)) }, new RowSpec[] {
						new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0), FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(20), 0),
						FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(20), 0), FormFactory.LINE_GAP_ROWSPEC,
						new RowSpec(RowSpec.FILL, Sizes.dluY(20), 0), FormFactory.RELATED_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(20), 0),
						FormFactory.LINE_GAP_ROWSPEC, new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0) }));

				// ---- lblImg ----
				lblImg.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				panel3.add(lblImg, cc.xywh(5, 5, 1, 5));

				// ---- label12 ----
				label12.setText("%");
				label12.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				panel3.add(label12, cc.xy(9, 1));

				// ---- label13 ----
				label13.setText("Valor");
				label13.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
				panel3.add(label13, cc.xy(11, 1));

				// ---- label11 ----
				label11.setText("Total");
				panel3.add(label11, cc.xy(7, 3));

				// ---- txtTotal ----
				txtTotal.setEditable(false);
				txtTotal.setForeground(Color.white);
				txtTotal.setBackground(new Color(0, 0, 153));
				panel3.add(txtTotal, cc.xy(11, 3));

				// ---- label10 ----
				label10.setText("Desconto");
				panel3.add(label10, cc.xy(7, 5));

				// ---- txtPercentDesc ----
				txtPercentDesc.setBackground(Color.white);
				// The upper limit of 99.99 matches the item "% Desc" column, so the percentage
				// itself can never reach 100.
				txtPercentDesc.setMaxValue(99.99);
				txtPercentDesc.setMinValue(0.0);
				// All four sale-level fields share one key handler. The handler tells them apart
				// by event source and recalculates the paired field on every key release.
				txtPercentDesc.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtValorKeyReleased(e);
					}
				});
				panel3.add(txtPercentDesc, cc.xy(9, 5));

				// ---- txtValorDesconto ----
				txtValorDesconto.setBackground(Color.white);
				txtValorDesconto.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtValorKeyReleased(e);
					}
				});
				panel3.add(txtValorDesconto, cc.xy(11, 5));

				// ---- label9 ----
				label9.setText("Acr\u00e9scimo");
				panel3.add(label9, cc.xy(7, 7));

				// ---- txtPercentAcresc ----
				txtPercentAcresc.setBackground(Color.white);
				// The lower bound of zero keeps the surcharge non-negative. No upper bound is set
				// here; the cap is enforced only at conclusion against spvTxMaxAcrescVda.
				txtPercentAcresc.setMinValue(-0.0);
				txtPercentAcresc.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtValorKeyReleased(e);
					}
				});
				panel3.add(txtPercentAcresc, cc.xy(9, 7));

				// ---- txtValorAcresc ----
				txtValorAcresc.setBackground(Color.white);
				txtValorAcresc.setMinValue(-0.0);
				txtValorAcresc.addKeyListener(new KeyAdapter() {
					@Override
					public void keyReleased(KeyEvent e) {
						txtValorKeyReleased(e);
					}
				});
				panel3.add(txtValorAcresc, cc.xy(11, 7));

				// ---- label8 ----
				label8.setText("L\u00edquido");
				panel3.add(label8, cc.xy(7, 9));

				// ---- txtLiquido ----
				txtLiquido.setEditable(false);
				txtLiquido.setForeground(Color.white);
				txtLiquido.setBackground(new Color(0, 0, 153));
				panel3.add(txtLiquido, cc.xy(11, 9));

				// ======== panel2 ========
				{
					// Buttons are placed by absolute bounds at 108-pixel steps of x. The preferred
					// size has to be derived by hand below because a null layout reports none.
					panel2.setLayout(null);

					// ---- btnEncerrar ----
					btnEncerrar.setText("<html><center>Concluir Venda<br>&lt;F12&gt;</center></html>");
					btnEncerrar.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEncerrarActionPerformed(e);
						}
					});
					panel2.add(btnEncerrar);
					btnEncerrar.setBounds(0, 4, 105, 51);

					// ---- btnAdicionarItem ----
					btnAdicionarItem.setText("<html><center>Adicionar Item<br>&lt;F6&gt;</center></html>");
					btnAdicionarItem.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnAdicionarItemActionPerformed(e);
						}
					});
					panel2.add(btnAdicionarItem);
					btnAdicionarItem.setBounds(108, 4, 105, 51);

					// ---- btnOperacoesAux ----
					btnOperacoesAux.setText("<html><center>Opera\u00e7\u00f5es Auxiliares<br>&lt;F3&gt;</center></html>");
					btnOperacoesAux.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnOperacoesAuxActionPerformed(e);
						}
					});
					panel2.add(btnOperacoesAux);
					btnOperacoesAux.setBounds(216, 4, 105, 51);

					// ---- btnUnidadesEmMovimento ----
					btnUnidadesEmMovimento.setText("<html><center>Unidades Em Movimento<br>&lt;F10&gt;</center></html>");
					btnUnidadesEmMovimento.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnUnidadesEmMovimentoActionPerformed(e);
						}
					});
					panel2.add(btnUnidadesEmMovimento);
					btnUnidadesEmMovimento.setBounds(324, 4, 105, 51);

					// ---- btnEmitirConsumo ----
					btnEmitirConsumo.setText("<html><center>Emitir Consumo<br>&lt;F9&gt;</center></html>");
					btnEmitirConsumo.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnEmitirConsumoActionPerformed(e);
						}
					});
					panel2.add(btnEmitirConsumo);
					btnEmitirConsumo.setBounds(540, 4, 105, 51);

					// ---- btnDevolucaoTroca ----
					btnDevolucaoTroca.setText("<html><center>Devolu\u00e7\u00e3o<br>Troca<br>&lt;F8&gt;</center></html>");
					btnDevolucaoTroca.setFont(new Font("Tahoma", Font.BOLD, 12));
					btnDevolucaoTroca.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnDevolucaoTrocaActionPerformed(e);
						}
					});
					panel2.add(btnDevolucaoTroca);
					btnDevolucaoTroca.setBounds(432, 4, 105, 51);

					// ---- lblNViasConsumo ----
					lblNViasConsumo.setText("N\u00ba Vias");
					panel2.add(lblNViasConsumo);
					lblNViasConsumo.setBounds(648, 19, 34, 14);
					panel2.add(txtNViasConsumo);
					txtNViasConsumo.setBounds(648, 33, 34, 20);

					{ // compute preferred size
						// Size is the furthest right and bottom edge of any child plus the right
						// and bottom insets. For example, the copies spinner at x 648 and width 34
						// gives width 682, and the buttons at y 4 and height 51 give height 55.
						Dimension preferredSize = new Dimension();
						for (int i = 0; i < panel2.getComponentCount(); i++) {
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
				panel3.add(panel2, cc.xywh(1, 1, 5, 4));

				// ---- txtObs ----
				txtObs.setEditable(false);
				scrollPane1.setViewportView(txtObs);
				panel3.add(scrollPane1, cc.xywh(1, 5, 3, 5));

				// ---- lblDocVenda ----
				lblDocVenda.setVerticalAlignment(javax.swing.SwingConstants.TOP);
				lblDocVenda.setFont(lblDocVenda.getFont().deriveFont(lblDocVenda.getFont().getStyle() | Font.BOLD));
				lblDocVenda.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
				panel3.add(lblDocVenda, cc.xy(5, 11));
			}
			panel1.add(panel3, cc.xywh(1, 11, 5, 1));
		}
		contentPane.add(panel1, BorderLayout.CENTER);
		// Centring is temporary: the end of initComponents resizes the dialog to the screen and
		// moves it to the origin.
		setLocationRelativeTo(null);

		// JFormDesigner - End of component initialization //GEN-END:initComponents
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowActivated(WindowEvent e) {
				UIManager.put("TableHeader.font", ((TitledBorder) scrItens.getBorder()).getTitleFont().deriveFont(Font.BOLD, 15f));
			}

			@Override
			public void windowDeactivated(WindowEvent e) {
				UIManager.put("TableHeader.font", fontePadrao);
			}
		});

		// configurando controles de navegação
		controleAb36 = new ControleDeNavegacao(Ab36.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer origem) {
				List<String> nomesParametros = new ArrayList<String>();
				List<Object> valoresParametros = new ArrayList<Object>();
				nomesParametros.add("dataUN");
				valoresParametros.add(new Date());
				nomesParametros.add("dataGUN");
				valoresParametros.add(new Date());
				// The group filter's parameter name, value and SQL fragment are all added under
				// the same test, so the name and value arrays stay aligned. When lstGrupos is null
				// or empty, no group restriction applies.
				if (lstGrupos != null && lstGrupos.size() > 0) {
					nomesParametros.add("lstGrupos");
					valoresParametros.add(lstGrupos);
				}
				String[] paramNames = nomesParametros.toArray(new String[nomesParametros.size()]);
				return ParametrosWhere
						.createWhere(super.getWhereNavegacao(origem).getWhere()
								+ " AND ab36ent IS NOT NULL AND (:dataUN < ab36di OR ab36di IS NULL) AND (:dataGUN < ab35di OR ab35di IS NULL) "
								+ (lstGrupos != null && lstGrupos.size() > 0 ? " AND ab35codigo IN (:lstGrupos) " : "")
								+ RootDAO.getWherePadrao("And", Ab36.class, 0l), paramNames, valoresParametros.toArray());
			}

			@Override
			protected void preencherComponentes(Object[] selecionados, int origem) {
				super.preencherComponentes(selecionados, origem);

				// limpando dados dos componentes, pois foi escolhida outra u.n.
				if (ab36idInicial != null) {
					return;
				}
				sprItens.apagarSpread();
				txtTotal.setValor(0);
				txtValorAcresc.setValor(0);
				txtValorDesconto.setValor(0);
				txtPercentAcresc.setValor(0);
				txtPercentDesc.setValor(0);
				txtLiquido.setValor(0);
				txtObs.setValor(null);
				configuraTela();

				txtPercentDesc.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);
				txtValorDesconto.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);

				txtPercentAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);
				txtValorAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);

				cc10 = null;
				ab39Dev = null;
				da11Dev = null;
				ea01Dev = null;
				valorDevolucao = null;
				escolhaAcertoFin = null;
			}
		};
		controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");
		controleAb36.adicionaComponente(nvgAb36descr, "ab36descr");
		controleAb36.adicionaAtributoOculto("ab36ent");
		// Skipped when the unit is preset. Without additional data, a unit with pending return
		// entries for any entity opens the return/exchange dialog instead of loading items.
		// Otherwise the entity control takes the unit's hidden ab36ent, or null when no unit is
		// chosen, and items reload only without additional data because the later handlers load
		// them otherwise.
		controleAb36.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent evt) {
				try {
					if (ab36idInicial != null) {
						return;
					}
					Long ab36idSair = null;
					Long ab80idSair = null;
					if (controleAb36.getObjeto() != null) {
						ab36idSair = controleAb36.getObjeto().getValorId();
						ab80idSair = (Long) controleAb36.getValorOculto("ab36ent");
					}
					if (!exibeDadosAdicionais && ab36idSair != null && cc10Dao.isLctosByIdUNAndEnt(ab36idSair, null)) {
						abrirTelaDevolucaoTroca(ab36idSair, null);
					} else {
						controleAb80.setObjetoIdTextFieldNavegacao(ab80idSair);
						if (!exibeDadosAdicionais) {
							carregarItensUN();
						}
					}
				} catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao sair foco da navegação de unidade de negócio.");
				}
			}
		});

		// Entity lookup is limited to records with ab80cli equal to 1 and an inactivation date
		// after now or null.
		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer origem) {
				ParametrosWhere whereNavegacao = super.getWhereNavegacao(origem);
				whereNavegacao.addWhere("AND", " ab80cli = 1 ");
				whereNavegacao.addWhere("AND", " (:dataInativa < ab80di OR ab80di IS NULL) ", "dataInativa", new Date());
				return whereNavegacao;
			}

			@Override
			protected void verificaTipoDaEntidade(Component comp, String msg) {
				// NÃO FAZ NADA AQUI, PARA SUBSTITUIR O MÉTODO DA SUPERCLASSE.
			}

			@Override
			protected void preencherComponentes(Object[] selecionados, int origem) {
				sprItens.apagarSpread();
				txtTotal.setValor(0);
				txtValorAcresc.setValor(0);
				txtValorDesconto.setValor(0);
				txtPercentAcresc.setValor(0);
				txtPercentDesc.setValor(0);
				txtLiquido.setValor(0);
				txtObs.setValor(null);
				super.preencherComponentes(selecionados, origem);
				// atualizando controle do elemento de UN de acordo com a entidade
				// escolhida
				Long ab37id = controleAb37.getObjeto() != null ? controleAb37.getObjeto().getValorId() : null;
				controleAb37.setObjetoIdTextFieldNavegacao(ab37id);
			}
		};
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
		controleAb80.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					// With an entity but no unit, the unit is looked up from the entity. If none
					// is found and the 10-character code does not end in "000", the entity whose
					// code is the first 7 characters plus "000" is tried. For example,
					// "1234567001" falls back to "1234567000". A shorter code makes substring
					// throw, and the generic handler then clears the entity.
					if (controleAb36.getObjeto() == null && controleAb80.getObjeto() != null) {
						// se não informou a unidade e informou a entidade tenta recuperar a
						// unidade da entidade
						Long ab36id = ab36dao.findIdByEntidade(controleAb80.getObjeto().getValorId());
						if (ab36id == null) {
							// verificando se a entidade filha tem alguma unidade desvinculada
							String codigo = ((Ab80) controleAb80.getObjeto()).getAb80codigo();
							String raiz = codigo.substring(0, 7);
							String complemento = codigo.substring(7, 10);
							if (!complemento.equals("000")) {
								Ab80 ab80pai = ab80Dao.findByCodigo(raiz + "000");
								if (ab80pai != null) {
									ab36id = ab36dao.findIdByEntidade(ab80pai.getAb80id());
								}
							}
						}
						controleAb36.setObjetoIdTextFieldNavegacao(ab36id);
						// Clears the unit fields when the id found does not resolve to a record,
						// so stale text does not remain.
						if (controleAb36.getObjeto() == null) {
							controleAb36.setObjetoIdTextFieldNavegacao(null);
						}
					}

					// verifica se tem devolução em processo e abre tela de Devolução
					Long ab36idSair = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long ab80idSair = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;
					boolean devolucaoTeladoTelaPrincipal = false;
					// The return check runs only when the config fixes a cost centre and both unit
					// and entity are known. Matching entries for this exact pair open the return
					// dialog directly. Entries for the unit under another entity open it unless
					// the operator answers No.
					if (ab20id != null && ab36idSair != null && ab80idSair != null) {
						if (cc10Dao.isLctosByIdUNAndEnt(ab36idSair, ab80idSair)) {
							devolucaoTeladoTelaPrincipal = true;
							abrirTelaDevolucaoTroca(ab36idSair, ab80idSair);
						} else if (cc10Dao.isLctosByIdUNAndEnt(ab36idSair, null)) {
							if (Mensagem.exibirMensagem(
									"Já há registro de devolução em processo para a unidade de negócio, porém para outra entidade.\n"
											+ "Abrir tela de Devolução/Troca - Acerto Financeiro?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
								devolucaoTeladoTelaPrincipal = true;
								abrirTelaDevolucaoTroca(ab36idSair, null);
							}
						}
					}

					// executando script de consistência
					if (devolucaoTeladoTelaPrincipal) {
						return;
					}
					// Runs the script here only when additional data is shown, the element is not
					// entered and the cost centre comes from the config. When the element is
					// entered, the element handler runs it. When the cost centre is free, the
					// cost-centre handler does. A false result leaves the items unloaded.
					if (exibeDadosAdicionais && !config.isInformaElementoUN() && ab20id != null) {
						boolean continuar = spv0201LBO.verificarScriptConsistencia(// SPV0202
								"SPV0202", 1, null, carregarVendas(), null, (Ab36) controleAb36.getObjeto(),// ab36
								(Ab80) controleAb80.getObjeto(), // ab80
								(Ab37) controleAb37.getObjeto(), // ab37
								(Ab20) controleAb20.getObjeto(), // ab20
								txtLiquido.getValorDecimal(), // total
								getVariaveisDoSistema().getUsuarioLogado(), null,
								txtPercentDesc.getValorDecimal(), // %Desc
								txtValorDesconto.getValorDecimal(), // vlor Desc
								txtPercentAcresc.getValorDecimal(), // %Acresc
								txtValorAcresc.getValorDecimal());
						if (continuar) {
							carregarItensUN();
						}
					}
				} catch (ValidacaoException ex) {
					Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.requestFocus();
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao sair foco da entidade.");
					controleAb80.setObjetoIdTextFieldNavegacao(null);
					nvgAb80codigo.requestFocus();
				}
			}
		});

		// Element lookup. It builds "(:data < ab37di OR ab37di IS NULL) AND ((ab37un IS NULL OR
		// ab37un = :ab36id) AND (ab37ent IS NULL OR ab37ent IN (:ab80ids)))". The unit and entity
		// parts are added only when a unit or entity is known.
		controleAb37 = new ControleDeNavegacao(Ab37.class) {
			@Override
			@SuppressWarnings("unchecked")
			public ParametrosWhere getWhereNavegacao(Integer origem) {
				List<String> nomesParametros = new ArrayList<String>();
				List<Object> valoresParametros = new ArrayList<Object>();
				StringBuilder where = new StringBuilder(" (:data < ab37di OR ab37di IS NULL) ");
				nomesParametros.add("data");
				valoresParametros.add(new java.util.Date());

				// elemento sem UN ou da UN da tela; sem entidade ou da entidade da tela
				// (ou da entidade da UN e da UN responsável)
				Long ent = null;
				Long unr = null;
				where.append(" AND (");
				where.append("(ab37un IS NULL");
				if (controleAb36.getObjeto() != null) {
					where.append(" OR ab37un = :ab36id");
					nomesParametros.add("ab36id");
					valoresParametros.add(controleAb36.getObjeto().getValorId());
					ent = (Long) controleAb36.getValorOculto("ab36ent");
					unr = (Long) controleAb36.getValorOculto("ab36unr");
				}
				where.append(")");

				where.append(" AND (");
				where.append("ab37ent IS NULL");
				List<Long> ab80ids = null;
				// The chosen entity takes precedence over the unit's hidden entity. For example,
				// with unit entity 10 and no entity chosen, ab80ids starts as [10]; with entity 20
				// chosen it starts as [20].
				if (controleAb80.getObjeto() != null || ent != null) {
					ab80ids = new ArrayList<Long>();
					where.append(" OR ab37ent IN (:ab80ids)");
					ab80ids.add((controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : ent));
				}

				// Adds the entity of the unit read from the hidden ab36unr value. The list and the
				// "IN" fragment are created only once, so a unit with no entity of its own still
				// gets a single clause, for example [30] alone.
				if (unr != null) {
					Long entidadeUnidade = ab36dao.findIdEntidadeByIdUN(unr);
					if (entidadeUnidade != null) {
						if (ab80ids == null) {
							ab80ids = new ArrayList<Long>();
							where.append(" OR ab37ent IN (:ab80ids)");
						}
						ab80ids.add(entidadeUnidade);
					}
				}

				if (ab80ids != null) {
					nomesParametros.add("ab80ids");
					valoresParametros.add(ab80ids);
				}
				where.append("))");

				where.append(RootDAO.getWherePadrao("And", Ab37.class, 0l));

				// Names and values are copied index by index from lists filled together, so name i
				// always pairs with value i in the ParametrosWhere.
				String[] nomes = new String[nomesParametros.size()];
				Object[] valores = new Object[nomesParametros.size()];
				for (int i = 0; i < nomesParametros.size(); i++) {
					nomes[i] = nomesParametros.get(i);
					valores[i] = valoresParametros.get(i);
				}

				return new ParametrosWhere(where.toString(), nomes, valores);
			}
		};
		controleAb37.adicionaComponente(nvgAb37codigo, "ab37codigo");
		controleAb37.adicionaComponente(nvgAb37descr, "ab37descr");
		controleAb37.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					// Leaving the element clears the grid first, so the items shown always match
					// the element now selected. The return-entry check then mirrors the entity
					// handler's check but without the cost-centre condition.
					sprItens.apagarSpread();

					// verifica se tem devolução em processo e abre tela de Devolução
					Long ab36idSair = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long ab80idSair = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;
					boolean devolucaoTeladoTelaPrincipal = false;
					if (ab36idSair != null && ab80idSair != null) {
						if (cc10Dao.isLctosByIdUNAndEnt(ab36idSair, ab80idSair)) {
							devolucaoTeladoTelaPrincipal = true;
							abrirTelaDevolucaoTroca(ab36idSair, ab80idSair);
						} else if (cc10Dao.isLctosByIdUNAndEnt(ab36idSair, null)) {
							if (Mensagem
									.exibirMensagem(
											"Já há registro de devolução em processo para a unidade de negócio, porém para outra entidade.\n"
													+ "Abrir tela de Devolução/Troca - Acerto Financeiro?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
								devolucaoTeladoTelaPrincipal = true;
								abrirTelaDevolucaoTroca(ab36idSair, null);
							}
						}
					}

					// executando script de consistência
					if (devolucaoTeladoTelaPrincipal) {
						return;
					}
					// The script and item reload run here only when additional data is shown and
					// the config fixes the cost centre. A false script result leaves the grid
					// empty.
					if (exibeDadosAdicionais && ab20id != null) {
						boolean continuar = spv0201LBO.verificarScriptConsistencia(// SPV0202
								"SPV0202", 1, null, carregarVendas(), null, (Ab36) controleAb36.getObjeto(),// ab36
								(Ab80) controleAb80.getObjeto(), // ab80
								(Ab37) controleAb37.getObjeto(), // ab37
								(Ab20) controleAb20.getObjeto(), // ab20
								txtLiquido.getValorDecimal(), // total
								getVariaveisDoSistema().getUsuarioLogado(), null,
								txtPercentDesc.getValorDecimal(), // %Desc
								txtValorDesconto.getValorDecimal(), // vlor Desc
								txtPercentAcresc.getValorDecimal(), // %Acresc
								txtValorAcresc.getValorDecimal());
						if (continuar) {
							carregarItensUN();
						}
					}
				} catch (ValidacaoException ex) {
					Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
					controleAb37.setObjetoIdTextFieldNavegacao(null);
					nvgAb37codigo.requestFocus();
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao sair foco do elemento UN.");
					controleAb37.setObjetoIdTextFieldNavegacao(null);
					nvgAb37codigo.requestFocus();
				}
			}
		});

		// Cost-centre lookup is limited to records whose inactivation date is after now or null,
		// plus the standard class filter.
		controleAb20 = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer origem) {
				return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, 0l),
						"data", new Date());
			}
		};
		controleAb20.adicionaComponente(nvgAb20codigo, "ab20codigo");
		controleAb20.adicionaComponente(nvgAb20nome, "ab20nome");
		controleAb20.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				try {
					// Mirrors the element handler. The script and reload run only when the cost
					// centre is not fixed by the config, because then this field is the last one
					// the operator fills.
					sprItens.apagarSpread();

					// verifica se tem devolução em processo e abre tela de Devolução
					Long ab36idSair = controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId() : null;
					Long ab80idSair = controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null;
					boolean devolucaoTeladoTelaPrincipal = false;
					if (ab36idSair != null && ab80idSair != null) {
						if (cc10Dao.isLctosByIdUNAndEnt(ab36idSair, ab80idSair)) {
							devolucaoTeladoTelaPrincipal = true;
							abrirTelaDevolucaoTroca(ab36idSair, ab80idSair);
						} else if (cc10Dao.isLctosByIdUNAndEnt(ab36idSair, null)) {
							if (Mensagem
									.exibirMensagem(
											"Já há registro de devolução em processo para a unidade de negócio, porém para outra entidade.\n"
													+ "Abrir tela de Devolução/Troca - Acerto Financeiro?", TipoMensagem.QUESTION) != JOptionPane.NO_OPTION) {
								devolucaoTeladoTelaPrincipal = true;
								abrirTelaDevolucaoTroca(ab36idSair, null);
							}
						}
					}

					// executando script de consistência
					if (devolucaoTeladoTelaPrincipal) {
						return;
					}
					if (exibeDadosAdicionais && ab20id == null) {
						boolean continuar = spv0201LBO.verificarScriptConsistencia(// SPV0202
								"SPV0202", 1, null, carregarVendas(), null, (Ab36) controleAb36.getObjeto(),// ab36
								(Ab80) controleAb80.getObjeto(), // ab80
								(Ab37) controleAb37.getObjeto(), // ab37
								(Ab20) controleAb20.getObjeto(), // ab20
								txtLiquido.getValorDecimal(), // total
								getVariaveisDoSistema().getUsuarioLogado(), null,
								txtPercentDesc.getValorDecimal(), // %Desc
								txtValorDesconto.getValorDecimal(), // vlor Desc
								txtPercentAcresc.getValorDecimal(), // %Acresc
								txtValorAcresc.getValorDecimal());
						if (continuar) {
							carregarItensUN();
						}
					}
				} catch (ValidacaoException ex) {
					Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
					controleAb20.setObjetoIdTextFieldNavegacao(null);
					nvgAb20codigo.requestFocus();
				} catch (Exception e1) {
					TelaErro.trataErro(e1, "Erro ao sair foco do centro de custo.");
					controleAb20.setObjetoIdTextFieldNavegacao(null);
					nvgAb20codigo.requestFocus();
				}
			}
		});

		// Runs whenever an editable item column loses focus. It recalculates the row according to
		// the edited column, enforces the per-item caps, refreshes the subtotal and saves the row.
		// An empty grid or no selected row ends it at once.
		SpreadColumnFocusAdapter focoColuna = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					if (sprItens.getRowCount() == 0) {
						return;
					}
					if (sprItens.getSelectedRow() < 0) {
						return;
					}

					int linha = sprItens.getSelectedRow();
					String nomeColuna = sprItens.getColumnName(sprItens.getSelectedColumn());
					if (nomeColuna == null) {
						throw new ValidacaoException("Não foi possível obter a coluna para efetuar o cálculo dos valores.");
					} else if (nomeColuna.equals("Qtde") || nomeColuna.equals("Vlr Unit")) {
						calcularValoresByQtdeVlrUnit(linha);
					} else if (nomeColuna.equals("% Desc")) {// se foi editada uma col de desconto...
						calcularValoresByPercentualDesconto(linha);
					} else if (nomeColuna.equals("Vlr Desc")) {
						calcularValoresByValorDesconto(linha);
					} else if (nomeColuna.equals("% Acresc")) {
						calcularValoresByPercentualAcrescimo(linha);
					} else if (nomeColuna.equals("Vlr Acresc")) {
						calcularValoresByValorAcrescimo(linha);
					}

					// validando desconto e acréscimo
					boolean descontoInvalido = false;
					// Only the percentage is compared, and only after recalculation, so an edited
					// value is checked through the percentage derived from it. For example, total
					// 200, Vlr Desc 30 gives 15%. With a cap of 10, "% Desc" is zeroed and
					// recomputed to 0, so the row nets 200.
					if (nomeColuna.equals("% Desc") || nomeColuna.equals("Vlr Desc")) {
						if (spvTxMaxDescItem != null) {
							// verificando % Desc
							if (sprItens.getValorDecimal(linha, "% Desc").compareTo(spvTxMaxDescItem) > 0) {
								descontoInvalido = true;
								sprItens.setValueAt(new Decimal(0), linha, "% Desc"); // ZERA
								calcularValoresByPercentualDesconto(linha);
							}
						}
					}
					
					boolean acrescimoInvalido = false;
					if (nomeColuna.equals("% Acresc") || nomeColuna.equals("Vlr Acresc")) {
						if (spvTxMaxAcrescItem != null) {
							// verificando % Acresc
							if (sprItens.getValorDecimal(linha, "% Acresc").compareTo(spvTxMaxAcrescItem) > 0) {
								acrescimoInvalido = true;
								sprItens.setValueAt(new Decimal(0), linha, "% Acresc"); // ZERA
								calcularValoresByPercentualAcrescimo(linha);
							}
						}
					}

					// The subtotal and the save run before the warning is thrown, so a zeroed
					// discount or surcharge is already persisted when the message appears.
					calculaSubTotal();
					atualizaLinha(linha);
					if (descontoInvalido) {
						throw new ValidacaoException("Usuário não pode conceder desconto maior que o permitido.");
					}else if (acrescimoInvalido) {
						throw new ValidacaoException("Usuário não pode conceder acréscimo maior que o permitido.");
					}
				} catch (final ValidacaoException err) {
					// Messages are queued with invokeLater, so no modal dialog opens while the
					// grid is still processing the focus change.
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							Mensagem.exibirMensagem(err.getMessage(), TipoMensagem.WARNING);
						}
					});
				} catch (final Exception e) {
					SwingUtilities.invokeLater(new Runnable() {
						public void run() {
							TelaErro.trataErro(e, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		// Columns are addressed by these names throughout the class, so renaming one breaks every
		// getValorDecimal or setValueAt that uses it.
		sprItens.adicionaColuna(new ColunaAutoNumerada().setNome("N.").setLarguraTexto(4));
		sprItens.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(16).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(35).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(9).setEditavel(false));
		// Quantity keeps 3 decimals, while the other value columns use the grid's default. Editing
		// is allowed only when SPVACESSOQTDE is above zero, and the price column uses
		// SPVACESSOPRECO the same way.
		sprItens.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(13).setEditavel(spvAcessoQtde != null && spvAcessoQtde.intValue() > 0)
				.addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Unit").setLarguraTexto(13).setEditavel(spvAcessoPreco != null && spvAcessoPreco.intValue() > 0)
				.addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Vlr Total").setLarguraTexto(13).setEditavel(false));
		// Percent columns are bounded to 0 to 99.99 and value columns to 0 to 99999999999.99. They
		// are editable only when the matching per-item cap is above zero.
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Desc").setLarguraTexto(8).setEditavel(
				spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999.99)).setNome("Vlr Desc").setLarguraTexto(10)
				.setEditavel(spvTxMaxDescItem != null && spvTxMaxDescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99.99)).setNome("% Acresc").setLarguraTexto(10).setEditavel(
				spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal(2, true, new Decimal(0), new Decimal(99999999999.99)).setNome("Vlr Acresc").setLarguraTexto(11)
				.setEditavel(spvTxMaxAcrescItem != null && spvTxMaxAcrescItem.compareTo(0d) > 0).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(14).setEditavel(false));
		// The cost-centre code column is hidden without additional data. It is bound to
		// controleAb20item, which also fills "Nome".
		sprItens.adicionaColuna(new ColunaNavegacao(new TextFieldString(7, true)) // 
				.setNome("C.Custo").setLarguraTexto(12).setVisivel(exibeDadosAdicionais).addFocusListener(focoColuna));
		sprItens.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(15).setEditavel(false).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaString().setNome("Elemento").setLarguraTexto(15).setEditavel(false).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(14).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(07).setVisivel(exibeDadosAdicionais));
		sprItens.adicionaColuna(new ColunaString().setNome("Obs Item").setLarguraTexto(40).setVisivel(exibeDadosAdicionais).addFocusListener(
				focoColuna));
		// Holds the Db10 behind each row. carregarVendas and the save and delete paths read it
		// back by row index.
		sprItens.adicionaColuna(new ColunaObject().setNome("Db10")); // para manter o objeto DB10
		// na spread
		sprItens.setPermiteInclusao(false);
		if (exibeDadosAdicionais) {
			sprItens.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		sprItens.configuraSpread();
		sprItens.setRowHeight(25);
		// After a row is removed, the totals are recomputed and focus moves to the surcharge
		// field.
		sprItens.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				calculaSubTotal();
				txtPercentAcresc.requestFocus();
			}
		});

		// Same active-date filter as controleAb20, but bound to grid cells. The code goes into
		// "C.Custo" and the name into "Nome".
		controleAb20item = new ControleDeNavegacao(Ab20.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer origem) {
				return ParametrosWhere.createWhere("(:data < ab20di OR ab20di IS NULL) " + RootDAO.getWherePadrao("And", Ab20.class, 0l),
						"data", new Date());
			}
		};
		controleAb20item.adicionaComponente(sprItens, "ab20codigo", "C.Custo", true);
		controleAb20item.adicionaComponente(sprItens, "ab20nome", "Nome");

		// The built-in logo is loaded from the classpath and scaled to 280 by 100. The switching
		// thread repaints the label with the same scaling.
		ImageIcon icon = new ImageIcon(getClass().getResource(logoSAM));
		icon.setImage(icon.getImage().getScaledInstance(280, 100, 30));
		lblImg.setIcon(icon);

		// REMOVENDO DA TELA ALGUNS COMPONENTES CASO SEJA DEFINIDO NA CONFIGURAÇÃO QUE
		// NÃO USA DADOS ADICIONAIS
		if (!exibeDadosAdicionais) {
			// Each pair of removeRow calls drops one content row and the gap after it. Because
			// later rows shift up, index 3 hits the entity, element and cost-centre rows in turn.
			// For example, after the first pair the element row, formerly row 5, becomes row 3.
			panel1.remove(this.lblEntidade);
			panel1.remove(this.nvgAb80codigo);
			panel1.remove(this.nvgAa80na);
			panel1.remove(this.nvgAa80ni);
			panel1.remove(this.btnCadEntidade);
			panel1.remove(this.panel4);
			((FormLayout) this.panel1.getLayout()).removeRow(3);
			((FormLayout) this.panel1.getLayout()).removeRow(3);
			panel1.remove(this.lblElementoUN);
			panel1.remove(this.nvgAb37codigo);
			panel1.remove(this.nvgAb37descr);
			((FormLayout) this.panel1.getLayout()).removeRow(3);
			((FormLayout) this.panel1.getLayout()).removeRow(3);
			panel1.remove(this.lblCCusto);
			panel1.remove(this.nvgAb20codigo);
			panel1.remove(this.nvgAb20nome);
			panel1.remove(this.btnAplicarCC);
			panel1.remove(this.panel5);
			((FormLayout) this.panel1.getLayout()).removeRow(3);
			((FormLayout) this.panel1.getLayout()).removeRow(3);
		} else if (!config.isInformaElementoUN()) {
			// SE USA DADOS ADICIONAIS E NÃO PERMITE INFORMAR ELEMENTO UN
			nvgAb37codigo.setEnabled(false);
			nvgAb37descr.setEnabled(false);
			panel1.remove(this.lblElementoUN);
			panel1.remove(this.nvgAb37codigo);
			panel1.remove(this.nvgAb37descr);
			((FormLayout) this.panel1.getLayout()).removeRow(5);
			((FormLayout) this.panel1.getLayout()).removeRow(5);
		}

		// CONFIGURANDO A SEQUÊNCIA DE FOCO (de acordo com a existência/inclusão ou
		// não das outras colunas)
		panel1.setFocusCycleRoot(true);
		// Keys move focus only between these fields, in this order. With additional data the
		// entity, element and cost-centre fields come between the unit and the sale discount.
		MultitecFocusPolicy mfp = new MultitecFocusPolicy();
		if (!exibeDadosAdicionais) {
			mfp.setComponentes(nvgAb36codigo, // UN
					txtPercentDesc, txtValorDesconto, txtPercentAcresc, txtValorAcresc);
		} else {
			mfp.setComponentes(nvgAb36codigo, nvgAb80codigo, nvgAb37codigo, nvgAb20codigo, txtPercentDesc, txtValorDesconto, txtPercentAcresc,
					txtValorAcresc);
		}
		panel1.setFocusTraversalPolicy(mfp);

		// Must run after the columns exist, because it sets fonts on each column's render and
		// editor components and centres the "Unid" renderer.
		configuraFonts();

		// ajustando tela para ocupar toda a área da janela
		setSize(Toolkit.getDefaultToolkit().getScreenSize());
		setLocation(0, 0);
		// Shortcuts are installed last, after the components their actions use are built.
		configuraTeclasDeAtalho();
	}

	/**
	 * ======================================================================= EVENTOS DA
	 * TELA
	 * =======================================================================
	 */

	/**
	 * Quando a Tela SPV0202 abrir, configura a edição dos descontos e acréscimos,
	 * a tela e inicia a troca de logotipo.
	 */
	protected void thisWindowOpened(WindowEvent evt) {

		try {

			btnOperacoesAux.setIgnoreInputVerifier(true);
			// Sale-level discount and surcharge become editable only when the matching sale cap is
			// present and above zero.
			txtPercentDesc.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);
			txtValorDesconto.setEditable(spvTxMaxDescVda != null && spvTxMaxDescVda.compareTo(0d) > 0);

			txtPercentAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);
			txtValorAcresc.setEditable(spvTxMaxAcrescVda != null && spvTxMaxAcrescVda.compareTo(0d) > 0);

			configuraTela();
			// With a preset unit, configuraTela has already locked and loaded it, so initial focus
			// is requested only when the unit is free.
			if (ab36idInicial == null) {
				nvgAb36codigo.requestFocus();
			}
			iniciarTrocaLogotipo();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao inicializar tela de Venda");
			// Any setup failure shows the error and closes the dialog instead of leaving a
			// half-configured screen.
			dispose();
		}
	}

	@Override
	public void dispose() {
		// Clearing the flag after the parent dispose lets the logo thread exit on its next loop
		// check.
		super.dispose();
		emExecucao = false;
	}

	/**
	 * Starts one background thread only when a company logo is configured. It alternates between
	 * the built-in logo and the company file every 30000 ms. Any load failure stops the loop and
	 * reports the error once.
	 */
	protected void iniciarTrocaLogotipo() {
		if (logoEmpresa == null) {
			return;
		}

		// alterna entre o logotipo do SAM e o da empresa a cada 30 segundos
		new Thread() {
			@Override
			public void run() {
				while (emExecucao) {
					try {
						ImageIcon icon;
						if (isLogoSAM) {
							icon = new ImageIcon(getClass().getResource(logoSAM));
						} else {
							icon = new ImageIcon(logoEmpresa);
						}
						icon.setImage(icon.getImage().getScaledInstance(280, 100, 30));
						lblImg.setIcon(icon);
					} catch (Exception e) {
						emExecucao = false;
						TelaErro.trataErro(e, "Erro ao trocar logotipo ou o mesmo não foi encontrado.");
					} finally {
						// The flag flips in finally, so the next cycle tries the other logo even
						// after a failure. Interruptions of the sleep are ignored.
						isLogoSAM = !isLogoSAM;
						try {
							sleep(30000);
						} catch (Exception e) {
						}
					}
				}
			}
		}.start();
	}

	/**
	 * Atualiza o item (db10) da linha com os valores da spread e o salva.
	 */
	protected void atualizaLinha(int linha) throws ValidacaoException {
		// Copies quantity, unit price, total, discount value, surcharge value, cost centre and
		// item note from the row into its Db10 and saves it. Percentages are not stored;
		// adicionaItem derives them again from the values.
		try {

			Db10 db10 = (Db10) sprItens.getValueAt(linha, "db10");
			Ab20 ab20 = (Ab20) controleAb20item.getObjetoInSpread(linha);
			// A cost-centre code that is not exactly 7 characters is cleared from the row and
			// rejected before anything is saved.
			if (ab20 != null && ab20.getAb20codigo().length() != 7) {
				controleAb20item.setObjetoIdSpread(null, linha);
				throw new ValidacaoException("Centro de custo não pode ser grupo (deve conter 7 dígitos).");
			}
			db10.setAb20(ab20);
			db10.setDb10qt(sprItens.getValorDecimal(linha, "Qtde"));
			db10.setDb10unit(sprItens.getValorDecimal(linha, "Vlr Unit"));
			db10.setDb10total(sprItens.getValorDecimal(linha, "Vlr Total"));
			db10.setDb10desc(sprItens.getValorDecimal(linha, "Vlr Desc"));
			db10.setDb10acresc(sprItens.getValorDecimal(linha, "Vlr Acresc"));
			db10.setDb10obs3(sprItens.getValorString(linha, "Obs Item")); // obs
			// item

			db10dao.saveOrUpdate(db10);
			// The saved object is written back into the hidden cell, so the row keeps pointing at
			// the persisted record.
			sprItens.setValueAt(db10, linha, "db10");

		} catch (ValidacaoException e) {
			throw e;
		} catch (Exception e) {
			// Validation errors pass through unchanged for the caller to show as warnings.
			// Anything else is wrapped in a runtime exception.
			throw new MultitecRuntimeException("Erro ao atualizar linha da spread.", e);
		}

	}

	/**
	 * Se a tecla foi solta (keyReleased) significa que os campos (2,3,4 e 5) dos
	 * valores (abaixo da tabela) foram editados; o sistema deve calcular o efeito que
	 * essa edição provoca nos outros campos (efeito cascata).
	 */
	@SuppressWarnings("deprecation")
	protected void txtValorKeyReleased(KeyEvent evt) {
		// Does nothing while the subtotal equals zero, so neither percentage nor value is derived
		// from an empty sale.
		if (txtTotal.getValorDecimal().equals(new Double(0))) {
			return;
		}
		try {
			if (evt.getComponent() == txtPercentDesc || evt.getComponent() == txtPercentAcresc) {
				Decimal valorPercent = ((TextFieldDecimal) evt.getComponent()).getValorDecimal();
				if (valorPercent == null) {
					valorPercent = new Decimal(0);
				}
				Decimal aux = txtTotal.getValorDecimal();
				if (aux == null) {
					aux = new Decimal(0);
				}
				// Percent to value. For example, total 500 at 10% gives a value of 50. The
				// opposite side is zeroed, so discount and surcharge are never both set at sale
				// level.
				Decimal valor = aux.multiply(valorPercent).divide(100d);

				if (evt.getComponent() == txtPercentDesc) {
					txtValorDesconto.setValor(valor);
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtValorAcresc.setValor(valor);
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}

			} else if (evt.getComponent() == txtValorDesconto || evt.getComponent() == txtValorAcresc) {
				Decimal valor = ((TextFieldDecimal) evt.getComponent()).getValorDecimal();
				if (valor == null) {
					valor = new Decimal(0);
				}
				Decimal aux = txtTotal.getValorDecimal();
				if (aux == null) {
					aux = new Decimal(0);
				}
				// Value to percent, at 6-decimal scale, then rounded to 2. For example, 50 on 500
				// gives 0.1 times 100, which is 10.00.
				Decimal percent = valor.divide(aux, Scale.ROUND_6).multiply(100d);

				if (evt.getComponent() == txtValorDesconto) {
					txtPercentDesc.setValor(percent.round(2));
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtPercentAcresc.setValor(percent.round(2));
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			}
			// Every edit ends by recomputing the net value from the updated fields.
			calculaTotalLiquido();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao calcular valores.");
		}
	}

	/**
	 * Remove item da tabela SPV0202, excluindo o db10 da linha.
	 */
	@SuppressWarnings("deprecation")
	protected void removeItem(int linha) {
		try {
			// Deletes only the database record. Removing the grid row is left to the caller's key
			// binding. Errors are shown rather than thrown, so an F7 loop over several rows
			// continues after a failure.
			Db10 db10 = (Db10) sprItens.getValueAt(linha, "db10");
			db10dao.delete(db10);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao excluir um item");
		}
	}

	/**
	 * Adiciona item (linha) na tabela de itens.
	 */
	@SuppressWarnings("deprecation")
	protected void adicionaItem(Db10 db10) {

		// Appends a row and fills it from the Db10. Only the three monetary values come from the
		// record; percentages and net are derived.
		sprItens.addRow();
		int rowCount = sprItens.getRowCount() - 1;
		sprItens.setValueAt(db10.getAb50().getAb50codigo(), rowCount, "Código");
		sprItens.setValueAt(db10.getAb50().getAa50().getAa50descr(), rowCount, "Descrição");
		sprItens.setValueAt(db10.getAb50().getAb50umv(), rowCount, "Unid");
		// The cost centre is set through controleAb20item, which fills both "C.Custo" and "Nome".
		controleAb20item.setObjetoIdSpread(db10.getAb20() != null ? db10.getAb20().getAb20id() : null, rowCount);
		Decimal qtde = db10.getDb10qt();
		sprItens.setValueAt(qtde, rowCount, "Qtde");
		Decimal unit = db10.getDb10unit();
		sprItens.setValueAt(unit, rowCount, "Vlr Unit");
		Decimal desc = db10.getDb10desc();
		sprItens.setValueAt(desc, rowCount, "Vlr Desc");
		Decimal acresc = db10.getDb10acresc();
		sprItens.setValueAt(acresc, rowCount, "Vlr Acresc");
		Decimal total = db10.getDb10total();
		sprItens.setValueAt(total, rowCount, "Vlr Total");

		// Net equals total minus discount plus surcharge. For example, 200 minus 20 plus 0 is 180.
		sprItens.setValueAt(total.subtract(desc).sum(acresc), // líquido = total - desc + acresc
				rowCount, "Total Liq");

		// CALCULANDO % DESCONTO
		Decimal percDesc = new Decimal(0);
		// Percentages are derived only for a positive total, otherwise they stay 0. For example,
		// discount 20 on 200 gives 10.00%.
		if (total.compareTo(0d) > 0) {
			percDesc = desc.divide(total, Scale.ROUND_6).multiply(100d);
		}
		sprItens.setValueAt(percDesc.round(2), rowCount, "% Desc");

		// CALCULANDO % ACRESCIMO
		Decimal percAcresc = new Decimal(0);
		if (total.compareTo(0d) > 0) {
			percAcresc = acresc.divide(total, Scale.ROUND_6).multiply(100d);
		}
		sprItens.setValueAt(percAcresc.round(2), rowCount, "% Acresc");

		sprItens.setValueAt(db10.getAb37() != null ? db10.getAb37().getAb37codigo() : null, rowCount, "Elemento");
		sprItens.setValueAt(db10.getDb10data(), rowCount, "Data");
		sprItens.setValueAt(db10.getDb10hora(), rowCount, "Hora");
		sprItens.setValueAt(db10.getDb10obs3(), rowCount, "Obs Item");

		// The record is stored after every visible column is set, and the new row is then scrolled
		// into view.
		sprItens.setValueAt(db10, rowCount, "db10");
		sprItens.scrollRectToVisible(sprItens.getCellRect(rowCount, 0, true));
	}

	/**
	 * Zera os valores de desconto ou acréscimo da linha passada.
	 */
	protected void zerarValoresDescontoAcrescimo(int linha, boolean desconto) {
		// Resets both the percentage and the value of one side, chosen by the flag. The percent
		// and value calculators use it to clear the opposite side.
		sprItens.setValueAt(new Decimal(0), linha, desconto ? "% Desc" : "% Acresc");
		sprItens.setValueAt(new Decimal(0), linha, desconto ? "Vlr Desc" : "Vlr Acresc");
	}

	/**
	 * Chamado quando forem editadas as colunas Qtde ou Vlr Unit da linha passada, calcula o
	 * valor total e o total liquído dessa linha.
	 */
	protected void calcularValoresByQtdeVlrUnit(int linha) {

		// Total is quantity times unit price, rounded to 2 decimals; for example, 3 times 2.50
		// gives 7.50. The net is then recomputed from the existing discount and surcharge values.
		Decimal qtde = sprItens.getValorDecimal(linha, "Qtde");
		Decimal unit = sprItens.getValorDecimal(linha, "Vlr Unit");
		Decimal total = qtde.multiply(unit);

		total = total.round(2);
		sprItens.setValueAt(total, linha, "Vlr Total");

		// recuperando valores de desconto/acréscimo, pois, o sistema
		// deve calcular o valor total líquido a partir do total sem desconto
		// e somando o valor do acréscimo
		Decimal vlrDesc = new Decimal(0);
		Decimal vlrAcresc = new Decimal(0);
		Decimal totalLiquido = new Decimal(0);

		vlrDesc = sprItens.getValorDecimal(linha, "Vlr Desc");
		vlrAcresc = sprItens.getValorDecimal(linha, "Vlr Acresc");
		totalLiquido = total.subtract(vlrDesc).sum(vlrAcresc);
		sprItens.setValueAt(totalLiquido, linha, "Total Liq");

		// The existing value is kept and its percentage is re-derived against the new total. When
		// both values are above zero, the discount path runs and clears the surcharge.
		if (vlrDesc.compareTo(0d) > 0) {
			calcularValoresByValorDesconto(linha);
		} else if (vlrAcresc.compareTo(0d) > 0) {
			calcularValoresByValorAcrescimo(linha);
		}

	}

	/**
	 * Chamado quando houver edição na coluna "% descontos". A partir do % do desconto so
	 * calcula o valor "Vlr Desc" e o total líquido do item. Quando houver edição no
	 * "% Desc" o valor "Vlr Acresc" deve ser zerado.
	 */
	protected void calcularValoresByPercentualDesconto(int linha) {

		// Value equals total times percent over 100, rounded to 2. For example, 200 at 15% gives
		// 30 and a net of 170. The surcharge is zeroed so the row carries only one adjustment.
		Decimal total = sprItens.getValorDecimal(linha, "Vlr Total");
		Decimal percentual = sprItens.getValorDecimal(linha, "% Desc");
		if (percentual == null) {
			percentual = new Decimal(0);
		}
		Decimal valorDesconto = total.multiply(percentual).divide(100d);

		valorDesconto = valorDesconto.round(2);
		sprItens.setValueAt(valorDesconto, linha, "Vlr Desc"); // edição alterando percentual
		// do desconto: zerando o valor do acréscimo
		zerarValoresDescontoAcrescimo(linha, false);
		sprItens.setValueAt(total.subtract(valorDesconto), linha, "Total Liq");
	}

	/**
	 * Chamado quando houver edição na coluna "Vlr Desconto". A partir do valor do desconto
	 * so sera calculado o "% desconto" e o total líquido do item. Quando houver edição no
	 * "Vlr Desc" o valor "Vlr Acresc" deve ser zerado.
	 */
	protected void calcularValoresByValorDesconto(int linha) {

		// Derives the percentage from the entered value, leaving it at 0 when the total is not
		// positive.
		Decimal total = sprItens.getValorDecimal(linha, "Vlr Total");
		Decimal valorDesconto = sprItens.getValorDecimal(linha, "Vlr Desc");
		if (valorDesconto == null) {
			valorDesconto = new Decimal(0);
		}
		Decimal percentual = new Decimal(0);
		if (total.compareTo(0d) > 0) {
			percentual = valorDesconto.divide(total, Scale.ROUND_6).multiply(100d).round(2);
		}
		// A discount above 100% of the total resets both fields to zero. For example, 60 on 50 is
		// 120%, so the row returns to its full total.
		if (percentual.compareTo(100d) > 0) {
			percentual = new Decimal(0);
			valorDesconto = new Decimal(0);
		}

		sprItens.setValueAt(percentual, linha, "% Desc"); // edição alterando valor
		// do desconto: zerando o valor do acréscimo
		sprItens.setValueAt(valorDesconto, linha, "Vlr Desc");
		zerarValoresDescontoAcrescimo(linha, false);
		sprItens.setValueAt(total.subtract(valorDesconto), linha, "Total Liq");
	}

	/**
	 * Chamado quando houver edição na coluna "% acréscimo". A partir do % do acréscimo
	 * so será calculado o "Vlr Acresc" e o total líquido do item. Quando houver edição no
	 * "% Acresc" o valor "Vlr Desc" e o valor "% Desc" devem ser zerados.
	 */
	protected void calcularValoresByPercentualAcrescimo(int linha) {

		// Value equals total times percent over 100, rounded to 2. For example, 200 at 5% gives 10
		// and a net of 210. The discount side is zeroed.
		Decimal total = sprItens.getValorDecimal(linha, "Vlr Total");
		Decimal percentual = sprItens.getValorDecimal(linha, "% Acresc");
		if (percentual == null) {
			percentual = new Decimal(0);
		}
		Decimal valorAcrescimo = total.multiply(percentual).divide(100d);

		valorAcrescimo = valorAcrescimo.round(2);
		sprItens.setValueAt(valorAcrescimo, linha, "Vlr Acresc");// edição alterando percentual
		// do acréscimo: zerando o valor do desconto
		zerarValoresDescontoAcrescimo(linha, true);
		sprItens.setValueAt(total.sum(valorAcrescimo), linha, "Total Liq");
	}

	/**
	 * Chamado quando houver edição na coluna "Vlr Acresc". A partir do valor do acréscimo
	 * so será calculado o "% acréscimo" e o total líquido do item. Quando houver edição no
	 * "Vlr Acresc" o valor "Vlr Desc" e o valor "% Desc" devem ser zerados.
	 */
	protected void calcularValoresByValorAcrescimo(int linha) {

		// Mirrors the discount value path. A surcharge above 100% of the total resets both
		// surcharge fields to zero.
		Decimal total = sprItens.getValorDecimal(linha, "Vlr Total");
		Decimal valorAcrescimo = sprItens.getValorDecimal(linha, "Vlr Acresc");
		if (valorAcrescimo == null) {
			valorAcrescimo = new Decimal(0);
		}
		Decimal percentual = new Decimal(0);
		if (total.compareTo(0d) > 0) {
			percentual = valorAcrescimo.divide(total, Scale.ROUND_6).multiply(100d).round(2);
		}
		if (percentual.compareTo(100d) > 0) {
			percentual = new Decimal(0);
			valorAcrescimo = new Decimal(0);
		}

		sprItens.setValueAt(percentual.round(2), linha, "% Acresc"); // edição alterando valor
		// do acréscimo: zerando o valor do desconto
		sprItens.setValueAt(valorAcrescimo, linha, "Vlr Acresc");
		zerarValoresDescontoAcrescimo(linha, true);
		sprItens.setValueAt(total.sum(valorAcrescimo), linha, "Total Liq");
	}

	/**
	 * Calcula o valor do subTOTAL de acordo com os itens da SPV0202.
	 */
	@SuppressWarnings("deprecation")
	protected void calculaSubTotal() {

		// Sale-level discount and surcharge are cleared on every recalculation, so any item change
		// drops a sale adjustment the operator entered earlier.
		try {

			// zerando descontos e acréscimos da venda
			txtPercentDesc.setValor(new Decimal(0));
			txtValorDesconto.setValor(new Decimal(0));
			txtPercentAcresc.setValor(new Decimal(0));
			txtValorAcresc.setValor(new Decimal(0));

			Decimal total = new Decimal(0);
			// Sums each row's net, so item discounts and surcharges are already included in
			// txtTotal.
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				total = total.sum(sprItens.getValorDecimal(i, "Total Liq"));
			}

			txtTotal.setValor(total);
			calculaTotalLiquido();

		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular sub-total", e);
		}

	}

	/**
	 * Calcula o valor total líquido da tela. Leva em consideração o valor total líquido (de
	 * acordo com a spread de itens), o valor do desconto e o valor do acréscimo. Deve ser
	 * calculado após calcular o "sub-total".
	 */
	@SuppressWarnings("deprecation")
	protected void calculaTotalLiquido() {

		// Must follow calculaSubTotal because it reads txtTotal. Null adjustments count as zero.
		// For example, 500 minus 50 plus 0 gives 450.
		Decimal totalLiquido = txtTotal.getValorDecimal();
		Decimal descontoValor = txtValorDesconto.getValorDecimal();
		if (descontoValor == null) {
			descontoValor = new Decimal(0);
		}
		Decimal acrescValor = txtValorAcresc.getValorDecimal();
		if (acrescValor == null) {
			acrescValor = new Decimal(0);
		}

		totalLiquido = totalLiquido.subtract(descontoValor).sum(acrescValor);
		txtLiquido.setValor(totalLiquido);
	}

	/**
	 * Ao apertar F6 ou clicar em Incluir, o usuário deve ser remetido à Tela SPV0201, onde
	 * selecionará os itens e concluirá a seleção.
	 */
	protected void btnAdicionarItemActionPerformed(ActionEvent evt) {
		// A unit is required first. With additional data an entity is also required, and the
		// element and cost centre are optional.
		try {
			if (controleAb36.getObjeto() == null) {
				Mensagem.exibirMensagem("Não foi informada a unidade de negócio para adicionar item.", TipoMensagem.WARNING);
				return;
			}

			Long ab36id = controleAb36.getObjeto().getValorId();
			Long ab80id = null;
			// The element id defaults to -1 and keeps it when additional data is off or no element
			// is chosen. The cost centre defaults to null.
			Long ab37id = -1l;
			Long ab20id = null;

			if (exibeDadosAdicionais) {
				if (controleAb80.getObjeto() == null) {
					Mensagem.exibirMensagem("Não foi informada a entidade para adicionar item.", TipoMensagem.WARNING);
					nvgAb80codigo.requestFocus();
					return;
				}
				ab80id = controleAb80.getObjeto().getValorId();

				if (controleAb37.getObjeto() != null) {
					ab37id = controleAb37.getObjeto().getValorId();
				}
				if (controleAb20.getObjeto() != null) {
					ab20id = controleAb20.getObjeto().getValorId();
				}
			}

			// SPV0201 is modal, so items are reloaded only after it closes and is disposed.
			SPV0201 janela = new SPV0201(this, ab36id, ab80id, ab37id, ab20id);
			janela.setVisible(true);
			janela.dispose();

			carregarItensUN();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela para inclusão de itens");
		}
	}

	/**
	 * Obtém tabela de preço do tab60. Se a entidade tiver uma tabela de preço associada, ela
	 * deve prevalecer sobre a um grupo ou a tabela padrão.
	 */
	protected Ab60 obterTabelaPreco(Ab80 ent, Ab35 grupo) throws ValidacaoException, Exception {
		// Precedence is the entity's own table, then the table of the unit's group, then the
		// config default.
		Ab60 tabPreco = null;
		if (ent != null && ent.getAb60ByAb80ctabpreco() != null) {
			tabPreco = ent.getAb60ByAb80ctabpreco();
		} else if (grupo != null && grupo.getAb60() != null) {
			tabPreco = grupo.getAb60();
		} else {
			tabPreco = ab60; // guardada no momento da inicialização
		}
		return tabPreco;
	}

	/**
	 * Conclusão da venda: valida os itens e remete o usuário à SPV0203 (forma de
	 * pagamento).
	 */
	protected void btnEncerrarActionPerformed(ActionEvent evt) {
		// Checks run in order: items exist, a unit is chosen, a client is chosen when additional
		// data is on, the sale caps are respected, and each item has non-zero quantity, price and
		// total with a positive net.
		try {
			if (sprItens.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não foram encontrados itens para o fechamento da venda.", TipoMensagem.WARNING);
				return;
			}

			Ab36 ab36 = (Ab36) controleAb36.getObjeto();
			if (ab36 == null) {
				Mensagem.exibirMensagem("Não foi informada a unidade de negócio para o fechamento da venda.", TipoMensagem.WARNING);
				return;
			}

			Ab80 ab80 = null;
			if (exibeDadosAdicionais) {
				ab80 = (Ab80) controleAb80.getObjeto();
				if (ab80 == null) {
					Mensagem.exibirMensagem("Não foi informado o cliente para o fechamento da venda.", TipoMensagem.WARNING);
					return;
				}
			}

			// Only the percentages are compared with the sale caps. Values entered directly were
			// already turned into percentages by txtValorKeyReleased.
			if (spvTxMaxDescVda != null && txtPercentDesc.getValorDecimal().compareTo(spvTxMaxDescVda) > 0) {
				Mensagem.exibirMensagem("Usuário não pode conceder na venda desconto maior que o permitido.");
				txtPercentDesc.requestFocus();
				return;
			}
			
			if (spvTxMaxAcrescVda != null && txtPercentAcresc.getValorDecimal().compareTo(spvTxMaxAcrescVda) > 0) {
				Mensagem.exibirMensagem("Usuário não pode conceder na venda acréscimo maior que o permitido.");
				txtPercentAcresc.requestFocus();
				return;
			}
			
			// Recuperando vendas da spv0202 para enviar para a spv0203
			List<Db10> lstVendas = carregarVendas();
			if (lstVendas != null && lstVendas.size() > 0) {
				for (Db10 db10 : lstVendas) {
					if (db10.getDb10qt().compareTo(0d) == 0) {
						throw new ValidacaoException("Há item com quantidade zerada.");
					}
					if (db10.getDb10unit().compareTo(0d) == 0) {
						throw new ValidacaoException("Há item com unitário zerado.");
					}
					if (db10.getDb10total().compareTo(0d) == 0) {
						throw new ValidacaoException("Há item com valor zerado.");
					}
					// Item net must be above zero. For example, total 100 with discount 100 and no
					// surcharge nets 0 and is rejected.
					if (db10.getDb10total().subtract(db10.getDb10desc()).sum(db10.getDb10acresc()).compareTo(0d) <= 0) {
						throw new ValidacaoException("Há item com total líquido menor ou igual a zero.");
					}
				}
			}

			// executando script de consistência
			boolean continuar = spv0201LBO.verificarScriptConsistencia(// SPV0202
					"SPV0202", 0, null, lstVendas, null, (Ab36) controleAb36.getObjeto(),// ab36
					(Ab80) controleAb80.getObjeto(), // ab80
					(Ab37) controleAb37.getObjeto(), // ab37
					(Ab20) controleAb20.getObjeto(), // ab20
					txtLiquido.getValorDecimal(), // total
					getVariaveisDoSistema().getUsuarioLogado(), null,
					txtPercentDesc.getValorDecimal(), // % Desc
					txtValorDesconto.getValorDecimal(), // vlor Desc
					txtPercentAcresc.getValorDecimal(), // % Acresc
					txtValorAcresc.getValorDecimal());
			if (!continuar) {
				return;
			}

			// Verifica tabela de preço que deve prevalecer
			Ab60 ab60 = sprItens.getRowCount() > 0 ? ((Db10) sprItens.getValueAt(0, "db10")).getAb60() : null;
			if (ab60 == null) {
				ab60 = obterTabelaPreco(ab80, ab36.getAb35());
			}

			// SPV0203 receives the item list, every total, the selections, the startup records and
			// any pending return state. It is shown modally, and the issued document is read back
			// afterwards.
			SPV0203 janela = new SPV0203(this, config, lstVendas, txtTotal.getValorDecimal(), txtPercentDesc.getValorDecimal(),
					txtValorDesconto.getValorDecimal(), txtPercentAcresc.getValorDecimal(), txtValorAcresc.getValorDecimal(),
					txtLiquido.getValorDecimal(), (Ab20) controleAb20.getObjeto(), ab36, ab80, (Ab37) controleAb37.getObjeto(), da10, ab15Troco, ab31, ab60,
					valorDevolucao, cc10, ab39Dev, da11Dev, ea01Dev, escolhaAcertoFin, null, da60, null);

			janela.setVisible(true);
			Ea01 ea01 = janela.getEa01Venda();
			if (ea01 != null) {
				// Shows the last issued document's type code and number, so the operator sees it
				// after the next sale starts.
				lblDocVenda.setText("Último Doc. Venda: " + ea01.getAb15ByEa01tipo().getAb15codigo() + " - "
						+ StringUtils.ajustarCampo(ea01.getEa01num(), 9));
			}
			janela.dispose();

			// A free unit clears the screen for a new sale. A preset unit reloads its remaining
			// items and closes the dialog when none are left.
			if (ab36idInicial == null) {
				limparTela();
				nvgAb36codigo.requestFocus();
			} else {
				sprItens.apagarSpread();
				carregarItensUN();
				if (sprItens.getRowCount() == 0) {
					dispose(); // fechando a tela ao concluir venda dali
				}
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.ERROR);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao executar fechamento da venda.");
		}
	}

	/**
	 * Carrrega vendas da spv0202.
	 */
	protected List<Db10> carregarVendas() {
		// Returns null rather than an empty list when the grid has no rows. Callers check for null
		// before iterating.
		List<Db10> lstVendas = null;
		if (sprItens.getRowCount() > 0) {
			lstVendas = new ArrayList<Db10>();
			for (int row = 0; row < sprItens.getRowCount(); row++) {
				lstVendas.add((Db10) sprItens.getValueAt(row, "db10"));
			}
		}
		return lstVendas;
	}

	/**
	 * Método chamado ao concluir uma venda. Limpa todos os dados que exibem itens da
	 * venda.
	 */
	protected void limparTela() {
		// Clears unit and entity. configuraTela then resets the element and cost centre. All four
		// sale fields are set editable regardless of the caps, and the return state is dropped.
		controleAb36.setObjetoIdTextFieldNavegacao(null);
		controleAb80.setObjetoIdTextFieldNavegacao(null);

		sprItens.apagarSpread();
		txtTotal.setValor(0);
		txtValorAcresc.setValor(0);
		txtValorDesconto.setValor(0);
		txtPercentAcresc.setValor(0);
		txtPercentDesc.setValor(0);
		txtLiquido.setValor(0);
		txtObs.setValor(null);
		configuraTela();

		txtValorAcresc.setEditable(true);
		txtValorDesconto.setEditable(true);
		txtPercentAcresc.setEditable(true);
		txtPercentDesc.setEditable(true);

		cc10 = null;
		ab39Dev = null;
		da11Dev = null;
		ea01Dev = null;
		valorDevolucao = null;
		escolhaAcertoFin = null;
	}

	/**
	 * Abrir tela (SPV0202P1) de Operações Auxiliares.
	 */
	protected void btnOperacoesAuxActionPerformed(ActionEvent evt) {

		try {
			// Passes the current account, config and the ids of the four selections, using null
			// where a control is empty. Items are reloaded only when the dialog reports a unit
			// transfer.
			SPV0202P1 spv0202p1 = new SPV0202P1(this, da10, config, controleAb36.getObjeto() != null ? controleAb36.getObjeto().getValorId()
					: null, controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null, controleAb37.getObjeto() != null ? controleAb37
					.getObjeto().getValorId() : null, controleAb20.getObjeto() != null ? controleAb20.getObjeto().getValorId() : null);
			spv0202p1.setVisible(true);
			if (spv0202p1.isExecutouTransferenciaUnidades())
				carregarItensUN();
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir Tela de Operações Auxiliares.");
		}

	}

	/**
	 * Abrir tela (SPV0202P2) de Unidades em Movimento.
	 */
	protected void btnUnidadesEmMovimentoActionPerformed(ActionEvent evt) {

		try {
			// The two-slot array acts as an output argument: slot 0 receives a unit id and slot 1
			// an entity id. The entity is applied only with additional data, and a null unit means
			// the operator made no choice.
			Long[] retorno = new Long[2]; // ab36id ab80id
			SPV0202P2 spv0202p2 = new SPV0202P2(this, retorno);
			spv0202p2.setVisible(true);

			// verifica se ouve retorno do usuário, para setar a U.N e entidade
			// atual
			if (retorno[0] != null) {
				controleAb36.setObjetoIdTextFieldNavegacao(retorno[0]);
				if (exibeDadosAdicionais) {
					controleAb80.setObjetoIdTextFieldNavegacao(retorno[1]);
				} else {
					controleAb80.setObjetoIdTextFieldNavegacao(null);
				}
				carregarItensUN();
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir Tela de Unidades em Movimento.");
		}

	}

	/**
	 * Emitir comprovante de consumo.
	 */
	protected void btnEmitirConsumoActionPerformed(ActionEvent evt) {

		try {
			// Refuses to print when the copy count is unset or at most zero, the report path is
			// blank, the grid is empty, or the unit or required client is missing.
			if (txtNViasConsumo.getValorInteger() == null || txtNViasConsumo.getValorInteger().compareTo(0) <= 0) {
				Mensagem.exibirMensagem(
						"Não foi definido o número de cópias ou o terminal\n" + "está impossibilitado de emitir o comprovante de consumo.",
						TipoMensagem.WARNING);
				return;
			}
			if (config.getCaminhoNomeIDMConsumo() == null || config.getCaminhoNomeIDMConsumo().length() == 0) {
				Mensagem.exibirMensagem("Não foi definido o caminho/nome do IDM do Comprovante de Consumo.", TipoMensagem.WARNING);
				return;
			}
			if (sprItens.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não foram encontrados itens para a impressão do comprovante de consumo.", TipoMensagem.WARNING);
				return;
			}
			final Ab36 ab36 = (Ab36) controleAb36.getObjeto();
			if (ab36 == null) {
				Mensagem.exibirMensagem("Não foi informada a unidade de negócio para a impressão do comprovante de consumo.", TipoMensagem.WARNING);
				return;
			}
			final Ab80 ab80 = (Ab80) controleAb80.getObjeto();
			if (exibeDadosAdicionais && ab80 == null) {
				Mensagem.exibirMensagem("Não foi informado o cliente para a impressão do comprovante de consumo.", TipoMensagem.WARNING);
				return;
			}
			// With auto-print on, printing starts without the confirmation question.
			if (!config.isAutoPrint()) {
				if (Mensagem.exibirMensagem("Emitir Comprovante de Consumo?", TipoMensagem.QUESTION) != JOptionPane.YES_OPTION) {
					return;
				}
			}

			// The report is built and printed on a worker thread with a wait message. The business
			// object gets the thread control so the run can be cancelled.
			MultitecSwingThread mst = new MultitecSwingThread("Aguarde... Emitindo Comprovante de Consumo", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					spv0201bo.setControleThread(getControleThread());
					List<Db10> lstDb10 = new ArrayList<Db10>();
					for (int row = 0; row < sprItens.getRowCount(); row++) {
						Db10 db10 = (Db10) sprItens.getValueAt(row, "db10");
						lstDb10.add(db10);
					}

					JasperPrint jp = spv0201bo.getDadosIDMConsumoRecibo(0,
							lstDb10, ab36, // ab36
							ab80, // ab80
							(Ab20) controleAb20.getObjeto(), // ab20
							txtTotal.getValorDecimal(), // total
							txtValorAcresc.getValorDecimal(), txtValorDesconto.getValorDecimal(), txtLiquido.getValorDecimal(), // total
							txtPercentDesc.getValorDecimal(), // % Desc
							txtPercentAcresc.getValorDecimal(), // % Acresc
							new Decimal(0), null,
							new Decimal(0), new Decimal(0), 0,
							config.getCaminhoNomeIDMConsumo());

					// Prints the same report once per copy. For example, 2 copies means two calls
					// to the named printer.
					for (int step = 0; step < txtNViasConsumo.getValorInteger(); step++) {
						ReportUtils.imprimirJasperPrintByNomeImpressora(jp, config.getNomeImpressoraIDM());
					}
					return true;
				}
			};
			mst.iniciaExecucao();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao emitir consumo.");
		}
	}

	/**
	 * Abrir tela SPV0202P3 - Devolução/Troca.
	 */
	protected void btnDevolucaoTrocaActionPerformed(ActionEvent evt) {
		try {
			// Clears the current sale first, so the return dialog starts with no unit or entity
			// preset.
			limparTela();
			abrirTelaDevolucaoTroca(null, null);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar devolução/troca.");
		}
	}

	/**
	 * Método responsável em chamar a Tela SPV0202P3 (Devolução/Troca). Obtém o
	 * cc10 criado, dados da devolução/troca e o acerto financeiro.
	 */
	@SuppressWarnings("unchecked")
	protected void abrirTelaDevolucaoTroca(Long ab36id, Long ab80id) throws Exception {
		try {
			// After the modal dialog closes, its public fields supply the chosen unit and entity
			// and the return state later passed to SPV0203.
			SPV0202P3 spv0202P3 = new SPV0202P3(this, ab36id, ab80id, da10, da60, config);
			spv0202P3.setVisible(true);
			ab36id = spv0202P3.ab36id;
			ab80id = spv0202P3.ab80id;
			controleAb36.setObjetoIdTextFieldNavegacao(ab36id);
			controleAb80.setObjetoIdTextFieldNavegacao(ab80id);
			cc10 = spv0202P3.cc10;
			ab39Dev = spv0202P3.ab39;
			da11Dev = spv0202P3.da11;
			ea01Dev = spv0202P3.ea01Dev;
			valorDevolucao = spv0202P3.valorDevolucao;
			escolhaAcertoFin = spv0202P3.escolhaAcertoFin;
			spv0202P3.dispose();

			// No unit chosen means the return was abandoned, so the screen is reset and focus goes
			// back to the unit field.
			if (ab36id == null) {
				limparTela();
				nvgAb36codigo.requestFocus();
				return;
			}
			// While a return is in progress, the entity, element, cost centre and add-item button
			// are locked, so the items stay tied to the return.
			nvgAb80codigo.setHabilitado(false);
			nvgAa80na.setHabilitado(false);
			nvgAa80ni.setHabilitado(false);
			nvgAb37codigo.setHabilitado(false);
			nvgAb37descr.setHabilitado(false);
			nvgAb20codigo.setHabilitado(false);
			nvgAb20nome.setHabilitado(false);
			btnAdicionarItem.setHabilitado(false);

			// Loads the unit and entity items without element or cost-centre filters. Each row's
			// discount cells are disabled right after the row is added.
			List<Db10> itens = (List<Db10>) (List) db10dao.findByUn(ab36id, ab80id, null, null, 1, false);
			for (Db10 db10 : itens) {
				adicionaItem(db10);
				int rowCount = sprItens.getRowCount() - 1;
				// bloqueando colunas % e Valores de Desconto
				sprItens.setCellEnabled(false, rowCount, "% Desc");
				sprItens.setCellEnabled(false, rowCount, "Vlr Desc");
			}
			// The subtotal is computed before the sale fields are locked, and focus goes to the
			// conclude button.
			calculaSubTotal();
			// USUÁRIO NÃO PODERA EDITAR DADOS DE DESCONTOS E ACRÉSCIMOS NA VENDA
			txtValorAcresc.setEditable(false);
			txtValorDesconto.setEditable(false);
			txtPercentAcresc.setEditable(false);
			txtPercentDesc.setEditable(false);
			btnEncerrar.requestFocus();
		} catch (Exception e) {
			throw new Exception("Erro ao abrir tela devolução/troca.", e);
		}
	}

	/**
	 * Aplicar C.Custo selecionado em todas as linhas da spread.
	 */
	protected void btnAplicarCCActionPerformed(ActionEvent evt) {

		try {
			// Acts only when a row is selected and the selected column is "C.Custo", whose value
			// is then copied to every row.
			if (sprItens.getRowCount() == 0) {
				return;
			}
			if (sprItens.getSelectedRow() < 0) {
				return;
			}
			if (sprItens.getSelectedColumn() < 0) {
				return;
			}

			int linhaSelecionada = sprItens.getSelectedRow();
			int colunaSelecionada = sprItens.getSelectedColumn();
			if (!sprItens.getColumnName(colunaSelecionada).equals("C.Custo")) {
				return;
			}

			Long ab20id = controleAb20item.getObjetoInSpread(linhaSelecionada) != null ? controleAb20item.getObjetoInSpread(linhaSelecionada).getValorId() : null;

			// AO CLICAR NO APLICAR CC, ATUALIZAR A LINHA DA SPREAD
			for (int i = 0; i < sprItens.getRowCount(); i++) {
				// Each row is set and saved in turn. A code that is not 7 characters makes the
				// first atualizaLinha throw, which stops the loop at the first row.
				controleAb20item.setObjetoIdSpread(ab20id, i);
				atualizaLinha(i);
			}

		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao aplicar C.Custo nas linhas da spread.");
		}

	}

	/**
	 * Abrir o cadastro de entidade.
	 */
	protected void btnCadEntidadeActionPerformed(ActionEvent evt) {

		try {
			// Opens the registration form only for the chosen entity and does nothing when none is
			// chosen.
			Ab80 ent = (Ab80) controleAb80.getObjeto();
			if (ent == null) {
				return;
			}
			new CAS0601(this, ent.getAa80()).setVisible(true);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir cadastro de entidade.");
		}
	}

	/**
	 * Abrir consulta de entidade.
	 */
	protected void btnConsultaEntidadeActionPerformed(ActionEvent evt) {

		try {

			// Each query screen is offered only if the logged user can see it. Neither visible
			// gives a warning. Both visible lets the operator choose by the option's first
			// character.
			boolean consultaPermitidaSCF = false;
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0801", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				consultaPermitidaSCF = true;
			}
			boolean consultaPermitidaSCV = false;
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scv.SCV3007", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				consultaPermitidaSCV = true;
			}
			if (!consultaPermitidaSCF && !consultaPermitidaSCV) {
				Mensagem.exibirMensagem("Usuário logado não possui acesso às consultas SCF0801 e/ou SCV3007.", TipoMensagem.WARNING);
				return;
			}

			int op = 0;
			if (consultaPermitidaSCF && consultaPermitidaSCV) {
				Object sel = JOptionPane.showInputDialog(this, "Escolha a consulta:", "SAM", JOptionPane.QUESTION_MESSAGE, null,
						new Object[] {"1-Detalhada", "2-Documentos"}, null);
				if (sel == null) {
					return;
				}
				if (sel.toString().substring(0, 1).equals("1")) {
					op = 1;
				} else {
					op = 2;
				}
			} else if (consultaPermitidaSCF) {
				op = 1;
			} else {
				op = 2;
			}

			// Option 1 opens SCF0801 and option 2 SCV3007, each given the chosen entity id or
			// null.
			if (op == 1) {
				new SCF0801(this, controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null).setVisible(true);
			} else {
				new SCV3007(this, controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null).setVisible(true);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir consulta de entidade.");
		}

	}

	/**
	 * ======================================================================= FUNÇÔES
	 * DA TELA
	 * =======================================================================
	 */

	/**
	 * Carrega arquivo de inicialização (spvconfig.xml).
	 */
	protected boolean carregaParametrosDeInicializacao() {
		// Each required setting is validated in turn. A missing or inactive record shows an error
		// and returns false, which makes inicioTela abort. Unexpected errors are rethrown as a
		// runtime exception.
		try {
			try {
				config = spv0201bo.carregaArquivoDeInicializacao();
			} catch (ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
				dispose();
				return false;
			}

			// verificando grupo default em SPVConfig.
			String grupoDefault = config.getCodigoGrupoDefault();
			// The default group is split on commas. For example, "01,02" gives two codes. A single
			// empty text becomes null, so no group filter is applied.
			if (grupoDefault != null) {
				lstGrupos = new StringToken(grupoDefault, ",").getTexts();
				if (lstGrupos != null && lstGrupos.size() == 1) {
					String str = lstGrupos.get(0);
					if (str != null && str.length() == 0) {
						lstGrupos = null;
					}
				}
			}

			// verificando tabela de preço default em SPVConfig.
			String codTabelaPreco = config.getCodigoTabelaPreco();
			if (codTabelaPreco != null && codTabelaPreco.length() > 0) {
				ab60 = ab60Dao.findByUniqueKey(codTabelaPreco);
				if (ab60 == null) {
					Mensagem.exibirMensagem("Tabela de preço padrão não encontrada, verifique o arquivo SPVConfig.xml.\n"
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				} else if (ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0) {
					Mensagem.exibirMensagem("Tabela de preço padrão inativada, verifique o arquivo SPVConfig.xml.\n"
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}

			// verificando condição de pagamento default em SPVConfig.
			String codCondPagto = config.getCodigoCondicaoPagto();
			if (codCondPagto != null && codCondPagto.length() > 0) {
				ab31 = ab31dao.findByUniqueKey(codCondPagto);
				if (ab31 == null) {
					Mensagem.exibirMensagem("Condição de pagamento padrão não encontrada, verifique o arquivo SPVConfig.xml.\n"
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				} else if (ab31.getAb31di() != null && ab31.getAb31di().compareTo(new Date()) < 0) {
					Mensagem.exibirMensagem("Condição de pagamento padrão inativada, verifique o arquivo SPVConfig.xml.\n"
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}

			// verificando conta corrente default em SPVConfig.
			da10 = null;
			// The account code from the config takes precedence. The user parameter
			// CONTACORRENTELOCAL is read only when the config code is null or empty.
			String codContaLocal = config.getCodigoContaCorrenteLocal();
			if (codContaLocal == null || codContaLocal.length() == 0) {
				codContaLocal = getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");
			}
			if (codContaLocal != null && codContaLocal.length() > 0) {
				da10 = da10dao.findByUniqueKey(codContaLocal);
				if (da10 == null) {
					Mensagem.exibirMensagem(
							"Conta corrente padrão informada no SPVConfig.xml e/ou no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n"
									+ "Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				} else if (da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0) {
					Mensagem
							.exibirMensagem(
									"Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml e/ou parâmetro de usuário CONTACORRENTELOCAL.\n"
											+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}

			// verificando troco default em SPVConfig.
			String codTipoDocTroco = config.getCodigoTipoDocumentoTroco();
			// The change document type is the only setting that must always be configured. The
			// others are checked only when given.
			if (codTipoDocTroco == null || codTipoDocTroco.length() == 0) {
				Mensagem.exibirMensagem("Não foi localizado o código do tipo de documento para troco, verifique o arquivo SPVConfig.xml. "
						+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}
			ab15Troco = ab15dao.findByUniqueKey(codTipoDocTroco);
			if (ab15Troco == null) {
				Mensagem.exibirMensagem("Tipo de documento para troco não encontrado, verifique o arquivo SPVConfig.xml. "
						+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			} else if (ab15Troco.getAb15di() != null && ab15Troco.getAb15di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Tipo de documento para troco inativado, verifique o arquivo SPVConfig.xml.\n"
						+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}

			// A configured cost centre must exist and be active. Its id locks the cost-centre
			// field in configuraTela.
			String codCC = config.getCentroCusto();
			if (codCC != null && codCC.length() > 0) {
				Ab20 ab20 = ab20dao.findByUniqueKey(codCC);
				if (ab20 == null) {
					Mensagem.exibirMensagem("Centro de custo não encontrado, verifique o arquivo SPVConfig.xml.\n"
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				} else if (ab20.getAb20di() != null && ab20.getAb20di().compareTo(new Date()) < 0) {
					Mensagem.exibirMensagem("Centro de custo inativado, verifique o arquivo SPVConfig.xml.\n"
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
				ab20id = ab20.getAb20id();
			} else {
				ab20id = null;
			}
			exibeDadosAdicionais = config.isExibeDadosAdicionais();

			/*
			 * Verificando acesso à qtde, preço, % e valores de desconto e acréscimo e totais
			 * gerais
			 */
			spvAcessoQtde = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOQTDE");
			spvAcessoPreco = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVACESSOPRECO");
			spvTxMaxDescItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCITEM");
			spvTxMaxDescVda = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXDESCVDA");
			spvTxMaxAcrescItem = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCITEM");
			spvTxMaxAcrescVda = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("SPVTXMAXACRESCVDA");
			campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (campoTotalGeral == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL não encontrado.", TipoMensagem.ERROR);
				return false;
			}
			// Cash control needs an account and an open cash record for that account and the
			// logged user. Either missing aborts startup.
			if (config.isControleCaixa()) {
				if (da10 == null) {
					Mensagem.exibirMensagem("O sistema está configurado para efetuar controle de caixa.\n"
							+ "Conta corrente padrão não informada no SPVConfig.xml e/ou no parâmetro de "
							+ "usuário CONTACORRENTELOCAL.\nVerifique o arquivo e/ou parâmetro. "
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
				da60 = da60Dao.findCaixaAbertoByCCAndUsuario(da10.getDa10id(),
						getVariaveisDoSistema().getUsuarioLogado().getAa30id());
				if (da60 == null) {
					Mensagem.exibirMensagem("Não foi encontrado um controle de caixa aberto para o usuário logado.\n"
							+ "Conta-corrente/Caixa: " + da10.getDa10codigo() + " - Usuário: "
							+ getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".", TipoMensagem.ERROR);
					return false;
				}
			}

			logoEmpresa = config.getCaminhoLogoEmpresa();

			return true;
		} catch (Exception e) {
			throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml", e);
		}
	}

	/**
	 * Obter itens da unidade de negócio.
	 */
	@SuppressWarnings("unchecked")
	protected void carregarItensUN() {
		// Loads items for the chosen unit with the entity, element and cost-centre filters. With
		// additional data, a missing entity empties the grid instead. The last query flag is true
		// only when no cost centre is chosen.
		try {
			txtObs.setValor(null);
			Ab36 ab36 = (Ab36) controleAb36.getObjeto();
			if (ab36 != null) {
				Long ab80id = null;
				if (exibeDadosAdicionais) {
					if (controleAb80.getObjeto() == null) {
						sprItens.apagarSpread();
						return;
					}
					ab80id = controleAb80.getObjeto().getValorId();
				}
				Long ab37id = null;
				if (controleAb37.getObjeto() != null) {
					ab37id = controleAb37.getObjeto().getValorId();
				}
				Long ab20id = null;
				if (controleAb20.getObjeto() != null) {
					ab20id = controleAb20.getObjeto().getValorId();
				}
				List<Db10> itens = (List<Db10>) (List) db10dao.findByUn(ab36.getAb36id(), ab80id, ab37id, ab20id, 1, ab20id == null);

				// apaga apenas da un atual (pq da spv0201 pode ter vindo itens de outros
				// unidades)
				for (int i = sprItens.getRowCount() - 1; i >= 0; i--) {
					if (((Db10) sprItens.getValueAt(i, "db10")).getAb36().equals(ab36)) {
						sprItens.removeRow(i);
					}
				}

				// The note shown is taken from the first item only.
				boolean carregaObs = false;
				for (Db10 db10 : itens) {
					if (!carregaObs) {
						txtObs.setValor(db10.getDb10obs());
						carregaObs = true;
					}
					adicionaItem(db10);
				}
				calculaSubTotal();
			} else {
				sprItens.apagarSpread();
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar itens de Unidade de Negócio.");
		}
	}

	/**
	 * Configura tela.
	 */
	protected void configuraTela() {

		// configurando labels com o texto definido no xml de inicialização
		if (config.getVendaUNLabel() != null && config.getVendaUNLabel().length() > 0) {
			lblUn.setText(config.getVendaUNLabel());
		}
		if (config.getVendaElementoUNLabel() != null && config.getVendaElementoUNLabel().length() > 0) {
			lblElementoUN.setText(config.getVendaElementoUNLabel());
		}

		nvgAb80codigo.setHabilitado(true);
		nvgAa80na.setHabilitado(true);
		btnAdicionarItem.setHabilitado(true);

		// A free unit resets the element according to the config and locks or clears the cost
		// centre depending on ab20id. A preset unit locks every selection field and loads its
		// items at once.
		if (ab36idInicial == null) {
			if (config.isInformaElementoUN()) {
				controleAb37.setObjetoIdTextFieldNavegacao(null);
				nvgAb37codigo.setEnabled(true);
				nvgAb37descr.setEnabled(true);
			} else {
				nvgAb37codigo.setEnabled(false);
				nvgAb37descr.setEnabled(false);
			}

			if (ab20id != null) {
				controleAb20.setObjetoIdTextFieldNavegacao(ab20id);
				nvgAb20codigo.setEnabled(false);
				nvgAb20nome.setEnabled(false);
			} else {
				controleAb20.setObjetoIdTextFieldNavegacao(null);
				nvgAb20codigo.setEnabled(true);
				nvgAb20nome.setEnabled(true);
			}
		} else {
			controleAb36.setObjetoIdTextFieldNavegacao(ab36idInicial);
			nvgAb36codigo.setEnabled(false);
			nvgAb36descr.setEnabled(false);
			if (exibeDadosAdicionais) {
				controleAb80.setObjetoIdTextFieldNavegacao(ab80idInicial);
				nvgAb80codigo.setEnabled(false);
				nvgAa80na.setEnabled(false);
			}
			nvgAb37codigo.setEnabled(false);
			nvgAb37descr.setEnabled(false);
			nvgAb20codigo.setEnabled(false);
			nvgAb20nome.setEnabled(false);
			// listando os itens da u.n
			carregarItensUN();
		}
	}

	/**
	 * Configura fonte.
	 */
	protected void configuraFonts() {

		// ***********************************************************************
		// FONTE PADRÃO ***********************************************************************
		Font fontePadrao = ((TitledBorder) scrItens.getBorder()).getTitleFont().deriveFont(Font.BOLD, 15f);
		// ITENS DA VENDA ***********************************************************************
		for (SpreadColumn column : sprItens.getColunas()) {
			// The editor font is set only for columns that have a render component. The editor is
			// assumed present whenever the renderer is.
			if (column.getRenderComponent() != null) {
				column.getRenderComponent().setFont(fontePadrao);
				column.getEditorComponent().setFont(fontePadrao);
			}
		}
		((Label) sprItens.getColuna("Unid").getRenderComponent()).setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		// COMPONENTES DA UN/ENTIDADE
		nvgAb36codigo.getTextField().setFont(fontePadrao);
		nvgAb36descr.getTextField().setFont(fontePadrao);
		nvgAb80codigo.getTextField().setFont(fontePadrao);
		nvgAa80na.getTextField().setFont(fontePadrao);
		nvgAa80ni.getTextField().setFont(fontePadrao);
		nvgAb37codigo.getTextField().setFont(fontePadrao);
		nvgAb37descr.getTextField().setFont(fontePadrao);
		nvgAb20codigo.getTextField().setFont(fontePadrao);
		nvgAb20nome.getTextField().setFont(fontePadrao);
		// LABELS ***********************************************************************
		Font labelFont = SwingConstants.FONTE_LABEL.deriveFont(20f);
		lblUn.setFont(labelFont);
		lblEntidade.setFont(labelFont);
		lblElementoUN.setFont(labelFont);
		lblCCusto.setFont(labelFont);
		// COMPONENTES DE DESCONTOS E ACRÉSCIMOS ***********************************************************************
		Font labelFontBold20 = SwingConstants.FONTE_LABEL_BOLD.deriveFont(20f);
		label12.setFont(labelFontBold20);
		label10.setFont(labelFontBold20);
		label9.setFont(labelFontBold20);
		label8.setFont(labelFontBold20);
		txtPercentDesc.setFont(labelFontBold20);
		txtPercentAcresc.setFont(labelFontBold20);
		label13.setFont(labelFontBold20);
		txtValorDesconto.setFont(labelFontBold20);
		txtValorAcresc.setFont(labelFontBold20);
		// COMPONENTES DE TOTAIS ***********************************************************************
		Font labelFontBold25 = SwingConstants.FONTE_LABEL_BOLD.deriveFont(25f);
		label11.setFont(labelFontBold25);
		txtTotal.setFont(labelFontBold25);
		txtLiquido.setFont(labelFontBold25);
		// BOTÕES DE AÇÕES ***********************************************************************
		Font fontbotoes = SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f);
		btnAdicionarItem.setFont(fontbotoes);
		btnEmitirConsumo.setFont(fontbotoes);
		btnEncerrar.setFont(fontbotoes);
		btnOperacoesAux.setFont(fontbotoes);
		btnUnidadesEmMovimento.setFont(fontbotoes);
		// TXT de observações ***********************************************************************
		Font txtObsFonte = ((TitledBorder) scrItens.getBorder()).getTitleFont().deriveFont(Font.BOLD, 14f);
		txtObs.setFont(txtObsFonte);
		txtObs.setForeground(new Color(255, 0, 0));
		// **********************************************************************************
		UIManager.put("TableHeader.font", fontePadrao);
	}

	/**
	 * Configura atalhos(teclas rápidas).
	 */
	protected void configuraTeclasDeAtalho() {
		// Bindings use the focused-window map, so each key works from any component in the dialog.
		// F7 and F11 are handled by the grid itself, and ESC disposes the dialog.
		InputMap inputMap = rootPane.getInputMap(javax.swing.JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke F12 = KeyStroke.getKeyStroke("F12");
		AbstractAction acaoBotaoF12 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnEncerrarActionPerformed(e);
			}
		};
		inputMap.put(F12, "ENCERRAR");
		rootPane.getActionMap().put("ENCERRAR", acaoBotaoF12);

		KeyStroke F6 = KeyStroke.getKeyStroke("F6");
		AbstractAction acaoBotaoF6 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnAdicionarItemActionPerformed(e);
			}
		};
		inputMap.put(F6, "INCLUIR");
		rootPane.getActionMap().put("INCLUIR", acaoBotaoF6);

		KeyStroke F3 = KeyStroke.getKeyStroke("F3");
		AbstractAction acaoBotaoF3 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnOperacoesAuxActionPerformed(e);
			}
		};
		inputMap.put(F3, "OPERACOESAUXI");
		rootPane.getActionMap().put("OPERACOESAUXI", acaoBotaoF3);

		KeyStroke F10 = KeyStroke.getKeyStroke("F10");
		AbstractAction acaoBotaoF10 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnUnidadesEmMovimentoActionPerformed(e);
			}
		};
		inputMap.put(F10, "UNIDADESEMMOVIMENTO");
		rootPane.getActionMap().put("UNIDADESEMMOVIMENTO", acaoBotaoF10);

		KeyStroke F9 = KeyStroke.getKeyStroke("F9");
		AbstractAction acaoBotaoF9 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnEmitirConsumoActionPerformed(e);
			}
		};
		inputMap.put(F9, "EMITIRCONSUMO");
		rootPane.getActionMap().put("EMITIRCONSUMO", acaoBotaoF9);

		KeyStroke F8 = KeyStroke.getKeyStroke("F8");
		AbstractAction acaoBotaoF8 = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				btnDevolucaoTrocaActionPerformed(e);
			}
		};
		inputMap.put(F8, "DEVOLUCAOTROCA");
		rootPane.getActionMap().put("DEVOLUCAOTROCA", acaoBotaoF8);

		KeyStroke ESC = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
		AbstractAction acaoBotaoESC = new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		};
		inputMap.put(ESC, "FECHARTELA");
		rootPane.getActionMap().put("FECHARTELA", acaoBotaoESC);
	}

	/**
	 * Retorna as variáveis do sistema
	 */
	protected VariaveisDoSistemaVO getVariaveisDoSistema() {
		// Every read of the logged user and its parameters goes through this shared instance.
		return VariaveisDoSistemaVO.getInstance();
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		// The accessors below return the live instances held by this dialog, so anything changed
		// through them changes the screen directly.
		return panel1;
	}

	/**
	 * @return the lblUn
	 */
	public Label getLblUn() {
		return lblUn;
	}

	/**
	 * @return the nvgAb36codigo
	 */
	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	/**
	 * @return the nvgAb36descr
	 */
	public TextFieldNavegacao getNvgAb36descr() {
		return nvgAb36descr;
	}

	/**
	 * @return the lblEntidade
	 */
	public Label getLblEntidade() {
		return lblEntidade;
	}

	/**
	 * @return the nvgAb80codigo
	 */
	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	/**
	 * @return the panel4
	 */
	public Panel getPanel4() {
		return panel4;
	}

	/**
	 * @return the nvgAa80na
	 */
	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	/**
	 * @return the nvgAa80ni
	 */
	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	/**
	 * @return the btnConsultaEntidade
	 */
	public Button getBtnConsultaEntidade() {
		return btnConsultaEntidade;
	}

	/**
	 * @return the btnCadEntidade
	 */
	public Button getBtnCadEntidade() {
		return btnCadEntidade;
	}

	/**
	 * @return the lblElementoUN
	 */
	public Label getLblElementoUN() {
		return lblElementoUN;
	}

	/**
	 * @return the nvgAb37codigo
	 */
	public TextFieldNavegacao getNvgAb37codigo() {
		return nvgAb37codigo;
	}

	/**
	 * @return the nvgAb37descr
	 */
	public TextFieldNavegacao getNvgAb37descr() {
		return nvgAb37descr;
	}

	/**
	 * @return the lblCCusto
	 */
	public Label getLblCCusto() {
		return lblCCusto;
	}

	/**
	 * @return the nvgAb20codigo
	 */
	public TextFieldNavegacao getNvgAb20codigo() {
		return nvgAb20codigo;
	}

	/**
	 * @return the panel5
	 */
	public Panel getPanel5() {
		return panel5;
	}

	/**
	 * @return the nvgAb20nome
	 */
	public TextFieldNavegacao getNvgAb20nome() {
		return nvgAb20nome;
	}

	/**
	 * @return the btnAplicarCC
	 */
	public Button getBtnAplicarCC() {
		return btnAplicarCC;
	}

	/**
	 * @return the scrItens
	 */
	public ScrollPane getScrItens() {
		return scrItens;
	}

	/**
	 * @return the sprItens
	 */
	public Spread getSprItens() {
		// Rows of this grid carry their Db10 in the object column, which callers must read back by
		// row index.
		return sprItens;
	}

	/**
	 * @return the lblF7ItensVenda
	 */
	public Label getLblF7ItensVenda() {
		return lblF7ItensVenda;
	}

	/**
	 * @return the lblF11ItensVenda
	 */
	public Label getLblF11ItensVenda() {
		return lblF11ItensVenda;
	}

	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * @return the lblImg
	 */
	public Label getLblImg() {
		return lblImg;
	}

	/**
	 * @return the label12
	 */
	public Label getLabel12() {
		return label12;
	}

	/**
	 * @return the label13
	 */
	public Label getLabel13() {
		return label13;
	}

	/**
	 * @return the label11
	 */
	public Label getLabel11() {
		return label11;
	}

	/**
	 * @return the txtTotal
	 */
	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	/**
	 * @return the label10
	 */
	public Label getLabel10() {
		return label10;
	}

	/**
	 * @return the txtPercentDesc
	 */
	public TextFieldDecimal getTxtPercentDesc() {
		return txtPercentDesc;
	}

	/**
	 * @return the txtValorDesconto
	 */
	public TextFieldDecimal getTxtValorDesconto() {
		return txtValorDesconto;
	}

	/**
	 * @return the label9
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * @return the txtPercentAcresc
	 */
	public TextFieldDecimal getTxtPercentAcresc() {
		return txtPercentAcresc;
	}

	/**
	 * @return the txtValorAcresc
	 */
	public TextFieldDecimal getTxtValorAcresc() {
		return txtValorAcresc;
	}

	/**
	 * @return the label8
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * @return the txtLiquido
	 */
	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return the btnEncerrar
	 */
	public Button getBtnEncerrar() {
		return btnEncerrar;
	}

	/**
	 * @return the btnAdicionarItem
	 */
	public Button getBtnAdicionarItem() {
		return btnAdicionarItem;
	}

	/**
	 * @return the btnOperacoesAux
	 */
	public Button getBtnOperacoesAux() {
		return btnOperacoesAux;
	}

	/**
	 * @return the btnUnidadesEmMovimento
	 */
	public Button getBtnUnidadesEmMovimento() {
		return btnUnidadesEmMovimento;
	}

	/**
	 * @return the btnEmitirConsumo
	 */
	public Button getBtnEmitirConsumo() {
		return btnEmitirConsumo;
	}

	/**
	 * @return the btnDevolucaoTroca
	 */
	public Button getBtnDevolucaoTroca() {
		return btnDevolucaoTroca;
	}

	/**
	 * @return the lblNViasConsumo
	 */
	public Label getLblNViasConsumo() {
		return lblNViasConsumo;
	}

	/**
	 * @return the txtNViasConsumo
	 */
	public TextFieldSpinnerInteger getTxtNViasConsumo() {
		return txtNViasConsumo;
	}

	/**
	 * @return the scrollPane1
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * @return the txtObs
	 */
	public TextArea getTxtObs() {
		return txtObs;
	}

	/**
	 * @return the lblDocVenda
	 */
	public Label getLblDocVenda() {
		return lblDocVenda;
	}

	/**
	 * @return the ab31dao
	 */
	public Ab31DAO getAb31dao() {
		return ab31dao;
	}

	/**
	 * @return the db10dao
	 */
	public Db10DAO getDb10dao() {
		return db10dao;
	}

	/**
	 * @return the da10dao
	 */
	public Da10DAO getDa10dao() {
		return da10dao;
	}

	/**
	 * @return the ab15dao
	 */
	public Ab15DAO getAb15dao() {
		return ab15dao;
	}

	/**
	 * @return the ab20dao
	 */
	public Ab20DAO getAb20dao() {
		return ab20dao;
	}

	/**
	 * @return the ab36dao
	 */
	public Ab36DAO getAb36dao() {
		return ab36dao;
	}

	/**
	 * @return the ab80Dao
	 */
	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	/**
	 * @return the ab60Dao
	 */
	public Ab60DAO getAb60Dao() {
		return ab60Dao;
	}

	/**
	 * @return the cc10Dao
	 */
	public Cc10DAO getCc10Dao() {
		return cc10Dao;
	}

	/**
	 * @return the da60Dao
	 */
	public Da60DAO getDa60Dao() {
		return da60Dao;
	}

	/**
	 * @return the ab01Dao
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * @return the spv0201bo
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
	 * @return the controleAb36
	 */
	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}

	/**
	 * @return the controleAb80
	 */
	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	/**
	 * @return the controleAb20
	 */
	public ControleDeNavegacao getControleAb20() {
		return controleAb20;
	}

	/**
	 * @return the controleAb37
	 */
	public ControleDeNavegacao getControleAb37() {
		return controleAb37;
	}

	/**
	 * @return the controleAb20item
	 */
	public ControleDeNavegacao getControleAb20item() {
		return controleAb20item;
	}

	/**
	 * @return the lstGrupos
	 */
	public List<String> getLstGrupos() {
		return lstGrupos;
	}

	/**
	 * @return the config
	 */
	public SPVConfig getConfig() {
		// Null only if construction failed before the settings were loaded.
		return config;
	}

	/**
	 * @return the ab31
	 */
	public Ab31 getAb31() {
		return ab31;
	}

	/**
	 * @return the da10
	 */
	public Da10 getDa10() {
		return da10;
	}

	/**
	 * @return the ab15Troco
	 */
	public Ab15 getAb15Troco() {
		return ab15Troco;
	}

	/**
	 * @return the ab20id
	 */
	public Long getAb20id() {
		// Cost centre fixed by the config, not the one currently chosen in controleAb20.
		return ab20id;
	}

	/**
	 * @return the ab60
	 */
	public Ab60 getAb60() {
		return ab60;
	}

	/**
	 * @return the exibeDadosAdicionais
	 */
	public boolean isExibeDadosAdicionais() {
		return exibeDadosAdicionais;
	}

	/**
	 * @return the spvAcessoQtde
	 */
	public Decimal getSpvAcessoQtde() {
		return spvAcessoQtde;
	}

	/**
	 * @return the spvAcessoPreco
	 */
	public Decimal getSpvAcessoPreco() {
		return spvAcessoPreco;
	}

	/**
	 * @return the spvTxMaxDescItem
	 */
	public Decimal getSpvTxMaxDescItem() {
		return spvTxMaxDescItem;
	}

	/**
	 * @return the spvTxMaxDescVda
	 */
	public Decimal getSpvTxMaxDescVda() {
		return spvTxMaxDescVda;
	}

	/**
	 * @return the spvTxMaxAcrescItem
	 */
	public Decimal getSpvTxMaxAcrescItem() {
		return spvTxMaxAcrescItem;
	}

	/**
	 * @return the spvTxMaxAcrescVda
	 */
	public Decimal getSpvTxMaxAcrescVda() {
		return spvTxMaxAcrescVda;
	}

	/**
	 * @return the campoTotalGeral
	 */
	public Decimal getCampoTotalGeral() {
		return campoTotalGeral;
	}

	/**
	 * @return the ab36idInicial
	 */
	public Long getAb36idInicial() {
		// Null when the dialog was opened without a preset unit.
		return ab36idInicial;
	}

	/**
	 * @return the ab80idInicial
	 */
	public Long getAb80idInicial() {
		return ab80idInicial;
	}

	/**
	 * @return the cc10
	 */
	public Cc10 getCc10() {
		return cc10;
	}

	/**
	 * @return the ab39Dev
	 */
	public Ab39 getAb39Dev() {
		return ab39Dev;
	}

	/**
	 * @return the da11Dev
	 */
	public Da11 getDa11Dev() {
		return da11Dev;
	}

	/**
	 * @return the ea01Dev
	 */
	public Ea01 getEa01Dev() {
		return ea01Dev;
	}

	/**
	 * @return the valorDevolucao
	 */
	public Decimal getValorDevolucao() {
		return valorDevolucao;
	}

	/**
	 * @return the escolhaAcertoFin
	 */
	public Integer getEscolhaAcertoFin() {
		return escolhaAcertoFin;
	}

	/**
	 * @return the da60
	 */
	public Da60 getDa60() {
		return da60;
	}

	/**
	 * @return the fontePadrao
	 */
	public Font getFontePadrao() {
		return fontePadrao;
	}

	/**
	 * @return the emExecucao
	 */
	public boolean isEmExecucao() {
		// True until dispose runs. The logo thread polls this value.
		return emExecucao;
	}

	/**
	 * @return the isLogoSAM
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
		// Null when the config gives no company logo, in which case no switching thread runs.
		return logoEmpresa;
	}

	/**
	 * @return the aa33Dao
	 */
	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}
}
