/*
 * Registration screen for Aa25 task records, with a fixed-position form holding the path,
 * description, type combo and a "Sistemas" panel that looks up an Aa11 system. windowLoad fills
 * the type combo, exibirObjeto copies a record into the fields, and comporObjeto copies the fields
 * back, deriving a display name from the type. Much of the behaviour depends on whether the
 * selected connection is named "samdic". On any other connection the system lookup finds nothing,
 * its fields are disabled, the alter menu is off, validation is skipped, and a task linked to a
 * system cannot be deleted. Leaving the path field checks the unique key, and printing opens
 * SamDic06L1.
 */
package sam.cliente.swing.tarefas.samdic;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa11;
import sam.vo.cas.Aa25;

/**
 * Tela de Cadastro de Tarefas do AA25TAREFA. As Tarefas são importadas de
 * acordo com o sistema em que estão, por isto não pode ser excluída se estiver
 * ligada a um sistema.
 */
@SuppressWarnings("serial")
public class SamDic06 extends TelaCadastro {

	private Label lblAa25nome;
	private TextFieldString txtAa25nome;
	private Label lblAa25descr;
	private TextFieldString txtAa25descr;
	private Panel pnlControleAa25sistema;
	private Label labelAa25sistema;
	private TextFieldNavegacao nvgAa25sistema;
	private Label labelAa11descr;
	private TextFieldNavegacao nvgAa11descr;
	private Label lblAa25tipo;
	private ComboBox cmbAa25tipo;
	private ControleDeNavegacao controleAa25sistema;
	/**
	 * Created only in windowLoad, so it stays null until the window has loaded.
	 */
	private Aa131DAO aa131dao;

	/**
	 * Create the frame
	 * 
	 * @param parent
	 */
	public SamDic06(final Frame parent) {
		// Hands the base screen a new Aa25; the overrides below cast every record they receive to
		// Aa25.
		super(parent, new Aa25());
		super.setTitle("SamDic06 - Tarefas");
		initComponents();
	}

