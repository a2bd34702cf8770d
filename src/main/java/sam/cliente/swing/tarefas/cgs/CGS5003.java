/*
 * Swing maintenance screen for a hierarchical code record (Ab92). Its code is split into three
 * segments of 1, 1 and 2 characters, giving whole codes of 1, 2 or 4 characters. Typing a full
 * segment runs procuraCodigo, which looks up the prefix typed so far, shows its name and proposes
 * the next child segment. The overridden TelaCadastro hooks split a stored code back into the
 * fields, check and rebuild it, and delete a whole code family. A read-only grid lists the Ab93
 * events linked to the shown record.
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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.ScrollPane;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.spread.ValidacaoSpreadException;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaComboBox;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaNavegacao;
import sam.cliente.swing.kernel.componentes.spread.colunas.ColunaString;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.dao.cas.Aa131DAO;
import sam.dao.cgs.Ab92DAO;
import sam.dao.cgs.Ab93DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.kernel.exceptions.ValidacaoCadastroException;
import sam.types.EntidadeMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab92;
import sam.vo.cgs.Ab93;

/**
 * Screen whose segment fields and parent-name labels are also reached by index through two
 * parallel arrays, so procuraCodigo can handle any level with one code path.
 */
public class CGS5003 extends TelaCadastro {

	private TextFieldString txtAb92nome;
	private Label lblAb92nome;
	private TextFieldString txtAb92codigo0;
	private Label lblAb92codigo;
	private TextFieldString txtAb92codigo1;
	private TextFieldString txtAb92codigo2;
	private Label lblAb92nome0;
	private Label lblAb92nome1;
	private Panel panel1;
	private ScrollPane scrollPane1;
	private Spread sprEventos;

	/**
	 * Index i holds code segment i, with max lengths 1, 1 and 2, so the index order must match the
	 * order of the code characters.
	 */
	private TextFieldString[] listTxtCodigo = new TextFieldString[3];
	/**
	 * Index i shows the name of the prefix that ends at segment i; the last segment has no label
	 * because nothing is proposed after it.
	 */
	private Label[] listLblNome = new Label[2];

	private Ab92DAO ab92Dao;
	private Ab93DAO ab93Dao;
	private Aa131DAO aa131dao;
	private ControleDeNavegacao controleAb93;

	/**
	 * The empty Ab92 passed to the superclass is the record type this screen edits; initComponents
	 * must run afterwards so the DAOs and listeners exist before any event fires.
	 */
	public CGS5003(final Frame parentForm) {
		super(parentForm, new Ab92());
		setTitle("CGS5003 - Códigos de Agrupamento de Eventos - CAE");
		initComponents();
	}

