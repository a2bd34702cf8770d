package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1003 opened from the menu: the ledger of the period shows each account of the range with its entries and running balance. */
public class SGC1003Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1003 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1003");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			faixa(tela, "btlAb21", "9954030");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "9954030|ZZ CAIXA SGC|", "ZZ VENDA SGC|300,00||300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
