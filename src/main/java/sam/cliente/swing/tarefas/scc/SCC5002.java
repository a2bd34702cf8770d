/*
 * Builds and runs a Swing filter window for the report named "Documentos". The constructor places
 * every widget at fixed coordinates. windowLoad pairs each initial/final lookup controller and
 * applies the detail-mode rule. executaImprimir turns all filter values into one
 * SCC5002BO.getDadosRelatorio call. The inputs are three code-range lookups (one limited by a
 * custom where clause), a document-number range and six date ranges. Three Considerar check boxes
 * sit beside their date ranges, and radio groups choose ordering, calculation mode and detail
 * level. The business call runs inside a MultitecSwingThread and stores its result in the
 * inherited print field, after report parameters and subreport paths have been added.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scc.SCC5002BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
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
import sam.vo.cgs.Ab80;

/**
 * Each field below holds one widget created in initComponents. The six ControleDeNavegacao fields
 * bind lookup code fields to their description labels.
 */
public class SCC5002 extends TelaRelatorio {

	/**
	 * Widgets of the panel titled Representantes. nvgAb80RepI/F take codes of up to 10 characters,
	 * lblAa80naRepI/F are bound to aa80na, and btlAb80Rep supplies the where clause for this range
	 * in executaImprimir.
	 */
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel1;
	private RadioButton rdoCodigo;
	private RadioButton rdoNomeEnt;
	private CheckBox chkSaltarPagina;
	private Panel panel2;
	private Panel panel4;
	private Label label4;
	private Label label5;
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtPgtoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtPgtoFin;
	private CheckBox chkConsPgto;
	private Panel pnlBaixa;
	private Label lblDa02DtVctoIni3;
	private TextFieldData txtDtBaixaIni;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtBaixaFin;
	private CheckBox chkConsBaixa;
	/**
	 * Same layout as the Representantes group, but nested in panel2 under the title Entidades. Its
	 * controllers carry no custom where clause.
	 */
	private Panel pnlControleAa81;
	private Label labelAb80codigoIni2;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni6;
	private Label lblDa02DtVctoFim6;
	private TextFieldData txtDtVctoIni;
	private TextFieldData txtDtVctoFin;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private CheckBox chkImprimirItens;
	private Panel pnlCredito;
	private Label lblDa02DtVctoIni4;
	private TextFieldData txtCreditoIni;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtCreditoFin;
	private CheckBox chkConsCredito;
	private Panel pnlCalculo;
	private Label lblDa02DtVctoIni5;
	private TextFieldData txtCalculoIni;
	private Label lblDa02DtVctoFim5;
	private TextFieldData txtCalculoFin;
	private RadioButton rdoComCalculo;
	private RadioButton rdoSemCalculo;
	private RadioButton rdoCalcNenhum;
	private CheckBox chkImpTotGeral;
	private Panel panel3;
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private CheckBox chkImpLctosComissao;
	/**
	 * Only the RepI and RepF controllers override getWhereNavegacao; the other four are plain
	 * instances. All six are assigned at the end of initComponents.
	 */
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;

	/**
	 * Order matters: initComponents must run before any field is used. The report name is then
	 * written into the superclass text field, whose value executaImprimir reads back as
	 * TITULO_RELATORIO.
	 */
	public SCC5002(Frame parent) {
		super(parent);
		super.setTitle("SCC5002 - Documentos");
		this.initComponents();
		super.getTxtNomeRelatorio().setValor("Documentos");
	}

