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

	/** "Imprimir observações fiscais" prints the entry's observation; without it the observation stays out. */
	@Test
	public void imprimeObservacoesQuandoMarcado() throws Exception {
		executaSql("UPDATE ea04 SET ea04obs = 'TESTE OBS FISCAL' WHERE ea04id = 149161");
		SLF4001 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF4001");
		try {
			slfSaidasDoPeriodo(tela, 149161L);
			marca(tela, true, "chkImprimirObs");
			String texto = visualiza(tela);
			org.junit.Assert.assertTrue(texto, texto.contains("TESTE OBS FISCAL"));
			marca(tela, false, "chkImprimirObs");
			texto = visualiza(tela);
			org.junit.Assert.assertFalse(texto, texto.contains("TESTE OBS FISCAL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
