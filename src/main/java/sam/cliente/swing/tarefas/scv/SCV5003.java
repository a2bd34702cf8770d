/*
 * Builds and runs the filter screen for the cancelled-orders report. It is a fixed-position Swing
 * form whose fields narrow orders by purchase or sale, document type, number, issue date, entity,
 * representative, cancellation date and cancellation reason. initComponents creates every widget,
 * places it with absolute bounds and sizes each panel from its children. It then binds the code
 * fields to lookup controls and sets the defaults, while the two radio buttons only retitle the
 * report. executaImprimir stores the issue dates, title and items flag as report parameters, then
 * starts a background thread that passes every filter to SCV5003BO.getDadosRelatorio and keeps the
 * result in print.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV5003BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Report dialog; the inherited TelaRelatorio supplies the report-name text field, the parameter
 * map, the report path lookup and the print trigger that lands in executaImprimir.
 */
public class SCV5003 extends TelaRelatorio  {

	/**
	 * Top row panel grouping the operation choice with the type, number and issue-date sub-panels.
	 */
	private Panel pnlPedido;
	/**
	 * Purchase/sale choice; both buttons join one ButtonGroup near the end of initComponents, and
	 * only the purchase button's isSelected value is sent to the business object, so false means
	 * sale.
	 */
	private RadioButton rdoOperCompra;
	private RadioButton rdoOperVenda;
	private Panel panel9;
	/**
	 * Initial and final document-type codes, each paired with a description label that its
	 * ControleDeNavegacao fills from the ab15nome field.
	 */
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
	/**
	 * Order-number range, defaulting to 0 and 999999999 so an untouched range admits every number
	 * the fields accept.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Issue-date range; these two values go both into the DATAINICIAL/DATAFINAL report parameters
	 * and into the query call.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlEntidade;
	private Label labelAa80codigoIni;
	/**
	 * Entity code range bound to Ab80 codes, with no extra lookup restriction.
	 */
	private TextFieldNavegacao nvgAa80codigoInicial;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAa80codigoFinal;
	private ButtonList btlAa80;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private Panel pnlRepresentante;
	private Label labelAa80codigoIni2;
	/**
	 * Representative code range; its lookups only list Ab80 rows whose ab80rep equals 1.
	 */
	private TextFieldNavegacao nvgAa80repCodigoInicial;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAa80repCodigoFinal;
	private ButtonList btlAa80rep;
	private Label lblAa80repNaInicial;
	private Label lblAa80repNaFinal;
	private Panel pnlDataCancelamento;
	private Label label6;
	private Label label7;
	/**
	 * Cancellation-date range; defaults are set with setValor rather than as text, unlike the
	 * issue dates.
	 */
	private TextFieldData txtDataInicialCancelamento;
	private TextFieldData txtDataFinalCancelamento;
	private Panel pnlMotivoCancelamento;
	private Label label4;
	/**
	 * Cancellation-reason code range; its lookups only list Ab19 rows in group 15 for the current
	 * company.
	 */
	private TextFieldNavegacao nvgEa01cancMotivoInicial;
	private Label lblAb19descrInicial;
	private Label label5;
	private TextFieldNavegacao nvgEa01cancMotivoFinal;
	private Label lblAb19descrFinal;
	private ButtonList btlAb19;
	private Panel pnlCriteriosSelecao;
	/**
	 * Entity criteria panel whose SQL fragment, prefixed with AND against alias ab80, is sent to
	 * the query.
	 */
	private PanelCriterio pnlCriterioEnt;
	/**
	 * Read twice on print: once as the IMPRIMIR_ITENS report parameter and once as a query
	 * argument.
	 */
	private CheckBox chkImprimirItens;
	/**
	 * Lookup controls, one per code field; each binds a code field and a description label to one
	 * entity class, and paired initial/final controls feed a ButtonList.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAa80codigoInicial;
	private ControleDeNavegacao controleAa80codigoFinal;
	private ControleDeNavegacao controleAa80repCodigoInicial;
	private ControleDeNavegacao controleAa80repCodigoFinal;
	private ControleDeNavegacao controleAb19codigoInicial;
	private ControleDeNavegacao controleAb19codigoFinal;
	/**
	 * Source of the entity list for pnlCriterioEnt; it must be assigned before configurarPainel is
	 * called in initComponents.
	 */
	private Ab03DAO ab03Dao;