	@SuppressWarnings("unchecked")
	protected void initComponents() {

		this.txtAb92nome = new TextFieldString();
		this.lblAb92nome = new Label();
		this.txtAb92codigo0 = new TextFieldString();
		this.lblAb92codigo = new Label();
		this.txtAb92codigo1 = new TextFieldString();
		this.txtAb92codigo2 = new TextFieldString();
		this.lblAb92nome0 = new Label();
		this.lblAb92nome1 = new Label();
		this.panel1 = new Panel();
		this.scrollPane1 = new ScrollPane();
		this.sprEventos = new Spread();

		// ======== this ========
		Container contentPane = getContentPane();
		// With no layout manager every child is placed by its setBounds call, and sizes are
		// computed by hand further down.
		contentPane.setLayout(null);

		// ---- txtAb92nome ----
		this.txtAb92nome.setMaxLength(65);
		contentPane.add(this.txtAb92nome);
		this.txtAb92nome.setBounds(64, 66, 463, 21);

		// ---- lblAb92nome ----
		this.lblAb92nome.setText("Nome");
		contentPane.add(this.lblAb92nome);
		this.lblAb92nome.setBounds(34, 73, 27, 14);

		// ---- txtAb92codigo0 ----
		this.txtAb92codigo0.setMaxLength(1);
		contentPane.add(this.txtAb92codigo0);
		this.txtAb92codigo0.setBounds(4, 17, 15, 21);

		// ---- lblAb92codigo ----
		this.lblAb92codigo.setText("Código");
		contentPane.add(this.lblAb92codigo);
		this.lblAb92codigo.setBounds(4, 2, 38, 14);

		// ---- txtAb92codigo1 ----
		this.txtAb92codigo1.setMaxLength(1);
		contentPane.add(this.txtAb92codigo1);
		this.txtAb92codigo1.setBounds(22, 17, 15, 21);

		// ---- txtAb92codigo2 ----
		this.txtAb92codigo2.setMaxLength(2);
		// Leaving the last segment checks that the assembled code is not already in use for this
		// company.
		this.txtAb92codigo2.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent event) {
				CGS5003.this.txtAb92codigo2FocusLost(event);
			}
		});
		contentPane.add(this.txtAb92codigo2);
		this.txtAb92codigo2.setBounds(40, 17, 21, 21);

		// ---- lblAb92nome0 ----
		this.lblAb92nome0.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb92nome0);
		this.lblAb92nome0.setBounds(64, 17, 463, 21);

		// ---- lblAb92nome1 ----
		this.lblAb92nome1.setBorder(new BevelBorder(BevelBorder.LOWERED));
		contentPane.add(this.lblAb92nome1);
		this.lblAb92nome1.setBounds(64, 41, 463, 21);

		// ======== panel1 ========
		{
			this.panel1.setBorder(new TitledBorder(null, "Eventos",
					TitledBorder.LEADING, TitledBorder.TOP,
					new Font("Tahoma", Font.BOLD, 11)));
			this.panel1.setLayout(null);

			// ======== scrollPane1 ========
			{
				this.scrollPane1.setViewportView(this.sprEventos);
			}
			this.panel1.add(this.scrollPane1);
			this.scrollPane1.setBounds(6, 14, 515, 261);

			{ // compute preferred size
				// A null-layout panel reports no useful preferred size, so it is taken from the
				// farthest child edge plus the right and bottom insets.
				Dimension preferredSize = new Dimension();
				for (int i = 0; i < this.panel1.getComponentCount(); i++) {
					Rectangle bounds = this.panel1.getComponent(i).getBounds();
					preferredSize.width = Math.max(bounds.x + bounds.width,
							preferredSize.width);
					preferredSize.height = Math.max(bounds.y + bounds.height,
							preferredSize.height);
				}
				Insets insets = this.panel1.getInsets();
				preferredSize.width += insets.right;
				preferredSize.height += insets.bottom;
				this.panel1.setMinimumSize(preferredSize);
				this.panel1.setPreferredSize(preferredSize);
			}
		}
		contentPane.add(this.panel1);
		this.panel1.setBounds(2, 91, 527, 281);

		{ // compute preferred size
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
		}
		// pack relies on the preferred size just computed, so that block has to come before this
		// call.
		pack();
		setLocationRelativeTo(getOwner());

		// procuraCodigo and exibirObjeto use these DAOs, so they are fetched before the listeners
		// are attached.
		this.ab92Dao = RootDAO.factory.getAb92DAO();
		this.ab93Dao = RootDAO.factory.getAb93DAO();

		// Adiciona textfields na lista correspondente
		this.listTxtCodigo[0] = this.txtAb92codigo0;
		this.listTxtCodigo[1] = this.txtAb92codigo1;
		this.listTxtCodigo[2] = this.txtAb92codigo2;

		// Adiciona labels na lista correspondente
		this.listLblNome[0] = this.lblAb92nome0;
		this.listLblNome[1] = this.lblAb92nome1;

		// This adds the grid columns as well; windowLoad looks up the Composição column and
		// depends on it already existing.
		initListeners();
	}

	@Override
	protected void operarTela() {
		try {
			// In insert mode only the first segment is enabled; procuraCodigo enables each next
			// segment once its parent prefix is found.
			if (super.getOperacao().equals("i")) {
				this.listTxtCodigo[0].setHabilitado(true);
				this.listTxtCodigo[1].setHabilitado(false);
				this.listTxtCodigo[2].setHabilitado(false);
				this.lblAb92nome0.setText("");
				this.lblAb92nome1.setText("");
			} else if (super.getOperacao().equals("a")) {
				// In alter mode only the filled segments stay enabled, so the code keeps the
				// length it had; each filled field requests focus in turn.
				for (TextFieldString txtField : this.listTxtCodigo) {
					if (txtField.getText().length() > 0) {
						txtField.setHabilitado(true);
						txtField.requestFocus();
					} else {
						txtField.setHabilitado(false);
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao configurar código do Centro de Custo.");
		}

	}

	@Override
	protected void windowLoad() {
		try {
			this.aa131dao = RootDAO.factory.getAa131DAO();

			// The Composição combo starts with no items and gets its choices here, from the legend
			// entries registered under "ab931cv".
			ColunaComboBox columnAb931cv = (ColunaComboBox) this.sprEventos.getColuna("Composição");
			columnAb931cv.addItens(this.aa131dao.findLegendaByNome("ab931cv"));
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao carregar tela.");
		}
	}

	@Override
	protected void exibirObjeto(final EntidadeMultitec obj) {
		Ab92 ab92 = (Ab92) obj;
		String codigo = ab92.getAb92codigo();
		// Splits the stored code by length. For example, "A105" becomes "A", "1" and "05", and
		// "A1" becomes "A", "1" and "". This relies on codes having 1, 2 or 4 characters, which
		// validarRegistro enforces.
		this.txtAb92codigo0.setValor(codigo.substring(0, 1));
		this.txtAb92codigo1.setValor((codigo.length() > 1) ? codigo.substring(1, 2) : "");
		this.txtAb92codigo2.setValor((codigo.length() > 2) ? codigo.substring(2, 4) : "");

		// A parent name is shown only when the code goes past that level. For "A105", label 0 gets
		// the name of "A" and label 1 gets the name of "A1"; for "A" both labels are blank.
		if ((this.txtAb92codigo0.getValorString() != null) && (ab92.getAb92codigo().length() > 1)) {
			this.lblAb92nome0.setText(this.ab92Dao.findNomeByCodigo(this.txtAb92codigo0.getText()));
		} else {
			this.lblAb92nome0.setText("");
		}
		if ((this.txtAb92codigo1.getValorString() != null) && (ab92.getAb92codigo().length() > 2)) {
			this.lblAb92nome1.setText(this.ab92Dao.findNomeByCodigo(this.txtAb92codigo0.getText() + this.txtAb92codigo1.getText()));
		} else {
			this.lblAb92nome1.setText("");
		}

		this.txtAb92nome.setValor(ab92.getAb92nome());

		// txtNivel is inherited, not created here; it carries the record level both on display and
		// in comporObjeto.
		this.txtNivel.setValor(ab92.getAb92nv());

		// The grid is cleared before refilling so rows from the previous record do not remain.
		// Código and Nome are bound to controleAb93, so only the row id and Composição are set per
		// row.
		this.sprEventos.apagarSpread();
		ListResultSet eventos = this.ab93Dao.findByCAE(ab92.getAb92id());
		for (int i = 0; i < eventos.size(); i++) {
			this.sprEventos.addRow();
			this.controleAb93.setObjetoIdSpread(eventos.getLong(i, "ab93id"), i);
			this.sprEventos.setValueAt(eventos.getInteger(i, "ab931cv"), i, "Composição");
		}

	}

	@Override
	protected void validarRegistro() throws ValidacaoCadastroException,
			ValidacaoSpreadException {
		// The trimmed segments are joined to measure the code that was typed; comporObjeto joins
		// them untrimmed.
		StringBuffer codigo = new StringBuffer("");

		for (int i = 0; i < 3; i++) {
			codigo.append(this.listTxtCodigo[i].getText().trim());
		}

		// When altering, the code must keep its stored length. For example, stored "A105" with the
		// last segment cleared gives 2 against 4: focus moves to txtAb92codigo2 and the error is
		// raised.
		if (super.getOperacao().equals("a")) {
			int numCaracteres = ((Ab92) getRegistro()).getAb92codigo().length();
			if (numCaracteres != codigo.length()) {
				if (this.txtAb92codigo0.getText().trim().length() < 1) {
					this.txtAb92codigo0.requestFocus();
				} else if (this.txtAb92codigo1.getText().trim().length() < 1) {
					this.txtAb92codigo1.requestFocus();
				} else if (this.txtAb92codigo2.getText().trim().length() < 2) {
					this.txtAb92codigo2.requestFocus();
				}
				throw new ValidacaoCadastroException("Número de dígitos do código deve ser igual a " + numCaracteres + ".");
			}
		}

		// Only totals of 1, 2 or 4 characters form a level. A total of 3, such as "A" + "1" + "5",
		// falls to the final else branch.
		if (codigo.length() == 0) {
			throw new ValidacaoCadastroException("Necessário informar o código.", "ab92codigo");
		} else if (codigo.length() == 1 || codigo.length() == 2 || codigo.length() == 4) {
			if (this.txtAb92codigo0.getValorString() != null) {
				if ((this.txtAb92codigo0.getValorString() == null) || (this.txtAb92codigo0.getText().length() < 1)) {
					this.txtAb92codigo0.requestFocus();
					throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 1.", "ab92codigo0");
				}

				if (this.txtAb92codigo1.getValorString() != null) {
					// A filled second segment requires the first two to make 2 characters, and a
					// filled third requires all three to make 4.
					if ((this.txtAb92codigo0.getText() + this.txtAb92codigo1.getText()).length() < 2) {
						this.txtAb92codigo1.requestFocus();
						throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 2.", "ab92codigo1");
					} else if (this.txtAb92codigo2.getValorString() != null) {
						if ((this.txtAb92codigo0.getText() + this.txtAb92codigo1.getText() + this.txtAb92codigo2.getText()).length() < 4) {
							this.txtAb92codigo2.requestFocus();
							throw new ValidacaoCadastroException("Quantidade de caracteres deve ser igual a 4.", "ab92codigo2");
						}
					}
				}
			}

		} else {
			this.txtAb92codigo0.requestFocus();
			throw new ValidacaoCadastroException("Código CAE inválido, número de caracteres incorreto.", "ab92codigo0");
		}
	}

	@Override
	protected void comporObjeto(final EntidadeMultitec obj)
			throws ThreadCanceladaException {

		Ab92 ab92 = (Ab92) obj;

		// The code is rebuilt from the segment texts as typed, in segment order.
		ab92.setAb92codigo(this.txtAb92codigo0.getText() + this.txtAb92codigo1.getText() + this.txtAb92codigo2.getText());

		ab92.setAb92nome((this.txtAb92nome.getValorString()));

		// The owning company is resolved from the record's centralizing-company name through the
		// system variables.
		ab92.setAa65(getVariaveisDoSistema().getEmpresaCentralizadora(ab92.getNomeEmpCentralizadora()));

		ab92.setAb92du(super.getDataUsrUltimaAlteracao());

		ab92.setAb92nv(this.txtNivel.getValorInteger());

	}

	@Override
	protected boolean preExcluir() {
		Ab92 ab92 = (Ab92) super.getRegistro();
		// Codes of 1 or 2 characters can have lower levels beneath them, so the user must answer
		// Yes to the cascade warning; 4-character codes use the inherited confirmation.
		if ((ab92.getAb92codigo() != null) && (ab92.getAb92codigo().length() <= 2)) {
			return (Mensagem.exibirMensagem("Todos os graus inferiores serão excluídos do cadastro. Confirma a exclusão?", TipoMensagem.QUESTION) == JOptionPane.YES_OPTION);
		}
		return super.preExcluir();
	}

	@Override
	protected void executaExcluir() throws Exception {
		String codigo = ((Ab92) getRegistro()).getAb92codigo();
		// The deletion is by code family rather than by the single record, as the confirmation in
		// preExcluir warns. The screen is then refreshed so it no longer shows removed data.
		this.ab92Dao.deletaFamilia(codigo);

		executaAtualizar(); // executa atualizar para atualizar os dados após a exclusão
	}

	@Override
	protected ParametrosWhere comporObjetoBusca(final EntidadeMultitec obj) {
		// The search example gets the raw joined segments, so a partial entry such as "A" becomes
		// the code used for the search.
		StringBuffer codigo = new StringBuffer("");

		for (int i = 0; i < 3; i++) {
			codigo.append(this.listTxtCodigo[i].getText());
		}

		((Ab92) obj).setAb92codigo(codigo.toString());

		return super.comporObjetoBusca(obj);
	}

	private void txtAb92codigo2FocusLost(final FocusEvent event) {
		// Runs on every focus loss of the last segment, using the where clause built below.
		validaUniqueKey(getWhereValidacaoUniqueKey());
	}

	@Override
	protected ParametrosWhere getWhereValidacaoUniqueKey() {
		// Built with getText and upper-cased, so it is compared in upper case on both sides and
		// restricted to the current company's rows.
		String codigo = (this.txtAb92codigo0.getText() + this.txtAb92codigo1.getText() + this.txtAb92codigo2.getText()).toUpperCase();

		// The parameter name in ":codigo" must match the name bound in createWhere.
		String where = "UPPER(ab92codigo) = :codigo ";
		where += RootDAO.getWhereEmpresa("AND", Ab92.class, getIdClientServer());

		return ParametrosWhere.createWhere(where, "codigo", codigo);
	}

	/**
	 * Efetua ação de acordo com o número de digitos de um textfield.
	 * 
	 * @param event
	 *            Evento que aconteceu no textfield
	 * @param txtNumero
	 *            textfield que aconteceu o evento
	 */
	protected void procuraCodigo(final KeyEvent event, final int txtNumero) {
		try {
			// Keys that produce no character, such as arrows or Shift, are ignored so moving
			// around does not trigger lookups.
			if ((event.getKeyChar() != KeyEvent.CHAR_UNDEFINED)) {
				// A segment counts as complete when its trimmed text reaches that field's max
				// length, which is 1 for both segments that have listeners.
				int numDigitos = this.listTxtCodigo[txtNumero].getMaxLength();
				if ((this.listTxtCodigo[txtNumero].getText().trim().length() == numDigitos) &&
						((super.getOperacao() == "i") || (super.getOperacao() == "a"))) {
					StringBuffer chave = new StringBuffer("");
					// The key is the whole prefix up to and including the current segment; for
					// example, "A" and "1" give "A1".
					for (int i = 0; i <= txtNumero; i++) {
						chave.append(this.listTxtCodigo[i].getText().trim());
					}
					new Ab92();
					Ab92 ab92 = this.ab92Dao.findByUniqueKey(chave.toString());
					if (ab92 != null) {
						String nome = ab92.getAb92nome();
						this.listLblNome[txtNumero].setText(nome);
						// Proposes the next free child. For prefix "A", a max of "A3" takes "3",
						// and 3 + 1 gives "4" in segment 1. For prefix "A1", a max of "A107" takes
						// "07", and 7 + 1 gives "08" in segment 2. If the returned code is no
						// longer than the prefix, the proposal is 1.
						String codigo = this.ab92Dao.findMaxCodigo(chave.toString());

						int beginCodigo = txtNumero == 0 ? 1 : 2;
						int endCodigo = txtNumero == 0 ? 2 : 4;
						int format = txtNumero == 0 ? 1 : 2;

						long valor = (codigo.length() > beginCodigo) ? (Long.parseLong(codigo.substring(beginCodigo, endCodigo)) + 1) : 1;
						this.listTxtCodigo[txtNumero + 1].setText(String.format("%0" + format + "d", valor));
						this.listTxtCodigo[txtNumero + 1].setHabilitado(true);
						this.listTxtCodigo[txtNumero + 1].requestFocus();
						chave.append(this.listTxtCodigo[txtNumero + 1].getText());
					} else {
						// When the prefix is unknown, every later segment is cleared and disabled,
						// and the labels from the current index on are blanked. For index 1 this
						// clears segment 2 and label 1 but keeps label 0.
						for (int i = txtNumero; i < (this.listTxtCodigo.length - 1); i++) {
							this.listTxtCodigo[i + 1].setText(String.format(""));
							this.listTxtCodigo[i + 1].setHabilitado(false);
							this.listLblNome[i].setText(String.format(""));
						}
						this.listTxtCodigo[txtNumero].requestFocus();
					}
				}
			}
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao procurar próximo código.");
		}
	}

	private void initListeners() {
		// Only the first two segments get key listeners; the last segment has no child to propose
		// and is checked on focus loss instead.
		this.txtAb92codigo0.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent event) {
				procuraCodigo(event, 0);
			}
		});

		this.txtAb92codigo1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyReleased(final KeyEvent event) {
				procuraCodigo(event, 1);
			}
		});

		// Column order and names matter: windowLoad and exibirObjeto address Composição by name,
		// and controleAb93 binds to Código and Nome.
		this.sprEventos.adicionaColuna(
				new ColunaNavegacao(new TextFieldString(4, true))
						.setNome("Código")
						.setLarguraTexto(5)
						.setEditavel(false)
		);

		this.sprEventos.adicionaColuna(
				new ColunaString(30)
						.setNome("Nome")
						.setEditavel(false)
						.setLarguraTexto(65)
		);

		this.sprEventos.adicionaColuna(
				new ColunaComboBox(new Object[0], true, 1)
						.setNome("Composição")
						.setEditavel(false)
						.setLarguraTexto(12)
		);

		// The grid is display-only, so rows come only from exibirObjeto.
		this.sprEventos.setPermiteExclusao(false);
		this.sprEventos.setPermiteInclusao(false);

		// Called after all columns are added so the grid is set up with the full column set.
		this.sprEventos.configuraSpread();

		// Links Ab93 fields to the grid columns. Código is registered with the extra true flag, so
		// a row id set in exibirObjeto fills both columns.
		this.controleAb93 = new ControleDeNavegacao(Ab93.class);
		this.controleAb93.adicionaComponente(this.sprEventos, "ab93codigo", "Código", true);
		this.controleAb93.adicionaComponente(this.sprEventos, "ab93nome", "Nome");

		// Tab order follows the code segments and then the name, matching the order in which
		// procuraCodigo enables and focuses the fields.
		super.setComponenteFocoDefault(this.txtAb92codigo0);
		super.setFocusOrder(this.txtAb92codigo0, this.txtAb92codigo1, this.txtAb92codigo2, this.txtAb92nome);
	}

	public Panel getPanel1() {
		return this.panel1;
	}

	public ScrollPane getScrollPane1() {
		return this.scrollPane1;
	}

	public Spread getSprEventos() {
		return this.sprEventos;
	}

	public TextFieldString getTxtAb92nome() {
		return this.txtAb92nome;
	}

	public Label getLblAb92nome() {
		return this.lblAb92nome;
	}

	public TextFieldString getTxtAb92codigo0() {
		return this.txtAb92codigo0;
	}

	public Label getLblAb92codigo() {
		return this.lblAb92codigo;
	}

	public TextFieldString getTxtAb92codigo1() {
		return this.txtAb92codigo1;
	}

	public TextFieldString getTxtAb92codigo2() {
		return this.txtAb92codigo2;
	}

	public Label getLblAb92nome0() {
		return this.lblAb92nome0;
	}

	public Label getLblAb92nome1() {
		return this.lblAb92nome1;
	}

	/**
	 * Returns the screen's own array, so changes made through it alter the fields that
	 * procuraCodigo and validarRegistro index.
	 */
	public TextFieldString[] getListTxtCodigo() {
		return this.listTxtCodigo;
	}

	/**
	 * Also the live array; its positions must stay aligned with the code-segment array.
	 */
	public Label[] getListLblNome() {
		return this.listLblNome;
	}

	public Ab92DAO getAb92Dao() {
		return this.ab92Dao;
	}
}
