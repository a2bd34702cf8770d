package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCO1004 (Ficha Analítica de Verbas Orçamentárias) opened from the menu: each budget nature of the filter shows its budgeted value and its movements. */
public class SCO1004Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8931, 1, 'ZZ931', 'TESTE CC UM'), (8932, 1, 'ZZ932', 'TESTE CC DOIS')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8931, 1, 'ZY931', 'TESTE NAT UM', 1), (8932, 1, 'ZY932', 'TESTE NAT DOIS', 1)",
				// budget of CC one in 2096 (natures 100 + 200), budget of CC two in 2096 (natures 700)
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8931, 1, 8931, '2096-01-01', '2096-12-31', 300, 1), (8932, 1, 8932, '2096-01-01', '2096-12-31', 700, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8931, 8931, 8931, 100), (8932, 8931, 8932, 200), (8933, 8932, 8931, 700)",
				"INSERT INTO dd0111 (dd0111id, dd0111, dd0111data, dd0111hist, dd0111user, dd0111valor) VALUES "
					+ "(8931, 8931, '2096-02-01', 'SUPLEMENTO TESTE UM', 'MASTER', 55), (8932, 8933, '2096-02-01', 'SUPLEMENTO TESTE DOIS', 'MASTER', 66)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dd0111 WHERE dd0111id BETWEEN 8931 AND 8933",
				"DELETE FROM dd011 WHERE dd011id BETWEEN 8931 AND 8933",
				"DELETE FROM dd01 WHERE dd01id BETWEEN 8931 AND 8933",
				"DELETE FROM ab40 WHERE ab40id BETWEEN 8931 AND 8933",
				"DELETE FROM ab20 WHERE ab20id BETWEEN 8931 AND 8933");
	}

	@Test
	public void fichaTemValorOrcadoEMovimentacoes() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.sco.SCO1004", "txtPeriodoI", "txtPeriodoF", "2096-01-01", "2096-12-31", tela -> {
			faixa(tela, "controleAb20Ini", "controleAb20Fin", 8931L);
			faixa(tela, "controleAb40Ini", "controleAb40Fin", 8931L, 8932L);
		});
		assertTrue(texto, texto.contains("Valor orçado"));
		assertTrue(texto, texto.contains("ZY931"));
		assertTrue(texto, texto.contains("ZY932"));
		assertTrue(texto, texto.contains("SUPLEMENTO TESTE UM"));
		assertTrue(texto, texto.contains("200"));
		assertFalse(texto, texto.contains("SUPLEMENTO TESTE DOIS"));
		assertFalse(texto, texto.contains("700"));
	}
}
