/*
 * A Swing registration screen that edits one Fc51 record, with the TelaCadastro superclass driving
 * the cycle. It calls exibirObjeto to copy a record into the fields, comporObjeto to copy the
 * fields back, and operarTela to enable or disable editing for the current operation.
 * initComponents places every field at fixed pixel positions and then binds the event lookup to
 * its navigation controller. When the code field loses focus, a unique-key check runs with a
 * case-insensitive where clause.
 */
package sam.cliente.swing.tarefas.sca;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc51;

public class SCA9002 extends TelaCadastro {

	public SCA9002(Frame owner) {
		super(owner, new Fc51());
		setTitle("SCA9002 - Tipos de Acesso");
		initComponents();
	}

	@Override
	protected void operarTela() {
		// Operations "b" and "c" lock description and value, and any other operation code unlocks
		// them; the code and event fields are not touched here.
		if (getOperacao().equals("b") || getOperacao().equals("c")) {
			txtFc51descr.setHabilitado(false);
			txtFc51valor.setHabilitado(false);
		} else {
			txtFc51descr.setHabilitado(true);
			txtFc51valor.setHabilitado(true);
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec obj) {
		Fc51 fc51 = (Fc51) obj;
		txtFc51codigo.setValor(fc51.getFc51codigo());
		txtFc51descr.setValor(fc51.getFc51descr());
		// A record with no Ab93 passes null, so the lookup shows no event.
		controleAb93eve.setObjetoIdTextFieldNavegacao(fc51.getAb93() == null ? null : fc51.getAb93().getAb93id());
		txtFc51valor.setValor(fc51.getFc51valor());
		// Only a stored flag equal to 1 checks the box; any other value leaves it unchecked.
		chkAcessoUnico.setSelected(fc51.getFc51unico().equals(1));
		txtNivel.setValor(fc51.getFc51nv());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec obj) throws ThreadCanceladaException {
		Fc51 fc51 = (Fc51) obj;
		fc51.setFc51codigo(txtFc51codigo.getValorString());
		fc51.setFc51descr(txtFc51descr.getValorString());
		fc51.setAb93((Ab93) controleAb93eve.getObjeto());
		fc51.setFc51valor(txtFc51valor.getValorDecimal());
		// Writes the flag back as 1 or 0, the mirror of the check in exibirObjeto.
		fc51.setFc51unico(chkAcessoUnico.isSelected() ? 1 : 0);
		// The company is not read from the screen but looked up in the system variables by the
		// entity's own centralizing-company name.
		fc51.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(fc51.getNomeEmpCentralizadora()));
		fc51.setFc51du(getDataUsrUltimaAlteracao());
		fc51.setFc51nv(txtNivel.getValorInteger());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both the typed code and the column are upper-cased, so "ab1" and "AB1" count as the same
		// key; an empty field stays null.
		String codigo = txtFc51codigo.getValorString() == null ? null : txtFc51codigo.getValorString().toUpperCase();
		// The standard where clause from RootDAO is joined with AND, scoped to Fc51 and the
		// current client-server id.
		String whereQuery = "UPPER(fc51codigo) = :codigo " + RootDAO.getWherePadrao("AND", Fc51.class, getIdClientServer());
		return ParametrosWhere.createWhere(whereQuery, "codigo", codigo);
	}

