/*
 * A JPanel that forwards each ComponenteMultitec lifecycle call to those of its direct children
 * that implement the interface. Nested Panels then repeat the call for their own children. Tab
 * information set on the panel is pushed to existing children and to every child added later
 * through any add overload. The panel stores no user configuration of its own, and it hands focus
 * decisions to getFirstComponent.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.cas.Aa361;

public class Panel extends JPanel implements ComponenteMultitec,MultitecPanel {

	/**
	 * Pushed to every current child by setTabbedPaneInstaled and to each later child by the add
	 * overloads.
	 */
	private TabbedPaneInstaled tabbedPaneInstaled;

	@Override
	public void limpaComponente() {
		// Only direct children are visited; deeper levels are reached because a nested Panel does
		// the same in its own limpaComponente.
		for (int i = 0; i < this.getComponentCount(); i++) {
			Component c = this.getComponent(i);

			if (c instanceof ComponenteMultitec) {
				ComponenteMultitec comp = (ComponenteMultitec) c;

				comp.limpaComponente();

			}

		}
	}

	@Override
	public void exibeValorInicialPorUsuario() {

		for (int i = 0; i < this.getComponentCount(); i++) {
			Component c = this.getComponent(i);

			if (c instanceof ComponenteMultitec) {
				ComponenteMultitec comp = (ComponenteMultitec) c;

				comp.exibeValorInicialPorUsuario();

			}

		}

	}

	@Override
	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);

	}

	@Override
	public void setHabilitado(boolean habilitado, Integer modo) {

		// Children are switched first, then the panel's own enabled flag.
		for (int i = 0; i < this.getComponentCount(); i++) {
			Component c = this.getComponent(i);

			if (c instanceof ComponenteMultitec) {
				ComponenteMultitec comp = (ComponenteMultitec) c;

				comp.setHabilitado(habilitado, modo);

			}

		}

		super.setEnabled(habilitado);
	}
	
	@Override
	public void setVisible(boolean visivel){		
		super.setVisible(visivel);
	}
	
	@Override
	public void setBorder(Border border) {
		// Titled borders get the bold label font before installation; any other border is
		// installed unchanged.
		if(border instanceof TitledBorder){
			TitledBorder titledBorder = (TitledBorder) border;
			titledBorder.setTitleFont(SwingConstants.FONTE_LABEL_BOLD);
		}
		
		super.setBorder(border);
	}

	@Override
	public void inicializaCampo() {

		for (int i = 0; i < this.getComponentCount(); i++) {
			Component c = this.getComponent(i);

			if (c instanceof ComponenteMultitec) {
				ComponenteMultitec comp = (ComponenteMultitec) c;

				comp.inicializaCampo();

			}

		}

		// After every child has been initialised, each one is asked again to show its per-user
		// initial value.
		exibeValorInicialPorUsuario();

	}

	@Override
	public void modoConfiguracaoUsuario(boolean permiteValorDefault,
			boolean permiteExcluir, boolean usaPopup) {
		// The popup is attached through the configuration manager; usaPopup is not passed on.
		GerenciadorConfiguracaoUsuario.adicionarPopUpConfiguracao(this,
				permiteValorDefault, permiteExcluir);

	}

	@Override
	public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
		// The panel keeps no configuration: this always returns null, and setConfiguracaoUsuario
		// ignores its arguments.
		return null;
	}

	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean configurarPorUsuario) {
		
	}

	@Override
	public Component add(Component comp, int index) {
		// Each add overload tags the child before adding it. When the panel has no tab yet this
		// does nothing, and setTabbedPaneInstaled tags existing children later.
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

	@Override
	public void requestFocus(){}

	private void setTabbedPaneInChildren(Component comp) {
		if(this.tabbedPaneInstaled!=null && comp instanceof ComponenteMultitec){
			((ComponenteMultitec) comp).setTabbedPaneInstaled(this.tabbedPaneInstaled);
		}		
	}

	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
		for (Component comp : this.getComponents()) {
			if(comp instanceof ComponenteMultitec){
				((ComponenteMultitec) comp).setTabbedPaneInstaled(tabbedPaneInstaled);
			}
		}
	}

	@Override
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return this.tabbedPaneInstaled;
	}
	

	/**
	 * Returns the first focusable direct child that is not a Label, or null if there is none.
	 * Children inside nested containers are not searched.
	 */
	public Component getFirstComponent() {
		if(this.getComponentCount() > 0){
			for (int i = 0; i < this.getComponentCount(); i++) {
				if(this.getComponent(i) instanceof Label)
					continue;
				
				if(this.getComponent(i).isFocusable()){
					return this.getComponent(i);
				}
			}
			
		}
		return null;
	}
	
}
