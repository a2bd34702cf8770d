/*
 * Two accounts, 'ZZ1' and 'ZZ2' (ids 30901 and 30902), are inserted so CGS0306 can pick them as
 * debit and credit. One test saves a plain record; the other sets both accounts without any
 * history and expects a refusal.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS0306 (Lançamentos Contábeis Padrão) opened from the menu: a record is saved. */
public class CGS0306Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (30901, 1, 'ZZ1', 'ZZ CONTA')");
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (30902, 1, 'ZZ2', 'ZZ CONTA 2')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab24 WHERE ab24codigo LIKE 'ZZ%'");
		// Ab24 rows go before the accounts they may reference.
		executaSql("DELETE FROM Ab21 WHERE ab21id IN (30901, 30902)");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS0306", (CGS0306 tela) -> {
			digitaESai(campo(tela, "txtAb24codigo"), "ZZ1");
			escreve(tela, "txtAb24descr", "ZZ LANCAMENTO");
		}, "ZZ LANCAMENTO", "SELECT ab24descr FROM Ab24 WHERE ab24codigo = 'ZZ1'");
	}

	/** With debit and credit accounts but neither a standard history nor a history text, the save is refused. */
	@Test
	public void contasSemHistoricoRecusa() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.cgs.CGS0306", (CGS0306 tela) -> {
			digitaESai(campo(tela, "txtAb24codigo"), "ZZ2");
			escreve(tela, "txtAb24descr", "ZZ SEM HISTORICO");
			escolhe(tela, "nvgAb24ctadeb", "ZZ1");
			escolhe(tela, "nvgAb24ctacred", "ZZ2");
		});
		// The message is passed as the failure text, so a wrong message shows up in the test
		// report.
		org.junit.Assert.assertTrue(msg, msg.contains("hist\u00f3rico"));
		// contaSql yields a number here, so it is compared with the int 0.
		org.junit.Assert.assertEquals(0, contaSql("SELECT count(*) FROM Ab24 WHERE ab24codigo = 'ZZ2'"));
	}
}
