/*
 * Builds a window that lists quotation items of purchase orders within a chosen number range and
 * turns them into purchase orders. Before use, isTarefaValida loads numbered value-name parameters
 * and picks six configured names. The item grid's value columns and the total captions use those
 * names, and each name's number selects a cb0411vlrN result column. Mostrar fills the grid and
 * keeps three running totals; deleting a row recomputes them. Gerar sends the ids of the remaining
 * rows, the issue date, a delivery-date mode and a day offset to SCV3002BO on a worker thread,
 * then opens SRF2001P1 for any returned order numbers and closes.
 */
package sam.cliente.swing.tarefas.scv;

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
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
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
import sam.cliente.swing.tarefas.srf.SRF2001P1;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scv.Cb0411DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.StringUtils;
import sam.vo.scv.Cb04;

/**
 * A TelaProcesso whose lifecycle hooks isTarefaValida and windowLoad are overridden below; the
 * constructor builds every component up front, while the parameter-driven names are only filled in
 * by isTarefaValida.
 */
public class SCV3002 extends TelaProcesso {

	private Panel pnlOrdensCompra;
	private TextFieldNavegacao nvgCb04numInicial;
	private Label label2;
	private Label label3;
	private TextFieldData txtDataInicial;
	private TextFieldNavegacao nvgCb04numFinal;
	private TextFieldData txtDataFinal;
	private ButtonList btlCb04num;
	private Button btnMostrar;
	private Panel pnlPedidosCompra;
	private Label label1;
	private TextFieldData txtDataEmissao;
	private Button btnGerar;
	private Panel panel1;
	private Label label6;
	private RadioButton rdoLeadTime;
	private RadioButton rdoUtilizacao;
	private Label label7;
	private TextFieldSpinnerInteger txtDias;
	private Label label8;
	private RadioButton rdoSepararItensPorDataUtilizacao;
	private ScrollPane scrItens;
	private Spread sprItens;
	private Label label4;
	private TextFieldDecimal txtTotalGeral;
	private TextFieldDecimal txtTotalQtdeFat;
	private TextFieldDecimal txtTotalItem;
	private Label label5;
	private Label lblTotalGeral;
	private Label lblTotalQtdeFat;
	private Label lblTotalItem;
	
	/**
	 * Each controller binds one navigation field to one date field, so that choosing an order
	 * number also fills the matching cb04data into the disabled date box.
	 */
	private ControleDeNavegacao controleCb04numInicial;
	private ControleDeNavegacao controleCb04numFinal;
	
	private Cb0411DAO cb0411Dao;
	private Ab01DAO ab01Dao;
	
	/**
	 * Index-to-name map of the value parameters that were found, filled by isTarefaValida; indexes
	 * whose parameter is absent are not keys.
	 */
	private Map<Integer, String> mapValores;
	/**
	 * Inverse of mapValores, from name back to index; if two indexes share a name, the higher
	 * index wins because it is put last.
	 */
	private Map<String, Integer> mapValoresCampos;
	/**
	 * The six names chosen by the CAMPO* parameters; each serves as a grid column name, and its
	 * index in mapValoresCampos selects the cb0411vlrN result column.
	 */
	private String campoDocQtde;
	private String campoDocUnit;
	private String campoDocTotal;
	private String campoQtdeSCE;
	private String campoQtdeFat;
	private String campoTotalGeral;
	
	/**
	 * Order numbers returned by a generation run; a new list is created inside the worker thread
	 * and the field is reset to null before the window closes.
	 */
	private List<String> pedsGerados = null;
	

	/**
	 * Only builds the components; the parameter lookups happen later in isTarefaValida.
	 */
	public SCV3002(Frame frame) {
		super(frame);

		setTitle("SCV3002 - Gerar Pedidos de Compra a Partir da OC");
		initComponents();
	}

