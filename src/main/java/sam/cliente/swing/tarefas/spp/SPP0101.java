/*
 * Swing screen for registering a production plan (Ba01) and its item rows (Ba011), built on
 * TelaCadastro, whose lifecycle hooks are overridden here. isTarefaValida loads system parameters,
 * windowLoad fills the status legends, operarTela adapts the form to the operation code ("b", "i",
 * "a", "c"), exibirObjeto copies a record into the widgets, and validarRegistro and comporObjeto
 * check it and copy it back before executaSalvar and executaExcluir persist through DAOs and
 * SPP0101BO. The item grid sprBa011s fills its stock columns from DAO queries when a quantity cell
 * loses focus, then computes the net requirement from them. In consult mode, buttons reserve or
 * reverse finished-goods stock in background threads, or open import dialogs and then refresh the
 * record. Two read-only tabs list the order and production documents tied to the plan, and the
 * fields idsDeletar and ba10rsVinculados carry state between the row-delete listener, the
 * exclusion checks and the save and delete steps.
 */
package sam.cliente.swing.tarefas.spp;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;
import com.jgoodies.forms.layout.Sizes;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab59BO;
import sam.business.spp.SPP0101BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.cgs.Ab50LBO;
import sam.cliente.swing.tarefas.sce.SCE0504;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.cgs.Ab76DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc03DAO;
import sam.dao.spp.Ba011DAO;
import sam.dao.spp.Ba01DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.srf.Ea011DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.DialogNotValidException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba01;
import sam.vo.spp.Ba011;

/**
 * <p>Title: SPP0101 - Plano de Produção</p>
 */
public class SPP0101 extends TelaCadastro {

	private Panel panel1;
	private Label lblBa01num;
	private TextFieldInteger txtBa01num;
	private Label lblBa01descr;
	private TextFieldString txtBa01descr;
	private Label lblBa01data;
	private TextFieldData txtBa01data;
	private Panel panel3;
	private TextFieldString txtBa01obs1;
	private TextFieldString txtBa01obs2;
	private TextFieldString txtBa01obs3;
	private Label lblBa01stat;
	private ComboBox cmbBa01stat;
	private CheckBox chkBa01dp;
	private CheckBox chkBa01sce;
	private Panel panel4;
	private Button btnReservarProdutoAcabado;
	private Button btnEstornarReserva;
	private Button btnDemandaEstoque;
	private Panel panel5;
	private Button btnPedidosVenda;
	private Button btnProjecaoVendas;
	private Button btnAbaixoEstoqueMinimo;
	private Button btnProdutosSCE;
	private Button btnComposicao;
	private CheckBox chkImportarItensJaConstantes;
	private TabbedPane tab;
	private Panel panel6;
	private ScrollPane scrBa011s;
	private Spread sprBa011s;
	private CheckBox chkConsiderarEstoquePA;
	private CheckBox chkConsiderarPlanejados;
	private CheckBox chkConsiderarEmProcesso;
	private CheckBox chkConsiderarPlanosPlanejados;
	private Label lblConsiderarNivelEstoque;
	private ComboBox cmbNivelEstoque;
	private Panel panel7;
	private ScrollPane scrDocPedidos;
	private Spread sprDocPedidos;
	private Panel panel2;
	private ScrollPane scrDocProducao;
	private Spread sprDocProducao;
	
	/**
	 * Parameter DAO, assigned in isTarefaValida; the reserve and reversal handlers later reuse it
	 * to read the SPP parameters, so it must be set before those buttons run.
	 */
	private Ab01DAO ab01Dao;
	private Aa131DAO aa131dao;
	private Ba10DAO ba10Dao;
	private Ba01DAO ba01Dao;
	private Ba011DAO ba011Dao;
	private Bc03DAO bc03Dao;
	private Ea011DAO ea011Dao;
	private Ab76DAO ab76Dao;
	/**
	 * Binds the item columns of sprBa011s (Código, Descrição, Unid, ab50rastreavel) to Ab50
	 * records; getObjetoInSpread(row) gives the item chosen on that row, or null when none was
	 * chosen.
	 */
	private ControleDeNavegacao controleBa011comp;
	/**
	 * Binds the Cliente and Nome columns of the item grid to Ab80 entity records.
	 */
	private ControleDeNavegacao controleBa011ent;
	/**
	 * Production documents linked to the plan, loaded by validarExclusao. operarTela resets it to
	 * null, and preSalvar, executaSalvar, preExcluir and executaExcluir act on it only when it
	 * holds at least one row.
	 */
	private ListResultSet ba10rsVinculados;
	/**
	 * Number read from parameter CAMPOQTDESCE-CAS; it is appended to "ea011vlr" to pick which
	 * quantity column the documents tab shows.
	 */
	private Decimal campoQtdeSCE;
	/**
	 * Ids of stored item rows removed from the grid, collected by deleteRow and consumed by
	 * executaSalvar; null or empty means no deletion is pending.
	 */
	private Set<Long> idsDeletar;
	/**
	 * Lot and serial-number parameters from SPP, read in isTarefaValida; together with
	 * ctrlLoteSerie they decide whether the Lote and Série columns are editable.
	 */
	private Decimal ctrlLoteOpcao;
	private Decimal ctrlSerieOpcao;
	private Decimal ctrlLoteSerie;
	/**
	 * Checks each row's net requirement against the item's minimum lot during validarRegistro.
	 */
	private Ab50LBO ab50LBO;
	
	/**
	 * Creates the screen over a fresh Ba01 and builds every component; initComponents also reads
	 * the lot and serial parameter fields when it configures the Lote and Série columns.
	 */
	public SPP0101(Frame pai) {
		super(pai, new Ba01());
		this.setTitle("SPP0101 - Plano de Produção");
		initComponents();
	}
	
