/*
 * Builds a record-editing menu bar from four menus, Arquivo, Navegar, Consultar and Operações,
 * added left to right in that order, and exposes each one so callers can attach listeners to its
 * items.
 */
package sam.cliente.swing.kernel.componentes.menu;

import javax.swing.JMenuBar;

public class MenuBarCadastro extends JMenuBar {
    
    private MenuCadastroArquivo mnuArquivo = new MenuCadastroArquivo();
    private MenuCadastroNavegar mnuNavegar;
    private MenuCadastroConsultar mnuConsultar;
    private MenuCadastroOperacoes mnuOperacoes;
    

    /** Creates a new instance of MenuBarCadastro */
    public MenuBarCadastro() {
        // Arquivo is created when the field is initialized and the others are created here; the
        // order of the add calls fixes each menu's position on the bar.
        add(mnuArquivo);
        mnuNavegar = new MenuCadastroNavegar();
        add(mnuNavegar);
        mnuConsultar = new MenuCadastroConsultar();
        add(mnuConsultar);
        mnuOperacoes = new MenuCadastroOperacoes();
        add(mnuOperacoes);
    }
    
    public MenuCadastroArquivo getMnuArquivo() {
        return mnuArquivo;
    }

    public MenuCadastroConsultar getMnuConsultar() {
        return mnuConsultar;
    }

    public MenuCadastroNavegar getMnuNavegar() {
        return mnuNavegar;
    }

    public MenuCadastroOperacoes getMnuOperacoes() {
        return mnuOperacoes;
    }
    
    
}
