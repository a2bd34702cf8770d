/*
 * Builds the Consultar menu with Buscar on F3 and, after a separator, Listar on F8, and exposes
 * both items so the record screen can attach listeners.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MenuCadastroConsultar extends JMenu {
    
    private JMenuItem mniListar;
    private JMenuItem mniBuscar;
    
    
    /** Creates a new instance of MenuCadastroConsultar */
    public MenuCadastroConsultar() {
        
        // Under the default look and feel, Alt+C opens this menu from the menu bar.
        this.setMnemonic('C');
        this.setText("Consultar");
        
        mniBuscar = new JMenuItem();
        mniBuscar.setMnemonic('B');
        mniBuscar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0));
        mniBuscar.setText("  Buscar");
        this.add(mniBuscar);
        
        this.addSeparator();
        
        mniListar = new JMenuItem();
        // F8 accelerator; no other item in these menus uses F8.
        mniListar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0));
        mniListar.setMnemonic('L');
        mniListar.setText("  Listar");
        this.add(mniListar);
        
    }
    
    public JMenuItem getMniBuscar() {
        return mniBuscar;
    }

    public JMenuItem getMniListar() {
        return mniListar;
    }
    
}
