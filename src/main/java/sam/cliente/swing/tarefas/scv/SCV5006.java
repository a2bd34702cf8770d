/*
 * Builds a Swing report screen that collects filters for a sales-order, stock and production
 * listing and passes them to SCV5006BO on a background thread. The constructor lays out the form
 * and then wires three code-range pickers: products, document types and statuses. It also sets
 * default dates and the item-criteria panel. Before the screen is used, isTarefaValida checks an
 * Ab01 flag and stores ab01Dao, which windowLoad then reads to fill and select the item-type list.
 * On print, preImprimir requires at least one fulfilment checkbox, and executaImprimir reads every
 * control into the BO call.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Set;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV5006BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ListItem;
import sam.vo.cgs.Ab01;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

/**
 * Pedido de Venda x Estoque x Produção
 *
 */
public class SCV5006 extends TelaRelatorio {

	private Panel panel2;
	private Label label6;
	/**
	 * Start of the product code range, limited to 15 characters. controleAb50Ini fills it and
	 * shows the matching description in lblAb50naInicial.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private ScrollPane scrTipoItens;
	/**
	 * Item types filled in windowLoad; each entry's id is the two-digit suffix of its parameter
	 * code, and all entries start selected.
	 */
	private ListComponent lstTipoItens;
	private Panel pnlCriteriosSelecao;
	/**
	 * Extra item filters, built from ab03Dao.findToItem() and turned into an SQL fragment with
	 * getSqlWhereItem("AND") when printing.
	 */
	private PanelCriterio pnlCriterio;
	/**
	 * Master switch for the five grade boxes; its listener selects and enables them together, or
	 * clears and disables them together.
	 */
	private CheckBox chkConsideraTotalizacaoEmGraus;
	private Panel pnlTotalizacao;
	/**
	 * The five grade flags are passed to the BO one by one, in order 1 to 5.
	 */
	private CheckBox chkGrau1;
	private CheckBox chkGrau2;
	private CheckBox chkGrau3;
	private CheckBox chkGrau4;
	private CheckBox chkGrau5;
	private Panel panel3;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range; after layout it defaults to the first and last day of the current
	 * month.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlEntrega;
	private Label label8;
	private Label label9;
	/**
	 * Delivery date range, fed to srfBo to build two where-clauses: one on the item delivery date
	 * and one on the order delivery date.
	 */
	private TextFieldData txtDataInicialEntrega;
	private TextFieldData txtDataFinalEntrega;
	/**
	 * Fulfilment filters; preImprimir rejects printing when all three are cleared.
	 */
	private CheckBox chkTotal;
	private CheckBox chkParcial;
	private CheckBox chkNaoAtendidos;
	private Panel pnlStatus;
	private Label labelBc02localSaida7;
	private TextFieldNavegacao nvgStatusInicial;
	private Label labelBc02localSaida8;
	private TextFieldNavegacao nvgStatusFinal;
	private ButtonList btlAb54;
	private CheckBox chkNomeAbreviado;
	private CheckBox chkDocProducao;
	private CheckBox chkItensSemPedVenda;
	private CheckBox chkConsiderarEntregasPedidos;

	/**
	 * Start and end navigation controls for products, document types and statuses; each pair is
	 * linked by ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb54Inicial;
	private ControleDeNavegacao controleAb54Final;

	/**
	 * Supplies the item list used to configure pnlCriterio.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Assigned only in isTarefaValida, so it stays null until that method has run.
	 */
	private Ab01DAO ab01Dao;
	/**
	 * Builds the delivery-date where-clauses used by executaImprimir.
	 */
	private SRFBO srfBo;


	/**
	 * Construtor
	 */
	public SCV5006(Frame owner) {
		// The parent window must exist before initComponents adds components to its content pane.
		super(owner);
		super.setTitle("SCV5006 - Pedido de Venda x Estoque x Produção");
		initComponents();
		// The report name field belongs to the parent class; executaImprimir later sends its text
		// as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Pedido de Venda x Estoque x Produção");
	}

