/*
 * Builds the Navegar menu for moving through records: Primeiro, Anterior, Próximo and Último,
 * bound to Home, Page Up, Page Down and End with no modifiers. The items carry no listeners here.
 * Callers fetch them through the getters and attach the navigation actions.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MenuCadastroNavegar extends JMenu {
    
    private JMenuItem mniUltimo;
    private JMenuItem mniProximo;
    private JMenuItem mniPrimeiro;
    private JMenuItem mniAnterior;
    
    
    
    /** Creates a new instance of MenuCadastroNavegar */
    public MenuCadastroNavegar() {
        
        this.setMnemonic('N');
        this.setText("Navegar");
        
        mniPrimeiro = new JMenuItem();
        mniPrimeiro.setMnemonic('P');
        mniPrimeiro.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0));
        mniPrimeiro.setText("  Primeiro");
        this.add(mniPrimeiro);
        
        mniAnterior = new JMenuItem();
        mniAnterior.setMnemonic('A');
        mniAnterior.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_UP, 0));
        mniAnterior.setText("  Anterior");
        this.add(mniAnterior);
        
        mniProximo = new JMenuItem();
        // Uses 'x' rather than 'P', which Primeiro already holds.
        mniProximo.setMnemonic('x');
        mniProximo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_PAGE_DOWN, 0));
        mniProximo.setText("  Próximo");
        this.add(mniProximo);
        
        mniUltimo = new JMenuItem();
        mniUltimo.setMnemonic('ú');
        mniUltimo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_END, 0));
        mniUltimo.setText("  Último");
        this.add(mniUltimo);
        
    }
    
    public JMenuItem getMniAnterior() {
        return mniAnterior;
    }

    public JMenuItem getMniPrimeiro() {
        return mniPrimeiro;
    }

    public JMenuItem getMniProximo() {
        return mniProximo;
    }

    public JMenuItem getMniUltimo() {
        return mniUltimo;
    }
    
}
