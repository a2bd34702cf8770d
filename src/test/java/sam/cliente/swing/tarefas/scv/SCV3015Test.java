package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV3015 (Recompor Pedidos de Venda a partir de Itens Alternativos) opened from the menu: what the item's stock lacks goes to its alternative item as a new line; without a type nothing is listed. */
public class SCV3015Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (33891, 1, 'ZZPA', 'ZZ PEDIDO ALTERNATIVO', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80ni) VALUES (33891, 'ZZ CLIENTE ALT', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (33891, 1, 'ZZE891', 33891)",
				"INSERT INTO Aa50 (aa50id, aa50descr) VALUES (33891, 'ZZ CANETA AZUL'), (33892, 'ZZ CANETA PRETA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33891, 1, 1, 'ZZI891', 33891, 'PC', 0), "
				+ "(33892, 1, 1, 'ZZI892', 33892, 'PC', 0)",
				"INSERT INTO Ab504 (ab504id, ab504item, ab504itemalt, ab504fator, ab504seq) VALUES (33891, 33891, 33892, 1, 1)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03qtdatu) VALUES (33891, 1, 33891, 6), (33892, 1, 33892, 10)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01ent, ea01oper, ea01dtemis, ea01alc, ea01tipooper) VALUES (33891, 1, 33891, 660891, 33891, 3, '2098-05-05', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011vlr0, ea011vlr2, ea011vlr3) VALUES (33891, 33891, 1, 33891, 10, 3, 30)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea011 WHERE ea011doc = 33891",
				"DELETE FROM Ea01 WHERE ea01id = 33891",
				"DELETE FROM Bc03 WHERE bc03id IN (33891, 33892)",
				"DELETE FROM Ab504 WHERE ab504id = 33891",
				"DELETE FROM Ab50 WHERE ab50id IN (33891, 33892)",
				"DELETE FROM Aa50 WHERE aa50id IN (33891, 33892)",
				"DELETE FROM Ab80 WHERE ab80id = 33891",
				"DELETE FROM Aa80 WHERE aa80id = 33891",
				"DELETE FROM Ab15 WHERE ab15id = 33891");
	}

	private SCV3015 abre(boolean comTipo) throws Exception {
		SCV3015 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV3015");
		if (comTipo) escolheId(tela, "controleEa01tipo", 33891L);
		digitaESai(campo(tela, "txtNumDocIni"), "660891");
		digitaESai(campo(tela, "txtNumDocFin"), "660891");
		clica(campo(tela, "btnMostrar"));
		return tela;
	}

	@Test
	public void completaComOItemAlternativo() throws Exception {
		SCV3015 tela = abre(true);
		try {
			redefine(tela);
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Processo executado com sucesso!", respondeMensagem(0));
			assertEquals("33891:6:18.00|33892:4:12.00", valorSql("SELECT string_agg(ea011item || ':' || ea011vlr0::numeric(10,0) || ':' || ea011vlr3::numeric(10,2), '|' ORDER BY ea011seq) "
					+ "FROM Ea011 WHERE ea011doc = 33891"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The order's Alt unmarked after Redefinir drops the items it computed: Gravar finds none to save and the order keeps its item. */
	@Test
	public void altDesmarcadoDescartaARedefinicao() throws Exception {
		SCV3015 tela = abre(true);
		try {
			redefine(tela);
			digitaNaCelula((Spread) campo(tela, "sprPedidosAtender"), 0, "Alt", false);
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Não foram encontradas redefinições dos pedidos a atender.", respondeMensagem(0));
			assertEquals("33891:10", valorSql("SELECT string_agg(ea011item || ':' || ea011vlr0::numeric(10,0), '|') FROM Ea011 WHERE ea011doc = 33891"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTipoNaoMostra() throws Exception {
		SCV3015 tela = abre(false);
		try {
			assertEquals("Necessário informar o tipo de documento.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The type totals the quantity and the total (ab15vlr0, ab15vlr3) and the alternative takes 2 for each 1 missing: the 4 missing become 8
	 * of ZZI892 at 3 (24), beside the 6 of ZZI891 (18), and the order's totals follow its items (14 and 42, no longer 10 and 30).
	 */
	@Test
	public void totalizaOPedidoRedefinido() throws Exception {
		executaSql("UPDATE Ab15 SET ab15vlr0 = 1, ab15vlr3 = 1 WHERE ab15id = 33891", "UPDATE Ab504 SET ab504fator = 2 WHERE ab504id = 33891",
				"UPDATE Ea01 SET ea01vlr0 = 10, ea01vlr3 = 30 WHERE ea01id = 33891");
		SCV3015 tela = abre(true);
		try {
			redefine(tela);
			clica((Button) campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Processo executado com sucesso!", respondeMensagem(0));
			assertEquals("14|42.00", valorSql("SELECT ea01vlr0::numeric(10,0) || '|' || ea01vlr3::numeric(10,2) FROM Ea01 WHERE ea01id = 33891"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The listed order sent to serve and redefined: its item and the alternative show in the redefined items. */
	private static void redefine(SCV3015 tela) throws Exception {
		Spread abertos = campo(tela, "sprPedidosEmAberto");
		espera(() -> abertos.getRowCount() == 1);
		clica(campo(tela, "btnEnviarPedidosAtender"));
		Spread atender = campo(tela, "sprPedidosAtender");
		espera(() -> atender.getRowCount() == 1);
		clica(campo(tela, "btnRedefinir"));
		Spread redefinidos = campo(tela, "sprItensRedefinidos");
		espera(() -> redefinidos.getRowCount() == 2);
	}
}
