/*
 * Builds and runs a report screen that summarises documents by carrier. The constructor lays out
 * the whole form with absolute positions and wires navigation controls that pair a code field with
 * description labels for ranges of document types, entities, carriers and calculation parameters.
 * windowLoad then fills the operation combos from aa131Dao and configures the six value-column
 * panels with the name map from ab01bo. executaImprimir reads every filter on the calling thread,
 * adds the report parameters, and starts a MultitecSwingThread that passes everything to
 * SRF8006BO.getDadosRelatorio and stores the result in print. The order is fixed: executaImprimir
 * needs the DAOs and BOs set at the end of initComponents and the column panels configured in
 * windowLoad.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8006BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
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
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio. All form state lives in the fields below and is shared
 * between initComponents, windowLoad and the background query.
 */
public class SRF8006 extends TelaRelatorio{

	// Panel Ab15
	
	private Panel panel3;
	/**
	 * Inner panel of panel3 for the initial/final document-type range. Its preferred size is
	 * derived from its children's bounds further down.
	 */
	private Panel panel9;
	/**
	 * Initial document-type code, limited to 5 characters. controleAb15Ini binds it to ab15codigo
	 * and fills lblAb15DescrI from ab15nome.
	 */
	private TextFieldNavegacao nvgAb15I;
	private Label lblAb15DescrI;
	/**
	 * Opens a list of Ab15 records that fills both the initial and final controls. On print its
	 * getWhereInicialFinal() supplies the document-type range filter.
	 */
	private ButtonList btlAb15;
	private TextFieldNavegacao nvgAb15F;
	private Label lblAb15DescrF;
	private Label label2;
	private Label label3;
	
	// Panel numero nf
	
	private Panel panel5;
	private Label label4;
	private Label label5;
	/**
	 * Document number range. With the defaults of 0 and 999999999, which equal the setMaxValue
	 * limit, an untouched range accepts every number the field can hold.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	
	// Panel emissao dt
	
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range. It defaults to 01/01/1900 to 31/12/2099, is passed to the query as
	 * dates, and is quoted in the PERIODO parameter when rdoDtEmis is selected.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	
	// Panel Es dt
	
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Initial entry/exit date. Unlike txtDtESFin it gets no default text. Both ends go through
	 * srfBo.getWhereDataES to become a where clause rather than plain dates.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	
	// Parametro de Calculo
	
	private Panel pnlParametroCalculo;
	private Label label8;
	/**
	 * Calculation-parameter (Ab18) range, shown with ab18descr and sent to the query through
	 * btlAb18.getWhereInicialFinal().
	 */
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	
	// Controle Aa80
	
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	/**
	 * Entity code range, limited to 10 characters. Unlike the carrier fields, its navigation
	 * applies no ab80trans restriction, so any Ab80 record can be picked.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	
	// Panel oper
	
	private Panel panel1;
	/**
	 * Operation combo, filled in windowLoad from the "ea01oper" legends. The query receives its
	 * leading number as tipoOper.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation-type combo, filled from the "ea01tipooper" legends plus a trailing "99-Todas"
	 * item.
	 */
	private ComboBox cmbEa01tipooper;
	
	// Panel tipo data
	private Panel panel6;
	/**
	 * Decides which of the two date ranges is quoted in the PERIODO parameter. Emission is
	 * selected by default.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	
	private Panel pnlCriteriosSelecao;
	/**
	 * Extra entity criteria, configured from ab03Dao.findToEntidade() and turned into an AND
	 * clause on alias ab80 at print time.
	 */
	private PanelCriterio pnlCriterio;
	private Panel panel4;	
	
	/**
	 * Six value-column panels. Each is configured with mapNomeByCpo and read twice on print: once
	 * with alias ea01 for the main columns and once with ea011 for the item-level columns.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	/**
	 * Despacho/Redespacho choice. The query receives only rdoDespacho.isSelected(), so Redespacho
	 * reaches it as false.
	 */
	private RadioButton rdoDespacho;
	private RadioButton rdoRedespacho;
	
