/*
 * Builds and runs a report screen. The user picks an operation and an operation type, plus ranges
 * of representatives, entities, document types, CFOP codes, items, document numbers and emission
 * or entry/exit dates, and up to five value columns. The constructor lays out every control at
 * absolute coordinates and wires each initial/final field pair to a ControleDeNavegacao and a
 * ButtonList lookup. windowLoad then sets the starting ranges, fills both combo boxes and loads
 * the column-name map. executaImprimir turns the screen into report parameters, queries SRF8512BO
 * on a MultitecSwingThread and stores the result in the inherited print field.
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
import sam.business.srf.SRF8512BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Overrides two TelaRelatorio hooks: windowLoad for data that needs the DAOs and business objects,
 * and executaImprimir for the print action. initComponents is called from the constructor.
 * addParametro and getParametros carry the report parameters from the UI thread into the query
 * thread.
 */
public class SRF8512 extends TelaRelatorio {
	/**
	 * Titled "Representantes". It holds the representative code range, whose navigation and lookup
	 * only offer Ab80 rows with ab80rep = 1.
	 */
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Panel panel3;
	private Panel panel9;
	/**
	 * Initial document-type code, limited to 5 characters. controleAb15Ini pairs it with
	 * lblAb15DescrI, which shows the ab15nome of the chosen code.
	 */
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	private Panel panel5;
	private Label label4;
	private Label label5;
	/**
	 * Document number range. The defaults 0 and 999999999 equal the fields' minimum start and
	 * their set maximum, so untouched fields span the whole allowed range. Both are read with
	 * getValorInteger at print time.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission range, defaulting to 01/01/1900 through 31/12/2099. Both dates are passed to the
	 * query as plain Date values from getValorDate.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit range. Only the final field gets a starting text. Both dates reach the query
	 * through srfBo.getWhereDataES, not as plain values.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel panel1;
	/**
	 * Operation and operation type, filled in windowLoad from the Aa131 legends "ea01oper" and
	 * "ea01tipooper". The type list also ends with an added "99-Todas" entry.
	 */
	private ComboBox cmbEa01oper;
	private ComboBox cmbEa01tipooper;
	private Panel panel6;
	/**
	 * A ButtonGroup makes these exclusive. The choice only decides which date pair is printed in
	 * the PERIODO parameter; both date ranges are always sent to the query.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel4;
	/**
	 * Five value-column selectors. At print time each is read twice: once named valorOriginalN on
	 * the UI thread and once with a null name inside the query thread.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	/**
	 * Entity code range in the "Entidades" panel. Unlike the representative range, its navigation
	 * controls add no ab80rep filter.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlControleAa82;
	private Label lblCfopI;
	/**
	 * CFOP code range, limited to 4 characters. The labels lblAb13descrI and lblAb13descrF show
	 * ab13descr for the chosen codes.
	 */
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	/**
	 * Its isSelected value is the last flag sent to getDadosRelatorio, just before the parameter
	 * map.
	 */
	private CheckBox chkSaltarPagina;
	private Panel panel2;
	private Label label6;
	/**
	 * Item code range, up to 15 characters. The labels show aa50na from Aa50, which the item
	 * navigation joins to Ab50.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	/**
	 * Material, product and service checkboxes. Their controllers are registered on both item
	 * navigation controls, each checkbox resets the item range when clicked, and getSelectedMPS is
	 * sent to the query.
	 */
	private PanelCheckMPS pnlChkMps;
	/**
	 * Ten navigation controls in initial/final pairs, one pair per range. Each binds a code field
	 * and a description label to columns of its Ab class, and the matching ButtonList receives
	 * both controls of the pair.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb80RepIni;
	private ControleDeNavegacao controleAb80RepFin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	/**
	 * Maps a field number to a value name. It is loaded in windowLoad and shared by all five
	 * column panels, and stays null until windowLoad runs.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Data-access and business objects, taken from the static factories in initComponents and kept
	 * for the screen's lifetime.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;

	/**
	 * The report name field is set after initComponents and gets the title without the "SRF8512 -
	 * " prefix.
	 */
	public SRF8512(Frame frame) {
		super(frame);
		setTitle("SRF8512 - Itens dos Documentos por Entidade e Representante");
		initComponents();
		super.getTxtNomeRelatorio().setText("Itens dos Documentos por Entidade e Representante");
	}

