/*
 * A Swing registration dialog that edits one Ab90 record. The record holds a code, a name, six
 * rows of limit, rate (%) and deduction values, a limit for income tax exempt from withholding,
 * and a value deducted per dependent. The constructor hands a new Ab90 to TelaCadastro and builds
 * an absolute-positioned form. exibirObjeto copies an entity's values into the fields, and
 * comporObjeto copies the fields back into an entity. Leaving the code field runs a uniqueness
 * check that compares codes case-insensitively. Public getters expose every component.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab90;

/**
 * The row fields use suffixes 0 to 5, but the row labels read 01 to 06, so the field with suffix n
 * sits in the row labelled n+1. Keep this offset in mind when matching a field to what the user
 * sees on screen.
 */
public class CGS5001 extends TelaCadastro {
	private Label lblAb90codigo;
	private TextFieldString txtAb90codigo;
	private Label lblAb90nome;
	private TextFieldString txtAb90nome;
	private Label lblAb90limirdisp;
	private TextFieldDecimal txtAb90limIrDisp;
	private TextFieldDecimal txtAb90vlrdep;
	private Label lblAb90vlrdep;
	private Label label6;
	private Label label7;
	private Label label8;
	private Label label9;
	private Label label5;
	private Label label4;
	private Label label3;
	private Label label2;
	private Label label1;
	/**
	 * Each row of the table has three fields: the monthly limit (column x 63), the rate (x 193)
	 * and the deduction (x 274). Rows start at y 75 and step down by 26 pixels, so row 5 sits at y
	 * 75 + 5*26 = 205.
	 */
	private TextFieldDecimal txtAb90limite0;
	private TextFieldDecimal txtAb90taxa0;
	private TextFieldDecimal txtAb90deducao0;
	private TextFieldDecimal txtAb90deducao1;
	private TextFieldDecimal txtAb90deducao2;
	private TextFieldDecimal txtAb90deducao3;
	private TextFieldDecimal txtAb90deducao4;
	private TextFieldDecimal txtAb90taxa4;
	private TextFieldDecimal txtAb90limite4;
	private TextFieldDecimal txtAb90limite3;
	private TextFieldDecimal txtAb90limite2;
	private TextFieldDecimal txtAb90limite1;
	private TextFieldDecimal txtAb90taxa1;
	private TextFieldDecimal txtAb90taxa2;
	private TextFieldDecimal txtAb90taxa3;
	private Label label10;
	private TextFieldDecimal txtAb90limite5;
	private TextFieldDecimal txtAb90taxa5;
	private TextFieldDecimal txtAb90deducao5;
	
	
	
	/**
	 * The entity passed to super is the Ab90 this dialog starts with. The form fields exist only
	 * once initComponents has run, so exibirObjeto and comporObjeto depend on it having completed.
	 */
	public CGS5001(Frame frame) {
		super(frame, new Ab90());
		setTitle("CGS5001 - Tabela de Imposto de Renda");
		initComponents();
	}

	/**
	 * Builds and places every component and sets the window size. It then makes the code field the
	 * default focus and sets the tab order: code, name, then row by row through limit, rate and
	 * deduction, and finally the exempt-withholding limit and the per-dependent value.
	 */
	protected void initComponents() {
		lblAb90codigo = new Label();
		txtAb90codigo = new TextFieldString();
		lblAb90nome = new Label();
		txtAb90nome = new TextFieldString();
		lblAb90limirdisp = new Label();
		txtAb90limIrDisp = new TextFieldDecimal();
		txtAb90vlrdep = new TextFieldDecimal();
		lblAb90vlrdep = new Label();
		label6 = new Label();
		label7 = new Label();
		label8 = new Label();
		label9 = new Label();
		label5 = new Label();
		label4 = new Label();
		label3 = new Label();
		label2 = new Label();
		label1 = new Label();
		txtAb90limite0 = new TextFieldDecimal();
		txtAb90taxa0 = new TextFieldDecimal();
		txtAb90deducao0 = new TextFieldDecimal();
		txtAb90deducao1 = new TextFieldDecimal();
		txtAb90deducao2 = new TextFieldDecimal();
		txtAb90deducao3 = new TextFieldDecimal();
		txtAb90deducao4 = new TextFieldDecimal();
		txtAb90taxa4 = new TextFieldDecimal();
		txtAb90limite4 = new TextFieldDecimal();
		txtAb90limite3 = new TextFieldDecimal();
		txtAb90limite2 = new TextFieldDecimal();
		txtAb90limite1 = new TextFieldDecimal();
		txtAb90taxa1 = new TextFieldDecimal();
		txtAb90taxa2 = new TextFieldDecimal();
		txtAb90taxa3 = new TextFieldDecimal();
		label10 = new Label();
		txtAb90limite5 = new TextFieldDecimal();
		txtAb90taxa5 = new TextFieldDecimal();
		txtAb90deducao5 = new TextFieldDecimal();

		//======== this ========
		Container contentPane = getContentPane();
		// With no layout manager, each component keeps exactly the bounds set below. The content
		// pane then reports no useful preferred size of its own, which is why the block near the
		// end computes one.
		contentPane.setLayout(null);

		//---- lblAb90codigo ----
		lblAb90codigo.setText("C\u00f3digo");
		contentPane.add(lblAb90codigo);
		lblAb90codigo.setBounds(3, 11, 33, 14);

		//---- txtAb90codigo ----
		txtAb90codigo.setMaxLength(3);
		// The check runs every time the code field loses focus, even when its text did not change,
		// so each tab-out may issue one query.
		txtAb90codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb90codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb90codigo);
		txtAb90codigo.setBounds(39, 4, 29, 21);

