/*
 * Builds the filter form for the "Retornos de Industrialização" report and sends the chosen
 * filters to the report's business object. initComponents creates every component, places it at
 * fixed coordinates with no layout manager, and then wires each pair of initial/final code fields
 * to a ControleDeNavegacao and a shared ButtonList. windowLoad runs next: it selects a default
 * item-type checkbox, calls inicialFinal on each initial/final pair, and fills the two operation
 * combos. executaImprimir reads the fields, records the title, operation and period parameters,
 * and runs SRF8506BO.getDadosRelatorio on a MultitecSwingThread, storing the result in the
 * inherited print field. Every field is shared state set up once by initComponents, so the other
 * methods depend on it having run.
 */
package sam.cliente.swing.tarefas.srf;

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

import sam.business.srf.SRF8506BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Relatório de retornos de industrialização
 */
public class SRF8506 extends TelaRelatorio {

	private Panel panel1;

	/**
	 * Operation combo. It is empty until windowLoad loads the "ea01oper" legends into it, and
	 * executaImprimir passes its getStartNumber(1) to the report.
	 */
	private ComboBox cmbEa01oper;

	/**
	 * Operation-type combo. windowLoad loads the "ea01tipooper" legends into it and then appends
	 * "99-Todas" as the last item.
	 */
	private ComboBox cmbEa01tipooper;

	private Panel panel3;

	private Panel panel9;

	/**
	 * Initial document-type code, at most 5 characters. controleAb15Ini pairs it with
	 * lblAb15DescrI by binding ab15codigo and ab15nome.
	 */
	private TextFieldNavegacao nvgAb15I;

	private Label lblAb15DescrI;

	/**
	 * Lookup button shared by controleAb15Ini and controleAb15Fin. At print time it builds the
	 * document-type where clause over ab15.ab15codigo and ab15.ab15id.
	 */
	private ButtonList btlAb15;

	private TextFieldNavegacao nvgAb15F;

	private Label lblAb15DescrF;

	private Label label2;

	private Label label3;

	private Panel panel5;

	private Label label4;

	private Label label5;

	/**
	 * Lower bound of the document number range. It defaults to 0 and txtNumDocFin defaults to
	 * 999999999, so the range starts open across the whole allowed span.
	 */
	private TextFieldInteger txtNumDocIni;

	private TextFieldInteger txtNumDocFin;

	private Panel pnlDatas2;

	private Label lblDa02DtVctoIni2;

	private Label lblDa02DtVctoFim2;

	/**
	 * Emission-date range. Both fields are always passed to the report as dates, whichever period
	 * radio button is selected.
	 */
	private TextFieldData txtDtEmisIni;

	private TextFieldData txtDtEmisFim;

	private Panel pnlDatas;

	private Label lblDa02DtVctoIni;

	/**
	 * Entry/exit date range. srfBo turns it into a where clause before the report call. Unlike the
	 * emission pair, this initial field gets no starting text here.
	 */
	private TextFieldData txtDtESIni;

	private Label lblDa02DtVctoFim;

	private TextFieldData txtDtESFin;

	private Panel pnlParametroCalculo;

	private Label label10;

	/**
	 * Initial calculation-parameter code, bound to ab18codigo. Its label shows ab18descr through
	 * controleAb18Ini.
	 */
	private TextFieldNavegacao nvgAb18Ini;

	private Label lblAb18descrInicial;

	private Label label11;

	private TextFieldNavegacao nvgAb18Fin;

	private Label lblAb18descrFinal;

	private ButtonList btlAb18;

	private Panel pnlControleAa80;

	private Label labelAa80codigoIni;

	/**
	 * Initial entity code, up to 10 characters. controleAb80Ini binds it to ab80codigo and its
	 * label lblAa80naI to aa80na.
	 */
	private TextFieldNavegacao nvgAb80I;

	private Label labelAa80codigoFin;

	private TextFieldNavegacao nvgAb80F;

	private ButtonList btlAb80;

	private Label lblAa80naI;

	private Label lblAa80naF;

	private Panel panel6;

	/**
	 * Picks which date pair appears in the PERIODO report parameter. It does not change which
	 * dates are sent to the business object.
	 */
	private RadioButton rdoDtEmis;

	private RadioButton rdoDtES;
	
	private Panel panel2;

	private Label label6;

	/**
	 * Initial item code, up to 15 characters. controleAb50Ini binds it to ab50codigo and its label
	 * to aa50na.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;

	private Label label7;

	private TextFieldNavegacao nvgAb50codigoFinal;

	private Label lblAb50naFinal;

	private Label lblAb50naInicial;

	private ButtonList btlAb50;

	/**
	 * Item-type checkboxes. Their controllers are added to both item navigation controls, and a
	 * click on any of them reruns inicialFinal for the item pair.
	 */
	private PanelCheckMPS pnlChkMps;
	
	private Panel panel7;

	/**
	 * Print-mode radios. Only rdoPorEntidade.isSelected() reaches the report, so "Por documento"
	 * is simply the false case.
	 */
	private RadioButton rdoPorDocumento;

