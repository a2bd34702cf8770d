package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** CGS1012 (composições valorizadas) opened from the menu: each component valued by the average price and the composition's total. */
public class CGS1012Test extends ComComposicaoCgs {

	@Test
	public void listaValores() throws Exception {
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			cgsFiltraProdutos(tela, "ZZ1", "ZZ1");
			preencheCampos(tela, "cmbPrecoComp", "Médio");
			escreve(tela, "txtQtde", "1");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|3,00|4,00|12,00|", "ZZ3|1,00|10,00|10,00|", "TOTAL|||22,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
