/*
 * Exercises SPC0102, which ties an Ab59 movement code to items. preenche picks movement 7900 and
 * adds one item row by code, then the test saves. A plain item is saved, found again by browsing,
 * and deleted together with its item rows. A group item makes the save show a message and write
 * nothing. Setup supplies the movement, a plain item and a group item.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** SPC0102 (SCE entries to import into the cost sheet): save a movement code with its items, delete it; a group item is refused. */
public class SPC0102Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.spc.SPC0102";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// ZZSPC01 has ab50grupo 0 and ZZSPC02 has ab50grupo 1.
		executaSql("INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (7900, 1, 'Z9', 'MOV TESTE SPC', 0, 0, 0, 0)",
				"INSERT INTO Aa50 (aa50id, aa50na) VALUES (7900, 'ITEM TESTE SPC')",
				"INSERT INTO Aa50 (aa50id, aa50na) VALUES (7901, 'GRUPO TESTE SPC')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7900, 1, 7900, 0, 'ZZSPC01', 'UN', 0)",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (7901, 1, 7901, 0, 'ZZSPC02', 'UN', 1)");
	}

	@After
	public void limpa() throws Exception {
		// Bd04 rows are created through the screen, so they are found by bd04codmov 7900, the
		// movement id, rather than by their own id.
		executaSql("DELETE FROM Bd041 WHERE ab50 IN (7900, 7901)", "DELETE FROM Bd04 WHERE bd04codmov = 7900",
				"DELETE FROM Ab50 WHERE ab50id IN (7900, 7901)", "DELETE FROM Aa50 WHERE aa50id IN (7900, 7901)", "DELETE FROM Ab59 WHERE ab59id = 7900");
	}

	@Test
	public void salvaEExclui() throws Exception {
		SPC0102 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, "ZZSPC01");
			aciona(tela, "salvarAction");
			// Exactly one Bd041 row for item 7900 must hang under the Bd04 of movement 7900. The
			// join column comes from donoBd041.
			espera(() -> contaSql("SELECT count(*) FROM Bd041 INNER JOIN Bd04 ON bd04id = " + "Bd041." + donoBd041() + " WHERE bd04codmov = 7900 AND ab50 = 7900") == 1);
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			// The null check on getAb59 comes first, so a record without a movement makes the
			// condition false instead of throwing inside the wait.
			espera(() -> tela.getRegistro() != null && ((sam.vo.spc.Bd04) tela.getRegistro()).getAb59() != null
					&& Long.valueOf(7900).equals(((sam.vo.spc.Bd04) tela.getRegistro()).getAb59().getAb59id()));
			Spread itens = campo(tela, "sprBd041s");
			// Here the item grid already holds the saved row on browsing, with no Mostrar click.
			espera(() -> itens.getRowCount() == 1 && "ZZSPC01".equals(itens.getValorString(0, "Código")));
			aciona(tela, "excluirAction");
			respondeAte("Confirma a exclusão do registro selecionado?");
			espera(() -> contaSql("SELECT count(*) FROM Bd04 WHERE bd04codmov = 7900") == 0);
			// The item rows are removed along with their movement code.
			assertEquals(0, contaSql("SELECT count(*) FROM Bd041 WHERE ab50 = 7900"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void itemGrupoERecusado() throws Exception {
		SPC0102 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela, "ZZSPC02");
			aciona(tela, "salvarAction");
			// The message is compared whole; afterwards no Bd04 row for movement 7900 may exist.
			assertEquals("Item não pode ser grupo.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Bd04 WHERE bd04codmov = 7900"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The item is typed by code in the grid, with M in the MP column, instead of being chosen
	 * through a navigation control.
	 */
	private void preenche(SPC0102 tela, String item) throws Exception {
		Spread itens = campo(tela, "sprBd041s");
		escolheId(tela, "controleAb59", 7900L);
		int linha = novaLinha(itens);
		digitaNaCelula(itens, linha, "MP", "M");
		digitaNaCelula(itens, linha, "Código", item);
	}

	/**
	 * Returns the Bd041 column that refers to its Bd04 owner, used in the join in salvaEExclui.
	 */
	private static String donoBd041() {
		return sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spc.Bd04.class, sam.vo.spc.Bd041.class);
	}

}
