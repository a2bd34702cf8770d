/*
 * Checks that the EP entry listing opened from SRH2002 filters by worker range and delivery
 * period. prepara inserts a cost centre with two workers, one equipment and three fa21 entries.
 * There is one entry for each worker in the filtered year and an older one for the first worker,
 * each with its own quantity. The test narrows the range to 99212 and the period to one year, then
 * prints. It looks for that worker's code, the equipment code and the quantity, and for the
 * absence of the second worker and of the older year.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SRH2002L1 (Listar lançamentos de EPs) opened by the print action of SRH2002: the report holds the entries of the worker range and period, not the others. */
public class SRH2002L1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (99212, 1, '9921201', 'TESTE CC LISTA EP')",
				"INSERT INTO ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83cc, ab83aplichor, ab83dvt, ab83saltipo) VALUES (99212, 1, '99212', 'TESTE TRAB LISTA UM', 0, 99212, 0, 0, 0), "
						+ "(99213, 1, '99213', 'TESTE TRAB LISTA DOIS', 0, 99212, 0, 0, 0)",
				"INSERT INTO fa20 (fa20id, aa65, fa20codigo, fa20descr) VALUES (99212, 1, 'ZZ9212', 'TESTE EP LUVA LISTA')",
				"INSERT INTO fa21 (fa21id, aa65, fa21trab, fa21ep, fa21qt, fa21dtentrega, fa21dtvcto, fa21cc) VALUES (99212, 1, 99212, 99212, 7, '2093-03-10', '2093-09-10', 99212), "
						+ "(99213, 1, 99213, 99212, 5, '2093-03-11', '2093-09-11', 99212), (99214, 1, 99212, 99212, 9, '2092-03-10', '2092-09-10', 99212)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa21 WHERE fa21id BETWEEN 99212 AND 99214",
				"DELETE FROM fa20 WHERE fa20id = 99212",
				"DELETE FROM ab83 WHERE ab83id IN (99212, 99213)",
				"DELETE FROM ab20 WHERE ab20id = 99212");
	}

	@Test
	public void relatorioTemOsLancamentosDoFiltro() throws Exception {
		SRH2002 tela = abreCarregada("sam.cliente.swing.tarefas.srh.SRH2002");
		SRH2002L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(SRH2002L1.class);
			periodo(lista, "txtFa21EntregaIni", "txtFa21EntregaFim", "2093-01-01", "2093-12-31");
			faixa(lista, "controleAb83trabIni", "controleAb83trabFim", 99212L);
			String texto = imprimeRelatorio(lista);
			assertTrue(texto, texto.contains("99212"));
			assertTrue(texto, texto.contains("ZZ9212"));
			// Quantity 7 belongs to the in-period entry; the others carry 5 and 9.
			assertTrue(texto, texto.contains("7"));
			assertFalse(texto, texto.contains("99213"));
			// The older entry is the only test row with dates in that year, so its absence shows
			// the period filter applied.
			assertFalse(texto, texto.contains("2092"));
		} finally {
			// lista stays null if janela throws, so only a window that was found is disposed.
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}
}
