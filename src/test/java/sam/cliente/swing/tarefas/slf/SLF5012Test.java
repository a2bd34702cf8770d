package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;


/** SLF5012 (Operações e Prestações Interestaduais - GI/ICMS) opened from the menu: the exit entries of the period to another state summed by state and CFOP, not those of other CFOPs or of entries. */
public class SLF5012Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149271L);
		executaSql("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (149271, 'XZ', 'ESTADO TESTE')", "UPDATE ea04 SET aa60 = 149271 WHERE ea04id BETWEEN 149271 AND 149273");
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149271L);
		executaSql("DELETE FROM aa60 WHERE aa60id = 149271");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF5012 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5012");
		try {
			slfSaidasDoPeriodo(tela, 149271L);
			faixa(tela, "controleAa60Ini", "controleAa60Fin", 149271L);
			marca(tela, true, "chkAgrupCFOP");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("XZ"));
			assertTrue(texto, texto.contains("Y271"));
			assertTrue(texto, texto.contains("1.234,56"));
			assertFalse(texto, texto.contains("Y272"));
			// entries of the other operation are left out
			assertFalse(texto, texto.contains("4.321,09"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
