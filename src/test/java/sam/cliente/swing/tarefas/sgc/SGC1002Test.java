package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1002 opened from the menu: the balances of the accounts of a group up to a date. */
public class SGC1002Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1002 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1002");
		try {
			emEdt(() -> {
			});
			escolhe(tela, "nvgEb10", "ZZ9");
			preencheCampos(tela, "txtData", data("31/05/2098"));
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "ZZ9|ZZ GRUPO SGC|9954030|ZZ CAIXA SGC|300,00|300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
