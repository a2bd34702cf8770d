/*
 * Cycles keyboard focus through a fixed list of components, forward or backward, skipping entries
 * that are not focusable or not enabled. Components missing from the list fall back to the
 * standard layout policy. Before moving focus to a target, the policy selects the tab the target
 * is installed in. While the shared static selecionandoTab is non-null, every traversal request
 * returns that tab instead.
 */
package sam.cliente.swing.kernel;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.LayoutFocusTraversalPolicy;

import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.TabbedPane;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldComposto;

/**
 * Politica de foco que percorre, em ciclo, a lista de componentes informada.
 */
public class MultitecFocusPolicy extends LayoutFocusTraversalPolicy
{
    /**
     * Static, so one value is shared by every instance of this policy. Both traversal methods
     * return it before checking their arguments.
     */
    public static TabbedPane selecionandoTab = null;
    
	/**
	 * Starts out null, so setComponentes must be called before any traversal. Otherwise the
	 * indexOf lookups fail.
	 */
	private List<Component> componentes;
	
	/**
	 * Replaces any earlier list. A TextFieldComposto is stored as its main component, so indexOf
	 * lookups compare against that component rather than the composite.
	 */
	public void setComponentes(Component... components){
		componentes = new ArrayList<Component>();

		for (int i = 0; i < components.length; i++) {
			Component component = components[i];
			if(component instanceof TextFieldComposto) {
				component = ((TextFieldComposto) component).getComponentePrincipal();
			}
			componentes.add(component);
		}
	}
	
	public Component getComponentAfter(Container aContainer, Component aComponent)
    {
		if(selecionandoTab != null) {
			return selecionandoTab;
		}
    	
        if (aContainer == null || aComponent == null) {
            throw new IllegalArgumentException("aContainer and aComponent cannot be null");
        }
        
        // indexOf finds only the first occurrence, so a duplicated component always moves on from
        // its first position.
        if (componentes.indexOf(aComponent) == -1) {
            return super.getComponentAfter(aContainer, aComponent);
        }
        
        return getComponent(aComponent, +1);
    }

    public Component getComponentBefore(Container aContainer, Component aComponent)
    {
    	if(selecionandoTab != null) {
			return selecionandoTab;
		}
    	
        if (aContainer == null || aComponent == null) {
            throw new IllegalArgumentException("aContainer and aComponent cannot be null");
        }
        if (componentes.indexOf(aComponent) == -1) {
            return super.getComponentBefore(aContainer, aComponent);
        }
        
        return getComponent(aComponent, -1);
    }

    /**
     * Steps from the current index in the direction of delta until it finds a focusable, enabled
     * entry. If the walk comes back to the start index, it returns aComponent unchanged.
     */
    private Component getComponent(Component aComponent, int delta)
    {
        int NCont = componentes.indexOf(aComponent);
        
        if (NCont < 0) {
            return aComponent;
        }

        NCont = indexCycle(NCont, delta);
        Component candidato = componentes.get(NCont);
        
        while (!candidato.isFocusable() || !candidato.isEnabled()){
            NCont = indexCycle(NCont, delta);
            if (NCont == componentes.indexOf(aComponent) || candidato == aComponent) return aComponent;
            candidato = componentes.get(NCont);
        }
        
        // Ativa a aba onde o componente esta instalado
        if(candidato instanceof ComponenteMultitec && ((ComponenteMultitec) candidato).getTabbedPaneInstaled() != null) {
        	((ComponenteMultitec) candidato).getTabbedPaneInstaled().ativarTab();
        }
        
        return candidato;
    }

    /**
     * Wraps at both ends. For example, with 3 components, index 2 moving +1 gives 3, which is at
     * least the size, so it returns 0. Index 0 moving -1 gives -1, so it returns 2.
     */
    private int indexCycle(int NCont, int delta)
    {
        int tam = componentes.size();
        int xNCont = (NCont + delta);
        if ( delta > 0 )
        {
            if (xNCont >= tam)
            {
                return 0;
            }
        }
        else if (xNCont < 0)
        {
            return tam - 1;
        }
        return xNCont;
    }

	/**
	 * Returns the list field itself, so changes made by a caller affect later traversal.
	 */
	public List<Component> getComponentes() {
		return componentes;
	}
}
