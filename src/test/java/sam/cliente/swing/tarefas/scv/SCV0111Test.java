/*
 * prepara creates entity 33971, two items, and document 33971 with two lines. It also inserts a
 * Cb05 header of 10 packages with 1 abated and 9 left, whose two Cb051 lines hold 4 (1 abated) and
 * 6 (0 abated). abre opens the task, shows the entity's documents, selects the single document,
 * types a quantity and clicks btnAbater. One test then saves and checks the spread per line in the
 * database, and the other expects the refusal with the lines unchanged. limpa removes the rows,
 * child tables first, and also runs at the start of prepara.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV0111 (Amortizar Quantidades) opened from the menu: a quantity is spread over the document's items and saved as abated; more than the balance is refused. */
public class SCV0111Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The header agrees with its lines: 4 + 6 = 10 in total, 1 + 0 = 1 abated, and a balance
		// of 10 - 1 = 9.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33971, 'ZZ ENTIDADE EMBALAGEM', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33971, 1, 'ZZE971', 33971)",
				"INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33971, 'ZZ CAIXA', 'ZZ CAIXA'), (33972, 'ZZ PALETE', 'ZZ PALETE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umv, ab50grupo) VALUES (33971, 1, 0, 'ZZI971', 33971, 'UN', 0), "
				+ "(33972, 1, 0, 'ZZI972', 33972, 'UN', 0)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01num, ea01ent, ea01alc, ea01oper, ea01tipooper) VALUES (33971, 1, 880971, 33971, 0, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item) VALUES (33971, 33971, 1, 33971), (33972, 33971, 2, 33972)",
				"INSERT INTO Cb05 (cb05id, aa65, cb05ent, cb05doc, cb05data, cb05qttotal, cb05qtabatida, cb05qtsaldo) VALUES (33971, 1, 33971, 33971, '2098-06-10', 10, 1, 9)",
				"INSERT INTO Cb051 (cb051id, cb051, ea011, cb051qttotal, cb051qtabatida) VALUES (33971, 33971, 33971, 4, 1), (33972, 33971, 33972, 6, 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Cb051 WHERE cb051id IN (33971, 33972)",
				"DELETE FROM Cb05 WHERE cb05id = 33971",
				"DELETE FROM Ea011 WHERE ea011id IN (33971, 33972)",
				"DELETE FROM Ea01 WHERE ea01id = 33971",
				"DELETE FROM Ab50 WHERE ab50id IN (33971, 33972)",
				"DELETE FROM Aa50 WHERE aa50id IN (33971, 33972)",
				"DELETE FROM Ab80 WHERE ab80id = 33971",
				"DELETE FROM Aa80 WHERE aa80id = 33971");
	}

	/**
	 * Returns the screen either with the quantity already spread over the grid or with the refusal
	 * dialog pending, and the caller must dispose it.
	 */
	private SCV0111 abre(int quantidade) throws Exception {
		SCV0111 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0111");
		escolheId(tela, "controleAa80consulta", 33971L);
		clica(campo(tela, "btnMostrar"));
		Spread doc = campo(tela, "sprDoc");
		Spread itens = campo(tela, "sprItens");
		espera(() -> doc.getRowCount() == 1);
		clicaLinha(doc, 0);
		// Selecting the document loads its two item lines.
		espera(() -> itens.getRowCount() == 2);
		digitaESai(campo(tela, "txtQtde"), String.valueOf(quantidade));
		clica((Button) campo(tela, "btnAbater"));
		return tela;
	}

	@Test
	public void abateAsQuantidadesDosItens() throws Exception {
		// Worked example: 5 is spread as 3 on the first line (4 minus the 1 already abated) and 2
		// on the second, which leaves abated amounts of 4 and 2.
		SCV0111 tela = abre(5);
		try {
			Spread itens = campo(tela, "sprItens");
			// Waits until the second line shows an amount to abate, which happens here because 5
			// exceeds the 3 remaining on the first line.
			espera(() -> ((java.math.BigDecimal) itens.getValueAt(1, "Qtde a abater")).signum() > 0);
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			assertEquals("4;2", valorSql("SELECT string_agg(cb051qtabatida::int::text, ';' ORDER BY cb051id) FROM Cb051 WHERE cb051id IN (33971, 33972)"));
			// In the header, abated becomes 1 + 5 = 6 and the balance becomes 10 - 6 = 4.
			assertEquals("6;4", valorSql("SELECT cb05qtabatida::int || ';' || cb05qtsaldo::int FROM Cb05 WHERE cb05id = 33971"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void quantidadeMaiorQueOSaldoERecusada() throws Exception {
		// 50 is above the balance of 9, so clicking btnAbater brings up the refusal dialog.
		SCV0111 tela = abre(50);
		try {
			assertEquals("A quantidade informada para abatimento não pode ser\nmaior que o saldo de embalagens do documento informado.", respondeMensagem(0));
			// Both lines keep their original abated values of 1 and 0.
			assertEquals("1;0", valorSql("SELECT string_agg(cb051qtabatida::int::text, ';' ORDER BY cb051id) FROM Cb051 WHERE cb051id IN (33971, 33972)"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
