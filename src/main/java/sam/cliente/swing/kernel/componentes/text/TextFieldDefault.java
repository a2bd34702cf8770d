/*
 * Base single-line text field for the typed fields: it applies the edit font, optional select-all
 * on focus, tab-aware focus requests, enabling through the per-user settings manager, and saving
 * an initial value in a per-user settings record. Its value methods return null or do nothing;
 * subclasses such as TextFieldDecimal and TextFieldHora override getValor, setValor,
 * getValorDefault, getClone and getTipoRetorno, and the settings methods here work through those
 * overrides.
 */
package sam.cliente.swing.kernel.componentes.text;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.TabbedPaneInstaled;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.cas.Aa361;

public class TextFieldDefault extends JTextField implements TextFieldMultitec{
	protected sam.vo.cas.Aa361 config;
	private TabbedPaneInstaled tabbedPaneInstaled;
	private boolean autoSelect;
	/**
	 * One listener instance is kept so setAutoSelect removes the same object it added.
	 */
	private FocusAdapter autoSelectAdapter = new FocusAdapter() {
		public void focusGained(FocusEvent e) {
			autoSelect();
		}
	};
	
	public TextFieldDefault() {
		this(true);
	}
	public TextFieldDefault(boolean autoSelect){
		super();
		this.setAutoSelect(autoSelect);
		this.setFont(SwingConstants.FONTE_EDICAO);
	}
	private void autoSelect(){
		if(autoSelect) {
			selectAll();
		}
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
	public void setFocusable(boolean val){
		super.setFocusable(val);
		// A non-focusable field gets focusableListner for mouse events; making it focusable again
		// removes it.
		if(!val){
			this.addMouseListener(focusableListner);
		}else{
			this.removeMouseListener(focusableListner);
		}
	}
	public TextFieldDefault getClone(){
		
		return null;
	}
	@Override
	public Object getValor() {
		return null;
	}
	@Override
	public void setValor(Object valor) {
	}
	@Override
	public Object getValorDefault(){
		return null;
	}
	@Override
	public void limpaComponente() {
		this.setText("");
		
	}
	@Override
	public void exibeValorInicialPorUsuario() {
		if(config!=null && config.getAa361vlrini()!=null){
			// The stored initial value goes in as raw text, so a subclass's setText override still
			// applies, e.g. TextFieldDecimal's zero default.
			this.setText(config.getAa361vlrini());
		}
		
	}
	@Override
	public void setHabilitado(boolean habilitado) {
		this.setHabilitado(habilitado,null);
	}
	@Override
	public void setHabilitado(boolean habilitado,Integer tipoConfig) {
		this.setEnabled(habilitado);
		if(config!=null){
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config,this,tipoConfig!=null && tipoConfig.intValue()==6,UIManager.getBorder("TextField.border"));
		}
	}
	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}
	@Override
	public void modoConfiguracaoUsuario(boolean bloqueado,boolean configuravel,boolean bloquearCampo) {
		if(bloquearCampo){
			this.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(bloqueado,configuravel, "Excluir valor default"));
		}else{
			this.setEnabled(false);
		}
		
	}
	@Override
	public sam.vo.cas.Aa361 getConfiguracaoUsuario(boolean remover) {
		if(remover)return this.config;
			// Whether a value exists is judged by getValor, but the raw text is stored, so with a
			// subclass the initial value is the displayed form, such as "12,50" rather than a
			// number.
			if(getValor()!=null){
				config = (config==null) ? new sam.vo.cas.Aa361() : config;
				config.setAa361vlrini(this.getText());
			}else {
				if(config!=null){
					config.setAa361vlrini(null);
				}
			}
			if(config!=null){
				// Flagged for deletion when there is no status and no current value; with remover
				// true the record is returned without any update.
				config.setDeletar(config.getAa361status()==null && getValor()==null);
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
		// Brings forward the tab page holding the field if it is not showing, then queues the real
		// focus request on the event thread behind the tab switch.
		if(tabbedPaneInstaled!=null && !tabbedPaneInstaled.getTabbedPane().getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing()){
			tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
		}	
		SwingUtilities.invokeLater(new Runnable(){
			public void run() {
				requestInThread();
			}});
	}
	private void requestInThread(){
		super.requestFocus();
	}
	public String getTipoRetorno(){
		return "String";
	}
	@Override
	public Object getScriptValue() {
		return getValor();
	}
	@Override
	public void setScriptValue(Object o) {
		this.setValor(o);
	}
}
