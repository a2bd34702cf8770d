/*
 * Drives SPC6001 estimates for June 2096 from the items produced in March 2096. prepara seeds item
 * ZZSPC6001 made in March: production 50, variable cost 100 and a fixed 600 from a phase-1 cost.
 * Each test sets the month, the past period and its options, imports items, fills or checks the
 * grid and calculates. It then checks the Bd60 header and Bd601 item rows, the item's cost or the
 * value written to a stock document. limpa deletes every row a single test adds, along with the
 * Bd60 rows of 2096, whose ids the process picks.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd022;
import sam.vo.spc.Bd0221;
import sam.vo.spc.Bd60;
import sam.vo.spc.Bd601;

/** SPC6001 (estimated cost): imports the produced items of a past period, calculates the month's estimate and updates the item's cost. */
public class SPC6001Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7800, 'PROD SPC6001', 'PRODUTO TESTE SPC6001')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo, ab50custo) VALUES (7800, 1, 7800, 1, 'ZZSPC6001', 'UN', 0, 0)",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome, bd01rateio, bd01fase) VALUES (7800, 1, 'Z6001', 'CUSTO TESTE SPC6001', 0, 1)",
				"INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc) VALUES (7800, 1, 2096, 3, '2096-04-01')",
				"INSERT INTO Bd022 (bd022id, " + ConsultaSQL.colunaDono(Bd02.class, Bd022.class) + ", ab50, bd022fase, bd022producao, bd022variavel) VALUES (7800, 7800, 7800, 1, 50, 100)",
				"INSERT INTO Bd0221 (bd0221id, " + ConsultaSQL.colunaDono(Bd022.class, Bd0221.class) + ", bd01, bd0221fixo) VALUES (7800, 7800, 7800, 600)");
	}

	@After
	public void limpa() throws Exception {
		// colunaDono gives the Bd601 column holding its Bd60 owner's id, so the item rows go
		// before their header.
		String dono = ConsultaSQL.colunaDono(Bd60.class, Bd601.class);
		executaSql("DELETE FROM Bd601 WHERE " + dono + " IN (SELECT bd60id FROM Bd60 WHERE bd60anocalc = 2096)", "DELETE FROM Bd60 WHERE bd60anocalc = 2096",
				"DELETE FROM Bd0221 WHERE bd0221id = 7800", "DELETE FROM Bd022 WHERE bd022id = 7800", "DELETE FROM Bd02 WHERE bd02id = 7800",
				"DELETE FROM Bd01 WHERE bd01id = 7800", "DELETE FROM Ab50 WHERE ab50id = 7800", "DELETE FROM Aa50 WHERE aa50id = 7800",
				"DELETE FROM Bc02 WHERE bc02id = 42050", "DELETE FROM Ab01 WHERE ab01id = 42050", "DELETE FROM Ab041 WHERE ab041id = 42050",
				"DELETE FROM Ab04 WHERE ab04id = 42050", "DELETE FROM Bd013 WHERE bd013id IN (7801, 7802)", "DELETE FROM Bd021 WHERE bd021id = 7801",
				"DELETE FROM Bd01 WHERE bd01id = 7801", "DELETE FROM Ab7611 WHERE ab7611id IN (7801, 7802)", "DELETE FROM Ab761 WHERE ab761id = 7801",
				"DELETE FROM Ab76 WHERE ab76id = 7801", "DELETE FROM Ab50 WHERE ab50id BETWEEN 7801 AND 7804", "DELETE FROM Aa50 WHERE aa50id BETWEEN 7801 AND 7804");
	}

	@Test
	public void custoVariavelPeloPrecoDosComponentes() throws Exception {
		// cost sheet: H6PAO (phase 1, fixed 220) made of 0,75 x 4,00 and 0,25 x 6,00 (average prices); ZZSPC6001B (phase 2) has no composition and keeps its own average price 3
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (7801, 'H6PAO', 'H6PAO SPC6001'), (7802, 'COMP A', 'COMP A SPC6001'), (7803, 'COMP B', 'COMP B SPC6001'), (7804, 'SEM COMP', 'SEM COMP SPC6001')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo, ab50pmatu) VALUES (7801, 1, 7801, 1, 'ZZSPC6001A', 'UN', 0, 0), "
						+ "(7802, 1, 7802, 0, 'ZZSPC6001C', 'UN', 0, 4), (7803, 1, 7803, 0, 'ZZSPC6001D', 'UN', 0, 6), (7804, 1, 7804, 1, 'ZZSPC6001B', 'UN', 0, 3)",
				"INSERT INTO Ab76 (ab76id, aa65, ab76item, ab76formula) VALUES (7801, 1, 7801, 1)", "INSERT INTO Ab761 (ab761id, ab761, ab761seq) VALUES (7801, 7801, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611seq, ab7611qt) VALUES (7801, 7801, 7802, 1, 0.75), (7802, 7801, 7803, 2, 0.25)",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome, bd01rateio, bd01fase) VALUES (7801, 1, 'Z6001B', 'CUSTO TESTE SPC6001 B', 0, 2)",
				"INSERT INTO Bd013 (bd013id, bd01, ab50, bd013percentual) VALUES (7801, 7800, 7801, 100), (7802, 7801, 7804, 100)",
				"INSERT INTO Bd021 (bd021id, " + ConsultaSQL.colunaDono(Bd02.class, Bd021.class) + ", bd01, bd021valor) VALUES (7801, 7800, 7800, 220)");
		SPC6001 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6001");
		try {
			// Months count from zero, so 5 is June 2096, and the March-to-March period picks the
			// seeded calculation.
			digitaData(tela, "txtMesAnoCalc", new GregorianCalendar(2096, 5, 1).getTime());
			periodo(tela, "txtMesAnoIni", "txtMesAnoFin", "2096-03-01", "2096-03-01");
			marca(tela, true, "rdoBd60TipoCalc1");
			escolheNoCombo(tela, "cmbPrecoComp", "Médio");
			clica(campo(tela, "btnImportarItens"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 2);
			// Rows are read on the event thread through emEdt, and H6PAO is expected first, ahead
			// of ZZSPC6001B.
			assertEquals("ZZSPC6001A", emEdt(() -> itens.getValorString(0, "Código")));
			// The 50 typed for H6PAO is what its 220 is later divided by in the unit cost.
			digitaNaCelula(itens, 0, "Quantidade", 50);
			digitaNaCelula(itens, 1, "Quantidade", 10);
			clica(campo(tela, "btnCalcular"));
			assertEquals("Custos calculados com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
		String dono = ConsultaSQL.colunaDono(Bd60.class, Bd601.class);
		// Checked after the screen is closed: ZZSPC6001B, which has no composition, gets its own
		// average price of 3 as variable cost.
		assertEquals(1, contaSql("SELECT count(*) FROM Bd60 INNER JOIN Bd601 ON Bd601." + dono + " = bd60id WHERE bd60anocalc = 2096 AND ab50 = 7804 AND bd601variavel = 3"));
		// SPC6010 then lists the June estimate of H6PAO alone, through a product range of 7801 to
		// 7801.
		SPC6010 consulta = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6010");
		try {
			periodo(consulta, "txtDataInicial", "txtDataFinal", "2096-06-01", "2096-06-30");
			faixa(consulta, "controleAb50ProdutoInicial", "controleAb50ProdutoFinal", 7801L);
			clica(campo(consulta, "btnMostrar"));
			Spread lctos = campo(consulta, "sprLancamentos");
			espera(() -> lctos.getRowCount() == 1);
			assertEquals(0, new Decimal("225").compareTo(emEdt(() -> lctos.getValorDecimal(0, "Custo Variável")))); // 50 x (0,75 x 4 + 0,25 x 6)
			assertEquals(0, new Decimal("8.9").compareTo(emEdt(() -> lctos.getValorDecimal(0, "Unitário")))); // 220 / 50 + 4,50
		} finally {
			emEdt(consulta::dispose);
		}
	}

	@Test
	public void formulaDaCustoVariavelEValorDosDocumentos() throws Exception {
		// formula 95 doubles the variable cost found (2); value field 5 of the documents (named in the seed), and the item moved 10 units in the month calculated
		executaSql("INSERT INTO Ab04 (ab04id, ab04tipo) VALUES (42050, 95)",
				"INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textodesenv) VALUES (42050, 42050, 'custoVariavel', 'custoVariavel * 2')",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02item, bc02qt, bc02mov) VALUES (42050, 1, '2096-06-10', 7800, 10, 1)");
		SPC6001 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6001");
		try {
			digitaData(tela, "txtMesAnoCalc", new GregorianCalendar(2096, 5, 1).getTime());
			periodo(tela, "txtMesAnoIni", "txtMesAnoFin", "2096-03-01", "2096-03-01");
			escolheNoCombo(tela, "cmbDocPreco", "Vlr Frete Redesp"); // the seed's name of value field 5 (NOMEVALOR005 of CAS)
			digitaESai(campo(tela, "txtFormula"), "95");
			clica(campo(tela, "btnImportarItens"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			clica(campo(tela, "btnCalcular"));
			assertEquals("Custos calculados com sucesso.", respondeMensagem(0));
			String dono = ConsultaSQL.colunaDono(Bd60.class, Bd601.class);
			// Formula 95 turns the sheet's variable cost per unit, 100 / 50 = 2, into 4.
			assertEquals(1, contaSql("SELECT count(*) FROM Bd60 INNER JOIN Bd601 ON Bd601." + dono + " = bd60id WHERE bd60mescalc = 6 AND bd60anocalc = 2096"
					+ " AND ab50 = 7800 AND bd601variavel = 4"));
			assertEquals(1, contaSql("SELECT count(*) FROM Bc02 WHERE bc02id = 42050 AND bc02vlr5 = 160")); // 10 x (600 / 50 + 4)
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void calculaCustoEstimadoPeloCustoIntegrado() throws Exception {
		SPC6001 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6001");
		try {
			digitaData(tela, "txtMesAnoCalc", new GregorianCalendar(2096, 5, 1).getTime());
			periodo(tela, "txtMesAnoIni", "txtMesAnoFin", "2096-03-01", "2096-03-01");
			escolheNoCombo(tela, "cmbPrecoEst", "Custo");
			clica(campo(tela, "btnImportarItens"));
			Spread itens = campo(tela, "sprItens");
			espera(() -> itens.getRowCount() == 1);
			esperaProcessos();
			assertEquals("ZZSPC6001", itens.getValorString(0, "Código"));
			// The imported quantity is March's production of 50.
			assertEquals(0, new Decimal("50").compareTo(itens.getValorDecimal(0, "Quantidade")));
			clica(campo(tela, "btnCalcular"));
			assertEquals("Custos calculados com sucesso.", respondeMensagem(0));
			String dono = ConsultaSQL.colunaDono(Bd60.class, Bd601.class);
			// The variable cost of 2 is 100 / 50 per unit. The header takes the fixed 600 and the
			// quantity 50, and with no type radio marked, bd60tipocalc is expected to be 0.
			assertEquals(1, contaSql("SELECT count(*) FROM Bd60 INNER JOIN Bd601 ON Bd601." + dono + " = bd60id WHERE bd60mescalc = 6 AND bd60anocalc = 2096"
					+ " AND bd60tipocalc = 0 AND bd60fase = 1 AND bd60fixo = 600 AND bd60qt = 50 AND ab50 = 7800 AND bd601qt = 50 AND bd601variavel = 2"));
			assertEquals(1, contaSql("SELECT count(*) FROM Ab50 WHERE ab50id = 7800 AND ab50custo = 14")); // 600 / 50 + 2
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semItensNaoCalcula() throws Exception {
		SPC6001 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6001");
		try {
			digitaData(tela, "txtMesAnoCalc", new GregorianCalendar(2096, 5, 1).getTime());
			periodo(tela, "txtMesAnoIni", "txtMesAnoFin", "2096-03-01", "2096-03-01");
			// Calculating straight after setting the dates, with no import, must be refused and
			// must write no Bd60 row for 2096.
			clica(campo(tela, "btnCalcular"));
			assertEquals("Necessário importar itens para efetuar o cálculo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Bd60 WHERE bd60anocalc = 2096"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
