/*
 * Builds a fixed-position Swing form for an Ab11 record and maps it to and from that entity. The
 * form holds a code, occurrence text, legal basis, ICMS type, four GIA register flags and an
 * inactivation date. exibirObjeto copies entity values into the widgets, and comporObjeto writes
 * them back, turning checkboxes into 1/0 integers and the inactivation checkbox into a date or
 * null. When the code field loses focus, a uniqueness check runs on a case-insensitive WHERE
 * clause. initComponents, called from the constructor, must run before either mapping method,
 * because both use the widgets it creates.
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

import javax.swing.ButtonGroup;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab11;

public class CGS0202 extends TelaCadastro {
	private ScrollPane scrAb11ocorrencia;
	private TextArea txtAb11ocorrencia;
	private Label lblAb11ocorrencia;
	private TextFieldString txtAb11codigo;
	private Label lblAb11codigo;
	private Label lblAb11fundlegal;
	private TextFieldString txtAb11fundlegal;
	/**
	 * Marks the record as inactive; exibirObjeto also reuses its text to show the stored
	 * inactivation date.
	 */
	private CheckBox chkAb11di;
	private Panel panel2;
	/**
	 * Paired with rdoAb11TipoICMSProprio in a ButtonGroup; comporObjeto stores 1 for any state
	 * where Proprio is not selected.
	 */
	private RadioButton rdoAb11TipoICMSSubTrib;
	private RadioButton rdoAb11TipoICMSProprio;
	private Panel panel1;
	private CheckBox chkAb11gia25;
	private CheckBox chkAb11gia26;
	private CheckBox chkAb11gia27;
	private CheckBox chkAb11gia28;

	public CGS0202(Frame parent) {
		super(parent, new Ab11());
		this.setTitle("CGS0202 - Sub-Itens Fiscais");
		this.initComponents();
	}


	/**
	 * Creates every widget and places it at absolute coordinates, then sizes the window from the
	 * farthest component edges.
	 */
	protected void initComponents() {
		scrAb11ocorrencia = new ScrollPane();
		txtAb11ocorrencia = new TextArea();
		lblAb11ocorrencia = new Label();
		txtAb11codigo = new TextFieldString();
		lblAb11codigo = new Label();
		lblAb11fundlegal = new Label();
		txtAb11fundlegal = new TextFieldString();
		chkAb11di = new CheckBox();
		panel2 = new Panel();
		rdoAb11TipoICMSSubTrib = new RadioButton();
		rdoAb11TipoICMSProprio = new RadioButton();
		panel1 = new Panel();
		chkAb11gia25 = new CheckBox();
		chkAb11gia26 = new CheckBox();
		chkAb11gia27 = new CheckBox();
		chkAb11gia28 = new CheckBox();

		Container contentPane = this.getContentPane();
		// With a null layout, each setBounds call below fixes a component's final position, and no
		// layout manager supplies preferred sizes; the size blocks further down compute them
		// instead.
		contentPane.setLayout(null);

		txtAb11ocorrencia.setMaxLength(300);
		scrAb11ocorrencia.setViewportView(txtAb11ocorrencia);
		contentPane.add(scrAb11ocorrencia);
		scrAb11ocorrencia.setBounds(51, 20, 708, 84);

		lblAb11ocorrencia.setText("Ocorr\u00eancia");
		contentPane.add(lblAb11ocorrencia);
		lblAb11ocorrencia.setBounds(51, 5, 52, 14);

		txtAb11codigo.setMaxLength(5);
		// The field starts showing "99999" until exibirObjeto replaces it with the record's code.
		txtAb11codigo.setText("99999");
		txtAb11codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb11codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb11codigo);
		txtAb11codigo.setBounds(3, 20, 44, 21);

		lblAb11codigo.setText("C\u00f3digo");
		contentPane.add(lblAb11codigo);
		lblAb11codigo.setBounds(3, 5, 33, 14);

		lblAb11fundlegal.setText("Fundamenta\u00e7\u00e3o legal");
		contentPane.add(lblAb11fundlegal);
		lblAb11fundlegal.setBounds(3, 107, 102, 14);

		txtAb11fundlegal.setMaxLength(100);
		contentPane.add(txtAb11fundlegal);
		txtAb11fundlegal.setBounds(3, 122, 708, 21);

		chkAb11di.setText("Inativar");
		chkAb11di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb11di.setCheckDeInativacao(true);
		contentPane.add(chkAb11di);
		chkAb11di.setBounds(604, 0, 155, 18);

		{
			panel2.setBorder(new TitledBorder(null, "ICMS", TitledBorder.LEADING, TitledBorder.TOP));
			panel2.setLayout(null);

			rdoAb11TipoICMSSubTrib.setText("Substitui\u00e7\u00e3o Tribut\u00e1ria");
			panel2.add(rdoAb11TipoICMSSubTrib);
			rdoAb11TipoICMSSubTrib.setBounds(92, 17, 125, 18);

			rdoAb11TipoICMSProprio.setText("Pr\u00f3prio");
			// Proprio starts selected, so a new record defaults to ICMS type 0 in comporObjeto
			// unless the user changes it.
			rdoAb11TipoICMSProprio.setSelected(true);
			rdoAb11TipoICMSProprio.setSelectDefault(true);
			panel2.add(rdoAb11TipoICMSProprio);
			rdoAb11TipoICMSProprio.setBounds(10, 17, 52, 18);

			{
				// The preferred size is the largest right and bottom edge of any child, plus the
				// right and bottom insets. Left and top insets are not added because child
				// coordinates already include them. For example, the Proprio button at x 10, width
				// 52 ends at 62, and SubTrib ends at 92 + 125 = 217, so the width is 217 plus the
				// right inset.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel2.getComponentCount(); i++) {
					Rectangle bounds = panel2.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel2.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel2.setMinimumSize(preferredSize);
				panel2.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel2);
		// This explicit bounds call sets the panel to 228x43 in the content pane, whatever
		// preferred size was computed above.
		panel2.setBounds(3, 146, 228, 43);

		{
			panel1.setBorder(new TitledBorder(null, "Gerar registros da GIA", TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			chkAb11gia25.setText("CR 25");
			panel1.add(chkAb11gia25);
			// Each GIA checkbox takes its own preferred size, with origins 65 px apart along y 15.
			chkAb11gia25.setBounds(new Rectangle(new Point(10, 15), chkAb11gia25.getPreferredSize()));

			chkAb11gia26.setText("CR 26");
			panel1.add(chkAb11gia26);
			chkAb11gia26.setBounds(new Rectangle(new Point(75, 15), chkAb11gia26.getPreferredSize()));

			chkAb11gia27.setText("CR 27");
			panel1.add(chkAb11gia27);
			chkAb11gia27.setBounds(new Rectangle(new Point(140, 15), chkAb11gia27.getPreferredSize()));

			chkAb11gia28.setText("CR 28");
			panel1.add(chkAb11gia28);
			chkAb11gia28.setBounds(new Rectangle(new Point(205, 15), chkAb11gia28.getPreferredSize()));

			{
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel1.getComponentCount(); i++) {
					Rectangle bounds = panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel1.setMinimumSize(preferredSize);
				panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel1);
		panel1.setBounds(235, 146, 260, 43);

		{
			// Runs the same edge computation for the content pane, so that pack() below sizes the
			// window to enclose every absolutely placed component.
			Dimension preferredSize = new Dimension();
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
		}
		pack();
		this.setLocationRelativeTo(this.getOwner());

		// The group is what keeps the two ICMS radios exclusive: selecting one deselects the
		// other.
		ButtonGroup buttonGroup1 = new ButtonGroup();
		buttonGroup1.add(rdoAb11TipoICMSSubTrib);
		buttonGroup1.add(rdoAb11TipoICMSProprio);

		super.setComponenteFocoDefault(txtAb11codigo);
		super.setFocusOrder(txtAb11codigo,
				txtAb11ocorrencia,
				txtAb11fundlegal,
				rdoAb11TipoICMSProprio,
				rdoAb11TipoICMSSubTrib,
				chkAb11gia25,
				chkAb11gia26,
				chkAb11gia27,
				chkAb11gia28);

	}


	@Override
	protected void exibirObjeto(EntidadeMultitec etm) {
		Ab11 ab11 = (Ab11) etm;

		txtAb11codigo.setValor(ab11.getAb11codigo());
		txtAb11ocorrencia.setValor(ab11.getAb11ocorrencia());
		txtAb11fundlegal.setValor(ab11.getAb11fundlegal());
		rdoAb11TipoICMSProprio.setSelected(ab11.getAb11tipoicms().equals(0) ? true : false);
		rdoAb11TipoICMSSubTrib.setSelected(ab11.getAb11tipoicms().equals(1) ? true : false);
		chkAb11gia25.setSelected(ab11.getAb11gia25() == 1);
		chkAb11gia26.setSelected(ab11.getAb11gia26() == 1);
		chkAb11gia27.setSelected(ab11.getAb11gia27() == 1);
		chkAb11gia28.setSelected(ab11.getAb11gia28() == 1);
		txtNivel.setValor(ab11.getAb11nv());
		// A stored inactivation date checks the box and replaces its label with the date in
		// dd/MM/yyyy form. Without a date, the plain "Inativar" label and an unchecked state are
		// restored, so a previously shown date does not linger.
		if (ab11.getAb11di() != null) {
			chkAb11di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ab11.getAb11di()));
			chkAb11di.setSelected(true);
		} else {
			chkAb11di.setText("Inativar");
			chkAb11di.setSelected(false);
		}
	}


	@Override
	protected void comporObjeto(EntidadeMultitec etm) throws ThreadCanceladaException {
		Ab11 ab11 = (Ab11) etm;

		ab11.setAb11codigo(txtAb11codigo.getValorString());
		ab11.setAb11ocorrencia(txtAb11ocorrencia.getValorString());
		ab11.setAb11fundlegal(txtAb11fundlegal.getValorString());
		ab11.setAb11tipoicms(rdoAb11TipoICMSProprio.isSelected() ? 0 : 1);
		ab11.setAb11gia25(chkAb11gia25.isSelected() ? 1 : 0);
		ab11.setAb11gia26(chkAb11gia26.isSelected() ? 1 : 0);
		ab11.setAb11gia27(chkAb11gia27.isSelected() ? 1 : 0);
		ab11.setAb11gia28(chkAb11gia28.isSelected() ? 1 : 0);
		// The company is resolved from the system variables, using the centralizing-company name
		// already held in the entity.
		ab11.setAa65(super.getVariaveisDoSistema().getEmpresaCentralizadora(ab11.getNomeEmpCentralizadora()));
		ab11.setAb11du(super.getDataUsrUltimaAlteracao());
		ab11.setAb11nv(txtNivel.getValorInteger());

		// The inactivation date is set only when the operation is not insert ("i") and the box is
		// checked. An existing date is kept, so saving an inactive record again does not move its
		// date. Inserting, or unchecking the box, clears the date to null.
		if (!super.getOperacao().equals("i") && chkAb11di.isSelected()) {
			if (ab11.getAb11di() == null) {
				ab11.setAb11di(new Date());
			}
		} else {
			ab11.setAb11di(null);
		}
	}


	/**
	 * Leaving the code field checks that no other record already uses the typed code.
	 */
	private void txtAb11codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null field value becomes an empty string, so toUpperCase and the query parameter never
		// receive null.
		String codigo = txtAb11codigo.getValorString() == null ? "" : txtAb11codigo.getValorString().toUpperCase();
		// The code is compared through UPPER on the column and the parameter is upper-cased as
		// well, so a match ignores the case typed; the standard filter for the client/server id is appended
		// with a leading "And".
		return ParametrosWhere.createWhere("UPPER(ab11.ab11codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab11.class, this.getIdClientServer()), "codigo", codigo);
	}


	/**
	 * Accessors expose the widgets themselves, not copies of their values.
	 */
	public TextFieldString getTxtAb11codigo() {
		return txtAb11codigo;
	}
	public TextArea getTxtAb11ocorrencia() {
		return txtAb11ocorrencia;
	}
	public TextFieldString getTxtAb11fundlegal() {
		return txtAb11fundlegal;
	}
	public CheckBox getChkAb11gia25() {
		return chkAb11gia25;
	}
	public CheckBox getChkAb11gia26() {
		return chkAb11gia26;
	}
	public CheckBox getChkAb11gia27() {
		return chkAb11gia27;
	}
	public CheckBox getChkAb11gia28() {
		return chkAb11gia28;
	}
	public Panel getPanel1() {
		return panel1;
	}
	public CheckBox getChkAb11di() {
		return chkAb11di;
	}
	public Label getLblAb11codigo() {
		return lblAb11codigo;
	}
	public Label getLblAb11fundlegal() {
		return lblAb11fundlegal;
	}
	public Label getLblAb11ocorrencia() {
		return lblAb11ocorrencia;
	}
	public Panel getPanel2() {
		return panel2;
	}
	public ScrollPane getScrAb11ocorrencia() {
		return scrAb11ocorrencia;
	}


	public RadioButton getRdoAb11TipoICMSProprio() {
		return rdoAb11TipoICMSProprio;
	}


	public RadioButton getRdoAb11TipoICMSSubTrib() {
		return rdoAb11TipoICMSSubTrib;
	}

};
