/*
 * Builds a freight-control report screen and turns the user's choices into one report query.
 * initComponents lays out absolutely positioned panels for operation, entities, carriers, document
 * type, number and date ranges, entity criteria and report options. It also gets DAOs and business
 * objects from the factories and wires the navigation controls for document types, entities and
 * carriers. windowLoad fills the operation and value-field combos and reads three configured field
 * numbers into fields. executaImprimir adds header parameters, then on a MultitecSwingThread runs
 * one of three report queries, picked by the mode radio buttons. It stores the result in the
 * inherited print field and reads the maps that only windowLoad assigns.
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
import sam.business.srf.SRF8507BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * Holds the widgets plus the DAO, business-object and field-number state shared by initComponents,
 * windowLoad and executaImprimir; every getter below returns the live field, so each returns null
 * (or 0 for the ints) until the method that assigns it has run.
 */
public class SRF8507 extends TelaRelatorio {
    /**
     * Assigned in initComponents; windowLoad reads the legend lists for the "ea01oper" and
     * "ea01tipooper" combos from it.
     */
    private Aa131DAO aa131Dao;
    /**
     * Assigned in initComponents; windowLoad asks it for three decimal settings by code with "CAS"
     * as the second key.
     */
    private Ab01DAO ab01Dao;
    /**
     * Assigned in initComponents; only used to fetch the list that configures pnlCriterio.
     */
    private Ab03DAO ab03Dao;
    /**
     * Used inside the print thread to turn each Entrada/Saída date pair into a where fragment.
     */
    private SRFBO srfBo;
    /**
     * Source of both field maps below; windowLoad calls it once per map.
     */
    private Ab01BO ab01bo;
    /**
     * Field number to display name, built in windowLoad; keys 0 to 129 that have a name become the
     * items of all three value combos, in ascending key order.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * Display name back to field number; executaImprimir looks up each value combo's selected name
     * here, and under the Map contract a name with no entry yields null, which is then passed on
     * to the report query.
     */
    private Map<String, Integer> mapCpoByNome;
    /**
     * Configured field number for the despacho value, read in windowLoad and truncated by intValue
     * (a stored 45.7 becomes 45); it only chooses the default item of cmbValorDespacho.
     */
    private int campoFrete;
    /**
     * Configured field number for the redespacho value; like campoFrete, it only sets the default
     * selection of cmbValorRedespacho.
     */
    private int campoFreteRed;
    /**
     * Configured field number for the document total; it sets the default selection of cmbValorDoc
     * when the map has that key.
     */
    private int campoTotalGeral;
    private Panel pnlCriteriosSelecao;
    /**
     * Entity criteria panel; initComponents configures it from ab03Dao, and each report query
     * receives its SQL fragment built with "AND" and alias "ab80".
     */
    private PanelCriterio pnlCriterio;
    private Panel panel6;
    /**
     * Paired with rdoDtES in one ButtonGroup; it only decides which date pair the PERIODO header
     * text shows, because every query receives both date ranges.
     */
    private RadioButton rdoDtEmis;
    private RadioButton rdoDtES;
    private Panel panel3;
    private Panel panel9;
    /**
     * Initial document-type code, limited to 5 characters; controleAb15Ini fills lblAb15DescrI
     * from the code typed here.
     */
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    /**
     * Attached to both Ab15 controls by configurarButtonList; its where fragment for the type
     * range is what reaches the report query.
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
     * Lower bound of the document number range, starting at 0 with an upper limit of 999999999.
     */
    private TextFieldInteger txtNumDocIni;
    /**
     * Upper bound of the document number range, starting at 999999999, the largest value the field
     * accepts.
     */
    private TextFieldInteger txtNumDocFin;
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Emission start date, prefilled with 01/01/1900; the Date value is passed directly to the
     * query in all three modes.
     */
    private TextFieldData txtDtEmisIni;
    private TextFieldData txtDtEmisFim;
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Entrada/Saída start date; it has no initial text, and its Date is combined with txtDtESFin
     * by srfBo.getWhereDataES.
     */
    private TextFieldData txtDtESIni;
    private Label lblDa02DtVctoFim;
    private TextFieldData txtDtESFin;
    private Panel panel1;
    /**
     * Operation combo filled from the "ea01oper" legends; the print thread reads getStartNumber(1)
     * from it, and the header uses its item text.
     */
    private ComboBox cmbEa01oper;
    /**
     * Operation-type combo filled from the "ea01tipooper" legends plus an appended "99-Todas"
     * item.
     */
    private ComboBox cmbEa01tipooper;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    /**
     * Initial entity code, limited to 10 characters, bound to Ab80 field ab80codigo with its short
     * name shown in lblAa80naI.
     */
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private Panel pnlControleAa81;
    private Label labelAa80codigoIni2;
    /**
     * Initial carrier code; its control restricts navigation to Ab80 rows with ab80trans = 1.
     */
    private TextFieldNavegacao nvgAb80TransI;
    private Label labelAa80codigoFin2;
    private TextFieldNavegacao nvgAb80TransF;
    /**
     * Carrier range list; the third report mode reads it twice, once for the despacho alias and
     * once for the redespacho alias.
     */
    private ButtonList btlAb80Trans;
    private Label lblAa80naTransI;
    private Label lblAa80naTransF;
    private Panel panel2;
    /**
     * Default of the three-way group; a selection maps to 0 for Despacho, 1 for Redespacho and 2
     * for Ambos when the query is called.
     */
    private RadioButton rdoAmbos;
    private RadioButton rdoRedespacho;
    private RadioButton rdoDespacho;
    private Panel panel4;
    /**
     * Default report mode; the three buttons of buttonGroup3 decide which of the three query
     * methods executaImprimir calls.
     */
    private RadioButton rdoListarFreteComDocumentoVinculado;
    private RadioButton rdoListarDocsCIFSemFreteVinculado;
    private RadioButton rdoListarDocumentoComFreteVinculado;
    private Label label1;
    private Label label6;
    private Label label7;
    /**
     * Starts selected; its boolean goes to each report query unchanged.
     */
    private CheckBox chkListarDocsValorDespRedespZerados;
    /**
     * Lists the value-field names; its selection becomes a field number through mapCpoByNome and
     * is passed as the document value field.
     */
    private ComboBox cmbValorDoc;
    private ComboBox cmbValorDespacho;
    private ComboBox cmbValorRedespacho;
    /**
     * Navigation control for the initial entity; windowLoad links it with controleAb80Fin through
     * ControleDeNavegacao.inicialFinal.
     */
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    /**
     * Anonymous subclass instance created in initComponents; it limits lookups to carrier
     * entities.
     */
    private ControleDeNavegacao controleAb80TransI;
    private ControleDeNavegacao controleAb80TransF;
    /**
     * Returns null until initComponents has run, as for the other DAO and business-object getters.
     */
    public Aa131DAO getAa131Dao() {
		return aa131Dao;
	}

