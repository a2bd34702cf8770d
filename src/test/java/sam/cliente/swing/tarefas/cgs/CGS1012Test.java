package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** CGS1012 (composições valorizadas) opened from the menu: each component valued by the average price and the composition's total. */
public class CGS1012Test {

	@Before
	public void prepara() throws Exception {
		entra();
		CGS1011Test.cria();
	}

	@After
	public void limpa() throws Exception {
		CGS1011Test.apaga();
	}

	@Test
	public void listaValores() throws Exception {
		CGS1012 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1012");
		try {
			CGS1011Test.filtraProdutos(tela, "ZZ1", "ZZ1");
			ComboBox preco = campo(tela, "cmbPrecoComp");
			emEdt(() -> preco.setSelectedItem("Médio"));
			escreve(tela, "txtQtde", "1");
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = CGS1011Test.texto(tela.getPrint());
			contemTodos(texto, "ZZ2|3,00|4,00|12,00|", "ZZ3|1,00|10,00|10,00|", "TOTAL|||22,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
