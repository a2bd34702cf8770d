/*
 * Checks the SPC5002 summaries for item ZZSPC5002. The data are an April 2094 calculation with
 * production 40, variable cost 300 and a fixed 100 from cost Z502A, plus an August one with
 * variable cost 5555 outside the period. The synthetic layout must show the item, its total and
 * its unit cost, without the August amount. The analytic layout must show the cost code and its
 * fixed value.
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
import sam.vo.spc.Bd022;
import sam.vo.spc.Bd0221;

/** SPC5002 (summary by item): the calculated items of the period and item range with their costs; analytic shows the fixed cost by cost. */
public class SPC5002Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		String d022 = ConsultaSQL.colunaDono(Bd02.class, Bd022.class);
		// The August row 7781 exists only to prove that the period filter leaves it out.
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7780, 'ITEM SPC5002', 'ITEM TESTE SPC5002')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7780, 1, 7780, 1, 'ZZSPC5002', 'UN', 0)",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome, bd01rateio) VALUES (7780, 1, 'Z502A', 'CUSTO TESTE SPC5002', 0)",
				"INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc) VALUES (7780, 1, 2094, 4, '2094-05-02'), (7781, 1, 2094, 8, '2094-09-02')",
				"INSERT INTO Bd022 (bd022id, " + d022 + ", ab50, bd022fase, bd022producao, bd022variavel) VALUES (7780, 7780, 7780, 1, 40, 300), (7781, 7781, 7780, 1, 10, 5555)",
				"INSERT INTO Bd0221 (bd0221id, " + ConsultaSQL.colunaDono(Bd022.class, Bd0221.class) + ", bd01, bd0221fixo) VALUES (7780, 7780, 7780, 100)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bd0221 WHERE bd0221id = 7780", "DELETE FROM Bd022 WHERE bd022id IN (7780, 7781)", "DELETE FROM Bd02 WHERE bd02id IN (7780, 7781)",
				"DELETE FROM Bd01 WHERE bd01id = 7780", "DELETE FROM Ab50 WHERE ab50id = 7780", "DELETE FROM Aa50 WHERE aa50id = 7780");
	}

	@Test
	public void sinteticoTemCustoDoItem() throws Exception {
		String texto = imprime("rdoSintetico");
		assertTrue(texto, texto.contains("ZZSPC5002"));
		assertTrue(texto, texto.contains("400")); // 300 variable + 100 fixed
		// Either decimal separator is accepted, so the check holds whatever number format the
		// report uses.
		assertTrue(texto, texto.contains("10,00") || texto.contains("10.00")); // unit cost 400 / 40
		// 5555 is sought with a dot, with a comma and with no separator, so no formatting of it
		// can slip through.
		assertFalse(texto, texto.contains("5.555") || texto.contains("5,555") || texto.contains("5555"));
	}

	@Test
	public void analiticoTemFixoPorCusto() throws Exception {
		String texto = imprime("rdoAnalitico");
		assertTrue(texto, texto.contains("Z502A"));
		assertTrue(texto, texto.contains("100"));
	}

	private String imprime(String layout) throws Exception {
		SPC5002 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC5002");
		try {
			periodo(tela, "txtDtIni", "txtDtFim", "2094-04-01", "2094-06-30");
			// Both ends of the item range are set to 7780, so only the seeded item is in range.
			faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 7780L);
			marca(tela, true, layout);
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
