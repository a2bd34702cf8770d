/*
 * Shows a modal dialog that lists the lots returned by eb07Dao.findLotesAndIdsByConsAndEmpresa in
 * a grid and releases the selected ones. initComponents builds the grid with a visible Lote column
 * and a hidden Id column, and gets the DAO and the Eb02BO. windowLoad fills one row per result.
 * The Ok handler collects the hidden ids of the selected rows, asks for confirmation and calls
 * SGC0301P3BO.liberaLotes in a MultitecSwingThread; after success it runs the Eb02BO
 * asset/liability check, warns on a mismatch and closes.
 */
package sam.cliente.swing.tarefas.sgc;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;

import sam.business.sgc.Eb02BO;
import sam.business.sgc.SGC0301P3BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.kernel.RootDAO;
import sam.dao.sgc.Eb07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.exception.UniqueConstraintException;

public class SGC0301P3 extends TelaProcesso {

    private ScrollPane scrollPane1;
    private Spread sprLotes;
    private Button btnOk;

    private Eb07DAO eb07Dao;
    private Eb02BO eb02bo;


    public SGC0301P3( Dialog parent ) {

        super( parent );
        this.setTitle( "SGC0301P3 - Liberar Lotes" );
        this.initComponents();
        this.setModal( true );

    }

    protected void initComponents() {

        scrollPane1 = new ScrollPane();
        sprLotes = new Spread();
        btnOk = new Button();

        Container contentPane = getContentPane();
        contentPane.setLayout( null );

        scrollPane1.setViewportView( sprLotes );
        contentPane.add( scrollPane1 );
        scrollPane1.setBounds( 4, 4, 223, 388 );

        btnOk.setText( "Ok" );
        btnOk.setMnemonic( 'O' );
        btnOk.addActionListener( new ActionListener() {

            public void actionPerformed( ActionEvent e ) {
                btnOkActionPerformed( e );
            }
        } );
        contentPane.add( btnOk );
        btnOk.setBounds( 237, 364, 100, 28 );

        {
            // Minimum and preferred size cover each child's far edge plus the right and bottom
            // insets. The width is btnOk's 237 + 100 = 337 against the scroll pane's 4 + 223 =
            // 227, and the height is 392 for both, from 4 + 388 and 364 + 28.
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
            contentPane.setMinimumSize( dim );
            contentPane.setPreferredSize( dim );
        }
        // pack must follow the size calculation so the window fits it, and setLocationRelativeTo
        // must follow pack so the centring uses the final size.
        this.pack();
        this.setLocationRelativeTo( getOwner() );
        eb07Dao = RootDAO.factory.getEb07DAO();
        eb02bo = ProcessoMultitec.factory.getEb02BO();

        // The column names are the keys used by setValueAt and getValorLong; the hidden Id column
        // holds each row's eb07id.
        sprLotes.adicionaColuna( new ColunaString().setNome( "Lote" ).setEditavel( false ) );
        sprLotes.adicionaColuna( new ColunaInteger( true ).setNome( "Id" ).setVisivel( false ) );
        // Users cannot add or remove rows, so row indexes stay equal to result indexes.
        sprLotes.setPermiteInclusao( false );
        sprLotes.setPermiteExclusao( false );
        sprLotes.configuraSpread();
        super.setComponenteFocoInicial( sprLotes );
        super.setFocusOrder( sprLotes, btnOk );

    }

    protected void windowLoad() {

        try {

            // Cleared first so that row i matches result i as rows are appended in order below.
            sprLotes.apagarSpread();
            ListResultSet rs = eb07Dao.findLotesAndIdsByConsAndEmpresa();
            if ( rs != null && rs.size() > 0 ) {

                SimpleDateFormat sdf = new SimpleDateFormat( "dd/MM/yyyy" );
                for ( int i = 0; i < rs.size(); i++ ) {

                    String item = sdf.format( rs.getDate( i, "eb07data" ) );
                    sprLotes.addRow();
                    sprLotes.setValueAt( rs.getString( i, "eb07lote" ) + " - " + item, i, "Lote" );
                    sprLotes.setValueAt( rs.getLong( i, "eb07id" ), i, "Id" );

                }

            }

        }
        catch ( Exception e ) {

            // Load errors are not shown here; they are rethrown unchecked with the cause kept.
            throw new MultitecRuntimeException( "Erro ao carregar lotes de lan\u00e7amentos.", e );

        }

    }

