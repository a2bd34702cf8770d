/*
 * Tests the item screen. It saves a new item ZZ1 and reads its short name back through the Aa50
 * row that ab50item points to. It refuses an item with no short name. It also edits an existing
 * group row and checks that saving leaves its group flag at 1. Cleanup removes ZZ-coded Ab50 rows,
 * the fixed row 61301 and any ZZ-named Aa50 rows no longer referenced from Ab50.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0613 (Itens) opened from the menu: a record is saved; an item without short name is refused. */
public class CGS0613Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab50 WHERE ab50codigo LIKE 'ZZ%'");
		executaSql("DELETE FROM Aa50 WHERE aa50id = 61301");
		// The NOT EXISTS guard spares Aa50 rows still linked from Ab50. It runs after the Ab50
		// deletion above, so rows made by these tests are already unlinked by then.
		executaSql("DELETE FROM Aa50 WHERE aa50na LIKE 'ZZ%' AND NOT EXISTS (SELECT 1 FROM Ab50 WHERE ab50item = aa50id)");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0613", (CGS0613 tela) -> {
			digitaESai(campo(tela, "txtAb50codigo"), "ZZ1");
			digitaESai(campo(tela, "txtAa50na"), "ZZ ITEM");
			escreve(tela, "txtAa50descr", "ZZ ITEM DE TESTE");
		}, "ZZ ITEM", "SELECT (SELECT aa50na FROM Aa50 WHERE aa50id = ab50item) FROM Ab50 WHERE ab50codigo = 'ZZ1'");
	}

	@Test
	public void recusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0613", (CGS0613 tela) -> {
			digitaESai(campo(tela, "txtAb50codigo"), "ZZ1");
			escreve(tela, "txtAa50descr", "ZZ ITEM DE TESTE");
		});
		contemTodos(msg, "Nome Abreviado");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab50 WHERE ab50codigo LIKE 'ZZ%'"));
	}

	/** The existing group ZZ1 (ab50grupo 1) changed (its free code) and saved stays a group. */
	@Test
	public void alteraGrupoSemVirarItem() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (61301, 'ZZ GRUPO', 'ZZ GRUPO DE TESTE')");
		// Both rows use id 61301, so ab50item links the group to its own Aa50 row, and ab50grupo 1
		// is the value checked after saving.
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50grupo) VALUES (61301, 1, 61301, 1, 'ZZ1', 1)");
		comoSalvo("Aa50", 61301);
		comoSalvo("Ab50", 61301);
		CGS0613 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS0613", 61301L);
		try {
			alterando(tela);
			escreve(tela, "txtAb50livre", "ZZL1");
			aciona(tela, "salvarAction");
			esperaValorSql("ZZL1", "SELECT ab50livre FROM Ab50 WHERE ab50id = 61301");
			assertEquals("1", valorSql("SELECT ab50grupo FROM Ab50 WHERE ab50id = 61301"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
