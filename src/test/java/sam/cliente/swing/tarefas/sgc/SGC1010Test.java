package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1010 opened from the menu: the cash book of the period lists the entries on cash accounts. */
public class SGC1010Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1010 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1010");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "ZZ VENDA SGC|", "300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** 1.000,00 in and 300,00 out of cash typed in SGC0501 in March-April 2001: each entry in or out with the balance after it, ending at 700,00. */
	@Test
	public void mostraEntradaSaidaESaldo() throws Exception {
		sgcLancaNoSgc0501(54031L, 54032L, "10/03/2001", "1000", "ZZ ENTRADA CAIXA");
		sgcLancaNoSgc0501(54032L, 54031L, "15/04/2001", "300", "ZZ SAIDA CAIXA");
		SGC1010 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1010");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2001-03-01", "2001-04-30");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "ZZ ENTRADA CAIXA|1.000,00||1.000,00|", "ZZ SAIDA CAIXA||300,00|700,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
