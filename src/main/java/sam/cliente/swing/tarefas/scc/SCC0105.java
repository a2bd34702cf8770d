/*
 * Registration screen for a commission percentage table. It holds a code, a description, an
 * inactivation flag and a grid of ranges, each with an initial value, a final value and a
 * percentage. exibirObjeto copies a Dc08 and its Dc081 entries into the fields and grid.
 * validarRegistro rejects repeated initial values, and comporObjeto writes the fields and grid
 * rows back into the Dc08. Leaving the code field runs a unique-key check built by
 * getWhereValidacaoUniqueKey. The constructor hands the base class a fresh Dc08 and then builds
 * the controls and grid columns in initComponents.
 */
package sam.cliente.swing.tarefas.scc;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaDecimal;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaInstancia;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.scc.Dc08;
import sam.vo.scc.Dc081;

public class SCC0105 extends TelaCadastro {

	

	private Label lblDc08codigo;

	

	private TextFieldString txtDc08codigo;

	

	private Label lblDc08descr;

	

	private TextFieldString txtDc08descr;

	

	private ScrollPane scrDc081s;

	

	/**
	 * Grid of ranges; besides the three decimal columns it keeps, per row, the Dc081 object the
	 * row was loaded from, so comporObjeto can update that object instead of creating a new one.
	 */
	private Spread sprDc081s;

	

	/**
	 * Checked means the table is inactive; exibirObjeto replaces its text with the stored
	 * inactivation date.
	 */
	private CheckBox chkDc08di;

	

	
	public SCC0105(Frame owner) {
		super(owner, new Dc08());
		setTitle("SCC0105 - " + "Tabela de Percentual de Comissão");
		initComponents();
	}
	
