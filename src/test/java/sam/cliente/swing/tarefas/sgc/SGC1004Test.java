package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1004 opened from the menu: the trial balance shows the accounts of the range with the period's debits, credits and balance. */
public class SGC1004Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1004 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1004");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			faixa(tela, "btlAb21", "9954031");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "9954031|ZZ RECEITA SGC|0,00|0,00|300,00|-300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
