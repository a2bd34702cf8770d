/*
 * Swing registration screen that edits the company's list of Dc07 parameter rows. Each row maps a
 * value field of the document type to a document type, an optional entity, a posting code, a
 * bearer, an operation and a payment condition. windowLoad reads the document type from the
 * general parameters and fills the value combo with that type's flagged fields, closing the screen
 * if there are none. exibirObjeto reloads all rows, validarRegistro checks each row, and
 * executaSalvar first deletes removed rows and then saves the rest. The two name/number maps and
 * the set of ids to delete are shared by these steps, so windowLoad and operarTela must run before
 * display and saving.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab15DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scc.Dc07DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;
import sam.vo.scc.Dc07;

/**
 * Uses Dc07 as the base entity. The spread holds one row per stored Dc07, and each navigation
 * controller resolves one pair of code and name columns in it.
 */
public class SCC0104 extends TelaCadastro {

    private Label label1;

    private TextFieldNavegacao nvgAb15;

    private Label lblAb15nome;

    private ScrollPane scrDc04s;

    private Spread sprDc07s;

    private Label label2;

    private ControleDeNavegacao controleAb15;

    private ControleDeNavegacao controleDc07tipo;

    private ControleDeNavegacao controleDc07ent;

    private ControleDeNavegacao controleDc07condpgto;

    private ControleDeNavegacao controleDc07port;

    private ControleDeNavegacao controleDc07oper;

    private ControleDeNavegacao controleDc07codlcto;

    private Ab01DAO ab01dao;

    private Ab01BO ab01bo;

    private Ab15DAO ab15dao;

    private Dc07DAO dc07dao;

    /**
     * Holds the Id of each previously saved row the user removed. It is filled by the deleteRow
     * listener and consumed in executaSalvar. It is only created in operarTela when the operation
     * is "a".
     */
    private Set<Long> idsParaDeletar;

    /**
     * Maps a value-field number to its display name, as shown in the "Campo Valor" combo. It is
     * loaded in windowLoad.
     */
    private Map<Integer, String> mapNomeByCpo;

    /**
     * Inverse of mapNomeByCpo. It turns the combo text back into the field number that is stored
     * in Dc07.
     */
    private Map<String, Integer> mapCpoByNome;

    /**
     * Document type named by the general parameter DOCCALCCOMIS. Its value flags decide which
     * fields the combo offers.
     */
    private Ab15 ab15;

    public SCC0104 ( Frame parent ) {

        super ( parent, new Dc07 () );

        this.setTitle ( "SCC0104 - Parâmetros para o Financeiro" );

        this.initComponents ();

        // Runs after initComponents, so these bounds replace the size and position set there by
        // pack and setLocationRelativeTo.
        this.setBounds ( 100, 100, 1024, 768 );

    }

