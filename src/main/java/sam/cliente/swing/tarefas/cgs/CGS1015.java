/*
 * A Swing cost-analysis window for a composition. The user picks an item through a navigation
 * control, types a formula number and a quantity, and chooses how component and process prices are
 * taken. Most input changes end in obterValorComposicao: it clears every result field and all
 * three grids, looks up the composition id, and has CGS1015BO compute the costs inside a
 * MultitecSwingThread. The returned MultiMap then fills the cost fields and the Composição,
 * Atividades and Recursos grids. Editing a Unitário cell or one of the three percentages instead
 * re-totals the grids locally and passes the sums to Ab76BO through calcularCustosGerais.
 * windowLoad has to fill both combos and the maps that turn a combo choice into a price field name
 * before any lookup can send a price choice.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab76BO;
import sam.business.cgs.CGS1015BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.Scale;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.util.StringUtils;
import sam.vo.cgs.Ab50;

/**
 * Tela para consultar uma composição, processos e itens utilizados nela.
 * Obter custos relativos a processos e a itens.
 */
public class CGS1015 extends TelaProcesso {
// Variaveis
	//	Variaveis dos componentes visuais
	private Panel panel1;
	/**
	 * Most label, panel, scroll pane and separator fields below only carry layout; the fields with
	 * behaviour are the inputs, the read-only result fields and the three grids.
	 */
	private Label label1;
	/**
	 * Formula number of the composition. It is capped at 99, and a value of zero stops
	 * obterValorComposicao before any lookup.
	 */
	private TextFieldInteger txtFormula;
	/**
	 * Shows the item code (ab50codigo). It is bound to controleAb50, so typing here navigates to
	 * an item.
	 */
	private TextFieldNavegacao nvgAb76;
	/**
	 * Shows the item name (aa50na), read through the Aa50 join of controleAb50.
	 */
	private TextFieldNavegacao nvgAa50na;
	private Label label2;
	/**
	 * Filled by controleAb50 from ab50umu.
	 */
	private Label lblUnUso;
	private JScrollPane scrollPane1;
	private TextArea txtAa50descr;
	private Label label4;
	/**
	 * Process price choice. Its numeric prefix is the key into mapPrecoProc.
	 */
	private ComboBox cmbPrecoProc;
	private Label lblBa10qta;
	/**
	 * Quantity to cost. It starts at 1, and zero stops obterValorComposicao.
	 */
	private TextFieldDecimal txtQuantidade;
	private JSeparator separator1;
	private TextFieldDecimal txtCustoComposicao;
	private Label lblBa10qta2;
	private TextFieldDecimal txtCustoProcesso;
	/**
	 * Passed to both the BO lookup and calcularCustosGerais. It decides whether activity and
	 * resource costs count toward the totals.
	 */
	private CheckBox chkConsideraCustoProcesso;
	private Label lblBa10qta3;
	private TextFieldDecimal txtCustoIndireto;
	/**
	 * Indirect cost percentage. It is loaded from the item's ab50txindireto and can be edited;
	 * losing focus recalculates only the derived costs.
	 */
	private TextFieldDecimal txtPercentualCustoIndireto;
	private TextFieldDecimal txtCustoTotal;
	private Label lblBa10qta4;
	private TextFieldDecimal txtPercentualMargemLucro;
	private TextFieldDecimal txtMargemLucro;
	private Label lblBa10qta5;
	private TextFieldDecimal txtPercentualImpostos;
	private TextFieldDecimal txtImpostos;
	private TextFieldDecimal txtPrecoVenda;
	private TabbedPane tab;
	private Panel panel2;
	private ScrollPane scrollPane2;
	private Spread sprComposicao;
	private Panel panel3;
	private ScrollPane scrollPane3;
	private Spread sprAtividades;
	private Panel panel4;
	private ScrollPane scrollPane4;
	private Spread sprRecursos;
	/**
	 * Passed to the BO as the all-levels flag. Toggling it reruns the whole lookup.
	 */
	private CheckBox chkConsTodosNiveisComp;
	private Label label5;
	private Label label6;
	private JSeparator separator2;
	private JSeparator separator3;
	private Label lblBa10qta6;
	private TextFieldDecimal txtCustoOperacional;
	private Panel panel5;
	/**
	 * Component price choice. Its display text is the key into mapPrecoComp.
	 */
	private ComboBox cmbPrecoComp;
	/**
	 * Together with rdoPrecoComponenteLctosSCE this forms a button group. Only this button's state
	 * is sent to the BO; the other is implied.
	 */
	private RadioButton rdoPrecoComponenteCadastroItem;
	private RadioButton rdoPrecoComponenteLctosSCE;
	/**
	 * Date sent to the BO with the component price options. It shows a default date from the
	 * start.
	 */
	private TextFieldData txtDataPrecoComponenteLctosSCE;
	private Label label3;
	
	/**
	 * Binds the item record (Ab50 joined to Aa50) to the header components. obterValorComposicao
	 * reads the current item id from it and stops when it holds no object.
	 */
	private ControleDeNavegacao controleAb50;
	
	/**
	 * Maps each component price text shown in cmbPrecoComp to the Ab50 field name sent to the BO.
	 * It is filled in windowLoad.
	 */
	private Map<String, String> mapPrecoComp;
	/**
	 * Maps the numeric prefix of the selected process price entry to the name sent to the BO. It
	 * is filled in windowLoad.
	 */
	private Map<Integer, String> mapPrecoProc;
	
	/**
	 * Reads the configured price names (AB50PRECOLIVRE, AB50VLRnn) used to build the component
	 * price combo.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Resolves the composition id from the item id and the formula number.
	 */
	private Ab76DAO ab76Dao;
	/**
	 * Result of the last BO lookup. The background execution writes it and obterValorComposicao
	 * reads it, and it is set to null before and after each lookup.
	 */
	private MultiMap mapDados;
	/**
	 * Computes the derived costs in calcularCustosGerais from locally summed grid totals, without
	 * a new composition lookup.
	 */
	private Ab76BO ab76Bo;
	
	
// Metodos
	
	// Metodo construtor do frame
	public CGS1015(Frame parent) {
		// The parent frame goes to TelaProcesso; the title is set before the components are built.
		super(parent);
		setTitle("CGS1015 - Análise de Custo");
		initComponents();
	}

