/*
 * Drives the SPC0501 update of items from a calculated month. prepara seeds two movement codes and
 * an item. It also seeds a phase-1 cost of 300 for March 2089, assigned 100% to the item and
 * listing only code Z5. Four stock movements follow: March entries of 20 (Z5, cost 100) and 5 (Z6,
 * cost 50), an April entry of 10 (Z5, cost 30) and a March exit of 8. Each test runs the screen
 * for March and checks production, the cost split, the item cost and, where asked, the revalued
 * entries.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd022;
import sam.vo.spc.Bd0221;

/** SPC0501 (update items): the month's costs go to the items produced, the item's cost and its production entries are revalued; an updated month is refused. */
public class SPC0501Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// In Bc02, bc02mov 0 marks the three entries and 1 the exit, which the sums below leave
		// out. bc02codmov points to the movement codes seeded just before.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (7810, 1, 'Z5', 'PRODUCAO TESTE SPC', 0, 0, 0, 0), (7811, 1, 'Z6', 'OUTRA ENTRADA TESTE SPC', 0, 0, 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7810, 'PROD SPC0501', 'PRODUTO TESTE SPC0501')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo, ab50custo) VALUES (7810, 1, 7810, 1, 'ZZSPC0501', 'UN', 0, 0)",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome, bd01rateio, bd01fase, bd01listacodmov) VALUES (7810, 1, 'Z0501', 'CUSTO TESTE SPC0501', 0, 1, 'Z5')",
				"INSERT INTO Bd013 (bd013id, bd01, ab50, bd013percentual) VALUES (7810, 7810, 7810, 100)",
				"INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc) VALUES (7810, 1, 2089, 3, '2089-04-01')",
				"INSERT INTO Bd021 (bd021id, " + ConsultaSQL.colunaDono(Bd02.class, Bd021.class) + ", bd01, bd021valor) VALUES (7810, 7810, 7810, 300)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02mov, bc02codmov, bc02item, bc02qt, bc02custo) VALUES (7810, 1, '2089-03-10', 0, 7810, 7810, 20, 100), (7811, 1, '2089-03-12', 0, 7811, 7810, 5, 50),"
						+ " (7812, 1, '2089-04-05', 0, 7810, 7810, 10, 30), (7813, 1, '2089-03-20', 1, 7811, 7810, 8, 40)");
	}

	@After
	public void limpa() throws Exception {
		String d022 = ConsultaSQL.colunaDono(Bd02.class, Bd022.class);
		// The production rows and their fixed-cost rows are made by the process with unknown ids,
		// so they are found through calculation 7810. The 42040 rows belong to
		// rateiaPelosMinutosDaFormula and are deleted here whether or not that test ran.
		executaSql("DELETE FROM Bd0221 WHERE " + ConsultaSQL.colunaDono(Bd022.class, Bd0221.class) + " IN (SELECT bd022id FROM Bd022 WHERE " + d022 + " = 7810)",
				"DELETE FROM Bd022 WHERE " + d022 + " = 7810", "DELETE FROM Bd021 WHERE bd021id = 7810", "DELETE FROM Bd02 WHERE bd02id = 7810",
				"DELETE FROM Bc02 WHERE bc02id IN (7810, 7811, 7812, 7813)", "DELETE FROM Bd013 WHERE bd013id = 7810", "DELETE FROM Bd01 WHERE bd01id = 7810",
				"DELETE FROM Ab50 WHERE ab50id = 7810", "DELETE FROM Aa50 WHERE aa50id = 7810", "DELETE FROM Ab59 WHERE ab59id IN (7810, 7811)",
				"DELETE FROM Bc02 WHERE bc02id = 42040", "DELETE FROM Bd013 WHERE bd013id = 42040", "DELETE FROM Ab50 WHERE ab50id = 42040",
				"DELETE FROM Aa50 WHERE aa50id = 42040", "DELETE FROM Ab041 WHERE ab041id = 42040", "DELETE FROM Ab04 WHERE ab04id = 42040");
	}

	@Test
	public void rateiaPelosMinutosDaFormula() throws Exception {
		// a second item of the cost, with no percentage, produced in the month; the formula gives 30 minutes to ZZSPC0501 and 10 to the other
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (42040, 'PROD2 SPC0501', 'PRODUTO DOIS SPC0501')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo, ab50custo) VALUES (42040, 1, 42040, 1, 'ZZSPC0502', 'UN', 0, 0)",
				"INSERT INTO Bd013 (bd013id, bd01, ab50, bd013percentual) VALUES (42040, 7810, 42040, 0)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02mov, bc02codmov, bc02item, bc02qt, bc02custo) VALUES (42040, 1, '2089-03-15', 0, 7810, 42040, 5, 0)",
				"INSERT INTO Ab04 (ab04id, ab04tipo) VALUES (42040, 96)",
				"INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textodesenv) VALUES (42040, 42040, 'minutosAplicados', "
						+ "'item.ab50codigo == \"ZZSPC0501\" ? 30 : 10')");
		SPC0501 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0501");
		try {
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2089, 2, 1).getTime());
			digitaESai(campo(tela, "txtFormula"), "96");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			String d0221 = ConsultaSQL.colunaDono(Bd022.class, Bd0221.class);
			// 300 spread 30 : 10 minutes
			assertEquals(1, contaSql("SELECT count(*) FROM Bd0221 INNER JOIN Bd022 ON bd022id = Bd0221." + d0221 + " WHERE bd01 = 7810 AND ab50 = 7810 AND bd0221fixo = 225"));
			assertEquals(1, contaSql("SELECT count(*) FROM Bd0221 INNER JOIN Bd022 ON bd022id = Bd0221." + d0221 + " WHERE bd01 = 7810 AND ab50 = 42040 AND bd0221fixo = 75"));
			assertEquals(1, contaSql("SELECT count(*) FROM Ab50 WHERE ab50id = 7810 AND ab50custo = 16.25")); // (100 + 225) / 20
			assertEquals(1, contaSql("SELECT count(*) FROM Ab50 WHERE ab50id = 42040 AND ab50custo = 15")); // 75 / 5
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void atualizaItensERevalorizaEntradas() throws Exception {
		SPC0501 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0501");
		try {
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2089, 2, 1).getTime());
			// as the screen sets them when the period is left: from the next month on
			periodo(tela, "txtDtIniRevalorizacao", "txtDtFinRevalorizacao", "2089-04-01", "2099-12-31");
			marca(tela, true, "chkRevalorizarEntradasProducao");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			String d022 = ConsultaSQL.colunaDono(Bd02.class, Bd022.class);
			// Only entry 7810 counts here, being a March entry with code Z5. 7811 has code Z6,
			// 7812 falls in April and 7813 is an exit, so production is 20 with its variable cost
			// of 100.
			assertEquals(1, contaSql("SELECT count(*) FROM Bd022 WHERE " + d022 + " = 7810 AND ab50 = 7810 AND bd022fase = 1 AND bd022producao = 20 AND bd022variavel = 100"));
			// The whole 300 lands as fixed cost on the one item, which holds 100% and is the only
			// item of the cost.
			assertEquals(1, contaSql("SELECT count(*) FROM Bd0221 WHERE bd01 = 7810 AND bd0221fixo = 300"));
			// A set bd02dtatu marks the month as updated, and mesJaAtualizadoERecusado shows the
			// screen refusing a month in that state.
			assertEquals(1, contaSql("SELECT count(*) FROM Bd02 WHERE bd02id = 7810 AND bd02dtatu IS NOT NULL"));
			assertEquals(1, contaSql("SELECT count(*) FROM Ab50 WHERE ab50id = 7810 AND ab50custo = 20")); // (100 + 300) / 20
			// The April entry takes the new unit cost of 20, so its total becomes 10 x 20 = 200 in
			// place of the seeded 30.
			assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 7812 AND bc02custounit = 20 AND bc02custo = 200"));
			// The March entries, which fall before the revaluation start, keep their seeded costs
			// and get no unit cost.
			assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 7810 AND bc02custo = 100 AND bc02custounit IS NULL"));
			assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 7811 AND bc02custo = 50 AND bc02custounit IS NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCodigosDeMovimentoContaSoAsEntradas() throws Exception {
		// With no list of movement codes, entries of every code count, Z6 included.
		executaSql("UPDATE Bd01 SET bd01listacodmov = NULL WHERE bd01id = 7810");
		confirmaAoClicar("sam.cliente.swing.tarefas.spc.SPC0501", "btnOk", "Confirma a execução do processo?", "Processo realizado com sucesso!", "txtPeriodo",
				new GregorianCalendar(2089, 2, 1).getTime());
		// the two entries of March (20 + 5, cost 100 + 50); the exit of 8 is left out
		assertEquals(1, contaSql("SELECT count(*) FROM Bd022 WHERE " + ConsultaSQL.colunaDono(Bd02.class, Bd022.class) + " = 7810 AND bd022producao = 25 AND bd022variavel = 150"));
		assertEquals(1, contaSql("SELECT count(*) FROM Ab50 WHERE ab50id = 7810 AND ab50custo = 18")); // (150 + 300) / 25
	}

	@Test
	public void mesJaAtualizadoERecusado() throws Exception {
		// Only the update date is set here. The screen must refuse, and ab50custo must stay at the
		// seeded 0.
		executaSql("UPDATE Bd02 SET bd02dtatu = '2089-04-02' WHERE bd02id = 7810");
		SPC0501 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0501");
		try {
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2089, 2, 1).getTime());
			clica(campo(tela, "btnOk"));
			assertEquals("Os itens de estoque já foram atualizados para o período informado.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Ab50 WHERE ab50id = 7810 AND ab50custo = 0"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Revaluing the April entry (10 at 20) recalculates the item's balance and average price from April on (rows of the test: opening price
	 * 10, a balance row, an exit of 5 on 10/04 at the old cost of 10): the balance is 17 before April and 22 after, the price averages to
	 * (17 x 10 + 200) / 27 and the exit leaves at it.
	 */
	@Test
	public void revalorizarRecalculaSaldosEPrecoMedio() throws Exception {
		// The exit 32050 of 5 on April 10 carries the old cost, 5 x 10 = 50, and Bc03 is the
		// item's balance row starting at zero. limpa does not cover these ids, so the outer
		// finally removes them even when the screen fails to open.
		executaSql("UPDATE Ab50 SET ab50pmant = 10 WHERE ab50id = 7810",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02mov, bc02codmov, bc02item, bc02qt, bc02custo) VALUES (32050, 1, '2089-04-10', 1, 7811, 7810, 5, 50)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdant, bc03qtdatu) VALUES (32050, 1, 7810, 0, 0)");
		try {
			SPC0501 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0501");
			try {
				digitaData(tela, "txtPeriodo", new GregorianCalendar(2089, 2, 1).getTime());
				periodo(tela, "txtDtIniRevalorizacao", "txtDtFinRevalorizacao", "2089-04-01", "2099-12-31");
				clica((CheckBox) campo(tela, "chkRevalorizarEntradasProducao"));
				clica(campo(tela, "btnOk"));
				assertEquals("Confirma a execução do processo?", respondeMensagem(0));
				assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
				// The balance before April is 20 + 5 - 8 = 17 from the March movements. After
				// April it adds the entry of 10 and takes off the exit of 5, giving 17 + 10 - 5 =
				// 22.
				assertEquals(1, contaSql("SELECT count(*) FROM Bc03 WHERE bc03id = 32050 AND bc03qtdant = 17 AND bc03qtdatu = 22"));
				// 17 x 10 + 200 = 370 over 17 + 10 = 27 units gives 13.7037037..., which is kept
				// as 13.703704.
				assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 7812 AND bc02custo = 200 AND bc02pm = 13.703704"));
				// The exit leaves at the new average, 5 x 13.703704 = 68.51852, stored as 68.52.
				assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 32050 AND bc02custo = 68.52 AND bc02pm = 13.703704"));
				assertEquals(1, contaSql("SELECT count(*) FROM Ab50 WHERE ab50id = 7810 AND ab50pmatu = 13.703704"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Bc03 WHERE bc03id = 32050", "DELETE FROM Bc02 WHERE bc02id = 32050");
		}
	}
}