	// <JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents>
	protected void initComponents() {
		// Every component is created before any panel is assembled, because the panels nest and
		// refer to each other below.
		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		scrTipoItens = new ScrollPane();
		lstTipoItens = new ListComponent();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		chkConsideraTotalizacaoEmGraus = new CheckBox();
		pnlTotalizacao = new Panel();
		chkGrau1 = new CheckBox();
		chkGrau2 = new CheckBox();
		chkGrau3 = new CheckBox();
		chkGrau4 = new CheckBox();
		chkGrau5 = new CheckBox();
		panel3 = new Panel();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlEntrega = new Panel();
		label8 = new Label();
		label9 = new Label();
		txtDataInicialEntrega = new TextFieldData();
		txtDataFinalEntrega = new TextFieldData();
		chkTotal = new CheckBox();
		chkParcial = new CheckBox();
		chkNaoAtendidos = new CheckBox();
		pnlStatus = new Panel();
		labelBc02localSaida7 = new Label();
		nvgStatusInicial = new TextFieldNavegacao();
		labelBc02localSaida8 = new Label();
		nvgStatusFinal = new TextFieldNavegacao();
		btlAb54 = new ButtonList();
		chkNomeAbreviado = new CheckBox();
		chkDocProducao = new CheckBox();
		chkItensSemPedVenda = new CheckBox();
		chkConsiderarEntregasPedidos = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// A null layout means absolute positioning, so each setBounds call below alone decides
		// where and how large a component appears.
		contentPane.setLayout(null);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Produto", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(9, 23, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(40, 17, 136, 20);

			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(9, 46, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(40, 40, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(180, 40, 479, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(180, 17, 479, 20);
			// Button that opens the product range picker; it is configured after layout, with both
			// product controls.
			panel2.add(btlAb50);
			btlAb50.setBounds(666, 26, 32, 27);

			//======== scrTipoItens ========
			{
				scrTipoItens.setBorder(new TitledBorder(null, "Tipos de Itens", TitledBorder.LEADING, TitledBorder.TOP));
				scrTipoItens.setViewportView(lstTipoItens);
			}
			panel2.add(scrTipoItens);
			scrTipoItens.setBounds(6, 65, 280, 136);

			//======== pnlCriteriosSelecao ========
			{
				pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlCriteriosSelecao.setLayout(null);
				pnlCriteriosSelecao.add(pnlCriterio);
				pnlCriterio.setBounds(6, 15, 403, 115);

				{ // compute preferred size
					// With a null layout nothing computes a size. The loop takes the farthest
					// right and bottom edges of the children and adds the right and bottom insets.
					// For example, pnlCriterio at (6,15) sized 403x115 gives 409x130 before the
					// insets.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
						Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlCriteriosSelecao.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlCriteriosSelecao.setMinimumSize(preferredSize);
					pnlCriteriosSelecao.setPreferredSize(preferredSize);
				}
			}
			panel2.add(pnlCriteriosSelecao);
			pnlCriteriosSelecao.setBounds(288, 66, 415, 135);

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
		}
		contentPane.add(panel2);
		// The product section fills the top of the window; the order panel starts just below, at y
		// 209.
		panel2.setBounds(2, 0, 708, 207);

		//---- chkConsideraTotalizacaoEmGraus ----
		chkConsideraTotalizacaoEmGraus.setText("Considera Totaliza\u00e7\u00e3o em Graus");
		// Fires on every change of the checkbox state and forwards to the handler that toggles the
		// five grade boxes.
		chkConsideraTotalizacaoEmGraus.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				chkConsideraTotalizacaoEmGrausItemStateChanged(e);
			}
		});
		contentPane.add(chkConsideraTotalizacaoEmGraus);
		chkConsideraTotalizacaoEmGraus.setBounds(16, 377, 171, 18);

