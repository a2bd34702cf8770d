package sam.cliente.swing.tarefas.slf;

import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

/** SLF4007 (Resumo por CFOP e Alíquota de ICMS) opened from the menu: the exit entries of the period summed by CFOP and ICMS rate, not the others. */
public class SLF4007Test {

	@Rule
	public final ExternalResource lancamentos = slfDadosLancamentos(149191L);

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		slfVerificaSaidas("sam.cliente.swing.tarefas.slf.SLF4007", 149191L, -1);
	}
}
