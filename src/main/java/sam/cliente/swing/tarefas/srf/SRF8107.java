/*
 * Collects report filters on one dialog (operation and operation type, entity, document type and
 * number ranges, issue and entry/exit date ranges, calculation parameter and UF ranges, entity
 * criteria) plus six configurable value columns, and passes them to SRF8107BO to build the report
 * data. The constructor runs initComponents, which lays out every panel at fixed pixel positions,
 * binds each Ini/Fin navigation pair to a ButtonList and fetches the DAOs and business objects
 * from the factories. windowLoad must then fill the combos and configure the column panels from
 * the value-name map, since the panels receive their field choices only there. executaImprimir
 * reads every field, registers header parameters with the base report screen, and runs the data
 * query on a MultitecSwingThread whose result is stored in the inherited print field.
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
import sam.business.srf.SRF8107BO;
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
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Report screen built on TelaRelatorio, whose parameter list and print field carry this screen's
 * values into the generated report.
 */
public class SRF8107 extends TelaRelatorio {

    /**
     * Seção de Operação
     */
	private Panel panel1;
    /**
     * Operation combo, filled in windowLoad from the "ea01oper" legend; executaImprimir reads its
     * code with getStartNumber(1) and sends its full item text as the OPER parameter.
     */
    private ComboBox cmbEa01oper;
    /**
     * Operation-type combo, filled from the "ea01tipooper" legend with "99-Todas" appended last;
     * its code is read with getStartNumber(2), falling back to getStartNumber(1) when that returns
     * null.
     */
    private ComboBox cmbEa01tipooper;
    
    /**
     * Entity range panel: two navigation fields with description labels and one ButtonList that
     * owns both ends of the range.
     */
    private Panel pnlControleAa80;
    private Label labelAa80codigoIni;
    /**
     * Initial entity code, at most 10 characters, bound to controleAb80Ini as "ab80codigo".
     */
    private TextFieldNavegacao nvgAb80I;
    private Label labelAa80codigoFin;
    /**
     * Final entity code, at most 10 characters, bound to controleAb80Fin as "ab80codigo".
     */
    private TextFieldNavegacao nvgAb80F;
    /**
     * Turns the entity Ini/Fin pair into the where fragment that getDadosRelatorio receives from
     * getWhereInicialFinal.
     */
    private ButtonList btlAb80;
    /**
     * Shows the "aa80na" value of the record picked in nvgAb80I; it is filled through
     * controleAb80Ini, not typed in.
     */
    private Label lblAa80naI;
    /**
     * Shows the "aa80na" value of the record picked in nvgAb80F, through controleAb80Fin.
     */
    private Label lblAa80naF;

    /**
     * Seção de Período a ser impresso
     */
    private Panel panel6;
    /**
     * Chooses which date range the PERIODO header shows; isSelected() is also passed to
     * getDadosRelatorio. Selected at start.
     */
    private RadioButton rdoDtEmis;
    /**
     * Alternative to rdoDtEmis in the same ButtonGroup; selecting it makes PERIODO show the
     * entry/exit dates.
     */
    private RadioButton rdoDtES;

    /**
     * Outer "Documentos" panel that holds the type, number, both date panels, calculation
     * parameter and UF sub-panels.
     */
    private Panel panel3;
    
    /**
     * Seção de documento 
     */
    private Panel panel9;
    /**
     * Initial document type code, at most 5 characters, bound as "ab15codigo" through
     * controleAb15Ini.
     */
    private TextFieldNavegacao nvgAb15I;
    /**
     * Displays "ab15nome" of the initial document type, filled by controleAb15Ini.
     */
    private Label lblAb15DescrI;
    /**
     * Produces the document-type range filter from controleAb15Ini and controleAb15Fin.
     */
    private ButtonList btlAb15;
    /**
     * Final document type code, at most 5 characters, bound through controleAb15Fin.
     */
    private TextFieldNavegacao nvgAb15F;
    /**
     * Displays "ab15nome" of the final document type, filled by controleAb15Fin.
     */
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    
    /**
	 * Seção de número do documento 
	 */

    private Panel panel5;
    /**
     * Caption "Final" of the number panel, although it is declared before label5.
     */
    private Label label4;
    /**
     * Caption "Inicial" of the number panel.
     */
    private Label label5;
    /**
     * Lower document number bound, starts at "0"; its getValorInteger() goes straight to
     * getDadosRelatorio.
     */
    private TextFieldInteger txtNumDocIni;
    /**
     * Upper document number bound, starts at 999999999, which is also the cap set on both fields
     * and fits in an int, so getValorInteger() cannot exceed the int range for any accepted value.
     */
    private TextFieldInteger txtNumDocFin;
    
    /**
     * Seção de Emissão
     */
    private Panel pnlDatas2;
    private Label lblDa02DtVctoIni2;
    private Label lblDa02DtVctoFim2;
    /**
     * Start of the issue-date range, given a default text and passed as a Date to
     * getDadosRelatorio whichever radio button is selected.
     */
    private TextFieldData txtDtEmisIni;
    /**
     * End of the issue-date range, with a default text, passed as a Date alongside txtDtEmisIni.
     */
    private TextFieldData txtDtEmisFim;
    /**
     * Seção de Entrada/Saída
     */
    private Panel pnlDatas;
    private Label lblDa02DtVctoIni;
    /**
     * Start of the entry/exit range; unlike the other three date fields it gets no default text,
     * and its Date goes to srfBo.getWhereDataES with txtDtESFin.
     */
    private TextFieldData txtDtESIni;
    private Label lblDa02DtVctoFim;
    /**
     * End of the entry/exit range, with a default text; combined with txtDtESIni into a where
     * fragment by srfBo.getWhereDataES.
     */
    private TextFieldData txtDtESFin;
    /**
     * Seção de Parâmetro de Cálculo
     */
    private Panel pnlParametroCalculo;
    private Label label8;
    /**
     * Initial calculation parameter code, at most 5 characters, bound as "ab18codigo".
     */
    private TextFieldNavegacao nvgAb18Ini;
    /**
     * Displays "ab18descr" of the initial calculation parameter through controleAb18Ini.
     */
    private Label lblAb18descrInicial;
    private Label label9;
    /**
     * Final calculation parameter code, at most 5 characters, bound through controleAb18Fin.
     */
    private TextFieldNavegacao nvgAb18Fin;
    /**
     * Displays "ab18descr" of the final calculation parameter through controleAb18Fin.
     */
    private Label lblAb18descrFinal;
    /**
     * Produces the calculation-parameter range filter passed to getDadosRelatorio.
     */
    private ButtonList btlAb18;
    
    /**
     * Seção de Estados
     */
    private Panel panel2;
    private Label label6;
    private Label label7;
    /**
     * Final UF, two characters, bound to controleAa60Fin as "aa60uf"; the UF pair has no
     * description labels.
     */
    private TextFieldNavegacao nvgAa60F;
    /**
     * Initial UF, two characters, bound to controleAa60Ini as "aa60uf".
     */
    private TextFieldNavegacao nvgAa60I;
    /**
     * Produces the UF range filter passed to getDadosRelatorio.
     */
    private ButtonList btlAa60;

    /**
     * Seção de Valores do Relatório
     */
    private Panel panel4;
    /**
     * First of six value-column panels. Each is read twice at print time: once as "valorN" with
     * "ea01", giving the header name, total flag, liquid flag and one column, and once with a null
     * name and "ea011", giving a second column.
     */
    private PanelColunaCalculada panelColunaCalculada1;
    private PanelColunaCalculada panelColunaCalculada2;
    private PanelColunaCalculada panelColunaCalculada3;
    private PanelColunaCalculada panelColunaCalculada4;
    private PanelColunaCalculada panelColunaCalculada5;
    private PanelColunaCalculada panelColunaCalculada6;

