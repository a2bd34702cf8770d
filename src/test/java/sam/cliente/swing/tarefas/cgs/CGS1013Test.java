package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

/** CGS1013 (onde os itens são usados) opened from the menu: the compositions that use the component of the range. */
public class CGS1013Test extends ComComposicaoCgs {

	@Test
	public void listaOndeEUsado() throws Exception {
		CGS1013 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1013");
		try {
			cgsFiltraProdutos(tela, "ZZ2", "ZZ2");
			marca(tela, true, "rdoComponentes");
			String texto = imprimeRelatorio(tela);
			contemTodos(texto, "ZZ2|ZZ COMPONENTE B|ZZ1|1|3,00|");
			assertTrue(texto, !texto.contains("ZZ3"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The report has the title typed in 'Titulo do Relatório'. */
	@Test
	public void tituloDigitado() throws Exception {
		CGS1013 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS1013");
		try {
			cgsFiltraProdutos(tela, "ZZ2", "ZZ2");
			marca(tela, true, "rdoComponentes");
			digitaESai(tela.getTxtNomeRelatorio(), "ZZ ONDE USADO 1013");
			contemTodos(imprimeRelatorio(tela), "|ZZ ONDE USADO 1013|", "ZZ2|ZZ COMPONENTE B|ZZ1|");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
