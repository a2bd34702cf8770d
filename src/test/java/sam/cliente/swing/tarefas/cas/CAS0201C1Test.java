/*
 * Tests CAS0201C1 on a throwaway user 1992 whose only stored parameter is ACESSOEMAIL = '0'. Each
 * test opens CAS0201 on that user in change mode, opens the parameter grid from it, fills the grid
 * and saves. The Aa301 rows are then read back by parameter code.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.vo.cgs.Parametro;

/** CAS0201C1 (Parâmetros por Usuário), opened from CAS0201 on a user being changed: the user's parameters are saved; a value out of its range is refused. */
public class CAS0201C1Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Deletes first so that rows with the same fixed ids, left by an aborted run, don't make
		// the inserts fail.
		limpa();
		insereUsuario(1992, "ZZPAR", "TESTE PARAMETROS");
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1992, 1992, 'ACESSOEMAIL', '0')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Aa301 WHERE aa30 = 1992", "DELETE FROM Aa30 WHERE aa30id = 1992");
	}

	@Test
	public void salvaParametrosDoUsuario() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201C1 tela = abreParametros(usuarios);
			preenche(tela.getSprAa301s(), "5");
			aciona(tela, "salvarAction");
			// After the save, COTACAO holds the typed 5 and ACESSOEMAIL keeps its seeded 0.
			// MAXCPRAMES holds -1, which this test expects as the default that preenche typed into
			// its empty cell.
			espera(() -> "5".equals(conteudo("COTACAO")));
			assertEquals("0", conteudo("ACESSOEMAIL"));
			assertEquals("-1", conteudo("MAXCPRAMES"));
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	@Test
	public void valorForaDoIntervaloERecusado() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201C1 tela = abreParametros(usuarios);
			preenche(tela.getSprAa301s(), "12");
			aciona(tela, "salvarAction");
			assertEquals("O conteúdo do parâmetro COTACAO está fora do intervalo obrigatório.", respondeMensagem(0));
			// A refused save writes no COTACAO row at all, so the query returns null.
			assertEquals(null, conteudo("COTACAO"));
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	/** CAS0201 from the menu, opened on the test user, in change mode. */
	private static CAS0201 abreUsuarios() throws Exception {
		CAS0201 tela = casAbreUsuario(1992, "ZZPAR");
		alterando(tela);
		espera(() -> tela.getBtnParametrosGerais().isEnabled());
		return tela;
	}

	private static CAS0201C1 abreParametros(CAS0201 usuarios) throws Exception {
		clica(usuarios.getBtnParametrosGerais());
		CAS0201C1 tela = janela(CAS0201C1.class);
		Spread spr = tela.getSprAa301s();
		// Waiting for ACESSOEMAIL to show "0" makes sure the grid holds the user's stored values,
		// not just rows, before it is edited.
		espera(() -> spr.getRowCount() > 0 && "0".equals(spr.getValorString(tela.getMapParametros().get("ACESSOEMAIL"), "Conteúdo")));
		esperaSemAguarde(tela);
		alterando(tela);
		return tela;
	}

	/** Every empty parameter gets its default content; COTACAO gets the value. */
	private static void preenche(Spread spr, String cotacao) throws Exception {
		int linhas = emEdt(spr::getRowCount);
		for (int i = 0; i < linhas; i++) {
			int linha = i;
			// Reads the cell and its default in one EDT call; padrao stays null when the cell
			// already has content, so existing values are not overwritten.
			String padrao = emEdt(() -> spr.getValorString(linha, "Conteúdo") == null ? ((Parametro) spr.getValueAt(linha, "Parametro")).getConteudoPadrao() : null);
			if (padrao != null) digitaNaCelula(spr, i, "Conteúdo", padrao);
			// COTACAO is typed after its default, so the test value replaces what the default put
			// there.
			if ("COTACAO".equals(emEdt(() -> spr.getValorString(linha, "Código")))) digitaNaCelula(spr, i, "Conteúdo", cotacao);
		}
	}

	private static String conteudo(String codigo) throws Exception {
		// The code is bound as a parameter; a missing row gives null.
		return valorSql("SELECT aa301conteudo FROM Aa301 WHERE aa30 = 1992 AND aa301ccp = ?", codigo);
	}
}