    /**
     * Seção de Critérios de seleção
     */
    private Panel pnlCriteriosSelecao;
    //Seção de entidade
    private PanelCriterio pnlCriterio;
  
    /**
     * Ini/Fin navigation controls come in pairs per entity class; each pair is given to one
     * ButtonList and linked in windowLoad by ControleDeNavegacao.inicialFinal.
     */
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb18Ini;
    private ControleDeNavegacao controleAb18Fin;
    private ControleDeNavegacao controleAa60Ini;
    private ControleDeNavegacao controleAa60Fin;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;

    /**
     * Value names keyed by field number, loaded from ab01bo in windowLoad and shared by all six
     * column panels; null until windowLoad runs.
     */
    private Map<Integer, String> mapNomeByCpo;
    
    /**
     * Supplies the legends for both operation combos in windowLoad.
     */
    private Aa131DAO aa131Dao;
    /**
     * Supplies the entity criteria list for pnlCriterio during initComponents.
     */
    private Ab03DAO ab03Dao;
    /**
     * Builds mapNomeByCpo in windowLoad.
     */
    private Ab01BO ab01bo;
    /**
     * Turns the entry/exit date pair into a where fragment at print time.
     */
    private SRFBO  srfBo;
    /**
     * 
     * Executa a criação das telas
     * 
     * @param frame
     */
    public SRF8107(Frame frame) {
        // Base TelaRelatorio is built first, so getContentPane, pack and getTxtNomeRelatorio are
        // usable in the lines that follow.
        super(frame);
        setTitle("SRF8107 - Documentos por Estados");
        // Builds and lays out every component; must run before the report-name line, which relies
        // on the base screen being ready and which feeds TITULO_RELATORIO at print time.
        initComponents();
        super.getTxtNomeRelatorio().setText("Documentos por Estados");
    }

