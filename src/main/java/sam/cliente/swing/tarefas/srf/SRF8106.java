/*
 * Builds a report screen that collects filters and six configurable value columns, then asks
 * SRF8106BO for the report data. The filters are operation and operation type, CFOP, document type
 * and calculation parameter code ranges, document number, issue date and entry/exit date ranges.
 * The constructor runs initComponents, which lays out absolutely positioned panels, groups the
 * radio buttons, takes the business objects and the DAO from the factories, and binds each code
 * field and description label to a ControleDeNavegacao pair driven by a ButtonList. windowLoad
 * fills the combos and configures the column panels with the value-name map. executaImprimir then
 * reads those panels, stores report parameters and runs the query on a MultitecSwingThread,
 * storing the result in the inherited print field.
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
import sam.business.srf.SRF8106BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;

/**
 * Report screen built on TelaRelatorio; the superclass supplies the report name field, the
 * parameter map, the print field and the hooks overridden here.
 */
public class SRF8106 extends TelaRelatorio{

	private Panel panel1;
	/**
	 * Operation combo; windowLoad fills it from the ea01oper legend, and executaImprimir reads it
	 * both as display text and as a leading number.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation type combo; it holds the ea01tipooper legend items plus an appended "99-Todas"
	 * entry.
	 */
	private ComboBox cmbEa01tipooper;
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
	 * Document number bounds; both are capped at 999999999 and start at 0 and 999999999, so by
	 * default the range spans every number the fields accept.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Issue date range; its text goes into the query directly and into the printed period when
	 * rdoDtEmis is selected.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range; it reaches the query only through srfBo.getWhereDataES, and the
	 * printed period uses it when rdoDtES is selected.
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
	private Panel panel6;
	/**
	 * Chooses which date pair the PERIODO parameter describes; the query itself receives both date
	 * ranges either way.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel pnlControleAa82;
	private Label lblCfopI;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel panel4;
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel panel2;
	/**
	 * Chooses the optional column: rdoNI sends code 0 and the "CNPJ/CPF" title, rdoIE sends code 1
	 * and "I. ESTADUAL".
	 */
	private RadioButton rdoNI;
	private RadioButton rdoIE;
	
	/**
	 * Each range has two controls, one for the initial and one for the final code field; the
	 * matching ButtonList gets both and later builds the where clause for the range.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;

	/**
	 * Maps value field numbers to display names; windowLoad fills it from Ab01BO and it is null
	 * before then.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Service objects taken from the factories in initComponents; aa131Dao feeds the combos,
	 * ab01bo the value names and srfBo the entry/exit date clause.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private SRFBO srfBo;
	
	
	
	/**
	 * Sets the window title and builds all widgets, then fills the inherited report name field,
	 * which executaImprimir later sends as TITULO_RELATORIO.
	 */
	public SRF8106(Frame main) {
		super(main);
		setTitle("SRF8106 - Documentos por CFOP's");
		initComponents();
		super.getTxtNomeRelatorio().setText("Documentos por CFOP's");
	}

	/**
	 * Creates every widget, places it with absolute bounds, and sizes the window with pack. Then
	 * it wires radio groups, factory services, navigation controls and focus order. The nested
	 * blocks follow one pattern per panel: titled border, null layout, add and setBounds for each
	 * child, then a preferred size computed from the children's extents.
	 */
	protected void initComponents() {
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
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
		panel6 = new Panel();
		rdoDtEmis = new RadioButton();
		rdoDtES = new RadioButton();
		pnlControleAa82 = new Panel();
		lblCfopI = new Label();
		nvgAb13Ini = new TextFieldNavegacao();
		lblCfopF = new Label();
		nvgAb13Fin = new TextFieldNavegacao();
		btlAb13 = new ButtonList();
		lblAb13descrI = new Label();
		lblAb13descrF = new Label();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		panelColunaCalculada5 = new PanelColunaCalculada();
		panelColunaCalculada6 = new PanelColunaCalculada();
		panel2 = new Panel();
		rdoNI = new RadioButton();
		rdoIE = new RadioButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout nothing sizes the children, so each one needs an explicit setBounds
		// call; a child added without one keeps a zero size and does not show.
		contentPane.setLayout(null);

		//======== panel1 ========
		{
			// The border title is a Unicode-escaped string, so the accented characters survive
			// whatever encoding the source file is read with.
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- cmbEa01oper ----
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);

			//---- cmbEa01tipooper ----
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);

