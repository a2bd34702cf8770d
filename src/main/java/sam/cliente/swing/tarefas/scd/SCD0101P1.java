/*
 * Shows a modal list of the layouts (Ac10 records) of the logged-in user and hands the one picked
 * to the owning SCD0101. The list is filled when the window opens. A double-click on an entry
 * passes it to scd0101.selecionarLayout and closes the dialog. If loading or selecting fails, the
 * error goes to TelaErro and the dialog is disposed.
 */
package sam.cliente.swing.tarefas.scd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import sam.cliente.swing.kernel.componentes.ListComponent;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.scd.Ac10DAO;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.scd.Ac10;

public class SCD0101P1 extends JDialog {
  private JScrollPane scrollPane1;
  private ListComponent lstLayouts;
  /**
   * Owner that receives the chosen layout. It is also the window the dialog is centred over.
   */
  private SCD0101 scd0101;

  public SCD0101P1(SCD0101 scd0101) {
    super(scd0101);
    this.scd0101 = scd0101;
    initComponents();
  }

  private void initComponents() {
    scrollPane1 = new JScrollPane();
    lstLayouts = new ListComponent();

    setTitle("Selecione o Layout");
    setModal(true);
    // Loading waits for windowOpened rather than running in the constructor, so the wait cursor
    // shows on a visible window and a load failure can dispose it.
    addWindowListener(new WindowAdapter() {
      @Override
      public void windowOpened(WindowEvent e) {
        thisWindowOpened(e);
      }
    });
    Container contentPane = getContentPane();
    contentPane.setLayout(new BorderLayout());


    lstLayouts.addMouseListener(new MouseAdapter() {
      @Override
      public void mouseClicked(MouseEvent e) {
        lstLayoutsMouseClicked(e);
      }
    });
    scrollPane1.setViewportView(lstLayouts);
    contentPane.add(scrollPane1, BorderLayout.CENTER);

    setSize(340, 600);
    setLocationRelativeTo(getOwner());
  }

  private void thisWindowOpened(WindowEvent e) {
    try {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      carregarLayouts();
    }
    catch (Exception e1) {
      TelaErro.trataErro(e1, "Erro ao carregar layouts");
      // The dialog is closed instead of being left open with an empty or partial list.
      dispose();
      return;
    }
    finally {
      setCursor(Cursor.getDefaultCursor());
    }
  }

  private void lstLayoutsMouseClicked(MouseEvent e) {
    // Only a double-click picks a layout. A single click just moves the selection.
    if (e.getClickCount() != 2) {
      return;
    }
    try {
      setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
      // Returning here still runs the finally block, so the cursor is reset even when nothing is
      // selected.
      if (lstLayouts.getSelectedItem() == null) {
        return;
      }

      // The cast relies on every entry being built from an Ac10 in carregarLayouts.
      Ac10 vo = (Ac10) lstLayouts.getSelectedItem();

      // The owner is told about the choice before the dialog is disposed.
      scd0101.selecionarLayout(vo);
      dispose();
    }
    catch (Exception e1) {
      TelaErro.trataErro(e1, "Erro ao carregar layout");
      dispose();
      return;
    }
    finally {
      setCursor(Cursor.getDefaultCursor());
    }
  }

  private void carregarLayouts() {
    Ac10DAO dao = new Ac10DAO();
    // Only layouts tied to the current user by findByAa30 are listed. The list is cleared first,
    // so calling this again replaces the entries rather than adding to them.
    List<Ac10> lsAc10 = dao.findByAa30(VariaveisDoSistemaVO.getInstance().getUsuarioLogado());
    lstLayouts.limpaComponente();
    lstLayouts.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    for (Ac10 ac : lsAc10) {
      lstLayouts.addItem(new ListItem(ac, ac.getAc10nome()));
    }

  }

}
