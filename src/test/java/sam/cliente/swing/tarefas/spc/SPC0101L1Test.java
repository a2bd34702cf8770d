/*
 * Checks the cost listing reached through the register. A loaded SPC0101 fires its print action,
 * which brings up SPC0101L1. The test sets a bd01 id range and searches the previewed text. Setup
 * provides three costs, ZZL01, ZZL02 and ZZL09, plus one product linked to the first cost through
 * Bd013.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPC0101L1 (listing of costs, opened by SPC0101's Imprimir): the report holds the costs of the code range and their items, not the others. */
public class SPC0101L1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7930, 'PROD L1', 'PRODUTO TESTE SPC0101L1')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7930, 1, 7930, 1, 'ZZSPCL1', 'UN', 0)",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome) VALUES (7930, 1, 'ZZL01', 'CUSTO L UM'), (7931, 1, 'ZZL02', 'CUSTO L DOIS'), (7932, 1, 'ZZL09', 'CUSTO L NOVE')",
				"INSERT INTO Bd013 (bd013id, bd01, ab50, bd013percentual) VALUES (7930, 7930, 7930, 37.5)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bd013 WHERE bd013id = 7930", "DELETE FROM Bd01 WHERE bd01id IN (7930, 7931, 7932)",
				"DELETE FROM Ab50 WHERE ab50id = 7930", "DELETE FROM Aa50 WHERE aa50id = 7930");
	}

	@Test
	public void relatorioTemOsCustosDaFaixa() throws Exception {
		SPC0101 cadastro = abreCarregada("sam.cliente.swing.tarefas.spc.SPC0101");
		// the listing opens from the register's Imprimir
		aciona(cadastro, "imprimirAction");
		SPC0101L1 tela = janela(SPC0101L1.class);
		try {
			// The id range 7930 to 7931 covers ZZL01 and ZZL02 but leaves out ZZL09, whose id is
			// 7932. The product code ZZSPCL1 is expected because its Bd013 row belongs to cost
			// 7930.
			faixa(tela, "controleBd01Ini", "controleBd01Fin", 7930L, 7931L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("ZZL01"));
			assertTrue(texto, texto.contains("ZZL02"));
			assertTrue(texto, texto.contains("ZZSPCL1"));
			assertFalse(texto, texto.contains("ZZL09"));
		} finally {
			emEdt(tela::dispose);
			emEdt(cadastro::dispose);
		}
	}
}
