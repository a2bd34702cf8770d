/*
 * Builds a report dialog whose fields gather ranges and options, then passes them all to
 * SCV5005BO.getDadosRelatorio inside a MultitecSwingThread and stores the result in print. The
 * constructor runs initComponents, which places every component by absolute bounds and pairs each
 * initial and final lookup field with a ControleDeNavegacao. Each pair is handed to a ButtonList,
 * and the two criteria panels are loaded from Ab03DAO. The purchase and sale radios only rewrite
 * the report-name text, which later becomes the TITULO_RELATORIO parameter. preImprimir requires
 * at least one of the partial or total checkboxes, then executaImprimir adds the emission dates
 * and title as parameters and reads every field's current value inside execucao.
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
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV5005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldSpinnerInteger;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Pedidos Entregues
 */
public class SCV5005 extends TelaRelatorio {

	/**
	 * Outer box for the operation radios and the type, number and emission sub-panels; it is
	 * placed at 4,1 and is 644 wide and 82 tall.
	 */
	private Panel pnlPedido;
	/**
	 * Starts selected, matching the default report name. Its isSelected() value is the first
	 * argument to getDadosRelatorio, so false there means the sale radio is the one chosen.
	 */
	private RadioButton rdoOperCompra;
	/**
	 * Shares buttonGroup2 with rdoOperCompra, so its own isSelected() is never read; apart from
	 * deselecting purchase, its only effect is the sale report name set by
	 * rdoOperVendaActionPerformed.
	 */
	private RadioButton rdoOperVenda;
	private Panel panel9;
	/**
	 * Initial code field, capped at 5 characters; controleAb15Ini binds it to ab15codigo and binds
	 * lblAb15DescrI to ab15nome.
	 */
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
	 * Initial document number. It starts at 0 and, like txtNumDocFin, is capped at 999999999, so
	 * the untouched range 0 to 999999999 reaches the cap of both fields.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission-date start. Its value is sent twice: once as the DATAINICIAL report parameter and
	 * once as a getDadosRelatorio argument.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlItem;
	private Label label8;
	/**
	 * Initial item code, up to 15 characters. Its control's query joins Aa50 through ab50item =
	 * aa50id, which is where the aa50na column shown in lblAb50naInicial comes from.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	/**
	 * Material, product and service check panel. Its controllers are added to both item controls,
	 * and getSelectedMPS() is passed to the report query, so it feeds both the item lookup and the
	 * report.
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
	/**
	 * Initial representative code. Its control is an anonymous subclass whose getWhereNavegacao
	 * adds ab80rep = 1, unlike the plain entity control that uses the same Ab80 class.
	 */
	private TextFieldNavegacao nvgAa80repCodigoInicial;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAa80repCodigoFinal;
	private ButtonList btlAa80rep;
	private Label lblAa80repNaInicial;
	private Label lblAa80repNaFinal;
	private Panel pnlParametroCalculo;
	private Label label4;
	/**
	 * Bound to ab18codigo of Ab18 by controleAb18codigoInicial, with lblAb18descrInicial bound to
	 * ab18descr; capped at 5 characters.
	 */
	private TextFieldNavegacao nvgEa01pcdInicial;
	private Label lblAb18descrInicial;
	private Label label5;
	private TextFieldNavegacao nvgEa01pcdFinal;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	private Panel pnlEntrega;
	private Label label6;
	private Label label7;
	/**
	 * Delivery-date start. This class never gives it a value, while txtDataFinalEntrega is set to
	 * 31 Dec 2099 in initComponents.
	 */
	private TextFieldData txtDataInicialEntrega;
	private TextFieldData txtDataFinalEntrega;
	/**
	 * Starts selected. Its isSelected() is the only value sent to getDadosRelatorio for this
	 * choice; false means rdoDtEntrega is selected, because buttonGroup3 holds exactly these two
	 * radios.
	 */
	private RadioButton rdoDtEmissao;
	private RadioButton rdoDtEntrega;
	private Panel panel1;
	/**
	 * Starts selected. Its isSelected() goes to getDadosRelatorio, and false there means rdoValor
	 * is chosen within buttonGroup4.
	 */
	private RadioButton rdoQuantidade;
	private RadioButton rdoValor;
	private Label label10;
	/**
	 * Spinner limited to values from 2 to 6 and starting at 2; executaImprimir reads it with
	 * getValorInteger.
	 */
	private TextFieldSpinnerInteger txtCasasDecimais;
	/**
	 * preImprimir stops printing unless this or chkParcial is ticked. This one starts ticked, so
	 * the default form passes that check.
	 */
	private CheckBox chkTotal;
	private CheckBox chkParcial;
	private Panel pnlCriteriosSelecao;
	/**
	 * Configured from ab03Dao.findToEntidade(). At print time it contributes
	 * getSqlWhereEntidade("AND", "ab80") as a getDadosRelatorio argument.
	 */
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	/**
	 * Each range uses two controls, one for the initial field and one for the final field.
	 * initComponents builds all of them and hands each pair to the matching ButtonList.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50itemInicial;
	private ControleDeNavegacao controleAb50itemFinal;
	private ControleDeNavegacao controleAa80codigoInicial;
	private ControleDeNavegacao controleAa80codigoFinal;
	/**
	 * Both representative controls are anonymous subclasses that filter on ab80rep; the other
	 * controls are plain ControleDeNavegacao instances.
	 */
	private ControleDeNavegacao controleAa80repCodigoInicial;
	private ControleDeNavegacao controleAa80repCodigoFinal;
	private ControleDeNavegacao controleAb18codigoInicial;
	private ControleDeNavegacao controleAb18codigoFinal;
	/**
	 * Has a getter but no setter; its state is the second-to-last argument to getDadosRelatorio.
	 */
	private CheckBox chkTotalizarPorUnidadeMedida;
	/**
	 * Taken from RootDAO.factory in initComponents before the criteria panels are configured,
	 * because both panels are loaded through its findToEntidade and findToItem calls.
	 */
	private Ab03DAO ab03Dao;

	/**
	 * The superclass is built and the title is set before initComponents creates, lays out and
	 * wires the components.
	 */
	public SCV5005(Frame parent) {
		super(parent);
		super.setTitle("SCV5005 - Pedidos Entregues");
		this.initComponents();
	}