    protected void initComponents () {

        this.label1 = new Label ();
        this.nvgAb15 = new TextFieldNavegacao ();
        this.lblAb15nome = new Label ();
        this.scrDc04s = new ScrollPane ();
        this.sprDc07s = new Spread ();
        this.label2 = new Label ();

        Container contentPane = getContentPane ();
        // With a null layout, every child is placed only by its own setBounds call. The preferred
        // size is therefore computed by hand below.
        contentPane.setLayout ( null );
        label1.setText ( "Documento" );
        contentPane.add ( label1 );
        label1.setBounds ( new Rectangle ( new Point ( 6, 11 ), label1
                .getPreferredSize () ) );
        nvgAb15.setMaxLength ( 5 );
        contentPane.add ( nvgAb15 );
        nvgAb15.setBounds ( 65, 5, 67, nvgAb15.getPreferredSize ().height );
        lblAb15nome.setBorder ( new BevelBorder ( BevelBorder.LOWERED ) );
        contentPane.add ( lblAb15nome );
        lblAb15nome.setBounds ( 134, 5, 220, 20 );
        scrDc04s
                .setBorder ( new TitledBorder ( null, "Parâmetros",
                        TitledBorder.LEADING,
                        TitledBorder.TOP ) );
        sprDc07s.setAutoResizeMode ( JTable.AUTO_RESIZE_OFF );
        scrDc04s.setViewportView ( sprDc07s );
        contentPane.add ( scrDc04s );
        scrDc04s.setBounds ( 2, 30, 1009, 586 );
        label2
                .setText ( "<html><b>OBS:</b> Para considerar o representante não informar a entidade." );
        contentPane.add ( label2 );
        label2.setBounds ( 5, 619, 720, label2.getPreferredSize ().height );
        {
            // compute preferred size
            Dimension preferredSize = new Dimension ();
            // Preferred size is the farthest right and bottom edge of any child, plus the right
            // and bottom insets. For example, the scroll pane ends at x 2+1009 = 1011, which sets
            // the width. label2 starts at y 619, below the scroll pane's bottom at 30+586 = 616,
            // so label2 sets the height.
            for ( int i = 0; i < contentPane.getComponentCount (); i++ ) {
                Rectangle bounds = contentPane.getComponent ( i ).getBounds ();
                preferredSize.width = Math.max ( bounds.x + bounds.width, preferredSize.width );
                preferredSize.height = Math.max ( bounds.y + bounds.height, preferredSize.height );
            }
            Insets insets = contentPane.getInsets ();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize ( preferredSize );
            contentPane.setPreferredSize ( preferredSize );
        }

        this.pack ();
        this.setLocationRelativeTo ( this.getOwner () );

        this.ab01dao = RootDAO.factory.getAb01DAO ();
        this.ab01bo = ProcessoMultitec.factory.getAb01BO ();
        this.ab15dao = RootDAO.factory.getAb15DAO ();
        this.dc07dao = RootDAO.factory.getDc07DAO ();

        // Binds the header code field and name label to Ab15, so setting an id in operarTela fills
        // both.
        this.controleAb15 = new ControleDeNavegacao ( Ab15.class );
        this.controleAb15.adicionaComponente ( nvgAb15, "ab15codigo" );
        this.controleAb15.adicionaComponente ( lblAb15nome, "ab15nome" );

        this.sprDc07s.addSpreadRowListner ( new SpreadRowAdapter () {

            @Override
            public boolean deleteRow ( SpreadRowEvent e ) {

                // The listener returns true for every row; it only records the Id of each row
                // being deleted.
                int row = e.getRow ();

                // Only rows loaded from the database carry an Id. Rows typed in by the user were
                // never stored and need no delete.
                if ( sprDc07s.getValorLong ( row, "Id" ) != null ) idsParaDeletar.add ( sprDc07s.getValorLong ( row, "Id" ) );

                return true;

            }

        } );

        /* Adicionação das colunas */
        sprDc07s.adicionaColuna ( new ColunaComboBox ().setNome ( "Campo Valor" ).setLarguraTexto ( 18 ) );
        // Each navigation column is followed by a read-only name column. The column names are the
        // keys used by the controllers, validation messages and saving, so renaming a column means
        // changing all of those calls.
        sprDc07s.adicionaColuna ( new ColunaNavegacao ( new TextFieldString ( 5, true ) ).setNome ( "Tipo" )
                .setLarguraTexto ( 5 ) );
        sprDc07s.adicionaColuna ( new ColunaString ().setNome ( "Nome Tipo" ).setLarguraTexto ( 15 ).setEditavel ( false ) );
        sprDc07s.adicionaColuna ( new ColunaNavegacao ( new TextFieldString ( 10, true ) ).setNome ( "Entidade" )
                .setLarguraTexto ( 10 ) );
        sprDc07s.adicionaColuna ( new ColunaString ().setNome ( "Nome Abreviado" ).setLarguraTexto ( 20 )
                .setEditavel ( false ) );
        sprDc07s.adicionaColuna ( new ColunaNavegacao ( new TextFieldString ( 3, true ) ).setNome ( "Cod. Lcto" )
                .setLarguraTexto ( 7 ) );
        sprDc07s.adicionaColuna ( new ColunaString ().setNome ( "Nome Cod. Lcto" ).setLarguraTexto ( 25 )
                .setEditavel ( false ) );

        sprDc07s.adicionaColuna ( new ColunaNavegacao ( new TextFieldString ( 4, true ) ).setNome ( "Portador" )
                .setLarguraTexto ( 6 ) );
        sprDc07s
                .adicionaColuna ( new ColunaString ().setNome ( "Nome Portador" ).setLarguraTexto ( 20 ).setEditavel ( false ) );
        sprDc07s.adicionaColuna ( new ColunaNavegacao ( new TextFieldString ( 2, true ) ).setNome ( "Operação" )
                .setLarguraTexto ( 8 ) );
        sprDc07s.adicionaColuna ( new ColunaString ().setNome ( "Nome Operação" ).setLarguraTexto ( 20 )
                .setEditavel ( false ) );
        sprDc07s.adicionaColuna ( new ColunaNavegacao ( new TextFieldString ( 3, true ) ).setNome ( "Cond. Pgto" )
                .setLarguraTexto ( 9 ) );
        sprDc07s.adicionaColuna ( new ColunaString ().setNome ( "Descrição" ).setLarguraTexto ( 20 ).setEditavel ( false ) );
        // Hidden column holding dc07id, which the deleteRow listener reads.
        sprDc07s.adicionaColuna ( new ColunaInteger ( true ).setNome ( "Id" ).setVisivel ( false ) );

        // Holds the Dc07 a row was loaded from, so executaSalvar updates that object instead of
        // creating a new one.
        sprDc07s.adicionaColuna ( new ColunaInstancia ().setNome ( "Instancia" ) );

        // Called after every column is added, so the configuration covers the full column set.
        sprDc07s.configuraSpread ();

        // Each controller links an entity's code field to a spread column and its name field to
        // the following read-only column.
        this.controleDc07tipo = new ControleDeNavegacao ( Ab15.class );
        this.controleDc07tipo
                .adicionaComponente ( sprDc07s, "ab15codigo", "Tipo", true );
        this.controleDc07tipo.adicionaComponente ( sprDc07s, "ab15nome", "Nome Tipo" );

        this.controleDc07ent = new ControleDeNavegacao ( Ab80.class );
        this.controleDc07ent.adicionaComponente ( sprDc07s, "ab80codigo", "Entidade", true );
        this.controleDc07ent.adicionaComponente ( sprDc07s, "aa80na", "Nome Abreviado" );

        this.controleDc07codlcto = new ControleDeNavegacao ( Ab49.class ) {

            @Override
            public ParametrosWhere getWhereNavegacao ( Integer tipoNvg ) {

                // Offers only posting codes with ab49oper = 1, combined with the default where
                // clause for Ab49 and the current client server.
                return ParametrosWhere.createWhere ( "ab49oper = 1 " + RootDAO.getWherePadrao ( "AND", Ab49.class, SCC0104.this.getIdClientServer () ) );

            }

        };

        this.controleDc07codlcto
                .adicionaComponente ( sprDc07s, "ab49codigo", "Cod. Lcto", true );
        this.controleDc07codlcto.adicionaComponente ( sprDc07s, "ab49descr", "Nome Cod. Lcto" );

        this.controleDc07port = new ControleDeNavegacao ( Ab02.class );
        this.controleDc07port
                .adicionaComponente ( sprDc07s, "ab02codigo", "Portador", true );
        this.controleDc07port.adicionaComponente ( sprDc07s, "ab02nome", "Nome Portador" );

        this.controleDc07oper = new ControleDeNavegacao ( Ab19.class ) {

            @Override
            public ParametrosWhere getWhereNavegacao ( Integer tipoNvg ) {

                // Offers only operations in group 1. The group is passed as the named parameter
                // :grupo, and the default where clause for Ab19 is appended.
                return ParametrosWhere.createWhere ( "ab19grupo = :grupo "
                        + RootDAO.getWherePadrao ( "AND", Ab19.class, SCC0104.this.getIdClientServer () ), "grupo",
                        Integer.valueOf ( 1 ) );

            }

        };

        this.controleDc07oper
                .adicionaComponente ( sprDc07s, "ab19codigo", "Operação", true );
        this.controleDc07oper.adicionaComponente ( sprDc07s, "ab19descr", "Nome Operação" );

        this.controleDc07condpgto = new ControleDeNavegacao ( Ab31.class );
        this.controleDc07condpgto
                .adicionaComponente ( sprDc07s, "ab31codigo", "Cond. Pgto", true );
        this.controleDc07condpgto.adicionaComponente ( sprDc07s, "ab31nome", "Descrição" );

        super.setEntidadesObrigatorias ( Ab49.class, Ab31.class, Ab02.class, Ab19.class );

        // Search, navigation, delete and new are turned off; the screen edits the single set of
        // rows loaded for the company.
        super.getMenu ().setMenuBuscaEnabled ( false );
        super.getMenu ().setMenuNavegaEnabled ( false );
        super.getMenu ().setMenuExcluirEnabled ( false );
        super.getMenu ().setMenuNovoEnabled ( false );

        this.txtNivel.setVisible ( false );

        // The spread gets the initial focus and is the only entry in the focus order.
        super.setComponenteFocoDefault ( sprDc07s );
        super.setFocusOrder ( sprDc07s );

        super.setExibeControleThread ( true );

    }