    /**
     * Método para inicializar os componentes da tela
     */
    protected void initComponents() {
        // Every component is created before any layout block, because the blocks add fields to
        // panels and the controls created at the end refer to fields from several panels.
        this.panel1 = new Panel();
        this.cmbEa01oper = new ComboBox();
        this.cmbEa01tipooper = new ComboBox();
        this.pnlControleAa80 = new Panel();
        this.labelAa80codigoIni = new Label();
        this.nvgAb80I = new TextFieldNavegacao();
        this.labelAa80codigoFin = new Label();
        this.nvgAb80F = new TextFieldNavegacao();
        this.btlAb80 = new ButtonList();
        this.lblAa80naI = new Label();
        this.lblAa80naF = new Label();
        
        this.panel6 = new Panel();
        this.rdoDtEmis = new RadioButton();
        this.rdoDtES = new RadioButton();
        
        this.panel3 = new Panel();
        
        this.panel9 = new Panel();
        this.nvgAb15I = new TextFieldNavegacao();
        this.lblAb15DescrI = new Label();
        this.btlAb15 = new ButtonList();
        this.nvgAb15F = new TextFieldNavegacao();
        this.lblAb15DescrF = new Label();
        this.label2 = new Label();
        this.label3 = new Label();
        
        this.panel5 = new Panel();
        this.label4 = new Label();
        this.label5 = new Label();
        this.txtNumDocIni = new TextFieldInteger();
        this.txtNumDocFin = new TextFieldInteger();
		
        this.pnlDatas2 = new Panel();
        this.lblDa02DtVctoIni2 = new Label();
        this.lblDa02DtVctoFim2 = new Label();
        this.txtDtEmisIni = new TextFieldData();
        this.txtDtEmisFim = new TextFieldData();
		
        this.pnlDatas = new Panel();
        this.lblDa02DtVctoIni = new Label();
        this.txtDtESIni = new TextFieldData();
        this.lblDa02DtVctoFim = new Label();
        this.txtDtESFin = new TextFieldData();
        
        this.pnlParametroCalculo = new Panel();
        this.label8 = new Label();
        this.nvgAb18Ini = new TextFieldNavegacao();
        this.lblAb18descrInicial = new Label();
        this.label9 = new Label();
        this.nvgAb18Fin = new TextFieldNavegacao();
        this.lblAb18descrFinal = new Label();
        this.btlAb18 = new ButtonList();
        
        this.panel2 = new Panel();
        this.label6 = new Label();
        this.label7 = new Label();
        this.nvgAa60F = new TextFieldNavegacao();
        this.nvgAa60I = new TextFieldNavegacao();
        this.btlAa60 = new ButtonList();
        
        this.panel4 = new Panel();
        this.panelColunaCalculada1 = new PanelColunaCalculada();
        this.panelColunaCalculada2 = new PanelColunaCalculada();
        this.panelColunaCalculada3 = new PanelColunaCalculada();
        this.panelColunaCalculada4 = new PanelColunaCalculada();
        this.panelColunaCalculada5 = new PanelColunaCalculada();
        this.panelColunaCalculada6 = new PanelColunaCalculada();

        this.pnlCriteriosSelecao = new Panel();
       //seção de entidade
        this.pnlCriterio = new PanelCriterio();
        
        //======== this ========
        Container contentPane = getContentPane();
        // Null layout: every child is placed by explicit setBounds in pixels, so moving or
        // resizing a field means changing its numbers here and often in its panel's size block
        // too.
        contentPane.setLayout(null);
        //======== panel1 ========
        {
            this.panel1.setBorder(new TitledBorder(null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
            this.panel1.setLayout(null);
            this.panel1.add(this.cmbEa01oper);
            this.cmbEa01oper.setBounds(8, 20, 207, 21);
            this.panel1.add(this.cmbEa01tipooper);
            this.cmbEa01tipooper.setBounds(8, 47, 207, 21);
		
            // Size pass repeated for every panel: the panel's extent is the largest right and
            // bottom edge of its children, plus the right and bottom insets. Child bounds already
            // sit inside the border, so the left and top insets are not added again. Here
            // cmbEa01tipooper ends at 8+207=215 wide and 47+21=68 high.
            Dimension dimPanel1 = new Dimension(); 
            for (int i = 0; i < this.panel1.getComponentCount(); i++) {
                Rectangle bounds = this.panel1.getComponent(i).getBounds();
                dimPanel1.width = Math.max(bounds.x + bounds.width, dimPanel1.width);
                dimPanel1.height = Math.max(bounds.y + bounds.height, dimPanel1.height);
            }
            // Insets include the TitledBorder, so the computed size leaves room for the border on
            // the right and bottom.
            Insets insetsPanel1 = this.panel1.getInsets();
            dimPanel1.width += insetsPanel1.right;
            dimPanel1.height += insetsPanel1.bottom;
            this.panel1.setMinimumSize(dimPanel1);
            // The parent still places this panel with setBounds(2, 2, 223, 76); the preferred size
            // matters mainly for the content pane's own size and for pack.
            this.panel1.setPreferredSize(dimPanel1);
        }
        contentPane.add(this.panel1);
        this.panel1.setBounds(2, 2, 223, 76);
        
        //======== pnlControleAa80 ========
        {
            this.pnlControleAa80.setBorder(new TitledBorder(null, "Entidades", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
            this.pnlControleAa80.setLayout(null);

            //---- labelAa80codigoIni ----
            this.labelAa80codigoIni.setText("Inicial");
            this.pnlControleAa80.add(this.labelAa80codigoIni);
            // Labels get their preferred size at a fixed point, so longer caption text widens the
            // label without moving the fields beside it.
            this.labelAa80codigoIni.setBounds(new Rectangle(new Point(8, 26), this.labelAa80codigoIni.getPreferredSize()));

            //---- nvgAb80I ----
            this.nvgAb80I.setMaxLength(10);
            this.pnlControleAa80.add(this.nvgAb80I);
            // Width is fixed at 99 while height follows the field's preferred size, keeping it in
            // line with the label text.
            this.nvgAb80I.setBounds(38, 20, 99, this.nvgAb80I.getPreferredSize().height);
            
            //---- labelAa80codigoFin ----
            this.labelAa80codigoFin.setText("Final");
            this.pnlControleAa80.add(this.labelAa80codigoFin);
            this.labelAa80codigoFin.setBounds(new Rectangle(new Point(8, 51), this.labelAa80codigoFin.getPreferredSize()));

            //---- nvgAb80F ----
            this.nvgAb80F.setMaxLength(10);
            this.pnlControleAa80.add(this.nvgAb80F);
            this.nvgAb80F.setBounds(38, 45, 99, this.nvgAb80F.getPreferredSize().height);
    
            //---- btlAb80 ----
            this.pnlControleAa80.add(this.btlAb80);
            // Placed at x 323, beside the description labels that end at 140+177=317.
            this.btlAb80.setBounds(323, 25, 40, 31);
            
            //---- lblAa80naI ----
            this.lblAa80naI.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleAa80.add(this.lblAa80naI);
            this.lblAa80naI.setBounds(140, 20, 177, 20);
            
            //---- lblAa80naF ----
            this.lblAa80naF.setBorder(new BevelBorder(BevelBorder.LOWERED));
            this.pnlControleAa80.add(this.lblAa80naF);
            this.lblAa80naF.setBounds(140, 45, 177, 20);
            
            {
                // btlAb80 gives the right edge, 323+40=363; the bottom is at least 65 from
                // lblAa80naF (45+20), and either navigation field may push it lower through its
                // preferred height.
                Dimension dimPnlControleAa80 = new Dimension(); 
                for (int i = 0; i < this.pnlControleAa80.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlControleAa80.getComponent(i).getBounds();
                    dimPnlControleAa80.width = Math.max(bounds.x + bounds.width, dimPnlControleAa80.width);
                    dimPnlControleAa80.height = Math.max(bounds.y + bounds.height, dimPnlControleAa80.height);
                }
                Insets insetsPnlControleAa80 = this.pnlControleAa80.getInsets();
                dimPnlControleAa80.width += insetsPnlControleAa80.right;
                dimPnlControleAa80.height += insetsPnlControleAa80.bottom;
                this.pnlControleAa80.setMinimumSize(dimPnlControleAa80);
                this.pnlControleAa80.setPreferredSize(dimPnlControleAa80);
            }
        }

        contentPane.add(this.pnlControleAa80);
        // Starts at x 227, just after panel1 ends at 2+223=225, on the same top row.
        this.pnlControleAa80.setBounds(227, 2, 372, 76);

        //======== panel6 ========
        {
        	this.panel6.setBorder(new TitledBorder(null, "Imprimir Per\u00edodo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
        	this.panel6.setLayout(null);

        	//---- rdoDtEmis ----
        	this.rdoDtEmis.setText("Emiss\u00e3o");
        	// Emission is the starting choice; setSelectDefault is also set on this button only.
        	this.rdoDtEmis.setSelected(true);
        	this.rdoDtEmis.setSelectDefault(true);
        	this.panel6.add(this.rdoDtEmis);
        	this.rdoDtEmis.setBounds(new Rectangle(new Point(8, 21), this.rdoDtEmis.getPreferredSize()));

        	//---- rdoDtES ----
        	this.rdoDtES.setText("Entrada/Sa\u00edda");
        	this.panel6.add(this.rdoDtES);
        	this.rdoDtES.setBounds(new Rectangle(new Point(8, 46), this.rdoDtES.getPreferredSize()));
        	
        	{
                // Both radio buttons use their preferred size, so this panel's extent follows
                // their caption text.
                Dimension dimPanel6 = new Dimension(); 
                for (int i = 0; i < this.panel6.getComponentCount(); i++) {
                    Rectangle bounds = this.panel6.getComponent(i).getBounds();
                    dimPanel6.width = Math.max(bounds.x + bounds.width, dimPanel6.width);
                    dimPanel6.height = Math.max(bounds.y + bounds.height, dimPanel6.height);
                }
                Insets insetsPanel6 = this.panel6.getInsets();
                dimPanel6.width += insetsPanel6.right;
                dimPanel6.height += insetsPanel6.bottom;
                this.panel6.setMinimumSize(dimPanel6);
                this.panel6.setPreferredSize(dimPanel6);
        	}
        	contentPane.add(this.panel6);
            // Ends at 601+110=711, the same right edge as panel3 and panel4, so the three rows
            // line up.
            this.panel6.setBounds(601, 2, 110, 76);
        }
        
        //======== panel3 ========
        {
            this.panel3.setBorder(new TitledBorder(null, "Documentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
            this.panel3.setLayout(null);
            
            //======== panel9 ========
            {
                this.panel9.setBorder(new TitledBorder(null, "Tipo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
                this.panel9.setLayout(null);

                //---- nvgAb15I ----
                this.nvgAb15I.setMaxLength(5);
                this.panel9.add(this.nvgAb15I);
                // Description label starts at 104, two pixels past this field's right edge of
                // 38+64=102.
                this.nvgAb15I.setBounds(38, 17, 64, 20);

                //---- lblAb15DescrI ----
                this.lblAb15DescrI.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel9.add(this.lblAb15DescrI);
                this.lblAb15DescrI.setBounds(104, 17, 145, 20);
    
                //---- btlAb15 ----
                this.panel9.add(this.btlAb15);
                // Placed across both rows, from y 25 to 56, since one button serves the initial
                // and final fields.
                this.btlAb15.setBounds(251, 25, 40, 31);

                //---- nvgAb15F ----
                this.nvgAb15F.setMaxLength(5);
                this.panel9.add(this.nvgAb15F);
                this.nvgAb15F.setBounds(38, 42, 64, 20);

                //---- lblAb15DescrF ----
                this.lblAb15DescrF.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.panel9.add(this.lblAb15DescrF);
                this.lblAb15DescrF.setBounds(104, 42, 145, 20);

                //---- label2 ----
                this.label2.setText("Inicial");
                this.panel9.add(this.label2);
                this.label2.setBounds(new Rectangle(new Point(8, 23), this.label2.getPreferredSize()));

                //---- label3 ----
                this.label3.setText("Final");
                this.panel9.add(this.label3);
                this.label3.setBounds(new Rectangle(new Point(8, 48), this.label3.getPreferredSize()));
                
                {
                    // Extent here: btlAb15 gives width 251+40=291, and the final row gives height
                    // 42+20=62, before the insets are added.
                    Dimension dimPanel9 = new Dimension(); 
                    for (int i = 0; i < this.panel9.getComponentCount(); i++) {
                        Rectangle bounds = this.panel9.getComponent(i).getBounds();
                        dimPanel9.width = Math.max(bounds.x + bounds.width, dimPanel9.width);
                        dimPanel9.height = Math.max(bounds.y + bounds.height, dimPanel9.height);
                    }
                    Insets insetsPanel9 = this.panel9.getInsets();
                    dimPanel9.width += insetsPanel9.right;
                    dimPanel9.height += insetsPanel9.bottom;
                    this.panel9.setMinimumSize(dimPanel9);
                    this.panel9.setPreferredSize(dimPanel9);
                }
            }
            this.panel3.add(this.panel9);
            // Nested inside panel3 at (6, 15); its bounds are relative to panel3, not to the
            // window.
            this.panel9.setBounds(6, 15, 298, 70);
            
            //======== panel5 ========
            {
                this.panel5.setBorder(new TitledBorder(null, "N\u00famero", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
                this.panel5.setLayout(null);

                //---- label4 ----
                this.label4.setText("Final");
                this.panel5.add(this.label4);
                // label4 says "Final" and sits on the lower row at y 48, next to txtNumDocFin.
                this.label4.setBounds(8, 48, 22, 14);

                //---- label5 ----
                this.label5.setText("Inicial");
                this.panel5.add(this.label5);
                this.label5.setBounds(8, 23, 27, 14);

                //---- txtNumDocIni ----
                this.txtNumDocIni.setMaxValue(999999999L);
                // Starting at "0" and 999999999 makes the default number range cover every
                // accepted value.
                this.txtNumDocIni.setText("0");
                this.panel5.add(this.txtNumDocIni);
                this.txtNumDocIni.setBounds(new Rectangle(new Point(38, 16), this.txtNumDocIni.getPreferredSize()));

                //---- txtNumDocFin ----
                this.txtNumDocFin.setMaxValue(999999999L);
                this.txtNumDocFin.setText("999999999");
                this.panel5.add(this.txtNumDocFin);
                this.txtNumDocFin.setBounds(new Rectangle(new Point(38, 41), this.txtNumDocFin.getPreferredSize()));

                {
                    // Width depends on the two number fields' preferred sizes, since they are
                    // placed at x 38 with no explicit width.
                    Dimension dimPanel5 = new Dimension(); 
                    for (int i = 0; i < this.panel5.getComponentCount(); i++) {
                        Rectangle bounds = this.panel5.getComponent(i).getBounds();
                        dimPanel5.width = Math.max(bounds.x + bounds.width, dimPanel5.width);
                        dimPanel5.height = Math.max(bounds.y + bounds.height, dimPanel5.height);
                    }
                    Insets insetsPanel5 = this.panel5.getInsets();
                    dimPanel5.width += insetsPanel5.right;
                    dimPanel5.height += insetsPanel5.bottom;
                    this.panel5.setMinimumSize(dimPanel5);
                    this.panel5.setPreferredSize(dimPanel5);
                }
            }
            this.panel3.add(this.panel5);
            // Starts at 303, overlapping panel9's right edge (6+298=304) by one pixel, as the
            // following date panels also do.
            this.panel5.setBounds(303, 15, 114, 70);
            
            //======== pnlDatas2 ========
            //Emissão
            {
                this.pnlDatas2.setBorder(new TitledBorder(null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
                this.pnlDatas2.setLayout(null);

                //---- lblDa02DtVctoIni2 ----
                this.lblDa02DtVctoIni2.setText("Inicial");
                this.pnlDatas2.add(this.lblDa02DtVctoIni2);
                this.lblDa02DtVctoIni2.setBounds(new Rectangle(new Point(8, 23), this.lblDa02DtVctoIni2.getPreferredSize()));

                //---- lblDa02DtVctoFim2 ----
                this.lblDa02DtVctoFim2.setText("Final");
                this.pnlDatas2.add(this.lblDa02DtVctoFim2);
                this.lblDa02DtVctoFim2.setBounds(new Rectangle(new Point(8, 48), this.lblDa02DtVctoFim2.getPreferredSize()));

                //---- txtDtEmisIni ----
                this.txtDtEmisIni.setText("01/01/1900");
                this.pnlDatas2.add(this.txtDtEmisIni);
                this.txtDtEmisIni.setBounds(38, 17, 100, 20);
                
                //---- txtDtEmisFim ----
                this.txtDtEmisFim.setText("31/12/2099");
                this.pnlDatas2.add(this.txtDtEmisFim);
                this.txtDtEmisFim.setBounds(38, 42, 100, 20);
                
                {
                    // Both date fields end at 38+100=138 wide and 42+20=62 high, before insets.
                    Dimension dimPnlDatas2 = new Dimension(); 
                    for (int i = 0; i < this.pnlDatas2.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlDatas2.getComponent(i).getBounds();
                        dimPnlDatas2.width = Math.max(bounds.x + bounds.width, dimPnlDatas2.width);
                        dimPnlDatas2.height = Math.max(bounds.y + bounds.height, dimPnlDatas2.height);
                    }
                    Insets insetsPnlDatas2 = this.pnlDatas2.getInsets();
                    dimPnlDatas2.width += insetsPnlDatas2.right;
                    dimPnlDatas2.height += insetsPnlDatas2.bottom;
                    this.pnlDatas2.setMinimumSize(dimPnlDatas2);
                    this.pnlDatas2.setPreferredSize(dimPnlDatas2);
                }
            }
            this.panel3.add(this.pnlDatas2);
            this.pnlDatas2.setBounds(416, 15, 145, 70);

            //Entrada / Saída
            {
                this.pnlDatas.setBorder(new TitledBorder(null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
                this.pnlDatas.setLayout(null);
            
                //---- lblDa02DtVctoIni ----
                this.lblDa02DtVctoIni.setText("Inicial");
                this.pnlDatas.add(this.lblDa02DtVctoIni);
                this.lblDa02DtVctoIni.setBounds(new Rectangle(new Point(7, 22), this.lblDa02DtVctoIni.getPreferredSize()));

                //---- txtDtESIni ----
                this.pnlDatas.add(this.txtDtESIni);
                // Width fixed at 100, height from the field's preferred size; this field is left
                // without text.
                this.txtDtESIni.setBounds(37, 16, 100, this.txtDtESIni.getPreferredSize().height);

                //---- lblDa02DtVctoFim ----
                this.lblDa02DtVctoFim.setText("Final");
                this.pnlDatas.add(this.lblDa02DtVctoFim);
                this.lblDa02DtVctoFim.setBounds(new Rectangle(new Point(7, 48), this.lblDa02DtVctoFim.getPreferredSize()));

                //---- txtDtESFin ----
                this.txtDtESFin.setText("31/12/2099");
                this.pnlDatas.add(this.txtDtESFin);
                this.txtDtESFin.setBounds(37, 42, 100, this.txtDtESFin.getPreferredSize().height);
                
                {
                    Dimension dimPnlDatas = new Dimension(); 
                    for (int i = 0; i < this.pnlDatas.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlDatas.getComponent(i).getBounds();
                        dimPnlDatas.width = Math.max(bounds.x + bounds.width, dimPnlDatas.width);
                        dimPnlDatas.height = Math.max(bounds.y + bounds.height, dimPnlDatas.height);
                    }
                    Insets insetsPnlDatas = this.pnlDatas.getInsets();
                    dimPnlDatas.width += insetsPnlDatas.right;
                    dimPnlDatas.height += insetsPnlDatas.bottom;
                    this.pnlDatas.setMinimumSize(dimPnlDatas);
                    this.pnlDatas.setPreferredSize(dimPnlDatas);
                }
            }
            this.panel3.add(this.pnlDatas);
            // Ends at 560+144=704, the same right edge as panel2 below it.
            this.pnlDatas.setBounds(560, 15, 144, 70);

            //======== Parâmetro de Cálculo ========

            {
                this.pnlParametroCalculo.setBorder(new TitledBorder(null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
                this.pnlParametroCalculo.setLayout(null);

                //---- label8 ----
                this.label8.setText("Inicial");
                this.pnlParametroCalculo.add(this.label8);
                this.label8.setBounds(7, 24, 30, 14);
                
                //---- nvgAb18Ini ----
                this.nvgAb18Ini.setMaxLength(5);
                this.pnlParametroCalculo.add(this.nvgAb18Ini);
                this.nvgAb18Ini.setBounds(37, 18, 64, 20);
                
                //---- lblAb18descrInicial ----
                this.lblAb18descrInicial.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.pnlParametroCalculo.add(this.lblAb18descrInicial);
                // Wide description, 416 pixels, because this row spans most of panel3.
                this.lblAb18descrInicial.setBounds(103, 18, 416, 20);
                
                //---- label9 ----
                this.label9.setText("Final");
                this.pnlParametroCalculo.add(this.label9);
                this.label9.setBounds(7, 48, 30, 14);
                
                //---- nvgAb18Fin ----
                this.nvgAb18Fin.setMaxLength(5);
                this.pnlParametroCalculo.add(this.nvgAb18Fin);
                this.nvgAb18Fin.setBounds(37, 42, 64, 20);
                
                //---- lblAb18descrFinal ----
                this.lblAb18descrFinal.setBorder(new BevelBorder(BevelBorder.LOWERED));
                this.pnlParametroCalculo.add(this.lblAb18descrFinal);
                this.lblAb18descrFinal.setBounds(103, 42, 416, 20);
                
                //---- btlAb18 ----
                this.pnlParametroCalculo.add(this.btlAb18);
                // Button right edge 523+38=561 sets this panel's width before insets.
                this.btlAb18.setBounds(523, 23, 38, 31);
                
                {
                    Dimension dimPnlParametroCalculo = new Dimension(); 
                    for (int i = 0; i < this.pnlParametroCalculo.getComponentCount(); i++) {
                        Rectangle bounds = this.pnlParametroCalculo.getComponent(i).getBounds();
                        dimPnlParametroCalculo.width = Math.max(bounds.x + bounds.width, dimPnlParametroCalculo.width);
                        dimPnlParametroCalculo.height = Math.max(bounds.y + bounds.height, dimPnlParametroCalculo.height);
                    }
                    Insets insetsPnlParametroCalculo = this.pnlParametroCalculo.getInsets();
                    dimPnlParametroCalculo.width += insetsPnlParametroCalculo.right;
                    dimPnlParametroCalculo.height += insetsPnlParametroCalculo.bottom;
                    this.pnlParametroCalculo.setMinimumSize(dimPnlParametroCalculo);
                    this.pnlParametroCalculo.setPreferredSize(dimPnlParametroCalculo);
                }
            }
            this.panel3.add(this.pnlParametroCalculo);
            // Second row of panel3, starting at y 85 just below the 70-pixel-high first row at y
            // 15.
            this.pnlParametroCalculo.setBounds(6, 85, 568, 69);
            
            //======== Parâmetro de UF ========
            {
                // Uses the short TitledBorder constructor, unlike the other panels, with only a
                // title.
                this.panel2.setBorder(new TitledBorder("UF"));
                this.panel2.setLayout(null);
            
                //---- label6 ----
                this.label6.setText("Inicial");
                this.panel2.add(this.label6);
                this.label6.setBounds(6, 23, 27, 14);

                //---- label7 ----
                this.label7.setText("Final");
                this.panel2.add(this.label7);
                this.label7.setBounds(6, 48, 22, 14);
                
                //---- nvgAa60F ----
                this.nvgAa60F.setMaxLength(2);
                this.panel2.add(this.nvgAa60F);
                this.nvgAa60F.setBounds(36, 42, 46, 20);
                
                //---- nvgAa60I ----
                this.nvgAa60I.setMaxLength(2);
                this.panel2.add(this.nvgAa60I);
                this.nvgAa60I.setBounds(36, 17, 46, 20);
                
                //---- btlAa60 ----
                this.panel2.add(this.btlAa60);
                this.btlAa60.setBounds(85, 24, 38, 31);
                
		
                {
                    // Extent here: btlAa60 gives width 85+38=123, and the final UF row gives
                    // height 42+20=62.
                    Dimension dimPanel2 = new Dimension(); 
                    for (int i = 0; i < this.panel2.getComponentCount(); i++) {
                        Rectangle bounds = this.panel2.getComponent(i).getBounds();
                        dimPanel2.width = Math.max(bounds.x + bounds.width, dimPanel2.width);
                        dimPanel2.height = Math.max(bounds.y + bounds.height, dimPanel2.height);
                    }
                    Insets insetsPanel2 = this.panel2.getInsets();
                    dimPanel2.width += insetsPanel2.right;
                    dimPanel2.height += insetsPanel2.bottom;
                    this.panel2.setMinimumSize(dimPanel2);
                    this.panel2.setPreferredSize(dimPanel2);
                }
            }
            this.panel3.add(this.panel2);
            this.panel2.setBounds(575, 85, 129, 69);
            
            
            
            {
                // panel3's extent comes from its sub-panels: panel2 reaches 575+129=704 wide and
                // 85+69=154 high, before insets.
                Dimension dimPanel3 = new Dimension(); 
                for (int i = 0; i < this.panel3.getComponentCount(); i++) {
                    Rectangle bounds = this.panel3.getComponent(i).getBounds();
                    dimPanel3.width = Math.max(bounds.x + bounds.width, dimPanel3.width);
                    dimPanel3.height = Math.max(bounds.y + bounds.height, dimPanel3.height);
                }
                Insets insetsPanel3 = this.panel3.getInsets();
                dimPanel3.width += insetsPanel3.right;
                dimPanel3.height += insetsPanel3.bottom;
                this.panel3.setMinimumSize(dimPanel3);
                this.panel3.setPreferredSize(dimPanel3);
            }
        }

        contentPane.add(this.panel3);
        // Second row of the window, starting at y 80 just under the first row's panels (2+76=78).
        this.panel3.setBounds(2, 80, 709, 158);
        
        //======== panel4 ========
        {
            this.panel4.setBorder(new TitledBorder(null, "Valores do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
            this.panel4.setLayout(null);
            
            //---- panelColunaCalculada1 ----
            this.panel4.add(this.panelColunaCalculada1);
            // The six column panels are stacked 24 pixels apart, from y 15 to 135, each 263 by 21.
            this.panelColunaCalculada1.setBounds(7, 15, 263, 21);
            
            //---- panelColunaCalculada2 ----
            this.panel4.add(this.panelColunaCalculada2);
            this.panelColunaCalculada2.setBounds(7, 39, 263, 21);
            
            //---- panelColunaCalculada3 ----
            this.panel4.add(this.panelColunaCalculada3);
            this.panelColunaCalculada3.setBounds(7, 63, 263, 21);
            
            //---- panelColunaCalculada4 ----
            this.panel4.add(this.panelColunaCalculada4);
            this.panelColunaCalculada4.setBounds(7, 87, 263, 21);
            
            //---- panelColunaCalculada5 ----
            this.panel4.add(this.panelColunaCalculada5);
            this.panelColunaCalculada5.setBounds(7, 111, 263, 21);
            
            // panelColunaCalculada6
            this.panel4.add(this.panelColunaCalculada6);
            this.panelColunaCalculada6.setBounds(7, 135, 263, 21);
            
            {
                // Last column panel ends at 135+21=156 high and 7+263=270 wide, before insets.
                Dimension dimPanel4 = new Dimension(); 
                for (int i = 0; i < this.panel4.getComponentCount(); i++) {
                    Rectangle bounds = this.panel4.getComponent(i).getBounds();
                    dimPanel4.width = Math.max(bounds.x + bounds.width, dimPanel4.width);
                    dimPanel4.height = Math.max(bounds.y + bounds.height, dimPanel4.height);
                }
                Insets insetsPanel4 = this.panel4.getInsets();
                dimPanel4.width += insetsPanel4.right;
                dimPanel4.height += insetsPanel4.bottom;
                this.panel4.setMinimumSize(dimPanel4);
                this.panel4.setPreferredSize(dimPanel4);
            }
        }
        contentPane.add(this.panel4);
        // Bottom-right block beside the criteria panel; ends at 432+279=711 wide and 239+165=404
        // high.
        this.panel4.setBounds(432, 239, 279, 165);

        //======== Critérios de Seleção ========
        {
            this.pnlCriteriosSelecao.setBorder(new TitledBorder(null, "Crit\u00e9rios de Sele\u00e7\u00e3o - Entidades", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION));
            this.pnlCriteriosSelecao.setLayout(null);
            
            //---- pnlCriterio ----
            this.pnlCriteriosSelecao.add(this.pnlCriterio);
            // The criteria panel is the only child, so it alone sets this panel's size, 9+408=417
            // by 17+140=157 before insets.
            this.pnlCriterio.setBounds(9, 17, 408, 140);

            {
                Dimension dimPnlCriteriosSelecao = new Dimension(); 
                for (int i = 0; i < this.pnlCriteriosSelecao.getComponentCount(); i++) {
                    Rectangle bounds = this.pnlCriteriosSelecao.getComponent(i).getBounds();
                    dimPnlCriteriosSelecao.width = Math.max(bounds.x + bounds.width, dimPnlCriteriosSelecao.width);
                    dimPnlCriteriosSelecao.height = Math.max(bounds.y + bounds.height, dimPnlCriteriosSelecao.height);
                }
                Insets insetsPnlCriteriosSelecao = this.pnlCriteriosSelecao.getInsets();
                dimPnlCriteriosSelecao.width += insetsPnlCriteriosSelecao.right;
                dimPnlCriteriosSelecao.height += insetsPnlCriteriosSelecao.bottom;
                this.pnlCriteriosSelecao.setMinimumSize(dimPnlCriteriosSelecao);
                this.pnlCriteriosSelecao.setPreferredSize(dimPnlCriteriosSelecao);
            }
        }
        
        contentPane.add(this.pnlCriteriosSelecao);
        this.pnlCriteriosSelecao.setBounds(2, 239, 426, 165);

        {
            // Content pane extent: the right edge is 711, shared by panel6, panel3 and panel4, and
            // the bottom is 239+165=404 from the lowest row; pack sizes the window to this plus
            // insets.
            Dimension dimContentPane = new Dimension(); 
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                dimContentPane.width = Math.max(bounds.x + bounds.width, dimContentPane.width);
                dimContentPane.height = Math.max(bounds.y + bounds.height, dimContentPane.height);
            }
            Insets insetsContentPane = contentPane.getInsets();
            dimContentPane.width += insetsContentPane.right;
            dimContentPane.height += insetsContentPane.bottom;
            contentPane.setMinimumSize(dimContentPane);
            contentPane.setPreferredSize(dimContentPane);
        }
        // pack must follow the content pane's preferred size so the window fits the fixed layout;
        // centring comes after pack so the final size is known.
        pack();
        setLocationRelativeTo(getOwner());

        // Grouping makes the two period buttons exclusive, so exactly one decides the PERIODO
        // header once rdoDtEmis starts selected.
        ButtonGroup grpDoc = new ButtonGroup();
        
        grpDoc.add(rdoDtEmis);
        grpDoc.add(rdoDtES);

        // DAOs and business objects are fetched here so windowLoad and executaImprimir can use
        // them; ab03Dao is used a few lines below.
        this.aa131Dao = RootDAO.factory.getAa131DAO();
        this.ab03Dao = RootDAO.factory.getAb03DAO();
        
        this.ab01bo = ProcessoMultitec.factory.getAb01BO();
        this.srfBo = ProcessoMultitec.factory.getSRFBO();
        
        // Turned on for the three date fields given default text above; txtDtESIni is not
        // included.
        txtDtEmisIni.setExibeDefault(true);
        txtDtEmisFim.setExibeDefault(true);
        txtDtESFin.setExibeDefault(true);
        

        // Binds the code field and the name label to Ab15's "ab15codigo" and "ab15nome", so
        // picking a code fills its description.
        controleAb15Ini = new ControleDeNavegacao(Ab15.class);
        controleAb15Ini.adicionaComponente(nvgAb15I, "ab15codigo");
        controleAb15Ini.adicionaComponente(lblAb15DescrI, "ab15nome");

        controleAb15Fin = new ControleDeNavegacao(Ab15.class);
        controleAb15Fin.adicionaComponente(nvgAb15F, "ab15codigo");
        controleAb15Fin.adicionaComponente(lblAb15DescrF, "ab15nome");
        
        // Column specs use "field;header" pairs; the ButtonList gets both controls and later
        // builds the range filter from them.
        btlAb15.configurarButtonList(this,
                "Tipos de Documentos",
                new String[] { "ab15codigo;C\u00f3digo", "ab15nome;Nome" },
                controleAb15Ini,
                controleAb15Fin);
        
        // Same binding pattern for Ab18, with "ab18descr" as the description.
        controleAb18Ini = new ControleDeNavegacao(Ab18.class);
        controleAb18Ini.adicionaComponente(nvgAb18Ini, "ab18codigo");
        controleAb18Ini.adicionaComponente(lblAb18descrInicial, "ab18descr");

        controleAb18Fin = new ControleDeNavegacao(Ab18.class);
        controleAb18Fin.adicionaComponente(nvgAb18Fin, "ab18codigo");
        controleAb18Fin.adicionaComponente(lblAb18descrFinal, "ab18descr");
        
        btlAb18.configurarButtonList(this,
                "Parâmetros de Cálculo",
                new String[] { "ab18codigo;C\u00f3digo", "ab18descr;Descrição" },
                controleAb18Ini,
                controleAb18Fin);
        
        // Ab80 codes are shown with the "aa80na" field from the same record.
        controleAb80Ini = new ControleDeNavegacao(Ab80.class);
        controleAb80Ini.adicionaComponente(nvgAb80I, "ab80codigo");
        controleAb80Ini.adicionaComponente(lblAa80naI, "aa80na");

        controleAb80Fin = new ControleDeNavegacao(Ab80.class);
        controleAb80Fin.adicionaComponente(nvgAb80F, "ab80codigo");
        controleAb80Fin.adicionaComponente(lblAa80naF, "aa80na");
        
        
        btlAb80.configurarButtonList(this, "Entidades",
                new String[] { "ab80codigo;Código", "aa80na;Nome Abreviado" }, controleAb80Ini,
                controleAb80Fin);
        
        // Loads the entity criteria list during construction, so this DAO call runs before the
        // window is shown.
        pnlCriterio.configurarPainel(ab03Dao.findToEntidade(), true);
        
        // UF controls bind only the code field, since the UF panel has no description label.
        controleAa60Ini = new ControleDeNavegacao(Aa60.class);
        controleAa60Ini.adicionaComponente(nvgAa60I, "aa60uf");

        controleAa60Fin = new ControleDeNavegacao(Aa60.class);
        controleAa60Fin.adicionaComponente(nvgAa60F, "aa60uf");
        
        // Single-column list, as "aa60uf;UF" is the only spec.
        btlAa60.configurarButtonList(this, "UF",
                new String[] { "aa60uf;UF" }, controleAa60Ini,
                controleAa60Fin);

        // Focus starts on the operation combo and follows the panels from top-left; a new field
        // must be added to this list to join the tab order.
        super.setComponenteFocoInicial(cmbEa01oper);
        super.setFocusOrder(cmbEa01oper, cmbEa01tipooper,
                /* Entidades codigoIni */nvgAb80I,
                /* Entidades codigoFim */nvgAb80F,
                /* Emissão*/rdoDtEmis, rdoDtES,
                /* Documento: Tipo inicio fim*/nvgAb15I, nvgAb15F,
                /*Número Documento ini fim*/txtNumDocIni, txtNumDocFin,
                /*Data Emissão*/txtDtEmisIni, txtDtEmisFim,
                /*Data Entrada/Saída*/txtDtESIni, txtDtESFin,
                /* Parâmetro de Cálculo (ini fim)*/nvgAb18Ini, nvgAb18Fin,
                /*Estado U.F */nvgAa60I, nvgAa60F,
				/*primeira coluna*/panelColunaCalculada1.getChkTotalizar(),panelColunaCalculada1.getChkLiquido(),panelColunaCalculada1.getCmbCampos(),
                /*segunda coluna*/panelColunaCalculada2.getChkTotalizar(),panelColunaCalculada2.getChkLiquido(),panelColunaCalculada2.getCmbCampos(),
                /*terceira coluna*/panelColunaCalculada3.getChkTotalizar(),panelColunaCalculada3.getChkLiquido(),panelColunaCalculada3.getCmbCampos(),
                /*quarta coluna*/panelColunaCalculada4.getChkTotalizar(),panelColunaCalculada4.getChkLiquido(),panelColunaCalculada4.getCmbCampos(),
                /*quinta coluna*/panelColunaCalculada5.getChkTotalizar(),panelColunaCalculada5.getChkLiquido(),panelColunaCalculada5.getCmbCampos(),
                /*sexta coluna*/panelColunaCalculada6.getChkTotalizar(),panelColunaCalculada6.getChkLiquido(),panelColunaCalculada6.getCmbCampos()
        		);
    }

    /**
     * Carrega os filtros iniciais e os nomes dos valores.
     */
    @Override
    protected void windowLoad() {
        // Links each Ini/Fin pair so the initial and final controls work as one range; done on
        // load, after initComponents has built every control.
        ControleDeNavegacao.inicialFinal(controleAb15Ini, controleAb15Fin);
        ControleDeNavegacao.inicialFinal(controleAb80Ini, controleAb80Fin);
        ControleDeNavegacao.inicialFinal(controleAb18Ini, controleAb18Fin);
        ControleDeNavegacao.inicialFinal(controleAa60Ini, controleAa60Fin);
        
        // Items are added on each load; the legend name selects which list fills which combo.
        cmbEa01oper.addItens(aa131Dao.findLegendaByNome("ea01oper"));
        cmbEa01tipooper.addItens(aa131Dao.findLegendaByNome("ea01tipooper"));
        // Appended after the legend items, so it is the last entry of the type combo.
        cmbEa01tipooper.addItem("99-Todas");
        
        // Status message is shown before the value-name map is built.
        setMensagem("Carregando nomes dos valores");
    	// Held in a field and handed to every column panel so all six offer the same value names.
    	mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
    	
    	// Each panel is configured with the same map and the same second argument, so they start
    	// identical.
    	panelColunaCalculada1.configurar(mapNomeByCpo, 0);
    	panelColunaCalculada2.configurar(mapNomeByCpo, 0);
    	panelColunaCalculada3.configurar(mapNomeByCpo, 0);
    	panelColunaCalculada4.configurar(mapNomeByCpo, 0);
    	panelColunaCalculada5.configurar(mapNomeByCpo, 0);
    	panelColunaCalculada6.configurar(mapNomeByCpo, 0);

    }

    /**
     * Método para impressão
     */
    @SuppressWarnings("serial")
    @Override
    protected void executaImprimir() throws Exception {
      //Primeira Coluna Calculada
        ColunaCalculadaRelatorio coluna1 = this.panelColunaCalculada1.getColunaRelatorio("valor1", "ea01");
        //Segunda Coluna Calculada
        ColunaCalculadaRelatorio coluna2 = this.panelColunaCalculada2.getColunaRelatorio("valor2", "ea01");
        //Terceira Coluna Calculada
        ColunaCalculadaRelatorio coluna3 = this.panelColunaCalculada3.getColunaRelatorio("valor3", "ea01");
      //Quarta Coluna Calculada
        ColunaCalculadaRelatorio coluna4 = this.panelColunaCalculada4.getColunaRelatorio("valor4", "ea01");
      //Quinta Coluna Calculada
        ColunaCalculadaRelatorio coluna5 = this.panelColunaCalculada5.getColunaRelatorio("valor5", "ea01");
		// Sexta Coluna Calculada
		ColunaCalculadaRelatorio coluna6 = this.panelColunaCalculada6.getColunaRelatorio("valor6", "ea01");
        
    	
        // TITULO_RELATORIO takes the editable report name set by the constructor, as the user left
        // it.
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString());
        
        // Header names come from the first read of each column and are upper-cased for the report.
        super.addParametro("NOME_VLR_1", coluna1.getNome().toUpperCase());
        super.addParametro("NOME_VLR_2", coluna2.getNome().toUpperCase());
        super.addParametro("NOME_VLR_3", coluna3.getNome().toUpperCase());
        super.addParametro("NOME_VLR_4", coluna4.getNome().toUpperCase());
        super.addParametro("NOME_VLR_5", coluna5.getNome().toUpperCase());
        super.addParametro("NOME_VLR_6", coluna6.getNome().toUpperCase());
        
        // One totalize flag per column, from the same first read.
        super.addParametro("TOTALIZAR1", coluna1.isTotalizar());
        super.addParametro("TOTALIZAR2", coluna2.isTotalizar());
        super.addParametro("TOTALIZAR3", coluna3.isTotalizar());
        super.addParametro("TOTALIZAR4", coluna4.isTotalizar());
        super.addParametro("TOTALIZAR5", coluna5.isTotalizar());
        super.addParametro("TOTALIZAR6", coluna6.isTotalizar());
        
        // Sends the full item text, so an item such as "99-Todas" reaches the report as written.
        super.addParametro("OPER", cmbEa01oper.getSelectedItem().toString());
        super.addParametro("TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString());
        
        // Builds the header from the raw text of whichever range the radio buttons select, as
        // "Período: " plus start, " à ", end; both ranges still reach getDadosRelatorio.
        if (rdoDtEmis.isSelected())
        	super.addParametro("PERIODO", "Período: " + txtDtEmisIni.getText()+" à "+txtDtEmisFim.getText());
        else
            super.addParametro("PERIODO", "Período: " + txtDtESIni.getText()+" à "+txtDtESFin.getText());
        
        
        // The data query runs in this thread, and all parameters are added above first so
        // getParametros() inside sees them.
        new MultitecSwingThread("Aguarde...", true) {
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
				// BO obtained inside the thread and given the thread's control object before the
				// long call.
				SRF8107BO srf8107BO = ProcessoMultitec.factory.getSRF8107BO();
                srf8107BO.setControleThread(this.getControleThread());
                
              //Primeira Coluna Calculada
                ColunaCalculadaRelatorio colunaRelatorio = panelColunaCalculada1.getColunaRelatorio(null,"ea011");
                //Segunda Coluna Calculada
                ColunaCalculadaRelatorio colunaRelatorio1 = panelColunaCalculada2.getColunaRelatorio(null,"ea011");
                //Terceira Coluna Calculada
                ColunaCalculadaRelatorio colunaRelatorio2 = panelColunaCalculada3.getColunaRelatorio(null,"ea011");
                //Quarta Coluna Calculada
                ColunaCalculadaRelatorio colunaRelatorio3 = panelColunaCalculada4.getColunaRelatorio(null,"ea011");
                //Quinta Coluna Calculada
                ColunaCalculadaRelatorio colunaRelatorio4 = panelColunaCalculada5.getColunaRelatorio(null,"ea011");
				// Sexta Coluna Calculada
				ColunaCalculadaRelatorio colunaRelatorio5 = panelColunaCalculada6.getColunaRelatorio(null, "ea011");
                // Imprime
                int codOper = cmbEa01oper.getStartNumber(1);
                // Tries the two-digit start number first and falls back to the one-digit one when
                // getStartNumber(2) returns null.
                int codTipoOper =
                        cmbEa01tipooper.getStartNumber(2) == null
                                ? cmbEa01tipooper.getStartNumber(1)
                                : cmbEa01tipooper.getStartNumber(2);
                
                // Argument order must match getDadosRelatorio: ranges and dates, then the six
                // "ea01" columns, the six "ea011" columns, the six liquid flags, the emission
                // flag, the entity criteria with "AND", and the parameters. The result goes to the
                // inherited print field.
                print = 
                        srf8107BO.getDadosRelatorio(
                                codOper,
                                codTipoOper,
                                btlAb15.getWhereInicialFinal(),
                                btlAb80.getWhereInicialFinal(),
                                txtNumDocIni.getValorInteger(),
                                txtNumDocFin.getValorInteger(),
                                txtDtEmisIni.getValorDate(),
                                txtDtEmisFim.getValorDate(),
                                srfBo.getWhereDataES(txtDtESIni.getValorDate(),txtDtESFin.getValorDate()),
                                btlAb18.getWhereInicialFinal(),
                                btlAa60.getWhereInicialFinal(),
                                coluna1.getColuna(),
                                coluna2.getColuna(),
                                coluna3.getColuna(),
                                coluna4.getColuna(),
                                coluna5.getColuna(),
								coluna6.getColuna(),
                                colunaRelatorio.getColuna(),
                                colunaRelatorio1.getColuna(),
                                colunaRelatorio2.getColuna(),
                                colunaRelatorio3.getColuna(),
                                colunaRelatorio4.getColuna(),
                                colunaRelatorio5.getColuna(),
                                coluna1.isLiquido(),
                                coluna2.isLiquido(),
                                coluna3.isLiquido(),
                                coluna4.isLiquido(),
                                coluna5.isLiquido(),
								coluna6.isLiquido(),
								rdoDtEmis.isSelected(),
								pnlCriterio.getSqlWhereEntidade("AND"),
                                getParametros());
                // Returning true tells the thread the work completed.
                return true;
            }
        }.iniciaExecucao();
    }

	/**
	 * @return the panelColunaCalculada4
	 */
	public PanelColunaCalculada getPanelColunaCalculada4() {
		// Returns the live panel held by this screen, not a copy, so changes made through it show
		// on the screen.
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
		return panelColunaCalculada6;
	}

	/**
	 * @return the panel2
	 */
	public Panel getPanel2() {
		// panel2 is the UF panel inside panel3.
		return panel2;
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
		// Its items exist only after windowLoad.
		return cmbEa01oper;
	}

	/**
	 * @return the cmbEa01tipooper
	 */
	public ComboBox getCmbEa01tipooper() {
		return cmbEa01tipooper;
	}

	/**
	 * @return the controleAb15Fin
	 */
	public ControleDeNavegacao getControleAb15Fin() {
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
		return lblDa02DtVctoFim;
	}

	/**
	 * @return the lblDa02DtVctoFim2
	 */
	public Label getLblDa02DtVctoFim2() {
		return lblDa02DtVctoFim2;
	}

	/**
	 * @return the lblDa02DtVctoIni
	 */
	public Label getLblDa02DtVctoIni() {
		return lblDa02DtVctoIni;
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
		// Null before windowLoad; afterwards it is the same map object handed to all six column
		// panels.
		return mapNomeByCpo;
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
		return txtDtEmisFim;
	}

	/**
	 * @return the txtDtEmisIni
	 */
	public TextFieldData getTxtDtEmisIni() {
		return txtDtEmisIni;
	}

	/**
	 * @return the txtDtESFin
	 */
	public TextFieldData getTxtDtESFin() {
		return txtDtESFin;
	}

	/**
	 * @return the txtDtESIni
	 */
	public TextFieldData getTxtDtESIni() {
		return txtDtESIni;
	}

	/**
	 * @return the txtNumDocFin
	 */
	public TextFieldInteger getTxtNumDocFin() {
		return txtNumDocFin;
	}

	/**
	 * @return the txtNumDocIni
	 */
	public TextFieldInteger getTxtNumDocIni() {
		return txtNumDocIni;
	}

	/**
	 * @return the label5
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * @return the srfBo
	 */
	public SRFBO getSrfBo() {
		// Set during initComponents from the factory, so it is non-null once the constructor
		// returns.
		return srfBo;
	}

	/**
	 * @return the pnlControleAa80
	 */
	public Panel getPnlControleAa80() {
		return pnlControleAa80;
	}

	/**
	 * @return the labelAa80codigoIni
	 */
	public Label getLabelAa80codigoIni() {
		return labelAa80codigoIni;
	}

	/**
	 * @return the nvgAb80I
	 */
	public TextFieldNavegacao getNvgAb80I() {
		return nvgAb80I;
	}

	/**
	 * @return the labelAa80codigoFin
	 */
	public Label getLabelAa80codigoFin() {
		return labelAa80codigoFin;
	}

	/**
	 * @return the nvgAb80F
	 */
	public TextFieldNavegacao getNvgAb80F() {
		return nvgAb80F;
	}

	/**
	 * @return the btlAb80
	 */
	public ButtonList getBtlAb80() {
		// Holds the entity range filter used at print time.
		return btlAb80;
	}

	/**
	 * @return the lblAa80naI
	 */
	public Label getLblAa80naI() {
		return lblAa80naI;
	}

	/**
	 * @return the lblAa80naF
	 */
	public Label getLblAa80naF() {
		return lblAa80naF;
	}

	/**
	 * @return the pnlParametroCalculo
	 */
	public Panel getPnlParametroCalculo() {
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
		return btlAb18;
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
	 * @return the nvgAa60F
	 */
	public TextFieldNavegacao getNvgAa60F() {
		return nvgAa60F;
	}

	/**
	 * @return the nvgAa60I
	 */
	public TextFieldNavegacao getNvgAa60I() {
		return nvgAa60I;
	}

	/**
	 * @return the btlAa60
	 */
	public ButtonList getBtlAa60() {
		return btlAa60;
	}

	/**
	 * @return the pnlCriteriosSelecao
	 */
	public Panel getPnlCriteriosSelecao() {
		return pnlCriteriosSelecao;
	}

	/**
	 * @return the pnlCriterio
	 */
	public PanelCriterio getPnlCriterio() {
		// Already configured with the entity list when the constructor returns.
		return pnlCriterio;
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
	 * @return the controleAa60Ini
	 */
	public ControleDeNavegacao getControleAa60Ini() {
		return controleAa60Ini;
	}

	/**
	 * @return the controleAa60Fin
	 */
	public ControleDeNavegacao getControleAa60Fin() {
		return controleAa60Fin;
	}

	/**
	 * @return the controleAb80Ini
	 */
	public ControleDeNavegacao getControleAb80Ini() {
		// Linked to controleAb80Fin in windowLoad through ControleDeNavegacao.inicialFinal.
		return controleAb80Ini;
	}

	/**
	 * @return the controleAb80Fin
	 */
	public ControleDeNavegacao getControleAb80Fin() {
		return controleAb80Fin;
	}

	/**
	 * @return the panelColunaCalculada1
	 */
	public PanelColunaCalculada getPanelColunaCalculada1() {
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


}
