/*
 * Tests SPP0201P4, the stock check and swap window opened from SPP0201. Each test adds composition
 * data for ZZSPP01's alternative ZZSPP11 and lists documents of type ZZDP. It selects document
 * 52001 and runs the check, then reads the insufficient-items grid on the event thread. One test
 * also swaps the component and checks the Ba1011 row. Setup adds the process-line component 66002,
 * and limpa removes it along with every row keyed 66011.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPP0201P4 (stock check of the production documents' components), opened by SPP0201's button: a component without stock is listed with its need, and swapped for its alternative that has stock. */
public class SPP0201P4Test extends ComDadosSpp {

	private SPP0201 tela;
	private SPP0201P4 verificacao;

	@Before
	public void prepara() throws Exception {
		// the document's process line uses 10 of ZZSPP01, which has no stock
		executaSql("INSERT INTO Ba1011 (ba1011id, ba1011, ab50, ba1011seq, ba1011qtp, ba1011qtr, ba1011unit, ba1011real, ba1011perda, ba1011qtfixa) VALUES (66002, 52001, 52001, 1, 10, 0, 0, 0, 0, 0)");
		tela = sppAbreDocumento();
		Button trocar = campo(tela, "btnTrocar");
		clica(trocar);
		verificacao = janela(SPP0201P4.class);
	}

	@After
	public void limpa() throws Exception {
		if (verificacao != null) emEdt(verificacao::dispose);
		if (tela != null) emEdt(tela::dispose);
		// Rows are deleted child first: Ab76111 before Ab7611 before Ab761, and Bc03 and Ab50
		// before Aa50.
		executaSql("DELETE FROM Ba1011 WHERE ba1011id = 66002", "DELETE FROM Ab76111 WHERE ab76111id = 66011", "DELETE FROM Ab7611 WHERE ab7611id = 66011",
				"DELETE FROM Ab761 WHERE ab761id = 66011", "DELETE FROM Bc03 WHERE bc03id = 66011", "DELETE FROM Ab50 WHERE ab50id = 66011", "DELETE FROM Aa50 WHERE aa50id = 66011");
	}

	/**
	 * Uses alternative factor 1.5 with 20 in stock. Covering the 10 missing takes 10 x 1.5 = 15,
	 * which is no more than 20, so the need is 0.
	 */
	@Test
	public void listaOComponenteSemEstoqueETrocaPeloAlternativo() throws Exception {
		// in the composition ZZSPP01 has the alternative ZZSPP11 (factor 1.5), which has 20 in stock
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (66011, 'ZZ ALTERNATIVO SPP', 'ZZ ALTERNATIVO SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (66011, 1, 0, 'ZZSPP11', 66011, 'UN', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (66011, 1, 66011, 20)",
				"INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq) VALUES (66011, 52001, 52001, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611qt, ab7611seq) VALUES (66011, 66011, 52001, 10, 1)",
				"INSERT INTO Ab76111 (ab76111id, ab76111, ab50, ab76111seq, ab76111fator) VALUES (66011, 66011, 66011, 1, 1.5)");
		Button mostrar = campo(verificacao, "btnMostrar");
		Spread documentos = campo(verificacao, "sprDocumentos"), insuficientes = campo(verificacao, "sprItensInsuficientes");
		// Leaving the type field for the show button commits the type before the click.
		navegaESai(campo(verificacao, "nvgBa10tipo"), "ZZDP", mostrar);
		clica(mostrar);
		espera(() -> documentos.getRowCount() == 1);
		assertEquals(0, selecionaLinhaSpp(documentos, "Número", 52001));
		clica(campo(verificacao, "btnVerificar"));
		assertEquals("Estoque verificado com sucesso!", respondeMensagem(0));
		// The grid is read on the event thread. stripTrailingZeros makes the need compare as "0"
		// whatever its scale.
		assertEquals("ZZSPP01|0", emEdt(() -> insuficientes.getValueAt(0, "Código") + "|" + ((java.math.BigDecimal) insuficientes.getValorDecimal(0, "Necessidade \nde Compra")).stripTrailingZeros().toPlainString()));
		// the alternative's 20 cover the 10 missing (x 1.5): no purchase need; the swap takes the alternative: 10 x 1.5
		clica(campo(verificacao, "btnOk"));
		assertEquals("Troca de componentes por componentes alternativos realizada com sucesso!", respondeMensagem(0));
		// The swap sets the component to 66011 and the quantity to 10 x 1.5 = 15.
		assertEquals("66011|15", valorSql("SELECT ab50 || '|' || trim_scale(ba1011qtp) FROM Ba1011 WHERE ba1011id = 66002"));
	}

