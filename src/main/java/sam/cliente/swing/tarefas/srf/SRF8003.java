/*
 * Builds and runs the dialog for the "Resumo por Itens" report. The user sets ranges for
 * operation, entity, document type, document number, emission and entry/exit dates, calculation
 * parameter, UF and item, plus entity and item criteria, six value columns, grade totalization and
 * ordering. The constructor calls initComponents, which places every control at fixed coordinates
 * and pairs each initial/final navigation field with a ButtonList; windowLoad then fills the
 * combos and value-column panels from DAOs and BOs. When printing, preImprimir checks the
 * item-type selection, and executaImprimir stores report parameters and calls
 * SRF8003BO.getDadosRelatorio inside a MultitecSwingThread, keeping the result in print. The grade
 * checkbox drives exibirOpcoesOrdenacao, which resets the six grade boxes and swaps the ordering
 * options.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;

import javax.swing.ButtonGroup;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8003BO;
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
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Overrides the TelaRelatorio hooks windowLoad, preImprimir and executaImprimir. Every component
 * field stays null until initComponents runs from the constructor, and mapNomeByCpo stays null
 * until windowLoad loads it.
 */
public class SRF8003 extends TelaRelatorio {
	private Panel panel1;
	/**
	 * Operation combo, filled in windowLoad from the "ea01oper" legend. executaImprimir sends its
	 * text as OPER and its getStartNumber(1) value as the operation argument of the query.
	 */
	private ComboBox cmbEa01oper;
	/**
	 * Operation-type combo, filled in windowLoad from the "ea01tipooper" legend with "99-Todas"
	 * appended last. Its number is read with getStartNumber(2), falling back to getStartNumber(1)
	 * when that returns null.
	 */
	private ComboBox cmbEa01tipooper;
	private Panel pnlControleAb80;
	private Label labelAb80codigoIni;
	/**
	 * Initial entity code, at most 10 characters, bound to ab80codigo through controleAb80Ini.
	 */
	private TextFieldNavegacao nvgAb80I;
	private Label labelAb80codigoFin;
	private TextFieldNavegacao nvgAb80F;
	/**
	 * Entity list button shared by both entity controls. At print time it supplies the entity
	 * range as a where fragment over the ab80.ab80codigo and ab80.ab80id columns.
	 */
	private ButtonList btlAb80;
	/**
	 * Receives the aa80na value for the initial entity through controleAb80Ini; lblAa80naF does
	 * the same for the final one.
	 */
	private Label lblAa80naI;
	private Label lblAa80naF;
	private Panel panel3;
	private Panel panel9;
	/**
	 * Initial document type code, at most 5 characters, bound together with lblAb15DescrI to Ab15
	 * through controleAb15Ini.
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
	 * Lower document number, default "0". Together with txtNumDocFin it is sent to the query as a
	 * plain integer pair, not as a where fragment.
	 */
	private TextFieldInteger txtNumDocIni;
	private TextFieldInteger txtNumDocFin;
	private Panel pnlDatas2;
	private Label lblDa02DtVctoIni2;
	private Label lblDa02DtVctoFim2;
	/**
	 * Emission date range, defaulting to 01/01/1900 through 31/12/2099, with setExibeDefault
	 * turned on for both fields.
	 */
	private TextFieldData txtDtEmisIni;
	private TextFieldData txtDtEmisFim;
	private Panel pnlDatas;
	private Label lblDa02DtVctoIni;
	/**
	 * Entry/exit start date. Unlike the other three date fields, it gets no initial text and no
	 * setExibeDefault call. Its value reaches the query only through srfBo.getWhereDataES.
	 */
	private TextFieldData txtDtESIni;
	private Label lblDa02DtVctoFim;
	private TextFieldData txtDtESFin;
	private Panel pnlParametroCalculo;
	private Label label8;
	/**
	 * Calculation parameter range over Ab18, each code at most 5 characters, with its description
	 * shown in the wide labels beside it.
	 */
	private TextFieldNavegacao nvgAb18Ini;
	private Label lblAb18descrInicial;
	private Label label9;
	private TextFieldNavegacao nvgAb18Fin;
	private Label lblAb18descrFinal;
	private ButtonList btlAb18;
	private Panel panel7;
	private Label label10;
	private Label label11;
	/**
	 * UF range fields, at most 2 characters, bound only to aa60uf. The UF panel has no description
	 * labels.
	 */
	private TextFieldNavegacao nvgAa60F;
	private TextFieldNavegacao nvgAa60I;
	private ButtonList btlAa60;
	private Panel panel6;
	/**
	 * Chooses which date pair is quoted in the PERIODO parameter. Both the emission range and the
	 * entry/exit range are sent to the query whichever radio is selected.
	 */
	private RadioButton rdoDtEmis;
	private RadioButton rdoDtES;
	private Panel panel2;
	private Label label6;
	/**
	 * Item code range, at most 15 characters, bound to Ab50 records joined with Aa50 so that the
	 * aa50na description can be shown.
	 */
	private TextFieldNavegacao nvgAb50codigoInicial;
	private Label label7;
	private TextFieldNavegacao nvgAb50codigoFinal;
	private Label lblAb50naFinal;
	private Label lblAb50naInicial;
	private ButtonList btlAb50;
	/**
	 * Material/product/service selector. Its controllers are attached to both item navigation
	 * controls, preImprimir checks its selection, and getSelectedMPS is passed to the query.
	 */
	private PanelCheckMPS pnlChkMps;
	private Panel pnlCriteriosSelecao;
	/**
	 * Entity selection criteria, configured from ab03Dao.findToEntidade(). At print time it
	 * produces an "AND" clause over the ab80 alias.
	 */
	private PanelCriterio pnlCriterioEnt;
	private Panel panel4;
	/**
	 * Six value-column panels, each configured in windowLoad with the same name map. At print time
	 * each one yields a ColunaCalculadaRelatorio, read once with a name and once without.
	 */
	private PanelColunaCalculada panelColunaCalculada1;
	private PanelColunaCalculada panelColunaCalculada2;
	private PanelColunaCalculada panelColunaCalculada3;
	private PanelColunaCalculada panelColunaCalculada4;
	private PanelColunaCalculada panelColunaCalculada5;
	private PanelColunaCalculada panelColunaCalculada6;
	private Panel pnlCriteriosSelecao2;
	private PanelCriterio pnlCriterioItem;
	/**
	 * When checked, grade totalization is on: all six grade boxes become checked, the ordering
	 * combo offers eight options, and only one item type may be selected.
	 */
	private CheckBox chkConsideraTotalizacaoEmGraus;
	private Panel pnlTotalizacao;
	/**
	 * Grade selectors passed to the query. exibirOpcoesOrdenacao overwrites all six of them
	 * whenever the totalization checkbox changes state.
	 */
	private CheckBox chkGrau1;
	private CheckBox chkGrau2;
	private CheckBox chkGrau3;
	private CheckBox chkGrau4;
	private CheckBox chkGrau5;
	private CheckBox chkGrau6;
	private Label label1;
	/**
	 * Ordering combo rebuilt by exibirOpcoesOrdenacao. Its getStartNumber(1) value is passed to
	 * the query, and its meaning depends on the grade mode.
	 */
	private ComboBox cmbOrdem;

	/**
	 * Initial/final navigation controls. Each pair is handed to one ButtonList and reset together
	 * through ControleDeNavegacao.inicialFinal.
	 */
	private ControleDeNavegacao controleAb80Ini;
	private ControleDeNavegacao controleAb80Fin;
	private ControleDeNavegacao controleAb15Ini;
	private ControleDeNavegacao controleAb15Fin;
	private ControleDeNavegacao controleAb50Ini;
	private ControleDeNavegacao controleAb50Fin;
	private ControleDeNavegacao controleAb18Ini;
	private ControleDeNavegacao controleAb18Fin;
	private ControleDeNavegacao controleAa60Ini;
	private ControleDeNavegacao controleAa60Fin;
	
	/**
	 * Value-field names keyed by number. The map is loaded in windowLoad and shared by all six
	 * column panels.
	 */
	private Map<Integer, String> mapNomeByCpo;
	
