/*
 * Closes inspection records. The filters at the top drive a query that fills sprFichas. Selecting
 * a row fills sprEstoque with a destination row whose movement codes, status and location default
 * to eight entities that isTarefaValida loads from parameters: the plain set when the record's
 * Status is 1, the *rej set otherwise. calculaTotal keeps txtTotal equal to the sum of the
 * destination quantities. Gravar checks every destination row, and also the total against the
 * record's quantity unless the record has a ba111id, then passes the record id, the rows, the date
 * and the time to SCQBO on a background thread and repeats the query.
 */
package sam.cliente.swing.tarefas.scq;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Time;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scq.SCQBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.SpreadColumnFocusAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowAdapter;
import sam.cliente.swing.kernel.componentes.spread.SpreadRowEvent;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.cgs.Ab19DAO;
import sam.dao.cgs.Ab54DAO;
import sam.dao.cgs.Ab59DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.scq.Bb10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.scq.Bb10;

/**
 * Encerramento para as fichas de inspeção, disponibilizando como destino para revisão o estoque ou
 * rejeição juntamente com os motivos da sua interdição.
 */
public class SCQ1004
       extends TelaProcesso
{
    /**
     * Filter, grid and total components, all created in initComponents and placed by absolute
     * bounds, because the content pane and both titled panels have no layout manager.
     */
    private Panel               panel1                          ;
    private Label               lblBc02num                      ;
    private TextFieldInteger    txtBb10numInicial               ;
    private Label               lblBc02num2                     ;
    private TextFieldInteger    txtBb10numFinal                 ;
    private Panel               panel2                          ;
    private Label               label1                          ;
    private TextFieldData       txtBb10dataInicial              ;
    private Label               label2                          ;
    private TextFieldData       txtBb10dataFinal                ;
    private PanelCheckMPS       pnlChkMps                       ;
    private Label               label5                          ;
    private TextFieldNavegacao  nvgAb50codigoInicial            ;
    private Label               label6                          ;
    private TextFieldNavegacao  nvgAb50codigoFinal              ;
    private Label               lblAb50naFinal                  ;
    private Label               lblAb50naInicial                ;
    private ButtonList          btlAb50                         ;
    private Button              btnMostrar                      ;
    private ScrollPane          scrollPane1                     ;
    private Spread              sprFichas                       ;
    private Button              btnConsultarFichaSelecionada    ;
    private Button              btnGravar                       ;
    private ScrollPane          scrollPane2                     ;
    private Spread              sprEstoque                      ;
    private Label               label3                          ;
    private TextFieldData       txtData                         ;
    private Label               label4                          ;
    private TextFieldDecimal    txtTotal                        ;
    private TextFieldHora       txtHora                         ;

    /**
     * Lookup controls. The two Ab50 controls back the item code range. The Ab59, Ab54 and Ab19
     * controls are bound to columns of sprEstoque: getObjetoInSpread(row) gives the entity chosen
     * in that row, and setObjetoIdSpread(id, row) fills a row from an id.
     */
    private ControleDeNavegacao controleAb50codigoInicial       ;
    private ControleDeNavegacao controleAb50codigoFinal         ;
    private ControleDeNavegacao controleAb59codigoSaida         ;
    private ControleDeNavegacao controleAb59codigoEntrada       ;
    private ControleDeNavegacao controleAb54codigo              ;
    private ControleDeNavegacao controleAb19codigo              ;

    /**
     * ab01Dao, ab59Dao, ab54Dao and ab19Dao are obtained only in isTarefaValida. bb10Dao is
     * obtained in initComponents and serves both the record query and the record fetch done before
     * consulting a record.
     */
    private Ab01DAO             ab01Dao                         ;
    private Ab59DAO             ab59Dao                         ;
    private Ab54DAO             ab54Dao                         ;
    private Ab19DAO             ab19Dao                         ;
    private Bb10DAO             bb10Dao                         ;
    /**
     * Default destination entities resolved from parameters in isTarefaValida. Each plain field is
     * used when the selected record's Status is 1, and its *rej partner for any other status, both
     * by the click handler and by the row-insert listener. All eight stay null until
     * isTarefaValida has run.
     */
    private Ab59                ab59saida                       ;
    private Ab59                ab59saidarej                    ;
    private Ab59                ab59entrada                     ;
    private Ab59                ab59entradarej                  ;
    private Ab54                ab54                            ;
    private Ab54                ab54rej                         ;
    private Ab19                ab19                            ;
    private Ab19                ab19rej                         ;

    /**
     * Ficha de inspeção que será encerrada.
     */
    private Bb10 bb10;


    /**
     * Construtor padrão.
     */
    public SCQ1004( Frame parent )
    {
        // Variant with no preset record, so windowLoad only prepares the Status legend and the
        // checks, and the user sets the filters.
        super( parent );
        super.setTitle( "SCQ1004 - Encerramento" );
        initComponents();
    }

    /**
     * Construtor que recebe uma ficha de inspeção para encerramento.
     * @param parent Dialog no qual a tela será vinculada como filha.
   	* @param bb10 Ficha de inspeção que será apresentada.
     */
    public SCQ1004( Dialog parent, Bb10 bb10 )
    {
        // bb10 is stored before the form is built so that windowLoad can later narrow the filters
        // to this record and preselect it. This variant is then made fixed-size and modal.
        super( parent );
        super.setTitle( "SCQ1004 - Encerramento" );
        this.bb10 = bb10;
        initComponents();
        super.setResizable( false );
        super.setModal( true );
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    //GEN-BEGIN:initComponents
    protected void initComponents()
    {
        // Builds every component, then wires the lookups, default dates, both grid layouts and the
        // listeners. The column names given to the grids here are the keys that every handler
        // passes to getValor* and setValueAt, so renaming a column breaks those lookups.
        panel1 = new Panel();
        lblBc02num = new Label();
        txtBb10numInicial = new TextFieldInteger();
        lblBc02num2 = new Label();
        txtBb10numFinal = new TextFieldInteger();
        panel2 = new Panel();
        label1 = new Label();
        txtBb10dataInicial = new TextFieldData();
        label2 = new Label();
        txtBb10dataFinal = new TextFieldData();
        pnlChkMps = new PanelCheckMPS();
        label5 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        label6 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblAb50naFinal = new Label();
        lblAb50naInicial = new Label();
        btlAb50 = new ButtonList();
        btnMostrar = new Button();
        scrollPane1 = new ScrollPane();
        sprFichas = new Spread();
        btnConsultarFichaSelecionada = new Button();
        btnGravar = new Button();
        scrollPane2 = new ScrollPane();
        sprEstoque = new Spread();
        label3 = new Label();
        txtData = new TextFieldData();
        label4 = new Label();
        txtTotal = new TextFieldDecimal();
        txtHora = new TextFieldHora();

        Container contentPane = getContentPane();
        // With a null layout every child needs explicit bounds, and the preferred sizes are
        // computed by hand further down.
        contentPane.setLayout( null );

        panel1.setBorder( new TitledBorder( null, "Ficha de Inspeção", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        panel1.setLayout( null );

        lblBc02num.setText( "Inicial" );
        panel1.add( lblBc02num );
        lblBc02num.setBounds( 9, 23, 33, 14 );

        txtBb10numInicial.setWorkLong( false );
        // Same upper bound, 999999999, as the Número column of sprFichas.
        txtBb10numInicial.setMaxValue( 999999999L );
        panel1.add( txtBb10numInicial );
        txtBb10numInicial.setBounds( 43, 16, 72, 21 );

        lblBc02num2.setText( "Final" );
        panel1.add( lblBc02num2 );
        lblBc02num2.setBounds( 9, 42, 33, 14 );

        txtBb10numFinal.setWorkLong( false );
        txtBb10numFinal.setMaxValue( 999999999L );
                // The final number starts at the field's maximum, so the upper bound admits every
                // number the field accepts until the user lowers it.
                txtBb10numFinal.setText( "999999999" );
        panel1.add( txtBb10numFinal );
        txtBb10numFinal.setBounds( 43, 39, 72, 21 );

        // Minimum and preferred size are the farthest right and bottom edges of the children plus
        // the right and bottom insets. For example, txtBb10numFinal at x 43, y 39 with size 72 by
        // 21 reaches 115 by 60 before the insets are added.
        Dimension        d       = new Dimension();
        for ( int i = 0; i < panel1.getComponentCount(); i++ )
        {
            Rectangle r = panel1.getComponent( i ).getBounds();
            d.width  = Math.max( r.x + r.width , d.width  );
            d.height = Math.max( r.y + r.height, d.height );
        }
        Insets insets = panel1.getInsets();
        d.width  += insets.right ;
        d.height += insets.bottom;
        panel1.setMinimumSize( d );
        panel1.setPreferredSize( d );
        contentPane.add( panel1 );
        // Explicit bounds still decide the panel's place in the null-layout content pane; the
        // computed sizes above only report its size to callers such as pack.
        panel1.setBounds( 2, 2, 126, 68 );

        panel2.setBorder( new TitledBorder( null, "Data", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        panel2.setLayout( null );

        label1.setText( "Inicial" );
        panel2.add( label1 );
        label1.setBounds( 8, 20, 32, 14 );
        panel2.add( txtBb10dataInicial );
        txtBb10dataInicial.setBounds( 42, 13, 100, 21 );

        label2.setText( "Final" );
        panel2.add( label2 );
        label2.setBounds( 8, 44, 32, 14 );
        panel2.add( txtBb10dataFinal );
        txtBb10dataFinal.setBounds( 42, 39, 100, 21 );

        // Same sizing for panel2. txtBb10dataFinal at x 42, y 39 with size 100 by 21 gives the
        // farthest edges, 142 by 60, before insets.
        Dimension        d1      = new Dimension();
        for ( int i = 0; i < panel2.getComponentCount(); i++ )
        {
            Rectangle r = panel2.getComponent( i ).getBounds();
            d1.width  = Math.max( r.x + r.width , d1.width  );
            d1.height = Math.max( r.y + r.height, d1.height );
        }
        Insets insets1 = panel2.getInsets();
        d1.width  += insets1.right ;
        d1.height += insets1.bottom;
        panel2.setMinimumSize( d1 );
        panel2.setPreferredSize( d1 );
        contentPane.add( panel2 );
        panel2.setBounds( 130, 2, 153, 68 );
        // The MPS check panel is used here for the material and product checks only; its service
        // check is removed after the layout is done.
        contentPane.add( pnlChkMps );
        pnlChkMps.setBounds( 317, 1, 185, 22 );

        label5.setText( "Inicial" );
        contentPane.add( label5 );
        label5.setBounds( 287, 30, 27, 14 );

        // At most 15 characters, the same length as the Código column of sprFichas, which shows
        // ab50codigo.
        nvgAb50codigoInicial.setMaxLength( 15 );
        contentPane.add( nvgAb50codigoInicial );
        nvgAb50codigoInicial.setBounds( 317, 24, 136, 20 );

        label6.setText( "Final" );
        contentPane.add( label6 );
        label6.setBounds( 287, 52, 22, 14 );

        nvgAb50codigoFinal.setMaxLength( 15 );
        contentPane.add( nvgAb50codigoFinal );
        nvgAb50codigoFinal.setBounds( 317, 46, 136, 20 );

        // These two lowered labels only display the aa50na description that each Ab50 control
        // writes when its code is resolved.
        lblAb50naFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        contentPane.add( lblAb50naFinal );
        lblAb50naFinal.setBounds( 454, 46, 197, 20 );

        lblAb50naInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        contentPane.add( lblAb50naInicial );
        lblAb50naInicial.setBounds( 454, 24, 197, 20 );
        contentPane.add( btlAb50 );
        btlAb50.setBounds( 655, 32, 30, 25 );

        btnMostrar.setText( "Mostrar" );
        btnMostrar.setMnemonic( 'M' );
        // Mostrar runs the filtered query. The same handler is also called directly, with a null
        // event, from windowLoad and after a successful save.
        btnMostrar.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent evt )
            {
                btnMostrarActionPerformed( evt );
            }
        } );

        contentPane.add( btnMostrar );
        btnMostrar.setBounds( 699, 28, 185, 30 );

        scrollPane1.setBorder( new TitledBorder( "Fichas de Inspeção a Encerrar" ) );
        // A destination row is built through mouse clicks: each click rebuilds sprEstoque for the
        // selected row of this grid.
        sprFichas.addMouseListener( new MouseAdapter()
        {
            public void mouseClicked( MouseEvent evt )
            {
                sprFichasMouseClicked( evt );
            }
        } );

        scrollPane1.setViewportView( sprFichas );

        contentPane.add( scrollPane1 );
        scrollPane1.setBounds( 3, 72, 883, 318 );

        btnConsultarFichaSelecionada.setText( "Consultar Ficha Selecionada" );
        btnConsultarFichaSelecionada.setMnemonic( 'C' );
        btnConsultarFichaSelecionada.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent evt )
            {
                btnConsultarFichaSelecionadaActionPerformed( evt );
            }
        } );

        contentPane.add( btnConsultarFichaSelecionada );
        btnConsultarFichaSelecionada.setBounds( 699, 394, 185, 30 );

        btnGravar.setText( "Gravar" );
        btnGravar.setMnemonic( 'G' );
        btnGravar.addActionListener( new ActionListener()
        {
            public void actionPerformed( ActionEvent evt )
            {
                btnGravarActionPerformed( evt );
            }
        } );

        contentPane.add( btnGravar );
        btnGravar.setBounds( 699, 587, 185, 30 );

        scrollPane2.setBorder( new TitledBorder( "Estoque (Destinação)" ) );
        scrollPane2.setViewportView( sprEstoque );

        contentPane.add( scrollPane2 );
        scrollPane2.setBounds( 3, 425, 883, 157 );

        label3.setText( "Data do Encerramento / Lançamentos no SCE" );
        contentPane.add( label3 );
        // Labels are sized to their preferred size at a fixed point, so a longer text grows to the
        // right without moving other components.
        label3.setBounds( new Rectangle( new Point( 7, 597 ), label3.getPreferredSize() ) );
        contentPane.add( txtData );
        txtData.setBounds( 236, 592, 100, txtData.getPreferredSize().height );

        label4.setText( "Total" );
        contentPane.add( label4 );
        label4.setBounds( new Rectangle( new Point( 507, 599 ), label4.getPreferredSize() ) );

        // Read-only, so its value comes only from calculaTotal and from the reset in the click
        // handler. Six decimal places match the Quantidade columns of both grids.
        txtTotal.setEditable( false );
        txtTotal.setMaxCasasDecimais( 6 );
        contentPane.add( txtTotal );
        txtTotal.setBounds( 538, 592, 118, txtTotal.getPreferredSize().height );
        contentPane.add( txtHora );
        txtHora.setBounds( 340, 592, 42, 21 );

        // Sizes the content pane to enclose all children. The farthest edges come from the scroll
        // panes (3 + 883 = 886 wide) and from btnGravar (587 + 30 = 617 high), so at least 886 by
        // 617 before insets. pack then fits the window around it.
        Dimension        d2      = new Dimension();
        for ( int i = 0; i < contentPane.getComponentCount(); i++ )
        {
            Rectangle r = contentPane.getComponent( i ).getBounds();
            d2.width  = Math.max( r.x + r.width , d2.width  );
            d2.height = Math.max( r.y + r.height, d2.height );
        }
        Insets insets2 = contentPane.getInsets();
        d2.width  += insets2.right ;
        d2.height += insets2.bottom;
        contentPane.setMinimumSize( d2 );
        contentPane.setPreferredSize( d2 );
        pack();
        // Called after pack, so the final size is known when the dialog is centred on its owner.
        setLocationRelativeTo( getOwner() );

        // *********************** Personalização **********************

        // Inicializando os DAOs.
        bb10Dao = RootDAO.factory.getBb10DAO();

        // Removendo os checks.
        pnlChkMps.removerCheck( ComponenteMultitec.TipoEntidade.SERVICO );

        // ! Confirmar inner joins da listagem da lista de botões e na navegação.
        controleAb50codigoInicial = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa( "AND", Ab50.class, getIdClientServer() ) );
        // Both Ab50 controls receive the controllers of pnlChkMps and bind the code field and the
        // description label. Their query joins Aa50 so that aa50na can be shown, and it appends
        // the company filter from RootDAO.getWhereEmpresa.
        controleAb50codigoInicial.adicionaControladorDeRegistro( pnlChkMps.getControladores() );
        controleAb50codigoInicial.adicionaComponente( nvgAb50codigoInicial, "ab50codigo" );
        controleAb50codigoInicial.adicionaComponente( lblAb50naInicial   , "aa50na"     );

        controleAb50codigoFinal   = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa( "AND", Ab50.class, getIdClientServer() ) );
        controleAb50codigoFinal.adicionaControladorDeRegistro( pnlChkMps.getControladores() );
        controleAb50codigoFinal.adicionaComponente( nvgAb50codigoFinal  , "ab50codigo" );
        controleAb50codigoFinal.adicionaComponente( lblAb50naFinal      , "aa50na"     );

        // The button list shares the two Ab50 controls and lists Código and Descrição. Mostrar
        // reads the chosen item range back from it through getWhereInicialFinal.
        btlAb50.configurarButtonList( this, "Itens", new String[] { "ab50codigo;Código", "aa50na;Descrição" }, controleAb50codigoInicial, controleAb50codigoFinal );

        // Eventos para realizar o ajuste quando do clique nos checks de material ou produto.
        pnlChkMps.getChkMaterial().addActionListener( new ActionListener()
        	{
            	public void actionPerformed( ActionEvent ae )
            	{
					// Toggling the material check reapplies ControleDeNavegacao.inicialFinal to
					// the two Ab50 controls. The doClick calls in windowLoad reach this listener
					// as well.
					ControleDeNavegacao.inicialFinal( controleAb50codigoInicial, controleAb50codigoFinal );
            	}
        	} );

        pnlChkMps.getChkProduto().addActionListener( new ActionListener()
        	{
            	public void actionPerformed( ActionEvent ae )
            	{
					// Same reapplication when the product check is toggled, so either check keeps
					// the two controls consistent.
					ControleDeNavegacao.inicialFinal( controleAb50codigoInicial, controleAb50codigoFinal );
            	}
        	} );

        // Definindo as datas inicial e final para o primeiro e último dia do mês, respectivamente.
        Calendar dataInicial = new GregorianCalendar(); dataInicial.set( Calendar.DAY_OF_MONTH, 1 );
                // The initial date defaults to day 1 of the current month and keeps the current
                // time of day from the calendar.
                txtBb10dataInicial.setValor( dataInicial.getTime() );
                txtBb10dataInicial.setExibeDefault( true );

        // The same calendar moves to the month's last day through getActualMaximum, which follows
        // month length and leap years: 30 for April, 29 for February of a leap year.
        dataInicial.set( Calendar.DAY_OF_MONTH, dataInicial.getActualMaximum( Calendar.DAY_OF_MONTH ) );
                txtBb10dataFinal  .setValor( dataInicial.getTime() );
                txtBb10dataFinal.setExibeDefault( true );

        // Data e hora padrão com a data e hora atual do sistema.
                txtData.setValor( new Date() );
                txtData.setExibeDefault( true );
                // The time is built from the current milliseconds. Together with txtData, it is
                // sent to encerramentoFichaInspecao as the closing date and time.
                txtHora.setValor( new Time( (new Date()).getTime() ) );
                txtHora.setExibeDefault( true );

        // Spread de fichas de inspeção.
        sprFichas.adicionaColuna( new ColunaInteger( false, true, 0L, 999999999L ).setNome( "Número" ).setEditavel( false ).setLarguraTexto(  8 ) );
        // Visible columns mirror the query fields copied in Mostrar. The trailing hidden columns
        // carry ab50id, bc02id, ba111id and bb10id for the handlers.
        sprFichas.adicionaColuna(    new ColunaData()                               .setNome( "Data"   ).setEditavel( false ).setLarguraTexto(  8 ) );
        sprFichas.adicionaColuna(  new ColunaString(  1 )                           .setNome( "MP"     ).setEditavel( false ).setLarguraTexto(  2 ) );
        sprFichas.adicionaColuna(  new ColunaString( 15 )                           .setNome( "Código" ).setEditavel( false ).setLarguraTexto( 12 ) );
        sprFichas.adicionaColuna(  new ColunaString( 30 )                           .setNome( "Descrição" ).setEditavel( false ).setLarguraTexto( 23 ) );
        sprFichas.adicionaColuna(  new ColunaString(  6 )                           .setNome( "UMU"    ).setEditavel( false ).setLarguraTexto(  5 ) );
        sprFichas.adicionaColuna(  new ColunaDecimal( 6, true, new Decimal( 0.0 ), new Decimal( 999999999.999999 ) )
                                                                                    .setNome( "Quantidade").setEditavel( false ).setLarguraTexto( 16 ) );
        sprFichas.adicionaColuna(  new ColunaString(  6 )                           .setNome( "UMA"    ).setEditavel( false ).setLarguraTexto(  5 ) );
        sprFichas.adicionaColuna(  new ColunaDecimal( 6, true, new Decimal( 0.0 ), new Decimal( 999999999.999999 ) )
                                                                                    .setNome( "Qtde Amostra" ).setEditavel( false ).setLarguraTexto( 16 ) );
        sprFichas.adicionaColuna(  new ColunaDecimal( 2, true, new Decimal( 0.0 ), new Decimal( 999.99 ) )
                                                                                    .setNome( "Tx. Tolerância" ).setEditavel( false ).setLarguraTexto( 12 ) );
        // Status starts with no items; windowLoad fills it from the bb10status legend. The integer
        // stored in this column is the value compared with 1 when the defaults are chosen.
        sprFichas.adicionaColuna( new ColunaComboBox( new Object[] {}, true, 1 )    .setNome( "Status" ).setLarguraTexto( 14 ).setEditavel( false ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Justificativa" ).setEditavel( false ).setLarguraTexto( 30 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Status SCE" ).setEditavel( false ).setLarguraTexto( 15 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Local" ).setEditavel( false ).setLarguraTexto( 15 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Lote" ).setEditavel( false ).setLarguraTexto( 15 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Série" ).setEditavel( false ).setLarguraTexto( 15 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Tipo Doc" ).setEditavel( false ).setLarguraTexto(  8 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Documento" ).setEditavel( false ).setLarguraTexto( 15 ) );
        sprFichas.adicionaColuna(  new ColunaInteger( false, true, 0L, 999999999L ) .setNome( "Núm Doc" ).setEditavel( false ).setLarguraTexto(  9 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Entidade" ).setEditavel( false ).setLarguraTexto( 10 ) );
        sprFichas.adicionaColuna(     new ColunaString()                            .setNome( "Nome Entidade" ).setEditavel( false ).setLarguraTexto( 20 ) );
        // Hidden id columns. bb10id is what Consultar and Gravar pass on, and a non-null ba111id
        // keeps a record from getting destination rows through the click handler or the insert
        // listener.
        sprFichas.adicionaColuna(  new ColunaInteger( true )                        .setNome( "ab50id" ).setEditavel( false ).setVisivel( false ) );
        sprFichas.adicionaColuna(  new ColunaInteger( true )                        .setNome( "bc02id" ).setEditavel( false ).setVisivel( false ) );
        sprFichas.adicionaColuna(  new ColunaInteger( true )                        .setNome( "ba111id" ).setEditavel( false ).setVisivel( false ) );
        sprFichas.adicionaColuna(  new ColunaInteger( true )                        .setNome( "bb10id" ).setEditavel( false ).setVisivel( false ) );

        // No inclusion or exclusion by the user, so rows come only from the query in Mostrar.
        sprFichas.setPermiteInclusao( false );
        sprFichas.setPermiteExclusao( false );
        sprFichas.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        // Single selection, because every handler reads exactly one row through getSelectedRow.
        sprFichas.setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
        // Called once all columns have been added, so the configuration covers the full column
        // set.
        sprFichas.configuraSpread();

        // Foco para a spread de estoque.
        final SpreadColumnFocusAdapter foco = new SpreadColumnFocusAdapter()
        {
        	// Recomputes txtTotal when the editor of the Quantidade column loses focus, so an
        	// edited quantity is reflected before Gravar compares the totals.
        	public void editorFocusLost()
        	{
        		try
        		{
        			calculaTotal();
        		}
        		catch ( Exception err )
        		{
					// calculaTotal reports failures as MultitecRuntimeException. The error dialog
					// is posted to run later on the event thread instead of opening inside the
					// focus-loss callback.
					SwingUtilities.invokeLater(
						new Runnable(){ public void run(){ TelaErro.trataErro( err, "Erro ao sair o foco de coluna da spread (focus)." ); }});
        		}
        	}
        };

        // Spread de estoque.
        sprEstoque.adicionaColuna( new ColunaNavegacao( new TextFieldString( 2, true ) ) .setNome( "Mov Sai" ).setLarguraTexto(  6 ) );
        // Description columns are read-only. The Ab59 controls fill them from ab59descr when a Mov
        // Sai or Mov Ent code is resolved.
        sprEstoque.adicionaColuna(  new ColunaString()                                   .setNome( "Saída do SCQ" ).setEditavel( false ).setLarguraTexto( 30 ) );
        sprEstoque.adicionaColuna( new ColunaNavegacao( new TextFieldString( 2, true ) ) .setNome( "Mov Ent" ).setLarguraTexto(  6 ) );
        sprEstoque.adicionaColuna(  new ColunaString()                                   .setNome( "Entrada no SCE" ).setEditavel( false ).setLarguraTexto( 30 ) );
        // The only column whose edits trigger calculaTotal through the focus adapter. It accepts 0
        // to 999999999.999999 with six decimals, like the record quantity.
        sprEstoque.adicionaColuna(  new ColunaDecimal( 6, true, new Decimal( 0.0 ), new Decimal( 999999999.999999 ) )
                                                                                         .setNome( "Quantidade").setLarguraTexto( 16 ).addFocusListener( foco ) );
        sprEstoque.adicionaColuna( new ColunaNavegacao( new TextFieldString( 15, true ) ).setNome( "Status" ).setLarguraTexto( 15 ) );
        sprEstoque.adicionaColuna( new ColunaNavegacao( new TextFieldString( 15, true ) ).setNome( "Local" ).setLarguraTexto( 15 ) );
        sprEstoque.adicionaColuna(    new ColunaString()                                 .setNome( "Lote" ).setLarguraTexto( 15 ) );
        sprEstoque.adicionaColuna(    new ColunaString()                                 .setNome( "Série" ).setLarguraTexto( 15 ) );
        // Justificativa is copied into the MultiMap as just. It is the only destination column
        // that Gravar does not check.
        sprEstoque.adicionaColuna(    new ColunaString( 200 )                            .setNome( "Justificativa" ).setLarguraTexto( 100 ) );

        sprEstoque.setAutoResizeMode( JTable.AUTO_RESIZE_OFF );
        // Configured after its ten columns are added, as with sprFichas.
        sprEstoque.configuraSpread();

        controleAb59codigoSaida = new ControleDeNavegacao( Ab59.class )
        	{
				public ParametrosWhere getWhereNavegacao( Integer tipoControlador )
				{
					// Mov Sai lookups accept only Ab59 rows with ab59mov = 1, plus the standard
					// filter for the client/server id. This matches isTarefaValida, which refuses
					// saída parameters whose ab59mov is 0.
					return ParametrosWhere.createWhere( "ab59mov = 1 " + RootDAO.getWherePadrao( "And", Ab59.class, SCQ1004.this.getIdClientServer() ) );
				}
			};
		// Binds the code to Mov Sai and the description to Saída do SCQ. In each of the four
		// destination controls, the extra true argument is given only for the code column.
		controleAb59codigoSaida.adicionaComponente( sprEstoque, "ab59codigo", "Mov Sai", true );
		controleAb59codigoSaida.adicionaComponente( sprEstoque, "ab59descr", "Saída do SCQ" );

        controleAb59codigoEntrada = new ControleDeNavegacao( Ab59.class )
        	{
				public ParametrosWhere getWhereNavegacao( Integer tipoControlador )
				{
					// Mov Ent lookups take only ab59mov = 0, the mirror of the saída filter.
					// isTarefaValida likewise refuses entrada parameters whose ab59mov is 1.
					return ParametrosWhere.createWhere( "ab59mov = 0 " + RootDAO.getWherePadrao( "And", Ab59.class, SCQ1004.this.getIdClientServer() ) );
				}
			};
		controleAb59codigoEntrada.adicionaComponente( sprEstoque, "ab59codigo", "Mov Ent", true );
		controleAb59codigoEntrada.adicionaComponente( sprEstoque, "ab59descr", "Entrada no SCE" );

		controleAb54codigo = new ControleDeNavegacao( Ab54.class )
			{
				public ParametrosWhere getWhereNavegacao( Integer tipoControlador )
				{
					// A status is offered only while ab54di is null or later than the moment of
					// the lookup, because :data is bound to a new Date each time the filter is
					// built.
					return ParametrosWhere.createWhere( " (:data < ab54di OR ab54di IS NULL) " + RootDAO.getWherePadrao( "And", Ab54.class, SCQ1004.this.getIdClientServer() ), "data", new Date() );
				}
			};
		// Status and Local bind only a code column; no description column exists for them in this
		// grid.
		controleAb54codigo.adicionaComponente( sprEstoque, "ab54codigo", "Status", true );

		controleAb19codigo = new ControleDeNavegacao( Ab19.class )
			{
				public ParametrosWhere getWhereNavegacao( Integer tipoControlador )
				{
					// Locations follow the same date rule and are limited to ab19grupo = 10, the
					// same group that isTarefaValida passes to findByUniqueKey for the LOCALENT
					// parameters.
					return ParametrosWhere.createWhere( " (:data < ab19di OR ab19di IS NULL) AND ab19grupo = 10 " + RootDAO.getWherePadrao( "And", Ab19.class, SCQ1004.this.getIdClientServer() ), "data", new Date() );
				}
			};
		controleAb19codigo.adicionaComponente( sprEstoque, "ab19codigo", "Local", true );

		// The row listener keeps sprEstoque consistent with the selected record: it vetoes
		// insertion, fills new rows with defaults and recalculates the total on delete.
		sprEstoque.addSpreadRowListner(
			new SpreadRowAdapter()
				{
					// Returning false vetoes the new row. This happens when the fichas grid is
					// empty, when nothing is selected, or when the selected record carries a
					// ba111id.
					public boolean insertRow( SpreadRowEvent evt )
					{
						// Não havendo alguma linha selecionada, não permite a inclussão.
						if ( sprFichas.getRowCount() <= 0 ) { return false; }
						int linha = sprFichas.getSelectedRow();
						if ( linha < 0 )                    { return false; }

						// Ficha de inspeção de PALM não permite a inclusão.
						if ( sprFichas.getValorLong( linha, "ba111id" ) != null ) { return false; }

						// Any other selected record may receive extra destination rows, which is
						// how one record's quantity can be split across several destinations.
						return true;
					}

					// Fills the inserted row the same way the click handler fills row 0, but at
					// evt.getRow(). Because the default quantity is the full record quantity, an
					// insert raises the total. For example, a record of 100 with one row at 100
					// shows 200 after an insert, until the rows are edited to sum to 100, such as
					// 70 and 30.
					public void rowInserted( SpreadRowEvent evt )
					{
						// Não havendo ficha de inspeção selecionada, não efetua o preenchimento da linha.
						if ( sprFichas.getRowCount() <= 0 ) { return; }
						int linha = sprFichas.getSelectedRow();
						if ( linha < 0                    ) { return; }

						// Status 1 selects the plain defaults; any other value in the column
						// selects the *rej defaults.
						int status = sprFichas.getValorInteger( linha, "Status" ).intValue();
						controleAb59codigoSaida    .setObjetoIdSpread( status == 1 ? ab59saida.getAb59id()      : ab59saidarej   .getAb59id()      , evt.getRow() );
						controleAb59codigoEntrada  .setObjetoIdSpread( status == 1 ? ab59entrada.getAb59id()    : ab59entradarej .getAb59id()      , evt.getRow() );
						// The quantity copied is the record's full Quantidade, not the remainder
						// still to be destined.
						sprEstoque.setValueAt( sprFichas.getValorDecimal( linha, "Quantidade"), evt.getRow(), "Quantidade" );
						controleAb54codigo         .setObjetoIdSpread( status == 1 ? ab54     .getAb54id()      : ab54rej        .getAb54id()      , evt.getRow() );
						controleAb19codigo         .setObjetoIdSpread( status == 1 ? ab19     .getAb19id()      : ab19rej        .getAb19id()      , evt.getRow() );
						sprEstoque.setValueAt( sprFichas.getValorString ( linha, "Lote"        ), evt.getRow(), "Lote"       );
						sprEstoque.setValueAt( sprFichas.getValorString ( linha, "Série"       ), evt.getRow(), "Série"      );

						// Keeps txtTotal in step once the defaults have been written.
						calculaTotal();
					}

					public void rowDeleted()
					{
						// Deleting a row lowers the total. For example, rows of 70 and 30 leave 70
						// after the second is removed.
						calculaTotal();
					}
				}
			);

        // Define o componente que terá o foco ao entrar na tela.
        super.setComponenteFocoInicial( txtBb10numInicial );

        // Define a ordem de navegação das teclas de cursor.
        super.setFocusOrder(
            txtBb10numInicial             ,
            txtBb10numFinal               ,
            txtBb10dataInicial            ,
            txtBb10dataFinal              ,
            pnlChkMps.getChkMaterial()    ,
            pnlChkMps.getChkProduto()     ,
            nvgAb50codigoInicial          ,
            nvgAb50codigoFinal            ,
            btnMostrar                    ,
            btnConsultarFichaSelecionada  ,
            txtData                       ,
            txtHora                       ,
            btnGravar
       	);
    }//GEN-END:initComponents

    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#isTarefaValida()
     */
    protected boolean isTarefaValida()
    {
        // Runs eight parameter lookups. Each one reads a code with findOneStringByCcp under SCQ
        // and resolves it to an entity, stopping at the first missing parameter, missing entity or
        // wrong movement direction with a message and false. Only when all eight resolve does it
        // return true, leaving every default field set.
        try
        {
        	// Carregando os DAOs.
        	ab01Dao  = RootDAO.factory.getAb01DAO ();
        	ab59Dao  = RootDAO.factory.getAb59DAO ();
        	ab54Dao  = RootDAO.factory.getAb54DAO ();
        	ab19Dao  = RootDAO.factory.getAb19DAO ();
        	// cod is reused for each parameter in turn, and each use is checked for null before it
        	// is resolved.
        	String cod = null;

        	cod = ab01Dao.findOneStringByCcp( "CODMOVIMSAI" , "SCQ" );                                if ( cod         == null) { Mensagem.exibirMensagem( "Parâmetro CODMOVIMSAI - SCQ não encontrado."                                          , TipoMensagem.INFORMATION ); return false; }
        	ab59saida = ab59Dao.findByUniqueKey( cod );                                               if ( ab59saida == null) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMSAI - SCQ não encontrado."     , TipoMensagem.INFORMATION ); return false; }
        						                                                                      // A saída code must not be an entry movement, so
        						                                                                      // ab59mov equal to 0 is refused here.
        						                                                                      if ( ab59saida.getAb59mov().equals( 0 ) ) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMSAI - SCQ não pode ser de entrada.", TipoMensagem.INFORMATION ); return false; }

        	cod = ab01Dao.findOneStringByCcp( "CODMOVIMSAIREJ" , "SCQ" );                             if ( cod            == null) { Mensagem.exibirMensagem( "Parâmetro CODMOVIMSAIREJ - SCQ não encontrado."                                          , TipoMensagem.INFORMATION ); return false; }
        	ab59saidarej = ab59Dao.findByUniqueKey( cod );                                            if ( ab59saidarej == null) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMSAIREJ - SCQ não encontrado."   , TipoMensagem.INFORMATION ); return false; }
									   	                                                          // Same rule for the rejection exit code: ab59mov
									   	                                                          // equal to 0 is refused.
									   	                                                          if ( ab59saidarej.getAb59mov().equals( 0 ) ) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMSAIREJ - SCQ não pode ser de entrada.", TipoMensagem.INFORMATION ); return false; }

        	cod = ab01Dao.findOneStringByCcp( "CODMOVIMENT" , "SCQ" );                                if ( cod           == null) { Mensagem.exibirMensagem( "Parâmetro CODMOVIMENT - SCQ não encontrado."                                           , TipoMensagem.INFORMATION ); return false; }
        	ab59entrada = ab59Dao.findByUniqueKey( cod );                                             if ( ab59entrada   == null) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMENT - SCQ não encontrado."  , TipoMensagem.INFORMATION ); return false; }
									   	                                                          // An entrada code must not be an exit movement, so
									   	                                                          // ab59mov equal to 1 is refused.
									   	                                                          if ( ab59entrada.getAb59mov().equals( 1 ) ) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMENT - SCQ não pode ser de saída.", TipoMensagem.INFORMATION ); return false; }

        	cod = ab01Dao.findOneStringByCcp( "CODMOVIMENTREJ" , "SCQ" );                             if ( cod              == null) { Mensagem.exibirMensagem( "Parâmetro CODMOVIMENTREJ - SCQ não encontrado."                                          , TipoMensagem.INFORMATION ); return false; }
        	ab59entradarej = ab59Dao.findByUniqueKey( cod );                                          if ( ab59entradarej   == null) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMENTREJ - SCQ não encontrado."   , TipoMensagem.INFORMATION ); return false; }
									   	                                                          // Same rule for the rejection entry code: ab59mov
									   	                                                          // equal to 1 is refused.
									   	                                                          if ( ab59entradarej.getAb59mov().equals( 1 ) ) { Mensagem.exibirMensagem( "Código de movimentação informado no Parâmetro CODMOVIMENTREJ - SCQ não pode ser de saída.", TipoMensagem.INFORMATION ); return false; }

        	cod = ab01Dao.findOneStringByCcp( "STATUSENT" , "SCQ" );                                  if ( cod     == null) { Mensagem.exibirMensagem( "Parâmetro STATUSENT - SCQ não encontrado."                                          , TipoMensagem.INFORMATION ); return false; }
        	// Statuses are looked up by code alone, with no direction or date check here.
        	ab54 = ab54Dao.findByUniqueKey( cod );                                                    if ( ab54    == null) { Mensagem.exibirMensagem( "Status informado no Parâmetro STATUSENT - SCQ não encontrado."                       , TipoMensagem.INFORMATION ); return false; }

        	cod = ab01Dao.findOneStringByCcp( "STATUSENTREJ" , "SCQ" );                               if ( cod     == null) { Mensagem.exibirMensagem( "Parâmetro STATUSENTREJ - SCQ não encontrado."                                       , TipoMensagem.INFORMATION ); return false; }
        	ab54rej = ab54Dao.findByUniqueKey( cod );                                                 if ( ab54rej == null) { Mensagem.exibirMensagem( "Status informado no Parâmetro STATUSENTREJ - SCQ não encontrado."                    , TipoMensagem.INFORMATION ); return false; }

        	cod = ab01Dao.findOneStringByCcp( "LOCALENT" , "SCQ" );                                   if ( cod     == null) { Mensagem.exibirMensagem( "Parâmetro LOCALENT - SCQ não encontrado."                                           , TipoMensagem.INFORMATION ); return false; }
        	// Locations are looked up in group 10, the group that the Local lookup in the grid
        	// also filters on.
        	ab19 = ab19Dao.findByUniqueKey( 10, cod );                                                if ( ab19    == null) { Mensagem.exibirMensagem( "Local informado no Parâmetro LOCALENT - SCQ não encontrado."                        , TipoMensagem.INFORMATION ); return false; }

        	cod = ab01Dao.findOneStringByCcp( "LOCALENTREJ" , "SCQ" );                                if ( cod     == null) { Mensagem.exibirMensagem( "Parâmetro LOCALENTREJ - SCQ não encontrado."                                        , TipoMensagem.INFORMATION ); return false; }
        	ab19rej = ab19Dao.findByUniqueKey( 10, cod );                                             if ( ab19rej == null) { Mensagem.exibirMensagem( "Local informado no Parâmetro LOCALENTREJ - SCQ não encontrado."                     , TipoMensagem.INFORMATION ); return false; }

        	// Reached only after all eight entities are non-null, so the default-filling code can
        	// dereference them.
        	return true;
        }
        catch ( ValidacaoException e )
        {
            // A ValidacaoException message is shown as a warning, while any other exception goes
            // to TelaErro. Both make the task invalid.
            Mensagem.exibirMensagem( e.getMessage(), TipoMensagem.WARNING );
            return false;
        }
        catch ( Exception e )
        {
            // Unexpected failures during the lookups also leave the task invalid, with the
            // defaults possibly only partly loaded.
            TelaErro.trataErro( e, "Erro ao efetuar validações da tarefa." );
            return false;
        }
    }

    /* (non-Javadoc)
     * @see sam.cliente.swing.kernel.componentes.tela.TelaProcesso#windowLoad()
     */
    protected void windowLoad()
    {
    	// Fetches the bb10status legend, which the next statement adds to the Status combo so that
    	// the stored integers display as legend entries.
    	Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
    	((ColunaComboBox)sprFichas.getColuna( "Status" )).addItens( aa131Dao.findLegendaByNome( "bb10status" ) );

        // Forçando um clique para habilitar os materiais e produtos no controle.
        pnlChkMps.getChkMaterial().doClick(); pnlChkMps.getChkProduto().doClick();

        // Carregando a ficha informada;
        if (bb10 != null)
        {
        	// Narrows both the number range and the date range to the preset record's own values,
        	// so the query is limited to that number and date.
        	txtBb10numInicial.setValor( bb10.getBb10num() );
        	txtBb10numFinal.setValor( bb10.getBb10num() );

        	txtBb10dataInicial.setValor( bb10.getBb10data() );
        	txtBb10dataFinal.setValor( bb10.getBb10data() );

            // Runs the query with the narrowed filters. The handler does not read the null event.
            btnMostrarActionPerformed( null );

            // Selecionado a primeira caso exista.
            if (sprFichas.getRowCount() > 0)
				{
	            	// Selects the first row and calls the click handler directly, because a
	            	// programmatic selection does not fire the mouse listener that would otherwise
	            	// build the destination row.
	            	sprFichas.setRowSelectionInterval( 0, 0 );
	            	sprFichasMouseClicked( null );
				}
        }
    }

    /**
     * Mostra as fichas de inspeção conforme os dados informados.
     * @param evt Evento do componente.
     */
    private void btnMostrarActionPerformed( ActionEvent evt)//GEN-FIRST:event_btnMostrarActionPerformed
    {
        try
        {
        	// Apagando o conteúdo da(s) spread(s).
            sprFichas.apagarSpread();
            // Both grids are emptied before the check of the material and product boxes, so a
            // refused search still leaves them empty.
            sprEstoque.apagarSpread();

            // Necessário ter informado o código de material ou produto.
            if ( !pnlChkMps.getChkMaterial().isSelected() && !pnlChkMps.getChkProduto().isSelected() ) { Mensagem.exibirMensagem( "Necessário informar material e/ou produto." ); return; }

            // Filters are passed in this order: number range, date range, the checked MPS
            // selection, and the item range built by btlAb50.
            ListResultSet lrs = bb10Dao.findBetweenFichasNaoEncerradasAprovadasValidadasRejeitadasAndNumeroAndItem(
            	txtBb10numInicial.getValorInteger(), txtBb10numFinal.getValorInteger(),
            	txtBb10dataInicial.getValorDate(), txtBb10dataFinal.getValorDate(),
            	pnlChkMps.getSelectedMPS(),
            	btlAb50.getWhereInicialFinal() );

            // A null or empty result just leaves both grids empty.
            if ( lrs == null || lrs.size() <= 0 ) { return; }

            // Preenchendo spread de fichas de inspeção:
            for ( int i = 0; i < lrs.size(); i++ )
            {
            	// Grid row i corresponds to result row i, since the grid was emptied and each
            	// addRow appends one row.
            	sprFichas.addRow();

                sprFichas.setValueAt( lrs.getInteger( i, "bb10num"     ), i, "Número"   );
                sprFichas.setValueAt( lrs.getDate   ( i, "bb10data"    ), i, "Data"     );
                // An ab50mps of 0 shows M, and any other value shows P.
                sprFichas.setValueAt( lrs.getInteger( i, "ab50mps"     ).equals( 0 ) ? "M" : "P", i, "MP" );
                sprFichas.setValueAt( lrs.getString ( i, "ab50codigo" ), i, "Código"    );
                sprFichas.setValueAt( lrs.getString ( i, "aa50na"      ), i, "Descrição"  );
                sprFichas.setValueAt( lrs.getString ( i, "ab50umu"    ), i, "UMU"      );
                sprFichas.setValueAt( lrs.getDecimal( i, "bb10qt"        ), i, "Quantidade" );
                sprFichas.setValueAt( lrs.getString ( i, "ab50uma"    ), i, "UMA"      );
                sprFichas.setValueAt( lrs.getDecimal( i, "bb10qtamostra" ), i, "Qtde Amostra" );
                sprFichas.setValueAt( lrs.getDecimal( i, "ab50txtolera"  ), i, "Tx. Tolerância" );
                // The raw integer status is stored, and the combo renders it through the legend
                // loaded in windowLoad.
                sprFichas.setValueAt( lrs.getInteger( i, "bb10status"  ), i, "Status"   );
                sprFichas.setValueAt( lrs.getString ( i, "bb10just"    ), i, "Justificativa" );
                sprFichas.setValueAt( lrs.getString ( i, "ab54codigo"  ), i, "Status SCE" );
                sprFichas.setValueAt( lrs.getString ( i, "ab19codigo"  ), i, "Local" );
                sprFichas.setValueAt( lrs.getString ( i, "bc02lote"    ), i, "Lote"    );
                sprFichas.setValueAt( lrs.getString ( i, "bc02serie"   ), i, "Série" );
                sprFichas.setValueAt( lrs.getString ( i, "ab15codigo"  ), i, "Tipo Doc"    );
                sprFichas.setValueAt( lrs.getString ( i, "ab15nome"    ), i, "Documento"    );
                // Núm Doc shows bc02num when present and falls back to ba111num otherwise.
                sprFichas.setValueAt( lrs.getInteger( i, "bc02num"     ) != null ? lrs.getInteger( i, "bc02num" ) : lrs.getInteger( i, "ba111num" ), i, "Núm Doc" );
                sprFichas.setValueAt( lrs.getString ( i, "ab80codigo"  ), i, "Entidade" );
                sprFichas.setValueAt( lrs.getString ( i, "aa80na"      ), i, "Nome Entidade" );
                // Hidden ids that Consultar, Gravar and the ba111id checks read back later.
                sprFichas.setValueAt( lrs.getLong   ( i, "ab50id"      ), i, "ab50id"   );
                sprFichas.setValueAt( lrs.getLong   ( i, "bc02id"      ), i, "bc02id"   );
                sprFichas.setValueAt( lrs.getLong   ( i, "ba111id"     ), i, "ba111id"  );
                sprFichas.setValueAt( lrs.getLong   ( i, "bb10id"      ), i, "bb10id"   );
            }
        }
        catch ( Exception e )
        {
            // Any failure during the query or the fill is reported, and rows added before the
            // failure remain in the grid.
            TelaErro.trataErro( e, "Erro ao mostrar fichas de inspeção." );
        }
    }//GEN-LAST:event_btnMostrarActionPerformed

    /**
     * Verifica o clique sobre a ficha de inspeção para liberar a entrada da quantidade em estoque.
     * @param evt Evento de clique sobre a spread de fichas de inspeção a serem encerradas.
     */
    private void sprFichasMouseClicked(MouseEvent evt)//GEN-FIRST:event_sprFichasMouseClicked
    {
		// Rebuilds the destination grid for the selected record. evt is never read, so windowLoad
		// can call this handler with null.
		try
		{
			// Limpando a spread de estoque e o total.
			sprEstoque.apagarSpread(); txtTotal.setValor( 0 );

            // Não havendo ficha de inspeção selecionada, não efetua o preenchimento da linha.
            if ( sprFichas.getRowCount() <= 0 ) { return; }
            // An empty grid or no selection leaves sprEstoque empty and the total at 0, as does a
            // record carrying a ba111id.
            int linha = sprFichas.getSelectedRow();
            if ( linha < 0                    ) { return; }

            // Caso o registro seja palm não preenche a linha na spread de estoque.
            if ( sprFichas.getValorLong( linha, "ba111id" ) != null ) { return; }

            int status = sprFichas.getValorInteger( linha, "Status" ).intValue();
            // The single default row becomes row 0, which is why every default below is written at
            // index 0; the grid was emptied just before.
            sprEstoque.addRow();
            // Example: a record with Status 1 gets ab59saida, ab59entrada, ab54 and ab19, while a
            // record with Status 2 gets ab59saidarej, ab59entradarej, ab54rej and ab19rej.
            controleAb59codigoSaida    .setObjetoIdSpread( status == 1 ? ab59saida.getAb59id()      : ab59saidarej   .getAb59id()      , 0 );
            controleAb59codigoEntrada  .setObjetoIdSpread( status == 1 ? ab59entrada.getAb59id()    : ab59entradarej .getAb59id()      , 0 );
            // The default quantity is the record's full quantity, so a single untouched row
            // already meets the total check in Gravar.
            sprEstoque.setValueAt( sprFichas.getValorDecimal( linha, "Quantidade"), 0, "Quantidade" );
            controleAb54codigo         .setObjetoIdSpread( status == 1 ? ab54     .getAb54id()      : ab54rej        .getAb54id()      , 0 );
            controleAb19codigo         .setObjetoIdSpread( status == 1 ? ab19     .getAb19id()      : ab19rej        .getAb19id()      , 0 );
            sprEstoque.setValueAt( sprFichas.getValorString ( linha, "Lote"        ), 0, "Lote"       );
            sprEstoque.setValueAt( sprFichas.getValorString ( linha, "Série"       ), 0, "Série" );

            // Sets txtTotal to that single row's quantity.
            calculaTotal();
		}
		catch ( Exception err )
		{
			// Covers failures from the lookups and from calculaTotal, which rethrows as
			// MultitecRuntimeException.
			TelaErro.trataErro( err, "Erro ao clicar na spread de Fichas." );
		}
    }//GEN-LAST:event_sprFichasMouseClicked

    /**
     * Calcula o total a ser destinado em estoque a partir da quantidade de cada registro.
     */
    private void calculaTotal()
    {
    	// Sums Quantidade over every row of sprEstoque into a fresh Decimal and writes the sum to
    	// txtTotal; with no rows the total is 0. Example: rows of 60.5 and 39.5 give 100. Failures
    	// are rethrown as MultitecRuntimeException for the caller to handle, as the focus adapter
    	// and the click handler do.
    	try
    	{
			Decimal total = new Decimal(0);

			if ( sprEstoque.getRowCount() > 0 )
            {
				// Somando a quantidade de cada registro da spread.
                for ( int i = 0; i < sprEstoque.getRowCount(); i++ ) { total = (total).sum( sprEstoque.getValorDecimal( i, "Quantidade" ) ); }
            }

            // Written even when the grid is empty, which resets the total to 0.
            txtTotal.setValor( total );
        }
		catch ( Exception err )
		{
			throw new MultitecRuntimeException( "Erro ao calcular total.", err );
		}
    }

    /**
     * Apresenta os dados da ficha de inspeção selecionada.
     * @param evt Evento do componente.
     */
    private void btnConsultarFichaSelecionadaActionPerformed( ActionEvent evt) //GEN-FIRST:event_btnConsultarFichaSelecionadaActionPerformed
    {
    	// Opens SCQ1001 for the selected record after fetching it by its hidden bb10id. Nothing
    	// happens without a selection, a stored id or a found record.
    	try
    	{
            // Não havendo ficha de inspeção selecionada, não efetua a consulta.
            if ( sprFichas.getRowCount() <= 0 ) { return; }
            int linha = sprFichas.getSelectedRow();
            if ( linha < 0                    ) { return; }

            Long bb10id = sprFichas.getValorLong( linha, "bb10id" );
            if ( bb10id != null )
            {
            	// The record passed to SCQ1001 is fetched through bb10Dao by id rather than built
            	// from the grid's values.
            	Bb10 bb10 = bb10Dao.get( bb10id, false );
				if ( bb10 != null ) { new SCQ1001( this, bb10 ).setVisible( true ); }
			}
		}
    	catch ( MultitecRuntimeException err )
    	{
    		// MultitecRuntimeException ends the action without a message; any other exception is
    		// reported through TelaErro.
    		return;
    	}
    	catch ( Exception err )
    	{
			TelaErro.trataErro( err, "Erro ao visualizar a ficha de inspeção." );
		}
    }//GEN-LAST:event_btnConsultarFichaSelecionadaActionPerformed

    /**
     * Encerra a ficha de inspeção realizando os lançamentos necessários no estoque.
     * @param evt Evento do componente.
     */
    private void btnGravarActionPerformed( ActionEvent evt ) //GEN-FIRST:event_btnGravarActionPerformed
    {
        // Checks, asks for confirmation and then runs the closing on a background thread. The row
        // index captured here is reused inside the thread to read bb10id, so it reflects the
        // selection at the moment Gravar was pressed.
        try
        {
        	// Necessário existir alguma ficha de inspeção na spread.
            if ( sprFichas.getRowCount() == 0 ) { Mensagem.exibirMensagem( "Não há fichas de inspeção na spread para serem encerradas." ); return; }
            int linha = sprFichas.getSelectedRow();
            // Without a selected row there is no record to close, so the save stops with a
            // message.
            if ( linha < 0                    ) { Mensagem.exibirMensagem( "Não há ficha de inspeção selecionada."                    ); return; }

            // Ficha de inspeção de PALM não precisa de tratamento no estoque e por consequente não precisa estar preenchida.
            if ( sprFichas.getValorLong( linha, "ba111id" ) == null )
			{
	            // A record without ba111id needs at least one destination row. After the per-row
	            // checks, the record quantity must also equal txtTotal: for a record of 100, rows
	            // of 60 and 40 pass, while rows of 60 and 30 (total 90) stop the save.
	            if ( sprEstoque.getRowCount() == 0 ) { Mensagem.exibirMensagem( "Não há registros de destinação para o estoque informados." ); return; }

	            // Critica cada uma das destinações.
	            for ( int i = 0; i < sprEstoque.getRowCount(); i++ )
	            {
					// Checks each row in the order Mov Sai, Mov Ent, Status, Local, Quantidade,
					// Lote, Série. The first gap opens that cell for editing and stops the save,
					// so later rows are checked only after it is filled. A quantity of exactly
					// zero is refused.
					if      ( controleAb59codigoSaida.getObjetoInSpread( i ) == null                       ) { Mensagem.exibirMensagem( "Necessário informar o código de movimentação de saída do SCQ." ); sprEstoque.editarCelula( i, "Mov Sai"    ); sprEstoque.requestFocus(); return; }
					else if ( controleAb59codigoEntrada.getObjetoInSpread( i ) == null                     ) { Mensagem.exibirMensagem( "Necessário informar o código de movimentação de entrada no SCE." ); sprEstoque.editarCelula( i, "Mov Ent"    ); sprEstoque.requestFocus(); return; }
					else if ( controleAb54codigo.getObjetoInSpread( i )         == null                    ) { Mensagem.exibirMensagem( "Necessário informar o status de entrada no SCE." );                   sprEstoque.editarCelula( i, "Status"     ); sprEstoque.requestFocus(); return; }
					else if ( controleAb19codigo.getObjetoInSpread( i )         == null                    ) { Mensagem.exibirMensagem( "Necessário informar o local de entrada no SCE." );                    sprEstoque.editarCelula( i, "Local"      ); sprEstoque.requestFocus(); return; }
					else if ( sprEstoque.getValorDecimal( i, "Quantidade" ).compareTo( 0.0 )    == 0       ) { Mensagem.exibirMensagem( "Necessário informar a quantidade para entrada no SCE."); sprEstoque.editarCelula( i, "Quantidade" ); sprEstoque.requestFocus(); return; }
					else if ( sprEstoque.getValorString( i, "Lote" ) == null                       ) { Mensagem.exibirMensagem( "Necessário informar o lote para entrada no SCE."); sprEstoque.editarCelula( i, "Lote"       ); sprEstoque.requestFocus(); return; }
					else if ( sprEstoque.getValorString( i, "Série" ) == null                     ) { Mensagem.exibirMensagem( "Necessário informar a série para entrada no SCE."); sprEstoque.editarCelula( i, "Série" ); sprEstoque.requestFocus(); return; }
	            }

				// Necessário que a quantidade lançada em estoque (destinação) seja a mesma quantidade da ficha de inspeção.
				if ( sprFichas.getValorDecimal( linha, "Quantidade" ).compareTo( txtTotal.getValorDecimal() ) != 0 ) { Mensagem.exibirMensagem( "Quantidade da Ficha de Inspeção não corresponde ao total a ser destinado para o estoque." ); return; }
            }


            // Confirmação generalizada dos dados informados.
            if ( Mensagem.exibirMensagem( "Confirma execução deste processo?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ) { return; }

            // Realizando a execução do thread.
            if( new MultitecSwingThread( "Aguarde... Encerrando Ficha de Inspeção", true )
                {
                    // Runs off the event thread; returning true tells iniciaExecucao that the work
                    // finished.
                    public boolean execucao() throws Exception, ThreadCanceladaException
                    {
                        SCQBO scqbo = ProcessoMultitec.factory.getSCQBO();
                        // Links the business object to this thread's control before any work
                        // starts.
                        scqbo.setControleThread( getControleThread() );

						// Recuperando a ficha de inspeção selecionada.
						Long bb10id = sprFichas.getValorLong( linha, "bb10id" );

						// Recuperando os registros de destinação de estoque, para tanto criando um MultiMap e preenchendo como se fosse uma Spread.
						MultiMap vo = new MultiMap( "ab59saida, ab59entrada, quantidade, ab54, ab19, lote, serie, just" );
						// Copies each destination row, in grid order, into the MultiMap columns
						// declared above, using the resolved entities and the typed grid values.
						for ( int i = 0; i < sprEstoque.getRowCount(); i++ )
						{
							vo.addRow();
							// Entities come from the controls, not from the code cells, so the
							// business object receives resolved Ab59, Ab54 and Ab19 objects.
							vo.setValueAt( (Ab59)controleAb59codigoSaida.getObjetoInSpread( i ),   i, "ab59saida"   );
							vo.setValueAt( (Ab59)controleAb59codigoEntrada.getObjetoInSpread( i ),  i, "ab59entrada" );
							// The quantity is passed as typed in the grid; its sum was checked
							// against the record before the thread started.
							vo.setValueAt( sprEstoque.getValorDecimal( i, "Quantidade" ),           i, "quantidade"  );
							vo.setValueAt( (Ab54)controleAb54codigo.getObjetoInSpread( i ),         i, "ab54"        );
							vo.setValueAt( (Ab19)controleAb19codigo.getObjetoInSpread( i ),         i, "ab19"        );
							vo.setValueAt( sprEstoque.getValorString( i, "Lote" ),                  i, "lote"        );
							vo.setValueAt( sprEstoque.getValorString( i, "Série" ),                i, "serie"      );
							vo.setValueAt( sprEstoque.getValorString( i, "Justificativa" ),         i, "just"        );
						}

						// Disparando a execução do processo de encerramento da ficha.
						scqbo.encerramentoFichaInspecao( bb10id, vo, txtData.getValorDate(), txtHora.getValorTime() );

                        // Retorno padrão.
                        return true;
                    }
                }.iniciaExecucao() )
            {
                // Reached only when iniciaExecucao returns true. The query that follows reloads
                // the list with the same filters, which also empties both grids.
                Mensagem.exibirMensagem( "Processo executado com sucesso." );

                // Atualizando as informações as permitir identificar quais registros podem continuar sendo executados.
                btnMostrarActionPerformed( null );
            }
        }
        catch ( ValidacaoException e )
        {
            // Business validation messages are shown as warnings, and the list is not reloaded.
            Mensagem.exibirMensagem( e.getMessage(), TipoMensagem.WARNING );
        }
        catch ( Exception e )
        {
            // Any other failure goes to TelaErro, and the list is not reloaded.
            TelaErro.trataErro( e, "Erro ao encerrar fichas de inspeção." );
        }
    }//GEN-LAST:event_btnGravarActionPerformed

    // Getters

	/**
	 * Retorna panel1.
	 * @return Retorna panel1.
	 */
	public Panel getPanel1() {
		// Exposes the live component, so changes made by callers affect the form directly.
		return panel1;
	}

	/**
	 * Retorna lblBc02num.
	 * @return Retorna lblBc02num.
	 */
	public Label getLblBc02num() {
		return lblBc02num;
	}

	/**
	 * Retorna txtBb10numInicial.
	 * @return Retorna txtBb10numInicial.
	 */
	public TextFieldInteger getTxtBb10numInicial() {
		return txtBb10numInicial;
	}

	/**
	 * Retorna lblBc02num2.
	 * @return Retorna lblBc02num2.
	 */
	public Label getLblBc02num2() {
		return lblBc02num2;
	}

	/**
	 * Retorna txtBb10numFinal.
	 * @return Retorna txtBb10numFinal.
	 */
	public TextFieldInteger getTxtBb10numFinal() {
		return txtBb10numFinal;
	}

	/**
	 * Retorna panel2.
	 * @return Retorna panel2.
	 */
	public Panel getPanel2() {
		return panel2;
	}

	/**
	 * Retorna label1.
	 * @return Retorna label1.
	 */
	public Label getLabel1() {
		return label1;
	}

	/**
	 * Retorna txtBb10dataInicial.
	 * @return Retorna txtBb10dataInicial.
	 */
	public TextFieldData getTxtBb10dataInicial() {
		return txtBb10dataInicial;
	}

	/**
	 * Retorna label2.
	 * @return Retorna label2.
	 */
	public Label getLabel2() {
		return label2;
	}

	/**
	 * Retorna txtBb10dataFinal.
	 * @return Retorna txtBb10dataFinal.
	 */
	public TextFieldData getTxtBb10dataFinal() {
		return txtBb10dataFinal;
	}

	/**
	 * Retorna pnlChkMps.
	 * @return Retorna pnlChkMps.
	 */
	public PanelCheckMPS getPnlChkMps() {
		return pnlChkMps;
	}

	/**
	 * Retorna label5.
	 * @return Retorna label5.
	 */
	public Label getLabel5() {
		return label5;
	}

	/**
	 * Retorna nvgAb50codigoInicial.
	 * @return Retorna nvgAb50codigoInicial.
	 */
	public TextFieldNavegacao getNvgAb50codigoInicial() {
		return nvgAb50codigoInicial;
	}

	/**
	 * Retorna label6.
	 * @return Retorna label6.
	 */
	public Label getLabel6() {
		return label6;
	}

	/**
	 * Retorna nvgAb50codigoFinal.
	 * @return Retorna nvgAb50codigoFinal.
	 */
	public TextFieldNavegacao getNvgAb50codigoFinal() {
		return nvgAb50codigoFinal;
	}

	/**
	 * Retorna lblAb50naFinal.
	 * @return Retorna lblAb50naFinal.
	 */
	public Label getLblAb50naFinal() {
		return lblAb50naFinal;
	}

	/**
	 * Retorna lblAb50naInicial.
	 * @return Retorna lblAb50naInicial.
	 */
	public Label getLblAb50naInicial() {
		return lblAb50naInicial;
	}

	/**
	 * Retorna btlAb50.
	 * @return Retorna btlAb50.
	 */
	public ButtonList getBtlAb50() {
		return btlAb50;
	}

	/**
	 * Retorna btnMostrar.
	 * @return Retorna btnMostrar.
	 */
	public Button getBtnMostrar() {
		return btnMostrar;
	}

	/**
	 * Retorna scrollPane1.
	 * @return Retorna scrollPane1.
	 */
	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	/**
	 * Retorna sprFichas.
	 * @return Retorna sprFichas.
	 */
	public Spread getSprFichas() {
		// The grid filled by the last query; its hidden id columns hold the ids that the handlers
		// read.
		return sprFichas;
	}

	/**
	 * Retorna btnConsultarFichaSelecionada.
	 * @return Retorna btnConsultarFichaSelecionada.
	 */
	public Button getBtnConsultarFichaSelecionada() {
		return btnConsultarFichaSelecionada;
	}

	/**
	 * Retorna btnGravar.
	 * @return Retorna btnGravar.
	 */
	public Button getBtnGravar() {
		return btnGravar;
	}

	/**
	 * Retorna scrollPane2.
	 * @return Retorna scrollPane2.
	 */
	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	/**
	 * Retorna sprEstoque.
	 * @return Retorna sprEstoque.
	 */
	public Spread getSprEstoque() {
		// The destination grid; its rows are rebuilt on each click in sprFichas and on each query.
		return sprEstoque;
	}

	/**
	 * Retorna label3.
	 * @return Retorna label3.
	 */
	public Label getLabel3() {
		return label3;
	}

	/**
	 * Retorna txtData.
	 * @return Retorna txtData.
	 */
	public TextFieldData getTxtData() {
		return txtData;
	}

	/**
	 * Retorna label4.
	 * @return Retorna label4.
	 */
	public Label getLabel4() {
		return label4;
	}

	/**
	 * Retorna txtTotal.
	 * @return Retorna txtTotal.
	 */
	public TextFieldDecimal getTxtTotal() {
		// Holds the last value written by calculaTotal or by the reset in the click handler.
		return txtTotal;
	}

	/**
	 * Retorna txtHora.
	 * @return Retorna txtHora.
	 */
	public TextFieldHora getTxtHora() {
		return txtHora;
	}

	/**
	 * Retorna controleAb50codigoInicial.
	 * @return Retorna controleAb50codigoInicial.
	 */
	public ControleDeNavegacao getControleAb50codigoInicial() {
		// Lower end of the item range; it shares the MPS controllers with the final control.
		return controleAb50codigoInicial;
	}

	/**
	 * Retorna controleAb50codigoFinal.
	 * @return Retorna controleAb50codigoFinal.
	 */
	public ControleDeNavegacao getControleAb50codigoFinal() {
		return controleAb50codigoFinal;
	}

	/**
	 * Retorna controleAb59codigoSaida.
	 * @return Retorna controleAb59codigoSaida.
	 */
	public ControleDeNavegacao getControleAb59codigoSaida() {
		// The control bound to Mov Sai; its getObjetoInSpread(row) is what Gravar checks and
		// copies.
		return controleAb59codigoSaida;
	}

	/**
	 * Retorna controleAb59codigoEntrada.
	 * @return Retorna controleAb59codigoEntrada.
	 */
	public ControleDeNavegacao getControleAb59codigoEntrada() {
		return controleAb59codigoEntrada;
	}

	/**
	 * Retorna controleAb54codigo.
	 * @return Retorna controleAb54codigo.
	 */
	public ControleDeNavegacao getControleAb54codigo() {
		return controleAb54codigo;
	}

	/**
	 * Retorna controleAb19codigo.
	 * @return Retorna controleAb19codigo.
	 */
	public ControleDeNavegacao getControleAb19codigo() {
		return controleAb19codigo;
	}

	/**
	 * Retorna ab01Dao.
	 * @return Retorna ab01Dao.
	 */
	public Ab01DAO getAb01Dao() {
		// Null until isTarefaValida has run.
		return ab01Dao;
	}

	/**
	 * Retorna ab59Dao.
	 * @return Retorna ab59Dao.
	 */
	public Ab59DAO getAb59Dao() {
		// Null until isTarefaValida has run.
		return ab59Dao;
	}

	/**
	 * Retorna ab54Dao.
	 * @return Retorna ab54Dao.
	 */
	public Ab54DAO getAb54Dao() {
		// Null until isTarefaValida has run.
		return ab54Dao;
	}

	/**
	 * Retorna ab19Dao.
	 * @return Retorna ab19Dao.
	 */
	public Ab19DAO getAb19Dao() {
		// Null until isTarefaValida has run.
		return ab19Dao;
	}

	/**
	 * Retorna bb10Dao.
	 * @return Retorna bb10Dao.
	 */
	public Bb10DAO getBb10Dao() {
		// Set in initComponents, so it is available once the constructor returns.
		return bb10Dao;
	}

	/**
	 * Retorna ab59saida.
	 * @return Retorna ab59saida.
	 */
	public Ab59 getAb59saida() {
		// Null until isTarefaValida resolves the CODMOVIMSAI parameter.
		return ab59saida;
	}

	/**
	 * Retorna ab59saidarej.
	 * @return Retorna ab59saidarej.
	 */
	public Ab59 getAb59saidarej() {
		// Null until isTarefaValida resolves the CODMOVIMSAIREJ parameter.
		return ab59saidarej;
	}

	/**
	 * Retorna ab59entrada.
	 * @return Retorna ab59entrada.
	 */
	public Ab59 getAb59entrada() {
		// Null until isTarefaValida resolves the CODMOVIMENT parameter.
		return ab59entrada;
	}

	/**
	 * Retorna ab59entradarej.
	 * @return Retorna ab59entradarej.
	 */
	public Ab59 getAb59entradarej() {
		// Null until isTarefaValida resolves the CODMOVIMENTREJ parameter.
		return ab59entradarej;
	}

	/**
	 * Retorna ab54.
	 * @return Retorna ab54.
	 */
	public Ab54 getAb54() {
		// Null until isTarefaValida resolves the STATUSENT parameter.
		return ab54;
	}

	/**
	 * Retorna ab54rej.
	 * @return Retorna ab54rej.
	 */
	public Ab54 getAb54rej() {
		// Null until isTarefaValida resolves the STATUSENTREJ parameter.
		return ab54rej;
	}

	/**
	 * Retorna ab19.
	 * @return Retorna ab19.
	 */
	public Ab19 getAb19() {
		// Null until isTarefaValida resolves the LOCALENT parameter in group 10.
		return ab19;
	}

	/**
	 * Retorna ab19rej.
	 * @return Retorna ab19rej.
	 */
	public Ab19 getAb19rej() {
		// Null until isTarefaValida resolves the LOCALENTREJ parameter in group 10.
		return ab19rej;
	}

	/**
	 * Retorna bb10.
	 * @return Retorna bb10.
	 */
	public Bb10 getBb10() {
		// The record given to the Dialog constructor, or null when the Frame constructor was used.
		return bb10;
	}

	 // Fim Getters
}