	private RadioButton rdoPorEntidade;
	
	private Panel pnlCriteriosSelecao;

	/**
	 * Entity selection criteria. Configured from ab03Dao.findToEntidade(), it contributes an "AND"
	 * where fragment over the ab80 alias.
	 */
	private PanelCriterio pnlCriterioEnt;

	private Panel pnlCriteriosSelecao2;

	/**
	 * Item selection criteria. Configured from ab03Dao.findToItem(), it contributes an "AND" where
	 * fragment.
	 */
	private PanelCriterio pnlCriterioItem;

	/**
	 * Navigation controls, one per initial/final field, created near the end of initComponents.
	 * Each links a code field to its description label for one record class.
	 */
	private ControleDeNavegacao controleAb80Ini;

	private ControleDeNavegacao controleAb80Fin;

	private ControleDeNavegacao controleAb15Ini;

	private ControleDeNavegacao controleAb15Fin;

	private ControleDeNavegacao controleAb50Ini;

	private ControleDeNavegacao controleAb50Fin;

	private ControleDeNavegacao controleAb18Ini;

	private ControleDeNavegacao controleAb18Fin;

	/**
	 * Obtained from the DAO and business factories in initComponents. aa131Dao supplies the combo
	 * legends, ab03Dao the criteria panels, and srfBo the entry/exit date clause.
	 */
	private Aa131DAO aa131Dao;

	private Ab03DAO ab03Dao;

	private SRFBO srfBo;

	/**
	 * The report name is set only after initComponents has built the form. executaImprimir reads
	 * it back as TITULO_RELATORIO.
	 */
	public SRF8506(Frame frame) {
		super(frame);
		setTitle("SRF8506 - Retornos de Industrialização");
		initComponents();
		this.getTxtNomeRelatorio().setText("Retornos de Industrialização");
	}

