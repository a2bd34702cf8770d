package sam.cliente.swing.kernel.componentes.menu;

import com.jgoodies.forms.factories.FormFactory;
import com.jgoodies.forms.layout.CellConstraints;
import com.jgoodies.forms.layout.ColumnSpec;
import com.jgoodies.forms.layout.FormLayout;
import com.jgoodies.forms.layout.RowSpec;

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
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * Footer bar for report screens: print, preview, configure and calculator buttons at the west. In
 * the center sit a title label, a report name field that takes the remaining width, and a message
 * icon at the east.
 */
public class ToolBarRelatorio extends Panel {

  /** Label para o display da mensagem. */
  private Label lblMensagem;
  /** Painel que comporta o campo de texto do nome do relatório. */
  private Panel pnlTexto;
  /** Label com o titulo do relatório. */
  private Label lblTitulo;
  /** Campo de texto para o display do nome do repatório. */
  private TextFieldString txtNomeRelatorio;
  /** Painel que agrupa titulo, nome do relatório e mensagem. */
  private Panel pnlNomeRelat;
  /** Botão Imprimir. */
  private Button btnImprimir;
  /**  Botão Visualizar. */
  private Button btnVisualizar;
  /** Botão Configurar tela. */
  private Button btnConfigurar;
  /** Botão Calculadora. */
  private Button btnCalculadora;
  /** Toolbar do painel de relatório. */
  private JToolBar toolBar;
  /** Separador da Toolbar do PainelRelatorio.  */
  private JSeparator separator1;

  /**
   * The toolbar's preferred width of 135 fits four 26-pixel buttons and the 2-pixel separator with
   * FlowLayout's 1-pixel gaps: 1+26+1+26+1+2+1+26+1+26+1 = 112 pixels before insets. A fifth
   * button needs 27 more (139) and exceeds that width. Adding the toolbar to the panel before its
   * buttons works because layout happens at validation. In the name panel's FormLayout, columns 1
   * and 3 and row 1 are related gaps. The field sits in column 2, row 2, which grows horizontally
   * and is 26 pixels high, and it fills that cell both ways.
   */
  public ToolBarRelatorio() {
    // Aplica layout
    setLayout(new BorderLayout());
    // Cria ToolBar Superior
    toolBar = new JToolBar();
    // Define se deve pintar a borda
    toolBar.setBorderPainted(false);
    // Configura o layout
    toolBar.setLayout(new FlowLayout(FlowLayout.LEFT, 1, 1));
    // Define o tamanho da Toolbar
    toolBar.setPreferredSize(new Dimension(135, 30));
    // Define se a ToolBar usará o efeito Rollover
    toolBar.setRollover(true);
    // Define o tamanho do componente
    setSize(800, 30);
    // Adiciona a toolbar no painel mestre
    add(toolBar, BorderLayout.WEST);
    // Cria botão Imprimir
    btnImprimir = new Button();
    // Define a Image do BotÃo
    btnImprimir.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/imprimir_16.gif")));
    // Define o tamanho mÃ¡ximo do botÃo
    btnImprimir.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo do botÃo
    btnImprimir.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o do botÃ£o
    btnImprimir.setPreferredSize(new Dimension(26, 26));
    // Define o tooltip do botÃ£o
    btnImprimir.setToolTipText("Imprimir (Ctrl + I)");
    // Adiciona o botão na ToolBar
    toolBar.add(btnImprimir);
    // Cria botÃ£o de VisualizaÃ§Ã£o do relatório
    btnVisualizar = new Button();
    // Define a imagem do botÃo
    btnVisualizar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/visualizar_16.gif")));
    // Define o tamanho mÃ¡ximo do botÃ£o
    btnVisualizar.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo do botÃ£o
    btnVisualizar.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o do botÃ£o
    btnVisualizar.setPreferredSize(new Dimension(26, 26));
    // Define o tooltip do botÃ£o
    btnVisualizar.setToolTipText("Visualizar (F5)");
    // Adiciona o botÃ£o na ToolBar
    toolBar.add(btnVisualizar);
    // Cria o Separador da ToolBar
    separator1 = new JSeparator();
    // Define o Layout
    separator1.setLayout(null);
    // Define o tamanho mÃ¡ximo do separador
    separator1.setMaximumSize(new Dimension(2, 30));
    // Define o tamanho mÃ­nimo do separador
    separator1.setMinimumSize(new Dimension(2, 30));
    // Define o tamanho padrÃ£o do separador
    separator1.setPreferredSize(new Dimension(2, 30));
    // Define a orientaÃ§Ã£o do separador
    separator1.setOrientation(SwingConstants.VERTICAL);
    // Adiciona o separador na ToolBar
    toolBar.add(separator1);
    // Cria botão Configurar tela
    btnConfigurar = new Button();
    // Define a Image do BotÃo
    btnConfigurar.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/configura_tela_16.gif")));
    // Define o tamanho mÃ¡ximo
    btnConfigurar.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo
    btnConfigurar.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o
    btnConfigurar.setPreferredSize(new Dimension(26, 26));
    // Define o tooltip
    btnConfigurar.setToolTipText("Configurar Tela (F11)");
    // Adiciona o botão na ToolBar
    toolBar.add(btnConfigurar);
    // Cria o botão deCalculadora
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
    // Cria o Painel de Nome do Relatório
    pnlNomeRelat = new Panel();
    // Aplica Border Layout no Painel
    pnlNomeRelat.setLayout(new BorderLayout());
    // Adiciona o painel
    add(pnlNomeRelat, BorderLayout.CENTER);
    // Cria a label com o Titulo do relatório
    lblTitulo = new Label();
    // Define um texto padrão
    lblTitulo.setText("Titulo do Relatório");
    // Adiciona a label
    pnlNomeRelat.add(lblTitulo, BorderLayout.WEST);
    // Cria o painel do nome do relatório
    pnlTexto = new Panel();
    // Aplica o layout
    pnlTexto.setLayout(new FormLayout(
            new ColumnSpec[] {
      FormFactory.RELATED_GAP_COLSPEC,
      new ColumnSpec("8px:grow(1.0)"),
      FormFactory.RELATED_GAP_COLSPEC
    },
            new RowSpec[] {
      FormFactory.RELATED_GAP_ROWSPEC,
      new RowSpec("26px")
    }));
    // Adiciona o painel
    pnlNomeRelat.add(pnlTexto, BorderLayout.CENTER);
    //  Cria o TextField do Nome do relatório
    txtNomeRelatorio = new TextFieldString();
    // Adiciona o componete
    pnlTexto.add(txtNomeRelatorio, new CellConstraints("2, 2, 1, 1, fill, fill"));
    //  Cria a label
    lblMensagem = new Label();
    // Define o tamanho mÃ¡ximo
    lblMensagem.setMaximumSize(new Dimension(26, 26));
    // Define o tamanho mÃ­nimo
    lblMensagem.setMinimumSize(new Dimension(26, 26));
    // Define o tamanho padrÃ£o
    lblMensagem.setPreferredSize(new Dimension(26, 26));
    //  Configura a imagem da label
    lblMensagem.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/sem_mensagem_16.gif")));
    // Adiciona a label
    pnlNomeRelat.add(lblMensagem, BorderLayout.EAST);
  }

