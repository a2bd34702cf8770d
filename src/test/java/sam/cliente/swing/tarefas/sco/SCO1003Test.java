package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;

/** SCO1003 (Listar Orçamento por Natureza) opened from the menu: the report holds the budget items of the period and ranges, not the others. */
public class SCO1003Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::scoCriaOrcamentos, Sessao::scoApagaOrcamentos);

	@Test
	public void relatorioTemOsOrcamentosDoFiltro() throws Exception {
		String texto = scoVisualizaOrcamentos("sam.cliente.swing.tarefas.sco.SCO1003");
		scoConfereOrcamentos(texto);
		assertFalse(texto, texto.contains("700"));
	}
}
