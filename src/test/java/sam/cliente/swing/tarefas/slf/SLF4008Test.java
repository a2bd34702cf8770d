package sam.cliente.swing.tarefas.slf;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF4008 (Lançamentos por CFOP e UF) opened from the menu: the exit entries of the period summed by CFOP and state with the chosen value column, not the others. */
public class SLF4008Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149201L);
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (149201, 'ZY', 'ESTADO TESTE SLF')", "UPDATE ea04 SET aa60 = 149201 WHERE ea04id BETWEEN 149201 AND 149203");
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149201L);
		executaSql("DELETE FROM aa60 WHERE aa60id = 149201");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		slfVerificaSaidas("sam.cliente.swing.tarefas.slf.SLF4008", 149201L, 1);
	}
}
