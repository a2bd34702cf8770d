/*
 * Builds the Operações menu of a record screen, with customization items, calculator, printing,
 * follow-up and record permission. It matches the process and report Operações menus by using F11
 * for Configurar Tela and F12 for Calculadora. It also adds Campos Customizados, Acompanhamento
 * and Permissão de Registro. Items are only created and exposed here, and callers do the enabling
 * and listener wiring, except that Permissão de Registro starts disabled.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MenuCadastroOperacoes extends JMenu {
    
    private JMenuItem mniCalculadora;
    private JMenuItem mniConfigurar;
    private JMenuItem mniScript;
    private JMenuItem mniComandosCustomizados;
    private JMenuItem mniCamposCustomizados;
    private JMenuItem mniImprimir;
    private JMenuItem mniAcompanhamento;
    private JMenuItem mniPermissaoRegistro;
    
    
    /** Creates a new instance of MenuCadastroOperacoes */
    public MenuCadastroOperacoes() {
        this.setMnemonic('O');
        this.setText("Operações");

        // Listed first and has neither a mnemonic nor an accelerator, so it is reached only by
        // opening the menu.
        this.mniCamposCustomizados = new JMenuItem();
        this.mniCamposCustomizados.setText("  Campos Customizados");
        this.add(this.mniCamposCustomizados);
        
        this.mniConfigurar = new JMenuItem();
        this.mniConfigurar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F11, 0));
        this.mniConfigurar.setMnemonic('C');
        this.mniConfigurar.setText("  Configurar Tela");
        this.add(this.mniConfigurar);
        
        this.mniScript = new JMenuItem();
        this.mniScript.setMnemonic('S');
        this.mniScript.setText("  Script de Validação");
        this.add(this.mniScript);
        
        this.mniComandosCustomizados = new JMenuItem();
        this.mniComandosCustomizados.setText("  Comandos Customizados");
        this.add(this.mniComandosCustomizados);
        
        this.mniCalculadora = new JMenuItem();
        this.mniCalculadora.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F12, 0));
        // Mnemonic 'd' for Calculadora, as in the other Operações menus, because 'C' belongs to
        // Configurar.
        this.mniCalculadora.setMnemonic('d');
        this.mniCalculadora.setText("  Calculadora");
        this.add(this.mniCalculadora);

        this.mniImprimir = new JMenuItem();
        // Modifier 2 is InputEvent.CTRL_MASK, so this Imprimir is Ctrl+P, while the report bar's
        // Imprimir uses Ctrl+I.
        this.mniImprimir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, 2));
        this.mniImprimir.setMnemonic('I');
        this.mniImprimir.setText("  Imprimir");
        this.add(this.mniImprimir);
        
        this.mniAcompanhamento = new JMenuItem();
        this.mniAcompanhamento.setMnemonic('A');
        this.mniAcompanhamento.setText("  Acompanhamento");
        this.add(mniAcompanhamento);
        
        this.mniPermissaoRegistro = new JMenuItem();
        this.mniPermissaoRegistro.setMnemonic('P');
        this.mniPermissaoRegistro.setText("  Permissão de Registro");
        // Starts disabled; a caller must enable it through getMniPermissaoRegistro before it can
        // be chosen.
        this.mniPermissaoRegistro.setEnabled(false);
        this.add(mniPermissaoRegistro);
    }
    
    public JMenuItem getMniCalculadora() {
        return mniCalculadora;
    }

    public JMenuItem getMniConfigurar() {
        return mniConfigurar;
    }
    
    public JMenuItem getMniCamposCustomizados() {
        return mniCamposCustomizados;
    }

    public JMenuItem getMniImprimir() {
        return mniImprimir;
    }

    public JMenuItem getMniAcompanhamento() {
        return mniAcompanhamento;
    }

    public JMenuItem getMniScript() {
        return mniScript;
    }

    public JMenuItem getMniComandosCustomizados() {
        return mniComandosCustomizados;
    }

    public JMenuItem getMniPermissaoRegistro() {
        return mniPermissaoRegistro;
    }
    
}
