/*
 * Tests the SPC0201 cost sheet for one month. Importing SCE entries sums the month's Bc02 costs
 * per cost centre into sprBd031s, and saving writes a Bd03 sheet for the year and month with its
 * Bd031 rows. Two more tests check that saving without a period, or with a group cost centre,
 * shows a message and writes nothing. Setup builds the chain the import follows: movement 7910
 * listed in Bd04 with item 7910 in Bd041, and three Bc02 entries for that movement, item and cost
 * centre 7910.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;
import sam.vo.spc.Bd03;
import sam.vo.spc.Bd031;
import sam.vo.spc.Bd04;
import sam.vo.spc.Bd041;

/** SPC0201 (cost sheet): import the month's cost-centre totals from the SCE entries, save the sheet; a group cost centre is refused. */
public class SPC0201Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.spc.SPC0201";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// Of the Bc02 entries, two fall in March at 80.5 and 19.5, summing to 100. One of 1000
		// falls in April, which the March import must leave out. Ab20 7911 is the centre the third
		// test expects to be refused as a group.
		String dono = ConsultaSQL.colunaDono(Bd04.class, Bd041.class);
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (7910, 1, '9999001', 'CC TESTE SPC')",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (7911, 1, '99', 'GRUPO CC TESTE SPC')",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (7910, 1, 'Z8', 'MOV TESTE SPC', 0, 0, 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50na) VALUES (7910, 'ITEM TESTE SPC')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7910, 1, 7910, 0, 'ZZSPC10', 'UN', 0)",
				"INSERT INTO Bd04 (bd04id, aa65, bd04codmov) VALUES (7910, 1, 7910)",
				"INSERT INTO Bd041 (bd041id, ab50, " + dono + ") VALUES (7910, 7910, 7910)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02codmov, bc02item, bc02cc, bc02custo) VALUES (7910, 1, '2031-03-10', 7910, 7910, 7910, 80.5)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02codmov, bc02item, bc02cc, bc02custo) VALUES (7911, 1, '2031-03-20', 7910, 7910, 7910, 19.5)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02data, bc02codmov, bc02item, bc02cc, bc02custo) VALUES (7912, 1, '2031-04-01', 7910, 7910, 7910, 1000)");
	}

	@After
	public void limpa() throws Exception {
		String dono = ConsultaSQL.colunaDono(Bd03.class, Bd031.class);
		// Sheets are created through the screen, so they are found by the year used throughout.
		// Bd031 rows go before their Bd03, and the Bc02 entries go before the Bd04/Bd041 chain and
		// the fixtures they reference.
		executaSql("DELETE FROM Bd031 WHERE " + dono + " IN (SELECT bd03id FROM Bd03 WHERE bd03ano = 2031)", "DELETE FROM Bd03 WHERE bd03ano = 2031",
				"DELETE FROM Bc02 WHERE bc02id IN (7910, 7911, 7912)", "DELETE FROM Bd041 WHERE bd041id = 7910", "DELETE FROM Bd04 WHERE bd04id = 7910",
				"DELETE FROM Ab50 WHERE ab50id = 7910", "DELETE FROM Aa50 WHERE aa50id = 7910", "DELETE FROM Ab59 WHERE ab59id = 7910",
				"DELETE FROM Ab20 WHERE ab20id IN (7910, 7911)");
	}

	@Test
	public void importaLctosSCEESalva() throws Exception {
		SPC0201 tela = abreIncluindo(CLASSE);
		try {
			// GregorianCalendar months start at 0, so 2 is March, which matches the bd03mes = 3
			// checked after saving.
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2031, 2, 1).getTime());
			clica(campo(tela, "btnImportarLctosSCE"));
			// The import first shows a confirmation, and its text is checked here.
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			Spread ccustos = campo(tela, "sprBd031s");
			espera(() -> ccustos.getRowCount() == 1 && "9999001".equals(ccustos.getValorString(0, "Código")));
			// 100 is the March sum; counting the April entry too would give 1100.
			assertEquals(0, new Decimal("100").compareTo(ccustos.getValorDecimal(0, "Valor")));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Bd031 INNER JOIN Bd03 ON bd03id = Bd031." + ConsultaSQL.colunaDono(Bd03.class, Bd031.class)
					+ " WHERE bd03ano = 2031 AND bd03mes = 3 AND ab20 = 7910 AND bd031valor = 100") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoVazioERecusado() throws Exception {
		SPC0201 tela = abreIncluindo(CLASSE);
		try {
			aciona(tela, "salvarAction");
			// With no period typed, the save stops at this message and no sheet for the year
			// appears.
			assertEquals("Necessário informar o período.", respondeMensagem(0));
			semErroExibido();
			assertEquals(0, contaSql("SELECT count(*) FROM Bd03 WHERE bd03ano = 2031"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void centroDeCustoGrupoERecusado() throws Exception {
		SPC0201 tela = abreIncluindo(CLASSE);
		try {
			Spread ccustos = campo(tela, "sprBd031s");
			ControleDeNavegacao controle = campo(tela, "controleBd031cc");
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2031, 2, 1).getTime());
			int linha = novaLinha(ccustos);
			// Centre 7911 is picked by id in a new row and given the value 5. The save must then
			// stop at the group message before any Bd03 row is written.
			escolheNaCelula(controle, linha, 7911L);
			digitaNaCelula(ccustos, linha, "Valor", new Decimal("5"));
			aciona(tela, "salvarAction");
			assertEquals("Centro de custo não pode ser grupo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Bd03 WHERE bd03ano = 2031"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
