/*
 * Builds a report filter dialog and turns its inputs into a report request. The constructor calls
 * initComponents, which lays out every panel with absolute coordinates, groups the radio buttons
 * and obtains the BO and DAO objects from the factories. It also ties each initial/final code
 * field and its description label to a ControleDeNavegacao and a ButtonList. windowLoad then fills
 * the two operation combos and loads the value-name map into the six calculated-column panels.
 * executaImprimir reads every widget into report parameters and runs SRF8111BO.getDadosRelatorio
 * inside a MultitecSwingThread, storing the result in print. The combos must be filled by
 * windowLoad before printing, because executaImprimir calls toString() on their selected items.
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
import sam.business.srf.SRF8111BO;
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
import sam.vo.cgs.Ab55;

/**
 * Formulário para emitir o relatório SRF8111
 */
@SuppressWarnings("all")
public class SRF8111 extends TelaRelatorio {
	/**
	 * Holds the two operation combos. Their selected items become the OPER and TIPO_OPER
	 * parameters and the numeric oper and tipoOper arguments of the query.
	 */
	private Panel panel1;
	private ComboBox cmbEa01oper;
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
	 * Document number range. The defaults of 0 and 999999999 cover every number the field accepts,
	 * so leaving them untouched does not filter by number.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range. Both dates are always passed to the query, whichever period radio
	 * button is selected.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range. It is turned into a where fragment by srfBo.getWhereDataES rather
	 * than passed as raw dates.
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
	 * Only chooses which date range is printed in the PERIODO caption; it does not change which
	 * dates filter the query.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel4;
	/**
	 * Six calculated-column panels. Each one is read twice at print time: once with a name
	 * (valor1..valor6) and once with a null name.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel panel2;
	/**
	 * With rdoIE in group2, this selects CNPJ/CPF or state registration as the optional column.
	 * The choice is sent as a caption and as a numeric code.
	 */
	private RadioButton rdoNI;
	private RadioButton rdoIE;
	private Panel pnlControleAa83;
	private Label lblCfopI2;
	private TextFieldNavegacao nvgAb13Ini;
	private Label lblCfopF2;
	private TextFieldNavegacao nvgAb13Fin;
	private ButtonList btlAb13;
	private Label lblAb13descrI;
	private Label lblAb13descrF;
	private Panel pnlControleAa84;
	private Label lblCfopI3;
	private TextFieldNavegacao nvgAb55Ini;
	private Label lblCfopF3;
	private TextFieldNavegacao nvgAb55Fin;
	private ButtonList btlAb55;
	private Label lblAb55nomeIni;
	private Label lblAb55nomeFin;
	/**
	 * Initial/final navigation controllers, two per lookup table. Each pair is created in
	 * initComponents, handed to a ButtonList and seeded in windowLoad.
	 */
	private ControleDeNavegacao controleAb55Ini;
	private ControleDeNavegacao controleAb55Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	private ControleDeNavegacao controleAb13Ini;
	private ControleDeNavegacao controleAb13Fin;
	/**
	 * Maps a number to a value name. It is null until windowLoad fills it from ab01bo, and the
	 * same map instance is given to all six column panels.
	 */
	private Map<Integer, String> mapNomeByCpo;
	/**
	 * Supplies the legend entries loaded into the two operation combos.
	 */
	private Aa131DAO aa131Dao;
	/**
	 * Used only in windowLoad to build mapNomeByCpo.
	 */
	private Ab01BO ab01bo;
	/**
	 * Builds the entry/exit date where fragment passed to the query.
	 */
	private SRFBO srfBo;

	/**
	 * Cria o formulário para emitir o relatório SRF8111
	 */
	public SRF8111(Frame frame) {
		// The superclass must be constructed first, because initComponents calls inherited methods
		// such as getContentPane, pack and setFocusOrder.
		super(frame);
		this.setTitle("SRF8111 - Documentos por Atividade Sujeita C. Previdenciária");

		// Runs before the report name is set, so every field, controller and BO reference exists
		// by the time the name field is touched. getTxtNomeRelatorio comes from the superclass,
		// and its text is later sent as TITULO_RELATORIO.
		initComponents();
		this.getTxtNomeRelatorio().setText("Documentos por Atividade Sujeita C. Previdenciária");
	}