  /**
   * Returns the button placed in the toolbar. The tooltip announces F11, but no key binding is
   * made in this class.
   */
  public Button getBtnConfigurar() {
    return btnConfigurar;
  }

  /**
   * The tooltip announces Ctrl + I, but no key binding is made in this class.
   */
  public Button getBtnImprimir() {
    return btnImprimir;
  }

  /**
   * The tooltip announces F5, but no key binding is made in this class.
   */
  public Button getBtnVisualizar() {
    return btnVisualizar;
  }

  /**
   * The tooltip announces F12, but no key binding is made in this class.
   */
  public Button getBtnCalculadora() {
    return btnCalculadora;
  }

  /**
   * Its BorderLayout already uses WEST, CENTER and EAST. Adding another component at one of those
   * positions takes that slot from the current one, while NORTH and SOUTH are free.
   */
  public Panel getPnlNomeRelat() {
    return pnlNomeRelat;
  }

  /**
   * Components added here follow the calculator button and must fit the 135-pixel preferred width.
   */
  public JToolBar getToolBar() {
    return toolBar;
  }

  /**
   * No text is set here; the field shows in the growing center column of the name panel.
   */
  public TextFieldString getTxtNomeRelatorio() {
    return txtNomeRelatorio;
  }

  /**
   * Starts at 26x26 with the no-message icon. To show another state, swap its icon or text.
   */
  public Label getLblMensagem() {
    return lblMensagem;
  }

  /**
   * Starts with the placeholder text "Titulo do Relatório", which stays visible unless replaced.
   */
  public Label getLblTitulo() {
    return lblTitulo;
  }
}
