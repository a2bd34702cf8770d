/*
 * Builds a Swing report screen that collects filters and six value columns, then asks a report
 * business object for the data on a worker thread. The filters cover operation and operation type,
 * an entity code range, document type, document number, emission and entry/exit dates, calculation
 * parameters, CST codes limited to group 33, and entity selection criteria. The constructor runs
 * initComponents, which places every widget at fixed pixel bounds and wires navigation controls,
 * DAOs and business objects. windowLoad then fills the combo boxes and the value-name map used by
 * the column pickers. executaImprimir reads the widgets held in fields, stores report parameters,
 * and starts the data fetch, so it depends on windowLoad having filled the combos first.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8014BO;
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
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

/**
 * Extends TelaRelatorio and overrides its windowLoad and executaImprimir hooks. It uses the base
 * class for the report-name field, report parameters, status messages and focus handling. Every
 * widget is kept in a field so executaImprimir and the public getters can reach what
 * initComponents built.
 */
@SuppressWarnings("serial")
public class SRF8014 extends TelaRelatorio {

	/**
	 * Operation box holding the two combo boxes. Their selected texts become OPER and TIPO_OPER,
	 * and their leading numbers become the oper and tipoOper arguments.
	 */
	private Panel panel1;
	/**
	 * Filled in windowLoad from the legend named ea01oper. executaImprimir reads both its item
	 * text and its leading-number value.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Filled from the ea01tipooper legend, with a 99-Todas item appended after the legend items.
	 */
	private ComboBox cmbEa01tipooper;
	private Panel panel6;
	/**
	 * Initially selected. Its state picks which date fields make up PERIODO, and it is also passed
	 * as a flag to getDadosRelatorio.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel3;
	private Panel panel9;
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
	 * Document number range. The preset text 0 and 999999999 spans the whole range allowed by
	 * setMaxValue, so the filter starts open.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission range, passed to the business object as plain dates.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit range, turned into a where fragment by srfBo.getWhereDataES before it is passed
	 * on.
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
	private ButtonList btlAb18;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterio;
	private Panel panel4;
	/**
	 * Six value-column pickers. Each is read twice in executaImprimir: once with an alias valorN
	 * and once with a null alias.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel pnlAb19;
	private Label labelAb49codigoIni;
	private TextFieldNavegacao nvgAb19I;
	private Label labelAb49codigoFin;
	private TextFieldNavegacao nvgAb19F;
	private ButtonList btlAb19;
	private Label lblAb19descrF;
	private Label lblAb19descrI;
	/**
	 * Each ControleDeNavegacao ties a code field and a description label to properties of one
	 * entity class. The initial and final controls of an entity are handed together to that
	 * entity's ButtonList.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	private ControleDeNavegacao controleAb19Ini;
	private ControleDeNavegacao controleAb19Fin;
	/**
	 * Null until windowLoad loads it from ab01bo. All six column panels share it as their numbered
	 * list of value names.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Used only in windowLoad, to read the legends that fill the two operation combos.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	/**
	 * Used once in initComponents, to feed the entity criteria list into pnlCriterio.
	 */
	private Ab03DAO ab03Dao;
	/**
	 * Kept for print time, where it turns the entry/exit dates into a where fragment.
	 */
	private SRFBO srfBo;

	/**
	 * Builds the whole screen through initComponents, then writes the report name into the base
	 * class's name field. executaImprimir reads that field back as TITULO_RELATORIO, so if the
	 * user edits it, the printed title changes.
	 */
	public SRF8014(Frame frame) {
		super(frame);
		
		setTitle("SRF8014 - Resumo por BC Crédito de Pis/Cofins");
		
		initComponents();
		
		super.getTxtNomeRelatorio().setText("Resumo por BC Crédito de Pis/Cofins");
		
	}

