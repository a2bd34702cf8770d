package sam.cliente.swing.tarefas.scf;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SCF2404 (Resumo dos Saldos por Conta Corrente) opened from the menu: the report prints ZZK1, 300,00, 120,00, 180,00 of the records of Sessao.scfCriaDados. */
public class SCF2404Test extends ComDadosScf {

	@Test
	public void relatorioTemOsRegistrosDoFiltro() throws Exception {
		String texto = imprimeNoPeriodo("sam.cliente.swing.tarefas.scf.SCF2404", "01/01/2098", "31/12/2098");
		contemTodos(texto, "ZZK1", "300,00", "120,00", "180,00");
	}
}
