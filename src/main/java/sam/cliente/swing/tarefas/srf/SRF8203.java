/*
 * Report-filter screen for a listing of items by representative, built on TelaRelatorio.
 * initComponents lays out absolutely positioned panels for operation, entity, document type,
 * number and date, calculation-parameter, representative and item ranges, three computed value
 * columns and two criteria panels. It also binds each start/end code field pair to its own
 * ControleDeNavegacao and lets a ButtonList show both. windowLoad uses the controllers and DAOs
 * created there to reset every range, fill the operation combos and configure the value columns.
 * executaImprimir sets header parameters, then a MultitecSwingThread passes every filter to
 * SRF8203BO.getDadosRelatorio and stores the result in the inherited print field.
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
import sam.business.srf.SRF8203BO;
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
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Dialog whose fields are only the widgets, range controllers and data-access objects; all state
 * is read back from the widgets when printing, so nothing is cached between runs except
 * mapNomeByCpo.
 */
public class SRF8203 extends TelaRelatorio{

	private Panel panel1;
	/**
	 * Operation filter, filled in windowLoad from the aa131 legends for "ea01oper";
	 * executaImprimir reads both its number and its display text.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation-type filter, filled from the "ea01tipooper" legends plus an extra "99-Todas" entry
	 * appended after them.
	 */
	private ComboBox cmbEa01tipooper;
	private Panel pnlControleAa80;
	private Label labelAa80codigoIni;
	/**
	 * Start entity code (Ab80, up to 10 characters); its end counterpart is nvgAb80F, and both
	 * feed btlAb80's start/end where clause.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAa80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	private ButtonList btlAb80;
	private Label lblAa80naI;
	private Label lblAa80naF;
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
	 * Start document number; it defaults to 0 and the end field to 999999999, so an untouched pair
	 * spans every number the fields accept.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range, passed to the report as plain dates rather than as a where fragment.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit date range, turned into a where fragment by srfBo.getWhereDataES before it
	 * reaches the report.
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
	 * Emission and entry/exit radio buttons are grouped in initComponents and only decide which
	 * date pair is printed in the PERIODO header; both date filters are always sent.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel pnlControleAa81;
	private Label labelAa80codigoIni2;
	/**
	 * Representative range; unlike the entity range its controllers only list Ab80 rows flagged as
	 * representatives.
	 */
	private TextFieldNavegacao nvgAb80RepI;
	private Label labelAa80codigoFin2;
	private TextFieldNavegacao nvgAb80RepF;
	private ButtonList btlAb80Rep;
	private Label lblAa80naRepI;
	private Label lblAa80naRepF;
	private Label lblAa80nomeRepI;
	private Label lblAa80nomeRepF;
	private Panel panel2;
	private Label label6;
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	/**
	 * Material/product/service checkboxes; their controllers are attached to both item controllers
	 * and each checkbox resets the item range when clicked.
	 */
	private PanelCheckMPS pnlChkMps;
	private Panel panel4;
	/**
	 * The three value-column panels are configured from mapNomeByCpo in windowLoad and produce the
	 * valor1..valor3 columns and their headers when printing.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private Panel pnlCriteriosSelecao;
	/**
	 * Criteria panels for entities and items, each producing an "AND"-prefixed SQL fragment for
	 * the report.
	 */
	private PanelCriterio pnlCriterioEnt;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	private CheckBox chkSaltarPagina;
	
	/**
	 * Start/end controller pairs, one per range; each pair is reset together by
	 * ControleDeNavegacao.inicialFinal and handed to the matching ButtonList.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	private ControleDeNavegacao controleAb80RepI;
	private ControleDeNavegacao controleAb80RepF;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	
	/**
	 * Value-number to name map loaded in windowLoad; it stays null until windowLoad has run.
	 */
	private Map<Integer, String> mapNomeByCpo;
	
	/**
	 * Data-access and business objects obtained from the factories at the end of initComponents.
	 */
	private Aa131DAO aa131Dao;
	private Ab01BO ab01bo;
	private Ab03DAO ab03Dao;
	private SRFBO srfBo;
	