	/**
	 * Lays out every component with absolute bounds (null layouts), then wires the navigation
	 * controllers, the button list, the grid columns, the total recalculation and the focus order.
	 */
	protected void initComponents() {
		pnlOrdensCompra = new Panel();
		nvgCb04numInicial = new TextFieldNavegacao();
		label2 = new Label();
		label3 = new Label();
		txtDataInicial = new TextFieldData();
		nvgCb04numFinal = new TextFieldNavegacao();
		txtDataFinal = new TextFieldData();
		btlCb04num = new ButtonList();
		btnMostrar = new Button();
		pnlPedidosCompra = new Panel();
		label1 = new Label();
		txtDataEmissao = new TextFieldData();
		btnGerar = new Button();
		panel1 = new Panel();
		label6 = new Label();
		rdoLeadTime = new RadioButton();
		rdoUtilizacao = new RadioButton();
		label7 = new Label();
		txtDias = new TextFieldSpinnerInteger();
		label8 = new Label();
		rdoSepararItensPorDataUtilizacao = new RadioButton();
		scrItens = new ScrollPane();
		sprItens = new Spread();
		label4 = new Label();
		txtTotalGeral = new TextFieldDecimal();
		txtTotalQtdeFat = new TextFieldDecimal();
		txtTotalItem = new TextFieldDecimal();
		label5 = new Label();
		lblTotalGeral = new Label();
		lblTotalQtdeFat = new Label();
		lblTotalItem = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means each child must get explicit bounds, which is why every add below is
		// followed by setBounds.
		contentPane.setLayout(null);

		//======== pnlOrdensCompra ========
		{
			pnlOrdensCompra.setBorder(new TitledBorder(null, "Ordens de Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlOrdensCompra.setLayout(null);
			pnlOrdensCompra.add(nvgCb04numInicial);
			// Point plus preferred size keeps the component at its natural size at a fixed
			// position.
			nvgCb04numInicial.setBounds(new Rectangle(new Point(52, 20), nvgCb04numInicial.getPreferredSize()));

			//---- label2 ----
			label2.setText("Inicial");
			pnlOrdensCompra.add(label2);
			label2.setBounds(new Rectangle(new Point(12, 26), label2.getPreferredSize()));

			//---- label3 ----
			label3.setText("Final");
			pnlOrdensCompra.add(label3);
			label3.setBounds(new Rectangle(new Point(12, 54), label3.getPreferredSize()));
			pnlOrdensCompra.add(txtDataInicial);
			txtDataInicial.setBounds(165, 20, 100, txtDataInicial.getPreferredSize().height);
			pnlOrdensCompra.add(nvgCb04numFinal);
			nvgCb04numFinal.setBounds(new Rectangle(new Point(52, 48), nvgCb04numFinal.getPreferredSize()));
			pnlOrdensCompra.add(txtDataFinal);
			txtDataFinal.setBounds(165, 48, 100, txtDataFinal.getPreferredSize().height);
			pnlOrdensCompra.add(btlCb04num);
			// Number-range list button backed by the two navigation controllers configured further
			// down.
			btlCb04num.setBounds(295, 28, 47, 31);

			//---- btnMostrar ----
			btnMostrar.setText("Mostrar");
			btnMostrar.setMnemonic('M');
			// Loads the grid from the selected range, replacing any rows already shown.
			btnMostrar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnMostrarActionPerformed(e);
				}
			});
			pnlOrdensCompra.add(btnMostrar);
			btnMostrar.setBounds(192, 78, 150, 30);

			{ // compute preferred size
				// With a null layout the panel cannot report its own size, so the preferred size
				// is the farthest right and bottom edge of any child plus the right and bottom
				// insets; for example btlCb04num ends at 295 + 47 = 342 wide, and btnMostrar ends
				// at 78 + 30 = 108 high.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlOrdensCompra.getComponentCount(); i++) {
					Rectangle bounds = pnlOrdensCompra.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOrdensCompra.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOrdensCompra.setMinimumSize(preferredSize);
				pnlOrdensCompra.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOrdensCompra);
		pnlOrdensCompra.setBounds(3, 0, 370, 119);

		//======== pnlPedidosCompra ========
		{
			pnlPedidosCompra.setBorder(new TitledBorder(null, "Pedidos de Compra", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlPedidosCompra.setLayout(null);

			//---- label1 ----
			label1.setText("Data de Emiss\u00e3o");
			pnlPedidosCompra.add(label1);
			label1.setBounds(new Rectangle(new Point(14, 22), label1.getPreferredSize()));
			pnlPedidosCompra.add(txtDataEmissao);
			txtDataEmissao.setBounds(99, 16, 100, txtDataEmissao.getPreferredSize().height);

			//---- btnGerar ----
			btnGerar.setText("Gerar");
			// Runs the generation after validation and confirmation; see btnGerarActionPerformed.
			btnGerar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnGerarActionPerformed(e);
				}
			});
			pnlPedidosCompra.add(btnGerar);
			btnGerar.setBounds(258, 13, 132, 30);

			//======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Data de Entrega dos Itens", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				//---- label6 ----
				label6.setText("Igual a data de");
				panel1.add(label6);
				label6.setBounds(new Rectangle(new Point(9, 17), label6.getPreferredSize()));

				//---- rdoLeadTime ----
				rdoLeadTime.setText("Lead-Time");
				// Lead-Time is both the default and the initial choice, which btnGerar sends as
				// mode 0.
				rdoLeadTime.setSelectDefault(true);
				rdoLeadTime.setSelected(true);
				panel1.add(rdoLeadTime);
				rdoLeadTime.setBounds(new Rectangle(new Point(89, 15), rdoLeadTime.getPreferredSize()));

				//---- rdoUtilizacao ----
				rdoUtilizacao.setText("Utiliza\u00e7\u00e3o (mais antiga)");
				panel1.add(rdoUtilizacao);
				rdoUtilizacao.setBounds(162, 15, 135, rdoUtilizacao.getPreferredSize().height);

				//---- label7 ----
				label7.setText("+ - ");
				panel1.add(label7);
				label7.setBounds(new Rectangle(new Point(316, 26), label7.getPreferredSize()));

				//---- txtDias ----
				txtDias.setMinValor(-99);
				txtDias.setMaxValor(99);
				panel1.add(txtDias);
				txtDias.setBounds(343, 23, 38, txtDias.getPreferredSize().height);

				//---- label8 ----
				label8.setText("dias.");
				panel1.add(label8);
				label8.setBounds(new Rectangle(new Point(387, 27), label8.getPreferredSize()));

				//---- rdoSepararItensPorDataUtilizacao ----
				rdoSepararItensPorDataUtilizacao.setText("Separar itens por data de utiliza\u00e7\u00e3o");
				panel1.add(rdoSepararItensPorDataUtilizacao);
				rdoSepararItensPorDataUtilizacao.setBounds(new Rectangle(new Point(89, 34), rdoSepararItensPorDataUtilizacao.getPreferredSize()));

				{ // compute preferred size
					// Same edge-plus-insets sizing as for pnlOrdensCompra, applied to the nested
					// delivery-date panel.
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
			pnlPedidosCompra.add(panel1);
			panel1.setBounds(7, 40, 422, 57);

			{ // compute preferred size
				// Runs after panel1 has its bounds so the nested panel's bottom edge (40 + 57 =
				// 97) counts toward this panel's height.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPedidosCompra.getComponentCount(); i++) {
					Rectangle bounds = pnlPedidosCompra.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPedidosCompra.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPedidosCompra.setMinimumSize(preferredSize);
				pnlPedidosCompra.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPedidosCompra);
		pnlPedidosCompra.setBounds(380, 0, 435, 103);

		//======== scrItens ========
		{
			scrItens.setViewportView(sprItens);
		}
		contentPane.add(scrItens);
		scrItens.setBounds(5, 123, 1005, 486);

		//---- label4 ----
		label4.setText("F7 para retirar item que n\u00e3o ser\u00e1 inserido em algum pedido de compra");
		// Describes the F7 key that removes grid rows; the rowDeleted listener below keeps the
		// totals in step with such removals.
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(6, 611), label4.getPreferredSize()));

