/*
 * Builds a process dialog whose menu bar and toolbar share one set of actions (configuration,
 * calculator, script, custom commands, exit) and whose working area is pnlPrincipal. When the
 * window opens it applies the selected user configuration if there is one, then runs the
 * windowLoad and inicializaCampos hooks, and disposes the dialog if any step throws. The
 * configuration action is a two-step toggle held in configurando: the first use clears and enables
 * the fields for editing, and the second saves the layout and closes the dialog. Subclasses change
 * behaviour by overriding hooks such as windowLoad, preSair, configuraExecutar and
 * executaConfigurar.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.border.EmptyBorder;

import sam.cliente.swing.kernel.componentes.Calculadora;
import sam.cliente.swing.kernel.componentes.ComponenteMultitec;
import sam.cliente.swing.kernel.componentes.Panel;
import sam.cliente.swing.kernel.componentes.menu.GerenciadorMenuMultitec;
import sam.cliente.swing.kernel.componentes.menu.GerenciadorMenuProcesso;
import sam.cliente.swing.kernel.componentes.menu.MenuBarProcesso;
import sam.cliente.swing.kernel.componentes.menu.ToolBarProcesso;
import sam.kernel.TipoMensagem;

public class TelaProcesso extends DialogMultitec {
	protected Panel pnlPrincipal;
	private Panel pnlProcesso;
	private ToolBarProcesso toolBarProcesso;
	private MenuBarProcesso menuProcesso;
	private GerenciadorMenuProcesso menu;
	private GerenciadorConfiguracaoUsuario configUsuario;
	/**
	 * Set to true on the first configuration request and never reset, because the second request
	 * disposes the dialog; it also makes habilitaComponentes pass 6 instead of 0.
	 */
	private boolean configurando;

	public TelaProcesso(Frame parent) {
		super(parent);
		inicialize();
	}

	public TelaProcesso(Dialog parent) {
		super(parent);
		inicialize();
	}

	/**
	 * The action fields used here are already assigned, since field initializers run after
	 * super(parent) returns and before this body.
	 */
	private void inicialize() {
		pnlProcesso = new Panel();
		pnlProcesso.setLayout(new BorderLayout());
		// Calls super.getContentPane() explicitly because getContentPane is overridden to return
		// pnlPrincipal; without this, the layout and the wrapper panel would go into pnlPrincipal
		// itself.
		super.getContentPane().setLayout(new BorderLayout());
		setBounds(100, 100, 800, 600);
		this.configUsuario = new GerenciadorConfiguracaoUsuario(this);

		toolBarProcesso = new ToolBarProcesso();
		pnlProcesso.add(toolBarProcesso, BorderLayout.NORTH);

		menuProcesso = new MenuBarProcesso();
		criaMenuConfiguracoes(menuProcesso);
		setJMenuBar(menuProcesso);

		menu = new GerenciadorMenuProcesso(menuProcesso, toolBarProcesso);
		menu.addConfiguraAction(configuracaoAction);
		menu.addCalculadoraAction(calculadoraAction);
		menu.addScriptAction(scriptAction);
		menu.addComandosCustomizadosAction(comandosCadastroAction);
		menu.addSairAction(sairAction);

		pnlPrincipal = new Panel();
		pnlPrincipal.setBorder(new EmptyBorder(0, 0, 3, 3));
		pnlProcesso.add(pnlPrincipal, BorderLayout.CENTER);
		super.getContentPane().add(criarPainelComComandosCutomizados(pnlPrincipal, menuProcesso), BorderLayout.CENTER);
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowOpened(WindowEvent e) {
				super_opened(e);
			}
			@Override
			public void windowClosing(WindowEvent e) {
				super_closed(e);
			}
		});
	}

	/**
	 * The cursor is reset in finally, so it is restored even when an error makes the dialog
	 * dispose itself.
	 */
	protected void super_opened(WindowEvent e) {
		try {
			setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			// Configuration runs before windowLoad and inicializaCampos, so those hooks see the
			// user's component setup.
			if (possuiConfiguracoes) {
				configUsuario.configuraComponentesUsuario(configuracaoSelecionada);
			}
			windowLoad();
			inicializaCampos();
		} catch (Throwable t) {
			TelaErro.trataErro(t, "Erro ao abrir tela de processo");
			dispose();
		} finally {
			setCursor(Cursor.getDefaultCursor());
		}
	}

	@Override
	protected void configuracaoSelecionada(String configuracaoAnterior, String novaConfiguracao) {
		// Clears the previous configuration before applying the new one, so the two never overlap;
		// the fields are then initialized again.
		configUsuario.limpaComponentesUsuario(configuracaoAnterior);
		configUsuario.configuraComponentesUsuario(novaConfiguracao);
		inicializaCampos();
	}

	protected void super_closed(WindowEvent e) {
	}

	private Action configuracaoAction = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// Subclasses can veto configuration by returning false from configuraExecutar, in
				// which case neither configuraExecutando nor executaConfigurar runs.
				if (configuraExecutar()) {
					configuraExecutando();
					executaConfigurar();
				}
			} catch (Throwable t) {
				TelaErro.trataErro(t, "Erro ao alterar tela para o modo configuração");
			} finally {
				setCursor(Cursor.getDefaultCursor());
			}
		}
	};
	private Action calculadoraAction = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				executaCalculadora();
			} catch (Throwable t) {
				TelaErro.trataErro(t, "Erro ao exibir calculadora");
			} finally {
				setCursor(Cursor.getDefaultCursor());
			}
		}
	};
	private Action sairAction = new AbstractAction() {
		@Override
		public void actionPerformed(ActionEvent evt) {
			try {
				setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				// The dialog closes only when the preSair hook allows it.
				if (preSair()) {
					TelaProcesso.this.dispose();
				}
			} catch (Throwable t) {
				TelaErro.trataErro(t, "Erro sair do relatório");
			} finally {
				setCursor(Cursor.getDefaultCursor());
			}
		}
	};
	//Caso queira executar algo antes de ser configurado o formulário
	protected boolean configuraExecutar() {
		return true;
	}
	/**
	 * On the second call this saves, shows a message for either outcome and always disposes. On
	 * the first call it enters edit mode only if getAa30() of the logged user is null or the
	 * configuration manager allows non-master edits; otherwise it shows a warning and stays in
	 * normal mode.
	 */
	protected void configuraExecutando() {
		if (configurando) {
			if (configUsuario.salvaComponentesConfigurados()) {
				Mensagem.exibirMensagem("As alterações na configuração da tela foram salvas com sucesso.\nEsta tela será fechada para que as alterações tenham efeito.",
										TipoMensagem.INFORMATION);
			} else {
				Mensagem.exibirMensagem("Não foram encontradas alterações na configuração desta tela ou nenhum\nusuário foi selecionado utilizar esta configuração.",
										TipoMensagem.WARNING);
			}
			TelaProcesso.this.dispose();
		} else {
			if ((getVariaveisDoSistema().getUsuarioLogado().getAa30() == null)
					|| configUsuario.permiteConfiguracaoParaUsuarioNaoMaster()) {
				configurando = true;
				limparCampos();
				habilitaComponentes(true);
				menu.desabilitaTodos();
				GerenciadorConfiguracaoUsuario.adicionarPopUpConfiguracao(pnlPrincipal, false, false);
				// When existeF11 is false it returns here, so the fields are cleared and enabled
				// but not re-initialized for editing.
				if(!this.existeF11){
					return;
				}
				for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
					Component component = pnlPrincipal.getComponent(i);
					if (component instanceof ComponenteMultitec) {
						((ComponenteMultitec) component).inicializaCampo();
					}
				}
			} else {
				Mensagem.exibirMensagem(
						"Nesta tela já existem configurações efetuadas por um usuário Master. Somente o usuário Master pode alterar essas configurações.",
						TipoMensagem.WARNING);
			}
		}
	}
	protected void executaConfigurar() {
		//executa sua ação
	}
	@Override
	public GerenciadorMenuMultitec getMenu() {
		return menu;
	}
	@Override
	public Panel getPnlPrincipal() {
		return pnlPrincipal;
	}
	@Override
	public Container getContentPane() {
		// Returning pnlPrincipal means subclasses that add to the content pane place their
		// components in the working area rather than in the dialog's real pane.
		return getPnlPrincipal();
	}
	/**
	 * This method and the next two act only on direct children of pnlPrincipal that are
	 * ComponenteMultitec; nested components are not visited.
	 */
	protected void limparCampos() {
		for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
			Component component = pnlPrincipal.getComponent(i);
			if (component instanceof ComponenteMultitec) {
				((ComponenteMultitec) component).limpaComponente();
			}
		}
	}
	protected void inicializaCampos() {
		for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
			Component component = pnlPrincipal.getComponent(i);
			if (component instanceof ComponenteMultitec) {
				((ComponenteMultitec) component).inicializaCampo();
			}
		}
	}
	protected void habilitaComponentes(boolean isHabilita) {
		for (int i = 0; i < pnlPrincipal.getComponentCount(); i++) {
			Component component = pnlPrincipal.getComponent(i);
			if (component instanceof ComponenteMultitec) {
				((ComponenteMultitec) component).setHabilitado(isHabilita, configurando ? 6 : 0);
			}
		}
	}
	@Override
	public void configuraTelaVisualizarNomes(){
		habilitaComponentes(false);
		menu.desabilitaParaScript();
	}
	protected boolean preSalvar() {
		return true;
	}
	protected void executaScript() {
	}
	protected void executaCalculadora() {
		// For example, os.name "Windows 10" becomes "WINDOWS 10", which contains "WINDOW". The
		// system calculator is launched, and the built-in Calculadora window is used if exec
		// throws or on any other system.
		if (System.getProperties().get("os.name").toString().toUpperCase().contains("WINDOW")) {
			try {
				Runtime.getRuntime().exec("calc");
			} catch (Exception e) {
				Calculadora calculadora = new Calculadora();
				calculadora.setVisible(true);
			}
		} else {
			Calculadora calculadora = new Calculadora();
			calculadora.setVisible(true);
		}
	}
	protected boolean preSair() {
		return true;
	}
	protected void windowLoad() {
	}
	public MenuBarProcesso getMenuProcesso() {
		return menuProcesso;
	}
	public Panel getPnlProcesso() {
		return pnlProcesso;
	}
	public ToolBarProcesso getToolBarProcesso() {
		return toolBarProcesso;
	}
	@Override
	public Class getClassTarefa() {
		Class classe = getClass();
		//Se outra classe sobrescrever essa não utiliza a classe atual e sim a super.
		if(TelaProcesso.class.equals(classe.getSuperclass())){
			return classe;
		}
		return classe.getSuperclass();
	}
	@Override
	public List<String> getEventosParaScript() {
		return new ArrayList<String>();
	}
	@Override
	public Long getIdEdicaoScript() {
		return null;
	}
	@Override
	public String getOperacao() {
		return "x";
	}
}
