package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SGC1005 opened from the menu: the income statement of the period shows the result accounts (codes from 3) with their balances. */
public class SGC1005Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1005 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1005");
		try {
			emEdt(() -> {
			});
			TextFieldData txtData1 = campo(tela, "txtData1");
			emEdt(() -> txtData1.setValor(data("01/05/2098")));
			TextFieldData txtData2 = campo(tela, "txtData2");
			emEdt(() -> txtData2.setValor(data("31/05/2098")));
			sam.cliente.swing.kernel.componentes.RadioButton dre = campo(tela, "rdoDRE");
			emEdt(() -> dre.setSelected(true));
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "SGC1005 - Demonstração do Resultado do Exercício|", "9954031|ZZ RECEITA SGC|0,00|0,00|300,00|-300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
