/*
 * Builds and runs a report-filter dialog for romaneios. initComponents lays out fixed-position
 * panels for a number range, a date range, status and SCE-movement checkboxes, item and location
 * code ranges and two pairs of radio options, and fills in wide default ranges. It also wires
 * lookup controllers to the code fields and to two ButtonLists. preImprimir refuses to continue
 * when no status or no SCE movement is checked. executaImprimir adds two report parameters, turns
 * the checked boxes into integer code lists, and passes them with the other filters to
 * SCV3030L1BO, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.scv;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.scv.SCV3030L1BO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;

/**
 * Holds every widget of the dialog as a field, because executaImprimir and preImprimir read their
 * state long after initComponents has built them.
 */
public class SCV3030L1 extends TelaRelatorio{
    private Panel pnlNumero;
    private Label label15;
    private Label label16;
    /**
     * Romaneio number range; both ends accept up to 999999999 and start as 0 and 999999999, so an
     * untouched range excludes nothing.
     */
    private TextFieldInteger txtNumInicial;
    private TextFieldInteger txtNumFinal;
    private Panel pnlData;
    private Label label13;
    private Label label14;
    private TextFieldData txtDataInicial;
    private TextFieldData txtDataFinal;
    /**
     * Together with rdoNAItemCad, decides the item text mode passed to the BO: 0 when this one is
     * selected, 1 otherwise.
     */
    private RadioButton rdoDescrItemPed;
    private RadioButton rdoNAItemCad;
    private Panel panel1;
    private CheckBox chkStatusCriado;
    private CheckBox chkStatusEstoqueMovimentado;
    private CheckBox chkStatusFaturado;
    private Panel panel2;
    /**
     * The three SCE movement boxes map to codes 0, 1 and 2 in executaImprimir's lMovSCE list.
     */
    private CheckBox chkMovimSCENaoMovimentado;
    private CheckBox chkMovimSCEReservado;
    private CheckBox chkMovimSCEBaixado;
    private Panel panel5;
    /**
     * Supplies the item-type checkboxes, the registry controllers given to both Ab50 controllers
     * and, at print time, getSelectedMPS.
     */
    private PanelCheckMPS pnlChkMps;
    private Panel pnlItens;
    private Label lblInicial2;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label lblFinal2;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblab50naInicial;
    private Label lblab50naFinal;
    /**
     * Gives executaImprimir the item range filter through getWhereInicialFinal; it is configured
     * with both Ab50 controllers.
     */
    private ButtonList btlAb50;
    private Panel pnlNomeEnt;
    /**
     * Its selection state is sent as the boolean NOME_ABREVIADO report parameter; rdoRazao is the
     * alternative in the same group.
     */
    private RadioButton rdoNomeAbreviado;
    private RadioButton rdoRazao;
    private Panel pnlLocal;
    private Label labelBc02localSaida;
    private TextFieldNavegacao nvgLocalInicial;
    private Label labelBc02localSaida2;
    private TextFieldNavegacao nvgLocalFinal;
    /**
     * Gives the location range filter, built from controleAb19Inicial and controleAb19Final.
     */
    private ButtonList btlAb19;
    
    /**
     * Lookup controllers for the code fields. They are created near the end of initComponents,
     * after the widgets they bind to exist.
     */
    private ControleDeNavegacao controleAb50itemIni;
    private ControleDeNavegacao controleAb50itemFin;
    private ControleDeNavegacao controleAb19Inicial;
    private ControleDeNavegacao controleAb19Final;

    /**
     * The title is set before initComponents. Every field is assigned inside initComponents, so
     * none of them is usable until that call returns.
     */
    public SCV3030L1( Dialog owner ) {
        super( owner );
        super.setTitle( "SCV3030L1 - Emissão de Romaneios" );
        initComponents();
    }

