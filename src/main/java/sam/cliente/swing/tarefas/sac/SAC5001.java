/*
 * Edits subject records (Ca50) whose code has two levels: a 2-character first part and a
 * 3-character second part, stored joined as a 2- or 5-character code. The constructor lays out
 * absolutely positioned components and wires listeners, and the inherited screen framework then
 * calls operarTela, exibirObjeto, validarRegistro, comporObjeto and the delete hooks on this
 * state. Typing a complete first part looks up that parent through Ca50DAO, shows its description
 * and proposes the second part that follows the highest existing one. Leaving the second part runs
 * the unique-key check, and deleting removes the whole code family through the DAO.
 */
package sam.cliente.swing.tarefas.sac;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.dao.sac.Ca50DAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.sac.Ca50;

public class SAC5001 extends TelaCadastro {

	private Label label1;
	private TextFieldString txtCa50Codigo0;
	private TextFieldString txtCa50Codigo1;
	private Label label2;
	private TextFieldString txtCa50Descr;
	private Panel panel34;
	private Label label3;
	private Label label5;
	private TextFieldData txtCa50DtIni;
	private TextFieldData txtCa50DtFim;
	private CheckBox chkCa50di;
	private Label lblCa50Descr;

	/**
	 * Code fields indexed by level: index 0 is the 2-character first part and index 1 the
	 * 3-character second part, so loops can rebuild the full code by concatenating in order.
	 */
	private TextFieldString[] listTxtCodigo;
	/**
	 * One description label per level that has a child level; index 0 shows the description of the
	 * parent found from the first part.
	 */
	private Label[] listLblDescricao;
	/**
	 * Data access for Ca50, used for parent lookup, next-code calculation, parent description and
	 * family deletion.
	 */
	private Ca50DAO ca50Dao;

	/**
	 * The arrays are allocated before initComponents because that method stores the code fields
	 * and the description label into them.
	 */
	public SAC5001(Frame frame) {
		super(frame, new Ca50());
		listTxtCodigo = new TextFieldString[2];
		listLblDescricao = new Label[1];
		setTitle("SAC5001 - Assuntos");
		initComponents();
	}

