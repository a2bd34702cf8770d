/*
 * A JTabbedPane for the form framework that passes clear, initialise, enable and
 * user-initial-value calls to its tab components and keeps the selection on enabled tabs. Each
 * inserted ComponenteMultitec learns its tab through a TabbedPaneInstaled. This pane can hold one
 * for an enclosing pane too, so setFocoInTab can open every level up to the top. The Aa361 user
 * setting stores, as a semicolon list in its obs text, the tabs marked with
 * BORDER_CONFIG_DESABILITADO. setHabilitado reads that list back to disable those tabs, or in caso
 * 6 to enable and mark them again.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Component;
import java.awt.Container;
import java.util.StringTokenizer;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.border.Border;

import sam.cliente.swing.kernel.MultitecFocusPolicy;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa361;

public class TabbedPane extends JTabbedPane implements ComponenteMultitec {
	/**
	 * User setting loaded by setConfiguracaoUsuario or created by getConfiguracaoUsuario; its obs
	 * text holds indices such as "1;3;".
	 */
	private Aa361 config;
	private TabbedPaneInstaled tabbedPaneInstaled;

	public TabbedPane() {
		super();
	}

	/**
	 * The tab component must be a Container or the cast throws. Its direct ComponenteMultitec
	 * children get the new state before the tab itself changes.
	 */
	@Override
	public void setEnabledAt(int index, boolean enable) {
		Container panel = (Container)getComponentAt(index);
		
		for (int i = 0; i < panel.getComponentCount(); i++){
			Component child = panel.getComponent(i);
			if (child instanceof ComponenteMultitec){
                ComponenteMultitec mt = (ComponenteMultitec)child;
                mt.setHabilitado(enable);
			}
						
		}
		super.setEnabledAt(index, enable);
		
		// If the selected tab is now disabled, selection moves forward. For example, with tabs 0
		// to 3 and tab 1 selected, disabling 1 selects 2 if it is enabled, else 3, else falls back
		// to 0.
		if (!isEnabledAt(getSelectedIndex())) {
			setSelectedIndex(getSelectedIndex() + 1);
		}
	}

	@Override
	public void insertTab(String title, Icon icon, Component component, String tip, int index) {
		// The index stored is the one given at insertion.
		if (component instanceof ComponenteMultitec) {
			ComponenteMultitec cm = (ComponenteMultitec)component;
			cm.setTabbedPaneInstaled(new TabbedPaneInstaled(index,this));
		}
		super.insertTab(title, icon, component, tip, index);
	}

	@Override
	public void setSelectedIndex(int index) {
		// Nothing is selected when MetodosDiversos.validaVerifier() returns false.
		if(!MetodosDiversos.validaVerifier())return;
		// Selects the first enabled tab at or after index. MultitecFocusPolicy.selecionandoTab
		// names this pane only during the call, and finally clears it even if selection throws.
		for (int i = index; i < getTabCount(); i++) {
			if (isEnabledAt(i)) {
				MultitecFocusPolicy.selecionandoTab = this;
				try{
					super.setSelectedIndex(i);
				}finally{
					MultitecFocusPolicy.selecionandoTab = null;
				}
				return;
			}
		}
		// qdo não encontrou posicinou no primeiro
		if (index > 0 && index <= getTabCount()) {
			// Reached when no tab from index on is enabled. Tab 0 is then selected even if it is
			// disabled, but only for 0 < index <= tab count, so index 0 with all tabs disabled
			// changes nothing.
			MultitecFocusPolicy.selecionandoTab = this;
			try{
				super.setSelectedIndex(0);
			}finally{
				MultitecFocusPolicy.selecionandoTab = null;
			}
		}
	}

	/**
	 * After selecting here, climbs through the enclosing panes. If the outer pane is not showing
	 * the tab that holds this one, setFocoInTab is called on it, and so on until a level already
	 * shows it or has no link.
	 */
	public void setFocoInTab(int index) {
		this.setSelectedIndex(index);
		if (tabbedPaneInstaled != null) {
			if (tabbedPaneInstaled.getTabbedPane().getSelectedIndex() != tabbedPaneInstaled.getTabbedIndex()) {
				tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
			}
		}
		return;
	}

	public void limpaComponente() {
		for (int i = 0; i < this.getComponentCount(); i++) {
			Component o = getComponent(i);
			if (o instanceof ComponenteMultitec)
				((ComponenteMultitec) o).limpaComponente();
		}
		// Any exception from going back to the first tab is ignored, so clearing still completes.
		try {
			this.setSelectedIndex(0);
		} catch (Exception e) {
			;
		}
	}

	public void exibeValorInicialPorUsuario() {
		for (int i = 0; i < this.getComponentCount(); i++) {
			Component o = getComponent(i);
			if (o instanceof ComponenteMultitec)
				((ComponenteMultitec) o).exibeValorInicialPorUsuario();
		}
	}

	public void setHabilitado(boolean habilita) {
		setHabilitado(habilita, null);
	}

	public void setHabilitado(boolean habilita, Integer caso) {
		// caso 6 enables and marks the tabs listed in config; any other caso, null included,
		// disables them.
		habilitaTabsNoF11(caso != null && caso == 6);
		for (int i = 0; i < this.getComponentCount(); i++) {
			Component o = getComponent(i);
			if (o instanceof ComponenteMultitec)
				((ComponenteMultitec) o).setHabilitado(habilita, caso);
		}
		// Only disabling changes the pane's own enabled state, and not for caso 0 or 5; enabling
		// leaves it as it is.
		if (!habilita && (caso == null || (caso != 0 && caso != 5))) {
			super.setEnabled(habilita);
		}
	}
	
	public void inicializaCampo() {
		for (int i = 0; i < this.getComponentCount(); i++) {
			Component o = getComponent(i);
			if (o instanceof ComponenteMultitec)
				((ComponenteMultitec) o).inicializaCampo();
		}
		try {
			this.setSelectedIndex(0);
		} catch (Exception e) {
			;
		}
		this.exibeValorInicialPorUsuario();
	}

	public void modoConfiguracaoUsuario(boolean permiteConfigurarInstituicao,
			boolean permiteConfigurarEmpresa, boolean configurarMouse) {
		GerenciadorConfiguracaoUsuario.adicionarPopUpConfiguracao(this, permiteConfigurarInstituicao, permiteConfigurarEmpresa);
		// Without mouse configuration the whole pane is disabled.
		if (configurarMouse) {
			this.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(permiteConfigurarInstituicao, false, null));
		} else {
			this.setEnabled(false);
		}
	}

	/**
	 * With company permission the stored config is returned as is. Otherwise obs is rebuilt from
	 * the borders: tabs 1 and 3 marked give "1;3;", and config is created if it was null. With no
	 * marked tabs, an existing config is flagged for deletion, and if there is none the result is
	 * null.
	 */
	public Aa361 getConfiguracaoUsuario(boolean permissaoConfiguracaoEmpresa) {
		if (permissaoConfiguracaoEmpresa) {
			return config;
		}
		StringBuffer sb = new StringBuffer("");
		for (int i = 0; i < getTabCount(); i++) {
			// Each tab component must be a JComponent for this cast.
			Border b = ((JComponent) getComponentAt(i)).getBorder();
			if (b != null && b.equals(BORDER_CONFIG_DESABILITADO)) {
				sb.append(i + ";");
			}
		}

		if (sb.toString().length() > 0) {
			if (config == null) {
				config = new Aa361();
			}
			config.setAa361obs(sb.toString());
			return config;
		} else if (config != null) {
			config.setDeletar(true);
			return config;
		}
		return null;
	}

	public void setConfiguracaoUsuario(Aa361 config, boolean permissaoConfiguracaoEmpresa) {
		this.config = config;
	}

	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return tabbedPaneInstaled;
	}

	/**
	 * Each token is a tab index. A token that fails, because it is not a number or setEnabledAt
	 * rejects the index, is skipped and the rest are still applied. setEnabledAt also passes the
	 * state to that tab's children.
	 */
	private void habilitaTabsNoF11(boolean habilita) {
		if (config != null && config.getAa361obs() != null && config.getAa361obs().length() > 0) {
			StringTokenizer st = new StringTokenizer(config.getAa361obs(), ";");
			while (st.hasMoreTokens()) {
				try {
					int n = Integer.parseInt(st.nextToken());
					if (habilita) {
						setEnabledAt(n, true);
						((JComponent) getComponentAt(n)).setBorder(BORDER_CONFIG_DESABILITADO);
					} else {
						setEnabledAt(n, false);
					}
				} catch (Exception e) {
					;
				}
			}
		}
	}

	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
	}
}
