/*
 * Tests SPV0210 opened from the menu: the rule seeds one sale-document type and one sale document
 * before each test and deletes them after, and the tests show by that type or with no type at all.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPV0210 (conclusion of sales for receipt) opened from the menu: the sale document 79001 of type Z79D is listed with its total; showing without a type is refused. */
public class SPV0210Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		spvVendaConfigura(false);
		// The deletes come before the inserts so the fixed ids 79000 are free even when an earlier
		// run left its rows behind; ea01vlr9 of 25.40 is the total the grid must show.
		executaSql("DELETE FROM Ea01 WHERE ea01id = 79000", "DELETE FROM Ab15 WHERE ab15id = 79000",
				"INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15tipo, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (79000, 1, 'Z79D', 'ZS79 VENDA', 1, 0, '99', 0, 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01vlr9, ea01alc, ea01tipooper) VALUES (79000, 1, 79000, 79001, 56001, 1, CURRENT_DATE, 25.40, 0, 0)");
	}, () -> {
		// The document goes before its type, the reverse of the setup, since its ea01tipo points
		// at Ab15 79000.
		executaSql("DELETE FROM Ea01 WHERE ea01id = 79000", "DELETE FROM Ab15 WHERE ab15id = 79000");
		spvscnApagaDados();
		spvVendaApaga();
	});

	@Test
	public void mostraDocumentosDeVenda() throws Exception {
		SPV0210 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0210");
		try {
			escolhe(tela, "nvgAb15codigo", "Z79D");
			clica(campo(tela, "btnMostrar"));
			esperaProcessos();
			Spread spr = campo(tela, "sprDocs");
			// One row means only the seeded document of type Z79D matched.
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Integer.valueOf(79001), emEdt(() -> spr.getValorInteger(0, "Número")));
			assertEquals(0, new sam.types.Decimal("25.40").compareTo(emEdt(() -> spr.getValorDecimal(0, "Total"))));
		} finally {
			// Disposed in finally, on the EDT, so a failed assertion still closes the screen.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipoDeDocumento() throws Exception {
		SPV0210 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0210");
		try {
			// With nvgAb15codigo left empty, this click must raise the message whose text is
			// compared.
			clica(campo(tela, "btnMostrar"));
			assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
