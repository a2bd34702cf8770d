/*
 * A modal dialog that collects filters and passes them to a business object, which updates item
 * prices in a background thread. The filters are an Ab35 group code, an Ab36 code range, item-type
 * checkboxes, an Ab50 item code range, a "consider price table" flag and a decimal index.
 * initComponents lays out every component by absolute pixel coordinates. It then wires navigation
 * controllers that bind code fields to their records, and the Ab36 lookups are filtered by
 * whatever Ab35 code is typed at the moment of each lookup. Leaving the group field or opening the
 * window refreshes the Ab36 range, and the Gravar button confirms and then runs the update. Three
 * user parameters decide which item-type boxes start checked; if any parameter is missing,
 * construction fails.
 */
package sam.cliente.swing.tarefas.scn;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scn.SCN0101P4BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab35;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;

/**
 * Modal process screen; the fields hold the components and five navigation controllers that
 * initComponents creates and the event handlers later read.
 */
public class SCN0101P4 extends TelaProcesso {

	private Panel panel2;
	private TextFieldNavegacao nvgAb35codigo;
	private Label lblAb35descr;
	private Label label2;
	private Label lblAb60codigo;
	private Label lblAb60descr;
	private Panel panel1;
	private Label labelDb01un;
	private TextFieldNavegacao nvgAb36codigoInicial;
	private Label lblAb36descrInicial;
	private Label labelDb01un2;
	private TextFieldNavegacao nvgAb36codigoFinal;
	private Label lblAb36descrFinal;
	private ButtonList btlAb36;
	private Button btnGravar;
	private Panel panel3;
	private CheckBox chkConsiderarTab;
	private TextFieldDecimal txtIndice;
	private Label label3;
	private Panel panel4;
	private Label label4;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label5;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	/**
	 * Binds nvgAb35codigo and lblAb35descr to Ab35; its current object is the group argument
	 * passed to atualizarPrecos.
	 */
	private ControleDeNavegacao controleAb35;
	/**
	 * Start and end of the Ab36 range, both filtered by the Ab35 code currently in nvgAb35codigo.
	 */
	private ControleDeNavegacao controleAb36Inicial;
	private ControleDeNavegacao controleAb36Final;
	/**
	 * Start and end of the Ab50 item range, restricted by company and by the item-type panel's
	 * controllers.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;

	/**
	 * The title is set before initComponents and modality after it; a missing ACESSOMAT,
	 * ACESSOPROD or ACESSOSERV parameter throws ValidacaoCadastroException out of initComponents,
	 * so the dialog is never built.
	 */
	public SCN0101P4(Dialog pai) {
		super(pai);
		super.setTitle("SCN0101P4 - Atualizar Preços dos Itens");
		initComponents();
		setModal(true);
	}

