/*
 * Modal password prompt. The owner shows it, and clicking OK passes the typed characters to
 * MetodosDiversos.criptografa, stores the result and closes the dialog. getSenhaConfirmacao then
 * returns that result, or null if the window was closed without a successful OK.
 */
package sam.cliente.swing.kernel.componentes.tela;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JPasswordField;

import sam.cliente.swing.kernel.SwingConstants;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.util.MetodosDiversos;

public class TelaSenhaConfirmacao extends JDialog {

    /**
     * Stays null until OK succeeds; a later successful OK overwrites it.
     */
    private String senhaConfirmacao;
    private Label label2;
    private Label label1;
    private JPasswordField txtSenha;
    private Button btnOk;

    public TelaSenhaConfirmacao(Dialog pai) {
        super(pai);

        setBounds(0, 0, 327, 98);
        setLocationRelativeTo(null);
        initComponents();
    }

    protected void initComponents() {

        label2 = new Label();
        label1 = new Label();
        txtSenha = new JPasswordField();
        btnOk = new Button();

        //======== this ========
        setModal(true);
        setTitle("Senha de Confirmação");
        Container contentPane = getContentPane();
        // With a null layout every component is placed by setBounds, so the preferred size below
        // has to be computed by hand.
        contentPane.setLayout(null);

        //---- label2 ----
        label2.setText("<html><body><p align=\"center\"><b>Informe sua senha de Administrador</b></p></body></html>");
        contentPane.add(label2);
        label2.setBounds(5, 5, 326, label2.getPreferredSize().height);

        //---- label1 ----
        label1.setText("Senha");
        contentPane.add(label1);
        label1.setBounds(5, 24, 158, 16);
        contentPane.add(txtSenha);
        txtSenha.setBounds(5, 40, 233, 21);

        //---- btnOk ----
        btnOk.setText("OK");
        btnOk.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                btnOkActionPerformed(e);
            }
        });
        contentPane.add(btnOk);
        btnOk.setBounds(243, 40, 88, btnOk.getPreferredSize().height);

        // compute preferred size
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
        // pack resizes the dialog to that size, replacing the 327 by 98 bounds set in the
        // constructor, and the dialog is then centered on its owner.
        pack();
        setLocationRelativeTo(getOwner());

        label2.setFont(SwingConstants.FONTE_LABEL_BOLD);
    }

    /**
     * If criptografa throws, the error is shown and the dialog stays open with senhaConfirmacao
     * unchanged.
     */
    private void btnOkActionPerformed(ActionEvent e) {
        try {
            senhaConfirmacao = MetodosDiversos.criptografa(txtSenha.getPassword());
            dispose();
        } catch (Exception ex) {
            TelaErro.trataErro(ex, "Erro no processo de validação da senha");
        }
    }

    public String getSenhaConfirmacao() {
        return senhaConfirmacao;
    }

    public Button getBtnOk() {
        return btnOk;
    }

    public Label getLabel1() {
        return label1;
    }

    public Label getLabel2() {
        return label2;
    }

    public JPasswordField getTxtSenha() {
        return txtSenha;
    }
}
