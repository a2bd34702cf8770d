/*
 * Lists sales documents of one type, filtered by number, emission date, entity, business unit and
 * customer order, totals them and lets the user apply a discount or a surcharge before handing
 * them to SPV0203 for conclusion. Construction runs carregaParametrosDeInicializacao before any
 * component exists and aborts with DialogNotValidException when a required default is missing. The
 * items grid, the financial-documents grid and all totals derive from the documents grid, and they
 * are emptied or recalculated when it is reloaded or loses a row. On Ok, each listed item becomes
 * a launch passed with the totals to SPV0203, and then the search reruns.
 */
package sam.cliente.swing.tarefas.spv;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spv.SPV0201BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.scf.SCF0102;
import sam.cliente.swing.tarefas.srf.SRF0201;
import sam.dao.cas.Aa33DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab36DAO;
import sam.dao.cgs.Ab80DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scf.Da02DAO;
import sam.dao.scf.Da60DAO;
import sam.dao.srf.Ea011DAO;
import sam.dao.srf.Ea013DAO;
import sam.dao.srf.Ea01DAO;
import sam.dao.srf.Ea06DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;
import sam.vo.scf.Da10;
import sam.vo.scf.Da60;
import sam.vo.scn.Db10;
import sam.vo.spv.SPVConfig;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea013;
import sam.vo.srf.Ea06;

/**
 * Process dialog built on TelaProcesso. The two Dialog-owned constructors make it modal and
 * fixed-size and disable the cash button. The Frame-owned constructor leaves those settings as
 * TelaProcesso sets them and keeps the cash button enabled.
 */
public class SPV0210 extends TelaProcesso {
	private Panel pnlDocumento;
	private Label label1;
	private TextFieldNavegacao nvgAb15codigo;
	private Label lblAb15nome;
	private Label label2;
	private TextFieldInteger txtNumeroInicial;
	private Label label3;
	private TextFieldInteger txtNumeroFinal;
	private Panel panel1;
	private Label label4;
	private Label label5;
	private TextFieldData txtDtEmisInicial;
	private TextFieldData txtDtEmisFinal;
	private Panel panel2;
	private TextFieldNavegacao nvgAb80codigo;
	private TextFieldNavegacao nvgAa80na;
	private TextFieldNavegacao nvgAa80ni;
	private Button btnMostrar;
	private Button btnOk;
	private Panel panel3;
	private ScrollPane scrollPane2;
	private Spread sprDocs;
	private Label label8;
	private TextFieldDecimal txtTotal;
	private Label label10;
	private TextFieldDecimal txtPercentDesc;
	private TextFieldDecimal txtValorDesconto;
	private Label label12;
	private Label label11;
	private Label label13;
	private TextFieldDecimal txtPercentAcresc;
	private TextFieldDecimal txtValorAcresc;
	private Label label15;
	private Label label14;
	private TextFieldDecimal txtLiquido;
	private Label label16;
	private Label label7;
	private Label label6;
	private Panel panel4;
	private TextFieldNavegacao nvgAb36codigo;
	private Label lblDocVenda;
	private Button btnMostrarItens;
	private Button btnVales;
	private Button btnCaixaFinanceiro;
	private Panel panel7;
	private TextFieldString txtPedCliente;
	private CheckBox chkConsiderarDocsVendaComDocsFinAberto;
	private Button btnDocsFin;
	private TabbedPane tabConsulta;
	private Panel panel5;
	private ScrollPane scrollPane1;
	private Spread sprItens;
	private Panel panel6;
	private ScrollPane scrDocsFin;
	private Spread sprDocsFin;
	private Label label9;
	private Label label17;
	private TextFieldDecimal txtDocsFinTotal;
	private Label label18;
	private TextFieldDecimal txtDocsFinQuitado;
	private Label label19;
	private TextFieldDecimal txtDocsFinEmAberto;

	/**
	 * Navigation controls bind the code fields to their entity classes: document type, customer
	 * entity and business unit. Searches and the vales and cash actions read the chosen object
	 * through getObjeto, which is null when nothing is selected.
	 */
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleAb80;
	private ControleDeNavegacao controleAb36;

	/**
	 * Numeric positions of the value columns, read from CAS parameters in isTarefaValida. They are
	 * passed to the item queries and to Ea011.getValor, and they are appended to "ea011vlr" to
	 * name result columns. For example, a quantity position of 3 reads column ea011vlr3. They stay
	 * null until isTarefaValida has succeeded.
	 */
	private Decimal posCampoQtdeFat;
	private Decimal posCampoDocUnit;
	private Decimal posCampoDocTotal;
	private Decimal posCampoTotalGeral;
	private Decimal posCampoDesconto;
	private Decimal posCampoAcrescimo;

	/**
	 * DAOs come from RootDAO.factory. Most are fetched in initComponents; da60Dao is fetched
	 * earlier, in carregaParametrosDeInicializacao.
	 */
	private Ab80DAO ab80Dao;
	private Ea01DAO ea01Dao;
	private Ea011DAO ea011Dao;
	private Ea013DAO ea013Dao;
	private Da60DAO da60Dao;
	private Da02DAO da02Dao;
	private Ea06DAO ea06Dao;
	private Aa33DAO aa33Dao;

	/**
	 * Loaded once by carregaParametrosDeInicializacao during construction and passed unchanged to
	 * SPV0203 on every Ok.
	 */
	private SPVConfig config;
	private Da10 da10;
	private Ab15 ab15Troco;
	/**
	 * Required. Construction fails if the configured code is empty, unknown or inactive.
	 */
	private Ab31 ab31; // Condição de pagamento default
	/**
	 * Optional. It stays null when SPVConfig has no price-table code, and it is the last fallback
	 * in btnOkActionPerformed.
	 */
	private Ab60 ab60; // Tabela de preço default
	/**
	 * Loaded from the SPV parameter UNCONCVDAREC in isTarefaValida. It is used only when none of
	 * the concluded items carries a business unit.
	 */
	private Ab36 ab36; // Unidade de negócio da conclusão de vendas
	/**
	 * Set only when the config enables cash control. Otherwise it stays null and is still passed
	 * to SPV0203.
	 */
	private Da60 da60;

	/**
	 * Must be assigned before carregaParametrosDeInicializacao runs, because that method reads the
	 * config file through it.
	 */
	private SPV0201BO spv0201bo;

	public SPV0210(Dialog owner, Long idEntidade, Long ab36id) {
		super(owner);
		inicioTela();
		// These calls must follow inicioTela, because the navigation controls only exist once
		// initComponents has run. They preselect the unit and the entity so the caller's context
		// is already filled in.
		controleAb36.setObjetoIdTextFieldNavegacao(ab36id);
		controleAb80.setObjetoIdTextFieldNavegacao(idEntidade);
		this.setModal(true);
		this.setResizable(false);
		// Disabled here, so the F10 binding also does nothing, because its action checks isEnabled
		// before delegating.
		btnCaixaFinanceiro.setHabilitado(false);
	}

	public SPV0210(Dialog owner) {
		super(owner);
		inicioTela();
		this.setModal(true);
		this.setResizable(false);
		btnCaixaFinanceiro.setHabilitado(false);
	}

	public SPV0210(Frame owner) {
		super(owner);
		inicioTela();
	}

	/**
	 * The order is required. The business object must exist before the parameters are loaded, and
	 * the parameters are checked before any component is built. So a failing check throws before a
	 * window is laid out.
	 */
	private void inicioTela() {
		spv0201bo = ProcessoMultitec.factory.getSPV0201BO();

		if (!carregaParametrosDeInicializacao()) {
			throw new DialogNotValidException();
		}
		this.setTitle("SPV0210 - Conclusão de Vendas para Recebimento");
		initComponents();
	}

