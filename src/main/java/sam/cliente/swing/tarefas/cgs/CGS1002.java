/*
 * Edits one Ab71 record in a form with a fixed layout: a code, a description, two cost fields each
 * paired with a date, and a checkbox for inactivation. exibirObjeto copies the entity's values
 * into the widgets. comporObjeto writes the widget values back and also fills in the company, the
 * last-change data, the level and the inactivation date. Leaving the code field runs a uniqueness
 * check that ignores letter case. Printing opens the CGS1002L1 report dialog with this form as its
 * owner.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab70;
import sam.vo.cgs.Ab71;

public class CGS1002 extends TelaCadastro {

	private CheckBox chkAb71di;
	private Panel pnlControleAb71jornada;
	private Label lblAb71cpadrao;
	private TextFieldDecimal txtAb71cpadrao;
	private TextFieldData txtAb71dtcpadrao;
	private Label lblAb71coper;
	private TextFieldDecimal txtAb71coper;
	private TextFieldData txtAb71dtcoper;
	private TextFieldString txtAb71descr;
	private Label lblAb71descr;
	private TextFieldString txtAb71codigo;
	private Label lblAb71codigo;

	public CGS1002(Frame owner) {
		// A new Ab71 is handed to the base form before initComponents runs, so no widget field is
		// set until the constructor finishes.
		super(owner, new Ab71());
		setTitle("CGS1002 - Atividades Operacionais");
		initComponents();
	}

	protected void initComponents() {
		chkAb71di = new CheckBox();
		pnlControleAb71jornada = new Panel();
		lblAb71cpadrao = new Label();
		txtAb71cpadrao = new TextFieldDecimal();
		txtAb71dtcpadrao = new TextFieldData();
		lblAb71coper = new Label();
		txtAb71coper = new TextFieldDecimal();
		txtAb71dtcoper = new TextFieldData();
		txtAb71descr = new TextFieldString();
		lblAb71descr = new Label();
		txtAb71codigo = new TextFieldString();
		lblAb71codigo = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child needs explicit setBounds, and the preferred-size blocks
		// below depend on those bounds.
		contentPane.setLayout(null);

		// ---- chkAb71di ----
		chkAb71di.setText("Inativar");
		chkAb71di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkAb71di.setCheckDeInativacao(true);
		contentPane.add(chkAb71di);
		// Right-aligned and ending at x 768, like the description field, because exibirObjeto may
		// swap the short text for a longer label that carries a date.
		chkAb71di.setBounds(549, 2, 219, 15);

		// ======== pnlControleAb71jornada ========
		{
			pnlControleAb71jornada.setBorder(new TitledBorder(null, " Custo por Hora / Data de Atualiza\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			pnlControleAb71jornada.setLayout(null);

			// ---- lblAb71cpadrao ----
			lblAb71cpadrao.setText("Padr\u00e3o");
			pnlControleAb71jornada.add(lblAb71cpadrao);
			lblAb71cpadrao.setBounds(9, 28, 61, 14);

			// ---- txtAb71cpadrao ----
			txtAb71cpadrao.setMaxCasasDecimais(6);
			pnlControleAb71jornada.add(txtAb71cpadrao);
			txtAb71cpadrao.setBounds(73, 21, 106, 21);
			// Each date field sits on the same row as its decimal field and has no label of its
			// own; the panel title covers both.
			pnlControleAb71jornada.add(txtAb71dtcpadrao);
			txtAb71dtcpadrao.setBounds(186, 21, 99, 21);

			// ---- lblAb71coper ----
			lblAb71coper.setText("Operacional");
			pnlControleAb71jornada.add(lblAb71coper);
			lblAb71coper.setBounds(10, 54, 61, 14);

			// ---- txtAb71coper ----
			txtAb71coper.setMaxCasasDecimais(6);
			pnlControleAb71jornada.add(txtAb71coper);
			txtAb71coper.setBounds(73, 47, 106, 21);
			pnlControleAb71jornada.add(txtAb71dtcoper);
			txtAb71dtcoper.setBounds(186, 47, 99, 21);

			{ // compute preferred size
				// The preferred size is the farthest right and bottom child edge plus the right
				// and bottom insets. For example, txtAb71dtcoper gives 186+99=285 by 47+21=68
				// before the insets. Left and top insets are not added because child coordinates
				// already include them.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < pnlControleAb71jornada.getComponentCount(); i++) {
					Rectangle bounds = pnlControleAb71jornada.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = pnlControleAb71jornada.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				pnlControleAb71jornada.setMinimumSize(preferredSize);
				pnlControleAb71jornada.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(pnlControleAb71jornada);
		// The explicit bounds of 295x77 set the panel's actual size, whatever preferred size was
		// computed above.
		pnlControleAb71jornada.setBounds(3, 46, 295, 77);

		// ---- txtAb71descr ----
		txtAb71descr.setMaxLength(100);
		contentPane.add(txtAb71descr);
		txtAb71descr.setBounds(60, 20, 708, 21);

		// ---- lblAb71descr ----
		lblAb71descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb71descr);
		lblAb71descr.setBounds(60, 5, 46, 14);

		// ---- txtAb71codigo ----
		txtAb71codigo.setMaxLength(6);
		txtAb71codigo.setPattern('U');
		// Leaving the code field triggers the unique-key check, so a duplicate code is reported
		// before saving.
		txtAb71codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb71codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb71codigo);
		txtAb71codigo.setBounds(5, 20, 50, 21);

		// ---- lblAb71codigo ----
		lblAb71codigo.setText("C\u00f3digo");
		contentPane.add(lblAb71codigo);
		lblAb71codigo.setBounds(5, 5, 33, 14);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// Same rule for the whole window: the description field and the checkbox both end at x
			// 768, and the panel has the lowest edge at 46+77=123.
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
		}
		// pack sizes the window from the content pane's preferred size, so it must come after that
		// size is computed; the window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());

		super.setEntidadesObrigatorias(Ab70.class);
		super.getMenu().setMenuImprimirEnabled(true);
		setComponenteFocoDefault(txtAb71codigo);

		// Only the six text fields are in the tab order; the inactivation checkbox is left out.
		super.setFocusOrder(
				txtAb71codigo,
				txtAb71descr,
				txtAb71cpadrao,
				txtAb71dtcpadrao,
				txtAb71coper,
				txtAb71dtcoper);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		// The cast assumes the base form always passes an Ab71.
		Ab71 objeto = (Ab71) entidade;

		txtAb71codigo.setValor(objeto.getAb71codigo());
		txtAb71descr.setValor(objeto.getAb71descr());
		txtAb71cpadrao.setValor(objeto.getAb71cpadrao());
		txtAb71dtcpadrao.setValor(objeto.getAb71dtcpadrao());
		txtAb71coper.setValor(objeto.getAb71coper());
		txtAb71dtcoper.setValor(objeto.getAb71dtcoper());
		// txtNivel is inherited from the base form and holds the record's level.
		txtNivel.setValor(objeto.getAb71nv());

		// A non-null inactivation date ticks the box and shows that date as dd/MM/yyyy in the
		// label; otherwise the box is cleared and the plain label comes back.
		if (objeto.getAb71di() != null) {
			chkAb71di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(objeto.getAb71di()));
			chkAb71di.setSelected(true);
		} else {
			chkAb71di.setText("Inativar");
			chkAb71di.setSelected(false);
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Ab71 objeto = (Ab71) entidade;

		objeto.setAb71codigo(txtAb71codigo.getValorString());
		objeto.setAb71descr(txtAb71descr.getValorString());
		objeto.setAb71cpadrao(txtAb71cpadrao.getValorDecimal());
		objeto.setAb71dtcpadrao(txtAb71dtcpadrao.getValorDate());
		objeto.setAb71coper(txtAb71coper.getValorDecimal());
		objeto.setAb71dtcoper(txtAb71dtcoper.getValorDate());
		// The company is looked up in the system variables by the entity's own
		// centralizing-company name.
		objeto.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(objeto.getNomeEmpCentralizadora()));
		objeto.setAb71du(super.getDataUsrUltimaAlteracao());
		objeto.setAb71nv(txtNivel.getValorInteger());

		// On insert ("i") or with the box cleared, the inactivation date is removed. A ticked box
		// on an existing record keeps any earlier date and stamps the current time only when none
		// is set, so saving again does not move the date.
		if (super.getOperacao().equals("i") || chkAb71di.isSelected() == false) {
			objeto.setAb71di(null);
		} else {
			if (objeto.getAb71di() == null) {
				objeto.setAb71di(new Date());
			}
		}
	}

	@Override
	protected void executaImprimir() {
		// The report dialog takes this form as its Dialog owner.
		new CGS1002L1(this).setVisible(true);
	}

	private void txtAb71codigoFocusLost(FocusEvent e) {
		// The where clause is rebuilt from the code as it is now, each time focus leaves the
		// field.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code becomes "" and any other code is upper-cased. Compared against
		// UPPER(ab71codigo), "ab1" and "AB1" therefore clash. RootDAO.getWherePadrao adds its
		// default Ab71 condition for this client/server id after an AND.
		String txt = txtAb71codigo.getValorString() == null ? "" : txtAb71codigo.getValorString().toUpperCase();
		return ParametrosWhere.createWhere(
				"UPPER(ab71codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab71.class, getIdClientServer()),
				"codigo", txt);
	}

	/**
	 * The getters below expose the widgets to code outside this class.
	 */
	public CheckBox getChkAb71di() {
		return chkAb71di;
	}

	public Label getLblAb71codigo() {
		return lblAb71codigo;
	}

	public Label getLblAb71coper() {
		return lblAb71coper;
	}

	public Label getLblAb71cpadrao() {
		return lblAb71cpadrao;
	}

	public Label getLblAb71descr() {
		return lblAb71descr;
	}

	public Panel getPnlControleAb71jornada() {
		return pnlControleAb71jornada;
	}

	public TextFieldString getTxtAb71codigo() {
		return txtAb71codigo;
	}

	public TextFieldDecimal getTxtAb71coper() {
		return txtAb71coper;
	}

	public TextFieldDecimal getTxtAb71cpadrao() {
		return txtAb71cpadrao;
	}

	public TextFieldString getTxtAb71descr() {
		return txtAb71descr;
	}

	public TextFieldData getTxtAb71dtcoper() {
		return txtAb71dtcoper;
	}

	public TextFieldData getTxtAb71dtcpadrao() {
		return txtAb71dtcpadrao;
	}

}
