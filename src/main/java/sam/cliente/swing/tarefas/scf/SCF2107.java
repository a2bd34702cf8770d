/*
 * Builds a report dialog that collects filters and, on print, fetches the report data from
 * SCF2107BO on a background thread. The filters are the receivable or payable class, initial/final
 * code ranges for the lists titled "Centros de Custo", "Entidades" and "Tipos de Documentos", and
 * date ranges for launch, issue, due date and payment or write-off, plus radio options. The
 * constructor runs initComponents, which lays out every panel at fixed coordinates, groups the
 * radios and binds each code field and description label to a ControleDeNavegacao. windowLoad then
 * pairs each initial control with its final one. executaImprimir reads every widget, passes the
 * values with the report parameters to getDadosRelatorio and stores the result in the inherited
 * print field. Clicking either class radio rewrites the report name through tituloRelatorio.
 */
package sam.cliente.swing.tarefas.scf;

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

import sam.business.scf.SCF2107BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio; it relies on the base class for the report-name field, the
 * parameter map, focus handling and the print field filled in executaImprimir.
 */
public class SCF2107 extends TelaRelatorio {

	/**
	 * Titled "Vencimento"; it holds the due-date range read by executaImprimir as the seventh and
	 * eighth date arguments.
	 */
	private Panel pnlDatas;

	private Label lblDa02DtVctoIni;
	private TextFieldData txtDtVctoIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtVctoFin;

	/**
	 * Titled "Emissão"; it holds the issue-date range txtDtEmisIni/txtDtEmisFim.
	 */
	private Panel pnlDatas2;

	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	/**
	 * Titled "Documentos"; it holds the Ab15 range whose code fields and labels are bound to
	 * controleAb15Ini/controleAb15Fin.
	 */
	private Panel panel9;
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel pnlControleAb20;
	private Label labelAb20codigoIni;
	private TextFieldNavegacao nvgAb20I;
	private Label lblAb20nomeI;
	private Label labelAb20codigoFin;
	private TextFieldNavegacao nvgAb20F;
	private Label lblAb20nomeF;
	private ButtonList btlAb20;
	/**
	 * Titled "Considerar"; it wraps panel6, panel8 and panel7, whose radio choices become the
	 * boolean and integer options sent to the report query.
	 */
	private Panel panel5;
	private Panel panel6;
	private RadioButton rdoVctoReal;
	private RadioButton rdoVctoNominal;
	private Panel panel8;
	private RadioButton rdoPrevisao;
	private RadioButton rdoReal;
	private RadioButton rdoRealPrev;
	private Panel panel7;
	private RadioButton rdoNA;
	private RadioButton rdoNome;
	private Panel pnlControleAa80;
	private Label labelAb80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private ButtonList btlAb80;
	private Panel panel3;
	private RadioButton rdoReceber;
	private RadioButton rdoPagar;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni4;
	private TextFieldData txtDtLctoIni;
	private Label lblDa02DtVctoFim4;
	private TextFieldData txtDtLctoFin;
	/**
	 * Untitled panel whose two radios choose between payment and write-off, with the date range
	 * below them.
	 */
	private Panel pnlPgto;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	private TextFieldData txtDtPgtoIni;
	private TextFieldData txtDtPgtoFim;
	private RadioButton rdoBaixa;
	private RadioButton rdoPagamento;

	/**
	 * Navigation controllers, one per end of each range. Each one binds a code field and a
	 * description label to a property of Ab15, Ab20 or Ab80. They are created at the end of
	 * initComponents, paired in windowLoad and handed to the matching ButtonList.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb20Ini;
	private ControleDeNavegacao controleAb20Fin;
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;

	/**
	 * Runs initComponents before touching the report-name field, so every widget and controller
	 * exists by the time the base class or windowLoad uses them.
	 */
	public SCF2107(Frame parent) {
		super(parent);
		setTitle("SCF2107 - Resumo dos Documentos por C.Custo e Entidade");
		initComponents();
		// Sets the starting report name. tituloRelatorio replaces it with a different text only
		// after one of the class radios fires an action.
		super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber por Centros de Custo");
	}

