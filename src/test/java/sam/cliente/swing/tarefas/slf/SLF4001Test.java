package sam.cliente.swing.tarefas.slf;

import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** SLF4001 (Lançamentos I) opened from the menu: the exit entries of the period and CFOP range with the chosen value column, not the others. */
public class SLF4001Test {

	@Rule
	public final ExternalResource lancamentos = slfDadosLancamentos(149161L);

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		slfVerificaSaidas("sam.cliente.swing.tarefas.slf.SLF4001", 149161L, 1);
	}
}
