/*
 * Runs a report dialog that issues one of four accounting reports (balance sheet, result
 * statement, monthly result statement or explanatory notes) and keeps a stored "last page used"
 * counter in step with what gets printed. windowLoad first checks a pending-update flag and can
 * open SGC0601 before anything else loads, then fills the date and signature fields from stored
 * parameters and the active company. The radio handlers switch the report title and enable or
 * disable the result-name panel. executaImprimir turns the form into named report parameters and
 * runs a background thread that asks the business object for the print data and counts its pages.
 * After a real print, posImprimir adds that page count to the last-page field and writes it back
 * as a parameter.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import sam.business.sgc.SGC1005BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.listners.PrintEvent;
import sam.cliente.swing.kernel.componentes.listners.ReportPrintListener;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.Decimal;
import sam.vo.cas.Aa65;

public class SGC1005 extends TelaRelatorio
 {

    ////////////
    // FIELDS //
    ////////////

    private Panel panel1;

    private Label label2;

    /**
     * Page number sent to the report as NUMERO_PAGINA; it is filled from ultPagDiario or set to
     * zero by the checkbox, and posImprimir advances it after each print.
     */
    private TextFieldInteger txtUltimaPag;

    /**
     * Switches txtUltimaPag between the stored last diary page and zero; see
     * chkAnexarDiarioActionPerformed.
     */
    private CheckBox chkAnexarDiario;

    private Panel panel3;

    /**
     * Chooses the "Página: " or "Folha: " prefix sent as PAGINA_FOLHA; it is grouped with rdoFolha
     * in grupoImpressao.
     */
    private RadioButton rdoPagina;

    private RadioButton rdoFolha;

    private Label label3;

    /**
     * First reference date, sent as DT_REF1; its month and year also become the DATA parameter,
     * and losing focus copies its value into txtData2.
     */
    private TextFieldData txtData1;

    private Panel panel8;

    private Label label9;

    private TextFieldString txtAssinatura11;

    private TextFieldString txtAssinatura12;

    private TextFieldString txtAssinatura13;

    private Label label10;

    private TextFieldString txtAssinatura21;

    private TextFieldString txtAssinatura22;

    private TextFieldString txtAssinatura23;

    private Panel panel9;

    /**
     * Chooses the business-object methods that read current balances rather than the
     * closing-balance variants.
     */
    private RadioButton rdoAcumulados;

    private RadioButton rdoAcumulAntesEncer;

    private Panel panel2;

    private RadioButton rdoBalanco;

    private RadioButton rdoDRE;

    private RadioButton rdoNotasExplicativas;

    private RadioButton rdoDREMensal;

    /**
     * Holds the positive and negative result names; only the result-statement radio buttons enable
     * it, because only those report calls receive these names.
     */
    private Panel pnlResultado;

    private Label label5;

    private TextFieldString txtPositivo;

    private Label label6;

    private TextFieldString txtNegativo;

    private Panel panel5;

    private Label label14;

    private Label label15;

    private Label label1;

    private Label label16;

    private Label label11;

    private CheckBox chkTermoAtivo;

    private CheckBox chkTermoPassivo;

    private CheckBox chkTermoDRE;

    private CheckBox chkTermoNE;

    private Label label12;

    private CheckBox chkAssAtivo;

    private CheckBox chkAssPassivo;

    private CheckBox chkAssDRE;

    private CheckBox chkAssNE;

    private JSeparator separator1;

    private CheckBox chkCons5grau;

    /**
     * Second reference date, sent as DT_REF2 and passed as the second date to the balance and
     * result queries; txtData1's focus handler overwrites it.
     */
    private TextFieldData txtData2;

    private Label label4;

    private Label label7;

    //---

    private Ab01DAO ab01Dao;

    /**
     * Last diary page read in windowLoad, set to zero when the parameter is missing;
     * chkAnexarDiario reads it, and it is not changed after a print.
     */
    private Decimal ultPagDiario;

    /**
     * Business object that builds the report data; the background thread in executaImprimir uses
     * it and hands it the thread's control object before each query.
     */
    private SGC1005BO bo;

    /**
     * Page count of the last generated report, set inside the background thread and added to
     * txtUltimaPag by posImprimir.
     */
    private Integer numPaginasRelatorio;

    ///////////////
    // CONSTRUTORES //
    ///////////////

    public SGC1005( Frame pai )
     {
        // The parent frame goes to TelaRelatorio first, so inherited members such as
        // getTxtNomeRelatorio and the print listener registration exist before initComponents uses
        // them.
        super( pai );
        this.setTitle( "SGC1005 - Balanço Patrimonial e DRE" );
        // Every field is created and positioned here, so no other method can touch a component
        // before this call returns.
        initComponents();
     }//-

    /////////////////////////
    // INITCOMPONENTS //
    /////////////////////////

    //<editor-fold defaultstate="collapsed" desc=" Generated Code ">
    protected void initComponents()
     {//GEN-BEGIN:initComponents
        // Creates every component before any layout code runs, because the sizing loops below read
        // the bounds of the panel's children.
        this.panel1 = new Panel();
        this.label2 = new Label();
        this.txtUltimaPag = new sam.cliente.swing.kernel.componentes.text.TextFieldInteger();
        this.chkAnexarDiario = new CheckBox();
        this.panel3 = new Panel();
        this.rdoPagina = new RadioButton();
        this.rdoFolha = new RadioButton();
        this.label3 = new Label();
        this.txtData1 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        this.panel8 = new Panel();
        this.label9 = new Label();
        this.txtAssinatura11 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.txtAssinatura12 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.txtAssinatura13 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.label10 = new Label();
        this.txtAssinatura21 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.txtAssinatura22 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.txtAssinatura23 = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.panel9 = new Panel();
        this.rdoAcumulados = new RadioButton();
        this.rdoAcumulAntesEncer = new RadioButton();
        this.panel2 = new Panel();
        this.rdoBalanco = new RadioButton();
        this.rdoDRE = new RadioButton();
        this.rdoNotasExplicativas = new RadioButton();
        this.rdoDREMensal = new RadioButton();
        this.pnlResultado = new Panel();
        this.label5 = new Label();
        this.txtPositivo = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.label6 = new Label();
        this.txtNegativo = new sam.cliente.swing.kernel.componentes.text.TextFieldString();
        this.panel5 = new Panel();
        this.label14 = new Label();
        this.label15 = new Label();
        this.label1 = new Label();
        this.label16 = new Label();
        this.label11 = new Label();
        this.chkTermoAtivo = new CheckBox();
        this.chkTermoPassivo = new CheckBox();
        this.chkTermoDRE = new CheckBox();
        this.chkTermoNE = new CheckBox();
        this.label12 = new Label();
        this.chkAssAtivo = new CheckBox();
        this.chkAssPassivo = new CheckBox();
        this.chkAssDRE = new CheckBox();
        this.chkAssNE = new CheckBox();
        this.separator1 = new JSeparator();
        this.chkCons5grau = new CheckBox();
        this.txtData2 = new sam.cliente.swing.kernel.componentes.compostos.TextFieldData();
        this.label4 = new Label();
        this.label7 = new Label();

        // The content pane and each panel use absolute positioning: every component gets explicit
        // bounds, and nothing is resized automatically.
        getContentPane().setLayout( null );

        this.panel1.setBorder( new javax.swing.border.TitledBorder( null, "Dados do Diário", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        this.panel1.setLayout( null );

        this.label2.setText( "Última página utilizada" );
        this.label2.setVerticalAlignment( SwingConstants.BOTTOM );
        this.panel1.add( this.label2 );
        this.label2.setBounds( 12, 37, 109, 20 );

        // Sets the field's maximum to 9999.
        this.txtUltimaPag.setMaxValue( 9999L );
        this.panel1.add( this.txtUltimaPag );
        // Uses the field's own preferred size at a fixed origin, so its width follows the
        // component and not a hard-coded number.
        this.txtUltimaPag.setBounds( new Rectangle( new java.awt.Point( 121, 37 ), this.txtUltimaPag.getPreferredSize() ) );

        this.chkAnexarDiario.setText( "Anexar ao Diário" );
        // Fills or clears txtUltimaPag when the box is toggled.
        this.chkAnexarDiario.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent evt )
             {
                SGC1005.this.chkAnexarDiarioActionPerformed( evt );
             }
         } );

        this.panel1.add( this.chkAnexarDiario );
        this.chkAnexarDiario.setBounds( 12, 17, 131, this.chkAnexarDiario.getPreferredSize().height );

        // Derives panel1's minimum and preferred size from the right and bottom edges of its
        // children. For example, label2 at x 12 with width 109 reaches 121. The final size is the
        // largest such edge plus the right and bottom insets. The left and top insets are already
        // inside the child coordinates. The same loop is repeated for each panel below.
        Dimension dimensionPanel1 = new Dimension();
        for ( int i = 0; i < this.panel1.getComponentCount(); i++ )
         {
            Rectangle bounds = this.panel1.getComponent( i ).getBounds();
            dimensionPanel1.width = Math.max( (bounds.x + bounds.width), dimensionPanel1.width );
            dimensionPanel1.height = Math.max( (bounds.y + bounds.height), dimensionPanel1.height );
         }//- for
        Insets insetsPanel1 = this.panel1.getInsets();
        dimensionPanel1.width += insetsPanel1.right;
        dimensionPanel1.height += insetsPanel1.bottom;
        this.panel1.setMinimumSize( dimensionPanel1 );
        this.panel1.setPreferredSize( dimensionPanel1 );
        getContentPane().add( this.panel1 );
        // The fixed bounds set here decide the panel's real size inside the null-layout content
        // pane; the preferred size computed above matters only to code that asks for it.
        this.panel1.setBounds( 6, 3, 167, 65 );

        this.panel3.setBorder( new javax.swing.border.TitledBorder( null, "Impressão por", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        this.panel3.setLayout( null );

        this.rdoPagina.setText( "Página" );
        // Page numbering is the initial choice; the ButtonGroup created near the end keeps exactly
        // one of the two selected.
        this.rdoPagina.setSelected( true );
        this.rdoPagina.setSelectDefault( true );
        this.panel3.add( this.rdoPagina );
        this.rdoPagina.setBounds( 12, 18, this.rdoPagina.getPreferredSize().width, 15 );

        this.rdoFolha.setText( "Folha" );
        this.panel3.add( this.rdoFolha );
        this.rdoFolha.setBounds( 12, 41, 50, 15 );

        Dimension dimensionPanel3 = new Dimension();
        for ( int i = 0; i < this.panel3.getComponentCount(); i++ )
         {
            Rectangle bounds = this.panel3.getComponent( i ).getBounds();
            dimensionPanel3.width = Math.max( (bounds.x + bounds.width), dimensionPanel3.width );
            dimensionPanel3.height = Math.max( (bounds.y + bounds.height), dimensionPanel3.height );
         }//- for
        Insets insetsPanel3 = this.panel3.getInsets();
        dimensionPanel3.width += insetsPanel3.right;
        dimensionPanel3.height += insetsPanel3.bottom;
        this.panel3.setMinimumSize( dimensionPanel3 );
        this.panel3.setPreferredSize( dimensionPanel3 );
        getContentPane().add( this.panel3 );
        this.panel3.setBounds( 176, 3, 103, 65 );

        this.label3.setText( "Data de referência" );
        this.label3.setVerticalAlignment( SwingConstants.BOTTOM );
        getContentPane().add( this.label3 );
        this.label3.setBounds( 285, 6, 90, 14 );

        // Whenever the first date loses focus its value is copied into the second date, so any
        // earlier entry in txtData2 is replaced.
        this.txtData1.addFocusListener( new FocusAdapter()
         {
            public void focusLost( FocusEvent evt )
             {
                SGC1005.this.txtData1FocusLost( evt );
             }
         } );

        getContentPane().add( this.txtData1 );
        this.txtData1.setBounds( 298, 22, 77, 20 );

        this.panel8.setBorder( new javax.swing.border.TitledBorder( null, "Dados para Assinatura", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        this.panel8.setLayout( null );

        this.label9.setText( "1. Representante legal da empresa" );
        this.panel8.add( this.label9 );
        this.label9.setBounds( 12, 16, 232, 20 );

        // The first signature line accepts 50 characters; the other five accept 40.
        this.txtAssinatura11.setMaxLength( 50 );
        this.panel8.add( this.txtAssinatura11 );
        this.txtAssinatura11.setBounds( 12, 36, 358, this.txtAssinatura11.getPreferredSize().height );

        this.txtAssinatura12.setMaxLength( 40 );
        this.panel8.add( this.txtAssinatura12 );
        this.txtAssinatura12.setBounds( 12, 61, 358, this.txtAssinatura12.getPreferredSize().height );

        this.txtAssinatura13.setMaxLength( 40 );
        this.panel8.add( this.txtAssinatura13 );
        this.txtAssinatura13.setBounds( 12, 86, 358, this.txtAssinatura13.getPreferredSize().height );

        this.label10.setText( "2. Assinatura do contabilista" );
        this.panel8.add( this.label10 );
        this.label10.setBounds( 12, 111, 251, 20 );

        this.txtAssinatura21.setMaxLength( 40 );
        this.panel8.add( this.txtAssinatura21 );
        this.txtAssinatura21.setBounds( 12, 131, 358, this.txtAssinatura21.getPreferredSize().height );

        this.txtAssinatura22.setMaxLength( 40 );
        this.panel8.add( this.txtAssinatura22 );
        this.txtAssinatura22.setBounds( 12, 156, 358, this.txtAssinatura22.getPreferredSize().height );

        this.txtAssinatura23.setMaxLength( 40 );
        this.panel8.add( this.txtAssinatura23 );
        this.txtAssinatura23.setBounds( 12, 181, 358, this.txtAssinatura23.getPreferredSize().height );

        Dimension dimensionPanel8 = new Dimension();
        for ( int i = 0; i < this.panel8.getComponentCount(); i++ )
         {
            Rectangle bounds = this.panel8.getComponent( i ).getBounds();
            dimensionPanel8.width = Math.max( (bounds.x + bounds.width), dimensionPanel8.width );
            dimensionPanel8.height = Math.max( (bounds.y + bounds.height), dimensionPanel8.height );
         }//- for
        Insets insetsPanel8 = this.panel8.getInsets();
        dimensionPanel8.width += insetsPanel8.right;
        dimensionPanel8.height += insetsPanel8.bottom;
        this.panel8.setMinimumSize( dimensionPanel8 );
        this.panel8.setPreferredSize( dimensionPanel8 );
        getContentPane().add( this.panel8 );
        this.panel8.setBounds( 6, 69, 402, 212 );

        this.panel9.setBorder( new javax.swing.border.TitledBorder( null, "Origem dos Valores", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        this.panel9.setLayout( null );

        this.rdoAcumulados.setText( "Saldos correntes" );
        // Current balances are the initial origin, matching the first branch in the background
        // thread.
        this.rdoAcumulados.setSelected( true );
        this.rdoAcumulados.setSelectDefault( true );
        this.panel9.add( this.rdoAcumulados );
        this.rdoAcumulados.setBounds( 10, 20, 134, 20 );

        this.rdoAcumulAntesEncer.setText( "Saldos de encerramento" );
        this.panel9.add( this.rdoAcumulAntesEncer );
        this.rdoAcumulAntesEncer.setBounds( 10, 47, this.rdoAcumulAntesEncer.getPreferredSize().width, 20 );

        Dimension dimensionPanel9 = new Dimension();
        for ( int i = 0; i < this.panel9.getComponentCount(); i++ )
         {
            Rectangle bounds = this.panel9.getComponent( i ).getBounds();
            dimensionPanel9.width = Math.max( (bounds.x + bounds.width), dimensionPanel9.width );
            dimensionPanel9.height = Math.max( (bounds.y + bounds.height), dimensionPanel9.height );
         }//- for
        Insets insetsPanel9 = this.panel9.getInsets();
        dimensionPanel9.width += insetsPanel9.right;
        dimensionPanel9.height += insetsPanel9.bottom;
        this.panel9.setMinimumSize( dimensionPanel9 );
        this.panel9.setPreferredSize( dimensionPanel9 );
        getContentPane().add( this.panel9 );
        this.panel9.setBounds( 6, 282, 169, 81 );

        this.panel2.setBorder( new javax.swing.border.TitledBorder( null, "Emitir", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        this.panel2.setLayout( null );

        this.rdoBalanco.setText( "Balanço Patrimonial" );
        // Balance sheet is the initial report, which matches the disabled result panel and the
        // title set at the end of initComponents.
        this.rdoBalanco.setSelected( true );
        this.rdoBalanco.setSelectDefault( true );
        this.rdoBalanco.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent evt )
             {
                SGC1005.this.rdoBalancoActionPerformed( evt );
             }
         } );

        this.panel2.add( this.rdoBalanco );
        this.rdoBalanco.setBounds( 10, 13, 153, 16 );

        this.rdoDRE.setText( "Demonstrativo do Resultado" );
        // Shares its handler with rdoDREMensal below.
        this.rdoDRE.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent evt )
             {
                SGC1005.this.rdoDREActionPerformed( evt );
             }
         } );

        this.panel2.add( this.rdoDRE );
        this.rdoDRE.setBounds( 10, 29, this.rdoDRE.getPreferredSize().width, 16 );

        this.rdoNotasExplicativas.setText( "Notas Explicativas" );
        this.rdoNotasExplicativas.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent evt )
             {
                SGC1005.this.rdoNotasExplicativasActionPerformed( evt );
             }
         } );

        this.panel2.add( this.rdoNotasExplicativas );
        this.rdoNotasExplicativas.setBounds( 10, 61, 153, 16 );

        this.rdoDREMensal.setText( "Demonstrativo do Resultado (Mensal)" );
        // Uses rdoDREActionPerformed, so choosing the monthly statement also enables the result
        // panel and shows the same title as the full statement; monthly mode reaches the business
        // object only through rdoDREMensal.isSelected().
        this.rdoDREMensal.addActionListener( new ActionListener()
         {
            public void actionPerformed( ActionEvent evt )
             {
                SGC1005.this.rdoDREActionPerformed( evt );
             }
         } );

        this.panel2.add( this.rdoDREMensal );
        // Placed at y 45, between rdoDRE (29) and rdoNotasExplicativas (61), so it appears third
        // even though it is added last.
        this.rdoDREMensal.setBounds( 10, 45, 203, 16 );

        Dimension dimensionPanel2 = new Dimension();
        for ( int i = 0; i < this.panel2.getComponentCount(); i++ )
         {
            Rectangle bounds = this.panel2.getComponent( i ).getBounds();
            dimensionPanel2.width = Math.max( (bounds.x + bounds.width), dimensionPanel2.width );
            dimensionPanel2.height = Math.max( (bounds.y + bounds.height), dimensionPanel2.height );
         }//- for
        Insets insetsPanel2 = this.panel2.getInsets();
        dimensionPanel2.width += insetsPanel2.right;
        dimensionPanel2.height += insetsPanel2.bottom;
        this.panel2.setMinimumSize( dimensionPanel2 );
        this.panel2.setPreferredSize( dimensionPanel2 );
        getContentPane().add( this.panel2 );
        this.panel2.setBounds( 175, 282, 233, 81 );

        this.pnlResultado.setBorder( new javax.swing.border.TitledBorder( null, "Nome do Resultado", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        // Starts disabled because the default report is the balance sheet, which takes no result
        // names.
        this.pnlResultado.setEnabled( false );
        this.pnlResultado.setLayout( null );

        this.label5.setText( "Positivo" );
        this.label5.setVerticalAlignment( SwingConstants.BOTTOM );
        this.pnlResultado.add( this.label5 );
        this.label5.setBounds( 9, 20, 40, 20 );

        this.txtPositivo.setMaxLength( 20 );
        // These defaults are set again in windowLoad, so reopening the data reset always shows the
        // same names.
        this.txtPositivo.setText( "LUCRO LÍQUIDO" );
        this.txtPositivo.setPattern( 'U' );
        this.pnlResultado.add( this.txtPositivo );
        this.txtPositivo.setBounds( 49, 20, 149, this.txtPositivo.getPreferredSize().height );

        this.label6.setText( "Negativo" );
        this.label6.setVerticalAlignment( SwingConstants.BOTTOM );
        this.pnlResultado.add( this.label6 );
        this.label6.setBounds( 200, 20, this.label6.getPreferredSize().width, 20 );

        this.txtNegativo.setMaxLength( 20 );
        this.txtNegativo.setText( "PREJUÍZO" );
        this.txtNegativo.setPattern( 'U' );
        this.pnlResultado.add( this.txtNegativo );
        this.txtNegativo.setBounds( 245, 20, 149, this.txtNegativo.getPreferredSize().height );

        Dimension dimensionPnlResultado = new Dimension();
        for ( int i = 0; i < this.pnlResultado.getComponentCount(); i++ )
         {
            Rectangle bounds = this.pnlResultado.getComponent( i ).getBounds();
            dimensionPnlResultado.width = Math.max( (bounds.x + bounds.width), dimensionPnlResultado.width );
            dimensionPnlResultado.height = Math.max( (bounds.y + bounds.height), dimensionPnlResultado.height );
         }//- for
        Insets insetsPnlResultado = this.pnlResultado.getInsets();
        dimensionPnlResultado.width += insetsPnlResultado.right;
        dimensionPnlResultado.height += insetsPnlResultado.bottom;
        this.pnlResultado.setMinimumSize( dimensionPnlResultado );
        this.pnlResultado.setPreferredSize( dimensionPnlResultado );
        getContentPane().add( this.pnlResultado );
        this.pnlResultado.setBounds( 6, 363, 402, 48 );

        this.panel5.setBorder( new javax.swing.border.TitledBorder( null, "Opções de Impressão", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        this.panel5.setLayout( null );

        this.label14.setText( "<html><b>Ativo" );
        this.label14.setHorizontalAlignment( SwingConstants.CENTER );
        this.panel5.add( this.label14 );
        this.label14.setBounds( 177, 19, 36, 21 );

        this.label15.setText( "<html><b>Passivo" );
        this.label15.setHorizontalAlignment( SwingConstants.CENTER );
        this.panel5.add( this.label15 );
        this.label15.setBounds( 214, 19, 48, 21 );

        this.label1.setText( "<html><b>DRE" );
        this.label1.setHorizontalAlignment( SwingConstants.CENTER );
        this.panel5.add( this.label1 );
        this.label1.setBounds( 263, 19, 30, 21 );

        this.label16.setText( "<html><b>Notas Explicativas" );
        this.label16.setHorizontalAlignment( SwingConstants.CENTER );
        this.panel5.add( this.label16 );
        this.label16.setBounds( 294, 19, 104, 21 );

        this.label11.setText( "Imprimir Termo de Reconhecimento" );
        this.panel5.add( this.label11 );
        this.label11.setBounds( 6, 40, 170, 21 );

        // Checkboxes sit in a grid under the four column headings; for each report, the term row
        // and the signature row share the same x and width as their heading.
        this.chkTermoAtivo.setHorizontalAlignment( SwingConstants.CENTER );
        this.panel5.add( this.chkTermoAtivo );
        this.chkTermoAtivo.setBounds( 177, 40, 36, 21 );

        this.chkTermoPassivo.setHorizontalAlignment( SwingConstants.CENTER );
        // Initial selections: the term is on for passive and result statement, and signatures are
        // on for passive, result statement and notes; both boxes for the active side start off.
        this.chkTermoPassivo.setSelected( true );
        this.panel5.add( this.chkTermoPassivo );
        this.chkTermoPassivo.setBounds( 214, 40, 48, 21 );

        this.chkTermoDRE.setHorizontalAlignment( SwingConstants.CENTER );
        this.chkTermoDRE.setSelected( true );
        this.panel5.add( this.chkTermoDRE );
        this.chkTermoDRE.setBounds( 263, 40, 30, 21 );

        this.chkTermoNE.setHorizontalAlignment( SwingConstants.CENTER );
        this.panel5.add( this.chkTermoNE );
        this.chkTermoNE.setBounds( 294, 40, 104, 21 );

        this.label12.setText( "Imprimir Assinaturas" );
        this.panel5.add( this.label12 );
        this.label12.setBounds( 6, 61, 170, 21 );

        this.chkAssAtivo.setHorizontalAlignment( SwingConstants.CENTER );
        this.panel5.add( this.chkAssAtivo );
        this.chkAssAtivo.setBounds( 177, 61, 36, 21 );

        this.chkAssPassivo.setHorizontalAlignment( SwingConstants.CENTER );
        this.chkAssPassivo.setSelected( true );
        this.panel5.add( this.chkAssPassivo );
        this.chkAssPassivo.setBounds( 214, 61, 48, 21 );

        this.chkAssDRE.setHorizontalAlignment( SwingConstants.CENTER );
        this.chkAssDRE.setSelected( true );
        this.panel5.add( this.chkAssDRE );
        this.chkAssDRE.setBounds( 263, 61, 30, 21 );

        this.chkAssNE.setHorizontalAlignment( SwingConstants.CENTER );
        this.chkAssNE.setSelected( true );
        this.panel5.add( this.chkAssNE );
        this.chkAssNE.setBounds( 294, 61, 104, 21 );

        this.panel5.add( this.separator1 );
        this.separator1.setBounds( 6, 85, 390, 4 );

        this.chkCons5grau.setText( "Considerar detalhamento até 5º grau" );
        this.panel5.add( this.chkCons5grau );
        this.chkCons5grau.setBounds( 7, 90, 215, 16 );

        Dimension dimensionPanel5 = new Dimension();
        for ( int i = 0; i < this.panel5.getComponentCount(); i++ )
         {
            Rectangle bounds = this.panel5.getComponent( i ).getBounds();
            dimensionPanel5.width = Math.max( (bounds.x + bounds.width), dimensionPanel5.width );
            dimensionPanel5.height = Math.max( (bounds.y + bounds.height), dimensionPanel5.height );
         }//- for
        Insets insetsPanel5 = this.panel5.getInsets();
        dimensionPanel5.width += insetsPanel5.right;
        dimensionPanel5.height += insetsPanel5.bottom;
        this.panel5.setMinimumSize( dimensionPanel5 );
        this.panel5.setPreferredSize( dimensionPanel5 );
        getContentPane().add( this.panel5 );
        this.panel5.setBounds( 6, 412, 402, 113 );

        getContentPane().add( this.txtData2 );
        this.txtData2.setBounds( 298, 45, 77, 20 );

        this.label4.setText( "1ª" );
        getContentPane().add( this.label4 );
        this.label4.setBounds( new Rectangle( new java.awt.Point( 285, 28 ), this.label4.getPreferredSize() ) );

        this.label7.setText( "2ª" );
        getContentPane().add( this.label7 );
        this.label7.setBounds( new Rectangle( new java.awt.Point( 285, 51 ), this.label7.getPreferredSize() ) );

        // Sizes the whole content pane with the same edge-plus-insets rule, so pack() can size the
        // dialog to fit the right-most and lowest panels.
        Dimension dimensionContentPane = new Dimension();
        for ( int i = 0; i < getContentPane().getComponentCount(); i++ )
         {
            Rectangle bounds = getContentPane().getComponent( i ).getBounds();
            dimensionContentPane.width = Math.max( (bounds.x + bounds.width), dimensionContentPane.width );
            dimensionContentPane.height = Math.max( (bounds.y + bounds.height), dimensionContentPane.height );
         }//- for
        Insets insetsContentPane = getContentPane().getInsets();
        dimensionContentPane.width += insetsContentPane.right;
        dimensionContentPane.height += insetsContentPane.bottom;
        getContentPane().setMinimumSize( dimensionContentPane );
        getContentPane().setPreferredSize( dimensionContentPane );
        pack();

        // Positioned after pack(), because centring on the owner needs the final dialog size.
        this.setLocationRelativeTo( getOwner() );

        // Groups are built after all buttons exist; each group allows one selection, so the three
        // choices (numbering, value origin, report) stay exclusive.
        ButtonGroup grupoImpressao = new ButtonGroup();
        grupoImpressao.add( rdoPagina );
        grupoImpressao.add( rdoFolha );

        ButtonGroup grupoOrigem = new ButtonGroup();
        grupoOrigem.add( rdoAcumulados );
        grupoOrigem.add( rdoAcumulAntesEncer );

        // All four report buttons share one group, so executaImprimir's if/else chains see exactly
        // one of them selected.
        ButtonGroup grupoEmitir = new ButtonGroup();
        grupoEmitir.add( rdoBalanco );
        grupoEmitir.add( rdoDRE );
        grupoEmitir.add( rdoNotasExplicativas );
        grupoEmitir.add( rdoDREMensal );

        // The DAO is used only in windowLoad to read parameters; the BO is kept for the background
        // report query.
        ab01Dao = RootDAO.factory.getAb01DAO();
        bo = ProcessoMultitec.factory.getSGC1005BO();

        txtData1.setExibeDefault( true );
        txtData1.setPattern( 2 );

        txtData2.setExibeDefault( true );
        txtData2.setPattern( 2 );

        // posImprimir runs on every print event from the superclass; it updates the page counter
        // only when the event reports that printing happened.
        super.addReportPrintListener( new ReportPrintListener()
         {

            public void printExecute( PrintEvent event )
             {
                posImprimir( event );
             }
         } );

        // Starting title matches the default rdoBalanco selection; executaImprimir later sends
        // this text as TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText( "B A L A N Ç O  P A T R I M O N I A L" );

        // Tab order runs through the form top to bottom. In the checkbox grid it goes column by
        // column, term then signature, and it puts rdoDREMensal before rdoNotasExplicativas to
        // match their vertical positions.
        super.setFocusOrder( chkAnexarDiario, txtUltimaPag, rdoPagina, rdoFolha, txtData1, txtData2, txtAssinatura11, txtAssinatura12, txtAssinatura13, txtAssinatura21, txtAssinatura22, txtAssinatura23, rdoAcumulados, rdoAcumulAntesEncer, rdoBalanco, rdoDRE, rdoDREMensal, rdoNotasExplicativas, txtPositivo, txtNegativo, chkTermoAtivo, chkAssAtivo, chkTermoPassivo, chkAssPassivo, chkTermoDRE, chkAssDRE, chkTermoNE, chkAssNE, chkCons5grau );
        super.setComponenteFocoInicial( chkAnexarDiario );
     }//GEN-END:initComponents
    //</editor-fold>

    ////////////
    // METHODS //
    ////////////

    @Override
    protected void windowLoad()
     {
        // A non-null, non-zero ATUALIZARCTAS value marks the accumulated figures as pending an
        // update.
        Decimal atualizarAcumulados = ab01Dao.findOneDecimalByCcp( "ATUALIZARCTAS", "SGC" );

        // Repete enquanto os acumulados contábeis estiverem pendentes de atualização
        while ( atualizarAcumulados != null && atualizarAcumulados.compareTo( 0.0 ) != 0 )
         {
            // Answering no disposes the dialog and returns early, so no fields are filled; any
            // other answer opens the update screen and reads the flag again, repeating until it is
            // null or zero.
            if ( Mensagem.exibirMensagem( "É necessário atualizar os acumulados contábeis. Deseja atualizar agora?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION )
             {
                dispose();
                return;
             }
            new SGC0601( this ).setVisible( true );
            // Re-reading after SGC0601 is what lets the loop end once that screen has cleared the
            // flag.
            atualizarAcumulados = ab01Dao.findOneDecimalByCcp( "ATUALIZARCTAS", "SGC" );
         }//- while

        this.ultPagDiario = ab01Dao.findOneDecimalByCcp( "ULTPAGDIARIO", "SGC" );
        // Defaults to zero so chkAnexarDiarioActionPerformed can call intValue() even when the
        // parameter does not exist.
        this.ultPagDiario = (this.ultPagDiario != null ? this.ultPagDiario : new Decimal( 0 ));

        //----------------------------------------------------------------------

        Date dataAtual = ab01Dao.findOneDateByCcp( "DATAATUAL", "SGC" );
        // The active company comes from the superclass's system variables and supplies the
        // signature defaults here and the header fields in executaImprimir.
        Aa65 empresaAtiva = super.getVariaveisDoSistema().getEmpresaAtiva();

        this.txtAssinatura11.setValor( empresaAtiva.getAa65assinatura1() );
        this.txtAssinatura12.setValor( empresaAtiva.getAa65assinatura2() );
        this.txtAssinatura13.setValor( empresaAtiva.getAa65assinatura3() );
        this.txtAssinatura21.setValor( empresaAtiva.getAa65cnome() );
        // The CRC line gets a "CRC: " prefix only when the company has a value; otherwise the
        // field is set to null instead of the bare prefix.
        this.txtAssinatura22.setValor( empresaAtiva.getAa65ccrc() == null
                ? null : "CRC: " + empresaAtiva.getAa65ccrc() );
        this.txtAssinatura23.setValor( empresaAtiva.getAa65cqualifdescr() );
        // Both reference dates start at the stored current date; the user can then change either
        // one.
        this.txtData1.setValor( dataAtual );
        this.txtData2.setValor( dataAtual );
        this.txtNegativo.setValor( "PREJUÍZO" );
        this.txtPositivo.setValor( "LUCRO LÍQUIDO" );
     }//- windowLoad()

    private void chkAnexarDiarioActionPerformed( ActionEvent evt )//GEN-FIRST:event_chkAnexarDiarioActionPerformed
     {//GEN-HEADEREND:event_chkAnexarDiarioActionPerformed
        // Selected: shows the stored last diary page (a Decimal 120 becomes 120). Cleared: shows
        // zero, so numbering starts from the beginning.
        if ( chkAnexarDiario.isSelected() )
         {
            this.txtUltimaPag.setValor( ultPagDiario.intValue() );
         }
        else
         {
            this.txtUltimaPag.setValor( 0 );
         }
     }//GEN-LAST:event_chkAnexarDiarioActionPerformed

    private void rdoBalancoActionPerformed( ActionEvent evt )//GEN-FIRST:event_rdoBalancoActionPerformed
     {//GEN-HEADEREND:event_rdoBalancoActionPerformed
        // Balance sheet takes no result names, so the panel holding them is disabled.
        this.pnlResultado.setHabilitado( false );
        super.getTxtNomeRelatorio().setText( "B A L A N Ç O  P A T R I M O N I A L" );
     }//GEN-LAST:event_rdoBalancoActionPerformed

    private void rdoDREActionPerformed( ActionEvent evt )//GEN-FIRST:event_rdoDREActionPerformed
     {//GEN-HEADEREND:event_rdoDREActionPerformed
        // Runs for both the full and the monthly result statement.
        this.pnlResultado.setHabilitado( true );
        super.getTxtNomeRelatorio().setText( "DEMONSTRATIVO DO RESULTADO DO EXERCÍCIO" );
     }//GEN-LAST:event_rdoDREActionPerformed

    private void rdoNotasExplicativasActionPerformed( ActionEvent evt )//GEN-FIRST:event_rdoNotasExplicativasActionPerformed
     {//GEN-HEADEREND:event_rdoNotasExplicativasActionPerformed
        this.pnlResultado.setHabilitado( false );
        super.getTxtNomeRelatorio().setText( "NOTAS EXPLICATIVAS" );
     }//GEN-LAST:event_rdoNotasExplicativasActionPerformed

    @Override
    protected void executaImprimir() throws Exception
     {

        // Sends the title currently shown in the superclass's name field, which the radio handlers
        // keep in line with the chosen report.
        super.addParametro( "TITULO_RELATORIO", super.getTxtNomeRelatorio().getText() );

        //----------------------------------------------------------------------

        Aa65 empresaAtiva = super.getVariaveisDoSistema().getEmpresaAtiva();

        // The address is the street plus ", number" when both exist, the street alone when there
        // is no number, and null when there is no street, even if a number is stored.
        String endereco = null;
        if ( empresaAtiva.getAa65endereco() != null )
         {
            if ( empresaAtiva.getAa65numero() != null )
             {
                endereco = empresaAtiva.getAa65endereco() + ", " + empresaAtiva.getAa65numero();
             }
            else
             {
                endereco = empresaAtiva.getAa65endereco();
             }
         }

        // Same rule for district and complement, joined with " - "; a complement without a
        // district gives null.
        String bairro = null;
        if ( empresaAtiva.getAa65bairro() != null )
         {
            if ( empresaAtiva.getAa65complem() != null )
             {
                bairro = empresaAtiva.getAa65bairro() + " - " + empresaAtiva.getAa65complem();
             }
            else
             {
                bairro = empresaAtiva.getAa65bairro();
             }
         }

        // The city needs a municipality with a name. With no state object the name is used alone.
        // With a state object that has a code the result is "name / code". With a state object but
        // no code, cidadeUf stays null.
        String cidadeUf = null;
        if ( empresaAtiva.getAa601ByAa65municipio() != null
                && empresaAtiva.getAa601ByAa65municipio().getAa601nome() != null )
         {
            if ( empresaAtiva.getAa601ByAa65municipio().getAa60() != null )
             {
                if ( empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf() != null )
                 {
                    cidadeUf = empresaAtiva.getAa601ByAa65municipio().getAa601nome()
                            + " / " + empresaAtiva.getAa601ByAa65municipio().getAa60().getAa60uf();
                 }
             }
            else
             {
                cidadeUf = empresaAtiva.getAa601ByAa65municipio().getAa601nome();
             }
         }

        // The postal code is sent with its "C.E.P.: " label, or as null when the company has none.
        String cep = null;
        if ( empresaAtiva.getAa62ByAa65cep() != null
                && empresaAtiva.getAa62ByAa65cep().getAa62cep() != null )
         {
            cep = "C.E.P.: " + empresaAtiva.getAa62ByAa65cep().getAa62cep();
         }

        super.addParametro( "EMP_RS", empresaAtiva.getAa65rs() );
        super.addParametro( "EMP_ENDERECO", endereco );
        super.addParametro( "EMP_BAIRRO_COMPL", bairro );
        super.addParametro( "EMP_CIDADE_UF", cidadeUf );
        super.addParametro( "EMP_CEP", cep );
        super.addParametro( "EMP_NI", empresaAtiva.getAa65ni() );
        super.addParametro( "PAGINA_FOLHA", rdoPagina.isSelected()
                ? "Página: " : "Folha: " );
        // Sends the page number as it stands before printing; posImprimir adds the report's page
        // count afterwards.
        super.addParametro( "NUMERO_PAGINA", txtUltimaPag.getValorInteger() );
        // An inscription type of 1 labels the company number as an individual taxpayer number; any
        // other value labels it as a company number.
        super.addParametro( "TIPO_INSCRICAO", empresaAtiva.getAa65ti().intValue() == 1
                ? "C.P.F.:" : "C.N.P.J.:" );

        // The pattern gives the full month name and four-digit year in the default locale, and
        // only txtData1 is formatted this way.
        SimpleDateFormat sdf = new SimpleDateFormat( "MMMM/yyyy" );

        super.addParametro( "DATA", sdf.format( txtData1.getValorDate() ) );

        // Both dates are also sent as the raw text shown in their fields, alongside the formatted
        // DATA value.
        super.addParametro( "DT_REF1", txtData1.getText() );
        super.addParametro( "DT_REF2", txtData2.getText() );

        // Flags are sent as 1 or 0. The balance sheet sends separate term and signature flags for
        // the active and passive sides, while the other reports send one IMP_TERMO and one IMP_ASS
        // taken from their own checkbox column.
        if ( rdoBalanco.isSelected() )
         {
            super.addParametro( "IMP_TERMO_ATIVO", chkTermoAtivo.isSelected() ? 1 : 0 );
            super.addParametro( "IMP_TERMO_PASSIVO", chkTermoPassivo.isSelected() ? 1 : 0 );
            super.addParametro( "IMP_ASS_ATIVO", chkAssAtivo.isSelected() ? 1 : 0 );
            super.addParametro( "IMP_ASS_PASSIVO", chkAssPassivo.isSelected() ? 1 : 0 );
         }
        else if ( rdoDRE.isSelected() || rdoDREMensal.isSelected() )
         {
            super.addParametro( "IMP_TERMO", chkTermoDRE.isSelected() ? 1 : 0 );
            super.addParametro( "IMP_ASS", chkAssDRE.isSelected() ? 1 : 0 );
         }
        else
         {
            super.addParametro( "IMP_TERMO", chkTermoNE.isSelected() ? 1 : 0 );
            super.addParametro( "IMP_ASS", chkAssNE.isSelected() ? 1 : 0 );
         }

        super.addParametro( "ASSINATURA11", txtAssinatura11.getText() );
        super.addParametro( "ASSINATURA12", txtAssinatura12.getText() );
        super.addParametro( "ASSINATURA13", txtAssinatura13.getText() );
        super.addParametro( "ASSINATURA21", txtAssinatura21.getText() );
        super.addParametro( "ASSINATURA22", txtAssinatura22.getText() );
        super.addParametro( "ASSINATURA23", txtAssinatura23.getText() );

        // Only the notes report receives a fixed acknowledgement sentence as TERMO.
        if ( rdoNotasExplicativas.isSelected() )
         {
            super.addParametro( "TERMO", "RECONHECEMOS A EXATIDÃO DAS NOTAS EXPLICATIVAS ACIMA DESCRITAS." );
         }

        // The second constructor argument is true. The report data is built inside execucao on
        // this worker, while the parameters above are gathered first.
        MultitecSwingThread t = new MultitecSwingThread( "Aguarde... Carregando dados do relatório", true )
         {

            public boolean execucao() throws Exception, ThreadCanceladaException
             {
                // The worker's control object goes to the BO before any query, so the BO works
                // with the thread that is running it.
                bo.setControleThread( getControleThread() );
                // Repeats the report-type branch used for the flags. Balance sheet and result
                // statement each choose between current and closing balances through
                // rdoAcumulados, and each passes its own fixed pair of range strings.
                if ( rdoBalanco.isSelected() )
                 {
                    if ( rdoAcumulados.isSelected() )
                     {
                        // The result is stored in the superclass's print field, which the page
                        // count below reads.
                        SGC1005.this.print = bo.getDadosRelatorioBalancoPatrimonialAcumulados( "1",
                                "29999999999", txtData1.getValorDate(), txtData2.getValorDate(),
                                chkCons5grau.isSelected(), SGC1005.this.getParametros() );
                     }
                    else
                     {
                        SGC1005.this.print = bo.getDadosRelatorioBalancoPatrimonialAcumuladosAntesEncerramento( "1",
                                "29999999999", txtData1.getValorDate(), txtData2.getValorDate(),
                                chkCons5grau.isSelected(), SGC1005.this.getParametros() );
                     }
                 }
                else if ( rdoDRE.isSelected() || rdoDREMensal.isSelected() )
                 {
                    if ( rdoAcumulados.isSelected() )
                     {
                        // The result statement also receives the two result names and the monthly
                        // flag; choosing rdoDREMensal is the only thing that makes that flag true.
                        SGC1005.this.print = bo.getDadosRelatorioDREAcumulados( "3",
                                "99999999999", txtData1.getValorDate(), txtData2.getValorDate(), txtPositivo.getValorString(),
                                txtNegativo.getValorString(), rdoDREMensal.isSelected(),
                                chkCons5grau.isSelected(), SGC1005.this.getParametros() );
                     }
                    else
                     {
                        SGC1005.this.print = bo.getDadosRelatorioDREAcumuladosAntesEncerramento( "3",
                                "99999999999", txtData1.getValorDate(), txtData2.getValorDate(), txtPositivo.getValorString(),
                                txtNegativo.getValorString(), rdoDREMensal.isSelected(),
                                chkCons5grau.isSelected(), SGC1005.this.getParametros() );
                     }
                 }
                else if ( rdoNotasExplicativas.isSelected() )
                 {
                    // The notes report uses only the first date and the collected parameters.
                    SGC1005.this.print = bo.getDadosRelatorioNotasExplicativas( txtData1.getValorDate(),
                            SGC1005.this.getParametros() );
                 }
                // A report with a null page list counts as zero pages, so posImprimir then leaves
                // the counter unchanged.
                numPaginasRelatorio = (SGC1005.this.print.getPages() != null ? SGC1005.this.print.getPages().size() : 0);

                return true;
             }//- execucao()
         };//- t
        // Starts the worker defined above; the parameters gathered before this point are what
        // execucao passes to the BO through getParametros().
        t.iniciaExecucao();
     }//- executaImprimir()

    protected void posImprimir( PrintEvent event )
     {
        try
         {
            // Only an actual print advances the counter. For example, a field value of 120 and a
            // 5-page report give 125, which is shown in the field and saved as ULTPAGDIARIO.
            if ( event.isPrinted() )
             {
                Integer ultPagUtilizada = txtUltimaPag.getValorInteger() + numPaginasRelatorio;

                txtUltimaPag.setValor( ultPagUtilizada );
                // The parameter is saved from the field's text, so the saved value is exactly what
                // the user now sees.
                ProcessoMultitec.factory.getAb01BO().atualizarParametro( "ULTPAGDIARIO", "SGC", txtUltimaPag.getText() );
             }
         }
        catch ( Exception e )
         {
            // Any failure while updating is reported through the error screen instead of being
            // thrown to the print listener.
            TelaErro.trataErro( e, "Erro ao atualizar o parâmetro da última página impressa." );
         }
     }//- posImprimir()

    private void txtData1FocusLost( FocusEvent evt )//GEN-FIRST:event_txtData1FocusLost
     {//GEN-HEADEREND:event_txtData1FocusLost
        // Keeps the second date equal to the first after each edit; a different second date has to
        // be typed after leaving txtData1.
        this.txtData2.setValor( this.txtData1.getValorDate() );
     }//GEN-LAST:event_txtData1FocusLost

    ////////////////////
    // GETTERS/SETTERS //
    ////////////////////

    public sam.cliente.swing.kernel.componentes.CheckBox getChkAnexarDiario()
     {
        return chkAnexarDiario;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkAssAtivo()
     {
        return chkAssAtivo;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkAssDRE()
     {
        return chkAssDRE;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkAssNE()
     {
        return chkAssNE;
     }

    public JSeparator getSeparator1()
     {
        return separator1;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkCons5grau()
     {
        return chkCons5grau;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkAssPassivo()
     {
        return chkAssPassivo;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkTermoAtivo()
     {
        return chkTermoAtivo;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkTermoDRE()
     {
        return chkTermoDRE;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkTermoNE()
     {
        return chkTermoNE;
     }

    public sam.cliente.swing.kernel.componentes.CheckBox getChkTermoPassivo()
     {
        return chkTermoPassivo;
     }

    public Label getLabel1()
     {
        return label1;
     }

    public Label getLabel10()
     {
        return label10;
     }

    public Label getLabel11()
     {
        return label11;
     }

    public Label getLabel12()
     {
        return label12;
     }

    public Label getLabel14()
     {
        return label14;
     }

    public Label getLabel15()
     {
        return label15;
     }

    public Label getLabel16()
     {
        return label16;
     }

    public Label getLabel2()
     {
        return label2;
     }

    public Label getLabel3()
     {
        return label3;
     }

    public Label getLabel5()
     {
        return label5;
     }

    public Label getLabel6()
     {
        return label6;
     }

    public Label getLabel9()
     {
        return label9;
     }

    public Panel getPanel1()
     {
        return panel1;
     }

    public Panel getPanel2()
     {
        return panel2;
     }

    public Panel getPanel3()
     {
        return panel3;
     }

    public Panel getPanel5()
     {
        return panel5;
     }

    public Panel getPanel8()
     {
        return panel8;
     }

    public Panel getPanel9()
     {
        return panel9;
     }

    public Panel getPnlResultado()
     {
        return pnlResultado;
     }

    public RadioButton getRdoAcumulados()
     {
        return rdoAcumulados;
     }

    public RadioButton getRdoAcumulAntesEncer()
     {
        return rdoAcumulAntesEncer;
     }

    public RadioButton getRdoBalanco()
     {
        return rdoBalanco;
     }

    public RadioButton getRdoDRE()
     {
        return rdoDRE;
     }

    public RadioButton getRdoFolha()
     {
        return rdoFolha;
     }

    public RadioButton getRdoNotasExplicativas()
     {
        return rdoNotasExplicativas;
     }

    public RadioButton getRdoPagina()
     {
        return rdoPagina;
     }

    public TextFieldString getTxtAssinatura11()
     {
        return txtAssinatura11;
     }

    public TextFieldString getTxtAssinatura12()
     {
        return txtAssinatura12;
     }

    public TextFieldString getTxtAssinatura13()
     {
        return txtAssinatura13;
     }

    public TextFieldString getTxtAssinatura21()
     {
        return txtAssinatura21;
     }

    public TextFieldString getTxtAssinatura22()
     {
        return txtAssinatura22;
     }

    public TextFieldString getTxtAssinatura23()
     {
        return txtAssinatura23;
     }

    public RadioButton getRdoDREMensal()
     {
        return rdoDREMensal;
     }

    public TextFieldData getTxtData1()
     {
        return txtData1;
     }

    public TextFieldData getTxtData2()
     {
        return txtData2;
     }

    public Label getLabel4()
     {
        return label4;
     }

    public Label getLabel7()
     {
        return label7;
     }

    /**
     * Null until a report has been generated; after that it holds the page count of the most
     * recent report.
     */
    public Integer getNumPaginasRelatorio()
     {
        return numPaginasRelatorio;
     }

    /**
     * Null until windowLoad runs, then the stored last page, or zero when none is stored.
     */
    public Decimal getUltPagDiario()
     {
        return ultPagDiario;
     }

    public TextFieldString getTxtNegativo()
     {
        return txtNegativo;
     }

    public TextFieldString getTxtPositivo()
     {
        return txtPositivo;
     }

    /**
     * Shows the page number sent to the next report, including any advance made by posImprimir.
     */
    public TextFieldInteger getTxtUltimaPag()
     {
        return txtUltimaPag;
     }
}//- SGC1005