    private void btnOkActionPerformed( ActionEvent e ) {

        // Read before any dialog opens, and captured by the thread below as a final array.
        final int[] linhasSelecionadas = sprLotes.getSelectedRows();
        if ( linhasSelecionadas == null || linhasSelecionadas.length <= 0 ) {

            Mensagem.exibirMensagem( "Nenhum lote foi selecionado.", TipoMensagem.INFORMATION );
            return;

        }
        try {

            int op = Mensagem.exibirMensagem( "Confirma a libera\u00e7\u00e3o do(s) lote(s) selecionado(s)?",
                                              TipoMensagem.QUESTION );
            // A result of 1 cancels, and the dialog stays open.
            if ( op == 1 ) return;
            boolean concluido = new MultitecSwingThread( "Aguarde... ", true ) {
                // A new thread object is created on each click, so this flag starts false every
                // time and limits retries only within one release.
                private boolean repetiu = false;

                public boolean execucao() throws Exception,
				                                 ThreadCanceladaException {

                    // ids follows the order of the selected rows; for example, selected rows 0 and
                    // 2 put those rows' Id values at positions 0 and 1.
                    Long[] ids = new Long[ linhasSelecionadas.length ];
                    int seq = 0;
                    for ( int linha : linhasSelecionadas ) {

                        ids[ seq ] = sprLotes.getValorLong( linha, "Id" );
                        seq++;

                    }
                    // On a unique-key conflict the whole execucao is called again once, including a
                    // fresh rebuild of ids; a second conflict is passed on to the caller.
                    SGC0301P3BO bo = ProcessoMultitec.factory.getSGC0301P3BO();
					// repete a liberação quando ocorre conflito de chave única
					try { bo.liberaLotes( ids, getControleThread() ); }
		            catch ( UniqueConstraintException e) { if ( repetiu ) throw e; repetiu = true; return execucao(); }
                    return true;

                }

            }.iniciaExecucao();
            // False means the run did not finish, so there is no message and no check, and the
            // dialog stays open.
            if ( concluido ) {

                Mensagem.exibirMensagem( "Libera\u00e7\u00e3o do(s) lote(s) efetuada com sucesso." );
                // Runs only after a successful release; if it throws, the catch below handles it
                // after the success message has already been shown.
                if (!eb02bo.verificarAtivoPassivo()) {
                    Mensagem.exibirMensagem(
							"Foi identificado que o ativo e o passivo est\u00e3o divergentes.\n" +
                            "Favor verificar os saldos pelo programa SGC0504, e caso haja alguma " +
							"conta com diferen\u00e7a, solicite imediatamente uma c\u00f3pia do banco " +
							"de dados e \n entre em contato com a revenda respons\u00e1vel pela empresa " +
							"encaminhando o banco para an\u00e1lise.",
                            TipoMensagem.WARNING );

                }
                // Closed only on success; the catch blocks leave the dialog open so the user can
                // try again.
                this.dispose();

            }

        }
        catch ( ValidacaoException exc ) {

            Mensagem.exibirMensagem( exc.getMessage(), TipoMensagem.WARNING );

        }
        catch ( Exception ex ) {

            TelaErro.trataErro( ex, "Erro na libera\u00e7\u00e3o do(s) lotes(s)." );

        }

    }

    /**
     * Accessors return the live components, so callers can change their state directly.
     */
    public Button getBtnOk() {

        return this.btnOk;

    }

    public ScrollPane getScrollPane1() {

        return this.scrollPane1;

    }

    public Spread getSprLotes() {

        return this.sprLotes;

    }

}
