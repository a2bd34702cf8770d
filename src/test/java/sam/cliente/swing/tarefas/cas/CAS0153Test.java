/*
 * Drives CAS0153 against the aa30 table. A confirmation that differs from the new password must
 * leave the stored hash as it was. A matching one must store criptografa of the user code followed
 * by the new password. The finally block puts MASTER's password back through the same screen, and
 * only when the stored value differs from the one read at the start, so later tests can still log
 * in after a failure.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import javax.swing.JPasswordField;

import org.junit.Test;

import sam.util.MetodosDiversos;

/** CAS0153 (Trocar minha senha) opened from the menu: a confirmation that differs is refused, a matching one changes the password. */
public class CAS0153Test {

	@Test
	public void trocaASenhaDoUsuarioLogado() throws Exception {
		CAS0153 tela = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0153");
		// This hash is the baseline for the refusal check and for deciding whether to restore the
		// password.
		String senhaAntes = senhaGravada();
		try {
			preenche(tela, SENHA_MASTER, "nova123", "outra");
			clica(tela.getBtnOk());
			assertEquals("A confirmação da senha não está igual a nova senha.", respondeMensagem(0));
			assertEquals(senhaAntes, senhaGravada());

			preenche(tela, SENHA_MASTER, "nova123", "nova123");
			clica(tela.getBtnOk());
			assertEquals("Senha alterada com sucesso.", respondeMensagem(0));
			// The hashed text is the user code joined to the password, here "MASTER" + "nova123".
			assertEquals(MetodosDiversos.criptografa("MASTERnova123"), senhaGravada());
		} finally {
			emEdt(tela::dispose);
			// Comparing with the baseline covers both a test that failed before the change was
			// saved and one that failed after it.
			if (!senhaAntes.equals(senhaGravada())) {
				// MASTER's password goes back as it was changed: in CAS0153
				CAS0153 volta = abreTarefa("sam.cliente.swing.tarefas.cas.CAS0153");
				try {
					// The current password is now "nova123", so it is typed as the current one and
					// SENHA_MASTER goes into both new fields.
					preenche(volta, "nova123", SENHA_MASTER, SENHA_MASTER);
					clica(volta.getBtnOk());
					assertEquals("Senha alterada com sucesso.", respondeMensagem(0));
					assertEquals(senhaAntes, senhaGravada());
				} finally {
					emEdt(volta::dispose);
				}
			}
		}
	}

	private static void preenche(CAS0153 tela, String atual, String nova, String confirma) throws Exception {
		digitaESai(campo(tela, "txtSenhaAtual"), atual);
		digitaESai(campo(tela, "txtNovaSenha"), nova);
		digitaESai(campo(tela, "txtConfirma"), confirma);
	}

	private static String senhaGravada() throws Exception {
		return valorSql("SELECT aa30senha FROM aa30 WHERE aa30user = 'MASTER'");
	}
}
