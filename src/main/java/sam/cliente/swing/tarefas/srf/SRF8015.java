/*
 * Builds a report-filter window on a fixed pixel layout and produces the report data from it. The
 * filters are operation and operation type, activity code range, CFOP range, document type, number
 * and date ranges, and an item range limited by material/product/service checkboxes. Six
 * configurable value columns complete the form. The constructor runs initComponents, which places
 * the widgets, creates the business objects and binds each code field and its description label
 * through paired ControleDeNavegacao objects. windowLoad depends on those fields to fill the
 * combos, apply the initial ranges and load the column names. executaImprimir turns the form into
 * report parameters and query arguments, then runs the query on a MultitecSwingThread, which
 * stores the result in the inherited print field.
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
import sam.business.srf.SRF8015BO;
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
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab55;

/**
 * Extends TelaRelatorio, which supplies the report name field, the parameter map
 * (addParametro/getParametros), the print field filled by the query thread, and the focus and
 * status-message helpers used below.
 */
@SuppressWarnings("all")
public class SRF8015 extends TelaRelatorio {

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
    private Panel panel1;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private Panel pnlValores;
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private PanelColunaCalculada panelColunaCalculada5;
    private PanelColunaCalculada panelColunaCalculada6;
    private Panel pnlControleAa82;
    private Label lblCfopI;
    private TextFieldNavegacao nvgAb13Ini;
    private Label lblCfopF;
    private TextFieldNavegacao nvgAb13Fin;
    private ButtonList btlAb13;
    private Label lblAb13descrI;
    private Label lblAb13descrF;
    private Panel pnlControleAa83;
    private Label lblCfopI2;
    private TextFieldNavegacao nvgAb55Ini;
    private Label lblCfopF2;
    private TextFieldNavegacao nvgAb55Fin;
    private ButtonList btlAb55;
    private Label lblAb55nomeIni;
    private Label lblAb55nomeFin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;
    private ControleDeNavegacao controleAb13Ini;
    private ControleDeNavegacao controleAb13Fin;
    private ControleDeNavegacao controleAb55Ini;
    private ControleDeNavegacao controleAb55Fin;
    /**
     * Maps value-field numbers to display names; it is null until windowLoad fills it, and then
     * every one of the six column panels is configured with this same map.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * Legend lookup used only in windowLoad to fill both operation combos by field name.
     */
    private Aa131DAO aa131Dao;
    /**
     * Source of mapNomeByCpo through comporCposNomeVlrsByNumero in windowLoad.
     */
    private Ab01BO ab01bo;
    /**
     * Used inside the query thread to turn the entry/exit date range into the where-text argument
     * that getDadosRelatorio expects.
     */
    private SRFBO srfBo;

    /**
     * Sets the window title, builds every component through initComponents, and only then writes
     * the report name into the inherited name field, which executaImprimir later sends as
     * TITULO_RELATORIO.
     */
    public SRF8015(Frame parent) {
	super(parent);
	this.setTitle("SRF8015 - Resumo por Atividade Sujeita Cont. Previdenciária");
	initComponents();
	super.getTxtNomeRelatorio().setText("Resumo por Atividade Sujeita Cont. Previdenciária");
    }

