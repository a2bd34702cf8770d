/*
 * Row of four mutually exclusive radio buttons, one per entity type, with a per-user default
 * choice. removerRadio takes a button off the panel and out of getControladores, and moves the
 * selection to the first remaining button when the removed one was selected. The user
 * configuration Aa361 stores the default as "cli", "for", "tra" or "rep". After
 * modoConfiguracaoUsuario starts tracking, getConfiguracaoUsuario writes the current choice into
 * the configuration only if a selection change was seen.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ButtonGroup;

import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.vo.cas.Aa361;

public class PanelRadioEntidade extends Panel {

	private Aa361 config;
	/**
	 * Set by listenerF11 on any radio state change, and reset by modoConfiguracaoUsuario and
	 * setConfiguracaoUsuario.
	 */
	private boolean executouAlteracoesNoF11;
	
	private RadioButton rdoCliente;
	private RadioButton rdoFornecedor;
	private RadioButton rdoTransportadora;
	private RadioButton rdoRepresentante;
	
	private ButtonGroup group;
	
	/**
	 * These flags mirror removerRadio calls. A removed button stays in the ButtonGroup; the flags
	 * alone keep it out of getControladores.
	 */
	private boolean cliVisible = true;
	private boolean forVisible = true;
	private boolean traVisible = true;
	private boolean repVisible = true;
	
	private ItemListener listenerF11 = new ItemListener() {
		@Override
		public void itemStateChanged(ItemEvent e) {
			executouAlteracoesNoF11 = true;
		}
	};
	
	public PanelRadioEntidade() {
		setLayout(new FlowLayout(FlowLayout.LEFT));
		
		group = new ButtonGroup();
		// Cliente starts selected, so getSelectedEntidade returns CLIENTE until another choice is
		// made.
		rdoCliente = new RadioButton("Cliente", true);
		rdoCliente.setTipoEntidade(ComponenteMultitec.TipoEntidade.CLIENTE);
		rdoFornecedor = new RadioButton("Fornecedor", false);
		rdoFornecedor.setTipoEntidade(ComponenteMultitec.TipoEntidade.FORNECEDOR);
		rdoTransportadora = new RadioButton("Transportadora", false);
		rdoTransportadora.setTipoEntidade(ComponenteMultitec.TipoEntidade.TRANSPORTADORA);
		rdoRepresentante = new RadioButton("Representante", false);
		rdoRepresentante.setTipoEntidade(ComponenteMultitec.TipoEntidade.REPRESENTANTE);
		
		group.add(rdoCliente);
		group.add(rdoFornecedor);
		group.add(rdoTransportadora);
		group.add(rdoRepresentante);
		
		add(rdoCliente);
		add(rdoFornecedor);
		add(rdoTransportadora);
		add(rdoRepresentante);
	}
	
	public void removerRadio(ComponenteMultitec.TipoEntidade entidade) {
		if(entidade == ComponenteMultitec.TipoEntidade.CLIENTE) {
			cliVisible = false;
			this.remove(rdoCliente);
		} else if(entidade == ComponenteMultitec.TipoEntidade.FORNECEDOR) {
			forVisible = false;
			this.remove(rdoFornecedor);
		} else if(entidade == ComponenteMultitec.TipoEntidade.TRANSPORTADORA) {
			traVisible = false;
			this.remove(rdoTransportadora);
		} else if(entidade == ComponenteMultitec.TipoEntidade.REPRESENTANTE) {
			repVisible = false;
			this.remove(rdoRepresentante);
		}
		// For example, removing Cliente while it is selected selects Fornecedor if it is still
		// present. If no buttons remain, the selection is cleared, so getSelectedEntidade then
		// returns null. A null argument removes nothing and skips this step.
		if(entidade != null && entidade == getSelectedEntidade()) {
			RadioButton[] visiveis = getControladores();
			if(visiveis.length > 0) {
				visiveis[0].setSelected(true);
			} else {
				group.clearSelection();
			}
		}
	}
	
	/**
	 * Order is fixed as Cliente, Fornecedor, Transportadora, Representante, leaving out removed
	 * buttons.
	 */
	public RadioButton[] getControladores() {
		List<RadioButton> temp = new ArrayList<RadioButton>();
		if(cliVisible) temp.add(rdoCliente);
		if(forVisible) temp.add(rdoFornecedor);
		if(traVisible) temp.add(rdoTransportadora);
		if(repVisible) temp.add(rdoRepresentante);
		
		return temp.toArray(new RadioButton[0]);
	}
	
	/**
	 * Returns null only when no button is selected, for example after removerRadio cleared the
	 * group.
	 */
	public ComponenteMultitec.TipoEntidade getSelectedEntidade() {
		if(rdoCliente.isSelected()) {
			return ComponenteMultitec.TipoEntidade.CLIENTE;
		} else if(rdoFornecedor.isSelected()) {
			return ComponenteMultitec.TipoEntidade.FORNECEDOR;
		} else if(rdoTransportadora.isSelected()) {
			return ComponenteMultitec.TipoEntidade.TRANSPORTADORA;
		} else if(rdoRepresentante.isSelected()) {
			return ComponenteMultitec.TipoEntidade.REPRESENTANTE;
		}
		
		return null;
	}
	
	public RadioButton getRdoCliente() {
		return rdoCliente;
	}

	public RadioButton getRdoFornecedor() {
		return rdoFornecedor;
	}

	public RadioButton getRdoTransportadora() {
		return rdoTransportadora;
	}

	public RadioButton getRdoRepresentante() {
		return rdoRepresentante;
	}

	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}
	
	@Override
	public void exibeValorInicialPorUsuario() {
		// An unknown code or a missing configuration leaves the current selection as it is.
		if (config != null && config.getAa361vlrini() != null) {
			String vlrDefault = config.getAa361vlrini();
			
			if (vlrDefault.equals("cli")) {
				rdoCliente.setSelected(true);
			} else if (vlrDefault.equals("for")) {
				rdoFornecedor.setSelected(true);
			} else if (vlrDefault.equals("tra")) {
				rdoTransportadora.setSelected(true);
			} else if (vlrDefault.equals("rep")) {
				rdoRepresentante.setSelected(true);
			}
		}
	}
	
	@Override
	public void modoConfiguracaoUsuario(boolean modoConfiguracao, boolean formConf, boolean browseConf) {
		// Removing before adding keeps at most one copy of the listener on each button, however
		// often this is called.
		rdoCliente.removeItemListener(listenerF11);
		rdoFornecedor.removeItemListener(listenerF11);
		rdoTransportadora.removeItemListener(listenerF11);
		rdoRepresentante.removeItemListener(listenerF11);
		rdoCliente.addItemListener(listenerF11);
		rdoFornecedor.addItemListener(listenerF11);
		rdoTransportadora.addItemListener(listenerF11);
		rdoRepresentante.addItemListener(listenerF11);
		
		executouAlteracoesNoF11 = false;
	}
	
	@Override
	public Aa361 getConfiguracaoUsuario(boolean incluirInativa) {
		// With incluirInativa the stored configuration is returned untouched, even if selections
		// changed.
		if (incluirInativa) {
			return config;
		} else if(executouAlteracoesNoF11) {
			if(this.config == null) {
				this.config = new Aa361();
			}
			
	        // If no button is selected, the chain falls through to "rep".
	        String ref = rdoCliente.isSelected() ? "cli" : 
	        	rdoFornecedor.isSelected() ? "for" : rdoTransportadora.isSelected() ? "tra" : "rep";
	        
	        this.config.setAa361vlrini(ref);
		}
		
		return config;
	}
	
	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean somenteLeitura) {
		// Replacing the configuration resets change tracking, so a later read returns it unchanged
		// until a selection changes.
		this.config = config;
		this.executouAlteracoesNoF11 = false;
	}
}
