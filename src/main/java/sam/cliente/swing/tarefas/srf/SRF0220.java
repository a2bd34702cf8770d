/*
 * Lets the user pick a document type and an upper document number, lists the matching documents in
 * a grid, and writes the listed rows to an NFS-e file. The constructor builds the layout, grid
 * columns and navigation control, and windowLoad then reads the total-value parameter and the
 * company's municipality. The Mostrar button and each double click lead to exibirDocumentos, which
 * clears the grid and fills it on a background thread from Ea05DAO.findDocumentosAEnviarNFSe.
 * Export reads the "Instancia" cell of every row and hands the list, the folder and the file name
 * to SRF0220BO. Columns are looked up by name, so the "Instancia" and "Ea01" cells are the state
 * that links listing to export and to the double-click editor.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0220BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea05DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab15;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea05;

public class SRF0220 extends TelaProcesso
{
    private Panel panel9;
    private TextFieldString txtArquivo;
    private Label label9;
    private TextFieldArquivo txtPasta;
    private Label label10;
    private Button btnExportar;
    private TextFieldInteger txtNumFinal;
    private Label lblDa02num;
    private Label labelDa02tipo;
    private TextFieldNavegacao nvgEa01tipo;
    private Label lblAb15DescrDoc;
    private Panel panel14;
    private TextFieldDecimal txtTotalDocEnt;
    private Label label71;
    private ScrollPane scrollPane24;
    private Spread sprEa01s;
    private Label label2;
    private Button btnMostrar;
    private Label lblUF;
    private Label lblMunicipio;
    private Label label1;
    private ControleDeNavegacao controleEa01tipo;
    /**
     * Parameter value read once in windowLoad; its int value picks which document value goes into
     * the "Valor" column, and it stays null when the parameter is missing.
     */
    private Decimal campoTotalGeral;
    /**
     * Both DAOs come from RootDAO.factory at the end of initComponents: ab01Dao is used only in
     * windowLoad, and ea05Dao only by the listing thread.
     */
    private Ab01DAO ab01Dao;
    private Ea05DAO ea05Dao;

    public SRF0220( Frame parent )
    {
        super( parent );

        super.setTitle( "SRF0220 - Gerar Arquivo da NFS-e" );

        this.initComponents();
    }

    /**
     * Every container uses a null layout, so each child is placed with setBounds, and each
     * preferred size is computed by hand before pack; the DAOs, navigation control, grid columns
     * and focus order are set up after the window is packed.
     */
    protected void initComponents()
    {
        this.panel9 = new Panel();
        this.txtArquivo = new TextFieldString();
        this.label9 = new Label();
        this.txtPasta = new TextFieldArquivo();
        this.label10 = new Label();
        this.btnExportar = new Button();
        this.txtNumFinal = new TextFieldInteger();
        this.lblDa02num = new Label();
        this.labelDa02tipo = new Label();
        this.nvgEa01tipo = new TextFieldNavegacao();
        this.lblAb15DescrDoc = new Label();
        this.panel14 = new Panel();
        this.txtTotalDocEnt = new TextFieldDecimal();
        this.label71 = new Label();
        this.scrollPane24 = new ScrollPane();
        this.sprEa01s = new Spread();
        this.label2 = new Label();
        this.btnMostrar = new Button();
        this.lblUF = new Label();
        this.lblMunicipio = new Label();
        this.label1 = new Label();
        
        Container contentPane = this.getContentPane();
        // With no layout manager, a child added without setBounds keeps a zero size and does not
        // show.
        contentPane.setLayout( null );

        this.panel9.setBorder( new TitledBorder( null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        this.panel9.setLayout( null );
        this.panel9.add( this.txtArquivo );
        this.txtArquivo.setBounds( 7, 66, 195, 21 );

        this.label9.setText( "Nome do arquivo" );
        this.panel9.add( this.label9 );
        this.label9.setBounds( 7, 54, 223, 12 );
        this.panel9.add( this.txtPasta );
        this.txtPasta.setBounds( 7, 29, 445, 21 );

        this.label10.setText( "Local para criar o arquivo" );
        this.panel9.add( this.label10 );
        this.label10.setBounds( 7, 16, 152, 13 );

        this.btnExportar.setText( "Exportar" );
        this.btnExportar.setMnemonic( 'E' );
        // The anonymous listener only forwards the event, so the export logic lives in
        // btnExportarActionPerformed.
        this.btnExportar.addActionListener(new ActionListener()
        {
            public void actionPerformed( ActionEvent e ){
                btnExportarActionPerformed( e );
            }
        });

        this.panel9.add( this.btnExportar );
        this.btnExportar.setBounds( 374, 61, 78, 26 );

        {
            // A null layout gives no useful preferred size, so the block takes the furthest right
            // and bottom edges of the children and adds the right and bottom insets. Child
            // coordinates already start at the panel's outer corner, so the left and top insets
            // are already counted. Here txtPasta ends at 7+445=452 and the button at 374+78=452,
            // giving a width of 452; txtArquivo ends at 66+21=87 and the button at 61+26=87,
            // giving a height of 87, and the insets are added to both.
            Dimension preferredSize = new Dimension();

            for( int i = 0, count = this.panel9.getComponentCount(); i < count; i++ )
            {
                Rectangle bounds = this.panel9.getComponent( i ).getBounds();
                preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
            }

            Insets insets = this.panel9.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            this.panel9.setMinimumSize( preferredSize );
            this.panel9.setPreferredSize( preferredSize );
        }

        contentPane.add( this.panel9 );
        // The parent also has a null layout, so these bounds, not the computed preferred size,
        // decide where the panel sits and how large it is.
        this.panel9.setBounds( 0, 384, 460, 95 );

        this.txtNumFinal.setWorkLong( false );
        // The upper bound and the initial text match the ColunaInteger range of the "Número"
        // column, so by default the list is capped at the largest number either field accepts.
        this.txtNumFinal.setMaxValue( 999999999L );
        this.txtNumFinal.setText( "999999999" );
        contentPane.add( this.txtNumFinal );
        this.txtNumFinal.setBounds( 341, 24, 69, 20 );

        this.lblDa02num.setText( "N\u00famero final" );
        contentPane.add( this.lblDa02num );
        this.lblDa02num.setBounds( 280, 30, 62, 14 );

        this.labelDa02tipo.setText( "Tipo" );
        contentPane.add( this.labelDa02tipo );
        this.labelDa02tipo.setBounds( 4, 30, 20, 14 );

        // Limits what can be typed for the type code that controleEa01tipo binds to ab15codigo.
        this.nvgEa01tipo.setMaxLength( 5 );
        contentPane.add( this.nvgEa01tipo );
        this.nvgEa01tipo.setBounds( 50, 24, 67, 20 );

        this.lblAb15DescrDoc.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        contentPane.add( this.lblAb15DescrDoc );
        this.lblAb15DescrDoc.setBounds( 119, 24, 154, 20 );

        {
            this.panel14.setBorder( new TitledBorder( null, "Documentos", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD, 11 ) ) );
            this.panel14.setLayout( null );

            // Disabled and read-only, so the total can't be edited by the user.
            this.txtTotalDocEnt.setEnabled( false );
            this.txtTotalDocEnt.setEditable( false );
            this.panel14.add( this.txtTotalDocEnt );
            this.txtTotalDocEnt.setBounds( 877, 159, 110, this.txtTotalDocEnt.getPreferredSize().height );

            this.label71.setText( "Total documentos" );
            this.panel14.add( this.label71 );
            this.label71.setBounds( new Rectangle( new Point( 788, 166 ), this.label71.getPreferredSize() ) );

            // The grid's clicks go to sprEa01sMouseClicked, which reacts only to double clicks.
            this.sprEa01s.addMouseListener(new MouseAdapter()
            {
                public void mouseClicked( MouseEvent e ){
                    sprEa01sMouseClicked( e );
                }
            });

            this.scrollPane24.setViewportView( this.sprEa01s );
            this.panel14.add( this.scrollPane24 );
            this.scrollPane24.setBounds( 5, 14, 565, 301 );

            this.label2.setText( "Duplo clique para acessar o documento" );
            this.label2.setFont( new Font( "Tahoma", Font.BOLD, 11 ) );
            this.panel14.add( this.label2 );
            this.label2.setBounds( new Rectangle( new Point( 348, 315 ), this.label2.getPreferredSize() ) );

            {
                // Same sizing rule as for panel9, run over the documents panel's children.
                Dimension preferredSize = new Dimension();

                for( int i = 0, count = this.panel14.getComponentCount(); i < count; i++ )
                {
                    Rectangle bounds = this.panel14.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                }

                Insets insets = this.panel14.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                this.panel14.setMinimumSize( preferredSize );
                this.panel14.setPreferredSize( preferredSize );
            }
        }

        contentPane.add( this.panel14 );
        this.panel14.setBounds( 0, 50, 575, 333 );

        this.btnMostrar.setText( "Mostrar" );
        this.btnMostrar.addActionListener(new ActionListener()
        {
            public void actionPerformed( ActionEvent e ){
                btnMostrarActionPerformed( e );
            }
        });

        contentPane.add( this.btnMostrar );
        this.btnMostrar.setBounds( 475, 17, 97, 26 );

        this.lblUF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        contentPane.add( this.lblUF );
        this.lblUF.setBounds( 245, 0, 28, 20 );

        this.lblMunicipio.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        contentPane.add( this.lblMunicipio );
        this.lblMunicipio.setBounds( 50, 0, 194, 20 );

        this.label1.setText( "Munic\u00edpio" );
        contentPane.add( this.label1 );
        this.label1.setBounds( 4, 5, 43, 14 );

        {
            // Sizes the content pane from its direct children for pack: panel14 ends at 0+575=575
            // and is the widest, and panel9 ends at 384+95=479 and is the lowest, so the pane asks
            // for 575 by 479 plus its right and bottom insets.
            Dimension preferredSize = new Dimension();

            for( int i = 0, count = contentPane.getComponentCount(); i < count; i++ )
            {
                Rectangle bounds = contentPane.getComponent( i ).getBounds();
                preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
            }

            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize( preferredSize );
            contentPane.setPreferredSize( preferredSize );
        }

        // pack uses the preferred size set just above, and the window is then centred on its
        // owner.
        this.pack();
        this.setLocationRelativeTo( this.getOwner() );

        this.ab01Dao = RootDAO.factory.getAb01DAO();
        this.ea05Dao = RootDAO.factory.getEa05DAO();

        // The navigation control for Ab15 keeps the typed code and the description label in step
        // through the ab15codigo and ab15nome properties; exibirDocumentos reads its selected
        // object to check that a type was chosen and to get the id for the query.
        this.controleEa01tipo = new ControleDeNavegacao( Ab15.class );
        this.controleEa01tipo.adicionaComponente( nvgEa01tipo, "ab15codigo" );
        this.controleEa01tipo.adicionaComponente( lblAb15DescrDoc, "ab15nome" );

        // The field keeps 999999999 as its value after the window is packed, so a list can be
        // requested without typing a number.
        this.txtNumFinal.setExibeDefault( true );
        this.txtNumFinal.setValor( 999999999 );
        // The folder chooser opens in save mode, since the chosen path is where the NFS-e file
        // will be written.
        this.txtPasta.setDialogMode( FileDialog.SAVE );

        // Column names are the keys for setValueAt and getValueAt elsewhere in this class, so
        // renaming one breaks the listing, the export or the double click. The last two columns
        // hold the Ea05 row object and its Ea01 document rather than display text.
        this.sprEa01s.adicionaColuna( new ColunaInteger( false, true, 0L, 999999999L ).setNome( "N\u00famero" ).setEditavel( false ).setLarguraTexto( 9 ) );
        this.sprEa01s.adicionaColuna( new ColunaData().setNome( "Emiss\u00e3o" ).setEditavel( false ).setLarguraTexto( 10 ) );
        this.sprEa01s.adicionaColuna( new ColunaString( 50 ).setNome( "Natureza" ).setEditavel( false ).setLarguraTexto( 18 ) );
        this.sprEa01s.adicionaColuna( new ColunaString().setNome( "Entidade" ).setEditavel( false ).setLarguraTexto( 30 ) );
        this.sprEa01s.adicionaColuna( new ColunaDecimal( 2, true ).setNome( "Valor" ).setEditavel( false ).setLarguraTexto( 14 ) );
        this.sprEa01s.adicionaColuna( new ColunaInstancia().setNome( "Instancia" ) );
        this.sprEa01s.adicionaColuna( new ColunaInstancia().setNome( "Ea01" ) );
        // With no inserting or deleting by the user, rows only ever come from exibirDocumentos.
        this.sprEa01s.setPermiteInclusao( false );
        this.sprEa01s.setPermiteExclusao( false );
        // Runs after every column has been registered.
        this.sprEa01s.configuraSpread();

        super.setComponenteFocoInicial( this.nvgEa01tipo );
        // Tab order follows the work flow: type, final number, list, then folder, file name and
        // export.
        super.setFocusOrder( this.nvgEa01tipo, this.txtNumFinal, this.btnMostrar, this.txtPasta, this.txtArquivo, this.btnExportar );
    }

    @Override
    protected void windowLoad()
    {
        this.campoTotalGeral = ab01Dao.findOneDecimalByCcp( "CAMPOTOTALGERAL", "CAS" );

        // A missing parameter only shows a message. The screen stays open and lists documents
        // without their value.
        if ( this.campoTotalGeral == null )
        {
            Mensagem.exibirMensagem( "Necess\u00e1rio informar o par\u00e2metro 'CAMPOTOTALGERAL' no cadastro de Par\u00e2metros Gerais do SAM.", TipoMensagem.INFORMATION );
            return;
        }

        // The active company's municipality may be absent, so both labels are only filled when it
        // exists.
        Aa601 aa601 = super.getVariaveisDoSistema().getEmpresaAtiva().getAa601ByAa65municipio();

        if ( aa601 != null )
        {
            this.lblMunicipio.setText( aa601.getAa601nome() );
            this.lblUF.setText( aa601.getAa60().getAa60uf() );
        }
    }

    private void btnMostrarActionPerformed( ActionEvent evt )
    {
        this.exibirDocumentos();
    }

    private void btnExportarActionPerformed( ActionEvent evt )
    {
        try
        {
            // Only a NO_OPTION answer stops the export; any other value returned by the dialog
            // goes on to generation.
            if ( Mensagem.exibirMensagem( "Confirma gera\u00e7\u00e3o do arquivo de NFS-e?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION )
                return;

            // The work runs inside MultitecSwingThread.execucao, and iniciaExecucao reports
            // whether it finished with true.
            MultitecSwingThread thread = new MultitecSwingThread( "Aguarde...", true )
            {
                @Override
                public boolean execucao()
                    throws Exception, ThreadCanceladaException
                {
                    // Collects the Ea05 object of every row in grid order; with an empty grid the
                    // business object gets an empty list.
                    List<Ea05> lista = new ArrayList<Ea05>();

                    for( int i = 0, count = sprEa01s.getRowCount(); i < count; i++ )
                        lista.add( (Ea05)sprEa01s.getValueAt( i, "Instancia" ) );

                    SRF0220BO bo = ProcessoMultitec.factory.getSRF0220BO();
                    // The business object gets the thread's control object before generation
                    // starts.
                    bo.setControleThread( this.getControleThread() );
                    // Folder and file name are passed as typed, and any ValidacaoException raised
                    // here reaches the warning handler below.
                    bo.gerarArquivoNFSe( txtPasta.getValorString(), txtArquivo.getValorString(), lista );

                    return true;
                }
            };

            // After a successful export the grid is cleared, so pressing Exportar again sends an
            // empty list until the documents are listed again.
            if ( thread.iniciaExecucao() )
            {
                Mensagem.exibirMensagem( "Arquivo de NFS-e gerado com sucesso." );
                sprEa01s.apagarSpread();
            }
        }
        catch ( ValidacaoException e )
        {
            Mensagem.exibirMensagem( e.getMessage(), TipoMensagem.WARNING );
        }
        catch ( Exception e )
        {
            TelaErro.trataErro( e, "Erro ao gerar arquivo de NFS-e." );
        }
    }

    private void sprEa01sMouseClicked( MouseEvent evt )
    {
        // Single clicks are ignored; only a double click opens the selected document.
        if ( evt.getClickCount() == 2 )
        {
            try
            {
                // The document comes from the hidden "Ea01" cell of the selected row, and any
                // failure here is reported through TelaErro.
                Ea01 doc = (Ea01)sprEa01s.getValueAt( sprEa01s.getSelectedRow(), "Ea01" );

                if ( doc != null )
                {
                    // The document is set on the static SRF0101.documento field as well as passed
                    // to the constructor.
                    SRF0101.documento = doc;
                    new SRF0101( this, doc ).setVisible( true );
                    // After setVisible returns, the list is rebuilt from the database with the
                    // current type and final number, so edits made in SRF0101 can change which
                    // rows appear.
                    this.exibirDocumentos();
                }
            }
            catch ( Exception e )
            {
                TelaErro.trataErro( e, "Erro ao carregar tarefa - SRF0101." );
            }
        }
    }

    private void exibirDocumentos()
    {
        try
        {
            // Without a selected type the query can't be built, so the user is warned and no
            // thread is started.
            if ( controleEa01tipo.getObjeto() == null )
            {
                Mensagem.exibirMensagem( "Necess\u00e1rio informar o tipo de documento.", TipoMensagem.WARNING );
                return;
            }

            MultitecSwingThread thread = new MultitecSwingThread( "Aguarde... ", true )
            {
                @Override
                public boolean execucao()
                    throws Exception, ThreadCanceladaException
                {
                    super.setMensagem( "Selecionando documentos." );
                    // The grid is cleared before the query so that row index i, starting at 0,
                    // matches the rows added below; three results, for example, fill rows 0, 1 and
                    // 2.
                    sprEa01s.apagarSpread();

                    // The type id comes from the navigation control and the upper number from
                    // txtNumFinal.
                    List<Ea05> lista = ea05Dao.findDocumentosAEnviarNFSe( controleEa01tipo.getObjeto().getValorId(), txtNumFinal.getValorInteger() );

                    // A null or empty result leaves the cleared grid empty and shows an
                    // information message instead.
                    if ( lista != null && lista.size() > 0 )
                    {
                        Ea01 doc;
                        int i = 0;

                        for( Ea05 ea05 : lista )
                        {
                            doc = ea05.getEa01();
                            super.setMensagem( "Exibindo documento: " + doc.getEa01num() );
                            sprEa01s.addRow();
                            sprEa01s.setValueAt( doc.getEa01num(), i, "N\u00famero" );
                            sprEa01s.setValueAt( doc.getEa01dtemis(), i, "Emiss\u00e3o" );
                            sprEa01s.setValueAt( doc.getEa01natoper(), i, "Natureza" );
                            // Entity text joins the entity code and name with a hyphen, so code 10
                            // with name X shows as "10-X".
                            sprEa01s.setValueAt( doc.getAb80ByEa01ent().getAb80codigo() + "-" + doc.getAb80ByEa01ent().getAa80().getAa80na(), i, "Entidade" );
                            // campoTotalGeral is read in windowLoad and may still be null if the
                            // parameter was missing; the value is then left empty.
                            sprEa01s.setValueAt( campoTotalGeral == null ? null : doc.getValor( campoTotalGeral.intValue() ), i, "Valor" );
                            // These two cells carry the objects used later: the Ea05 for export
                            // and the Ea01 for the double-click editor.
                            sprEa01s.setValueAt( ea05, i, "Instancia" );
                            sprEa01s.setValueAt( doc, i, "Ea01" );
                            i++;
                        }
                    }
                    else
                        Mensagem.exibirMensagem( "Nenhum documento encontrado.", TipoMensagem.INFORMATION );

                    return true;
                }
            };

            // The result of the thread is not used; the grid has already been filled inside
            // execucao.
            if ( thread.iniciaExecucao() )
            {
            }
        }
        catch ( ValidacaoException e )
        {
            Mensagem.exibirMensagem( e.getMessage(), TipoMensagem.WARNING );
        }
        catch ( Exception e )
        {
            TelaErro.trataErro( e, "Erro ao exibir documentos." );
        }
    }

    /**
     * Each getter returns the component field built in initComponents, with no further logic.
     */
    public Button getBtnExportar()
    {
        return btnExportar;
    }

    public Panel getPanel9()
    {
        return panel9;
    }

    public TextFieldString getTxtArquivo()
    {
        return txtArquivo;
    }

    public Label getLabel9()
    {
        return label9;
    }

    public TextFieldArquivo getTxtPasta()
    {
        return txtPasta;
    }

    public Label getLabel10()
    {
        return label10;
    }

    public TextFieldInteger getTxtNumFinal()
    {
        return txtNumFinal;
    }

    public Label getLblDa02num()
    {
        return lblDa02num;
    }

    public Label getLabelDa02tipo()
    {
        return labelDa02tipo;
    }

    public TextFieldNavegacao getNvgEa01tipo()
    {
        return nvgEa01tipo;
    }

    public Label getLblAb15DescrDoc()
    {
        return lblAb15DescrDoc;
    }

    public Panel getPanel14()
    {
        return panel14;
    }

    public TextFieldDecimal getTxtTotalDocEnt()
    {
        return txtTotalDocEnt;
    }

    public Label getLabel71()
    {
        return label71;
    }

    public ScrollPane getScrollPane24()
    {
        return scrollPane24;
    }

    public Spread getSprEa01s()
    {
        return sprEa01s;
    }

    public Button getBtnMostrar()
    {
        return btnMostrar;
    }

    public Label getLblUF()
    {
        return lblUF;
    }

    public Label getLblMunicipio()
    {
        return lblMunicipio;
    }

    public Label getLabel1()
    {
        return label1;
    }
}
