package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JPasswordField;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.TipoMensagem;
import sam.util.MetodosDiversos;

/**
 * Modal dialog of CAS0101 for changing the reseller password: asks for the current password, the
 * new one and its confirmation. Both passwords are handed back encrypted; CAS0101 checks the current
 * one itself and stores the new one.
 */
public class CAS0101P1 extends JDialog {

	private boolean senhaAlterada;
	private String antigaSenha;
	private String novaSenha;

	private Label label1;
	private JPasswordField txtSenhaAtual;
	private Label label2;
	private JPasswordField txtNovaSenha;
	private Label label3;
	private JPasswordField txtConfirma;
	private Button btnOk;
	private Button btnCancela;

	public CAS0101P1(Dialog pai) {
		super(pai);
		initComponents();
	}

	protected void initComponents() {
		label1 = new Label();
		txtSenhaAtual = new JPasswordField();
		label2 = new Label();
		txtNovaSenha = new JPasswordField();
		label3 = new Label();
		txtConfirma = new JPasswordField();
		btnOk = new Button();
		btnCancela = new Button();

		//======== this ========
		setModal(true);
		setTitle("CAS0101 - Alterar senha da revenda");
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		//---- label1 ----
		label1.setText("Senha atual");
		contentPane.add(label1);
		label1.setBounds(5, 13, 108, 12);
		contentPane.add(txtSenhaAtual);
		txtSenhaAtual.setBounds(118, 5, 100, txtSenhaAtual.getPreferredSize().height);

		//---- label2 ----
		label2.setText("Nova senha");
		contentPane.add(label2);
		label2.setBounds(5, 38, 108, 12);
		contentPane.add(txtNovaSenha);
		txtNovaSenha.setBounds(118, 30, 100, txtNovaSenha.getPreferredSize().height);

		//---- label3 ----
		label3.setText("Confirma nova senha");
		contentPane.add(label3);
		label3.setBounds(5, 63, 108, 12);
		contentPane.add(txtConfirma);
		txtConfirma.setBounds(118, 55, 100, txtConfirma.getPreferredSize().height);

		//---- btnOk ----
		btnOk.setText("OK");
		btnOk.setMnemonic('O');
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed();
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(234, 30, 90, 21);

		//---- btnCancela ----
		btnCancela.setText("Cancelar");
		btnCancela.setMnemonic('C');
		btnCancela.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				dispose();
			}
		});
		contentPane.add(btnCancela);
		btnCancela.setBounds(234, 55, 90, 21);

		// compute preferred size
		Dimension preferredSize = new Dimension();
		for (int i = 0; i < contentPane.getComponentCount(); i++) {
			Rectangle bounds = contentPane.getComponent(i).getBounds();
			preferredSize.width = Math.max(bounds.x + bounds.width, preferredSize.width);
			preferredSize.height = Math.max(bounds.y + bounds.height, preferredSize.height);
		}
		Insets insets = contentPane.getInsets();
		preferredSize.width += insets.right + 5;
		preferredSize.height += insets.bottom + 5;
		contentPane.setMinimumSize(preferredSize);
		contentPane.setPreferredSize(preferredSize);
		pack();
		setLocationRelativeTo(getOwner());
	}

	/**
	 * The new password must be filled and equal to its confirmation; otherwise the dialog stays
	 * open.
	 */
	private void btnOkActionPerformed() {
		try {
			char[] nova = txtNovaSenha.getPassword();
			if (nova.length == 0) {
				Mensagem.exibirMensagem("Informe a nova senha.", TipoMensagem.WARNING);
				txtNovaSenha.requestFocus();
				return;
			}
			if (!Arrays.equals(nova, txtConfirma.getPassword())) {
				Mensagem.exibirMensagem("A confirmação não confere com a nova senha.", TipoMensagem.WARNING);
				txtConfirma.setText("");
				txtConfirma.requestFocus();
				return;
			}
			antigaSenha = MetodosDiversos.criptografa(txtSenhaAtual.getPassword());
			novaSenha = MetodosDiversos.criptografa(nova);
			senhaAlterada = true;
			dispose();
		}
		catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao alterar a senha");
		}
	}

	/** True only after OK with a new password that matches its confirmation. */
	public boolean getSenhaAlterada() {
		return senhaAlterada;
	}

	/** The current password as typed, encrypted (as CAS0101.validarSenha compares it). */
	public String getAntigaSenha() {
		return antigaSenha;
	}

	/** The new password, encrypted, to be stored in aa01revsenha. */
	public String getNovaSenha() {
		return novaSenha;
	}

}