	/**
	 * Creates every widget first, then places them with absolute coordinates and sizes each panel
	 * from its children. It then packs the window, groups the radios, builds the navigation
	 * controllers and sets the focus order. The controllers and focus order come last because they
	 * need the widgets already constructed.
	 */
	protected void initComponents() {
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtVctoIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtVctoFin = new TextFieldData();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		pnlControleAb20 = new Panel();
		labelAb20codigoIni = new Label();
		nvgAb20I = new TextFieldNavegacao();
		lblAb20nomeI = new Label();
		labelAb20codigoFin = new Label();
		nvgAb20F = new TextFieldNavegacao();
		lblAb20nomeF = new Label();
		btlAb20 = new ButtonList();
		panel5 = new Panel();
		panel6 = new Panel();
		rdoVctoReal = new RadioButton();
		rdoVctoNominal = new RadioButton();
		panel8 = new Panel();
		rdoPrevisao = new RadioButton();
		rdoReal = new RadioButton();
		rdoRealPrev = new RadioButton();
		panel7 = new Panel();
		rdoNA = new RadioButton();
		rdoNome = new RadioButton();
		pnlControleAa80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		btlAb80 = new ButtonList();
		panel3 = new Panel();
		rdoReceber = new RadioButton();
		rdoPagar = new RadioButton();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni4 = new Label();
		txtDtLctoIni = new TextFieldData();
		lblDa02DtVctoFim4 = new Label();
		txtDtLctoFin = new TextFieldData();
		pnlPgto = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		txtDtPgtoIni = new TextFieldData();
		txtDtPgtoFim = new TextFieldData();
		rdoBaixa = new RadioButton();
		rdoPagamento = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, nothing is positioned automatically, so every child added below
		// needs an explicit setBounds or it stays at zero size.
		contentPane.setLayout(null);

		// ======== pnlDatas ========
		{
			pnlDatas.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas.setLayout(null);

			// ---- lblDa02DtVctoIni ----
			lblDa02DtVctoIni.setText("Inicial");
			pnlDatas.add(lblDa02DtVctoIni);
			// Places the label at a fixed point but keeps its own preferred size, so the width
			// follows the text "Inicial" and the font.
			lblDa02DtVctoIni.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni.getPreferredSize()));