	/**
	 * Creates every component, positions each box with absolute bounds, then wires the lookup
	 * controls, criteria panels, default report name and focus order. The constructor calls it
	 * once, before the dialog is shown.
	 */
	protected void initComponents() {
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
		pnlEntrega = new Panel();
		label6 = new Label();
		label7 = new Label();
		txtDataInicialEntrega = new TextFieldData();
		txtDataFinalEntrega = new TextFieldData();
		rdoDtEmissao = new RadioButton();
		rdoDtEntrega = new RadioButton();
		panel1 = new Panel();
		rdoQuantidade = new RadioButton();
		rdoValor = new RadioButton();
		label10 = new Label();
		txtCasasDecimais = new TextFieldSpinnerInteger();
		chkTotal = new CheckBox();
		chkParcial = new CheckBox();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		chkTotalizarPorUnidadeMedida = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child is placed only by its own setBounds call. Moving or
		// resizing a field means editing those numbers and checking that the enclosing box still
		// covers it.
		contentPane.setLayout(null);

		// ======== pnlPedido ========
		{
			pnlPedido.setBorder(new TitledBorder(null, "Pedido", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlPedido.setLayout(null);

			// ---- rdoOperCompra ----
			rdoOperCompra.setText("Compra");
			// Purchase is the starting operation, in agreement with the "Pedidos Entregues de
			// Compra" name set near the end of initComponents.
			rdoOperCompra.setSelected(true);
			rdoOperCompra.setSelectDefault(true);
			// The handler runs on user actions only. The starting purchase title is set directly
			// at the end of initComponents, not through this listener.
			rdoOperCompra.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOperCompraActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperCompra);
			// Bounds are applied after add; under a null layout nothing recomputes positions, so
			// these numbers alone decide where the radio appears.
			rdoOperCompra.setBounds(8, 25, 55, 18);

			// ---- rdoOperVenda ----
			rdoOperVenda.setText("Venda");
			rdoOperVenda.setSelectDefault(true);
			rdoOperVenda.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoOperVendaActionPerformed(e);
				}
			});
			pnlPedido.add(rdoOperVenda);
			rdoOperVenda.setBounds(8, 49, 48, 18);

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				// The initial and final rows sit 25 pixels apart, at y 17 and 42. Each description
				// label starts at x 104, two pixels after the 64-wide code field that begins at 38
				// and ends at 102.
				nvgAb15I.setBounds(38, 17, 64, 20);

				// ---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 144, 20);
				panel9.add(btlAb15);
				// The button list spans both rows, from y 25 to 56, and configurarButtonList later
				// receives both the initial and the final control.
				btlAb15.setBounds(251, 25, 40, 31);

				// ---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				// ---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 144, 20);

