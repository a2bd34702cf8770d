/*
 * Screen for recording and undoing the write-off of an item selected in nvgAb25Codigo, together
 * with the Ec03 rows that findAllImobByBemPrincipal returns for it. windowLoad loads the
 * classification combo, dataBloqCiap and ultimaContabilizacao. Choosing a record through
 * controleEc03Bem runs preencheSpread, which fills sprBaixas, rebuilds the Decimal total fields
 * and sets the input fields. apurar reads those totals and fills the Apuração panel, so it must
 * run after preencheSpread. Gravar refuses to save until apurar has produced a non-zero value, and
 * Gravar and Excluir hand the selected Ec03 to the SAP0401BO business object on a
 * MultitecSwingThread.
 */
package sam.cliente.swing.tarefas.sap;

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
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JSeparator;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaData;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInteger;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab01DAO;
import sam.dao.kernel.RootDAO;
import sam.dao.sap.Ec02DAO;
import sam.dao.sap.Ec03DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.DBFunctions;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab80;
import sam.vo.sap.Ec03;

/**
 * TelaProcesso window whose fields are split between the Swing components built in initComponents
 * and the DAO, navigation and total state shared by preencheSpread, apurar and the button
 * handlers.
 */
public class SAP0401 extends TelaProcesso { 

	private Panel panel1;
	private TextFieldNavegacao nvgAb25Codigo;
	private Label lblAb25Nome;
	private ScrollPane scrollPane1;
	private Spread sprBaixas;
	private Label label13;
	private TextFieldDecimal txtTotalVA;
	private TextFieldDecimal txtTotalDeprAcumF;
	private TextFieldDecimal txtTotalDeprAcumS;
	private TextFieldDecimal txtTotalVAS;
	private Label label1;
	private Panel panel2;
	private TextFieldData txtdataBaixa;
	private Label label10;
	private Label label12;
	private Label label20;
	private TextFieldDecimal txtEc03vb;
	private TextFieldString txtAb25MotivoBaixa;
	private Label labelAb25tipodoc;
	private TextFieldNavegacao nvgAb25tipodocb;
	private Label lblAb25tipoDocNomeb;
	private TextFieldInteger txtAb25seqItemB;
	private Label label19;
	private Label label18;
	private TextFieldNavegacao nvgAb25entidadeB;
	private Label lblAa80naB;
	private TextFieldInteger txtAb25numdocb;
	private Label lblAb25numdoc;
	private ComboBox cmbAb25clasbaixa;
	private Label label5;
	private Panel panel3;
	private TextFieldDecimal txtVA;
	private TextFieldDecimal txtDeprAcuContabFis;
	private TextFieldDecimal txtDeprPeriodoAContabFis;
	private TextFieldDecimal txtResultadoFinal;
	private TextFieldDecimal txtCustoLiquido;
	private TextFieldDecimal txtValorBaixa;
	private Label label2;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label11;
	private TextFieldDecimal txtVAS;
	private TextFieldDecimal txtDeprAcuContabSoc;
	private TextFieldDecimal txtDeprPeriodoAContabSoc;
	private Label label4;
	private Label label14;
	private JSeparator separator1;
	private Button btnApurar;
	private Button btnExcluir;
	private Button btnGravar;
	private Label label3;

	/**
	 * Each ControleDeNavegacao binds a code field and a name label to one entity, and getObjeto
	 * returns the record currently chosen. The handlers read it when a button is pressed, not when
	 * the record was picked.
	 */
	private ControleDeNavegacao controleAb15;
	private ControleDeNavegacao controleEc03Bem;
	private ControleDeNavegacao controleAb80;
	
	/**
	 * DAOs taken from RootDAO.factory at the end of initComponents, so they exist before
	 * windowLoad uses them.
	 */
	private Ab01DAO ab01Dao;
	private Ec03DAO ec03Dao;
	private Ec02DAO ec02Dao;
	private Aa131DAO aa131Dao;
	
	/**
	 * Value returned by findNumMesesDaUltimaContabilizacao in windowLoad. It is the bound passed
	 * to every depreciation query in preencheSpread and apurar, and it stays null until windowLoad
	 * has run.
	 */
	private Integer ultimaContabilizacao;
	/**
	 * Read once in windowLoad and passed unchanged to both excluirBaixa and gravarValoresApurados.
	 */
	private Date dataBloqCiap;
	
	/**
	 * Running totals over the rows of sprBaixas. preencheSpread resets them to zero and rebuilds
	 * them each time it runs, and apurar and the getters read whatever the last run left here.
	 */
	private Decimal totalVlrFiscal = new Decimal(0);
	private Decimal totalDeprAcumFiscal = new Decimal(0);
	private Decimal totalVlrSocietaria = new Decimal(0);
	private Decimal totalDeprAcumSocie = new Decimal(0);
	/**
	 * Sum of ec03vj minus ec03vcf over the listed rows. apurar shows it in txtVAS and adds it into
	 * the custo líquido.
	 */
	private Decimal totalResultado = new Decimal(0);

	/**
	 * Construtor
	 */
	public SAP0401( Frame owner ) {
		super(owner);

		setTitle( "SAP0401 - Baixar Bens"  );
		// Besides the layout, initComponents creates the DAOs and navigation controls, so every
		// field used by windowLoad and the handlers is set once the constructor returns.
		initComponents();
	}
	
