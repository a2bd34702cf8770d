package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2401 (Resumo dos Lançamentos por Naturezas) opened from the menu: the report prints ZZN1, 300,00, ZZN2, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2401Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2401", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZN1", "300,00", "ZZN2", "120,00");
	}
}
