/*
 * Extends JButton so that Enter triggers a click, and each registered action listener is wrapped.
 * A wrapped listener runs only for events with id -1, when ignoreInputVerifier is set, or when the
 * button has focus, and only after an optional validation script passes. The button also holds a
 * user configuration record and its tab placement. It selects that tab before taking focus.
 */
package sam.cliente.swing.kernel.componentes;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.menu.MenuPopupConfiguracaoComponentesAdapter;
import sam.cliente.swing.kernel.componentes.tela.DialogMultitec;
import sam.cliente.swing.kernel.componentes.tela.GerenciadorConfiguracaoUsuario;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.Script;
import sam.cliente.swing.kernel.componentes.tela.scriptvalidacao.ScriptExecute;
import sam.util.MetodosDiversos;
import sam.vo.cas.Aa361;

public class Button extends JButton implements ComponenteMultitec{
	
	protected Aa361 config;
	private boolean ignoreInputVerifier = false;
	private DialogMultitec tarefaScript;
	private Script script;
	private TabbedPaneInstaled tabbedPaneInstaled;
	
	/**
	 * Enter calls doClick, so the wrapped listeners still apply their focus and script checks.
	 * Errors are shown through TelaErro rather than escaping the key event.
	 */
	private KeyListener enterListner = new KeyAdapter() {
		public void keyPressed(KeyEvent e) {
			try {
				if(e.getKeyCode() == KeyEvent.VK_ENTER) {
					actionPerformed();
				}
			}
			catch(Exception ex) {
				TelaErro.trataErro(ex, "Erro ao ativar bot\u00e3o");
			}
		}
	};
	
	/**
	 * Only this constructor sets the label font. Button(String) keeps the default font.
	 */
	public Button() {
		this("");
		setFont(SwingConstants.FONTE_LABEL);
	}
	
	public Button(String text) {
		super(text);
		MetodosDiversos.retiraEnterComoTab(this);
		addKeyListener(enterListner);
	}
	/**
	 * Executa os actionListeners do botao.
	 */
	public void execute() {
		// requestFocus only schedules the focus change, so the button may not have focus yet when
		// the listeners run. The id -1 lets the wrapper accept the event anyway.
		requestFocus(); 
		ActionListener[] lista = getActionListeners();
		for (ActionListener actionListener : lista) {
			actionListener.actionPerformed(new ActionEvent(this, -1, getText()));
		}
	}

	public void actionPerformed() {
		doClick();
	}

	public void setHabilitado(boolean habilitado) {
		setHabilitado(habilitado, null);
	}
	
	public void setHabilitado(boolean habilitado,Integer tipoOrcamento)
	{
		// A tipoOrcamento of 4 wins over habilitado. For example, setHabilitado(true, 4) leaves
		// the button disabled. A value of 6 passes true as the third argument to
		// configuraPorUsuario below.
		if(tipoOrcamento != null && tipoOrcamento == 4 ) {// 4 desabilitado
			setEnabled(false);
		}
		else {
			setEnabled(habilitado);
		}

		if(config != null) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config,this,tipoOrcamento !=null && tipoOrcamento == 6,UIManager.getBorder("Button.border"));
		}
	}

	public void inicializaCampo() {
	}

	public void exibeValorInicialPorUsuario() {
	}

	public void limpaComponente() {
	}

	/**
	 * Each call with visivel true adds another popup listener. With visivel false, the button is
	 * only disabled.
	 */
	public void modoConfiguracaoUsuario(boolean edicao,boolean obrigatorio, boolean visivel)
	{
		if(visivel) {
			addMouseListener(new MenuPopupConfiguracaoComponentesAdapter(edicao,obrigatorio,null));
		}
		else {
			setEnabled(false);
		}
	}
	
	public Aa361 getConfiguracaoUsuario(boolean edicao) {
		if(edicao) {
			return config;
		}
		else {
			if( config != null)
			{
				// Outside edit mode, the same record is returned after being marked for deletion
				// whenever its status is null.
				config.setDeletar(config.getAa361status()==null);
			}
			return config;
		}
	}
	
	public void setConfiguracaoUsuario(Aa361 config,boolean configEdicao) {
		this.config = config;
		if(configEdicao) {
			GerenciadorConfiguracaoUsuario.configuraPorUsuario(config,this,configEdicao, UIManager.getBorder("Button.border"));
		}
	}

	public void addActionListener(ActionListener l) {
		// Every listener is wrapped, so the checks in ActionListnerWrapper apply to all of them.
		super.addActionListener(new ActionListnerWrapper(l));
	}
	
	public void setTabbedPaneInstaled(TabbedPaneInstaled tabbedPaneInstaled) {
		this.tabbedPaneInstaled = tabbedPaneInstaled;
	}
	
	public TabbedPaneInstaled getTabbedPaneInstaled() {
		return tabbedPaneInstaled;
	}
	
	public void requestFocus() {
		// If the tab's content is not showing, the tab is selected before focus is requested.
		if(tabbedPaneInstaled != null && !tabbedPaneInstaled.getTabbedPane().getComponentAt(tabbedPaneInstaled.getTabbedIndex()).isShowing()) {
			tabbedPaneInstaled.getTabbedPane().setFocoInTab(tabbedPaneInstaled.getTabbedIndex());
		}
		
		// The focus request is deferred to the event queue, so it runs after the tab switch above
		// has been handled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				requestInThread();
			};
		});
	}

	private void requestInThread() {
		super.requestFocus();
	}

	public void removeEnterListner() {
		removeKeyListener(enterListner);
	}

	public boolean isIgnoreInputVerifier() {
		return ignoreInputVerifier;
	}

	public void setIgnoreInputVerifier(boolean ignoreInputVerifier) {
		this.ignoreInputVerifier = ignoreInputVerifier;
	}
	
	public void addScriptValidacao(DialogMultitec tarefaScript, Script script) {
		this.tarefaScript = tarefaScript;
		this.script = script;
	}

	private class ActionListnerWrapper implements ActionListener {
		private ActionListener ouvinte;

		public ActionListnerWrapper(ActionListener ouvinte) {
			this.ouvinte = ouvinte;
		}


		public void actionPerformed(ActionEvent e) {
			// A listener runs only for events created by execute (id -1), when ignoreInputVerifier
			// is set, or when the source button has focus. Other events are dropped silently.
			if(e.getID() == -1 || ignoreInputVerifier || ((JComponent)e.getSource()).hasFocus()) {
				if(tarefaScript != null) {
					// A script returning false stops this listener only. Other wrapped listeners
					// run their own check.
					if(!new ScriptExecute().executarScript(tarefaScript, script)) {
						return;
					}
				}
				ouvinte.actionPerformed(e);
			}
		}
	}
}
