/*
 * Drives the SCV3011 screen through the Sessao helpers against sale order 75001 of type ZZ75P,
 * which the setup gives one dated Ea017 approval row for aa30 1, the user the grid lists as
 * MASTER. Each test opens the screen, filters by type and June 2098, and checks the tables
 * afterwards with valorSql and contaSql. A successful unapproval clears ea01aprovdata, deletes the
 * order's Ea017 rows and stores the remark with the user appended. One test goes round the loop,
 * approving again in SCV3010 between two unapprovals. Teardown removes the order and the Aa301 row
 * that test adds.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCV3011 (Desaprovar e Descancelar Pedidos): MASTER's approval of a sale order is taken back, with the remark, also after SCV3010 approved it
 * again; the search without a document type is refused.
 */
public class SCV3011Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, true);
		// The owner column of Ea017 is resolved by ConsultaSQL.colunaDono rather than written out;
		// this row dated 2098-06-02 is the single approval that desaprova expects to find.
		executaSql("INSERT INTO Ea017 (ea017id, aa30, ea017data, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea017.class)
				+ ") VALUES (75001, 1, '2098-06-02', 75001)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedido75();
		// Only desaprovaDeNovoOAprovadoNoScv3010 inserts this Aa301 row, so in the other tests the
		// delete matches nothing.
		executaSql("DELETE FROM Aa301 WHERE aa301id = 75001");
	}

	@Test
	public void desaprovaPedido() throws Exception {
		desaprova("ZZ PRECO ERRADO");
		// The where clause also requires ea01aprovdata to be null, and the typed remark gains the
		// user in parentheses: "ZZ PRECO ERRADO" is saved as "ZZ PRECO ERRADO (MASTER)".
		assertEquals("ZZ PRECO ERRADO (MASTER)", valorSql("SELECT ea01obs3 FROM Ea01 WHERE ea01id = 75001 AND ea01aprovdata IS NULL"));
		// The approval row is removed, not just undated.
		assertEquals(0, contaSql("SELECT count(*) FROM Ea017 WHERE ea017id = 75001"));
	}

	/** The order unapproved here and approved again by MASTER in SCV3010 (Aprovar Pedidos) is listed here with his approval, and unapproved again. */
	@Test
	public void desaprovaDeNovoOAprovadoNoScv3010() throws Exception {
		// Same Aa301 row that SCV3010Test inserts before approving; the wait below expects exactly
		// one user row.
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (75001, 1, 'PEDIDOVENDA', '1')");
		desaprova("ZZ PRECO ERRADO");
		SCV3010 aprovar = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3010");
		try {
			marca(aprovar, true, "rdoVenda");
			Spread usuarios = campo(aprovar, "sprUsuarios");
			espera(() -> usuarios.getRowCount() == 1);
			clicaLinha(usuarios, 0);
			escolhe(aprovar, "nvgEa01tipo", "ZZ75P");
			periodo(aprovar, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			clica(campo(aprovar, "btnMostrar"));
			Spread docs = campo(aprovar, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			clicaLinha(docs, 0);
			clica(campo(aprovar, "btnAprovar"));
			respondeMensagem(0);
			assertTrue(respondeMensagem(0).contains("Pedidos Aprovados: 1"));
		} finally {
			emEdt(aprovar::dispose);
		}
		// Approving again recreates an Ea017 row for aa30 1 with both date and time set.
		assertEquals(1, contaSql("SELECT count(*) FROM Ea017 WHERE aa30 = 1 AND ea017data IS NOT NULL AND ea017hora IS NOT NULL AND "
				+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea017.class) + " = 75001"));
		// desaprova asserts again that exactly one row, MASTER's, is listed, so the new approval
		// must show up here.
		desaprova("ZZ DE NOVO");
		assertEquals(0, contaSql("SELECT count(*) FROM Ea017 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea017.class) + " = 75001"));
		assertEquals(1, contaSql("SELECT count(*) FROM Ea01 WHERE ea01id = 75001 AND ea01aprovdata IS NULL"));
	}

	/** SCV3011 lists the order's one approval, MASTER's, and takes it back with the remark. */
	private static void desaprova(String obs) throws Exception {
		SCV3011 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3011");
		try {
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			escreve(tela, "txtObs", obs);
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			// The user column must read MASTER, the owner of the single Ea017 row.
			assertEquals("MASTER", emEdt(() -> docs.getValueAt(0, "Usu\u00e1rio")));
			clicaLinha(docs, 0);
			clica(campo(tela, "btnGravar"));
			// The first dialog is answered without checking its text; only the second must be the
			// success message.
			respondeMensagem(0);
			assertEquals("Desaprova\u00e7\u00e3o efetuada com sucesso!", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemTipo() throws Exception {
		SCV3011 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3011");
		try {
			clica(campo(tela, "btnMostrar"));
			assertEquals("Necess\u00e1rio informar o tipo de documento.", respondeMensagem(0));
			// The refused search leaves the seeded approval in place, so the count stays 1.
			assertEquals(1, contaSql("SELECT count(*) FROM Ea01 WHERE ea01id = 75001 AND ea01aprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
