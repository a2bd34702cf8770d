package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/** SCO1004 (Ficha Analítica de Verbas Orçamentárias) opened from the menu: each budget nature of the filter shows its budgeted value and its movements. */
public class SCO1004Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> scoCriaVerbas(8931), () -> scoApagaVerbas(8931));

	@Test
	public void fichaTemValorOrcadoEMovimentacoes() throws Exception {
		String texto = scoVisualizaVerbas("sam.cliente.swing.tarefas.sco.SCO1004", 8931);
		assertTrue(texto, texto.contains("Valor orçado"));
		assertTrue(texto, texto.contains("ZY931"));
		assertTrue(texto, texto.contains("ZY932"));
		assertTrue(texto, texto.contains("SUPLEMENTO TESTE UM"));
		assertTrue(texto, texto.contains("200"));
		assertFalse(texto, texto.contains("SUPLEMENTO TESTE DOIS"));
		assertFalse(texto, texto.contains("700"));
	}
}
