package sam.cliente.swing.kernel.componentes.menu;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.ImageIcon;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.Panel;

/**
 * Footer bar for process screens: a toolbar with the configure and calculator buttons on the west,
 * and a center panel holding the message icon at its east side and an area for extra components in
 * its center.
 */
public class ToolBarProcesso extends Panel {

  /** Painel para comportar componentes que podem ser adicionados ao rodapé. */
  private Panel pnlComponentesAdicionais;
  /** Painel para comportar toda estrutura inferior. */
  private Panel pnlExtra;
  /** Separador da Toolbar do Panel.  */
  private JSeparator separator;
  /** Botão Configurar tela. */
  private Button btnConfigurar;
  /** Botão Calculadora. */
  private Button btnCalculadora;
  /** Label para uso no lado direito do painel. */
  private Label lblMensagem;
  /** Toolbar do painel de processo. */
  private JToolBar toolBar;

  /**
   * This constructor only builds the layout and attaches no actions. The toolbar's fixed preferred
   * width of 80 fits its row as 1+26+1+2+1+26+1 = 58 pixels before insets, counting FlowLayout's
   * 1-pixel gaps. Another 26-pixel button adds 27 (85) and no longer fits that width. Icons come
   * from the classpath, so a missing image file stops construction.
   */
  public ToolBarProcesso() {
    // Aplica layout
    setLayout(new BorderLayout());
    // Cria ToolBar Superior
    toolBar = new JToolBar();
    // Define se deve pintar a borda
    toolBar.setBorderPainted(false);
    // Configura o layout
    toolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    // Define o tamanho da Toolbar
    toolBar.setPreferredSize(new Dimension(80, 30));
    // Define se a ToolBar usará o efeito Rollover
    toolBar.setRollover(true);
    // Define o tamanho do componente
    setSize(800, 36);
    // Cria botão Configurar tela
    btnConfigurar = new Button();
    // Define a Image do BotÃo
    btnConfigurar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/configura_tela_16.gif")));
    // Define o tamanho mÃ¡ximo do botÃo
    btnConfigurar.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo do botÃo
    btnConfigurar.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o do botÃ£o
    btnConfigurar.setPreferredSize(new Dimension(26, 26));
    // Define o tooltip do botÃ£o
    btnConfigurar.setToolTipText("Configurar Tela (F11)");
    // Adiciona o botão na ToolBar
    toolBar.add(btnConfigurar);
    // Cria o Separador da ToolBar
    separator = new JSeparator();
    // Define o Layout
    separator.setLayout(null);
    // Define o tamanho mÃ¡ximo do separador
    separator.setMaximumSize(new Dimension(2, 30));
    // Define o tamanho mÃ­nimo do separador
    separator.setMinimumSize(new Dimension(2, 30));
    // Define o tamanho padrÃ£o do separador
    separator.setPreferredSize(new Dimension(2, 30));
    // Define a orientaÃ§Ã£o do separador
    separator.setOrientation(SwingConstants.VERTICAL);
    // Adiciona o separador na ToolBar
    toolBar.add(separator);
    // Cria o botÃ£o deCalculadora
    btnCalculadora = new Button();
    // Define o tamanho mÃ¡ximo do botÃo
    btnCalculadora.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo do botÃ£o
    btnCalculadora.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o do botÃ£o
    btnCalculadora.setPreferredSize(new Dimension(26, 26));
    // Define o tooltip do botÃ£o
    btnCalculadora.setToolTipText("Calculadora (F12)");
    // Define a imagem do botÃ£o
    btnCalculadora.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/calc_16.gif")));
    // Adiciona o botÃ£o na ToolBar
    toolBar.add(btnCalculadora);
    // Adiciona a toolbar no painel mestre
    add(toolBar, BorderLayout.WEST);
    // Cria o painel extra
    pnlExtra = new Panel();
    // Aplica Border Layout no Painel
    pnlExtra.setLayout(new BorderLayout());
    //  Cria a label
    lblMensagem = new Label();
    // Adiciona a label
    pnlExtra.add(lblMensagem, BorderLayout.EAST);
    // Define o tamanho mÃ¡ximo
    lblMensagem.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo
    lblMensagem.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o
    lblMensagem.setPreferredSize(new Dimension(26, 26));
    //  Configura a imagem da label
    lblMensagem.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/sem_mensagem_16.gif")));
    // Adiciona o painel extra
    add(pnlExtra, BorderLayout.CENTER);
    // Inicia a instacia de um painel para ser usado para ser disponibilizado os componentes adicionais
    pnlComponentesAdicionais = new Panel();
    // Adiciona o painel para comportar os componentes adicionais ao rodapé
    pnlExtra.add(pnlComponentesAdicionais, BorderLayout.CENTER);
  }

  /**
   * Returns the button placed in the toolbar. The tooltip announces F11, but no key binding is
   * made in this class.
   */
  public Button getBtnConfigurar() {
    return btnConfigurar;
  }

  /**
   * Returns the button placed in the toolbar. The tooltip announces F12, but no key binding is
   * made in this class.
   */
  public Button getBtnCalculadora() {
    return btnCalculadora;
  }

  /**
   * Starts at 26x26 with the no-message icon. To show another state, swap its icon or text.
   */
  public Label getLblMensagem() {
    return lblMensagem;
  }

  /**
   * Components added here follow the calculator button, left-aligned, within the 80-pixel
   * preferred width.
   */
  public JToolBar getToolBar() {
    return toolBar;
  }
}
