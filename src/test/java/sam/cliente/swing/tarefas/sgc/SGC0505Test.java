/*
 * Tests SGC0505 moving entries from one account to another. @Before logs in, clears leftovers
 * through limpa, builds the shared data with criaContabilidadeSgc and adds analytic account 54033.
 * Each test waits for focus to settle on the entries grid, picks account 54032 and a period, lists
 * the entries and then acts. @After removes the shared data and 54033 together with its balances.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SGC0505 opened from the menu: the period's entries of an account are moved to another analytic account, the balances following; a synthetic destination is refused. */
public class SGC0505Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		criaContabilidadeSgc();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54033, 1, '9954032', 'ZZ OUTRA RECEITA SGC', 54033, 0, 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		apagaContabilidadeSgc();
		executaSql("DELETE FROM Eb02 WHERE ab21 = 54033", "DELETE FROM Ab21 WHERE ab21id = 54033");
	}

	@Test
	public void trocaAConta() throws Exception {
		SGC0505 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0505");
		try {
			// Input starts only after the window has a focus owner and the entries grid holds
			// focus.
			espera(() -> tela.getFocusOwner() != null);
			esperaFoco(campo(tela, "sprLancamentos"));
			escolheId(tela, "controleAb21CtaContabil", 54032L);
			preencheCampos(tela, "txtPeriodoInicial", data("01/05/2098"), "txtPeriodoFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrar"));
			assertEquals("Lançamentos exibidos com sucesso.", respondeMensagem(0));
			escolheId(tela, "controleAb21CtaContabilDestino", 54033L);
			clica(campo(tela, "btnAlterar"));
			assertEquals("Alteração realizada com sucesso!", respondeMensagem(0));
			// Entry 54030's credit side now points to the destination account.
			assertEquals(54033, sqlNumero("SELECT eb04ctacred FROM Eb04 WHERE eb04id = 54030"));
			// Its 300 is now credited to 54033 for month 5.
			assertEquals(300, sqlNumero("SELECT eb02vlrcred FROM Eb02 WHERE ab21 = 54033 AND eb02ano = 2098 AND eb02mes = 5"));
			// The old account keeps no balance rows at all, not even rows of zero.
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb02 WHERE ab21 = 54032"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A search that finds nothing, after one that found entries, shows a total of zero (the previous search's sum stayed). */
	@Test
	public void buscaVaziaZeraOTotal() throws Exception {
		SGC0505 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0505");
		try {
			espera(() -> tela.getFocusOwner() != null);
			esperaFoco(campo(tela, "sprLancamentos"));
			escolheId(tela, "controleAb21CtaContabil", 54032L);
			preencheCampos(tela, "txtPeriodoInicial", data("01/05/2098"), "txtPeriodoFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrar"));
			assertEquals("Lançamentos exibidos com sucesso.", respondeMensagem(0));
			// A period that holds no entries follows the successful listing.
			preencheCampos(tela, "txtPeriodoInicial", data("01/06/2098"), "txtPeriodoFinal", data("30/06/2098"));
			clica(campo(tela, "btnMostrar"));
			assertEquals("Nenhum lançamento encontrado.", respondeMensagem(0));
			TextFieldDecimal total = campo(tela, "txtTotalLdto");
			// The total reads "0" once trailing zeros are stripped.
			assertEquals("0", emEdt(() -> total.getValorDecimal().stripTrailingZeros().toPlainString()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void destinoSinteticoRecusado() throws Exception {
		SGC0505 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0505");
		try {
			espera(() -> tela.getFocusOwner() != null);
			esperaFoco(campo(tela, "sprLancamentos"));
			escolheId(tela, "controleAb21CtaContabil", 54032L);
			preencheCampos(tela, "txtPeriodoInicial", data("01/05/2098"), "txtPeriodoFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrar"));
			assertEquals("Lançamentos exibidos com sucesso.", respondeMensagem(0));
			// 54030 is not a 6th-grade account, so Alterar refuses it as the destination.
			escolheId(tela, "controleAb21CtaContabilDestino", 54030L);
			clica(campo(tela, "btnAlterar"));
			assertEquals("A conta destino deve ser de 6º grau.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
