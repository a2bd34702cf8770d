/*
 * Builds and runs a Swing screen for the yearly per-item summary report, collecting filter ranges
 * for operation, entity, document type and number, calculation parameter, representatives, items
 * and municipalities, plus a year and a computed value column. initComponents lays every panel out
 * by absolute coordinates and then binds each initial/final pair of fields to its own
 * ControleDeNavegacao over one record class, with a ButtonList that ties the pair together.
 * windowLoad relies on those controllers already existing; it applies the range defaults, fills
 * the combo boxes and loads the value names for the column panel. executaImprimir reads the
 * selections, adds the report parameters and hands every range to SRF8017BO inside a background
 * MultitecSwingThread, storing the result in the inherited print field.
 */
package sam.cliente.swing.tarefas.srf;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.business.cgs.Ab01BO;
import sam.business.srf.SRF8017BO;
import sam.business.srf.SRFBO;
import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ButtonList;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.compostos.PanelColunaCalculada;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaRelatorio;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab03DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.ParametrosWhere;
import sam.vo.ColunaCalculadaRelatorio;
import sam.vo.cas.Aa601;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

/**
 * Report window whose filters are all paired initial/final ranges; the ButtonList of each pair
 * later turns both ends into the where fragment passed to the business object.
 */
public class SRF8017 extends TelaRelatorio {

    private Panel panel1;
    private ComboBox cmbEa01oper;
    private ComboBox cmbEa01tipooper;
    private Panel panel3;
    private Panel panel9;
    private TextFieldNavegacao nvgAb15I;
    private Label lblAb15DescrI;
    private ButtonList btlAb15;
    private TextFieldNavegacao nvgAb15F;
    private Label lblAb15DescrF;
    private Label label2;
    private Label label3;
    private Panel panel5;
    private Label label4;
    private Label label5;
    private TextFieldInteger txtNumDocIni;
    private TextFieldInteger txtNumDocFin;
    private Panel pnlParametroCalculo;
    private Label label8;
    private TextFieldNavegacao nvgAb18Ini;
    private Label lblAb18descrInicial;
    private Label label9;
    private TextFieldNavegacao nvgAb18Fin;
    private Label lblAb18descrFinal;
    private ButtonList btlAb18;
    private Panel pnlControleAb80;
    private Label labelAb80codigoIni;
    private TextFieldNavegacao nvgAb80I;
    private Label labelAb80codigoFin;
    private TextFieldNavegacao nvgAb80F;
    private ButtonList btlAb80;
    private Label lblAa80naI;
    private Label lblAa80naF;
    private TextFieldInteger txtAno;
    private Label label1;
    private Panel panel4;
    private PanelColunaCalculada panelColunaCalculada1;
    private Panel pnlControleAa81;
    private Label labelAb80codigoIni2;
    private TextFieldNavegacao nvgAb80RepI;
    private Label labelAb80codigoFin2;
    private TextFieldNavegacao nvgAb80RepF;
    private ButtonList btlAb80Rep;
    private Label lblAa80naRepI;
    private Label lblAa80naRepF;
    private Label lblAa80nomeRepI;
    private Label lblAa80nomeRepF;
    private Panel panel2;
    private TextFieldNavegacao nvgAa601I;
    private Label label10;
    private Label label11;
    private TextFieldNavegacao nvgAa601F;
    private ButtonList btlAa601;
    private Label lblAa60I;
    private Label lblAa60F;
    private Panel panel6;
    private Label label6;
    private TextFieldNavegacao nvgAb50codigoInicial;
    private Label label7;
    private TextFieldNavegacao nvgAb50codigoFinal;
    private Label lblAb50naFinal;
    private Label lblAb50naInicial;
    private ButtonList btlAb50;
    private PanelCheckMPS pnlChkMps;
    private ControleDeNavegacao controleAb80Ini;
    private ControleDeNavegacao controleAb80Fin;
    private ControleDeNavegacao controleAb15Ini;
    private ControleDeNavegacao controleAb15Fin;
    private ControleDeNavegacao controleAb18Ini;
    private ControleDeNavegacao controleAb18Fin;
    private ControleDeNavegacao controleAa601Ini;
    private ControleDeNavegacao controleAa601Fin;
    private ControleDeNavegacao controleAb80RepI;
    private ControleDeNavegacao controleAb80RepF;
    private ControleDeNavegacao controleAb50Ini;
    private ControleDeNavegacao controleAb50Fin;
    /**
     * Field number to value name map, null until windowLoad fills it from ab01bo; it is the source
     * of the choices in panelColunaCalculada1.
     */
    private Map<Integer, String> mapNomeByCpo;
    /**
     * Used in windowLoad to read the legend entries that fill both operation combo boxes.
     */
    private Aa131DAO aa131Dao;
    /**
     * Within this class, assigned in initComponents and read only by its getter.
     */
    private Ab03DAO ab03Dao;
    private Ab01BO ab01bo;
    /**
     * Within this class, assigned in initComponents and read only by its getter.
     */
    private SRFBO srfBo;

    /**
     * The report name text set after initComponents is the value later sent as TITULO_RELATORIO,
     * so a user edit of that field changes the printed title.
     */
    public SRF8017( Frame parent ) {
	super( parent );
	setTitle( "SRF8017 - Resumo Anual por Item" );
	this.initComponents();

	super.getTxtNomeRelatorio().setText( "Resumo Anual por Item" );
    }