    /**
     * Steps run in a fixed order: widgets are built and placed, the window is packed and centred,
     * then default values, lookup controllers, listeners, the report name and the focus order are
     * set. The controllers need the already placed fields, and the centring needs the packed size.
     */
    protected void initComponents() {
        pnlNumero = new Panel();
        label15 = new Label();
        label16 = new Label();
        txtNumInicial = new TextFieldInteger();
        txtNumFinal = new TextFieldInteger();
        pnlData = new Panel();
        label13 = new Label();
        label14 = new Label();
        txtDataInicial = new TextFieldData();
        txtDataFinal = new TextFieldData();
        rdoDescrItemPed = new RadioButton();
        rdoNAItemCad = new RadioButton();
        panel1 = new Panel();
        chkStatusCriado = new CheckBox();
        chkStatusEstoqueMovimentado = new CheckBox();
        chkStatusFaturado = new CheckBox();
        panel2 = new Panel();
        chkMovimSCENaoMovimentado = new CheckBox();
        chkMovimSCEReservado = new CheckBox();
        chkMovimSCEBaixado = new CheckBox();
        panel5 = new Panel();
        pnlChkMps = new PanelCheckMPS();
        pnlItens = new Panel();
        lblInicial2 = new Label();
        nvgAb50codigoInicial = new TextFieldNavegacao();
        lblFinal2 = new Label();
        nvgAb50codigoFinal = new TextFieldNavegacao();
        lblab50naInicial = new Label();
        lblab50naFinal = new Label();
        btlAb50 = new ButtonList();
        pnlNomeEnt = new Panel();
        rdoNomeAbreviado = new RadioButton();
        rdoRazao = new RadioButton();
        pnlLocal = new Panel();
        labelBc02localSaida = new Label();
        nvgLocalInicial = new TextFieldNavegacao();
        labelBc02localSaida2 = new Label();
        nvgLocalFinal = new TextFieldNavegacao();
        btlAb19 = new ButtonList();
        Container contentPane = getContentPane();
        // With a null layout, each child below gets explicit bounds. Nothing resizes them when the
        // window size changes.
        contentPane.setLayout( null );
        pnlNumero.setBorder( new TitledBorder( null, "Romaneios", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        pnlNumero.setLayout( null );
        label15.setText( "Inicial" );
        pnlNumero.add( label15 );
        label15.setBounds( 14, 23, 27, 14 );
        label16.setText( "Final" );
        pnlNumero.add( label16 );
        label16.setBounds( 14, 46, 22, 14 );
        // The cap equals the default final number set later, so the default range covers every
        // allowed value.
        txtNumInicial.setMaxValue( 999999999L );
        pnlNumero.add( txtNumInicial );
        txtNumInicial.setBounds( 58, 16, 72, txtNumInicial.getPreferredSize().height );
        txtNumFinal.setMaxValue( 999999999L );
        pnlNumero.add( txtNumFinal );
        txtNumFinal.setBounds( 58, 39, 72, txtNumFinal.getPreferredSize().height );
        // A null-layout panel reports no useful preferred size, so one is derived from the
        // farthest right and bottom child edges plus the right and bottom insets. Here
        // txtNumInicial ends at 58 + 72 = 130, which sets the width before the inset is added.
        Dimension preferredSize = new Dimension();
        for( int i = 0; i < pnlNumero.getComponentCount(); i++ ) {
            Rectangle bounds = pnlNumero.getComponent( i ).getBounds();
            preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
            preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
        }
        Insets insets = pnlNumero.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        pnlNumero.setMinimumSize( preferredSize );
        pnlNumero.setPreferredSize( preferredSize );
        contentPane.add( pnlNumero );
        // The content pane also has a null layout, so these fixed bounds decide the panel's real
        // position and size, not the preferred size computed just above.
        pnlNumero.setBounds( 4, 1, 164, 69 );
        pnlData.setBorder( new TitledBorder( null, "Data", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        pnlData.setLayout( null );
        label13.setText( "Inicial" );
        pnlData.add( label13 );
        // Label bounds take the label's own preferred size at a fixed point, so longer text widens
        // the label instead of clipping it.
        label13.setBounds( new Rectangle( new Point( 14, 23 ), label13.getPreferredSize() ) );
        label14.setText( "Final" );
        pnlData.add( label14 );
        label14.setBounds( new Rectangle( new Point( 14, 46 ), label14.getPreferredSize() ) );
        pnlData.add( txtDataInicial );
        txtDataInicial.setBounds( 52, 17, 99, txtDataInicial.getPreferredSize().height );
        pnlData.add( txtDataFinal );
        txtDataFinal.setBounds( 52, 39, 99, txtDataFinal.getPreferredSize().height );
        Dimension preferredSize2 = new Dimension();
        for( int i = 0; i < pnlData.getComponentCount(); i++ ) {
            Rectangle bounds = pnlData.getComponent( i ).getBounds();
            preferredSize2.width = Math.max( bounds.x + bounds.width, preferredSize2.width );
            preferredSize2.height = Math.max( bounds.y + bounds.height, preferredSize2.height );
        }
        Insets insets2 = pnlData.getInsets();
        preferredSize2.width += insets2.right;
        preferredSize2.height += insets2.bottom;
        pnlData.setMinimumSize( preferredSize2 );
        pnlData.setPreferredSize( preferredSize2 );
        contentPane.add( pnlData );
        pnlData.setBounds( 174, 1, 164, 69 );
        rdoDescrItemPed.setText( "Descrição do item no pedido" );
        // This starts as the selected option of its pair. The ButtonGroup created after pack keeps
        // that selection.
        rdoDescrItemPed.setSelected( true );
        rdoDescrItemPed.setSelectDefault( true );
        contentPane.add( rdoDescrItemPed );
        // Both item-text radio buttons sit directly on the content pane at x 255, beside the
        // location panel, not inside a titled panel.
        rdoDescrItemPed.setBounds( new Rectangle( new Point( 255, 250 ), rdoDescrItemPed.getPreferredSize() ) );
        rdoNAItemCad.setText( "Nome abreviado do item no cadastro" );
        contentPane.add( rdoNAItemCad );
        rdoNAItemCad.setBounds( new Rectangle( new Point( 255, 270 ), rdoNAItemCad.getPreferredSize() ) );
        panel1.setBorder( new TitledBorder( null, "Status", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        panel1.setLayout( null );
        chkStatusCriado.setText( "Criado" );
        // Each status box is flagged through setSelectDefault. preImprimir requires at least one
        // of these three to be checked.
        chkStatusCriado.setSelectDefault( true );
        panel1.add( chkStatusCriado );
        chkStatusCriado.setBounds( new Rectangle( new Point( 10, 13 ), chkStatusCriado.getPreferredSize() ) );
        chkStatusEstoqueMovimentado.setText( "Estoque Movimentado" );
        chkStatusEstoqueMovimentado.setSelectDefault( true );
        panel1.add( chkStatusEstoqueMovimentado );
        chkStatusEstoqueMovimentado.setBounds( new Rectangle( new Point( 10, 34 ), chkStatusEstoqueMovimentado.getPreferredSize() ) );
        chkStatusFaturado.setText( "Faturado" );
        chkStatusFaturado.setSelectDefault( true );
        panel1.add( chkStatusFaturado );
        chkStatusFaturado.setBounds( new Rectangle( new Point( 10, 55 ), chkStatusFaturado.getPreferredSize() ) );
        Dimension preferredSize3 = new Dimension();
        for( int i = 0; i < panel1.getComponentCount(); i++ ) {
            Rectangle bounds = panel1.getComponent( i ).getBounds();
            preferredSize3.width = Math.max( bounds.x + bounds.width, preferredSize3.width );
            preferredSize3.height = Math.max( bounds.y + bounds.height, preferredSize3.height );
        }
        Insets insets3 = panel1.getInsets();
        preferredSize3.width += insets3.right;
        preferredSize3.height += insets3.bottom;
        panel1.setMinimumSize( preferredSize3 );
        panel1.setPreferredSize( preferredSize3 );
        contentPane.add( panel1 );
        // The status and movement panels share y 68 and height 80 and sit side by side, directly
        // under the number and date panels.
        panel1.setBounds( 4, 68, 164, 80 );
        panel2.setBorder( new TitledBorder( null, "Movimentação do SCE", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        panel2.setLayout( null );
        chkMovimSCENaoMovimentado.setText( "Não Movimentado" );
        chkMovimSCENaoMovimentado.setSelectDefault( true );
        panel2.add( chkMovimSCENaoMovimentado );
        chkMovimSCENaoMovimentado.setBounds( new Rectangle( new Point( 10, 13 ), chkMovimSCENaoMovimentado.getPreferredSize() ) );
        chkMovimSCEReservado.setText( "Reservado" );
        chkMovimSCEReservado.setSelectDefault( true );
        panel2.add( chkMovimSCEReservado );
        chkMovimSCEReservado.setBounds( new Rectangle( new Point( 10, 34 ), chkMovimSCEReservado.getPreferredSize() ) );
        chkMovimSCEBaixado.setText( "Baixado" );
        chkMovimSCEBaixado.setSelectDefault( true );
        panel2.add( chkMovimSCEBaixado );
        chkMovimSCEBaixado.setBounds( new Rectangle( new Point( 10, 55 ), chkMovimSCEBaixado.getPreferredSize() ) );
        Dimension preferredSize4 = new Dimension();
        for( int i = 0; i < panel2.getComponentCount(); i++ ) {
            Rectangle bounds = panel2.getComponent( i ).getBounds();
            preferredSize4.width = Math.max( bounds.x + bounds.width, preferredSize4.width );
            preferredSize4.height = Math.max( bounds.y + bounds.height, preferredSize4.height );
        }
        Insets insets4 = panel2.getInsets();
        preferredSize4.width += insets4.right;
        preferredSize4.height += insets4.bottom;
        panel2.setMinimumSize( preferredSize4 );
        panel2.setPreferredSize( preferredSize4 );
        contentPane.add( panel2 );
        panel2.setBounds( 174, 68, 164, 80 );
        panel5.setBorder( new TitledBorder( null, "Item", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        panel5.setLayout( null );
        panel5.add( pnlChkMps );
        // The item-type checkbox strip goes at the top of the Item panel. pnlItens is placed below
        // it at y 29.
        pnlChkMps.setBounds( 14, 13, 201, 28 );
        // The titled border has an empty title, which only frames the code-range controls.
        pnlItens.setBorder( new TitledBorder( null, "", TitledBorder.LEADING, TitledBorder.TOP, new java.awt.Font( "Tahoma", java.awt.Font.BOLD, 11 ) ) );
        pnlItens.setLayout( null );
        lblInicial2.setText( "Inicial" );
        pnlItens.add( lblInicial2 );
        lblInicial2.setBounds( 4, 19, 27, 14 );
        // Item codes are limited to 15 characters, the same as the location codes further down.
        nvgAb50codigoInicial.setMaxLength( 15 );
        pnlItens.add( nvgAb50codigoInicial );
        nvgAb50codigoInicial.setBounds( 35, 15, 134, 20 );
        lblFinal2.setText( "Final" );
        pnlItens.add( lblFinal2 );
        lblFinal2.setBounds( 4, 47, 22, 14 );
        nvgAb50codigoFinal.setMaxLength( 15 );
        pnlItens.add( nvgAb50codigoFinal );
        nvgAb50codigoFinal.setBounds( 35, 41, 134, 20 );
        // These lowered-bevel labels show aa50na for the chosen initial and final items.
        // controleAb50itemIni and controleAb50itemFin bind them later.
        lblab50naInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        pnlItens.add( lblab50naInicial );
        lblab50naInicial.setBounds( 171, 15, 225, 20 );
        lblab50naFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        pnlItens.add( lblab50naFinal );
        lblab50naFinal.setBounds( 171, 41, 225, 20 );
        pnlItens.add( btlAb50 );
        btlAb50.setBounds( 401, 21, 33, 32 );
        Dimension preferredSize5 = new Dimension();
        for( int i = 0; i < pnlItens.getComponentCount(); i++ ) {
            Rectangle bounds = pnlItens.getComponent( i ).getBounds();
            preferredSize5.width = Math.max( bounds.x + bounds.width, preferredSize5.width );
            preferredSize5.height = Math.max( bounds.y + bounds.height, preferredSize5.height );
        }
        Insets insets5 = pnlItens.getInsets();
        preferredSize5.width += insets5.right;
        preferredSize5.height += insets5.bottom;
        pnlItens.setMinimumSize( preferredSize5 );
        pnlItens.setPreferredSize( preferredSize5 );
        panel5.add( pnlItens );
        pnlItens.setBounds( 5, 29, 439, 69 );
        // Sizing the outer Item panel includes the nested pnlItens. Its right edge 5 + 439 = 444
        // sets the width before the inset is added.
        Dimension preferredSize6 = new Dimension();
        for( int i = 0; i < panel5.getComponentCount(); i++ ) {
            Rectangle bounds = panel5.getComponent( i ).getBounds();
            preferredSize6.width = Math.max( bounds.x + bounds.width, preferredSize6.width );
            preferredSize6.height = Math.max( bounds.y + bounds.height, preferredSize6.height );
        }
        Insets insets6 = panel5.getInsets();
        preferredSize6.width += insets6.right;
        preferredSize6.height += insets6.bottom;
        panel5.setMinimumSize( preferredSize6 );
        panel5.setPreferredSize( preferredSize6 );
        contentPane.add( panel5 );
        panel5.setBounds( 4, 147, 451, 103 );
        pnlNomeEnt.setBorder( new TitledBorder( null, "Nome da Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        pnlNomeEnt.setLayout( null );
        rdoNomeAbreviado.setText( "Nome Abreviado" );
        pnlNomeEnt.add( rdoNomeAbreviado );
        // Both radio buttons get a fixed height of 17 and their own preferred width. rdoRazao
        // starts at x 114 to leave room for the first one.
        rdoNomeAbreviado.setBounds( 10, 13, rdoNomeAbreviado.getPreferredSize().width, 17 );
        rdoRazao.setText( "Razão Social" );
        rdoRazao.setSelected( true );
        rdoRazao.setSelectDefault( true );
        pnlNomeEnt.add( rdoRazao );
        rdoRazao.setBounds( 114, 13, rdoRazao.getPreferredSize().width, 17 );
        Dimension preferredSize7 = new Dimension();
        for( int i = 0; i < pnlNomeEnt.getComponentCount(); i++ ) {
            Rectangle bounds = pnlNomeEnt.getComponent( i ).getBounds();
            preferredSize7.width = Math.max( bounds.x + bounds.width, preferredSize7.width );
            preferredSize7.height = Math.max( bounds.y + bounds.height, preferredSize7.height );
        }
        Insets insets7 = pnlNomeEnt.getInsets();
        preferredSize7.width += insets7.right;
        preferredSize7.height += insets7.bottom;
        pnlNomeEnt.setMinimumSize( preferredSize7 );
        pnlNomeEnt.setPreferredSize( preferredSize7 );
        contentPane.add( pnlNomeEnt );
        pnlNomeEnt.setBounds( 250, 287, 204, 34 );
        pnlLocal.setBorder( new TitledBorder( null, "Local", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
        pnlLocal.setLayout( null );
        labelBc02localSaida.setText( "Inicial" );
        pnlLocal.add( labelBc02localSaida );
        labelBc02localSaida.setBounds( 14, 26, 34, 12 );
        nvgLocalInicial.setMaxLength( 15 );
        pnlLocal.add( nvgLocalInicial );
        nvgLocalInicial.setBounds( 52, 17, 136, 21 );
        labelBc02localSaida2.setText( "Final" );
        pnlLocal.add( labelBc02localSaida2 );
        labelBc02localSaida2.setBounds( 15, 52, 34, 12 );
        nvgLocalFinal.setMaxLength( 15 );
        pnlLocal.add( nvgLocalFinal );
        nvgLocalFinal.setBounds( 52, 43, 136, 21 );
        pnlLocal.add( btlAb19 );
        // The location ButtonList sits to the right of both code fields, between their rows.
        btlAb19.setBounds( 194, 26, 40, 31 );
        Dimension preferredSize8 = new Dimension();
        for( int i = 0; i < pnlLocal.getComponentCount(); i++ ) {
            Rectangle bounds = pnlLocal.getComponent( i ).getBounds();
            preferredSize8.width = Math.max( bounds.x + bounds.width, preferredSize8.width );
            preferredSize8.height = Math.max( bounds.y + bounds.height, preferredSize8.height );
        }
        Insets insets8 = pnlLocal.getInsets();
        preferredSize8.width += insets8.right;
        preferredSize8.height += insets8.bottom;
        pnlLocal.setMinimumSize( preferredSize8 );
        pnlLocal.setPreferredSize( preferredSize8 );
        contentPane.add( pnlLocal );
        pnlLocal.setBounds( 5, 248, 244, 74 );
        // The content pane's preferred size comes from its farthest child edges. Panel5 ends at 4
        // + 451 = 455 across, and pnlLocal ends at 248 + 74 = 322 down, so pack sizes the window
        // to about 455 by 322 plus insets.
        Dimension preferredSize9 = new Dimension();
        for( int i = 0; i < contentPane.getComponentCount(); i++ ) {
            Rectangle bounds = contentPane.getComponent( i ).getBounds();
            preferredSize9.width = Math.max( bounds.x + bounds.width, preferredSize9.width );
            preferredSize9.height = Math.max( bounds.y + bounds.height, preferredSize9.height );
        }
        Insets insets9 = contentPane.getInsets();
        preferredSize9.width += insets9.right;
        preferredSize9.height += insets9.bottom;
        contentPane.setMinimumSize( preferredSize9 );
        contentPane.setPreferredSize( preferredSize9 );
        // pack has to come after the preferred size is set, or the window would not fit the
        // panels. Centring on the owner after pack uses the final size.
        pack();
        setLocationRelativeTo( getOwner() );
        // Each group makes its two radio buttons mutually exclusive. The buttons selected earlier,
        // rdoDescrItemPed and rdoRazao, stay the selected ones.
        final ButtonGroup buttonGroup2 = new ButtonGroup();
        buttonGroup2.add( rdoDescrItemPed );
        buttonGroup2.add( rdoNAItemCad );
        final ButtonGroup buttonGroup3 = new ButtonGroup();
        buttonGroup3.add( rdoNomeAbreviado );
        buttonGroup3.add( rdoRazao );
        
        
        // GregorianCalendar months are zero-based, so these are 1 Jan 1900 and 31 Dec 2100. The
        // wide span means the date filter excludes nothing unless the user narrows it.
        txtDataInicial.setValor( new GregorianCalendar(1900,0,1).getTime() );
        txtDataFinal.setValor( new GregorianCalendar(2100,11,31).getTime() );
        // 0 through 999999999, the maximum allowed at setMaxValue, so the default number range
        // covers every value.
        txtNumInicial.setValor( 0 );
        txtNumFinal.setValor( 999999999 );
        
        // The anonymous subclass ignores the codigo argument. It always restricts Ab19 lookups to
        // ab19grupo = 10, followed by whatever RootDAO.getWherePadrao returns for this client
        // server; the trailing space keeps 10 apart from that text.
        controleAb19Inicial = new ControleDeNavegacao(Ab19.class) {
            @Override
            public ParametrosWhere getWhereNavegacao( Integer codigo ) {
                return ParametrosWhere.createWhere("ab19grupo = 10 "+RootDAO.getWherePadrao("And", Ab19.class, SCV3030L1.this.getIdClientServer()));
            }
        };
        // Binds the initial location field to column ab19codigo, so lookups through this
        // controller fill that field.
        controleAb19Inicial.adicionaComponente(nvgLocalInicial, "ab19codigo");
        // The final controller repeats the same group-10 filter, so both ends of the location
        // range browse the same records.
        controleAb19Final = new ControleDeNavegacao(Ab19.class){
            @Override
            public ParametrosWhere getWhereNavegacao( Integer codigo ) {
                return ParametrosWhere.createWhere("ab19grupo = 10 "+RootDAO.getWherePadrao("And", Ab19.class, SCV3030L1.this.getIdClientServer()));
            }
        };
        controleAb19Final.adicionaComponente(nvgLocalFinal, "ab19codigo");
        ControleDeNavegacao.inicialFinal(controleAb19Inicial, controleAb19Final);
        // The column specs are "field;Header" pairs shown in the Locais list. Both controllers are
        // handed over so the list can serve either end of the range.
        btlAb19.configurarButtonList(this, "Locais", new String[]{"ab19codigo;Código","ab19descr;Descrição"}, controleAb19Inicial, controleAb19Final);
    
        // The INNER JOIN with Aa50 on ab50item = aa50id brings aa50na into reach, which the name
        // label at the end of this group binds to. The default where for Ab50 is then appended
        // with AND.
        controleAb50itemIni = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        // The item-type panel's registry controllers are added to both item controllers, so each
        // end gets the same set.
        controleAb50itemIni.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemIni.adicionaComponente(nvgAb50codigoInicial, "ab50codigo");
        // After a lookup, the label beside the initial code shows aa50na from the joined Aa50
        // record.
        controleAb50itemIni.adicionaComponente(lblab50naInicial, "aa50na");
        
        // Configured exactly like controleAb50itemIni, but bound to the final code field and final
        // name label.
        controleAb50itemFin = new ControleDeNavegacao(Ab50.class,"INNER JOIN Aa50 ON ab50item = aa50id "+RootDAO.getWherePadrao("AND", Ab50.class, getIdClientServer()));
        controleAb50itemFin.adicionaControladorDeRegistro(pnlChkMps.getControladores());
        controleAb50itemFin.adicionaComponente(nvgAb50codigoFinal, "ab50codigo");
        controleAb50itemFin.adicionaComponente(lblab50naFinal, "aa50na");
        
        // The Itens list shows code and aa50na columns. At print time it yields the item range
        // filter through getWhereInicialFinal.
        btlAb50.configurarButtonList(this, "Itens", new String[]{"ab50codigo;Código","aa50na;Descrição"}, controleAb50itemIni, controleAb50itemFin);
        
        // Each of the three item-type checkboxes re-runs inicialFinal on the item controller pair
        // when clicked, so the pair is refreshed after every type change.
        pnlChkMps.getChkMaterial().addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
            }
        });
        pnlChkMps.getChkProduto().addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
            }
        });
        pnlChkMps.getChkServico().addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {
                ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
            }
        });
        
        // All three item types start checked. In standard Swing, setSelected fires no ActionEvent,
        // and the explicit inicialFinal call right after performs the step the click listeners
        // would.
        pnlChkMps.getChkMaterial().setSelected(true);
        pnlChkMps.getChkProduto().setSelected(true);
        pnlChkMps.getChkServico().setSelected(true);
        ControleDeNavegacao.inicialFinal(controleAb50itemIni, controleAb50itemFin);
        
        // The default report name, which executaImprimir later sends as TITULO_RELATORIO.
        super.getTxtNomeRelatorio().setText( "Romaneio" );
        
        // Focus starts on the initial number. The order below follows the panels roughly from top
        // to bottom, leaving the radio buttons for last.
        super.setComponenteFocoInicial( txtNumInicial );
        super.setFocusOrder( txtNumInicial,
                             txtNumFinal, 
                             txtDataInicial,
                             txtDataFinal, 
                             chkStatusCriado,
                             chkStatusEstoqueMovimentado,
                             chkStatusFaturado,
                             chkMovimSCENaoMovimentado,
                             chkMovimSCEReservado,
                             chkMovimSCEBaixado,
                             pnlChkMps.getChkMaterial(),
                             pnlChkMps.getChkProduto(),
                             pnlChkMps.getChkServico(),
                             nvgAb50codigoInicial, 
                             nvgAb50codigoFinal, 
                             nvgLocalInicial, 
                             nvgLocalFinal,
                             rdoDescrItemPed, 
                             rdoNAItemCad,
                             rdoNomeAbreviado, 
                             rdoRazao
                            );
    }
    
    @Override
    protected boolean preImprimir() {
        // Example: Criado, Estoque Movimentado and Faturado all unchecked shows the status message
        // and returns false, without looking at the movement boxes.
        if(!chkStatusCriado.isSelected() && !chkStatusEstoqueMovimentado.isSelected() && !chkStatusFaturado.isSelected()){
            Mensagem.exibirMensagem( "Necessário selecionar pelo meno um status" );
            return false;
        }
        // Reached only when at least one status is checked, so each failed attempt shows a single
        // message.
        if(!chkMovimSCENaoMovimentado.isSelected() && !chkMovimSCEReservado.isSelected() && !chkMovimSCEBaixado.isSelected()){
            Mensagem.exibirMensagem( "Necessário selecionar pelo meno uma movimentação de SCE." );
            return false;
        }
        return true;
    }
    
    @Override
    protected void executaImprimir() throws Exception {
        super.addParametro("TITULO_RELATORIO", super.getTxtNomeRelatorio().getText());
        super.addParametro("NOME_ABREVIADO", rdoNomeAbreviado.isSelected());
        // The query runs in execucao of this MultitecSwingThread subclass, which shows the given
        // waiting message. iniciaExecucao starts it right after it is built.
        new MultitecSwingThread("Aguarde... Emitindo Romaneio", true){
            @Override
            public boolean execucao() throws Exception, ThreadCanceladaException {
                // The business object comes from the process factory and receives this thread's
                // control object from getControleThread.
                SCV3030L1BO scv3030L1BO = ProcessoMultitec.factory.getSCV3030L1BO();
                scv3030L1BO.setControleThread( getControleThread() );
                
                // Status: 0 = criado, 1 = estoque movimentado, 2 = faturado
                List<Integer> lStatus = new ArrayList<Integer>();
                // Codes go into the list in fixed order. With Criado and Faturado checked and the
                // middle box cleared, lStatus is [0, 2].
                if( chkStatusCriado.isSelected() )                  lStatus.add( 0 );
                if( chkStatusEstoqueMovimentado.isSelected() )      lStatus.add( 1 );
                if( chkStatusFaturado.isSelected() )                lStatus.add( 2 );
                
                // Movimentação do SCE: 0 = não movimentado, 1 = reservado, 2 = baixado
                List<Integer> lMovSCE  = new ArrayList<Integer>();
                // Same scheme for SCE movement. With only Reservado checked, lMovSCE is [1].
                if( chkMovimSCENaoMovimentado.isSelected() )        lMovSCE.add( 0 );
                if( chkMovimSCEReservado.isSelected() )             lMovSCE.add( 1 );
                if( chkMovimSCEBaixado.isSelected() )               lMovSCE.add( 2 );
                
                // The result is stored in the inherited print field. The item text mode is 0 for
                // the order description and 1 for the register's short name, and the last two
                // arguments are the where texts of the item and location ButtonLists.
                print = scv3030L1BO.getDadosRelatorio( txtNumInicial.getValorInteger(), 
                                                       txtNumFinal.getValorInteger(), 
                                                       txtDataInicial.getValorDate(), 
                                                       txtDataFinal.getValorDate(), 
                                                       lStatus,
                                                       lMovSCE,
                                                       rdoDescrItemPed.isSelected() ? 0 : 1,
                                                       SCV3030L1.this.getParametros(),
                                                       pnlChkMps.getSelectedMPS(),
                                                       btlAb50.getWhereInicialFinal(),
                                                       btlAb19.getWhereInicialFinal());
                // Returning true reports the execution as completed after print has been assigned.
                return true;
            }
         }.iniciaExecucao();
    }
    
    /**
     * From here the getters return the fields as they are. initComponents, run by the constructor,
     * assigns every one of them.
     */
    public Label getLabel15() {
        return label15;
    }
    
    public Label getLabel16() {
        return label16;
    }
    
    public Panel getPnlNumero() {
        return pnlNumero;
    }
    
    public TextFieldInteger getTxtNumFinal() {
        return txtNumFinal;
    }
    
    public TextFieldInteger getTxtNumInicial() {
        return txtNumInicial;
    }
    
    public Panel getPnlData() {
        return pnlData;
    }
    
    public Label getLabel13() {
        return label13;
    }
    
    public Label getLabel14() {
        return label14;
    }
    
    public TextFieldData getTxtDataInicial() {
        return txtDataInicial;
    }
    
    public TextFieldData getTxtDataFinal() {
        return txtDataFinal;
    }
    
    public RadioButton getRdoDescrItemPed() {
        return rdoDescrItemPed;
    }
    
    public RadioButton getRdoNAItemCad() {
        return rdoNAItemCad;
    }
    
    public Panel getPanel1() {
        return panel1;
    }
    
    public CheckBox getChkStatusCriado() {
        return chkStatusCriado;
    }
    
    public CheckBox getChkStatusEstoqueMovimentado() {
        return chkStatusEstoqueMovimentado;
    }
    
    public CheckBox getChkStatusFaturado() {
        return chkStatusFaturado;
    }
    
    public Panel getPanel2() {
        return panel2;
    }
    
    public CheckBox getChkMovimSCENaoMovimentado() {
        return chkMovimSCENaoMovimentado;
    }
    
    public CheckBox getChkMovimSCEReservado() {
        return chkMovimSCEReservado;
    }
    
    public CheckBox getChkMovimSCEBaixado() {
        return chkMovimSCEBaixado;
    }
    
    public Panel getPanel5() {
        return panel5;
    }
    
    public PanelCheckMPS getPnlChkMps() {
        return pnlChkMps;
    }
    
    public Panel getPnlItens() {
        return pnlItens;
    }
    
    public Label getLblInicial2() {
        return lblInicial2;
    }
    
    public TextFieldNavegacao getNvgAb50codigoInicial() {
        return nvgAb50codigoInicial;
    }
    
    public Label getLblFinal2() {
        return lblFinal2;
    }
    
    public TextFieldNavegacao getNvgAb50codigoFinal() {
        return nvgAb50codigoFinal;
    }
    
    public Label getLblab50naInicial() {
        return lblab50naInicial;
    }
    
    public Label getLblab50naFinal() {
        return lblab50naFinal;
    }
    
    public ButtonList getBtlAb50() {
        return btlAb50;
    }
    
    public Panel getPnlNomeEnt() {
        return pnlNomeEnt;
    }
    
    public RadioButton getRdoNomeAbreviado() {
        return rdoNomeAbreviado;
    }
    
    public RadioButton getRdoRazao() {
        return rdoRazao;
    }    
    
    /**
     * These are the same controller objects given to btlAb50, so changes made through them affect
     * the Itens lookups and the item filter.
     */
    public ControleDeNavegacao getControleAb50itemIni() {
        return controleAb50itemIni;
    }
    
    public ControleDeNavegacao getControleAb50itemFin() {
        return controleAb50itemFin;
    }    
    
    public Panel getPnlLocal() {
        return pnlLocal;
    }
    
    public Label getLabelBc02localSaida() {
        return labelBc02localSaida;
    }
    
    public TextFieldNavegacao getNvgLocalInicial() {
        return nvgLocalInicial;
    }
    
    public Label getLabelBc02localSaida2() {
        return labelBc02localSaida2;
    }
    
    public TextFieldNavegacao getNvgLocalFinal() {
        return nvgLocalFinal;
    }
    
    public ButtonList getBtlAb19() {
        return btlAb19;
    }
    
    /**
     * Same objects that btlAb19 holds, each carrying the ab19grupo = 10 restriction from
     * getWhereNavegacao.
     */
    public ControleDeNavegacao getControleAb19Inicial() {
        return controleAb19Inicial;
    }
    
    public ControleDeNavegacao getControleAb19Final() {
        return controleAb19Final;
    }
}//fim SCV3030L1
