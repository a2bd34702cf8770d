/*
 * Builds a report screen whose fields set the filters for a list of approved suppliers, then
 * passes those filters to a business object that produces the report. The constructor calls
 * initComponents. It lays out four panels by absolute position and binds navigation controls to
 * the code fields and the description labels for suppliers and items. It also reads the
 * CAMPODOCUNIT parameter and closes the screen if that parameter is missing. When the window
 * loads, windowLoad clicks the first enabled material or product checkbox. executaImprimir later
 * reads every field inside a background thread and stores the business object's result in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0101L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * SCV0101L1 - Listar Fornecedores Homologados
 */
public class SCV0101L1 extends TelaRelatorio {
	private Panel pnlFornecedor;
	private Label labelDa11ent;
	private Label labelDa11ent2;
	private TextFieldNavegacao nvgAa80Inicial;
	private TextFieldNavegacao nvgAa80Final;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAa80;
	private Panel pnlItem;
	private Label label3;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label4;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlDetalhamento;
	private RadioButton rdoFornecedor;
	private RadioButton rdoItem;
	private Panel pnlVencimentoCotacao;
	private sam.cliente.swing.kernel.componentes.Label label13;
	private sam.cliente.swing.kernel.componentes.Label label14;
	private TextFieldData txtDataInicial;
	private sam.cliente.swing.kernel.componentes.compostos.TextFieldData txtDataFinal;
	private CheckBox chkConsiderarCotacoesSemVencimento;
	/**
	 * Navigation controls for the item pair and the supplier pair. They are created in
	 * initComponents and later handed to the two ButtonLists, which build the range conditions
	 * from them when printing.
	 */
	private ControleDeNavegacao controleAb50codigoInicial,controleAb50codigoFinal,controleAa80Inicial,
		controleAa80Final;
	/**
	 * Read once from ab01Dao during setup. When it is null the screen is disposed, so
	 * executaImprimir can call intValue on it without a null check.
	 */
	private Decimal campoDocUnit;
	
	private Ab01DAO ab01Dao;
	
	/**
	 * Método construtor da classe SCV0101L1.
	 * 
	 * @param dialog
	 */
	public SCV0101L1(Dialog dialog) {
		// The title is set before initComponents runs. Setup can dispose the window early, so the
		// title does not depend on setup finishing.
		super(dialog);
		setTitle("SCV0101L1 - Listar Fornecedores Homologados");
		initComponents();
	}

