/*
 * Tests CGS0608 with entity ZZ58000, id 58000. salva selects it as the supplier and saves, then
 * expects the new Ab56 row to have ab56obteritem set to 0. recusa saves a new record with no
 * supplier and expects a message naming the entity/supplier, with no row stored.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0608 (Configurador de B2B) opened from the menu: the configuration of a supplier is saved; one without supplier is refused. */
public class CGS0608Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (58000, 'ZZ ENT B2B', 'ZZ ENTIDADE B2B', '00000000000')");
		executaSql("INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (58000, 1, 'ZZ58000', 58000)");
	}

	@After
	public void limpa() throws Exception {
		// The Ab56 configuration is deleted before the Ab80 and Aa80 rows it points to through
		// ab56ent.
		executaSql("DELETE FROM Ab56 WHERE ab56ent = 58000");
		executaSql("DELETE FROM Ab80 WHERE ab80id = 58000");
		executaSql("DELETE FROM Aa80 WHERE aa80id = 58000");
	}

	@Test
	public void salva() throws Exception {
		// No other field is filled, so the 0 checked here is the value the screen stores for
		// ab56obteritem when it is left untouched.
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0608", (CGS0608 tela) -> escolhe(tela, "nvgAb56ent", "ZZ58000"), "0", "SELECT ab56obteritem FROM Ab56 WHERE ab56ent = 58000");
	}

	@Test
	public void recusa() throws Exception {
		CGS0608 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0608");
		try {
			// Nothing has been chosen, so the save runs with the supplier empty, which is the case
			// the refusal covers.
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "entidade/fornecedor");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab56 WHERE ab56ent = 58000"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
