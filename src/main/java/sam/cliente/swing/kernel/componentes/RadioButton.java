/*
 * A radio button whose checked state can be saved per user as the text "true" or "false". A value
 * is stored only when the state differs from selectDefault, and it is restored on initialisation.
 * Access can depend on an entity type, checked once against parameters of the logged-in user and
 * then cached. The first paint applies a denial by unchecking and disabling the button. Scripts
 * read and write the state as a Boolean.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Graphics;

import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa361;

@SuppressWarnings("serial")
public class RadioButton extends JRadioButton implements EditableComponent, ComponenteMultitec {

	private Aa361 config;

	/**
	 * The baseline state: limpaComponente restores it, and getConfiguracaoUsuario saves a value
	 * only when the current state differs from it.
	 */
	private boolean selectDefault;

	private ComponenteMultitec.TipoEntidade tipoEntidade;

	/**
	 * Null means not computed yet; paint relies on this to run the check once.
	 */
	private Boolean validaPermissaoAcessoCache;

	private TabbedPaneInstaled tabbedPaneInstaled;
	

	public RadioButton() {
		this("Radio Button", false);
		this.setFont(SwingConstants.FONTE_LABEL);
	}

	public RadioButton(String label, boolean selectDefault) {
		super(label, selectDefault);
		this.selectDefault = selectDefault;
		this.setFont(SwingConstants.FONTE_LABEL);
	}

	@Override
	public void limpaComponente() {
		super.setSelected(this.selectDefault);
	}

	@Override
	public void exibeValorInicialPorUsuario() {
		if (this.config != null && this.config.getAa361vlrini() != null) {
			// parseBoolean gives true only for "true", ignoring case; any other stored text
			// unchecks the button.
			super.setSelected(Boolean.parseBoolean(this.config.getAa361vlrini()));
		}
	}

	@Override
	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);
	}

	@Override
	public void setHabilitado(boolean habilitado, Integer modo) {
		// A permission denial overrides the requested state, and mode 4 always disables the
		// button. The configuration is reapplied afterwards, with mode 6 passed on as a flag.
		if (!validaPermissaoAcesso())
			habilitado = false;
		
		if(modo != null && modo == 4)
			super.setEnabled(false);
		else
			super.setEnabled(habilitado);

		if (this.config != null)
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(this.config, this, modo != null && modo == 6, UIManager.getBorder("RadioButton.border"));

	}

	@Override
	public void inicializaCampo() {
		exibeValorInicialPorUsuario();
	}

	private boolean validaPermissaoAcesso() {
		if (this.validaPermissaoAcessoCache != null)
			return this.validaPermissaoAcessoCache;

		// With no entity type or no logged-in user, access is allowed and cached as allowed. For
		// MATERIAL, a user parameter ACESSOMAT of 1 allows access and any other value denies it;
		// PRODUTO and SERVICO use ACESSOPROD and ACESSOSERV the same way.
		if (this.tipoEntidade != null && VariaveisDoSistemaVO.getInstance().getUsuarioLogado() != null) {

			if (this.tipoEntidade == ComponenteMultitec.TipoEntidade.MATERIAL) {
				this.validaPermissaoAcessoCache = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getParametroInteger("ACESSOMAT") == 1;
			} else if (this.tipoEntidade == ComponenteMultitec.TipoEntidade.PRODUTO) {
				this.validaPermissaoAcessoCache = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getParametroInteger("ACESSOPROD") == 1;
			} else if (this.tipoEntidade == ComponenteMultitec.TipoEntidade.SERVICO) {
				this.validaPermissaoAcessoCache = VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getParametroInteger("ACESSOSERV") == 1;
			} else {
				this.validaPermissaoAcessoCache = true;
			}

		} else {
			this.validaPermissaoAcessoCache = true;
		}

		return this.validaPermissaoAcessoCache;

	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		// Runs only until the cache is filled. If the check itself throws, the cache stays null
		// and the check runs again on the next paint; the button is only disabled in the meantime.
		if (this.validaPermissaoAcessoCache == null) {
			try {
				if (!this.validaPermissaoAcesso()) {
					super.setSelected(false);
					this.setHabilitado(false);
				}
			} catch (Exception e) {
				super.setEnabled(false);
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
	public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
		if (somenteLeitura)
			return this.config;

		// For example, with a default of false: checking the button stores "true"; unchecking it
		// stores null, and a record without a status is then marked for deletion.
		if (this.isSelected() != this.selectDefault) {
			this.config = this.config != null ? this.config : new Aa361();
			this.config.setAa361vlrini(String.valueOf(this.isSelected()));
		} else if (this.config != null) {
			this.config.setAa361vlrini(null);
		}

		// State equal to the default and no record means nothing to save.
		if (this.config == null)
			return null;

		this.config.setDeletar(this.config.getAa361status() == null && this.config.getAa361vlrini() == null);

		return this.config;
	}

	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean configurarPorUsuario) {
		this.config = config;
		if (configurarPorUsuario) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, configurarPorUsuario, UIManager
					.getBorder("RadioButton.border"));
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

	public boolean isSelectDefault() {
		return this.selectDefault;
	}

	public void setSelectDefault(boolean selectDefault) {
		this.selectDefault = selectDefault;
	}

	public ComponenteMultitec.TipoEntidade getTipoEntidade() {
		return this.tipoEntidade;
	}

	public void setTipoEntidade(ComponenteMultitec.TipoEntidade tipoEntidade) {
		this.tipoEntidade = tipoEntidade;
	}
	
	public void requestFocus(){
		
		// The owning tab is brought forward first if it is hidden, and the focus request is queued
		// on the event thread.
		if ( this.tabbedPaneInstaled != null && !this.tabbedPaneInstaled.getTabbedPane().getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing() ) 
			this.tabbedPaneInstaled.getTabbedPane().setFocoInTab(this.tabbedPaneInstaled.getTabbedIndex());
		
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
		return this.isSelected();
	}


	@Override
	public void setScriptValue(Object valor) {
		// Any argument that is not a Boolean fails the cast, and null fails when it is unboxed for
		// setSelected.
		this.setSelected((Boolean) valor);
		
	}


	@Override
	public String getTipoRetorno() {
		return "Boolean";
	}

}
