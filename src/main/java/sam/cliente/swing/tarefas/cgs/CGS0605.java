/*
 * Edits item status records (Ab54): a code, an available-stock flag, a stock possession choice, an
 * inactivation flag and a level. initComponents builds the absolute layout and fetches the Aa131
 * DAO, which windowLoad then uses to fill the possession combo with the legend entries named
 * "ab54posse". exibirObjeto copies an entity into the fields, and comporObjeto writes the fields
 * back, including company, last-change data and inactivation date. When the code field loses
 * focus, the code is checked for uniqueness case-insensitively within the company.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab54;

public class CGS0605 extends TelaCadastro {
	private Label lblAb54codigo;
	private TextFieldString txtAb54codigo;
	private CheckBox chkAb54disp;
	private Label lblAb54posse;
	private ComboBox cmbAb54posse;
	private CheckBox chkAb54di;

	/**
	 * Set at the end of initComponents and first used in windowLoad, so the constructor must
	 * finish before the window loads.
	 */
	private Aa131DAO aa131dao;

	public CGS0605(Frame owner){
		super(owner, new Ab54());
		setTitle("CGS0605 - Status de Itens");
		this.initComponents();
	}

	protected void initComponents(){
		lblAb54codigo = new Label();
		txtAb54codigo = new TextFieldString();
		chkAb54disp = new CheckBox();
		lblAb54posse = new Label();
		cmbAb54posse = new ComboBox();
		chkAb54di = new CheckBox();

		//======== this ========
		Container contentPane = this.getContentPane();
		contentPane.setLayout(null);

		//---- lblAb54codigo ----
		lblAb54codigo.setText("C\u00f3digo");
		contentPane.add(lblAb54codigo);
		lblAb54codigo.setBounds(5, 12, 33, 14);

		//---- txtAb54codigo ----
		txtAb54codigo.setMaxLength(15);
		// Leaving the code field triggers the duplicate-code check right away, not only at save.
		txtAb54codigo.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e){
				txtAb54codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb54codigo);
		txtAb54codigo.setBounds(5, 27, 113, 21);

		//---- chkAb54disp ----
		chkAb54disp.setText("Estoque dispon\u00edvel");
		contentPane.add(chkAb54disp);
		chkAb54disp.setBounds(350, 30, 108, 18);

		//---- lblAb54posse ----
		lblAb54posse.setText("Posse do estoque");
		contentPane.add(lblAb54posse);
		lblAb54posse.setBounds(159, 12, 85, 14);
		contentPane.add(cmbAb54posse);
		cmbAb54posse.setBounds(159, 27, 150, 21);

		//---- chkAb54di ----
		chkAb54di.setText("Inativar");
		chkAb54di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb54di.setCheckDeInativacao(true);
		contentPane.add(chkAb54di);
		// Spans x 250 to 458 with right alignment, so its text ends at the same right edge as the
		// stock checkbox (350 + 108 = 458).
		chkAb54di.setBounds(250, 0, 208, 18);

		{ // compute preferred size
			// Right edge 458 comes from both checkboxes and bottom edge 48 from the code field and
			// combo (27 + 21), each plus the right or bottom inset.
			Dimension preferredSize = new Dimension();
			for(int i = 0; i < contentPane.getComponentCount(); i++){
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
		setLocationRelativeTo(getOwner());

		aa131dao = RootDAO.factory.getAa131DAO();

		super.setComponenteFocoDefault(txtAb54codigo);
		super.setFocusOrder(txtAb54codigo, cmbAb54posse, chkAb54disp);
	}

	@Override
	protected void windowLoad(){
		cmbAb54posse.addItens(aa131dao.findLegendaByNome("ab54posse"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objeto){
		Ab54 ab = (Ab54) objeto;
		txtAb54codigo.setValor(ab.getAb54codigo());
		// Checked only when the stored flag equals 1; comporObjeto writes it back as 1 or 0.
		chkAb54disp.setSelected(ab.getAb54disp().equals(1));
		// Paired with getStartNumber(1) in comporObjeto, so the same leading part of the item text
		// carries the possession value both ways.
		cmbAb54posse.setSelectedByStartText(ab.getAb54posse(), 1);
		txtNivel.setValor(ab.getAb54nv());

		// An inactivation date both checks the box and replaces its text with that date in
		// day/month/four-digit-year form; without a date the plain "Inativar" label returns.
		if(ab.getAb54di() != null){
			chkAb54di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab.getAb54di()));
			chkAb54di.setSelected(true);
		} else{
			chkAb54di.setText("Inativar");
			chkAb54di.setSelected(false);
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objeto) throws ThreadCanceladaException{
		Ab54 ab = (Ab54) objeto;
		ab.setAb54codigo(txtAb54codigo.getValorString());
		ab.setAb54disp(chkAb54disp.isSelected() ? 1 : 0);
		ab.setAb54posse(cmbAb54posse.getStartNumber(1));
		// The company comes from the system variables, looked up by the entity's
		// centralizing-company name.
		ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		ab.setAb54du(getDataUsrUltimaAlteracao());
		ab.setAb54nv(txtNivel.getValorInteger());

		// On insert (operation "i") the date is always cleared, even if the box is checked.
		// Otherwise a checked box keeps an existing date or stamps the current one, so re-saving
		// an inactivated record keeps its first date. An unchecked box clears it.
		if(!getOperacao().equals("i") && chkAb54di.isSelected()){
			if(ab.getAb54di() == null)
				ab.setAb54di(new Date());
		} else
			ab.setAb54di(null);

	}

	/**
	 * Chama a validacao de dados repetidos.<br>
	 * Metodo responsavel pelo evento: <code>txtAb54codigo.focusLost</code>.
	 */
	private void txtAb54codigoFocusLost(FocusEvent e){
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey(){
		// Uppercasing the value to match UPPER(ab54codigo) makes "abc" and "ABC" count as the same
		// code; an empty field passes null.
		String cod = txtAb54codigo.getValorString() == null ? null : txtAb54codigo.getValorString().toUpperCase();

		// The company clause from RootDAO.getWhereEmpresa is joined with AND, so only codes in the
		// current client's company count as duplicates.
		return ParametrosWhere.createWhere("UPPER(ab54codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab54.class, getIdClientServer()), "codigo", cod);
	}

	public TextFieldString getTxtAb54codigo(){
		return txtAb54codigo;
	}

	public CheckBox getChkAb54disp(){
		return chkAb54disp;
	}

	public ComboBox getCmbAb54posse(){
		return cmbAb54posse;
	}

	public CheckBox getChkAb54di(){
		return chkAb54di;
	}

	public Label getLblAb54codigo(){
		return lblAb54codigo;
	}

	public Label getLblAb54posse(){
		return lblAb54posse;
	}
}
