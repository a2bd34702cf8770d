/*
 * Tests SCF0103 on its own data. cria clears leftovers and seeds accounting account 60001. limpa
 * logs in, then deletes account ZZ61 with its Da101 and Da102 children and both accounting
 * accounts. preenche types code, name, debit and credit. A debit of 250 alone must land as the
 * opening balance of month 0, while 10 and 20 together must be refused with no Da10 row saved.
 */
package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SCF0103 (Contas Correntes) opened from the menu: an account is saved with its opening balance (Da101 of month 0); debit and credit balance together are refused. */
public class SCF0103Test {

	@Before
	public void cria() throws Exception {
		// limpa runs first, and since it calls entra, the insert below runs on the session it
		// opens.
		limpa();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (60001, 1, 'ZZ61', 'ZZ CONTA CONTABIL')");
	}

	@After
	public void limpa() throws Exception {
		entra();
		// Children are found by a subquery on the code and deleted before Da10. Ab21 60002 is
		// created by only one test; when it is absent, that delete matches nothing.
		executaSql("DELETE FROM Da101 WHERE da101 IN (SELECT da10id FROM Da10 WHERE da10codigo = 'ZZ61')",
				"DELETE FROM Da102 WHERE da102 IN (SELECT da10id FROM Da10 WHERE da10codigo = 'ZZ61')", "DELETE FROM Da10 WHERE da10codigo = 'ZZ61'",
				"DELETE FROM Ab21 WHERE ab21id IN (60001, 60002)");
	}

	@Test
	public void gravaContaComSaldoInicial() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.scf.SCF0103", (SCF0103 tela) -> preenche(tela, "250", "0"), "SELECT COUNT(*) FROM Da10 WHERE da10codigo = 'ZZ61'");
		// The opening-balance row is awaited, as it is checked separately from the account row.
		espera(() -> sqlNumero("SELECT COUNT(*) FROM Da101 WHERE da101 IN (SELECT da10id FROM Da10 WHERE da10codigo = 'ZZ61')") == 1);
		assertEquals("ZZ CONTA TESTE", valorSql("SELECT da10nome FROM Da10 WHERE da10codigo = 'ZZ61'"));
		// Month 0 holds the opening balance, and the 250 typed as debit is expected in
		// da101vlrdeb.
		assertEquals(250, sqlNumero("SELECT da101vlrdeb FROM Da101 WHERE da101mes = 0 AND da101 IN (SELECT da10id FROM Da10 WHERE da10codigo = 'ZZ61')"));
	}

	@Test
	public void debitoECreditoSaoRecusados() throws Exception {
		String msg = mensagemAoSalvar("sam.cliente.swing.tarefas.scf.SCF0103", (SCF0103 tela) -> preenche(tela, "10", "20"));
		contemTodos(msg, "não pode conter saldo a débito e saldo a crédito");
		assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Da10 WHERE da10codigo = 'ZZ61'"));
	}

	/** An account whose two accounting accounts share sequence 1 shows both in its grid. */
	@Test
	public void mostraContasContabeisDeMesmaSequencia() throws Exception {
		// Account 60011 gets two Da102 rows, both with sequence 1, so the grid is expected to list
		// two rows rather than one.
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (60002, 1, 'ZZ62', 'ZZ CONTA CONTABIL DOIS')",
				"INSERT INTO Da10 (da10id, aa65, da10codigo, da10nome, da10bloq, da10disp) VALUES (60011, 1, 'ZZ61', 'ZZ CONTA TESTE', 0, 0)",
				"INSERT INTO Da102 (da102id, ab21, da102seq, da102) VALUES (60021, 60001, 1, 60011), (60022, 60002, 1, 60011)");
		SCF0103 tela = abreNoRegistro("sam.cliente.swing.tarefas.scf.SCF0103", 60011L);
		try {
			Spread contas = campo(tela, "sprDa102s");
			assertEquals(Integer.valueOf(2), emEdt(() -> contas.getRowCount()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Credit and debit are typed as given, so the caller picks the accepted or the refused
	 * combination.
	 */
	private static void preenche(SCF0103 tela, String debito, String credito) throws Exception {
		TextFieldString codigo = campo(tela, "txtDa10codigo");
		digitaESai(codigo, "ZZ61");
		digitaESai(campo(tela, "txtDa10nome"), "ZZ CONTA TESTE");
		digitaESai(campo(tela, "txtDebito"), debito);
		digitaESai(campo(tela, "txtCredito"), credito);
	}
}