	/**
	 * Builds the whole form in one pass: creates every widget, places it by coordinates, wires
	 * lookups and grouping, and sets focus order. Each child is added and then given explicit
	 * bounds, because every container here uses a null layout.
	 */
	protected void initComponents() {
		// All widgets are created before any layout code runs, because later sections refer to
		// components that belong to other panels.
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
		pnlControleAa83 = new Panel();
		lblCfopI2 = new Label();
		nvgAb13Ini = new TextFieldNavegacao();
		lblCfopF2 = new Label();
		nvgAb13Fin = new TextFieldNavegacao();
		btlAb13 = new ButtonList();
		lblAb13descrI = new Label();
		lblAb13descrF = new Label();
		pnlControleAa84 = new Panel();
		lblCfopI3 = new Label();
		nvgAb55Ini = new TextFieldNavegacao();
		lblCfopF3 = new Label();
		nvgAb55Fin = new TextFieldNavegacao();
		btlAb55 = new ButtonList();
		lblAb55nomeIni = new Label();
		lblAb55nomeFin = new Label();

		Container contentPane = this.getContentPane();
		// With a null layout nothing is positioned automatically. A component added without
		// setBounds keeps a zero size and stays invisible.
		contentPane.setLayout(null);

		//======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
		panel1.setLayout(null);
		panel1.add(cmbEa01oper);
		cmbEa01oper.setBounds(8, 17, 207, 21);
		panel1.add(cmbEa01tipooper);
		cmbEa01tipooper.setBounds(8, 41, 207, 21);

		{ // compute preferred size
			// Preferred size is the furthest right and bottom edge of any child plus the right and
			// bottom insets; child coordinates already include the left and top offsets. For
			// panel1 the combos end at x 8+207=215 and y 41+21=62, so the result is 215x62 plus
			// the border insets.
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
		contentPane.add(panel1);
		// Sits at the top left. It ends at x 3+223=226, just before pnlControleAa84, which starts
		// at x 230.
		panel1.setBounds(3, 4, 223, 69);

		//======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
		panel3.setLayout(null);

		//======== panel9 ========
		panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
		panel9.setLayout(null);

		//---- nvgAb15I ----
		nvgAb15I.setMaxLength(5);
		panel9.add(nvgAb15I);
		nvgAb15I.setBounds(38, 17, 64, 20);

		//---- lblAb15DescrI ----
		lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrI);
		lblAb15DescrI.setBounds(104, 17, 145, 20);
		panel9.add(btlAb15);
		// The list button is 31 pixels tall starting at y 25. It spans the gap between the initial
		// row (y 17) and the final row (y 42), so one button serves both fields.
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
		// The bounds are taken from the label's preferred size, so setText must come first.
		// Otherwise the preferred size would not include the text and the label could be cut off.
		label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Final");
		panel9.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < panel9.getComponentCount(); i++) {
				// For panel9 the widest child is btlAb15 at 251+40=291, and the lowest is the
				// final row at 42+20=62. The panel's own bounds of 298x70 leave room for the
				// border.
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
		panel3.add(panel9);
		panel9.setBounds(6, 15, 298, 70);

		//======== panel5 ========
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
		txtNumDocIni.setText("0");
		panel5.add(txtNumDocIni);
		txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

		//---- txtNumDocFin ----
		txtNumDocFin.setMaxValue(999999999L);
		// The final number defaults to the maximum, so the default range 0..999999999 includes
		// every document.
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
		panel3.add(panel5);
		panel5.setBounds(312, 15, 114, 70);

		//======== pnlDatas2 ========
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
		panel3.add(pnlDatas2);
		pnlDatas2.setBounds(434, 15, 145, 70);

		//======== pnlDatas ========
		pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDatas.setLayout(null);

		//---- lblDa02DtVctoIni ----
		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
		pnlDatas.add(txtDtESIni);
		// The width is fixed at 100, while the height follows the field's preferred height, unlike
		// the emission date fields, which use a fixed 20.
		txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);

