/*
 * Seeds one account with an opening balance, a stale March 2098 balance and four entries. It then
 * runs SCF0504 and checks that the monthly rows of Da101 were rebuilt from the Da11 entries. Setup
 * and teardown both use limpa, which deletes the account's rows by id.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCF0504 (Recompor Saldos das Contas Correntes) opened from the menu: the monthly balances of an account are rebuilt from its entries, the opening balance kept. */
public class SCF0504Test {

	@Before
	public void cria() throws Exception {
		// Cleaning first removes any rows left behind by a run that stopped before teardown.
		limpa();
		executaSql("INSERT INTO Da10 (da10id, aa65, da10codigo, da10nome) VALUES (31901, 1, 'ZZ901', 'ZZ CONTA TESTE')",
				"INSERT INTO Da101 (da101id, da101, da101mes, da101ano, da101vlrdeb, da101vlrcred) VALUES (31901, 31901, 0, 0, 1000, 0), (31902, 31901, 3, 2098, 999, 999)",
				"INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor) VALUES (31901, 1, 31901, '2098-03-05', 0, 300), (31902, 1, 31901, '2098-03-20', 1, 120), "
						+ "(31903, 1, 31901, '2098-03-25', 0, 50), (31904, 1, 31901, '2098-04-02', 1, 80)");
	}

	@After
	public void limpa() throws Exception {
		entra();
		// The entries and balances point at the account through da11ctac and da101, so they are
		// deleted before the account.
		executaSql("DELETE FROM Da11 WHERE da11ctac = 31901", "DELETE FROM Da101 WHERE da101 = 31901", "DELETE FROM Da10 WHERE da10id = 31901");
	}

	@Test
	public void recompoeSaldosDoMes() throws Exception {
		SCF0504 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0504");
		try {
			clica(campo(tela, "btnOk"));
			respondeMensagem(0);
			assertEquals("Recomposição dos saldos realizada com sucesso.", respondeMensagem(0));
			assertEquals(350, sqlNumero("SELECT da101vlrdeb FROM Da101 WHERE da101 = 31901 AND da101ano = 2098 AND da101mes = 3"));
			assertEquals(120, sqlNumero("SELECT da101vlrcred FROM Da101 WHERE da101 = 31901 AND da101ano = 2098 AND da101mes = 3"));
			assertEquals(80, sqlNumero("SELECT da101vlrcred FROM Da101 WHERE da101 = 31901 AND da101ano = 2098 AND da101mes = 4"));
			assertEquals(1000, sqlNumero("SELECT da101vlrdeb FROM Da101 WHERE da101 = 31901 AND da101ano = 0 AND da101mes = 0"));
			// There are three rows in all: the opening row, March, and a new April row.
			assertEquals(3, sqlNumero("SELECT COUNT(*) FROM Da101 WHERE da101 = 31901"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
