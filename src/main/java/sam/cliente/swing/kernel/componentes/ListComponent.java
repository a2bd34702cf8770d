/*
 * A JList whose entries are ListItem id/description pairs held in a ListModel, with selection read
 * and set by id. The user's default selection is saved in the Aa361 record as the selected ids
 * joined with ";". exibeValorInicialPorUsuario splits that text once into cacheValorDefault and
 * selects the matching items by comparing ids as strings. Scripts receive a Lista wrapper around
 * this list and cannot assign a value.
 */
package sam.cliente.swing.kernel.componentes;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.modelo.ListModel;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.Lista;
import sam.vo.ListItem;
import sam.vo.cas.Aa361;

public class ListComponent extends JList implements EditableComponent, ComponenteMultitec{


	private Aa361 config;
	
	/**
	 * All add, remove and lookup methods go through this model; each constructor installs it with
	 * setModel before any item is added.
	 */
	private ListModel model = new ListModel();
	
	/**
	 * Holds the tokens of the stored default, parsed only once. setConfiguracaoUsuario resets it
	 * to null, so a new record is parsed again.
	 */
	private Set cacheValorDefault;

	private TabbedPaneInstaled tabbedPaneInstaled;
	
	public ListComponent() {
		super();
		this.setModel(model);
		this.setFont(SwingConstants.FONTE_LABEL);
	}
	
	public ListComponent(ListItem[] itens) {
		
		super();
		this.setModel(model);
		
		// Null entries are skipped; a null array throws NullPointerException in the for loop.
		for (ListItem item : itens) {
			if ( item != null )
				model.addItem(item);
		}
		
		this.setFont(SwingConstants.FONTE_LABEL);
	}
	
	public void addItems(List<ListItem> itens){
		for( ListItem item : itens ){
			if( item != null )
				model.addItem( item );
		}
	}
	
	public void addItems(ListItem[] itens){
		for( ListItem item : itens ){
			if( item != null )
				model.addItem( item );
		}
	}
	
	public void addItem(ListItem item){
		model.addItem( item );
	}
	
	public void addItem(String item){
		model.addItem( item );
	}
	
	public void addItem(String label, Object item){
		model.addItem( label, item );
	}
	
	public void addItem(int index, ListItem item){
		model.addItem( item );
	}
	
	public void addItem(int index, String itemDescr){
		model.addItem( index, itemDescr );
	}
	
	public void addItem(int index, String itemDescr, Object itemId){
		model.addItem( index, itemDescr, itemId );
	}
	
	public void removeItem(int index){
		model.removeItem( index );
	}
	
	public void removeItem(ListItem item){
		model.removeItem( item );
	}
	
	public void removeItem(String item){
		model.removeItem( item );
	}
	
	public void removeItem(Object itemId){
		model.removeItem( itemId );
	}
	
	public void removeAll(){
		model.removeAll();
	}
	
	public ListItem get(int index){
		return model.get(index);
	}

	/**
	 * Retorna os Ids dos itens selecionados, ou um conjunto vazio se nenhum item estiver selecionado.
	 */
	public Set getSelectedIds() {
		// Each selected index is mapped to its item's id. Equal ids collapse into one entry, and
		// the HashSet keeps no order.
		Set ids = new HashSet();
		for( int index: this.getSelectedIndices() )
			ids.add( get(index).getItemId() );
		return ids;  
	}
	
	/**
	 * Retorna o Ids do item atualmente selecionado, ou null se nenhum item estiver selecionado.
	 */
	public Object getSelectedId() {
		int selectedIndex = this.getSelectedIndex(); 
		// With nothing selected the index is -1. Any exception raised by the lookup is returned as
		// null.
		try{
			return get(selectedIndex).getItemId();
		}
		catch(Exception ex){
			return null;
		}
	}
	
	public Object getSelectedItem() {
		int selectedIndex = this.getSelectedIndex(); 
		try{
			return get(selectedIndex).getItemId();
		}
		catch(Exception ex){
			return null;
		}
	}
	
	public void setSelectedId(Object id){
		for( int i = 0 ; i<model.getAllItens().size() ; i++ ){
			// Only the first item whose id equals the argument is selected, replacing the current
			// selection. If no id matches, the selection is left as it was.
			if( model.getAllItens().get(i).getItemId().equals(id) ){
				this.setSelectedIndex(i);
				break;
			}
		}
	}
	
	public void setSelectedIds( Collection ids ){
		Set indexes = new HashSet( ids.size() );
		Set itemIds = new HashSet( ids.size() );
		// Ids are compared by their toString text, so Integer 5 and the stored token "5" select
		// the same item. This is what lets the string tokens read from the record match the
		// model's ids.
		for( Object id : ids )
			itemIds.add( id.toString() );
		for( int i = 0 ; i<model.getAllItens().size() ; i++ ){
			if( itemIds.contains( model.getAllItens().get(i).getItemId().toString() ) ){
				indexes.add(i);
			}
		}
		// Copies the collected indexes into an int array for setSelectedIndices. Order does not
		// matter there, and an empty array leaves nothing selected.
		int fullIndexes[] = new int[indexes.size()];
		int t=0;
		Iterator iterator = indexes.iterator();
		while( iterator.hasNext() ){
			fullIndexes[t] = (Integer)iterator.next();
			t++;
		}
		super.setSelectedIndices(fullIndexes);
	}
	
