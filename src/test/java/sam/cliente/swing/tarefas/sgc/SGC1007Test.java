package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1007 opened from the menu: per account of the range, its cost centres up to a month. */
public class SGC1007Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		sgcCriaContaAnalitica();
		SGC1007 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1007");
		try {
			emEdt(() -> {
			});
			faixa(tela, "btlAb20", "ZZCC54");
			// the screen offers analytic accounts (codes of 11 characters) only
			faixa(tela, "btlAb21", "99540300001");
			preencheCampos(tela, "txtData", data("31/05/2098"));
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "ZZCC54|ZZ CENTRO SGC|99540300001|ZZ CAIXA ANALITICA SGC|300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
