/*
 * Checks account import into a cost in two passes on a register opened for a new entry. The first
 * pass types a code range and brings two Ab21 ledger accounts into sprBd012s. The second names
 * another cost, ZZP2, after which the grid holds just that cost's single account with its
 * percentage. Setup inserts three accounts, the cost ZZP2, and one Bd012 row tying ZZP2 to the
 * third account at 42.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;
import sam.vo.spc.Bd01;
import sam.vo.spc.Bd012;

/** SPC0101P2 (import ledger accounts, opened by SPC0101's button): the accounts of a range, or those of another cost, come into the cost's account grid. */
public class SPC0101P2Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The Bd012 column that refers to its Bd01 owner comes from colunaDono. The 42 in
		// bd012percentual is the value the second import must carry into the grid's % column.
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome) VALUES (7950, 1, '99999999901', 'CONTA TESTE UM'), "
				+ "(7951, 1, '99999999902', 'CONTA TESTE DOIS'), (7952, 1, '99999999903', 'CONTA TESTE TRES')",
				"INSERT INTO Bd01 (bd01id, aa65, bd01codigo, bd01nome) VALUES (7950, 1, 'ZZP2', 'CUSTO P2')",
				"INSERT INTO Bd012 (bd012id, " + ConsultaSQL.colunaDono(Bd01.class, Bd012.class) + ", ab21, bd012origem, bd012percentual) VALUES (7950, 7950, 7952, 1, 42)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bd012 WHERE bd012id = 7950", "DELETE FROM Bd01 WHERE bd01id = 7950", "DELETE FROM Ab21 WHERE ab21id IN (7950, 7951, 7952)");
	}

	@Test
	public void importaContasDaFaixaEDeOutroCusto() throws Exception {
		SPC0101 cadastro = abreIncluindo("sam.cliente.swing.tarefas.spc.SPC0101");
		try {
			Spread contas = campo(cadastro, "sprBd012s");

			clica(campo(cadastro, "btnImportarContasContabeis"));
			SPC0101P2 tela = janela(SPC0101P2.class);
			// the range's codes typed and left as the user does (leaving the cost field empty clears the range)
			navegaESai(campo(tela, "nvgAb21codigoIni"), "99999999901", null);
			navegaESai(campo(tela, "nvgAb21codigoFin"), "99999999902", null);
			clica(campo(tela, "btnImportar"));
			// Codes ending in 01 and 02 give two rows; the third account is outside the range.
			espera(() -> !tela.isShowing() && contas.getRowCount() == 2);
			assertEquals("99999999901", contas.getValorString(0, "Código"));
			assertEquals("CONTA TESTE DOIS", contas.getValorString(1, "Nome"));
			emEdt(tela::dispose);

			clica(campo(cadastro, "btnImportarContasContabeis"));
			SPC0101P2 tela2 = janela(SPC0101P2.class);
			navegaESai(campo(tela2, "nvgBd01codigo"), "ZZP2", null);
			clica(campo(tela2, "btnImportar"));
			// The wait needs one row with the third account's code, so the grid ends with that
			// single row instead of three. This shows the import by cost leaves only that cost's
			// account in the grid.
			espera(() -> !tela2.isShowing() && contas.getRowCount() == 1 && "99999999903".equals(contas.getValorString(0, "Código")));
			// Compared with compareTo, so only the numeric value of the imported percentage is
			// checked.
			assertEquals(0, new Decimal("42").compareTo(contas.getValorDecimal(0, "%")));
			emEdt(tela2::dispose);
		} finally {
			emEdt(cadastro::dispose);
		}
	}
}
