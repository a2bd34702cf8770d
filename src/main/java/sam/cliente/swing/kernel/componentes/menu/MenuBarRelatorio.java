/*
 * Builds the single Operações menu of a report screen in four groups split by separators: Imprimir
 * and Visualizar; Configurar Tela, Script de Validação and Comandos Customizados; Calculadora;
 * then Sair. Each item is created in the constructor and exposed by a getter.
 * GerenciadorMenuRelatorio uses these getters to register actions and to enable or disable the
 * items along with the toolbar.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MenuBarRelatorio extends JMenuBar {
    private JMenu mnuOperacoes = new JMenu();
    private JMenuItem mniImprimir;
    private JMenuItem mniVisualizar;
    private JMenuItem mniConfigura;
    private JMenuItem mniScript;
    private JMenuItem mniComandosCustomizados;
    private JMenuItem mniCalculadora;
    private JMenuItem mniSair;

    /** Creates a new instance of MenuBar */
    public MenuBarRelatorio() {
        this.mnuOperacoes.setMnemonic('O');
        this.mnuOperacoes.setText("  Operações");

        this.mniImprimir = new JMenuItem();
        this.mniImprimir.setText("  Imprimir");
        this.mniImprimir.setMnemonic('I');
        // Modifier 2 is InputEvent.CTRL_MASK, so the shortcut is Ctrl+I.
        this.mniImprimir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_I, 2));
        this.mnuOperacoes.add(this.mniImprimir);

        this.mniVisualizar = new JMenuItem();
        this.mniVisualizar.setText("  Visualizar");
        this.mniVisualizar.setMnemonic('V');
        this.mniVisualizar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        this.mnuOperacoes.add(this.mniVisualizar);

        this.mnuOperacoes.addSeparator();

        this.mniConfigura = new JMenuItem();
        this.mniConfigura.setText("  Configurar Tela");
        this.mniConfigura.setMnemonic('C');
        // F11 here and F12 for Calculadora below match the keys in MenuBarProcesso and
        // MenuCadastroOperacoes, so these shortcuts behave the same on every screen type.
        this.mniConfigura.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));
        this.mnuOperacoes.add(this.mniConfigura);
        
        this.mniScript = new JMenuItem();
        this.mniScript.setText("  Script de Validação");
        this.mniScript.setMnemonic('S');
        this.mnuOperacoes.add(this.mniScript);
        
        this.mniComandosCustomizados = new JMenuItem();
        this.mniComandosCustomizados.setText("  Comandos Customizados");
        // No mnemonic or accelerator; it is reachable only through the open menu and is enabled or
        // disabled together with Script by GerenciadorMenuRelatorio.habilitaScript.
        this.mnuOperacoes.add(this.mniComandosCustomizados);
        
        this.mnuOperacoes.addSeparator();
        this.mniCalculadora = new JMenuItem();
        this.mniCalculadora.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0));
        this.mniCalculadora.setMnemonic('d');
        this.mniCalculadora.setText("  Calculadora");
        this.mnuOperacoes.add(this.mniCalculadora);
        this.mnuOperacoes.addSeparator();
        
        this.mniSair = new JMenuItem();
        this.mniSair.setText("  Sair");
        this.mniSair.setMnemonic(KeyEvent.VK_ESCAPE);
        // Escape accelerator; GerenciadorMenuRelatorio.executeEsc clicks this item only when it is
        // enabled, so disabling Sair blocks both the accelerator and that path.
        this.mniSair.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        this.mnuOperacoes.add(this.mniSair);

        this.add(this.mnuOperacoes);
    }

    public JMenuItem getMniConfigura() {
        return mniConfigura;
    }

    public JMenuItem getMniImprimir() {
        return mniImprimir;
    }

    public JMenuItem getMniCalculadora() {
        return mniCalculadora;
    }

    public JMenuItem getMniSair() {
        return mniSair;
    }

    public JMenuItem getMniVisualizar() {
        return mniVisualizar;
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
