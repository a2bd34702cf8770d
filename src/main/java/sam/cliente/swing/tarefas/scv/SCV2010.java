/*
 * Builds a report dialog whose form collects filters for a listing titled "OC - Ordem de Compra"
 * and hands them to SCV2010BO.getDadosRelatorio. The constructor calls initComponents, which
 * places every widget with absolute bounds and sizes the dialog with pack. It then binds text
 * fields and labels to entity fields through ControleDeNavegacao pairs, and sets the defaults.
 * Each ButtonList wraps one initial/final controller pair and later turns the entered range into a
 * where clause. executaImprimir reads those clauses, the checkboxes, combos and the sort radio. It
 * runs the query on a MultitecSwingThread and assigns the result to print.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV2010BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab50;
import sam.vo.scv.Cb04;

/**
 * Relies on TelaRelatorio for the report-name field, the parameter collection, the focus helpers
 * and pack/location handling, and overrides executaImprimir to do the printing.
 */
@SuppressWarnings("serial")
public class SCV2010 extends TelaRelatorio {

	private Panel pnlOrdensCompra;
	private Label label2;
	private Label label3;
	private TextFieldNavegacao nvgCb04numFinal;
	private TextFieldNavegacao nvgCb04numInicial;
	private ButtonList btlCb04;
	private Label label4;
	private Label label5;
	private TextFieldData txtDataInicial;
	private TextFieldData txtDataFinal;
	private Label label1;
	private Label label6;
	private TextFieldData txtFinalizacaoInicial;
	private TextFieldData txtFinalizacaoFinal;
	private Panel panel2;
	private Label label7;
	private Label label8;
	private TextFieldNavegacao nvgAa30userIni;
	private TextFieldNavegacao nvgAa30userFin;
	private Label lblAa30nomeIni;
	private Label lblAa30nomeFin;
	private ButtonList btlAa30;
	private Panel pnlOrdenacao;
	private RadioButton rdoNumero;
	private RadioButton rdoItem;
	private Panel panel1;
	private CheckBox chkNaoAtendidos;
	private CheckBox chkParcial;
	private CheckBox chkTotal;
	private PanelCheckMPS pnlChkMps;
	private Panel pnlItens;
	private Label lblInicial;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label lblFinal;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblab50naInicial;
	private Label lblab50naFinal;
	private ButtonList btlAb50;
	/**
	 * The four combos each hold three entries whose leading digit is the code sent to the business
	 * object.
	 */
	private ComboBox cmbAprovacao;
	private ComboBox cmbCancelamento;
	private ComboBox cmbPedidosGerados;
	private Label label9;
	private Label label10;
	private Label label11;
	private Label label12;
	private ComboBox cmbFinalizacao;
	/**
	 * Controllers come in initial/final pairs, one pair per range. Each pair is also handed to the
	 * matching ButtonList, so a getter's controller is the same object the list reads from.
	 */
	private ControleDeNavegacao controleCb04numInicial;
	private ControleDeNavegacao controleCb04numFinal;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAa30userInicial;
	private ControleDeNavegacao controleAa30userFinal;

	/**
	 * The owner frame must reach super first, because initComponents ends by centering the dialog
	 * relative to getOwner().
	 */
	public SCV2010(Frame pai) {
		super(pai);
		setTitle("SCV2010 - Listar Ordens de Compra");
		initComponents();
	}

