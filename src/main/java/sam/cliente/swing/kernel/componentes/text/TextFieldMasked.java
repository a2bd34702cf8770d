/*
 * Wraps a JFormattedTextField in a MaskFormatter built from the masked string and placeholder
 * character, reinstalled whenever either one changes. getValor strips placeholder characters and
 * compares the result with the formatter's empty rendering, so an untouched field reads as null.
 * The field also carries an Aa361 user configuration: getConfiguracaoUsuario stores the current
 * value as its initial value, and exibeValorInicialPorUsuario puts that value back. requestFocus
 * first brings a hidden tab to the front, then queues the real focus request on the event thread.
 */
package sam.cliente.swing.kernel.componentes.text;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.ParseException;

import javax.swing.JFormattedTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.MaskFormatter;

import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.cas.Aa361;

public class TextFieldMasked extends JFormattedTextField implements TextFieldMultitec {
	
	private String masked;
	private char placeCharacter;
	private boolean autoSelect;
	/**
	 * One formatter is reused for every mask change; configuraMasked uninstalls it before changing
	 * mask or placeholder.
	 */
	private MaskFormatter mk = new MaskFormatter();
	private TabbedPaneInstaled tabbedPaneInstaled;
	/**
	 * Kept in a field so setAutoSelect can remove the same listener instance it added.
	 */
	private FocusListener focusListner = new FocusAdapter() {
		public void focusGained(FocusEvent e) {
			this_focusGained(e);
		}
	};

	private Aa361 config;

	public TextFieldMasked() {
		// Ten '*' positions, each of which MaskFormatter lets accept any character, with '_' as
		// placeholder.
		this("**********", '_', true);
	}
	
	public TextFieldMasked(String masked, char placeCharacter, boolean autoSelect) {
		this.masked = masked;
		this.placeCharacter = placeCharacter;
		setAutoSelect(autoSelect);
		configuraMasked();
	}

	protected void this_focusGained(FocusEvent e) {
		selectAll();
	}
	
	public TextFieldDefault getClone() {
		return null;
	}

	/** 
	 * @return Returns the masked.
	 *   
	 */
	public String getMasked() {
		return masked;
	}
	
	/** 
	 * @param masked The masked to set.
	 *   
	 */
	public void setMasked(String masked) {
		this.masked = masked;
		configuraMasked();
	}
	
	/** 
	 * @return Returns the placeCharacter.
	 *   
	 */
	public char getPlaceCharacter() {
		return placeCharacter;
	}
	
	/** 
	 * @param placeCharacter The placeCharacter to set.
	 *   
	 */
	public void setPlaceCharacter(char placeCharacter) {
		this.placeCharacter = placeCharacter;
		configuraMasked();
	}
	
	public boolean isAutoSelect() {
		return autoSelect;
	}
	
	public void setAutoSelect(boolean autoSelect) {
		this.autoSelect = autoSelect;
		if (!autoSelect) {
			removeFocusListener(focusListner);
		} else {
			addFocusListener(focusListner);
		}
	}

	public Object getValor() {
		// Removes every placeholder character and surrounding spaces. The result is compared with
		// the formatter's text for null, stripped the same way, so a field showing only the mask's
		// literals returns null.
		String texto = getText().replace(String.valueOf(placeCharacter), "").trim();
		String vazio;
		try {
			vazio = mk.valueToString(null).replace(String.valueOf(placeCharacter), "").trim();
		} catch (ParseException e) {
			vazio = "";
		}
		return texto.isEmpty() || texto.equals(vazio) ? null : texto;
	}

	public void setValor(Object value) {
		if (value == null) {
			// Null clears the field to an empty string.
			setValor("");
			return;
		}
		// Any object is shown through toString, and the installed formatter decides what the field
		// keeps.
		this.setValor(value.toString());
	}
	
	private void setValor(String value) {
		this.setText(value);
	}

	
	public Object getValorDefault() {
		return null;
	}
	
	private void configuraMasked() {
		try {
			mk.uninstall();
			mk.setMask(masked);
			mk.setPlaceholderCharacter(placeCharacter);
			// Re-installing on this field applies the new mask to the current display.
			mk.install(this);
		} catch (ParseException e) {
			// An invalid mask string surfaces as an unchecked exception naming the field.
			throw new RuntimeException("Erro ao setar mascara para o componente MaskedTextField de nome: " + getName(), e);
		}
	}

	public void limpaComponente() {
		setText("");
	}	
	
	public void exibeValorInicialPorUsuario() {
		// Only a non-null initial value is applied, so an existing text is left untouched
		// otherwise.
		if (config != null && config.getAa361vlrini() != null) {
			this.setValor(config.getAa361vlrini());
		}
	}

	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);
	}

	/**
	 * Enables or disables the field and, when a configuration is present, reapplies it. The flag
	 * is true only when operacao is 6.
	 */
	public void setHabilitado(boolean habilitado, Integer operacao) {
		setEnabled(habilitado);
		if (config != null) {
			GerenciadorConfiguracaoUsuario
					.configuraPorUsuario(config, this, operacao != null
							&& operacao.intValue() == 6, UIManager
							.getBorder("TextField.border"));
		}
	}

	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}
	
	public void modoConfiguracaoUsuario(boolean permitidoA, boolean permitidoB, boolean configuravel) {
		if (configuravel) {
			addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(permitidoA, permitidoB, null));
		} else {
			setEnabled(false);
		}
	}

	/**
	 * If usuarioNaoEncontrado is true, the configuration is returned unchanged. Otherwise the
	 * current value becomes the initial value, creating an Aa361 when none exists, or an empty
	 * field clears it. The configuration is marked for deletion when neither a status nor an
	 * initial value remains.
	 */
	public Aa361 getConfiguracaoUsuario(boolean usuarioNaoEncontrado) {
		if (usuarioNaoEncontrado) {
			return config;
		} else if (getValor() != null) {
			config = (config == null ? new Aa361() : config);
			config.setAa361vlrini(getValor().toString());
		} else if (config != null) {
			config.setAa361vlrini(null);
		}
		if (config != null) {
			config.setDeletar(config.getAa361status() == null && config.getAa361vlrini() == null);
		}
		return config;
	}

	public void setConfiguracaoUsuario(Aa361 configuracao, boolean aplicaConfiguracao) {
		// The configuration is stored even when it is not applied now, so later
		// getConfiguracaoUsuario calls still see it.
		this.config = configuracao;
		if (aplicaConfiguracao) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(configuracao, this, aplicaConfiguracao, UIManager.getBorder("TextField.border"));
		}
	}
	
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
	}

	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return tabbedPaneInstaled;
	}

	public void requestFocus() {
		// If the tab holding this field is not showing, that tab is selected first.
		if (tabbedPaneInstaled != null && !tabbedPaneInstaled.getTabbedPane().getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing()) {
			tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
		}
		// The focus request is queued on the event thread so it runs after events already waiting
		// there, such as those from the tab change.
		SwingUtilities.invokeLater (new Runnable () {
			public void run () {
				requestInThread();
			}
		});
	}
	
	private void requestInThread() {
		super.requestFocus();
	}

	public Object getScriptValue() {
		return getValor();
	}

	public void setScriptValue(Object value) {
		setValor(value);
	}
	
	public String getTipoRetorno() {
		return "String";
	}
}
