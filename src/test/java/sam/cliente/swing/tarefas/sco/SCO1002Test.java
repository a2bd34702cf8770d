package sam.cliente.swing.tarefas.sco;

import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.Sessao;

/** SCO1002 (Listar Orçamento por Centros de Custo) opened from the menu: the report holds the budgets of the period and cost centre range, not the others. */
public class SCO1002Test {

	@Rule
	public final TestRule dados = dadosDeTeste(Sessao::scoCriaOrcamentos, Sessao::scoApagaOrcamentos);

	@Test
	public void relatorioTemOsOrcamentosDoFiltro() throws Exception {
		scoConfereOrcamentos(scoVisualizaOrcamentos("sam.cliente.swing.tarefas.sco.SCO1002"));
	}
}
