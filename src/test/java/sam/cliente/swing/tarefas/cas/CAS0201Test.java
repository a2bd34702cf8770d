/*
 * Exercises CAS0201 in include mode. Teardown deletes by user code and by the fixed id 1999,
 * whichever test ran. A new user saved with permission to change the database gets the hash of its
 * own code as password, and is then reloaded and deleted. A user with neither a superior nor that
 * permission is refused with a message and never written.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.util.MetodosDiversos;

/** CAS0201 (Usuários) opened from the menu: a new user is saved with its initial password, then deleted; users are listed with F8; a user without superior must be allowed to change the database. */
public class CAS0201Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0201";
	/**
	 * Bound with the user code; null means no such user row exists.
	 */
	private static final String SENHA = "SELECT aa30senha FROM aa30 WHERE aa30user = ?";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa30 WHERE aa30user IN ('ZZUSU1', 'ZZUSU2') OR aa30id = 1999");
	}

	@Test
	public void incluiEExcluiUsuario() throws Exception {
		CAS0201 tela = abreIncluindo(CLASSE);
		try {
			digitaESai(tela.getTxtAa30user(), "ZZUSU1");
			digitaESai(tela.getTxtAa30nome(), "USUARIO DE TESTE");
			marca(tela, true, "chkAa30modbd");
			aciona(tela, "salvarAction");
			espera(() -> valorSql(SENHA, "ZZUSU1") != null);
			// The initial password is criptografa of the user code itself, e.g. of "ZZUSU1".
			assertEquals(MetodosDiversos.criptografa("ZZUSU1"), valorSql(SENHA, "ZZUSU1"));

			// Goes back to the last record so the screen shows the user just saved before it is
			// deleted.
			voltaAoUltimo(tela);
			espera(() -> "ZZUSU1".equals(tela.getTxtAa30user().getValorString()));
			aciona(tela, "excluirAction");
			// The delete confirmation is answered with option 0.
			respondeMensagem(0);
			espera(() -> valorSql(SENHA, "ZZUSU1") == null);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void usuarioSemSuperiorESemPermissaoERecusado() throws Exception {
		CAS0201 tela = abreIncluindo(CLASSE);
		try {
			TextFieldString user = tela.getTxtAa30user();
			CheckBox modbd = tela.getChkAa30modbd();
			digitaESai(user, "ZZUSU2");
			marca(tela, false, "chkAa30modbd");
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.startsWith("Para criar usuário sem autorização"));
			// No password row means the user was not inserted.
			assertNull(valorSql(SENHA, "ZZUSU2"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
