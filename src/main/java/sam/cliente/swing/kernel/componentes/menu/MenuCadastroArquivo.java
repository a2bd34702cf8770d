/*
 * Builds the Arquivo menu of a record screen: the create, edit, save and delete commands, then a
 * separator, then Atualizar and Cancelar. Each item gets its key bindings in the constructor and
 * is exposed by a getter so the screen can attach listeners. Nothing here enables, disables or
 * handles them.
 */
package sam.cliente.swing.kernel.componentes.menu;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class MenuCadastroArquivo extends JMenu{
    
    private JMenuItem mniCancelar;
    private JMenuItem mniAtualizar;
    private JMenuItem mniExcluir;
    private JMenuItem mniSalvar;
    private JMenuItem mniSalvarIncluir;
    private JMenuItem mniAlterar;
    private JMenuItem mniNovo;
    private JMenuItem mniCopiar;
    
    
    /** Creates a new instance of MenuCadastroArquivo */
    public MenuCadastroArquivo() {
        this.setMnemonic('A');
        this.setText("Arquivo");
        
        mniNovo = new JMenuItem();
        mniNovo.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0));
        mniNovo.setText("  Novo");
        mniNovo.setMnemonic('N');
        this.add(mniNovo);
        
        mniCopiar = new JMenuItem();
        // Modifier 2 is InputEvent.CTRL_MASK, so Copiar is Ctrl+F5, paired with Novo on plain F5;
        // it has no mnemonic.
        mniCopiar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F5, 2));
        mniCopiar.setText("  Copiar");
        this.add(mniCopiar);
        
        mniAlterar = new JMenuItem();
        mniAlterar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F6, 0));
        mniAlterar.setText("  Alterar");
        // Mnemonic 'A' is the same letter as this menu's own mnemonic set above.
        mniAlterar.setMnemonic('A');
        this.add(mniAlterar);
        
        mniSalvar = new JMenuItem();
        mniSalvar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0));
        mniSalvar.setMnemonic('S');
        mniSalvar.setText("  Salvar");
        this.add(mniSalvar);
        
        mniSalvarIncluir = new JMenuItem();
        // Ctrl+F9, paired with Salvar on plain F9; no mnemonic is set.
        mniSalvarIncluir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 2));
        mniSalvarIncluir.setText("  Salvar/Incluir");
        this.add(mniSalvarIncluir);
        
        mniExcluir = new JMenuItem();
        mniExcluir.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0));
        mniExcluir.setMnemonic('E');
        mniExcluir.setText("  Excluir");
        this.add(mniExcluir);
        
        this.addSeparator();
        
        mniAtualizar = new JMenuItem();
        mniAtualizar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0));
        // setMnemonic(char) maps 'r' to the R key, so the r in Atualizar is marked; 'A' is already
        // used by Alterar.
        mniAtualizar.setMnemonic('r');
        mniAtualizar.setText("  Atualizar");
        this.add(mniAtualizar);
        
        mniCancelar = new JMenuItem();
        // Escape is bound to Cancelar in this menu, the same key the Processo and Relatorio bars
        // use for Sair.
        mniCancelar.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0));
        mniCancelar.setMnemonic('C');
        mniCancelar.setText("  Cancelar");
        this.add(mniCancelar);
        
    }
    
    public JMenuItem getMniAlterar() {
        return mniAlterar;
    }
    
    public JMenuItem getMniAtualizar() {
        return mniAtualizar;
    }

    public JMenuItem getMniCancelar() {
        return mniCancelar;
    }

    public JMenuItem getMniExcluir() {
        return mniExcluir;
    }
    
    public JMenuItem getMniNovo() {
        return mniNovo;
    }

    public JMenuItem getMniCopiar() {
        return mniCopiar;
    }
    public JMenuItem getMniSalvarIncluir() {
        return mniSalvarIncluir;
    }

    public JMenuItem getMniSalvar() {
        return mniSalvar;
    }
    
}