	/**
	 * The first half lays out every component with absolute bounds. After pack, the section marked
	 * IMPLEMENTAÇÃO wires DAOs, navigation controls, default dates, grid columns, function keys
	 * and focus order.
	 */
	protected void initComponents() {
		pnlDocumento = new Panel();
		label1 = new Label();
		nvgAb15codigo = new TextFieldNavegacao();
		lblAb15nome = new Label();
		label2 = new Label();
		txtNumeroInicial = new TextFieldInteger();
		label3 = new Label();
		txtNumeroFinal = new TextFieldInteger();
		panel1 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtDtEmisInicial = new TextFieldData();
		txtDtEmisFinal = new TextFieldData();
		panel2 = new Panel();
		nvgAb80codigo = new TextFieldNavegacao();
		nvgAa80na = new TextFieldNavegacao();
		nvgAa80ni = new TextFieldNavegacao();
		btnMostrar = new Button();
		btnOk = new Button();
		panel3 = new Panel();
		scrollPane2 = new ScrollPane();
		sprDocs = new Spread();
		label8 = new Label();
		txtTotal = new TextFieldDecimal();
		label10 = new Label();
		txtPercentDesc = new TextFieldDecimal();
		txtValorDesconto = new TextFieldDecimal();
		label12 = new Label();
		label11 = new Label();
		label13 = new Label();
		txtPercentAcresc = new TextFieldDecimal();
		txtValorAcresc = new TextFieldDecimal();
		label15 = new Label();
		label14 = new Label();
		txtLiquido = new TextFieldDecimal();
		label16 = new Label();
		label7 = new Label();
		label6 = new Label();
		panel4 = new Panel();
		nvgAb36codigo = new TextFieldNavegacao();
		lblDocVenda = new Label();
		btnMostrarItens = new Button();
		btnVales = new Button();
		btnCaixaFinanceiro = new Button();
		panel7 = new Panel();
		txtPedCliente = new TextFieldString();
		chkConsiderarDocsVendaComDocsFinAberto = new CheckBox();
		btnDocsFin = new Button();
		tabConsulta = new TabbedPane();
		panel5 = new Panel();
		scrollPane1 = new ScrollPane();
		sprItens = new Spread();
		panel6 = new Panel();
		scrDocsFin = new ScrollPane();
		sprDocsFin = new Spread();
		label9 = new Label();
		label17 = new Label();
		txtDocsFinTotal = new TextFieldDecimal();
		label18 = new Label();
		txtDocsFinQuitado = new TextFieldDecimal();
		label19 = new Label();
		txtDocsFinEmAberto = new TextFieldDecimal();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, every child needs explicit setBounds. Each "compute preferred size"
		// block derives a container's size from its children's far edges.
		contentPane.setLayout(null);

		//======== pnlDocumento ========
		{
			pnlDocumento.setBorder(new TitledBorder(null, "Documento",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlDocumento.setLayout(null);

			//---- label1 ----
			label1.setText("Tipo");
			pnlDocumento.add(label1);
			label1.setBounds(6, 23, 20, 14);

			//---- nvgAb15codigo ----
			nvgAb15codigo.setMaxLength(5);
			pnlDocumento.add(nvgAb15codigo);
			nvgAb15codigo.setBounds(48, 17, 67, 20);

			//---- lblAb15nome ----
			lblAb15nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlDocumento.add(lblAb15nome);
			lblAb15nome.setBounds(119, 17, 80, 20);

			//---- label2 ----
			label2.setText("N\u00famero");
			pnlDocumento.add(label2);
			label2.setBounds(new Rectangle(new Point(6, 51), label2.getPreferredSize()));

			//---- txtNumeroInicial ----
			txtNumeroInicial.setMaxValue(999999999L);
			// When focus leaves the initial number, the number is copied into the final number
			// (see txtNumeroInicialFocusLost), so typing one number searches just that document.
			txtNumeroInicial.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtNumeroInicialFocusLost(e);
				}
			});
			pnlDocumento.add(txtNumeroInicial);
			txtNumeroInicial.setBounds(48, 46, 69, txtNumeroInicial.getPreferredSize().height);

			//---- label3 ----
			label3.setText("a");
			pnlDocumento.add(label3);
			label3.setBounds(new Rectangle(new Point(120, 51), label3.getPreferredSize()));

			//---- txtNumeroFinal ----
			txtNumeroFinal.setMaxValue(999999999L);
			// Defaults to the field's maximum, so a search with no numbers entered covers every
			// number from the initial one upward.
			txtNumeroFinal.setText("999999999");
			pnlDocumento.add(txtNumeroFinal);
			txtNumeroFinal.setBounds(129, 46, 69, txtNumeroFinal.getPreferredSize().height);

			{ // compute preferred size
				// Takes the largest right and bottom edges among the children and adds the right
				// and bottom insets. For example, a child ending at x=198 with a right inset of 2
				// gives a preferred width of 200.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDocumento.getComponentCount(); i++) {
					Rectangle bounds = pnlDocumento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDocumento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDocumento.setMinimumSize(preferredSize);
				pnlDocumento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDocumento);
		pnlDocumento.setBounds(3, 2, 205, 76);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Emiss\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			panel1.add(label4);
			label4.setBounds(new Rectangle(new Point(8, 24), label4.getPreferredSize()));

			//---- label5 ----
			label5.setText("Final");
			panel1.add(label5);
			label5.setBounds(new Rectangle(new Point(8, 52), label5.getPreferredSize()));
			panel1.add(txtDtEmisInicial);
			txtDtEmisInicial.setBounds(39, 17, 100, txtDtEmisInicial.getPreferredSize().height);
			panel1.add(txtDtEmisFinal);
			txtDtEmisFinal.setBounds(39, 45, 100, txtDtEmisFinal.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		panel1.setBounds(207, 2, 145, 76);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Entidade",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- nvgAb80codigo ----
			nvgAb80codigo.setMaxLength(10);
			panel2.add(nvgAb80codigo);
			nvgAb80codigo.setBounds(6, 13, 99, 20);

			//---- nvgAa80na ----
			nvgAa80na.setMaxLength(20);
			panel2.add(nvgAa80na);
			nvgAa80na.setBounds(107, 13, 169, 20);

			//---- nvgAa80ni ----
			nvgAa80ni.setMaxLength(18);
			panel2.add(nvgAa80ni);
			nvgAa80ni.setBounds(278, 13, 155, 20);

			{ // compute preferred size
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
		contentPane.add(panel2);
		panel2.setBounds(352, 2, 439, 39);

		//---- btnMostrar ----
		btnMostrar.setText("Mostrar <F3>");
		// Keeps the inherited font style and adds bold.
		btnMostrar.setFont(btnMostrar.getFont().deriveFont(btnMostrar.getFont().getStyle() | Font.BOLD));
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(664, 45, 92, 31);

		//---- btnOk ----
		btnOk.setText("Ok <F12>");
		btnOk.setFont(btnOk.getFont().deriveFont(btnOk.getFont().getStyle() | Font.BOLD));
		btnOk.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(e);
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(758, 45, 92, 31);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos de Venda",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//---- sprDocs ----
			sprDocs.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprDocsMouseClicked(e);
				}
			});
			scrollPane2.setViewportView(sprDocs);
			panel3.add(scrollPane2);
			scrollPane2.setBounds(7, 14, 833, 228);

			//---- label8 ----
			label8.setText("Total");
			panel3.add(label8);
			label8.setBounds(328, 243, 24, 14);

			//---- txtTotal ----
			txtTotal.setEditable(false);
			panel3.add(txtTotal);
			txtTotal.setBounds(239, 257, 114, 19);

			//---- label10 ----
			label10.setText("Desconto");
			panel3.add(label10);
			label10.setBounds(360, 262, 45, 14);

			//---- txtPercentDesc ----
			txtPercentDesc.setMaxValue(99.99);
			txtPercentDesc.setMinValue(0.0);
			txtPercentDesc.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			panel3.add(txtPercentDesc);
			txtPercentDesc.setBounds(409, 257, 44, 19);

			//---- txtValorDesconto ----
			txtValorDesconto.setMinValue(0.0);
			txtValorDesconto.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			panel3.add(txtValorDesconto);
			txtValorDesconto.setBounds(456, 257, 82, 19);

			//---- label12 ----
			label12.setText("Valor");
			panel3.add(label12);
			label12.setBounds(514, 244, 24, 13);

			//---- label11 ----
			label11.setText("%");
			panel3.add(label11);
			label11.setBounds(440, 244, 11, 13);

			//---- label13 ----
			label13.setText("Acr\u00e9scimo");
			panel3.add(label13);
			label13.setBounds(544, 262, 51, 14);

			//---- txtPercentAcresc ----
			txtPercentAcresc.setMaxValue(99.99);
			txtPercentAcresc.setMinValue(0.0);
			txtPercentAcresc.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			panel3.add(txtPercentAcresc);
			txtPercentAcresc.setBounds(595, 257, 44, 19);

