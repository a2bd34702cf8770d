/*
 * Shows three radio buttons in one ButtonGroup for choosing material, product or service, and
 * keeps a per-user initial choice in an Aa361 record. setConfiguracaoUsuario stores the record,
 * and inicializaCampo applies its stored code ("mat", "pro" or "ser") to select a button.
 * modoConfiguracaoUsuario attaches a listener that flags any change to a button.
 * getConfiguracaoUsuario with apenasLeitura false then writes the current choice back into the
 * record, creating it if needed.
 */
package sam.cliente.swing.kernel.componentes.compostos;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;

import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.vo.cas.Aa361;

public class PanelRadioMPS extends Panel{

	private Aa361 config;
	/**
	 * Set true by listenerF11 on any button state change and reset by modoConfiguracaoUsuario and
	 * setConfiguracaoUsuario; only when true does getConfiguracaoUsuario overwrite the stored
	 * code.
	 */
	private boolean executouAlteracoesNoF11;
	
	private RadioButton rdoMaterial, rdoProduto, rdoServico;
	private ButtonGroup group;
		
	/**
	 * Cleared only by removerRadio; getControladores leaves a null slot for each cleared flag.
	 */
	private boolean matVisible = true;
	private boolean proVisible = true;
	private boolean serVisible = true;
	
	public PanelRadioMPS(){
		super();
		
		setLayout(new FlowLayout(FlowLayout.LEFT));
		
		group = new ButtonGroup();
		
		rdoMaterial = new RadioButton("Material", false);
		rdoMaterial.setTipoEntidade(ComponenteMultitec.TipoEntidade.MATERIAL);
		rdoProduto = new RadioButton("Produto", false);
		rdoProduto.setTipoEntidade(ComponenteMultitec.TipoEntidade.PRODUTO);
		rdoServico = new RadioButton("Serviço", false);
		rdoServico.setTipoEntidade(ComponenteMultitec.TipoEntidade.SERVICO);
		
		group.add(rdoMaterial);
		group.add(rdoProduto);
		group.add(rdoServico);
		
		add(rdoMaterial);
		add(rdoProduto);
		add(rdoServico);
	}
	
	/**
	 * Other types change nothing. A removed button stays in the ButtonGroup, so getSelectedMPS
	 * still reports it if it was selected.
	 */
	public void removerRadio(ComponenteMultitec.TipoEntidade tipoMps){
		
		if(tipoMps == ComponenteMultitec.TipoEntidade.MATERIAL){
			matVisible = false;
			remove(rdoMaterial);
		}else if(tipoMps == ComponenteMultitec.TipoEntidade.PRODUTO){
			proVisible = false;
			remove(rdoProduto);
		}else if(tipoMps == ComponenteMultitec.TipoEntidade.SERVICO){
			serVisible = false;
			remove(rdoServico);
		}
	}	
		
	public AbstractButton[] getControladores() {
		
		// Slots 0, 1 and 2 match the codes of getSelectedMPS; after removing PRODUTO the array is
		// {material, null, servico}.
		RadioButton[] controladores = new RadioButton[3];
		
		if(matVisible)
			controladores[0]=rdoMaterial;
		if(proVisible)
			controladores[1]=rdoProduto;
		if(serVisible)
			controladores[2]=rdoServico;
		
		return controladores;
	}

	public int getSelectedMPS(){
		// Returns -1 when none is selected, which holds right after construction because every
		// button starts unselected.
		if(rdoMaterial.isSelected())
			return 0;
		else if(rdoProduto.isSelected())
			return 1;
		else if(rdoServico.isSelected())
			return 2;
		else
			return -1;
	}
	
	public RadioButton getRdoMaterial() {
		return rdoMaterial;
	}

	public RadioButton getRdoProduto() {
		return rdoProduto;
	}

	public RadioButton getRdoServico() {
		return rdoServico;
	}	
	
	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}

	@Override
	public void exibeValorInicialPorUsuario() {
		if (config != null && config.getAa361vlrini() != null) {
			String s = config.getAa361vlrini();
			// An unknown code leaves the current selection as it is.
			if(s.equals("mat"))
				rdoMaterial.setSelected(true);
			else if (s.equals("pro"))
				rdoProduto.setSelected(true);
			else if (s.equals("ser"))
				rdoServico.setSelected(true);
		}
	}

	@Override
	public void modoConfiguracaoUsuario(boolean alteracaoA, boolean alteracaoI,
			boolean alteracaoL) {
		// The listener is removed before being added, so repeated calls register it once per button.
		rdoMaterial.removeItemListener(listenerF11);
		rdoProduto.removeItemListener(listenerF11);
		rdoServico.removeItemListener(listenerF11);
		rdoMaterial.addItemListener(listenerF11);
		rdoProduto.addItemListener(listenerF11);
		rdoServico.addItemListener(listenerF11);
		executouAlteracoesNoF11 = false;		
	}

	@Override
	public Aa361 getConfiguracaoUsuario(boolean apenasLeitura) {
		if(apenasLeitura)
			return config;
		else{
			if(executouAlteracoesNoF11){
				if(config == null)
					config = new Aa361();
				
				// When no button is selected the chain falls through to "ser".
				String s = rdoMaterial.isSelected()?"mat":(rdoProduto.isSelected()?"pro":"ser");
				
				config.setAa361vlrini(s);
			}
			return config;
		}
	}

	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean isAcessaTabAa361) {
		// With the flag reset, reads return this record unchanged until a button changes again.
		this.config = config;
		executouAlteracoesNoF11 = false;
	}

	private ItemListener listenerF11 = new ItemListener(){

		@Override
		public void itemStateChanged(ItemEvent e) {
			executouAlteracoesNoF11 = true;				
		}
		
	};

}
