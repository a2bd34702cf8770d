package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1006 opened from the menu: the balances of the cost centres of the range in a month. */
public class SGC1006Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1006 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1006");
		try {
			emEdt(() -> {
			});
			faixa(tela, "btlAb20", "ZZCC54");
			preencheCampos(tela, "txtMesAno", data("01/05/2098"));
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "ZZCC54|ZZ CENTRO SGC|300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
