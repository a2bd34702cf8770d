package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SCO1001 (Movimentação de Verbas) opened from the menu: the report lists the movements of the budget natures of the period and ranges, not those of other cost centres. */
public class SCO1001Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> scoCriaVerbas(8921), () -> scoApagaVerbas(8921));

	@Test
	public void relatorioTemAsMovimentacoesDoFiltro() throws Exception {
		String texto = scoVisualizaVerbas("sam.cliente.swing.tarefas.sco.SCO1001", 8921);
		assertTrue(texto, texto.contains("SUPLEMENTO TESTE UM"));
		assertTrue(texto, texto.contains("ZZ921"));
		assertTrue(texto, texto.contains("55"));
		assertFalse(texto, texto.contains("SUPLEMENTO TESTE DOIS"));
	}
}