		//---- lblDa02DtVctoFim ----
		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));

		//---- txtDtESFin ----
		txtDtESFin.setText("31/12/2099");
		pnlDatas.add(txtDtESFin);
		// Defaults to 31/12/2099, the same upper bound as the emission range.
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
		panel3.add(pnlDatas);
		pnlDatas.setBounds(587, 15, 144, 70);

		//======== pnlParametroCalculo ========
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
		// The description labels are 561 wide so that, together with the 64-wide code field, they
		// fill the row up to the list button at x 674.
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
		// Ends at 674+38=712. Computed the same way, this becomes the panel's preferred width
		// before the right inset is added.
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
		panel3.add(pnlParametroCalculo);
		// Second row of the documents panel, below the four small panels, which start at y 15 and
		// are 70 tall.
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
		contentPane.add(panel3);
		// Placed just below panel1 and pnlControleAa84, which end at y 73.
		panel3.setBounds(3, 75, 740, 164);

		//======== panel6 ========
		panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
		panel6.setLayout(null);

		//---- rdoDtEmis ----
		rdoDtEmis.setText("Emiss\u00e3o");
		// The emission period is the initial choice, so PERIODO shows the emission dates unless
		// the user switches.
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
		contentPane.add(panel6);
		// Right of the values panel (which ends at 3+614=617), with panel2 stacked underneath at y
		// 351.
		panel6.setBounds(618, 300, 125, 52);

		//======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
		panel4.setLayout(null);
		// Two columns of three calculated-column panels, at x 7 and x 312. Each is 295 wide and
		// spaced 25 pixels apart vertically.
		panel4.add(panelColunaCalculada1);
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
				// The right-hand column ends at 312+295=607, and the lowest row ends at 72+21=93.
				// The panel's bounds of 614x103 add room for the border.
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = panel4.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel4.setMinimumSize(preferredSize);
			panel4.setPreferredSize(preferredSize);
		}
		contentPane.add(panel4);
		panel4.setBounds(3, 301, 614, 103);

		//======== panel2 ========
		panel2.setBorder(new TitledBorder("Imprimir"));
		panel2.setLayout(null);

		//---- rdoNI ----
		rdoNI.setText("Inscri\u00e7\u00e3o federal");
		// Federal registration is the initial choice. It produces the CNPJ/CPF caption and code 0
		// in the query call.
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
		contentPane.add(panel2);
		panel2.setBounds(618, 351, 125, 52);

		//======== pnlControleAa83 ========
		pnlControleAa83.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAa83.setLayout(null);

		//---- lblCfopI2 ----
		lblCfopI2.setText("Inicial");
		pnlControleAa83.add(lblCfopI2);
		lblCfopI2.setBounds(new Rectangle(new Point(9, 20), lblCfopI2.getPreferredSize()));

		//---- nvgAb13Ini ----
		nvgAb13Ini.setMaxLength(4);
		pnlControleAa83.add(nvgAb13Ini);
		nvgAb13Ini.setBounds(39, 14, 59, nvgAb13Ini.getPreferredSize().height);

		//---- lblCfopF2 ----
		lblCfopF2.setText("Final");
		pnlControleAa83.add(lblCfopF2);
		lblCfopF2.setBounds(new Rectangle(new Point(9, 43), lblCfopF2.getPreferredSize()));

		//---- nvgAb13Fin ----
		nvgAb13Fin.setMaxLength(4);
		pnlControleAa83.add(nvgAb13Fin);
		nvgAb13Fin.setBounds(39, 37, 59, nvgAb13Fin.getPreferredSize().height);
		pnlControleAa83.add(btlAb13);
		// The list button sits at the far right of the 740-wide panel, after the 585-wide
		// description labels that end at 101+585=686.
		btlAb13.setBounds(691, 20, 40, 31);

		//---- lblAb13descrI ----
		lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa83.add(lblAb13descrI);
		lblAb13descrI.setBounds(101, 14, 585, 20);

		//---- lblAb13descrF ----
		lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa83.add(lblAb13descrF);
		lblAb13descrF.setBounds(101, 37, 585, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa83.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa83.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa83.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa83.setMinimumSize(preferredSize);
			pnlControleAa83.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa83);
		// Fills the band between panel3, which ends at 75+164=239, and the values panel, which
		// starts at y 301.
		pnlControleAa83.setBounds(3, 238, 740, 63);

		//======== pnlControleAa84 ========
		pnlControleAa84.setBorder(new TitledBorder(null, "Atividade Sujeita \u00e0 Contribui\u00e7\u00e3o Previdenci\u00e1ria", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAa84.setLayout(null);

		//---- lblCfopI3 ----
		lblCfopI3.setText("Inicial");
		pnlControleAa84.add(lblCfopI3);
		lblCfopI3.setBounds(new Rectangle(new Point(6, 23), lblCfopI3.getPreferredSize()));

		//---- nvgAb55Ini ----
		nvgAb55Ini.setMaxLength(8);
		pnlControleAa84.add(nvgAb55Ini);
		nvgAb55Ini.setBounds(34, 17, 87, nvgAb55Ini.getPreferredSize().height);

		//---- lblCfopF3 ----
		lblCfopF3.setText("Final");
		pnlControleAa84.add(lblCfopF3);
		lblCfopF3.setBounds(new Rectangle(new Point(6, 47), lblCfopF3.getPreferredSize()));

		//---- nvgAb55Fin ----
		nvgAb55Fin.setMaxLength(8);
		pnlControleAa84.add(nvgAb55Fin);
		nvgAb55Fin.setBounds(34, 41, 87, nvgAb55Fin.getPreferredSize().height);
		pnlControleAa84.add(btlAb55);
		btlAb55.setBounds(465, 24, 40, 31);

		//---- lblAb55nomeIni ----
		lblAb55nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa84.add(lblAb55nomeIni);
		lblAb55nomeIni.setBounds(125, 17, 335, 20);

		//---- lblAb55nomeFin ----
		lblAb55nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa84.add(lblAb55nomeFin);
		lblAb55nomeFin.setBounds(125, 41, 335, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < pnlControleAa84.getComponentCount(); i++) {
				Rectangle bounds = pnlControleAa84.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = pnlControleAa84.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			pnlControleAa84.setMinimumSize(preferredSize);
			pnlControleAa84.setPreferredSize(preferredSize);
		}
		contentPane.add(pnlControleAa84);
		// Sits at the top right, level with panel1. Its right edge, 230+513=743, lines up with the
		// other full-width panels.
		pnlControleAa84.setBounds(230, 4, 513, 69);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				// For the content pane the right edge is 743, shared by panel3, pnlControleAa83,
				// pnlControleAa84, panel6 and panel2. The bottom is 301+103=404 from panel4, so
				// the preferred size is 743x404 plus insets.
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		// pack sizes the window from the content pane's preferred size computed just above.
		// Positioning comes after pack so that centering on the owner uses the final size.
		pack();
		this.setLocationRelativeTo(this.getOwner());

		//------------------------------------------------------------------------
		// GRUPO DOS BUTTONS DO PERIODO
		//------------------------------------------------------------------------
		ButtonGroup group = new ButtonGroup();
		// Without the group both period buttons could be selected at once. The PERIODO caption
		// only tests rdoDtEmis, so a second selected button would be ignored.
		group.add(rdoDtEmis);
		group.add(rdoDtES);

		//------------------------------------------------------------------------
		// GRUPO DOS BUTTONS DA INSCRICAO
		//------------------------------------------------------------------------
		ButtonGroup group2 = new ButtonGroup();
		// Makes the two registration buttons mutually exclusive. Only one of them decides
		// TIT_CPO_OPCIONAL and the numeric code sent to the query.
		group2.add(rdoNI);
		group2.add(rdoIE);

		// BO do formulário
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		// DAO
		aa131Dao = RootDAO.factory.getAa131DAO();
		// BO do formulário
		srfBo = ProcessoMultitec.factory.getSRFBO();

		// Only the three date fields given a default text earlier receive setExibeDefault(true).
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);

		// Each controller binds a code field and a description label to Ab55 columns by field
		// name. The initial and final pair are kept separate so each bound is navigated on its
		// own.
		controleAb55Ini = new ControleDeNavegacao(Ab55.class);
		controleAb55Ini.adicionaComponente(nvgAb55Ini, "ab55codigo");
		controleAb55Ini.adicionaComponente(lblAb55nomeIni, "ab55descr");
		controleAb55Fin = new ControleDeNavegacao(Ab55.class);
		controleAb55Fin.adicionaComponente(nvgAb55Fin, "ab55codigo");
		controleAb55Fin.adicionaComponente(lblAb55nomeFin, "ab55descr");

		// Each column entry joins a field name and a caption with a semicolon. At print time this
		// button list supplies the activity range as a where fragment through
		// getWhereInicialFinal.
		btlAb55.configurarButtonList(this,
												"Atividade Sujeita Contribuição Previdenciária",
												new String[] { 	"ab55codigo;Código", "ab55descr;Descrição"},
												controleAb55Ini,
												controleAb55Fin);

		// Same initial/final wiring for Ab15, whose label shows ab15nome rather than a descr
		// column.
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		btlAb15.configurarButtonList(this,
												"Tipos de Documentos",
												new String[] { 	"ab15codigo;Código", "ab15nome;Nome"},
												controleAb15Ini,
												controleAb15Fin);
		
		// Calculation parameter lookup. Its button list later provides the Ab18 where fragment for
		// the query.
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		btlAb18.configurarButtonList(this,
												"Parâmetros de Cálculo",
												new String[] { 	"ab18codigo;Código", "ab18descr;Descrição"},
												controleAb18Ini,
												controleAb18Fin);
		
		// CFOP lookup, wired like the others. Its button list provides the Ab13 where fragment.
		controleAb13Ini = new ControleDeNavegacao(Ab13.class);
		controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
		controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
		controleAb13Fin = new ControleDeNavegacao(Ab13.class);
		controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
		controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");

		btlAb13.configurarButtonList(this,
												"CFOP",
												new String[] { 	"ab13codigo;Código", "ab13descr;Descrição"},
												controleAb13Ini,
												controleAb13Fin);

//		------------------------------------------------------------------------
//		 Ordem de foco dos componentes
//		------------------------------------------------------------------------
		this.setComponenteFocoInicial(cmbEa01oper);
		// Follows the screen from top to bottom. Each column panel contributes three subcontrols:
		// total, net and field combo. Any new input must be added here, or it is left out of the
		// tab order set here.
		this.setFocusOrder(cmbEa01oper,
								cmbEa01tipooper,
								nvgAb55Ini,
								nvgAb55Fin,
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
								nvgAb13Ini,
								nvgAb13Fin,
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
								panelColunaCalculada6.getCmbCampos(),
								rdoDtEmis,
								rdoDtES,
								rdoNI,
								rdoIE);
	}

	/**
	 * Método executado automaticamente quando a janela é exibida<br>
	 * Inicializa os controles de navegação, preenche os combo box 
	 * e configura as colunas calculadas com os nomes dos valores.
	 */
	protected void windowLoad() {
		// inicializa os códigos inicial e final com base nos códigos das tabelas
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		// Applied to each of the four initial/final pairs, so all four ranges start filled before
		// the user edits them.
		ControleDeNavegacao.inicialFinal(controleAb55Ini,controleAb55Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);

		//-- combos
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		// Both combos are filled from legend entries looked up by name through aa131Dao.
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Added after the legend entries, so it appears as the last choice of the operation type
		// combo.
		cmbEa01tipooper.addItem("99-Todas");

		// The status message is set before the value names are loaded, so it is showing while
		// comporCposNomeVlrsByNumero runs.
		setMensagem("Carregando nomes dos valores");
		// Stored in a field so the same map can be given to all six column panels and read later
		// through getMapNomeByCpo.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

		// Every column panel receives the same map and the same second argument, 0.
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);
	}

	/**
	 * Responsável pela geração do relatório.<p> 
	 * Monta os parâmetros do relatório e obtém os dados em uma thread separada.
	 */
	protected void executaImprimir() throws Exception {

		// Named columns. The name labels the column in the report, and "ea011" is passed as the
		// second argument to every panel.
		ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
		ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
		ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
		ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
		ColunaCalculadaRelatorio colunaRelatorio6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");

		// Sends whatever the report name field holds now, which is the text set in the constructor
		// unless the user changed it.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());

		// Column names are uppercased before becoming the NOME_VLR parameters, so the report
		// always prints them in capitals.
		super.addParametro("NOME_VLR_1", colunaRelatorio1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", colunaRelatorio2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", colunaRelatorio3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", colunaRelatorio4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", colunaRelatorio5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", colunaRelatorio6.getNome().toUpperCase());

		// One totalize flag per column, taken from the named column objects.
		super.addParametro("TOTALIZAR1",colunaRelatorio1.isTotalizar());
		super.addParametro("TOTALIZAR2",colunaRelatorio2.isTotalizar());
		super.addParametro("TOTALIZAR3",colunaRelatorio3.isTotalizar());
		super.addParametro("TOTALIZAR4",colunaRelatorio4.isTotalizar());
		super.addParametro("TOTALIZAR5",colunaRelatorio5.isTotalizar());
		super.addParametro("TOTALIZAR6",colunaRelatorio6.isTotalizar());

		// The displayed text of the selected items, including "99-Todas" when chosen, goes to the
		// report as captions.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());

		// Only the caption is chosen here; the matching numeric code is computed again inside the
		// thread.
		super.addParametro("TIT_CPO_OPCIONAL", rdoNI.isSelected() ? "CNPJ/CPF" : "I. ESTADUAL");

		// Only the caption changes with this choice. With the defaults and Emissão selected it
		// reads "Período: 01/01/1900 à 31/12/2099".
		if(rdoDtEmis.isSelected())
			super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
		else
			super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());

		// All parameters are added before the thread is created, so parametros is complete when
		// the query receives it. The second argument is true.
		new MultitecSwingThread("Aguarde...", true) {
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// The BO is obtained inside execucao and given this thread's control object before
				// the query runs.
				SRF8111BO srf8111BO = ProcessoMultitec.factory.getSRF8111BO();
				srf8111BO.setControleThread(this.getControleThread());

				// colunas sem nome, passadas junto com as colunas nomeadas
				ColunaCalculadaRelatorio colunaSemNome1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				// Built from the same panels with a null name and passed alongside the named
				// columns.
				ColunaCalculadaRelatorio colunaSemNome2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaSemNome3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaSemNome4 = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaSemNome5 = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaSemNome6 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");

				// The operation code comes from getStartNumber(1) on the selected operation entry.
				int oper = cmbEa01oper.getStartNumber(1).intValue();

				// getStartNumber(2) is tried first, and getStartNumber(1) is used only when it
				// returns null.
				int tipoOper = (cmbEa01tipooper.getStartNumber(2) == null)
					? cmbEa01tipooper.getStartNumber(1).intValue()
					: cmbEa01tipooper.getStartNumber(2).intValue();

				// The arguments are positional and several share a type: six columns, six unnamed
				// columns and six booleans. Swapping two of them would still compile, so their
				// order must match the BO signature exactly. Federal registration sends 0 and
				// state registration sends 1, and the result is stored in the inherited print
				// field.
				print = srf8111BO.getDadosRelatorio(oper,
																tipoOper,
																btlAb15.getWhereInicialFinal(),
																btlAb55.getWhereInicialFinal(),
																txtNumDocIni.getValorInteger(),
																txtNumDocFin.getValorInteger(),
																txtDtEmisIni.getValorDate(),
																txtDtEmisFim.getValorDate(),
																srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
																btlAb18.getWhereInicialFinal(),
																btlAb13.getWhereInicialFinal(),
																rdoNI.isSelected() ? 0 : (rdoIE.isSelected() ? 1 : 2),
																colunaRelatorio1.getColuna(),
																colunaRelatorio2.getColuna(),
																colunaRelatorio3.getColuna(),
																colunaRelatorio4.getColuna(),
																colunaRelatorio5.getColuna(),
																colunaRelatorio6.getColuna(),
																colunaSemNome1.getColuna(),
																colunaSemNome2.getColuna(),
																colunaSemNome3.getColuna(),
																colunaSemNome4.getColuna(),
																colunaSemNome5.getColuna(),
																colunaSemNome6.getColuna(),
																colunaRelatorio1.isLiquido(),
																colunaRelatorio2.isLiquido(),
																colunaRelatorio3.isLiquido(),
																colunaRelatorio4.isLiquido(),
																colunaRelatorio5.isLiquido(),
																colunaRelatorio6.isLiquido(),
																parametros);
				// Returned after print has been assigned by the query call.
				return true;
			}
		}.iniciaExecucao();
	}

	/**
	 * Exposes the DAO that supplied the combo legends.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	/**
	 * Returns the panel titled CFOP, which holds the Ab13 range.
	 */
	public Panel getPnlControleAa83() {
		return pnlControleAa83;
	}

	public Label getLblCfopI2() {
		return lblCfopI2;
	}

	public TextFieldNavegacao getNvgAb13Ini() {
		return nvgAb13Ini;
	}

	public Label getLblCfopF2() {
		return lblCfopF2;
	}

	public TextFieldNavegacao getNvgAb13Fin() {
		return nvgAb13Fin;
	}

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
	 * Exposes the BO used in windowLoad to build the value-name map.
	 */
	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Top of the right-hand column in the values panel.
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

	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Together with getRdoIE, exposes the registration choice that executaImprimir reads.
	 */
	public RadioButton getRdoNI() {
		return rdoNI;
	}

	public RadioButton getRdoIE() {
		return rdoIE;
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
	 * Null until windowLoad has run.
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

	public Label getLabel5() {
		return label5;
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

	/**
	 * Returns the panel titled with the contribution activity, which holds the Ab55 range.
	 */
	public Panel getPnlControleAa84() {
		return pnlControleAa84;
	}

	public Label getLblCfopI3() {
		return lblCfopI3;
	}

	public TextFieldNavegacao getNvgAb55Ini() {
		return nvgAb55Ini;
	}

	public Label getLblCfopF3() {
		return lblCfopF3;
	}

	public TextFieldNavegacao getNvgAb55Fin() {
		return nvgAb55Fin;
	}

	public ButtonList getBtlAb55() {
		return btlAb55;
	}

	public Label getLblAb55nomeIni() {
		return lblAb55nomeIni;
	}

	public Label getLblAb55nomeFin() {
		return lblAb55nomeFin;
	}

	public ControleDeNavegacao getControleAb55Ini() {
		return controleAb55Ini;
	}

	public ControleDeNavegacao getControleAb55Fin() {
		return controleAb55Fin;
	}

	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}

	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}

	public ControleDeNavegacao getControleAb13Ini() {
		return controleAb13Ini;
	}

	public ControleDeNavegacao getControleAb13Fin() {
		return controleAb13Fin;
	}

	/**
	 * Exposes the BO that builds the entry/exit date where fragment.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * Top of the left-hand column in the values panel.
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
