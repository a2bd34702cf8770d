/*
 * The contract a screen uses with its menu manager: user button configuration, reference
 * component, message alert, and Esc and F9 handling.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.Component;

import sam.vo.cas.Aa361;

public interface GerenciadorMenuMultitec {

    public void setConfiguracaoUsuario(Aa361 config);
    public Aa361 getConfiguracaoUsuario();
    
    public Component getReferenceComponent();
    public void chegouMensagem();
    public void executeEsc();
    public void executeF9();
}