	// Transportadora
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	/**
	 * Carrier code range. Its navigation is limited to Ab80 records with ab80trans = 1 by the
	 * anonymous controls built in initComponents.
	 */
	private TextFieldNavegacao nvgAb80TransI;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80TransF;
	private ButtonList btlAb80Trans;
	private Label lblAa80naTransI;
	private Label lblAa80naTransF;
	/**
	 * Carrier full-name labels. Only the carrier controls bind aa80nome, so the entity block has
	 * no such labels.
	 */
	private Label lblAa80nomeTransI;
	private Label lblAa80nomeTransF;
	
	/**
	 * Each ControleDeNavegacao ties an input field and its labels to property names of one record
	 * type. windowLoad links each initial control to its final one with inicialFinal.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	
	private ControleDeNavegacao controleAb80TransI;
	private ControleDeNavegacao controleAb80TransF;
	
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	
	/**
	 * Value-field names keyed by number, loaded by ab01bo in windowLoad. It stays null until then,
	 * so the column panels must not be configured earlier.
	 */
	private Map<Integer, String> mapNomeByCpo;

	/**
	 * Service objects taken from the factories at the end of initComponents. windowLoad and
	 * executaImprimir assume they are already set.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;

	/**
	 * The title is fixed, and the inherited report-name field is prefilled here. executaImprimir
	 * later sends it as TITULO_RELATORIO, so the user can change the printed title.
	 */
	public SRF8006(Frame p) {
		super(p);
		setTitle("SRF8006 - Resumo Por Transportadoras");
		initComponents();
		super.getTxtNomeRelatorio().setText("Resumo Por Transportadoras");
	}

