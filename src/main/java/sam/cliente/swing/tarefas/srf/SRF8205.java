/*
 * Builds and runs a report-parameter dialog for items by business unit. The constructor calls
 * initComponents, which places every widget at fixed coordinates and ties each initial/final code
 * field pair to a ControleDeNavegacao range. windowLoad then loads the operation combos, resets
 * every range and fetches the value-name map that the three calculated-column panels need.
 * executaImprimir turns the widget values into report header parameters and, inside a
 * MultitecSwingThread, passes the filters to SRF8205BO.getDadosRelatorio, storing the result in
 * the inherited print field. windowLoad and executaImprimir both depend on the services and
 * controls that initComponents sets up.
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
import sam.business.srf.SRF8205BO;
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
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Screen built on TelaRelatorio, which supplies the report-name field, the parameter map, focus
 * helpers and the print field written after the query.
 */
public class SRF8205 extends TelaRelatorio {

	/**
	 * Panel field names do not follow their contents: panel1 holds the operation combos,
	 * pnlControleAa80 the entity range, panel3 the documents group (panel9 type, panel5 number,
	 * pnlDatas2 issue date, pnlDatas entry/exit date, pnlParametroCalculo), panel6 the period
	 * radios, panel10 the business unit range, panel2 the item range and panel4 the value columns.
	 */
	private Panel panel1;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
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
    private Label label10;
    private TextFieldNavegacao nvgAb18Ini;
    private Label lblAb18descrInicial;
    private Label label11;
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
    private Panel panel10;
    private ButtonList btlAb36;
    private Label label8;
    private Label label9;
    private TextFieldNavegacao nvgAb36Ini;
    private TextFieldNavegacao nvgAb36Fin;
    private Label lblAb36descrI;
    private Label lblAb36descrF;
    private Panel panel4;
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private Panel pnlCriteriosSelecao;
    private PanelCriterio pnlCriterioEnt;
    private Panel pnlCriteriosSelecao2;
    private PanelCriterio pnlCriterioItem;
    
    /**
     * Five Ini/Fin pairs of navigation controls. Each one binds a code field to the label that
     * shows the matching description. The pair is handed to a ButtonList, which builds the range
     * filter that is later read with getWhereInicialFinal.
     */
    private ControleDeNavegacao controleAb80Ini;    
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;    
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb50Ini;    
    private ControleDeNavegacao controleAb50Fin;
    private ControleDeNavegacao controleAb36Ini;    
    private ControleDeNavegacao controleAb36Fin;
    private ControleDeNavegacao controleAb18Ini;    
    private ControleDeNavegacao controleAb18Fin;
    /**
     * Maps a value number to its display name. It is null until windowLoad fills it, and it is
     * then shared by the three PanelColunaCalculada instances.
     */
    private Map<Integer, String> mapNomeByCpo;
    
    /**
     * Services taken from the DAO and BO factories at the end of initComponents. They are used by
     * windowLoad (aa131Dao, ab01bo), by initComponents itself (ab03Dao) and by executaImprimir
     * (srfBo).
     */
    private Aa131DAO aa131Dao;
    private Ab01BO ab01bo;
    private Ab03DAO ab03Dao;
    private SRFBO srfBo;


