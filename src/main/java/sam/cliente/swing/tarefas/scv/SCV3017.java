/*
 * Lets the user pick a set of orders and then summarises the items on those orders, with a
 * printable report. Mostrar queries orders through Ea01DAO into the left grid, filtered by type
 * range, number range and emission dates. Clicks and the arrow buttons move rows between the left
 * grid and the right grid, which holds the orders to work on. Ok turns the right grid into a map
 * from order id to column key and, on a background thread, asks SCV3017BO for the items, then
 * fills the item grid. Imprimir reshapes the item grid into descr/pedido/valor rows for the
 * report. Every handler that changes the order grids first clears the item grid and both weight
 * totals.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.scv.SCV3017BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.ScrollPaneFroozen;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.ReportViewManager;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.ReportView;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;

/**
 * Besides its components, the handlers below share three pieces of state: campoTotalGeral, set
 * during validation; mapColunasPedidos, set by Ok; and print, set by the report thread and read
 * once that thread has finished.
 */
public class SCV3017 extends TelaProcesso {

	/**
	 * initComponents creates and positions every component with absolute bounds. sprItens is the
	 * only grid whose columns change after construction, because each Ok rebuilds them.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label10;
	private Label label11;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Button btnMostrar;
	private ScrollPane scrollPane1;
	private Spread sprPedidos;
	private ScrollPane scrollPane2;
	private Spread sprPedidosEntregar;
	private Button btnEnviarPedidosEntregar;
	private Button btnRetirarPedidosEntregar;
	private Panel panel1;
	private Panel pnlItem;
	private Label label8;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlEntrega;
	private Label label6;
	private Label label7;
	private TextFieldData txtDataInicialEntrega;
	private TextFieldData txtDataFinalEntrega;
	private CheckBox chkDetalhado;
	private CheckBox chkVisualizarEstoque;
	private Button btnOk;
	private Panel panel2;
	private ScrollPaneFroozen scrItensEntregar;
	private Spread sprItens;
	private Button btnImprimir;
	private Label label1;
	private Label label4;
	private TextFieldDecimal txtTotalPesoLiquido;
	private Label label5;
	private TextFieldDecimal txtTotalPesoBruto;

	/**
	 * Lookup controllers, each binding a code field and a description label to an entity. The Ab15
	 * pair is handed to btlAb15 and the Ab50 pair to btlAb50. Their getWhereInicialFinal later
	 * supplies the type filter for Mostrar and the item filter for Ok.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	/**
	 * Set only in isTarefaValida. Its integer value is passed to the order query and is also
	 * appended to "ea01vlr" to choose the column that fills Valor, so btnMostrarActionPerformed
	 * needs it to be non-null.
	 */
	private Decimal campoTotalGeral;

	/**
	 * Fetched once in initComponents and used only by btnMostrarActionPerformed.
	 */
	private Ea01DAO ea01Dao;
	/**
	 * Fetched in isTarefaValida only to read the CAMPOTOTALGERAL parameter.
	 */
	private Ab01DAO ab01Dao;

	/**
	 * Maps each ea01id in the right grid to its column key. The map is replaced on every Ok and
	 * sent to SCV3017BO, and Imprimir reuses it to find the per-order columns. The report
	 * therefore follows the orders as they were at the last Ok, not the right grid as it is now.
	 */
	private Map<Long, String> mapColunasPedidos;
	/**
	 * Written inside the report thread. It is read only after iniciaExecucao returns true, and a
	 * null value or zero pages is reported as no records.
	 */
	private JasperPrint print;

	/**
	 * The title is set before initComponents, which ends with pack and setLocationRelativeTo, so
	 * the window is sized and centred on its owner when the constructor returns.
	 */
	public SCV3017(Frame owner) {
		super(owner);
		setTitle("SCV3017 - Mapa de Pedidos de Venda a Entregar");
		initComponents();
	}