	@Test
	public void recusaSemTipo() throws Exception {
		// Showing without a type is refused.
		clica(campo(verificacao, "btnMostrar"));
		assertEquals("Necessário informar o tipo do documento.", respondeMensagem(0));
	}

	/**
	 * Status ZZ6 has ab54disp 0, so stock held in it does not count. Only ZZSPP11's 6 count, worth
	 * 6 / 1.5 = 4 of ZZSPP01. ZZSPP01's own stock is 0, so the need is 10 - 4 = 6.
	 */
	@Test
	public void descontaDaNecessidadeOEstoqueDosAlternativos() throws Exception {
		// ZZSPP01's alternative ZZSPP11 (factor 1.5) has 6 available (4 of ZZSPP01) and 50 in a status not available, ZZSPP01 itself 1 not available
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (66011, 'ZZ ALTERNATIVO SPP', 'ZZ ALTERNATIVO SPP')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (66011, 1, 0, 'ZZSPP11', 66011, 'UN', 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (66011, 1, 'ZZ6', 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (66011, 1, 66011, 6)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab54, bc03qtdatu) VALUES (66012, 1, 66011, 66011, 50), (66013, 1, 52001, 66011, 1)",
				"INSERT INTO Ab761 (ab761id, ab761, ab73, ab761seq) VALUES (66011, 52001, 52001, 1)",
				"INSERT INTO Ab7611 (ab7611id, ab7611, ab50, ab7611qt, ab7611seq) VALUES (66011, 66011, 52001, 10, 1)",
				"INSERT INTO Ab76111 (ab76111id, ab76111, ab50, ab76111seq, ab76111fator) VALUES (66011, 66011, 66011, 1, 1.5)");
		// limpa does not remove Bc03 66012 and 66013 or status 66011, so finally deletes them even
		// when an assertion fails.
		try {
			Button mostrar = campo(verificacao, "btnMostrar");
			Spread documentos = campo(verificacao, "sprDocumentos"), insuficientes = campo(verificacao, "sprItensInsuficientes");
			navegaESai(campo(verificacao, "nvgBa10tipo"), "ZZDP", mostrar);
			clica(mostrar);
			espera(() -> documentos.getRowCount() == 1);
			assertEquals(0, selecionaLinhaSpp(documentos, "Número", 52001));
			clica(campo(verificacao, "btnVerificar"));
			assertEquals("Estoque verificado com sucesso!", respondeMensagem(0));
			// The expected row reads: stock 0, alternatives 4, purchase need 6.
			assertEquals("ZZSPP01|0|4|6", emEdt(() -> insuficientes.getValueAt(0, "Código") + "|" + texto(insuficientes.getValorDecimal(0, "Estoque")) + "|"
					+ texto(insuficientes.getValorDecimal(0, "Quantidade Itens\nAlternativos")) + "|" + texto(insuficientes.getValorDecimal(0, "Necessidade \nde Compra"))));
		} finally {
			executaSql("DELETE FROM Bc03 WHERE bc03id IN (66012, 66013)", "DELETE FROM Ab54 WHERE ab54id = 66011");
		}
	}

	/**
	 * Gives a decimal's plain text without trailing zeros, so 6.000 becomes "6" and 0.00 becomes
	 * "0".
	 */
	private static String texto(java.math.BigDecimal d) {
		return d.stripTrailingZeros().toPlainString();
	}
}
