package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCO1003 (Listar Orçamento por Natureza) opened from the menu: the report holds the budget items of the period and ranges, not the others. */
public class SCO1003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		scoCriaOrcamentos();
	}

	@After
	public void limpa() throws Exception {
		scoApagaOrcamentos();
	}

	@Test
	public void relatorioTemOsOrcamentosDoFiltro() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.sco.SCO1003", "txtPeriodoI", "txtPeriodoF", "2098-01-01", "2098-12-31",
				tela -> faixa(tela, "controleAb20Ini", "controleAb20Fin", 8911L));
		assertTrue(texto, texto.contains("ZZ811"));
		assertTrue(texto, texto.contains("ZZ911"));
		assertTrue(texto, texto.contains("500"));
		assertFalse(texto, texto.contains("ZZ812"));
		assertFalse(texto, texto.contains("900"));
		assertFalse(texto, texto.contains("700"));
	}
}