		//---- txtTotalGeral ----
		txtTotalGeral.setMaxCasasDecimais(6);
		// The three total boxes are read-only and are written only by code: the Mostrar loop and
		// the rowDeleted listener.
		txtTotalGeral.setEditable(false);
		contentPane.add(txtTotalGeral);
		txtTotalGeral.setBounds(887, 630, 119, txtTotalGeral.getPreferredSize().height);

		//---- txtTotalQtdeFat ----
		txtTotalQtdeFat.setMaxCasasDecimais(6);
		txtTotalQtdeFat.setEditable(false);
		contentPane.add(txtTotalQtdeFat);
		txtTotalQtdeFat.setBounds(600, 630, 119, txtTotalQtdeFat.getPreferredSize().height);

		//---- txtTotalItem ----
		txtTotalItem.setMaxCasasDecimais(6);
		txtTotalItem.setEditable(false);
		contentPane.add(txtTotalItem);
		txtTotalItem.setBounds(744, 630, 119, txtTotalItem.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Total");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(557, 637), label5.getPreferredSize()));

		//---- lblTotalGeral ----
		lblTotalGeral.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblTotalGeral);
		// Each caption sits at the same x and width as the total box below it (612 versus 630) and
		// is given its text in windowLoad.
		lblTotalGeral.setBounds(887, 612, 119, 17);

