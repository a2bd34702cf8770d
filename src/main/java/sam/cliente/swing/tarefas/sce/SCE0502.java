/*
 * Shows stock traceability for an item in two tabs. In the first tab the user picks an Ab50 item
 * (filtered by the MPS radio), a lote and a série; the button loads its principal entry postings
 * into a grid and selects the first row. That selection builds the traceability tree in a
 * MultitecSwingThread through SCE0502BO. Clicking a tree node fills the read-only "item aplicado"
 * panel and stores idBc02Aplic for its show button. The second tab lists a component's entry
 * postings; selecting one fills the principal exit postings and the utilizing items grids.
 * Double-clicking those rows opens SCE0102.
 */
package sam.cliente.swing.tarefas.sce;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import sam.business.sce.SCE0502BO;
import sam.cliente.business.kernel.MenuPrincipalLBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelRadioMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;
import sam.vo.sce.Bc02;
import sam.vo.sce.TreeNodeRastreabilidade;

/**
 * Tela para consultar a estrutura da rastreabilidade do estoque.
 */
public class SCE0502 extends TelaProcesso
{
	
	// Fields
	private Long idBc02Aplic = null;
	
	/**
	 * Tree renderer installed on treEstrutura at the end of the component setup. It builds a new
	 * JLabel on every call instead of reusing the label inherited from DefaultTreeCellRenderer, so
	 * colours, icon and text come only from the steps below.
	 */
	private DefaultTreeCellRenderer rastreabilidadeTreCellRenderer = new DefaultTreeCellRenderer()
	{
		/**
		 * Renderiza icones para cada node da arvore.
		 * 
		 * @return Componente para o node da arvore.
		 */
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
		{
			// Cria JLabel a ser utilizado pelo node como renderer
			JLabel label = new JLabel();

			// Se o node estiver vazio eh pq eh o inicial entao nao deve aparecer nada
			if(value == null)
			{
				// A null value yields a blank label, so nothing is painted for that row.
				return label;
			}

			// Verifica se o objeto do node eh uma instancia de TreeNodeRastreabilidade
			if(!(((DefaultMutableTreeNode)value).getUserObject() instanceof TreeNodeRastreabilidade))
			{
				// Nodes whose user object is not a TreeNodeRastreabilidade render as blank. This
				// includes the " " placeholder root set in initComponents, which is why the tree
				// looks empty before a posting is selected.
				return label;
			}

			// After the instanceof test above this cast succeeds; the object supplies the
			// background colour and the MPS used for the folder icon.
			TreeNodeRastreabilidade userObject = ((TreeNodeRastreabilidade)((DefaultMutableTreeNode)value).getUserObject());

			// Caso contrario
			label.setOpaque(true);

			if(value == null)
			{
				return label;
			}

			// Ajusta cor de acordo com a propriedade isSelected
			if(selected == true)
			{
				// Selected rows take the look-and-feel tree selection colours by UIManager key, so
				// they match other trees in the application.
				label.setBackground(UIManager.getColor("Tree.selectionBackground"));
				label.setForeground(UIManager.getColor("Tree.selectionForeground"));
			}
			else
			{
				label.setForeground(UIManager.getColor("Tree.foreground"));
				// Unselected rows keep the normal tree text colour but take their background from
				// the node object itself, so each node can carry its own colour.
				label.setBackground(((TreeNodeRastreabilidade)((DefaultMutableTreeNode)value).getUserObject()).getBGColor());
			}

			// Nodes sem MPS (exceto a primeira linha) recebem icone de pasta aberta/fechada
			if(userObject.getMps() == null && row > 0)
			{
				// Only the expanded flag chooses the icon; the leaf flag is not consulted, so a
				// collapsed node with no MPS shows the closed folder even when it has no children.
				if(expanded == true)
				{
					label.setIcon(this.getOpenIcon());
				}
				else
				{
					label.setIcon(this.getClosedIcon());
				}
			}

			// For a DefaultMutableTreeNode, toString returns the toString of its user object, so
			// the text shown comes from TreeNodeRastreabilidade.
			label.setText(value.toString());

			return label;
		}
	};
	/**
	 * Holds the two tabs: components applied to an item, and items that use a component.
	 */
	private TabbedPane tabRastreabilidade;
	/**
	 * Starts with a placeholder model. Its model is set to null whenever the search is cleared,
	 * and replaced from the background thread when a posting is selected; btnBuscaActionPerformed
	 * checks for the null model.
	 */
	private JTree treEstrutura;
	/**
	 * Obtained from RootDAO.factory after the layout is built; it serves the queries of both tabs.
	 */
	private Bc02DAO bc02Dao;
	
	/**
	 * The selected MPS of this panel feeds the where clause of controleAb50codigo, and changing
	 * its radio clears the chosen item.
	 */
	private PanelRadioMPS pnlMps;
	/**
	 * Same role as pnlMps, but for controleAb50codigoUtilizante on the second tab.
	 */
	private PanelRadioMPS pnlMpsUtilizante;

	// Componentes de tela
	private Panel pnlComponentesAplicados;
	private Panel pnlItemPesquisar;
	/**
	 * Code field bound to controleAb50codigo under "ab50codigo"; the description goes into
	 * lblAa50na.
	 */
	private TextFieldNavegacao nvgAb50codigo;
	private Label lblItem;
	private Label lblAa50na;
	private Label lblLote;
	/**
	 * Lote typed by the user, passed as a string to the principal-entry query of the first tab.
	 */
	private TextFieldString txtLote;
	private Label lblSerie;
	/**
	 * Série typed by the user, passed along with the lote to the same query.
	 */
	private TextFieldString txtSerie;
	private Button btnExibirEstrutura;
	private Panel pnlEstrutura;
	private ScrollPane scrollPane2;
	private JPanel panel6;
	private JToolBar toolBar1;
	private JTextField txtBusca;
	private JButton btnBusca;
	private JButton btnExpand;
	private JButton btnCollapse;
	private Panel pnlEntradaItemPesquisado;
	private Button btnMostrarLancamento;
	private ScrollPane scrollPane1;
	/**
	 * One row per Bc02 principal entry posting. The hidden "bc02" column keeps the whole object
	 * for the selection listener and for btnMostrarLancamento.
	 */
	private Spread sprEntradaEstoqueItemPesquisado;
	private Label label3;
	/**
	 * Read-only panel filled by preencherEntradaItemAplicado from the posting of the clicked tree
	 * node.
	 */
	private Panel pnlEntradaItemPesquisado2;
	private Label lblBc02data2;
	/**
	 * Disabled date field; only preencherEntradaItemAplicado sets it.
	 */
	private TextFieldData txtBc02dataAplic;
	private Label lblBc02codaglut2;
	private TextFieldString txtBc02codaglutAplic;
	private Label labelBc02tipo2;
	/**
	 * Navigation field shown through controleBc02tipoAplic. It is disabled, so it only displays
	 * the document type of the clicked node.
	 */
	private TextFieldNavegacao nvgBc02tipoAplic;
	private Label lblAb15DescrDocAplic;
	private Label lblBc02num2;
	private TextFieldInteger txtBc02numAplic;
	private Label lblBc02dtemis2;
	private TextFieldData txtBc02dtemisAplic;
	private Label lblBc02dtfabric2;
	private TextFieldData txtBc02dtfabricAplic;
	private Label lblBc02dtvalid2;
	private TextFieldData txtBc02dtvalidAplic;
	private Label labelBc02ent2;
	/**
	 * Shows the entity of the clicked node's posting through controleBc02entAplic; disabled like
	 * the other detail fields.
	 */
	private TextFieldNavegacao nvgBc02entAplic;
	private Label lblAa80naAplic;
	private Label lblUnDoc2;
	private Label lblBc02qt2;
	private TextFieldDecimal txtBc02qtAplic;
	private Label lblBc02umdAplic;
	private Label labelLote2;
	private Label labelSerie2;
	private Label lblBc02LoteAplic;
	private Label lblBc02serieAplic;
	private Button btnMostrarLancamentoAplic;
	private Panel pnlItensUtilizantes;
	private Panel pnlItemPesquisarUtilizante;
	/**
	 * Code field bound to controleAb50codigoUtilizante for the component searched on the second
	 * tab.
	 */
	private TextFieldNavegacao nvgAb50codigoUtilizante;
	private Label lblItem2;
	private Label lblAa50naUtilizante;
	private Label lblLote2;
	private TextFieldString txtLoteUtilizante;
	private Label lblSerie2;
	private TextFieldString txtSerieUtilizante;
	private Button btnMostrarItensUtilizantes;
	private ScrollPane scrItensUtilizantes;
	/**
	 * Filled only by the background thread of the component-entry selection listener. Its hidden
	 * "bc02id" column feeds the double-click handler.
	 */
	private Spread sprItensUtilizantes;
	private ScrollPane scrLctosPrincSaida;
	/**
	 * Exit postings found for the item, lote and série of the selected component entry; hidden
	 * "bc02id" is used on double click.
	 */
	private Spread sprLctosPrincSaida;
	private Label label1;
	private Label label2;
	private ScrollPane scrollPane3;
	/**
	 * Entry postings of the searched component. The hidden "bc02" column is read by the selection
	 * listener that fills the two grids below it.
	 */
	private Spread sprEntradaEstoqueCompPesquisado;
	private Label label4;
	private Label label5;

	// Controles de navegacao
	private ControleDeNavegacao controleAb50codigo;
	/**
	 * Second Ab50 control, bound to the second tab's fields. Its MPS filter reads pnlMpsUtilizante
	 * instead of pnlMps.
	 */
	private ControleDeNavegacao controleAb50codigoUtilizante;

	/**
	 * Display-only control: preencherEntradaItemAplicado gives it an Ab15 id and it fills the code
	 * field and the description label.
	 */
	private ControleDeNavegacao controleBc02tipoAplic;
	/**
	 * Display-only control for the Ab80 entity of the detail panel, filled the same way from an
	 * Ab80 id.
	 */
	private ControleDeNavegacao controleBc02entAplic;

	// Methods
	/**
	 * Construtor padrao
	 */
	public SCE0502(Frame owner)
	{
		// The owner frame goes to TelaProcesso before any component exists.
		super(owner);
		this.setTitle("SCE0502 - Consultar Rastreabilidade");
		// initComponents declares no throws, so the exception it raises when a user parameter is
		// missing is unchecked and leaves the constructor, and the screen is never built.
		initComponents();
	}