		//======== pnlTotalizacao ========
		{
			// An empty-titled border that only frames the five grade checkboxes.
			pnlTotalizacao.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlTotalizacao.setLayout(null);

			//---- chkGrau1 ----
			chkGrau1.setText("Grau 1");
			pnlTotalizacao.add(chkGrau1);
			chkGrau1.setBounds(new Rectangle(new Point(11, 11), chkGrau1.getPreferredSize()));

			//---- chkGrau2 ----
			chkGrau2.setText("Grau 2");
			pnlTotalizacao.add(chkGrau2);
			chkGrau2.setBounds(70, 11, 52, 18);

			//---- chkGrau3 ----
			chkGrau3.setText("Grau 3");
			pnlTotalizacao.add(chkGrau3);
			chkGrau3.setBounds(131, 11, 51, 18);

			//---- chkGrau4 ----
			chkGrau4.setText("Grau 4");
			pnlTotalizacao.add(chkGrau4);
			chkGrau4.setBounds(191, 11, 54, 18);

			//---- chkGrau5 ----
			chkGrau5.setText("Grau 5");
			pnlTotalizacao.add(chkGrau5);
			chkGrau5.setBounds(254, 11, 55, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlTotalizacao.getComponentCount(); i++) {
					Rectangle bounds = pnlTotalizacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlTotalizacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlTotalizacao.setMinimumSize(preferredSize);
				pnlTotalizacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlTotalizacao);
		pnlTotalizacao.setBounds(5, 385, 316, 33);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Pedidos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 115, 20);
				panel9.add(btlAb15);
				btlAb15.setBounds(223, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 115, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{ // compute preferred size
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
			panel3.add(panel9);
			panel9.setBounds(4, 15, 269, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

				//---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				//---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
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
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(274, 15, 145, 70);

			//======== pnlEntrega ========
			{
				pnlEntrega.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlEntrega.setLayout(null);

				//---- label8 ----
				label8.setText("Inicial");
				pnlEntrega.add(label8);
				label8.setBounds(6, 24, 27, 14);

				//---- label9 ----
				label9.setText("Final");
				pnlEntrega.add(label9);
				label9.setBounds(6, 48, 22, 14);
				// The initial delivery date is never given a default; only the final date is set,
				// to 31/12/2099.
				pnlEntrega.add(txtDataInicialEntrega);
				txtDataInicialEntrega.setBounds(38, 18, 100, 20);
				pnlEntrega.add(txtDataFinalEntrega);
				txtDataFinalEntrega.setBounds(38, 42, 100, 20);

				{ // compute preferred size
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
			panel3.add(pnlEntrega);
			pnlEntrega.setBounds(421, 15, 145, 70);

			//---- chkTotal ----
			chkTotal.setText("Totalmente atendidos");
			panel3.add(chkTotal);
			chkTotal.setBounds(569, 65, 122, 18);

			//---- chkParcial ----
			chkParcial.setText("Parcialmente atendidos");
			// Not-fulfilled and partly-fulfilled orders start selected, while fully fulfilled
			// orders start cleared.
			chkParcial.setSelected(true);
			chkParcial.setSelectDefault(true);
			panel3.add(chkParcial);
			chkParcial.setBounds(569, 41, 129, 18);

			//---- chkNaoAtendidos ----
			chkNaoAtendidos.setText("N\u00e3o atendidos");
			chkNaoAtendidos.setSelected(true);
			chkNaoAtendidos.setSelectDefault(true);
			panel3.add(chkNaoAtendidos);
			chkNaoAtendidos.setBounds(569, 17, 87, 18);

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
		contentPane.add(panel3);
		panel3.setBounds(2, 209, 708, 91);

		//======== pnlStatus ========
		{
			pnlStatus.setBorder(new TitledBorder(null, "Status", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlStatus.setLayout(null);

			//---- labelBc02localSaida7 ----
			labelBc02localSaida7.setText("Inicial");
			pnlStatus.add(labelBc02localSaida7);
			labelBc02localSaida7.setBounds(6, 26, 34, 12);

			//---- nvgStatusInicial ----
			nvgStatusInicial.setMaxLength(15);
			pnlStatus.add(nvgStatusInicial);
			nvgStatusInicial.setBounds(44, 17, 136, 21);

			//---- labelBc02localSaida8 ----
			labelBc02localSaida8.setText("Final");
			pnlStatus.add(labelBc02localSaida8);
			labelBc02localSaida8.setBounds(7, 52, 34, 12);

			//---- nvgStatusFinal ----
			nvgStatusFinal.setMaxLength(15);
			pnlStatus.add(nvgStatusFinal);
			nvgStatusFinal.setBounds(44, 43, 136, 21);
			// Status picker button; its list shows only the code column because the status
			// controls bind no description label.
			pnlStatus.add(btlAb54);
			btlAb54.setBounds(186, 26, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlStatus.getComponentCount(); i++) {
					Rectangle bounds = pnlStatus.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlStatus.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlStatus.setMinimumSize(preferredSize);
				pnlStatus.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlStatus);
		pnlStatus.setBounds(3, 301, 234, 74);

		//---- chkNomeAbreviado ----
		chkNomeAbreviado.setText("Listar nome abreviado");
		// Abbreviated names, production documents and order deliveries start selected; items
		// without a sales order start cleared.
		chkNomeAbreviado.setSelected(true);
		contentPane.add(chkNomeAbreviado);
		chkNomeAbreviado.setBounds(new Rectangle(new Point(240, 307), chkNomeAbreviado.getPreferredSize()));

		//---- chkDocProducao ----
		chkDocProducao.setText("Considerar Documentos de Produ\u00e7\u00e3o");
		chkDocProducao.setSelected(true);
		contentPane.add(chkDocProducao);
		chkDocProducao.setBounds(new Rectangle(new Point(240, 332), chkDocProducao.getPreferredSize()));

		//---- chkItensSemPedVenda ----
		chkItensSemPedVenda.setText("Considerar itens sem pedido de venda");
		contentPane.add(chkItensSemPedVenda);
		chkItensSemPedVenda.setBounds(new Rectangle(new Point(240, 357), chkItensSemPedVenda.getPreferredSize()));

		//---- chkConsiderarEntregasPedidos ----
		chkConsiderarEntregasPedidos.setText("Considerar Entregas dos Pedidos");
		chkConsiderarEntregasPedidos.setSelected(true);
		chkConsiderarEntregasPedidos.setSelectDefault(true);
		contentPane.add(chkConsiderarEntregasPedidos);
		chkConsiderarEntregasPedidos.setBounds(new Rectangle(new Point(483, 306), chkConsiderarEntregasPedidos.getPreferredSize()));

		{ // compute preferred size
			// Same sizing as the inner panels, applied to the whole content pane so that pack()
			// can size the window from it.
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
		// pack() sizes the window from the preferred sizes set above; it is then centred on the
		// owner frame.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		// Emission defaults to the current month. Setting DATE to 1 gives the first day, and
		// getActualMaximum gives that month's last day, for example 29 in a leap February or 30 in
		// April. The time of day stays at the moment the screen was built.
		Calendar cal = new GregorianCalendar();
		cal.set(Calendar.DATE, 1);
		txtDtEmisIni.setValor(cal.getTime());
		txtDtEmisIni.setExibeDefault(true);
		cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DATE));
		txtDtEmisFim.setValor(cal.getTime());
		txtDtEmisFim.setExibeDefault(true);
		// Final delivery defaults to 31 December 2099, so orders with later delivery dates are
		// filtered out only if the user changes it.
		txtDataFinalEntrega.setValor(new GregorianCalendar(2099, Calendar.DECEMBER, 31 ).getTime());
		txtDataFinalEntrega.setExibeDefault(true);

		// The join to Aa50 makes aa50na available for the description label. The overridden
		// where-clause limits navigation to products with ab50mps = 1, plus the standard filter
		// for the client/server id.
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
				return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()));
			}
		};
		// Binds the code to the text field and the joined description to the label, so choosing a
		// code fills both.
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
		// Same query and restriction as the start control, so both ends of the range draw from the
		// same set of products.
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id ") {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idNavegacao) {
			    return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("And", Ab50.class, getIdClientServer()));
			}
		};
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
		// Links the pair as a start/end range; btlAb50.getWhereInicialFinal later reads both ends
		// to build the product where-clause.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		// Each column entry is written as field;header, here the product code and its description.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);

