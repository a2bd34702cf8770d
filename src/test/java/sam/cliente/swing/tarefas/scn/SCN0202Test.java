/*
 * Generates entries in SCN0202 from unit ZSU1's Db01 rows, saves them into Db10 and checks the
 * optional stock posting into Bc02. The rule adds an entity to unit 56001 and one Db01 row of 2 ×
 * 10 for item 56001, which btnGerar turns into a single grid row. Each test waits for that row
 * before saving. The stock tests insert their own movement and centre records and delete them,
 * along with any Bc02 and Bc03 rows, in finally.
 */
package sam.cliente.swing.tarefas.scn;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCN0202 (entry generator I) opened from the menu: the item ZSI01 registered for unit ZSU1 (2 x 10,00) becomes a sale entry of the unit's entity; saving an empty grid is refused. */
public class SCN0202Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		// The entity set here is the 56001 expected later in db10ent, and the Db01 row's 2 × 10
		// gives the total of 20,00.
		executaSql("UPDATE Ab36 SET ab36ent = 56001 WHERE ab36id = 56001",
				"INSERT INTO Db01 (db01id, aa65, db01un, db01item, db01nat, db01qt, db01unit) VALUES (68001, 1, 56001, 56001, 56001, 2, 10)");
	}, () -> spvscnApagaDados());

	@Test
	public void gravaLancamentos() throws Exception {
		SCN0202 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0202");
		try {
			escolhe(tela, "nvgAb35codigo", "ZSG");
			faixa(tela, "btlAb36", "ZSU1");
			faixa(tela, "btlAb50", "ZSI01");
			periodo(tela, "txtDb01dti", "txtDb01dtf", "2098-05-01", "2098-05-31");
			digitaESai(tela.getTxtDb10data(), "10/05/2098");
			clica(campo(tela, "btnGerar"));
			Spread spr = campo(tela, "sprLctos");
			// Generation fills the grid after the click returns, so the test waits for its single
			// row before saving.
			espera(() -> spr.getRowCount() == 1);
			clica(campo(tela, "btnGravar"));
			// Saving asks for confirmation first; answering it with option 0 is followed by the
			// success message.
			assertEquals("Confirma a gravação dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos gravados com sucesso.", respondeMensagem(0));
			// to_char fixes the date text; 2098-05-10 is the date typed into txtDb10data before
			// generating.
			assertEquals("56001|56001|20.00|2098-05-10", valorSql("SELECT db10item || '|' || db10ent || '|' || ROUND(db10total, 2) || '|' || to_char(db10data, 'YYYY-MM-DD') FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemLancamentos() throws Exception {
		SCN0202 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0202");
		try {
			// Nothing was generated, so the grid is empty when saving.
			clica(campo(tela, "btnGravar"));
			assertEquals("Nenhum lançamento foi informado.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Db10 WHERE db10un = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void gravaLancamentosBaixandoOEstoque() throws Exception {
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59saldodoc, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (56041, 1, 'ZN', 'ZS41 SAIDA UNIDADE', 1, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (56041, 1, 'ZSC41', 'ZS CENTRO ESTOQUE')");
		SCN0202 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0202");
		try {
			geraUm(tela);
			// Ticks stock posting; with movement ZN and centre ZSC41 chosen, saving also writes a
			// Bc02 row.
			clica(campo(tela, "chkDb10sce"));
			escolhe(tela, "nvgAb59codigo", "ZN");
			escolhe(tela, "nvgAb20codigo", "ZSC41");
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos gravados com sucesso.", respondeMensagem(0));
			assertEquals("1", valorSql("SELECT db10sce FROM Db10 WHERE db10un = 56001"));
			// bc02cc 56041 is the centre inserted above and bc02qt 2 is the entry's quantity.
			assertEquals("1|56041|2.00|56001", valorSql("SELECT bc02mov || '|' || bc02cc || '|' || ROUND(bc02qt, 2) || '|' || bc02un FROM Bc02 WHERE bc02item = 56001 AND bc02codmov = 56041"));
		} finally {
			emEdt(tela::dispose);
			// Removes the stock rows the save wrote and the two records inserted for this test, so
			// later tests find none of them.
			executaSql("DELETE FROM Bc03 WHERE ab50 = 56001", "DELETE FROM Bc02 WHERE bc02item = 56001", "DELETE FROM Ab59 WHERE ab59id = 56041", "DELETE FROM Ab20 WHERE ab20id = 56041");
		}
	}

	@Test
	public void semCodigoDeMovimentacaoNaoMexeNoEstoque() throws Exception {
		SCN0202 tela = abreTarefa("sam.cliente.swing.tarefas.scn.SCN0202");
		try {
			geraUm(tela);
			// The box is ticked but no movement code is chosen.
			clica(campo(tela, "chkDb10sce"));
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a gravação dos lançamentos?", respondeMensagem(0));
			assertEquals("Lançamentos gravados com sucesso.", respondeMensagem(0));
			// With no movement code, db10sce is still saved as 0 and no Bc02 row appears.
			assertEquals("0", valorSql("SELECT db10sce FROM Db10 WHERE db10un = 56001"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Bc02 WHERE bc02item = 56001"));
		} finally {
			emEdt(tela::dispose);
			// Deletes any stock rows in case the save did write them, keeping later counts for
			// item 56001 at zero.
			executaSql("DELETE FROM Bc03 WHERE ab50 = 56001", "DELETE FROM Bc02 WHERE bc02item = 56001");
		}
	}

	/** Generates the entry of ZSI01 for unit ZSU1 (2 x 10,00) dated 2098-05-10, as gravaLancamentos does, the date typed. */
	private static void geraUm(SCN0202 tela) throws Exception {
		escolhe(tela, "nvgAb35codigo", "ZSG");
		faixa(tela, "btlAb36", "ZSU1");
		faixa(tela, "btlAb50", "ZSI01");
		periodo(tela, "txtDb01dti", "txtDb01dtf", "2098-05-01", "2098-05-31");
		clica(campo(tela, "btnGerar"));
		Spread spr = campo(tela, "sprLctos");
		espera(() -> spr.getRowCount() == 1);
		digitaData(tela, "txtDb10data", java.sql.Date.valueOf("2098-05-10"));
	}
}