	/**
	 * Creates every component first, then lays out panels with absolute bounds. After that it
	 * packs and centres the window, groups the radio buttons, fetches the DAOs and business
	 * object, and wires navigation controls, listeners and focus order. Those later steps call
	 * methods on the components, so all the construction at the top must come first.
	 */
	protected void initComponents() {
		this.panel1 = new Panel();
		this.cmbEa01oper = new ComboBox();
		this.cmbEa01tipooper = new ComboBox();
		this.panel3 = new Panel();
		this.panel9 = new Panel();
		this.nvgAb15I = new TextFieldNavegacao();
		this.lblAb15DescrI = new Label();
		this.btlAb15 = new ButtonList();
		this.nvgAb15F = new TextFieldNavegacao();
		this.lblAb15DescrF = new Label();
		this.label2 = new Label();
		this.label3 = new Label();
		this.panel5 = new Panel();
		this.label4 = new Label();
		this.label5 = new Label();
		this.txtNumDocIni = new TextFieldInteger();
		this.txtNumDocFin = new TextFieldInteger();
		this.pnlDatas2 = new Panel();
		this.lblDa02DtVctoIni2 = new Label();
		this.lblDa02DtVctoFim2 = new Label();
		this.txtDtEmisIni = new TextFieldData();
		this.txtDtEmisFim = new TextFieldData();
		this.pnlDatas = new Panel();
		this.lblDa02DtVctoIni = new Label();
		this.txtDtESIni = new TextFieldData();
		this.lblDa02DtVctoFim = new Label();
		this.txtDtESFin = new TextFieldData();
		this.pnlParametroCalculo = new Panel();
		this.label10 = new Label();
		this.nvgAb18Ini = new TextFieldNavegacao();
		this.lblAb18descrInicial = new Label();
		this.label11 = new Label();
		this.nvgAb18Fin = new TextFieldNavegacao();
		this.lblAb18descrFinal = new Label();
		this.btlAb18 = new ButtonList();
		this.pnlControleAa80 = new Panel();
		this.labelAa80codigoIni = new Label();
		this.nvgAb80I = new TextFieldNavegacao();
		this.labelAa80codigoFin = new Label();
		this.nvgAb80F = new TextFieldNavegacao();
		this.btlAb80 = new ButtonList();
		this.lblAa80naI = new Label();
		this.lblAa80naF = new Label();
		this.panel6 = new Panel();
		this.rdoDtEmis = new RadioButton();
		this.rdoDtES = new RadioButton();
		this.panel2 = new Panel();
		this.label6 = new Label();
		this.nvgAb50codigoInicial = new TextFieldNavegacao();
		this.label7 = new Label();
		this.nvgAb50codigoFinal = new TextFieldNavegacao();
		this.lblAb50naFinal = new Label();
		this.lblAb50naInicial = new Label();
		this.btlAb50 = new ButtonList();
		this.pnlChkMps = new PanelCheckMPS();
		this.panel7 = new Panel();
		this.rdoPorDocumento = new RadioButton();
		this.rdoPorEntidade = new RadioButton();
		this.pnlCriteriosSelecao = new Panel();
		this.pnlCriterioEnt = new PanelCriterio();
		this.pnlCriteriosSelecao2 = new Panel();
		this.pnlCriterioItem = new PanelCriterio();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout no manager positions or sizes children, so every component below gets
		// explicit bounds. Each panel also gets a hand-computed preferred size so pack has real
		// sizes to work from.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel1.setLayout(null);
			this.panel1.add(this.cmbEa01oper);
			this.cmbEa01oper.setBounds(8, 20, 207, 21);
			this.panel1.add(this.cmbEa01tipooper);
			this.cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge reached by any child.
				// For panel1 the combos at (8,20,207,21) and (8,47,207,21) give 215 by 68 before
				// insets. Only the right and bottom insets are added because the child coordinates
				// already include the left and top offset.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		// The content pane also has no layout, so these bounds decide where panel1 sits. The
		// preferred size computed above only feeds the content pane's own size calculation.
		this.panel1.setBounds(2, 1, 223, 76);

		// ======== panel3 ========
		{
			this.panel3.setBorder(new TitledBorder(null, "Documentos",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.panel3.setLayout(null);

			// ======== panel9 ========
			{
				this.panel9.setBorder(new TitledBorder(null, "Tipo",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.panel9.setLayout(null);

				// Code fields for the initial and final document type accept up to 5 characters.
				// The same limit is used for the calculation-parameter codes.
				this.nvgAb15I.setMaxLength(5);
				this.panel9.add(this.nvgAb15I);
				this.nvgAb15I.setBounds(38, 17, 64, 20);

				this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrI);
				this.lblAb15DescrI.setBounds(104, 17, 146, 20);
				this.panel9.add(this.btlAb15);
				// The button is placed at y=25 with height 31, so it spans vertically between the
				// initial row (y=17) and the final row (y=42) it serves.
				this.btlAb15.setBounds(251, 25, 40, 31);

				this.nvgAb15F.setMaxLength(5);
				this.panel9.add(this.nvgAb15F);
				this.nvgAb15F.setBounds(38, 42, 64, 20);

				this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.panel9.add(this.lblAb15DescrF);
				this.lblAb15DescrF.setBounds(104, 42, 146, 20);

				this.label2.setText("Inicial");
				this.panel9.add(this.label2);
				// Labels are positioned at a fixed point but sized from their own preferred size,
				// so their width follows the text.
				this.label2.setBounds(new Rectangle(
						new Point(8, 23), this.label2.getPreferredSize()));

				this.label3.setText("Final");
				this.panel9.add(this.label3);
				this.label3.setBounds(new Rectangle(
						new Point(8, 48), this.label3.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel9.getComponentCount(); i++) {
						Rectangle bounds = this.panel9.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.panel9.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel9.setMinimumSize(preferredSize);
					this.panel9.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel9);
			// The four subpanels of "Documentos" sit side by side at x=6, 303, 416 and 560. The
			// calculation-parameter panel runs across below them at y=85.
			this.panel9.setBounds(6, 15, 298, 70);

			// ======== panel5 ========
			{
				this.panel5.setBorder(new TitledBorder(null, "N\u00famero",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.panel5.setLayout(null);

				this.label4.setText("Final");
				this.panel5.add(this.label4);
				this.label4.setBounds(8, 48, 22, 14);

				this.label5.setText("Inicial");
				this.panel5.add(this.label5);
				this.label5.setBounds(8, 23, 27, 14);

				// Both number fields cap input at 999999999, which fits in an int. The report
				// receives their values through getValorInteger.
				this.txtNumDocIni.setMaxValue(999999999L);
				this.txtNumDocIni.setText("0");
				this.panel5.add(this.txtNumDocIni);
				this.txtNumDocIni.setBounds(new Rectangle(new Point(38,
						16), this.txtNumDocIni.getPreferredSize()));

				this.txtNumDocFin.setMaxValue(999999999L);
				this.txtNumDocFin.setText("999999999");
				this.panel5.add(this.txtNumDocFin);
				this.txtNumDocFin.setBounds(new Rectangle(new Point(38,
						41), this.txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.panel5.getComponentCount(); i++) {
						Rectangle bounds = this.panel5.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.panel5.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.panel5.setMinimumSize(preferredSize);
					this.panel5.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.panel5);
			this.panel5.setBounds(303, 15, 114, 70);

			// ======== pnlDatas2 ========
			{
				this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlDatas2.setLayout(null);

				this.lblDa02DtVctoIni2.setText("Inicial");
				this.pnlDatas2.add(this.lblDa02DtVctoIni2);
				this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(
						8, 23), this.lblDa02DtVctoIni2.getPreferredSize()));

				this.lblDa02DtVctoFim2.setText("Final");
				this.pnlDatas2.add(this.lblDa02DtVctoFim2);
				this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(
						8, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

				// The emission range defaults to 01/01/1900 to 31/12/2099. This makes the unedited
				// filter cover every date those fields can practically hold.
				this.txtDtEmisIni.setText("01/01/1900");
				this.pnlDatas2.add(this.txtDtEmisIni);
				this.txtDtEmisIni.setBounds(38, 17, 100, 20);

				this.txtDtEmisFim.setText("31/12/2099");
				this.pnlDatas2.add(this.txtDtEmisFim);
				this.txtDtEmisFim.setBounds(38, 42, 100, 20);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas2.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlDatas2.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDatas2.setMinimumSize(preferredSize);
					this.pnlDatas2.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlDatas2);
			this.pnlDatas2.setBounds(416, 15, 145, 70);

			// ======== pnlDatas ========
			{
				this.pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlDatas.setLayout(null);

				this.lblDa02DtVctoIni.setText("Inicial");
				this.pnlDatas.add(this.lblDa02DtVctoIni);
				this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(
						7, 22), this.lblDa02DtVctoIni.getPreferredSize()));

				this.pnlDatas.add(this.txtDtESIni);
				// The width is fixed at 100 but the height comes from the field's preferred size.
				// The emission date fields, by contrast, use a fixed height of 20.
				this.txtDtESIni.setBounds(
						37,
						16,
						100,
						this.txtDtESIni.getPreferredSize().height);

				this.lblDa02DtVctoFim.setText("Final");
				this.pnlDatas.add(this.lblDa02DtVctoFim);
				this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(
						7, 48), this.lblDa02DtVctoFim.getPreferredSize()));

				// Only the final entry/exit date gets a default text. setExibeDefault is later
				// called on it and on the two emission dates, but not on txtDtESIni.
				this.txtDtESFin.setText("31/12/2099");
				this.pnlDatas.add(this.txtDtESFin);
				this.txtDtESFin.setBounds(
						37,
						42,
						100,
						this.txtDtESFin.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = this.pnlDatas.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlDatas.setMinimumSize(preferredSize);
					this.pnlDatas.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlDatas);
			this.pnlDatas.setBounds(560, 15, 144, 70);

			// ======== pnlParametroCalculo ========
			{
				this.pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00E2metro de C\u00E1lculo",
						TitledBorder.LEADING, TitledBorder.TOP));
				this.pnlParametroCalculo.setLayout(null);

				this.label10.setText("Inicial");
				this.pnlParametroCalculo.add(this.label10);
				this.label10.setBounds(7, 25, 30, 14);

				this.nvgAb18Ini.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Ini);
				this.nvgAb18Ini.setBounds(37, 19, 64, 20);

				this.lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrInicial);
				// The description labels stretch to 537 pixels, which pushes the lookup button out
				// to x=649 at the panel's right edge.
				this.lblAb18descrInicial.setBounds(103, 19, 537, 20);

				this.label11.setText("Final");
				this.pnlParametroCalculo.add(this.label11);
				this.label11.setBounds(7, 50, 30, 14);

				this.nvgAb18Fin.setMaxLength(5);
				this.pnlParametroCalculo.add(this.nvgAb18Fin);
				this.nvgAb18Fin.setBounds(37, 44, 64, 20);

				this.lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				this.pnlParametroCalculo.add(this.lblAb18descrFinal);
				this.lblAb18descrFinal.setBounds(103, 44, 537, 20);
				this.pnlParametroCalculo.add(this.btlAb18);
				this.btlAb18.setBounds(649, 25, 38, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < this.pnlParametroCalculo.getComponentCount(); i++) {
						Rectangle bounds = this.pnlParametroCalculo.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x
								+ bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y
								+ bounds.height, preferredSize.height);
					}
					Insets insets = this.pnlParametroCalculo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					this.pnlParametroCalculo.setMinimumSize(preferredSize);
					this.pnlParametroCalculo.setPreferredSize(preferredSize);
				}
			}
			this.panel3.add(this.pnlParametroCalculo);
			// pnlParametroCalculo is 697 wide starting at x=7. It ends at 704, the same right edge
			// as pnlDatas (560+144).
			this.pnlParametroCalculo.setBounds(7, 85, 697, 74);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel3.getComponentCount(); i++) {
					Rectangle bounds = this.panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel3.setMinimumSize(preferredSize);
				this.panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel3);
		// The panel3 bounds (2,77,709,166) place it directly below panel1, whose height of 76
		// starting at y=1 ends at 77.
		this.panel3.setBounds(2, 77, 709, 166);