		// Document types need no join or extra filter; code and name are both columns of Ab15.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		// Status controls bind only the code field, with no description label.
		controleAb54Inicial = new ControleDeNavegacao(Ab54.class);
		controleAb54Inicial.adicionaComponente(nvgStatusInicial, "ab54codigo");
		controleAb54Final = new ControleDeNavegacao(Ab54.class);
		controleAb54Final.adicionaComponente(nvgStatusFinal, "ab54codigo");
		ControleDeNavegacao.inicialFinal(controleAb54Inicial, controleAb54Final);
		btlAb54.configurarButtonList(this, "Status", new String[] { "ab54codigo;Código" }, controleAb54Inicial, controleAb54Final);

		//configura o painel de criterios de acordo com os itens
		pnlCriterio.configurarPainel(ab03Dao.findToItem(), true);
		// Sets tab order to run through the ranges, the dates, the fulfilment and option boxes,
		// and ends with the five grade boxes.
		super.setFocusOrder(nvgAb50codigoInicial, nvgAb50codigoFinal,
				nvgAb15I, nvgAb15F, txtDtEmisIni, txtDtEmisFim,
				txtDataInicialEntrega, txtDataFinalEntrega,
				this.chkNaoAtendidos,this.chkParcial, this.chkTotal,
				this.nvgStatusInicial, this.nvgStatusFinal, this.chkNomeAbreviado,
				this.chkDocProducao, this.chkItensSemPedVenda,
				this.chkConsiderarEntregasPedidos,this.chkGrau1,
				this.chkGrau2, this.chkGrau3, this.chkGrau4, this.chkGrau5);
	}



	/**
	 * Blocks the task while Ab01 holds a date for DATAATULCTOS under SCE, telling the user to
	 * update stock balances first. Any exception is shown through TelaErro and also blocks. As a
	 * side effect it assigns ab01Dao, which windowLoad needs.
	 */
	@Override
	protected boolean isTarefaValida() {
		try{
			ab01Dao = RootDAO.factory.getAb01DAO();
			if( ab01Dao.findOneDateByCcp("DATAATULCTOS", "SCE") != null ) {
				Mensagem.exibirMensagem("Necessário efetuar a atualização dos saldos de estoque.");
				return false;
			}
		} catch (Exception e){
			TelaErro.trataErro(e, "Erro ao efetuar validações da tarefa.");
			return false;
		}
		return true;
	}

	/**
	 * seleciona todos os itens da lista
	 */
	@Override
	protected void windowLoad() {
		// Reads the Ab01 parameter rows whose codes run from AB50TIPO00 to AB50TIPO99 under AB50,
		// using the ab01Dao stored by isTarefaValida.
		List<Ab01> lst = ab01Dao.findBetweenCcp("AB50TIPO00", "AB50TIPO99", "AB50");
		// With a null or empty result the list stays empty and nothing is selected.
		if( lst != null && lst.size() > 0) {
			int[] indices = new int[lst.size()];
			int i = 0;
			for(Ab01 ab01 : lst) {
				// Characters 8 and 9 are the two digits after the eight-letter AB50TIPO prefix.
				// For AB50TIPO03 the id is 3 and the text is "03 - " plus the row content. A
				// non-numeric suffix makes parseInt throw.
				ListItem item = new ListItem(Integer.parseInt( ab01.getAb01ccp().substring(8, 10) ), ab01.getAb01ccp().substring(8, 10) + " - " + ab01.getAb01conteudo());
				lstTipoItens.addItem(item);
				// The indices 0 to n-1 match the order in which items were added, so every loaded
				// type ends up selected.
				indices[i] = i;
				i++;
			}

			lstTipoItens.setSelectedIndices(indices);
		}
	}

	/**
	 * Keeps the grade boxes consistent with the master switch. Turning it on selects and enables
	 * all five. Turning it off clears and disables them, so all five grade flags sent to the BO
	 * are false.
	 */
	private void chkConsideraTotalizacaoEmGrausItemStateChanged(ItemEvent e) {
		try  {
			if( chkConsideraTotalizacaoEmGraus.isSelected() ) {
				chkGrau1.setSelected(true);
				chkGrau2.setSelected(true);
				chkGrau3.setSelected(true);
				chkGrau4.setSelected(true);
				chkGrau5.setSelected(true);
				chkGrau1.setHabilitado(true);
				chkGrau2.setHabilitado(true);
				chkGrau3.setHabilitado(true);
				chkGrau4.setHabilitado(true);
				chkGrau5.setHabilitado(true);
			} else {
				chkGrau1.setSelected(false);
				chkGrau2.setSelected(false);
				chkGrau3.setSelected(false);
				chkGrau4.setSelected(false);
				chkGrau5.setSelected(false);
				chkGrau1.setHabilitado(false);
				chkGrau2.setHabilitado(false);
				chkGrau3.setHabilitado(false);
				chkGrau4.setHabilitado(false);
				chkGrau5.setHabilitado(false);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao clicar em considerar totalização em graus.");
		}
	}

	@Override
	protected boolean preImprimir() {
		// At least one fulfilment state is required; otherwise the user is told and focus moves to
		// the first of the three boxes.
		if( !chkNaoAtendidos.isSelected() && !chkParcial.isSelected() && !chkTotal.isSelected() ) {
			Mensagem.exibirMensagem("Necessário informar o atendimento.", TipoMensagem.INFORMATION);
			chkNaoAtendidos.requestFocus();
			return false;
		}
		return true;
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added on the calling thread before the worker starts, so getParametros()
		// inside the worker already holds the emission dates and title.
		super.addParametro("DATAINICIAL", txtDtEmisIni.getValorDate());
		super.addParametro("DATAFINAL", txtDtEmisFim.getValorDate());
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		// The worker shows this message while the report data is built.
		new MultitecSwingThread("Aguarde... Imprimindo Listagem", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCV5006BO scv5006BO = ProcessoMultitec.factory.getSCV5006BO();
				// Gives the BO the worker's thread control so the long query runs under that
				// worker.
				scv5006BO.setControleThread(getControleThread());

				// This local list shadows the lstTipoItens field; it holds the Integer ids of the
				// selected item types, the two-digit suffixes set in windowLoad.
				Set<ListItem> selectedItens = lstTipoItens.getSelectedItens();
				List<Integer> lstTipoItens = new ArrayList<Integer>();
				for(ListItem item : selectedItens) {
					lstTipoItens.add((Integer)item.getItemId());
				}
				// An empty selection is sent as null rather than as an empty list.
				if( lstTipoItens == null || lstTipoItens.size() == 0)
					lstTipoItens = null;

				// The result goes into the inherited print field. The where-clauses come from the
				// three range pickers and pnlCriterio, and the emission dates are passed as raw
				// dates. Every checkbox flag is sent in a fixed positional order that the BO
				// signature must match.
				print = scv5006BO.getDadosRelatorio(btlAb50.getWhereInicialFinal(), lstTipoItens,
						pnlCriterio.getSqlWhereItem("AND"), btlAb15.getWhereInicialFinal(),
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						srfBo.getWhereDataEntregaItem( txtDataInicialEntrega.getValorDate(), txtDataFinalEntrega.getValorDate() ), // where na data de entrega de item do pedido
						srfBo.getWhereDataEntregaItem( txtDataInicialEntrega.getValorDate(), txtDataFinalEntrega.getValorDate(), "ea011ped"), // where na data de entrega do pedido
						btlAb54.getWhereInicialFinal(),
						chkGrau1.isSelected(), chkGrau2.isSelected(),
						chkGrau3.isSelected(), chkGrau4.isSelected(),
						chkGrau5.isSelected(), chkNomeAbreviado.isSelected(),
						chkDocProducao.isSelected(), chkItensSemPedVenda.isSelected(),
						chkNaoAtendidos.isSelected(),
						chkParcial.isSelected(), chkTotal.isSelected(),
						chkConsiderarEntregasPedidos.isSelected(),
						getParametros());
				// Returning true ends the worker as successful; errors propagate as exceptions.
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * The accessors from here down return the components and controls created in initComponents,
	 * as references.
	 */
	public Panel getPanel2() {
		return panel2;
	}
	public Label getLabel6() {
		return label6;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}
	public Label getLabel7() {
		return label7;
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
	public CheckBox getChkConsideraTotalizacaoEmGraus() {
		return chkConsideraTotalizacaoEmGraus;
	}
	public Panel getPnlTotalizacao() {
		return pnlTotalizacao;
	}
	public CheckBox getChkGrau1() {
		return chkGrau1;
	}

	public CheckBox getChkGrau2() {
		return chkGrau2;
	}
	public CheckBox getChkGrau3() {
		return chkGrau3;
	}
	public CheckBox getChkGrau4() {
		return chkGrau4;
	}
	public CheckBox getChkGrau5() {
		return chkGrau5;
	}
	public Panel getPanel3() {
		return panel3;
	}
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

	public Panel getPnlStatus() {
		return pnlStatus;
	}
	public Label getLabelBc02localSaida7() {
		return labelBc02localSaida7;
	}
	public TextFieldNavegacao getNvgStatusInicial() {
		return nvgStatusInicial;
	}
	public Label getLabelBc02localSaida8() {
		return labelBc02localSaida8;
	}
	public TextFieldNavegacao getNvgStatusFinal() {
		return nvgStatusFinal;
	}
	public ButtonList getBtlAb54() {
		return btlAb54;
	}

	public CheckBox getChkNomeAbreviado() {
		return chkNomeAbreviado;
	}
	public CheckBox getChkDocProducao() {
		return chkDocProducao;
	}
	public CheckBox getChkItensSemPedVenda() {
		return chkItensSemPedVenda;
	}
	public ScrollPane getScrTipoItens() {
		return scrTipoItens;
	}
	public ListComponent getLstTipoItens() {
		return lstTipoItens;
	}
	public Panel getPnlEntrega() {
		return pnlEntrega;
	}
	public Label getLabel8() {
		return label8;
	}
	public Label getLabel9() {
		return label9;
	}
	public TextFieldData getTxtDataInicialEntrega() {
		return txtDataInicialEntrega;
	}
	public TextFieldData getTxtDataFinalEntrega() {
		return txtDataFinalEntrega;
	}
	public CheckBox getChkTotal() {
		return chkTotal;
	}
	public CheckBox getChkParcial() {
		return chkParcial;
	}
	public CheckBox getChkNaoAtendidos() {
		return chkNaoAtendidos;
	}
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}
	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}
	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}
	public ControleDeNavegacao getControleAb54Inicial() {
		return controleAb54Inicial;
	}
	public ControleDeNavegacao getControleAb54Final() {
		return controleAb54Final;
	}

	/**
	 * Returns null until isTarefaValida has run, since that method is the only place ab01Dao is
	 * assigned.
	 */
	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Set in initComponents, so it is available as soon as the constructor returns.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}
	public CheckBox getChkConsiderarEntregasPedidos() {
		return chkConsiderarEntregasPedidos;
	}

}
