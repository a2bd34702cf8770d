/*
 * A TelaCadastro form for Ab39 records titled Registro de Vale, holding a number and emission
 * date, an Ab80 entity picked through linked navigation fields, consumer data, a value, a payment
 * date and notes. The constructor gives the base class the listing columns and the join from Ab39
 * through Ab80 to Aa80, then initComponents lays out every field with absolute bounds and wires
 * the entity navigation, focus order and print menu. The overrides operarTela, exibirObjeto and
 * comporObjeto adjust fields per operation code, copy an Ab39 into the fields and copy the fields
 * back, with comporObjeto asking Ab39DAO for the next number when the field holds 0. The Eliminar
 * Vales button opens SPV0501P1, and printing opens SPV0501L1.
 */
package sam.cliente.swing.tarefas.spv;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab39DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab80;

public class SPV0501 extends TelaCadastro
{
	/** Entidade na tabela de controle do registro do vale. */
	private TextFieldNavegacao nvgAb39ent;
	/** Nome abreviado da entidade tabela de controle do registro do vale. */
	private TextFieldNavegacao nvgAa80na;
	/** CNPJ/CPF da entidade tabela de controle do registro do vale. */
	private TextFieldNavegacao nvgAa80ni;
	/** Nome da entidade tabela de controle do registro do vale. */
	private Label lblAa80nome;
	/**
	 * Consumer data, limited to 40 characters in initComponents and stored in ab39consumidor.
	 */
	private TextFieldString txtAb39consumidor;
	private TextArea txtAb39obs;
	/**
	 * Value of the record, read back with getValorDecimal in comporObjeto.
	 */
	private TextFieldDecimal txtAb39valor;
	private TextFieldData txtAb39pagto;
	/**
	 * Record number; 0 here means a number is fetched from the DAO when the object is composed.
	 */
	private TextFieldInteger txtAb39num;
	private TextFieldData txtAb39emis;
	/**
	 * Binds the four entity components to one Ab80 lookup; created in initComponents, so it is
	 * null before that runs.
	 */
	private ControleDeNavegacao controleAb39ent;
	
	/**
	 * Taken from RootDAO.factory at the end of initComponents and used by comporObjeto for the
	 * next number.
	 */
	private Ab39DAO ab39Dao;
	private Panel pnlControleCc20ent;
	private Label labelCc20ent;
	private Label label1;
	private Label label3;
	private Label lblCc20consumidor;
	private Label lblCc20obs;
	private ScrollPane scrollPane1;
	private Label lblCc20valor;
	private Label lblCc20pagto;
	private Button btnEliminarVales;
	/**
	 * Bordered panel holding number and emission date; it is both the initial and the default
	 * focus component.
	 */
	private Panel pnlNumEmis;
	private Label lblCc20num;
	private Label lblCc20emis;
	
