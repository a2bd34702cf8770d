package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS1013 (onde os itens são usados) opened from the menu: the compositions that use the component of the range. */
public class CGS1013Test {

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
	public void listaOndeEUsado() throws Exception {
		CGS1013 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1013");
		try {
			CGS1011Test.filtraProdutos(tela, "ZZ2", "ZZ2");
			javax.swing.AbstractButton componentes = campo(tela, "rdoComponentes");
			emEdt(() -> componentes.setSelected(true));
			chama(tela, "executaImprimir");
			espera(() -> tela.getPrint() != null);
			String texto = CGS1011Test.texto(tela.getPrint());
			contemTodos(texto, "ZZ2|ZZ COMPONENTE B|ZZ1|1|3,00|");
			assertTrue(texto, !texto.contains("ZZ3"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
