/*
 * Builds a report-filter dialog for delivery punctuality, laid out with absolute bounds, and on
 * print passes every filter value to SCV5007BO to produce the report. initComponents runs once
 * from the constructor. It creates and places the widgets, then wires pairs of ControleDeNavegacao
 * objects (initial and final) to code fields and description labels for document type, item,
 * entity, representative and calculation parameter. It also fills the two criteria panels from
 * Ab03DAO. The compra/venda radio buttons only change the report title text. The real
 * purchase/sale flag and all other widget states are read later, inside executaImprimir, on a
 * MultitecSwingThread. That worker calls either the analytic or the synthetic BO method, with the
 * same argument list in both cases.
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

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV5007BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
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
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

// ======================================================================
public class SCV5007 extends TelaRelatorio {

	//Bo utilizado para obter o whereData (Prazo da Entrega)
	private SRFBO srfBo;
	
	//Dao utilizado para retornar a lista de possíveis Item
	private Ab03DAO ab03Dao;

	
	// ------------------------------------------------------------------------------
	public SCV5007( Frame owner ) {

		// The base report screen must exist first, because initComponents writes into its
		// report-name field and calls its focus helpers.
		super( owner );

		setTitle( "SCV5007 - Pontualidade de Entrega" );

		// Every widget, controller, BO and DAO field is assigned inside this call, so
		// executaImprimir depends on it having completed.
		initComponents();
	}

	// ------------------------------------------------------------------------------

	// Metodo para iniciar os componentes visuais
	protected void initComponents() {
		// All components are created up front, before any layout block runs, so each block below
		// can add or position any of them without caring about order.
		pnlPedido = new Panel();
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
		label11 = new Label();
		label12 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlItem = new Panel();
		label8 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label9 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		pnlEntidade = new Panel();
		labelAa80codigoIni = new Label();
		nvgAa80codigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAa80codigoFinal = new TextFieldNavegacao();
		btlAa80 = new ButtonList();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		pnlRepresentante = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAa80repCodigoInicial = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAa80repCodigoFinal = new TextFieldNavegacao();
		btlAa80rep = new ButtonList();
		lblAa80repNaInicial = new Label();
		lblAa80repNaFinal = new Label();
		pnlParametroCalculo = new Panel();
		label4 = new Label();
		nvgEa01pcdInicial = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label5 = new Label();
		nvgEa01pcdFinal = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlAb18 = new ButtonList();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		pnlEntrega = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtDataInicialEntrega = new TextFieldData();
		txtDataFinalEntrega = new TextFieldData();
		panel1 = new Panel();
		rdoSintetico = new RadioButton();
		rdoAnalitico = new RadioButton();
		panel2 = new Panel();
		rdoDataEntregaCanhoto = new RadioButton();
		rdoDataEntradaSaida = new RadioButton();
		rdoDataEmissao = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout each child keeps exactly the bounds set on it, and the content pane's
		// own size comes only from the preferred-size block near the end of the layout code.
		contentPane.setLayout(null);

		//======== pnlPedido ========
		{
			// pnlPedido is the top row and nests four groups side by side: the operation radios,
			// the document-type range (panel9), the number range (panel5) and the emission-date
			// range (pnlDatas2).
			pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP));
			pnlPedido.setLayout(null);

			//---- rdoOperCompra ----
			rdoOperCompra.setText("Compra");
			// Purchase is selected on open, and the report title set near the end of
			// initComponents says "Compras" to match. A change to this default has to be mirrored
			// there.
			rdoOperCompra.setSelected(true);
			rdoOperCompra.setSelectDefault(true);
			// The listener only forwards to rdoOperCompraActionPerformed, which rewrites the
			// title. The compra/venda flag used by the report is read from the radio state at
			// print time.
			rdoOperCompra.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOperCompraActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperCompra);
			// Bounds are set after add because the parent uses a null layout; without them the
			// radio would have zero size and not show.
			rdoOperCompra.setBounds(8, 25, 55, 18);

			//---- rdoOperVenda ----
			rdoOperVenda.setText("Venda");
			rdoOperVenda.setSelectDefault(false);
			rdoOperVenda.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOperVendaActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperVenda);
			rdoOperVenda.setBounds(8, 49, 48, 18);

			//======== panel9 ========
			{
				// panel9 holds the document-type range: a code field plus a read-only description
				// label for the initial value, the same pair for the final value, and one list
				// button.
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				// The code field and its description label share y=17 so they read as one row; the
				// Final row repeats this at y=42.
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 144, 20);

				//---- btlAb15 ----
				panel9.add(btlAb15);
				// The list button spans y=25 to 56, so it sits between the Inicial row (17..37)
				// and the Final row (42..62).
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
				// Labels take their preferred size from their text, and only their position is
				// fixed.
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{ // compute preferred size
					// Finds the farthest right and bottom child edge. For panel9, btlAb15 gives
					// 251+40=291 wide and nvgAb15F gives 42+20=62 high. With the insets added this
					// becomes panel9's minimum and preferred size.
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					// Only the right and bottom insets are added because child coordinates already
					// start at the panel's outer corner, so the left and top border space is
					// inside the child positions.
					Insets insets = panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel9.setMinimumSize(preferredSize);
					panel9.setPreferredSize(preferredSize);
				}
			}
			pnlPedido.add(panel9);
			// pnlPedido also has a null layout, so these explicit bounds (298x70), not the
			// computed preferred size, decide how panel9 is displayed.
			panel9.setBounds(64, 8, 298, 70);

			//======== panel5 ========
			{
				// panel5 holds the document-number range read by getValorInteger at print time.
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
				panel5.setLayout(null);

				//---- label11 ----
				label11.setText("Final");
				panel5.add(label11);
				label11.setBounds(8, 48, 22, 14);

				//---- label12 ----
				label12.setText("Inicial");
				panel5.add(label12);
				label12.setBounds(8, 23, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// The start defaults to 0 and the end to 999999999, equal to setMaxValue. Left
				// untouched, the pair covers the whole allowed number range.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				// Only the position is fixed here; width and height come from the field's
				// preferred size.
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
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
			panel5.setBounds(368, 8, 114, 70);

			//======== pnlDatas2 ========
			{
				// The emission-date range feeds two places at print time: the DATAINICIAL and
				// DATAFINAL report parameters, and the date arguments of the BO call.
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
				// Both date fields start as the literal range 01/01/1900 to 31/12/2099.
				// setExibeDefault(true) is applied to them later in initComponents.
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
			pnlDatas2.setBounds(489, 8, 145, 70);

			{ // compute preferred size
				// For pnlPedido the widest child is pnlDatas2 (489+145=634) and the tallest edge
				// is 8+70=78. The preferred size becomes 634x78 plus the right and bottom insets.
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
		// pnlPedido spans y=1 to 83 in the content pane; pnlItem starts at y=82 right below it.
		pnlPedido.setBounds(1, 1, 644, 82);

		//======== pnlItem ========
		{
			// pnlItem holds the item range (code plus description for the initial and final
			// values), its list button and the material/product/service check panel.
			pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP));
			pnlItem.setLayout(null);

			//---- label8 ----
			label8.setText("Inicial");
			pnlItem.add(label8);
			label8.setBounds(10, 39, 27, 14);

			//---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			// The item code field accepts up to 15 characters, wider than the 5-character type and
			// parameter codes or the 10-character entity codes.
			nvgAb50codigoInicial.setBounds(47, 33, 136, 20);

			//---- label9 ----
			label9.setText("Final");
			pnlItem.add(label9);
			label9.setBounds(10, 64, 22, 14);

			//---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(47, 58, 136, 20);

			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naFinal);
			// The item description labels are 390 px wide, the widest descriptions on the screen,
			// and end at x=577 just before btlAb50 at x=588.
			lblAb50naFinal.setBounds(187, 58, 390, 20);

			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(187, 33, 390, 20);

			//---- btlAb50 ----
			pnlItem.add(btlAb50);
			btlAb50.setBounds(588, 40, 40, 31);
			// The MPS check panel feeds two paths: getSelectedMPS at print time, and the registry
			// controllers that initComponents attaches to both item navigation controllers.
			pnlItem.add(pnlChkMps);
			// The width follows the panel's preferred size and the height is fixed at 21, placing
			// it above the item rows that start at y=33.
			pnlChkMps.setBounds(42, 9, pnlChkMps.getPreferredSize().width, 21);

			{ // compute preferred size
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
		contentPane.add(pnlItem);
		// pnlItem ends at y=171, where the Entidade panel on the left and the Entrega Prevista
		// panel on the right begin.
		pnlItem.setBounds(1, 82, 644, 89);

		//======== pnlEntidade ========
		{
			// Entity range: a code field limited to 10 characters plus a description label for
			// each end, and one list button for both.
			pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP));
			pnlEntidade.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlEntidade.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAa80codigoInicial ----
			nvgAa80codigoInicial.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoInicial);
			// The width is fixed at 99 but the height follows the field's preferred height, so the
			// row height depends on the component's font.
			nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlEntidade.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAa80codigoFinal ----
			nvgAa80codigoFinal.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoFinal);
			nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);

			//---- btlAa80 ----
			pnlEntidade.add(btlAa80);
			// The list button at x=375 lies to the right of the 220-px description labels that end
			// at x=363.
			btlAa80.setBounds(375, 24, 40, 31);

			//---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(143, 17, 220, 20);

			//---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(143, 43, 220, 20);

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
		// The left column is 428 px wide. The right column (delivery, detail and date-mode panels)
		// starts at x=431.
		pnlEntidade.setBounds(1, 171, 428, 74);

		//======== pnlRepresentante ========
		{
			// The Representante panel uses the same geometry as Entidade, but its navigation
			// controllers are restricted to rows with ab80rep = 1.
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

			//---- btlAa80rep ----
			pnlRepresentante.add(btlAa80rep);
			btlAa80rep.setBounds(375, 24, 40, 31);

			//---- lblAa80repNaInicial ----
			lblAa80repNaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaInicial);
			lblAa80repNaInicial.setBounds(143, 17, 221, 20);

			//---- lblAa80repNaFinal ----
			lblAa80repNaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaFinal);
			lblAa80repNaFinal.setBounds(143, 43, 221, 20);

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
		// Each left-column panel is 74 high and starts one pixel before the previous one ends:
		// 171, 244, 317.
		pnlRepresentante.setBounds(1, 244, 428, 74);

		//======== pnlParametroCalculo ========
		{
			// Calculation-parameter range, navigated over Ab18 by code and description.
			pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlParametroCalculo.setLayout(null);

			//---- label4 ----
			label4.setText("Inicial");
			pnlParametroCalculo.add(label4);
			label4.setBounds(10, 25, 30, 14);

			//---- nvgEa01pcdInicial ----
			nvgEa01pcdInicial.setMaxLength(5);
			pnlParametroCalculo.add(nvgEa01pcdInicial);
			// The parameter code field matches the 5-character limit of the document-type codes.
			nvgEa01pcdInicial.setBounds(42, 19, 64, 20);

			//---- lblAb18descrInicial ----
			lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlParametroCalculo.add(lblAb18descrInicial);
			lblAb18descrInicial.setBounds(108, 19, 255, 20);

			//---- label5 ----
			label5.setText("Final");
			pnlParametroCalculo.add(label5);
			label5.setBounds(10, 50, 30, 14);

			//---- nvgEa01pcdFinal ----
			nvgEa01pcdFinal.setMaxLength(5);
			pnlParametroCalculo.add(nvgEa01pcdFinal);
			nvgEa01pcdFinal.setBounds(42, 44, 64, 20);

			//---- lblAb18descrFinal ----
			lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlParametroCalculo.add(lblAb18descrFinal);
			lblAb18descrFinal.setBounds(108, 44, 255, 20);

			//---- btlAb18 ----
			pnlParametroCalculo.add(btlAb18);
			btlAb18.setBounds(374, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
					Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlParametroCalculo.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlParametroCalculo.setMinimumSize(preferredSize);
				pnlParametroCalculo.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlParametroCalculo);
		// This panel ends at y=391, where the two criteria panels begin.
		pnlParametroCalculo.setBounds(1, 317, 428, 74);

		//======== pnlCriteriosSelecao ========
		{
			// A wrapper panel whose only child is pnlCriterioEnt. It supplies the titled border
			// and the offset of 5,15.
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			// pnlCriterioEnt later takes its attributes from Ab03DAO.findToEntidade and returns
			// its filter through getSqlWhereEntidade at print time.
			pnlCriterioEnt.setBounds(5, 15, 309, 145);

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
		// The entity criteria occupy the left half of the bottom row (x=1..320); the item criteria
		// take the right half.
		pnlCriteriosSelecao.setBounds(1, 391, 319, 165);

		//======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao2.setLayout(null);
			pnlCriteriosSelecao2.add(pnlCriterioItem);
			// The item criteria child is 314 wide, five more than the entity one, to fill the
			// slightly wider right-hand wrapper (325).
			pnlCriterioItem.setBounds(5, 15, 314, 145);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao2.setMinimumSize(preferredSize);
				pnlCriteriosSelecao2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao2);
		// The right edge 321+325=646 and bottom 391+165=556 are the largest extents on the screen
		// and set the content pane's preferred size.
		pnlCriteriosSelecao2.setBounds(321, 391, 325, 165);

		//======== pnlEntrega ========
		{
			// Expected-delivery range. At print time the two dates are passed to
			// SRFBO.getWhereDataEntregaItem with the alias "ea011ped" to build the item-delivery
			// filter.
			pnlEntrega.setBorder(new TitledBorder(null, "Entrega Prevista", TitledBorder.LEADING, TitledBorder.TOP));
			pnlEntrega.setLayout(null);

			//---- label6 ----
			label6.setText("Inicial");
			pnlEntrega.add(label6);
			label6.setBounds(29, 26, 27, 14);

			//---- label7 ----
			label7.setText("Final");
			pnlEntrega.add(label7);
			label7.setBounds(29, 49, 22, 14);

			//---- txtDataInicialEntrega ----
			txtDataInicialEntrega.setText("01/01/1900");
			pnlEntrega.add(txtDataInicialEntrega);
			// Like the emission dates, these start at 01/01/1900 and 31/12/2099, so by default
			// every expected delivery date in that span is included.
			txtDataInicialEntrega.setBounds(70, 20, 100, 20);

			//---- txtDataFinalEntrega ----
			txtDataFinalEntrega.setText("31/12/2099");
			pnlEntrega.add(txtDataFinalEntrega);
			txtDataFinalEntrega.setBounds(70, 43, 100, 20);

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
		contentPane.add(pnlEntrega);
		// The right column starts under pnlPedido at y=171, level with pnlEntidade.
		pnlEntrega.setBounds(431, 171, 214, 74);

		//======== panel1 ========
		{
			// The detail choice decides which BO method runs: analytic when rdoAnalitico is
			// selected, otherwise synthetic.
			panel1.setBorder(new TitledBorder("Detalhamento"));
			panel1.setLayout(null);

			//---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			rdoSintetico.setSelectDefault(true);
			// Synthetic is the selection on open, so printing without touching this panel takes
			// the synthetic branch.
			rdoSintetico.setSelected(true);
			panel1.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(13, 19), rdoSintetico.getPreferredSize()));

			//---- rdoAnalitico ----
			rdoAnalitico.setText("Anal\u00edtico");
			panel1.add(rdoAnalitico);
			// Analytic sits below synthetic, at y=45 versus 19.
			rdoAnalitico.setBounds(new Rectangle(new Point(13, 45), rdoAnalitico.getPreferredSize()));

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
		// The detail panel lines up with pnlRepresentante (y=244).
		panel1.setBounds(431, 244, 214, 74);

		//======== panel2 ========
		{
			// Chooses which date counts as the actual delivery date. The choice reaches the BO as
			// an int: canhoto 0, entrada/saída 1, emissão 2.
			panel2.setBorder(new TitledBorder("Considerar como Dt. Entrega Real"));
			panel2.setLayout(null);

			//---- rdoDataEntregaCanhoto ----
			rdoDataEntregaCanhoto.setText("Data de Entrega (Canhoto)");
			rdoDataEntregaCanhoto.setSelectDefault(true);
			// Canhoto is the selection on open, so the mode sent by default is 0.
			rdoDataEntregaCanhoto.setSelected(true);
			panel2.add(rdoDataEntregaCanhoto);
			rdoDataEntregaCanhoto.setBounds(new Rectangle(new Point(14, 14), rdoDataEntregaCanhoto.getPreferredSize()));

			//---- rdoDataEntradaSaida ----
			rdoDataEntradaSaida.setText("Data de Entrada/Sa\u00edda");
			panel2.add(rdoDataEntradaSaida);
			rdoDataEntradaSaida.setBounds(new Rectangle(new Point(14, 32), rdoDataEntradaSaida.getPreferredSize()));

			//---- rdoDataEmissao ----
			rdoDataEmissao.setText("Data de Emiss\u00e3o");
			panel2.add(rdoDataEmissao);
			// The three radios are stacked 18 px apart (14, 32, 50) to fit inside the 74-px panel.
			rdoDataEmissao.setBounds(new Rectangle(new Point(14, 50), rdoDataEmissao.getPreferredSize()));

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
		// The date-mode panel lines up with pnlParametroCalculo (y=317) and completes the right
		// column.
		panel2.setBounds(431, 317, 214, 74);

		{ // compute preferred size
			// For the content pane, the widest child edge is 321+325=646 and the lowest is
			// 391+165=556. With the insets added, pack() sizes the window from this.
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
		// pack must follow the preferred-size block above; called earlier, the null-layout content
		// pane would report no useful preferred size.
		pack();
		// Centring happens after pack so the final window size is used.
		setLocationRelativeTo(getOwner());

		//---- button group ----
		ButtonGroup group = new ButtonGroup();
		// The ButtonGroup makes compra and venda mutually exclusive, so the print code can treat
		// "not compra" as venda.
		group.add(rdoOperCompra);
		group.add(rdoOperVenda);

		//---- button group ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// Exactly one of synthetic or analytic stays selected, so the if/else in executaImprimir
		// always has one branch to take.
		buttonGroup1.add(rdoSintetico);
		buttonGroup1.add(rdoAnalitico);

		//---- button group ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		// The three-way group keeps exactly one date mode selected. This lets the nested ternary
		// at print time map the state to 0, 1 or 2 with no other case.
		buttonGroup2.add(rdoDataEntregaCanhoto);
		buttonGroup2.add(rdoDataEntradaSaida);
		buttonGroup2.add(rdoDataEmissao);
		
		// ********************************************************************************
		// Inicialiação do controleDeNavegacao
		
		//Atribui a variavel srfBo a instancia da classe srfBo
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		//Atribui a variavel ab03Dao a instancia da classe ab03Dao
		ab03Dao = RootDAO.factory.getAb03DAO();
		
		//Deixando as datas atualizadas
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDataInicialEntrega.setExibeDefault(true);
		txtDataFinalEntrega.setExibeDefault(true);
		
		
		//Controle do tipo de documento
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		// Binds the initial code field to attribute ab15codigo and its label to ab15nome of Ab15.
		// The final controller below gets the same bindings on the second row's widgets.
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		// inicialFinal is called only after both controllers have their components, so the pair is
		// linked with their fields already attached.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		
		// Column specs are "attribute;header" strings. The same btlAb15 later builds the
		// document-type where clause from its two controllers via getWhereInicialFinal.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
		
		
		//Controle do Item
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// The item controller is built with a join to Aa50 plus the standard where clause for Ab50
		// prefixed with AND. The MPS panel's controllers are attached so the check panel takes
		// part in item lookup.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");
		
		// The final item controller gets its own copy of the same join and where string. Both must
		// be changed together to keep the two ends consistent.
		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");		
		
		// Unlike the other button lists, btlAb50 is later asked for getWhereInicialFinal() with no
		// column arguments.
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código","aa50na;Descrição"}, controleAb50itemInicial, controleAb50itemFinal);

		
		//Controle para a Entidade
		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		// Entity navigation runs over Ab80: the code field binds to ab80codigo and the label to
		// aa80na.
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
		
		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");		
		
		// The entity pair is linked right away. The item pair is linked only later, after the MPS
		// check boxes are set.
		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
		
		// At print time btlAa80 maps this range onto ab80.ab80codigo and ea01ped.ea01ent.
		btlAa80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Descrição"}, controleAa80codigoInicial, controleAa80codigoFinal);
		

		//Controle para o Representante
		controleAa80repCodigoInicial = new ControleDeNavegacao(Ab80.class) {
			// Replaces the navigation filter for representative lookups. The idCliente parameter
			// is not read; the id comes from the enclosing screen's getIdClientServer through
			// SCV5007.this.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idCliente) {
				
				// Builds "ab80rep = :rep" followed by the standard Ab80 where clause prefixed with
				// "And", and binds rep to 1. Only Ab80 rows whose ab80rep equals 1 are offered
				// here.
				return ParametrosWhere.createWhere("ab80rep = :rep " +
						   						   RootDAO.getWherePadrao("And", Ab80.class, SCV5007.this.getIdClientServer())
						   		                  ,"rep", 1);
				 
			}
		};
		controleAa80repCodigoInicial.adicionaComponente(nvgAa80repCodigoInicial, "ab80codigo");
		controleAa80repCodigoInicial.adicionaComponente(lblAa80repNaInicial, "aa80na");
		
		controleAa80repCodigoFinal = new ControleDeNavegacao(Ab80.class){
			// This is the same filter as in the initial controller, duplicated. Both overrides
			// must stay identical or the two ends of the range would offer different records.
			@Override
			public ParametrosWhere getWhereNavegacao(Integer idCliente) {
				
				return ParametrosWhere.createWhere("ab80rep = :rep " +
						   						   RootDAO.getWherePadrao("And", Ab80.class, SCV5007.this.getIdClientServer())
						   		                  ,"rep", 1);
				 
			}
		};
		controleAa80repCodigoFinal.adicionaComponente(nvgAa80repCodigoFinal, "ab80codigo");
		controleAa80repCodigoFinal.adicionaComponente(lblAa80repNaFinal, "aa80na");		
		
		// The representative pair is linked only after both overrides and component bindings are
		// in place.
		ControleDeNavegacao.inicialFinal(controleAa80repCodigoInicial, controleAa80repCodigoFinal);
		
		// A single representative range is later turned into five where clauses, one for each
		// ea01rep0 to ea01rep4 column.
		btlAa80rep.configurarButtonList(this, "Representantes", new String[]{"ab80codigo;Código","aa80na;Descrição"}, controleAa80repCodigoInicial, controleAa80repCodigoFinal);
		
		// Only the initial representative controller receives this null, and only after its button
		// list is configured; the final controller gets no such call.
		controleAa80repCodigoInicial.setObjetoIdTextFieldNavegacao(null);
		
		//Controle para o Parametro de Calculo
		controleAb18codigoInicial = new ControleDeNavegacao(Ab18.class);
		// Calculation parameters navigate Ab18, binding the code to ab18codigo and the label to
		// ab18descr.
		controleAb18codigoInicial.adicionaComponente(nvgEa01pcdInicial, "ab18codigo");
		controleAb18codigoInicial.adicionaComponente(lblAb18descrInicial, "ab18descr");
		
		controleAb18codigoFinal = new ControleDeNavegacao(Ab18.class);
		controleAb18codigoFinal.adicionaComponente(nvgEa01pcdFinal, "ab18codigo");
		controleAb18codigoFinal.adicionaComponente(lblAb18descrFinal, "ab18descr");
	
		// Linked like the other pairs, immediately after both controllers are bound.
		ControleDeNavegacao.inicialFinal(controleAb18codigoInicial, controleAb18codigoFinal);
		
		// At print time btlAb18 is asked for getWhereInicialFinal() with no arguments, as with the
		// item list.
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[]{"ab18codigo;Código","ab18descr;Descrição"}, controleAb18codigoInicial, controleAb18codigoFinal);
		
		//Listener do Checkbox MPS para mudar o codigo Inicial e Final da Tabela AB50
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			// Each toggle of the material box re-links the item pair, so the item range is
			// recalculated whenever the MPS selection changes.
			@Override
			public void actionPerformed(final ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});

		//Listener do Checkbox MPS para mudar o codigo Inicial e Final da Tabela AB50
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			// Same re-linking on the product box, keeping the item range in step with the selected
			// MPS types.
			@Override
			public void actionPerformed(final ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		//Listener do Checkbox MPS para mudar o codigo Inicial e Final da Tabela AB50
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			// Same re-linking on the service box. All three boxes share this behaviour, so any
			// combination leaves the pair up to date.
			@Override
			public void actionPerformed(final ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		
		// All three MPS types start selected, so by default items of every type are eligible.
		pnlChkMps.getChkMaterial().setSelected(true);
		pnlChkMps.getChkProduto().setSelected(true);
		pnlChkMps.getChkServico().setSelected(true);
		
		// Links the item pair once explicitly after the three boxes are set, instead of relying on
		// the check-box listeners to have run.
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);		
		
		//Configura os painéis de critérios com os atributos da tabela AB03
		
		//Critério Entidades
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		
		//Critério Item
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
		
		
		// Sets the initial title to match the default purchase selection. The rdoOper handlers
		// replace this text later, and executaImprimir sends it as TITULO_RELATORIO.
		super.getTxtNomeRelatorio().setText("Pontualidade de Entregas - Compras");
		// ********************************************************************************
		
		// Seta o componente com foco inicial
		super.setComponenteFocoInicial( rdoOperCompra );

		// Gerencia a ordem de foco dos componentes (objetos Component)
		super.setFocusOrder( 
				rdoOperCompra,rdoOperVenda,
				nvgAb15I,nvgAb15F,
				txtNumDocIni,txtNumDocFin,
				txtDtEmisIni,txtDtEmisFim,
				pnlChkMps.getChkMaterial(),pnlChkMps.getChkProduto(),pnlChkMps.getChkServico(),
				nvgAb50codigoInicial,nvgAb50codigoFinal,btlAb50,
				nvgAa80codigoInicial,nvgAa80codigoFinal,btlAa80,
				nvgAa80repCodigoInicial,nvgAa80repCodigoFinal,btlAa80rep,
				nvgEa01pcdInicial,nvgEa01pcdFinal,btlAb18,
				txtDataInicialEntrega,txtDataFinalEntrega,
				rdoSintetico,rdoAnalitico,
				rdoDataEntregaCanhoto,rdoDataEntradaSaida,rdoDataEmissao 
		);

	}

	/**
	 * Only changes the report title. The purchase flag sent to the BO is read from
	 * rdoOperCompra.isSelected() in executaImprimir, not stored here.
	 */
	private void rdoOperCompraActionPerformed( final ActionEvent e ) {

		// Any failure is shown through TelaErro.trataErro with a fixed message, so it is reported
		// in the dialog rather than thrown out of the listener.
		try {

			super.getTxtNomeRelatorio().setText("Pontualidade de Entregas - Compras");
		} catch (Exception ex) {
			TelaErro.trataErro( ex,"Erro ao clicar em operação de compra.");

		}

	}
	
	/**
	 * Sale counterpart of rdoOperCompraActionPerformed: it only sets the "Vendas" title, and the
	 * ButtonGroup guarantees compra is then deselected.
	 */
	private void rdoOperVendaActionPerformed( final ActionEvent e ) {

		try {

			// The title text is the only state that changes here; it reaches the report through
			// TITULO_RELATORIO at print time.
			super.getTxtNomeRelatorio().setText("Pontualidade de Entregas - Vendas");
		} catch (Exception ex) {
			TelaErro.trataErro( ex,"Erro ao clicar em operação de venda.");

		}

	}
	
	
	//Método implementado para imprimir o relatório
	@Override
	protected void executaImprimir() throws Exception {
		// Obtém as datas de emissão usadas na filtragem dos dados e
		// seta as mesmas como parâmetro para o relatório
		super.addParametro( "DATAINICIAL", txtDtEmisIni.getValorDate() );
		// Parameters are added on the calling thread before the worker starts. DATAFINAL comes
		// from the emission field, not the expected-delivery field.
		super.addParametro( "DATAFINAL", txtDtEmisFim.getValorDate() );
		// The title is whatever text the field holds at print time, which reflects the last
		// compra/venda click or any manual edit.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		// Executa a impressão em uma MultitecSwingThread
		new MultitecSwingThread("Aguarde... Imprimindo Pedidos", true) {

			@Override
			public boolean execucao() throws Exception,ThreadCanceladaException {
				
				// The BO is obtained from the factory on each print run, inside the worker thread.
				SCV5007BO scv5007BO = ProcessoMultitec.factory.getSCV5007BO();
				
				//Anterior a execução de qualquer outro método, deve ser setado a instancia da Thread 
				scv5007BO.setControleThread(getControleThread());
				
				// Both branches pass the same arguments; only the BO method differs. Example: with
				// Entrada/Saída selected the mode is 1, and with Emissão selected it falls through
				// to 2. The same representative range is sent five times, mapped to ab80rep0..4
				// and ea01ped.ea01rep0..4.
				if (rdoAnalitico.isSelected()){
					//Execução do Análítico
					
					print = scv5007BO.getDadosRelatorioAnalitico(rdoOperCompra.isSelected(),
							btlAb15.getWhereInicialFinal("ab15ped.ab15codigo", "ab15ped.ab15id"),

							//Obter dados referente ao Número do Documento
							txtNumDocIni.getValorInteger(),
							txtNumDocFin.getValorInteger(),

							//Obter dados referente a Data de Emissão
							txtDtEmisIni.getValorDate(),txtDtEmisFim.getValorDate(),
							
							//Obter se está usando o Material, Produtos ou Serviços na SQL (MPS)
							pnlChkMps.getSelectedMPS(),
							
							btlAb50.getWhereInicialFinal(),
							
							//Obter a Entidade Inicial e Final
							btlAa80.getWhereInicialFinal("ab80.ab80codigo", "ea01ped.ea01ent"),
							
							//Obter o Representante(0-1,2,3,4) Inicial e Final 
							btlAa80rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ea01ped.ea01rep0"),
							btlAa80rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ea01ped.ea01rep1"),
							btlAa80rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ea01ped.ea01rep2"),
							btlAa80rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ea01ped.ea01rep3"),
							btlAa80rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ea01ped.ea01rep4"),
							
							//Obter o Parâmetro de Cálculo
							btlAb18.getWhereInicialFinal(),
							
							//Obter Filtro referente a Data de Entrega dos Itens
							srfBo.getWhereDataEntregaItem(txtDataInicialEntrega.getValorDate(),txtDataFinalEntrega.getValorDate(), "ea011ped"),
							
							//Obter o Modo de Entrega (Canhoto = 0 ; Entrada/Saída = 1 ; Emissão = 2)
							rdoDataEntregaCanhoto.isSelected() == true ? 0 : (rdoDataEntradaSaida.isSelected() == true ? 1 : 2),
							
							pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
							
							pnlCriterioItem.getSqlWhereItem("AND"),
							
							//Obter os parâmetros do relatório
							getParametros()
							);
				} else {
						//Execução do Sintético
						
						print = scv5007BO.getDadosRelatorioSintetico(rdoOperCompra.isSelected(),
								btlAb15.getWhereInicialFinal("ab15ped.ab15codigo", "ab15ped.ab15id"),
								
								//Obter dados referente ao Número do Documento
								txtNumDocIni.getValorInteger(),
								txtNumDocFin.getValorInteger(),
								
								//Obter dados referente a Data de Emissão
								txtDtEmisIni.getValorDate(),txtDtEmisFim.getValorDate(),
								
								//Obter se está usando o Material, Produtos ou Serviços na SQL (MPS)
								pnlChkMps.getSelectedMPS(),
								
								btlAb50.getWhereInicialFinal(),
								
								//Obter a Entidade Inicial e Final
								btlAa80.getWhereInicialFinal("ab80.ab80codigo", "ea01ped.ea01ent"),
								
								//Obter o Representante(0-1,2,3,4) Inicial e Final 
								btlAa80rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ea01ped.ea01rep0"),
								btlAa80rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ea01ped.ea01rep1"),
								btlAa80rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ea01ped.ea01rep2"),
								btlAa80rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ea01ped.ea01rep3"),
								btlAa80rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ea01ped.ea01rep4"),
								
								//Obter o Parâmetro de Cálculo
								btlAb18.getWhereInicialFinal(),
								
								//Obter Filtro referente a Data de Entrega dos Itens
								srfBo.getWhereDataEntregaItem(txtDataInicialEntrega.getValorDate(),txtDataFinalEntrega.getValorDate(), "ea011ped"),
								
								//Obter o Modo de Entrega (Canhoto = 0 ; Entrada/Saída = 1 ; Emissão = 2)
								rdoDataEntregaCanhoto.isSelected() == true ? 0 : (rdoDataEntradaSaida.isSelected() == true ? 1 : 2),
								
								pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
								
								pnlCriterioItem.getSqlWhereItem("AND"),
								
								//Obter os parâmetros do relatório
								getParametros()
								);
				}
				
				// Reached only after print has been assigned by one of the branches. Exceptions
				// from the BO propagate out of execucao to the MultitecSwingThread.
				return true;
			}

		}.iniciaExecucao();
	}

    /**
     * Accessors return the component references themselves, so callers that change them change the
     * live dialog.
     */
    public Panel getPnlPedido() {
        return pnlPedido;
    }

    public RadioButton getRdoOperCompra() {
        return rdoOperCompra;
    }

    public RadioButton getRdoOperVenda() {
        return rdoOperVenda;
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

    public Panel getPanel5() {
        return panel5;
    }

    public Label getLabel11() {
        return label11;
    }

    public Label getLabel12() {
        return label12;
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

    public Panel getPnlEntidade() {
        return pnlEntidade;
    }

    public Label getLabelAa80codigoIni() {
        return labelAa80codigoIni;
    }

    public TextFieldNavegacao getNvgAa80codigoInicial() {
        return nvgAa80codigoInicial;
    }

    public Label getLabelAa80codigoFin() {
        return labelAa80codigoFin;
    }

    public TextFieldNavegacao getNvgAa80codigoFinal() {
        return nvgAa80codigoFinal;
    }

    public ButtonList getBtlAa80() {
        return btlAa80;
    }

    public Label getLblAa80naInicial() {
        return lblAa80naInicial;
    }

    public Label getLblAa80naFinal() {
        return lblAa80naFinal;
    }

    public Panel getPnlRepresentante() {
        return pnlRepresentante;
    }

    public Label getLabelAa80codigoIni2() {
        return labelAa80codigoIni2;
    }

    public TextFieldNavegacao getNvgAa80repCodigoInicial() {
        return nvgAa80repCodigoInicial;
    }

    public Label getLabelAa80codigoFin2() {
        return labelAa80codigoFin2;
    }

    public TextFieldNavegacao getNvgAa80repCodigoFinal() {
        return nvgAa80repCodigoFinal;
    }

    public ButtonList getBtlAa80rep() {
        return btlAa80rep;
    }

    public Label getLblAa80repNaInicial() {
        return lblAa80repNaInicial;
    }

    public Label getLblAa80repNaFinal() {
        return lblAa80repNaFinal;
    }

    public Panel getPnlParametroCalculo() {
        return pnlParametroCalculo;
    }

    public Label getLabel4() {
        return label4;
    }

    public TextFieldNavegacao getNvgEa01pcdInicial() {
        return nvgEa01pcdInicial;
    }

    public Label getLblAb18descrInicial() {
        return lblAb18descrInicial;
    }

    public Label getLabel5() {
        return label5;
    }

    public TextFieldNavegacao getNvgEa01pcdFinal() {
        return nvgEa01pcdFinal;
    }

    public Label getLblAb18descrFinal() {
        return lblAb18descrFinal;
    }

    public ButtonList getBtlAb18() {
        return btlAb18;
    }

    public Panel getPnlCriteriosSelecao() {
        return pnlCriteriosSelecao;
    }

    public PanelCriterio getPnlCriterioEnt() {
        return pnlCriterioEnt;
    }

    public Panel getPnlCriteriosSelecao2() {
        return pnlCriteriosSelecao2;
    }

    public PanelCriterio getPnlCriterioItem() {
        return pnlCriterioItem;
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

    public Panel getPanel1() {
        return panel1;
    }

    public RadioButton getRdoSintetico() {
        return rdoSintetico;
    }

    public RadioButton getRdoAnalitico() {
        return rdoAnalitico;
    }
	
	// Variáveis de Instância

    private Panel pnlPedido;
    /**
     * Its selected state becomes the first BO argument: true for purchase, false for sale.
     */
    private RadioButton rdoOperCompra;
    private RadioButton rdoOperVenda;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel panel5;
    private Label label11;
    private Label label12;
    /**
     * Limited to 999999999 by setMaxValue and read with getValorInteger at print time.
     */
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Read twice at print time: once for the report parameters and once for the BO arguments.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlItem;
    private Label label8;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    /**
     * Supplies getSelectedMPS for the BO and the registry controllers attached to both item
     * navigation controllers.
     */
    private PanelCheckMPS pnlChkMps;
    private Panel pnlEntidade;
    private Label labelAa80codigoIni;
    private TextFieldNavegacao nvgAa80codigoInicial;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAa80codigoFinal;
    private ButtonList btlAa80;
    private Label lblAa80naInicial;
    private Label lblAa80naFinal;
    private Panel pnlRepresentante;
    private Label labelAa80codigoIni2;
    private TextFieldNavegacao nvgAa80repCodigoInicial;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAa80repCodigoFinal;
    /**
     * One list button serves all five representative columns; each getWhereInicialFinal call maps
     * the range onto a different alias.
     */
    private ButtonList btlAa80rep;
    private Label lblAa80repNaInicial;
    private Label lblAa80repNaFinal;
    private Panel pnlParametroCalculo;
    private Label label4;
    private TextFieldNavegacao nvgEa01pcdInicial;
    private Label lblAb18descrInicial;
    private Label label5;
    private TextFieldNavegacao nvgEa01pcdFinal;
    private Label lblAb18descrFinal;
    private ButtonList btlAb18;
    private Panel pnlCriteriosSelecao;
    /**
     * Configured from findToEntidade and read with getSqlWhereEntidade("AND", "ab80"), so its
     * clause refers to the ab80 alias.
     */
    private PanelCriterio pnlCriterioEnt;
    private Panel pnlCriteriosSelecao2;
    private PanelCriterio pnlCriterioItem;
    private Panel pnlEntrega;
    private Label label6;
    private Label label7;
    /**
     * Read with getValorDate and passed to SRFBO.getWhereDataEntregaItem together with
     * txtDataInicialEntrega.
     */
    private TextFieldData txtDataInicialEntrega;
    private TextFieldData txtDataFinalEntrega;
    private Panel panel1;
    private RadioButton rdoSintetico;
    /**
     * When selected, the analytic BO method runs; otherwise the synthetic one does.
     */
    private RadioButton rdoAnalitico;
    private Panel panel2;
    /**
     * The first test of the nested ternary: when selected, the mode is 0 whatever the other two
     * radios show.
     */
    private RadioButton rdoDataEntregaCanhoto;
    private RadioButton rdoDataEntradaSaida;
    private RadioButton rdoDataEmissao;
    
    //ControleDeNavegacao para a TabelaAB15 (Tipo de Documento)
    private ControleDeNavegacao controleAb15Ini;
    /**
     * Paired with controleAb15Ini once through inicialFinal during initComponents.
     */
    private ControleDeNavegacao controleAb15Fin;
    
    //ControleDeNavegacao para a tabela AB50 (Itens)
    private ControleDeNavegacao controleAb50itemInicial;
    /**
     * Unlike the other pairs, this one is re-linked whenever an MPS check box is clicked.
     */
    private ControleDeNavegacao controleAb50itemFinal;
    
    //ControleDeNavegacao para a tabela AB80 (Entidades)
    private ControleDeNavegacao controleAa80codigoInicial;
    private ControleDeNavegacao controleAa80codigoFinal;
        
    //ControleDeNavegacao para a tabela AB80 (Representantes)
    private ControleDeNavegacao controleAa80repCodigoInicial;
    /**
     * Both representative controllers are anonymous subclasses whose navigation where clause
     * restricts Ab80 to ab80rep = 1.
     */
    private ControleDeNavegacao controleAa80repCodigoFinal;

    //ControleDeNavegacao para a tabela AB18 (Parâmetro de Cálculo)
    private ControleDeNavegacao controleAb18codigoInicial;
    /**
     * Paired with controleAb18codigoInicial and shared with btlAb18, which builds the parameter
     * filter at print time.
     */
    private ControleDeNavegacao controleAb18codigoFinal;
		
  
}