	public SRFBO getSrfBo() {
		return srfBo;
	}

	public ButtonList getBtlAb15() {
		return btlAb15;
	}

	public ButtonList getBtlAb80() {
		return btlAb80;
	}

	public ButtonList getBtlAb80Trans() {
		return btlAb80Trans;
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

	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	public ControleDeNavegacao getControleAb80Ini() {
		return controleAb80Ini;
	}

	public ControleDeNavegacao getControleAb80TransF() {
		return controleAb80TransF;
	}

	public ControleDeNavegacao getControleAb80TransI() {
		return controleAb80TransI;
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

	public Label getLblAa80naTransF() {
		return lblAa80naTransF;
	}

	public Label getLblAa80naTransI() {
		return lblAa80naTransI;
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

	public TextFieldNavegacao getNvgAb15I() {
		return nvgAb15I;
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

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel3() {
		return panel3;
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

	public PanelCriterio getPnlCriterio() {
		return pnlCriterio;
	}

	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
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

	public RadioButton getRdoDespacho() {
		return rdoDespacho;
	}

	public RadioButton getRdoRedespacho() {
		return rdoRedespacho;
	}

	public Ab01DAO getAb01Dao() {
		return ab01Dao;
	}

	/**
	 * Returns 0 until windowLoad has read the setting; campoFreteRed and campoTotalGeral behave
	 * the same way.
	 */
	public int getCampoFrete() {
		return campoFrete;
	}

	public Ab03DAO getAb03Dao() {
		return ab03Dao;
	}

	public RadioButton getRdoAmbos() {
		return rdoAmbos;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel4() {
		return panel4;
	}

	public RadioButton getRdoListarFreteComDocumentoVinculado() {
		return rdoListarFreteComDocumentoVinculado;
	}

	public RadioButton getRdoListarDocsCIFSemFreteVinculado() {
		return rdoListarDocsCIFSemFreteVinculado;
	}

	public int getCampoFreteRed() {
		return campoFreteRed;
	}

	public int getCampoTotalGeral() {
		return campoTotalGeral;
	}

	public RadioButton getRdoListarDocumentoComFreteVinculado() {
		return rdoListarDocumentoComFreteVinculado;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public CheckBox getChkListarDocsValorDespRedespZerados() {
		return chkListarDocsValorDespRedespZerados;
	}

	public ComboBox getCmbValorDoc() {
		return cmbValorDoc;
	}

	public ComboBox getCmbValorDespacho() {
		return cmbValorDespacho;
	}

	public ComboBox getCmbValorRedespacho() {
		return cmbValorRedespacho;
	}

	public Ab01BO getAb01bo() {
		return ab01bo;
	}

	/**
	 * Returns the same map instance that windowLoad stored, not a copy, so callers that change it
	 * change the screen's state.
	 */
	public Map<Integer, String> getMapNomeByCpo() {
		return mapNomeByCpo;
	}

	public Map<String, Integer> getMapCpoByNome() {
		return mapCpoByNome;
	}

	/**
	 * Sets the window title before building the form, then puts the default report name into the
	 * inherited report-name field.
	 */
	public SRF8507(Frame frame) {
        super(frame);
        this.setTitle("SRF8507 - Controle de Fretes");
        initComponents();
        getTxtNomeRelatorio().setText("Controle de Fretes");
    }

    /**
     * Creates every widget, places each with absolute bounds, sizes the window, groups the radio
     * buttons, and then wires the data sources and navigation controls that depend on those
     * widgets.
     */
    protected void initComponents() {
        // JFormDesigner - Component initialization - DO NOT MODIFY //GEN-BEGIN:initComponents
        pnlCriteriosSelecao = new Panel();
        pnlCriterio = new PanelCriterio();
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
        pnlControleAa81 = new Panel();
        labelAa80codigoIni2 = new Label();
        nvgAb80TransI = new TextFieldNavegacao();
        labelAa80codigoFin2 = new Label();
        nvgAb80TransF = new TextFieldNavegacao();
        btlAb80Trans = new ButtonList();
        lblAa80naTransI = new Label();
        lblAa80naTransF = new Label();
        panel2 = new Panel();
        rdoAmbos = new RadioButton();
        rdoRedespacho = new RadioButton();
        rdoDespacho = new RadioButton();
        panel4 = new Panel();
        rdoListarFreteComDocumentoVinculado = new RadioButton();
        rdoListarDocsCIFSemFreteVinculado = new RadioButton();
        rdoListarDocumentoComFreteVinculado = new RadioButton();
        label1 = new Label();
        label6 = new Label();
        label7 = new Label();
        chkListarDocsValorDespRedespZerados = new CheckBox();
        cmbValorDoc = new ComboBox();
        cmbValorDespacho = new ComboBox();
        cmbValorRedespacho = new ComboBox();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout nothing is positioned automatically, so every child below needs
        // explicit bounds and each container works out its own preferred size.
        contentPane.setLayout(null);

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o  - Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlCriteriosSelecao.setLayout(null);
            pnlCriteriosSelecao.add(pnlCriterio);
            // The preferred-size block below uses these bounds: 7 + 697 = 704 wide and 17 + 139 =
            // 156 tall, plus the border insets on the right and bottom.
            pnlCriterio.setBounds(7, 17, 697, 139);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                // Takes the largest right edge and bottom edge over all children; only right and
                // bottom insets are added, because the left and top offsets are already part of
                // each child's x and y.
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
        // Placed below the document, carrier and period rows; the same x of 3 and width of 711
        // line it up with panel3.
        pnlCriteriosSelecao.setBounds(3, 247, 711, 162);

        //======== panel6 ========
        {
            panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel6.setLayout(null);

            //---- rdoDtEmis ----
            rdoDtEmis.setText("Emiss\u00e3o");
            // Starts selected, and setSelectDefault marks selected as this widget's default state.
            rdoDtEmis.setSelected(true);
            rdoDtEmis.setSelectDefault(true);
            panel6.add(rdoDtEmis);
            // Takes its size from the preferred size at this point, so the text must be set before
            // this call for the bounds to fit the label.
            rdoDtEmis.setBounds(new Rectangle(new Point(8, 20), rdoDtEmis.getPreferredSize()));

            //---- rdoDtES ----
            rdoDtES.setText("Entrada/Sa\u00edda");
            panel6.add(rdoDtES);
            rdoDtES.setBounds(new Rectangle(new Point(8, 43), rdoDtES.getPreferredSize()));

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
        panel6.setBounds(600, 172, 114, 76);

        //======== panel3 ========
        {
            panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel3.setLayout(null);

            //======== panel9 ========
            {
                panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                panel9.setLayout(null);

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength(5);
                panel9.add(nvgAb15I);
                nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrI);
                lblAb15DescrI.setBounds(104, 17, 146, 20);
                panel9.add(btlAb15);
                // The list button sits to the right of both code/description rows, spanning y 25
                // to 56.
                btlAb15.setBounds(251, 25, 40, 31);

                //---- nvgAb15F ----
                nvgAb15F.setMaxLength(5);
                panel9.add(nvgAb15F);
                nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                panel9.add(lblAb15DescrF);
                lblAb15DescrF.setBounds(104, 42, 146, 20);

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
            panel9.setBounds(6, 15, 298, 70);

            //======== panel5 ========
            {
                panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
                // The number range defaults to the full span 0 to 999999999, so an untouched range
                // does not narrow the report.
                txtNumDocIni.setText("0");
                panel5.add(txtNumDocIni);
                txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue(999999999L);
                // Matches setMaxValue above, so the default upper bound is the largest accepted
                // number.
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
                pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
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
                // Together with txtDtEmisFim, the default emission range runs from 01/01/1900 to
                // 31/12/2099.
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
                pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
                pnlDatas.setLayout(null);

                //---- lblDa02DtVctoIni ----
                lblDa02DtVctoIni.setText("Inicial");
                pnlDatas.add(lblDa02DtVctoIni);
                lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
                pnlDatas.add(txtDtESIni);
                // Uses a fixed width of 100 with the field's own preferred height, unlike the
                // emission date fields, which have a fixed height of 20.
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
            pnlDatas.setBounds(560, 15, 144, 70);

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
        // Top row of the date and document block, directly under the operation and entity panels,
        // which end at y 78.
        panel3.setBounds(3, 80, 711, 91);

        //======== panel1 ========
        {
            panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            panel1.setLayout(null);

            //---- cmbEa01oper ----
            panel1.add(cmbEa01oper);
            cmbEa01oper.setBounds(8, 20, 207, 21);

            //---- cmbEa01tipooper ----
            panel1.add(cmbEa01tipooper);
            cmbEa01tipooper.setBounds(8, 47, 207, 21);

            { // compute preferred size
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
        // Top-left panel; cmbEa01oper inside it gets the initial focus later in initComponents.
        panel1.setBounds(3, 2, 223, 76);

        //======== pnlControleAa80 ========
        {
            pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa80.setLayout(null);

            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText("Inicial");
            pnlControleAa80.add(labelAa80codigoIni);
            labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength(10);
            pnlControleAa80.add(nvgAb80I);
            // Code field width is fixed at 99; the short-name label starts at x 140, just after
            // it.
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
            // The list button sits after the 290-wide name labels that end at x 430.
            btlAb80.setBounds(435, 25, 40, 31);

            //---- lblAa80naI ----
            lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naI);
            lblAa80naI.setBounds(140, 20, 290, 20);

            //---- lblAa80naF ----
            lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa80.add(lblAa80naF);
            lblAa80naF.setBounds(140, 45, 290, 20);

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
        pnlControleAa80.setBounds(228, 2, 486, 76);

        //======== pnlControleAa81 ========
        {
            pnlControleAa81.setBorder(new TitledBorder(null, "Transportadoras", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
            pnlControleAa81.setLayout(null);

            //---- labelAa80codigoIni2 ----
            labelAa80codigoIni2.setText("Inicial");
            pnlControleAa81.add(labelAa80codigoIni2);
            labelAa80codigoIni2.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni2.getPreferredSize()));

            //---- nvgAb80TransI ----
            nvgAb80TransI.setMaxLength(10);
            pnlControleAa81.add(nvgAb80TransI);
            nvgAb80TransI.setBounds(38, 20, 99, nvgAb80TransI.getPreferredSize().height);

            //---- labelAa80codigoFin2 ----
            labelAa80codigoFin2.setText("Final");
            pnlControleAa81.add(labelAa80codigoFin2);
            labelAa80codigoFin2.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin2.getPreferredSize()));

            //---- nvgAb80TransF ----
            nvgAb80TransF.setMaxLength(10);
            pnlControleAa81.add(nvgAb80TransF);
            nvgAb80TransF.setBounds(38, 45, 99, nvgAb80TransF.getPreferredSize().height);
            pnlControleAa81.add(btlAb80Trans);
            // In the wider carrier panel the name labels are 405 wide, so the list button moves
            // out to x 549.
            btlAb80Trans.setBounds(549, 26, 40, 31);

            //---- lblAa80naTransI ----
            lblAa80naTransI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naTransI);
            lblAa80naTransI.setBounds(140, 20, 405, 20);

            //---- lblAa80naTransF ----
            lblAa80naTransF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            pnlControleAa81.add(lblAa80naTransF);
            lblAa80naTransF.setBounds(140, 45, 405, 20);

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for(int i = 0; i < pnlControleAa81.getComponentCount(); i++) {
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
        pnlControleAa81.setBounds(3, 172, 597, 76);

        //======== panel2 ========
        {
            // An empty title leaves only the border around the three despacho options.
            panel2.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel2.setLayout(null);

            //---- rdoAmbos ----
            rdoAmbos.setText("Ambos");
            rdoAmbos.setSelected(true);
            rdoAmbos.setSelectDefault(true);
            panel2.add(rdoAmbos);
            // Left to right the buttons sit at x 6 (Despacho), 82 (Redespacho) and 169 (Ambos),
            // which differs from the order they are created and added.
            rdoAmbos.setBounds(169, 4, 50, 18);

            //---- rdoRedespacho ----
            rdoRedespacho.setText("Redespacho");
            panel2.add(rdoRedespacho);
            rdoRedespacho.setBounds(82, 4, 77, 18);

            //---- rdoDespacho ----
            rdoDespacho.setText("Despacho");
            panel2.add(rdoDespacho);
            rdoDespacho.setBounds(6, 4, 65, 18);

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
        panel2.setBounds(5, 409, 226, 26);

        //======== panel4 ========
        {
            panel4.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
            panel4.setLayout(null);

            //---- rdoListarFreteComDocumentoVinculado ----
            rdoListarFreteComDocumentoVinculado.setText("Listar Frete (entrada) com documento (sa\u00edda) vinculado");
            rdoListarFreteComDocumentoVinculado.setSelected(true);
            rdoListarFreteComDocumentoVinculado.setSelectDefault(true);
            panel4.add(rdoListarFreteComDocumentoVinculado);
            // Visual order by y is 2, 19, 36: frete-with-document, then document-with-frete, then
            // CIF without frete; it does not follow the add order.
            rdoListarFreteComDocumentoVinculado.setBounds(new Rectangle(new Point(6, 2), rdoListarFreteComDocumentoVinculado.getPreferredSize()));

            //---- rdoListarDocsCIFSemFreteVinculado ----
            rdoListarDocsCIFSemFreteVinculado.setText("Listar Documentos (sa\u00edda) CIF sem Frete (entrada) vinculado");
            panel4.add(rdoListarDocsCIFSemFreteVinculado);
            rdoListarDocsCIFSemFreteVinculado.setBounds(new Rectangle(new Point(6, 36), rdoListarDocsCIFSemFreteVinculado.getPreferredSize()));

            //---- rdoListarDocumentoComFreteVinculado ----
            rdoListarDocumentoComFreteVinculado.setText("Listar documentos (sa\u00edda) com Frete (entrada) vinculado");
            panel4.add(rdoListarDocumentoComFreteVinculado);
            rdoListarDocumentoComFreteVinculado.setBounds(new Rectangle(new Point(6, 19), rdoListarDocumentoComFreteVinculado.getPreferredSize()));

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
        panel4.setBounds(5, 439, 321, 57);

        //---- label1 ----
        label1.setText("Campo para valor do documento");
        contentPane.add(label1);
        label1.setBounds(new Rectangle(new Point(393, 419), label1.getPreferredSize()));

        //---- label6 ----
        label6.setText("Campo para valor de despacho");
        contentPane.add(label6);
        label6.setBounds(new Rectangle(new Point(393, 444), label6.getPreferredSize()));

        //---- label7 ----
        label7.setText("Campo para valor de redespacho");
        contentPane.add(label7);
        label7.setBounds(new Rectangle(new Point(393, 469), label7.getPreferredSize()));

        //---- chkListarDocsValorDespRedespZerados ----
        chkListarDocsValorDespRedespZerados.setText("Listar documentos cujos valores de despacho ou redespacho estejam zerados");
        chkListarDocsValorDespRedespZerados.setSelected(true);
        chkListarDocsValorDespRedespZerados.setSelectDefault(true);
        contentPane.add(chkListarDocsValorDespRedespZerados);
        // The width comes from the preferred size so the long label is not cut, while the height
        // is fixed at 16.
        chkListarDocsValorDespRedespZerados.setBounds(10, 499, chkListarDocsValorDespRedespZerados.getPreferredSize().width, 16);
        contentPane.add(cmbValorDoc);
        // The three value combos line up with label1, label6 and label7 in steps of 25 pixels.
        cmbValorDoc.setBounds(556, 412, 150, cmbValorDoc.getPreferredSize().height);
        contentPane.add(cmbValorDespacho);
        cmbValorDespacho.setBounds(556, 437, 150, cmbValorDespacho.getPreferredSize().height);
        contentPane.add(cmbValorRedespacho);
        cmbValorRedespacho.setBounds(556, 462, 150, cmbValorRedespacho.getPreferredSize().height);

        { // compute preferred size
            // For the content pane the widest right edge is 714 (for example 3 + 711) and the
            // lowest bottom edge is 515 (499 + 16 for the checkbox), so its preferred size is 714
            // by 515 plus the insets.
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
        // pack sizes the window from the content pane's preferred size, so the block above has to
        // run first; then the window is centered on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        //---- buttonGroup1 ----
        ButtonGroup buttonGroup1 = new ButtonGroup();
        // Makes Emissão and Entrada/Saída mutually exclusive; the groups stay reachable through
        // their buttons even though the variables are local.
        buttonGroup1.add(rdoDtEmis);
        buttonGroup1.add(rdoDtES);

        //---- buttonGroup2 ----
        ButtonGroup buttonGroup2 = new ButtonGroup();
        // Exclusive despacho options, which is why the ternary in executaImprimir can treat any
        // unselected first two as Ambos.
        buttonGroup2.add(rdoAmbos);
        buttonGroup2.add(rdoRedespacho);
        buttonGroup2.add(rdoDespacho);

        //---- buttonGroup3 ----
        ButtonGroup buttonGroup3 = new ButtonGroup();
        // Exclusive report modes; the if/else chain in executaImprimir treats any case other than
        // the first two as CIF without frete.
        buttonGroup3.add(rdoListarFreteComDocumentoVinculado);
        buttonGroup3.add(rdoListarDocsCIFSemFreteVinculado);
        buttonGroup3.add(rdoListarDocumentoComFreteVinculado);
        // JFormDesigner - End of component initialization  //GEN-END:initComponents

        ab01Dao = RootDAO.factory.getAb01DAO();
        // DAOs and business objects come from the shared factories here, after the widgets exist
        // and before the navigation controls and pnlCriterio use them.
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        srfBo = ProcessoMultitec.factory.getSRFBO();
        ab01bo = ProcessoMultitec.factory.getAb01BO();

        // Turns on default display for three of the four date fields; txtDtESIni is not among
        // them.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);

        // Each control binds a code field to "ab15codigo" and a description label to "ab15nome" of
        // Ab15, so entering a code fills the label.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        // Column specs have the form "field;header"; the list receives both range controls so that
        // it can fill the initial and final codes.
        btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        // Entity lookups are unrestricted, unlike the carrier controls below.
        btlAb80.configurarButtonList(this, "Entidades", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini, controleAb80Fin);

        // Overrides the navigation filter so that only rows with ab80trans = 1 are offered; the id
        // argument is ignored.
        controleAb80TransI = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id) {
                // The default where for Ab80 and this screen's client/server id is added with an
                // "AND" prefix after the carrier condition.
                return ParametrosWhere.createWhere("ab80trans = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF8507.this.getIdClientServer()));
            }
        };
        controleAb80TransI.adicionaComponente(nvgAb80TransI, "ab80codigo");
        controleAb80TransI.adicionaComponente(lblAa80naTransI, "aa80na");
        // Same carrier-only filter as controleAb80TransI, so both ends of the range draw from the
        // same set.
        controleAb80TransF = new ControleDeNavegacao(Ab80.class) {
            @Override
            public ParametrosWhere getWhereNavegacao(Integer id) {
                return ParametrosWhere.createWhere("ab80trans = 1 " + RootDAO.getWherePadrao("AND", Ab80.class, SRF8507.this.getIdClientServer()));
            }
        };
        controleAb80TransF.adicionaComponente(nvgAb80TransF, "ab80codigo");
        controleAb80TransF.adicionaComponente(lblAa80naTransF, "aa80na");
        btlAb80Trans.configurarButtonList(this, "Transportadoras", new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80TransI, controleAb80TransF);
        // Configures the criteria panel from the entity list that ab03Dao returns; the second
        // argument is true.
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
        super.setComponenteFocoInicial(cmbEa01oper);

        // Sets the keyboard order: operation, entity, type, number and date ranges, carriers, then
        // the radio options, value combos and finally the checkbox.
        super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb80I, nvgAb80F, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin, nvgAb80TransI, nvgAb80TransF, rdoDtEmis, rdoDtES, rdoDespacho, rdoRedespacho, rdoAmbos, rdoListarFreteComDocumentoVinculado, rdoListarDocumentoComFreteVinculado, rdoListarDocsCIFSemFreteVinculado, cmbValorDoc, cmbValorDespacho, cmbValorRedespacho, chkListarDocsValorDespRedespZerados);
    }

    /**
     * Loads data into the already built widgets and sets the field-number state that
     * executaImprimir later reads.
     */
    @Override
    protected void windowLoad() {
        // Links each initial/final control pair, which covers document types, entities and
        // carriers.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb80TransI, controleAb80TransF);

        // Both operation combos get their items from the legend lists named after their columns.
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Appended after the legends, so "99-Todas" is always the last item in the operation-type
        // combo.
        cmbEa01tipooper.addItem("99-Todas");

        // Each setting is a decimal keyed by name and "CAS", and intValue drops any fraction to
        // give a field number.
        campoFrete = ab01Dao.findOneDecimalByCcp("CAMPOFRETE", "CAS").intValue();
        campoFreteRed = ab01Dao.findOneDecimalByCcp("CAMPOFRETERED", "CAS").intValue();
        campoTotalGeral = ab01Dao.findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS").intValue();

        // Both maps are built before the loop and are kept, because executaImprimir converts the
        // selected names back to numbers.
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
        mapCpoByNome = ab01bo.comporCposValoresByNome();
        // Scans keys 0 to 129 and skips gaps; a map with names only at 5 and 12 gives each combo
        // the two items for 5 and 12, in that order, and keys of 130 or above never become items.
        for (int i = 0; i < 130; i++) {
            String nome = mapNomeByCpo.get(i);
            if (nome != null) {
                cmbValorDoc.addItem(nome);
                cmbValorDespacho.addItem(nome);
                cmbValorRedespacho.addItem(nome);
            }
        }
        // Sets a default only when the configured number has a name; otherwise the combo keeps
        // whatever selection it had after the items were added.
        if (mapNomeByCpo.containsKey(campoTotalGeral)) {
            cmbValorDoc.setSelectedItem(mapNomeByCpo.get(campoTotalGeral));
        }
        if (mapNomeByCpo.containsKey(campoFrete)) {
            cmbValorDespacho.setSelectedItem(mapNomeByCpo.get(campoFrete));
        }
        if (mapNomeByCpo.containsKey(campoFreteRed)) {
            cmbValorRedespacho.setSelectedItem(mapNomeByCpo.get(campoFreteRed));
        }
    }

    /**
     * Must run after windowLoad, because it relies on the maps and filled combos; it adds header
     * parameters on the calling thread and runs the query in the background.
     */
    @Override
    protected void executaImprimir() throws Exception {
        // Header parameters are added before the thread starts, so getParametros inside the thread
        // already contains them.
        super.addParametro("TITULO_RELATORIO", getTxtNomeRelatorio().getValorString());
        // Calls toString on the selected item, so each operation combo must have a selection at
        // this point.
        super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
        // The header text shows the emission pair or the Entrada/Saída pair, for example "Período:
        // 01/01/1900 à 31/12/2099" with the emission defaults.
        if (rdoDtEmis.isSelected()) {
            addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
        } else {
            addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());
        }
        // Runs the query off the caller with the "Aguarde..." message; the second constructor
        // argument is true.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // A fresh business object for each run gets this thread's control handle, so the
                // query can observe the thread's control.
                SRF8507BO srf8507BO = ProcessoMultitec.factory.getSRF8507BO();
                srf8507BO.setControleThread(getControleThread());

                // Operation code taken from the selected item by getStartNumber with argument 1.
                int oper = cmbEa01oper.getStartNumber(1);
                // Tries getStartNumber with argument 2 first and falls back to argument 1 when
                // that returns null; getStartNumber(2) is called again to obtain the value.
                int tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

                // The three branches pass the same ranges, value-field numbers, despacho flag (0,
                // 1 or 2), checkbox value and entity criteria; they differ in the SQL aliases and
                // the query method called.
                if (rdoListarFreteComDocumentoVinculado.isSelected()) {
                    // Frete-with-document mode: the type filter uses alias ab15ct, the
                    // Entrada/Saída dates use "ctea01", entities use ab80doc and carriers use
                    // ab80ct.
                    SRF8507.this.print = srf8507BO.getDadosRelatorioFreteComDocumentoVinculado(oper, tipoOper, btlAb15.getWhereInicialFinal("ab15ct.ab15codigo", "ab15ct.ab15id"), btlAb80.getWhereInicialFinal("ab80doc.ab80codigo", "ab80doc.ab80id"), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate(), "ctea01"), mapCpoByNome.get(cmbValorDespacho.getSelectedItem()), mapCpoByNome.get(cmbValorRedespacho.getSelectedItem()), mapCpoByNome.get(cmbValorDoc.getSelectedItem()), rdoDespacho.isSelected() ? 0 : (rdoRedespacho.isSelected() ? 1 : 2), chkListarDocsValorDespRedespZerados.isSelected(), btlAb80Trans.getWhereInicialFinal("ab80ct.ab80codigo", "ab80ct.ab80id"), pnlCriterio.getSqlWhereEntidade("AND", "ab80"), SRF8507.this.getParametros());
                } else if (rdoListarDocumentoComFreteVinculado.isSelected()) {
                    // Document-with-frete mode: the same as the first branch, except that the type
                    // filter uses ab15doc and the Entrada/Saída dates use "docea01".
                    SRF8507.this.print = srf8507BO.getDadosRelatorioDocumentoComFreteVinculado(oper, tipoOper, btlAb15.getWhereInicialFinal("ab15doc.ab15codigo", "ab15doc.ab15id"), btlAb80.getWhereInicialFinal("ab80doc.ab80codigo", "ab80doc.ab80id"), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate(), "docea01"), mapCpoByNome.get(cmbValorDespacho.getSelectedItem()), mapCpoByNome.get(cmbValorRedespacho.getSelectedItem()), mapCpoByNome.get(cmbValorDoc.getSelectedItem()), rdoDespacho.isSelected() ? 0 : (rdoRedespacho.isSelected() ? 1 : 2), chkListarDocsValorDespRedespZerados.isSelected(), btlAb80Trans.getWhereInicialFinal("ab80ct.ab80codigo", "ab80ct.ab80id"), pnlCriterio.getSqlWhereEntidade("AND", "ab80"), SRF8507.this.getParametros());
                } else {
                    // CIF-without-frete mode: the type and Entrada/Saída filters take no alias,
                    // entities use ab80, and the one carrier range is applied twice, to ab80desp
                    // and to ab80redesp.
                    SRF8507.this.print = srf8507BO.getDadosRelatorioDocumentosCIFSemFreteVinculado(oper, tipoOper, btlAb15.getWhereInicialFinal(), btlAb80.getWhereInicialFinal("ab80.ab80codigo", "ab80.ab80id"), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), mapCpoByNome.get(cmbValorDespacho.getSelectedItem()), mapCpoByNome.get(cmbValorRedespacho.getSelectedItem()), mapCpoByNome.get(cmbValorDoc.getSelectedItem()), rdoDespacho.isSelected() ? 0 : (rdoRedespacho.isSelected() ? 1 : 2), chkListarDocsValorDespRedespZerados.isSelected(), btlAb80Trans.getWhereInicialFinal("ab80desp.ab80codigo","ab80desp.ab80id"), btlAb80Trans.getWhereInicialFinal("ab80redesp.ab80codigo","ab80redesp.ab80id"), pnlCriterio.getSqlWhereEntidade("AND", "ab80"), SRF8507.this.getParametros());
                }
                // Always reports success once a query has returned; exceptions from the queries
                // propagate out of execucao.
                return true;
            }
        }.iniciaExecucao();
    }
}
