/*
 * Drives the SCV3016 screen against seeded rows. prepara inserts one order type, an entity and two
 * orders of that type, numbered 660951 and 660952, each with one item. abre narrows the screen to
 * the first number and the single entity. One test deletes the listed order and checks that order
 * 33951 and its item are gone while 33952 remains. The other leaves the type out and expects an
 * error message and an empty grid. limpa runs both before and after each test.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3016 (Excluir Pedidos) opened from the menu: the orders listed for the type, number range and entity are deleted with their items; without a type nothing is listed. */
public class SCV3016Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Clearing first removes rows a failed earlier run left behind, so the fixed ids do not
		// collide on insert.
		limpa();
		// Both orders share type and entity but differ in number; only 660951 falls inside the
		// range abre types, so 33952 is the control row that must survive deletion.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33951, 1, 'ZZP', 'ZZ PEDIDO', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33951, 'ZZ CLIENTE PEDIDO', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33951, 1, 'ZZE951', 33951)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01dtemis, ea01alc, ea01oper, ea01tipooper) VALUES (33951, 1, 33951, 660951, 33951, '2098-09-01', 0, 0, 0), "
				+ "(33952, 1, 33951, 660952, 33951, '2098-09-02', 0, 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq) VALUES (33951, 33951, 1), (33952, 33952, 1)");
	}

	@After
	public void limpa() throws Exception {
		scvApagaPedidos(33951L, 33952L);
	}

	/**
	 * comTipo false skips choosing the type, so the screen's own required-type check can be
	 * tested; number range 660951 to 660951 and the single entity 33951 leave only order 33951
	 * matching.
	 */
	private SCV3016 abre(boolean comTipo) throws Exception {
		SCV3016 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3016");
		if (comTipo) escolheId(tela, "controleEa01tipo", 33951L);
		digitaESai(campo(tela, "txtNumDocIni"), "660951");
		digitaESai(campo(tela, "txtNumDocFin"), "660951");
		faixa(tela, "controleAb80codigoInicial", "controleAb80codigoFinal", 33951L);
		clica(campo(tela, "btnMostrar"));
		return tela;
	}

	@Test
	public void excluiOsPedidosListados() throws Exception {
		SCV3016 tela = abre(true);
		try {
			Spread spr = campo(tela, "sprPedidos");
			// espera polls until the grid shows the one matching order, since 660952 lies outside
			// the number range.
			espera(() -> spr.getRowCount() == 1);
			assertEquals("ZZ CLIENTE PEDIDO", emEdt(() -> spr.getValueAt(0, "Nome")));
			clica((Button) campo(tela, "btnExcluir"));
			// The first message answered is a confirmation whose text is not checked; the second
			// carries the result.
			respondeMensagem(0);
			assertEquals("Processo realizado com sucesso.", respondeMensagem(0));
			// Reads the database directly: string_agg over both ids must give only "33952" for
			// orders and for items, so the listed order went with its item and the other stayed.
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT string_agg(ea01id::text, ',' ORDER BY ea01id) FROM Ea01 WHERE ea01id IN (33951, 33952)");
				rs.next();
				assertEquals("33952", rs.getString(1));
				rs = c.createStatement().executeQuery("SELECT string_agg(ea011id::text, ',' ORDER BY ea011id) FROM Ea011 WHERE ea011id IN (33951, 33952)");
				rs.next();
				assertEquals("33952", rs.getString(1));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTipoNaoMostra() throws Exception {
		SCV3016 tela = abre(false);
		try {
			assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));
			Spread spr = campo(tela, "sprPedidos");
			// The row count is read on the event thread through emEdt; 0 confirms nothing was
			// listed after the refusal.
			assertEquals(0, emEdt(() -> spr.getRowCount()).intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}
}
