/*
 * Builds and runs a Swing report screen that lists items outside their stock levels. The user
 * filters items by material or product, item code range, ABC class, inventoriable flag, item type,
 * free criteria, status range and location range, and picks report options. The constructor runs
 * initComponents, which places every component at fixed pixel bounds, wires the navigation
 * controllers for items (Ab50), status (Ab54) and locations (Ab19), fills the purchase-suggestion
 * combo and preselects material or product from the user's ACESSOMAT and ACESSOPROD parameters.
 * isTarefaValida assigns ab01Dao, which windowLoad then uses to fill the item-type list, so the
 * validation must run before the load. preImprimir rejects one option combination, and
 * executaImprimir passes every current selection to SCE1006BO on a background thread, storing the
 * result in print.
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.sce.SCE1006BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Report screen built on TelaRelatorio. All state lives in the Swing components below, and the
 * screen reads it back only when printing.
 */
@SuppressWarnings("rawtypes")
public class SCE1006 extends TelaRelatorio {

	private Panel pnlSelecaoItens;
	private PanelRadioMPS pnlMps;
	private Panel pnlItens;
	private Label lblInicial;
	/**
	 * Holds the start of the item code range. It is bound to the "ab50codigo" column through
	 * controleAb50itemInicial and accepts at most 15 characters.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	/**
	 * Read-only display of the item's "aa50na" column, filled by controleAb50itemInicial through
	 * its join to Aa50. lblab50naFinal below does the same for the end of the range.
	 */
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	private Panel pnlClasABC;
	private CheckBox chkConsiderarItensA;
	private CheckBox chkConsiderarItensB;
	private CheckBox chkConsiderarItensC;
	private Panel pnlItensInventariaveis;
	private CheckBox chkItensInventariaveis;
	private CheckBox chkItensNaoInventariaveis;
	private ScrollPane scrTipoItens;
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	private Panel pnlConfiguracaoListagem;
	private Panel panel1;
	/**
	 * The three stock-band radios are joined in grupoFaixaEstoque, so exactly one is selected.
	 * Each one's action also rewrites the report title.
	 */
	private RadioButton rdoEntrePontoPedidoEstoqueMinimo;
	private RadioButton rdoAcimaEstoqueMaximo;
	private RadioButton rdoAbaixoEstoqueMinimo;
	private Label label1;
	/**
	 * Entries begin with a digit from 0 to 3. That number is what preImprimir checks and what
	 * executaImprimir sends as the suggestion target.
	 */
	private ComboBox cmbSugestaoCompraSuprir;
	private CheckBox chkConsiderarPedidosCompraVendaNaAnalise;
	private Panel pnlDescricaoItem;
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;
	private CheckBox chkItensComSaldoZero;
	private Label label15;
	/**
	 * Balance reference date. It defaults to the current date and is sent both as the DATASALDO
	 * report parameter and as a query argument.
	 */
	private TextFieldData txtDataSaldo;
	private Panel pnlConsiderarPedidos;
	private CheckBox chkConsiderarPedidosCompra;
	private CheckBox chkConsiderarPedidosVenda;

	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	private Panel pnlLocal;
	private Label labelBc02localSaida;
	private TextFieldNavegacao nvgLocalInicial;
	private Label labelBc02localSaida2;
	private TextFieldNavegacao nvgLocalFinal;
	private ButtonList btlAb19;

	/**
	 * Navigation controllers for the item code range. They are rebuilt as a pair each time the
	 * material or product radio fires.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;

	/**
	 * Status and location controllers. Each one filters its lookups through its own
	 * getWhereNavegacao override.
	 */
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;
	private ControleDeNavegacao controleAb19Inicial;
	private ControleDeNavegacao controleAb19Final;
	
	/**
	 * Supplies the criteria list for pnlCriterio; it is read once in initComponents.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Set only inside isTarefaValida and read by windowLoad, so it stays null until the validation
	 * has run.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * Instancia nova <code>SCE1006</code>.
	 * @param frame
	 */
	public SCE1006(final Frame frame) {
		// The parent dialog is set up first, so the content pane, pack and getOwner calls in
		// initComponents work on an existing window.
		super(frame);
		setTitle("SCE1006 - Itens Fora dos Níveis de Estoque");
		// Any ValidacaoCadastroException thrown in initComponents for a missing user parameter
		// propagates out of this constructor.
		this.initComponents();
	}