		//---- lblTotalQtdeFat ----
		lblTotalQtdeFat.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblTotalQtdeFat);
		lblTotalQtdeFat.setBounds(600, 612, 119, 17);

		//---- lblTotalItem ----
		lblTotalItem.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(lblTotalItem);
		lblTotalItem.setBounds(744, 612, 119, 17);

		{ // compute preferred size
			// The content pane is sized the same way from all of its children before pack, so the
			// window opens just large enough for the farthest component.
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
		// Centers the window on its owner frame after pack has fixed the size.
		setLocationRelativeTo(getOwner());
		
		// ---------------------------------------------------------------------
		// Demais configuracoes
		ButtonGroup group = new ButtonGroup();
		group.add(rdoLeadTime);
		group.add(rdoUtilizacao);
		group.add(rdoSepararItensPorDataUtilizacao);		
		cb0411Dao = RootDAO.factory.getCb0411DAO();
		
		// Integer text fields make the two navigation boxes accept only order numbers.
		nvgCb04numInicial.setTextField(new TextFieldInteger());
		nvgCb04numFinal.setTextField(new TextFieldInteger());
		
		// Each controller navigates Cb04 records and maps the cb04num and cb04data properties onto
		// the number and date fields.
		controleCb04numInicial = new ControleDeNavegacao(Cb04.class);
		controleCb04numInicial.adicionaComponente(nvgCb04numInicial, "cb04num");
		controleCb04numInicial.adicionaComponente(txtDataInicial, "cb04data");

		controleCb04numFinal = new ControleDeNavegacao(Cb04.class);
		controleCb04numFinal.adicionaComponente(nvgCb04numFinal, "cb04num");
		controleCb04numFinal.adicionaComponente(txtDataFinal, "cb04data");
		
		// Links the two controllers as the start and end of one range.
		ControleDeNavegacao.inicialFinal(controleCb04numInicial, controleCb04numFinal);
		
		// The column specs use the "property;caption" form, here number and date, for the list the
		// button offers over the two controllers.
		btlCb04num.configurarButtonList(this, "Ordens de Compra", new String[]{"cb04num;N\u00famero", "cb04data;Data"}, controleCb04numInicial, controleCb04numFinal);
		
		// Columns are looked up by name later (setValueAt and getValorDecimal), so each setNome
		// here must match the names used in btnMostrar and btnGerar.
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 999999L).setNome("N\u00famero").setLarguraTexto(6).setEditavel(false));
		sprItens.adicionaColuna(new ColunaData().setNome("Data").setLarguraTexto(10).setEditavel(false));
		sprItens.adicionaColuna(new ColunaString(5).setNome("2\u00b0 PCD").setEditavel(false).setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaString(50).setNome("Descri\u00e7\u00e3o PCD").setEditavel(false).setLarguraTexto(30));
		sprItens.adicionaColuna(new ColunaInteger(false, true, 0L, 990L).setNome("Seq").setEditavel(false).setLarguraTexto(4));
		sprItens.adicionaColuna(new ColunaString(3).setNome("MPS").setEditavel(false).setLarguraTexto(3));
		sprItens.adicionaColuna(new ColunaString( 15).setNome("C\u00f3digo").setEditavel(false).setLarguraTexto(15));
		sprItens.adicionaColuna(new ColunaString(30).setNome("Descri\u00e7\u00e3o").setEditavel(false).setLarguraTexto(29));
		sprItens.adicionaColuna(new ColunaString(6).setNome("UMC").setEditavel(false).setLarguraTexto(6));
		
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(999999.999999)).setNome(campoDocUnit).setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(999999.999999)).setNome(campoQtdeFat).setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(999999.999999)).setNome(campoDocQtde).setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaString(6).setNome("UMU").setEditavel(false).setLarguraTexto(6));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(999999.999999)).setNome("Unit UMU").setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(999999.999999)).setNome(campoQtdeSCE).setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(999999.999999)).setNome(campoDocTotal).setEditavel(false).setLarguraTexto(16));
		sprItens.adicionaColuna(new ColunaDecimal(6, true, new Decimal(0.000000), new Decimal(999999.999999)).setNome(campoTotalGeral).setEditavel(false).setLarguraTexto(16));
		
		sprItens.adicionaColuna(new ColunaString(10).setNome("Entidade").setEditavel(false).setLarguraTexto(10));
		sprItens.adicionaColuna(new ColunaString(20).setNome("Nome Entidade").setEditavel(false).setLarguraTexto(20));
		sprItens.adicionaColuna(new ColunaString(3).setNome("Cond").setEditavel(false).setLarguraTexto(5));
		sprItens.adicionaColuna(new ColunaString(20).setNome("Descri\u00e7\u00e3o Cond").setEditavel(false).setLarguraTexto(20));
		// Hidden id column; btnGerar reads it row by row to build the list of item ids sent for
		// generation.
		sprItens.adicionaColuna(new ColunaInteger(true).setNome("cb0411id").setVisivel(false));

		// Rows come only from btnMostrar, so the user cannot add rows by hand.
		sprItens.setPermiteInclusao(false);
		sprItens.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sprItens.configuraSpread();
		// On each deletion the three totals are reset to zero and summed again over all remaining
		// rows, so they never keep a removed row's values; with no rows left they stay at zero.
		sprItens.addSpreadRowListner(new SpreadRowAdapter() {

			@Override
			public void rowDeleted() {
				txtTotalQtdeFat.setValor(0);
				txtTotalItem.setValor(0);
				txtTotalGeral.setValor(0);
				if (sprItens.getRowCount() > 0) {
					for (int i = 0; i < sprItens.getRowCount(); i++) {
						txtTotalQtdeFat.setValor(txtTotalQtdeFat.getValorDecimal().sum(sprItens.getValorDecimal(i, campoQtdeFat)));
						txtTotalItem.setValor(txtTotalItem.getValorDecimal().sum(sprItens.getValorDecimal(i, campoDocTotal)));
						txtTotalGeral.setValor(txtTotalGeral.getValorDecimal().sum(sprItens.getValorDecimal(i, campoTotalGeral)));
					}
				}
			}
		});
		
		// The issue date starts as today; btnGerar refuses to run if the user clears it.
		txtDataEmissao.setValor(new Date());
		
		// These dates are filled through the navigation controllers, so they are not typed
		// directly.
		txtDataInicial.setEnabled(false);
		txtDataFinal.setEnabled(false);
		
		super.setComponenteFocoInicial(nvgCb04numInicial);
		// Tab order goes through range selection, Mostrar, then the generation options and finally
		// Gerar.
		super.setFocusOrder(nvgCb04numInicial, nvgCb04numFinal, btnMostrar, txtDataEmissao, rdoLeadTime, rdoUtilizacao, rdoSepararItensPorDataUtilizacao, txtDias, btnGerar);
	}

	@Override
	protected boolean isTarefaValida() {
		try {
			ab01Dao = RootDAO.factory.getAb01DAO();
			
			mapValores = new HashMap<Integer, String>();
			mapValoresCampos = new HashMap<String, Integer>();
			
			// Tries indexes 0 to 129; each parameter code is NOMEVALOR followed by the index
			// formatted by StringUtils.ajustarCampo with size 3, read from the CAS group.
			for (int x = 0; x < 130; x++) {
				String ccp = "NOMEVALOR" + StringUtils.ajustarCampo(x, 3);
				
				String valor = ab01Dao.findOneStringByCcp(ccp, "CAS");
				
				// Only parameters that exist go into the maps, so gaps in the numbering are
				// skipped.
				if (valor != null) {
					mapValores.put(x, valor);
					mapValoresCampos.put(valor, x);
				}		
			}
			
			// Each CAMPO* parameter holds an index; its intValue is looked up in mapValores to get
			// the name, e.g. an index of 7 gives whatever NOMEVALOR parameter 7 held.
			Decimal numCampo = ab01Dao.findOneDecimalByCcp("CAMPODOCQTDE", "CAS");
			if (numCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCQTDE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			} 
			else {	
				campoDocQtde = mapValores.get(numCampo.intValue());
			}
			
			numCampo = ab01Dao.findOneDecimalByCcp("CAMPODOCUNIT", "CAS");
			if (numCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCUNIT - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			} 
			else {	
				campoDocUnit = mapValores.get(numCampo.intValue());
			}
			
			numCampo = ab01Dao.findOneDecimalByCcp("CAMPODOCTOTAL", "CAS");
			if (numCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPODOCTOTAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			} 
			else {	
				campoDocTotal = mapValores.get(numCampo.intValue());
			}
			
			numCampo = ab01Dao.findOneDecimalByCcp("CAMPOQTDESCE", "CAS");
			if (numCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDESCE - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			} 
			else {	
				campoQtdeSCE = mapValores.get(numCampo.intValue());
			}
			
			numCampo = ab01Dao.findOneDecimalByCcp("CAMPOQTDEFAT", "CAS");
			if (numCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOQTDEFAT - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			} 
			else {	
				campoQtdeFat = mapValores.get(numCampo.intValue());
			}
			
			numCampo = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
			if (numCampo == null) {
				Mensagem.exibirMensagem("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.", TipoMensagem.INFORMATION);
				return false;
			} 
			else {	
				campoTotalGeral = mapValores.get(numCampo.intValue());
			}
		} 
		catch (Exception e) {
			// Any failure while reading parameters, including a DAO error, is reported and blocks
			// the task the same way as a missing parameter.
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	@Override
	protected void windowLoad() {
		
		lblTotalQtdeFat.setText(campoQtdeFat);
		lblTotalItem.setText(campoDocTotal);
		lblTotalGeral.setText(campoTotalGeral);
	}

	/**
	 * Clears the grid and totals, queries the quotation items of fully approved purchase orders in
	 * the selected range, and adds one row per result while summing the three totals.
	 */
	private void btnMostrarActionPerformed(ActionEvent e) {
		try {
			// The wait cursor is restored in the finally block even when the query or a row fails.
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			
			// Clearing before the query means a failed query leaves an empty grid with zero totals
			// rather than stale rows.
			sprItens.apagarSpread();
			txtTotalQtdeFat.setValor(0);
			txtTotalItem.setValor(0);
			txtTotalGeral.setValor(0);
			
			// The range filter comes from the button list as a ready-made where clause built from
			// the two navigation controllers.
			ListResultSet lrs = cb0411Dao.findCotacoesByOrdensCompraTotalmenteAprovadas(btlCb04num.getWhereInicialFinal());
			// A null or empty result leaves the grid empty and all totals at zero.
			if (lrs != null && lrs.size() > 0) {
				for (int i = 0; i < lrs.size(); i++) {
					// Rows are added in step with the result index, so row i of the grid always
					// holds result row i.
					sprItens.addRow();
					
					sprItens.setValueAt(lrs.getInteger(i, "cb04num"), i, "Número");
					sprItens.setValueAt(lrs.getDate(i, "cb04data"), i, "Data");
					sprItens.setValueAt(lrs.getString(i, "ab18codigo"), i, "2\u00b0 PCD");
					sprItens.setValueAt(lrs.getString(i, "ab18descr"), i, "Descrição PCD");
					sprItens.setValueAt(lrs.getInteger(i, "cb041seq"), i, "Seq");
					// Maps the numeric ab50mps code to a letter: 0 gives M, 1 gives P, and any
					// other value gives S.
					String mps = 	(lrs.getInteger(i, "ab50mps").equals(0) ? "M" : 
									(lrs.getInteger(i, "ab50mps").equals(1) ? "P" : "S"));
					
					sprItens.setValueAt(mps, i, "MPS");
					sprItens.setValueAt(lrs.getString(i, "ab50codigo"), i, "Código");
					sprItens.setValueAt(lrs.getString(i, "cb0411descr"), i, "Descrição");
					sprItens.setValueAt(lrs.getString(i, "cb0411umc"), i, "UMC");
					// The result column is cb0411vlr plus the configured index, e.g. a name stored
					// under index 12 reads cb0411vlr12, while the grid column uses the name
					// itself.
					sprItens.setValueAt(lrs.getDecimal(i, "cb0411vlr" + mapValoresCampos.get(campoDocUnit)), i, campoDocUnit);
					Decimal qtdeFat = lrs.getDecimal(i, "cb0411vlr" + mapValoresCampos.get(campoQtdeFat));
					sprItens.setValueAt(qtdeFat, i, campoQtdeFat);
					sprItens.setValueAt(lrs.getDecimal(i, "cb0411vlr" + mapValoresCampos.get(campoDocQtde)), i, campoDocQtde);
					sprItens.setValueAt(lrs.getString(i, "ab50umu"), i, "UMU");
					sprItens.setValueAt(lrs.getDecimal(i, "cb0411unitumu"), i, "Unit UMU");
					sprItens.setValueAt(lrs.getDecimal(i, "cb0411vlr" + mapValoresCampos.get(campoQtdeSCE)), i, campoQtdeSCE);
					Decimal docTotal = lrs.getDecimal(i, "cb0411vlr" + mapValoresCampos.get(campoDocTotal));
					sprItens.setValueAt(docTotal, i, campoDocTotal);
					Decimal totalGeral = lrs.getDecimal(i, "cb0411vlr" + mapValoresCampos.get(campoTotalGeral));
					sprItens.setValueAt(totalGeral, i, campoTotalGeral);
					
					sprItens.setValueAt(lrs.getString(i, "ab80codigo"), i, "Entidade");
					sprItens.setValueAt(lrs.getString(i, "aa80na"), i, "Nome Entidade");
					sprItens.setValueAt(lrs.getString(i, "ab31codigo"), i, "Cond");
					sprItens.setValueAt(lrs.getString(i, "ab31nome"), i, "Descrição Cond");
					
					sprItens.setValueAt(lrs.getLong(i, "cb0411id"), i, "cb0411id");
					
					// The three values kept in locals feed the running totals, which must match
					// what rowDeleted would compute over the same rows.
					txtTotalQtdeFat.setValor(txtTotalQtdeFat.getValorDecimal().sum(qtdeFat));
					txtTotalItem.setValor(txtTotalItem.getValorDecimal().sum(docTotal));
					txtTotalGeral.setValor(txtTotalGeral.getValorDecimal().sum(totalGeral));
				}
			}
		} 
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao mostrar ordens de compra totalmente cotadas.");
		} 
		finally {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Validates, asks for confirmation, then runs the generation on a MultitecSwingThread; on
	 * success it reports, opens the generated orders, and closes this window.
	 */
	private void btnGerarActionPerformed(ActionEvent e) {
		try {
			// With no rows there is nothing to generate, so the method returns without any
			// message.
			if (sprItens.getRowCount() <= 0) {
				return;
			}
			
			if (txtDataEmissao.getValorDate() == null) {
				Mensagem.exibirMensagem("Necessário informar a data de emissão.", TipoMensagem.INFORMATION);
				txtDataEmissao.requestFocus();
				return;
			}
			
			// Only an explicit No cancels; any other answer from the question dialog continues.
			if (Mensagem.exibirMensagem("Confirma a execução do processo ?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) {
				return;
			}
			
			// The second constructor argument is true; the thread is started by iniciaExecucao
			// below and the BO receives this thread's controller through setControleThread.
			MultitecSwingThread x = new MultitecSwingThread("Aguarde... Gerando Pedidos de Compra", true) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					
					SCV3002BO tarefa = ProcessoMultitec.factory.getSCV3002BO();
					tarefa.setControleThread(getControleThread());
					
					List<Long> ids = new ArrayList<Long>();
					
					// Takes the hidden cb0411id of every row still in the grid, so rows removed
					// with F7 are excluded from generation.
					for (int i=0; i < sprItens.getRowCount(); i++){
						ids.add(sprItens.getValorLong(i, "cb0411id"));
					}
					
					// A fresh list is created on every run and passed to gerarPedidosCompra
					// together with the item ids.
					pedsGerados = new ArrayList<String>();  
					// The mode is 0 for Lead-Time, 1 for Utilização, and 2 otherwise, which with
					// three grouped buttons means the separate-by-usage option.
					tarefa.gerarPedidosCompra(ids, txtDataEmissao.getValorDate(), (rdoLeadTime.isSelected()? 0 : (rdoUtilizacao.isSelected()? 1 : 2)),
							                  txtDias.getValorInteger(), pedsGerados);
					
					return true;
				}
			};
			// The success path runs only when iniciaExecucao returns true; otherwise the window
			// stays open with its rows.
			if (x.iniciaExecucao()) {
				Mensagem.exibirMensagem("Geração dos Pedidos de Compra realizada com sucesso!");
				
				// SRF2001P1 is opened only when the run returned at least one order number.
				if(pedsGerados != null && pedsGerados.size() > 0){
					new SRF2001P1(this, pedsGerados).setVisible(true);
				}
				
				// The list is dropped before dispose, so getPedsGerados returns null once the
				// window has closed after a successful run.
				pedsGerados = null;
				dispose();
				
			}
		} 
		catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} 
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gerar pedidos de compra a partir das ordens de compra.");
		}
	}

	/**
	 * Accessors expose the components and loaded state; the parameter maps and CAMPO* names stay
	 * null until isTarefaValida has set them.
	 */
	public ButtonList getBtlCb04num() {
		return btlCb04num;
	}

	public Button getBtnGerar() {
		return btnGerar;
	}

	public Button getBtnMostrar() {
		return btnMostrar;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public TextFieldNavegacao getNvgCb04numFinal() {
		return nvgCb04numFinal;
	}

	public TextFieldNavegacao getNvgCb04numInicial() {
		return nvgCb04numInicial;
	}

	public Panel getPnlOrdensCompra() {
		return pnlOrdensCompra;
	}

	public Panel getPnlPedidosCompra() {
		return pnlPedidosCompra;
	}

	public ScrollPane getScrItens() {
		return scrItens;
	}

	public Spread getSprItens() {
		return sprItens;
	}

	public TextFieldData getTxtDataEmissao() {
		return txtDataEmissao;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public Label getLabel4() {
		return label4;
	}

	public TextFieldDecimal getTxtTotalQtdeFat() {
		return txtTotalQtdeFat;
	}

	public TextFieldDecimal getTxtTotalItem() {
		return txtTotalItem;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLblTotalQtdeFat() {
		return lblTotalQtdeFat;
	}

	public Label getLblTotalItem() {
		return lblTotalItem;
	}

	public ControleDeNavegacao getControleCb04numInicial() {
		return controleCb04numInicial;
	}

	public ControleDeNavegacao getControleCb04numFinal() {
		return controleCb04numFinal;
	}

	public Cb0411DAO getCb0411Dao() {
		return cb0411Dao;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Returns the live map, not a copy, so changes made through it affect later name lookups.
	 */
	public Map<Integer, String> getMapValores() {
		return mapValores;
	}

	public Map<String, Integer> getMapValoresCampos() {
		return mapValoresCampos;
	}

	public String getCampoDocQtde() {
		return campoDocQtde;
	}

	public String getCampoDocUnit() {
		return campoDocUnit;
	}

	public String getCampoDocTotal() {
		return campoDocTotal;
	}

	public String getCampoQtdeSCE() {
		return campoQtdeSCE;
	}

	public String getCampoQtdeFat() {
		return campoQtdeFat;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel6() {
		return label6;
	}

	public RadioButton getRdoLeadTime() {
		return rdoLeadTime;
	}

	public RadioButton getRdoUtilizacao() {
		return rdoUtilizacao;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldSpinnerInteger getTxtDias() {
		return txtDias;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * Non-null only from the start of a generation run until the success path resets it just
	 * before closing the window.
	 */
	public List<String> getPedsGerados() {
		return pedsGerados;
	}

	public RadioButton getRdoSepararItensPorDataUtilizacao() {
		return rdoSepararItensPorDataUtilizacao;
	}

	public TextFieldDecimal getTxtTotalGeral() {
		return txtTotalGeral;
	}

	public Label getLblTotalGeral() {
		return lblTotalGeral;
	}

	public String getCampoTotalGeral() {
		return campoTotalGeral;
	}

}