	/**
	 * Data-access and business objects taken from RootDAO.factory and ProcessoMultitec.factory
	 * near the end of initComponents.
	 */
	private Aa131DAO aa131Dao;
	private Ab03DAO ab03Dao;
	private Ab01BO ab01bo;
	private SRFBO srfBo;
	
	public SRF8003(Frame frame) {
		super(frame);
		setTitle("SRF8003 - Resumo por Itens");
		// Builds every component and obtains the DAOs and BOs, so nothing else on the screen can
		// be used before this call returns.
		initComponents();
		// The report name set here is what executaImprimir later sends as TITULO_RELATORIO,
		// through getValorString.
		getTxtNomeRelatorio().setText("Resumo Por Itens");
	}

	/**
	 * Instancia os componentes de tela
	 */
	protected void initComponents() {
		// All components are created before any layout starts, so the later layout, wiring and
		// focus-order steps can refer to any of them whatever their order.
		panel1 = new Panel();
		cmbEa01oper = new ComboBox();
		cmbEa01tipooper = new ComboBox();
		pnlControleAb80 = new Panel();
		labelAb80codigoIni = new Label();
		nvgAb80I = new TextFieldNavegacao();
		labelAb80codigoFin = new Label();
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
		panel7 = new Panel();
		label10 = new Label();
		label11 = new Label();
		nvgAa60F = new TextFieldNavegacao();
		nvgAa60I = new TextFieldNavegacao();
		btlAa60 = new ButtonList();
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
		pnlCriteriosSelecao = new Panel();
		pnlCriterioEnt = new PanelCriterio();
		panel4 = new Panel();
		panelColunaCalculada1 = new PanelColunaCalculada();
		panelColunaCalculada2 = new PanelColunaCalculada();
		panelColunaCalculada3 = new PanelColunaCalculada();
		panelColunaCalculada4 = new PanelColunaCalculada();
		panelColunaCalculada5 = new PanelColunaCalculada();
		panelColunaCalculada6 = new PanelColunaCalculada();
		pnlCriteriosSelecao2 = new Panel();
		pnlCriterioItem = new PanelCriterio();
		chkConsideraTotalizacaoEmGraus = new CheckBox();
		pnlTotalizacao = new Panel();
		chkGrau1 = new CheckBox();
		chkGrau2 = new CheckBox();
		chkGrau3 = new CheckBox();
		chkGrau4 = new CheckBox();
		chkGrau5 = new CheckBox();
		chkGrau6 = new CheckBox();
		label1 = new Label();
		cmbOrdem = new ComboBox();
				
		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, positions come only from setBounds, and children are not rearranged
		// when the dialog changes size.
		contentPane.setLayout(null);
		
		// ======== panel1 ========
		panel1.setBorder(new TitledBorder(null, "Opera\u00E7\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
		panel1.setLayout(null);
		
		// ---- cmbEa01oper ----
		panel1.add(cmbEa01oper);
		cmbEa01oper.setBounds(8, 20, 207, 21);
		
		// ---- cmbEa01tipooper ----
		panel1.add(cmbEa01tipooper);
		cmbEa01tipooper.setBounds(8, 47, 207, 21);
		
		// Compute preferred size
		Dimension preferredSize = new Dimension();
		// The preferred size is the farthest right and bottom edge among the children, plus the
		// right and bottom insets; child coordinates already include the left and top offsets.
		// Example: cmbEa01tipooper at (8, 47, 207, 21) reaches 215 by 68, and the border insets
		// are then added to that.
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
		contentPane.add(panel1);
		// Under the null layout it is these explicit bounds, not the computed preferred size, that
		// decide where the panel appears and how large it is.
		panel1.setBounds(2, 2, 223, 76);
		
		// ======== pnlControleAb80 ========
		pnlControleAb80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
		pnlControleAb80.setLayout(null);
		
		// ---- labelAb80codigoIni ----
		labelAb80codigoIni.setText("Inicial");
		pnlControleAb80.add(labelAb80codigoIni);
		// Labels keep their own preferred size and only get a fixed origin, so changing their text
		// changes their width.
		labelAb80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAb80codigoIni.getPreferredSize()));
		
		// ---- nvgAb80I ----
		nvgAb80I.setMaxLength(10);
		pnlControleAb80.add(nvgAb80I);
		// Fixed width of 99, with the height taken from the field's own preferred height.
		nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);
		