			// ---- txtDtVctoIni ----
			txtDtVctoIni.setText("01/01/1900");
			pnlDatas.add(txtDtVctoIni);
			// Width is fixed at 100 while height follows the field's preferred height, so the
			// field stays aligned with its label at y 22.
			txtDtVctoIni.setBounds(37, 16, 100, txtDtVctoIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim ----
			lblDa02DtVctoFim.setText("Final");
			pnlDatas.add(lblDa02DtVctoFim);
			lblDa02DtVctoFim.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim.getPreferredSize()));

			// ---- txtDtVctoFin ----
			txtDtVctoFin.setText("31/12/2099");
			pnlDatas.add(txtDtVctoFin);
			txtDtVctoFin.setBounds(37, 42, 100, txtDtVctoFin.getPreferredSize().height);

			{ // compute preferred size
				// Finds the furthest right and bottom edges among the children. For example,
				// txtDtVctoFin at x 37 with width 100 gives a right edge of 137, and at y 42 with
				// a 20-pixel height it gives a bottom edge of 62. The loop leaves d at 0x0 if the
				// panel had no children.
				Dimension d = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle b = pnlDatas.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				// Only the right and bottom insets are added, because child coordinates already
				// start from the panel's top-left corner and so already include the space taken by
				// the left and top border.
				Insets insets = pnlDatas.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlDatas.setMinimumSize(d);
				pnlDatas.setPreferredSize(d);
			}
		}
		contentPane.add(pnlDatas);
		// In the content pane's null layout these bounds, not the preferred size computed above,
		// decide where the panel sits and how large it is. Here it is 142x71, the same as
		// pnlDatas2 and pnlDatas3.
		pnlDatas.setBounds(285, 191, 142, 71);

		// ======== pnlDatas2 ========
		{
			pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas2.setLayout(null);

			// ---- lblDa02DtVctoIni2 ----
			lblDa02DtVctoIni2.setText("Inicial");
			pnlDatas2.add(lblDa02DtVctoIni2);
			lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 22), lblDa02DtVctoIni2.getPreferredSize()));

			// ---- lblDa02DtVctoFim2 ----
			lblDa02DtVctoFim2.setText("Final");
			pnlDatas2.add(lblDa02DtVctoFim2);
			lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));

			// ---- txtDtEmisIni ----
			txtDtEmisIni.setText("01/01/1900");
			pnlDatas2.add(txtDtEmisIni);
			// Unlike the due-date fields, these issue-date fields use a fixed height of 20 instead
			// of their preferred height.
			txtDtEmisIni.setBounds(37, 16, 100, 20);

			// ---- txtDtEmisFim ----
			txtDtEmisFim.setText("31/12/2099");
			pnlDatas2.add(txtDtEmisFim);
			txtDtEmisFim.setBounds(37, 42, 100, 20);

			{ // compute preferred size
				Dimension d = new Dimension();
				for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle b = pnlDatas2.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlDatas2.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlDatas2.setMinimumSize(d);
				pnlDatas2.setPreferredSize(d);
			}
		}
		contentPane.add(pnlDatas2);
		pnlDatas2.setBounds(144, 191, 142, 71);

		// ======== panel9 ========
		{
			panel9.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel9.setLayout(null);

			// ---- nvgAb15I ----
			nvgAb15I.setMaxLength(5);
			panel9.add(nvgAb15I);
			nvgAb15I.setBounds(38, 15, 67, 20);

			// ---- lblAb15DescrI ----
			lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrI);
			lblAb15DescrI.setBounds(107, 15, 247, 20);
			panel9.add(btlAb15);
			// The list button sits at y 21 with height 31, so it spans the gap beside both rows
			// (initial at y 15, final at y 37) instead of aligning with either.
			btlAb15.setBounds(359, 21, 40, 31);

			// ---- nvgAb15F ----
			nvgAb15F.setMaxLength(5);
			panel9.add(nvgAb15F);
			nvgAb15F.setBounds(38, 37, 67, 20);

			// ---- lblAb15DescrF ----
			lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel9.add(lblAb15DescrF);
			lblAb15DescrF.setBounds(107, 37, 247, 20);

			// ---- label2 ----
			label2.setText("Inicial");
			panel9.add(label2);
			label2.setBounds(new Rectangle(new Point(7, 21), label2.getPreferredSize()));

			// ---- label3 ----
			label3.setText("Final");
			panel9.add(label3);
			label3.setBounds(new Rectangle(new Point(7, 43), label3.getPreferredSize()));

			{ // compute preferred size
				Dimension d = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle b = panel9.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = panel9.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				panel9.setMinimumSize(d);
				panel9.setPreferredSize(d);
			}
		}
		contentPane.add(panel9);
		// Third panel in the right column. Cost centers are at y 1, entities at y 63 and documents
		// at y 130, and all three use x 161 and width 407, so their right edges line up at 568.
		panel9.setBounds(161, 130, 407, 62);

		// ======== pnlControleAb20 ========
		{
			pnlControleAb20.setBorder(new TitledBorder(null, "Centros de Custo", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAb20.setLayout(null);

			// ---- labelAb20codigoIni ----
			labelAb20codigoIni.setText("Inicial");
			pnlControleAb20.add(labelAb20codigoIni);
			labelAb20codigoIni.setBounds(new Rectangle(new Point(8, 18), labelAb20codigoIni.getPreferredSize()));

			// ---- nvgAb20I ----
			nvgAb20I.setMaxLength(7);
			pnlControleAb20.add(nvgAb20I);
			// Code field width 78 leaves room for the 7-character limit; the description label
			// starts just after it at x 120.
			nvgAb20I.setBounds(39, 15, 78, nvgAb20I.getPreferredSize().height);

			// ---- lblAb20nomeI ----
			lblAb20nomeI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeI);
			lblAb20nomeI.setBounds(120, 15, 235, 20);

			// ---- labelAb20codigoFin ----
			labelAb20codigoFin.setText("Final");
			pnlControleAb20.add(labelAb20codigoFin);
			labelAb20codigoFin.setBounds(new Rectangle(new Point(8, 40), labelAb20codigoFin.getPreferredSize()));

			// ---- nvgAb20F ----
			nvgAb20F.setMaxLength(7);
			pnlControleAb20.add(nvgAb20F);
			nvgAb20F.setBounds(39, 37, 78, nvgAb20F.getPreferredSize().height);

			// ---- lblAb20nomeF ----
			lblAb20nomeF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAb20.add(lblAb20nomeF);
			lblAb20nomeF.setBounds(120, 37, 235, 20);
			pnlControleAb20.add(btlAb20);
			btlAb20.setBounds(359, 21, 40, 31);

			{ // compute preferred size
				Dimension d = new Dimension();
				for(int i = 0; i < pnlControleAb20.getComponentCount(); i++) {
					Rectangle b = pnlControleAb20.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlControleAb20.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlControleAb20.setMinimumSize(d);
				pnlControleAb20.setPreferredSize(d);
			}
		}
		contentPane.add(pnlControleAb20);
		// Top of the right column, beside panel3 (x 3 to 159), which sits at the same y.
		pnlControleAb20.setBounds(161, 1, 407, 62);

		// ======== panel5 ========
		{
			panel5.setBorder(new TitledBorder(null, "Considerar", TitledBorder.LEADING, TitledBorder.TOP));
			panel5.setLayout(null);

			// ======== panel6 ========
			{
				panel6.setBorder(new TitledBorder(null, "Vencimento", TitledBorder.LEADING, TitledBorder.TOP));
				panel6.setLayout(null);

				// ---- rdoVctoReal ----
				rdoVctoReal.setText("Real");
				// Starts with the due-date basis on "Real". executaImprimir sends
				// rdoVctoReal.isSelected() as a boolean, so false means "Nominal".
				rdoVctoReal.setSelected(true);
				rdoVctoReal.setSelectDefault(true);
				panel6.add(rdoVctoReal);
				rdoVctoReal.setBounds(new Rectangle(new Point(8, 17), rdoVctoReal.getPreferredSize()));

				// ---- rdoVctoNominal ----
				rdoVctoNominal.setText("Nominal");
				panel6.add(rdoVctoNominal);
				rdoVctoNominal.setBounds(new Rectangle(new Point(70, 17), rdoVctoNominal.getPreferredSize()));

				{ // compute preferred size
					Dimension d = new Dimension();
					for(int i = 0; i < panel6.getComponentCount(); i++) {
						Rectangle b = panel6.getComponent(i).getBounds();
						d.width = Math.max(b.x + b.width, d.width);
						d.height = Math.max(b.y + b.height, d.height);
					}
					Insets insets = panel6.getInsets();
					d.width += insets.right;
					d.height += insets.bottom;
					panel6.setMinimumSize(d);
					panel6.setPreferredSize(d);
				}
			}
			panel5.add(panel6);
			// Inner panels use coordinates relative to panel5, not to the content pane.
			panel6.setBounds(7, 18, 143, 42);

			// ======== panel8 ========
			{
				// An empty title keeps only the border line, so the three radios sit inside it
				// without a caption.
				panel8.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
				panel8.setLayout(null);

				// ---- rdoPrevisao ----
				rdoPrevisao.setText("Previs\u00e3o");
				panel8.add(rdoPrevisao);
				// Display order differs from creation order: "Real e Previsão" at x 5, "Previsão"
				// at x 130, "Real" at x 225. All three use a fixed height of 16.
				rdoPrevisao.setBounds(130, 10, rdoPrevisao.getPreferredSize().width, 16);

				// ---- rdoReal ----
				rdoReal.setText("Real");
				panel8.add(rdoReal);
				rdoReal.setBounds(225, 10, rdoReal.getPreferredSize().width, 16);

				// ---- rdoRealPrev ----
				rdoRealPrev.setText("Real e Previs\u00e3o");
				// "Real e Previsão" starts selected. In executaImprimir neither rdoReal nor
				// rdoPrevisao is then selected, so the code sent is 2.
				rdoRealPrev.setSelected(true);
				rdoRealPrev.setSelectDefault(true);
				panel8.add(rdoRealPrev);
				rdoRealPrev.setBounds(5, 10, rdoRealPrev.getPreferredSize().width, 16);

				{ // compute preferred size
					Dimension d = new Dimension();
					for(int i = 0; i < panel8.getComponentCount(); i++) {
						Rectangle b = panel8.getComponent(i).getBounds();
						d.width = Math.max(b.x + b.width, d.width);
						d.height = Math.max(b.y + b.height, d.height);
					}
					Insets insets = panel8.getInsets();
					d.width += insets.right;
					d.height += insets.bottom;
					panel8.setMinimumSize(d);
					panel8.setPreferredSize(d);
				}
			}
			panel5.add(panel8);
			panel8.setBounds(152, 25, 283, 33);

			// ======== panel7 ========
			{
				panel7.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP));
				panel7.setLayout(null);

				// ---- rdoNA ----
				rdoNA.setText("Nome abreviado");
				// Starts on the abbreviated name. rdoNA.isSelected() is the boolean passed last
				// before the parameters, so false means the full name.
				rdoNA.setSelected(true);
				rdoNA.setSelectDefault(true);
				panel7.add(rdoNA);
				rdoNA.setBounds(new Rectangle(new Point(10, 14), rdoNA.getPreferredSize()));

				// ---- rdoNome ----
				rdoNome.setText("Nome completo");
				panel7.add(rdoNome);
				rdoNome.setBounds(new Rectangle(new Point(10, 33), rdoNome.getPreferredSize()));

				{ // compute preferred size
					Dimension d = new Dimension();
					for(int i = 0; i < panel7.getComponentCount(); i++) {
						Rectangle b = panel7.getComponent(i).getBounds();
						d.width = Math.max(b.x + b.width, d.width);
						d.height = Math.max(b.y + b.height, d.height);
					}
					Insets insets = panel7.getInsets();
					d.width += insets.right;
					d.height += insets.bottom;
					panel7.setMinimumSize(d);
					panel7.setPreferredSize(d);
				}
			}
			panel5.add(panel7);
			// At x 445 with width 114, this panel ends at 559 inside panel5's width of 565.
			panel7.setBounds(445, 9, 114, 56);

			{ // compute preferred size
				// For panel5, the children's edges are panel6 ending at 7+143=150, panel8 at
				// 152+283=435 and panel7 at 445+114=559, and bottoms of 60, 58 and 65. The
				// preferred size is therefore 559 by 65 plus the right and bottom insets.
				Dimension d = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle b = panel5.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = panel5.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				panel5.setMinimumSize(d);
				panel5.setPreferredSize(d);
			}
		}
		contentPane.add(panel5);
		// Bottom strip of the window at y 265. Its bottom edge, 265+69=334, is the lowest of all
		// the top-level panels.
		panel5.setBounds(3, 265, 565, 69);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			// ---- labelAb80codigoIni ----
			labelAb80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAb80codigoIni);
			labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 20), labelAb80codigoIni.getPreferredSize()));

			// ---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(40, 14, 99, nvgAb80I.getPreferredSize().height);

			// ---- labelAb80codigoFin ----
			labelAb80codigoFin.setText("Final");
			pnlControleAa80.add(labelAb80codigoFin);
			labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 43), labelAb80codigoFin.getPreferredSize()));

			// ---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(40, 37, 99, nvgAb80F.getPreferredSize().height);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(141, 14, 214, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(141, 37, 214, 20);
			pnlControleAa80.add(btlAb80);
			btlAb80.setBounds(360, 20, 40, 31);

			{ // compute preferred size
				Dimension d = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle b = pnlControleAa80.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlControleAa80.setMinimumSize(d);
				pnlControleAa80.setPreferredSize(d);
			}
		}
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(161, 63, 407, 65);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Classe", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			// ---- rdoReceber ----
			rdoReceber.setText("A receber e recebidos");
			// "A receber e recebidos" is the starting class, matching the receivable wording of
			// the initial report name. rdoReceber.isSelected() is the first argument to
			// getDadosRelatorio.
			rdoReceber.setSelected(true);
			rdoReceber.setSelectDefault(true);
			// Both class radios route their action to tituloRelatorio, so the report name follows
			// the class chosen.
			rdoReceber.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoReceberActionPerformed(e);
				}
			});
			panel3.add(rdoReceber);
			rdoReceber.setBounds(11, 13, 124, 18);

			// ---- rdoPagar ----
			rdoPagar.setText("A pagar e pagos");
			rdoPagar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					rdoPagarActionPerformed(e);
				}
			});
			panel3.add(rdoPagar);
			rdoPagar.setBounds(11, 31, 124, 18);

			{ // compute preferred size
				Dimension d = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle b = panel3.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = panel3.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				panel3.setMinimumSize(d);
				panel3.setPreferredSize(d);
			}
		}
		contentPane.add(panel3);
		// Top-left panel, matching the first two entries of the focus order.
		panel3.setBounds(3, 1, 156, 54);

		// ======== pnlDatas3 ========
		{
			// Titled "Lançamento"; its range is sent as the first pair of dates to
			// getDadosRelatorio.
			pnlDatas3.setBorder(new TitledBorder(null, "Lan\u00e7amento", TitledBorder.LEADING, TitledBorder.TOP));
			pnlDatas3.setLayout(null);

			// ---- lblDa02DtVctoIni4 ----
			lblDa02DtVctoIni4.setText("Inicial");
			pnlDatas3.add(lblDa02DtVctoIni4);
			lblDa02DtVctoIni4.setBounds(new Rectangle(new Point(6, 23), lblDa02DtVctoIni4.getPreferredSize()));

			// ---- txtDtLctoIni ----
			txtDtLctoIni.setText("01/01/1900");
			pnlDatas3.add(txtDtLctoIni);
			txtDtLctoIni.setBounds(35, 17, 100, txtDtLctoIni.getPreferredSize().height);

			// ---- lblDa02DtVctoFim4 ----
			lblDa02DtVctoFim4.setText("Final");
			pnlDatas3.add(lblDa02DtVctoFim4);
			lblDa02DtVctoFim4.setBounds(new Rectangle(new Point(6, 49), lblDa02DtVctoFim4.getPreferredSize()));

			// ---- txtDtLctoFin ----
			txtDtLctoFin.setText("31/12/2099");
			pnlDatas3.add(txtDtLctoFin);
			txtDtLctoFin.setBounds(35, 43, 100, txtDtLctoFin.getPreferredSize().height);

			{ // compute preferred size
				Dimension d = new Dimension();
				for(int i = 0; i < pnlDatas3.getComponentCount(); i++) {
					Rectangle b = pnlDatas3.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlDatas3.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlDatas3.setMinimumSize(d);
				pnlDatas3.setPreferredSize(d);
			}
		}
		contentPane.add(pnlDatas3);
		// Left end of the date row at y 191. Issue dates follow at x 144, due dates at x 285 and
		// pnlPgto at x 427, where it is set 4 pixels lower.
		pnlDatas3.setBounds(3, 191, 142, 71);

		// ======== pnlPgto ========
		{
			// Untitled border, because the two radios at y 3 take the place of a caption and
			// choose which kind of date the range below refers to.
			pnlPgto.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
			pnlPgto.setLayout(null);

			// ---- lblDa02DtVctoIni3 ----
			lblDa02DtVctoIni3.setText("Inicial");
			pnlPgto.add(lblDa02DtVctoIni3);
			lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(5, 25), lblDa02DtVctoIni3.getPreferredSize()));

			// ---- lblDa02DtVctoFim3 ----
			lblDa02DtVctoFim3.setText("Final");
			pnlPgto.add(lblDa02DtVctoFim3);
			lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(5, 47), lblDa02DtVctoFim3.getPreferredSize()));

			// ---- txtDtPgtoIni ----
			txtDtPgtoIni.setText("01/01/1900");
			pnlPgto.add(txtDtPgtoIni);
			txtDtPgtoIni.setBounds(34, 19, 100, 20);

			// ---- txtDtPgtoFim ----
			txtDtPgtoFim.setText("31/12/2099");
			pnlPgto.add(txtDtPgtoFim);
			txtDtPgtoFim.setBounds(34, 41, 100, 20);

			// ---- rdoBaixa ----
			rdoBaixa.setText("Baixa");
			pnlPgto.add(rdoBaixa);
			rdoBaixa.setBounds(93, 3, rdoBaixa.getPreferredSize().width, 15);

			// ---- rdoPagamento ----
			rdoPagamento.setText("Pagamento");
			// "Pagamento" starts selected. Only rdoPagamento is read later, so selecting "Baixa"
			// shows up as false both in ISPAGAMENTO and in the query argument.
			rdoPagamento.setSelected(true);
			rdoPagamento.setSelectDefault(true);
			pnlPgto.add(rdoPagamento);
			rdoPagamento.setBounds(5, 3, rdoPagamento.getPreferredSize().width, 15);

			{ // compute preferred size
				Dimension d = new Dimension();
				for(int i = 0; i < pnlPgto.getComponentCount(); i++) {
					Rectangle b = pnlPgto.getComponent(i).getBounds();
					d.width = Math.max(b.x + b.width, d.width);
					d.height = Math.max(b.y + b.height, d.height);
				}
				Insets insets = pnlPgto.getInsets();
				d.width += insets.right;
				d.height += insets.bottom;
				pnlPgto.setMinimumSize(d);
				pnlPgto.setPreferredSize(d);
			}
		}
		contentPane.add(pnlPgto);
		pnlPgto.setBounds(427, 195, 139, 65);

		{ // compute preferred size
			// Sizes the content pane from its eight top-level panels. The right edge is 568
			// (161+407, and 3+565) and the bottom edge is 334 from panel5, so d becomes 568x334
			// plus the right and bottom insets before pack uses it.
			Dimension d = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle b = contentPane.getComponent(i).getBounds();
				d.width = Math.max(b.x + b.width, d.width);
				d.height = Math.max(b.y + b.height, d.height);
			}
			Insets insets = contentPane.getInsets();
			d.width += insets.right;
			d.height += insets.bottom;
			contentPane.setMinimumSize(d);
			contentPane.setPreferredSize(d);
		}
		// pack must follow the preferred-size block above, because with a null layout the content
		// pane has no layout manager to report a size. Centering on the owner comes after pack so
		// it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());

		// ---- groupVencimento ----
		ButtonGroup groupVencimento = new ButtonGroup();
		groupVencimento.add(rdoVctoReal);
		groupVencimento.add(rdoVctoNominal);

		// ---- groupPrevisao ----
		ButtonGroup groupPrevisao = new ButtonGroup();
		groupPrevisao.add(rdoPrevisao);
		groupPrevisao.add(rdoReal);
		groupPrevisao.add(rdoRealPrev);

		// ---- groupEntidade ----
		ButtonGroup groupEntidade = new ButtonGroup();
		groupEntidade.add(rdoNA);
		groupEntidade.add(rdoNome);

		// ---- groupClasse ----
		ButtonGroup groupClasse = new ButtonGroup();
		groupClasse.add(rdoReceber);
		groupClasse.add(rdoPagar);

		// ---- groupPagamento ----
		ButtonGroup groupPagamento = new ButtonGroup();
		groupPagamento.add(rdoBaixa);
		groupPagamento.add(rdoPagamento);

		// CUSTOM CREATE
		controleAb20Ini = new ControleDeNavegacao(Ab20.class);
		controleAb20Ini.adicionaComponente(nvgAb20I, "ab20codigo");
		controleAb20Ini.adicionaComponente(lblAb20nomeI, "ab20nome");

		controleAb20Fin = new ControleDeNavegacao(Ab20.class);
		controleAb20Fin.adicionaComponente(nvgAb20F, "ab20codigo");
		controleAb20Fin.adicionaComponente(lblAb20nomeF, "ab20nome");

		// Hands the two Ab20 controllers to the list button with a window title and column specs.
		// Each string pairs a property bound above with a header text, separated by a semicolon.
		// getWhereInicialFinal on this button later supplies the cost-center range to the query.
		btlAb20.configurarButtonList(this, "Centros de Custo",
				new String[] {"ab20codigo;Código","ab20nome;Nome"},
				controleAb20Ini, controleAb20Fin);

		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] {"ab15codigo;Código","ab15nome;Nome"},
				controleAb15Ini, controleAb15Fin);

		// The entity controllers use property aa80na for the description, and the list columns
		// below name the same property, so the label and the list show the same field.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades",
				new String[] {"ab80codigo;Código","aa80na;Nome Abreviado"},
				controleAb80Ini, controleAb80Fin);

		// Focus starts on the class radio. The tab order runs the class, cost centers, entities
		// and documents, then the date panels left to right, the payment radios in on-screen order
		// (Pagamento before Baixa) and finally the option radios.
		super.setComponenteFocoInicial(rdoReceber);
		super.setFocusOrder(rdoReceber, rdoPagar, nvgAb20I, nvgAb20F, nvgAb80I,
				nvgAb80F, nvgAb15I, nvgAb15F, txtDtLctoIni, txtDtLctoFin,
				txtDtEmisIni, txtDtEmisFim, txtDtVctoIni, txtDtVctoFin, rdoPagamento,
				rdoBaixa, txtDtPgtoIni, txtDtPgtoFim, rdoVctoReal, rdoVctoNominal, rdoRealPrev,
				rdoPrevisao, rdoReal, rdoNA, rdoNome);
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb20Ini, controleAb20Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);

	}

	@Override
	protected void executaImprimir() throws Exception {
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("ISPAGAMENTO", rdoPagamento.isSelected());
		// The query runs inside a MultitecSwingThread labelled "Aguarde... ", and iniciaExecucao
		// starts it. Any result reaches the dialog only through the print field assigned inside
		// execucao.
		new MultitecSwingThread("Aguarde... ", true){

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SCF2107BO scf2107BO = ProcessoMultitec.factory.getSCF2107BO();
				// Hands the BO this thread's control object before the call, so the BO works with
				// the same thread that runs getDadosRelatorio.
				scf2107BO.setControleThread(getControleThread());
				// The argument order must match getDadosRelatorio exactly. The order is class, the
				// three list ranges, the due basis, then launch, due and issue date pairs, the
				// payment flag with its dates, the forecast code, the name option and the
				// parameters. For the forecast code, rdoReal gives 0 and rdoPrevisao gives 1;
				// otherwise rdoRealPrev, the only remaining choice in groupPrevisao, gives 2.
				print = scf2107BO.getDadosRelatorio(
						rdoReceber.isSelected(),
						btlAb20.getWhereInicialFinal(),
						btlAb15.getWhereInicialFinal(),
						btlAb80.getWhereInicialFinal(),
						rdoVctoReal.isSelected(),
						txtDtLctoIni.getValorDate(),
						txtDtLctoFin.getValorDate(),
						txtDtVctoIni.getValorDate(),
						txtDtVctoFin.getValorDate(),
						txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(),
						rdoPagamento.isSelected(),
						txtDtPgtoIni.getValorDate(),
						txtDtPgtoFim.getValorDate(),
						(rdoReal.isSelected() ? 0 : (rdoPrevisao.isSelected() ? 1 : 2)),
						rdoNA.isSelected(),
						getParametros()
						);
				// Returns true once the data has been stored in print, after getDadosRelatorio
				// returns without throwing.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * The event is not used; the handler only refreshes the report name from the current
	 * selection.
	 */
	private void rdoReceberActionPerformed(ActionEvent e) {
		tituloRelatorio();
	}

	/**
	 * Same delegation as the receivable handler, so both radios leave the title consistent
	 * whichever one fires.
	 */
	private void rdoPagarActionPerformed(ActionEvent e) {
		tituloRelatorio();
	}

	/**
	 * Reads the selection after the button group has already applied the click, so the text always
	 * matches the new class. Any other state counts as payable, because the else branch covers
	 * everything that is not rdoReceber.
	 */
	private void tituloRelatorio() {
		if (rdoReceber.isSelected()) {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Receber e Recebidos");
		} else {
			super.getTxtNomeRelatorio().setText("Resumo dos Documentos a Pagar e Pagos");
		}

	}
	/* Métodos Automaticos */
	public TextFieldData getTxtDtPgtoIni() {
		return txtDtPgtoIni;
	}

	/**
	 * Like every accessor below, this returns the live component itself, so a caller that changes
	 * it changes what this dialog shows and later reads in executaImprimir.
	 */
	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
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

	public RadioButton getRdoBaixa() {
		return rdoBaixa;
	}

	public RadioButton getRdoPagamento() {
		return rdoPagamento;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public Panel getPnlPgto() {
		return pnlPgto;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public TextFieldData getTxtDtPgtoFim() {
		return txtDtPgtoFim;
	}

	public Panel getPanel9() {
		return panel9;
	}

	/**
	 * Returns the initial document code field that controleAb15Ini is bound to through ab15codigo.
	 */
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

	public Panel getPnlControleAb20() {
		return pnlControleAb20;
	}

	public Label getLabelAb20codigoIni() {
		return labelAb20codigoIni;
	}

	public TextFieldNavegacao getNvgAb20I() {
		return nvgAb20I;
	}

	public Label getLblAb20nomeI() {
		return lblAb20nomeI;
	}

	public Label getLabelAb20codigoFin() {
		return labelAb20codigoFin;
	}

	public TextFieldNavegacao getNvgAb20F() {
		return nvgAb20F;
	}

	public Label getLblAb20nomeF() {
		return lblAb20nomeF;
	}

	/**
	 * Returns the list button whose getWhereInicialFinal result becomes the second argument of
	 * getDadosRelatorio.
	 */
	public ButtonList getBtlAb20() {
		return btlAb20;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel6() {
		return panel6;
	}

	public RadioButton getRdoVctoReal() {
		return rdoVctoReal;
	}

	public RadioButton getRdoVctoNominal() {
		return rdoVctoNominal;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public RadioButton getRdoPrevisao() {
		return rdoPrevisao;
	}

	public RadioButton getRdoReal() {
		return rdoReal;
	}

	public RadioButton getRdoRealPrev() {
		return rdoRealPrev;
	}

	public Panel getPanel7() {
		return panel7;
	}

	public RadioButton getRdoNA() {
		return rdoNA;
	}

	public RadioButton getRdoNome() {
		return rdoNome;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Panel getPanel3() {
		return panel3;
	}

	/**
	 * Returns the class radio whose state decides both the report-name text and the first query
	 * argument.
	 */
	public RadioButton getRdoReceber() {
		return rdoReceber;
	}

	public RadioButton getRdoPagar() {
		return rdoPagar;
	}

	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Label getLblDa02DtVctoIni4() {
		return lblDa02DtVctoIni4;
	}

	public TextFieldData getTxtDtLctoIni() {
		return txtDtLctoIni;
	}

	public Label getLblDa02DtVctoFim4() {
		return lblDa02DtVctoFim4;
	}

	public TextFieldData getTxtDtLctoFin() {
		return txtDtLctoFin;
	}

	/**
	 * The controller accessors return null if called before initComponents. After construction all
	 * six refer to the controllers created there.
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb20Ini() {
		return controleAb20Ini;
	}

	public ControleDeNavegacao getControleAb20Fin() {
		return controleAb20Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns the final due-date field, whose getValorDate result is the eighth argument passed to
	 * the query in executaImprimir.
	 */
	public TextFieldData getTxtDtVctoFin() {
		return txtDtVctoFin;
	}

	/**
	 * Returns the initial due-date field, defaulting to 01/01/1900, which is passed just before
	 * the final due date.
	 */
	public TextFieldData getTxtDtVctoIni() {
		return txtDtVctoIni;
	}
}
