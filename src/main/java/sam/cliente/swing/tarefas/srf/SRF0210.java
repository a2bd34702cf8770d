/*
 * Shows a dialog that collects filters for a document export (a range of document types, a
 * document number range, an issue date range, an entry/exit date range and a range of entities)
 * plus a target file path, and then writes the matching documents to an XML file. The constructor
 * calls initComponents, which builds every component with absolute pixel positions, packs the
 * window and binds the two code ranges to navigation controls and button lists. When the export
 * button is pressed, a confirmation is asked first, and a background thread then reads the field
 * values and passes them to SRF0210BO.gerarXML. The srfBo field is fetched during construction and
 * is needed again at export time to build the entry/exit date clause.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.srf.SRF0210BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

/**
 * <b>CLASSE:</b><br>
 * SRF0210<br>
 * <br> 
 * <b>FUNCAO:</b><br>
 * exporta o arquivo XML de Documentos<br>
 * <br>
 * <b>ENTRADAS: </b><br>
 * <ul>
 * <li>Nome do arquivo (com path)</li>
 * <li>Tipos de Documentos</li>
 * <li>Entidades</li>
 * <li>Número do Documento</li>
 * <li>Periodo da Emissao</li>
 * <li>Periodo da Entrada/Saida</li>
 * </ul>
 */

public class SRF0210 extends TelaProcesso {

  /**
   * Bordered group for the entity range. It holds the initial and final code fields, their
   * description labels and the list button, each placed by explicit bounds.
   */
  private Panel               pnlControleAa80;
  private Label               labelAb80codigoIni;
  /**
   * Initial entity code, limited to 10 characters and bound to the Ab80 property "ab80codigo"
   * through controleAb80Ini.
   */
  private TextFieldNavegacao  nvgAb80I;
  private Label               labelAb80codigoFin;
  private TextFieldNavegacao  nvgAb80F;
  /**
   * List button for entities. Its getWhereInicialFinal result becomes the entity filter passed to
   * gerarXML.
   */
  private ButtonList          btlAb80;
  /**
   * Read-only description for the initial entity, filled from property "aa80na" by
   * controleAb80Ini.
   */
  private Label               lblAa80naI;
  private Label               lblAa80naF;
  private Panel               panel3;
  private Panel               panel9;
  /**
   * Initial document type code, limited to 5 characters and bound to the Ab15 property
   * "ab15codigo" through controleAb15Ini.
   */
  private TextFieldNavegacao  nvgAb15I;
  private Label               lblAb15DescrI;
  /**
   * List button for document types. Its getWhereInicialFinal result becomes the type filter passed
   * to gerarXML.
   */
  private ButtonList          btlAb15;
  private TextFieldNavegacao  nvgAb15F;
  private Label               lblAb15DescrF;
  private Label               label2;
  private Label               label3;
  private Panel               panel5;
  private Label               label4;
  private Label               label5;
  /**
   * Document number bounds, both capped at 999999999. By default they cover 0 to 999999999, so the
   * number filter starts out open.
   */
  private TextFieldInteger    txtNumDocIni;
  private TextFieldInteger    txtNumDocFin;
  private Panel               pnlDatas2;
  private Label               lblDa02DtVctoIni2;
  private Label               lblDa02DtVctoFim2;
  /**
   * Issue date bounds, with defaults 01/01/1900 and 31/12/2099. Their Date values go straight to
   * gerarXML.
   */
  private TextFieldData       txtDtEmisIni;
  private TextFieldData       txtDtEmisFim;
  private Panel               pnlDatas;
  private Label               lblDa02DtVctoIni;
  /**
   * Entry/exit date bounds. Unlike the issue dates, they are not passed directly;
   * srfBo.getWhereDataES turns them into a clause first.
   */
  private TextFieldData       txtDtESIni;
  private Label               lblDa02DtVctoFim;
  private TextFieldData       txtDtESFin;
  private Panel               panel10;
  /**
   * Output path typed by the user. Its string value is the first argument of gerarXML.
   */
  private TextFieldArquivo    txtPasta;
  private Label               label10;
  private Button              btnExportar;

