/*
 * Builds a fixed-layout dialog that collects the inputs for an ABC curve calculation over items
 * and hands them to SCE0605BO on a background thread. The constructor runs initComponents. That
 * method places every component, wires the material/product radios to two navigation controls for
 * the initial and final item codes, sets a wide default date range and picks a starting radio from
 * the logged-in user's ACESSOMAT, ACESSOPROD and ACESSOSERV parameters. isTarefaValida assigns
 * ab01Dao and blocks the task while a DATAATULCTOS date exists for SCE; windowLoad then uses that
 * same DAO to fill the movement-type list. On Ok, the class A and B limits are checked and
 * confirmed, then sent to calcularCurvaABC with the selected movement types, the radio choice, the
 * item range and the dates.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE0605BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * SCE0605 - Calcular Curva ABC dos Itens
 */
public class SCE0605 extends TelaProcesso {

	/**
	 * Material/product radio panel; its controllers are attached to both navigation controls, and
	 * its selection is passed to the calculation through getSelectedMPS.
	 */
	private PanelRadioMPS pnlMps;
	private Panel pnlItem;
	private Label lblItemInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblItenFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private Panel pnlPeriodo;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label lblDataInicial;
	private Label lblDataFinal;
	private Panel pnlTipoMovim;
	private ListComponent lstTipoMovim;
	private Label lblTipoMovim;
	private Button btnOk;
	private Panel panel3;
	private Label label5;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label9;
	/**
	 * Class bands: the editable A1 and B1 hold the upper limits of classes A and B. A0, B0, C0 and
	 * C1 are disabled displays; C1 is fixed at 100, and B0 and C0 are filled by the focus-lost
	 * handlers.
	 */
	private TextFieldDecimal txtPercA0;
	private TextFieldDecimal txtPercA1;
	private TextFieldDecimal txtPercB1;
	private TextFieldDecimal txtPercB0;
	private TextFieldDecimal txtPercC1;
	private TextFieldDecimal txtPercC0;
	private Label label10;
	private Label label11;
	private Label label12;
	private ScrollPane scrTipoMovimValidade;

	/**
	 * Navigation controls bound to the initial and final item code fields and their description
	 * labels; btlAb50 builds the item range filter from this pair.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;

	//DAO
	private Ab01DAO ab01Dao;
	/**
	 * ab01Dao is assigned only in isTarefaValida and read by windowLoad. ab59Dao is assigned in
	 * initComponents and used on the worker thread to turn movement types into ids.
	 */
	private Ab59DAO ab59Dao;

	/**
	 * Construtor
	 * @param parent
	 */
	public SCE0605(Frame parent) {
		// initComponents runs right after super(parent). A missing user access parameter makes it
		// throw, so construction fails.
		super(parent);
		this.setTitle("SCE0605 - Calcular Curva ABC dos Itens");
		initComponents();
	}

