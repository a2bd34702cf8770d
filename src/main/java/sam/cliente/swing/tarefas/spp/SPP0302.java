/*
 * Finds production sub-documents that match a set of filters and shows them in one main grid. Each
 * row is coloured by comparing its planned end with its actual end, or with the current time while
 * it is open. initComponents builds every widget, gets the DAOs, binds each range field to a
 * ControleDeNavegacao and declares the columns of every grid. isTarefaValida stores the
 * sub-document type in ab15subdoc; windowLoad and the stock-movement lookup both read it. Pressing
 * Consultar checks the status boxes, clears all grids and calls exibirSubDoc for each result. A
 * click on a main row runs exibirDadosSubDocs to refill the detail tabs, and clicks in the
 * activity and resource grids load their time entries.
 */
package sam.cliente.swing.tarefas.spp;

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
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.Ba15BO;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sce.Bc02DAO;
import sam.dao.spp.Ba10DAO;
import sam.dao.spp.Ba1111DAO;
import sam.dao.spp.Ba1112DAO;
import sam.dao.spp.Ba11131DAO;
import sam.dao.spp.Ba1113DAO;
import sam.dao.spp.Ba11141DAO;
import sam.dao.spp.Ba1114DAO;
import sam.dao.spp.Ba1115DAO;
import sam.dao.spp.Ba111DAO;
import sam.dao.spp.Ba112DAO;
import sam.dao.spp.Ba15DAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba01;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;
import sam.vo.spp.Ba1113;
import sam.vo.spp.Ba11131;
import sam.vo.spp.Ba1114;
import sam.vo.spp.Ba11141;
import sam.vo.spp.Ba15;

/**
 * Subclass of TelaProcesso. Both constructors call initComponents, and the annotated
 * isTarefaValida and windowLoad overrides plug into the base screen. The query state lives in the
 * Swing widgets. The only other state is the navigation controllers, the DAO references,
 * ab15subdoc and the ba111ids list that the dialog constructor receives.
 */
public class SPP0302 extends TelaProcesso {
	/**
	 * Tab-page widgets: each detail Spread sits in its own ScrollPane inside a tab panel, and
	 * sprBa111s, declared further down, is the main result grid above the tabs. The column names
	 * given to these grids in initComponents are the keys used by every setValueAt and getValor
	 * call in this class. Renaming a column therefore means changing those string literals as
	 * well.
	 */
	private TabbedPane tabbedPane1;
	private Panel panel1;
	private ScrollPane scrollPane2;
	/**
	 * Grid of production documents for the selected sub-document; its hidden ba10id column is what
	 * a double-click reads to open SPP0201.
	 */
	private Spread sprBa1111s;
	private Label label2;
	private Panel panel19;
	private ScrollPane scrollPane9;
	private Spread sprPedDoc;
	private Panel panel2;
	private ScrollPane scrollPane3;
	private Spread sprBa1112s;
	private Panel panel20;
	private ScrollPane scrollPane10;
	private Spread sprSubProdEmProc;
	private Panel panel3;
	private ScrollPane scrollPane4;
	private Spread sprBa1113s;
	private ScrollPane scrollPane7;
	private Spread sprBa11131s;
	private Panel panel4;
	private ScrollPane scrollPane5;
	private Spread sprBa1114s;
	private ScrollPane scrollPane6;
	private Spread sprBa11141s;
	private Panel panel6;
	private ScrollPane scrollPane8;
	private Spread sprBa15s;
	private Panel panel11;
	private ScrollPane scrBc02s;
	private Spread sprBc02s;
	private Panel panel24;
	private ScrollPane scrollPane11;
	private Spread sprBa1115s;
	private ScrollPane scrollPane1;
	private Spread sprBa111s;
	private Label lblDetalhes;
	private Label label4;
	private Label label5;
	private Label label6;
	private Panel panel7;
	private Panel panel10;
	private Panel panel8;
	/**
	 * The ButtonGroup built at the end of the layout block makes these three mutually exclusive.
	 * All three isSelected values go to the sub-document query as separate booleans, next to the
	 * two closing-date fields placed beside rdoEnc.
	 */
	private RadioButton rdoEncAmbos;
	private RadioButton rdoNaoEnc;
	private RadioButton rdoEnc;
	private TextFieldData txtDtEncIni;
	private Label label1;
	private TextFieldData txtDtEncFin;
	private Label label3;
	/**
	 * Minutes of slack for the schedule colouring in exibirSubDoc: a difference that stays within
	 * plus or minus this value paints the row blue.
	 */
	private TextFieldInteger txtTolerancia;
	private Label label7;
	private Label label8;
	/**
	 * Inicial/Final pairs like this one become range filters. Each field is bound to a
	 * ControleDeNavegacao, and the matching ButtonList turns the pair into the where fragment that
	 * getWhereInicialFinal hands to the query.
	 */
	private TextFieldNavegacao nvgBa111numInicial;
	private TextFieldNavegacao nvgBa111numFinal;
	private ButtonList btlBa111;
	private Label label17;
	private Label label23;
	private TextFieldNavegacao nvgAb73codigoInicial;
	private TextFieldNavegacao nvgAb73codigoFinal;
	private Label lblAb73descrInicial;
	private Label lblAb73descrFinal;
	private ButtonList btlAb73;
	private Panel panel5;
	/**
	 * Check boxes come in groups of two or three, one group per titled panel.
	 * btnAtualizarActionPerformed refuses to query when every box of a group is cleared, and sends
	 * each box's state to the DAO as its own boolean.
	 */
	private CheckBox chkProducaoNaoIniciada;
	private CheckBox chkProducaoIniciada;
	private Panel panel21;
	private CheckBox chkInicioNaoAutorizado;
	private CheckBox chkInicioAutorizado;
	private Panel panel22;
	private CheckBox chkConclusaoNaoAutorizado;
	private CheckBox chkConclusaoAutorizado;
	private Panel panel23;
	private CheckBox chkSCENaoMovimentado;
	private CheckBox chkSCEReservado;
	private CheckBox chkSCEBaixado;
	private Panel panel9;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgBa11numInicial;
	private TextFieldNavegacao nvgBa11numFinal;
	private Label lblBa11identInicial;
	private Label lblBa11identFinal;
	private ButtonList btlBa11;
	private CheckBox chkBa11statCriado;
	private CheckBox chkBa11statEmProcesso;
	private CheckBox chkBa11statConcluido;
	private Panel panel12;
	private Label label11;
	private TextFieldNavegacao nvgAb15codigoDocProd;
	private Label lblAb15nomeDocProd;
	private Panel panel13;
	private TextFieldInteger txtBa10numInicial;
	private TextFieldInteger txtBa10numFinal;
	private Label label13;
	/**
	 * Placed on the top edge of the Pedido/Documento panel; its state goes to the query as a plain
	 * boolean, next to the order type id and the order number range.
	 */
	private CheckBox chkPedido;
	private Panel panel15;
	private Label label16;
	private TextFieldNavegacao nvgAb15codigoPedido;
	private Label lblAb15nomePedido;
	private Panel panel16;
	private TextFieldInteger txtEa01numInicial;
	private TextFieldInteger txtEa01numFinal;
	private Label label18;
	private Panel panel18;
	private Label label21;
	private Label label22;
	private TextFieldNavegacao nvgAb80codigoInicial;
	private TextFieldNavegacao nvgAb80codigoFinal;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	private Panel panel17;
	private Label label19;
	private TextFieldNavegacao nvgBa01numInicial;
	private Label label20;
	private TextFieldNavegacao nvgBa01numFinal;
	private Label lblBa01desrFinal;
	private Label lblBa01descrInicial;
	private ButtonList btlBa01;
	private Button btnAtualizar;
	private Label label12;
	/**
	 * Product/service selector; its controllers are attached to both item navigation controls, and
	 * getSelectedMPS supplies the item-kind filter of the query.
	 */
	private PanelCheckMPS pnlChkMps;
	private Panel panel14;
	private Label label14;
	private Label label15;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAa50naInicial;
	private Label lblAa50naFinal;
	private ButtonList btlAb50;
	/**
	 * Created after the layout block. Each controller ties a text field, and usually a description
	 * label, to columns of its entity class. The Inicial/Final pairs are handed to their
	 * ButtonList so it can build range conditions.
	 */
	private ControleDeNavegacao controleAb50codigoInicial;
	private ControleDeNavegacao controleAb50codigoFinal;
	private ControleDeNavegacao controleAb15codigoPedido;
	private ControleDeNavegacao controleAb80codigoInicial;
	private ControleDeNavegacao controleAb80codigoFinal;
	private ControleDeNavegacao controleBa01numInicial;
	private ControleDeNavegacao controleBa01numFinal;
	private ControleDeNavegacao controleAb15codigoDocProd;
	private ControleDeNavegacao controleBa11numInicial;
	private ControleDeNavegacao controleBa11numFinal;
	private ControleDeNavegacao controleBa111numInicial;
	private ControleDeNavegacao controleBa111numFinal;
	private ControleDeNavegacao controleAb73codigoInicial;
	private ControleDeNavegacao controleAb73codigoFinal;
	/**
	 * Fetched once from RootDAO.factory near the end of initComponents and reused by every query
	 * and detail refresh. ba10Dao also supplies the default production-document type in
	 * windowLoad.
	 */
	private Ba111DAO ba111Dao;
	private Ba1111DAO ba1111Dao;
	private Ba1112DAO ba1112Dao;
	private Ba1113DAO ba1113Dao;
	private Ba11131DAO ba11131Dao;
	private Ba1114DAO ba1114Dao;
	private Ba11141DAO ba11141Dao;
	private Ba112DAO ba112Dao;
	private Ba1115DAO ba1115Dao;
	private Ba15DAO ba15Dao;
	private Bc02DAO bc02Dao;
	private Ea01DAO ea01Dao;
	private Ba10DAO ba10Dao;
	/**
	 * Sub-document type that isTarefaValida finds from the SUBDOCTIPO parameter. windowLoad uses
	 * its name in lblDetalhes, and the stock block of exibirDadosSubDocs uses its id.
	 */
	private Ab15 ab15subdoc;
	/**
	 * Sub-document ids to list as soon as the window loads; it stays null with the Frame
	 * constructor, and windowLoad skips the preload when the list is null or empty.
	 */
	private List<Long> ba111ids = null;

	/**
	 * Dialog variant: windowLoad lists the given ids in the main grid without the user pressing
	 * Consultar, and the first one found gets its detail tabs filled.
	 */
	public SPP0302(Dialog pai, List<Long> ids) {
		super(pai);
		setTitle("SPP0302 - Consultar Sub-Documentos");
		initComponents();
		// Runs after initComponents, so this position and size replace the placement that
		// setLocationRelativeTo made there. The window is 1024 by 768 here, against 737 high in
		// the Frame constructor.
		setBounds(100, 100, 1024, 768);
		// Set after the widgets exist; the Frame constructor does not call setModal.
		this.setModal(true);
		// Assigned only after initComponents has finished, so nothing there sees it; windowLoad is
		// the place that reads the list.
		this.ba111ids = ids;
	}

	/**
	 * Standalone variant: no ids are given, so the main grid starts empty until Consultar is
	 * pressed.
	 */
	public SPP0302(Frame pai) {
		super(pai);
		setTitle("SPP0302 - Consultar Sub-Documentos");
		initComponents();
		// Same position as the dialog variant but 31 pixels shorter; like the other constructor,
		// this overrides the centring done at the end of the layout block.
		setBounds(100, 100, 1024, 737);
	}

