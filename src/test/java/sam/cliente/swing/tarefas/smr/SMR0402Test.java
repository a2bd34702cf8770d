/*
 * Exercises SMR0402 on fixed rows under id 17410: an item (Aa50, Ab50), a Bc03 balance of 7 for
 * it, a movement type in Ab59, a worker in Ab83 and that worker's Be15 toolbox. The single test
 * picks worker, movement, quantity and item, sees the grid sprEstoque list the one balance, and is
 * refused while no grid row is selected. It then selects the row, confirms, and checks both the
 * Be152 entry and the Bc02 exit by SQL.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/**
 * SMR0402 (Lançamentos em Caixa de Ferramentas) opened from the menu: 2 of the item's 7 in stock go into the worker's toolbox, as a
 * toolbox entry and a stock exit that leaves 5; with no stock chosen the entry is refused.
 */
public class SMR0402Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning first keeps leftovers of an interrupted run from clashing with the fixed ids
		// inserted next.
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na) VALUES (17410, 'ZZ CHAVE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu) VALUES (17410, 1, 17410, 0, 'ZZSMR1', 'UN')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (17410, 1, 'ZZL9', 'ZZ ALMOX', 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (17410, 1, 'ZZ9', 1)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59tipo, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (17410, 1, 'Z7', 'ZZ SAIDA FERRAMENTA', 1, 2, 0, 0, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (17410, 1, 17410, 17410, 17410, 7)",
				"INSERT INTO Ab83 (ab83id, ab83empresa, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (17410, 1, 'ZZ17410', 'ZZ MECANICO', 0, 0, 0, 0)",
				"INSERT INTO Be15 (be15id, aa65, be15trab) VALUES (17410, 1, 17410)");
	}

	@After
	public void limpa() throws Exception {
		// Dependents go first: the Be152 entries and Bc02 exits the test creates, then the toolbox
		// and the balance, then the rows they point to, ending with Aa50.
		executaSql("DELETE FROM Be152 WHERE be152 = 17410", "DELETE FROM Be15 WHERE be15id = 17410", "DELETE FROM Bc02 WHERE bc02item = 17410",
				"DELETE FROM Bc03 WHERE ab50 = 17410", "DELETE FROM Ab83 WHERE ab83id = 17410", "DELETE FROM Ab59 WHERE ab59id = 17410",
				"DELETE FROM Ab54 WHERE ab54id = 17410", "DELETE FROM Ab19 WHERE ab19id = 17410", "DELETE FROM Ab50 WHERE ab50id = 17410",
				"DELETE FROM Aa50 WHERE aa50id = 17410");
	}

	@Test
	public void entregaOItemAoTrabalhador() throws Exception {
		SMR0402 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0402");
		try {
			Spread estoque = campo(tela, "sprEstoque");
			TextFieldDecimal quantidade = campo(tela, "txtBe152qt");
			escolheId(tela, "controleBe15trab", 17410L);
			escolheId(tela, "controleAb59codigo", 17410L);
			digitaESai(quantidade, "2");
			escolheId(tela, "controleAb50codigo", 17410L);
			escreve(tela, "txtBe152hist", "ZZ CHAVE DE BOCA");
			// The grid fills after the item is chosen, so the test waits for its single row, the
			// seeded balance, before saving.
			espera(() -> estoque.getRowCount() == 1);
			clica((Button) campo(tela, "btnGravar"));
			// Saving with no stock row selected is refused with this message, and the screen stays
			// open for the retry below.
			assertEquals("Necessário selecionar estoque para retirada do item.", respondeMensagem(0));
			clicaLinha(estoque, 0);
			// clicking the stock row fills the quantity with its balance: the quantity to deliver is typed after it
			digitaESai(quantidade, "2");
			clica((Button) campo(tela, "btnGravar"));
			assertEquals("Confirma inclusão do lançamento na caixa de ferramentas?", respondeMensagem(0));
			assertEquals("Inclusão do lançamento efetuada com sucesso.", respondeMensagem(0));
			// The CAST to int drops the decimal part so the quantity compares as 2, followed by
			// the history typed on the screen.
			assertEquals("2 ZZ CHAVE DE BOCA", valorSql("SELECT CAST(be152qt AS int) || ' ' || be152hist FROM Be152 WHERE be152 = 17410 AND ab50 = 17410"));
			// The exit row (bc02mov 1) has quantity 2 and place 17410, and the subquery reads the
			// balance left: 7 seeded minus 2 delivered gives 5.
			assertEquals("2 17410 5", valorSql("SELECT CAST(bc02qt AS int) || ' ' || bc02local || ' ' || (SELECT CAST(bc03qtdatu AS int) FROM Bc03 WHERE ab50 = 17410) FROM Bc02 WHERE bc02item = 17410 AND bc02mov = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
