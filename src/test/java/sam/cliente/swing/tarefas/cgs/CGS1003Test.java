/*
 * Tests the productive-resource screen with a fixture asset 30990 (code 9999999999) and a schedule
 * 30991 (code ZZ8). Saving with asset, schedule and standard cost must produce exactly one Ab72
 * row for that pair, with cost 12.5. Saving with only the schedule must fail with a message about
 * the asset and write nothing.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1003 (Recursos Produtivos) opened from the menu: an asset becomes a productive resource with its work schedule and costs; a resource without asset is refused. */
public class CGS1003Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (30990, 1, '9999999999', 'ZZ BEM')");
		executaSql("INSERT INTO Ab70 (ab70id, aa65, ab70codigo, ab70descr) VALUES (30991, 1, 'ZZ8', 'ZZ JORNADA')");
	}

	@After
	public void limpa() throws Exception {
		// The OR matches resource rows tied to either fixture row, whichever one the test managed
		// to save.
		executaSql("DELETE FROM Ab72 WHERE ab72bem = 30990 OR ab70 = 30991");
		executaSql("DELETE FROM Ab25 WHERE ab25id = 30990");
		executaSql("DELETE FROM Ab70 WHERE ab70id = 30991");
	}

	@Test
	public void salvaORecurso() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS1003", (CGS1003 tela) -> {
			escolhe(tela, "nvgAb72bem", "9999999999");
			escolhe(tela, "nvgAb72jornada", "ZZ8");
			// The cost is typed with a decimal comma, "12,5", and read back below as 12.5.
			escreve(tela, "txtAb72cpadrao", "12,5");
		}, "1", "SELECT count(*) FROM Ab72 WHERE ab72bem = 30990 AND ab70 = 30991");
		assertEquals(12.5, decimalSql("SELECT ab72cpadrao FROM Ab72 WHERE ab72bem = 30990"), 0.0001);
	}

	@Test
	public void semBemERecusado() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS1003", (CGS1003 tela) -> escolhe(tela, "nvgAb72jornada", "ZZ8"));
		contemTodos(msg, "bem patrimonial");
		assertEquals("0", valorSql("SELECT count(*) FROM Ab72 WHERE ab70 = 30991"));
	}
}
