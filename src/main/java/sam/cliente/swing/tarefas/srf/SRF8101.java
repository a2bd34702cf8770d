/*
 * Builds a report screen that collects filters for a documents report and hands them to a business
 * object that fetches the report data. The constructor calls initComponents, which places every
 * widget at fixed coordinates and groups the radio buttons. It also gets the DAO and business
 * objects and binds each initial/final field pair to a ControleDeNavegacao. windowLoad, an
 * override of the TelaRelatorio base, then fills the operation combos, the three computed-column
 * panels and the NFe validation list, so it depends on initComponents having run first.
 * executaImprimir first adds header parameters, then inside a MultitecSwingThread reads all
 * filters and passes them to SRF8101BO.getDadosRelatorio, storing the result in the inherited
 * print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8101BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.PanelCriterio;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.ListItem;
import sam.vo.cas.Aa131;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab80;

/**
 * Report window built on TelaRelatorio; this class supplies only layout, component wiring and the
 * two overridden hooks, while dialog behaviour, parameter storage and the print field come from
 * the base class.
 */
public class SRF8101
    extends TelaRelatorio
{

    /**
     * Entity range: code fields limited to 10 characters, labels that show the matching aa80na
     * value, and a button list; all are bound to controleAb80Ini/controleAb80Fin in
     * initComponents.
     */
    private Panel                     pnlControleAa80;
    private Label                     labelAa80codigoIni;
    private TextFieldNavegacao        nvgAb80I;
    private Label                     labelAa80codigoFin;
    private TextFieldNavegacao        nvgAb80F;
    private ButtonList                btlAb80;
    private Label                     lblAa80naI;
    private Label                     lblAa80naF;
    /**
     * Outer "Documentos" box; panel9, panel5, pnlDatas2, pnlDatas, pnlParametroCalculo and panel2
     * are all added to it, not to the content pane.
     */
    private Panel                     panel3;
    private Panel                     panel9;
    /**
     * Document type range bound to Ab15 by "ab15codigo" for the typed code and "ab15nome" for the
     * description label; codes are limited to 5 characters.
     */
    private TextFieldNavegacao        nvgAb15I;
    private Label                     lblAb15DescrI;
    private ButtonList                btlAb15;
    private TextFieldNavegacao        nvgAb15F;
    private Label                     lblAb15DescrF;
    private Label                     label2;
    private Label                     label3;
    private Panel                     panel5;
    private Label                     label4;
    private Label                     label5;
    /**
     * Document number bounds, read with getValorInteger at print time; their defaults 0 and
     * 999999999 span every value the fields accept.
     */
    private TextFieldInteger          txtNumDocIni;
    private TextFieldInteger          txtNumDocFin;
    private Panel                     pnlDatas2;
    private Label                     lblDa02DtVctoIni2;
    private Label                     lblDa02DtVctoFim2;
    /**
     * Emission date range; its values are always passed to the report query, whichever period
     * radio is selected.
     */
    private TextFieldData             txtDtEmisIni;
    private TextFieldData             txtDtEmisFim;
    private Panel                     pnlDatas;
    private Label                     lblDa02DtVctoIni;
    /**
     * Entry/exit date range; getWhereDataES turns it into a condition before the query call.
     */
    private TextFieldData             txtDtESIni;
    private Label                     lblDa02DtVctoFim;
    private TextFieldData             txtDtESFin;
    private Panel                     pnlParametroCalculo;
    private Label                     label6;
    /**
     * Calculation parameter range bound to Ab18 by "ab18codigo" and "ab18descr".
     */
    private TextFieldNavegacao        nvgAb18Ini;
    private Label                     lblAb18descrInicial;
    private Label                     label7;
    private TextFieldNavegacao        nvgAb18Fin;
    private Label                     lblAb18descrFinal;
    private ButtonList                btlAb18;
    private Panel                     panel2;
    /**
     * Mutually exclusive choice of the optional column; at print it becomes both the
     * TIT_CPO_OPCIONAL header text and the numeric code 0, 1 or 2.
     */
    private RadioButton               rdoNI;
    private RadioButton               rdoIE;
    private RadioButton               rdoRep;
    private Panel                     panel1;
    /**
     * Operation and operation type combos, empty until windowLoad loads their legends.
     */
    private ComboBox                  cmbEa01oper;
    private ComboBox                  cmbEa01tipooper;
    private Panel                     panel6;
    /**
     * Chooses which date range is shown in the PERIODO header; its state is also passed to the
     * query as a boolean.
     */
    private RadioButton               rdoDtEmis;
    private RadioButton               rdoDtES;
    private Panel                     pnlCriteriosSelecao;
    /**
     * Entity selection criteria panel; at print it yields an SQL fragment joined with "AND"
     * against the ab80 alias.
     */
    private PanelCriterio             pnlCriterio;
    private Panel                     panel4;
    /**
     * Three computed-column editors, each read twice at print: once with alias "ea01" for the
     * header and document values, once with alias "ea011" for item values.
     */
    private PanelColunaCalculada      panelColunaCalculada1;
    private PanelColunaCalculada      panelColunaCalculada2;
    private PanelColunaCalculada      panelColunaCalculada3;
    private Panel                     panel7;
    /**
     * Municipality range keyed by name (up to 40 characters) rather than by code, with small
     * labels showing the aa60uf value.
     */
    private TextFieldNavegacao        nvgAa601I;
    private Label                     label10;
    private Label                     label11;
    private TextFieldNavegacao        nvgAa601F;
    private ButtonList                btlAa601;
    private Label                     lblAa60I;
    private Label                     lblAa60F;
    /**
     * Subtotal mode, sent to the query as 0 for none, 1 for type and day, 2 for type and month.
     */
    private RadioButton               rdoNaoSubTotalizar;
    private RadioButton               rdoSubTotalizarTipoDia;
    private RadioButton               rdoSubTotalizarTipoMes;
    /**
     * List of NFe validation codes inside a scroll pane; each item's id is the integer code, which
     * is what the query receives.
     */
    private ScrollPane                scrValidacaoNfe;
    private ListComponent             lstValidacaoNfe;

    /**
     * One navigation control per bound field, in initial/final pairs; each pair is also given to
     * its button list and to ControleDeNavegacao.inicialFinal in windowLoad.
     */
    private ControleDeNavegacao       controleAb80Ini;
    private ControleDeNavegacao       controleAb80Fin;
    private ControleDeNavegacao       controleAb15Ini;
    private ControleDeNavegacao       controleAb15Fin;
    private ControleDeNavegacao       controleAb18Ini;
    private ControleDeNavegacao       controleAb18Fin;
    private ControleDeNavegacao       controleAa601Ini;
    private ControleDeNavegacao       controleAa601Fin;

    /**
     * Field-number-to-name map loaded in windowLoad and given to all three computed-column panels;
     * null until windowLoad runs.
     */
    private Map<Integer, String>      mapNomeByCpo;
    /**
     * Source of the legend lists for both combos and for the NFe validation list.
     */
    private Aa131DAO                  aa131Dao;

    /**
     * Business and DAO objects fetched from the factories in initComponents; they stay null until
     * the constructor has called it.
     */
    private Ab01BO                    ab01bo;
    private Ab03DAO                   ab03Dao;
    private SRFBO                     srfBo;


    /**
     * initComponents must run before anything else touches the fields, because every component and
     * helper object is created there.
     */
    public SRF8101( Frame frame )
    {
        super( frame );
        this.setTitle( "SRF8101 - Documentos" );
        this.initComponents();
        // Set after initComponents so the report name field already exists; its text becomes
        // TITULO_RELATORIO when printing, unless the user changes it.
        this.getTxtNomeRelatorio().setText( "Documentos" );
    }

    /**
     * Creates every component first, then lays out each panel with absolute coordinates, then
     * wires groups, services, navigation controls and focus order. Later steps read components
     * created in earlier ones, so the order matters. It is called once from the constructor; a
     * second call would replace every field with new, unconfigured objects.
     */
    protected void initComponents()
    {
        pnlControleAa80 = new Panel();
        labelAa80codigoIni = new Label();
        nvgAb80I = new TextFieldNavegacao();
        labelAa80codigoFin = new Label();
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
        pnlParametroCalculo = new Panel();
        label6 = new Label();
        nvgAb18Ini = new TextFieldNavegacao();
        lblAb18descrInicial = new Label();
        label7 = new Label();
        nvgAb18Fin = new TextFieldNavegacao();
        lblAb18descrFinal = new Label();
        btlAb18 = new ButtonList();
        panel2 = new Panel();
        rdoNI = new RadioButton();
        rdoIE = new RadioButton();
        rdoRep = new RadioButton();
        panel1 = new Panel();
        cmbEa01oper = new ComboBox();
        cmbEa01tipooper = new ComboBox();
        panel6 = new Panel();
        rdoDtEmis = new RadioButton();
        rdoDtES = new RadioButton();
        pnlCriteriosSelecao = new Panel();
        pnlCriterio = new PanelCriterio();
        panel4 = new Panel();
        panelColunaCalculada1 = new PanelColunaCalculada();
        panelColunaCalculada2 = new PanelColunaCalculada();
        panelColunaCalculada3 = new PanelColunaCalculada();
        panel7 = new Panel();
        nvgAa601I = new TextFieldNavegacao();
        label10 = new Label();
        label11 = new Label();
        nvgAa601F = new TextFieldNavegacao();
        btlAa601 = new ButtonList();
        lblAa60I = new Label();
        lblAa60F = new Label();
        rdoNaoSubTotalizar = new RadioButton();
        rdoSubTotalizarTipoDia = new RadioButton();
        rdoSubTotalizarTipoMes = new RadioButton();
        scrValidacaoNfe = new ScrollPane();
        lstValidacaoNfe = new ListComponent();

        //======== this ========
        Container contentPane = getContentPane();
        // With a null layout no layout manager sizes children; each child shows only once
        // setBounds gives it a size, which is why every add below is followed by setBounds.
        contentPane.setLayout( null );

        //======== pnlControleAa80 ========
        {
            // Bold Tahoma 11 titled border, the same style used by every bordered panel on this
            // screen except the NFe list.
            pnlControleAa80.setBorder( new TitledBorder( null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma",
                                                                                                                                Font.BOLD,
                                                                                                                                11 ) ) );
            pnlControleAa80.setLayout( null );

            //---- labelAa80codigoIni ----
            labelAa80codigoIni.setText( "Inicial" );
            pnlControleAa80.add( labelAa80codigoIni );
            // Placing at a Point with the preferred size keeps the label exactly as large as its
            // text needs.
            labelAa80codigoIni.setBounds( new Rectangle( new Point( 8, 26 ), labelAa80codigoIni.getPreferredSize() ) );

            //---- nvgAb80I ----
            nvgAb80I.setMaxLength( 10 );
            pnlControleAa80.add( nvgAb80I );
            // The width is fixed at 99 but the height follows the field's own preferred height.
            nvgAb80I.setBounds( 38, 20, 99, nvgAb80I.getPreferredSize().height );

            //---- labelAa80codigoFin ----
            labelAa80codigoFin.setText( "Final" );
            pnlControleAa80.add( labelAa80codigoFin );
            labelAa80codigoFin.setBounds( new Rectangle( new Point( 8, 51 ), labelAa80codigoFin.getPreferredSize() ) );

            //---- nvgAb80F ----
            nvgAb80F.setMaxLength( 10 );
            pnlControleAa80.add( nvgAb80F );
            nvgAb80F.setBounds( 38, 45, 99, nvgAb80F.getPreferredSize().height );
            pnlControleAa80.add( btlAb80 );
            // The button list is 31 pixels tall starting at y 25, so it sits between the two rows
            // of fields at y 20 and y 45.
            btlAb80.setBounds( 318, 25, 40, 31 );

            //---- lblAa80naI ----
            lblAa80naI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
            pnlControleAa80.add( lblAa80naI );
            lblAa80naI.setBounds( 140, 20, 171, 20 );

            //---- lblAa80naF ----
            lblAa80naF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
            pnlControleAa80.add( lblAa80naF );
            lblAa80naF.setBounds( 140, 45, 171, 20 );

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < pnlControleAa80.getComponentCount(); i++ )
                {
                    Rectangle bounds = pnlControleAa80.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = pnlControleAa80.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlControleAa80.setMinimumSize( preferredSize );
                pnlControleAa80.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( pnlControleAa80 );
        // The explicit bounds of 368 by 76 set this panel's actual size in the content pane, which
        // also has a null layout.
        pnlControleAa80.setBounds( 228, 2, 368, 76 );

        //======== panel3 ========
        {
            panel3.setBorder( new TitledBorder(
                                                null,
                                                "Documentos",
                                                TitledBorder.LEADING,
                                                TitledBorder.TOP,
                                                new Font( "Tahoma", Font.BOLD, 11 ) ) );
            panel3.setLayout( null );

            //======== panel9 ========
            {
                panel9.setBorder( new TitledBorder( null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma",
                                                                                                                   Font.BOLD,
                                                                                                                   11 ) ) );
                panel9.setLayout( null );

                //---- nvgAb15I ----
                nvgAb15I.setMaxLength( 5 );
                panel9.add( nvgAb15I );
                // Code field 64 pixels wide, enough for the 5-character limit set just above.
                nvgAb15I.setBounds( 38, 17, 64, 20 );

                //---- lblAb15DescrI ----
                lblAb15DescrI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
                panel9.add( lblAb15DescrI );
                lblAb15DescrI.setBounds( 104, 17, 145, 20 );
                panel9.add( btlAb15 );
                // Placed to the right of the description labels, which end at 104 + 145 = 249.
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

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for( int i = 0; i < panel9.getComponentCount(); i++ )
                    {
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
            // panel9 takes the left part of the first row of the Documentos box, with panel5,
            // pnlDatas2 and pnlDatas following to the right.
            panel9.setBounds( 6, 15, 298, 70 );

            //======== panel5 ========
            {
                panel5.setBorder( new TitledBorder( null, "Número", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma",
                                                                                                                     Font.BOLD,
                                                                                                                     11 ) ) );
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
                // The defaults 0 and 999999999 make the number filter cover every allowed value
                // unless the user narrows it.
                txtNumDocIni.setText( "0" );
                panel5.add( txtNumDocIni );
                txtNumDocIni.setBounds( new Rectangle( new Point( 38, 16 ), txtNumDocIni.getPreferredSize() ) );

                //---- txtNumDocFin ----
                txtNumDocFin.setMaxValue( 999999999L );
                txtNumDocFin.setText( "999999999" );
                panel5.add( txtNumDocFin );
                txtNumDocFin.setBounds( new Rectangle( new Point( 38, 41 ), txtNumDocFin.getPreferredSize() ) );

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for( int i = 0; i < panel5.getComponentCount(); i++ )
                    {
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
                pnlDatas2.setBorder( new TitledBorder(
                                                       null,
                                                       "Emissão",
                                                       TitledBorder.LEADING,
                                                       TitledBorder.TOP,
                                                       new Font( "Tahoma", Font.BOLD, 11 ) ) );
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

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for( int i = 0; i < pnlDatas2.getComponentCount(); i++ )
                    {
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
                pnlDatas.setBorder( new TitledBorder(
                                                      null,
                                                      "Entrada/Saída",
                                                      TitledBorder.LEADING,
                                                      TitledBorder.TOP,
                                                      new Font( "Tahoma", Font.BOLD, 11 ) ) );
                pnlDatas.setLayout( null );

                //---- lblDa02DtVctoIni ----
                lblDa02DtVctoIni.setText( "Inicial" );
                pnlDatas.add( lblDa02DtVctoIni );
                lblDa02DtVctoIni.setBounds( new Rectangle( new Point( 7, 22 ), lblDa02DtVctoIni.getPreferredSize() ) );
                // Unlike the other three date fields, txtDtESIni gets no initial text here and is
                // not passed to setExibeDefault later.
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

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for( int i = 0; i < pnlDatas.getComponentCount(); i++ )
                    {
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

            //======== pnlParametroCalculo ========
            {
                pnlParametroCalculo.setBorder( new TitledBorder(
                                                                 null,
                                                                 "Parâmetro de Cálculo",
                                                                 TitledBorder.LEADING,
                                                                 TitledBorder.TOP,
                                                                 new Font( "Tahoma", Font.BOLD, 11 ) ) );
                pnlParametroCalculo.setLayout( null );

                //---- label6 ----
                label6.setText( "Inicial" );
                pnlParametroCalculo.add( label6 );
                label6.setBounds( 7, 25, 30, 14 );

                //---- nvgAb18Ini ----
                nvgAb18Ini.setMaxLength( 5 );
                pnlParametroCalculo.add( nvgAb18Ini );
                nvgAb18Ini.setBounds( 37, 19, 64, 20 );

                //---- lblAb18descrInicial ----
                lblAb18descrInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
                pnlParametroCalculo.add( lblAb18descrInicial );
                // The description labels are 404 pixels wide, much wider than the other ranges'
                // labels, because this panel spans most of the second row.
                lblAb18descrInicial.setBounds( 103, 19, 404, 20 );

                //---- label7 ----
                label7.setText( "Final" );
                pnlParametroCalculo.add( label7 );
                label7.setBounds( 7, 50, 30, 14 );

                //---- nvgAb18Fin ----
                nvgAb18Fin.setMaxLength( 5 );
                pnlParametroCalculo.add( nvgAb18Fin );
                nvgAb18Fin.setBounds( 37, 44, 64, 20 );

                //---- lblAb18descrFinal ----
                lblAb18descrFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
                pnlParametroCalculo.add( lblAb18descrFinal );
                lblAb18descrFinal.setBounds( 103, 44, 404, 20 );
                pnlParametroCalculo.add( btlAb18 );
                btlAb18.setBounds( 510, 25, 38, 31 );

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for( int i = 0; i < pnlParametroCalculo.getComponentCount(); i++ )
                    {
                        Rectangle bounds = pnlParametroCalculo.getComponent( i ).getBounds();
                        preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                        preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                    }
                    Insets insets = pnlParametroCalculo.getInsets();
                    preferredSize.width += insets.right;
                    preferredSize.height += insets.bottom;
                    pnlParametroCalculo.setMinimumSize( preferredSize );
                    pnlParametroCalculo.setPreferredSize( preferredSize );
                }
            }
            panel3.add( pnlParametroCalculo );
            // Second row of the Documentos box, starting at y 85 just below the first row (15 +
            // 70).
            pnlParametroCalculo.setBounds( 6, 85, 554, 74 );

            //======== panel2 ========
            {
                // This border uses DEFAULT_POSITION for the title, not TOP as most other panels
                // do.
                panel2.setBorder( new TitledBorder( null, "Imprimir", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                                                    new Font( "Tahoma", Font.BOLD, 11 ) ) );
                panel2.setLayout( null );

                //---- rdoNI ----
                rdoNI.setText( "Inscrição federal" );
                // rdoNI is both selected now and marked as the default selection, so the optional
                // column starts as CNPJ/CPF.
                rdoNI.setSelectDefault( true );
                rdoNI.setSelected( true );
                panel2.add( rdoNI );
                rdoNI.setBounds( 10, 14, rdoNI.getPreferredSize().width, 16 );

                //---- rdoIE ----
                rdoIE.setText( "Inscrição estadual" );
                panel2.add( rdoIE );
                rdoIE.setBounds( 10, 33, rdoIE.getPreferredSize().width, 16 );

                //---- rdoRep ----
                rdoRep.setText( "Representante" );
                panel2.add( rdoRep );
                rdoRep.setBounds( 10, 52, rdoRep.getPreferredSize().width, 16 );

                { // compute preferred size
                    Dimension preferredSize = new Dimension();
                    for( int i = 0; i < panel2.getComponentCount(); i++ )
                    {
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
            panel3.add( panel2 );
            panel2.setBounds( 560, 85, 144, 74 );

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < panel3.getComponentCount(); i++ )
                {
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
        // Fixed 709 by 163 bounds, a little larger than the 704 by 159 reached by the children,
        // leaving room for the border.
        panel3.setBounds( 3, 80, 709, 163 );

        //======== panel1 ========
        {
            panel1.setBorder( new TitledBorder( null, "Operação", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma",
                                                                                                                    Font.BOLD,
                                                                                                                    11 ) ) );
            panel1.setLayout( null );
            panel1.add( cmbEa01oper );
            // Two combos stacked 27 pixels apart inside the Operação box at the top left of the
            // window.
            cmbEa01oper.setBounds( 8, 20, 207, 21 );
            panel1.add( cmbEa01tipooper );
            cmbEa01tipooper.setBounds( 8, 47, 207, 21 );

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < panel1.getComponentCount(); i++ )
                {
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
        panel1.setBounds( 3, 2, 223, 76 );

        //======== panel6 ========
        {
            panel6.setBorder( new TitledBorder( null, "Imprimir Período", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma",
                                                                                                                           Font.BOLD,
                                                                                                                           11 ) ) );
            panel6.setLayout( null );

            //---- rdoDtEmis ----
            rdoDtEmis.setText( "Emissão" );
            // Emission starts selected and is the default, so PERIODO uses the emission dates
            // unless the user switches.
            rdoDtEmis.setSelected( true );
            rdoDtEmis.setSelectDefault( true );
            panel6.add( rdoDtEmis );
            rdoDtEmis.setBounds( new Rectangle( new Point( 8, 19 ), rdoDtEmis.getPreferredSize() ) );

            //---- rdoDtES ----
            rdoDtES.setText( "Entrada/Saída" );
            panel6.add( rdoDtES );
            rdoDtES.setBounds( new Rectangle( new Point( 8, 44 ), rdoDtES.getPreferredSize() ) );

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < panel6.getComponentCount(); i++ )
                {
                    Rectangle bounds = panel6.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = panel6.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel6.setMinimumSize( preferredSize );
                panel6.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( panel6 );
        panel6.setBounds( 598, 2, 114, 76 );

        //======== pnlCriteriosSelecao ========
        {
            pnlCriteriosSelecao.setBorder( new TitledBorder(
                                                             null,
                                                             "Critérios de Seleção - Entidades",
                                                             TitledBorder.LEADING,
                                                             TitledBorder.TOP,
                                                             new Font( "Tahoma", Font.BOLD, 11 ) ) );
            pnlCriteriosSelecao.setLayout( null );
            pnlCriteriosSelecao.add( pnlCriterio );
            // The criteria panel fills almost the whole box; its content comes from
            // configurarPainel in initComponents.
            pnlCriterio.setBounds( 6, 17, 414, 114 );

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < pnlCriteriosSelecao.getComponentCount(); i++ )
                {
                    Rectangle bounds = pnlCriteriosSelecao.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = pnlCriteriosSelecao.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                pnlCriteriosSelecao.setMinimumSize( preferredSize );
                pnlCriteriosSelecao.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( pnlCriteriosSelecao );
        pnlCriteriosSelecao.setBounds( 3, 315, 427, 138 );

        //======== panel4 ========
        {
            panel4.setBorder( new TitledBorder( null, "Valores do Relatório", TitledBorder.LEADING, TitledBorder.TOP, new Font(
                                                                                                                               "Tahoma",
                                                                                                                               Font.BOLD,
                                                                                                                               11 ) ) );
            panel4.setLayout( null );
            panel4.add( panelColunaCalculada1 );
            // The three column editors are stacked 38 pixels apart (y 22, 60, 98), each 263 by 21.
            panelColunaCalculada1.setBounds( 7, 22, 263, 21 );
            panel4.add( panelColunaCalculada2 );
            panelColunaCalculada2.setBounds( 7, 60, 263, 21 );
            panel4.add( panelColunaCalculada3 );
            panelColunaCalculada3.setBounds( 7, 98, 263, 21 );

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < panel4.getComponentCount(); i++ )
                {
                    Rectangle bounds = panel4.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = panel4.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel4.setMinimumSize( preferredSize );
                panel4.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( panel4 );
        panel4.setBounds( 433, 315, 279, 138 );

        //======== panel7 ========
        {
            panel7.setBorder( new TitledBorder( null, "Municípios", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION,
                                                new Font( "Tahoma", Font.BOLD, 11 ) ) );
            panel7.setLayout( null );

            //---- nvgAa601I ----
            nvgAa601I.setMaxLength( 40 );
            panel7.add( nvgAa601I );
            nvgAa601I.setBounds( 42, 17, 252, 21 );

            //---- label10 ----
            label10.setText( "Inicial" );
            panel7.add( label10 );
            label10.setBounds( 9, 24, 30, 14 );

            //---- label11 ----
            label11.setText( "Final" );
            panel7.add( label11 );
            label11.setBounds( 9, 49, 30, 14 );

            //---- nvgAa601F ----
            nvgAa601F.setMaxLength( 40 );
            panel7.add( nvgAa601F );
            nvgAa601F.setBounds( 42, 42, 252, 21 );
            panel7.add( btlAa601 );
            btlAa601.setBounds( 327, 25, 40, 31 );

            //---- lblAa60I ----
            lblAa60I.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
            panel7.add( lblAa60I );
            // These narrow 26-pixel labels show the aa60uf value of the chosen municipality, as
            // bound further down.
            lblAa60I.setBounds( 297, 17, 26, 21 );

            //---- lblAa60F ----
            lblAa60F.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
            panel7.add( lblAa60F );
            lblAa60F.setBounds( 297, 42, 26, 21 );

            { // compute preferred size
                Dimension preferredSize = new Dimension();
                for( int i = 0; i < panel7.getComponentCount(); i++ )
                {
                    Rectangle bounds = panel7.getComponent( i ).getBounds();
                    preferredSize.width = Math.max( bounds.x + bounds.width, preferredSize.width );
                    preferredSize.height = Math.max( bounds.y + bounds.height, preferredSize.height );
                }
                Insets insets = panel7.getInsets();
                preferredSize.width += insets.right;
                preferredSize.height += insets.bottom;
                panel7.setMinimumSize( preferredSize );
                panel7.setPreferredSize( preferredSize );
            }
        }
        contentPane.add( panel7 );
        panel7.setBounds( 3, 243, 374, 71 );

        //---- rdoNaoSubTotalizar ----
        rdoNaoSubTotalizar.setText( "Não subtotalizar" );
        rdoNaoSubTotalizar.setSelected( true );
        rdoNaoSubTotalizar.setSelectDefault( true );
        contentPane.add( rdoNaoSubTotalizar );
        // The subtotal radios go straight onto the content pane at x 379, just right of panel7,
        // which ends at 3 + 374 = 377, and are stacked 20 pixels apart.
        rdoNaoSubTotalizar.setBounds( new Rectangle( new Point( 379, 252 ), rdoNaoSubTotalizar.getPreferredSize() ) );

        //---- rdoSubTotalizarTipoDia ----
        rdoSubTotalizarTipoDia.setText( "Subtotalizar por tipo e dia" );
        contentPane.add( rdoSubTotalizarTipoDia );
        rdoSubTotalizarTipoDia.setBounds( new Rectangle( new Point( 379, 272 ), rdoSubTotalizarTipoDia.getPreferredSize() ) );

        //---- rdoSubTotalizarTipoMes ----
        rdoSubTotalizarTipoMes.setText( "Subtotalizar por tipo e mês" );
        contentPane.add( rdoSubTotalizarTipoMes );
        rdoSubTotalizarTipoMes.setBounds( new Rectangle( new Point( 379, 292 ), rdoSubTotalizarTipoMes.getPreferredSize() ) );

        //======== scrValidacaoNfe ========
        {
            // No font is given, so this title uses the default border font, unlike the other
            // boxes.
            scrValidacaoNfe.setBorder( new TitledBorder( null, "Validações da NFe", TitledBorder.LEADING, TitledBorder.TOP ) );
            // The list goes into the viewport so a long validation list scrolls inside the
            // 71-pixel-high box.
            scrValidacaoNfe.setViewportView( lstValidacaoNfe );
        }
        contentPane.add( scrValidacaoNfe );
        scrValidacaoNfe.setBounds( 525, 243, 187, 71 );

        { // compute preferred size
            // Content pane preferred size is computed the same way. Four children reach x 712
            // (panel3, panel6, panel4 and the NFe list), and the bottom row reaches 315 + 138 =
            // 453, so the result is 712 by 453 plus the right and bottom insets.
            Dimension preferredSize = new Dimension();
            for( int i = 0; i < contentPane.getComponentCount(); i++ )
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
        // pack needs the content pane's preferred size set above, since a null layout would
        // otherwise report no useful size; the window is then centred over its owner.
        pack();
        setLocationRelativeTo( getOwner() );

        // Each group makes its radios mutually exclusive; the defaults selected earlier stay as
        // the single selected button in each group.
        ButtonGroup buttonGroup1 = new ButtonGroup();
        buttonGroup1.add( this.rdoNI );
        buttonGroup1.add( this.rdoIE );
        buttonGroup1.add( this.rdoRep );

        // Reusing the local variable does not drop the previous group, because each added button's
        // model keeps a reference to its group.
        buttonGroup1 = new ButtonGroup();
        buttonGroup1.add( rdoDtEmis );
        buttonGroup1.add( rdoDtES );

        buttonGroup1 = new ButtonGroup();
        buttonGroup1.add( rdoNaoSubTotalizar );
        buttonGroup1.add( rdoSubTotalizarTipoDia );
        buttonGroup1.add( rdoSubTotalizarTipoMes );

        // Services come from the static factories; they must be ready before windowLoad and
        // executaImprimir use them.
        ab01bo                      = ProcessoMultitec.factory.getAb01BO();
        aa131Dao                = RootDAO.factory.getAa131DAO();
        ab03Dao = RootDAO.factory.getAb03DAO();
        srfBo                   = ProcessoMultitec.factory.getSRFBO();

        // Only these three date fields get setExibeDefault; txtDtESIni does not.
        txtDtEmisIni.setExibeDefault( true );
        txtDtEmisFim.setExibeDefault( true );
        txtDtESFin.setExibeDefault( true );

        // Each control pairs an entity class with component-to-field bindings: the navigation
        // field holds the code and the label shows the description of the same record.
        this.controleAb15Ini = new ControleDeNavegacao( Ab15.class );
        this.controleAb15Ini.adicionaComponente( nvgAb15I, "ab15codigo" );
        this.controleAb15Ini.adicionaComponente( lblAb15DescrI, "ab15nome" );
        this.controleAb15Fin = new ControleDeNavegacao( Ab15.class );
        this.controleAb15Fin.adicionaComponente( nvgAb15F, "ab15codigo" );
        this.controleAb15Fin.adicionaComponente( lblAb15DescrF, "ab15nome" );
        // Each column spec is a field name and a heading separated by a semicolon; the field names
        // match those bound to the two controls passed in.
        this.btlAb15.configurarButtonList( this, "Tipos de Documentos", new String[] { "ab15codigo;Código",
                                                                         "ab15nome;Nome" }, controleAb15Ini,
                                               controleAb15Fin );

        // The entity controls bind the code field to "ab80codigo" but the label to "aa80na", the
        // same two fields listed in the button list columns.
        this.controleAb80Ini = new ControleDeNavegacao( Ab80.class );
        this.controleAb80Ini.adicionaComponente( nvgAb80I, "ab80codigo" );
        this.controleAb80Ini.adicionaComponente( lblAa80naI, "aa80na" );
        this.controleAb80Fin = new ControleDeNavegacao( Ab80.class );
        this.controleAb80Fin.adicionaComponente( nvgAb80F, "ab80codigo" );
        this.controleAb80Fin.adicionaComponente( lblAa80naF, "aa80na" );
        this.btlAb80.configurarButtonList( this, "Entidades", new String[] { "ab80codigo;Código",
                                                                  "aa80na;Nome Abreviado" },
                                               controleAb80Ini, controleAb80Fin );

        this.controleAb18Ini = new ControleDeNavegacao( Ab18.class );
        this.controleAb18Ini.adicionaComponente( nvgAb18Ini, "ab18codigo" );
        this.controleAb18Ini.adicionaComponente( lblAb18descrInicial, "ab18descr" );
        this.controleAb18Fin = new ControleDeNavegacao( Ab18.class );
        this.controleAb18Fin.adicionaComponente( nvgAb18Fin, "ab18codigo" );
        this.controleAb18Fin.adicionaComponente( lblAb18descrFinal, "ab18descr" );
        // Same pattern for calculation parameters, with code and description columns.
        this.btlAb18.configurarButtonList( this, "Parâmetros de Cálculo", new String[] { "ab18codigo;Código",
                                                                       "ab18descr;Descrição" },
                                               controleAb18Ini, controleAb18Fin );

        // Municipality controls bind the navigation field to the name, so the name itself is what
        // is typed and compared for the range.
        this.controleAa601Ini = new ControleDeNavegacao( Aa601.class );
        this.controleAa601Ini.adicionaComponente( nvgAa601I, "aa601nome" );
        this.controleAa601Ini.adicionaComponente( lblAa60I, "aa60uf" );
        this.controleAa601Fin = new ControleDeNavegacao( Aa601.class );
        this.controleAa601Fin.adicionaComponente( nvgAa601F, "aa601nome" );
        this.controleAa601Fin.adicionaComponente( lblAa60F, "aa60uf" );
        // Only one column is listed, matching the name-keyed fields.
        this.btlAa601.configurarButtonList( this, "Municípios", new String[] { "aa601nome;Nome" },
                                                controleAa601Ini, controleAa601Fin );

        // Loads the criteria panel from ab03Dao.findToEntidade(); this must happen before
        // printing, because getSqlWhereEntidade reads the configured panel.
        pnlCriterio.configurarPainel( ab03Dao.findToEntidade(), true );
        // Focus starts on the operation combo, which is also the first entry in the focus order
        // below.
        super.setComponenteFocoInicial( cmbEa01oper );
        // Tab order follows this argument list, which runs top to bottom and then left to right,
        // not the order in which components were added; the computed-column parts come last and
        // are reached through each panel's getters.
        super
                .setFocusOrder(
                                cmbEa01oper, // Operação
                                cmbEa01tipooper, // Operação
                                nvgAb80I, // Entidades
                                nvgAb80F, // Entidades
                                rdoDtEmis, // Imprimir período
                                rdoDtES, // Imprimir período
                                nvgAb15I, // Tipos de documentos
                                nvgAb15F, // Tipos de documentos
                                txtNumDocIni, // Números de documentos
                                txtNumDocFin, // Números de documentos
                                txtDtEmisIni, // Período de emissão
                                txtDtEmisFim,
                                txtDtESIni, // Período de entrada/saída
                                txtDtESFin,
                                nvgAb18Ini, // Parâmetro de Cálculo
                                nvgAb18Fin, // Parâmetro de Cálculo
                                rdoNI, // Inscrição Federal
                                rdoIE, // Inscrição Estadual
                                rdoRep, // Representante
                                nvgAa601I, // Municípios
                                nvgAa601F, // Municípios
                                rdoNaoSubTotalizar,   // Não Subtotalizar
                                rdoSubTotalizarTipoDia, // Subtotalizar por Tipo e Dia
                                rdoSubTotalizarTipoMes,  // Subtotalizar por Tipo e Mes
                                lstValidacaoNfe,
                                panelColunaCalculada1.getChkTotalizar(), // Coluna Calculada
                                panelColunaCalculada1.getChkLiquido(),   // Coluna Calculada
                                panelColunaCalculada1.getCmbCampos(),    // Coluna Calculada
                                panelColunaCalculada2.getChkTotalizar(), // Coluna Calculada
                                panelColunaCalculada2.getChkLiquido(),   // Coluna Calculada
                                panelColunaCalculada2.getCmbCampos(),    // Coluna Calculada
                                panelColunaCalculada3.getChkTotalizar(), // Coluna Calculada
                                panelColunaCalculada3.getChkLiquido(),   // Coluna Calculada
                                panelColunaCalculada3.getCmbCampos() );  // Coluna Calculada
    }

    /**
     * Fills the data-driven parts of the screen; every component it touches was created in
     * initComponents, so that method must have run first.
     */
    @Override
    protected void windowLoad()
    {
        // Links each initial control with its final one; the same four pairs are given to the
        // button lists in initComponents.
        ControleDeNavegacao.inicialFinal( controleAb15Ini, controleAb15Fin );
        ControleDeNavegacao.inicialFinal( controleAb80Ini, controleAb80Fin );
        ControleDeNavegacao.inicialFinal( controleAb18Ini, controleAb18Fin );
        ControleDeNavegacao.inicialFinal( controleAa601Ini, controleAa601Fin );

        // Clears the object id of the initial municipality control only; the final control is left
        // as inicialFinal set it.
        controleAa601Ini.setObjetoIdTextFieldNavegacao( null );

        // Both combos are filled from legends looked up by field name, so their entries depend on
        // what aa131Dao returns for "ea01oper" and "ea01tipooper".
        cmbEa01oper.addItens( aa131Dao.findLegendaByNome( "ea01oper" ) );
        cmbEa01tipooper.addItens( aa131Dao.findLegendaByNome( "ea01tipooper" ) );
        // Added after the loaded legends, so "99-Todas" is always the last entry of the operation
        // type combo.
        cmbEa01tipooper.addItem( "99-Todas" );

        // Shows a status message before loading the field names.
        setMensagem( "Carregando nomes dos valores" );
        // The same map instance is shared by all three column panels and is also exposed by
        // getMapNomeByCpo.
        mapNomeByCpo = ab01bo.comporCposNomeVlrsByNumero();
        panelColunaCalculada1.configurar( mapNomeByCpo, 0 );
        panelColunaCalculada2.configurar( mapNomeByCpo, 0 );
        panelColunaCalculada3.configurar( mapNomeByCpo, 0 );

        // todas as validações da NFe vêm selecionadas
        List list = aa131Dao.findCodigoAndLegendaByNome( "ea01validnfe" );
        // A null or empty result leaves the list empty and nothing selected, so printing then
        // sends a null validation list.
        if( list != null && list.size() > 0 )
        {
            int[] indices = new int[ list.size() ];
            int i = 0;
            for( Aa131 aa : ( List<Aa131> )list )
            {
                // The item id is the numeric value of aa131codigo and the text is "code - legend";
                // a code that is not a plain integer would make Integer.parseInt throw and stop
                // the load.
                ListItem item = new ListItem( Integer.parseInt( aa.getAa131codigo() ), aa.getAa131codigo() + " - "
                        + aa.getAa131legenda() );
                lstValidacaoNfe.addItem( item );
                // Java evaluates the array index before the right side, so indices[i] gets the old
                // i and then i is incremented; for three items the array becomes {0, 1, 2}.
                indices[ i ] = i++;
            }
            // Selecting every index at once is what makes all validations start selected.
            lstValidacaoNfe.setSelectedIndices( indices );
        }
    }

    /**
     * Runs in two phases: parameters shown in the report header are added on the calling thread,
     * then the data query runs inside a MultitecSwingThread whose body reads the rest of the form.
     */
    @Override
    protected void executaImprimir()
        throws Exception
    {

        ColunaCalculadaRelatorio coluna1 = panelColunaCalculada1.getColunaRelatorio( "valorOriginal1", "ea01" ); // parametros significam, PARAM1 = o campo da formula inserida pelo usuario(sem ser aliado),PARAM2 = aliado, exemplo ea01valor+ea01impostos= PARAM1 ; PARAM2= ea01
        ColunaCalculadaRelatorio coluna2 = panelColunaCalculada2.getColunaRelatorio( "valorOriginal2", "ea01" ); // parametros significam, PARAM1 = o campo da formula inserida pelo usuario(sem ser aliado),PARAM2 = aliado, exemplo ea01valor+ea01impostos= PARAM1 ; PARAM2= ea01
        ColunaCalculadaRelatorio coluna3 = panelColunaCalculada3.getColunaRelatorio( "valorOriginal3", "ea01" ); // parametros significam, PARAM1 = o campo da formula inserida pelo usuario(sem ser aliado),PARAM2 = aliado, exemplo ea01valor+ea01impostos= PARAM1 ; PARAM2= ea01

        // Parameter values come from the form as it is now; later edits do not change the
        // parameters already added.
        this.addParametro( "TITULO_RELATORIO", getTxtNomeRelatorio().getValorString() );
        // Column names are uppercased for the header, so getNome must not return null for any of
        // the three columns.
        this.addParametro( "NOME_VLR_1", coluna1.getNome().toUpperCase() );
        this.addParametro( "NOME_VLR_2", coluna2.getNome().toUpperCase() );
        this.addParametro( "NOME_VLR_3", coluna3.getNome().toUpperCase() );

        // Whether each column gets a total in the report.
        this.addParametro( "TOTALIZAR1", coluna1.isTotalizar() );
        this.addParametro( "TOTALIZAR2", coluna2.isTotalizar() );
        this.addParametro( "TOTALIZAR3", coluna3.isTotalizar() );

        // toString is called on the selected item, so both combos need a selection here;
        // windowLoad provides the items.
        this.addParametro( "OPER", cmbEa01oper.getSelectedItem().toString() );
        this.addParametro( "TIPO_OPER", cmbEa01tipooper.getSelectedItem().toString() );

        // The header period follows the radio choice. With the defaults and emission selected the
        // text is "Período: 01/01/1900 à 31/12/2099".
        if( rdoDtEmis.isSelected() )
        {
            this.addParametro( "PERIODO", "Período: " + txtDtEmisIni.getText() + " à " + txtDtEmisFim.getText() );
        }
        else
        {
            this.addParametro( "PERIODO", "Período: " + txtDtESIni.getText() + " à " + txtDtESFin.getText() );
        }
        // Header text for the optional column: CNPJ/CPF for rdoNI, I. ESTADUAL for rdoIE,
        // otherwise REPRESENTANTE; the same choice is sent to the query as 0, 1 or 2.
        this.addParametro( "TIT_CPO_OPCIONAL", rdoNI.isSelected() ? "CNPJ/CPF" : rdoIE.isSelected() ? "I. ESTADUAL" : "REPRESENTANTE" );

        // Resolves the location of the compiled .jasper file through the base class and passes it
        // as a report parameter.
        this.addParametro( "srf8101r1s1Path", super.getCaminhoRelatorio( "SRF8101R1S1.jasper" ) );

        // Anonymous subclass: execucao holds the work, and iniciaExecucao below starts it with the
        // "Aguarde..." message.
        new MultitecSwingThread( "Aguarde...", true )
        {
            @Override
            public boolean execucao()
                throws Exception, ThreadCanceladaException
            {
                // A new business object for each print, given the thread's control object so the
                // query can observe that thread's control state.
                SRF8101BO bo = ProcessoMultitec.factory.getSRF8101BO();
                bo.setControleThread( this.getControleThread() );

                // Same three column panels as above, now read with alias "ea011" and no name,
                // giving the item-level version of each computed column.
                ColunaCalculadaRelatorio colunaItem1 = panelColunaCalculada1.getColunaRelatorio( null, "ea011" );
                ColunaCalculadaRelatorio colunaItem2 = panelColunaCalculada2.getColunaRelatorio( null, "ea011" );
                ColunaCalculadaRelatorio colunaItem3 = panelColunaCalculada3.getColunaRelatorio( null, "ea011" );

                // getStartNumber returns an object that is unboxed into int here, so it must not
                // be null for the selected operation.
                int ea01oper = cmbEa01oper.getStartNumber( 1 );
                // Uses getStartNumber(2) when it is non-null and otherwise getStartNumber(1); the
                // "99-Todas" entry goes through the same expression.
                int ea01tipooper = cmbEa01tipooper.getStartNumber( 2 ) == null ? cmbEa01tipooper.getStartNumber( 1 )
                        : cmbEa01tipooper.getStartNumber( 2 );

                // pegando os códigos das validações selecionadas
                Set selecionados = lstValidacaoNfe.getSelectedItens();
                // Collects the integer ids of the selected validations, the ids set from
                // Integer.parseInt in windowLoad.
                List list = new ArrayList();

                for( ListItem item : ( Set<ListItem> )( selecionados ) )
                {
                    list.add( ( Integer )item.getItemId() );
                }
                // An empty selection becomes null, so with no validation selected the query
                // receives null instead of an empty list.
                if( list == null || list.size() == 0 )
                {
                    list = null;
                }
                // Arguments are positional, so their order must match getDadosRelatorio exactly.
                // Both date ranges are always sent, together with the rdoDtEmis flag.
                // getParametros is read last, after all the header parameters above were added.
                // The result goes into the print field inherited from TelaRelatorio.
                SRF8101.this.print =  bo.getDadosRelatorio( ea01oper,
                                               ea01tipooper,
                                               btlAb15.getWhereInicialFinal(),
                                               btlAb80.getWhereInicialFinal( "ab80.ab80codigo", "ab80.ab80id" ),
 
                                               txtNumDocIni.getValorInteger(),
                                               txtNumDocFin.getValorInteger(),
 
                                               txtDtEmisIni.getValorDate(),
                                               txtDtEmisFim.getValorDate(),

                                               srfBo.getWhereDataES( txtDtESIni.getValorDate(), txtDtESFin.getValorDate() ),

                                               rdoNI.isSelected() ? 0 : rdoIE.isSelected() ? 1 : 2,
                                               btlAa601.getWhereInicialFinal(),

                                               coluna1.getColuna(),
                                               coluna2.getColuna(),
                                               coluna3.getColuna(),

                                               colunaItem1.getColuna(),
                                               colunaItem2.getColuna(),
                                               colunaItem3.getColuna(),

                                               coluna1.isLiquido(),
                                               coluna2.isLiquido(),
                                               coluna3.isLiquido(),

                                               btlAb18.getWhereInicialFinal(),
                                               rdoNaoSubTotalizar.isSelected() ? 0 : rdoSubTotalizarTipoDia.isSelected() ? 1 : 2, // não subtotalizar, Subtotalizar por Tipo e Dia, Subtotalizar por Tipo e Mes
                                               
                                               list,
                                               rdoDtEmis.isSelected(),// True =rdoDtEmis
                                               
                                               pnlCriterio.getSqlWhereEntidade( "AND", "ab80" ),// filtros do painel pnlCriterio
                                           
                                               getParametros() );

                // Returning true reports to MultitecSwingThread that the run finished without
                // cancellation or error.
                return true;
            }
        }.iniciaExecucao();
    }

    /**
     * DAO set in initComponents; null only if read before the constructor has finished.
     */
    public Aa131DAO getAa131Dao()
    {
        return aa131Dao;
    }

    public Ab01BO getAb01bo()
    {
        return ab01bo;
    }

    public ButtonList getBtlAb15()
    {
        return btlAb15;
    }

    public Panel getPanel7()
    {
        return panel7;
    }

    public TextFieldNavegacao getNvgAa601I()
    {
        return nvgAa601I;
    }

    public Label getLabel10()
    {
        return label10;
    }

    public Label getLabel11()
    {
        return label11;
    }

    public TextFieldNavegacao getNvgAa601F()
    {
        return nvgAa601F;
    }

    public ButtonList getBtlAa601()
    {
        return btlAa601;
    }

    public Label getLblAa60I()
    {
        return lblAa60I;
    }

    public Label getLblAa60F()
    {
        return lblAa60F;
    }

    public ComboBox getCmbEa01oper()
    {
        return cmbEa01oper;
    }

    public ComboBox getCmbEa01tipooper()
    {
        return cmbEa01tipooper;
    }

    /**
     * Returns the same object as getControleAb80Fin.
     */
    public ControleDeNavegacao getControleAa80Fin()
    {
        return controleAb80Fin;
    }

    /**
     * Returns the same object as getControleAb80Ini.
     */
    public ControleDeNavegacao getControleAa80Ini()
    {
        return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb15Fin()
    {
        return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini()
    {
        return controleAb15Ini;
    }

    public Label getLabel2()
    {
        return label2;
    }

    public Label getLabel3()
    {
        return label3;
    }

    public Label getLabel4()
    {
        return label4;
    }

    public Label getLabel5()
    {
        return label5;
    }

    public Label getLabelAa80codigoFin()
    {
        return labelAa80codigoFin;
    }

    public Label getLabelAa80codigoIni()
    {
        return labelAa80codigoIni;
    }

    public Label getLblAa80naF()
    {
        return lblAa80naF;
    }

    public ButtonList getBtlAb80()
    {
        return btlAb80;
    }

    public ControleDeNavegacao getControleAb80Fin()
    {
        return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini()
    {
        return controleAb80Ini;
    }

    public TextFieldNavegacao getNvgAb80F()
    {
        return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I()
    {
        return nvgAb80I;
    }

    public Panel getPanel6()
    {
        return panel6;
    }

    public RadioButton getRdoDtEmis()
    {
        return rdoDtEmis;
    }

    public RadioButton getRdoDtES()
    {
        return rdoDtES;
    }

    public Label getLblAa80naI()
    {
        return lblAa80naI;
    }

    public Label getLblAb15DescrF()
    {
        return lblAb15DescrF;
    }

    public Label getLblAb15DescrI()
    {
        return lblAb15DescrI;
    }

    public Label getLblDa02DtVctoFim()
    {
        return lblDa02DtVctoFim;
    }

    public Label getLblDa02DtVctoFim2()
    {
        return lblDa02DtVctoFim2;
    }

    public Label getLblDa02DtVctoIni()
    {
        return lblDa02DtVctoIni;
    }

    public Label getLblDa02DtVctoIni2()
    {
        return lblDa02DtVctoIni2;
    }

    /**
     * Returns null until windowLoad has loaded the map; afterwards it is the instance shared by
     * the three column panels.
     */
    public Map<Integer, String> getMapNomeByCpo()
    {
        return mapNomeByCpo;
    }

    public TextFieldNavegacao getNvgAb15F()
    {
        return nvgAb15F;
    }

    public TextFieldNavegacao getNvgAb15I()
    {
        return nvgAb15I;
    }

    public Panel getPanel1()
    {
        return panel1;
    }

    public Panel getPanel3()
    {
        return panel3;
    }

    public Panel getPanel4()
    {
        return panel4;
    }

    public Panel getPanel5()
    {
        return panel5;
    }

    public Panel getPanel9()
    {
        return panel9;
    }

    public Panel getPnlControleAa80()
    {
        return pnlControleAa80;
    }

    public Panel getPnlDatas()
    {
        return pnlDatas;
    }

    public Panel getPnlDatas2()
    {
        return pnlDatas2;
    }

    /**
     * Final emission date; its text is used in PERIODO and its date value in the query.
     */
    public TextFieldData getTxtDtEmisFim()
    {
        return txtDtEmisFim;
    }

    public Panel getPnlParametroCalculo()
    {
        return pnlParametroCalculo;
    }

    public Label getLabel6()
    {
        return label6;
    }

    public TextFieldNavegacao getNvgAb18Ini()
    {
        return nvgAb18Ini;
    }

    public Label getLblAb18descrInicial()
    {
        return lblAb18descrInicial;
    }

    public Label getLabel7()
    {
        return label7;
    }

    public TextFieldNavegacao getNvgAb18Fin()
    {
        return nvgAb18Fin;
    }

    public Label getLblAb18descrFinal()
    {
        return lblAb18descrFinal;
    }

    public ButtonList getBtlAb18()
    {
        return btlAb18;
    }

    public Panel getPnlCriteriosSelecao()
    {
        return pnlCriteriosSelecao;
    }

    public PanelCriterio getPnlCriterio()
    {
        return pnlCriterio;
    }

    public ControleDeNavegacao getControleAb18Ini()
    {
        return controleAb18Ini;
    }

    public ControleDeNavegacao getControleAb18Fin()
    {
        return controleAb18Fin;
    }

    /**
     * DAO whose findToEntidade result configures pnlCriterio.
     */
    public Ab03DAO getAb03Dao()
    {
        return ab03Dao;
    }

    /**
     * Business object that builds the entry/exit date condition at print time.
     */
    public SRFBO getSrfBo()
    {
        return srfBo;
    }

    public TextFieldData getTxtDtEmisIni()
    {
        return txtDtEmisIni;
    }

    public TextFieldData getTxtDtESFin()
    {
        return txtDtESFin;
    }

    /**
     * Initial entry/exit date; it starts with no default text, unlike the other date fields.
     */
    public TextFieldData getTxtDtESIni()
    {
        return txtDtESIni;
    }

    /**
     * Upper bound of the document number range, default 999999999.
     */
    public TextFieldInteger getTxtNumDocFin()
    {
        return txtNumDocFin;
    }

    /**
     * Lower bound of the document number range, default 0.
     */
    public TextFieldInteger getTxtNumDocIni()
    {
        return txtNumDocIni;
    }

    /**
     * First computed-column panel; executaImprimir reads it with both the "ea01" and "ea011"
     * aliases.
     */
    public PanelColunaCalculada getPanelColunaCalculada1()
    {
        return panelColunaCalculada1;
    }

    public PanelColunaCalculada getPanelColunaCalculada2()
    {
        return panelColunaCalculada2;
    }

    public PanelColunaCalculada getPanelColunaCalculada3()
    {
        return panelColunaCalculada3;
    }

    public Panel getPanel2()
    {
        return panel2;
    }

    /**
     * Selected by default; maps to code 0 and the CNPJ/CPF heading.
     */
    public RadioButton getRdoNI()
    {
        return rdoNI;
    }

    public RadioButton getRdoIE()
    {
        return rdoIE;
    }

    public RadioButton getRdoRep()
    {
        return rdoRep;
    }

    /**
     * Selected by default; maps to subtotal code 0.
     */
    public RadioButton getRdoNaoSubTotalizar()
    {
        return rdoNaoSubTotalizar;
    }

    public RadioButton getRdoSubTotalizarTipoDia()
    {
        return rdoSubTotalizarTipoDia;
    }

    public RadioButton getRdoSubTotalizarTipoMes()
    {
        return rdoSubTotalizarTipoMes;
    }


    /**
     * Initial municipality control whose object id windowLoad sets to null.
     */
    public ControleDeNavegacao getControleAa601Ini()
    {
        return controleAa601Ini;
    }


    public ControleDeNavegacao getControleAa601Fin()
    {
        return controleAa601Fin;
    }


    public ScrollPane getScrValidacaoNfe()
    {
        return scrValidacaoNfe;
    }


    /**
     * Items and selection are read at print time through getSelectedItens; each item's id is the
     * integer validation code.
     */
    public ListComponent getLstValidacaoNfe()
    {
        return lstValidacaoNfe;
    }

   
}
