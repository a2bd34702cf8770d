/*
 * Tests CGS0603 by putting the screen into inclusion, typing one grid row with code Z9 and short
 * name ZZ REPLICA, and saving. It then waits for Ab52 to hold that pair.
 */
package sam.cliente.swing.tarefas.cgs;

import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0603 (Tabela para Replicação de Itens) opened from the menu: a code to replicate is saved in the table. */
public class CGS0603Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab52 WHERE ab52na LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		CGS0603 tela = abreTarefa("sam.cliente.swing.tarefas.cgs.CGS0603");
		try {
			incluindo(tela);
			Spread spr = campo(tela, "sprAb52ItensReplicar");
			int i = novaLinha(spr);
			// Cells are found by column title, so this header must match exactly, including its
			// embedded line break and accented letters.
			digitaNaCelula(spr, i, "C\u00f3digo estrutural\n a variar (\u00faltimo grau)", "Z9");
			digitaNaCelula(spr, i, "Nome Abreviado", "ZZ REPLICA");
			aciona(tela, "salvarAction");
			esperaValorSql("Z9", "SELECT ab52codigo FROM Ab52 WHERE ab52na = 'ZZ REPLICA'");
		} finally {
			emEdt(tela::dispose);
		}
	}
}