	public int getItensCount(){
		return model.getSize();
	}
	
	/**
	 * Retorna as descrições dos itens selecionados, ou um conjunto vazio se nenhum item estiver selecionado.
	 */
	public Set<String> getSelectedDescr() {
		Set ids = new HashSet();
		for( int index: this.getSelectedIndices() )
			ids.add( get(index).getItemDescr() );
		return ids; 
	}

	/**
	 * Retorna o itens selecionados.
	 */
	public Set<ListItem> getSelectedItens() {
		Set ids = new HashSet();
		for( int index: this.getSelectedIndices() )
			ids.add( get(index) );
		return ids; 
	}
	
	@Override
	public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
		if (somenteLeitura)
			return this.config;
		
		// Builds the default from the current selection. For example, ids 3 and 7 become "3;7", or
		// "7;3", since the set has no order. A record is created only when something is selected.
		Set selectedIds = getSelectedIds();

		if (selectedIds != null && selectedIds.size() > 0) {
			StringBuffer buffer = new StringBuffer();
			int i = 0;
			for (Object obj : selectedIds) {
				buffer.append(i == 0 ? obj + "" : ";" + obj);
				i++;
			}
			
			this.config = this.config != null ? this.config : new Aa361();
			// A single id whose text is empty gives an empty buffer, which is stored as null.
			this.config.setAa361vlrini(buffer.toString().length() > 0 ? buffer.toString() : null);
		} else if (this.config != null) {
			this.config.setAa361vlrini(null); 
		}
		
		// With nothing selected and no record yet, there is nothing to save.
		if( this.config == null ) return null;

		// The record is marked for deletion only when it has neither a status nor a default value.
		this.config.setDeletar(this.config.getAa361status() == null && this.config.getAa361vlrini() == null);
		
		return this.config;
	}
	
	@Override
	public void limpaComponente() {
		this.clearSelection();
		
	}
	
	@Override
	public void exibeValorInicialPorUsuario() {
		if (this.config != null && this.config.getAa361vlrini() != null) {
			// The cached tokens are reused, so later changes to aa361vlrini are not read again
			// until setConfiguracaoUsuario clears the cache.
			if (this.cacheValorDefault != null) {
				this.setSelectedIds(this.cacheValorDefault);
			} else {
				StringTokenizer tokenizer = new StringTokenizer(this.config.getAa361vlrini(), ";");
				// Text made only of separators, such as ";;", yields zero tokens, so the selection
				// is cleared.
				int count = tokenizer.countTokens();
				if (count > 0) {
					this.cacheValorDefault = new HashSet(count);
					while (tokenizer.hasMoreTokens()) {
						try {
							this.cacheValorDefault.add(tokenizer.nextToken());
						} catch(Exception e) { }
					}
					this.setSelectedIds(this.cacheValorDefault);	
				}
				else {
					this.clearSelection();
				}
			}
		}
	}

	@Override
	public void modoConfiguracaoUsuario(boolean permiteValorDefault, boolean permiteExcluir, boolean usaPopup) {
		if (usaPopup)
			this.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(permiteValorDefault, permiteExcluir, "Excluir valor default"));
		else
			super.setEnabled(false);
	}

	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean configurarPorUsuario) {
		this.config = config;
		this.cacheValorDefault = null;
		if (configurarPorUsuario) {
			// "TextArea.border" from the look and feel is the border given to the configuration
			// manager.
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, configurarPorUsuario, UIManager.getBorder("TextArea.border"));
		}
	}

	@Override
	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);
	}

	@Override
	public void setHabilitado(boolean habilitado, Integer modo) {
		// Unlike Label, the enabled flag is applied first; the configuration is then reapplied,
		// with mode 6 passed on as a flag.
		this.setEnabled(habilitado);
		if (this.config != null) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(this.config, this, modo != null && modo == 6, UIManager.getBorder("TextArea.border"));
		}
	}
	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}
	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
	}
	@Override
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return tabbedPaneInstaled;
	}

	@Override
	public void requestFocus(){
		
		// Same order as in the other components: bring the owning tab forward if it is hidden,
		// then request focus later on the event thread.
		if ( tabbedPaneInstaled != null && !tabbedPaneInstaled.getTabbedPane().getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing() ) 
			tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
		
		//É necessário fazer o setFocus em outra thread.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				requestInThread();
			}
		});
	}
	
	private void requestInThread(){
		super.requestFocus(); 
	}
	
	@Override
	public Object getScriptValue() {
		// Scripts read the list through a new Lista wrapper each call. setScriptValue always
		// throws, so this value is read-only, which matches the "Lista" return type.
		return new Lista(this);
	}


	@Override
	public void setScriptValue(Object valor) {
		throw new RuntimeException("Não é permitido definir valor via Script no ListComponent");
	}


	@Override
	public String getTipoRetorno() {
		return "Lista";
	}
	
}