	/**
	 * The layout is built first and then the data wiring. The order matters: pack and the
	 * preferred-size blocks need every child already bounded, and the navigation controls need the
	 * checkbox panel after the service check has been removed.
	 */
	protected void initComponents() {
		pnlFornecedor = new Panel();
		labelDa11ent = new Label();
		labelDa11ent2 = new Label();
		nvgAa80Inicial = new TextFieldNavegacao();
		nvgAa80Final = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAa80 = new ButtonList();
		pnlItem = new Panel();
		label3 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label4 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		pnlDetalhamento = new Panel();
		rdoFornecedor = new RadioButton();
		rdoItem = new RadioButton();
		pnlVencimentoCotacao = new Panel();
		label13 = new sam.cliente.swing.kernel.componentes.Label();
		label14 = new sam.cliente.swing.kernel.componentes.Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		chkConsiderarCotacoesSemVencimento = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child must get explicit bounds. No layout manager supplies a
		// preferred size, which is why each panel computes its own below.
		contentPane.setLayout(null);

		//======== pnlFornecedor ========
		{
			pnlFornecedor.setBorder(new TitledBorder("Fornecedor"));
			pnlFornecedor.setLayout(null);

			//---- labelDa11ent ----
			labelDa11ent.setText("Inicial");
			pnlFornecedor.add(labelDa11ent);
			labelDa11ent.setBounds(9, 22, 30, 14);

			//---- labelDa11ent2 ----
			labelDa11ent2.setText("Final");
			pnlFornecedor.add(labelDa11ent2);
			labelDa11ent2.setBounds(9, 47, 30, 14);

			//---- nvgAa80Inicial ----
			nvgAa80Inicial.setMaxLength(10);
			pnlFornecedor.add(nvgAa80Inicial);
			nvgAa80Inicial.setBounds(46, 17, 99, 20);

			//---- nvgAa80Final ----
			nvgAa80Final.setMaxLength(10);
			pnlFornecedor.add(nvgAa80Final);
			nvgAa80Final.setBounds(46, 42, 99, 20);

			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFornecedor.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(148, 17, 312, 20);

			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlFornecedor.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(148, 42, 312, 20);
			pnlFornecedor.add(btlAa80);
			btlAa80.setBounds(465, 23, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets. Here btlAa80 gives 465+40=505 wide, and nvgAa80Final or
				// lblAa80naFinal gives 42+20=62 high, before the insets.
				for(int i = 0; i < pnlFornecedor.getComponentCount(); i++) {
					Rectangle bounds = pnlFornecedor.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlFornecedor.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlFornecedor.setMinimumSize(preferredSize);
				pnlFornecedor.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlFornecedor);
		// The bounds on the content pane (515 by 71) are fixed. The preferred size computed just
		// above only feeds the minimum and preferred values.
		pnlFornecedor.setBounds(2, 0, 515, 71);

		//======== pnlItem ========
		{
			pnlItem.setBorder(new TitledBorder("Item"));
			pnlItem.setLayout(null);

			//---- label3 ----
			label3.setText("Inicial");
			pnlItem.add(label3);
			label3.setBounds(10, 39, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(47, 33, 136, 20);

			//---- label4 ----
			label4.setText("Final");
			pnlItem.add(label4);
			label4.setBounds(10, 64, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(47, 58, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(187, 58, 273, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(187, 33, 273, 20);
			pnlItem.add(btlAb50);
			btlAb50.setBounds(465, 40, 40, 31);
			pnlItem.add(pnlChkMps);
			// The checkbox panel keeps its own preferred width but is forced to a height of 22.
			pnlChkMps.setBounds(43, 9, pnlChkMps.getPreferredSize().width, 22);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlItem.getComponentCount(); i++) {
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
		}
		contentPane.add(pnlItem);
		pnlItem.setBounds(2, 69, 515, 85);

		//======== pnlDetalhamento ========
		{
			pnlDetalhamento.setBorder(new TitledBorder("Ordena\u00e7\u00e3o"));
			pnlDetalhamento.setLayout(null);

			//---- rdoFornecedor ----
			rdoFornecedor.setText("Fornecedor");
			rdoFornecedor.setSelectDefault(true);
			// The ordering choice starts on Fornecedor. Only rdoFornecedor.isSelected() reaches
			// the business object, so choosing Item is sent as false.
			rdoFornecedor.setSelected(true);
			pnlDetalhamento.add(rdoFornecedor);
			rdoFornecedor.setBounds(11, 25, 79, 18);

			//---- rdoItem ----
			rdoItem.setText("Item");
			pnlDetalhamento.add(rdoItem);
			rdoItem.setBounds(10, 51, 62, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDetalhamento.getComponentCount(); i++) {
					Rectangle bounds = pnlDetalhamento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDetalhamento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDetalhamento.setMinimumSize(preferredSize);
				pnlDetalhamento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDetalhamento);
		pnlDetalhamento.setBounds(3, 152, 101, 87);

		//======== pnlVencimentoCotacao ========
		{
			pnlVencimentoCotacao.setBorder(new TitledBorder("Vencimento da Cota\u00e7\u00e3o"));
			pnlVencimentoCotacao.setLayout(null);

			//---- label13 ----
			label13.setText("Inicial");
			pnlVencimentoCotacao.add(label13);
			// Labels placed by point take their own preferred size, so a longer text widens them
			// without changing their position.
			label13.setBounds(new Rectangle(new Point(14, 23), label13.getPreferredSize()));

			//---- label14 ----
			label14.setText("Final");
			pnlVencimentoCotacao.add(label14);
			label14.setBounds(new Rectangle(new Point(14, 46), label14.getPreferredSize()));
			pnlVencimentoCotacao.add(txtDataInicial);
			txtDataInicial.setBounds(52, 17, 99, txtDataInicial.getPreferredSize().height);
			pnlVencimentoCotacao.add(txtDataFinal);
			txtDataFinal.setBounds(52, 39, 99, txtDataFinal.getPreferredSize().height);

			//---- chkConsiderarCotacoesSemVencimento ----
			chkConsiderarCotacoesSemVencimento.setText("Considerar cota\u00e7\u00f5es sem vencimento");
			chkConsiderarCotacoesSemVencimento.setSelectDefault(true);
			pnlVencimentoCotacao.add(chkConsiderarCotacoesSemVencimento);
			chkConsiderarCotacoesSemVencimento.setBounds(new Rectangle(new Point(14, 62), chkConsiderarCotacoesSemVencimento.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlVencimentoCotacao.getComponentCount(); i++) {
					Rectangle bounds = pnlVencimentoCotacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlVencimentoCotacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlVencimentoCotacao.setMinimumSize(preferredSize);
				pnlVencimentoCotacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlVencimentoCotacao);
		pnlVencimentoCotacao.setBounds(106, 152, 222, 87);

		{ // compute preferred size
			// The same edge rule applies to the whole window. The widest panels end at 2+515=517,
			// and the lower row ends at 152+87=239, so the content is 517 by 239 plus the insets.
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
		// pack uses the preferred size set just above, so that block must come first. The window
		// is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// The group makes the two ordering choices mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoFornecedor);
		group.add(rdoItem);

		/*--------------------------*
		 * Atributos da tela
		 *--------------------------*/
	    ab01Dao = RootDAO.factory.getAb01DAO();
		
		/*-------------------------------------------------*
		 * Configurando levantamento de item para fornecedor
		 *-------------------------------------------------*/
		this.pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.SERVICO);
		// The service check is removed before this control is built. The item lookup joins Ab50 to
		// Aa50 through ab50item and adds the company restriction with an AND prefix.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON " +
				"ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		
		// Both item controls get controllers from the same checkbox panel, so the initial and
		// final lookups follow one set of checks.
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		// Each item control fills the code field from ab50codigo and the matching description
		// label from aa50na.
		controleAb50codigoInicial.adicionaComponente(
				nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(
				lblAb50naInicial, "aa50na");
		
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON " +
				"ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(
				nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(
				lblAb50naFinal, "aa50na");
		
		// Column specs use the form field;header. The two controls become the start and end of the
		// range that getWhereInicialFinal returns when printing.
		btlAb50.configurarButtonList(this, 
		    "Itens", 
		    new String[] {"ab50codigo;Código","aa50na;Descrição"}, 
		    controleAb50codigoInicial, 
		    controleAb50codigoFinal);
		
		// Clicking Material or Produto reruns inicialFinal on the item pair. windowLoad triggers
		// this too when it clicks one of these checks.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,controleAb50codigoFinal);
			}
		});

		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50codigoInicial,controleAb50codigoFinal);
			}
		});
		
		/*--------------------------------------------*
		 * Configurando levantamento do fornecedor
		 *--------------------------------------------*/
		controleAa80Inicial = new ControleDeNavegacao(Ab80.class) {
			// The matrizFilial argument is ignored. The condition always binds :for to 1 and
			// appends the standard restriction with an And prefix.
			public sam.types.ParametrosWhere getWhereNavegacao(Integer matrizFilial) {
				return ParametrosWhere.createWhere("ab80for = :for " +
						RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()), "for", 1);
			};
		};
		controleAa80Inicial.adicionaComponente(nvgAa80Inicial, "ab80codigo");
		controleAa80Inicial.adicionaComponente(lblAa80naInicial, "aa80na");

		// The same filter as the initial supplier control, so both ends of the range search the
		// same records.
		controleAa80Final = new ControleDeNavegacao(Ab80.class) {
			public sam.types.ParametrosWhere getWhereNavegacao(Integer matrizFilial) {
				return ParametrosWhere.createWhere("ab80for = :for " +
						RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()), "for", 1);
			};
		};
		controleAa80Final.adicionaComponente(nvgAa80Final, "ab80codigo");
		controleAa80Final.adicionaComponente(lblAa80naFinal, "aa80na");

		btlAa80.configurarButtonList(this, "Entidades", 
				new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAa80Inicial, controleAa80Final);
		
		// Unlike the item pair, which reruns inicialFinal on each checkbox click, the supplier
		// pair runs it once here.
		ControleDeNavegacao.inicialFinal(controleAa80Inicial, controleAa80Final);
		
		/*---------------------------------------------*
		 * Buscando informações referentes ao CAS
		 *---------------------------------------------*/
		campoDocUnit = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
		// A missing parameter shows a message and disposes the screen. The return skips the date
		// defaults, the report name and the focus setup below.
		if (campoDocUnit == null) {
			Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
			this.dispose();
			return;
		}
		
		/*-----------------------------------------*
		 * Iniciando dados da tela
		 *-----------------------------------------*/
		txtDataInicial.setValor(new GregorianCalendar(1900, 0, 1).getTime());
		txtDataFinal.setValor(new GregorianCalendar(2100, 11, 31).getTime());
		
		// The text is editable. executaImprimir reads it back as TITULO_RELATORIO, so a changed
		// name becomes the report title.
		super.getTxtNomeRelatorio().setText("Fornecedores Homologados");
		super.setComponenteFocoInicial(nvgAa80Inicial);
		// Tab order runs through the supplier range, the checks, the item range, the ordering
		// choices and then the dates. The panel's service check is left out.
		super.setFocusOrder(
				nvgAa80Inicial, 
				nvgAa80Final,
				btlAa80,
				pnlChkMps.getChkMaterial(), 
				pnlChkMps.getChkProduto(),
				nvgAb50codigoInicial, 
				nvgAb50codigoFinal,
				btlAb50,
				rdoFornecedor,
				rdoItem,
				txtDataInicial,
				txtDataFinal,
				chkConsiderarCotacoesSemVencimento);
	}
	
	@Override
	protected void windowLoad() {
		if (pnlChkMps.getChkMaterial().isEnabled())
			pnlChkMps.getChkMaterial().doClick();
		else if (pnlChkMps.getChkProduto().isEnabled()) 
			pnlChkMps.getChkProduto().doClick();
		else if (pnlChkMps.getChkServico().isEnabled()) 
			pnlChkMps.getChkServico().doClick();
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// The title is added on the calling thread before the worker starts. getParametros inside
		// the worker then includes it.
		super.addParametro("TITULO_RELATORIO",
				super.getTxtNomeRelatorio().getText());

		
		// The message is shown while the worker runs. The true argument is passed to
		// MultitecSwingThread as it stands.
		new MultitecSwingThread("Aguarde... Listando Fornecedores Homologados", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new business object is obtained for each print. It is given this thread's
				// control object before any data is requested.
				final SCV0101L1BO scv0101L1BO = ProcessoMultitec.factory.getSCV0101L1BO();
				scv0101L1BO.setControleThread(getControleThread());
				
				// Every filter is read from the components when the worker runs, not when the
				// button is pressed. The result goes into the inherited print field.
				print = scv0101L1BO.getDadosRelatorio(btlAa80.getWhereInicialFinal(), pnlChkMps.getSelectedMPS(), 
								btlAb50.getWhereInicialFinal(), campoDocUnit.intValue(), rdoFornecedor.isSelected(), 
								txtDataInicial.getValorDate(), txtDataFinal.getValorDate(), 
								chkConsiderarCotacoesSemVencimento.isSelected(), getParametros());
				
				// Returns true once the data call has finished without throwing.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * The getters below return the screen's components directly, so callers can read or change the
	 * same widgets this screen uses when printing.
	 */
	public ButtonList getBtlAa80() {
		return btlAa80;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public CheckBox getChkConsiderarCotacoesSemVencimento() {
		return chkConsiderarCotacoesSemVencimento;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabelDa11ent() {
		return labelDa11ent;
	}

	public Label getLabelDa11ent2() {
		return labelDa11ent2;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public TextFieldNavegacao getNvgAa80Final() {
		return nvgAa80Final;
	}

	public TextFieldNavegacao getNvgAa80Inicial() {
		return nvgAa80Inicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlDetalhamento() {
		return pnlDetalhamento;
	}

	public Panel getPnlFornecedor() {
		return pnlFornecedor;
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public Panel getPnlVencimentoCotacao() {
		return pnlVencimentoCotacao;
	}

	public RadioButton getRdoFornecedor() {
		return rdoFornecedor;
	}

	public RadioButton getRdoItem() {
		return rdoItem;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}
}
