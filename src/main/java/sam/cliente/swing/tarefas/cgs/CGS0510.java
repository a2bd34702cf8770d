/*
 * Defines an entry window titled "CGS0510 - Operadoras de Cartão" that edits one Ab81 record: an
 * Ab80 entity picked by code, a level value, and a grid of Ab812 rows, each an Ab19 operation with
 * a daily rate. The TelaCadastro base drives the record cycle: exibirObjeto copies a loaded record
 * into the widgets, validarRegistro checks the grid, and comporObjeto writes the widgets back into
 * the record. Two ControleDeNavegacao objects link the entity field and the grid's operation
 * column to lookups with fixed filters. The grid's hidden "Instancia" column carries each row's
 * Ab812 object between display and save.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab81;
import sam.vo.cgs.Ab812;

public class CGS0510 extends TelaCadastro {

	private ControleDeNavegacao controleAb81ent;
	private ControleDeNavegacao controleAb812oper;

	public CGS0510( Frame owner ){

		// The two column arrays use "field;label" and "field;label;flag" specs, and the join lets
		// listings reach ab80codigo and aa80na from Ab81 through Ab80 and Aa80.
		super(	owner,
				new Ab81(),
				new String[]{ "ab80codigo;Código" , "aa80na;Nome abreviado" , "ab81du;Última Manutenção" , "ab81nv;Nível" },
				new String[]{ "ab80codigo;Código;C", "aa80na;Nome abreviado;N" , "ab81du;Última Manutenção;N" , "ab81nv;Nível;N" },
				"INNER JOIN Ab80 ON ab80id = ab81ent INNER JOIN Aa80 ON aa80id = ab80ent" );

		setTitle("CGS0510 - Operadoras de Cartão");
		
		// Must run before the setup below, because the navigation controls and grid columns use
		// the widgets created here.
		initComponents();

//==================================================================================================
// Definições da entidade para controle de navegação - Operadora
//==================================================================================================

		controleAb81ent = new ControleDeNavegacao( Ab80.class ) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// Lookups list only Ab80 rows with ab80cli = 1, plus the default filter that
				// RootDAO builds for Ab80 with id 0.
				return ParametrosWhere.createWhere(		"ab80cli = 1 "+
														RootDAO.getWherePadrao( "And", Ab80.class, 0l ) );
			}
		};
		
		// Binds the code field to ab80codigo; the two labels show aa80na and aa80ni of the chosen
		// entity.
		controleAb81ent.adicionaComponente(nvgAb81ent, "ab80codigo");
		controleAb81ent.adicionaComponente( lblAa80na, "aa80na" );
		controleAb81ent.adicionaComponente( lblAa80ni, "aa80ni" );

		
//==================================================================================================
// Definicoes de spread - Operações
//==================================================================================================
		sprAb812s.adicionaColuna( 
				new ColunaNavegacao( 
						new TextFieldString( 2 , true ) )
				.setNome( "Operação" )
				.setLarguraTexto( 5 ) );
		
		sprAb812s.adicionaColuna(
				new ColunaString()
				.setNome( "Descrição" )
				.setLarguraTexto( 30 )
				.setEditavel( false ) );
		
		// Rates take two decimals and must lie between 0 and 100.
		sprAb812s.adicionaColuna(
				new ColunaDecimal( 
						2, 
						true, 
						new Decimal( 0 ), 
						new Decimal( 100.0 ) )
				.setNome( "Taxa/Dia" )
				.setLarguraTexto( 5 ) );

		// Holds the Ab812 shown on the row, so saving updates that object instead of always
		// creating a new one.
		sprAb812s.adicionaColuna(
				new ColunaInstancia()
				.setNome( "Instancia" ) );
		
		// Called once, after every column has been added.
		sprAb812s.configuraSpread();
		
		controleAb812oper = new ControleDeNavegacao( Ab19.class ) {

			@Override
			public ParametrosWhere getWhereNavegacao(Integer linha) {
				// The named parameter binds grupo to 1, so only Ab19 rows of group 1 can be
				// chosen.
				return ParametrosWhere.createWhere(		"ab19grupo = :grupo "+
														RootDAO.getWherePadrao( "AND", Ab19.class, getIdClientServer() )
														, "grupo", 1 );
			}
		};
		
		// The typed "Operação" code finds the Ab19, and its ab19descr fills the read-only
		// "Descrição" column.
		controleAb812oper.adicionaComponente(sprAb812s, "ab19codigo", "Operação", true);
		controleAb812oper.adicionaComponente(sprAb812s, "ab19descr", "Descrição");
		
		super.setComponenteFocoDefault(nvgAb81ent);
		super.setFocusOrder( nvgAb81ent , sprAb812s );
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidadeMultitec){

		Ab81 ab81 = (Ab81) entidadeMultitec;
		
		// Fills the entity field and its labels from the linked Ab80's id.
		controleAb81ent.setObjetoIdTextFieldNavegacao(ab81.getAb80().getAb80id());
		txtNivel.setValor(ab81.getAb81nv());
		
		// Rows are sorted by operation code, e.g. codes "05" and "02" show as 02 then 05; entries
		// whose codes compare equal count as one in a TreeSet, so only one of them is shown.
		TreeSet<Ab812> ab812s = new TreeSet<Ab812>( new Comparator<Ab812>() {
			public int compare(Ab812 o1, Ab812 o2) {
				return o1.getAb19().getAb19codigo().compareTo( o2.getAb19().getAb19codigo() );
			}			
		});
		
		ab812s.addAll( ab81.getAb812s() );
		
		// The grid is emptied first; index follows addRow, so row i always matches the i-th sorted
		// entry.
		sprAb812s.apagarSpread();
		int index = 0;
		for( Ab812 ab812 : ab812s ){
			sprAb812s.addRow();
			// The row must exist before this call, which looks up the Ab19 and fills the code and
			// description cells.
			controleAb812oper.setObjetoIdSpread( ab812.getAb19().getAb19id(), index );
			sprAb812s.setValueAt( ab812.getAb812taxa(), index, "Taxa/Dia" );
			sprAb812s.setValueAt( ab812, index, "Instancia" );
			index++;
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Ids seen so far; for operations with ids 7, 9, 7 in rows 0 to 2, the check fails on row
		// 2.
		Set<Long> idsUsados = new HashSet<Long>();
		for( int i = 0 ; i < sprAb812s.getRowCount() ; i++ ){
			Ab19 ab19 = (Ab19) controleAb812oper.getObjetoInSpread( i );
			// A row with no operation chosen stops validation and points the error at that row's
			// "Operação" cell.
			if( ab19 == null ){
				throw new ValidacaoSpreadException( "Necessário informar a operação.", sprAb812s , i , "Operação" );
			}
			if( idsUsados.contains( ab19.getAb19id() ) ){
				throw new ValidacaoSpreadException( "Existem operações repetidas.", sprAb812s , i , "Operação" );
			}
			idsUsados.add( ab19.getAb19id() );
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidadeMultitec) throws ThreadCanceladaException {
		Ab81 ab81 = (Ab81) entidadeMultitec;
		
		// The entity comes from the navigation control, which may return null if none was chosen.
		ab81.setAb80( (Ab80) controleAb81ent.getObjeto() );
		ab81.setAa65( getVariaveisDoSistema().getEmpresaCentralizadora( ab81.getNomeEmpCentralizadora() ) );
		ab81.setAb81du( getDataUsrUltimaAlteracao() );
		ab81.setAb81nv( txtNivel.getValorInteger() );
		
		// The collection is cleared and rebuilt from the grid, so rows deleted in the grid drop
		// out of the record.
		if( ab81.getAb812s() != null ){
			ab81.getAb812s().clear();
		}

		for( int i = 0 ; i < sprAb812s.getRowCount() ; i++ ){
			
			// Checked once per row, so a cancelled save stops between rows and leaves the
			// collection partly rebuilt.
			if( isCancelado() ){
				throw new ThreadCanceladaException();
			}
			
			Ab812 ab812;
			// Rows loaded from the record reuse their Ab812; rows added by the user get a new one.
			Object valueAt = sprAb812s.getValueAt( i,  "Instancia");
			if( valueAt != null ){
				ab812 = (Ab812) valueAt;
			}
			else{
				ab812 = new Ab812();
			}
			
			ab812.setAb19( (Ab19) controleAb812oper.getObjetoInSpread( i ) );
			ab812.setAb812taxa( sprAb812s.getValorDecimal( i, "Taxa/Dia" ) );
			
			ab81.addToAb812s( ab812 );
		}
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null id is passed when no entity is chosen yet.
		Long ab80id = controleAb81ent.getObjeto() == null ? null : controleAb81ent.getObjeto().getValorId();
		// Checks whether another Ab81 already exists for the same entity within the company
		// filter.
		return ParametrosWhere.createWhere(		"ab81ent = :ab80id "+
												RootDAO.getWhereEmpresa( "And", Ab81.class, getIdClientServer() ),
												"ab80id", ab80id );
	}

	private void nvgAb81entFocusLost(FocusEvent e) {
		// Runs the uniqueness check as soon as the entity field loses focus, before the user fills
		// the grid.
		validaUniqueKey( getWhereValidacaoUniqueKey() );
	}

	protected void initComponents() {
		panel4 = new Panel();
		scrAb381s2 = new ScrollPane();
		sprAb812s = new Spread();
		lblAa80na = new Label();
		nvgAb81ent = new TextFieldNavegacao();
		label1 = new Label();
		lblAa80ni = new Label();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, every widget is placed by the setBounds calls that follow.
		contentPane.setLayout(null);

		//======== panel4 ========
		{
			panel4.setBorder(new TitledBorder(null, "Adiantamentos", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
			panel4.setLayout(null);

			//======== scrAb381s2 ========
			{
				scrAb381s2.setViewportView(sprAb812s);
			}
			panel4.add(scrAb381s2);
			scrAb381s2.setBounds(6, 15, 394, 365);

			{
				// compute preferred size
				Dimension preferredSize = new Dimension();
				// The preferred size is the largest right and bottom edge of the children, e.g.
				// the scroll pane at (6,15) sized 394x365 gives 400x380, plus the right and bottom
				// insets.
				for(int i = 0; i < panel4.getComponentCount(); i++) {
					Rectangle bounds = panel4.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel4.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel4.setMinimumSize(preferredSize);
				panel4.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel4);
		panel4.setBounds(4, 45, 406, 386);

		//---- lblAa80na ----
		lblAa80na.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80na);
		lblAa80na.setBounds(105, 16, 186, 20);

		//---- nvgAb81ent ----
		nvgAb81ent.setMaxLength(10);
		nvgAb81ent.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				nvgAb81entFocusLost(e);
			}
		});
		contentPane.add(nvgAb81ent);
		nvgAb81ent.setBounds(4, 16, 99, nvgAb81ent.getPreferredSize().height);

		//---- label1 ----
		label1.setText("Entidade");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 1), label1.getPreferredSize()));

		//---- lblAa80ni ----
		lblAa80ni.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAa80ni);
		lblAa80ni.setBounds(292, 16, 118, 20);

		{
			// compute preferred size
			Dimension preferredSize = new Dimension();
			// Same sizing rule for the whole window, so pack() uses the bounds set above.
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
		// pack() sizes the window from the preferred size, then it is centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		// JFormDesigner - End of component initialization  //GEN-END:initComponents
		
	}

	// JFormDesigner - Variables declaration - DO NOT MODIFY  //GEN-BEGIN:variables
	private Panel panel4;
	private ScrollPane scrAb381s2;
	private Spread sprAb812s;
	private Label lblAa80na;
	private TextFieldNavegacao nvgAb81ent;
	private Label label1;
	private Label lblAa80ni;
	// JFormDesigner - End of variables declaration  //GEN-END:variables
	public Panel getPanel4() {
		return panel4;
	}
	public ScrollPane getScrAb381s2() {
		return scrAb381s2;
	}
	public Spread getSprAb812s() {
		return sprAb812s;
	}
	public Label getLblAa80na() {
		return lblAa80na;
	}
	public TextFieldNavegacao getNvgAb81ent() {
		return nvgAb81ent;
	}
	public Label getLabel1() {
		return label1;
	}
	public Label getLblAa80ni() {
		return lblAa80ni;
	}
}