    /**
     * The title is set before initComponents, which ends with pack. The report name is written
     * after it, into the field inherited from TelaRelatorio; executaImprimir reads that field back
     * as TITULO_RELATORIO.
     */
    public SRF8205(Frame frame)  {
        super(frame);
        this.setTitle("SRF8205 - Itens por Unidades de Negócio");
        initComponents();
        super.getTxtNomeRelatorio().setText("Itens por Unidades de Negócio");
    }

    
    // Criação dos componentes ao abrir o Form
    protected void initComponents() {
        // Every component is created before any of them is configured, so later steps can add,
        // bound and cross-reference widgets in any order.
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
        label10 = new Label();
        nvgAb18Ini = new TextFieldNavegacao();
        lblAb18descrInicial = new Label();
        label11 = new Label();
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
        panel10 = new Panel();
        btlAb36 = new ButtonList();
        label8 = new Label();
        label9 = new Label();
        nvgAb36Ini = new TextFieldNavegacao();
        nvgAb36Fin = new TextFieldNavegacao();
        lblAb36descrI = new Label();
        lblAb36descrF = new Label();
        panel4 = new Panel();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        pnlCriteriosSelecao = new Panel();
        pnlCriterioEnt = new PanelCriterio();
        pnlCriteriosSelecao2 = new Panel();
        pnlCriterioItem = new PanelCriterio();
        Container contentPane = getContentPane();
        // With a null layout, no layout manager positions children. Each component appears only
        // where its setBounds call puts it, and a component added without bounds stays zero-sized
        // and invisible.
        contentPane.setLayout(null);
        panel1.setBorder(new TitledBorder(null, "Operação", TitledBorder.LEADING, TitledBorder.TOP));
        panel1.setLayout(null);
        panel1.add(cmbEa01oper);
        cmbEa01oper.setBounds(8, 20, 207, 21);
        panel1.add(cmbEa01tipooper);
        cmbEa01tipooper.setBounds(8, 47, 207, 21);
        { // compute preferred size
            // Under a null layout a container reports no useful size of its own, so this block
            // derives one. It takes the furthest right and bottom edge of any child and adds the
            // right and bottom insets. For panel1 the children end at x 8+207=215 and y 47+21=68,
            // giving 215x68 plus the TitledBorder insets. The left and top insets are not added
            // because the child coordinates already include them.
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
        // This fixed bounds value, not the computed preferred size, decides where panel1 sits in
        // the null-layout content pane. The preferred size only feeds the content pane's own size
        // calculation at the end.
        panel1.setBounds(3, 2, 223, 76);
        pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP));
        pnlControleAa80.setLayout(null);
        labelAa80codigoIni.setText("Inicial");
        pnlControleAa80.add(labelAa80codigoIni);
        // A label's width and height come from its preferred size, so the text "Inicial" fits
        // exactly. Changing the text later does not resize it unless setBounds runs again.
        labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), labelAa80codigoIni.getPreferredSize()));
        // Limits the entity code entry to 10 characters. The other navigation fields use 5, 15 and
        // 20 according to their lookup.
        nvgAb80I.setMaxLength(10);
        pnlControleAa80.add(nvgAb80I);
        // The width is fixed at 99 but the height follows the field's preferred height, so the
        // field matches the 20-pixel description label beside it only if that preferred height is
        // 20.
        nvgAb80I.setBounds(38, 20, 99, nvgAb80I.getPreferredSize().height);
        labelAa80codigoFin.setText("Final");
        pnlControleAa80.add(labelAa80codigoFin);
        labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), labelAa80codigoFin.getPreferredSize()));
        nvgAb80F.setMaxLength(10);
        pnlControleAa80.add(nvgAb80F);
        nvgAb80F.setBounds(38, 45, 99, nvgAb80F.getPreferredSize().height);
        pnlControleAa80.add(btlAb80);
        // The list button sits right of the description labels (140+179=319), so the panel needs
        // its full 372 width.
        btlAb80.setBounds(324, 25, 40, 31);
        lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAa80.add(lblAa80naI);
        lblAa80naI.setBounds(140, 20, 179, 20);
        lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlControleAa80.add(lblAa80naF);
        lblAa80naF.setBounds(140, 45, 179, 20);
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
        contentPane.add(pnlControleAa80);
        pnlControleAa80.setBounds(228, 2, 372, 76);
        panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP));
        panel3.setLayout(null);
        panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP));
        panel9.setLayout(null);
        // Document type codes are limited to 5 characters, the same limit used for the calculation
        // parameter fields.
        nvgAb15I.setMaxLength(5);
        panel9.add(nvgAb15I);
        nvgAb15I.setBounds(38, 17, 64, 20);
        lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrI);
        lblAb15DescrI.setBounds(104, 17, 146, 20);
        panel9.add(btlAb15);
        btlAb15.setBounds(251, 25, 40, 31);
        nvgAb15F.setMaxLength(5);
        panel9.add(nvgAb15F);
        nvgAb15F.setBounds(38, 42, 64, 20);
        lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel9.add(lblAb15DescrF);
        lblAb15DescrF.setBounds(104, 42, 146, 20);
        label2.setText("Inicial");
        panel9.add(label2);
        label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));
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
        panel3.add(panel9);
        // panel9 is nested inside panel3, so these bounds are relative to panel3, not to the
        // window.
        panel9.setBounds(6, 15, 298, 70);
        panel5.setBorder(new TitledBorder(null, "Número", TitledBorder.LEADING, TitledBorder.TOP));
        panel5.setLayout(null);
        label4.setText("Final");
        panel5.add(label4);
        label4.setBounds(8, 48, 22, 14);
        label5.setText("Inicial");
        panel5.add(label5);
        label5.setBounds(8, 23, 27, 14);
        // The number range defaults to 0 through 999999999, the widest range the fields accept.
        // That maximum still fits in an int (limit 2147483647), which matters because
        // executaImprimir reads both fields with getValorInteger.
        txtNumDocIni.setMaxValue(999999999L);
        txtNumDocIni.setText("0");
        panel5.add(txtNumDocIni);
        txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), txtNumDocIni.getPreferredSize()));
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
        panel3.add(panel5);
        panel5.setBounds(303, 15, 114, 70);
        pnlDatas2.setBorder(new TitledBorder(null, "Emissão", TitledBorder.LEADING, TitledBorder.TOP));
        pnlDatas2.setLayout(null);
        lblDa02DtVctoIni2.setText("Inicial");
        pnlDatas2.add(lblDa02DtVctoIni2);
        lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), lblDa02DtVctoIni2.getPreferredSize()));
        lblDa02DtVctoFim2.setText("Final");
        pnlDatas2.add(lblDa02DtVctoFim2);
        lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), lblDa02DtVctoFim2.getPreferredSize()));
        // The issue-date fields start at 01/01/1900 and 31/12/2099. Left as they are, they span a
        // very wide period; setExibeDefault is turned on for them later in this method.
        txtDtEmisIni.setText("01/01/1900");
        pnlDatas2.add(txtDtEmisIni);
        txtDtEmisIni.setBounds(38, 17, 100, 20);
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
        pnlDatas2.setBounds(416, 15, 145, 70);
        pnlDatas.setBorder(new TitledBorder(null, "Entrada/Saída", TitledBorder.LEADING, TitledBorder.TOP));
        pnlDatas.setLayout(null);
        lblDa02DtVctoIni.setText("Inicial");
        pnlDatas.add(lblDa02DtVctoIni);
        lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
        pnlDatas.add(txtDtESIni);
        txtDtESIni.setBounds(37, 16, 100, txtDtESIni.getPreferredSize().height);
        lblDa02DtVctoFim.setText("Final");
        pnlDatas.add(lblDa02DtVctoFim);
        lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), lblDa02DtVctoFim.getPreferredSize()));
        // Only the final entry/exit date gets a default text here. Both dates are passed to
        // srfBo.getWhereDataES when printing.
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
        panel3.add(pnlDatas);
        pnlDatas.setBounds(560, 15, 144, 70);
        pnlParametroCalculo.setBorder(new TitledBorder(null, "Parâmetro de Cálculo", TitledBorder.LEADING, TitledBorder.TOP));
        pnlParametroCalculo.setLayout(null);
        label10.setText("Inicial");
        pnlParametroCalculo.add(label10);
        label10.setBounds(7, 25, 30, 14);
        nvgAb18Ini.setMaxLength(5);
        pnlParametroCalculo.add(nvgAb18Ini);
        nvgAb18Ini.setBounds(37, 19, 64, 20);
        lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlParametroCalculo.add(lblAb18descrInicial);
        // The description labels stretch to 537 pixels because this panel spans the whole
        // documents group (width 697) instead of sharing a row.
        lblAb18descrInicial.setBounds(103, 19, 537, 20);
        label11.setText("Final");
        pnlParametroCalculo.add(label11);
        label11.setBounds(7, 50, 30, 14);
        nvgAb18Fin.setMaxLength(5);
        pnlParametroCalculo.add(nvgAb18Fin);
        nvgAb18Fin.setBounds(37, 44, 64, 20);
        lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
        pnlParametroCalculo.add(lblAb18descrFinal);
        lblAb18descrFinal.setBounds(103, 44, 537, 20);
        pnlParametroCalculo.add(btlAb18);
        btlAb18.setBounds(649, 25, 38, 31);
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
        pnlParametroCalculo.setBounds(6, 86, 697, 74);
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
        panel3.setBounds(3, 80, 709, 166);
        panel6.setBorder(new TitledBorder(null, "Imprimir Período", TitledBorder.LEADING, TitledBorder.TOP));
        panel6.setLayout(null);
        rdoDtEmis.setText("Emissão");
        // Issue date is the default period choice. The ButtonGroup below keeps exactly one of the
        // two radios selected, and executaImprimir checks only rdoDtEmis to decide which dates go
        // in the header.
        rdoDtEmis.setSelected(true);
        rdoDtEmis.setSelectDefault(true);
        panel6.add(rdoDtEmis);
        rdoDtEmis.setBounds(new Rectangle(new Point(8, 20), rdoDtEmis.getPreferredSize()));
        rdoDtES.setText("Entrada/Saída");
        panel6.add(rdoDtES);
        rdoDtES.setBounds(new Rectangle(new Point(8, 45), rdoDtES.getPreferredSize()));
        ButtonGroup grupoPeriodo = new ButtonGroup();
        grupoPeriodo.add(rdoDtEmis);
        grupoPeriodo.add(rdoDtES);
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
        // panel6 completes the top row at y=2: operation 3–226, entities 228–600, period 601–712.
        panel6.setBounds(601, 2, 111, 76);
        panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
        panel2.setLayout(null);
        label6.setText("Inicial");
        panel2.add(label6);
        label6.setBounds(5, 42, 27, 14);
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
        lblAb50naFinal.setBounds(174, 59, 484, 20);
        lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel2.add(lblAb50naInicial);
        lblAb50naInicial.setBounds(174, 36, 484, 20);
        panel2.add(btlAb50);
        btlAb50.setBounds(662, 40, 40, 31);
        // The MPS check panel sits above the item code fields at its own preferred size. Its
        // checkboxes drive the item range controls that are wired later.
        panel2.add(pnlChkMps);
        pnlChkMps.setBounds(new Rectangle(new Point(32, 12), pnlChkMps.getPreferredSize()));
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
        // The item panel is placed below the business unit panel (y 317 versus 246) even though it
        // is added first. On-screen order follows setBounds, not add order.
        panel2.setBounds(3, 317, 709, 87);
        panel10.setBorder(new TitledBorder(null, "Unidade de Negócio", TitledBorder.LEADING, TitledBorder.TOP));
        panel10.setLayout(null);
        panel10.add(btlAb36);
        btlAb36.setBounds(662, 25, 40, 31);
        label8.setText("Inicial");
        panel10.add(label8);
        label8.setBounds(new Rectangle(new Point(8, 23), label8.getPreferredSize()));
        label9.setText("Final");
        panel10.add(label9);
        label9.setBounds(new Rectangle(new Point(8, 48), label9.getPreferredSize()));
        nvgAb36Ini.setMaxLength(20);
        panel10.add(nvgAb36Ini);
        nvgAb36Ini.setBounds(39, 17, 230, 20);
        nvgAb36Fin.setMaxLength(20);
        panel10.add(nvgAb36Fin);
        nvgAb36Fin.setBounds(39, 42, 230, 20);
        lblAb36descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel10.add(lblAb36descrI);
        lblAb36descrI.setBounds(271, 17, 386, 20);
        lblAb36descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
        panel10.add(lblAb36descrF);
        lblAb36descrF.setBounds(271, 42, 386, 20);
        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < panel10.getComponentCount(); i++) {
                Rectangle bounds = panel10.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel10.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel10.setMinimumSize(preferredSize);
            panel10.setPreferredSize(preferredSize);
        }
        contentPane.add(panel10);
        panel10.setBounds(3, 246, 709, 70);
        panel4.setBorder(new TitledBorder(null, "Valores do Relatório", TitledBorder.LEADING, TitledBorder.TOP));
        panel4.setLayout(null);
        panel4.add(panelColunaCalculada1);
        // Two value columns stack on the left and the third starts at x=363 on the right. All
        // three are 338x21.
        panelColunaCalculada1.setBounds(7, 16, 338, 21);
        panel4.add(panelColunaCalculada2);
        panelColunaCalculada2.setBounds(7, 40, 338, 21);
        panel4.add(panelColunaCalculada3);
        panelColunaCalculada3.setBounds(363, 16, 338, 21);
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
        contentPane.add(panel4);
        panel4.setBounds(3, 404, 709, 67);
        pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Critérios de Seleção - Entidades", TitledBorder.LEADING, TitledBorder.TOP));
        pnlCriteriosSelecao.setLayout(null);
        pnlCriteriosSelecao.add(pnlCriterioEnt);
        pnlCriterioEnt.setBounds(5, 15, 343, 128);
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
        contentPane.add(pnlCriteriosSelecao);
        // The two criteria panels share the bottom row, entity criteria at x=3 and item criteria
        // at x=357. Each is 355 wide and ends at x=712.
        pnlCriteriosSelecao.setBounds(3, 471, 355, 149);
        pnlCriteriosSelecao2.setBorder(new TitledBorder(null, "Critérios de Seleção - Item", TitledBorder.LEADING, TitledBorder.TOP));
        pnlCriteriosSelecao2.setLayout(null);
        pnlCriteriosSelecao2.add(pnlCriterioItem);
        pnlCriterioItem.setBounds(5, 15, 344, 128);
        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for(int i = 0; i < pnlCriteriosSelecao2.getComponentCount(); i++) {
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
        contentPane.add(pnlCriteriosSelecao2);
        pnlCriteriosSelecao2.setBounds(357, 471, 355, 149);
        { // compute preferred size
            // Same sizing rule, applied to the whole window. The furthest edges are x=712 (panels
            // ending at 3+709 and 357+355) and y=620 (471+149), so the preferred size is 712x620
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
        // pack sizes the window from the preferred size computed above and must run before
        // setLocationRelativeTo, so centering on the owner uses the final size.
        pack();
        setLocationRelativeTo(getOwner());

        // Fim dos componentes criados automaticamente
        // Inicio dos componentes criados manualmente
        ab01bo = ProcessoMultitec.factory.getAb01BO();
        // Obtained after the layout is built. ab03Dao is needed before this method ends to fill
        // the criteria panels.
        aa131Dao = RootDAO.factory.getAa131DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
		srfBo = ProcessoMultitec.factory.getSRFBO();

        // The fields given default texts above are flagged to show those defaults.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);        
		txtDtESFin.setExibeDefault(true);

        // Each control is tied to a value class. adicionaComponente binds a widget to a named
        // field of that class: the code field to the code attribute and the label to its
        // descriptive attribute. One Ini and one Fin control are built per range.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
        
        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        
        // Each string is "field;column header". The list receives both controls so it can fill
        // either end of the range and later return the combined filter through
        // getWhereInicialFinal.
        btlAb15.configurarButtonList(this, "Tipos de Documentos", 
                new String[]{"ab15codigo;Código", "ab15nome;Nome"}, controleAb15Ini, controleAb15Fin);
        
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");
        
        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        
        btlAb80.configurarButtonList(this, "Entidades", 
                new String[]{"ab80codigo;Código", "aa80na;Nome Abreviado"}, controleAb80Ini, controleAb80Fin);
        
        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");
        
        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
        
        btlAb18.configurarButtonList(this, "Parâmetros de Cálculo", 
                new String[]{"ab18codigo;Código", "ab18descr;Descrição"}, controleAb18Ini, controleAb18Fin);
        
        // Item lookups join Aa50 so the aa50na description can be shown, and they append the
        // company filter from RootDAO.getWhereEmpresa with an "AND" prefix. The trailing space
        // after "aa50id" keeps the joined clause from running into that filter.
        controleAb50Ini = new ControleDeNavegacao(Ab50.class,
        		"INNER JOIN Aa50 ON ab50item = aa50id " +
        		RootDAO.getWhereEmpresa("AND",Ab50.class, getIdClientServer()));
        // Registers the record controllers supplied by the MPS check panel with the item control,
        // before its components are bound.
        controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");

        // The final item control repeats the same join and record controllers as the initial one,
        // so both ends of the item range search the same set of rows.
        controleAb50Fin = new ControleDeNavegacao(Ab50.class,
        		"INNER JOIN Aa50 ON ab50item = aa50id " +
        		RootDAO.getWhereEmpresa("AND",Ab50.class, getIdClientServer()));
        controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
        
        btlAb50.configurarButtonList(this, "Itens", 
                new String[]{"ab50codigo;Código", "aa50na;Descrição"}, controleAb50Ini, controleAb50Fin);
           
        // Each of the three MPS checkboxes re-runs inicialFinal on the item pair when clicked.
        // This is the same call windowLoad makes for every range pair.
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
        controleAb36Ini = new ControleDeNavegacao(Ab36.class);
        controleAb36Ini.adicionaComponente(nvgAb36Ini, "ab36codigo");
        controleAb36Ini.adicionaComponente(lblAb36descrI, "ab36descr");
        
        controleAb36Fin = new ControleDeNavegacao(Ab36.class);
        controleAb36Fin.adicionaComponente(nvgAb36Fin, "ab36codigo");
        controleAb36Fin.adicionaComponente(lblAb36descrF, "ab36descr");
        
        // The business unit list shows only the code column, though each control still fills its
        // description label.
        btlAb36.configurarButtonList(this, "Unidades de Negócio", 
                new String[]{"ab36codigo;Código"}, controleAb36Ini, controleAb36Fin);

        
        // Both criteria panels are filled at construction from ab03Dao lookups, one for entities
        // and one for items, each with the flag true.
        pnlCriterioEnt.configurarPainel(ab03Dao.findToEntidade(), true);
        pnlCriterioItem.configurarPainel(ab03Dao.findToItem(), true);
        
        // Focus starts in the operation combo, which is also first in the Enter-key order set
        // below.
        super.setComponenteFocoInicial(cmbEa01oper);
        // Teclando Enter, o foco percorre os componentes nesta ordem
        super.setFocusOrder(cmbEa01oper, 
        		cmbEa01tipooper, nvgAb80I, nvgAb80F, rdoDtEmis, rdoDtES, nvgAb15I, nvgAb15F, 
        		txtNumDocIni, txtNumDocFin, txtDtEmisIni, txtDtEmisFim, txtDtESIni, txtDtESFin,
        				nvgAb18Ini, nvgAb18Fin,
        		nvgAb36Ini, nvgAb36Fin, nvgAb50codigoInicial, nvgAb50codigoFinal,
        		panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(), panelColunaCalculada1.getCmbCampos(),
        		panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(),
        		panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos());
    }

    // Executa toda vez que a página é aberta
    protected void windowLoad() {
        // Clicks only the first enabled checkbox among material, product and service. doClick
        // fires that checkbox's action listener, which runs inicialFinal on the item pair.
        if (pnlChkMps.getChkMaterial().isEnabled())
        {
            pnlChkMps.getChkMaterial().doClick();
        }
        else if (pnlChkMps.getChkProduto().isEnabled())
        {
        	pnlChkMps.getChkProduto().doClick();
        }
        else if (pnlChkMps.getChkServico().isEnabled())
        {
        	pnlChkMps.getChkServico().doClick();
        }
        // Every range pair goes through inicialFinal here, including the item pair again after the
        // checkbox click above.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);
        ControleDeNavegacao.inicialFinal(controleAb36Ini, controleAb36Fin);
        ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
        // The operation combos take their entries from the legend lookup in aa131Dao for the named
        // field.
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // "99-Todas" is appended after the loaded entries, so it is always the last option of the
        // operation-type combo.
        cmbEa01tipooper.addItem("99-Todas");
        // A status message is shown before the value-name map is loaded.
        setMensagem("Carregando nomes dos valores");
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
        
        // All three column panels receive the same map and the same second argument 0. They must
        // be configured before executaImprimir calls getColunaRelatorio on them.
        panelColunaCalculada1.configurar(mapNomeByCpo, 0);
        panelColunaCalculada2.configurar(mapNomeByCpo, 0);
        panelColunaCalculada3.configurar(mapNomeByCpo, 0);

    }

    // Executa quando o usuário aperta o botão Imprimir
    protected void executaImprimir()throws Exception{
    	// The named column objects feed both the header parameters and the first three column
    	// arguments of the query. Each is built with its own alias (valor1 to valor3) and the same
    	// table prefix "ea011".
    	ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
    	ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
    	ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
    	
        // These parameters are added to the map that getParametros later hands to the BO. The
        // value names are uppercased for the report header.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
        super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
        super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
        
        super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
        super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
        super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
        
        // Assumes each combo has a selected item. If none is selected, getSelectedItem returns
        // null and toString throws before the query starts.
        super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
        
        // The radio only chooses which date pair appears in the header. With issue date selected
        // and the defaults untouched, the text is "Período: 01/01/1900 à 31/12/2099". Both date
        // filters are sent to the query regardless.
        if (rdoDtEmis.isSelected())
            super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() +  " à " + txtDtEmisFim.getText());
        else
            super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() +  " à " + txtDtESFin.getText());

        // The work runs in a MultitecSwingThread with the message "Aguarde...". execucao holds the
        // job and iniciaExecucao starts it.
        new MultitecSwingThread("Aguarde...",true){
            public boolean execucao()throws Exception,ThreadCanceladaException{
            	SRF8205BO srf8205BO = ProcessoMultitec.factory.getSRF8205BO();
                // Hands the BO the thread's control object, the same one obtained through
                // getControleThread.
                srf8205BO.setControleThread(getControleThread());
                
                // Colunas sem nome, usadas como segundo conjunto de colunas do relatório
            	ColunaCalculadaRelatorio colunaSemNome1 = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
            	ColunaCalculadaRelatorio colunaSemNome2 = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
            	ColunaCalculadaRelatorio colunaSemNome3 = panelColunaCalculada3.getColunaRelatorio(null, "ea011");

                // The operation code is read as a one-character leading number of the selected
                // entry.
                int oper = cmbEa01oper.getStartNumber(1);
                // Tries a two-character leading number first and falls back to one character when
                // that returns null, so entries with one-digit and two-digit codes both give an
                // int.
                int tipoOper = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2); 
                
	            // The 25 arguments are positional and many share a type, so their order must match
	            // getDadosRelatorio exactly. The order is operation, type, document type, entity,
	            // number range, issue dates, entry/exit clause, calculation parameter, named
	            // columns, unnamed columns, net flags, MPS selection, item, business unit, both
	            // criteria and parameters. The result goes to the inherited print field.
	            print = srf8205BO.getDadosRelatorio(
		                    				oper,
	            				tipoOper,
		                    				btlAb15.getWhereInicialFinal(),
		                    				btlAb80.getWhereInicialFinal(),
		                    				txtNumDocIni.getValorInteger(),
		                    				txtNumDocFin.getValorInteger(),
		                    				txtDtEmisIni.getValorDate(),
		                    				txtDtEmisFim.getValorDate(),
		                    				srfBo.getWhereDataES(txtDtESIni.getValorDate(), txtDtESFin.getValorDate()),
		                    				btlAb18.getWhereInicialFinal(),
		                    				coluna1.getColuna(), 
		                    				coluna2.getColuna(), 
		                    				coluna3.getColuna(), 
		                    				colunaSemNome1.getColuna(),
		                    				colunaSemNome2.getColuna(),
		                    				colunaSemNome3.getColuna(),
		                    				coluna1.isLiquido(), 
		                    				coluna2.isLiquido(), 
		                    				coluna3.isLiquido(), 
		                    				pnlChkMps.getSelectedMPS(),
		                    				btlAb50.getWhereInicialFinal(),
		                    				btlAb36.getWhereInicialFinal(),
		                    				pnlCriterioEnt.getSqlWhereEntidade("AND"),
		                    				pnlCriterioItem.getSqlWhereItem("AND"),
		                    				getParametros());
            	
                // Returning true reports the job as finished.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * The getters return the live components and services, so callers share the same objects the
     * form uses.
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

    public ButtonList getBtlAb36() {
        return btlAb36;
    }

    public ButtonList getBtlAb50() {
        return btlAb50;
    }

    public ButtonList getBtlAb80() {
        return btlAb80;
    }

    public ComboBox getCmbEa01oper() {
        return cmbEa01oper;
    }

    public ComboBox getCmbEa01tipooper() {
        return cmbEa01tipooper;
    }

    /**
     * The controls are non-null once the constructor has run, because initComponents creates all
     * ten of them.
     */
    public ControleDeNavegacao getControleAb15Fin() {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
        return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb36Fin() {
        return controleAb36Fin;
    }

    public ControleDeNavegacao getControleAb36Ini() {
        return controleAb36Ini;
    }

    public ControleDeNavegacao getControleAb50Fin() {
        return controleAb50Fin;
    }

    public ControleDeNavegacao getControleAb50Ini() {
        return controleAb50Ini;
    }

    public ControleDeNavegacao getControleAb80Fin() {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
        return controleAb80Ini;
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

    public Label getLabel8() {
        return label8;
    }

    public Label getLabel9() {
        return label9;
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

    public Label getLblAb36descrF() {
        return lblAb36descrF;
    }

    public Label getLblAb36descrI() {
        return lblAb36descrI;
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
     * Returns null until windowLoad has run, because only windowLoad assigns the map.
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

    public TextFieldNavegacao getNvgAb36Fin() {
        return nvgAb36Fin;
    }

    public TextFieldNavegacao getNvgAb36Ini() {
        return nvgAb36Ini;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }

    public TextFieldNavegacao getNvgAb80F() {
        return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I() {
        return nvgAb80I;
    }

    public Panel getPanel1() {
        return panel1;
    }

    public Panel getPanel10() {
        return panel10;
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
     * Returns the panel whose checkboxes set the item range controls and whose getSelectedMPS
     * value goes to the query.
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
     * Whether this radio is selected decides which dates executaImprimir puts in the PERIODO
     * header.
     */
    public RadioButton getRdoDtEmis() {
        return rdoDtEmis;
    }

    public RadioButton getRdoDtES() {
        return rdoDtES;
    }

    /**
     * The issue-date fields are read as dates with getValorDate, and also as text for the header.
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
     * The number fields are limited to 999999999 and read with getValorInteger when printing.
     */
    public TextFieldInteger getTxtNumDocFin() {
        return txtNumDocFin;
    }

    public TextFieldInteger getTxtNumDocIni() {
        return txtNumDocIni;
    }
}