	/**
	 * Creates every widget first, so no field is null when a panel adds it. It then lays out
	 * nested panels with null layouts and fixed pixel bounds, and finally wires lookups, business
	 * objects, initial focus and tab order. Since nothing is positioned by a layout manager,
	 * moving or resizing a widget means editing its setBounds by hand and checking that the
	 * enclosing panel's bounds still contain it.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		panel6 = new Panel();
		rdoDtEmis = new RadioButton();
		rdoDtES = new RadioButton();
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
		pnlCriteriosSelecao = new Panel();
		pnlCriterio = new PanelCriterio();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		panelColunaCalculada5 = new PanelColunaCalculada();
		panelColunaCalculada6 = new PanelColunaCalculada();
		pnlAb19 = new Panel();
		labelAb49codigoIni = new Label();
		nvgAb19I = new TextFieldNavegacao();
		labelAb49codigoFin = new Label();
		nvgAb19F = new TextFieldNavegacao();
		btlAb19 = new ButtonList();
		lblAb19descrF = new Label();
		lblAb19descrI = new Label();

		Container contentPane = getContentPane();
		// With a null layout each child keeps exactly the rectangle given by its setBounds call.
		// Nothing stretches or moves when the window is resized.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				// Measures the panel as the farthest right and bottom edge of its children. For
				// panel1 the two combos end at x 8+207=215, and at y 20+21=41 and 47+21=68, so the
				// panel measures 215 by 68 before insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				// Only the right and bottom insets are added. The children's x and y values
				// already sit past the left and top border area, so adding the left and top insets
				// would count them twice.
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				// A container with a null layout reports no useful preferred size, so the measured
				// value is set explicitly. The panel's actual on-screen size still comes from the
				// setBounds call made after it is added to its parent.
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		// Top-left box of the first row. It spans x 2 to 225, which leaves room for the entity box
		// starting at 227.
		panel1.setBounds(2, 2, 223, 76);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Período", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emissão");
			// Emission is the initial period choice, so PERIODO is built from the emission fields
			// unless the user switches to entry/exit.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			// Anchored at a fixed point but sized by the button's own preferred size, so the text
			// length sets the width.
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Saída");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 46), rdoDtES.getPreferredSize()));

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel6.getComponentCount(); i++) {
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
		// Right end of the top row. 601+110=711 matches the right edge of panel3 (2+709), which
		// keeps the column edges aligned.
		panel6.setBounds(601, 2, 110, 76);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
				panel9.setLayout(null);

				//---- nvgAb15I ----
				nvgAb15I.setMaxLength(5);
				// Document type codes are limited to 5 characters. Both the initial and final
				// fields use the same limit.
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 145, 20);
				panel9.add(btlAb15);
				// The list button sits at y 25 with height 31, so it spans both the initial row (y
				// 17) and the final row (y 42) beside the description labels.
				btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 145, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

				{ // compute preferred size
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
			panel3.add(panel9);
			// First of four side-by-side boxes in the documents row. The x ranges are 6-304,
			// 303-417, 416-561 and 560-704, so neighbours share one pixel of border.
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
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
				// The range starts at 0 and ends at the maximum, so an untouched form selects
				// every document number.
				txtNumDocIni.setText("0");
				panel5.add(txtNumDocIni);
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
			panel3.add(panel5);
			panel5.setBounds(303, 15, 114, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP));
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
				// The emission fields start with preset text, and setExibeDefault(true) is later
				// applied to both of them.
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
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(416, 15, 145, 70);

			//======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				pnlDatas.add(txtDtESIni);
				// Width is fixed at 100 while height follows the field's preferred height, so a
				// different font changes only the height.
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

				//---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

				//---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
				// Only the final entry/exit field gets preset text, and it is one of the three
				// date fields given setExibeDefault(true).
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);

				{ // compute preferred size
					Dimension preferredSize = new Dimension();
					for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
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

			//======== pnlParametroCalculo ========
			{
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Parâmetro de Cálculo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlParametroCalculo.setLayout(null);

				//---- label8 ----
				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(7, 24, 30, 14);

				//---- nvgAb18Ini ----
				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(37, 18, 64, 20);

				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				// The description label stretches to x 103+546=649, which leaves the list button
				// room at x 653 inside the 698-pixel box.
				lblAb18descrInicial.setBounds(103, 18, 546, 20);

				//---- label9 ----
				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(7, 48, 30, 14);

				//---- nvgAb18Fin ----
				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(37, 42, 64, 20);

				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(103, 42, 546, 20);
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(653, 24, 38, 31);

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
			panel3.add(pnlParametroCalculo);
			// Second row of the documents box. It starts at y 85, directly under the first row's
			// boxes, which begin at 15 and are 70 high.
			pnlParametroCalculo.setBounds(6, 85, 698, 69);

			{ // compute preferred size
				// The outer box is measured from its nested boxes. The parameter box reaches
				// 6+698=704 wide and 85+69=154 tall, so panel3 measures 704 by 154 plus its right
				// and bottom insets.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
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
		// Placed at y 80, just under the top row, whose boxes end at 2+76=78.
		panel3.setBounds(2, 80, 709, 158);

		//======== pnlControleAa80 ========
		{
			pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa80.setLayout(null);

			//---- labelAa80codigoIni ----
			labelAa80codigoIni.setText("Inicial");
			pnlControleAa80.add(labelAa80codigoIni);
			labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

			//---- nvgAb80I ----
			nvgAb80I.setMaxLength(10);
			pnlControleAa80.add(nvgAb80I);
			// Entity codes allow up to 10 characters, hence the 99-pixel field, much wider than
			// the 64-pixel fields for 5-character codes.
			nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);

			//---- labelAa80codigoFin ----
			labelAa80codigoFin.setText("Final");
			pnlControleAa80.add(labelAa80codigoFin);
			labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));

			//---- nvgAb80F ----
			nvgAb80F.setMaxLength(10);
			pnlControleAa80.add(nvgAb80F);
			nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
			pnlControleAa80.add(btlAb80);
			// The list button sits after the name labels, which end at 140+177=317, within the
			// 372-pixel box.
			btlAb80.setBounds(323, 25, 40, 31);

			lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naI);
			lblAa80naI.setBounds(140, 20, 177, 20);

			lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa80.add(lblAa80naF);
			lblAa80naF.setBounds(140, 45, 177, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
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
		// Fills the gap in the top row between panel1 (ends at 225) and panel6 (starts at 601);
		// 227+372=599.
		pnlControleAa80.setBounds(227, 2, 372, 76);

		//======== pnlCriteriosSelecao ========
		{
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterio);
			// The criteria panel fills the box. configurarPainel is called later in initComponents
			// with the entity criteria list from ab03Dao.
			pnlCriterio.setBounds(9, 17, 408, 140);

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
		// Bottom-left box. It starts at y 303, right under the CST box, which ends at 237+65=302.
		pnlCriteriosSelecao.setBounds(2, 303, 426, 165);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			// Six column rows spaced 24 pixels apart, at y 15, 39, 63, 87, 111 and 135. The last
			// ends at 156 inside the 165-pixel box.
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
				for(int i = 0; i < panel4.getComponentCount(); i++) {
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
		// Bottom-right box. 432+279=711 matches the right edge of the boxes above it.
		panel4.setBounds(432, 303, 279, 165);

		//======== pnlAb19 ========
		{
			pnlAb19.setBorder(new TitledBorder(null, "BC do Cr\u00e9dito de Pis/Cofins", TitledBorder.LEADING, TitledBorder.TOP));
			pnlAb19.setLayout(null);

			//---- labelAb49codigoIni ----
			labelAb49codigoIni.setText("Inicial");
			pnlAb19.add(labelAb49codigoIni);
			labelAb49codigoIni.setBounds(new Rectangle(new Point(7, 22), labelAb49codigoIni.getPreferredSize()));

			//---- nvgAb19I ----
			nvgAb19I.setMaxLength(2);
			pnlAb19.add(nvgAb19I);
			// CST codes take at most 2 characters, hence the narrow 46-pixel field.
			nvgAb19I.setBounds(39, 16, 46, nvgAb19I.getPreferredSize().height);

			//---- labelAb49codigoFin ----
			labelAb49codigoFin.setText("Final");
			pnlAb19.add(labelAb49codigoFin);
			labelAb49codigoFin.setBounds(new Rectangle(new Point(7, 45), labelAb49codigoFin.getPreferredSize()));

			//---- nvgAb19F ----
			nvgAb19F.setMaxLength(2);
			pnlAb19.add(nvgAb19F);
			nvgAb19F.setBounds(39, 39, 46, nvgAb19F.getPreferredSize().height);
			pnlAb19.add(btlAb19);
			// The list button is at x 662, past the description labels, which end at 87+572=659.
			btlAb19.setBounds(662, 23, 40, 31);

			//---- lblAb19descrF ----
			lblAb19descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlAb19.add(lblAb19descrF);
			lblAb19descrF.setBounds(87, 39, 572, 20);

			//---- lblAb19descrI ----
			lblAb19descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlAb19.add(lblAb19descrI);
			lblAb19descrI.setBounds(87, 16, 572, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlAb19.getComponentCount(); i++) {
					Rectangle bounds = pnlAb19.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlAb19.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlAb19.setMinimumSize(preferredSize);
				pnlAb19.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlAb19);
		// Full-width band at y 237, placed between the documents box and the two bottom boxes.
		pnlAb19.setBounds(2, 237, 709, 65);

		{ // compute preferred size
			// Measures the content pane the same way as the panels. The right-most edge is 711
			// (panel3, panel6, panel4 and pnlAb19), and the lowest edge is 303+165=468, so the
			// preferred size is 711 by 468 plus the right and bottom insets.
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
		// pack sizes the window from the content pane's preferred size just set.
		// setLocationRelativeTo runs afterwards, so it positions the window using its final size.
		pack();
		setLocationRelativeTo(getOwner());

		//---- group ----
		ButtonGroup group = new ButtonGroup();
		// Grouping the two radios makes them mutually exclusive. Exactly one period type stays
		// selected, and executaImprimir relies on that to choose PERIODO.
		group.add(rdoDtEmis);
		group.add(rdoDtES);

		//--------------------------------------------------------------------------------------------------
		// Conexões com Logica


		ab01bo = ProcessoMultitec.factory.getAb01BO();
		// Collaborators come from the static factories once and are kept in fields for windowLoad
		// and executaImprimir.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// Applied to both emission fields and to the final entry/exit field only.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		//
		// Controle tipo de documento
		//
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		// Binds the code field to the ab15codigo property and the label to ab15nome. A code
		// entered in the field and the description shown beside it both refer to the same Ab15
		// record.
		controleAb15Ini.adicionaComponente(nvgAb15I,"ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI,"ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F,"ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF,"ab15nome");

		// Each column spec has the form property;heading. The list button receives both controls
		// so it can fill the initial and final fields. Its getWhereInicialFinal result is later
		// passed to getDadosRelatorio.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código","ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
		//--------------------------------------------------------------------------------------------------

		//
		// Controle Entidade 80
		//
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		// The entity controls use the Ab80 class, but the label shows the aa80na property.
		controleAb80Ini.adicionaComponente(nvgAb80I,"ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI,"aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F,"ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF,"aa80na");

		// The list shows the entity code and the short name, using the same properties bound to
		// the fields above.
		btlAb80.configurarButtonList(this, "Entidades", new String[]{"ab80codigo;Código","aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);

		//
		// Criterios de Selecao
		//
		pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
		//--------------------------------------------------------------------------------------------------

		//
		// Controle Parâmetro de Cálculo
		//
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		// Calculation parameter controls bind the code to ab18codigo and the description to
		// ab18descr.
		controleAb18Ini.adicionaComponente(nvgAb18Ini,"ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial,"ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin,"ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal,"ab18descr");

		// The range chosen here reaches the report as btlAb18.getWhereInicialFinal().
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[]{"ab18codigo;Código","ab18descr;Descrição"}, controleAb18Ini, controleAb18Fin);
		//--------------------------------------------------------------------------------------------------

		//
		// Controle AB19, restrito ao grupo 33
		//
		controleAb19Ini = new ControleDeNavegacao(Ab19.class ) {
			// Every CST lookup made by this control adds ab19grupo = :grupo with grupo bound to
			// 33. It then appends the standard where for Ab19 and the current client server id,
			// joined with AND. The numero argument is not used.
			@Override public ParametrosWhere getWhereNavegacao(Integer numero) {
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8014.this.getIdClientServer()), "grupo", 33);
			}
		};
		// The CST initial field and label are bound to ab19codigo and ab19descr.
		controleAb19Ini.adicionaComponente(nvgAb19I,"ab19codigo");
		controleAb19Ini.adicionaComponente(lblAb19descrI,"ab19descr");

		controleAb19Fin = new ControleDeNavegacao(Ab19.class) {
			@Override public ParametrosWhere getWhereNavegacao(Integer numero) {
				// Same filter as the initial control. Both overrides must stay identical, or the
				// two ends of the range would search different record sets.
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, SRF8014.this.getIdClientServer()), "grupo", 33);
			}
		};
		controleAb19Fin.adicionaComponente(nvgAb19F,"ab19codigo");
		controleAb19Fin.adicionaComponente(lblAb19descrF,"ab19descr");

		// The CST list is built on the two group-restricted controls, so its choices are limited
		// the same way.
		btlAb19.configurarButtonList(this, "CST", new String[]{"ab19codigo;Código","ab19descr;Descrição"}, controleAb19Ini, controleAb19Fin);
		//--------------------------------------------------------------------------------------------------


		super.setComponenteFocoInicial(cmbEa01oper);

		//
		// Ordem Tabulação
		//
		super.setFocusOrder(cmbEa01oper,
				cmbEa01tipooper,
				nvgAb80I,
				nvgAb80F,
				rdoDtEmis,
				rdoDtES,
				nvgAb15I,
				nvgAb15F,
				txtNumDocIni,
				txtNumDocFin,
				txtDtEmisIni,
				txtDtEmisFim,
				txtDtESIni,
				txtDtESFin,
				nvgAb18Ini,
				nvgAb18Fin,
				nvgAb19I,
				nvgAb19F,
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
				panelColunaCalculada6.getCmbCampos()
				);


	}

	/**
	 * Loading step after construction. It pairs each initial and final control, fills the two
	 * operation combos, and loads the value names for the column pickers. executaImprimir calls
	 * toString on the combos' selected items, so printing depends on this having filled them.
	 */
	@Override
	protected void windowLoad() {
		// Called once for each of the four entity pairs, always with the initial control first.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb19Ini, controleAb19Fin);

		// Only the initial CST control gets this call, and only after all four pairings have run.
		controleAb19Ini.setObjetoIdTextFieldNavegacao(null);

		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Added after the legend items, so it is always the last entry. Its text becomes TIPO_OPER
		// like any other item.
		cmbEa01tipooper.addItem("99-Todas");

		// Posts a status message naming the next step before the value names are fetched.
		setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

		// All six pickers get the same map and the same second argument, 0, so they start alike.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);
	}

