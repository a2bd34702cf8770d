/*
 * Checks the SPC0401 query on one calculation of May 2091 that holds two costs, 120.25 and 30. It
 * also checks a month without a calculation, which must bring a message and an empty grid.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd021;

/** SPC0401 (cost query): shows the calculation of the month with its costs and total; an empty month says so. */
public class SPC0401Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// colunaDono gives the Bd021 column holding its Bd02 owner's id, and both cost rows point
		// at calculation 7750.
		String dono = ConsultaSQL.colunaDono(Bd02.class, Bd021.class);
		executaSql("INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome, bd01rateio) VALUES (7750, 1, 'Z401A', 'CUSTO TESTE A', 0), (7751, 1, 'Z401B', 'CUSTO TESTE B', 0)",
				"INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc) VALUES (7750, 1, 2091, 5, '2091-06-01')",
				"INSERT INTO Bd021 (bd021id, " + dono + ", bd01, bd021valor) VALUES (7750, 7750, 7750, 120.25), (7751, 7750, 7751, 30)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bd021 WHERE bd021id IN (7750, 7751)", "DELETE FROM Bd02 WHERE bd02id = 7750", "DELETE FROM Bd01 WHERE bd01id IN (7750, 7751)");
	}

	@Test
	public void mostraCustosDoMes() throws Exception {
		SPC0401 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0401");
		try {
			// Months count from zero, so 4 is May 2091, the seeded month.
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2091, 4, 1).getTime());
			clica(campo(tela, "btnOk"));
			Spread custos = campo(tela, "sprBd021s");
			TextFieldDecimal total = campo(tela, "txtcusto");
			// The total must be 120.25 + 30 = 150.25. The null check comes first, so a total not
			// yet filled makes the condition false instead of reaching compareTo.
			espera(() -> custos.getRowCount() == 2 && total.getValorDecimal() != null && new Decimal("150.25").compareTo(total.getValorDecimal()) == 0);
			// Row 0 is expected to be Z401A, the first seeded cost, with its own value of 120.25.
			assertEquals("Z401A", custos.getValorString(0, "Código"));
			assertEquals(0, new Decimal("120.25").compareTo(custos.getValorDecimal(0, "Valor")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mesSemCalculoAvisa() throws Exception {
		SPC0401 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC0401");
		try {
			// Month 6 is July 2091, which has no calculation.
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2091, 6, 1).getTime());
			clica(campo(tela, "btnOk"));
			assertEquals("Nenhum lançamento foi encontrado no período informado.", respondeMensagem(0));
			Spread custos = campo(tela, "sprBd021s");
			assertEquals(0, custos.getRowCount());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
