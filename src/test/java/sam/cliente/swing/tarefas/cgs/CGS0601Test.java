/*
 * Tests CGS0601 with four entities, ids 30971 to 30974: two representatives, ZZ71 and ZZ72, and
 * two clients, ZZ73 and ZZ74. The test selects the client range ZZ73 to ZZ74, moves it from
 * representative ZZ71 to ZZ72 at level 0, and confirms. Only the client that had ZZ71 in ab80crep0
 * should change.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0601 (Atualizar Representantes em Clientes) opened from the menu: the clients of the range served by one representative at level 0 get another; a client without that representative is left as it is. */
public class CGS0601Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa80 (aa80id, aa80nome, aa80na, aa80ni) VALUES (30971, 'ZZ REP A', 'ZZ REP A', '00000000000'), (30972, 'ZZ REP B', 'ZZ REP B', '00000000000'), (30973, 'ZZ CLIENTE A', 'ZZ CLIENTE A', '00000000000'), (30974, 'ZZ CLIENTE B', 'ZZ CLIENTE B', '00000000000')");
		// Both representatives are inserted with ab80rep set to 1, so the origin and destination
		// navigators can find them by code.
		executaSql("INSERT INTO Ab80 (ab80id, ab80empresa, ab80ent, ab80codigo, ab80rep) VALUES (30971, 1, 30971, 'ZZ71', 1), (30972, 1, 30972, 'ZZ72', 1)");
		// Client ZZ73 has ZZ71 at level 0. ZZ74 has no representative at all, so it is in the
		// range but does not match the origin.
		executaSql("INSERT INTO Ab80 (ab80id, ab80empresa, ab80ent, ab80codigo, ab80crep0) VALUES (30973, 1, 30973, 'ZZ73', 30971), (30974, 1, 30974, 'ZZ74', NULL)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab80 WHERE ab80id BETWEEN 30971 AND 30974");
		executaSql("DELETE FROM Aa80 WHERE aa80id BETWEEN 30971 AND 30974");
	}

	@Test
	public void atribuiONovoRepresentante() throws Exception {
		CGS0601 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0601");
		try {
			escolhe(tela, "nvgAb80I", "ZZ73");
			escolhe(tela, "nvgAb80F", "ZZ74");
			escolhe(tela, "nvgAb80RepOrigem", "ZZ71");
			escolhe(tela, "nvgAb80RepDestino", "ZZ72");
			// chkNv0 limits the change to level 0, which is the column checked below.
			marca(tela, true, "chkNv0");
			clicaEConfirma(tela, "btnOk");
			assertEquals("30972", valorSql("SELECT ab80crep0 FROM Ab80 WHERE ab80id = 30973"));
			// ZZ74 keeps its NULL, which shows that a client in the range without the origin
			// representative is not touched.
			assertEquals(null, valorSql("SELECT ab80crep0 FROM Ab80 WHERE ab80id = 30974"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