	protected void initComponents() {
		// <editor-fold defaultstate="collapsed" desc="Generated Code">
		panel2 = new Panel();
		nvgAb35codigo = new TextFieldNavegacao();
		lblAb35descr = new Label();
		label2 = new Label();
		lblAb60codigo = new Label();
		lblAb60descr = new Label();
		panel1 = new Panel();
		labelDb01un = new Label();
		nvgAb36codigoInicial = new TextFieldNavegacao();
		lblAb36descrInicial = new Label();
		labelDb01un2 = new Label();
		nvgAb36codigoFinal = new TextFieldNavegacao();
		lblAb36descrFinal = new Label();
		btlAb36 = new ButtonList();
		btnGravar = new Button();
		panel3 = new Panel();
		chkConsiderarTab = new CheckBox();
		txtIndice = new TextFieldDecimal();
		label3 = new Label();
		panel4 = new Panel();
		label4 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label5 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically: every child needs the explicit
		// setBounds that follows it, and moving one component means adjusting its coordinates by
		// hand.
		contentPane.setLayout(null);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Grupo de Unidades de Negócio", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			// ---- nvgAb35codigo ----
			nvgAb35codigo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					nvgAb35codigoFocusLost(e);
				}
			});
			panel2.add(nvgAb35codigo);
			nvgAb35codigo.setBounds(8, 20, 44, 20);

			// ---- lblAb35descr ----
			lblAb35descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb35descr);
			lblAb35descr.setBounds(54, 20, 202, 20);

			// ---- label2 ----
			label2.setText("Tabela de Preço");
			panel2.add(label2);
			// Placed at a fixed point but sized to its preferred size, so the label's width
			// follows its text.
			label2.setBounds(new Rectangle(new Point(260, 26), label2.getPreferredSize()));

			// ---- lblAb60codigo ----
			lblAb60codigo.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb60codigo);
			lblAb60codigo.setBounds(341, 20, 24, 20);

			// ---- lblAb60descr ----
			lblAb60descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb60descr);
			lblAb60descr.setBounds(366, 20, 188, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// A null layout supplies no preferred size, so it is derived here: the farthest
				// right and bottom edges of the children plus the right and bottom insets. For
				// panel2 the widest edge is lblAb60descr at 366 + 188 = 554, so the width is 554
				// plus the right inset.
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
		// The explicit bounds decide where the panel sits in the content pane; the preferred size
		// computed above only matters to whatever asks for it.
		panel2.setBounds(6, 6, 562, 49);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Unidades de Negócio", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- labelDb01un ----
			labelDb01un.setText("Inicial");
			panel1.add(labelDb01un);
			labelDb01un.setBounds(12, 24, 31, 14);

			// ---- nvgAb36codigoInicial ----
			nvgAb36codigoInicial.setMaxLength(20);
			panel1.add(nvgAb36codigoInicial);
			nvgAb36codigoInicial.setBounds(44, 18, 169, 20);

			// ---- lblAb36descrInicial ----
			lblAb36descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb36descrInicial);
			lblAb36descrInicial.setBounds(216, 18, 606, 20);

			// ---- labelDb01un2 ----
			labelDb01un2.setText("Final");
			panel1.add(labelDb01un2);
			labelDb01un2.setBounds(12, 46, 31, 14);

			// ---- nvgAb36codigoFinal ----
			nvgAb36codigoFinal.setMaxLength(20);
			panel1.add(nvgAb36codigoFinal);
			nvgAb36codigoFinal.setBounds(44, 40, 169, 20);

			// ---- lblAb36descrFinal ----
			lblAb36descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblAb36descrFinal);
			lblAb36descrFinal.setBounds(216, 40, 606, 20);

			// ---- btlAb36 ----
			panel1.add(btlAb36);
			// Placed beside both range fields; configurarButtonList later ties it to the two Ab36
			// controllers.
			btlAb36.setBounds(825, 25, 33, 32);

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
		panel1.setBounds(5, 59, 864, 69);

		// ---- btnGravar ----
		btnGravar.setText("Gravar");
		btnGravar.setMnemonic('G');
		btnGravar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnGravarActionPerformed(e);
			}
		});
		contentPane.add(btnGravar);
		btnGravar.setBounds(760, 187, 108, 27);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Atualização dos Preços", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			// ---- chkConsiderarTab ----
			chkConsiderarTab.setText("Considerar a tabela de preço");
			// Starts checked; its isSelected value is passed as-is to atualizarPrecos.
			chkConsiderarTab.setSelected(true);
			chkConsiderarTab.setSelectDefault(true);
			panel3.add(chkConsiderarTab);
			chkConsiderarTab.setBounds(new Rectangle(new Point(8, 21), chkConsiderarTab.getPreferredSize()));

			// ---- txtIndice ----
			txtIndice.setText("1");
			// The index starts as 1 and accepts up to six decimal places; windowLoad sets it back
			// to 1 each time the window loads.
			txtIndice.setMaxCasasDecimais(6);
			panel3.add(txtIndice);
			txtIndice.setBounds(101, 46, 86, txtIndice.getPreferredSize().height);

			// ---- label3 ----
			label3.setText("Aplicar o índice de");
			panel3.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 51), label3.getPreferredSize()));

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
		panel3.setBounds(543, 143, 195, 73);

		// ======== panel4 ========
		{
			// Titled border with an empty title, so it draws only the frame.
			panel4.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);

			// ---- label4 ----
			label4.setText("Inicial");
			panel4.add(label4);
			label4.setBounds(10, 33, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel4.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(47, 27, 136, 20);

			// ---- label5 ----
			label5.setText("Final");
			panel4.add(label5);
			label5.setBounds(10, 58, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel4.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(47, 52, 136, 20);

			// ---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(187, 52, 273, 20);

			// ---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel4.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(187, 27, 273, 20);

			// ---- btlAb50 ----
			panel4.add(btlAb50);
			btlAb50.setBounds(467, 34, 40, 31);

			// ---- pnlChkMps ----
			panel4.add(pnlChkMps);
			// The item-type checkbox panel sits at the top of panel4 at its preferred size; its
			// three boxes drive the Ab50 lookups below.
			pnlChkMps.setBounds(new Rectangle(new Point(43, 1), pnlChkMps.getPreferredSize()));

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
		panel4.setBounds(7, 136, 515, 78);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Same sizing rule for the whole content pane. The widest edge is panel1 at 5 + 864 =
			// 869, and the lowest is panel3 at 143 + 73 = 216, which beats btnGravar at 187 + 27 =
			// 214. The result is 869 by 216 plus insets, and pack uses that size.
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
		// pack must follow the preferred-size step, since it sizes the dialog from the content
		// pane's preferred size; centering comes after so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		// </editor-fold>

		controleAb35 = new ControleDeNavegacao(Ab35.class);
		controleAb35.adicionaComponente(nvgAb35codigo, "ab35codigo");
		controleAb35.adicionaComponente(lblAb35descr, "ab35descr");

		// The join string brings in Ab35, Ab80 and Aa80. The where clause is rebuilt on every
		// navigation, so the Ab36 list always follows the group code typed at that moment. The
		// code is bound as the named parameter gun, not concatenated, and the standard filter from
		// RootDAO.getWherePadrao is appended with AND.
		controleAb36Inicial = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer direcao) {
				String valor = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, SCN0101P4.this.getIdClientServer()), "gun", valor);
			}
		};
		controleAb36Inicial.adicionaComponente(nvgAb36codigoInicial, "ab36codigo");
		controleAb36Inicial.adicionaComponente(lblAb36descrInicial, "ab36descr");

		// Same join and where as the start controller; keep the two identical so both ends of the
		// range draw from the same set of Ab36 records.
		controleAb36Final = new ControleDeNavegacao(Ab36.class, "INNER JOIN Ab35 ON ab35id = ab36gun LEFT JOIN Ab80 ON ab36ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer direcao) {
				String valor = nvgAb35codigo.getValorString();
				return ParametrosWhere.createWhere("ab35codigo = :gun " + RootDAO.getWherePadrao("AND", Ab36.class, SCN0101P4.this.getIdClientServer()), "gun", valor);
			}
		};
		controleAb36Final.adicionaComponente(nvgAb36codigoFinal, "ab36codigo");
		controleAb36Final.adicionaComponente(lblAb36descrFinal, "ab36descr");

		// Lists Ab36 records by code and description for both range controllers; its
		// getWhereInicialFinal gives the range filter used by the update.
		btlAb36.configurarButtonList(this, "Unidades de Negócio", new String[] { "ab36codigo;Código", "ab36descr;Descrição" }, controleAb36Inicial, controleAb36Final);

		// Aa50 is joined so the aa50na description can fill the label. The company filter is
		// appended to the join text here, once, using the client server id at construction time.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Attaches the item-type panel's record controllers, so which boxes are checked takes part
		// in the Ab50 lookups.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAb50naFinal, "aa50na");

		// Item list by code and aa50na description; its getWhereInicialFinal supplies the item
		// range to the update.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);

		// Each of the three type checkboxes calls inicialFinal on the Ab50 pair when clicked, so
		// the item range is reprocessed after any change of type selection.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);
			}
		});

		// All three parameters are read and checked for null before any checkbox is clicked, so a
		// missing one aborts setup before the panel's state changes.
		Decimal acessoMaterial = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (acessoMaterial == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		Decimal acessoProduto = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (acessoProduto == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		Decimal acessoServico = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if (acessoServico == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
		}
		// A value of exactly 1 clicks the box, which also fires its listener and so runs
		// inicialFinal on the Ab50 pair. Initial focus goes to the first enabled type in the order
		// material, product, service. For example, with material 0, product 1 and service 1,
		// product and service are clicked and product receives focus.
		if (acessoMaterial.intValue() == 1) {
			pnlChkMps.getChkMaterial().doClick();
			super.setComponenteFocoInicial(pnlChkMps.getChkMaterial());
		}
		if (acessoProduto.intValue() == 1) {
			pnlChkMps.getChkProduto().doClick();
			// Checks for 0, not "not 1". If ACESSOMAT is 2, material is not clicked and product
			// still does not take focus here.
			if (acessoMaterial.intValue() == 0) {
				super.setComponenteFocoInicial(pnlChkMps.getChkProduto());
			}
		}
		if (acessoServico.intValue() == 1) {
			pnlChkMps.getChkServico().doClick();
			if (acessoMaterial.intValue() == 0 && acessoProduto.intValue() == 0) {
				super.setComponenteFocoInicial(pnlChkMps.getChkServico());
			}
		}

		super.setComponenteFocoInicial(nvgAb35codigo);
		// Tab order runs from the group field through both range fields, the three type boxes, the
		// item range, the flag and the index, ending at Gravar.
		super.setFocusOrder(nvgAb35codigo, //
							nvgAb36codigoInicial, //
							nvgAb36codigoFinal, //
							pnlChkMps.getChkMaterial(), //
							pnlChkMps.getChkProduto(), //
							pnlChkMps.getChkServico(), //
							nvgAb50codigoInicial, //
							nvgAb50codigoFinal, //
							chkConsiderarTab, //
							txtIndice, //
							btnGravar);
	}

	/**
	 * Runs inicialFinal on the Ab36 pair at load, when the group code may still be empty, and
	 * resets the index to 1 regardless of earlier input.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);

		txtIndice.setValor(1);
	}

	/**
	 * Only a NO_OPTION result stops here; any other returned value goes on to the update.
	 */
	private void btnGravarActionPerformed(ActionEvent e) {
		try {
			// 1 is the "no" answer to the confirmation
			if (Mensagem.exibirMensagem("Confirma a atualização dos preços dos itens?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			// The update runs inside the thread wrapper, which shows the message "Aguarde...". The
			// thread's control object is handed to the business object before the call. The
			// arguments are read from the components when execucao runs, and getObjeto is cast to
			// Ab35 because controleAb35 was built for that class.
			MultitecSwingThread mSwingThread = new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SCN0101P4BO boScn0101p4 = ProcessoMultitec.factory.getSCN0101P4BO();
					boScn0101p4.setControleThread(getControleThread());
					boScn0101p4.atualizarPrecos((Ab35) controleAb35.getObjeto(), //
												btlAb36.getWhereInicialFinal(), //
												pnlChkMps.getSelectedMPS(), //
												btlAb50.getWhereInicialFinal(), //
												chkConsiderarTab.isSelected(), //
												txtIndice.getValorDecimal());
					return true;
				}
			};
			// The success message appears only when iniciaExecucao returns true.
			if (mSwingThread.iniciaExecucao()) {
				Mensagem.exibirMensagem("Preços atualizados com sucesso.");
			}

		} catch (ValidacaoException e1) {
			// ValidacaoException is caught before the general Exception, so validation failures
			// appear as a plain warning instead of going to the error screen.
			Mensagem.exibirMensagem(e1.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao atualizar preços dos itens.");
		}
	}

	/**
	 * The Ab36 filter reads nvgAb35codigo, so leaving that field reprocesses both range
	 * controllers; any failure is routed to the error screen instead of propagating out of the
	 * focus event.
	 */
	private void nvgAb35codigoFocusLost(FocusEvent e) {
		try {
			ControleDeNavegacao.inicialFinal(controleAb36Inicial, controleAb36Final);
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao exibir unidades de negócio");
		}
	}

	/**
	 * Getters return the live component instances built in initComponents, not copies, so callers
	 * share their state with this dialog.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	public TextFieldNavegacao getNvgAb35codigo() {
		return nvgAb35codigo;
	}

	public Label getLblAb35descr() {
		return lblAb35descr;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblAb60codigo() {
		return lblAb60codigo;
	}

	public Label getLblAb60descr() {
		return lblAb60descr;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabelDb01un() {
		return labelDb01un;
	}

	public TextFieldNavegacao getNvgAb36codigoInicial() {
		return nvgAb36codigoInicial;
	}

	public Label getLblAb36descrInicial() {
		return lblAb36descrInicial;
	}

	public Label getLabelDb01un2() {
		return labelDb01un2;
	}

	public TextFieldNavegacao getNvgAb36codigoFinal() {
		return nvgAb36codigoFinal;
	}

	public Label getLblAb36descrFinal() {
		return lblAb36descrFinal;
	}

	public ButtonList getBtlAb36() {
		return btlAb36;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public CheckBox getChkConsiderarTab() {
		return chkConsiderarTab;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * Returns the six-decimal index field; its getValorDecimal value is the index passed to
	 * atualizarPrecos.
	 */
	public TextFieldDecimal getTxtIndice() {
		return txtIndice;
	}
}