		// ======== pnlControleAa80 ========
		{
			this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
					TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlControleAa80.setLayout(null);

			this.labelAa80codigoIni.setText("Inicial");
			this.pnlControleAa80.add(this.labelAa80codigoIni);
			this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8,
					26), this.labelAa80codigoIni.getPreferredSize()));

			// Entity codes allow up to 10 characters, double the document-type and parameter
			// codes.
			this.nvgAb80I.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80I);
			this.nvgAb80I.setBounds(
					38,
					20,
					99,
					this.nvgAb80I.getPreferredSize().height);

			this.labelAa80codigoFin.setText("Final");
			this.pnlControleAa80.add(this.labelAa80codigoFin);
			this.labelAa80codigoFin.setBounds(new Rectangle(new Point(8,
					51), this.labelAa80codigoFin.getPreferredSize()));

			this.nvgAb80F.setMaxLength(10);
			this.pnlControleAa80.add(this.nvgAb80F);
			this.nvgAb80F.setBounds(
					38,
					45,
					99,
					this.nvgAb80F.getPreferredSize().height);
			this.pnlControleAa80.add(this.btlAb80);
			// The entity lookup button sits right of the 300-wide name labels. Its y of 28 and
			// height of 28 centre it between the two code rows.
			this.btlAb80.setBounds(442, 28, 35, 28);

			this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naI);
			this.lblAa80naI.setBounds(138, 20, 300, 20);

			this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.pnlControleAa80.add(this.lblAa80naF);
			this.lblAa80naF.setBounds(138, 45, 300, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlControleAa80.setMinimumSize(preferredSize);
				this.pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlControleAa80);
		// The entities panel starts at x=225, exactly where panel1 ends (2+223). The two form the
		// top row of the window.
		this.pnlControleAa80.setBounds(225, 1, 486, 76);

		// ======== panel6 ========
		{
			this.panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00EDodo", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel6.setLayout(null);

			this.rdoDtEmis.setText("Emiss\u00E3o");
			// Emission is preselected, and setSelectDefault marks it as the default choice. By
			// default the PERIODO parameter therefore uses the emission dates.
			this.rdoDtEmis.setSelected(true);
			this.rdoDtEmis.setSelectDefault(true);
			this.panel6.add(this.rdoDtEmis);
			this.rdoDtEmis.setBounds(new Rectangle(new Point(10, 23), this.rdoDtEmis.getPreferredSize()));

			this.rdoDtES.setText("Entrada/Sa\u00EDda");
			this.panel6.add(this.rdoDtES);
			this.rdoDtES.setBounds(new Rectangle(new Point(10, 52), this.rdoDtES.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel6.getComponentCount(); i++) {
					Rectangle bounds = this.panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel6.setMinimumSize(preferredSize);
				this.panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel6);
		// The bottom row holds three panels: items at x=2, print mode at x=500 and period choice
		// at x=601, all at y=242 with height 87.
		this.panel6.setBounds(601, 242, 110, 87);

		// ======== panel2 ========
		{
			this.panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel2.setLayout(null);

			this.label6.setText("Inicial");
			this.panel2.add(this.label6);
			this.label6.setBounds(8, 42, 27, 14);

			// Item codes allow up to 15 characters, the widest of the code fields here.
			this.nvgAb50codigoInicial.setMaxLength(15);
			this.panel2.add(this.nvgAb50codigoInicial);
			this.nvgAb50codigoInicial.setBounds(38, 36, 136, 20);

			this.label7.setText("Final");
			this.panel2.add(this.label7);
			this.label7.setBounds(8, 65, 22, 14);

			this.nvgAb50codigoFinal.setMaxLength(15);
			this.panel2.add(this.nvgAb50codigoFinal);
			this.nvgAb50codigoFinal.setBounds(38, 59, 136, 20);

			this.lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb50naFinal);
			this.lblAb50naFinal.setBounds(176, 59, 281, 20);

			this.lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			this.panel2.add(this.lblAb50naInicial);
			this.lblAb50naInicial.setBounds(176, 36, 281, 20);
			this.panel2.add(this.btlAb50);
			this.btlAb50.setBounds(460, 45, 32, 27);
			this.panel2.add(this.pnlChkMps);
			// The checkbox panel takes its preferred width but a fixed height of 23. It sits above
			// the item code rows at y=36 and y=59.
			this.pnlChkMps.setBounds(35, 12, this.pnlChkMps.getPreferredSize().width, 23);
			
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel2.getComponentCount(); i++) {
					Rectangle bounds = this.panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel2.setMinimumSize(preferredSize);
				this.panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel2);
		this.panel2.setBounds(2, 242, 499, 87);
		
		// ======== panel7 ========
		{
			this.panel7.setBorder(new TitledBorder(null, "Imprimir", TitledBorder.LEADING, TitledBorder.TOP));
			this.panel7.setLayout(null);

			this.rdoPorDocumento.setText("Por documento");
			this.rdoPorDocumento.setSelected(true);
			this.rdoPorDocumento.setSelectDefault(true);
			this.panel7.add(this.rdoPorDocumento);
			this.rdoPorDocumento.setBounds(new Rectangle(new Point(7, 23), this.rdoPorDocumento.getPreferredSize()));

			this.rdoPorEntidade.setText("Por entidade");
			this.panel7.add(this.rdoPorEntidade);
			this.rdoPorEntidade.setBounds(new Rectangle(new Point(7, 52), this.rdoPorEntidade.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel7.getComponentCount(); i++) {
					Rectangle bounds = this.panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel7.setMinimumSize(preferredSize);
				this.panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel7);
		this.panel7.setBounds(500, 242, 102, 87);
		
		// ======== pnlCriteriosSelecao ========
		{
			this.pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00E9rios de Sele\u00E7\u00E3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlCriteriosSelecao.setLayout(null);
			this.pnlCriteriosSelecao.add(this.pnlCriterioEnt);
			this.pnlCriterioEnt.setBounds(5, 15, 343, 145);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = this.pnlCriteriosSelecao.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlCriteriosSelecao.setMinimumSize(preferredSize);
				this.pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlCriteriosSelecao);
		// The two criteria panels split the last row at x=2 and x=356, each 355 wide and 165 tall,
		// starting at y=334.
		this.pnlCriteriosSelecao.setBounds(2, 334, 355, 165);

		// ======== pnlCriteriosSelecao2 ========
		{
			this.pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00E9rios de Sele\u00E7\u00E3o - Item", TitledBorder.LEADING, TitledBorder.TOP));
			this.pnlCriteriosSelecao2.setLayout(null);
			this.pnlCriteriosSelecao2.add(this.pnlCriterioItem);
			this.pnlCriterioItem.setBounds(5, 15, 344, 145);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.pnlCriteriosSelecao2.getComponentCount(); i++) {
					Rectangle bounds = this.pnlCriteriosSelecao2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = this.pnlCriteriosSelecao2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.pnlCriteriosSelecao2.setMinimumSize(preferredSize);
				this.pnlCriteriosSelecao2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.pnlCriteriosSelecao2);
		this.pnlCriteriosSelecao2.setBounds(356, 334, 355, 165);
		
		{ // compute preferred size
			// This is the same edge-max rule applied to the whole window. The rightmost edge is
			// 356+355=711 and the lowest is 334+165=499, so the content pane prefers about 711 by
			// 499 plus its right and bottom insets.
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
		// pack sizes the window from the preferred size just computed, so it must follow that
		// block. setLocationRelativeTo runs after it so centring on the owner uses the final size.
		this.pack();
		this.setLocationRelativeTo(this.getOwner());
		
		// Without these groups the two radio pairs would not be mutually exclusive. The isSelected
		// checks in executaImprimir rely on exactly one of each pair being on.
		ButtonGroup crosEmissaoES = new ButtonGroup();
		crosEmissaoES.add(rdoDtEmis);
		crosEmissaoES.add(rdoDtES);
		ButtonGroup tipoImpressao = new ButtonGroup();
		tipoImpressao.add(rdoPorDocumento);
		tipoImpressao.add(rdoPorEntidade);

		// The data-access objects and business object come from shared factories. They are fetched
		// before the navigation and criteria setup below, which uses ab03Dao.
		aa131Dao = RootDAO.factory.getAa131DAO();

		ab03Dao = RootDAO.factory.getAb03DAO();

		srfBo = ProcessoMultitec.factory.getSRFBO();

		this.txtDtEmisIni.setExibeDefault(true);
		this.txtDtEmisFim.setExibeDefault(true);
		this.txtDtESFin.setExibeDefault(true);

		// Each navigation control pairs one code field with one description label, by attribute
		// name. Initial and final use separate controls of the same record class.
		this.controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Ini.adicionaComponente(this.nvgAb15I, "ab15codigo");
		this.controleAb15Ini.adicionaComponente(this.lblAb15DescrI, "ab15nome");

		this.controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		this.controleAb15Fin.adicionaComponente(this.nvgAb15F, "ab15codigo");
		this.controleAb15Fin.adicionaComponente(this.lblAb15DescrF, "ab15nome");

		// Column specs take the form "attribute;header". The list receives both the initial and
		// final controls, so its selection can fill either end of the range.
		this.btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {
				"ab15codigo;Código", "ab15nome;Nome" }, this.controleAb15Ini, this.controleAb15Fin);

		this.controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Ini.adicionaComponente(this.nvgAb80I, "ab80codigo");
		this.controleAb80Ini.adicionaComponente(this.lblAa80naI, "aa80na");

		this.controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		this.controleAb80Fin.adicionaComponente(this.nvgAb80F, "ab80codigo");
		this.controleAb80Fin.adicionaComponente(this.lblAa80naF, "aa80na");

		this.btlAb80.configurarButtonList(this, "Entidades", new String[] {
				"ab80codigo;Código", "aa80na;Nome Abreviado" }, this.controleAb80Ini, this.controleAb80Fin);

		// Passing true to configurarPainel applies to both criteria panels. Their option lists
		// come from the database at construction time.
		this.pnlCriterioEnt.configurarPainel(this.ab03Dao.findToEntidade(), true);
		this.pnlCriterioItem.configurarPainel(this.ab03Dao.findToItem(), true);

		this.controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		this.controleAb18Ini.adicionaComponente(this.nvgAb18Ini, "ab18codigo");
		this.controleAb18Ini.adicionaComponente(this.lblAb18descrInicial, "ab18descr");

		this.controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		this.controleAb18Fin.adicionaComponente(this.nvgAb18Fin, "ab18codigo");
		this.controleAb18Fin.adicionaComponente(this.lblAb18descrFinal, "ab18descr");

		this.btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[] {
				"ab18codigo;Código", "ab18descr;Descrição" }, this.controleAb18Ini, this.controleAb18Fin);

		// Item lookups join Aa50 on ab50item and append a company filter built by
		// RootDAO.getWhereEmpresa with "AND". The final control builds an identical clause
		// separately, so any change here must be repeated there.
		this.controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + 
			RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Adds the checkbox panel's controllers to the item lookup. The material/product/service
		// selection therefore takes part in how item records are navigated.
		this.controleAb50Ini.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		this.controleAb50Ini.adicionaComponente(this.nvgAb50codigoInicial, "ab50codigo");
		this.controleAb50Ini.adicionaComponente(this.lblAb50naInicial, "aa50na");

		this.controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + 
			RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		this.controleAb50Fin.adicionaControladorDeRegistro(this.pnlChkMps.getControladores());
		this.controleAb50Fin.adicionaComponente(this.nvgAb50codigoFinal, "ab50codigo");
		this.controleAb50Fin.adicionaComponente(this.lblAb50naFinal, "aa50na");

		this.btlAb50.configurarButtonList(this, "Itens", new String[] {
				"ab50codigo;Código", "aa50na;Descrição" }, this.controleAb50Ini, this.controleAb50Fin);
		
		// All three checkboxes get the same listener. Changing the item type recomputes the item
		// pair with inicialFinal, the same call windowLoad makes for each pair.
		this.pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		this.pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		this.pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		super.setComponenteFocoInicial(this.cmbEa01oper);

		// Tab order follows the data flow: operation, entities, documents, dates, parameters,
		// items, then the radio buttons. The radio buttons come last even though they sit above
		// the criteria panels on screen.
		super.setFocusOrder(this.cmbEa01oper, this.cmbEa01tipooper,
				this.nvgAb80I, this.nvgAb80F,
				this.nvgAb15I, this.nvgAb15F,
				this.txtNumDocIni, this.txtNumDocFin,
				this.txtDtEmisIni, this.txtDtEmisFim,
				this.txtDtESIni, this.txtDtESFin,
				this.nvgAb18Ini, this.nvgAb18Fin,
				this.pnlChkMps,
				this.nvgAb50codigoInicial, this.nvgAb50codigoFinal,
				this.rdoPorDocumento, this.rdoPorEntidade,
				this.rdoDtEmis, this.rdoDtES);
	}

	/**
	 * Runs after the form is built. It fills the combos here rather than in initComponents, and
	 * clicks a default item-type checkbox before resetting the ranges.
	 */
	@Override
	protected void windowLoad() {
		// Checks material, then product, then service, and clicks the first enabled one. doClick
		// fires that checkbox's listener, so the item pair's inicialFinal runs once here and again
		// just below. If none is enabled, nothing is clicked.
		if (this.pnlChkMps.getChkMaterial().isEnabled()) {
			this.pnlChkMps.getChkMaterial().doClick();
		} else if (this.pnlChkMps.getChkProduto().isEnabled()) {
			this.pnlChkMps.getChkProduto().doClick();
		} else if (this.pnlChkMps.getChkServico().isEnabled()) {
			this.pnlChkMps.getChkServico().doClick();
		}

		// Each initial/final pair goes through inicialFinal once. The item pair comes after the
		// checkbox click so it reflects the chosen type.
		ControleDeNavegacao.inicialFinal(this.controleAb15Ini, this.controleAb15Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb80Ini, this.controleAb80Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb50Ini, this.controleAb50Fin);
		ControleDeNavegacao.inicialFinal(this.controleAb18Ini, this.controleAb18Fin);

		// Legends are loaded by name through aa131Dao. Each call to windowLoad appends items with
		// addItens; the combos are not cleared first.
		this.cmbEa01oper.addItens(this.aa131Dao.findLegendaByNome("ea01oper"));
		this.cmbEa01tipooper.addItens(this.aa131Dao.findLegendaByNome("ea01tipooper"));
		// The "99-Todas" entry is appended after the loaded legends, so it is always the last item
		// in the type combo.
		this.cmbEa01tipooper.addItem("99-Todas");
	}

	/**
	 * Método que realiza a impressão dos dados.
	 */
	protected void executaImprimir() throws Exception {
		
		// Parameters are added on the calling thread before the worker starts. The worker then
		// hands the whole map to the business object through getParametros.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// OPER and TIPO_OPER take the toString of each combo's selected item. This relies on
		// windowLoad having filled the combos.
		super.addParametro("OPER", this.cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", this.cmbEa01tipooper.getSelectedItem().toString());
		
		// Only the label text depends on this radio. For example, with the defaults and emission
		// selected, PERIODO is "Período: 01/01/1900 à 31/12/2099".
		if (this.rdoDtEmis.isSelected()) {
			super.addParametro("PERIODO", "Período: " + this.txtDtEmisIni.getText() + " à " + this.txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO", "Período: " + this.txtDtESIni.getText() + " à " + this.txtDtESFin.getText());
		}
		
		// The query runs inside execucao on a MultitecSwingThread that shows "Aguarde...".
		// iniciaExecucao starts it, and returning true from execucao reports success.
		new MultitecSwingThread("Aguarde...", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRF8506BO srf8506BO = ProcessoMultitec.factory.getSRF8506BO();
				// Hands the thread's control object to the business object so the work can observe
				// the thread's state while it runs.
				srf8506BO.setControleThread(getControleThread());
				
				// The operation combo is passed as getStartNumber(1). The type combo first tries
				// getStartNumber(2) and falls back to getStartNumber(1) when that is null; in the
				// non-null case getStartNumber(2) is called twice.
				int intValue = cmbEa01oper.getStartNumber(1);
				int intValue2 = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

				
				// Argument order matters: document-type and entity where clauses; number range;
				// emission dates; the srfBo entry/exit clause; the parameter, entity-criteria and
				// item-criteria clauses; the checkbox selection and item range; the print-mode
				// flag; and the parameter map. Both date ranges are always sent, whichever period
				// radio is selected.
				print = srf8506BO.getDadosRelatorio(
						intValue,
						intValue2,
						
						btlAb15.getWhereInicialFinal("ab15.ab15codigo", "ab15.ab15id"),
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"),
						
						txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
						
						txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(),
						
						srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
						
						btlAb18.getWhereInicialFinal(),
						
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
						pnlCriterioItem.getSqlWhereItem("AND"),
						
						pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
						
						rdoPorEntidade.isSelected(), getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * These accessors, down to the end of the class, return the components and collaborators built
	 * in initComponents. They return null if called before it runs.
	 */
	public Aa131DAO getAa131Dao() {
		return this.aa131Dao;
	}
	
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

	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}
	
	public Panel getPanel7() {
		return panel7;
	}

	public RadioButton getRdoPorDocumento() {
		return rdoPorDocumento;
	}

	public RadioButton getRdoPorEntidade() {
		return rdoPorEntidade;
	}
	
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}
	
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public ButtonList getBtlAb15() {
		return this.btlAb15;
	}

	public ButtonList getBtlAb80() {
		return this.btlAb80;
	}

	public ComboBox getCmbEa01oper() {
		return this.cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return this.cmbEa01tipooper;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return this.controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return this.controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return this.controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return this.controleAb80Ini;
	}

	public Label getLabel2() {
		return this.label2;
	}

	public Label getLabel3() {
		return this.label3;
	}

	public Label getLabel4() {
		return this.label4;
	}

	public Label getLabel5() {
		return this.label5;
	}

	public Label getLabelAa80codigoFin() {
		return this.labelAa80codigoFin;
	}

	public Label getLabelAa80codigoIni() {
		return this.labelAa80codigoIni;
	}

	public Label getLblAa80naF() {
		return this.lblAa80naF;
	}

	public Label getLblAa80naI() {
		return this.lblAa80naI;
	}

	public Label getLblAb15DescrF() {
		return this.lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return this.lblAb15DescrI;
	}

	public Label getLblDa02DtVctoFim() {
		return this.lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return this.lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoIni() {
		return this.lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return this.lblDa02DtVctoIni2;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return this.nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return this.nvgAb15I;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return this.nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return this.nvgAb80I;
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public Panel getPanel3() {
		return this.panel3;
	}

	public Panel getPanel5() {
		return this.panel5;
	}

	public Panel getPanel6() {
		return this.panel6;
	}

	public Panel getPanel9() {
		return this.panel9;
	}

	public Panel getPnlControleAa80() {
		return this.pnlControleAa80;
	}

	public PanelCriterio getPnlCriterioEnt() {
		return this.pnlCriterioEnt;
	}

	public Panel getPnlCriteriosSelecao2() {
		return this.pnlCriteriosSelecao2;
	}

	public PanelCriterio getPnlCriterioItem() {
		return this.pnlCriterioItem;
	}

	public Panel getPnlCriteriosSelecao() {
		return this.pnlCriteriosSelecao;
	}

	public Panel getPnlDatas() {
		return this.pnlDatas;
	}

	public Panel getPnlDatas2() {
		return this.pnlDatas2;
	}

	public RadioButton getRdoDtEmis() {
		return this.rdoDtEmis;
	}

	public RadioButton getRdoDtES() {
		return this.rdoDtES;
	}

	public TextFieldData getTxtDtEmisFim() {
		return this.txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return this.txtDtEmisIni;
	}

	public TextFieldData getTxtDtESFin() {
		return this.txtDtESFin;
	}

	public TextFieldData getTxtDtESIni() {
		return this.txtDtESIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return this.txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return this.txtNumDocIni;
	}

}
