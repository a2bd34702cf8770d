/*
 * Edits one Ab13 record, titled CFOP, in a Swing form whose fields are placed at fixed positions
 * on a TelaCadastro screen. initComponents builds and places the components and fetches the
 * Aa131DAO, which windowLoad then uses to fill the two combo boxes, so windowLoad relies on
 * initComponents having run first. exibirObjeto copies a record into the fields and comporObjeto
 * copies the fields back, including the inactivation date driven by the checkbox. Leaving the code
 * field runs a uniqueness check built from the uppercased code.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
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
import sam.vo.cgs.Ab13;

/**
 * CFOP
 * 
 */
public class CGS0204 extends TelaCadastro {

	// CAMPOS
	private Label lblAb13codigo;
	private Label lblAb13descr;
	private TextFieldString txtAb13codigo;
	private TextFieldString txtAb13descr;
	private CheckBox chkAb13di;
	private Label label1;
	private ComboBox cmbAb13st;
	private Label label2;
	/**
	 * Both combos get their items only in windowLoad, from the legend lists named "ab13st" and
	 * "ab13ciap".
	 */
	private ComboBox cmbAb13ciap;

	// DAOS
	private Aa131DAO aa131dao;

	/**
	 * Construtor padrão
	 * 
	 * @param parent
	 */
	public CGS0204(Frame parent) {
		super(parent, new Ab13());
		this.setTitle("CGS0204 - CFOP");
		initComponents();
	}

	// INI COMPONENTES
	/**
	 * Método de inicialização
	 */
	protected void initComponents() {
		lblAb13codigo = new Label();
		lblAb13descr = new Label();
		txtAb13codigo = new TextFieldString();
		txtAb13descr = new TextFieldString();
		chkAb13di = new CheckBox();
		label1 = new Label();
		cmbAb13st = new ComboBox();
		label2 = new Label();
		cmbAb13ciap = new ComboBox();
		Container contentPane = this.getContentPane();

		// ======== this ========
		contentPane.setLayout(null);

		// ---- lblAb13codigo ----
		lblAb13codigo.setText("C\u00f3digo");
		contentPane.add(lblAb13codigo);
		lblAb13codigo.setBounds(4, 5, 33, 14);

		// ---- lblAb13descr ----
		lblAb13descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb13descr);
		lblAb13descr.setBounds(46, 5, 46, 14);

