/*
 * Lets the user pick open sales orders of one document type, move them into a list of orders to
 * serve, have a business object recompute their items against stock (optionally allowing
 * alternative items), and save the result. Mostrar fills the open-order grid from Ea01DAO. The
 * arrow buttons and mouse clicks move rows between that grid and the to-serve grid, carrying the
 * hidden ea01id with each row. Redefinir sends each to-serve order's id and Alt flag to SCV3015BO,
 * shows the per-item balances, and stores each order's item map in that order's hidden mapItens
 * cell, which a single click then displays. Any change to the to-serve list or to an Alt flag
 * clears every mapItens cell, so Gravar needs a fresh Redefinir after such changes. isTarefaValida
 * must first find the total-column parameter, because the order query and the value column both
 * depend on it.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3015BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaCheckBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.srf.Ea01DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;


   /**
    * A TelaProcesso built on fixed-position layouts with four grids. Orders move between
    * sprPedidosEmAberto and sprPedidosAtender by copying their columns cell by cell. The two item
    * grids are filled only from Redefinir results and from the stored item maps, and they are
    * emptied whenever the order lists change.
    */
   public class SCV3015 extends TelaProcesso {
     private Panel panel1;
     private Label labelBa10tipo;
     private TextFieldNavegacao nvgEa01tipo;
     private Label lblAb15nome;
     private Panel panel5;
     private Label label10;
     private Label label11;
     private TextFieldInteger txtNumDocIni;
     private TextFieldInteger txtNumDocFin;
     private Panel pnlDatas2;
     private Label lblDa02DtVctoIni2;
     private Label lblDa02DtVctoFim2;
     private TextFieldData txtDtEmisIni;
     private TextFieldData txtDtEmisFim;
     private Button btnMostrar;
     private ScrollPane scrollPane1;
     private Spread sprPedidosEmAberto;
     private RadioButton rdoNaoAprovados;
     private RadioButton rdoAprovados;
     private RadioButton rdoAmbos;
     private Panel panel2;
     private ScrollPane scrollPane2;
     private Spread sprPedidosAtender;
     private Button btnRedefinir;
     private CheckBox chkConsiderarItensAlternativos;
     private ScrollPane scrollPane3;
     private Spread sprItensRedefinidos;
     private ScrollPane scrollPane4;
     private Spread sprItensPedAtender;
     private Button btnGravar;
     private Button btnEnviarPedidosAtender;
     private Button btnRetirarPedidosAtender;
     private ControleDeNavegacao controleEa01tipo;
     /**
      * Parameter loaded in isTarefaValida. Its int value is passed to the order query and appended
      * to "ea01vlr" to choose the value column, so it must be non-null before Mostrar runs.
      */
     private Decimal campoTotalGeral;
     /**
      * Created in initComponents, so it is ready as soon as the constructor returns.
      */
     private Ea01DAO ea01Dao;
     /**
      * Created only in isTarefaValida, where it is used to look up the CAMPOTOTALGERAL parameter.
      */
     private Ab01DAO ab01Dao;

     /**
      * Sets the title and builds every component. Apart from the isTarefaValida check that loads
      * campoTotalGeral, nothing else has to run before the screen works.
      */
     public SCV3015( Frame parent ) {
          super( parent );
          setTitle( "SCV3015 - Recompor Pedidos de Venda a partir de Itens Alternativos" );
          initComponents();
     }

     /**
      * Creates all components, places them with absolute bounds, then wires listeners, the DAO,
      * the type lookup and the grid columns. The column names given here are the keys every other
      * method passes to getValueAt and setValueAt, so renaming a column means renaming it at each
      * of those calls too.
      */
     protected void initComponents() {
          panel1 = new Panel();
          labelBa10tipo = new Label();
          nvgEa01tipo = new TextFieldNavegacao();
          lblAb15nome = new Label();
          panel5 = new Panel();
          label10 = new Label();
          label11 = new Label();
          txtNumDocIni = new TextFieldInteger();
          txtNumDocFin = new TextFieldInteger();
          pnlDatas2 = new Panel();
          lblDa02DtVctoIni2 = new Label();
          lblDa02DtVctoFim2 = new Label();
          txtDtEmisIni = new TextFieldData();
          txtDtEmisFim = new TextFieldData();
          btnMostrar = new Button();
          scrollPane1 = new ScrollPane();
          sprPedidosEmAberto = new Spread();
          rdoNaoAprovados = new RadioButton();
          rdoAprovados = new RadioButton();
          rdoAmbos = new RadioButton();
          panel2 = new Panel();
          scrollPane2 = new ScrollPane();
          sprPedidosAtender = new Spread();
          btnRedefinir = new Button();
          chkConsiderarItensAlternativos = new CheckBox();
          scrollPane3 = new ScrollPane();
          sprItensRedefinidos = new Spread();
          scrollPane4 = new ScrollPane();
          sprItensPedAtender = new Spread();
          btnGravar = new Button();
          btnEnviarPedidosAtender = new Button();
          btnRetirarPedidosAtender = new Button();

          Container contentPane = getContentPane();
          // With a null layout every child needs explicit bounds, and the preferred size has to be
          // computed by hand, as the sizing blocks below do.
          contentPane.setLayout( null );

          {
               panel1.setBorder( new TitledBorder( null, "Pedidos em Aberto" ) );
               panel1.setLayout( null );

               labelBa10tipo.setText( "Tipo" );
               panel1.add( labelBa10tipo );
               labelBa10tipo.setBounds( 10, 23, 22, 14 );

               nvgEa01tipo.setMaxLength( 5 );
               panel1.add( nvgEa01tipo );
               nvgEa01tipo.setBounds( 34, 17, 64, 20 );

               lblAb15nome.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
               panel1.add( lblAb15nome );
               lblAb15nome.setBounds( 100, 17, 170, 20 );

               {
                    panel5.setBorder( new TitledBorder( null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP ) );
                    panel5.setLayout( null );

                    label10.setText( "Final" );
                    panel5.add( label10 );
                    label10.setBounds( 8, 48, 22, 14 );

                    label11.setText( "Inicial" );
                    panel5.add( label11 );
                    label11.setBounds( 8, 23, 27, 14 );

                    // Together with the end value 999999999, this start value of 0 spans the whole
                    // range the fields accept, so by default the number filter excludes no order
                    // number.
                    txtNumDocIni.setMaxValue( 999999999L );
                    txtNumDocIni.setText( "0" );
                    panel5.add( txtNumDocIni );
                    txtNumDocIni.setBounds( new Rectangle( new Point( 38, 16 ), txtNumDocIni.getPreferredSize() ) );

                    txtNumDocFin.setMaxValue( 999999999L );
                    txtNumDocFin.setText( "999999999" );
                    panel5.add( txtNumDocFin );
                    txtNumDocFin.setBounds( new Rectangle( new Point( 38, 41 ), txtNumDocFin.getPreferredSize() ) );

                    {
                         // The preferred size is the furthest right and bottom edge of any child,
                         // plus the right and bottom insets. For example, label10 at y 48 with
                         // height 14 reaches 62, so the height is at least 62 plus the border's
                         // bottom inset. In the parent's null layout, the fixed bounds set
                         // afterwards decide the actual size.
                         Dimension preferredSize = new Dimension();
                         for ( int i = 0; i < panel5.getComponentCount(); i++ ) {
                              Rectangle bounds = panel5.getComponent( i ).getBounds();
                              preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                              preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                         }
                         Insets insets = panel5.getInsets();
                         preferredSize.width += insets.right;
                         preferredSize.height += insets.bottom;
                         panel5.setMinimumSize( preferredSize );
                         panel5.setPreferredSize( preferredSize );
                    }
               }
               panel1.add( panel5 );
               panel5.setBounds( 7, 39, 114, 70 );

               {
                    pnlDatas2.setBorder( new TitledBorder( null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP ) );
                    pnlDatas2.setLayout( null );

                    lblDa02DtVctoIni2.setText( "Inicial" );
                    pnlDatas2.add( lblDa02DtVctoIni2 );
                    lblDa02DtVctoIni2.setBounds( new Rectangle( new Point( 8, 23 ), lblDa02DtVctoIni2.getPreferredSize() ) );

                    lblDa02DtVctoFim2.setText( "Final" );
                    pnlDatas2.add( lblDa02DtVctoFim2 );
                    lblDa02DtVctoFim2.setBounds( new Rectangle( new Point( 8, 48 ), lblDa02DtVctoFim2.getPreferredSize() ) );

                    // Together with 31/12/2099 below, this default leaves the emission-date filter
                    // wide open unless the user narrows it.
                    txtDtEmisIni.setText( "01/01/1900" );
                    pnlDatas2.add( txtDtEmisIni );
                    txtDtEmisIni.setBounds( 38, 17, 100, 20 );

                    txtDtEmisFim.setText( "31/12/2099" );
                    pnlDatas2.add( txtDtEmisFim );
                    txtDtEmisFim.setBounds( 38, 42, 100, 20 );

                    {
                         Dimension preferredSize = new Dimension();
                         for ( int i = 0; i < pnlDatas2.getComponentCount(); i++ ) {
                              Rectangle bounds = pnlDatas2.getComponent( i ).getBounds();
                              preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                              preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                         }
                         Insets insets = pnlDatas2.getInsets();
                         preferredSize.width += insets.right;
                         preferredSize.height += insets.bottom;
                         pnlDatas2.setMinimumSize( preferredSize );
                         pnlDatas2.setPreferredSize( preferredSize );
                    }
               }
               panel1.add( pnlDatas2 );
               pnlDatas2.setBounds( 125, 39, 145, 70 );

               btnMostrar.setText( "Mostrar" );
               btnMostrar.setMnemonic( 'M' );
               // Each press of Mostrar rebuilds the open-order grid from the database and discards
               // everything already moved or computed.
               btnMostrar.addActionListener( new ActionListener() {
                    public void actionPerformed( ActionEvent e ) {
                         btnMostrarActionPerformed( e );
                    }
               } );
               panel1.add( btnMostrar );
               btnMostrar.setBounds( 277, 77, 163, 30 );

               {

                    // A click on the open-order grid moves the selected order to the to-serve
                    // grid; see sprPedidosEmAbertoMouseClicked for which clicks count.
                    sprPedidosEmAberto.addMouseListener( new MouseAdapter() {
                         public void mouseClicked( MouseEvent e ) {
                              sprPedidosEmAbertoMouseClicked( e );
                         }
                    } );
                    scrollPane1.setViewportView( sprPedidosEmAberto );
               }
               panel1.add( scrollPane1 );
               scrollPane1.setBounds( 9, 113, 431, 188 );

               rdoNaoAprovados.setText( "N\u00e3o aprovados" );
               // Selected on start, so a fresh screen queries with status code 0 unless the user
               // picks another option.
               rdoNaoAprovados.setSelected( true );
               panel1.add( rdoNaoAprovados );
               rdoNaoAprovados.setBounds( new Rectangle( new Point( 279, 15 ), rdoNaoAprovados.getPreferredSize() ) );

               rdoAprovados.setText( "Aprovados" );
               panel1.add( rdoAprovados );
               rdoAprovados.setBounds( new Rectangle( new Point( 279, 33 ), rdoAprovados.getPreferredSize() ) );

               rdoAmbos.setText( "Ambos" );
               panel1.add( rdoAmbos );
               rdoAmbos.setBounds( new Rectangle( new Point( 279, 51 ), rdoAmbos.getPreferredSize() ) );

               {
                    // Same edge-plus-insets sizing as panel5, applied here to the whole
                    // open-orders panel, including the nested number and date panels.
                    Dimension preferredSize = new Dimension();
                    for ( int i = 0; i < panel1.getComponentCount(); i++ ) {
                         Rectangle bounds = panel1.getComponent( i ).getBounds();
                         preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                         preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                    }
                    Insets insets = panel1.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel1.setMinimumSize( preferredSize );
                    panel1.setPreferredSize( preferredSize );
               }
          }
          contentPane.add( panel1 );
          panel1.setBounds( 3, 1, 450, 309 );

          {
               panel2.setBorder( new TitledBorder( "Pedidos a Atender" ) );
               panel2.setLayout( null );

               {

                    // A single click on a to-serve row shows its computed items; a double click
                    // sends the row back to the open-order grid.
                    sprPedidosAtender.addMouseListener( new MouseAdapter() {
                         public void mouseClicked( MouseEvent e ) {
                              sprPedidosAtenderMouseClicked( e );
                         }
                    } );
                    scrollPane2.setViewportView( sprPedidosAtender );
               }
               panel2.add( scrollPane2 );
               scrollPane2.setBounds( 8, 17, 433, 250 );

               btnRedefinir.setText( "Redefinir" );
               btnRedefinir.setMnemonic( 'R' );
               btnRedefinir.addActionListener( new ActionListener() {
                    public void actionPerformed( ActionEvent e ) {
                         btnRedefinirActionPerformed( e );
                    }
               } );
               panel2.add( btnRedefinir );
               btnRedefinir.setBounds( 278, 272, 163, 30 );

               chkConsiderarItensAlternativos.setText( "Considerar Itens Alternativos" );
               // Starts selected, so orders moved across start with their Alt flag checked.
               chkConsiderarItensAlternativos.setSelected( true );
               // Each toggle overwrites the Alt flag of every to-serve row and drops all computed
               // items.
               chkConsiderarItensAlternativos.addItemListener( new ItemListener() {
                    public void itemStateChanged( ItemEvent e ) {
                         chkConsiderarItensAlternativosItemStateChanged( e );
                    }
               } );
               panel2.add( chkConsiderarItensAlternativos );
               chkConsiderarItensAlternativos.setBounds( 8, 277, 160, chkConsiderarItensAlternativos.getPreferredSize().height );

               {
                    Dimension preferredSize = new Dimension();
                    for ( int i = 0; i < panel2.getComponentCount(); i++ ) {
                         Rectangle bounds = panel2.getComponent( i ).getBounds();
                         preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                         preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                    }
                    Insets insets = panel2.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    panel2.setMinimumSize( preferredSize );
                    panel2.setPreferredSize( preferredSize );
               }
          }
          contentPane.add( panel2 );
          panel2.setBounds( 529, 1, 450, 309 );

          {
               // Shows the item balances returned by Redefinir for all to-serve orders together,
               // one row per key of the returned item map.
               scrollPane3.setBorder( new TitledBorder( "Itens dos Pedidos a Atender Redefinidos pelo Estoque" ) );

               scrollPane3.setViewportView( sprItensRedefinidos );
          }
          contentPane.add( scrollPane3 );
          scrollPane3.setBounds( 3, 311, 566, 298 );

          {
               // Shows the stored item map of the to-serve order picked by a single click.
               scrollPane4.setBorder( new TitledBorder( "Itens do Pedido a Atender Selecionado" ) );

               scrollPane4.setViewportView( sprItensPedAtender );
          }
          contentPane.add( scrollPane4 );
          scrollPane4.setBounds( 571, 311, 408, 263 );

          btnGravar.setText( "Gravar" );
          btnGravar.setMnemonic( 'G' );
          btnGravar.addActionListener( new ActionListener() {
               public void actionPerformed( ActionEvent e ) {
                    btnGravarActionPerformed( e );
               }
          } );
          contentPane.add( btnGravar );
          btnGravar.setBounds( 816, 579, 163, 30 );

          // The ">" button moves every open order across; the "<" button below returns every
          // to-serve order.
          btnEnviarPedidosAtender.setText( ">" );
          btnEnviarPedidosAtender.addActionListener( new ActionListener() {
               public void actionPerformed( ActionEvent e ) {
                    btnEnviarPedidosAtenderActionPerformed( e );
               }
          } );
          contentPane.add( btnEnviarPedidosAtender );
          btnEnviarPedidosAtender.setBounds( 472, 120, 38, 28 );

          btnRetirarPedidosAtender.setText( "<" );
          btnRetirarPedidosAtender.addActionListener( new ActionListener() {
               public void actionPerformed( ActionEvent e ) {
                    btnRetirarPedidosAtenderActionPerformed( e );
               }
          } );
          contentPane.add( btnRetirarPedidosAtender );
          btnRetirarPedidosAtender.setBounds( 472, 160, 38, 28 );

          {
               // Sizes the content pane from its children so that pack, which uses this preferred
               // size, fits the whole window.
               Dimension preferredSize = new Dimension();
               for ( int i = 0; i < contentPane.getComponentCount(); i++ ) {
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
          // pack must come before centering, because setLocationRelativeTo uses the window size
          // that pack sets.
          pack();
          setLocationRelativeTo( getOwner() );

          // Grouping makes the three status options mutually exclusive. With exactly one selected,
          // the nested test in Mostrar always yields a single code of 0, 1 or 2.
          ButtonGroup buttonGroup1 = new ButtonGroup();
          buttonGroup1.add( rdoNaoAprovados );
          buttonGroup1.add( rdoAprovados );
          buttonGroup1.add( rdoAmbos );

          // The DAO is fetched once here and reused by every Mostrar.
          ea01Dao = RootDAO.factory.getEa01DAO();
          // Larger bold font for the single-character arrow labels.
          btnEnviarPedidosAtender.setFont( SwingConstants.FONTE_LABEL_BOLD.deriveFont( 16f ) );
          btnRetirarPedidosAtender.setFont( SwingConstants.FONTE_LABEL_BOLD.deriveFont( 16f ) );
          txtDtEmisIni.setExibeDefault( true );
          txtDtEmisFim.setExibeDefault( true );

          // Lookup bound to Ab15: the code field maps to ab15codigo and the label to ab15nome.
          // getObjeto stays null until a code is resolved, and Mostrar checks for that.
          controleEa01tipo = new ControleDeNavegacao( Ab15.class );
          controleEa01tipo.adicionaComponente( nvgEa01tipo, "ab15codigo" );
          controleEa01tipo.adicionaComponente( lblAb15nome, "ab15nome" );

          // Open-order grid, all read-only, with a hidden ea01id that carries the order id through
          // every move. The user cannot add or delete rows; rows change only through code.
          sprPedidosEmAberto.adicionaColuna( new ColunaInteger( false, true, 0L, 999999999L ).setNome( "Número" ).setEditavel( false ).setLarguraTexto( 9 ) );
          sprPedidosEmAberto.adicionaColuna( new ColunaData().setNome( "Data" ).setEditavel( false ).setLarguraTexto( 9 ) );
          sprPedidosEmAberto.adicionaColuna( new ColunaString( 10 ).setNome( "Entidade" ).setEditavel( false ).setLarguraTexto( 10 ) );
          sprPedidosEmAberto.adicionaColuna( new ColunaString( 20 ).setNome( "Nome" ).setEditavel( false ).setLarguraTexto( 20 ) );
          sprPedidosEmAberto.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( -99999999.999999d ), new Decimal( 99999999.999999d ) ).setNome( "Valor" ).setEditavel( false ).setLarguraTexto( 14 ) );
          sprPedidosEmAberto.adicionaColuna( new ColunaInteger( true ).setNome( "ea01id" ).setVisivel( false ) );
          sprPedidosEmAberto.setPermiteInclusao( false );
          sprPedidosEmAberto.setPermiteExclusao( false );
          sprPedidosEmAberto.configuraSpread();

          // Mirrors the open-order columns and adds Alt and mapItens. Nome is narrower here (17
          // instead of 20) to leave room for the Alt checkbox.
          sprPedidosAtender.adicionaColuna( new ColunaInteger( false, true, 0L, 999999999L ).setNome( "Número" ).setEditavel( false ).setLarguraTexto( 9 ) );
          sprPedidosAtender.adicionaColuna( new ColunaData().setNome( "Data" ).setEditavel( false ).setLarguraTexto( 9 ) );
          sprPedidosAtender.adicionaColuna( new ColunaString( 10 ).setNome( "Entidade" ).setEditavel( false ).setLarguraTexto( 10 ) );
          sprPedidosAtender.adicionaColuna( new ColunaString( 20 ).setNome( "Nome" ).setEditavel( false ).setLarguraTexto( 17 ) );
          sprPedidosAtender.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( -99999999.999999d ), new Decimal( 99999999.999999d ) ).setNome( "Valor" ).setEditavel( false ).setLarguraTexto( 14 ) );
          // Per-order flag sent as "alt" to the redefinition. It is the only editable column in
          // this grid. Changing it drops the computed items, as the checkbox below does.
          sprPedidosAtender.adicionaColuna( new ColunaCheckBox( false, new AbstractAction() {
               public void actionPerformed( ActionEvent e ) {
                    anularColunaItensPedidosAtender();
               }
          } ).setNome( "Alt" ).setLarguraTexto( 3 ) );
          sprPedidosAtender.adicionaColuna( new ColunaInteger( true ).setNome( "ea01id" ).setVisivel( false ) );
          // Holds the MultiMap of items for the row's order, set by Redefinir. Null means no items
          // have been computed since the last change. Single clicks and Gravar read it, and
          // anularColunaItensPedidosAtender clears it.
          sprPedidosAtender.adicionaColuna( new ColunaObject().setNome( "mapItens" ) );
          sprPedidosAtender.setPermiteInclusao( false );
          sprPedidosAtender.setPermiteExclusao( false );
          sprPedidosAtender.configuraSpread();

          // Balance grid. Estoque and A Atender accept only values from zero up, while Saldo also
          // accepts negatives, which Redefinir paints red.
          sprItensRedefinidos.adicionaColuna( new ColunaString( 1 ).setNome( "MP" ).setEditavel( false ).setLarguraTexto( 2 ) );
          sprItensRedefinidos.adicionaColuna( new ColunaString( 15 ).setNome( "Código" ).setEditavel( false ).setLarguraTexto( 15 ) );
          sprItensRedefinidos.adicionaColuna( new ColunaString( 30 ).setNome( "Descrição" ).setEditavel( false ).setLarguraTexto( 30 ) );
          sprItensRedefinidos.adicionaColuna( new ColunaString( 6 ).setNome( "Unid" ).setEditavel( false ).setLarguraTexto( 6 ) );
          sprItensRedefinidos.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( 0d ), new Decimal( 999999999.999999d ) ).setNome( "Estoque" ).setEditavel( false ).setLarguraTexto( 15 ) );
          sprItensRedefinidos.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( 0d ), new Decimal( 999999999.999999d ) ).setNome( "A Atender" ).setEditavel( false ).setLarguraTexto( 15 ) );
          sprItensRedefinidos.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( -999999999.999999d ), new Decimal( 999999999.999999d ) ).setNome( "Saldo" ).setEditavel( false ).setLarguraTexto( 15 ) );
          sprItensRedefinidos.setPermiteExclusao( false );
          sprItensRedefinidos.setPermiteInclusao( false );
          sprItensRedefinidos.configuraSpread();

          // Item grid for one order, filled on a single click from that order's mapItens cell.
          sprItensPedAtender.adicionaColuna( new ColunaString( 1 ).setNome( "MP" ).setEditavel( false ).setLarguraTexto( 2 ) );
          sprItensPedAtender.adicionaColuna( new ColunaString( 15 ).setNome( "Código" ).setEditavel( false ).setLarguraTexto( 15 ) );
          sprItensPedAtender.adicionaColuna( new ColunaString( 30 ).setNome( "Descrição" ).setEditavel( false ).setLarguraTexto( 30 ) );
          sprItensPedAtender.adicionaColuna( new ColunaString( 6 ).setNome( "Unid" ).setEditavel( false ).setLarguraTexto( 6 ) );
          sprItensPedAtender.adicionaColuna( new ColunaDecimal( 6, true, new Decimal( 0d ), new Decimal( 999999999.999999d ) ).setNome( "Quantidade" ).setEditavel( false ).setLarguraTexto( 15 ) );
          sprItensPedAtender.setPermiteExclusao( false );
          sprItensPedAtender.setPermiteInclusao( false );
          sprItensPedAtender.configuraSpread();

          // Focus starts on the document-type field and then follows the filters, the grids and
          // the action buttons in the order they are laid out.
          super.setComponenteFocoInicial( nvgEa01tipo );
          super.setFocusOrder( nvgEa01tipo , txtNumDocIni, txtNumDocFin , txtDtEmisIni, txtDtEmisFim , rdoNaoAprovados, rdoAprovados, rdoAmbos ,
                               btnMostrar, sprPedidosEmAberto, btnEnviarPedidosAtender, btnRetirarPedidosAtender ,
                               sprPedidosAtender, btnRedefinir, sprItensRedefinidos, sprItensPedAtender, btnGravar );
     }

     @Override
     protected boolean isTarefaValida() {
          try {
               ab01Dao = RootDAO.factory.getAb01DAO();

               campoTotalGeral = ab01Dao.findOneDecimalByCcp( "CAMPOTOTALGERAL", "CAS" );

               if ( campoTotalGeral != null ) {
                    return true;
               } else {
                    Mensagem.exibirMensagem( "Parâmetro CAMPOTOTALGERAL - CAS não encontrado.", TipoMensagem.INFORMATION );
                    return false;
               }
          } catch ( Exception e ) {
               TelaErro.trataErro( e, "Erro ao efetuar validações da tarefa." );
          }
          return false;
     }

     /**
      * Rebuilds the open-order grid. All four grids are emptied first, so orders already in the
      * to-serve list and any computed items are dropped, even if the type check that follows
      * fails.
      */
     private void btnMostrarActionPerformed( ActionEvent e ) {
          try {
               sprPedidosEmAberto.apagarSpread();
               sprPedidosAtender.apagarSpread();
               sprItensRedefinidos.apagarSpread();
               sprItensPedAtender.apagarSpread();

               // Without a document type the query cannot run, so the method stops here and puts
               // focus back on the type field.
               if ( controleEa01tipo.getObjeto() == null ) {
                    Mensagem.exibirMensagem( "Necessário informar o tipo de documento." );
                    nvgEa01tipo.requestFocus();
                    return;
               }

               // Passes the type id, the number and date ranges, the total-column parameter and a
               // status code (Não aprovados 0, Aprovados 1, Ambos 2).
               ListResultSet rsPedidos = this.ea01Dao.findPedidosVendaEmAbertoNaoCancNaoAtrelByTipoBetweenNumeroAndData(
                        controleEa01tipo.getObjeto().getValorId(),
                        txtNumDocIni.getValorInteger(),
                        txtNumDocFin.getValorInteger(),
                        txtDtEmisIni.getValorDate(),
                        txtDtEmisFim.getValorDate(),
                        campoTotalGeral.intValue(),
                        rdoNaoAprovados.isSelected() ? 0 : rdoAprovados.isSelected() ? 1 : 2 );

               // Rows are added in the order the query returns them. Row i of the grid matches
               // result row i because the grid was just emptied. The value column name comes from
               // campoTotalGeral; a parameter of 3, for instance, reads ea01vlr3.
               if ( rsPedidos != null && rsPedidos.size() > 0 ) {
                    for ( int i = 0; i < rsPedidos.size(); i++ ) {
                         sprPedidosEmAberto.addRow();
                         sprPedidosEmAberto.setValueAt( rsPedidos.getInteger( i, "ea01num" ), i, "Número" );
                         sprPedidosEmAberto.setValueAt( rsPedidos.getDate( i, "ea01dtemis" ), i, "Data" );
                         sprPedidosEmAberto.setValueAt( rsPedidos.getString( i, "ab80codigo" ), i, "Entidade" );
                         sprPedidosEmAberto.setValueAt( rsPedidos.getString( i, "aa80na" ), i, "Nome" );
                         sprPedidosEmAberto.setValueAt( rsPedidos.getDecimal( i, "ea01vlr" + campoTotalGeral.intValue() ), i, "Valor" );
                         sprPedidosEmAberto.setValueAt( rsPedidos.getLong( i, "ea01id" ), i, "ea01id" );
                    }
               }
          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao mostrar pedidos." );
          }
     }

     /**
      * Clears the mapItens cell of every to-serve row. It runs after any change to the to-serve
      * list or to an Alt flag, so items computed for an earlier selection are never kept. Until
      * Redefinir runs again, single clicks show no items and Gravar finds nothing to save.
      */
     private void anularColunaItensPedidosAtender() {
          for ( int i = 0; i < sprPedidosAtender.getRowCount(); i++ ) {
               sprPedidosAtender.setValueAt( null, i, "mapItens" );
          }
     }

     /**
      * Moves every open order to the end of the to-serve grid, copying the six columns and setting
      * Alt from the checkbox. It does nothing when the open grid is empty. Afterwards it empties
      * the open grid and clears mapItens on all to-serve rows, including rows that were already
      * there.
      */
     private void btnEnviarPedidosAtenderActionPerformed( ActionEvent e ) {
          try {
               if ( sprPedidosEmAberto.getRowCount() == 0 ) {
                    return;
               }

               sprItensRedefinidos.apagarSpread();
               sprItensPedAtender.apagarSpread();


               // Index of the first new row. For example, with 2 rows already waiting and 3 open
               // orders, the new orders land at rows 2, 3 and 4.
               int linhaAtender = this.sprPedidosAtender.getRowCount();

               for ( int i = 0; i < sprPedidosEmAberto.getRowCount(); i++ ) {
                    Integer num = sprPedidosEmAberto.getValorInteger( i, "Número" );
                    Date data = sprPedidosEmAberto.getValorDate( i, "Data" );
                    String entidade = sprPedidosEmAberto.getValorString( i, "Entidade" );
                    String nome = sprPedidosEmAberto.getValorString( i, "Nome" );
                    Decimal valor = sprPedidosEmAberto.getValorDecimal( i, "Valor" );
                    Long id = sprPedidosEmAberto.getValorLong( i, "ea01id" );

                    this.sprPedidosAtender.addRow();
                    this.sprPedidosAtender.setValueAt( num, linhaAtender, "Número" );
                    this.sprPedidosAtender.setValueAt( data, linhaAtender, "Data" );
                    this.sprPedidosAtender.setValueAt( entidade, linhaAtender, "Entidade" );
                    this.sprPedidosAtender.setValueAt( nome, linhaAtender, "Nome" );
                    this.sprPedidosAtender.setValueAt( valor, linhaAtender, "Valor" );
                    this.sprPedidosAtender.setValueAt( id, linhaAtender, "ea01id" );
                    this.sprPedidosAtender.setValueAt( this.chkConsiderarItensAlternativos.isSelected(), linhaAtender, "Alt" );

                    linhaAtender++;
               }
               sprPedidosEmAberto.apagarSpread();
               this.anularColunaItensPedidosAtender();
          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao enviar pedidos para atender." );
          }
     }

     /**
      * Moves the clicked open order to the end of the to-serve grid. Only events with a click
      * count of 1 act. Swing also reports the first click of a double click with count 1, so a
      * double click moves the row once and its second event is ignored.
      */
     private void sprPedidosEmAbertoMouseClicked( MouseEvent e ) {
          try {
               if ( e.getClickCount() > 1 ) {
                    return;
               }

               if ( sprPedidosEmAberto.getRowCount() == 0 ) {
                    return;
               }

               // Clicking on empty space leaves no selection; without this guard the selected
               // index would be -1.
               if ( sprPedidosEmAberto.getSelectedRow() < 0 ) {
                    return;
               }

               sprItensRedefinidos.apagarSpread();
               sprItensPedAtender.apagarSpread();


               int linhaEm = sprPedidosEmAberto.getSelectedRow();
               Integer num = sprPedidosEmAberto.getValorInteger( linhaEm, "Número" );
               Date data = sprPedidosEmAberto.getValorDate( linhaEm, "Data" );
               String entidade = sprPedidosEmAberto.getValorString( linhaEm, "Entidade" );
               String nome = sprPedidosEmAberto.getValorString( linhaEm, "Nome" );
               Decimal valor = sprPedidosEmAberto.getValorDecimal( linhaEm, "Valor" );
               Long id = sprPedidosEmAberto.getValorLong( linhaEm, "ea01id" );

               int linhaAtender = this.sprPedidosAtender.getRowCount();

               this.sprPedidosAtender.addRow();
               this.sprPedidosAtender.setValueAt( num, linhaAtender, "Número" );
               this.sprPedidosAtender.setValueAt( data, linhaAtender, "Data" );
               this.sprPedidosAtender.setValueAt( entidade, linhaAtender, "Entidade" );
               this.sprPedidosAtender.setValueAt( nome, linhaAtender, "Nome" );
               this.sprPedidosAtender.setValueAt( valor, linhaAtender, "Valor" );
               this.sprPedidosAtender.setValueAt( id, linhaAtender, "ea01id" );
               this.sprPedidosAtender.setValueAt( this.chkConsiderarItensAlternativos.isSelected(), linhaAtender, "Alt" );

               // The row is removed only after its values have been copied. Because the to-serve
               // list changed, all stored item maps are then cleared.
               this.sprPedidosEmAberto.removeRow( linhaEm );
               this.anularColunaItensPedidosAtender();
          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao enviar pedido para atender." );
          }
     }

     /**
      * Returns every to-serve order to the open grid at its ordered position and then empties the
      * to-serve grid. Alt and mapItens are not carried back, since the open grid has no such
      * columns.
      */
     private void btnRetirarPedidosAtenderActionPerformed( ActionEvent e ) {
          try {
               if ( this.sprPedidosAtender.getRowCount() == 0 ) {
                    return;
               }

               sprItensRedefinidos.apagarSpread();
               sprItensPedAtender.apagarSpread();


               for ( int i = 0; i < this.sprPedidosAtender.getRowCount(); i++ ) {
                    Integer num = sprPedidosAtender.getValorInteger( i, "Número" );
                    Date data = sprPedidosAtender.getValorDate( i, "Data" );
                    String entidade = sprPedidosAtender.getValorString( i, "Entidade" );
                    String nome = sprPedidosAtender.getValorString( i, "Nome" );
                    Decimal valor = sprPedidosAtender.getValorDecimal( i, "Valor" );
                    Long id = sprPedidosAtender.getValorLong( i, "ea01id" );

                    // Finds the first open row whose number is greater and inserts before it, or
                    // appends when none is greater. Example: with open numbers 10, 20, 30,
                    // returning 25 stops at z = 2 and gives 10, 20, 25, 30, while returning 40
                    // goes last. An equal number goes after the existing one because the test is
                    // strict. The order holds only if the open grid was already ascending.
                    int linha = -1;
                    for ( int z = 0; z < this.sprPedidosEmAberto.getRowCount(); z++ ) {
                         if ( num.compareTo( this.sprPedidosEmAberto.getValorInteger( z, "Número" ) ) < 0 ) {
                              linha = z;
                              break;
                         }
                    }

                    if ( linha != -1 ) {
                         this.sprPedidosEmAberto.insertRow( linha );
                    } else {
                         linha = this.sprPedidosEmAberto.getRowCount();
                         this.sprPedidosEmAberto.addRow();
                    }

                    this.sprPedidosEmAberto.setValueAt( num, linha, "Número" );
                    this.sprPedidosEmAberto.setValueAt( data, linha, "Data" );
                    this.sprPedidosEmAberto.setValueAt( entidade, linha, "Entidade" );
                    this.sprPedidosEmAberto.setValueAt( nome, linha, "Nome" );
                    this.sprPedidosEmAberto.setValueAt( valor, linha, "Valor" );
                    this.sprPedidosEmAberto.setValueAt( id, linha, "ea01id" );
               }
               // Emptied only after the loop, so the loop reads a to-serve grid whose row count
               // does not change while it runs.
               this.sprPedidosAtender.apagarSpread();
          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao retirar pedidos para atender." );
          }
     }

     /**
      * Applies the checkbox state to the Alt flag of every to-serve row, overwriting flags the
      * user edited row by row. All computed items are dropped, because the flags that produced
      * them have changed.
      */
     private void chkConsiderarItensAlternativosItemStateChanged( ItemEvent e ) {
          try {
               sprItensRedefinidos.apagarSpread();
               sprItensPedAtender.apagarSpread();

               this.anularColunaItensPedidosAtender();

               if ( sprPedidosAtender.getRowCount() > 0 ) {
                    for ( int i = 0; i < sprPedidosAtender.getRowCount(); i++ ) {
                         sprPedidosAtender.setValueAt( this.chkConsiderarItensAlternativos.isSelected(), i, "Alt" );
                    }
               }
          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao marcar pedidos a atender para considerar os itens alternativos." );
          }
     }

     private void sprPedidosAtenderMouseClicked( MouseEvent e ) {
          try {
               // Double click: sends the selected order back to the open grid at its ordered
               // position. Both item grids are cleared because the to-serve list changes.
               if ( e.getClickCount() == 2 ) {
                    if ( sprPedidosAtender.getRowCount() == 0 ) {
                         return;
                    }

                    sprItensRedefinidos.apagarSpread();
                    sprItensPedAtender.apagarSpread();

                    int linha = sprPedidosAtender.getSelectedRow();
                    Integer num = sprPedidosAtender.getValorInteger( linha, "Número" );
                    Date data = sprPedidosAtender.getValorDate( linha, "Data" );
                    String entidade = sprPedidosAtender.getValorString( linha, "Entidade" );
                    String nome = sprPedidosAtender.getValorString( linha, "Nome" );
                    Decimal valor = sprPedidosAtender.getValorDecimal( linha, "Valor" );
                    Long id = sprPedidosAtender.getValorLong( linha, "ea01id" );

                    // Uses the same position search as btnRetirarPedidosAtenderActionPerformed:
                    // the row goes before the first larger number, or last when no number is
                    // larger.
                    int linhaDev = -1;
                    for ( int z = 0; z < this.sprPedidosEmAberto.getRowCount(); z++ ) {
                         if ( num.compareTo( this.sprPedidosEmAberto.getValorInteger( z, "Número" ) ) < 0 ) {
                              linhaDev = z;
                              break;
                         }
                    }

                    if ( linhaDev != -1 ) {
                         this.sprPedidosEmAberto.insertRow( linhaDev );
                    } else {
                         linhaDev = this.sprPedidosEmAberto.getRowCount();
                         this.sprPedidosEmAberto.addRow();
                    }

                    this.sprPedidosEmAberto.setValueAt( num, linhaDev, "Número" );
                    this.sprPedidosEmAberto.setValueAt( data, linhaDev, "Data" );
                    this.sprPedidosEmAberto.setValueAt( entidade, linhaDev, "Entidade" );
                    this.sprPedidosEmAberto.setValueAt( nome, linhaDev, "Nome" );
                    this.sprPedidosEmAberto.setValueAt( valor, linhaDev, "Valor" );
                    this.sprPedidosEmAberto.setValueAt( id, linhaDev, "ea01id" );

                    // The row is removed after it has been copied back, and all stored item maps
                    // are cleared, since they were computed for the old list.
                    this.sprPedidosAtender.removeRow( linha );
                    this.anularColunaItensPedidosAtender();
               } else if ( e.getClickCount() == 1 ) {
                    if ( sprPedidosAtender.getRowCount() == 0 ) {
                         return;
                    }

                    this.sprItensPedAtender.apagarSpread();
                    int linhaPed = sprPedidosAtender.getSelectedRow();

                    if ( linhaPed >= 0 ) {
                         // This cell is null when Redefinir has not run since the last change; the
                         // grid then stays empty.
                         MultiMap mapItens = (MultiMap) this.sprPedidosAtender.getValueAt( linhaPed, "mapItens" );

                         if ( mapItens != null && mapItens.size() > 0 ) {
                              for ( int j = 0; j < mapItens.size(); j++ ) {
                                   this.sprItensPedAtender.addRow();
                                   this.sprItensPedAtender.setValueAt( mapItens.getValorString( j, "mp" ), j, "MP" );
                                   this.sprItensPedAtender.setValueAt( mapItens.getValorString( j, "codigo" ), j, "Código" );
                                   this.sprItensPedAtender.setValueAt( mapItens.getValorString( j, "descricao" ), j, "Descrição" );
                                   this.sprItensPedAtender.setValueAt( mapItens.getValorString( j, "umu" ), j, "Unid" );
                                   this.sprItensPedAtender.setValueAt( mapItens.getValorDecimal( j, "qtde" ), j, "Quantidade" );
                                   // Rows whose "novo" flag is true in the item map are drawn in
                                   // green (RGB 5, 125, 65); the others keep the default colour.
                                   if ( mapItens.getValorBoolean( j, "novo" ) ) {
                                        this.sprItensPedAtender.setRowColor( j, null, new Color( 5, 125, 65 ) );
                                   }
                              }
                         }
                    }
               }

          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao retirar pedido para atender." );
          }
     }

     /**
      * Runs SCV3015BO.redefinirPedidosAtender in a MultitecSwingThread, then fills the balance
      * grid and each order's mapItens cell from the result. The mapItens cells and both item grids
      * are cleared before the thread starts, so a run that stops early leaves no items from an
      * earlier computation.
      */
     private void btnRedefinirActionPerformed( ActionEvent e ) {
          try {
               if ( this.sprPedidosAtender.getRowCount() == 0 ) {
                    Mensagem.exibirMensagem( "Não há pedidos a atender para serem redefinidos." );
                    return;
               }


               this.anularColunaItensPedidosAtender();

               sprItensRedefinidos.apagarSpread();
               sprItensPedAtender.apagarSpread();

               // When iniciaExecucao returns false, all four grids are emptied and the user has to
               // press Mostrar again.
               if ( !
                        new MultitecSwingThread( "Aguarde... Redefinindo pedidos a atender", true ) {
                             @Override
                             public boolean execucao() throws Exception, ThreadCanceladaException {
                                  // The BO receives this thread's control object, so it works
                                  // under the same control as the screen's loops that check
                                  // isCancelado.
                                  SCV3015BO scv3015bo = ProcessoMultitec.factory.getSCV3015BO();
                                  scv3015bo.setControleThread( getControleThread() );

                                  // Builds one parameter row per to-serve order, in grid order,
                                  // with its ea01id and Alt flag. The cancel check before each row
                                  // stops the build early.
                                  MultiMap mapParam = new MultiMap( "ea01id, alt, mapItens" );
                                  for ( int i = 0; i < sprPedidosAtender.getRowCount(); i++ ) {
                                       if ( this.isCancelado() ) {
                                            throw new ThreadCanceladaException();
                                       }
                                       mapParam.addRow();
                                       mapParam.setValueAt( sprPedidosAtender.getValorLong( i, "ea01id" ), i, "ea01id" );
                                       mapParam.setValueAt( sprPedidosAtender.getValorBoolean( i, "Alt" ), i, "alt" );
                                  }

                                  MultiMap mapResultado = scv3015bo.redefinirPedidosAtender( mapParam );

                                  if ( mapResultado != null && mapResultado.size() > 0 ) {
                                       setMensagem( "Exibindo itens redefinidos" );

                                       // Row 0 of the result carries both maps.
                                       // mapItensRedefinidos is keyed rather than indexed, so
                                       // linhaItens counts grid rows separately while the loop
                                       // walks the keys.
                                       MultiKeyMap mapItensRedef = (MultiKeyMap) mapResultado.getValueAt( 0, "mapItensRedefinidos" );
                                       if ( mapItensRedef != null && mapItensRedef.size() > 0 ) {
                                            int linhaItens = 0;
                                            for ( Object key : mapItensRedef.keySet() ) {
                                                 if ( this.isCancelado() ) {
                                                      throw new ThreadCanceladaException();
                                                 }
                                                 sprItensRedefinidos.addRow();
                                                 sprItensRedefinidos.setValueAt( mapItensRedef.getValorString( key, "mp" ), linhaItens, "MP" );
                                                 sprItensRedefinidos.setValueAt( mapItensRedef.getValorString( key, "codigo" ), linhaItens, "Código" );
                                                 sprItensRedefinidos.setValueAt( mapItensRedef.getValorString( key, "descricao" ), linhaItens, "Descrição" );
                                                 sprItensRedefinidos.setValueAt( mapItensRedef.getValorString( key, "umu" ), linhaItens, "Unid" );
                                                 sprItensRedefinidos.setValueAt( mapItensRedef.getValorDecimal( key, "estoque" ), linhaItens, "Estoque" );
                                                 sprItensRedefinidos.setValueAt( mapItensRedef.getValorDecimal( key, "atender" ), linhaItens, "A Atender" );
                                                 Decimal saldo = mapItensRedef.getValorDecimal( key, "saldo" );
                                                 sprItensRedefinidos.setValueAt( saldo, linhaItens, "Saldo" );
                                                 // A negative saldo, for example -2.5, paints the row
                                                 // red; zero or a positive value keeps the default
                                                 // colour.
                                                 if ( saldo.compareTo( 0d ) < 0 ) {
                                                      sprItensRedefinidos.setRowColor( linhaItens, null, Color.RED );
                                                 }
                                                 linhaItens++;
                                            }
                                       }

                                       // Result row ped is stored in to-serve row ped, so the
                                       // orders must come back in the order mapParam sent them. If
                                       // the result has fewer rows than the grid, the remaining
                                       // mapItens cells stay null.
                                       MultiMap mapPedidos = (MultiMap) mapResultado.getValueAt( 0, "mapPedidosAtender" );
                                       if ( mapPedidos != null && mapPedidos.size() > 0 ) {
                                            for ( int ped = 0; ped < mapPedidos.size(); ped++ ) {
                                                 if ( this.isCancelado() ) {
                                                      throw new ThreadCanceladaException();
                                                 }
                                                 MultiMap mapItens = (MultiMap) mapPedidos.getValueAt( ped, "mapItens" );
                                                 sprPedidosAtender.setValueAt( mapItens, ped, "mapItens" );
                                            }
                                       }
                                  }
                                  return true;
                             }
                        }.iniciaExecucao() ) {
                    this.sprPedidosEmAberto.apagarSpread();
                    this.sprPedidosAtender.apagarSpread();
                    this.sprItensRedefinidos.apagarSpread();
                    this.sprItensPedAtender.apagarSpread();
               }
          } catch ( ValidacaoException ex ) {
               Mensagem.exibirMensagem( ex.getMessage(), TipoMensagem.WARNING );
          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao redefinir pedidos a atender." );
          }
     }

     /**
      * Asks for confirmation, collects each to-serve order that has computed items into a map
      * keyed by ea01id, and passes that map to gravarRedefinicao. When iniciaExecucao returns
      * true, it shows a success message and empties all four grids.
      */
     private void btnGravarActionPerformed( ActionEvent e ) {
          try {
               if ( this.sprPedidosAtender.getRowCount() == 0 ) {
                    Mensagem.exibirMensagem( "Não há pedidos a atender para serem gravados." );
                    return;
               }

               // Only a No answer cancels; any other return value from the dialog goes on to save.
               if ( Mensagem.exibirMensagem( "Confirma a execução do processo?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ) {
                    return;
               }

               if (
                        new MultitecSwingThread( "Aguarde... Gravando Redefinições", true ) {
                             @Override
                             public boolean execucao() throws Exception, ThreadCanceladaException {
                                  SCV3015BO scv3015bo = ProcessoMultitec.factory.getSCV3015BO();
                                  scv3015bo.setControleThread( getControleThread() );
                                  // A HashMap keyed by the Long ea01id; a second row with the same
                                  // id replaces the earlier entry.
                                  Map mapAtend = new HashMap();

                                  for ( int i = 0; i < sprPedidosAtender.getRowCount(); i++ ) {
                                       if ( this.isCancelado() ) {
                                            throw new ThreadCanceladaException();
                                       }
                                       MultiMap mapItens = (MultiMap) sprPedidosAtender.getValueAt( i, "mapItens" );

                                       // Orders whose items are null or empty are left out, so
                                       // orders that Redefinir never covered are not saved.
                                       if ( mapItens != null && mapItens.size() > 0 ) {
                                            mapAtend.put( sprPedidosAtender.getValorLong( i, "ea01id" ), mapItens );
                                       }
                                  }
                                  // mapAtend is created above and is never null, so the size test
                                  // decides. With no orders collected, the exception stops the run
                                  // before gravarRedefinicao is called.
                                  if ( mapAtend == null || mapAtend.size() == 0 ) {
                                       throw new ValidacaoException( "Não foram encontradas redefinições dos pedidos a atender." );
                                  }
                                  scv3015bo.gravarRedefinicao( mapAtend );

                                  return true;
                             }
                        }.iniciaExecucao() ) {
                    Mensagem.exibirMensagem( "Processo executado com sucesso!" );
                    this.sprPedidosEmAberto.apagarSpread();
                    this.sprPedidosAtender.apagarSpread();
                    this.sprItensRedefinidos.apagarSpread();
                    this.sprItensPedAtender.apagarSpread();
               }
          } catch ( ValidacaoException ex ) {
               Mensagem.exibirMensagem( ex.getMessage(), TipoMensagem.WARNING );
          } catch ( Exception ex ) {
               TelaErro.trataErro( ex, "Erro ao gravar redefinição dos pedidos." );
          }
     }

     /**
      * Plain accessors for the components built in initComponents. Each returns the field itself,
      * so callers work on the live component shown on screen.
      */
     public Panel getPanel1() {
          return panel1;
     }


     public Label getLabelBa10tipo() {
          return labelBa10tipo;
     }


     public TextFieldNavegacao getNvgEa01tipo() {
          return nvgEa01tipo;
     }


     public Label getLblAb15nome() {
          return lblAb15nome;
     }


     public Panel getPanel5() {
          return panel5;
     }


     public Label getLabel10() {
          return label10;
     }


     public Label getLabel11() {
          return label11;
     }


     public TextFieldInteger getTxtNumDocIni() {
          return txtNumDocIni;
     }


     public TextFieldInteger getTxtNumDocFin() {
          return txtNumDocFin;
     }


     public Panel getPnlDatas2() {
          return pnlDatas2;
     }


     public Label getLblDa02DtVctoIni2() {
          return lblDa02DtVctoIni2;
     }


     public Label getLblDa02DtVctoFim2() {
          return lblDa02DtVctoFim2;
     }


     public TextFieldData getTxtDtEmisIni() {
          return txtDtEmisIni;
     }


     public TextFieldData getTxtDtEmisFim() {
          return txtDtEmisFim;
     }


     public Button getBtnMostrar() {
          return btnMostrar;
     }


     public ScrollPane getScrollPane1() {
          return scrollPane1;
     }


     /**
      * Returns the open-order grid, whose column names ("Número", "ea01id" and so on) are the keys
      * for reading its cells.
      */
     public Spread getSprPedidosEmAberto() {
          return sprPedidosEmAberto;
     }


     public Panel getPanel2() {
          return panel2;
     }


     public ScrollPane getScrollPane2() {
          return scrollPane2;
     }


     /**
      * Returns the to-serve grid, including its Alt and mapItens columns.
      */
     public Spread getSprPedidosAtender() {
          return sprPedidosAtender;
     }


     public Button getBtnRedefinir() {
          return btnRedefinir;
     }


     public ScrollPane getScrollPane3() {
          return scrollPane3;
     }


     public Spread getSprItensRedefinidos() {
          return sprItensRedefinidos;
     }


     public ScrollPane getScrollPane4() {
          return scrollPane4;
     }


     public Spread getSprItensPedAtender() {
          return sprItensPedAtender;
     }


     public Button getBtnGravar() {
          return btnGravar;
     }


     /**
      * Returns the ">" button, which moves all open orders to the to-serve grid.
      */
     public Button getBtnEnviarPedidosAtender() {
          return btnEnviarPedidosAtender;
     }


     /**
      * Returns the "<" button, which sends all to-serve orders back to the open grid.
      */
     public Button getBtnRetirarPedidosAtender() {
          return btnRetirarPedidosAtender;
     }


}
