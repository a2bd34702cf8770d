/*
 * Wires actions and enabled state for a report screen, keeping each command's MenuBarRelatorio
 * item and ToolBarRelatorio button in step. Imprimir, Visualizar, Configurar and Calculadora exist
 * in both places and are registered or toggled together. Script and Comandos Customizados are
 * menu-only and move as a pair. The two preset methods at the end build on the single toggles, and
 * the order of their calls decides the final state. A separate flag records whether configuration
 * is allowed, without touching any component.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.ImageIcon;

import sam.vo.cas.Aa361;

public class GerenciadorMenuRelatorio implements GerenciadorMenuMultitec {
    
    private MenuBarRelatorio menuRelatorio;
    private ToolBarRelatorio toolRelatorio;

    /**
     * Defaults to true and only setMenuConfiguraEnabled changes it; no code here applies it to the
     * Configurar item or button.
     */
    private boolean menuConfigEnabled = true;
    
    public GerenciadorMenuRelatorio(MenuBarRelatorio menuRelatorio, ToolBarRelatorio toolRelatorio) {
        this.menuRelatorio = menuRelatorio;
        this.toolRelatorio = toolRelatorio;
    }
    
    /**
     * Each add method registers the same action on the button and the menu item, so both trigger
     * it; repeated calls add duplicate listeners.
     */
    public void addImprimirAction(Action action) {
        toolRelatorio.getBtnImprimir().addActionListener(action);
        menuRelatorio.getMniImprimir().addActionListener(action);
    }
    public void addVisualizarAction(Action action) {
        toolRelatorio.getBtnVisualizar().addActionListener(action);
        menuRelatorio.getMniVisualizar().addActionListener(action);
    }
    public void addConfiguraAction(Action action) {
        toolRelatorio.getBtnConfigurar().addActionListener(action);
        menuRelatorio.getMniConfigura().addActionListener(action);
    }
    public void addCalculadoraAction(Action action) {
        toolRelatorio.getBtnCalculadora().addActionListener(action);
        menuRelatorio.getMniCalculadora().addActionListener(action);
    }
    public void addScriptAction(Action action) {
        menuRelatorio.getMniScript().addActionListener(action);
    }
    public void addComandosCustomizadosAction(Action action) {
        menuRelatorio.getMniComandosCustomizados().addActionListener(action);
    }
    public void addSairAction(Action action) {
        menuRelatorio.getMniSair().addActionListener(action);
    }
    
    
    
    
    public Aa361 getConfiguracaoUsuario() {
        return null;
    }
    
    public void chegouMensagem() {
        toolRelatorio.getLblMensagem().setToolTipText("Você recebeu uma nova mensagem em sua agenda");
        toolRelatorio.getLblMensagem().setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/nova_mensagem_24.gif")));
    }
    
    /**
     * Unlike the process manager, the reference component here is the message label rather than
     * the calculator button.
     */
    public Component getReferenceComponent() {
        return toolRelatorio.getLblMensagem();
    }

    public void setConfiguracaoUsuario(Aa361 configuracao) {
    }

    public void setMenuConfiguraEnabled(boolean enabled) {
        menuConfigEnabled = enabled;
    }
    public boolean isMenuConfiguraEnabled() {
        return menuConfigEnabled;
    }

    public void executeF9() {
    }
    
    /**
     * Escape becomes a Sair click only while Sair is enabled, so a disabled item keeps the exit
     * action from firing.
     */
    public void executeEsc() {
        if (menuRelatorio.getMniSair().isEnabled()) {
            menuRelatorio.getMniSair().doClick();
        }
    }
    
    
    
    
    
    
    //==========================================================================
    //              Habilitar/Desabilitar as Funcionalidades
    //==========================================================================
    public void habilitaConfiguracao(boolean habilita) {
        menuRelatorio.getMniConfigura().setEnabled(habilita);
        toolRelatorio.getBtnConfigurar().setEnabled(habilita);
    }

    public void habilitaVisualizar(boolean habilita) {
        menuRelatorio.getMniVisualizar().setEnabled(habilita);
        toolRelatorio.getBtnVisualizar().setEnabled(habilita);
    }
    
    public void habilitaScript(boolean habilitar) {
        menuRelatorio.getMniScript().setEnabled(habilitar);
        menuRelatorio.getMniComandosCustomizados().setEnabled(habilitar);
    }

    public void habilitaImprimir(boolean habilita) {
        menuRelatorio.getMniImprimir().setEnabled(habilita);
        toolRelatorio.getBtnImprimir().setEnabled(habilita);
    }
    
    public void habilitaCalculadora(boolean habilita) {
        menuRelatorio.getMniCalculadora().setEnabled(habilita);
        toolRelatorio.getBtnCalculadora().setEnabled(habilita);
    }
    
    
    
    //==========================================================================
    //       Pode chamar estes metodos de acordo com a configuracao da tela
    //==========================================================================
    public void desabilitaTodos() {
        // Although the rest is switched off, Configurar is set enabled here; the report name field
        // and the title label are also greyed out.
        habilitaConfiguracao(true);
        habilitaImprimir(false);
        habilitaCalculadora(false);
        habilitaVisualizar(false);
        habilitaScript(false);
        toolRelatorio.getTxtNomeRelatorio().setEnabled(false);
        toolRelatorio.getLblTitulo().setEnabled(false);
    }

    public void desabilitaParaRelatorio() {
        // desabilitaTodos must run first because it enables Configurar, so the later
        // habilitaConfiguracao(false) is what leaves it off; in the reverse order Configurar would
        // end enabled and Script disabled.
        desabilitaTodos();
        habilitaScript(true);
        habilitaConfiguracao(false);
    }

}
