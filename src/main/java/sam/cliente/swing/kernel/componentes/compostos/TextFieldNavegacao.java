/*
 * A composite field that pairs a text field with a "..." button to pick and move through the
 * records of a ControleDeNavegacao, at the slot given by indexManager. Home, End, Page Up, Page
 * Down and the mouse wheel call the manager's navigation methods. F4 opens the list, and F1 opens
 * a search dialog chosen by the entity type. Typing clears the navigator and sets filtrar. The
 * wrapped input verifier then looks up the typed value when focus would leave, and keeps focus
 * with red colors while nothing is found. The manager must be set with setComponentManager before
 * any key, wheel or verifier event reaches it.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDefault;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.cliente.swing.tarefas.spv.SPV0205;
import sam.cliente.swing.tarefas.spv.SPV0206;
import sam.kernel.exceptions.BancoDadosException;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.types.EntidadeMultitec;
import sam.types.ParametrosWhere;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa361;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class TextFieldNavegacao extends JPanel implements TextFieldMultitec, TextFieldComposto {

	/**
	 * Normal colors, restored on every key press and whenever the verifier passes, so they replace
	 * the not-found colors.
	 */
	public static final Color BACKGROUD = new Color(255, 255, 0xcc);
	public static final Color FOREGROUD = Color.black;

	/**
	 * Colors painted by permiteLostFocus when the typed value is not found by the manager.
	 */
	public static final Color BACKGROUD_NAO_ENCONTRADO = new Color(255, 0x75, 0x75);
	public static final Color FOREGROUD_NAO_ENCONTRADO = Color.white;

	// Valor
	private TextFieldDefault textField;
	/**
	 * Not focusable. It opens the list through listar, and F4 triggers it with doClick.
	 */
	private Button btnLista;

	/**
	 * True once the user has typed since the last navigation, meaning the text must be looked up
	 * on focus loss. Navigation, a successful find and focus gain outside a spread all clear it.
	 */
	private boolean filtrar;

	/**
	 * When true, the focus listener leaves filtrar as it is, so a value typed in a spread cell is
	 * still looked up.
	 */
	private boolean instaladoEmSpread;

	/** Gerenciador que controla os registros do navegador */
	private ControleDeNavegacao componentManager;

	/** indice do registro gerenciado por este componente */
	private int indexManager;

	/**
	 * User configuration; its aa361vlrini holds the initial record id as a decimal string, which
	 * exibeValorInicialPorUsuario parses as a Long.
	 */
	protected Aa361 config;

	/**
	 * When true and a manager is set, setText rejects direct values.
	 */
	private boolean isUnique;

	/**
	 * Only true swaps in a TextFieldInteger; setting false keeps the current field.
	 */
	private boolean navegacaoIsInteger;

	/**
	 * Forwarded to TextFieldString fields. Above 10, the Ab80 search dialog is pre-filled with the
	 * current text.
	 */
	private int maxLength;

	/** Última pesquisa de item Ab50 */
	private String ultimaPesquisaItem;

	/**
	 * Held in a field so the same instance is added to every installed text field and returned by
	 * getKeyAdapter.
	 */
	private KeyListener keyListner = new KeyAdapter() {

		public void keyPressed(KeyEvent e) {
			execute_keyPressed(e);
		}
	};

	/**
	 * Restores the normal colors first, then handles the key. F4 clicks the list button, and F1
	 * searches when the entity is Ab80 or Ab50; both ignore the key when the modifiers are exactly
	 * Alt. Any other key with a defined char except Enter, Tab and Escape clears the navigator,
	 * but only while filtrar is false. For example, typing "12" clears the navigator on "1" and
	 * sets filtrar, so "2" only edits the text.
	 */
	public void execute_keyPressed(KeyEvent e) {

		try {

			// Limpando a indicação de registro não encontrado
			textField.setBackground(BACKGROUD);
			textField.setForeground(FOREGROUD);
			textField.setCaretColor(FOREGROUD);

			if (e.getKeyCode() == KeyEvent.VK_F4 && e.getModifiers() != KeyEvent.ALT_MASK) {//F4
				btnLista.doClick();
			}
			else if (e.getKeyCode() == KeyEvent.VK_F1 && e.getModifiers() != KeyEvent.ALT_MASK && componentManager.entidade instanceof Ab80) {//F1
				pesquisarEntidadeAb80();
			}
			else if (e.getKeyCode() == KeyEvent.VK_F1 && e.getModifiers() != KeyEvent.ALT_MASK && componentManager.entidade instanceof Ab50) {//F1
				pesquisarItemAb50();
			}
			// verifica se esta procurando um valor
			else if (!filtrar &&
					e.getKeyChar() != KeyEvent.CHAR_UNDEFINED &&
					e.getKeyCode() != KeyEvent.VK_ENTER &&
					e.getKeyCode() != KeyEvent.VK_TAB &&
					e.getKeyCode() != KeyEvent.VK_ESCAPE) {

				componentManager.preencherComponentes(null, indexManager);
				filtrar = true;
			}
		}
		catch (Exception er) {
			// Also catches the MultitecRuntimeException thrown by the two search helpers and
			// reports it through TelaErro.
			TelaErro.trataErro(er, "Erro ao executar o Listner do componente de navegação");
		}
	}

	/**
	 * Opens SPV0206 with the navigation where clause, reads ab80id after setVisible returns, then
	 * disposes the dialog. A null id leaves the current record unchanged.
	 */
	private void pesquisarEntidadeAb80() {
		try {
			ControleDeNavegacao componentManager = getComponentManager();
			ParametrosWhere whereNavegacao = componentManager.getWhereNavegacao(null);
			String s = null;

			// Only fields longer than 10 characters pass the typed text to the dialog; shorter
			// ones pass null.
			if (getMaxLength() > 10) {
				s = getValorString();
			}

			SPV0206 spv =new SPV0206(null, s, whereNavegacao);
			spv.setVisible(true);
			Long ab80id = spv.ab80id;
			spv.dispose();

			if (ab80id != null) {
				componentManager.setObjetoIdTextFieldNavegacao(ab80id);
			}

			// Returns focus to the text field after the dialog closes.
			textField.setFocusable(true);
			textField.requestFocus();
		}
		catch (Exception er) {
			throw new MultitecRuntimeException("Erro ao executar Listener do componente de navegação TextFieldNavegacao (Pesquisar Entidade - Ab80).", er);
		}
	}

	/**
	 * Resets the current record with a null id before opening SPV0205 and only sets a new one when
	 * the dialog returns an id.
	 */
	private void pesquisarItemAb50() {
		try {
			ControleDeNavegacao componentManager = getComponentManager();
			ParametrosWhere whereNavegacao = componentManager.getWhereNavegacao(null);
			String s = ultimaPesquisaItem;
			componentManager.setObjetoIdTextFieldNavegacao(null);
			SPV0205 spv = new SPV0205(null,null,null,s,whereNavegacao);
			spv.setVisible(true);
			// Kept so the next F1 reopens the dialog with the previous search text.
			ultimaPesquisaItem = spv.ultimaPesquisaItem;
			Long ab50id = spv.ab50id;
			spv.dispose();

			if (ab50id != null) {
				componentManager.setObjetoIdTextFieldNavegacao(ab50id);
			}
		}
		catch (Exception er) {
			throw new MultitecRuntimeException("Erro ao executar Listener do componente de navegação TextFieldNavegacao (Pesquisar Item - Ab50).", er);
		}
	}

	/**
	 * The four navigation actions are bound to Home, Page Down, Page Up and End in
	 * configuraTextField, and exposed through getters so other components can trigger the same
	 * navigation.
	 */
	private Action primeiroAction = new AbstractAction() {

		public void actionPerformed(ActionEvent e) {
			primeiroRegistro();
		}
	};

	private Action proximoAction = new AbstractAction() {

		public void actionPerformed(ActionEvent e) {
			registroPosterior();
		}
	};

	private Action anteriorAction = new AbstractAction() {

		public void actionPerformed(ActionEvent e) {
			registroAnterior();
		}
	};

	private Action ultimoAction = new AbstractAction() {

		public void actionPerformed(ActionEvent e) {
			ultimoRegistro();
		}
	};

	/**
	 * Uses a TextFieldString(0, true) and is not in a spread.
	 */
	public TextFieldNavegacao() {
		this(new TextFieldString(0, true));
	}

	public TextFieldNavegacao(TextFieldDefault tfd) {
		this(tfd, false);
	}

	/**
	 * @param textField {@link TextFieldDefault} Campo utilizado na navegação
	 * @param instaladoEmSpread {@link Boolean} indica se o componente está adicionado em um SPREAD.
	 * Quando adicionado em um spread o filtro não é reiniciado ao receber o foco
	 */
	public TextFieldNavegacao(TextFieldDefault textField, boolean instaladoEmSpread) {
		this.textField = textField;
		this.setLayout(new BorderLayout());

		// this.textField must already be assigned, because configuraTextField reads its focus
		// listeners.
		configuraTextField(this.textField);

		this.instaladoEmSpread = instaladoEmSpread;

		// Configurando o botao
		btnLista = new Button("...");
		btnLista.setPreferredSize(new Dimension(25, 0));
		btnLista.setFont(new Font("", Font.PLAIN, 8));
		btnLista.setFocusable(false);
		btnLista.setIgnoreInputVerifier(true);
		btnLista.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// The button is not focusable and ignores the input verifier, so the pending
				// verifier is checked here; if it fails, the list is not opened.
				if (!MetodosDiversos.validaVerifier())
					return;

				listar();
			}
		});

		// The panel takes the text field's border while both children are drawn without one, so
		// the pair looks like a single field.
		this.setBorder(textField.getBorder());
		btnLista.setBorder(null);
		this.textField.setBorder(null);

		// Calls super because the overridden setFocusable delegates to the text field.
		super.setFocusable(false);
		this.setPreferredSize(new Dimension(80, 20));

		// Instalando os componentes
		this.add(textField, BorderLayout.CENTER);
		this.add(btnLista, BorderLayout.EAST);
	}

	/**
	 * Listeners go to the inner text field, since the panel itself does not take focus.
	 */
	public synchronized void addFocusListener(FocusListener l) {
		textField.addFocusListener(l);
	}

	public synchronized void addKeyListener(KeyListener l) {
		textField.addKeyListener(l);
	}

	/** Carrega o primeiro registro */
	protected void primeiroRegistro() {
		try {
			// The finally clears filtrar even on error, so a record placed by navigation is not
			// looked up again on focus loss.
			componentManager.primeiroRegistro(indexManager);
		}
		catch (Exception e) {
			TelaErro.trataErro(e);
		}
		finally {
			filtrar = false;
		}
	}

	/** Carrega o registro Anterior */
	protected void registroAnterior() {
		try {
			componentManager.registroAnterior(indexManager, getValor());
		}
		catch (Exception e) {
			TelaErro.trataErro(e);
		}
		finally {
			filtrar = false;
		}
	}

	/** Carrega o proximo registro */
	protected void registroPosterior() {
		try {
			componentManager.registroPosterior(indexManager, getValor());
		}
		catch (Exception e) {
			TelaErro.trataErro(e);
		}
		finally {
			filtrar = false;
		}
	}

	/** Carrega o último registro */
	protected void ultimoRegistro() {
		try {
			componentManager
					.ultimoRegistro(indexManager);
		}
		catch (BancoDadosException e) {
			TelaErro.trataErro(e);
		}
		finally {
			filtrar = false;
		}
	}

	/** Lista os registros para selecionar um deles */
	protected void listar() {

		try {
			// Errors from the manager are shown with a listing message instead of being thrown.
			componentManager.listar(indexManager);
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao listar registros no componente de navegação");
		}
	}

	/**
	 * Consulta o registro conforme o valor informado no textField e indica
	 * visualmente quando não é encontrado. Se |filtrar| for false então a
	 * consulta não é feita
	 *
	 * @return true se o componente pode perder o foco
	 */
	public boolean permiteLostFocus() {

		try {

			// The red state stays until the next key press or until the verifier passes.
			boolean encontrou = internalEncontrarRegistro();

			//Indica se encontrou o registro
			if (!encontrou) {
				textField.setBackground(BACKGROUD_NAO_ENCONTRADO);
				textField.setForeground(FOREGROUD_NAO_ENCONTRADO);
				textField.setCaretColor(FOREGROUD_NAO_ENCONTRADO);
			}

			return encontrou;

		}
		catch (Exception e) {
			return false;
		}

	}

	/**
	 * Returns true without a lookup when the field is disabled, filtrar is false or the value is
	 * null, so an empty field may lose focus. A successful find clears filtrar; a failed one keeps
	 * it, so the next attempt searches again. If find throws, the error is reported and true is
	 * returned.
	 */
	public boolean internalEncontrarRegistro() {

		boolean encontrou = true;

		try {
			//Se estiver habilitado
			if (textField.isEnabled() && filtrar) {
				Object objeto = textField.getValor();

				if (objeto != null) {

					encontrou = componentManager.find(indexManager, textField.getValor());

					filtrar = !encontrou;
				}
			}
		}
		catch (Exception e) {
			TelaErro.trataErro(e, "Erro ao localizar registros no componente de navegação");
		}

		return encontrou;
	}

	/** @return {@link JTextField} getTextField do componente de {@link TextFieldDefault} instalado */
	public JTextField getTextField() {
		return textField;
	}

	/**
	 * configuraTextField must run before the reassignment, since it copies the focus listeners
	 * from the field being replaced. The new field then takes the old one's place in the center of
	 * the layout.
	 */
	public void setTextField(TextFieldDefault textField) {

		textField.setBorder(null);
		configuraTextField(textField);

		this.remove(this.textField);
		this.add(textField, BorderLayout.CENTER);

		this.textField = textField;

	}

	public boolean isNavegacaoIsInteger() {
		return navegacaoIsInteger;
	}

	public void setNavegacaoIsInteger(boolean navegacaoIsInteger) {
		this.navegacaoIsInteger = navegacaoIsInteger;

		if (navegacaoIsInteger) {
			this.setTextField(new TextFieldInteger(false, true, true));
		}
	}

	/**
	 * Wraps the field's existing verifier so the navigation lookup runs before it.
	 */
	private void configuraTextField(TextFieldDefault textField) {
		textField.setInputVerifier(new VerifierNavegacao(textField.getInputVerifier()));

		// Copies the focus listeners of the current field onto the given one, so replacing the
		// field keeps listeners that were added earlier.
		FocusListener[] fls = this.textField.getFocusListeners();

		for (FocusListener focusListener : fls) {
			textField.addFocusListener(focusListener);
		}

		textField.setBackground(BACKGROUD);

		// A positive rotation (wheel down) goes to the next record; anything else goes to the
		// previous one.
		textField.addMouseWheelListener(new MouseWheelListener() {

			public void mouseWheelMoved(MouseWheelEvent e) {
				if (textField.isEnabled()) {
					if (e.getWheelRotation() > 0) {
						registroPosterior();
					}
					else {
						registroAnterior();
					}
				}

			}
		});

		// Gaining focus clears filtrar, so entering and leaving without typing triggers no lookup;
		// in a spread the flag is kept.
		textField.addFocusListener(new FocusAdapter() {

			public void focusGained(FocusEvent e) {

				if (!instaladoEmSpread) {
					filtrar = false;
				}
			}
		});

		// Instalando a tecla de acao page down
		textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0), "proximoAction");
		textField.getActionMap().put("proximoAction", proximoAction);

		// Instalando a tecla de acao page up
		textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0), "anteriorAction");
		textField.getActionMap().put("anteriorAction", anteriorAction);

		// Instalando a tecla de acao home
		textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0), "primeiroAction");
		textField.getActionMap().put("primeiroAction", primeiroAction);

		// Instalando a tecla de acao end
		textField.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0), "ultimoAction");
		textField.getActionMap().put("ultimoAction", ultimoAction);

		textField.addKeyListener(keyListner);
	}

	@Override
	public JComponent getComponentePrincipal() {
		return getTextField();
	}

	/**
	 * Enables the panel, the text field and the button together.
	 */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		textField.setEnabled(b);
		btnLista.setEnabled(b);
	}

	public void setVisible(boolean b) {
		super.setVisible(b);
		textField.setVisible(b);
		btnLista.setVisible(b);
	}

	public void requestFocus() {
		textField.requestFocus();
	}

	/** Componente que deve receber o FOCO DEFAULT após a localização no registro do navegador */
	public TextFieldDefault getComponenteFocoDefaultInNaveg() {
		// Returns null until a manager is set.
		if (componentManager == null) {
			return null;
		}

		return componentManager.getComponenteFocoDefault();
	}

	public Object getValorDefault() {
		return textField.getValorDefault();
	}

	public String getText() {
		return textField.getText();
	}

	/**
	 * The text is written before the check, so on a unique field with a manager the text changes
	 * and then the exception is thrown.
	 */
	public void setText(String text) {
		textField.setText(text);

		if (isUnique && componentManager != null) {
			throw new MultitecRuntimeException(
					"Impossível setar valor para componente único, este valor deve ser setado a partir do ControleDeNavegação deste componente");
		}
	}

	public boolean isAutoSelect() {
		return textField.isAutoSelect();
	}

	public void setAutoSelect(boolean autoSelect) {
		textField.setAutoSelect(autoSelect);
	}

	public void setValor(Object valor) {
		textField.setValor(valor);
	}

	public void setValorFind(Object valor) {
		textField.setValor(valor);
	}

	public Object getValor() {
		return textField.getValor();
	}

	public String getValorString() {
		// Converts the value with toString; null stays null.
		return getValor() == null ? null : getValor().toString();
	}

	/** Retorna o valor do componente númerico formatado como Integer */
	public Integer getValorInteger() {
		// Strings are parsed, Numbers are narrowed with intValue, and anything else is cast. For
		// example, a Long of 4294967297 gives 1, and 3.9 gives 3. Any failure becomes a
		// MultitecRuntimeException naming the type and value.
		Object valor = getValor();

		if (valor == null) {
			return null;
		}

		try {
			if (valor instanceof String) {
				return Integer.parseInt((String) valor);
			}
			else if (valor instanceof Number) {
				return ((Number) valor).intValue();
			}
			else {
				return (Integer) valor;
			}
		}
		catch (Exception e) {
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto no TextFieldNavegacao de " + valor.getClass().getSimpleName()
					+ " para Integer. Valor: " + valor.toString());
		}
	}

	/** Retorna o valor do componente númerico formatado como Long */
	public Long getValorLong() {
		// Strings are parsed, Numbers use longValue, and anything else is cast. A string such as
		// "12a" fails to parse and is rethrown as MultitecRuntimeException.
		Object valor = getValor();

		if (valor == null) {
			return null;
		}

		try {
			if (valor instanceof String) {
				return Long.parseLong((String) valor);
			}
			else if (valor instanceof Number) {
				return ((Number) valor).longValue();
			}
			else {
				return (Long) valor;
			}
		}
		catch (Exception e) {
			throw new MultitecRuntimeException("\nImpossivel executar cast em objeto no TextFieldNavegacao de " + valor.getClass().getSimpleName()
					+ " para Long. Valor: " + valor.toString());
		}
	}

	public void setRequestFocusEnabled(boolean requestFocusEnabled) {
		super.setRequestFocusEnabled(requestFocusEnabled);
		textField.setRequestFocusEnabled(requestFocusEnabled);
		btnLista.setRequestFocusEnabled(requestFocusEnabled);
	}

	public boolean isVisible() {
		// Reports the text field's visibility, not the panel's.
		return textField.isVisible();
	}

	public void selectAll() {
		textField.selectAll();
	}

	public void setComponentManager(ControleDeNavegacao componentManager) {
		this.componentManager = componentManager;
	}

	protected void setIndexManager(int indexManager) {
		this.indexManager = indexManager;
	}

	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;

		// Only TextFieldString fields receive the limit; the stored value is kept for any field
		// type.
		if (textField instanceof TextFieldString) {
			((TextFieldString) textField).setMaxLength(maxLength);
		}
	}

	public void setForeground(Color fg) {
		// The field is still null while the JPanel constructor sets its default colors, so those
		// calls fall back to the panel.
		if (textField != null) {
			textField.setForeground(fg);
		}
		else {
			super.setForeground(fg);
		}
	}

	public void setBackground(Color bg) {
		if (textField != null) {
			textField.setBackground(bg);
		}
		else {
			super.setBackground(bg);
		}
	}

	/** Limpa o navegador e todos os componentes que compõem o mesmo */
	public void limpaNavegacao() {
		// Clears through the manager in the same way as typing the first key does.
		componentManager.preencherComponentes(null, indexManager);
	}

	/** Limpa o componente */
	public void limpaComponente() {
		// Without a manager, only the text field is cleared.
		if (componentManager != null) {
			componentManager.limparComponente();
		}
		else {
			textField.limpaComponente();
		}
	}

	public void exibeValorInicialPorUsuario() {
		// The stored initial value is parsed as a Long, so a non-numeric string throws
		// NumberFormatException, and the manager must be set.
		if ((config != null) && (config.getAa361vlrini() != null)) {
			componentManager.setObjetoIdTextFieldNavegacao(Long.parseLong(config.getAa361vlrini()));
		}
	}

	public void setFocusable(boolean focusable) {
		textField.setFocusable(focusable);
	}

	public void setHabilitado(boolean b) {
		setHabilitado(b, null);
	}

	public void setHabilitado(boolean b, Integer modoTipoComponente) {

		// Mode 4 forces the field disabled whatever b is. Mode 6 is passed to configuraPorUsuario
		// as its flag.
		if (modoTipoComponente != null && modoTipoComponente == 4) {
			setEnabled(false);
		}
		else {
			setEnabled(b);
		}

		if (config != null) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, (modoTipoComponente != null && modoTipoComponente == 6), UIManager.getBorder("TextField.border"));
		}
	}

	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}

	/**
	 * The button is disabled in both branches. With the popup on, a right click on the text field
	 * forwards a synthetic release event to the adapter; otherwise the whole component is
	 * disabled.
	 */
	public void modoConfiguracaoUsuario(boolean liberaConfig, boolean mostraOpcaoExcluir, boolean ativaPopup) {

		// ====> MENUS POPUP <===================================================
		final MenuPopupConfiguracaoComponentesAdapter adapter = new MenuPopupConfiguracaoComponentesAdapter(liberaConfig, mostraOpcaoExcluir,
				"Excluir valor default");

		if (ativaPopup) {
			addMouseListener(adapter);

			// abre o menu popup com o botão direito do mouse no campo
			btnLista.setEnabled(false);
			textField.addMouseListener(new MouseAdapter() {

				public void mouseClicked(MouseEvent e) {
					if (e.getButton() == 3) {// botão 3, botão direto clicado
						adapterTextFieldF11(adapter);
					}
				}
			});
		}
		else {
			btnLista.setEnabled(false);
			textField.setEnabled(false);
			setEnabled(false);
		}
	}

	private void adapterTextFieldF11(MouseAdapter adapter) {
		// The event's source is this panel and its position is the text field's location, which
		// the adapter receives as a release.
		MouseEvent me = new java.awt.event.MouseEvent(this, 0x1, 1L, 0, textField.getX(), textField.getY(), 1, true);
		adapter.mouseReleased(me);
	}

	/**
	 * When adapted, the stored config is returned as is. Otherwise the current record's id becomes
	 * the initial value and the record is cleared, or the initial value is removed when there is
	 * no record. The delete flag is set only when both status and initial value are null; for
	 * example, no record and no status give true.
	 */
	public Aa361 getConfiguracaoUsuario(boolean isAdaptado) {

		if (isAdaptado) {
			return config;
		}

		EntidadeMultitec objeto = componentManager.getObjeto();

		if (objeto != null) {
			config = (config != null) ? config : new Aa361();
			config.setAa361vlrini(objeto.getValorId().toString());
			componentManager.setObjetoIdTextFieldNavegacao(null);
		}
		else if (config != null) {
			config.setAa361vlrini(null);
		}

		if (config != null) {
			config.setDeletar((config.getAa361status() == null) && (config.getAa361vlrini() == null));
		}

		return config;
	}

	public void setConfiguracaoUsuario(Aa361 config, boolean inicializandoConfiguracao) {
		// User configuration is applied right away only when initializing.
		this.config = config;

		if (inicializandoConfiguracao) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, inicializandoConfiguracao, UIManager.getBorder("TextField.border"));
		}
	}

	public KeyListener getKeyAdapter() {
		return keyListner;
	}

	public boolean isFiltrar() {
		return filtrar;
	}

	public void setFiltrar(boolean filtrar) {
		this.filtrar = filtrar;
	}

	public ControleDeNavegacao getComponentManager() {
		return componentManager;
	}

	public int getIndexManager() {
		return indexManager;
	}

	public boolean isUnique() {
		return isUnique;
	}

	public void setUnique(boolean isUnique) {
		this.isUnique = isUnique;
	}

	/**
	 * Assumes the installed text field is a ComponenteMultitec.
	 */
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		((ComponenteMultitec) this.getTextField()).setTabbedPaneInstaled(tabbedPaneInstaled);
	}

	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return textField.getTabbedPaneInstaled();
	}

	public void setInstaladoEmSpread(boolean instaladoEmSpread) {
		this.instaladoEmSpread = instaladoEmSpread;

	}

	/**
	 * @return Action - Navega para o anterior
	 */
	public Action getAnteriorAction() {
		return anteriorAction;
	}

	/**
	 * @return Action - Primeiro do navegador
	 */
	public Action getPrimeiroAction() {
		return primeiroAction;
	}

	/**
	 * @return Action - Navega para o proximo
	 */
	public Action getProximoAction() {
		return proximoAction;
	}

	/**
	 * @return Action - Ultimo do navegador
	 */
	public Action getUltimoAction() {
		return ultimoAction;
	}

	/**
	 * Scripts read the value as a string and write it back unchanged through setValor.
	 */
	public Object getScriptValue() {
		return this.getValorString();
	}

	public void setScriptValue(Object value) {
		this.setValor(value);
	}

	/**
	 * Retorna o tipo de retorno que o componente
	 * retorna ao executar script
	 * 
	 * Este é o tipo de retorno que será convertido para objeto que será
	 * associado a uma variavel do script
	 * 
	 * @return {@link String}
	 */
	public String getTipoRetorno() {
		// Matches getScriptValue, which returns a String.
		return "String";
	}

	/**
	 * Makes focus loss depend on the navigation lookup first and the field's own verifier second.
	 */
	private class VerifierNavegacao extends InputVerifier {

		private InputVerifier verifierTxt;

		public VerifierNavegacao(InputVerifier verifierTxt) {
			this.verifierTxt = verifierTxt;
		}

		public boolean verify(JComponent input) {

			// The original verifier is consulted only when the record was found, so its checks
			// never run on a value that was not found.
			boolean permiteLostFocus = permiteLostFocus();

			if (permiteLostFocus && verifierTxt != null) {
				permiteLostFocus = verifierTxt.verify(input);
			}

			// Passing restores the normal colors, undoing a red state from an earlier failed
			// attempt.
			if (permiteLostFocus) {
				textField.setBackground(BACKGROUD);
				textField.setForeground(FOREGROUD);
				textField.setCaretColor(FOREGROUD);
			}

			return permiteLostFocus;
		}
	}

}
