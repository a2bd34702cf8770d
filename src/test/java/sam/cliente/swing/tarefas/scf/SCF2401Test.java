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

	/** The month period 06/2098 to 06/2098 takes the whole of June: the entries of 15/06 and 16/06 are in it. */
	@Test
	public void periodoDeUmMes() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2401", "01/06/2098", "01/06/2098");
		contemTodos(texto, "ZZN1", "300,00", "ZZN2", "120,00");
	}
	/** With the first grade ticked (the default) the natures ZZ... are totalled under their grade-1 nature ZZ (ZZ GRUPO: debits 300,00, credits 120,00); with it cleared, not. */
	@Test
	public void totalDoGrau() throws Exception {
		try {
			executaSql("INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (29407, 1, 'ZZ', 'ZZ GRUPO')");
			String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2401", "01/01/2098", "31/12/2098");
			contemTodos(texto, "|ZZ|ZZ GRUPO|300,00|120,00|", "ZZN1", "ZZN2");
			texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2401", "01/01/2098", "31/12/2098", "chkGrau1");
			contemTodos(texto, "ZZN1", "ZZN2");
			contemNenhum(texto, "ZZ GRUPO");
		} finally {
			executaSql("DELETE FROM Ab40 WHERE ab40id = 29407");
		}
	}

	/** 'Imprimir somente página de totais' ticked prints only the totals of the period (debits 300,00, credits 120,00), without a line per nature. */
	@Test
	public void somentePaginaDeTotais() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2401", "01/01/2098", "31/12/2098", "chkPagTotais");
		contemTodos(texto, "|TOTAL|300,00|120,00|");
		contemNenhum(texto, "ZZN1");
	}
}
