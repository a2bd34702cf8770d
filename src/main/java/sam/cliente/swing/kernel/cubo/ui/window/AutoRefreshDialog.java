/*
 * Modal dialog that edits the auto-refresh interval, in minutes, kept in the public
 * tempoAtualizacaoAutomatica field of the SCD0101Inner passed in. The field is read once while the
 * widgets are built, to prefill the text box. The two buttons write it: Activate parses the text
 * into it, and Deactivate sets it to null. Both buttons close the dialog.
 */
package sam.cliente.swing.kernel.cubo.ui.window;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

import sam.cliente.swing.kernel.componentes.documents.LongDocument;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.tarefas.scd.SCD0101Inner;

public class AutoRefreshDialog extends JDialog {

    private JLabel label1, label2;
    private JTextField txtTempo;
    private JButton btnAtivar, btnDesativar;

    /**
     * Shared object whose interval field this dialog reads and writes directly; null there means
     * auto-refresh is off.
     */
    private final SCD0101Inner scd0101;

    public AutoRefreshDialog(Dialog owner, SCD0101Inner scd0101) {
        super(owner, true);
        this.scd0101 = scd0101;
        initComponents();
    }

    private void initComponents() {
        label1 = new JLabel();
        label2 = new JLabel();
        txtTempo = new JTextField();
        btnAtivar = new JButton();
        btnDesativar = new JButton();

        setTitle("Auto atualizar");
        setResizable(false);

        Container contentPane = getContentPane();
        // Absolute layout; every child below gets explicit bounds.
        contentPane.setLayout(null);

        label1.setText("Atualiza\u00e7\u00e3o autom\u00e1tica com a Fonte de Dados");
        label1.setHorizontalAlignment(SwingConstants.CENTER);
        label1.setFont(label1.getFont().deriveFont(label1.getFont().getStyle() | Font.BOLD));
        contentPane.add(label1);
        label1.setBounds(4, 3, 384, 18);

        label2.setText("Informe o intervalo de tempo entre as atualiza\u00e7\u00f5es em minutos");
        contentPane.add(label2);
        label2.setBounds(13, 32, 311, label2.getPreferredSize().height);

        txtTempo.setHorizontalAlignment(SwingConstants.RIGHT);
        contentPane.add(txtTempo);
        txtTempo.setBounds(324, 29, 53, txtTempo.getPreferredSize().height);

        btnAtivar.setText("Ativar Atualiza\u00e7\u00e3o");
        btnAtivar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnAtivarActionPerformed(e);
            }
        });
        contentPane.add(btnAtivar);
        btnAtivar.setBounds(73, 61, 123, btnAtivar.getPreferredSize().height);

        btnDesativar.setText("Desativar Atualiza\u00e7\u00e3o");
        btnDesativar.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                btnDesativarActionPerformed(e);
            }
        });
        contentPane.add(btnDesativar);
        btnDesativar.setBounds(205, 61, 123, 21);

        { // compute preferred size
            // Preferred size is the farthest child edge plus the right and bottom insets. The
            // setSize call below fixes the window dimensions on its own terms.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPane.getComponentCount(); i++) {
                Rectangle bounds = contentPane.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPane.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPane.setMinimumSize(preferredSize);
            contentPane.setPreferredSize(preferredSize);
        }
        setSize(395, 125);
        setLocationRelativeTo(getOwner());
        
        // The document is installed before the saved interval is written, so the prefill goes
        // through it rather than being replaced along with the old document.
        txtTempo.setDocument(new LongDocument(0L, 1000L, txtTempo));
        // A null interval leaves the box empty, matching the disabled state.
        if (scd0101.tempoAtualizacaoAutomatica != null) {
            txtTempo.setText("" + scd0101.tempoAtualizacaoAutomatica);
        }
    }

    private void btnAtivarActionPerformed(ActionEvent e) {
        try {
            // Empty or unparseable text throws here. The catch then reports the error and clears
            // the interval, so a failed activation leaves auto-refresh off.
            scd0101.tempoAtualizacaoAutomatica = Integer.parseInt(txtTempo.getText());
            this.dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao ativar auto atualizar");
            scd0101.tempoAtualizacaoAutomatica = null;
            this.dispose();
        }
    }

    private void btnDesativarActionPerformed(ActionEvent e) {
        try {
            // Null is the disabled state, and the constructor reads the same state when it decides
            // whether to prefill.
            scd0101.tempoAtualizacaoAutomatica = null;
            this.dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao desativar auto atualizar");
            this.dispose();
        }
    }
}