	/**
	 * Calls initComponents after the parent is set up, so every field below is non-null once the
	 * constructor returns.
	 */
	public SCV5003(Frame parent) {
		super( parent );
		setTitle("SCV5003 - Pedidos Cancelados");
		initComponents();
	}

	/**
	 * Runs in a fixed order: create widgets, lay them out, size and pack the window, then wire
	 * lookups, defaults and focus; pack relies on the preferred sizes computed just before it.
	 */
	protected void initComponents() {

		//---- pnlPedido ----
		pnlPedido = new Panel();
		// Every widget is created up front, before any panel is configured, so no later block sees
		// a null field whatever order the panels are built in.
		rdoOperCompra = new RadioButton();
		rdoOperVenda = new RadioButton();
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

		//---- pnlEntidade ----
		pnlEntidade = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();

		//---- pnlRepresentante ----
		pnlRepresentante = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAa80repCodigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAa80repCodigoFinal = new TextFieldNavegacao();
		btlAa80rep = new ButtonList();
		lblAa80repNaInicial = new Label();
		lblAa80repNaFinal = new Label();

		//---- pnlDataCancelamento ----
		pnlDataCancelamento = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtDataInicialCancelamento = new TextFieldData();
		txtDataFinalCancelamento = new TextFieldData();

		//---- pnlMotivoCancelamento ----
		pnlMotivoCancelamento = new Panel();
		label4 = new Label();
		nvgEa01cancMotivoInicial = new TextFieldNavegacao();
		lblAb19descrInicial = new Label();
		label5 = new Label();
		nvgEa01cancMotivoFinal = new TextFieldNavegacao();
		lblAb19descrFinal = new Label();
		btlAb19 = new ButtonList();

		//---- pnlCriteriosSelecao ----
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		chkImprimirItens = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager each child is placed only by its setBounds call, so a component
		// left without bounds stays zero-sized and invisible.
		contentPane.setLayout(null);

		//======== pnlPedido ========
		{
			// Panels use TitledBorder with a null inner border, so the look-and-feel default
			// border is drawn.
			pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP));
			pnlPedido.setLayout(null);