			{ // compute preferred size
				// A null-layout panel reports no useful preferred size, so this loop takes the
				// farthest right and bottom edges of the children. Example: cmbEa01tipooper ends
				// at x 8+207=215 and y 47+21=68, so the panel prefers 215 by 68 plus its right and
				// bottom insets. Left and top insets are not added because child bounds are
				// already measured from the panel's own origin, border included.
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
		// The outer panel gets fixed bounds anyway; the computed preferred size matters only to
		// code that asks for it, such as pack on the content pane below.
		panel1.setBounds(3, 2, 223, 76);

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
				// Code fields for document types allow at most five characters, the same limit the
				// calculation parameter fields use.
				panel9.add(nvgAb15I);
				nvgAb15I.setBounds(38, 17, 64, 20);

				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 145, 20);
				panel9.add(btlAb15);
				// The list button sits at y 25, between the initial row (y 17) and the final row
				// (y 42), so it serves both fields of the range.
				btlAb15.setBounds(251, 25, 40, 31);

				//---- nvgAb15F ----
				nvgAb15F.setMaxLength(5);
				panel9.add(nvgAb15F);
				nvgAb15F.setBounds(38, 42, 64, 20);

				//---- lblAb15DescrF ----
				lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrF);
				lblAb15DescrF.setBounds(104, 42, 145, 20);

				//---- label2 ----
				label2.setText("Inicial");
				panel9.add(label2);
				// Labels take their own preferred size at a fixed point, so a longer caption
				// widens the label without moving anything else.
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
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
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
				// Defaults 0 and 999999999 make the unfiltered range the full span the fields
				// allow.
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
			panel5.setBounds(312, 15, 114, 70);

			//======== pnlDatas2 ========
			{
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
			pnlDatas2.setBounds(434, 15, 145, 70);

			//======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
				pnlDatas.setLayout(null);

				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
				pnlDatas.add(txtDtESIni);
				// Width is fixed at 100 while height follows the field's preferred height.
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

				//---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

				//---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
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
			pnlDatas.setBounds(587, 15, 144, 70);

			//======== pnlParametroCalculo ========
			{
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
				pnlParametroCalculo.setLayout(null);

				//---- label8 ----
				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(7, 25, 30, 14);

				//---- nvgAb18Ini ----
				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(37, 19, 64, 20);

				//---- lblAb18descrInicial ----
				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				// Description labels in this panel are 561 wide, so the list button is pushed out
				// to x 674, the right end of the 725-wide panel.
				lblAb18descrInicial.setBounds(103, 19, 561, 20);

				//---- label9 ----
				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(7, 50, 30, 14);

				//---- nvgAb18Fin ----
				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(37, 44, 64, 20);

				//---- lblAb18descrFinal ----
				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(103, 44, 561, 20);
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(674, 25, 38, 31);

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
			pnlParametroCalculo.setBounds(6, 84, 725, 74);

			{ // compute preferred size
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
		// Width 735+5 gives 740, so panel3 ends at x 743, the same right edge as pnlControleAa82
		// (230+513) and panel6 (618+125).
		panel3.setBounds(3, 80, 735 + 5, 164);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
			panel6.setLayout(null);

			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 13), rdoDtEmis.getPreferredSize()));

			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 30), rdoDtES.getPreferredSize()));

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
		// The arithmetic yields width 125 and height 52, so panel6 covers x 618 to 743 beside
		// panel4, whose right edge is 3+614=617.
		panel6.setBounds(618, 244, 980 - 855, 300 - 248);

		//======== pnlControleAa82 ========
		{
			pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
			pnlControleAa82.setLayout(null);

			//---- lblCfopI ----
			lblCfopI.setText("Inicial");
			pnlControleAa82.add(lblCfopI);
			lblCfopI.setBounds(new Rectangle(new Point(8, 23), lblCfopI.getPreferredSize()));

			//---- nvgAb13Ini ----
			nvgAb13Ini.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Ini);
			nvgAb13Ini.setBounds(38, 17, 59, nvgAb13Ini.getPreferredSize().height);

			//---- lblCfopF ----
			lblCfopF.setText("Final");
			pnlControleAa82.add(lblCfopF);
			lblCfopF.setBounds(new Rectangle(new Point(8, 51), lblCfopF.getPreferredSize()));

			//---- nvgAb13Fin ----
			nvgAb13Fin.setMaxLength(4);
			pnlControleAa82.add(nvgAb13Fin);
			nvgAb13Fin.setBounds(38, 45, 59, nvgAb13Fin.getPreferredSize().height);
			pnlControleAa82.add(btlAb13);
			// The CFOP list button sits at x 465, just right of the 360-wide description labels
			// that start at x 100.
			btlAb13.setBounds(465, 25, 40, 31);

			//---- lblAb13descrI ----
			lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrI);
			lblAb13descrI.setBounds(100, 17, 360, 20);

			//---- lblAb13descrF ----
			lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleAa82.add(lblAb13descrF);
			lblAb13descrF.setBounds(100, 45, 360, 20);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleAa82.getComponentCount(); i++) {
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
		pnlControleAa82.setBounds(230, 2, 513, 76);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			// Six column panels form two columns of three, at x 7 and x 312, with rows at y 22, 47
			// and 72.
			panelColunaCalculada1.setBounds(7, 22, 295, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 47, 295, 21);
			panel4.add(panelColunaCalculada3);
			panelColunaCalculada3.setBounds(7, 72, 295, 21);
			panel4.add(panelColunaCalculada4);
			panelColunaCalculada4.setBounds(312, 22, 295, 21);
			panel4.add(panelColunaCalculada5);
			panelColunaCalculada5.setBounds(312, 47, 295, 21);
			panel4.add(panelColunaCalculada6);
			panelColunaCalculada6.setBounds(312, 72, 295, 21);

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
		// panel4 covers y 244 to 347, and the two radio panels on its right stack inside that same
		// height.
		panel4.setBounds(3, 244, 614, 103);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder("Imprimir"));
			panel2.setLayout(null);

			//---- rdoNI ----
			rdoNI.setText("Inscri\u00e7\u00e3o federal");
			rdoNI.setSelectDefault(true);
			rdoNI.setSelected(true);
			panel2.add(rdoNI);
			rdoNI.setBounds(8, 14, rdoNI.getPreferredSize().width, 16);

			//---- rdoIE ----
			rdoIE.setText("Inscri\u00e7\u00e3o estadual");
			panel2.add(rdoIE);
			rdoIE.setBounds(8, 30, rdoIE.getPreferredSize().width, 16);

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
		// Width 980-855=125 and height 350-298=52, so panel2 ends at y 295+52=347, level with the
		// bottom of panel4.
		panel2.setBounds(618, 295, 980 - 855, 350 - 298);

		{ // compute preferred size
			// Same extent calculation for the content pane: the right edge is 743 (panel3,
			// pnlControleAa82, panel6, panel2) and the bottom is 347 (panel4, panel2), plus the
			// pane's insets.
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
		// pack must follow the preferred size above, because it sizes the window from the content
		// pane's preferred size; centering runs afterwards so it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		// ButtonGroup makes each pair mutually exclusive, so at most one date choice and one
		// inscription choice is selected at a time.
		ButtonGroup grupoPeriodo = new ButtonGroup();
		grupoPeriodo.add(rdoDtEmis);
		grupoPeriodo.add(rdoDtES);
		
		ButtonGroup grupoInscricao = new ButtonGroup();
		grupoInscricao.add(rdoNI);
		grupoInscricao.add(rdoIE);
		
		// Services are fetched once here and reused by windowLoad and executaImprimir.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		
		//Documentos
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// The ButtonList gets a title, column specs written as "property;caption", and both
		// controls of the range; executaImprimir later asks it for the range's where clause.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
		
		//CFOP
		controleAb13Ini = new ControleDeNavegacao(Ab13.class);
		controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
		controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
		
		controleAb13Fin = new ControleDeNavegacao(Ab13.class);
		controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
		controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");

		btlAb13.configurarButtonList(this, "CFOP", new String[]{"ab13codigo;Código", "ab13descr;Descrição"}, controleAb13Ini, controleAb13Fin);
		
		//PARAMETRO DE CALCULO
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
		
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", new String[]{"ab18codigo;Código", "ab18descr;Descrição"}, controleAb18Ini, controleAb18Fin);
		
		// Focus starts on the operation combo, the first entry of the tab order set next.
		super.setComponenteFocoInicial(cmbEa01oper);
		// Tab order goes through the filters in screen reading order, then the period radios, then
		// the total, net and field controls of column panels 1 to 4.
		super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb13Ini, nvgAb13Fin, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, nvgAb18Ini, nvgAb18Fin, rdoDtEmis, rdoDtES, panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(), panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(), panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(), panelColunaCalculada4.getChkTotalizar(), panelColunaCalculada4.getChkLiquido(), panelColunaCalculada4.getCmbCampos());
	}

	@Override
	protected void windowLoad() {
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		// Only the CFOP initial control gets this null object id; the other five controls are left
		// as created.
		controleAb13Ini.setObjetoIdTextFieldNavegacao(null);
		
		// Both combos load their items from the Aa131 legend lookup, keyed by the field names
		// "ea01oper" and "ea01tipooper".
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// The extra "99-Todas" entry is added after the legend items, so it is the last item in
		// the type combo.
		cmbEa01tipooper.addItem("99-Todas");
		
		// Sets a status message before loading the value names; the map is built by the business
		// object and may take a moment.
		setMensagem("Carregando nomes dos valores");
		
		// Loads the map once and hands the same instance to every column panel, so all six offer
		// the same value fields.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);
	}

	@Override
	protected void executaImprimir() throws Exception {
		// These columns carry the names "valor1" to "valor6"; they are final because the anonymous
		// thread below reads them.
		final ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
		final ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
		final ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		final ColunaCalculadaRelatorio coluna4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
		final ColunaCalculadaRelatorio coluna5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
		final ColunaCalculadaRelatorio coluna6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");
	
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Column names go in upper case as NOME_VLR_1 to NOME_VLR_6 and the total flags as
		// TOTALIZAR1 to TOTALIZAR6, numbered like the panels.
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
		super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
		super.addParametro("TOTALIZAR6", coluna6.isTotalizar());
		// OPER and TIPO_OPER receive the full item text shown in the combos, while the query below
		// gets only their leading numbers.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		
		// The title follows the inscription choice: "CNPJ/CPF" when rdoNI is selected, "I.
		// ESTADUAL" otherwise.
		super.addParametro("TIT_CPO_OPCIONAL", rdoNI.isSelected() ? "CNPJ/CPF" : "I. ESTADUAL");
		
		// Only the printed period label depends on this choice. With the defaults and issue date
		// selected it reads "Período: 01/01/1900 à 31/12/2099".
		if(rdoDtEmis.isSelected())
			super.addParametro("PERIODO", "Período: " +  txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
		else
			super.addParametro("PERIODO", "Período: " +  txtDtESIni.getText() + " à " + txtDtESFin.getText());
		
		// The work runs inside a MultitecSwingThread; iniciaExecucao starts it and execucao does
		// the query, returning true once print has been assigned.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A fresh BO is taken from the factory for each run and gets this thread's control
				// object; execucao may end with ThreadCanceladaException.
				SRF8106BO srf8106BO = ProcessoMultitec.factory.getSRF8106BO();
				srf8106BO.setControleThread(this.getControleThread());
				
				// This second set of columns is built with a null name; the query receives both
				// sets, each named column followed later by its unnamed twin.
				ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio6 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");
				
				// The operation takes a one-digit leading number. For the type, getStartNumber(2)
				// is tried first and getStartNumber(1) is used only when it returns null.
				int operacao = cmbEa01oper.getStartNumber(1);
				int tipoOperacao = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
				
				// The arguments go in this order: operation and type, where clauses for document
				// type and CFOP, number and issue date bounds, entry/exit clause from srfBo,
				// calculation parameter clause, inscription code (0 for NI, 1 for IE, 2 if neither
				// is selected), the six named columns, the six unnamed ones, six net flags, and
				// the parameter map.
				print = srf8106BO.getDadosRelatorio(operacao, tipoOperacao, btlAb15.getWhereInicialFinal(), btlAb13.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), btlAb18.getWhereInicialFinal(), rdoNI.isSelected() ? 0 : rdoIE.isSelected() ? 1 : 2, coluna1.getColuna(), coluna2.getColuna(), coluna3.getColuna(), coluna4.getColuna(), coluna5.getColuna(), coluna6.getColuna(), colunaRelatorio1.getColuna(), colunaRelatorio2.getColuna(), colunaRelatorio3.getColuna(), colunaRelatorio4.getColuna(), colunaRelatorio5.getColuna(), colunaRelatorio6.getColuna(), coluna1.isLiquido(), coluna2.isLiquido(), coluna3.isLiquido(), coluna4.isLiquido(), coluna5.isLiquido(), coluna6.isLiquido(), parametros);				
				return true;
			}
		}.iniciaExecucao();
	}
	
	
	/**
	 * These accessors return the fields set in initComponents, so after construction they are
	 * non-null; mapNomeByCpo is the exception until windowLoad runs.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Accessors for column panels 4 to 6; panels 5 and 6 are configured and read like the others
	 * but are not in the focus order.
	 */
	public PanelColunaCalculada getPanelColunaCalculada4() {
		return panelColunaCalculada4;
	}

	public PanelColunaCalculada getPanelColunaCalculada5() {
		return panelColunaCalculada5;
	}

	public PanelColunaCalculada getPanelColunaCalculada6() {
		return panelColunaCalculada6;
	}

	/**
	 * Returns the panel holding the two inscription radio buttons.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * The inscription radios; their selection decides both the optional column title and the code
	 * passed to the query.
	 */
	public RadioButton getRdoNI() {
		return rdoNI;
	}

	public RadioButton getRdoIE() {
		return rdoIE;
	}
	
	/**
	 * The document type list button; executaImprimir takes the document type where clause from it.
	 */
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
	 * The navigation controls for the document type range, created in initComponents and set up as
	 * a pair in windowLoad.
	 */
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


	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	/**
	 * The label fields carry the DtVcto names but hold the "Inicial" and "Final" captions of the
	 * entry/exit and issue date panels.
	 */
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
	 * Returns the name map shared by all six column panels; it is null until windowLoad has run.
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

	public Panel getPanel6() {
		return panel6;
	}

	public Panel getPanel9() {
		return panel9;
	}

	public Panel getPnlDatas() {
		return pnlDatas;
	}

	public Panel getPnlDatas2() {
		return pnlDatas2;
	}

	/**
	 * Period radios; rdoDtEmis starts selected, so the printed period defaults to the issue date
	 * range.
	 */
	public RadioButton getRdoDtEmis() {
		return rdoDtEmis;
	}

	public RadioButton getRdoDtES() {
		return rdoDtES;
	}

	/**
	 * The date fields whose text and date values executaImprimir reads for the period label and
	 * the query.
	 */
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

	/**
	 * Document number fields; getValorInteger on each gives the bounds passed to the query.
	 */
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	public Label getLabel5() {
		return label5;
	}

	/**
	 * The titled "CFOP" panel that holds the CFOP range fields, labels and list button.
	 */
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
	 * The CFOP list button whose where clause is passed to the query.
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

	/**
	 * Returns the SRFBO that builds the entry/exit date clause from the two entry/exit dates.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * The CFOP navigation controls; the initial one is the control windowLoad calls
	 * setObjetoIdTextFieldNavegacao(null) on.
	 */
	public ControleDeNavegacao getControleAb13Ini() {
		return controleAb13Ini;
	}

	public ControleDeNavegacao getControleAb13Fin() {
		return controleAb13Fin;
	}

	/**
	 * Accessors for column panels 1 to 3, the left column of the values panel, read at print time
	 * like panels 4 to 6.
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
