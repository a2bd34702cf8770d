/*
 * Saves a new status Z9 through SCN0502 and checks its stored fields. The @After deletes Z9
 * whether the test passes or fails, since no rule creates or removes it.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** SCN0502 (reservation statuses) opened from the menu: records status Z9, available, with its colour. */
public class SCN0502Test {

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Db21 WHERE db21codigo = 'Z9'");
	}

	@Test
	public void gravaStatus() throws Exception {
		entra();
		SCN0502 tela = abreIncluindo("sam.cliente.swing.tarefas.scn.SCN0502");
		try {
			digitaESai(campo(tela, "txtDb21codigo"), "Z9");
			escreve(tela, "txtDb21descr", "ZS CONFIRMADA");
			escreve(tela, "txtDb21corg", "0");
			marca(tela, true, "chkDb21disponivel");
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Db21 WHERE db21codigo = 'Z9'") == 1);
			// Only green is typed, as 0; red and blue are expected at 255 without being typed, and
			// the ticked box is stored as 1.
			assertEquals("ZS CONFIRMADA|1|255|0|255", valorSql("SELECT db21descr || '|' || db21disponivel || '|' || db21corr || '|' || db21corg || '|' || db21corb FROM Db21 WHERE db21codigo = 'Z9'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