	/**
	 * Creates every component, lays them out with absolute bounds, groups the radios and wires the
	 * lookup controllers. It then sets defaults, applies the user's access parameters and sets the
	 * focus order. The steps after pack depend on the components already existing, and the MPS
	 * listeners are registered before the doClick calls that must trigger them.
	 */
	protected void initComponents() {
		pnlSelecaoItens = new Panel();
		pnlMps = new PanelRadioMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		pnlClasABC = new Panel();
		chkConsiderarItensA = new CheckBox();
		chkConsiderarItensB = new CheckBox();
		chkConsiderarItensC = new CheckBox();
		pnlItensInventariaveis = new Panel();
		chkItensInventariaveis = new CheckBox();
		chkItensNaoInventariaveis = new CheckBox();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		pnlConfiguracaoListagem = new Panel();
		panel1 = new Panel();
		rdoEntrePontoPedidoEstoqueMinimo = new RadioButton();
		rdoAcimaEstoqueMaximo = new RadioButton();
		rdoAbaixoEstoqueMinimo = new RadioButton();
		label1 = new Label();
		cmbSugestaoCompraSuprir = new ComboBox();
		chkConsiderarPedidosCompraVendaNaAnalise = new CheckBox();
		pnlDescricaoItem = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoDescricoes = new RadioButton();
		chkItensComSaldoZero = new CheckBox();
		label15 = new Label();
		txtDataSaldo = new TextFieldData();
		pnlConsiderarPedidos = new Panel();
		chkConsiderarPedidosCompra = new CheckBox();
		chkConsiderarPedidosVenda = new CheckBox();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		pnlLocal = new Panel();
		labelBc02localSaida = new Label();
		nvgLocalInicial = new TextFieldNavegacao();
		labelBc02localSaida2 = new Label();
		nvgLocalFinal = new TextFieldNavegacao();
		btlAb19 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child is drawn exactly at the bounds given with setBounds.
		// Preferred sizes are computed by hand in the wrapup blocks instead of by a layout
		// manager.
		contentPane.setLayout(null);

		//======== pnlSelecaoItens ========
		{
			pnlSelecaoItens.setBorder(new TitledBorder(null, "Seleção de Itens", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlSelecaoItens.setLayout(null);

			//---- pnlMps ----
			pnlSelecaoItens.add(pnlMps);
			// Coordinates are in pixels relative to pnlSelecaoItens, which also uses a null
			// layout.
			pnlMps.setBounds(17, 16, 130, 23);

			//======== pnlItens ========
			{
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlItens.setLayout(null);

				//---- lblInicial ----
				lblInicial.setText("Inicial");
				pnlItens.add(lblInicial);
				lblInicial.setBounds(10, 19, 27, 14);
				// At most 15 characters can be typed. The final code field and the status and
				// location fields use the same limit.
				nvgAb50codigoInicial.setMaxLength(15);
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

				//---- lblFinal ----
				lblFinal.setText("Final");
				pnlItens.add(lblFinal);
				lblFinal.setBounds(10, 47, 22, 14);
				nvgAb50codigoFinal.setMaxLength(15);
				pnlItens.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(44, 41, 134, 20);

				//---- lblab50naInicial ----
				lblab50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naInicial);
				lblab50naInicial.setBounds(181, 15, 247, 20);

				//---- lblab50naFinal ----
				lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItens.add(lblab50naFinal);
				lblab50naFinal.setBounds(181, 41, 247, 20);
				pnlItens.add(btlAb50);
				btlAb50.setBounds(433, 21, 40, 31);

				//---- wrapup ----
				{
					// Sizes the panel to enclose its children: the farthest right and bottom child
					// edges plus the right and bottom insets. For pnlItens, btlAb50 ends at
					// 433+40=473 and the final-row fields at 41+20=61, so the size is 473 by 61
					// plus insets. The left and top insets are not added, because child
					// coordinates already start from the panel's corner.
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlItens.getComponentCount(); i++)
					{
						Rectangle bounds = pnlItens.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlItens.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlItens.setMinimumSize(contentPaneParentSize);
					pnlItens.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlSelecaoItens.add(pnlItens);
			// With a null parent layout, these bounds, not the preferred size computed above, fix
			// the panel's on-screen size.
			pnlItens.setBounds(9, 29, 481, 69);

			//======== pnlClasABC ========
			{
				pnlClasABC.setBorder(new TitledBorder(null, "Classificação ABC", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlClasABC.setLayout(null);

				//---- chkConsiderarItensA ----
				chkConsiderarItensA.setText("Considerar itens A");
				// All three ABC classes start selected, so by default no item is excluded by
				// class.
				chkConsiderarItensA.setSelected(true);
				chkConsiderarItensA.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensA);
				// The checkbox keeps its natural size and is pinned only by its top-left point.
				chkConsiderarItensA.setBounds(new Rectangle(new Point(13, 16), chkConsiderarItensA.getPreferredSize()));

				//---- chkConsiderarItensB ----
				chkConsiderarItensB.setText("Considerar itens B");
				chkConsiderarItensB.setSelected(true);
				chkConsiderarItensB.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensB);
				chkConsiderarItensB.setBounds(new Rectangle(new Point(13, 35), chkConsiderarItensB.getPreferredSize()));

				//---- chkConsiderarItensC ----
				chkConsiderarItensC.setText("Considerar itens C");
				chkConsiderarItensC.setSelected(true);
				chkConsiderarItensC.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensC);
				chkConsiderarItensC.setBounds(new Rectangle(new Point(13, 54), chkConsiderarItensC.getPreferredSize()));

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlClasABC.getComponentCount(); i++)
					{
						Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlClasABC.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlClasABC.setMinimumSize(contentPaneParentSize);
					pnlClasABC.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlSelecaoItens.add(pnlClasABC);
			pnlClasABC.setBounds(493, 22, 134, 78);

			//======== pnlItensInventariaveis ========
			{
				pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventariáveis", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItensInventariaveis.setLayout(null);

				//---- chkItensInventariaveis ----
				chkItensInventariaveis.setText("Considerar itens inventariáveis");
				// Both inventoriable options start checked; both booleans go to the business
				// object unchanged.
				chkItensInventariaveis.setSelected(true);
				chkItensInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensInventariaveis);
				chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));

				//---- chkItensNaoInventariaveis ----
				chkItensNaoInventariaveis.setText("Considerar itens não inventariáveis");
				chkItensNaoInventariaveis.setSelected(true);
				chkItensNaoInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensNaoInventariaveis);
				chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49),
						chkItensNaoInventariaveis.getPreferredSize()));

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlItensInventariaveis.getComponentCount(); i++)
					{
						Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlItensInventariaveis.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlItensInventariaveis.setMinimumSize(contentPaneParentSize);
					pnlItensInventariaveis.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlSelecaoItens.add(pnlItensInventariaveis);
			pnlItensInventariaveis.setBounds(628, 22, 237, 78);

			//======== scrTipoItens ========
			{
				scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				// The list inside the scroll pane starts empty. windowLoad fills it with item
				// types and selects them all.
				scrTipoItens.setViewportView(lstTipoItens);
			}
			pnlSelecaoItens.add(scrTipoItens);
			scrTipoItens.setBounds(7, 99, 280, 180);

			//======== pnlCriteriosSelecao ========
			{
				pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlCriteriosSelecao.setLayout(null);
				pnlCriteriosSelecao.add(pnlCriterio);
				// The criteria panel gets its contents in initComponents through configurarPainel,
				// and executaImprimir reads it back with getSqlWhereItem("AND").
				pnlCriterio.setBounds(9, 17, 468, 154);

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++)
					{
						Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlCriteriosSelecao.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlCriteriosSelecao.setMinimumSize(contentPaneParentSize);
					pnlCriteriosSelecao.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlSelecaoItens.add(pnlCriteriosSelecao);
			pnlCriteriosSelecao.setBounds(379, 99, 486, 180);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlSelecaoItens.getComponentCount(); i++)
				{
					Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlSelecaoItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlSelecaoItens.setMinimumSize(preferredSize);
				pnlSelecaoItens.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlSelecaoItens);
		pnlSelecaoItens.setBounds(4, 0, 872, 285);

		//======== pnlConfiguracaoListagem ========
		{
			pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configuração da Listagem", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlConfiguracaoListagem.setLayout(null);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- rdoEntrePontoPedidoEstoqueMinimo ----
				rdoEntrePontoPedidoEstoqueMinimo.setText("Itens entre Ponto de Pedido e Estoque Mínimo");
				// This radio is the initial choice. That matches the title set at the end of
				// initComponents, so the title and the selection agree before any click.
				rdoEntrePontoPedidoEstoqueMinimo.setSelectDefault(true);
				rdoEntrePontoPedidoEstoqueMinimo.setSelected(true);
				// The listener only calls the handler method, which replaces the report name text.
				// The two radios below are wired the same way.
				rdoEntrePontoPedidoEstoqueMinimo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent event) {
						rdoEntrePontoPedidoEstoqueMinimoActionPerformed(event);
					}
				});
				panel1.add(rdoEntrePontoPedidoEstoqueMinimo);
				rdoEntrePontoPedidoEstoqueMinimo.setBounds(new Rectangle(new Point(10, 61),
						rdoEntrePontoPedidoEstoqueMinimo.getPreferredSize()));

				//---- rdoAcimaEstoqueMaximo ----
				rdoAcimaEstoqueMaximo.setText("Itens acima do Estoque Máximo");
				rdoAcimaEstoqueMaximo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent event) {
						rdoAcimaEstoqueMaximoActionPerformed(event);
					}
				});
				panel1.add(rdoAcimaEstoqueMaximo);
				rdoAcimaEstoqueMaximo.setBounds(new Rectangle(new Point(10, 17), rdoAcimaEstoqueMaximo.getPreferredSize()));

				//---- rdoAbaixoEstoqueMinimo ----
				rdoAbaixoEstoqueMinimo.setText("Itens abaixo do Estoque Mínimo");
				rdoAbaixoEstoqueMinimo.addActionListener(new ActionListener() {
					@Override
					public void actionPerformed(final ActionEvent event) {
						rdoAbaixoEstoqueMinimoActionPerformed(event);
					}
				});
				panel1.add(rdoAbaixoEstoqueMinimo);
				// Unlike its siblings, this radio has a fixed size rather than its preferred size.
				rdoAbaixoEstoqueMinimo.setBounds(10, 39, 177, 18);

				//---- label1 ----
				label1.setText("Sugest\u00e3o de Compra suprir o:");
				panel1.add(label1);
				label1.setBounds(new Rectangle(new Point(298, 43), label1.getPreferredSize()));
				panel1.add(cmbSugestaoCompraSuprir);
				cmbSugestaoCompraSuprir.setBounds(298, 58, 172, cmbSugestaoCompraSuprir.getPreferredSize().height);

				//---- chkConsiderarPedidosCompraVendaNaAnalise ----
				chkConsiderarPedidosCompraVendaNaAnalise
						.setText("<html>Considerar Pedidos de Compra e Venda na análise<br>(juntamente com o Saldo Disp.)</html>");
				panel1.add(chkConsiderarPedidosCompraVendaNaAnalise);
				// The HTML label wraps onto two lines, so the height is fixed at 34 pixels while
				// the width follows the preferred size.
				chkConsiderarPedidosCompraVendaNaAnalise.setBounds(190, 9, chkConsiderarPedidosCompraVendaNaAnalise
						.getPreferredSize().width, 34);

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < panel1.getComponentCount(); i++)
					{
						Rectangle bounds = panel1.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = panel1.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					panel1.setMinimumSize(contentPaneParentSize);
					panel1.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlConfiguracaoListagem.add(panel1);
			// The stock-band options panel sits to the right of the date field and the status and
			// location panels.
			panel1.setBounds(252, 12, 478, 86);

			//======== pnlDescricaoItem ========
			{
				pnlDescricaoItem.setBorder(new TitledBorder(null, "Descrição do Item", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlDescricaoItem.setLayout(null);

				//---- rdoNomeAbreviado ----
				rdoNomeAbreviado.setText("Nome Abreviado");
				rdoNomeAbreviado.setSelected(true);
				rdoNomeAbreviado.setSelectDefault(true);
				pnlDescricaoItem.add(rdoNomeAbreviado);
				rdoNomeAbreviado.setBounds(new Rectangle(new Point(9, 17), rdoNomeAbreviado.getPreferredSize()));

				//---- rdoDescricoes ----
				rdoDescricoes.setText("Descri\u00e7\u00e3o");
				pnlDescricaoItem.add(rdoDescricoes);
				rdoDescricoes.setBounds(new Rectangle(new Point(162, 17), rdoDescricoes.getPreferredSize()));

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlDescricaoItem.getComponentCount(); i++)
					{
						Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlDescricaoItem.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlDescricaoItem.setMinimumSize(contentPaneParentSize);
					pnlDescricaoItem.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlConfiguracaoListagem.add(pnlDescricaoItem);
			pnlDescricaoItem.setBounds(492, 104, 238, 44);

			//---- chkItensComSaldoZero ----
			chkItensComSaldoZero.setText("Listar itens com saldo zero");
			pnlConfiguracaoListagem.add(chkItensComSaldoZero);
			// When checked, the business object gets true for listing items whose balance is zero.
			chkItensComSaldoZero
					.setBounds(new Rectangle(new Point(284, 118), chkItensComSaldoZero.getPreferredSize()));

			//---- label15 ----
			label15.setText("Data do Saldo");
			pnlConfiguracaoListagem.add(label15);
			label15.setBounds(11, 24, 74, 14);
			pnlConfiguracaoListagem.add(txtDataSaldo);
			// The date field sits at the top-left of the listing panel, above the status and
			// location panels.
			txtDataSaldo.setBounds(85, 18, 99, 20);

			//======== pnlConsiderarPedidos ========
			{
				pnlConsiderarPedidos.setBorder(new TitledBorder(null, "Considerar Pedidos", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlConsiderarPedidos.setLayout(null);

				//---- chkConsiderarPedidosCompra ----
				chkConsiderarPedidosCompra.setText("Compra");
				// Purchase and sale order checkboxes have no setSelected call, so they start
				// unchecked and are read as-is when printing.
				chkConsiderarPedidosCompra.setSelectDefault(true);
				pnlConsiderarPedidos.add(chkConsiderarPedidosCompra);
				chkConsiderarPedidosCompra.setBounds(new Rectangle(new Point(31, 22), chkConsiderarPedidosCompra
						.getPreferredSize()));

				//---- chkConsiderarPedidosVenda ----
				chkConsiderarPedidosVenda.setText("Venda");
				chkConsiderarPedidosVenda.setSelectDefault(true);
				pnlConsiderarPedidos.add(chkConsiderarPedidosVenda);
				chkConsiderarPedidosVenda.setBounds(new Rectangle(new Point(31, 52), chkConsiderarPedidosVenda
						.getPreferredSize()));

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlConsiderarPedidos.getComponentCount(); i++)
					{
						Rectangle bounds = pnlConsiderarPedidos.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlConsiderarPedidos.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlConsiderarPedidos.setMinimumSize(contentPaneParentSize);
					pnlConsiderarPedidos.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlConfiguracaoListagem.add(pnlConsiderarPedidos);
			pnlConsiderarPedidos.setBounds(737, 12, 128, 86);

			//======== pnlStatus ========
			{
				pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlStatus.setLayout(null);

				//---- labelBc02localSaida7 ----
				labelBc02localSaida7.setText("Inicial");
				pnlStatus.add(labelBc02localSaida7);
				labelBc02localSaida7.setBounds(14, 19, 34, 12);
				// Status codes accept at most 15 characters, the same limit as the item and
				// location fields.
				nvgStatusInicial.setMaxLength(15);
				pnlStatus.add(nvgStatusInicial);
				nvgStatusInicial.setBounds(52, 10, 136, 21);

				//---- labelBc02localSaida8 ----
				labelBc02localSaida8.setText("Final");
				pnlStatus.add(labelBc02localSaida8);
				labelBc02localSaida8.setBounds(15, 42, 34, 12);
				nvgStatusFinal.setMaxLength(15);
				pnlStatus.add(nvgStatusFinal);
				nvgStatusFinal.setBounds(52, 33, 136, 21);
				pnlStatus.add(btlAb54);
				btlAb54.setBounds(196, 17, 40, 31);

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlStatus.getComponentCount(); i++)
					{
						Rectangle bounds = pnlStatus.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlStatus.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlStatus.setMinimumSize(contentPaneParentSize);
					pnlStatus.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlConfiguracaoListagem.add(pnlStatus);
			// The status panel sits below the date field; the location panel is placed directly
			// beneath it.
			pnlStatus.setBounds(6, 39, 246, 59);

			//======== pnlLocal ========
			{
				pnlLocal.setBorder(new TitledBorder(null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlLocal.setLayout(null);

				//---- labelBc02localSaida ----
				labelBc02localSaida.setText("Inicial");
				pnlLocal.add(labelBc02localSaida);
				labelBc02localSaida.setBounds(14, 19, 34, 12);
				nvgLocalInicial.setMaxLength(15);
				pnlLocal.add(nvgLocalInicial);
				nvgLocalInicial.setBounds(52, 10, 136, 21);

				//---- labelBc02localSaida2 ----
				labelBc02localSaida2.setText("Final");
				pnlLocal.add(labelBc02localSaida2);
				labelBc02localSaida2.setBounds(15, 42, 34, 12);
				nvgLocalFinal.setMaxLength(15);
				pnlLocal.add(nvgLocalFinal);
				nvgLocalFinal.setBounds(52, 33, 136, 21);
				pnlLocal.add(btlAb19);
				btlAb19.setBounds(196, 17, 40, 31);

				//---- wrapup ----
				{
					Dimension contentPaneParentSize = new Dimension();
					for (int i = 0; i < pnlLocal.getComponentCount(); i++)
					{
						Rectangle bounds = pnlLocal.getComponent(i).getBounds();
						contentPaneParentSize.width = Math.max((bounds.x + bounds.width), contentPaneParentSize.width);
						contentPaneParentSize.height = Math.max((bounds.y + bounds.height), contentPaneParentSize.height);
					}
					Insets contentPaneParentInsets = pnlLocal.getInsets();
					contentPaneParentSize.width += contentPaneParentInsets.right;
					contentPaneParentSize.height += contentPaneParentInsets.bottom;
					pnlLocal.setMinimumSize(contentPaneParentSize);
					pnlLocal.setPreferredSize(contentPaneParentSize);
				}
			}
			pnlConfiguracaoListagem.add(pnlLocal);
			pnlLocal.setBounds(6, 97, 245, 59);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); i++)
				{
					Rectangle bounds = pnlConfiguracaoListagem.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlConfiguracaoListagem.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlConfiguracaoListagem.setMinimumSize(preferredSize);
				pnlConfiguracaoListagem.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlConfiguracaoListagem);
		pnlConfiguracaoListagem.setBounds(4, 283, 872, 160);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++)
			{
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
		// pack uses the content pane preferred size computed just above, so that computation has
		// to come first or the window would be sized without it.
		pack();
		// Centers the window on its owner once pack has given it a size.
		setLocationRelativeTo(getOwner());

		// The groups are created after the radios are added to their panels. Grouping enforces a
		// single selection; the three stock-band radios form one group and the two description
		// radios form another.
		final ButtonGroup grupoFaixaEstoque = new ButtonGroup();
		grupoFaixaEstoque.add(rdoEntrePontoPedidoEstoqueMinimo);
		grupoFaixaEstoque.add(rdoAcimaEstoqueMaximo);
		grupoFaixaEstoque.add(rdoAbaixoEstoqueMinimo);
		final ButtonGroup grupoDescricao = new ButtonGroup();
		grupoDescricao.add(rdoNomeAbreviado);
		grupoDescricao.add(rdoDescricoes);

		// Repositórios
		ab03Dao = RootDAO.factory.getAb03DAO();

		// Controle de Navegação

		// ab19
		controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(final Integer posicaoBotao) {
				return ParametrosWhere.createWhere("ab19grupo = 10 "
						+ RootDAO.getWherePadrao("And", Ab19.class, SCE1006.this.getIdClientServer()));
			}
		};
		// Binds the start location field to the "ab19codigo" column.
		controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");

		// The end-of-range controller applies the same location filter as the start one, so both
		// ends choose from the same set of records.
		controleAb19Final = new ControleDeNavegacao(Ab19.class) {
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(final Integer posicaoBotao) {
				return ParametrosWhere.createWhere("ab19grupo = 10 "
						+ RootDAO.getWherePadrao("And", Ab19.class, SCE1006.this.getIdClientServer()));
			}
		};
		controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");

		// Called only after both controllers have their components, and before the button list
		// receives them.
		ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
		// Each column entry is "field;header", so the Locais list shows code and description
		// columns.
		btlAb19.configurarButtonList(this, "Locais", new String[] { "ab19codigo;Código", "ab19descr;Descrição" },
				controleAb19Inicial, controleAb19Final);

		// ab54
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class) {
			// Status lookups only offer records with ab54disp = 1, combined with the standard Ab54
			// filter for this client server.
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(final Integer posicaoBotao) {
				return ParametrosWhere.createWhere("ab54disp = 1 "
						+ RootDAO.getWherePadrao("And", Ab54.class, SCE1006.this.getIdClientServer()));
			}
		};
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");

		controleAb54Final = new ControleDeNavegacao(Ab54.class) {
			@Override
			public sam.types.ParametrosWhere getWhereNavegacao(final Integer posicaoBotao) {
				return ParametrosWhere.createWhere("ab54disp = 1 "
						+ RootDAO.getWherePadrao("And", Ab54.class, SCE1006.this.getIdClientServer()));
			}
		};
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");

		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		// The status list shows a single code column, unlike the two-column lists for locations
		// and items.
		btlAb54.configurarButtonList(this, "Status", new String[] { "ab54codigo;Código" }, controleAb54Inicial,
				controleAb54Final);

		// ab50
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		// Item lookups use a fixed join from Ab50 to Aa50 through ab50item = aa50id, plus the
		// standard Ab50 filter. Without this join, the "aa50na" binding below would have no column
		// to read.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "
						+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// Attaches the MPS panel's record controllers, tying item lookups to the material or
		// product choice made there.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");

		// The end controller repeats the start one's join and bindings, so both ends of the item
		// range resolve codes and names the same way.
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id "
						+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50itemInicial, controleAb50itemFinal);

		// Each time material or product is chosen, the item controllers are paired again. These
		// listeners must exist before the doClick calls below and in windowLoad, which rely on
		// them firing.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(final ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		// The balance date starts as the current moment.
		txtDataSaldo.setValor(new Date());
		// The criteria panel's choices come from ab03Dao.findToItem(). The second argument is
		// passed as true.
		pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
        
        // The entry order and leading digits must match what getStartNumber(1) reads: 0 is the
        // minimum stock, the only value preImprimir rejects.
        cmbSugestaoCompraSuprir.addItem("0-Estoque Mínimo");
        cmbSugestaoCompraSuprir.addItem("1-Estoque de Segurança");
        cmbSugestaoCompraSuprir.addItem("2-Ponto de Pedido");
        cmbSugestaoCompraSuprir.addItem("3-Estoque Máximo");
        
        //- os parâmetros de acesso do usuário são obrigatórios.
        final Decimal parametroAcessoMat = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
        if (parametroAcessoMat == null) {
        	throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
        }
        
        final Decimal parametroAcessoProd = this.getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
        if (parametroAcessoProd == null) {
        	throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
        }

        // Material wins when ACESSOMAT is 1. Product is chosen only if ACESSOMAT is not 1 and
        // ACESSOPROD is 1. With neither at 1, nothing is clicked and no initial focus is set here.
        if (parametroAcessoMat.intValue() == 1) {
            // doClick fires the listener registered above, so the item controllers are paired
            // again for material.
            this.pnlMps.getRdoMaterial().doClick();
            //Foca no rdoMaterial
			super.setComponenteFocoInicial(this.pnlMps.getRdoMaterial());
        } else if (parametroAcessoProd.intValue() == 1) {
            this.pnlMps.getRdoProduto().doClick();
            //Foca no rdoProduto
			super.setComponenteFocoInicial(this.pnlMps.getRdoProduto());
        }

		// Sets the initial title to match the preselected "entre ponto de pedido" radio.
		super.getTxtNomeRelatorio().setText("Itens entre Ponto de Pedido e Estoque Mínimo");

		// foco
		super.setFocusOrder(
				this.pnlMps.getRdoMaterial(),
				this.pnlMps.getRdoProduto(),
				this.nvgAb50codigoInicial,
				this.nvgAb50codigoFinal,
				this.btlAb50,
				this.chkConsiderarItensA,
				this.chkConsiderarItensB,
				this.chkConsiderarItensC,
				this.chkItensInventariaveis,
				this.chkItensNaoInventariaveis,
				this.lstTipoItens,
				this.pnlCriterio.getCmbCriterio(),
				this.pnlCriterio.getCmbValor(),
				this.pnlCriterio.getBtnAdd(),
				this.pnlCriterio.getRdoConjuncao(),
				this.pnlCriterio.getRdoDisjuncao(),
				this.pnlCriterio.getSprParametros(),
				this.txtDataSaldo,
				this.nvgStatusInicial,
				this.nvgStatusFinal,
				this.nvgLocalInicial,
				this.nvgLocalFinal,
				this.rdoAcimaEstoqueMaximo,
				this.rdoAbaixoEstoqueMinimo,
				this.rdoEntrePontoPedidoEstoqueMinimo,
				this.chkConsiderarPedidosCompraVendaNaAnalise,
				this.cmbSugestaoCompraSuprir,
				this.chkConsiderarPedidosCompra,
				this.chkConsiderarPedidosVenda,
				this.chkItensComSaldoZero,
				this.rdoNomeAbreviado,
				this.rdoDescricoes);
	}

	
	
	
	/**
	 * Valida se não há atualização de saldos de estoque pendente.
	 * 
	 * @return <code>true</code> se não há data de atualização pendente registrada, 
	 * 		   <code>false</code> caso contrário.
	 */
	@Override
	protected boolean isTarefaValida() {
		// The task is allowed only when no DATAATULCTOS date exists for "SCE". Any exception is
		// shown through TelaErro and also blocks the task. The DAO assigned here is reused by
		// windowLoad and returned by getAb01Dao.
		try {
			this.ab01Dao = RootDAO.factory.getAb01DAO();
			// A null date is the only case that returns true; any date found triggers the message
			// and returns false.
			if (this.ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") == null) {
				return true;
			} else {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}
	
	
	
	/**
	 * Preenche a lista com os tipos de item, todos selecionados.
	 */
	@Override
	protected void windowLoad() {
		// Reads the configuration rows whose codes run from "AB50TIPO00" to "AB50TIPO99". This
		// relies on ab01Dao having been set by isTarefaValida.
		List<Ab01> tipos = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		// A null or empty result leaves the type list empty. executaImprimir then sends null for
		// the types.
		if (tipos != null && tipos.size() > 0) {
			int[] indices = new int[tipos.size()];
			int indice = 0;
			for (Ab01 ab01 : tipos) {
				// The two characters at positions 8 and 9 of the code become both the numeric id
				// and the label prefix. For "AB50TIPO03" with content "Revenda", the id is 3 and
				// the text is "03 - Revenda". A code shorter than 10 characters or with non-digits
				// there throws.
				ListItem item = new ListItem(Integer.valueOf(Integer.parseInt(ab01.getAb01ccp().substring(8, 10))),
						ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
				this.lstTipoItens.addItem(item);
				// Records every position from 0 to n-1 so that all types start selected.
				indices[indice] = indice;
				indice++;
			}
			this.lstTipoItens.setSelectedIndices(indices);
		}

		// Clicks the first enabled radio, material before product. This fires the listeners that
		// pair the item controllers again.
		if (this.pnlMps.getRdoMaterial().isEnabled()) {
			this.pnlMps.getRdoMaterial().doClick();
		} else if (this.pnlMps.getRdoProduto().isEnabled()) {
			this.pnlMps.getRdoProduto().doClick();
		}
	}

	
	
	/**
	 * Impede a sugestão de compra pelo estoque mínimo na opção de itens entre ponto de pedido e estoque mínimo.
	 */
	@Override
	protected boolean preImprimir() {
		// Blocks printing when "entre ponto de pedido e estoque mínimo" is combined with
		// suggestion 0, the minimum stock. Any other combination proceeds.
		if (this.rdoEntrePontoPedidoEstoqueMinimo.isSelected()
				&& this.cmbSugestaoCompraSuprir.getStartNumber(1).equals(0)) {
			Mensagem.exibirMensagem(
					"Opção Itens entre Ponto de Pedido e Est. Mínimo,\n" +
					"a sugestão de compra deve suprir um ponto acima do mínimo.");
			return false;
		} else {
			return true;
		}
	}
	

	
	/**
	 * Chama a geração do relatorio 
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The report parameters are added on the calling thread before the background task starts.
		// The title comes from the name field, which the stock-band radios keep up to date.
		super.addParametro("DATASALDO", this.txtDataSaldo.getValorDate());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		// Runs the data fetch off the calling thread and shows the wait message while it runs.
		new MultitecSwingThread("Aguarde... Imprimindo Itens Fora dos Níveis de Estoque", true) {
			@Override
			public boolean execucao() throws Exception, 
			ThreadCanceladaException {
				// Gives the business object this thread's control, linking its work to the running
				// task.
				SCE1006BO sce1006BO = ProcessoMultitec.factory.getSCE1006BO();
				sce1006BO.setControleThread(this.getControleThread());
				
				// Each selected item's id was created as an Integer in windowLoad, which the cast
				// below relies on.
				Set<ListItem> listItensSelecionados = lstTipoItens.getSelectedItens();
				List<Integer> listTipoItens = new ArrayList<Integer>();
				
				for (ListItem listItem : listItensSelecionados) {
					listTipoItens.add((Integer) listItem.getItemId());
				}
				
				// An empty selection is sent as null rather than as an empty list.
				if (listTipoItens == null ||
						listTipoItens.size() == 0) {
					listTipoItens = null;
				}
				
				// Every current filter and option goes into one getDadosRelatorio call. The
				// argument order must match the business method exactly, because many of the
				// arguments are plain booleans. The result is stored in the enclosing screen's
				// print field.
				SCE1006.this.print = sce1006BO.getDadosRelatorio(pnlMps.getSelectedMPS(), 
						btlAb50.getWhereInicialFinal(),
						btlAb54.getWhereInicialFinal(), 
						btlAb19.getWhereInicialFinal(),
						chkConsiderarItensA.isSelected(),
						chkConsiderarItensB.isSelected(),
						chkConsiderarItensC.isSelected(), 
						chkItensInventariaveis.isSelected(),
						chkItensNaoInventariaveis.isSelected(), 
						listTipoItens,
						pnlCriterio.getSqlWhereItem("AND"), 
						txtDataSaldo.getValorDate(),
						rdoNomeAbreviado.isSelected(),
						chkItensComSaldoZero.isSelected(), 
						rdoAcimaEstoqueMaximo.isSelected(),
						rdoAbaixoEstoqueMinimo.isSelected(),
						rdoEntrePontoPedidoEstoqueMinimo.isSelected(), 
						chkConsiderarPedidosCompra.isSelected(), 
						chkConsiderarPedidosVenda.isSelected(),
						cmbSugestaoCompraSuprir.getStartNumber(1),
						chkConsiderarPedidosCompraVendaNaAnalise.isSelected(),
						SCE1006.this.getParametros());
				
				// Always returns true once the fetch has finished without throwing.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Altera o titulo do relatorio
	 * @param event
	 */
	private void rdoAcimaEstoqueMaximoActionPerformed(final ActionEvent event) {
		// Matches the editable report name to the stock band just chosen. The user can still
		// change the text before printing.
		super.getTxtNomeRelatorio().setText("Itens acima do Estoque Máximo");
	}

	
	
	/**
	 * Altera o titulo do relatorio
	 * @param event
	 */
	private void rdoAbaixoEstoqueMinimoActionPerformed(final ActionEvent event) {
		// Sets the report name for the "abaixo do estoque mínimo" band.
		super.getTxtNomeRelatorio().setText("Itens abaixo do Estoque Mínimo");
	}

	
	
	/**
	 * Altera o titulo do relatorio
	 * @param event
	 */
	private void rdoEntrePontoPedidoEstoqueMinimoActionPerformed(final ActionEvent event) {
		// Restores the same title set at construction for the default band.
		super.getTxtNomeRelatorio().setText("Itens entre Ponto de Pedido e Estoque Mínimo");
	}

	/**
	 * @return Retorna o atributo btlAb50.
	 */
	public ButtonList getBtlAb50() {
	    // The item range button list; its getWhereInicialFinal supplies the item filter when
	    // printing.
	    return this.btlAb50;
	}


	/**
	 * @return Retorna o atributo chkConsiderarItensA.
	 */
	public CheckBox getChkConsiderarItensA() {
	    return this.chkConsiderarItensA;
	}


	/**
	 * @return Retorna o atributo chkConsiderarItensB.
	 */
	public CheckBox getChkConsiderarItensB() {
	    return this.chkConsiderarItensB;
	}


	/**
	 * @return Retorna o atributo chkConsiderarItensC.
	 */
	public CheckBox getChkConsiderarItensC() {
	    return this.chkConsiderarItensC;
	}


	/**
	 * @return Retorna o atributo chkItensComSaldoZero.
	 */
	public CheckBox getChkItensComSaldoZero() {
	    return this.chkItensComSaldoZero;
	}


	/**
	 * @return Retorna o atributo chkItensInventariaveis.
	 */
	public CheckBox getChkItensInventariaveis() {
	    return this.chkItensInventariaveis;
	}


	/**
	 * @return Retorna o atributo chkItensNaoInventariaveis.
	 */
	public CheckBox getChkItensNaoInventariaveis() {
	    return this.chkItensNaoInventariaveis;
	}


	/**
	 * @return Retorna o atributo label15.
	 */
	public Label getLabel15() {
	    return this.label15;
	}


	/**
	 * @return Retorna o atributo lblab50naFinal.
	 */
	public Label getLblab50naFinal() {
	    return this.lblab50naFinal;
	}


	/**
	 * @return Retorna o atributo lblab50naInicial.
	 */
	public Label getLblab50naInicial() {
	    return this.lblab50naInicial;
	}


	/**
	 * @return Retorna o atributo lblFinal.
	 */
	public Label getLblFinal() {
	    return this.lblFinal;
	}


	/**
	 * @return Retorna o atributo lblInicial.
	 */
	public Label getLblInicial() {
	    return this.lblInicial;
	}


	/**
	 * @return Retorna o atributo lstTipoItens.
	 */
	public ListComponent getLstTipoItens() {
	    return this.lstTipoItens;
	}


	/**
	 * @return Retorna o atributo nvgAb50codigoFinal.
	 */
	public TextFieldNavegacao getNvgAb50codigoFinal() {
	    return this.nvgAb50codigoFinal;
	}


	/**
	 * @return Retorna o atributo nvgAb50codigoInicial.
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
	    return this.nvgAb50codigoInicial;
	}


	/**
	 * @return Retorna o atributo panel1.
	 */
	public Panel getPanel1() {
	    return this.panel1;
	}


	/**
	 * @return Retorna o atributo pnlClasABC.
	 */
	public Panel getPnlClasABC() {
	    return this.pnlClasABC;
	}


	/**
	 * @return Retorna o atributo pnlConfiguracaoListagem.
	 */
	public Panel getPnlConfiguracaoListagem() {
	    return this.pnlConfiguracaoListagem;
	}


	/**
	 * @return Retorna o atributo pnlCriterio.
	 */
	public PanelCriterio getPnlCriterio() {
	    return this.pnlCriterio;
	}


	/**
	 * @return Retorna o atributo pnlCriteriosSelecao.
	 */
	public Panel getPnlCriteriosSelecao() {
	    return this.pnlCriteriosSelecao;
	}


	/**
	 * @return Retorna o atributo pnlDescricaoItem.
	 */
	public Panel getPnlDescricaoItem() {
	    return this.pnlDescricaoItem;
	}


	/**
	 * @return Retorna o atributo pnlItens.
	 */
	public Panel getPnlItens() {
	    return this.pnlItens;
	}


	/**
	 * @return Retorna o atributo pnlItensInventariaveis.
	 */
	public Panel getPnlItensInventariaveis() {
	    return this.pnlItensInventariaveis;
	}


	/**
	 * @return Retorna o atributo pnlMps.
	 */
	public PanelRadioMPS getPnlMps() {
	    return this.pnlMps;
	}


	/**
	 * @return Retorna o atributo pnlSelecaoItens.
	 */
	public Panel getPnlSelecaoItens() {
	    return this.pnlSelecaoItens;
	}


	/**
	 * @return Retorna o atributo rdoAbaixoEstoqueMinimo.
	 */
	public RadioButton getRdoAbaixoEstoqueMinimo() {
	    return this.rdoAbaixoEstoqueMinimo;
	}


	/**
	 * @return Retorna o atributo rdoAcimaEstoqueMaximo.
	 */
	public RadioButton getRdoAcimaEstoqueMaximo() {
	    return this.rdoAcimaEstoqueMaximo;
	}


	/**
	 * @return Retorna o atributo rdoDescricoes.
	 */
	public RadioButton getRdoDescricoes() {
	    return this.rdoDescricoes;
	}


	/**
	 * @return Retorna o atributo rdoEntrePontoPedidoEstoqueMinimo.
	 */
	public RadioButton getRdoEntrePontoPedidoEstoqueMinimo() {
	    return this.rdoEntrePontoPedidoEstoqueMinimo;
	}


	/**
	 * @return Retorna o atributo rdoNomeAbreviado.
	 */
	public RadioButton getRdoNomeAbreviado() {
	    return this.rdoNomeAbreviado;
	}


	/**
	 * @return Retorna o atributo scrTipoItens.
	 */
	public ScrollPane getScrTipoItens() {
	    return this.scrTipoItens;
	}


	/**
	 * @return Retorna o atributo txtDataSaldo.
	 */
	public TextFieldData getTxtDataSaldo() {
	    return this.txtDataSaldo;
	}


	/**
	 * @return Retorna o atributo label1.
	 */
	public Label getLabel1() {
	    return label1;
	}


	/**
	 * @return Retorna o atributo cmbSugestaoCompraSuprir.
	 */
	public ComboBox getCmbSugestaoCompraSuprir() {
	    return cmbSugestaoCompraSuprir;
	}


	/**
	 * @return Retorna o atributo pnlConsiderarPedidos.
	 */
	public Panel getPnlConsiderarPedidos() {
	    return pnlConsiderarPedidos;
	}


	/**
	 * @return Retorna o atributo chkConsiderarPedidosCompra.
	 */
	public CheckBox getChkConsiderarPedidosCompra() {
	    return chkConsiderarPedidosCompra;
	}


	/**
	 * @return Retorna o atributo chkConsiderarPedidosVenda.
	 */
	public CheckBox getChkConsiderarPedidosVenda() {
	    return chkConsiderarPedidosVenda;
	}


	/**
	 * @return Retorna o atributo controleAb50itemInicial.
	 */
	public ControleDeNavegacao getControleAb50itemInicial() {
	    // The item start controller is paired again with the end one each time material or product
	    // is selected.
	    return controleAb50itemInicial;
	}


	/**
	 * @return Retorna o atributo controleAb50itemFinal.
	 */
	public ControleDeNavegacao getControleAb50itemFinal() {
	    return controleAb50itemFinal;
	}


	/**
	 * @return Retorna o atributo ab03Dao.
	 */
	public Ab03DAO getAb03Dao() {
	    return ab03Dao;
	}


	/**
	 * @return Retorna o atributo ab01Dao.
	 */
	public Ab01DAO getAb01Dao() {
	    // Returns null until isTarefaValida has assigned the DAO.
	    return ab01Dao;
	}


	/**
	 * @return Retorna o atributo chkConsiderarPedidosCompraVendaNaAnalise.
	 */
	public CheckBox getChkConsiderarPedidosCompraVendaNaAnalise() {
	    return chkConsiderarPedidosCompraVendaNaAnalise;
	}


	/**
	 * @return Retorna o atributo pnlStatus.
	 */
	public Panel getPnlStatus() {
	    return pnlStatus;
	}


	/**
	 * @return Retorna o atributo labelBc02localSaida7.
	 */
	public Label getLabelBc02localSaida7() {
	    return labelBc02localSaida7;
	}


	/**
	 * @return Retorna o atributo nvgStatusInicial.
	 */
	public TextFieldNavegacao getNvgStatusInicial() {
	    return nvgStatusInicial;
	}


	/**
	 * @return Retorna o atributo labelBc02localSaida8.
	 */
	public Label getLabelBc02localSaida8() {
	    return labelBc02localSaida8;
	}


	/**
	 * @return Retorna o atributo nvgStatusFinal.
	 */
	public TextFieldNavegacao getNvgStatusFinal() {
	    return nvgStatusFinal;
	}


	/**
	 * @return Retorna o atributo btlAb54.
	 */
	public ButtonList getBtlAb54() {
	    return btlAb54;
	}


	/**
	 * @return Retorna o atributo pnlLocal.
	 */
	public Panel getPnlLocal() {
	    return pnlLocal;
	}


	/**
	 * @return Retorna o atributo labelBc02localSaida.
	 */
	public Label getLabelBc02localSaida() {
	    return labelBc02localSaida;
	}


	/**
	 * @return Retorna o atributo nvgLocalInicial.
	 */
	public TextFieldNavegacao getNvgLocalInicial() {
	    return nvgLocalInicial;
	}


	/**
	 * @return Retorna o atributo labelBc02localSaida2.
	 */
	public Label getLabelBc02localSaida2() {
	    return labelBc02localSaida2;
	}


	/**
	 * @return Retorna o atributo nvgLocalFinal.
	 */
	public TextFieldNavegacao getNvgLocalFinal() {
	    return nvgLocalFinal;
	}


	/**
	 * @return Retorna o atributo btlAb19.
	 */
	public ButtonList getBtlAb19() {
	    return btlAb19;
	}


	/**
	 * @return Retorna o atributo controleAb54Inicial.
	 */
	public ControleDeNavegacao getControleAb54Inicial() {
	    return controleAb54Inicial;
	}


	/**
	 * @return Retorna o atributo controleAb54Final.
	 */
	public ControleDeNavegacao getControleAb54Final() {
	    return controleAb54Final;
	}


	/**
	 * @return Retorna o atributo controleAb19Inicial.
	 */
	public ControleDeNavegacao getControleAb19Inicial() {
	    return controleAb19Inicial;
	}


	/**
	 * @return Retorna o atributo controleAb19Final.
	 */
	public ControleDeNavegacao getControleAb19Final() {
	    return controleAb19Final;
	}
}