		// ---- labelAb80codigoFin ----
		labelAb80codigoFin.setText("Final");
		pnlControleAb80.add(labelAb80codigoFin);
		labelAb80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAb80codigoFin.getPreferredSize()));
		
		// ---- nvgAb80F ----
		nvgAb80F.setMaxLength(10);
		pnlControleAb80.add(nvgAb80F);
		nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
		pnlControleAb80.add(btlAb80);
		// The list button sits to the right of the description labels, which end at x 319, and
		// spans both rows.
		btlAb80.setBounds(323, 25, 40, 31);
		
		// ---- lblAa80naI ----
		lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb80.add(lblAa80naI);
		// Description labels start at x 140, just after the code fields, which end at x 137.
		lblAa80naI.setBounds(140, 20, 179, 20);
		
		// ---- lblAa80naF ----
		lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		pnlControleAb80.add(lblAa80naF);
		lblAa80naF.setBounds(140, 45, 179, 20);
		
		// Compute preferred size
		Dimension preferredSize1 = new Dimension();
		for(int i = 0; i < pnlControleAb80.getComponentCount(); i++) {
			Rectangle bounds = pnlControleAb80.getComponent(i).getBounds();
			preferredSize1.width = Math.max(bounds.x + bounds.width, preferredSize1.width);
			preferredSize1.height = Math.max(bounds.y + bounds.height, preferredSize1.height);
		}
		Insets insets1 = pnlControleAb80.getInsets();
		preferredSize1.width += insets1.right;
		preferredSize1.height += insets1.bottom;
		pnlControleAb80.setMinimumSize(preferredSize1);
		pnlControleAb80.setPreferredSize(preferredSize1);
		contentPane.add(pnlControleAb80);
		pnlControleAb80.setBounds(227, 2, 371, 76);
		
		// ======== panel3 ========
		panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
		panel3.setLayout(null);
		
		// ======== panel9 ========
		panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
		panel9.setLayout(null);
		
		// ---- nvgAb15I ----
		nvgAb15I.setMaxLength(5);
		panel9.add(nvgAb15I);
		nvgAb15I.setBounds(38, 17, 64, 20);
		
		// ---- lblAb15DescrI ----
		lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrI);
		lblAb15DescrI.setBounds(104, 17, 145, 20);
		panel9.add(btlAb15);
		btlAb15.setBounds(251, 25, 40, 31);
		
		// ---- nvgAb15F ----
		nvgAb15F.setMaxLength(5);
		panel9.add(nvgAb15F);
		nvgAb15F.setBounds(38, 42, 64, 20);
		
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
		
		// Compute preferred size
		Dimension preferredSize2 = new Dimension();
		for(int i = 0; i < panel9.getComponentCount(); i++) {
			Rectangle bounds = panel9.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
		}
		Insets insets2 = panel9.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		panel9.setMinimumSize(preferredSize2);
		panel9.setPreferredSize(preferredSize2);
		panel3.add(panel9);
		// panel9 is nested inside panel3, so these bounds are relative to panel3 and not to the
		// content pane.
		panel9.setBounds(6, 15, 298, 70);
		
		// ======== panel5 ========
		panel5.setBorder(new TitledBorder(null, "N\u00FAmero", TitledBorder.LEADING, TitledBorder.TOP));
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
		// The upper default equals setMaxValue, so an untouched pair covers every number from 0 up
		// to the field maximum.
		txtNumDocFin.setText("999999999");
		panel5.add(txtNumDocFin);
		txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), txtNumDocFin.getPreferredSize()));
		
		// Compute preferred size
		Dimension preferredSize3 = new Dimension();
		for(int i = 0; i < panel5.getComponentCount(); i++) {
			Rectangle bounds = panel5.getComponent(i).getBounds();
			preferredSize3.width = Math.max(bounds.x + bounds.width, preferredSize3.width);
			preferredSize3.height = Math.max(bounds.y + bounds.height, preferredSize3.height);
		}
		Insets insets3 = panel5.getInsets();
		preferredSize3.width += insets3.right;
		preferredSize3.height += insets3.bottom;
		panel5.setMinimumSize(preferredSize3);
		panel5.setPreferredSize(preferredSize3);
		panel3.add(panel5);
		panel5.setBounds(303, 15, 114, 70);
		
		// ======== pnlDatas2 ========
		pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00E3o", TitledBorder.LEADING, TitledBorder.TOP));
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
		
		// Compute preferred size
		Dimension preferredSize4 = new Dimension();
		for(int i = 0; i < pnlDatas2.getComponentCount(); i++) {
			Rectangle bounds = pnlDatas2.getComponent(i).getBounds();
			preferredSize4.width = Math.max(bounds.x + bounds.width, preferredSize4.width);
			preferredSize4.height = Math.max(bounds.y + bounds.height, preferredSize4.height);
		}
		Insets insets4 = pnlDatas2.getInsets();
		preferredSize4.width += insets4.right;
		preferredSize4.height += insets4.bottom;
		pnlDatas2.setMinimumSize(preferredSize4);
		pnlDatas2.setPreferredSize(preferredSize4);
		panel3.add(pnlDatas2);
		// The first row of panel3 is tiled left to right: type, number, emission and then
		// entry/exit, each 70 high starting at y 15.
		pnlDatas2.setBounds(416, 15, 145, 70);
		
		// ======== pnlDatas ========
		pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00EDda", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDatas.setLayout(null);
		
		// ---- lblDa02DtVctoIni ----
		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
		
		// ---- txtDtESIni ----
		pnlDatas.add(txtDtESIni);
		// Only the entry/exit start field is left without a text default.
		txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);
		
		// ---- lblDa02DtVctoFim ----
		lblDa02DtVctoFim.setText("Final");
		pnlDatas.add(lblDa02DtVctoFim);
		lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));
		
		// ---- txtDtESFin ----
		txtDtESFin.setText("31/12/2099");
		pnlDatas.add(txtDtESFin);
		txtDtESFin.setBounds(37, 42, 100, txtDtESFin.getPreferredSize().height);
		
		// Compute preferred size
		Dimension preferredSize5 = new Dimension();
		for(int i = 0; i < pnlDatas.getComponentCount(); i++) {
			Rectangle bounds = pnlDatas.getComponent(i).getBounds();
			preferredSize5.width = Math.max(bounds.x + bounds.width, preferredSize5.width);
			preferredSize5.height = Math.max(bounds.y + bounds.height, preferredSize5.height);
		}
		Insets insets5 = pnlDatas.getInsets();
		preferredSize5.width += insets5.right;
		preferredSize5.height += insets5.bottom;
		pnlDatas.setMinimumSize(preferredSize5);
		pnlDatas.setPreferredSize(preferredSize5);
		panel3.add(pnlDatas);
		pnlDatas.setBounds(560, 15, 144, 70);
		
		// ======== pnlParametroCalculo ========
		pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00E2metro de C\u00E1lculo", TitledBorder.LEADING, TitledBorder.TOP));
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
		lblAb18descrInicial.setBounds(103, 19, 387, 20);
		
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
		lblAb18descrFinal.setBounds(103, 44, 387, 20);
		pnlParametroCalculo.add(btlAb18);
		btlAb18.setBounds(503, 25, 38, 31);
		
		// Compute preferred size
		Dimension preferredSize6 = new Dimension();
		for(int i = 0; i < pnlParametroCalculo.getComponentCount(); i++) {
			Rectangle bounds = pnlParametroCalculo.getComponent(i).getBounds();
			preferredSize6.width = Math.max(bounds.x + bounds.width, preferredSize6.width);
			preferredSize6.height = Math.max(bounds.y + bounds.height, preferredSize6.height);
		}
		Insets insets6 = pnlParametroCalculo.getInsets();
		preferredSize6.width += insets6.right;
		preferredSize6.height += insets6.bottom;
		pnlParametroCalculo.setMinimumSize(preferredSize6);
		pnlParametroCalculo.setPreferredSize(preferredSize6);
		panel3.add(pnlParametroCalculo);
		// Second row of panel3, starting at y 85 where the first row (15 + 70) ends.
		pnlParametroCalculo.setBounds(6, 85, 555, 74);
		
		// ======== panel7 ========
		panel7.setBorder(new TitledBorder("UF"));
		panel7.setLayout(null);
		
		// ---- label10 ----
		label10.setText("Inicial");
		panel7.add(label10);
		label10.setBounds(10, 24, 27, 14);
		
		// ---- label11 ----
		label11.setText("Final");
		panel7.add(label11);
		label11.setBounds(10, 49, 22, 14);
		
		// ---- nvgAa60F ----
		nvgAa60F.setMaxLength(2);
		panel7.add(nvgAa60F);
		nvgAa60F.setBounds(40, 43, 46, 20);
		
		// ---- nvgAa60I ----
		nvgAa60I.setMaxLength(2);
		panel7.add(nvgAa60I);
		nvgAa60I.setBounds(40, 18, 46, 20);
		panel7.add(btlAa60);
		btlAa60.setBounds(93, 25, 38, 31);
		
		// Compute preferred size
		Dimension preferredSize7 = new Dimension();
		for(int i = 0; i < panel7.getComponentCount(); i++) {
			Rectangle bounds = panel7.getComponent(i).getBounds();
			preferredSize7.width = Math.max(bounds.x + bounds.width, preferredSize7.width);
			preferredSize7.height = Math.max(bounds.y + bounds.height, preferredSize7.height);
		}
		Insets insets7 = panel7.getInsets();
		preferredSize7.width += insets7.right;
		preferredSize7.height += insets7.bottom;
		panel7.setMinimumSize(preferredSize7);
		panel7.setPreferredSize(preferredSize7);
		panel3.add(panel7);
		// The UF panel shares the second row at x 560, lined up under pnlDatas.
		panel7.setBounds(560, 85, 144, 74);
		
		// Compute preferred size
		Dimension preferredSize8 = new Dimension();
		// Must run after all five child panels have been added to panel3; computed earlier, it
		// would miss some of them.
		for(int i = 0; i < panel3.getComponentCount(); i++) {
			Rectangle bounds = panel3.getComponent(i).getBounds();
			preferredSize8.width = Math.max(bounds.x + bounds.width, preferredSize8.width);
			preferredSize8.height = Math.max(bounds.y + bounds.height, preferredSize8.height);
		}
		Insets insets8 = panel3.getInsets();
		preferredSize8.width += insets8.right;
		preferredSize8.height += insets8.bottom;
		panel3.setMinimumSize(preferredSize8);
		panel3.setPreferredSize(preferredSize8);
		contentPane.add(panel3);
		// panel3 ends at y 244, which is where panel2 begins.
		panel3.setBounds(2, 80, 709, 164);
		
		// ======== panel6 ========
		panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00EDodo", TitledBorder.LEADING, TitledBorder.TOP));
		panel6.setLayout(null);
		
		// ---- rdoDtEmis ----
		rdoDtEmis.setText("Emiss\u00E3o");
		// Emission is the starting choice, and setSelectDefault is set on it as well.
		rdoDtEmis.setSelected(true);
		rdoDtEmis.setSelectDefault(true);
		panel6.add(rdoDtEmis);
		rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), rdoDtEmis.getPreferredSize()));
		
		// ---- rdoDtES ----
		rdoDtES.setText("Entrada/Sa\u00EDda");
		panel6.add(rdoDtES);
		rdoDtES.setBounds(new Rectangle(new Point(8, 46), rdoDtES.getPreferredSize()));
		
		// Compute preferred size
		Dimension preferredSize9 = new Dimension();
		for(int i = 0; i < panel6.getComponentCount(); i++) {
			Rectangle bounds = panel6.getComponent(i).getBounds();
			preferredSize9.width = Math.max(bounds.x + bounds.width, preferredSize9.width);
			preferredSize9.height = Math.max(bounds.y + bounds.height, preferredSize9.height);
		}
		Insets insets9 = panel6.getInsets();
		preferredSize9.width += insets9.right;
		preferredSize9.height += insets9.bottom;
		panel6.setMinimumSize(preferredSize9);
		panel6.setPreferredSize(preferredSize9);
		contentPane.add(panel6);
		panel6.setBounds(601, 2, 110, 76);
		
		// ======== panel2 ========
		panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
		panel2.setLayout(null);
		
		// ---- label6 ----
		label6.setText("Inicial");
		panel2.add(label6);
		label6.setBounds(5, 38, 27, 14);
		
		// ---- nvgAb50codigoInicial ----
		nvgAb50codigoInicial.setMaxLength(15);
		panel2.add(nvgAb50codigoInicial);
		nvgAb50codigoInicial.setBounds(36, 32, 136, 20);
		
		// ---- label7 ----
		label7.setText("Final");
		panel2.add(label7);
		label7.setBounds(5, 61, 22, 14);
		
		// ---- nvgAb50codigoFinal ----
		nvgAb50codigoFinal.setMaxLength(15);
		panel2.add(nvgAb50codigoFinal);
		nvgAb50codigoFinal.setBounds(36, 55, 136, 20);
		
		// ---- lblAb50naFinal ----
		lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naFinal);
		lblAb50naFinal.setBounds(176, 55, 489, 20);
		
		// ---- lblAb50naInicial ----
		lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel2.add(lblAb50naInicial);
		lblAb50naInicial.setBounds(176, 32, 489, 20);
		panel2.add(btlAb50);
		btlAb50.setBounds(669, 41, 32, 27);
		
		// ---- pnlChkMps ----
		panel2.add(pnlChkMps);
		// pnlChkMps takes the top strip of panel2, above the code fields that start at y 32.
		pnlChkMps.setBounds(37, 9, 188, 23);
		
		// Compute preferred size
		Dimension preferredSize10 = new Dimension();
		for(int i = 0; i < panel2.getComponentCount(); i++) {
			Rectangle bounds = panel2.getComponent(i).getBounds();
			preferredSize10.width = Math.max(bounds.x + bounds.width, preferredSize10.width);
			preferredSize10.height = Math.max(bounds.y + bounds.height, preferredSize10.height);
		}
		Insets insets10 = panel2.getInsets();
		preferredSize10.width += insets10.right;
		preferredSize10.height += insets10.bottom;
		panel2.setMinimumSize(preferredSize10);
		panel2.setPreferredSize(preferredSize10);
		contentPane.add(panel2);
		panel2.setBounds(2, 244, 709, 82);
		
		// ======== pnlCriteriosSelecao ========
		pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00E9rios de Sele\u00E7\u00E3o - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
		pnlCriteriosSelecao.setLayout(null);
		pnlCriteriosSelecao.add(pnlCriterioEnt);
		pnlCriterioEnt.setBounds(5, 15, 343, 128);
		
		// Compute preferred size
		Dimension preferredSize11 = new Dimension();
		for(int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++) {
			Rectangle bounds = pnlCriteriosSelecao.getComponent(i).getBounds();
			preferredSize11.width = Math.max(bounds.x + bounds.width, preferredSize11.width);
			preferredSize11.height = Math.max(bounds.y + bounds.height, preferredSize11.height);
		}
		Insets insets11 = pnlCriteriosSelecao.getInsets();
		preferredSize11.width += insets11.right;
		preferredSize11.height += insets11.bottom;
		pnlCriteriosSelecao.setMinimumSize(preferredSize11);
		pnlCriteriosSelecao.setPreferredSize(preferredSize11);
		contentPane.add(pnlCriteriosSelecao);
		// The two criteria panels sit side by side at the bottom, at y 462, just below panel4,
		// which spans y 370 to 462.
		pnlCriteriosSelecao.setBounds(2, 462, 353, 148);
		
		// ======== panel4 ========
		panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00F3rio", TitledBorder.LEADING, TitledBorder.TOP));
		panel4.setLayout(null);
		
		// ---- panelColunaCalculada1 ----
		panel4.add(panelColunaCalculada1);
		panelColunaCalculada1.setBounds(7, 15, 340, 21);
		
		// ---- panelColunaCalculada2 ----
		panel4.add(panelColunaCalculada2);
		panelColunaCalculada2.setBounds(7, 39, 340, 21);
		
		// ---- panelColunaCalculada3 ----
		panel4.add(panelColunaCalculada3);
		panelColunaCalculada3.setBounds(7, 63, 340, 21);
		
		// ---- panelColunaCalculada4 ----
		panel4.add(panelColunaCalculada4);
		panelColunaCalculada4.setBounds(361, 15, 340, 21);
		
		// ---- panelColunaCalculada5 ----
		panel4.add(panelColunaCalculada5);
		panelColunaCalculada5.setBounds(361, 39, 340, 21);
		
		// ---- panelColunaCalculada6 ----
		panel4.add(panelColunaCalculada6);
		panelColunaCalculada6.setBounds(361, 63, 340, 21);
		
		// Compute preferred size
		Dimension preferredSize12 = new Dimension();
		for(int i = 0; i < panel4.getComponentCount(); i++) {
			Rectangle bounds = panel4.getComponent(i).getBounds();
			preferredSize12.width = Math.max(bounds.x + bounds.width, preferredSize12.width);
			preferredSize12.height = Math.max(bounds.y + bounds.height, preferredSize12.height);
		}
		Insets insets12 = panel4.getInsets();
		preferredSize12.width += insets12.right;
		preferredSize12.height += insets12.bottom;
		panel4.setMinimumSize(preferredSize12);
		panel4.setPreferredSize(preferredSize12);
		contentPane.add(panel4);
		panel4.setBounds(2, 370, 709, 92);
		
		// ======== pnlCriteriosSelecao2 ========
		pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Crit\u00E9rios de Sele\u00E7\u00E3o - Itens", TitledBorder.LEADING, TitledBorder.TOP));
		pnlCriteriosSelecao2.setLayout(null);
		pnlCriteriosSelecao2.add(pnlCriterioItem);
		pnlCriterioItem.setBounds(5, 15, 343, 128);
		
		// Compute preferred size
		Dimension preferredSize13 = new Dimension();
		for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
			Rectangle bounds = pnlCriteriosSelecao2.getComponent(i).getBounds();
			preferredSize13.width = Math.max(bounds.x + bounds.width, preferredSize13.width);
			preferredSize13.height = Math.max(bounds.y + bounds.height, preferredSize13.height);
		}
		Insets insets13 = pnlCriteriosSelecao2.getInsets();
		preferredSize13.width += insets13.right;
		preferredSize13.height += insets13.bottom;
		pnlCriteriosSelecao2.setMinimumSize(preferredSize13);
		pnlCriteriosSelecao2.setPreferredSize(preferredSize13);
		contentPane.add(pnlCriteriosSelecao2);
		pnlCriteriosSelecao2.setBounds(358, 462, 353, 148);
		
		// ---- chkConsideraTotalizacaoEmGraus ----
		chkConsideraTotalizacaoEmGraus.setText("Considera Totaliza\u00E7\u00E3o em Graus");
		// Both checking and unchecking rebuild the ordering options and reset the grade boxes.
		chkConsideraTotalizacaoEmGraus.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				chkConsideraTotalizacaoEmGrausItemStateChanged(e);
			}
		});
		contentPane.add(chkConsideraTotalizacaoEmGraus);
		// At y 324 the checkbox overlaps the top edge of pnlTotalizacao at y 332, whose border
		// title is empty, so the checkbox sits where that title would be.
		chkConsideraTotalizacaoEmGraus.setBounds(15, 324, 175, chkConsideraTotalizacaoEmGraus.getPreferredSize().height);
		
		// ======== pnlTotalizacao ========
		pnlTotalizacao.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP));
		pnlTotalizacao.setLayout(null);
		
		// ---- chkGrau1 ----
		chkGrau1.setText("Grau 1");
		pnlTotalizacao.add(chkGrau1);
		chkGrau1.setBounds(new Rectangle(new Point(11, 11), chkGrau1.getPreferredSize()));
		
		// ---- chkGrau2 ----
		chkGrau2.setText("Grau 2");
		pnlTotalizacao.add(chkGrau2);
		chkGrau2.setBounds(70, 11, 52, 18);
		
		// ---- chkGrau3 ----
		chkGrau3.setText("Grau 3");
		pnlTotalizacao.add(chkGrau3);
		chkGrau3.setBounds(131, 11, 51, 18);
		
		// ---- chkGrau4 ----
		chkGrau4.setText("Grau 4");
		pnlTotalizacao.add(chkGrau4);
		chkGrau4.setBounds(191, 11, 54, 18);
		
		// ---- chkGrau5 ----
		chkGrau5.setText("Grau 5");
		pnlTotalizacao.add(chkGrau5);
		chkGrau5.setBounds(254, 11, 55, 18);
		
		// ---- chkGrau6 ----
		chkGrau6.setText("Grau 6");
		pnlTotalizacao.add(chkGrau6);
		chkGrau6.setBounds(new Rectangle(new Point(318, 11), chkGrau6.getPreferredSize()));
		
		// Compute preferred size
		Dimension preferredSize14 = new Dimension();
		for(int i = 0; i < pnlTotalizacao.getComponentCount(); i++) {
			Rectangle bounds = pnlTotalizacao.getComponent(i).getBounds();
			preferredSize14.width = Math.max(bounds.x + bounds.width, preferredSize14.width);
			preferredSize14.height = Math.max(bounds.y + bounds.height, preferredSize14.height);
		}
		Insets insets14 = pnlTotalizacao.getInsets();
		preferredSize14.width += insets14.right;
		preferredSize14.height += insets14.bottom;
		pnlTotalizacao.setMinimumSize(preferredSize14);
		pnlTotalizacao.setPreferredSize(preferredSize14);
		contentPane.add(pnlTotalizacao);
		pnlTotalizacao.setBounds(4, 332, 382, 33);
		
		// ---- label1 ----
		label1.setText("Ordena\u00E7\u00E3o");
		contentPane.add(label1);
		label1.setBounds(395, 329, 75, label1.getPreferredSize().height);
		
		// ---- cmbOrdem ----
		contentPane.add(cmbOrdem);
		cmbOrdem.setBounds(395, 343, 185, cmbOrdem.getPreferredSize().height);
		
		// Compute preferred size
		Dimension preferredSize15 = new Dimension();
		// The same edge computation is applied to the whole content pane. panel3 and panel6 both
		// end at x 711 and the criteria panels end at y 610, so the preferred size is 711 by 610
		// plus insets.
		for(int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize15.width = Math.max(bounds.x + bounds.width, preferredSize15.width);
			preferredSize15.height = Math.max(bounds.y + bounds.height, preferredSize15.height);
		}
		Insets insets15 = contentPane.getInsets();
		preferredSize15.width += insets15.right;
		preferredSize15.height += insets15.bottom;
		contentPane.setMinimumSize(preferredSize15);
		contentPane.setPreferredSize(preferredSize15);
		// pack sizes the dialog from the preferred size just set, so it must come after that step.
		// Centering on the owner uses the packed size.
		pack();
		setLocationRelativeTo(getOwner());

		// defini button group para os radioButtons
		ButtonGroup group = new ButtonGroup();

		// The group makes the two radios mutually exclusive. Without it both could be selected,
		// and executaImprimir would only look at rdoDtEmis.
		group.add(rdoDtEmis);
		group.add(rdoDtES);
		
		// The criteria panels below call ab03Dao during this method, so these lookups must come
		// before them; windowLoad and executaImprimir use the others.
		aa131Dao = RootDAO.factory.getAa131DAO();
		ab03Dao = RootDAO.factory.getAb03DAO();
		ab01bo = ProcessoMultitec.factory.getAb01BO();
		srfBo = ProcessoMultitec.factory.getSRFBO();
		
		//Defino datas padrões
		txtDtEmisIni.setExibeDefault(true);
		txtDtEmisFim.setExibeDefault(true);
		txtDtESFin.setExibeDefault(true);
		
		//Tipo de Documento
		controleAb15Ini = new ControleDeNavegacao(Ab15.class);
		controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
		controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

		controleAb15Fin = new ControleDeNavegacao(Ab15.class);
		controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
		controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
		
		// Column specs are "field;heading" strings. Both controls of the range are passed, so a
		// single list button serves both ends.
		btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

		//Parametros de calculo
		controleAb18Ini = new ControleDeNavegacao(Ab18.class);
		controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
		controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

		controleAb18Fin = new ControleDeNavegacao(Ab18.class);
		controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
		controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
		
		btlAb18.configurarButtonList(this, "Par\u00E2metros de C\u00E1lculo", new String[] { "ab18codigo;C\u00f3digo", "ab18descr;Descri\u00E7\u00E3o" }, controleAb18Ini, controleAb18Fin);
		
		//Entidades
		controleAb80Ini = new ControleDeNavegacao(Ab80.class);
		controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
		controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
		
		controleAb80Fin = new ControleDeNavegacao(Ab80.class);
		controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
		controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
		
		btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;C\u00f3digo", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);
		
		//Estados (UF)
		controleAa60Ini = new ControleDeNavegacao(Aa60.class);
		// The UF controls bind only the code, because the UF panel has no description labels.
		controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");
		
		controleAa60Fin = new ControleDeNavegacao(Aa60.class);
		controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");
		
		btlAa60.configurarButtonList(this, "UF", new String[] { "aa60uf;UF" }, controleAa60Ini, controleAa60Fin);
		
		//Itens, com a descricao vinda de Aa50
		controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		// The same MPS controllers are added to both item controls, so both ends follow the
		// material/product/service panel.
		controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
		controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
		
		controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
		controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
		controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
		controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
		
		btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;C\u00f3digo", "aa50na;Descri\u00E7\u00E3o" }, controleAb50Ini, controleAb50Fin);
		
		// Each of the three MPS checkboxes re-runs inicialFinal on the item controls when clicked,
		// and that includes the programmatic click made in windowLoad.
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
		
		//Definindo os layout para os criterios de entidades
		pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
		
		//Definindo os layout para os criterios de itens
		pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
		
		// Gives the checkbox the titled-border title color so that it reads as the heading of
		// pnlTotalizacao.
		chkConsideraTotalizacaoEmGraus.setForeground(UIManager.getColor("TitledBorder.titleColor"));
		
		// Focus starts on the operation combo, the first entry of the tab order below.
		super.setComponenteFocoInicial(cmbEa01oper);
		
		// Tab order follows this list. Each value-column panel contributes three inner components:
		// totalize, net and field combo.
		super.setFocusOrder(
				cmbEa01oper,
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
				nvgAa60I,
				nvgAa60F,
				nvgAb50codigoInicial,
				nvgAb50codigoFinal,
				chkConsideraTotalizacaoEmGraus,
				chkGrau1,
				chkGrau2,
				chkGrau3,
				chkGrau4,
				chkGrau5,
				chkGrau6,
				cmbOrdem,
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
	 * Quando a window e carregada entra aqui
	 */
	@Override
	protected void windowLoad() {
		// Clicks the first enabled item type, in the order material, product, service, so that one
		// type starts selected; doClick also fires the listener added in initComponents. If none
		// is enabled, nothing is selected and preImprimir will refuse to print.
		if(pnlChkMps.getChkMaterial().isEnabled())
			pnlChkMps.getChkMaterial().doClick();
		else if(pnlChkMps.getChkProduto().isEnabled())
			pnlChkMps.getChkProduto().doClick();
		else if(pnlChkMps.getChkServico().isEnabled())
			pnlChkMps.getChkServico().doClick();
		
		// Runs after the MPS click, so the item controls are reset with the chosen item type
		// already in place.
		ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
		ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
		ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
		ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
		ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
		
		// The combos are filled only here, so OPER, TIPO_OPER and the operation numbers depend on
		// windowLoad having run before any print.
		cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
		cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
		// Added after the legend items, so "99-Todas" is the last option in the type combo.
		cmbEa01tipooper.addItem("99-Todas");
		
		//Carrego todos os campos ab01 disponiveis
		super.setMensagem("Carregando nomes dos valores");
		// The same map instance is passed to all six panels, each time with 0 as the second
		// argument.
		mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
		panelColunaCalculada1.configurar(mapNomeByCpo, 0);
		panelColunaCalculada2.configurar(mapNomeByCpo, 0);
		panelColunaCalculada3.configurar(mapNomeByCpo, 0);
		panelColunaCalculada4.configurar(mapNomeByCpo, 0);
		panelColunaCalculada5.configurar(mapNomeByCpo, 0);
		panelColunaCalculada6.configurar(mapNomeByCpo, 0);
		
		//Exibo as opcoes de ordenacao do relatorio
		exibirOpcoesOrdenacao();
	}
	
	/**
	 * Returning false stops the print after showing a message. A null or empty selection is
	 * rejected; a single type passes; two or more types pass only without grades. For example,
	 * material plus service with grades checked gives a length of 2 and is rejected.
	 */
	@Override
	protected boolean preImprimir() {
		//Exige ao menos um tipo de item selecionado; com a totalizacao por grau marcada,
		//apenas um entre material, produto e servico pode estar selecionado
		Integer []vMps = pnlChkMps.getSelectedMPS();
		
		if(vMps != null && vMps.length != 0) {
			if(chkConsideraTotalizacaoEmGraus.isSelected() && vMps.length > 1) {
				Mensagem.exibirMensagem("Para utilizar a totaliza\u00E7\u00E3o por graus \u00E9 necess\u00E1rio selecionar apenas\n" +
						"material ou produto ou servi\u00E7o.");
				
				return false;
			}
			else
				return true;
		}
		
		// Reached for both a null and an empty selection.
		Mensagem.exibirMensagem("Necess\u00E1rio selecionar material e/ou produto e/ou servi\u00E7o.");
		
		return false;
	}
	
	@Override
	protected void executaImprimir() throws Exception {
		// Named columns "valor1" to "valor6" over "ea011". They are final because the anonymous
		// thread body below reads them.
		final ColunaCalculadaRelatorio vv1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
		final ColunaCalculadaRelatorio vv2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
		final ColunaCalculadaRelatorio vv3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
		final ColunaCalculadaRelatorio vv4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
		final ColunaCalculadaRelatorio vv5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
		final ColunaCalculadaRelatorio vv6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");
		
		// Every parameter is added before the thread starts, because the query receives
		// getParametros() from inside that thread.
		super.addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getValorString());
		
		// The column names are upper-cased into NOME_VLR_1 to NOME_VLR_6. getNome must not return
		// null here, or toUpperCase throws.
		super.addParametro("NOME_VLR_1", vv1.getNome().toUpperCase());
		super.addParametro("NOME_VLR_2", vv2.getNome().toUpperCase());
		super.addParametro("NOME_VLR_3", vv3.getNome().toUpperCase());
		super.addParametro("NOME_VLR_4", vv4.getNome().toUpperCase());
		super.addParametro("NOME_VLR_5", vv5.getNome().toUpperCase());
		super.addParametro("NOME_VLR_6", vv6.getNome().toUpperCase());
		
		// One totalize flag per column, in the same order as the names.
		super.addParametro("TOTALIZAR1", vv1.isTotalizar());
		super.addParametro("TOTALIZAR2", vv2.isTotalizar());
		super.addParametro("TOTALIZAR3", vv3.isTotalizar());
		super.addParametro("TOTALIZAR4", vv4.isTotalizar());
		super.addParametro("TOTALIZAR5", vv5.isTotalizar());
		super.addParametro("TOTALIZAR6", vv6.isTotalizar());
		
		// TOTALIZAR_GRAU repeats the checkbox state that is also passed directly to the query.
		super.addParametro("TOTALIZAR_GRAU", chkConsideraTotalizacaoEmGraus.isSelected());
		
		// Both combos need a selected item, which they only have once windowLoad has filled them;
		// otherwise toString is called on null and throws.
		super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
		super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
		
		// The PERIODO text quotes only the range chosen by the radio, in the form "Período: start
		// à end".
		if (rdoDtEmis.isSelected())
			super.addParametro("PERIODO", "Per\u00edodo: " + txtDtEmisIni.getText() + " \u00E0 " + txtDtEmisFim.getText());
		else
			super.addParametro("PERIODO", "Per\u00edodo: " + txtDtESIni.getText() + " \u00E0 " + txtDtESFin.getText());
		
		// The query runs in execucao; iniciaExecucao starts it, and this method returns without
		// waiting for the result.
		new MultitecSwingThread("Aguarde...", true){
			public boolean execucao() throws Exception, ThreadCanceladaException {
				// A fresh SRF8003BO is fetched for each print run and given this thread's control
				// object before any query.
				SRF8003BO srf8003BO = ProcessoMultitec.factory.getSRF8003BO();
				srf8003BO.setControleThread(getControleThread());

				// A second set of the same six columns with a null name, passed after the named
				// set.
				ColunaCalculadaRelatorio vv1m = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vv2m = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vv3m = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vv4m = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vv5m = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
				ColunaCalculadaRelatorio vv6m = panelColunaCalculada6.getColunaRelatorio(null, "ea011");
				
				int oper 		= cmbEa01oper.getStartNumber(1);
				// getStartNumber(2) is tried first; when it returns null, the one-digit number
				// from getStartNumber(1) is used instead.
				int tipoOper 	= cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);
				
				Integer []vMps 	= pnlChkMps.getSelectedMPS();
				
				// Rechecks the grade rule with an information message and returns false, so
				// getDadosRelatorio is not called. vMps.length assumes a non-null selection, which
				// preImprimir requires.
				if(chkConsideraTotalizacaoEmGraus.isSelected() && vMps.length > 1) {
					Mensagem.exibirMensagem("A totaliza\u00E7\u00E3o em graus s\u00F3 permite a sele\u00E7\u00E3o de um tipo de item: material ou produto ou servi\u00E7o."
							, TipoMensagem.INFORMATION);
					
					return false;
				}

				// Ranges arrive as where fragments from the ButtonLists and criteria panels.
				// Document numbers and emission dates arrive as raw values, and the entry/exit
				// range as a clause built by srfBo.getWhereDataES. Then come both column sets, the
				// net flags, the MPS selection, the grade flags, the ordering number and
				// getParametros(); the result is kept in print.
				print = srf8003BO.getDadosRelatorio(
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
						btlAa60.getWhereInicialFinal(),
						vv1.getColuna(),
						vv2.getColuna(), 
						vv3.getColuna(),
						vv4.getColuna(), 
						vv5.getColuna(),
						vv6.getColuna(),
						vv1m.getColuna(), 
						vv2m.getColuna(),
						vv3m.getColuna(), 
						vv4m.getColuna(),
						vv5m.getColuna(),
						vv6m.getColuna(),
						vv1.isLiquido(),
						vv2.isLiquido(),
						vv3.isLiquido(),
						vv4.isLiquido(),
						vv5.isLiquido(),
						vv6.isLiquido(),
						pnlChkMps.getSelectedMPS(), 
						btlAb50.getWhereInicialFinal(), 
						pnlCriterioEnt.getSqlWhereEntidade("AND", "ab80"),
						pnlCriterioItem.getSqlWhereItem("AND"),
						chkConsideraTotalizacaoEmGraus.isSelected(),
						chkGrau1.isSelected(),
						chkGrau2.isSelected(),
						chkGrau3.isSelected(),
						chkGrau4.isSelected(),
						chkGrau5.isSelected(),
						chkGrau6.isSelected(),
						cmbOrdem.getStartNumber(1),
						getParametros()
				);
				
				// Reached only after print has been assigned.
				return true;
			}
		}.iniciaExecucao();
	}
	
	/**
	 * Trata a mudanca de estado do checkbox de totalizacao em graus
	 */
	private void chkConsideraTotalizacaoEmGrausItemStateChanged(ItemEvent e) {
		// The event itself is ignored; exibirOpcoesOrdenacao reads the current checkbox state
		// instead.
		exibirOpcoesOrdenacao();
	}
	
	/**
	 * Dependendo se o checkbox de totalizacao em graus estiver marcado ou nao vamos exibir as opcoes de ordenacao
	 */
	private void exibirOpcoesOrdenacao() {
		try {
			// hasLink is simply the state of the totalization checkbox.
			boolean hasLink = chkConsideraTotalizacaoEmGraus.isSelected();
			
			// All six grade boxes take that state. Checking sets every grade and unchecking clears
			// every grade, discarding any individual choice.
			chkGrau1.setSelected(hasLink);
			chkGrau2.setSelected(hasLink);
			chkGrau3.setSelected(hasLink);
			chkGrau4.setSelected(hasLink);
			chkGrau5.setSelected(hasLink);
			chkGrau6.setSelected(hasLink);
			
			// Cleared first so the new option list replaces the old one instead of adding to it.
			cmbOrdem.removeAllItems();
			
			// The ordering number changes meaning with the mode. With grades, "1" is Valor 1
			// descending and "7" is Descrição; without grades only "0-Item" and "1-Descrição"
			// exist, so 1 means description.
			if(hasLink) {
				cmbOrdem.addItens(new Object[] {"0-Item",
						"1-Valor 1 - Decrescente",
						"2-Valor 2 - Decrescente",
						"3-Valor 3 - Decrescente",
						"4-Valor 4 - Decrescente",
						"5-Valor 5 - Decrescente",
						"6-Valor 6 - Decrescente",
						"7-Descri\u00E7\u00E3o"
				});
			}
			else {
				cmbOrdem.addItens(new Object[] {"0-Item",
						"1-Descri\u00E7\u00E3o"
				});
			}
		}
		catch (Exception e) {
			// Any failure is shown through TelaErro instead of being thrown out of the item
			// listener.
			TelaErro.trataErro(e, "Erro ao clicar em considerar totaliza\u00E7\u00E3o em graus.");
		}
	}
	
	/**
	 * @return the chkConsideraTotalizacaoEmGraus
	 */
	public CheckBox getChkConsideraTotalizacaoEmGraus() {
		// Exposes the live checkbox. Changing its state from code fires the listener and resets
		// the grade boxes and the ordering combo.
		return chkConsideraTotalizacaoEmGraus;
	}

	/**
	 * @return the pnlTotalizacao
	 */
	public Panel getPnlTotalizacao() {
		// Panel that holds the six grade checkboxes under the totalization heading.
		return pnlTotalizacao;
	}

	/**
	 * @return the chkGrau1
	 */
	public CheckBox getChkGrau1() {
		// Its state is overwritten by exibirOpcoesOrdenacao whenever the totalization checkbox
		// changes.
		return chkGrau1;
	}

	/**
	 * @return the chkGrau2
	 */
	public CheckBox getChkGrau2() {
		return chkGrau2;
	}

	/**
	 * @return the chkGrau3
	 */
	public CheckBox getChkGrau3() {
		return chkGrau3;
	}

	/**
	 * @return the chkGrau4
	 */
	public CheckBox getChkGrau4() {
		return chkGrau4;
	}

	/**
	 * @return the chkGrau5
	 */
	public CheckBox getChkGrau5() {
		return chkGrau5;
	}

	/**
	 * @return the aa131Dao
	 */
	public Aa131DAO getAa131Dao() {
		// Set near the end of initComponents and used in windowLoad to fill both operation combos.
		return aa131Dao;
	}

	/**
	 * @return the ab01bo
	 */
	public Ab01BO getAb01bo() {
		// Used once in windowLoad to build mapNomeByCpo.
		return ab01bo;
	}

	/**
	 * @return the btlAb15
	 */
	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	/**
	 * @return the cmbEa01oper
	 */
	public ComboBox getCmbEa01oper() {
		// Empty until windowLoad adds the "ea01oper" legend items.
		return cmbEa01oper;
	}

	/**
	 * @return the cmbEa01tipooper
	 */
	public ComboBox getCmbEa01tipooper() {
		// After windowLoad it ends with "99-Todas".
		return cmbEa01tipooper;
	}

	/**
	 * @return the controleAb80Fin
	 */
	public ControleDeNavegacao getControleAa80Fin() {
		// Returns controleAb80Fin, the same object that getControleAb80Fin returns.
		return controleAb80Fin;
	}

	/**
	 * @return the controleAb80Ini
	 */
	public ControleDeNavegacao getControleAa80Ini() {
		// Returns controleAb80Ini, the same object that getControleAb80Ini returns.
		return controleAb80Ini;
	}

	/**
	 * @return the controleAb15Fin
	 */
	public ControleDeNavegacao getControleAb15Fin() {
		// Bound to ab15codigo and ab15nome for the final document type.
		return controleAb15Fin;
	}

	/**
	 * @return the controleAb15Ini
	 */
	public ControleDeNavegacao getControleAb15Ini() {
		return controleAb15Ini;
	}

	/**
	 * @return the label2
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * @return the label3
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * @return the label4
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return the lblAa80naF
	 */
	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	/**
	 * @return the lblAa80naI
	 */
	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	/**
	 * @return the lblAb15DescrF
	 */
	public Label getLblAb15DescrF() {
		return lblAb15DescrF;
	}

	/**
	 * @return the lblAb15DescrI
	 */
	public Label getLblAb15DescrI() {
		return lblAb15DescrI;
	}

	/**
	 * @return the lblDa02DtVctoFim
	 */
	public Label getLblDa02DtVctoFim() {
		// Label of the entry/exit final date.
		return lblDa02DtVctoFim;
	}

	/**
	 * @return the lblDa02DtVctoFim2
	 */
	public Label getLblDa02DtVctoFim2() {
		// Label of the emission final date.
		return lblDa02DtVctoFim2;
	}

	/**
	 * @return the lblDa02DtVctoIni
	 */
	public Label getLblDa02DtVctoIni() {
		// Label of the entry/exit start date.
		return lblDa02DtVctoIni;
	}

	/**
	 * @return the btlAb50
	 */
	public ButtonList getBtlAb50() {
		// Its where fragment is the item range passed to the query.
		return btlAb50;
	}

	/**
	 * @return the btlAb80
	 */
	public ButtonList getBtlAb80() {
		// Its where fragment uses the ab80.ab80codigo and ab80.ab80id columns at print time.
		return btlAb80;
	}

	/**
	 * @return the controleAb50Fin
	 */
	public ControleDeNavegacao getControleAb50Fin() {
		// Its record query includes the Aa50 join and the company filter.
		return controleAb50Fin;
	}

	/**
	 * @return the controleAb50Ini
	 */
	public ControleDeNavegacao getControleAb50Ini() {
		return controleAb50Ini;
	}

	/**
	 * @return the controleAb80Fin
	 */
	public ControleDeNavegacao getControleAb80Fin() {
		// Same object as the one returned by getControleAa80Fin.
		return controleAb80Fin;
	}

	/**
	 * @return the controleAb80Ini
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		// Same object as the one returned by getControleAa80Ini.
		return controleAb80Ini;
	}

	/**
	 * @return the label6
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * @return the label7
	 */
	public Label getLabel7() {
		return label7;
	}

	/**
	 * @return the labelAb80codigoFin
	 */
	public Label getLabelAb80codigoFin() {
		return labelAb80codigoFin;
	}

	/**
	 * @return the labelAb80codigoIni
	 */
	public Label getLabelAb80codigoIni() {
		return labelAb80codigoIni;
	}

	/**
	 * @return the lblAb50naFinal
	 */
	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	/**
	 * @return the lblAb50naInicial
	 */
	public Label getLblAb50naInicial() {
		// Receives aa50na from the joined Aa50 record for the initial item.
		return lblAb50naInicial;
	}

	/**
	 * @return the nvgAb50codigoFinal
	 */
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	/**
	 * @return the nvgAb50codigoInicial
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		// Item code field, at most 15 characters.
		return nvgAb50codigoInicial;
	}

	/**
	 * @return the nvgAb80F
	 */
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	/**
	 * @return the nvgAb80I
	 */
	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * @return the pnlChkMps
	 */
	public PanelCheckMPS getPnlChkMps() {
		// Exposes the MPS selector whose selection preImprimir checks and the query receives.
		return pnlChkMps;
	}

	/**
	 * @return the pnlControleAb80
	 */
	public Panel getPnlControleAb80() {
		return pnlControleAb80;
	}

	/**
	 * @return the lblDa02DtVctoIni2
	 */
	public Label getLblDa02DtVctoIni2() {
		return lblDa02DtVctoIni2;
	}
	/**
	 * @return the mapNomeByCpo
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		// Null until windowLoad loads it; the same map backs all six column panels.
		return mapNomeByCpo;
	}
	/**
	 * @return the nvgAb80I
	 */
	public TextFieldNavegacao getNvgAa80I() {
		// Returns nvgAb80I, the same field that getNvgAb80I returns.
		return nvgAb80I;
	}
	/**
	 * @return the pnlCriteriosSelecao
	 */
	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}
	/**
	 * @return the pnlCriterioEnt
	 */
	public PanelCriterio getPnlCriterioEnt() {
		// Entity criteria configured from findToEntidade during construction.
		return pnlCriterioEnt;
	}
	/**
	 * @return the pnlCriteriosSelecao2
	 */
	public Panel getPnlCriteriosSelecao2() {
		return pnlCriteriosSelecao2;
	}
	/**
	 * @return the pnlCriterioItem
	 */
	public PanelCriterio getPnlCriterioItem() {
		// Item criteria configured from findToItem; getSqlWhereItem adds its clause with "AND".
		return pnlCriterioItem;
	}
	/**
	 * @return the ab03Dao
	 */
	public Ab03DAO getAb03Dao() {
		// Used during construction to configure both criteria panels.
		return ab03Dao;
	}
	/**
	 * @return the srfBo
	 */
	public SRFBO getSrfBo() {
		// Builds the entry/exit date clause in executaImprimir.
		return srfBo;
	}
	/**
	 * @return the nvgAb15F
	 */
	public TextFieldNavegacao getNvgAb15F() {
		return nvgAb15F;
	}
	/**
	 * @return the nvgAb15I
	 */
	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
	}
	/**
	 * @return the panel1
	 */
	public Panel getPanel1() {
		return panel1;
	}
	/**
	 * @return the panel3
	 */
	public Panel getPanel3() {
		return panel3;
	}
	/**
	 * @return the panel4
	 */
	public Panel getPanel4() {
		return panel4;
	}
	/**
	 * @return the panel5
	 */
	public Panel getPanel5() {
		return panel5;
	}
	/**
	 * @return the panel6
	 */
	public Panel getPanel6() {
		return panel6;
	}
	/**
	 * @return the panel9
	 */
	public Panel getPanel9() {
		return panel9;
	}
	/**
	 * @return the pnlDatas
	 */
	public Panel getPnlDatas() {
		return pnlDatas;
	}
	/**
	 * @return the pnlDatas2
	 */
	public Panel getPnlDatas2() {
		return pnlDatas2;
	}
	/**
	 * @return the rdoDtEmis
	 */
	public RadioButton getRdoDtEmis() {
		// Selected by default; it only affects the PERIODO text.
		return rdoDtEmis;
	}
	/**
	 * @return the rdoDtES
	 */
	public RadioButton getRdoDtES() {
		return rdoDtES;
	}
	/**
	 * @return the txtDtEmisFim
	 */
	public TextFieldData getTxtDtEmisFim() {
		// Defaults to 31/12/2099.
		return txtDtEmisFim;
	}
	/**
	 * @return the txtDtEmisIni
	 */
	public TextFieldData getTxtDtEmisIni() {
		// Defaults to 01/01/1900.
		return txtDtEmisIni;
	}
	/**
	 * @return the txtDtESFin
	 */
	public TextFieldData getTxtDtESFin() {
		// Defaults to 31/12/2099 and shows that default.
		return txtDtESFin;
	}
	/**
	 * @return the txtDtESIni
	 */
	public TextFieldData getTxtDtESIni() {
		// Has no default text.
		return txtDtESIni;
	}
	/**
	 * @return the txtNumDocFin
	 */
	public TextFieldInteger getTxtNumDocFin() {
		// Defaults to 999999999, the field maximum.
		return txtNumDocFin;
	}
	/**
	 * @return the txtNumDocIni
	 */
	public TextFieldInteger getTxtNumDocIni() {
		// Defaults to 0.
		return txtNumDocIni;
	}
	/**
	 * @return the panelColunaCalculada1
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
		// Read twice per print: once with the name "valor1" and once with a null name.
		return panelColunaCalculada1;
	}
	/**
	 * @return the panelColunaCalculada2
	 */
	public PanelColunaCalculada getPanelColunaCalculada2() {
		return panelColunaCalculada2;
	}
	/**
	 * @return the panelColunaCalculada3
	 */
	public PanelColunaCalculada getPanelColunaCalculada3() {
		return panelColunaCalculada3;
	}
	/**
	 * @return the pnlParametroCalculo
	 */
	public Panel getPnlParametroCalculo() {
		// Second-row panel of the documents area, holding the Ab18 range.
		return pnlParametroCalculo;
	}
	
	/**
	 * @return the label8
	 */
	public Label getLabel8() {
		return label8;
	}

	/**
	 * @return the nvgAb18Ini
	 */
	public TextFieldNavegacao getNvgAb18Ini() {
		return nvgAb18Ini;
	}

	/**
	 * @return the lblAb18descrInicial
	 */
	public Label getLblAb18descrInicial() {
		return lblAb18descrInicial;
	}

	/**
	 * @return the label9
	 */
	public Label getLabel9() {
		return label9;
	}

	/**
	 * @return the nvgAb18Fin
	 */
	public TextFieldNavegacao getNvgAb18Fin() {
		return nvgAb18Fin;
	}

	/**
	 * @return the lblAb18descrFinal
	 */
	public Label getLblAb18descrFinal() {
		return lblAb18descrFinal;
	}

	/**
	 * @return the btlAb18
	 */
	public ButtonList getBtlAb18() {
		// Lists Ab18 records for both calculation-parameter controls.
		return btlAb18;
	}

	/**
	 * @return the chkGrau6
	 */
	public CheckBox getChkGrau6() {
		// Like the other grade boxes, it is reset by exibirOpcoesOrdenacao.
		return chkGrau6;
	}

	/**
	 * @return the label1
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * @return the cmbOrdem
	 */
	public ComboBox getCmbOrdem() {
		// Its option list depends on the totalization checkbox: two options without grades, eight
		// with them.
		return cmbOrdem;
	}

	/**
	 * @return the controleAb18Ini
	 */
	public ControleDeNavegacao getControleAb18Ini() {
		return controleAb18Ini;
	}

	/**
	 * @return the controleAb18Fin
	 */
	public ControleDeNavegacao getControleAb18Fin() {
		return controleAb18Fin;
	}

	/**
	 * @return the panelColunaCalculada4
	 */
	public PanelColunaCalculada getPanelColunaCalculada4() {
		return panelColunaCalculada4;
	}

	/**
	 * @return the panelColunaCalculada5
	 */
	public PanelColunaCalculada getPanelColunaCalculada5() {
		return panelColunaCalculada5;
	}

	/**
	 * @return the panelColunaCalculada6
	 */
	public PanelColunaCalculada getPanelColunaCalculada6() {
		// Sixth value column, read as "valor6" for NOME_VLR_6 and TOTALIZAR6.
		return panelColunaCalculada6;
	}
}
