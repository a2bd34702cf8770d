/*
 * Builds a process screen that writes a PER/DCOMP text file for a date range, an apuração type and
 * an optional CNPJ of the predecessor company. windowLoad presets the period to the current month.
 * Focus listeners keep the final date tied to the month of the initial date and warn when the
 * final date is earlier. The Exportar button asks for confirmation, then runs
 * SGT7001BO.gerarPERDCOMP in a background thread with the folder, file name, dates, CNPJ and combo
 * value. Validation errors appear as warnings; other failures go to TelaErro.
 */
package sam.cliente.swing.tarefas.sgt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.border.TitledBorder;

import sam.business.sgt.SGT7001BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;

/**
 * Extends TelaProcesso, and the file is generated only from the button handler.
 */
public class SGT7001 extends TelaProcesso{

    private Panel panel9;
    private TextFieldString txtArquivo;
    private Label label9;
    private TextFieldArquivo txtPasta;
    private Label label10;
    private Button btnExportar;
    private Panel panel1;
    private Label label1;
    private Label label2;
    private TextFieldData txtPeriodoIni;
    private TextFieldData txtPeriodoFin;
    private ComboBox cmbApuracao;
    private Label lblEe01apuracao;
    private Label label3;
    /**
     * Sent as-is to gerarPERDCOMP; the field holds at most 18 characters.
     */
    private TextFieldString txtCNPJSucedida;

    public SGT7001(Frame parent){
        super( parent );
        setTitle( "SGT7001 - PER/DCOMP" );

        initComponents();
    }

