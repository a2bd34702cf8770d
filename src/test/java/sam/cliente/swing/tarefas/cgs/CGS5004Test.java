/*
 * Drives the CGS5004 screen through two saves against two seeded Ab92 rows. Row 77201 placed in
 * the sprAb931s grid must be stored in Ab931 beside code ZZE7, with type and unit 1. Row 77202
 * must be refused with a message and leave no Ab93 row. Setup logs in, clears, then inserts both
 * Ab92 rows; teardown deletes children before parents.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS5004 (Eventos) opened from the menu: an event is saved with its type, unit and calculation group (CAE); a group code (shorter than 4) is refused. */
public class CGS5004Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Runs the teardown first, so rows left by an aborted earlier run don't collide with the
		// fixed ids 77201 and 77202.
		limpa();
		executaSql("INSERT INTO Ab92 (ab92id, aa65, ab92codigo, ab92nome) VALUES (77201, 1, 'ZZ77', 'ZZ CAE DE EVENTO'), (77202, 1, 'ZZ7', 'ZZ GRUPO DE CAE')");
	}

	@After
	public void limpa() throws Exception {
		// Ab931 rows refer to both Ab92 and Ab93, so they go before either parent.
		executaSql("DELETE FROM Ab931 WHERE ab92 IN (77201, 77202)");
		executaSql("DELETE FROM Ab93 WHERE ab93codigo = 'ZZE7'");
		executaSql("DELETE FROM Ab92 WHERE ab92id IN (77201, 77202)");
	}

	@Test
	public void salvaEventoComCae() throws Exception {
		CGS5004 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS5004");
		try {
			digitaESai(campo(tela, "txtAb93codigo"), "ZZE7");
			escreve(tela, "txtAb93nome", "ZZ EVENTO DE TESTE");
			Spread cae = campo(tela, "sprAb931s");
			ControleDeNavegacao ab92 = campo(tela, "controleAb931cae");
			// Picks the entries starting with "1" in both combos; the check after the save expects
			// both stored columns to read 1.
			escolheComeco(campo(tela, "cmbAb93tipo"), "1");
			escolheComeco(campo(tela, "cmbAb93unid"), "1");
			int linha = novaLinha(cae);
			escolheNaCelula(ab92, linha, 77201L);
			aciona(tela, "salvarAction");
			// Waits for exactly one Ab931 row that joins event ZZE7 to Ab92 row 77201.
			esperaValorSql("1", "SELECT count(*) FROM Ab931 INNER JOIN Ab93 ON ab93id = ab931.ab93 WHERE ab93codigo = 'ZZE7' AND ab92 = 77201");
			assertEquals("1|1", valorSql("SELECT ab93tipo || '|' || ab93unid FROM Ab93 WHERE ab93codigo = 'ZZE7'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaGrupoDeCae() throws Exception {
		CGS5004 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS5004");
		try {
			digitaESai(campo(tela, "txtAb93codigo"), "ZZE7");
			escreve(tela, "txtAb93nome", "ZZ EVENTO DE TESTE");
			Spread cae = campo(tela, "sprAb931s");
			ControleDeNavegacao ab92 = campo(tela, "controleAb931cae");
			int linha = novaLinha(cae);
			escolheNaCelula(ab92, linha, 77202L);
			aciona(tela, "salvarAction");
			// The save must raise a dialog; its text is checked for the refusal wording.
			String msg = respondeMensagem(0);
			contemTodos(msg, "não pode ser grupo");
			// When the group is refused, no part of the event may reach Ab93.
			assertEquals("0", valorSql("SELECT count(*) FROM Ab93 WHERE ab93codigo = 'ZZE7'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
