/*
 * Builds a report screen for an annual "Informe de Rendimentos" that lets the user pick a year, a
 * listing type, a CNPJ/CPF, free text, a responsible person and an informe date. windowLoad runs
 * first and closes the screen unless the active company is the head office; otherwise it fills in
 * the current year. executaImprimir loads the report parameters into the inherited parameter map.
 * It then starts a background thread that calls SGT6011BO, using the individual query or the
 * company query depending on the selected radio button. The thread stores the returned data in the
 * inherited print field.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT6011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.cas.Aa65;

/**
 * Report screen whose printing flow comes from TelaRelatorio; this class supplies the layout, the
 * startup check and the data fetch.
 */
public class SGT6011 extends TelaRelatorio{
    private Panel panel1;
    private ScrollPane scrollPane1;
    private TextArea txtInformacoes;
    private Label label1;
    private TextFieldInteger txtAno;
    private Panel panel2;
    private RadioButton rdoPF;
    /**
     * Selecting this button sends true as the flag to getDadosIRPJuridica; rdoPJ2 sends false.
     */
    private RadioButton rdoPJ1;
    private RadioButton rdoPJ2;
    private Label label2;
    private TextFieldString txtResponsavel;
    private Label label3;
    private TextFieldData txtDtInforme;
    private Label label4;
    /**
     * Its text is passed as the first argument to both SGT6011BO queries.
     */
    private TextFieldString txtNI;

    public SGT6011(Frame parent){
        super( parent );
        setTitle( "SGT6011 - Informe de Rendimentos" );
        // The report name is set after initComponents, on a text field that the superclass owns.
        initComponents();
        super.getTxtNomeRelatorio().setText( "Informe de Rendimentos" );
    }

