/*
 * Checks the deletion of a concluded load, seeded with sgeCriaCarga(true, true, true). Both tests
 * go through mostra, which opens the screen, lists the concluded loads and waits for the single
 * one. One test confirms and expects the Ga10 load and its Ga102 document rows gone. The other
 * declines and expects the load kept.
 */
package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGE1020 (Exclusão de Cargas) opened from the menu: the concluded load (all documents delivered) is listed and deleted with its documents' entries; nothing goes without confirmation. */
public class SGE1020Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { sgeCriaDados(); sgeCriaCarga(true, true, true); }, () -> sgeApagaDados());

	private static SGE1020 mostra() throws Exception {
		SGE1020 tela = abreTarefa("sam.cliente.swing.tarefas.sge.SGE1020");
		Spread cargas = campo(tela, "sprCargasConcluidas");
		clica((Button) campo(tela, "btnMostrarCargasConcluidas"));
		// Waiting for exactly one row means btnExcluir only runs once the seeded load is in the
		// spread.
		espera(() -> cargas.getRowCount() == 1);
		return tela;
	}

	@Test
	public void excluiACargaConcluida() throws Exception {
		SGE1020 tela = mostra();
		try {
			clica((Button) campo(tela, "btnExcluir"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			assertEquals("Exclusão de Cargas realizada com sucesso!", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Ga10 WHERE ga10id = 70201"));
			// Ga102 rows are checked separately, since the load's document entries must go along
			// with the Ga10 row.
			assertEquals(0, contaSql("SELECT count(*) FROM Ga102 WHERE ga102ga10 = 70201"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void naoConfirmadoNadaExclui() throws Exception {
		SGE1020 tela = mostra();
		try {
			clica((Button) campo(tela, "btnExcluir"));
			// Answering option 1 instead of 0 declines the confirmation, so no success message
			// follows and the Ga10 row must still exist.
			assertEquals("Confirma a execução do processo ?", respondeMensagem(1));
			assertEquals(1, contaSql("SELECT count(*) FROM Ga10 WHERE ga10id = 70201"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
