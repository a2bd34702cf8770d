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
}
