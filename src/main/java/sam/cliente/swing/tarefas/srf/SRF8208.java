/*
 * Builds a report screen that collects filter ranges and options, then passes them to a report
 * business object on a worker thread. initComponents lays out nested panels with absolute
 * coordinates, sizes each container from the extent of its children, and wires initial/final pairs
 * of navigation controllers to lookup fields and button lists. windowLoad fills the combo boxes
 * and calculated-column panels from data access objects and primes the controller pairs.
 * executaImprimir reads the widgets, records header parameters, and starts a thread that stores
 * the business object's result in the inherited print field. The component and controller fields
 * are created once in the constructor and read by both later methods.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8208BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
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
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * windowLoad and executaImprimir override hooks of TelaRelatorio. Nothing in this class calls
 * them, so when they run is decided by the base class, but both rely on the fields that the
 * constructor has already filled.
 */
public class SRF8208 extends TelaRelatorio {
	private Panel panel1;
	/**
	 * Operation combo. windowLoad fills it from the ea01oper legend. Its selected item supplies
	 * both the OPER header text and the numeric operation code sent to the business object.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation-type combo. It is filled from the ea01tipooper legend plus a trailing 99-Todas
	 * entry, and its code is read in two steps in executaImprimir.
	 */
	private ComboBox cmbEa01tipooper;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	/**
	 * Initial and final entity codes, each limited to 10 characters and bound to its own
	 * controller (controleAb80Ini or controleAb80Fin).
	 */
	private TextFieldNavegacao nvgAb80Ini;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80Fin;
	/**
	 * Shares the two Ab80 controllers. When printing, it is asked for the entity range clause
	 * using the qualified column names ab80.ab80codigo and ab80.ab80id.
	 */
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb80;
	/**
	 * Bevelled labels that show the aa80na value of the record found by the matching entity
	 * controller; they are not in the focus order.
	 */
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel3;
	private Panel panel9;
	private TextFieldNavegacao nvgAb15Ini;
	private Label lblAb15DescrI;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15Fin;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label4;
	private Label label5;
	/**
	 * Document number range. The fields start at 0 and 999999999, and 999999999 is also their
	 * maximum value, so an untouched range runs from 0 to the largest number the fields accept.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range, passed to the business object as two Date values.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range. Unlike the emission range, it is turned into a single argument by
	 * srfBo.getWhereDataES before it reaches getDadosRelatorio.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel pnlParametroCalculo;
	private Label label8;
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb18;
	private Panel pnlDatas3;
	private Label lblDa02DtVctoIni3;
	private Label lblDa02DtVctoFim3;
	/**
	 * UF range. These controllers bind only the aa60uf code, so there are no description labels
	 * for this pair.
	 */
	private TextFieldNavegacao nvgAa60Ini;
	private TextFieldNavegacao nvgAa60Fin;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAa60;
	private Panel panel2;
	private Label label6;
	/**
	 * Item code range, limited to 15 characters. Lookups for this range use the join and company
	 * filter built near the end of initComponents.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private sam.cliente.swing.kernel.componentes.compostos.ButtonList btlAb50;
	/**
	 * Material/product/service checkbox panel. Its controllers are attached to both item
	 * controllers, its checkboxes re-run the item pair when clicked, and getSelectedMPS is sent
	 * with the report request.
	 */
	private PanelCheckMPS pnlChkMps;
	private Panel panel4;
	/**
	 * Three calculated-value column pickers. Each one yields a ColunaCalculadaRelatorio whose
	 * name, totalize flag, net flag and column feed the header parameters and the report
	 * arguments.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private Panel pnlCriteriosSelecao;
	/**
	 * Criteria panels for entities and items. They are configured from ab03Dao lists, and when
	 * printing they contribute extra SQL conditions prefixed with AND.
	 */
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	private Panel panel7;
	/**
	 * Detail-level pair, grouped after pack. Only rdoAnalitico is read when printing, so false
	 * means the synthetic layout.
	 */
	private RadioButton rdoAnalitico;
	private RadioButton rdoSintetico;
	private Panel panel8;
	/**
	 * Chooses which date range appears in the PERIODO header text. Both the emission and the
	 * entry/exit ranges are sent as filters whichever button is selected.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	/**
	 * Controllers come in initial/final pairs, one pair per lookup range. Each pair is handed
	 * together to its ButtonList and to ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	private ControleDeNavegacao controleAa60Ini;
	private ControleDeNavegacao controleAa60Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	/**
	 * Map from numeric field key to value name. windowLoad loads it from ab01bo and gives the same
	 * instance to all three column panels.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Data access and business objects taken from the shared factories near the end of
	 * initComponents. ab03Dao is used later in that same method, aa131Dao and ab01bo in
	 * windowLoad, and srfBo only inside the print thread.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;

	/**
	 * initComponents runs to completion, including pack and positioning next to the owner, before
	 * the report name field gets its default text. As a result, the window is sized and placed
	 * during construction.
	 */
	public SRF8208(Frame parent) {
		super(parent);
		setTitle("SRF8208 - Itens por Estado");
		initComponents();
		// Default report name. executaImprimir reads this field back as TITULO_RELATORIO, so an
		// edit by the user replaces it in the printed header.
		super.getTxtNomeRelatorio().setText("Itens por Estado");
	}

