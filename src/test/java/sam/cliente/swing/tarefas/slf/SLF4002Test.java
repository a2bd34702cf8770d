package sam.cliente.swing.tarefas.slf;

import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** SLF4002 (Lançamentos II) opened from the menu: the exit entries of the period and CFOP range with their values, not the others. */
public class SLF4002Test {

	@Rule
	public final ExternalResource lancamentos = slfDadosLancamentos(149171L);

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		slfVerificaSaidas("sam.cliente.swing.tarefas.slf.SLF4002", 149171L, -1);
	}
}
