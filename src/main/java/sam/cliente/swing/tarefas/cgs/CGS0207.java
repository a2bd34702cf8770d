/*
 * A Swing registration screen for an Ab14 record titled for Sintegra parameters, holding a code, a
 * description and ten checkboxes whose labels name Sintegra record types. The constructor hands a
 * new Ab14 to TelaCadastro and then builds the widgets with absolute positioning. The exibirObjeto
 * override copies a record into the widgets, and the comporObjeto override copies them back,
 * storing each checkbox as 1 when checked and 0 otherwise. When the code field loses focus, a
 * uniqueness check runs with the case-insensitive, company-filtered where clause built by
 * getWhereValidacaoUniqueKey.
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

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab14;

public class CGS0207 extends TelaCadastro {

	private Label lblAb14codigo;
	private TextFieldString txtAb14codigo;
	private Label lblAb14descr;
	private TextFieldString txtAb14descr;
	private Panel panel1;
	/**
	 * Each checkbox mirrors one integer flag of Ab14 with the same suffix, and the flags are
	 * mapped one to one in exibirObjeto and comporObjeto.
	 */
	private CheckBox chkAb14reg50;
	private CheckBox chkAb14reg51;
	private CheckBox chkAb14reg53;
	private CheckBox chkAb14reg54;
	private CheckBox chkAb14reg60;
	private CheckBox chkAb14reg61;
	private CheckBox chkAb14reg70;
	private CheckBox chkAb14reg71;
	private CheckBox chkAb14reg85;
	private CheckBox chkAb14reg88;
	
	/**
	 * The base screen receives its Ab14 before any widget exists, and every widget field stays
	 * null until initComponents runs at the end of the constructor.
	 */
	public CGS0207(Frame parent) {
		super(parent, new Ab14());
		
		setTitle("CGS0207 - Parâmetros para o Sintegra");
		initComponents();
	}

	protected void initComponents() {
		lblAb14codigo = new Label();
		txtAb14codigo = new TextFieldString();
		lblAb14descr = new Label();
		txtAb14descr = new TextFieldString();
		panel1 = new Panel();
		chkAb14reg50 = new CheckBox();
		chkAb14reg51 = new CheckBox();
		chkAb14reg53 = new CheckBox();
		chkAb14reg54 = new CheckBox();
		chkAb14reg60 = new CheckBox();
		chkAb14reg61 = new CheckBox();
		chkAb14reg70 = new CheckBox();
		chkAb14reg71 = new CheckBox();
		chkAb14reg85 = new CheckBox();
		chkAb14reg88 = new CheckBox();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout, each component is placed only by its own setBounds call, so the
		// preferred sizes of the panel and the content pane are worked out by hand further down.
		contentPane.setLayout(null);

		// ---- lblAb14codigo ----
		lblAb14codigo.setText("C\u00f3digo");
		contentPane.add(lblAb14codigo);
		lblAb14codigo.setBounds(3, 11, 33, 14);

		// ---- txtAb14codigo ----
		txtAb14codigo.setMaxLength(3);
		// The check fires on every focus loss, including when the user tabs away without changing
		// the code.
		txtAb14codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb14codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb14codigo);
		txtAb14codigo.setBounds(39, 4, 29, 21);

		// ---- lblAb14descr ----
		lblAb14descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb14descr);
		lblAb14descr.setBounds(77, 11, 46, 14);

		// ---- txtAb14descr ----
		txtAb14descr.setMaxLength(50);
		contentPane.add(txtAb14descr);
		txtAb14descr.setBounds(125, 4, 358, 21);

		// ======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Gerar Registro",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			// ---- chkAb14reg50 ----
			chkAb14reg50.setText("Tipo 50 - Contribuinte do ICMS");
			panel1.add(chkAb14reg50);
			// The checkboxes share x 13 and width 281 and step 23 pixels down from y 19, so the
			// tenth one sits at y 226; each height comes from the box's own preferred size.
			chkAb14reg50.setBounds(13, 19, 281,
					chkAb14reg50.getPreferredSize().height);

			// ---- chkAb14reg51 ----
			chkAb14reg51.setText("Tipo 51 - Contribuinte do Ipi");
			panel1.add(chkAb14reg51);
			chkAb14reg51.setBounds(13, 42, 281,
					chkAb14reg51.getPreferredSize().height);

			// ---- chkAb14reg53 ----
			chkAb14reg53.setText("Tipo 53 - Substituto tribut\u00e1rio");
			panel1.add(chkAb14reg53);
			chkAb14reg53.setBounds(13, 65, 281,
					chkAb14reg53.getPreferredSize().height);

			// ---- chkAb14reg54 ----
			chkAb14reg54.setText("Tipo 54 - Itens do documento");
			panel1.add(chkAb14reg54);
			chkAb14reg54.setBounds(13, 88, 281,
					chkAb14reg54.getPreferredSize().height);

			// ---- chkAb14reg60 ----
			chkAb14reg60.setText("Tipo 60 - Cupom fiscal (60M e 60A)");
			panel1.add(chkAb14reg60);
			chkAb14reg60.setBounds(13, 111, 281,
					chkAb14reg60.getPreferredSize().height);

			// ---- chkAb14reg61 ----
			chkAb14reg61
					.setText("Tipo 61 - Bilhetes de passagem, consumidor e produtor (61 e 61R)");
			panel1.add(chkAb14reg61);
			// Unlike its neighbours, this box takes its full preferred width instead of 281,
			// because its label is the longest of the ten.
			chkAb14reg61.setBounds(new Rectangle(new Point(13, 134), chkAb14reg61.getPreferredSize()));

			// ---- chkAb14reg70 ----
			chkAb14reg70.setText("Tipo 70 - Doc de transportes");
			panel1.add(chkAb14reg70);
			chkAb14reg70.setBounds(13, 157, 281,
					chkAb14reg70.getPreferredSize().height);

			// ---- chkAb14reg71 ----
			chkAb14reg71.setText("Tipo 71 - Carga transportada");
			panel1.add(chkAb14reg71);
			chkAb14reg71.setBounds(13, 180, 281,
					chkAb14reg71.getPreferredSize().height);

			// ---- chkAb14reg85 ----
			chkAb14reg85.setText("Tipo 85 - Exporta\u00e7\u00f5es");
			panel1.add(chkAb14reg85);
			chkAb14reg85.setBounds(13, 203, 281,
					chkAb14reg85.getPreferredSize().height);

			// ---- chkAb14reg88 ----
			chkAb14reg88.setText("Tipo 88 - Combust\u00edveis (SP) / ICMS ST (MG)");
			panel1.add(chkAb14reg88);
			chkAb14reg88.setBounds(13, 226, 281,
					chkAb14reg88.getPreferredSize().height);

			// The preferred size is the furthest right and bottom edge of any child plus the right
			// and bottom insets. Child bounds already start inside the left and top insets, so
			// those insets are not added again.
			Dimension preferredSize = new Dimension();
			for (int i = 0, count = panel1.getComponentCount(); i < count; i++) {
				Rectangle bounds = panel1.getComponent(i).getBounds();
				preferredSize.width = Math.max(bounds.x + bounds.width,
						preferredSize.width);
				preferredSize.height = Math.max(bounds.y + bounds.height,
						preferredSize.height);
			}
			Insets insets = panel1.getInsets();
			preferredSize.width += insets.right;
			preferredSize.height += insets.bottom;
			panel1.setMinimumSize(preferredSize);
			panel1.setPreferredSize(preferredSize);
		}
		contentPane.add(panel1);
		// This fixed size of 357 by 251, not the preferred size computed above, decides where the
		// panel sits in the content pane.
		panel1.setBounds(3, 32, 357, 251);

		// Same sizing rule for the whole window. The description field ends at 125 + 358 = 483 and
		// the panel at 32 + 251 = 283, so the result is 483 by 283 plus the right and bottom
		// insets.
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width,
					preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height,
					preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right;
		preferredSize.height += insets.bottom;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);

		// pack sizes the window from the preferred size just set, and the window is centred on its
		// owner only after that size is known.
		pack();
		setLocationRelativeTo(getOwner());

		// Focus starts on the code field and then follows the visual order from top to bottom.
		super.setComponenteFocoDefault(txtAb14codigo);
		super.setFocusOrder(txtAb14codigo, txtAb14descr, chkAb14reg50,
				chkAb14reg51, chkAb14reg53, chkAb14reg54, chkAb14reg60,
				chkAb14reg61, chkAb14reg70, chkAb14reg71, chkAb14reg85,
				chkAb14reg88);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		// vo must be an Ab14; any other entity makes this cast throw ClassCastException.
		Ab14 ab = (Ab14) vo;
		
		txtAb14codigo.setValor(ab.getAb14codigo());
		txtAb14descr.setValor(ab.getAb14descr());
		// Only a flag equal to 1 checks the box, so 0 or any other value leaves it unchecked; a
		// null flag would throw NullPointerException here.
		chkAb14reg50.setSelected(ab.getAb14reg50().equals(1));
		chkAb14reg51.setSelected(ab.getAb14reg51().equals(1));
		chkAb14reg53.setSelected(ab.getAb14reg53().equals(1));
		chkAb14reg54.setSelected(ab.getAb14reg54().equals(1));
		chkAb14reg60.setSelected(ab.getAb14reg60().equals(1));
		chkAb14reg61.setSelected(ab.getAb14reg61().equals(1));
		chkAb14reg70.setSelected(ab.getAb14reg70().equals(1));
		chkAb14reg71.setSelected(ab.getAb14reg71().equals(1));
		chkAb14reg85.setSelected(ab.getAb14reg85().equals(1));
		chkAb14reg88.setSelected(ab.getAb14reg88().equals(1));
		// txtNivel is inherited from the base screen.
		txtNivel.setValor(ab.getAb14nv());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec vo)
			throws ThreadCanceladaException {
		Ab14 ab = (Ab14) vo;
		
		// An empty code field can give null here, which is why the where builder below guards
		// against null.
		ab.setAb14codigo(txtAb14codigo.getValorString());
		ab.setAb14descr(txtAb14descr.getValorString());
		ab.setAb14reg50(chkAb14reg50.isSelected() ? 1 : 0);
		ab.setAb14reg51(chkAb14reg51.isSelected() ? 1 : 0);
		ab.setAb14reg53(chkAb14reg53.isSelected() ? 1 : 0);
		ab.setAb14reg54(chkAb14reg54.isSelected() ? 1 : 0);
		ab.setAb14reg60(chkAb14reg60.isSelected() ? 1 : 0);
		ab.setAb14reg61(chkAb14reg61.isSelected() ? 1 : 0);
		ab.setAb14reg70(chkAb14reg70.isSelected() ? 1 : 0);
		ab.setAb14reg71(chkAb14reg71.isSelected() ? 1 : 0);
		ab.setAb14reg85(chkAb14reg85.isSelected() ? 1 : 0);
		ab.setAb14reg88(chkAb14reg88.isSelected() ? 1 : 0);
		// The centralizing company is looked up from the system variables by the name the record
		// already carries.
		ab.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab.getNomeEmpCentralizadora()));
		// The date and user of the last change come from the base screen, not from any widget
		// here.
		ab.setAb14du(super.getDataUsrUltimaAlteracao());
		ab.setAb14nv(txtNivel.getValorInteger());
	}

	/**
	 * Called only by the focus listener set up in initComponents.
	 */
	private void txtAb14codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both the typed code and the column are upper-cased, so "ab1" and "AB1" count as the same
		// key; a null code stays null instead of failing on toUpperCase.
		String codigo = txtAb14codigo.getValorString() == null ? null : txtAb14codigo.getValorString().toUpperCase();
		// RootDAO adds the company restriction for Ab14, prefixed with "AND" so it continues the
		// code condition.
		String where = "UPPER(ab14codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab14.class, getIdClientServer());
		
		// The :codigo parameter is bound to the upper-cased value, or to null when the field is
		// empty.
		return ParametrosWhere.createWhere(where, "codigo", codigo);
	}

	/**
	 * These getters return the live widgets, which initComponents creates in the constructor, so
	 * none of them is null once the screen is built.
	 */
	public TextFieldString getTxtAb14codigo() {
		return txtAb14codigo;
	}

	public Label getLblAb14codigo() {
		return lblAb14codigo;
	}

	public Label getLblAb14descr() {
		return lblAb14descr;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldString getTxtAb14descr() {
		return txtAb14descr;
	}

	public CheckBox getChkAb14reg50() {
		return chkAb14reg50;
	}

	public CheckBox getChkAb14reg51() {
		return chkAb14reg51;
	}

	public CheckBox getChkAb14reg53() {
		return chkAb14reg53;
	}

	public CheckBox getChkAb14reg54() {
		return chkAb14reg54;
	}

	public CheckBox getChkAb14reg60() {
		return chkAb14reg60;
	}

	public CheckBox getChkAb14reg61() {
		return chkAb14reg61;
	}

	public CheckBox getChkAb14reg70() {
		return chkAb14reg70;
	}

	public CheckBox getChkAb14reg71() {
		return chkAb14reg71;
	}

	public CheckBox getChkAb14reg85() {
		return chkAb14reg85;
	}

	public CheckBox getChkAb14reg88() {
		return chkAb14reg88;
	}
}