	public SPV0501(Frame frame) 
	{
		// The first array pairs each field with its column title as "field;title", and the second
		// adds a third part, C or N, to the same ten fields in the same order. The join string
		// brings in the Ab80 and Aa80 columns (ab80codigo, aa80na, aa80ni, aa80nome) that these
		// lists name.
		super(frame, new Ab39(), new String[] { "ab39num;" + "Número" //$NON-NLS-1$ //$NON-NLS-2$
				, "ab39emis;" + "Data Emissão" //$NON-NLS-1$ //$NON-NLS-2$
				, "ab80codigo;" + "Código Entidade" //$NON-NLS-1$ //$NON-NLS-2$
				, "aa80na;" + "Nome Abreviado Entidade", "aa80ni;" + "CNPJ/CPF Entidade" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				, "aa80nome;" + "Nome Entidade", "ab39consumidor;" + "Dados Consumidor" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				, "ab39valor;" + "Valor", "ab39pagto;" + "Data Pgto", "ab39obs;" + "Obs" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}, 
			new String[] { "ab39num;" + "Número;" + "C" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "ab39emis;" + "Data Emissão;" + "C" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "ab80codigo;" + "Código Entidade;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "aa80na;" + "Nome Abreviado Entidade;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "aa80ni;" + "CNPJ/CPF Entidade;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "aa80nome;" + "Nome Entidade;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "ab39consumidor;" + "Dados Consumidor;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "ab39valor;" + "Valor;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "ab39pagto;" + "Data Pgto;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					, "ab39obs;" + "Obs;" + "N" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}, "INNER JOIN Ab80 ON ab39ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id" //$NON-NLS-1$
			);
		
		setTitle("SPV0501 - Registro de Vale");
		// Runs after super, so the content pane and menu of the base class already exist when
		// components are added and the print menu is enabled.
		initComponents();
	}
	
	protected void initComponents() 
	{
		//>>> Label
		pnlControleCc20ent = new Panel();
		labelCc20ent = new Label();
			/** Entidade na tabela de controle do registro do vale. */
		nvgAb39ent = new TextFieldNavegacao();
		//>>>> Label
		label1 = new Label();
		/** Nome abreviado da entidade tabela de controle do registro do vale. */
		nvgAa80na = new TextFieldNavegacao();
		//>>> Label
		label3 = new Label();
		/** Nome da entidade tabela de controle do registro do vale. */
		lblAa80nome = new Label();
		/** CNPJ/CPF da entidade tabela de controle do registro do vale. */
		nvgAa80ni = new TextFieldNavegacao();
		//>>> Label
		lblCc20consumidor = new Label();
		txtAb39consumidor = new TextFieldString();
		//>>> Label
		lblCc20obs = new Label();
		//>>> ScrollPane
		scrollPane1 = new ScrollPane();
		txtAb39obs = new TextArea();
		//>>> Label
		lblCc20valor = new Label();
		txtAb39valor = new TextFieldDecimal();
		//>>> Label
		lblCc20pagto = new Label();
		txtAb39pagto = new TextFieldData();
		//>>> Button
		btnEliminarVales = new Button();
		//>>> Panel
		pnlNumEmis = new Panel();
		//>>> Label
		lblCc20num = new Label();
		txtAb39num = new TextFieldInteger();
		//>>> Label
		lblCc20emis = new Label();
		txtAb39emis = new TextFieldData();


		

		

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component needs explicit bounds; nothing is positioned
		// automatically.
		contentPane.setLayout(null);

		//======== pnlControleCc20ent ========
		{
			pnlControleCc20ent.setBorder(new TitledBorder(null, "Entidade", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			pnlControleCc20ent.setLayout(null);

			//---- labelCc20ent ----
			labelCc20ent.setText("C\u00f3digo");
			pnlControleCc20ent.add(labelCc20ent);
			// Labels are sized to their own preferred size at a fixed point, so a longer text
			// grows the label rightwards without moving it.
			labelCc20ent.setBounds(new Rectangle(new Point(5, 15), labelCc20ent.getPreferredSize()));
			pnlControleCc20ent.add(nvgAb39ent);
			nvgAb39ent.setBounds(5, 30, 99, nvgAb39ent.getPreferredSize().height);
			// The three navigation fields cap input at 10, 20 and 18 characters for code, short
			// name and CNPJ/CPF.
			nvgAb39ent.setMaxLength( 10 );

			pnlControleCc20ent.add(nvgAa80na);
			nvgAa80na.setBounds(108, 30, 171, nvgAa80na.getPreferredSize().height);
			nvgAa80na.setMaxLength( 20 );
			//---- label1 ----
			label1.setText("Nome Abreviado");
			pnlControleCc20ent.add(label1);
			label1.setBounds(new Rectangle(new Point(108, 15), label1.getPreferredSize()));

			//---- lblAa80nome ----
			lblAa80nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
			pnlControleCc20ent.add(lblAa80nome);
			lblAa80nome.setBounds(5, 52, 432, 20);

			pnlControleCc20ent.add(nvgAa80ni);
			nvgAa80ni.setBounds(282, 30, 155, 20);
			nvgAa80ni.setMaxLength( 18 );
			//---- label3 ----
			label3.setText("CNPJ/CPF");
			pnlControleCc20ent.add(label3);
			label3.setBounds(new Rectangle(new Point(281, 15), label3.getPreferredSize()));

			{ // compute preferred size
				// Preferred size is the farthest right and bottom edge of any child plus the right
				// and bottom insets. Here lblAa80nome and nvgAa80ni both end at x 437 and
				// lblAa80nome ends at y 72, so the size is 437 by 72 plus insets. The loop reads
				// bounds, so it must come after every setBounds above.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlControleCc20ent.getComponentCount(); i++) {
					Rectangle bounds = pnlControleCc20ent.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlControleCc20ent.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleCc20ent.setMinimumSize(preferredSize);
				pnlControleCc20ent.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleCc20ent);
		// These explicit bounds, 444 by 78, are what the null-layout content pane actually uses
		// for the panel.
		pnlControleCc20ent.setBounds(5, 43, 444, 78);

		//---- lblCc20consumidor ----
		lblCc20consumidor.setText("Dados do consumidor");
		contentPane.add(lblCc20consumidor);
		lblCc20consumidor.setBounds(9, 134, 102, 14);

		contentPane.add(txtAb39consumidor);
		txtAb39consumidor.setBounds(120, 129, 288, 19);
		txtAb39consumidor.setMaxLength( 40 );

		//---- lblCc20obs ----
		lblCc20obs.setText("Observa\u00e7\u00f5es");
		contentPane.add(lblCc20obs);
		lblCc20obs.setBounds(9, 199, 63, 14);

		scrollPane1.setViewportView(txtAb39obs);
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(9, 214, 437, 107);
		txtAb39obs.setMaxLength( 0 );

		//---- lblCc20valor ----
		lblCc20valor.setText("Valor");
		contentPane.add(lblCc20valor);
		lblCc20valor.setBounds(86, 170, 24, 14);

		contentPane.add(txtAb39valor);
		txtAb39valor.setBounds(120, 165, 106, 19);

		//---- lblCc20pagto ----
		lblCc20pagto.setText("Data Pgto");
		contentPane.add(lblCc20pagto);
		lblCc20pagto.setBounds(250, 170, 53, 14);

		contentPane.add(txtAb39pagto);
		txtAb39pagto.setBounds(309, 164, 99, 21);

		//---- btnEliminarVales ----
		btnEliminarVales.setText("Eliminar Vales");
		btnEliminarVales.setMnemonic('E');
		btnEliminarVales.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnEliminarValesActionPerformed(e);
			}
		});
		contentPane.add(btnEliminarVales);
		btnEliminarVales.setBounds(311, 324, 134, 32);

		//======== pnlNumEmis ========
		{
			pnlNumEmis.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.BOLD, 11)));
			pnlNumEmis.setLayout(null);