    @Override
    protected void windowLoad () {

        // Reads the text of parameter DOCCALCCOMIS for module SCC and uses it as the unique key of
        // the Ab15 document type.
        ab15 = ab15dao.findByUniqueKey ( ab01dao.findOneStringByCcp ( "DOCCALCCOMIS", "SCC" ) );

        // Without the document type no combo items can be built, so the screen reports the
        // problem, closes and skips the rest of the loading.
        if ( ab15 == null ) {

            Mensagem
                    .exibirMensagem ( "O tipo de documento para identificação dos valores gerados no cálculo das comissões não foi encontrado nos parâmetros gerais do SAM.",
                            TipoMensagem.INFORMATION );

            this.dispose ();

            return;

        }

        super.setMensagem ( "Carregando nomes dos valores" );

        // Both maps are loaded before the loop, which uses mapNomeByCpo for the combo items.
        // exibirObjeto, validarRegistro and executaSalvar use them later.
        this.mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero ();
        this.mapCpoByNome = ab01bo.comporCposValoresByNome ();

        int total = 0;

        // Checks field numbers 0 to 129 and adds the name of each one flagged in ab15. For
        // example, if only fields 3 and 7 are flagged, the combo lists two names and total ends at
        // 2.
        for ( int campo = 0; campo < 130; campo++ ) {

            if ( verificaValorDocumento ( campo, ab15 ) ) {

                ( ( ColunaComboBox ) sprDc07s.getColuna ( "Campo Valor" ) ).addItem ( mapNomeByCpo.get ( campo ) );

                total++;

            }

        }

        // A document type with no flagged value fields leaves the combo empty, so the screen warns
        // and closes.
        if ( total == 0 ) {

            Mensagem.exibirMensagem ( "O tipo de documento " + ab15.getAb15codigo ()
                    + " não possui valores selecionados em seu cadastro (CGS0206).", TipoMensagem.WARNING );

            this.dispose ();

            return;

        }

    }

