/*
 * Tests CAS0210 on email accounts whose address starts with teste.casb. Cleanup removes them,
 * deleting their aa481 allowed-user rows first. The first test fills an account with preenche and
 * a signature, saves, and checks the stored host, port, SSL flag, signature HTML, password and
 * allowed user. It then returns to the last record and checks that the screen shows them again.
 * The second test writes an over-long signature and expects a refusal with nothing stored.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import javax.swing.JPasswordField;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.cas.Aa48;

/** CAS0210 (E-mail) opened from the menu: register an account with its allowed user, find it again, refuse a long signature. */
public class CAS0210Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0210";
	private static final String EMAIL = "teste.casb@example.com";
	/**
	 * Counting by prefix covers the addresses of both tests.
	 */
	private static final String CONTAS = "SELECT count(*) FROM aa48 WHERE aa48email LIKE 'teste.casb%'";

	@After
	public void limpa() throws Exception {
		// aa481 rows are found through the ids of the matching accounts, so they must be deleted
		// before those accounts.
		executaSql("DELETE FROM aa481 WHERE aa481email IN (SELECT aa48id FROM aa48 WHERE aa48email LIKE 'teste.casb%')", "DELETE FROM aa48 WHERE aa48email LIKE 'teste.casb%'");
	}

	@Test
	public void salvaContaComUsuarioEEncontraDeNovo() throws Exception {
		CAS0210 tela = abreModal(CLASSE);
		try {
			incluindo(tela);
			// A new account starts with one allowed-user row already in the grid.
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO && tela.getSprAa481s().getRowCount() == 1);
			preenche(tela, EMAIL);
			// the user types plain text into the signature editor; the screen saves its HTML
			escreve(tela, "htmlEditorPaneAssinatura", "Att. Teste Casb");
			aciona(tela, "salvarAction");
			espera(() -> contaSql(CONTAS) == 1);

			// The id keys the queries that follow.
			long id = sqlNumero("SELECT aa48id FROM aa48 WHERE aa48email = '" + EMAIL + "'");
			// A null port or SSL flag reads as 0, so the trailing 0 means no SSL was stored.
			assertEquals("smtp.example.com|587|0", valorSql("SELECT aa48hostname || '|' || coalesce(aa48smtpporta, 0) || '|' || coalesce(aa48ssl, 0) FROM aa48 WHERE aa48id = " + id));
			String assinatura = valorSql("SELECT aa48assinatura FROM aa48 WHERE aa48id = " + id);
			// A "<" shows the text was stored as markup; the stored value is the failure message.
			assertTrue(assinatura, assinatura.contains("<") && assinatura.contains("Att. Teste Casb"));
			String senhaGravada = valorSql("SELECT aa48senhacriptografada FROM aa48 WHERE aa48id = " + id);
			assertNotNull(senhaGravada);
			assertNotEquals("segredo", senhaGravada);
			// the logged user (MASTER, id 1) is the account's first allowed user
			assertEquals(1L, sqlNumero("SELECT aa481user FROM aa481 WHERE aa481email = " + id));

			// Moving to the last record reloads the saved account, and the wait checks that it is
			// the one just saved.
			voltaAoUltimo(tela);
			espera(() -> tela.getRegistro() != null && EMAIL.equals(((Aa48) tela.getRegistro()).getAa48email()));
			espera(() -> tela.getSprAa481s().getRowCount() == 1);
			JPasswordField senha = tela.getTxtAa48senha();
			assertEquals("segredo", emEdt(() -> new String(senha.getPassword())));
			// Column 0 of the allowed-user grid shows the user's name.
			assertEquals("MASTER", emEdt(() -> String.valueOf(tela.getSprAa481s().getValueAt(0, 0))));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void assinaturaLongaERecusada() throws Exception {
		CAS0210 tela = abreModal(CLASSE);
		try {
			incluindo(tela);
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			preenche(tela, "teste.casb2@example.com");
			StringBuilder sb = new StringBuilder();
			// 60 copies of "Assinatura " (11 characters) make 660 characters of plain text, over
			// 500 before any markup.
			for (int i = 0; i < 60; i++) sb.append("Assinatura ");
			escreve(tela, "htmlEditorPaneAssinatura", sb.toString());
			aciona(tela, "salvarAction");
			assertEquals("O c\u00F3digo html da assinatura n\u00E3o pode ser maior que 500 caracteres.", respondeMensagem(0));
			// The refused save leaves no account row.
			assertEquals(0, contaSql(CONTAS));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(CAS0210 tela, String email) throws Exception {
		TextFieldString txtEmail = tela.getTxtAa48email();
		TextFieldString txtNome = tela.getTxtAa48nome();
		TextFieldString txtHost = tela.getTxtAa48hostname();
		TextFieldInteger txtPorta = tela.getTxtAa48smtpporta();
		TextFieldString txtUser = tela.getTxtAa48username();
		JPasswordField txtSenha = tela.getTxtAa48senha();
		digitaESai(txtEmail, email);
		digitaESai(txtNome, "TESTE CASB");
		digitaESai(txtHost, "smtp.example.com");
		digitaESai(txtPorta, "587");
		digitaESai(txtUser, "teste.casb");
		digitaESai(txtSenha, "segredo");
	}
}
