package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCO1005 (Orçamento por Período) opened from the menu: each budget nature shows what the payments realised and the open documents committed in the range. */
public class SCO1005Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8941, 1, 'ZZ941', 'TESTE CC UM'), (8942, 1, 'ZZ942', 'TESTE CC DOIS')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8941, 1, 'ZY941', 'TESTE NAT UM', 1), (8942, 1, 'ZY942', 'TESTE NAT DOIS', 1)",
				// budget of CC one in 2096 (natures 100 + 200), budget of CC two in 2096 (natures 700)
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES "
					+ "(8941, 1, 8941, '2096-01-01', '2096-12-31', 300, 1), (8942, 1, 8942, '2096-01-01', '2096-12-31', 700, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8941, 8941, 8941, 100), (8942, 8941, 8942, 200), (8943, 8942, 8941, 700)",
				"INSERT INTO dd0111 (dd0111id, dd0111, dd0111data, dd0111hist, dd0111user, dd0111valor) VALUES "
					+ "(8941, 8941, '2096-02-01', 'SUPLEMENTO TESTE UM', 'MASTER', 55), (8942, 8943, '2096-02-01', 'SUPLEMENTO TESTE DOIS', 'MASTER', 66)",
				// a payment of 80 in the range, one of 5000 outside it, and an open document of 30 falling due in the range
				"INSERT INTO da11 (da11id, aa65, da11data, da11hist, da11dc, da11valor) VALUES (8941, 1, '2096-03-01', 'PAGTO TESTE', 1, 80), (8943, 1, '2095-04-01', 'PAGTO ANTIGO', 1, 5000)",
				"INSERT INTO da111 (da111id, da11, ab20, da111valor) VALUES (8941, 8941, 8941, 80), (8943, 8943, 8941, 5000)",
				"INSERT INTO da1111 (da1111id, da111, ab40, da1111valor) VALUES (8941, 8941, 8941, 80), (8943, 8943, 8941, 5000)",
				"INSERT INTO da02 (da02id, aa65, da02rp, da02dtvcton) VALUES (8942, 1, 1, '2096-04-01')",
				"INSERT INTO da021 (da021id, da02, ab20, da021valor) VALUES (8942, 8942, 8941, 30)",
				"INSERT INTO da0211 (da0211id, da021, ab40, da0211valor) VALUES (8942, 8942, 8941, 30)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM da1111 WHERE da1111id BETWEEN 8941 AND 8943",
				"DELETE FROM da111 WHERE da111id BETWEEN 8941 AND 8943",
				"DELETE FROM da11 WHERE da11id BETWEEN 8941 AND 8943",
				"DELETE FROM da0211 WHERE da0211id BETWEEN 8941 AND 8943",
				"DELETE FROM da021 WHERE da021id BETWEEN 8941 AND 8943",
				"DELETE FROM da02 WHERE da02id BETWEEN 8941 AND 8943",
				"DELETE FROM dd0111 WHERE dd0111id BETWEEN 8941 AND 8943",
				"DELETE FROM dd011 WHERE dd011id BETWEEN 8941 AND 8943",
				"DELETE FROM dd01 WHERE dd01id BETWEEN 8941 AND 8943",
				"DELETE FROM ab40 WHERE ab40id BETWEEN 8941 AND 8943",
				"DELETE FROM ab20 WHERE ab20id BETWEEN 8941 AND 8943");
	}

	@Test
	public void relatorioConfrontaOrcadoRealizadoEmpenhado() throws Exception {
		String texto = visualizaNoPeriodo("sam.cliente.swing.tarefas.sco.SCO1005", "txtPeriodoI", "txtPeriodoF", "2096-01-01", "2096-12-31", tela -> {
			faixa(tela, "controleAb20Ini", "controleAb20Fin", 8941L);
			faixa(tela, "controleAb40Ini", "controleAb40Fin", 8941L, 8942L);
			periodo(tela, "txtPeriodoREIni", "txtPeriodoREFin", "2096-01-01", "2096-12-31");
		});
		// nature ZY941 of CC ZZ941: budget 100, paid 80, open 30 (the 2095 payment is outside the range), balance -10
		assertTrue(texto, texto.matches("(?s).*ZY941\\|[^|]*\\|[^|]*\\|100[,.]?0*\\|80[,.]?0*\\|30[,.]?0*\\|-10[,.]?0*\\|.*"));
		assertTrue(texto, texto.contains("ZY942"));
		assertFalse(texto, texto.contains("5000"));
		assertFalse(texto, texto.contains("ZZ942"));
	}
}
