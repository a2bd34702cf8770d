/*
 * Makes ZZVELHO (1996) the owner of Ab80 record 1995, then transfers ownership from CAS0201,
 * opened on ZZVELHO, to a destination chosen in CAS0201P2. On success, ab80dn holds the new
 * owner's id 1995. A destination equal to the origin is refused with a message, and the owner
 * stays 1996. Setup runs the teardown first because the ids are fixed.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CAS0201P2 (Transferir Registros para Novo Dono), opened from CAS0201 on the old owner: the records it owns pass to the new owner. */
public class CAS0201P2Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		insereUsuario(1995, "ZZNOVO", "TESTE DONO");
		insereUsuario(1996, "ZZVELHO", "TESTE DONO");
		executaSql("INSERT INTO Ab80 (ab80id, ab80dn, ab80codigo) VALUES (1995, 1996, 'ZZ1995')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab80 WHERE ab80id = 1995", "DELETE FROM Aa30 WHERE aa30id IN (1995, 1996)");
	}

	@Test
	public void transfereRegistrosParaONovoDono() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201P2 tela = abreTransferencia(usuarios, "ZZNOVO");
			clica(tela.getBtnOk());
			// The first message is the confirmation, answered with option 0; the success message
			// follows.
			assertEquals("Confirma tranferência dos registros de ZZVELHO para ZZNOVO?", respondeMensagem(0));
			assertEquals("Registros transferidos para novo dono com sucesso.", respondeMensagem(0));
			assertEquals(1995L, sqlNumero("SELECT ab80dn FROM Ab80 WHERE ab80id = 1995"));
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	@Test
	public void destinoIgualAOrigemERecusado() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201P2 tela = abreTransferencia(usuarios, "ZZVELHO");
			clica(tela.getBtnOk());
			assertEquals("Usuário destino não deve ser igual usuário origem.", respondeMensagem(0));
			// The refusal leaves the record's owner untouched.
			assertEquals(1996L, sqlNumero("SELECT ab80dn FROM Ab80 WHERE ab80id = 1995"));
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	/** CAS0201 from the menu, opened on the old owner, in change mode. */
	private static CAS0201 abreUsuarios() throws Exception {
		CAS0201 tela = casAbreUsuario(1996, "ZZVELHO");
		alterando(tela);
		// The test waits for the transfer button to be enabled after entering change mode before
		// anything clicks it.
		espera(() -> tela.getBtnTransferir().isEnabled());
		return tela;
	}

	private static CAS0201P2 abreTransferencia(CAS0201 usuarios, String destino) throws Exception {
		clica(usuarios.getBtnTransferir());
		CAS0201P2 tela = janela(CAS0201P2.class);
		// The destination is chosen by user code in the navigator.
		navega(tela.getNvgAa30userDest(), destino);
		return tela;
	}
}
