/*
 * A JViewport used by ScrollPane that takes part in the ComponenteMultitec calls without doing
 * anything, since ScrollPane reaches the view directly. It only passes focus and the tab link on
 * to its children.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Component;

import javax.swing.JViewport;

import sam.vo.cas.Aa361;

public class Viewport extends JViewport implements ComponenteMultitec {
	private TabbedPaneInstaled tabbedPaneInstaled;

	public Viewport() {
		super();
	}

	/**
	 * Gives focus to the first focusable child that is not a Label; with no such child the request
	 * is dropped.
	 */
	public void requestFocus() {
		if (getComponentCount() > 0) {
			for (int i = 0; i < getComponentCount(); i++) {
				if (!(getComponent(i) instanceof Label) && getComponent(i).isFocusable()) {
					getComponent(i).requestFocus();
					return;
				}
			}
		}
	}

	public Aa361 getConfiguracaoUsuario(boolean permissaoConfiguracaoEmpresa) {
		return null;
	}

	public void limpaComponente() {}

	public void exibeValorInicialPorUsuario() {}


	public void modoConfiguracaoUsuario(boolean permiteConfigurarInstituicao,
			boolean permiteConfigurarEmpresa, boolean configurarMouse) {}

	public void setConfiguracaoUsuario(Aa361 config, boolean permissaoConfiguracaoEmpresa){}
	
	public void setHabilitado(boolean habilita, Integer caso){}
	
	public void setHabilitado(boolean habilita){}
	
	public void inicializaCampo() {
	}
	
	/**
	 * Stores the link and hands it to each ComponenteMultitec child, which in a ScrollPane is the
	 * view.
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
}
