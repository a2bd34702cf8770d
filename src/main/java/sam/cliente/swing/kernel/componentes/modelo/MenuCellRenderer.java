package sam.cliente.swing.kernel.componentes.modelo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;

import sam.vo.ItemMenu;

/**
 * Renderiza cada item do menu de acordo com o seu estado.<br/>
 * <br/>
 * <code>exibeNumero</code>: define se deve imprimir o número do item <br/>
 * <code>informaTarefaInexiste</code>: define se deve informar quando a tarefa não existe
 *
 */
public class MenuCellRenderer extends DefaultTreeCellRenderer {

  /**
   * When set, the text is prefixed with the item's menu levels as two-digit numbers.
   */
  private boolean exibeNumero;
  private boolean informaTarefaInexiste;

  public MenuCellRenderer() {
    this(true, true);
  }

  public MenuCellRenderer(boolean exibeNumero, boolean informaTarefaInexiste) {
    this.exibeNumero = exibeNumero;
    this.informaTarefaInexiste = informaTarefaInexiste;
  }

  /**
   * Retorna o Component que será renderizado
   * @param tree JTree
   * @param value Object
   * @param sel boolean
   * @param expanded boolean
   * @param leaf boolean
   * @param row int
   * @param hasFocus boolean
   * @return Component
   */
  @Override
  public Component getTreeCellRendererComponent(JTree tree, Object value,
          boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

    // A fresh label per call keeps the settings of one row out of the next. The inherited hasFocus
    // and selected fields are still updated below.
    JLabel retorno = new JLabel();
    retorno.setOpaque(false);

    if (value == null) {
      return retorno;
    }

    // Every non-null value must be a DefaultMutableTreeNode, or the cast throws
    // ClassCastException. Nodes without an ItemMenu get the default rendering.
    if (!(((DefaultMutableTreeNode) value).getUserObject() instanceof ItemMenu)) {
      return super.getTreeCellRendererComponent(tree, value, sel,
              expanded, leaf, row, hasFocus);
    } else {
      // Cast
      ItemMenu item = (ItemMenu) (((DefaultMutableTreeNode) value).getUserObject());
      // Configura Informação adicional
      String na = item.getNa() == null ? "" : item.getNa();
      // Configura descrição do item
      String descricao = (na.length() > 0) ? item.getDescr() + " - " + na : item.getDescr();
      // Configura número do item, se deve ser exibido
      if (exibeNumero) {
        // Level 1 is always printed, and levels 2 and 3 only when non-zero. For example, menu1=3,
        // menu2=12, menu3=0 gives "0312-". Values above 99 print in full.
        String numero = String.format("%02d", item.getMenu1());
        numero += item.getMenu2() != 0
                ? String.format("%02d", item.getMenu2()) : "";
        numero += item.getMenu3() != 0
                ? String.format("%02d", item.getMenu3()) : "";
        descricao = numero + "-" + descricao;
      }

      this.hasFocus = hasFocus;
      // Configura texto
      retorno.setText(descricao);
      // Configura layout
      retorno.setBorder(null);
      // Colors are set in three steps, each overriding the last: list defaults, then the item's
      // background with black text, then the selection colors.
      retorno.setForeground(UIManager.getColor("List.foreground"));
      retorno.setOpaque(true);
      retorno.setBackground(UIManager.getColor("List.background"));
      retorno.setMinimumSize(new Dimension(400, 25));

      if (item.getBackGround() != null) {
        retorno.setBorder(null);
        retorno.setForeground(new Color(0, 0, 0));
        retorno.setOpaque(true);
        retorno.setBackground(item.getBackGround());
      }

      if (sel) {
        retorno.setForeground(UIManager.getColor("List.selectionForeground"));
        retorno.setOpaque(true);
        retorno.setBackground(UIManager.getColor("List.selectionBackground"));
      }

      // Items with a tipo get an icon by type and follow the tree's enabled state. Items without
      // one are drawn as folders or, when leaves, as missing tasks.
      if (item.getTipo() != null) {
        if (!tree.isEnabled()) {
          retorno.setEnabled(false);
        } else {
          retorno.setEnabled(true);
        }
        retorno.setIcon(getIcone(item.getTipo()));
      } else if (!tree.isEnabled()) {
        retorno.setEnabled(false);
        // With informaTarefaInexiste set, a leaf without tipo shows the deleted-task icon and the
        // text gets the warning prefix.
        if (leaf) {
          // Se tarefa não existe, exibe Icone referente
          if (informaTarefaInexiste) {
            retorno.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/tarefa_inexist_16.gif")));
            retorno.setText(" \"Tarefa Excluida!\"" + retorno.getText());
          } else {
            retorno.setIcon(getClosedIcon());
          }
        } else if (expanded) {
          // No regular icon is set for a disabled folder, so the open or closed icon is given as
          // the disabled icon.
          retorno.setDisabledIcon(getOpenIcon());
        } else {
          retorno.setDisabledIcon(getClosedIcon());
        }
      } else {
        retorno.setEnabled(true);
        if (leaf) {
          // Se tarefa não existe, exibe Icone referente
          if (informaTarefaInexiste) {
            retorno.setIcon(new ImageIcon(getClass().getResource("/sam/cliente/imagens/tarefa_inexist_16.gif")));
            retorno.setText(" \"Tarefa Excluida!\"" + retorno.getText());
          } else {
            retorno.setIcon(getClosedIcon());
          }
        } else if (expanded) {
          retorno.setIcon(getOpenIcon());
        } else {
          retorno.setIcon(getClosedIcon());
        }
      }
    }
    retorno.setComponentOrientation(tree.getComponentOrientation());
    // Keeps the inherited selected flag in step with the row, even though the returned label does
    // the painting.
    selected = sel;
    return retorno;
  }

  /**
   * Called only with a non-null tipo, since switching on a null Integer throws
   * NullPointerException. Other values, including 3, return null and leave the label without an
   * icon.
   */
  private Icon getIcone(Integer tipo) {
    switch (tipo) {
      case 0: // Cadastro
        return new ImageIcon(getClass().getResource("/sam/cliente/imagens/cadastro_16.gif"));

      case 1: // Listagem
        return new ImageIcon(getClass().getResource("/sam/cliente/imagens/listagem_16.gif"));

      case 2: // Processo
        return new ImageIcon(getClass().getResource("/sam/cliente/imagens/processo_16.gif"));

      case 4: // Aplicativo Externo
        return new ImageIcon(getClass().getResource("/sam/cliente/imagens/aplicativo_ext_16.gif"));

      case 5: // Site na Internet
        return new ImageIcon(getClass().getResource("/sam/cliente/imagens/site_inter_16.gif"));
      case 6:
        return new ImageIcon(getClass().getResource("/sam/cliente/imagens/rel_custom_16.png"));
      default:
        return null;
    }
  }

  /**
   * @return Se deve exibir o número na frente do item
   */
  public boolean isExibeNumero() {
    return exibeNumero;
  }

  /**
   * Define se deve exibir o número na frente do item
   * @param exibeNumero boolean
   */
  public void setExibeNumero(boolean exibeNumero) {
    // Read on each render, so the change shows when the rows next repaint.
    this.exibeNumero = exibeNumero;
  }
}
