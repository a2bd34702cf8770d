package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SGE1052 (Valores da Carga) opened from the menu: the load's documents with their values, grouped by load with its totals; leaving out every delivery state gives no report. */
public class SGE1052Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1052";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { sgeCriaDados(); sgeCriaCarga(true, true, false); }, () -> sgeApagaDados());

	@Test
	public void valoresDaCarga() throws Exception {
		SGE1052 tela = abreTarefa(CLASSE);
		try {
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("-32901") && texto.contains("-32902"));
			assertTrue(texto, texto.contains("Total 1"));
			assertTrue(texto, texto.contains("350"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void nenhumaEntregaNaoGeraRelatorio() throws Exception {
		SGE1052 tela = abreTarefa(CLASSE);
		try {
			marca(tela, false, "chkEntregaNao", "chkEntregaSim", "chkEntregaReEntregar", "chkEntregaDevolucao");
			aciona(tela, "visualizarAction");
			assertEquals("Não foram encontrados registros para exibição.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
