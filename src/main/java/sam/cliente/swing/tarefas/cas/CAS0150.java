package sam.cliente.swing.tarefas.cas;

import java.awt.Container;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JPasswordField;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.documents.StringDocument;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.business.kernel.ValidacoesIniciais;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.TipoMensagem;
import sam.kernel.exceptions.ValidacaoException;
import sam.util.MetodosDiversos;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

/**
 * CAS0150 - Login: checks user and password, asks for the company (CAS0150P1), loads the user's
 * restrictions and opens the main menu. The constructor builds the window only: Main creates it
 * before any database connection exists.
 */
public class CAS0150 extends JFrame {

	private Label lblUsuario;
	private TextFieldString txtUsuario;
	private Label lblSenha;
	private JPasswordField txtSenha;
	private Button btnOk;
	private Button btnCancelar;
	// With an owner (F1 in the menu) this is a change of user: the old menu closes after the login.
	private Frame anterior;

	public CAS0150(Frame anterior) {
		this.anterior = anterior;
		setTitle("CAS0150 - Login");
		setDefaultCloseOperation(anterior == null ? JFrame.EXIT_ON_CLOSE : JFrame.DISPOSE_ON_CLOSE);
		setResizable(false);
		initComponents();
	}

	protected void initComponents() {
		lblUsuario = new Label();
		txtUsuario = new TextFieldString();
		lblSenha = new Label();
		txtSenha = new JPasswordField();
		btnOk = new Button();
		btnCancelar = new Button();

		Container contentPane = getContentPane();
		contentPane.setLayout(null);

		lblUsuario.setText("Usu\u00e1rio");
		contentPane.add(lblUsuario);
		lblUsuario.setBounds(10, 14, 50, 14);
		txtUsuario.setMaxLength(10);
		contentPane.add(txtUsuario);
		txtUsuario.setBounds(65, 10, 120, 20);

		lblSenha.setText("Senha");
		contentPane.add(lblSenha);
		lblSenha.setBounds(10, 40, 50, 14);
		txtSenha.setDocument(new StringDocument(10, '*'));
		contentPane.add(txtSenha);
		txtSenha.setBounds(65, 36, 120, 20);

		btnOk.setText("OK");
		btnOk.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnOkActionPerformed();
			}
		});
		contentPane.add(btnOk);
		btnOk.setBounds(10, 66, 85, 23);

		btnCancelar.setText("Cancelar");
		btnCancelar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				btnCancelarActionPerformed();
			}
		});
		contentPane.add(btnCancelar);
		btnCancelar.setBounds(100, 66, 85, 23);

		getRootPane().setDefaultButton(btnOk);
		setSize(205, 130);
		setLocationRelativeTo(null);
	}

	/**
	 * Same check as CAS0155.validaUsuario: the stored password is criptografa(USER + password).
	 */
	public Aa30 validaUsuario(String user, char[] senha) throws Exception {
		Aa30 usuario = RootDAO.factory.getAa30DAO().findByUserWithParametros(user);
		if (usuario == null) {
			throw new ValidacaoException("Usuário inválido");
		}
		if (!MetodosDiversos.criptografa(user.toUpperCase() + new String(senha)).equals(usuario.getAa30senha())) {
			throw new ValidacaoException("Senha inválida");
		}
		return usuario;
	}

	private void btnOkActionPerformed() {
		try {
			new ValidacoesIniciais().validaLicenca(false);
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			System.exit(0);
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao validar a licença.");
			return;
		}
		try {
			String user = txtUsuario.getText().trim();
			Aa30 usuario = validaUsuario(user, txtSenha.getPassword());
			CAS0150P1 selecao = new CAS0150P1(user);
			selecao.setVisible(true);
			Aa65 empresa = selecao.getEmpresaSelecionada();
			if (empresa == null) {
				return;
			}
			usuario.setAa65(empresa);
			usuario.setAa30dtcad(VariaveisDoSistemaVO.getInstance().getTime());
			RootDAO.factory.getAa30DAO().saveOrUpdate(usuario);
			ProcessoMultitec.factory.getVariaveisDoSistemaBO().carregarRestricoesUsusario(usuario, empresa);
			if (anterior != null) {
				anterior.dispose();
			}
			new MenuPrincipal().setVisible(true);
			dispose();
		} catch (ValidacaoException ex) {
			Mensagem.exibirMensagem(ex.getMessage(), TipoMensagem.WARNING);
			txtSenha.setText("");
			txtSenha.requestFocus();
		} catch (Exception ex) {
			TelaErro.trataErro(ex, "Erro ao efetuar o login.");
		}
	}

	private void btnCancelarActionPerformed() {
		if (anterior == null) {
			System.exit(0);
		}
		dispose();
	}
}
