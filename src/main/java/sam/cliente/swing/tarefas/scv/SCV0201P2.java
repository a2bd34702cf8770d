/*
 * Modal dialog where the user fills a grid with item requests, one row per item: type, code,
 * quantity, use date, cost center, nature, business unit and notes. It checks every row and, after
 * the user confirms, sends the rows to a business object on a background thread, which generates
 * the requests. `initComponents` builds the layout, the grid columns and the lookup controls that
 * fill description columns from typed codes. `btnGerarActionPerformed` validates the rows, packs
 * them into a `MultiMap` and starts the thread. The thread stores the returned request identifiers
 * in `solicGeradas`, which the button handler reads after success and always clears at the end.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV0201P2BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.srf.SRF2001P1;
import sam.dao.cgs.Ab50DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;

/**
 * @description Processo de inclusão simplificada de solicitações de itens.
 * @classe      SCV0201P2
 */
public class SCV0201P2 extends TelaProcesso {
    private ScrollPane scrollPane1;
    private Spread sprItens;
    private Label label1;
    private TextFieldData txtData;
    private Button btnGerar;
    private Label label2;
    private TextFieldString txtCb02solicitante;
    private ControleDeNavegacao controleCb02cc;
    private ControleDeNavegacao controleCb02nat;
    private ControleDeNavegacao controleCb021item;
    private ControleDeNavegacao controleCb02un;
    /**
     * DAO used only during validation, to confirm that each row's type and code name a registered
     * item.
     */
    private Ab50DAO ab50Dao;

    /**
     * Written by the background task and read on the calling side once `iniciaExecucao` reports
     * success; reset to null in the `finally` of the button handler so a later run never sees a
     * list from an earlier one.
     */
    private List<String> solicGeradas = null;

    /**
     * Método construtor da tela.
     *
     * @param  parent
     */
    public SCV0201P2(java.awt.Dialog parent) {
        super(parent);
        this.setTitle("SCV0201P2 - Inclusão Simplificada de Solicitações de Itens");
        // Builds the components and reads the logged user's name, so it must run before the dialog
        // is shown.
        this.initComponents();
        this.setModal(true);
    }//SCV0201P2

