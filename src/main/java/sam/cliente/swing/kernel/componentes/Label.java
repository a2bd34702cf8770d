/*
 * A Swing label that takes part in the per-user screen configuration without holding any value of
 * its own. It keeps the user's configuration record and reapplies it through
 * GerenciadorConfiguracaoUsuario when its enabled state is set. Before taking focus, it brings its
 * tab to the front. Clearing the label and showing an initial value do nothing.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.vo.cas.Aa361;

public class Label extends JLabel implements ComponenteMultitec {

	private Aa361 config;

	private TabbedPaneInstaled tabbedPaneInstaled;

	public Label() {
		super();
		this.setFont(SwingConstants.FONTE_LABEL);
	}
	
	
	@Override
	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);
	}

	@Override
	public void setHabilitado(boolean habilitado, Integer modo) {
		if (this.config != null) {
			// Only the stored configuration is reapplied here; habilitado is not used. Mode 6 is
			// passed on as a flag, and the look-and-feel "Label.border" is given as the border.
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(this.config, this, modo != null && modo == 6, UIManager.getBorder("Label.border"));
		}
		
	}


	@Override
	public void inicializaCampo() {
		
	}


	@Override
	public void limpaComponente() {
		
	}


	@Override
	public void exibeValorInicialPorUsuario() {
		
	}
	
	@Override
	public void modoConfiguracaoUsuario(boolean permiteValorDefault, boolean permiteExcluir, boolean usaPopup) {
		// The popup never offers a default value, because false is passed whatever
		// permiteValorDefault says. Without a popup, the label is disabled instead.
		if (usaPopup)
			this.addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(false, permiteExcluir, null));
		else
			super.setEnabled(false);
	}
	
	@Override
	public void setBackground(Color bg) {
		// A JLabel is not opaque by default, so without this its background colour would never be
		// painted.
		this.setOpaque(true);
		super.setBackground(bg);
	}

	@Override
	public void setConfiguracaoUsuario(Aa361 config, boolean configurarPorUsuario) {
		this.config = config;
		if (configurarPorUsuario) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config, this, configurarPorUsuario, new LineBorder(Color.white));
		}
	}
	
	@Override
	public Aa361 getConfiguracaoUsuario(boolean somenteLeitura) {
		if (somenteLeitura)
			return this.config;
		
		if (this.config != null) {
			// A record with no status is flagged for deletion. The read-only path returns the
			// record without touching that flag.
			this.config.setDeletar(this.config.getAa361status() == null);
		}
		
		return this.config;
	}


	@Override
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
	}


	@Override
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return tabbedPaneInstaled;
	}
	
	public void requestFocus(){
		
		// If the tab that holds this component is not showing, it is selected first. The focus
		// request is then queued with invokeLater, so it runs after the tab switch has been
		// processed on the event thread.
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

};