	// Metodo init dos componentes de tela
	@SuppressWarnings("serial")
	protected void initComponents() {
		// Variaveis dos componentes visuais
		panel1 = new Panel();
		// Everything is created up front, because the layout code below refers to components
		// across panels. For example, panel5 hosts cmbPrecoComp, and the focus order lists fields
		// from every area.
		label1 = new Label();
		txtFormula = new TextFieldInteger();
		nvgAb76 = new TextFieldNavegacao();
		nvgAa50na = new TextFieldNavegacao();
		label2 = new Label();
		lblUnUso = new Label();
		scrollPane1 = new JScrollPane();
		txtAa50descr = new TextArea();
		label4 = new Label();
		cmbPrecoProc = new ComboBox();
		lblBa10qta = new Label();
		txtQuantidade = new TextFieldDecimal();
		separator1 = new JSeparator();
		txtCustoComposicao = new TextFieldDecimal();
		lblBa10qta2 = new Label();
		txtCustoProcesso = new TextFieldDecimal();
		chkConsideraCustoProcesso = new CheckBox();
		lblBa10qta3 = new Label();
		txtCustoIndireto = new TextFieldDecimal();
		txtPercentualCustoIndireto = new TextFieldDecimal();
		txtCustoTotal = new TextFieldDecimal();
		lblBa10qta4 = new Label();
		txtPercentualMargemLucro = new TextFieldDecimal();
		txtMargemLucro = new TextFieldDecimal();
		lblBa10qta5 = new Label();
		txtPercentualImpostos = new TextFieldDecimal();
		txtImpostos = new TextFieldDecimal();
		txtPrecoVenda = new TextFieldDecimal();
		tab = new TabbedPane();
		panel2 = new Panel();
		scrollPane2 = new ScrollPane();
		sprComposicao = new Spread();
		panel3 = new Panel();
		scrollPane3 = new ScrollPane();
		sprAtividades = new Spread();
		panel4 = new Panel();
		scrollPane4 = new ScrollPane();
		sprRecursos = new Spread();
		chkConsTodosNiveisComp = new CheckBox();
		label5 = new Label();
		label6 = new Label();
		separator2 = new JSeparator();
		separator3 = new JSeparator();
		lblBa10qta6 = new Label();
		txtCustoOperacional = new TextFieldDecimal();
		panel5 = new Panel();
		cmbPrecoComp = new ComboBox();
		rdoPrecoComponenteCadastroItem = new RadioButton();
		rdoPrecoComponenteLctosSCE = new RadioButton();
		txtDataPrecoComponenteLctosSCE = new TextFieldData();
		label3 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means every child needs explicit bounds. The setBounds calls are what
		// position the form; removing one leaves that component at size zero.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// The header panel also uses absolute positioning. Its children get bounds relative to
			// the panel, not the window.
			panel1.setBorder(new TitledBorder("Produto"));
			panel1.setLayout(null);

			//---- label1 ----
			label1.setText("F\u00f3rmula");
			panel1.add(label1);
			label1.setBounds(11, 54, 38, 14);

			//---- txtFormula ----
			txtFormula.setBorder(new BevelBorder(BevelBorder.LOWERED));
			// Formula numbers above 99 are rejected by the field itself.
			txtFormula.setMaxValue(99L);
			// Losing focus on the formula queues a full recalculation, so changing the formula
			// refreshes the grids.
			txtFormula.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtFormulaFocusLost(e);
				}
			});
			panel1.add(txtFormula);
			txtFormula.setBounds(59, 49, 19, 21);

			//---- nvgAb76 ----
			nvgAb76.setMaxLength(15);
			panel1.add(nvgAb76);
			nvgAb76.setBounds(11, 17, 134, 20);

			//---- nvgAa50na ----
			nvgAa50na.setMaxLength(30);
			panel1.add(nvgAa50na);
			nvgAa50na.setBounds(148, 17, 242, 20);

			//---- label2 ----
			label2.setText("Unidade");
			panel1.add(label2);
			label2.setBounds(11, 88, 43, 14);

			//---- lblUnUso ----
			lblUnUso.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblUnUso);
			lblUnUso.setBounds(59, 81, 59, 21);

			//======== scrollPane1 ========
			{

				//---- txtAa50descr ----
				txtAa50descr.setEditable(false);
				// The description area cannot be edited. It only shows aa50descr from the selected
				// item.
				scrollPane1.setViewportView(txtAa50descr);
			}
			panel1.add(scrollPane1);
			scrollPane1.setBounds(148, 41, 242, 61);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edges of the children plus
				// the right and bottom insets. For example, scrollPane1 spans x 148 to 390 and y
				// 41 to 102, so the content reaches at least 390 by 102 before the border insets
				// are added. A null layout computes no size by itself, so without this block the
				// panel would report no useful preferred size.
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
		// The bounds of panel1 inside the content pane override the preferred size computed above,
		// which then only matters for minimum sizing.
		panel1.setBounds(2, 1, 399, 109);

		//---- label4 ----
		label4.setText("Pre\u00e7o dos Processos");
		contentPane.add(label4);
		label4.setBounds(6, 199, 116, 14);

		//---- cmbPrecoProc ----
		cmbPrecoProc.addItemListener(new ItemListener() {
			// A change of process price reruns the lookup. The handler reacts only to the SELECTED
			// event, so the DESELECTED event for the old entry does not trigger a second run.
			@Override
			public void itemStateChanged(ItemEvent e) {
				cmbPrecoProcItemStateChanged(e);
			}
		});
		contentPane.add(cmbPrecoProc);
		cmbPrecoProc.setBounds(6, 214, 259, 21);

		//---- lblBa10qta ----
		lblBa10qta.setText("Quantidade para custeio");
		contentPane.add(lblBa10qta);
		lblBa10qta.setBounds(418, 13, 127, 14);

		//---- txtQuantidade ----
		txtQuantidade.setMaxCasasDecimais(6);
		// A change of quantity reruns the whole BO lookup, because quantity is an input to
		// obterValoresComposicao.
		txtQuantidade.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtQuantidadeFocusLost(e);
			}
		});
		contentPane.add(txtQuantidade);
		txtQuantidade.setBounds(703, 6, 129, 21);

		//---- separator1 ----
		separator1.setOrientation(javax.swing.SwingConstants.VERTICAL);
		contentPane.add(separator1);
		separator1.setBounds(406, 7, 5, 234);

		//---- txtCustoComposicao ----
		txtCustoComposicao.setEditable(false);
		// Result fields are read-only and show six decimal places, matching the round(6) used in
		// the grid recalculations.
		txtCustoComposicao.setMaxCasasDecimais(6);
		contentPane.add(txtCustoComposicao);
		txtCustoComposicao.setBounds(703, 29, 129, 21);

		//---- lblBa10qta2 ----
		lblBa10qta2.setText("Custo da mat\u00e9ria prima (composi\u00e7\u00e3o)");
		contentPane.add(lblBa10qta2);
		lblBa10qta2.setBounds(418, 36, 187, 14);

		//---- txtCustoProcesso ----
		txtCustoProcesso.setEditable(false);
		txtCustoProcesso.setMaxCasasDecimais(6);
		contentPane.add(txtCustoProcesso);
		txtCustoProcesso.setBounds(703, 53, 129, 21);

		//---- chkConsideraCustoProcesso ----
		chkConsideraCustoProcesso.setText("Considera o custo de processo (atividades e recursos)");
		// Right-to-left orientation puts the box after the text, so it lines up with the cost
		// column on the right.
		chkConsideraCustoProcesso.setComponentOrientation(ComponentOrientation.RIGHT_TO_LEFT);
		// The default is set before the listener is added, so building the screen does not queue a
		// recalculation.
		chkConsideraCustoProcesso.setSelected(true);
		chkConsideraCustoProcesso.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkConsideraCustoProcessoItemStateChanged(e);
			}
		});
		contentPane.add(chkConsideraCustoProcesso);
		// Bounds use the checkbox's own preferred size, so the long label is never clipped.
		chkConsideraCustoProcesso.setBounds(new Rectangle(new Point(418, 57), chkConsideraCustoProcesso.getPreferredSize()));

		//---- lblBa10qta3 ----
		lblBa10qta3.setText("Custo Indireto                         %");
		contentPane.add(lblBa10qta3);
		lblBa10qta3.setBounds(418, 106, 162, 14);

		//---- txtCustoIndireto ----
		txtCustoIndireto.setEditable(false);
		txtCustoIndireto.setMaxCasasDecimais(6);
		contentPane.add(txtCustoIndireto);
		txtCustoIndireto.setBounds(703, 99, 129, 21);

		//---- txtPercentualCustoIndireto ----
		txtPercentualCustoIndireto.addFocusListener(new FocusAdapter() {
			// The three percentage fields share the same pattern. Losing focus recalculates only
			// the derived costs from current grid totals, with no new composition lookup.
			@Override
			public void focusLost(FocusEvent e) {
				txtPercentualCustoIndiretoFocusLost(e);
			}
		});
		contentPane.add(txtPercentualCustoIndireto);
		txtPercentualCustoIndireto.setBounds(588, 99, 108, 21);

		//---- txtCustoTotal ----
		txtCustoTotal.setEditable(false);
		// The total cost and the suggested price are set in bold monospaced type to stand out as
		// results.
		txtCustoTotal.setFont(new Font("Courier New", Font.BOLD, 12));
		txtCustoTotal.setMaxCasasDecimais(6);
		contentPane.add(txtCustoTotal);
		txtCustoTotal.setBounds(703, 131, 129, 21);

		//---- lblBa10qta4 ----
		lblBa10qta4.setText("( + ) Margem de Lucro            %");
		contentPane.add(lblBa10qta4);
		lblBa10qta4.setBounds(418, 169, 162, 14);

		//---- txtPercentualMargemLucro ----
		txtPercentualMargemLucro.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtPercentualMargemLucroFocusLost(e);
			}
		});
		contentPane.add(txtPercentualMargemLucro);
		txtPercentualMargemLucro.setBounds(588, 162, 108, 21);

		//---- txtMargemLucro ----
		txtMargemLucro.setEditable(false);
		txtMargemLucro.setMaxCasasDecimais(6);
		contentPane.add(txtMargemLucro);
		txtMargemLucro.setBounds(703, 162, 129, 21);

		//---- lblBa10qta5 ----
		lblBa10qta5.setText("( + ) Impostos                         %");
		contentPane.add(lblBa10qta5);
		lblBa10qta5.setBounds(418, 194, 162, 14);

		//---- txtPercentualImpostos ----
		txtPercentualImpostos.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtPercentualImpostosFocusLost(e);
			}
		});
		contentPane.add(txtPercentualImpostos);
		txtPercentualImpostos.setBounds(588, 187, 108, 21);

		//---- txtImpostos ----
		txtImpostos.setEditable(false);
		txtImpostos.setMaxCasasDecimais(6);
		contentPane.add(txtImpostos);
		txtImpostos.setBounds(703, 187, 129, 21);

		//---- txtPrecoVenda ----
		txtPrecoVenda.setFont(new Font("Courier New", Font.BOLD, 12));
		txtPrecoVenda.setEditable(false);
		txtPrecoVenda.setMaxCasasDecimais(6);
		contentPane.add(txtPrecoVenda);
		txtPrecoVenda.setBounds(703, 218, 129, 21);

		//======== panel2 ========
		{
			panel2.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprComposicao);
			}
			panel2.add(scrollPane2);
			scrollPane2.setBounds(3, 3, 817, 333);

			{ // compute preferred size
				// Same preferred-size rule as panel1. The single scroll pane ends at 820 by 336
				// before insets.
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
		// The tab index given to setMnemonicAt depends on the order of addTab calls. This first
		// tab is index 0, so reordering the tabs means renumbering the mnemonics.
		tab.addTab("Composi\u00e7\u00e3o", panel2);
		// Alt+C selects the composition tab.
		tab.setMnemonicAt(0, KeyEvent.VK_C);

		//======== panel3 ========
		{
			panel3.setLayout(null);

			//======== scrollPane3 ========
			{
				scrollPane3.setViewportView(sprAtividades);
			}
			panel3.add(scrollPane3);
			scrollPane3.setBounds(3, 3, 817, 333);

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
		// The second tab added, so it is index 1 for the mnemonic below.
		tab.addTab("Atividades", panel3);
		// Alt+A selects the activities tab.
		tab.setMnemonicAt(1, KeyEvent.VK_A);

		//======== panel4 ========
		{
			panel4.setLayout(null);

			//======== scrollPane4 ========
			{
				scrollPane4.setViewportView(sprRecursos);
			}
			panel4.add(scrollPane4);
			scrollPane4.setBounds(3, 3, 817, 333);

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
		// The third tab added, index 2.
		tab.addTab("Recursos", panel4);
		tab.setMnemonicAt(2, KeyEvent.VK_R);
		contentPane.add(tab);
		// The tab pane sits below the price and cost area and spans the full window width.
		tab.setBounds(4, 243, 828, 363);

		//---- chkConsTodosNiveisComp ----
		chkConsTodosNiveisComp.setText("Considerar todos os n\u00edveis da composi\u00e7\u00e3o");
		// Selected before the listener is attached, so no recalculation runs during construction.
		chkConsTodosNiveisComp.setSelected(true);
		chkConsTodosNiveisComp.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				chkConsTodosNiveisCompItemStateChanged(e);
			}
		});
		contentPane.add(chkConsTodosNiveisComp);
		chkConsTodosNiveisComp.setBounds(4, 608, 257, 18);

		//---- label5 ----
		label5.setText("( = ) Custo Total");
		contentPane.add(label5);
		// Width is fixed and height comes from the label's preferred size, so the bold font set
		// later could exceed this box.
		label5.setBounds(418, 136, 174, label5.getPreferredSize().height);

		//---- label6 ----
		label6.setText("( = ) Pre\u00e7o de Venda Sugerido");
		contentPane.add(label6);
		label6.setBounds(418, 223, 207, label6.getPreferredSize().height);
		contentPane.add(separator2);
		separator2.setBounds(417, 238, 280, 9);
		contentPane.add(separator3);
		separator3.setBounds(418, 150, 280, 9);

		//---- lblBa10qta6 ----
		lblBa10qta6.setText("Custo operacional");
		contentPane.add(lblBa10qta6);
		lblBa10qta6.setBounds(418, 83, 124, 14);

		//---- txtCustoOperacional ----
		txtCustoOperacional.setEditable(false);
		txtCustoOperacional.setMaxCasasDecimais(6);
		contentPane.add(txtCustoOperacional);
		txtCustoOperacional.setBounds(703, 76, 129, 21);

		//======== panel5 ========
		{
			panel5.setBorder(new TitledBorder("Pre\u00e7o dos Componentes"));
			panel5.setLayout(null);

			//---- cmbPrecoComp ----
			cmbPrecoComp.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					cmbPrecoCompItemStateChanged(e);
				}
			});
			panel5.add(cmbPrecoComp);
			cmbPrecoComp.setBounds(7, 15, 250, 21);

			//---- rdoPrecoComponenteCadastroItem ----
			rdoPrecoComponenteCadastroItem.setText("Atual (do Cadastro do Item)");
			rdoPrecoComponenteCadastroItem.setSelectDefault(true);
			// Marked selected before the listener is attached, so construction fires no
			// recalculation.
			rdoPrecoComponenteCadastroItem.setSelected(true);
			// No SELECTED check here. Switching between the two radios fires an item event on each
			// button, and each handler queues obterValorComposicao.
			rdoPrecoComponenteCadastroItem.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPrecoComponenteCadastroItemItemStateChanged(e);
				}
			});
			panel5.add(rdoPrecoComponenteCadastroItem);
			rdoPrecoComponenteCadastroItem.setBounds(new Rectangle(new Point(7, 38), rdoPrecoComponenteCadastroItem.getPreferredSize()));

			//---- rdoPrecoComponenteLctosSCE ----
			rdoPrecoComponenteLctosSCE.setText("em");
			rdoPrecoComponenteLctosSCE.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoPrecoComponenteLctosSCEItemStateChanged(e);
				}
			});
			panel5.add(rdoPrecoComponenteLctosSCE);
			rdoPrecoComponenteLctosSCE.setBounds(new Rectangle(new Point(7, 59), rdoPrecoComponenteLctosSCE.getPreferredSize()));

			//---- txtDataPrecoComponenteLctosSCE ----
			txtDataPrecoComponenteLctosSCE.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					txtDataPrecoComponenteLctosSCEFocusLost(e);
				}
			});
			panel5.add(txtDataPrecoComponenteLctosSCE);
			// The date field sits right of the "em" radio button, with its height taken from its
			// preferred size.
			txtDataPrecoComponenteLctosSCE.setBounds(45, 56, 100, txtDataPrecoComponenteLctosSCE.getPreferredSize().height);

			//---- label3 ----
			label3.setText("(dos Lctos. SCE)");
			panel5.add(label3);
			label3.setBounds(new Rectangle(new Point(148, 63), label3.getPreferredSize()));

			{ // compute preferred size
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
		contentPane.add(panel5);
		panel5.setBounds(4, 112, 263, 83);

		{ // compute preferred size
			// The same preferred-size rule applied to the whole content pane. It is what pack()
			// below uses to size the window.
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
		// Packing must follow the content pane's preferred size; centring on the owner must follow
		// packing so the final size is known.
		pack();
		setLocationRelativeTo(getOwner());

		// The button group makes the two component price radios mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoPrecoComponenteCadastroItem); group.add(rdoPrecoComponenteLctosSCE);
		
		//Inicializar os objetos necessários
		ab01Dao = RootDAO.factory.getAb01DAO();
		// DAO and BO instances come from the shared factories before any handler can fire, since
		// the handlers use them.
		ab76Dao = RootDAO.factory.getAb76DAO();
		// Ab76BO serves calcularCustosGerais; CGS1015BO is fetched anew in each lookup.
		ab76Bo = ProcessoMultitec.factory.getAb76BO();
		// With the default date shown, the date sent to the BO is filled even if the user never
		// touches it.
		txtDataPrecoComponenteLctosSCE.setExibeDefault(true); //Utilizar data default
		
		//Controle de navegação dos itens (Ab50) com join em Aa50
		controleAb50 = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idEmpresa) {
				// Restricts navigation to items whose ab50mps equals 1, plus the standard where
				// clause for this client and server.
				return ParametrosWhere.createWhere("ab50mps = :mps " + RootDAO.getWherePadrao("And",Ab50.class,CGS1015.this.getIdClientServer()),
												   new String[]{"mps"},
												   new Object[]{1});
			}
			
			@Override
			protected void preencherComponentes(Object[] itens, int origem) {
				// After the superclass fills the bound components, any results from the previous
				// item are wiped. Picking a new item does not start a calculation by itself; the
				// formula and quantity handlers do that.
				super.preencherComponentes(itens, origem);
				
				//Limpar valores
				txtCustoComposicao.setValor(new Decimal(0));
				// Cost fields are reset to zero rather than left empty, so later getValorDecimal
				// reads start from zero.
				txtCustoOperacional.setValor(new Decimal(0));
				txtCustoProcesso.setValor(new Decimal(0));
				txtCustoIndireto.setValor(new Decimal(0));
				txtCustoTotal.setValor(new Decimal(0));
				txtMargemLucro.setValor(new Decimal(0));
				txtImpostos.setValor(new Decimal(0));
				txtPrecoVenda.setValor(new Decimal(0));
				
				// The grids are emptied so no rows from the previous item remain next to the new
				// item's data.
				sprComposicao.apagarSpread();
				sprAtividades.apagarSpread();
				sprRecursos.apagarSpread();
			}
		};
		// Each component is bound to a field name of the navigated record. The three percentage
		// fields below therefore take their starting values from the item.
		controleAb50.adicionaComponente(nvgAb76, "ab50codigo");
		controleAb50.adicionaComponente(nvgAa50na, "aa50na");
		controleAb50.adicionaComponente(lblUnUso, "ab50umu");
		controleAb50.adicionaComponente(txtAa50descr, "aa50descr");
		// Because these percentages come from the item record, navigating to another item replaces
		// any percentage the user typed.
		controleAb50.adicionaComponente(txtPercentualCustoIndireto, "ab50txindireto");
		controleAb50.adicionaComponente(txtPercentualMargemLucro, "ab50txmargem");
		controleAb50.adicionaComponente(txtPercentualImpostos, "ab50tximpostos");
		
		// Listener de focus das colunas da spread
		SpreadColumnFocusAdapter sprComposicaoFocusAdapter = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					// With no selected row there is no edited line to recompute, so nothing
					// changes.
					if ( sprComposicao.getSelectedRow() < 0 ) return;
					
					int lin = sprComposicao.getSelectedRow();
					
					//Obter valores
					Decimal qtaUtilizar = sprComposicao.getValorDecimal(lin,"Quantidade");
					// Both values are read from the same row; Quantidade cannot be edited, so only
					// Unitário changes here.
					Decimal unitario = sprComposicao.getValorDecimal(lin,"Unitário");
					
					//Calcular valor total
					Decimal total = qtaUtilizar.multiply(unitario).round(6);
					
					//Atualizar apenas esta linha
					sprComposicao.setValueAt(total, lin, "Total");
					
					//Porém, deve atualizar todas as porcentagens
					Decimal subTotal = new Decimal(0);
					// The subtotal is the sum of every row's Total, including the one just
					// rewritten. Example: totals 7 and 3 give a subtotal of 10.
					for (int i = 0; i < sprComposicao.getRowCount(); i++) {
						//Obter valor total
						total = sprComposicao.getValorDecimal(i,"Total");
						
						subTotal = subTotal.sum(total);
					}
					
					//Agora, atualizar o % de MP em cada linha
					for (int i = 0; i < sprComposicao.getRowCount(); i++) {
						//Obter valor total
						total = sprComposicao.getValorDecimal(i,"Total");
						//Recalcular o percentual de custo de MP
						Decimal percentualMP = new Decimal(0);
						// Each share is Total / subtotal × 100, rounded to 6 places. With totals 7
						// and 3 the shares are 70 and 30. With a zero subtotal every share stays
						// 0, which avoids dividing by zero.
						if ( subTotal.compareTo(0D) > 0 ) percentualMP = total.divide(subTotal, Scale.ROUND_34).multiply(100D).round(6);
						
						//Atualizar o percentual
						sprComposicao.setValueAt(percentualMP, i, "% Custo\nda MP");
					}

					//Obter total de atividades
					Decimal subTotalAtividades = new Decimal(0);
					// The activity and resource totals are taken as they stand in their grids;
					// only the composition grid changed.
					for (int i = 0; i < sprAtividades.getRowCount(); i++) {
						//Obter valor total
						total = sprAtividades.getValorDecimal(i,"Total");
						
						subTotalAtividades = subTotalAtividades.sum(total);
					}
					
					//Obter total de recursos
					Decimal subTotalRecursos = new Decimal(0);
					// Resource totals are needed too, because calcularCustosGerais takes both
					// process parts separately.
					for (int i = 0; i < sprRecursos.getRowCount(); i++) {
						//Obter valor total
						total = sprRecursos.getValorDecimal(i,"Total");
						
						subTotalRecursos = subTotalRecursos.sum(total);
					}
					
					//Atualizar valor de composição
					txtCustoComposicao.setValor(subTotal);
					
					//Atualizar outros cálculos
					calcularCustosGerais(txtCustoComposicao.getValorDecimal(), subTotalAtividades, subTotalRecursos, 
									     chkConsideraCustoProcesso.isSelected(), txtPercentualCustoIndireto.getValorDecimal(),
									     txtPercentualImpostos.getValorDecimal(), txtPercentualMargemLucro.getValorDecimal());
					
				} catch (final Exception err) {
					// The error dialog is deferred to the event queue, so it opens after the focus
					// change finishes.
					SwingUtilities.invokeLater(new Runnable() {							
						@Override
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		
		//Configurar colunas da composição
		sprComposicao.adicionaColuna(new ColunaInteger(false, true, 0, 99).setNome("NV").setEditavel(false).setLarguraTexto(2));
		// Column names are the keys used by getValorDecimal and setValueAt throughout this class.
		// A renamed column, including the line break in "% Custo\nda MP", must be renamed at every
		// use.
		sprComposicao.adicionaColuna(new ColunaString().setNome("MP").setEditavel(false).setLarguraTexto(2));
		sprComposicao.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprComposicao.adicionaColuna(new ColunaString().setNome("Componente").setEditavel(false).setLarguraTexto(30));
		sprComposicao.adicionaColuna(new ColunaString().setNome("Unid").setEditavel(false).setLarguraTexto(6));
		sprComposicao.adicionaColuna(new ColunaInteger(false, true, 0, 99).setNome("FM").setEditavel(false).setLarguraTexto(2));
		sprComposicao.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999_999_999.999999D)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		// Unitário is the only editable column and the only one with the focus listener that
		// triggers the recalculation above.
		sprComposicao.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999_999_999.999999D)).setNome("Unitário").setLarguraTexto(15).addFocusListener(sprComposicaoFocusAdapter));
		sprComposicao.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999_999_999.999999D)).setNome("Total").setEditavel(false).setLarguraTexto(15));
		// The percentage column allows values up to 99999.999999, more than the 100 that shares
		// normally reach.
		sprComposicao.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(99999.999999D)).setNome("% Custo\nda MP").setEditavel(false).setLarguraTexto(9));
		// Rows cannot be added or deleted by the user. Rows only come from obterValorComposicao.
		sprComposicao.setPermiteInclusao(false);
		sprComposicao.setPermiteExclusao(false);
		// configuraSpread is called after all columns are added.
		sprComposicao.configuraSpread();
				
		// Listener de focus das colunas da spread de atividades
		SpreadColumnFocusAdapter sprAtividadesFocusAdapter = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					// No selected row means no edited line, so nothing is recalculated.
					if ( sprAtividades.getSelectedRow() < 0 ) return;
					
					// The row index is taken once, so the reads and the write below target the
					// same line.
					int lin = sprAtividades.getSelectedRow();
					
					//Obter valores
					Integer setup = sprAtividades.getValorInteger(lin,"Setup");
					// Setup and Tempo are whole numbers from the BO result. Tempo is filled from
					// the "segundos" value.
					Integer tempoTot = sprAtividades.getValorInteger(lin,"Tempo");
					// The unit price just edited by the user is read back from this row.
					Decimal unitario = sprAtividades.getValorDecimal(lin,"Unitário");
					
					// Row total = Unitário × (Setup + Tempo), rounded to 6 places. Example: setup
					// 60, time 120 and unit 0.05 give 9.000000.
					Decimal total = unitario.multiply(new Decimal(setup.intValue()).sum(new Decimal(tempoTot.intValue()))).round(6);
					//Atualizar apenas esta linha
					sprAtividades.setValueAt(total, lin, "Total");
					
					//Obter total de atividades
					Decimal subTotal = new Decimal(0);
					// This subtotal covers all activity rows, including the one just rewritten.
					for (int i = 0; i < sprAtividades.getRowCount(); i++) {
						//Obter valor total
						total = sprAtividades.getValorDecimal(i,"Total");
						
						subTotal = subTotal.sum(total);
					}					
					
					//Obter total de recursos
					Decimal subTotalRecursos = new Decimal(0);
					// Resources are re-summed from their grid because calcularCustosGerais needs
					// both process parts.
					for (int i = 0; i < sprRecursos.getRowCount(); i++) {
						//Obter valor total
						total = sprRecursos.getValorDecimal(i,"Total");
						
						subTotalRecursos = subTotalRecursos.sum(total);
					}
					
					//Atualizar outros cálculos
					calcularCustosGerais(txtCustoComposicao.getValorDecimal(), subTotal, subTotalRecursos, 
									     chkConsideraCustoProcesso.isSelected(), txtPercentualCustoIndireto.getValorDecimal(),
									     txtPercentualImpostos.getValorDecimal(), txtPercentualMargemLucro.getValorDecimal());
					
				} catch (final Exception err) {
					// The error is shown later on the event queue, after focus handling completes.
					SwingUtilities.invokeLater(new Runnable() {							
						@Override
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		
		//Configurar colunas da spread de atividades
		sprAtividades.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(6));
		// The activity grid uses the same column-name keys as its focus adapter and
		// obterValorComposicao.
		sprAtividades.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(40));
		// Setup and Tempo are display-only whole numbers; only Unitário can be edited.
		sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Setup").setEditavel(false).setLarguraTexto(9));
		sprAtividades.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Tempo").setEditavel(false).setLarguraTexto(9));
		// The focus adapter attached here is what keeps Total and the derived costs in step with
		// edits.
		sprAtividades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999_999_999.999999D)).setNome("Unitário").setLarguraTexto(15).addFocusListener(sprAtividadesFocusAdapter));
		sprAtividades.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999_999_999.999999D)).setNome("Total").setEditavel(false).setLarguraTexto(15));
		// Rows come only from the BO lookup, so the user cannot add or remove them.
		sprAtividades.setPermiteInclusao(false);
		sprAtividades.setPermiteExclusao(false);
		sprAtividades.configuraSpread();
			
		// Listener de focus das colunas da spread de recursos
		SpreadColumnFocusAdapter sprRecursosFocusAdapter = new SpreadColumnFocusAdapter() {
			@Override
			public void editorFocusLost() {
				try {
					// Leaves everything unchanged when no row is selected.
					if ( sprRecursos.getSelectedRow() < 0 ) return;
					
					int lin = sprRecursos.getSelectedRow();
					
					//Obter valores
					Integer setup = sprRecursos.getValorInteger(lin,"Setup");
					Integer tempoTot = sprRecursos.getValorInteger(lin,"Tempo");
					Decimal unitario = sprRecursos.getValorDecimal(lin,"Unitário");
					
					// Same rounding to 6 places as the activity total. Example: setup 30, time 90
					// and unit 0.10 give 12.000000.
					Decimal total = unitario.multiply(new Decimal(setup.intValue()).sum(new Decimal(tempoTot.intValue()))).round(6);
					//Atualizar apenas esta linha
					sprRecursos.setValueAt(total, lin, "Total");
					
					//Obter total de atividades
					Decimal subTotal = new Decimal(0);
					// Activities are re-summed too, because calcularCustosGerais takes the
					// activity cost as a separate argument.
					for (int i = 0; i < sprAtividades.getRowCount(); i++) {
						//Obter valor total
						total = sprAtividades.getValorDecimal(i,"Total");
						
						subTotal = subTotal.sum(total);
					}					
					
					//Obter total de recursos
					Decimal subTotalRecursos = new Decimal(0);
					// This resource subtotal includes the total just written for the edited row.
					for (int i = 0; i < sprRecursos.getRowCount(); i++) {
						//Obter valor total
						total = sprRecursos.getValorDecimal(i,"Total");
						
						subTotalRecursos = subTotalRecursos.sum(total);
					}
					
					//Atualizar outros cálculos
					calcularCustosGerais(txtCustoComposicao.getValorDecimal(), subTotal, subTotalRecursos, 
									     chkConsideraCustoProcesso.isSelected(), txtPercentualCustoIndireto.getValorDecimal(),
									     txtPercentualImpostos.getValorDecimal(), txtPercentualMargemLucro.getValorDecimal());
					
				} catch (final Exception err) {
					// Errors from the recalculation are reported on the event queue, not during
					// the focus change.
					SwingUtilities.invokeLater(new Runnable() {							
						@Override
						public void run() {
							TelaErro.trataErro(err, "Erro ao sair o foco de coluna da spread (focus).");
						}
					});
				}
			}
		};
		
		//Configurar colunas da spread de recursos
		sprRecursos.adicionaColuna(new ColunaString().setNome("Código").setEditavel(false).setLarguraTexto(10));
		sprRecursos.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(40));
		sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Setup").setEditavel(false).setLarguraTexto(9));
		sprRecursos.adicionaColuna(new ColunaInteger(false, true, 0, 999999999).setNome("Tempo").setEditavel(false).setLarguraTexto(9));
		// Only Unitário can be edited, and its focus adapter keeps the totals current.
		sprRecursos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999_999_999.999999D)).setNome("Unitário").setLarguraTexto(15).addFocusListener(sprRecursosFocusAdapter));
		sprRecursos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0D), new Decimal(999_999_999.999999D)).setNome("Total").setEditavel(false).setLarguraTexto(15));
		// The resources grid, like the other two, is filled only by the lookup.
		sprRecursos.setPermiteInclusao(false);
		sprRecursos.setPermiteExclusao(false);
		sprRecursos.configuraSpread();
		
		//Inicializar quantidade
		txtQuantidade.setValor(new Decimal(1));
		
		//Criar os maps com o nome do preço em índice e seu respectivo campo em valor
		mapPrecoComp = new HashMap<>();
		
		// Both maps start empty and are filled in windowLoad. A lookup made before that sends null
		// price names to the BO.
		mapPrecoProc = new HashMap<>();
		
		//Fonte dos labels de totais em negrito
		label5.setFont(SwingConstants.FONTE_LABEL_BOLD);
		// The labels for total cost and suggested price use the bold label font, matching their
		// bold result fields.
		label6.setFont(SwingConstants.FONTE_LABEL_BOLD);
		
		// Focus starts on the item code so navigation comes first; setFocusOrder then fixes the
		// tab order across the header, price choices, cost fields and grids.
		super.setComponenteFocoInicial(nvgAb76);
		//Definir ordem de navegação
		super.setFocusOrder(nvgAb76, nvgAa50na, txtFormula,
							cmbPrecoComp, rdoPrecoComponenteCadastroItem, rdoPrecoComponenteLctosSCE, txtDataPrecoComponenteLctosSCE, 
							cmbPrecoProc, txtQuantidade, txtPercentualCustoIndireto, txtPercentualMargemLucro, txtPercentualImpostos, txtPrecoVenda,
							tab,
							sprComposicao, sprAtividades, sprRecursos);

	}
	
	// Preencher os combos de preço dos processos e dos componentes
	@Override
	protected void windowLoad() {
		// Keys 0 to 2 match the numeric prefixes of the combo entries added below.
		// obterValorComposicao turns the selection into a key with getStartNumber.
		mapPrecoProc.put(0, "nenhum");
		// The process price names sent to the BO are "nenhum", "cpadrao" and "coper", not the
		// visible texts.
		mapPrecoProc.put(1, "cpadrao");
		mapPrecoProc.put(2, "coper");
		
		//Preencher o combo
		cmbPrecoProc.addItens(new Object[] {"0-Nenhum","1-Custo Padrão","2-Custo Operacional"});
		
		//Obter o nome dos preços livre para adicionar ao combo de preços
		//Obter o nome do preço livre
		StringBuilder nomePrecoLivre;
		
		// The display name of the free price comes from the configuration key AB50PRECOLIVRE, and
		// a default text is used when it returns null.
		String ba50monta = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE", "AB50");
		
		// Starts empty so that either the configured name or the default text can be appended.
		nomePrecoLivre = new StringBuilder("");
		
		// Any configured name, even an empty one, replaces the default, because only null falls
		// back.
		if ( ba50monta != null ) nomePrecoLivre.append(ba50monta);
		else nomePrecoLivre.append("Preço Livre");
		
		//Obter o nome do preço livre 1
		ba50monta = ab01Dao.findOneStringByCcp("AB50PRECOLIVRE1", "AB50");
		
		// Same rule for the second free price and key AB50PRECOLIVRE1.
		StringBuilder nomePrecoLivre1 = new StringBuilder("");
		
		// A null result falls back to the default text for the second free price.
		if ( ba50monta != null ) nomePrecoLivre1.append(ba50monta);
		else nomePrecoLivre1.append("Preço Livre 1");
		
		//Popular map
		mapPrecoComp.put("Médio", "ab50pmatu");
		// Keys are the visible combo texts, so each entry added to the combo needs a matching key.
		// If a configured name equals an existing text, the later put replaces the earlier field
		// name.
		mapPrecoComp.put("Custo", "ab50custo");
		mapPrecoComp.put("Maior", "ab50maior");
		mapPrecoComp.put("Menor", "ab50menor");
		mapPrecoComp.put("Último", "ab50ultimo");
		// The free price entries are keyed by their resolved display names, which are also added
		// to the combo below.
		mapPrecoComp.put(nomePrecoLivre.toString(), "ab50precolivre");
		mapPrecoComp.put(nomePrecoLivre1.toString(), "ab50precolivre1");
		
		// The combo order here is the order the user sees. The map above decides the field name
		// sent for each entry.
		cmbPrecoComp.addItens(new Object[] {"Médio","Custo","Maior","Menor","Último",nomePrecoLivre.toString(),nomePrecoLivre1.toString()});
		
		//Obter as constantes dos valores
		String valor; //Se retornar null, não é adicionado ao combo
		
		// Tries 19 extra value names, for i from 0 to 18. The configuration key uses the
		// two-position form of i built by ajustarCampo, while the field name uses plain i, for
		// example "ab50vlr3".
		for (int i = 0; i < 19; i++) {
			
			valor = ab01Dao.findOneStringByCcp("AB50VLR" + StringUtils.ajustarCampo(i,2),"AB50");
			
			// A null value adds no combo entry and no map entry, so unconfigured slots never show
			// up.
			if ( valor != null ) {
				cmbPrecoComp.addItem(valor);
				// The map key is the configured text. A value equal to an earlier entry replaces
				// that entry's field name.
				mapPrecoComp.put(valor, "ab50vlr"+i);
			} 
		}
	}
	
	
	/**
	 * Focus-lost handlers pass the work to invokeLater, so the lookup runs after the focus event
	 * has been handled.
	 */
	private void txtFormulaFocusLost(FocusEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				try {
					// A formula change needs a new composition id, so the whole lookup runs again.
					obterValorComposicao();
				} catch (final Exception e) {
					// Errors from the lookup are shown in the error window instead of being thrown
					// from the event.
					TelaErro.trataErro(e, "Erro ao sair foco da fórmula.");				
				}
			}
		});
	}
	
	/**
	 * Quantity is sent to the BO, so the whole lookup runs again.
	 */
	private void txtQuantidadeFocusLost(FocusEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				try {
					obterValorComposicao();
				} catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao sair foco da quantidade.");				
				}
			}
		});
	}
	
	/**
	 * Recomputes only the derived costs from the grids' current totals and the composition cost on
	 * screen; the BO is not asked for a new composition.
	 */
	private void txtPercentualCustoIndiretoFocusLost(FocusEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				try {
					//Obter total de atividades
					Decimal subTotalAtividades = new Decimal(0);
					// The activity total is the sum of the Total column, which may include values
					// the user recalculated.
					for (int i = 0; i < sprAtividades.getRowCount(); i++) {
						//Obter valor total
						Decimal total = sprAtividades.getValorDecimal(i,"Total");
						
						subTotalAtividades = subTotalAtividades.sum(total);
					}
					
					//Obter total de recursos
					Decimal subTotalRecursos = new Decimal(0);
					// The resource total is summed the same way. Empty grids give zero.
					for (int i = 0; i < sprRecursos.getRowCount(); i++) {
						//Obter valor total
						Decimal total = sprRecursos.getValorDecimal(i,"Total");
						
						subTotalRecursos = subTotalRecursos.sum(total);
					}
					//Atualizar outros cálculos
					calcularCustosGerais(txtCustoComposicao.getValorDecimal(), subTotalAtividades, subTotalRecursos, 
									     chkConsideraCustoProcesso.isSelected(), txtPercentualCustoIndireto.getValorDecimal(),
									     txtPercentualImpostos.getValorDecimal(), txtPercentualMargemLucro.getValorDecimal());
					
				} catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao sair foco do percentual de custo indireto.");				
				}
			}
		});
	}
	
	/**
	 * The same recalculation as for the indirect percentage, run when the tax percentage loses
	 * focus.
	 */
	private void txtPercentualImpostosFocusLost(FocusEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				try {
					//Obter total de atividades
					Decimal subTotalAtividades = new Decimal(0);
					// The activity total is summed from the grid as shown.
					for (int i = 0; i < sprAtividades.getRowCount(); i++) {
						//Obter valor total
						Decimal total = sprAtividades.getValorDecimal(i,"Total");
						
						subTotalAtividades = subTotalAtividades.sum(total);
					}
					
					//Obter total de recursos
					Decimal subTotalRecursos = new Decimal(0);
					// The resource total is summed from the grid as shown.
					for (int i = 0; i < sprRecursos.getRowCount(); i++) {
						//Obter valor total
						Decimal total = sprRecursos.getValorDecimal(i,"Total");
						
						subTotalRecursos = subTotalRecursos.sum(total);
					}
					//Atualizar outros cálculos
					calcularCustosGerais(txtCustoComposicao.getValorDecimal(), subTotalAtividades, subTotalRecursos, 
									     chkConsideraCustoProcesso.isSelected(), txtPercentualCustoIndireto.getValorDecimal(),
									     txtPercentualImpostos.getValorDecimal(), txtPercentualMargemLucro.getValorDecimal());
					
				} catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao sair foco do percentual de impostos.");				
				}
			}
		});
	}
	
	/**
	 * The same recalculation run when the profit margin percentage loses focus.
	 */
	private void txtPercentualMargemLucroFocusLost(FocusEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
			@Override
			public void run() {
				try {
					//Obter total de atividades
					Decimal subTotalAtividades = new Decimal(0);
					// The activity total is summed from the grid as shown.
					for (int i = 0; i < sprAtividades.getRowCount(); i++) {
						//Obter valor total
						Decimal total = sprAtividades.getValorDecimal(i,"Total");
						
						subTotalAtividades = subTotalAtividades.sum(total);
					}
					
					//Obter total de recursos
					Decimal subTotalRecursos = new Decimal(0);
					// The resource total is summed from the grid as shown.
					for (int i = 0; i < sprRecursos.getRowCount(); i++) {
						//Obter valor total
						Decimal total = sprRecursos.getValorDecimal(i,"Total");
						
						subTotalRecursos = subTotalRecursos.sum(total);
					}
					//Atualizar outros cálculos
					calcularCustosGerais(txtCustoComposicao.getValorDecimal(), subTotalAtividades, subTotalRecursos, 
									     chkConsideraCustoProcesso.isSelected(), txtPercentualCustoIndireto.getValorDecimal(),
									     txtPercentualImpostos.getValorDecimal(), txtPercentualMargemLucro.getValorDecimal());
					
				} catch (final Exception e) {
					TelaErro.trataErro(e, "Erro ao sair foco do percentual da margem de lucro.");				
				}
			}
		});
	}
	
	private void cmbPrecoCompItemStateChanged(ItemEvent e) {
		// A combo change fires DESELECTED for the old entry and SELECTED for the new one. Reacting
		// only to SELECTED means one lookup per change.
		if ( e.getStateChange() == ItemEvent.SELECTED ) {
		
			// Deferred so the combo finishes updating its selection before obterValorComposicao
			// reads it.
			SwingUtilities.invokeLater(new Runnable() {		
				@Override
				public void run() {
					try {
						obterValorComposicao();
						
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao clicar em preço dos componentes.");				
					}
				}
			});
		}
	}
	
	/**
	 * The process price choice is read inside the lookup, so a new choice needs a full rerun.
	 */
	private void cmbPrecoProcItemStateChanged(ItemEvent e) {
		// Only the SELECTED event is handled, so the old entry's DESELECTED event does not start a
		// second lookup.
		if ( e.getStateChange() == ItemEvent.SELECTED ) {
		
			SwingUtilities.invokeLater(new Runnable() {		
				@Override
				public void run() {
					try {
						obterValorComposicao();
						
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao clicar em preço dos processos.");				
					}
				}
			});
		}
	}
	
	/**
	 * There is no state check; each toggle, on or off, queues a full lookup.
	 */
	private void chkConsTodosNiveisCompItemStateChanged(ItemEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
				@Override
				public void run() {
					try {
						obterValorComposicao();
						
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao clicar em considerar todos os níveis.");				
					}
				}
			});
	}
	
	/**
	 * Each toggle queues a full lookup, since the BO takes this flag and the lookup recomputes
	 * everything.
	 */
	private void chkConsideraCustoProcessoItemStateChanged(ItemEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
				@Override
				public void run() {
					try {
						obterValorComposicao();
						
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao clicar em considerar custo do processo.");				
					}
				}
			});
	}
	
	/**
	 * The date is a BO input, so losing focus reruns the lookup even when the other radio is
	 * active.
	 */
	private void txtDataPrecoComponenteLctosSCEFocusLost(FocusEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
				@Override
				public void run() {
					try {
						obterValorComposicao();
						
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao sair foco da data lctos SCE.");				
					}
				}
			});
	}
	
	/**
	 * Fires on both selection and deselection of this radio.
	 */
	private void rdoPrecoComponenteCadastroItemItemStateChanged(ItemEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
				@Override
				public void run() {
					try {
						obterValorComposicao();
						
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao sair foco do preço componente do cadastro.");				
					}
				}
			});
	}
	
	/**
	 * Fires on both selection and deselection, so a switch between the radios queues a lookup from
	 * each button.
	 */
	private void rdoPrecoComponenteLctosSCEItemStateChanged(ItemEvent e) {
		SwingUtilities.invokeLater(new Runnable() {		
				@Override
				public void run() {
					try {
						obterValorComposicao();
						
					} catch (final Exception e) {
						TelaErro.trataErro(e, "Erro ao sair foco do preço componente dos lctos SCE.");				
					}
				}
			});
	}
	
	/**
	 * Rebuilds the whole screen from the server. It resets every result and grid, stops early when
	 * the item, formula, quantity or composition is missing, runs CGS1015BO inside a
	 * MultitecSwingThread, and copies the returned MultiMap into the fields and grids. Any failure
	 * is rethrown wrapped with a fixed message.
	 */
	@SuppressWarnings("unchecked")
	private void obterValorComposicao() throws Exception {
		try {
			//Limpar dados
			txtCustoComposicao.setValor(new Decimal(0));
			// Results are cleared first, so every early return below leaves zeros and empty grids
			// instead of stale values.
			txtCustoOperacional.setValor(new Decimal(0));
			txtCustoProcesso.setValor(new Decimal(0));
			txtCustoIndireto.setValor(new Decimal(0));
			txtCustoTotal.setValor(new Decimal(0));
			txtMargemLucro.setValor(new Decimal(0));
			txtImpostos.setValor(new Decimal(0));
			txtPrecoVenda.setValor(new Decimal(0));
			
			// Emptying the grids is also required for the fills below, which write to row i right
			// after addRow and assume each grid started at row 0.
			sprComposicao.apagarSpread();
			sprAtividades.apagarSpread();
			sprRecursos.apagarSpread();
			
			// The early returns that follow need an item in controleAb50, a non-zero formula and
			// quantity, and a composition id returned by findIdComposicaoByItemAndFormula;
			// otherwise the screen stays cleared. The quantity starts at 1, so only the formula
			// blocks the first lookup.
			mapDados = null;
			
			//Se não possuir item selecionado, então não fazer o cálculo
			if ( controleAb50.getObjeto() == null ) return;
			
			//Se não possuir fórmula, então não fazer o cálculo
			if ( txtFormula.getValorInteger().compareTo(0) == 0 ) return;
			
			//Se não possuir quantidade, então não fazer o cálculo
			if ( txtQuantidade.getValorDecimal().compareTo(0D) == 0 ) return;
			
			//Obter o id da composição
			Long ab76id = ab76Dao.findIdComposicaoByItemAndFormula(controleAb50.getObjeto().getValorId(), txtFormula.getValorInteger());
			
			//Se não retornar a composição, então não fazer o cálculo
			if ( ab76id == null ) return;				
			
			// The lookup runs inside a MultitecSwingThread with a waiting message. Results are
			// copied to the screen only when iniciaExecucao returns true.
			if ( new MultitecSwingThread("Aguarde... Obtendo valores",true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A new BO is fetched for each lookup, and it gets this thread's control so
					// the user can cancel.
					CGS1015BO bo = ProcessoMultitec.factory.getCGS1015BO();
					//Para permitir cancelamento
					bo.setControleThread(getControleThread());
					
					//Obter informação enviada para preço dos componentes e construir a informação enviada pra preço dos processos
					String precoComp = mapPrecoComp.get((String)cmbPrecoComp.getSelectedItem());
					// A process price entry whose prefix is not a map key sends null to the BO.
					// The component price lookup above does the same for text not present in
					// mapPrecoComp.
					String precoProc = mapPrecoProc.get(cmbPrecoProc.getStartNumber(1));
					
					//Obter valores da composição
					mapDados = bo.obterValoresComposicao(ab76id, controleAb50.getObjeto().getValorId(), txtFormula.getValorInteger(),
															 chkConsTodosNiveisComp.isSelected(), chkConsideraCustoProcesso.isSelected(),
															 txtQuantidade.getValorDecimal(), txtPercentualCustoIndireto.getValorDecimal(), 
															 txtPercentualMargemLucro.getValorDecimal(), txtPercentualImpostos.getValorDecimal(),
															 precoComp, precoProc, rdoPrecoComponenteCadastroItem.isSelected(), txtDataPrecoComponenteLctosSCE.getValorDate());
															 
					// Returning true signals a completed execution. The screen update below
					// happens only in that case.
					return true;
				}
			}.iniciaExecucao() ) {
				// An empty or null result leaves the cleared screen as it is.
				if ( mapDados != null && mapDados.size() > 0 ) {
					//Agora preencher os valores
					
					//Obter o custo total desta composição
					Decimal custoComposicao = mapDados.getValorDecimal(0,"custoComp");
					// The composition cost is kept in a local, because the percentage shares of
					// the grid rows below are computed from it.
					txtCustoComposicao.setValor(custoComposicao);
					
					// Row 0 of the result holds all summary values, read by the key names returned
					// by the BO.
					txtCustoProcesso.setValor(mapDados.getValorDecimal(0,"custoProcesso"));
					
					// The key here is "custoOper", while calcularCustosGerais reads
					// "custoOperacional" from a different BO result, so the two key sets cannot be
					// swapped.
					txtCustoOperacional.setValor(mapDados.getValorDecimal(0,"custoOper"));
					
					// The total cost arrives as "custoTotal"; the Ab76BO path reads
					// "subCustoTotal".
					txtCustoIndireto.setValor(mapDados.getValorDecimal(0,"custoIndireto"));
					txtCustoTotal.setValor(mapDados.getValorDecimal(0,"custoTotal"));
					txtMargemLucro.setValor(mapDados.getValorDecimal(0,"margem"));
					txtImpostos.setValor(mapDados.getValorDecimal(0,"impostos"));
					txtPrecoVenda.setValor(mapDados.getValorDecimal(0,"precoFinal"));
					
					//Agora preencher a composição
					MultiMap mapComp = (MultiMap)mapDados.getValueAt(0, "mapSubComp");
					
					// The nested composition map is optional; without rows the composition grid
					// stays empty.
					if ( mapComp != null && mapComp.size() > 0 ) {
						// Each result row becomes one grid row in the same order.
						for (int i = 0; i < mapComp.size(); i++) {
							//Incluir linha na spread
							sprComposicao.addRow();
							
							// The cell writes address row i, which matches the row just added only
							// because the grid was emptied at the start.
							sprComposicao.setValueAt(mapComp.getValorInteger(i, "nivel"), i, "NV");
							sprComposicao.setValueAt(mapComp.getValorString(i, "ab50mps"), i, "MP");
							sprComposicao.setValueAt(mapComp.getValorString(i, "ab50codigo"), i, "Código");
							sprComposicao.setValueAt(mapComp.getValorString(i, "aa50na"), i, "Componente");
							sprComposicao.setValueAt(mapComp.getValorString(i, "ab50umu"), i, "Unid");
							sprComposicao.setValueAt(mapComp.getValorInteger(i, "ab76formula"), i, "FM");
							sprComposicao.setValueAt(mapComp.getValorDecimal(i, "ab7611qt"), i, "Quantidade");
							sprComposicao.setValueAt(mapComp.getValorDecimal(i, "unitario"), i, "Unitário");
							
							// Row totals come from the BO here; the focus adapters recompute them
							// only after the user edits a unit price.
							Decimal total = mapComp.getValorDecimal(i, "total");
							sprComposicao.setValueAt(total, i, "Total");
							
							//Agora, obter o %MP
							Decimal percentualMP = new Decimal(0);
							
							// The share is Total / composition cost × 100, rounded to 6 places.
							// Example: total 25 with a composition cost of 200 gives 12.5. A zero
							// composition cost leaves every share at 0.
							if ( custoComposicao.compareTo(0D) > 0 ) percentualMP = total.divide((custoComposicao), Scale.ROUND_34).multiply(100D).round(6);
							sprComposicao.setValueAt(percentualMP, i, "% Custo\nda MP");
						}
					}
					
					//Agora, atualizar as atividades
					MultiMap mapAtiv = (MultiMap)mapDados.getValueAt(0, "mapAtiv");
					
					// The activities map is optional as well, and a missing map leaves the tab
					// empty.
					if ( mapAtiv != null && mapAtiv.size() > 0 ) {
						for (int i = 0; i < mapAtiv.size(); i++) {
							//Incluir linha na spread
							sprAtividades.addRow();
							
							sprAtividades.setValueAt(mapAtiv.getValorString(i, "ab71codigo"), i, "Código");
							sprAtividades.setValueAt(mapAtiv.getValorString(i, "ab71descr"), i, "Descrição");
							sprAtividades.setValueAt(mapAtiv.getValorInteger(i, "ab731setup"), i, "Setup");
							// The Tempo column is filled from the "segundos" value of each
							// activity.
							sprAtividades.setValueAt(mapAtiv.getValorInteger(i, "segundos"), i, "Tempo");
							sprAtividades.setValueAt(mapAtiv.getValorDecimal(i, "unitario"), i, "Unitário");
							sprAtividades.setValueAt(mapAtiv.getValorDecimal(i, "total"), i, "Total");
						}
					}
					
					//Agora, atualizar os recursos
					MultiMap mapRec = (MultiMap)mapDados.getValueAt(0, "mapRec");
					
					// Resources follow the same pattern, with their own setup key ab732setup.
					if ( mapRec != null && mapRec.size() > 0 ) {
						for (int i = 0; i < mapRec.size(); i++) {
							//Incluir linha na spread
							sprRecursos.addRow();
							
							sprRecursos.setValueAt(mapRec.getValorString(i, "ab25codigo"), i, "Código");
							sprRecursos.setValueAt(mapRec.getValorString(i, "ab25nome"), i, "Descrição");
							sprRecursos.setValueAt(mapRec.getValorInteger(i, "ab732setup"), i, "Setup");
							sprRecursos.setValueAt(mapRec.getValorInteger(i, "segundos"), i, "Tempo");
							sprRecursos.setValueAt(mapRec.getValorDecimal(i, "unitario"), i, "Unitário");
							sprRecursos.setValueAt(mapRec.getValorDecimal(i, "total"), i, "Total");
						}
					}
				}
			}
			
			//Liberar o retorno
			mapDados = null;
			
		} catch (Exception e) {
			// The message is wrapped and the cause kept. Callers run on the event queue and pass
			// this to TelaErro.
			throw new Exception("Erro ao obter valores da composição.",e);
		}
	}
	//Calcular os custos gerais (do processo, operacional, indireto, total, margem de lucro, impostos e preço de venda) através do BO
	public void calcularCustosGerais(Decimal custoComposicao, Decimal custoAtividades, Decimal custoRecursos, boolean consideraCustoProcesso,
								     Decimal percentualCustoIndireto, Decimal percentualImpostos, Decimal percentualMargemLucro) throws Exception {
		// Sends the given composition, activity and resource costs and the three percentages to
		// Ab76BO.calcularCustos, then writes the returned costs to the fields. The composition
		// cost field is not written here; callers set it themselves when it changes.
		try {
			// The BO takes the margin percentage before the tax percentage, the reverse of this
			// method's parameter order, so the arguments are swapped here on purpose. The local
			// mapDados shadows the field, so this call never touches the lookup result.
			MultiMap mapDados = ab76Bo.calcularCustos(custoComposicao, custoAtividades, custoRecursos,
													  consideraCustoProcesso, percentualCustoIndireto,
													  percentualMargemLucro, percentualImpostos, true, true, true);
			
			//agora somente atualizar os campos de tela
			txtCustoProcesso.setValor(mapDados.getValueAt(0, "custoProcesso"));
			// "custoOperacional" here differs from the "custoOper" key read in
			// obterValorComposicao.
			txtCustoOperacional.setValor(mapDados.getValueAt(0, "custoOperacional"));
			txtCustoIndireto.setValor(mapDados.getValueAt(0, "custoIndireto"));
			// The total cost field is filled from "subCustoTotal".
			txtCustoTotal.setValor(mapDados.getValueAt(0, "subCustoTotal"));
			txtImpostos.setValor(mapDados.getValueAt(0, "impostos"));
			txtMargemLucro.setValor(mapDados.getValueAt(0, "margemLucro"));
			txtPrecoVenda.setValor(mapDados.getValueAt(0, "precoVenda"));
		} catch (Exception e) {
			// Any failure of the BO call or the field updates is reported with this single
			// message.
			throw new Exception("Erro ao calcular custos gerais.");
		}
	}

	/**
	 * The accessors from here to the end return the screen's components and collaborators
	 * directly, not copies, so any change made through them affects the live screen.
	 */
	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * Gives access to the formula field that controls which composition the lookup uses.
	 */
	public TextFieldInteger getTxtFormula() {
		return txtFormula;
	}

	/**
	 * The item code field is bound to controleAb50, so setting text on it goes through navigation.
	 */
	public TextFieldNavegacao getNvgAb76() {
		return nvgAb76;
	}

	public TextFieldNavegacao getNvgAa50na() {
		return nvgAa50na;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLblUnUso() {
		return lblUnUso;
	}

	public JScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAa50descr() {
		return txtAa50descr;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * Entries in this combo must stay in step with mapPrecoComp, or the BO receives null as the
	 * component price.
	 */
	public ComboBox getCmbPrecoComp() {
		return cmbPrecoComp;
	}

	public Label getLabel4() {
		return label4;
	}

	/**
	 * Entries must keep their numeric prefixes, since those prefixes are the keys into
	 * mapPrecoProc.
	 */
	public ComboBox getCmbPrecoProc() {
		return cmbPrecoProc;
	}

	public Label getLblBa10qta() {
		return lblBa10qta;
	}

	/**
	 * A zero quantity stops the lookup, so callers setting it should use a non-zero value.
	 */
	public TextFieldDecimal getTxtQuantidade() {
		return txtQuantidade;
	}

	public JSeparator getSeparator1() {
		return separator1;
	}

	public TextFieldDecimal getTxtCustoComposicao() {
		return txtCustoComposicao;
	}

	public Label getLblBa10qta2() {
		return lblBa10qta2;
	}

	public TextFieldDecimal getTxtCustoProcesso() {
		return txtCustoProcesso;
	}

	public CheckBox getChkConsideraCustoProcesso() {
		return chkConsideraCustoProcesso;
	}

	public Label getLblBa10qta3() {
		return lblBa10qta3;
	}

	public TextFieldDecimal getTxtCustoIndireto() {
		return txtCustoIndireto;
	}

	public TextFieldDecimal getTxtPercentualCustoIndireto() {
		return txtPercentualCustoIndireto;
	}

	/**
	 * Returned as JComponent even though the field is a JSeparator.
	 */
	public JComponent getSeparator2() {
		return separator2;
	}

	public TextFieldDecimal getTxtCustoTotal() {
		return txtCustoTotal;
	}

	public Label getLblBa10qta4() {
		return lblBa10qta4;
	}

	public TextFieldDecimal getTxtPercentualMargemLucro() {
		return txtPercentualMargemLucro;
	}

	public TextFieldDecimal getTxtMargemLucro() {
		return txtMargemLucro;
	}

	public Label getLblBa10qta5() {
		return lblBa10qta5;
	}

	public TextFieldDecimal getTxtPercentualImpostos() {
		return txtPercentualImpostos;
	}

	public TextFieldDecimal getTxtImpostos() {
		return txtImpostos;
	}

	/**
	 * Also returned as JComponent.
	 */
	public JComponent getSeparator3() {
		return separator3;
	}

	public TextFieldDecimal getTxtPrecoVenda() {
		return txtPrecoVenda;
	}

	public TabbedPane getTab() {
		return tab;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * The returned grid uses column names as keys. Rows written through it are not totalled until
	 * a Unitário edit or a new lookup.
	 */
	public Spread getSprComposicao() {
		return sprComposicao;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	/**
	 * The activity grid's totals feed every call to calcularCustosGerais.
	 */
	public Spread getSprAtividades() {
		return sprAtividades;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	/**
	 * The resource grid's totals feed every call to calcularCustosGerais.
	 */
	public Spread getSprRecursos() {
		return sprRecursos;
	}

	public CheckBox getChkConsTodosNiveisComp() {
		return chkConsTodosNiveisComp;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLblBa10qta6() {
		return lblBa10qta6;
	}

	public TextFieldDecimal getTxtCustoOperacional() {
		return txtCustoOperacional;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public RadioButton getRdoPrecoComponenteCadastroItem() {
		return rdoPrecoComponenteCadastroItem;
	}

	public RadioButton getRdoPrecoComponenteLctosSCE() {
		return rdoPrecoComponenteLctosSCE;
	}

	public TextFieldData getTxtDataPrecoComponenteLctosSCE() {
		return txtDataPrecoComponenteLctosSCE;
	}

	/**
	 * Its current object supplies the item id for each composition lookup.
	 */
	public ControleDeNavegacao getControleAb50() {
		return controleAb50;
	}

	/**
	 * Returns the live map. It is empty until windowLoad has filled it.
	 */
	public Map<String, String> getMapPrecoComp() {
		return mapPrecoComp;
	}

	/**
	 * Returns the live map, keyed 0 to 2 after windowLoad.
	 */
	public Map<Integer, String> getMapPrecoProc() {
		return mapPrecoProc;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}

	/**
	 * Outside a running lookup this is null, since obterValorComposicao clears the field before
	 * and after each run.
	 */
	public MultiMap getMapDados() {
		return mapDados;
	}

	/**
	 * This BO is used only for the derived costs in calcularCustosGerais.
	 */
	public Ab76BO getAb76Bo() {
		return ab76Bo;
	}
}
