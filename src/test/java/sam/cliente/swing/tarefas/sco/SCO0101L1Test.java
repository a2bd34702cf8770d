/*
 * Setup logs in and first runs limpa, so rows left by an aborted run do not clash with the fixed
 * ids. It then inserts two cost centres, one budget nature and three budgets, each with one item.
 * ZZ961 gets 410 in 2094 and 930 in 2093, and ZZ962 gets 720 in 2094. The test reaches the listing
 * through SCO0101's print action and checks the report text against that data.
 */
package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SCO0101L1 (Listar Orçamento), opened by the print action of SCO0101: the report holds the budget natures of the period and ranges, not the others. */
public class SCO0101L1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8961, 1, 'ZZ961', 'TESTE CC UM'), (8962, 1, 'ZZ962', 'TESTE CC DOIS')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8961, 1, 'ZY961', 'TESTE NAT UM', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8961, 1, 8961, '2094-01-01', '2094-12-31', 410, 0), (8962, 1, 8962, '2094-01-01', '2094-12-31', 720, 0), (8963, 1, 8961, '2093-01-01', '2093-12-31', 930, 0)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8961, 8961, 8961, 410), (8962, 8962, 8961, 720), (8963, 8963, 8961, 930)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dd011 WHERE dd011id BETWEEN 8961 AND 8963",
				"DELETE FROM dd01 WHERE dd01id BETWEEN 8961 AND 8963",
				"DELETE FROM ab40 WHERE ab40id = 8961",
				"DELETE FROM ab20 WHERE ab20id IN (8961, 8962)");
	}

	@Test
	public void relatorioTemOsOrcamentosDoFiltro() throws Exception {
		MenuPrincipal menu = entra();
		SCO0101 tela = abreTarefa("sam.cliente.swing.tarefas.sco.SCO0101");
		SCO0101L1 lista = null;
		try {
			// SCO0101 counts as ready once its New menu is enabled or it already sits in the
			// inclusion state. Firing the print action earlier is avoided.
			espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "imprimirAction");
			lista = janela(SCO0101L1.class);
			SCO0101L1 l = lista;
			periodo(l, "txtPeriodoI", "txtPeriodoF", "2094-01-01", "2094-12-31");
			// The range 8961 to 8961 keeps only ZZ961, dropping 720 of ZZ962. The 2094 period
			// drops 930 of 2093, which leaves 410 as the only value expected.
			faixa(l, "controleAb20Ini", "controleAb20Fin", 8961L);
			String texto = imprimeRelatorio(l);
			assertTrue(texto, texto.contains("ZZ961"));
			assertTrue(texto, texto.contains("ZY961"));
			assertTrue(texto, texto.contains("410"));
			assertFalse(texto, texto.contains("ZZ962"));
			assertFalse(texto, texto.contains("930"));
		} finally {
			// The listing window is closed only if it was found, and the task window is always
			// closed.
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}
}