    protected void initComponents(){

        panel9 = new Panel();
        txtArquivo = new TextFieldString();
        label9 = new Label();
        txtPasta = new TextFieldArquivo();
        label10 = new Label();
        btnExportar = new Button();
        panel1 = new Panel();
        label1 = new Label();
        label2 = new Label();
        txtPeriodoIni = new TextFieldData();
        txtPeriodoFin = new TextFieldData();
        cmbApuracao = new ComboBox();
        lblEe01apuracao = new Label();
        label3 = new Label();
        txtCNPJSucedida = new TextFieldString();

        Container contentPane = getContentPane();
        // With a null layout, each component below is placed only by its setBounds call.
        contentPane.setLayout( null );

        panel9.setBorder( new TitledBorder( null,
                "Exporta\u00e7\u00e3o",
                TitledBorder.LEADING,
                TitledBorder.TOP ) );
        panel9.setLayout( null );
        panel9.add( txtArquivo );
        txtArquivo.setBounds( 7, 66, 149, 21 );

        //---- label9 ----
        label9.setText( "Nome do arquivo" );
        panel9.add( label9 );
        label9.setBounds( 7, 54, 223, 12 );
        panel9.add( txtPasta );
        // The folder chooser sits above the file name field, inside the export panel.
        txtPasta.setBounds( 7, 29, 357, 21 );

        //---- label10 ----
        label10.setText( "Local para criar o arquivo TXT" );
        panel9.add( label10 );
        label10.setBounds( 7, 16, 152, 13 );

        //---- btnExportar ----
        btnExportar.setText( "Exportar" );
        btnExportar.setMnemonic( 'E' );
        // The anonymous listener only forwards to the private handler, so the export logic stays
        // in one method.
        btnExportar.addActionListener( new ActionListener(){
            @Override
            public void actionPerformed( ActionEvent e ){
                btnExportarActionPerformed( e );
            }
        } );
        panel9.add( btnExportar );
        btnExportar.setBounds( 261, 61, 101, 26 );

        { // compute preferred size
            // The panel size is the furthest child edge plus the right and bottom insets. txtPasta
            // gives width 7+357=364, and btnExportar gives height 61+26=87.
            Dimension preferredSize = new Dimension();
            for( int i = 0; i < panel9.getComponentCount(); i++ ){
                Rectangle bounds = panel9.getComponent( i ).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = panel9.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            panel9.setMinimumSize( preferredSize );
            panel9.setPreferredSize( preferredSize );
        }
        contentPane.add( panel9 );
        panel9.setBounds( 2, 71, 370, 95 );

        panel1.setBorder( new TitledBorder( null,
                "Per\u00edodo",
                TitledBorder.LEADING,
                TitledBorder.TOP ) );
        panel1.setLayout( null );

        //---- label1 ----
        label1.setText( "Inicial" );
        panel1.add( label1 );
        label1.setBounds( new Rectangle( new Point( 8, 23 ), label1.getPreferredSize() ) );

        //---- label2 ----
        label2.setText( "Final" );
        panel1.add( label2 );
        label2.setBounds( new Rectangle( new Point( 8, 46 ), label2.getPreferredSize() ) );

        //---- txtPeriodoIni ----
        txtPeriodoIni.addFocusListener( new FocusAdapter(){
            @Override
            public void focusLost( FocusEvent e ){
                txtPeriodoIniFocusLost( e );
            }
        } );
        panel1.add( txtPeriodoIni );
        txtPeriodoIni.setBounds( 39, 17, 100, txtPeriodoIni.getPreferredSize().height );

        //---- txtPeriodoFin ----
        txtPeriodoFin.addFocusListener( new FocusAdapter(){
            @Override
            public void focusLost( FocusEvent e ){
                txtPeriodoFinFocusLost( e );
            }
        } );
        panel1.add( txtPeriodoFin );
        txtPeriodoFin.setBounds( 39, 40, 100, txtPeriodoFin.getPreferredSize().height );

        { // compute preferred size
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
        panel1.setBounds( 2, 1, 147, 67 );
        contentPane.add( cmbApuracao );
        // The combo is added straight to the content pane, to the right of the period panel.
        cmbApuracao.setBounds( 238, 19, 133, 21 );

        //---- lblEe01apuracao ----
        lblEe01apuracao.setText( "Apura\u00e7\u00e3o" );
        contentPane.add( lblEe01apuracao );
        lblEe01apuracao.setBounds( 151, 26, 46, 14 );

        //---- label3 ----
        label3.setText( "CNPJ da sucedida" );
        contentPane.add( label3 );
        label3.setBounds( new Rectangle( new Point( 150, 51 ), label3.getPreferredSize() ) );

        //---- txtCNPJSucedida ----
        txtCNPJSucedida.setMaxLength( 18 );
        contentPane.add( txtCNPJSucedida );
        txtCNPJSucedida.setBounds( 238, 44, 133, txtCNPJSucedida.getPreferredSize().height );

        { // compute preferred size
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
        // pack runs after the content pane size is computed, and centering runs after pack.
        pack();
        setLocationRelativeTo( getOwner() );

        txtPeriodoIni.setExibeDefault( true );
        txtPeriodoFin.setExibeDefault( true );

        txtPasta.setDialogMode( 1 );

        // Each item starts with its code digit followed by a hyphen. The export reads the
        // selection through getStartNumber(1).
        cmbApuracao.addItens( new Object[] { "0-Mensal", "1-1° Decêndio/Quinzena", "2-2° Decêndio/Quinzena", "3-3° Decêndio" } );

        super.setComponenteFocoInicial( txtPeriodoIni );
        // Focus starts on the initial date and moves through the fields to the export button.
        super.setFocusOrder( txtPeriodoIni, txtPeriodoFin, cmbApuracao, txtCNPJSucedida, txtPasta, txtArquivo, btnExportar );
    }

    @Override
    protected void windowLoad(){
        // Only the day is changed, so both preset dates keep the current time of day.
        Calendar data = new GregorianCalendar();

        //Seta o período inicial com o primeiro dia do mês atual
        data.set( Calendar.DAY_OF_MONTH, 1 );
        txtPeriodoIni.setValor( data.getTime() );

        //Seta o periodo final com o ultimo dia do mês atual
        data.set( Calendar.DAY_OF_MONTH, data.getActualMaximum( Calendar.DAY_OF_MONTH ) );
        txtPeriodoFin.setValor( data.getTime() );
    }

    private void btnExportarActionPerformed( ActionEvent e ){
        try{
            // Only an explicit No stops here; any other answer goes on to the export.
            if( Mensagem.exibirMensagem( "Confirma geração do PER/DCOMP?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ){
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread( "Aguarde...", true ){
                @Override
                public boolean execucao() throws Exception,
                        ThreadCanceladaException{
                    SGT7001BO sgt7001BO = ProcessoMultitec.factory.getSGT7001BO();
                    sgt7001BO.setControleThread( getControleThread() );

                    // The field values are read when the thread runs, not when the button is
                    // pressed.
                    sgt7001BO.gerarPERDCOMP( txtPasta.getValorString(),
                            txtArquivo.getValorString(),
                            txtPeriodoIni.getValorDate(),
                            txtPeriodoFin.getValorDate(),
                            txtCNPJSucedida.getValorString(),
                            cmbApuracao.getStartNumber( 1 ) );

                    return true;
                }
            };

            // The success message appears only when iniciaExecucao returns true.
            if( thread.iniciaExecucao() ){
                Mensagem.exibirMensagem( "Arquivo PER/DCOMP gerado com sucesso." );
            }
        }catch( ValidacaoException ex ){
            Mensagem.exibirMensagem( ex.getMessage(), TipoMensagem.WARNING );
        }catch( Exception ex ){
            TelaErro.trataErro( ex, "Erro ao gerar arquivo PER/DCOMP." );
        }

    }

    /**
     * Always overwrites the final date, even one the user typed. For example, an initial date of
     * 15 March sets the final date to 31 March, with 15 March's time of day.
     */
    private void txtPeriodoIniFocusLost( FocusEvent e ){
        Calendar calendar = new GregorianCalendar();
        calendar.setTime( txtPeriodoIni.getValorDate() );
        calendar.set( Calendar.DAY_OF_MONTH, calendar.getActualMaximum( Calendar.DAY_OF_MONTH ) );
        txtPeriodoFin.setValor( calendar.getTime() );
    }

    private void txtPeriodoFinFocusLost( FocusEvent e ){
        // Equal dates pass the check. For an earlier final date, the user is warned and focus goes
        // back to the initial date, but neither value is changed.
        if( txtPeriodoFin.getValorDate().compareTo( txtPeriodoIni.getValorDate() ) < 0 ){
            Mensagem.exibirMensagem( "O período final é menor que o período inicial."
                    ,TipoMensagem.INFORMATION );
            txtPeriodoIni.requestFocus();
            return;
        }
    }

    /**
     * Accessors for the components built in initComponents, which are available once construction
     * finishes.
     */
    public Button getBtnExportar(){
        return this.btnExportar;
    }

    public Label getLabel1(){
        return this.label1;
    }

    public Label getLabel10(){
        return this.label10;
    }

    public ComboBox getCmbApuracao(){
        return this.cmbApuracao;
    }

    public Label getLblEe01apuracao(){
        return this.lblEe01apuracao;
    }

    public Label getLabel3(){
        return this.label3;
    }

    public TextFieldString getTxtCNPJSucedida(){
        return this.txtCNPJSucedida;
    }

    public Label getLabel2(){
        return this.label2;
    }

    public Label getLabel9(){
        return this.label9;
    }

    public Panel getPanel1(){
        return this.panel1;
    }

    public Panel getPanel9(){
        return this.panel9;
    }

    public TextFieldString getTxtArquivo(){
        return this.txtArquivo;
    }

    public TextFieldArquivo getTxtPasta(){
        return this.txtPasta;
    }

    public TextFieldData getTxtPeriodoFin(){
        return this.txtPeriodoFin;
    }

    public TextFieldData getTxtPeriodoIni(){
        return this.txtPeriodoIni;
    }

}