	/**
	 * Inicializador
	 */
	private void initComponents() {
		// Every component is created first. The rest of the method then places them at absolute
		// coordinates, groups the radio buttons, fetches data objects, and wires controllers and
		// listeners, in that order.
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80Ini = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80Fin = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel3 = new Panel();
		panel9 = new Panel();
		nvgAb15Ini = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15Fin = new TextFieldNavegacao();
		lblAb15DescrF = new Label();
		label2 = new Label();
		label3 = new Label();
		panel5 = new Panel();
		label4 = new Label();
		label5 = new Label();
		txtNumDocIni = new TextFieldInteger();
		txtNumDocFin = new TextFieldInteger();
		pnlDatas2 = new Panel();
		lblDa02DtVctoIni2 = new Label();
		lblDa02DtVctoFim2 = new Label();
		txtDtEmisIni = new TextFieldData();
		txtDtEmisFim = new TextFieldData();
		pnlDatas = new Panel();
		lblDa02DtVctoIni = new Label();
		txtDtESIni = new TextFieldData();
		lblDa02DtVctoFim = new Label();
		txtDtESFin = new TextFieldData();
		pnlParametroCalculo = new Panel();
		label8 = new Label();
		nvgAb18Ini = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label9 = new Label();
		nvgAb18Fin = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlAb18 = new ButtonList();
		pnlDatas3 = new Panel();
		lblDa02DtVctoIni3 = new Label();
		lblDa02DtVctoFim3 = new Label();
		nvgAa60Ini = new TextFieldNavegacao();
		nvgAa60Fin = new TextFieldNavegacao();
		btlAa60 = new ButtonList();
		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		panel7 = new Panel();
		rdoAnalitico = new RadioButton();
		rdoSintetico = new RadioButton();
		panel8 = new Panel();
		rdoDtEmis = new RadioButton();
		rdoDtES = new RadioButton();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child below is placed with setBounds. The content pane's
		// preferred size is computed by hand at the end, because no layout manager is present to
		// supply it.
		contentPane.setLayout(null);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			// The two combos are stacked 27 pixels apart, at y 20 and 47, each 207 wide and 21
			// high.
			cmbEa01oper.setBounds(8, 20, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the bounding box of the children: the largest right edge
				// and bottom edge. For panel1 the right edges are 8+207=215 for both combos, and
				// the bottom edges are 41 and 47+21=68, so the result is 215 by 68 before insets.
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added, because the children's x and y
				// coordinates already start inside the left and top border area.
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Top row of the screen, 76 pixels high: panel1 spans x 0–223, the entity panel spans
		// 225–598, and the period panel (panel8) spans 601–719.
		panel1.setBounds(0, 0, 223, 76);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			// ---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			// Labels are sized to their preferred size at a fixed origin, so changing the text
			// changes their width without any other adjustment.
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAb80Ini ----
			nvgAb80Ini.setMaxLength(10);
			pnlControleAa80.add(nvgAb80Ini);
			// Navigation fields keep a fixed width of 99 and take their height from their
			// preferred size, so their bottom edge, and therefore the panel's computed height,
			// depends on that height.
			nvgAb80Ini.setBounds(38, 20, 99, nvgAb80Ini.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAb80Fin ----
			nvgAb80Fin.setMaxLength(10);
			pnlControleAa80.add(nvgAb80Fin);
			nvgAb80Fin.setBounds(38, 45, 99, nvgAb80Fin.getPreferredSize().height);

			// ---- btlAb80 ----
			pnlControleAa80.add(btlAb80);
			// The button list starts at x 326, 4 pixels right of the description labels, which end
			// at 140+182=322.
			btlAb80.setBounds(326, 25, 40, 31);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 20, 182, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 182, 20);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// Same bounding-box sizing as panel1. Here the width comes from the button list,
				// 326+40=366, and the height is the larger of the final label's bottom edge (65)
				// and 45 plus the final field's preferred height.
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		// Placed right after panel1, which ends at 223, with a two-pixel gap: 225+373=598.
		pnlControleAa80.setBounds(225, 0, 373, 76);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			// panel3 holds six sub-panels in two rows: type, number, emission and entry/exit dates
			// on the first row, and calculation parameter and UF on the second.
			panel3.setLayout(null);

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- nvgAb15Ini ----
				nvgAb15Ini.setMaxLength(5);
				panel9.add(nvgAb15Ini);
				// Document type codes are limited to 5 characters. The fields sit at y 17 and 42,
				// with descriptions to the right starting at x 104.
				nvgAb15Ini.setBounds(38, 17, 64, 20);

				// ---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 145, 20);
				panel9.add(btlAb15);
				// The type button list is vertically centred between the two code rows, at y 25
				// with a height of 31.
				btlAb15.setBounds(251, 25, 40, 31);

				// ---- nvgAb15Fin ----
				nvgAb15Fin.setMaxLength(5);
				panel9.add(nvgAb15Fin);
				nvgAb15Fin.setBounds(38, 42, 64, 20);

				// ---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 145, 20);

				// ---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				// ---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					// Bounding-box sizing again. The widest child is the button list (251+40=291),
					// and the height is the larger of 25+31=56 and the final row's bottom edge,
					// 42+20=62.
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
			}
			panel3.add(panel9);
			// Coordinates are relative to panel3. The first row starts at y 15, and each panel is
			// 70 high with x offsets 6, 303, 416 and 560; each panel overlaps the next by one
			// pixel (6+298=304 against 303, 303+114=417 against 416, 416+145=561 against 560).
			panel9.setBounds(6, 15, 298, 70);

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				// ---- label4 ----
				label4.setText("Final");
				panel5.add(label4);
				label4.setBounds(8, 48, 22, 14);

				// ---- label5 ----
				label5.setText("Inicial");
				panel5.add(label5);
				label5.setBounds(8, 23, 27, 14);

				// ---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

				// ---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));

				{
					// compute preferred size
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
			panel3.add(panel5);
			panel5.setBounds(303, 15, 114, 70);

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
				pnlDatas2.add(txtDtEmisIni);
				txtDtEmisIni.setBounds(38, 17, 100, 20);

				// ---- txtDtEmisFim ----
				txtDtEmisFim.setText("31/12/2099");
				pnlDatas2.add(txtDtEmisFim);
				txtDtEmisFim.setBounds(38, 42, 100, 20);

				{
					// compute preferred size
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
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(416, 15, 145, 70);

			// ======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas.setLayout(null);

				// ---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(10, 22), lblDa02DtVctoIni.getPreferredSize()));
				// The initial entry/exit field gets no starting text here, unlike its final
				// counterpart, which defaults to 31/12/2099.
				pnlDatas.add(txtDtESIni);
				txtDtESIni.setBounds(40, 16, 100, txtDtESIni.getPreferredSize().height);

				// ---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(10, 48), lblDa02DtVctoFim.getPreferredSize()));

				// ---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(40, 42, 100, txtDtESFin.getPreferredSize().height);

				{
					// compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
						preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
					}
					Insets insets = pnlDatas.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlDatas.setMinimumSize(preferredSize);
					pnlDatas.setPreferredSize(preferredSize);
				}
			}
			panel3.add(pnlDatas);
			pnlDatas.setBounds(560, 15, 151, 70);

			// ======== pnlParametroCalculo ========
			{
				// Calculation-parameter range, built with the same layout pattern as the type
				// panel but with wider description labels (394 pixels).
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo",
						TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlParametroCalculo.setLayout(null);

				// ---- label8 ----
				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(7, 25, 30, 14);

				// ---- nvgAb18Ini ----
				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(37, 19, 64, 20);

				// ---- lblAb18descrInicial ----
				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				// The description labels start at x 103, two pixels after the code fields end
				// (37+64=101).
				lblAb18descrInicial.setBounds(103, 19, 394, 20);

				// ---- label9 ----
				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(7, 50, 30, 14);

				// ---- nvgAb18Fin ----
				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(37, 44, 64, 20);

				// ---- lblAb18descrFinal ----
				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(103, 44, 394, 20);
				pnlParametroCalculo.add(btlAb18);
				// The button list is placed at 503, six pixels past the description labels' right
				// edge, 103+394=497.
				btlAb18.setBounds(503, 25, 38, 31);

				{
					// compute preferred size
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
			panel3.add(pnlParametroCalculo);
			// Second row of panel3 at y 85, 74 high: the calculation-parameter panel spans x 6–561
			// and the UF panel spans 560–711, again overlapping by one pixel.
			pnlParametroCalculo.setBounds(6, 85, 555, 74);

			// ======== pnlDatas3 ========
			{
				pnlDatas3.setBorder(new TitledBorder(null, "UF", TitledBorder.LEADING, TitledBorder.TOP, new Font(
						"Tahoma", Font.BOLD, 11)));
				pnlDatas3.setLayout(null);

				// ---- lblDa02DtVctoIni3 ----
				lblDa02DtVctoIni3.setText("Inicial");
				pnlDatas3.add(lblDa02DtVctoIni3);
				lblDa02DtVctoIni3.setBounds(new Rectangle(new Point(7, 24), lblDa02DtVctoIni3.getPreferredSize()));

				// ---- lblDa02DtVctoFim3 ----
				lblDa02DtVctoFim3.setText("Final");
				pnlDatas3.add(lblDa02DtVctoFim3);
				lblDa02DtVctoFim3.setBounds(new Rectangle(new Point(7, 49), lblDa02DtVctoFim3.getPreferredSize()));

				// ---- nvgAa60Ini ----
				nvgAa60Ini.setMaxLength(5);
				pnlDatas3.add(nvgAa60Ini);
				nvgAa60Ini.setBounds(37, 18, 64, 20);

				// ---- nvgAa60Fin ----
				nvgAa60Fin.setMaxLength(5);
				pnlDatas3.add(nvgAa60Fin);
				nvgAa60Fin.setBounds(37, 43, 64, 20);
				pnlDatas3.add(btlAa60);
				// The UF panel has no description labels, so its button list sits directly after
				// the code fields, at x 105.
				btlAa60.setBounds(105, 27, 37, 27);

				{
					// compute preferred size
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
			}
			panel3.add(pnlDatas3);
			pnlDatas3.setBounds(560, 85, 151, 74);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// For panel3 the largest right edge is the entry/exit and UF column (560+151=711),
				// and the largest bottom edge is 85+74=159, giving 711 by 159 before insets.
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
		}
		contentPane.add(panel3);
		// panel3 runs from y 76 to 241, which is exactly where the items panel begins.
		panel3.setBounds(0, 76, 719, 165);

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma",
					Font.BOLD, 11)));
			panel2.setLayout(null);