	/**
	 * Creates every widget, places each one with absolute bounds (every container uses a null
	 * layout), sizes the content pane and packs. Only after that does it wire radio groups, date
	 * defaults, lookup controllers and focus order, so none of that wiring affects the computed
	 * size.
	 */
	protected void initComponents() {
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel1 = new Panel();
		rdoCodigo = new RadioButton();
		rdoNomeEnt = new RadioButton();
		chkSaltarPagina = new CheckBox();
		panel2 = new Panel();
		panel4 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlPgto = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtPgtoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtPgtoFin = new TextFieldData();
		chkConsPgto = new CheckBox();
		pnlBaixa = new Panel();
		lblDa02DtVctoIni3 = new Label();
		txtDtBaixaIni = new TextFieldData();
		lblDa02DtVctoFim3 = new Label();
		txtDtBaixaFin = new TextFieldData();
		chkConsBaixa = new CheckBox();
		pnlControleAa81 = new Panel();
		labelAb80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni6 = new Label();
		lblDa02DtVctoFim6 = new Label();
		txtDtVctoIni = new TextFieldData();
		txtDtVctoFin = new TextFieldData();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		chkImprimirItens = new CheckBox();
		pnlCredito = new Panel();
		lblDa02DtVctoIni4 = new Label();
		txtCreditoIni = new TextFieldData();
		lblDa02DtVctoFim4 = new Label();
		txtCreditoFin = new TextFieldData();
		chkConsCredito = new CheckBox();
		pnlCalculo = new Panel();
		lblDa02DtVctoIni5 = new Label();
		txtCalculoIni = new TextFieldData();
		lblDa02DtVctoFim5 = new Label();
		txtCalculoFin = new TextFieldData();
		rdoComCalculo = new RadioButton();
		rdoSemCalculo = new RadioButton();
		rdoCalcNenhum = new RadioButton();
		chkImpTotGeral = new CheckBox();
		panel3 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		chkImpLctosComissao = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically, so every child added below needs
		// its own setBounds call or it keeps a zero size.
		contentPane.setLayout(null);

		// ======== pnlControleAa80 ========
		{
			// The titled border adds top and left insets. Children are placed at y values such as
			// 18 and 24, which already clear the bold title text.
			pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			// ---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			// The label keeps its own preferred size at a fixed origin, so longer text widens it
			// to the right instead of clipping it.
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 24), labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepI);
			// Lookup fields get a fixed width of 99 but keep their preferred height, so the row
			// height follows the look and feel.
			nvgAb80RepI.setBounds(38, 18, 99, nvgAb80RepI.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 48), labelAb80codigoFin.getPreferredSize()));

			// ---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 42, 99, nvgAb80RepF.getPreferredSize().height);

			pnlControleAa80.add(btlAb80Rep);
			// The button list sits at x=576, just after the description labels, which end at
			// 139+433=572.
			btlAb80Rep.setBounds(576, 25, 40, 31);

			// ---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(139, 18, 433, 20);

			// ---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(139, 42, 433, 20);

			// ---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			// Preferred size is the farthest right and bottom edge of any child. Here the widest
			// is btlAb80Rep at 576+40=616, and the lowest fixed-height child is lblAa80naRepF at
			// 42+20=62; the lookup fields may reach lower depending on their preferred height.
			for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			// Only the right and bottom insets are added, because each child's x and y are
			// measured from the panel's outer corner and so already include the left and top
			// insets.
			Insets insets = pnlControleAa80.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			// The computed size is stored as both minimum and preferred size. The parent still
			// sets explicit bounds right after, and on this screen those bounds decide the visible
			// size.
			pnlControleAa80.setMinimumSize(preferredSize);
			pnlControleAa80.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa80);
		// Occupies x 3 to 626 of the first row, leaving room for panel1, which starts at x=629.
		pnlControleAa80.setBounds(3, 3, 623, 70);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Ordena\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);

			// ---- rdoCodigo ----
			rdoCodigo.setText("C\u00f3digo");
			rdoCodigo.setSelectDefault(true);
			// Código starts selected, so the ordering flag passed as rdoCodigo.isSelected() is
			// true unless the user picks Nome.
			rdoCodigo.setSelected(true);
			panel1.add(rdoCodigo);
			rdoCodigo.setBounds(new Rectangle(new Point(8, 18), rdoCodigo.getPreferredSize()));

			// ---- rdoNomeEnt ----
			rdoNomeEnt.setText("Nome");
			panel1.add(rdoNomeEnt);
			rdoNomeEnt.setBounds(new Rectangle(new Point(8, 43), rdoNomeEnt.getPreferredSize()));

			// ---- compute preferred size ----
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
		contentPane.add(panel1);
		// panel1 ends at 629+79=708, which together with panel2 sets the widest edge of the
		// content pane.
		panel1.setBounds(629, 2, 79, 71);

		// ---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina entre representantes");
		// Placed directly on the content pane in a column at x=482. chkSaltarPagina,
		// chkImprimirItens, chkImpTotGeral and chkImpLctosComissao sit at y 229, 246, 263 and 280,
		// one check-box height of 17 apart.
		contentPane.add(chkSaltarPagina);
		chkSaltarPagina.setBounds(482, 229, 210, 17);

		// ======== panel2 ========
		{
			// panel2 nests six sub-panels. The top row holds the number range and three date
			// panels; the second row, starting at y=82, holds the Tipo and Entidades lookups.
			panel2.setBorder(new TitledBorder(null, "Documentos Financeiros", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel2.setLayout(null);

			// ======== panel4 ========
			{
				panel4.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel4.setLayout(null);

				// ---- label4 ----
				label4.setText("Final");
				panel4.add(label4);
				label4.setBounds(7, 46, 22, 14);

				// ---- label5 ----
				label5.setText("Inicial");
				panel4.add(label5);
				label5.setBounds(7, 22, 27, 14);

				// ---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// The number range starts at 0 and 999999999, the same limit given to setMaxValue,
				// so by default it spans every value the fields accept.
				txtNumDocIni.setText("0");
				panel4.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(37, 15), txtNumDocIni.getPreferredSize()));

				// ---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel4.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(37, 39), txtNumDocFin.getPreferredSize()));

				// ---- compute preferred size ----
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
			panel2.add(panel4);
			// Top-row bounds are relative to panel2 and tile at x = 5, 116, 258, 401, 558. Each
			// panel overlaps its left neighbour by one pixel: 5+112=117 against 116, 116+143=259
			// against 258, and so on, so adjacent borders share a column.
			panel4.setBounds(5, 15, 112, 67);

			// ======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				// ---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2
						.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni2.getPreferredSize()));

				// ---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2
						.setBounds(new Rectangle(new Point(7, 46), lblDa02DtVctoFim2.getPreferredSize()));

				// ---- txtDtEmisIni ----
				txtDtEmisIni.setText("01/01/1900");
				// Every date range on the screen starts with the text 01/01/1900 and 31/12/2099.
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(37, 16, 100, 20);

				// ---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(37, 40, 100, 20);

				// ---- compute preferred size ----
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
			panel2.add(pnlDatas2);
			pnlDatas2.setBounds(116, 15, 143, 67);

			// ======== pnlPgto ========
			{
				// The title is a single space rather than empty, so TitledBorder still reserves
				// the title strip. chkConsPgto, added below at y=-1, is drawn over that strip in
				// place of a title.
				pnlPgto.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlPgto.setLayout(null);

				// ---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlPgto.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni
						.setBounds(new Rectangle(new Point(12, 23), lblDa02DtVctoIni.getPreferredSize()));

				// ---- txtDtPgtoIni ----
				txtDtPgtoIni.setText("01/01/1900");
				pnlPgto.add(txtDtPgtoIni);
				txtDtPgtoIni.setBounds(45, 16, 100, txtDtPgtoIni.getPreferredSize().height);

				// ---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlPgto.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim
						.setBounds(new Rectangle(new Point(12, 47), lblDa02DtVctoFim.getPreferredSize()));

				// ---- txtDtPgtoFin ----
				txtDtPgtoFin.setText("31/12/2099");
				pnlPgto.add(txtDtPgtoFin);
				txtDtPgtoFin.setBounds(45, 40, 100, txtDtPgtoFin.getPreferredSize().height);

				// ---- chkConsPgto ----
				chkConsPgto.setText("<html><b>Considerar Pagamento</b></html>");
				chkConsPgto.setSelectDefault(true);
				pnlPgto.add(chkConsPgto);
				// A y of -1 and a height of 15 keep the check box inside the reserved title strip.
				// Its width follows the preferred width of the HTML text.
				chkConsPgto.setBounds(5, -1, chkConsPgto.getPreferredSize().width, 15);

				// ---- compute preferred size ----
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlPgto.getComponentCount(); i++) {
					Rectangle bounds = pnlPgto.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlPgto.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlPgto.setMinimumSize(preferredSize);
				pnlPgto.setPreferredSize(preferredSize);
			}
			panel2.add(pnlPgto);
			// pnlPgto is 158 wide, against 143 or 144 for the other date panels, since its fields
			// start at x=45 rather than 37 and end at 45+100=145.
			pnlPgto.setBounds(401, 15, 158, 67);

			// ======== pnlBaixa ========
			{
				pnlBaixa.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				pnlBaixa.setLayout(null);

				// ---- lblDa02DtVctoIni3 ----
				lblDa02DtVctoIni3.setText("Inicial");
				pnlBaixa.add(lblDa02DtVctoIni3);
				lblDa02DtVctoIni3
						.setBounds(new Rectangle(new Point(7, 21), lblDa02DtVctoIni3.getPreferredSize()));

				// ---- txtDtBaixaIni ----
				txtDtBaixaIni.setText("01/01/1900");
				pnlBaixa.add(txtDtBaixaIni);
				txtDtBaixaIni.setBounds(37, 14, 100, txtDtBaixaIni.getPreferredSize().height);

				// ---- lblDa02DtVctoFim3 ----
				lblDa02DtVctoFim3.setText("Final");
				pnlBaixa.add(lblDa02DtVctoFim3);
				lblDa02DtVctoFim3
						.setBounds(new Rectangle(new Point(7, 46), lblDa02DtVctoFim3.getPreferredSize()));

				// ---- txtDtBaixaFin ----
				txtDtBaixaFin.setText("31/12/2099");
				pnlBaixa.add(txtDtBaixaFin);
				txtDtBaixaFin.setBounds(37, 39, 100, txtDtBaixaFin.getPreferredSize().height);

				// ---- chkConsBaixa ----
				chkConsBaixa.setText("<html><b>Considerar Baixa</b></html>");
				chkConsBaixa.setSelectDefault(true);
				pnlBaixa.add(chkConsBaixa);
				// Uses the same arrangement as chkConsPgto: this check box fills the blank title
				// strip of pnlBaixa.
				chkConsBaixa.setBounds(6, -1, chkConsBaixa.getPreferredSize().width, 15);

				// ---- compute preferred size ----
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlBaixa.getComponentCount(); i++) {
					Rectangle bounds = pnlBaixa.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlBaixa.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlBaixa.setMinimumSize(preferredSize);
				pnlBaixa.setPreferredSize(preferredSize);
			}
			panel2.add(pnlBaixa);
			pnlBaixa.setBounds(558, 15, 143, 67);

			// ======== pnlControleAa81 ========
			{
				// Entidades lookup panel with bounds relative to panel2. Its description labels
				// are 183 wide, against 433 in the Representantes panel, so its button list sits
				// at x=326.
				pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlControleAa81.setLayout(null);

				// ---- labelAb80codigoIni2 ----
				labelAb80codigoIni2.setText("Inicial");
				pnlControleAa81.add(labelAb80codigoIni2);
				labelAb80codigoIni2.setBounds(new Rectangle(new Point(8, 22),
						labelAb80codigoIni2.getPreferredSize()));

				// ---- nvgAb80I ----
				nvgAb80I.setMaxLength(10);
				pnlControleAa81.add(nvgAb80I);
				nvgAb80I.setBounds(38, 16, 99, nvgAb80I.getPreferredSize().height);

				// ---- labelAb80codigoFin2 ----
				labelAb80codigoFin2.setText("Final");
				pnlControleAa81.add(labelAb80codigoFin2);
				labelAb80codigoFin2.setBounds(new Rectangle(new Point(8, 47),
						labelAb80codigoFin2.getPreferredSize()));

				// ---- nvgAb80F ----
				nvgAb80F.setMaxLength(10);
				pnlControleAa81.add(nvgAb80F);
				nvgAb80F.setBounds(38, 41, 99, nvgAb80F.getPreferredSize().height);

				// ---- btlAb80 ----
				pnlControleAa81.add(btlAb80);
				btlAb80.setBounds(326, 22, 40, 31);

				// ---- lblAa80naI ----
				lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa81.add(lblAa80naI);
				lblAa80naI.setBounds(140, 16, 183, 20);

				// ---- lblAa80naF ----
				lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlControleAa81.add(lblAa80naF);
				lblAa80naF.setBounds(140, 41, 183, 20);

				// ---- compute preferred size ----
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa81.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa81.setMinimumSize(preferredSize);
				pnlControleAa81.setPreferredSize(preferredSize);
			}
			panel2.add(pnlControleAa81);
			// Starts at x=328, where panel9 ends (5+323), and fills the second row of panel2 out
			// to 328+373=701.
			pnlControleAa81.setBounds(328, 82, 373, 68);

			// ======== pnlDatas3 ========
			{
				pnlDatas3.setBorder(new TitledBorder(null, "Vencimento Nominal", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas3.setLayout(null);

				// ---- lblDa02DtVctoIni6 ----
				lblDa02DtVctoIni6.setText("Inicial");
				pnlDatas3.add(lblDa02DtVctoIni6);
				lblDa02DtVctoIni6
						.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni6.getPreferredSize()));

				// ---- lblDa02DtVctoFim6 ----
				lblDa02DtVctoFim6.setText("Final");
				pnlDatas3.add(lblDa02DtVctoFim6);
				lblDa02DtVctoFim6
						.setBounds(new Rectangle(new Point(7, 46), lblDa02DtVctoFim6.getPreferredSize()));

				// ---- txtDtVctoIni ----
				txtDtVctoIni.setText("01/01/1900");
				pnlDatas3.add(txtDtVctoIni);
				txtDtVctoIni.setBounds(37, 16, 100, 20);

				// ---- txtDtVctoFin ----
				txtDtVctoFin.setText("31/12/2099");
				pnlDatas3.add(txtDtVctoFin);
				txtDtVctoFin.setBounds(37, 40, 100, 20);

				// ---- compute preferred size ----
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlDatas3.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlDatas3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlDatas3.setMinimumSize(preferredSize);
				pnlDatas3.setPreferredSize(preferredSize);
			}
			panel2.add(pnlDatas3);
			// pnlDatas3 is added after pnlControleAa81 but sits in the top row between the
			// emission and payment panels (x 258 to 402). Add order differs from visual order, and
			// focus order is set explicitly at the end of initComponents.
			pnlDatas3.setBounds(258, 15, 144, 67);

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP,
						new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				// Tipo codes accept up to 5 characters, against 10 for the Ab80 code fields.
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 67, 20);

				// ---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(107, 17, 163, 20);

				// ---- btlAb15 ----
				panel9.add(btlAb15);
				// The button list spans y 25 to 56, between the initial row at y=17 and the final
				// row at y=42.
				btlAb15.setBounds(274, 25, 40, 31);

				// ---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 67, 20);

				// ---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(107, 42, 163, 20);

				// ---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				// ---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				// ---- compute preferred size ----
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel9.getComponentCount(); i++) {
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
			panel2.add(panel9);
			panel9.setBounds(5, 82, 323, 70);

			// ---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			// panel2's preferred size reaches its widest children, pnlBaixa (558+143) and
			// pnlControleAa81 (328+373), both ending at 701. Its lowest child is panel9 at
			// 82+70=152, and the right and bottom insets are added on top.
			for (int i = 0; i < panel2.getComponentCount(); i++) {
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
		contentPane.add(panel2);
		// panel2 starts at y=74, just below the first row, which ends at 3+70=73. Its height of
		// 155 ends at 229, where chkSaltarPagina begins.
		panel2.setBounds(3, 74, 705, 155);

		// ---- chkImprimirItens ----
		chkImprimirItens.setText("Imprimir itens");
		contentPane.add(chkImprimirItens);
		chkImprimirItens.setBounds(482, 246, 99, 17);

		// ======== pnlCredito ========
		{
			// Credit date range laid out like pnlPgto and pnlBaixa, with chkConsCredito taking the
			// blank title strip.
			pnlCredito.setBorder(new TitledBorder(null, " ", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlCredito.setLayout(null);

			// ---- lblDa02DtVctoIni4 ----
			lblDa02DtVctoIni4.setText("Inicial");
			pnlCredito.add(lblDa02DtVctoIni4);
			lblDa02DtVctoIni4
					.setBounds(new Rectangle(new Point(7, 23), lblDa02DtVctoIni4.getPreferredSize()));

			// ---- txtCreditoIni ----
			txtCreditoIni.setText("01/01/1900");
			pnlCredito.add(txtCreditoIni);
			txtCreditoIni.setBounds(37, 16, 100, txtCreditoIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim4 ----
			lblDa02DtVctoFim4.setText("Final");
			pnlCredito.add(lblDa02DtVctoFim4);
			lblDa02DtVctoFim4
					.setBounds(new Rectangle(new Point(7, 47), lblDa02DtVctoFim4.getPreferredSize()));

			// ---- txtCreditoFin ----
			txtCreditoFin.setText("31/12/2099");
			pnlCredito.add(txtCreditoFin);
			txtCreditoFin.setBounds(37, 40, 100, txtCreditoFin.getPreferredSize().height);

			// ---- chkConsCredito ----
			chkConsCredito.setText("<html><b>Considerar Cr\u00e9dito</b></html>");
			chkConsCredito.setSelectDefault(true);
			pnlCredito.add(chkConsCredito);
			chkConsCredito.setBounds(6, -1, chkConsCredito.getPreferredSize().width, 15);

			// ---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlCredito.getComponentCount(); i++) {
				Rectangle bounds = pnlCredito.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlCredito.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCredito.setMinimumSize(preferredSize);
			pnlCredito.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlCredito);
		pnlCredito.setBounds(3, 230, 144, 68);

		// ======== pnlCalculo ========
		{
			pnlCalculo.setBorder(new TitledBorder(null, "C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			// The three radio buttons fill the left column at x=9 and y = 15, 32, 49. The date
			// range is shifted right, to x=101 for labels and x=131 for fields.
			pnlCalculo.setLayout(null);

			// ---- lblDa02DtVctoIni5 ----
			lblDa02DtVctoIni5.setText("Inicial");
			pnlCalculo.add(lblDa02DtVctoIni5);
			lblDa02DtVctoIni5.setBounds(new Rectangle(new Point(101, 20),
					lblDa02DtVctoIni5.getPreferredSize()));

			// ---- txtCalculoIni ----
			txtCalculoIni.setText("01/01/1900");
			pnlCalculo.add(txtCalculoIni);
			txtCalculoIni.setBounds(131, 15, 100, txtCalculoIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim5 ----
			lblDa02DtVctoFim5.setText("Final");
			pnlCalculo.add(lblDa02DtVctoFim5);
			lblDa02DtVctoFim5.setBounds(new Rectangle(new Point(101, 45),
					lblDa02DtVctoFim5.getPreferredSize()));

			// ---- txtCalculoFin ----
			txtCalculoFin.setText("31/12/2099");
			pnlCalculo.add(txtCalculoFin);
			txtCalculoFin.setBounds(131, 40, 100, txtCalculoFin.getPreferredSize().height);

			// ---- rdoComCalculo ----
			rdoComCalculo.setText("Com c\u00e1lculo");
			rdoComCalculo.setSelectDefault(true);
			// Com cálculo starts selected, so one calculation mode is already chosen when the
			// screen opens; buttonGroup3 below keeps the three modes exclusive.
			rdoComCalculo.setSelected(true);
			pnlCalculo.add(rdoComCalculo);
			rdoComCalculo.setBounds(9, 15, 87, 15);

			// ---- rdoSemCalculo ----
			rdoSemCalculo.setText("Sem c\u00e1lculo");
			pnlCalculo.add(rdoSemCalculo);
			rdoSemCalculo.setBounds(9, 32, 86, 15);

			// ---- rdoCalcNenhum ----
			rdoCalcNenhum.setText("Nenhum");
			pnlCalculo.add(rdoCalcNenhum);
			rdoCalcNenhum.setBounds(9, 49, 70, 15);

			// ---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < pnlCalculo.getComponentCount(); i++) {
				Rectangle bounds = pnlCalculo.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlCalculo.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlCalculo.setMinimumSize(preferredSize);
			pnlCalculo.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlCalculo);
		// Bottom row: pnlCredito spans x 3 to 147, pnlCalculo 146 to 385 and panel3 384 to 481,
		// each overlapping the previous one by one pixel. The check-box column starts at 482.
		pnlCalculo.setBounds(146, 230, 239, 68);

		// ---- chkImpTotGeral ----
		chkImpTotGeral.setText("Imprimir total geral");
		contentPane.add(chkImpTotGeral);
		chkImpTotGeral.setBounds(482, 263, 124, 17);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING,
					TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ---- rdoAnalitico ----
			rdoAnalitico.setText("Anal\u00edtico");
			rdoAnalitico.setSelectDefault(true);
			rdoAnalitico.setSelected(true);
			// setSelected(true) above runs before this listener exists, so it fires no event;
			// windowLoad applies the starting state instead. A later switch fires one event for
			// the deselected button and one for the selected button.
			rdoAnalitico.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoAnaliticoItemStateChanged(e);
				}
			});
			panel3.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(10, 18), rdoAnalitico.getPreferredSize()));

			// ---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			rdoSintetico.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					rdoSinteticoItemStateChanged(e);
				}
			});
			panel3.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(10, 41), rdoSintetico.getPreferredSize()));

			// ---- compute preferred size ----
			Dimension preferredSize = new Dimension();
			for (int i = 0; i < panel3.getComponentCount(); i++) {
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
		contentPane.add(panel3);
		panel3.setBounds(384, 230, 97, 68);

		// ---- chkImpLctosComissao ----
		chkImpLctosComissao.setText("Imprimir Lan\u00e7amentos da comiss\u00e3o");
		contentPane.add(chkImpLctosComissao);
		chkImpLctosComissao.setBounds(482, 280, 203, 17);

		// ---- compute preferred size ----
		Dimension preferredSize = new Dimension();
		// The content pane's preferred size comes from its children. The widest edge is 708
		// (panel2 at 3+705 and panel1 at 629+79) and the lowest is 298 (the bottom row at 230+68),
		// plus the right and bottom insets.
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
		// pack sizes the window from the preferred size just set on the content pane, because a
		// null layout cannot compute one itself.
		pack();
		// Positioning after pack means the final window size is used when placing it relative to
		// its owner.
		setLocationRelativeTo(getOwner());

		// ---- buttonGroup1 ----
		ButtonGroup buttonGroup1 = new ButtonGroup();
		// Three ButtonGroups make each radio set exclusive: ordering, calculation mode and detail
		// level. The groups are local, but ButtonGroup.add stores the group in each button's
		// model, so they stay in effect.
		buttonGroup1.add(rdoCodigo);
		buttonGroup1.add(rdoNomeEnt);

		// ---- buttonGroup3 ----
		ButtonGroup buttonGroup3 = new ButtonGroup();
		buttonGroup3.add(rdoComCalculo);
		buttonGroup3.add(rdoSemCalculo);
		buttonGroup3.add(rdoCalcNenhum);

		// ---- buttonGroup4 ----
		ButtonGroup buttonGroup4 = new ButtonGroup();
		buttonGroup4.add(rdoAnalitico);
		buttonGroup4.add(rdoSintetico);

		// Writes the same 0 and 999999999 through setValor, on top of the text set during layout.
		txtNumDocIni.setValor(0);
		txtNumDocFin.setValor(999999999);

		// ---- txtDtInis ----
		txtDtEmisIni.setExibeDefault(true);
		// setExibeDefault is switched on for all twelve date fields, the initial and final field
		// of each of the six ranges.
		txtDtEmisFim.setExibeDefault(true);
		txtDtVctoIni.setExibeDefault(true);
		txtDtVctoFin.setExibeDefault(true);
		txtDtBaixaIni.setExibeDefault(true);
		txtDtBaixaFin.setExibeDefault(true);
		txtDtPgtoIni.setExibeDefault(true);
		txtDtPgtoFin.setExibeDefault(true);
		txtCalculoIni.setExibeDefault(true);
		txtCalculoFin.setExibeDefault(true);
		txtCreditoIni.setExibeDefault(true);
		txtCreditoFin.setExibeDefault(true);

		// Lookup controller for the initial representative code. Its where clause keeps rows with
		// ab80rep equal to the bound value and appends, with AND, the clause
		// RootDAO.getWherePadrao builds for Ab80 and this screen's getIdClientServer().
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer serverId) {
				// The "rep", 1 pair binds the named parameter :rep to 1. The space after :rep
				// separates it from the appended clause.
				return ParametrosWhere.createWhere("ab80rep = :rep "
						+ RootDAO.getWherePadrao("AND", Ab80.class, SCC5002.this.getIdClientServer()), "rep", 1);
			}
		};
		// Each adicionaComponente call pairs a widget with an Ab80 property name: the code field
		// with ab80codigo and the bevelled label with aa80na.
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");

		// The final controller repeats the same override, because the filter belongs to each
		// controller instance and both ends of the range must carry it.
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer serverId) {
				return ParametrosWhere.createWhere("ab80rep = :rep "
						+ RootDAO.getWherePadrao("AND", Ab80.class, SCC5002.this.getIdClientServer()), "rep", 1);
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");

		// The button list receives column specs in "property;header" form plus the initial and
		// final controllers. executaImprimir later asks it for the where clause of the chosen
		// range.
		btlAb80Rep.configurarButtonList(this, "Entidades",
				new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80RepI,
				controleAb80RepF);

		// The Entidades controllers use the plain constructor, so no ab80rep condition is added to
		// their lookups.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// Uses the same column specs as btlAb80Rep. In executaImprimir the clause from this list
		// is qualified with ab80ent instead of ab80rep, which keeps the two Ab80 filters apart.
		btlAb80.configurarButtonList(this, "Entidades",
				new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

		// ---- nvgAb15I ----
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		// The Tipo controllers bind ab15codigo and ab15nome of Ab15 in the same way.
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		// ---- nvgAb15F ----
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// Unlike the two Ab80 lists, btlAb15 is later asked for its where clause without column
		// arguments.
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		// The three Considerar check boxes stand in for border titles, so they take the
		// look-and-feel's title colour to match the other panels' titles.
		chkConsBaixa.setForeground(UIManager.getColor("TitledBorder.titleColor"));
		chkConsPgto.setForeground(UIManager.getColor("TitledBorder.titleColor"));
		chkConsCredito.setForeground(UIManager.getColor("TitledBorder.titleColor"));

		// Focus starts on the first representative code and then follows the list below. Each
		// Considerar check box comes just before the two date fields of its range.
		super.setComponenteFocoInicial(nvgAb80RepI);
		super.setFocusOrder(nvgAb80RepI, nvgAb80RepF, rdoCodigo, rdoNomeEnt, txtNumDocIni, txtNumDocFin,
				txtDtEmisIni, txtDtEmisFim, txtDtVctoIni, txtDtVctoFin, chkConsPgto, txtDtPgtoIni,
				txtDtPgtoFin, chkConsBaixa, txtDtBaixaIni, txtDtBaixaFin, nvgAb15I, nvgAb15F, nvgAb80I,
				nvgAb80F, chkConsCredito, txtCreditoIni, txtCreditoFin, rdoComCalculo, rdoSemCalculo,
				rdoCalcNenhum, txtCalculoIni, txtCalculoFin, rdoAnalitico, rdoSintetico, chkSaltarPagina,
				chkImprimirItens, chkImpTotGeral, chkImpLctosComissao);

	}

	/**
	 * Pairs each initial/final controller with ControleDeNavegacao.inicialFinal, then calls
	 * configurarTela. That call is needed because rdoAnalitico was selected before its listener
	 * was attached, so no event has applied the starting state.
	 */
	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		this.configurarTela();
	}

	/**
	 * Works in two stages: report parameters are added here on the calling thread, then the data
	 * query runs inside a MultitecSwingThread. The parameters must be added first, since the
	 * business call receives getParametros() as its last argument.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		// The title is taken from the editable report-name field, which the constructor presets to
		// "Documentos".
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("IMPRIMIR_ITENS", chkImprimirItens.isSelected());
		super.addParametro("IMPRIMIR_TOT_GERAL", chkImpTotGeral.isSelected());
		// Paths to three compiled subreports, resolved through getCaminhoRelatorio, go in as
		// parameters alongside the title and the two print flags.
		super.addParametro("scc5002r1s1Path", super.getCaminhoRelatorio("SCC5002R1S1.jasper"));
		super.addParametro("scc5002r1s2Path", super.getCaminhoRelatorio("SCC5002R1S2.jasper"));
		super.addParametro("scc5002r1s3Path", super.getCaminhoRelatorio("SCC5002R1S3.jasper"));

		// The thread is created with the message "Aguarde..." and started by iniciaExecucao;
		// execucao returns true once the data call completes.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {

				SCC5002BO scc5002BO = ProcessoMultitec.factory.getSCC5002BO();
				// Hands this thread's getControleThread() to the business object before the query
				// runs.
				scc5002BO.setControleThread(getControleThread());

				// Arguments are passed in this order: the detail flag (true for Analítico); where
				// clauses for the ab80rep range, the ab80ent range and the Tipo range; the number
				// range; the emission, due, payment, write-off, credit and calculation dates, each
				// with its Considerar flag; the mode; the ordering, page-break and comissão flags;
				// and the parameter map. The mode is 0 for Com cálculo, 1 for Sem cálculo and 2
				// otherwise. For example, with Sem cálculo selected the first test fails and the
				// nested test gives 1.
				SCC5002.this.print = scc5002BO.getDadosRelatorio(rdoAnalitico.isSelected(),
						btlAb80Rep.getWhereInicialFinal("ab80rep.ab80codigo", "ab80rep.ab80id"),
						btlAb80.getWhereInicialFinal("ab80ent.ab80codigo", "ab80ent.ab80id"),
						btlAb15.getWhereInicialFinal(), txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
						txtDtVctoIni.getValorDate(), txtDtVctoFin.getValorDate(),
						txtDtPgtoIni.getValorDate(), txtDtPgtoFin.getValorDate(),
						chkConsPgto.isSelected(), txtDtBaixaIni.getValorDate(),
						txtDtBaixaFin.getValorDate(), chkConsBaixa.isSelected(),
						txtCreditoIni.getValorDate(), txtCreditoFin.getValorDate(),
						chkConsCredito.isSelected(), txtCalculoIni.getValorDate(),
						txtCalculoFin.getValorDate(),
						rdoComCalculo.isSelected() ? 0 : (rdoSemCalculo.isSelected() ? 1 : 2),
						rdoCodigo.isSelected(), chkSaltarPagina.isSelected(),
						chkImpLctosComissao.isSelected(), SCC5002.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Passes rdoAnalitico's current state to setHabilitado on chkImprimirItens, chkImpTotGeral and
	 * chkSaltarPagina; chkImpLctosComissao is not included. The method reads the selection afresh
	 * each time, so repeated calls give the same result.
	 */
	private void configurarTela() {
		boolean habilitado = rdoAnalitico.isSelected();
		chkImprimirItens.setHabilitado(habilitado);
		chkImpTotGeral.setHabilitado(habilitado);
		chkSaltarPagina.setHabilitado(habilitado);
	}

	/**
	 * Ignores the event and recomputes from the current selection, so the order in which the
	 * deselect and select events arrive does not change the outcome.
	 */
	private void rdoAnaliticoItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	/**
	 * Mirrors the Analítico handler, so a change on either button of buttonGroup4 ends up in
	 * configurarTela.
	 */
	private void rdoSinteticoItemStateChanged(ItemEvent e) {
		configurarTela();
	}

	/**
	 * Getters from here to the end return the field references directly, the same instances the
	 * window displays, so any change made through them acts on the live screen.
	 */
	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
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

	/**
	 * Returns the same controller passed to btlAb15.configurarButtonList and to inicialFinal, not
	 * a copy.
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	/**
	 * The Entidades controllers returned here are the plain ControleDeNavegacao instances
	 * registered with btlAb80.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public CheckBox getChkImpTotGeral() {
		return chkImpTotGeral;
	}

	public Label getLabel4() {
		return label4;
	}

	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Label getLblDa02DtVctoIni6() {
		return lblDa02DtVctoIni6;
	}

	public Label getLblDa02DtVctoFim6() {
		return lblDa02DtVctoFim6;
	}

	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}

	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	public Label getLabel5() {
		return label5;
	}

	/**
	 * Returns the field that starts at 0 and is read with getValorInteger when printing.
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public Panel getPnlPgto() {
		return pnlPgto;
	}

	public CheckBox getChkConsPgto() {
		return chkConsPgto;
	}

	public Panel getPnlBaixa() {
		return pnlBaixa;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public TextFieldData getTxtDtBaixaIni() {
		return txtDtBaixaIni;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public TextFieldData getTxtDtBaixaFin() {
		return txtDtBaixaFin;
	}

	public CheckBox getChkConsBaixa() {
		return chkConsBaixa;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Label getLabelAb80codigoIni2() {
		return labelAb80codigoIni2;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin2() {
		return labelAb80codigoFin2;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public CheckBox getChkImprimirItens() {
		return chkImprimirItens;
	}

	public Panel getPnlCredito() {
		return pnlCredito;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public TextFieldData getTxtCreditoIni() {
		return txtCreditoIni;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtCreditoFin() {
		return txtCreditoFin;
	}

	public CheckBox getChkConsCredito() {
		return chkConsCredito;
	}

	public Panel getPnlCalculo() {
		return pnlCalculo;
	}

	public Label getLblDa02DtVctoIni5() {
		return lblDa02DtVctoIni5;
	}

	public TextFieldData getTxtCalculoIni() {
		return txtCalculoIni;
	}

	public Label getLblDa02DtVctoFim5() {
		return lblDa02DtVctoFim5;
	}

	public TextFieldData getTxtCalculoFin() {
		return txtCalculoFin;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public RadioButton getRdoComCalculo() {
		return rdoComCalculo;
	}

	public RadioButton getRdoSemCalculo() {
		return rdoSemCalculo;
	}

	public RadioButton getRdoCalcNenhum() {
		return rdoCalcNenhum;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public RadioButton getRdoCodigo() {
		return rdoCodigo;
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

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtDtPgtoIni() {
		return txtDtPgtoIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtDtPgtoFin() {
		return txtDtPgtoFin;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public RadioButton getRdoNomeEnt() {
		return rdoNomeEnt;
	}

	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	/**
	 * Returns the anonymous subclass whose getWhereNavegacao adds the ab80rep condition; the RepF
	 * getter below returns its twin.
	 */
	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}

	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}
}