    /**
     * Creates every widget, places it at fixed coordinates, sizes each panel from its children,
     * packs and centres the window, and then sets up the radio group, business objects, navigation
     * controllers, checkbox listeners and focus order. The controller and business-object fields
     * assigned here are read by windowLoad and executaImprimir, so this method has to run first.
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
	panel1 = new Panel();
	cmbEa01oper = new ComboBox();
	cmbEa01tipooper = new ComboBox();
	pnlValores = new Panel();
	panelColunaCalculada1 = new PanelColunaCalculada();
	panelColunaCalculada2 = new PanelColunaCalculada();
	panelColunaCalculada3 = new PanelColunaCalculada();
	panelColunaCalculada4 = new PanelColunaCalculada();
	panelColunaCalculada5 = new PanelColunaCalculada();
	panelColunaCalculada6 = new PanelColunaCalculada();
	pnlControleAa82 = new Panel();
	lblCfopI = new Label();
	nvgAb13Ini = new TextFieldNavegacao();
	lblCfopF = new Label();
	nvgAb13Fin = new TextFieldNavegacao();
	btlAb13 = new ButtonList();
	lblAb13descrI = new Label();
	lblAb13descrF = new Label();
	pnlControleAa83 = new Panel();
	lblCfopI2 = new Label();
	nvgAb55Ini = new TextFieldNavegacao();
	lblCfopF2 = new Label();
	nvgAb55Fin = new TextFieldNavegacao();
	btlAb55 = new ButtonList();
	lblAb55nomeIni = new Label();
	lblAb55nomeFin = new Label();

	//======== this ========
	Container contentPane = this.getContentPane();
	// With a null layout every child is placed only by its own setBounds call, and a child added
	// without bounds keeps a zero size and does not show. The same rule holds for each nested
	// panel below.
	contentPane.setLayout(null);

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
		panel9.add(nvgAb15I);
		nvgAb15I.setBounds(38, 17, 64, 20);

		//---- lblAb15DescrI ----
		lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrI);
		lblAb15DescrI.setBounds(104, 17, 144, 20);

		//---- btlAb15 ----
		panel9.add(btlAb15);
		// The list button sits at y 25 with height 31, so it spans both the initial row at y 17
		// and the final row at y 42 and serves the pair as a whole.
		btlAb15.setBounds(251, 25, 40, 31);

		//---- nvgAb15F ----
		nvgAb15F.setMaxLength(5);
		panel9.add(nvgAb15F);
		nvgAb15F.setBounds(38, 42, 64, 20);

		//---- lblAb15DescrF ----
		lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
		panel9.add(lblAb15DescrF);
		lblAb15DescrF.setBounds(104, 42, 144, 20);

		//---- label2 ----
		label2.setText("Inicial");
		panel9.add(label2);
		// Labels take their own preferred size at a fixed origin, so a longer text widens the
		// label but does not move its neighbours.
		label2.setBounds(new Rectangle(new Point(8, 23), label2.getPreferredSize()));

		//---- label3 ----
		label3.setText("Final");
		panel9.add(label3);
		label3.setBounds(new Rectangle(new Point(8, 48), label3.getPreferredSize()));

		{ // compute preferred size
		    // A null layout gives no preferred size, so it is worked out by hand: take the largest
		    // right edge and the largest bottom edge of the children, then add the right and
		    // bottom insets. Child coordinates already include the left and top insets. For panel9
		    // the widest child is btlAb15 (251+40=291) and the lowest is lblAb15DescrF (42+20=62),
		    // so the result is 291x62 plus the border's insets.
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
	    // The parent panel also uses a null layout, so these bounds alone decide panel9's
	    // on-screen size; the preferred size computed above does not change where or how large it
	    // is drawn.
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
		// The initial number defaults to 0 and the final number to the same 999999999 that
		// setMaxValue allows. Left untouched, the pair covers every number the fields can hold.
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
	    pnlDatas2.setBounds(416, 15, 145, 70);

	    //======== pnlDatas ========
	    {
		pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP));
		pnlDatas.setLayout(null);

		//---- lblDa02DtVctoIni ----
		lblDa02DtVctoIni.setText("Inicial");
		pnlDatas.add(lblDa02DtVctoIni);
		lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), lblDa02DtVctoIni.getPreferredSize()));
		pnlDatas.add(txtDtESIni);
		// Only the width here is fixed; the height comes from the date field's preferred height,
		// unlike the emission fields, which are fixed at 20.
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
	// Sits below the row of operation/activity panels and the CFOP/period row, at y 139, spanning
	// the full 709-pixel width shared by the other full-width panels.
	panel3.setBounds(3, 139, 709, 91);

	//======== panel6 ========
	{
	    panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP));
	    panel6.setLayout(null);

	    //---- rdoDtEmis ----
	    rdoDtEmis.setText("Emiss\u00e3o");
	    // Emission starts selected, so unless the user changes it the PERIODO text in
	    // executaImprimir is built from the emission dates.
	    rdoDtEmis.setSelected(true);
	    rdoDtEmis.setSelectDefault(true);
	    panel6.add(rdoDtEmis);
	    rdoDtEmis.setBounds(new Rectangle(new Point(9, 19), rdoDtEmis.getPreferredSize()));

	    //---- rdoDtES ----
	    rdoDtES.setText("Entrada/Sa\u00edda");
	    panel6.add(rdoDtES);
	    rdoDtES.setBounds(new Rectangle(new Point(9, 44), rdoDtES.getPreferredSize()));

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
	panel6.setBounds(603, 70, 109, 69);

	//======== panel2 ========
	{
	    panel2.setBorder(new TitledBorder(null, "Itens", TitledBorder.LEADING, TitledBorder.TOP));
	    panel2.setLayout(null);

	    //---- label6 ----
	    label6.setText("Inicial");
	    panel2.add(label6);
	    label6.setBounds(5, 42, 27, 14);

	    //---- nvgAb50codigoInicial ----
	    nvgAb50codigoInicial.setMaxLength(15);
	    panel2.add(nvgAb50codigoInicial);
	    nvgAb50codigoInicial.setBounds(36, 36, 136, 20);

	    //---- label7 ----
	    label7.setText("Final");
	    panel2.add(label7);
	    label7.setBounds(5, 65, 22, 14);

	    //---- nvgAb50codigoFinal ----
	    nvgAb50codigoFinal.setMaxLength(15);
	    panel2.add(nvgAb50codigoFinal);
	    nvgAb50codigoFinal.setBounds(36, 59, 136, 20);

	    //---- lblAb50naFinal ----
	    lblAb50naFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel2.add(lblAb50naFinal);
	    lblAb50naFinal.setBounds(176, 59, 484, 20);

	    //---- lblAb50naInicial ----
	    lblAb50naInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    panel2.add(lblAb50naInicial);
	    lblAb50naInicial.setBounds(176, 36, 484, 20);

	    //---- btlAb50 ----
	    panel2.add(btlAb50);
	    btlAb50.setBounds(664, 40, 38, 34);
	    panel2.add(pnlChkMps);
	    // The material/product/service checkbox panel keeps its preferred size at (32,12), above
	    // the item code rows that start at y 36.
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
	}
	contentPane.add(panel2);
	panel2.setBounds(3, 231, 709, 87);

	//======== panel1 ========
	{
	    panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP));
	    panel1.setLayout(null);
	    panel1.add(cmbEa01oper);
	    cmbEa01oper.setBounds(8, 16, 207, 21);
	    panel1.add(cmbEa01tipooper);
	    cmbEa01tipooper.setBounds(8, 41, 207, 21);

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
	panel1.setBounds(3, 2, 223, 69);

	//======== pnlValores ========
	{
	    pnlValores.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP));
	    pnlValores.setLayout(null);
	    // Three column panels on the left (x 7) and three on the right (x 361), each row 24 pixels
	    // apart. The number in each field name matches the valor1..valor6 alias and the NOME_VLR_n
	    // and TOTALIZARn parameters in executaImprimir.
	    pnlValores.add(panelColunaCalculada1);
	    panelColunaCalculada1.setBounds(7, 15, 338, 21);
	    pnlValores.add(panelColunaCalculada2);
	    panelColunaCalculada2.setBounds(7, 39, 338, 21);
	    pnlValores.add(panelColunaCalculada3);
	    panelColunaCalculada3.setBounds(7, 63, 338, 21);
	    pnlValores.add(panelColunaCalculada4);
	    panelColunaCalculada4.setBounds(361, 15, 340, 21);
	    pnlValores.add(panelColunaCalculada5);
	    panelColunaCalculada5.setBounds(361, 39, 340, 21);
	    pnlValores.add(panelColunaCalculada6);
	    panelColunaCalculada6.setBounds(361, 63, 340, 21);

	    { // compute preferred size
		Dimension preferredSize = new Dimension();
		for(int i = 0; i < pnlValores.getComponentCount(); i++) {
		    Rectangle bounds = pnlValores.getComponent(i).getBounds();
		    preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
		    preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = pnlValores.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		pnlValores.setMinimumSize(preferredSize);
		pnlValores.setPreferredSize(preferredSize);
	    }
	}
	contentPane.add(pnlValores);
	pnlValores.setBounds(3, 321, 709, 91);

	//======== pnlControleAa82 ========
	{
	    pnlControleAa82.setBorder(new TitledBorder(null, "CFOP", TitledBorder.LEADING, TitledBorder.TOP));
	    pnlControleAa82.setLayout(null);

	    //---- lblCfopI ----
	    lblCfopI.setText("Inicial");
	    pnlControleAa82.add(lblCfopI);
	    lblCfopI.setBounds(new Rectangle(new Point(6, 23), lblCfopI.getPreferredSize()));

	    //---- nvgAb13Ini ----
	    nvgAb13Ini.setMaxLength(4);
	    pnlControleAa82.add(nvgAb13Ini);
	    nvgAb13Ini.setBounds(34, 17, 59, nvgAb13Ini.getPreferredSize().height);

	    //---- lblCfopF ----
	    lblCfopF.setText("Final");
	    pnlControleAa82.add(lblCfopF);
	    lblCfopF.setBounds(new Rectangle(new Point(6, 47), lblCfopF.getPreferredSize()));

	    //---- nvgAb13Fin ----
	    nvgAb13Fin.setMaxLength(4);
	    pnlControleAa82.add(nvgAb13Fin);
	    nvgAb13Fin.setBounds(34, 41, 59, nvgAb13Fin.getPreferredSize().height);

	    //---- btlAb13 ----
	    pnlControleAa82.add(btlAb13);
	    btlAb13.setBounds(551, 25, 40, 31);

	    //---- lblAb13descrI ----
	    lblAb13descrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlControleAa82.add(lblAb13descrI);
	    lblAb13descrI.setBounds(95, 17, 450, 20);

	    //---- lblAb13descrF ----
	    lblAb13descrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlControleAa82.add(lblAb13descrF);
	    lblAb13descrF.setBounds(95, 41, 450, 20);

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
	pnlControleAa82.setBounds(3, 70, 599, 69);

	//======== pnlControleAa83 ========
	{
	    pnlControleAa83.setBorder(new TitledBorder(null, "Atividade Sujeita \u00e0 Contribui\u00e7\u00e3o Previdenci\u00e1ria",
		    TitledBorder.LEADING, TitledBorder.TOP));
	    pnlControleAa83.setLayout(null);

	    //---- lblCfopI2 ----
	    lblCfopI2.setText("Inicial");
	    pnlControleAa83.add(lblCfopI2);
	    lblCfopI2.setBounds(new Rectangle(new Point(6, 23), lblCfopI2.getPreferredSize()));

	    //---- nvgAb55Ini ----
	    nvgAb55Ini.setMaxLength(8);
	    pnlControleAa83.add(nvgAb55Ini);
	    nvgAb55Ini.setBounds(34, 17, 87, nvgAb55Ini.getPreferredSize().height);

	    //---- lblCfopF2 ----
	    lblCfopF2.setText("Final");
	    pnlControleAa83.add(lblCfopF2);
	    lblCfopF2.setBounds(new Rectangle(new Point(6, 47), lblCfopF2.getPreferredSize()));

	    //---- nvgAb55Fin ----
	    nvgAb55Fin.setMaxLength(8);
	    pnlControleAa83.add(nvgAb55Fin);
	    nvgAb55Fin.setBounds(34, 41, 87, nvgAb55Fin.getPreferredSize().height);

	    //---- btlAb55 ----
	    pnlControleAa83.add(btlAb55);
	    btlAb55.setBounds(437, 24, 40, 31);

	    //---- lblAb55nomeIni ----
	    lblAb55nomeIni.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlControleAa83.add(lblAb55nomeIni);
	    lblAb55nomeIni.setBounds(125, 17, 309, 20);

	    //---- lblAb55nomeFin ----
	    lblAb55nomeFin.setBorder(new BevelBorder(BevelBorder.LOWERED));
	    pnlControleAa83.add(lblAb55nomeFin);
	    lblAb55nomeFin.setBounds(125, 41, 309, 20);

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
	}
	contentPane.add(pnlControleAa83);
	pnlControleAa83.setBounds(227, 2, 485, 69);

	{ // compute preferred size
	    // Sizes the content pane the same way. Every full-width panel ends at x 712 (3+709,
	    // 603+109, 227+485), and pnlValores reaches furthest down (321+91=412), so the result is
	    // 712x412 plus insets. This has to happen before pack, because with no layout manager the
	    // content pane has no other way to report a size.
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
	// pack sizes the window to the preferred size set just above, and the window is then centred
	// on its owner.
	pack();
	setLocationRelativeTo(getOwner());

	// Groups the two period radios so only one can be selected; executaImprimir checks rdoDtEmis
	// alone to pick which dates go into the PERIODO text.
	ButtonGroup group = new ButtonGroup();
	group.add(rdoDtEmis);
	group.add(rdoDtES);

	// Both business objects come from the shared ProcessoMultitec factory and the DAO from
	// RootDAO's factory. They are stored in fields for windowLoad and the query thread.
	ab01bo = ProcessoMultitec.factory.getAb01BO();
	aa131Dao = RootDAO.factory.getAa131DAO();
	srfBo = ProcessoMultitec.factory.getSRFBO();

	txtDtEmisIni.setExibeDefault(true);
	txtDtEmisFim.setExibeDefault(true);
	txtDtESFin.setExibeDefault(true);

	// configura NAVEGAÇÃO
	// Atividade sujeita à contribuição previdenciária
	controleAb55Ini = new ControleDeNavegacao(Ab55.class);
	controleAb55Ini.adicionaComponente(nvgAb55Ini, "ab55codigo");
	controleAb55Ini.adicionaComponente(lblAb55nomeIni, "ab55descr");
	controleAb55Fin = new ControleDeNavegacao(Ab55.class);
	controleAb55Fin.adicionaComponente(nvgAb55Fin, "ab55codigo");
	controleAb55Fin.adicionaComponente(lblAb55nomeFin, "ab55descr");
	btlAb55.configurarButtonList(this, "Atividade Sujeita Contribuição Previdenciária", new String[] { "ab55codigo;Código", "ab55descr;Descrição" }, controleAb55Ini, controleAb55Fin);

	controleAb13Ini = new ControleDeNavegacao(Ab13.class);
	controleAb13Ini.adicionaComponente(nvgAb13Ini, "ab13codigo");
	controleAb13Ini.adicionaComponente(lblAb13descrI, "ab13descr");
	controleAb13Fin = new ControleDeNavegacao(Ab13.class);
	controleAb13Fin.adicionaComponente(nvgAb13Fin, "ab13codigo");
	controleAb13Fin.adicionaComponente(lblAb13descrF, "ab13descr");
	btlAb13.configurarButtonList(this, "CFOP", new String[] { "ab13codigo;Código", "ab13descr;Descrição" }, controleAb13Ini, controleAb13Fin);

	controleAb15Ini = new ControleDeNavegacao(Ab15.class);
	controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
	controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");
	controleAb15Fin = new ControleDeNavegacao(Ab15.class);
	controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
	controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
	btlAb15.configurarButtonList(this, "Tipos de Documentos", new String[] { "ab15codigo;Código", "ab15nome;Nome" }, controleAb15Ini, controleAb15Fin);

	// Itens
	controleAb50Ini = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
	controleAb50Ini.adicionaControladorDeRegistro(pnlChkMps.getControladores());
	controleAb50Ini.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
	controleAb50Ini.adicionaComponente(lblAb50naInicial, "aa50na");
	controleAb50Fin = new ControleDeNavegacao(Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa("AND", Ab50.class, getIdClientServer()));
	controleAb50Fin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
	controleAb50Fin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
	controleAb50Fin.adicionaComponente(lblAb50naFinal, "aa50na");
	btlAb50.configurarButtonList(this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50Ini, controleAb50Fin);

	// Each of the three item-type checkboxes runs inicialFinal again on the item pair when
	// clicked, so the item range is recomputed each time the type selection changes. windowLoad
	// relies on this by clicking one checkbox.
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

	// Focus starts on the operation combo. The order then follows the filters roughly top to
	// bottom and ends with each column panel's totalize checkbox, net checkbox and field combo, in
	// column order 1 to 6.
	super.setComponenteFocoInicial(cmbEa01oper);

	super.setFocusOrder(cmbEa01oper, cmbEa01tipooper, nvgAb55Ini, nvgAb55Fin, nvgAb13Ini, nvgAb13Fin, rdoDtEmis, rdoDtES, nvgAb15I, nvgAb15F, txtNumDocIni, txtNumDocFin, txtDtEmisIni,
		txtDtEmisFim, txtDtESIni, txtDtESFin, nvgAb50codigoInicial, nvgAb50codigoFinal, panelColunaCalculada1.getChkTotalizar(), panelColunaCalculada1.getChkLiquido(),
		panelColunaCalculada1.getCmbCampos(), panelColunaCalculada2.getChkTotalizar(), panelColunaCalculada2.getChkLiquido(), panelColunaCalculada2.getCmbCampos(),
		panelColunaCalculada3.getChkTotalizar(), panelColunaCalculada3.getChkLiquido(), panelColunaCalculada3.getCmbCampos(), panelColunaCalculada4.getChkTotalizar(),
		panelColunaCalculada4.getChkLiquido(), panelColunaCalculada4.getCmbCampos(), panelColunaCalculada5.getChkTotalizar(), panelColunaCalculada5.getChkLiquido(),
		panelColunaCalculada5.getCmbCampos(), panelColunaCalculada6.getChkTotalizar(), panelColunaCalculada6.getChkLiquido(), panelColunaCalculada6.getCmbCampos());
    }

    @Override
    protected void windowLoad() {
	if(pnlChkMps.getChkMaterial().isEnabled())
	    pnlChkMps.getChkMaterial().doClick();
	else if(pnlChkMps.getChkProduto().isEnabled())
	    pnlChkMps.getChkProduto().doClick();
	else if(pnlChkMps.getChkServico().isEnabled())
	    pnlChkMps.getChkServico().doClick();

	// Applies inicialFinal to every controller pair. The item pair gets it again here even after a
	// checkbox click above has already done so.
	ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
	ControleDeNavegacao.inicialFinal(controleAb13Ini, controleAb13Fin);
	ControleDeNavegacao.inicialFinal(controleAb55Ini, controleAb55Fin);
	ControleDeNavegacao.inicialFinal(controleAb50Ini, controleAb50Fin);

	// Fills both combos with the legends stored under each field name. The extra type entry is
	// added after the legends, so it appears last in that combo.
	cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
	cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
	cmbEa01tipooper.addItem("99-Todas");

	// Shows a status message before the name lookup. The map it returns is then given to all six
	// column panels with the same second argument, 0.
	setMensagem("Carregando nomes dos valores");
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
	// Columns get aliases valor1 to valor6 and all use the same second argument, ea011. These
	// aliased columns are captured by the anonymous thread below and sent alongside the unaliased
	// copies.
	ColunaCalculadaRelatorio c1 = panelColunaCalculada1.getColunaRelatorio("valor1", "ea011");
	ColunaCalculadaRelatorio c2 = panelColunaCalculada2.getColunaRelatorio("valor2", "ea011");
	ColunaCalculadaRelatorio c3 = panelColunaCalculada3.getColunaRelatorio("valor3", "ea011");
	ColunaCalculadaRelatorio c4 = panelColunaCalculada4.getColunaRelatorio("valor4", "ea011");
	ColunaCalculadaRelatorio c5 = panelColunaCalculada5.getColunaRelatorio("valor5", "ea011");
	ColunaCalculadaRelatorio c6 = panelColunaCalculada6.getColunaRelatorio("valor6", "ea011");

	super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
	// Each column's display name is uppercased for the report header, so getNome must not return
	// null here.
	super.addParametro("NOME_VLR_1", c1.getNome().toUpperCase());
	super.addParametro("NOME_VLR_2", c2.getNome().toUpperCase());
	super.addParametro("NOME_VLR_3", c3.getNome().toUpperCase());
	super.addParametro("NOME_VLR_4", c4.getNome().toUpperCase());
	super.addParametro("NOME_VLR_5", c5.getNome().toUpperCase());
	super.addParametro("NOME_VLR_6", c6.getNome().toUpperCase());

	super.addParametro("TOTALIZAR1", c1.isTotalizar());
	super.addParametro("TOTALIZAR2", c2.isTotalizar());
	super.addParametro("TOTALIZAR3", c3.isTotalizar());
	super.addParametro("TOTALIZAR4", c4.isTotalizar());
	super.addParametro("TOTALIZAR5", c5.isTotalizar());
	super.addParametro("TOTALIZAR6", c6.isTotalizar());

	// Sends the text of the selected combo entries; both combos need a selected item, or toString
	// fails with a NullPointerException.
	super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
	super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
	// Only the period label depends on the radio choice and uses the raw field text, for example
	// "Período: 01/01/1900 à 31/12/2099" with the defaults. The query still receives both the
	// emission dates and the entry/exit where-text, whichever radio is selected.
	if(rdoDtEmis.isSelected())
	    super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText());
	else
	    super.addParametro("PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText());

	// The work below runs inside MultitecSwingThread's execucao; iniciaExecucao starts it with the
	// wait message and the flag true. The business object receives this thread's control object
	// before the query runs.
	new MultitecSwingThread("Aguarde...", true) {
	    @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
		SRF8015BO srf8015Bo = ProcessoMultitec.factory.getSRF8015BO();
		srf8015Bo.setControleThread(getControleThread());

		// colunas sem alias
		ColunaCalculadaRelatorio c1SemAlias = panelColunaCalculada1.getColunaRelatorio(null, "ea011");
		ColunaCalculadaRelatorio c2SemAlias = panelColunaCalculada2.getColunaRelatorio(null, "ea011");
		ColunaCalculadaRelatorio c3SemAlias = panelColunaCalculada3.getColunaRelatorio(null, "ea011");
		ColunaCalculadaRelatorio c4SemAlias = panelColunaCalculada4.getColunaRelatorio(null, "ea011");
		ColunaCalculadaRelatorio c5SemAlias = panelColunaCalculada5.getColunaRelatorio(null, "ea011");
		ColunaCalculadaRelatorio c6SemAlias = panelColunaCalculada6.getColunaRelatorio(null, "ea011");

		// The operation uses the start number read with argument 1. For the type, argument 2 is
		// tried first and argument 1 is used only when that returns null. The type combo also
		// holds the added "99-Todas" entry, whose prefix has two digits.
		int cmbEa01operStartNumber = cmbEa01oper.getStartNumber(1);
		int cmbEa01tipooperStartNumber = cmbEa01tipooper.getStartNumber(2) == null ? cmbEa01tipooper.getStartNumber(1) : cmbEa01tipooper.getStartNumber(2);

		// Every range filter reaches the query as the where-text built by its ButtonList. The
		// exceptions are the document numbers and emission dates, sent as values, and the
		// entry/exit dates, converted by srfBo. After the twelve columns come the six net flags,
		// the selected item types and the item range. The result is stored in the inherited print
		// field.
		print = srf8015Bo.getDadosRelatorio(cmbEa01operStartNumber, cmbEa01tipooperStartNumber, btlAb55.getWhereInicialFinal(), btlAb15.getWhereInicialFinal(), btlAb13
			.getWhereInicialFinal(), txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(), txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(), srfBo.getWhereDataES(
			txtDtESIni.getValorDate(), txtDtESFin.getValorDate()), c1.getColuna(), c2.getColuna(), c3.getColuna(), c4.getColuna(), c5.getColuna(), c6.getColuna(), c1SemAlias
			.getColuna(), c2SemAlias.getColuna(), c3SemAlias.getColuna(), c4SemAlias.getColuna(), c5SemAlias.getColuna(), c6SemAlias.getColuna(), c1.isLiquido(), c2.isLiquido(), c3.isLiquido(),
			c4.isLiquido(), c5.isLiquido(), c6.isLiquido(), pnlChkMps.getSelectedMPS(), btlAb50.getWhereInicialFinal(), getParametros());

		// Returning true reports that the run finished without cancellation or an exception.
		return true;
	    }
	}.iniciaExecucao();
    }

    /**
     * Plain accessors below return the widgets and helpers created in initComponents. They give
     * outside code direct access to the same instances this window reads when it prints.
     */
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