			// ---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(5, 42, 27, 14);

			// ---- nvgAb50codigoInicial ----
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(36, 36, 136, 20);

			// ---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(5, 65, 22, 14);

			// ---- nvgAb50codigoFinal ----
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(36, 59, 136, 20);

			// ---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(176, 59, 486, 20);

			// ---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(176, 36, 486, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(670, 44, 37, 27);
			panel2.add(pnlChkMps);
			// The MPS checkbox panel sits above the two item rows at its preferred size. If its
			// height grows past 24 pixels it will reach the first code field at y 36.
			pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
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
		}
		contentPane.add(panel2);
		// The items panel ends at 241+87=328, and the row below it starts five pixels lower, at
		// 333.
		panel2.setBounds(0, 241, 719, 87);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			// The three column pickers are stacked 24 pixels apart (y 16, 40, 64), each 338 by 21,
			// so the last one ends at 85.
			panel4.add(panelColunaCalculada1);
			panelColunaCalculada1.setBounds(7, 16, 338, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 40, 338, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 64, 338, 21);

			{
				// compute preferred size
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
		}
		contentPane.add(panel4);
		// Values panel at x 0–358, y 333–424, side by side with the detail-level panel at x 361.
		panel4.setBounds(0, 333, 358, 91);

		// ======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			pnlCriterioEnt.setBounds(5, 15, 343, 145);

			{
				// compute preferred size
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
		// Bottom row at y 428, four pixels below the values panel's 424 end. The entity criteria
		// are at x 0 and the item criteria at x 361; each is 358 wide and 165 high, ending at 593.
		pnlCriteriosSelecao.setBounds(0, 428, 358, 165);

		// ======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item",
					TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao2.setLayout(null);
			pnlCriteriosSelecao2.add(pnlCriterioItem);
			pnlCriterioItem.setBounds(5, 15, 344, 145);

			{
				// compute preferred size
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
		pnlCriteriosSelecao2.setBounds(361, 428, 358, 165);

		// ======== panel7 ========
		{
			panel7.setBorder(new TitledBorder(null, "Detalhamento", TitledBorder.LEADING, TitledBorder.TOP, new Font(
					"Tahoma", Font.BOLD, 11)));
			panel7.setLayout(null);

			// ---- rdoAnalitico ----
			rdoAnalitico.setText("Anal\u00edtico");
			// The analytic option starts selected and is also flagged with setSelectDefault.
			// Together with the ButtonGroup added later, this gives the pair a known initial
			// choice.
			rdoAnalitico.setSelected(true);
			rdoAnalitico.setSelectDefault(true);
			panel7.add(rdoAnalitico);
			rdoAnalitico.setBounds(new Rectangle(new Point(10, 23), rdoAnalitico.getPreferredSize()));

			// ---- rdoSintetico ----
			rdoSintetico.setText("Sint\u00e9tico");
			panel7.add(rdoSintetico);
			rdoSintetico.setBounds(new Rectangle(new Point(10, 49), rdoSintetico.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel7.getComponentCount(); i++) {
					Rectangle bounds = panel7.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel7.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel7.setMinimumSize(preferredSize);
				panel7.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel7);
		panel7.setBounds(361, 333, 99, 91);

		// ======== panel8 ========
		{
			panel8.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			panel8.setLayout(null);

			// ---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// The emission option starts selected, so by default the PERIODO header shows the
			// emission dates.
			rdoDtEmis.setSelectDefault(true);
			rdoDtEmis.setSelected(true);
			panel8.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(13, 20), rdoDtEmis.getPreferredSize()));

			// ---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel8.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(13, 44), rdoDtES.getPreferredSize()));

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel8.getComponentCount(); i++) {
					Rectangle bounds = panel8.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel8.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel8.setMinimumSize(preferredSize);
				panel8.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel8);
		// panel8 closes the top row and reaches the screen's right edge at 601+118=719.
		panel8.setBounds(601, 0, 118, 76);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// For the content pane the largest right edge is 719, reached by panel3, panel2,
			// panel8 and the item criteria panel (361+358). The largest bottom edge is
			// 428+165=593, giving 719 by 593 before insets.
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
		// pack has to come after the preferred-size computation above, because it sizes the window
		// from the content pane's preferred size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// Each group makes its radio pair mutually exclusive. Because rdoAnalitico and rdoDtEmis
		// are already selected when added, ButtonGroup adopts them as the initial selection of
		// their groups.
		ButtonGroup grupoDetalhamento = new ButtonGroup();
		grupoDetalhamento.add(rdoAnalitico);
		grupoDetalhamento.add(rdoSintetico);
		ButtonGroup grupoPeriodo = new ButtonGroup();
		grupoPeriodo.add(rdoDtEmis);
		grupoPeriodo.add(rdoDtES);
		
		// These objects are fetched before the criteria panels are configured further down, which
		// calls ab03Dao, and before windowLoad needs aa131Dao and ab01bo.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		// setExibeDefault is applied only to the three date fields that received a starting text
		// above; txtDtESIni is left as it is.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		// Each entity controller binds the code field to ab80codigo and the description label to
		// aa80na on Ab80 records. The initial and final ends each get their own controller
		// instance.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80Ini,  "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80Fin,  "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		// Column specifications use the form property;header. The button list receives both
		// controllers of the range, the initial one first.
		btlAb80.configurarButtonList(this,
				"Entidade", 
				new String[] {"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"}, 
				controleAb80Ini, controleAb80Fin);
		
		// Same pattern for document types: the code is bound to ab15codigo and the name to
		// ab15nome on Ab15.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15Ini,  "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15Fin,  "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		btlAb15.configurarButtonList(
				this, 
				"Tipos de Documentos", 
				new String[] {"ab15codigo;C\u00f3digo", "ab15nome;Nome"}, 
				controleAb15Ini, controleAb15Fin);
		
		// Same pattern for calculation parameters: the code is bound to ab18codigo and the
		// description to ab18descr on Ab18.
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini,  "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin,  "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
		btlAb18.configurarButtonList(
				this, 
				"Par\u00e2metros de C\u00e1lculos", 
				new String[] {"ab18codigo;C\u00f3digo", "ab18descr;Descri\u00e7\u00e3o"}, 
				controleAb18Ini, controleAb18Fin);

		// The UF controllers bind only aa60uf, so the button list shows a single UF column.
		controleAa60Ini = new ControleDeNavegacao(Aa60.class);
		controleAa60Ini.adicionaComponente(nvgAa60Ini,  "aa60uf");
		controleAa60Fin = new ControleDeNavegacao(Aa60.class);
		controleAa60Fin.adicionaComponente(nvgAa60Fin,  "aa60uf");
		btlAa60.configurarButtonList(
				this, 
				"UF", 
				new String[] {"aa60uf;UF"}, 
				controleAa60Ini, controleAa60Fin);

		// The item lookups join Aa50 through ab50item = aa50id; aa50na from that join is bound to
		// the description labels below. The company condition comes from RootDAO.getWhereEmpresa.
		// Both item controllers are built from this single string.
		String where = "INNER JOIN Aa50 ON ab50item = aa50id " +
					RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer());
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, where);
		// Adding the MPS panel's controllers to both item controllers ties each item lookup to the
		// material/product/service checkboxes.
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial,  "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial,  "aa50na");
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, where);
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal,  "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal,  "aa50na");
		btlAb50.configurarButtonList(
				this, 
				"Itens", 
				new String[] {"ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"}, 
				controleAb50Ini, controleAb50Fin);
		
		// Each of the three checkboxes runs inicialFinal on the item pair when it fires. This
		// keeps the item range in step with the checkbox state, and it is also what windowLoad's
		// doClick triggers.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		
		// The criteria panels get their field lists from ab03Dao, one list for entities and one
		// for items, both with the flag set to true.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);

		// The focus starts on the operation combo. The order follows the screen top to bottom, but
		// it places the period radio buttons right after the entity codes, and it leaves out the
		// button lists, the detail-level buttons and the criteria panels.
		setComponenteFocoInicial(this.cmbEa01oper);
		setFocusOrder(
				this.cmbEa01oper, this.cmbEa01tipooper, //operacao
				nvgAb80Ini, nvgAb80Fin, // entidade
				this.rdoDtEmis, this.rdoDtES, //periodo de impressao
				nvgAb15Ini,nvgAb15Fin, //tipo de documento
				this.txtNumDocIni, this.txtNumDocFin, //numero doc
				this.txtDtEmisIni, this.txtDtEmisFim, //data emissao
				this.txtDtESIni, this.txtDtESFin, //data entrada/saida
				nvgAb18Ini, nvgAb18Fin,
				nvgAa60Ini, nvgAa60Fin, //UF
				nvgAb50codigoInicial, nvgAb50codigoFinal,
				this.panelColunaCalculada1.getChkTotalizar(), this.panelColunaCalculada1.getChkLiquido(), this.panelColunaCalculada1.getCmbCampos(), 
				this.panelColunaCalculada2.getChkTotalizar(), this.panelColunaCalculada2.getChkLiquido(), this.panelColunaCalculada2.getCmbCampos(), 
				this.panelColunaCalculada3.getChkTotalizar(), this.panelColunaCalculada3.getChkLiquido(), this.panelColunaCalculada3.getCmbCampos() 
		);
	}

	@Override
	protected void windowLoad() {
		// Only the first enabled checkbox, in the order material, product, service, is clicked.
		// doClick fires the listeners added in initComponents, so the item controller pair is
		// processed once here. If none of the three is enabled, nothing is clicked.
		if (pnlChkMps.getChkMaterial().isEnabled())
			pnlChkMps.getChkMaterial().doClick();
		else if (pnlChkMps.getChkProduto().isEnabled())
			pnlChkMps.getChkProduto().doClick();
		else if (pnlChkMps.getChkServico().isEnabled())
			pnlChkMps.getChkServico().doClick();
		
		// Primes each initial/final controller pair. The item pair gets this call again even if a
		// checkbox click above has already run it once.
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
		
		// Both operation combos are filled from aa131Dao legends, looked up by the field names
		// ea01oper and ea01tipooper.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Added after the legend items, so 99-Todas is the last choice, and it is offered only in
		// the type combo.
		cmbEa01tipooper.addItem("99-Todas");
		// Status text shown while the value-name map below is loaded through ab01bo.
		setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		// All three column panels receive the same map and the same 0 argument, so they start from
		// the same configuration.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// Each titled column is named valor1, valor2 or valor3 and built against ea011. These
		// objects supply both the header parameters and the titled columns passed to the business
		// object.
		final ColunaCalculadaRelatorio coluna1 = this.panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
		final ColunaCalculadaRelatorio coluna2 = this.panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
		final ColunaCalculadaRelatorio coluna3 = this.panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		
		// All parameters are added before the thread starts, because getParametros() inside the
		// thread hands the collected set to getDadosRelatorio.
		addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getValorString());
		// The column names go into the header in upper case. This requires getNome to return a
		// non-null value for each of the three columns.
		addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		addParametro("TOTALIZAR1", coluna1.isTotalizar());
		addParametro("TOTALIZAR2", coluna2.isTotalizar());
		addParametro("TOTALIZAR3", coluna3.isTotalizar());
		// OPER and TIPO_OPER carry the combos' display text (for example, 99-Todas), while the
		// thread sends numeric codes read from the same selections.
		addParametro("OPER", this.cmbEa01oper.getSelectedItem().toString());
		addParametro("TIPO_OPER", this.cmbEa01tipooper.getSelectedItem().toString());
		// With the defaults and rdoDtEmis selected, this yields "Período: 01/01/1900 à
		// 31/12/2099". Selecting rdoDtES switches only this text to the entry/exit fields.
		if (rdoDtEmis.isSelected())
			addParametro("PERIODO", "Per\u00edodo: "+txtDtEmisIni.getText() + " \u00e0 " +txtDtEmisFim.getText());
		else 
			addParametro("PERIODO", "Per\u00edodo: "+txtDtESIni.getText() + " \u00e0 " +txtDtESFin.getText());
		
		// The data fetch runs in an anonymous MultitecSwingThread labelled Aguarde... and started
		// by iniciaExecucao. The fields it reads belong to the enclosing screen.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				SRF8208BO srf8208BO = ProcessoMultitec.factory.getSRF8208BO();
				// The business object receives this thread's control object before
				// getDadosRelatorio is called.
				srf8208BO.setControleThread(getControleThread());
				// pegar colunas sem o titulo
				ColunaCalculadaRelatorio colunaSemTitulo1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				// Each panel is asked twice: once with a title, outside the thread, and once with
				// null here. Both forms of every column are passed to getDadosRelatorio, in the
				// order titled 1–3 then untitled 1–3.
				ColunaCalculadaRelatorio colunaSemTitulo2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaSemTitulo3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				
				// The operation code is read with the one-argument getStartNumber and stored as an
				// int before it is passed first to getDadosRelatorio.
				int operacao = cmbEa01oper.getStartNumber(1);
				// The type code tries getStartNumber(2) first and falls back to getStartNumber(1)
				// only when that call returns null. The appended 99-Todas entry is read in this
				// same way.
				int tipoOperacao = SRF8208.this.cmbEa01tipooper.getStartNumber(2)==null?SRF8208.this.cmbEa01tipooper.getStartNumber(1):SRF8208.this.cmbEa01tipooper.getStartNumber(2);
						
				// The returned data is stored in the inherited print field. Many neighbouring
				// arguments come from similar getters (ranges, clauses, three column pairs, three
				// booleans), so keep this order aligned with getDadosRelatorio's parameter list,
				// because a swap could still compile.
				print = srf8208BO.getDadosRelatorio(
						operacao,
						tipoOperacao,
						btlAb15.getWhereInicialFinal(), 
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), 
						txtNumDocIni.getValorInteger(), 
						txtNumDocFin.getValorInteger(), 
						txtDtEmisIni.getValorDate(), 
						txtDtEmisFim.getValorDate(), 
						srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
						btlAb18.getWhereInicialFinal(),
						coluna1.getColuna(), 
						coluna2.getColuna(), 
						coluna3.getColuna(), 
						colunaSemTitulo1.getColuna(),
						colunaSemTitulo2.getColuna(),
						colunaSemTitulo3.getColuna(),
						coluna1.isLiquido(),
						coluna2.isLiquido(),
						coluna3.isLiquido(),
						pnlChkMps.getSelectedMPS(), 
						btlAb50.getWhereInicialFinal(),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"), 
						pnlCriterioItem.getSqlWhereItem("AND"), 
						getParametros(),
						btlAa60.getWhereInicialFinal(),
						rdoAnalitico.isSelected());
				
				// execucao returns true once print has been assigned; an exception from
				// getDadosRelatorio propagates out before this point.
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * Plain accessors. Each returns the field assigned during construction, either in the
	 * component block or, for the DAO and controllers, after pack, so none of them returns null
	 * once the constructor has finished.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public TextFieldNavegacao getNvgAb80Ini() {
		return nvgAb80Ini;
	}

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public TextFieldNavegacao getNvgAb80Fin() {
		return nvgAb80Fin;
	}

	/**
	 * The fully qualified return type names the same ButtonList class that the file imports.
	 */
	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb80() {
		return btlAb80;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public TextFieldNavegacao getNvgAb15Ini() {
		return nvgAb15Ini;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb15() {
		return btlAb15;
	}

	public TextFieldNavegacao getNvgAb15Fin() {
		return nvgAb15Fin;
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

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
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

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public TextFieldData getTxtDtESFin() {
		return txtDtESFin;
	}

	public Panel getPnlParametroCalculo() {
		return pnlParametroCalculo;
	}

	public Label getLabel8() {
		return label8;
	}

	public TextFieldNavegacao getNvgAb18Ini() {
		return nvgAb18Ini;
	}

	public Label getLblAb18descrInicial() {
		return lblAb18descrInicial;
	}

	public Label getLabel9() {
		return label9;
	}

	public TextFieldNavegacao getNvgAb18Fin() {
		return nvgAb18Fin;
	}

	public Label getLblAb18descrFinal() {
		return lblAb18descrFinal;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb18() {
		return btlAb18;
	}

	public Panel getPnlDatas3() {
		return pnlDatas3;
	}

	public Label getLblDa02DtVctoIni3() {
		return lblDa02DtVctoIni3;
	}

	public Label getLblDa02DtVctoFim3() {
		return lblDa02DtVctoFim3;
	}

	public TextFieldNavegacao getNvgAa60Ini() {
		return nvgAa60Ini;
	}

	public TextFieldNavegacao getNvgAa60Fin() {
		return nvgAa60Fin;
	}

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAa60() {
		return btlAa60;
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

	public sam.cliente.swing.kernel.componentes.compostos.ButtonList getBtlAb50() {
		return btlAb50;
	}

	/**
	 * Exposes the MPS panel whose checkboxes are wired to the item controller pair, so clicking
	 * them from outside also runs that pair.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
	}

	public PanelColunaCalculada getPanelColunaCalculada2() {
		return panelColunaCalculada2;
	}

	public PanelColunaCalculada getPanelColunaCalculada3() {
		return panelColunaCalculada3;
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

	public Panel getPanel7() {
		return panel7;
	}

	public RadioButton getRdoAnalitico() {
		return rdoAnalitico;
	}

	public RadioButton getRdoSintetico() {
		return rdoSintetico;
	}

	public Panel getPanel8() {
		return panel8;
	}

	public RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}

	public RadioButton getRdoDtES() {
		return rdoDtES;
	}

	/**
	 * The controller accessors return the instances already given to the button lists and
	 * listeners; replacing their bindings affects both the lookups and the range clauses sent when
	 * printing.
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}

	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}

	public ControleDeNavegacao getControleAa60Ini() {
		return controleAa60Ini;
	}

	public ControleDeNavegacao getControleAa60Fin() {
		return controleAa60Fin;
	}

	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}
}