	/**
	 * Title and report name are set around initComponents; the report name field's text is what
	 * executaImprimir later sends as TITULO_RELATORIO, so a user edit to it changes the printed
	 * title.
	 */
	public SRF8203(Frame frame) {
		super(frame);
		setTitle("SRF8203 - Itens por Representantes");
		initComponents();
		super.getTxtNomeRelatorio().setText("Itens por Representantes");
	}

	/**
	 * Builds the whole form with null layouts: every child gets explicit bounds, and each
	 * container's preferred size is computed from its children before it is added to its parent.
	 * The second half creates the DAOs, wires controllers to fields and labels, configures the
	 * ButtonLists and criteria panels and sets focus order.
	 */
	protected void initComponents() {
		
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		pnlControleAa80 = new Panel();
		labelAa80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAa80codigoFin = new Label();
		nvgAb80F = new TextFieldNavegacao();
		btlAb80 = new ButtonList();
		lblAa80naI = new Label();
		lblAa80naF = new Label();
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
		pnlControleAa81 = new Panel();
		labelAa80codigoIni2 = new Label();
		nvgAb80RepI = new TextFieldNavegacao();
		labelAa80codigoFin2 = new Label();
		nvgAb80RepF = new TextFieldNavegacao();
		btlAb80Rep = new ButtonList();
		lblAa80naRepI = new Label();
		lblAa80naRepF = new Label();
		lblAa80nomeRepI = new Label();
		lblAa80nomeRepF = new Label();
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
		chkSaltarPagina = new CheckBox();
		
		Container contentPane = getContentPane();
		// With a null layout nothing is positioned by a layout manager, so every component added
		// below must get setBounds or it stays at zero size.
		contentPane.setLayout(null);
		
		panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
		panel1.setLayout(null);
		panel1.add(cmbEa01oper);
		cmbEa01oper.setBounds(8, 20, 207, 21);
		panel1.add(cmbEa01tipooper);
		cmbEa01tipooper.setBounds(8, 47, 207, 21);
		
		// Preferred size is the furthest right and bottom edge of any child; for panel1 the second
		// combo at (8,47) sized 207x21 gives 215 wide and 68 high before insets are added.
		Dimension preferredSize = new Dimension();
		for(int i1 = 0; i1 < panel1.getComponentCount(); i1++) {
			Rectangle bounds = panel1.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		// Only right and bottom insets are added, because child coordinates already start past the
		// left and top border insets.
		Insets insets = panel1.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel1.setMinimumSize(preferredSize);
		panel1.setPreferredSize(preferredSize);
		contentPane.add(panel1);
		// In a null-layout parent the preferred size does not place the panel; these explicit
		// bounds decide its on-screen size, here 223x76 at (3,1).
		panel1.setBounds(3, 1, 223, 76);
		
		pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAa80.setLayout(null);
		
		labelAa80codigoIni.setText("Inicial");
		pnlControleAa80.add(labelAa80codigoIni);
		// Labels are placed at a fixed point but sized to their own preferred size, so changing
		// the text keeps them fully visible.
		labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));
		