		/**
		 * Works in two phases. On the calling thread it builds the aliased columns and fills the
		 * report parameters. It then starts a MultitecSwingThread that fetches the data through
		 * SRF8014BO. The parameters must be added before the thread starts, because
		 * getParametros() is passed to getDadosRelatorio inside it.
		 */
		@Override
		protected void executaImprimir() throws Exception {

			// Aliases valor1 to valor6 name the six value columns. Every column is built over the
			// same ea011 source.
			ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
			ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
			ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
			ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
			ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
			ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");

			// Reads the report-name field set in the constructor, including any user edit.
			super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
			// Each column's display name is upper-cased and stored under NOME_VLR_1 to NOME_VLR_6,
			// matching the valorN aliases.
			super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
			super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
			super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
			super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
			super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
			super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());

			// Each column's totalize checkbox state is stored as TOTALIZAR1 to TOTALIZAR6.
			super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
			super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
			super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
			super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
			super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
			super.addParametro("TOTALIZAR6", coluna6.isTotalizar());

			// Stores the visible item text of each combo, not its numeric code. The numeric codes
			// are read later inside the thread.
			super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
			super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());

			// PERIODO is built from the raw text of the chosen pair of date fields, not from
			// parsed dates. With emission selected and the fields reading A and B, the parameter
			// becomes "Período: A à B".
			if (rdoDtEmis.isSelected())
				super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
			else
				super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());

			// The anonymous thread shows "Aguarde...", runs execucao, and is started by
			// iniciaExecucao at the end of the expression.
			new MultitecSwingThread("Aguarde...", true) {
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					// A fresh SRF8014BO is taken for each print. It gets this thread's control
					// object, so the fetch can work with the thread that is running it.
					SRF8014BO srf8014BO = ProcessoMultitec.factory.getSRF8014BO();
					srf8014BO.setControleThread(getControleThread());

					// colunas sem alias, usadas além das colunas nomeadas
					ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
					// The same six pickers are read again with a null alias. Their columns go to
					// getDadosRelatorio after the six aliased ones.
					ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
					ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
					ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
					ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
					ColunaCalculadaRelatorio colunaRelatorio6 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");

					// The operation code is read from the first character of the selected item via
					// getStartNumber(1).
					int oper  = cmbEa01oper.getStartNumber(1);
					// The two-character reading is used whenever getStartNumber(2) is not null.
					// Otherwise the one-character reading is the fallback.
					int tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);


				// Arguments must follow getDadosRelatorio's order: operation codes, the
				// document-type and entity ranges, document numbers, emission dates, the
				// entry/exit where fragment, the parameter and CST ranges, aliased columns,
				// unaliased columns, liquid flags, the emission flag, the entity criteria joined
				// with AND, and the parameter map. Both date filters are sent every time;
				// rdoDtEmis.isSelected() is the flag that tells them apart. The result is stored
				// in print.
				print =	srf8014BO.getDadosRelatorio(oper,
							tipoOper,
							btlAb15.getWhereInicialFinal(),
							btlAb80.getWhereInicialFinal(),
							txtNumDocIni.getValorInteger(),
							txtNumDocFin.getValorInteger(),
							txtDtEmisIni.getValorDate(),
							txtDtEmisFim.getValorDate(),
							srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
							btlAb18.getWhereInicialFinal(),
							btlAb19.getWhereInicialFinal(),
							coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(),
							coluna4.getColuna(), coluna5.getColuna(), coluna6.getColuna(),
							colunaRelatorio1.getColuna(), colunaRelatorio2.getColuna(), colunaRelatorio3.getColuna(),
							colunaRelatorio4.getColuna(), colunaRelatorio5.getColuna(), colunaRelatorio6.getColuna(),
							coluna1.isLiquido(), coluna2.isLiquido(), coluna3.isLiquido(),
							coluna4.isLiquido(), coluna5.isLiquido(), coluna6.isLiquido(),
							rdoDtEmis.isSelected(),
							pnlCriterio.getSqlWhereEntidade("AND"),
							getParametros());
					// Returns true once the data has been assigned to print.
					return true;
				}
			}.iniciaExecucao();
		}
		//---- getters -----------------------------------------------------------------------------------
		public ButtonList getBtlAb15() {
			// The getters below return the fields built in initComponents as they are, so callers
			// receive the same live components the screen uses.
			return btlAb15;
		}

		public ComboBox getCmbEa01oper() {
			return cmbEa01oper;
		}

		public ComboBox getCmbEa01tipooper() {
			// After windowLoad it holds the legend items followed by the extra 99-Todas item.
			return cmbEa01tipooper;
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

		public TextFieldNavegacao getNvgAb15F() {
			return nvgAb15F;
		}

		public Aa131DAO getAa131Dao() {
			return aa131Dao;
		}

		public Ab01BO getAb01bo() {
			return ab01bo;
		}

		public ButtonList getBtlAb80() {
			return btlAb80;
		}

		public ControleDeNavegacao getControleAb15Fin() {
			return controleAb15Fin;
		}

		public ControleDeNavegacao getControleAb15Ini() {
			return controleAb15Ini;
		}

		public ControleDeNavegacao getControleAb80Fin() {
			return controleAb80Fin;
		}

		public ControleDeNavegacao getControleAb80Ini() {
			return controleAb80Ini;
		}

		/**
		 * Returns null until windowLoad has run, since that is the only place the field is
		 * assigned.
		 */
		public Map<Integer, String> getMapNomeByCpo() {
			return mapNomeByCpo;
		}

		public TextFieldNavegacao getNvgAb80F() {
			return nvgAb80F;
		}

		public TextFieldNavegacao getNvgAb80I() {
			return nvgAb80I;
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

		public Panel getPanel6() {
			return panel6;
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
		 * Returns the SRFBO that executaImprimir uses to build the entry/exit date where fragment.
		 */
		public SRFBO getSrfBo() {
			return srfBo;
		}
		public ButtonList getBtlAb19() {
			return btlAb19;
		}
		public Label getLblAb19descrI() {
			return lblAb19descrI;
		}
		public Label getLblAb19descrF() {
			return lblAb19descrF;
		}
		public ControleDeNavegacao getControleAb18Ini() {
			return controleAb18Ini;
		}
		public ControleDeNavegacao getControleAb18Fin() {
			return controleAb18Fin;
		}
		/**
		 * Returns the anonymous subclass whose navigation where is limited to ab19grupo 33. The
		 * final control returned below carries the same limit.
		 */
		public ControleDeNavegacao getControleAb19Ini() {
			return controleAb19Ini;
		}
		public ControleDeNavegacao getControleAb19Fin() {
			return controleAb19Fin;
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
		/**
		 * Returns the sixth value-column picker, which feeds NOME_VLR_6, TOTALIZAR6 and the sixth
		 * column pair.
		 */
		public PanelColunaCalculada getPanelColunaCalculada6() {
			return panelColunaCalculada6;
		}

	}