	protected void initComponents() {
		lblAa25nome = new Label();
		txtAa25nome = new TextFieldString();
		lblAa25descr = new Label();
		txtAa25descr = new TextFieldString();
		pnlControleAa25sistema = new Panel();
		labelAa25sistema = new Label();
		nvgAa25sistema = new TextFieldNavegacao();
		labelAa11descr = new Label();
		nvgAa11descr = new TextFieldNavegacao();
		lblAa25tipo = new Label();
		cmbAa25tipo = new ComboBox();
		final Container container = getContentPane();
		// With a null layout, every component is sized only by setBounds. The preferred sizes
		// needed by pack are therefore computed by hand further down.
		container.setLayout(null);

		lblAa25nome.setText("Caminho");
		container.add(lblAa25nome);
		lblAa25nome.setBounds(10, 10, 50, 14);

		txtAa25nome.setMaxLength(100);
		// The path is checked for uniqueness each time it loses focus, so a duplicate shows up
		// before saving.
		txtAa25nome.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(final FocusEvent event) {
				txtAa25nomeFocusLost(event);
			}
		});
		container.add(txtAa25nome);
		txtAa25nome.setBounds(65, 7, 385, 21);

		lblAa25descr.setText("Descrição");
		container.add(lblAa25descr);
		lblAa25descr.setBounds(10, 38, 46, 14);

		txtAa25descr.setMaxLength(50);
		container.add(txtAa25descr);
		txtAa25descr.setBounds(65, 35, 385, 21);

		pnlControleAa25sistema.setBorder(new TitledBorder("Sistemas"));
		pnlControleAa25sistema.setLayout(null);

		labelAa25sistema.setText("Código");
		pnlControleAa25sistema.add(labelAa25sistema);
		labelAa25sistema.setBounds(new Rectangle(new Point(10, 15), labelAa25sistema.getPreferredSize()));

		nvgAa25sistema.setMaxLength(2);
		pnlControleAa25sistema.add(nvgAa25sistema);
		nvgAa25sistema.setBounds(10, 30, 43, nvgAa25sistema.getPreferredSize().height);

		labelAa11descr.setText("Descrição");
		pnlControleAa25sistema.add(labelAa11descr);
		labelAa11descr.setBounds(new Rectangle(new Point(60, 15), labelAa11descr.getPreferredSize()));

		nvgAa11descr.setMaxLength(50);
		pnlControleAa25sistema.add(nvgAa11descr);
		nvgAa11descr.setBounds(60, 30, 379, nvgAa11descr.getPreferredSize().height);

		// Panel size is the furthest right and bottom edge of its children plus the right and
		// bottom insets. For example, nvgAa11descr at x 60 with width 379 reaches 439, and
		// insets.right is then added to that.
		Dimension size = new Dimension();
		for (int i = 0; i < pnlControleAa25sistema.getComponentCount(); i++) {
			final Rectangle bounds = pnlControleAa25sistema.getComponent(i).getBounds();
			size.width = Math.max((bounds.x + bounds.width), size.width);
			size.height = Math.max((bounds.y + bounds.height), size.height);
		}
		final Insets insets = pnlControleAa25sistema.getInsets();
		size.width += insets.right;
		size.height += insets.bottom;
		pnlControleAa25sistema.setMinimumSize(size);
		pnlControleAa25sistema.setPreferredSize(size);

		container.add(pnlControleAa25sistema);
		// These explicit bounds set the panel's real size in the parent's null layout. It sits
		// below the type row, which ends at 65 + 21 = 86.
		pnlControleAa25sistema.setBounds(10, 93, 445, 56);

		lblAa25tipo.setText("Tipo");
		container.add(lblAa25tipo);
		lblAa25tipo.setBounds(10, 68, 20, 14);

		container.add(cmbAa25tipo);
		cmbAa25tipo.setBounds(65, 65, 215, 21);

		// The content pane is measured the same way. The system panel reaches 10 + 445 = 455
		// across and 93 + 56 = 149 down, so the preferred size is at least that plus the insets.
		size = new Dimension();
		for (int i = 0; i < container.getComponentCount(); i++) {
			final Rectangle bounds = container.getComponent(i).getBounds();
			size.width = Math.max((bounds.x + bounds.width), size.width);
			size.height = Math.max((bounds.y + bounds.height), size.height);
		}
		final Insets insets1 = container.getInsets();
		size.width += insets1.right;
		size.height += insets1.bottom;
		container.setMinimumSize(size);
		container.setPreferredSize(size);
		// pack must run before setLocationRelativeTo so the centring uses the final size.
		pack();
		this.setLocationRelativeTo(getOwner());

		// On a connection not named "samdic", the navigation condition 1 = 2 is never true, so no
		// system can be found or chosen.
		if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
			controleAa25sistema = new ControleDeNavegacao(Aa11.class) {
				@Override
				public ParametrosWhere getWhereNavegacao(final Integer tipoNavegacao) {
					return ParametrosWhere.createWhere("1 = 2");
				}
			};
		} else
			controleAa25sistema = new ControleDeNavegacao(Aa11.class);
		// Binds both fields to Aa11 properties through one controller. exibirObjeto and
		// comporObjeto read and set the selected system only through this controller.
		controleAa25sistema.adicionaComponente(nvgAa25sistema, "aa11codigo");
		controleAa25sistema.adicionaComponente(nvgAa11descr, "aa11descr");

		super.setEntidadesObrigatorias(Aa11.class);
		super.setComponenteFocoDefault(txtAa25nome);
		super.setFocusOrder(txtAa25nome, txtAa25descr, cmbAa25tipo, nvgAa25sistema, nvgAa11descr);
		super.getMenu().setMenuImprimirEnabled(true);
		super.getMenu().setMenuConfiguraEnabled(false);
		// Outside samdic the alter menu is switched off, so existing tasks cannot be edited there.
		if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
			super.getMenu().setMenuAlteraEnabled(false);
		}
	}

	@Override
	protected void windowLoad() {
		aa131dao = RootDAO.factory.getAa131DAO();
		// The combo items are the legends stored under "aa25tipo". exibirObjeto and comporObjeto
		// read the number at the start of each item's text.
		cmbAa25tipo.addItens(aa131dao.findLegendaByNome("aa25tipo"));
	}

	@Override
	protected void operarTela() {
		// Disables both system fields, in addition to the navigation that already finds nothing
		// outside samdic.
		if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
			nvgAa11descr.setEnabled(false);
			nvgAa25sistema.setEnabled(false);
		}
	}

	@Override
	protected boolean preExcluir() {
		// Deletion is refused only outside samdic and only for tasks linked to a system. Tasks
		// without an Aa11, and every task on samdic, can be deleted.
		if (!getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
			if (((Aa25) getRegistro()).getAa11() != null) {
				Mensagem.exibirMensagem("Exclusão não permitida", TipoMensagem.WARNING);
				return false;
			}
		}
		return true;
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec registro) {
		final Aa25 aa25 = (Aa25) registro;
		txtAa25nome.setValor(aa25.getAa25nome());
		txtAa25descr.setValor(aa25.getAa25descr());
		// Passes a null id when the task has no system.
		controleAa25sistema.setObjetoIdTextFieldNavegacao(aa25.getAa11() == null ? null : aa25.getAa11().getAa11id());
		// Selects the item whose text starts with the stored type number, using the same argument
		// 1 that getStartNumber uses in comporObjeto.
		cmbAa25tipo.setSelectedByStartText(aa25.getAa25tipo(), 1);

	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException, ValidacaoSpreadException {
		// Checks apply only on samdic; elsewhere any values pass, including a missing system.
		if (getVariaveisDoSistema().getConexaoSelecionada().getNome().equals("samdic")) {
			if (controleAa25sistema.getObjeto() == null)
				throw new ValidacaoCadastroException("Informe o Sistema", "aa11descr");
			// Mirrors the 50-character limit set on the field in initComponents.
			if (txtAa25descr.getValorString() != null && txtAa25descr.getValorString().length() > 50)
				throw new ValidacaoCadastroException("Descrição não pode ser maior que 50.", "aa25descr");
		}
	}

	@Override
	protected void comporObjeto(final EntidadeMultitec registro) throws ThreadCanceladaException {
		final Aa25 aa25 = (Aa25) registro;
		aa25.setAa25nome(txtAa25nome.getValorString());

		// Tipos 0 a 3 usam como nome a parte do caminho após o último ponto
		String aa25nome = "";
		int idx = -1;
		// Example: with type 0 and path "a.b.Tela", lastIndexOf returns 3 and the name becomes
		// "Tela". A path without a dot gives -1, so the whole text is kept. Types 4 to 6 get fixed
		// names, and any other type gets "ND".
		if ((cmbAa25tipo.getStartNumber(1).equals(3)) || (cmbAa25tipo.getStartNumber(1).equals(2))
				|| (cmbAa25tipo.getStartNumber(1).equals(1)) || (cmbAa25tipo.getStartNumber(1).equals(0))) {
			idx = txtAa25nome.getValorString().lastIndexOf(".");
			aa25nome = txtAa25nome.getText().substring(idx + 1, txtAa25nome.getText().length());
		} else if (cmbAa25tipo.getStartNumber(1).equals(4)) {
			aa25nome = "Aplicativo";
		} else if (cmbAa25tipo.getStartNumber(1).equals(5)) {
			aa25nome = "WEB";
		} else if (cmbAa25tipo.getStartNumber(1).equals(6)) {
			aa25nome = "Listagem Customizada";
		} else
			aa25nome = "ND";
		// aa25na is the name that SamDic06L1 prints in the listing.
		aa25.setAa25na(aa25nome);

		aa25.setAa25descr(txtAa25descr.getValorString());
		aa25.setAa11((Aa11) controleAa25sistema.getObjeto());
		aa25.setAa25tipo(cmbAa25tipo.getStartNumber(1));
		// aa25cons becomes 1 for a task with no system and 0 otherwise.
		if (aa25.getAa11() == null)
			aa25.setAa25cons(1);
		else
			aa25.setAa25cons(0);
	}

	@Override
	protected void executaImprimir() {
		try {
			// This screen is the dialog's parent. Any exception while opening it is shown by
			// TelaErro instead of propagating.
			final SamDic06L1 telaRelatorio = new SamDic06L1(this);
			telaRelatorio.setVisible(true);
		} catch (final Exception e) {
			TelaErro.trataErro(e, "Erro ao carregar tela de Listagem de Tarefas");
		}
	}

	private void txtAa25nomeFocusLost(final FocusEvent event) {
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Both the column and the typed text are upper-cased, so "a.B" and "A.b" count as the same
		// key.
		return ParametrosWhere.createWhere("upper(aa25nome) = :nome", "nome", txtAa25nome.getText().toUpperCase());
	}

	/**
	 * These accessors expose the form components to code outside the class.
	 */
	public TextFieldString getTxtAa25nome() {
		return txtAa25nome;
	}

	public TextFieldString getTxtAa25descr() {
		return txtAa25descr;
	}

	public TextFieldNavegacao getNvgAa25sistema() {
		return nvgAa25sistema;
	}

	public TextFieldNavegacao getNvgAa11descr() {
		return nvgAa11descr;
	}

	public ComboBox getCmbAa25tipo() {
		return cmbAa25tipo;
	}

	public Label getLabelAa11descr() {
		return labelAa11descr;
	}

	public Label getLabelAa25sistema() {
		return labelAa25sistema;
	}

	public Label getLblAa25descr() {
		return lblAa25descr;
	}

	public Label getLblAa25nome() {
		return lblAa25nome;
	}

	public Label getLblAa25tipo() {
		return lblAa25tipo;
	}

	public Panel getPnlControleAa25sistema() {
		return pnlControleAa25sistema;
	}
}
