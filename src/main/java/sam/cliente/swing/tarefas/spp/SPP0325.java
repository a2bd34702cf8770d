/*
 * Builds a report-filter dialog titled "Documentos/Pedidos na Produção" and, on print, passes
 * every filter to the SPP0325BO business object in a background thread. The filters are
 * initial/final pairs: eight lookup ranges, two plain number ranges and four date ranges, plus
 * three checkboxes. They are grouped into titled panels placed with absolute coordinates.
 * initComponents creates and places the widgets, sizes the dialog, then binds each lookup pair to
 * two ControleDeNavegacao objects, a ButtonList and an inicialFinal link. executaImprimir reads
 * those widgets and stores the business object's result in the inherited print field. The many
 * getters expose the same live components and controllers to other code.
 */
package sam.cliente.swing.tarefas.spp;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.spp.SPP0325BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab73;
import sam.vo.cgs.Ab80;
import sam.vo.spp.Ba01;
import sam.vo.spp.Ba11;
import sam.vo.spp.Ba111;

/**
 * Suppresses compiler warnings across the whole class. The class is a TelaRelatorio subclass whose
 * state is entirely Swing widgets and navigation controllers, built once in initComponents and
 * read again only when printing.
 */
@SuppressWarnings("all")
public class SPP0325 extends TelaRelatorio {
	/**
	 * Bottom panel titled "Sub-documento". It holds the nvgBa111 number range on the left and the
	 * nvgAb73 "Processo" range with its description labels on the right.
	 */
	private Panel panel10;
	private Label label7;
	private Label label8;
	/**
	 * Nine-digit integer lookup field bound to column "ba111num" through controleBa111numInicial.
	 * Unlike most lookup pairs, it has no description label.
	 */
	private TextFieldNavegacao nvgBa111numInicial;
	private TextFieldNavegacao nvgBa111numFinal;
	/**
	 * Opens a list dialog titled "Sub-Documento" over both Ba111 controllers. Its
	 * getWhereInicialFinal result is the next-to-last filter passed to the business object.
	 */
	private ButtonList btlBa111;
	private Label label17;
	private Label label23;
	/**
	 * Lookup on column "ab73codigo". No maxLength or initial text is set for it, unlike the
	 * numeric lookups.
	 */
	private TextFieldNavegacao nvgAb73codigoInicial;
	private TextFieldNavegacao nvgAb73codigoFinal;
	private Label lblAb73descrInicial;
	private Label lblAb73descrFinal;
	private ButtonList btlAb73;
	/**
	 * Panel titled "Plano de Produção". It holds the nvgBa01 number range, its two description
	 * labels and the nested panel5 date range.
	 */
	private Panel panel17;
	private Label label19;
	private TextFieldNavegacao nvgBa01numInicial;
	private Label label20;
	private TextFieldNavegacao nvgBa01numFinal;
	/**
	 * Description label for the final Ba01 number, bound to "ba01descr". The field name is spelled
	 * without the "c" used by its initial counterpart, and the getter keeps that spelling.
	 */
	private Label lblBa01desrFinal;
	private Label lblBa01descrInicial;
	private ButtonList btlBa01;
	/**
	 * Nested "Data" panel inside panel17. It carries the txtBa01 date range that is passed right
	 * after the Ba01 lookup condition.
	 */
	private Panel panel5;
	private Label label30;
	private Label label31;
	private TextFieldData txtBa01dataInicial;
	private TextFieldData txtBa01dataFinal;
	/**
	 * Panel titled "Batch". It holds the nvgBa11 number range, the "ba11ident" labels and the
	 * nested panel11 date range.
	 */
	private Panel panel9;
	private Label label9;
	private Label label10;
	private TextFieldNavegacao nvgBa11numInicial;
	private TextFieldNavegacao nvgBa11numFinal;
	private Label lblBa11identInicial;
	private Label lblBa11identFinal;
	private ButtonList btlBa11;
	private Panel panel11;
	private Label label38;
	private Label label39;
	private TextFieldData txtBa11dataInicial;
	private TextFieldData txtBa11dataFinal;
	/**
	 * Top and largest panel, titled "Pedido/Documento". It contains four sub-panels (Tipo, Número,
	 * Emissão, Entidade, with Produto below) and the three service-status checkboxes.
	 */
	private Panel panel3;
	private Panel panel1;
	private Label label24;
	private Label label25;
	/**
	 * Document-type code field for the order section, limited to 5 characters. It is bound to
	 * "ab15codigo" through controleAb15codigoPedInicial.
	 */
	private TextFieldNavegacao nvgAb15codigoPedInicial;
	private Label lblAb15nomePedInicial;
	private TextFieldNavegacao nvgAb15codigoPedFinal;
	private Label lblAb15nomePedFinal;
	private ButtonList btlAb15Ped;
	private Panel panel16;
	/**
	 * Plain integer field with no lookup. It starts empty while its final partner starts at
	 * 999999999, so an untouched pair covers every value up to that maximum.
	 */
	private TextFieldInteger txtEa01numInicial;
	private TextFieldInteger txtEa01numFinal;
	private Label label26;
	private Label label27;
	/**
	 * Panel titled "Emissão". It holds the txtEa01dtemis issue-date range.
	 */
	private Panel panel2;
	private Label label28;
	private Label label29;
	private TextFieldData txtEa01dtemisInicial;
	private TextFieldData txtEa01dtemisFinal;
	/**
	 * Panel titled "Entidade". It holds the Ab80 code range, whose description labels are bound to
	 * "aa80na".
	 */
	private Panel panel18;
	private Label label21;
	private Label label22;
	private TextFieldNavegacao nvgAb80codigoInicial;
	private TextFieldNavegacao nvgAb80codigoFinal;
	private Label lblAa80naInicial;
	private Label lblAa80naFinal;
	private ButtonList btlAb80;
	/**
	 * Panel titled "Produto". It holds the Ab50 code range, which is filtered by "ab50mps = 1" in
	 * its controllers.
	 */
	private Panel panel14;
	private Label label14;
	private Label label15;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAa50naInicial;
	private Label lblAa50naFinal;
	private ButtonList btlAb50;
	/**
	 * Three checkboxes whose selected states are passed to the business object as three
	 * consecutive booleans, in the order shown here.
	 */
	private CheckBox chkNaoAtendidos;
	private CheckBox chkParcial;
	private CheckBox chkTotal;
	/**
	 * Panel titled "Documento de Produção". It mirrors panel3's first row with its own Tipo,
	 * Número and Data sub-panels.
	 */
	private Panel panel6;
	private Panel panel7;
	private Label label32;
	private Label label33;
	/**
	 * Second Ab15 document-type lookup. It has its own controllers, so its range is independent of
	 * the order-type range in panel1, although both query the same table.
	 */
	private TextFieldNavegacao nvgAb15codigoDocProdInicial;
	private Label lblAb15nomeDocProdInicial;
	private TextFieldNavegacao nvgAb15codigoDocProdFinal;
	private Label lblAb15nomeDocProdFinal;
	private ButtonList btlAb15DocProd;
	private Panel panel19;
	private TextFieldInteger txtBa10numInicial;
	private TextFieldInteger txtBa10numFinal;
	private Label label34;
	private Label label35;
	private Panel panel8;
	private Label label36;
	private Label label37;
	private TextFieldData txtBa10dataInicial;
	private TextFieldData txtBa10dataFinal;
	/**
	 * Each pair of controllers below backs one initial/final lookup pair. Each controller fills
	 * its field and description label from the chosen record, and inicialFinal ties the two
	 * members of the pair together.
	 */
	private ControleDeNavegacao controleAb50codigoInicial, controleAb50codigoFinal;
	private ControleDeNavegacao controleAb15codigoPedInicial, controleAb15codigoPedFinal;
	private ControleDeNavegacao controleAb80codigoInicial, controleAb80codigoFinal;
	private ControleDeNavegacao controleBa01numInicial, controleBa01numFinal;
	private ControleDeNavegacao controleAb15codigoDocProdInicial,
			controleAb15codigoDocProdFinal;
	private ControleDeNavegacao controleBa11numInicial, controleBa11numFinal;
	private ControleDeNavegacao controleBa111numInicial, controleBa111numFinal;
	private ControleDeNavegacao controleAb73codigoInicial, controleAb73codigoFinal;
	
