/*
 * A modal dialog that ends a sale made up of a list of Db10 records. The user either leaves the
 * sale to be closed at the cashier (SPV0202) or generates a receipt document split into
 * installments. windowLoad fills the payment-form combo from Ab38DAO, along with two maps linking
 * combo positions to Ab38 ids, and takes the default form and installment count from the first
 * Db10. The radio handlers rely on those maps and defaults. Ok or F9 validates the client, form
 * and count, builds an Ea01 with Ea013 installments, and passes it to
 * SPV0203BO.efetuarFechamentoVenda on a MultitecSwingThread; callers then read isExecutouOperacao
 * and getEa01Venda.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0203BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab18DAO;
import sam.dao.cgs.Ab381DAO;
import sam.dao.cgs.Ab38DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab381;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea013;

/**
 * Screen opened over a parent Dialog; the caller supplies every value it needs through the
 * constructor and reads the results through getters once the dialog is hidden.
 */
public class SPV0201P4 extends TelaProcesso {

	// ----- ATRIBUTOS DE INTERFACE. ----- //
	private RadioButton rdoLimpaTelaProxVda;
	private RadioButton rdoGerarContasReceber;
	private Button btnOk;
	private Panel pnlGerarContasAReceber;
	private Label label4;
	private Label label2;
	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Label lblNViasRecibo;
	private TextFieldSpinnerInteger txtNViasRecibo;
	private Label label3;
	private ComboBox cmbFormaPgto;
	private TextFieldInteger txtNVezes;
	private Label label5;
	private Panel pnlLimparTela;
	private Label label1;
	// ----- FIM ATRIBUTOS DE INTERFACE. ----- //

	// ----- ATRIBUTOS DE APOIO E CONTROLE. ----- //

	private ControleDeNavegacao controleAb80;

	// ----- ATRIBUTOS QUE DEVERÃO SER ATRIBUIDOS OBRIGATORIAMENTE NO CONSTRUTOR. ----- //
	private List<Db10> vendas;
	/**
	 * Configuration read at several points: copies and template path for the receipt, the PCD
	 * code, and whether sales are controlled by agent.
	 */
	private SPVConfig config;
	private Decimal valorTotal;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab80 ab80rep;
	private Ab60 ab60;
	private Ab31 ab31;
	/**
	 * Client shown when the receipt option is chosen; the constructor takes it from the argument,
	 * or from ab36 when the argument is null.
	 */
	private Ab80 ab80cli;

	/**
	 * Combo position to Ab38 id; filled together with mapFormasPgtoIndex so that entry i of both
	 * matches row i of the query.
	 */
	private Map<Integer, Long> mapIndexFormasPgto;
	private Map<Long, Integer> mapFormasPgtoIndex;

	// ----- FIM ATRIBUTOS QUE DEVERÃO SER ATRIBUIDOS OBRIGATORIAMENTE NO CONSTRUTOR.
	// ----- //

	// ----- ATRIBUTOS DE RETORNO OBSERVÁVEIS EXTERNAMENTE. ----- //
	private Ea01 ea01Venda = null;
	/**
	 * Default payment form taken from the first Db10; null when that sale has none or the list is
	 * empty.
	 */
	private Long ab38id = null;
	private Integer nVezes = null;
	/**
	 * Becomes true only when Ok finishes without an exception, on either radio option.
	 */
	private boolean executouOperacao = false;

	private Ab18DAO ab18dao;
	private Ab38DAO ab38dao;
	private Ab381DAO ab381dao;

	/** Construtor */
	public SPV0201P4(Dialog dialog, SPVConfig config, List<Db10> vendas, Decimal valorTotal, Ab20 ab20, Ab36 ab36, Ab80 ab, Ab60 ab60) {
		super(dialog);
		setTitle("SPV0201P4 - Encerrar Venda");
		this.vendas = vendas;
		this.config = config;
		this.valorTotal = valorTotal;
		this.ab20 = ab20;
		this.ab36 = ab36;
		this.ab60 = ab60;
		// Components are built before the client and agent are resolved; those two fields are read
		// only later, by the handlers.
		initComponents();
		// With ab null, ab36 must not be null, and the client becomes ab36.getAb80(), which may
		// itself be null; a non-null ab always wins.
		ab80cli = (ab == null) ? ((ab36.getAb80() != null) ? ab36.getAb80() : null) : ab;
		// With agent control on, the first Db10 whose representative is set supplies ab80rep;
		// otherwise ab80rep stays null and is passed as null to the closing call.
		if (config.isControleVendaPorAgente()) {
			for (Db10 db : vendas) {
				if (db.getAb80ByDb10rep() != null) {
					ab80rep = db.getAb80ByDb10rep();
					break;
				}
			}
		}
		// Modal, so the caller blocks until the dialog is hidden and can then read
		// executouOperacao and ea01Venda.
		setModal(true);
	}

