/*
 * An integer spinner built from an inner TextFieldInteger in the centre and the inherited button
 * panel on the east. Up/Down and Page Up/Page Down change the value in steps of escala and clamp
 * it to minValor..maxValor. When focus leaves, SpinnerVerifier rounds the typed value to a
 * multiple of escala and clamps it. The inner field sends user-configuration and enable calls to
 * its parent, and every setText or replaceSelection on it fires the spinner listeners with the old
 * and new text. The Aa361 user configuration keeps a non-zero value as its initial-value string
 * and is marked for deletion once it holds neither a status nor an initial value.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.vo.cas.Aa361;

public class TextFieldSpinnerInteger extends TextFieldSpinner  implements TextFieldMultitec,TextFieldComposto{

	protected Aa361 config;

	private int minValor;

	private int maxValor;

	private int valorDefault;

	private int escala;

	private TextFieldInteger textField ;

	public TextFieldSpinnerInteger() {
		// Chains to a range of 0..10 with auto-select on, a step of 1 and a default equal to min,
		// so the field starts at 0.
		this(true, 0, 10);
	}

	public TextFieldSpinnerInteger(boolean autoSelect, Integer min, Integer max) {
		this(autoSelect, min, max, 1);
	}

	public TextFieldSpinnerInteger(boolean autoSelect, Integer min, Integer max, Integer escala) {
		this(autoSelect, min, max, escala, min);
	}

	/**
	 * The Integer parameters are unboxed into int fields, so a null min, max, escala or
	 * valorDefault throws NullPointerException here.
	 */
	public TextFieldSpinnerInteger(boolean autoSelect, Integer min, Integer max, Integer escala, Integer valorDefault) {
		super();
		this.minValor = min;
		this.maxValor = max;
		this.valorDefault = valorDefault;
		this.escala = escala;
		this.setLayout(new BorderLayout());
		// The inner field gets the same limits. Its overrides cast getParent() to this class, so
		// they only work while it sits inside a TextFieldSpinnerInteger, which the add below
		// ensures.
		textField = new TextFieldInteger(false,true,false,minValor,maxValor) {
			public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
				return ((TextFieldSpinnerInteger) getParent()).getConfiguracaoUsuario(somenteLeitura);
			}
			
			public void setConfiguracaoUsuario(Aa361 configuracao, boolean aplicar) {
				((TextFieldSpinnerInteger) getParent()).setConfiguracaoUsuario(configuracao, aplicar);
			}
			
			public void setHabilitado(boolean habilitado, Integer recurso) {
				((TextFieldSpinnerInteger) getParent()).setHabilitado(habilitado, recurso);
			}
			
			public void setHabilitado(boolean habilitado) {
				((TextFieldSpinnerInteger) getParent()).setHabilitado(habilitado);
			}
			
			// The old text is read before the change so the listeners receive both the old and the
			// new text.
			public void setText(String text) {
				String textoAntigo = getText();
				super.setText(text);
				fireSpinnerListner(textoAntigo, getText());
			}
			
			public void replaceSelection(String content) {
				String textoAntigo = getText();
				super.replaceSelection(content);
				fireSpinnerListner(textoAntigo, getText());
			}
			
		};

		textField.addMouseWheelListener(new MouseWheelListener() {
			public void mouseWheelMoved(MouseWheelEvent e) {
				txtInteger_mouseWheelMoved(e);
			}
		});

		textField.setInputVerifier(new SpinnerVerifier());
		// The inner field's border is moved to the whole component, so the text and buttons share
		// one frame instead of the border framing only the text.
		setBorder(textField.getBorder());
		textField.setBorder(null);
		this.add(textField, BorderLayout.CENTER);

		// Arrows move by one escala and page keys by five; with escala 2, Page Up adds 10.
		textField.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				switch (e.getKeyCode()) {
				case KeyEvent.VK_UP:
					alteraValor(1, true);
					break;
				case KeyEvent.VK_DOWN:
					alteraValor(1, false);
					break;
				case KeyEvent.VK_PAGE_UP:
					alteraValor(5, true);
					break;
				case KeyEvent.VK_PAGE_DOWN:
					alteraValor(5, false);
					break;
				default:
					break;
				}
			}
		});

		this.add(panel, BorderLayout.EAST);
		this.setPreferredSize(new Dimension(80, 20));
		setAutoSelect(autoSelect);
		textField.setValor(valorDefault);
	}

	/**
	 * Adds num×escala to the current value, treating an empty field as 0, then clamps it. With
	 * escala 5, value 48, max 50 and one step up, 53 becomes 50. The result is not rounded to a
	 * multiple of escala, so 7 stepped up becomes 12.
	 */
	protected void alteraValor(int num, boolean crescente) {
		try {
			num *= escala;
			int add = crescente ? num : -num;
			int valorAntigo = textField.getValorInteger() == null ? 0 : textField.getValorInteger();
			valorAntigo += add;
			if (valorAntigo > maxValor)
				valorAntigo = maxValor;
			else if (valorAntigo < minValor)
				valorAntigo = minValor;
			textField.setValor(valorAntigo);
			// Puts the caret at the start; any failure here is ignored so that it does not reach
			// the outer error dialog.
			try {
				textField.setCaretPosition(0);
			} catch (Exception e) {
			}
		} catch (Exception e) {
			// Any other failure is shown through TelaErro instead of being thrown to the key
			// handler.
			TelaErro.trataErro(e, "Erro ao alterar valor do TextFieldInteger");
		}
	}

	/**
	 * With somenteLeitura the stored config is returned as is; otherwise it is first updated from
	 * the current value.
	 */
	public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
		if (somenteLeitura) {
			return config;
		} 
		// Zero counts as no value: 0 clears aa361vlrini instead of saving "0". A new Aa361 is made
		// only for a non-zero value, so with no config and a value of 0 or empty, null is
		// returned.
		if (getValor() != null && !getValor().equals(new Integer(0))) {
			config = config != null ? config : new Aa361();
			config.setAa361vlrini(getValor().toString());
		} else if (config != null) {
			config.setAa361vlrini(null);
		}
		if (config != null)
			config.setDeletar(config.getAa361status() == null && config.getAa361vlrini() == null);

		return config;
	}

	public void limpaComponente() {
		textField.setValor(valorDefault);

	}

	public void exibeValorInicialPorUsuario() {
		if (config != null && config.getAa361vlrini() != null) {
			setText(config.getAa361vlrini());
		}
	}

	/**
	 * When travaRecurso is set, default display is turned off and only a positive value stays
	 * visible (0 or negative shows empty). The text field stays editable with a configuration
	 * popup while the buttons are disabled. Otherwise the whole component is disabled.
	 */
	public void modoConfiguracaoUsuario(boolean excluir, boolean editar, boolean travaRecurso) {
		if (travaRecurso) {
			String texto = textField.getText();
			textField.setExibeDefault(false);
			textField.setText(texto);
			if (getValorInteger() != null && getValorInteger().intValue() > 0)
				setText(getValorInteger() + "");
			else
				setText("");
			textField.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(excluir, editar, "Excluir valor default"));
			btnDown.setEnabled(false);
			btnUp.setEnabled(false);
		} else {
			setEnabled(false);
			btnDown.setEnabled(false);
			btnUp.setEnabled(false);
		} 
	}

	/**
	 * Without aplicar the configuration is only stored and the display is left as it is.
	 */
	public void setConfiguracaoUsuario(Aa361 configuracao, boolean aplicar) {
		this.config = configuracao;
		if (aplicar)
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(configuracao, this,aplicar, UIManager.getBorder("TextField.border"));
	}

	public void setHabilitado(boolean enabled) {
		setHabilitado(enabled,null);
	}
	
	/**
	 * Resource 6 makes configuraPorUsuario run with its apply flag true; null or any other
	 * resource passes false. Nothing is reapplied while config is null.
	 */
	public void setHabilitado(boolean enabled, Integer recurso) {
		this.setEnabled(enabled);
		if (config != null)
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this,recurso != null && recurso.intValue() == 6, UIManager.getBorder("TextField.border"));
	}

	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}

	/**
	 * Built from the parsed value, not the raw text, so text that gives no value returns "".
	 */
	public String getText() {
		return getValor() != null ? getValor().toString() : "";
	}

	public Object getValor() {
		return textField.getValor();
	}
	public Integer getValorInteger(){
		return textField.getValorInteger();
	}

	public boolean isAutoSelect() {
		return textField.isAutoSelect();
	}

	public void setAutoSelect(boolean autoSelect) {
		textField.setAutoSelect(autoSelect);
	}

	/**
	 * Passed on to the inner field and both buttons so that the whole composite changes state
	 * together.
	 */
	public void setEnabled(boolean b) {
		super.setEnabled(b);
		textField.setEnabled(b);
		btnUp.setEnabled(b);
		btnDown.setEnabled(b);
	}

	public void setVisible(boolean aFlag) {
		super.setVisible(aFlag);
		textField.setVisible(aFlag);
		btnDown.setVisible(aFlag);
		btnUp.setVisible(aFlag);
	}

	public void requestFocus() {
		textField.requestFocus();
	}

	public Object getValorDefault() {
		return valorDefault;
	}

	public void setText(String text) {
		textField.setText(text);
	}

	public void setValor(Object valor) {
		textField.setValor(valor);
	}

	public int getEscala() {
		return escala;
	}

	public void setEscala(int escala) {
		this.escala = escala;
	}

	public int getMaxValor() {
		return maxValor;
	}

	/**
	 * Updates both the limit used by alteraValor and the verifier and the inner field's own limit,
	 * so the two stay in step.
	 */
	public void setMaxValor(int maxValor) {
		this.maxValor = maxValor;
		textField.setMaxValue(maxValor);
	}
	public int getMinValor() {
		return minValor;
	}

	public void setMinValor(int minValor) {
		this.minValor = minValor;
		textField.setMinValue(minValor);
	}

	/**
	 * Also shows the new default at once, not only after limpaComponente.
	 */
	public void setValorDefault(int valorDefault) {
		this.valorDefault = valorDefault;
		setValor(valorDefault);
	}

	public TextFieldInteger getTextField() {
		return textField;
	}

	public JComponent getComponentePrincipal() {
		return getTextField();
	}

	public void addUpActionListner(ActionListener action) {
		this.btnUp.addActionListener(action);
	}

	public void addDownActionListner(ActionListener action) {
		this.btnDown.addActionListener(action);
	}

	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		getTextField().setTabbedPaneInstaled(tabbedPaneInstaled);	
	}

	@Override
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return textField.getTabbedPaneInstaled();
	}
	
	public Object getScriptValue() {
		return getValorInteger();
	}

	
	public void setScriptValue(Object valor) {
		setValor(valor);
	}
	
	public String getTipoRetorno() {
		return "Integer";
	}

	// Rounds the typed value to the nearest multiple of escala and clamps it to the limits
	private class SpinnerVerifier extends InputVerifier {
		/**
		 * Always returns true, so focus is never held back; the value is corrected instead. An
		 * empty field is read as 0, so with min 1 it becomes 1.
		 */
		public boolean verify(JComponent component) {
			int valor = 0;
			TextFieldInteger txt = (TextFieldInteger) component;
			valor = txt.getValorInteger() == null ? 0 : txt.getValorInteger();

			// Rounds to the nearest multiple of escala, with ties rounding down: escala 5, value 7
			// gives 5 and 8 gives 10. Java's % keeps the sign, so a negative remainder is shifted
			// up by escala: -7 gives -5 and -8 gives -10. An escala of 0 throws ArithmeticException.
			int difEsc = valor % escala;
			if (difEsc < 0)
				difEsc += escala;
			if (difEsc != 0) {
				int difMin = 0;
				int difMax = escala - difEsc;
				// difMin is always 0, so this compares the distance up with the distance down;
				// only a strictly shorter upward distance rounds up.
				if (difMax < difEsc - difMin)
					valor += escala - difEsc;
				else
					valor -= difEsc;
			}
			// Clamping comes after rounding, so the result can fall off the grid: with escala 5
			// and max 12, 13 rounds to 15 and is then clamped to 12.
			if (valor > maxValor)
				valor = maxValor;
			else if (valor < minValor)
				valor = minValor;

			txt.setValor(valor);
			return true;
		}
	}
}