  /**
   * Navigation controls that sync each code field with its description label. The pairs for each
   * range are linked by ControleDeNavegacao.inicialFinal.
   */
  private ControleDeNavegacao controleAb80Ini;
  private ControleDeNavegacao controleAb80Fin;
  private ControleDeNavegacao controleAb15Ini;
  private ControleDeNavegacao controleAb15Fin;
  /**
   * Business object obtained from the factory in initComponents. Here it is used only to build the
   * entry/exit date clause during export.
   */
  private SRFBO srfBo;


  /**
   * The title is set before initComponents, so pack sees the final title. Every component field
   * stays null until initComponents returns.
   */
  public SRF0210( Frame owner ) {
    super( owner );
    setTitle( "SRF0210 - Exportar Documentos para Arquivo XML" );
    initComponents();
  }


  /**
   * Creates all components first, then assembles four top-level groups with null layouts, packs
   * the dialog, and only after that wires navigation, list buttons, initial focus and focus order.
   */
  protected void initComponents() {
    pnlControleAa80 = new Panel();
    labelAb80codigoIni = new Label();
    nvgAb80I = new TextFieldNavegacao();
    labelAb80codigoFin = new Label();
    nvgAb80F = new TextFieldNavegacao();
    btlAb80 = new ButtonList();
    lblAa80naI = new Label();
    lblAa80naF = new Label();
    panel3 = new Panel();
    panel9 = new Panel();
    nvgAb15I = new TextFieldNavegacao();
    lblAb15DescrI = new Label();
    btlAb15 = new ButtonList();
    nvgAb15F = new TextFieldNavegacao();
    lblAb15DescrF = new Label();
    label2 = new Label();
    label3 = new Label();
    panel5 = new Panel();
    label4 = new Label();
    label5 = new Label();
    txtNumDocIni = new TextFieldInteger();
    txtNumDocFin = new TextFieldInteger();
    pnlDatas2 = new Panel();
    lblDa02DtVctoIni2 = new Label();
    lblDa02DtVctoFim2 = new Label();
    txtDtEmisIni = new TextFieldData();
    txtDtEmisFim = new TextFieldData();
    pnlDatas = new Panel();
    lblDa02DtVctoIni = new Label();
    txtDtESIni = new TextFieldData();
    lblDa02DtVctoFim = new Label();
    txtDtESFin = new TextFieldData();
    panel10 = new Panel();
    txtPasta = new TextFieldArquivo();
    label10 = new Label();
    btnExportar = new Button();


    //======== this ========
    Container contentPane = getContentPane();
    // With a null layout, each child appears only where its setBounds call puts it. The panels
    // then report a preferred size computed by hand from their children's bounds.
    contentPane.setLayout( null );

    //======== pnlControleAa80 ========
    {
      // The entity group is filled before it is added to the content pane. Its own size on screen
      // comes from the setBounds call after the add.
      pnlControleAa80.setBorder( new TitledBorder( null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP ) );
      pnlControleAa80.setLayout( null );

      //---- labelAb80codigoIni ----
      labelAb80codigoIni.setText( "Inicial" );
      pnlControleAa80.add( labelAb80codigoIni );
      // Labels are anchored at a fixed point and take their preferred size, so the label text
      // decides their width.
      labelAb80codigoIni.setBounds( new Rectangle( new Point( 8, 26 ), labelAb80codigoIni.getPreferredSize() ) );

      //---- nvgAb80I ----
      nvgAb80I.setMaxLength( 10 );
      pnlControleAa80.add( nvgAb80I );
      // Fixed width of 99 pixels, with the height taken from the field's preferred size.
      nvgAb80I.setBounds( 38, 20, 99, nvgAb80I.getPreferredSize().height );

      //---- labelAb80codigoFin ----
      labelAb80codigoFin.setText( "Final" );
      pnlControleAa80.add( labelAb80codigoFin );
      labelAb80codigoFin.setBounds( new Rectangle( new Point( 8, 51 ), labelAb80codigoFin.getPreferredSize() ) );

      //---- nvgAb80F ----
      nvgAb80F.setMaxLength( 10 );
      pnlControleAa80.add( nvgAb80F );
      nvgAb80F.setBounds( 38, 45, 99, nvgAb80F.getPreferredSize().height );
      pnlControleAa80.add( btlAb80 );
      // The list button sits at x 658, just past the description labels, which end at 140 + 510 =
      // 650.
      btlAb80.setBounds( 658, 25, 40, 31 );

      //---- lblAa80naI ----
      lblAa80naI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
      pnlControleAa80.add( lblAa80naI );
      lblAa80naI.setBounds( 140, 20, 510, 20 );

      //---- lblAa80naF ----
      lblAa80naF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
      pnlControleAa80.add( lblAa80naF );
      lblAa80naF.setBounds( 140, 45, 510, 20 );

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // Preferred size is the farthest right and bottom child edge. For this panel, the width is
        // 658 + 40 = 698 (the button) and the height is 45 + 20 = 65 (the final description
        // label), each before the insets are added.
        for ( int i = 0; i < pnlControleAa80.getComponentCount(); i++ ) {
          Rectangle bounds = pnlControleAa80.getComponent( i ).getBounds();
          preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
          preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
        }
        // Only the right and bottom insets are added, because child coordinates already start
        // inside the left and top border.
        Insets insets = pnlControleAa80.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        // The content pane also uses a null layout, so this size does not place the panel. The
        // explicit bounds at the add below do. The value still feeds the content pane's own
        // calculation only through those bounds.
        pnlControleAa80.setMinimumSize( preferredSize );
        pnlControleAa80.setPreferredSize( preferredSize );
      }
    }
    contentPane.add( pnlControleAa80 );
    // Placed below the documents group, which spans y 2 to 93.
    pnlControleAa80.setBounds( 2, 94, 709, 76 );