    protected void initComponents(){

        panel1 = new Panel();
        scrollPane1 = new ScrollPane();
        txtInformacoes = new TextArea();
        label1 = new Label();
        txtAno = new TextFieldInteger();
        panel2 = new Panel();
        rdoPF = new RadioButton();
        rdoPJ1 = new RadioButton();
        rdoPJ2 = new RadioButton();
        label2 = new Label();
        txtResponsavel = new TextFieldString();
        label3 = new Label();
        txtDtInforme = new TextFieldData();
        label4 = new Label();
        txtNI = new TextFieldString();

        Container contentPane = getContentPane();
        // With a null layout, no layout manager positions anything, so every child below needs an
        // explicit setBounds.
        contentPane.setLayout( null );

        panel1.setBorder( new TitledBorder( null,
                "Informa\u00e7\u00e3o Complementares",
                TitledBorder.LEADING,
                TitledBorder.TOP,
                new Font( "Tahoma", Font.BOLD, 11  ) ) );
        panel1.setLayout( null );

        panel1.add( scrollPane1 );
        scrollPane1.setBounds( 6, 15, 622, 165 );

        scrollPane1.setViewportView( txtInformacoes );

        { // compute preferred size
            // A null-layout panel cannot report its own size, so it is taken as the furthest right
            // and bottom edge of its children plus the right and bottom insets. The scroll pane at
            // (6,15) with size 622x165 gives 628x180 before the insets are added.
            Dimension preferredSize = new Dimension();
            for( int i = 0; i < panel1.getComponentCount(); i++ ){
                Rectangle bounds = panel1.getComponent( i ).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel1.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel1.setMinimumSize( preferredSize );
            panel1.setPreferredSize( preferredSize );
        }
        contentPane.add( panel1 );
        // Bounds are set after add, on the content pane, which also has a null layout.
        panel1.setBounds( 3, 71, 634, 187 );

        //---- label1 ----
        label1.setText( "Ano" );
        contentPane.add( label1 );
        // The label is placed at a fixed point and sized to the preferred size of its text.
        label1.setBounds( new Rectangle( new Point( 5, 4 ), label1.getPreferredSize() ) );

        //---- txtAno ----
        txtAno.setMaxValue( 9999L );
        contentPane.add( txtAno );
        txtAno.setBounds( 5, 19, txtAno.getPreferredSize().width, 21 );

        panel2.setBorder( new TitledBorder( null,
                "Listagem",
                TitledBorder.LEADING,
                TitledBorder.TOP,
                new Font( "Tahoma", Font.BOLD, 11  ) ) );
        panel2.setLayout( null );

        //---- rdoPF ----
        rdoPF.setText( "Pessoa F\u00edsica" );
        rdoPF.setSelectDefault( true );
        // Preselecting this button means one listing type is always chosen. executaImprimir relies
        // on that: any state other than rdoPF falls into the company branch.
        rdoPF.setSelected( true );
        panel2.add( rdoPF );
        rdoPF.setBounds( 7, 15, rdoPF.getPreferredSize().width, 17 );

        //---- rdoPJ1 ----
        rdoPJ1.setText( "Pessoa Jur\u00eddica" );
        panel2.add( rdoPJ1 );
        rdoPJ1.setBounds( 7, 32, rdoPJ1.getPreferredSize().width, 17 );

        //---- rdoPJ2 ----
        rdoPJ2.setText( "Pessoa Jur\u00eddica PIS/Cofins/CSLL" );
        panel2.add( rdoPJ2 );
        rdoPJ2.setBounds( 7, 49, rdoPJ2.getPreferredSize().width, 17 );

        { // compute preferred size
            Dimension preferredSize = new Dimension();
            for( int i = 0; i < panel2.getComponentCount(); i++ ){
                Rectangle bounds = panel2.getComponent( i ).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel2.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel2.setMinimumSize( preferredSize );
            panel2.setPreferredSize( preferredSize );
        }
        contentPane.add( panel2 );
        // This panel sits at the top right, beside the year and CNPJ/CPF fields.
        panel2.setBounds( 451, 1, 187, 70 );

        //---- label2 ----
        label2.setText( "Respons\u00e1vel pelas informa\u00e7\u00f5es" );
        contentPane.add( label2 );
        label2.setBounds( new Rectangle( new Point( 5, 260 ), label2.getPreferredSize() ) );

        //---- txtResponsavel ----
        txtResponsavel.setMaxLength( 50 );
        contentPane.add( txtResponsavel );
        txtResponsavel.setBounds( 5, 276, 360, txtResponsavel.getPreferredSize().height );

        //---- label3 ----
        label3.setText( "Data do informe" );
        contentPane.add( label3 );
        label3.setBounds( 374, 260, label3.getPreferredSize().width, 14 );
        contentPane.add( txtDtInforme );
        // The width and height are fixed here, unlike the labels, which use their preferred sizes.
        txtDtInforme.setBounds( 374, 276, 100, 21 );

        //---- label4 ----
        label4.setText( "CNPJ/CPF" );
        contentPane.add( label4 );
        label4.setBounds( 49, 4, 48, 14 );

        //---- txtNI ----
        txtNI.setMaxLength( 18 );
        contentPane.add( txtNI );
        txtNI.setBounds( 49, 19, 133, 21 );

        { // compute preferred size
            // Same sizing rule applied to the whole content pane, so pack below fits the window
            // around the furthest component.
            Dimension preferredSize = new Dimension();
            for( int i = 0; i < contentPane.getComponentCount(); i++ ){
                Rectangle bounds = contentPane.getComponent( i ).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize( preferredSize );
            contentPane.setPreferredSize( preferredSize );
        }
        // pack must follow the size calculation, and centering must follow pack so that it uses
        // the final window size.
        pack();
        setLocationRelativeTo( getOwner() );

        // The group makes the three buttons mutually exclusive, so exactly one of them stays
        // selected.
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add( rdoPF );
        buttonGroup1.add( rdoPJ1 );
        buttonGroup1.add( rdoPJ2 );

        txtDtInforme.setExibeDefault( true );

        super.setComponenteFocoInicial( txtAno );
        // Sets the tab sequence explicitly, because absolute positioning gives no natural order.
        super.setFocusOrder( txtAno, rdoPF, rdoPJ1, rdoPJ2, txtInformacoes, txtResponsavel, txtDtInforme );
    }

    @Override
    protected void windowLoad(){
        Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
        // A company with a parent record whose id differs from its own counts as a branch. A null
        // parent, or a parent that points to itself, passes the check.
        if( empresaAtiva.getAa65() != null && !empresaAtiva.getAa65().getAa65id().equals( empresaAtiva.getAa65id() ) ){
            Mensagem.exibirMensagem( "Este processo só pode ser executada pela empresa matriz.", TipoMensagem.WARNING );
            // The return stops the year from being filled in on a window that has just been
            // disposed.
            dispose();
            return;
        }

        Calendar data = new GregorianCalendar();
        // Defaults the year to the current calendar year on the client clock.
        txtAno.setValor( data.get( Calendar.YEAR ) );

    }

    @Override
    protected void executaImprimir() throws Exception{
        // Parameters are added before the thread starts, so the BO sees them through
        // getParametros().
        super.addParametro( "TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString() );
        Aa65 empresaAtiva = getVariaveisDoSistema().getEmpresaAtiva();
        super.addParametro( "AA65RS", empresaAtiva.getAa65rs() );
        super.addParametro( "AA65NI", empresaAtiva.getAa65ni() );
        super.addParametro( "INFORMACOES", txtInformacoes.getValorString() );
        super.addParametro( "DT_INFORME", txtDtInforme.getValorDate() );
        super.addParametro( "RESPONSAVEL", txtResponsavel.getValorString() );
        super.addParametro( "ANO", txtAno.getValorInteger() );
        // The image path is resolved against the process working directory. getCanonicalPath can
        // throw IOException, which leaves the method.
        super.addParametro( "IMAGEM", new File("." + File.separator + "etc" + File.separator + "rptComp" + File.separator + "receita.png").getCanonicalPath() );

        if(rdoPF.isSelected()){
            // The subreport path is supplied only for the individual listing, since only that
            // branch uses SGT6011R1S1.
            super.addParametro( "sgt6011r1s1Path", super.getCaminhoRelatorio( "SGT6011R1S1.jasper" ) );
        }

        // The field values are read inside execucao, while the thread runs. The return value of
        // iniciaExecucao is ignored here.
        new MultitecSwingThread( "Aguarde...", true ){
            @Override
            public boolean execucao() throws Exception,
                    ThreadCanceladaException{

                SGT6011BO sgt6011BO = ProcessoMultitec.factory.getSGT6011BO();
                // Gives the BO the thread's control object, so that the long query is tied to this
                // thread.
                sgt6011BO.setControleThread( getControleThread() );

                if(rdoPF.isSelected()){
                    // The result is assigned to print, an inherited field that holds the report
                    // data.
                    print = sgt6011BO.getDadosIRPFisica( txtNI.getValorString(), txtAno.getValorInteger(), getParametros() );
                }else{
                    // True selects plain company data, and false selects the PIS/Cofins/CSLL
                    // variant.
                    print = sgt6011BO.getDadosIRPJuridica( txtNI.getValorString(), txtAno.getValorInteger(), rdoPJ1.isSelected(), getParametros() );
                }

                return true;
            }
        }.iniciaExecucao();

    }

    /**
     * Accessors for the components created in initComponents; because the constructor calls
     * initComponents, they are non-null after construction.
     */
    public Label getLabel1(){
        return this.label1;
    }

    public Label getLabel4(){
        return this.label4;
    }

    public TextFieldString getTxtNI(){
        return this.txtNI;
    }

    public Label getLabel2(){
        return this.label2;
    }

    public Label getLabel3(){
        return this.label3;
    }

    public Panel getPanel1(){
        return this.panel1;
    }

    public Panel getPanel2(){
        return this.panel2;
    }

    public RadioButton getRdoPF(){
        return this.rdoPF;
    }

    public RadioButton getRdoPJ1(){
        return this.rdoPJ1;
    }

    public RadioButton getRdoPJ2(){
        return this.rdoPJ2;
    }

    public ScrollPane getScrollPane1(){
        return this.scrollPane1;
    }

    public TextFieldInteger getTxtAno(){
        return this.txtAno;
    }

    public TextFieldData getTxtDtInforme(){
        return this.txtDtInforme;
    }

    public TextArea getTxtInformacoes(){
        return this.txtInformacoes;
    }

    public TextFieldString getTxtResponsavel(){
        return this.txtResponsavel;
    }

}
