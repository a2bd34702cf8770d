package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2403 (Resumo dos Lançamentos por Centros de Custo) opened from the menu: the report prints ZZC1, 300,00, ZZC2, 120,00 of the records of Sessao.scfCriaDados. */
public class SCF2403Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2403", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZC1", "300,00", "ZZC2", "120,00");
	}

	/** 'Imprimir somente página de totais' ticked prints only the totals of the period (debits 300,00, credits 120,00), without a line per cost centre. */
	@Test
	public void somentePaginaDeTotais() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2403", "01/01/2098", "31/12/2098", "chkPagTotais");
		contemTodos(texto, "|TOTAL|300,00|120,00|");
		contemNenhum(texto, "ZZC1");
	}
}