    protected void initComponents() {
        this.scrollPane1 = new ScrollPane();
        this.sprItens = new Spread();
        this.label1 = new Label();
        this.txtData = new TextFieldData();
        this.btnGerar = new Button();
        this.label2 = new Label();
        this.txtCb02solicitante = new TextFieldString();

        //======== this ========
        Container contentPane = this.getContentPane();
        // With a null layout each component is placed by its own `setBounds`, and the content
        // pane's preferred size has to be computed by hand further below.
        contentPane.setLayout( null );

        //======== scrollPane1 ========
        {
            this.scrollPane1.setBorder( new TitledBorder( "Itens Solicitados" ) );
            this.scrollPane1.setViewportView( this.sprItens );
        }
        contentPane.add( this.scrollPane1 );
        this.scrollPane1.setBounds( 2, 1, 908, 554 );

        // ---- label1 ----
        this.label1.setText( "Data" );
        contentPane.add( this.label1 );
        this.label1.setBounds( new Rectangle( new Point( 5, 574 ), this.label1.getPreferredSize() ) );
        contentPane.add( this.txtData );
        this.txtData.setBounds( 40, 567, 100, this.txtData.getPreferredSize().height );

        // ---- btnGerar ----
        this.btnGerar.setText( "Gerar" );
        this.btnGerar.addActionListener( new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnGerarActionPerformed( e );
            }
        } );
        contentPane.add( this.btnGerar );
        this.btnGerar.setBounds( 725, 560, 182, 31 );

        // ---- label2 ----
        this.label2.setText( "Solicitante" );
        contentPane.add( this.label2 );
        this.label2.setBounds( new Rectangle( new Point( 175, 574 ), this.label2.getPreferredSize() ) );

        // ---- txtCb02solicitante ----
        this.txtCb02solicitante.setMaxLength( 40 );
        contentPane.add( this.txtCb02solicitante );
        this.txtCb02solicitante.setBounds( 232, 567, 288, 21 );

        {
            // compute preferred size
            Dimension preferredSize = new Dimension();
            // Preferred size is the farthest right and bottom edge of any component plus the right
            // and bottom insets. For example, the scroll pane reaches x 2+908=910 and the button
            // reaches y 560+31=591, so the pane is at least 910 by 591.
            for( int i = 0; i < contentPane.getComponentCount(); i++ ) {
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
        // `pack` relies on the preferred size set just above, so that computation must come first.
        this.pack();
        this.setLocationRelativeTo( this.getOwner() );


        this.ab50Dao = RootDAO.factory.getAb50DAO();

        // The type values M, P and S are turned into 0, 1 and 2 wherever items are looked up or
        // validated.
        ColunaComboBox combo = new ColunaComboBox( new Object[]{ "M", "P", "S" }, false, 1 );
        ((ComboBox) combo.getEditorComponent()).addItemListener( new ItemListener() {
            @Override
            public void itemStateChanged( ItemEvent e ) {
                // Runs only when the newly selected type differs from the value stored in the
                // model for the selected row. It then clears code, description and unit, so a code
                // found under the old type cannot remain next to the new one.
                if( e.getStateChange() == ItemEvent.SELECTED
                        && !e.getItem().equals( sprItens.getModel().getValueAt( sprItens.getSelectedRow(), sprItens.convertColumnNameToIndexModel( "MPS" ) ) ) ) {
                    sprItens.setValueAt( null, sprItens.getSelectedRow(), "Código" );
                    sprItens.setValueAt( "", sprItens.getSelectedRow(), "Descrição" );
                    sprItens.setValueAt( "", sprItens.getSelectedRow(), "Un Uso" );
                }
            }
        } );

        // Column names are the keys used by every `getValorString`, `setValueAt` and
        // `editarCelula` call and by the lookup controls, so a rename must be made everywhere at
        // once.
        this.sprItens.adicionaColuna( combo.setNome( "MPS" ).setLarguraTexto( 5 ) );
        this.sprItens.adicionaColuna( new ColunaNavegacao( new TextFieldString( 15, true ) ).setNome( "Código" ).setLarguraTexto( 15 ) );
        this.sprItens.adicionaColuna( new ColunaString().setNome( "Descrição" )
                .setEditavel( false ).setLarguraTexto( 30 ) );
        this.sprItens.adicionaColuna( new ColunaString( 6 ).setNome( "Un Uso" )
                .setEditavel( false ).setLarguraTexto( 6 ) );
        this.sprItens.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( 0.0 ), new Decimal( 1000000000000d ) ).setNome( "Quantidade" ).setLarguraTexto( 16 ) );
        this.sprItens.adicionaColuna( new ColunaData().setNome( "Data Utilização" ).setLarguraTexto( 10 ) );
        this.sprItens.adicionaColuna( new ColunaNavegacao( new TextFieldString( 15, true ) ).setNome( "C. Custo" ).setLarguraTexto( 7 ) );
        this.sprItens.adicionaColuna( new ColunaString().setNome( "C. Custo Nome" ).setEditavel( false ).setLarguraTexto( 30 ) );
        this.sprItens.adicionaColuna( new ColunaNavegacao( new TextFieldString( 9, true ) ).setNome( "Natureza" ).setLarguraTexto( 9 ) );
        this.sprItens.adicionaColuna( new ColunaString().setNome( "Natureza Nome" ).setEditavel( false ).setLarguraTexto( 30 ) );
        this.sprItens.adicionaColuna( new ColunaNavegacao( new TextFieldString( 20, true ) ).setNome( "Unid. Neg." ).setLarguraTexto( 20 ) );
        this.sprItens.adicionaColuna( new ColunaString( 0 ).setNome( "Observações" ).setLarguraTexto( 50 ) );
        this.sprItens.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        // Called after all columns are added so the grid is configured with the full column set.
        this.sprItens.configuraSpread();

        // Item lookup, joined to Aa50 to get the description. Its filter uses the current row's
        // type (for example "P" gives mps 1), keeps only items whose ab50di is null or later than
        // now, and appends the default filter for this client/server id.
        this.controleCb021item = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " ) {
            public ParametrosWhere getWhereNavegacao( Integer linhaAtual ) {
                return ParametrosWhere.createWhere( " ab50mps = :mps AND (:data < ab50di OR ab50di IS NULL) " + RootDAO.getWherePadrao( "And", Ab50.class, SCV0201P2.this.getIdClientServer() ),
                                                    new String[]{ "mps", "data" },
                                                    new Object[]{ sprItens.getValorString( linhaAtual, "MPS" )
                            .equals( "M" ) ? 0 : sprItens.getValorString( linhaAtual, "MPS" )
                                                            .equals( "P" ) ? 1 : 2, new Date() } );
            }
        };
        // The code column is the one flagged true. A found item also fills the read-only
        // description from aa50descr and the unit from ab50umu.
        this.controleCb021item.adicionaComponente( this.sprItens, "ab50codigo", "Código", true );
        this.controleCb021item.adicionaComponente( this.sprItens, "aa50descr", "Descrição" );
        this.controleCb021item.adicionaComponente( this.sprItens, "ab50umu", "Un Uso" );

        // Cost center, nature and business unit lookups follow the same pattern. Only the first
        // two also fill a name column; the business unit fills just its code.
        this.controleCb02cc = new ControleDeNavegacao( Ab20.class );
        this.controleCb02cc.adicionaComponente( this.sprItens, "ab20codigo", "C. Custo", true );
        this.controleCb02cc.adicionaComponente( this.sprItens, "ab20nome", "C. Custo Nome" );

        this.controleCb02nat = new ControleDeNavegacao( Ab40.class );
        this.controleCb02nat.adicionaComponente( this.sprItens, "ab40codigo", "Natureza", true );
        this.controleCb02nat.adicionaComponente( this.sprItens, "ab40nome", "Natureza Nome" );

        this.controleCb02un = new ControleDeNavegacao( Ab36.class );
        this.controleCb02un.adicionaComponente( this.sprItens, "ab36codigo", "Unid. Neg.", true );

        // Defaults are today's date and the logged user's name as requester; both are sent to the
        // business object as header values.
        this.txtData.setValor( new Date() );
        this.txtData.setExibeDefault( true );
        this.txtCb02solicitante.setValor( this.getVariaveisDoSistema().getUsuarioLogado().getAa30nome() );

        super.setComponenteFocoInicial( this.sprItens );
        super.setFocusOrder( this.sprItens, this.txtData, this.btnGerar );
    }//initComponents

    private void btnGerarActionPerformed( ActionEvent e ) {
        try {
            // An empty grid ends the action silently, with no message.
            if( this.sprItens.getRowCount() == 0 ) {
                return;
            }//if

            // Keys have the form "ab50id|dd-MM-yyyy". Because only the day is formatted, the same
            // item on the same day counts as a duplicate whatever the time part.
            Set itensAdicionados = new HashSet();
            Ab50 ab50;

            // Validation stops at the first failing check, shows a message and opens the offending
            // cell. The checks run in this order: code present, item registered, not a group, cost
            // center, use date, non-zero quantity, duplicate.
            for( int i = 0; i < this.sprItens.getRowCount(); i++ ) {
                ab50 = null;
                if( this.sprItens.getValorString( i, "Código" ) == null ) {
                    Mensagem.exibirMensagem( "Item não foi informado." );
                    this.sprItens.editarCelula( i, "Código" );
                    return;
                }//if

                // M maps to 0, P to 1, and any other value to 2, the same mapping as the lookup
                // filter.
                Integer mps = this.sprItens.getValorString( i, "MPS" ).equals( "M" ) ? 0 : this.sprItens.getValorString( i, "MPS" ).equals( "P" ) ? 1 : 2;
                String codigo = this.sprItens.getValorString( i, "Código" );
                ab50 = this.ab50Dao.findByMpsAndCodigo( mps, codigo );
                if( ab50 == null ) {
                    Mensagem.exibirMensagem( "Item " + codigo + " não cadastrado." );
                    this.sprItens.editarCelula( i, "Código" );
                    return;
                }//if
                // Items with ab50grupo equal to 1 are rejected; only the value 1 is checked.
                if( ab50.getAb50grupo().intValue() == 1 ) {
                    Mensagem.exibirMensagem( "Item não pode ser grupo." );
                    this.sprItens.editarCelula( i, "Código" );
                    return;
                }//if
                // Cost center is mandatory here, while nature and business unit are optional and
                // are sent as null when absent.
                if( this.controleCb02cc.getObjetoInSpread( i ) == null ) {
                    Mensagem.exibirMensagem( "Centro de Custo não foi informado." );
                    this.sprItens.editarCelula( i, "C. Custo" );
                    return;
                }//if
                if( this.sprItens.getValorDate( i, "Data Utilização" ) == null ) {
                    Mensagem.exibirMensagem( "Data de Utilização não foi informada." );
                    this.sprItens.editarCelula( i, "Data Utilização" );
                    return;
                }//if
                // Only a quantity equal to zero is rejected here.
                if( this.sprItens.getValorDecimal( i, "Quantidade" ).compareTo( 0.0 ) == 0 ) {
                    Mensagem.exibirMensagem( "Quantidade não foi informada." );
                    this.sprItens.editarCelula( i, "Quantidade" );
                    return;
                }//if

                String chave = ab50.getAb50id() + "|" + new SimpleDateFormat( "dd-MM-yyyy" )
                        .format( this.sprItens.getValorDate( i, "Data Utilização" ) );
                // The first occurrence is accepted and recorded; the second row with the same key
                // is the one reported.
                if( itensAdicionados.contains( chave ) ) {
                    Mensagem.exibirMensagem( "Existe item repetido com mesma data de utilização." );
                    this.sprItens.editarCelula( i, "Data Utilização" );
                    return;
                }//if
                else {
                    itensAdicionados.add( chave );
                }//else
            }//for

            // 1 = resposta "não"
            if( Mensagem.exibirMensagem( "Confirma a execução do processo?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ) {
                return;
            }//if

            // The task runs off the event thread with a wait message, and the thread's control
            // object is handed to the business object.
            MultitecSwingThread execucao = new MultitecSwingThread( "Aguarde... Gerando Solicitações", true ) {
                public boolean execucao() throws Exception, ThreadCanceladaException {
                    SCV0201P2BO boProcesso = ProcessoMultitec.factory.getSCV0201P2BO();
                    boProcesso.setControleThread( this.getControleThread() );

                    // Each grid row i becomes row i of the map. The item id comes from the lookup
                    // control, not from the DAO result used during validation.
                    MultiMap itens = new MultiMap(
                            "ab50id, quantidade, dataUtilizacao, ab20id, ab40id, ab36id, obs" );
                    for( int i = 0; i < SCV0201P2.this.sprItens.getRowCount(); i++ ) {
                        itens.addRow();
                        itens.setValueAt( SCV0201P2.this.controleCb021item.getObjetoInSpread( i ).getValorId(), i,
                                          "ab50id" );
                        itens.setValueAt( SCV0201P2.this.sprItens.getValorDecimal( i, "Quantidade" ), i,
                                          "quantidade" );
                        // The use date is passed as the raw cell value rather than through
                        // `getValorDate`.
                        itens.setValueAt( SCV0201P2.this.sprItens.getValueAt( i, "Data Utilização" ), i,
                                          "dataUtilizacao" );
                        itens.setValueAt( SCV0201P2.this.controleCb02cc.getObjetoInSpread( i ).getValorId(), i,
                                          "ab20id" );
                        // A missing nature or business unit becomes null instead of failing on a
                        // null lookup object.
                        itens.setValueAt(
                                SCV0201P2.this.controleCb02nat.getObjetoInSpread( i ) != null ? SCV0201P2.this.controleCb02nat
                                        .getObjetoInSpread( i ).getValorId() : null, i, "ab40id" );
                        itens.setValueAt(
                                SCV0201P2.this.controleCb02un.getObjetoInSpread( i ) != null ? SCV0201P2.this.controleCb02un
                                        .getObjetoInSpread( i ).getValorId() : null, i, "ab36id" );
                        itens.setValueAt( SCV0201P2.this.sprItens.getValorString( i, "Observações" ), i, "obs" );
                    }//for

                    // Header date and requester go with the rows; the returned list is kept in the
                    // field so the calling side can read it once the thread finishes.
                    SCV0201P2.this.solicGeradas = boProcesso
                            .gerarSolicitacoesItensByInclusaoSimplificada( SCV0201P2.this.txtData.getValorDate(),
                                                                           SCV0201P2.this.txtCb02solicitante
                                                                                   .getValorString(), itens );

                    return true;
                }//execucao
            };

            // On success the user sees a confirmation, then the generated requests are opened in
            // SRF2001P1 when the list is not empty, and the dialog is disposed.
            if( execucao.iniciaExecucao() ) {
                Mensagem.exibirMensagem( "Solicitações geradas com sucesso!" );
                if( this.solicGeradas != null && this.solicGeradas.size() > 0 ) {
                    new SRF2001P1( this, this.solicGeradas ).setVisible( true );
                }//if
                this.dispose();
            }//if
        }//try
        catch( ValidacaoException e1 ) {
            // Business-rule rejections are shown as a warning; any other exception goes through
            // the generic error screen.
            Mensagem.exibirMensagem( e1.getMessage(), TipoMensagem.WARNING );
        }//catch ValidacaoException
        catch( Exception e2 ) {
            TelaErro.trataErro( e2, "Erro ao gerar solicitações de itens." );
        }//catch Exception
        finally {
            // Runs on every exit, including the early returns during validation and after a
            // failure.
            this.solicGeradas = null;
        }//finally
    }//btnGerarActionPerformed

    /**
     * Getters return the components created in `initComponents`, which the constructor always
     * runs.
     */
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }

    public Spread getSprItens() {
        return sprItens;
    }

    public Label getLabel1() {
        return label1;
    }

    public TextFieldData getTxtData() {
        return txtData;
    }

    public Button getBtnGerar() {
        return btnGerar;
    }

}//SCV0201P2