    /**
     * Runs once from the constructor, so every field, controller and listener exists before
     * windowLoad or executaImprimir touch them; the second half, after pack, wires the data side.
     */
    protected void initComponents() {
	panel1 = new Panel();
	cmbEa01oper = new ComboBox();
	cmbEa01tipooper = new ComboBox();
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
	pnlParametroCalculo = new Panel();
	label8 = new Label();
	nvgAb18Ini = new TextFieldNavegacao();
	lblAb18descrInicial = new Label();
	label9 = new Label();
	nvgAb18Fin = new TextFieldNavegacao();
	lblAb18descrFinal = new Label();
	btlAb18 = new ButtonList();
	pnlControleAb80 = new Panel();
	labelAb80codigoIni = new Label();
	nvgAb80I = new TextFieldNavegacao();
	labelAb80codigoFin = new Label();
	nvgAb80F = new TextFieldNavegacao();
	btlAb80 = new ButtonList();
	lblAa80naI = new Label();
	lblAa80naF = new Label();
	txtAno = new TextFieldInteger();
	label1 = new Label();
	panel4 = new Panel();
	panelColunaCalculada1 = new PanelColunaCalculada();
	pnlControleAa81 = new Panel();
	labelAb80codigoIni2 = new Label();
	nvgAb80RepI = new TextFieldNavegacao();
	labelAb80codigoFin2 = new Label();
	nvgAb80RepF = new TextFieldNavegacao();
	btlAb80Rep = new ButtonList();
	lblAa80naRepI = new Label();
	lblAa80naRepF = new Label();
	lblAa80nomeRepI = new Label();
	lblAa80nomeRepF = new Label();
	panel2 = new Panel();
	nvgAa601I = new TextFieldNavegacao();
	label10 = new Label();
	label11 = new Label();
	nvgAa601F = new TextFieldNavegacao();
	btlAa601 = new ButtonList();
	lblAa60I = new Label();
	lblAa60F = new Label();
	panel6 = new Panel();
	label6 = new Label();
	nvgAb50codigoInicial = new TextFieldNavegacao();
	label7 = new Label();
	nvgAb50codigoFinal = new TextFieldNavegacao();
	lblAb50naFinal = new Label();
	lblAb50naInicial = new Label();
	btlAb50 = new ButtonList();
	pnlChkMps = new PanelCheckMPS();

	//======== this ========
	Container contentPane = getContentPane();
	// With a null layout nothing is arranged automatically: every child below gets explicit
	// bounds, and each panel's preferred size has to be worked out by hand from those bounds.
	contentPane.setLayout( null );

	//======== panel1 ========
	{
	    panel1.setBorder( new TitledBorder( null, "Opera\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
	    panel1.setLayout( null );
	    panel1.add( cmbEa01oper );
	    cmbEa01oper.setBounds( 8, 20, 207, 21 );
	    panel1.add( cmbEa01tipooper );
	    cmbEa01tipooper.setBounds( 8, 47, 207, 21 );

	    // Preferred size is the farthest right and bottom edge of any child plus the right and
	    // bottom insets; left and top insets are not added because the child coordinates already
	    // sit inside them. Here the combo at y 47 with height 21 gives 68, and x 8 plus width 207
	    // gives 215, each then increased by the border insets.
	    Dimension tamanhoPanel1 = new Dimension();
	    for ( int i = 0; i < panel1.getComponentCount(); i++ ) {
		Rectangle bounds = panel1.getComponent( i ).getBounds();
		tamanhoPanel1.width = Math.max( (bounds.x + bounds.width), tamanhoPanel1.width );
		tamanhoPanel1.height = Math.max( (bounds.y + bounds.height), tamanhoPanel1.height );
	    }
	    Insets insetsPanel1 = panel1.getInsets();
	    tamanhoPanel1.width += insetsPanel1.right;
	    tamanhoPanel1.height += insetsPanel1.bottom;
	    panel1.setMinimumSize( tamanhoPanel1 );
	    panel1.setPreferredSize( tamanhoPanel1 );
	}
	contentPane.add( panel1 );
	// The bounds given here set the panel's actual size inside the null-layout content pane; the
	// preferred size computed above only reaches the window through the content pane total further
	// down.
	panel1.setBounds( 2, 1, 223, 76 );

	//======== panel3 ========
	{
	    panel3.setBorder( new TitledBorder( null, "Documentos", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
	    panel3.setLayout( null );

	    //======== panel9 ========
	    {
		// Nested inside panel3, so its coordinates are relative to panel3 and not to the window.
		panel9.setBorder( new TitledBorder( null, "Tipo", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
		panel9.setLayout( null );

		//---- nvgAb15I ----
		nvgAb15I.setMaxLength( 5 );
		panel9.add( nvgAb15I );
		nvgAb15I.setBounds( 38, 17, 64, 20 );

		//---- lblAb15DescrI ----
		lblAb15DescrI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
		panel9.add( lblAb15DescrI );
		lblAb15DescrI.setBounds( 104, 17, 121, 20 );
		panel9.add( btlAb15 );
		// The button sits at y 25 with height 31, straddling the initial row at 17 and the final
		// row at 42 so one button visibly serves both ends of the range.
		btlAb15.setBounds( 228, 25, 40, 31 );

		//---- nvgAb15F ----
		nvgAb15F.setMaxLength( 5 );
		panel9.add( nvgAb15F );
		nvgAb15F.setBounds( 38, 42, 64, 20 );

		//---- lblAb15DescrF ----
		lblAb15DescrF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
		panel9.add( lblAb15DescrF );
		lblAb15DescrF.setBounds( 104, 42, 121, 20 );

		//---- label2 ----
		label2.setText( "Inicial" );
		panel9.add( label2 );
		// Labels take their preferred size at a fixed point, so a longer text widens them without
		// moving the fields beside them.
		label2.setBounds( new Rectangle( new Point( 8, 23 ), label2.getPreferredSize() ) );

		//---- label3 ----
		label3.setText( "Final" );
		panel9.add( label3 );
		label3.setBounds( new Rectangle( new Point( 8, 48 ), label3.getPreferredSize() ) );

		Dimension tamanhoPanel9 = new Dimension();
		for ( int i = 0; i < panel9.getComponentCount(); i++ ) {
		    Rectangle bounds = panel9.getComponent( i ).getBounds();
		    tamanhoPanel9.width = Math.max( (bounds.x + bounds.width), tamanhoPanel9.width );
		    tamanhoPanel9.height = Math.max( (bounds.y + bounds.height), tamanhoPanel9.height );
		}
		Insets insetsPanel9 = panel9.getInsets();
		tamanhoPanel9.width += insetsPanel9.right;
		tamanhoPanel9.height += insetsPanel9.bottom;
		panel9.setMinimumSize( tamanhoPanel9 );
		panel9.setPreferredSize( tamanhoPanel9 );
	    }
	    panel3.add( panel9 );
	    panel9.setBounds( 4, 15, 274, 70 );

	    //======== panel5 ========
	    {
		panel5.setBorder( new TitledBorder( null, "N\u00famero", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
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
		// Defaults of 0 and 999999999 make an untouched range span every value the two fields
		// accept, since both are capped at 999999999.
		txtNumDocIni.setText( "0" );
		panel5.add( txtNumDocIni );
		txtNumDocIni.setBounds( new Rectangle( new Point( 38, 16 ), txtNumDocIni.getPreferredSize() ) );

		//---- txtNumDocFin ----
		txtNumDocFin.setMaxValue( 999999999L );
		txtNumDocFin.setText( "999999999" );
		panel5.add( txtNumDocFin );
		txtNumDocFin.setBounds( new Rectangle( new Point( 38, 41 ), txtNumDocFin.getPreferredSize() ) );

		Dimension tamanhoPanel5 = new Dimension();
		for ( int i = 0; i < panel5.getComponentCount(); i++ ) {
		    Rectangle bounds = panel5.getComponent( i ).getBounds();
		    tamanhoPanel5.width = Math.max( (bounds.x + bounds.width), tamanhoPanel5.width );
		    tamanhoPanel5.height = Math.max( (bounds.y + bounds.height), tamanhoPanel5.height );
		}
		Insets insetsPanel5 = panel5.getInsets();
		tamanhoPanel5.width += insetsPanel5.right;
		tamanhoPanel5.height += insetsPanel5.bottom;
		panel5.setMinimumSize( tamanhoPanel5 );
		panel5.setPreferredSize( tamanhoPanel5 );
	    }
	    panel3.add( panel5 );
	    // x 277 overlaps panel9's right edge at 4 plus 274, so the two titled borders touch side
	    // by side.
	    panel5.setBounds( 277, 15, 114, 70 );

	    //======== pnlParametroCalculo ========
	    {
		pnlParametroCalculo.setBorder( new TitledBorder( null, "Par\u00e2metro de C\u00e1lculo", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
		pnlParametroCalculo.setLayout( null );

		//---- label8 ----
		label8.setText( "Inicial" );
		pnlParametroCalculo.add( label8 );
		label8.setBounds( 7, 25, 30, 14 );

		//---- nvgAb18Ini ----
		nvgAb18Ini.setMaxLength( 5 );
		pnlParametroCalculo.add( nvgAb18Ini );
		nvgAb18Ini.setBounds( 37, 19, 64, 20 );

		//---- lblAb18descrInicial ----
		lblAb18descrInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
		pnlParametroCalculo.add( lblAb18descrInicial );
		lblAb18descrInicial.setBounds( 103, 19, 164, 20 );

		//---- label9 ----
		label9.setText( "Final" );
		pnlParametroCalculo.add( label9 );
		label9.setBounds( 7, 50, 30, 14 );

		//---- nvgAb18Fin ----
		nvgAb18Fin.setMaxLength( 5 );
		pnlParametroCalculo.add( nvgAb18Fin );
		nvgAb18Fin.setBounds( 37, 44, 64, 20 );

		//---- lblAb18descrFinal ----
		lblAb18descrFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
		pnlParametroCalculo.add( lblAb18descrFinal );
		lblAb18descrFinal.setBounds( 103, 44, 164, 20 );
		pnlParametroCalculo.add( btlAb18 );
		btlAb18.setBounds( 270, 25, 38, 31 );

		Dimension tamanhoPnlParametroCalculo = new Dimension();
		for ( int i = 0; i < pnlParametroCalculo.getComponentCount(); i++ ) {
		    Rectangle bounds = pnlParametroCalculo.getComponent( i ).getBounds();
		    tamanhoPnlParametroCalculo.width = Math.max( (bounds.x + bounds.width), tamanhoPnlParametroCalculo.width );
		    tamanhoPnlParametroCalculo.height = Math.max( (bounds.y + bounds.height), tamanhoPnlParametroCalculo.height );
		}
		Insets insetsPnlParametroCalculo = pnlParametroCalculo.getInsets();
		tamanhoPnlParametroCalculo.width += insetsPnlParametroCalculo.right;
		tamanhoPnlParametroCalculo.height += insetsPnlParametroCalculo.bottom;
		pnlParametroCalculo.setMinimumSize( tamanhoPnlParametroCalculo );
		pnlParametroCalculo.setPreferredSize( tamanhoPnlParametroCalculo );
	    }
	    panel3.add( pnlParametroCalculo );
	    // panel3's own preferred size comes from this widest child: 390 plus 313 gives 703, plus
	    // the right inset.
	    pnlParametroCalculo.setBounds( 390, 15, 313, 70 );

	    Dimension tamanhoPanel3 = new Dimension();
	    for ( int i = 0; i < panel3.getComponentCount(); i++ ) {
		Rectangle bounds = panel3.getComponent( i ).getBounds();
		tamanhoPanel3.width = Math.max( (bounds.x + bounds.width), tamanhoPanel3.width );
		tamanhoPanel3.height = Math.max( (bounds.y + bounds.height), tamanhoPanel3.height );
	    }
	    Insets insetsPanel3 = panel3.getInsets();
	    tamanhoPanel3.width += insetsPanel3.right;
	    tamanhoPanel3.height += insetsPanel3.bottom;
	    panel3.setMinimumSize( tamanhoPanel3 );
	    panel3.setPreferredSize( tamanhoPanel3 );
	}
	contentPane.add( panel3 );
	panel3.setBounds( 2, 77, 707, 90 );

	//======== pnlControleAb80 ========
	{
	    pnlControleAb80.setBorder( new TitledBorder( null, "Entidades", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
	    pnlControleAb80.setLayout( null );

	    //---- labelAb80codigoIni ----
	    labelAb80codigoIni.setText( "Inicial" );
	    pnlControleAb80.add( labelAb80codigoIni );
	    labelAb80codigoIni.setBounds( new Rectangle( new Point( 8, 26 ), labelAb80codigoIni.getPreferredSize() ) );

	    //---- nvgAb80I ----
	    nvgAb80I.setMaxLength( 10 );
	    pnlControleAb80.add( nvgAb80I );
	    // Width is fixed at 99 while height follows the field's preferred height, so the row
	    // height adapts to the look and feel.
	    nvgAb80I.setBounds( 38, 20, 99, nvgAb80I.getPreferredSize().height );

	    //---- labelAb80codigoFin ----
	    labelAb80codigoFin.setText( "Final" );
	    pnlControleAb80.add( labelAb80codigoFin );
	    labelAb80codigoFin.setBounds( new Rectangle( new Point( 8, 51 ), labelAb80codigoFin.getPreferredSize() ) );

	    //---- nvgAb80F ----
	    nvgAb80F.setMaxLength( 10 );
	    pnlControleAb80.add( nvgAb80F );
	    nvgAb80F.setBounds( 38, 45, 99, nvgAb80F.getPreferredSize().height );
	    pnlControleAb80.add( btlAb80 );
	    // The lookup button sits at x 435, past the 290-wide name labels that start at 140 and end
	    // at 430.
	    btlAb80.setBounds( 435, 25, 40, 31 );

	    //---- lblAa80naI ----
	    lblAa80naI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    pnlControleAb80.add( lblAa80naI );
	    lblAa80naI.setBounds( 140, 20, 290, 20 );

	    //---- lblAa80naF ----
	    lblAa80naF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    pnlControleAb80.add( lblAa80naF );
	    lblAa80naF.setBounds( 140, 45, 290, 20 );

	    Dimension tamanhoPnlControleAb80 = new Dimension();
	    for ( int i = 0; i < pnlControleAb80.getComponentCount(); i++ ) {
		Rectangle bounds = pnlControleAb80.getComponent( i ).getBounds();
		tamanhoPnlControleAb80.width = Math.max( (bounds.x + bounds.width), tamanhoPnlControleAb80.width );
		tamanhoPnlControleAb80.height = Math.max( (bounds.y + bounds.height), tamanhoPnlControleAb80.height );
	    }
	    Insets insetsPnlControleAb80 = pnlControleAb80.getInsets();
	    tamanhoPnlControleAb80.width += insetsPnlControleAb80.right;
	    tamanhoPnlControleAb80.height += insetsPnlControleAb80.bottom;
	    pnlControleAb80.setMinimumSize( tamanhoPnlControleAb80 );
	    pnlControleAb80.setPreferredSize( tamanhoPnlControleAb80 );
	}
	contentPane.add( pnlControleAb80 );
	pnlControleAb80.setBounds( 227, 1, 482, 76 );

	//---- txtAno ----
	txtAno.setMaxValue( 9999L );
	contentPane.add( txtAno );
	txtAno.setBounds( new Rectangle( new Point( 386, 373 ), txtAno.getPreferredSize() ) );

	//---- label1 ----
	label1.setText( "Ano" );
	contentPane.add( label1 );
	label1.setBounds( new Rectangle( new Point( 386, 358 ), label1.getPreferredSize() ) );

	//======== panel4 ========
	{
	    // Holds only the computed value column; its choices are loaded in windowLoad, not here.
	    panel4.setBorder( new TitledBorder( null, "Valor do Relat\u00f3rio", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
	    panel4.setLayout( null );
	    panel4.add( panelColunaCalculada1 );
	    panelColunaCalculada1.setBounds( 7, 14, 263, 21 );

	    Dimension tamanhoPanel4 = new Dimension();
	    for ( int i = 0; i < panel4.getComponentCount(); i++ ) {
		Rectangle bounds = panel4.getComponent( i ).getBounds();
		tamanhoPanel4.width = Math.max( (bounds.x + bounds.width), tamanhoPanel4.width );
		tamanhoPanel4.height = Math.max( (bounds.y + bounds.height), tamanhoPanel4.height );
	    }
	    Insets insetsPanel4 = panel4.getInsets();
	    tamanhoPanel4.width += insetsPanel4.right;
	    tamanhoPanel4.height += insetsPanel4.bottom;
	    panel4.setMinimumSize( tamanhoPanel4 );
	    panel4.setPreferredSize( tamanhoPanel4 );
	}
	contentPane.add( panel4 );
	panel4.setBounds( 430, 355, 279, 42 );

	//======== pnlControleAa81 ========
	{
	    pnlControleAa81.setBorder( new TitledBorder( null, "Representantes", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
	    pnlControleAa81.setLayout( null );

	    //---- labelAb80codigoIni2 ----
	    labelAb80codigoIni2.setText( "Inicial" );
	    pnlControleAa81.add( labelAb80codigoIni2 );
	    labelAb80codigoIni2.setBounds( new Rectangle( new Point( 8, 26 ), labelAb80codigoIni2.getPreferredSize() ) );

	    //---- nvgAb80RepI ----
	    nvgAb80RepI.setMaxLength( 10 );
	    pnlControleAa81.add( nvgAb80RepI );
	    nvgAb80RepI.setBounds( 38, 20, 99, nvgAb80RepI.getPreferredSize().height );

	    //---- labelAb80codigoFin2 ----
	    labelAb80codigoFin2.setText( "Final" );
	    pnlControleAa81.add( labelAb80codigoFin2 );
	    labelAb80codigoFin2.setBounds( new Rectangle( new Point( 8, 51 ), labelAb80codigoFin2.getPreferredSize() ) );

	    //---- nvgAb80RepF ----
	    nvgAb80RepF.setMaxLength( 10 );
	    pnlControleAa81.add( nvgAb80RepF );
	    nvgAb80RepF.setBounds( 38, 45, 99, nvgAb80RepF.getPreferredSize().height );
	    pnlControleAa81.add( btlAb80Rep );
	    // This button is placed at x 661, after the name labels that end at 346 plus 311, so the
	    // representative panel spans the full 707 width.
	    btlAb80Rep.setBounds( 661, 26, 40, 31 );

	    //---- lblAa80naRepI ----
	    lblAa80naRepI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    pnlControleAa81.add( lblAa80naRepI );
	    lblAa80naRepI.setBounds( 140, 20, 205, 20 );

	    //---- lblAa80naRepF ----
	    lblAa80naRepF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    pnlControleAa81.add( lblAa80naRepF );
	    lblAa80naRepF.setBounds( 140, 45, 205, 20 );

	    //---- lblAa80nomeRepI ----
	    lblAa80nomeRepI.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    pnlControleAa81.add( lblAa80nomeRepI );
	    lblAa80nomeRepI.setBounds( 346, 20, 311, 20 );

	    //---- lblAa80nomeRepF ----
	    lblAa80nomeRepF.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    pnlControleAa81.add( lblAa80nomeRepF );
	    lblAa80nomeRepF.setBounds( 346, 45, 311, 20 );

	    Dimension tamanhoPnlControleAa81 = new Dimension();
	    for ( int i = 0; i < pnlControleAa81.getComponentCount(); i++ ) {
		Rectangle bounds = pnlControleAa81.getComponent( i ).getBounds();
		tamanhoPnlControleAa81.width = Math.max( (bounds.x + bounds.width), tamanhoPnlControleAa81.width );
		tamanhoPnlControleAa81.height = Math.max( (bounds.y + bounds.height), tamanhoPnlControleAa81.height );
	    }
	    Insets insetsPnlControleAa81 = pnlControleAa81.getInsets();
	    tamanhoPnlControleAa81.width += insetsPnlControleAa81.right;
	    tamanhoPnlControleAa81.height += insetsPnlControleAa81.bottom;
	    pnlControleAa81.setMinimumSize( tamanhoPnlControleAa81 );
	    pnlControleAa81.setPreferredSize( tamanhoPnlControleAa81 );
	}
	contentPane.add( pnlControleAa81 );
	pnlControleAa81.setBounds( 2, 166, 707, 76 );

	//======== panel2 ========
	{
	    // Municipality fields are 252 wide and accept 40 characters because they take a name, not
	    // a short code.
	    panel2.setBorder( new TitledBorder( null, "Munic\u00edpios", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font( "Tahoma", Font.BOLD, 11 ) ) );
	    panel2.setLayout( null );

	    //---- nvgAa601I ----
	    nvgAa601I.setMaxLength( 40 );
	    panel2.add( nvgAa601I );
	    nvgAa601I.setBounds( 42, 17, 252, 21 );

	    //---- label10 ----
	    label10.setText( "Inicial" );
	    panel2.add( label10 );
	    label10.setBounds( 9, 24, 30, 14 );

	    //---- label11 ----
	    label11.setText( "Final" );
	    panel2.add( label11 );
	    label11.setBounds( 9, 49, 30, 14 );

	    //---- nvgAa601F ----
	    nvgAa601F.setMaxLength( 40 );
	    panel2.add( nvgAa601F );
	    nvgAa601F.setBounds( 42, 42, 252, 21 );
	    panel2.add( btlAa601 );
	    btlAa601.setBounds( 327, 25, 40, 31 );

	    //---- lblAa60I ----
	    lblAa60I.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    panel2.add( lblAa60I );
	    // The narrow 26-wide boxes beside each name show the state field bound to them further
	    // down.
	    lblAa60I.setBounds( 297, 17, 26, 21 );

	    //---- lblAa60F ----
	    lblAa60F.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    panel2.add( lblAa60F );
	    lblAa60F.setBounds( 297, 42, 26, 21 );

	    Dimension tamanhoPanel2 = new Dimension();
	    for ( int i = 0; i < panel2.getComponentCount(); i++ ) {
		Rectangle bounds = panel2.getComponent( i ).getBounds();
		tamanhoPanel2.width = Math.max( (bounds.x + bounds.width), tamanhoPanel2.width );
		tamanhoPanel2.height = Math.max( (bounds.y + bounds.height), tamanhoPanel2.height );
	    }
	    Insets insetsPanel2 = panel2.getInsets();
	    tamanhoPanel2.width += insetsPanel2.right;
	    tamanhoPanel2.height += insetsPanel2.bottom;
	    panel2.setMinimumSize( tamanhoPanel2 );
	    panel2.setPreferredSize( tamanhoPanel2 );
	}
	contentPane.add( panel2 );
	panel2.setBounds( 2, 326, 374, 71 );

	//======== panel6 ========
	{
	    panel6.setBorder( new TitledBorder( null, "Itens", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
	    panel6.setLayout( null );

	    //---- label6 ----
	    label6.setText( "Inicial" );
	    panel6.add( label6 );
	    label6.setBounds( 5, 42, 27, 14 );

	    //---- nvgAb50codigoInicial ----
	    nvgAb50codigoInicial.setMaxLength( 15 );
	    panel6.add( nvgAb50codigoInicial );
	    nvgAb50codigoInicial.setBounds( 36, 36, 136, 20 );

	    //---- label7 ----
	    label7.setText( "Final" );
	    panel6.add( label7 );
	    label7.setBounds( 5, 65, 22, 14 );

	    //---- nvgAb50codigoFinal ----
	    nvgAb50codigoFinal.setMaxLength( 15 );
	    panel6.add( nvgAb50codigoFinal );
	    nvgAb50codigoFinal.setBounds( 36, 59, 136, 20 );

	    //---- lblAb50naFinal ----
	    lblAb50naFinal.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    panel6.add( lblAb50naFinal );
	    lblAb50naFinal.setBounds( 176, 59, 481, 20 );

	    //---- lblAb50naInicial ----
	    lblAb50naInicial.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
	    panel6.add( lblAb50naInicial );
	    lblAb50naInicial.setBounds( 176, 36, 481, 20 );
	    panel6.add( btlAb50 );
	    btlAb50.setBounds( 661, 42, 40, 31 );
	    panel6.add( pnlChkMps );
	    // The material, product and service check panel sits above the item code rows at y 12,
	    // which is why the item rows start lower, at 36 and 59, than in the other panels.
	    pnlChkMps.setBounds( new Rectangle( new Point( 32, 12 ), pnlChkMps.getPreferredSize() ) );

	    Dimension tamanhoPanel6 = new Dimension();
	    for ( int i = 0; i < panel6.getComponentCount(); i++ ) {
		Rectangle bounds = panel6.getComponent( i ).getBounds();
		tamanhoPanel6.width = Math.max( (bounds.x + bounds.width), tamanhoPanel6.width );
		tamanhoPanel6.height = Math.max( (bounds.y + bounds.height), tamanhoPanel6.height );
	    }
	    Insets insetsPanel6 = panel6.getInsets();
	    tamanhoPanel6.width += insetsPanel6.right;
	    tamanhoPanel6.height += insetsPanel6.bottom;
	    panel6.setMinimumSize( tamanhoPanel6 );
	    panel6.setPreferredSize( tamanhoPanel6 );
	}
	contentPane.add( panel6 );
	panel6.setBounds( 2, 240, 707, 87 );

	Dimension tamanhoContentPane = new Dimension();
	// The content pane total drives pack: the widest children end at 2 plus 707, giving 709, and
	// the lowest at 326 plus 71 and 355 plus 42, both 397, unless the year field reaches lower,
	// each then increased by the insets.
	for ( int i = 0; i < contentPane.getComponentCount(); i++ ) {
	    Rectangle bounds = contentPane.getComponent( i ).getBounds();
	    tamanhoContentPane.width = Math.max( (bounds.x + bounds.width), tamanhoContentPane.width );
	    tamanhoContentPane.height = Math.max( (bounds.y + bounds.height), tamanhoContentPane.height );
	}
	Insets insetsContentPane = contentPane.getInsets();
	tamanhoContentPane.width += insetsContentPane.right;
	tamanhoContentPane.height += insetsContentPane.bottom;
	contentPane.setMinimumSize( tamanhoContentPane );
	contentPane.setPreferredSize( tamanhoContentPane );
	pack();
	// Centers the packed window on its owner; called after pack so the final size is known.
	setLocationRelativeTo( getOwner() );

	// Data access and business objects come from the shared factories; the DAOs and BOs are
	// fetched once here and kept for the life of the window.
	this.aa131Dao = RootDAO.factory.getAa131DAO();
	this.ab03Dao = RootDAO.factory.getAb03DAO();
	this.ab01bo = ProcessoMultitec.factory.getAb01BO();
	this.srfBo = ProcessoMultitec.factory.getSRFBO();

	// Tipo de Documento
	this.controleAb15Ini = new ControleDeNavegacao( Ab15.class );
	this.controleAb15Ini.adicionaComponente( this.nvgAb15I, "ab15codigo" );
	this.controleAb15Ini.adicionaComponente( this.lblAb15DescrI, "ab15nome" );
	this.controleAb15Fin = new ControleDeNavegacao( Ab15.class );
	this.controleAb15Fin.adicionaComponente( this.nvgAb15F, "ab15codigo" );
	this.controleAb15Fin.adicionaComponente( this.lblAb15DescrF, "ab15nome" );
	this.btlAb15.configurarButtonList( this, "Tipos de Documentos", new String[]{ "ab15codigo;Código", "ab15nome;Nome" }, this.controleAb15Ini, this.controleAb15Fin );

	// Entidade
	this.controleAb80Ini = new ControleDeNavegacao( Ab80.class );
	this.controleAb80Ini.adicionaComponente( this.nvgAb80I, "ab80codigo" );
	this.controleAb80Ini.adicionaComponente( this.lblAa80naI, "aa80na" );
	controleAb80Fin = new ControleDeNavegacao( Ab80.class );
	this.controleAb80Fin.adicionaComponente( this.nvgAb80F, "ab80codigo" );
	this.controleAb80Fin.adicionaComponente( this.lblAa80naF, "aa80na" );
	this.btlAb80.configurarButtonList( this, "Entidades", new String[]{ "ab80codigo;Código", "aa80na;Nome Abreviado" }, this.controleAb80Ini, this.controleAb80Fin );

	// Parâmetro de Cálculo
	this.controleAb18Ini = new ControleDeNavegacao( Ab18.class );
	this.controleAb18Ini.adicionaComponente( this.nvgAb18Ini, "ab18codigo" );
	this.controleAb18Ini.adicionaComponente( this.lblAb18descrInicial, "ab18descr" );
	this.controleAb18Fin = new ControleDeNavegacao( Ab18.class );
	this.controleAb18Fin.adicionaComponente( this.nvgAb18Fin, "ab18codigo" );
	this.controleAb18Fin.adicionaComponente( this.lblAb18descrFinal, "ab18descr" );
	this.btlAb18.configurarButtonList( this, "Parâmetros de Cálculo", new String[]{ "ab18codigo;Código", "ab18descr;Descrição" }, this.controleAb18Ini, this.controleAb18Fin );

	// Representante
	this.controleAb80RepI = new ControleDeNavegacao( Ab80.class ) {

	    @Override
	    public ParametrosWhere getWhereNavegacao( Integer tipo ) {
		return ParametrosWhere.createWhere( "ab80rep = 1 " + RootDAO.getWherePadrao( "AND", Ab80.class, SRF8017.this.getIdClientServer() ) );
	    }
	};
	this.controleAb80RepI.adicionaComponente( this.nvgAb80RepI, "ab80codigo" );
	this.controleAb80RepI.adicionaComponente( this.lblAa80naRepI, "aa80na" );
	// Representatives also bind aa80nome, filling the wide label so both the short and full names
	// show for each end.
	this.controleAb80RepI.adicionaComponente( this.lblAa80nomeRepI, "aa80nome" );
	// Same filter as the initial representative; both ends must use it or the final end could pick
	// a record the initial end never lists.
	this.controleAb80RepF = new ControleDeNavegacao( Ab80.class ) {

	    @Override
	    public ParametrosWhere getWhereNavegacao( Integer tipo ) {
		return ParametrosWhere.createWhere( "ab80rep = 1 " + RootDAO.getWherePadrao( "AND", Ab80.class, SRF8017.this.getIdClientServer() ) );
	    }
	};
	this.controleAb80RepF.adicionaComponente( this.nvgAb80RepF, "ab80codigo" );
	this.controleAb80RepF.adicionaComponente( this.lblAa80naRepF, "aa80na" );
	this.controleAb80RepF.adicionaComponente( this.lblAa80nomeRepF, "aa80nome" );
	this.btlAb80Rep.configurarButtonList( this, "Representantes", new String[]{ "ab80codigo;Código", "aa80na;Nome Abreviado" }, this.controleAb80RepI, this.controleAb80RepF );

	// Item
	this.controleAb50Ini = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa( "AND", Ab50.class, this.getIdClientServer() ) );
	// Attaches the record controllers supplied by pnlChkMps to this item controller; the final
	// item controller receives the same ones.
	this.controleAb50Ini.adicionaControladorDeRegistro( this.pnlChkMps.getControladores() );
	this.controleAb50Ini.adicionaComponente( this.nvgAb50codigoInicial, "ab50codigo" );
	this.controleAb50Ini.adicionaComponente( this.lblAb50naInicial, "aa50na" );
	this.controleAb50Fin = new ControleDeNavegacao( Ab50.class, "INNER JOIN Aa50 ON ab50item = aa50id " + RootDAO.getWhereEmpresa( "AND", Ab50.class, this.getIdClientServer() ) );
	this.controleAb50Fin.adicionaControladorDeRegistro( this.pnlChkMps.getControladores() );
	this.controleAb50Fin.adicionaComponente( this.nvgAb50codigoFinal, "ab50codigo" );
	this.controleAb50Fin.adicionaComponente( this.lblAb50naFinal, "aa50na" );
	this.btlAb50.configurarButtonList( this, "Itens", new String[]{ "ab50codigo;Código", "aa50na;Descrição" }, this.controleAb50Ini, this.controleAb50Fin );

	// Each of the three boxes reapplies inicialFinal to the item pair when clicked, the same call
	// windowLoad makes for every range, so changing the material, product or service choice resets
	// the item range.
	this.pnlChkMps.getChkMaterial().addActionListener( new ActionListener() {

	    @Override
	    public void actionPerformed( ActionEvent e ) {
		ControleDeNavegacao.inicialFinal( SRF8017.this.controleAb50Ini, SRF8017.this.controleAb50Fin );
	    }
	} );
	this.pnlChkMps.getChkProduto().addActionListener( new ActionListener() {

	    @Override
	    public void actionPerformed( ActionEvent e ) {
		ControleDeNavegacao.inicialFinal( SRF8017.this.controleAb50Ini, SRF8017.this.controleAb50Fin );
	    }
	} );
	this.pnlChkMps.getChkServico().addActionListener( new ActionListener() {

	    @Override
	    public void actionPerformed( ActionEvent e ) {
		ControleDeNavegacao.inicialFinal( SRF8017.this.controleAb50Ini, SRF8017.this.controleAb50Fin );
	    }
	} );

	// Município
	this.controleAa601Ini = new ControleDeNavegacao( Aa601.class );
	this.controleAa601Ini.adicionaComponente( this.nvgAa601I, "aa601nome" );
	this.controleAa601Ini.adicionaComponente( this.lblAa60I, "aa60uf" );
	this.controleAa601Fin = new ControleDeNavegacao( Aa601.class );
	this.controleAa601Fin.adicionaComponente( this.nvgAa601F, "aa601nome" );
	this.controleAa601Fin.adicionaComponente( this.lblAa60F, "aa60uf" );
	this.btlAa601.configurarButtonList( this, "Municípios", new String[]{ "aa601nome;Nome" }, this.controleAa601Ini, this.controleAa601Fin );

	// Default year comes from the system clock in the default time zone, so a run on the first day
	// of a year picks the new year.
	Calendar calendar = new GregorianCalendar();
	this.txtAno.setValor( calendar.get( Calendar.YEAR ) );

	// Focus starts on the operation combo and moves down through each range in order, ending on
	// the three controls inside the value column panel.
	super.setComponenteFocoInicial( this.cmbEa01oper );
	super.setFocusOrder( this.cmbEa01oper,
		this.cmbEa01tipooper,
		this.nvgAb80I,
		this.nvgAb80F,
		this.nvgAb15I,
		this.nvgAb15F,
		this.txtNumDocIni,
		this.txtNumDocFin,
		this.nvgAb18Ini,
		this.nvgAb18Fin,
		this.nvgAb80RepI,
		this.nvgAb80RepF,
		this.nvgAb50codigoInicial,
		this.nvgAb50codigoFinal,
		this.nvgAa601I,
		this.nvgAa601F,
		this.txtAno,
		this.panelColunaCalculada1.getChkTotalizar(),
		this.panelColunaCalculada1.getChkLiquido(),
		this.panelColunaCalculada1.getCmbCampos() );
    }

    @Override
    protected void windowLoad() {
	ControleDeNavegacao.inicialFinal( this.controleAb15Ini, this.controleAb15Fin );
	ControleDeNavegacao.inicialFinal( this.controleAb80Ini, this.controleAb80Fin );
	ControleDeNavegacao.inicialFinal( this.controleAb18Ini, this.controleAb18Fin );
	ControleDeNavegacao.inicialFinal( this.controleAb80RepI, this.controleAb80RepF );
	ControleDeNavegacao.inicialFinal( this.controleAa601Ini, this.controleAa601Fin );
	// Only the initial municipality is given a null object id, right after inicialFinal has run
	// for that pair; the final end is left as inicialFinal set it.
	this.controleAa601Ini.setObjetoIdTextFieldNavegacao( null );

	// Clicks the first enabled box among material, product and service; doClick fires the
	// listeners set up in initComponents, so the item pair gets inicialFinal. If no box is enabled
	// none is clicked.
	if ( this.pnlChkMps.getChkMaterial().isEnabled() ) {
	    this.pnlChkMps.getChkMaterial().doClick();
	} else if ( this.pnlChkMps.getChkProduto().isEnabled() ) {
	    this.pnlChkMps.getChkProduto().doClick();
	} else if ( this.pnlChkMps.getChkServico().isEnabled() ) {
	    this.pnlChkMps.getChkServico().doClick();
	}

	// Runs whether or not a box was clicked above, so the item range is always set up; when a box
	// was clicked this is the second call for the pair.
	ControleDeNavegacao.inicialFinal( this.controleAb50Ini, this.controleAb50Fin );

	// Both combos are filled from legend entries looked up by field name; only the operation type
	// combo then gains the extra entry 99-Todas.
	this.cmbEa01oper.addItens( this.aa131Dao.findLegendaByNome( "ea01oper" ) );
	this.cmbEa01tipooper.addItens( this.aa131Dao.findLegendaByNome( "ea01tipooper" ) );
	this.cmbEa01tipooper.addItem( "99-Todas" );
	// Shown before the map is loaded, since comporCposNomeVlrsByNumero is the step most likely to
	// take time.
	this.setMensagem( "Carregando nomes dos valores" );
	this.mapNomeByCpo = this.ab01bo.comporCposNomeVlrsByNumero();
	// The column panel needs the field name map before it can offer value columns, so this must
	// follow the load above.
	this.panelColunaCalculada1.configurar( this.mapNomeByCpo, 0 );
    }

    @Override
    protected void executaImprimir() throws Exception {
	ColunaCalculadaRelatorio coluna1 = this.panelColunaCalculada1.getColunaRelatorio( "valor1", "ea011" );
	super.addParametro( "TITULO_RELATORIO", super.getTxtNomeRelatorio().getValorString() );
	super.addParametro( "NOME_VLR_1", coluna1.getNome().toUpperCase() );
	super.addParametro( "TOTALIZAR1", coluna1.isTotalizar() );
	super.addParametro( "OPER", this.cmbEa01oper.getSelectedItem().toString() );
	super.addParametro( "TIPO_OPER", this.cmbEa01tipooper.getSelectedItem().toString() );
	super.addParametro( "ANO", this.txtAno.getText() );

	// The task runs in a MultitecSwingThread showing Aguarde...; returning true from execucao ends
	// it once the report data has been stored.
	new MultitecSwingThread( "Aguarde...", true) {
	    @Override
	    public boolean execucao() throws Exception, ThreadCanceladaException {
		SRF8017BO srf8017BO = ProcessoMultitec.factory.getSRF8017BO();
		// The BO gets this thread's control object, which execucao's ThreadCanceladaException
		// signature ties to cancellation.
		srf8017BO.setControleThread( this.getControleThread() );

		// A second column for ea011 is built here with a null name, and its column value goes to
		// getDadosRelatorio next to coluna1's.
		ColunaCalculadaRelatorio colunaRelatorio = SRF8017.this.panelColunaCalculada1.getColunaRelatorio( null, "ea011" );
		int oper = SRF8017.this.cmbEa01oper.getStartNumber( 1 );
		// Prefers getStartNumber(2) and falls back to getStartNumber(1) only when that returns
		// null; the 99-Todas entry added in windowLoad begins with the two digits 99.
		int tipoOper = SRF8017.this.cmbEa01tipooper.getStartNumber( 2 ) == null ? SRF8017.this.cmbEa01tipooper.getStartNumber( 1 ) : SRF8017.this.cmbEa01tipooper.getStartNumber( 2 );

		// Entities and representatives pass qualified column names so the where refers to the
		// right alias. The one representative range is rendered five times, once for each alias
		// ab80rep0 to ab80rep4, so the same range is applied to each of the five. The result goes
		// to the inherited print field.
		SRF8017.this.print = srf8017BO.getDadosRelatorio(
			oper,
			tipoOper,
			SRF8017.this.txtAno.getValorInteger(),
			SRF8017.this.btlAb15.getWhereInicialFinal(),
			SRF8017.this.btlAb80.getWhereInicialFinal( "ab80.ab80codigo", "ab80.ab80id" ),
			SRF8017.this.txtNumDocIni.getValorInteger(),
			SRF8017.this.txtNumDocFin.getValorInteger(),
			SRF8017.this.btlAb18.getWhereInicialFinal(),
			coluna1.getColuna(),
			colunaRelatorio.getColuna(),
			coluna1.isLiquido(),
			SRF8017.this.btlAb80Rep.getWhereInicialFinal( "ab80rep0.ab80codigo", "ab80rep0.ab80id" ),
			SRF8017.this.btlAb80Rep.getWhereInicialFinal( "ab80rep1.ab80codigo", "ab80rep1.ab80id" ),
			SRF8017.this.btlAb80Rep.getWhereInicialFinal( "ab80rep2.ab80codigo", "ab80rep2.ab80id" ),
			SRF8017.this.btlAb80Rep.getWhereInicialFinal( "ab80rep3.ab80codigo", "ab80rep3.ab80id" ),
			SRF8017.this.btlAb80Rep.getWhereInicialFinal( "ab80rep4.ab80codigo", "ab80rep4.ab80id" ),
			SRF8017.this.pnlChkMps.getSelectedMPS(),
			SRF8017.this.btlAb50.getWhereInicialFinal(),
			SRF8017.this.btlAa601.getWhereInicialFinal(),
			SRF8017.this.getParametros() );

		return true;
	    }
	}.iniciaExecucao();
    }

    /**
     * Same DAO instance that filled the operation combos in windowLoad.
     */
    public Aa131DAO getAa131Dao() {
	return aa131Dao;
    }

    public Ab01BO getAb01bo() {
	return ab01bo;
    }

    public ButtonList getBtlAb15() {
	return btlAb15;
    }

    public ComboBox getCmbEa01oper() {
	return cmbEa01oper;
    }

    public Panel getPnlParametroCalculo() {
	return pnlParametroCalculo;
    }

    /**
     * Label for the initial calculation parameter row.
     */
    public Label getLabel8() {
	return label8;
    }

    public TextFieldNavegacao getNvgAb18Ini() {
	return nvgAb18Ini;
    }

    public Label getLblAb18descrInicial() {
	return lblAb18descrInicial;
    }

    public Label getLabel9() {
	return label9;
    }

    public TextFieldNavegacao getNvgAb18Fin() {
	return nvgAb18Fin;
    }

    public Label getLblAb18descrFinal() {
	return lblAb18descrFinal;
    }

    public ButtonList getBtlAb18() {
	return btlAb18;
    }

    public Label getLabel1() {
	return label1;
    }

    /**
     * Initial calculation parameter controller, paired with the final one in btlAb18.
     */
    public ControleDeNavegacao getControleAb18Ini() {
	return controleAb18Ini;
    }

    public ControleDeNavegacao getControleAb18Fin() {
	return controleAb18Fin;
    }

    public Ab03DAO getAb03Dao() {
	return ab03Dao;
    }

    public SRFBO getSrfBo() {
	return srfBo;
    }

    public ComboBox getCmbEa01tipooper() {
	return cmbEa01tipooper;
    }

    /**
     * Returns the same controller object as getControleAb80Fin, the final entity end.
     */
    public ControleDeNavegacao getControleAa80Fin() {
	return controleAb80Fin;
    }

    /**
     * Returns the same controller object as getControleAb80Ini, the initial entity end.
     */
    public ControleDeNavegacao getControleAa80Ini() {
	return controleAb80Ini;
    }

    public ControleDeNavegacao getControleAb15Fin() {
	return controleAb15Fin;
    }

    public ControleDeNavegacao getControleAb15Ini() {
	return controleAb15Ini;
    }

    public Label getLabel2() {
	return label2;
    }

    public Label getLabel3() {
	return label3;
    }

    public Label getLabel4() {
	return label4;
    }

    public Label getLabel5() {
	return label5;
    }

    public Label getLblAa80naF() {
	return lblAa80naF;
    }

    public Label getLblAa80naI() {
	return lblAa80naI;
    }

    public Label getLblAb15DescrF() {
	return lblAb15DescrF;
    }

    public Label getLblAb15DescrI() {
	return lblAb15DescrI;
    }

    /**
     * Null until windowLoad has loaded the value names; afterwards it is the map given to the
     * column panel.
     */
    public Map<Integer, String> getMapNomeByCpo() {
	return mapNomeByCpo;
    }

    public TextFieldNavegacao getNvgAb15F() {
	return nvgAb15F;
    }

    public TextFieldNavegacao getNvgAb15I() {
	return nvgAb15I;
    }

    public Panel getPanel1() {
	return panel1;
    }

    public Panel getPanel3() {
	return panel3;
    }

    public Panel getPanel4() {
	return panel4;
    }

    public Panel getPanel5() {
	return panel5;
    }

    public Panel getPanel9() {
	return panel9;
    }

    public ButtonList getBtlAb80() {
	return btlAb80;
    }

    /**
     * Final entity controller; it carries no representative filter.
     */
    public ControleDeNavegacao getControleAb80Fin() {
	return controleAb80Fin;
    }

    public ControleDeNavegacao getControleAb80Ini() {
	return controleAb80Ini;
    }

    public Label getLabelAb80codigoFin() {
	return labelAb80codigoFin;
    }

    public Label getLabelAb80codigoIni() {
	return labelAb80codigoIni;
    }

    public TextFieldNavegacao getNvgAb80F() {
	return nvgAb80F;
    }

    public TextFieldNavegacao getNvgAb80I() {
	return nvgAb80I;
    }

    /**
     * Holds the current year unless the user changes it; its integer value is passed as the report
     * year.
     */
    public TextFieldInteger getTxtAno() {
	return txtAno;
    }

    public Panel getPnlControleAb80() {
	return pnlControleAb80;
    }

    /**
     * Defaults to 999999999, the top of its allowed range.
     */
    public TextFieldInteger getTxtNumDocFin() {
	return txtNumDocFin;
    }

    /**
     * Defaults to 0 so the document range starts at the bottom.
     */
    public TextFieldInteger getTxtNumDocIni() {
	return txtNumDocIni;
    }

    /**
     * Source of both column objects built in executaImprimir; configured only once windowLoad has
     * run.
     */
    public PanelColunaCalculada getPanelColunaCalculada1() {
	return panelColunaCalculada1;
    }

    /**
     * Panel for the representative range, with the code, short name and full name rows.
     */
    public Panel getPnlControleAa81() {
	return pnlControleAa81;
    }

    public Label getLabelAb80codigoIni2() {
	return labelAb80codigoIni2;
    }

    public TextFieldNavegacao getNvgAb80RepI() {
	return nvgAb80RepI;
    }

    public Label getLabelAb80codigoFin2() {
	return labelAb80codigoFin2;
    }

    public TextFieldNavegacao getNvgAb80RepF() {
	return nvgAb80RepF;
    }

    /**
     * One button for both representative ends; its where is rendered five times in
     * executaImprimir.
     */
    public ButtonList getBtlAb80Rep() {
	return btlAb80Rep;
    }

    public Label getLblAa80naRepI() {
	return lblAa80naRepI;
    }

    public Label getLblAa80naRepF() {
	return lblAa80naRepF;
    }

    public Label getLblAa80nomeRepI() {
	return lblAa80nomeRepI;
    }

    public Label getLblAa80nomeRepF() {
	return lblAa80nomeRepF;
    }

    public Panel getPanel2() {
	return panel2;
    }

    public TextFieldNavegacao getNvgAa601I() {
	return nvgAa601I;
    }

    public Label getLabel10() {
	return label10;
    }

    public Label getLabel11() {
	return label11;
    }

    public TextFieldNavegacao getNvgAa601F() {
	return nvgAa601F;
    }

    /**
     * Municipality range button; its where is passed as the last range argument of
     * getDadosRelatorio.
     */
    public ButtonList getBtlAa601() {
	return btlAa601;
    }

    public Label getLblAa60I() {
	return lblAa60I;
    }

    public Label getLblAa60F() {
	return lblAa60F;
    }

    public Panel getPanel6() {
	return panel6;
    }

    public Label getLabel6() {
	return label6;
    }

    public TextFieldNavegacao getNvgAb50codigoInicial() {
	return nvgAb50codigoInicial;
    }

    public Label getLabel7() {
	return label7;
    }

    public TextFieldNavegacao getNvgAb50codigoFinal() {
	return nvgAb50codigoFinal;
    }

    public Label getLblAb50naFinal() {
	return lblAb50naFinal;
    }

    public Label getLblAb50naInicial() {
	return lblAb50naInicial;
    }

    public ButtonList getBtlAb50() {
	return btlAb50;
    }

    /**
     * Its three boxes drive the item reset and supply getSelectedMPS for the report.
     */
    public PanelCheckMPS getPnlChkMps() {
	return pnlChkMps;
    }

    /**
     * Initial municipality controller, the only one whose object id windowLoad sets to null.
     */
    public ControleDeNavegacao getControleAa601Ini() {
	return controleAa601Ini;
    }

    public ControleDeNavegacao getControleAa601Fin() {
	return controleAa601Fin;
    }

    /**
     * Initial representative controller, restricted to records with ab80rep = 1.
     */
    public ControleDeNavegacao getControleAb80RepI() {
	return controleAb80RepI;
    }

    /**
     * Final representative controller, with the same ab80rep = 1 filter as the initial one.
     */
    public ControleDeNavegacao getControleAb80RepF() {
	return controleAb80RepF;
    }

    /**
     * Initial item controller over the Ab50 and Aa50 join, reset whenever an item type box is
     * clicked.
     */
    public ControleDeNavegacao getControleAb50Ini() {
	return controleAb50Ini;
    }

    /**
     * Final item controller, built with the same join and controllers as the initial one.
     */
    public ControleDeNavegacao getControleAb50Fin() {
	return controleAb50Fin;
    }
}
