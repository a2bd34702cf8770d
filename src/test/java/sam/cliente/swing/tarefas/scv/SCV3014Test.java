/*
 * Seeds order 75001 of type ZZ75P and a second type ZZ75Q (Ab15 75002), then drives SCV3014 to
 * move the order to ZZ75Q. With rdoAtrelamento a new ZZ75Q document is made with the order's item,
 * and the order records the tie; without it the order itself takes type 75002 and a new number.
 * Each run filters by type, number 75001 and June 2098, shows one row and saves. Teardown removes
 * every document of type 75002, including copies whose ids the tests never learn, before the
 * seeded order.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCV3014 (Alterar Tipo de Documento): a sale order of type ZZ75P is tied to a copy of type ZZ75Q (number 1 of that type, with its item); saving
 * with no document listed is refused; renamed, it takes the next number of ZZ75Q in its company and series, whatever other companies and series
 * have numbered.
 */
public class SCV3014Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaPedido75(0, true);
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (75002, 1, 'ZZ75Q', 'ZZ PEDIDO 75 NOVO', 0, '99', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Items go before their owning Ea01 rows, and the delete by type also catches order 75001
		// once it has been renamed to 75002.
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class);
		executaSql("DELETE FROM Ea011 WHERE " + dono + " IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 75002)", "DELETE FROM Ea01 WHERE ea01tipo = 75002");
		scvApagaPedido75();
	}

	@Test
	public void atrelaACopiaDoNovoTipo() throws Exception {
		SCV3014 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3014");
		try {
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			faixa(tela, "controleEa01numInicial", "controleEa01numFinal", 75001L);
			escolhe(tela, "nvgEa01tipoDestino", "ZZ75Q");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			// Selecting the tie mode here is what makes a copy; renomeiaComONumeroDaEmpresaESerie
			// leaves it unselected and gets a rename.
			marca(tela, true, "rdoAtrelamento");
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			// The tie points at type 75002 with number 1, since no ZZ75Q document existed before.
			assertEquals("75002|1", valorSql("SELECT ea01atreltipo || '|' || ea01atrelnum FROM Ea01 WHERE ea01id = 75001 AND ea01atreldata IS NOT NULL"));
			// The copy is number 1 and carries the item's description and its 30.00 total.
			assertEquals("1|ZZ PRODUTO 75|30.00", valorSql("SELECT ea01num || '|' || ea011descr || '|' || ROUND(ea011vlr3, 2) FROM Ea01 INNER JOIN Ea011 ON "
					+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class) + " = ea01id WHERE ea01tipo = 75002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void renomeiaComONumeroDaEmpresaESerie() throws Exception {
		// Three existing ZZ75Q numbers: 40 in company 2, 30 in company 1 with series Z9, and 6 in
		// company 1 without series; only the last shares the order's company and series.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01ent, ea01oper) VALUES (75003, 2, 75002, 40, '2098-06-01', 75001, 3)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01ent, ea01oper, ea01ecfserie) VALUES (75004, 1, 75002, 30, '2098-06-01', 75001, 3, 'Z9')",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01ent, ea01oper) VALUES (75005, 1, 75002, 6, '2098-06-01', 75001, 3)");
		SCV3014 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3014");
		try {
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			faixa(tela, "controleEa01numInicial", "controleEa01numFinal", 75001L);
			escolhe(tela, "nvgEa01tipoDestino", "ZZ75Q");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			// The order keeps id 75001 but becomes type 75002 with number 6 + 1 = 7, ignoring 40
			// and 30.
			assertEquals("75002|7", valorSql("SELECT ea01tipo || '|' || ea01num FROM Ea01 WHERE ea01id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemDocumentos() throws Exception {
		SCV3014 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3014");
		try {
			// Nothing was shown, so the save has no documents.
			clica(campo(tela, "btnGravar"));
			assertEquals("Nenhum documento selecionado.", respondeMensagem(0));
			// The refusal creates no ZZ75Q document.
			assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 75002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Tied, the copy's item comes from the order (ea011docult), which the listings of attended orders (SCV5001, SCV5004, SCV5007) read. */
	@Test
	public void copiaAtreladaVemDoPedido() throws Exception {
		SCV3014 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3014");
		try {
			escolhe(tela, "nvgEa01tipo", "ZZ75P");
			faixa(tela, "controleEa01numInicial", "controleEa01numFinal", 75001L);
			escolhe(tela, "nvgEa01tipoDestino", "ZZ75Q");
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-06-01", "2098-06-30");
			// Here the tie mode is picked by clicking the radio, not by marca.
			clica(campo(tela, "rdoAtrelamento"));
			clica(campo(tela, "btnMostrar"));
			Spread docs = campo(tela, "sprDoc");
			espera(() -> docs.getRowCount() == 1);
			clica(campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			// The copy's item records order 75001 in ea011docult.
			assertEquals("75001", valorSql("SELECT ea011docult FROM Ea01 INNER JOIN Ea011 ON "
					+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.srf.Ea01.class, sam.vo.srf.Ea011.class) + " = ea01id WHERE ea01tipo = 75002"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
