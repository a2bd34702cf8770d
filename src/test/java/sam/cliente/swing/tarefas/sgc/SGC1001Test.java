package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1001 opened from the menu: the general journal of the period lists its entries. */
public class SGC1001Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1001 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1001");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-05-01", "2098-05-31");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "954030|", "9954030|9954031|", "ZZ VENDA SGC|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
