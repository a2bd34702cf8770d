/*
 * Multi-line text input that follows the same field contract as the single-line fields: values go
 * in and out as trimmed strings, Enter is rebound for focus traversal, and a per-user settings
 * record (config) carries an initial value. The record is set through setConfiguracaoUsuario,
 * shown by exibeValorInicialPorUsuario when the field starts up, and rebuilt from the current text
 * by getConfiguracaoUsuario. Text length is limited by the StringDocument installed in the
 * constructor, and setMaxLength changes the limit on that same document.
 */
package sam.cliente.swing.kernel.componentes.text;

import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.cas.Aa361;

public class TextArea extends JTextArea implements TextFieldMultitec {
	/**
	 * Per-user settings for this field; setHabilitado and exibeValorInicialPorUsuario skip their
	 * settings work while it is null.
	 */
	protected sam.vo.cas.Aa361 config;
	private int maxLength;
	private boolean autoSelect;
	private boolean enterGoToNextComp = true;
	private StringDocument document;
	private TabbedPaneInstaled tabbedPaneInstaled;
	/**
	 * A single listener instance is kept so setAutoSelect removes exactly the object it added; on
	 * focus gain it selects all text, so typing replaces it.
	 */
	private FocusAdapter autoSelectAdapter = new FocusAdapter() {
		public void focusGained(FocusEvent e) {
			autoSelect();
		}
	};
	
	public TextArea() {
		this(0);
	}
	public TextArea(int maxLength) {
		this(maxLength,true,false);
	}
	public TextArea(int maxLength,boolean wrapText,boolean autoSelectVal){
		super();
		this.setFont(SwingConstants.FONTE_EDICAO);
		this.setAutoSelect(autoSelectVal);
		this.setLineWrap(wrapText);
		// setMaxLength later changes the limit on this same document object, so it must stay the
		// installed document.
		document = new StringDocument(maxLength,'*');
		this.setDocument(document);
		this.setAutoscrolls(true);
		this.setWrapStyleWord(true);
		// Plain Enter is rebound: with enterGoToNextComp true it moves focus to the next component
		// like Tab; with false it inserts a line break at the caret.
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0),"nextFocus");
		this.getActionMap().put("nextFocus",new AbstractAction (){
			public void actionPerformed(ActionEvent e) {
				if(enterGoToNextComp)TextArea.this.transferFocus();
				else {
					// Appending at the end and inserting elsewhere give the same result; e.g. with
					// "hello" and caret 5 the break is appended, with caret 2 it goes between "he"
					// and "llo".
					int pos = TextArea.this.getCaretPosition(); 
					if(pos==TextArea.this.getText().length()){
						TextArea.this.append("\n");
					}else{
						TextArea.this.insert("\n",pos);
					}
				}
			}
		});
		// Ctrl+Enter always inserts a line break, so a new line can still be typed while Enter
		// moves focus.
		this.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,KeyEvent.CTRL_MASK),"addLine");
		this.getActionMap().put("addLine",new AbstractAction (){
			public void actionPerformed(ActionEvent e) {
				int pos = TextArea.this.getCaretPosition(); 
				if(pos==TextArea.this.getText().length()){
					TextArea.this.append("\n");
				}else{
					TextArea.this.insert("\n",pos);
				}
			}});
	}
	private void autoSelect(){
		selectAll();
	}
	@Override
	public boolean isAutoSelect() {
		return this.autoSelect;
	}
	@Override
	public void setAutoSelect(boolean autoSelect) {
		this.autoSelect = autoSelect;
		if(autoSelect){
			this.addFocusListener(autoSelectAdapter);
		}else{
			this.removeFocusListener(autoSelectAdapter);
		}
	}
	@Override
	public Object getValor() {
		return getValorString();
	}
	public String getValorString() {
		// Blank or whitespace-only text reads as null, so "" and "  " both count as no value;
		// otherwise surrounding spaces are stripped.
		return (this.getText().trim().length()>0) ? this.getText().trim() : null;
	}
	@Override
	public void setValor(Object valor) {
		// null clears the field; any other object is shown through its toString.
		if(valor==null)setValor("");
		else setValor(valor.toString());
	}
	@Override
	public Object getValorDefault(){
		return null;
	}
	private void setValor(String string){
		this.setText(string);
	}
	public boolean isEnterGoToNextComp() {
		return enterGoToNextComp;
	}
	public void setEnterGoToNextComp(boolean enterGoToNextComp) {
		this.enterGoToNextComp = enterGoToNextComp;
	}
	@Override
	public void setHabilitado(boolean habilitado) {
		this.setHabilitado(habilitado,null);
	}
	@Override
	public void setHabilitado(boolean habilitado,Integer tipoConfig) {
		this.setEnabled(habilitado);
		if(config!=null){
			// A tipoConfig of 6 passes true as the third argument; any other value, or null,
			// passes false.
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config,this,tipoConfig!=null && tipoConfig.intValue()==6,UIManager.getBorder("TextField.border"));
		}
	}
	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
		
	}
	@Override
	public void limpaComponente() {
		this.setText("");
		
	}
	@Override
	public void exibeValorInicialPorUsuario() {
		if(config!=null && config.getAa361vlrini()!=null){
			this.setValor(config.getAa361vlrini());
		}
	}
	@Override
	public void modoConfiguracaoUsuario(boolean bloqueado,boolean configuravel,boolean bloquearCampo) {
		// With bloquearCampo the field stays usable and gets the settings popup menu on mouse
		// clicks; otherwise it is only disabled.
		if(bloquearCampo){
			this.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(bloqueado,configuravel, null));
		}else{
			this.setEnabled(false);
		}
		
	}
	@Override
	public sam.vo.cas.Aa361 getConfiguracaoUsuario(boolean remover) {
		// With remover the record is returned untouched; otherwise the trimmed value becomes the
		// initial value, and a record is created only when there is a value to store.
		if(remover)return this.config;
			if(getValor()!=null){
				config = (config==null) ? new sam.vo.cas.Aa361() : config;
				config.setAa361vlrini(this.getValor().toString());
			}else {
				if(config!=null){
					config.setAa361vlrini(null);
				}
			}
			if(config!=null){
				// The record is flagged for deletion when it holds neither a status nor an initial
				// value, e.g. after the field was cleared.
				config.setDeletar(config.getAa361status()==null && config.getAa361vlrini()==null);
			}
			return this.config;
	}
	@Override
	public void setConfiguracaoUsuario(sam.vo.cas.Aa361 config, boolean desabilita) {
		this.config = config;
		if(desabilita){
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config,this,desabilita,UIManager.getBorder("TextField.border"));
		}
	}
	public int getMaxLength() {
		return maxLength;
	}
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		document.setMaxLength(maxLength);
	}
	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
	}
	@Override
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return this.tabbedPaneInstaled;
	}
	@Override
	public void requestFocus(){
		// When the field sits in a tab page that is not showing, that tab is brought forward
		// first.
		if(tabbedPaneInstaled!=null && !tabbedPaneInstaled.getTabbedPane().getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing()){
			tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
		}	
		// The real focus request is queued on the event thread, so it runs after events already
		// pending, such as those from the tab switch.
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				requestInThread();
			}});
	}
	private void requestInThread(){
		super.requestFocus();
	}
	@Override
	public Object getScriptValue() {
		return getValor();
	}
	@Override
	public void setScriptValue(Object o) {
		this.setValor(o);
	}
	@Override
	public String getTipoRetorno() {
		return "String";
	}
}