    //======== panel3 ========
    {
      // Documents group: four sub-panels placed left to right at x 6, 303, 416 and 560, for type,
      // number, issue date and entry/exit date.
      panel3.setBorder( new TitledBorder( null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP ) );
      panel3.setLayout( null );

      //======== panel9 ========
      {
        panel9.setBorder( new TitledBorder( null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP ) );
        panel9.setLayout( null );

        //---- nvgAb15I ----
        nvgAb15I.setMaxLength( 5 );
        panel9.add( nvgAb15I );
        nvgAb15I.setBounds( 38, 17, 64, 20 );

        //---- lblAb15DescrI ----
        lblAb15DescrI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        panel9.add( lblAb15DescrI );
        lblAb15DescrI.setBounds( 104, 17, 145, 20 );
        panel9.add( btlAb15 );
        btlAb15.setBounds( 251, 25, 40, 31 );

        //---- nvgAb15F ----
        nvgAb15F.setMaxLength( 5 );
        panel9.add( nvgAb15F );
        nvgAb15F.setBounds( 38, 42, 64, 20 );

        //---- lblAb15DescrF ----
        lblAb15DescrF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
        panel9.add( lblAb15DescrF );
        lblAb15DescrF.setBounds( 104, 42, 145, 20 );

        //---- label2 ----
        label2.setText( "Inicial" );
        panel9.add( label2 );
        label2.setBounds( new Rectangle( new Point( 8, 23 ), label2.getPreferredSize() ) );

        //---- label3 ----
        label3.setText( "Final" );
        panel9.add( label3 );
        label3.setBounds( new Rectangle( new Point( 8, 48 ), label3.getPreferredSize() ) );

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          // Same edge-based sizing as for the entity panel. Here the widest child is the list
          // button, ending at 251 + 40 = 291.
          for ( int i = 0; i < panel9.getComponentCount(); i++ ) {
            Rectangle bounds = panel9.getComponent( i ).getBounds();
            preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
            preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
          }
          Insets insets = panel9.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          panel9.setMinimumSize( preferredSize );
          panel9.setPreferredSize( preferredSize );
        }
      }
      panel3.add( panel9 );
      panel9.setBounds( 6, 15, 298, 70 );

