/*
 * Implements a processing screen that turns selected service orders into material needs, and those
 * needs into an item request or a printed purchase suggestion. The user first presses Mostrar,
 * which fills sprOrdemServico with the orders whose number and date fall in the typed ranges; each
 * row keeps its record id in a hidden column. Calcular sends the ids of the selected rows, the
 * three option checkboxes and the calculation date to SMR2011BO, which fills sprNecessidades; each
 * row keeps an item id and a per-order quantity map in hidden columns. Gerar Solicitação and
 * Imprimir then use only rows whose suggested purchase is above zero. A double click on a needs
 * row opens a modal dialog that breaks that row down by order.
 */
package sam.cliente.swing.tarefas.smr;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.smr.SMR2011BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaHora;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaObject;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.smr.Be25DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.util.MetodosDiversos;
import sam.vo.cgs.Ab20;

/**
 * Screen built on TelaProcesso with absolute positioning. Both spreads are filled only by the
 * button handlers below, so the hidden "id", "item" and "mapOSQtde" columns are the only link
 * between one step and the next.
 */
public class SMR2011 extends TelaProcesso {
    
    private Panel           panel1;
    private Label           label1;
    private Label           label2;
    private TextFieldData   txtDataIni;
    private TextFieldData   txtDataFin;
    private Panel           panel2;
    private Label           label3;
    private Label           label4;
    private TextFieldInteger txtNumIni;
    private TextFieldInteger txtNumFin;
    private Panel           panel3;
    private ScrollPane      scrollPane2;
    /**
     * Holds one row per order returned by the last Mostrar. The user's row selection here decides
     * which orders Calcular uses.
     */
    private Spread          sprOrdemServico;
    private Label           label5;
    private CheckBox        chkEstoqueDisponivel;
    private CheckBox        chkEstoqueMinimo;
    private CheckBox        chkPedidosCompra;
    private Button          btnCalcular;
    private ScrollPane      scrollPane1;
    /**
     * Holds the result of the last successful Calcular. Gerar, Imprimir and the double-click
     * detail all read this spread.
     */
    private Spread          sprNecessidades;
    private Label           label6;
    private TextFieldData   txtData;
    private Button          btnImprimir;
    private Button          btnGerarSolicitacaoItens;
    private Button          btnMostrar;
    private Label           label7;
    private TextFieldNavegacao nvgAb20;
    private Label           lblAb20nome;
    private Label           label19;
    /**
     * Binds the cost-center field and its name label to an Ab20. Gerar Solicitação will not run
     * until getObjeto() returns a non-null value.
     */
    private ControleDeNavegacao controleAb20;

    /**
     * Obtained from the DAO factory at the end of initComponents. Mostrar uses it to query the
     * orders.
     */
    private Be25DAO       be25Dao;
    
    /**
     * Sets the title and then builds every component. The DAO and the spread columns are also
     * created inside initComponents, so they are ready once the constructor returns.
     */
    public SMR2011(Frame parent){
        super(parent);
        setTitle("SMR2011 - Gerar SI a partir das Ordens de Servi\u00e7o");
        initComponents();
    }
    