			//---- txtValorAcresc ----
			txtValorAcresc.setMinValue(0.0);
			txtValorAcresc.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtValorKeyReleased(e);
				}
			});
			panel3.add(txtValorAcresc);
			txtValorAcresc.setBounds(642, 257, 82, 19);

			//---- label15 ----
			label15.setText("Valor");
			panel3.add(label15);
			label15.setBounds(700, 244, 24, 13);

			//---- label14 ----
			label14.setText("%");
			panel3.add(label14);
			label14.setBounds(626, 244, 11, 13);

			//---- txtLiquido ----
			txtLiquido.setEditable(false);
			txtLiquido.setBackground(new Color(51, 102, 255));
			txtLiquido.setForeground(Color.white);
			txtLiquido.setFont(new Font("Arial", Font.BOLD, 15));
			panel3.add(txtLiquido);
			txtLiquido.setBounds(727, 257, 114, 19);

			//---- label16 ----
			label16.setText("L\u00edquido");
			panel3.add(label16);
			label16.setBounds(806, 243, 36, 14);

			//---- label7 ----
			label7.setText("Duplo clique para visualizar o documento de venda");
			panel3.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 243), label7.getPreferredSize()));

			{ // compute preferred size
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
		}
		contentPane.add(panel3);
		panel3.setBounds(3, 93, 848, 281);

		//---- label6 ----
		label6.setText("Deixar na lista de docs apenas os que deseja efetuar a conclus\u00e3o/recebimento");
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(6, 375), label6.getPreferredSize()));

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Unidade de Neg\u00f3cio",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//---- nvgAb36codigo ----
			nvgAb36codigo.setMaxLength(20);
			panel4.add(nvgAb36codigo);
			nvgAb36codigo.setBounds(6, 14, 171, nvgAb36codigo.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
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
		panel4.setBounds(352, 39, 184, 39);

		//---- lblDocVenda ----
		lblDocVenda.setHorizontalAlignment(SwingConstants.RIGHT);
		lblDocVenda.setFont(new Font("Tahoma", Font.BOLD, 11));
		contentPane.add(lblDocVenda);
		lblDocVenda.setBounds(548, 80, 300, 14);

		//---- btnMostrarItens ----
		btnMostrarItens.setText("Itens <F6>");
		btnMostrarItens.setFont(btnMostrarItens.getFont().deriveFont(btnMostrarItens.getFont().getStyle() | Font.BOLD));
		btnMostrarItens.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarItensActionPerformed(e);
			}
		});
		contentPane.add(btnMostrarItens);
		btnMostrarItens.setBounds(389, 375, 81, 31);

		//---- btnVales ----
		btnVales.setText("Vales <F8>");
		btnVales.setFont(btnVales.getFont().deriveFont(btnVales.getFont().getStyle() | Font.BOLD));
		btnVales.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnValesActionPerformed(e);
			}
		});
		contentPane.add(btnVales);
		btnVales.setBounds(594, 375, 94, 31);

		//---- btnCaixaFinanceiro ----
		btnCaixaFinanceiro.setText("Caixa Financeiro <F10>");
		btnCaixaFinanceiro.setFont(btnCaixaFinanceiro.getFont().deriveFont(btnCaixaFinanceiro.getFont().getStyle() | Font.BOLD));
		btnCaixaFinanceiro.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnCaixaFinanceiroActionPerformed(e);
			}
		});
		contentPane.add(btnCaixaFinanceiro);
		btnCaixaFinanceiro.setBounds(692, 375, 158, 31);

		//======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Ped. Cliente",
					TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			//---- txtPedCliente ----
			txtPedCliente.setMaxLength(15);
			// Accepts digits only, up to 15 characters. It is passed as is to the document search.
			txtPedCliente.setCaracteresPermitidos("0123456789");
			panel7.add(txtPedCliente);
			txtPedCliente.setBounds(5, 14, 114, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel7.getComponentCount(); i++) {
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
		contentPane.add(panel7);
		panel7.setBounds(536, 39, 124, 39);

		//---- chkConsiderarDocsVendaComDocsFinAberto ----
		chkConsiderarDocsVendaComDocsFinAberto.setText("Considerar somente documentos de venda com documentos financeiros em aberto");
		contentPane.add(chkConsiderarDocsVendaComDocsFinAberto);
		// When ticked, the document search receives true and returns only documents that still
		// have open financial documents.
		chkConsiderarDocsVendaComDocsFinAberto.setBounds(8, 77, chkConsiderarDocsVendaComDocsFinAberto.getPreferredSize().width, 17);

		//---- btnDocsFin ----
		btnDocsFin.setText("Docs. Fin. <F9>");
		btnDocsFin.setFont(new Font("Tahoma", Font.BOLD, 11));
		btnDocsFin.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDocsFinActionPerformed(e);
			}
		});
		contentPane.add(btnDocsFin);
		btnDocsFin.setBounds(474, 375, 101, 31);

		//======== panel5 ========
		{
			panel5.setLayout(null);

			//======== scrollPane1 ========
			{
				scrollPane1.setBorder(new TitledBorder(null, "Itens do(s) Documento(s) da lista",
						TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
						new Font("Tahoma", Font.BOLD, 11)));
				scrollPane1.setViewportView(sprItens);
			}
			panel5.add(scrollPane1);
			scrollPane1.setBounds(-1, 1, 843, 221);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel5.getComponentCount(); i++) {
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
		// Tab order matters: index 0 is the items tab, selected by btnMostrarItensActionPerformed,
		// and index 1 is the financial tab, selected by btnDocsFinActionPerformed.
		tabConsulta.addTab("Itens do(s) Doc(s) da lista", panel5);

		//======== panel6 ========
		{
			panel6.setLayout(null);

			//======== scrDocsFin ========
			{
				scrDocsFin.setBorder(new TitledBorder("Documentos Financeiros do(s) Documento(s) da lista"));

				//---- sprDocsFin ----
				sprDocsFin.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprDocsFinMouseClicked(e);
					}
				});
				scrDocsFin.setViewportView(sprDocsFin);
			}
			panel6.add(scrDocsFin);
			scrDocsFin.setBounds(0, -1, 841, 200);

			//---- label9 ----
			label9.setText("Duplo clique para visualizar o documento financeiro");
			panel6.add(label9);
			label9.setBounds(new Rectangle(new Point(2, 198), label9.getPreferredSize()));

			//---- label17 ----
			label17.setText("Total");
			panel6.add(label17);
			label17.setBounds(new Rectangle(new Point(358, 206), label17.getPreferredSize()));

			//---- txtDocsFinTotal ----
			txtDocsFinTotal.setEditable(false);
			panel6.add(txtDocsFinTotal);
			txtDocsFinTotal.setBounds(388, 201, 112, txtDocsFinTotal.getPreferredSize().height);

			//---- label18 ----
			label18.setText("Quitado");
			panel6.add(label18);
			label18.setBounds(new Rectangle(new Point(509, 206), label18.getPreferredSize()));

			//---- txtDocsFinQuitado ----
			txtDocsFinQuitado.setEditable(false);
			panel6.add(txtDocsFinQuitado);
			txtDocsFinQuitado.setBounds(552, 201, 112, txtDocsFinQuitado.getPreferredSize().height);

			//---- label19 ----
			label19.setText("Em Aberto");
			panel6.add(label19);
			label19.setBounds(new Rectangle(new Point(673, 206), label19.getPreferredSize()));

			//---- txtDocsFinEmAberto ----
			txtDocsFinEmAberto.setEditable(false);
			panel6.add(txtDocsFinEmAberto);
			txtDocsFinEmAberto.setBounds(727, 201, 112, txtDocsFinEmAberto.getPreferredSize().height);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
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
		tabConsulta.addTab("Docs. Financeiros do(s) Doc(s) da lista", panel6);

		contentPane.add(tabConsulta);
		tabConsulta.setBounds(4, 391, 846, 249);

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
		// pack runs after the content pane's preferred size is set, so the window fits the
		// outermost component. It is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// IMPLEMENTAÇÃO

		aa33Dao = RootDAO.factory.getAa33DAO();
		ab80Dao = RootDAO.factory.getAb80DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		ea013Dao = RootDAO.factory.getEa013DAO();
		da02Dao = RootDAO.factory.getDa02DAO();
		ea06Dao = RootDAO.factory.getEa06DAO();

		// Restricts the lookup to document types with ab15tipo = 1, plus RootDAO's default filter.
		// Any new selection empties all three grids and resets every total before the base class
		// fills the fields, so results from the previous type never stay on screen.
		controleAb15 = new ControleDeNavegacao(Ab15.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere("ab15tipo = 1 " + RootDAO.getWherePadrao("And", Ab15.class, 0L));
			}

			@Override
			protected void preencherComponentes(Object[] descritores, int tipoFoco) {
				sprDocs.apagarSpread();
				sprItens.apagarSpread();
				sprDocsFin.apagarSpread();
				calculaTotaisDocsFin();
				calculaTotais();
				super.preencherComponentes(descritores, tipoFoco);
			}
		};
		controleAb15.adicionaComponente(nvgAb15codigo, "ab15codigo");
		controleAb15.adicionaComponente(lblAb15nome, "ab15nome");

		// Offers only entities flagged ab80cli = 1 whose inactivation date is later than the
		// current moment or absent. Like the type control, choosing an entity empties the grids
		// and zeroes the totals.
		controleAb80 = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer indice) {
				return ParametrosWhere.createWhere("ab80cli = 1 AND (:dataInativa < ab80di OR ab80di IS NULL) " + RootDAO.getWherePadrao("And", Ab80.class, 0L),
						"dataInativa", new Date());
			}

			@Override
			protected void preencherComponentes(Object[] descritores, int tipoFoco) {
				sprDocs.apagarSpread();
				sprItens.apagarSpread();
				sprDocsFin.apagarSpread();
				calculaTotaisDocsFin();
				calculaTotais();
				super.preencherComponentes(descritores, tipoFoco);
			}
		};
		controleAb80.adicionaComponente(nvgAb80codigo, "ab80codigo");
		controleAb80.adicionaComponente(nvgAa80na, "aa80na");
		controleAb80.adicionaComponente(nvgAa80ni, "aa80ni");

		// Has no override, so changing the business unit leaves the listed documents in place
		// until the next search.
		controleAb36 = new ControleDeNavegacao(Ab36.class);
		controleAb36.adicionaComponente(nvgAb36codigo, "ab36codigo");

		// The default emission range is the current month. Day 1 is set first, then
		// getActualMaximum gives the last day, for example 28 or 29 in February and 31 in March.
		Calendar agora = new GregorianCalendar();
		agora.set(Calendar.DAY_OF_MONTH, 1);
		txtDtEmisInicial.setValor(agora.getTime());
		agora.set(Calendar.DAY_OF_MONTH, agora.getActualMaximum(Calendar.DAY_OF_MONTH));
		txtDtEmisFinal.setValor(agora.getTime());

		// Column names act as keys for every setValueAt and getValor call in this class, so
		// renaming a column means updating those calls. The hidden ea01id and ab80id columns carry
		// the keys that the items, financial and Ok routines read.
		sprDocs.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setLarguraTexto(9).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaData().setNome("Emissão").setLarguraTexto(10).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Unid. Negócio").setLarguraTexto(12).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Ped. Cliente").setLarguraTexto(12).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Cond Pgto").setLarguraTexto(9).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Descr Cond Pgto").setLarguraTexto(30).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaDecimal(2, true).setNome("Total").setLarguraTexto(10).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaString().setNome("Entidade").setLarguraTexto(30).setEditavel(false));
		sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprDocs.adicionaColuna(new ColunaInteger(true).setNome("ab80id").setVisivel(false));

		// Rows cannot be added by hand but can be deleted. Each deletion empties the derived grids
		// and recalculates totals, which also resets any discount or surcharge.
		sprDocs.setPermiteInclusao(false);
		sprDocs.configuraSpread();
		sprDocs.addSpreadRowListner(new SpreadRowAdapter() {
			@Override
			public void rowDeleted() {
				sprItens.apagarSpread();
				sprDocsFin.apagarSpread();
				calculaTotaisDocsFin();
				calculaTotais();
			}
		});

		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Doc. Núm.").setLarguraTexto(9).setEditavel(false));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Seq").setLarguraTexto(3).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(15).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(30).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString().setNome("Unid").setLarguraTexto(6).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal(3).setNome("Qtde").setLarguraTexto(10).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Unit").setLarguraTexto(10).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Desc").setLarguraTexto(10).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Acresc").setLarguraTexto(10).setEditavel(false));
		sprItens.adicionaColuna(new ColunaDecimal().setNome("Total Liq").setLarguraTexto(10).setEditavel(false));

		// Read-only and filled only by mostrarItensDosDocumentosDaLista.
		sprItens.setPermiteInclusao(false);
		sprItens.setPermiteExclusao(false);
		sprItens.configuraSpread();

		sprDocsFin.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Doc. Núm.").setEditavel(false).setLarguraTexto(9));
		sprDocsFin.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprDocsFin.adicionaColuna(new ColunaString().setNome("Parcela").setEditavel(false).setLarguraTexto(5));
		sprDocsFin.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(4));
		sprDocsFin.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(8));
		sprDocsFin.adicionaColuna(new ColunaData().setNome("Vcto Nominal").setEditavel(false).setLarguraTexto(9));
		sprDocsFin.adicionaColuna(new ColunaDecimal(2).setNome("Valor").setEditavel(false).setLarguraTexto(13));
		sprDocsFin.adicionaColuna(new ColunaString().setNome("Quitação").setEditavel(false).setLarguraTexto(10));
		sprDocsFin.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(18));
		sprDocsFin.adicionaColuna(new ColunaString().setNome("Entidade").setEditavel(false).setLarguraTexto(30));
		// The hidden da02id lets the double-click handler load the financial document behind a
		// row.
		sprDocsFin.adicionaColuna(new ColunaInteger(true).setNome("da02id").setVisivel(false));
		sprDocsFin.setPermiteInclusao(false);
		sprDocsFin.setPermiteExclusao(false);
		sprDocsFin.configuraSpread();

		configuraTeclasDeAtalho();

		setComponenteFocoInicial(nvgAb15codigo);
		// Tab order runs through the filters, then Mostrar, then the adjustment fields, and ends
		// on Ok.
		setFocusOrder(nvgAb15codigo, txtNumeroInicial, txtNumeroFinal, txtDtEmisInicial, txtDtEmisFinal, nvgAb80codigo, nvgAa80na, nvgAa80ni, nvgAb36codigo, txtPedCliente,
				chkConsiderarDocsVendaComDocsFinAberto, btnMostrar, txtPercentDesc, txtValorDesconto, txtPercentAcresc, txtValorAcresc, btnOk);
	}

	/**
	 * Reads the six CAS column positions used to address item values, and the default business
	 * unit. A missing position raises ValidacaoException, which is shown as a warning and makes
	 * the method return false. Any other failure goes to the error screen. The unit may come back
	 * null without failing, since btnOkActionPerformed checks it later.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			Ab01DAO ab01Dao = RootDAO.factory.getAb01DAO();
			Ab36DAO ab36Dao = RootDAO.factory.getAb36DAO();

			posCampoQtdeFat = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
			if (posCampoQtdeFat == null) {
				throw new ValidacaoException("Parâmetro CAMPOQTDEFAT não encontrado.");
			}

			posCampoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if (posCampoDocUnit == null) {
				throw new ValidacaoException("Parâmetro CAMPODOCUNIT não encontrado.");
			}

			posCampoDocTotal = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if (posCampoDocTotal == null) {
				throw new ValidacaoException("Parâmetro CAMPODOCTOTAL não encontrado.");
			}

			posCampoDesconto = ab01Dao.findOneDecimalByCcp("CAMPODESCONTO", "CAS");
			if (posCampoDesconto == null) {
				throw new ValidacaoException("Parâmetro CAMPODESCONTO - CAS não encontrado.");
			}

			posCampoAcrescimo = ab01Dao.findOneDecimalByCcp("CAMPOACRESCIMO", "CAS");
			if (posCampoAcrescimo == null) {
				throw new ValidacaoException("Parâmetro CAMPOACRESCIMO - CAS não encontrado.");
			}

			posCampoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (posCampoTotalGeral == null) {
				throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");
			}

			// No null check here. A null unit becomes a problem only when no concluded item
			// supplies one.
			ab36 = ab36Dao.findByUniqueKey(ab01Dao.findOneStringByCcp("UNCONCVDAREC", "SPV"));

			return true;
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Zera desconto e acréscimo, soma o total dos documentos da lista e recalcula o líquido
	 */
	private void calculaTotais() {
		// Adjustments are zeroed before summing because values derived from percentages would not
		// match a new total. For example, rows of 100.00 and 50.50 give a total of 150.50 and a
		// net of 150.50. An empty grid gives zero.
		try {
			txtPercentDesc.setValor(new Decimal(0));
			txtValorDesconto.setValor(new Decimal(0));
			txtPercentAcresc.setValor(new Decimal(0));
			txtValorAcresc.setValor(new Decimal(0));

			Decimal total = new Decimal(0);

			for (int i = 0; i < sprDocs.getRowCount(); i++) {
				total = total.sum(sprDocs.getValorDecimal(i, "Total"));
			}

			txtTotal.setValor(total);

			calculaLiquido();
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular totais.", e);
		}
	}

	/**
	 * Calcula líquido a partir dos dados de Total, Desconto e Acrescimo
	 */
	private void calculaLiquido() {
		// Net = total − discount + surcharge, with an empty discount or surcharge treated as zero.
		// For example, total 200, discount 10 and surcharge 0 give 190. In practice only one of
		// the two adjustments is non-zero, because the key handler zeroes the other.
		try {
			Decimal total = txtTotal.getValorDecimal();

			Decimal desconto = txtValorDesconto.getValorDecimal();
			if (desconto == null) {
				desconto = new Decimal(0);
			}

			Decimal acrescimo = txtValorAcresc.getValorDecimal();
			if (acrescimo == null) {
				acrescimo = new Decimal(0);
			}

			Decimal liquido = total.subtract(desconto).sum(acrescimo);

			txtLiquido.setValor(liquido);

		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular líquido.", e);
		}
	}

	/**
	 * Keeps each percentage and its value in step and allows one kind of adjustment at a time.
	 * Returning on a zero total avoids dividing by zero when a value is converted to a percentage.
	 */
	private void txtValorKeyReleased(KeyEvent e) {
		if (txtTotal.getValorDecimal().equals(0.0)) {
			return;
		}
		try {
			if (e.getComponent() == txtPercentDesc || e.getComponent() == txtPercentAcresc) {
				// Calcula o valor a partir do percentual
				Decimal percent = ((TextFieldDecimal) e.getComponent()).getValorDecimal();
				if (percent == null) {
					percent = new Decimal(0);
				}

				Decimal total = txtTotal.getValorDecimal();
				if (total == null) {
					total = new Decimal(0);
				}

				// value = total × percent ÷ 100. For example, 5% of 200 gives 10. Editing a
				// discount zeroes the surcharge pair, and the reverse also holds.
				Decimal valor = total.multiply(percent).divide(100.0);

				if (e.getComponent() == txtPercentDesc) {
					txtValorDesconto.setValor(valor);
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtValorAcresc.setValor(valor);
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}

			} else if (e.getComponent() == txtValorDesconto || e.getComponent() == txtValorAcresc) {
				// Calcula o percentual a partir do valor
				Decimal valor = ((TextFieldDecimal) e.getComponent()).getValorDecimal();
				if (valor == null) {
					valor = new Decimal(0);
				}

				Decimal total = txtTotal.getValorDecimal();
				if (total == null) {
					total = new Decimal(0);
				}

				// percent = value ÷ total at 6 decimals × 100, shown rounded to 2 places. For
				// example, 15 of 200 gives 0.075, then 7.5, shown as 7.50.
				Decimal percent = valor.divide(total, Scale.ROUND_6).multiply(100.00);

				if (e.getComponent() == txtValorDesconto) {
					txtPercentDesc.setValor(percent.round(2));
					txtPercentAcresc.setValor(new Decimal(0));
					txtValorAcresc.setValor(new Decimal(0));
				} else {
					txtPercentAcresc.setValor(percent.round(2));
					txtPercentDesc.setValor(new Decimal(0));
					txtValorDesconto.setValor(new Decimal(0));
				}
			}

			// Runs for every key release, including keys in neither pair's branch, so the net
			// always reflects the fields as shown.
			calculaLiquido();

		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao calcular valores.");
		}
	}

	/**
	 * Empties all grids and adjustments first. New rows are therefore appended from index 0, which
	 * lets each result row i be written to grid row i. A document type is required; entity and
	 * business unit are passed as null when not chosen. The finally block restores the cursor on
	 * every path.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			sprDocs.apagarSpread();
			sprItens.apagarSpread();
			sprDocsFin.apagarSpread();
			calculaTotaisDocsFin();
			txtPercentDesc.setValor(0);
			txtValorDesconto.setValor(0);
			txtPercentAcresc.setValor(0);
			txtValorAcresc.setValor(0);

			if (controleAb15.getObjeto() == null) {
				Mensagem.exibirMensagem("Necessário informar o tipo de documento.");
				nvgAb15codigo.requestFocus();
				return;
			}

			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// The first argument, 1, fixes the operation kind for the query. The last argument
			// tells the query which value column holds the document total, which arrives as
			// valor1.
			ListResultSet lrs = ea01Dao.findDocsByOperTipoEntidadeBetweenNumEmis(1,
					controleAb15.getObjeto().getValorId(), controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null, txtNumeroInicial.getValorInteger(),
					txtNumeroFinal.getValorInteger(), txtDtEmisInicial.getValorDate(), txtDtEmisFinal.getValorDate(), controleAb36.getObjeto() != null ? controleAb36.getObjeto()
							.getValorId() : null, txtPedCliente.getValorString(), chkConsiderarDocsVendaComDocsFinAberto.isSelected(), posCampoTotalGeral.intValue());

			if (lrs != null && lrs.size() > 0) {
				for (int i = 0; i < lrs.size(); i++) {
					sprDocs.addRow();

					sprDocs.setValueAt(lrs.getInteger(i, "ea01num"), i, "Número");
					sprDocs.setValueAt(lrs.getDate(i, "ea01dtemis"), i, "Emissão");
					sprDocs.setValueAt(lrs.getString(i, "ab31codigo"), i, "Cond Pgto");
					sprDocs.setValueAt(lrs.getString(i, "ab31nome"), i, "Descr Cond Pgto");
					sprDocs.setValueAt(lrs.getDecimal(i, "valor1"), i, "Total");
					sprDocs.setValueAt(lrs.getString(i, "ab80codigo") + "-" + lrs.getString(i, "aa80na"), i, "Entidade");
					sprDocs.setValueAt(lrs.getLong(i, "ab80id"), i, "ab80id");
					Long ea01id = lrs.getLong(i, "ea01id");
					sprDocs.setValueAt(ea01id, i, "ea01id");

					// A second query per document fills unit and customer order from the first row
					// it returns. They stay blank when it returns nothing.
					ListResultSet lrsUnidNegPed = ea011Dao.findUnidNegAndPedCliByIdDoc(ea01id);
					if (lrsUnidNegPed != null && lrsUnidNegPed.size() > 0) {
						sprDocs.setValueAt(lrsUnidNegPed.getString(0, "ab36codigo"), i, "Unid. Negócio");
						sprDocs.setValueAt(lrsUnidNegPed.getString(0, "ea011pedcli"), i, "Ped. Cliente");
					}
				}
			}
			// Runs even when nothing was found, so totals drop to zero after an empty search.
			calculaTotais();
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao mostrar documentos.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Rebuilds the items grid from every listed document. rowsItens is the running row index
	 * across documents, because rows from all documents accumulate in one grid. Failures are
	 * wrapped in MultitecRuntimeException for the caller's error screen.
	 */
	private void mostrarItensDosDocumentosDaLista() {
		try {
			sprItens.apagarSpread();

			if (sprDocs.getRowCount() <= 0) {
				return;
			}

			Color cor1 = new Color(255, 255, 255); // Branca
			Color cor2 = new Color(204, 255, 255); // Azul
			// Starting at blue means the first document toggles to white. Documents then alternate
			// white and blue, and all items of one document share its colour.
			Color cor = cor2;

			int rowsItens = 0;

			for (int i = 0; i < sprDocs.getRowCount(); i++) {

				if (cor.equals(cor1)) {
					cor = cor2;
				} else {
					cor = cor1;
				}

				Integer docNumero = sprDocs.getValorInteger(i, "Número");

				ListResultSet lrs = ea011Dao.findByIdDoc(sprDocs.getValorLong(i, "ea01id"), posCampoQtdeFat.intValue(), posCampoDocUnit.intValue(), posCampoDocTotal.intValue(),
						posCampoDesconto.intValue(), posCampoAcrescimo.intValue(), posCampoTotalGeral.intValue());

				if (lrs != null && lrs.size() > 0) {
					for (int j = 0; j < lrs.size(); j++) {
						sprItens.addRow();

						sprItens.setValueAt(docNumero, rowsItens, "Doc. Núm.");
						sprItens.setValueAt(lrs.getInteger(j, "ea011seq"), rowsItens, "Seq");
						sprItens.setValueAt(lrs.getString(j, "ab50livre"), rowsItens, "Item");
						sprItens.setValueAt(lrs.getString(j, "aa50na"), rowsItens, "Descrição");
						sprItens.setValueAt(lrs.getString(j, "ea011umv"), rowsItens, "Unid");
						// Each value column is picked by position, so the grid follows whatever
						// the CAS parameters name. For example, a unit-price position of 5 reads
						// ea011vlr5.
						sprItens.setValueAt(lrs.getDecimal(j, "ea011vlr" + posCampoQtdeFat.intValue()), rowsItens, "Qtde");
						sprItens.setValueAt(lrs.getDecimal(j, "ea011vlr" + posCampoDocUnit.intValue()), rowsItens, "Unit");
						sprItens.setValueAt(lrs.getDecimal(j, "ea011vlr" + posCampoDesconto.intValue()), rowsItens, "Desc");
						sprItens.setValueAt(lrs.getDecimal(j, "ea011vlr" + posCampoAcrescimo.intValue()), rowsItens, "Acresc");
						sprItens.setValueAt(lrs.getDecimal(j, "ea011vlr" + posCampoTotalGeral.intValue()), rowsItens, "Total Liq");

						sprItens.setRowColor(rowsItens, cor, null);

						rowsItens++;
					}
				}
			}

		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao mostrar itens.", e);
		}
	}

	private void btnMostrarItensActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			tabConsulta.setSelectedIndex(0); // itens
			mostrarItensDosDocumentosDaLista();
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao mostrar itens.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Collects the financial documents linked to each listed sales document from two link sources,
	 * ea013 and ea06. Each link row is resolved to the full record by entity, type, number, series
	 * and instalment. With no listed documents the grid stays empty and the totals are
	 * recalculated to zero.
	 */
	private void btnDocsFinActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			tabConsulta.setSelectedIndex(1); // docsFin
			sprDocsFin.apagarSpread();

			if (sprDocs.getRowCount() <= 0) {
				calculaTotaisDocsFin();
				return;
			}

			Color cor1 = new Color(255, 255, 255); // Branca
			Color cor2 = new Color(204, 255, 255); // Azul
			Color cor = cor2;

			int rowsDocsFin = 0;

			for (int i = 0; i < sprDocs.getRowCount(); i++) {

				if (cor.equals(cor1)) {
					cor = cor2;
				} else {
					cor = cor1;
				}

				Long ea01id = sprDocs.getValorLong(i, "ea01id");
				Long ab80id = sprDocs.getValorLong(i, "ab80id");
				Integer docNumero = sprDocs.getValorInteger(i, "Número");

				ListResultSet lrs01 = ea013Dao.findDadosDocFinByIdDocAndIdEntidade(ea01id, ab80id);

				if (lrs01 != null && lrs01.size() > 0) {
					for (int j = 0; j < lrs01.size(); j++) {
						// adicionarLinhasDocsFin returns the next free row, which is stored back
						// so rows from both sources and all documents append in sequence.
						rowsDocsFin = adicionarLinhasDocsFin(docNumero,
								da02Dao.findByEntidadeAndTipoAndNumAndSerieAndParcela(lrs01.getLong(j, "da02ent"), lrs01.getLong(j, "da02tipo"), lrs01.getInteger(j, "da02num"),
										lrs01.getString(j, "da02serie"), lrs01.getString(j, "da02parcela")), rowsDocsFin, cor);
					}
				}

				ListResultSet lrs06 = ea06Dao.findDadosDocFinByIdDocAndIdEntidade(ea01id, ab80id);
				if (lrs06 != null && lrs06.size() > 0) {
					for (int j = 0; j < lrs06.size(); j++) {
						rowsDocsFin = adicionarLinhasDocsFin(docNumero,
								da02Dao.findByEntidadeAndTipoAndNumAndSerieAndParcela(lrs06.getLong(j, "da02ent"), lrs06.getLong(j, "da02tipo"), lrs06.getInteger(j, "da02num"),
										lrs06.getString(j, "da02serie"), lrs06.getString(j, "da02parcela")), rowsDocsFin, cor);
					}
				}
			}

			calculaTotaisDocsFin();

		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao mostrar documentos financeiros.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Appends one grid row per record starting at rows, and returns the index after the last row
	 * written; with no records it returns rows unchanged. A da02quita of 0 is labelled EM ABERTO
	 * and gets red as its second colour, and any other value is labelled QUITADO.
	 */
	private int adicionarLinhasDocsFin(Integer docNumero, ListResultSet lrs, int rows, Color cor) {
		if (lrs != null && lrs.size() > 0) {
			for (int k = 0; k < lrs.size(); k++) {
				sprDocsFin.addRow();
				sprDocsFin.setValueAt(docNumero, rows, "Doc. Núm.");
				sprDocsFin.setValueAt(lrs.getInteger(k, "da02num"), rows, "Número");
				sprDocsFin.setValueAt(lrs.getString(k, "da02parcela"), rows, "Parcela");
				sprDocsFin.setValueAt(lrs.getString(k, "da02serie"), rows, "Série");
				sprDocsFin.setValueAt(lrs.getDate(k, "da02dtemis"), rows, "Emissão");
				sprDocsFin.setValueAt(lrs.getDate(k, "da02dtvcton"), rows, "Vcto Nominal");
				sprDocsFin.setValueAt(lrs.getDecimal(k, "da02valor"), rows, "Valor");
				Integer quita = lrs.getInteger(k, "da02quita");
				sprDocsFin.setValueAt(quita.equals(0) ? "EM ABERTO" : "QUITADO", rows, "Quitação");
				sprDocsFin.setValueAt(lrs.getString(k, "ab15codigo") + "-" + lrs.getString(k, "ab15nome"), rows, "Documento");
				sprDocsFin.setValueAt(lrs.getString(k, "ab80codigo") + "-" + lrs.getString(k, "aa80na"), rows, "Entidade");
				sprDocsFin.setValueAt(lrs.getLong(k, "da02id"), rows, "da02id");

				sprDocsFin.setRowColor(rows, cor, quita.equals(0) ? Color.RED : null);

				rows++;
			}
		}
		return rows;
	}

	/**
	 * Calcula totais do resultado da tabela de documentos financeiros.
	 */
	private void calculaTotaisDocsFin() {
		// Splits the grid by the Quitação text written by adicionarLinhasDocsFin, so these labels
		// must stay in step. Any text other than QUITADO counts as open. For example, 100 paid and
		// 40 open give total 140, paid 100 and open 40.
		try {
			Decimal total = new Decimal(0);
			Decimal quitado = new Decimal(0);
			Decimal emAberto = new Decimal(0);
			for (int i = 0; i < sprDocsFin.getRowCount(); i++) {
				Decimal vlr = sprDocsFin.getValorDecimal(i, "Valor");
				if (sprDocsFin.getValorString(i, "Quitação").equalsIgnoreCase("QUITADO")) {
					quitado = quitado.sum(vlr);
				} else {
					emAberto = emAberto.sum(vlr);
				}

				total = total.sum(vlr);
			}
			txtDocsFinTotal.setValor(total);
			txtDocsFinQuitado.setValor(quitado);
			txtDocsFinEmAberto.setValor(emAberto);
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao calcular totais dos documentos financeiros.", e);
		}
	}

	/**
	 * Reacts to double-clicks only. It needs a selected row with a da02id, and the user must be
	 * allowed to see SCF0102. The financial document opens in that task with the flag true.
	 */
	private void sprDocsFinMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				if (sprDocsFin.getRowCount() <= 0) {
					return;
				}

				int i = sprDocsFin.getSelectedRow();
				if (i < 0) {
					return;
				}

				Long da02id = sprDocsFin.getValorLong(i, "da02id");
				if (da02id == null) {
					return;
				}

				// Verificar acesso a tarefa.
				if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.scf.SCF0102", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
					Da02 da02 = da02Dao.get(da02id, false);
					new SCF0102(this, da02, true).setVisible(true);
				} else {
					Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SCF0102.");
				}
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao visualizar documento financeiro.");
			}
		}
	}

	/**
	 * Gathers the listed documents into one sale. It needs at least one row, a non-zero net, and a
	 * single entity across all rows. Business unit, price table, payment plan and instalments are
	 * resolved from the documents and the defaults. Each item becomes a launch, SPV0203 then runs
	 * with the totals and launches, and afterwards the search is repeated.
	 */
	private void btnOkActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			if (sprDocs.getRowCount() == 0) {
				Mensagem.exibirMensagem("Não há documentos para serem concluídos.");
				return;
			}

			if (txtLiquido.getValorDecimal().compareTo(0.0) == 0) {
				Mensagem.exibirMensagem("Não há valor líquido para gerar documento de venda.");
				return;
			}

			// The local ab36 and ab60 shadow the fields of the same name; the field defaults are
			// reached through this.
			Ab38 ab38 = null;
			Integer ab31parcelas = null;
			Ab36 ab36 = null;
			Ab60 ab60 = null;
			Long ab80id = null;
			List<Long> listaIdsDeDocs = new ArrayList<Long>();
			List<Ea011> listaItensImputados = new ArrayList<Ea011>();
			Decimal totalDocFinRecebido = new Decimal(0);

			for (int i = 0; i < sprDocs.getRowCount(); i++) {
				Long ab80idtmp = sprDocs.getValorLong(i, "ab80id");
				// Stops at the first row whose entity differs from the previous rows. Nothing has
				// been created at that point.
				if (ab80id != null && !ab80idtmp.equals(ab80id)) {
					Mensagem.exibirMensagem("Para executar esta tarefa é necessário concluir vendas para uma mesma entidade.");
					return;
				}
				ab80id = ab80idtmp;

				Long ea01id = sprDocs.getValorLong(i, "ea01id");
				listaIdsDeDocs.add(ea01id);
				Ea01 ea01 = ea01Dao.get(ea01id, false);

				// Payment plan and instalment count come from the first listed document only.
				if (ab38 == null) {
					ab38 = ea01.getAb38();
					ab31parcelas = ea01.getEa01parcelas();
				}

				// Items are sorted by sequence number. Because the comparator uses only ea011seq,
				// the TreeSet keeps one item per sequence number within a document.
				TreeSet<Ea011> itens = new TreeSet<Ea011>(new Comparator<Ea011>() {
					@Override
					public int compare(Ea011 o1, Ea011 o2) {
						return o1.getEa011seq().compareTo(o2.getEa011seq());
					}
				});
				itens.addAll(ea01.getEa011s());

				for (Ea011 ea011 : itens) {
					// The first item that is visited fixes the business unit for the whole sale.
					if (ab36 == null) {
						ab36 = ea011.getAb36();
					}
					listaItensImputados.add(ea011);
				}

				// Adds up the amounts already received on linked financial documents, from both
				// link sources. A link counts only when its entity equals the sales document's
				// entity. The sum goes to SPV0203 as totalDocFinRecebido.
				if (ea01.getEa013s() != null && ea01.getEa013s().size() > 0) {
					for (Ea013 ea013 : (Set<Ea013>) (Set) ea01.getEa013s()) {
						Da02 da02 = ea013.getDa02();
						if (da02 != null && da02.getAb80ByDa02ent().getValorId().equals(ea01.getAb80ByEa01ent().getValorId())) {
							totalDocFinRecebido = totalDocFinRecebido.sum(da02Dao.findSomaValorQuitadoByUKComQuitaMaiorQueZero(
									da02.getAb80ByDa02ent() != null ? da02.getAb80ByDa02ent().getAb80id() : null, da02.getAb15().getAb15id(), da02.getDa02num(),
									da02.getDa02serie(), da02.getDa02parcela()));
						}
					}
				}

				if (ea01.getEa06s() != null && ea01.getEa06s().size() > 0) {
					for (Ea06 ea06 : (Set<Ea06>) (Set) ea01.getEa06s()) {
						Da02 da02 = ea06.getDa02();
						if (da02 != null && da02.getAb80ByDa02ent().getValorId().equals(ea01.getAb80ByEa01ent().getValorId())) {
							totalDocFinRecebido = totalDocFinRecebido.sum(da02Dao.findSomaValorQuitadoByUKComQuitaMaiorQueZero(
									da02.getAb80ByDa02ent() != null ? da02.getAb80ByDa02ent().getAb80id() : null, da02.getAb15().getAb15id(), da02.getDa02num(),
									da02.getDa02serie(), da02.getDa02parcela()));
						}
					}
				}
			}

			Ab80 ab80 = ab80Dao.get(ab80id, false);

			// Unidade de negócio é obrigatório
			ab36 = ab36 != null ? ab36 : this.ab36;
			if (ab36 == null) {
				Mensagem.exibirMensagem("Não foi encontrada unidade de negócio nos itens do documento, "
						+ "nem no parâmetro SPV-UNCONCVDAREC.");
				return;
			}

			Ab35 ab35 = ab36.getAb35();

			// Se entidade não tem definido tabela de preço, olha para unidade de negócio
			// e por final pega a tabela de preço padrão do sistema
			ab60 = ab80 != null && ab80.getAb60ByAb80ctabpreco() != null ? ab80.getAb60ByAb80ctabpreco() : ab35 != null && ab35.getAb60() != null ? ab35.getAb60() : this.ab60;

			List<Db10> listaDeDb10 = new ArrayList<Db10>();

			for (Ea011 ea011 : listaItensImputados) {
				// Quantity and unit price are taken from the configured value positions. Discount
				// and surcharge per item are then copied from their positions as well.
				Db10 db10 = spv0201bo.criarLancamento(ea011.getAb50(), ab36, ab80, ea011.getValor(posCampoQtdeFat.intValue()), ea011.getValor(posCampoDocUnit.intValue()), ea011.getAb20(),
						ea011.getAb19ByEa011local(), null, null, ab60, null);
				db10.setDb10desc(ea011.getValor(posCampoDesconto.intValue()));
				db10.setDb10acresc(ea011.getValor(posCampoAcrescimo.intValue()));
				db10.setAb38(ab38);
				db10.setDb10parcelas(ab31parcelas);

				// The customer order becomes the launch's sale identifier when it parses as a
				// number other than zero. For example, "000123" gives 123, while "0" or "ABC"
				// gives null.
				Long identVda = null;
				String s = ea011.getEa011pedcli();
				if (s != null) {
					try {
						identVda = Long.parseLong(s);
						if (identVda.compareTo(0L) == 0) {
							identVda = null;
						}
					} catch (Exception ex) {
						// pedido do cliente não numérico: fica sem identificação
					}
				}
				db10.setDb10identvda(identVda);

				Integer cmd = ea011.getEa011seqpedcli();
				// A missing customer-order sequence is stored as 0.
				db10.setDb10cmd(cmd != null ? cmd : 0);

				listaDeDb10.add(db10);
			}

			// Aqui faz a conclusão de vendas
			SPV0203 spv0203 = new SPV0203(this, config, listaDeDb10, txtTotal.getValorDecimal(), txtPercentDesc.getValorDecimal(), txtValorDesconto.getValorDecimal(),
					txtPercentAcresc.getValorDecimal(), txtValorAcresc.getValorDecimal(), txtLiquido.getValorDecimal(), null, ab36, ab80, null, da10, ab15Troco, ab31, ab60,
					totalDocFinRecebido, null, null, null, null, null, null, da60, listaIdsDeDocs);

			// After setVisible returns, the generated document is read back. When it is present,
			// its type code and number are shown in lblDocVenda.
			spv0203.setVisible(true);

			Ea01 ea01 = spv0203.getEa01Venda();

			if (ea01 != null) {
				lblDocVenda.setText("Último Doc. Venda Gerado: " + ea01.getAb15ByEa01tipo().getAb15codigo() + " - " + StringUtils.ajustarCampo(ea01.getEa01num(), 9));
			}

			spv0203.dispose();

			// Reloads with the current filters, which also empties the derived grids and resets
			// totals and adjustments.
			btnMostrarActionPerformed(null);

		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao acionar Ok.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Checks the startup defaults in order: account, change document type, optional price table,
	 * payment condition, and the open cash register when cash control is on. Each failure shows an
	 * error and returns false, and inicioTela turns that into DialogNotValidException. Any date
	 * earlier than the current moment in an inactivation field counts as inactive; a null date
	 * counts as active.
	 */
	private boolean carregaParametrosDeInicializacao() {
		try {
			config = spv0201bo.carregaArquivoDeInicializacao();

			// Vamos procurar primeiro no arquivo e depois no parâmetro de usuário
			String caixa = config.getCodigoContaCorrenteLocal();

			// The account code from SPVConfig wins. The user parameter CONTACORRENTELOCAL is
			// consulted only when the config's code is null or empty.
			if (caixa == null || caixa.length() == 0) {
				caixa = this.getVariaveisDoSistema().getUsuarioLogado().getParametroString("CONTACORRENTELOCAL");

				if (caixa == null || caixa.length() == 0) {
					Mensagem.exibirMensagem("Não foi localizado o código da conta corrente local padrão.\n"
							+ "Verifique o arquivo SPVConfig.xml e o parâmetro de usuário CONTACORRENTELOCAL.\n" + "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}

			da10 = RootDAO.factory.getDa10DAO().findByUniqueKey(caixa);

			if (da10 == null) {
				Mensagem.exibirMensagem("Conta corrente padrão informada no SPVConfig.xml e/ou " + "no parâmetro de usuário CONTACORRENTELOCAL não encontrada.\n"
						+ "Verifique o arquivo e/ou parâmetro. Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}

			if (da10.getDa10di() != null && da10.getDa10di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Conta corrente padrão padrão inativada, verifique o arquivo SPVConfig.xml.\n" + "Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}

			String tipoDocTroco = config.getCodigoTipoDocumentoTroco();
			if (tipoDocTroco == null || tipoDocTroco.length() == 0) {
				Mensagem.exibirMensagem(
						"Não foi localizado o código do tipo de documento para troco, verifique o arquivo " + "SPVConfig.xml. Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}

			ab15Troco = RootDAO.factory.getAb15DAO().findByUniqueKey(tipoDocTroco);
			if (ab15Troco == null) {
				Mensagem.exibirMensagem("Tipo de documento para troco não encontrado, verifique o arquivo " + "SPVConfig.xml. Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}

			if (ab15Troco.getAb15di() != null && ab15Troco.getAb15di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Tipo de documento para troco inativado, verifique o arquivo SPVConfig.xml.\n" + "Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}

			String tabelaDePreco = config.getCodigoTabelaPreco();
			// A price table is optional. An empty code skips both checks and leaves the ab60 field
			// null.
			if (tabelaDePreco != null && tabelaDePreco.length() > 0) {

				ab60 = RootDAO.factory.getAb60DAO().findByUniqueKey(tabelaDePreco);
				if (ab60 == null) {
					Mensagem.exibirMensagem("Tabela de preço padrão não encontrada, verifique o arquivo SPVConfig.xml.\n" + "Sistema não pode ser inicializado.",
							TipoMensagem.ERROR);
					return false;
				}

				if (ab60.getAb60di() != null && ab60.getAb60di().compareTo(new Date()) < 0) {
					Mensagem.exibirMensagem("Tabela de preço padrão inativada, verifique o arquivo SPVConfig.xml.\n"
							+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
					return false;
				}
			}

			String codigoCondicaoPagto = config.getCodigoCondicaoPagto();
			if (codigoCondicaoPagto == null || codigoCondicaoPagto.length() == 0) {
				Mensagem.exibirMensagem("Não foi localizado o código da condição de pagamento padrão, verifique o arquivo " + "SPVConfig.xml. Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}

			ab31 = RootDAO.factory.getAb31DAO().findByUniqueKey(codigoCondicaoPagto);
			if (ab31 == null) {
				Mensagem.exibirMensagem("Condição de pagamento padrão não encontrada, verifique o arquivo " + "SPVConfig.xml. Sistema não pode ser inicializado.",
						TipoMensagem.ERROR);
				return false;
			}

			if (ab31.getAb31di() != null && ab31.getAb31di().compareTo(new Date()) < 0) {
				Mensagem.exibirMensagem("Condição de pagamento padrão inativada, verifique o arquivo SPVConfig.xml.\n"
						+ "Sistema não pode ser inicializado.", TipoMensagem.ERROR);
				return false;
			}

			da60Dao = RootDAO.factory.getDa60DAO();

			// Without cash control, da60 stays null and startup succeeds here.
			if (!config.isControleCaixa()) {
				return true;
			}

			// Looks for an open register for this account and the logged user. Without one, the
			// dialog cannot open.
			da60 = da60Dao.findCaixaAbertoByCCAndUsuario(da10.getDa10id(), getVariaveisDoSistema().getUsuarioLogado().getAa30id());
			if (da60 != null) {
				return true;
			}

			Mensagem.exibirMensagem("Não foi encontrado um controle de caixa aberto para o usuário logado.\n" + "Conta-corrente/Caixa: " + da10.getDa10codigo() + " - " + "Usuário: "
					+ getVariaveisDoSistema().getUsuarioLogado().getAa30nome() + ".", TipoMensagem.ERROR);

			return false;
		} catch (ValidacaoException e1) {
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
			dispose();
			return false;
		} catch (Exception e) {
			throw new RuntimeException("Erro ao carregar parâmetros de inicialização, verifique o arquivo SPVConfig.xml", e);
		}
	}

	/**
	 * Reacts to double-clicks only. It needs a selected row with an ea01id, and the user must be
	 * allowed to see SRF0201. The id is placed in SRF0201's static field before the viewer is
	 * constructed.
	 */
	private void sprDocsMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				if (sprDocs.getRowCount() <= 0) {
					return;
				}

				int i = sprDocs.getSelectedRow();
				if (i < 0) {
					return;
				}

				Long ea01id = sprDocs.getValorLong(i, "ea01id");
				if (ea01id == null) {
					return;
				}

				// Verificar acesso a tarefa.
				if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.srf.SRF0201", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
					SRF0201.idDocSendoVisualizado = ea01id;
					new SRF0201(this).setVisible(true);
				} else {
					Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SRF0201.");
				}
			} catch (Exception e1) {
				TelaErro.trataErro(e1, "Erro ao visualizar documento.");
			}
		}
	}

	/**
	 * Copies a positive initial number into the final number. For example, 1500 makes the range
	 * 1500 to 1500. Zero leaves the final number unchanged.
	 */
	private void txtNumeroInicialFocusLost(FocusEvent e) {
		try {
			Integer numIni = txtNumeroInicial.getValorInteger();
			if (numIni.compareTo(0) > 0) {
				txtNumeroFinal.setValor(numIni);
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao sair foco do número inicial.");
		}
	}

	/**
	 * Chooses the entity whose vales are shown. The order is the chosen entity, then the first
	 * selected row's entity, then the first row's entity. If none applies, it asks for one and
	 * moves focus to the entity code.
	 */
	private void btnValesActionPerformed(ActionEvent e) {
		try {
			Ab80 ab80 = (Ab80) controleAb80.getObjeto();
			if (ab80 == null && sprDocs.getRowCount() > 0) {
				Long ab80id = null;

				int[] linhas = sprDocs.getSelectedRows();
				if (linhas != null && linhas.length > 0) {
					ab80id = sprDocs.getValorLong(linhas[0], "ab80id");
				} else {
					ab80id = sprDocs.getValorLong(0, "ab80id");
				}

				if (ab80id != null) {
					ab80 = ab80Dao.get(ab80id, false);
				}
			}

			if (ab80 == null) {
				Mensagem.exibirMensagem("Necessário informar a entidade ou selecionar um documento\nou conter documento na lista para consulta de vales da entidade.");
				nvgAb80codigo.requestFocus();
				return;
			}

			new SPV0203P5(this, ab80.getAb80id(), ab80.getAb80codigo(), ab80.getAa80().getAa80na(), true).setVisible(true);

		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao abrir tela de vales.");
		}
	}

	/**
	 * Opens SPV0230 when the logged user may see it, passing the chosen entity and unit ids, or
	 * null for either that is not chosen.
	 */
	private void btnCaixaFinanceiroActionPerformed(ActionEvent e) {
		try {
			if (aa33Dao.isVisibleToUser("sam.cliente.swing.tarefas.spv.SPV0230", VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id())) {
				new SPV0230(this, controleAb80.getObjeto() != null ? controleAb80.getObjeto().getValorId() : null, controleAb36.getObjeto() != null ? controleAb36.getObjeto()
						.getValorId() : null).setVisible(true);
			} else {
				Mensagem.exibirMensagem("O usuário logado não tem acesso a tarefa SPV0230.");
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao abrir tela do caixa financeiro.");
		}
	}

	/**
	 * Bindings go on the root pane's WHEN_IN_FOCUSED_WINDOW map, so the function keys work
	 * whichever child has focus. The handlers are called with a null event, which none of them
	 * read.
	 */
	private void configuraTeclasDeAtalho() {
		InputMap im = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);

		KeyStroke f3 = KeyStroke.getKeyStroke("F3");
		Action mostrarDocsAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(null);
			}
		};
		im.put(f3, "MOSTRAR");
		rootPane.getActionMap().put("MOSTRAR", mostrarDocsAction);

		KeyStroke f6 = KeyStroke.getKeyStroke("F6");
		Action mostrarItensAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarItensActionPerformed(null);
			}
		};
		im.put(f6, "MOSTRARITENS");
		rootPane.getActionMap().put("MOSTRARITENS", mostrarItensAction);

		KeyStroke f8 = KeyStroke.getKeyStroke("F8");
		Action mostrarValesAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnValesActionPerformed(null);
			}
		};
		im.put(f8, "CONSULTARVALES");
		rootPane.getActionMap().put("CONSULTARVALES", mostrarValesAction);

		KeyStroke f9 = KeyStroke.getKeyStroke("F9");
		Action btnDocsFinAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnDocsFinActionPerformed(null);
			}
		};
		im.put(f9, "DOCSFIN");
		rootPane.getActionMap().put("DOCSFIN", btnDocsFinAction);

		KeyStroke f10 = KeyStroke.getKeyStroke("F10");
		Action caixaFinanceiroAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (btnCaixaFinanceiro.isEnabled()) {
					btnCaixaFinanceiroActionPerformed(null);
				}
			}
		};
		im.put(f10, "CAIXAFINANCEIRO");
		rootPane.getActionMap().put("CAIXAFINANCEIRO", caixaFinanceiroAction);

		KeyStroke f12 = KeyStroke.getKeyStroke("F12");
		Action gravarAction = new AbstractAction() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed(null);
			}
		};
		im.put(f12, "GRAVAR");
		rootPane.getActionMap().put("GRAVAR", gravarAction);
	}

	/**
	 * The accessors below return the live components and loaded state held in the fields, without
	 * building anything.
	 */
	public Panel getPnlDocumento() {
		return pnlDocumento;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldNavegacao getNvgAb15codigo() {
		return nvgAb15codigo;
	}

	public Label getLblAb15nome() {
		return lblAb15nome;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldInteger getTxtNumeroInicial() {
		return txtNumeroInicial;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtDtEmisInicial() {
		return txtDtEmisInicial;
	}

	public TextFieldData getTxtDtEmisFinal() {
		return txtDtEmisFinal;
	}

	public Panel getPanel2() {
		return panel2;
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

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprDocs() {
		return sprDocs;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldDecimal getTxtTotal() {
		return txtTotal;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldDecimal getTxtPercentDesc() {
		return txtPercentDesc;
	}

	public TextFieldDecimal getTxtValorDesconto() {
		return txtValorDesconto;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel13() {
		return label13;
	}

	public TextFieldDecimal getTxtPercentAcresc() {
		return txtPercentAcresc;
	}

	public TextFieldDecimal getTxtValorAcresc() {
		return txtValorAcresc;
	}

	public Label getLabel15() {
		return label15;
	}

	public Label getLabel14() {
		return label14;
	}

	public TextFieldDecimal getTxtLiquido() {
		return txtLiquido;
	}

	public Label getLabel16() {
		return label16;
	}

	public Label getLabel6() {
		return label6;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldInteger getTxtNumeroFinal() {
		return txtNumeroFinal;
	}

	public ControleDeNavegacao getControleAb15() {
		return controleAb15;
	}

	public ControleDeNavegacao getControleAb80() {
		return controleAb80;
	}

	public Label getLabel7() {
		return label7;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public TextFieldNavegacao getNvgAb36codigo() {
		return nvgAb36codigo;
	}

	public Label getLblDocVenda() {
		return lblDocVenda;
	}

	public Button getBtnMostrarItens() {
		return btnMostrarItens;
	}

	public Button getBtnVales() {
		return btnVales;
	}

	public Button getBtnCaixaFinanceiro() {
		return btnCaixaFinanceiro;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public TextFieldString getTxtPedCliente() {
		return txtPedCliente;
	}

	public ControleDeNavegacao getControleAb36() {
		return controleAb36;
	}

	/**
	 * These return null until isTarefaValida has loaded the CAS positions.
	 */
	public Decimal getPosCampoQtdeFat() {
		return posCampoQtdeFat;
	}

	public Decimal getPosCampoDocUnit() {
		return posCampoDocUnit;
	}

	public Decimal getPosCampoDocTotal() {
		return posCampoDocTotal;
	}

	public Decimal getPosCampoTotalGeral() {
		return posCampoTotalGeral;
	}

	public Decimal getPosCampoDesconto() {
		return posCampoDesconto;
	}

	public Decimal getPosCampoAcrescimo() {
		return posCampoAcrescimo;
	}

	public Ab80DAO getAb80Dao() {
		return ab80Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public Da60DAO getDa60Dao() {
		return da60Dao;
	}

	public Da02DAO getDa02Dao() {
		return da02Dao;
	}

	public Aa33DAO getAa33Dao() {
		return aa33Dao;
	}

	public SPVConfig getConfig() {
		return config;
	}

	public Da10 getDa10() {
		return da10;
	}

	public Ab15 getAb15Troco() {
		return ab15Troco;
	}

	public Ab31 getAb31() {
		return ab31;
	}

	/**
	 * Returns the configured default price table, which is null when SPVConfig names none. This is
	 * not the table chosen for a particular conclusion.
	 */
	public Ab60 getAb60() {
		return ab60;
	}

	/**
	 * Returns the unit from the UNCONCVDAREC parameter, not the unit resolved from items during
	 * Ok.
	 */
	public Ab36 getAb36() {
		return ab36;
	}

	/**
	 * Null whenever cash control is off in SPVConfig.
	 */
	public Da60 getDa60() {
		return da60;
	}

	public SPV0201BO getSpv0201bo() {
		return spv0201bo;
	}

	public CheckBox getChkConsiderarDocsVendaComDocsFinAberto() {
		return chkConsiderarDocsVendaComDocsFinAberto;
	}

	public TabbedPane getTabConsulta() {
		return tabConsulta;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

}