	/**
	 * Metodo chamando automaticamente no construtor da classe. Criar todos os componentes graficos e suas 
	 * funcionalidades.
	 *
	 */
	protected void initComponents()
	{
		// Componentes de tela
		tabRastreabilidade = new TabbedPane();
		// Every component is created before any is configured, because listeners and layout code
		// below refer to fields across panels and tabs.
		pnlComponentesAplicados = new Panel();
		pnlItemPesquisar = new Panel();
		nvgAb50codigo = new TextFieldNavegacao();
		lblItem = new Label();
		lblAa50na = new Label();
		lblLote = new Label();
		txtLote = new TextFieldString();
		lblSerie = new Label();
		txtSerie = new TextFieldString();
		pnlMps = new PanelRadioMPS();
		btnExibirEstrutura = new Button();
		pnlEstrutura = new Panel();
		scrollPane2 = new ScrollPane();
		treEstrutura = new JTree();
		panel6 = new JPanel();
		toolBar1 = new JToolBar();
		txtBusca = new JTextField();
		btnBusca = new JButton();
		btnExpand = new JButton();
		btnCollapse = new JButton();
		pnlEntradaItemPesquisado = new Panel();
		btnMostrarLancamento = new Button();
		scrollPane1 = new ScrollPane();
		sprEntradaEstoqueItemPesquisado = new Spread();
		label3 = new Label();
		pnlEntradaItemPesquisado2 = new Panel();
		lblBc02data2 = new Label();
		txtBc02dataAplic = new TextFieldData();
		lblBc02codaglut2 = new Label();
		txtBc02codaglutAplic = new TextFieldString();
		labelBc02tipo2 = new Label();
		nvgBc02tipoAplic = new TextFieldNavegacao();
		lblAb15DescrDocAplic = new Label();
		lblBc02num2 = new Label();
		txtBc02numAplic = new TextFieldInteger();
		lblBc02dtemis2 = new Label();
		txtBc02dtemisAplic = new TextFieldData();
		lblBc02dtfabric2 = new Label();
		txtBc02dtfabricAplic = new TextFieldData();
		lblBc02dtvalid2 = new Label();
		txtBc02dtvalidAplic = new TextFieldData();
		labelBc02ent2 = new Label();
		nvgBc02entAplic = new TextFieldNavegacao();
		lblAa80naAplic = new Label();
		lblUnDoc2 = new Label();
		lblBc02qt2 = new Label();
		txtBc02qtAplic = new TextFieldDecimal();
		lblBc02umdAplic = new Label();
		labelLote2 = new Label();
		labelSerie2 = new Label();
		lblBc02LoteAplic = new Label();
		lblBc02serieAplic = new Label();
		btnMostrarLancamentoAplic = new Button();
		pnlItensUtilizantes = new Panel();
		pnlItemPesquisarUtilizante = new Panel();
		nvgAb50codigoUtilizante = new TextFieldNavegacao();
		lblItem2 = new Label();
		lblAa50naUtilizante = new Label();
		lblLote2 = new Label();
		txtLoteUtilizante = new TextFieldString();
		lblSerie2 = new Label();
		txtSerieUtilizante = new TextFieldString();
		pnlMpsUtilizante = new PanelRadioMPS();
		btnMostrarItensUtilizantes = new Button();
		scrItensUtilizantes = new ScrollPane();
		sprItensUtilizantes = new Spread();
		scrLctosPrincSaida = new ScrollPane();
		sprLctosPrincSaida = new Spread();
		label1 = new Label();
		label2 = new Label();
		scrollPane3 = new ScrollPane();
		sprEntradaEstoqueCompPesquisado = new Spread();
		label4 = new Label();
		label5 = new Label();
		// Used only to place toolBar1 in the FormLayout of panel6; every other container uses
		// absolute bounds.
		CellConstraints cc = new CellConstraints();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each child is positioned with setBounds, and preferred sizes are
		// computed by hand in the blocks below.
		contentPane.setLayout(null);

		//======== pnlComponentesAplicados ========
		{
			// Also absolute-positioned: the four titled panels below are placed at fixed
			// coordinates inside this tab.
			pnlComponentesAplicados.setLayout(null);

			//======== pnlItemPesquisar ========
			{
				// Titled border in bold Tahoma 11; its insets are added to the preferred size
				// computed at the end of this block.
				pnlItemPesquisar.setBorder(new TitledBorder(null, "Item a Pesquisar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItemPesquisar.setLayout(null);

				//---- nvgAb50codigo ----
				nvgAb50codigo.setMaxLength(15);
				pnlItemPesquisar.add(nvgAb50codigo);
				// The width is fixed at 135 while the height follows the field's preferred height,
				// so the field keeps its natural text height.
				nvgAb50codigo.setBounds(38, 37, 135, nvgAb50codigo.getPreferredSize().height);

				//---- lblItem ----
				lblItem.setText("Item");
				pnlItemPesquisar.add(lblItem);
				lblItem.setBounds(new Rectangle(new Point(11, 43), lblItem.getPreferredSize()));

				//---- lblAa50na ----
				lblAa50na.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItemPesquisar.add(lblAa50na);
				// Lowered bevel label that shows the item name; controleAb50codigo fills it from
				// "aa50na".
				lblAa50na.setBounds(177, 37, 284, 20);

				//---- lblLote ----
				lblLote.setText("Lote");
				pnlItemPesquisar.add(lblLote);
				lblLote.setBounds(new Rectangle(new Point(11, 77), lblLote.getPreferredSize()));

				//---- txtLote ----
				txtLote.setMaxLength(15);
				pnlItemPesquisar.add(txtLote);
				txtLote.setBounds(38, 70, 114, txtLote.getPreferredSize().height);

				//---- lblSerie ----
				lblSerie.setText("S\u00e9rie");
				pnlItemPesquisar.add(lblSerie);
				lblSerie.setBounds(new Rectangle(new Point(161, 77), lblSerie.getPreferredSize()));

				//---- txtSerie ----
				txtSerie.setMaxLength(15);
				pnlItemPesquisar.add(txtSerie);
				txtSerie.setBounds(189, 70, 113, txtSerie.getPreferredSize().height);
				pnlItemPesquisar.add(pnlMps);
				// The MPS radio panel sits above the code field, at the top-left of the bordered
				// area.
				pnlMps.setBounds(7, 13, 185, 22);

				//---- btnExibirEstrutura ----
				btnExibirEstrutura.setText("Mostrar");
				btnExibirEstrutura.setMnemonic('M');
				// Runs btnExibirEstruturaActionPerformed, which validates the item and loads its
				// principal entry postings.
				btnExibirEstrutura.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						btnExibirEstruturaActionPerformed(e);
					}
				});
				pnlItemPesquisar.add(btnExibirEstrutura);
				btnExibirEstrutura.setBounds(310, 63, 150, 30);

				{ // compute preferred size
					// The preferred size is the farthest right and bottom edge of any child, plus
					// the right and bottom insets; left and top offsets are already part of the
					// child coordinates. For example, lblAa50na ends at 177+284=461 and
					// btnExibirEstrutura at 310+150=460, so the width is 461 plus the right inset.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlItemPesquisar.getComponentCount(); i++)
					{
						Rectangle bounds = pnlItemPesquisar.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItemPesquisar.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					// Minimum and preferred are set to the same size, so a layout-managed parent
					// cannot shrink the panel below its contents.
					pnlItemPesquisar.setMinimumSize(preferredSize);
					pnlItemPesquisar.setPreferredSize(preferredSize);
				}
			}
			pnlComponentesAplicados.add(pnlItemPesquisar);
			// The explicit bounds set here decide the panel's real size, because its parent also
			// uses a null layout.
			pnlItemPesquisar.setBounds(4, 0, 471, 102);

			//======== pnlEstrutura ========
			{
				pnlEstrutura.setBorder(new TitledBorder(null, "Estrutura", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlEstrutura.setLayout(null);

				//======== scrollPane2 ========
				{
					// The placeholder root holds a String, not a TreeNodeRastreabilidade, so the
					// renderer draws it blank until a real model is set.
					treEstrutura.setModel(new DefaultTreeModel(
						new DefaultMutableTreeNode(" ") {
						}
					));
					// Routes clicks to treEstruturaMouseClicked, which acts only on single clicks.
					treEstrutura.addMouseListener(new MouseAdapter() {
						public void mouseClicked(MouseEvent e) {
							treEstruturaMouseClicked(e);
						}
					});
					scrollPane2.setViewportView(treEstrutura);
				}
				pnlEstrutura.add(scrollPane2);
				// The scroll pane starts at y=44, just below panel6 (12+29=41).
				scrollPane2.setBounds(10, 44, 510, 599);

				//======== panel6 ========
				{
					// One growing column with a minimum of 50 dlu. The rows are a line gap
					// followed by a fixed 16 dlu filled row that holds the toolbar.
					panel6.setLayout(new FormLayout(
						ColumnSpec.decodeSpecs("50dlu:grow"),
						new RowSpec[] {
							FormFactory.LINE_GAP_ROWSPEC,
							new RowSpec(RowSpec.FILL, Sizes.dluY(16), 0.0)
						}));

					//---- txtBusca ----
					txtBusca.addKeyListener(new KeyAdapter() {
						// keyReleased is used, and txtBuscaKeyReleased reacts only to Enter.
						public void keyReleased(KeyEvent e) {
							txtBuscaKeyReleased(e);
						}
					});
					toolBar1.add(txtBusca);

					//---- btnBusca ----
					btnBusca.setText("Busca");
					// The icon is loaded from the classpath by the absolute resource path given to
					// getResource.
					btnBusca.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/search_menu_16.gif")));
					// Toolbar buttons are not focusable, so clicking them leaves focus where it
					// was; the search then moves focus to the tree itself.
					btnBusca.setFocusable(false);
					btnBusca.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnBuscaActionPerformed(e);
						}
					});
					toolBar1.add(btnBusca);

					//---- btnExpand ----
					btnExpand.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/menu_expand.gif")));
					btnExpand.setFocusable(false);
					btnExpand.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnExpandActionPerformed(e);
						}
					});
					toolBar1.add(btnExpand);