			//---- lblCc20num ----
			lblCc20num.setText("N\u00famero");
			pnlNumEmis.add(lblCc20num);
			lblCc20num.setBounds(5, 14, 37, 14);

			//---- txtAb39num ----
			txtAb39num.setWorkLong(false);
			pnlNumEmis.add(txtAb39num);
			txtAb39num.setBounds(47, 9, 57, 19);

			//---- lblCc20emis ----
			lblCc20emis.setText("Data Emiss\u00e3o");
			pnlNumEmis.add(lblCc20emis);
			lblCc20emis.setBounds(263, 14, 68, 14);

			pnlNumEmis.add(txtAb39emis);
			txtAb39emis.setBounds(335, 7, 99, 21);

			{ // compute preferred size
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < pnlNumEmis.getComponentCount(); i++) {
					Rectangle bounds = pnlNumEmis.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = pnlNumEmis.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlNumEmis.setMinimumSize(preferredSize);
				pnlNumEmis.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlNumEmis);
		pnlNumEmis.setBounds(7, 5, 440, 34);

		{ // compute preferred size
			// Same edge scan over the content pane. The widest child is pnlControleCc20ent ending
			// at 5+444=449 and the lowest is the button ending at 324+32=356, so pack sizes the
			// window around 449 by 356 plus insets.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
			}
			Insets insets = contentPane.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			contentPane.setMinimumSize(preferredSize);
			contentPane.setPreferredSize(preferredSize);
		}
		pack();
		// Centring uses the owner passed to the constructor, after pack has fixed the window size.
		setLocationRelativeTo(getOwner());
		
		ab39Dao = RootDAO.factory.getAb39DAO();
		
		controleAb39ent = new ControleDeNavegacao( Ab80.class );
		// The property names given here match the column names in the constructor lists, so each
		// component shows and searches one Ab80/Aa80 attribute of the same entity.
		controleAb39ent.adicionaComponente( nvgAb39ent, "ab80codigo" );
		controleAb39ent.adicionaComponente( nvgAa80na, "aa80na" );
		controleAb39ent.adicionaComponente( nvgAa80ni, "aa80ni" );
		controleAb39ent.adicionaComponente( lblAa80nome, "aa80nome" );
		
		super.getMenu().setMenuImprimirEnabled( true );
		
		// Marks Ab80 as a required entity for this form; comporObjeto stores whatever the
		// navigation control holds.
		super.setEntidadesObrigatorias( Ab80.class );
		
		super.setComponenteFocoInicial( pnlNumEmis );
		super.setComponenteFocoDefault( pnlNumEmis );
		
		// pnlNumEmis heads the order, then its two fields, then the entity fields and the
		// remaining data fields top to bottom.
		super.setFocusOrder( pnlNumEmis, txtAb39num, txtAb39emis, 
				nvgAb39ent, nvgAa80na, nvgAa80ni, 
				txtAb39consumidor, txtAb39valor, txtAb39pagto, txtAb39obs 
		);
	}
	
	@Override
	protected void operarTela()
	{
		// In "b" mode the number is the only way to reach a record, so it is enabled and focused.
		if ( super.getOperacao().equals( "b" ) )
		{
			txtAb39num.setHabilitado( true );
			txtAb39num.requestFocus();	
		}
		else
		{
			txtAb39num.setHabilitado( false );
			// On "i" the number is set to 0, which makes comporObjeto fetch the next number, and
			// the emission date defaults to now.
			if ( super.getOperacao().equals( "i" ) )
			{
				txtAb39num.setValor( 0 );
				txtAb39emis.setValor( new Date() );
				txtAb39emis.requestFocus();
			}	
			
			if ( super.getOperacao().equals( "c" ) )
				btnEliminarVales.setHabilitado( true );
			else
				btnEliminarVales.setHabilitado( true );
			
		}
	}
	
	@Override
	protected void exibirObjeto( EntidadeMultitec multitec ) 
	{
		// The base class passes the record as EntidadeMultitec; the cast assumes it is an Ab39, as
		// given in the constructor.
		Ab39 ab = (Ab39)multitec;
		
		txtAb39num.setValor( ab.getAb39num() );
		txtAb39emis.setValor( ab.getAb39emis() );
		// A record without Ab80 passes null to the navigation control instead of calling getAb80id
		// on null.
		controleAb39ent.setObjetoIdTextFieldNavegacao( ab.getAb80() == null ? null :  ab.getAb80().getAb80id() );
		txtAb39consumidor.setValor( ab.getAb39consumidor() );
		txtAb39obs.setValor( ab.getAb39obs() );
		txtAb39valor.setValor( ab.getAb39valor() );
		txtAb39pagto.setValor( ab.getAb39pagto() );
		// txtNivel is inherited from the base class and carries ab39nv.
		txtNivel.setValor( ab.getAb39nv() );
	}
	
	@Override
	protected void comporObjeto( EntidadeMultitec multitec ) throws ThreadCanceladaException 
	{
		Ab39 ab = (Ab39)multitec;
		
		Integer ab39num = txtAb39num.getValorInteger();
		// A number of 0, as set on insertion, is replaced by findProxNumVale; any other value is
		// kept as typed or loaded.
		if( ab39num == 0 ) 
			ab39num = ab39Dao.findProxNumVale();
		
		ab.setAb39num( ab39num );
		ab.setAb39emis( txtAb39emis.getValorDate() );
		// The navigation control returns the selected entity as an Object, cast here to Ab80.
		ab.setAb80( (Ab80)controleAb39ent.getObjeto() );
		ab.setAb39consumidor( txtAb39consumidor.getValorString() ); 
		ab.setAb39obs( txtAb39obs.getValorString() );
		ab.setAb39valor( txtAb39valor.getValorDecimal() );
		ab.setAb39pagto( txtAb39pagto.getValorDate() );
		// The centralizing company comes from the system variables, looked up by the name the Ab39
		// itself reports.
		ab.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		// Last-change data comes from the base class, not from a field on this form.
		ab.setAb39du(super.getDataUsrUltimaAlteracao());
		ab.setAb39nv( txtNivel.getValorInteger() );
	}
	
	private void btnEliminarValesActionPerformed(ActionEvent e)
	{
		try
		{
			// SPV0501P1 gets a null owner. executaAtualizar runs once setVisible returns, and an
			// exception from either call is caught below.
			new SPV0501P1( null ).setVisible( true );
			
			super.executaAtualizar();
			btnEliminarVales.setHabilitado( true );
		}
		catch ( Exception exception )
		{
			// Any failure opening the window or refreshing goes to TelaErro with a fixed message;
			// the form stays open.
			TelaErro.trataErro( exception,
					"Erro ao abrir tela para eliminar vales."  ); 
		}
	}
	 
	
	/**
	 * Reached through the print menu enabled in initComponents; it opens SPV0501L1 with a null
	 * owner.
	 */
	protected void executaImprimir()
	{
		try
		{		
			new SPV0501L1( null ).setVisible( true );
		}
		catch ( Exception exception )
		{
			TelaErro.trataErro( exception, "Erro ao abrir tela de listagem de vales." );
		}
	}


	/**
	 * The accessors below return the live components, so changes made through them act directly on
	 * this form.
	 */
	public TextFieldNavegacao getNvgAb39ent()
	{
		return nvgAb39ent;
	}


	public TextFieldString getTxtAb39consumidor()
	{
		return txtAb39consumidor;
	}


	public TextArea getTxtAb39obs()
	{
		return txtAb39obs;
	}


	public TextFieldDecimal getTxtAb39valor()
	{
		return txtAb39valor;
	}


	public TextFieldData getTxtAb39pagto()
	{
		return txtAb39pagto;
	}


	public TextFieldInteger getTxtAb39num()
	{
		return txtAb39num;
	}


	public TextFieldData getTxtAb39emis()
	{
		return txtAb39emis;
	}


	/**
	 * Returns the navigation control bound to Ab80; it is null before initComponents has run.
	 */
	public ControleDeNavegacao getControleAb39ent()
	{
		return controleAb39ent;
	}


	/**
	 * Returns the DAO set in initComponents, the same instance used for the next number.
	 */
	public Ab39DAO getAb39Dao()
	{
		return ab39Dao;
	}




	public Label getLblCc20num()
	{
		return lblCc20num;
	}




	public Label getLblCc20emis()
	{
		return lblCc20emis;
	}




	public Panel getPnlControleCc20ent() {
		return pnlControleCc20ent;
	}




	public Label getLabelCc20ent() {
		return labelCc20ent;
	}




	public TextFieldNavegacao getNvgAa80na() {
		return nvgAa80na;
	}




	public Label getLabel1() {
		return label1;
	}




	public Label getLblAa80nome() {
		return lblAa80nome;
	}




	public TextFieldNavegacao getNvgAa80ni() {
		return nvgAa80ni;
	}




	public Label getLabel3() {
		return label3;
	}




	public Label getLblCc20consumidor() {
		return lblCc20consumidor;
	}




	public Label getLblCc20obs() {
		return lblCc20obs;
	}




	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}




	public Label getLblCc20valor() {
		return lblCc20valor;
	}




	public Label getLblCc20pagto() {
		return lblCc20pagto;
	}




	/**
	 * Returns the button whose listener opens SPV0501P1 and then calls executaAtualizar.
	 */
	public Button getBtnEliminarVales() {
		return btnEliminarVales;
	}




	/**
	 * Returns the panel used as initial and default focus component.
	 */
	public Panel getPnlNumEmis() {
		return pnlNumEmis;
	}




	
}