    @Override
    protected void operarTela () {

        // In any operation other than "a" (case ignored), the alter menu is enabled. In "a", a
        // fresh deletion set is started so each edit begins with no pending deletes.
        if ( !getOperacao ().equalsIgnoreCase ( "a" ) ) {

            super.getMenu ().habilitaAlterar ( true );

        } else {

            idsParaDeletar = new HashSet<Long> ();

        }

        // Shows the document type loaded in windowLoad (or clears it when null), then locks the
        // field.
        this.controleAb15.setObjetoIdTextFieldNavegacao ( ab15 == null ? null : ab15.getAb15id () );

        this.nvgAb15.setHabilitado ( false );

    }

    @Override
    protected void exibirObjeto ( EntidadeMultitec ts ) {

        // The spread is cleared first, so after the reload its row indexes match the positions in
        // the list.
        sprDc07s.apagarSpread ();

        // Rows always come from findParametrosByEmpresa; the entity passed in is not read.
        List<Dc07> list = dc07dao.findParametrosByEmpresa ();

        if ( ( list != null ) && ( list.size () > 0 ) ) {

            int i = 0;

            for ( Dc07 dc : list ) {

                // addRow appends after the clear, so the new row's index equals the counter i.
                sprDc07s.addRow ();

                // The stored field number is shown by its name. A number that is not in the map
                // shows as null.
                sprDc07s.setValueAt ( mapNomeByCpo.get ( dc.getDc07campovlr () ), i, "Campo Valor" );
                // Each controller receives the related entity's id, or null when the relation is
                // absent, and fills its code and name columns.
                this.controleDc07tipo.setObjetoIdSpread ( dc.getAb15 () == null ? null : dc.getAb15 ().getAb15id (), i );
                this.controleDc07ent.setObjetoIdSpread ( dc.getAb80 () == null ? null : dc.getAb80 ().getAb80id (), i );
                this.controleDc07codlcto.setObjetoIdSpread ( dc.getAb49 () == null ? null : dc.getAb49 ().getAb49id (), i );
                this.controleDc07port.setObjetoIdSpread ( dc.getAb02 () == null ? null : dc.getAb02 ().getAb02id (), i );
                this.controleDc07oper.setObjetoIdSpread ( dc.getAb19 () == null ? null : dc.getAb19 ().getAb19id (), i );
                this.controleDc07condpgto.setObjetoIdSpread ( dc.getAb31 () == null ? null : dc.getAb31 ().getAb31id (), i );

                sprDc07s.setValueAt ( dc.getDc07id (), i, "Id" );
                sprDc07s.setValueAt ( dc, i, "Instancia" );

                i++;

            }

        }

    }