	/**
	 * Sets the title before initComponents runs. initComponents calls pack and
	 * setLocationRelativeTo(getOwner()), so the owner must already have been handed to the
	 * superclass constructor.
	 */
	public SPP0325(Frame owner) {
		super(owner);
		setTitle("SPP0325 - Documentos/Pedidos na Produção");
		initComponents();
	}

	/**
	 * Works in three phases whose order matters. First every widget is created; then each panel is
	 * given a null layout, absolute bounds and a computed preferred size, and the dialog is
	 * packed. Only after that are the controllers, ButtonLists, report name and focus order wired.
	 * Widgets referenced by the later phases must therefore already exist and be placed.
	 */
	protected void initComponents() {
		panel10 = new Panel();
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
		panel17 = new Panel();
		label19 = new Label();
		nvgBa01numInicial = new TextFieldNavegacao();
		label20 = new Label();
		nvgBa01numFinal = new TextFieldNavegacao();
		lblBa01desrFinal = new Label();
		lblBa01descrInicial = new Label();
		btlBa01 = new ButtonList();
		panel5 = new Panel();
		label30 = new Label();
		label31 = new Label();
		txtBa01dataInicial = new TextFieldData();
		txtBa01dataFinal = new TextFieldData();
		panel9 = new Panel();
		label9 = new Label();
		label10 = new Label();
		nvgBa11numInicial = new TextFieldNavegacao();
		nvgBa11numFinal = new TextFieldNavegacao();
		lblBa11identInicial = new Label();
		lblBa11identFinal = new Label();
		btlBa11 = new ButtonList();
		panel11 = new Panel();
		label38 = new Label();
		label39 = new Label();
		txtBa11dataInicial = new TextFieldData();
		txtBa11dataFinal = new TextFieldData();
		panel3 = new Panel();
		panel1 = new Panel();
		label24 = new Label();
		label25 = new Label();
		nvgAb15codigoPedInicial = new TextFieldNavegacao();
		lblAb15nomePedInicial = new Label();
		nvgAb15codigoPedFinal = new TextFieldNavegacao();
		lblAb15nomePedFinal = new Label();
		btlAb15Ped = new ButtonList();
		panel16 = new Panel();
		txtEa01numInicial = new TextFieldInteger();
		txtEa01numFinal = new TextFieldInteger();
		label26 = new Label();
		label27 = new Label();
		panel2 = new Panel();
		label28 = new Label();
		label29 = new Label();
		txtEa01dtemisInicial = new TextFieldData();
		txtEa01dtemisFinal = new TextFieldData();
		panel18 = new Panel();
		label21 = new Label();
		label22 = new Label();
		nvgAb80codigoInicial = new TextFieldNavegacao();
		nvgAb80codigoFinal = new TextFieldNavegacao();
		lblAa80naInicial = new Label();
		lblAa80naFinal = new Label();
		btlAb80 = new ButtonList();
		panel14 = new Panel();
		label14 = new Label();
		label15 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAa50naInicial = new Label();
		lblAa50naFinal = new Label();
		btlAb50 = new ButtonList();
		chkNaoAtendidos = new CheckBox();
		chkParcial = new CheckBox();
		chkTotal = new CheckBox();
		panel6 = new Panel();
		panel7 = new Panel();
		label32 = new Label();
		label33 = new Label();
		nvgAb15codigoDocProdInicial = new TextFieldNavegacao();
		lblAb15nomeDocProdInicial = new Label();
		nvgAb15codigoDocProdFinal = new TextFieldNavegacao();
		lblAb15nomeDocProdFinal = new Label();
		btlAb15DocProd = new ButtonList();
		panel19 = new Panel();
		txtBa10numInicial = new TextFieldInteger();
		txtBa10numFinal = new TextFieldInteger();
		label34 = new Label();
		label35 = new Label();
		panel8 = new Panel();
		label36 = new Label();
		label37 = new Label();
		txtBa10dataInicial = new TextFieldData();
		txtBa10dataFinal = new TextFieldData();

		// ======== this ========
		Container contentPane = getContentPane();
		// Null layout means no layout manager positions anything. Each setBounds call below is the
		// final placement, and the content pane's preferred size has to be computed by hand before
		// pack can size the dialog.
		contentPane.setLayout(null);

		// ======== panel10 ========
		{
			// All fifteen panels use this same titled border with bold Tahoma 11. Its insets are
			// what the "compute preferred size" blocks add on the right and bottom.
			panel10.setBorder(new TitledBorder(null, "Sub-documento",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel10.setLayout(null);

			// ---- label7 ----
			label7.setText("Inicial");
			panel10.add(label7);
			// The width and height come from the label's own preferred size, so only the top-left
			// point is fixed. Other panels instead hard-code sizes such as 27x14 for the same
			// "Inicial" text.
			label7.setBounds(new Rectangle(new Point(8, 22), label7
					.getPreferredSize()));

			// ---- label8 ----
			label8.setText("Final");
			panel10.add(label8);
			label8.setBounds(new Rectangle(new Point(8, 47), label8
					.getPreferredSize()));

			// ---- nvgBa111numInicial ----
			nvgBa111numInicial.setNavegacaoIsInteger(true);
			nvgBa111numInicial.setText("000000000");
			nvgBa111numInicial.setMaxLength(9);
			panel10.add(nvgBa111numInicial);
			// Fixed width 92 with the height taken from the preferred size. The final field sits
			// 25 pixels lower (y 41 against 16), the same row spacing the other panels use.
			nvgBa111numInicial.setBounds(41, 16, 92, nvgBa111numInicial
					.getPreferredSize().height);

			// ---- nvgBa111numFinal ----
			nvgBa111numFinal.setNavegacaoIsInteger(true);
			nvgBa111numFinal.setText("000000000");
			nvgBa111numFinal.setMaxLength(9);
			panel10.add(nvgBa111numFinal);
			nvgBa111numFinal.setBounds(41, 41, 92, nvgBa111numFinal
					.getPreferredSize().height);
			panel10.add(btlBa111);
			// The button is centred vertically between the two rows: y 26 plus height 25 ends at
			// 51, spanning the initial row (y 16) and the final row (y 41).
			btlBa111.setBounds(137, 26, 30, 25);

			// ---- label17 ----
			label17.setText("Processo Inicial");
			panel10.add(label17);
			label17.setBounds(new Rectangle(new Point(172, 22), label17
					.getPreferredSize()));

			// ---- label23 ----
			label23.setText("Processo Final");
			panel10.add(label23);
			label23.setBounds(new Rectangle(new Point(172, 47), label23
					.getPreferredSize()));
			panel10.add(nvgAb73codigoInicial);
			nvgAb73codigoInicial.setBounds(248, 16, 72, nvgAb73codigoInicial
					.getPreferredSize().height);
			panel10.add(nvgAb73codigoFinal);
			nvgAb73codigoFinal.setBounds(248, 41, 72, nvgAb73codigoFinal
					.getPreferredSize().height);

			// ---- lblAb73descrInicial ----
			lblAb73descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb73descrInicial);
			lblAb73descrInicial.setBounds(322, 16, 160, 20);

			// ---- lblAb73descrFinal ----
			lblAb73descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel10.add(lblAb73descrFinal);
			lblAb73descrFinal.setBounds(322, 41, 160, 20);

			// ---- btlAb73 ----
			panel10.add(btlAb73);
			// Only the width is fixed here. The height comes from the button's preferred size,
			// whereas most other ButtonLists in this method are given a fixed height of 25.
			btlAb73.setBounds(489, 25, 30,
					btlAb73.getPreferredSize().height);

			{ // compute preferred size
				// Takes the largest right edge and bottom edge over all children. Left and top
				// insets are already included in the child coordinates, so only the right and
				// bottom insets are added. For panel10, btlAb73 ends at 489 + 30 = 519, which is
				// the widest child before the border's right inset is added.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel10.getComponentCount(); i++) {
					Rectangle bounds = panel10.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel10.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// Minimum and preferred sizes are set to the same value. The parent uses a null
				// layout and calls setBounds right afterwards, so this value does not change where
				// the panel is drawn; it only matters to a layout manager or to pack.
				panel10.setMinimumSize(preferredSize);
				panel10.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel10);
		// Vertical stacking of the five top-level panels: panel3 at y 2 (height 221), panel17 at
		// 222, panel6 at 290, panel9 at 370 and panel10 at 438. Each starts one pixel above the
		// previous panel's bottom edge, for example 2 + 221 = 223 against 222.
		panel10.setBounds(4, 438, 530, 69);

		// ======== panel17 ========
		{
			panel17.setBorder(new TitledBorder(null, "Plano de Produção",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel17.setLayout(null);

			// ---- label19 ----
			label19.setText("Inicial");
			panel17.add(label19);
			// This panel hard-codes label sizes (27x14 for "Inicial", 22x14 for "Final") instead
			// of using preferred sizes. Longer text or a larger font would therefore be clipped.
			label19.setBounds(7, 22, 27, 14);

			// ---- nvgBa01numInicial ----
			nvgBa01numInicial.setNavegacaoIsInteger(true);
			nvgBa01numInicial.setText("000000000");
			nvgBa01numInicial.setMaxLength(9);
			panel17.add(nvgBa01numInicial);
			// The same nine-digit setup as the Ba111 fields, but with fully fixed bounds 94x20.
			nvgBa01numInicial.setBounds(41, 16, 94, 20);

			// ---- label20 ----
			label20.setText("Final");
			panel17.add(label20);
			label20.setBounds(7, 47, 22, 14);

			// ---- nvgBa01numFinal ----
			nvgBa01numFinal.setNavegacaoIsInteger(true);
			nvgBa01numFinal.setText("000000000");
			nvgBa01numFinal.setMaxLength(9);
			panel17.add(nvgBa01numFinal);
			nvgBa01numFinal.setBounds(41, 41, 94, 20);

			// ---- lblBa01desrFinal ----
			lblBa01desrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel17.add(lblBa01desrFinal);
			// The final description label is added before the initial one. Component order does
			// not affect placement under a null layout, only the sequence the preferred-size loop
			// visits, which yields the same maximum either way.
			lblBa01desrFinal.setBounds(137, 41, 195, 20);

			// ---- lblBa01descrInicial ----
			lblBa01descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel17.add(lblBa01descrInicial);
			lblBa01descrInicial.setBounds(137, 16, 195, 20);

			// ---- btlBa01 ----
			panel17.add(btlBa01);
			// The y of 29 with height 25 spans 29 to 54, straddling the two 20-pixel rows at 16
			// and 41.
			btlBa01.setBounds(339, 29, 30, 25);

			// ======== panel5 ========
			{
				// A nested panel with its own titled border. Its child coordinates are relative to
				// panel5, not to panel17.
				panel5.setBorder(new TitledBorder(null, "Data",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- label30 ----
				label30.setText("Inicial");
				panel5.add(label30);
				label30.setBounds(9, 15, 27, 14);

				// ---- label31 ----
				label31.setText("Final");
				panel5.add(label31);
				label31.setBounds(9, 39, 22, 14);

				// ---- txtBa01dataInicial ----
				txtBa01dataInicial.setText("01/01/1900");
				panel5.add(txtBa01dataInicial);
				txtBa01dataInicial.setBounds(42, 10, 100, txtBa01dataInicial
						.getPreferredSize().height);

				// ---- txtBa01dataFinal ----
				txtBa01dataFinal.setText("31/12/2099");
				panel5.add(txtBa01dataFinal);
				// The final date field has a fixed height of 21, while the initial one takes its
				// preferred height. The two rows can differ slightly if the preferred height is
				// not 21.
				txtBa01dataFinal.setBounds(42, 33, 100, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel5.getInsets();
					preferredSize.width += insets.right;
					// For panel5, txtBa01dataFinal ends at 33 + 21 = 54 and txtBa01dataInicial at
					// 10 plus its preferred height. The larger of the two, plus the bottom inset,
					// becomes the preferred height.
					preferredSize.height += insets.bottom;
					panel5.setMinimumSize(preferredSize);
					panel5.setPreferredSize(preferredSize);
				}
			}
			panel17.add(panel5);
			// Placed at x 373 with width 149, panel5 ends at 522, inside panel17's 529-pixel
			// width. It starts just right of btlBa01, which ends at 339 + 30 = 369.
			panel5.setBounds(373, 8, 149, 58);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel17.getComponentCount(); i++) {
					Rectangle bounds = panel17.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel17.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel17.setMinimumSize(preferredSize);
				panel17.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel17);
		// Second panel from the top, overlapping the bottom of panel3 by one pixel (2 + 221 = 223
		// against 222).
		panel17.setBounds(4, 222, 529, 69);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Batch",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel9.setLayout(null);

			// ---- label9 ----
			label9.setText("Inicial");
			panel9.add(label9);
			label9.setBounds(new Rectangle(new Point(9, 22), label9
					.getPreferredSize()));

			// ---- label10 ----
			label10.setText("Final");
			panel9.add(label10);
			label10.setBounds(new Rectangle(new Point(9, 46), label10
					.getPreferredSize()));

			// ---- nvgBa11numInicial ----
			nvgBa11numInicial.setNavegacaoIsInteger(true);
			nvgBa11numInicial.setText("000000000");
			nvgBa11numInicial.setMaxLength(9);
			panel9.add(nvgBa11numInicial);
			nvgBa11numInicial.setBounds(43, 16, 94, nvgBa11numInicial
					.getPreferredSize().height);

			// ---- nvgBa11numFinal ----
			nvgBa11numFinal.setNavegacaoIsInteger(true);
			nvgBa11numFinal.setText("000000000");
			nvgBa11numFinal.setMaxLength(9);
			panel9.add(nvgBa11numFinal);
			nvgBa11numFinal.setBounds(43, 40, 94, nvgBa11numFinal
					.getPreferredSize().height);

			// ---- lblBa11identInicial ----
			lblBa11identInicial.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			panel9.add(lblBa11identInicial);
			// The lowered-bevel label shows "ba11ident" for the chosen initial Batch record,
			// filled by controleBa11numInicial.
			lblBa11identInicial.setBounds(139, 16, 187, 20);

			// ---- lblBa11identFinal ----
			lblBa11identFinal.setBorder(new BevelBorder(
					BevelBorder.LOWERED));
			panel9.add(lblBa11identFinal);
			lblBa11identFinal.setBounds(139, 40, 187, 20);

			// ---- btlBa11 ----
			panel9.add(btlBa11);
			// The Batch list button, which spans both rows (25 to 50).
			btlBa11.setBounds(330, 25, 30, 25);

			// ======== panel11 ========
			{
				panel11.setBorder(new TitledBorder(null, "Data",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel11.setLayout(null);

				// ---- label38 ----
				label38.setText("Inicial");
				panel11.add(label38);
				label38.setBounds(9, 15, 27, 14);

				// ---- label39 ----
				label39.setText("Final");
				panel11.add(label39);
				label39.setBounds(9, 39, 22, 14);

				// ---- txtBa11dataInicial ----
				txtBa11dataInicial.setText("01/01/1900");
				panel11.add(txtBa11dataInicial);
				txtBa11dataInicial.setBounds(42, 10, 100, txtBa11dataInicial
						.getPreferredSize().height);

				// ---- txtBa11dataFinal ----
				txtBa11dataFinal.setText("31/12/2099");
				panel11.add(txtBa11dataFinal);
				txtBa11dataFinal.setBounds(42, 33, 100, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel11.getComponentCount(); i++) {
						Rectangle bounds = panel11.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel11.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel11.setMinimumSize(preferredSize);
					panel11.setPreferredSize(preferredSize);
				}
			}
			panel9.add(panel11);
			// Same position and size as panel5 inside panel17, so the Data sub-panels of "Plano de
			// Produção" and "Batch" line up vertically.
			panel11.setBounds(373, 8, 149, 58);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel9.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel9.setMinimumSize(preferredSize);
				panel9.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel9);
		// Fourth panel from the top. It starts at 370, one pixel above panel6's bottom edge at 290
		// + 81 = 371.
		panel9.setBounds(4, 370, 529, 69);

		// ======== panel3 ========
		{
			// panel3 holds two rows of sub-panels and a third row: Tipo (x 8), Número (x 243) and
			// Emissão (x 369) at y 13; Entidade at y 80; Produto at y 147. The checkboxes fill the
			// space right of Entidade.
			panel3.setBorder(new TitledBorder(null, "Pedido/Documento",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ======== panel1 ========
			{
				panel1.setBorder(new TitledBorder(null, "Tipo",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel1.setLayout(null);

				// ---- label24 ----
				label24.setText("Inicial");
				panel1.add(label24);
				label24.setBounds(8, 22, 27, 14);

				// ---- label25 ----
				label25.setText("Final");
				panel1.add(label25);
				label25.setBounds(8, 46, 22, 14);

				// ---- nvgAb15codigoPedInicial ----
				nvgAb15codigoPedInicial.setMaxLength(5);
				panel1.add(nvgAb15codigoPedInicial);
				nvgAb15codigoPedInicial.setBounds(41, 16, 64, 20);

				// ---- lblAb15nomePedInicial ----
				lblAb15nomePedInicial.setBorder(new BevelBorder(
						BevelBorder.LOWERED));
				panel1.add(lblAb15nomePedInicial);
				lblAb15nomePedInicial.setBounds(107, 16, 86, 20);

				// ---- nvgAb15codigoPedFinal ----
				nvgAb15codigoPedFinal.setMaxLength(5);
				panel1.add(nvgAb15codigoPedFinal);
				nvgAb15codigoPedFinal.setBounds(41, 41, 64, 20);

				// ---- lblAb15nomePedFinal ----
				lblAb15nomePedFinal.setBorder(new BevelBorder(
						BevelBorder.LOWERED));
				panel1.add(lblAb15nomePedFinal);
				lblAb15nomePedFinal.setBounds(107, 41, 86, 20);

				// ---- btlAb15Ped ----
				panel1.add(btlAb15Ped);
				btlAb15Ped.setBounds(197, 28, 30, 25);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel1.getComponentCount(); i++) {
						Rectangle bounds = panel1.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel1.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel1.setMinimumSize(preferredSize);
					panel1.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel1);
			// Width 234 ends at x 242, one pixel before panel16 starts at 243.
			panel1.setBounds(8, 13, 234, 68);

			// ======== panel16 ========
			{
				panel16.setBorder(new TitledBorder(null, "Número",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel16.setLayout(null);

				// ---- txtEa01numInicial ----
				txtEa01numInicial.setMaxValue(999999999L);
				panel16.add(txtEa01numInicial);
				txtEa01numInicial.setBounds(43, 16, 70, 21);

				// ---- txtEa01numFinal ----
				txtEa01numFinal.setMaxValue(999999999L);
				// The final field starts at the cap, so without user input the number range ends
				// at 999999999.
				txtEa01numFinal.setText("999999999");
				panel16.add(txtEa01numFinal);
				txtEa01numFinal.setBounds(43, 41, 70, 21);

				// ---- label26 ----
				label26.setText("Inicial");
				panel16.add(label26);
				label26.setBounds(9, 22, 27, 14);

				// ---- label27 ----
				label27.setText("Final");
				panel16.add(label27);
				label27.setBounds(9, 46, 22, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel16.getComponentCount(); i++) {
						Rectangle bounds = panel16.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel16.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel16.setMinimumSize(preferredSize);
					panel16.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel16);
			// Width 125 ends at 368, one pixel before panel2 at 369. panel2's width of 151 then
			// ends at 520, inside panel3's 529.
			panel16.setBounds(243, 13, 125, 68);

			// ======== panel2 ========
			{
				panel2.setBorder(new TitledBorder(null, "Emissão",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel2.setLayout(null);

				// ---- label28 ----
				label28.setText("Inicial");
				panel2.add(label28);
				label28.setBounds(9, 21, 27, 14);

				// ---- label29 ----
				label29.setText("Final");
				panel2.add(label29);
				label29.setBounds(9, 45, 22, 14);

				// ---- txtEa01dtemisInicial ----
				txtEa01dtemisInicial.setText("01/01/1900");
				panel2.add(txtEa01dtemisInicial);
				// The initial issue date takes its preferred height, while the final one below is
				// fixed at 21, the same pattern as the other date panels.
				txtEa01dtemisInicial.setBounds(42, 16, 100,
						txtEa01dtemisInicial.getPreferredSize().height);

				// ---- txtEa01dtemisFinal ----
				txtEa01dtemisFinal.setText("31/12/2099");
				panel2.add(txtEa01dtemisFinal);
				txtEa01dtemisFinal.setBounds(42, 39, 100, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel2.getComponentCount(); i++) {
						Rectangle bounds = panel2.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel2.setMinimumSize(preferredSize);
					panel2.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel2);
			panel2.setBounds(369, 13, 151, 68);

			// ======== panel18 ========
			{
				panel18.setBorder(new TitledBorder(null, "Entidade",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel18.setLayout(null);

				// ---- label21 ----
				label21.setText("Inicial");
				panel18.add(label21);
				label21.setBounds(new Rectangle(new Point(7, 21), label21
						.getPreferredSize()));

				// ---- label22 ----
				label22.setText("Final");
				panel18.add(label22);
				label22.setBounds(new Rectangle(new Point(7, 45), label22
						.getPreferredSize()));
				panel18.add(nvgAb80codigoInicial);
				// Ab80 code fields have no length limit set here. The initial field uses its
				// preferred height and the final one a fixed 20.
				nvgAb80codigoInicial.setBounds(39, 15, 100,
						nvgAb80codigoInicial.getPreferredSize().height);
				panel18.add(nvgAb80codigoFinal);
				nvgAb80codigoFinal.setBounds(39, 39, 100, 20);

				// ---- lblAa80naInicial ----
				lblAa80naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel18.add(lblAa80naInicial);
				lblAa80naInicial.setBounds(141, 15, 173, 20);

				// ---- lblAa80naFinal ----
				lblAa80naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel18.add(lblAa80naFinal);
				lblAa80naFinal.setBounds(141, 39, 173, 20);

				// ---- btlAb80 ----
				panel18.add(btlAb80);
				btlAb80.setBounds(321, 25, 30, 25);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel18.getComponentCount(); i++) {
						Rectangle bounds = panel18.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel18.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel18.setMinimumSize(preferredSize);
					panel18.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel18);
			// Second row of panel3. Width 360 ends at 368, leaving x 374 onward for the
			// checkboxes.
			panel18.setBounds(8, 80, 360, 68);

			// ======== panel14 ========
			{
				panel14.setBorder(new TitledBorder(null, "Produto",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel14.setLayout(null);

				// ---- label14 ----
				label14.setText("Inicial");
				panel14.add(label14);
				label14.setBounds(new Rectangle(new Point(8, 22), label14
						.getPreferredSize()));

				// ---- label15 ----
				label15.setText("Final");
				panel14.add(label15);
				label15.setBounds(new Rectangle(new Point(8, 46), label15
						.getPreferredSize()));

				// ---- nvgAb50codigoInicial ----
				nvgAb50codigoInicial.setMaxLength(15);
				panel14.add(nvgAb50codigoInicial);
				nvgAb50codigoInicial.setBounds(40, 16, 135,
						nvgAb50codigoInicial.getPreferredSize().height);

				// ---- nvgAb50codigoFinal ----
				nvgAb50codigoFinal.setMaxLength(15);
				panel14.add(nvgAb50codigoFinal);
				nvgAb50codigoFinal.setBounds(40, 40, 135, 20);

				// ---- lblAa50naInicial ----
				lblAa50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel14.add(lblAa50naInicial);
				lblAa50naInicial.setBounds(177, 16, 289, 20);

				// ---- lblAa50naFinal ----
				lblAa50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel14.add(lblAa50naFinal);
				lblAa50naFinal.setBounds(177, 40, 289, 20);

				// ---- btlAb50 ----
				panel14.add(btlAb50);
				// The rightmost button: 474 + 30 = 504, inside panel14's 512-pixel width.
				btlAb50.setBounds(474, 27, 30, 25);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel14.getComponentCount(); i++) {
						Rectangle bounds = panel14.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel14.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel14.setMinimumSize(preferredSize);
					panel14.setPreferredSize(preferredSize);
				}
			}
			panel3.add(panel14);
			// Third row of panel3 at y 147. Height 68 ends at 215, and panel3's 221-pixel height
			// leaves room for the bottom border.
			panel14.setBounds(8, 147, 512, 68);

			// ---- chkNaoAtendidos ----
			chkNaoAtendidos.setText("N\u00e3o atendidos");
			// Starts checked and is also marked with setSelectDefault(true), as is chkParcial.
			// chkTotal gets neither call, so it starts unchecked.
			chkNaoAtendidos.setSelected(true);
			chkNaoAtendidos.setSelectDefault(true);
			panel3.add(chkNaoAtendidos);
			// The three checkboxes are stacked 21 pixels apart (84, 105, 126) at x 374, just right
			// of panel18, which ends at 368.
			chkNaoAtendidos.setBounds(374, 84, 108, 18);

			// ---- chkParcial ----
			chkParcial.setText("Parcialmente atendidos");
			chkParcial.setSelected(true);
			chkParcial.setSelectDefault(true);
			panel3.add(chkParcial);
			chkParcial.setBounds(374, 105, 149, 18);

			// ---- chkTotal ----
			chkTotal.setText("Totalmente atendidos");
			panel3.add(chkTotal);
			chkTotal.setBounds(374, 126, 140, 18);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		// Top panel, at y 2. Its 221-pixel height ends at 223, where panel17 begins one pixel
		// higher.
		panel3.setBounds(4, 2, 529, 221);

		// ======== panel6 ========
		{
			// "Documento de Produção" repeats the Tipo/Número/Data layout of panel3's first row at
			// the same x positions 8, 243 and 369, so the columns line up across the two sections.
			panel6.setBorder(new TitledBorder(null, "Documento de Produ\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
					new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// ======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Tipo",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel7.setLayout(null);

				// ---- label32 ----
				label32.setText("Inicial");
				panel7.add(label32);
				label32.setBounds(8, 22, 27, 14);

				// ---- label33 ----
				label33.setText("Final");
				panel7.add(label33);
				label33.setBounds(8, 44, 22, 14);

				// ---- nvgAb15codigoDocProdInicial ----
				nvgAb15codigoDocProdInicial.setMaxLength(5);
				panel7.add(nvgAb15codigoDocProdInicial);
				nvgAb15codigoDocProdInicial.setBounds(41, 16, 64, 20);

				// ---- lblAb15nomeDocProdInicial ----
				lblAb15nomeDocProdInicial.setBorder(new BevelBorder(
						BevelBorder.LOWERED));
				panel7.add(lblAb15nomeDocProdInicial);
				lblAb15nomeDocProdInicial.setBounds(107, 16, 86, 20);

				// ---- nvgAb15codigoDocProdFinal ----
				nvgAb15codigoDocProdFinal.setMaxLength(5);
				panel7.add(nvgAb15codigoDocProdFinal);
				nvgAb15codigoDocProdFinal.setBounds(41, 39, 64, 20);

				// ---- lblAb15nomeDocProdFinal ----
				lblAb15nomeDocProdFinal.setBorder(new BevelBorder(
						BevelBorder.LOWERED));
				panel7.add(lblAb15nomeDocProdFinal);
				lblAb15nomeDocProdFinal.setBounds(107, 39, 86, 20);

				// ---- btlAb15DocProd ----
				panel7.add(btlAb15DocProd);
				btlAb15DocProd.setBounds(197, 26, 30, 25);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel7.getComponentCount(); i++) {
						Rectangle bounds = panel7.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel7.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel7.setMinimumSize(preferredSize);
					panel7.setPreferredSize(preferredSize);
				}
			}
			panel6.add(panel7);
			panel7.setBounds(8, 13, 234, 65);

			// ======== panel19 ========
			{
				panel19.setBorder(new TitledBorder(null, "N\u00famero",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel19.setLayout(null);

				// ---- txtBa10numInicial ----
				txtBa10numInicial.setMaxValue(999999999L);
				panel19.add(txtBa10numInicial);
				txtBa10numInicial.setBounds(43, 14, 70, 21);

				// ---- txtBa10numFinal ----
				txtBa10numFinal.setMaxValue(999999999L);
				txtBa10numFinal.setText("999999999");
				panel19.add(txtBa10numFinal);
				txtBa10numFinal.setBounds(43, 37, 70, 21);

				// ---- label34 ----
				label34.setText("Inicial");
				panel19.add(label34);
				label34.setBounds(9, 20, 27, 14);

				// ---- label35 ----
				label35.setText("Final");
				panel19.add(label35);
				label35.setBounds(9, 42, 22, 14);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel19.getComponentCount(); i++) {
						Rectangle bounds = panel19.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel19.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel19.setMinimumSize(preferredSize);
					panel19.setPreferredSize(preferredSize);
				}
			}
			panel6.add(panel19);
			// Same x and width as panel16 above, keeping the Número columns aligned.
			panel19.setBounds(243, 13, 125, 65);

			// ======== panel8 ========
			{
				panel8.setBorder(new TitledBorder(null, "Data",
						TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION,
						new Font("Tahoma", Font.BOLD, 11)));
				panel8.setLayout(null);

				// ---- label36 ----
				label36.setText("Inicial");
				panel8.add(label36);
				label36.setBounds(9, 18, 27, 14);

				// ---- label37 ----
				label37.setText("Final");
				panel8.add(label37);
				label37.setBounds(9, 42, 22, 14);

				// ---- txtBa10dataInicial ----
				txtBa10dataInicial.setText("01/01/1900");
				panel8.add(txtBa10dataInicial);
				txtBa10dataInicial.setBounds(42, 13, 100, txtBa10dataInicial
						.getPreferredSize().height);

				// ---- txtBa10dataFinal ----
				txtBa10dataFinal.setText("31/12/2099");
				panel8.add(txtBa10dataFinal);
				txtBa10dataFinal.setBounds(42, 36, 100, 21);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel8.getComponentCount(); i++) {
						Rectangle bounds = panel8.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = panel8.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					panel8.setMinimumSize(preferredSize);
					panel8.setPreferredSize(preferredSize);
				}
			}
			panel6.add(panel8);
			// Same x and width as panel2, so the date columns of both sections line up.
			panel8.setBounds(369, 13, 151, 65);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		// Third panel from the top. Its 81-pixel height makes it taller than the 69-pixel range
		// panels around it.
		panel6.setBounds(4, 290, 529, 81);

		{ // compute preferred size
			// Worked for the content pane: the largest right edge is panel10 at 4 + 530 = 534, and
			// the largest bottom edge is panel10 at 438 + 69 = 507. The content pane's insets are
			// added to these before pack uses the result.
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the dialog from the content pane's preferred size, so it must run after the
		// block above. Otherwise the null layout would report no useful size.
		pack();
		// Centres the dialog over the owner passed to the constructor.
		setLocationRelativeTo(getOwner());

		// setExibeDefault is called on all eight date fields after layout and packing. The
		// 1900/2099 texts assigned earlier are the values these fields start with.
		txtEa01dtemisInicial.setExibeDefault(true);
		txtEa01dtemisFinal.setExibeDefault(true);
		txtBa01dataInicial.setExibeDefault(true);
		txtBa01dataFinal.setExibeDefault(true);
		txtBa10dataInicial.setExibeDefault(true);
		txtBa10dataFinal.setExibeDefault(true);
		txtBa11dataInicial.setExibeDefault(true);
		txtBa11dataFinal.setExibeDefault(true);
		
		// Replaces the inner text field of all six numeric lookups with a TextFieldInteger limited
		// to 0..999999999. nvgBa01numInicial is the only one built with false as its second
		// constructor argument; the other five pass true.
		nvgBa01numInicial.setTextField(new TextFieldInteger(false, false, true, 0L, 999999999L));
		nvgBa01numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa11numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa11numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numInicial.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));
		nvgBa111numFinal.setTextField(new TextFieldInteger(false, true, true, 0L, 999999999L));

		// Anonymous subclass that joins Aa50 so the label can show "aa50na". It overrides
		// getWhereNavegacao to keep only rows with "ab50mps = 1". RootDAO.getWherePadrao is given
		// the "AND" connector because its condition follows that first test, and this dialog's
		// client-server id is passed to it.
		controleAb50codigoInicial = new ControleDeNavegacao(Ab50.class,
						"INNER JOIN Aa50 ON ab50item = aa50id ") {
					public ParametrosWhere getWhereNavegacao(Integer max) {
						return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class, SPP0325.this.getIdClientServer()));
					}
				};
		// Each adicionaComponente call maps a widget to a column. The code field uses "ab50codigo"
		// from Ab50 itself, and the label uses "aa50na", which is only available because of the
		// join declared above.
		controleAb50codigoInicial.adicionaComponente(nvgAb50codigoInicial,
						"ab50codigo");
		controleAb50codigoInicial.adicionaComponente(lblAa50naInicial, "aa50na");

		// A second, identical controller for the final field. Both ends of the range need the same
		// "ab50mps = 1" filter and join, so any change to one must be made to the other.
		controleAb50codigoFinal = new ControleDeNavegacao(Ab50.class,
						"INNER JOIN Aa50 ON ab50item = aa50id ") {
					public ParametrosWhere getWhereNavegacao(Integer max) {
						return ParametrosWhere.createWhere("ab50mps = 1 " + RootDAO.getWherePadrao("AND", Ab50.class, SPP0325.this.getIdClientServer()));
					}
				};
		controleAb50codigoFinal.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50codigoFinal.adicionaComponente(lblAa50naFinal, "aa50na");

		// The column specs use "column;header" pairs. The dialog lists "ab50codigo" and "aa50na"
		// under the headers Código and Descrição, working over both Ab50 controllers.
		btlAb50.configurarButtonList(this, "Itens", new String[]{
				"ab50codigo;Código", "aa50na;Descrição"},
				controleAb50codigoInicial, controleAb50codigoFinal);
		// Links the initial and final controllers of the product range. Every lookup pair in this
		// method gets the same call.
		ControleDeNavegacao.inicialFinal(controleAb50codigoInicial, controleAb50codigoFinal);

		// Plain controller for the order document type, with no join and no custom where. Only
		// "ab15codigo" and "ab15nome" are bound.
		controleAb15codigoPedInicial = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoPedInicial.adicionaComponente(nvgAb15codigoPedInicial, "ab15codigo");
		controleAb15codigoPedInicial.adicionaComponente(lblAb15nomePedInicial, "ab15nome");

		controleAb15codigoPedFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoPedFinal.adicionaComponente(nvgAb15codigoPedFinal, "ab15codigo");
		controleAb15codigoPedFinal.adicionaComponente(lblAb15nomePedFinal, "ab15nome");

		// Here inicialFinal is called before configurarButtonList, the reverse of the Ab50 block.
		// Both orders appear in this method for different pairs.
		ControleDeNavegacao.inicialFinal(controleAb15codigoPedInicial, controleAb15codigoPedFinal);

		btlAb15Ped.configurarButtonList(this, "Tipo de Documento",
				new String[]{"ab15codigo;Código", "ab15nome;Nome",},
				controleAb15codigoPedInicial, controleAb15codigoPedFinal);

		// The entity controllers read "aa80na" straight from Ab80 with no join declared, unlike
		// the Ab50 pair, which needs an explicit join for "aa50na".
		controleAb80codigoInicial = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoInicial.adicionaComponente(nvgAb80codigoInicial, "ab80codigo");
		controleAb80codigoInicial.adicionaComponente(lblAa80naInicial, "aa80na");

		controleAb80codigoFinal = new ControleDeNavegacao(Ab80.class);
		controleAb80codigoFinal.adicionaComponente(nvgAb80codigoFinal, "ab80codigo");
		controleAb80codigoFinal.adicionaComponente(lblAa80naFinal, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código",
				"aa80na;Nome Abreviado"}, controleAb80codigoInicial, controleAb80codigoFinal);
		ControleDeNavegacao.inicialFinal(controleAb80codigoInicial, controleAb80codigoFinal);

		// The Plano de Produção controllers bind the number to "ba01num" and the description
		// labels to "ba01descr". The final controller fills lblBa01desrFinal.
		controleBa01numInicial = new ControleDeNavegacao(Ba01.class);
		controleBa01numInicial.adicionaComponente(nvgBa01numInicial, "ba01num");
		controleBa01numInicial.adicionaComponente(lblBa01descrInicial, "ba01descr");

		controleBa01numFinal = new ControleDeNavegacao(Ba01.class);
		controleBa01numFinal.adicionaComponente(nvgBa01numFinal, "ba01num");
		controleBa01numFinal.adicionaComponente(lblBa01desrFinal, "ba01descr");

		btlBa01.configurarButtonList(this, "Plano de Produção", new String[]{
				"ba01num;Número", "ba01descr;Descrição"}, controleBa01numInicial, controleBa01numFinal);
		ControleDeNavegacao.inicialFinal(controleBa01numInicial, controleBa01numFinal);

		// A second, separate Ab15 pair for the production document type. Keeping these apart from
		// the order-type controllers stops a choice in one section from filling fields in the
		// other.
		controleAb15codigoDocProdInicial = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoDocProdInicial.adicionaComponente(nvgAb15codigoDocProdInicial, "ab15codigo");
		controleAb15codigoDocProdInicial.adicionaComponente(lblAb15nomeDocProdInicial, "ab15nome");

		controleAb15codigoDocProdFinal = new ControleDeNavegacao(Ab15.class);
		controleAb15codigoDocProdFinal.adicionaComponente(nvgAb15codigoDocProdFinal, "ab15codigo");
		controleAb15codigoDocProdFinal.adicionaComponente(lblAb15nomeDocProdFinal, "ab15nome");

		ControleDeNavegacao.inicialFinal(controleAb15codigoDocProdInicial, controleAb15codigoDocProdFinal);

		btlAb15DocProd.configurarButtonList(this, "Tipo de Documento", new String[]{
				"ab15codigo;Código", "ab15nome;Nome",}, controleAb15codigoDocProdInicial,
				controleAb15codigoDocProdFinal);

		// The Batch controllers bind "ba11num" to the number fields and "ba11ident" to the
		// bevelled labels.
		controleBa11numInicial = new ControleDeNavegacao(Ba11.class);
		controleBa11numInicial.adicionaComponente(nvgBa11numInicial, "ba11num");
		controleBa11numInicial.adicionaComponente(lblBa11identInicial, "ba11ident");

		controleBa11numFinal = new ControleDeNavegacao(Ba11.class);
		controleBa11numFinal.adicionaComponente(nvgBa11numFinal, "ba11num");
		controleBa11numFinal.adicionaComponente(lblBa11identFinal, "ba11ident");

		btlBa11.configurarButtonList(this, "Batch", new String[]{"ba11num;Número",
				"ba11ident;Identificação"}, controleBa11numInicial, controleBa11numFinal);
		ControleDeNavegacao.inicialFinal(controleBa11numInicial, controleBa11numFinal);

		// The join chain runs through Ba11 and Ab73 with INNER JOIN, so only sub-documents with a
		// matching batch and process are offered. Ab50 and Aa50 are LEFT JOINed, so rows without
		// an item still appear. The where uses an empty connector because the standard Ba11
		// condition is the only one.
		controleBa111numInicial = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer max) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0325.this.getIdClientServer()));
			}
		};
		// Only the number column is bound. There is no description label for the Sub-documento
		// range.
		controleBa111numInicial.adicionaComponente(nvgBa111numInicial, "ba111num");

		// Same join and where as the initial controller. Both must change together to keep the two
		// ends of the range consistent.
		controleBa111numFinal = new ControleDeNavegacao(Ba111.class, "INNER JOIN Ba11 ON ba111batch = ba11id INNER JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ") {
			public ParametrosWhere getWhereNavegacao(Integer max) {
				return ParametrosWhere.createWhere(RootDAO.getWherePadrao("", Ba11.class, SPP0325.this.getIdClientServer()));
			}
		};
		controleBa111numFinal.adicionaComponente(nvgBa111numFinal, "ba111num");

		// A single-column list, since Ba111 records are shown only by "ba111num".
		btlBa111.configurarButtonList(this, "Sub-Documento",
				new String[]{"ba111num;Número"}, controleBa111numInicial, controleBa111numFinal);
		ControleDeNavegacao.inicialFinal(controleBa111numInicial, controleBa111numFinal);

		// The process lookup binds "ab73codigo" and "ab73descr". It sits in panel10 beside the
		// Sub-documento range, but it is passed to the business object as its own filter.
		controleAb73codigoInicial = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoInicial.adicionaComponente(nvgAb73codigoInicial, "ab73codigo");
		controleAb73codigoInicial.adicionaComponente(lblAb73descrInicial, "ab73descr");

		controleAb73codigoFinal = new ControleDeNavegacao(Ab73.class);
		controleAb73codigoFinal.adicionaComponente(nvgAb73codigoFinal, "ab73codigo");
		controleAb73codigoFinal.adicionaComponente(lblAb73descrFinal, "ab73descr");

		btlAb73.configurarButtonList(this, "Processos", new String[]{
				"ab73codigo;Código", "ab73descr;Descrição"}, controleAb73codigoInicial,
				controleAb73codigoFinal);
		ControleDeNavegacao.inicialFinal(controleAb73codigoInicial, controleAb73codigoFinal);
		
		// Sets the default report name. executaImprimir reads it back as the TITULO_RELATORIO
		// parameter, so a user edit to this field changes the printed title.
		super.getTxtNomeRelatorio().setText("Documentos/Pedidos na Produção");
		// The first order-type code field receives focus when the dialog opens. It is also the
		// first entry of the focus order below.
		super.setComponenteFocoInicial(nvgAb15codigoPedInicial);
		// The focus sequence follows the screen top to bottom: order section, checkboxes, Plano de
		// Produção, Documento de Produção, Batch, then Sub-documento and Processo. A new input
		// field must be inserted here or it will be skipped by keyboard navigation.
		super.setFocusOrder(nvgAb15codigoPedInicial, nvgAb15codigoPedFinal, txtEa01numInicial,
				txtEa01numFinal, txtEa01dtemisInicial, txtEa01dtemisFinal, nvgAb80codigoInicial,
				nvgAb80codigoFinal, nvgAb50codigoInicial, nvgAb50codigoFinal, chkNaoAtendidos,
				chkParcial, chkTotal, nvgBa01numInicial, nvgBa01numFinal, txtBa01dataInicial,
				txtBa01dataFinal, nvgAb15codigoDocProdInicial, nvgAb15codigoDocProdFinal,
				txtBa10numInicial, txtBa10numFinal, txtBa10dataInicial, txtBa10dataFinal,
				nvgBa11numInicial, nvgBa11numFinal, txtBa11dataInicial, txtBa11dataFinal,
				nvgBa111numInicial, nvgBa111numFinal, nvgAb73codigoInicial, nvgAb73codigoFinal);
	}

	/**
	 * Adds TITULO_RELATORIO to the report parameters first, on the calling thread. The slow data
	 * query then runs inside a MultitecSwingThread that shows the "Aguarde..." message while it
	 * works.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getValorString());

		// The thread is created and started in one expression through iniciaExecucao. This method
		// returns without waiting for the query to finish.
		new MultitecSwingThread("Aguarde... Obtendo pedidos na produção", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A new business object is obtained from the factory for each print. It receives
				// this thread's control object before the query is made.
				SPP0325BO BO = ProcessoMultitec.factory.getSPP0325BO();
				BO.setControleThread(getControleThread());

				// The 24 arguments are positional, so their order must match getDadosRelatorio
				// exactly. The aliased columns "ab15ped" and "ab15docprod" keep the two Ab15
				// document-type ranges on separate aliases of the same table, and "ab50itemped"
				// does the same for items; other ButtonLists use their default columns. The result
				// replaces the inherited print field, and getParametros supplies the map that
				// holds TITULO_RELATORIO.
				SPP0325.this.print = BO.getDadosRelatorio(
						btlAb15Ped.getWhereInicialFinal("ab15ped.ab15codigo", "ab15ped.ab15id"),
						txtEa01numInicial.getValorInteger(),
						txtEa01numFinal.getValorInteger(),
						txtEa01dtemisInicial.getValorDate(),
						txtEa01dtemisFinal.getValorDate(),
						btlAb80.getWhereInicialFinal(),
						btlAb50.getWhereInicialFinal("ab50itemped.ab50codigo", "ab50itemped.ab50id"),
						chkNaoAtendidos.isSelected(),
						chkParcial.isSelected(),
						chkTotal.isSelected(),
						btlBa01.getWhereInicialFinal(),
						txtBa01dataInicial.getValorDate(),
						txtBa01dataFinal.getValorDate(),
						btlAb15DocProd.getWhereInicialFinal("ab15docprod.ab15codigo", "ab15docprod.ab15id"),
						txtBa10numInicial.getValorInteger(),
						txtBa10numFinal.getValorInteger(),
						txtBa10dataInicial.getValorDate(),
						txtBa10dataFinal.getValorDate(),
						btlBa11.getWhereInicialFinal(),
						txtBa11dataInicial.getValorDate(),
						txtBa11dataFinal.getValorDate(),
						btlBa111.getWhereInicialFinal(), 
						btlAb73.getWhereInicialFinal(), 
						SPP0325.this.getParametros());

				// Returning true reports to MultitecSwingThread that the execution completed.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Getters return the live widgets created in initComponents. Changing a returned component's
	 * value changes what executaImprimir sends to the business object.
	 */
	public Panel getPanel10() {
		return panel10;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * After initComponents, this field's inner text field is the 0..999999999 TextFieldInteger
	 * installed during controller setup.
	 */
	public TextFieldNavegacao getNvgBa111numInicial() {
		return nvgBa111numInicial;
	}

	public TextFieldNavegacao getNvgBa111numFinal() {
		return nvgBa111numFinal;
	}

	public ButtonList getBtlBa111() {
		return btlBa111;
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

	public Panel getPanel17() {
		return panel17;
	}

	public Label getLabel19() {
		return label19;
	}

	/**
	 * The only numeric lookup whose replacement TextFieldInteger was built with false as its
	 * second constructor argument.
	 */
	public TextFieldNavegacao getNvgBa01numInicial() {
		return nvgBa01numInicial;
	}

	public Label getLabel20() {
		return label20;
	}

	public TextFieldNavegacao getNvgBa01numFinal() {
		return nvgBa01numFinal;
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

	public Panel getPanel5() {
		return panel5;
	}

	public Label getLabel30() {
		return label30;
	}

	public Label getLabel31() {
		return label31;
	}

	/**
	 * The text starts as 01/01/1900. Its getValorDate result is the Plano de Produção start date
	 * passed to the business object.
	 */
	public TextFieldData getTxtBa01dataInicial() {
		return txtBa01dataInicial;
	}

	public TextFieldData getTxtBa01dataFinal() {
		return txtBa01dataFinal;
	}

	public Panel getPanel9() {
		return panel9;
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

	public Panel getPanel11() {
		return panel11;
	}

	public Label getLabel38() {
		return label38;
	}

	public Label getLabel39() {
		return label39;
	}

	public TextFieldData getTxtBa11dataInicial() {
		return txtBa11dataInicial;
	}

	public TextFieldData getTxtBa11dataFinal() {
		return txtBa11dataFinal;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel24() {
		return label24;
	}

	public Label getLabel25() {
		return label25;
	}

	/**
	 * The focus-start component of the dialog, bound to "ab15codigo" by the order-type controller.
	 */
	public TextFieldNavegacao getNvgAb15codigoPedInicial() {
		return nvgAb15codigoPedInicial;
	}

	public Label getLblAb15nomePedInicial() {
		return lblAb15nomePedInicial;
	}

	public TextFieldNavegacao getNvgAb15codigoPedFinal() {
		return nvgAb15codigoPedFinal;
	}

	public Label getLblAb15nomePedFinal() {
		return lblAb15nomePedFinal;
	}

	public ButtonList getBtlAb15Ped() {
		return btlAb15Ped;
	}

	public Panel getPanel16() {
		return panel16;
	}

	/**
	 * Its getValorInteger result is the second argument of getDadosRelatorio, right after the
	 * order-type condition.
	 */
	public TextFieldInteger getTxtEa01numInicial() {
		return txtEa01numInicial;
	}

	public TextFieldInteger getTxtEa01numFinal() {
		return txtEa01numFinal;
	}

	public Label getLabel26() {
		return label26;
	}

	public Label getLabel27() {
		return label27;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Label getLabel28() {
		return label28;
	}

	public Label getLabel29() {
		return label29;
	}

	/**
	 * Issue-date start field, read with getValorDate when printing.
	 */
	public TextFieldData getTxtEa01dtemisInicial() {
		return txtEa01dtemisInicial;
	}

	public TextFieldData getTxtEa01dtemisFinal() {
		return txtEa01dtemisFinal;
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

	public Panel getPanel14() {
		return panel14;
	}

	public Label getLabel14() {
		return label14;
	}

	public Label getLabel15() {
		return label15;
	}

	/**
	 * Product code field, whose controller only lists Ab50 rows with "ab50mps = 1".
	 */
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

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public Label getLabel32() {
		return label32;
	}

	public Label getLabel33() {
		return label33;
	}

	/**
	 * Production-document type field, kept separate from the order-type field returned by
	 * getNvgAb15codigoPedInicial.
	 */
	public TextFieldNavegacao getNvgAb15codigoDocProdInicial() {
		return nvgAb15codigoDocProdInicial;
	}

	public Label getLblAb15nomeDocProdInicial() {
		return lblAb15nomeDocProdInicial;
	}

	public TextFieldNavegacao getNvgAb15codigoDocProdFinal() {
		return nvgAb15codigoDocProdFinal;
	}

	public Label getLblAb15nomeDocProdFinal() {
		return lblAb15nomeDocProdFinal;
	}

	public ButtonList getBtlAb15DocProd() {
		return btlAb15DocProd;
	}

	public Panel getPanel19() {
		return panel19;
	}

	/**
	 * The empty-by-default start of the production document number range, capped at 999999999.
	 */
	public TextFieldInteger getTxtBa10numInicial() {
		return txtBa10numInicial;
	}

	public TextFieldInteger getTxtBa10numFinal() {
		return txtBa10numFinal;
	}

	public Label getLabel34() {
		return label34;
	}

	public Label getLabel35() {
		return label35;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public Label getLabel36() {
		return label36;
	}

	public Label getLabel37() {
		return label37;
	}

	public TextFieldData getTxtBa10dataInicial() {
		return txtBa10dataInicial;
	}

	public TextFieldData getTxtBa10dataFinal() {
		return txtBa10dataFinal;
	}

	/**
	 * Controller getters expose the anonymous subclasses built in initComponents. The Ab50 and
	 * Ba111 controllers carry the custom joins and where clauses described there.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		return controleAb50codigoInicial;
	}

	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	public ControleDeNavegacao getControleAb15codigoPedInicial() {
		return controleAb15codigoPedInicial;
	}

	public ControleDeNavegacao getControleAb15codigoPedFinal() {
		return controleAb15codigoPedFinal;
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

	public ControleDeNavegacao getControleAb15codigoDocProdInicial() {
		return controleAb15codigoDocProdInicial;
	}

	public ControleDeNavegacao getControleAb15codigoDocProdFinal() {
		return controleAb15codigoDocProdFinal;
	}

	public ControleDeNavegacao getControleBa11numInicial() {
		return controleBa11numInicial;
	}

	public ControleDeNavegacao getControleBa11numFinal() {
		return controleBa11numFinal;
	}

	/**
	 * Returns the controller whose query joins Ba11 and Ab73 with INNER JOIN and Ab50 and Aa50
	 * with LEFT JOIN.
	 */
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
	 * Starts selected with setSelectDefault(true), like chkParcial. Its isSelected value is the
	 * first of the three checkbox flags passed when printing.
	 */
	public CheckBox getChkNaoAtendidos() {
		return chkNaoAtendidos;
	}

	public CheckBox getChkParcial() {
		return chkParcial;
	}

	/**
	 * Starts unchecked, and its isSelected value is the third checkbox flag in the
	 * getDadosRelatorio argument list.
	 */
	public CheckBox getChkTotal() {
		return chkTotal;
	}
}
