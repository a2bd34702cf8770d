/*
 * Builds and runs the dialog for a stock-by-movement report. The user picks an item range, ABC
 * classes, inventoriable flags, item types, extra criteria, a date period, three movement columns
 * and listing options, and the screen turns those choices into report parameters. initComponents
 * places every control at fixed coordinates, groups the radio buttons and binds the item-range
 * navigation to Ab50 records. It then uses the user parameters ACESSOMAT and ACESSOPROD to
 * preselect material or product. windowLoad reads ab01Dao, which only isTarefaValida assigns, so
 * isTarefaValida must run first; windowLoad then fills the type and movement-code lists and
 * selects every entry. Picking movement types in a column reselects that column's codes through
 * ab59Dao, and executaImprimir adds title and date parameters before calling SCE1014BO on a
 * background thread and storing its result in the inherited print field.
 */
package sam.cliente.swing.tarefas.sce;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import sam.business.sce.SCE1014BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab50;

/**
 * Extends TelaRelatorio and fills in three of its hooks: isTarefaValida, windowLoad and
 * executaImprimir. It also relies on inherited members: getTxtNomeRelatorio for the report name,
 * addParametro and getParametros for report parameters, setFocusOrder and setComponenteFocoInicial
 * for keyboard navigation, and the print field that the background job assigns.
 */
public class SCE1014 extends TelaRelatorio {

	/**
	 * Top panel holding every item filter; its children are placed with absolute bounds inside it.
	 */
	private Panel pnlSelecaoItens;
	/**
	 * Material/product selector. Its controllers are registered with both item-range navigation
	 * controls, and getSelectedMPS on it is the first argument sent to the report.
	 */
	private PanelRadioMPS pnlMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	/**
	 * Receives both item-range controls in initComponents; getWhereInicialFinal on it supplies the
	 * item range filter passed to the report.
	 */
	private ButtonList btlAb50;
	private Panel pnlClasABC;
	private CheckBox chkConsiderarItensA;
	private CheckBox chkConsiderarItensB;
	private CheckBox chkConsiderarItensC;
	private Panel pnlItensInventariaveis;
	private CheckBox chkItensInventariaveis;
	private CheckBox chkItensNaoInventariaveis;
	private ScrollPane scrTipoItens;
	/**
	 * Item types read from Ab01 keys in windowLoad; each item's id is an Integer taken from the
	 * last two characters of its key.
	 */
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	/**
	 * Extra criteria panel; getSqlWhereItem("AND") on it becomes one of the report filters.
	 */
	private PanelCriterio pnlCriterio;
	/**
	 * Middle panel with the period and the three movement columns.
	 */
	private Panel pnlLancamentos;
	private Panel pnlData;
	private Label label13;
	/**
	 * Start of the report period; it defaults to today and is sent both as the DATAINICIAL
	 * parameter and as a report argument.
	 */
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Panel panel1;
	private ScrollPane scrTipoMovimCol1;
	/**
	 * Movement types for column 1; each change of selection here decides which codes are selected
	 * in lstMovimColuna1.
	 */
	private ListComponent lstTipoMovimCol1;
	private ScrollPane scrMovimColuna1;
	/**
	 * Movement codes for column 1, with Long ab59id values as ids; its selected ids are what the
	 * report actually receives for this column.
	 */
	private ListComponent lstMovimColuna1;
	private Label label1;
	/**
	 * Column 1 title, at most 15 characters, printed after a (+) or (-) sign in TITULO1.
	 */
	private TextFieldString txtTitulo1;
	/**
	 * Selected means column 1 adds; otherwise the subtraction button in the same group is the
	 * selected one.
	 */
	private RadioButton rdoSomaColuna1;
	private RadioButton rdoSubtracaoColuna1;
	/**
	 * When unselected, TITULO1 is sent as an empty string; the flag itself is also passed to the
	 * report.
	 */
	private CheckBox chkImprimirCol1;
	private Panel panel2;
	private ScrollPane scrTipoMovimCol2;
	private ListComponent lstTipoMovimCol2;
	private ScrollPane scrMovimColuna2;
	private ListComponent lstMovimColuna2;
	private Label label2;
	private TextFieldString txtTitulo2;
	private RadioButton rdoSomaColuna2;
	private RadioButton rdoSubtracaoColuna2;
	private CheckBox chkImprimirCol2;
	private Panel panel3;
	private ScrollPane scrTipoMovimCol3;
	private ListComponent lstTipoMovimCol3;
	private ScrollPane scrMovimColuna3;
	private ListComponent lstMovimColuna3;
	private Label label3;
	private TextFieldString txtTitulo3;
	private RadioButton rdoSomaColuna3;
	private RadioButton rdoSubtracaoColuna3;
	private CheckBox chkImprimirCol3;
	private Panel pnlConfiguracaoListagem;
	private Panel pnlDescricaoItem;
	/**
	 * Selected means abbreviated item names, otherwise descriptions; only this button's state is
	 * sent to the report.
	 */
	private RadioButton rdoNomeAbreviado;
	private RadioButton rdoDescricoes;
	private Panel pnlTotalizacao;
	/**
	 * The Grau 1 to Grau 5 totalization flags are passed to the report in this order, one boolean
	 * each.
	 */
	private CheckBox chkGrau1;
	private CheckBox chkGrau2;
	private CheckBox chkGrau3;
	private CheckBox chkGrau4;
	private CheckBox chkGrau5;
	private Panel pnlValores;
	/**
	 * Drives both the report title text and the quantities-or-values flag passed to the report.
	 */
	private RadioButton rdoQuantidades;
	private RadioButton rdoValores;
	
	/**
	 * Navigation control for the start of the item range; bound to nvgAb50codigoInicial and
	 * lblab50naInicial in initComponents.
	 */
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	
	/**
	 * Used for the movement codes in windowLoad and for the type-to-code lookups in the three list
	 * handlers.
	 */
	private Ab59DAO ab59Dao;
	/**
	 * Used only once, to load the criteria options for pnlCriterio.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Assigned in isTarefaValida rather than in initComponents, and read later by windowLoad.
	 */
	private Ab01DAO ab01Dao;
	
	/**
	 * The constructor runs initComponents directly, so a missing ACESSOMAT or ACESSOPROD user
	 * parameter makes construction throw ValidacaoCadastroException.
	 */
	public SCE1014(Frame parent) {
		super(parent);
		
		setTitle("SCE1014 - Estoque por Movimentação");
		
		initComponents();
		
	}

	/**
	 * Creates every control, places each one on the null-layout content pane, and packs and
	 * centers the window. Only then does it group the radio buttons, fetch DAOs, bind item
	 * navigation, and set default dates, criteria, user-parameter choices, the report name and
	 * focus order. Those later steps expect every field to exist already, so any new control must
	 * be instantiated in the first block.
	 */
	@SuppressWarnings("rawtypes")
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
		pnlLancamentos = new Panel();
		pnlData = new Panel();
		label13 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		panel1 = new Panel();
		scrTipoMovimCol1 = new ScrollPane();
		lstTipoMovimCol1 = new ListComponent();
		scrMovimColuna1 = new ScrollPane();
		lstMovimColuna1 = new ListComponent();
		label1 = new Label();
		txtTitulo1 = new TextFieldString();
		rdoSomaColuna1 = new RadioButton();
		rdoSubtracaoColuna1 = new RadioButton();
		chkImprimirCol1 = new CheckBox();
		panel2 = new Panel();
		scrTipoMovimCol2 = new ScrollPane();
		lstTipoMovimCol2 = new ListComponent();
		scrMovimColuna2 = new ScrollPane();
		lstMovimColuna2 = new ListComponent();
		label2 = new Label();
		txtTitulo2 = new TextFieldString();
		rdoSomaColuna2 = new RadioButton();
		rdoSubtracaoColuna2 = new RadioButton();
		chkImprimirCol2 = new CheckBox();
		panel3 = new Panel();
		scrTipoMovimCol3 = new ScrollPane();
		lstTipoMovimCol3 = new ListComponent();
		scrMovimColuna3 = new ScrollPane();
		lstMovimColuna3 = new ListComponent();
		label3 = new Label();
		txtTitulo3 = new TextFieldString();
		rdoSomaColuna3 = new RadioButton();
		rdoSubtracaoColuna3 = new RadioButton();
		chkImprimirCol3 = new CheckBox();
		pnlConfiguracaoListagem = new Panel();
		pnlDescricaoItem = new Panel();
		rdoNomeAbreviado = new RadioButton();
		rdoDescricoes = new RadioButton();
		pnlTotalizacao = new Panel();
		chkGrau1 = new CheckBox();
		chkGrau2 = new CheckBox();
		chkGrau3 = new CheckBox();
		chkGrau4 = new CheckBox();
		chkGrau5 = new CheckBox();
		pnlValores = new Panel();
		rdoQuantidades = new RadioButton();
		rdoValores = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically; every child added below needs an
		// explicit setBounds, or it keeps a zero size and stays invisible.
		contentPane.setLayout(null);

