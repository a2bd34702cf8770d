/*
 * A Swing registration screen for the "Horário Contratual" (contract schedule) record Ab87. It
 * lays out code, name, entry and exit times, two interval pairs, a workday duration field, a
 * flexible-hours checkbox and an interval-type combo, all with absolute positioning. It overrides
 * TelaCadastro hooks: windowLoad fills the combo from legends read through Aa131DAO, exibirObjeto
 * copies a record into the fields, validarRegistro checks the required fields, and comporObjeto
 * writes the fields back into the record. Leaving the code field runs a uniqueness check with the
 * case-insensitive WHERE built by getWhereValidacaoUniqueKey.
 */
package sam.cliente.swing.tarefas.cgs;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.Date;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextFieldHora;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab87;

public class CGS5022 extends TelaCadastro {

	private TextFieldString txtAb87codigo;
	private TextFieldString txtAb87nome;
	private Label label1;
	private Label label2;
	private Panel panel1;
	private Label label3;
	private Label label4;
	private Label label5;
	private Label label6;
	private Label label7;
	private TextFieldHora txtAb87HorEnt;
	private TextFieldHora txtAb87HorSai;
	private TextFieldHora txtAb87IntEnt1;
	private TextFieldHora txtAb87IntSai1;
	private TextFieldHora txtAb87IntEnt2;
	private TextFieldHora txtAb87IntSai2;
	private Label label8;
	private TextFieldHora txtAb87jornada;
	private CheckBox chkAb87horFlex;
	private Label label9;
	private ComboBox cmbAb87tipoInterv;

	/**
	 * Assigned at the end of initComponents and read in windowLoad, where it supplies the legend
	 * entries named "ab87tipointerv" for the interval-type combo.
	 */
	private Aa131DAO aa131dao;
	
	public CGS5022(Frame frame) {
		// The new Ab87 passed to the base class is the entity type this screen edits, and the
		// overrides below cast to it. initComponents runs only after the title is set.
		super(frame, new Ab87());
		setTitle("CGS5022 - Horário Contratual");
		initComponents();
	}

