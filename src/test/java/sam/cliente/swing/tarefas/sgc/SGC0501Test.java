/*
 * Tests saving an accounting entry in SGC0501. @Before logs in, runs limpa to remove leftovers and
 * inserts analytic accounts 54020 and 54021. The test fills the form, is refused without a credit
 * account, adds one and saves again, then polls the database for the entry and for the monthly
 * balances. limpa deletes entries and balances before the accounts they reference.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/** SGC0501 (accounting entries) opened from the menu: an entry with no credit account is refused; with both accounts it is saved and the month's balances follow it. */
public class SGC0501Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES"
				+ " (54020, 1, '9954020', 'ZZ BANCO SGC', 54020, 0, 0, 0, 0, 0), (54021, 1, '9954021', 'ZZ FORNECEDOR SGC', 54021, 0, 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb04 WHERE eb04ctadeb IN (54020, 54021) OR eb04ctacred IN (54020, 54021)", "DELETE FROM Eb02 WHERE ab21 IN (54020, 54021)",
				"DELETE FROM Ab21 WHERE ab21id IN (54020, 54021)");
	}

	@Test
	public void gravaOLancamento() throws Exception {
		SGC0501 tela = abreIncluindo("sam.cliente.swing.tarefas.sgc.SGC0501");
		try {
			TextFieldData dataLct = campo(tela, "txtEb04data");
			TextFieldDecimal valor = campo(tela, "txtEb04valor");
			escolheId(tela, "controleAb21Deb", 54021L);
			digitaESai(dataLct, "15/04/2098");
			digitaESai(valor, "250");
			escreve(tela, "txtEb04historico", "ZZ PAGAMENTO");
			aciona(tela, "salvarAction");
			// Only the debit account has been chosen so far, so saving stops with this message.
			assertEquals("Necessário selecionar uma conta contábil para crédito.", respondeMensagem(0));
			escolheId(tela, "controleAb21Cred", 54020L);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT count(*) FROM Eb04 WHERE eb04ctadeb = 54021 AND eb04ctacred = 54020 AND eb04valor = 250 AND eb04historico = 'ZZ PAGAMENTO'") == 1);
			// The 250 debited to 54021 must show up as that account's debit balance for the
			// entry's month 4.
			espera(() -> sqlNumero("SELECT eb02vlrdeb FROM Eb02 WHERE ab21 = 54021 AND eb02ano = 2098 AND eb02mes = 4") == 250);
			// The credit account receives the same 250 on its credit side.
			assertEquals(250, sqlNumero("SELECT eb02vlrcred FROM Eb02 WHERE ab21 = 54020 AND eb02ano = 2098 AND eb02mes = 4"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