		//======== pnlSelecaoItens ========
		{
			// Titled border over the whole item selection; the inner panels below sit inside its
			// insets at absolute positions.
			pnlSelecaoItens.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Itens", TitledBorder.LEADING, TitledBorder.TOP));
			pnlSelecaoItens.setLayout(null);
			pnlSelecaoItens.add(pnlMps);
			pnlMps.setBounds(17, 16, 130, 23);

			//======== pnlItens ========
			{
				pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				pnlItens.setLayout(null);

				//---- lblInicial ----
				lblInicial.setText("Inicial");
				pnlItens.add(lblInicial);
				lblInicial.setBounds(10, 19, 27, 14);

				//---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				// The code field is limited to 15 characters and is tied later to ab50codigo by
				// controleAb50itemInicial.
				pnlItens.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(44, 15, 134, 20);

				//---- lblFinal ----
				lblFinal.setText("Final");
				pnlItens.add(lblFinal);
				lblFinal.setBounds(10, 47, 22, 14);

				//---- nvgAb50codigoFinal ----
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
				// The range button sits to the right of both code rows, vertically between them.
				pnlItens.add(btlAb50);
				btlAb50.setBounds(433, 21, 40, 31);

				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. Here btlAb50 gives a width of 433 + 40 = 473, and the final
				// code row gives a height of 41 + 20 = 61, before the border insets are added. The
				// same calculation repeats for every panel below.
				Dimension dimItens = new Dimension();
				for (int i = 0; i < pnlItens.getComponentCount(); ++i) {
					Rectangle bounds = pnlItens.getComponent(i).getBounds();
					dimItens.width = Math.max(bounds.x + bounds.width, dimItens.width);
					dimItens.height = Math.max(bounds.y + bounds.height, dimItens.height);
				}
				Insets insetsItens = pnlItens.getInsets();
				dimItens.width += insetsItens.right;
				dimItens.height += insetsItens.bottom;
				pnlItens.setMinimumSize(dimItens);
				pnlItens.setPreferredSize(dimItens);
			}
			pnlSelecaoItens.add(pnlItens);
			// The parent also uses a null layout, so these fixed bounds decide the panel's real
			// size on screen, whatever preferred size was computed above.
			pnlItens.setBounds(9, 29, 481, 69);

			//======== pnlClasABC ========
			{
				pnlClasABC.setBorder(new TitledBorder(null, "Classifica\u00e7\u00e3o ABC", TitledBorder.LEADING, TitledBorder.TOP));
				pnlClasABC.setLayout(null);

				//---- chkConsiderarItensA ----
				chkConsiderarItensA.setText("Considerar itens A");
				chkConsiderarItensA.setSelected(true);
				chkConsiderarItensA.setSelectDefault(true);
				pnlClasABC.add(chkConsiderarItensA);
				// The position is fixed while width and height come from the check box's own
				// preferred size, so longer text widens it without moving it.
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

				Dimension dimClasABC = new Dimension();
				for (int i = 0; i < pnlClasABC.getComponentCount(); ++i) {
					Rectangle bounds = pnlClasABC.getComponent(i).getBounds();
					dimClasABC.width = Math.max(bounds.x + bounds.width, dimClasABC.width);
					dimClasABC.height = Math.max(bounds.y + bounds.height, dimClasABC.height);
				}
				Insets insetsClasABC = pnlClasABC.getInsets();
				dimClasABC.width += insetsClasABC.right;
				dimClasABC.height += insetsClasABC.bottom;
				pnlClasABC.setMinimumSize(dimClasABC);
				pnlClasABC.setPreferredSize(dimClasABC);
			}
			pnlSelecaoItens.add(pnlClasABC);
			// The ABC panel sits to the right of the item range, and the inventoriable panel
			// follows further right at x 761.
			pnlClasABC.setBounds(558, 22, 134, 78);

			//======== pnlItensInventariaveis ========
			{
				pnlItensInventariaveis.setBorder(new TitledBorder(null, "Itens Inventari\u00e1veis", TitledBorder.LEADING, TitledBorder.TOP));
				pnlItensInventariaveis.setLayout(null);

				//---- chkItensInventariaveis ----
				chkItensInventariaveis.setText("Considerar itens inventari\u00e1veis");
				chkItensInventariaveis.setSelected(true);
				chkItensInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensInventariaveis);
				chkItensInventariaveis.setBounds(new Rectangle(new Point(13, 22), chkItensInventariaveis.getPreferredSize()));

				//---- chkItensNaoInventariaveis ----
				chkItensNaoInventariaveis.setText("Considerar itens n\u00e3o inventari\u00e1veis");
				chkItensNaoInventariaveis.setSelected(true);
				chkItensNaoInventariaveis.setSelectDefault(true);
				pnlItensInventariaveis.add(chkItensNaoInventariaveis);
				chkItensNaoInventariaveis.setBounds(new Rectangle(new Point(13, 49), chkItensNaoInventariaveis.getPreferredSize()));

				Dimension dimInventariaveis = new Dimension();
				for (int i = 0; i < pnlItensInventariaveis.getComponentCount(); ++i) {
					Rectangle bounds = pnlItensInventariaveis.getComponent(i).getBounds();
					dimInventariaveis.width = Math.max(bounds.x + bounds.width, dimInventariaveis.width);
					dimInventariaveis.height = Math.max(bounds.y + bounds.height, dimInventariaveis.height);
				}
				Insets insetsInventariaveis = pnlItensInventariaveis.getInsets();
				dimInventariaveis.width += insetsInventariaveis.right;
				dimInventariaveis.height += insetsInventariaveis.bottom;
				pnlItensInventariaveis.setMinimumSize(dimInventariaveis);
				pnlItensInventariaveis.setPreferredSize(dimInventariaveis);
			}
			pnlSelecaoItens.add(pnlItensInventariaveis);
			pnlItensInventariaveis.setBounds(761, 22, 237, 78);

			//======== scrTipoItens ========
			{
				scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				// The list is the scroll pane's viewport view, so the titled border frames the
				// scrolling area rather than the list itself.
				scrTipoItens.setViewportView(lstTipoItens);
			}
			pnlSelecaoItens.add(scrTipoItens);
			scrTipoItens.setBounds(7, 99, 280, 180);