    @Override
    protected void validarRegistro () throws ValidacaoCadastroException, ValidacaoSpreadException {

        // Collects field numbers already seen. If rows 0 and 2 both pick the same name, the
        // exception points at row 2.
        Set<Integer> cacheCampoValor = new HashSet<Integer> ();

        for ( int i = 0; i < sprDc07s.getRowCount (); i++ ) {

            Integer cpo = mapCpoByNome.get ( sprDc07s.getValueAt ( i, "Campo Valor" ) );

            if ( ( cacheCampoValor.size () > 0 ) && cacheCampoValor.contains ( cpo ) ) {

                throw new ValidacaoSpreadException ( "O campo " + mapNomeByCpo.get ( cpo ) + " foi informado mais que uma vez.",
                        sprDc07s, i, "Campo Valor" );

            }

            cacheCampoValor.add ( cpo );

            // Checks run in the order type, payment condition, bearer, operation, posting code, so
            // the first missing one is reported. Entity is never required.
            if ( this.controleDc07tipo.getObjetoInSpread ( i ) == null ) throw new ValidacaoSpreadException (
                    "Necessário informar a tipo de documento.", sprDc07s, i, "Tipo" );

            if ( this.controleDc07condpgto.getObjetoInSpread ( i ) == null ) throw new ValidacaoSpreadException (
                    "Necessário informar a condição de pagamento.", sprDc07s, i, "Cond. Pgto" );

            if ( this.controleDc07port.getObjetoInSpread ( i ) == null ) throw new ValidacaoSpreadException (
                    "Necessário informar o portador.", sprDc07s, i, "Portador" );

            if ( this.controleDc07oper.getObjetoInSpread ( i ) == null ) throw new ValidacaoSpreadException (
                    "Necessário informar a operação.", sprDc07s, i, "Operação" );

            Ab49 ab49 = ( Ab49 ) this.controleDc07codlcto.getObjetoInSpread ( i );

            if ( ab49 == null ) throw new ValidacaoSpreadException ( "Necessário informar o código de lançamento financeiro.",
                    sprDc07s, i, "Cod. Lcto" );

            // A posting code with a nonzero ab49pgtocomis is rejected for the row.
            if ( ab49.getAb49pgtocomis () != 0 ) {

                throw new ValidacaoSpreadException ( "O código de lançamento " + ab49.getAb49codigo ()
                        + " não pode estar configurado para gerar comissão.", sprDc07s, i, "Cod. Lcto" );

            }

        }

    }