	private void initComponents() {
		label1 = new Label();
		txtCa50Codigo0 = new TextFieldString();
		txtCa50Codigo1 = new TextFieldString();
		label2 = new Label();
		txtCa50Descr = new TextFieldString();
		panel34 = new Panel();
		label3 = new Label();
		label5 = new Label();
		txtCa50DtIni = new TextFieldData();
		txtCa50DtFim = new TextFieldData();
		chkCa50di = new CheckBox();
		// This label only ever displays the parent's description, so its limpaComponente override
		// blanks the text.
		lblCa50Descr = new Label() {
			@Override
			public void limpaComponente() {
				setText("");
			}
		};

		//======== this ========
		Container contentPane = getContentPane();
		// With a null layout every component needs explicit bounds, and the preferred size has to
		// be computed by hand further down.
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Código");
		contentPane.add(label1);
		label1.setBounds(new Rectangle(new Point(2, 2), label1.getPreferredSize()));

		//---- txtCa50Codigo0 ----
		txtCa50Codigo0.setMaxLength(2);
		contentPane.add(txtCa50Codigo0);
		// The two code fields sit side by side (x 2 to 23, then 26 to 54), matching their 2- and
		// 3-character limits.
		txtCa50Codigo0.setBounds(2, 20, 21, txtCa50Codigo0.getPreferredSize().height);

		//---- txtCa50Codigo1 ----
		txtCa50Codigo1.setMaxLength(3);
		// Leaving the second code part triggers the first-part length check and the unique-key
		// check in txtCa50Codigo1FocusLost.
		txtCa50Codigo1.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtCa50Codigo1FocusLost(e);
			}
		});
		contentPane.add(txtCa50Codigo1);
		txtCa50Codigo1.setBounds(26, 20, 28, txtCa50Codigo1.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Descrição");
		contentPane.add(label2);
		label2.setBounds(new Rectangle(new Point(65, 2), label2.getPreferredSize()));

		//---- txtCa50Descr ----
		txtCa50Descr.setMaxLength(50);
		contentPane.add(txtCa50Descr);
		txtCa50Descr.setBounds(63, 20, 358, 20);

		//======== panel34 ========
		{
			panel34.setBorder(new TitledBorder(null, "Per\u00edodo", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.BOLD, 11)));
			panel34.setLayout(null);

			//---- label3 ----
			label3.setText("In\u00edcio");
			panel34.add(label3);
			label3.setBounds(new Rectangle(new Point(8, 22), label3.getPreferredSize()));

			//---- label5 ----
			label5.setText("Fim");
			panel34.add(label5);
			label5.setBounds(new Rectangle(new Point(150, 22), label5.getPreferredSize()));
			panel34.add(txtCa50DtIni);
			txtCa50DtIni.setBounds(38, 15, 102, txtCa50DtIni.getPreferredSize().height);
			panel34.add(txtCa50DtFim);
			txtCa50DtFim.setBounds(171, 15, 102, 21);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets; for example txtCa50DtFim ends at 171 + 102 = 273 before
				// the inset is added.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < panel34.getComponentCount(); i++) {
					Rectangle bounds = panel34.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
				}
				Insets insets = panel34.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				panel34.setMinimumSize(preferredSize);
				panel34.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(panel34);
		// Explicit bounds are required here because the content pane also uses a null layout.
		panel34.setBounds(0, 65, 279, 43);

		//---- chkCa50di ----
		chkCa50di.setText("Inativar");
		chkCa50di.setHorizontalAlignment(SwingConstants.RIGHT);
		chkCa50di.setCheckDeInativacao(true);
		contentPane.add(chkCa50di);
		chkCa50di.setBounds(300, 2, 151, 17);

		//---- lblCa50Descr ----
		lblCa50Descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblCa50Descr);
		lblCa50Descr.setBounds(63, 42, 358, 20);

		{ // compute preferred size
			// Same calculation for the whole window; the checkbox ending at 300 + 151 = 451 gives
			// the widest edge, so pack below has a real size to work from.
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
		setLocationRelativeTo(getOwner());
		// DO NOT AFFECT THE FOLLOWING INSTRUCTIONS-----------
		ca50Dao = RootDAO.factory.getCa50DAO();
		listTxtCodigo[0] = txtCa50Codigo0;
		listTxtCodigo[1] = txtCa50Codigo1;

		listLblDescricao[0] = lblCa50Descr;

		// Only the first part gets the key listener; procuraCodigo with level 0 writes into the
		// level-1 field, so no listener is needed on the last level.
		txtCa50Codigo0.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(KeyEvent e) {
				procuraCodigo(e, 0);
			}
		});
		// txtNivel is an inherited field; it is enabled so the level value loaded in exibirObjeto
		// and read in comporObjeto can be edited.
		txtNivel.setHabilitado(true);
		super.setComponenteFocoDefault(txtCa50Codigo0);
		super.setFocusOrder(txtCa50Codigo0, txtCa50Codigo1, txtCa50Descr, txtCa50DtIni, txtCa50DtFim);
	}

	@Override
	protected void operarTela() {
		try {
			// On insert only the first part is open; the second part is enabled later by
			// procuraCodigo once a parent is found.
			if (super.getOperacao().equals("i")) {
				listTxtCodigo[0].setHabilitado(true);
				listTxtCodigo[1].setHabilitado(false);
			} else if (super.getOperacao().equals("a")) {
				// On alter, non-empty parts stay editable and empty ones are locked, so the code
				// keeps its length; focus ends on the last non-empty part.
				for (sam.cliente.swing.kernel.componentes.text.TextFieldString txtCodigo : listTxtCodigo) {
					if (txtCodigo.getText().length() > 0) {
						txtCodigo.setHabilitado(true);
						txtCodigo.requestFocus();
					} else
						txtCodigo.setHabilitado(false);
				}
			}
			// In search mode only the code drives the lookup, so the other data fields are locked.
			if (super.getOperacao().equals("b")) {// setar campos desabilitados ao fazer busca
				txtCa50Descr.setHabilitado(false);
				txtCa50DtIni.setHabilitado(false);
				txtCa50DtFim.setHabilitado(false);
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao configurar código do assunto.");
		}
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec multitec) {
		Ca50 ca50 = (Ca50) multitec;
		// The first two characters are always taken as the first part, so the stored code must be
		// at least 2 characters long.
		txtCa50Codigo0.setText(ca50.getCa50codigo().substring(0, 2));
		// The parent description is shown only for a second-level code, looked up by the first
		// part alone.
		if ((txtCa50Codigo0.getValorString() != null) && ca50.getCa50codigo().length() > 2)
			lblCa50Descr.setText(ca50Dao.findNomeByCodigo(txtCa50Codigo0.getText()));
		else
			lblCa50Descr.setText("");
		// A code such as "AB012" splits into "AB" and "012"; a 2-character code leaves the second
		// part blank.
		txtCa50Codigo1.setText(ca50.getCa50codigo().length() > 2 ? ca50.getCa50codigo().substring(2, 5) : "");
		txtCa50Descr.setValor(ca50.getCa50descr());
		txtCa50DtIni.setValor(ca50.getCa50dtini());
		txtCa50DtFim.setValor(ca50.getCa50dtfim());
		txtNivel.setValor(ca50.getCa50nv());
		// A non-null inactivation date is shown in the checkbox text as dd/MM/yyyy and the box is
		// ticked; otherwise the plain label is restored.
		if (ca50.getCa50di() != null) {
			chkCa50di.setText("Inativado em: " + new SimpleDateFormat("dd/MM/yyyy").format(ca50.getCa50di()));
			chkCa50di.setSelected(true);
		} else {
			chkCa50di.setText("Inativar");
			chkCa50di.setSelected(false);
		}
	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// The period check runs only when both dates are filled; equal dates pass.
		if (txtCa50DtIni.getValorDate() != null && txtCa50DtFim.getValorDate() != null && txtCa50DtFim.getValorDate().compareTo(txtCa50DtIni.getValorDate()) < 0)
			throw new ValidacaoCadastroException("O período final é menor que o período inicial.", "ca50dtfim");

		// Parts are trimmed before joining, so the length checks below count only real characters.
		StringBuffer codigoTotal = new StringBuffer("");
		for (int i = 0; i < 2; i++) {
			codigoTotal.append(listTxtCodigo[i].getText().trim());
		}
		if (super.getOperacao().equals("a")) {
			// On alter the code may not change level: if the stored code has 5 characters,
			// entering "AB" plus "01" (4) fails, and focus goes to the first part that is too
			// short.
			int tamanhoEsperado = ((Ca50) getRegistro()).getCa50codigo().length();
			if (tamanhoEsperado != codigoTotal.length()) {
				if (txtCa50Codigo0.getText().trim().length() < 2)
					txtCa50Codigo0.requestFocus();
				else if (txtCa50Codigo1.getText().trim().length() < 3)
					txtCa50Codigo1.requestFocus();
				throw new ValidacaoCadastroException("Número de dígitos do código deve ser igual a " + tamanhoEsperado + ".");
			}
		}
		// Only 2 (first level) or 5 (second level) characters form a valid code; for example "AB"
		// plus "12" gives 4 and is rejected here.
		if (codigoTotal.length() == 0)
			throw new ValidacaoCadastroException("Código do assunto não pode ser vazio.", "ca50codigo");
		else if (codigoTotal.length() != 2 && codigoTotal.length() != 5) {
			txtCa50Codigo0.requestFocus();
			throw new ValidacaoCadastroException("Código do assunto inválido, número de caracteres incorreto.", "ca50codigo");
		} else if (txtCa50Codigo0.getValorString() != null) {
			if (txtCa50Codigo0.getValorString().length() < 2) {
				txtCa50Codigo0.requestFocus();
				throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 2.", "ca50codigo");
			} else if (txtCa50Codigo1.getValorString() != null) {
				if (((txtCa50Codigo0.getValorString() + txtCa50Codigo1.getValorString())).length() < 5) {
					txtCa50Codigo1.requestFocus();
					throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 5.", "ca50codigo1");
				}
			}
		}
	}

	@Override
	protected void comporObjeto(EntidadeMultitec multitec) throws ThreadCanceladaException {
		Ca50 ca50 = (Ca50) multitec;
		// The saved code is the first part alone, or first plus second when the second has a
		// value.
		String codigo = txtCa50Codigo0.getValorString();
		if (txtCa50Codigo1.getValorString() != null)
			codigo += txtCa50Codigo1.getValorString();
		ca50.setCa50codigo(codigo);
		ca50.setCa50descr(txtCa50Descr.getValorString());
		ca50.setCa50dtini(txtCa50DtIni.getValorDate());
		ca50.setCa50dtfim(txtCa50DtFim.getValorDate());
		// The company reference comes from the system variables, keyed by the record's
		// centralizing company name.
		ca50.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ca50.getNomeEmpCentralizadora()));
		ca50.setCa50du(super.getDataUsrUltimaAlteracao());
		ca50.setCa50nv(txtNivel.getValorInteger());
		// Inserts never carry an inactivation date; on alter, ticking the box stamps the current
		// date only if none exists, so an earlier date is kept, and clearing the box removes it.
		if (super.getOperacao().equals("i"))
			ca50.setCa50di(null);
		else if (chkCa50di.isSelected() && ca50.getCa50di() == null)
			ca50.setCa50di(new Date());
		else if (!chkCa50di.isSelected())
			ca50.setCa50di(null);
	}

	@Override
	protected boolean preExcluir() {
		Ca50 ca50 = (Ca50) super.getRegistro();

		// A code shorter than 5 is a first-level code, so deletion needs an explicit Yes, because
		// executaExcluir removes its whole family.
		if (ca50.getCa50codigo() != null && ca50.getCa50codigo().length() < 5) {
			boolean excluir = Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION;
			return excluir;
		} else
			return super.preExcluir();
	}

	@Override
	protected void executaExcluir() throws Exception {
		String codigoRoot = ((Ca50) getRegistro()).getCa50codigo();
		// Deletion goes through deletaFamilia with the record's code rather than a single-record
		// delete, then the screen refreshes.
		ca50Dao.deletaFamilia(codigoRoot);
		executaAtualizar();
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(EntidadeMultitec multitec) {
		StringBuffer codigoTotal = new StringBuffer("");
		for (int i = 0; i < 2; i++) {
			// Unlike validarRegistro, the search joins the parts untrimmed, matches the code
			// exactly and filters by the current company.
			codigoTotal.append(listTxtCodigo[i].getText());
		}
		String whereCondition = "ca50codigo = :codigo" + RootDAO.getWhereEmpresa("AND", Ca50.class, getIdClientServer());
		return ParametrosWhere.createWhere(whereCondition, "codigo", codigoTotal.toString());
	}

	protected void procuraCodigo(KeyEvent evt, int nivel) {

		try {
			// Keys with no character, such as arrows or Shift, are ignored so they do not trigger
			// lookups.
			if (evt.getKeyChar() != KeyEvent.CHAR_UNDEFINED) {
				int limite = listTxtCodigo[nivel].getMaxLength();
				// The lookup runs only once the field is full (2 characters for level 0) and the
				// operation matches the "i" or "a" literal.
				if ((listTxtCodigo[nivel].getText().trim().length() == limite) && (super.getOperacao() == "i" || super.getOperacao() == "a")) {

					StringBuffer codigoTotal = new StringBuffer("");
					for (int i = 0; i <= nivel; i++) {
						codigoTotal.append(listTxtCodigo[i].getText().trim());
					}

					// The code typed so far, levels 0 through nivel, is looked up as a parent.
					Ca50 ca50 = ca50Dao.findByUniqueKey(codigoTotal.toString());

					if (ca50 != null) {
						String detalhamento = ca50.getCa50descr();
						listLblDescricao[nivel].setText(detalhamento);

						String max = ca50Dao.findMaxCodigo(codigoTotal.toString());
						// The characters after position 2 of the highest existing code are parsed
						// and incremented: a max of "AB007" yields 8, shown as "008"; a max of 2
						// characters or fewer starts at "001".
						long iProx = max.length() > 2 ? Long.parseLong(max.substring(2)) + 1 : 1;

						String proxCodigo = String.format("%03d", iProx);
						listTxtCodigo[nivel + 1].setText(proxCodigo);
						listTxtCodigo[nivel + 1].setHabilitado(true);
						listTxtCodigo[nivel + 1].requestFocus();
						codigoTotal.append(listTxtCodigo[nivel + 1].getText());
					} else {// nível não encontrado: limpa e desabilita os níveis seguintes
						// When no parent is found, every deeper level is emptied and locked and
						// its description cleared, so a stale second part cannot be saved under a
						// missing parent.
						for (int i = nivel; i < listTxtCodigo.length - 1; i++) {
							listTxtCodigo[i + 1].setText(String.format(""));
							listTxtCodigo[i + 1].setHabilitado(false);
							listLblDescricao[i].setText(String.format(""));
						}

						listTxtCodigo[nivel].requestFocus();
					}
				}
			}
		} catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao procurar próximo código.");
		}
	}

	private void txtCa50Codigo1FocusLost(FocusEvent evt) {
		// When a second part has been typed on insert or alter, the first part must be exactly
		// complete; otherwise the user is warned, sent back and the unique check is skipped.
		if ((super.getOperacao().equals("i") || super.getOperacao().equals("a")) && txtCa50Codigo1.getValorString() != null) {
			if (txtCa50Codigo0.getValorString() == null || txtCa50Codigo0.getValorString().length() < 2) {
				Mensagem.exibirMensagem("A primeira parte do código deve conter 2 dígitos.", TipoMensagem.WARNING);
				txtCa50Codigo0.requestFocus();
				return;
			}
		}
		// The unique-key check runs on every focus loss that passes the guard above, including in
		// other operations.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// The code is built as in comporObjeto; if the first part has no value the parameter stays
		// null.
		String codigo = txtCa50Codigo0.getValorString();
		if (txtCa50Codigo1.getValorString() != null)
			codigo += txtCa50Codigo1.getValorString();
		// The uniqueness check compares in upper case on both sides and is restricted to the
		// current company.
		String hql = "UPPER(ca50codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ca50.class, getIdClientServer());
		return ParametrosWhere.createWhere(hql, "codigo", codigo == null ? null : codigo.toUpperCase());
	}

	/**
	 * The getters hand out the screen's own component instances.
	 */
	public Label getLabel1() {
		return label1;
	}

	public TextFieldString getTxtCa50Codigo0() {
		return txtCa50Codigo0;
	}

	public TextFieldString getTxtCa50Codigo1() {
		return txtCa50Codigo1;
	}

	public Label getLabel2() {
		return label2;
	}

	public TextFieldString getTxtCa50Descr() {
		return txtCa50Descr;
	}

	public Panel getPanel34() {
		return panel34;
	}

	public Label getLabel3() {
		return label3;
	}

	public Label getLabel5() {
		return label5;
	}

	public TextFieldData getTxtCa50DtIni() {
		return txtCa50DtIni;
	}

	public TextFieldData getTxtCa50DtFim() {
		return txtCa50DtFim;
	}

	public CheckBox getChkCa50di() {
		return chkCa50di;
	}

	public Label getLblCa50Descr() {
		return lblCa50Descr;
	}

}
