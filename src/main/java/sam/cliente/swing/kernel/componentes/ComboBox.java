/*
 * A combo box that installs its own list model and a renderer that copies the highlighted entry's
 * text into the list's tooltip. Items can be selected by whole text or by a text prefix. The
 * user-configuration record (Aa361) stores the selected index as the initial value, and
 * exibeValorInicialPorUsuario reads it back. setHabilitado and setConfiguracaoUsuario pass that
 * record and the look-and-feel combo border to GerenciadorConfiguracaoUsuario. A focus request
 * first brings the owning tab forward, then focuses on a later event-queue turn.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Component;
import java.awt.event.MouseListener;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.modelo.ComboBoxModel;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.vo.cas.Aa361;

public class ComboBox extends JComboBox implements EditableComponent, ComponenteMultitec {
	/**
	 * User-configuration record. It stays null until setConfiguracaoUsuario supplies one or
	 * getConfiguracaoUsuario creates one, and the config steps that depend on it are skipped while
	 * it is null.
	 */
	private Aa361 config;
	private TabbedPaneInstaled tabbedPaneInstaled;
	private ComboBoxModel model;

	public ComboBox() {
		super();
		model = new ComboBoxModel();
		setModel(model);
		setRenderer(new ComboBoxToolTipRenderer());
	}

	public ComboBox(Object[] items) {
		super(items);
		model = new ComboBoxModel(items);
		// The model the superclass built from items is replaced, so the model field and the combo
		// refer to the same ComboBoxModel.
		setModel(model);
		setRenderer(new ComboBoxToolTipRenderer());
	}

	public boolean setSelectedByStartText(Object item) {
		return setSelectedByStartText(item, 0);
	}
	
	/**
	 * Selects the first matching item and returns true; otherwise selects index 0 and returns
	 * false. With limit 0 the whole text is compared, ignoring case. With a positive limit the key
	 * is cut to limit characters, or zero-padded to that width for an Integer, and matched as a
	 * case-sensitive prefix. For example, item 7 with limit 3 gives the key "007". Any exception,
	 * including one from selecting index 0 on an empty list, is rethrown wrapped.
	 */
	public boolean setSelectedByStartText(Object item, int limit) {
		try {
			if (item == null) {
				setSelectedIndex(0);
				return false;
			}
		
			String str = "";
			if (limit == 0)	str = item.toString(); 
			else if (item instanceof Integer) str = String.format("%0"+ limit +"d" ,item); 
			else str = item.toString().substring(0, limit > item.toString().length() ? item.toString().length() : limit);
			
			String newItem;
			for (int i = 0; i < getItemCount(); i++) {
				newItem = getItemAt(i).toString();
				if (limit == 0) {
					if (newItem.equalsIgnoreCase(str)) {
						setSelectedIndex(i);
						return true;
					}
				} else {
					if (newItem.startsWith(str)) {
						setSelectedIndex(i);
						return true;
					}
				}
			}
			setSelectedIndex(0);
			return false;
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao selecionar item pelo inicio do texto no ComboBox", e);
		}
	}
	
	public Integer getStartNumber(int limit) {
		return getStartNumber(limit, getSelectedItem() instanceof String ? (String) getSelectedItem() : null);
	}

	/**
	 * Parses the first limit characters as an integer, so "012ABC" with limit 3 gives 12. A limit
	 * of zero or less, a null item, text shorter than limit or non-digits all give null instead of
	 * an error.
	 */
	public Integer getStartNumber(int limit, String item) {
		try {
			if (limit <= 0) return null;
			String start = item.substring(0, limit);
			return Integer.parseInt(start);
		} catch (Exception e) {
			return null;
		}
	}
	
	@Override
	public void setHabilitado(boolean enabled) {
		setHabilitado(enabled, null);
	}
	
	@Override
	public void setHabilitado(boolean enabled, Integer tipoEntidade) {
		// Entity type 4 forces the combo off whatever enabled says; type 6 becomes the flag
		// argument of configuraPorUsuario.
		if (tipoEntidade != null && tipoEntidade == 4) setEnabled(false);
		else setEnabled(enabled);
		
		if (config != null) GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, tipoEntidade != null && tipoEntidade == 6, UIManager.getBorder("ComboBox.border"));
	}
	
	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();		
	}
	
	@Override
	public void limpaComponente() {
		if (getItemCount() > 0) setSelectedIndex(0);
	}
	
	/**
	 * The initial value is an item index in text form, as written by getConfiguracaoUsuario. Text
	 * that does not parse, or an index the list lacks, falls back to index 0.
	 */
	@Override
	public void exibeValorInicialPorUsuario() {
		try {
			if (config != null && config.getAa361vlrini() != null) {
				setSelectedIndex(Integer.parseInt(config.getAa361vlrini()));
			}
		} catch (Exception e) {
			setSelectedIndex(0);
		}		
	}
	
	@Override
	public void modoConfiguracaoUsuario(boolean ativo, boolean excluir, boolean alterar) {
		if (alterar) {
			addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(ativo, excluir, TEXT_EXCLUIR_VALOR_DEFAULT));
		} else {
			setEnabled(false);
		}
	}

	@Override
	public Aa361 getConfiguracaoUsuario(boolean todas) {
		if (todas) return config;
		if (getSelectedIndex() > 0) {
			config = config != null ? config : new Aa361();
			config.setAa361vlrini(String.valueOf(getSelectedIndex()));
		}
		if (config != null) config.setDeletar(config.getAa361status() == null && getSelectedIndex() == 0);
		return config;
	}

	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean exibir) {
		this.config = config;
		if (exibir) GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, exibir, UIManager.getBorder("ComboBox.border"));		
	}

	public void addItens(Object... itens) {
		if (itens == null) return;
		for (Object object : itens) {
			addItem(object);
		}
	}
	  	
	/**
	 * The listener also goes to the first child component, so clicks that land on that child reach
	 * it too.
	 */
	@Override
	public synchronized void addMouseListener(MouseListener l) {
		super.addMouseListener(l);
		
		Component comp = null; 
		if (getComponents().length > 0) 
			comp = getComponents()[0];
		
		if (comp != null) {
			comp.addMouseListener(l);
		}
	}
	
	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled t) {
		this.tabbedPaneInstaled = t;
	}
	
	@Override
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return tabbedPaneInstaled;
	}
		
	@Override
	public void requestFocus() {
		if (tabbedPaneInstaled != null && !tabbedPaneInstaled.getTabbedPane().getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing()) {
			tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
		}
		
		// The request is deferred to the event queue so it runs after events already queued, such
		// as those from the tab switch above.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				requestInThread();
			}
		});	
	}
	
	/**
	 * Calling requestFocus from the Runnable would re-enter the override and schedule itself
	 * again.
	 */
	private void requestInThread() {
		super.requestFocus();
	}
	
	@Override
	public Object getScriptValue()  {
		if (getSelectedItem() == null) {
			return null;
		} else {
			return getSelectedItem().toString();
		}
	}
	
	@Override
	public void setScriptValue(Object object) {
		// Expects an Integer index, while getScriptValue returns the item's text.
		setSelectedIndex((Integer) object);
	}
	
	@Override
	public String getTipoRetorno() {
		return "String";
	}
	
	private class ComboBoxToolTipRenderer extends BasicComboBoxRenderer {
	  
	  public Component getListCellRendererComponent(
	      JList list,
	      Object value,
	      int index,
	      boolean isSelected,
	      boolean cellHasFocus
	  ) {
	    if (isSelected) {
	    	
	        setBackground(list.getSelectionBackground());
	        setForeground(list.getSelectionForeground());
	        // Index -1 is the combo's own display cell, so only rows of the open list set the
	        // tooltip.
	        if (-1 < index) {
	          list.setToolTipText(value == null ? "" : value.toString());
	        }
	        
	      } else {
	      
	    	  setBackground(list.getBackground());
	    	  setForeground(list.getForeground());
	      }
	    
	    setFont(list.getFont());
	    setText((value == null) ? "" : value.toString());
	    
	    return this;
	  }
	}
}