				// ---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				// Only the origin is fixed; the width and height come from the label's preferred
				// size, so the caption text decides the bounds.
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				// ---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{ // compute preferred size
					// The panel's preferred size is found as the farthest right and bottom edge of
					// any child. In panel9, btlAb15 ends at 251+40=291 and the final row ends at
					// 42+20=62, so the size is at least 291 by 62 before the insets are added.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = panel9.getInsets();
					// Only the right and bottom insets are added, because the children's x and y
					// are already measured from the panel origin and so include the left and top
					// border space.
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					// Minimum and preferred are set to the same value, so the panel reports the
					// same extent whichever of the two sizes is asked for.
					panel9.setMinimumSize(preferredSize);
					panel9.setPreferredSize(preferredSize);
				}
			}
			pnlPedido.add(panel9);
			// Under pnlPedido's null layout, these bounds, rather than the preferred size computed
			// above, decide where panel9 appears and how large it is.
			panel9.setBounds(64, 8, 298, 70);

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- label11 ----
				label11.setText("Final");
				panel5.add(label11);
				label11.setBounds(8, 48, 22, 14);

				// ---- label12 ----
				label12.setText("Inicial");
				panel5.add(label12);
				label12.setBounds(8, 23, 27, 14);

				// ---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// The initial number starts at 0 and the final one at 999999999, which is also the
				// cap on both fields, so the default range reaches the cap.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				// ---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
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

			// ======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				// ---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));

				// ---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

				// ---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				// The emission range starts wide, from 01/01/1900 to 31/12/2099, and both fields
				// are later told by setExibeDefault to show these defaults.
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				// ---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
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
				Dimension preferredSize = new Dimension();
				// The outer loop measures the three sub-panels by the bounds set just above, plus
				// the two radios. Any child added without bounds keeps a zero size and would add
				// nothing here.
				for (int i = 0; i < pnlPedido.getComponentCount(); i++) {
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
		// Boxes stack down the content pane: pnlPedido at y 1, pnlItem at 82, pnlEntidade at 171,
		// pnlRepresentante at 244, pnlParametroCalculo at 317, and both criteria boxes at 391.
		pnlPedido.setBounds(4, 1, 644, 82);

		// ======== pnlItem ========
		{
			pnlItem.setBorder(new TitledBorder(null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			pnlItem.setLayout(null);

			// ---- label8 ----
			label8.setText("Inicial");
			pnlItem.add(label8);
			label8.setBounds(10, 39, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			pnlItem.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(47, 33, 136, 20);

			// ---- label9 ----
			label9.setText("Final");
			pnlItem.add(label9);
			label9.setBounds(10, 64, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			pnlItem.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(47, 58, 136, 20);

			// ---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(187, 58, 390, 20);

			// ---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlItem.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(187, 33, 390, 20);
			pnlItem.add(btlAb50);
			// The item button list starts at x 588, past the description labels that run from 187
			// to 187+390=577, and spans both code rows.
			btlAb50.setBounds(588, 40, 40, 31);
			pnlItem.add(pnlChkMps);
			// The check panel takes its width from its own preferred size but a fixed height of
			// 21, sitting above the code rows at y 9.
			pnlChkMps.setBounds(42, 9, pnlChkMps.getPreferredSize().width, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlItem.getComponentCount(); i++) {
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
		pnlItem.setBounds(4, 82, 644, 89);

		// ======== pnlEntidade ========
		{
			pnlEntidade.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlEntidade.setLayout(null);

			// ---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlEntidade.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAa80codigoInicial ----
			nvgAa80codigoInicial.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoInicial);
			// The width is fixed at 99, while the height follows the field's preferred height, so
			// a font change alters only the height.
			nvgAa80codigoInicial.setBounds(41, 17, 99, nvgAa80codigoInicial.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlEntidade.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAa80codigoFinal ----
			nvgAa80codigoFinal.setMaxLength(10);
			pnlEntidade.add(nvgAa80codigoFinal);
			nvgAa80codigoFinal.setBounds(41, 43, 99, nvgAa80codigoFinal.getPreferredSize().height);
			pnlEntidade.add(btlAa80);
			btlAa80.setBounds(375, 24, 40, 31);

			// ---- lblAa80naInicial ----
			lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naInicial);
			lblAa80naInicial.setBounds(143, 17, 220, 20);

			// ---- lblAa80naFinal ----
			lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlEntidade.add(lblAa80naFinal);
			lblAa80naFinal.setBounds(143, 43, 220, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEntidade.getComponentCount(); i++) {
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
		// The entity, representative and calculation boxes share a width of 428 and a height of
		// 74. This leaves x 434 onward for panel1, pnlEntrega and the checkbox column.
		pnlEntidade.setBounds(4, 171, 428, 74);

		// ======== pnlRepresentante ========
		{
			pnlRepresentante.setBorder(new TitledBorder(null, "Representante", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlRepresentante.setLayout(null);

			// ---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlRepresentante.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(11, 23), labelAa80codigoIni2.getPreferredSize()));

			// ---- nvgAa80repCodigoInicial ----
			nvgAa80repCodigoInicial.setMaxLength(10);
			pnlRepresentante.add(nvgAa80repCodigoInicial);
			// Same geometry as the entity box; the representative lookup differs only in the
			// ab80rep filter on its controls.
			nvgAa80repCodigoInicial.setBounds(41, 17, 99, nvgAa80repCodigoInicial.getPreferredSize().height);

			// ---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlRepresentante.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(11, 49), labelAa80codigoFin2.getPreferredSize()));

			// ---- nvgAa80repCodigoFinal ----
			nvgAa80repCodigoFinal.setMaxLength(10);
			pnlRepresentante.add(nvgAa80repCodigoFinal);
			nvgAa80repCodigoFinal.setBounds(41, 43, 99, nvgAa80repCodigoFinal.getPreferredSize().height);
			pnlRepresentante.add(btlAa80rep);
			btlAa80rep.setBounds(375, 24, 40, 31);

			// ---- lblAa80repNaInicial ----
			lblAa80repNaInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaInicial);
			lblAa80repNaInicial.setBounds(143, 17, 221, 20);

			// ---- lblAa80repNaFinal ----
			lblAa80repNaFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlRepresentante.add(lblAa80repNaFinal);
			lblAa80repNaFinal.setBounds(143, 43, 221, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlRepresentante.getComponentCount(); i++) {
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
		pnlRepresentante.setBounds(4, 244, 428, 74);

		// ======== pnlParametroCalculo ========
		{
			pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlParametroCalculo.setLayout(null);

			// ---- label4 ----
			label4.setText("Inicial");
			pnlParametroCalculo.add(label4);
			label4.setBounds(10, 25, 30, 14);

			// ---- nvgEa01pcdInicial ----
			nvgEa01pcdInicial.setMaxLength(5);
			pnlParametroCalculo.add(nvgEa01pcdInicial);
			// Code fields for the calculation range, 64 wide, with their description labels
			// starting at x 108 and ending at 108+255=363.
			nvgEa01pcdInicial.setBounds(42, 19, 64, 20);

			// ---- lblAb18descrInicial ----
			lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlParametroCalculo.add(lblAb18descrInicial);
			lblAb18descrInicial.setBounds(108, 19, 255, 20);

			// ---- label5 ----
			label5.setText("Final");
			pnlParametroCalculo.add(label5);
			label5.setBounds(10, 50, 30, 14);

			// ---- nvgEa01pcdFinal ----
			nvgEa01pcdFinal.setMaxLength(5);
			pnlParametroCalculo.add(nvgEa01pcdFinal);
			nvgEa01pcdFinal.setBounds(42, 44, 64, 20);

			// ---- lblAb18descrFinal ----
			lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlParametroCalculo.add(lblAb18descrFinal);
			lblAb18descrFinal.setBounds(108, 44, 255, 20);
			pnlParametroCalculo.add(btlAb18);
			// The button list sits at x 374, just right of the labels that end at 363, and spans
			// both rows.
			btlAb18.setBounds(374, 25, 40, 31);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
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
		pnlParametroCalculo.setBounds(4, 317, 428, 74);

		// ======== pnlEntrega ========
		{
			pnlEntrega.setBorder(new TitledBorder(null, "Entrega", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			pnlEntrega.setLayout(null);

			// ---- label6 ----
			label6.setText("Inicial");
			pnlEntrega.add(label6);
			label6.setBounds(29, 44, 27, 14);

			// ---- label7 ----
			label7.setText("Final");
			pnlEntrega.add(label7);
			label7.setBounds(29, 67, 22, 14);
			// Neither delivery date gets text here; the final one is set to 31 Dec 2099 after the
			// DAO is fetched, and the initial one is never given a value in this class.
			pnlEntrega.add(txtDataInicialEntrega);
			txtDataInicialEntrega.setBounds(70, 38, 100, 20);
			pnlEntrega.add(txtDataFinalEntrega);
			txtDataFinalEntrega.setBounds(70, 61, 100, 20);

			// ---- rdoDtEmissao ----
			rdoDtEmissao.setText("Dt. Emiss\u00e3o");
			rdoDtEmissao.setSelectDefault(true);
			// Emission is the starting choice. buttonGroup3, created after pack(), keeps the two
			// date radios exclusive.
			rdoDtEmissao.setSelected(true);
			pnlEntrega.add(rdoDtEmissao);
			rdoDtEmissao.setBounds(new Rectangle(new Point(8, 16), rdoDtEmissao.getPreferredSize()));

			// ---- rdoDtEntrega ----
			rdoDtEntrega.setText("Dt. Entrega (Canhoto)");
			pnlEntrega.add(rdoDtEntrega);
			rdoDtEntrega.setBounds(new Rectangle(new Point(84, 16), rdoDtEntrega.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlEntrega.getComponentCount(); i++) {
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
		// The delivery box is placed right of pnlRepresentante at 434,244, just below panel1,
		// which ends at 171+74=245.
		pnlEntrega.setBounds(434, 244, 214, 90);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Dados", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- rdoQuantidade ----
			rdoQuantidade.setText("Quantidade");
			// Quantity is the starting choice; buttonGroup4 makes rdoValor the only alternative.
			rdoQuantidade.setSelected(true);
			rdoQuantidade.setSelectDefault(true);
			panel1.add(rdoQuantidade);
			rdoQuantidade.setBounds(new Rectangle(new Point(13, 17), rdoQuantidade.getPreferredSize()));

			// ---- rdoValor ----
			rdoValor.setText("Valor");
			panel1.add(rdoValor);
			rdoValor.setBounds(new Rectangle(new Point(138, 17), rdoValor.getPreferredSize()));

			// ---- label10 ----
			label10.setText("Casas Decimais");
			panel1.add(label10);
			label10.setBounds(new Rectangle(new Point(13, 48), label10.getPreferredSize()));

			// ---- txtCasasDecimais ----
			txtCasasDecimais.setMaxValor(6);
			// Decimal places are bounded between 2 and 6, and the starting text "2" puts the
			// spinner at its lowest allowed value.
			txtCasasDecimais.setMinValor(2);
			txtCasasDecimais.setText("2");
			panel1.add(txtCasasDecimais);
			txtCasasDecimais.setBounds(138, 42, 29, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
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
		// panel1 sits beside the entity box at 434,171, with the same height of 74.
		panel1.setBounds(434, 171, 214, 74);

		// ---- chkTotal ----
		chkTotal.setText("Totalmente atendidos");
		// Starts ticked, so the preImprimir check passes unless the user clears both this and
		// chkParcial.
		chkTotal.setSelected(true);
		chkTotal.setSelectDefault(true);
		contentPane.add(chkTotal);
		chkTotal.setBounds(437, 370, 122, 18);

		// ---- chkParcial ----
		chkParcial.setText("Parcialmente atendidos");
		contentPane.add(chkParcial);
		// The three checkboxes stack at y 332, 352 and 370: unit of measure, then partial, then
		// total. The focus order set at the end visits them in that same top-to-bottom order.
		chkParcial.setBounds(437, 352, 129, 18);

		// ======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			// The criteria panel fills its titled box: it starts at 5 and ends at 5+309=314,
			// inside a box 319 wide.
			pnlCriterioEnt.setBounds(5, 15, 309, 145);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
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
		// The entity criteria box ends at x 4+319=323, and the item criteria box begins at 324
		// beside it.
		pnlCriteriosSelecao.setBounds(4, 391, 319, 165);

		// ======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao2.setLayout(null);
			pnlCriteriosSelecao2.add(pnlCriterioItem);
			pnlCriterioItem.setBounds(5, 15, 314, 145);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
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
		pnlCriteriosSelecao2.setBounds(324, 391, 325, 165);

		// ---- chkTotalizarPorUnidadeMedida ----
		chkTotalizarPorUnidadeMedida.setText("Totalizar por unidade de medida");
		contentPane.add(chkTotalizarPorUnidadeMedida);
		// The unit-of-measure checkbox keeps its preferred size at 437,332, the top of the
		// checkbox column.
		chkTotalizarPorUnidadeMedida.setBounds(new Rectangle(new Point(437, 332), chkTotalizarPorUnidadeMedida
				.getPreferredSize()));

		{ // compute preferred size
			// Same extent rule, applied to the content pane. The farthest right edge is
			// 324+325=649 from pnlCriteriosSelecao2, and the lowest is 391+165=556, so pack()
			// receives at least 649 by 556 plus the insets.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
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
		// pack() sizes the dialog from the content pane's preferred size, so the block above must
		// run before it.
		pack();
		// Centres the dialog relative to the owner window passed to the constructor.
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup2 ----
		ButtonGroup buttonGroup2 = new ButtonGroup();
		// Each ButtonGroup makes its pair mutually exclusive. Since every pair already has one
		// radio selected, exactly one radio per pair stays selected from here on.
		buttonGroup2.add(rdoOperCompra);
		buttonGroup2.add(rdoOperVenda);

		// ---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoDtEmissao);
		buttonGroup3.add(rdoDtEntrega);

		// ---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoQuantidade);
		buttonGroup4.add(rdoValor);

		// DAO
		ab03Dao = RootDAO.factory.getAb03DAO();

		// Configuraçao dos componentes
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		// GregorianCalendar counts months from 0, so 11 means December and this date is 31 Dec
		// 2099, the same end as the emission default.
		txtDataFinalEntrega.setValor(new GregorianCalendar(2099, 11, 31).getTime());
		txtDataFinalEntrega.setExibeDefault(true);

		// Each lookup pair follows one pattern: one control per field, with the code field and the
		// description label bound to columns. The pair is then passed to inicialFinal and both
		// controls are given to a ButtonList along with a dialog title and column specs.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		// Column specs are "column;caption" strings, such as "ab15codigo;Código", listed in
		// display order.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" },
				controleAb15Ini, controleAb15Fin);

		// The join text and the getWherePadrao result are built once here. getIdClientServer() is
		// therefore read at construction, not on each lookup, unlike in the representative
		// controls below.
		controleAb50itemInicial = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		// Both item controls receive the check panel's controllers, so either lookup uses the same
		// material, product and service state.
		controleAb50itemInicial.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemInicial.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50itemInicial.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50itemFinal = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
		controleAb50itemFinal.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50itemFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50itemFinal.adicionaComponente(lblAb50naFinal, "aa50na");
		// Unlike the other pairs, the item pair's inicialFinal call is not made here. It runs
		// further down, after the three MPS checkboxes are ticked, and again on every click of
		// them.
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" },
				controleAb50itemInicial, controleAb50itemFinal);

		controleAa80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoInicial.adicionaComponente(nvgAa80codigoInicial, "ab80codigo");
		controleAa80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");
		controleAa80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAa80codigoFinal.adicionaComponente(nvgAa80codigoFinal, "ab80codigo");
		controleAa80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");
		ControleDeNavegacao.inicialFinal(controleAa80codigoInicial, controleAa80codigoFinal);
		btlAa80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Descrição" },
				controleAa80codigoInicial, controleAa80codigoFinal);

		// Overrides the navigation filter so that only Ab80 records with ab80rep equal to 1 are
		// offered for the representative range.
		controleAa80repCodigoInicial = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer objetoId) {
				// The objetoId argument is ignored. The returned filter binds rep to 1 and is
				// rebuilt on each call, so getIdClientServer() is read every time a lookup runs.
				return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()), "rep", 1);
			};
		};
		controleAa80repCodigoInicial.adicionaComponente(nvgAa80repCodigoInicial, "ab80codigo");
		controleAa80repCodigoInicial.adicionaComponente(lblAa80repNaInicial, "aa80na");
		controleAa80repCodigoFinal = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer objetoId) {
				return ParametrosWhere.createWhere("ab80rep = :rep " + RootDAO.getWherePadrao("And", Ab80.class, getIdClientServer()), "rep", 1);
			};
		};
		controleAa80repCodigoFinal.adicionaComponente(nvgAa80repCodigoFinal, "ab80codigo");
		controleAa80repCodigoFinal.adicionaComponente(lblAa80repNaFinal, "aa80na");
		// The representative pair gets the same inicialFinal and ButtonList steps as the entity
		// pair, just with the filtering subclasses.
		ControleDeNavegacao.inicialFinal(controleAa80repCodigoInicial, controleAa80repCodigoFinal);
		btlAa80rep.configurarButtonList(this, "Representantes", new String[] { "ab80codigo;Código",
				"aa80na;Descrição" }, controleAa80repCodigoInicial, controleAa80repCodigoFinal);
		// Only the initial representative control receives this call with null; the final control
		// does not.
		controleAa80repCodigoInicial.setObjetoIdTextFieldNavegacao(null);

		// The calculation pair binds the two nvgEa01pcd fields to ab18codigo and their labels to
		// ab18descr.
		controleAb18codigoInicial = new ControleDeNavegacao(Ab18.class);
		controleAb18codigoInicial.adicionaComponente(nvgEa01pcdInicial, "ab18codigo");
		controleAb18codigoInicial.adicionaComponente(lblAb18descrInicial, "ab18descr");
		controleAb18codigoFinal = new ControleDeNavegacao(Ab18.class);
		controleAb18codigoFinal.adicionaComponente(nvgEa01pcdFinal, "ab18codigo");
		controleAb18codigoFinal.adicionaComponente(lblAb18descrFinal, "ab18descr");
		ControleDeNavegacao.inicialFinal(controleAb18codigoInicial, controleAb18codigoFinal);
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código",
				"ab18descr;Descrição" }, controleAb18codigoInicial, controleAb18codigoFinal);

		// Each of the three MPS checkboxes reruns inicialFinal on the item pair when clicked, so
		// the item pair is processed again after every change to those ticks.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);
			}
		});
		// All three categories are ticked before the explicit inicialFinal call below, so that
		// first call sees material, product and service all selected.
		pnlChkMps.getChkMaterial().setSelected(true);
		pnlChkMps.getChkProduto().setSelected(true);
		pnlChkMps.getChkServico().setSelected(true);
		ControleDeNavegacao.inicialFinal(controleAb50itemInicial, controleAb50itemFinal);

		// Both criteria panels are loaded through ab03Dao, which must already be assigned; that is
		// why the DAO is fetched before this point.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

		// Demais configurações
		super.getTxtNomeRelatorio().setText("Pedidos Entregues de Compra");
		// Focus starts on the purchase radio.
		super.setComponenteFocoInicial(rdoOperCompra);
		// Focus moves top to bottom through the form: order fields, item, entity, representative,
		// calculation, data options, delivery dates, then the three checkboxes.
		super.setFocusOrder(rdoOperCompra, rdoOperVenda, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni,
				txtDtEmisFim, pnlChkMps.getChkMaterial(), pnlChkMps.getChkProduto(), pnlChkMps.getChkServico(),
				nvgAb50codigoInicial, nvgAb50codigoFinal, btlAb50, nvgAa80codigoInicial, nvgAa80codigoFinal, btlAa80,
				nvgAa80repCodigoInicial, nvgAa80repCodigoFinal, btlAa80rep, nvgEa01pcdInicial, nvgEa01pcdFinal,
				btlAb18, rdoQuantidade, rdoValor, txtCasasDecimais, rdoDtEmissao, rdoDtEntrega, txtDataInicialEntrega,
				txtDataFinalEntrega, chkTotalizarPorUnidadeMedida, chkParcial, chkTotal);
	}

	/**
	 * Called by rdoOperCompra's listener. It resets the report name, which executaImprimir later
	 * sends as TITULO_RELATORIO; any exception is passed to TelaErro.trataErro instead of
	 * propagating out of the listener.
	 */
	private void rdoOperCompraActionPerformed(ActionEvent e) {
		try {
			super.getTxtNomeRelatorio().setText("Pedidos Entregues de Compra");
		} catch (Exception e2) {
			// The error message names the purchase click, so a failure here can be told apart from
			// the sale handler's.
			TelaErro.trataErro(e2, "Erro ao clicar em operação de compra.");
		}

	}

	/**
	 * Mirror of the purchase handler; it sets the sale report name, and that text becomes the
	 * printed title.
	 */
	private void rdoOperVendaActionPerformed(ActionEvent e) {
		try {
			super.getTxtNomeRelatorio().setText("Pedidos Entregues de Venda");
		} catch (Exception e2) {
			TelaErro.trataErro(e2, "Erro ao clicar em operação de venda.");
		}
	}

	/**
	 * Checked before executaImprimir. It returns false only when neither partial nor total is
	 * ticked; no other field is validated here.
	 */
	@Override
	protected boolean preImprimir() {

		// Valida se usuario definiu o atendimento
		if (!(chkParcial.isSelected() || chkTotal.isSelected())) {
			// An information message, not an error, because the user only has to tick one of the
			// two boxes.
			Mensagem.exibirMensagem("Necessário informar o atendimento.", TipoMensagem.INFORMATION);
			// Focus goes to chkParcial, the upper of the two boxes, so the user lands on the
			// missing choice.
			chkParcial.requestFocus();
			return false;
		}
		// Any combination with at least one box ticked passes: partial only, total only, or both.
		return true;
	}

	/**
	 * Adds three report parameters, then runs the query in a MultitecSwingThread. Every field is
	 * read inside execucao, not captured beforehand.
	 */
	@Override
	@SuppressWarnings( { "unchecked" })
	protected void executaImprimir() throws Exception {

		// The emission dates and the report name are added before the thread is built.
		// getParametros(), passed last to getDadosRelatorio, is read inside execucao after these
		// calls.
		super.addParametro("DATAINICIAL", txtDtEmisIni.getValorDate());
		super.addParametro("DATAFINAL", txtDtEmisFim.getValorDate());
		// The title comes from the report-name text as it stands now, normally the purchase or
		// sale name set by the radios.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());

		// The waiting message and the flag true go to the thread's constructor, execucao holds the
		// work, and the new instance is started by iniciaExecucao.
		new MultitecSwingThread("Aguarde... Imprimindo Pedidos", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A BO is fetched from the factory for each print and given this thread's control
				// object before the query runs.
				SCV5005BO scv5005BO = ProcessoMultitec.factory.getSCV5005BO();
				scv5005BO.setControleThread(getControleThread());
				// Arguments in order: the purchase flag; the Ab15 range on ab15ped columns; the
				// number range; the emission dates; the selected MPS; the item range; the entity
				// range on ea01ped.ea01ent; then the same representative range five times, for
				// ea01rep0 to ea01rep4 with aliases ab80rep0 to ab80rep4. After those come the
				// Ab18 range, the emission flag, the delivery dates, the quantity flag, the
				// decimals, the partial and total flags, both criteria clauses, the unit flag and
				// the parameters.
				print = scv5005BO.getDadosRelatorio(rdoOperCompra.isSelected(), btlAb15.getWhereInicialFinal(
						"ab15ped.ab15codigo", "ab15ped.ab15id"), txtNumDocIni.getValorInteger(), txtNumDocFin
						.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), pnlChkMps
						.getSelectedMPS(), btlAb50.getWhereInicialFinal(), btlAa80.getWhereInicialFinal(
						"ab80.ab80codigo", "ea01ped.ea01ent"), btlAa80rep.getWhereInicialFinal("ab80rep0.ab80codigo",
						"ea01ped.ea01rep0"), btlAa80rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ea01ped.ea01rep1"),
						btlAa80rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ea01ped.ea01rep2"), btlAa80rep
								.getWhereInicialFinal("ab80rep3.ab80codigo", "ea01ped.ea01rep3"), btlAa80rep
								.getWhereInicialFinal("ab80rep4.ab80codigo", "ea01ped.ea01rep4"),
						btlAb18.getWhereInicialFinal(), rdoDtEmissao.isSelected(), txtDataInicialEntrega
								.getValorDate(), txtDataFinalEntrega.getValorDate(), rdoQuantidade.isSelected(),
						txtCasasDecimais.getValorInteger(), chkParcial.isSelected(), chkTotal.isSelected(),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"), pnlCriterioItem.getSqlWhereItem("AND"),
						chkTotalizarPorUnidadeMedida.isSelected(),
						getParametros());
				// Returning true ends execucao after print has been assigned; the value of print
				// comes only from getDadosRelatorio.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The public getters and setters below only read or assign fields. None of them touches
	 * layout, listeners, button groups or lookup controls.
	 */
	public ButtonList getBtlAa80() {
		return btlAa80;
	}

	public ButtonList getBtlAa80rep() {
		return btlAa80rep;
	}

	public ButtonList getBtlAb18() {
		return btlAb18;
	}

	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	/**
	 * Caption labels like this one carry fixed text set in initComponents; no code in this class
	 * reads them again.
	 */
	public Label getLabel10() {
		return label10;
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

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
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

	public Label getLblAb18descrFinal() {
		return lblAb18descrFinal;
	}

	public Label getLblAb18descrInicial() {
		return lblAb18descrInicial;
	}

	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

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

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	public TextFieldNavegacao getNvgEa01pcdFinal() {
		return nvgEa01pcdFinal;
	}

	public TextFieldNavegacao getNvgEa01pcdInicial() {
		return nvgEa01pcdInicial;
	}

	public Panel getPanel1() {
		return panel1;
	}

	/**
	 * The returned panel already has the three action listeners that rerun inicialFinal on the
	 * item pair.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPnlEntidade() {
		return pnlEntidade;
	}

	public Panel getPnlEntrega() {
		return pnlEntrega;
	}

	public Panel getPnlItem() {
		return pnlItem;
	}

	public Panel getPnlParametroCalculo() {
		return pnlParametroCalculo;
	}

	public Panel getPnlPedido() {
		return pnlPedido;
	}

	public Panel getPnlRepresentante() {
		return pnlRepresentante;
	}

	/**
	 * Returns the radio whose isSelected() becomes the purchase flag in executaImprimir.
	 */
	public RadioButton getRdoOperCompra() {
		return rdoOperCompra;
	}

	public RadioButton getRdoOperVenda() {
		return rdoOperVenda;
	}

	public RadioButton getRdoQuantidade() {
		return rdoQuantidade;
	}

	public RadioButton getRdoValor() {
		return rdoValor;
	}

	public TextFieldSpinnerInteger getTxtCasasDecimais() {
		return txtCasasDecimais;
	}

	public TextFieldData getTxtDataFinalEntrega() {
		return txtDataFinalEntrega;
	}

	public TextFieldData getTxtDataInicialEntrega() {
		return txtDataInicialEntrega;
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

	public CheckBox getChkTotal() {
		return chkTotal;
	}

	public CheckBox getChkParcial() {
		return chkParcial;
	}

	public RadioButton getRdoDtEmissao() {
		return rdoDtEmissao;
	}

	/**
	 * Only reassigns the field. buttonGroup3, pnlEntrega and the focus order keep the old radio,
	 * while executaImprimir would read the new one.
	 */
	public void setRdoDtEmissao(RadioButton rdoDtEmissao) {
		this.rdoDtEmissao = rdoDtEmissao;
	}

	public RadioButton getRdoDtEntrega() {
		return rdoDtEntrega;
	}

	public void setRdoDtEntrega(RadioButton rdoDtEntrega) {
		this.rdoDtEntrega = rdoDtEntrega;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public void setPnlCriteriosSelecao(Panel pnlCriteriosSelecao) {
		this.pnlCriteriosSelecao = pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterioEnt() {
		return pnlCriterioEnt;
	}

	public void setPnlCriterioEnt(PanelCriterio pnlCriterioEnt) {
		this.pnlCriterioEnt = pnlCriterioEnt;
	}

	public Panel getPnlCriteriosSelecao2() {
		return pnlCriteriosSelecao2;
	}

	public void setPnlCriteriosSelecao2(Panel pnlCriteriosSelecao2) {
		this.pnlCriteriosSelecao2 = pnlCriteriosSelecao2;
	}

	public PanelCriterio getPnlCriterioItem() {
		return pnlCriterioItem;
	}

	public void setPnlCriterioItem(PanelCriterio pnlCriterioItem) {
		this.pnlCriterioItem = pnlCriterioItem;
	}

	/**
	 * Returns the control that was bound to nvgAb15I and given to btlAb15.
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	/**
	 * A new control assigned here does not reach btlAb15, which keeps the instances passed to
	 * configurarButtonList in initComponents.
	 */
	public void setControleAb15Ini(ControleDeNavegacao controleAb15Ini) {
		this.controleAb15Ini = controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public void setControleAb15Fin(ControleDeNavegacao controleAb15Fin) {
		this.controleAb15Fin = controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb50itemInicial() {
		return controleAb50itemInicial;
	}

	public void setControleAb50itemInicial(ControleDeNavegacao controleAb50itemInicial) {
		this.controleAb50itemInicial = controleAb50itemInicial;
	}

	public ControleDeNavegacao getControleAb50itemFinal() {
		return controleAb50itemFinal;
	}

	public void setControleAb50itemFinal(ControleDeNavegacao controleAb50itemFinal) {
		this.controleAb50itemFinal = controleAb50itemFinal;
	}

	public ControleDeNavegacao getControleAa80codigoInicial() {
		return controleAa80codigoInicial;
	}

	public void setControleAa80codigoInicial(ControleDeNavegacao controleAa80codigoInicial) {
		this.controleAa80codigoInicial = controleAa80codigoInicial;
	}

	public ControleDeNavegacao getControleAa80codigoFinal() {
		return controleAa80codigoFinal;
	}

	public void setControleAa80codigoFinal(ControleDeNavegacao controleAa80codigoFinal) {
		this.controleAa80codigoFinal = controleAa80codigoFinal;
	}

	/**
	 * Returns the anonymous subclass whose navigation filter restricts records to ab80rep = 1.
	 */
	public ControleDeNavegacao getControleAa80repCodigoInicial() {
		return controleAa80repCodigoInicial;
	}

	public void setControleAa80repCodigoInicial(ControleDeNavegacao controleAa80repCodigoInicial) {
		this.controleAa80repCodigoInicial = controleAa80repCodigoInicial;
	}

	public ControleDeNavegacao getControleAa80repCodigoFinal() {
		return controleAa80repCodigoFinal;
	}

	public void setControleAa80repCodigoFinal(ControleDeNavegacao controleAa80repCodigoFinal) {
		this.controleAa80repCodigoFinal = controleAa80repCodigoFinal;
	}

	public ControleDeNavegacao getControleAb18codigoInicial() {
		return controleAb18codigoInicial;
	}

	public void setControleAb18codigoInicial(ControleDeNavegacao controleAb18codigoInicial) {
		this.controleAb18codigoInicial = controleAb18codigoInicial;
	}

	public ControleDeNavegacao getControleAb18codigoFinal() {
		return controleAb18codigoFinal;
	}

	public void setControleAb18codigoFinal(ControleDeNavegacao controleAb18codigoFinal) {
		this.controleAb18codigoFinal = controleAb18codigoFinal;
	}

	/**
	 * Returns the DAO that loaded both criteria panels in initComponents.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	/**
	 * Replacing the DAO after construction does not reload pnlCriterioEnt or pnlCriterioItem,
	 * which were configured from the earlier instance.
	 */
	public void setAb03Dao(Ab03DAO ab03Dao) {
		this.ab03Dao = ab03Dao;
	}

	/**
	 * The old panel stays in the content pane; only the field reference changes.
	 */
	public void setPnlPedido(Panel pnlPedido) {
		this.pnlPedido = pnlPedido;
	}

	public void setRdoOperCompra(RadioButton rdoOperCompra) {
		this.rdoOperCompra = rdoOperCompra;
	}

	public void setRdoOperVenda(RadioButton rdoOperVenda) {
		this.rdoOperVenda = rdoOperVenda;
	}

	public void setPanel9(Panel panel9) {
		this.panel9 = panel9;
	}

	public void setNvgAb15I(TextFieldNavegacao nvgAb15I) {
		this.nvgAb15I = nvgAb15I;
	}

	public void setLblAb15DescrI(Label lblAb15DescrI) {
		this.lblAb15DescrI = lblAb15DescrI;
	}

	public void setBtlAb15(ButtonList btlAb15) {
		this.btlAb15 = btlAb15;
	}

	public void setNvgAb15F(TextFieldNavegacao nvgAb15F) {
		this.nvgAb15F = nvgAb15F;
	}

	public void setLblAb15DescrF(Label lblAb15DescrF) {
		this.lblAb15DescrF = lblAb15DescrF;
	}

	public void setLabel2(Label label2) {
		this.label2 = label2;
	}

	public void setLabel3(Label label3) {
		this.label3 = label3;
	}

	public void setPanel5(Panel panel5) {
		this.panel5 = panel5;
	}

	public void setLabel11(Label label11) {
		this.label11 = label11;
	}

	public void setLabel12(Label label12) {
		this.label12 = label12;
	}

	/**
	 * executaImprimir reads whatever this field holds at print time, so a replacement that is not
	 * placed in panel5 would supply the value while the user edits the old field.
	 */
	public void setTxtNumDocIni(TextFieldInteger txtNumDocIni) {
		this.txtNumDocIni = txtNumDocIni;
	}

	public void setTxtNumDocFin(TextFieldInteger txtNumDocFin) {
		this.txtNumDocFin = txtNumDocFin;
	}

	public void setPnlDatas2(Panel pnlDatas2) {
		this.pnlDatas2 = pnlDatas2;
	}

	public void setLblDa02DtVctoIni2(Label lblDa02DtVctoIni2) {
		this.lblDa02DtVctoIni2 = lblDa02DtVctoIni2;
	}

	public void setLblDa02DtVctoFim2(Label lblDa02DtVctoFim2) {
		this.lblDa02DtVctoFim2 = lblDa02DtVctoFim2;
	}

	public void setTxtDtEmisIni(TextFieldData txtDtEmisIni) {
		this.txtDtEmisIni = txtDtEmisIni;
	}

	public void setTxtDtEmisFim(TextFieldData txtDtEmisFim) {
		this.txtDtEmisFim = txtDtEmisFim;
	}

	public void setPnlItem(Panel pnlItem) {
		this.pnlItem = pnlItem;
	}

	public void setLabel8(Label label8) {
		this.label8 = label8;
	}

	public void setNvgAb50codigoInicial(TextFieldNavegacao nvgAb50codigoInicial) {
		this.nvgAb50codigoInicial = nvgAb50codigoInicial;
	}

	public void setLabel9(Label label9) {
		this.label9 = label9;
	}

	public void setNvgAb50codigoFinal(TextFieldNavegacao nvgAb50codigoFinal) {
		this.nvgAb50codigoFinal = nvgAb50codigoFinal;
	}

	public void setLblAb50naFinal(Label lblAb50naFinal) {
		this.lblAb50naFinal = lblAb50naFinal;
	}

	public void setLblAb50naInicial(Label lblAb50naInicial) {
		this.lblAb50naInicial = lblAb50naInicial;
	}

	public void setBtlAb50(ButtonList btlAb50) {
		this.btlAb50 = btlAb50;
	}

	/**
	 * The item controls keep the controllers of the original panel, and the listeners stay on its
	 * checkboxes; only getSelectedMPS in executaImprimir would use the new panel.
	 */
	public void setPnlChkMps(PanelCheckMPS pnlChkMps) {
		this.pnlChkMps = pnlChkMps;
	}

	public void setPnlEntidade(Panel pnlEntidade) {
		this.pnlEntidade = pnlEntidade;
	}

	public void setLabelAa80codigoIni(Label labelAa80codigoIni) {
		this.labelAa80codigoIni = labelAa80codigoIni;
	}

	public void setNvgAa80codigoInicial(TextFieldNavegacao nvgAa80codigoInicial) {
		this.nvgAa80codigoInicial = nvgAa80codigoInicial;
	}

	public void setLabelAa80codigoFin(Label labelAa80codigoFin) {
		this.labelAa80codigoFin = labelAa80codigoFin;
	}

	public void setNvgAa80codigoFinal(TextFieldNavegacao nvgAa80codigoFinal) {
		this.nvgAa80codigoFinal = nvgAa80codigoFinal;
	}

	public void setBtlAa80(ButtonList btlAa80) {
		this.btlAa80 = btlAa80;
	}

	public void setLblAa80naInicial(Label lblAa80naInicial) {
		this.lblAa80naInicial = lblAa80naInicial;
	}

	public void setLblAa80naFinal(Label lblAa80naFinal) {
		this.lblAa80naFinal = lblAa80naFinal;
	}

	public void setPnlRepresentante(Panel pnlRepresentante) {
		this.pnlRepresentante = pnlRepresentante;
	}

	public void setLabelAa80codigoIni2(Label labelAa80codigoIni2) {
		this.labelAa80codigoIni2 = labelAa80codigoIni2;
	}

	public void setNvgAa80repCodigoInicial(TextFieldNavegacao nvgAa80repCodigoInicial) {
		this.nvgAa80repCodigoInicial = nvgAa80repCodigoInicial;
	}

	public void setLabelAa80codigoFin2(Label labelAa80codigoFin2) {
		this.labelAa80codigoFin2 = labelAa80codigoFin2;
	}

	public void setNvgAa80repCodigoFinal(TextFieldNavegacao nvgAa80repCodigoFinal) {
		this.nvgAa80repCodigoFinal = nvgAa80repCodigoFinal;
	}

	/**
	 * executaImprimir calls getWhereInicialFinal on this field five times, so a replacement list
	 * supplies all five representative filters, even though it was never configured with the
	 * representative controls.
	 */
	public void setBtlAa80rep(ButtonList btlAa80rep) {
		this.btlAa80rep = btlAa80rep;
	}

	public void setLblAa80repNaInicial(Label lblAa80repNaInicial) {
		this.lblAa80repNaInicial = lblAa80repNaInicial;
	}

	public void setLblAa80repNaFinal(Label lblAa80repNaFinal) {
		this.lblAa80repNaFinal = lblAa80repNaFinal;
	}

	public void setPnlParametroCalculo(Panel pnlParametroCalculo) {
		this.pnlParametroCalculo = pnlParametroCalculo;
	}

	public void setLabel4(Label label4) {
		this.label4 = label4;
	}

	public void setNvgEa01pcdInicial(TextFieldNavegacao nvgEa01pcdInicial) {
		this.nvgEa01pcdInicial = nvgEa01pcdInicial;
	}

	public void setLblAb18descrInicial(Label lblAb18descrInicial) {
		this.lblAb18descrInicial = lblAb18descrInicial;
	}

	public void setLabel5(Label label5) {
		this.label5 = label5;
	}

	public void setNvgEa01pcdFinal(TextFieldNavegacao nvgEa01pcdFinal) {
		this.nvgEa01pcdFinal = nvgEa01pcdFinal;
	}

	public void setLblAb18descrFinal(Label lblAb18descrFinal) {
		this.lblAb18descrFinal = lblAb18descrFinal;
	}

	public void setBtlAb18(ButtonList btlAb18) {
		this.btlAb18 = btlAb18;
	}

	public void setPnlEntrega(Panel pnlEntrega) {
		this.pnlEntrega = pnlEntrega;
	}

	public void setLabel6(Label label6) {
		this.label6 = label6;
	}

	public void setLabel7(Label label7) {
		this.label7 = label7;
	}

	public void setTxtDataInicialEntrega(TextFieldData txtDataInicialEntrega) {
		this.txtDataInicialEntrega = txtDataInicialEntrega;
	}

	public void setTxtDataFinalEntrega(TextFieldData txtDataFinalEntrega) {
		this.txtDataFinalEntrega = txtDataFinalEntrega;
	}

	public void setPanel1(Panel panel1) {
		this.panel1 = panel1;
	}

	public void setRdoQuantidade(RadioButton rdoQuantidade) {
		this.rdoQuantidade = rdoQuantidade;
	}

	public void setRdoValor(RadioButton rdoValor) {
		this.rdoValor = rdoValor;
	}

	public void setLabel10(Label label10) {
		this.label10 = label10;
	}

	/**
	 * A replacement spinner carries none of the 2 to 6 limits or the starting value set in
	 * initComponents unless the caller sets them.
	 */
	public void setTxtCasasDecimais(TextFieldSpinnerInteger txtCasasDecimais) {
		this.txtCasasDecimais = txtCasasDecimais;
	}

	/**
	 * Both preImprimir and executaImprimir read this field, so a replacement changes the
	 * validation and the total flag while the original box stays on screen.
	 */
	public void setChkTotal(CheckBox chkTotal) {
		this.chkTotal = chkTotal;
	}

	public void setChkParcial(CheckBox chkParcial) {
		this.chkParcial = chkParcial;
	}

	/**
	 * Read-only accessor; unlike most fields, chkTotalizarPorUnidadeMedida has no matching setter.
	 */
	public CheckBox getChkTotalizarPorUnidadeMedida() {
		return chkTotalizarPorUnidadeMedida;
	}

}