	/**
	 * Crio os componentes da tela
	 */
	protected void initComponents() {

		/** 1 - Crio os componenetes **/
		pnlMps = new PanelRadioMPS();
		pnlItem = new Panel();
		lblItemInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblItenFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlPeriodo = new Panel();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		lblDataInicial = new Label();
		lblDataFinal = new Label();
		pnlTipoMovim = new Panel();
		scrTipoMovimValidade = new ScrollPane();
		lstTipoMovim = new ListComponent();
		lblTipoMovim = new Label();
		btnOk = new Button();
		panel3 = new Panel();
		label5 = new Label();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		txtPercA0 = new TextFieldDecimal();
		txtPercA1 = new TextFieldDecimal();
		txtPercB1 = new TextFieldDecimal();
		txtPercB0 = new TextFieldDecimal();
		txtPercC1 = new TextFieldDecimal();
		txtPercC0 = new TextFieldDecimal();
		label10 = new Label();
		label11 = new Label();
		label12 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: every component is placed with explicit bounds, so moving one means editing
		// its setBounds call and possibly the panel bounds around it.
		contentPane.setLayout(null);

		//---- pnlMps ----
		contentPane.add(pnlMps);
		pnlMps.setBounds(11, 0, 128, 23);

		//======== pnlItem ========
		{
			pnlItem.setBorder(new TitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlItem.setLayout(null);

			//---- lblItemInicial ----
			lblItemInicial.setText("Inicial");
			pnlItem.add(lblItemInicial);
			lblItemInicial.setBounds(10, 27, 27, 14);
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(47, 21, 135, 20);

			//---- lblItenFinal ----
			lblItenFinal.setText("Final");
			pnlItem.add(lblItenFinal);
			lblItenFinal.setBounds(10, 55, 22, 14);
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(47, 49, 135, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(186, 49, 204, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(186, 21, 204, 20);
			pnlItem.add(btlAb50);
			btlAb50.setBounds(397, 31, 40, 31);

			//---- forçando a pnlItem ter o tamanho preferido ----
			Dimension preferredSize = new Dimension();
			// The preferred size is the furthest right and bottom edge of any child, plus the
			// right and bottom insets. For pnlItem the widest edge is btlAb50 at 397+40=437 and
			// the lowest is the final code row at 49+20=69, so the size is 437x69 plus insets.
			for (int i = 0; i < pnlItem.getComponentCount(); i++) {
				Rectangle bounds = pnlItem.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlItem.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlItem.setMinimumSize(preferredSize);
			pnlItem.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlItem);
		pnlItem.setBounds(6, 13, 447, 82);

		//======== pnlPeriodo ========
		{
			pnlPeriodo.setBorder(new TitledBorder(null, "Per\u00edodo para Apura\u00e7\u00e3o do Consumo", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlPeriodo.setLayout(null);
			pnlPeriodo.add(txtDataInicial);
			txtDataInicial.setBounds(75, 26, 101, txtDataInicial.getPreferredSize().height);
			pnlPeriodo.add(txtDataFinal);
			txtDataFinal.setBounds(75, 58, 101, 20);

			//---- lblDataInicial ----
			lblDataInicial.setText("Inicial");
			pnlPeriodo.add(lblDataInicial);
			lblDataInicial.setBounds(33, 29, 32, lblDataInicial.getPreferredSize().height);

			//---- lblDataFinal ----
			lblDataFinal.setText("Final");
			pnlPeriodo.add(lblDataFinal);
			lblDataFinal.setBounds(33, 60, 32, 14);

			//---- forçando a pnlPeriodo ter o tamanho preferido ----
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlPeriodo.getComponentCount(); i++) {
				Rectangle bounds = pnlPeriodo.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlPeriodo.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlPeriodo.setMinimumSize(preferredSize);
			pnlPeriodo.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlPeriodo);
		pnlPeriodo.setBounds(457, 6, 227, 91);

		//======== pnlTipoMovim ========
		{
			pnlTipoMovim.setBorder(new TitledBorder(null, "Tipos de Movimenta\u00e7\u00e3o", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlTipoMovim.setLayout(null);

			//---- scrTipoMovimValidade ----
			scrTipoMovimValidade.setViewportView(lstTipoMovim);
			pnlTipoMovim.add(scrTipoMovimValidade);
			scrTipoMovimValidade.setBounds(9, 65, 208, 99);

			//---- lblTipoMovim ----
			lblTipoMovim.setText("<html>Selecione os tipos de movimenta\u00e7ao que correspondem aos lan\u00e7amentos de CONSUMO.</html>");
			pnlTipoMovim.add(lblTipoMovim);
			lblTipoMovim.setBounds(11, 16, 203, 48);

			//---- forçando a pnlTipoMovim ter o tamanho preferido ----
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlTipoMovim.getComponentCount(); i++) {
				Rectangle bounds = pnlTipoMovim.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlTipoMovim.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlTipoMovim.setMinimumSize(preferredSize);
			pnlTipoMovim.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlTipoMovim);
		pnlTipoMovim.setBounds(457, 95, 227, 174);

		//---- btnOk ----
		btnOk.setText("Ok");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(531, 272, 150, 30);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "", TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- label5 ----
			label5.setText("Classe");
			panel3.add(label5);
			label5.setBounds(86, 31, 38, 16);

			//---- label6 ----
			label6.setText("% da soma dos Itens Consumidos");
			panel3.add(label6);
			label6.setBounds(151, 31, 218, 16);

			//---- label7 ----
			label7.setText("A");
			panel3.add(label7);
			label7.setBounds(98, 60, 11, 18);

			//---- label8 ----
			label8.setText("B");
			panel3.add(label8);
			label8.setBounds(98, 90, 11, 18);

			//---- label9 ----
			label9.setText("C");
			panel3.add(label9);
			label9.setBounds(98, 120, 11, 18);

			//---- txtPercA0 ----
			txtPercA0.setEnabled(false);
			txtPercA0.setEditable(false);
			panel3.add(txtPercA0);
			txtPercA0.setBounds(185, 56, 49, txtPercA0.getPreferredSize().height);

			//---- txtPercA1 ----
			txtPercA1.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtPercA1FocusLost(e);
				}
			});
			panel3.add(txtPercA1);
			txtPercA1.setBounds(275, 56, 49, 21);

			//---- txtPercB1 ----
			txtPercB1.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtPercB1FocusLost(e);
				}
			});
			panel3.add(txtPercB1);
			txtPercB1.setBounds(275, 86, 49, 21);

			//---- txtPercB0 ----
			txtPercB0.setEditable(false);
			txtPercB0.setEnabled(false);
			panel3.add(txtPercB0);
			txtPercB0.setBounds(185, 86, 49, 21);

			//---- txtPercC1 ----
			txtPercC1.setEnabled(false);
			txtPercC1.setEditable(false);
			// Class C always ends at 100, so only the A and B upper limits are entered by the
			// user.
			txtPercC1.setText("100");
			panel3.add(txtPercC1);
			txtPercC1.setBounds(275, 116, 49, 21);

			//---- txtPercC0 ----
			txtPercC0.setEditable(false);
			txtPercC0.setEnabled(false);
			panel3.add(txtPercC0);
			txtPercC0.setBounds(185, 116, 49, 21);

			//---- label10 ----
			label10.setText("a");
			panel3.add(label10);
			label10.setBounds(new Rectangle(new Point(251, 63), label10.getPreferredSize()));

			//---- label11 ----
			label11.setText("a");
			panel3.add(label11);
			label11.setBounds(251, 93, 6, 14);

			//---- label12 ----
			label12.setText("a");
			panel3.add(label12);
			label12.setBounds(251, 123, 6, 14);

			//---- forçando a panel3 ter o tamanho preferido ----
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		contentPane.add(panel3);
		panel3.setBounds(6, 102, 447, 165);

		//---- forçando a contentPane ter o tamanho preferido ----
		Dimension preferredSize = new Dimension();
		// The same edge-plus-insets rule sizes the whole content pane, which pack then uses for
		// the window size.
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
		// pack runs before setLocationRelativeTo so that centering on the owner uses the final
		// packed size.
		pack();
		setLocationRelativeTo(getOwner());

		// Fonts are changed after pack, and under the null layout the label bounds set above are
		// not recomputed for the larger sizes.
		label5.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));
		label6.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(12f));
		label7.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14f));
		label8.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14f));
		label9.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(14f));

		//DAO
		ab59Dao = RootDAO.factory.getAb59DAO();

		/** 1.1 - Removo o radio de servico **/
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		/** 1.3 - Adiciono action dos Radio **/
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Clicking a radio re-runs inicialFinal on both controls, which reads fields
				// assigned further down. The listeners only fire later, from the doClick calls
				// made after both controls exist.
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		/** 1.2 - Inicializa controles de navegacao **/

		//ITEM INICIAL
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// Both controls query Ab50 joined to Aa50 with the default where clause for this client
		// server, and take the radio panel's controllers as record controllers.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		// ab50codigo fills the editable code field and aa50na fills the bevelled label beside it.
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		//ITEM FINAL
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");

		//Inicializar Ab50
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);

		// The list button shows code and description columns and is tied to both controls; its
		// getWhereInicialFinal later supplies the item range to the calculation.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50itemInicial, controleAb50itemFinal);

		/** 2 -Preencho datas - Setar um valor inicial e final */
		txtDataInicial.setValor(new GregorianCalendar(1900, Calendar.JANUARY, 1).getTime());
		txtDataFinal.setValor(new GregorianCalendar(2100, Calendar.DECEMBER, 31).getTime());

		/** 3 -Paranetros Usuario **/
		Decimal acessomat = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		// Each of the three parameters must exist. A null stops construction with
		// ValidacaoCadastroException before any radio is chosen.
		if (acessomat == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");

		Decimal acessoprod = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoprod == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");

		Decimal acessoserv = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if (acessoserv == null)
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");

		// The first parameter equal to 1 decides which radio is clicked and gets initial focus,
		// checked in the order material, product, service. For example, ACESSOMAT 0 with
		// ACESSOPROD 1 selects product. If none is 1, no radio is clicked and no initial focus is
		// set here.
		if (acessomat.intValue() == 1) {
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		} else if (acessoprod.intValue() == 1) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		} else if (acessoserv.intValue() == 1) {
			pnlMps.getRdoServico().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoServico());
		}

		// Tab order runs through the radios, the item range, the dates, the two editable
		// percentages, the movement list and Ok; the disabled percentage fields are left out.
		super.setFocusOrder(pnlMps.getRdoMaterial(), pnlMps.getRdoProduto(), nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50,
				txtDataInicial, txtDataFinal, txtPercA1, txtPercB1, lstTipoMovim, btnOk);
	}

	/**
	 * Valido a tarefa
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// Kept in the field because windowLoad reuses this DAO.
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			// The task is allowed only when no DATAATULCTOS date is found for SCE. Any stored date
			// means stock balances must be updated first, and the method returns false.
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			} else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		} catch (Exception e) {
			// Any exception is reported on the error screen, and the method then falls through to
			// return false.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
		}
		return false;
	}

	@Override
	protected void windowLoad() {
		/**
		 * Montar a lista de tipos de movimentação
		 */
		List<Ab01> tiposMovim = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
		// Reads ab01Dao assigned in isTarefaValida, so that method must have run first. Records
		// with keys from TIPOMOVIM0 to TIPOMOVIM9 become list entries; a null or empty result
		// leaves the list empty.
		if (tiposMovim != null && tiposMovim.size() > 0) {

			/** 1 - Preencho o listbox de tipos de movimentacao **/
			int[] rows = new int[tiposMovim.size()];
			int i = 0;
			for (Ab01 ab01 : tiposMovim) {
				// The tenth character of the key is the type digit and becomes both the id and the
				// text prefix. For example, key TIPOMOVIM3 with content X gives id 3 and text "3 -
				// X". A non-digit in that position makes parseInt throw.
				ListItem itemTipoMovim = new ListItem(Integer.parseInt(ab01.getAb01ccp().substring(9, 10)), ab01.getAb01ccp().substring(9, 10) + " - "
						+ ab01.getAb01conteudo());
				lstTipoMovim.addItem(itemTipoMovim);
				rows[i] = i;
				i++;
			}
		}
	}

	private void txtPercA1FocusLost(FocusEvent e) {
		// B0 takes A1's value passed through sum(0.01), placing the class B lower limit just past
		// A's upper limit.
		txtPercB0.setValor(txtPercA1.getValorDecimal().sum(0.01));
	}

	private void txtPercB1FocusLost(FocusEvent e) {
		// C0 is derived from B1 the same way, so class C starts just past B's upper limit.
		txtPercC0.setValor(txtPercB1.getValorDecimal().sum(0.01));
	}

	private void btnOkActionPerformed(ActionEvent e) {
		try {

			/** 1 - Valido campos **/
			if (txtPercA1.getValorDecimal().compareTo(0.0) == 0) {
				Mensagem.exibirMensagem("Necessário informar o percentual para a classe A.", TipoMensagem.INFORMATION);
				txtPercA1.requestFocus();
				return;
			}

			if (txtPercB1.getValorDecimal().compareTo(0.0) == 0) {
				Mensagem.exibirMensagem("Necessário informar o percentual para a classe B.", TipoMensagem.INFORMATION);
				txtPercB1.requestFocus();
				return;
			}

			// Equal values fail too: A1 80 with B1 80 is rejected, while 80 and 95 pass.
			if (txtPercA1.getValorDecimal().compareTo(txtPercB1.getValorDecimal()) >= 0) {
				Mensagem.exibirMensagem("O percentual para a classe B deve ser maior que o percentual da classe A.", TipoMensagem.INFORMATION);
				txtPercB1.requestFocus();
				return;
			}

			/** 2 - Confirmação **/
			if (Mensagem.exibirMensagem("Confirma o cálculo da curva ABC?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}

			MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					SCE0605BO sce0605BO = ProcessoMultitec.factory.getSCE0605BO();
					// The BO is handed this thread's control object before any query runs.
					sce0605BO.setControleThread(getControleThread());

					/** Monto a lista com os tipos de movimentação dos lançamentos de CONSUMO **/
					Set<ListItem> listaTiposMovim = lstTipoMovim.getSelectedItens();
					List<Integer> tiposMovim = new ArrayList<Integer>();
					for (ListItem listItem : listaTiposMovim) {
						tiposMovim.add((Integer) listItem.getItemId());
					}
					List<Integer> sinaisMovim1Menos = ab59Dao.findIdsByTiposMovim(tiposMovim);

					// Only A1 and B1 go to the BO as limits; the B0, C0 and C1 displays are not
					// read here.
					sce0605BO.calcularCurvaABC(
							txtPercA1.getValorDecimal(), txtPercB1.getValorDecimal(),
							pnlMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
							sinaisMovim1Menos, txtDataInicial.getValorDate(), txtDataFinal.getValorDate());
					return true;
				}
			};

			// The success message is shown only when iniciaExecucao returns true.
			if (thread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Cálculo da curva ABC realizado com sucesso!");
			}

			/** Exceções **/
		} catch (ValidacaoException validacaoException) {
			// Validation failures are shown as warnings; any other exception goes to the error
			// screen with a calculation-specific message.
			Mensagem.exibirMensagem(validacaoException.getMessage(), TipoMensagem.WARNING);
		} catch (Exception exception) {
			TelaErro.trataErro(exception, "Erro ao calcular a curva ABC.");
		}
	}

	/**
	 * The accessors return the component fields themselves, so callers act on the live components
	 * of this dialog.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public Label getLblDataFinal() {
		return lblDataFinal;
	}

	public Label getLblDataInicial() {
		return lblDataInicial;
	}

	public Label getLblItemInicial() {
		return lblItemInicial;
	}

	public Label getLblItenFinal() {
		return lblItenFinal;
	}

	public Label getLblTipoMovim() {
		return lblTipoMovim;
	}

	public ListComponent getLstTipoMovim() {
		return lstTipoMovim;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	public Panel getPnlPeriodo() {
		return pnlPeriodo;
	}

	public Panel getPnlTipoMovim() {
		return pnlTipoMovim;
	}

	public ScrollPane getScrTipoMovimValidade() {
		return scrTipoMovimValidade;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public TextFieldDecimal getTxtPercA0() {
		return txtPercA0;
	}

	public TextFieldDecimal getTxtPercA1() {
		return txtPercA1;
	}

	public TextFieldDecimal getTxtPercB0() {
		return txtPercB0;
	}

	public TextFieldDecimal getTxtPercB1() {
		return txtPercB1;
	}

	public TextFieldDecimal getTxtPercC0() {
		return txtPercC0;
	}

	public TextFieldDecimal getTxtPercC1() {
		return txtPercC1;
	}

}