		//---- lblAb90nome ----
		lblAb90nome.setText("Nome");
		contentPane.add(lblAb90nome);
		lblAb90nome.setBounds(83, 11, 27, 14);

		//---- txtAb90nome ----
		txtAb90nome.setMaxLength(30);
		contentPane.add(txtAb90nome);
		txtAb90nome.setBounds(112, 4, 218, 21);

		//---- lblAb90limirdisp ----
		lblAb90limirdisp.setText("Valor limite de IR dispensado de reten\u00e7\u00e3o");
		contentPane.add(lblAb90limirdisp);
		lblAb90limirdisp.setBounds(73, 245, 198, 14);
		// The two bottom value fields sit below the table at y 238 and y 263, in the deduction
		// column, so they line up with the deduction values above them.
		contentPane.add(txtAb90limIrDisp);
		txtAb90limIrDisp.setBounds(274, 238, 126, 21);
		contentPane.add(txtAb90vlrdep);
		txtAb90vlrdep.setBounds(274, 263, 126, 21);

		//---- lblAb90vlrdep ----
		lblAb90vlrdep.setText("Valor a deduzir por dependente");
		contentPane.add(lblAb90vlrdep);
		lblAb90vlrdep.setBounds(120, 270, 151, 14);

		//---- label6 ----
		label6.setText("<html><b><center>Faixa de<br> Renda");
		// The header and row-number labels all share this teal background and white bold text, so
		// any new row label should copy the same settings to match.
		label6.setBackground(new Color(0, 153, 153));
		label6.setForeground(Color.white);
		label6.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label6);
		label6.setBounds(3, 39, 56, 31);

		//---- label7 ----
		label7.setText("<html><b><center>Limite de Renda Mensal");
		label7.setBackground(new Color(0, 153, 153));
		label7.setForeground(Color.white);
		label7.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label7);
		label7.setBounds(63, 39, 126, 31);

		//---- label8 ----
		label8.setText("<html><b><center>Al\u00edquota (%)");
		label8.setBackground(new Color(0, 153, 153));
		label8.setForeground(Color.white);
		label8.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label8);
		label8.setBounds(193, 39, 77, 31);

		//---- label9 ----
		label9.setText("<html><b><center>Parcela a deduzir");
		label9.setBackground(new Color(0, 153, 153));
		label9.setForeground(Color.white);
		label9.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label9);
		label9.setBounds(274, 39, 126, 31);

		//---- label5 ----
		label5.setText("<html><b><center>05");
		label5.setBackground(new Color(0, 153, 153));
		label5.setForeground(Color.white);
		label5.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label5);
		label5.setBounds(3, 179, 56, 21);

		//---- label4 ----
		label4.setText("<html><b><center>04");
		label4.setBackground(new Color(0, 153, 153));
		label4.setForeground(Color.white);
		label4.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label4);
		label4.setBounds(3, 153, 56, 21);

		//---- label3 ----
		label3.setText("<html><b><center>03");
		label3.setBackground(new Color(0, 153, 153));
		label3.setForeground(Color.white);
		label3.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label3);
		label3.setBounds(3, 127, 56, 21);

		//---- label2 ----
		label2.setText("<html><b><center>02");
		label2.setBackground(new Color(0, 153, 153));
		label2.setForeground(Color.white);
		label2.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label2);
		label2.setBounds(3, 101, 56, 21);

		//---- label1 ----
		label1.setText("<html><b><center>01</html>");
		label1.setBackground(new Color(0, 153, 153));
		label1.setForeground(Color.white);
		label1.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label1);
		label1.setBounds(3, 75, 56, 21);

		//---- txtAb90limite0 ----
		txtAb90limite0.setText("0");
		contentPane.add(txtAb90limite0);
		txtAb90limite0.setBounds(63, 75, 126, 21);

		//---- txtAb90taxa0 ----
		txtAb90taxa0.setText("0");
		// Each rate field is bounded to 0..99.99, which fits the percentage column; the six rate
		// fields repeat this bound in differing call order.
		txtAb90taxa0.setMaxValue(99.99);
		txtAb90taxa0.setMinValue(0.0);
		contentPane.add(txtAb90taxa0);
		txtAb90taxa0.setBounds(193, 75, 77, 21);

		//---- txtAb90deducao0 ----
		txtAb90deducao0.setText("0");
		contentPane.add(txtAb90deducao0);
		txtAb90deducao0.setBounds(274, 75, 126, 21);
		// Deduction fields 1 to 4 get only a position, with no initial text or bounds on their
		// value.
		contentPane.add(txtAb90deducao1);
		txtAb90deducao1.setBounds(274, 101, 126, 21);
		contentPane.add(txtAb90deducao2);
		txtAb90deducao2.setBounds(274, 127, 126, 21);
		contentPane.add(txtAb90deducao3);
		txtAb90deducao3.setBounds(274, 153, 126, 21);
		contentPane.add(txtAb90deducao4);
		txtAb90deducao4.setBounds(274, 179, 126, 21);

		//---- txtAb90taxa4 ----
		txtAb90taxa4.setMinValue(0.0);
		txtAb90taxa4.setMaxValue(99.99);
		contentPane.add(txtAb90taxa4);
		txtAb90taxa4.setBounds(193, 179, 77, 21);
		// The limit fields of rows 4 down to 1 are placed in reverse order. Placement order does
		// not affect the tab order, which is fixed at the end.
		contentPane.add(txtAb90limite4);
		txtAb90limite4.setBounds(63, 179, 126, 21);
		contentPane.add(txtAb90limite3);
		txtAb90limite3.setBounds(63, 153, 126, 21);
		contentPane.add(txtAb90limite2);
		txtAb90limite2.setBounds(63, 127, 126, 21);
		contentPane.add(txtAb90limite1);
		txtAb90limite1.setBounds(63, 101, 126, 21);

		//---- txtAb90taxa1 ----
		txtAb90taxa1.setMinValue(0.0);
		txtAb90taxa1.setMaxValue(99.99);
		contentPane.add(txtAb90taxa1);
		txtAb90taxa1.setBounds(193, 101, 77, 21);

		//---- txtAb90taxa2 ----
		txtAb90taxa2.setMaxValue(99.99);
		txtAb90taxa2.setMinValue(0.0);
		contentPane.add(txtAb90taxa2);
		txtAb90taxa2.setBounds(193, 127, 77, 21);

		//---- txtAb90taxa3 ----
		txtAb90taxa3.setMinValue(0.0);
		txtAb90taxa3.setMaxValue(99.99);
		contentPane.add(txtAb90taxa3);
		txtAb90taxa3.setBounds(193, 153, 77, 21);

		//---- label10 ----
		label10.setText("<html><b><center>06");
		label10.setBackground(new Color(0, 153, 153));
		label10.setForeground(Color.white);
		label10.setHorizontalAlignment(SwingConstants.CENTER);
		contentPane.add(label10);
		label10.setBounds(3, 205, 56, 21);
		contentPane.add(txtAb90limite5);
		txtAb90limite5.setBounds(63, 205, 126, 21);

		//---- txtAb90taxa5 ----
		txtAb90taxa5.setMinValue(0.0);
		txtAb90taxa5.setMaxValue(99.99);
		contentPane.add(txtAb90taxa5);
		txtAb90taxa5.setBounds(193, 205, 77, 21);
		contentPane.add(txtAb90deducao5);
		txtAb90deducao5.setBounds(274, 205, 126, 21);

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
		// pack sizes the window from the preferred size set just above. Centering on the owner
		// must come after pack because it uses the final window size.
		pack();
		setLocationRelativeTo(getOwner());
		//------------- DEFINIÇÃO DO COMPONENTE DE FOCO PADRÃO -------------- //
		super.setComponenteFocoDefault(txtAb90codigo);
		//--------------- DEFINIÇÃO DA ORDEM DE DO FOCO -------------------- //
		super.setFocusOrder(txtAb90codigo,txtAb90nome,txtAb90limite0,txtAb90taxa0,
							txtAb90deducao0, txtAb90limite1,txtAb90taxa1,txtAb90deducao1,
							txtAb90limite2,txtAb90taxa2,txtAb90deducao2, txtAb90limite3,
							txtAb90taxa3,txtAb90deducao3,txtAb90limite4,txtAb90taxa4,
							txtAb90deducao4,txtAb90limite5,txtAb90taxa5,txtAb90deducao5,
							txtAb90limIrDisp, txtAb90vlrdep);
	}

	/**
	 * The entity must be an Ab90, or the cast fails with ClassCastException. Each field receives
	 * the matching getter value, and txtNivel, which this class inherits, receives the record's
	 * level.
	 */
	@Override
	protected void exibirObjeto(EntidadeMultitec entidade) {
		Ab90 ab90 = (Ab90)entidade;
		txtAb90codigo.setValor(ab90.getAb90codigo());
		txtAb90nome.setValor(ab90.getAb90nome());
		txtAb90limite0.setValor(ab90.getAb90limite0());
		txtAb90limite1.setValor(ab90.getAb90limite1());
		txtAb90limite2.setValor(ab90.getAb90limite2());
		txtAb90limite3.setValor(ab90.getAb90limite3());
		txtAb90limite4.setValor(ab90.getAb90limite4());
		txtAb90limite5.setValor(ab90.getAb90limite5());
		txtAb90taxa0.setValor(ab90.getAb90taxa0());
		txtAb90taxa1.setValor(ab90.getAb90taxa1());
		txtAb90taxa2.setValor(ab90.getAb90taxa2());
		txtAb90taxa3.setValor(ab90.getAb90taxa3());
		txtAb90taxa4.setValor(ab90.getAb90taxa4());
		txtAb90taxa5.setValor(ab90.getAb90taxa5());
		txtAb90deducao0.setValor(ab90.getAb90deducao0());
		txtAb90deducao1.setValor(ab90.getAb90deducao1());
		txtAb90deducao2.setValor(ab90.getAb90deducao2());
		txtAb90deducao3.setValor(ab90.getAb90deducao3());
		txtAb90deducao4.setValor(ab90.getAb90deducao4());
		txtAb90deducao5.setValor(ab90.getAb90deducao5());
		txtAb90limIrDisp.setValor(ab90.getAb90limirdisp());
		txtAb90vlrdep.setValor(ab90.getAb90vlrdep());
		txtNivel.setValor(ab90.getAb90nv());
	}

	/**
	 * This mirrors exibirObjeto field for field, so a column added to one method must also be
	 * added to the other. Besides the form values, it also fills the central company, the
	 * last-change data and the level.
	 */
	@Override
	protected void comporObjeto(EntidadeMultitec entidade) throws ThreadCanceladaException {
		Ab90 ab90 = (Ab90) entidade;
		ab90.setAb90codigo(txtAb90codigo.getValorString());
		ab90.setAb90nome(txtAb90nome.getValorString());
		ab90.setAb90limite0(txtAb90limite0.getValorDecimal());
		ab90.setAb90limite1(txtAb90limite1.getValorDecimal());
		ab90.setAb90limite2(txtAb90limite2.getValorDecimal());
		ab90.setAb90limite3(txtAb90limite3.getValorDecimal());
		ab90.setAb90limite4(txtAb90limite4.getValorDecimal());
		ab90.setAb90limite5(txtAb90limite5.getValorDecimal());
		ab90.setAb90taxa0(txtAb90taxa0.getValorDecimal());
		ab90.setAb90taxa1(txtAb90taxa1.getValorDecimal());
		ab90.setAb90taxa2(txtAb90taxa2.getValorDecimal());
		ab90.setAb90taxa3(txtAb90taxa3.getValorDecimal());
		ab90.setAb90taxa4(txtAb90taxa4.getValorDecimal());
		ab90.setAb90taxa5(txtAb90taxa5.getValorDecimal());
		ab90.setAb90deducao0(txtAb90deducao0.getValorDecimal());
		ab90.setAb90deducao1(txtAb90deducao1.getValorDecimal());
		ab90.setAb90deducao2(txtAb90deducao2.getValorDecimal());
		ab90.setAb90deducao3(txtAb90deducao3.getValorDecimal());
		ab90.setAb90deducao4(txtAb90deducao4.getValorDecimal());
		ab90.setAb90deducao5(txtAb90deducao5.getValorDecimal());
		ab90.setAb90limirdisp(txtAb90limIrDisp.getValorDecimal());
		ab90.setAb90vlrdep(txtAb90vlrdep.getValorDecimal());
		// The central company is resolved through the system variables from the company name the
		// entity already carries, not from any field on this form.
		ab90.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab90.getNomeEmpCentralizadora()));
		// The last-change value comes from the base class, not from user input.
		ab90.setAb90du(super.getDataUsrUltimaAlteracao());
		ab90.setAb90nv(txtNivel.getValorInteger());
	}

	/**
	 * The event itself is unused; only the current code text matters for the check.
	 */
	private void txtAb90codigoFocusLost(FocusEvent e) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both sides are upper-cased, so a typed "ab1" becomes "AB1" and matches a stored "Ab1"
		// through UPPER(ab90codigo). An empty field stays null rather than failing on toUpperCase.
		String codigo = txtAb90codigo.getValorString() == null ? null : txtAb90codigo.getValorString().toUpperCase();
		// The company filter from RootDAO begins with "AND" so that it can follow the code
		// condition directly. The code value is bound as the :codigo parameter instead of being
		// concatenated into the text.
		return ParametrosWhere.createWhere("UPPER(ab90codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab90.class, getIdClientServer()), "codigo", codigo);
	}

	/**
	 * The getters return the live component instances, so a caller that changes one changes what
	 * this dialog shows and what comporObjeto reads.
	 */
	public TextFieldString getTxtAb90codigo() {
		return txtAb90codigo;
	}
	public TextFieldString getTxtAb90nome() {
		return txtAb90nome;
	}
	public TextFieldDecimal getTxtAb90limite0() {
		return txtAb90limite0;
	}
	public TextFieldDecimal getTxtAb90limite1() {
		return txtAb90limite1;
	}
	public TextFieldDecimal getTxtAb90limite2() {
		return txtAb90limite2;
	}
	public TextFieldDecimal getTxtAb90limite3() {
		return txtAb90limite3;
	}
	public TextFieldDecimal getTxtAb90limite4() {
		return txtAb90limite4;
	}
	public TextFieldDecimal getTxtAb90limite5() {
		return txtAb90limite5;
	}
	/**
	 * Getters for deduction fields 0 and 1 appear further down, after the rate getters.
	 */
	public TextFieldDecimal getTxtAb90deducao2() {
		return txtAb90deducao2;
	}
	public TextFieldDecimal getTxtAb90deducao3() {
		return txtAb90deducao3;
	}
	public TextFieldDecimal getTxtAb90deducao4() {
		return txtAb90deducao4;
	}
	public TextFieldDecimal getTxtAb90deducao5() {
		return txtAb90deducao5;
	}

	public TextFieldDecimal getTxtAb90vlrdep() {
		return txtAb90vlrdep;
	}

	public Label getLblAb90codigo() {
		return lblAb90codigo;
	}

	public Label getLblAb90nome() {
		return lblAb90nome;
	}

	public Label getLblAb90limirdisp() {
		return lblAb90limirdisp;
	}

	public TextFieldDecimal getTxtAb90limIrDisp() {
		return txtAb90limIrDisp;
	}

	public Label getLblAb90vlrdep() {
		return lblAb90vlrdep;
	}

	/**
	 * label6 to label9 are the four column headers.
	 */
	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public Label getLabel8() {
		return label8;
	}

	public Label getLabel9() {
		return label9;
	}

	/**
	 * label1 to label5 name rows 01 to 05.
	 */
	public Label getLabel5() {
		return label5;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel2() {
		return label2;
	}

	public Label getLabel1() {
		return label1;
	}

	/**
	 * The rate getters follow the declaration order of the fields (0, 4, 1, 2, 3, 5), not the row
	 * order.
	 */
	public TextFieldDecimal getTxtAb90taxa0() {
		return txtAb90taxa0;
	}

	public TextFieldDecimal getTxtAb90taxa4() {
		return txtAb90taxa4;
	}

	public TextFieldDecimal getTxtAb90taxa1() {
		return txtAb90taxa1;
	}

	public TextFieldDecimal getTxtAb90taxa2() {
		return txtAb90taxa2;
	}

	public TextFieldDecimal getTxtAb90taxa3() {
		return txtAb90taxa3;
	}

	public TextFieldDecimal getTxtAb90taxa5() {
		return txtAb90taxa5;
	}

	public TextFieldDecimal getTxtAb90deducao0() {
		return txtAb90deducao0;
	}

	public TextFieldDecimal getTxtAb90deducao1() {
		return txtAb90deducao1;
	}

	/**
	 * label10 is the row label for row 06, which holds the suffix-5 fields.
	 */
	public Label getLabel10() {
		return label10;
	}

}
