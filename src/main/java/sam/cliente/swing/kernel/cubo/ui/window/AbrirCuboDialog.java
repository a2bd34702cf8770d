/*
 * Modal dialog that lets the logged-in user pick one data cube by name and then exposes that
 * cube's id. The combo box is filled only when the window opens, from a DAO query keyed by the
 * logged-in user's id. If that query returns no cubes, a warning is shown and the dialog disposes
 * itself. OK stores the selected item's id and hides the dialog, while Cancel clears the id and
 * disposes it. Because the dialog is modal, a caller's setVisible(true) returns after either path,
 * and getIdSelecionado then yields the chosen id or null.
 */
package sam.cliente.swing.kernel.cubo.ui.window;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.dao.scd.Ac01DAO;
import sam.kernel.TipoMensagem;
import sam.vo.ListItem;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.scd.Ac01;

public class AbrirCuboDialog extends JDialog {

    private JPanel dialogPane, contentPanel, buttonBar;
    private JLabel label1;
    private ComboBox cmbCubos;
    private JButton btnOk, btnCancelar;

    /**
     * Stays null until OK succeeds, and Cancel sets it back to null.
     */
    private Long idSelecionado;
    
    private Ac01DAO dao = new Ac01DAO();

    /**
     * Modal relative to the owning dialog; only the widgets are built here, and no data is loaded
     * until the window opens.
     */
    public AbrirCuboDialog(JDialog owner) {
        super(owner, true);
        initComponents();
    }

    protected void initComponents() {
        dialogPane = new JPanel();
        contentPanel = new JPanel();
        label1 = new JLabel();
        cmbCubos = new ComboBox();
        buttonBar = new JPanel();
        btnOk = new JButton();
        btnCancelar = new JButton();

        setTitle("Cubo de Dados");
        setResizable(false);
        setModal(true);
        // Loading is deferred to windowOpened so the query runs once the dialog is actually shown,
        // and a dispose from there closes a visible window.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                thisWindowOpened(e);
            }
        });
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());

        dialogPane.setBorder(new EmptyBorder(3, 3, 3, 3));
        dialogPane.setLayout(new BorderLayout());

        // With a null layout every child is placed by explicit bounds, so the panel has no
        // preferred size of its own.
        contentPanel.setLayout(null);

        label1.setText("Selecione o cubo de dados que deseja abrir");
        contentPanel.add(label1);
        label1.setBounds(4, 3, 236, label1.getPreferredSize().height);
        contentPanel.add(cmbCubos);
        cmbCubos.setBounds(4, 20, 376, cmbCubos.getPreferredSize().height);

        { // compute preferred size
            // The preferred size is the farthest right and bottom edge of any child plus the right
            // and bottom insets; the combo at x=4 with width 376 gives a width of 380, since this
            // panel has no border.
            Dimension preferredSize = new Dimension();
            for (int i = 0; i < contentPanel.getComponentCount(); i++) {
                Rectangle bounds = contentPanel.getComponent(i).getBounds();
                preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
                preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
            }
            Insets insets = contentPanel.getInsets();
            preferredSize.width += insets.right;
            preferredSize.height += insets.bottom;
            contentPanel.setMinimumSize(preferredSize);
            contentPanel.setPreferredSize(preferredSize);
        }
        dialogPane.add(contentPanel, BorderLayout.CENTER);

        buttonBar.setBorder(new EmptyBorder(3, 0, 0, 0));
        // Column 0 takes all extra width (weight 1.0), which pushes OK (85 wide) and Cancel (80
        // wide) to the right edge.
        buttonBar.setLayout(new GridBagLayout());
        ((GridBagLayout) buttonBar.getLayout()).columnWidths = new int[]{0, 85, 80};
        ((GridBagLayout) buttonBar.getLayout()).columnWeights = new double[]{1.0, 0.0, 0.0};

        btnOk.setText("OK");
        btnOk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        buttonBar.add(btnOk, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 5), 0, 0));

        btnCancelar.setText("Cancel");
        btnCancelar.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnCancelarActionPerformed(e);
            }
        });
        buttonBar.add(btnCancelar, new GridBagConstraints(2, 0, 1, 1, 0.0, 0.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0), 0, 0));
        dialogPane.add(buttonBar, BorderLayout.SOUTH);

        contentPane.add(dialogPane, BorderLayout.CENTER);
        // pack must follow the preferred-size step so the window fits the panel and the button
        // bar, and centering runs after the final size is known.
        pack();
        setLocationRelativeTo(getOwner());
    }

    private void thisWindowOpened(WindowEvent e) {
        try {
            // Any exception here, including one from a missing logged-in user, goes to the error
            // handler and leaves the combo empty with the dialog open.
            List<Ac01> cubos = dao.findByUsuarioLogado(VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id());
            // With no cubes, the user is warned by name and the dialog is disposed, so the caller
            // reads a null id.
            if (cubos.size() <= 0) {
                Mensagem.exibirMensagem("N\u00e3o existem cubos cadastrados no sistema para "
                        + VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30user() + ".", TipoMensagem.WARNING);
                this.dispose();
                return;
            }
            for (Ac01 cubo : cubos) {
                // Each entry pairs the cube id with its name, and OK reads the id back from the
                // selected entry.
                cmbCubos.addItem(new ListItem(cubo.getAc01id(), cubo.getAc01nome()));
            }
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao carregar lista de Cubos de Dados");
        }
    }

    private void btnOkActionPerformed(ActionEvent e) {
        try {
            // With nothing selected, the null item makes this call throw; the handler reports it
            // and the dialog stays visible with the id unchanged. Hiding rather than disposing
            // lets the modal show call return.
            this.idSelecionado = (Long) ((ListItem) cmbCubos.getSelectedItem()).getItemId();
            this.setVisible(false);
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao abrir o Cubo de Dados informado");
        }
    }

    private void btnCancelarActionPerformed(ActionEvent e) {
        try {
            // Cleared so that an id chosen in an earlier run is not returned after Cancel.
            idSelecionado = null;
            this.dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro ao cancelar tela de abertura");
        }
    }

    public Long getIdSelecionado() {
        return idSelecionado;
    }
}
