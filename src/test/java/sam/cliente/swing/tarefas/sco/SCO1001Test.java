package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCO1001 (Movimentação de Verbas) opened from the menu: the report lists the movements of the budget natures of the period and ranges, not those of other cost centres. */
public class SCO1001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8921, 1, 'ZZ921', 'TESTE CC UM'), (8922, 1, 'ZZ922', 'TESTE CC DOIS')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8921, 1, 'ZY921', 'TESTE NAT UM', 1), (8922, 1, 'ZY922', 'TESTE NAT DOIS', 1)",
				// budget of CC one in 2096 (natures 100 + 200), budget of CC two in 2096 (natures 700)
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8921, 1, 8921, '2096-01-01', '2096-12-31', 300, 1), (8922, 1, 8922, '2096-01-01', '2096-12-31', 700, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8921, 8921, 8921, 100), (8922, 8921, 8922, 200), (8923, 8922, 8921, 700)",
				"INSERT INTO dd0111 (dd0111id, dd0111, dd0111data, dd0111hist, dd0111user, dd0111valor) VALUES "
					+ "(8921, 8921, '2096-02-01', 'SUPLEMENTO TESTE UM', 'MASTER', 55), (8922, 8923, '2096-02-01', 'SUPLEMENTO TESTE DOIS', 'MASTER', 66)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dd0111 WHERE dd0111id BETWEEN 8921 AND 8923",
				"DELETE FROM dd011 WHERE dd011id BETWEEN 8921 AND 8923",
				"DELETE FROM dd01 WHERE dd01id BETWEEN 8921 AND 8923",
				"DELETE FROM ab40 WHERE ab40id BETWEEN 8921 AND 8923",
				"DELETE FROM ab20 WHERE ab20id BETWEEN 8921 AND 8923");
	}

	@Test
	public void relatorioTemAsMovimentacoesDoFiltro() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.sco.SCO1001", "txtPeriodoI", "txtPeriodoF", "2096-01-01", "2096-12-31", tela -> {
			faixa(tela, "controleAb20Ini", "controleAb20Fin", 8921L);
			faixa(tela, "controleAb40Ini", "controleAb40Fin", 8921L, 8922L);
		});
		assertTrue(texto, texto.contains("SUPLEMENTO TESTE UM"));
		assertTrue(texto, texto.contains("ZZ921"));
		assertTrue(texto, texto.contains("55"));
		assertFalse(texto, texto.contains("SUPLEMENTO TESTE DOIS"));
	}
}
