/*
 * Exercises CGS5008 on Ab97 and its child table Ab971. A plain save goes through salvaNovo. An
 * edit of a seeded record must keep both of its items. Cleanup removes the Ab971 children of
 * ZZ-coded parents through a subquery, then the Ab97 parents themselves.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5008 (Tempo de Serviço) opened from the menu: a record is saved. */
public class CGS5008Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		// Children are found through their parent's ZZ code, so they are deleted while the parents
		// still exist.
		executaSql("DELETE FROM Ab971 WHERE ab971 IN (SELECT ab97id FROM Ab97 WHERE ab97codigo LIKE 'ZZ%')");
		executaSql("DELETE FROM Ab97 WHERE ab97codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5008", (CGS5008 tela) -> {
			digitaESai(campo(tela, "txtAb97codigo"), "ZZ1");
			escreve(tela, "txtAb97nome", "ZZ TEMPO");
		}, "ZZ TEMPO", "SELECT ab97nome FROM Ab97 WHERE ab97codigo = 'ZZ1'");
	}

	/** The record ZZ1 with two items of 30 days (additional 1 and 2), changed and saved, keeps both items. */
	@Test
	public void mantemItensDeMesmosDias() throws Exception {
		executaSql("INSERT INTO Ab97 (ab97id, aa65, ab97codigo, ab97nome, ab97bc, ab97tipo) VALUES (50801, 1, 'ZZ1', 'ZZ TEMPO', 0, 0)");
		// Both items share 30 days and differ only in the additional (1 and 2), so the count of 2
		// after the save shows neither was dropped as a repeat.
		executaSql("INSERT INTO Ab971 (ab971id, ab971, ab971dias, ab971adicional) VALUES (50801, 50801, 30, 1), (50802, 50801, 30, 2)");
		comoSalvo("Ab97", 50801);
		CGS5008 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS5008", 50801L);
		try {
			alterando(tela);
			escreve(tela, "txtAb97nome", "ZZ TEMPO B");
			aciona(tela, "salvarAction");
			// Waits for the new name, so the items are counted only after the save has landed.
			esperaValorSql("ZZ TEMPO B", "SELECT ab97nome FROM Ab97 WHERE ab97id = 50801");
			assertEquals(2, contaSql("SELECT count(*) FROM Ab971 WHERE ab971 = 50801"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
