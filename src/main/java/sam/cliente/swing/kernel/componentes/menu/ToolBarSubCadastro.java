package sam.cliente.swing.kernel.componentes.menu;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Classe que cria uma toolbar básica com os botões Salvar, Excluir e Cancelar, usar quando for executar um sub-cadastro
 *
 * @sam.documentation
 * <b>Nome:</b> configuraToolBar <br>
 * <b>Função:</b> Habilita ou desabilita os botões Salvar e Excluir da ToolBar <br>
 * <b>Parâmetros:</b> boolean habilitaSalvar, boolean habilitaExcluir <br>
 * <b>Retorno:</b> void <br>
 *
 * @sam.documentation
 * <b>Nome:</b> ToolBarSubCadastro <br>
 * <b>Função:</b> Construtor da classe que configura os botões que serão exibidos <br>
 * <b>Parâmetros:</b> nenhum <br>
 * <b>Retorno:</b> void (Construtor)<br>
 *
 */
public class ToolBarSubCadastro extends JToolBar {

  /**
   * The buttons are added in the order Salvar, Excluir, Cancelar, which fixes their left-to-right
   * position.
   */
  private JButton btnExcluir;
  private JButton btnSalvar;
  private JButton btnCancelar;

  /** Construtor, configura os botões que serão exibidos */
  public ToolBarSubCadastro() {
    // No preferred size is set on this bar, so its width follows the three 26-pixel buttons:
    // 1+26+1+26+1+26+1 = 82 pixels before insets.
    super();
    // Define se o border será pintado
    this.setBorderPainted(false);
    // Define o Layout da ToolBar
    this.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    // Cria o botÃ£o Salvar (Salvar)
    btnSalvar = new JButton();
    // Define o tamanho mÃ¡ximo do botÃ£o
    btnSalvar.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo do botÃ£o
    btnSalvar.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o do botÃ£o
    btnSalvar.setPreferredSize(new Dimension(26, 26));
    // Define o Ã­cone do botÃ£o
    btnSalvar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/f9_16.gif")));
    // Define o tool tip do botÃ£o
    btnSalvar.setToolTipText("Salvar registro (F9)");
    // Adiciona o botÃ£o ao Panel
    add(btnSalvar);
    // Cria o botÃ£o Excluir
    btnExcluir = new JButton();
    // Define o tamanho mÃ¡ximo do botÃ£o
    btnExcluir.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo do botÃ£o
    btnExcluir.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o do botÃ£o
    btnExcluir.setPreferredSize(new Dimension(26, 26));
    // Define o Ã­cone do botÃ£o
    btnExcluir.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/del_16.gif")));
    // Define o tool tip do botÃ£o
    btnExcluir.setToolTipText("Excluir registro (Delete)");
    // Adiciona o botÃ£o ao Panel
    add(btnExcluir);
    // Cria o botÃ£o Cancelar
    btnCancelar = new JButton();
    // Define o tamanho mÃ¡ximo do botÃ£o
    btnCancelar.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo do botÃ£o
    btnCancelar.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o do botÃ£o
    btnCancelar.setPreferredSize(new Dimension(26, 26));
    // Define o Ã­cone do botÃ£o
    btnCancelar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/esc_16.gif")));
    // Define o tool tip do botÃ£o
    btnCancelar.setToolTipText("Cancelar operação (Esc)");
    // Adiciona o botÃ£o ao Panel
    add(btnCancelar);
  }

  public JButton getBtnCancelar() {
    return btnCancelar;
  }

  /**
   * Replaces only the field. The button already added to the toolbar stays there, and the getter
   * and configuraToolBar then refer to the new object.
   */
  public void setBtnCancelar(JButton btnCancelar) {
    this.btnCancelar = btnCancelar;
  }

  public JButton getBtnExcluir() {
    return btnExcluir;
  }

  /**
   * Replaces only the field. The button in the toolbar stays there, while configuraToolBar then
   * enables or disables the new object.
   */
  public void setBtnExcluir(JButton btnExcluir) {
    this.btnExcluir = btnExcluir;
  }

  public JButton getBtnSalvar() {
    return btnSalvar;
  }

  /**
   * Replaces only the field. The button in the toolbar stays there, while configuraToolBar then
   * enables or disables the new object.
   */
  public void setBtnSalvar(JButton btnSalvar) {
    this.btnSalvar = btnSalvar;
  }

  /**
   * Habilita ou desabilita os botões Salvar e Excluir
   * @param habilitaSalvar boolean
   * @param habilitaExcluir boolean
   */
  public void configuraToolBar(boolean habilitaSalvar, boolean habilitaExcluir) {
    // Configura status dos botões
    btnSalvar.setEnabled(habilitaSalvar);
    // Cancelar is left untouched here, so it keeps whatever state it had.
    btnExcluir.setEnabled(habilitaExcluir);
  }
}
