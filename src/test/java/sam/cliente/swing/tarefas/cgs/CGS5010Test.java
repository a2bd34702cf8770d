/*
 * Checks CGS5010 on Ab99 in two ways. A save with code ZZ and three combo choices must store the
 * choices and show them again. A save with every field empty must be refused with no row written.
 * Setup and teardown delete the Ab99 rows coded ZZ-something.
 */
package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** CGS5010 (Coletores) opened from the menu: a record is saved with its control, validation condition and worker code and shown again; an empty code is refused. */
public class CGS5010Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ab99 WHERE ab99codigo LIKE 'ZZ%'");
	}

	@Test
	public void salva() throws Exception {
		salvaNovo("sam.cliente.swing.tarefas.cgs.CGS5010", (CGS5010 tela) -> {
			digitaESai(campo(tela, "txtAb99codigo"), "ZZ");
			escolheNoCombo(tela, "cmbControle", "1-Acesso");
			escolheNoCombo(tela, "cmbAb99valcond", "2-Maior ou igual (>=)");
			escolheNoCombo(tela, "cmbCodTrab", "2-PIS");
		}, "ZZ", "SELECT ab99codigo FROM Ab99 WHERE ab99codigo = 'ZZ'");
		// Each label's leading number is what gets stored: 1-Acesso in ab99conteudo, 2-Maior ou
		// igual in ab99valcond, 2-PIS in ab99trabcod, joined here as 1/2/2.
		assertEquals("1/2/2", valorSql("SELECT ab99conteudo || '/' || ab99valcond || '/' || ab99trabcod FROM Ab99 WHERE ab99codigo = 'ZZ'"));
		// Reopens the saved row by its id; cmbAb99valcond must show its label again, so the stored
		// 2 maps back to the same entry.
		mostraNasListas("sam.cliente.swing.tarefas.cgs.CGS5010", sqlNumero("SELECT ab99id FROM Ab99 WHERE ab99codigo = 'ZZ'"), "cmbAb99valcond", "2-Maior ou igual (>=)");
	}

	@Test
	public void recusa() throws Exception {
		CGS5010 tela = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS5010");
		try {
			// Saving straight after opening in insert mode leaves the code empty, which must bring
			// the message containing "informar o c".
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			contemTodos(msg, "informar o c");
			assertEquals("0", valorSql("SELECT count(*) FROM Ab99 WHERE ab99codigo LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
