package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC0901 opened from the menu: the account's balances of the period: the balance before it, then one row per month; with no account the query is refused. */
public class SGC0901Test extends ComContabilidadeSgc {

	@Test
	public void mostraOsSaldos() throws Exception {
		SGC0901 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0901");
		try {
			emEdt(() -> {
			});
			escolheId(tela, "controleAb21", 54031L);
			preencheCampos(tela, "txtDataInicial", data("01/05/2098"), "txtDataFinal", data("31/05/2098"));
			clica(campo(tela, "btnMostrarSaldos"));
			sam.cliente.swing.kernel.componentes.spread.Spread saldos = campo(tela, "sprSaldos");
			espera(() -> saldos.getRowCount() == 1 && "05/2098".equals(saldos.getValorString(0, "Mês/Ano")));
			assertEquals("05/2098", saldos.getValorString(0, "Mês/Ano"));
			assertEquals(0, new java.math.BigDecimal(300).compareTo(saldos.getValorDecimal(0, "Saldo Atual")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semContaRecusa() throws Exception {
		assertEquals("Necessário informar a conta contábil.", mensagemAoClicar("sam.cliente.swing.tarefas.sgc.SGC0901", "btnMostrarSaldos", "txtDataInicial", data("01/05/2098")));
	}

}
