/*
 * Builds the single Operações menu of a process screen: Configurar Tela, Script de Validação and
 * Comandos Customizados, a separator, then Calculadora and Sair. Items are created in the
 * constructor and exposed through getters so that GerenciadorMenuProcesso can attach actions and
 * toggle them.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MenuBarProcesso extends JMenuBar {
    private JMenu mnuOperacoes = new JMenu();
    private JMenuItem mniConfigura;
    private JMenuItem mniScript;
    private JMenuItem mniComandosCustomizados;
    private JMenuItem mniCalculadora;
    private JMenuItem mniSair;

    /** Creates a new instance of MenuBar */
    public MenuBarProcesso() {

        this.mnuOperacoes.setMnemonic('O');
        this.mnuOperacoes.setText("  Operações");
        this.mniConfigura = new JMenuItem();
        this.mniConfigura.setText("  Configurar Tela");
        this.mniConfigura.setMnemonic('C');
        // F11 with no modifier; the accelerator fires the item's listeners even while the menu is
        // closed.
        this.mniConfigura.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));
        this.mnuOperacoes.add(this.mniConfigura);
        
        this.mniScript = new JMenuItem();
        this.mniScript.setText("  Script de Validação");
        this.mniScript.setMnemonic('S');
        this.mnuOperacoes.add(this.mniScript);
        
        this.mniComandosCustomizados = new JMenuItem();
        this.mniComandosCustomizados.setText("  Comandos Customizados");
        // Has no mnemonic or accelerator, so it can be reached only by opening the menu.
        this.mnuOperacoes.add(this.mniComandosCustomizados);
        
        this.mnuOperacoes.addSeparator();
        this.mniCalculadora = new JMenuItem();
        // F12 accelerator; the mnemonic is 'd' because 'C' already belongs to Configurar in this
        // menu.
        this.mniCalculadora.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0));
        this.mniCalculadora.setMnemonic('d');
        this.mniCalculadora.setText("  Calculadora");
        this.mnuOperacoes.add(this.mniCalculadora);
        
        this.mniSair = new JMenuItem();
        this.mniSair.setText("  Sair");
        this.mniSair.setMnemonic(KeyEvent.VK_ESCAPE);
        // Escape is the accelerator, and GerenciadorMenuProcesso.executeEsc also clicks this item,
        // so both routes reach the same Sair listeners.
        this.mniSair.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        this.mnuOperacoes.add(this.mniSair);

        this.add(this.mnuOperacoes);
    }

    public JMenuItem getMniConfigura() {
        return mniConfigura;
    }

    public JMenuItem getMniCalculadora() {
        return mniCalculadora;
    }

    public JMenuItem getMniSair() {
        return mniSair;
    }

    public JMenu getMnuOperacoes() {
        return mnuOperacoes;
    }

    public JMenuItem getMniScript() {
        return mniScript;
    }

    public JMenuItem getMniComandosCustomizados() {
        return mniComandosCustomizados;
    }

}