      //======== panel5 ========
      {
        panel5.setBorder( new TitledBorder( null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP ) );
        panel5.setLayout( null );

        //---- label4 ----
        label4.setText( "Final" );
        panel5.add( label4 );
        label4.setBounds( 8, 48, 22, 14 );

        //---- label5 ----
        label5.setText( "Inicial" );
        panel5.add( label5 );
        label5.setBounds( 8, 23, 27, 14 );

        //---- txtNumDocIni ----
        txtNumDocIni.setMaxValue( 999999999L );
        // Starting at 0 and 999999999 means an untouched form exports every document number.
        txtNumDocIni.setText( "0" );
        panel5.add( txtNumDocIni );
        txtNumDocIni.setBounds( new Rectangle( new Point( 38, 16 ), txtNumDocIni.getPreferredSize() ) );

        //---- txtNumDocFin ----
        txtNumDocFin.setMaxValue( 999999999L );
        txtNumDocFin.setText( "999999999" );
        panel5.add( txtNumDocFin );
        txtNumDocFin.setBounds( new Rectangle( new Point( 38, 41 ), txtNumDocFin.getPreferredSize() ) );

        {
          // compute preferred size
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
      panel3.add( panel5 );
      panel5.setBounds( 303, 15, 114, 70 );

      //======== pnlDatas2 ========
      {
        pnlDatas2.setBorder( new TitledBorder( null, "Emiss\u00e3o", TitledBorder.LEADING, TitledBorder.TOP ) );
        pnlDatas2.setLayout( null );

        //---- lblDa02DtVctoIni2 ----
        lblDa02DtVctoIni2.setText( "Inicial" );
        pnlDatas2.add( lblDa02DtVctoIni2 );
        lblDa02DtVctoIni2.setBounds( new Rectangle( new Point( 8, 23 ), lblDa02DtVctoIni2.getPreferredSize() ) );

        //---- lblDa02DtVctoFim2 ----
        lblDa02DtVctoFim2.setText( "Final" );
        pnlDatas2.add( lblDa02DtVctoFim2 );
        lblDa02DtVctoFim2.setBounds( new Rectangle( new Point( 8, 48 ), lblDa02DtVctoFim2.getPreferredSize() ) );

        //---- txtDtEmisIni ----
        txtDtEmisIni.setText( "01/01/1900" );
        pnlDatas2.add( txtDtEmisIni );
        txtDtEmisIni.setBounds( 38, 17, 100, 20 );

        //---- txtDtEmisFim ----
        txtDtEmisFim.setText( "31/12/2099" );
        pnlDatas2.add( txtDtEmisFim );
        txtDtEmisFim.setBounds( 38, 42, 100, 20 );

        {
          // compute preferred size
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
      panel3.add( pnlDatas2 );
      pnlDatas2.setBounds( 416, 15, 145, 70 );

      //======== pnlDatas ========
      {
        pnlDatas.setBorder( new TitledBorder( null, "Entrada/Sa\u00edda", TitledBorder.LEADING, TitledBorder.TOP ) );
        pnlDatas.setLayout( null );

        //---- lblDa02DtVctoIni ----
        lblDa02DtVctoIni.setText( "Inicial" );
        pnlDatas.add( lblDa02DtVctoIni );
        lblDa02DtVctoIni.setBounds( new Rectangle( new Point( 7, 22 ), lblDa02DtVctoIni.getPreferredSize() ) );
        // The initial entry/exit date gets no default text here, and it is not among the fields
        // given setExibeDefault below.
        pnlDatas.add( txtDtESIni );
        txtDtESIni.setBounds( 37, 16, 100, txtDtESIni.getPreferredSize().height );

        //---- lblDa02DtVctoFim ----
        lblDa02DtVctoFim.setText( "Final" );
        pnlDatas.add( lblDa02DtVctoFim );
        lblDa02DtVctoFim.setBounds( new Rectangle( new Point( 7, 48 ), lblDa02DtVctoFim.getPreferredSize() ) );

        //---- txtDtESFin ----
        txtDtESFin.setText( "31/12/2099" );
        pnlDatas.add( txtDtESFin );
        txtDtESFin.setBounds( 37, 42, 100, txtDtESFin.getPreferredSize().height );

        {
          // compute preferred size
          Dimension preferredSize = new Dimension();
          for ( int i = 0; i < pnlDatas.getComponentCount(); i++ ) {
            Rectangle bounds = pnlDatas.getComponent( i ).getBounds();
            preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
            preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
          }
          Insets insets = pnlDatas.getInsets();
          preferredSize.width += insets.right;
          preferredSize.height += insets.bottom;
          pnlDatas.setMinimumSize( preferredSize );
          pnlDatas.setPreferredSize( preferredSize );
        }
      }
      panel3.add( pnlDatas );
      pnlDatas.setBounds( 560, 15, 144, 70 );

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        // The documents group's preferred size: width 560 + 144 = 704 from pnlDatas, height 15 +
        // 70 = 85, each plus insets.
        for ( int i = 0; i < panel3.getComponentCount(); i++ ) {
          Rectangle bounds = panel3.getComponent( i ).getBounds();
          preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
          preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
        }
        Insets insets = panel3.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel3.setMinimumSize( preferredSize );
        panel3.setPreferredSize( preferredSize );
      }
    }
    contentPane.add( panel3 );
    panel3.setBounds( 2, 2, 709, 91 );

    //======== panel10 ========
    {
      // Export group with the path field, its caption and the button that starts the export.
      panel10.setBorder( new TitledBorder( null, "Exporta\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP ) );
      panel10.setLayout( null );
      panel10.add( txtPasta );
      txtPasta.setBounds( 7, 29, 568, 21 );

      //---- label10 ----
      label10.setText( "Local/nome do arquivo para criar o  XML" );
      panel10.add( label10 );
      label10.setBounds( 7, 16, 248, 13 );

      //---- btnExportar ----
      btnExportar.setText( "Exportar" );
      btnExportar.setMnemonic( 'E' );
      // The anonymous listener only forwards to btnExportarActionPerformed, so all export logic
      // stays in that method.
      btnExportar.addActionListener( new ActionListener() {
        public void actionPerformed( ActionEvent e ) {
          btnExportarActionPerformed( e );
        }
      } );
      panel10.add( btnExportar );
      btnExportar.setBounds( 585, 20, 117, 30 );

      {
        // compute preferred size
        Dimension preferredSize = new Dimension();
        for ( int i = 0; i < panel10.getComponentCount(); i++ ) {
          Rectangle bounds = panel10.getComponent( i ).getBounds();
          preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
          preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
        }
        Insets insets = panel10.getInsets();
        preferredSize.width += insets.right;
        preferredSize.height += insets.bottom;
        panel10.setMinimumSize( preferredSize );
        panel10.setPreferredSize( preferredSize );
      }
    }
    contentPane.add( panel10 );
    // The export group sits below the entity group, which ends at 94 + 76 = 170.
    panel10.setBounds( 2, 170, 709, 58 );

    {
      // compute preferred size
      Dimension preferredSize = new Dimension();
      // The content pane's preferred size works out to 2 + 709 = 711 wide and 170 + 58 = 228 tall,
      // plus insets. pack uses this to size the dialog.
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
    // pack must run before setLocationRelativeTo so that centering on the owner uses the final
    // window size.
    pack();
    setLocationRelativeTo( getOwner() );

    // Applied only to the three date fields that received default text above.
    txtDtEmisIni.setExibeDefault( true );
    txtDtEmisFim.setExibeDefault( true );
    txtDtESFin.setExibeDefault( true );

    // The BO is fetched once here and kept for the export handler's date clause.
    srfBo = ProcessoMultitec.factory.getSRFBO();

    // --- Componentes de navegacao e levantamento de dados ---
    controleAb15Ini = new ControleDeNavegacao( Ab15.class );
    controleAb15Ini.adicionaComponente( nvgAb15I, "ab15codigo" );
    controleAb15Ini.adicionaComponente( lblAb15DescrI, "ab15nome" );
    controleAb15Fin = new ControleDeNavegacao( Ab15.class );
    controleAb15Fin.adicionaComponente( nvgAb15F, "ab15codigo" );
    controleAb15Fin.adicionaComponente( lblAb15DescrF, "ab15nome" );
    // Links the initial and final controls as one range. The ButtonList then takes both controls,
    // so its where clause reflects the pair.
    ControleDeNavegacao.inicialFinal( controleAb15Ini, controleAb15Fin );
    // Column specs use "property;header" pairs, for example "ab15codigo;Código" shows property
    // ab15codigo under the header Código.
    btlAb15.configurarButtonList( this, "Tipos de Documentos", new String[] {
      "ab15codigo;Código", "ab15nome;Nome"
    }, controleAb15Ini, controleAb15Fin );

    // Same wiring as for document types, but for entities, using Ab80 with code "ab80codigo" and
    // the short name "aa80na".
    controleAb80Ini = new ControleDeNavegacao( Ab80.class );
    controleAb80Ini.adicionaComponente( nvgAb80I, "ab80codigo" );
    controleAb80Ini.adicionaComponente( lblAa80naI, "aa80na" );
    controleAb80Fin = new ControleDeNavegacao( Ab80.class );
    controleAb80Fin.adicionaComponente( nvgAb80F, "ab80codigo" );
    controleAb80Fin.adicionaComponente( lblAa80naF, "aa80na" );
    ControleDeNavegacao.inicialFinal( controleAb80Ini, controleAb80Fin );
    btlAb80.configurarButtonList( this, "Entidades", new String[] {
      "ab80codigo;Código", "aa80na;Nome Abreviado"
    }, controleAb80Ini, controleAb80Fin );

    // Focus starts on the initial document type, the first field of the top group.
    super.setComponenteFocoInicial( nvgAb15I );

    // ---- monta ordem de foco ----
    super.setFocusOrder( nvgAb15I, nvgAb15F,
                         txtNumDocIni, txtNumDocFin,
                         txtDtEmisIni, txtDtEmisFim,
                         txtDtESIni, txtDtESFin,
                         nvgAb80I, nvgAb80F,
                         txtPasta, btnExportar );
  }

  // "Exportar"
  private void btnExportarActionPerformed( ActionEvent e ) {
    try {
      // 1 = resposta "nao" na confirmacao
      if ( Mensagem.exibirMensagem( "Confirma a geração do arquivo XML?", TipoMensagem.QUESTION ) == JOptionPane.NO_OPTION ) {
        return;
      }
      MultitecSwingThread thread = new MultitecSwingThread( "Aguarde... Gerando arquivo XML", true ) {
        // Runs inside the thread, so the field values are read when execution starts, not when the
        // button was clicked.
        public boolean execucao() throws Exception, ThreadCanceladaException {
          SRF0210BO bo;
          bo = ProcessoMultitec.factory.getSRF0210BO();
          // The BO receives this thread's control before gerarXML is called, so gerarXML can work
          // with the running thread, whose execucao declares ThreadCanceladaException.
          bo.setControleThread( getControleThread() );
          // Argument order: path, type clause, entity clause, number bounds, issue dates, then the
          // entry/exit clause built by srfBo from the two entry/exit dates.
          bo.gerarXML( txtPasta.getValorString(),
                       btlAb15.getWhereInicialFinal(),
                       btlAb80.getWhereInicialFinal(),
                       txtNumDocIni.getValorInteger(), txtNumDocFin.getValorInteger(),
                       txtDtEmisIni.getValorDate(), txtDtEmisFim.getValorDate(),
                       srfBo.getWhereDataES( txtDtESIni.getValorDate(), txtDtESFin.getValorDate() ) );
          // Returning true reports that the body finished. Exceptions thrown here propagate
          // instead.
          return true;
        }
      };
      // The success message and dispose happen only when iniciaExecucao returns true. Otherwise
      // the dialog stays open with the user's filters intact.
      if ( thread.iniciaExecucao() ) {
        Mensagem.exibirMensagem( "Geração do arquivo XML realizado com sucesso!" );
        dispose();
      }
    }
    catch ( ValidacaoException e1 ) {
      // Validation messages are shown as-is in a warning box. This catch comes before the general
      // Exception handler, so it is matched first.
      Mensagem.exibirMensagem( e1.getMessage(), TipoMensagem.WARNING );
    }
    catch ( Exception e1 ) {
      // Any other failure, including one thrown while starting the thread, is handed to TelaErro
      // with a fixed context message.
      TelaErro.trataErro( e1, "Erro ao gerar arquivo XML." );
    }
  }

  /**
   * The accessors below return the components created in initComponents, which the constructor
   * always runs, so they are non-null after construction.
   */
  public Panel getPnlControleAa80() {
    return pnlControleAa80;
  }

  public Label getLabelAb80codigoIni() {
    return labelAb80codigoIni;
  }

  public TextFieldNavegacao getNvgAb80I() {
    return nvgAb80I;
  }

  public Label getLabelAb80codigoFin() {
    return labelAb80codigoFin;
  }

  public TextFieldNavegacao getNvgAb80F() {
    return nvgAb80F;
  }

  /**
   * This is the list button whose where clause filters entities at export.
   */
  public ButtonList getBtlAb80() {
    return btlAb80;
  }

  public Label getLblAa80naI() {
    return lblAa80naI;
  }

  public Label getLblAa80naF() {
    return lblAa80naF;
  }

  public Panel getPanel3() {
    return panel3;
  }

  public Panel getPanel9() {
    return panel9;
  }

  public TextFieldNavegacao getNvgAb15I() {
    return nvgAb15I;
  }

  public Label getLblAb15DescrI() {
    return lblAb15DescrI;
  }

  /**
   * This is the list button whose where clause filters document types at export.
   */
  public ButtonList getBtlAb15() {
    return btlAb15;
  }

  public TextFieldNavegacao getNvgAb15F() {
    return nvgAb15F;
  }

  public Label getLblAb15DescrF() {
    return lblAb15DescrF;
  }

  public Label getLabel2() {
    return label2;
  }

  public Label getLabel3() {
    return label3;
  }

  public Panel getPanel5() {
    return panel5;
  }

  public Label getLabel4() {
    return label4;
  }

  public Label getLabel5() {
    return label5;
  }

  /**
   * Number bound fields; their getValorInteger values are passed to gerarXML.
   */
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

  /**
   * Issue date fields; their getValorDate values are passed to gerarXML directly.
   */
  public TextFieldData getTxtDtEmisIni() {
    return txtDtEmisIni;
  }

  public TextFieldData getTxtDtEmisFim() {
    return txtDtEmisFim;
  }

  public Panel getPnlDatas() {
    return pnlDatas;
  }

  public Label getLblDa02DtVctoIni() {
    return lblDa02DtVctoIni;
  }

  /**
   * Entry/exit date fields; their values reach gerarXML only through srfBo.getWhereDataES.
   */
  public TextFieldData getTxtDtESIni() {
    return txtDtESIni;
  }

  public Label getLblDa02DtVctoFim() {
    return lblDa02DtVctoFim;
  }

  public TextFieldData getTxtDtESFin() {
    return txtDtESFin;
  }

  /**
   * The button whose listener, attached in initComponents, runs the export.
   */
  public Button getBtnExportar() {
    return btnExportar;
  }

}