		// Entity codes are limited to 10 characters, matching the representative code fields
		// below.
		nvgAb80I.setMaxLength(10);
		pnlControleAa80.add(nvgAb80I);
		nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);
		
		labelAa80codigoFin.setText("Final");
		pnlControleAa80.add(labelAa80codigoFin);
		labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));
		
		nvgAb80F.setMaxLength(10);
		pnlControleAa80.add(nvgAb80F);
		nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
		pnlControleAa80.add(btlAb80);
		btlAb80.setBounds(322, 25, 40, 31);
		
		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naI);
		lblAa80naI.setBounds(140, 20, 176, 20);
		
		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa80.add(lblAa80naF);
		lblAa80naF.setBounds(140, 45, 176, 20);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < pnlControleAa80.getComponentCount(); i1++) {
			Rectangle bounds = pnlControleAa80.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlControleAa80.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlControleAa80.setMinimumSize(preferredSize);
		pnlControleAa80.setPreferredSize(preferredSize);
		contentPane.add(pnlControleAa80);
		pnlControleAa80.setBounds(228, 1, 371, 76);
		
		panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
		panel3.setLayout(null);
		
		panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
		panel9.setLayout(null);
		
		// Document type codes are limited to 5 characters, as are the calculation-parameter codes.
		nvgAb15I.setMaxLength(5);
		panel9.add(nvgAb15I);
		nvgAb15I.setBounds(38, 17, 64, 20);
		
		lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrI);
		lblAb15DescrI.setBounds(104, 17, 145, 20);
		panel9.add(btlAb15);
		btlAb15.setBounds(251, 25, 40, 31);
		
		nvgAb15F.setMaxLength(5);
		panel9.add(nvgAb15F);
		nvgAb15F.setBounds(38, 42, 64, 20);
		
		lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrF);
		lblAb15DescrF.setBounds(104, 42, 145, 20);
		
		label2.setText("Inicial");
		panel9.add(label2);
		label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));
		
		label3.setText("Final");
		panel9.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < panel9.getComponentCount(); i1++) {
			Rectangle bounds = panel9.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = panel9.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel9.setMinimumSize(preferredSize);
		panel9.setPreferredSize(preferredSize);
		// panel9 must be sized and bounded before panel3's own size loop runs, since that loop
		// reads the bounds of panel3's children.
		panel3.add(panel9);
		panel9.setBounds(6, 15, 298, 70);
		
		panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP));
		panel5.setLayout(null);
		
		label4.setText("Final");
		panel5.add(label4);
		label4.setBounds(8, 48, 22, 14);
		
		label5.setText("Inicial");
		panel5.add(label5);
		label5.setBounds(8, 23, 27, 14);
		
		// Maximum value equals the end field's default, so the default end number is the largest
		// accepted value.
		txtNumDocIni.setMaxValue(999999999L);
		txtNumDocIni.setText("0");
		panel5.add(txtNumDocIni);
		txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));
		
		txtNumDocFin.setMaxValue(999999999L);
		txtNumDocFin.setText("999999999");
		panel5.add(txtNumDocFin);
		txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < panel5.getComponentCount(); i1++) {
			Rectangle bounds = panel5.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = panel5.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel5.setMinimumSize(preferredSize);
		panel5.setPreferredSize(preferredSize);
		panel3.add(panel5);
		panel5.setBounds(303, 15, 114, 70);
		
		pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDatas2.setLayout(null);
		
		lblDa02DtVctoIni2.setText("Inicial");
		pnlDatas2.add(lblDa02DtVctoIni2);
		lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));
		
		lblDa02DtVctoFim2.setText("Final");
		pnlDatas2.add(lblDa02DtVctoFim2);
		lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));
		
		// Default emission range spans 01/01/1900 to 31/12/2099; setExibeDefault is turned on for
		// these fields later in this method.
		txtDtEmisIni.setText("01/01/1900");
		pnlDatas2.add(txtDtEmisIni);
		txtDtEmisIni.setBounds(38, 17, 100, 20);
		
		txtDtEmisFim.setText("31/12/2099");
		pnlDatas2.add(txtDtEmisFim);
		txtDtEmisFim.setBounds(38, 42, 100, 20);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < pnlDatas2.getComponentCount(); i1++) {
			Rectangle bounds = pnlDatas2.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlDatas2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlDatas2.setMinimumSize(preferredSize);
		pnlDatas2.setPreferredSize(preferredSize);
		panel3.add(pnlDatas2);
		pnlDatas2.setBounds(416, 15, 145, 70);
		
		pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDatas.setLayout(null);
		
		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
		
		// txtDtESIni is given no initial text here, while its end field defaults to 31/12/2099.
		pnlDatas.add(txtDtESIni);
		txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);
		
		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));
		
		txtDtESFin.setText("31/12/2099");
		pnlDatas.add(txtDtESFin);
		txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < pnlDatas.getComponentCount(); i1++) {
			Rectangle bounds = pnlDatas.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlDatas.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlDatas.setMinimumSize(preferredSize);
		pnlDatas.setPreferredSize(preferredSize);
		panel3.add(pnlDatas);
		pnlDatas.setBounds(560, 15, 144, 70);
		
		pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP));
		pnlParametroCalculo.setLayout(null);
		
		label8.setText("Inicial");
		pnlParametroCalculo.add(label8);
		label8.setBounds(7, 25, 30, 14);
		
		nvgAb18Ini.setMaxLength(5);
		pnlParametroCalculo.add(nvgAb18Ini);
		nvgAb18Ini.setBounds(37, 19, 64, 20);
		
		lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlParametroCalculo.add(lblAb18descrInicial);
		// Description labels in this panel are wide because they sit under the whole width of
		// panel3.
		lblAb18descrInicial.setBounds(103, 19, 537, 20);
		
		label9.setText("Final");
		pnlParametroCalculo.add(label9);
		label9.setBounds(7, 50, 30, 14);
		
		nvgAb18Fin.setMaxLength(5);
		pnlParametroCalculo.add(nvgAb18Fin);
		nvgAb18Fin.setBounds(37, 44, 64, 20);
		
		lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlParametroCalculo.add(lblAb18descrFinal);
		lblAb18descrFinal.setBounds(103, 44, 537, 20);
		pnlParametroCalculo.add(btlAb18);
		btlAb18.setBounds(649, 25, 38, 31);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < pnlParametroCalculo.getComponentCount(); i1++) {
			Rectangle bounds = pnlParametroCalculo.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlParametroCalculo.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlParametroCalculo.setMinimumSize(preferredSize);
		pnlParametroCalculo.setPreferredSize(preferredSize);
		panel3.add(pnlParametroCalculo);
		pnlParametroCalculo.setBounds(6, 84, 697, 74);
		
		// panel3's size loop runs only after all four nested panels have been added and bounded,
		// so it covers all of them.
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < panel3.getComponentCount(); i1++) {
			Rectangle bounds = panel3.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = panel3.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel3.setMinimumSize(preferredSize);
		panel3.setPreferredSize(preferredSize);
		contentPane.add(panel3);
		panel3.setBounds(3, 76, 709, 162);
		
		panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
		panel6.setLayout(null);
		
		rdoDtEmis.setText("Emiss\u00e3o");
		// Emission is the selected radio button at start, which makes PERIODO show the emission
		// dates unless the user switches.
		rdoDtEmis.setSelected(true);
		rdoDtEmis.setSelectDefault(true);
		panel6.add(rdoDtEmis);
		rdoDtEmis.setBounds(new Rectangle(new Point(8, 19), rdoDtEmis.getPreferredSize()));
		
		rdoDtES.setText("Entrada/Sa\u00edda");
		panel6.add(rdoDtES);
		rdoDtES.setBounds(new Rectangle(new Point(8, 43), rdoDtES.getPreferredSize()));
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < panel6.getComponentCount(); i1++) {
			Rectangle bounds = panel6.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = panel6.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel6.setMinimumSize(preferredSize);
		panel6.setPreferredSize(preferredSize);
		contentPane.add(panel6);
		panel6.setBounds(601, 1, 111, 76);
		
		pnlControleAa81.setBorder(new TitledBorder(null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAa81.setLayout(null);
		
		labelAa80codigoIni2.setText("Inicial");
		pnlControleAa81.add(labelAa80codigoIni2);
		labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));
		
		nvgAb80RepI.setMaxLength(10);
		pnlControleAa81.add(nvgAb80RepI);
		nvgAb80RepI.setBounds(38, 20, 99, nvgAb80RepI.getPreferredSize().height);
		
		labelAa80codigoFin2.setText("Final");
		pnlControleAa81.add(labelAa80codigoFin2);
		labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));
		
		nvgAb80RepF.setMaxLength(10);
		pnlControleAa81.add(nvgAb80RepF);
		nvgAb80RepF.setBounds(38, 45, 99, nvgAb80RepF.getPreferredSize().height);
		pnlControleAa81.add(btlAb80Rep);
		// The representative list button sits at the far right because this panel also shows the
		// full representative name.
		btlAb80Rep.setBounds(662, 26, 40, 31);
		
		lblAa80naRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80naRepI);
		lblAa80naRepI.setBounds(140, 20, 205, 20);
		
		lblAa80naRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80naRepF);
		lblAa80naRepF.setBounds(140, 45, 205, 20);
		
		// Representative panels show both the short name (aa80na) and the full name (aa80nome),
		// each bound by the representative controllers below.
		lblAa80nomeRepI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80nomeRepI);
		lblAa80nomeRepI.setBounds(346, 20, 312, 20);
		
		lblAa80nomeRepF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAa81.add(lblAa80nomeRepF);
		lblAa80nomeRepF.setBounds(346, 45, 312, 20);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < pnlControleAa81.getComponentCount(); i1++) {
			Rectangle bounds = pnlControleAa81.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlControleAa81.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlControleAa81.setMinimumSize(preferredSize);
		pnlControleAa81.setPreferredSize(preferredSize);
		contentPane.add(pnlControleAa81);
		pnlControleAa81.setBounds(3, 239, 709, 73);
		
		panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
		panel2.setLayout(null);
		
		label6.setText("Inicial");
		panel2.add(label6);
		label6.setBounds(5, 42, 27, 14);
		
		// Item codes accept up to 15 characters, the longest code field on the form.
		nvgAb50codigoInicial.setMaxLength(15);
		panel2.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(36, 36, 136, 20);
		
		label7.setText("Final");
		panel2.add(label7);
		label7.setBounds(5, 65, 22, 14);
		
		nvgAb50codigoFinal.setMaxLength(15);
		panel2.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(36, 59, 136, 20);
		
		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(176, 59, 486, 20);
		
		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(176, 36, 486, 20);
		panel2.add(btlAb50);
		btlAb50.setBounds(668, 44, 32, 27);
		panel2.add(pnlChkMps);
		// The MPS checkbox panel sits above the item code fields inside the same Itens panel.
		pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < panel2.getComponentCount(); i1++) {
			Rectangle bounds = panel2.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = panel2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel2.setMinimumSize(preferredSize);
		panel2.setPreferredSize(preferredSize);
		contentPane.add(panel2);
		panel2.setBounds(3, 313, 709, 87);
		
		panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
		panel4.setLayout(null);
		// Two value columns stack on the left and the third sits on the right of the first row.
		panel4.add(panelColunaCalculada1);
		panelColunaCalculada1.setBounds(7, 16, 338, 21);
		panel4.add(panelColunaCalculada2);
		panelColunaCalculada2.setBounds(7, 40, 338, 21);
		panel4.add(panelColunaCalculada3);
		panelColunaCalculada3.setBounds(363, 16, 338, 21);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < panel4.getComponentCount(); i1++) {
			Rectangle bounds = panel4.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = panel4.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		panel4.setMinimumSize(preferredSize);
		panel4.setPreferredSize(preferredSize);
		contentPane.add(panel4);
		panel4.setBounds(3, 403, 709, 67);
		
		pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
		pnlCriteriosSelecao.setLayout(null);
		pnlCriteriosSelecao.add(pnlCriterioEnt);
		pnlCriterioEnt.setBounds(5, 15, 343, 133);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < pnlCriteriosSelecao.getComponentCount(); i1++) {
			Rectangle bounds = pnlCriteriosSelecao.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlCriteriosSelecao.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlCriteriosSelecao.setMinimumSize(preferredSize);
		pnlCriteriosSelecao.setPreferredSize(preferredSize);
		contentPane.add(pnlCriteriosSelecao);
		pnlCriteriosSelecao.setBounds(3, 470, 355, 154);
		
		pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Item", TitledBorder.LEADING, TitledBorder.TOP));
		pnlCriteriosSelecao2.setLayout(null);
		pnlCriteriosSelecao2.add(pnlCriterioItem);
		pnlCriterioItem.setBounds(5, 15, 344, 133);
		
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < pnlCriteriosSelecao2.getComponentCount(); i1++) {
			Rectangle bounds = pnlCriteriosSelecao2.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = pnlCriteriosSelecao2.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlCriteriosSelecao2.setMinimumSize(preferredSize);
		pnlCriteriosSelecao2.setPreferredSize(preferredSize);
		contentPane.add(pnlCriteriosSelecao2);
		pnlCriteriosSelecao2.setBounds(357, 470, 355, 154);
		
		chkSaltarPagina.setText("Saltar p\u00e1gina");
		contentPane.add(chkSaltarPagina);
		// The page-skip checkbox lies directly on the content pane below both criteria panels, so
		// the content pane's size loop must include it.
		chkSaltarPagina.setBounds(new Rectangle(new Point(6, 625), chkSaltarPagina.getPreferredSize()));
		
		// The content pane's preferred size comes from the same edge scan over all top-level
		// panels; pack needs it set first, since the null layout gives no size of its own.
		preferredSize = new Dimension();
		for(int i1 = 0; i1 < contentPane.getComponentCount(); i1++) {
			Rectangle bounds = contentPane.getComponent(i1).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		// Centering on the owner comes after pack so the final window size is known.
		setLocationRelativeTo(getOwner());
				
		// Grouping makes the two period radio buttons mutually exclusive.
		ButtonGroup group = new ButtonGroup();
		group.add(rdoDtEmis);
		group.add(rdoDtES);
		
		// Business and DAO objects come from the shared factories; windowLoad and executaImprimir
		// depend on them being set here first.
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		// Each controller binds a code field to a VO column and a label to a description column,
		// so a lookup by code fills the label.
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
		
		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		// The ButtonList gets a title, column specs in "field;header" form and both controllers,
		// and later turns their values into a start/end where clause.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] {"ab15codigo;C\u00f3digo","ab15nome;Nome"},
					controleAb15Ini, controleAb15Fin );
		
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");

		btlAb80.configurarButtonList(this, "Entidades", new String[] {"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
				controleAb80Ini, controleAb80Fin );
		
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");

		btlAb18.configurarButtonList(this, "Par\u00e2metros de C\u00e1lculo", new String[] {"ab18codigo;C\u00f3digo", "ab18descr;Descri\u00e7\u00e3o"}, 
				controleAb18Ini, controleAb18Fin );
		
		// Item controllers search Ab50 joined to Aa50 and restricted by the company where clause
		// for this client server; the aa50na label bound below comes from that joined table.
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND",Ab50.class, getIdClientServer()));
		// The same MPS panel controllers are registered on both start and end item controllers, so
		// both lookups share the checkbox state.
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
				
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND",Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
				
		btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;C\u00f3digo", "aa50na;Descri\u00e7\u00e3o"}, 
				controleAb50Ini, controleAb50Fin);
		
		// Clicking any MPS checkbox resets the item start/end pair, so a previously chosen range
		// is not kept after the item kind changes.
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
		
		// Representative lookups override the navigation where to require ab80rep = 1 plus the
		// standard Ab80 where; the code argument is not used. The end controller repeats this
		// override, so both must change together.
		controleAb80RepI = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND",Ab80.class, SRF8203.this.getIdClientServer()));
			}
		};
		controleAb80RepI.adicionaComponente(nvgAb80RepI, "ab80codigo");
		controleAb80RepI.adicionaComponente(lblAa80naRepI, "aa80na");
		controleAb80RepI.adicionaComponente(lblAa80nomeRepI, "aa80nome");
		
		controleAb80RepF = new ControleDeNavegacao(Ab80.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer codigo) {
				return ParametrosWhere.createWhere("ab80rep = 1 " + RootDAO.getWherePadrao("AND",Ab80.class, SRF8203.this.getIdClientServer()));
			}
		};
		controleAb80RepF.adicionaComponente(nvgAb80RepF, "ab80codigo");
		controleAb80RepF.adicionaComponente(lblAa80naRepF, "aa80na");
		controleAb80RepF.adicionaComponente(lblAa80nomeRepF, "aa80nome");
		
		btlAb80Rep.configurarButtonList(this, "Representantes", new String[] {"ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado"},
				controleAb80RepI, controleAb80RepF);
		
		// Criteria panels are configured from the entity and item criteria lists returned by
		// ab03Dao.
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
		
		super.setComponenteFocoInicial(cmbEa01oper);
		// Focus runs from the operation combos through the entity range, period choice, document
		// filters, calculation parameters, representatives, items and value columns, ending at the
		// page-skip checkbox.
		super.setFocusOrder(cmbEa01oper, cmbEa01tipooper,
				nvgAb80I, nvgAb80F, rdoDtEmis, rdoDtES, nvgAb15I, nvgAb15F,
				txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim,
				txtDtESIni, txtDtESFin, nvgAb18Ini, nvgAb18Fin,
				nvgAb80RepI, nvgAb80RepF, nvgAb50codigoInicial, nvgAb50codigoFinal,
				panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(),
				panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(),
				panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(),
				chkSaltarPagina);
	}

	/**
	 * Runs after initComponents has created the controllers it resets. It first clicks the first
	 * enabled MPS checkbox, material before product before service, and that click also resets the
	 * item range through its listener. Then it resets all five ranges, fills the operation combos
	 * and loads value names into the three column panels.
	 */
	@Override
	protected void windowLoad() {
		
		if ( pnlChkMps.getChkMaterial().isEnabled() ) {
			pnlChkMps.getChkMaterial().doClick();
		} else if (pnlChkMps.getChkProduto().isEnabled() ) {
			pnlChkMps.getChkProduto().doClick();
		} else if (pnlChkMps.getChkServico().isEnabled() ) {
			pnlChkMps.getChkServico().doClick();
		}
		
		// Every start/end pair is reset here; the item pair is reset again even if the checkbox
		// click already did so.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAb80RepI, controleAb80RepF);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		
		cmbEa01oper.addItens( aa131Dao.findLegendaByNome("ea01oper") );
		cmbEa01tipooper.addItens( aa131Dao.findLegendaByNome("ea01tipooper") );
		// "99-Todas" is added after the legend entries, so it is always the last choice in the
		// operation-type list.
		cmbEa01tipooper.addItem("99-Todas");
		
		setMensagem("Carregando nomes dos valores");
		// The name map is kept in mapNomeByCpo and shared by all three column panels, each
		// configured with the same second argument 0.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		panelColunaCalculada1.configurar(mapNomeByCpo,0);
		panelColunaCalculada2.configurar(mapNomeByCpo,0);
		panelColunaCalculada3.configurar(mapNomeByCpo,0);
		
	}
	
	
	
	/**
	 * Runs in two stages: header parameters are added first, then a worker thread builds the
	 * report data. Values read in the first stage are captured as final locals so the worker body
	 * can use them.
	 */
	@Override
	protected void executaImprimir() throws Exception {

		// The first argument is the column alias (valor1..valor3) and the second is the same
		// "ea011" for all three columns.
		final ColunaCalculadaRelatorio pri = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
		final ColunaCalculadaRelatorio seg = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
		final ColunaCalculadaRelatorio ter = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		
		super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
		// Column names are upper-cased for the report header; TOTALIZAR flags come from each
		// column panel's totals checkbox.
		super.addParametro("NOME_VLR_1", pri.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", seg.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", ter.getNome().toUpperCase());
		super.addParametro("TOTALIZAR1", pri.isTotalizar());
		super.addParametro("TOTALIZAR2", seg.isTotalizar());
		super.addParametro("TOTALIZAR3", ter.isTotalizar());
		// OPER and TIPO_OPER carry the combos' display text, while the worker below reads the
		// numeric form from the same selections.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		
		// Only the period label depends on the radio buttons; with emission selected and default
		// dates it reads "Período: 01/01/1900 à 31/12/2099".
		if( rdoDtEmis.isSelected() ) {
			super.addParametro("PERIODO", "Per\u00EDodo: " + txtDtEmisIni.getText() + " \u00E0 " + txtDtEmisFim.getText());
		} else {
			super.addParametro("PERIODO", "Per\u00EDodo: " + txtDtESIni.getText() + " \u00E0 " + txtDtESFin.getText());
		}
		
		// The report query runs inside this MultitecSwingThread, started by iniciaExecucao at the
		// end of this statement.
		new MultitecSwingThread("Aguarde...", true) {
			@Override
			public boolean execucao() throws Exception, ThreadCanceladaException {
				
				SRF8203BO srf8203BO = ProcessoMultitec.factory.getSRF8203BO();
				// The worker's control object is handed to the BO before any data is requested.
				srf8203BO.setControleThread(getControleThread());
				
				// same columns without an alias
				final ColunaCalculadaRelatorio priSemAlias = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio segSemAlias = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				final ColunaCalculadaRelatorio terSemAlias = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				
				// Operation number comes from getStartNumber(1) on the selected entry.
				int operacao = cmbEa01oper.getStartNumber(1);
				// Operation type tries getStartNumber(2) first and falls back to getStartNumber(1)
				// only when that returns null.
				int tipoOperacao = (cmbEa01tipooper.getStartNumber(2) == null) ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
				
				// Arguments are positional and many share a type, so reordering them still
				// compiles and passes the wrong filters. The entity range uses ab80-qualified
				// columns, and the representative range is sent once unqualified and then once for
				// each of ab80rep0 through ab80rep4. Entry/exit dates arrive as a where fragment
				// and emission dates as raw dates. The result is stored in the inherited print
				// field.
				print = srf8203BO.getDadosRelatorio(
						operacao,
						tipoOperacao,
						btlAb15.getWhereInicialFinal(),
						btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"),
						txtNumDocIni.getValorInteger(),
						txtNumDocFin.getValorInteger(),
						txtDtEmisIni.getValorDate(),
						txtDtEmisFim.getValorDate(),
						srfBo.getWhereDataES( txtDtESIni.getValorDate(), txtDtESFin.getValorDate() ),
						btlAb18.getWhereInicialFinal(),
						pri.getColuna(),
						seg.getColuna(),
						ter.getColuna(),
						priSemAlias.getColuna(),
						segSemAlias.getColuna(),
						terSemAlias.getColuna(),
						pri.isLiquido(),
						seg.isLiquido(),
						ter.isLiquido(),
						pnlChkMps.getSelectedMPS(),
						btlAb50.getWhereInicialFinal(),
						btlAb80Rep.getWhereInicialFinal(),
						btlAb80Rep.getWhereInicialFinal("ab80rep0.ab80codigo", "ab80rep0.ab80id"),
						btlAb80Rep.getWhereInicialFinal("ab80rep1.ab80codigo", "ab80rep1.ab80id"),
						btlAb80Rep.getWhereInicialFinal("ab80rep2.ab80codigo", "ab80rep2.ab80id"),
						btlAb80Rep.getWhereInicialFinal("ab80rep3.ab80codigo", "ab80rep3.ab80id"),
						btlAb80Rep.getWhereInicialFinal("ab80rep4.ab80codigo", "ab80rep4.ab80id"),
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
						pnlCriterioItem.getSqlWhereItem("AND"),
						chkSaltarPagina.isSelected(),
						getParametros() );
				
								
				// Reached only after getDadosRelatorio returns; an exception from any call above
				// leaves execucao without returning.
				return true;
			}
		}.iniciaExecucao();
		
	}
	
	/**
	 * The getters below expose the widgets, controllers and DAOs as they are; none of them copies
	 * or creates anything.
	 */
	public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}
	
	public Ab01BO getAb01bo() {
		return ab01bo;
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
	
	public CheckBox getChkSaltarPagina() {
		return chkSaltarPagina;
	}
	
	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}
	
	public SRFBO getSrfBo() {
		return srfBo;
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
	 * getControleAa80Fin and getControleAa80Ini return the same objects as getControleAb80Fin and
	 * getControleAb80Ini further down.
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
	 * Returns null until windowLoad has loaded the name map.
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
	
	public ButtonList getBtlAb80() {
		return btlAb80;
	}
	
	public ButtonList getBtlAb80Rep() {
		return btlAb80Rep;
	}
	
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}
	
	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}
	
	/**
	 * Representative controllers returned here carry the ab80rep = 1 navigation filter defined in
	 * initComponents.
	 */
	public ControleDeNavegacao getControleAb80RepF() {
		return controleAb80RepF;
	}
	
	public ControleDeNavegacao getControleAb80RepI() {
		return controleAb80RepI;
	}
	
	public Label getLblAa80naRepF() {
		return lblAa80naRepF;
	}
	
	public Label getLblAa80naRepI() {
		return lblAa80naRepI;
	}
	
	public Label getLblAa80nomeRepF() {
		return lblAa80nomeRepF;
	}
	
	public Label getLblAa80nomeRepI() {
		return lblAa80nomeRepI;
	}
	
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}
	
	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}
	
	public TextFieldNavegacao getNvgAb80RepF() {
		return nvgAb80RepF;
	}
	
	public TextFieldNavegacao getNvgAb80RepI() {
		return nvgAb80RepI;
	}
	
	/**
	 * Layout panels are returned as built; their bounds were fixed in initComponents and no layout
	 * manager repositions them.
	 */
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
	
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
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
	
	/**
	 * Changing the selection of either radio button affects only the PERIODO header text at print
	 * time.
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
	
	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}
	
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}
	
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}
	
	/**
	 * Column panels returned here are the ones executaImprimir reads for the valor1..valor3
	 * aliases and their TOTALIZAR flags.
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
