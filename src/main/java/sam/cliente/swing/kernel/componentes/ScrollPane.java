/*
 * A JScrollPane for the form framework that passes the ComponenteMultitec calls to its direct
 * children and to the components inside its viewport. These calls clear, initialise, enable and
 * show user initial values. Its viewport is a Viewport, so a tab link given to
 * setTabbedPaneInstaled flows from this pane through the viewport to the view. Every add and
 * setViewportView hands the current link to the new component. User configuration only installs
 * the configuration popup; the Aa361 getter and setter here keep no state.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Component;

import javax.swing.JScrollPane;
import javax.swing.JViewport;

import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.cas.Aa361;

public class ScrollPane extends JScrollPane implements ComponenteMultitec, MultitecPanel {
	/**
	 * Place of this pane inside an enclosing TabbedPane. It is null until setTabbedPaneInstaled is
	 * called, and while it is null new children get no link.
	 */
	private TabbedPaneInstaled tabbedPaneInstaled;

	public ScrollPane() {
		super();
	}

	/**
	 * The default viewport is a Viewport whose limpaComponente does nothing, so the view is
	 * reached only through the inner JViewport loop and is cleared once.
	 */
	public void limpaComponente() {
		for(int i = 0; i < getComponentCount(); i++) {
			Component o = getComponent(i);
			if( o instanceof ComponenteMultitec) {
				((ComponenteMultitec) o).limpaComponente();
			}
			if(o instanceof JViewport) {
				JViewport viewport = (JViewport) o;
				for(int j = 0; j < viewport.getComponentCount(); j++) {
					Component o2 = viewport.getComponent(j);
					if( o2 instanceof ComponenteMultitec)
						((ComponenteMultitec) o2).limpaComponente();
				}
			}
		}
	}
	
	public void exibeValorInicialPorUsuario() {
		for(int i = 0; i < getComponentCount(); i++) {
			Component o = getComponent(i);
			if( o instanceof ComponenteMultitec)
				((ComponenteMultitec) o).exibeValorInicialPorUsuario();
			if(o instanceof JViewport) {
				JViewport viewport = (JViewport) o;
				for(int j = 0; j < viewport.getComponentCount(); j++) {
					Component o2 = viewport.getComponent(j);
					if( o2 instanceof ComponenteMultitec)
						((ComponenteMultitec) o2).exibeValorInicialPorUsuario();
				}
			}
		}
	}
	
	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);
	}

	/**
	 * caso goes unchanged to every ComponenteMultitec child and to the view; how each value is
	 * treated is up to those components.
	 */
	public void setHabilitado(boolean habilitado, Integer caso) {
		for(int i = 0; i < getComponentCount(); i++) {
			Component o = getComponent(i);
			if( o instanceof ComponenteMultitec)
				((ComponenteMultitec) o).setHabilitado(habilitado, caso);
			if(o instanceof JViewport) {
				JViewport viewport = (JViewport) o;
				for(int j = 0; j < viewport.getComponentCount(); j++) {
					Component o2 = viewport.getComponent(j);
					if( o2 instanceof ComponenteMultitec)
						((ComponenteMultitec) o2).setHabilitado(habilitado, caso);
				}
			}
		}
	}
		
	/**
	 * Every child and the view are initialised first, and then user initial values are applied
	 * over them, so user defaults win over the field initialisation.
	 */
	public void inicializaCampo() {
		for(int i = 0; i < getComponentCount(); i++) {
			Component o = getComponent(i);
			if( o instanceof ComponenteMultitec)
				((ComponenteMultitec) o).inicializaCampo();
			if(o instanceof JViewport) {
				JViewport viewport = (JViewport) o;
				for(int j = 0; j < viewport.getComponentCount(); j++) {
					Component o2 = viewport.getComponent(j);
					if( o2 instanceof ComponenteMultitec)
						((ComponenteMultitec) o2).inicializaCampo();
				}
			}
		}
		this.exibeValorInicialPorUsuario();
	}

	/**
	 * Each add variant gives the new component the current tab link before adding it.
	 */
	@Override
	public Component add(Component comp, int index) {
		setTabbedPaneInChildren(comp);
		return super.add(comp, index);
	}

	@Override
	public void add(Component comp, Object constraints, int index) {
		setTabbedPaneInChildren(comp);
		super.add(comp, constraints, index);
	}

	@Override
	public void add(Component comp, Object constraints) {
		setTabbedPaneInChildren(comp);
		super.add(comp, constraints);
	}

	@Override
	public Component add(Component comp) {
		setTabbedPaneInChildren(comp);
		return super.add(comp);
	}

	@Override
	public Component add(String name, Component comp) {
		setTabbedPaneInChildren(comp);
		return super.add(name, comp);
	}

	/**
	 * The link reaches the view before it is installed, so the view already knows its tab when the
	 * viewport adds it.
	 */
	@Override
	public void setViewportView(Component view) {
		setTabbedPaneInChildren(view);
		super.setViewportView(view);
	}

	/**
	 * Returning a Viewport makes the viewport a ComponenteMultitec, which lets
	 * setTabbedPaneInstaled reach the view through it.
	 */
	@Override
	protected JViewport createViewport() {
		return new Viewport();
	}

	/**
	 * The body is empty, so a focus request on the scroll pane itself does nothing.
	 */
	public void requestFocus() {
	}  
	
	private void setTabbedPaneInChildren(Component child) {
		if(tabbedPaneInstaled != null && child instanceof ComponenteMultitec) {
			ComponenteMultitec multitec = (ComponenteMultitec) child;
			multitec.setTabbedPaneInstaled(tabbedPaneInstaled);
		}
	}
	
	/**
	 * Stores the link and pushes it to the current direct children. The Viewport child forwards it
	 * on to the view, and components added later get it through the add overrides.
	 */
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
		for(Component child:this.getComponents()) {
			if(child instanceof ComponenteMultitec) {
				ComponenteMultitec multitec = (ComponenteMultitec) child;
				multitec.setTabbedPaneInstaled(tabbedPaneInstaled);
			}
		}
	}

	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return tabbedPaneInstaled;
	}

	public void modoConfiguracaoUsuario(boolean permiteConfigurarInstituicao,
			boolean permiteConfigurarEmpresa, boolean configurarMouse) {
		GerenciadorConfiguracaoUsuario.adicionarPopUpConfiguracao(this, permiteConfigurarInstituicao, permiteConfigurarEmpresa);
	}

	public Aa361 getConfiguracaoUsuario(boolean permissaoConfiguracaoEmpresa) {
		return null;
	}

	public void setConfiguracaoUsuario(Aa361 config, boolean permissaoConfiguracaoEmpresa) {}
	
	/**
	 * Looks only at the scroll pane's direct children, such as the viewport, not inside the view.
	 * Returns the first focusable one that is not a Label, or null when there is none.
	 */
	public Component getFirstComponent() {
		if (getComponentCount() > 0) {
			int countMax = getComponentCount();			
			for (int i = 0; i < countMax; i++) {
				if (!(getComponent(i) instanceof Label) && getComponent(i).isFocusable()) {
					return getComponent(i);
				}
			}
		}
		return null;
	}

}
