/*
 * Edits one Ab70 record on a TelaCadastro form titled "Jornadas de Trabalho". exibirObjeto copies
 * the record into the code, description and inactivation fields and fills a read-only grid from
 * ab72Dao.findRecursosByJornada. comporObjeto copies the fields back and decides the inactivation
 * date. operarTela switches the grid and the allocation button by operation code, and leaving the
 * code field runs a unique-key check built by getWhereValidacaoUniqueKey. Printing opens CGS1001L1
 * and the allocation button opens CGS1001P1, and each is handed the current record.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cgs.Ab71DAO;
import sam.dao.cgs.Ab72DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab70;

public class CGS1001
	extends TelaCadastro
{
	private TextFieldString txtAb70descr;
	private Label lblAb70descr;
	private TextFieldString txtAb70codigo;
	private Label lblAb70codigo;
	private CheckBox chkAb70di;
	private Panel panel3;
	private ScrollPane scrollPane2;
	/**
	 * Grid of the record's resources; exibirObjeto writes to it by the column names "Código" and
	 * "Nome", so renaming a column in initComponents breaks that fill.
	 */
	private Spread sprAb72s;
	private JButton btnDefinirAlocacoes;
	
	private Ab71DAO ab71Dao;
	private Ab72DAO ab72Dao;

	public CGS1001(Frame parent)
	{
		super(parent, new Ab70());
		setTitle("CGS1001 - Jornadas de Trabalho");
		initComponents();
	}

	protected void initComponents() 
	{
		txtAb70descr = new TextFieldString();
		lblAb70descr = new Label();
		txtAb70codigo = new TextFieldString();
		lblAb70codigo = new Label();
		chkAb70di = new CheckBox();
		panel3 = new Panel();
		scrollPane2 = new ScrollPane();
		sprAb72s = new Spread();
		btnDefinirAlocacoes = new JButton();

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component is placed by setBounds, so the preferred-size blocks
		// below must supply the size that pack() uses.
		contentPane.setLayout(null);

		//---- txtAb70descr ----
		txtAb70descr.setMaxLength(30);
		contentPane.add(txtAb70descr);
		txtAb70descr.setBounds(49, 21, 218, 21);

		//---- lblAb70descr ----
		lblAb70descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb70descr);
		lblAb70descr.setBounds(49, 6, 46, 14);

		//---- txtAb70codigo ----
		txtAb70codigo.setMaxLength(3);
		txtAb70codigo.setPattern('U');
		// Each time the code field loses focus, the unique-key check runs against its current
		// text.
		txtAb70codigo.addFocusListener(new FocusAdapter()
		{
			@Override
			public void focusLost(FocusEvent e)
			{
				txtAb70codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb70codigo);
		txtAb70codigo.setBounds(6, 21, 29, 21);

		//---- lblAb70codigo ----
		lblAb70codigo.setText("C\u00f3digo");
		contentPane.add(lblAb70codigo);
		lblAb70codigo.setBounds(6, 6, 33, 14);

		//---- chkAb70di ----
		chkAb70di.setText("Inativar");
		chkAb70di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb70di.setCheckDeInativacao(true);
		contentPane.add(chkAb70di);
		chkAb70di.setBounds(178, 1, 213, 18);

		//======== panel3 ========
		{
			panel3.setBorder(new TitledBorder(null, "Recursos Produtivos", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel3.setLayout(null);

			//======== scrollPane2 ========
			{
				scrollPane2.setViewportView(sprAb72s);
			}
			panel3.add(scrollPane2);
			scrollPane2.setBounds(7, 19, 374, 201);

			{ // compute preferred size
				// Preferred size is the furthest right and bottom edge of any child plus the right
				// and bottom insets; for the scroll pane alone that is 7+374=381 by 19+201=220,
				// before the titled border's insets are added.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < panel3.getComponentCount(); i++) {
					Rectangle bounds = panel3.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel3.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel3.setMinimumSize(preferredSize);
				panel3.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel3);
		panel3.setBounds(5, 45, 389, 228);

		//---- btnDefinirAlocacoes ----
		btnDefinirAlocacoes.setText("Definir Aloca\u00e7\u00f5es");
		btnDefinirAlocacoes.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				btnDefinirAlocacoesActionPerformed(e);
			}
		});
		contentPane.add(btnDefinirAlocacoes);
		// Only the height comes from the button's preferred size, so it follows the font while the
		// width stays fixed at 116.
		btnDefinirAlocacoes.setBounds(276, 20, 116, btnDefinirAlocacoes.getPreferredSize().height);

		{ // compute preferred size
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
		// pack sizes the window from the content pane's preferred size, then the window is centred
		// on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		
		// exibirObjeto queries ab72Dao, so it depends on the field being set here.
		ab71Dao = RootDAO.factory.getAb71DAO();
		ab72Dao = RootDAO.factory.getAb72DAO();
		
		sprAb72s.adicionaColuna(new ColunaString().setNome("Código").setLarguraTexto(6).setEditavel(false));
		sprAb72s.adicionaColuna(new ColunaString().setNome("Nome").setLarguraTexto(38).setEditavel(false));
		// The grid is display-only: both columns are non-editable and the user can neither add nor
		// delete rows.
		sprAb72s.setPermiteExclusao(false);
		sprAb72s.setPermiteInclusao(false);
		sprAb72s.configuraSpread();
		
		super.getMenu().setMenuImprimirEnabled(true);
		
		setComponenteFocoDefault(txtAb70codigo);
	}

	@Override
	protected void operarTela()
	{
		// The grid stays disabled whatever the operation.
		sprAb72s.setHabilitado(false);
		
		// For operation "i" the grid is emptied so that rows from a previously shown record do not
		// remain.
		if(super.getOperacao().equalsIgnoreCase("i"))
		{
			sprAb72s.apagarSpread();
		}
		
		// The allocation button is enabled only for operation "c", compared case-insensitively;
		// every other code disables it.
		if(super.getOperacao().equalsIgnoreCase("c"))
		{
			btnDefinirAlocacoes.setEnabled(true);
		}
		else
		{
			btnDefinirAlocacoes.setEnabled(false);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto)
	{
		Ab70 ab70 = (Ab70)objeto;
		txtAb70codigo.setValor(ab70.getAb70codigo());
		txtAb70descr.setValor(ab70.getAb70descr());
		txtNivel.setValor(ab70.getAb70nv());//----Adiciona na tela o valor da Nivel
		
		// A non-null ab70di shows the box checked with the label "Inativado em: " followed by the
		// date in dd/MM/yyyy form; a null date restores the plain "Inativar" label.
		if(ab70.getAb70di() != null)
		{
			chkAb70di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab70.getAb70di()));
			chkAb70di.setSelected(true);
		}
		else
		{
			chkAb70di.setText("Inativar");
			chkAb70di.setSelected(false);
		}
		
		// Clearing first means a record whose query returns null or no rows shows an empty grid;
		// otherwise result row i fills grid row i.
		sprAb72s.apagarSpread();
		ListResultSet rs = ab72Dao.findRecursosByJornada(ab70.getAb70id());
		if(rs != null && rs.size() > 0)
		{
			int i;
			for(i=0; i< rs.size(); i++)
			{
				sprAb72s.addRow();
				sprAb72s.setValueAt(rs.getString(i, "ab25codigo"), i, "Código");
				sprAb72s.setValueAt(rs.getString(i, "ab25nome"), i, "Nome");
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto)
		throws ThreadCanceladaException
	{
		Ab70 ab70 = (Ab70)objeto;
		ab70.setAb70codigo(txtAb70codigo.getValorString());
		ab70.setAb70descr(txtAb70descr.getValorString());
		// The company reference is looked up from the record's own centralizing-company name.
		ab70.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab70.getNomeEmpCentralizadora()));
		ab70.setAb70du(super.getDataUsrUltimaAlteracao());
		ab70.setAb70nv(txtNivel.getValorInteger());//----Adiciona no banco o valor da nivel
		
		// Operation "i" (compared case-sensitively here) or an unchecked box clears the date.
		// Otherwise an existing date is kept, so re-saving an inactive record leaves its date
		// unchanged, and a newly checked box gets the current moment.
		if(!super.getOperacao().equals("i") && chkAb70di.isSelected())
		{
			if(ab70.getAb70di() == null)
			{
				ab70.setAb70di(new Date());
			}
		}
		else
		{
			ab70.setAb70di(null);
		}
	}
	
	@Override
	protected void executaImprimir()
	{
		// The report dialog reads the record's code and description when it opens.
		new CGS1001L1(this, (Ab70)getRegistro()).setVisible(true);
	}
	
	private void btnDefinirAlocacoesActionPerformed(ActionEvent e)
	{
		new CGS1001P1(this, (Ab70)super.getRegistro()).setVisible(true);
	}
	
	private void txtAb70codigoFocusLost(FocusEvent e)
	{
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey()
	{
		// A null code becomes an empty string and both sides are uppercased, so "ab1" and "AB1"
		// count as the same key; the default where clause for Ab70 and the client-server id is
		// appended with AND.
		String codigo = txtAb70codigo.getValorString() == null ? "" : txtAb70codigo.getValorString().toUpperCase();
		
		return ParametrosWhere.createWhere(
				"UPPER(ab70codigo) = :codigo "+RootDAO.getWherePadrao("AND", Ab70.class, getIdClientServer())
				, "codigo"
				, codigo
			);
	}
	
	/**
	 * The accessors only swap the fields; a component set through a setter is not placed in the
	 * layout, which still holds the instance added in initComponents.
	 */
	public TextFieldString getTxtAb70descr() {
		return txtAb70descr;
	}

	public void setTxtAb70descr(TextFieldString txtAb70descr) {
		this.txtAb70descr = txtAb70descr;
	}

	public Label getLblAb70descr() {
		return lblAb70descr;
	}

	public void setLblAb70descr(Label lblAb70descr) {
		this.lblAb70descr = lblAb70descr;
	}

	public TextFieldString getTxtAb70codigo() {
		return txtAb70codigo;
	}

	public void setTxtAb70codigo(TextFieldString txtAb70codigo) {
		this.txtAb70codigo = txtAb70codigo;
	}

	public Label getLblAb70codigo() {
		return lblAb70codigo;
	}

	public void setLblAb70codigo(Label lblAb70codigo) {
		this.lblAb70codigo = lblAb70codigo;
	}

	public CheckBox getChkAb70di() {
		return chkAb70di;
	}

	public void setChkAb70di(CheckBox chkAb70di) {
		this.chkAb70di = chkAb70di;
	}

	public Panel getPanel3() {
		return panel3;
	}

	public void setPanel3(Panel panel3) {
		this.panel3 = panel3;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public void setScrollPane2(ScrollPane scrollPane2) {
		this.scrollPane2 = scrollPane2;
	}

	public Spread getSprAb72s() {
		return sprAb72s;
	}

	public void setSprAb72s(Spread sprAb72s) {
		this.sprAb72s = sprAb72s;
	}

	public JButton getBtnDefinirAlocacoes() {
		return btnDefinirAlocacoes;
	}

	public void setBtnDefinirAlocacoes(JButton btnDefinirAlocacoes) {
		this.btnDefinirAlocacoes = btnDefinirAlocacoes;
	}
}
