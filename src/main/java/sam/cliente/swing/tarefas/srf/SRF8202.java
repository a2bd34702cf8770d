/*
 * Builds a report screen for items by entity: a fixed-position Swing form collects the filters and
 * hands them to SRF8202BO, which fills the inherited print result. The constructor runs
 * initComponents, which lays out every panel with absolute coordinates, wires the initial/final
 * lookup pairs to their list buttons and sets focus order. windowLoad then fills the combos,
 * selects the first enabled item-kind checkbox and loads the value-name map that the three
 * calculated-column panels are configured from. executaImprimir first adds header parameters
 * through addParametro. It then runs the data query on a MultitecSwingThread, and the
 * getParametros() result is passed into that query.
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
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8202BO;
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
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Report dialog whose fields are all built in initComponents; the getters at the end only expose
 * those fields and the data-access objects.
 */
public class SRF8202 extends TelaRelatorio{
	
	//controles
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb80Ini;
	private Label lblAa80naI;
	private Label lblAa80naF;
	/**
	 * Map from a value number to its display name, filled by windowLoad; it stays null until
	 * windowLoad has run.
	 */
	private Map<Integer, String> mapNomeByCpo;
	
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
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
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
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	private PanelCheckMPS pnlChkMps;
	private Panel panel4;
	
	/**
	 * Three column selectors whose choices become valor1 to valor3 in the report, each with its
	 * own totalize and net flags.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private Panel pnlCriteriosSelecao;
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	
	/**
	 * Each lookup range (document type, item, calculation parameter, entity) has an initial and a
	 * final controller, and both are handed to the range's ButtonList.
	 */
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	
	/**
	 * Data-access and business objects obtained from the factories near the end of initComponents;
	 * they are null until that method has run.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private sam.dao.cgs.Ab03DAO ab03Dao;
	private sam.business.srf.SRFBO srfBo;
	
	/**
	 * Sets the window title, then builds the components; the report name is written only after
	 * initComponents, so that the field returned by getTxtNomeRelatorio gets its value at the end.
	 */
	public SRF8202(Frame pai) {
		super(pai);
		setTitle("SRF8202 - Itens por Entidade"); 
		initComponents();
		super.getTxtNomeRelatorio().setText("Itens por Entidade");		
	}