		// ---- txtAb13codigo ----
		txtAb13codigo.setMaxLength(4);
		// Each time the code field loses focus, validaUniqueKey runs with the filter from
		// getWhereValidacaoUniqueKey, so a duplicate code is caught while typing, not only later.
		txtAb13codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb13codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb13codigo);
		txtAb13codigo.setBounds(4, 20, 36, 21);

		// ---- txtAb13descr ----
		txtAb13descr.setMaxLength(100);
		contentPane.add(txtAb13descr);
		txtAb13descr.setBounds(46, 20, 708, 21);

		// ---- chkAb13di ----
		chkAb13di.setText("Inativar");
		chkAb13di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb13di.setCheckDeInativacao(true);
		contentPane.add(chkAb13di);
		chkAb13di.setBounds(568, 2, 185, 18);

		// ---- label1 ----
		label1.setText("Opera\u00e7\u00e3o com ST");
		contentPane.add(label1);
		// Only the position (4,45) is fixed here; width and height come from the label's preferred
		// size for its text.
		label1.setBounds(new Rectangle(new Point(4, 45), label1.getPreferredSize()));

		// ---- cmbAb13st ----
		contentPane.add(cmbAb13st);
		cmbAb13st.setBounds(4, 61, 181, 21);

		// ---- label2 ----
		label2.setText("C\u00e1lculo do fator CIAP");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(200, 45), label2.getPreferredSize()));

		// ---- cmbAb13ciap ----
		contentPane.add(cmbAb13ciap);
		cmbAb13ciap.setBounds(200, 61, 145, 21);

		// tamanho preferido calculado a partir dos limites dos componentes
		Dimension preferredSize = new Dimension();
		// With a null layout no layout manager computes a size, so the pane's size is taken as the
		// furthest right and bottom edge of any child: txtAb13descr ends at 46+708=754 and the
		// combos end at 61+21=82, making the pane at least 754 by 82 before the right and bottom
		// insets are added.
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		this.setLocationRelativeTo(getOwner());

		// The DAO is only assigned here, so windowLoad, which reads it, depends on initComponents
		// having run.
		aa131dao = RootDAO.factory.getAa131DAO();

		super.setComponenteFocoDefault(txtAb13codigo);

		// The focus order lists four fields; the inactivation checkbox is not part of it.
		super.setFocusOrder(txtAb13codigo, txtAb13descr, cmbAb13st, cmbAb13ciap);
	}

	@Override
	protected void windowLoad() {
		// Each lookup takes the legend items stored under the given name and loads them into its
		// combo.
		cmbAb13st.addItens(aa131dao.findLegendaByNome("ab13st"));
		cmbAb13ciap.addItens(aa131dao.findLegendaByNome("ab13ciap"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ab13 ab13 = (Ab13) multitec;

		txtAb13codigo.setValor(ab13.getAb13codigo());
		txtAb13descr.setValor(ab13.getAb13descr());
		// Selection matches the combo items by their leading text with argument 1, the same
		// argument getStartNumber(1) uses when comporObjeto reads the value back.
		cmbAb13st.setSelectedByStartText(ab13.getAb13st(), 1);
		cmbAb13ciap.setSelectedByStartText(ab13.getAb13ciap(), 1);
		txtNivel.setValor(ab13.getAb13nv());

		// An inactive record shows a checked box whose text carries the inactivation date in
		// dd/MM/yyyy form.
		if (ab13.getAb13di() != null) {
			chkAb13di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab13.getAb13di()));
			chkAb13di.setSelected(true);
		} else {
			// The text is reset because the same checkbox is reused when a record shown after an
			// inactive one has no date.
			chkAb13di.setText("Inativar");
			chkAb13di.setSelected(false);
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ab13 ab13 = (Ab13) multitec;

		ab13.setAb13codigo(txtAb13codigo.getValorString());
		ab13.setAb13descr(txtAb13descr.getValorString());
		ab13.setAb13st(cmbAb13st.getStartNumber(1));
		ab13.setAb13ciap(cmbAb13ciap.getStartNumber(1));
		// The central company comes from the system variables, looked up by the name the record
		// itself reports.
		ab13.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab13.getNomeEmpCentralizadora()));
		ab13.setAb13du(super.getDataUsrUltimaAlteracao());
		ab13.setAb13nv(txtNivel.getValorInteger());

		// Inactivation rules: on operation "i" the date is always cleared; otherwise a checked box
		// keeps an existing date or stamps the current one when there is none, so saving an
		// already inactive record again leaves its date unchanged, and an unchecked box clears the
		// date.
		if (!super.getOperacao().equals("i") && chkAb13di.isSelected()) {
			if (ab13.getAb13di() == null) {
				ab13.setAb13di(new Date());
			}
		} else {
			ab13.setAb13di(null);
		}

	}

	private void txtAb13codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code becomes an empty string, and uppercasing both sides makes the match
		// case-insensitive: typing "ab1" finds a stored "AB1".
		String codigo = txtAb13codigo.getValorString() == null ? "" : txtAb13codigo.getValorString().toUpperCase();

		// The clause from getWherePadrao, joined with "And" and built from the client/server id,
		// narrows which Ab13 rows count for the check.
		return ParametrosWhere.createWhere("UPPER(ab13codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab13.class, getIdClientServer()), "codigo",
				codigo);
	}

	// METODOS ACESSORES
	public CheckBox getChkAb13di() {
		// The accessors below hand out the live component and DAO references held by the screen.
		return chkAb13di;
	}

	public Label getLblAb13codigo() {
		return lblAb13codigo;
	}

	public Label getLabel2() {
		return label2;
	}

	public ComboBox getCmbAb13ciap() {
		return cmbAb13ciap;
	}

	public Label getLblAb13descr() {
		return lblAb13descr;
	}

	public TextFieldString getTxtAb13codigo() {
		return txtAb13codigo;
	}

	public Label getLabel1() {
		return label1;
	}

	public ComboBox getCmbAb13st() {
		return cmbAb13st;
	}

	public Aa131DAO getAa131dao() {
		return aa131dao;
	}

	public TextFieldString getTxtAb13descr() {
		return txtAb13descr;
	}
}
