package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF5010 (Lista de Códigos de Emitentes Modelo P10) opened from the menu: the entities in the range that appear in book entries are listed with their tax ids; an entity without entries is not. */
public class SLF5010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		slfCriaLancamentos(149281L);
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ie) VALUES (149281, 'EMITENTE TESTE UM', '11222333000181', 'ISENTO'), (149282, 'EMITENTE TESTE DOIS', '99888777000100', 'ISENTO')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (149281, 1, 'E281', 149281), (149282, 1, 'E282', 149282)", "UPDATE ea01 SET ea01ent = 149281 WHERE ea01id = 149281");
	}

	@After
	public void limpa() throws Exception {
		slfApagaLancamentos(149281L);
		executaSql("DELETE FROM ab80 WHERE ab80id IN (149281, 149282)", "DELETE FROM aa80 WHERE aa80id IN (149281, 149282)");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF5010 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5010");
		try {
			faixa(tela, "controleAb80Ini", "controleAb80Fin", 149281L, 149282L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("E281"));
			assertTrue(texto, texto.contains("EMITENTE TESTE UM"));
			assertTrue(texto, texto.contains("11222333000181"));
			assertFalse(texto, texto.contains("E282"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
