/*
 * Builds and runs a Swing form for editing Ab98 records (code, name, linked Ab19 entry, superior
 * Ab98, post count, salary and three free texts) on top of TelaCadastro. The constructor hands the
 * superclass an empty Ab98, two arrays of "column;label" entries and a join clause, then builds
 * the widgets. exibirObjeto copies a loaded entity into the widgets and comporObjeto copies them
 * back, so both depend on initComponents having run. Leaving the code field runs a uniqueness
 * check built by getWhereValidacaoUniqueKey, which the superclass can also call through its
 * override.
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
import java.util.Date;

import javax.swing.border.BevelBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.kernel.RootDAO;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab98;

public class CGS5009 extends TelaCadastro {

	private Label lblAb98codigo;
	private TextFieldString txtAb98codigo;
	private Label lblnome;
	private TextFieldString txtAb98nome;
	private Label lblAb98fixo;
	private TextFieldInteger txtAb98fixo;
	private Label lblAb98funcao;
	private Label lblAb98tarefa;
	private Label lblAb98perfil;
	private Label lblAb98salario;
	private TextFieldDecimal txtAb98salario;
	private TextFieldNavegacao nvgAb98cbo;
	private Label labelAb98cbo;
	private Label labelAb98superior;
	private TextFieldNavegacao nvgAb98superior;
	private ScrollPane scrollPane1;
	private TextArea txtAb98funcao;
	private ScrollPane scrollPane2;
	private TextArea txtAb98tarefa;
	private ScrollPane scrollPane3;
	private TextArea txtAb98perfil;
	private Label lblAb19descr;
	private Label lblAb98nome;
	/**
	 * Each ControleDeNavegacao pairs a code field with a description label and resolves the typed
	 * code to an entity; both are created at the end of initComponents.
	 */
	private ControleDeNavegacao controleAb98cbo;
	private ControleDeNavegacao controleAb98superior;

	public CGS5009(Frame owner) {
		// The join links ab98cbo to ab19id, which is why the ab19codigo and ab19descr columns can
		// appear in both arrays next to Ab98 columns.
		super(owner,
				new Ab98(),
				new String[] {"ab98codigo;Código", "ab98nome;Nome", "ab19codigo;CBO", "ab19descr;Descrição do CBO", "ab98fixo;Quadro Fixo de Postos de Trabalho", "ab98funcao;Função", "ab98tarefa;Tarefa", "ab98perfil;Perfil", "ab98salario;Salário", "ab98du;Data e Usuário da última manutenção", "ab98nv;Nível de Acesso" },
				new String[] {"ab98codigo;Código;C", "ab98nome;Nome;C", "ab19codigo;CBO;N", "ab19descr;Descrição do CBO;N", "ab98fixo;Quadro Fixo de Postos de Trabalho;N", "ab98funcao;Função;N", "ab98tarefa;Tarefa;N", "ab98perfil;Perfil;N", "ab98salario;Salário;N", "ab98du;Data e Usuário da última manutenção;N", "ab98nv;Nível de Acesso;N" },
				"LEFT JOIN Ab19 ON ab19id = ab98cbo ");
		setTitle("CGS5009 - Cargos e Salários");
		// Runs after setTitle and creates every widget field, so nothing may read those fields
		// before the constructor returns.
		initComponents();
	}

	protected void initComponents() {
		lblAb98codigo = new Label();
		txtAb98codigo = new TextFieldString();
		lblnome = new Label();
		txtAb98nome = new TextFieldString();
		lblAb98fixo = new Label();
		txtAb98fixo = new TextFieldInteger();
		lblAb98funcao = new Label();
		lblAb98tarefa = new Label();
		lblAb98perfil = new Label();
		lblAb98salario = new Label();
		txtAb98salario = new TextFieldDecimal();
		nvgAb98cbo = new TextFieldNavegacao();
		labelAb98cbo = new Label();
		labelAb98superior = new Label();
		nvgAb98superior = new TextFieldNavegacao();
		scrollPane1 = new ScrollPane();
		txtAb98funcao = new TextArea();
		scrollPane2 = new ScrollPane();
		txtAb98tarefa = new TextArea();
		scrollPane3 = new ScrollPane();
		txtAb98perfil = new TextArea();
		lblAb19descr = new Label();
		lblAb98nome = new Label();

		// ======== this ========
		Container contentPane = getContentPane();
		// With a null layout every child is placed only by its setBounds call, so moving one
		// widget means editing its pixel numbers and checking its neighbours.
		contentPane.setLayout(null);

		// ---- lblAb98codigo ----
		lblAb98codigo.setText("Código");
		contentPane.add(lblAb98codigo);
		lblAb98codigo.setBounds(3, 1, 33, 14);

		// ---- txtAb98codigo ----
		txtAb98codigo.setMaxLength(5);
		// Losing focus on the code field triggers the unique-key query at once, before the record
		// is saved.
		txtAb98codigo.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				txtAb98codigoFocusLost(e);
			}
		});
		contentPane.add(txtAb98codigo);
		txtAb98codigo.setBounds(3, 16, 45, 21);

		// ---- lblnome ----
		lblnome.setText("Nome");
		contentPane.add(lblnome);
		lblnome.setBounds(56, 1, 27, 14);

		// ---- txtAb98nome ----
		txtAb98nome.setMaxLength(50);
		contentPane.add(txtAb98nome);
		txtAb98nome.setBounds(56, 16, 358, 21);

		// ---- lblAb98fixo ----
		lblAb98fixo.setText("Postos de trabalho");
		contentPane.add(lblAb98fixo);
		// Width follows the label's preferred size so the text is never clipped; the height stays
		// fixed at 14.
		lblAb98fixo.setBounds(3, 125, lblAb98fixo.getPreferredSize().width, 14);

		// ---- txtAb98fixo ----
		txtAb98fixo.setWorkLong(false);
		// Caps the field at 9999; it is read back with getValorInteger in comporObjeto.
		txtAb98fixo.setMaxValue(9999L);
		contentPane.add(txtAb98fixo);
		txtAb98fixo.setBounds(96, 118, txtAb98fixo.getPreferredSize().width, 21);

		// ---- lblAb98funcao ----
		lblAb98funcao.setText("Função");
		contentPane.add(lblAb98funcao);
		lblAb98funcao.setBounds(3, 147, 35, 14);

		// ---- lblAb98tarefa ----
		lblAb98tarefa.setText("Tarefa (Descrição das atividades para o PPP)");
		contentPane.add(lblAb98tarefa);
		lblAb98tarefa.setBounds(3, 276, 240, 14);

		// ---- lblAb98perfil ----
		lblAb98perfil.setText("Perfil");
		contentPane.add(lblAb98perfil);
		lblAb98perfil.setBounds(3, 404, 24, 14);

		// ---- lblAb98salario ----
		lblAb98salario.setText("Salário");
		contentPane.add(lblAb98salario);
		lblAb98salario.setBounds(171, 125, 32, 14);
		contentPane.add(txtAb98salario);
		txtAb98salario.setBounds(205, 118, 106, 21);

		// ---- nvgAb98cbo ----
		nvgAb98cbo.setMaxLength(10);
		contentPane.add(nvgAb98cbo);
		// The height comes from the navigation component's own preferred size, while the width is
		// fixed at 101.
		nvgAb98cbo.setBounds(3, 54, 101, nvgAb98cbo.getPreferredSize().height);

		// ---- labelAb98cbo ----
		labelAb98cbo.setText("CBO");
		contentPane.add(labelAb98cbo);
		labelAb98cbo.setBounds(new Rectangle(new Point(3, 39), labelAb98cbo.getPreferredSize()));

		// ---- labelAb98superior ----
		labelAb98superior.setText("Cargo superior");
		contentPane.add(labelAb98superior);
		labelAb98superior.setBounds(new Rectangle(new Point(3, 76), labelAb98superior.getPreferredSize()));

		// ---- nvgAb98superior ----
		nvgAb98superior.setMaxLength(5);
		contentPane.add(nvgAb98superior);
		nvgAb98superior.setBounds(3, 91, 66, nvgAb98superior.getPreferredSize().height);

		// ======== scrollPane1 ========
		{
			scrollPane1.setViewportView(txtAb98funcao);
		}
		contentPane.add(scrollPane1);
		scrollPane1.setBounds(3, 162, 535, 112);

		// ======== scrollPane2 ========
		{
			scrollPane2.setViewportView(txtAb98tarefa);
		}
		contentPane.add(scrollPane2);
		scrollPane2.setBounds(3, 290, 535, 112);

		// ======== scrollPane3 ========
		{
			scrollPane3.setViewportView(txtAb98perfil);
		}
		contentPane.add(scrollPane3);
		scrollPane3.setBounds(3, 418, 535, 112);

		// ---- lblAb19descr ----
		lblAb19descr.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb19descr);
		lblAb19descr.setBounds(107, 54, 433, 20);

		// ---- lblAb98nome ----
		lblAb98nome.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(lblAb98nome);
		lblAb98nome.setBounds(72, 91, 468, 20);

		{ // compute preferred size
			Dimension preferredSize = new Dimension();
			// The preferred size is the farthest right and bottom edge of any child. Here the
			// width is 540 (107+433 for lblAb19descr, and likewise 72+468) and the height is 530
			// (418+112 for scrollPane3), before the insets are added.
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
		// pack must follow setPreferredSize, or the window would size to the null layout's default
		// instead of the computed 540x530.
		pack();
		setLocationRelativeTo(getOwner());

		controleAb98cbo = new ControleDeNavegacao(Ab19.class) {
			@Override
			public ParametrosWhere getWhereNavegacao(Integer numeroBteladoCampoNavegacao) {
				// Restricts CBO lookups to rows whose ab19grupo equals the fixed value 50, plus
				// the default clause RootDAO builds for this screen's client-server id.
				return ParametrosWhere.createWhere("ab19grupo = :grupo " + RootDAO.getWherePadrao("AND", Ab19.class, CGS5009.this.getIdClientServer()), "grupo", 50);
			}
		};
		// The typed code is matched on ab19codigo and the bevelled label shows that row's
		// ab19descr.
		controleAb98cbo.adicionaComponente(nvgAb98cbo, "ab19codigo");
		controleAb98cbo.adicionaComponente(lblAb19descr, "ab19descr");

		// The superior lookup searches the same Ab98 entity this form edits, with no extra filter
		// added here.
		controleAb98superior = new ControleDeNavegacao(Ab98.class);
		controleAb98superior.adicionaComponente(nvgAb98superior, "ab98codigo");
		controleAb98superior.adicionaComponente(lblAb98nome, "ab98nome");

		super.setComponenteFocoDefault(txtAb98codigo);
		// The tab order runs top to bottom over the editable widgets only; the bevelled labels are
		// left out because they only display text.
		super.setFocusOrder(txtAb98codigo, txtAb98nome, nvgAb98cbo, nvgAb98superior, txtAb98fixo, txtAb98salario, txtAb98funcao, txtAb98tarefa, txtAb98perfil);
	}

	@Override
	protected void exibirObjeto(EntidadeMultitec objEntidade) {
		// The cast assumes the superclass always passes an Ab98 built from the constructor's
		// prototype.
		Ab98 obj = (Ab98) objEntidade;
		txtAb98codigo.setValor(obj.getAb98codigo());
		txtAb98nome.setValor(obj.getAb98nome());
		// A missing relation sets the control to a null id; otherwise only the id is passed, and
		// the control loads the code and description itself.
		controleAb98cbo.setObjetoIdTextFieldNavegacao(obj.getAb19() == null ? null : obj.getAb19().getAb19id());
		controleAb98superior.setObjetoIdTextFieldNavegacao(obj.getAb98() == null ? null : obj.getAb98().getAb98id());
		txtAb98fixo.setValor(obj.getAb98fixo());
		txtAb98funcao.setValor(obj.getAb98funcao());
		txtAb98tarefa.setValor(obj.getAb98tarefa());
		txtAb98perfil.setValor(obj.getAb98perfil());
		txtAb98salario.setValor(obj.getAb98salario());
		// txtNivel is inherited and maps to ab98nv, the last entry in the column arrays.
		txtNivel.setValor(obj.getAb98nv());
	}

	@Override
	protected void comporObjeto(EntidadeMultitec objEntidade) throws ThreadCanceladaException {
		Ab98 obj = (Ab98) objEntidade;
		obj.setAb98codigo(txtAb98codigo.getValorString());
		obj.setAb98nome(txtAb98nome.getValorString());
		// getObjeto returns whatever entity the control resolved; if the field is blank it is
		// stored as is.
		obj.setAb19((Ab19) controleAb98cbo.getObjeto());
		obj.setAb98((Ab98) controleAb98superior.getObjeto());
		obj.setAb98fixo(txtAb98fixo.getValorInteger());
		obj.setAb98funcao(txtAb98funcao.getValorString());
		obj.setAb98tarefa(txtAb98tarefa.getValorString());
		obj.setAb98perfil(txtAb98perfil.getValorString());
		obj.setAb98salario(txtAb98salario.getValorDecimal());
		// The creation date is set only when the operation code is "i", so edits keep the stored
		// value.
		if (super.getOperacao().equals("i")) {
			obj.setAb98esdti(new Date());
		}
		// The company is taken from the system variables by the entity's own centralizing-company
		// name, so getNomeEmpCentralizadora must already return a usable value here.
		obj.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(obj.getNomeEmpCentralizadora()));
		obj.setAb98du(super.getDataUsrUltimaAlteracao());
		obj.setAb98nv(txtNivel.getValorInteger());
	}

	private void txtAb98codigoFocusLost(FocusEvent e) {
		// Uses the same clause as the superclass's own call through the override, so both checks
		// agree.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both sides are upper-cased, so "ab1" and "AB1" count as duplicates. An empty field gives
		// null instead of a NullPointerException.
		String valor = txtAb98codigo.getValorString() == null ? null : txtAb98codigo.getValorString().toUpperCase(); 
		// Unlike the CBO lookup, this adds the clause from getWhereEmpresa, so uniqueness is
		// scoped by that clause for this client-server id.
		return ParametrosWhere.createWhere("UPPER(ab98codigo) = :codigo " + RootDAO.getWhereEmpresa("AND", Ab98.class, getIdClientServer()), "codigo", valor);
	}

	/**
	 * These getters expose the raw widgets to outside callers, which can then change their state
	 * directly.
	 */
	public TextFieldString getTxtAb98codigo() {
		return txtAb98codigo;
	}

	public TextFieldString getTxtAb98nome() {
		return txtAb98nome;
	}

	public TextFieldNavegacao getNvgAb98cbo() {
		return nvgAb98cbo;
	}

	public TextFieldNavegacao getNvgAb98superior() {
		return nvgAb98superior;
	}

	public Label getLblAb98codigo() {
		return lblAb98codigo;
	}

	public Label getLblnome() {
		return lblnome;
	}

	public Label getLblAb98fixo() {
		return lblAb98fixo;
	}

	public TextFieldInteger getTxtAb98fixo() {
		return txtAb98fixo;
	}

	public Label getLblAb98funcao() {
		return lblAb98funcao;
	}

	public Label getLblAb98tarefa() {
		return lblAb98tarefa;
	}

	public Label getLblAb98perfil() {
		return lblAb98perfil;
	}

	public Label getLblAb98salario() {
		return lblAb98salario;
	}

	public TextFieldDecimal getTxtAb98salario() {
		return txtAb98salario;
	}

	public Label getLabelAb98cbo() {
		return labelAb98cbo;
	}

	public Label getLabelAb98superior() {
		return labelAb98superior;
	}

	public ScrollPane getScrollPane1() {
		return scrollPane1;
	}

	public TextArea getTxtAb98funcao() {
		return txtAb98funcao;
	}

	public ScrollPane getScrollPane2() {
		return scrollPane2;
	}

	public TextArea getTxtAb98tarefa() {
		return txtAb98tarefa;
	}

	public ScrollPane getScrollPane3() {
		return scrollPane3;
	}

	public TextArea getTxtAb98perfil() {
		return txtAb98perfil;
	}

	public Label getLblAb19descr() {
		return lblAb19descr;
	}

	public Label getLblAb98nome() {
		return lblAb98nome;
	}

}
