/*
 * Tests CGS0510 with an entity, its register row and an operation, all under id 77101.
 * salvaOperadoraComTaxa picks the operator, adds a grid row with that operation and a daily rate
 * of 2.5, saves, and checks both the rate row in Ab812 and the single operator row in Ab81.
 * recusaLinhaSemOperacao leaves out the operation and expects a refusal with nothing stored. Each
 * test disposes its screen in finally, so a failed assertion leaves no window open.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0510 (Operadoras de Cartão) opened from the menu: an operator is saved with the daily rate of one operation; a grid row without operation is refused. */
public class CGS0510Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		// The Ab80 row points to this Aa80 row through ab80ent, and ab80cli 1 with ab80for 0
		// registers the entity as a client only.
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (77101, 'ZZ OPERADORA', 'ZZ OPERADORA DE CARTAO', '99999999000272')");
		executaSql("INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (77101, 1, 'ZZOP1', 77101, 1, 0)");
		// The grid's operation cell is picked by this row's id, 77101, the same id that
		// escolheNaCelula passes below.
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (77101, 1, 1, 'Z7', 'ZZ OPERACAO CARTAO')");
	}

	@After
	public void limpa() throws Exception {
		// Rows that refer to others are deleted first: Ab812 refers to the operation, and Ab80
		// refers to Aa80.
		executaSql("DELETE FROM Ab812 WHERE ab19 = 77101");
		executaSql("DELETE FROM Ab81 WHERE ab81ent = 77101");
		executaSql("DELETE FROM Ab19 WHERE ab19id = 77101");
		executaSql("DELETE FROM Ab80 WHERE ab80id = 77101");
		executaSql("DELETE FROM Aa80 WHERE aa80id = 77101");
	}

	@Test
	public void salvaOperadoraComTaxa() throws Exception {
		CGS0510 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0510");
		try {
			escolhe(tela, "nvgAb81ent", "ZZOP1");
			Spread spr = campo(tela, "sprAb812s");
			ControleDeNavegacao oper = campo(tela, "controleAb812oper");
			int linha = novaLinha(spr);
			escolheNaCelula(oper, linha, 77101L);
			digitaNaCelula(spr, linha, "Taxa/Dia", new sam.types.Decimal(2.5));
			aciona(tela, "salvarAction");
			// Rounding the rate to two places makes the stored 2.5 read back as the text "2.50".
			// esperaValorSql keeps polling while the save completes.
			esperaValorSql("2.50", "SELECT round(ab812taxa, 2) FROM Ab812 WHERE ab19 = 77101");
			assertEquals("1", valorSql("SELECT count(*) FROM Ab81 WHERE ab81ent = 77101"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaLinhaSemOperacao() throws Exception {
		CGS0510 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0510");
		try {
			escolhe(tela, "nvgAb81ent", "ZZOP1");
			Spread spr = campo(tela, "sprAb812s");
			int linha = novaLinha(spr);
			digitaNaCelula(spr, linha, "Taxa/Dia", new sam.types.Decimal(2.5));
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "Necessário informar a operação");
			// The refusal must also leave Ab81 empty, so the operator is not saved without its
			// rate row.
			assertEquals("0", valorSql("SELECT count(*) FROM Ab81 WHERE ab81ent = 77101"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
