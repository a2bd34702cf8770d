package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SLF5011 (Tabela de Códigos de Mercadorias Modelo P11) opened from the menu: the products of the chosen kind in the range are listed with their description, not those of another kind. */
public class SLF5011Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO aa50 (aa50id, aa50na) VALUES (149291, 'PRODUTO TESTE P11'), (149292, 'SERVICO TESTE P11')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps, ab50umu) VALUES (149291, 1, 'ZP1491', 149291, 1, 'UN'), (149292, 1, 'ZP1492', 149292, 2, 'HR')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ab50 WHERE ab50id IN (149291, 149292)",
				"DELETE FROM aa50 WHERE aa50id IN (149291, 149292)");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SLF5011 tela = abreTarefa("sam.cliente.swing.tarefas.slf.SLF5011");
		try {
			sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS mps = campo(tela, "pnlChkMps");
			faixa(tela, "controleAb50Ini", "controleAb50Fin", 149291L, 149292L);
			marca(mps, false, "chkMaterial");
			marca(mps, true, "chkProduto");
			marca(mps, false, "chkServico");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZP1491"));
			assertTrue(texto, texto.contains("PRODUTO TESTE P11"));
			assertFalse(texto, texto.contains("ZP1492"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
