/*
 * Covers the opening-balances grid: cria logs in, clears leftovers and inserts one account for the
 * debit side and one for the credit side. sgcSalvaSaldos switches the screen to editing, types the
 * balances and saves, and each test then checks table Eb02 or the refusal message. limpa deletes
 * the balances before the accounts they point to.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGC0101 opened from the menu: the opening balances typed per account are saved (year and month 0); an account with both a debit and a credit balance is refused. */
public class SGC0101Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Runs the cleanup first so that rows left by an interrupted run do not clash with the
		// inserts below.
		limpa();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54050, 1, '1954050', 'ZZ BANCO INICIAL SGC', 54050, 0, 0, 0, 0, 0),"
				+ " (54051, 1, '2954051', 'ZZ CAPITAL SGC', 54051, 0, 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb02 WHERE ab21 IN (54050, 54051)", "DELETE FROM Ab21 WHERE ab21id IN (54050, 54051)");
		// Puts the general parameter SGC/ATUALIZARCTAS back to 0 after each test.
		sam.cliente.ParametrosGerais.restaura("SGC", "ATUALIZARCTAS", "0");
	}

	@Test
	public void gravaOsSaldosIniciais() throws Exception {
		SGC0101 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0101");
		try {
			// Puts debit 500 on 1954050 and credit 500 on 2954051; both are stored under year 0
			// and month 0.
			sgcSalvaSaldos(tela, "2954051", 500);
			espera(() -> sqlNumero("SELECT eb02vlrdeb FROM Eb02 WHERE ab21 = 54050 AND eb02ano = 0 AND eb02mes = 0") == 500);
			espera(() -> sqlNumero("SELECT eb02vlrcred FROM Eb02 WHERE ab21 = 54051 AND eb02ano = 0 AND eb02mes = 0") == 500);
			assertEquals(0, sqlNumero("SELECT eb02vlrdeb FROM Eb02 WHERE ab21 = 54051 AND eb02ano = 0"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void devedorECredorRecusado() throws Exception {
		SGC0101 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0101");
		try {
			// With 1954050 also as the credit account, that account gets debit 500 and credit 100
			// at once, which the save refuses.
			sgcSalvaSaldos(tela, "1954050", 100);
			assertEquals("Conta Contábil não pode conter saldo devedor e saldo credor.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb02 WHERE ab21 = 54050"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** sgc: in SGC0101 changes the initial balances (debit 500 on account 1954050, the credit given on the account given) and saves them. */
	private static void sgcSalvaSaldos(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela, String contaCredora, int credito) throws Exception {
		esperaCarregar(tela);
		Spread saldos = campo(tela, "sprSdoInicial");
		// The grid must list the test accounts before alterarAction runs, or linhaCom below would
		// find no row.
		espera(() -> linhaCom(saldos, "Conta Contábil", "2954051") >= 0);
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.ALTERANDO);
		digitaNaCelula(saldos, linhaCom(saldos, "Conta Contábil", "1954050"), "Saldo Devedor", new sam.types.Decimal(500));
		digitaNaCelula(saldos, linhaCom(saldos, "Conta Contábil", contaCredora), "Saldo Credor", new sam.types.Decimal(credito));
		aciona(tela, "salvarAction");
	}
}