					//---- btnCollapse ----
					btnCollapse.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/menu_colapse.gif")));
					btnCollapse.setFocusable(false);
					btnCollapse.addActionListener(new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							btnCollapseActionPerformed(e);
						}
					});
					toolBar1.add(btnCollapse);

					// Cell (1, 2) is the 16 dlu row, so the toolbar sits below the line-gap row.
					panel6.add(toolBar1, cc.xy(1, 2));
				}
				pnlEstrutura.add(panel6);
				panel6.setBounds(10, 12, 510, 29);

				{ // compute preferred size
					// Same bounding-box rule as above; here scrollPane2 dominates with 10+510=520
					// wide and 44+599=643 high.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlEstrutura.getComponentCount(); i++)
					{
						Rectangle bounds = pnlEstrutura.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEstrutura.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEstrutura.setMinimumSize(preferredSize);
					pnlEstrutura.setPreferredSize(preferredSize);
				}
			}
			pnlComponentesAplicados.add(pnlEstrutura);
			// This panel sits to the right of the 471-pixel-wide left column and spans its full
			// 650-pixel height.
			pnlEstrutura.setBounds(476, 0, 528, 650);

			//======== pnlEntradaItemPesquisado ========
			{
				pnlEntradaItemPesquisado.setBorder(new TitledBorder(null, "Entrada no Estoque do Item Pesquisado", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlEntradaItemPesquisado.setLayout(null);

				//---- btnMostrarLancamento ----
				btnMostrarLancamento.setText("Mostrar Lan\u00e7amento");
				btnMostrarLancamento.setMnemonic('T');
				// Opens the posting selected in sprEntradaEstoqueItemPesquisado in SCE0102.
				btnMostrarLancamento.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnMostrarLancamentoActionPerformed(e);
					}
				});
				pnlEntradaItemPesquisado.add(btnMostrarLancamento);
				// Placed at the same coordinates as btnMostrarLancamentoAplic in the panel below,
				// so both panels line up.
				btnMostrarLancamento.setBounds(315, 238, 150, 30);

				//======== scrollPane1 ========
				{
					scrollPane1.setViewportView(sprEntradaEstoqueItemPesquisado);
				}
				pnlEntradaItemPesquisado.add(scrollPane1);
				// The grid fills most of the panel; the hint label and the button share the strip
				// below it.
				scrollPane1.setBounds(6, 15, 460, 220);

				//---- label3 ----
				label3.setText("Selecione o lan\u00e7amento para visualizar estrutura");
				pnlEntradaItemPesquisado.add(label3);
				label3.setBounds(new Rectangle(new Point(7, 237), label3.getPreferredSize()));

				{ // compute preferred size
					// Same bounding-box rule; the button ending at 315+150=465 and 238+30=268 sets
					// most of the size.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlEntradaItemPesquisado.getComponentCount(); i++)
					{
						Rectangle bounds = pnlEntradaItemPesquisado.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEntradaItemPesquisado.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEntradaItemPesquisado.setMinimumSize(preferredSize);
					pnlEntradaItemPesquisado.setPreferredSize(preferredSize);
				}
			}
			pnlComponentesAplicados.add(pnlEntradaItemPesquisado);
			// Stacked below pnlItemPesquisar, which ends at y=102.
			pnlEntradaItemPesquisado.setBounds(4, 101, 471, 274);

			//======== pnlEntradaItemPesquisado2 ========
			{
				pnlEntradaItemPesquisado2.setBorder(new TitledBorder(null, "Entrada no Estoque do Item Aplicado", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				// Absolute layout: each detail label and field pair below sits on a fixed row
				// about 31 pixels apart.
				pnlEntradaItemPesquisado2.setLayout(null);

				//---- lblBc02data2 ----
				lblBc02data2.setText("Data Lcto");
				pnlEntradaItemPesquisado2.add(lblBc02data2);
				lblBc02data2.setBounds(11, 26, 48, 14);

				//---- txtBc02dataAplic ----
				txtBc02dataAplic.setEnabled(false);
				pnlEntradaItemPesquisado2.add(txtBc02dataAplic);
				txtBc02dataAplic.setBounds(76, 20, 99, 20);

				//---- lblBc02codaglut2 ----
				lblBc02codaglut2.setText("C\u00f3digo Aglutinador");
				pnlEntradaItemPesquisado2.add(lblBc02codaglut2);
				lblBc02codaglut2.setBounds(254, 26, 92, 14);

				//---- txtBc02codaglutAplic ----
				txtBc02codaglutAplic.setMaxLength(15);
				txtBc02codaglutAplic.setEnabled(false);
				// Both disabled and not editable: the aggregating code is display-only.
				txtBc02codaglutAplic.setEditable(false);
				pnlEntradaItemPesquisado2.add(txtBc02codaglutAplic);
				txtBc02codaglutAplic.setBounds(348, 19, 112, 21);

				//---- labelBc02tipo2 ----
				labelBc02tipo2.setText("Documento");
				pnlEntradaItemPesquisado2.add(labelBc02tipo2);
				labelBc02tipo2.setBounds(11, 57, 56, 14);

				//---- nvgBc02tipoAplic ----
				nvgBc02tipoAplic.setMaxLength(5);
				// Disabled so the navigation field cannot start a lookup; controleBc02tipoAplic
				// still writes into it.
				nvgBc02tipoAplic.setEnabled(false);
				pnlEntradaItemPesquisado2.add(nvgBc02tipoAplic);
				nvgBc02tipoAplic.setBounds(76, 51, 64, 20);

				//---- lblAb15DescrDocAplic ----
				lblAb15DescrDocAplic.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntradaItemPesquisado2.add(lblAb15DescrDocAplic);
				lblAb15DescrDocAplic.setBounds(142, 51, 128, 20);

				//---- lblBc02num2 ----
				lblBc02num2.setText("N\u00famero");
				pnlEntradaItemPesquisado2.add(lblBc02num2);
				lblBc02num2.setBounds(309, 57, 37, 14);

				//---- txtBc02numAplic ----
				txtBc02numAplic.setWorkLong(false);
				// The number field accepts up to 999999999, the same maximum as the "Número" grid
				// columns.
				txtBc02numAplic.setMaxValue(999999999L);
				txtBc02numAplic.setEditable(false);
				pnlEntradaItemPesquisado2.add(txtBc02numAplic);
				txtBc02numAplic.setBounds(348, 50, 73, 21);

				//---- lblBc02dtemis2 ----
				lblBc02dtemis2.setText("Emiss\u00e3o");
				pnlEntradaItemPesquisado2.add(lblBc02dtemis2);
				lblBc02dtemis2.setBounds(11, 88, 45, 14);

				//---- txtBc02dtemisAplic ----
				txtBc02dtemisAplic.setEnabled(false);
				pnlEntradaItemPesquisado2.add(txtBc02dtemisAplic);
				txtBc02dtemisAplic.setBounds(76, 82, 99, 20);

				//---- lblBc02dtfabric2 ----
				lblBc02dtfabric2.setText("Fabrica\u00e7\u00e3o");
				pnlEntradaItemPesquisado2.add(lblBc02dtfabric2);
				lblBc02dtfabric2.setBounds(11, 119, 54, 14);

				//---- txtBc02dtfabricAplic ----
				txtBc02dtfabricAplic.setEnabled(false);
				pnlEntradaItemPesquisado2.add(txtBc02dtfabricAplic);
				txtBc02dtfabricAplic.setBounds(76, 113, 99, 20);

				//---- lblBc02dtvalid2 ----
				lblBc02dtvalid2.setText("Validade");
				pnlEntradaItemPesquisado2.add(lblBc02dtvalid2);
				lblBc02dtvalid2.setBounds(11, 150, 45, 14);

				//---- txtBc02dtvalidAplic ----
				txtBc02dtvalidAplic.setEnabled(false);
				pnlEntradaItemPesquisado2.add(txtBc02dtvalidAplic);
				txtBc02dtvalidAplic.setBounds(76, 144, 99, 20);

				//---- labelBc02ent2 ----
				labelBc02ent2.setText("Entidade");
				pnlEntradaItemPesquisado2.add(labelBc02ent2);
				labelBc02ent2.setBounds(11, 181, 47, 14);

				//---- nvgBc02entAplic ----
				nvgBc02entAplic.setMaxLength(10);
				// Disabled entity code; controleBc02entAplic fills it and lblAa80naAplic beside
				// it.
				nvgBc02entAplic.setEnabled(false);
				pnlEntradaItemPesquisado2.add(nvgBc02entAplic);
				nvgBc02entAplic.setBounds(76, 175, 101, 20);

				//---- lblAa80naAplic ----
				lblAa80naAplic.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntradaItemPesquisado2.add(lblAa80naAplic);
				lblAa80naAplic.setBounds(182, 175, 278, 20);

				//---- lblUnDoc2 ----
				lblUnDoc2.setText("Un Doc");
				pnlEntradaItemPesquisado2.add(lblUnDoc2);
				lblUnDoc2.setBounds(310, 88, 36, 14);

				//---- lblBc02qt2 ----
				lblBc02qt2.setText("Quantidade");
				pnlEntradaItemPesquisado2.add(lblBc02qt2);
				lblBc02qt2.setBounds(290, 119, 56, 14);

				//---- txtBc02qtAplic ----
				txtBc02qtAplic.setMaxCasasDecimais(6);
				txtBc02qtAplic.setEditable(false);
				pnlEntradaItemPesquisado2.add(txtBc02qtAplic);
				txtBc02qtAplic.setBounds(348, 112, 112, 21);

				//---- lblBc02umdAplic ----
				lblBc02umdAplic.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntradaItemPesquisado2.add(lblBc02umdAplic);
				// Lowered label for the unit; preencherEntradaItemAplicado writes the posting's
				// bc02umd into it.
				lblBc02umdAplic.setBounds(348, 81, 112, 21);

				//---- labelLote2 ----
				labelLote2.setText("Lote");
				pnlEntradaItemPesquisado2.add(labelLote2);
				labelLote2.setBounds(new Rectangle(new Point(11, 212), labelLote2.getPreferredSize()));

				//---- labelSerie2 ----
				labelSerie2.setText("S\u00e9rie");
				pnlEntradaItemPesquisado2.add(labelSerie2);
				labelSerie2.setBounds(new Rectangle(new Point(11, 242), labelSerie2.getPreferredSize()));

				//---- lblBc02LoteAplic ----
				lblBc02LoteAplic.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntradaItemPesquisado2.add(lblBc02LoteAplic);
				lblBc02LoteAplic.setBounds(76, 206, 113, 20);

				//---- lblBc02serieAplic ----
				lblBc02serieAplic.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlEntradaItemPesquisado2.add(lblBc02serieAplic);
				lblBc02serieAplic.setBounds(76, 236, 113, 20);

				//---- btnMostrarLancamentoAplic ----
				btnMostrarLancamentoAplic.setText("Mostrar Lan\u00e7amento");
				btnMostrarLancamentoAplic.setMnemonic('L');
				// Opens the posting whose id is held in idBc02Aplic, which comes from the last
				// clicked tree node.
				btnMostrarLancamentoAplic.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnMostrarLancamentoAplicActionPerformed(e);
					}
				});
				pnlEntradaItemPesquisado2.add(btnMostrarLancamentoAplic);
				btnMostrarLancamentoAplic.setBounds(315, 238, 150, 30);

				{ // compute preferred size
					// Same bounding-box rule for the detail panel; the button at 238+30=268 sets
					// the height before insets.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlEntradaItemPesquisado2.getComponentCount(); i++)
					{
						Rectangle bounds = pnlEntradaItemPesquisado2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEntradaItemPesquisado2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEntradaItemPesquisado2.setMinimumSize(preferredSize);
					pnlEntradaItemPesquisado2.setPreferredSize(preferredSize);
				}
			}
			pnlComponentesAplicados.add(pnlEntradaItemPesquisado2);
			// Stacked below pnlEntradaItemPesquisado (101+274=375).
			pnlEntradaItemPesquisado2.setBounds(4, 376, 471, 274);

			{ // compute preferred size
				// Bounding box of the four panels: pnlEstrutura gives 476+528=1004 wide and 650
				// high, plus insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlComponentesAplicados.getComponentCount(); i++)
				{
					Rectangle bounds = pnlComponentesAplicados.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlComponentesAplicados.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlComponentesAplicados.setMinimumSize(preferredSize);
				pnlComponentesAplicados.setPreferredSize(preferredSize);
			}
		}
		// The first tab holds the item search, the structure tree and the two entry panels.
		tabRastreabilidade.addTab("Componentes aplicados ao Item", pnlComponentesAplicados);

		//======== pnlItensUtilizantes ========
		{
			// Absolute layout for the second tab: search panel on top, then three grids with their
			// hint labels.
			pnlItensUtilizantes.setLayout(null);

			//======== pnlItemPesquisarUtilizante ========
			{
				pnlItemPesquisarUtilizante.setBorder(new TitledBorder(null, "Componente a Pesquisar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlItemPesquisarUtilizante.setLayout(null);

				//---- nvgAb50codigoUtilizante ----
				nvgAb50codigoUtilizante.setMaxLength(15);
				pnlItemPesquisarUtilizante.add(nvgAb50codigoUtilizante);
				nvgAb50codigoUtilizante.setBounds(38, 37, 135, nvgAb50codigoUtilizante.getPreferredSize().height);

				//---- lblItem2 ----
				lblItem2.setText("Item");
				pnlItemPesquisarUtilizante.add(lblItem2);
				lblItem2.setBounds(new Rectangle(new Point(11, 43), lblItem2.getPreferredSize()));

				//---- lblAa50naUtilizante ----
				lblAa50naUtilizante.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItemPesquisarUtilizante.add(lblAa50naUtilizante);
				lblAa50naUtilizante.setBounds(177, 37, 283, 20);

				//---- lblLote2 ----
				lblLote2.setText("Lote");
				pnlItemPesquisarUtilizante.add(lblLote2);
				// On this tab lote and série sit on the same row as the item, to the right of the
				// description.
				lblLote2.setBounds(new Rectangle(new Point(474, 43), lblLote2.getPreferredSize()));

				//---- txtLoteUtilizante ----
				txtLoteUtilizante.setMaxLength(15);
				pnlItemPesquisarUtilizante.add(txtLoteUtilizante);
				txtLoteUtilizante.setBounds(501, 38, 114, txtLoteUtilizante.getPreferredSize().height);

				//---- lblSerie2 ----
				lblSerie2.setText("S\u00e9rie");
				pnlItemPesquisarUtilizante.add(lblSerie2);
				lblSerie2.setBounds(new Rectangle(new Point(624, 43), lblSerie2.getPreferredSize()));

				//---- txtSerieUtilizante ----
				txtSerieUtilizante.setMaxLength(15);
				pnlItemPesquisarUtilizante.add(txtSerieUtilizante);
				txtSerieUtilizante.setBounds(652, 38, 113, txtSerieUtilizante.getPreferredSize().height);
				pnlItemPesquisarUtilizante.add(pnlMpsUtilizante);
				// Same MPS radio panel position as on the first tab.
				pnlMpsUtilizante.setBounds(7, 13, 185, 22);

				//---- btnMostrarItensUtilizantes ----
				btnMostrarItensUtilizantes.setText("Mostrar");
				btnMostrarItensUtilizantes.setMnemonic('M');
				// Runs btnMostrarItensUtilizantesActionPerformed, which fills the component entry
				// grid and selects its first row.
				btnMostrarItensUtilizantes.addActionListener(new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						btnMostrarItensUtilizantesActionPerformed(e);
					}
				});
				pnlItemPesquisarUtilizante.add(btnMostrarItensUtilizantes);
				// Placed at the far right of the 999-pixel-wide search panel.
				btnMostrarItensUtilizantes.setBounds(809, 27, 150, 30);

				{ // compute preferred size
					// Same bounding-box rule; the button at 809+150=959 sets the width before the
					// right inset.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlItemPesquisarUtilizante.getComponentCount(); i++)
					{
						Rectangle bounds = pnlItemPesquisarUtilizante.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlItemPesquisarUtilizante.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlItemPesquisarUtilizante.setMinimumSize(preferredSize);
					pnlItemPesquisarUtilizante.setPreferredSize(preferredSize);
				}
			}
			pnlItensUtilizantes.add(pnlItemPesquisarUtilizante);
			// Full-width search strip at the top of the tab, 65 pixels high.
			pnlItemPesquisarUtilizante.setBounds(4, 0, 999, 65);

			//======== scrItensUtilizantes ========
			{
				scrItensUtilizantes.setBorder(new TitledBorder(null, "Lan\u00e7amentos Principais de Entrada (Itens Utilizantes)", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprItensUtilizantes ----
				sprItensUtilizantes.addMouseListener(new MouseAdapter() {
					public void mouseClicked(MouseEvent e) {
						sprItensUtilizantesMouseClicked(e);
					}
				});
				scrItensUtilizantes.setViewportView(sprItensUtilizantes);
			}
			pnlItensUtilizantes.add(scrItensUtilizantes);
			// Grid of utilizing items, placed below the component entry grid and its hint labels.
			scrItensUtilizantes.setBounds(3, 213, 998, 207);

			//======== scrLctosPrincSaida ========
			{
				scrLctosPrincSaida.setBorder(new TitledBorder(null, "Lan\u00e7amentos Principais de Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));

				//---- sprLctosPrincSaida ----
				sprLctosPrincSaida.addMouseListener(new MouseAdapter() {
					// Same double-click handling, but reading bc02id from the exit postings grid.
					public void mouseClicked(MouseEvent e) {
						sprLctosPrincSaidaMouseClicked(e);
					}
				});
				scrLctosPrincSaida.setViewportView(sprLctosPrincSaida);
			}
			pnlItensUtilizantes.add(scrLctosPrincSaida);
			// Exit postings grid, the lowest block of the tab.
			scrLctosPrincSaida.setBounds(4, 434, 998, 203);

			//---- label1 ----
			label1.setText("Duplo clique na linha desejada para visualizar o lan\u00e7amento");
			pnlItensUtilizantes.add(label1);
			// The hint sits between the two lower grids, right-aligned at x=717.
			label1.setBounds(new Rectangle(new Point(717, 420), label1.getPreferredSize()));

			//---- label2 ----
			label2.setText("Duplo clique na linha desejada para visualizar o lan\u00e7amento");
			pnlItensUtilizantes.add(label2);
			label2.setBounds(717, 636, 283, 14);

			//======== scrollPane3 ========
			{
				scrollPane3.setBorder(new TitledBorder("Entrada no Estoque do Componente Pesquisado"));
				scrollPane3.setViewportView(sprEntradaEstoqueCompPesquisado);
			}
			pnlItensUtilizantes.add(scrollPane3);
			// The component entry grid comes directly under the search strip (0+65) and drives the
			// two grids below it through selection.
			scrollPane3.setBounds(3, 64, 998, 134);

			//---- label4 ----
			label4.setText("Duplo clique na linha desejada para visualizar o lan\u00e7amento");
			pnlItensUtilizantes.add(label4);
			// Double-click hint under the entry grid, although this grid reacts to selection
			// rather than double clicks.
			label4.setBounds(717, 198, 283, 14);

			//---- label5 ----
			label5.setText("Selecione o lan\u00e7amento para visualizar as demais informa\u00e7\u00f5es");
			pnlItensUtilizantes.add(label5);
			// Left-hand hint on the same row as label4, telling the user that selecting a row
			// loads the grids below.
			label5.setBounds(new Rectangle(new Point(8, 198), label5.getPreferredSize()));

			{ // compute preferred size
				// Same bounding-box rule; scrLctosPrincSaida ending at 434+203=637 and label2
				// ending at 636+14=650 set the height.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlItensUtilizantes.getComponentCount(); i++)
				{
					Rectangle bounds = pnlItensUtilizantes.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItensUtilizantes.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItensUtilizantes.setMinimumSize(preferredSize);
				pnlItensUtilizantes.setPreferredSize(preferredSize);
			}
		}
		// The second tab lists the items that use a component.
		tabRastreabilidade.addTab("Itens utilizantes do Componente", pnlItensUtilizantes);
		contentPane.add(tabRastreabilidade);
		// The tabbed pane fills the content pane; its bounds, plus insets, become the content
		// pane's preferred size below.
		tabRastreabilidade.setBounds(3, 1, 1010, 678);

		{ // compute preferred size
			// Applies the same preferred-size rule to the content pane so pack sizes the window
			// around the tabbed pane.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++)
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
		// pack sizes the window from the preferred size computed above, plus the frame
		// decorations.
		pack();
		// Centers the window over its owner frame.
		setLocationRelativeTo(getOwner());

		// The DAO is fetched only after the layout is built; none of the listeners registered so
		// far run during construction.
		bc02Dao = RootDAO.factory.getBc02DAO();
		
		// Both MPS panels drop the service option, leaving material and product on each tab.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		// Changing the kind clears the chosen item, because the item lookup is filtered by the
		// selected MPS and the old item may no longer match. The listener reaches
		// controleAb50codigo, which is created further down, so it must not fire before then.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
			}
		});
		pnlMps.getRdoProduto().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				controleAb50codigo.setObjetoIdTextFieldNavegacao(null);
			}
		});
		
		// Same service removal and clearing for the second tab's panel and
		// controleAb50codigoUtilizante.
		pnlMpsUtilizante.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);
		pnlMpsUtilizante.getRdoMaterial().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				controleAb50codigoUtilizante.setObjetoIdTextFieldNavegacao(null);
			}
		});
		pnlMpsUtilizante.getRdoProduto().addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				controleAb50codigoUtilizante.setObjetoIdTextFieldNavegacao(null);
			}
		});

		// Installs the custom renderer, so placeholder and structure nodes are drawn as described
		// on the field.
		treEstrutura.setCellRenderer(rastreabilidadeTreCellRenderer);

		// Controle de navegacao. Campo codigo do item
		controleAb50codigo = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ")
		{
			// Runs on each lookup. It keeps Ab50 rows of the selected MPS whose ab50di is null or
			// later than now, and adds RootDAO's default clause for Ab50 and the client server.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao)
			{
				// new Date() is evaluated on each call, so the date cut-off moves with the clock
				// instead of being fixed when the screen opens.
				return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), new String[] { "mps", "data" }, new Object[] { pnlMps.getSelectedMPS(), new Date() });
			}

			@Override
			protected void preencherComponentes(Object[] objetos, int situacao)
			{
				// Whenever the item changes, the entry grid, the detail panel and the tree are
				// cleared before the base class fills the new values, so the structure of a
				// previous item never stays on screen.
				try
				{
					preencherEntradaItemPesquisado(null);
					preencherEntradaItemAplicado(null);
					// A null model makes the JTree show nothing; btnBuscaActionPerformed tests for
					// this state.
					treEstrutura.setModel(null);
				}
				catch(Exception e1)
				{
					// Failures while clearing are reported but do not stop the base class from
					// filling the fields.
					TelaErro.trataErro(e1);
				}
				// Called last, after the old results are gone.
				super.preencherComponentes(objetos, situacao);
			}
		};
		// Maps the code field and the description label to Ab50 and Aa50 fields of the joined
		// query.
		controleAb50codigo.adicionaComponente(nvgAb50codigo, "ab50codigo");
		controleAb50codigo.adicionaComponente(lblAa50na, "aa50na");		
			
		
		// Same join and filter as controleAb50codigo, applied to the second tab's fields.
		controleAb50codigoUtilizante = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ")
		{
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao)
			{
				// Uses pnlMpsUtilizante, so each tab filters by its own radio choice.
				return ParametrosWhere.createWhere("ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()), new String[] { "mps", "data" }, new Object[] { pnlMpsUtilizante.getSelectedMPS(), new Date() });
			}

			@Override
			protected void preencherComponentes(Object[] objetos, int situacao)
			{
				// Changing the component clears all three second-tab grids before the base class
				// fills the fields.
				sprEntradaEstoqueCompPesquisado.apagarSpread();
				sprItensUtilizantes.apagarSpread();
				sprLctosPrincSaida.apagarSpread();
				super.preencherComponentes(objetos, situacao);
			}
		};
		// Binds the second tab's code field and description label like the first control.
		controleAb50codigoUtilizante.adicionaComponente(nvgAb50codigoUtilizante, "ab50codigo");
		controleAb50codigoUtilizante.adicionaComponente(lblAa50naUtilizante, "aa50na");


		// No custom where clause; the control only translates the Ab15 id given by
		// preencherEntradaItemAplicado into code and name.
		controleBc02tipoAplic = new ControleDeNavegacao(Ab15.class);
		controleBc02tipoAplic.adicionaComponente(nvgBc02tipoAplic, "ab15codigo");
		controleBc02tipoAplic.adicionaComponente(lblAb15DescrDocAplic, "ab15nome");

		// Translates an Ab80 id into the entity code and its Aa80 name for the detail panel.
		controleBc02entAplic = new ControleDeNavegacao(Ab80.class);
		controleBc02entAplic.adicionaComponente(nvgBc02entAplic, "ab80codigo");
		controleBc02entAplic.adicionaComponente(lblAa80naAplic, "aa80na");
		
		// DADOS DO ITEM PESQUISADO
		// Data
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		// Código aglutinador
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString().setNome("Cód. Aglut.").setEditavel(false).setLarguraTexto(20));
		// Quantidade
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
		// Unidade do Documento
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString(6).setNome("Un Doc").setEditavel(false).setLarguraTexto(6));
		// Tipo do Documeno -> DOCUMENTOS
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		// Tipo do Documeno -> Descrição do tipo de documento
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString(15).setNome("Descr Tipo").setEditavel(false).setLarguraTexto(15));
		// N do Documento
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		// Entidade -> ENTIDADES E ORGAOS FINANCEIROS
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		// Nome da Entidade
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Fiscal -> Data de Emissão
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		// Lote/Serie -> Data de Fabricação
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaData().setNome("Fabricação").setEditavel(false).setLarguraTexto(10));
		// Lote/Serie -> Data de Validade
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaData().setNome("Validade").setEditavel(false).setLarguraTexto(10));
		// Número do Lote
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		// Número da Série
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Objeto BC02
		sprEntradaEstoqueItemPesquisado.adicionaColuna(new ColunaObject().setVisivel(false).setNome("bc02").setVisivel(false));

		// Cells are read and written by column name, so the names used in
		// preencherEntradaItemPesquisado and in the listener ("Cód. Aglut.", "bc02") must match
		// these exactly. Rows are only added in code.
		sprEntradaEstoqueItemPesquisado.setPermiteInclusao(false);
		sprEntradaEstoqueItemPesquisado.setPermiteExclusao(false);
		// With auto-resize off, each column keeps the width from its setLarguraTexto and the grid
		// scrolls sideways.
		sprEntradaEstoqueItemPesquisado.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Single selection makes getSelectedRow name the one posting whose tree is built.
		sprEntradaEstoqueItemPesquisado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Chama a configuracao do Spread.
		sprEntradaEstoqueItemPesquisado.configuraSpread();

		// Listen de click na linha da grid para mostrar informaçoes do lançamento
		sprEntradaEstoqueItemPesquisado.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			// Fires on each selection change of the item entry grid, including the first-row
			// selection made by btnExibirEstruturaActionPerformed.
			public void valueChanged(ListSelectionEvent e)
			{
				// Ignora os eventos intermediarios da selecao.
				if(e.getValueIsAdjusting())
				{
					return;
				}
				try
				{
					Bc02 bc02;
					Ab50 ab50;
					
					// The detail panel and the tree are cleared first, so every early return below
					// leaves them empty rather than showing the previous posting.
					preencherEntradaItemAplicado(null);
					treEstrutura.setModel(null);
					
					// An empty grid, as after apagarSpread, leaves nothing to load.
					if(sprEntradaEstoqueItemPesquisado.getRowCount() <= 0)
					{
						return;
					}

					// Recupera a linha selecionada.
					int iRow = sprEntradaEstoqueItemPesquisado.getSelectedRow();
					// A cleared selection gives -1.
					if(iRow < 0)
					{
						return;
					}

					// recupera objeto a partir da linha selecionada.
					bc02 = (Bc02)sprEntradaEstoqueItemPesquisado.getValueAt(iRow, "bc02");
					// The item of the posting supplies the MPS, code and Aa50 name passed to the
					// tree builder.
					ab50 = bc02.getAb50ByBc02item();
					if(bc02 == null)
					{
						return;
					}

					// The tree is built inside a MultitecSwingThread showing "Aguarde...";
					// execucao holds the work.
					MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true)
					{
						@Override
						public boolean execucao() throws Exception, ThreadCanceladaException
						{
							SCE0502BO sce0502BO = ProcessoMultitec.factory.getSCE0502BO();
							// Hands the thread's control object to the business object before the
							// tree is built.
							sce0502BO.setControleThread(getControleThread());
							// Arguments come from the selected posting: id, MPS, code, name, unit,
							// quantity, lote and série, plus the posting itself. The returned node
							// becomes the root.
							TreeNode raiz = sce0502BO.getTreeNodeRastreabilidade(bc02.getBc02id(), ab50.getAb50mps(), ab50.getAb50codigo(), ab50.getAa50().getAa50na(), bc02.getBc02umd(), bc02.getBc02qt(), bc02.getBc02lote(), bc02.getBc02serie(), bc02);
	
							// With asksAllowsChildren false, the model decides whether a node is a
							// leaf from its child count.
							treEstrutura.setModel(new DefaultTreeModel(raiz, false));
	
							return true;
						}
					};
					// Starts the thread. The listener returns right away; the tree appears when
					// execucao sets the model.
					thread.iniciaExecucao();
				}
				catch(Exception e1)
				{
					TelaErro.trataErro(e1);
				}
			}
		});

		// DADOS DO COMPONENTE PESQUISADO
		// Data
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		// Código aglutinador
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString().setNome("Cód. Aglut.").setEditavel(false).setLarguraTexto(20));
		// Quantidade
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
		// Unidade do Documento
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString(6).setNome("Un Doc").setEditavel(false).setLarguraTexto(6));
		// Tipo do Documeno -> DOCUMENTOS
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		// Tipo do Documeno -> Descrição do tipo de documento
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString(15).setNome("Descr Tipo").setEditavel(false).setLarguraTexto(15));
		// N do Documento
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		// Entidade -> ENTIDADES E ORGAOS FINANCEIROS
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		// Nome da Entidade
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Fiscal -> Data de Emissão
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		// Lote/Serie -> Data de Fabricação
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaData().setNome("Fabricação").setEditavel(false).setLarguraTexto(10));
		// Lote/Serie -> Data de Validade
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaData().setNome("Validade").setEditavel(false).setLarguraTexto(10));
		// Número do Lote
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		// Número da Série
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Objeto BC02
		sprEntradaEstoqueCompPesquisado.adicionaColuna(new ColunaObject().setVisivel(false).setNome("bc02").setVisivel(false));

		// Same rules as the item entry grid: read by column name, no row insertion or deletion in
		// the UI, fixed widths, single selection.
		sprEntradaEstoqueCompPesquisado.setPermiteInclusao(false);
		sprEntradaEstoqueCompPesquisado.setPermiteExclusao(false);
		sprEntradaEstoqueCompPesquisado.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprEntradaEstoqueCompPesquisado.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Chama a configuracao do Spread.
		sprEntradaEstoqueCompPesquisado.configuraSpread();

		// Listen de click na linha da grid para mostrar informaçoes do lançamento
		sprEntradaEstoqueCompPesquisado.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			// Fires when a row of the component entry grid is selected, including the first row
			// selected by btnMostrarItensUtilizantesActionPerformed.
			public void valueChanged(ListSelectionEvent e)
			{
				// Ignora os eventos intermediarios da selecao.
				if(e.getValueIsAdjusting())
				{
					return;
				}
				try
				{
					Bc02 bc02;
					Ab50 ab50;
					
					// The two dependent grids are emptied first, so row indexes written by the
					// thread start at 0 and early returns leave them empty.
					sprItensUtilizantes.apagarSpread();
					sprLctosPrincSaida.apagarSpread();

					if(sprEntradaEstoqueCompPesquisado.getRowCount() <= 0)
					{
						return;
					}

					// Recupera a linha selecionada.
					int iRow = sprEntradaEstoqueCompPesquisado.getSelectedRow();
					if(iRow < 0)
					{
						return;
					}

					// recupera objeto a partir da linha selecionada.
					bc02 = (Bc02)sprEntradaEstoqueCompPesquisado.getValueAt(iRow, "bc02");
					// Rows without a stored Bc02 are ignored.
					if(bc02 == null)
					{
						return;
					}
					// The item of the selected entry posting gives the id for the exit posting
					// query.
					ab50 = bc02.getAb50ByBc02item();

					// Both dependent grids are filled inside this thread.
					MultitecSwingThread thread = new MultitecSwingThread("Aguarde...", true)
					{
						@Override
						public boolean execucao() throws Exception, ThreadCanceladaException
						{
							// There is one row counter per grid. nRow2 is not reset between exit
							// postings, so the utilizing rows of all exit postings add up in one
							// grid. For example, two exit postings yielding 3 and 2 utilizing rows
							// end with nRow2 = 5.
							int nRow = 0;
							ListResultSet lctosPrincipais;
							
							int nRow2 = 0;
							String codAglut;
							Long idFamiliaCodAglut;
							ListResultSet utilizantes;
							ListResultSet utilizantes2;
							// Collects the bc02id values found by aggregating code for the current
							// exit posting; the list is rebuilt for each exit posting.
							List idsUtilizantes;
							
							// LANÇAMENTOS PRINCIPAIS DE SAIDA
							// Recupera lançamentos principais de saída utilizados pelo componente informado no lançamento da entrada
							lctosPrincipais = bc02Dao.findLancamentosPrincipaisDeSaidaByItemANDLoteANDSerie(ab50.getAb50id(), bc02.getBc02lote(), bc02.getBc02serie());
							// Se encontrou lançamentos principais de saída então preenche o spread
							if(lctosPrincipais != null && lctosPrincipais.size() > 0)
							{
								// Each exit posting adds one row to sprLctosPrincSaida and may add
								// several rows to sprItensUtilizantes.
								for(int iLctos = 0; iLctos < lctosPrincipais.size(); iLctos++)
								{
									// The grid was emptied before the thread started, so the row
									// just added has index nRow.
									sprLctosPrincSaida.addRow();
									// An ab50mps of 0 shows "M"; any other value shows "P". For
									// example, 1 gives "P".
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getInteger(iLctos, "ab50mps").equals(0) ? "M" : "P", nRow, "MPS");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "ab50codigo"), nRow, "Código");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "aa50na"), nRow, "Descrição");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "bc02umd"), nRow, "Un Doc");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getDecimal(iLctos, "bc02qt"), nRow, "Quantidade");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "bc02lote"), nRow, "Lote");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "bc02serie"), nRow, "Série");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "ab15codigo"), nRow, "Tipo");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "ab15nome"), nRow, "Descr Tipo");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getInteger(iLctos, "bc02num"), nRow, "Número");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "ab80codigo"), nRow, "Entidade");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getString(iLctos, "aa80na"), nRow, "Nome Entidade");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getDate(iLctos, "bc02dtemis"), nRow, "Emissão");
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getDate(iLctos, "bc02data"), nRow, "Dt Lcto");
									// The hidden id is what sprLctosPrincSaidaMouseClicked passes
									// to SCE0102.
									sprLctosPrincSaida.setValueAt(lctosPrincipais.getLong(iLctos, "bc02id"), nRow, "bc02id");
									
									// Incremented right after the row is filled and before the
									// utilizing search, which writes only to the other grid.
									nRow++;
									
									codAglut = lctosPrincipais.getString(iLctos, "bc02codaglut");
									idFamiliaCodAglut =  lctosPrincipais.getLong(iLctos, "bc02famaglut");
									// The utilizing search runs only when the exit posting has an
									// aggregating code and a family id above 0. A family of 0 or
									// null skips it, so that exit posting adds no utilizing rows.
									if(codAglut != null && idFamiliaCodAglut != null && idFamiliaCodAglut.compareTo(0l) > 0)
									{
										// ITENS UTILIZANTES SO CODIGO AGLUTINADOR
										utilizantes = bc02Dao.findLancamentosPrincipaisEntradaRSByCodAglutAndFam(codAglut, idFamiliaCodAglut);
										// A new list for each exit posting, so ids gathered for
										// earlier postings are not sent with later family queries.
										idsUtilizantes = new ArrayList();
										// A null or empty result skips the code-based rows, but
										// the family-only query below still runs.
										if(utilizantes != null && utilizantes.size() > 0)
										{
											for(int iUtilizantes = 0; iUtilizantes < utilizantes.size(); iUtilizantes++)
											{
												// Rows are written at nRow2, which equals the index
												// of the row just added because the grid started
												// empty.
												sprItensUtilizantes.addRow();
												// Same "M"/"P" mapping as in the exit grid.
												sprItensUtilizantes.setValueAt(utilizantes.getInteger(iUtilizantes, "ab50mps").equals(0) ? "M" : "P", nRow2, "MPS");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "ab50codigo"), nRow2, "Código");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "aa50na"), nRow2, "Descrição");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "bc02umd"), nRow2, "Un Doc");
												sprItensUtilizantes.setValueAt(utilizantes.getDecimal(iUtilizantes, "bc02qt"), nRow2, "Quantidade");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "bc02lote"), nRow2, "Lote");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "bc02serie"), nRow2, "Série");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "ab15codigo"), nRow2, "Tipo");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "ab15nome"), nRow2, "Descr Tipo");
												sprItensUtilizantes.setValueAt(utilizantes.getInteger(iUtilizantes, "bc02num"), nRow2, "Número");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "ab80codigo"), nRow2, "Entidade");
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "aa80na"), nRow2, "Nome Entidade");
												sprItensUtilizantes.setValueAt(utilizantes.getDate(iUtilizantes, "bc02dtemis"), nRow2, "Emissão");
												sprItensUtilizantes.setValueAt(utilizantes.getDate(iUtilizantes, "bc02dtfabric"), nRow2, "Fabricação");
												sprItensUtilizantes.setValueAt(utilizantes.getDate(iUtilizantes, "bc02dtvalid"), nRow2, "Validade");
												sprItensUtilizantes.setValueAt(utilizantes.getDate(iUtilizantes, "bc02data"), nRow2, "Dt Lcto");
												// The column name here is "Cód Aglut" without a dot,
												// as defined for this grid, unlike the entry grids'
												// "Cód. Aglut.".
												sprItensUtilizantes.setValueAt(utilizantes.getString(iUtilizantes, "bc02codaglut"), nRow2, "Cód Aglut");
												Long idLctoPrincipal = utilizantes.getLong(iUtilizantes, "bc02id");
												sprItensUtilizantes.setValueAt(idLctoPrincipal, nRow2, "bc02id");
												// Each id found by code goes both into the hidden
												// column and into the list sent with the family
												// query.
												idsUtilizantes.add(idLctoPrincipal);
												nRow2++;
											}
										}
										
										// ITENS UTILIZANTES SO FAMILIA
										utilizantes2 = bc02Dao.findLancamentosPrincipaisEntradaRSByFam(idFamiliaCodAglut, idsUtilizantes);
										// The family query gets the family id and the ids
										// collected above; its rows are appended after the
										// code-based rows.
										if(utilizantes2 != null && utilizantes2.size() > 0)
										{
											for(int iUtilizantes = 0; iUtilizantes < utilizantes2.size(); iUtilizantes++)
											{
												// Appends after the code-based rows, continuing the
												// shared nRow2 counter.
												sprItensUtilizantes.addRow();
												sprItensUtilizantes.setValueAt(utilizantes2.getInteger(iUtilizantes, "ab50mps").equals(0) ? "M" : "P", nRow2, "MPS");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "ab50codigo"), nRow2, "Código");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "aa50na"), nRow2, "Descrição");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "bc02umd"), nRow2, "Un Doc");
												sprItensUtilizantes.setValueAt(utilizantes2.getDecimal(iUtilizantes, "bc02qt"), nRow2, "Quantidade");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "bc02lote"), nRow2, "Lote");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "bc02serie"), nRow2, "Série");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "ab15codigo"), nRow2, "Tipo");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "ab15nome"), nRow2, "Descr Tipo");
												sprItensUtilizantes.setValueAt(utilizantes2.getInteger(iUtilizantes, "bc02num"), nRow2, "Número");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "ab80codigo"), nRow2, "Entidade");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "aa80na"), nRow2, "Nome Entidade");
												sprItensUtilizantes.setValueAt(utilizantes2.getDate(iUtilizantes, "bc02dtemis"), nRow2, "Emissão");
												sprItensUtilizantes.setValueAt(utilizantes2.getDate(iUtilizantes, "bc02dtfabric"), nRow2, "Fabricação");
												sprItensUtilizantes.setValueAt(utilizantes2.getDate(iUtilizantes, "bc02dtvalid"), nRow2, "Validade");
												sprItensUtilizantes.setValueAt(utilizantes2.getDate(iUtilizantes, "bc02data"), nRow2, "Dt Lcto");
												sprItensUtilizantes.setValueAt(utilizantes2.getString(iUtilizantes, "bc02codaglut"), nRow2, "Cód Aglut");
												// Ids from this family loop go only into the hidden
												// column; they are not added to idsUtilizantes.
												sprItensUtilizantes.setValueAt(utilizantes2.getLong(iUtilizantes, "bc02id"), nRow2, "bc02id");
												nRow2++;
											}
										}
									}
								}
							}
							return true;
						}
					};
					// Starts the thread. The grids fill in the background while the listener
					// returns.
					thread.iniciaExecucao();
				}
				catch(Exception e1)
				{
					// Errors raised while preparing the thread are reported here.
					TelaErro.trataErro(e1);
				}
			}
		});

		// ITENS UTILIZANTES DO COMPONENTE INFORMADO
		// Material Serviço Produto
		sprItensUtilizantes.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		// Código do Item
		sprItensUtilizantes.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		// Nome do Item
		sprItensUtilizantes.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		// Unidade do Documento
		sprItensUtilizantes.adicionaColuna(new ColunaString(6).setNome("Un Doc").setEditavel(false).setLarguraTexto(6));
		// Quantidade
		sprItensUtilizantes.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
		// Lote
		sprItensUtilizantes.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		// Série
		sprItensUtilizantes.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Tipo do Documeno -> DOCUMENTOS
		sprItensUtilizantes.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		// Tipo do Documeno -> Descrição do tipo de documento
		sprItensUtilizantes.adicionaColuna(new ColunaString(15).setNome("Descr Tipo").setEditavel(false).setLarguraTexto(15));
		// N do Documento
		sprItensUtilizantes.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		// Entidade -> ENTIDADES E ORGAOS FINANCEIROS
		sprItensUtilizantes.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		// Nome da Entidade
		sprItensUtilizantes.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Fiscal -> Data de Emissão
		sprItensUtilizantes.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		// Lote/Serie -> Data de Fabricação
		sprItensUtilizantes.adicionaColuna(new ColunaData().setNome("Fabricação").setEditavel(false).setLarguraTexto(10));
		// Lote/Serie -> Data de Validade
		sprItensUtilizantes.adicionaColuna(new ColunaData().setNome("Validade").setEditavel(false).setLarguraTexto(10));
		// Data do lançamento
		sprItensUtilizantes.adicionaColuna(new ColunaData().setNome("Dt Lcto").setEditavel(false).setLarguraTexto(10));
		// Name written by the thread as "Cód Aglut"; renaming it requires changing both utilizing
		// loops.
		sprItensUtilizantes.adicionaColuna(new ColunaString(15).setNome("Cód Aglut").setEditavel(false).setLarguraTexto(15));
		// Id do lançamento
		sprItensUtilizantes.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setVisivel(false));

		// Display-only grid: rows come only from the thread, and the hidden bc02id is read on
		// double click.
		sprItensUtilizantes.setPermiteInclusao(false);
		sprItensUtilizantes.setPermiteExclusao(false);
		// Fixed column widths with horizontal scrolling, as in the other grids.
		sprItensUtilizantes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Chama a configuracao do Spread.
		sprItensUtilizantes.configuraSpread();

		// LANCAMENTOS PRINCIPAIS DA SAIDA
		// Material Serviço Produto
		sprLctosPrincSaida.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		// Código do Item
		sprLctosPrincSaida.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		// Nome do Item
		sprLctosPrincSaida.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		// Unidade do Documento
		sprLctosPrincSaida.adicionaColuna(new ColunaString(6).setNome("Un Doc").setEditavel(false).setLarguraTexto(6));
		// Quantidade
		sprLctosPrincSaida.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(16));
		// Lote
		sprLctosPrincSaida.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		// Série
		sprLctosPrincSaida.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Tipo do Documeno -> DOCUMENTOS
		sprLctosPrincSaida.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		// Tipo do Documeno -> Descrição do tipo de documento
		sprLctosPrincSaida.adicionaColuna(new ColunaString(15).setNome("Descr Tipo").setEditavel(false).setLarguraTexto(15));
		// N do Documento
		sprLctosPrincSaida.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(9));
		// Entidade -> ENTIDADES E ORGAOS FINANCEIROS
		sprLctosPrincSaida.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		// Nome da Entidade
		sprLctosPrincSaida.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		// Fiscal -> Data de Emissão
		sprLctosPrincSaida.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(10));
		// Data do lançamento
		sprLctosPrincSaida.adicionaColuna(new ColunaData().setNome("Dt Lcto").setEditavel(false).setLarguraTexto(10));
		// Id do lançamento
		sprLctosPrincSaida.adicionaColuna(new ColunaInteger(true).setNome("bc02id").setVisivel(false));

		// Display-only exit grid. Its hidden bc02id is read by sprLctosPrincSaidaMouseClicked.
		sprLctosPrincSaida.setPermiteInclusao(false);
		sprLctosPrincSaida.setPermiteExclusao(false);
		// Fixed column widths with horizontal scrolling.
		sprLctosPrincSaida.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		// Chama a configuracao do Spread.
		sprLctosPrincSaida.configuraSpread();
		
		// User parameters are read as Decimal. A missing parameter stops construction with a
		// ValidacaoCadastroException naming it.
		Decimal acessoMatServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if(acessoMatServ == null)
		{
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}
		Decimal acessoProdServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if(acessoProdServ == null)
		{
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}
		Decimal acessoServServ = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOSERV");
		if(acessoServServ == null)
		{
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOSERV não encontrado.");
		}
		
		// The first parameter equal to 1 wins, in the order material, product, service, and the
		// same kind is clicked on both tabs. For example, ACESSOMAT 0 and ACESSOPROD 1 select
		// product. doClick fires the radio listeners, which use the navigation controls built
		// above. If no parameter is 1, no radio is clicked.
		if(acessoMatServ.intValue() == 1)
		{
			pnlMpsUtilizante.getRdoMaterial().doClick();
			pnlMps.getRdoMaterial().doClick();
		}
		else if(acessoProdServ.intValue() == 1)
		{
			pnlMpsUtilizante.getRdoProduto().doClick();			
			pnlMps.getRdoProduto().doClick();
		}
		else if(acessoServServ.intValue() == 1)
		{
			pnlMpsUtilizante.getRdoServico().doClick();			
			pnlMps.getRdoServico().doClick();
		}
	}

	/**
	 * Mostra lancamento selecionado na grid de itens pesquisados.
	 * 
	 * @param evt Evento de click.
	 */
	private void btnMostrarLancamentoActionPerformed(ActionEvent evt)
	{
		// Opens the entry posting selected in the item grid.
		try
		{
			Bc02 bc02;
			int iRow;

			// verifica se exite linha selecionada no spread
			iRow = sprEntradaEstoqueItemPesquisado.getSelectedRow();
			// Returns quietly when nothing is selected.
			if(iRow < 0)
			{
				return;
			}

			// recupera o objeto na linha selecionada.
			bc02 = (Bc02)sprEntradaEstoqueItemPesquisado.getValueAt(iRow, "bc02");
			// The hidden "bc02" cell holds the Bc02 stored by preencherEntradaItemPesquisado.
			if(bc02 == null)
			{
				return;
			}

			// Cria e exibe a tela SCE0102 com o lancamento correspondente ao objeto.
			SCE0102 telaLancamento = new SCE0102(this, bc02.getBc02id());
			// SCE0102 receives this screen as owner and the posting id to show.
			telaLancamento.setVisible(true);
		}
		catch(Exception e)
		{
			// Any failure while opening the posting screen is reported with a message naming the
			// item pesquisado.
			TelaErro.trataErro(e, "Erro ao mostrar lançamento do item pesquisado.");
		}
	}

	/**
	 * Mostra lancamento selecionado na grid de itens aplicados.
	 * 
	 * @param evt Evento de click.
	 */
	private void btnMostrarLancamentoAplicActionPerformed(ActionEvent evt)
	{
		try
		{
			// idBc02Aplic is null until a tree node carrying a posting is clicked, and it is reset
			// whenever the item, the grid selection or the search clears the detail panel, so the
			// button then does nothing.
			if(idBc02Aplic == null)
			{
				return;
			}

			// Cria e exibe a tela SCE0102 com o lancamento correspondente ao objeto.
			SCE0102 telaLancamento = new SCE0102(this, idBc02Aplic);
			telaLancamento.setVisible(true);
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao mostrar lançamento do item aplicado.");
		}
	}

	/**
	 * Preenche a grid de entrada de estoque do item pesquisado.
	 * 
	 * @param list Lista de Bc02vo para preencher o Spread.
	 */
	private void preencherEntradaItemPesquisado(List<Bc02> list) throws Exception
	{
		// Apaga todo o conteudo do spread.
		sprEntradaEstoqueItemPesquisado.apagarSpread();

		// Row index kept in step with addRow; valid because the grid was just emptied.
		int iRow = 0;

		// A null or empty list leaves the grid empty; callers pass null to clear it.
		if(list != null && list.size() > 0)
		{
			for(Bc02 bc02 : list)
			{
				// Each Bc02 gets a new row before its cells are written by column name.
				sprEntradaEstoqueItemPesquisado.addRow();

				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02data(), iRow, "Data");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02codaglut(), iRow, "Cód. Aglut.");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02qt(), iRow, "Quantidade");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02umd(), iRow, "Un Doc");
				// A posting without an Ab15 leaves the Tipo and Descr Tipo cells null.
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getAb15ByBc02tipo() == null ? null : bc02.getAb15ByBc02tipo().getAb15codigo(), iRow, "Tipo");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getAb15ByBc02tipo() == null ? null : bc02.getAb15ByBc02tipo().getAb15nome(), iRow, "Descr Tipo");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02num(), iRow, "Número");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getAb80ByBc02ent() == null ? null : bc02.getAb80ByBc02ent().getAb80codigo(), iRow, "Entidade");
				// The entity name comes from the Aa80 linked to the Ab80. A posting without an
				// Ab80 leaves both entity cells null.
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getAb80ByBc02ent() == null ? null : bc02.getAb80ByBc02ent().getAa80().getAa80na(), iRow, "Nome Entidade");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02dtemis(), iRow, "Emissão");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02dtfabric(), iRow, "Fabricação");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02dtvalid(), iRow, "Validade");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02lote(), iRow, "Lote");
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02.getBc02serie(), iRow, "Série");
				// The whole object goes into the hidden column for the selection listener and
				// btnMostrarLancamento.
				sprEntradaEstoqueItemPesquisado.setValueAt(bc02, iRow, "bc02");

				iRow++;
			}
		}
	}

	/**
	 * Preenche dados da entrada do componente ordenado na estrutura da rastreabilidade.
	 * 
	 * @param bc02 Lançamento a ser preenchido.
	 */
	private void preencherEntradaItemAplicado(Bc02 bc02) throws Exception
	{
		// A null bc02 clears every field; this is how the other methods reset the panel.
		txtBc02dataAplic.setValor(bc02 == null ? null : bc02.getBc02data());
		txtBc02codaglutAplic.setValor(bc02 == null ? null : bc02.getBc02codaglut());
		// Passes the Ab15 id, or null, to the control, which then shows the code and the name.
		controleBc02tipoAplic.setObjetoIdTextFieldNavegacao(bc02 == null ? null : (bc02.getAb15ByBc02tipo() == null ? null : bc02.getAb15ByBc02tipo().getAb15id()));
		// With no posting, the number shows 0 and the quantity below shows Decimal 0, instead of
		// being blank like the other fields.
		txtBc02numAplic.setValor(bc02 == null ? 0 : bc02.getBc02num().intValue());
		txtBc02dtemisAplic.setValor(bc02 == null ? null : bc02.getBc02dtemis());
		txtBc02dtfabricAplic.setValor(bc02 == null ? null : bc02.getBc02dtfabric());
		txtBc02dtvalidAplic.setValor(bc02 == null ? null : bc02.getBc02dtvalid());
		lblBc02umdAplic.setText(bc02 == null ? null : bc02.getBc02umd());
		txtBc02qtAplic.setValor(bc02 == null ? new Decimal(0) : bc02.getBc02qt());
		// Same pattern for the entity: the Ab80 id or null goes to the control.
		controleBc02entAplic.setObjetoIdTextFieldNavegacao(bc02 == null ? null : (bc02.getAb80ByBc02ent() == null ? null : bc02.getAb80ByBc02ent().getAb80id()));
		lblBc02LoteAplic.setText(bc02 == null ? null : bc02.getBc02lote());
		lblBc02serieAplic.setText(bc02 == null ? null : bc02.getBc02serie());
		// Remembered for btnMostrarLancamentoAplicActionPerformed; set to null together with the
		// fields on a clear.
		idBc02Aplic = bc02 == null ? null : bc02.getBc02id();
	}

	/**
	 * Second-tab search: it validates the component, then loads its principal entry postings into
	 * sprEntradaEstoqueCompPesquisado.
	 */
	private void btnMostrarItensUtilizantesActionPerformed(ActionEvent e)
	{
		try
		{
			// All three grids are cleared before validation, so a rejected search leaves them
			// empty.
			sprEntradaEstoqueCompPesquisado.apagarSpread();			
			sprItensUtilizantes.apagarSpread();
			sprLctosPrincSaida.apagarSpread();			
			
			// With no item chosen, the user gets a message and focus returns to the code field.
			if(controleAb50codigoUtilizante.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o item para efetuar a rastreabilidade.", TipoMensagem.INFORMATION);
				nvgAb50codigoUtilizante.requestFocus();
				return;
			}
			Ab50 ab50 = (Ab50)controleAb50codigoUtilizante.getObjeto();
			// Items with ab50grupo 1 are rejected, and so are items with ab50rastreavel 0.
			if(ab50.getAb50grupo().equals(1))
			{
				Mensagem.exibirMensagem("O item não pode ser grupo.", TipoMensagem.INFORMATION);
				nvgAb50codigoUtilizante.requestFocus();
				return;
			}
			if(ab50.getAb50rastreavel().equals(0))
			{
				Mensagem.exibirMensagem("Necessário informar um item rastreável.", TipoMensagem.INFORMATION);
				nvgAb50codigoUtilizante.requestFocus();
				return;
			}
			
			// Lote and série are passed as the text fields' string values; how empty values filter
			// is decided by the DAO.
			List lista = bc02Dao.findLancamentosPrincipaisEntradaByItemAndLoteAndSerie(ab50.getAb50id(), txtLoteUtilizante.getValorString(), txtSerieUtilizante.getValorString());
			// A null or empty result shows a message and leaves all grids empty.
			if(lista == null || lista.size() == 0)
			{
				Mensagem.exibirMensagem("Não foi encontrado lançamento principal de entrada para o item, lote e série informados.", TipoMensagem.INFORMATION);
				nvgAb50codigoUtilizante.requestFocus();
				return;
			}
			
			// Row index kept in step with addRow, valid because the grid was emptied above.
			int i = 0;
			for(Iterator iter = lista.iterator(); iter.hasNext();)
			{
				Bc02 vo = (Bc02)iter.next();
				
				sprEntradaEstoqueCompPesquisado.addRow();

				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02data(), i, "Data");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02codaglut(), i, "Cód. Aglut.");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02qt(), i, "Quantidade");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02umd(), i, "Un Doc");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getAb15ByBc02tipo() == null ? null : vo.getAb15ByBc02tipo().getAb15codigo(), i, "Tipo");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getAb15ByBc02tipo() == null ? null : vo.getAb15ByBc02tipo().getAb15nome(), i, "Descr Tipo");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02num(), i, "Número");				
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getAb80ByBc02ent() == null ? null : vo.getAb80ByBc02ent().getAb80codigo(), i, "Entidade");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getAb80ByBc02ent() == null ? null : vo.getAb80ByBc02ent().getAa80().getAa80na(), i, "Nome Entidade");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02dtemis(), i, "Emissão");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02dtfabric(), i, "Fabricação");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02dtvalid(), i, "Validade");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02lote(), i, "Lote");
				sprEntradaEstoqueCompPesquisado.setValueAt(vo.getBc02serie(), i, "Série");
				// The whole Bc02 goes into the hidden column read by the selection listener.
				sprEntradaEstoqueCompPesquisado.setValueAt(vo, i, "bc02");

				i++;
			}

			if(sprEntradaEstoqueCompPesquisado.getRowCount() > 0)
			{
				// Selecting row 0 fires the selection listener, which loads the exit postings and
				// utilizing items without another click.
				sprEntradaEstoqueCompPesquisado.setRowSelectionInterval(0, 0);
			}
		}
		catch(Exception e2)
		{
			// Reports any failure in validation, the query or filling the grid.
			TelaErro.trataErro(e2, "Erro ao mostrar rastreabilidade de itens utilizantes do componente informado.");
		}
	}
	
	/**
	 * Opens the utilizing item's posting on a double click.
	 */
	private void sprItensUtilizantesMouseClicked(MouseEvent evt)
	{
		// Only a click count of exactly 2 opens the posting; single and triple clicks are ignored.
		if(evt.getClickCount() != 2)
		{
			return;
		}
		
		try
		{
			if(sprItensUtilizantes.getRowCount() <= 0)
			{
				return;
			}
			
			// Recupera a linha selecionada.
			int iRow = sprItensUtilizantes.getSelectedRow();
			if(iRow < 0)
			{
				return;
			}

			// recupera objeto a partir da linha selecionada.
			Long id = sprItensUtilizantes.getValorLong(iRow, "bc02id");
			if(id == null)
			{
				return;
			}

			// Cria e exibe a tela SCE0102 com o lancamento correspondente ao objeto.
			SCE0102 telaLancamento = new SCE0102(this, id);
			telaLancamento.setVisible(true);
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao visualizar lançamento de item utilizante.");
		}
	}
		
	/**
	 * Opens the selected exit posting on a double click, with the same checks as the utilizing
	 * grid.
	 */
	private void sprLctosPrincSaidaMouseClicked(MouseEvent evt)
	{
		if(evt.getClickCount() != 2)
		{
			return;
		}
		
		try
		{
			if(sprLctosPrincSaida.getRowCount() <= 0)
			{
				return;
			}
			
			// Recupera a linha selecionada.
			int iRow = sprLctosPrincSaida.getSelectedRow();
			if(iRow < 0)
			{
				return;
			}

			// recupera objeto a partir da linha selecionada.
			Long id = sprLctosPrincSaida.getValorLong(iRow, "bc02id");
			if(id == null)
			{
				return;
			}

			// Cria e exibe a tela SCE0102 com o lancamento correspondente ao objeto.
			SCE0102 telaLancamento = new SCE0102(this, id);
			telaLancamento.setVisible(true);
		}
		catch(Exception e)
		{
			TelaErro.trataErro(e, "Erro ao visualizar lançamento principal de saída.");
		}
	}

	/**
	 * A single click on a tree node fills the detail panel with that node's posting.
	 */
	private void treEstruturaMouseClicked(MouseEvent evt)
	{
		// Only single clicks are handled; a double click, which also toggles expansion, is ignored
		// here.
		if(evt.getClickCount() != 1)
		{
			return;
		}
		try
		{
			// The wait cursor is restored in the finally block, so it is reset even on the early
			// return below.
			this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// null when no node is selected, for example when the click landed outside any row.
			DefaultMutableTreeNode node = (DefaultMutableTreeNode)treEstrutura.getLastSelectedPathComponent();

			if(node == null)
			{
				return;
			}

			if(node.getUserObject() instanceof TreeNodeRastreabilidade)
			{
				// The node's principal posting may be null, which clears the detail panel and
				// idBc02Aplic.
				preencherEntradaItemAplicado(((TreeNodeRastreabilidade)node.getUserObject()).getBc02LctPrinc());
			}
		}
		catch(Exception e1)
		{
			TelaErro.trataErro(e1, "Erro ao editar composição selecionada");
		}
		finally
		{
			// The reset is queued with invokeLater, so it runs after the current event has been
			// handled.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					SCE0502.this.setCursor(Cursor.getDefaultCursor());
				}
			});
		}
	}

	/**
	 * Faz a busca por texto na arvore.
	 * 
	 * @param e Evento de click do botao.
	 */
	private void btnBuscaActionPerformed(ActionEvent e)
	{
		// Its expandAllJTree is the same call used by the expand and collapse buttons.
		MenuPrincipalLBO lbo = new MenuPrincipalLBO();
		try
		{
			// Sem estrutura carregada nao ha o que pesquisar
			if(treEstrutura.getModel() == null)
			{
				return;
			}

			// Collapses the whole tree before a new search; selecting each hit below then opens
			// its parents, given JTree's default expandsSelectedPaths.
			lbo.expandAllJTree(treEstrutura, false);

			// Recebe texto e faz a busca
			if(txtBusca.getText().length() == 0)
			{
				// An empty search text just runs the collapse button and stops, leaving the
				// earlier highlight flags in place.
				btnCollapse.doClick();
				return;
			}

			// Limpa busca anterior
			cleanNodes((DefaultMutableTreeNode)treEstrutura.getModel().getRoot());

			// Pesquisa novo valor
			List<DefaultMutableTreeNode> nodes = findNodes((DefaultMutableTreeNode)treEstrutura.getModel().getRoot(), txtBusca.getText());

			// Marca valor encontrado
			for(DefaultMutableTreeNode node : nodes)
			{
				((TreeNodeRastreabilidade)node.getUserObject()).setInBusca(true);
				// Each setSelectionPath replaces the selection, so after the loop only the last
				// hit is selected; the other hits are marked only through setInBusca.
				TreePath tp = new TreePath(node.getPath());
				treEstrutura.setSelectionPath(tp);
			}
			// Repaint so the renderer redraws the nodes whose flags changed.
			treEstrutura.repaint();
			// Focus moves to the tree, so the keyboard acts on the selected hit.
			treEstrutura.requestFocus();
		}
		catch(Exception e2)
		{
			TelaErro.trataErro(e2, "Erro ao executar busca");
		}
	}

	/**
	 * Limpa busca anterior.
	 * 
	 * @param parent Node de onde iniciara a busca.
	 */
	public void cleanNodes(TreeNode parent)
	{
		// Le todos os nodes do pai recebido
		for(Enumeration realChilds = parent.children(); realChilds.hasMoreElements();)
		{
			// Depth-first over every descendant, but the node passed in is never changed itself,
			// so the root's flag is left as it is.
			TreeNode child = (TreeNode)realChilds.nextElement();

			// Se for instancia de DefaultMutableTreeNode
			if(child instanceof DefaultMutableTreeNode)
			{
				// Retira a marcacao da busca
				((TreeNodeRastreabilidade)((DefaultMutableTreeNode)child).getUserObject()).setInBusca(false);
			}

			// Retira marcacao dos filhos do node recebido
			cleanNodes(child);
		}
	}

	/**
	 * Busca valores digitados dentro de todo o arvore.
	 * 
	 * @param parent Node de onde iniciara a busca.
	 * @param texto Valor a ser pesquisado.
	 */
	private List<DefaultMutableTreeNode> findNodes(TreeNode parent, String texto)
	{
		// Results come in pre-order: a matching node comes before the matches among its
		// descendants.
		List<DefaultMutableTreeNode> retorno = new ArrayList<DefaultMutableTreeNode>();

		// Retira acentos
		String search = StringUtils.retirarAcentos(texto);
		// Le todos os nodes do pai recebido
		for(Enumeration realChilds = parent.children(); realChilds.hasMoreElements();)
		{
			// Only children are tested; the recursion below extends the search to every
			// descendant.
			TreeNode child = (TreeNode)realChilds.nextElement();

			// Se for instancia de DefaultMutableTreeNode
			if(child instanceof DefaultMutableTreeNode)
			{
				// Only DefaultMutableTreeNode children carry a user object to compare.
				DefaultMutableTreeNode node = (DefaultMutableTreeNode)child;

				// A node without a user object is skipped by the null test that follows.
				TreeNodeRastreabilidade nodeRastreabilidade = (TreeNodeRastreabilidade)node.getUserObject();

				// 	Soh vai pesquisar nodes que tiver algo escrito!

				if(nodeRastreabilidade != null && nodeRastreabilidade.getLabel().length() > 0)
				{
					// Retira acentos
					String label = nodeRastreabilidade.getCodigo() + " " + StringUtils.retirarAcentos(nodeRastreabilidade.getLabel());

					// Case-insensitive match on the code plus the accent-free label. For example,
					// code "123" with label "Parafuso" gives "123 PARAFUSO", which matches the
					// search "para".
					if(label.toUpperCase().contains(search.toUpperCase()))
					{
						// A match is added, and its children are still searched, so nested matches
						// are returned as well.
						retorno.add(node);
					}
				}
			}
			// Retorna os nodes, comparando com os nodes filhos dos nodes encontrados 
			retorno.addAll(findNodes(child, search));
		}

		// The list is empty when nothing matches; the caller then selects and marks nothing.
		return retorno;
	}

	/**
	 * Expande todos os nodes da janela.
	 * 
	 * @param e Evento de click.
	 */
	private void btnExpandActionPerformed(ActionEvent e)
	{
		// Expands every node of the current tree.
		MenuPrincipalLBO menuPrincipalLBO = new MenuPrincipalLBO();
		menuPrincipalLBO.expandAllJTree(treEstrutura, true);
	}

	/**
	 * Colapsa todos os nodes da janela.
	 * 
	 * @param e Evento de click.
	 */
	private void btnCollapseActionPerformed(ActionEvent e)
	{
		// The same call as the start of a search, used here to collapse every node.
		MenuPrincipalLBO menuPrincipalLBO = new MenuPrincipalLBO();
		menuPrincipalLBO.expandAllJTree(treEstrutura, false);
	}

	/**
	 * Verifica se a tecla digitada foi enter e efetua a busca na arvore.
	 * 
	 * @param e Evento de click do teclado.
	 */
	private void txtBuscaKeyReleased(KeyEvent e)
	{
		// Pressing Enter in the search box behaves like clicking the
		// search button.
		if(e.getKeyCode() == KeyEvent.VK_ENTER)
		{
			// doClick runs the same handler as a mouse click on Busca.
			btnBusca.doClick();
		}
	}

	/**
	 * Exibe a estrutura da rastreabilidade.
	 * 
	 * @param e Evento de click.
	 */
	private void btnExibirEstruturaActionPerformed(ActionEvent e)
	{
		// First-tab search: it clears the screen, validates the item, loads its principal entry
		// postings and selects the first one.
		try
		{
			// Limpa tela
			preencherEntradaItemPesquisado(null);
			// The detail panel and the tree are cleared before validation, so a rejected search
			// leaves no old structure.
			preencherEntradaItemAplicado(null);
			treEstrutura.setModel(null);
			// Valida campo nvgAb50codigo
			if(controleAb50codigo.getObjeto() == null)
			{
				Mensagem.exibirMensagem("Necessário informar o item para efetuar a rastreabilidade.", TipoMensagem.INFORMATION);
				nvgAb50codigo.requestFocus();
				return;
			}
			Ab50 ab50 = (Ab50)controleAb50codigo.getObjeto();
			// Rejects group items (ab50grupo 1) and items with ab50rastreavel 0, as the second tab
			// does.
			if(ab50.getAb50grupo().equals(1))
			{
				Mensagem.exibirMensagem("O item não pode ser grupo.", TipoMensagem.INFORMATION);
				nvgAb50codigo.requestFocus();
				return;
			}
			if(ab50.getAb50rastreavel().equals(0))
			{
				Mensagem.exibirMensagem("Necessário informar um item rastreável.", TipoMensagem.INFORMATION);
				nvgAb50codigo.requestFocus();
				return;
			}

			// LANCAMENTOS PRINCIPAIS
			// Recupera todos os lançamentos principais baseado no item/lote/série
			List lista = bc02Dao.findLancamentosPrincipaisEntradaByItemAndLoteAndSerie(ab50.getAb50id(), txtLote.getValorString(), txtSerie.getValorString());
			// A null or empty result shows a message and leaves the cleared grid empty.
			if(lista == null || lista.size() == 0)
			{
				Mensagem.exibirMensagem("Não foi encontrado lançamento principal de entrada para o item, lote e série informados.", TipoMensagem.INFORMATION);
				nvgAb50codigo.requestFocus();
				return;
			}

			// Preenche já os dados do componente PESQUISADO na grid
			preencherEntradaItemPesquisado(lista);
			// Faz a seleçao do primeiro lancamento na grid
			if(sprEntradaEstoqueItemPesquisado.getRowCount() > 0)
			{
				// Selecting row 0 fires the grid's selection listener, which builds the tree in
				// the background.
				sprEntradaEstoqueItemPesquisado.setRowSelectionInterval(0, 0);
			}
		}
		catch(Exception e1)
		{
			// Reports any failure in validation, the query or filling the grid.
			TelaErro.trataErro(e1, "Erro ao Exibir a Estrutura da Rastreabilidade");
		}

	}

	/**
	 * Accessors return the same component instances built in initComponents.
	 */
	public Button getBtnMostrarLancamento()
	{
		return btnMostrarLancamento;
	}

	public Button getBtnMostrarLancamentoAplic()
	{
		return btnMostrarLancamentoAplic;
	}

	public TabbedPane getTabRastreabilidade()
	{
		return tabRastreabilidade;
	}

	public Panel getPnlComponentesAplicados()
	{
		return pnlComponentesAplicados;
	}

	public Panel getPnlItemPesquisar()
	{
		return pnlItemPesquisar;
	}

	public TextFieldNavegacao getNvgAb50codigo()
	{
		return nvgAb50codigo;
	}

	public Label getLblItem()
	{
		return lblItem;
	}

	public Label getLblAa50na()
	{
		return lblAa50na;
	}

	public Label getLblLote()
	{
		return lblLote;
	}

	public TextFieldString getTxtLote()
	{
		return txtLote;
	}

	public Label getLblSerie()
	{
		return lblSerie;
	}

	public TextFieldString getTxtSerie()
	{
		return txtSerie;
	}

	public PanelRadioMPS getPnlMps()
	{
		return pnlMps;
	}

	public Button getBtnExibirEstrutura()
	{
		return btnExibirEstrutura;
	}

	public Panel getPnlEstrutura()
	{
		return pnlEstrutura;
	}

	public ScrollPane getScrollPane2()
	{
		return scrollPane2;
	}

	/**
	 * The tree whose model may be null after a clear, or set from the background thread.
	 */
	public JTree getTreEstrutura()
	{
		return treEstrutura;
	}

	public JPanel getPanel6()
	{
		return panel6;
	}

	public JToolBar getToolBar1()
	{
		return toolBar1;
	}

	public JTextField getTxtBusca()
	{
		return txtBusca;
	}

	public JButton getBtnBusca()
	{
		return btnBusca;
	}

	public JButton getBtnExpand()
	{
		return btnExpand;
	}

	public JButton getBtnCollapse()
	{
		return btnCollapse;
	}

	public Panel getPnlEntradaItemPesquisado()
	{
		return pnlEntradaItemPesquisado;
	}

	public ScrollPane getScrollPane1()
	{
		return scrollPane1;
	}

	/**
	 * The grid whose hidden "bc02" column holds Bc02 objects.
	 */
	public Spread getSprEntradaEstoqueItemPesquisado()
	{
		return sprEntradaEstoqueItemPesquisado;
	}

	public Label getLabel3()
	{
		return label3;
	}

	public Panel getPnlEntradaItemPesquisado2()
	{
		return pnlEntradaItemPesquisado2;
	}

	public Label getLblBc02data2()
	{
		return lblBc02data2;
	}

	public TextFieldData getTxtBc02dataAplic()
	{
		return txtBc02dataAplic;
	}

	public Label getLblBc02codaglut2()
	{
		return lblBc02codaglut2;
	}

	public TextFieldString getTxtBc02codaglutAplic()
	{
		return txtBc02codaglutAplic;
	}

	public Label getLabelBc02tipo2()
	{
		return labelBc02tipo2;
	}

	public TextFieldNavegacao getNvgBc02tipoAplic()
	{
		return nvgBc02tipoAplic;
	}

	public Label getLblAb15DescrDocAplic()
	{
		return lblAb15DescrDocAplic;
	}

	public Label getLblBc02num2()
	{
		return lblBc02num2;
	}

	public TextFieldInteger getTxtBc02numAplic()
	{
		return txtBc02numAplic;
	}

	public Label getLblBc02dtemis2()
	{
		return lblBc02dtemis2;
	}

	public TextFieldData getTxtBc02dtemisAplic()
	{
		return txtBc02dtemisAplic;
	}

	public Label getLblBc02dtfabric2()
	{
		return lblBc02dtfabric2;
	}

	public TextFieldData getTxtBc02dtfabricAplic()
	{
		return txtBc02dtfabricAplic;
	}

	public Label getLblBc02dtvalid2()
	{
		return lblBc02dtvalid2;
	}

	public TextFieldData getTxtBc02dtvalidAplic()
	{
		return txtBc02dtvalidAplic;
	}

	public Label getLabelBc02ent2()
	{
		return labelBc02ent2;
	}

	public TextFieldNavegacao getNvgBc02entAplic()
	{
		return nvgBc02entAplic;
	}

	public Label getLblAa80naAplic()
	{
		return lblAa80naAplic;
	}

	public Label getLblUnDoc2()
	{
		return lblUnDoc2;
	}

	public Label getLblBc02qt2()
	{
		return lblBc02qt2;
	}

	public TextFieldDecimal getTxtBc02qtAplic()
	{
		return txtBc02qtAplic;
	}

	public Label getLblBc02umdAplic()
	{
		return lblBc02umdAplic;
	}

	public Label getLabelLote2()
	{
		return labelLote2;
	}

	public Label getLabelSerie2()
	{
		return labelSerie2;
	}

	public Label getLblBc02LoteAplic()
	{
		return lblBc02LoteAplic;
	}

	public Label getLblBc02serieAplic()
	{
		return lblBc02serieAplic;
	}

	public Panel getPnlItensUtilizantes()
	{
		return pnlItensUtilizantes;
	}

	public Panel getPnlItemPesquisarUtilizante()
	{
		return pnlItemPesquisarUtilizante;
	}

	public TextFieldNavegacao getNvgAb50codigoUtilizante()
	{
		return nvgAb50codigoUtilizante;
	}

	public Label getLblItem2()
	{
		return lblItem2;
	}

	public Label getLblAa50naUtilizante()
	{
		return lblAa50naUtilizante;
	}

	public Label getLblLote2()
	{
		return lblLote2;
	}

	public TextFieldString getTxtLoteUtilizante()
	{
		return txtLoteUtilizante;
	}

	public Label getLblSerie2()
	{
		return lblSerie2;
	}

	public TextFieldString getTxtSerieUtilizante()
	{
		return txtSerieUtilizante;
	}

	public PanelRadioMPS getPnlMpsUtilizante()
	{
		return pnlMpsUtilizante;
	}

	public Button getBtnMostrarItensUtilizantes()
	{
		return btnMostrarItensUtilizantes;
	}

	public ScrollPane getScrItensUtilizantes()
	{
		return scrItensUtilizantes;
	}

	/**
	 * The grid filled by the background thread of the component entry listener; its hidden column
	 * is "bc02id".
	 */
	public Spread getSprItensUtilizantes()
	{
		return sprItensUtilizantes;
	}

	public ScrollPane getScrLctosPrincSaida()
	{
		return scrLctosPrincSaida;
	}

	public Spread getSprLctosPrincSaida()
	{
		return sprLctosPrincSaida;
	}

	public Label getLabel1()
	{
		return label1;
	}

	public Label getLabel2()
	{
		return label2;
	}

	public ScrollPane getScrollPane3()
	{
		return scrollPane3;
	}

	public Spread getSprEntradaEstoqueCompPesquisado()
	{
		return sprEntradaEstoqueCompPesquisado;
	}

	public Label getLabel4()
	{
		return label4;
	}

	/**
	 * The control whose preencherComponentes clears the first tab's results on every item change.
	 */
	public ControleDeNavegacao getControleAb50codigo()
	{
		return controleAb50codigo;
	}

	public ControleDeNavegacao getControleAb50codigoUtilizante()
	{
		return controleAb50codigoUtilizante;
	}

	public ControleDeNavegacao getControleBc02tipoAplic()
	{
		return controleBc02tipoAplic;
	}

	public ControleDeNavegacao getControleBc02entAplic()
	{
		return controleBc02entAplic;
	}

	/**
	 * The DAO used for the principal entry and exit posting queries.
	 */
	public Bc02DAO getBc02Dao()
	{
		return bc02Dao;
	}

	/**
	 * null until a tree node with a posting is clicked, and reset whenever the detail panel is
	 * cleared.
	 */
	public Long getIdBc02Aplic()
	{
		return idBc02Aplic;
	}

	public DefaultTreeCellRenderer getRastreabilidadeTreCellRenderer()
	{
		// The renderer instance installed on treEstrutura.
		return rastreabilidadeTreCellRenderer;
	}
}
