/*
 * Tests CAS0212 panels for MASTER; cleanup removes the rows whose message starts with TESTE CASB.
 * abre opens the screen modally in insert mode, and preenche sets user, message and SQL. One test
 * saves a SELECT with the third message-control item and checks the stored columns. The other
 * saves a DELETE and expects a refusal with no row written.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** CAS0212 (Painel por Usuário) opened from the menu: save a panel query for MASTER with a message per record; a query that is not a SELECT is refused. */
public class CAS0212Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0212";
	private static final String PAINEIS = "SELECT count(*) FROM aa39 WHERE aa39msg LIKE 'TESTE CASB%'";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa39 WHERE aa39msg LIKE 'TESTE CASB%'");
	}

	@Test
	public void salvaPainelDoUsuario() throws Exception {
		CAS0212 tela = abre();
		try {
			ComboBox ctrlmsg = campo(tela, "cmbAa39ctrlmsg");
			// Waits for the combo to hold three items before index 2 is read.
			espera(() -> ctrlmsg.getItemCount() == 3);
			preenche(tela, "SELECT aa66id FROM Aa66");
			escolheNoCombo(tela, "cmbAa39ctrlmsg", emEdt(() -> ctrlmsg.getItemAt(2)));
			aciona(tela, "salvarAction");
			espera(() -> contaSql(PAINEIS) == 1);
			// Expects user 1, the SQL text, message control 2 from the chosen item, and 0 for
			// control and follow-up after coalesce.
			assertEquals("1|SELECT aa66id FROM Aa66|2|0|0", valorSql("SELECT coalesce(aa39user, 0) || '|' || aa39sql || '|' || coalesce(aa39ctrlmsg, 0) || '|' || coalesce(aa39ctrlreg, 0)"
					+ " || '|' || coalesce(aa39acompdt, 0) FROM aa39 WHERE aa39msg = 'TESTE CASB PAINEL'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void consultaQueNaoESelectERecusada() throws Exception {
		CAS0212 tela = abre();
		try {
			preenche(tela, "DELETE FROM Aa66");
			aciona(tela, "salvarAction");
			// The statement is refused because it does not start with SELECT, and the count below
			// confirms nothing was saved.
			assertEquals("A SQL consulta deve come\u00E7ar com a palavra Select", respondeMensagem(0));
			assertEquals(0, contaSql(PAINEIS));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0212 abre() throws Exception {
		CAS0212 tela = abreModal(CLASSE);
		incluindo(tela);
		return tela;
	}

	private static void preenche(CAS0212 tela, String sql) throws Exception {
		// The user is chosen by its code, MASTER, which is the aa39user 1 expected after saving.
		escolhe(tela, "nvgAa39user", "MASTER");
		escreve(tela, "txtAa39msg", "TESTE CASB PAINEL");
		escreve(tela, "txtAa39sql", sql);
	}
}
