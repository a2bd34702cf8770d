package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1008 opened from the menu: the entries of the period with their cost-centre shares. */
public class SGC1008Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1008 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1008");
		try {
			emEdt(() -> {
			});
			faixa(tela, "btlAb20", "ZZCC54");
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "ZZCC54|ZZ CENTRO SGC|10/05/2098|954030|9954030|300,00|ZZ VENDA SGC|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