	private void initComponents() {

		// instanciar componentes
		this.txtAb87codigo = new TextFieldString();
		this.txtAb87nome = new TextFieldString();
		this.label1 = new Label();
		this.label2 = new Label();
		this.panel1 = new Panel();
		this.label3 = new Label();
		this.label4 = new Label();
		this.label5 = new Label();
		this.label6 = new Label();
		this.label7 = new Label();
		this.txtAb87HorEnt = new TextFieldHora();
		this.txtAb87HorSai = new TextFieldHora();
		this.txtAb87IntEnt1 = new TextFieldHora();
		this.txtAb87IntSai1 = new TextFieldHora();
		this.txtAb87IntEnt2 = new TextFieldHora();
		this.txtAb87IntSai2 = new TextFieldHora();
		this.label8 = new Label();
		this.txtAb87jornada = new TextFieldHora();
		this.chkAb87horFlex = new CheckBox();
		this.label9 = new Label();
		this.cmbAb87tipoInterv = new ComboBox();

		// comportamentos
		Container contentPane = getContentPane();
		// With a null layout nothing is placed automatically, so each component below needs its
		// own setBounds or it keeps a zero size and stays invisible.
		contentPane.setLayout(null);

		// codigo
		this.txtAb87codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent fe) {
				txtAb87codigoFocusLost(fe);
			}
		});
		contentPane.add(txtAb87codigo);
		// Width is fixed and only the height follows the field's preferred size, so font changes
		// affect height but not width.
		txtAb87codigo.setBounds(41, 9, 35, txtAb87codigo.getPreferredSize().height);
		contentPane.add(txtAb87nome);
		txtAb87nome.setBounds(119, 9, 221, txtAb87nome.getPreferredSize().height);

		// ---- label1 ----
		this.label1.setText("Código");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(4, 16), label1.getPreferredSize()));

		// ---- label2 ----
		this.label2.setText("Nome");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(90, 16), label2.getPreferredSize()));

		// ======== panel1 ========
		this.panel1.setBorder(new TitledBorder(null, "Horários", TitledBorder.LEADING, TitledBorder.DEFAULT_JUSTIFICATION, new Font("Tahoma", Font.BOLD, 11)));
		this.panel1.setLayout(null);

		// ---- label3 ----
		this.label3.setText("Entrada");
		panel1.add(label3);
		label3.setBounds(new Rectangle(new Point(7, 41), label3.getPreferredSize()));

		// ---- label4 ----
		this.label4.setText("Saída");
		panel1.add(label4);
		label4.setBounds(new Rectangle(new Point(7, 70), label4.getPreferredSize()));

		// ---- label5 ----
		this.label5.setText("Horário");
		panel1.add(label5);
		label5.setBounds(59, 17, 51, label5.getPreferredSize().height);

		// ---- label6 ----
		this.label6.setText("Intervalo 1");
		panel1.add(label6);
		label6.setBounds(163, 17, 87, label6.getPreferredSize().height);

		// ---- label7 ----
		this.label7.setText("Intervalo 2");
		panel1.add(label7);
		label7.setBounds(268, 17, 67, label7.getPreferredSize().height);

		// ---- txtAb87HorEnt ----
		this.txtAb87HorEnt.setText("00:00");
		panel1.add(txtAb87HorEnt);
		txtAb87HorEnt.setBounds(59, 34, 43, txtAb87HorEnt.getPreferredSize().height);

		// ---- txtAb87HorSai ----
		this.txtAb87HorSai.setText("00:00");
		panel1.add(txtAb87HorSai);
		txtAb87HorSai.setBounds(59, 63, 43, txtAb87HorSai.getPreferredSize().height);

		// ---- txtAb87IntEnt1 ----
		this.txtAb87IntEnt1.setText("00:00");
		panel1.add(txtAb87IntEnt1);
		txtAb87IntEnt1.setBounds(163, 34, 43, txtAb87IntEnt1.getPreferredSize().height);

		// ---- txtAb87IntSai1 ----
		this.txtAb87IntSai1.setText("00:00");
		panel1.add(txtAb87IntSai1);
		txtAb87IntSai1.setBounds(163, 63, 43, txtAb87IntSai1.getPreferredSize().height);

		// ---- txtAb87IntEnt2 ----
		this.txtAb87IntEnt2.setText("00:00");
		panel1.add(txtAb87IntEnt2);
		txtAb87IntEnt2.setBounds(267, 34, 43, txtAb87IntEnt2.getPreferredSize().height);

		// ---- txtAb87IntSai2 ----
		this.txtAb87IntSai2.setText("00:00");
		panel1.add(txtAb87IntSai2);
		txtAb87IntSai2.setBounds(268, 63, 43, txtAb87IntSai2.getPreferredSize().height);

		// compute preferred size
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
		
		// Added after its children are bounded, so the size computed above already counts every
		// time field.
		contentPane.add(panel1);
		panel1.setBounds(2, 36, 340, 104);

		// ---- label8 ----
		this.label8.setText("Duração da jornada");
		contentPane.add(label8);
		label8.setBounds(4, 152, 95, 14);

		// ---- txtAb87jornada ----
		this.txtAb87jornada.setText("00:00");
		contentPane.add(txtAb87jornada);
		txtAb87jornada.setBounds(111, 145, 43, 21);

		// ---- chkAb87horFlex ----
		this.chkAb87horFlex.setText("Horário flexível");
		contentPane.add(chkAb87horFlex);
		chkAb87horFlex.setBounds(new Rectangle(new Point(345, 10), chkAb87horFlex.getPreferredSize()));

		// ---- label9 ----
		this.label9.setText("Tipo de intervalo");
		contentPane.add(label9);
		label9.setBounds(165, 152, 80, 14);
		contentPane.add(cmbAb87tipoInterv);
		cmbAb87tipoInterv.setBounds(250, 145, 90, cmbAb87tipoInterv.getPreferredSize().height);

		// compute preferred size
		Dimension preferredSize2 = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize2.width = Math.max(bounds.x + bounds.width, preferredSize2.width);
			preferredSize2.height = Math.max(bounds.y + bounds.height, preferredSize2.height);
		}
		Insets insets2 = contentPane.getInsets();
		preferredSize2.width += insets2.right;
		preferredSize2.height += insets2.bottom;
		contentPane.setMinimumSize(preferredSize2);
		contentPane.setPreferredSize(preferredSize2);
		pack();
		// Centered on the owning frame only after pack(), because centering needs the final window
		// size.
		setLocationRelativeTo(getOwner());

		// The DAO has to exist before windowLoad runs, since that hook calls it without a null
		// check.
		aa131dao = RootDAO.factory.getAa131DAO();
		
		label5.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label6.setFont(SwingConstants.FONTE_LABEL_BOLD);
		label7.setFont(SwingConstants.FONTE_LABEL_BOLD);

		// core
		super.setComponenteFocoDefault(txtAb87codigo);
		super.setFocusOrder(txtAb87codigo, txtAb87nome, txtAb87HorEnt, txtAb87HorSai, txtAb87IntEnt1, txtAb87IntSai1, txtAb87IntEnt2, txtAb87IntSai2);
	}

	public TextFieldString getTxtAb87codigo() {
		return txtAb87codigo;
	}

	public TextFieldString getTxtAb87nome() {
		return txtAb87nome;
	}

	public Label getLabel1() {
		return label1;
	}

	public Label getLabel2() {
		return label2;
	}

	public Panel getPanel1() {
		return panel1;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel4() {
		return label4;
	}

	public Label getLabel5() {
		return label5;
	}

	public Label getLabel6() {
		return label6;
	}

	public Label getLabel7() {
		return label7;
	}

	public TextFieldHora getTxtAb87HorEnt() {
		return txtAb87HorEnt;
	}

	public TextFieldHora getTxtAb87HorSai() {
		return txtAb87HorSai;
	}

	public TextFieldHora getTxtAb87IntEnt1() {
		return txtAb87IntEnt1;
	}

	public TextFieldHora getTxtAb87IntSai1() {
		return txtAb87IntSai1;
	}

	public TextFieldHora getTxtAb87IntEnt2() {
		return txtAb87IntEnt2;
	}

	public TextFieldHora getTxtAb87IntSai2() {
		return txtAb87IntSai2;
	}

	public TextFieldHora getTxtAb87jornada() {
		return txtAb87jornada;
	}

	public CheckBox getChkAb87horFlex() {
		return chkAb87horFlex;
	}

	public ComboBox getCmbAb87tipoInterv() {
		return cmbAb87tipoInterv;
	}
	
	@Override
	protected void windowLoad() {
		// Loads the interval-type options from the legend table each time the window loads.
		this.cmbAb87tipoInterv.addItens(aa131dao.findLegendaByNome("ab87tipointerv"));		
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec vo) {
		Ab87 objeto = (Ab87) vo;
		this.txtAb87codigo.setValor(objeto.getAb87codigo());
		this.txtAb87nome.setValor(objeto.getAb87nome());
		this.txtAb87HorEnt.setValor(objeto.getAb87horae());
		this.txtAb87HorSai.setValor(objeto.getAb87horas());
		this.txtAb87IntEnt1.setValor(objeto.getAb87interv1e());
		this.txtAb87IntSai1.setValor(objeto.getAb87interv1s());
		this.txtAb87IntEnt2.setValor(objeto.getAb87interv2e());
		this.txtAb87IntSai2.setValor(objeto.getAb87interv2s());
		this.txtAb87jornada.setValor(objeto.getAb87jornada());
		// The flag is stored as an integer: only 1 checks the box, and any other value leaves it
		// unchecked.
		this.chkAb87horFlex.setSelected(objeto.getAb87horflex().intValue() == 1);
		// Selection by leading text, with argument 1, is the counterpart of getStartNumber(1) in
		// comporObjeto, so a stored interval type comes back to the same combo item.
		this.cmbAb87tipoInterv.setSelectedByStartText(objeto.getAb87tipointerv(), 1);
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Checked in order code, entry and exit; the first missing one throws with a message and
		// the field key. Name, intervals and duration may stay empty.
		if(this.txtAb87codigo.getValorString() == null){
			throw new ValidacaoCadastroException("Necessário informar um código para o horário contratual.", "ab87codigo");
		}
		if(this.txtAb87HorEnt.getValorTime() == null){
			throw new ValidacaoCadastroException("Necessário informar o horário de entrada.", "ab87horent");
		}
		if(this.txtAb87HorSai.getValorTime() == null){
			throw new ValidacaoCadastroException("Necessário informar o horário de saída.", "ab87horsai");
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec vo) throws ThreadCanceladaException {
		Ab87 objeto = (Ab87) vo;
		objeto.setAb87codigo(this.txtAb87codigo.getValorString());
		objeto.setAb87nome(this.txtAb87nome.getValorString());
		objeto.setAb87horae(this.txtAb87HorEnt.getValorTime());
		objeto.setAb87horas(this.txtAb87HorSai.getValorTime());
		objeto.setAb87interv1e(this.txtAb87IntEnt1.getValorTime());
		objeto.setAb87interv1s(this.txtAb87IntSai1.getValorTime());
		objeto.setAb87interv2e(this.txtAb87IntEnt2.getValorTime());
		objeto.setAb87interv2s(this.txtAb87IntSai2.getValorTime());
		// The duration is saved through getValorQtdMinutos, unlike the other time fields, which go
		// through getValorTime.
		objeto.setAb87jornada(this.txtAb87jornada.getValorQtdMinutos());
		objeto.setAb87horflex(chkAb87horFlex.isSelected() ? 1 : 0);
		objeto.setAb87tipointerv(cmbAb87tipoInterv.getStartNumber(1));
		// The creation date is set only when the operation is "i"; on any other operation the
		// object keeps the value it already had.
		if (super.getOperacao().equals("i")) {
			objeto.setAb87esdti(new Date());
		}
		// The owning company is resolved from the system variables using the name the object
		// itself reports.
		objeto.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(objeto.getNomeEmpCentralizadora()));
		objeto.setAb87du(super.getDataUsrUltimaAlteracao());
		// txtNivel comes from the base screen, not from this class.
		objeto.setAb87nv(txtNivel.getValorInteger());
	}
	
	private void txtAb87codigoFocusLost(FocusEvent fe) {
		// Builds the WHERE from the current code and hands it to the inherited uniqueness check.
		this.validaUniqueKey(getWhereValidacaoUniqueKey());
	}
	
	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// A null code stays null instead of calling toUpperCase, and anything else is upper-cased
		// to match the UPPER() in the query.
		String codigo = txtAb87codigo.getValorString() == null ? null : txtAb87codigo.getValorString().toUpperCase();
		// Both sides are upper-cased, so "ab1" and "AB1" count as the same code. The standard
		// clause from RootDAO for Ab87 and the client/server id is appended with AND to narrow the
		// match.
		return ParametrosWhere.createWhere("UPPER(Ab87codigo) = :codigo " + RootDAO.getWherePadrao("AND", Ab87.class, getIdClientServer()), "codigo", codigo);
	}

}
