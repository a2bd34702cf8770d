package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1005 opened from the menu: the income statement of the period shows the result accounts (codes from 3) with their balances. */
public class SGC1005Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1005 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1005");
		try {
			emEdt(() -> {
			});
			preencheCampos(tela, "txtData1", data("01/05/2098"), "txtData2", data("31/05/2098"));
			marca(tela, true, "rdoDRE");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "|DEMONSTRATIVO DO RESULTADO DO EXERCÍCIO|", "9954031|ZZ RECEITA SGC|0,00|0,00|300,00|-300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
