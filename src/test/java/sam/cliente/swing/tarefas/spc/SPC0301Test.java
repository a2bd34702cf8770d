/*
 * Checks the SPC0301 import on seeded data: a cost centre, an account, and a cost that takes 50%
 * of that centre and 10% of that account. There is also a cost sheet for March 2092 holding 200 on
 * the centre and 1000 on the account. Importing March must build a calculation with the cost and
 * its split rows. Importing April, which has no sheet, must stop with a message and write nothing.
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
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd011;
import sam.vo.spc.Bd012;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;
import sam.vo.spc.Bd0211;
import sam.vo.spc.Bd0212;
import sam.vo.spc.Bd03;
import sam.vo.spc.Bd031;
import sam.vo.spc.Bd032;

/** SPC0301 (calculation): imports the month's costs from the cost sheet by the costs' cost-centre and account percentages; a month without sheet is refused. */
public class SPC0301Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// colunaDono yields the child table's column that holds its owner's id, so each child row
		// is tied to its owner 7760 without writing that column's name here.
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (7760, 1, '9999301', 'CC TESTE SPC0301')",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (7760, 1, '99999999301', 'CONTA TESTE SPC0301')",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome, bd01rateio) VALUES (7760, 1, 'Z301', 'CUSTO TESTE SPC0301', 0)",
				"INSERT INTO Bd011 (bd011id, " + ConsultaSQL.colunaDono(Bd01.class, Bd011.class) + ", ab20, bd011percentual) VALUES (7760, 7760, 7760, 50)",
				"INSERT INTO Bd012 (bd012id, " + ConsultaSQL.colunaDono(Bd01.class, Bd012.class) + ", ab21, bd012percentual) VALUES (7760, 7760, 7760, 10)",
				"INSERT INTO Bd03 (bd03id, aa65, bd03ano, bd03mes) VALUES (7760, 1, 2092, 3)",
				"INSERT INTO Bd031 (bd031id, " + ConsultaSQL.colunaDono(Bd03.class, Bd031.class) + ", ab20, bd031valor) VALUES (7760, 7760, 7760, 200)",
				"INSERT INTO Bd032 (bd032id, " + ConsultaSQL.colunaDono(Bd03.class, Bd032.class) + ", ab21, bd032valor) VALUES (7760, 7760, 7760, 1000)");
	}

	@After
	public void limpa() throws Exception {
		String d021 = ConsultaSQL.colunaDono(Bd02.class, Bd021.class);
		// The rows made by the import have ids that are not known in advance, so the cleanup finds
		// them through the year 2092 of their calculation.
		String lctos = "SELECT bd021id FROM Bd021 WHERE " + d021 + " IN (SELECT bd02id FROM Bd02 WHERE bd02ano = 2092)";
		// Split rows go first, then the calculation's costs, then the calculations, and only then
		// the seeded sheet, cost and registers, so each row goes before the rows it points to.
		executaSql("DELETE FROM Bd0211 WHERE " + ConsultaSQL.colunaDono(Bd021.class, Bd0211.class) + " IN (" + lctos + ")",
				"DELETE FROM Bd0212 WHERE " + ConsultaSQL.colunaDono(Bd021.class, Bd0212.class) + " IN (" + lctos + ")",
				"DELETE FROM Bd021 WHERE " + d021 + " IN (SELECT bd02id FROM Bd02 WHERE bd02ano = 2092)", "DELETE FROM Bd02 WHERE bd02ano = 2092",
				"DELETE FROM Bd031 WHERE bd031id = 7760", "DELETE FROM Bd032 WHERE bd032id = 7760", "DELETE FROM Bd03 WHERE bd03id = 7760",
				"DELETE FROM Bd011 WHERE bd011id = 7760", "DELETE FROM Bd012 WHERE bd012id = 7760", "DELETE FROM Bd01 WHERE bd01id = 7760",
				"DELETE FROM Ab21 WHERE ab21id = 7760", "DELETE FROM Ab20 WHERE ab20id = 7760");
	}

	@Test
	public void importaCustosDaPlanilha() throws Exception {
		SPC0301 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0301");
		try {
			// GregorianCalendar counts months from zero, so 2 here is March 2092, the month of the
			// seeded sheet.
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2092, 2, 1).getTime());
			clica(campo(tela, "btnImportar"));
			assertEquals("Confirma a importação dos Custos juntamente com Centros de Custo e Contas Contábeis?", respondeMensagem(0));
			assertEquals("Importação realizada com sucesso!", respondeMensagem(0));
			Spread custos = campo(tela, "sprBd021s");
			espera(() -> custos.getRowCount() == 1);
			// The cost's value is the centre's share, 200 x 50% = 100, plus the account's share,
			// 1000 x 10% = 100.
			assertEquals(0, new Decimal("200").compareTo(custos.getValorDecimal(0, "Valor")));
			String d021 = ConsultaSQL.colunaDono(Bd02.class, Bd021.class);
			assertEquals(1, contaSql("SELECT count(*) FROM Bd021 INNER JOIN Bd02 ON bd02id = Bd021." + d021
					+ " WHERE bd02ano = 2092 AND bd02mes = 3 AND bd02dtcalc IS NOT NULL AND bd01 = 7760 AND bd021valor = 200"));
			// Each split row keeps the whole sheet value it was taken from as total, and the share
			// that went into the 200 as value.
			assertEquals(1, contaSql("SELECT count(*) FROM Bd0211 WHERE ab20 = 7760 AND bd0211total = 200 AND bd0211valor = 100"));
			assertEquals(1, contaSql("SELECT count(*) FROM Bd0212 WHERE ab21 = 7760 AND bd0212total = 1000 AND bd0212valor = 100"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesSemPlanilhaERecusado() throws Exception {
		SPC0301 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0301");
		try {
			// Month 3 is April 2092, for which no sheet was seeded.
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2092, 3, 1).getTime());
			clica(campo(tela, "btnImportar"));
			assertEquals("Confirma a importação dos Custos juntamente com Centros de Custo e Contas Contábeis?", respondeMensagem(0));
			assertEquals("Não foi encontrada planilha de custos para o período informado.", respondeMensagem(0));
			// After the refusal the test expects no calculation at all for 2092.
			assertEquals(0, contaSql("SELECT count(*) FROM Bd02 WHERE bd02ano = 2092"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
