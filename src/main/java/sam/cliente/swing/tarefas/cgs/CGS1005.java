/*
 * Edit form for an Ab77 record, built on TelaCadastro with absolute positioning. windowLoad fills
 * the type combo, exibirObjeto copies an entity's fields into the widgets, and comporObjeto writes
 * the widget values back into the entity. Three 0–255 integer fields, a bevelled preview label and
 * a colour-chooser button share one RGB colour and are kept in step. When the code field loses
 * focus, a case-insensitive uniqueness check runs using the where clause from
 * getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JColorChooser;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab77;

/**
 * Tela de Cadastro de Classificação do Tempo.
 * 
 */

public class CGS1005 extends TelaCadastro {

	private CheckBox chkAb77clas;
	private TextFieldString txtAb77descr;
	private Label lblAb77descr;
	private TextFieldString txtAb77codigo;
	private Label lblAb77codigo;
	private Panel panel1;
	private TextFieldInteger txtAb77corr;
	private Label label1;
	private Label label2;
	private Label label3;
	private TextFieldInteger txtAb77corg;
	private TextFieldInteger txtAb77corb;
	private Label lblCor;
	private Button btnSelect;
	private Label label4;
	private ComboBox cmbAb77tipo;
	private Label label5;

	public CGS1005(Frame frame) {
		// A fresh Ab77 is handed to the base class as the entity this screen edits. The components
		// are built only after the title is set.
		super(frame, new Ab77());

		this.setTitle("CGS1005 - Classificação do Tempo");

		initComponents();
	}

	protected void initComponents() {
		chkAb77clas = new CheckBox();
		txtAb77descr = new TextFieldString();
		lblAb77descr = new Label();
		txtAb77codigo = new TextFieldString();
		lblAb77codigo = new Label();
		panel1 = new Panel();
		txtAb77corr = new TextFieldInteger();
		label1 = new Label();
		label2 = new Label();
		label3 = new Label();
		txtAb77corg = new TextFieldInteger();
		txtAb77corb = new TextFieldInteger();
		lblCor = new Label();
		btnSelect = new Button();
		label4 = new Label();
		cmbAb77tipo = new ComboBox();
		label5 = new Label();

		//======== this ========
		Container contentPane = this.getContentPane();
		// With a null layout, each child is placed only by its own setBounds call, and preferred
		// sizes have to be computed by hand further down.
		contentPane.setLayout(null);

		//---- chkAb77clas ----
		chkAb77clas.setText("Produtivo");
		contentPane.add(chkAb77clas);
		chkAb77clas.setBounds(279, 58, 70, 21);

		//---- txtAb77descr ----
		txtAb77descr.setMaxLength(50);
		contentPane.add(txtAb77descr);
		txtAb77descr.setBounds(45, 17, 358, 21);

		//---- lblAb77descr ----
		lblAb77descr.setText("Descri\u00e7\u00e3o");
		contentPane.add(lblAb77descr);
		lblAb77descr.setBounds(45, 2, 46, 14);

		//---- txtAb77codigo ----
		txtAb77codigo.setMaxLength(3);
		// Every time the code field loses focus, the unique-key validation runs. A duplicate code
		// is reported as soon as the user leaves the field, not only on save.
		txtAb77codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb77codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb77codigo);
		txtAb77codigo.setBounds(3, 17, 29, 21);

		//---- lblAb77codigo ----
		lblAb77codigo.setText("C\u00f3digo");
		contentPane.add(lblAb77codigo);
		lblAb77codigo.setBounds(3, 2, 33, 14);

