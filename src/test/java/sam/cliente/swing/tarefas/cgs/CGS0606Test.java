/*
 * Tests CGS0606 on two items, ZZ1 and ZZ2, with free prices of 10 and 20. abreComItens opens the
 * screen, selects the range ZZ1 to ZZ2, shows the items, and waits for both rows. One test applies
 * an index and records the prices. The other asks for a foreign currency without choosing one,
 * expects a message, and checks that the price has not changed.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0606 (Manutenção do Preço Livre de Itens) opened from the menu: the items of the range are listed, an index multiplies their free price and the prices are written; applying a currency without choosing one is refused. */
public class CGS0606Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (30930, 'ZZ ITEM A', 'ZZ ITEM A'), (30931, 'ZZ ITEM B', 'ZZ ITEM B')");
		// ab50precolivre is the price that the index multiplies and the assertions read back.
		// ab50precolivre1 starts at 0.
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50precolivre, ab50precolivre1) VALUES (30930, 1, 30930, 0, 'ZZ1', 10, 0), (30931, 1, 30931, 0, 'ZZ2', 20, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab50 WHERE ab50id IN (30930, 30931)");
		executaSql("DELETE FROM Aa50 WHERE aa50id IN (30930, 30931)");
	}

	private static CGS0606 abreComItens() throws Exception {
		CGS0606 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0606");
		escolhe(tela, "nvgAb50codigoInicial", "ZZ1");
		escolhe(tela, "nvgAb50codigoFinal", "ZZ2");
		Button mostrar = campo(tela, "btnMostrar");
		clica(mostrar);
		Spread itens = campo(tela, "sprItens");
		// The list loads without blocking, so the tests wait until exactly the two seeded items
		// are shown before they act on them.
		espera(() -> itens.getRowCount() == 2);
		return tela;
	}

	@Test
	public void aplicaIndiceEGravaOsPrecos() throws Exception {
		CGS0606 tela = abreComItens();
		try {
			// The client reads a decimal comma, so "1,5" is 1.5. Applying it gives 10 × 1.5 = 15
			// and 20 × 1.5 = 30, which are the values asserted after writing.
			escreve(tela, "txtIndice", "1,5");
			Button aplicar = campo(tela, "btnAplicar");
			clica(aplicar);
			clicaEConfirma(tela, "btnGravar");
			assertEquals(15.0, decimalSql("SELECT ab50precolivre FROM Ab50 WHERE ab50id = 30930"), 0.001);
			assertEquals(30.0, decimalSql("SELECT ab50precolivre FROM Ab50 WHERE ab50id = 30931"), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void moedaNaoInformadaERecusada() throws Exception {
		CGS0606 tela = abreComItens();
		try {
			Button moeda = campo(tela, "btnAplicarMoedaEstrangeira");
			clica(moeda);
			String msg = respondeMensagem(0);
			contemTodos(msg, "moeda");
			// ZZ1 still holds its original 10, so the refused currency wrote nothing.
			assertEquals(10.0, decimalSql("SELECT ab50precolivre FROM Ab50 WHERE ab50id = 30930"), 0.001);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