	/**
	 * Everything is placed with a null layout, so each component needs explicit bounds; a
	 * component added without setBounds would have zero size and stay invisible.
	 */
	protected void initComponents() {
		//controles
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
		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager the content pane never resizes its children, so the coordinates
		// below are the final on-screen positions.
		contentPane.setLayout(null);
		//======== pnlControleAa80 ========
		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
		pnlControleAa80.setLayout(null);
		//---- labelAa80codigoIni ----
		labelAa80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAa80codigoIni);
		// Labels take their own preferred size at a fixed origin, so changing the text widens the
		// label without moving anything else.
		labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26),
				labelAa80codigoIni.getPreferredSize()));
		//---- nvgAb80I ----
		nvgAb80I.setMaxLength(10);
		pnlControleAa80.add(nvgAb80I);
		nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);
		//---- labelAa80codigoFin ----
		labelAa80codigoFin.setText("Final");
		pnlControleAa80.add(labelAa80codigoFin);
		labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51),
				labelAa80codigoFin.getPreferredSize()));
		//---- nvgAb80F ----
		nvgAb80F.setMaxLength(10);
		pnlControleAa80.add(nvgAb80F);
		nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
		pnlControleAa80.add(btlAb80);
		btlAb80.setBounds(326, 25, 40, 31);
		//---- lblAa80naI ----
		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naI);
		lblAa80naI.setBounds(140, 20, 182, 20);
		//---- lblAa80naF ----
		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naF);
		lblAa80naF.setBounds(140, 45, 182, 20);
		//compute preferred size
		Dimension dimensionPnlControleAa80 = new Dimension();
		for(int i = 0; i < pnlControleAa80.getComponentCount(); i++) {
			Rectangle bounds = pnlControleAa80.getComponent(i).getBounds();
			dimensionPnlControleAa80.width = Math.max(bounds.x + bounds.width, dimensionPnlControleAa80.width);
			dimensionPnlControleAa80.height = Math.max(bounds.y + bounds.height, dimensionPnlControleAa80.height);
		}
		// Only the right and bottom insets are added, because child coordinates are already
		// measured from the panel's top-left corner and so already clear the left and top border.
		Insets insetsPnlControleAa80 = pnlControleAa80.getInsets();
		dimensionPnlControleAa80.width += insetsPnlControleAa80.right;
		dimensionPnlControleAa80.height += insetsPnlControleAa80.bottom;
		pnlControleAa80.setMinimumSize(dimensionPnlControleAa80);
		pnlControleAa80.setPreferredSize(dimensionPnlControleAa80);
		contentPane.add(pnlControleAa80);
		// The content pane also has no layout, so these bounds, not the computed preferred size,
		// decide where the entity panel sits and how large it is.
		pnlControleAa80.setBounds(228, 2, 373, 76);

		//======== panel1 ========
		{
			// Operation and operation type combos; both are empty until windowLoad fills them from
			// the legend table.
			panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
			panel1.setLayout(null);
			panel1.add(cmbEa01oper);
			cmbEa01oper.setBounds(8, 20, 207, 21);
			panel1.add(cmbEa01tipooper);
			cmbEa01tipooper.setBounds(8, 47, 207, 21);
			//compute preferred size
			Dimension dimensionPanel1 = new Dimension();
			for(int i = 0; i < panel1.getComponentCount(); i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				dimensionPanel1.width = Math.max(bounds.x + bounds.width, dimensionPanel1.width);
				dimensionPanel1.height = Math.max(bounds.y + bounds.height, dimensionPanel1.height);
			}
			Insets insetsPanel1 = panel1.getInsets();
			dimensionPanel1.width += insetsPanel1.right;
			dimensionPanel1.height += insetsPanel1.bottom;
			panel1.setMinimumSize(dimensionPanel1);
			panel1.setPreferredSize(dimensionPanel1);
		}
		contentPane.add(panel1);
		panel1.setBounds(3, 2, 223, 76);

		//======== panel3 ========
		{
			// The Documents group nests five titled sub-panels side by side (type, number,
			// emission, entry/exit) with the calculation parameter row beneath them.
			panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
			panel3.setLayout(null);

			//======== panel9 ========
			{
				panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
				panel9.setLayout(null);
				nvgAb15I.setMaxLength(5);
				panel9.add(nvgAb15I);
				// The initial code field and its description label share a row; the final pair
				// sits 25 pixels lower, matching the Inicial/Final labels at y 23 and 48.
				nvgAb15I.setBounds(38, 17, 64, 20);
				//---- lblAb15DescrI ----
				lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
				panel9.add(lblAb15DescrI);
				lblAb15DescrI.setBounds(104, 17, 145, 20);
				panel9.add(btlAb15);
				// The list button is vertically centred between the two rows (25 + 31 = 56) so one
				// button serves both the initial and the final lookups.
				btlAb15.setBounds(251, 25, 40, 31);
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
				label2.setBounds(new Rectangle(new Point(8, 23),
						label2.getPreferredSize()));
				//---- label3 ----
				label3.setText("Final");
				panel9.add(label3);
				label3.setBounds(new Rectangle(new Point(8, 48),
						label3.getPreferredSize()));
				//compute preferred size
				Dimension dimensionPanel9 = new Dimension();
				for(int i = 0; i < panel9.getComponentCount(); i++) {
					Rectangle bounds = panel9.getComponent(i).getBounds();
					dimensionPanel9.width = Math.max(bounds.x + bounds.width, dimensionPanel9.width);
					dimensionPanel9.height = Math.max(bounds.y + bounds.height, dimensionPanel9.height);
				}
				Insets insetsPanel9 = panel9.getInsets();
				dimensionPanel9.width += insetsPanel9.right;
				dimensionPanel9.height += insetsPanel9.bottom;
				panel9.setMinimumSize(dimensionPanel9);
				panel9.setPreferredSize(dimensionPanel9);
			}
			panel3.add(panel9);
			panel9.setBounds(6, 15, 298, 70);

			//======== panel5 ========
			{
				panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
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
				txtNumDocIni.setBounds(new Rectangle(new Point(38, 16),
						txtNumDocIni.getPreferredSize()));
				//---- txtNumDocFin ----
				txtNumDocFin.setMaxValue(999999999L);
				txtNumDocFin.setText("999999999");
				panel5.add(txtNumDocFin);
				txtNumDocFin.setBounds(new Rectangle(new Point(38, 41),
						txtNumDocFin.getPreferredSize()));
				//compute preferred size
				Dimension dimensionPanel5 = new Dimension();
				for(int i = 0; i < panel5.getComponentCount(); i++) {
					Rectangle bounds = panel5.getComponent(i).getBounds();
					dimensionPanel5.width = Math.max(bounds.x + bounds.width, dimensionPanel5.width);
					dimensionPanel5.height = Math.max(bounds.y + bounds.height, dimensionPanel5.height);
				}
				Insets insetsPanel5 = panel5.getInsets();
				dimensionPanel5.width += insetsPanel5.right;
				dimensionPanel5.height += insetsPanel5.bottom;
				panel5.setMinimumSize(dimensionPanel5);
				panel5.setPreferredSize(dimensionPanel5);
			}
			panel3.add(panel5);
			panel5.setBounds(303, 15, 114, 70);

			//======== pnlDatas2 ========
			{
				pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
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
				//compute preferred size
				Dimension dimensionPnlDatas2 = new Dimension();
				for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
					dimensionPnlDatas2.width = Math.max(bounds.x + bounds.width, dimensionPnlDatas2.width);
					dimensionPnlDatas2.height = Math.max(bounds.y + bounds.height, dimensionPnlDatas2.height);
				}
				Insets insetsPnlDatas2 = pnlDatas2.getInsets();
				dimensionPnlDatas2.width += insetsPnlDatas2.right;
				dimensionPnlDatas2.height += insetsPnlDatas2.bottom;
				pnlDatas2.setMinimumSize(dimensionPnlDatas2);
				pnlDatas2.setPreferredSize(dimensionPnlDatas2);
			}
			panel3.add(pnlDatas2);
			pnlDatas2.setBounds(416, 15, 145, 70);

			//======== pnlDatas ========
			{
				pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
				pnlDatas.setLayout(null);
				//---- lblDa02DtVctoIni ----
				lblDa02DtVctoIni.setText("Inicial");
				pnlDatas.add(lblDa02DtVctoIni);
				lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22),
						lblDa02DtVctoIni.getPreferredSize()));
				// The entry/exit initial date gets no preset text here; only the final date is
				// preset.
				pnlDatas.add(txtDtESIni);
				txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);
				//---- lblDa02DtVctoFim ----
				lblDa02DtVctoFim.setText("Final");
				pnlDatas.add(lblDa02DtVctoFim);
				lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48),
						lblDa02DtVctoFim.getPreferredSize()));
				//---- txtDtESFin ----
				txtDtESFin.setText("31/12/2099");
				pnlDatas.add(txtDtESFin);
				txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);
				//compute preferred size
				Dimension dimensionPnlDatas = new Dimension();
				for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
					Rectangle bounds = pnlDatas.getComponent(i).getBounds();
					dimensionPnlDatas.width = Math.max(bounds.x + bounds.width, dimensionPnlDatas.width);
					dimensionPnlDatas.height = Math.max(bounds.y + bounds.height, dimensionPnlDatas.height);
				}
				Insets insetsPnlDatas = pnlDatas.getInsets();
				dimensionPnlDatas.width += insetsPnlDatas.right;
				dimensionPnlDatas.height += insetsPnlDatas.bottom;
				pnlDatas.setMinimumSize(dimensionPnlDatas);
				pnlDatas.setPreferredSize(dimensionPnlDatas);
			}
			panel3.add(pnlDatas);
			pnlDatas.setBounds(560, 15, 144, 70);

			//======== pnlParametroCalculo ========
			{
				pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
				pnlParametroCalculo.setLayout(null);
				//---- label8 ----
				label8.setText("Inicial");
				pnlParametroCalculo.add(label8);
				label8.setBounds(7, 25, 30, 14);
				nvgAb18Ini.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Ini);
				nvgAb18Ini.setBounds(37, 19, 64, 20);
				//---- lblAb18descrInicial ----
				lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrInicial);
				// The description labels stretch to 537 pixels, the width of the Documents group,
				// and leave the list button at x 649.
				lblAb18descrInicial.setBounds(103, 19, 537, 20);
				//---- label9 ----
				label9.setText("Final");
				pnlParametroCalculo.add(label9);
				label9.setBounds(7, 50, 30, 14);
				nvgAb18Fin.setMaxLength(5);
				pnlParametroCalculo.add(nvgAb18Fin);
				nvgAb18Fin.setBounds(37, 44, 64, 20);
				//---- lblAb18descrFinal ----
				lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
				pnlParametroCalculo.add(lblAb18descrFinal);
				lblAb18descrFinal.setBounds(103, 44, 537, 20);
				pnlParametroCalculo.add(btlAb18);
				btlAb18.setBounds(649, 25, 38, 31);
				//compute preferred size
				Dimension dimensionPnlParametroCalculo = new Dimension();
				for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
					Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
					dimensionPnlParametroCalculo.width = Math.max(bounds.x + bounds.width, dimensionPnlParametroCalculo.width);
					dimensionPnlParametroCalculo.height = Math.max(bounds.y + bounds.height, dimensionPnlParametroCalculo.height);
				}
				Insets insetsPnlParametroCalculo = pnlParametroCalculo.getInsets();
				dimensionPnlParametroCalculo.width += insetsPnlParametroCalculo.right;
				dimensionPnlParametroCalculo.height += insetsPnlParametroCalculo.bottom;
				pnlParametroCalculo.setMinimumSize(dimensionPnlParametroCalculo);
				pnlParametroCalculo.setPreferredSize(dimensionPnlParametroCalculo);
			}
			panel3.add(pnlParametroCalculo);
			// Placed under the four upper sub-panels (15 + 70 = 85) at the full inner width of the
			// Documents group.
			pnlParametroCalculo.setBounds(6, 85, 697, 74);
			//compute preferred size
			Dimension dimensionPanel3 = new Dimension();
			for(int i = 0; i < panel3.getComponentCount(); i++) {
				Rectangle bounds = panel3.getComponent(i).getBounds();
				dimensionPanel3.width = Math.max(bounds.x + bounds.width, dimensionPanel3.width);
				dimensionPanel3.height = Math.max(bounds.y + bounds.height, dimensionPanel3.height);
			}
			Insets insetsPanel3 = panel3.getInsets();
			dimensionPanel3.width += insetsPanel3.right;
			dimensionPanel3.height += insetsPanel3.bottom;
			panel3.setMinimumSize(dimensionPanel3);
			panel3.setPreferredSize(dimensionPanel3);
		}
		contentPane.add(panel3);
		// The Documents group starts at y 78, just under the top row of panels, which are all 76
		// high starting at y 2.
		panel3.setBounds(3, 78, 709, 165);

		//======== panel6 ========
		{
			panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
			panel6.setLayout(null);
			//---- rdoDtEmis ----
			rdoDtEmis.setText("Emiss\u00e3o");
			// Emission is the default period; executaImprimir reads only rdoDtEmis to decide which
			// date pair goes into the PERIODO header.
			rdoDtEmis.setSelected(true);
			rdoDtEmis.setSelectDefault(true);
			panel6.add(rdoDtEmis);
			rdoDtEmis.setBounds(new Rectangle(new Point(8, 19),
					rdoDtEmis.getPreferredSize()));
			//---- rdoDtES ----
			rdoDtES.setText("Entrada/Sa\u00edda");
			panel6.add(rdoDtES);
			rdoDtES.setBounds(new Rectangle(new Point(8, 43),
					rdoDtES.getPreferredSize()));
			//compute preferred size
			Dimension dimensionPanel6 = new Dimension();
			for(int i = 0; i < panel6.getComponentCount(); i++) {
				Rectangle bounds = panel6.getComponent(i).getBounds();
				dimensionPanel6.width = Math.max(bounds.x + bounds.width, dimensionPanel6.width);
				dimensionPanel6.height = Math.max(bounds.y + bounds.height, dimensionPanel6.height);
			}
			Insets insetsPanel6 = panel6.getInsets();
			dimensionPanel6.width += insetsPanel6.right;
			dimensionPanel6.height += insetsPanel6.bottom;
			panel6.setMinimumSize(dimensionPanel6);
			panel6.setPreferredSize(dimensionPanel6);
		}
		contentPane.add(panel6);
		panel6.setBounds(602, 2, 110, 76);

		//======== panel2 ========
		{
			panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
			panel2.setLayout(null);
			//---- label6 ----
			label6.setText("Inicial");
			panel2.add(label6);
			label6.setBounds(5, 42, 27, 14);
			// Item codes allow 15 characters, and the description labels are wide enough for long
			// item names.
			nvgAb50codigoInicial.setMaxLength(15);
			panel2.add(nvgAb50codigoInicial);
			nvgAb50codigoInicial.setBounds(36, 36, 136, 20);
			//---- label7 ----
			label7.setText("Final");
			panel2.add(label7);
			label7.setBounds(5, 65, 22, 14);
			nvgAb50codigoFinal.setMaxLength(15);
			panel2.add(nvgAb50codigoFinal);
			nvgAb50codigoFinal.setBounds(36, 59, 136, 20);
			//---- lblAb50naFinal ----
			lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naFinal);
			lblAb50naFinal.setBounds(176, 59, 486, 20);
			//---- lblAb50naInicial ----
			lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel2.add(lblAb50naInicial);
			lblAb50naInicial.setBounds(176, 36, 486, 20);
			panel2.add(btlAb50);
			btlAb50.setBounds(668, 44, 32, 27);
			// The material/product/service checkboxes sit above the code rows at their own
			// preferred size; their state feeds the item lookups through the controllers added
			// later.
			panel2.add(pnlChkMps);
			pnlChkMps.setBounds(new Rectangle(new Point(32, 12),
					pnlChkMps.getPreferredSize()));
			//compute preferred size
			Dimension dimensionPanel2 = new Dimension();
			for(int i = 0; i < panel2.getComponentCount(); i++) {
				Rectangle bounds = panel2.getComponent(i).getBounds();
				dimensionPanel2.width = Math.max(bounds.x + bounds.width, dimensionPanel2.width);
				dimensionPanel2.height = Math.max(bounds.y + bounds.height, dimensionPanel2.height);
			}
			Insets insetsPanel2 = panel2.getInsets();
			dimensionPanel2.width += insetsPanel2.right;
			dimensionPanel2.height += insetsPanel2.bottom;
			panel2.setMinimumSize(dimensionPanel2);
			panel2.setPreferredSize(dimensionPanel2);
		}
		contentPane.add(panel2);
		panel2.setBounds(3, 243, 709, 87);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
			panel4.setLayout(null);
			panel4.add(panelColunaCalculada1);
			panelColunaCalculada1.setBounds(7, 16, 338, 21);
			panel4.add(panelColunaCalculada2);
			panelColunaCalculada2.setBounds(7, 40, 338, 21);
			panel4.add(panelColunaCalculada3);
			// The third column selector sits in a right-hand column beside the first, so the panel
			// shows two rows with the left column full.
			panelColunaCalculada3.setBounds(363, 16, 338, 21);
			//compute preferred size
			Dimension dimensionPanel4 = new Dimension();
			for(int i = 0; i < panel4.getComponentCount(); i++) {
				Rectangle bounds = panel4.getComponent(i).getBounds();
				dimensionPanel4.width = Math.max(bounds.x + bounds.width, dimensionPanel4.width);
				dimensionPanel4.height = Math.max(bounds.y + bounds.height, dimensionPanel4.height);
			}
			Insets insetsPanel4 = panel4.getInsets();
			dimensionPanel4.width += insetsPanel4.right;
			dimensionPanel4.height += insetsPanel4.bottom;
			panel4.setMinimumSize(dimensionPanel4);
			panel4.setPreferredSize(dimensionPanel4);
		}
		contentPane.add(panel4);
		panel4.setBounds(3, 335, 709, 67);

		//======== pnlCriteriosSelecao ========
		{
			// Entity and item selection criteria sit side by side under the values panel, each 355
			// wide, which together fill the 712-pixel window width.
			pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
			pnlCriteriosSelecao.setLayout(null);
			pnlCriteriosSelecao.add(pnlCriterioEnt);
			pnlCriterioEnt.setBounds(5, 15, 343, 145);
			//compute preferred size
			Dimension dimensionPnlCriteriosSelecao = new Dimension();
			for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
				Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
				dimensionPnlCriteriosSelecao.width = Math.max(bounds.x + bounds.width, dimensionPnlCriteriosSelecao.width);
				dimensionPnlCriteriosSelecao.height = Math.max(bounds.y + bounds.height, dimensionPnlCriteriosSelecao.height);
			}
			Insets insetsPnlCriteriosSelecao = pnlCriteriosSelecao.getInsets();
			dimensionPnlCriteriosSelecao.width += insetsPnlCriteriosSelecao.right;
			dimensionPnlCriteriosSelecao.height += insetsPnlCriteriosSelecao.bottom;
			pnlCriteriosSelecao.setMinimumSize(dimensionPnlCriteriosSelecao);
			pnlCriteriosSelecao.setPreferredSize(dimensionPnlCriteriosSelecao);
		}
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(3, 402, 355, 165);

		//======== pnlCriteriosSelecao2 ========
		{
			pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP)); //NOI18N
			pnlCriteriosSelecao2.setLayout(null);
			pnlCriteriosSelecao2.add(pnlCriterioItem);
			pnlCriterioItem.setBounds(5, 15, 344, 145);
			//compute preferred size
			Dimension dimensionPnlCriteriosSelecao2 = new Dimension();
			for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
				Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
				dimensionPnlCriteriosSelecao2.width = Math.max(bounds.x + bounds.width, dimensionPnlCriteriosSelecao2.width);
				dimensionPnlCriteriosSelecao2.height = Math.max(bounds.y + bounds.height, dimensionPnlCriteriosSelecao2.height);
			}
			Insets insetsPnlCriteriosSelecao2 = pnlCriteriosSelecao2.getInsets();
			dimensionPnlCriteriosSelecao2.width += insetsPnlCriteriosSelecao2.right;
			dimensionPnlCriteriosSelecao2.height += insetsPnlCriteriosSelecao2.bottom;
			pnlCriteriosSelecao2.setMinimumSize(dimensionPnlCriteriosSelecao2);
			pnlCriteriosSelecao2.setPreferredSize(dimensionPnlCriteriosSelecao2);
		}
		contentPane.add(pnlCriteriosSelecao2);
		pnlCriteriosSelecao2.setBounds(357, 402, 355, 165);

		{ // compute preferred size
			// The same edge-maximum rule sets the window size. The rightmost edges are 3 + 709 =
			// 712 and the lowest is 402 + 165 = 567, so pack sizes the content to about 712 by 567
			// plus the right and bottom insets.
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
		// pack must come after the preferred size is set, otherwise the null-layout content pane
		// would report no useful size; the dialog is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		// The group makes the two period radios mutually exclusive, so exactly one date pair is
		// chosen for the header.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDtEmis);
		group.add(rdoDtES);
		
		// Business and data objects come from the shared factories; these fields are set only
		// here.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		// Marks the preset dates as defaults to display; the entry/exit initial field is not
		// included.
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		
		// controles de navegacao
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");		
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");

		// button lists
		btlAb15.configurarButtonList(this, "Tipos de Documentos", 
				new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);
		
		// controles de navegacao
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		// Entity codes use ab80codigo while the display name comes from aa80na on the same lookup.
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");		
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		// button lists
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código",
				"aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);		
		
		// controles de navegacao
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
		
		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");		
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		// button lists
		btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", 
				new String[] { "ab18codigo;Código", "ab18descr;Descrição" }, controleAb18Ini, controleAb18Fin);
		
		// controles de navegacao
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// Both item controllers share the checkbox panel's controllers, so the checked item kinds
		// also constrain which items are looked up.
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
		
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id "
				+ RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");		
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");

		// button lists
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código",
				"aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);
		
		// After a material, product or service checkbox is toggled, the item initial/final pair is
		// reset through inicialFinal so the range matches the new item kinds.
		pnlChkMps.getChkMaterial().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
				
			}
		});
		
		pnlChkMps.getChkProduto().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
				
			}
		});
		
		pnlChkMps.getChkServico().addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent arg0) {
				ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
				
			}
		});
		
		
		// Criterion panels are filled from the entity and item criterion lists that Ab03DAO
		// returns.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
		
	
				
		// Focus starts on the operation combo, the first entry of the tab order below.
		super.setComponenteFocoInicial(cmbEa01oper);

		
		// Tab order runs through the form top to bottom: operation, entity range, period radios,
		// document filters, calculation parameter, item range, and then each column's totalize,
		// net and field controls.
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
				nvgAb50codigoInicial,
				nvgAb50codigoFinal,
				panelColunaCalculada1.getChkTotalizar(),
				panelColunaCalculada1.getChkLiquido(),
				panelColunaCalculada1.getCmbCampos(),
				panelColunaCalculada2.getChkTotalizar(),
				panelColunaCalculada2.getChkLiquido(),
				panelColunaCalculada2.getCmbCampos(),
				panelColunaCalculada3.getChkTotalizar(),
				panelColunaCalculada3.getChkLiquido(),
				panelColunaCalculada3.getCmbCampos()
				);	
		
		
	}

	/**
	 * Populates data-dependent controls; the combos and the value-name map stay empty until this
	 * runs.
	 */
	@Override
	protected void windowLoad() {
		// Clicks only the first enabled checkbox, in material, product, service order; doClick
		// fires its listener, which resets the item range.
		if (pnlChkMps.getChkMaterial().isEnabled()) {
			pnlChkMps.getChkMaterial().doClick();
		} else if (pnlChkMps.getChkProduto().isEnabled()) {
			pnlChkMps.getChkProduto().doClick();
		} else if (pnlChkMps.getChkServico().isEnabled()) {
			pnlChkMps.getChkServico().doClick();
		}
		
		// Resets all four initial/final pairs; the item pair is reset again here after the
		// checkbox click above.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		
		// Combo items come from the legend entries stored under each field name.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// An extra 99-Todas entry is appended after the legend items, so the operation type list
		// always offers an "all" choice.
		cmbEa01tipooper.addItem("99-Todas");
								
		// Shows a progress message before the map load, which may take a while.
		setMensagem("Carregando nomes dos valores");
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();

		// All three column panels get the same name map and the same starting argument 0.
		panelColunaCalculada1.configurar(mapNomeByCpo,0);
		panelColunaCalculada2.configurar(mapNomeByCpo,0);
		panelColunaCalculada3.configurar(mapNomeByCpo,0);
		
		}

	/**
	 * Two phases: header parameters are added on the calling thread, then the data query runs
	 * inside a MultitecSwingThread that assigns print.
	 */
	@Override
	protected void executaImprimir() throws Exception {
	
				// These columns carry the names valor1 to valor3 for the header; the thread later
				// builds a second set with a null name, and both sets are passed to the query.
				ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
				ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
				ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		
		// Column names are uppercased for the header; the totalize flags tell the layout which
		// columns to sum.
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
		super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
		super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
		// Operation and type go to the header as the combos' full display text, while the query
		// below receives only their leading numbers.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		// The header period follows the radio choice. For example, with the defaults and Emission
		// selected it reads "Período: 01/01/1900 à 31/12/2099". The query itself receives both
		// date filters whichever radio is selected.
		if (rdoDtEmis.isSelected()){
			super.addParametro("PERIODO", "Período: "+ txtDtEmisIni.getText() +" à "+ txtDtEmisFim.getText());
		}else{
			super.addParametro("PERIODO", "Período: "+ txtDtESIni.getText() +" à "+ txtDtESFin.getText());
		}
		
		// The anonymous thread reads the form and the coluna1 to coluna3 objects built above, then
		// runs the query; iniciaExecucao starts it.
		new MultitecSwingThread("Aguarde...", true) {
			
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {		
		
				// A fresh business object receives this thread's control handle, so the long query
				// can follow the thread's cancel state.
				SRF8202BO srf8202BO = ProcessoMultitec.factory.getSRF8202BO();
				srf8202BO.setControleThread(getControleThread());
				// The name-free copies supply the second group of column arguments below.
				ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
								
				// Only the first leading digit of the operation is read as its code.
				int oper = cmbEa01oper.getStartNumber(1); 
				// Tries a two-digit code first and falls back to a one-digit code only when that
				// returns null; on the non-null path getStartNumber(2) is called twice.
				int tipoOper = cmbEa01tipooper.getStartNumber(2) != null ? cmbEa01tipooper.getStartNumber(2) :  cmbEa01tipooper.getStartNumber(1);
				
				// The business layer builds the result from ranges turned into WHERE fragments:
				// entity ranges use fully qualified ab80 columns, entry/exit dates become a clause
				// built by srfBo, and entity and item criteria are prefixed with AND. Emission
				// dates and document numbers are passed as plain values.
				print = srf8202BO.getDadosRelatorio(
						oper,
						tipoOper, 
						btlAb15.getWhereInicialFinal(), 
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), 
						txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(),
						txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(),
						srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
						btlAb18.getWhereInicialFinal(),
						coluna1.getColuna(),coluna2.getColuna(),coluna3.getColuna(),
						colunaRelatorio1.getColuna(),colunaRelatorio2.getColuna(),colunaRelatorio3.getColuna(),
						coluna1.isLiquido(),coluna2.isLiquido(),coluna3.isLiquido(),
						pnlChkMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
						pnlCriterioItem.getSqlWhereItem("AND"),
						getParametros());
				
				// Returns true once the query has run; print holds the data for the report.
				return true;
			}
		}.iniciaExecucao();
		
	}

	/**
	 * Legend data-access object used in windowLoad to fill both operation combos.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	/**
	 * Container of the entity criterion panel; it has no other child.
	 */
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
	
	/**
	 * Data-access object whose entity and item criterion lists configure the two criterion panels.
	 */
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	/**
	 * Business object that turns the entry/exit date pair into the WHERE fragment passed to the
	 * query.
	 */
	public SRFBO getSrfBo() {
		return srfBo;
	}

	/**
	 * Business object that supplies the value-name map in windowLoad.
	 */
	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	public ComboBox getCmbEa01oper() {
		return cmbEa01oper;
	}

	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	/**
	 * Returns the same controller as getControleAb80Fin; both names refer to the entity final
	 * lookup.
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		return controleAb80Fin;
	}

	/**
	 * Returns the same controller as getControleAb80Ini.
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
	/**
	 * Final item controller; it is reset whenever an item-kind checkbox fires.
	 */
	public ControleDeNavegacao getControleAb50Fin() {
		return controleAb50Fin;
	}
	
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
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

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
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

	/**
	 * List button filling both entity controllers; executaImprimir asks it for a WHERE fragment on
	 * ab80codigo and ab80id.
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

	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	
	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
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
	 * The value-name map; it is null until windowLoad has run.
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

	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}
	
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}
	

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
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

	/**
	 * Checkbox panel whose selected kinds go to the query and whose controllers constrain the item
	 * lookups.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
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

	/**
	 * Selected by default; when it is selected, the emission dates label the printed period.
	 */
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

	/**
	 * Entry/exit initial date; it has no preset text, unlike the other three date fields.
	 */
	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}

	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	/**
	 * Starts at 0 and accepts up to 999999999.
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * First column selector; its choice becomes valor1 and its totalize and net flags go to the
	 * report.
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		return panelColunaCalculada1;
	}

	public PanelColunaCalculada getPanelColunaCalculada2() {
		return panelColunaCalculada2;
	}

	/**
	 * Third column selector, placed in the right-hand column of the values panel.
	 */
	public PanelColunaCalculada getPanelColunaCalculada3() {
		return panelColunaCalculada3;
	}

}
