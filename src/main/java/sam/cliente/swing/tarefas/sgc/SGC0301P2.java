/*
 * Builds a dialog that lists lots and exports the selected ones to TXT files in a chosen folder.
 * initComponents lays out the widgets with absolute positions, groups the two radio buttons and
 * gets the DAO. windowLoad then fills the list from eb07dao.findByEmpresa and keeps each row's
 * eb07id as the item id. The export button checks the selection, the file name (single-file mode
 * only) and the folder, asks for confirmation, and passes the folder, the optional file name and
 * the selected ids to the SGC0301P2 business object inside a MultitecSwingThread. The radio
 * buttons only switch whether the file-name field is enabled.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

public class SGC0301P2 extends TelaProcesso {

    private ScrollPane scrollPane1;
    private ListComponent lstLotes;
    private Panel panel1;
    private RadioButton rdoUnicoTXT;
    private Label label1;
    private TextFieldString txtArquivo;
    private RadioButton rdoNomeCadaLote;
    private Label label2;
    private TextFieldArquivo txtPasta;
    private Button btnExportar;
    private Label label3;
    /**
     * Set in initComponents, so windowLoad depends on initComponents having run first.
     */
    private Eb07DAO eb07dao;

    public SGC0301P2( Dialog owner ) {

        super( owner );
        setTitle( "SGC0301P2 - Exportar Lotes para Arquivos TXT" );
        initComponents();
        // Runs after initComponents, so this fixed size and the position 100,100 replace the
        // location set there by setLocationRelativeTo.
        setBounds( 100, 100, 665, 485 );

    }

    protected void initComponents() {

        scrollPane1 = new ScrollPane();
        // List subclass that ignores the flag it is given: it is enabled only when idmodulo is 0
        // or 5 and disabled for any other value; a null idmodulo would throw on intValue.
        lstLotes = new ListComponent() {

            public void setHabilitado( boolean b, Integer idmodulo ) {

                boolean status;
                if ( idmodulo.intValue() == 0 || idmodulo.intValue() == 5 ) {

                    status = true;

                }
                else status = false;
                super.setHabilitado( status, idmodulo );

            }

            // Empty, so calls to limpaComponente leave the loaded lots in place; the list is
            // emptied only by removeAll in windowLoad.
            public void limpaComponente() {}

        };
        panel1 = new Panel();
        rdoUnicoTXT = new RadioButton();
        label1 = new Label();
        txtArquivo = new TextFieldString();
        rdoNomeCadaLote = new RadioButton();
        label2 = new Label();
        txtPasta = new TextFieldArquivo();
        btnExportar = new Button();
        label3 = new Label();

        Container contentPane = getContentPane();
        // With a null layout every child is placed by setBounds, and the preferred sizes are
        // computed by hand further down.
        contentPane.setLayout( null );

        scrollPane1.setBorder( new TitledBorder( "Lotes" ) );
        scrollPane1.setViewportView( lstLotes );
        contentPane.add( scrollPane1 );
        scrollPane1.setBounds( 9, 6, 232, 369 );

        panel1.setBorder( new TitledBorder( "Exporta\u00e7\u00e3o" ) );
        panel1.setLayout( null );

        rdoUnicoTXT.setText( "Exportar os lotes selecionados em um \u00fanico TXT" );
        rdoUnicoTXT.addActionListener( new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                rdoUnicoTXTActionPerformed( e );
            }
        } );
        panel1.add( rdoUnicoTXT );
        rdoUnicoTXT.setBounds( 11, 80, 258, rdoUnicoTXT.getPreferredSize().height );

        label1.setText( "Nome do arquivo TXT" );
        panel1.add( label1 );
        label1.setBounds( new Rectangle( new Point( 28, 109 ),
                                         label1.getPreferredSize() ) );

        // Starts disabled because per-lot mode is the default selection; the radio handlers toggle
        // it.
        txtArquivo.setEnabled( false );
        panel1.add( txtArquivo );
        txtArquivo.setBounds( 133, 102, 259, txtArquivo.getPreferredSize().height );

        rdoNomeCadaLote.setText( "<html>Exportar os lotes selecionados em arquivos TXT com o mesmo nome <br>de cada lote</html>" );
        // Default mode, in which txtArquivo stays disabled and no file name is sent.
        rdoNomeCadaLote.setSelected( true );
        rdoNomeCadaLote.addActionListener( new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                rdoNomeCadaLoteActionPerformed( e );
            }
        } );
        panel1.add( rdoNomeCadaLote );
        rdoNomeCadaLote.setBounds( new Rectangle( new java.awt.Point( 11, 24 ), rdoNomeCadaLote.getPreferredSize() ) );

        {
            // Preferred size is the furthest right and bottom edge of any child, plus the right
            // and bottom insets; left and top offsets are already inside each child's x and y.
            // Here txtArquivo ends at 133 + 259 = 392, which beats rdoUnicoTXT's 11 + 258 = 269,
            // so the width is 392 plus the right inset.
            int width = 0;
            int height = 0;
            Dimension dim = null;
            for ( int i = 0; i < panel1.getComponentCount(); i++ ) {

                Rectangle bounds = panel1.getComponent( i ).getBounds();
                width = Math.max( bounds.x + bounds.width, width );
                height = Math.max( bounds.y + bounds.height, height );

            }
            Insets insets = panel1.getInsets();
            dim = new Dimension( width + insets.right, height + insets.bottom );
            panel1.setPreferredSize( dim );
        }
        contentPane.add( panel1 );
        // These explicit bounds, not the computed preferred size, decide where the panel appears
        // under the null layout.
        panel1.setBounds( 244, 6, 401, 133 );

        label2.setText( "Local para criar os arquivos TXT" );
        contentPane.add( label2 );
        label2.setBounds( new Rectangle( new java.awt.Point( 246, 162 ),
                                         label2.getPreferredSize() ) );
        contentPane.add( txtPasta );
        txtPasta.setBounds( 246, 177, 400, txtPasta.getPreferredSize().height );

        btnExportar.setText( "Exportar" );
        btnExportar.setMnemonic( 'E' );
        btnExportar.addActionListener( new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                btnExportarActionPerformed( e );
            }
        } );
        contentPane.add( btnExportar );
        btnExportar.setBounds( 550, 363, 96, 26 );

        label3.setText( "Selecionar lotes com Ctrl ou Shift" );
        contentPane.add( label3 );
        label3.setBounds( new Rectangle( new java.awt.Point( 12, 377 ),
                                         label3.getPreferredSize() ) );

        {
            // Same extent calculation for the content pane: btnExportar and txtPasta both end at x
            // 646 (550 + 96 and 246 + 400), and the bottom is the larger of the button's 363 + 26
            // = 389 and label3's lower edge.
            int width = 0;
            int height = 0;
            Dimension dim = null;
            for ( int i = 0; i < contentPane.getComponentCount(); i++ ) {

                Rectangle bounds = contentPane.getComponent( i ).getBounds();
                width = Math.max( bounds.x + bounds.width, width );
                height = Math.max( bounds.y + bounds.height, height );

            }
            Insets insets = contentPane.getInsets();
            dim = new Dimension( width + insets.right, height + insets.bottom );
            contentPane.setPreferredSize( dim );
        }
        setLocationRelativeTo( getOwner() );

        // Grouping makes the two modes mutually exclusive; rdoNomeCadaLote was already selected
        // above.
        ButtonGroup grupo = new ButtonGroup();
        grupo.add( rdoUnicoTXT );
        grupo.add( rdoNomeCadaLote );

        txtArquivo.setPattern( 'U' );
        txtPasta.setDialogMode( 1 );
        eb07dao = RootDAO.factory.getEb07DAO();

        super.setComponenteFocoInicial( lstLotes );
        super.setFocusOrder( lstLotes, rdoNomeCadaLote, rdoUnicoTXT, txtArquivo, txtPasta, btnExportar );

    }

    protected void windowLoad() {

        try {

            // Emptied first so a repeated load does not duplicate entries.
            lstLotes.removeAll();
            ListResultSet rs = eb07dao.findByEmpresa();
            // A null or empty result leaves the list empty, with no message.
            if ( rs != null && rs.size() > 0 ) {

                SimpleDateFormat dateFormat = new SimpleDateFormat( "dd/MM/yyyy" );
                for ( int i = 0; i < rs.size(); i++ ) {

                    // Each entry shows the lot code, a dash and the lot date in dd/MM/yyyy form,
                    // while the id stored with it is eb07id, which is what the export later
                    // receives; a null date makes format throw and lands in the catch below.
                    String item = rs.getString( i, "eb07lote" ) + " - " +
                                  dateFormat.format( rs.getDate( i, "eb07data" ) );
                    lstLotes.addItem( item, rs.getLong( i, "eb07id" ) );

                }

            }

        }
        catch ( Exception e ) {

            // Any load failure is reported and the dialog closes.
            TelaErro.trataErro( e, "Erro ao carregar lista de lotes." );
            dispose();

        }

    }

    private void btnExportarActionPerformed( ActionEvent e ) {

        try {

            // Each check returns early with a message and moves focus to the field to fix, leaving
            // the dialog open.
            if ( lstLotes.getSelectedIds() == null || lstLotes.getSelectedIds().size() == 0 ) {

                Mensagem.exibirMensagem( "Nenhum lote selecionado para exporta\u00e7\u00e3o.", TipoMensagem.INFORMATION );
                lstLotes.requestFocus();
                return;

            }
            // The file name is required only in single-file mode. In per-lot mode no name is
            // passed, so a name typed earlier does not turn the export into a single file.
            if ( rdoUnicoTXT.isSelected() && txtArquivo.getValorString() == null ) {

                Mensagem.exibirMensagem( "Necess\u00e1rio informar o nome do arquivo TXT.", TipoMensagem.INFORMATION );
                txtArquivo.requestFocus();
                return;

            }
            // The folder is required in both modes.
            if ( txtPasta.getValorString() == null ) {

                Mensagem.exibirMensagem( "Necess\u00e1rio informar a pasta destino.", TipoMensagem.INFORMATION );
                txtPasta.requestFocus();
                return;

            }
            int op = Mensagem.exibirMensagem( "Confirma a exporta\u00e7\u00e3o dos lotes selecionados para arquivos TXT?",
                                              TipoMensagem.QUESTION );
            // A result of 1 from the question ends here without exporting and without closing the
            // dialog.
            if ( op == 1 ) return;

            // If iniciaExecucao returns false, both the success message and the dispose at the end
            // are skipped, so the dialog stays open.
            if ( !new MultitecSwingThread( "Aguarde...", true ) {

                public boolean execucao() throws Exception, ThreadCanceladaException {

                    ProcessoMultitec.factory.getSGC0301P2BO().exportarLancamentos(
                            txtPasta.getValorString(), rdoUnicoTXT.isSelected() ? txtArquivo.getValorString() : null, lstLotes.getSelectedIds() );
                    return true;

                }

            }.iniciaExecucao() ) return;
            Mensagem.exibirMensagem( "Exporta\u00e7\u00e3o realizada com sucesso." );

        }
        catch ( ValidacaoException except ) {

            // Business validation failures are shown as warnings; execution still reaches the
            // dispose below.
            Mensagem.exibirMensagem( except.getMessage(), TipoMensagem.WARNING );

        }
        catch ( Exception ex ) {

            TelaErro.trataErro( ex, "Erro ao exportar lotes para arquivos TXT." );

        }
        // Reached after success, after a ValidacaoException and after any other caught exception,
        // so the dialog closes in all three cases; the early returns above skip it.
        this.dispose();

    }

    private void rdoNomeCadaLoteActionPerformed( ActionEvent e ) {

        // In per-lot mode the file name is not used, so the field is locked; its text is kept.
        txtArquivo.setEnabled( false );

    }

    private void rdoUnicoTXTActionPerformed( ActionEvent e ) {

        // Single-file mode needs a name, so the field is enabled and focused for typing.
        txtArquivo.setEnabled( true );
        txtArquivo.requestFocus();

    }

    /**
     * Accessors return the live widgets, so a caller can read or change their state directly.
     */
    public Button getBtnExportar() {

        return this.btnExportar;

    }

    public Label getLabel1() {

        return this.label1;

    }

    public Label getLabel2() {

        return this.label2;

    }

    public ListComponent getLstLotes() {

        return this.lstLotes;

    }

    public Panel getPanel1() {

        return this.panel1;

    }

    public RadioButton getRdoNomeCadaLote() {

        return this.rdoNomeCadaLote;

    }

    public RadioButton getRdoUnicoTXT() {

        return this.rdoUnicoTXT;

    }

    public ScrollPane getScrollPane1() {

        return this.scrollPane1;

    }

    public TextFieldString getTxtArquivo() {

        return this.txtArquivo;

    }

    public TextFieldArquivo getTxtPasta() {

        return this.txtPasta;

    }

    public Label getLabel3() {
        return label3;
    }


}
