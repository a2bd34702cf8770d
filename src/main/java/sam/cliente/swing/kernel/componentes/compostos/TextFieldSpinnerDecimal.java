/*
 * Edits a decimal value: a TextFieldDecimal fills the centre and the inherited button panel sits
 * on the east. The buttons, wheel, arrow keys and page keys all call alteraValor, which adds
 * escala times the step count and clamps the result to minValor..maxValor. The field's setText and
 * replaceSelection report the text before and after each change to spinner listeners. A per-user
 * record (config) stores a non-zero value as an initial value and restores it later. Enabling and
 * configuration calls from the inner field are forwarded to this spinner.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JComponent;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.text.TextFieldMultitec;
import sam.types.Decimal;
import sam.vo.cas.Aa361;

public class TextFieldSpinnerDecimal extends TextFieldSpinner implements TextFieldMultitec,TextFieldComposto{
	/**
	 * Null until set through setConfiguracaoUsuario or created by getConfiguracaoUsuario when a
	 * non-zero value must be stored.
	 */
	protected Aa361 config;
	private Decimal minValor;

	private Decimal maxValor;

	private Decimal valorDefault;

	private Decimal escala;

	private int maxCasasDecimais;
	private TextFieldDecimal textField;

	public TextFieldSpinnerDecimal() {
		// Defaults to auto-select, range 0 to 10, two decimal places, a step of 0.01 and a default
		// equal to the minimum, 0.
		this(true, new Decimal(0), new Decimal(10),2);
	}
	public TextFieldSpinnerDecimal(boolean autoSelect, Decimal minValor,
			Decimal maxValor,int maxCasasDecimais) {
		this(autoSelect, minValor,maxValor,maxCasasDecimais,new Decimal(0.01));
	}

	public TextFieldSpinnerDecimal(boolean autoSelect, Decimal minValor,
			Decimal maxValor,int maxCasasDecimais,Decimal escala) {
		this(autoSelect, minValor, maxValor, maxCasasDecimais, escala, minValor);
	}

	public TextFieldSpinnerDecimal(boolean autoSelect, Decimal minValor,
			Decimal maxValor,int maxCasasDecimais,Decimal escala,Decimal valorDefault) {
		// The superclass builds the buttons and panel first, so both exist when they are
		// configured and added below.
		super();
		this.minValor = minValor;
		this.maxValor = maxValor;
		this.valorDefault = valorDefault;
		this.maxCasasDecimais = maxCasasDecimais;
		this.escala = escala;
		setLayout(new BorderLayout());

		// These overrides cast getParent(), so they depend on the field staying a direct child of
		// this spinner, which the add below makes it.
		textField = new TextFieldDecimal(this.minValor,this.maxValor,maxCasasDecimais,true,false){
			@Override
			public Aa361 getConfiguracaoUsuario(boolean somenteConfig) {
				return ((TextFieldSpinnerDecimal) getParent()).getConfiguracaoUsuario(somenteConfig);
			}

			@Override
			public void setConfiguracaoUsuario(Aa361 aa, boolean configura) {
				((TextFieldSpinnerDecimal) getParent()).setConfiguracaoUsuario(aa, configura);
			}

			@Override
			public void setHabilitado(boolean habilitado, Integer tipo) {
				((TextFieldSpinnerDecimal)getParent()).setHabilitado(habilitado, tipo);
			}

			@Override
			public void setHabilitado(boolean habilitado) {
				((TextFieldSpinnerDecimal)getParent()).setHabilitado(habilitado);
			}
			
			@Override
			public void setText(String texto) {
				// The text is read before the change so listeners get a before/after pair for
				// every edit.
				String text = getText();
				super.setText(texto);

				TextFieldSpinnerDecimal.this.fireSpinnerListner(text, getText());
			}
			@Override
			public void replaceSelection(String texto) {
				String text = getText();
				super.replaceSelection(texto);

				TextFieldSpinnerDecimal.this.fireSpinnerListner(text, getText());
			}
		};
		textField.addMouseWheelListener(new MouseWheelListener(){
			@Override
			public void mouseWheelMoved(MouseWheelEvent event) {
				txtInteger_mouseWheelMoved(event);
			}
		});

		// The field's border moves to the whole composite, so one border surrounds both the field
		// and the buttons.
		setBorder(textField.getBorder());
		textField.setBorder(null);
		add(textField, BorderLayout.CENTER);
		textField.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent event) {
				// Arrows move one step and page keys five; with escala 0.01, Page Up adds 0.05.
				switch (event.getKeyCode()) {
				case KeyEvent.VK_UP:
					alteraValor(1, true);
					break;
				case KeyEvent.VK_PAGE_UP:
					alteraValor(5, true);
					break;
				case KeyEvent.VK_DOWN:
					alteraValor(1, false);
					break;
				case KeyEvent.VK_PAGE_DOWN:
					alteraValor(5, false);
					break;
				}
			}
		});
		add(panel, BorderLayout.EAST);
		setPreferredSize(new Dimension(80, 20));
		setAutoSelect(autoSelect);
		textField.setValor(valorDefault);
	}

	@Override
	protected void alteraValor(int quantidade,boolean aumenta) {
		double delta;
		double novoValor;
		try {
			// Example: value 9.98, escala 0.01 and quantidade 5 upward give 10.03, which exceeds a
			// maximum of 10 and is clamped to 10. An empty field counts as 0, so a down step with
			// minimum 0 gives -0.01, clamped to 0. The arithmetic is done in double.
			delta = quantidade * escala.doubleValue();
			delta = (aumenta)? delta : -(delta);
			novoValor = ((textField.getValorDecimal() == null) ? 0 : textField.getValorDecimal().doubleValue()) + delta;
			if (novoValor > maxValor.doubleValue()) {
				novoValor = maxValor.doubleValue();

			} else if (novoValor < minValor.doubleValue()) {
				novoValor = minValor.doubleValue();
			}
			textField.setValor(novoValor);

			try {
				// This puts the caret back at the start after each step; any exception from it is
				// ignored so the step still counts.
				textField.setCaretPosition(0);
			} catch (Exception caretException) {
			}
		} catch (Exception e) {
			// Failures are shown through TelaErro and not thrown to the input handler.
			TelaErro.trataErro(e, "Erro ao alterar valor do TextFieldSpinner");
		}
	}

	@Override
	public Aa361 getConfiguracaoUsuario(boolean somenteConfig) {
		// Returns config unchanged, possibly null, without reading the current value.
		if(somenteConfig)
			return config;	
		else {
			// A non-null, non-zero value is saved as the initial value, creating the record if
			// needed; a null or zero value clears the initial value on an existing record.
			if(getValor()!=null && !getValor().equals(new Decimal(0))){
				config = (config!=null)? config : new Aa361();
				config.setAa361vlrini(getValor().toString());
			}else if(config!=null)
				config.setAa361vlrini(null);
			
			// The record is flagged for deletion once it holds neither a status nor an initial
			// value.
			if(config!=null)
				config.setDeletar(config.getAa361status() == null && config.getAa361vlrini() == null);

			return config;
		}
	}

	@Override
	public void limpaComponente() {
		// Clearing restores the default value, not an empty field.
		textField.setValor(valorDefault);
	}

	@Override
	public void exibeValorInicialPorUsuario() {
		// Does nothing unless a stored initial value exists.
		if(config != null && config.getAa361vlrini() != null) 
			setValor(config.getAa361vlrini());
	}



	@Override
	public void modoConfiguracaoUsuario(boolean podeIncluir, boolean podeAlterar, boolean modoConfiguracao) {
		// In configuration mode the field stops showing the default and is shown the non-zero
		// value with its dots turned into commas, so 1.5 appears as 1,5; zero or no value shows an
		// empty field. Both buttons are disabled, so the value can only be typed. Outside
		// configuration mode the whole component is disabled.
		if(modoConfiguracao) {
			String text = textField.getText();
			textField.setExibeDefault(false);
			textField.setText(text);

			if (getValorDecimal()!=null && getValorDecimal().compareTo(0.0)!= 0) 
				setText(""+getValorDecimal().toString().replace(".", ","));
			else
				setText("");

			textField.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(podeIncluir, podeAlterar, "Excluir valor default"));
			
			btnDown.setEnabled(false);
			btnUp.setEnabled(false);
			
		}else {
			setEnabled(false);
			btnDown.setEnabled(false);
			btnUp.setEnabled(false);
		}
	}
	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean configura) {
		this.config=config;	
		// Stores the record always, but applies it to the component only when configura is true.
		if(configura)
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, configura, UIManager.getBorder("TextField.border"));	
	}

	@Override
	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);
	}
	@Override
	public void setHabilitado(boolean habilitado, Integer tipo) {
		setEnabled(habilitado);
		// The configura flag passed on is true only when tipo equals 6; a null tipo passes false.
		if(config!=null)
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this,  tipo!=null && tipo == 6, UIManager.getBorder("TextField.border"));
	}

	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}

	@Override
	public String getText() {
		// The text comes from the parsed value, not the field's raw text; no value gives "".
		return getValor()!=null? getValor().toString() : "";
	}

	@Override
	public Object getValor() {
		return textField.getValor();
	}
	
	public Decimal getValorDecimal() {
		return textField.getValorDecimal();
	}
	@Override
	public boolean isAutoSelect() {
		return textField.isAutoSelect();
	}

	@Override
	public void setAutoSelect(boolean autoSelect) {
		textField.setAutoSelect(autoSelect);
	}

	@Override
	public void setEnabled(boolean habilitado) {
		// Enabling or disabling the composite also applies to the field and both buttons.
		super.setEnabled(habilitado);
		textField.setEnabled(habilitado);
		btnUp.setEnabled(habilitado);
		btnDown.setEnabled(habilitado);
		
	}

	@Override
	public void setVisible(boolean visivel) {
		super.setVisible(visivel);
		textField.setVisible(visivel);
		btnDown.setVisible(visivel);
		btnUp.setVisible(visivel);
	}

	@Override
	public void requestFocus(){
		textField.requestFocus();
	}
	@Override
	public Object getValorDefault() {
		return valorDefault;
	}

	@Override
	public void setText(String texto) {
		textField.setText(texto);
	}

	@Override
	public void setValor(Object valor) {
		textField.setValor(valor);
	}

	public Decimal getEscala() {
		return escala;
	}
	public void setEscala(Decimal escala) {
		this.escala = escala;
	}
	public Decimal getMaxValor() {
		return maxValor;
	}
	public void setMaxValor(double valor) {
		// The new bound applies both to the field and to the clamping done in alteraValor.
		this.maxValor = new Decimal(valor);
		textField.setMaxValue(valor);
	}
	public Decimal getMinValor() {
		return minValor;
	}
	public void setMinValor(double valor) {
		this.minValor = new Decimal(valor);
		textField.setMinValue(valor);
	}
	public int getMaxCasasDecimais() {
		return maxCasasDecimais;
	}
	public void setMaxCasasDecimais(int maxCasasDecimais) {
		this.maxCasasDecimais = maxCasasDecimais;
		textField.setMaxCasasDecimais(maxCasasDecimais);
	}
	public void setValorDefault(Decimal valorDefault) {
		this.valorDefault = valorDefault;
		// The new default is also shown at once.
		setValor(valorDefault);
	}
	public TextFieldDecimal getTextField() {
		return textField;
	}

	@Override
	public JComponent getComponentePrincipal() {
		return getTextField();
	}

	/**
	 * These listeners are added directly to the buttons and run separately from the press-driven
	 * stepping in the superclass.
	 */
	public void addUpActionListner(ActionListener listener) {
		btnUp.addActionListener(listener);
	}

	public void addDownActionListner(ActionListener listener) {
		btnDown.addActionListener(listener);
	}
	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled instaled) {
		getTextField().setTabbedPaneInstaled(instaled);
	}
	@Override
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return textField.getTabbedPaneInstaled();
	}
	@Override
	public Object getScriptValue() {
		// Scripts get the value as a Decimal, null when the field has none.
		return getValorDecimal();
	}
	@Override
	public void setScriptValue(Object valor) {
		setValor(valor);
	}
	@Override
	public String getTipoRetorno() {
		return "Decimal";
	}
}