    @Override
    protected EntidadeMultitec executaSalvar () throws Exception, ThreadCanceladaException {

        // Deletes run before any save, using the ids collected since operarTela.
        if ( ( idsParaDeletar != null ) && ( idsParaDeletar.size () > 0 ) ) {

            for ( Long id : idsParaDeletar )
                dc07dao.delete ( id );

        }

        Dc07 dc07 = null;

        for ( int i = 0; i < sprDc07s.getRowCount (); i++ ) {

            super.setMensagem ( "Salvando parâmetros " + sprDc07s.getValorString ( i, "Campo Valor" ) );

            // Rows loaded by exibirObjeto reuse their Dc07. Rows added by the user have no
            // instance and get a new one.
            dc07 = ( Dc07 ) sprDc07s.getValueAt ( i, "Instancia" );

            if ( dc07 == null ) dc07 = new Dc07 ();

            // Sets the centralizing company found in the system variables from the name returned
            // by the Dc07 itself.
            dc07.setAa65 ( getVariaveisDoSistema ().getEmpresaCentralizadora ( dc07.getNomeEmpCentralizadora () ) );

            // Turns the combo text back into the field number through mapCpoByNome.
            dc07.setDc07campovlr ( mapCpoByNome.get ( sprDc07s.getValueAt ( i, "Campo Valor" ) ) );

            dc07.setAb15 ( ( Ab15 ) this.controleDc07tipo.getObjetoInSpread ( i ) );
            dc07.setAb80 ( ( Ab80 ) this.controleDc07ent.getObjetoInSpread ( i ) );
            dc07.setAb31 ( ( Ab31 ) this.controleDc07condpgto.getObjetoInSpread ( i ) );
            dc07.setAb49 ( ( Ab49 ) this.controleDc07codlcto.getObjetoInSpread ( i ) );
            dc07.setAb02 ( ( Ab02 ) this.controleDc07port.getObjetoInSpread ( i ) );
            dc07.setAb19 ( ( Ab19 ) this.controleDc07oper.getObjetoInSpread ( i ) );

            dc07dao.saveOrUpdate ( dc07 );

        }

        // Returns the Dc07 from the last row, or null when the spread has no rows.
        return dc07;

    }

    /**
     * Verifica se um determinado campo é VALOR num documento a ser visualizado.
     */
    private boolean verificaValorDocumento ( Integer i, Ab15 ab15 ) {

        // A missing document type flags no field as a value.
        if ( ab15 == null ) return false;

        // Only a flag equal to exactly 1 marks the field as a value.
        return ab15.getValor ( i ) == 1;

    }

    /**
     * Returns the live set, which is null until operarTela runs with operation "a".
     */
    public Set<Long> getIdsParaDeletar () {

        return idsParaDeletar;

    }

    public Label getLabel1 () {

        return label1;

    }

    public Label getLblAb15nome () {

        return lblAb15nome;

    }

    /**
     * Returns the same map as getMapCpoByNome.
     */
    public Map<String, Integer> getMapVlrsByNome () {

        return mapCpoByNome;

    }

    /**
     * Returns the same map as getMapNomeByCpo.
     */
    public Map<Integer, String> getMapVlrsByNumero () {

        return mapNomeByCpo;

    }

    public ScrollPane getScrDc04s () {

        return scrDc04s;

    }

    public Spread getSprDc07s () {

        return sprDc07s;

    }

    public ControleDeNavegacao getControleDc07tipo () {

        return controleDc07tipo;

    }

    public ControleDeNavegacao getControleDc07ent () {

        return controleDc07ent;

    }

    public ControleDeNavegacao getControleDc07condpgto () {

        return controleDc07condpgto;

    }

    public ControleDeNavegacao getControleDc07port () {

        return controleDc07port;

    }

    public ControleDeNavegacao getControleDc07oper () {

        return controleDc07oper;

    }

    public ControleDeNavegacao getControleDc07codlcto () {

        return controleDc07codlcto;

    }

    public Ab01BO getAb01bo () {

        return ab01bo;

    }

    public Dc07DAO getDc07dao () {

        return dc07dao;

    }

    public Map<Integer, String> getMapNomeByCpo () {

        return mapNomeByCpo;

    }

    public Map<String, Integer> getMapCpoByNome () {

        return mapCpoByNome;

    }

    /**
     * Returns the same spread as getSprDc07s.
     */
    public Spread getSprDc01s () {

        return sprDc07s;

    }

    public Ab01DAO getAb01dao () {

        return ab01dao;

    }

    public Ab15 getAb15 () {

        return ab15;

    }

    public Ab15DAO getAb15dao () {

        return ab15dao;

    }

    public ControleDeNavegacao getControleAb15 () {

        return controleAb15;

    }

    public TextFieldNavegacao getNvgAb15 () {

        return nvgAb15;

    }

}