    /**
     * Creates and places the components with null layouts and fixed bounds. It then sizes each
     * container from its children, packs and centers the window, wires the navigation control, and
     * defines the columns of both spreads. The column names given here are the keys that every
     * handler later uses in setValueAt and getValor*.
     */
    protected void initComponents () {
        panel1 = new Panel ();
        label1 = new Label ();
        label2 = new Label ();
        txtDataIni = new TextFieldData ();
        txtDataFin = new TextFieldData ();
        panel2 = new Panel ();
        label3 = new Label ();
        label4 = new Label ();
        txtNumIni = new TextFieldInteger ();
        txtNumFin = new TextFieldInteger ();
        panel3 = new Panel ();
        scrollPane2 = new ScrollPane ();
        sprOrdemServico = new Spread ();
        label5 = new Label ();
        chkEstoqueDisponivel = new CheckBox ();
        chkEstoqueMinimo = new CheckBox ();
        chkPedidosCompra = new CheckBox ();
        btnCalcular = new Button ();
        scrollPane1 = new ScrollPane ();
        sprNecessidades = new Spread ();
        label6 = new Label ();
        txtData = new TextFieldData ();
        btnImprimir = new Button ();
        btnGerarSolicitacaoItens = new Button ();
        btnMostrar = new Button ();
        label7 = new Label ();
        nvgAb20 = new TextFieldNavegacao ();
        lblAb20nome = new Label ();
        label19 = new Label ();
        
        Container contentPane = getContentPane ();
        // A null layout means each child's setBounds call is its real position. The size loops
        // below only feed the minimum and preferred sizes of their containers.
        contentPane.setLayout (null);
        
        
        panel1.setBorder (new TitledBorder (null , "Data" , TitledBorder.LEADING , TitledBorder.DEFAULT_POSITION , new Font ("Tahoma" , Font.BOLD , 11)));
        panel1.setLayout (null);
        
        
        label1.setText ("Inicial");
        panel1.add (label1);
        label1.setBounds (new Rectangle (new Point (8 , 21) , label1.getPreferredSize ()));
        
        
        label2.setText ("Final");
        panel1.add (label2);
        label2.setBounds (new Rectangle (new Point (8 , 45) , label2.getPreferredSize ()));
        
        
        // The wide default date range (01/01/1900 to 31/12/2099) and the final number of 999999999
        // mean Mostrar lists every order unless the user narrows a limit. The initial number
        // starts empty.
        txtDataIni.setText ("01/01/1900");
        panel1.add (txtDataIni);
        txtDataIni.setBounds (40, 14, 99, txtDataIni.getPreferredSize ().height);
        
        
        txtDataFin.setText ("31/12/2099");
        panel1.add (txtDataFin);
        txtDataFin.setBounds (40, 38, 99, txtDataFin.getPreferredSize ().height);
        
        
        Dimension dim = new Dimension ();
        Rectangle r;
        
        // Takes the largest right and bottom edges of the children. For example, txtDataIni ends
        // at x 40 + 99 = 139. The right and bottom insets are then added so the border still fits.
        for (int i = 0; i < panel1.getComponentCount (); i++)
            {
            r = panel1.getComponent (i).getBounds ();
            dim.width = Math.max (r.x + r.width, dim.width);
            dim.height = Math.max (r.y + r.height, dim.height);
            }
        
        Insets insets = panel1.getInsets ();
        dim.width += insets.right;
        dim.height += insets.bottom;
        

        
        panel1.setMinimumSize (dim);
        panel1.setPreferredSize (dim);
        
        contentPane.add (panel1);
        // These fixed bounds (147 by 65) decide where the panel really sits. The size computed
        // above is used only as its minimum and preferred size.
        panel1.setBounds (2 , 1 , 147 , 65);
        
        
        panel2.setBorder (new TitledBorder (null , "N\u00famero" , TitledBorder.LEADING , TitledBorder.DEFAULT_POSITION , new Font ("Tahoma" , Font.BOLD , 11)));
        panel2.setLayout (null);
        
        
        label3.setText ("Final");
        panel2.add (label3);
        label3.setBounds (7 , 45 , 22 , 14);
        
        
        label4.setText ("Inicial");
        panel2.add (label4);
        label4.setBounds (7 , 21 , 27 , 14);
        
        
        // Both number fields share the 999999999 maximum. That is also the value txtNumFin starts
        // with, so the default final number is the largest one accepted.
        txtNumIni.setMaxValue (999999999L);
        panel2.add (txtNumIni);
        txtNumIni.setBounds (new Rectangle (new Point (38 , 14) , txtNumIni.getPreferredSize ()));
        
        
        txtNumFin.setMaxValue (999999999L);
        txtNumFin.setText ("999999999");
        panel2.add (txtNumFin);
        txtNumFin.setBounds (38 , 38 , 69 , 21);
        
        
        Dimension dim1 = new Dimension ();
        Rectangle r1;
        
        for (int i1 = 0; i1 < panel2.getComponentCount (); i1++)
            {
            r1 = panel2.getComponent (i1).getBounds ();
            dim1.width = Math.max (r1.x + r1.width, dim1.width);
            dim1.height = Math.max (r1.y + r1.height, dim1.height);
            }
        
        Insets insets1 = panel2.getInsets ();
        dim1.width += insets1.right;
        dim1.height += insets1.bottom;
        

        
        panel2.setMinimumSize (dim1);
        panel2.setPreferredSize (dim1);
        
        contentPane.add (panel2);
        panel2.setBounds (148 , 1 , 114 , 65);
        
        
        panel3.setBorder (new TitledBorder (null , "Ordem de Servi\u00e7o" , TitledBorder.LEADING , TitledBorder.DEFAULT_POSITION , new Font ("Tahoma" , Font.BOLD , 11)));
        panel3.setLayout (null);
        
        
        scrollPane2.setViewportView (sprOrdemServico);
        
        panel3.add (scrollPane2);
        // The orders table fills the top of panel3. The option checkboxes and Calcular sit below
        // it, at y 226 to 258.
        scrollPane2.setBounds (9 , 17 , 965 , 202);
        
        
        label5.setText ("Selecione as Ordens de Servi\u00e7o a serem utilizadas.");
        panel3.add (label5);
        label5.setBounds (new Rectangle (new Point (10 , 223) , label5.getPreferredSize ()));
        
        
        chkEstoqueDisponivel.setText ("Considerar Estoque Dispon\u00edvel");
        // All three options start as selected. Calcular passes them in this order: available
        // stock, minimum stock, purchase orders.
        chkEstoqueDisponivel.setSelectDefault (true);
        
        panel3.add (chkEstoqueDisponivel);
        chkEstoqueDisponivel.setBounds (10 , 240 , 163 , 18);
        
        
        chkEstoqueMinimo.setText ("Considerar Estoque M\u00ednimo");
        chkEstoqueMinimo.setSelectDefault (true);
        
        panel3.add (chkEstoqueMinimo);
        chkEstoqueMinimo.setBounds (302 , 240 , 147 , 18);
        
        
        chkPedidosCompra.setText ("Considerar Pedidos de Compra");
        chkPedidosCompra.setSelectDefault (true);
        
        panel3.add (chkPedidosCompra);
        chkPedidosCompra.setBounds (559 , 240 , 165 , 18);
        
        
        btnCalcular.setText ("Calcular");
        btnCalcular.setMnemonic ('C');
        btnCalcular.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                btnCalcularActionPerformed (evt);
            }
        });
        
        panel3.add (btnCalcular);
        btnCalcular.setBounds (824 , 226 , 150 , 30);
        
        
        Dimension dim2 = new Dimension ();
        Rectangle r2;
        
        for (int i2 = 0; i2 < panel3.getComponentCount (); i2++)
            {
            r2 = panel3.getComponent (i2).getBounds ();
            dim2.width = Math.max (r2.x + r2.width, dim2.width);
            dim2.height = Math.max (r2.y + r2.height, dim2.height);
            }
        
        Insets insets2 = panel3.getInsets ();
        dim2.width += insets2.right;
        dim2.height += insets2.bottom;
        

        
        panel3.setMinimumSize (dim2);
        panel3.setPreferredSize (dim2);
        
        contentPane.add (panel3);
        panel3.setBounds (2 , 68 , 984 , 264);
        
        
        scrollPane1.setBorder (new TitledBorder (null , "Necessidades" , TitledBorder.LEADING , TitledBorder.DEFAULT_POSITION , new Font ("Tahoma" , Font.BOLD , 11)));
        // Every click reaches the handler, but the handler acts only on double clicks. The label
        // placed below the table tells the user to double-click.
        sprNecessidades.addMouseListener (new MouseAdapter () {
            public void mouseClicked (MouseEvent evt) {
                sprNecessidadesMouseClicked (evt);
            }
        });
        
        scrollPane1.setViewportView (sprNecessidades);
        
        contentPane.add (scrollPane1);
        scrollPane1.setBounds (2 , 336 , 984 , 241);
        
        
        label6.setText ("Data para c\u00e1lculo da necessidade");
        contentPane.add (label6);
        label6.setBounds (7 , 599 , 160 , 14);
        
        contentPane.add (txtData);
        txtData.setBounds (175 , 593 , 102 , 21);
        
        
        btnImprimir.setText ("Imprimir");
        btnImprimir.setMnemonic ('I');
        btnImprimir.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                btnImprimirActionPerformed (evt);
            }
        });
        
        contentPane.add (btnImprimir);
        btnImprimir.setBounds (668 , 589 , 150 , 30);
        
        
        btnGerarSolicitacaoItens.setText ("Gerar Solicita\u00e7\u00e3o de Itens");
        btnGerarSolicitacaoItens.setMnemonic ('G');
        btnGerarSolicitacaoItens.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                btnGerarSolicitacaoItensActionPerformed (evt);
            }
        });
        
        contentPane.add (btnGerarSolicitacaoItens);
        btnGerarSolicitacaoItens.setBounds (828 , 589 , 150 , 30);
        
        
        btnMostrar.setText ("Mostrar");
        btnMostrar.setMnemonic ('M');
        btnMostrar.addActionListener (new ActionListener () {
            public void actionPerformed (ActionEvent evt) {
                btnMostrarActionPerformed (evt);
            }
        });
        
        contentPane.add (btnMostrar);
        btnMostrar.setBounds (285 , 23 , 150 , 30);
        
        
        label7.setText ("Centro de Custo");
        contentPane.add (label7);
        label7.setBounds (new Rectangle (new Point (289 , 600) , label7.getPreferredSize ()));
        
        contentPane.add (nvgAb20);
        nvgAb20.setBounds (373 , 594 , 80 ,  nvgAb20.getPreferredSize ().height);
        
        
        lblAb20nome.setBorder (new BevelBorder (BevelBorder.LOWERED));
        
        contentPane.add (lblAb20nome);
        lblAb20nome.setBounds (455 , 594 , 199 , 20);
        
        
        label19.setText ("Duplo clique na linha desejada para detalhar a necessidade bruta do item.");
        contentPane.add (label19);
        label19.setBounds (7 , 576 , 354 , 14);
        
        
        // Sizes the content pane the same way as the panels. The widest children (panel3 and
        // scrollPane1) end at x 2 + 984 = 986, and the buttons at the bottom end at y 589 + 30 =
        // 619. Adding the right and bottom insets gives the preferred size that pack() uses.
        Dimension dim3 = new Dimension ();
        Rectangle r3;
        
        for (int i3 = 0; i3 < contentPane.getComponentCount (); i3++)
            {
            r3 = contentPane.getComponent (i3).getBounds ();
            dim3.width = Math.max (r3.x + r3.width, dim3.width);
            dim3.height = Math.max (r3.y + r3.height, dim3.height);
            }
        
        Insets insets3 = contentPane.getInsets ();
        dim3.width += insets3.right;
        dim3.height += insets3.bottom;
        

        
        contentPane.setMinimumSize (dim3);
        contentPane.setPreferredSize (dim3);
        
        // pack() relies on the preferred size set just above. Centering on the owner only works
        // after the final size is known, so these two calls must stay in this order.
        pack ();
        setLocationRelativeTo (getOwner ());

        be25Dao = RootDAO.factory.getBe25DAO ();

        txtDataIni.setExibeDefault (true);
        txtDataFin.setExibeDefault (true);
        txtData.setExibeDefault (true);
        
        // Column names "ab20codigo" and "ab20nome" tie each component to a property of Ab20. The
        // typed code selects the object, and the label shows its name.
        controleAb20 = new ControleDeNavegacao (Ab20.class);
        controleAb20.adicionaComponente (nvgAb20, "ab20codigo");
        controleAb20.adicionaComponente (lblAb20nome, "ab20nome");
        
        sprOrdemServico.adicionaColuna (new ColunaInteger (false, true
                , 0L, 999999999L).setNome ("N\u00famero").setEditavel (false).setLarguraTexto (9));
        sprOrdemServico.adicionaColuna (new ColunaData ().setNome ("Data").setEditavel (false).setLarguraTexto (10));
        sprOrdemServico.adicionaColuna (new ColunaHora ().setNome ("Hora").setEditavel (false).setLarguraTexto (5));
        sprOrdemServico.adicionaColuna (new ColunaString ().setNome ("Descri\u00e7\u00e3o Servi\u00e7o").setEditavel (false).setLarguraTexto (50));
        // The Tipo combo is created with no items. windowLoad adds them later from the legend list
        // for "be25tipo", and Mostrar writes the integer be25tipo into this column.
        sprOrdemServico.adicionaColuna (new ColunaComboBox (new Object[]{}, true, 1).setNome ("Tipo").setLarguraTexto (14).setEditavel (false));
        sprOrdemServico.adicionaColuna (new ColunaString ().setNome ("Bem").setEditavel (false).setLarguraTexto (10));
        sprOrdemServico.adicionaColuna (new ColunaString ().setNome ("Descri\u00e7\u00e3o Bem").setEditavel (false).setLarguraTexto (40));
        sprOrdemServico.adicionaColuna (new ColunaString ().setNome ("C. Custo").setEditavel (false).setLarguraTexto (7));
        sprOrdemServico.adicionaColuna (new ColunaString ().setNome ("Descri\u00e7\u00e3o C. Custo").setEditavel (false).setLarguraTexto (20));
        // The hidden id column receives be25id in Mostrar. Calcular reads it back with
        // getValorLong for every selected row, so removing or renaming it breaks the calculation.
        sprOrdemServico.adicionaColuna (new ColunaInteger (true).setNome ("id").setVisivel (false).setEditavel (false));
        // Both spreads forbid adding and deleting rows by the user. Rows come only from addRow
        // calls in the handlers.
        sprOrdemServico.setPermiteInclusao (false);
        sprOrdemServico.setPermiteExclusao (false);
        sprOrdemServico.configuraSpread ();

        // MP shows "M" when the calculation returns mps 0 and "P" for any other value.
        sprNecessidades.adicionaColuna (new ColunaString (1).setNome ("MP").setEditavel (false).setLarguraTexto (2));
        sprNecessidades.adicionaColuna (new ColunaString (15).setNome ("C\u00f3digo").setEditavel (false).setLarguraTexto (15));
        sprNecessidades.adicionaColuna (new ColunaString (30).setNome ("Descri\u00e7\u00e3o").setEditavel (false).setLarguraTexto (30));
        sprNecessidades.adicionaColuna (new ColunaString (6).setNome ("Unid").setEditavel (false).setLarguraTexto (6));
        sprNecessidades.adicionaColuna (new ColunaDecimal (6, true, new Decimal (0.0)
                , new Decimal (9.9999999999999E07)).setNome ("Necessidade\nBruta").setEditavel (false).setLarguraTexto (16));
        sprNecessidades.adicionaColuna (new ColunaDecimal (6, true, new Decimal (0.0)
                , new Decimal (9.9999999999999E07)).setNome ("Estoque\nDispon\u00edvel").setEditavel (false).setLarguraTexto (16));
        sprNecessidades.adicionaColuna (new ColunaDecimal (6, true, new Decimal (0.0)
                , new Decimal (9.9999999999999E07)).setNome ("Estoque\nm\u00ednimo").setEditavel (false).setLarguraTexto (16));
        sprNecessidades.adicionaColuna (new ColunaDecimal (6, true, new Decimal (0.0)
                , new Decimal (9.9999999999999E07)).setNome ("Pedido\nCompra").setEditavel (false).setLarguraTexto (16));
        // Of the decimal columns, only Sugestão de Compra and Data Compra are left editable. Gerar
        // and Imprimir read those two values back from the spread, so user edits change what is
        // requested or printed.
        sprNecessidades.adicionaColuna (new ColunaDecimal (6, true, new Decimal (0.0)
                , new Decimal (9.9999999999999E07)).setNome ("Sugest\u00e3o\nde Compra").setLarguraTexto (16));
        sprNecessidades.adicionaColuna (new ColunaData ().setNome ("Data\nCompra").setLarguraTexto (11));
        // These hidden columns carry data from the calculation to the later steps. "item" is the
        // item id sent to gerarSI. "mapOSQtde" is the MultiKeyMap that holds the quantity for each
        // order, read by Gerar and by the detail dialog.
        sprNecessidades.adicionaColuna (new ColunaInteger (true).setNome ("item").setVisivel (false));
        sprNecessidades.adicionaColuna (new ColunaObject ().setNome ("mapOSQtde").setVisivel (false));
        sprNecessidades.setPermiteInclusao (false);
        sprNecessidades.setPermiteExclusao (false);
        sprNecessidades.configuraSpread ();
        
        // Focus order follows the workflow: ranges, Mostrar, options, Calcular, date, cost center,
        // then the two action buttons.
        super.setComponenteFocoInicial (txtDataIni);
        super.setFocusOrder (txtDataIni, txtDataFin, txtNumIni, txtNumFin, btnMostrar, chkEstoqueDisponivel, chkEstoqueMinimo, chkPedidosCompra, btnCalcular, txtData, nvgAb20, btnImprimir, btnGerarSolicitacaoItens);
    }
    
    /**
     * Fills the Tipo combo from the legend entries named "be25tipo". This lets the integer type
     * codes written by Mostrar match combo items.
     */
    protected void windowLoad () {

        Aa131DAO aa131Dao = RootDAO.factory.getAa131DAO();
        
        ((ColunaComboBox)sprOrdemServico.getColuna("Tipo")).addItens(
                aa131Dao.findLegendaByNome("be25tipo"));
        
    }
    
    /**
     * Reloads the orders list. Both spreads are cleared first, so needs calculated for an earlier
     * list cannot stay on screen next to a new set of orders.
     */
    private void btnMostrarActionPerformed (ActionEvent evt) {
        try {
            
            sprOrdemServico.apagarSpread ();
            sprNecessidades.apagarSpread ();

            // The query is bounded by the typed number range and date range. Because the spread
            // was just emptied, row i of the spread matches row i of the result.
            ListResultSet lrs = be25Dao.findBetweenNumeroBetweenDataAndNaoEncerradas
                    (txtNumIni.getValorInteger (), txtNumFin.getValorInteger ()
                    , txtDataIni.getValorDate (), txtDataFin.getValorDate ());
            
            // A null or empty result leaves both spreads empty. Calcular will then report that
            // there are no orders.
            if (lrs != null && lrs.size () > 0) {
                for (int i = 0; i < lrs.size (); i++) {
                    sprOrdemServico.addRow ();
                    sprOrdemServico.setValueAt (lrs.getInteger (i, "be25num"), i, "N\u00famero");
                    sprOrdemServico.setValueAt (lrs.getDate (i, "be25data"), i, "Data");
                    sprOrdemServico.setValueAt (lrs.getTime (i, "be25hora"), i, "Hora");
                    sprOrdemServico.setValueAt (lrs.getString (i, "be25descr"), i, "Descri\u00e7\u00e3o Servi\u00e7o");
                    sprOrdemServico.setValueAt (lrs.getInteger (i, "be25tipo"), i, "Tipo");
                    sprOrdemServico.setValueAt (lrs.getString (i, "ab25codigo"), i, "Bem");
                    sprOrdemServico.setValueAt (lrs.getString (i, "ab25nome"), i, "Descri\u00e7\u00e3o Bem");
                    sprOrdemServico.setValueAt (lrs.getString (i, "ab20codigo"), i, "C. Custo");
                    sprOrdemServico.setValueAt (lrs.getString (i, "ab20nome"), i, "Descri\u00e7\u00e3o C. Custo");
                    // be25id is stored in the hidden id column. It is the only value Calcular
                    // takes from this spread.
                    sprOrdemServico.setValueAt (lrs.getLong (i, "be25id"), i, "id");
                }
            }
            
        } catch (Exception ex) {
            TelaErro.trataErro (ex, "Erro ao exibir ordens de servi\u00e7o.");
        }
    }

    /**
     * Collects the ids of the selected order rows and asks SMR2011BO for the needs. It runs the
     * work inside a MultitecSwingThread with a waiting message and replaces the needs spread with
     * the result. The success message is shown only when iniciaExecucao returns true.
     */
    private void btnCalcularActionPerformed(ActionEvent evt) {
        
        try {
            
            // Stops before any thread is started when Mostrar has produced no rows.
            if (sprOrdemServico.getRowCount () <= 0) {
                Mensagem.exibirMensagem ("Não há ordens de serviço a terem as necessidades calculadas."
                        , TipoMensagem.INFORMATION);
                return;
            }
            
            if ((new MultitecSwingThread ("Aguarde... Efetuando cálculo das necessidades", true) {
                public boolean execucao () throws Exception, ThreadCanceladaException {
                    
                    SMR2011BO bo = ProcessoMultitec.factory.getSMR2011BO ();
                    // Passes the thread's control to the business object. This lets the
                    // calculation be tied to this execution.
                    bo.setControleThread (getControleThread ());
                    
                    List<Long> lIds = new ArrayList<Long> ();
                    // Only rows the user has selected count. For example, with rows 0 and 2
                    // selected out of three, lIds holds the ids of those two rows in table order.
                    for (int i = 0; i < sprOrdemServico.getRowCount (); i++) {
                        if (sprOrdemServico.isRowSelected (i)) {
                            lIds.add (sprOrdemServico.getValorLong (i, "id"));
                        }
                    }
                    
                    // No selection raises a ValidacaoException. When it reaches the outer handler,
                    // it is shown as a warning instead of the error screen.
                    if (lIds == null || lIds.size () == 0) {
                        throw new ValidacaoException ("Necessário selecionar as ordens de serviço a serem utilizadas " +
                                "no cálculo das necessidades.");
                    }
                    
                    // The order of arguments matters: the ids, then available stock, minimum
                    // stock, purchase orders, and finally the calculation date from txtData.
                    MultiMap mmNecessidades = bo.calcularNecessidade (
                            lIds, chkEstoqueDisponivel.isSelected (), chkEstoqueMinimo.isSelected ()
                            , chkPedidosCompra.isSelected (), txtData.getValorDate ());
                    
                    // The spread is cleared only after calcularNecessidade has returned. If the
                    // calculation throws, the previous results stay on screen.
                    sprNecessidades.apagarSpread ();
                    if (mmNecessidades != null && mmNecessidades.size () > 0) {
                        // Row i of the result becomes row i of the spread. Each value is copied
                        // under the column name set in initComponents.
                        for (int i = 0; i < mmNecessidades.size (); i++) {
                            sprNecessidades.addRow ();
                            sprNecessidades.setValueAt (mmNecessidades.getValorLong (i, "item"), i, "item");
                            // Maps the integer mps to a letter. A value of 0 gives "M", and any
                            // other value, for example 1, gives "P".
                            sprNecessidades.setValueAt (mmNecessidades.getValorInteger (i, "mps").equals (0) ? "M" : "P", i, "MP");
                            sprNecessidades.setValueAt (mmNecessidades.getValorString (i, "codigo"), i, "Código");
                            sprNecessidades.setValueAt (mmNecessidades.getValorString (i, "descricao"), i, "Descrição");
                            sprNecessidades.setValueAt (mmNecessidades.getValorString (i, "umu"), i, "Unid");
                            sprNecessidades.setValueAt (mmNecessidades.getValorDecimal (i, "necessidadeBruta"), i, "Necessidade\nBruta");
                            sprNecessidades.setValueAt (mmNecessidades.getValorDecimal (i, "estoqueDisponivel"), i, "Estoque\nDisponível");
                            sprNecessidades.setValueAt (mmNecessidades.getValorDecimal (i, "estoqueMinimo"), i, "Estoque\nmínimo");
                            sprNecessidades.setValueAt (mmNecessidades.getValorDecimal (i, "pedidoCompra"), i, "Pedido\nCompra");
                            sprNecessidades.setValueAt (mmNecessidades.getValorDecimal (i, "sugestaoCompra"), i, "Sugestão\nde Compra");
                            sprNecessidades.setValueAt (mmNecessidades.getValorDate (i, "dataCompra"), i, "Data\nCompra");
                            // The per-order quantity map is copied as an object. Gerar and the
                            // detail dialog read it back from this hidden column.
                            sprNecessidades.setValueAt (mmNecessidades.getValueAt (i, "mapOSQtde"), i, "mapOSQtde");
                        }
                    }
                    
                    return true;
                }
            }).iniciaExecucao ()) {
                Mensagem.exibirMensagem ("Cálculo das necessidades efetuado com sucesso!");
            }
            
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem (ve.getMessage (), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro (ex, "Erro ao efetuar cálculo das necessidades.");
        }
    }

    /**
     * Builds an item request from the needs rows whose suggested purchase is above zero. It uses
     * the calculation date and the chosen cost center, and shows the text returned by gerarSI.
     */
    private void btnGerarSolicitacaoItensActionPerformed (ActionEvent evt) {
        
        try {
            
            // Three checks run on the event thread before any work starts: there must be needs
            // rows, a cost center must be set, and the user must confirm.
            if (sprNecessidades.getRowCount () <= 0) {
                Mensagem.exibirMensagem ("Não há itens para gerar a solicitação."
                        , TipoMensagem.INFORMATION);
                return;
            }
            
            if (controleAb20.getObjeto () == null) {
                Mensagem.exibirMensagem ("Necessário informar o centro de custo."
                        , TipoMensagem.INFORMATION);
                nvgAb20.requestFocus ();
                return;
            }
            
            int ret = Mensagem.exibirMensagem ("Confirma execução deste processo?",
                    TipoMensagem.QUESTION);
                // A reply code of 1 from the question ends the handler, so no thread is started.
                if (ret == 1) {
                    return;
                }
            
            MultitecSwingThread thread = new MultitecSwingThread ("Aguarde... Gerando Solicitação de Itens", true) {
                public boolean execucao () throws Exception, ThreadCanceladaException {

                    SMR2011BO bo = ProcessoMultitec.factory.getSMR2011BO ();
                    bo.setControleThread (getControleThread ());
                    
                    // Column list for the request sent to gerarSI. It holds the item id, the
                    // quantity to request, the purchase date, and the per-order quantity map.
                    MultiMap mmItens = new MultiMap ("item, quantidade, data, mapOSQtde");
                    
                    Decimal sugestaoCompra;
                    // row counts only the copied rows, so mmItens has no gaps. For example,
                    // suggestions of 5, 0 and 3 in spread rows 0, 1 and 2 become mmItens rows 0
                    // and 1, taken from spread rows 0 and 2.
                    int row = 0;
                    for (int i = 0; i < sprNecessidades.getRowCount (); i++) {
                        sugestaoCompra = sprNecessidades.getValorDecimal (i, "Sugestão\nde Compra");
                        // Rows with a suggestion of zero are skipped. The user can set a
                        // suggestion to zero to leave that item out.
                        if (sugestaoCompra.compareTo (0.0) > 0) {
                            mmItens.addRow ();
                            mmItens.setValueAt (sprNecessidades.getValorLong (i, "item"), row, "item");
                            mmItens.setValueAt (sugestaoCompra, row, "quantidade");
                            mmItens.setValueAt (sprNecessidades.getValorDate (i, "Data\nCompra"), row, "data");
                            mmItens.setValueAt ((MultiKeyMap)sprNecessidades.getValueAt (i, "mapOSQtde"), row, "mapOSQtde");
                            row ++;
                        }
                    }
                    
                    // When every suggestion is zero, nothing is sent to gerarSI. The user gets a
                    // ValidacaoException message instead.
                    if (mmItens == null || mmItens.size () == 0) {
                        throw new ValidacaoException ("Não foi gerada solicitação de itens por não ter quantidades " +
                                "necessárias.");
                    }
                    
                    // The value returned by gerarSI is stored on the thread. After a successful
                    // run, the handler casts it to String and shows it as the final message.
                    setRetornoDaExecucao (bo.gerarSI (txtData.getValorDate (), mmItens, (Ab20)controleAb20.getObjeto ()));
                    
                    return true;
                }
            };
            
            if (thread.iniciaExecucao ()) {
                Mensagem.exibirMensagem ((String)thread.getRetornoDaExecucao ());
            }
            
        } catch (ValidacaoException ve) {
            Mensagem.exibirMensagem (ve.getMessage (), TipoMensagem.WARNING);
        } catch (Exception ex) {
            TelaErro.trataErro (ex, "Erro ao gerar solicitação de itens.");
        }
    }

    /**
     * Builds a MultiMap of the rows whose suggested purchase is above zero, using the same skip
     * rule and compact row numbering as Gerar. It then opens the SMR2011L1 print screen with that
     * map as its data.
     */
    private void btnImprimirActionPerformed (ActionEvent evt) {
        
        try {
            
            // clear() does nothing on this map
            MultiMap mm = new MultiMap ("item, mps, codigo, descricao, umu, dataCompra, sugestaoCompra, unitario, total") {
                public void clear () {}
            };
            
            Decimal sugestaoCompra;
            int row = 0;
            for (int i = 0; i < sprNecessidades.getRowCount (); i++) {
                sugestaoCompra = sprNecessidades.getValorDecimal (i, "Sugestão\nde Compra");
                if (sugestaoCompra.compareTo (0.0) > 0) {
                    mm.addRow ();
                    mm.setValueAt (sprNecessidades.getValorLong (i, "item"), row, "item");
                    // The printed "mps" value is the letter shown in the MP column, not the
                    // integer returned by the calculation.
                    mm.setValueAt (sprNecessidades.getValorString (i, "MP"), row, "mps");
                    mm.setValueAt (sprNecessidades.getValorString (i, "Código"), row, "codigo");
                    mm.setValueAt (sprNecessidades.getValorString (i, "Descrição"), row, "descricao");
                    mm.setValueAt (sprNecessidades.getValorString (i, "Unid"), row, "umu");
                    mm.setValueAt (sprNecessidades.getValorDate (i, "Data\nCompra"), row, "dataCompra");
                    mm.setValueAt (sugestaoCompra, row, "sugestaoCompra");
                    row ++;
                }
            }
            
            (new SMR2011L1 (this, mm)).setVisible (true);
            mm.clear ();
            
        } catch (Exception ex) {
            TelaErro.trataErro (ex, "Erro ao imprimir Sugestão de Compra.");
        }
    }

    /**
     * On a double click, opens the detail dialog for the selected needs row, passing its labels
     * and its per-order quantity map. Single clicks do nothing.
     */
    private void sprNecessidadesMouseClicked (MouseEvent evt) {
        if (evt.getClickCount () == 2) {
            try {
                
                // Returns early when there is nothing to detail.
                if (sprNecessidades.getRowCount () <= 0) return;
                
                int row = sprNecessidades.getSelectedRow ();
                // getSelectedRow gives -1 when no row is selected, and that case is ignored.
                if (row >= 0) {
                    MultiKeyMap mapOSQtde = ((MultiKeyMap)sprNecessidades.getValueAt (row, "mapOSQtde"));
                    String mps      = sprNecessidades.getValorString (row, "MP");
                    String codigo   = sprNecessidades.getValorString (row, "Código");
                    String descricao= sprNecessidades.getValorString (row, "Descrição");
                    String unid     = sprNecessidades.getValorString (row, "Unid");
                    (new InnerClassDet (mps, codigo, descricao, unid, mapOSQtde)).setVisible (true);
                }
                
            } catch (Exception ex) {
                TelaErro.trataErro (ex, "Erro ao dar duplo clique em Necessidades para detalhar o item.");
            }
        }
    }
    
    /**
     * Accessors return the live components and the DAO created in initComponents. Changing them
     * changes this screen directly.
     */
    public Panel getPanel1() {
        return panel1;
    }
    
    public Label getLabel1() {
        return label1;
    }
    
    public Label getLabel2() {
        return label2;
    }
    
    public TextFieldData getTxtDataIni() {
        return txtDataIni;
    }
    
    public TextFieldData getTxtDataFin() {
        return txtDataFin;
    }
    
    public Panel getPanel2() {
        return panel2;
    }
    
    public Label getLabel3() {
        return label3;
    }
    
    public Label getLabel4() {
        return label4;
    }
    
    public TextFieldInteger getTxtNumIni() {
        return txtNumIni;
    }
    
    public TextFieldInteger getTxtNumFin() {
        return txtNumFin;
    }
    
    public Panel getPanel3() {
        return panel3;
    }
    
    public ScrollPane getScrollPane2() {
        return scrollPane2;
    }
    
    public Spread getSprOrdemServico() {
        return sprOrdemServico;
    }
    
    public Label getLabel5() {
        return label5;
    }
    
    public CheckBox getChkEstoqueDisponivel() {
        return chkEstoqueDisponivel;
    }
    
    public CheckBox getChkEstoqueMinimo() {
        return chkEstoqueMinimo;
    }
    
    public CheckBox getChkPedidosCompra() {
        return chkPedidosCompra;
    }
    
    public Button getBtnCalcular() {
        return btnCalcular;
    }
    
    public ScrollPane getScrollPane1() {
        return scrollPane1;
    }
    
    public Spread getSprNecessidades() {
        return sprNecessidades;
    }
    
    public Label getLabel6() {
        return label6;
    }
    
    public TextFieldData getTxtData() {
        return txtData;
    }
    
    public Button getBtnImprimir() {
        return btnImprimir;
    }
    
    public Button getBtnGerarSolicitacaoItens() {
        return btnGerarSolicitacaoItens;
    }
    
    public Button getBtnMostrar() {
        return btnMostrar;
    }
    
    public Label getLabel7() {
        return label7;
    }
    
    public TextFieldNavegacao getNvgAb20() {
        return nvgAb20;
    }
    
    public Label getLblAb20nome() {
        return lblAb20nome;
    }
    
    public ControleDeNavegacao getControleAb20() {
        return controleAb20;
    }

    public Be25DAO getBe25Dao() {
        return be25Dao;
    }

    /**
     * Modal dialog that lists, sorted by key, each order in a needs row's quantity map with its
     * quantity. It closes with OK or with Enter on the button.
     */
    class InnerClassDet extends JDialog implements ActionListener {
        
        private JLabel      lblLabel1;
        private ScrollPane  scroll;
        private Spread      sprDet;
        private Button      btnOk;
        
        /**
         * Sets up the window and the two-column spread right away. The rows are added only when
         * the window opens, through the listener registered at the end.
         */
        InnerClassDet (String mps, String codigo, String descricao, String unid, MultiKeyMap mapOSQtde) {

            setTitle ("Detalhamento");
            setSize (340, 280);
            setDefaultCloseOperation (DISPOSE_ON_CLOSE);
            setResizable (false);
            setModal (true);

            getContentPane ().setLayout (new BorderLayout ());
            
            // Called after setSize, so centering on the screen uses the final 340 by 280 size.
            setLocationRelativeTo (null);

            // Header line made of the MP letter, code, description and unit, separated by two
            // spaces each.
            lblLabel1 = new JLabel ("  "+mps+"  "+codigo+"  "+descricao+"  "+unid);

            sprDet = new Spread ();
            sprDet.adicionaColuna (new ColunaInteger (false, true, 0L, 999999999L).setNome ("Ordem Servi\u00e7o").setLarguraTexto (13).setEditavel (false)); 
            sprDet.adicionaColuna (new ColunaDecimal(6, true).setNome ("Quantidade").setLarguraTexto (10).setEditavel (false));
            sprDet.setPermiteInclusao (false);
            sprDet.setPermiteExclusao (false);
            sprDet.configuraSpread ();
            
            scroll = new ScrollPane ();
            scroll.setViewportView (sprDet);
            btnOk = new Button ("OK");
            btnOk.addActionListener (this);
            MetodosDiversos.retiraEnterComoTab (btnOk);
            // With Enter removed from focus traversal on the button, this listener makes Enter
            // close the dialog the same way a click does.
            btnOk.addKeyListener (keyListnerOk);

            getContentPane ().add (lblLabel1, BorderLayout.NORTH);
            getContentPane ().add (scroll, BorderLayout.CENTER);
            getContentPane ().add (btnOk, BorderLayout.SOUTH);

            addWindowListener (new WindowAdapter () {
                public void windowOpened (WindowEvent evt) {
                    // A null or empty map leaves the spread empty. The TreeSet sorts the keys in
                    // natural order, so keys 15, 3 and 9 become rows 3, 9 and 15. This requires
                    // the keys to be mutually comparable.
                    if (mapOSQtde != null && mapOSQtde.size () > 0) {
                        TreeSet<Object> keys = new TreeSet<Object> ();
                        keys.addAll (mapOSQtde.keySet ());
                        int i = 0;
                        for (Object key : keys) {
                            // Each key's quantity is read from the map's "qtde" entry and placed
                            // next to the key in the same row.
                            Decimal qtde = mapOSQtde.getValorDecimal (key, "qtde");
                            sprDet.addRow ();
                            sprDet.setValueAt (key, i, "Ordem Servi\u00e7o");
                            sprDet.setValueAt (qtde, i, "Quantidade");
                            i++;
                        }
                    }
                }
            });

        }

        /**
         * Hides and then disposes the dialog. The event is not used, so the Enter handler can pass
         * null.
         */
        public void actionPerformed (ActionEvent evt) {
            try {
                setVisible (false);
                dispose ();
            } catch (Exception ex) {
                TelaErro.trataErro (ex, "Erro ao clicar em ok.");
            }
        }

        /**
         * Enter on the OK button calls actionPerformed with a null event, which closes the dialog.
         * Other keys are ignored.
         */
        private KeyListener keyListnerOk = new KeyAdapter () {
            public void keyPressed (KeyEvent evt) {
                try {
                    if (evt.getKeyCode () == KeyEvent.VK_ENTER)
                        actionPerformed (null);
                } catch (Exception ex) {
                    TelaErro.trataErro (ex, "Erro ao ativar bot\u00e3o.");
                }
            }
        };

    }

}
