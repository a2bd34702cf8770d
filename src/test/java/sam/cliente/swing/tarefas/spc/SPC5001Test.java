/*
 * Checks the analytic printout of SPC5001 on two calculations, April and June 2093, each with one
 * cost. Only the April one has a cost-centre split. Printing April to May must show that centre
 * and its total and must leave the June cost out.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;



import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd0211;

/** SPC5001 (calculation listing): the analytic layout holds the cost centres of the period's calculations, not the others. */
public class SPC5001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		String d021 = ConsultaSQL.colunaDono(Bd02.class, Bd021.class);
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (7770, 1, '9999501', 'CC TESTE SPC5001')",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome, bd01rateio) VALUES (7770, 1, 'Z501A', 'CUSTO TESTE A', 0), (7771, 1, 'Z501B', 'CUSTO TESTE B', 0)",
				"INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc) VALUES (7770, 1, 2093, 4, '2093-05-02'), (7771, 1, 2093, 6, '2093-07-02')",
				"INSERT INTO Bd021 (bd021id, " + d021 + ", bd01, bd021valor) VALUES (7770, 7770, 7770, 321.5), (7771, 7771, 7771, 987.5)",
				"INSERT INTO Bd0211 (bd0211id, " + ConsultaSQL.colunaDono(Bd021.class, Bd0211.class) + ", ab20, bd0211total, bd0211percentual, bd0211valor) VALUES (7770, 7770, 7770, 643, 50, 321.5)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bd0211 WHERE bd0211id = 7770", "DELETE FROM Bd021 WHERE bd021id IN (7770, 7771)", "DELETE FROM Bd02 WHERE bd02id IN (7770, 7771)",
				"DELETE FROM Bd01 WHERE bd01id IN (7770, 7771)", "DELETE FROM Ab20 WHERE ab20id = 7770");
	}

	@Test
	public void analiticoTemOsCentrosDeCusto() throws Exception {
		String texto = imprime("rdoAnalitico");
		// The text doubles as the assertion message, so a failure prints what the report held.
		assertTrue(texto, texto.contains("9999501"));
		assertTrue(texto, texto.contains("643"));
		// Z501B belongs only to the June calculation, which lies outside the printed range.
		assertFalse(texto, texto.contains("Z501B"));
	}

	/**
	 * Opens the screen, sets the period and the layout radio, and returns the text from visualiza.
	 * The finally disposes the screen on the event thread even when a step throws.
	 */
	private String imprime(String layout) throws Exception {
		SPC5001 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC5001");
		try {
			periodo(tela, "txtPeriodoIni", "txtPeriodoFin", "2093-04-01", "2093-05-31");
			marca(tela, true, layout);
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
