/*
 * Shows the estimated cost of one product through SPC6010 and reads the result back from the
 * sprLancamentos grid by column title. Amounts are compared with compareTo, so the check looks at
 * numeric value whatever the scale.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/** SPC6010 (query of estimated cost): the product's estimated calculations of the period with fixed share, variable, total and unit cost. */
public class SPC6010Test {

	@Rule
	public final ExternalResource calculos = spcDadosCalculos();

	@Test
	public void mostraCustoEstimadoDoPeriodo() throws Exception {
		SPC6010 tela = abreTarefa("sam.cliente.swing.tarefas.spc.SPC6010");
		try {
			periodo(tela, "txtDataInicial", "txtDataFinal", "2095-05-01", "2095-07-31");
			// Both ends of the product range are set to 7790, which selects that product alone.
			faixa(tela, "controleAb50ProdutoInicial", "controleAb50ProdutoFinal", 7790L);
			clica(campo(tela, "btnMostrar"));
			Spread lctos = campo(tela, "sprLancamentos");
			// The grid is filled after the click, so the test waits for exactly one row before
			// reading it.
			espera(() -> lctos.getRowCount() == 1);
			assertEquals("ZZSPC6000", lctos.getValorString(0, "Código"));
			assertEquals(0, new Decimal("250").compareTo(lctos.getValorDecimal(0, "Custo Fixo")));
			// The total of 500 is the fixed 250 plus a variable 250, and a unit cost of 5 means
			// 500 / 5 = 100 units.
			assertEquals(0, new Decimal("500").compareTo(lctos.getValorDecimal(0, "Total")));
			assertEquals(0, new Decimal("5").compareTo(lctos.getValorDecimal(0, "Unitário")));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
