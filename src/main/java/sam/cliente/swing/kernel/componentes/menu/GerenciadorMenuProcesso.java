/*
 * Wires actions and enabled state for a process screen's menu bar and toolbar, which are passed in
 * and kept for the object's life. Commands that exist both as a MenuBarProcesso item and a
 * ToolBarProcesso button are registered and toggled on both at once, so the two stay in step.
 * Script and Comandos Customizados live only in the menu and are toggled as a pair. Escape goes
 * through the Sair item, and the preset methods at the end combine the single toggles.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.ImageIcon;

import sam.vo.cas.Aa361;

public class GerenciadorMenuProcesso implements GerenciadorMenuMultitec {
    
    private MenuBarProcesso menuProcesso;
    private ToolBarProcesso toolProcesso;

    public GerenciadorMenuProcesso(MenuBarProcesso menuProcesso, ToolBarProcesso toolProcesso) {
        this.menuProcesso = menuProcesso;
        this.toolProcesso = toolProcesso;
    }
    
    
    /**
     * The same action is registered on the button and on the menu item, so either one fires it;
     * calling this twice adds it twice and runs it twice per click.
     */
    public void addConfiguraAction(Action action) {
        toolProcesso.getBtnConfigurar().addActionListener(action);
        menuProcesso.getMniConfigura().addActionListener(action);
    }

    public void addScriptAction(Action action) {
        menuProcesso.getMniScript().addActionListener(action);
    }

    public void addComandosCustomizadosAction(Action action) {
        menuProcesso.getMniComandosCustomizados().addActionListener(action);
    }

    public void addCalculadoraAction(Action action) {
        toolProcesso.getBtnCalculadora().addActionListener(action);
        menuProcesso.getMniCalculadora().addActionListener(action);
    }

    public void addSairAction(Action action) {
        menuProcesso.getMniSair().addActionListener(action);
    }

    /**
     * Swaps the message label's icon and tooltip to signal a new agenda message; the icon is
     * loaded from the classpath on every call, and nothing here puts the old one back.
     */
    public void chegouMensagem() {
        toolProcesso.getLblMensagem().setToolTipText("Você recebeu uma nova mensagem em sua agenda");
        toolProcesso.getLblMensagem().setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/nova_mensagem_24.gif")));
    }

    public Component getReferenceComponent() {
        return toolProcesso.getBtnCalculadora();
    }

    public Aa361 getConfiguracaoUsuario() {
        return null;
    }

    public void setConfiguracaoUsuario(Aa361 configuracao) {
    }
    
    public Component getComponentReference() {
        return toolProcesso.getBtnCalculadora();
    }

    public void executeF9() {
    }
    
    /**
     * Clicks Sair only while it is enabled, so the exit action runs through the normal listener
     * path and a disabled Sair ignores Escape.
     */
    public void executeEsc() {
        if (menuProcesso.getMniSair().isEnabled()) {
            menuProcesso.getMniSair().doClick();
        }
    }
    
    
    
    
    
    
    
    
    //==========================================================================
    //              Habilitar/Desabilitar as Funcionalidades
    //==========================================================================
    public void habilitaCalculadora(boolean habilita) {
        menuProcesso.getMniCalculadora().setEnabled(habilita);
        toolProcesso.getBtnCalculadora().setEnabled(habilita);
    }
    
    public void habilitarScript(boolean habilitar) {
        menuProcesso.getMniScript().setEnabled(habilitar);
        menuProcesso.getMniComandosCustomizados().setEnabled(habilitar);
    }
    
    public void habilitarConfigura(boolean habilitar) {
        menuProcesso.getMniConfigura().setEnabled(habilitar);
        toolProcesso.getBtnConfigurar().setEnabled(habilitar);
    }
    
    //==========================================================================
    //       Pode chamar estes metodos de acordo com a configuracao da tela
    //==========================================================================
    public void desabilitaTodos() {
        // Turns off Calculadora, Script and Comandos Customizados but leaves Configurar in
        // whatever state it already had.
        habilitaCalculadora(false);
        habilitarScript(false);
    }
    
    public void desabilitaParaScript() {
        habilitaCalculadora(false);
        habilitarConfigura(false);
        habilitarScript(true);
    }
    
}