			//---- rdoOperCompra ----
			rdoOperCompra.setText("Compra");
			// Purchase starts selected, so the query receives true for the operation unless the
			// user picks sale.
			rdoOperCompra.setSelected(true);
			rdoOperCompra.setSelectDefault(true);
			// Selecting purchase replaces the report title text; the default title set later in
			// initComponents stays until a radio is actually clicked.
			rdoOperCompra.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoOperCompraActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperCompra);
			// Bounds are relative to pnlPedido, not to the window.
			rdoOperCompra.setBounds(10, 23, 55, 18);

			//---- rdoOperVenda ----
			rdoOperVenda.setText("Venda");
			rdoOperVenda.setSelectDefault(true);
			// Same wiring as the purchase button, but it writes the sale title.
			rdoOperVenda.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					rdoOperVendaActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperVenda);
			rdoOperVenda.setBounds(10, 46, 48, 18);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				// Codes are capped at 5 characters; the description label to its right is filled
				// by controleAb15Ini.
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 144, 20);
				// The list button sits between the two rows (y 25, height 31) because it serves
				// both the initial and final code.
				panel9.add(btlAb15);
				btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 144, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				// Labels take their own preferred size at a fixed origin, so their width follows
				// the text and font.
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the furthest right and bottom edge of any child plus the
					// right and bottom insets; for panel9 the button reaches x 251+40=291 and the
					// final label y 42+20=62, giving 291 plus the right inset by 62 plus the
					// bottom inset. Left and top insets are not added because child coordinates
					// already sit inside them.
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
			pnlPedido.add(panel9);
			// Explicit bounds fix the on-screen size at 298x70 whatever preferred size was just
			// computed.
			panel9.setBounds(65, 8, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
				panel5.setLayout(null);

				//---- label10 ----
				label10.setText("Final");
				panel5.add(label10);
				label10.setBounds(8, 48, 22, 14);

				//---- label11 ----
				label11.setText("Inicial");
				panel5.add(label11);
				label11.setBounds(8, 23, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// Initial number defaults to 0, the lowest value in the range.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				// Final number defaults to the same 999999999 set as the field maximum; this fits
				// in an int, so getValorInteger can return it.
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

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
			pnlPedido.add(panel5);
			panel5.setBounds(362, 8, 114, 70);

			//======== pnlDatas2 ========
			{
				// The label fields are reused for issue dates; the labels only show "Inicial" and
				// "Final".
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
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
			pnlPedido.add(pnlDatas2);
			pnlDatas2.setBounds(475, 8, 145, 70);

			{ // compute preferred size
				// Same edge-plus-insets sizing, one level up: pnlDatas2 ends at 475+145=620 and
				// sub-panels end at 8+70=78.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlPedido.getComponentCount(); i++) {
					Rectangle bounds = pnlPedido.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPedido.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPedido.setMinimumSize(preferredSize);
				pnlPedido.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlPedido);
		// Top row at the window's left edge; the panels below start at y 81, one pixel above its
		// 82-pixel bottom, so the borders meet.
		pnlPedido.setBounds(4, 0, 625, 82);

		//======== pnlEntidade ========
		{
			pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP));
			pnlEntidade.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlEntidade.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAa80codigoInicial ----
			nvgAa80codigoInicial.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoInicial);
			// Width is fixed at 99 while height follows the field's preferred height, so the two
			// code rows can differ from the 20-pixel labels beside them.
			nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlEntidade.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAa80codigoFinal ----
			nvgAa80codigoFinal.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoFinal);
			nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
			// One list button serves both entity rows through the paired controls configured
			// later.
			pnlEntidade.add(btlAa80);
			btlAa80.setBounds(382, 24, 40, 31);

			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(143, 17, 232, 20);

			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(143, 43, 232, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlEntidade.getComponentCount(); i++) {
					Rectangle bounds = pnlEntidade.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlEntidade.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlEntidade.setMinimumSize(preferredSize);
				pnlEntidade.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlEntidade);
		// Left column of the second row; the cancellation-date panel starts at x 435, right after
		// this panel's 4+431 edge.
		pnlEntidade.setBounds(4, 81, 431, 74);

		//======== pnlRepresentante ========
		{
			pnlRepresentante.setBorder(new TitledBorder(null, "Representante", TitledBorder.LEADING, TitledBorder.TOP));
			pnlRepresentante.setLayout(null);

			//---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlRepresentante.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni2.getPreferredSize()));

			//---- nvgAa80repCodigoInicial ----
			nvgAa80repCodigoInicial.setMaxLength(10);
			pnlRepresentante.add(nvgAa80repCodigoInicial);
			nvgAa80repCodigoInicial.setBounds(41, 17, 99, nvgAa80repCodigoInicial.getPreferredSize().height);

			//---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlRepresentante.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin2.getPreferredSize()));

			//---- nvgAa80repCodigoFinal ----
			nvgAa80repCodigoFinal.setMaxLength(10);
			pnlRepresentante.add(nvgAa80repCodigoFinal);
			nvgAa80repCodigoFinal.setBounds(41, 43, 99, nvgAa80repCodigoFinal.getPreferredSize().height);
			pnlRepresentante.add(btlAa80rep);
			btlAa80rep.setBounds(382, 24, 40, 31);

			//---- lblAa80repNaInicial ----
			lblAa80repNaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaInicial);
			lblAa80repNaInicial.setBounds(143, 17, 232, 20);

			//---- lblAa80repNaFinal ----
			lblAa80repNaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaFinal);
			lblAa80repNaFinal.setBounds(143, 43, 232, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlRepresentante.getComponentCount(); i++) {
					Rectangle bounds = pnlRepresentante.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlRepresentante.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlRepresentante.setMinimumSize(preferredSize);
				pnlRepresentante.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlRepresentante);
		// Placed at y 154, one pixel above the entity panel's bottom (81+74=155), continuing the
		// stacked layout.
		pnlRepresentante.setBounds(4, 154, 431, 74);

		//======== pnlDataCancelamento ========
		{
			pnlDataCancelamento.setBorder(new TitledBorder(null, "Data de Cancelamento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDataCancelamento.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			pnlDataCancelamento.add(label6);
			label6.setBounds(25, 24, 27, 14);

			//---- label7 ----
			label7.setText("Final");
			pnlDataCancelamento.add(label7);
			label7.setBounds(25, 49, 22, 14);
			// These date fields get no text here; their defaults come from setValor near the end
			// of initComponents.
			pnlDataCancelamento.add(txtDataInicialCancelamento);
			txtDataInicialCancelamento.setBounds(66, 17, 100, 20);
			pnlDataCancelamento.add(txtDataFinalCancelamento);
			txtDataFinalCancelamento.setBounds(66, 42, 100, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlDataCancelamento.getComponentCount(); i++) {
					Rectangle bounds = pnlDataCancelamento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDataCancelamento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDataCancelamento.setMinimumSize(preferredSize);
				pnlDataCancelamento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlDataCancelamento);
		// Right column beside the entity panel; the print-items check box sits just below it at y
		// 157.
		pnlDataCancelamento.setBounds(435, 81, 194, 74);

		//======== pnlMotivoCancelamento ========
		{
			pnlMotivoCancelamento.setBorder(new TitledBorder(null, "Motivo do Cancelamento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlMotivoCancelamento.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			pnlMotivoCancelamento.add(label4);
			label4.setBounds(10, 25, 30, 14);

			//---- nvgEa01cancMotivoInicial ----
			nvgEa01cancMotivoInicial.setMaxLength(5);
			pnlMotivoCancelamento.add(nvgEa01cancMotivoInicial);
			nvgEa01cancMotivoInicial.setBounds(42, 19, 64, 20);

			//---- lblAb19descrInicial ----
			lblAb19descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlMotivoCancelamento.add(lblAb19descrInicial);
			// Description labels here are 455 wide because reason texts span the full form width.
			lblAb19descrInicial.setBounds(108, 19, 455, 20);

			//---- label5 ----
			label5.setText("Final");
			pnlMotivoCancelamento.add(label5);
			label5.setBounds(10, 50, 30, 14);

			//---- nvgEa01cancMotivoFinal ----
			nvgEa01cancMotivoFinal.setMaxLength(5);
			pnlMotivoCancelamento.add(nvgEa01cancMotivoFinal);
			nvgEa01cancMotivoFinal.setBounds(42, 44, 64, 20);

			//---- lblAb19descrFinal ----
			lblAb19descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlMotivoCancelamento.add(lblAb19descrFinal);
			lblAb19descrFinal.setBounds(108, 44, 455, 20);
			pnlMotivoCancelamento.add(btlAb19);
			// List button placed past the description labels at x 573, inside the 624-wide panel.
			btlAb19.setBounds(573, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlMotivoCancelamento.getComponentCount(); i++) {
					Rectangle bounds = pnlMotivoCancelamento.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlMotivoCancelamento.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlMotivoCancelamento.setMinimumSize(preferredSize);
				pnlMotivoCancelamento.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlMotivoCancelamento);
		pnlMotivoCancelamento.setBounds(4, 227, 624, 74);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			// The criteria panel fills the bordered group, inset 5 pixels left and 15 from the top
			// to clear the title.
			pnlCriterioEnt.setBounds(5, 15, 613, 145);

			{ // compute preferred size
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
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(4, 301, 624, 165);

		//---- chkImprimirItens ----
		chkImprimirItens.setText("Imprimir Itens");
		contentPane.add(chkImprimirItens);
		// Placed in the free space under the cancellation-date panel and to the right of the
		// representative panel.
		chkImprimirItens.setBounds(new Rectangle(new Point(442, 157), chkImprimirItens.getPreferredSize()));

		{ // compute preferred size
			// Window-level sizing: the widest child ends at 4+625=629 and the lowest at
			// 301+165=466, so the content pane prefers 629x466 plus its right and bottom insets.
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
		// pack uses the content pane's explicit preferred size, so it must follow the block above;
		// centering comes after pack so it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// Grouping makes purchase and sale mutually exclusive; the purchase button's earlier
		// selected state carries into the group.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoOperCompra);
		group.add(rdoOperVenda);

		// Taken from the shared DAO factory; used a few lines below to fill the entity criteria
		// panel.
		ab03Dao = RootDAO.factory.getAb03DAO();

		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);

		// Each control maps its code field to ab15codigo and its label to ab15nome, so a chosen
		// code shows its name beside it.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		// Links the initial and final controls as one range before the list button receives them.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

		// Columns are given as field;header pairs, here the code and name of the document type.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);

		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
		btlAa80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Descrição"}, controleAa80codigoInicial, controleAa80codigoFinal);

		// Anonymous subclass overrides the lookup filter so only representatives can be chosen in
		// this range.
		controleAa80repCodigoInicial = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idTab) {
				// Builds "ab80rep = :rep " followed by the default clause for Ab80 joined with
				// And, binding rep to 1 through ParametrosWhere rather than in the text.
				return ParametrosWhere.createWhere("ab80rep = :rep " +RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()), "rep", 1);
			}
		};
		controleAa80repCodigoInicial.adicionaComponente(nvgAa80repCodigoInicial, "ab80codigo");
		controleAa80repCodigoInicial.adicionaComponente(lblAa80repNaInicial, "aa80na");

		controleAa80repCodigoFinal = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idTab) {
				// Same representative filter as the initial control, so both ends of the range
				// draw from the same rows.
				return ParametrosWhere.createWhere("ab80rep = :rep " +RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()), "rep", 1);
			}
		};
		controleAa80repCodigoFinal.adicionaComponente(nvgAa80repCodigoFinal, "ab80codigo");
		controleAa80repCodigoFinal.adicionaComponente(lblAa80repNaFinal, "aa80na");

		// Representatives share the Ab80 fields with the entity range but use their own controls
		// and list button, so the two ranges stay independent.
		ControleDeNavegacao.inicialFinal(controleAa80repCodigoInicial, controleAa80repCodigoFinal);
		btlAa80rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;Código","aa80na;Descrição"}, controleAa80repCodigoInicial, controleAa80repCodigoFinal);
		controleAa80repCodigoInicial.setObjetoIdTextFieldNavegacao(null);

		controleAb19codigoInicial = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idTab) {
				// Reason lookups are limited to ab19grupo 15, written into the SQL text, plus the
				// company clause from getWhereEmpresa; no parameters are bound here.
				return ParametrosWhere.createWhere("ab19grupo = 15 " +RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19codigoInicial.adicionaComponente(nvgEa01cancMotivoInicial, "ab19codigo");
		controleAb19codigoInicial.adicionaComponente(lblAb19descrInicial, "ab19descr");

		controleAb19codigoFinal = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idTab) {
				return ParametrosWhere.createWhere("ab19grupo = 15 " +RootDAO.getWhereEmpresa("AND", Ab19.class, getIdClientServer()));
			}
		};
		controleAb19codigoFinal.adicionaComponente(nvgEa01cancMotivoFinal, "ab19codigo");
		controleAb19codigoFinal.adicionaComponente(lblAb19descrFinal, "ab19descr");

		ControleDeNavegacao.inicialFinal(controleAb19codigoInicial, controleAb19codigoFinal);
		btlAb19.configurarButtonList(this, "Motivos de Cancelamento", new String[]{"ab19codigo;Código","ab19descr;Descrição"}, controleAb19codigoInicial, controleAb19codigoFinal);

		// GregorianCalendar months start at zero, so (1900, 0, 1) is 1 January 1900 and (2100, 11,
		// 31) is 31 December 2100.
		txtDataInicialCancelamento.setValor(new GregorianCalendar(1900, 0,1).getTime());
		txtDataFinalCancelamento.setValor(new GregorianCalendar(2100, 11,31).getTime());

		// Needs ab03Dao from above; the list returned by findToEntidade populates the entity
		// criteria choices.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		// Default report name, shown until a radio click replaces it; executaImprimir reads
		// whatever text is there at print time.
		super.getTxtNomeRelatorio().setText("Pedidos Cancelados");

		super.setComponenteFocoInicial(rdoOperCompra);
		// Tab order follows the layout row by row: order filters, entity range, the cancellation
		// dates beside it, then representatives and reasons.
		super.setFocusOrder(rdoOperCompra, rdoOperVenda, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, nvgAa80codigoInicial, nvgAa80codigoFinal, btlAa80,
				txtDataInicialCancelamento, txtDataFinalCancelamento, nvgAa80repCodigoInicial, nvgAa80repCodigoFinal, btlAa80rep, nvgEa01cancMotivoInicial, nvgEa01cancMotivoFinal, btlAb19);
	}

	/**
	 * Exceptions from setting the title are handed to TelaErro with a message instead of escaping
	 * into the Swing event handler.
	 */
	private void rdoOperCompraActionPerformed(ActionEvent e) {
		try {
			super.getTxtNomeRelatorio().setText("Pedido de Compra");
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao clicar em operação de compra.");
		}
	}

	private void rdoOperVendaActionPerformed(ActionEvent e) {
		try {
			super.getTxtNomeRelatorio().setText("Pedido de Venda");
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao clicar em operação de venda.");
		}
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Parameters are added on the calling thread before the worker starts, so getParametros()
		// inside the worker already contains them.
		super.addParametro("DATAINICIAL", txtDtEmisIni.getValorDate());
		super.addParametro("DATAFINAL", txtDtEmisFim.getValorDate());
		// The title comes from the editable report-name field, so a user edit or a radio click
		// both reach the report.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
		super.addParametro("IMPRIMIR_ITENS", chkImprimirItens.isSelected());
		// Path of the compiled subreport, passed as a parameter so the main report can locate it.
		super.addParametro("scv5003r1s1Path", super.getCaminhoRelatorio("SCV5003R1S1.jasper"));

		new MultitecSwingThread("Aguarde... Imprimindo Pedidos", true) {

			@Override
			public boolean execucao() throws Exception,ThreadCanceladaException {
				// A fresh business object per print run, given this thread's control object so the
				// run is tied to this thread.
				SCV5003BO scv5003BO  = ProcessoMultitec.factory.getSCV5003BO();
				scv5003BO.setControleThread(getControleThread());

				// Arguments in order: purchase flag, type range, number range, issue dates, entity
				// range on ea01ent, the same representative range applied to five slots ea01rep0
				// to ea01rep4 through aliases ab80rep0 to ab80rep4, reason range, cancellation
				// dates, entity criteria SQL, items flag, then the parameter map.
				print = scv5003BO.getDadosRelatorio(rdoOperCompra.isSelected(), btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
						txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), btlAa80.getWhereInicialFinal("ab80.ab80codigo","ea01ent"),
						btlAa80rep.getWhereInicialFinal("ab80rep0.ab80codigo","ea01rep0"), btlAa80rep.getWhereInicialFinal("ab80rep1.ab80codigo","ea01rep1"),
						btlAa80rep.getWhereInicialFinal("ab80rep2.ab80codigo","ea01rep2"), btlAa80rep.getWhereInicialFinal("ab80rep3.ab80codigo","ea01rep3"),
						btlAa80rep.getWhereInicialFinal("ab80rep4.ab80codigo","ea01rep4"), btlAb19.getWhereInicialFinal(),
						txtDataInicialCancelamento.getValorDate(), txtDataFinalCancelamento.getValorDate(),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"), chkImprimirItens.isSelected(), getParametros());

				// Returns true once the result has been assigned to print.
				return true;
			}

		}.iniciaExecucao();
	}

	/**
	 * Accessors from here on return widgets and controls created in initComponents; each holds
	 * null only if read before the constructor finishes.
	 */
	public ButtonList getBtlAa80() {
		return btlAa80;
	}

	public ButtonList getBtlAa80rep() {
		return btlAa80rep;
	}

	public ButtonList getBtlAb19() {
		return btlAb19;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * Label accessors expose the static captions so callers can reach them directly.
	 */
	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	public Label getLblAa80naFinal() {
		return lblAa80naFinal;
	}

	public Label getLblAa80naInicial() {
		return lblAa80naInicial;
	}

	public Label getLblAa80repNaFinal() {
		return lblAa80repNaFinal;
	}

	public Label getLblAa80repNaInicial() {
		return lblAa80repNaInicial;
	}

	public Label getLblAb19descrFinal() {
		return lblAb19descrFinal;
	}

	public Label getLblAb19descrInicial() {
		return lblAb19descrInicial;
	}

	/**
	 * Code-field accessors; a value set through them is looked up by the control bound in
	 * initComponents, not by the field alone.
	 */
	public TextFieldNavegacao getNvgAa80codigoFinal() {
		return nvgAa80codigoFinal;
	}

	public TextFieldNavegacao getNvgAa80codigoInicial() {
		return nvgAa80codigoInicial;
	}

	public TextFieldNavegacao getNvgAa80repCodigoFinal() {
		return nvgAa80repCodigoFinal;
	}

	public TextFieldNavegacao getNvgAa80repCodigoInicial() {
		return nvgAa80repCodigoInicial;
	}

	public TextFieldNavegacao getNvgEa01cancMotivoFinal() {
		return nvgEa01cancMotivoFinal;
	}

	public TextFieldNavegacao getNvgEa01cancMotivoInicial() {
		return nvgEa01cancMotivoInicial;
	}

	public Panel getPnlDataCancelamento() {
		return pnlDataCancelamento;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Panel getPnlMotivoCancelamento() {
		return pnlMotivoCancelamento;
	}

	public Panel getPnlPedido() {
		return pnlPedido;
	}

	public Panel getPnlRepresentante() {
		return pnlRepresentante;
	}

	/**
	 * The purchase button's isSelected state is what executaImprimir sends as the operation flag.
	 */
	public RadioButton getRdoOperCompra() {
		return rdoOperCompra;
	}

	public RadioButton getRdoOperVenda() {
		return rdoOperVenda;
	}

	public TextFieldData getTxtDataFinalCancelamento() {
		return txtDataFinalCancelamento;
	}

	public TextFieldData getTxtDataInicialCancelamento() {
		return txtDataInicialCancelamento;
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

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	/**
	 * Number-range fields; their getValorInteger values are the bounds sent to the query.
	 */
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

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterioEnt() {
		return pnlCriterioEnt;
	}

	public CheckBox getChkImprimirItens() {
		return chkImprimirItens;
	}

	/**
	 * Control accessors; the representative and reason controls returned here are the anonymous
	 * subclasses carrying the restricted lookup filters.
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAa80codigoInicial() {
		return controleAa80codigoInicial;
	}

	public ControleDeNavegacao getControleAa80codigoFinal() {
		return controleAa80codigoFinal;
	}

	public ControleDeNavegacao getControleAa80repCodigoInicial() {
		return controleAa80repCodigoInicial;
	}

	public ControleDeNavegacao getControleAa80repCodigoFinal() {
		return controleAa80repCodigoFinal;
	}

	public ControleDeNavegacao getControleAb19codigoInicial() {
		return controleAb19codigoInicial;
	}

	public ControleDeNavegacao getControleAb19codigoFinal() {
		return controleAb19codigoFinal;
	}

	/**
	 * Returns the DAO assigned in initComponents from RootDAO.factory.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

}
