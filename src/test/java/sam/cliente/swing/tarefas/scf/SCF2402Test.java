package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2402 (Resumo dos Lançamentos por Naturezas Agrupadas) opened from the menu: the report prints ZZN1, 300,00, ZZN2, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2402Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2402", "01/01/2098", "31/12/2098", "rdoAnalitico");
		contemTodos(texto, "ZZN1", "300,00", "ZZN2", "120,00");
	}
}