	/**
	 * Creates every control and places each with explicit bounds inside null-layout panels. It
	 * then wires the radio group, the data objects, the navigation pairs, the checkbox listeners
	 * and the focus order. windowLoad and executaImprimir use the navigation pairs and DAOs
	 * assigned here, so this must run first.
	 */
	protected void initComponents() {
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		panel3 = new Panel();
		panel9 = new Panel();
		nvgAb15I = new TextFieldNavegacao();
		lblAb15DescrI = new Label();
		btlAb15 = new ButtonList();
		nvgAb15F = new TextFieldNavegacao();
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
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		panel6 = new Panel();
		rdoDtEmis = new RadioButton();
		rdoDtES = new RadioButton();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		panelColunaCalculada5 = new PanelColunaCalculada();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		pnlControleAa82 = new Panel();
		lblCfopI = new Label();
		nvgAb13Ini = new TextFieldNavegacao();
		lblCfopF = new Label();
		nvgAb13Fin = new TextFieldNavegacao();
		btlAb13 = new ButtonList();
		lblAb13descrI = new Label();
		lblAb13descrF = new Label();
		chkSaltarPagina = new CheckBox();
		panel2 = new Panel();
		label6 = new Label();
		nvgAb50codigoInicial = new TextFieldNavegacao();
		label7 = new Label();
		nvgAb50codigoFinal = new TextFieldNavegacao();
		lblAb50naFinal = new Label();
		lblAb50naInicial = new Label();
		btlAb50 = new ButtonList();
		pnlChkMps = new PanelCheckMPS();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned automatically. Every child needs setBounds, and
		// each panel's preferred size comes only from the blocks that measure its children's
		// bounds.
		contentPane.setLayout(null);

		// ======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			// ---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			// Labels get a fixed origin and their own preferred size, so longer text widens them
			// instead of being clipped.
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 23), labelAa80codigoIni.getPreferredSize()));

			// ---- nvgAb80RepI ----
			nvgAb80RepI.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepI);
			// Width is fixed at 99; height follows the field's preferred height.
			nvgAb80RepI.setBounds(38, 17, 99, nvgAb80RepI.getPreferredSize().height);

			// ---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 46), labelAa80codigoFin.getPreferredSize()));

			// ---- nvgAb80RepF ----
			nvgAb80RepF.setMaxLength(10);
			pnlControleAa80.add(nvgAb80RepF);
			nvgAb80RepF.setBounds(38, 40, 99, nvgAb80RepF.getPreferredSize().height);

			// ---- btlAb80Rep ----
			pnlControleAa80.add(btlAb80Rep);
			// Lookup button to the right of both rows. It is configured later with the
			// representative pair controleAb80RepIni and controleAb80RepFin.
			btlAb80Rep.setBounds(323, 23, 40, 31);

			// ---- lblAa80naRepI ----
			lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepI);
			lblAa80naRepI.setBounds(140, 17, 177, 20);

			// ---- lblAa80naRepF ----
			lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naRepF);
			lblAa80naRepF.setBounds(140, 40, 177, 20);

			{ // compute preferred size
				// Preferred size is the farthest right and bottom child edge plus the right and
				// bottom insets; the left and top insets are already inside the child coordinates.
				// Here btlAb80Rep gives a width of 323 + 40 = 363, and lblAa80naRepF gives a
				// height of at least 40 + 20 = 60, before the insets are added.
				Dimension preferredSize = new Dimension();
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
		// Under the content pane's null layout, these explicit bounds, not the preferred size just
		// computed, decide where the panel appears and how large it is.
		pnlControleAa80.setBounds(228, 2, 371, 67);

		// ======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			// ======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// ---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				// Document-type codes are limited to 5 characters, in both the initial and the
				// final field.
				nvgAb15I.setBounds(38, 17, 64, 20);

				// ---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(103, 17, 147, 20);

				// ---- btlAb15 ----
				panel9.add(btlAb15);
				btlAb15.setBounds(251, 25, 40, 31);

				// ---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				// ---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(103, 42, 147, 20);

				// ---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				// ---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{ // compute preferred size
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
			}
			panel3.add(panel9);
			panel9.setBounds(6, 15, 298, 70);

			// ======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
				// The final number starts at the same value as setMaxValue, so the default range
				// ends at the largest accepted number.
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
			panel3.add(panel5);
			panel5.setBounds(303, 15, 114, 70);

			// ======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(416, 15, 145, 70);

			// ======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING,
						TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
				pnlDatas.setLayout(null);

				// ---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));

				// ---- txtDtESIni ----
				pnlDatas.add(txtDtESIni);
				// Unlike the emission fields, this initial entry/exit date gets no starting text.
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

				// ---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

				// ---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

				{ // compute preferred size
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
			pnlDatas.setBounds(560, 15, 144, 70);

			{ // compute preferred size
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
		}
		contentPane.add(panel3);
		// Starts at y 69, just under the top row, whose panels start at y 2 and are 67 high (2 +
		// 67 = 69).
		panel3.setBounds(3, 69, 709, 90);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 16, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 40, 207, 21);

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
		// The top row runs left to right. panel1 ends at 3 + 223 = 226, pnlControleAa80 spans 228
		// to 599, and panel6 spans 600 to 712.
		panel1.setBounds(3, 2, 223, 67);

		// ======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Período", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			// ---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// Emission starts selected, so PERIODO shows the emission dates unless the user
			// switches.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 19), rdoDtEmis.getPreferredSize()));

			// ---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 40), rdoDtES.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel6.getComponentCount(); i++) {
					Rectangle bounds = panel6.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel6.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel6.setMinimumSize(preferredSize);
				panel6.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel6);
		panel6.setBounds(600, 2, 112, 67);

		// ======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			// Three value columns sit on the left at x 7 and two on the right at x 364. Rows are
			// 25 pixels apart (y 15, 40, 65).
			panelColunaCalculada1.setBounds(7, 15, 342, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 40, 342, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 65, 342, 21);
			panel4.add(panelColunaCalculada4);
			panelColunaCalculada4.setBounds(364, 15, 339, 21);
			panel4.add(panelColunaCalculada5);
			panelColunaCalculada5.setBounds(364, 40, 339, 21);

			{ // compute preferred size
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
		panel4.setBounds(3, 317, 710, 94);

		// ======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa81.setLayout(null);

			// ---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 23), labelAa80codigoIni2.getPreferredSize()));

			// ---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa81.add(nvgAb80I);
			nvgAb80I.setBounds(38, 17, 99, nvgAb80I.getPreferredSize().height);

			// ---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 46), labelAa80codigoFin2.getPreferredSize()));

			// ---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa81.add(nvgAb80F);
			nvgAb80F.setBounds(38, 40, 99, nvgAb80F.getPreferredSize().height);

			// ---- btlAb80 ----
			pnlControleAa81.add(btlAb80);
			btlAb80.setBounds(323, 23, 40, 31);

			// ---- lblAa80naI ----
			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naI);
			lblAa80naI.setBounds(140, 17, 177, 20);

			// ---- lblAa80naF ----
			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naF);
			lblAa80naF.setBounds(140, 40, 177, 20);

			{ // compute preferred size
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
		}
		contentPane.add(pnlControleAa81);
		// The entities and CFOP panels share the row at y 160, side by side (x 3 to 374 and 375 to
		// 713), between the documents and items panels.
		pnlControleAa81.setBounds(3, 160, 371, 67);

		// ======== pnlControleAa82 ========
		{
			pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa82.setLayout(null);

			// ---- lblCfopI ----
			lblCfopI.setText("Inicial");
			pnlControleAa82.add(lblCfopI);
			lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

			// ---- nvgAb13Ini ----
			nvgAb13Ini.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Ini);
			nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

			// ---- lblCfopF ----
			lblCfopF.setText("Final");
			pnlControleAa82.add(lblCfopF);
			lblCfopF.setBounds(new Rectangle(new Point(8, 46), lblCfopF.getPreferredSize()));

			// ---- nvgAb13Fin ----
			nvgAb13Fin.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Fin);
			nvgAb13Fin.setBounds(38, 40, 59, nvgAb13Fin.getPreferredSize().height);

			// ---- btlAb13 ----
			pnlControleAa82.add(btlAb13);
			btlAb13.setBounds(291, 24, 40, 31);

			// ---- lblAb13descrI ----
			lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrI);
			lblAb13descrI.setBounds(100, 17, 188, 20);

			// ---- lblAb13descrF ----
			lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrF);
			lblAb13descrF.setBounds(100, 40, 188, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa82.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleAa82.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa82.setMinimumSize(preferredSize);
				pnlControleAa82.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa82);
		pnlControleAa82.setBounds(375, 160, 338, 67);

		// ---- chkSaltarPagina ----
		chkSaltarPagina.setText("Saltar p\u00e1gina entre representantes");
		contentPane.add(chkSaltarPagina);
		// Placed at y 411, exactly where panel4 ends (317 + 94 = 411).
		chkSaltarPagina.setBounds(new Rectangle(new Point(5, 411), chkSaltarPagina.getPreferredSize()));

		// ======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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

			// ---- btlAb50 ----
			panel2.add(btlAb50);
			btlAb50.setBounds(668, 44, 32, 27);
			panel2.add(pnlChkMps);
			// The kind checkboxes sit at the top of the items panel, above the code rows at y 36
			// and 59.
			pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));

			{ // compute preferred size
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
		panel2.setBounds(3, 228, 709, 87);

		{ // compute preferred size
			// panel4 reaches 3 + 710 = 713, one pixel past panel6 at 712, so it sets the width.
			// The height comes from the checkbox, whose top at 411 already equals panel4's bottom.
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
		// pack must follow the preferred-size block, because it sizes the window from the content
		// pane's preferred size. The window is then centered on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// outros Eventos
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDtEmis);
		group.add(rdoDtES);

		// aa131Dao and ab01bo are first used in windowLoad and srfBo in executaImprimir, so these
		// assignments must happen before either runs.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// Called for the three date fields that received a starting text. txtDtESIni, which has
		// none, is not included.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		// Each pair binds a code field and a description label to columns of the same class. The
		// ButtonList below gets both controls, and each column spec joins a column name and a
		// caption with a semicolon, e.g. "ab15codigo;Código".
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;C\u00f3digo",
				"ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo",
				"aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

		// This anonymous subclass overrides getWhereNavegacao so every navigation, whatever
		// posicao is, adds ab80rep = 1 ahead of the default where for this client server. The
		// entity pair above uses the same Ab80 class without this filter.
		controleAb80RepIni = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer posicao) {
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class, SRF8512.this.getIdClientServer()));
			}
		};
		controleAb80RepIni.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepIni.adicionaComponente(lblAa80naRepI, "aa80na");

		// Same filter as the initial representative control, so both ends of the representative
		// range come from the same restricted set.
		controleAb80RepFin = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer posicao) {
				return ParametrosWhere.createWhere("ab80rep = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class, SRF8512.this.getIdClientServer()));
			}
		};
		controleAb80RepFin.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepFin.adicionaComponente(lblAa80naRepF, "aa80na");

		btlAb80Rep.configurarButtonList(this, "Entidades - Representantes", new String[] { "ab80codigo;C\u00f3digo",
				"aa80na;Nome Abreviado" }, controleAb80RepIni, controleAb80RepFin);

		controleAb13Ini = new ControleDeNavegacao(Ab13.class);
		controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
		controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");

		controleAb13Fin = new ControleDeNavegacao(Ab13.class);
		controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
		controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");

		btlAb13.configurarButtonList(this, "CFOP", new String[] { "ab13codigo;C\u00f3digo", "ab13descr;Descri\u00e7\u00e3o" },
				controleAb13Ini, controleAb13Fin);

		// The item controls join Ab50 to Aa50 on ab50item = aa50id and append the company where.
		// This lets the labels bind aa50na from the joined table.
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// The kind checkboxes' controllers are registered on the initial item control here and on
		// the final item control below.
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o" },
				controleAb50Ini, controleAb50Fin);

		// Each of the three kind checkboxes calls inicialFinal on the item pair when clicked.
		// windowLoad makes the same call at startup, so the item range is reset after every change
		// of kinds.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
			}
		});

		// Focus starts on the operation combo and follows the listed order from the top row down
		// to the page-break checkbox. Column panels 1 to 4 contribute their getChkTotalizar,
		// getChkLiquido and getCmbCampos controls; the fifth panel is listed as a whole.
		super.setComponenteFocoInicial(cmbEa01oper);
		super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb80RepI, nvgAb80RepF, rdoDtEmis, rdoDtES, nvgAb15I, nvgAb15F,
				txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, nvgAb80I, nvgAb80F,
				nvgAb13Ini, nvgAb13Fin, panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(),
				panelColunaCalculada1.getCmbCampos(), panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(),
				panelColunaCalculada2.getCmbCampos(), panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(),
				panelColunaCalculada3.getCmbCampos(), panelColunaCalculada4.getChkTotalizar(), panelColunaCalculada4.getChkLiquido(),
				panelColunaCalculada4.getCmbCampos(), panelColunaCalculada5, chkSaltarPagina);
	}

	/**
	 * Clicks the first enabled kind checkbox, trying material, then product, then service. doClick
	 * fires the listener above, which already runs inicialFinal for the items, and the call below
	 * runs it once more. If none is enabled, nothing is clicked.
	 */
	@Override
	protected void windowLoad() {
		if (pnlChkMps.getChkMaterial().isEnabled()) {
			pnlChkMps.getChkMaterial().doClick();
		} else if (pnlChkMps.getChkProduto().isEnabled()) {
			pnlChkMps.getChkProduto().doClick();
		} else if (pnlChkMps.getChkServico().isEnabled()) {
			pnlChkMps.getChkServico().doClick();
		}

		// Sets starting values for every range pair. The item pair comes first, after a kind
		// checkbox has been clicked.
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb80RepIni, controleAb80RepFin);
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);

		// Combo entries come from the Aa131 legends named after the fields. "99-Todas" is added
		// after them, so it is the last type entry.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		cmbEa01tipooper.addItem("99-Todas");

		// Status message shown before comporCposNomeVlrsByNumero runs to fill mapNomeByCpo.
		setMensagem("Carregando nomes dos valores");

		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

		// All five panels get the same map instance and the same argument 0. configurar reads
		// mapNomeByCpo, so these calls must follow the load above.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
	}

	/**
	 * Works in two stages. On the calling thread it builds the five named columns and adds every
	 * report parameter. The query then runs on a MultitecSwingThread, which reads the panels again
	 * for unnamed copies. All parameters must be added before iniciaExecucao, because
	 * getParametros is handed to the query inside the thread.
	 */
	@Override
	protected void executaImprimir() throws Exception {
		ColunaCalculadaRelatorio coluna1, coluna2, coluna3, coluna4, coluna5;

		// Named columns valorOriginal1 to valorOriginal5, each with "ea011". Their getNome and
		// isTotalizar feed the parameters, and their getColuna and isLiquido feed the query.
		coluna1 = panelColunaCalculada1.getColunaRelatorio("valorOriginal1", "ea011");
		coluna2 = panelColunaCalculada2.getColunaRelatorio("valorOriginal2", "ea011");
		coluna3 = panelColunaCalculada3.getColunaRelatorio("valorOriginal3", "ea011");
		coluna4 = panelColunaCalculada4.getColunaRelatorio("valorOriginal4", "ea011");
		coluna5 = panelColunaCalculada5.getColunaRelatorio("valorOriginal5", "ea011");

		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		// Column names are uppercased for the report; for example, a name "Total" becomes "TOTAL".
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
		super.addParametro("TOTALIZAR5", coluna5.isTotalizar());

		// With the default dates and Emissão selected, this yields "Período: 01/01/1900 à
		// 31/12/2099".
		if (rdoDtEmis.isSelected()) {
			super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
		}

		// The "Aguarde..." thread runs execucao, which assigns the query result to print and
		// returns true.
		new MultitecSwingThread("Aguarde...", true) {

			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				SRF8512BO srf8512BO = ProcessoMultitec.factory.getSRF8512BO();
				// The business object gets this thread's control before the query starts.
				srf8512BO.setControleThread(getControleThread());

				// same columns without a report name
				ColunaCalculadaRelatorio colunaSoma1, colunaSoma2, colunaSoma3, colunaSoma4, colunaSoma5;

				// These copies are passed after the five named columns, in the same panel order.
				colunaSoma1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				colunaSoma2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				colunaSoma3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				colunaSoma4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				colunaSoma5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");

				// oper reads the operation's leading number with getStartNumber(1). tipoOper tries
				// getStartNumber(2) and falls back to getStartNumber(1) only when that returns
				// null. Both results are unboxed into int, so a null from the call used throws
				// NullPointerException.
				int oper = cmbEa01oper.getStartNumber(1);
				int tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper
						.getStartNumber(2);

				// The entity range uses the aliases ab80.ab80codigo and ab80.ab80id. The
				// representative range is sent six times: once with its default columns and once
				// each for the aliases ab80rep0 to ab80rep4. Emission dates go as values and
				// entry/exit dates as a where from srfBo. Then come the kinds, the item range, the
				// named columns, the unnamed columns, the five isLiquido flags, the page-break
				// flag and the parameters.
				SRF8512.this.print = srf8512BO.getDadosRelatorio(oper, tipoOper,
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), btlAb13.getWhereInicialFinal(), btlAb15
								.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni
								.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(),
								txtDtESFin.getValorDate()), btlAb80Rep.getWhereInicialFinal(), btlAb80Rep.getWhereInicialFinal(
								"ab80rep0.ab80codigo", "ab80rep0.ab80id"), btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo",
								"ab80rep1.ab80id"), btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"),
						btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"), btlAb80Rep.getWhereInicialFinal(
								"ab80rep4.ab80codigo", "ab80rep4.ab80id"), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(),
						coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(), coluna4.getColuna(), coluna5.getColuna(),
						colunaSoma1.getColuna(), colunaSoma2.getColuna(), colunaSoma3.getColuna(), colunaSoma4.getColuna(), colunaSoma5
								.getColuna(), coluna1.isLiquido(), coluna2.isLiquido(), coluna3.isLiquido(), coluna4.isLiquido(),
						coluna5.isLiquido(), chkSaltarPagina.isSelected(), SRF8512.this.getParametros());
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Source of the legend entries in both combo boxes, read in windowLoad.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	/**
	 * Business object whose comporCposNomeVlrsByNumero fills mapNomeByCpo in windowLoad.
	 */
	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Document-type lookup list; its range goes to the query through the default
	 * getWhereInicialFinal.
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * Fifth value column. Like the others, it is read twice in executaImprimir.
	 */
	public PanelColunaCalculada getPanelColunaCalculada5() {
		return panelColunaCalculada5;
	}

	/**
	 * Filled in windowLoad. The toString of its selected item becomes the OPER parameter, and its
	 * leading number becomes oper.
	 */
	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	/**
	 * Its selected item becomes TIPO_OPER. The list ends with "99-Todas".
	 */
	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	/**
	 * Returns controleAb80Fin, the same object getControleAb80Fin returns.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns controleAb80Ini, the same object getControleAb80Ini returns.
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb15Fin() {
		return controleAb15Fin;
	}

	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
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

	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	/**
	 * Entity lookup list; its range is sent with the ab80 aliases.
	 */
	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public Panel getPanel6() {
		return panel6;
	}

	/**
	 * Its selection only chooses the PERIODO text.
	 */
	public RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}

	public RadioButton getRdoDtES() {
		return rdoDtES;
	}

	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	public Label getLblDa02DtVctoFim() {
		return lblDa02DtVctoFim;
	}

	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
	}

	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}

	/**
	 * Null until windowLoad loads it.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public Panel getPanel5() {
		return panel5;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	/**
	 * Obtained from RootDAO.factory in initComponents.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	/**
	 * Builds the entry/exit date where passed to the query.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}

	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}

	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}

	/**
	 * Its range appears six times in the query call, under the default columns and five aliases.
	 */
	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}

	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}

	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}

	/**
	 * Its state is sent to getDadosRelatorio.
	 */
	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}

	/**
	 * Returns the control whose navigation is limited to ab80rep = 1.
	 */
	public ControleDeNavegacao getControleAb80RepIni() {
		return controleAb80RepIni;
	}

	public ControleDeNavegacao getControleAb80RepFin() {
		return controleAb80RepFin;
	}

	/**
	 * Starts at 01/01/1900.
	 */
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	/**
	 * Starts at 31/12/2099.
	 */
	public TextFieldData getTxtDtESFin() {
		return txtDtESFin;
	}

	public PanelColunaCalculada getPanelColunaCalculada4() {
		return panelColunaCalculada4;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public Panel getPnlControleAa82() {
		return pnlControleAa82;
	}

	public Label getLblCfopI() {
		return lblCfopI;
	}

	public TextFieldNavegacao getNvgAb13Ini() {
		return nvgAb13Ini;
	}

	public Label getLblCfopF() {
		return lblCfopF;
	}

	public TextFieldNavegacao getNvgAb13Fin() {
		return nvgAb13Fin;
	}

	/**
	 * CFOP lookup list; its range goes to the query through the default getWhereInicialFinal.
	 */
	public ButtonList getBtlAb13() {
		return btlAb13;
	}

	public Label getLblAb13descrI() {
		return lblAb13descrI;
	}

	public Label getLblAb13descrF() {
		return lblAb13descrF;
	}

	public ControleDeNavegacao getControleAb13Ini() {
		return controleAb13Ini;
	}

	public ControleDeNavegacao getControleAb13Fin() {
		return controleAb13Fin;
	}

	/**
	 * Has no starting text.
	 */
	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}

	/**
	 * Starts at 999999999, its maximum.
	 */
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	/**
	 * Starts at 0.
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * First value column, and the first column panel in the focus order.
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
	}

	public PanelColunaCalculada getPanelColunaCalculada2() {
		return panelColunaCalculada2;
	}

	public PanelColunaCalculada getPanelColunaCalculada3() {
		return panelColunaCalculada3;
	}
}