	protected void initComponents() {
		lblDc08codigo = new Label();
		txtDc08codigo = new TextFieldString();
		lblDc08descr = new Label();
		txtDc08descr = new TextFieldString();
		scrDc081s = new ScrollPane();
		sprDc081s = new Spread();
		chkDc08di = new CheckBox();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager each component is placed by its own setBounds call, which is why
		// the preferred size below is derived from those bounds.
		contentPane.setLayout(null);

		//---- lblDc08codigo ----
		lblDc08codigo.setText("C\u00f3digo");
		contentPane.add(lblDc08codigo);
		lblDc08codigo.setBounds(5, 2, 33, 14);

		//---- txtDc08codigo ----
		txtDc08codigo.setMaxLength(3);
		txtDc08codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtDc08codigoFocusLost(e);
			}
		});
		contentPane.add(txtDc08codigo);
		txtDc08codigo.setBounds(5, 18, 29, 21);

		//---- lblDc08descr ----
		lblDc08descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblDc08descr);
		lblDc08descr.setBounds(47, 2, 46, 14);

		//---- txtDc08descr ----
		txtDc08descr.setMaxLength(50);
		contentPane.add(txtDc08descr);
		txtDc08descr.setBounds(47, 18, 358, 21);

		//======== scrDc081s ========
		{
			scrDc081s.setBorder(new TitledBorder(null, "Valores", TitledBorder.LEADING, TitledBorder.TOP));
			scrDc081s.setViewportView(sprDc081s);
		}
		contentPane.add(scrDc081s);
		scrDc081s.setBounds(4, 43, 403, 295);

		//---- chkDc08di ----
		chkDc08di.setText("Inativar");
		chkDc08di.setCheckDeInativacao(true);
		contentPane.add(chkDc08di);
		chkDc08di.setBounds(349, 2, 56, 15);

		{ // compute preferred size
			// Preferred size is the furthest right and bottom edge among the children plus the
			// right and bottom insets; here the grid (x 4, width 403, y 43, height 295) gives 407
			// by 338 before insets.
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
		// pack sizes the window from that preferred size, and centring on the owner comes after so
		// it uses the final size.
		pack();
		setLocationRelativeTo(getOwner());
		
		sprDc081s.adicionaColuna(new ColunaDecimal().setNome("Valor Inicial").setLarguraTexto(14));
		sprDc081s.adicionaColuna(new ColunaDecimal().setNome("Valor final")
				.setLarguraTexto(14));
		sprDc081s.adicionaColuna(new ColunaDecimal().setNome("Percentual")
				.setLarguraTexto(14));
		// The fourth column carries the Dc081 instance of each row rather than a number;
		// configuraSpread runs once all four columns exist.
		sprDc081s.adicionaColuna(new ColunaInstancia().setNome("Instancia"));
		sprDc081s.configuraSpread();
		
		// Focus starts on the code and moves through code, description and grid.
		super.setComponenteFocoDefault(txtDc08codigo);
		super.setFocusOrder(txtDc08codigo,txtDc08descr,sprDc081s);
		super.setExibeControleThread(true);

	}

	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		Dc08 dc08 = (Dc08) vo;
		txtDc08codigo.setValor(dc08.getDc08codigo());
		txtDc08descr.setValor(dc08.getDc08descr());
		// txtNivel is not declared here; it comes from TelaCadastro and holds the record's level.
		txtNivel.setValor(dc08.getDc08nv());
		if (dc08.getDc08di()!=null ){
			// A stored inactivation date is shown in the checkbox text as day/month/year, for
			// example "Inativado em: 05/03/2021".
			chkDc08di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(dc08.getDc08di()));
			chkDc08di.setSelected(true);
		}else{
			chkDc08di.setSelected(false);
			chkDc08di.setText("Inativar");
		}
		// The grid is emptied first so rows from a previously shown record do not remain.
		sprDc081s.apagarSpread();
		// Rows are shown in ascending initial value; a TreeSet keeps one entry per initial value,
		// the same rule validarRegistro enforces.
		TreeSet<Dc081> tset = new TreeSet<Dc081>(new Comparator<Dc081>() {
			public int compare(Dc081 o1, Dc081 o2) {
				return o1.getDc081vlrini().compareTo(o2.getDc081vlrini());
			}
		});
		tset.addAll(dc08.getDc081s());
		// i always equals the index of the row that addRow has just appended.
		int i = 0;
		for (Dc081 mov : tset) {
			sprDc081s.addRow();
			sprDc081s.setValueAt(mov.getDc081vlrini(), i, "Valor Inicial");
			sprDc081s.setValueAt(mov.getDc081vlrfin(), i, "Valor Final");
			sprDc081s.setValueAt(mov.getDc081perc(), i, "Percentual");
			sprDc081s.setValueAt(mov, i, "instancia");
			i++;
		 }
}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Collects the initial values already seen; the first repeat throws and points the grid at
		// that row and column. With rows 0, 100, 0 the error is raised at row 2. Two empty initial
		// values also count as a repeat.
		Set<Decimal> set= new HashSet<Decimal>();
		for (int j = 0; j < sprDc081s.getRowCount(); j++) {
			 Decimal valor = sprDc081s.getValorDecimal(j, "Valor Inicial");
			if (set.size()>0) {
				if(set.contains(valor)){
					throw new ValidacaoSpreadException("O valor inicial "+valor +" ja foi informado." , sprDc081s, j, "Valor Inicial");
				}
			} 
			set.add(valor);
				
			}
		
	}



	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		Dc08 dc08 = (Dc08) vo;
		dc08.setDc08codigo(txtDc08codigo.getValorString());
		dc08.setDc08descr(txtDc08descr.getValorString());
		dc08.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(dc08.getNomeEmpCentralizadora()) );
		dc08.setDc08du(super.getDataUsrUltimaAlteracao());
		dc08.setDc08nv(txtNivel.getValorInteger());
		// The inactivation date is set only when the operation is not "i" and the box is checked,
		// and an existing date is kept so re-saving does not move it; every other case clears it.
		if (!super.getOperacao().equals("i")&&chkDc08di.isSelected()){
			if (dc08.getDc08di()==null){
				dc08.setDc08di(new Date());
			}
		} else {
			dc08.setDc08di(null);
		}
		// The child collection is emptied and rebuilt from the grid, so rows deleted from the grid
		// drop out of the table.
		if (dc08.getDc081s()!=null){
			dc08.getDc081s().clear();
		}
		for (int i = 0; i < sprDc081s.getRowCount(); i++) {
			// Cancelling the running thread stops the copy mid-loop with ThreadCanceladaException.
			if(super.isCancelado()){
				throw new ThreadCanceladaException();
			}
			// Rows loaded by exibirObjeto carry their Dc081; rows typed in by the user have none
			// and get a new instance.
			Dc081 instance = (Dc081) sprDc081s.getValueAt(i, "Instancia");
			if(instance==null){
				instance = new Dc081();
			}
			
			instance.setDc081vlrini(sprDc081s.getValorDecimal(i, "Valor Inicial"));
			instance.setDc081vlrfin(sprDc081s.getValorDecimal(i, "Valor Final"));
			instance.setDc081perc(sprDc081s.getValorDecimal(i, "Percentual"));
		
			dc08.addToDc081s(instance);
		}		
}



	private void txtDc08codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both sides are upper-cased so "ab1" and "AB1" clash; the company filter is appended with
		// AND, and an empty code binds null.
		return ParametrosWhere.createWhere("UPPER(dc08codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Dc08.class, getIdClientServer()), "codigo", txtDc08codigo.getValorString() == null ? null : txtDc08codigo.getValorString().toUpperCase());
	}

	//GETTERS

	public TextFieldString getTxtDc08codigo() {
		return txtDc08codigo;
	}

	public TextFieldString getTxtDc08descr() {
		return txtDc08descr;
	}

	public Spread getSprDc081s() {
		return sprDc081s;
	}

	public Label getLblDc08codigo() {
		return lblDc08codigo;
	}

	public Label getLblDc08descr() {
		return lblDc08descr;
	}

	public ScrollPane getScrDc081s() {
		return scrDc081s;
	}

	public CheckBox getChkDc08di() {
		return chkDc08di;
	}
	
	
}