		//======== panel1 ========
		{
			panel1.setBorder(new TitledBorder(null, "Cor para a View de Produ\u00e7\u00e3o",
					TitledBorder.LEADING, TitledBorder.TOP));
			panel1.setLayout(null);

			//---- txtAb77corr ----
			txtAb77corr.setMaxValue(255);
			// The red, green and blue fields all share this key-release handler, so the preview
			// refreshes after each keystroke in any channel. setMaxValue(255) keeps entries inside
			// the range that Color accepts.
			txtAb77corr.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtCorKeyReleased(e);
				}
			});
			panel1.add(txtAb77corr);
			txtAb77corr.setBounds(new Rectangle(new Point(20, 20), txtAb77corr.getPreferredSize()));

			//---- label1 ----
			label1.setText("R");
			panel1.add(label1);
			label1.setBounds(10, 27, 9, label1.getPreferredSize().height);

			//---- label2 ----
			label2.setText("G");
			panel1.add(label2);
			label2.setBounds(58, 27, 9, label2.getPreferredSize().height);

			//---- label3 ----
			label3.setText("B");
			panel1.add(label3);
			label3.setBounds(107, 27, 9, label3.getPreferredSize().height);

			//---- txtAb77corg ----
			txtAb77corg.setMaxValue(255);
			txtAb77corg.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtCorKeyReleased(e);
				}
			});
			panel1.add(txtAb77corg);
			txtAb77corg.setBounds(68, 20, 27, 21);

			//---- txtAb77corb ----
			txtAb77corb.setMaxValue(255);
			txtAb77corb.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					txtCorKeyReleased(e);
				}
			});
			panel1.add(txtAb77corb);
			txtAb77corb.setBounds(116, 20, 27, 21);

			//---- lblCor ----
			lblCor.setBorder(new BevelBorder(BevelBorder.LOWERED));
			panel1.add(lblCor);
			lblCor.setBounds(153, 20, 25, 21);

			//---- btnSelect ----
			btnSelect.setText("Selecionar");
			btnSelect.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					btnSelectActionPerformed(e);
				}
			});
			panel1.add(btnSelect);
			btnSelect.setBounds(184, 20, 76, btnSelect.getPreferredSize().height);

			{ // compute preferred size
				// The panel's preferred size is the furthest right and bottom edge of any child,
				// plus the right and bottom insets. For example, the button at x 184 with width 76
				// reaches 260 before the right inset is added.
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
		// The panel gets fixed bounds of 267 by 50, so the preferred size computed above does not
		// set its on-screen size.
		panel1.setBounds(3, 87, 267, 50);

		//---- label4 ----
		label4.setText("Tipo da Classifica\u00e7\u00e3o");
		contentPane.add(label4);
		label4.setBounds(new Rectangle(new Point(4, 44), label4.getPreferredSize()));
		// The combo starts empty here and is filled later in windowLoad.
		contentPane.add(cmbAb77tipo);
		cmbAb77tipo.setBounds(5, 60, 227, cmbAb77tipo.getPreferredSize().height);

		//---- label5 ----
		label5.setText("Classifica\u00e7\u00e3o do Tempo");
		contentPane.add(label5);
		label5.setBounds(new Rectangle(new Point(280, 44), label5.getPreferredSize()));

		{ // compute preferred size
			// This uses the same edge-based calculation as the panel, so that pack() sizes the
			// window to cover every placed component.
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
		// pack must run after the preferred size is set, or the window would size to an empty
		// content pane. The window is then centred on its owner.
		pack();
		setLocationRelativeTo(getOwner());
		super.setComponenteFocoDefault(txtAb77codigo);

		// Ordem de foco
		super.setFocusOrder(txtAb77codigo, txtAb77descr, cmbAb77tipo, chkAb77clas);
	}

	@Override
	protected void windowLoad() {
		Aa131DAO dao = RootDAO.factory.getAa131DAO();
		// The combo is filled with the legend entries that the DAO returns for the name
		// "ab77tipo".
		cmbAb77tipo.addItens(dao.findLegendaByNome("ab77tipo"));
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Ab77 ab77 = (Ab77) entidade;
		txtAb77codigo.setValor(ab77.getAb77codigo());
		txtAb77descr.setValor(ab77.getAb77descr());
		// The item is matched on the start of its text, using the same argument 1 that
		// comporObjeto passes to getStartNumber, so the stored type selects the same item it came
		// from.
		cmbAb77tipo.setSelectedByStartText(ab77.getAb77tipo(), 1);
		// getAb77clas must not return null here, since equals is called on it; the value 1 checks
		// the box and any other value clears it.
		chkAb77clas.setSelected(ab77.getAb77clas().equals(1));
		txtAb77corr.setValor(ab77.getAb77corr());
		txtAb77corg.setValor(ab77.getAb77corg());
		txtAb77corb.setValor(ab77.getAb77corb());
		// A missing channel is shown as 0, so a record with no colour shows a black preview.
		lblCor.setBackground(new Color(ab77.getAb77corr() == null ? 0 : ab77.getAb77corr(),
				ab77.getAb77corg() == null ? 0 : ab77.getAb77corg(),
				ab77.getAb77corb() == null ? 0 : ab77.getAb77corb()));
		// txtNivel is not declared in this class, so it is inherited from the base screen.
		txtNivel.setValor(ab77.getAb77nv());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Ab77 ab77 = (Ab77) entidade;
		ab77.setAb77codigo(txtAb77codigo.getValorString());
		ab77.setAb77descr(txtAb77descr.getValorString());
		ab77.setAb77tipo(cmbAb77tipo.getStartNumber(1));
		// The checkbox is stored as 1 or 0, which matches the equals(1) test in exibirObjeto.
		ab77.setAb77clas(chkAb77clas.isSelected() ? 1 : 0);
		ab77.setAb77corr(txtAb77corr.getValorInteger());
		ab77.setAb77corg(txtAb77corg.getValorInteger());
		ab77.setAb77corb(txtAb77corb.getValorInteger());
		// Aa65 is looked up through the system variables, keyed by the value the entity itself
		// returns from getNomeEmpCentralizadora.
		ab77.setAa65(this.getVariaveisDoSistema().getEmpresaCentralizadora(ab77.getNomeEmpCentralizadora()));
		// The last-change data comes from the base screen and is stamped on every composition.
		ab77.setAb77du(super.getDataUsrUltimaAlteracao());
		ab77.setAb77nv(txtNivel.getValorInteger());
	}

	private void txtAb77codigoFocusLost(FocusEvent e) {
		// The check runs against the same where clause that the base class obtains through the
		// overridden getWhereValidacaoUniqueKey.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code stays null and any other code is upper-cased. Because the column is also
		// compared as UPPER(ab77codigo), "abc" and "ABC" count as the same key.
		String codigo = txtAb77codigo.getValorString() == null
				? null
				: txtAb77codigo.getValorString().toUpperCase();
		// The standard where fragment for Ab77 and the current client-server id is appended after
		// "And", so uniqueness is checked only within that scope.
		return ParametrosWhere.createWhere("UPPER(ab77codigo) = :codigo " + RootDAO.getWherePadrao("And", Ab77.class, getIdClientServer()), "codigo", codigo);
	}

	private void txtCorKeyReleased(KeyEvent e) {
		try {
			// An empty field counts as 0, so R 255 with G empty and B 0 previews pure red. Any
			// exception, such as a value Color rejects, is caught and shown through TelaErro
			// instead of escaping the key handler.
			int red = txtAb77corr.getValorInteger() == null ? 0 : txtAb77corr.getValorInteger();
			int green = txtAb77corg.getValorInteger() == null
					? 0 : txtAb77corg.getValorInteger();
			int blue = txtAb77corb.getValorInteger() == null ? 0 : txtAb77corb.getValorInteger();
			lblCor.setBackground(new Color(red, green, blue));
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao compor cor a partir dos valores informados");
		}
	}

	private void btnSelectActionPerformed(ActionEvent e) {
		try {
			// The chooser opens on the current preview colour and returns null on cancel, in which
			// case the fields and the preview stay unchanged.
			Color color = JColorChooser.showDialog(this, "Selecione a cor", lblCor.getBackground());
			if (color != null) {
				// All three channels are written along with the preview, because setting a field's
				// value here raises no key-release event that would otherwise refresh the preview.
				txtAb77corr.setValor(color.getRed());
				txtAb77corg.setValor(color.getGreen());
				txtAb77corb.setValor(color.getBlue());
				lblCor.setBackground(color);
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar o painel de seleção de cores");
		}
	}

	/**
	 * The public getters hand out the live widget instances, so outside code can read or change
	 * the form directly.
	 */
	public TextFieldString getTxtAb77codigo() {
		return txtAb77codigo;
	}

	public TextFieldString getTxtAb77descr() {
		return txtAb77descr;
	}

	public CheckBox getChkAb77clas() {
		return chkAb77clas;
	}

	public Label getLblAb77codigo() {
		return lblAb77codigo;
	}

	public Label getLblAb77descr() {
		return lblAb77descr;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLblCor() {
		return lblCor;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public TextFieldInteger getTxtAb77corb() {
		return txtAb77corb;
	}

	public TextFieldInteger getTxtAb77corg() {
		return txtAb77corg;
	}

	public TextFieldInteger getTxtAb77corr() {
		return txtAb77corr;
	}

	public Button getBtnSelect() {
		return btnSelect;
	}

	public Label getLabel4() {
		return label4;
	}

	public ComboBox getCmbAb77tipo() {
		return cmbAb77tipo;
	}

	public Label getLabel5() {
		return label5;
	}
}