	/**
	 * Runs once from the constructor. It creates every component, lays them out, and computes
	 * preferred sizes before pack(). Only after that does it wire the controllers and fill
	 * defaults, so the dialog is sized from layout bounds alone.
	 */
	protected void initComponents() {
		pnlOrdensCompra = new Panel();
		label2 = new Label();
		label3 = new Label();
		nvgCb04numFinal = new TextFieldNavegacao();
		nvgCb04numInicial = new TextFieldNavegacao();
		btlCb04 = new ButtonList();
		label4 = new Label();
		label5 = new Label();
		txtDataInicial = new TextFieldData();
		txtDataFinal = new TextFieldData();
		label1 = new Label();
		label6 = new Label();
		txtFinalizacaoInicial = new TextFieldData();
		txtFinalizacaoFinal = new TextFieldData();
		panel2 = new Panel();
		label7 = new Label();
		label8 = new Label();
		nvgAa30userIni = new TextFieldNavegacao();
		nvgAa30userFin = new TextFieldNavegacao();
		lblAa30nomeIni = new Label();
		lblAa30nomeFin = new Label();
		btlAa30 = new ButtonList();
		pnlOrdenacao = new Panel();
		rdoNumero = new RadioButton();
		rdoItem = new RadioButton();
		panel1 = new Panel();
		chkNaoAtendidos = new CheckBox();
		chkParcial = new CheckBox();
		chkTotal = new CheckBox();
		pnlChkMps = new PanelCheckMPS();
		pnlItens = new Panel();
		lblInicial = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		lblFinal = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblab50naInicial = new Label();
		lblab50naFinal = new Label();
		btlAb50 = new ButtonList();
		cmbAprovacao = new ComboBox();
		cmbCancelamento = new ComboBox();
		cmbPedidosGerados = new ComboBox();
		label9 = new Label();
		label10 = new Label();
		label11 = new Label();
		label12 = new Label();
		cmbFinalizacao = new ComboBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout no child gets a size automatically, so every add below is followed by
		// an explicit setBounds.
		contentPane.setLayout(null);

		//======== pnlOrdensCompra ========
		{
			pnlOrdensCompra.setBorder(new TitledBorder(null, "Ordens de Compra", TitledBorder.LEADING, TitledBorder.TOP,
				new Font("Tahoma", Font.BOLD, 11)));
			pnlOrdensCompra.setLayout(null);

			//---- label2 ----
			label2.setText("Inicial");
			pnlOrdensCompra.add(label2);
			label2.setBounds(11, 24, 27, 14);

			//---- label3 ----
			label3.setText("Final");
			pnlOrdensCompra.add(label3);
			label3.setBounds(11, 52, 22, 14);
			pnlOrdensCompra.add(nvgCb04numFinal);
			nvgCb04numFinal.setBounds(51, 46, 95, 20);
			pnlOrdensCompra.add(nvgCb04numInicial);
			nvgCb04numInicial.setBounds(51, 18, 95, 20);

			//---- btlCb04 ----
			pnlOrdensCompra.add(btlCb04);
			btlCb04.setBounds(150, 28, 35, 28);

			//---- label4 ----
			label4.setText("Emiss\u00e3o Inicial");
			pnlOrdensCompra.add(label4);
			label4.setBounds(193, 24, 71, 14);

			//---- label5 ----
			label5.setText("Emiss\u00e3o Final");
			pnlOrdensCompra.add(label5);
			label5.setBounds(193, 52, 69, 14);
			pnlOrdensCompra.add(txtDataInicial);
			txtDataInicial.setBounds(266, 18, 106, 20);
			pnlOrdensCompra.add(txtDataFinal);
			txtDataFinal.setBounds(266, 46, 106, 20);

			//---- label1 ----
			label1.setText("Finaliza\u00e7\u00e3o Inicial");
			pnlOrdensCompra.add(label1);
			// The size comes from getPreferredSize, so the label's width follows its text and
			// font, while the position stays fixed at the given point.
			label1.setBounds(new Rectangle(new Point(380, 24), label1.getPreferredSize()));

			//---- label6 ----
			label6.setText("Finaliza\u00e7\u00e3o Final");
			pnlOrdensCompra.add(label6);
			label6.setBounds(new Rectangle(new Point(380, 52), label6.getPreferredSize()));
			pnlOrdensCompra.add(txtFinalizacaoInicial);
			// Width is fixed at 100 but height follows the field's own preferred height.
			txtFinalizacaoInicial.setBounds(468, 17, 100, txtFinalizacaoInicial.getPreferredSize().height);
			pnlOrdensCompra.add(txtFinalizacaoFinal);
			txtFinalizacaoFinal.setBounds(468, 45, 100, txtFinalizacaoFinal.getPreferredSize().height);

			//======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Usu\u00e1rio Comprador", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
					new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				//---- label7 ----
				label7.setText("Inicial");
				panel2.add(label7);
				label7.setBounds(new Rectangle(new Point(10, 23), label7.getPreferredSize()));

				//---- label8 ----
				label8.setText("Final");
				panel2.add(label8);
				label8.setBounds(new Rectangle(new Point(10, 48), label8.getPreferredSize()));

				//---- nvgAa30userIni ----
				nvgAa30userIni.setMaxLength(10);
				panel2.add(nvgAa30userIni);
				nvgAa30userIni.setBounds(45, 17, 99, nvgAa30userIni.getPreferredSize().height);

				//---- nvgAa30userFin ----
				nvgAa30userFin.setMaxLength(10);
				panel2.add(nvgAa30userFin);
				nvgAa30userFin.setBounds(45, 42, 99, nvgAa30userFin.getPreferredSize().height);

				//---- lblAa30nomeIni ----
				lblAa30nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAa30nomeIni);
				lblAa30nomeIni.setBounds(146, 17, 364, 20);

				//---- lblAa30nomeFin ----
				lblAa30nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel2.add(lblAa30nomeFin);
				lblAa30nomeFin.setBounds(146, 42, 364, 20);

				//---- btlAa30 ----
				panel2.add(btlAa30);
				btlAa30.setBounds(516, 23, 40, 31);

				{ // compute preferred size
					// A null layout gives the panel no useful preferred size, so it is taken as
					// the furthest right and bottom child edge plus the right and bottom insets.
					// For panel2, btlAa30 ends at 516+40=556 and lblAa30nomeFin at 42+20=62, so
					// the size is at least 556 by 62 plus insets.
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
			pnlOrdensCompra.add(panel2);
			// The parent also uses a null layout, so these bounds, not the preferred size computed
			// above, decide the panel's displayed size.
			panel2.setBounds(5, 73, 564, 69);

			{ // compute preferred size
				// Same bound scan for the outer panel. panel2 ends at 5+564=569 and 73+69=142,
				// which dominates the other children.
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
		pnlOrdensCompra.setBounds(3, 0, 576, 148);

		//======== pnlOrdenacao ========
		{
			pnlOrdenacao.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
				Font.BOLD, 11)));
			pnlOrdenacao.setLayout(null);

			//---- rdoNumero ----
			rdoNumero.setText("por N\u00famero");
			// rdoNumero starts selected, so a report printed without touching the sort group
			// passes true as the ordering flag.
			rdoNumero.setSelectDefault(true);
			rdoNumero.setSelected(true);
			pnlOrdenacao.add(rdoNumero);
			rdoNumero.setBounds(new Rectangle(new Point(15, 13), rdoNumero.getPreferredSize()));

			//---- rdoItem ----
			rdoItem.setText("por Item");
			pnlOrdenacao.add(rdoItem);
			rdoItem.setBounds(new Rectangle(new Point(127, 13), rdoItem.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlOrdenacao.getComponentCount(); i++) {
					Rectangle bounds = pnlOrdenacao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlOrdenacao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlOrdenacao.setMinimumSize(preferredSize);
				pnlOrdenacao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlOrdenacao);
		pnlOrdenacao.setBounds(3, 303, 210, 35);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Considerar O.C. com Pedidos", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
				new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			//---- chkNaoAtendidos ----
			chkNaoAtendidos.setText("N\u00e3o atendidos");
			panel1.add(chkNaoAtendidos);
			chkNaoAtendidos.setBounds(10, 14, 87, 18);

			//---- chkParcial ----
			chkParcial.setText("Parcialmente atendidos");
			panel1.add(chkParcial);
			chkParcial.setBounds(10, 31, 129, 18);

			//---- chkTotal ----
			chkTotal.setText("Totalmente atendidos");
			panel1.add(chkTotal);
			chkTotal.setBounds(10, 48, 122, 18);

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
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 233, 209, 71);
		contentPane.add(pnlChkMps);
		// The MPS checkbox panel sits between the order panel and the item panel. Its checkboxes
		// also drive the item lookups wired further down.
		pnlChkMps.setBounds(12, 148, 198, 24);

		//======== pnlItens ========
		{
			// The title is empty, so the border draws only the frame around the item range.
			pnlItens.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlItens.setLayout(null);

			//---- lblInicial ----
			lblInicial.setText("Inicial");
			pnlItens.add(lblInicial);
			lblInicial.setBounds(10, 19, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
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
			lblab50naInicial.setBounds(181, 15, 339, 20);

			//---- lblab50naFinal ----
			lblab50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItens.add(lblab50naFinal);
			lblab50naFinal.setBounds(181, 41, 339, 20);

			//---- btlAb50 ----
			pnlItens.add(btlAb50);
			btlAb50.setBounds(524, 22, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlItens.getComponentCount(); i++) {
					Rectangle bounds = pnlItens.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlItens.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlItens.setMinimumSize(preferredSize);
				pnlItens.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlItens);
		pnlItens.setBounds(5, 162, 573, 69);
		contentPane.add(cmbAprovacao);
		// Combos keep a fixed width of 213 and take their height from their preferred size.
		cmbAprovacao.setBounds(313, 237, 213, cmbAprovacao.getPreferredSize().height);
		contentPane.add(cmbCancelamento);
		cmbCancelamento.setBounds(313, 263, 213, cmbCancelamento.getPreferredSize().height);
		contentPane.add(cmbPedidosGerados);
		cmbPedidosGerados.setBounds(313, 289, 213, cmbPedidosGerados.getPreferredSize().height);

		//---- label9 ----
		label9.setText("Aprova\u00e7\u00e3o");
		contentPane.add(label9);
		label9.setBounds(new Rectangle(new Point(218, 244), label9.getPreferredSize()));

		//---- label10 ----
		label10.setText("Cancelamento");
		contentPane.add(label10);
		label10.setBounds(new Rectangle(new Point(218, 270), label10.getPreferredSize()));

		//---- label11 ----
		label11.setText("Pedidos gerados");
		contentPane.add(label11);
		label11.setBounds(new Rectangle(new Point(218, 296), label11.getPreferredSize()));

		//---- label12 ----
		label12.setText("Finaliza\u00e7\u00e3o");
		contentPane.add(label12);
		label12.setBounds(new Rectangle(new Point(218, 322), label12.getPreferredSize()));
		contentPane.add(cmbFinalizacao);
		cmbFinalizacao.setBounds(313, 315, 213, cmbFinalizacao.getPreferredSize().height);

		{ // compute preferred size
			// pack() sizes the dialog from this preferred size, so this scan must run after every
			// child has its bounds. Here pnlOrdensCompra reaches 3+576=579 wide and pnlOrdenacao
			// 303+35=338 tall, so those set the minimum before insets.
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
		// pack must come first: setLocationRelativeTo centers using the current size, and before
		// packing that size would not yet be final.
		pack();
		setLocationRelativeTo(getOwner());

		//----- Grupo do RadioButton: Ordenação  ----
		ButtonGroup bgOrdenacao = new ButtonGroup();
		bgOrdenacao.add(rdoNumero);
		bgOrdenacao.add(rdoItem);


		txtDataInicial.setExibeDefault(true);
		txtDataFinal.setExibeDefault(true);

		// Calendar months count from zero, so 11 is December and the default final finalization
		// date is the last day of that year. With the initial field left empty,
		// getWhereDataFinalizacao then takes its "IS NULL OR <=" branch.
		Calendar calDataFinalizcao = new GregorianCalendar(2099, 11, 31);
		Date dataFinalizacaoMaxima = calDataFinalizcao.getTime();
		txtFinalizacaoFinal.setValor(dataFinalizacaoMaxima);

		//configurando os ControleDeNavegacao com os TextFieldNavegacao------
		this.nvgCb04numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		this.nvgCb04numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		// Each controller maps its number field to cb04num and its date field to cb04data on Cb04.
		// Both ends use the same mapping so a lookup fills the matching pair of fields.
		controleCb04numInicial = new ControleDeNavegacao(Cb04.class);
		controleCb04numInicial.adicionaComponente(nvgCb04numInicial, "cb04num");
		controleCb04numInicial.adicionaComponente(txtDataInicial, "cb04data");

		controleCb04numFinal = new ControleDeNavegacao(Cb04.class);
		controleCb04numFinal.adicionaComponente(nvgCb04numFinal, "cb04num");
		controleCb04numFinal.adicionaComponente(txtDataFinal, "cb04data");

		// The same inicialFinal call pairs the user controllers and, repeatedly, the item
		// controllers.
		ControleDeNavegacao.inicialFinal(controleCb04numInicial, controleCb04numFinal);

		// Each column spec is "field;header". The list keeps both controllers, and executaImprimir
		// later asks it for the range where clause with getWhereInicialFinal.
		btlCb04.configurarButtonList(this, "Ordens de Compra", 
				new String[]{"cb04num;Número", "cb04Data;Data"}, 
		controleCb04numInicial, controleCb04numFinal);

		// Item lookups join Aa50 on ab50item = aa50id so the aa50na description can fill the label
		// next to the code. RootDAO.getWherePadrao appends its default condition with an AND
		// prefix for the current client-server id.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// The MPS panel's controllers are attached to both item controllers, which links the item
		// lookup to the Material, Produto and Servico checkboxes.
		controleAb50itemInicial.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblab50naInicial, "aa50na");
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class,
				"INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblab50naFinal, "aa50na");

		btlAb50.configurarButtonList(this, "Itens",
				new String[]{"ab50codigo;Código", "aa50na;Descrição"}, 
				controleAb50itemInicial, controleAb50itemFinal);

		// The user pair maps aa30user to the code field and aa30nome to the read-only label beside
		// it.
		controleAa30userInicial = new ControleDeNavegacao(Aa30.class);
		controleAa30userInicial.adicionaComponente(nvgAa30userIni, "aa30user");
		controleAa30userInicial.adicionaComponente(lblAa30nomeIni, "aa30nome");

		controleAa30userFinal = new ControleDeNavegacao(Aa30.class);
		controleAa30userFinal.adicionaComponente(nvgAa30userFin, "aa30user");
		controleAa30userFinal.adicionaComponente(lblAa30nomeFin, "aa30nome");

		ControleDeNavegacao.inicialFinal(controleAa30userInicial, controleAa30userFinal);

		btlAa30.configurarButtonList(this, "Usuários",
				new String[]{"aa30user;Usuário", "aa30nome;Nome"}, 
				controleAa30userInicial, controleAa30userFinal);

		controleAa30userInicial.setObjetoIdTextFieldNavegacao(null);

		// ao mudar a seleção de MPS, reaplica o filtro inicial/final dos itens
		pnlChkMps.getChkMaterial().addActionListener
		(
				new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent e){
						// The same re-pairing runs from all three MPS checkbox listeners, so any
						// change in the selected types refreshes the item range controllers.
						ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
					}
				}
		);

		pnlChkMps.getChkProduto().addActionListener
		(
				new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent e){
						ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
					}
				}
		);

		pnlChkMps.getChkServico().addActionListener
		(
				new ActionListener(){
					@Override
					public void actionPerformed(ActionEvent e){
						ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
					}
				}
		);

		// All three types start selected. The explicit inicialFinal call right after applies the
		// item pairing for this all-selected state.
		this.pnlChkMps.getChkMaterial().setSelected(true);
		this.pnlChkMps.getChkProduto().setSelected(true);
		this.pnlChkMps.getChkServico().setSelected(true);

		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);

		//Combos 
		cmbAprovacao.addItem("2-Aprovados e não aprovados");
		cmbAprovacao.addItem("0-Não aprovados");
		cmbAprovacao.addItem("1-Aprovados");

		cmbCancelamento.addItem("2-Cancelados e não cancelados");
		cmbCancelamento.addItem("0-Cancelados");
		cmbCancelamento.addItem("1-Não cancelados");

		cmbPedidosGerados.addItem("2-Com e sem pedidos gerados");
		cmbPedidosGerados.addItem("0-Sem pedidos gerados");
		cmbPedidosGerados.addItem("1-Com pedidos gerados");

		cmbFinalizacao.addItem("2-Finalizadas e não finalizadas");		
		cmbFinalizacao.addItem("0-Não finalizadas");
		cmbFinalizacao.addItem("1-Finalizadas");


		// This text becomes the TITULO_RELATORIO parameter when printing, so the user may edit it
		// before printing.
		super.getTxtNomeRelatorio().setText("OC - Ordem de Compra");

		super.setComponenteFocoInicial(nvgCb04numInicial);

		// Tab order follows the visual flow top to bottom, ending with the sort radios. It skips
		// btlCb04 and btlAa30 but includes btlAb50.
		super.setFocusOrder(nvgCb04numInicial, nvgCb04numFinal,
				txtDataInicial, txtDataFinal, 
				nvgAa30userIni, nvgAa30userFin, 
				pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(),
				nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, 
				chkNaoAtendidos, chkParcial, chkTotal,
				cmbAprovacao, cmbCancelamento, cmbPedidosGerados, cmbFinalizacao,
				rdoNumero, rdoItem);


	}

	@Override
	protected void executaImprimir() throws Exception {
		// The title is added before the thread starts so it is already inside getParametros() when
		// that map is passed as the last argument.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		// The message is shown while the work runs. The BO receives this thread's control object
		// so a long query can observe cancellation, which surfaces as ThreadCanceladaException.
		new MultitecSwingThread("Aguarde... Listando Ordens de Compra", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SCV2010BO boSCV2010 = ProcessoMultitec.factory.getSCV2010BO();

				boSCV2010.setControleThread(this.getControleThread());

				// Argument order must match the getDadosRelatorio signature. Range filters come as
				// ParametrosWhere from each ButtonList, emission dates go as raw Date values, and
				// the finalization dates are first turned into a where clause.
				// rdoNumero.isSelected() true means sort by number and false by item.
				print = boSCV2010.getDadosRelatorio(btlCb04.getWhereInicialFinal() //Ordens de Compra
						, txtDataInicial.getValorDate(), txtDataFinal.getValorDate()
						, btlAa30.getWhereInicialFinal() // Usuario Comprador
						, pnlChkMps.getSelectedMPS() // MPS
						, btlAb50.getWhereInicialFinal() //Itens
						, getWhereDataFinalizacao(txtFinalizacaoInicial.getValorDate(), txtFinalizacaoFinal.getValorDate()) //Data de Finalizacao
						, rdoNumero.isSelected() // Ordenacao 
						, cmbAprovacao.getStartNumber(1)
						, cmbCancelamento.getStartNumber(1)
						, cmbPedidosGerados.getStartNumber(1)
						, cmbFinalizacao.getStartNumber(1)
						, chkNaoAtendidos.isSelected()
						, chkParcial.isSelected(), chkTotal.isSelected()
						, getParametros());
				// Returning true reports a completed run to MultitecSwingThread. print has already
				// been assigned by the line above.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Builds the cb04peddata predicate from four cases. Both null gives " (cb04peddata IS NULL) ".
	 * Only the final date gives "IS NULL OR <= :dtFinalizacao", and only the initial date gives
	 * "IS NULL OR >= :dtFinalizacao"; both of these keep rows with no date. Both dates give
	 * "BETWEEN :dtIni AND :dtFin", which excludes null rows. A non-null nomeTable such as "cb04"
	 * prefixes each column as "cb04.cb04peddata", while null adds no prefix.
	 */
	public ParametrosWhere getWhereDataFinalizacao(Date dtFinalizacaoInicial
			, Date dtFinalizacaoFinal, String nomeTable) {
		if (dtFinalizacaoInicial == null
				&& dtFinalizacaoFinal == null) {
			return ParametrosWhere.createWhere(" ("
					+  ((nomeTable != null) ? nomeTable + "." : "")
					+ "cb04peddata IS NULL) ");
		} 
		else if (dtFinalizacaoInicial == null
				&& dtFinalizacaoFinal != null) {
			return ParametrosWhere.createWhere(" ("
					+  ((nomeTable != null) ? nomeTable + "." : "")
					+ "cb04peddata IS NULL OR " 
					+  ((nomeTable != null) ? nomeTable + "." : "")
					+ "cb04peddata <= :dtFinalizacao) "
					, "dtFinalizacao", dtFinalizacaoFinal);
		}
		else if (dtFinalizacaoInicial != null
				&& dtFinalizacaoFinal == null) {
			return ParametrosWhere.createWhere(" ("
					+  ((nomeTable != null) ? nomeTable + "." : "")
					+ "cb04peddata IS NULL OR " 
					+  ((nomeTable != null) ? nomeTable + "." : "")
					+ "cb04peddata >= :dtFinalizacao) " 
					, "dtFinalizacao", dtFinalizacaoInicial);  
		}

		return ParametrosWhere.createWhere(" "
				+  ((nomeTable != null) ? nomeTable + "." : "")
				+ "cb04peddata BETWEEN :dtIni AND :dtFin "
				, new String[]{"dtIni", "dtFin"}
		, new Object[]{dtFinalizacaoInicial, dtFinalizacaoFinal});  
	}

	/**
	 * The two-argument form used by executaImprimir emits the column without a table prefix.
	 */
	public ParametrosWhere getWhereDataFinalizacao(Date dtFinalizacaoInicial
			, Date dtFinalizacaoFinal) {
		return getWhereDataFinalizacao(dtFinalizacaoInicial, dtFinalizacaoFinal, null);
	}

	/**
	 * From here down the accessors return the widgets and controllers created in initComponents.
	 * Since the constructor calls it, they are non-null once construction returns.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ButtonList getBtlCb04() {
		return btlCb04;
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

	public Label getLblab50naFinal() {
		return lblab50naFinal;
	}

	public Label getLblab50naInicial() {
		return lblab50naInicial;
	}

	public Label getLblFinal() {
		return lblFinal;
	}

	public Label getLblInicial() {
		return lblInicial;
	}

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgCb04numFinal() {
		return nvgCb04numFinal;
	}

	public TextFieldNavegacao getNvgCb04numInicial() {
		return nvgCb04numInicial;
	}

	public Panel getPnlItens() {
		return pnlItens;
	}

	public Panel getPnlOrdenacao() {
		return pnlOrdenacao;
	}

	public Panel getPnlOrdensCompra() {
		return pnlOrdensCompra;
	}

	public RadioButton getRdoItem() {
		return rdoItem;
	}

	public RadioButton getRdoNumero() {
		return rdoNumero;
	}

	public TextFieldData getTxtDataFinal() {
		return txtDataFinal;
	}

	public TextFieldData getTxtDataInicial() {
		return txtDataInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public CheckBox getChkNaoAtendidos() {
		return chkNaoAtendidos;
	}

	public CheckBox getChkParcial() {
		return chkParcial;
	}

	public CheckBox getChkTotal() {
		return chkTotal;
	}


	/**
	 * These controllers are the same instances held by btlCb04 and btlAb50, so changing one
	 * through a getter also affects the where clause the list builds.
	 */
	public ControleDeNavegacao getControleCb04numInicial() {
		return controleCb04numInicial;
	}

	public ControleDeNavegacao getControleCb04numFinal() {
		return controleCb04numFinal;
	}

	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel6() {
		return label6;
	}

	public TextFieldData getTxtFinalizacaoInicial() {
		return txtFinalizacaoInicial;
	}

	/**
	 * The returned field holds the default set in initComponents until the user edits it.
	 */
	public TextFieldData getTxtFinalizacaoFinal() {
		return txtFinalizacaoFinal;
	}
	/**
	 * The returned panel is the one whose checkbox listeners re-pair the item controllers and
	 * whose getSelectedMPS feeds the report.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAa30userIni() {
		return nvgAa30userIni;
	}

	public TextFieldNavegacao getNvgAa30userFin() {
		return nvgAa30userFin;
	}

	public Label getLblAa30nomeIni() {
		return lblAa30nomeIni;
	}

	public Label getLblAa30nomeFin() {
		return lblAa30nomeFin;
	}

	public ButtonList getBtlAa30() {
		return btlAa30;
	}

	/**
	 * Returns the initial user controller, the one on which setObjetoIdTextFieldNavegacao(null)
	 * was called during setup.
	 */
	public ControleDeNavegacao getControleAa30userInicial() {
		return controleAa30userInicial;
	}

	public ControleDeNavegacao getControleAa30userFinal() {
		return controleAa30userFinal;
	}


	/**
	 * The combo getters return the boxes filled with the three coded entries described above.
	 */
	public ComboBox getCmbAprovacao() {
		return cmbAprovacao;
	}

	public ComboBox getCmbCancelamento() {
		return cmbCancelamento;
	}

	public ComboBox getCmbPedidosGerados() {
		return cmbPedidosGerados;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

}