	/**
	 * Builds the screen from top to bottom: the three filter panels with Mostrar; the two order
	 * grids with the move buttons; the item filter panel with its options and Ok; and the item
	 * grid with Imprimir and the weight totals. It then binds the lookups, defines the grid
	 * columns and sets the focus order.
	 */
	protected void initComponents() {
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label10 = new Label();
		label11 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		btnMostrar = new Button();
		scrollPane1 = new ScrollPane();
		sprPedidos = new Spread();
		scrollPane2 = new ScrollPane();
		sprPedidosEntregar = new Spread();
		btnEnviarPedidosEntregar = new Button();
		btnRetirarPedidosEntregar = new Button();
		panel1 = new Panel();
		pnlItem = new Panel();
		label8 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label9 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		pnlEntrega = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtDataInicialEntrega = new TextFieldData();
		txtDataFinalEntrega = new TextFieldData();
		chkDetalhado = new CheckBox();
		chkVisualizarEstoque = new CheckBox();
		btnOk = new Button();
		panel2 = new Panel();
		scrItensEntregar = new ScrollPaneFroozen();
		sprItens = new Spread();
		btnImprimir = new Button();
		label1 = new Label();
		label4 = new Label();
		txtTotalPesoLiquido = new TextFieldDecimal();
		label5 = new Label();
		txtTotalPesoBruto = new TextFieldDecimal();

		Container contentPane = getContentPane();
		// With a null layout, a child gets no size from its container, so each component added
		// below is given explicit bounds.
		contentPane.setLayout(null);

		{
			// Each filter panel also uses a null layout and places its labels and fields by fixed
			// coordinates inside its titled border.
			panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);

			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 17, 64, 20);

			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(103, 17, 102, 20);
			panel9.add(btlAb15);
			btlAb15.setBounds(210, 25, 40, 31);

			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 42, 64, 20);

			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(103, 42, 102, 20);

			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

			{
				// The preferred size is the furthest right edge and the furthest bottom edge of
				// any child, plus the right and bottom insets. For this panel the widest edge is
				// btlAb15 at 210 + 40 = 250, and the lowest is nvgAb15F at 42 + 20 = 62, before
				// insets. Every similar block below uses the same rule for its own container.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// Under the null content pane layout, these bounds, not the computed preferred size,
		// decide the area the panel occupies.
		panel9.setBounds(2, 0, 260, 70);

		{
			panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			label10.setText("Final");
			panel5.add(label10);
			label10.setBounds(8, 48, 22, 14);

			label11.setText("Inicial");
			panel5.add(label11);
			label11.setBounds(8, 23, 27, 14);

			// The default texts 0 and 999999999 equal the two ends of the allowed maximum, so an
			// unedited number range spans every value the field accepts.
			txtNumDocIni.setMaxValue(999999999L);
			txtNumDocIni.setText("0");
			panel5.add(txtNumDocIni);
			txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

			txtNumDocFin.setMaxValue(999999999L);
			txtNumDocFin.setText("999999999");
			panel5.add(txtNumDocFin);
			txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

			{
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
		panel5.setBounds(263, 0, 114, 70);

		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

			// The emission range starts wide, so Mostrar pressed without edits is bounded by the
			// type and number filters more than by dates.
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			txtDtEmisIni.setBounds(38, 17, 100, 20);

			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(38, 42, 100, 20);

			{
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas2.setMinimumSize(preferredSize);
				pnlDatas2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(379, 0, 145, 70);

		btnMostrar.setText("Mostrar");
		btnMostrar.setMnemonic('M');
		btnMostrar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnMostrarActionPerformed(e);
			}
		});
		contentPane.add(btnMostrar);
		btnMostrar.setBounds(527, 22, 150, 30);

		{
			scrollPane1.setBorder(new TitledBorder("Pedidos Selecionados"));

			// Any click on the left grid moves the selected row straight to the right grid;
			// sprPedidosMouseClicked returns early when no row is selected.
			sprPedidos.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprPedidosMouseClicked(e);
				}
			});
			scrollPane1.setViewportView(sprPedidos);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(2, 68, 428, 211);

		{
			scrollPane2.setBorder(new TitledBorder("Pedidos a Entregar"));

			// A click on the right grid sends the selected row back to the left grid in its sorted
			// position.
			sprPedidosEntregar.addMouseListener(new MouseAdapter() {
				@Override
				public void mouseClicked(MouseEvent e) {
					sprPedidosEntregarMouseClicked(e);
				}
			});
			scrollPane2.setViewportView(sprPedidosEntregar);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(493, 68, 428, 211);

		// ">" moves every row of the left grid to the right grid, and "<" returns every row of the
		// right grid to the left grid.
		btnEnviarPedidosEntregar.setText(">");
		btnEnviarPedidosEntregar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnEnviarPedidosEntregarActionPerformed(e);
			}
		});
		contentPane.add(btnEnviarPedidosEntregar);
		btnEnviarPedidosEntregar.setBounds(443, 135, 39, 32);

		btnRetirarPedidosEntregar.setText("<");
		btnRetirarPedidosEntregar.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				btnRetirarPedidosEntregarActionPerformed(e);
			}
		});
		contentPane.add(btnRetirarPedidosEntregar);
		btnRetirarPedidosEntregar.setBounds(443, 195, 39, 32);

		{
			panel1.setBorder(new TitledBorder("Pedidos a Entregar"));
			panel1.setLayout(null);

			{
				pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP));
				pnlItem.setLayout(null);

				label8.setText("Inicial");
				pnlItem.add(label8);
				label8.setBounds(10, 39, 27, 14);

				nvgAb50codigoInicial.setMaxLength(15);
				pnlItem.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(40, 33, 136, 20);

				label9.setText("Final");
				pnlItem.add(label9);
				label9.setBounds(10, 64, 22, 14);

				nvgAb50codigoFinal.setMaxLength(15);
				pnlItem.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(40, 58, 136, 20);

				lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItem.add(lblAb50naFinal);
				lblAb50naFinal.setBounds(177, 58, 208, 20);

				lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlItem.add(lblAb50naInicial);
				lblAb50naInicial.setBounds(177, 33, 208, 20);
				pnlItem.add(btlAb50);
				btlAb50.setBounds(388, 40, 40, 31);

				pnlItem.add(pnlChkMps);
				// The width comes from the MPS panel's own preferred size and the height is fixed
				// at 21, above the two code rows.
				pnlChkMps.setBounds(35, 9, pnlChkMps.getPreferredSize().width, 21);

				{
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
			panel1.add(pnlItem);
			pnlItem.setBounds(6, 13, 435, 86);

			{
				pnlEntrega.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.TOP));
				pnlEntrega.setLayout(null);

				label6.setText("Inicial");
				pnlEntrega.add(label6);
				label6.setBounds(14, 28, 27, 14);

				label7.setText("Final");
				pnlEntrega.add(label7);
				label7.setBounds(14, 57, 22, 14);
				pnlEntrega.add(txtDataInicialEntrega);
				txtDataInicialEntrega.setBounds(55, 22, 100, 20);
				pnlEntrega.add(txtDataFinalEntrega);
				txtDataFinalEntrega.setBounds(55, 51, 100, 20);

				{
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlEntrega.getComponentCount(); i++) {
						Rectangle bounds = pnlEntrega.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlEntrega.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlEntrega.setMinimumSize(preferredSize);
					pnlEntrega.setPreferredSize(preferredSize);
				}
			}
			panel1.add(pnlEntrega);
			pnlEntrega.setBounds(443, 13, 170, 86);

			// Detalhado starts selected, so Ok adds one column per order by default. Visualizar
			// Estoque starts cleared, so Ok adds no Saldo Estoque column unless the user checks
			// it.
			chkDetalhado.setText("Detalhado");
			chkDetalhado.setSelected(true);
			chkDetalhado.setSelectDefault(true);
			panel1.add(chkDetalhado);
			chkDetalhado.setBounds(new Rectangle(new Point(621, 38), chkDetalhado.getPreferredSize()));

			chkVisualizarEstoque.setText("Visualizar Estoque");
			panel1.add(chkVisualizarEstoque);
			chkVisualizarEstoque.setBounds(new Rectangle(new Point(621, 63), chkVisualizarEstoque.getPreferredSize()));

			btnOk.setText("Ok");
			btnOk.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed(e);
				}
			});
			panel1.add(btnOk);
			btnOk.setBounds(747, 45, 150, 30);

			{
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
		panel1.setBounds(2, 278, 919, 104);

		{
			panel2.setBorder(new TitledBorder("Itens a Entregar"));
			panel2.setLayout(null);
			// This same pane is passed to setColumnsFroozen together with the count of leading
			// item columns.
			scrItensEntregar.setViewportView(sprItens);
			panel2.add(scrItensEntregar);
			scrItensEntregar.setBounds(8, 16, 903, 184);

			btnImprimir.setText("Imprimir");
			btnImprimir.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnImprimirActionPerformed(e);
				}
			});
			panel2.add(btnImprimir);
			btnImprimir.setBounds(749, 203, 150, 30);

			label1.setText("Peso Total:");
			panel2.add(label1);
			label1.setBounds(new Rectangle(new Point(11, 215), label1.getPreferredSize()));

			label4.setText("L\u00edquido");
			panel2.add(label4);
			label4.setBounds(new Rectangle(new Point(96, 215), label4.getPreferredSize()));

			// Both weight fields are read-only and show 6 decimal places. They are filled only by
			// the Ok thread from the service's totals, reset to zero by every order-grid change,
			// and sent by Imprimir as report parameters.
			txtTotalPesoLiquido.setEditable(false);
			txtTotalPesoLiquido.setMaxCasasDecimais(6);
			panel2.add(txtTotalPesoLiquido);
			txtTotalPesoLiquido.setBounds(135, 208, 124, txtTotalPesoLiquido.getPreferredSize().height);

			label5.setText("Bruto");
			panel2.add(label5);
			label5.setBounds(new Rectangle(new Point(321, 215), label5.getPreferredSize()));

			txtTotalPesoBruto.setMaxCasasDecimais(6);
			txtTotalPesoBruto.setEditable(false);
			panel2.add(txtTotalPesoBruto);
			txtTotalPesoBruto.setBounds(352, 208, 124, txtTotalPesoBruto.getPreferredSize().height);

			{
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
		contentPane.add(panel2);
		panel2.setBounds(2, 381, 919, 240);

		{
			// The content pane's size drives pack. The widest edge is 921: scrollPane2 at 493 +
			// 428, and panel1 and panel2 at 2 + 919. The lowest edge is panel2 at 381 + 240 = 621.
			// The window is therefore packed around 921 by 621 plus insets.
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
		pack();
		setLocationRelativeTo(getOwner());

		// The order DAO is obtained once, here, while ab01Dao is obtained separately in
		// isTarefaValida.
		ea01Dao = RootDAO.factory.getEa01DAO();

		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		// GregorianCalendar months are zero-based, so 11 is the last month of the year. The end of
		// the delivery range is given a value, while the start field gets none here.
		txtDataFinalEntrega.setValor( new GregorianCalendar(2099, 11, 31).getTime() ); 
		txtDataFinalEntrega.setExibeDefault(true);
		
		// Each end of the type range pairs the code field with "ab15codigo" and the label with
		// "ab15nome". inicialFinal is applied to the pair, and btlAb15 receives both ends, so its
		// where clause reflects whatever the two ends hold.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		
		btlAb15.configurarButtonList(this, 
			"Tipos de Documentos", 
			new String[]{"ab15codigo;C\u00f3digo", "ab15nome;Nome"}, 
			controleAb15Ini, 
			controleAb15Fin);
		
		// The Ab50 lookups join Aa50 so the labels can show aa50na. The join text is followed by
		// RootDAO.getWherePadrao, which starts with "AND" and takes the client server id. Both
		// ends also receive the controllers from pnlChkMps.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " +
				RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");
		
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " +
				RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");
		
		btlAb50.configurarButtonList(this, 
			"Itens", 
			new String[]{"ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"}, 
			controleAb50itemInicial, 
			controleAb50itemFinal);
		
		// A larger bold font for the single-character arrow captions.
		btnEnviarPedidosEntregar.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(16F));
		btnRetirarPedidosEntregar.setFont(SwingConstants.FONTE_LABEL_BOLD.deriveFont(16F));
		
		// Both order grids declare the same seven columns, with the same names and in the same
		// order, because every move handler copies rows column by column by name. A column added
		// to one grid must be added to the other. Only the display width of Nome differs.
		sprPedidos.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprPedidos.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
		sprPedidos.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprPedidos.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprPedidos.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false).setLarguraTexto(20));
		sprPedidos.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		// A hidden column that carries ea01id through every move. Ok reads it as the key of
		// mapColunasPedidos.
		sprPedidos.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprPedidos.setPermiteInclusao(false);
		sprPedidos.setPermiteExclusao(false);
		sprPedidos.configuraSpread();
		
		sprPedidosEntregar.adicionaColuna(new ColunaString().setNome("Tipo").setEditavel(false).setLarguraTexto(5));
		sprPedidosEntregar.adicionaColuna(new ColunaInteger(false, true, 0L, 999999999L).setNome("N\u00famero").setEditavel(false).setLarguraTexto(9));
		sprPedidosEntregar.adicionaColuna(new ColunaData().setNome("Data").setEditavel(false).setLarguraTexto(9));
		sprPedidosEntregar.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprPedidosEntregar.adicionaColuna(new ColunaString(20).setNome("Nome").setEditavel(false).setLarguraTexto(17));
		sprPedidosEntregar.adicionaColuna(new ColunaDecimal(6, true, new Decimal(-9.9999999999999E07), new Decimal(9.9999999999999E07)).setNome("Valor").setEditavel(false).setLarguraTexto(14));
		sprPedidosEntregar.adicionaColuna(new ColunaInteger(true).setNome("ea01id").setVisivel(false));
		sprPedidosEntregar.setPermiteInclusao(false);
		sprPedidosEntregar.setPermiteExclusao(false);
		sprPedidosEntregar.configuraSpread();

		// These are the initial item columns only. btnOkActionPerformed clears this structure and
		// re-creates the same four leading columns before adding the per-order, Total and stock
		// columns.
		sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(false).setLarguraTexto(6));
		sprItens.setPermiteInclusao(false);
		sprItens.setPermiteExclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// The count 4 equals the four columns added just above. btnOkActionPerformed repeats this
		// call after its rebuild, so both places must change together.
		sprItens.setColumnsFroozen(4, scrItensEntregar);
		sprItens.configuraSpread();
		
		// Whenever one of the three MPS boxes fires an action, inicialFinal is applied again to
		// the item lookups.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		// All three boxes start selected. inicialFinal is then called once directly, so the item
		// lookups start in the same state the box listeners would leave them in.
		pnlChkMps.getChkMaterial().setSelected(true);
		pnlChkMps.getChkProduto().setSelected(true);
		pnlChkMps.getChkServico().setSelected(true);
		
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
		
		// Focus follows the screen: the type, number and date filters, then Mostrar, the move
		// buttons, the item and delivery filters, the two options, Ok, and Imprimir.
		super.setComponenteFocoInicial(nvgAb15I);
		super.setFocusOrder(nvgAb15I, nvgAb15F, 
			txtNumDocIni, txtNumDocFin,
			txtDtEmisIni, txtDtEmisFim,
			btnMostrar,
			
			btnEnviarPedidosEntregar, btnRetirarPedidosEntregar,

			nvgAb50codigoInicial, nvgAb50codigoFinal, 
			txtDataInicialEntrega, txtDataFinalEntrega,
			chkDetalhado, chkVisualizarEstoque, btnOk,
			
			btnImprimir);
	}

	/**
	 * Reads the CAMPOTOTALGERAL parameter for CAS through Ab01DAO. A value keeps it in
	 * campoTotalGeral and returns true. A null shows an information message and returns false. Any
	 * exception goes to TelaErro, and the method also returns false.
	 */
	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");

			if (campoTotalGeral != null) {
				return true;
			}

			Mensagem.exibirMensagem("Par\u00e2metro CAMPOTOTALGERAL - CAS n\u00e3o encontrado.", TipoMensagem.INFORMATION);
			return false;

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao efetuar valida\u00e7\u00f5es da tarefa.");
			return false;
		}
	}
	
	/**
	 * Clears the selection grids, the item grid and both totals before querying, because
	 * everything on screen belongs to the previous result.
	 */
	private void btnMostrarActionPerformed(ActionEvent ae) {
		try {
						
			sprPedidos.apagarSpread();
			sprPedidosEntregar.apagarSpread();
			sprItens.apagarSpread();
			
			txtTotalPesoBruto.setValor(new Decimal(0));
			txtTotalPesoLiquido.setValor(new Decimal(0));
			
			// The query uses the type clause from btlAb15, the number range, the emission dates
			// and the CAMPOTOTALGERAL value. A null or empty result leaves the left grid empty
			// without any message.
			ListResultSet lrsTemp = ea01Dao.findPedidosVendaEmAbertoNaoCancNaoAtrelAprovBetweenTipoBetweenNumeroAndData(btlAb15.getWhereInicialFinal(),
				txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), campoTotalGeral.intValue());

			if (lrsTemp != null && lrsTemp.size() > 0) {
				
				// Each row lands at index i because the grid was just cleared and addRow appends.
				// The value column name carries the parameter as a suffix: with a value of 3, the
				// row reads "ea01vlr3".
				for (int i = 0; i < lrsTemp.size(); i++) {

					sprPedidos.addRow();
					sprPedidos.setValueAt(lrsTemp.getString(i, "ab15codigo"), i, "Tipo");
					sprPedidos.setValueAt(lrsTemp.getInteger(i, "ea01num"), i, "N\u00famero");
					sprPedidos.setValueAt(lrsTemp.getDate(i, "ea01dtemis"), i, "Data");
					sprPedidos.setValueAt(lrsTemp.getString(i, "ab80codigo"), i, "Entidade");
					sprPedidos.setValueAt(lrsTemp.getString(i, "aa80na"), i, "Nome");
					sprPedidos.setValueAt(lrsTemp.getDecimal(i, "ea01vlr" + campoTotalGeral.intValue()), i, "Valor");
					sprPedidos.setValueAt(lrsTemp.getLong(i, "ea01id"), i, "ea01id");
				}
			}

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar pedidos.");
		}
	}
	
	/**
	 * Appends every row of the left grid to the right grid, keeping their order, then clears the
	 * left grid. An empty left grid returns before anything is cleared, so the item grid survives
	 * that case.
	 */
	private void btnEnviarPedidosEntregarActionPerformed(ActionEvent ae) {
		try {
			
			if (sprPedidos.getRowCount() == 0)
				return;
			
			sprItens.apagarSpread();
			
			txtTotalPesoBruto.setValor(new Decimal(0));
			txtTotalPesoLiquido.setValor(new Decimal(0));

			// Writing starts after the rows already in the right grid, so earlier choices are
			// kept. With 2 rows present and 3 moved, the new rows land at 2, 3 and 4.
			int iRowTabFin = sprPedidosEntregar.getRowCount();

			for (int i = 0; i < sprPedidos.getRowCount(); i++) {

				String tipo = sprPedidos.getValorString(i, "Tipo");
				Integer numero = sprPedidos.getValorInteger(i, "N\u00famero");
				Date data = sprPedidos.getValorDate(i, "Data");
				String entidade = sprPedidos.getValorString(i, "Entidade");
				String nome = sprPedidos.getValorString(i, "Nome");
				Decimal valor = sprPedidos.getValorDecimal(i, "Valor");
				Long ea01id = sprPedidos.getValorLong(i, "ea01id");

				sprPedidosEntregar.addRow();
				sprPedidosEntregar.setValueAt(tipo, iRowTabFin, "Tipo");
				sprPedidosEntregar.setValueAt(numero, iRowTabFin, "N\u00famero");
				sprPedidosEntregar.setValueAt(data, iRowTabFin, "Data");
				sprPedidosEntregar.setValueAt(entidade, iRowTabFin, "Entidade");
				sprPedidosEntregar.setValueAt(nome, iRowTabFin, "Nome");
				sprPedidosEntregar.setValueAt(valor, iRowTabFin, "Valor");
				sprPedidosEntregar.setValueAt(ea01id, iRowTabFin, "ea01id");

				iRowTabFin++;
			}
			
			// The left grid is cleared only after every row is copied, so the loop reads fixed
			// indexes throughout.
			sprPedidos.apagarSpread();

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao enviar pedidos para entregar.");
		}
	}
	
	/**
	 * Moves the clicked row to the end of the right grid and removes it from the left grid. An
	 * empty grid or no selected row does nothing and leaves the item grid as it was.
	 */
	private void sprPedidosMouseClicked(MouseEvent me) {
		try {
			
			if (sprPedidos.getRowCount() == 0)
				return;

			int iRowTab = sprPedidos.getSelectedRow();
			
			if (iRowTab < 0)
				return;
			
			sprItens.apagarSpread();
			
			txtTotalPesoBruto.setValor(new Decimal(0));
			txtTotalPesoLiquido.setValor(new Decimal(0));

			String tipo = sprPedidos.getValorString(iRowTab, "Tipo");
			Integer numero = sprPedidos.getValorInteger(iRowTab, "N\u00famero");
			Date data = sprPedidos.getValorDate(iRowTab, "Data");
			String entidade = sprPedidos.getValorString(iRowTab, "Entidade");
			String nome = sprPedidos.getValorString(iRowTab, "Nome");
			Decimal valor = sprPedidos.getValorDecimal(iRowTab, "Valor");
			Long ea01id = sprPedidos.getValorLong(iRowTab, "ea01id");

			// The row is appended rather than sorted; only moves back into the left grid keep an
			// order.
			int iRowTabFin = sprPedidosEntregar.getRowCount();

			sprPedidosEntregar.addRow();
			sprPedidosEntregar.setValueAt(tipo, iRowTabFin, "Tipo");
			sprPedidosEntregar.setValueAt(numero, iRowTabFin, "N\u00famero");
			sprPedidosEntregar.setValueAt(data, iRowTabFin, "Data");
			sprPedidosEntregar.setValueAt(entidade, iRowTabFin, "Entidade");
			sprPedidosEntregar.setValueAt(nome, iRowTabFin, "Nome");
			sprPedidosEntregar.setValueAt(valor, iRowTabFin, "Valor");
			sprPedidosEntregar.setValueAt(ea01id, iRowTabFin, "ea01id");

			// The row is removed only after all its values were read from iRowTab.
			sprPedidos.removeRow(iRowTab);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao enviar pedido para entregar.");
		}
	}
	
	/**
	 * Returns every row of the right grid to the left grid, each one in its sorted position, then
	 * clears the right grid. An empty right grid returns early.
	 */
	private void btnRetirarPedidosEntregarActionPerformed(ActionEvent ae) {
		try {
			
			if (sprPedidosEntregar.getRowCount() == 0)
				return;
			
			sprItens.apagarSpread();
			
			txtTotalPesoBruto.setValor(new Decimal(0));
			txtTotalPesoLiquido.setValor(new Decimal(0));

			String tipo;
			Integer numero;
			Date data;
			String entidade;
			String nome;
			Decimal valor;
			Long ea01id;
			
			// Source rows are only read here, never removed, so i stays valid. The single clear at
			// the end empties the right grid.
			for (int i = 0; i < sprPedidosEntregar.getRowCount(); i++) {

				tipo = sprPedidosEntregar.getValorString(i, "Tipo");
				numero = sprPedidosEntregar.getValorInteger(i, "N\u00famero");
				data = sprPedidosEntregar.getValorDate(i, "Data");
				entidade = sprPedidosEntregar.getValorString(i, "Entidade");
				nome = sprPedidosEntregar.getValorString(i, "Nome");
				valor = sprPedidosEntregar.getValorDecimal(i, "Valor");
				ea01id = sprPedidosEntregar.getValorLong(i, "ea01id");

				// The sort key is the type, a space, and the number passed through
				// StringUtils.ajustarCampo with width 9. Keys are compared with String.compareTo,
				// so the order is the order of these strings.
				String chave = tipo + " " + StringUtils.ajustarCampo(numero, 9);
				
				// Insere mantendo a ordem por tipo e número
				int iTabRow = -1;
				
				// Finds the first row whose key is greater than the incoming key. If the left grid
				// holds K1 and K3 and the incoming key K2 lies between them, iTabRow becomes 1 and
				// the row goes before K3. If no key is greater, the row is appended.
				for (int iTabF = 0; iTabF < sprPedidos.getRowCount(); iTabF++) {
					String chaveNav = sprPedidos.getValorString(iTabF, "Tipo") + " " + StringUtils.ajustarCampo(sprPedidos.getValorInteger(iTabF, "N\u00famero"), 9);
					if (chave.compareTo(chaveNav) < 0) {
						iTabRow = iTabF;
						break;
					}
				}
				
				if (iTabRow != -1) {
					// insertRow shifts the rows that follow, so iTabRow now addresses the new
					// empty row that receives the values below.
					sprPedidos.insertRow(iTabRow);
				} else {
					iTabRow = sprPedidos.getRowCount();
					sprPedidos.addRow();
				}
				
				sprPedidos.setValueAt(tipo, iTabRow, "Tipo");
				sprPedidos.setValueAt(numero, iTabRow, "N\u00famero");
				sprPedidos.setValueAt(data, iTabRow, "Data");
				sprPedidos.setValueAt(entidade, iTabRow, "Entidade");
				sprPedidos.setValueAt(nome, iTabRow, "Nome");
				sprPedidos.setValueAt(valor, iTabRow, "Valor");
				sprPedidos.setValueAt(ea01id, iTabRow, "ea01id");
			}
			
			sprPedidosEntregar.apagarSpread();

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao retirar pedidos para entregar.");
		}
	}
	
	/**
	 * The single-row form of the "<" button: the selected row of the right grid goes into its
	 * sorted place in the left grid and is then removed from the right grid.
	 */
	private void sprPedidosEntregarMouseClicked(MouseEvent me) {
		try {
			
			if (sprPedidosEntregar.getRowCount() == 0)
				return;
			
			if (sprPedidosEntregar.getSelectedRow() < 0)
				return;
			
			sprItens.apagarSpread();
			
			txtTotalPesoBruto.setValor(new Decimal(0));
			txtTotalPesoLiquido.setValor(new Decimal(0));

			int iRowTab = sprPedidosEntregar.getSelectedRow();

			String tipo = sprPedidosEntregar.getValorString(iRowTab, "Tipo");
			Integer numero = sprPedidosEntregar.getValorInteger(iRowTab, "N\u00famero");
			Date data = sprPedidosEntregar.getValorDate(iRowTab, "Data");
			String entidade = sprPedidosEntregar.getValorString(iRowTab, "Entidade");
			String nome = sprPedidosEntregar.getValorString(iRowTab, "Nome");
			Decimal valor = sprPedidosEntregar.getValorDecimal(iRowTab, "Valor");
			Long ea01id = sprPedidosEntregar.getValorLong(iRowTab, "ea01id");

			String chave = tipo + " " + StringUtils.ajustarCampo(numero, 9);
			
			// Insere mantendo a ordem por tipo e número
			int iTabRow = -1;
			
			for (int iTab = 0; iTab < sprPedidos.getRowCount(); iTab++) {
				String chaveNav = sprPedidos.getValorString(iTab, "Tipo") + " " + StringUtils.ajustarCampo(sprPedidos.getValorInteger(iTab, "N\u00famero"), 9);
				// Only a strictly greater key stops the scan, so a row whose key equals an
				// existing one is placed after it.
				if (chave.compareTo(chaveNav) < 0) {
					iTabRow = iTab;
					break;
				}
			}
			
			if (iTabRow != -1) {
				sprPedidos.insertRow(iTabRow);
			} else {
				iTabRow = sprPedidos.getRowCount();
				sprPedidos.addRow();
			}
			
			sprPedidos.setValueAt(tipo, iTabRow, "Tipo");
			sprPedidos.setValueAt(numero, iTabRow, "N\u00famero");
			sprPedidos.setValueAt(data, iTabRow, "Data");
			sprPedidos.setValueAt(entidade, iTabRow, "Entidade");
			sprPedidos.setValueAt(nome, iTabRow, "Nome");
			sprPedidos.setValueAt(valor, iTabRow, "Valor");
			sprPedidos.setValueAt(ea01id, iTabRow, "ea01id");

			// The removal index still points at the same row, because only the left grid changed
			// in between.
			sprPedidosEntregar.removeRow(iRowTab);

		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao retirar pedido para entregar.");
		}
	}
	
	/**
	 * Checks the inputs, rebuilds the item grid's columns from the right grid and the two options,
	 * then fills the rows on a MultitecSwingThread.
	 */
	private void btnOkActionPerformed(ActionEvent ae) {
		try {
			
			sprItens.apagarSpread();
			
			txtTotalPesoBruto.setValor(new Decimal(0));
			txtTotalPesoLiquido.setValor(new Decimal(0));

			// At least one MPS type and at least one order are required. Each missing case shows a
			// message and returns with the item grid already cleared.
			if (pnlChkMps.getSelectedMPS() == null || pnlChkMps.getSelectedMPS().length == 0) {
				Mensagem.exibirMensagem("Necess\u00e1rio selecionar o tipo do item.");
				return;
			}
			
			if (sprPedidosEntregar.getRowCount() == 0) {
				Mensagem.exibirMensagem("Necess\u00e1rio informar os pedidos a entregar.");
				return;
			}
			
			// The structure is rebuilt every time because the per-order columns depend on the
			// current right grid and on Detalhado.
			sprItens.clearSpreadStructure();
			
			sprItens.adicionaColuna(new ColunaString(1).setNome("MPS").setEditavel(false).setLarguraTexto(3));
			sprItens.adicionaColuna(new ColunaString(15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
			sprItens.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(30));
			sprItens.adicionaColuna(new ColunaString(6).setNome("UMV").setEditavel(false).setLarguraTexto(6));
			
			// A new map on every Ok replaces the one Imprimir would otherwise use.
			mapColunasPedidos = new HashMap<Long, String>();
			
			for (int iTab = 0; iTab < sprPedidosEntregar.getRowCount(); iTab++) {
				
				// The key is the type, "-", and the adjusted number. It serves both as the map
				// value and as the column name. The thread reads each item's per-order value from
				// mkTemp under this same key, so the service's keys must match it.
				String chave = sprPedidosEntregar.getValorString(iTab, "Tipo") + "-" + StringUtils.ajustarCampo(sprPedidosEntregar.getValorInteger(iTab, "N\u00famero"), 9); 
				
				mapColunasPedidos.put(sprPedidosEntregar.getValorLong(iTab, "ea01id"), chave);
				
				// Per-order columns exist only in detailed mode. The map is filled either way
				// because the service always receives it.
				if (chkDetalhado.isSelected())
					sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome(chave).setLarguraTexto(13).setEditavel(false));
			}
			
			// The final column order is the four fixed columns, the per-order columns, Total, and
			// Saldo Estoque when the stock option is checked.
			sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Total").setLarguraTexto(13).setEditavel(false));
			
			if (chkVisualizarEstoque.isSelected())
				sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0), new Decimal(9.9999999999999E07)).setNome("Saldo Estoque").setLarguraTexto(13).setEditavel(false));
			
			sprItens.setPermiteInclusao(false);
			sprItens.setPermiteExclusao(false);
			sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			sprItens.setColumnsFroozen(4, scrItensEntregar);
			sprItens.configuraSpread();
			
			// The thread shows the wait message, hands its control to the business object, and
			// performs both the query and the grid filling.
			MultitecSwingThread thTemp = new MultitecSwingThread("Aguarde... Obtendo os itens dos pedidos de venda", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					SCV3017BO scv3017bo = ProcessoMultitec.factory.getSCV3017BO();
					scv3017bo.setControleThread(this.getControleThread());
					
					int iRowTab = 0;
					
					// Sends the map, both options, the selected MPS types, the item clause from
					// btlAb50 and the delivery date range.
					MultiMap mmDados = scv3017bo.obterItensPedidosVenda(
						mapColunasPedidos,
						chkDetalhado.isSelected(),
						chkVisualizarEstoque.isSelected(),
						pnlChkMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						txtDataInicialEntrega.getValorDate(),
						txtDataFinalEntrega.getValorDate());
					
					// Only row 0 of the result is read: mapDados holds per-item values keyed by
					// item, and the two weight totals sit beside it. A null or empty result leaves
					// the grid without rows and the totals at zero.
					if (mmDados != null && mmDados.size() > 0) {
						
						final MultiKeyMap mkTemp = (MultiKeyMap) mmDados.getValueAt(0, "mapDados");
						Decimal totalPesoLiq = mmDados.getValorDecimal(0, "totalPesoLiq");  
						Decimal totalPesoBruto = mmDados.getValorDecimal(0, "totalPesoBruto");

						// This comparator orders strings the same way as their natural order, so
						// item rows appear sorted by their mkTemp key.
						Set<String> setOrd = new TreeSet<String>(new Comparator<String>() {
							@Override
							public int compare(String o1, String o2) {
								return o1.compareTo(o2);
							}
						});
						setOrd.addAll(mkTemp.keySet());
						
						Decimal totalGeral = new Decimal(0);
						Decimal totalEstoque = new Decimal(0);
						Map<String, Decimal> mapTotais = new HashMap<String, Decimal>();

						// iRowTab follows the appended rows, because the grid had no rows after
						// the rebuild.
						for (Object key : setOrd) {
						
							sprItens.addRow();
							sprItens.setValueAt(mkTemp.getValorString(key, "mps"), iRowTab, "MPS");
							sprItens.setValueAt(mkTemp.getValorString(key, "codigo"), iRowTab, "C\u00f3digo");
							sprItens.setValueAt(mkTemp.getValorString(key, "descricao"), iRowTab, "Descri\u00e7\u00e3o");
							sprItens.setValueAt(mkTemp.getValorString(key, "umv"), iRowTab, "UMV");
														
							Decimal total = mkTemp.getValorDecimal(key, "total");
							
							sprItens.setValueAt(total, iRowTab, "Total");
							// Each item's total is written to Total and added to totalGeral for
							// the closing row.
							totalGeral = totalGeral.sum(total);
							
							if (chkVisualizarEstoque.isSelected()) {
								// The stock value is read and summed only when the stock column
								// exists, which matches the option checked when the columns were
								// built.
								Decimal estoque = mkTemp.getValorDecimal(key, "estoque");
								sprItens.setValueAt(estoque, iRowTab, "Saldo Estoque");
								totalEstoque = totalEstoque.sum(estoque);
							}
							
							if (chkDetalhado.isSelected()) {
							
								// For each order column, reads the item's value under the column
								// key and adds it to that column's running sum in mapTotais; the
								// first value seen starts the sum. For example, 2 on item A and 3
								// on item B under one order give 5 in the totals row.
								for (Long idEa01 : mapColunasPedidos.keySet()) {
									
									String chavePed = mapColunasPedidos.get(idEa01);
									
									Decimal valorPedido = mkTemp.getValorDecimal(key, chavePed);
									
									sprItens.setValueAt(valorPedido, iRowTab, chavePed);

									// Zero cells are marked through setCellColor with WHITE and
									// GRAY, to set them apart from items that do appear on that
									// order.
									if (valorPedido.compareTo(0D) == 0)
										sprItens.setCellColor(iRowTab, chavePed, Color.WHITE, Color.GRAY);
									
									if (!mapTotais.containsKey(chavePed))
										mapTotais.put(chavePed, valorPedido);
									else
										mapTotais.put(chavePed, mapTotais.get(chavePed).sum(valorPedido));
								}
							}
							
							iRowTab++;
						}
						
						// Adds a last row with "Total" under Descrição and no MPS value. Imprimir
						// relies on the missing MPS to print only the description for this row.
						sprItens.addRow();
						sprItens.setValueAt("Total", iRowTab, "Descri\u00e7\u00e3o");
						sprItens.setValueAt(totalGeral, iRowTab, "Total");
						
						if (chkVisualizarEstoque.isSelected())
							sprItens.setValueAt(totalEstoque, iRowTab, "Saldo Estoque");
						
						if (chkDetalhado.isSelected() && mapTotais != null && mapTotais.size() > 0) {
							for (String coluna : mapTotais.keySet()) {
								Decimal tot = mapTotais.get(coluna);
								sprItens.setValueAt(tot, iRowTab, coluna);
							}
						}
						
						// The weights come directly from the service; they are not summed from the
						// grid.
						txtTotalPesoLiquido.setValor(totalPesoLiq);
						txtTotalPesoBruto.setValor(totalPesoBruto);
						
					}
					
					return true;
				}
 			};
			
 			// Exceptions raised before this point are caught below, a ValidacaoException as a
 			// warning and any other through TelaErro.
 			thTemp.iniciaExecucao();
 			
		} catch (ValidacaoException ve) {
			Mensagem.exibirMensagem(ve.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao mostrar itens dos pedidos.");
		}
	}
	
	/**
	 * Turns sprItens into report rows, asks SCV3017BO for a JasperPrint, and shows it in a
	 * ReportView. An empty item grid shows a message instead.
	 */
	private void btnImprimirActionPerformed(ActionEvent ae) {
		try {
			
			// The item grid gets rows only from the Ok thread, so when rows exist,
			// mapColunasPedidos has already been set.
			if (sprItens.getRowCount() == 0) {
				
				Mensagem.exibirMensagem("N\u00e3o h\u00e1 itens para serem impressos no mapa de pedidos de venda a entregar.");
				return;
			}
			
			MultitecSwingThread thTemp = new MultitecSwingThread("Aguarde...", true) {

				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {

					SCV3017BO scv3017bo = ProcessoMultitec.factory.getSCV3017BO();
					scv3017bo.setControleThread(this.getControleThread());

					// Updates the wait message shown by the running thread.
					super.setMensagem("Obtendo dados dos documentos");
					
					Map<String, Object> mapParametros = new HashMap<String, Object>();
					
					// The parameters are the active company's code and name joined by "-", the
					// title, and the two weight totals as they appear on screen.
					mapParametros.put("EMPRESA", SCV3017.this.getVariaveisDoSistema().getEmpresaAtiva().getAa65codigo() + "-" + SCV3017.this.getVariaveisDoSistema().getEmpresaAtiva().getAa65na() );
					mapParametros.put("TITULO_RELATORIO", "Mapa de Pedidos de Venda a Entregar");
					mapParametros.put("TOTAL_PESO_LIQ", txtTotalPesoLiquido.getValorDecimal());
					mapParametros.put("TOTAL_PESO_BRUTO", txtTotalPesoBruto.getValorDecimal());
					
					// A long layout with one report row per grid row and column. descr names the
					// item, pedido names the column (an order key, Total or Saldo Estoque), and
					// valor holds its value.
					MultiMap mmDados = new MultiMap("descr, pedido, valor");
					
					Set<String> setOrd = new TreeSet<String>(new Comparator<String>() {
						@Override
						public int compare(String o1, String o2) {
							return o1.compareTo(o2);
						}
					});
					// Order keys are sorted as strings, so per-order report rows follow key order,
					// not the column order on screen.
					setOrd.addAll(mapColunasPedidos.values());
					
					int iRow = 0;
					
					for (int iLinhaItem = 0; iLinhaItem < sprItens.getRowCount(); iLinhaItem++) {
						
						String itemDescr;
						
						// Item rows have an MPS value and are described by MPS, code, description
						// and UMV. The totals row has none, so it keeps only its Descrição,
						// "Total".
						if (sprItens.getValorString(iLinhaItem, "MPS") != null)
							itemDescr = sprItens.getValorString(iLinhaItem, "MPS") + " " + sprItens.getValorString(iLinhaItem, "C\u00f3digo") + " " + sprItens.getValorString(iLinhaItem, "Descri\u00e7\u00e3o") + " - " + sprItens.getValorString(iLinhaItem, "UMV");
						else
							itemDescr = sprItens.getValorString(iLinhaItem, "Descri\u00e7\u00e3o");
						
						if (setOrd != null && setOrd.size() > 0) {
							
							for (String coluna : setOrd) {
								
								// Ignora pedidos sem coluna na grade
								try {
									sprItens.getColuna(coluna);
								} catch (MultitecRuntimeException e) {
									continue;
								}
								
								Decimal valor = sprItens.getValorDecimal(iLinhaItem, coluna);
								
								mmDados.addRow();
								mmDados.setValueAt(itemDescr, iRow, "descr");
								mmDados.setValueAt(coluna, iRow, "pedido");
								mmDados.setValueAt(valor, iRow, "valor");
								iRow++;
							}
						}
						
						// Every grid row yields a Total report row. With two per-order columns and
						// stock shown, each grid row yields four report rows: two for the orders,
						// then Total, then Saldo Estoque.
						String col = "Total";
						mmDados.addRow();
						mmDados.setValueAt(itemDescr, iRow, "descr");
						mmDados.setValueAt(col, iRow, "pedido");
						mmDados.setValueAt(sprItens.getValorDecimal(iLinhaItem, col), iRow, "valor");
						iRow++;
						
						col = "Saldo Estoque";
						
						// Without a stock column, continue moves on to the next grid row; that
						// row's Total entry has already been added.
						try {
							sprItens.getColuna(col);
						} catch (MultitecRuntimeException e) {
							continue;
						}
						
						mmDados.addRow();
						mmDados.setValueAt(itemDescr, iRow, "descr");
						mmDados.setValueAt(col, iRow, "pedido");
						mmDados.setValueAt(sprItens.getValorDecimal(iLinhaItem, col), iRow, "valor");
						iRow++;
					}
					
					// Stored in the field so the event handler can read it once the thread reports
					// success.
					print = scv3017bo.getDadosRelatorio(mmDados, mapParametros);
					
					return true;
				}
 			};
 			
 			// print is read only when iniciaExecucao returns true.
 			if (thTemp.iniciaExecucao()) {
 				
 				// This exception is caught below and shown as a warning, not as an error.
 				if (print == null || print.getPages().size() == 0)
 					throw new ValidacaoException("N\u00e3o foram encontrados registros para exibi\u00e7\u00e3o.");
				
 				ReportViewManager relatoriosGerenciais = new ReportViewManager(print, null);
				ReportView view = new ReportView(relatoriosGerenciais, "Mapa de Pedidos de Venda a Entregar");
				view.setResizable(true);
				view.setVisible(true);
 			}
			
		} catch (ValidacaoException e) {
			Mensagem.exibirMensagem(e.getMessage(), TipoMensagem.WARNING);
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao imprimir mapa de pedidos de venda a entregar.");
		}
	}
	

	/**
	 * Each accessor returns the very component instance held in its field, so a caller acts
	 * directly on the components this screen displays.
	 */
	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprPedidos() {
		return sprPedidos;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public Spread getSprPedidosEntregar() {
		return sprPedidosEntregar;
	}

	public Button getBtnEnviarPedidosEntregar() {
		return btnEnviarPedidosEntregar;
	}

	public Button getBtnRetirarPedidosEntregar() {
		return btnRetirarPedidosEntregar;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlEntrega() {
		return pnlEntrega;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldData getTxtDataInicialEntrega() {
		return txtDataInicialEntrega;
	}

	public TextFieldData getTxtDataFinalEntrega() {
		return txtDataFinalEntrega;
	}

	public CheckBox getChkDetalhado() {
		return chkDetalhado;
	}

	public CheckBox getChkVisualizarEstoque() {
		return chkVisualizarEstoque;
	}

	public Button getBtnOk() {
		return btnOk;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public ScrollPaneFroozen getScrItensEntregar() {
		return scrItensEntregar;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public Button getBtnImprimir() {
		return btnImprimir;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtTotalPesoLiquido() {
		return txtTotalPesoLiquido;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtTotalPesoBruto() {
		return txtTotalPesoBruto;
	}
}
