/*
 * Tests SCV0202, which proposes requests for items below their minimum stock. The setup gives item
 * 33841 a minimum of 10 with 4 in stock, and item 33842 a minimum of 5 with 8 in stock, both in
 * one stock place. abre lists the range of both items and waits for exactly one row. The tests
 * then generate with or without a cost centre.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV0202 (Gerar SI a partir dos Níveis de Estoque) opened from the menu: the item below its minimum stock gets a request for the missing quantity; a request needs a cost centre. */
public class SCV0202Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33841, 'ZZ OLEO', 'ZZ OLEO'), (33842, 'ZZ GRAXA', 'ZZ GRAXA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50estmin, ab50estmax, ab50ptoped) VALUES "
				+ "(33841, 1, 0, 'ZZI841', 33841, 'LT', 0, 10, 50, 20), (33842, 1, 0, 'ZZI842', 33842, 'KG', 0, 5, 50, 20)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (33841, 1, 'ZZS', 1)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab54, bc03qtdatu) VALUES (33841, 1, 33841, 33841, 4), (33842, 1, 33842, 33841, 8)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (33841, 1, 'ZZCC41', 'ZZ MANUTENCAO')");
	}

	@After
	public void limpa() throws Exception {
		// Requests are deleted first, through a subquery on their items. The item rows must still
		// exist for the subquery to find those requests.
		executaSql("DELETE FROM Cb02 WHERE cb02id IN (SELECT cb02 FROM Cb021 WHERE ab50 IN (33841, 33842))",
				"DELETE FROM Cb021 WHERE ab50 IN (33841, 33842)",
				"DELETE FROM Ab20 WHERE ab20id = 33841",
				"DELETE FROM Bc03 WHERE bc03id IN (33841, 33842)",
				"DELETE FROM Ab54 WHERE ab54id = 33841",
				"DELETE FROM Ab50 WHERE ab50id IN (33841, 33842)",
				"DELETE FROM Aa50 WHERE aa50id IN (33841, 33842)");
	}

	private SCV0202 abre() throws Exception {
		SCV0202 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0202");
		digitaESai(campo(tela, "txtDataSaldo"), "01/01/2098");
		faixa(tela, "controleAb54codigoIni", "controleAb54codigoFin", 33841L);
		// The item range covers both items, so only the stock levels leave 33842 out of the single
		// row awaited below.
		faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 33841L, 33842L);
		clica(campo(tela, "btnMostrar"));
		Spread itens = campo(tela, "sprItens");
		espera(() -> itens.getRowCount() == 1);
		return tela;
	}

	@Test
	public void geraASolicitacaoDoItemAbaixoDoMinimo() throws Exception {
		SCV0202 tela = abre();
		try {
			Spread itens = campo(tela, "sprItens");
			assertEquals("ZZI841", emEdt(() -> itens.getValueAt(0, "Código")));
			// The proposed quantity is minimum minus stock: 10 − 4 = 6. compareTo ignores the
			// scale, so 6 and 6.00 both match.
			assertEquals(0, emEdt(() -> ((java.math.BigDecimal) itens.getValueAt(0, "Qtde. da SI")).compareTo(new java.math.BigDecimal(6))).intValue());
			escolheId(tela, "controleCb02cc", 33841L);
			clica((Button) campo(tela, "btnGerarSI"));
			assertEquals("Processo concluído com sucesso!", respondeMensagem(0));
			// Checks quantity, status and cost centre, joined with semicolons: 6, 0 and 33841.
			assertEquals("6;0;33841", valorSql("SELECT cb021qt::int || ';' || cb02status || ';' || cb02cc FROM Cb021 INNER JOIN Cb02 ON Cb021.cb02 = cb02id WHERE Cb021.ab50 = 33841"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCentroDeCustoNaoGera() throws Exception {
		SCV0202 tela = abre();
		try {
			// No cost centre is chosen, so generation must stop at the message and write no item.
			clica((Button) campo(tela, "btnGerarSI"));
			assertEquals("Necessário informar o centro de custo.", respondeMensagem(0));
			assertEquals("0", valorSql("SELECT count(*) FROM Cb021 WHERE ab50 = 33841"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
