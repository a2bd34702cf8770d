/*
 * Tests SCC0107, where a representative's standard entries are edited together in one grid. Each
 * entry is a Dc10 row that points to a Dc09 entry and to representative ab80 13904. The tests seed
 * entity 13906, the representative on it and whichever Dc09 entries (13905, 13907) each test
 * needs. limpa deletes in reverse order of reference: Dc10 rows, then entries, then the
 * representative and the entity.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.text.SimpleDateFormat;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.Decimal;

/** SCC0107 (Lançamentos Padrão por Representante): a representative's standard entries with value and validity are saved, shown and deleted together; a representative is required. */
public class SCC0107Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0107";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc10 WHERE dc10rep = 13904",
				"DELETE FROM dc09 WHERE dc09id IN (13905, 13907)",
				"DELETE FROM ab80 WHERE ab80id = 13904",
				"DELETE FROM aa80 WHERE aa80id = 13906");
	}

	@Test
	public void salvaLancamentosDoRepresentanteEExclui() throws Exception {
		entra();
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (13906, 'Z9 REPRESENTANTE', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (13904, 1, 'Z9T01', 13906, 1)",
				"INSERT INTO dc09 (dc09id, aa65, dc09codigo, dc09descr, dc09campo, dc09sdi) VALUES (13905, 1, 'Z9T', 'Z9 AJUDA DE CUSTO', 0, 0)");
		SCC0107 tela = abreIncluindo(CLASSE);
		try {
			ControleDeNavegacao lcto = campo(tela, "controleNvgDc09");
			Spread spr = tela.getSprLctos();
			// Dates are parsed day-first, so 01/01/2026 and 31/12/2026 span the whole year 2026.
			SimpleDateFormat f = new SimpleDateFormat("dd/MM/yyyy");
			escolheId(tela, "controleNvgAb80", 13904L);
			// leaving the representative gives the grid its first row
			espera(() -> spr.getRowCount() == 1);
			// The entry is picked by id in row 0, the row that appeared once the representative
			// was chosen.
			escolheNaCelula(lcto, 0, 13905L);
			digitaNaCelula(spr, 0, "Valor", new Decimal("150.00"));
			digitaNaCelula(spr, 0, "Início", f.parse("01/01/2026"));
			digitaNaCelula(spr, 0, "Fim", f.parse("31/12/2026"));
			digitaNaCelula(spr, 0, "Observação", "Z9 OBS");
			aciona(tela, "salvarAction");
			// The typed 150.00 is matched as 150 in the query.
			espera(() -> contaSql("SELECT count(*) FROM dc10 WHERE dc10rep = 13904 AND dc10lcto = 13905 AND dc10valor = 150 AND dc10obs = 'Z9 OBS'") == 1);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			// After cancelling and moving to the last record, the grid must show the single saved
			// row with entry code Z9T.
			espera(() -> spr.getRowCount() == 1 && "Z9T".equals(spr.getValorString(0, "Lcto")));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM dc10 WHERE dc10rep = 13904") == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void linhaTiradaEmAlteracaoEExcluida() throws Exception {
		entra();
		// Seeds two Dc10 rows for the same representative, 13908 on entry Z9T and 13909 on entry
		// Z9U, so the grid opens with two rows.
		executaSql("INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (13906, 'Z9 REPRESENTANTE', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (13904, 1, 'Z9T01', 13906, 1)",
				"INSERT INTO dc09 (dc09id, aa65, dc09codigo, dc09descr, dc09campo, dc09sdi) VALUES (13905, 1, 'Z9T', 'Z9 AJUDA DE CUSTO', 0, 0), (13907, 1, 'Z9U', 'Z9 PREMIO', 0, 0)",
				"INSERT INTO dc10 (dc10id, aa65, dc10rep, dc10lcto, dc10valor, dc10vigini, dc10vigfin, dc10nv) VALUES "
						+ "(13908, 1, 13904, 13905, 150, DATE '2026-01-01', DATE '2026-12-31', 0), (13909, 1, 13904, 13907, 80, DATE '2026-02-01', DATE '2026-12-31', 0)");
		// Opening on record 13908 loads the representative's whole grid, not just that row.
		SCC0107 tela = abreNoRegistro(CLASSE, 13908L);
		try {
			Spread spr = tela.getSprLctos();
			espera(() -> spr.getRowCount() == 2);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			// Row 1 is the one for 13909; F7 removes it from the grid while editing.
			clicaLinha(spr, 1);
			tecla(spr, java.awt.event.KeyEvent.VK_F7);
			espera(() -> spr.getRowCount() == 1);
			// Saving must delete the removed row from dc10, leaving only 13908 for the
			// representative.
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			assertEquals(0, contaSql("SELECT count(*) FROM dc10 WHERE dc10id = 13909"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc10 WHERE dc10rep = 13904"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semRepresentanteERecusado() throws Exception {
		SCC0107 tela = abreIncluindo(CLASSE);
		try {
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o representante.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
