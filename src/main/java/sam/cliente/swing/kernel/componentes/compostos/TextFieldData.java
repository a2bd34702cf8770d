/*
 * Wraps a TextFieldInternalData and a calendar button in one panel that only frames them; focus,
 * listener, enable, visibility, colour, font and tooltip calls are passed on to the inner field.
 * The button runs the field's calendar action, but only while the field is enabled. Values are
 * read and written through the inner field, and getValorCalendar wraps its Date in a
 * GregorianCalendar. setHabilitado sets the field's search flag, clears it in search mode, enables
 * it and then applies the Aa361 user configuration. That configuration stores the field's text as
 * its initial value.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInternalData;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.vo.cas.Aa361;

/**
 * Date field: a TextFieldInternalData (formats, completion and F4 calendar) with a small button that
 * opens the calendar. The panel takes the field's border and never takes focus itself; focus, key
 * and focus listeners go to the inner field.
 */
public class TextFieldData extends JPanel implements TextFieldMultitec, TextFieldComposto {

	/**
	 * User-configuration record; it stays null until setConfiguracaoUsuario sets it or
	 * getConfiguracaoUsuario(false) finds a value.
	 */
	protected Aa361 config;

	private TextFieldInternalData textField;
	private Button btnCalendario;

	public TextFieldData() {
		this.setLayout(new BorderLayout());

		textField = new TextFieldInternalData();

		btnCalendario = new Button("...");
		// Only the width of 20 counts; BorderLayout stretches the EAST button to the panel's
		// height.
		btnCalendario.setPreferredSize(new Dimension(20, 0));
		btnCalendario.setFont(new Font("", Font.PLAIN, 8));
		// Not focusable, so Tab goes from the date field to the next component, not to the button.
		btnCalendario.setFocusable(false);
		btnCalendario.setIgnoreInputVerifier(true);
		btnCalendario.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				try {
					// Checks the field rather than the button, so a field disabled directly
					// through getTextField still blocks the calendar.
					if (textField.isEnabled()) {
						textField.calendar_actionPerformed();
					}
				}
				catch (Exception er) {
					TelaErro.trataErro(er, "Erro ao abrir o calendário");
				}
			}
		});

		// The panel frames field and button as one field.
		this.setBorder(textField.getBorder());
		textField.setBorder(null);
		btnCalendario.setBorder(null);

		// Calls super because this class's setFocusable goes to the inner field; the panel itself
		// never takes focus.
		super.setFocusable(false);
		this.setPreferredSize(new Dimension(99, 20));

		this.add(textField, BorderLayout.CENTER);
		this.add(btnCalendario, BorderLayout.EAST);
	}

	/**
	 * Calls made directly on the returned field skip this panel's forwarding, so the button's
	 * state may then differ from the field's.
	 */
	public TextFieldInternalData getTextField() {
		return textField;
	}

	public JComponent getComponentePrincipal() {
		return getTextField();
	}

	public synchronized void addFocusListener(FocusListener l) {
		if (textField != null) {
			textField.addFocusListener(l);
		}
		else {
			super.addFocusListener(l);
		}
	}

	public synchronized void addKeyListener(KeyListener l) {
		if (textField != null) {
			textField.addKeyListener(l);
		}
		else {
			super.addKeyListener(l);
		}
	}

	public void requestFocus() {
		textField.requestFocus();
	}

	/**
	 * Returns the inner field's result, so callers learn whether the field, not the panel, can
	 * take focus.
	 */
	public boolean requestFocusInWindow() {
		return textField.requestFocusInWindow();
	}

	public void setFocusable(boolean focusable) {
		if (textField != null) {
			textField.setFocusable(focusable);
		}
		else {
			super.setFocusable(focusable);
		}
	}

	/**
	 * Applied to the panel, field and button alike, unlike setFocusable, which only reaches the
	 * field.
	 */
	public void setRequestFocusEnabled(boolean requestFocusEnabled) {
		super.setRequestFocusEnabled(requestFocusEnabled);
		textField.setRequestFocusEnabled(requestFocusEnabled);
		btnCalendario.setRequestFocusEnabled(requestFocusEnabled);
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		textField.setEnabled(b);
		btnCalendario.setEnabled(b);
	}

	public void setVisible(boolean b) {
		super.setVisible(b);
		textField.setVisible(b);
		btnCalendario.setVisible(b);
	}

	/**
	 * The null checks cover the calls the JPanel constructor makes before the field exists.
	 */
	public void setFont(Font font) {
		super.setFont(font);
		if (textField != null) {
			textField.setFont(font);
		}
	}

	public void setForeground(Color fg) {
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

	public void setToolTipText(String text) {
		super.setToolTipText(text);
		if (textField != null) {
			textField.setToolTipText(text);
		}
	}

	// ---- value ----

	public Date getValorDate() {
		return textField.getValorDate();
	}

	/**
	 * Null when the field is empty or does not hold a valid date.
	 */
	public Calendar getValorCalendar() {
		Date data = getValorDate();
		if (data == null) {
			return null;
		}
		// The calendar uses the default time zone and locale, so its fields read the Date in local
		// time.
		Calendar cal = new GregorianCalendar();
		cal.setTime(data);
		return cal;
	}

	public Object getValor() {
		return textField.getValor();
	}

	/** Accepts null, a Date, a String in dd/MM/yyyy or a number of milliseconds. */
	public void setValor(Object valor) {
		textField.setValor(valor);
	}

	public Object getValorDefault() {
		return textField.getValorDefault();
	}

	public String getText() {
		return textField.getText();
	}

	public void setText(String text) {
		textField.setText(text);
	}

	public void setExibeDefault(boolean exibeDefault) {
		textField.setExibeDefault(exibeDefault);
	}

	/** 0 dd/MM/yyyy, 1 dd/MM/yy, 2 MM/yyyy, 3 MM/yy. */
	public void setPattern(int pattern) {
		textField.setPattern(pattern);
	}

	public boolean isAutoSelect() {
		return textField.isAutoSelect();
	}

	public void setAutoSelect(boolean autoSelect) {
		textField.setAutoSelect(autoSelect);
	}

	// ---- ComponenteMultitec ----

	public void limpaComponente() {
		textField.setText("");
	}

	public void exibeValorInicialPorUsuario() {
		if (config != null && config.getAa361vlrini() != null) {
			setText(config.getAa361vlrini());
		}
	}

	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}

	public void setHabilitado(boolean b) {
		setHabilitado(b, null);
	}

	public void setHabilitado(boolean b, Integer modoTipoComponente) {
		// Mode 4 is TelaCadastro's search mode: the field starts blank instead of showing today's
		// date, so a default date never becomes a search filter. Mode 6 is the user-configuration
		// screen.
		boolean buscando = modoTipoComponente != null && modoTipoComponente.intValue() == 4;
		// Any mode other than 4, including null, clears the search flag, so leaving search mode
		// switches it back off.
		textField.setBuscando(buscando);
		if (buscando) {
			// Cleared before setEnabled and before the user configuration runs, so a configured
			// initial value can still be applied afterwards.
			textField.setText("");
		}
		setEnabled(b);
		if (config != null) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, modoTipoComponente != null && modoTipoComponente.intValue() == 6,
					UIManager.getBorder("TextField.border"));
		}
	}

	public void modoConfiguracaoUsuario(boolean liberaConfig, boolean mostraOpcaoExcluir, boolean ativaPopup) {
		// The button is disabled in every configuration mode. With the popup the field stays
		// usable and gets the configuration menu; without it the whole component is disabled.
		btnCalendario.setEnabled(false);
		if (ativaPopup) {
			textField.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(liberaConfig, mostraOpcaoExcluir, TEXT_EXCLUIR_VALOR_DEFAULT));
		}
		else {
			setEnabled(false);
		}
	}

	/**
	 * With somenteLeitura the stored config comes back untouched; otherwise the current text becomes
	 * its initial value.
	 */
	public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
		if (somenteLeitura) {
			return config;
		}
		// Tests the parsed value but stores the text as shown in the current pattern.
		// exibeValorInicialPorUsuario later puts that text back with setText.
		if (getValor() != null) {
			config = (config != null) ? config : new Aa361();
			config.setAa361vlrini(getText());
		}
		else if (config != null) {
			config.setAa361vlrini(null);
		}
		if (config != null) {
			// deletar is true only when both status and initial value are null, for example after
			// an empty field clears a config that has no status.
			config.setDeletar(config.getAa361status() == null && config.getAa361vlrini() == null);
		}
		return config;
	}

	public void setConfiguracaoUsuario(Aa361 config, boolean aplicar) {
		this.config = config;
		if (aplicar) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, aplicar, UIManager.getBorder("TextField.border"));
		}
	}

	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		textField.setTabbedPaneInstaled(tabbedPaneInstaled);
	}

	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return textField.getTabbedPaneInstaled();
	}

	// ---- EditableComponent ----

	public Object getScriptValue() {
		// Scripts get a Date, or null, rather than the text, and getTipoRetorno below reports
		// "Data" to match.
		return getValorDate();
	}

	public void setScriptValue(Object valor) {
		setValor(valor);
	}

	public String getTipoRetorno() {
		return "Data";
	}

}