	/**
	 * Places every component at absolute coordinates, then creates the DAOs, the client lookup
	 * control, the F9 shortcut and the focus order; the handlers assume all of these exist.
	 */
	protected void initComponents() {
		rdoLimpaTelaProxVda = new RadioButton();
		rdoGerarContasReceber = new RadioButton();
		btnOk = new Button();
		pnlGerarContasAReceber = new Panel();
		label4 = new Label();
		label2 = new Label();
		nvgAb80codigo = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		lblNViasRecibo = new Label();
		txtNViasRecibo = new TextFieldSpinnerInteger();
		label3 = new Label();
		cmbFormaPgto = new ComboBox();
		txtNVezes = new TextFieldInteger();
		label5 = new Label();
		pnlLimparTela = new Panel();
		label1 = new Label();

		//======== this ========
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				thisWindowOpened(e);
			}
		});

		Container contentPane = getContentPane();
		// With a null layout, each component is drawn only at the bounds set for it below.
		contentPane.setLayout(null);

		//---- rdoLimpaTelaProxVda ----
		rdoLimpaTelaProxVda.setText("Limpar tela para pr\u00f3xima venda.");
		rdoLimpaTelaProxVda.setSelectDefault(true);
		rdoLimpaTelaProxVda.setSelected(true);
		rdoLimpaTelaProxVda.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoLimpaTelaProxVdaItemStateChanged(e);
			}
		});
		contentPane.add(rdoLimpaTelaProxVda);
		// The radio buttons keep their preferred size and only their position is fixed.
		rdoLimpaTelaProxVda.setBounds(new Rectangle(new Point(10, 12), rdoLimpaTelaProxVda.getPreferredSize()));

		//---- rdoGerarContasReceber ----
		rdoGerarContasReceber.setText(
				"Gerar Documento Recibo / Contas a Receber");
		rdoGerarContasReceber.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				rdoGerarContasReceberItemStateChanged(e);
			}
		});
		contentPane.add(rdoGerarContasReceber);
		rdoGerarContasReceber.setBounds(new Rectangle(new Point(10, 60), rdoGerarContasReceber.getPreferredSize()));

		//---- btnOk ----
		btnOk.setText("Ok <F9>");
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(384, 170, 129, 28);

		//======== pnlGerarContasAReceber ========
		{
			pnlGerarContasAReceber.setBorder(new TitledBorder(null, "",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlGerarContasAReceber.setLayout(null);

			//---- label4 ----
			label4.setText(
					"Venda ser\u00e1 encerrada gerando um documento recibo com parcelamento.");
			pnlGerarContasAReceber.add(label4);
			label4.setBounds(7, 10, 348, 14);

			//---- label2 ----
			label2.setText("Cliente");
			pnlGerarContasAReceber.add(label2);
			label2.setBounds(7, 32, 33, 14);

			//---- nvgAb80codigo ----
			nvgAb80codigo.setMaxLength(10);
			pnlGerarContasAReceber.add(nvgAb80codigo);
			nvgAb80codigo.setBounds(67, 26, 99, 20);

			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			pnlGerarContasAReceber.add(nvgAa80na);
			nvgAa80na.setBounds(168, 26, 169, 20);

			//---- nvgAa80ni ----
			nvgAa80ni.setMaxLength(18);
			pnlGerarContasAReceber.add(nvgAa80ni);
			nvgAa80ni.setBounds(339, 26, 155, 20);

			//---- lblNViasRecibo ----
			lblNViasRecibo.setText("N\u00ba Vias");
			pnlGerarContasAReceber.add(lblNViasRecibo);
			lblNViasRecibo.setBounds(422, 9, 34, 14);
			pnlGerarContasAReceber.add(txtNViasRecibo);
			txtNViasRecibo.setBounds(460, 3, 34, 20);

			//---- label3 ----
			label3.setText("Forma de Pagamento");
			pnlGerarContasAReceber.add(label3);
			label3.setBounds(7, 51, 102, 14);

			//---- cmbFormaPgto ----
			cmbFormaPgto.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbFormaPgtoItemStateChanged(e);
				}
			});
			pnlGerarContasAReceber.add(cmbFormaPgto);
			cmbFormaPgto.setBounds(6, 66, 278, 21);

			//---- txtNVezes ----
			txtNVezes.setMaxValue(99L);
			// Installment count limited to 99, the same limit the two-digit field width allows
			// for.
			txtNVezes.setExibeDefault(false);
			pnlGerarContasAReceber.add(txtNVezes);
			txtNVezes.setBounds(315, 66, 23, 21);

			//---- label5 ----
			label5.setText("N\u00ba Vezes");
			pnlGerarContasAReceber.add(label5);
			label5.setBounds(295, 51, 43, 14);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of the children plus the
				// insets; here nvgAa80ni ends at 339+155=494 and txtNVezes at 66+21=87, so the
				// size is 494+insets.right by 87+insets.bottom.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlGerarContasAReceber.getComponentCount(); i++) {
					Rectangle bounds = pnlGerarContasAReceber.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlGerarContasAReceber.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlGerarContasAReceber.setMinimumSize(preferredSize);
				pnlGerarContasAReceber.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlGerarContasAReceber);
		// Explicit bounds on the content pane decide where the panel is drawn; the preferred size
		// above feeds only the content pane's own size calculation.
		pnlGerarContasAReceber.setBounds(6, 69, 513, 94);

		//======== pnlLimparTela ========
		{
			pnlLimparTela.setBorder(new TitledBorder(null, "",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlLimparTela.setLayout(null);

			//---- label1 ----
			label1.setText(
					"Venda deve ser encerrada no Caixa (SPV0202).");
			pnlLimparTela.add(label1);
			label1.setBounds(7, 7, 229, 14);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlLimparTela.getComponentCount(); i++) {
					Rectangle bounds = pnlLimparTela.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlLimparTela.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlLimparTela.setMinimumSize(preferredSize);
				pnlLimparTela.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlLimparTela);
		pnlLimparTela.setBounds(6, 21, 513, 26);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		// pack relies on the preferred size computed just above, because a null layout gives none
		// of its own.
		pack();
		setLocationRelativeTo(getOwner());

		//---- "agrupador dos dois itens " ----
		ButtonGroup group = new ButtonGroup();
		group.add(rdoLimpaTelaProxVda);
		group.add(rdoGerarContasReceber);
		
		// DAOs come from the shared factory; windowLoad and the handlers use them and expect them
		// to be set here.
		ab18dao = RootDAO.factory.getAb18DAO();
		ab381dao = RootDAO.factory.getAb381DAO();
		ab38dao = RootDAO.factory.getAb38DAO();

		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer op) {
				// The where clause is rebuilt on each lookup with the current date: it keeps
				// records with ab80cli = 1 whose ab80di is later than now or empty, plus the
				// default filter from RootDAO for Ab80.
				return ParametrosWhere.createWhere("ab80cli = 1 AND (:dataInativa < ab80di OR ab80di IS NULL) "+RootDAO.getWherePadrao("And", Ab80.class, Long.valueOf(0L)), "dataInativa", new Date());
			}
		};
		// All three fields are bound to the same control, so entering any one of code, na or ni
		// looks up one Ab80 and fills the other two.
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");
		
		configuraTeclasDeAtalho();

		super.setComponenteFocoInicial(rdoLimpaTelaProxVda);
		super.setFocusOrder(rdoLimpaTelaProxVda, rdoGerarContasReceber, nvgAb80codigo, txtNViasRecibo, cmbFormaPgto, txtNVezes, btnOk);
	}

	/**
	 * Handler para iniciar a ação.
	 */
	@Override
	protected void windowLoad() {
		// Rows must carry ab38id and ab38descr; when there are none the user is told and the
		// dialog is disposed.
		ListResultSet rs = ab38dao.findIdAndNome();
		if (rs != null && rs.size() > 0) {
			// Preencher combo de Formas de Pagto.
			mapIndexFormasPgto = new HashMap<>();
			mapFormasPgtoIndex = new HashMap<>();
			// Example: the second row becomes combo item 1, with mapIndexFormasPgto(1) giving its
			// id and mapFormasPgtoIndex(id) giving 1 back.
			for (int i = 0; i < rs.size(); i++) {
				Long ab38id = rs.getLong(i, "ab38id");
				String ab38descr = rs.getString(i, "ab38descr");
				mapIndexFormasPgto.put(i, ab38id);
				mapFormasPgtoIndex.put(ab38id, i);
				cmbFormaPgto.addItem(ab38descr);
			}
		}
		else {
			Mensagem.exibirMensagem("N\u00e3o foram encontradas op\u00e7\u00f5es de parcelamento (formas de pagamento).");
			this.dispose();
		}
		// Definir forma de pagamento e nº de vezes a partir da primeira venda.
		ab38id = null;
		nVezes = null;
		for (Db10 db : vendas) {
			ab38id = db.getAb38() != null ? db.getAb38().getAb38id() : null;
			nVezes = db.getDb10parcelas();
			break;
		}
	}

	/**
	 * Applies the enable state of whichever radio starts selected; the handlers ignore their
	 * event, so null is passed.
	 */
	private void thisWindowOpened(WindowEvent e) {
		try {
			if (rdoLimpaTelaProxVda.isSelected()) {
				rdoLimpaTelaProxVdaItemStateChanged(null);
			}
			else {
				rdoGerarContasReceberItemStateChanged(null);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela.");
		}
	}

	private void cmbFormaPgtoItemStateChanged(ItemEvent e) {
		// Definir disponibilidade do campo nº vezes conforme forma de pagamento
		// escolhida.
		if (e.getStateChange() == ItemEvent.SELECTED) {
			formaPgtoItemStateChanged();
		}
	}

	/**
	 * Reads how many installments the chosen form allows and sets txtNVezes: null disables and
	 * clears it, 1 disables it and fixes it at 1, any other value enables it empty for the user to
	 * type.
	 */
	private void formaPgtoItemStateChanged() {
		try {
			int index = cmbFormaPgto.getSelectedIndex();
			if (index < 0) {
				return;
			}
			// Local id shadowing the field, so the first sale's default is left unchanged.
			Long ab38id = mapIndexFormasPgto.get(index);
			// Verificar comportamento parc x número de vezes.
			Integer parcelas = ab381dao.findByIdOpcaoParc(ab38id);
			if (parcelas == null) {
				txtNVezes.setHabilitado(false);
				txtNVezes.setValor(null);
			}
			else if (parcelas.equals(1)) {
				txtNVezes.setHabilitado(false);
				txtNVezes.setValor(parcelas);
			}
			else {
				txtNVezes.setHabilitado(true);
				txtNVezes.setValor(null);
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao escolher forma de pagamento.");
		}
	}

	private void rdoLimpaTelaProxVdaItemStateChanged(ItemEvent e) {
		try {
			// Clears and disables the whole receipt panel; txtNVezes is disabled on its own as
			// well.
			pnlGerarContasAReceber.limpaComponente();
			pnlGerarContasAReceber.setHabilitado(false);
			txtNVezes.setHabilitado(false);
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar em limpa tela.");
		}
	}

	private void rdoGerarContasReceberItemStateChanged(ItemEvent e) {
		try {
			pnlGerarContasAReceber.limpaComponente();
			// Fills the client lookup from ab80cli; null leaves it empty for the user to search.
			controleAb80.setObjetoIdTextFieldNavegacao(ab80cli != null ? ab80cli.getAb80id() : null);
			pnlGerarContasAReceber.setHabilitado(true);
			// Copies the configured number of receipt copies into the field, which the user may
			// change before Ok.
			txtNViasRecibo.setValor(config.getNumeroCopiasIDMRecibo());
			// With a default form, the combo is set to its position. If that selection change
			// fires the combo listener, txtNVezes is reset, so nVezes is written after
			// setSelectedIndex to keep the first sale's count. The enable rule is then applied
			// again: only a count other than null or 1 allows editing.
			if (ab38id != null) {
				int indexFormaPgto = mapFormasPgtoIndex.get(ab38id);
				cmbFormaPgto.setSelectedIndex(indexFormaPgto);
				txtNVezes.setValor(nVezes);
				Integer parcelas = ab381dao.findByIdOpcaoParc(ab38id);
				if (parcelas == null) {
					txtNVezes.setHabilitado(false);
				}
				else if (parcelas.equals(1)) {
					txtNVezes.setHabilitado(false);
				}
				else {
					txtNVezes.setHabilitado(true);
				}
			}
			else {
				// With no default form, the fields follow whatever the combo currently shows.
				formaPgtoItemStateChanged();
			}
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar em gera documento.");
		}
	}

	/**
	 * On the cashier option it only marks success and hides; on the receipt option it validates,
	 * builds the document and closes the sale before hiding.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			if (rdoGerarContasReceber.isSelected()) {
				// A client is required; without one the user is warned and focus returns to the
				// code field.
				if (controleAb80.getObjeto() == null) {
					Mensagem.exibirMensagem("Necess\u00e1rio informar uma entidade caracterizada como cliente.", TipoMensagem.WARNING);
					nvgAb80codigo.requestFocus();
					return;
				}
				Ab80 ab80 = (Ab80) controleAb80.getObjeto();
				int index = cmbFormaPgto.getSelectedIndex();
				// With nothing selected in the combo, the method returns silently and leaves the
				// dialog open.
				if (index < 0) {
					return;
				}
				Long ab38id = mapIndexFormasPgto.get(index);
				Ab38 ab38 = ab38dao.get(ab38id, false);
				Ab381 ab381 = null;
				// An enabled but empty count is rejected, so forms that allow several installments
				// need an explicit number.
				if (txtNVezes.isEnabled() && txtNVezes.getValorInteger() == null) {
					Mensagem.exibirMensagem("Necess\u00e1rio informar o n\u00famero de vezes (parcelas).");
					txtNVezes.requestFocus();
					return;
				}
				Integer vezes = txtNVezes.getValorInteger();
				// A typed count must match an Ab381 row for the chosen form; for example, 5 on a
				// form with no five-installment row is refused.
				if (vezes != null) {
					ab381 = ab381dao.findByIdOpcaoParcAndParcela(ab38.getAb38id(), vezes);
					if (ab381 == null) {
						Mensagem.exibirMensagem("N\u00e3o foi encontrada parcela para o n\u00famero de vezes informado.");
						txtNVezes.requestFocus();
						return;
					}
				}
				// A null count, as when the form has no installments, leaves ab381 null, so only
				// forms with an installment row get past here.
				if (ab381 == null) {
					Mensagem.exibirMensagem("Necess\u00e1rio utilizar uma forma de pagamento que contenha parcela(s).");
					cmbFormaPgto.requestFocus();
					return;
				}
				// The Ab31 from that row is needed both for the Ea01 and as the first argument to
				// parcelamento.
				Ab31 ab31 = ab381.getAb31();
				if (ab31 == null) {
					Mensagem.exibirMensagem("Necess\u00e1rio utilizar uma forma de pagamento que contenha parcela(s) com condi\u00e7\u00e3o de pagamento.");
					cmbFormaPgto.requestFocus();
					return;
				}
				Ea01 ea01 = new Ea01();
				ea01.setAb31(ab31);
				ea01.setAb38(ab38);
				ea01.setEa01parcelas(vezes);
				ea01.setAb60(ab60);
				// Formas de pagamento com seus parcelamentos.
				MultiMap mapFormasPagto = new MultiMap("ab38, ab15, descrFormaPgto, valor, mapParcelamento");
				// Obter PCD para Recibo.
				Ab18 ab18;
				// A null or empty code in the configuration leaves ab18 null, which ends in the
				// ValidacaoException below and shows as a warning.
				String codigoPCDRecibo = config.getCodigoPCDRecibo();
				if (codigoPCDRecibo != null && codigoPCDRecibo.length() > 0) {
					ab18 = ab18dao.findByUniqueKey(codigoPCDRecibo);
				}
				else {
					ab18 = null;
				}
				if (ab18 == null) {
					throw new ValidacaoException("N\u00e3o foi encontrado o PCD para Recibo.");
				}
				// Porte do cliente.
				Ab02 ab02ces = ab80.getAb02ByAb80cport();// Porte igual ao do cliente.
				if (ab02ces == null) {
					ab02ces = ab18.getAb02();// Porte do PCD de recibo.
				}
				// Installments are computed from the Ab31 id and the full valorTotal, with today's
				// date for the three date arguments and the client's ab80cdescdias and
				// ab80cdescdtbase.
				MultiMap parcelamento = ProcessoMultitec.factory.getEa01BO().parcelamento(ab31.getAb31id(), 1,
						false,
						new Date(),
						new Date(),
						new Date(),
						valorTotal,
						new Decimal(0),
						new Decimal(0),
						ab80.getAb80cdescdias(),
						ab80.getAb80cdescdtbase(),
						ab02ces != null ? ab02ces.getAb02diasvctoreal().intValue() : 0,
						0,
						new Decimal(0),
						0,
						new Decimal(0),
						0,
						new Decimal(0),
						new Decimal(0),
						null,
						0,
						0
				);
				// A null or empty result warns the user and sends focus back to the combo without
				// closing anything.
				if (parcelamento == null || parcelamento.size() <= 0) {
					Mensagem.exibirMensagem("N\u00e3o foi gerado parcelamento para o documento.", TipoMensagem.WARNING);
					cmbFormaPgto.requestFocus();
					return;
				}
				// Each result row becomes one Ea013 by copying named columns, so the names used
				// here must match the ones parcelamento produces.
				for (int i = 0; i < parcelamento.size(); i++) {
					Ea013 ea013 = new Ea013();
					ea013.setEa013parcela(parcelamento.getValorInteger(i, "numero"));
					ea013.setEa013dtvcton(parcelamento.getValorDate(i, "dtVctoNominal"));
					ea013.setEa013dtvctor(parcelamento.getValorDate(i, "dtVctoReal"));
					ea013.setEa013valor(parcelamento.getValorDecimal(i, "vlrParcela"));
					ea013.setEa013multa(parcelamento.getValorDecimal(i, "multa"));
					ea013.setEa013juros(parcelamento.getValorDecimal(i, "juros"));
					ea013.setEa013encargos(parcelamento.getValorDecimal(i, "encargos"));
					ea013.setEa013desconto(parcelamento.getValorDecimal(i, "desconto"));
					ea013.setEa013dtlimdesc(parcelamento.getValorDate(i, "dtLimiteConcDesc"));
					ea013.setEa013nomevcton(parcelamento.getValorString(i, "nomeVctoNominal"));
					ea013.setEa013docfinanc(parcelamento.getValorInteger(i, "criacaoDocFin"));
					// Dados não declarados no recibo.
					ea013.setAb15(null);
					ea013.setAb80(null);
					ea01.addToEa013s(ea013);
				}
				// Forma escolhida.
				mapFormasPagto.addRow(new Object[] { null, // ab38
						null, // ab15
						ab31.getAb31nome(), // descr. forma pagto.
						valorTotal, // Valor
						parcelamento // mapParcelamento
				});
				// Recuperar obs. de PDV
				String obs = null;
				// Only the first sale's note is used, as with the defaults in windowLoad.
				for (Db10 db : vendas) {
					obs = db.getDb10obs();
					break;
				}
				String obsDigitada = obs;
				// Perguntar se emitir ou não documento.
				Integer formaImpressao = 1;
				// NO_OPTION sets the print mode to 0; any other answer keeps 1.
				if (Mensagem.exibirMensagem("Emitir Recibo?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
					formaImpressao = 0;
				}
				// The lambda-like anonymous thread below can only read final locals, hence these
				// copies.
				final Integer formaImpressaoFechamentoFinal = formaImpressao;
				// Definir obs. de apoio para a impressão.
				final SPV0203BO bo = ProcessoMultitec.factory.getSPV0203BO();
				// The three returned notes map positions 0, 1 and 2 to obs1, obs2 and obs4; a null
				// array makes all three null.
				String[] observacoes = bo.setarObservacoes(ab80, ab18);
				final String obs1 = (observacoes != null) ? observacoes[0] : null;
				final String obs2 = (observacoes != null) ? observacoes[1] : null;
				final String obs4 = (observacoes != null) ? observacoes[2] : null;
				// Efetuar fechamento da venda.
				new MultitecSwingThread("Aguarde... Efetuando o Encerramento da Venda", true) {
					@Override
					public boolean execucao() throws Exception, ThreadCanceladaException {
						// The thread's control is handed to the BO before the call so the BO can
						// work with this thread.
						bo.setControleThread(getControleThread());
						bo.efetuarFechamentoVenda(ea01,
								ab80,
								ab80.getAa80().getAa80ni(),
								null,
								false,
								false,
								ab80rep,
								vendas,
								ab36,
								ab18,
								obs1,
								obs2,
								obs4,
								obsDigitada,
								0,
								null,
								null,
								null,
								null,
								ab18.getAb18marca(),
								ab18.getAb18numero(),
								ab18.getAb18especie(),
								new Decimal(0),
								null,
								null,
								null,
								"D",
								new Decimal(0),
								mapFormasPagto,
								formaImpressaoFechamentoFinal,
								config.getCaminhoNomeIDMRecibo(),
								config.getNumeroCopiasIDMRecibo(),
								ab20,
								valorTotal,
								new Decimal(0),
								new Decimal(0),
								valorTotal,
								new Decimal(0),
								new Decimal(0),
								new Decimal(0),
								new Decimal(0),
								config.isExibeDadosAdicionais(),
								null,
								null,
								null,
								null,
								null,
								null,
								null,
								null,
								false,
								null,
								config,
								txtNViasRecibo.getValorInteger(),
								true,
								ab18.getAb45());
						return true;
					}
				}.iniciaExecucao();
				// Reached only once iniciaExecucao returns without throwing; the built Ea01 is
				// exposed through getEa01Venda.
				this.ea01Venda = ea01;
			}
			// The cashier option goes straight here, so it also counts as executed without any
			// processing.
			executouOperacao = true;
			setVisible(false);
		}
		catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			ea01Venda = null;
			if (ex.getMessage().contains("(Inconsist\u00eancia)")) {
				setVisible(false);
			}
		}
		catch (Exception ex) {
			// Any other failure shows the error screen and leaves the dialog open for another try.
			TelaErro.trataErro(ex, "Erro ao encerrar venda.");
			ea01Venda = null;
		}
	}

	/**
	 * Binds F9 at the root pane for WHEN_IN_FOCUSED_WINDOW, so it runs the same Ok handler
	 * whichever component has focus.
	 */
	private void configuraTeclasDeAtalho() {
		String ACTION = "OK";
		KeyStroke key = KeyStroke.getKeyStroke("F9");
		AbstractAction actionListener = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				btnOkActionPerformed(arg0);
			}
		};
		rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(key, ACTION);
		rootPane.getActionMap().put(ACTION, actionListener);
	}

	public RadioButton getRdoLimpaTelaProxVda() {
		return rdoLimpaTelaProxVda;
	}

	public Label getLabel1() {
		return label1;
	}

	public RadioButton getRdoGerarContasReceber() {
		return rdoGerarContasReceber;
	}

	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}

	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}

	public TextFieldNavegacao getNvgAb80codigo() {
		return nvgAb80codigo;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPnlGerarContasAReceber() {
		return pnlGerarContasAReceber;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPnlLimparTela() {
		return pnlLimparTela;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public List<Db10> getVendas() {
		return vendas;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public Decimal getValorTotal() {
		return valorTotal;
	}

	public Ab20 getAb20() {
		return ab20;
	}

	public Ab36 getAb36() {
		return ab36;
	}

	public Ab80 getAb80rep() {
		return ab80rep;
	}

	public Ab60 getAb60() {
		return ab60;
	}

	public Ab31 getAb31() {
		return ab31;
	}

	public Ab80 getAb80cli() {
		return ab80cli;
	}

	public Ab18DAO getAb18dao() {
		return ab18dao;
	}

	/**
	 * Null unless the receipt option finished without an exception; also set back to null after
	 * any failed attempt.
	 */
	public Ea01 getEa01Venda() {
		return ea01Venda;
	}

	public Label getLblNViasRecibo() {
		return lblNViasRecibo;
	}

	public TextFieldSpinnerInteger getTxtNViasRecibo() {
		return txtNViasRecibo;
	}

	public ComboBox getCmbFormaPgto() {
		return cmbFormaPgto;
	}

	public TextFieldInteger getTxtNVezes() {
		return txtNVezes;
	}

	public Label getLabel5() {
		return label5;
	}

	public Map<Integer, Long> getMapIndexFormasPgto() {
		return mapIndexFormasPgto;
	}

	public Map<Long, Integer> getMapFormasPgtoIndex() {
		return mapFormasPgtoIndex;
	}

	public Ab38DAO getAb38dao() {
		return ab38dao;
	}

	public Ab381DAO getAb381dao() {
		return ab381dao;
	}

	/**
	 * Default form id from the first sale, set by windowLoad.
	 */
	public Long getAb38id() {
		return ab38id;
	}

	public Integer getnVezes() {
		return nVezes;
	}

	/**
	 * Lets the caller tell a finished closing from a dialog dismissed in some other way.
	 */
	public boolean isExecutouOperacao() {
		return executouOperacao;
	}

}