    public Panel getPanel1() {
	return panel1;
    }

    public Panel getPanel2() {
	return panel2;
    }

    public Panel getPanel3() {
	return panel3;
    }

    public Panel getPnlValores() {
	return pnlValores;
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

    public Panel getPnlDatas() {
	return pnlDatas;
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

    public ButtonList getBtlAb13() {
	return btlAb13;
    }

    public Label getLblAb13descrI() {
	return lblAb13descrI;
    }

    public Label getLblAb13descrF() {
	return lblAb13descrF;
    }

    public Panel getPnlControleAa83() {
	return pnlControleAa83;
    }

    public Label getLblCfopI2() {
	return lblCfopI2;
    }

    public Label getLblCfopF2() {
	return lblCfopF2;
    }

    /**
     * The controller accessors return the objects bound in initComponents; changing their bound
     * values changes the where-text the ButtonLists give to the query.
     */
    public ControleDeNavegacao getControleAb13Ini() {
	return controleAb13Ini;
    }

    public ControleDeNavegacao getControleAb13Fin() {
	return controleAb13Fin;
    }

    /**
     * Returns the business object that converts the entry/exit date range for the query.
     */
    public SRFBO getSrfBo() {
	return srfBo;
    }

    public Panel getPnlDatas2() {
	return pnlDatas2;
    }

    /**
     * The emission radio's selection decides which date pair is shown in the PERIODO parameter.
     */
    public RadioButton getRdoDtEmis() {
	return rdoDtEmis;
    }

    public TextFieldNavegacao getNvgAb55Ini() {
	return nvgAb55Ini;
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

    public ControleDeNavegacao getControleAb15Ini() {
	return controleAb15Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
	return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb50Ini() {
	return controleAb50Ini;
    }

    public ControleDeNavegacao getControleAb50Fin() {
	return controleAb50Fin;
    }

    public ControleDeNavegacao getControleAb55Ini() {
	return controleAb55Ini;
    }

    public ControleDeNavegacao getControleAb55Fin() {
	return controleAb55Fin;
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

    /**
     * Of the four date fields, only this one and the two emission fields had setExibeDefault
     * switched on in initComponents.
     */
    public TextFieldData getTxtDtESFin() {
	return txtDtESFin;
    }

    public TextFieldData getTxtDtESIni() {
	return txtDtESIni;
    }

    public TextFieldInteger getTxtNumDocFin() {
	return txtNumDocFin;
    }

    /**
     * The number fields return their values through getValorInteger when the query is run.
     */
    public TextFieldInteger getTxtNumDocIni() {
	return txtNumDocIni;
    }

}