	/**
	 * Lays out every component with null layouts and explicit bounds, groups the radio buttons,
	 * obtains the BOs and DAOs, wires navigation controls and button lists, and sets the focus
	 * order. It loads no combo or column data; that is done in windowLoad.
	 */
	protected void initComponents() {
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
		pnlParametroCalculo = new Panel();
		label8 = new Label();
		nvgAb18Ini = new TextFieldNavegacao();
		lblAb18descrInicial = new Label();
		label9 = new Label();
		nvgAb18Fin = new TextFieldNavegacao();
		lblAb18descrFinal = new Label();
		btlAb18 = new ButtonList();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		panel6 = new Panel();
		rdoDtEmis = new RadioButton();
		rdoDtES = new RadioButton();
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		panelColunaCalculada5 = new PanelColunaCalculada();
		panelColunaCalculada6 = new PanelColunaCalculada();
		rdoDespacho = new RadioButton();
		rdoRedespacho = new RadioButton();
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80TransI = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80TransF = new TextFieldNavegacao();
		btlAb80Trans = new ButtonList();
		lblAa80naTransI = new Label();
		lblAa80naTransF = new Label();
		lblAa80nomeTransI = new Label();
		lblAa80nomeTransF = new Label();
		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each child keeps exactly the bounds set below. A child added without
		// setBounds would stay at zero size and not be visible.
		contentPane.setLayout(null);

		//======== panel3 ========
		{
			// Outer Documents block holding the type, number, emission, entry/exit and
			// calculation-parameter sub-panels side by side.
			panel3
					.setBorder(new TitledBorder(null, "Documentos",
							TitledBorder.LEADING, TitledBorder.TOP,
							new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);
			//======== panel9 ========
			{
				panel9
						.setBorder(new TitledBorder(null, "Tipo",
								TitledBorder.LEADING, TitledBorder.TOP,
								new java.awt.Font("Tahoma", Font.BOLD, 11)));
				panel9.setLayout(null);

				// A 5-character limit matches nvgAb15F. Both ends of a range should accept the
				// same code length.
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 144, 20);

				//---- btlAb15 ----
				panel9.add(btlAb15);
				// The list button sits between the two rows (y 25, height 31) so one button serves
				// both the initial and final fields.
				btlAb15.setBounds(251, 25, 40, 31);

				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 144, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				// Labels take their preferred size at a fixed origin, so longer text grows
				// rightward without moving the label.
				label2.setBounds(new Rectangle(new Point(8, 23), label2
						.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3
						.getPreferredSize()));

				{ // compute preferred size
					// Preferred size is the largest right edge and bottom edge of the children,
					// plus the right and bottom insets. For example, a child ending at x 291 and y
					// 62 with insets of 2 gives 293 by 64. With a null layout, nothing else would
					// report a usable size to the parent.
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel9.getComponentCount(); i++) {
						Rectangle bounds = panel9.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height,
								preferredSize.height);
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

			//======== panel5 ========
			{
				panel5
						.setBorder(new TitledBorder(null, "N\u00famero",
								TitledBorder.LEADING, TitledBorder.TOP,
								new java.awt.Font("Tahoma", Font.BOLD, 11)));
				panel5.setLayout(null);

				//---- label4 ----
				label4.setText("Final");
				panel5.add(label4);
				label4.setBounds(8, 48, 22, 14);

				//---- label5 ----
				label5.setText("Inicial");
				panel5.add(label5);
				label5.setBounds(8, 23, 27, 14);

				//---- txtNumDocIni ----
				txtNumDocIni.setMaxValue(999999999L);
				// The initial number starts as "0", so the lower end of the range is filled even
				// if the user never touches it.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16),
						txtNumDocIni.getPreferredSize()));

				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41),
						txtNumDocFin.getPreferredSize()));

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < panel5.getComponentCount(); i++) {
						Rectangle bounds = panel5.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height,
								preferredSize.height);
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

			//======== pnlDatas2 ========
			{
				pnlDatas2
						.setBorder(new TitledBorder(null, "Emiss\u00e3o",
								TitledBorder.LEADING, TitledBorder.TOP,
								new java.awt.Font("Tahoma", Font.BOLD, 11)));
				pnlDatas2.setLayout(null);

				//---- lblDa02DtVctoIni2 ----
				lblDa02DtVctoIni2.setText("Inicial");
				pnlDatas2.add(lblDa02DtVctoIni2);
				lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23),
						lblDa02DtVctoIni2.getPreferredSize()));

				//---- lblDa02DtVctoFim2 ----
				lblDa02DtVctoFim2.setText("Final");
				pnlDatas2.add(lblDa02DtVctoFim2);
				lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48),
						lblDa02DtVctoFim2.getPreferredSize()));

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
					for (int i = 0; i < pnlDatas2.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas2.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height,
								preferredSize.height);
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

			//======== pnlDatas ========
			{
				pnlDatas
						.setBorder(new TitledBorder(null,
								"Entrada/Sa\u00edda",
								TitledBorder.LEADING, TitledBorder.TOP,
								new java.awt.Font("Tahoma", Font.BOLD, 11)));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22),
						lblDa02DtVctoIni.getPreferredSize()));

				//---- txtDtESIni ----
				pnlDatas.add(txtDtESIni);
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni
						.getPreferredSize().height);

				//---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48),
						lblDa02DtVctoFim.getPreferredSize()));

				//---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(37, 42, 100, txtDtESFin
						.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlDatas.getComponentCount(); i++) {
						Rectangle bounds = pnlDatas.getComponent(i)
								.getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height,
								preferredSize.height);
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

			//======== pnlParametroCalculo ========
			{
				pnlParametroCalculo.setBorder(new TitledBorder(null,
						"Par\u00e2metro de C\u00e1lculo",
						TitledBorder.LEADING, TitledBorder.TOP,
						new java.awt.Font("Tahoma", Font.BOLD, 11)));
				pnlParametroCalculo.setLayout(null);

				//---- label8 ----
				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(7, 25, 30, 14);

				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(37, 19, 64, 20);

				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				// The description labels are 539 wide so long Ab18 descriptions fit beside the
				// 64-wide code field.
				lblAb18descrInicial.setBounds(103, 19, 539, 20);

				//---- label9 ----
				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(7, 50, 30, 14);

				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(37, 44, 64, 20);

				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(103, 44, 539, 20);

				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(649, 25, 38, 31);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for (int i = 0; i < pnlParametroCalculo
							.getComponentCount(); i++) {
						Rectangle bounds = pnlParametroCalculo
								.getComponent(i).getBounds();
						preferredSize.width = Math.max(bounds.x + bounds.width,
								preferredSize.width);
						preferredSize.height = Math.max(
								bounds.y + bounds.height,
								preferredSize.height);
					}
					Insets insets = pnlParametroCalculo.getInsets();
					preferredSize.width += insets.right;
					preferredSize.height += insets.bottom;
					pnlParametroCalculo.setMinimumSize(preferredSize);
					pnlParametroCalculo.setPreferredSize(preferredSize);
				}
			}
			panel3.add(pnlParametroCalculo);
			// This panel spans the full width under the four small panels (y 85), so panel3 has
			// two rows.
			pnlParametroCalculo.setBounds(6, 85, 697, 74);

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
		// panel3 starts at y 80, just under the top row of operation, entity and period panels,
		// which end at y 78.
		panel3.setBounds(3, 80, 709, 165);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades",
					TitledBorder.LEADING, TitledBorder.TOP,
					new java.awt.Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26),
					labelAa80codigoIni.getPreferredSize()));

			// Entity codes allow 10 characters, twice the limit of the type and parameter codes.
			// The carrier fields use the same limit.
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51),
					labelAa80codigoFin.getPreferredSize()));
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);

			//---- btlAb80 ----
			pnlControleAa80.add(btlAb80);
			btlAb80.setBounds(324, 25, 40, 31);

			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 20, 178, 20);

			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 178, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa80.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAa80.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa80.setMinimumSize(preferredSize);
				pnlControleAa80.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa80);
		// The entity block sits between the operation panel (ending at x 226) and the period panel
		// (starting at x 602).
		pnlControleAa80.setBounds(228, 2, 373, 76);

		//======== panel1 ========
		{
			panel1
					.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o",
							TitledBorder.LEADING, TitledBorder.TOP,
							new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 223, 76);

		//======== panel6 ========
		{
			panel6
					.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo",
							TitledBorder.LEADING, TitledBorder.TOP,
							new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// Emission starts selected, so PERIODO quotes the emission dates unless the user
			// switches.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis
					.getPreferredSize()));

			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 46), rdoDtES
					.getPreferredSize()));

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
		panel6.setBounds(602, 2, 110, 76);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null,
					"Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades",
					TitledBorder.LEADING, TitledBorder.TOP, new Font(
							"Tahoma", Font.BOLD, 11)));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			// The criteria panel fills almost all of its bordered parent, leaving room for the
			// titled border.
			pnlCriterio.setBounds(9, 17, 409, 140);
			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
					Rectangle bounds = pnlCriteriosSelecao.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlCriteriosSelecao.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlCriteriosSelecao.setMinimumSize(preferredSize);
				pnlCriteriosSelecao.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(3, 323, 428, 165);

		//======== panel4 ========
		{
			panel4
					.setBorder(new TitledBorder(null,
							"Valores do Relat\u00f3rio",
							TitledBorder.LEADING, TitledBorder.TOP,
							new java.awt.Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);
			// The six column panels are stacked 24 pixels apart, from y 15 to y 135, each 21 high.
			panel4.add(panelColunaCalculada1);
			panelColunaCalculada1.setBounds(7, 15, 263, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 39, 263, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 63, 263, 21);
			panel4.add(panelColunaCalculada4);
			panelColunaCalculada4.setBounds(7, 87, 263, 21);
			panel4.add(panelColunaCalculada5);
			panelColunaCalculada5.setBounds(7, 111, 263, 21);
			panel4.add(panelColunaCalculada6);
			panelColunaCalculada6.setBounds(7, 135, 263, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(433, 323, 279, 165);

		//---- rdoDespacho ----
		rdoDespacho.setText("Despacho");
		// These two radio buttons are placed straight on the content pane at y 244, overlapping
		// the top edge of the carrier panel at y 245.
		rdoDespacho.setSelectDefault(true);
		rdoDespacho.setSelected(true);
		contentPane.add(rdoDespacho);
		rdoDespacho.setBounds(new Rectangle(new Point(114, 244), rdoDespacho
				.getPreferredSize()));

		//---- rdoRedespacho ----
		rdoRedespacho.setText("Redespacho");
		contentPane.add(rdoRedespacho);
		rdoRedespacho.setBounds(new Rectangle(new Point(190, 244),
				rdoRedespacho.getPreferredSize()));

		//======== pnlControleAa81 ========
		{
			pnlControleAa81.setBorder(new TitledBorder(null,
					"Transportadoras", TitledBorder.LEADING,
					TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAa81.setLayout(null);

			//---- labelAa80codigoIni2 ----
			labelAa80codigoIni2.setText("Inicial");
			pnlControleAa81.add(labelAa80codigoIni2);
			labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26),
					labelAa80codigoIni2.getPreferredSize()));
			nvgAb80TransI.setMaxLength(10);
			pnlControleAa81.add(nvgAb80TransI);
			nvgAb80TransI.setBounds(38, 20, 99, nvgAb80TransI
					.getPreferredSize().height);

			//---- labelAa80codigoFin2 ----
			labelAa80codigoFin2.setText("Final");
			pnlControleAa81.add(labelAa80codigoFin2);
			labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51),
					labelAa80codigoFin2.getPreferredSize()));
			nvgAb80TransF.setMaxLength(10);
			pnlControleAa81.add(nvgAb80TransF);
			nvgAb80TransF.setBounds(38, 45, 99, nvgAb80TransF
					.getPreferredSize().height);
			pnlControleAa81.add(btlAb80Trans);
			// The carrier list button is pushed to x 662, past the full-name labels that end at x
			// 658.
			btlAb80Trans.setBounds(662, 26, 40, 31);
			lblAa80naTransI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naTransI);
			lblAa80naTransI.setBounds(140, 20, 205, 20);
			lblAa80naTransF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80naTransF);
			lblAa80naTransF.setBounds(140, 45, 205, 20);
			lblAa80nomeTransI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80nomeTransI);
			lblAa80nomeTransI.setBounds(346, 20, 312, 20);
			lblAa80nomeTransF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa81.add(lblAa80nomeTransF);
			lblAa80nomeTransF.setBounds(346, 45, 312, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAa81.getComponent(i)
							.getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAa81.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAa81.setMinimumSize(preferredSize);
				pnlControleAa81.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAa81);
		pnlControleAa81.setBounds(4, 245, 709, 76);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// The same bounds-based sizing as the panels, applied to the content pane so that
			// pack() below has a size to work from.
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
		// pack() sizes the dialog from the content pane's preferred size, so it must run after
		// that size has been computed. The dialog is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// Without the ButtonGroup both date radio buttons could be selected at once.
		// executaImprimir tests only rdoDtEmis, so the group keeps that test meaningful.
		ButtonGroup bgTipoData = new ButtonGroup();
		bgTipoData.add(rdoDtEmis);
		bgTipoData.add(rdoDtES);

		// Same exclusivity for Despacho/Redespacho. The query reads only rdoDespacho.isSelected().
		ButtonGroup bgDespRedesp = new ButtonGroup();
		bgDespRedesp.add(rdoDespacho);
		bgDespRedesp.add(rdoRedespacho);

		// Obtained here, before windowLoad, which calls aa131Dao and ab01bo, and before
		// executaImprimir, which calls srfBo.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();

		// setExibeDefault is applied to three date fields. txtDtESIni is left out and also has no
		// default text.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		// Property names must match Ab15 fields: the code drives lookup and the name fills the
		// description label.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// Each column spec is "property;header", here the code and name columns of the Ab15 list.
		// Both the initial and final controls are passed, so one selection can fill either end.
		btlAb15.configurarButtonList(this, "Tipos de Documentos",
				new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" },
				controleAb15Ini, controleAb15Fin);

		// Entity controls bind aa80na for the abbreviated name, matching the "aa80na;Nome
		// Abreviado" list column below.
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades",
				new String[] { "ab80codigo;C\u00f3digo",
						"aa80na;Nome Abreviado" }, controleAb80Ini,
				controleAb80Fin);

		// navigation restricted to carriers (ab80trans = 1)
		controleAb80TransI = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {

				return ParametrosWhere.createWhere("ab80trans = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class,
								SRF8006.this.getIdClientServer()));

			}

		};
		controleAb80TransI.adicionaComponente(nvgAb80TransI, "ab80codigo");
		controleAb80TransI.adicionaComponente(lblAa80naTransI, "aa80na");
		controleAb80TransI.adicionaComponente(lblAa80nomeTransI, "aa80nome");

		// Same override as the initial carrier control. Both must carry the same filter, or one
		// end of the range could pick a record the other end cannot.
		controleAb80TransF = new ControleDeNavegacao(Ab80.class) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer tipo) {

				return ParametrosWhere.createWhere("ab80trans = 1 "
						+ RootDAO.getWherePadrao("AND", Ab80.class,
								SRF8006.this.getIdClientServer()));

			}

		};

		controleAb80TransF.adicionaComponente(nvgAb80TransF, "ab80codigo");
		controleAb80TransF.adicionaComponente(lblAa80naTransF, "aa80na");
		controleAb80TransF.adicionaComponente(lblAa80nomeTransF, "aa80nome");

		btlAb80Trans.configurarButtonList(this, "Transportadoras",
				new String[] { "ab80codigo;C\u00f3digo",
						"aa80na;Nome Abreviado" }, controleAb80TransI,
				controleAb80TransF);

		// Loads the entity criteria definitions; the second argument is passed as true.
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);

		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		// The Ab18 list shows code and description columns and fills controleAb18Ini or
		// controleAb18Fin.
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo",
				new String[] { "ab18codigo;C\u00f3digo",
						"ab18descr;Descri\u00e7\u00e3o" }, controleAb18Ini,
				controleAb18Fin);

		// order completa divido ao conjunto de Entidades e Valores
		super.setComponenteFocoInicial(cmbEa01oper);
		// The focus order lists every input, including the total, net and field subcontrols of
		// each column panel. A new input not added here is skipped by this order.
		super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb80I, nvgAb80F,
				rdoDtEmis, rdoDtES, nvgAb15I, nvgAb15F, txtNumDocIni,
				txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni,
				txtDtESFin, nvgAb18Ini, nvgAb18Fin, rdoDespacho,
				rdoRedespacho, nvgAb80TransI, nvgAb80TransF,
				panelColunaCalculada1.getChkTotalizar(),
				panelColunaCalculada1.getChkLiquido(),
				panelColunaCalculada1.getCmbCampos(),
				panelColunaCalculada2.getChkTotalizar(),
				panelColunaCalculada2.getChkLiquido(),
				panelColunaCalculada2.getCmbCampos(),
				panelColunaCalculada3.getChkTotalizar(),
				panelColunaCalculada3.getChkLiquido(),
				panelColunaCalculada3.getCmbCampos(),
				panelColunaCalculada4.getChkTotalizar(),
				panelColunaCalculada4.getChkLiquido(),
				panelColunaCalculada4.getCmbCampos(),
				panelColunaCalculada5.getChkTotalizar(),
				panelColunaCalculada5.getChkLiquido(),
				panelColunaCalculada5.getCmbCampos(),
				panelColunaCalculada6.getChkTotalizar(),
				panelColunaCalculada6.getChkLiquido(),
				panelColunaCalculada6.getCmbCampos());

	}

	/**
	 * Runs after construction. It links each initial/final control pair, fills both operation
	 * combos, then loads mapNomeByCpo and configures the six column panels. The panels must be
	 * configured after the map is loaded, because they receive it as an argument.
	 */
	@Override
	protected void windowLoad() {

		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb80TransI, controleAb80TransF);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);

		// Both combos take their items from aa131Dao legends looked up by column name.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));

		// Added after the loaded legends, so "99-Todas" is always the last choice.
		cmbEa01tipooper.addItem("99-Todas");

		// Shows a progress message while the value-name map is being built.
		setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

		// All six panels get the same map and the same second argument, 0, so they start with
		// identical configuration.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);

	}

	/**
	 * Reads the six column descriptors and adds all display parameters on the calling thread, then
	 * hands the data query to a MultitecSwingThread. col1 to col6 are captured by the thread and
	 * reused there.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// Each panel yields a column named valor1 to valor6 on alias ea01. getNome() and
		// isTotalizar() supply the header and the total flag for each column.
		ColunaCalculadaRelatorio col1 = panelColunaCalculada1
				.getColunaRelatorio("valor1", "ea01");
		ColunaCalculadaRelatorio col2 = panelColunaCalculada2
				.getColunaRelatorio("valor2", "ea01");
		ColunaCalculadaRelatorio col3 = panelColunaCalculada3
				.getColunaRelatorio("valor3", "ea01");
		ColunaCalculadaRelatorio col4 = panelColunaCalculada4
				.getColunaRelatorio("valor4", "ea01");
		ColunaCalculadaRelatorio col5 = panelColunaCalculada5
				.getColunaRelatorio("valor5", "ea01");
		ColunaCalculadaRelatorio col6 = panelColunaCalculada6
				.getColunaRelatorio("valor6", "ea01");

		// The title comes from the editable report-name field, not the fixed window title.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio()
				.getValorString());
		// Column headers are upper-cased. A column with a null name would throw here before the
		// query starts.
		super.addParametro("NOME_VLR_1", col1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", col2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", col3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", col4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", col5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", col6.getNome().toUpperCase());

		super.addParametro("TOTALIZAR1", col1.isTotalizar());
		super.addParametro("TOTALIZAR2", col2.isTotalizar());
		super.addParametro("TOTALIZAR3", col3.isTotalizar());
		super.addParametro("TOTALIZAR4", col4.isTotalizar());
		super.addParametro("TOTALIZAR5", col5.isTotalizar());
		super.addParametro("TOTALIZAR6", col6.isTotalizar());

		// OPER and TIPO_OPER carry the full display text of the selected items, while the query
		// gets only their leading numbers.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem()
				.toString());

		// Only the selected date range is quoted. For example, with emission selected and the
		// defaults this gives "Período: 01/01/1900 à 31/12/2099". Both ranges are still sent to
		// the query either way.
		if (rdoDtEmis.isSelected()) {
			super.addParametro("PERIODO", "Período: "
					+ txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO", "Período: "
					+ txtDtESIni.getText() + " à " + txtDtESFin.getText());

		}

		new MultitecSwingThread("Aguarde...", true) {

			@Override

			public boolean execucao() throws Exception,
					ThreadCanceladaException {

				SRF8006BO bo = ProcessoMultitec.factory.getSRF8006BO();
				// Gives the BO the thread's control object, so the work in the BO is tied to this
				// thread; execucao may throw ThreadCanceladaException.
				bo.setControleThread(getControleThread());

				// The same panels are asked again with a null name and alias ea011, giving the
				// item-level column expressions that are passed alongside the ea01 columns.
				ColunaCalculadaRelatorio vlrILiq1 = panelColunaCalculada1
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vlrILiq2 = panelColunaCalculada2
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vlrILiq3 = panelColunaCalculada3
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vlrILiq4 = panelColunaCalculada4
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vlrILiq5 = panelColunaCalculada5
						.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vlrILiq6 = panelColunaCalculada6
						.getColunaRelatorio(null, "ea011");
				
				// getStartNumber returns a value that can be null (tested on the next line).
				// Assigning it to an int needs a non-null result.
				int tipoOper = cmbEa01oper.getStartNumber(1);
				// Tries getStartNumber(2) first and falls back to getStartNumber(1) when that is
				// null. getStartNumber(2) is called twice when it is not null.
				int ea01tipooper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

				// Arguments are positional and must match getDadosRelatorio exactly. The carrier
				// ButtonList is passed twice: once with aliases
				// transpAb80.ab80codigo/transpAb80.ab80id and once with its default columns.
				// Entity criteria use alias ab80, and the screen's collected parameters go last.
				// The result is stored in print.
				print = bo.getDadosRelatorio(tipoOper,
						ea01tipooper, btlAb15
								.getWhereInicialFinal(), btlAb80
								.getWhereInicialFinal(
										"ab80.ab80codigo",
										"ab80.ab80id"), txtNumDocIni
								.getValorInteger(), txtNumDocFin
								.getValorInteger(), txtDtEmisIni
								.getValorDate(), txtDtEmisFim
								.getValorDate(), srfBo.getWhereDataES(
								txtDtESIni.getValorDate(),
								txtDtESFin.getValorDate()), btlAb18
								.getWhereInicialFinal(), col1.getColuna(),
						col2.getColuna(), col3.getColuna(),
						col4.getColuna(), col5.getColuna(),
						col6.getColuna(), vlrILiq1.getColuna(),
						vlrILiq2.getColuna(), vlrILiq3.getColuna(),
						vlrILiq4.getColuna(), vlrILiq5.getColuna(),
						vlrILiq6.getColuna(), col1.isLiquido(),
						col2.isLiquido(), col3.isLiquido(),
						col4.isLiquido(), col5.isLiquido(),
						col6.isLiquido(), rdoDespacho.isSelected(), btlAb80Trans
								.getWhereInicialFinal("transpAb80.ab80codigo",
										"transpAb80.ab80id"), btlAb80Trans
								.getWhereInicialFinal(),
						pnlCriterio.getSqlWhereEntidade("AND", "ab80"), SRF8006.this.getParametros());

				// Returning true reports success only after print has been assigned.
				return true;
			}
		}.iniciaExecucao();

	}

	/**
	 * The getters below expose the screen's components and services as they stand. Most return
	 * fields set in initComponents, so they return null if called before it.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	/**
	 * Returns the same object as getControleAb80Fin, and getControleAa80Ini matches
	 * getControleAb80Ini. Both names reach the entity final and initial controls.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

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

	public Label getLabelAa80codigoFin2() {
		return labelAa80codigoFin2;
	}

	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	public Label getLabelAa80codigoIni2() {
		return labelAa80codigoIni2;
	}

	public Label getLblAa80naF() {
		return lblAa80naF;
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
	 * Null until windowLoad has loaded the map from ab01bo.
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

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ButtonList getBtlAb80Trans() {
		return btlAb80Trans;
	}

	/**
	 * Entity range controls without the carrier filter. For the ab80trans = 1 pair use
	 * getControleAb80TransI/F.
	 */
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	/**
	 * The carrier controls returned here are the anonymous subclasses that add the ab80trans = 1
	 * clause to navigation.
	 */
	public ControleDeNavegacao getControleAb80TransF() {
		return controleAb80TransF;
	}

	public ControleDeNavegacao getControleAb80TransI() {
		return controleAb80TransI;
	}

	public Label getLblAa80naTransF() {
		return lblAa80naTransF;
	}

	public Label getLblAa80naTransI() {
		return lblAa80naTransI;
	}

	public Label getLblAa80nomeTransF() {
		return lblAa80nomeTransF;
	}

	public Label getLblAa80nomeTransI() {
		return lblAa80nomeTransI;
	}

	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	public TextFieldNavegacao getNvgAb80TransF() {
		return nvgAb80TransF;
	}

	public TextFieldNavegacao getNvgAb80TransI() {
		return nvgAb80TransI;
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

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	public Panel getPnlControleAa81() {
		return pnlControleAa81;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	public RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}

	public RadioButton getRdoDtES() {
		return rdoDtES;
	}

	public TextFieldData getTxtDtEmisFim() {
		return txtDtEmisFim;
	}

	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	public TextFieldData getTxtDtESFin() {
		return txtDtESFin;
	}

	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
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

	public PanelColunaCalculada getPanelColunaCalculada4() {
		return panelColunaCalculada4;
	}

	public PanelColunaCalculada getPanelColunaCalculada5() {
		return panelColunaCalculada5;
	}

	public PanelColunaCalculada getPanelColunaCalculada6() {
		return panelColunaCalculada6;
	}

	public Panel getPnlParametroCalculo() {
		return pnlParametroCalculo;
	}

	public Label getLabel8() {
		return label8;
	}

	/**
	 * The Ab18 code fields are linked to their final counterpart only after windowLoad runs
	 * inicialFinal.
	 */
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

	public ButtonList getBtlAb18() {
		return btlAb18;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	/**
	 * Only rdoDespacho's state reaches the query; rdoRedespacho matters only through the
	 * ButtonGroup.
	 */
	public RadioButton getRdoDespacho() {
		return rdoDespacho;
	}

	public RadioButton getRdoRedespacho() {
		return rdoRedespacho;
	}

	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}

	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}

	/**
	 * Set in initComponents from RootDAO.factory and used there once to configure pnlCriterio.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	/**
	 * srfBo builds the entry/exit date where clause at print time.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}

}
