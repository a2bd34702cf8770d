package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1009 opened from the menu: per account of the range, its cost centres in the period. */
public class SGC1009Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		sgcCriaContaAnalitica();
		SGC1009 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1009");
		try {
			emEdt(() -> {
			});
			faixa(tela, "btlAb20", "ZZCC54");
			// the screen offers analytic accounts (codes of 11 characters) only
			faixa(tela, "btlAb21", "99540300001");
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "ZZCC54|ZZ CENTRO SGC|99540300001|ZZ CAIXA ANALITICA SGC|300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