	protected void initComponents() {
		
		panel1 = new Panel();
		lblBa01num = new Label();
		txtBa01num = new TextFieldInteger();
		lblBa01descr = new Label();
		txtBa01descr = new TextFieldString();
		lblBa01data = new Label();
		txtBa01data = new TextFieldData();
		panel3 = new Panel();
		txtBa01obs1 = new TextFieldString();
		txtBa01obs2 = new TextFieldString();
		txtBa01obs3 = new TextFieldString();
		lblBa01stat = new Label();
		cmbBa01stat = new ComboBox();
		chkBa01dp = new CheckBox();
		chkBa01sce = new CheckBox();
		panel4 = new Panel();
		btnReservarProdutoAcabado = new Button();
		btnEstornarReserva = new Button();
		btnDemandaEstoque = new Button();
		panel5 = new Panel();
		btnPedidosVenda = new Button();
		btnProjecaoVendas = new Button();
		btnAbaixoEstoqueMinimo = new Button();
		btnProdutosSCE = new Button();
		btnComposicao = new Button();
		chkImportarItensJaConstantes = new CheckBox();
		tab = new TabbedPane();
		panel6 = new Panel();
		scrBa011s = new ScrollPane();
		sprBa011s = new Spread();
		chkConsiderarEstoquePA = new CheckBox();
		chkConsiderarPlanejados = new CheckBox();
		chkConsiderarEmProcesso = new CheckBox();
		chkConsiderarPlanosPlanejados = new CheckBox();
		lblConsiderarNivelEstoque = new Label();
		cmbNivelEstoque = new ComboBox();
		panel7 = new Panel();
		scrDocPedidos = new ScrollPane();
		sprDocPedidos = new Spread();
		panel2 = new Panel();
		scrDocProducao = new ScrollPane();
		sprDocProducao = new Spread();

		//======== this ========
		CellConstraints cc = new CellConstraints();
		Container contentPane = this.getContentPane();
		// With a null layout every child is placed through setBounds, which is why each panel
		// below works out its own preferred size by hand.
		contentPane.setLayout(null);

		//======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Plano", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel1.setLayout(null);

		//---- lblBa01num ----
		lblBa01num.setText("N\u00famero");
		panel1.add(lblBa01num);
		lblBa01num.setBounds(12, 14, 43, 14);

		//---- txtBa01num ----
		txtBa01num.setWorkLong(false);
		// Limits the plan number to nine digits.
		txtBa01num.setMaxValue(999999999L);
		panel1.add(txtBa01num);
		txtBa01num.setBounds(12, 29, 71, 21);

		//---- lblBa01descr ----
		lblBa01descr.setText("Descri\u00e7\u00e3o");
		panel1.add(lblBa01descr);
		lblBa01descr.setBounds(102, 14, 46, 14);

		//---- txtBa01descr ----
		txtBa01descr.setMaxLength(50);
		panel1.add(txtBa01descr);
		// Description accepts up to 50 characters, as set just above.
		txtBa01descr.setBounds(102, 29, 358, 21);

		//---- lblBa01data ----
		lblBa01data.setText("Data ");
		panel1.add(lblBa01data);
		lblBa01data.setBounds(12, 60, 32, 14);
		panel1.add(txtBa01data);
		txtBa01data.setBounds(55, 54, 99, 20);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Observa\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		panel3.setLayout(null);

		//---- txtBa01obs1 ----
		txtBa01obs1.setMaxLength(30);
		panel3.add(txtBa01obs1);
		txtBa01obs1.setBounds(9, 18, 218, 21);

		//---- txtBa01obs2 ----
		txtBa01obs2.setMaxLength(30);
		panel3.add(txtBa01obs2);
		txtBa01obs2.setBounds(9, 43, 218, 21);

		//---- txtBa01obs3 ----
		txtBa01obs3.setMaxLength(30);
		panel3.add(txtBa01obs3);
		txtBa01obs3.setBounds(9, 68, 218, 21);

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
		panel1.add(panel3);
		// The observations panel is nested inside the header panel, under the number, description
		// and date fields.
		panel3.setBounds(8, 77, 236, 98);

		//---- lblBa01stat ----
		lblBa01stat.setText("Status");
		panel1.add(lblBa01stat);
		lblBa01stat.setBounds(188, 60, 35, 14);
		panel1.add(cmbBa01stat);
		cmbBa01stat.setBounds(241, 53, 219, 21);

		//---- chkBa01dp ----
		chkBa01dp.setText("Cria\u00e7\u00e3o dos documentos de produ\u00e7\u00e3o");
		panel1.add(chkBa01dp);
		chkBa01dp.setBounds(251, 100, 198, 18);

		//---- chkBa01sce ----
		chkBa01sce.setText("Reserva do Estoque");
		panel1.add(chkBa01sce);
		chkBa01sce.setBounds(250, 135, 115, 18);

		//======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Opera\u00e7\u00f5es", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		// Six columns: a label gap at each end, a 1pt spacer after the first button, and three
		// button columns of about 117, 114 and 111 dlu; the three buttons sit in columns 2, 4 and
		// 5 of one 20dlu row.
		panel4.setLayout(new FormLayout(
			new ColumnSpec[] {
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
				new ColumnSpec(Sizes.dluX(117)),
				new ColumnSpec("1pt"),
				new ColumnSpec(Sizes.dluX(114)),
				new ColumnSpec(Sizes.dluX(111)),
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC
			},
			RowSpec.decodeSpecs("fill:20dlu")));

		//---- btnReservarProdutoAcabado ----
		btnReservarProdutoAcabado.setText("<html><center><U>R</U>eservar Produto<br>Acabado</center></html>");
		btnReservarProdutoAcabado.setMnemonic('R');
		btnReservarProdutoAcabado.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnReservarProdutoAcabadoActionPerformed(e);
			}
		});
		panel4.add(btnReservarProdutoAcabado, cc.xy(2, 1));

		//---- btnEstornarReserva ----
		btnEstornarReserva.setText("<html><U>E</U>stornar Reserva</html>");
		btnEstornarReserva.setMnemonic('E');
		btnEstornarReserva.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEstornarReservaActionPerformed(e);
			}
		});
		panel4.add(btnEstornarReserva, cc.xy(4, 1));

		//---- btnDemandaEstoque ----
		btnDemandaEstoque.setText("Demanda de Estoque");
		btnDemandaEstoque.setMnemonic('D');
		btnDemandaEstoque.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnDemandaEstoqueActionPerformed(e);
			}
		});
		panel4.add(btnDemandaEstoque, cc.xy(5, 1));
		// The operations panel is added to the header at its right edge, beside the plan fields.
		panel1.add(panel4);
		panel4.setBounds(466, 24, 533, 61);

		//======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "Importar", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
		// Twelve columns of button cells and 1pt spacers over two rows: row 1 holds the five
		// import buttons, row 3 holds the checkbox that imports items already in the plan, and row
		// 2 is a standard line gap.
		panel5.setLayout(new FormLayout(
			new ColumnSpec[] {
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC,
				new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(68), 1),
				new ColumnSpec("1pt"),
				new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(68), 1),
				new ColumnSpec("1pt"),
				new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(68), 1),
				new ColumnSpec("1pt"),
				new ColumnSpec("1pt"),
				new ColumnSpec(Sizes.dluX(69)),
				new ColumnSpec("1pt"),
				new ColumnSpec(ColumnSpec.FILL, Sizes.dluX(61), 1),
				FormFactory.LABEL_COMPONENT_GAP_COLSPEC
			},
			new RowSpec[] {
				new RowSpec(RowSpec.FILL, Sizes.dluY(20), 0),
				FormFactory.LINE_GAP_ROWSPEC,
				new RowSpec(RowSpec.FILL, Sizes.dluY(13), 0)
			}));

		//---- btnPedidosVenda ----
		btnPedidosVenda.setText("<html><center><U>I</U>tens de Documentos</center></html>");
		btnPedidosVenda.setMnemonic('I');
		btnPedidosVenda.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnPedidosVendaActionPerformed(e);
			}
		});
		panel5.add(btnPedidosVenda, cc.xy(2, 1));

		//---- btnProjecaoVendas ----
		btnProjecaoVendas.setText("<html><center>Pro<U>j</U>e\u00e7\u00e3o de<br>Vendas</center></html>");
		btnProjecaoVendas.setMnemonic('J');
		btnProjecaoVendas.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnProjecaoVendasActionPerformed(e);
			}
		});
		panel5.add(btnProjecaoVendas, cc.xy(4, 1));

		//---- btnAbaixoEstoqueMinimo ----
		btnAbaixoEstoqueMinimo.setText("<html><center>Produtos <U>a</U>baixo<br>Estoque M\u00ednimo</center></html>");
		btnAbaixoEstoqueMinimo.setMnemonic('A');
		btnAbaixoEstoqueMinimo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnAbaixoEstoqueMinimoActionPerformed(e);
			}
		});
		panel5.add(btnAbaixoEstoqueMinimo, cc.xy(6, 1));

		//---- btnProdutosSCE ----
		btnProdutosSCE.setText("<html>Produtos do <U>S</U>CE</html>");
		btnProdutosSCE.setMnemonic('S');
		btnProdutosSCE.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnProdutosSCEActionPerformed(e);
			}
		});
		panel5.add(btnProdutosSCE, cc.xy(9, 1));

		//---- btnComposicao ----
		btnComposicao.setText("Composi\u00e7\u00e3o");
		btnComposicao.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnComposicaoActionPerformed(e);
			}
		});
		panel5.add(btnComposicao, cc.xy(11, 1));

		//---- chkImportarItensJaConstantes ----
		chkImportarItensJaConstantes.setText("Tamb\u00e9m importar itens j\u00e1 constantes no plano");
		// Spans columns 2 to 6 of row 3, under the first three import buttons; its state is passed
		// to every import dialog.
		panel5.add(chkImportarItensJaConstantes, cc.xywh(2, 3, 5, 1));
		panel1.add(panel5);
		panel5.setBounds(466, 97, 533, 78);

		{ // compute preferred size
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
		// Header panel goes at the top of the content pane; the tabbed pane sits below it.
		contentPane.add(panel1);
		panel1.setBounds(4, 1, 1007, 181);

		//======== tab ========
		tab.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				tabMouseClicked(e);
			}
		});

		//======== panel6 ========
		panel6.setLayout(null);

		//======== scrBa011s ========
		scrBa011s.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		// The item grid scrolls inside panel6, below the row of stock-source options.
		scrBa011s.setViewportView(sprBa011s);
		panel6.add(scrBa011s);
		scrBa011s.setBounds(6, 30, 988, 391);

		//---- chkConsiderarEstoquePA ----
		chkConsiderarEstoquePA.setText("Considerar estoque Produtos Acabados");
		// This is the one source option that starts selected, so stock balance counts by default.
		chkConsiderarEstoquePA.setSelectDefault(true);
		panel6.add(chkConsiderarEstoquePA);
		chkConsiderarEstoquePA.setBounds(new Rectangle(new Point(2, 6), chkConsiderarEstoquePA.getPreferredSize()));

		//---- chkConsiderarPlanejados ----
		chkConsiderarPlanejados.setText("Considerar Doc Prod Planejados");
		panel6.add(chkConsiderarPlanejados);
		chkConsiderarPlanejados.setBounds(new Rectangle(new Point(413, 6), chkConsiderarPlanejados.getPreferredSize()));

		//---- chkConsiderarEmProcesso ----
		chkConsiderarEmProcesso.setText("Considerar Doc Prod Em Processo");
		panel6.add(chkConsiderarEmProcesso);
		// Width is fixed at 205 while the height comes from the preferred size, unlike its
		// neighbours, which take both from the preferred size.
		chkConsiderarEmProcesso.setBounds(610, 6, 205, chkConsiderarEmProcesso.getPreferredSize().height);

		//---- chkConsiderarPlanosPlanejados ----
		chkConsiderarPlanosPlanejados.setText("Considerar Planos Planejados");
		panel6.add(chkConsiderarPlanosPlanejados);
		chkConsiderarPlanosPlanejados.setBounds(new Rectangle(new Point(820, 6), chkConsiderarPlanosPlanejados.getPreferredSize()));

		//---- lblConsiderarNivelEstoque ----
		lblConsiderarNivelEstoque.setText("Considerar:");
		panel6.add(lblConsiderarNivelEstoque);
		lblConsiderarNivelEstoque.setBounds(new Rectangle(new Point(230, 9), lblConsiderarNivelEstoque.getPreferredSize()));
		panel6.add(cmbNivelEstoque);
		cmbNivelEstoque.setBounds(289, 6, 113, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel6.getComponentCount(); i++) {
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
		// Tab index 0 is the item grid; tabMouseClicked only reacts to indexes 1 and 2.
		tab.addTab("Itens do Plano de Produ\u00e7\u00e3o", panel6);

		//======== panel7 ========
		panel7.setLayout(null);

		//======== scrDocPedidos ========
		scrDocPedidos.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		scrDocPedidos.setViewportView(sprDocPedidos);
		panel7.add(scrDocPedidos);
		scrDocPedidos.setBounds(6, 4, 988, 417);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel7.getComponentCount(); i++) {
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
		// Tab index 1: order-document items linked to the plan.
		tab.addTab("Documentos/Pedidos", panel7);

		//======== panel2 ========
		panel2.setLayout(null);

		//======== scrDocProducao ========
		scrDocProducao.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		scrDocProducao.setViewportView(sprDocProducao);
		panel2.add(scrDocProducao);
		scrDocProducao.setBounds(5, 3, 988, 417);

		{ // compute preferred size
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
		// Tab index 2: production documents generated from the plan.
		tab.addTab("Documentos de Produ\u00e7\u00e3o", panel2);
		contentPane.add(tab);
		tab.setBounds(6, 182, 1003, 450);

		{ // compute preferred size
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
		this.setLocationRelativeTo(this.getOwner());
		// pack sizes the window to the content pane's preferred size computed just above.
		pack();
		
		//Outros
		ba01Dao = RootDAO.factory.getBa01DAO();
		ba011Dao = RootDAO.factory.getBa011DAO();
		ba10Dao = RootDAO.factory.getBa10DAO();
		bc03Dao = RootDAO.factory.getBc03DAO();
		ea011Dao = RootDAO.factory.getEa011DAO();
		ab76Dao = RootDAO.factory.getAb76DAO();
		ab50LBO = new Ab50LBO();

		// Editor for the P/S column holding only P and S; the item navigation filter turns P into
		// ab50mps 1 and anything else into 2.
		ColunaComboBox cmbPs = new ColunaComboBox(new Object[]{"P", "S"}, false, 1);
		((ComboBox)cmbPs.getEditorComponent()).addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				if (e.getStateChange() == ItemEvent.SELECTED) {
					sprBa011s.setValueAt(null, sprBa011s.getSelectedRow(), "Código");
					sprBa011s.setValueAt("", sprBa011s.getSelectedRow(), "Descrição");
					sprBa011s.setValueAt("", sprBa011s.getSelectedRow(), "Unid");
					sprBa011s.setValueAt(0, sprBa011s.getSelectedRow(), "Fórm");
				}
			}			
		});

		// getStartNumber(1) reads the leading digit of the chosen entry: 1 adds the item's minimum
		// stock to the net requirement, 2 its maximum, and 0 adds nothing.
		cmbNivelEstoque.addItem("1-Estoque Mínimo");
		cmbNivelEstoque.addItem("2-Estoque Máximo");
		cmbNivelEstoque.addItem("0-Nenhum Nível");

		// Attached to the decimal source columns of the item grid. When their editor loses focus
		// it refills the derived stock columns of the selected row from the database, following
		// the option checkboxes, and then recomputes the net requirement.
		SpreadColumnFocusAdapter focoColuna = new SpreadColumnFocusAdapter() { 
			public void editorFocusLost() {
				try {
					// Nothing is done when no row is selected or the row has no item code yet.
					if (sprBa011s.getSelectedRow() < 0)
						return;
					if (sprBa011s.getValorString(sprBa011s.getSelectedRow(), "Código") == null)
						return;
					
					// Item chosen on the row through the navigation control; it may be null.
					Ab50 ab50 = (Ab50) controleBa011comp.getObjetoInSpread(sprBa011s.getSelectedRow());
					// With the option cleared the stock column is forced to zero. With it
					// selected, the summed current balance is fetched only for items whose
					// ab50grupo is 0; otherwise the previous value stays.
					if (chkConsiderarEstoquePA.isSelected()){
						if (ab50 != null && ab50.getAb50grupo().intValue() == 0){
							Decimal qtdeEstoque = bc03Dao.findSomaSaldoAtualByItem(ab50.getAb50id(), null);
							sprBa011s.setValueAt(qtdeEstoque, sprBa011s.getSelectedRow(), "Saldo em\nEstoque (PA)");
						}
					}else sprBa011s.setValueAt(new Decimal(0), sprBa011s.getSelectedRow(), "Saldo em\nEstoque (PA)"); 
					
					// Starts at zero; option 1 takes the item's minimum stock and option 2 its
					// maximum, as long as an item is present.
					Decimal estMinMax = new Decimal(0);
					if (cmbNivelEstoque.getStartNumber(1).intValue() > 0 && ab50 != null)
					estMinMax = (cmbNivelEstoque.getStartNumber(1).intValue() == 1) ? ab50.getAb50estmin() : ab50.getAb50estmax();						
					sprBa011s.setValueAt(estMinMax, sprBa011s.getSelectedRow(), "Estoque\nMín/Máx");

					// Composition id for item and formula, looked up only when the formula is
					// above 0; it feeds the planned-plan sum further down.
					Long ab76id = null;
					if (ab50 != null && sprBa011s.getValorInteger(sprBa011s.getSelectedRow(), "Fórm").compareTo(0) > 0)
						ab76id = ab76Dao.findIdComposicaoByItemAndFormula(ab50.getAb50id(), sprBa011s.getValorInteger(sprBa011s.getSelectedRow(), "Fórm"));
					if (chkConsiderarPlanejados.isSelected()){
						// Production documents with statuses 0 and 1 are summed as planned; the
						// next block sums status 2 as in process.
						Decimal docProdPlanejado = ba10Dao.findSomaDocProducao(ab50.getAb50id(),new Integer[]{0,1});
						sprBa011s.setValueAt(docProdPlanejado, sprBa011s.getSelectedRow(), "Doc. Prod.\nPlanejado");
					}else sprBa011s.setValueAt(new Decimal(0), sprBa011s.getSelectedRow(), "Doc. Prod.\nPlanejado");
					
					if (chkConsiderarEmProcesso.isSelected()){
						Decimal docProdEmProcesso = ba10Dao.findSomaDocProducao(ab50.getAb50id(),new Integer[]{2});
						sprBa011s.setValueAt(docProdEmProcesso, sprBa011s.getSelectedRow(), "Doc. Prod.\nEm Processo");					
					} else sprBa011s.setValueAt(new Decimal(0), sprBa011s.getSelectedRow(), "Doc. Prod.\nEm Processo");
						
					// Sums the net requirement of planned plans for the composition; in alteration
					// mode the current plan's id is passed with it, otherwise null.
					if (chkConsiderarPlanosPlanejados.isSelected()){
						Decimal ba011PlanoPlanejado = ba011Dao.findSomaNecLiqByItemPlanoPlanejado(getOperacao()=="a" ? getRegistro().getValorId() : null, ab76id);
						sprBa011s.setValueAt(ba011PlanoPlanejado, sprBa011s.getSelectedRow(), "Plano\nPlanejado");					
					}else sprBa011s.setValueAt(new Decimal(0), sprBa011s.getSelectedRow(), "Plano\nPlanejado");
						
					// Recomputes Necessidade Líquida and Saldo a Destinar from the values written
					// above.
					calcularNecessidadeLiquida();
					
				}catch (ValidacaoException e) {
					Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
				}catch (Exception e) {
					TelaErro.trataErro(e, "Erro ao preencher dados da spread.");
				}					
			}
		};
		// Lote is editable only when CTRLLOTESERIE is 1 and CTRLLOTEOPCAO is 1, and Série only
		// when CTRLLOTESERIE is 1 and CTRLSERIEOPCAO is 1; any other CTRLLOTESERIE value locks
		// both columns.
		boolean editarLote = ctrlLoteSerie.intValue() == 1 ? ctrlLoteOpcao.intValue() == 1 : false;
		boolean editarSerie = ctrlLoteSerie.intValue() == 1 ? ctrlSerieOpcao.intValue() == 1 : false;

		// Sequence column, range 0 to 99999; it is set by the row listener and is unique per plan
		// under validarRegistro.
		sprBa011s.adicionaColuna(new ColunaInteger(false, true, 0L, 99999L).setNome("Seq").setLarguraTexto(5));
		sprBa011s.adicionaColuna(cmbPs.setNome("P/S").setLarguraTexto(4));
		// Search column bound to controleBa011comp below; the two columns after it are filled by
		// the lookup and are not editable.
		sprBa011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(15, true)).setNome("Código").setLarguraTexto(15));
		sprBa011s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprBa011s.adicionaColuna(new ColunaString(6).setNome("Unid").setEditavel(false).setLarguraTexto(6));
		// Formula number, range 0 to 99; 0 is rejected at validation, and new rows default to 1.
		sprBa011s.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm").setLarguraTexto(4));
		
		// Decimal columns with 6 decimal places and range 0 to 9.9999999999999E07. Each one up to
		// Plano Planejado carries focoColuna, but only Necessidade Bruta and Recebimento
		// programado are editable; the rest are filled from the database.
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Necessidade\nBruta").setLarguraTexto(16).addFocusListener(focoColuna));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Saldo em\nEstoque (PA)").setEditavel(false).setLarguraTexto(16).addFocusListener(focoColuna));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Recebimento\nprogramado").setLarguraTexto(16).addFocusListener(focoColuna));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Doc. Prod.\nPlanejado").setEditavel(false).setLarguraTexto(16).addFocusListener(focoColuna));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Doc. Prod.\nEm Processo").setEditavel(false).setLarguraTexto(16).addFocusListener(focoColuna));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Estoque\nMín/Máx").setEditavel(false).setLarguraTexto(16).addFocusListener(focoColuna));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Plano\nPlanejado").setEditavel(false).setLarguraTexto(16).addFocusListener(focoColuna));
		// The last three decimal columns are results, written by calcularNecessidadeLiquida and
		// exibirObjeto; they are neither editable nor watched by focoColuna.
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Necessidade\nLíquida").setEditavel(false).setLarguraTexto(16));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Destinada a\nProdução").setEditavel(false).setLarguraTexto(16));
		sprBa011s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Saldo a\nDestinar").setEditavel(false).setLarguraTexto(16));
		
		sprBa011s.adicionaColuna(new ColunaData().setNome("Entrega\nprevista").setLarguraTexto(10));
		sprBa011s.adicionaColuna(new ColunaNavegacao(new TextFieldString(10, true)).setNome("Cliente").setLarguraTexto(10));
		sprBa011s.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprBa011s.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(50));
		// Editable state comes from the lot and serial flags computed above.
		sprBa011s.adicionaColuna(new ColunaString(15).setNome("Lote").setLarguraTexto(15).setEditavel(editarLote));
		sprBa011s.adicionaColuna(new ColunaString(15).setNome("Série").setLarguraTexto(15).setEditavel(editarSerie));
		sprBa011s.adicionaColuna(new ColunaData().setNome("Data Início").setLarguraTexto(11));
		sprBa011s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Início").setLarguraTexto(11));
		sprBa011s.adicionaColuna(new ColunaData().setNome("Data Fim").setLarguraTexto(10));
		sprBa011s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Fim").setLarguraTexto(8));
		// Holds the Ba011 object behind a stored row, or null for rows added in the grid;
		// deleteRow, rowInserted and comporObjeto rely on it.
		sprBa011s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		// Hidden flag copied from the item's ab50rastreavel by the navigation control;
		// validarRegistro rejects a lot or serial number on rows where it is 0.
		sprBa011s.adicionaColuna(new ColunaInteger(false, true, 0L, 1L).setNome("ab50rastreavel").setVisivel(false));
		// Auto-resize is off, so the text widths set on each column hold and the grid scrolls
		// sideways.
		sprBa011s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprBa011s.configuraSpread();
		sprBa011s.addSpreadRowListner(new SpreadRowAdapter() {
			// Outside alteration mode, sequences are renumbered 1..n after a delete. In alteration
			// mode existing numbers stay, because comporObjeto finds stored items by plan id and
			// sequence.
			public void rowDeleted() {
				if(getOperacao() != "a")
					for (int i = 0; i < sprBa011s.getRowCount(); i++)
						sprBa011s.setValueAt(i+1, i, "Seq");
			}
			public void rowInserted(SpreadRowEvent e) {				
				// In alteration mode the new row gets the smallest sequence not yet used; for
				// example, rows holding 1, 2 and 4 give the new row 3. Other modes renumber all
				// rows 1..n.
				if(getOperacao() == "a") {
					// procura a primeira sequência ainda não usada na spread
					for (int seq = 1;; seq++){
						boolean existe = false;
						for (int k = 0; k < sprBa011s.getRowCount(); k++)
							if (seq == sprBa011s.getValorInteger(k, "Seq").intValue()) {
								existe = true;
								break;
							}
						if(!existe) {
							sprBa011s.setValueAt(seq, e.getRow(), "Seq");
							break;
						}											
					}
				}else
					for (int i = 0; i < sprBa011s.getRowCount(); i++)
						sprBa011s.setValueAt(i+1, i, "Seq");	
								
				// Every new row starts with formula 1.
				sprBa011s.setValueAt(1, e.getRow(), "Fórm");				
				
				// In alteration mode, when the row after the inserted one holds a stored item, its
				// Seq cell is locked; any exception while reading that row is ignored.
				if(getOperacao() == "a") {
					try {						
						if (sprBa011s.getValueAt(e.getRow()+1, "Instancia") != null)
							sprBa011s.setCellEnabled(false, e.getRow()+1, "Seq");
					}catch (Exception ex){}
				}
			}
			// Vetoes the delete by returning false when the row already has quantity destined to
			// production. For a stored row its id is queued in idsDeletar, which is created on
			// first use, so executaSalvar can unlink order items before saving.
			public boolean deleteRow(SpreadRowEvent e) {				
				int i = e.getRow();

				if (sprBa011s.getValorDecimal(i, "Destinada a\nProdução").compareTo(0.0) > 0){
					Mensagem.exibirMensagem("Não é possível excluir a linha, pois a mesma já possui quantidade Destinada a Produção.");
					return false;
				}

				Ba011 ba011 = (Ba011)sprBa011s.getValueAt(i, "Instancia");
				if (ba011 != null){
					if (idsDeletar == null)
						idsDeletar = new HashSet<Long>();
					idsDeletar.add(ba011.getBa011id());					
				}
				
				return true;
			}
		});

		
		// Item lookup joined with Aa50 for the description. The where clause limits items to
		// ab50mps 1 when the row's P/S is "P" and to 2 otherwise, plus the standard filter for the
		// current client server.
		controleBa011comp = new ControleDeNavegacao(Ab50.class, " INNER JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer linhaAtual) {
				return ParametrosWhere.createWhere(
					"ab50mps = :mps " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()),
					"mps", sprBa011s.getValorString(linhaAtual, "P/S").equals("P") ? 1 : 2
				);
			}
		};
		// Código is the search key (true flag); Descrição, Unid and the hidden traceable flag are
		// filled from aa50na, ab50umu and ab50rastreavel of the chosen item.
		controleBa011comp.adicionaComponente(sprBa011s, "ab50codigo", "Código", true);
		controleBa011comp.adicionaComponente(sprBa011s, "aa50na", "Descrição");		
		controleBa011comp.adicionaComponente(sprBa011s, "ab50umu", "Unid");
		controleBa011comp.adicionaComponente(sprBa011s, "ab50rastreavel", "ab50rastreavel");

		// Entity lookup limited to records with ab80cli equal to 1, plus the standard filter.
		controleBa011ent = new ControleDeNavegacao(Ab80.class) {
			public ParametrosWhere getWhereNavegacao(Integer linhaAtual) {
				return ParametrosWhere.createWhere(
					"ab80cli = :cli " + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()),
					"cli", 1);
			}
		};
		controleBa011ent.adicionaComponente(sprBa011s, "ab80codigo", "Cliente", true);
		controleBa011ent.adicionaComponente(sprBa011s, "aa80na", "Nome");		
		
		// Read-only grid of order-document items, filled by tabMouseClicked for tab index 1; row
		// insertion and deletion are disabled below.
		sprDocPedidos.adicionaColuna(new ColunaString(2).setNome("Tipo").setEditavel(false).setLarguraTexto(3));
		sprDocPedidos.adicionaColuna(new ColunaString(15).setNome("Nome Doc").setEditavel(false).setLarguraTexto(12));
		sprDocPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprDocPedidos.adicionaColuna(new ColunaData().setNome("Emissão").setEditavel(false).setLarguraTexto(8));
		sprDocPedidos.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(8));
		sprDocPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocPedidos.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(18));
		sprDocPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999L).setNome("Item").setEditavel(false).setLarguraTexto(3));
		sprDocPedidos.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprDocPedidos.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprDocPedidos.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(18));
		sprDocPedidos.adicionaColuna(new ColunaString(6).setNome("Un.Uso").setEditavel(false).setLarguraTexto(6));
		sprDocPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm").setEditavel(false).setLarguraTexto(3));
		sprDocPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		
		sprDocPedidos.setPermiteInclusao(false);
		sprDocPedidos.setPermiteExclusao(false);
		sprDocPedidos.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocPedidos.configuraSpread();
		
		// Read-only grid of production documents, filled by tabMouseClicked for tab index 2.
		sprDocProducao.adicionaColuna(new ColunaString(2).setNome("Tipo").setEditavel(false).setLarguraTexto(3));
		sprDocProducao.adicionaColuna(new ColunaString(15).setNome("Nome Doc").setEditavel(false).setLarguraTexto(12));
		sprDocProducao.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("Número").setEditavel(false).setLarguraTexto(6));
		sprDocProducao.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(8));
		sprDocProducao.adicionaColuna(new ColunaData().setNome("Entrega").setEditavel(false).setLarguraTexto(8));
		// Status combo starts without items; windowLoad adds the ba10stat legends so numeric
		// statuses show as text.
		sprDocProducao.adicionaColuna(new ColunaComboBox(new Object[]{}, true, 1).setNome("Status").setEditavel(false).setLarguraTexto(20));
		sprDocProducao.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprDocProducao.adicionaColuna(new ColunaString(30).setNome("Nome").setEditavel(false).setLarguraTexto(18));
		sprDocProducao.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprDocProducao.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprDocProducao.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(18));
		sprDocProducao.adicionaColuna(new ColunaString(6).setNome("Un.Uso").setEditavel(false).setLarguraTexto(6));
		sprDocProducao.adicionaColuna(new ColunaInteger(false, true, 0L, 99L).setNome("Fórm").setEditavel(false).setLarguraTexto(3));
		sprDocProducao.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.0), new Decimal(9.9999999999999E07)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprDocProducao.adicionaColuna(new ColunaData().setNome("Data Início\nProdução").setEditavel(false).setLarguraTexto(11));
		sprDocProducao.adicionaColuna(new ColunaHora().setNome("Hora\nInício").setEditavel(false).setLarguraTexto(5));
		sprDocProducao.adicionaColuna(new ColunaData().setNome("Data Fim\nProdução").setEditavel(false).setLarguraTexto(10));
		sprDocProducao.adicionaColuna(new ColunaHora().setNome("Hora\nFim").setEditavel(false).setLarguraTexto(5));
		sprDocProducao.adicionaColuna(new ColunaData().setNome("Data Real\nInício Produção").setEditavel(false).setLarguraTexto(11));
		sprDocProducao.adicionaColuna(new ColunaHora().setNome("Hora Real\nInício").setEditavel(false).setLarguraTexto(9));
		sprDocProducao.adicionaColuna(new ColunaData().setNome("Data Real\nFim Produção").setEditavel(false).setLarguraTexto(10));
		sprDocProducao.adicionaColuna(new ColunaHora().setNome("Hora Real\nFim").setEditavel(false).setLarguraTexto(9));
		
		sprDocProducao.setPermiteInclusao(false);
		sprDocProducao.setPermiteExclusao(false);
		sprDocProducao.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprDocProducao.configuraSpread();
		
		setComponenteFocoInicial(panel1);
		setComponenteFocoDefault(panel1);
		// Focus runs through the header fields, buttons and source options and ends in the item
		// grid.
		setFocusOrder(panel1,
			txtBa01num,
			txtBa01descr,
			txtBa01data,
			cmbBa01stat,
			txtBa01obs1,
			txtBa01obs2,
			txtBa01obs3,
			chkBa01dp,
			chkBa01sce,
			btnReservarProdutoAcabado,
			btnEstornarReserva,
			btnPedidosVenda,
			btnProjecaoVendas,
			btnAbaixoEstoqueMinimo,
			btnProdutosSCE,			
			btnComposicao,
			chkImportarItensJaConstantes,
			chkConsiderarEstoquePA,
			cmbNivelEstoque,
			chkConsiderarPlanejados,
			chkConsiderarEmProcesso,
			chkConsiderarPlanosPlanejados,
			sprBa011s);
		
		setExibeControleThread(true);
	}
	
	/**
	 * Checks the preconditions for opening the task and loads the parameters the screen needs.
	 * Each missing parameter shows its own message and returns false; validation errors show as
	 * warnings, and other errors go to the error screen.
	 */
	protected boolean isTarefaValida() {
		try {	
			ab01Dao = RootDAO.factory.getAb01DAO();
			// A non-null DATAATULCTOS-SCE date blocks the task until stock balances are updated,
			// as the message states.
			if (ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
			
			// Quantity-column number for the documents tab; without it tabMouseClicked could not
			// build the column name.
			campoQtdeSCE = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			if(campoQtdeSCE == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE-CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}			
			ctrlLoteOpcao = ab01Dao.findOneDecimalByCcp("CTRLLOTEOPCAO", "SPP");
			if(ctrlLoteOpcao == null) {
				Mensagem.exibirMensagem("Parâmetro CTRLLOTEOPCAO-SPP não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			ctrlSerieOpcao = ab01Dao.findOneDecimalByCcp("CTRLSERIEOPCAO", "SPP");
			if(ctrlSerieOpcao == null) {
				Mensagem.exibirMensagem("Parâmetro CTRLSERIEOPCAO-SPP não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}

			// Master lot/serial switch; the Lote and Série columns are editable only when it is 1.
			ctrlLoteSerie = ab01Dao.findOneDecimalByCcp("CTRLLOTESERIE", "SPP");
			if(ctrlLoteSerie == null) {
				Mensagem.exibirMensagem("Parâmetro CTRLLOTESERIE-SPP não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}			
			
			return true;
		}catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;					
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
	}

	/**
	 * Loads the legends for ba01stat into the plan status combo and those for ba10stat into the
	 * production-document Status column; any error goes to the error screen.
	 */
	protected void windowLoad() {
		try {
			aa131dao = RootDAO.factory.getAa131DAO();
			cmbBa01stat.addItens(aa131dao.findLegendaByNome("ba01stat"));
			((ColunaComboBox)sprDocProducao.getColuna("Status")).addItens(aa131dao.findLegendaByNome("ba10stat"));			
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela SPP0101.");
		}
	}

	/**
	 * Reconfigures the form each time the operation changes. The stock-source options are hidden
	 * in consult mode. Number, flags and status are locked in every mode, buttons follow
	 * habilitaBotoes, and ba10rsVinculados is cleared so a new operation starts with no linked
	 * documents loaded.
	 */
	protected void operarTela() {
		chkConsiderarEmProcesso.setVisible(!super.getOperacao().equals("c"));
		lblConsiderarNivelEstoque.setVisible(!super.getOperacao().equals("c"));
		cmbNivelEstoque.setVisible(!super.getOperacao().equals("c"));
		chkConsiderarEstoquePA.setVisible(!super.getOperacao().equals("c"));
		chkConsiderarPlanejados.setVisible(!super.getOperacao().equals("c"));
		chkConsiderarPlanosPlanejados.setVisible(!super.getOperacao().equals("c"));
		txtBa01num.setHabilitado(false);
		chkBa01sce.setHabilitado(false);
		chkBa01dp.setHabilitado(false);
		cmbBa01stat.setHabilitado(false);
		habilitaBotoes();
		ba10rsVinculados = null;
		// Search mode unlocks only the number field and stops here.
		if (super.getOperacao().equals("b")) {
			txtBa01num.setHabilitado(true);
			txtBa01num.requestFocus();
			return;
		}

		txtBa01num.setHabilitado(false);
		// Alteration starts with an empty deletion set. If validarAlteracao refuses, the operation
		// is abandoned through the menu's escape action.
		if(super.getOperacao() == "a")
			idsDeletar = new HashSet<Long>();
		if (super.getOperacao().equals("a") && !this.validarAlteracao())
				getMenu().executeEsc();
		// A new plan shows number 0 (comporObjeto assigns the real one), today's date, both flags
		// cleared and the status whose text starts with 0.
		if (super.getOperacao().equals("i")) {
			txtBa01num.setValor(0);
			txtBa01data.setValor(new Date());
			chkBa01sce.setSelected(false);
			chkBa01dp.setSelected(false);
			cmbBa01stat.setSelectedByStartText(0);
		}
		txtBa01descr.requestFocus();
	}
	
	/**
	 * Every operation and import button, plus the checkbox for importing items already in the
	 * plan, is enabled only in consult mode "c".
	 */
	private void habilitaBotoes() {
		btnComposicao.setHabilitado(super.getOperacao() == "c");
		btnProdutosSCE.setHabilitado(super.getOperacao() == "c");
		btnEstornarReserva.setHabilitado(super.getOperacao() == "c");
		btnReservarProdutoAcabado.setHabilitado(super.getOperacao() == "c");
		btnDemandaEstoque.setHabilitado(super.getOperacao() == "c");
		btnPedidosVenda.setHabilitado(super.getOperacao() == "c");
		btnProjecaoVendas.setHabilitado(super.getOperacao() == "c");
		btnAbaixoEstoqueMinimo.setHabilitado(super.getOperacao() == "c");
		chkImportarItensJaConstantes.setHabilitado(super.getOperacao() == "c");
	}

	/**
	 * Copies a plan into the header and rebuilds the item grid from its items in line order.
	 * idsDeletar is cleared because a freshly shown record has no pending deletions.
	 */
	protected void exibirObjeto(EntidadeMultitec vo) {
		idsDeletar = null;
		Ba01 ba01 = (Ba01)vo;
		txtBa01num.setValor(ba01.getBa01num());
		txtBa01data.setValor(ba01.getBa01data());
		txtBa01descr.setValor(ba01.getBa01descr());
		cmbBa01stat.setSelectedByStartText(ba01.getBa01stat(), 1);
		chkBa01dp.setSelected(ba01.getBa01dp().equals(1));
		chkBa01sce.setSelected(ba01.getBa01sce().equals(1));
		txtBa01obs1.setValor(ba01.getBa01obs1());
		txtBa01obs2.setValor(ba01.getBa01obs2());
		txtBa01obs3.setValor(ba01.getBa01obs3());
		
		// Sorted by ba011linha. Items with the same line number compare as equal, so the set keeps
		// only one of them.
		TreeSet<Ba011> ba011s = new TreeSet<Ba011>(new Comparator<Ba011>(){
			public int compare(Ba011 o1, Ba011 o2) {
				return o1.getBa011linha().compareTo(o2.getBa011linha());
			}
		});
		ba011s.addAll(ba01.getBa011s());
		
		sprBa011s.apagarSpread();
		int i = 0;
		for (Ba011 ba011 : ba011s) {
			// Null entries are skipped without using up a row index, so i always matches the last
			// added row.
			if (ba011 == null)
				continue;
			sprBa011s.addRow();
			// The Seq of a stored item is locked, because saves match stored items by plan and
			// sequence.
			sprBa011s.setCellEnabled(false, i, "Seq");
			sprBa011s.setValueAt(ba011.getBa011linha(), i, "Seq");
			sprBa011s.setValueAt(ba011.getBa011nb(), i, "Necessidade\nBruta");
			sprBa011s.setValueAt(ba011.getBa011se(), i, "Saldo em\nEstoque (PA)");
			sprBa011s.setValueAt(ba011.getBa011rp(), i, "Recebimento\nprogramado");
			sprBa011s.setValueAt(ba011.getBa011dp1(), i, "Doc. Prod.\nPlanejado");
			sprBa011s.setValueAt(ba011.getBa011dp2(), i, "Doc. Prod.\nEm Processo");
			sprBa011s.setValueAt(ba011.getBa011pl0(), i, "Plano\nPlanejado");
			sprBa011s.setValueAt(ba011.getBa011em(), i, "Estoque\nMín/Máx");
			sprBa011s.setValueAt(ba011.getBa011nl(), i, "Necessidade\nLíquida");			
			sprBa011s.setValueAt(ba011.getBa011destprod(), i, "Destinada a\nProdução");
			// Saldo a Destinar is not stored; it is net minus destined, e.g. 70 - 20 = 50.
			sprBa011s.setValueAt(ba011.getBa011nl().subtract(ba011.getBa011destprod()), i, "Saldo a\nDestinar");
			sprBa011s.setValueAt(ba011.getBa011entrega(), i, "Entrega\nprevista");
			sprBa011s.setValueAt(ba011.getBa011obs(), i, "Observação");
			sprBa011s.setValueAt(ba011.getBa011lote(), i, "Lote");
			sprBa011s.setValueAt(ba011.getBa011serie(), i, "Série");
			sprBa011s.setValueAt(ba011.getBa011dti(), i, "Data Início");
			sprBa011s.setValueAt(ba011.getBa011hi(), i, "Hora Início");
			sprBa011s.setValueAt(ba011.getBa011dtf(), i, "Data Fim");
			sprBa011s.setValueAt(ba011.getBa011hf(), i, "Hora Fim");
			// ab50mps 0 shows as M, 1 as P and any other value as S. When the composition has no
			// item, code, description and unit are cleared and the flag and formula set to 0, and
			// P/S is left as it was.
			String mps = "M";
			if (ba011.getAb76().getAb50() != null) {
				mps = (ba011.getAb76().getAb50().getAb50mps().intValue() == 0) ? "M" : (ba011.getAb76().getAb50().getAb50mps().intValue() == 1) ? "P" : "S";
								
				sprBa011s.setValueAt(mps, i, "P/S");
				sprBa011s.setValueAt(ba011.getAb76().getAb50().getAb50codigo(), i, "Código");
				sprBa011s.setValueAt(ba011.getAb76().getAb50().getAa50().getAa50na(), i, "Descrição");
				sprBa011s.setValueAt(ba011.getAb76().getAb50().getAb50umu(), i, "Unid");
				sprBa011s.setValueAt(ba011.getAb76().getAb50().getAb50rastreavel(), i, "ab50rastreavel");
				sprBa011s.setValueAt(ba011.getAb76().getAb76formula(), i, "Fórm");				
			}else{
				sprBa011s.setValueAt(null, i, "Código");
				sprBa011s.setValueAt("", i, "Descrição");
				sprBa011s.setValueAt("", i, "Unid");
				sprBa011s.setValueAt(0, i, "ab50rastreavel");
				sprBa011s.setValueAt(0, i, "Fórm");
			}
			// Points the client lookup at the stored entity's id, or clears it when the item has
			// none.
			controleBa011ent.setObjetoIdSpread(ba011.getAb80() == null ? null : ba011.getAb80().getAb80id(), i);
			// Keeps the Ba011 object on the row for comporObjeto and deleteRow.
			sprBa011s.setValueAt(ba011, i, "instancia");
			i++;
		}
		
		txtNivel.setValor(ba01.getBa01nv());
	}

	/**
	 * Checks each grid row before saving and stops at the first failure with a
	 * ValidacaoSpreadException that points at the cell. It rejects, in this order: a repeated
	 * sequence, a missing item, formula 0, no composition for item and formula, a lot or serial on
	 * a non-traceable item, and a failed minimum-lot check on the net requirement.
	 */
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// User parameter BLOQLOTEMINSPP, passed to the minimum-lot check for each row.
		final Decimal parBloqLoteMinSPP = getVariaveisDoSistema().getUsuarioLogado().getParametroDecimal("BLOQLOTEMINSPP");
		// Sequences seen so far; if two rows both hold 3, the second one fails.
		Set<Integer> seqDigitadas = new HashSet<Integer>();
		
		for (int i = 0; i < sprBa011s.getRowCount(); i++) {
			Integer seq = sprBa011s.getValorInteger(i, "Seq");
			if (seqDigitadas.contains(seq))
				throw new ValidacaoSpreadException("Há item da spread com mesma seqüência "+seq+".", sprBa011s, i, "Seq");
			seqDigitadas.add(seq);
			
			if(controleBa011comp.getObjetoInSpread(i) == null)
				throw new ValidacaoSpreadException("Necessário informar o item na seqüência "+seq+".", sprBa011s, i, "Código");
			
			if(sprBa011s.getValorInteger(i, "Fórm").compareTo(0) == 0)
				throw new ValidacaoSpreadException("Necessário informar uma fórmula na seqüência "+seq+".", sprBa011s, i, "Fórm");

			Ab50 ab50 = (Ab50) controleBa011comp.getObjetoInSpread(i);
			
			// Composition looked up from the item id and formula; comporObjeto later loads the
			// same record through findByUniqueKey.
			Long ab76id = ab76Dao.findIdComposicaoByItemAndFormula(controleBa011comp.getObjetoInSpread(i).getValorId(), sprBa011s.getValorInteger(i, "Fórm"));
			
			if (ab76id == null) 
				throw new ValidacaoSpreadException("Não foi encontrada a composição para o item/fórmula informados na seqüência "+seq+".", sprBa011s, i, "Fórm");
			
			Integer rastreavel = sprBa011s.getValorInteger(i, "ab50rastreavel");
			String lote = sprBa011s.getValorString(i, "Lote");
			String serie = sprBa011s.getValorString(i, "Série");
			
			// Either a lot or a serial number on its own is enough to require a traceable item,
			// that is, ab50rastreavel not 0.
			if (lote != null || serie != null)
				if (rastreavel.equals(0))
					throw new ValidacaoSpreadException("Não é permitido informar lote e/ou série para item não rastreável informado na seqüência " + seq + ".", sprBa011s, i, "Fórm");
			Decimal vlrNecessidadeLiquida = sprBa011s.getValorDecimal(i, "Necessidade\nLíquida");
			// Minimum-lot rule applied to the computed net requirement, with seq and the column
			// label for the message.
			ab50LBO.validarGravacaoLoteMinimo(parBloqLoteMinSPP, vlrNecessidadeLiquida, ab50, seq, "Necessidade Líquida");
		}
	}
	
	/**
	 * When linked production documents have been loaded, asks first whether to go on, since they
	 * would have to be generated again; an answer of 1 cancels the save. Otherwise the base
	 * screen's checks decide.
	 */
	protected boolean preSalvar() {
		if (ba10rsVinculados != null && ba10rsVinculados.size() > 0) {
			int opcao = Mensagem.exibirMensagem("Os documentos de produção já foram gerados. Após alterar o plano, os documentos de produção devem ser gerados novamente.\nATENÇÃO ... deseja realmente alterar o plano?", TipoMensagem.QUESTION);
			if (opcao == 1)
				return false;
		}
		return super.preSalvar();
	}

	/**
	 * Copies the header and the grid into the plan. A new plan takes the number from
	 * findUltimoNumLcto, while other operations keep the displayed number. The item collection is
	 * cleared and rebuilt row by row, and a ThreadCanceladaException ends the loop when the user
	 * cancels.
	 */
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		Ba01 ba01 = (Ba01)vo;
		Integer ultNumLcto;
		if (super.getOperacao().equals("i"))
			ultNumLcto = ba01Dao.findUltimoNumLcto();
		else
			ultNumLcto = txtBa01num.getValorInteger();
			
		ba01.setBa01num(ultNumLcto);
		ba01.setBa01data(txtBa01data.getValorDate());
		ba01.setBa01descr(txtBa01descr.getValorString());
		ba01.setBa01stat(cmbBa01stat.getStartNumber(1));
		ba01.setBa01dp(chkBa01dp.isSelected() ? 1 : 0);
		ba01.setBa01sce(chkBa01sce.isSelected() ? 1 : 0);
		ba01.setBa01obs1(txtBa01obs1.getValorString());
		ba01.setBa01obs2(txtBa01obs2.getValorString());
		ba01.setBa01obs3(txtBa01obs3.getValorString());

		// Cleared before rebuilding, so only rows still in the grid stay attached to the plan.
		if (ba01.getBa011s() != null)
			ba01.getBa011s().clear();
		
		for (int i = 0; i < sprBa011s.getRowCount(); i++) {
			if (super.isCancelado())
				throw new ThreadCanceladaException();
			// Progress message shows the item code being written.
			super.setMensagem("Aguarde... Gravando item " + sprBa011s.getValorString(i, "Código"));
			Ba011 ba011 = (Ba011) sprBa011s.getValueAt(i, "Instancia");			
			Integer seq = sprBa011s.getValorInteger(i, "Seq");

			// In alteration mode the stored item is reloaded by plan id and sequence, replacing
			// the grid's instance; when nothing is found, as for a newly added sequence, a new
			// Ba011 is created below.
			if (super.getOperacao() == "a") 
				ba011 = ba011Dao.findByUniqueKey(ba01.getBa01id(), seq);
			
			if (ba011 == null)
				ba011 = new Ba011();		
			
			ba011.setBa011linha(seq);
			ba011.setBa011nb(sprBa011s.getValorDecimal(i, "Necessidade\nBruta"));
			ba011.setBa011se(sprBa011s.getValorDecimal(i, "Saldo em\nEstoque (PA)"));
			ba011.setBa011rp(sprBa011s.getValorDecimal(i, "Recebimento\nprogramado"));
			ba011.setBa011dp1(sprBa011s.getValorDecimal(i, "Doc. Prod.\nPlanejado"));
			ba011.setBa011dp2(sprBa011s.getValorDecimal(i, "Doc. Prod.\nEm Processo"));
			ba011.setBa011pl0(sprBa011s.getValorDecimal(i, "Plano\nPlanejado"));
			ba011.setBa011em(sprBa011s.getValorDecimal(i, "Estoque\nMín/Máx"));
			ba011.setBa011nl(sprBa011s.getValorDecimal(i, "Necessidade\nLíquida"));
			ba011.setBa011destprod(sprBa011s.getValorDecimal(i, "Destinada a\nProdução"));
			ba011.setBa011entrega(sprBa011s.getValorDate(i, "Entrega\nPrevista"));						
			ba011.setBa011obs(sprBa011s.getValorString(i, "Observação"));
			ba011.setBa011lote(sprBa011s.getValorString(i, "Lote"));
			ba011.setBa011serie(sprBa011s.getValorString(i, "Série"));
			ba011.setBa011dti(sprBa011s.getValorDate(i, "Data Início"));
			ba011.setBa011hi(sprBa011s.getValorTime(i, "Hora Início"));
			ba011.setBa011dtf(sprBa011s.getValorDate(i, "Data Fim"));
			ba011.setBa011hf(sprBa011s.getValorTime(i, "Hora Fim"));
			// Composition found from the row's item id and formula.
			ba011.setAb76(ab76Dao.findByUniqueKey(controleBa011comp.getObjetoInSpread(i).getValorId(), sprBa011s.getValorInteger(i, "Fórm")));
			ba011.setAb80((Ab80)controleBa011ent.getObjetoInSpread(i));
			
			ba01.addToBa011s(ba011);
		}

		// Centralizing company is resolved from the entity's name; the last-change stamp comes
		// from the base screen.
		ba01.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ba01.getNomeEmpCentralizadora()));
		ba01.setBa01du(super.getDataUsrUltimaAlteracao());
		
		//Atualizar nível do registro
		ba01.setBa01nv(txtNivel.getValorInteger());
	}

	/**
	 * Saves on a fresh Ba01 when inserting, or on the loaded record otherwise. Before the plan is
	 * composed, each queued deleted id has its order-item links cleared and the set is dropped.
	 * The BO then writes the plan together with any linked production documents.
	 */
	protected EntidadeMultitec executaSalvar() throws Exception, ThreadCanceladaException {
		Ba01 ba01 = null;
		if(getOperacao().equals("i"))
			ba01 = new Ba01();
		else
			ba01 = (Ba01)super.getRegistro();
		
		if (idsDeletar != null && idsDeletar.size() > 0){
			for (Long ba011id : idsDeletar)
				//Setar o item para null, pois o item do plano vai ser apagado
				ea011Dao.updateApagaIdItemPlanoProducaoByItemPlano(ba011id);
			
			idsDeletar = null;
		}
		
		comporObjeto(ba01);

		SPP0101BO ba0101BO = ProcessoMultitec.factory.getSPP0101BO();
		ba0101BO.gravarPlanoProducao(ba01, ba10rsVinculados);
		
		// When linked production documents existed, the documents-created flag is unticked on
		// screen after the save.
		if(ba10rsVinculados != null && ba10rsVinculados.size() > 0)
			chkBa01dp.setSelected(false);
		return ba01;						
	}
	
	/**
	 * Gate before deletion: validarExclusao first, then an extra question when linked production
	 * documents are loaded, then the usual confirmation. An answer of 1 to either question returns
	 * false; errors go to the error screen and also return false.
	 */
	protected boolean preExcluir()  {
		try{
		
			if (!validarExclusao())
				return false;
			
			if(ba10rsVinculados != null && ba10rsVinculados.size() > 0){
				int opcao = Mensagem.exibirMensagem("Os documentos de produção já foram gerados.\nATENÇÃO ... deseja realmente excluí-lo?", TipoMensagem.QUESTION);
				if(opcao == 1)
					return false;
				}
			
			int opcao = Mensagem.exibirMensagem("Confirma a exclusão do registro selecionado?", TipoMensagem.QUESTION);
			if (opcao != 1) 
				return true;
			else
				return false;
			
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao validar exclusão.");
			return false;
		}
	}
	
	/**
	 * Refuses alteration when the plan has reserved stock or is in status 2. Otherwise it locks
	 * the item, formula, quantity, lot, serial and date/time cells of rows that already have
	 * quantity destined to production, and returns true.
	 */
	private boolean validarAlteracao(){
		
		try{
		
			if(chkBa01sce.isSelected()){
				Mensagem.exibirMensagem("Este plano não pode ser alterado, pois o mesmo está identificado como Reserva do Estoque.\nPara poder alterá-lo deverá efetuar o processo de estorno de reserva.", TipoMensagem.INFORMATION);
				return false;
				}
			
			if(cmbBa01stat.getStartNumber(1).equals(2)){
				Mensagem.exibirMensagem("O plano de produção não pode ser alterado estando no Status 2-Concluído.", TipoMensagem.INFORMATION);
				return false;
				}

			// Only Observação, Entrega prevista and Cliente stay editable on destined rows, so a
			// plan item already used in production keeps its identity and quantities.
			if (sprBa011s.getRowCount() > 0){
				for (int i = 0; i < sprBa011s.getRowCount(); i++) {

					Decimal qtdeUsada = sprBa011s.getValorDecimal(i, "Destinada a\nProdução");
					if (qtdeUsada.compareTo(0.0) > 0){
						sprBa011s.setCellEnabled(false, i, "P/S");
						sprBa011s.setCellEnabled(false, i, "Código");
						sprBa011s.setCellEnabled(false, i, "Fórm");
						sprBa011s.setCellEnabled(false, i, "Necessidade\nBruta");
						sprBa011s.setCellEnabled(false, i, "Recebimento\nprogramado");
						sprBa011s.setCellEnabled(false, i, "Lote");
						sprBa011s.setCellEnabled(false, i, "Série");
						sprBa011s.setCellEnabled(false, i, "Data Início");
						sprBa011s.setCellEnabled(false, i, "Hora Início");
						sprBa011s.setCellEnabled(false, i, "Data Fim");
						sprBa011s.setCellEnabled(false, i, "Hora Fim");
					}
				}
			}
			return true;
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao validar alteração.");
			return false;
		}
	}
	
	/**
	 * Allows deletion only for plans with no reserved stock, in status 0 and with the
	 * documents-created flag clear. Each refusal shows its reason and returns false.
	 */
	private boolean validarExclusao(){
		
		try{
			if(chkBa01sce.isSelected()){
				Mensagem.exibirMensagem("Este plano não pode ser excluído, pois o mesmo está identificado como Reserva do Estoque.\nPara poder excluí-lo deverá efetuar o processo de estorno de reserva.", TipoMensagem.INFORMATION);
				return false;
				}
			if(!cmbBa01stat.getStartNumber(1).equals(0) || chkBa01dp.isSelected()){
				Mensagem.exibirMensagem("Os planos de produção só podem ser excluídos quando estão no Status 0-Planejado\ne sem documentos de produção criados.", TipoMensagem.INFORMATION);
				return false;
				}
			if (!chkBa01dp.isSelected())
				return true;	
			
			// Loads the production documents linked to the plan into ba10rsVinculados, for
			// preExcluir and executaExcluir to use, and flags the plan when a status it reads is
			// not 0.
			boolean docsEmProcesso = false;
			
			ba10rsVinculados = RootDAO.factory.getBa10DAO().findByItemPlano(((Ba01)getRegistro()).getBa01id());
			
			if (ba10rsVinculados != null && ba10rsVinculados.size() > 0){
				for (int i = 0; i < ba10rsVinculados.size(); i+=2) {
					Integer statusDoc = ba10rsVinculados.getInteger(i, "ba10stat");
					if (!statusDoc.equals(0))
						docsEmProcesso = true;
				}
			}
			if (!docsEmProcesso)
				return true;
			
			Mensagem.exibirMensagem("Não é possível excluir este plano, pois os documentos de produção vinculados a ele estão em processo.", TipoMensagem.INFORMATION);
			return false;
			
		}catch(Exception e){
			TelaErro.trataErro(e, "Erro ao validar exclusão.");
			return false;
		}
	}
	
	/**
	 * When linked production documents were loaded, deletes them in a cancellable background
	 * thread through the BO. It then clears the plan's id from order items and lets the base
	 * screen delete the plan itself.
	 */
	protected void executaExcluir() throws Exception {
		Ba01 ba01 = (Ba01)getRegistro();
		
		if (ba10rsVinculados != null && ba10rsVinculados.size() > 0){
			new MultitecSwingThread("Aguarde... Excluindo documentos de produção vinculados.", true) {				
				public boolean execucao() throws Exception, ThreadCanceladaException {
					SPP0101BO ba0101BO = ProcessoMultitec.factory.getSPP0101BO();
					ba0101BO.setControleThread(getControleThread());
					ba0101BO.excluirDoctosProducaoVinculados(ba10rsVinculados);
					return true;
				}
			}.iniciaExecucao();
		}
		
		//Setar o item para null, pois o item do plano vai ser apagado
		ea011Dao.updateApagaIdItemPlanoProducao(ba01.getBa01id());
		super.executaExcluir();
	}
	
	/**
	 * Tab index 1 reloads the order-document grid and index 2 the production-document grid for the
	 * current record; other tabs do nothing. Each grid is emptied first, so without a record it
	 * stays empty.
	 */
	private void tabMouseClicked(MouseEvent evt) {
		try{
			if (tab.getSelectedIndex() == 1){
				sprDocPedidos.apagarSpread();
				
				Ba01 ba01 = (Ba01)super.getRegistro();
				if(ba01 == null)
					return;
				
				// Order items tied to the plan, read with the quantity column chosen by
				// CAMPOQTDESCE.
				ListResultSet rslt = ea011Dao.findByPlanoProducao(ba01.getBa01id(), campoQtdeSCE.intValue());
				
				if (rslt != null && rslt.size() > 0){
					for (int i = 0; i < rslt.size(); i++){
						sprDocPedidos.addRow();
						sprDocPedidos.setValueAt(rslt.getString(i, "ab15codigo"), i, "Tipo");
						sprDocPedidos.setValueAt(rslt.getString(i, "ab15nome"), i, "Nome Doc");
						sprDocPedidos.setValueAt(rslt.getInteger(i, "ea01num"), i, "Número");
						sprDocPedidos.setValueAt(rslt.getDate(i, "ea01dtemis"), i, "Emissão");					
						sprDocPedidos.setValueAt(rslt.getDate(i, "ea011dtentrega"), i, "Entrega");
						sprDocPedidos.setValueAt(rslt.getString(i, "ab80codigo"), i, "Entidade");
						sprDocPedidos.setValueAt(rslt.getString(i, "aa80na"), i, "Nome");					
						sprDocPedidos.setValueAt(rslt.getInteger(i, "ea011seq"), i, "Item");					
						// ab50mps 0 shows as M, 1 as P and any other value as S.
						sprDocPedidos.setValueAt(rslt.getInteger(i, "ab50mps").equals(0) ? "M" : rslt.getInteger(i, "ab50mps").equals(1) ? "P" : "S", i, "MPS");				
						sprDocPedidos.setValueAt(rslt.getString(i, "ab50codigo"), i, "Código");
						sprDocPedidos.setValueAt(rslt.getString(i, "aa50na"), i, "Descrição");											
						sprDocPedidos.setValueAt(rslt.getString(i, "ab50umu"), i, "Un.Uso");
						sprDocPedidos.setValueAt(rslt.getInteger(i, "ea011formula"), i, "Fórm");					
						// Column name built from the parameter, e.g. 3 reads ea011vlr3.
						sprDocPedidos.setValueAt(rslt.getDecimal(i, "ea011vlr"+campoQtdeSCE.intValue()), i, "Quantidade");
					}
				}
				return;		
			} else if(tab.getSelectedIndex() == 2){
				sprDocProducao.apagarSpread();
								
				Ba01 ba01 = (Ba01)super.getRegistro();
				if(ba01 == null)
					return;

				ListResultSet rslt = ba10Dao.findByPlanoProducao(ba01.getBa01id());
				
				if (rslt != null && rslt.size() > 0){
					for (int i = 0; i < rslt.size(); i++){
						sprDocProducao.addRow();
						sprDocProducao.setValueAt(rslt.getString(i, "ab15codigo"), i, "Tipo");
						sprDocProducao.setValueAt(rslt.getString(i, "ab15nome"), i, "Nome Doc");
						sprDocProducao.setValueAt(rslt.getInteger(i, "ba10num"), i, "Número");
						sprDocProducao.setValueAt(rslt.getDate(i, "ba10data"), i, "Data");
						sprDocProducao.setValueAt(rslt.getDate(i, "ba10entrega"), i, "Entrega");
						// Numeric status, shown as text through the legends loaded in windowLoad.
						sprDocProducao.setValueAt(rslt.getInteger(i, "ba10stat"), i, "Status");
						sprDocProducao.setValueAt(rslt.getString(i, "ab80codigo"), i, "Entidade");
						sprDocProducao.setValueAt(rslt.getString(i, "aa80na"), i, "Nome");					
						sprDocProducao.setValueAt(rslt.getInteger(i, "ab50mps").equals(0) ? "M" : rslt.getInteger(i, "ab50mps").equals(1) ? "P" : "S", i, "MPS");				
						sprDocProducao.setValueAt(rslt.getString(i, "ab50codigo"), i, "Código");
						sprDocProducao.setValueAt(rslt.getString(i, "aa50na"), i, "Descrição");											
						sprDocProducao.setValueAt(rslt.getString(i, "ab50umu"), i, "Un.Uso");
						sprDocProducao.setValueAt(rslt.getInteger(i, "ab76formula"), i, "Fórm");
						sprDocProducao.setValueAt(rslt.getDecimal(i, "ba10qta"), i, "Quantidade");
						sprDocProducao.setValueAt(rslt.getDate(i, "ba10dti"), i, "Data Início\nProdução");
						sprDocProducao.setValueAt(rslt.getTime(i, "ba10hi"), i, "Hora\nInício");
						sprDocProducao.setValueAt(rslt.getDate(i, "ba10dtf"), i, "Data Fim\nProdução");
						sprDocProducao.setValueAt(rslt.getTime(i, "ba10hf"), i, "Hora\nFim");
						sprDocProducao.setValueAt(rslt.getDate(i, "ba10realdti"), i, "Data Real\nInício Produção");
						sprDocProducao.setValueAt(rslt.getTime(i, "ba10realhi"), i, "Hora Real\nInício");
						sprDocProducao.setValueAt(rslt.getDate(i, "ba10realdtf"), i, "Data Real\nFim Produção");
						sprDocProducao.setValueAt(rslt.getTime(i, "ba10realhf"), i, "Hora Real\nFim");						
					}					
				}
				return;		
			}
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao exibir outros planos.");
			return;
		}
		
	}

	/**
	 * Works on the selected row; null inputs count as zero and a negative result is clamped to 0.
	 * Example: bruta 100, estoque 30, programado 10, planejado 5, em processo 5, plano 0 and
	 * mínimo 20 give 100-30-10-5-5-0+20 = 70. Bruta 10 with estoque 30 gives -20, stored as 0.
	 */
	private void calcularNecessidadeLiquida(){
		int row = sprBa011s.getSelectedRow();
		//NecessidadeLíquida = NecessidadeBruta - SaldoEmEstoque - Programado - DocProd - DocProdEmProcesso - Plano + EstoqueMin/Max
		Decimal necBrutaDec     = (sprBa011s.getValorDecimal(row, "Necessidade\nBruta")     != null ? sprBa011s.getValorDecimal(row, "Necessidade\nBruta") : new Decimal(0));
		Decimal saldEstoqDec    = (sprBa011s.getValorDecimal(row, "Saldo em\nEstoque (PA)") != null ? sprBa011s.getValorDecimal(row, "Saldo em\nEstoque (PA)") : new Decimal(0));
		Decimal programadoDec   = (sprBa011s.getValorDecimal(row, "Recebimento\nprogramado") != null ? sprBa011s.getValorDecimal(row, "Recebimento\nprogramado") : new Decimal(0));
		Decimal docProdPlanejDec= (sprBa011s.getValorDecimal(row, "Doc. Prod.\nPlanejado")   != null ? sprBa011s.getValorDecimal(row, "Doc. Prod.\nPlanejado") : new Decimal(0));
		Decimal docProdProcDec  = (sprBa011s.getValorDecimal(row, "Doc. Prod.\nEm Processo") != null ? sprBa011s.getValorDecimal(row, "Doc. Prod.\nEm Processo") : new Decimal(0));
		Decimal planoPlanejDec  = (sprBa011s.getValorDecimal(row, "Plano\nPlanejado")        != null ? sprBa011s.getValorDecimal(row, "Plano\nPlanejado") : new Decimal(0));
		
        Decimal estMinDecWhere  = (sprBa011s.getValorDecimal(row, "Estoque\nMín/Máx")      != null ? sprBa011s.getValorDecimal(row, "Estoque\nMín/Máx") : new Decimal(0));
		Decimal necLiqDec = necBrutaDec.subtract(saldEstoqDec)
										.subtract(programadoDec)
										.subtract(docProdPlanejDec)
										.subtract(docProdProcDec)
										.subtract(planoPlanejDec)
										.sum(estMinDecWhere);
		
		necLiqDec = necLiqDec.compareTo(0.000000) < 0 ? new Decimal(0) : necLiqDec;	
		
		sprBa011s.setValueAt(necLiqDec, row, "Necessidade\nLíquida");
		
		Decimal vlDesdestProdSpread = sprBa011s.getValorDecimal(row, "Destinada a\nProdução");
		// Saldo a Destinar is the net requirement minus the quantity destined to production, e.g.
		// 70 - 20 = 50; it is not clamped, so it can fall below zero.
		sprBa011s.setValueAt(necLiqDec.subtract(vlDesdestProdSpread), row, "Saldo a\nDestinar");
	}
	
	/**
	 * Reserves finished-goods stock. It is allowed only in consult mode with rows, for a plan not
	 * in status 2 and not yet reserved. It resolves the entry and exit movement codes, posting
	 * date, document type and reserve status from SPP parameters, stopping with a message at the
	 * first one missing, asks for confirmation, then builds the movements in a background thread.
	 */
	private void btnReservarProdutoAcabadoActionPerformed(ActionEvent evt) {
		try{			
			if (!super.getOperacao().equals("c") || sprBa011s.getRowCount() < 1)
				return;

			Ba01 ba01 = (Ba01)super.getRegistro();			
			if(ba01 == null)
				return;			
			
			if(ba01.getBa01stat().intValue() == 2){
				Mensagem.exibirMensagem("Este plano já foi concluído. Reserva não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01sce().intValue() == 1){
				Mensagem.exibirMensagem("Este plano já teve o estoque de PA reservado.", TipoMensagem.INFORMATION);
				return;
			}			
			
			String planoResEnt = "";
			String planoResSai = "";			
			try{
				Ab59BO ab59BO = ProcessoMultitec.factory.getAb59BO();
				planoResEnt = ab01Dao.findOneStringByCcp("PLANORESENT", "SPP");
				if (planoResEnt == null){
					Mensagem.exibirMensagem("Parâmetro PLANORESENT - SPP não cadastrado.", TipoMensagem.INFORMATION);
					return;				
				}
				// Entry code validated with direction 0 and exit code with 1, before anything is
				// posted.
				ab59BO.validarCodigoMovimentacao(planoResEnt, 0);					
				
				planoResSai = ab01Dao.findOneStringByCcp("PLANORESSAI", "SPP");
				if (planoResSai == null){
					Mensagem.exibirMensagem("Parâmetro PLANORESSAI - SPP não cadastrado.", TipoMensagem.INFORMATION);
					return;				
				}
				ab59BO.validarCodigoMovimentacao(planoResSai, 1);					
			}catch (ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
				return;					
			}catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao verificar código de movimentação.");
				return;
			}
			
			// Returns a pair of dates based on the plan date; only index 1 is used, as the posting
			// date of each movement.
			final Date[] dataMatProd = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(txtBa01data.getValorDate()); 
			
			String tpDocPln = ab01Dao.findOneStringByCcp("PLANOTIPO", "SPP");
			if (tpDocPln == null) {
				Mensagem.exibirMensagem("Parâmetro PLANOTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;				
			}
			
			// Document type recorded on each movement, with the plan number as the document
			// number.
			final Ab15 tpDoc = RootDAO.factory.getAb15DAO().findByUniqueKey(tpDocPln);
			
			if (tpDoc == null) {
				Mensagem.exibirMensagem("Tipo de documento "+tpDocPln+" não encontrado.", TipoMensagem.INFORMATION);
				return;				
			}

			Ab59DAO ab59DAO = RootDAO.factory.getAb59DAO();
			final Ab59 ab59Sai = ab59DAO.findByUniqueKey(planoResSai);
			
			if (ab59Sai == null) {
				Mensagem.exibirMensagem("Código de movimentação "+planoResSai+" não encontrado.", TipoMensagem.INFORMATION);				
				return;				
			}
			
			final Ab59 ab59Ent = ab59DAO.findByUniqueKey(planoResEnt);
			if (ab59Ent == null) {
				Mensagem.exibirMensagem("Código de movimentação "+planoResEnt+" não encontrado.", TipoMensagem.INFORMATION);				
				return;				
			}
			
		    String planoResStat = ab01Dao.findOneStringByCcp("PLANORESSTAT", "SPP");
			if (planoResStat == null) {
				Mensagem.exibirMensagem("Parâmetro PLANORESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;				
			}	
			Ab54 ab54 = RootDAO.factory.getAb54DAO().findByUniqueKey(planoResStat);
			if (ab54 == null) {
				Mensagem.exibirMensagem("Status "+planoResStat+" no Parâmetro PLANORESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);				
				return;				
			}
			// Final copy so the anonymous thread below can capture the status.
			final Ab54 ab54plan = ab54;
			
			int opcao = Mensagem.exibirMensagem("Confirma a reserva do estoque de Produtos Acabados?", TipoMensagem.QUESTION);
            // An answer of 1 cancels before any work starts.
            if(opcao == 1)
                return;

			// The success message appears only when iniciaExecucao returns true; validation and
			// other errors are reported by the catch blocks at the end.
			if (new MultitecSwingThread("Aguarde... Efetuando a Reserva de Produtos Acabados", true){
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// Column names of the movement table handed to the BO; each qualifying grid
					// row adds one row here.
					MultiMap mmapBc02itr = new MultiMap("dataLancamento, bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, bc02ecfserie, bc02cc, bc02un, bc02tipoped, bc02numped, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDoc3Saida, bc02numDoc3Saida, bc02ent3Saida, bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, bc02loteEntrada, bc02serieEntrada, bc02tipoDoc3Entrada, bc02numDoc3Entrada, bc02ent3Entrada, quantidade");
					int rowsDocs = 0;					
					// Rows marked S and rows without an item are skipped, so only P items are
					// reserved.
					for (int i = 0; i < sprBa011s.getRowCount(); i++) {
						//não reservar estoque para item em processo
						if (sprBa011s.getValorString(i, "P/S").equals("S") || controleBa011comp.getObjetoInSpread(i) == null)
							continue;
							
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Lendo item "+sprBa011s.getValorString(i, "Código")+" para reservá-lo no estoque");
						
						Decimal necLiqDec = new Decimal(0);
						Decimal necBrutaDec = sprBa011s.getValorDecimal(i, "Necessidade\nBruta");
						Decimal saldoEstoqueDec = sprBa011s.getValorDecimal(i, "Saldo em\nEstoque (PA)");
						// Reserved quantity is the smaller of gross need and stock balance: need
						// 100 with stock 30 reserves 30, need 20 with stock 30 reserves 20. A
						// result of zero adds no movement.
						necLiqDec = (necBrutaDec.compareTo(saldoEstoqueDec) <= 0 ? necBrutaDec : saldoEstoqueDec);

						if (necLiqDec.compareTo(0.000000) > 0){
							mmapBc02itr.addRow();
							// Each movement takes stock out under the exit code with no status and
							// brings it back in under the entry code with the reserve status; the
							// remaining fields are left null or 0.
							mmapBc02itr.setValueAt(dataMatProd[1], rowsDocs, "dataLancamento");
							mmapBc02itr.setValueAt((Ab50)controleBa011comp.getObjetoInSpread(i), rowsDocs, "bc02Item");
							mmapBc02itr.setValueAt(ba01.getBa01data(), rowsDocs, "dataEmissao");
							mmapBc02itr.setValueAt(tpDoc.getAb15id(), rowsDocs, "bc02tipoDoc");
							mmapBc02itr.setValueAt(ba01.getBa01num(), rowsDocs, "bc02numDoc");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02ent");
							mmapBc02itr.setValueAt("0", rowsDocs, "bc02ecfserie");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02cc");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02un");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02tipoped");
							mmapBc02itr.setValueAt(new Integer(0), rowsDocs, "bc02numped");
							mmapBc02itr.setValueAt(ab59Sai.getAb59id(), rowsDocs, "bc02CodMovSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02statSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02LocalSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02loteSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02serieSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02tipoDoc3Saida");
							mmapBc02itr.setValueAt(0, rowsDocs, "bc02numDoc3Saida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02ent3Saida");
							mmapBc02itr.setValueAt(ab59Ent.getAb59id(), rowsDocs, "bc02CodMovEntrada");
							mmapBc02itr.setValueAt(ab54plan.getAb54id(), rowsDocs, "bc02statEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02LocalEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02loteEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02serieEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02tipoDoc3Entrada");
							mmapBc02itr.setValueAt(0, rowsDocs, "bc02numDoc3Entrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02ent3Entrada");
							mmapBc02itr.setValueAt(necLiqDec, rowsDocs, "quantidade");

							rowsDocs++;
						}
					}
										
					// When no row produced a movement, the run ends with a validation message and
					// the BO is not called.
					if (rowsDocs == 0)
						throw new ValidacaoException("Nenhum produto foi reservado.");

					SPP0101BO spp0101BO = ProcessoMultitec.factory.getSPP0101BO();
					// The BO posts the movements on the posting dates and updates the plan.
					spp0101BO.reservarProdutoAcabado(mmapBc02itr, dataMatProd, ba01);					
					
					return true;
				}
			}.iniciaExecucao())
			Mensagem.exibirMensagem("Estoque de Produtos Acabados reservados com sucesso!");
		
			
		}catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return;					
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar a Reserva de Produtos Acabados.");
			return;
		}
	}
	
	/**
	 * Reverses a reservation, with the same gates as the reserve except that the plan must already
	 * be reserved. It checks the same movement codes and then resolves the reserve status plus the
	 * normal stock status from PLANOESTSTAT.
	 */
	private void btnEstornarReservaActionPerformed(ActionEvent evt) {
		try{
			if (!super.getOperacao().equals("c") || sprBa011s.getRowCount() < 1)
				return;
			
			Ba01 ba01 = (Ba01)super.getRegistro();			
			if(ba01 == null)
				return;			
			
			if(ba01.getBa01stat().intValue() == 2){
				Mensagem.exibirMensagem("Este plano já foi concluído. Estorno da reserva não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01sce().intValue() != 1){
				Mensagem.exibirMensagem("Para estornar a reserva é necessário que este plano tenha o estoque de PA reservado.", TipoMensagem.INFORMATION);
				return;
			}
			
			// Both codes pass through this one variable only to be validated; they are read again
			// below for the actual lookups.
			String ab59CodigoEntrada = "";
			try{
				Ab59BO ab59BO = ProcessoMultitec.factory.getAb59BO();
				ab59CodigoEntrada = ab01Dao.findOneStringByCcp("PLANORESENT", "SPP");
				if (ab59CodigoEntrada == null){
					Mensagem.exibirMensagem("Parâmetro PLANORESENT - SPP não cadastrado.", TipoMensagem.INFORMATION);
					return;				
				}
				ab59BO.validarCodigoMovimentacao(ab59CodigoEntrada, 0);					
				
				ab59CodigoEntrada = ab01Dao.findOneStringByCcp("PLANORESSAI", "SPP");
				if (ab59CodigoEntrada == null){
					Mensagem.exibirMensagem("Parâmetro PLANORESSAI - SPP não cadastrado.", TipoMensagem.INFORMATION);
					return;				
				}
				ab59BO.validarCodigoMovimentacao(ab59CodigoEntrada, 1);					
			}catch (ValidacaoException e) {
				Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
				return;					
			}catch (Exception e) {
				TelaErro.trataErro(e, "Erro ao verificar código de movimentação.");
				return;
			}
			
			final Date[] dataMatProd = ProcessoMultitec.factory.getBc02BO().confirmarDataLancamento(txtBa01data.getValorDate()); 
			
			String tpDocPln = ab01Dao.findOneStringByCcp("PLANOTIPO", "SPP");
			if (tpDocPln == null) {
				Mensagem.exibirMensagem("Parâmetro PLANOTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;				
			}
			
			final Ab15    tpDoc      = RootDAO.factory.getAb15DAO().findByUniqueKey(tpDocPln);
			
			if (tpDoc == null) {
				Mensagem.exibirMensagem("Tipo de documento "+tpDocPln+" não encontrado.", TipoMensagem.INFORMATION);
				return;				
			}

			String planoResSai = ab01Dao.findOneStringByCcp("PLANORESSAI", "SPP");
			if (planoResSai == null) {
				Mensagem.exibirMensagem("Parâmetro PLANORESSAI - SPP não encontrado.", TipoMensagem.INFORMATION);
				return;				
			}

			Ab59DAO ab59DAO    = RootDAO.factory.getAb59DAO();
			final Ab59 ab59Sai = ab59DAO.findByUniqueKey(planoResSai);
			
			if (ab59Sai == null) {
				Mensagem.exibirMensagem("Código de movimentação "+planoResSai+" não encontrado.", TipoMensagem.INFORMATION);				
				return;				
			}
			
		    String planoResEnt = ab01Dao.findOneStringByCcp("PLANORESENT", "SPP");
		    if (planoResEnt == null) {
		   		Mensagem.exibirMensagem("Parâmetro PLANORESENT - SPP não encontrado.", TipoMensagem.INFORMATION);				
		    	return;
		    }
		    final Ab59 ab59Ent = ab59DAO.findByUniqueKey(planoResEnt);
			if (ab59Ent == null) {
				Mensagem.exibirMensagem("Código de movimentação "+planoResEnt+" não encontrado.", TipoMensagem.INFORMATION);				
				return;				
			}
			
		    String aa131Reserva = ab01Dao.findOneStringByCcp("PLANORESSTAT", "SPP");
		    if (aa131Reserva == null) {
		   		Mensagem.exibirMensagem("Parâmetro PLANORESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);
		    	return;
		    }	
		    Ab54DAO ab54DAO    = RootDAO.factory.getAb54DAO();
			final Ab54    ab54Reserva      = ab54DAO.findByUniqueKey(aa131Reserva);
			if (ab54Reserva == null) {
				Mensagem.exibirMensagem("Status "+aa131Reserva+" no Parâmetro PLANORESSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);				
				return;				
			}

			String aa131Estoque = ab01Dao.findOneStringByCcp("PLANOESTSTAT", "SPP");
		    if (aa131Estoque == null) {
		   		Mensagem.exibirMensagem("Parâmetro PLANOESTSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);				
		    	return;
		    }	
		    final Ab54 ab54Estoque      = ab54DAO.findByUniqueKey(aa131Estoque);
			if (ab54Estoque == null) {
				Mensagem.exibirMensagem("Status "+aa131Estoque+" no Parâmetro PLANOESTSTAT - SPP não encontrado.", TipoMensagem.INFORMATION);				
				return;				
			}

			// An answer of 1 cancels the reversal.
			int opcao = Mensagem.exibirMensagem("Confirma o estorno da reserva do estoque de Produtos Acabados?", TipoMensagem.QUESTION);
            if(opcao == 1)
                return;

            if (new MultitecSwingThread("Aguarde... Efetuando o Estorno da Reserva de Produtos Acabados", true){
				public boolean execucao() throws Exception, ThreadCanceladaException {
					MultiMap mmapBc02itr = new MultiMap("dataLancamento, bc02Item, dataEmissao, bc02tipoDoc, bc02numDoc, bc02ent, bc02ecfserie, bc02cc, bc02un, bc02tipoped, bc02numped, bc02CodMovSaida, bc02statSaida, bc02LocalSaida, bc02loteSaida, bc02serieSaida, bc02tipoDoc3Saida, bc02numDoc3Saida, bc02ent3Saida, bc02CodMovEntrada, bc02statEntrada, bc02LocalEntrada, bc02loteEntrada, bc02serieEntrada, bc02tipoDoc3Entrada, bc02numDoc3Entrada, bc02ent3Entrada, quantidade");

					int rowsDocs = 0;					
					// Rows marked S and rows without an item are skipped, as in the reserve.
					for (int i = 0; i < sprBa011s.getRowCount(); i++) {
						//não estornar a reserva de estoque para item em processo
						if (sprBa011s.getValorString(i, "P/S").equals("S") || controleBa011comp.getObjetoInSpread(i) == null)
							continue;
							
						if (super.isCancelado())
							throw new ThreadCanceladaException();
						super.setMensagem("Lendo item "+sprBa011s.getValorString(i, "Código")+" para estornar a reserva do estoque");
						
						Decimal necLiqDec = new Decimal(0);
						Decimal necBrutaDec = sprBa011s.getValorDecimal(i, "Necessidade\nBruta");
						Decimal saldoEstoqueDec = sprBa011s.getValorDecimal(i, "Saldo em\nEstoque (PA)");
						// Quantity uses the same rule as the reserve, the smaller of gross need
						// and stock balance, so it matches what was reserved only if those cells
						// have not changed since.
						necLiqDec = (necBrutaDec.compareTo(saldoEstoqueDec) <= 0 ? necBrutaDec : saldoEstoqueDec);
						
						if (necLiqDec.compareTo(0.000000) > 0){
							mmapBc02itr.addRow();
							mmapBc02itr.setValueAt(dataMatProd[1], rowsDocs, "dataLancamento");
							mmapBc02itr.setValueAt((Ab50)controleBa011comp.getObjetoInSpread(i), rowsDocs, "bc02Item");
							mmapBc02itr.setValueAt(ba01.getBa01data(), rowsDocs, "dataEmissao");
							mmapBc02itr.setValueAt(tpDoc.getAb15id(), rowsDocs, "bc02tipoDoc");
							mmapBc02itr.setValueAt(ba01.getBa01num(), rowsDocs, "bc02numDoc");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02ent");
							mmapBc02itr.setValueAt("0", rowsDocs, "bc02ecfserie");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02cc");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02un");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02tipoped");
							mmapBc02itr.setValueAt(new Integer(0), rowsDocs, "bc02numped");
							mmapBc02itr.setValueAt(ab59Sai.getAb59id(), rowsDocs, "bc02CodMovSaida");
							// Mirrors the reserve: stock leaves carrying the reserve status and
							// comes back in with the PLANOESTSTAT status.
							mmapBc02itr.setValueAt(ab54Reserva.getAb54id(), rowsDocs, "bc02statSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02LocalSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02loteSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02serieSaida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02tipoDoc3Saida");
							mmapBc02itr.setValueAt(0, rowsDocs, "bc02numDoc3Saida");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02ent3Saida");
							mmapBc02itr.setValueAt(ab59Ent.getAb59id(), rowsDocs, "bc02CodMovEntrada");
							mmapBc02itr.setValueAt(ab54Estoque.getAb54id(), rowsDocs, "bc02statEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02LocalEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02loteEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02serieEntrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02tipoDoc3Entrada");
							mmapBc02itr.setValueAt(0, rowsDocs, "bc02numDoc3Entrada");
							mmapBc02itr.setValueAt(null, rowsDocs, "bc02ent3Entrada");
							mmapBc02itr.setValueAt(necLiqDec, rowsDocs, "quantidade");

							rowsDocs++;
						}
					}
										
					// With no qualifying row the reversal stops with a validation message.
					if (rowsDocs == 0)
						throw new ValidacaoException("A nenhum produto foi feito o estorno da reserva.");

					SPP0101BO spp0101BO = ProcessoMultitec.factory.getSPP0101BO();
					spp0101BO.estornarReserva(mmapBc02itr, dataMatProd, ba01);					
	
					
					return true;
				}
			}.iniciaExecucao())
			Mensagem.exibirMensagem("Estorno da Reserva de Estoque de Produtos Acabados efetuado com sucesso!");
		}catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return;					
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar o Estorno da Reserva de Produtos Acabados.");
			return;
		}
	}

	/**
	 * Imports items moved in stock through dialog SPP0101P4. It is allowed only in consult mode
	 * and blocked for status 1, status 2, and status 0 when production documents already exist.
	 * Once setVisible returns, the record is refreshed and the buttons re-enabled; a
	 * DialogNotValidException ends the handler without a message.
	 */
	private void btnProdutosSCEActionPerformed(ActionEvent evt) {	
		try{
			if(!super.getOperacao().equals("c"))
				return;
			
			Ba01 ba01 = (Ba01)super.getRegistro();
			if(ba01==null)
				return;
			
			if(ba01.getBa01stat().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está em processo. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 2){
				Mensagem.exibirMensagem("Este Plano de Produção já foi concluído. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 0 && ba01.getBa01dp().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está planejado, porém já com os documentos de produção criados. Operação não permitida.");
				return;
			}
			
			// The import-duplicates checkbox tells the dialog whether to also bring items already
			// in the plan.
			new SPP0101P4(this, ba01, chkImportarItensJaConstantes.isSelected()).setVisible(true);		

			super.executaAtualizar();
			habilitaBotoes();
			
		}catch (DialogNotValidException e){
			return;
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de processo de importação de Itens Movimentados no Estoque.");
		}
	}

	/**
	 * Imports items below minimum stock through dialog SPP0101P5, with the same status gates,
	 * refresh and handling as the other import buttons.
	 */
	private void btnAbaixoEstoqueMinimoActionPerformed(ActionEvent evt) {
		try{
			if(!super.getOperacao().equals("c"))
				return;
			
			Ba01 ba01 = (Ba01)super.getRegistro();
			if(ba01==null)
				return;
			
			if(ba01.getBa01stat().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está em processo. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 2){
				Mensagem.exibirMensagem("Este Plano de Produção já foi concluído. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 0 && ba01.getBa01dp().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está planejado, porém já com os documentos de produção criados. Operação não permitida.");
				return;
			}
			
			new SPP0101P5(this, ba01, chkImportarItensJaConstantes.isSelected()).setVisible(true);		

			super.executaAtualizar();
			habilitaBotoes();
			
		}catch (DialogNotValidException e){
			return;
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de processo de importação de Itens Abaixo do Estoque Mínimo.");
		}	
	}

	/**
	 * Imports items of documents through dialog SPP0101P2, with the same gates and refresh as the
	 * other imports.
	 */
	private void btnPedidosVendaActionPerformed(ActionEvent evt) {
		try{
			if(!super.getOperacao().equals("c"))
				return;
			
			Ba01 ba01 = (Ba01)super.getRegistro();
			if(ba01==null)
				return;
			
			if(ba01.getBa01stat().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está em processo. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 2){
				Mensagem.exibirMensagem("Este Plano de Produção já foi concluído. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 0 && ba01.getBa01dp().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está planejado, porém já com os documentos de produção criados. Operação não permitida.");
				return;
			}
			
			new SPP0101P2(this, ba01, chkImportarItensJaConstantes.isSelected()).setVisible(true);		

			super.executaAtualizar();
			habilitaBotoes();
			
		}catch (DialogNotValidException e){
			return;
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de processo de importação de Itens de Documentos.");
		}
	}

	/**
	 * Imports the sales projection through dialog SPP0101P3, with the same gates and refresh as
	 * the other imports.
	 */
	private void btnProjecaoVendasActionPerformed(ActionEvent evt) {
		try{
			if(!super.getOperacao().equals("c"))
				return;
			
			Ba01 ba01 = (Ba01)super.getRegistro();
			if(ba01==null)
				return;
			
			if(ba01.getBa01stat().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está em processo. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 2){
				Mensagem.exibirMensagem("Este Plano de Produção já foi concluído. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}
			if(ba01.getBa01stat().intValue() == 0 && ba01.getBa01dp().intValue() == 1){
				Mensagem.exibirMensagem("Este Plano de Produção está planejado, porém já com os documentos de produção criados. Operação não permitida.");
				return;
			}
			
			new SPP0101P3(this, ba01, chkImportarItensJaConstantes.isSelected()).setVisible(true);		

			super.executaAtualizar();
			habilitaBotoes();
			
		}catch (DialogNotValidException e){
			return;
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de processo de importação de projeção de vendas.");
		}
	}

	/**
	 * Opens the stock-demand dialog for the current plan with no operation or status check in the
	 * handler itself; the button is enabled only in consult mode. Afterwards the record is
	 * refreshed.
	 */
	private void btnDemandaEstoqueActionPerformed(ActionEvent evt) {
		try{			
			Ba01 ba01 = (Ba01)super.getRegistro();
			if(ba01 == null)
				return;
			
			new SCE0504(this, ba01).setVisible(true);
				
			super.executaAtualizar();
			habilitaBotoes();
			
		}catch(DialogNotValidException e){
			return;
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de demanda do estoque.");
		}
	}

	/**
	 * Imports composition items through dialog SPP0101P6. Only status 2 is blocked here, and any
	 * exception, including an invalid dialog, goes to the error screen.
	 */
	private void btnComposicaoActionPerformed(ActionEvent evt) {
		try{
			if(!super.getOperacao().equals("c"))
				return;
			
			Ba01 ba01 = (Ba01)super.getRegistro();
			if(ba01==null)
				return;
			
			if(ba01.getBa01stat().intValue() == 2){
				Mensagem.exibirMensagem("Este Plano de Produção já foi concluído. Operação não permitida.", TipoMensagem.INFORMATION);
				return;
			}

			new SPP0101P6(this, ba01, chkImportarItensJaConstantes.isSelected()).setVisible(true);

			super.executaAtualizar();
			habilitaBotoes();
			
		}catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao abrir tela de processo de importação de itens da composição.");
		}	
	}

	/**
	 * Accessors return the live components, DAOs, navigation controls and loaded state, so callers
	 * act on this screen's instances directly.
	 */
	public Button getBtnAbaixoEstoqueMinimo() {
		return btnAbaixoEstoqueMinimo;
	}

	public Button getBtnEstornarReserva() {
		return btnEstornarReserva;
	}

	public Button getBtnPedidosVenda() {
		return btnPedidosVenda;
	}

	public Button getBtnProdutosSCE() {
		return btnProdutosSCE;
	}

	public Button getBtnProjecaoVendas() {
		return btnProjecaoVendas;
	}

	public Button getBtnReservarProdutoAcabado() {
		return btnReservarProdutoAcabado;
	}

	public ControleDeNavegacao getControleBa011comp() {
		return controleBa011comp;
	}

	public Label getLblBa01data() {
		return lblBa01data;
	}

	public Label getLblBa01descr() {
		return lblBa01descr;
	}

	public Label getLblBa01num() {
		return lblBa01num;
	}

	public Label getLblBa01stat() {
		return lblBa01stat;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public ScrollPane getScrBa011s() {
		return scrBa011s;
	}

	public TabbedPane getTab() {
		return tab;
	}

	public TextFieldInteger getTxtBa01num() {
		return txtBa01num;
	}

	public TextFieldData getTxtBa01data() {
		return txtBa01data;
	}

	public TextFieldString getTxtBa01descr() {
		return txtBa01descr;
	}

	public ComboBox getCmbBa01stat() {
		return cmbBa01stat;
	}

	public CheckBox getChkBa01dp() {
		return chkBa01dp;
	}

	public CheckBox getChkBa01sce() {
		return chkBa01sce;
	}

	public TextFieldString getTxtBa01obs1() {
		return txtBa01obs1;
	}

	public TextFieldString getTxtBa01obs2() {
		return txtBa01obs2;
	}

	public TextFieldString getTxtBa01obs3() {
		return txtBa01obs3;
	}

	public Spread getSprBa011s() {
		return sprBa011s;
	}

	public Label getLblConsiderarNivelEstoque() {
		return lblConsiderarNivelEstoque;
	}

	public ComboBox getCmbNivelEstoque() {
		return cmbNivelEstoque;
	}

	public CheckBox getChkConsiderarEstoquePA() {
		return chkConsiderarEstoquePA;
	}

	public CheckBox getChkConsiderarEmProcesso() {
		return chkConsiderarEmProcesso;
	}

	public CheckBox getChkConsiderarPlanejados() {
		return chkConsiderarPlanejados;
	}

	public Button getBtnDemandaEstoque() {
		return btnDemandaEstoque;
	}

	public Button getBtnComposicao() {
		return btnComposicao;
	}

	public ScrollPane getScrDocPedidos() {
		return scrDocPedidos;
	}

	public Spread getSprDocPedidos() {
		return sprDocPedidos;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPane getScrDocProducao() {
		return scrDocProducao;
	}

	public Spread getSprDocProducao() {
		return sprDocProducao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}
	
	public Ba01DAO getBa01Dao() {
		return ba01Dao;
	}

	public Ba011DAO getBa011Dao() {
		return ba011Dao;
	}
	
	public Bc03DAO getBc03Dao() {
		return bc03Dao;
	}
	
	public Ea011DAO getEa011Dao() {
		return ea011Dao;
	}

	public ControleDeNavegacao getControleBa011ent() {
		return controleBa011ent;
	}

	/**
	 * Null until validarExclusao loads documents, and reset to null by operarTela.
	 */
	public ListResultSet getBa10rsVinculados() {
		return ba10rsVinculados;
	}

	public Decimal getCampoQtdeSCE() {
		return campoQtdeSCE;
	}

	/**
	 * May be null: exibirObjeto and executaSalvar set it to null, and deleteRow creates it on
	 * demand.
	 */
	public Set<Long> getIdsDeletar() {
		return idsDeletar;
	}

	public CheckBox getChkImportarItensJaConstantes() {
		return chkImportarItensJaConstantes;
	}

	public CheckBox getChkConsiderarPlanosPlanejados() {
		return chkConsiderarPlanosPlanejados;
	}
	
	public Ab76DAO getAb76Dao() {
		return ab76Dao;
	}

	/**
	 * Parameter values loaded by isTarefaValida; null before it runs.
	 */
	public Decimal getCtrlLoteOpcao() {
		return ctrlLoteOpcao;
	}

	public Decimal getCtrlSerieOpcao() {
		return ctrlSerieOpcao;
	}

	public Decimal getCtrlLoteSerie() {
		return ctrlLoteSerie;
	}
	
}
