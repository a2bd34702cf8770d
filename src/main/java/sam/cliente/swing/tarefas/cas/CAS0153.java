/*
 * Lets the logged-in user change their own password. The OK handler hashes the uppercased session
 * login plus the typed current password and compares the result with the hash held on the session
 * user. It then requires the new password and its confirmation to match character for character.
 * Only then does it write the new hash through the DAO, copy it onto the session user and close
 * the window. Cancel just disposes the window.
 */
package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.JPasswordField;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.tela.TelaProcesso;
import sam.dao.cas.Aa30DAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.TipoMensagem;
import sam.util.MetodosDiversos;

public class CAS0153 extends TelaProcesso {

	private Label label1;
	private JPasswordField txtSenhaAtual;
	private Label label2;
	private JPasswordField txtNovaSenha;
	private Label label3;
	private JPasswordField txtConfirma;
	private Button btnOk;
	private Button btnCancela;
	
	private void btnCancelaActionPerformed() {
		dispose();
	}
	
	public CAS0153() {
		this(null);
	}
	
	public CAS0153(Frame pai) {
		super(pai);
		setTitle("CAS0153 - Trocar minha senha");
		initComponents();
		// Set after initComponents because the field does not exist before that call.
		super.setComponenteFocoInicial(txtSenhaAtual);
	}
	
	protected void initComponents() {

		//---- label1 ----
		label1 = new Label();
		txtSenhaAtual = new JPasswordField();
		
		//---- label2 ----
		label2 = new Label();
		txtNovaSenha = new JPasswordField();
		
		//---- label3 ----
		label3 = new Label();
		txtConfirma = new JPasswordField();
		
		//---- btnOk ----
		btnOk = new Button();
		btnCancela = new Button();
		{
			Container contentPane = getContentPane();
			// With a null layout, every component below is placed by setBounds, so the window's
			// size comes only from the loop that follows.
			contentPane.setLayout(null);

			//---- label1 ----
			label1.setText("Senha atual");
			contentPane.add(label1);
			label1.setBounds(5, 13, label1.getPreferredSize().width, 12);
			contentPane.add(txtSenhaAtual);
			txtSenhaAtual.setBounds(118, 5, 70, txtSenhaAtual.getPreferredSize().height);
			
			//---- label2 ----
			label2.setText("Nova senha");
			contentPane.add(label2);
			label2.setBounds(5, 38, label2.getPreferredSize().width, 12);
			contentPane.add(txtNovaSenha);
			txtNovaSenha.setBounds(118, 30, 70, txtNovaSenha.getPreferredSize().height);
			
			//---- label3 ----
			label3.setText("Confirma nova senha");
			contentPane.add(label3);
			label3.setBounds(5, 63, 108, 12);
			contentPane.add(txtConfirma);
			txtConfirma.setBounds(118, 55, 70, txtConfirma.getPreferredSize().height);
			
			//---- btnOk ----
			btnOk.setText("OK");
			btnOk.setMnemonic('O');
			btnOk.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnOkActionPerformed();
				}
			});
			contentPane.add(btnOk);
			btnOk.setBounds(204, 30, 90, 21);
			
			//---- btnCancela ----
			btnCancela.setText("Cancelar");
			btnCancela.setMnemonic('C');
			btnCancela.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					btnCancelaActionPerformed();
				}
			});
			contentPane.add(btnCancela);
			btnCancela.setBounds(204, 55, 90, 21);

			{ // compute preferred size
				// The preferred size is the furthest right and bottom edge of any child plus the
				// right and bottom insets; e.g. btnOk at x 204 with width 90 gives width 294, and
				// btnCancela at y 55 with height 21 gives a height of at least 76.
				Dimension preferredSize = new Dimension();
				for(int i = 0; i < contentPane.getComponentCount(); i++) {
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
			// pack() sizes the window from that preferred size, and centring needs the packed
			// size, so these two calls come after the loop and in this order.
			pack();
			setLocationRelativeTo(getOwner());
		}
		// Each password field gets its own StringDocument instance; a Swing document holds the
		// text, so fields sharing one would show the same text.
		txtSenhaAtual.setDocument(new StringDocument(10, '*'));
		txtNovaSenha.setDocument(new StringDocument(10, '*'));
		txtConfirma.setDocument(new StringDocument(10, '*'));
		super.setFocusOrder(txtSenhaAtual, txtNovaSenha, txtConfirma, btnOk, btnCancela);
	}

	private void btnOkActionPerformed() {
		try {
			// Stored hashes are built from the uppercased login followed by the plain password, so
			// the same concatenation is rebuilt here for the comparison.
			String strSenha = MetodosDiversos.criptografa(
					getVariaveisDoSistema().getUsuarioLogado().getAa30user().toUpperCase() + new String(txtSenhaAtual.getPassword()));
			//Senha Atual inválida?
			if (!strSenha.equals(getVariaveisDoSistema().getUsuarioLogado().getAa30senha()) && getVariaveisDoSistema().getUsuarioLogado().getAa30() != null) {
				// Reached when the hash differs and getAa30() is non-null; all three fields are
				// cleared so the user starts again from the current password.
				Mensagem.exibirMensagem("Senha atual inválida.", TipoMensagem.WARNING);
				txtSenhaAtual.setText("");
				txtNovaSenha.setText("");
				txtConfirma.setText("");
				txtSenhaAtual.requestFocus();
			}
			//Confirmação não está igual a nova senha?
			else if (!Arrays.equals(txtNovaSenha.getPassword(), txtConfirma.getPassword())) {
				// Arrays.equals compares the two char arrays element by element, so two empty
				// fields also count as equal.
				Mensagem.exibirMensagem("A confirmação da senha não está igual a nova senha.", TipoMensagem.WARNING);
				txtNovaSenha.setText("");
				txtConfirma.setText("");
				txtNovaSenha.requestFocus();
			}
			else { //Senha atual está ok e Nova senha digitada está ok.
				
				// The stored hash is replaced and the logged-in user object is given the same
				// hash, so a second change in the same session is checked against the new password.
				Aa30DAO dao = RootDAO.factory.getAa30DAO();
				// Uses the same uppercased-login prefix as the check above, so later checks
				// against this hash rebuild it the same way.
				String novaSenha = MetodosDiversos.criptografa(getVariaveisDoSistema().getUsuarioLogado().getAa30user().toUpperCase() 
						+ new String(txtNovaSenha.getPassword()));
				dao.updateSenha(getVariaveisDoSistema().getUsuarioLogado().getAa30id(), novaSenha);
				getVariaveisDoSistema().getUsuarioLogado().setAa30senha(novaSenha);
				Mensagem.exibirMensagem("Senha alterada com sucesso.");
				dispose();
			}
		}
		catch (Exception e) {
			// Any failure, including one from updateSenha, lands here and the window stays open;
			// the session hash is not touched in that case because setAa30senha runs after the
			// update.
			TelaErro.trataErro(e, "Erro ao alterar senha");
		}
	}

	public Button getBtnCancela() {
		return btnCancela;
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

	public Label getLabel3() {
		return label3;
	}

	public JPasswordField getTxtConfirma() {
		return txtConfirma;
	}

	public JPasswordField getTxtNovaSenha() {
		return txtNovaSenha;
	}

	public JPasswordField getTxtSenhaAtual() {
		return txtSenhaAtual;
	}
	
}
