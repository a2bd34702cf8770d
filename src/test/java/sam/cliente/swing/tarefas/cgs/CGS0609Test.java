/*
 * Tests the movement-code screen against the database. Before each test it inserts three linked
 * rows with id 58001, which supply a formula named zzMovimento. After each test it deletes those
 * rows and every Ab59 row whose description starts with ZZ. One test fills in the code,
 * description and formula and expects the saved row's ab041 to be 58001. The other leaves the
 * formula out and expects a message naming it, with no row saved.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0609 (Códigos de Movimentação) opened from the menu: a code is saved with its formula; one without formula is refused. */
public class CGS0609Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Runs the @After deletions first, so rows left by an interrupted earlier run don't clash
		// with the fixed id 58001 inserted next.
		limpa();
		executaSql("INSERT INTO Ab01 (ab01id, aa65, ab01aplic, ab01ccp, ab01conteudo) VALUES (58001, NULL, 'SCE', 'TIPOMOVIM9', 'ZZ MOVIMENTO')");
		executaSql("INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (58001, 1, 1)");
		executaSql("INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textodesenv) VALUES (58001, 58001, 'zzMovimento', 'return 1')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab59 WHERE ab59descr LIKE 'ZZ%'");
		// The fixture rows are removed in the reverse of the order cria inserts them, the formula
		// row first.
		executaSql("DELETE FROM Ab041 WHERE ab041id = 58001");
		executaSql("DELETE FROM Ab04 WHERE ab04id = 58001");
		executaSql("DELETE FROM Ab01 WHERE ab01id = 58001");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0609", (CGS0609 tela) -> {
			digitaESai(campo(tela, "txtAb59Codigo"), "ZZ");
			escreve(tela, "txtAb59descr", "ZZ MOVIMENTACAO");
			escolhe(tela, "nvgAb59fcd", "zzMovimento");
		}, "58001", "SELECT ab041 FROM Ab59 WHERE ab59codigo = 'ZZ'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0609", (CGS0609 tela) -> {
			digitaESai(campo(tela, "txtAb59Codigo"), "ZZ");
			escreve(tela, "txtAb59descr", "ZZ MOVIMENTACAO");
		});
		contemTodos(msg, "fórmula");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab59 WHERE ab59descr LIKE 'ZZ%'"));
	}
}