	/**
	 * The anonymous TextFieldDecimal subclasses below are Swing components, which are
	 * serializable, and have no serialVersionUID, hence the suppression.
	 */
	@SuppressWarnings("serial")
	protected void initComponents() { 
		//JFormDesigner - Component initialization - DO NOT MODIFY  //GEN-BEGIN:initComponents
		panel1 = new Panel();
		nvgAb25Codigo = new TextFieldNavegacao();
		lblAb25Nome = new Label();
		scrollPane1 = new ScrollPane();
		sprBaixas = new Spread();
		label13 = new Label();
		// The override always passes false, whatever flag the caller gives. A later
		// setHabilitado(true, ...) therefore cannot make this computed total editable; the
		// setEditable and setEnabled calls further down only set the starting state.
		txtTotalVA = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtTotalDeprAcumF = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtTotalDeprAcumS = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtTotalVAS = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		label1 = new Label();
		panel2 = new Panel();
		txtdataBaixa = new TextFieldData();
		label10 = new Label();
		label12 = new Label();
		label20 = new Label();
		txtEc03vb = new TextFieldDecimal();
		txtAb25MotivoBaixa = new TextFieldString();
		labelAb25tipodoc = new Label();
		nvgAb25tipodocb = new TextFieldNavegacao();
		lblAb25tipoDocNomeb = new Label();
		txtAb25seqItemB = new TextFieldInteger();
		label19 = new Label();
		label18 = new Label();
		nvgAb25entidadeB = new TextFieldNavegacao();
		lblAa80naB = new Label();
		txtAb25numdocb = new TextFieldInteger();
		lblAb25numdoc = new Label();
		cmbAb25clasbaixa = new ComboBox();
		label5 = new Label();
		panel3 = new Panel();
		// Same forced-disabled override as the totals above, since the Apuração panel only shows
		// values computed by apurar.
		txtVA = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtDeprAcuContabFis = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtDeprPeriodoAContabFis = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtResultadoFinal = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtCustoLiquido = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtValorBaixa = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		label2 = new Label();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		label11 = new Label();
		txtVAS = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtDeprAcuContabSoc = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		txtDeprPeriodoAContabSoc = new TextFieldDecimal(){
			@Override
			public void setHabilitado(boolean habilitado, Integer recurso){
				super.setHabilitado(false, recurso);
			}
		};
		label4 = new Label();
		label14 = new Label();
		separator1 = new JSeparator();
		btnApurar = new Button();
		btnExcluir = new Button();
		btnGravar = new Button();
		label3 = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed by its own setBounds. This is why each "compute
		// preferred size" block derives the size from the children's bounds.
		contentPane.setLayout( null );

		//======== panel1 ========
		{
			panel1.setBorder( new TitledBorder( null, "Bem a Baixar", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			panel1.setLayout( null );

			//---- nvgAb25Codigo ----
			nvgAb25Codigo.setMaxLength( 10 );
			panel1.add( nvgAb25Codigo );
			// Height follows the component's preferred height, while the width stays fixed at 100.
			nvgAb25Codigo.setBounds( 25, 18, 100, nvgAb25Codigo.getPreferredSize().height );

			//---- lblAb25Nome ----
			lblAb25Nome.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel1.add( lblAb25Nome );
			lblAb25Nome.setBounds( 130, 18, 825, 20 );

			//======== scrollPane1 ========
			{
				// The grid is the scroll pane's viewport view, so rows beyond the 207-pixel height
				// scroll instead of growing the panel.
				scrollPane1.setViewportView( sprBaixas );
			}
			panel1.add( scrollPane1 );
			scrollPane1.setBounds( 6, 43, 950, 207 );

			//---- label13 ----
			label13.setText( "Total" );
			panel1.add( label13 );
			label13.setBounds( 263, 257, 27, label13.getPreferredSize().height );

			//---- txtTotalVA ----
			txtTotalVA.setEditable( false );
			txtTotalVA.setEnabled( false );
			panel1.add( txtTotalVA );
			txtTotalVA.setBounds( 293, 253, 119, txtTotalVA.getPreferredSize().height );

			//---- txtTotalDeprAcumF ----
			txtTotalDeprAcumF.setEditable( false );
			txtTotalDeprAcumF.setEnabled( false );
			panel1.add( txtTotalDeprAcumF );
			txtTotalDeprAcumF.setBounds( 413, 253, 119, txtTotalDeprAcumF.getPreferredSize().height );

			//---- txtTotalDeprAcumS ----
			txtTotalDeprAcumS.setEditable( false );
			txtTotalDeprAcumS.setEnabled( false );
			panel1.add( txtTotalDeprAcumS );
			txtTotalDeprAcumS.setBounds( 653, 253, 119, txtTotalDeprAcumS.getPreferredSize().height );

			//---- txtTotalVAS ----
			txtTotalVAS.setEditable( false );
			txtTotalVAS.setEnabled( false );
			panel1.add( txtTotalVAS );
			txtTotalVAS.setBounds( 533, 253, 119, txtTotalVAS.getPreferredSize().height );

			//---- label1 ----
			label1.setText( "$5" );
			panel1.add( label1 );
			label1.setBounds( new Rectangle( new Point( 10, 24 ), label1.getPreferredSize() ) );

			{ // compute preferred size
				// Preferred size is the largest right edge and bottom edge among the children,
				// plus the right and bottom insets. For panel1 the widest child is scrollPane1, at
				// 6 + 950 = 956 against 130 + 825 = 955 for lblAb25Nome, so the width is 956 plus
				// insets.right.
				Dimension preferredSize = new Dimension();
				for( int i = 0; i < panel1.getComponentCount(); i++ ) {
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
		panel1.setBounds( 5, 0, 962, 277 );

		//======== panel2 ========
		{
			panel2.setBorder( new TitledBorder( null, "Baixa", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			panel2.setLayout( null );

			//---- txtdataBaixa ----
			txtdataBaixa.setFont( UIManager.getFont( "Label.font" ) );
			panel2.add( txtdataBaixa );
			txtdataBaixa.setBounds( 8, 28, 101, 20 );

			//---- label10 ----
			label10.setText( "Data - $4" );
			panel2.add( label10 );
			label10.setBounds( 8, 13, 45, 14 );

			//---- label12 ----
			label12.setText( "Motivo - $6" );
			panel2.add( label12 );
			label12.setBounds( 139, 13, 55, 14 );

			//---- label20 ----
			label20.setText( "Valor" );
			label20.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
			panel2.add( label20 );
			label20.setBounds( 465, 13, 27, 14 );
			panel2.add( txtEc03vb );
			txtEc03vb.setBounds( 386, 28, 106, 20 );

			//---- txtAb25MotivoBaixa ----
			txtAb25MotivoBaixa.setMaxLength( 30 );
			panel2.add( txtAb25MotivoBaixa );
			txtAb25MotivoBaixa.setBounds( 139, 28, 217, 20 );

			//---- labelAb25tipodoc ----
			labelAb25tipodoc.setText( "Documento - $1" );
			panel2.add( labelAb25tipodoc );
			labelAb25tipodoc.setBounds( 139, 49, 78, 14 );

			//---- nvgAb25tipodocb ----
			nvgAb25tipodocb.setMaxLength( 5 );
			panel2.add( nvgAb25tipodocb );
			nvgAb25tipodocb.setBounds( 139, 64, 67, 20 );

			//---- lblAb25tipoDocNomeb ----
			lblAb25tipoDocNomeb.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel2.add( lblAb25tipoDocNomeb );
			lblAb25tipoDocNomeb.setBounds( 207, 64, 149, 20 );

			//---- txtAb25seqItemB ----
			txtAb25seqItemB.setMaxValue( 999L );
			// Caps the sequence at 999, three digits; the field is 27 pixels wide to match.
			panel2.add( txtAb25seqItemB );
			txtAb25seqItemB.setBounds( 928, 63, 27, 21 );

			//---- label19 ----
			label19.setText( "Seq. do item" );
			panel2.add( label19 );
			label19.setBounds( 895, 49, 60, 14 );

			//---- label18 ----
			label18.setText( "Entidade" );
			panel2.add( label18 );
			label18.setBounds( 386, 49, 42, 14 );

			//---- nvgAb25entidadeB ----
			nvgAb25entidadeB.setMaxLength( 10 );
			panel2.add( nvgAb25entidadeB );
			nvgAb25entidadeB.setBounds( 386, 64, 101, 20 );

			//---- lblAa80naB ----
			lblAa80naB.setBorder( new BevelBorder( BevelBorder.LOWERED ) );
			panel2.add( lblAa80naB );
			lblAa80naB.setBounds( 489, 64, 391, 20 );

			//---- txtAb25numdocb ----
			txtAb25numdocb.setWorkLong( false );
			// Caps the document number at 999999, six digits.
			txtAb25numdocb.setMaxValue( 999999L );
			panel2.add( txtAb25numdocb );
			txtAb25numdocb.setBounds( 8, 63, 51, 21 );

			//---- lblAb25numdoc ----
			lblAb25numdoc.setText( "N\u00famero - $2" );
			panel2.add( lblAb25numdoc );
			lblAb25numdoc.setBounds( 8, 49, 60, 14 );
			panel2.add( cmbAb25clasbaixa );
			cmbAb25clasbaixa.setBounds( 522, 27, 433, 21 );

			//---- label5 ----
			label5.setText( "Classifica\u00e7\u00e3o da baixa" );
			panel2.add( label5 );
			label5.setBounds( 522, 13, 105, 14 );

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for( int i = 0; i < panel2.getComponentCount(); i++ ) {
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
		panel2.setBounds( 5, 279, 962, 90 );

		//======== panel3 ========
		{
			panel3.setBorder( new TitledBorder( null, "Apura\u00e7\u00e3o", TitledBorder.LEADING, TitledBorder.TOP, new Font( "Tahoma", Font.BOLD, 11 ) ) );
			panel3.setLayout( null );

			//---- txtVA ----
			txtVA.setEditable( false );
			txtVA.setEnabled( false );
			panel3.add( txtVA );
			txtVA.setBounds( 231, 27, 128, txtVA.getPreferredSize().height );

			//---- txtDeprAcuContabFis ----
			txtDeprAcuContabFis.setEditable( false );
			txtDeprAcuContabFis.setEnabled( false );
			panel3.add( txtDeprAcuContabFis );
			txtDeprAcuContabFis.setBounds( 231, 55, 128, txtDeprAcuContabFis.getPreferredSize().height );

			//---- txtDeprPeriodoAContabFis ----
			txtDeprPeriodoAContabFis.setEditable( false );
			txtDeprPeriodoAContabFis.setEnabled( false );
			panel3.add( txtDeprPeriodoAContabFis );
			txtDeprPeriodoAContabFis.setBounds( 231, 83, 128, txtDeprPeriodoAContabFis.getPreferredSize().height );

			//---- txtResultadoFinal ----
			txtResultadoFinal.setEditable( false );
			txtResultadoFinal.setEnabled( false );
			panel3.add( txtResultadoFinal );
			txtResultadoFinal.setBounds( 298, 169, 128, txtResultadoFinal.getPreferredSize().height );

			//---- txtCustoLiquido ----
			txtCustoLiquido.setEditable( false );
			txtCustoLiquido.setEnabled( false );
			panel3.add( txtCustoLiquido );
			txtCustoLiquido.setBounds( 298, 113, 128, txtCustoLiquido.getPreferredSize().height );

			//---- txtValorBaixa ----
			txtValorBaixa.setEditable( false );
			txtValorBaixa.setEnabled( false );
			panel3.add( txtValorBaixa );
			txtValorBaixa.setBounds( 298, 141, 128, txtValorBaixa.getPreferredSize().height );

			//---- label2 ----
			label2.setText( "Valor aquisi\u00e7\u00e3o " );
			panel3.add( label2 );
			label2.setBounds( 10, 32, 221, label2.getPreferredSize().height );

			//---- label6 ----
			label6.setText( "(-) Deprecia\u00e7\u00e3o acumulada (J\u00e1 contabilizada)" );
			panel3.add( label6 );
			label6.setBounds( 9, 60, 221, 14 );

			//---- label7 ----
			label7.setText( "(=) CUSTO LIQUIDO" );
			panel3.add( label7 );
			label7.setBounds( 9, 118, 221, 14 );

			//---- label8 ----
			label8.setText( "(-) Deprecia\u00e7\u00e3o do per\u00edodo (\u00e0 Contabilizar)" );
			panel3.add( label8 );
			label8.setBounds( 9, 88, 221, label8.getPreferredSize().height );

			//---- label9 ----
			label9.setText( "(=) Resultado Final" );
			panel3.add( label9 );
			label9.setBounds( 9, 174, 221, 14 );

			//---- label11 ----
			label11.setText( "(-) Valor da Baixa" );
			panel3.add( label11 );
			label11.setBounds( 9, 146, 221, label11.getPreferredSize().height );

			//---- txtVAS ----
			txtVAS.setEditable( false );
			txtVAS.setEnabled( false );
			panel3.add( txtVAS );
			txtVAS.setBounds( 365, 27, 128, 19 );

			//---- txtDeprAcuContabSoc ----
			txtDeprAcuContabSoc.setEditable( false );
			txtDeprAcuContabSoc.setEnabled( false );
			panel3.add( txtDeprAcuContabSoc );
			txtDeprAcuContabSoc.setBounds( 365, 55, 128, 19 );

			//---- txtDeprPeriodoAContabSoc ----
			txtDeprPeriodoAContabSoc.setEditable( false );
			txtDeprPeriodoAContabSoc.setEnabled( false );
			panel3.add( txtDeprPeriodoAContabSoc );
			txtDeprPeriodoAContabSoc.setBounds( 365, 83, 128, 19 );

			//---- label4 ----
			label4.setText( "Fiscal" );
			label4.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
			panel3.add( label4 );
			label4.setBounds( 231, 11, 128, label4.getPreferredSize().height );

			//---- label14 ----
			label14.setText( "Societ\u00e1ria (Diferen\u00e7a)" );
			label14.setHorizontalAlignment( javax.swing.SwingConstants.CENTER );
			panel3.add( label14 );
			label14.setBounds( 365, 11, 128, label14.getPreferredSize().height );
			panel3.add( separator1 );
			separator1.setBounds( 232, 107, 260, 3 );

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for( int i = 0; i < panel3.getComponentCount(); i++ ) {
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
		panel3.setBounds( 5, 371, 501, 197 );

		//---- btnApurar ----
		btnApurar.setText( "Apurar" );
		btnApurar.setMnemonic( 'A' );
		// Each button listener only forwards to its private handler, so the behavior lives in
		// btnApurarActionPerformed, btnExcluirActionPerformed and btnGravarActionPerformed.
		btnApurar.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnApurarActionPerformed( e );
			}
		} );
		contentPane.add( btnApurar );
		btnApurar.setBounds( 510, 378, 127, 29 );

		//---- btnExcluir ----
		btnExcluir.setText( "Excluir" );
		btnExcluir.setMnemonic( 'E' );
		btnExcluir.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnExcluirActionPerformed( e );
			}
		} );
		contentPane.add( btnExcluir );
		btnExcluir.setBounds( 645, 536, 127, 29 );

		//---- btnGravar ----
		btnGravar.setText( "Gravar" );
		btnGravar.setMnemonic( 'G' );
		btnGravar.addActionListener( new ActionListener() {
			@Override
			public void actionPerformed( ActionEvent e ) {
				btnGravarActionPerformed(e);
			}
		} );
		contentPane.add( btnGravar );
		btnGravar.setBounds( 510, 536, 127, 29 );

		//---- label3 ----
		label3.setText( "OBS: N\u00e3o ser\u00e1 efetuada a contabiliza\u00e7\u00e3o do valor da baixa" );
		label3.setHorizontalAlignment( javax.swing.SwingConstants.LEFT );
		contentPane.add( label3 );
		label3.setBounds( 510, 505, 450, 20 );

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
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
		// pack sizes the window from the preferred sizes computed above before it is centred on
		// the owner frame.
		pack();
		setLocationRelativeTo( getOwner() );
		// JFormDesigner - End of component initialization  //GEN-END:initComponents

		label3.setFont(SwingConstants.FONTE_LABEL_BOLD);

		aa131Dao = RootDAO.factory.getAa131DAO();
		ab01Dao = RootDAO.factory.getAb01DAO();
		ec03Dao = RootDAO.factory.getEc03DAO();
		ec02Dao = RootDAO.factory.getEc02DAO();

		// Binds the document-type field and its label to the Ab15 columns ab15codigo and ab15nome.
		// The Ab15 chosen here is passed to gravarValoresApurados.
		controleAb15 = new ControleDeNavegacao(Ab15.class);
		controleAb15.adicionaComponente(nvgAb25tipodocb, "ab15codigo");
		controleAb15.adicionaComponente(lblAb25tipoDocNomeb, "ab15nome");

		// setValueAt in preencheSpread addresses columns by these exact names, such as "Código"
		// and "Dep. Fiscal". A renamed column must be renamed there too, or the values will not
		// land in it.
		sprBaixas.adicionaColuna(new ColunaString(10).setNome("Código").setLarguraTexto(7).setEditavel(false));
		sprBaixas.adicionaColuna(new ColunaString(50).setNome("Nome").setLarguraTexto(22).setEditavel(false));
		sprBaixas.adicionaColuna(new ColunaDecimal(2).setNome("Fiscal").setLarguraTexto(11).setEditavel(false));
		sprBaixas.adicionaColuna(new ColunaDecimal(2).setNome("Dep. Fiscal").setLarguraTexto(11).setEditavel(false));
		sprBaixas.adicionaColuna(new ColunaDecimal(2).setNome("Societária").setLarguraTexto(11).setEditavel(false));
		sprBaixas.adicionaColuna(new ColunaDecimal(2).setNome("Dep. Societária").setLarguraTexto(11).setEditavel(false));
		sprBaixas.adicionaColuna(new ColunaInteger().setNome("Chapa").setLarguraTexto(7).setEditavel(false));
		sprBaixas.adicionaColuna(new ColunaData().setNome("Aquisição").setLarguraTexto(7).setEditavel(false));
		// Every column is read-only and rows cannot be added or removed by the user, so the grid
		// only displays what preencheSpread loads.
		sprBaixas.setPermiteInclusao(false);
		sprBaixas.setPermiteExclusao(false);
		// Called after all columns have been added, so that the configuration covers the full
		// column set.
		sprBaixas.configuraSpread();

		// The join to Ab25 on ec03bem lets the lookup bind ab25codigo and ab25nome. The override
		// runs after the base class has filled the bound components, so preencheSpread sees the
		// newly chosen object.
		controleEc03Bem = new ControleDeNavegacao(Ec03.class, "INNER JOIN Ab25 ON ec03bem = ab25id"){
			@Override
			protected void preencherComponentes( Object[] campos, int operacao ){
				super.preencherComponentes(campos, operacao);
				preencheSpread();
				Ec03 objeto = (Ec03)controleEc03Bem.getObjeto();
				// For a record that already has ab25baixa, apurar runs right away to show the
				// stored write-off's figures. It runs after preencheSpread because it needs the
				// totals rebuilt there, and it skips validar, unlike the Apurar button.
				if(objeto != null && objeto.getAb25ByEc03bem().getAb25baixa() != null) {
					apurar();
				}
			}
		};
		controleEc03Bem.adicionaComponente(nvgAb25Codigo, "ab25codigo");
		controleEc03Bem.adicionaComponente(lblAb25Nome, "ab25nome");

		// Binds the entity field to ab80codigo and its label to aa80na. The chosen Ab80 is passed
		// to gravarValoresApurados.
		controleAb80 = new ControleDeNavegacao(Ab80.class);
		controleAb80.adicionaComponente(nvgAb25entidadeB, "ab80codigo");
		controleAb80.adicionaComponente(lblAa80naB, "aa80na");

		super.setComponenteFocoInicial(nvgAb25Codigo);
		// Tab order follows the visual flow of the form, from selecting the item through the
		// write-off inputs to the three buttons.
		super.setFocusOrder(nvgAb25Codigo, txtdataBaixa, 
							txtAb25MotivoBaixa, txtEc03vb, 
							cmbAb25clasbaixa, txtAb25numdocb, 
							nvgAb25tipodocb, nvgAb25entidadeB, 
							txtAb25seqItemB, btnApurar, btnExcluir, btnGravar);
	}
    
	@Override
    protected void windowLoad() {
		// The combo items come from the legend named "ab25clasbaixa". preencheSpread later selects
		// from them by start text, and Gravar reads the selected item's start number.
		cmbAb25clasbaixa.addItens(aa131Dao.findLegendaByNome("ab25clasbaixa"));
		dataBloqCiap = ab01Dao.findOneDateByCcp("DATABLOQCIAP","SLF");
        // Loaded before the user can pick an item, because preencheSpread passes this value to
        // findSumDepreciacoesMenorIgualUltimaContabilizacao.
        ultimaContabilizacao = ec02Dao.findNumMesesDaUltimaContabilizacao();
	}

	/**
	 * Refreshes the grid, the footer totals and the input state for the record chosen in
	 * controleEc03Bem. When no record is chosen, or its code is shorter than seven characters, the
	 * method does nothing and the previous screen contents stay as they were.
	 */
	private void preencheSpread() {
		try {
			Ec03 ec03 = (Ec03)controleEc03Bem.getObjeto();
			Ab25 ab25 = ec03 == null ? null : ec03.getAb25ByEc03bem();
			// A null ec03 yields a null ab25, so the null test short-circuits before the length
			// check. A code such as "12345" has five characters and skips the whole refresh.
			if( ab25 != null && ab25.getAb25codigo().length() >= 7 ) {
				if(ec03 != null) {
					// Already written off: the stored date, value, motive and classification are
					// shown, every input is locked, and only Excluir is enabled, so a write-off
					// can be undone but not saved again.
					if(ec03.getAb25ByEc03bem().getAb25baixa() != null){
						btnExcluir.setHabilitado(true);
						btnApurar.setHabilitado(false);
						btnGravar.setHabilitado(false);
						txtdataBaixa.setValor(ec03.getAb25ByEc03bem().getAb25baixa());
						txtEc03vb.setValor(ec03.getEc03vb());
						txtAb25MotivoBaixa.setValor(ec03.getAb25ByEc03bem().getAb25motivo());
						// Picks the combo item whose leading text matches the stored
						// ab25clasbaixa. This is the same leading token that Gravar reads back
						// with getStartNumber(1).
						cmbAb25clasbaixa.setSelectedByStartText(ec03.getAb25ByEc03bem().getAb25clasbaixa(), 1);
						txtdataBaixa.setHabilitado(false);
						txtEc03vb.setHabilitado(false);
						txtAb25MotivoBaixa.setHabilitado(false);
						nvgAb25tipodocb.setHabilitado(false);
						nvgAb25entidadeB.setHabilitado(false);
						txtAb25seqItemB.setHabilitado(false);
						txtAb25numdocb.setHabilitado(false);
						cmbAb25clasbaixa.setHabilitado(false);
					}else{
						btnExcluir.setHabilitado(false);
						btnApurar.setHabilitado(true);
						btnGravar.setHabilitado(true);
						txtdataBaixa.setValor(new Date());
						txtEc03vb.setValor(0d);
						txtAb25MotivoBaixa.setValor(null);
						cmbAb25clasbaixa.setSelectedIndex(0);
						txtdataBaixa.setHabilitado(true);
						txtEc03vb.setHabilitado(true);
						txtAb25MotivoBaixa.setHabilitado(true);
						nvgAb25tipodocb.setHabilitado(true);
						nvgAb25entidadeB.setHabilitado(true);
						txtAb25seqItemB.setHabilitado(true);
						txtAb25numdocb.setHabilitado(true);
						cmbAb25clasbaixa.setHabilitado(true);
					}
				}
				// The grid and the field totals are cleared before accumulating, so choosing
				// another item does not add onto the previous item's sums.
				sprBaixas.apagarSpread();
				totalVlrFiscal = new Decimal(0);
				totalDeprAcumFiscal = new Decimal(0);
				totalVlrSocietaria = new Decimal(0);
				totalDeprAcumSocie = new Decimal(0);
				totalResultado = new Decimal(0);
				
				Decimal totalVlrAtual = new Decimal(0);  
				int i = 0;
				// Maps each ec03id to its grid row. The depreciation query below returns rows in
				// its own order, and this map puts each amount on the matching row.
				Map<Long, Integer> idMap = new HashMap<>(); 
				List<Ec03> listImob = ec03Dao.findAllImobByBemPrincipal(ab25.getAb25codigo());
				for (Ec03 ec : listImob) {
					sprBaixas.addRow();
					sprBaixas.setValueAt(ec.getAb25ByEc03bem().getAb25codigo(), i, "Código");
					sprBaixas.setValueAt(ec.getAb25ByEc03bem().getAb25nome(), i, "Nome");
					sprBaixas.setValueAt(ec.getEc03va(), i, "Fiscal");
					totalVlrFiscal = totalVlrFiscal.sum(ec.getEc03va());
					sprBaixas.setValueAt(ec.getEc03vas(), i, "Societária");
					totalVlrSocietaria = totalVlrSocietaria.sum(ec.getEc03vas());
					sprBaixas.setValueAt(ec.getAb25ByEc03bem().getAb25chapa(), i, "Chapa");
					sprBaixas.setValueAt(ec.getAb25ByEc03bem().getAb25aquis(), i, "Aquisição");
					idMap.put(ec.getEc03id(), i);
					// Example with two rows, (ec03vj 500, ec03vcf 200) and (ec03vj 300, ec03vcf
					// 100): totalResultado becomes 300 + 200 = 500.
					totalResultado = totalResultado.sum(ec.getEc03vj().subtract(ec.getEc03vcf()));
					// Local sum of ec03vb over the rows. It is not kept in a field and only ends
					// up in txtEc03vb below.
					totalVlrAtual = totalVlrAtual.sum(ec.getEc03vb());
					i++;
				}
		        
		        // Depreciation sums up to ultimaContabilizacao, read by the column names ec03id,
		        // ec031dd and ec031dds. A row whose ec03id is not in idMap is ignored. A null
		        // amount leaves its cell empty and its total unchanged.
		        ListResultSet depreciacao = ec03Dao.findSumDepreciacoesMenorIgualUltimaContabilizacao(ultimaContabilizacao, ab25.getAb25codigo(), true);
		        if( depreciacao != null && depreciacao.size() > 0 ){
		        	for( int j = 0; j < depreciacao.size(); j++ ){
		        		Integer row = idMap.get(depreciacao.getLong(j, "ec03id"));
		        		if(row != null) {
			        		if(depreciacao.getDecimal(j, "ec031dd") != null) {
			        			sprBaixas.setValueAt(depreciacao.getDecimal(j, "ec031dd"), row, "Dep. Fiscal");
			        			totalDeprAcumFiscal = totalDeprAcumFiscal.sum(depreciacao.getDecimal(j, "ec031dd"));
							}
			        		if(depreciacao.getDecimal(j, "ec031dds") != null) {
			        			sprBaixas.setValueAt(depreciacao.getDecimal(j, "ec031dds"), row, "Dep. Societária");
			        			totalDeprAcumSocie = totalDeprAcumSocie.sum(depreciacao.getDecimal(j, "ec031dds"));
							}
		        		}
		        	}
		        } 
		        
				// The footer shows the totals just rebuilt.
				txtTotalVA.setValor(totalVlrFiscal);
				txtTotalDeprAcumF.setValor(totalDeprAcumFiscal);
				txtTotalVAS.setValor(totalVlrSocietaria);
				txtTotalDeprAcumS.setValor(totalDeprAcumSocie);

				// The Apuração fields are zeroed so that results computed for a previous item do
				// not remain. Because txtVA and txtResultadoFinal are both zero, Gravar will
				// refuse until apurar runs again.
				txtVA.setValor(0);
				txtDeprAcuContabFis.setValor(0);
				txtDeprPeriodoAContabFis.setValor(0);
				txtVAS.setValor(0);
				txtDeprAcuContabSoc.setValor(0);
				txtDeprPeriodoAContabSoc.setValor(0);
				txtCustoLiquido.setValor(0);
				txtValorBaixa.setValor(0);
				txtResultadoFinal.setValor(0);
				// This overwrites the value placed in txtEc03vb by either branch above with the
				// sum of ec03vb over the listed rows. apurar reads it as the value of the
				// write-off.
				txtEc03vb.setValor(totalVlrAtual);
			}
		} catch (Exception e) {
			// Any failure is reported through TelaErro, and the grid may be left partly filled.
			TelaErro.trataErro(e, "Erro ao carregar imobilizações.");
		}
	}
	
	/**
	 * Runs three checks in order. The first one that fails shows an information message, moves the
	 * focus to the field involved and returns false. Both Gravar and Excluir run these checks, and
	 * the Apurar button does too.
	 */
	public boolean validar(){
		Ec03 ec03 = (Ec03)controleEc03Bem.getObjeto();
		if(ec03 == null){
			Mensagem.exibirMensagem("Necessário informar o bem patrimonial.", TipoMensagem.INFORMATION);
			nvgAb25Codigo.requestFocus();
			return false;
		}
		
		if(txtdataBaixa.getValorDate() == null){
			Mensagem.exibirMensagem("Necessário informar a data de baixa.", TipoMensagem.INFORMATION);
			txtdataBaixa.requestFocus();
			return false;
		}
		
		// Refuses only when the date in ec03dtimob is after the write-off date. The same day
		// passes, because compareTo then returns 0.
		if(ec03.getEc03dtimob().compareTo(txtdataBaixa.getValorDate()) > 0){
			Mensagem.exibirMensagem("O bem não pode ser baixado pois a data de " +
					"imobilização é superior a data da baixa.", TipoMensagem.INFORMATION);
			nvgAb25Codigo.requestFocus();
			return false;
		}
		return true;
	}
	
	/**
	 * Validates, asks for confirmation, and then runs excluirBaixa on a MultitecSwingThread. The
	 * success message, the clearing of the screen and the focus move happen only when
	 * iniciaExecucao returns true.
	 */
	private void btnExcluirActionPerformed( ActionEvent e ){

		try {
			if (!validar())  return; 
			
			// Only a reply equal to JOptionPane.NO_OPTION stops here; any other result goes on to
			// the deletion.
			if(Mensagem.exibirMensagem("Deseja exclusão da baixa?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;

			if (!new MultitecSwingThread("Aguarde... Excluindo baixa", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException{
					// The selected Ec03 is read when the thread executes, so it is the record
					// still selected at that moment.
					ProcessoMultitec.factory.getSAP0401BO().excluirBaixa((Ec03)controleEc03Bem.getObjeto(), dataBloqCiap);
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}
			
			Mensagem.exibirMensagem("Exclusão da baixa realizada com sucesso.");
			limparTela();
			nvgAb25Codigo.requestFocus();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao excluir a baixa.");
		}
	}

	/**
	 * Saves the figures computed by apurar. It needs validar to pass, a non-empty Apuração and a
	 * confirmation, and then runs gravarValoresApurados on a MultitecSwingThread.
	 */
	private void btnGravarActionPerformed( ActionEvent e ) {

		try {
			if (!validar()) return; 
			
			// The figures count as not computed when both txtVA and txtResultadoFinal are zero, as
			// preencheSpread and limparTela leave them. An item whose computed fiscal total and
			// result are both genuinely zero is therefore also refused.
			if(txtVA.getValorDecimal().compareTo(0d) == 0 && txtResultadoFinal.getValorDecimal().compareTo(0d) == 0) {
				Mensagem.exibirMensagem("Necessário efetuar a apuração dos valores antes de gravá-los.", TipoMensagem.INFORMATION);
				txtdataBaixa.requestFocus();
				return;
			}

			// As in Excluir, only a NO_OPTION reply cancels the save.
			if(Mensagem.exibirMensagem("Deseja gravar os valores apurados?", TipoMensagem.QUESTION) == JOptionPane.NO_OPTION) return;
			
			if (!new MultitecSwingThread("Aguarde... Gravando valores da baixa", true){
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException{
					// The value saved is txtValorBaixa, which is the copy apurar made of
					// txtEc03vb. An edit to Valor made after pressing Apurar is not saved unless
					// Apurar is pressed again. The classification is the selected item's start
					// number, and the document, entity and sequence values are read from their
					// fields at run time.
					ProcessoMultitec.factory.getSAP0401BO().gravarValoresApurados((Ec03)controleEc03Bem.getObjeto(), txtAb25MotivoBaixa.getValorString(),
							txtdataBaixa.getValorDate(), txtValorBaixa.getValorDecimal(), (Ab15)controleAb15.getObjeto(), false, 
							cmbAb25clasbaixa.getStartNumber(1), txtAb25numdocb.getValorInteger(), (Ab80)controleAb80.getObjeto(), 
							txtAb25seqItemB.getValorInteger(), txtTotalVA.getValorDecimal(), true, dataBloqCiap);
					return true;
				}
			}.iniciaExecucao()) {
				return;
			}
			
			Mensagem.exibirMensagem("Gravação realizada com sucesso!");
			limparTela();
			nvgAb25Codigo.requestFocus();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao gravar os valores.");
		}
	}

	/**
	 * The button path runs validar before apurar. The automatic call from preencherComponentes
	 * does not.
	 */
	private void btnApurarActionPerformed( ActionEvent e ) {

		if (!validar()) return; 
		
		apurar();
	}
	
	/**
	 * Fills the Apuração panel. Custo líquido = (totalVlrFiscal − totalDeprAcumFiscal −
	 * depreciacao) + (field totalResultado − diferenca − totalDepreciacao), and the result is the
	 * write-off value minus that custo. Example: 1000 − 300 − 50 = 650, and 400 − (−100) − (−20) =
	 * 520, so the custo is 1170. With a write-off value of 1200 the result is 30.
	 */
	public void apurar() {
		try {
			txtVA.setValor( totalVlrFiscal );
			txtDeprAcuContabFis.setValor( totalDeprAcumFiscal );
			// txtVAS shows the field totalResultado, the sum of ec03vj − ec03vcf, and not
			// totalVlrSocietaria.
			txtVAS.setValor( totalResultado );
			Ec03 objeto = (Ec03)controleEc03Bem.getObjeto();
			// The query's sum is negated before it is shown and used in the formula. This needs a
			// selected Ec03; without one the exception is caught below and reported through
			// TelaErro.
			Decimal diferenca = ec03Dao.findSumDiferencaSocietariaAteData(ultimaContabilizacao, objeto.getAb25ByEc03bem().getAb25codigo(), true).negative();
			txtDeprAcuContabSoc.setValor(diferenca);

			Calendar data = new GregorianCalendar();
			// Calendar.MONTH is zero-based, hence the + 1 before DBFunctions.getVlrNumMeses turns
			// the month and year of the write-off date into mesRef. A null date also ends in the
			// catch below.
			data.setTime( txtdataBaixa.getValorDate() );
			Integer mesRef = DBFunctions.getVlrNumMeses(data.get( Calendar.MONTH ) + 1, data.get( Calendar.YEAR ) );
			// The same query runs twice, with 0 and with 2 as the first argument. Only the second
			// result is negated. Both calls take the code from nvgAb25Codigo rather than from the
			// Ec03 object.
			Decimal depreciacao = ec03Dao.findSumDepreciacoesMaiorUltContabAndMenorDtBaixa(0, ultimaContabilizacao, mesRef, nvgAb25Codigo.getValorString());
			txtDeprPeriodoAContabFis.setValor( depreciacao );
			Decimal totalDepreciacao = ec03Dao.findSumDepreciacoesMaiorUltContabAndMenorDtBaixa(2, ultimaContabilizacao, mesRef, nvgAb25Codigo.getValorString()).negative();
			txtDeprPeriodoAContabSoc.setValor(totalDepreciacao);
			
			// This local variable hides the field of the same name. this.totalResultado is the
			// accumulated ec03vj − ec03vcf sum, and the local holds the custo líquido shown in
			// txtCustoLiquido.
			Decimal totalResultado = totalVlrFiscal.subtract(totalDeprAcumFiscal).subtract(depreciacao)
							.sum(this.totalResultado.subtract(diferenca).subtract(totalDepreciacao));
			txtCustoLiquido.setValor( totalResultado );
			// txtValorBaixa freezes the write-off value as it stood at this moment, and that
			// frozen copy is what Gravar saves.
			Decimal vb = txtEc03vb.getValorDecimal();
			txtValorBaixa.setValor(vb);
			// A positive result means the write-off value exceeds the custo líquido. With the
			// numbers above, 1200 − 1170 = 30.
			txtResultadoFinal.setValor(vb.subtract(totalResultado));
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao apurar os valores.");
		}
	}
	
	/**
	 * Runs after a successful save or deletion. It blanks the item, grid, date, motive and
	 * computed fields, and re-enables all three buttons. The combo, the document, entity and
	 * sequence fields, their enabled state and the Decimal total fields are left as they were
	 * until the next preencheSpread.
	 */
	public void limparTela() throws Exception {
		try {
			nvgAb25Codigo.setValor(null);
			lblAb25Nome.setText("");
			sprBaixas.apagarSpread();
			txtTotalVA.setValor(0);
			txtTotalDeprAcumF.setValor(0);
			txtTotalVAS.setValor(0);
			txtTotalDeprAcumS.setValor(0);
			txtdataBaixa.setValor(null);
			txtAb25MotivoBaixa.setValor(null);
			txtEc03vb.setValor(0);
			txtVA.setValor(0);
			txtDeprAcuContabFis.setValor(0);
			txtDeprPeriodoAContabFis.setValor(0);
			txtVAS.setValor(0);
			txtDeprAcuContabSoc.setValor(0);
			txtDeprPeriodoAContabSoc.setValor(0);
			txtCustoLiquido.setValor(0);
			txtValorBaixa.setValor(0);
			txtResultadoFinal.setValor(0);
			btnExcluir.setHabilitado(true);
			btnApurar.setHabilitado(true);
			btnGravar.setHabilitado(true);
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * These accessors return the live components, so a caller that changes them changes the
	 * visible screen.
	 */
	public Button getBtnApurar() {
		return btnApurar;
	}

	public Button getBtnExcluir() {
		return btnExcluir;
	}

	public Button getBtnGravar() {
		return btnGravar;
	}

	public Label getLabel10() {
		return label10;
	}

	public Label getLabel11() {
		return label11;
	}

	public Label getLabel12() {
		return label12;
	}

	public Label getLabel13() {
		return label13;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel20() {
		return label20;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	public Label getLblAb25Nome() {
		return lblAb25Nome;
	}

	public TextFieldNavegacao getNvgAb25Codigo() {
		return nvgAb25Codigo;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Panel getPanel2() {
		return panel2;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public Spread getSprBaixas() {
		return sprBaixas;
	}

	public TextFieldString getTxtAb25MotivoBaixa() {
		return txtAb25MotivoBaixa;
	}

	public TextFieldDecimal getTxtCustoLiquido() {
		return txtCustoLiquido;
	}

	public TextFieldData getTxtdataBaixa() {
		return txtdataBaixa;
	}

	public TextFieldDecimal getTxtEc03vb() {
		return txtEc03vb;
	}

	public TextFieldDecimal getTxtResultadoFinal() {
		return txtResultadoFinal;
	}

	public TextFieldInteger getTxtAb25seqItemB() {
		return txtAb25seqItemB;
	}

	public Label getLabel19() {
		return label19;
	}

	public Label getLabel18() {
		return label18;
	}

	public TextFieldNavegacao getNvgAb25entidadeB() {
		return nvgAb25entidadeB;
	}

	public Label getLblAa80naB() {
		return lblAa80naB;
	}

	public ComboBox getCmbAb25clasbaixa() {
		return cmbAb25clasbaixa;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldDecimal getTxtVA() {
		return txtVA;
	}

	public TextFieldDecimal getTxtDeprAcuContabFis() {
		return txtDeprAcuContabFis;
	}

	public TextFieldDecimal getTxtDeprPeriodoAContabFis() {
		return txtDeprPeriodoAContabFis;
	}

	public TextFieldDecimal getTxtVAS() {
		return txtVAS;
	}

	public TextFieldDecimal getTxtDeprAcuContabSoc() {
		return txtDeprAcuContabSoc;
	}

	public TextFieldDecimal getTxtDeprPeriodoAContabSoc() {
		return txtDeprPeriodoAContabSoc;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel14() {
		return label14;
	}

	public JSeparator getSeparator1() {
		return separator1;
	}

	/**
	 * This is null until windowLoad has run.
	 */
	public Integer getUltimaContabilizacao() {
		return ultimaContabilizacao;
	}

	/**
	 * Each getter returns the total from the last preencheSpread run. limparTela does not reset
	 * these.
	 */
	public Decimal getTotalVlrFiscal() {
		return totalVlrFiscal;
	}

	public Decimal getTotalDeprAcumFiscal() {
		return totalDeprAcumFiscal;
	}

	public Decimal getTotalVlrSocietaria() {
		return totalVlrSocietaria;
	}

	public Decimal getTotalDeprAcumSocie() {
		return totalDeprAcumSocie;
	}

	public Label getLabel1() {
		return label1;
	}

	public TextFieldDecimal getTxtTotalVA() {
		return txtTotalVA;
	}

	public TextFieldDecimal getTxtTotalDeprAcumF() {
		return txtTotalDeprAcumF;
	}

	public TextFieldDecimal getTxtTotalDeprAcumS() {
		return txtTotalDeprAcumS;
	}

	public TextFieldDecimal getTxtTotalVAS() {
		return txtTotalVAS;
	}

	public Label getLabelAb25tipodoc() {
		return labelAb25tipodoc;
	}

	public TextFieldNavegacao getNvgAb25tipodocb() {
		return nvgAb25tipodocb;
	}

	public Label getLblAb25tipoDocNomeb() {
		return lblAb25tipoDocNomeb;
	}

	public TextFieldInteger getTxtAb25numdocb() {
		return txtAb25numdocb;
	}

	public Label getLblAb25numdoc() {
		return lblAb25numdoc;
	}

	public Label getLabel3() {
		return label3;
	}

	/**
	 * Returns the same field as getTotalVlrFiscal. The ec03vb sum built in preencheSpread is a
	 * local value and is not kept.
	 */
	public Decimal getTotalVlrAtual() {
		return totalVlrFiscal;
	}

	/**
	 * These three return the same fields as getTotalDeprAcumFiscal, getTotalVlrSocietaria and
	 * getTotalDeprAcumSocie respectively.
	 */
	public Decimal getTotalDeprAcumulada() {
		return totalDeprAcumFiscal;
	}

	public Decimal getTotalVlrComplementar() {
		return totalVlrSocietaria;
	}

	public Decimal getTotalDeprCompl() {
		return totalDeprAcumSocie;
	}

	/**
	 * Holds the write-off value that apurar copied from txtEc03vb, which is the value Gravar
	 * sends.
	 */
	public TextFieldDecimal getTxtValorBaixa() {
		return txtValorBaixa;
	}
		
}