	/**
	 * Works in two phases. The first half creates every widget, places it with absolute
	 * coordinates and assembles the tab pages. The second half, after the layout end marker, gets
	 * the DAOs, replaces the numeric editors, binds the navigation controllers, declares each
	 * grid's columns and sets the focus order. The controllers and ButtonLists of the second half
	 * refer to widgets made in the first, so the two halves cannot swap places. In each grid's
	 * setup, configuraSpread follows all of that grid's adicionaColuna calls.
	 */
	protected void initComponents() {
		// JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
		tabbedPane1 = new TabbedPane();
		panel1 = new Panel();
		scrollPane2 = new ScrollPane();
		sprBa1111s = new Spread();
		label2 = new Label();
		panel19 = new Panel();
		scrollPane9 = new ScrollPane();
		sprPedDoc = new Spread();
		panel2 = new Panel();
		scrollPane3 = new ScrollPane();
		sprBa1112s = new Spread();
		panel20 = new Panel();
		scrollPane10 = new ScrollPane();
		sprSubProdEmProc = new Spread();
		panel3 = new Panel();
		scrollPane4 = new ScrollPane();
		sprBa1113s = new Spread();
		scrollPane7 = new ScrollPane();
		sprBa11131s = new Spread();
		panel4 = new Panel();
		scrollPane5 = new ScrollPane();
		sprBa1114s = new Spread();
		scrollPane6 = new ScrollPane();
		sprBa11141s = new Spread();
		panel6 = new Panel();
		scrollPane8 = new ScrollPane();
		sprBa15s = new Spread();
		panel11 = new Panel();
		scrBc02s = new ScrollPane();
		sprBc02s = new Spread();
		panel24 = new Panel();
		scrollPane11 = new ScrollPane();
		sprBa1115s = new Spread();
		scrollPane1 = new ScrollPane();
		sprBa111s = new Spread();
		lblDetalhes = new Label();
		label4 = new Label();
		label5 = new Label();
		label6 = new Label();
		panel7 = new Panel();
		panel10 = new Panel();
		panel8 = new Panel();
		rdoEncAmbos = new RadioButton();
		rdoNaoEnc = new RadioButton();
		rdoEnc = new RadioButton();
		txtDtEncIni = new TextFieldData();
		label1 = new Label();
		txtDtEncFin = new TextFieldData();
		label3 = new Label();
		txtTolerancia = new TextFieldInteger();
		label7 = new Label();
		label8 = new Label();
		nvgBa111numInicial = new TextFieldNavegacao();
		nvgBa111numFinal = new TextFieldNavegacao();
		btlBa111 = new ButtonList();
		label17 = new Label();
		label23 = new Label();
		nvgAb73codigoInicial = new TextFieldNavegacao();
		nvgAb73codigoFinal = new TextFieldNavegacao();
		lblAb73descrInicial = new Label();
		lblAb73descrFinal = new Label();
		btlAb73 = new ButtonList();
		panel5 = new Panel();
		chkProducaoNaoIniciada = new CheckBox();
		chkProducaoIniciada = new CheckBox();
		panel21 = new Panel();
		chkInicioNaoAutorizado = new CheckBox();
		chkInicioAutorizado = new CheckBox();
		panel22 = new Panel();
		chkConclusaoNaoAutorizado = new CheckBox();
		chkConclusaoAutorizado = new CheckBox();
		panel23 = new Panel();
		chkSCENaoMovimentado = new CheckBox();
		chkSCEReservado = new CheckBox();
		chkSCEBaixado = new CheckBox();
		panel9 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgBa11numInicial = new TextFieldNavegacao();
		nvgBa11numFinal = new TextFieldNavegacao();
		lblBa11identInicial = new Label();
		lblBa11identFinal = new Label();
		btlBa11 = new ButtonList();
		chkBa11statCriado = new CheckBox();
		chkBa11statEmProcesso = new CheckBox();
		chkBa11statConcluido = new CheckBox();
		panel12 = new Panel();
		label11 = new Label();
		nvgAb15codigoDocProd = new TextFieldNavegacao();
		lblAb15nomeDocProd = new Label();
		panel13 = new Panel();
		txtBa10numInicial = new TextFieldInteger();
		txtBa10numFinal = new TextFieldInteger();
		label13 = new Label();
		chkPedido = new CheckBox();
		panel15 = new Panel();
		label16 = new Label();
		nvgAb15codigoPedido = new TextFieldNavegacao();
		lblAb15nomePedido = new Label();
		panel16 = new Panel();
		txtEa01numInicial = new TextFieldInteger();
		txtEa01numFinal = new TextFieldInteger();
		label18 = new Label();
		panel18 = new Panel();
		label21 = new Label();
		label22 = new Label();
		nvgAb80codigoInicial = new TextFieldNavegacao();
		nvgAb80codigoFinal = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		panel17 = new Panel();
		label19 = new Label();
		nvgBa01numInicial = new TextFieldNavegacao();
		label20 = new Label();
		nvgBa01numFinal = new TextFieldNavegacao();
		lblBa01desrFinal = new Label();
		lblBa01descrInicial = new Label();
		btlBa01 = new ButtonList();
		btnAtualizar = new Button();
		label12 = new Label();
		pnlChkMps = new PanelCheckMPS();
		panel14 = new Panel();
		label14 = new Label();
		label15 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naInicial = new Label();
		lblAa50naFinal = new Label();
		btlAb50 = new ButtonList();

		//======== this ========
		Container contentPane = getContentPane();
		// Null layout: positions come only from the setBounds calls. A null layout reports no
		// size, so each container gets its preferred and minimum size from the explicit block that
		// follows its children.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setLayout(null);

			//======== scrollPane2 ========
			{

				//---- sprBa1111s ----
				sprBa1111s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// Forwards every click; sprBa1111sMouseClicked itself ignores anything but a
				// double click.
				sprBa1111s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprBa1111sMouseClicked(e);
					}
				});
				scrollPane2.setViewportView(sprBa1111s);
			}
			panel1.add(scrollPane2);
			scrollPane2.setBounds(2, 3, 1001, 191);

			//---- label2 ----
			label2.setText("Duplo clique para visualizar o documento");
			panel1.add(label2);
			// Placed at its preferred size at x 809, y 368. The size block below therefore makes
			// panel1 at least 368 plus the label height tall, well past the grid's bottom edge at
			// 194.
			label2.setBounds(new Rectangle(new Point(809, 368), label2.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child, plus the
				// right and bottom insets. Here scrollPane2 ends at x 2+1001 = 1003 and y 3+191 =
				// 194. The label at (809, 368) raises the height past that, and the width is the
				// larger of 1003 and 809 plus the label width. The same block repeats for every
				// null-layout container below.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		// First tab; the production-documents section of exibirDadosSubDocs fills it.
		tabbedPane1.addTab("Documentos de Produ\u00e7\u00e3o - Planos de Produ\u00e7\u00e3o", panel1);

		//======== panel19 ========
		{
			panel19.setLayout(null);

			//======== scrollPane9 ========
			{
				// No mouse listener here, and no AUTO_RESIZE_OFF call; the column setup later in
				// initComponents turns auto-resize off for this grid.
				scrollPane9.setViewportView(sprPedDoc);
			}
			panel19.add(scrollPane9);
			scrollPane9.setBounds(3, 3, 997, 190);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel19.getComponentCount(); i++) {
					Rectangle bounds = panel19.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel19.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel19.setMinimumSize(preferredSize);
				panel19.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Pedidos/Documentos", panel19);

		//======== panel2 ========
		{
			panel2.setLayout(null);

			//======== scrollPane3 ========
			{

				//---- sprBa1112s ----
				sprBa1112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// Components grid: display only, with no click handler attached.
				scrollPane3.setViewportView(sprBa1112s);
			}
			panel2.add(scrollPane3);
			scrollPane3.setBounds(4, 4, 997, 190);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Componentes", panel2);

		//======== panel20 ========
		{
			panel20.setLayout(null);

			//======== scrollPane10 ========
			{
				// exibirDadosSubDocs fills this from ba112Dao, using both the sub-document id and
				// the id of its own item.
				scrollPane10.setViewportView(sprSubProdEmProc);
			}
			panel20.add(scrollPane10);
			scrollPane10.setBounds(5, 5, 993, 182);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel20.getComponentCount(); i++) {
					Rectangle bounds = panel20.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel20.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel20.setMinimumSize(preferredSize);
				panel20.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Sub-Produtos em Processo", panel20);

		//======== panel3 ========
		{
			panel3.setLayout(null);

			//======== scrollPane4 ========
			{

				//---- sprBa1113s ----
				sprBa1113s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// A click here loads the time entries of the chosen activity into sprBa11131s, the
				// lower grid on the same tab.
				sprBa1113s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprBa1113sMouseClicked(e);
					}
				});
				scrollPane4.setViewportView(sprBa1113s);
			}
			panel3.add(scrollPane4);
			scrollPane4.setBounds(4, 0, 997, 194);

			//======== scrollPane7 ========
			{

				//---- sprBa11131s ----
				sprBa11131s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane7.setViewportView(sprBa11131s);
			}
			panel3.add(scrollPane7);
			// Stacked under scrollPane4, which covers y 0 to 194, with a 10-pixel gap; it ends at
			// y 204+152 = 356.
			scrollPane7.setBounds(4, 204, 997, 152);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Atividades", panel3);

		//======== panel4 ========
		{
			panel4.setLayout(null);

			//======== scrollPane5 ========
			{

				//---- sprBa1114s ----
				sprBa1114s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				// Same master-detail pair as the Atividades tab: clicking a resource row fills
				// sprBa11141s below it.
				sprBa1114s.addMouseListener(new MouseAdapter() {
					@Override
					public void mouseClicked(MouseEvent e) {
						sprBa1114sMouseClicked(e);
					}
				});
				scrollPane5.setViewportView(sprBa1114s);
			}
			panel4.add(scrollPane5);
			// Upper resource grid, y 0 to 194; the appointment grid below starts at 202 and also
			// ends at 356.
			scrollPane5.setBounds(4, 0, 997, 194);

			//======== scrollPane6 ========
			{

				//---- sprBa11141s ----
				sprBa11141s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane6.setViewportView(sprBa11141s);
			}
			panel4.add(scrollPane6);
			scrollPane6.setBounds(4, 202, 997, 154);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Recursos", panel4);

		//======== panel6 ========
		{
			panel6.setLayout(null);

			//======== scrollPane8 ========
			{

				//---- sprBa15s ----
				sprBa15s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
				scrollPane8.setViewportView(sprBa15s);
			}
			panel6.add(scrollPane8);
			scrollPane8.setBounds(3, 0, 998, 194);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		// Capacity rows that ba15Dao returns for the ids of the sub-document's resources.
		tabbedPane1.addTab("CRP", panel6);

		//======== panel11 ========
		{
			panel11.setLayout(null);

			//======== scrBc02s ========
			{
				scrBc02s.setViewportView(sprBc02s);
			}
			panel11.add(scrBc02s);
			scrBc02s.setBounds(4, 3, 998, 191);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel11.getComponentCount(); i++) {
					Rectangle bounds = panel11.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel11.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel11.setMinimumSize(preferredSize);
				panel11.setPreferredSize(preferredSize);
			}
		}
		// Stock movements; they are found by sub-document type id and number, not by sub-document
		// id.
		tabbedPane1.addTab("Lctos Estoque", panel11);

		//======== panel24 ========
		{
			panel24.setLayout(null);

			//======== scrollPane11 ========
			{

				//---- sprBa1115s ----
				scrollPane11.setViewportView(sprBa1115s);
			}
			// Like sprSubProdEmProc, this grid gets no AUTO_RESIZE_OFF call, neither here nor in
			// its column setup.
			panel24.add(scrollPane11);
			scrollPane11.setBounds(4, 4, 995, 185);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel24.getComponentCount(); i++) {
					Rectangle bounds = panel24.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel24.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel24.setMinimumSize(preferredSize);
				panel24.setPreferredSize(preferredSize);
			}
		}
		tabbedPane1.addTab("Anota\u00e7\u00f5es", panel24);

		contentPane.add(tabbedPane1);
		// Bottom band of the window, y 456 to 677; the filter panels fill the top and sprBa111s
		// the middle.
		tabbedPane1.setBounds(3, 456, 1009, 221);

		//======== scrollPane1 ========
		{

			//---- sprBa111s ----
			sprBa111s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Single clicks on the main grid load the detail tabs for the selected row.
			sprBa111s.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprBa111sMouseClicked(e);
				}
			});
			scrollPane1.setViewportView(sprBa111s);
		}
		contentPane.add(scrollPane1);
		// Main result grid, y 271 to 439, between the filter panels and the colour legend.
		scrollPane1.setBounds(2, 271, 1010, 168);

		//---- lblDetalhes ----
		lblDetalhes.setText("Clique sobre o sub-documento desejado para obter maiores detalhes");
		lblDetalhes.setHorizontalAlignment(SwingConstants.RIGHT);
		contentPane.add(lblDetalhes);
		// Right-aligned and 447 wide, so it ends at x 1012, the main grid's right edge (2 + 1010).
		// windowLoad later swaps the text for one that names the sub-document type.
		lblDetalhes.setBounds(565, 441, 447, lblDetalhes.getPreferredSize().height);

		//---- label4 ----
		label4.setText("ATRASADO");
		// Legend for the row colours set by exibirSubDoc. Red, the green RGB(5,125,65) and blue
		// match the three tolerance outcomes; the legend labels sit at x 4, 70, 140 and 196.
		label4.setForeground(Color.red);
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(4, 441), label4.getPreferredSize()));

		//---- label5 ----
		label5.setText("ADIANTADO");
		// Same RGB value that exibirSubDoc uses for a difference above the tolerance, so legend
		// and rows stay in step only while both literals agree.
		label5.setForeground(new Color(5, 125, 65));
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(70, 441), label5.getPreferredSize()));

		//---- label6 ----
		label6.setText("PONTUAL");
		label6.setForeground(Color.blue);
		contentPane.add(label6);
		label6.setBounds(new Rectangle(new Point(140, 440), label6.getPreferredSize()));

		//======== panel7 ========
		{
			panel7.setLayout(null);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		// No children, so its computed preferred size is just its insets; the setBounds below
		// gives it that width and a fixed height of 11.
		panel7.setBounds(397, 91, panel7.getPreferredSize().width, 11);

		//======== panel10 ========
		{
			// Groups the sub-document filters: number range, process range, tolerance, closing
			// state and the four status panels.
			panel10.setBorder(new TitledBorder(null, "Sub-documento",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			//======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Encerramento dos Sub-documentos",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				//---- rdoEncAmbos ----
				rdoEncAmbos.setText("N\u00e3o encerrados e encerrados");
				// Default choice of the closing-state group; its label covers both open and closed
				// sub-documents.
				rdoEncAmbos.setSelected(true);
				rdoEncAmbos.setSelectDefault(true);
				panel8.add(rdoEncAmbos);
				rdoEncAmbos.setBounds(8, 12, 174, 16);

				//---- rdoNaoEnc ----
				rdoNaoEnc.setText("N\u00e3o encerrados");
				panel8.add(rdoNaoEnc);
				rdoNaoEnc.setBounds(184, 13, 95, 16);

				//---- rdoEnc ----
				rdoEnc.setText("Encerrados em:");
				panel8.add(rdoEnc);
				rdoEnc.setBounds(8, 32, 95, 18);

				//---- txtDtEncIni ----
				txtDtEncIni.setText("01/01/1900");
				// The closing-date fields start with a range spanning many years, so the dates do
				// not narrow the search until they are edited. setExibeDefault is enabled for both
				// fields in the wiring half.
				panel8.add(txtDtEncIni);
				txtDtEncIni.setBounds(105, 29, 100, 21);

				//---- label1 ----
				label1.setText("a");
				panel8.add(label1);
				label1.setBounds(208, 34, 10, 14);

				//---- txtDtEncFin ----
				txtDtEncFin.setText("31/12/2099");
				panel8.add(txtDtEncFin);
				txtDtEncFin.setBounds(220, 29, 100, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
						Rectangle bounds = panel8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel8.setMinimumSize(preferredSize);
					panel8.setPreferredSize(preferredSize);
				}
			}
			panel10.add(panel8);
			panel8.setBounds(470, 56, 325, 54);

			//---- label3 ----
			label3.setText("<html>Toler\u00e2ncia<br>em minutos</html>");
			panel10.add(label3);
			label3.setBounds(698, 22, 57, 29);

			//---- txtTolerancia ----
			txtTolerancia.setMaxValue(1440L);
			// Tolerance is capped at 1440 minutes, one full day, and starts at 15.
			txtTolerancia.setText("15");
			panel10.add(txtTolerancia);
			txtTolerancia.setBounds(756, 27, 34, 21);

			//---- label7 ----
			label7.setText("Inicial");
			panel10.add(label7);
			label7.setBounds(new Rectangle(new Point(8, 20), label7.getPreferredSize()));

			//---- label8 ----
			label8.setText("Final");
			panel10.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 42), label8.getPreferredSize()));

			//---- nvgBa111numInicial ----
			nvgBa111numInicial.setNavegacaoIsInteger(true);
			// Nine zero digits match setMaxLength(9) and the 999999999 ceiling of the integer
			// editor installed on this field in the wiring half.
			nvgBa111numInicial.setText("000000000");
			nvgBa111numInicial.setMaxLength(9);
			panel10.add(nvgBa111numInicial);
			nvgBa111numInicial.setBounds(41, 14, 92,
					nvgBa111numInicial.getPreferredSize().height);

			//---- nvgBa111numFinal ----
			nvgBa111numFinal.setNavegacaoIsInteger(true);
			nvgBa111numFinal.setText("000000000");
			nvgBa111numFinal.setMaxLength(9);
			panel10.add(nvgBa111numFinal);
			nvgBa111numFinal.setBounds(41, 36, 92,
					nvgBa111numFinal.getPreferredSize().height);
			panel10.add(btlBa111);
			btlBa111.setBounds(137, 24, 30, 25);

			//---- label17 ----
			label17.setText("Processo Inicial");
			panel10.add(label17);
			label17.setBounds(new Rectangle(new Point(190, 20), label17.getPreferredSize()));

			//---- label23 ----
			label23.setText("Processo Final");
			panel10.add(label23);
			label23.setBounds(new Rectangle(new Point(190, 42), label23.getPreferredSize()));
			// The process code fields get neither a maximum length nor integer mode, unlike the
			// numeric sub-document fields beside them.
			panel10.add(nvgAb73codigoInicial);
			nvgAb73codigoInicial.setBounds(266, 14, 72,
					nvgAb73codigoInicial.getPreferredSize().height);
			panel10.add(nvgAb73codigoFinal);
			nvgAb73codigoFinal.setBounds(266, 36, 72,
					nvgAb73codigoFinal.getPreferredSize().height);

			//---- lblAb73descrInicial ----
			lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb73descrInicial);
			lblAb73descrInicial.setBounds(340, 14, 302, 20);

			//---- lblAb73descrFinal ----
			lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb73descrFinal);
			lblAb73descrFinal.setBounds(340, 36, 302, 20);
			panel10.add(btlAb73);
			btlAb73.setBounds(646, 23, 30, btlAb73.getPreferredSize().height);

			//======== panel5 ========
			{
				// Each of the four status panels holds complementary boxes, all marked with
				// setSelectDefault(true). If every box of one panel is cleared, Consultar stops
				// with a message instead of querying.
				panel5.setBorder(new TitledBorder(null, "Produ\u00e7\u00e3o",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- chkProducaoNaoIniciada ----
				chkProducaoNaoIniciada.setText("N\u00e3o Iniciada");
				chkProducaoNaoIniciada.setSelectDefault(true);
				panel5.add(chkProducaoNaoIniciada);
				chkProducaoNaoIniciada.setBounds(6, 13, chkProducaoNaoIniciada.getPreferredSize().width, 17);

				//---- chkProducaoIniciada ----
				chkProducaoIniciada.setText("Iniciada");
				chkProducaoIniciada.setSelectDefault(true);
				panel5.add(chkProducaoIniciada);
				chkProducaoIniciada.setBounds(6, 31, chkProducaoIniciada.getPreferredSize().width, 17);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			panel10.add(panel5);
			panel5.setBounds(5, 56, 96, 54);

			//======== panel21 ========
			{
				panel21.setBorder(new TitledBorder(null, "Aut. In\u00edcio",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel21.setLayout(null);

				//---- chkInicioNaoAutorizado ----
				chkInicioNaoAutorizado.setText("N\u00e3o Autorizado");
				chkInicioNaoAutorizado.setSelectDefault(true);
				panel21.add(chkInicioNaoAutorizado);
				chkInicioNaoAutorizado.setBounds(6, 13, chkInicioNaoAutorizado.getPreferredSize().width, 18);

				//---- chkInicioAutorizado ----
				chkInicioAutorizado.setText("Autorizado");
				chkInicioAutorizado.setSelectDefault(true);
				panel21.add(chkInicioAutorizado);
				chkInicioAutorizado.setBounds(6, 31, chkInicioAutorizado.getPreferredSize().width, 18);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel21.getComponentCount(); i++) {
						Rectangle bounds = panel21.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel21.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel21.setMinimumSize(preferredSize);
					panel21.setPreferredSize(preferredSize);
				}
			}
			panel10.add(panel21);
			panel21.setBounds(244, 56, 114, 54);

			//======== panel22 ========
			{
				panel22.setBorder(new TitledBorder(null, "Aut. Conclus\u00e3o",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel22.setLayout(null);

				//---- chkConclusaoNaoAutorizado ----
				chkConclusaoNaoAutorizado.setText("N\u00e3o Autorizado");
				chkConclusaoNaoAutorizado.setSelectDefault(true);
				panel22.add(chkConclusaoNaoAutorizado);
				chkConclusaoNaoAutorizado.setBounds(6, 13, chkConclusaoNaoAutorizado.getPreferredSize().width, 18);

				//---- chkConclusaoAutorizado ----
				chkConclusaoAutorizado.setText("Autorizado");
				chkConclusaoAutorizado.setSelectDefault(true);
				panel22.add(chkConclusaoAutorizado);
				chkConclusaoAutorizado.setBounds(6, 31, chkConclusaoAutorizado.getPreferredSize().width, 18);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel22.getComponentCount(); i++) {
						Rectangle bounds = panel22.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel22.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel22.setMinimumSize(preferredSize);
					panel22.setPreferredSize(preferredSize);
				}
			}
			panel10.add(panel22);
			panel22.setBounds(357, 56, 114, 54);

			//======== panel23 ========
			{
				panel23.setBorder(new TitledBorder(null, "SCE",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel23.setLayout(null);

				//---- chkSCENaoMovimentado ----
				chkSCENaoMovimentado.setText("N\u00e3o Movimentado");
				chkSCENaoMovimentado.setSelectDefault(true);
				panel23.add(chkSCENaoMovimentado);
				chkSCENaoMovimentado.setBounds(6, 13, chkSCENaoMovimentado.getPreferredSize().width, 18);

				//---- chkSCEReservado ----
				chkSCEReservado.setText("Reservar");
				chkSCEReservado.setSelectDefault(true);
				panel23.add(chkSCEReservado);
				chkSCEReservado.setBounds(6, 31, chkSCEReservado.getPreferredSize().width, 18);

				//---- chkSCEBaixado ----
				chkSCEBaixado.setText("Baixar");
				chkSCEBaixado.setSelectDefault(true);
				panel23.add(chkSCEBaixado);
				// Baixar shares the second row with Reservar at x 81, leaving Não Movimentado
				// alone on the first row of the 144-wide SCE panel.
				chkSCEBaixado.setBounds(81, 31, chkSCEBaixado.getPreferredSize().width, 18);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel23.getComponentCount(); i++) {
						Rectangle bounds = panel23.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel23.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel23.setMinimumSize(preferredSize);
					panel23.setPreferredSize(preferredSize);
				}
			}
			// The status panels sit side by side, each 54 high: Produção from x 5, SCE from 101,
			// Aut. Início from 244, Aut. Conclusão from 357, and the closing-state panel from 470
			// to 795.
			panel10.add(panel23);
			panel23.setBounds(101, 56, 144, 54);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		// The sub-document panel ends at y 156+113 = 269, just above the main grid at 271.
		panel10.setBounds(2, 156, 799, 113);

		//======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Batch",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			//---- label9 ----
			label9.setText("Inicial");
			panel9.add(label9);
			label9.setBounds(new Rectangle(new Point(9, 24), label9.getPreferredSize()));

			//---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(9, 51), label10.getPreferredSize()));

			//---- nvgBa11numInicial ----
			nvgBa11numInicial.setNavegacaoIsInteger(true);
			nvgBa11numInicial.setText("000000000");
			nvgBa11numInicial.setMaxLength(9);
			panel9.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(43, 18, 94,
					nvgBa11numInicial.getPreferredSize().height);

			//---- nvgBa11numFinal ----
			nvgBa11numFinal.setNavegacaoIsInteger(true);
			nvgBa11numFinal.setText("000000000");
			nvgBa11numFinal.setMaxLength(9);
			panel9.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(43, 45, 94,
					nvgBa11numFinal.getPreferredSize().height);

			//---- lblBa11identInicial ----
			lblBa11identInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identInicial);
			lblBa11identInicial.setBounds(139, 18, 228, 20);

			//---- lblBa11identFinal ----
			lblBa11identFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblBa11identFinal);
			lblBa11identFinal.setBounds(139, 45, 228, 20);
			panel9.add(btlBa11);
			btlBa11.setBounds(373, 31, 30, 25);

			//---- chkBa11statCriado ----
			chkBa11statCriado.setText("Criado");
			// The batch status boxes use setSelected(true) rather than setSelectDefault, so all
			// three statuses start ticked.
			chkBa11statCriado.setSelected(true);
			panel9.add(chkBa11statCriado);
			chkBa11statCriado.setBounds(new Rectangle(new Point(418, 11), chkBa11statCriado.getPreferredSize()));

			//---- chkBa11statEmProcesso ----
			chkBa11statEmProcesso.setText("Em processo");
			chkBa11statEmProcesso.setSelected(true);
			panel9.add(chkBa11statEmProcesso);
			chkBa11statEmProcesso.setBounds(new Rectangle(new Point(418, 32), chkBa11statEmProcesso.getPreferredSize()));

			//---- chkBa11statConcluido ----
			chkBa11statConcluido.setText("Conclu\u00eddo");
			chkBa11statConcluido.setSelected(true);
			panel9.add(chkBa11statConcluido);
			chkBa11statConcluido.setBounds(new Rectangle(new Point(418, 53), chkBa11statConcluido.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// The batch panel sits right of the production-document panel at x 503. Together with
		// panel12 and panel17 it forms the second filter row, starting at y 78.
		panel9.setBounds(503, 78, 511, 77);

		//======== panel12 ========
		{
			panel12.setBorder(new TitledBorder(null, "Documento de Produ\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel12.setLayout(null);

			//---- label11 ----
			label11.setText("Tipo");
			panel12.add(label11);
			label11.setBounds(new Rectangle(new Point(9, 22), label11.getPreferredSize()));

			//---- nvgAb15codigoDocProd ----
			nvgAb15codigoDocProd.setMaxLength(5);
			panel12.add(nvgAb15codigoDocProd);
			nvgAb15codigoDocProd.setBounds(33, 16, 64,
					nvgAb15codigoDocProd.getPreferredSize().height);

			//---- lblAb15nomeDocProd ----
			lblAb15nomeDocProd.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel12.add(lblAb15nomeDocProd);
			lblAb15nomeDocProd.setBounds(99, 16, 95, 20);

			//======== panel13 ========
			{
				panel13.setBorder(new TitledBorder(null, "N\u00famero",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel13.setLayout(null);

				//---- txtBa10numInicial ----
				txtBa10numInicial.setMaxValue(999999999L);
				// Ceiling 999999999 matches the value preset into txtBa10numFinal in the wiring
				// half, so the untouched range ends at the largest allowed number.
				panel13.add(txtBa10numInicial);
				txtBa10numInicial.setBounds(14, 13, 70, 21);

				//---- txtBa10numFinal ----
				txtBa10numFinal.setMaxValue(999999999L);
				panel13.add(txtBa10numFinal);
				txtBa10numFinal.setBounds(107, 13, 70, 21);

				//---- label13 ----
				label13.setText("a");
				panel13.add(label13);
				label13.setBounds(92, 20, 15, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel13.getComponentCount(); i++) {
						Rectangle bounds = panel13.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel13.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel13.setMinimumSize(preferredSize);
					panel13.setPreferredSize(preferredSize);
				}
			}
			panel12.add(panel13);
			panel13.setBounds(6, 36, 190, 40);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel12.getComponentCount(); i++) {
					Rectangle bounds = panel12.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel12.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel12.setMinimumSize(preferredSize);
				panel12.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel12);
		panel12.setBounds(304, 78, 200, 80);
		contentPane.add(chkPedido);
		// Placed at y -1 on the top border row of panel15, which starts at x 442, y 0.
		chkPedido.setBounds(new Rectangle(new Point(566, -1), chkPedido.getPreferredSize()));

		//======== panel15 ========
		{
			panel15.setBorder(new TitledBorder(null, "Pedido/Documento",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel15.setLayout(null);

			//---- label16 ----
			label16.setText("Tipo");
			panel15.add(label16);
			label16.setBounds(7, 23, 20, 14);

			//---- nvgAb15codigoPedido ----
			nvgAb15codigoPedido.setMaxLength(5);
			panel15.add(nvgAb15codigoPedido);
			nvgAb15codigoPedido.setBounds(31, 17, 64, 20);

			//---- lblAb15nomePedido ----
			lblAb15nomePedido.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel15.add(lblAb15nomePedido);
			lblAb15nomePedido.setBounds(97, 17, 86, 20);

			//======== panel16 ========
			{
				panel16.setBorder(new TitledBorder(null, "N\u00famero",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel16.setLayout(null);

				//---- txtEa01numInicial ----
				txtEa01numInicial.setMaxValue(999999999L);
				panel16.add(txtEa01numInicial);
				txtEa01numInicial.setBounds(8, 13, 70, 21);

				//---- txtEa01numFinal ----
				txtEa01numFinal.setMaxValue(999999999L);
				panel16.add(txtEa01numFinal);
				txtEa01numFinal.setBounds(101, 13, 70, 21);

				//---- label18 ----
				label18.setText("a");
				panel16.add(label18);
				label18.setBounds(86, 20, 13, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel16.getComponentCount(); i++) {
						Rectangle bounds = panel16.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel16.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel16.setMinimumSize(preferredSize);
					panel16.setPreferredSize(preferredSize);
				}
			}
			panel15.add(panel16);
			panel16.setBounds(6, 36, 179, 40);

			//======== panel18 ========
			{
				panel18.setBorder(new TitledBorder(null, "Entidade",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel18.setLayout(null);

				//---- label21 ----
				label21.setText("Inicial");
				panel18.add(label21);
				label21.setBounds(new Rectangle(new Point(7, 21), label21.getPreferredSize()));

				//---- label22 ----
				label22.setText("Final");
				panel18.add(label22);
				label22.setBounds(new Rectangle(new Point(7, 45), label22.getPreferredSize()));
				panel18.add(nvgAb80codigoInicial);
				nvgAb80codigoInicial.setBounds(39, 15, 100,
						nvgAb80codigoInicial.getPreferredSize().height);
				panel18.add(nvgAb80codigoFinal);
				nvgAb80codigoFinal.setBounds(39, 39, 100, 20);

				//---- lblAa80naInicial ----
				lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel18.add(lblAa80naInicial);
				lblAa80naInicial.setBounds(141, 15, 192, 20);

				//---- lblAa80naFinal ----
				lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel18.add(lblAa80naFinal);
				lblAa80naFinal.setBounds(141, 39, 192, 20);
				panel18.add(btlAb80);
				btlAb80.setBounds(338, 25, 30, 25);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel18.getComponentCount(); i++) {
						Rectangle bounds = panel18.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel18.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel18.setMinimumSize(preferredSize);
					panel18.setPreferredSize(preferredSize);
				}
			}
			panel15.add(panel18);
			panel18.setBounds(186, 8, 377, 68);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel15.getComponentCount(); i++) {
					Rectangle bounds = panel15.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel15.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel15.setMinimumSize(preferredSize);
				panel15.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel15);
		// The Pedido/Documento panel takes the top right of the window, x 442 to 1014, beside the
		// item range panel.
		panel15.setBounds(442, 0, 572, 80);

		//======== panel17 ========
		{
			panel17.setBorder(new TitledBorder(null, "Plano de Produ\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel17.setLayout(null);

			//---- label19 ----
			label19.setText("Inicial");
			panel17.add(label19);
			label19.setBounds(7, 26, 27, 14);

			//---- nvgBa01numInicial ----
			nvgBa01numInicial.setNavegacaoIsInteger(true);
			nvgBa01numInicial.setText("000000000");
			nvgBa01numInicial.setMaxLength(9);
			panel17.add(nvgBa01numInicial);
			nvgBa01numInicial.setBounds(41, 20, 94, 20);

			//---- label20 ----
			label20.setText("Final");
			panel17.add(label20);
			label20.setBounds(7, 53, 22, 14);

			//---- nvgBa01numFinal ----
			nvgBa01numFinal.setNavegacaoIsInteger(true);
			nvgBa01numFinal.setText("000000000");
			nvgBa01numFinal.setMaxLength(9);
			panel17.add(nvgBa01numFinal);
			nvgBa01numFinal.setBounds(41, 47, 94, 20);

			//---- lblBa01desrFinal ----
			lblBa01desrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel17.add(lblBa01desrFinal);
			lblBa01desrFinal.setBounds(137, 47, 123, 20);

			//---- lblBa01descrInicial ----
			lblBa01descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel17.add(lblBa01descrInicial);
			lblBa01descrInicial.setBounds(137, 20, 123, 20);
			panel17.add(btlBa01);
			btlBa01.setBounds(264, 33, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel17.getComponentCount(); i++) {
					Rectangle bounds = panel17.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel17.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel17.setMinimumSize(preferredSize);
				panel17.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel17);
		panel17.setBounds(3, 78, 302, 80);

		//---- btnAtualizar ----
		btnAtualizar.setText("Consultar");
		// Mnemonic C marks the first letter of Consultar as its keyboard shortcut.
		btnAtualizar.setMnemonic('C');
		btnAtualizar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnAtualizarActionPerformed(e);
			}
		});
		contentPane.add(btnAtualizar);
		// Placed at x 805, just past the sub-document panel's right edge at 801.
		btnAtualizar.setBounds(805, 196, 207, 33);

		//---- label12 ----
		label12.setText("SEM AN\u00c1LISE");
		contentPane.add(label12);
		// Legend for the rows exibirSubDoc draws black when one of the two compared moments is
		// missing; no foreground colour is set on it.
		label12.setBounds(196, 440, 73, 14);
		contentPane.add(pnlChkMps);
		// Placed at y -4, so the 24-high check panel overlaps the top edge of panel14 at (5, 7).
		pnlChkMps.setBounds(11, -4, pnlChkMps.getPreferredSize().width, 24);

		//======== panel14 ========
		{
			// Item range panel with an empty title; pnlChkMps overlaps its top border.
			panel14.setBorder(new TitledBorder(null, "",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel14.setLayout(null);

			//---- label14 ----
			label14.setText("Inicial");
			panel14.add(label14);
			label14.setBounds(new Rectangle(new Point(8, 22), label14.getPreferredSize()));

			//---- label15 ----
			label15.setText("Final");
			panel14.add(label15);
			label15.setBounds(new Rectangle(new Point(8, 50), label15.getPreferredSize()));

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel14.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 16, 135,
					nvgAb50codigoInicial.getPreferredSize().height);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel14.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 44, 135, 20);

			//---- lblAa50naInicial ----
			lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naInicial);
			lblAa50naInicial.setBounds(177, 16, 217, 20);

			//---- lblAa50naFinal ----
			lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel14.add(lblAa50naFinal);
			lblAa50naFinal.setBounds(177, 44, 217, 20);
			panel14.add(btlAb50);
			btlAb50.setBounds(399, 27, 30, 25);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel14.getComponentCount(); i++) {
					Rectangle bounds = panel14.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(
							bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel14.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel14.setMinimumSize(preferredSize);
				panel14.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel14);
		panel14.setBounds(5, 7, 436, 71);

		{ // compute preferred size
			// Same computation for the content pane, covering every top-level panel, grid and
			// label placed above.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(
						bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// Centres on the owner, but both constructors then call setBounds(100, 100, ...), which
		// sets the final position.
		setLocationRelativeTo(getOwner());

		//---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// The group is local because nothing reads it later; it only makes the three closing-state
		// radios exclusive.
		buttonGroup1.add(rdoEncAmbos);
		buttonGroup1.add(rdoNaoEnc);
		buttonGroup1.add(rdoEnc);
		// JFormDesigner - End of component initialization //GEN-END:initComponents

		ba111Dao = RootDAO.factory.getBa111DAO();
		// The query and detail methods use these references. isTarefaValida and windowLoad fetch
		// their extra DAOs straight from the factory instead.
		ba1111Dao = RootDAO.factory.getBa1111DAO();
		ba1112Dao = RootDAO.factory.getBa1112DAO();
		ba1113Dao = RootDAO.factory.getBa1113DAO();
		ba11131Dao = RootDAO.factory.getBa11131DAO();
		ba1114Dao = RootDAO.factory.getBa1114DAO();
		ba11141Dao = RootDAO.factory.getBa11141DAO();
		ba112Dao = RootDAO.factory.getBa112DAO();
		ba1115Dao = RootDAO.factory.getBa1115DAO();
		ba15Dao = RootDAO.factory.getBa15DAO();
		bc02Dao = RootDAO.factory.getBc02DAO();
		ea01Dao = RootDAO.factory.getEa01DAO();
		ba10Dao = RootDAO.factory.getBa10DAO();
		// Enables setExibeDefault on both closing-date fields, which already hold the wide range
		// set in the layout half.
		txtDtEncIni.setExibeDefault(true);
		txtDtEncFin.setExibeDefault(true);
		// The final bounds start at 999999999, the setMaxValue ceiling, so an untouched Número
		// range reaches the highest allowed number.
		txtBa10numFinal.setValor(999999999);
		txtEa01numFinal.setValor(999999999);
		// Each nine-digit navigation field gets an integer editor bounded 0 to 999999999. The Ba01
		// Inicial editor is the only one whose second constructor flag is false.
		nvgBa01numInicial.setTextField(new TextFieldInteger(false, false, true, 0L, 999999999L));
		nvgBa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		
		// Removes the MATERIAL check from pnlChkMps; the product and service checks that remain
		// are wired below.
		pnlChkMps.removerCheck(ComponenteMultitec.TipoEntidade.MATERIAL);

		// Item range: the Inicial controller has no join, while the Final one joins Aa50 on
		// ab50item. Both register pnlChkMps's controllers and map aa50na to the description label
		// beside the code.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class);
		controleAb50codigoInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ");
		controleAb50codigoFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");
		// Each column spec reads "field;header", and the two controllers give the ButtonList its
		// Inicial and Final ends.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal);

		// Toggling product or service re-applies ControleDeNavegacao.inicialFinal to the item pair
		// after each change.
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
		// doClick toggles each check once and fires the listeners registered just above, so
		// inicialFinal runs on the item pair before the screen is shown. If these calls came
		// before the listener registration, that step would not happen.
		pnlChkMps.getChkProduto().doClick();
		pnlChkMps.getChkServico().doClick();

		// The order type is a single field, not a range, so only one controller is built.
		controleAb15codigoPedido = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoPedido.adicionaComponente(nvgAb15codigoPedido, "ab15codigo");
		controleAb15codigoPedido.adicionaComponente(lblAb15nomePedido, "ab15nome");
		// A single controller passes null as the Final end; the production-document type below
		// uses the same form.
		ControleDeNavegacao.inicialFinal(controleAb15codigoPedido, null);
		
		controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
		controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");
		controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80codigoInicial, controleAb80codigoFinal);
		// The entity pair gets its ButtonList before inicialFinal, the same order the plan, batch,
		// sub-document and process pairs follow.
		ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);

		controleBa01numInicial = new ControleDeNavegacao(Ba01.class);
		controleBa01numInicial.adicionaComponente(nvgBa01numInicial, "ba01num");
		controleBa01numInicial.adicionaComponente(lblBa01descrInicial, "ba01descr");
		controleBa01numFinal = new ControleDeNavegacao(Ba01.class);
		controleBa01numFinal.adicionaComponente(nvgBa01numFinal, "ba01num");
		controleBa01numFinal.adicionaComponente(lblBa01desrFinal, "ba01descr");
		btlBa01.configurarButtonList(this, "Plano de Produção", new String[] { "ba01num;Número", "ba01descr;Descrição" }, controleBa01numInicial, controleBa01numFinal);
		ControleDeNavegacao.inicialFinal(controleBa01numInicial, controleBa01numFinal);
		// Clears the Inicial plan selection after inicialFinal; the Final controller is left as
		// inicialFinal set it.
		controleBa01numInicial.setObjetoIdTextFieldNavegacao(null);

		controleAb15codigoDocProd = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoDocProd.adicionaComponente(nvgAb15codigoDocProd, "ab15codigo");
		controleAb15codigoDocProd.adicionaComponente(lblAb15nomeDocProd, "ab15nome");
		// The production-document type starts from inicialFinal here; windowLoad may later
		// overwrite it with the id returned by findIdTipoDocProd.
		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProd, null);

		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");
		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");
		btlBa11.configurarButtonList(this, "Batch", new String[] { "ba11num;Número", "ba11ident;Identificação" }, controleBa11numInicial, controleBa11numFinal);
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);

		// Anonymous subclass. Its lookup joins Ba111 to batch and process with inner joins, and to
		// item and item description with left joins, so sub-documents without an item still match.
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer field) {
				// Ignores the field argument and returns the standard Ba11 condition for this
				// screen's client server id, so the navigation is limited by batch visibility.
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0302.this.getIdClientServer()));
			}
		};
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");
		controleBa111numFinal = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer field) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0302.this.getIdClientServer()));
			}
		};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");
		// Only a number column is listed, since the Ba111 controllers bind no description label.
		btlBa111.configurarButtonList(this, "Sub-Documento", new String[] { "ba111num;Número" }, controleBa111numInicial, controleBa111numFinal);
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);

		controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial, "ab73codigo");
		controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial, "ab73descr");
		controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal, "ab73codigo");
		controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal, "ab73descr");
		btlAb73.configurarButtonList(this, "Processos", new String[] { "ab73codigo;Código", "ab73descr;Descrição" }, controleAb73codigoInicial, controleAb73codigoFinal);
		ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);

		// Main grid columns. The order here is the display order, and the string names are the
		// keys that exibirSubDoc writes and the click handler reads. The hidden ba11id, ba111id
		// and ab50id columns at the end are among those keys.
		sprBa111s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setEditavel(false).setLarguraTexto(9));
		sprBa111s.adicionaColuna(new ColunaString(6).setNome("Processo").setEditavel(false).setLarguraTexto(6));
		sprBa111s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(18));
		sprBa111s.adicionaColuna(new ColunaString(15).setNome("Item").setEditavel(false).setLarguraTexto(13));
		sprBa111s.adicionaColuna(new ColunaString(30).setNome("Descrição Item").setEditavel(false).setLarguraTexto(18));
		sprBa111s.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		// Quantities keep 6 decimal places, with an upper limit just below 100 million; Reservada
		// and Concluída use the same bounds.
		sprBa111s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprBa111s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Reservada").setEditavel(false).setLarguraTexto(15));
		sprBa111s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Concluída").setEditavel(false).setLarguraTexto(15));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Início").setEditavel(false).setLarguraTexto(11));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Início").setEditavel(false).setLarguraTexto(11));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Fim").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Fim").setEditavel(false).setLarguraTexto(8));
		sprBa111s.adicionaColuna(new ColunaCheckBox(true).setNome("Iniciada").setEditavel(false).setLarguraTexto(6));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Real Início").setEditavel(false).setLarguraTexto(16));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Real Início").setEditavel(false).setLarguraTexto(16));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Real Fim").setEditavel(false).setLarguraTexto(13));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Real Fim").setEditavel(false).setLarguraTexto(13));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Enc.").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Enc.").setEditavel(false).setLarguraTexto(9));
		// Starts with an empty item list. windowLoad adds the ba111sce legend entries, and the SCE
		// code written by exibirSubDoc is shown through them.
		sprBa111s.adicionaColuna(new ColunaComboBox(new Object[0], true, 1).setNome("SCE").setEditavel(false).setLarguraTexto(12));
		sprBa111s.adicionaColuna(new ColunaData().setNome("SCE Data").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("SCE Hora").setEditavel(false).setLarguraTexto(9));
		sprBa111s.adicionaColuna(new ColunaCheckBox(true).setNome("Início Aut").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Início Aut Data").setEditavel(false).setLarguraTexto(16));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("Início Aut Hora").setEditavel(false).setLarguraTexto(16));
		sprBa111s.adicionaColuna(new ColunaCheckBox(true).setNome("Concluir Aut").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Concluir Aut Data").setEditavel(false).setLarguraTexto(16));
		sprBa111s.adicionaColuna(new ColunaHora(23, false).setNome("Concluir Aut Hora").setEditavel(false).setLarguraTexto(16));
		sprBa111s.adicionaColuna(new ColunaCheckBox(true).setNome("Mesclar").setEditavel(false).setLarguraTexto(6));
		sprBa111s.adicionaColuna(new ColunaCheckBox(true).setNome("CRP").setEditavel(false).setLarguraTexto(6));
		sprBa111s.adicionaColuna(new ColunaCheckBox(true).setNome("Último Processo").setEditavel(false).setLarguraTexto(15));
		sprBa111s.adicionaColuna(new ColunaString().setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprBa111s.adicionaColuna(new ColunaString().setNome("Série").setEditavel(false).setLarguraTexto(15));
		sprBa111s.adicionaColuna(new ColunaData().setNome("Data Criação").setEditavel(false).setLarguraTexto(10));
		sprBa111s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número Batch").setEditavel(false).setLarguraTexto(9));
		sprBa111s.adicionaColuna(new ColunaString().setNome("Identificação").setEditavel(false).setLarguraTexto(16));
		sprBa111s.adicionaColuna(new ColunaString().setNome("Status Batch").setEditavel(false).setLarguraTexto(10));
		// Hidden columns: ba111id and ab50id are what sprBa111sMouseClicked passes to
		// exibirDadosSubDocs.
		sprBa111s.adicionaColuna(new ColunaInteger(true).setNome("ba11id").setVisivel(false));
		sprBa111s.adicionaColuna(new ColunaInteger(true).setNome("ba111id").setVisivel(false));
		sprBa111s.adicionaColuna(new ColunaInteger(true).setNome("ab50id").setVisivel(false));
		// No inserting, deleting or sorting: rows are added only by exibirSubDoc, so the row
		// indexes passed to setRowColor and setValueAt stay in append order.
		sprBa111s.setPermiteExclusao(false);
		sprBa111s.setPermiteInclusao(false);
		sprBa111s.setPermiteOrdenacao(false);
		sprBa111s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// configuraSpread follows this grid's last adicionaColuna; every grid setup below ends the
		// same way.
		sprBa111s.configuraSpread();

		// Production documents per sub-document; the hidden ba10id feeds the double-click handler.
		sprBa1111s.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprBa1111s.adicionaColuna(new ColunaString(15).setNome("Descrição").setEditavel(false).setLarguraTexto(16));
		sprBa1111s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Doc. Prod.").setEditavel(false).setLarguraTexto(8));
		sprBa1111s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprBa1111s.adicionaColuna(new ColunaData().setNome("Prev. Entrega").setEditavel(false).setLarguraTexto(10));
		sprBa1111s.adicionaColuna(new ColunaString().setNome("Status").setEditavel(false).setLarguraTexto(23));
		sprBa1111s.adicionaColuna(new ColunaData().setNome("Data Enc.").setEditavel(false).setLarguraTexto(9));
		// This quantity column has a ceiling below one million, smaller than the 99999999.999999
		// used in the other grids.
		sprBa1111s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(13));
		sprBa1111s.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(13).setEditavel(false));
		sprBa1111s.adicionaColuna(new ColunaString(30).setNome("Descrição do Item").setEditavel(false).setLarguraTexto(30));
		// Formula number limited to 0 through 99.
		sprBa1111s.adicionaColuna(new ColunaInteger(false, true, 0l, 99l).setNome("Fórm.").setEditavel(false).setLarguraTexto(4));
		sprBa1111s.adicionaColuna(new ColunaString().setNome("Cliente").setLarguraTexto(10).setEditavel(false));
		sprBa1111s.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprBa1111s.adicionaColuna(new ColunaInteger(true).setNome("ba10id").setVisivel(false));
		sprBa1111s.setPermiteExclusao(false);
		sprBa1111s.setPermiteInclusao(false);
		sprBa1111s.configuraSpread();

		// Orders and documents linked to the sub-document, with each row's ea01id kept in a hidden
		// column.
		sprPedDoc.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprPedDoc.adicionaColuna(new ColunaString().setNome("Documento").setEditavel(false).setLarguraTexto(16));
		sprPedDoc.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Número").setEditavel(false).setLarguraTexto(8));
		sprPedDoc.adicionaColuna(new ColunaData().setNome("Dt Emissão").setEditavel(false).setLarguraTexto(10));
		sprPedDoc.adicionaColuna(new ColunaString().setNome("Cliente").setLarguraTexto(10).setEditavel(false));
		sprPedDoc.adicionaColuna(new ColunaString().setNome("Nome").setEditavel(false).setLarguraTexto(25));
		sprPedDoc.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprPedDoc.setPermiteExclusao(false);
		sprPedDoc.setPermiteInclusao(false);
		sprPedDoc.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprPedDoc.configuraSpread();

		// Components: MPS holds the single letter that exibirDadosSubDocs derives from ab50mps.
		sprBa1112s.adicionaColuna(new ColunaString(1).setNome("MPS").setLarguraTexto(4).setEditavel(false));
		sprBa1112s.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(15).setEditavel(false));
		sprBa1112s.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(50));
		sprBa1112s.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(10));
		sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Planejada").setEditavel(false).setLarguraTexto(18));
		sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Real").setEditavel(false).setLarguraTexto(18));
		sprBa1112s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Qt. Baixada").setEditavel(false).setLarguraTexto(18));
		sprBa1112s.adicionaColuna(new ColunaString().setNome("Procedimento").setEditavel(false).setLarguraTexto(100));
		sprBa1112s.setPermiteExclusao(false);
		sprBa1112s.setPermiteInclusao(false);
		sprBa1112s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprBa1112s.configuraSpread();

		// Same item columns as the components grid, plus the number of the sub-document producing
		// each sub-product.
		sprSubProdEmProc.adicionaColuna(new ColunaString(1).setNome("MPS").setLarguraTexto(4).setEditavel(false));
		sprSubProdEmProc.adicionaColuna(new ColunaString().setNome("Item").setLarguraTexto(15).setEditavel(false));
		sprSubProdEmProc.adicionaColuna(new ColunaString().setNome("Descrição").setEditavel(false).setLarguraTexto(50));
		sprSubProdEmProc.adicionaColuna(new ColunaString(7).setNome("Un. Uso").setEditavel(false).setLarguraTexto(10));
		sprSubProdEmProc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Quantidade").setEditavel(false).setLarguraTexto(18));
		sprSubProdEmProc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Reservada").setEditavel(false).setLarguraTexto(18));
		sprSubProdEmProc.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(99999999.999999)).setNome("Concluída").setEditavel(false).setLarguraTexto(18));
		sprSubProdEmProc.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Sub-Doc").setEditavel(false).setLarguraTexto(9));
		sprSubProdEmProc.setPermiteExclusao(false);
		sprSubProdEmProc.setPermiteInclusao(false);
		sprSubProdEmProc.configuraSpread();

		// Activity grid. The final Instancia column stores the Ba1113 object itself, which
		// sprBa1113sMouseClicked casts back to load its time entries.
		sprBa1113s.adicionaColuna(new ColunaInteger().setNome("Seq.").setLarguraTexto(5).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaString().setNome("Atividade").setLarguraTexto(8).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaString().setNome("Descrição").setLarguraTexto(48).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo Plan.").setLarguraTexto(12).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Setup Plan.").setLarguraTexto(12).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaInteger().setNome("Func. Plan.").setLarguraTexto(9).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo Real").setLarguraTexto(12).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Setup Real").setLarguraTexto(12).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaInteger().setNome("Func. Real").setLarguraTexto(9).setEditavel(false));
		sprBa1113s.adicionaColuna(new ColunaInteger().setNome("Seq. Ant.").setLarguraTexto(8).setEditavel(false));
		// ColunaInstancia carries an object rather than a display value, so this column has no
		// width or editable setting like the others.
		sprBa1113s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBa1113s.setPermiteExclusao(false);
		sprBa1113s.setPermiteInclusao(false);
		sprBa1113s.configuraSpread();

		// Time entries of one activity; exibirApontamentoAtividades works out Tempo in minutes
		// from Início and Fim.
		sprBa11131s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(11));
		sprBa11131s.adicionaColuna(new ColunaHora(23, false).setNome("Início").setEditavel(false).setLarguraTexto(6));
		sprBa11131s.adicionaColuna(new ColunaHora(23, false).setNome("Fim").setEditavel(false).setLarguraTexto(6));
		sprBa11131s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo").setLarguraTexto(8).setEditavel(false));
		sprBa11131s.adicionaColuna(new ColunaString().setNome("Clas.").setLarguraTexto(7).setEditavel(false));
		sprBa11131s.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(70).setEditavel(false));
		sprBa11131s.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(90).setEditavel(false));
		sprBa11131s.setPermiteExclusao(false);
		sprBa11131s.setPermiteInclusao(false);
		sprBa11131s.configuraSpread();

		// Resource grid; its Instancia column holds the Ba1114 object that sprBa1114sMouseClicked
		// passes to exibirApontamentoRecursos.
		sprBa1114s.adicionaColuna(new ColunaInteger().setNome("Seq.").setLarguraTexto(4).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaString().setNome("Bem Patrimonial").setLarguraTexto(12).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(56).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo Plan.").setLarguraTexto(14).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Setup Plan.").setLarguraTexto(14).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo Real").setLarguraTexto(14).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Setup Real").setLarguraTexto(14).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaInteger().setNome("Seq. Ant.").setLarguraTexto(8).setEditavel(false));
		sprBa1114s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprBa1114s.setPermiteExclusao(false);
		sprBa1114s.setPermiteInclusao(false);
		sprBa1114s.configuraSpread();

		// Same layout as the activity time entries, filled by exibirApontamentoRecursos.
		sprBa11141s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(11));
		sprBa11141s.adicionaColuna(new ColunaHora(23, false).setNome("Início").setEditavel(false).setLarguraTexto(6));
		sprBa11141s.adicionaColuna(new ColunaHora(23, false).setNome("Fim").setEditavel(false).setLarguraTexto(6));
		sprBa11141s.adicionaColuna(new ColunaInteger(false, true, 0l, 999999999l).setNome("Tempo").setLarguraTexto(8).setEditavel(false));
		sprBa11141s.adicionaColuna(new ColunaString().setNome("Clas.").setLarguraTexto(7).setEditavel(false));
		sprBa11141s.adicionaColuna(new ColunaString(50).setNome("Descrição").setLarguraTexto(70).setEditavel(false));
		sprBa11141s.adicionaColuna(new ColunaString().setNome("Observação").setLarguraTexto(90).setEditavel(false));
		sprBa11141s.setPermiteExclusao(false);
		sprBa11141s.setPermiteInclusao(false);
		sprBa11141s.configuraSpread();

		// Each Data/Hora pair receives one shared converted value in exibirDadosSubDocs.
		sprBa15s.adicionaColuna(new ColunaData().setNome("Data Início").setEditavel(false).setLarguraTexto(12));
		sprBa15s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Início").setEditavel(false).setLarguraTexto(10));
		sprBa15s.adicionaColuna(new ColunaData().setNome("Data Fim").setEditavel(false).setLarguraTexto(10));
		sprBa15s.adicionaColuna(new ColunaHora(23, false).setNome("Hora Fim").setEditavel(false).setLarguraTexto(10));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Bem Patrimonial").setLarguraTexto(16).setEditavel(false));
		sprBa15s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(90).setEditavel(false));
		sprBa15s.setPermiteExclusao(false);
		sprBa15s.setPermiteInclusao(false);
		sprBa15s.configuraSpread();

		// Stock movement grid; the quantity range admits negative values and E/S holds a single
		// letter.
		sprBc02s.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprBc02s.adicionaColuna(new ColunaString(15).setNome("Código").setEditavel(false).setLarguraTexto(15));
		sprBc02s.adicionaColuna(new ColunaString(30).setNome("Descrição").setEditavel(false).setLarguraTexto(30));
		sprBc02s.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		sprBc02s.adicionaColuna(new ColunaString(15).setNome("Status").setEditavel(false).setLarguraTexto(15));
		sprBc02s.adicionaColuna(new ColunaString(15).setNome("Local").setEditavel(false).setLarguraTexto(15));
		sprBc02s.adicionaColuna(new ColunaString(15).setNome("Lote").setEditavel(false).setLarguraTexto(15));
		sprBc02s.adicionaColuna(new ColunaString(15).setNome("Série").setEditavel(false).setLarguraTexto(15));
		// Symmetric bounds of plus and minus one trillion, unlike the non-negative quantity
		// columns of the other grids.
		sprBc02s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1000000000000.0), new Decimal(1000000000000.0)).setNome("Quantidade").setEditavel(false).setLarguraTexto(15));
		sprBc02s.adicionaColuna(new ColunaString(1).setNome("E/S").setEditavel(false).setLarguraTexto(3));
		sprBc02s.adicionaColuna(new ColunaString(33).setNome("Movimentação").setEditavel(false).setLarguraTexto(33));
		sprBc02s.setPermiteExclusao(false);
		sprBc02s.setPermiteInclusao(false);
		sprBc02s.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprBc02s.configuraSpread();

		// Annotations; like the stock grid, the two quantity columns accept negative values.
		sprBa1115s.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(10));
		sprBa1115s.adicionaColuna(new ColunaHora().setNome("Hora").setEditavel(false).setLarguraTexto(5));
		sprBa1115s.adicionaColuna(new ColunaString().setNome("Usuário").setLarguraTexto(20).setEditavel(false));
		sprBa1115s.adicionaColuna(new ColunaString().setNome("Justificativa").setLarguraTexto(100).setEditavel(false));
		sprBa1115s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1000000000000.0), new Decimal(1000000000000.0)).setNome("Qtde Concluída").setEditavel(false).setLarguraTexto(15));
		sprBa1115s.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-1000000000000.0), new Decimal(1000000000000.0)).setNome("Qtde a Concluir").setEditavel(false).setLarguraTexto(15));
		sprBa1115s.setPermiteExclusao(false);
		sprBa1115s.setPermiteInclusao(false);
		sprBa1115s.configuraSpread();

		// Focus starts on the first item code, and the focus order follows the filters from the
		// item range through the status boxes to Consultar.
		super.setComponenteFocoInicial(nvgAb50codigoInicial);
		super.setFocusOrder(nvgAb50codigoInicial,nvgAb50codigoFinal,chkPedido,nvgAb15codigoPedido,txtEa01numInicial,txtEa01numFinal,nvgAb80codigoInicial,nvgAb80codigoFinal,nvgBa01numInicial,nvgBa01numFinal,nvgAb15codigoDocProd,txtBa10numInicial,txtBa10numFinal,nvgBa11numInicial,nvgBa11numFinal,nvgBa111numInicial,nvgBa111numFinal,nvgAb73codigoInicial,nvgAb73codigoFinal,chkProducaoNaoIniciada,chkProducaoIniciada,chkSCENaoMovimentado,chkSCEReservado,chkSCEBaixado,chkInicioNaoAutorizado,chkInicioAutorizado,chkConclusaoNaoAutorizado,chkConclusaoAutorizado,rdoEncAmbos,rdoNaoEnc,rdoEnc,txtDtEncIni,txtDtEncFin,txtTolerancia,btnAtualizar);
	}

	/**
	 * Looks up the SPP parameter SUBDOCTIPO, then the Ab15 document type with that key. A missing
	 * parameter or type shows an information message and returns false. A ValidacaoException shows
	 * its message as a warning, and any other exception goes to TelaErro. True is returned only
	 * after both lookups succeed.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			String tipoSubDoc = RootDAO.factory.getAb01DAO().findOneStringByCcp("SUBDOCTIPO", "SPP");
			if (tipoSubDoc == null) {
				Mensagem.exibirMensagem("Parâmetro SUBDOCTIPO - SPP não encontrado.", TipoMensagem.INFORMATION);
				return false;
			}
			// Assigned to the field before the null check, so a failed lookup leaves ab15subdoc
			// null.
			ab15subdoc = RootDAO.factory.getAb15DAO().findByUniqueKey(tipoSubDoc);
			if (ab15subdoc == null) {
				Mensagem.exibirMensagem("Tipo de documento " + tipoSubDoc + " não encontrado para sub-documento.", TipoMensagem.INFORMATION);
				return false;
			}
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
			return false;
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	/**
	 * Fills in what needs the database: the SCE combo items, the hint text and the default
	 * production-document type, then lists any ids given to the dialog constructor. Reading the
	 * name of a null ab15subdoc throws, and any exception is reported before the window is
	 * disposed.
	 */
	@Override
	protected void windowLoad() {
		try {
			// The SCE column was created with no items; here it receives the legend entries stored
			// under the name ba111sce.
			Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
			((ColunaComboBox) this.sprBa111s.getColuna("SCE")).addItens(aa131Dao.findLegendaByNome("ba111sce"));
			// Puts the type name into the hint under the main grid, replacing the fixed text set
			// in the layout half.
			this.lblDetalhes.setText("Clique sobre o(a)s " + ab15subdoc.getAb15nome() + " desejado(a)s para obter maiores detalhes");
			// The production-document type is preselected only when findIdTipoDocProd returns an
			// id; otherwise the field is left as it was.
			Long ab15id = ba10Dao.findIdTipoDocProd();
			if (ab15id != null) {
				this.controleAb15codigoDocProd.setObjetoIdTextFieldNavegacao(ab15id);
			}
			// row counts only records that were found, so an id whose get returns null is skipped
			// without leaving a gap. For ids 7, 9 and 12 where 9 no longer exists, rows 0 and 1
			// hold 7 and 12.
			if (ba111ids != null && ba111ids.size() > 0) {
				int row = 0;
				for (Long ba111id : ba111ids) {
					Ba111 ba111 = ba111Dao.get(ba111id);
					if (ba111 != null) {
						// Each record gets a fresh calendar for the current time, while Consultar
						// shares one calendar across all its rows.
						exibirSubDoc(ba111, row, new GregorianCalendar());
						// Only the first record found is selected and has its detail tabs filled;
						// the remaining rows wait for a click.
						if (row == 0) {
							sprBa111s.setRowSelectionInterval(0, 0);
							exibirDadosSubDocs(ba111id, ba111.getBa111num(), ba111.getAb50() != null ? ba111.getAb50().getAb50id() : null);
						}
						++row;
					}
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela.");
			this.dispose();
		}
	}

	/**
	 * Runs on any single click and reads the selected row, not the clicked point; with an empty
	 * grid or no selection it returns at once.
	 */
	private void sprBa111sMouseClicked(MouseEvent e) {
		try {
			if (sprBa111s.getRowCount() <= 0) {
				return;
			}
			int row = sprBa111s.getSelectedRow();
			if (row < 0) {
				return;
			}
			// Reads the hidden columns written by exibirSubDoc; ab50id is null for sub-documents
			// without an item.
			Long ba111id = sprBa111s.getValorLong(row, "ba111id");
			Integer numSubDoc = sprBa111s.getValorInteger(row, "Número");
			Long ab50id = sprBa111s.getValorLong(row, "ab50id");
			exibirDadosSubDocs(ba111id, numSubDoc, ab50id);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir detalhamento do sub-documentos.");
		}
	}

	/**
	 * Uses the Instancia object of the selected row; any exception from the lookup, cast or query
	 * is shown by TelaErro, not passed on.
	 */
	private void sprBa1113sMouseClicked(MouseEvent e) {
		try {
			exibirApontamentoAtividades((Ba1113) sprBa1113s.getValueAt(sprBa1113s.getSelectedRow(), "Instancia"));
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir atividades apontadas.");
		}
	}

	/**
	 * Resource counterpart of the activity handler, with the same Instancia lookup and error
	 * reporting.
	 */
	private void sprBa1114sMouseClicked(MouseEvent e) {
		try {
			exibirApontamentoRecursos((Ba1114) sprBa1114s.getValueAt(sprBa1114s.getSelectedRow(), "Instancia"));
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir recursos apontados.");
		}
	}

	/**
	 * Consultar sets a wait cursor, checks that each status group has at least one box ticked,
	 * clears every grid, runs one DAO query with all filters and appends each returned
	 * sub-document. The finally block restores the default cursor, including after the early
	 * returns of the checks.
	 */
	private void btnAtualizarActionPerformed(ActionEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// The five checks stop at the first empty group, focus one of its boxes and return
			// before any grid is cleared, so the previous results stay on screen.
			if (chkProducaoNaoIniciada.isSelected() == false && chkProducaoIniciada.isSelected() == false) {
				Mensagem.exibirMensagem("Necessário selecionar um tipo de inicialização da produção.", TipoMensagem.INFORMATION);
				this.chkProducaoNaoIniciada.requestFocus();
				return;
			}
			if (chkSCENaoMovimentado.isSelected() == false && chkSCEReservado.isSelected() == false && chkSCEBaixado.isSelected() == false) {
				Mensagem.exibirMensagem("Necessário selecionar pelo menos um tipo de movimentação do estoque.", TipoMensagem.INFORMATION);
				this.chkSCENaoMovimentado.requestFocus();
				return;
			}
			if (chkInicioNaoAutorizado.isSelected() == false && chkInicioAutorizado.isSelected() == false) {
				Mensagem.exibirMensagem("Necessário selecionar um tipo de autorização do início da produção.", TipoMensagem.INFORMATION);
				this.chkInicioNaoAutorizado.requestFocus();
				return;
			}
			if (chkConclusaoNaoAutorizado.isSelected() == false && chkConclusaoAutorizado.isSelected() == false) {
				Mensagem.exibirMensagem("Necessário selecionar um tipo de autorização da conclusão da produção.", TipoMensagem.INFORMATION);
				this.chkConclusaoNaoAutorizado.requestFocus();
				return;
			}
			if (chkBa11statCriado.isSelected() == false && chkBa11statEmProcesso.isSelected() == false && chkBa11statConcluido.isSelected() == false) {
				Mensagem.exibirMensagem("Necessário selecionar um status para o batch.", TipoMensagem.INFORMATION);
				this.chkBa11statCriado.requestFocus();
				return;
			}
			// All twelve grids are cleared, detail tabs included, so details of an earlier
			// selection never sit next to new results.
			this.sprBa111s.apagarSpread();
			this.sprBa1111s.apagarSpread();
			this.sprPedDoc.apagarSpread();
			this.sprBa1112s.apagarSpread();
			this.sprSubProdEmProc.apagarSpread();
			this.sprBa1113s.apagarSpread();
			this.sprBa11131s.apagarSpread();
			this.sprBa1114s.apagarSpread();
			this.sprBa11141s.apagarSpread();
			this.sprBa15s.apagarSpread();
			this.sprBc02s.apagarSpread();
			this.sprBa1115s.apagarSpread();
			// Argument order must match findSubDocumentosByStatAndDtEnc. Ranges arrive as where
			// fragments from each ButtonList. The order and production-document types arrive as
			// ids, or null when no record is chosen. Number ranges come as Integers, and each
			// check box or radio as its own boolean.
			List<Ba111> subDocs = ba111Dao.findSubDocumentosByStatAndDtEnc(pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), chkPedido.isSelected(), controleAb15codigoPedido.getObjeto() != null ? controleAb15codigoPedido.getObjeto().getValorId() : null, txtEa01numInicial.getValorInteger(), txtEa01numFinal.getValorInteger(), btlAb80.getWhereInicialFinal(), btlBa01.getWhereInicialFinal(), controleAb15codigoDocProd.getObjeto() != null ? controleAb15codigoDocProd.getObjeto().getValorId() : null, txtBa10numInicial.getValorInteger(), txtBa10numFinal.getValorInteger(), btlBa11.getWhereInicialFinal(), chkBa11statCriado.isSelected(), chkBa11statEmProcesso.isSelected(), chkBa11statConcluido.isSelected(), btlBa111.getWhereInicialFinal(), btlAb73.getWhereInicialFinal(), rdoEncAmbos.isSelected(), rdoNaoEnc.isSelected(), rdoEnc.isSelected(), txtDtEncIni.getValorDate(), txtDtEncFin.getValorDate(), chkProducaoNaoIniciada.isSelected(), chkProducaoIniciada.isSelected(), chkSCENaoMovimentado.isSelected(), chkSCEReservado.isSelected(), chkSCEBaixado.isSelected(), chkInicioNaoAutorizado.isSelected(), chkInicioAutorizado.isSelected(), chkConclusaoNaoAutorizado.isSelected(), chkConclusaoAutorizado.isSelected());
			if (subDocs != null && subDocs.size() > 0) {
				int index = 0;
				// One calendar is taken before the loop, so every row is compared against the same
				// moment.
				GregorianCalendar hojePicker = new GregorianCalendar();
				for (Ba111 ba111 : subDocs) {
					exibirSubDoc(ba111, index, hojePicker);
					++index;
				}
			} else {
				// Shown when the query returns null or an empty list; by then the grids are
				// already cleared.
				Mensagem.exibirMensagem("Nenhum sub-documento encontrado com os parâmetros informados.", TipoMensagem.INFORMATION);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao exibir sub-documentos.");
		} finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Copies only the hour and minute of hojePicker onto hojeToSet and keeps hojeToSet's own date,
	 * so a date without a stored time takes the current clock time.
	 */
	private void setarHoraHoje(Calendar hojeToSet, Calendar hojePicker) {
		hojeToSet.set(Calendar.HOUR_OF_DAY, hojePicker.get(Calendar.HOUR_OF_DAY));
		hojeToSet.set(Calendar.MINUTE, hojePicker.get(Calendar.MINUTE));
	}

	/**
	 * Appends one row to sprBa111s and colours it by comparing two moments. With ba111encdata set,
	 * these are the actual end and the planned end. Without it, they are the current time from
	 * hojePicker and the planned end. index must be the row just added, since setRowColor and
	 * setValueAt address rows by it.
	 */
	private void exibirSubDoc(Ba111 ba111, int index, Calendar hojePicker) {
		sprBa111s.addRow();
		Calendar calIni = new GregorianCalendar();
		Calendar calFin = new GregorianCalendar();
		// The planned end, calFin, is built the same way in both branches; only the other moment,
		// calIni, depends on ba111encdata.
		if (ba111.getBa111encdata() != null) {
			// Actual end date, with its time from ba111realhf, or the current hour and minute when
			// that time is missing; without an actual end date there is nothing to compare.
			if (ba111.getBa111realdtf() != null) {
				calIni.setTime(ba111.getBa111realdtf());
				// Applied first so that a missing time still gives a complete value; a present
				// ba111realhf overwrites it right after.
				setarHoraHoje(calIni, hojePicker);
				if (ba111.getBa111realhf() != null) {
					calIni.set(Calendar.HOUR_OF_DAY, ba111.getBa111realhf().getHours());
					calIni.set(Calendar.MINUTE, ba111.getBa111realhf().getMinutes());
				}
			} else {
				// A null calIni, or a null calFin below, sends the row to the black no-analysis
				// colour.
				calIni = null;
			}
			if (ba111.getBa111dtf() != null) {
				calFin.setTime(ba111.getBa111dtf());
				setarHoraHoje(calFin, hojePicker);
				if (ba111.getBa111hf() != null) {
					calFin.set(Calendar.HOUR_OF_DAY, ba111.getBa111hf().getHours());
					calFin.set(Calendar.MINUTE, ba111.getBa111hf().getMinutes());
				}
			} else {
				calFin = null;
			}
		} else {
			// Without ba111encdata only the planned end is built here; the other moment is the
			// current time.
			if (ba111.getBa111dtf() != null) {
				calFin.setTime(ba111.getBa111dtf());
				setarHoraHoje(calFin, hojePicker);
				if (ba111.getBa111hf() != null) {
					calFin.set(Calendar.HOUR_OF_DAY, ba111.getBa111hf().getHours());
					calFin.set(Calendar.MINUTE, ba111.getBa111hf().getMinutes());
				}
			} else {
				calFin = null;
			}
			// calIni now refers to the caller's calendar. This method only reads it afterwards, so
			// the shared object is not changed.
			calIni = hojePicker;
		}
		if (calIni != null && calFin != null) {
			// Minutes between the two moments, as dateDif computes them from calIni to calFin.
			Long dtDif = MetodosDiversos.dateDif(calIni.getTime(), calFin.getTime(), MetodosDiversos.TipoData.MINUTOS);
			// The comparisons are strict, so the boundaries count as on time. With a tolerance of
			// 15, a difference of 30 gives the green ADIANTADO colour and -20 gives red ATRASADO,
			// while 15, -15 or 10 give blue PONTUAL.
			if (dtDif.compareTo(txtTolerancia.getValorLong()) > 0) {
				sprBa111s.setRowColor(index, null, new Color(5, 125, 65));
			} else if (dtDif.compareTo(txtTolerancia.getValorLong() * -1) < 0) {
				sprBa111s.setRowColor(index, null, Color.RED);
			} else {
				sprBa111s.setRowColor(index, null, Color.BLUE);
			}
		} else {
			// Reached when either moment is missing.
			sprBa111s.setRowColor(index, null, Color.BLACK);
		}
		// Values are written by the column names declared in initComponents.
		sprBa111s.setValueAt(ba111.getBa111num(), index, "Número");
		// Process and item fields fall back to null when the sub-document has no Ab73 or Ab50. The
		// item description reads getAa50 without a check, so any Ab50 present must carry its Aa50.
		sprBa111s.setValueAt(ba111.getAb73() != null ? ba111.getAb73().getAb73codigo() : null, index, "Processo");
		sprBa111s.setValueAt(ba111.getAb73() != null ? ba111.getAb73().getAb73descr() : null, index, "Descrição");
		sprBa111s.setValueAt(ba111.getAb50() != null ? ba111.getAb50().getAb50codigo() : null, index, "Item");
		sprBa111s.setValueAt(ba111.getAb50() != null ? ba111.getAb50().getAa50().getAa50na() : null, index, "Descrição Item");
		sprBa111s.setValueAt(ba111.getAb50() != null ? ba111.getAb50().getAb50umu() : null, index, "UMU");
		sprBa111s.setValueAt(ba111.getBa111qtproc(), index, "Quantidade");
		sprBa111s.setValueAt(ba111.getBa111qtprocres(), index, "Reservada");
		sprBa111s.setValueAt(ba111.getBa111qtc(), index, "Concluída");
		sprBa111s.setValueAt(ba111.getBa111dti(), index, "Data Início");
		sprBa111s.setValueAt(ba111.getBa111hi(), index, "Hora Início");
		sprBa111s.setValueAt(ba111.getBa111dtf(), index, "Data Fim");
		sprBa111s.setValueAt(ba111.getBa111hf(), index, "Hora Fim");
		sprBa111s.setValueAt(ba111.getBa111producao(), index, "Iniciada");
		sprBa111s.setValueAt(ba111.getBa111realdti(), index, "Data Real Início");
		sprBa111s.setValueAt(ba111.getBa111realhi(), index, "Hora Real Início");
		sprBa111s.setValueAt(ba111.getBa111realdtf(), index, "Data Real Fim");
		sprBa111s.setValueAt(ba111.getBa111realhf(), index, "Hora Real Fim");
		sprBa111s.setValueAt(ba111.getBa111encdata(), index, "Data Enc.");
		sprBa111s.setValueAt(ba111.getBa111enchora(), index, "Hora Enc.");
		sprBa111s.setValueAt(ba111.getBa111sce(), index, "SCE");
		sprBa111s.setValueAt(ba111.getBa111scedata(), index, "SCE Data");
		sprBa111s.setValueAt(ba111.getBa111scehora(), index, "SCE Hora");
		sprBa111s.setValueAt(ba111.getBa111autini(), index, "Início Aut");
		sprBa111s.setValueAt(ba111.getBa111autinidata(), index, "Início Aut Data");
		sprBa111s.setValueAt(ba111.getBa111autinihora(), index, "Início Aut Hora");
		sprBa111s.setValueAt(ba111.getBa111autconcl(), index, "Concluir Aut");
		sprBa111s.setValueAt(ba111.getBa111autconcldata(), index, "Concluir Aut Data");
		sprBa111s.setValueAt(ba111.getBa111autconclhora(), index, "Concluir Aut Hora");
		sprBa111s.setValueAt(ba111.getBa111mesclar(), index, "Mesclar");
		sprBa111s.setValueAt(ba111.getBa111crp(), index, "CRP");
		sprBa111s.setValueAt(ba111.getBa111ultproc(), index, "Último Processo");
		sprBa111s.setValueAt(ba111.getBa111lote(), index, "Lote");
		sprBa111s.setValueAt(ba111.getBa111serie(), index, "Série");
		// Hidden ids read back by sprBa111sMouseClicked.
		sprBa111s.setValueAt(ba111.getBa111id(), index, "ba111id");
		// Batch fields are read without a null check, so every listed sub-document must carry its
		// Ba11.
		sprBa111s.setValueAt(ba111.getBa11().getBa11data(), index, "Data Criação");
		sprBa111s.setValueAt(ba111.getBa11().getBa11num(), index, "Número Batch");
		sprBa111s.setValueAt(ba111.getBa11().getBa11ident(), index, "Identificação");
		// Status 0 and 1 get their own labels, and any other value shows as "2-Concluído"; a
		// status of 5 would also display as concluded.
		sprBa111s.setValueAt(ba111.getBa11().getBa11stat() == 0 ? "0-Criado" : ba111.getBa11().getBa11stat() == 1 ? "1-Em processo" : "2-Concluído", index, "Status Batch");
		sprBa111s.setValueAt(ba111.getBa11().getBa11id(), index, "ba11id");
		sprBa111s.setValueAt(ba111.getAb50() != null ? ba111.getAb50().getAb50id() : null, index, "ab50id");
	}

	/**
	 * Refills the nine detail grids for one sub-document. Each block clears its grid, runs its DAO
	 * call and writes rows at the index of the source row. ba111id keys most lookups; numSubDoc is
	 * used only for the stock movements and ab50idSubDoc only for the sub-products in process. No
	 * block catches exceptions, so a failure skips the remaining blocks and reaches the caller's
	 * handler.
	 */
	private void exibirDadosSubDocs(Long ba111id, Integer numSubDoc, Long ab50idSubDoc) {

		{ // exibindo doctos produção
			sprBa1111s.apagarSpread();
			// Result-set rows map one to one onto grid rows, so the loop counter is also the grid
			// index.
			ListResultSet rsDocProds = ba1111Dao.findDoctosProducaoBySubDoc(ba111id);
			if (rsDocProds != null && rsDocProds.size() > 0) {
				for (int row = 0; row < rsDocProds.size(); row++) {
					sprBa1111s.addRow();
					sprBa1111s.setValueAt(rsDocProds.getString(row, "ab15codigo"), row, "Tipo");
					sprBa1111s.setValueAt(rsDocProds.getString(row, "ab15nome"), row, "Descrição");
					sprBa1111s.setValueAt(rsDocProds.getInteger(row, "ba10num"), row, "Doc. Prod.");
					sprBa1111s.setValueAt(rsDocProds.getDate(row, "ba10data"), row, "Data");
					sprBa1111s.setValueAt(rsDocProds.getDate(row, "ba10entrega"), row, "Prev. Entrega");
					String status = "";
					// ba10stat must be non-null because equals is called on it; values 0 to 3 get
					// labels, and any other value leaves Status empty.
					Integer stat = rsDocProds.getInteger(row,"ba10stat");
					if (stat.equals(0)){
						status = "0-Planejado";
					}else if (stat.equals(1)){
						status = "1-Criado os Sub-Documentos";
					}else if (stat.equals(2)){
						status = "2-Em Produção";
					}else if (stat.equals(3)){
						status = "3-Produção Concluída";
					}
					sprBa1111s.setValueAt(status, row, "Status");
					sprBa1111s.setValueAt(rsDocProds.getDate(row, "ba10realdtf"), row, "Data Enc.");
					sprBa1111s.setValueAt(rsDocProds.getDecimal(row, "ba10qta"), row, "Quantidade");
					sprBa1111s.setValueAt(rsDocProds.getString(row, "ab50codigo"), row, "Item");
					sprBa1111s.setValueAt(rsDocProds.getString(row, "aa50na"), row, "Descrição do Item");
					sprBa1111s.setValueAt(rsDocProds.getInteger(row, "ab76formula"), row, "Fórm.");
					sprBa1111s.setValueAt(rsDocProds.getString(row, "ab80codigo"), row, "Cliente");
					sprBa1111s.setValueAt(rsDocProds.getString(row, "aa80na"), row, "Nome");
					sprBa1111s.setValueAt(rsDocProds.getLong(row, "ba10id"), row, "ba10id");
				}
			}
		}

		{ // exibindo documentos de pedidos
			sprPedDoc.apagarSpread();
			// Orders and documents linked to this sub-document; rows follow the result set's
			// order.
			ListResultSet rsDocumentos = ea01Dao.findDocumentosByIdSubDocProducao(ba111id);
			if (rsDocumentos != null && rsDocumentos.size() > 0) {
				for (int row = 0; row < rsDocumentos.size(); row++) {
					sprPedDoc.addRow();
					sprPedDoc.setValueAt(rsDocumentos.getString(row, "ab15codigo"), row, "Tipo");
					sprPedDoc.setValueAt(rsDocumentos.getString(row, "ab15nome"), row, "Documento");
					sprPedDoc.setValueAt(rsDocumentos.getInteger(row, "ea01num"), row, "Número");
					sprPedDoc.setValueAt(rsDocumentos.getDate(row, "ea01dtemis"), row, "Dt Emissão");
					sprPedDoc.setValueAt(rsDocumentos.getString(row, "ab80codigo"), row, "Cliente");
					sprPedDoc.setValueAt(rsDocumentos.getString(row, "aa80na"), row, "Nome");
					sprPedDoc.setValueAt(rsDocumentos.getLong(row, "ea01id"), row, "ea01id");
				}
			}
		}

		{ // exibindo componentes(ba1112) do sub-documento
			sprBa1112s.apagarSpread();
			List<Ba1112> ba1112s = ba1112Dao.findComponentesBySubDoc(ba111id);
			if (ba1112s != null && ba1112s.size() > 0) {
				int index = 0;
				for (Ba1112 ba1112 : ba1112s) {
					sprBa1112s.addRow();
					// ab50mps 0 shows M, 1 shows P and any other value S; the sub-product and
					// stock blocks use the same mapping.
					sprBa1112s.setValueAt(ba1112.getAb50().getAb50mps() == 0 ? "M" : ba1112.getAb50().getAb50mps() == 1 ? "P" : "S", index, "MPS");
					sprBa1112s.setValueAt(ba1112.getAb50().getAb50codigo(), index, "Item");
					sprBa1112s.setValueAt(ba1112.getAb50().getAa50().getAa50na(), index, "Descrição");
					sprBa1112s.setValueAt(ba1112.getAb50().getAb50umu(), index, "Un. Uso");
					sprBa1112s.setValueAt(ba1112.getBa1112qtp(), index, "Qt. Planejada");
					sprBa1112s.setValueAt(ba1112.getBa1112qtr(), index, "Qt. Real");
					sprBa1112s.setValueAt(ba1112.getBa1112qtb(), index, "Qt. Baixada");
					sprBa1112s.setValueAt(ba1112.getBa1112procedim(), index, "Procedimento");
					++index;
				}
			}
		}
		
		{ // exibindo sub-prod em processo
			sprSubProdEmProc.apagarSpread();
			// Also passes the sub-document's own item id, which is null when it has no item.
			ListResultSet componentes = ba112Dao.findSubProdsEmProcessoByBa111id(ba111id, ab50idSubDoc);
			if (componentes != null && componentes.size() > 0) {
				for (int row = 0; row < componentes.size(); row++) {
					sprSubProdEmProc.addRow();
					// ab50mps is unboxed for each comparison, so a null value would throw here.
					sprSubProdEmProc.setValueAt(componentes.getInteger(row, "ab50mps") == 0 ? "M" : componentes.getInteger(row, "ab50mps") == 1 ? "P" : "S", row, "MPS");
					sprSubProdEmProc.setValueAt(componentes.getString(row, "ab50codigo"), row, "Item");
					sprSubProdEmProc.setValueAt(componentes.getString(row, "aa50na"), row, "Descrição");
					sprSubProdEmProc.setValueAt(componentes.getString(row, "ab50umu"), row, "Un. Uso");
					sprSubProdEmProc.setValueAt(componentes.getDecimal(row, "ba111qtproc"), row, "Quantidade");
					sprSubProdEmProc.setValueAt(componentes.getDecimal(row, "ba111qtprocres"), row, "Reservada");
					sprSubProdEmProc.setValueAt(componentes.getDecimal(row, "ba111qtc"), row, "Concluída");
					sprSubProdEmProc.setValueAt(componentes.getInteger(row, "ba111num"), row, "Sub-Doc");
				}
			}			
		}

		{ // exibindo atividades(ba1113) do sub-documento
			sprBa1113s.apagarSpread();
			// Also clears the activity time entries, which belonged to an activity of the
			// sub-document shown before.
			sprBa11131s.apagarSpread();
			List<Ba1113> ba1113s = ba1113Dao.findAtividadesBySubDoc(ba111id);
			if (ba1113s != null && ba1113s.size() > 0) {
				int index = 0;
				for (Ba1113 ba1113 : ba1113s) {
					sprBa1113s.addRow();
					sprBa1113s.setValueAt(ba1113.getBa1113seq(), index, "Seq.");
					sprBa1113s.setValueAt(ba1113.getAb71() == null ? null : ba1113.getAb71().getAb71codigo(), index, "Atividade");
					sprBa1113s.setValueAt(ba1113.getAb71() == null ? null : ba1113.getAb71().getAb71descr(), index, "Descrição");
					sprBa1113s.setValueAt(ba1113.getBa1113tempo(), index, "Tempo Plan.");
					sprBa1113s.setValueAt(ba1113.getBa1113setup(), index, "Setup Plan.");
					sprBa1113s.setValueAt(ba1113.getBa1113func(), index, "Func. Plan.");
					sprBa1113s.setValueAt(ba1113.getBa1113realtempo(), index, "Tempo Real");
					sprBa1113s.setValueAt(ba1113.getBa1113realsetup(), index, "Setup Real");
					sprBa1113s.setValueAt(ba1113.getBa1113realfunc(), index, "Func. Real");
					sprBa1113s.setValueAt(ba1113.getBa1113seqant(), index, "Seq. Ant.");
					// Stores the whole Ba1113, so a later click can pass it straight to
					// exibirApontamentoAtividades without another lookup.
					sprBa1113s.setValueAt(ba1113, index, "Instancia");
					++index;
				}
			}
		}

		{ // exibindo recursos(ba1114) do sub-documento
			sprBa1114s.apagarSpread();
			// Clears the resource time entries for the same reason as the activity block.
			sprBa11141s.apagarSpread();
			List<Ba1114> ba1114s = ba1114Dao.findRecursosBySubDoc(ba111id);
			if (ba1114s != null && ba1114s.size() > 0) {
				int index = 0;
				for (Ba1114 ba1114 : ba1114s) {
					sprBa1114s.addRow();
					sprBa1114s.setValueAt(ba1114.getBa1114seq(), index, "Seq.");
					// Bem Patrimonial and Nome are read through Ab72 and then Ab25; a null Ab72
					// leaves both empty, while Ab25 itself is not checked.
					sprBa1114s.setValueAt(ba1114.getAb72() == null ? null : ba1114.getAb72().getAb25().getAb25codigo(), index, "Bem Patrimonial");
					sprBa1114s.setValueAt(ba1114.getAb72() == null ? null : ba1114.getAb72().getAb25().getAb25nome(), index, "Nome");
					sprBa1114s.setValueAt(ba1114.getBa1114tempo(), index, "Tempo Plan.");
					sprBa1114s.setValueAt(ba1114.getBa1114setup(), index, "Setup Plan.");
					sprBa1114s.setValueAt(ba1114.getBa1114realtempo(), index, "Tempo Real");
					sprBa1114s.setValueAt(ba1114.getBa1114realsetup(), index, "Setup Real");
					sprBa1114s.setValueAt(ba1114.getBa1114seqant(), index, "Seq. Ant.");
					sprBa1114s.setValueAt(ba1114, index, "Instancia");
					++index;
				}
			}
		}

		{ // exibindo CRPs do sub-documento
			sprBa15s.apagarSpread();
			// Two steps: the resource ids of this sub-document are fetched first, and that list
			// drives the capacity lookup.
			List ba1114ids = ba1114Dao.findIdsRecursosBySubDoc(ba111id);
			List<Ba15> ba15s = ba15Dao.findCalcCapacidadesBySubDoc(ba1114ids);
			if (ba15s != null && ba15s.size() > 0) {
				int index = 0;
				for (Ba15 ba15 : ba15s) {
					sprBa15s.addRow();
					// Data Início and Hora Início both receive the same value converted from
					// ba15inicio by Ba15BO.convertPosicaoEmHora.
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(ba15.getBa15inicio().longValue()), index, "Data Início");
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(ba15.getBa15inicio().longValue()), index, "Hora Início");
					// The end columns take ba15tempo plus one, converted the same way; for a
					// ba15tempo of 40 the converted argument is 41.
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(ba15.getBa15tempo().longValue() + 1L), index, "Data Fim");
					sprBa15s.setValueAt(Ba15BO.convertPosicaoEmHora(ba15.getBa15tempo().longValue() + 1L), index, "Hora Fim");
					// Ab72 and Ab25 are dereferenced without checks here, unlike in the resource
					// grid.
					sprBa15s.setValueAt(ba15.getAb72().getAb25().getAb25codigo(), index, "Bem Patrimonial");
					sprBa15s.setValueAt(ba15.getAb72().getAb25().getAb25nome(), index, "Nome");
					++index;
				}
			}
		}

		{ // exibindo anotações
			sprBa1115s.apagarSpread();
			// One grid row per annotation, with date, time, user name, justification and the two
			// quantities.
			ListResultSet rsAnotacoes = ba1115Dao.findAnotacoesBySubDoc(ba111id);
			if (rsAnotacoes != null && rsAnotacoes.size() > 0) {
				for (int row = 0; row < rsAnotacoes.size(); row++) {
					sprBa1115s.addRow();
					sprBa1115s.setValueAt(rsAnotacoes.getDate(row, "ba1115data"), row, "Data");
					sprBa1115s.setValueAt(rsAnotacoes.getTime(row, "ba1115hora"), row, "Hora");
					sprBa1115s.setValueAt(rsAnotacoes.getString(row, "aa30nome"), row, "Usuário");
					sprBa1115s.setValueAt(rsAnotacoes.getString(row, "ba1115just"), row, "Justificativa");
					sprBa1115s.setValueAt(rsAnotacoes.getDecimal(row, "ba1115qtconcluida"), row, "Qtde Concluída");
					sprBa1115s.setValueAt(rsAnotacoes.getDecimal(row, "ba1115qtconcluir"), row, "Qtde a Concluir");
				}
			}
		}

		{ // exibindo movimentações de estoque do sub-documento
			sprBc02s.apagarSpread();
			// Entries are looked up by the sub-document type's id and the sub-document number,
			// with null for the entity and the string "0" for the ECF series argument. When
			// ab15subdoc is null the type argument is null too.
			ListResultSet lancamentos = bc02Dao.findLancamentosByTipoAndNumeroAndEntidadeAndEcfSerie(ab15subdoc != null ? ab15subdoc.getAb15id() : null, numSubDoc, null, "0");
			if (lancamentos != null && lancamentos.size() > 0) {
				for (int row = 0; row < lancamentos.size(); row++) {
					sprBc02s.addRow();
					// Calls equals on the boxed ab50mps, with the same M/P/S mapping as the other
					// item grids.
					String mps = lancamentos.getInteger(row, "ab50mps").equals(0) ? "M" : lancamentos.getInteger(row, "ab50mps").equals(1) ? "P" : "S";
					sprBc02s.setValueAt(mps, row, "MPS");
					sprBc02s.setValueAt(lancamentos.getString(row, "ab50codigo"), row, "Código");
					sprBc02s.setValueAt(lancamentos.getString(row, "aa50na"), row, "Descrição");
					sprBc02s.setValueAt(lancamentos.getString(row, "ab50umu"), row, "UMU");
					sprBc02s.setValueAt(lancamentos.getString(row, "ab54codigo"), row, "Status");
					sprBc02s.setValueAt(lancamentos.getString(row, "ab19codigo"), row, "Local");
					sprBc02s.setValueAt(lancamentos.getString(row, "bc02lote"), row, "Lote");
					sprBc02s.setValueAt(lancamentos.getString(row, "bc02serie"), row, "Série");
					sprBc02s.setValueAt(lancamentos.getDecimal(row, "bc02qt"), row, "Quantidade");
					// bc02mov 0 shows E, and any other value shows S.
					sprBc02s.setValueAt(lancamentos.getInteger(row, "bc02mov").equals(0) ? "E" : "S", row, "E/S");
					String mov = "";
					// Code and description are joined with a hyphen, and a missing part counts as
					// empty. Code "X" with description "Y" gives "X-Y", and with both missing the
					// cell shows "-".
					mov = lancamentos.getString(row, "ab59codigo") != null ? lancamentos.getString(row, "ab59codigo") : "";
					mov += "-" + (lancamentos.getString(row, "bc02descrmov") != null ? lancamentos.getString(row, "bc02descrmov") : "");
					sprBc02s.setValueAt(mov, row, "Movimentação");
				}
			}
		}
	}

	/**
	 * Lists the time entries of one activity in sprBa11131s, working out each duration from its
	 * start and end times; ba1113 must be non-null, since its id is read first.
	 */
	private void exibirApontamentoAtividades(Ba1113 ba1113) {
		sprBa11131s.apagarSpread();
		List<Ba11131> ba11131s = ba11131Dao.findApontamentoByAtiv(ba1113.getBa1113id());
		if (ba11131s != null && ba11131s.size() > 0) {
			int index = 0;
			for (Ba11131 ba1113s : ba11131s) {
				sprBa11131s.addRow();
				sprBa11131s.setValueAt(ba1113s.getBa11131data(), index, "Data");
				sprBa11131s.setValueAt(ba1113s.getBa11131hi(), index, "Início");
				sprBa11131s.setValueAt(ba1113s.getBa11131hf(), index, "Fim");
				long tempo = 0;
				// Tempo stays 0 unless both times are present.
				if (ba1113s.getBa11131hi() != null && ba1113s.getBa11131hf() != null) {
					Time iniBatch = ba1113s.getBa11131hi();
					Time fimBatch = ba1113s.getBa11131hf();
					// Both calendars start from the current date, so only the hour and minute of
					// each time count: 08:10 to 09:25 gives 75 minutes. Seconds and milliseconds
					// are not reset, so they come from the moment each calendar was created.
					Calendar hi = new GregorianCalendar();
					hi.set(Calendar.HOUR_OF_DAY, iniBatch.getHours());
					hi.set(Calendar.MINUTE, iniBatch.getMinutes());
					Calendar hf = new GregorianCalendar();
					hf.set(Calendar.HOUR_OF_DAY, fimBatch.getHours());
					hf.set(Calendar.MINUTE, fimBatch.getMinutes());
					tempo = MetodosDiversos.dateDif(hi, hf, MetodosDiversos.TipoData.MINUTOS);
				}
				sprBa11131s.setValueAt(tempo, index, "Tempo");
				sprBa11131s.setValueAt(ba1113s.getAb77() == null ? null : ba1113s.getAb77().getAb77codigo(), index, "Clas.");
				sprBa11131s.setValueAt(ba1113s.getAb77() == null ? null : ba1113s.getAb77().getAb77descr(), index, "Descrição");
				sprBa11131s.setValueAt(ba1113s.getBa11131obs(), index, "Observação");
				++index;
			}
		}
	}

	/**
	 * Resource counterpart of exibirApontamentoAtividades: same columns, same duration rule and
	 * the same zero when a time is missing, written into sprBa11141s.
	 */
	private void exibirApontamentoRecursos(Ba1114 ba1114) {
		sprBa11141s.apagarSpread();
		List<Ba11141> listBa11141s = ba11141Dao.findApontamentoByRec(ba1114.getBa1114id());
		if (listBa11141s != null && listBa11141s.size() > 0) {
			int index = 0;
			for (Ba11141 ba11141 : listBa11141s) {
				sprBa11141s.addRow();
				sprBa11141s.setValueAt(ba11141.getBa11141data(), index, "Data");
				sprBa11141s.setValueAt(ba11141.getBa11141hi(), index, "Início");
				sprBa11141s.setValueAt(ba11141.getBa11141hf(), index, "Fim");
				long tempo = 0;
				// As for activities, a duration is computed only when both times exist; otherwise
				// Tempo is written as 0.
				if (ba11141.getBa11141hi() != null && ba11141.getBa11141hf() != null) {
					Time iniBatch = ba11141.getBa11141hi();
					Time fimBatch = ba11141.getBa11141hf();
					Calendar hi = new GregorianCalendar();
					hi.set(Calendar.HOUR_OF_DAY, iniBatch.getHours());
					hi.set(Calendar.MINUTE, iniBatch.getMinutes());
					Calendar hf = new GregorianCalendar();
					hf.set(Calendar.HOUR_OF_DAY, fimBatch.getHours());
					hf.set(Calendar.MINUTE, fimBatch.getMinutes());
					tempo = MetodosDiversos.dateDif(hi, hf, MetodosDiversos.TipoData.MINUTOS);
				}
				sprBa11141s.setValueAt(tempo, index, "Tempo");
				sprBa11141s.setValueAt(ba11141.getAb77() == null ? null : ba11141.getAb77().getAb77codigo(), index, "Clas.");
				sprBa11141s.setValueAt(ba11141.getAb77() == null ? null : ba11141.getAb77().getAb77descr(), index, "Descrição");
				sprBa11141s.setValueAt(ba11141.getBa11141obs(), index, "Observação");
				++index;
			}
		}
	}

	/**
	 * Opens SPP0201 for the production document of the double-clicked row; single clicks, an empty
	 * selection and rows without a ba10id do nothing.
	 */
	private void sprBa1111sMouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2) {
			try {
				if (sprBa1111s.getSelectedRow() < 0) {
					return;
				}
				Long ba10id = sprBa1111s.getValorLong(sprBa1111s.getSelectedRow(), "ba10id");
				if (ba10id != null) {
					// Passes this screen as parent along with the hidden ba10id; exceptions from
					// creating or showing it are reported with the SPP0201 message.
					new SPP0201(this, ba10id).setVisible(true);
				}
			} catch (Exception ex) {
				TelaErro.trataErro(ex, "Erro ao abrir tarefa SPP0201 - Documento de Produção.");
			}
		}
	}

	/**
	 * The accessors from here on return the widgets, controllers and DAOs created in
	 * initComponents as the live objects, so callers act on the screen's own instances.
	 */
	public Button getBtnAtualizar() {
		return btnAtualizar;
	}

	public Label getLblDetalhes() {
		return lblDetalhes;
	}

	public Label getLabel1() {
		return label1;
	}

	public Panel getPanel1() {
		return panel1;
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

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public ScrollPane getScrollPane4() {
		return scrollPane4;
	}

	public ScrollPane getScrollPane5() {
		return scrollPane5;
	}

	public ScrollPane getScrollPane6() {
		return scrollPane6;
	}

	public ScrollPane getScrollPane7() {
		return scrollPane7;
	}

	public ScrollPane getScrollPane8() {
		return scrollPane8;
	}

	/**
	 * The grid accessors return the same Spread objects that exibirSubDoc and exibirDadosSubDocs
	 * fill; rows added through them use the column-name keys declared in initComponents.
	 */
	public Spread getSprBa1111s() {
		return sprBa1111s;
	}

	public Spread getSprBa1112s() {
		return sprBa1112s;
	}

	public Spread getSprBa11131s() {
		return sprBa11131s;
	}

	public Spread getSprBa1113s() {
		return sprBa1113s;
	}

	public Spread getSprBa11141s() {
		return sprBa11141s;
	}

	public Spread getSprBa1114s() {
		return sprBa1114s;
	}

	public Spread getSprBa111s() {
		return sprBa111s;
	}

	public Spread getSprBa15s() {
		return sprBa15s;
	}

	public TabbedPane getTabbedPane1() {
		return tabbedPane1;
	}

	public TextFieldData getTxtDtEncFin() {
		return txtDtEncFin;
	}

	public TextFieldData getTxtDtEncIni() {
		return txtDtEncIni;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldInteger getTxtTolerancia() {
		return txtTolerancia;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPanel10() {
		return panel10;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public RadioButton getRdoEncAmbos() {
		return rdoEncAmbos;
	}

	public RadioButton getRdoNaoEnc() {
		return rdoNaoEnc;
	}

	public RadioButton getRdoEnc() {
		return rdoEnc;
	}

	public Panel getPanel11() {
		return panel11;
	}

	public ScrollPane getScrBc02s() {
		return scrBc02s;
	}

	public Spread getSprBc02s() {
		return sprBc02s;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgBa111numInicial() {
		return nvgBa111numInicial;
	}

	public TextFieldNavegacao getNvgBa111numFinal() {
		return nvgBa111numFinal;
	}

	public ButtonList getBtlBa111() {
		return btlBa111;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public TextFieldNavegacao getNvgBa11numInicial() {
		return nvgBa11numInicial;
	}

	public TextFieldNavegacao getNvgBa11numFinal() {
		return nvgBa11numFinal;
	}

	public Label getLblBa11identInicial() {
		return lblBa11identInicial;
	}

	public Label getLblBa11identFinal() {
		return lblBa11identFinal;
	}

	public ButtonList getBtlBa11() {
		return btlBa11;
	}

	public CheckBox getChkBa11statCriado() {
		return chkBa11statCriado;
	}

	public CheckBox getChkBa11statEmProcesso() {
		return chkBa11statEmProcesso;
	}

	public CheckBox getChkBa11statConcluido() {
		return chkBa11statConcluido;
	}

	public Panel getPanel12() {
		return panel12;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldNavegacao getNvgAb15codigoDocProd() {
		return nvgAb15codigoDocProd;
	}

	public Label getLblAb15nomeDocProd() {
		return lblAb15nomeDocProd;
	}

	public Panel getPanel13() {
		return panel13;
	}

	public TextFieldInteger getTxtBa10numInicial() {
		return txtBa10numInicial;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return txtBa10numFinal;
	}

	public Label getLabel13() {
		return label13;
	}

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAa50naInicial() {
		return lblAa50naInicial;
	}

	public Label getLblAa50naFinal() {
		return lblAa50naFinal;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public CheckBox getChkPedido() {
		return chkPedido;
	}

	public Panel getPanel15() {
		return panel15;
	}

	public Label getLabel16() {
		return label16;
	}

	public TextFieldNavegacao getNvgAb15codigoPedido() {
		return nvgAb15codigoPedido;
	}

	public Panel getPanel16() {
		return panel16;
	}

	public Label getLabel18() {
		return label18;
	}

	public Panel getPanel17() {
		return panel17;
	}

	public Label getLabel19() {
		return label19;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldInteger getTxtEa01numInicial() {
		return txtEa01numInicial;
	}

	public TextFieldInteger getTxtEa01numFinal() {
		return txtEa01numFinal;
	}

	public Panel getPanel18() {
		return panel18;
	}

	public Label getLabel21() {
		return label21;
	}

	public Label getLabel22() {
		return label22;
	}

	public TextFieldNavegacao getNvgAb80codigoInicial() {
		return nvgAb80codigoInicial;
	}

	public TextFieldNavegacao getNvgAb80codigoFinal() {
		return nvgAb80codigoFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public TextFieldNavegacao getNvgBa01numInicial() {
		return nvgBa01numInicial;
	}

	public TextFieldNavegacao getNvgBa01numFinal() {
		return nvgBa01numFinal;
	}

	public Panel getPanel19() {
		return panel19;
	}

	public ScrollPane getScrollPane9() {
		return scrollPane9;
	}

	public Spread getSprPedDoc() {
		return sprPedDoc;
	}

	public Panel getPanel20() {
		return panel20;
	}

	public ScrollPane getScrollPane10() {
		return scrollPane10;
	}

	public Spread getSprSubProdEmProc() {
		return sprSubProdEmProc;
	}

	public Label getLabel17() {
		return label17;
	}

	public Label getLabel23() {
		return label23;
	}

	public TextFieldNavegacao getNvgAb73codigoInicial() {
		return nvgAb73codigoInicial;
	}

	public TextFieldNavegacao getNvgAb73codigoFinal() {
		return nvgAb73codigoFinal;
	}

	public Label getLblAb73descrInicial() {
		return lblAb73descrInicial;
	}

	public Label getLblAb73descrFinal() {
		return lblAb73descrFinal;
	}

	public ButtonList getBtlAb73() {
		return btlAb73;
	}

	public CheckBox getChkProducaoNaoIniciada() {
		return chkProducaoNaoIniciada;
	}

	public CheckBox getChkProducaoIniciada() {
		return chkProducaoIniciada;
	}

	public Panel getPanel21() {
		return panel21;
	}

	public CheckBox getChkInicioNaoAutorizado() {
		return chkInicioNaoAutorizado;
	}

	public CheckBox getChkInicioAutorizado() {
		return chkInicioAutorizado;
	}

	public Panel getPanel22() {
		return panel22;
	}

	public CheckBox getChkConclusaoNaoAutorizado() {
		return chkConclusaoNaoAutorizado;
	}

	public CheckBox getChkConclusaoAutorizado() {
		return chkConclusaoAutorizado;
	}

	public Panel getPanel23() {
		return panel23;
	}

	public CheckBox getChkSCENaoMovimentado() {
		return chkSCENaoMovimentado;
	}

	public CheckBox getChkSCEReservado() {
		return chkSCEReservado;
	}

	public CheckBox getChkSCEBaixado() {
		return chkSCEBaixado;
	}

	public Label getLblAb15nomePedido() {
		return lblAb15nomePedido;
	}

	public Label getLblBa01desrFinal() {
		return lblBa01desrFinal;
	}

	public Label getLblBa01descrInicial() {
		return lblBa01descrInicial;
	}

	public ButtonList getBtlBa01() {
		return btlBa01;
	}

	public Label getLabel12() {
		return label12;
	}

	/**
	 * Controllers are set in the wiring half of initComponents, which both constructors run before
	 * returning.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb15codigoPedido() {
		return controleAb15codigoPedido;
	}

	public ControleDeNavegacao getControleAb80codigoInicial() {
		return controleAb80codigoInicial;
	}

	public ControleDeNavegacao getControleAb80codigoFinal() {
		return controleAb80codigoFinal;
	}

	public ControleDeNavegacao getControleBa01numInicial() {
		return controleBa01numInicial;
	}

	public ControleDeNavegacao getControleBa01numFinal() {
		return controleBa01numFinal;
	}

	public ControleDeNavegacao getControleAb15codigoDocProd() {
		return controleAb15codigoDocProd;
	}

	public ControleDeNavegacao getControleBa11numInicial() {
		return controleBa11numInicial;
	}

	public ControleDeNavegacao getControleBa11numFinal() {
		return controleBa11numFinal;
	}

	public ControleDeNavegacao getControleBa111numInicial() {
		return controleBa111numInicial;
	}

	public ControleDeNavegacao getControleBa111numFinal() {
		return controleBa111numFinal;
	}

	public ControleDeNavegacao getControleAb73codigoInicial() {
		return controleAb73codigoInicial;
	}

	public ControleDeNavegacao getControleAb73codigoFinal() {
		return controleAb73codigoFinal;
	}

	/**
	 * DAO references set from RootDAO.factory during initComponents.
	 */
	public Ba111DAO getBa111Dao() {
		return ba111Dao;
	}

	public Ba1111DAO getBa1111Dao() {
		return ba1111Dao;
	}

	public Ba1112DAO getBa1112Dao() {
		return ba1112Dao;
	}

	public Ba1113DAO getBa1113Dao() {
		return ba1113Dao;
	}

	public Ba11131DAO getBa11131Dao() {
		return ba11131Dao;
	}

	public Ba1114DAO getBa1114Dao() {
		return ba1114Dao;
	}

	public Ba11141DAO getBa11141Dao() {
		return ba11141Dao;
	}

	public Ba112DAO getBa112Dao() {
		return ba112Dao;
	}

	public Ba15DAO getBa15Dao() {
		return ba15Dao;
	}

	public Bc02DAO getBc02Dao() {
		return bc02Dao;
	}

	public Ea01DAO getEa01Dao() {
		return ea01Dao;
	}

	public Ba10DAO getBa10Dao() {
		return ba10Dao;
	}

	/**
	 * Null until isTarefaValida finds the sub-document type, and null again after a lookup that
	 * does not find it.
	 */
	public Ab15 getAb15subdoc() {
		return ab15subdoc;
	}
}