			//======== pnlCriteriosSelecao ========
			{
				pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
				pnlCriteriosSelecao.setLayout(null);
				pnlCriteriosSelecao.add(pnlCriterio);
				pnlCriterio.setBounds(9, 17, 468, 154);

				Dimension dimCriterios = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); ++i) {
					Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
					dimCriterios.width = Math.max(bounds.x + bounds.width, dimCriterios.width);
					dimCriterios.height = Math.max(bounds.y + bounds.height, dimCriterios.height);
				}
				Insets insetsCriterios = pnlCriteriosSelecao.getInsets();
				dimCriterios.width += insetsCriterios.right;
				dimCriterios.height += insetsCriterios.bottom;
				pnlCriteriosSelecao.setMinimumSize(dimCriterios);
				pnlCriteriosSelecao.setPreferredSize(dimCriterios);
			}
			pnlSelecaoItens.add(pnlCriteriosSelecao);
			pnlCriteriosSelecao.setBounds(512, 99, 486, 180);

			{
				// Computed after all nested panels were added and given bounds. Its extent reaches
				// pnlCriteriosSelecao at 512 + 486 = 998 wide and the bottom of the lower row at
				// 99 + 180 = 279 high, before insets.
				Dimension dimSelecaoItens = new Dimension();
				for (int i = 0; i < pnlSelecaoItens.getComponentCount(); ++i) {
					Rectangle bounds = pnlSelecaoItens.getComponent(i).getBounds();
					dimSelecaoItens.width = Math.max(bounds.x + bounds.width, dimSelecaoItens.width);
					dimSelecaoItens.height = Math.max(bounds.y + bounds.height, dimSelecaoItens.height);
				}
				Insets insetsSelecaoItens = pnlSelecaoItens.getInsets();
				dimSelecaoItens.width += insetsSelecaoItens.right;
				dimSelecaoItens.height += insetsSelecaoItens.bottom;
				pnlSelecaoItens.setMinimumSize(dimSelecaoItens);
				pnlSelecaoItens.setPreferredSize(dimSelecaoItens);
			}
		}
		contentPane.add(pnlSelecaoItens);
		// The content pane's three main panels are stacked vertically: selection at y 0, movements
		// at 284, listing options at 559.
		pnlSelecaoItens.setBounds(2, 0, 1003, 285);

		//======== pnlLancamentos ========
		{
			pnlLancamentos.setBorder(new TitledBorder(null, "Sele\u00e7\u00e3o de Lan\u00e7amentos", TitledBorder.LEADING, TitledBorder.TOP));
			pnlLancamentos.setLayout(null);

			//======== pnlData ========
			{
				pnlData.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlData.setLayout(null);

				//---- label13 ----
				label13.setText("a");
				pnlData.add(label13);
				// The label sits between the two date fields: the start field ends at 8 + 101 =
				// 109 and the end field begins at 128.
				label13.setBounds(116, 21, 10, label13.getPreferredSize().height);
				pnlData.add(txtDataInicial);
				txtDataInicial.setBounds(8, 18, 101, txtDataInicial.getPreferredSize().height);
				pnlData.add(txtDataFinal);
				txtDataFinal.setBounds(128, 18, 101, txtDataFinal.getPreferredSize().height);

				Dimension dimData = new Dimension();
				for (int i = 0; i < pnlData.getComponentCount(); ++i) {
					Rectangle bounds = pnlData.getComponent(i).getBounds();
					dimData.width = Math.max(bounds.x + bounds.width, dimData.width);
					dimData.height = Math.max(bounds.y + bounds.height, dimData.height);
				}
				Insets insetsData = pnlData.getInsets();
				dimData.width += insetsData.right;
				dimData.height += insetsData.bottom;
				pnlData.setMinimumSize(dimData);
				pnlData.setPreferredSize(dimData);
			}
			pnlLancamentos.add(pnlData);
			// The period panel occupies the top-left strip above the three column panels.
			pnlData.setBounds(5, 13, 238, 45);

			//======== panel1 ========
			{
				// Each column panel uses the plain TitledBorder constructor, titled only by its
				// column number.
				panel1.setBorder(new TitledBorder("Coluna 1"));
				panel1.setLayout(null);

				//======== scrTipoMovimCol1 ========
				{
					scrTipoMovimCol1.setBorder(new TitledBorder(null, "Tipos de Movim.", TitledBorder.LEADING, TitledBorder.TOP));

					//---- lstTipoMovimCol1 ----
					lstTipoMovimCol1.addListSelectionListener(new ListSelectionListener() {
						@Override
						public void valueChanged(ListSelectionEvent e) {
							lstTipoMovimCol1ValueChanged(e);
						}
					});
					scrTipoMovimCol1.setViewportView(lstTipoMovimCol1);
				}
				panel1.add(scrTipoMovimCol1);
				// The type list sits on the left, from x 4 to 133, and the code list starts at x
				// 133 on the right; both are 163 high below the title row.
				scrTipoMovimCol1.setBounds(4, 44, 129, 163);

				//======== scrMovimColuna1 ========
				{
					scrMovimColuna1.setBorder(new TitledBorder(null, "C\u00f3d. Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- lstMovimColuna1 ----
					scrMovimColuna1.setViewportView(lstMovimColuna1);
				}
				panel1.add(scrMovimColuna1);
				scrMovimColuna1.setBounds(133, 44, 195, 163);

				//---- label1 ----
				label1.setText("T\u00edtulo");
				panel1.add(label1);
				label1.setBounds(new Rectangle(new Point(8, 26), label1.getPreferredSize()));

				//---- txtTitulo1 ----
				txtTitulo1.setMaxLength(15);
				panel1.add(txtTitulo1);
				txtTitulo1.setBounds(42, 19, 112, txtTitulo1.getPreferredSize().height);

				//---- rdoSomaColuna1 ----
				rdoSomaColuna1.setText("Soma");
				rdoSomaColuna1.setSelectDefault(true);
				rdoSomaColuna1.setSelected(true);
				panel1.add(rdoSomaColuna1);
				rdoSomaColuna1.setBounds(new Rectangle(new Point(181, 21), rdoSomaColuna1.getPreferredSize()));

				//---- rdoSubtracaoColuna1 ----
				rdoSubtracaoColuna1.setText("Subtra\u00e7\u00e3o");
				panel1.add(rdoSubtracaoColuna1);
				rdoSubtracaoColuna1.setBounds(new Rectangle(new Point(253, 21), rdoSubtracaoColuna1.getPreferredSize()));

				//---- chkImprimirCol1 ----
				chkImprimirCol1.setText("Imprimir");
				chkImprimirCol1.setSelectDefault(true);
				chkImprimirCol1.setSelected(true);
				panel1.add(chkImprimirCol1);
				chkImprimirCol1.setBounds(new Rectangle(new Point(182, -1), chkImprimirCol1.getPreferredSize()));

				Dimension dimCol1 = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); ++i) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					dimCol1.width = Math.max(bounds.x + bounds.width, dimCol1.width);
					dimCol1.height = Math.max(bounds.y + bounds.height, dimCol1.height);
				}
				Insets insetsCol1 = panel1.getInsets();
				dimCol1.width += insetsCol1.right;
				dimCol1.height += insetsCol1.bottom;
				panel1.setMinimumSize(dimCol1);
				panel1.setPreferredSize(dimCol1);
			}
			pnlLancamentos.add(panel1);
			// The three column panels share the same internal layout and sit side by side at x 5,
			// 336 and 667, each 332 wide.
			panel1.setBounds(5, 57, 332, 212);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder("Coluna 2"));
				panel2.setLayout(null);

				//======== scrTipoMovimCol2 ========
				{
					scrTipoMovimCol2.setBorder(new TitledBorder(null, "Tipos de Movim.", TitledBorder.LEADING, TitledBorder.TOP));

					//---- lstTipoMovimCol2 ----
					lstTipoMovimCol2.addListSelectionListener(new ListSelectionListener() {
						@Override
						public void valueChanged(ListSelectionEvent e) {
							lstTipoMovimCol2ValueChanged(e);
						}
					});
					scrTipoMovimCol2.setViewportView(lstTipoMovimCol2);
				}
				panel2.add(scrTipoMovimCol2);
				scrTipoMovimCol2.setBounds(4, 44, 129, 163);

				//======== scrMovimColuna2 ========
				{
					scrMovimColuna2.setBorder(new TitledBorder(null, "C\u00f3d. Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- lstMovimColuna2 ----
					scrMovimColuna2.setViewportView(lstMovimColuna2);
				}
				panel2.add(scrMovimColuna2);
				scrMovimColuna2.setBounds(133, 44, 195, 163);

				//---- label2 ----
				label2.setText("T\u00edtulo");
				panel2.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- txtTitulo2 ----
				txtTitulo2.setMaxLength(15);
				panel2.add(txtTitulo2);
				txtTitulo2.setBounds(42, 16, 112, txtTitulo2.getPreferredSize().height);

				//---- rdoSomaColuna2 ----
				rdoSomaColuna2.setText("Soma");
				rdoSomaColuna2.setSelectDefault(true);
				rdoSomaColuna2.setSelected(true);
				panel2.add(rdoSomaColuna2);
				rdoSomaColuna2.setBounds(new Rectangle(new Point(181, 20), rdoSomaColuna2.getPreferredSize()));

				//---- rdoSubtracaoColuna2 ----
				rdoSubtracaoColuna2.setText("Subtra\u00e7\u00e3o");
				panel2.add(rdoSubtracaoColuna2);
				rdoSubtracaoColuna2.setBounds(new Rectangle(new Point(253, 20), rdoSubtracaoColuna2.getPreferredSize()));

				//---- chkImprimirCol2 ----
				chkImprimirCol2.setText("Imprimir");
				chkImprimirCol2.setSelectDefault(true);
				panel2.add(chkImprimirCol2);
				chkImprimirCol2.setBounds(new Rectangle(new Point(180, -2), chkImprimirCol2.getPreferredSize()));

				Dimension dimCol2 = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); ++i) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					dimCol2.width = Math.max(bounds.x + bounds.width, dimCol2.width);
					dimCol2.height = Math.max(bounds.y + bounds.height, dimCol2.height);
				}
				Insets insetsCol2 = panel2.getInsets();
				dimCol2.width += insetsCol2.right;
				dimCol2.height += insetsCol2.bottom;
				panel2.setMinimumSize(dimCol2);
				panel2.setPreferredSize(dimCol2);
			}
			pnlLancamentos.add(panel2);
			panel2.setBounds(336, 57, 332, 212);

			//======== panel3 ========
			{
				panel3.setBorder(new TitledBorder("Coluna 3"));
				panel3.setLayout(null);

				//======== scrTipoMovimCol3 ========
				{
					scrTipoMovimCol3.setBorder(new TitledBorder(null, "Tipos de Movim.", TitledBorder.LEADING, TitledBorder.TOP));

					//---- lstTipoMovimCol3 ----
					lstTipoMovimCol3.addListSelectionListener(new ListSelectionListener() {
						@Override
						public void valueChanged(ListSelectionEvent e) {
							lstTipoMovimCol3ValueChanged(e);
						}
					});
					scrTipoMovimCol3.setViewportView(lstTipoMovimCol3);
				}
				panel3.add(scrTipoMovimCol3);
				scrTipoMovimCol3.setBounds(4, 44, 129, 163);

				//======== scrMovimColuna3 ========
				{
					scrMovimColuna3.setBorder(new TitledBorder(null, "C\u00f3d. Movimenta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));

					//---- lstMovimColuna3 ----
					scrMovimColuna3.setViewportView(lstMovimColuna3);
				}
				panel3.add(scrMovimColuna3);
				scrMovimColuna3.setBounds(133, 44, 195, 163);

				//---- label3 ----
				label3.setText("T\u00edtulo");
				panel3.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 23), label3.getPreferredSize()));

				//---- txtTitulo3 ----
				txtTitulo3.setMaxLength(15);
				panel3.add(txtTitulo3);
				txtTitulo3.setBounds(42, 16, 112, txtTitulo3.getPreferredSize().height);

				//---- rdoSomaColuna3 ----
				rdoSomaColuna3.setText("Soma");
				rdoSomaColuna3.setSelectDefault(true);
				rdoSomaColuna3.setSelected(true);
				panel3.add(rdoSomaColuna3);
				rdoSomaColuna3.setBounds(new Rectangle(new Point(181, 20), rdoSomaColuna3.getPreferredSize()));

				//---- rdoSubtracaoColuna3 ----
				rdoSubtracaoColuna3.setText("Subtra\u00e7\u00e3o");
				panel3.add(rdoSubtracaoColuna3);
				rdoSubtracaoColuna3.setBounds(new Rectangle(new Point(253, 20), rdoSubtracaoColuna3.getPreferredSize()));

				//---- chkImprimirCol3 ----
				chkImprimirCol3.setText("Imprimir");
				chkImprimirCol3.setSelectDefault(true);
				chkImprimirCol3.setSelected(true);
				panel3.add(chkImprimirCol3);
				chkImprimirCol3.setBounds(new Rectangle(new Point(180, -2), chkImprimirCol3.getPreferredSize()));

				Dimension dimCol3 = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); ++i) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					dimCol3.width = Math.max(bounds.x + bounds.width, dimCol3.width);
					dimCol3.height = Math.max(bounds.y + bounds.height, dimCol3.height);
				}
				Insets insetsCol3 = panel3.getInsets();
				dimCol3.width += insetsCol3.right;
				dimCol3.height += insetsCol3.bottom;
				panel3.setMinimumSize(dimCol3);
				panel3.setPreferredSize(dimCol3);
			}
			pnlLancamentos.add(panel3);
			panel3.setBounds(667, 57, 332, 212);

			{
				Dimension dimLancamentos = new Dimension();
				for (int i = 0; i < pnlLancamentos.getComponentCount(); ++i) {
					Rectangle bounds = pnlLancamentos.getComponent(i).getBounds();
					dimLancamentos.width = Math.max(bounds.x + bounds.width, dimLancamentos.width);
					dimLancamentos.height = Math.max(bounds.y + bounds.height, dimLancamentos.height);
				}
				Insets insetsLancamentos = pnlLancamentos.getInsets();
				dimLancamentos.width += insetsLancamentos.right;
				dimLancamentos.height += insetsLancamentos.bottom;
				pnlLancamentos.setMinimumSize(dimLancamentos);
				pnlLancamentos.setPreferredSize(dimLancamentos);
			}
		}
		contentPane.add(pnlLancamentos);
		pnlLancamentos.setBounds(2, 284, 1003, 274);

		//======== pnlConfiguracaoListagem ========
		{
			pnlConfiguracaoListagem.setBorder(new TitledBorder(null, "Configura\u00e7\u00e3o da Listagem", TitledBorder.LEADING, TitledBorder.TOP));
			pnlConfiguracaoListagem.setLayout(null);

			//======== pnlDescricaoItem ========
			{
				pnlDescricaoItem.setBorder(new TitledBorder(null, "Descri\u00e7\u00e3o do Item", TitledBorder.LEADING, TitledBorder.TOP));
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
				// The second option starts at x 162, leaving room for the wider first label.
				rdoDescricoes.setBounds(new Rectangle(new Point(162, 17), rdoDescricoes.getPreferredSize()));

				Dimension dimDescricaoItem = new Dimension();
				for (int i = 0; i < pnlDescricaoItem.getComponentCount(); ++i) {
					Rectangle bounds = pnlDescricaoItem.getComponent(i).getBounds();
					dimDescricaoItem.width = Math.max(bounds.x + bounds.width, dimDescricaoItem.width);
					dimDescricaoItem.height = Math.max(bounds.y + bounds.height, dimDescricaoItem.height);
				}
				Insets insetsDescricaoItem = pnlDescricaoItem.getInsets();
				dimDescricaoItem.width += insetsDescricaoItem.right;
				dimDescricaoItem.height += insetsDescricaoItem.bottom;
				pnlDescricaoItem.setMinimumSize(dimDescricaoItem);
				pnlDescricaoItem.setPreferredSize(dimDescricaoItem);
			}
			pnlConfiguracaoListagem.add(pnlDescricaoItem);
			pnlDescricaoItem.setBounds(7, 13, 317, 44);

			//======== pnlTotalizacao ========
			{
				pnlTotalizacao.setBorder(new TitledBorder(null, "Totaliza\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
				pnlTotalizacao.setLayout(null);

				//---- chkGrau1 ----
				chkGrau1.setText("Grau 1");
				chkGrau1.setSelectDefault(true);
				chkGrau1.setSelected(true);
				pnlTotalizacao.add(chkGrau1);
				chkGrau1.setBounds(new Rectangle(new Point(11, 17), chkGrau1.getPreferredSize()));

				//---- chkGrau2 ----
				chkGrau2.setText("Grau 2");
				chkGrau2.setSelectDefault(true);
				chkGrau2.setSelected(true);
				pnlTotalizacao.add(chkGrau2);
				chkGrau2.setBounds(70, 17, 52, 18);

				//---- chkGrau3 ----
				chkGrau3.setText("Grau 3");
				chkGrau3.setSelectDefault(true);
				chkGrau3.setSelected(true);
				pnlTotalizacao.add(chkGrau3);
				chkGrau3.setBounds(131, 17, 51, 18);

				//---- chkGrau4 ----
				chkGrau4.setText("Grau 4");
				chkGrau4.setSelectDefault(true);
				chkGrau4.setSelected(true);
				pnlTotalizacao.add(chkGrau4);
				chkGrau4.setBounds(191, 17, 54, 18);

				//---- chkGrau5 ----
				chkGrau5.setText("Grau 5");
				chkGrau5.setSelectDefault(true);
				chkGrau5.setSelected(true);
				pnlTotalizacao.add(chkGrau5);
				chkGrau5.setBounds(254, 17, 55, 18);

				Dimension dimTotalizacao = new Dimension();
				for (int i = 0; i < pnlTotalizacao.getComponentCount(); ++i) {
					Rectangle bounds = pnlTotalizacao.getComponent(i).getBounds();
					dimTotalizacao.width = Math.max(bounds.x + bounds.width, dimTotalizacao.width);
					dimTotalizacao.height = Math.max(bounds.y + bounds.height, dimTotalizacao.height);
				}
				Insets insetsTotalizacao = pnlTotalizacao.getInsets();
				dimTotalizacao.width += insetsTotalizacao.right;
				dimTotalizacao.height += insetsTotalizacao.bottom;
				pnlTotalizacao.setMinimumSize(dimTotalizacao);
				pnlTotalizacao.setPreferredSize(dimTotalizacao);
			}
			pnlConfiguracaoListagem.add(pnlTotalizacao);
			// Totalization flags are centred on the listing row, between the description choice
			// and the print choice.
			pnlTotalizacao.setBounds(396, 13, 317, 44);

			//======== pnlValores ========
			{
				pnlValores.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
				pnlValores.setLayout(null);

				//---- rdoQuantidades ----
				rdoQuantidades.setText("Quantidades");
				rdoQuantidades.setSelected(true);
				rdoQuantidades.setSelectDefault(true);
				// Switching between quantities and values only changes the report name text; the
				// chosen button is read again at print time.
				rdoQuantidades.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						rdoQuantidadesItemStateChanged(e);
					}
				});
				pnlValores.add(rdoQuantidades);
				rdoQuantidades.setBounds(14, 18, 79, 18);

				//---- rdoValores ----
				rdoValores.setText("Valores");
				rdoValores.addItemListener(new ItemListener() {
					@Override
					public void itemStateChanged(ItemEvent e) {
						rdoValoresItemStateChanged(e);
					}
				});
				pnlValores.add(rdoValores);
				rdoValores.setBounds(140, 18, 53, 18);

				Dimension dimValores = new Dimension();
				for (int i = 0; i < pnlValores.getComponentCount(); ++i) {
					Rectangle bounds = pnlValores.getComponent(i).getBounds();
					dimValores.width = Math.max(bounds.x + bounds.width, dimValores.width);
					dimValores.height = Math.max(bounds.y + bounds.height, dimValores.height);
				}
				Insets insetsValores = pnlValores.getInsets();
				dimValores.width += insetsValores.right;
				dimValores.height += insetsValores.bottom;
				pnlValores.setMinimumSize(dimValores);
				pnlValores.setPreferredSize(dimValores);
			}
			pnlConfiguracaoListagem.add(pnlValores);
			// The quantities/values choice ends the listing row at the right edge.
			pnlValores.setBounds(772, 13, 223, 44);

			{
				Dimension dimConfiguracaoListagem = new Dimension();
				for (int i = 0; i < pnlConfiguracaoListagem.getComponentCount(); ++i) {
					Rectangle bounds = pnlConfiguracaoListagem.getComponent(i).getBounds();
					dimConfiguracaoListagem.width = Math.max(bounds.x + bounds.width, dimConfiguracaoListagem.width);
					dimConfiguracaoListagem.height = Math.max(bounds.y + bounds.height, dimConfiguracaoListagem.height);
				}
				Insets insetsConfiguracaoListagem = pnlConfiguracaoListagem.getInsets();
				dimConfiguracaoListagem.width += insetsConfiguracaoListagem.right;
				dimConfiguracaoListagem.height += insetsConfiguracaoListagem.bottom;
				pnlConfiguracaoListagem.setMinimumSize(dimConfiguracaoListagem);
				pnlConfiguracaoListagem.setPreferredSize(dimConfiguracaoListagem);
			}
		}
		contentPane.add(pnlConfiguracaoListagem);
		pnlConfiguracaoListagem.setBounds(2, 559, 1003, 63);

		{
			// pack sizes the window from this preferred size. The widest and lowest child is
			// pnlConfiguracaoListagem, giving 2 + 1003 = 1005 by 559 + 63 = 622 before insets.
			Dimension dimContentPane = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); ++i) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				dimContentPane.width = Math.max(bounds.x + bounds.width, dimContentPane.width);
				dimContentPane.height = Math.max(bounds.y + bounds.height, dimContentPane.height);
			}
			Insets insetsContentPane = contentPane.getInsets();
			dimContentPane.width += insetsContentPane.right;
			dimContentPane.height += insetsContentPane.bottom;
			contentPane.setMinimumSize(dimContentPane);
			contentPane.setPreferredSize(dimContentPane);
		}
		// Packing happens after the content pane's preferred size was set, so the window fits the
		// computed extent.
		pack();
		setLocationRelativeTo(getOwner());

		// Each pair becomes mutually exclusive only once it is added to a group. The Soma buttons
		// were selected earlier and are added first, so they stay the group's selected member.
		ButtonGroup grupoColuna1 = new ButtonGroup();
		grupoColuna1.add(rdoSomaColuna1);
		grupoColuna1.add(rdoSubtracaoColuna1);

		ButtonGroup grupoColuna2 = new ButtonGroup();
		grupoColuna2.add(rdoSomaColuna2);
		grupoColuna2.add(rdoSubtracaoColuna2);

		ButtonGroup grupoColuna3 = new ButtonGroup();
		grupoColuna3.add(rdoSomaColuna3);
		grupoColuna3.add(rdoSubtracaoColuna3);

		ButtonGroup grupoDescricao = new ButtonGroup();
		grupoDescricao.add(rdoNomeAbreviado);
		grupoDescricao.add(rdoDescricoes);

		ButtonGroup grupoValores = new ButtonGroup();
		grupoValores.add(rdoQuantidades);
		grupoValores.add(rdoValores);
		
		// Both DAOs come from the shared factory before the criteria load below; ab59Dao is also
		// needed later by windowLoad and the list handlers.
		ab03Dao = RootDAO.factory.getAb03DAO();
		ab59Dao = RootDAO.factory.getAb59DAO();

		// Takes the service option off the selector; the focus order below lists only the material
		// and product buttons.
		pnlMps.removerRadio(ComponenteMultitec.TipoEntidade.SERVICO);

		// Both controls browse Ab50 records joined to Aa50 on ab50item = aa50id. The default where
		// clause for Ab50 and this screen's client-server id are appended after AND.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		// Registers the selector's controllers with the start control; the end control gets the
		// same controllers below.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		// Shows field aa50na of the chosen record in the lowered label beside the code field.
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, this.getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");
		
		// Column specs are "field;header" pairs, and both range controls are handed to the button
		// list, which later provides the range's where clause.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50itemInicial, controleAb50itemFinal);

		// Changing the material/product choice calls inicialFinal on both range controls; the
		// product button below does the same.
		pnlMps.getRdoMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		pnlMps.getRdoProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		// Both ends of the period default to today's date.
		txtDataInicial.setValor(new Date());
		txtDataFinal.setValor(new Date());

		// Criteria options come from ab03Dao.findToItem.
		pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);

		// Both user parameters must exist; either one missing aborts setup with
		// ValidacaoCadastroException before any choice is clicked.
		Decimal parametroAcessoMaterial = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOMAT");
		if (parametroAcessoMaterial == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOMAT não encontrado.");
		}

		Decimal parametroAcessoProduto = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("ACESSOPROD");
		if (parametroAcessoProduto == null) {
			throw new ValidacaoCadastroException("Parâmetro de Usuário ACESSOPROD não encontrado.");
		}

		// Material wins when both parameters are 1. For example, ACESSOMAT 0 and ACESSOPROD 1
		// clicks and focuses the product button; when neither is 1, nothing is clicked here.
		if (parametroAcessoMaterial.intValue() == 1) {
			pnlMps.getRdoMaterial().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoMaterial());
		} else if (parametroAcessoProduto.intValue() == 1) {
			pnlMps.getRdoProduto().doClick();
			super.setComponenteFocoInicial(pnlMps.getRdoProduto());
		}

		// Matches the default rdoQuantidades selection, since that button was selected before its
		// listener was attached and so no event set the text.
		super.getTxtNomeRelatorio().setText("Estoque por Movimentação - Quantidades");

		// The tab order follows the screen from the item range down through the criteria panel's
		// inner controls, the period, each column in turn, and the listing options.
		super.setFocusOrder(pnlMps.getRdoMaterial(),
				pnlMps.getRdoProduto(),
				nvgAb50codigoInicial,
				nvgAb50codigoFinal,
				btlAb50,
				chkConsiderarItensA,
				chkConsiderarItensB,
				chkConsiderarItensC,
				chkItensInventariaveis,
				chkItensNaoInventariaveis,
				lstTipoItens,
				pnlCriterio.getCmbCriterio(),
				pnlCriterio.getCmbValor(),
				pnlCriterio.getBtnAdd(),
				pnlCriterio.getRdoConjuncao(),
				pnlCriterio.getRdoDisjuncao(),
				pnlCriterio.getSprParametros(),
				txtDataInicial,
				txtDataFinal,
				txtTitulo1,
				rdoSomaColuna1,
				rdoSubtracaoColuna1,
				lstTipoMovimCol1,
				lstMovimColuna1,
				txtTitulo2,
				rdoSomaColuna2,
				rdoSubtracaoColuna2,
				lstTipoMovimCol2,
				lstMovimColuna2,
				txtTitulo3,
				rdoSomaColuna3,
				rdoSubtracaoColuna3,
				lstTipoMovimCol3,
				lstMovimColuna3,
				rdoNomeAbreviado,
				rdoDescricoes,
				chkGrau1,
				chkGrau2,
				chkGrau3,
				chkGrau4,
				chkGrau5,
				rdoQuantidades,
				rdoValores);

	}

	/**
	 * Returns true only when ab01Dao finds no date under key DATAATULCTOS for SCE. A stored date
	 * shows a message asking for a stock balance update and returns false. Any exception is shown
	 * through TelaErro and also returns false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			// The DAO is kept in the field because windowLoad reuses it.
			ab01Dao = RootDAO.factory.getAb01DAO();
			Date dataAtualizacao = ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE");
			if (dataAtualizacao == null) {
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
	 * Fills the lists from stored data and selects every entry, so an untouched screen reports on
	 * all item types, all movement types and all codes. The material or product button is clicked
	 * at the end.
	 */
	@Override
	protected void windowLoad() {
		// Keys from AB50TIPO00 to AB50TIPO99 in group AB50 supply the item types.
		List<Ab01> tiposItens = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		if ((tiposItens != null) && (tiposItens.size() > 0)) {
			int[] indexes = new int[tiposItens.size()];
			int countIndexes = 0;
			for (Ab01 ab01 : tiposItens) {
				// Characters 8 and 9 of the key form the type number. Key AB50TIPO07 yields id 7
				// and text "07 - " followed by the stored content; a key whose last two characters
				// are not digits makes parseInt throw.
				ListItem item = new ListItem(Integer.valueOf(Integer.parseInt(ab01.getAb01ccp().substring(8, 10))), ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
				lstTipoItens.addItem(item);
				// indexes ends as 0, 1, ..., n-1, so three types give {0, 1, 2} and all of them
				// get selected.
				indexes[countIndexes] = countIndexes;
				countIndexes += 1;
			}
			lstTipoItens.setSelectedIndices(indexes);
		}

		// Movement types use keys TIPOMOVIM0 to TIPOMOVIM9 in group SCE, a single digit each.
		List<Ab01> tiposMovim = ab01Dao.findBetweenCcp("TIPOMOVIM0", "TIPOMOVIM9", "SCE");
		if ((tiposMovim != null) && (tiposMovim.size() > 0)) {
			int[] indexes = new int[tiposMovim.size()];
			int countIndexes = 0;
			for (Ab01 ab01 : tiposMovim) {
				// Only character 9 is used, so key TIPOMOVIM3 yields id 3 and text "3 - " plus its
				// content.
				ListItem item = new ListItem(Integer.valueOf(Integer.parseInt(ab01.getAb01ccp().substring(9, 10))), ab01.getAb01ccp().substring(9, 10) + " - " + ab01.getAb01conteudo());
				// The same ListItem object goes into all three columns, so each column starts with
				// an identical type list.
				lstTipoMovimCol1.addItem(item);
				lstTipoMovimCol2.addItem(item);
				lstTipoMovimCol3.addItem(item);
				indexes[countIndexes] = countIndexes;
				countIndexes += 1;
			}
			// All types in every column start selected, matching the all-selected codes filled
			// next.
			lstTipoMovimCol1.setSelectedIndices(indexes);
			lstTipoMovimCol2.setSelectedIndices(indexes);
			lstTipoMovimCol3.setSelectedIndices(indexes);
		}

		// Codes come as rows with ab59id, ab59codigo and ab59descr; ids are read as Long, the same
		// type findIdsByTiposMovim returns for setSelectedIds.
		ListResultSet codigosMovimento = ab59Dao.findAllCodigoAndDescricao();
		if ((codigosMovimento != null) && (codigosMovimento.size() > 0)) {
			int[] indexes = new int[codigosMovimento.size()];
			for (int i = 0; i < codigosMovimento.size(); ++i) {
				ListItem item = new ListItem(codigosMovimento.getLong(i, "ab59id"), codigosMovimento.getString(i, "ab59codigo") + " - " + codigosMovimento.getString(i, "ab59descr"));
				lstMovimColuna1.addItem(item);
				lstMovimColuna2.addItem(item);
				lstMovimColuna3.addItem(item);
				indexes[i] = i;
			}
			// Every code of every column is selected after the type lists, so the loaded state has
			// everything chosen.
			lstMovimColuna1.setSelectedIndices(indexes);
			lstMovimColuna2.setSelectedIndices(indexes);
			lstMovimColuna3.setSelectedIndices(indexes);
		}

		// Clicks the enabled button again once the lists are loaded, rerunning inicialFinal on the
		// range controls; material is preferred over product.
		if (pnlMps.getRdoMaterial().isEnabled()) {
			pnlMps.getRdoMaterial().doClick();
		} else if (pnlMps.getRdoProduto().isEnabled()) {
			pnlMps.getRdoProduto().doClick();
		}

	}

	/**
	 * Ignores the event kind, so it runs on deselection as well as selection.
	 */
	private void rdoQuantidadesItemStateChanged(ItemEvent e) {
		try {
			super.getTxtNomeRelatorio().setText("Estoque por Movimentação - Quantidades");
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao escolher quantidades.");
		}
	}

	/**
	 * Sets the values title; like the quantities handler, it does not check whether the event is a
	 * selection or a deselection.
	 */
	private void rdoValoresItemStateChanged(ItemEvent e) {
		try {
			super.getTxtNomeRelatorio().setText("Estoque por Movimentação - Valores");
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao escolher valores.");
		}
	}

	/**
	 * Keeps column 1's code selection in step with its type selection. It collects the selected
	 * type ids and asks ab59Dao for the matching code ids, then selects those in lstMovimColuna1,
	 * or clears its selection when none come back.
	 */
	private void lstTipoMovimCol1ValueChanged(ListSelectionEvent e) {
		try {
			// Skips intermediate events while the user is still dragging or extending the
			// selection, so the query runs once per finished change.
			if (!e.getValueIsAdjusting()) {
				Set<ListItem> selecionados = lstTipoMovimCol1.getSelectedItens();
				List<Integer> listaTipos = new ArrayList<Integer>();
				for (ListItem item : selecionados) {
					// Ids are Integers because windowLoad built these items with Integer.valueOf;
					// any other id type would throw ClassCastException, which is caught below.
					listaTipos.add((Integer) item.getItemId());
				}
				// An empty type selection is passed as null rather than an empty list; for
				// example, types 1 and 3 selected send [1, 3].
				List<Long> listaIds = this.ab59Dao.findIdsByTiposMovim((listaTipos != null) && (listaTipos.size() > 0) ? listaTipos : null);
				// A null or empty result leaves no code selected in this column.
				if ((listaIds != null) && (listaIds.size() > 0)) {
					lstMovimColuna1.setSelectedIds(listaIds);
				} else {
					lstMovimColuna1.clearSelection();
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}

	/**
	 * Same logic as the column 1 handler, applied to lstTipoMovimCol2 and lstMovimColuna2.
	 */
	private void lstTipoMovimCol2ValueChanged(ListSelectionEvent e) {
		try {
			if (!e.getValueIsAdjusting()) {
				Set<ListItem> selecionados = lstTipoMovimCol2.getSelectedItens();
				List<Integer> listaTipos = new ArrayList<Integer>();
				for (ListItem item : selecionados) {
					listaTipos.add((Integer) item.getItemId());
				}
				List<Long> listaIds = this.ab59Dao.findIdsByTiposMovim((listaTipos != null) && (listaTipos.size() > 0) ? listaTipos : null);
				if ((listaIds != null) && (listaIds.size() > 0)) {
					lstMovimColuna2.setSelectedIds(listaIds);
				} else {
					lstMovimColuna2.clearSelection();
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}

	/**
	 * Same logic as the column 1 handler, applied to lstTipoMovimCol3 and lstMovimColuna3.
	 */
	private void lstTipoMovimCol3ValueChanged(ListSelectionEvent e) {
		try {
			if (!e.getValueIsAdjusting()) {
				Set<ListItem> selecionados = lstTipoMovimCol3.getSelectedItens();
				List<Integer> listaTipos = new ArrayList<Integer>();
				for (ListItem item : selecionados) {
					listaTipos.add((Integer) item.getItemId());
				}
				List<Long> listaIds = this.ab59Dao.findIdsByTiposMovim((listaTipos != null) && (listaTipos.size() > 0) ? listaTipos : null);
				if ((listaIds != null) && (listaIds.size() > 0)) {
					lstMovimColuna3.setSelectedIds(listaIds);
				} else {
					lstMovimColuna3.clearSelection();
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao montar escolhas de códigos de movimentação.");
		}
	}

	/**
	 * Adds the display parameters on the calling thread, then starts a MultitecSwingThread that
	 * gathers every filter and calls SCE1014BO.getDadosRelatorio; the result lands in the
	 * inherited print field.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The column title is the sign plus the typed title when the column is printed. Soma
		// selected with title "Entradas" gives "(+)Entradas", a null title gives just "(+)", and
		// an unchecked Imprimir gives "".
		super.addParametro("TITULO1", (chkImprimirCol1.isSelected() ? (rdoSomaColuna1.isSelected() ? "(+)" : "(-)") + (txtTitulo1.getValorString() != null ? txtTitulo1.getValorString() : "") : ""));
		super.addParametro("TITULO2", (chkImprimirCol2.isSelected() ? (rdoSomaColuna2.isSelected() ? "(+)" : "(-)") + (txtTitulo2.getValorString() != null ? txtTitulo2.getValorString() : "") : ""));
		super.addParametro("TITULO3", (chkImprimirCol3.isSelected() ? (rdoSomaColuna3.isSelected() ? "(+)" : "(-)") + (txtTitulo3.getValorString() != null ? txtTitulo3.getValorString() : "") : ""));
		super.addParametro("DATAINICIAL", txtDataInicial.getValorDate());
		super.addParametro("DATAFINAL", txtDataFinal.getValorDate());
		// The report title is whatever the name field holds, normally set by the quantities and
		// values handlers.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		// Parameters are added before the thread starts, so getParametros inside the job already
		// contains them.
		new MultitecSwingThread("Aguarde... Imprimindo Estoque por Movimentação", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCE1014BO sce1014bo = ProcessoMultitec.factory.getSCE1014BO();
				// Passes the running thread's control object to the business object.
				sce1014bo.setControleThread(getControleThread());
				// Item types are collected the same way as in the movement handlers, from the
				// Integer ids windowLoad assigned.
				Set<ListItem> selecionados = lstTipoItens.getSelectedItens();
				List<Integer> listaTipos = new ArrayList<Integer>();
				for (ListItem item : selecionados) {
					listaTipos.add((Integer) item.getItemId());
				}
				// An empty item-type selection is sent as null, the same convention the
				// movement-type handlers use.
				if ((listaTipos == null) || (listaTipos.size() == 0)) {
					listaTipos = null;
				}
				// Arguments are positional and must follow getDadosRelatorio's order. For each
				// column the codes, the Soma flag and the Imprimir flag travel together, and
				// rdoNomeAbreviado and rdoQuantidades stand in as booleans for their pairs.
				SCE1014.this.print = sce1014bo.getDadosRelatorio(
						pnlMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						chkConsiderarItensA.isSelected(),
						chkConsiderarItensB.isSelected(),
						chkConsiderarItensC.isSelected(),
						chkItensInventariaveis.isSelected(),
						chkItensNaoInventariaveis.isSelected(),
						listaTipos,
						pnlCriterio.getSqlWhereItem("AND"),
						txtDataInicial.getValorDate(),
						txtDataFinal.getValorDate(),
						lstMovimColuna1.getSelectedIds(),
						rdoSomaColuna1.isSelected(),
						chkImprimirCol1.isSelected(),
						lstMovimColuna2.getSelectedIds(),
						rdoSomaColuna2.isSelected(),
						chkImprimirCol2.isSelected(),
						lstMovimColuna3.getSelectedIds(),
						rdoSomaColuna3.isSelected(),
						chkImprimirCol3.isSelected(),
						rdoNomeAbreviado.isSelected(),
						chkGrau1.isSelected(),
						chkGrau2.isSelected(),
						chkGrau3.isSelected(),
						chkGrau4.isSelected(),
						chkGrau5.isSelected(),
						rdoQuantidades.isSelected(),
						SCE1014.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * @return the pnlSelecaoItens
	 */
	public Panel getPnlSelecaoItens() {
		// The getters below return the screen's own component instances, so changes made through
		// them act on this dialog directly.
		return pnlSelecaoItens;
	}

	/**
	 * @return the pnlMps
	 */
	public PanelRadioMPS getPnlMps() {
		return pnlMps;
	}

	/**
	 * @return the pnlItens
	 */
	public Panel getPnlItens() {
		return pnlItens;
	}

	/**
	 * @return the lblInicial
	 */
	public Label getLblInicial() {
		return lblInicial;
	}

	/**
	 * @return the nvgAb50codigoInicial
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	/**
	 * @return the lblFinal
	 */
	public Label getLblFinal() {
		return lblFinal;
	}

	/**
	 * @return the nvgAb50codigoFinal
	 */
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	/**
	 * @return the lblab50naInicial
	 */
	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	/**
	 * @return the lblab50naFinal
	 */
	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	/**
	 * @return the btlAb50
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	/**
	 * @return the pnlClasABC
	 */
	public Panel getPnlClasABC() {
		return pnlClasABC;
	}

	/**
	 * @return the chkConsiderarItensA
	 */
	public CheckBox getChkConsiderarItensA() {
		return chkConsiderarItensA;
	}

	/**
	 * @return the chkConsiderarItensB
	 */
	public CheckBox getChkConsiderarItensB() {
		return chkConsiderarItensB;
	}

	/**
	 * @return the chkConsiderarItensC
	 */
	public CheckBox getChkConsiderarItensC() {
		return chkConsiderarItensC;
	}

	/**
	 * @return the pnlItensInventariaveis
	 */
	public Panel getPnlItensInventariaveis() {
		return pnlItensInventariaveis;
	}

	/**
	 * @return the chkItensInventariaveis
	 */
	public CheckBox getChkItensInventariaveis() {
		return chkItensInventariaveis;
	}

	/**
	 * @return the chkItensNaoInventariaveis
	 */
	public CheckBox getChkItensNaoInventariaveis() {
		return chkItensNaoInventariaveis;
	}

	/**
	 * @return the scrTipoItens
	 */
	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}

	/**
	 * @return the lstTipoItens
	 */
	public ListComponent getLstTipoItens() {
		// Its items carry Integer ids, which executaImprimir casts when building the type list.
		return lstTipoItens;
	}

	/**
	 * @return the pnlCriteriosSelecao
	 */
	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	/**
	 * @return the pnlCriterio
	 */
	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	/**
	 * @return the pnlLancamentos
	 */
	public Panel getPnlLancamentos() {
		return pnlLancamentos;
	}

	/**
	 * @return the pnlData
	 */
	public Panel getPnlData() {
		return pnlData;
	}

	/**
	 * @return the label13
	 */
	public Label getLabel13() {
		return label13;
	}

	/**
	 * @return the txtDataInicial
	 */
	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	/**
	 * @return the txtDataFinal
	 */
	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * @return the scrTipoMovimCol1
	 */
	public ScrollPane getScrTipoMovimCol1() {
		return scrTipoMovimCol1;
	}

	/**
	 * @return the lstTipoMovimCol1
	 */
	public ListComponent getLstTipoMovimCol1() {
		return lstTipoMovimCol1;
	}

	/**
	 * @return the scrMovimColuna1
	 */
	public ScrollPane getScrMovimColuna1() {
		return scrMovimColuna1;
	}

	/**
	 * @return the lstMovimColuna1
	 */
	public ListComponent getLstMovimColuna1() {
		// Its ids are Long ab59id values; getSelectedIds on it is what the report receives for
		// column 1.
		return lstMovimColuna1;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the txtTitulo1
	 */
	public TextFieldString getTxtTitulo1() {
		// Limited to 15 characters; its text follows the sign in TITULO1.
		return txtTitulo1;
	}

	/**
	 * @return the rdoSomaColuna1
	 */
	public RadioButton getRdoSomaColuna1() {
		return rdoSomaColuna1;
	}

	/**
	 * @return the rdoSubtracaoColuna1
	 */
	public RadioButton getRdoSubtracaoColuna1() {
		return rdoSubtracaoColuna1;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return the scrTipoMovimCol2
	 */
	public ScrollPane getScrTipoMovimCol2() {
		return scrTipoMovimCol2;
	}

	/**
	 * @return the lstTipoMovimCol2
	 */
	public ListComponent getLstTipoMovimCol2() {
		return lstTipoMovimCol2;
	}

	/**
	 * @return the scrMovimColuna2
	 */
	public ScrollPane getScrMovimColuna2() {
		return scrMovimColuna2;
	}

	/**
	 * @return the lstMovimColuna2
	 */
	public ListComponent getLstMovimColuna2() {
		return lstMovimColuna2;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return the txtTitulo2
	 */
	public TextFieldString getTxtTitulo2() {
		return txtTitulo2;
	}

	/**
	 * @return the rdoSomaColuna2
	 */
	public RadioButton getRdoSomaColuna2() {
		return rdoSomaColuna2;
	}

	/**
	 * @return the rdoSubtracaoColuna2
	 */
	public RadioButton getRdoSubtracaoColuna2() {
		return rdoSubtracaoColuna2;
	}

	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * @return the scrTipoMovimCol3
	 */
	public ScrollPane getScrTipoMovimCol3() {
		return scrTipoMovimCol3;
	}

	/**
	 * @return the lstTipoMovimCol3
	 */
	public ListComponent getLstTipoMovimCol3() {
		return lstTipoMovimCol3;
	}

	/**
	 * @return the scrMovimColuna3
	 */
	public ScrollPane getScrMovimColuna3() {
		return scrMovimColuna3;
	}

	/**
	 * @return the lstMovimColuna3
	 */
	public ListComponent getLstMovimColuna3() {
		return lstMovimColuna3;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return the txtTitulo3
	 */
	public TextFieldString getTxtTitulo3() {
		return txtTitulo3;
	}

	/**
	 * @return the rdoSomaColuna3
	 */
	public RadioButton getRdoSomaColuna3() {
		return rdoSomaColuna3;
	}

	/**
	 * @return the rdoSubtracaoColuna3
	 */
	public RadioButton getRdoSubtracaoColuna3() {
		return rdoSubtracaoColuna3;
	}

	/**
	 * @return the pnlConfiguracaoListagem
	 */
	public Panel getPnlConfiguracaoListagem() {
		return pnlConfiguracaoListagem;
	}

	/**
	 * @return the pnlDescricaoItem
	 */
	public Panel getPnlDescricaoItem() {
		return pnlDescricaoItem;
	}

	/**
	 * @return the rdoNomeAbreviado
	 */
	public RadioButton getRdoNomeAbreviado() {
		return rdoNomeAbreviado;
	}

	/**
	 * @return the rdoDescricoes
	 */
	public RadioButton getRdoDescricoes() {
		return rdoDescricoes;
	}

	/**
	 * @return the pnlTotalizacao
	 */
	public Panel getPnlTotalizacao() {
		return pnlTotalizacao;
	}

	/**
	 * @return the chkGrau1
	 */
	public CheckBox getChkGrau1() {
		// Sent as the first of the five totalization flags.
		return chkGrau1;
	}

	/**
	 * @return the chkGrau2
	 */
	public CheckBox getChkGrau2() {
		return chkGrau2;
	}

	/**
	 * @return the chkGrau3
	 */
	public CheckBox getChkGrau3() {
		return chkGrau3;
	}

	/**
	 * @return the chkGrau4
	 */
	public CheckBox getChkGrau4() {
		return chkGrau4;
	}

	/**
	 * @return the chkGrau5
	 */
	public CheckBox getChkGrau5() {
		return chkGrau5;
	}

	/**
	 * @return the pnlValores
	 */
	public Panel getPnlValores() {
		return pnlValores;
	}

	/**
	 * @return the rdoQuantidades
	 */
	public RadioButton getRdoQuantidades() {
		// Its state decides both the report title suffix and the quantities flag, which is the
		// second-to-last argument passed to the report.
		return rdoQuantidades;
	}

	/**
	 * @return the rdoValores
	 */
	public RadioButton getRdoValores() {
		return rdoValores;
	}

}