	private void txtFc51codigoFocusLost(FocusEvent e) {
		// Runs on every focus loss of the code field, so a duplicate code is reported before the
		// record is saved.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	protected void initComponents() {
		txtFc51codigo = new TextFieldString();
		txtFc51descr = new TextFieldString();
		label1 = new Label();
		label2 = new Label();
		label5 = new Label();
		nvgAb93eve = new TextFieldNavegacao();
		lblAb93eve = new Label();
		label3 = new Label();
		txtFc51valor = new TextFieldDecimal();
		chkAcessoUnico = new CheckBox();

		Container contentPane = getContentPane();
		// With no layout manager each component needs its own setBounds, or it keeps a zero size
		// and never shows.
		contentPane.setLayout(null);

		txtFc51codigo.setMaxLength(3);
		txtFc51codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtFc51codigoFocusLost(e);
			}
		});
		contentPane.add(txtFc51codigo);
		txtFc51codigo.setBounds(42, 8, 29, txtFc51codigo.getPreferredSize().height);

		txtFc51descr.setMaxLength(30);
		contentPane.add(txtFc51descr);
		txtFc51descr.setBounds(202, 8, 222, txtFc51descr.getPreferredSize().height);

		label1.setText("C\u00f3digo");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(5, 15), label1.getPreferredSize()));

		label2.setText("Descri\u00e7\u00e3o");
		contentPane.add(label2);
		label2.setBounds(152, 15, 48, label2.getPreferredSize().height);

		label5.setText("Evento");
		contentPane.add(label5);
		label5.setBounds(5, 48, 35, 14);

		nvgAb93eve.setMaxLength(4);
		contentPane.add(nvgAb93eve);
		nvgAb93eve.setBounds(42, 42, 60, 20);

		lblAb93eve.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb93eve);
		lblAb93eve.setBounds(104, 42, 320, 20);

		label3.setText("Valor");
		contentPane.add(label3);
		label3.setBounds(new Rectangle(new Point(5, 81), label3.getPreferredSize()));

		// The value field accepts anything between minus and plus 1e16.
		txtFc51valor.setMaxValue(10000000000000000D);
		txtFc51valor.setMinValue(-10000000000000000D);
		contentPane.add(txtFc51valor);
		txtFc51valor.setBounds(42, 74, 148, txtFc51valor.getPreferredSize().height);

		chkAcessoUnico.setText("Acesso \u00fanico");
		contentPane.add(chkAcessoUnico);
		chkAcessoUnico.setBounds(335, 77, 91, chkAcessoUnico.getPreferredSize().height);

		{
			// Takes the farthest right and bottom edges of all components plus the right and
			// bottom insets, so pack keeps every field visible. For example, lblAb93eve ends at
			// 104 + 320 = 424, so the width is at least 424 plus the right inset.
			Dimension minimumSize = new Dimension();
			for (int i = 0; i < contentPane.getComponentCount(); i++) {
				Rectangle bounds = contentPane.getComponent(i).getBounds();
				minimumSize.width = Math.max(bounds.x + bounds.width, minimumSize.width);
				minimumSize.height = Math.max(bounds.y + bounds.height, minimumSize.height);
			}
			Insets insets = contentPane.getInsets();
			minimumSize.width += insets.right;
			minimumSize.height += insets.bottom;
			contentPane.setMinimumSize(minimumSize);
			contentPane.setPreferredSize(minimumSize);
		}
		pack();
		setLocationRelativeTo(getOwner());

		// The controller is built after pack and binds the typed code to ab93codigo and the
		// bevelled label to ab93nome. It must exist before exibirObjeto or comporObjeto runs,
		// since both go through it.
		controleAb93eve = new ControleDeNavegacao(Ab93.class);
		controleAb93eve.adicionaComponente(nvgAb93eve, "ab93codigo");
		controleAb93eve.adicionaComponente(lblAb93eve, "ab93nome");

		super.setComponenteFocoDefault(txtFc51codigo);
		// Tab order skips the event name label, which only displays the lookup result.
		super.setFocusOrder(txtFc51codigo, txtFc51descr, nvgAb93eve, txtFc51valor, chkAcessoUnico);
	}

	/**
	 * Getters hand out the live components, not copies.
	 */
	public TextFieldString getTxtFc51codigo()  { return txtFc51codigo; }
	public TextFieldString getTxtFc51descr()  { return txtFc51descr; }
	public Label getLabel1()  { return label1; }
	public Label getLabel2()  { return label2; }
	public Label getLabel5()  { return label5; }
	public TextFieldNavegacao getNvgAb93eve()  { return nvgAb93eve; }
	public Label getLblAb93eve()  { return lblAb93eve; }
	public Label getLabel3()  { return label3; }
	public TextFieldDecimal getTxtFc51valor()  { return txtFc51valor; }
	public CheckBox getChkAcessoUnico()  { return chkAcessoUnico; }

	private TextFieldString txtFc51codigo;
	private TextFieldString txtFc51descr;
	private Label label1;
	private Label label2;
	private Label label5;
	private TextFieldNavegacao nvgAb93eve;	
	private Label lblAb93eve;
	private Label label3;
	private TextFieldDecimal txtFc51valor;
	private CheckBox chkAcessoUnico;
	/**
	 * Left null by the field declaration and assigned only inside initComponents.
	 */
	private ControleDeNavegacao controleAb93eve;

}
