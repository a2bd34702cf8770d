/*
 * Puts two curricula into fa30 before each test: 99321 named as archived with situation 3, and
 * 99322 named as effective with situation 2. The test opens SRH3021, asks Mostrar for archived
 * curricula only, and checks that 99321 is listed and 99322 is not. It then deletes through
 * Excluir and checks in the database that 99321 is gone and 99322 is still there. limpa runs both
 * at the start of prepara and after each test.
 */
package sam.cliente.swing.tarefas.srh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SRH3021 (Exclusão de Currículos) opened from the menu: shows the archived curricula and deletes them; the effective one stays. */
public class SRH3021Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Removing both ids before inserting keeps rows left by an interrupted earlier run from
		// duplicating 99321 or 99322.
		limpa();
		executaSql("INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur) VALUES (99321, 1, 99321, 'TESTE CURRICULO ARQUIVADO', '1990-01-01', 0, 3)",
				"INSERT INTO fa30 (fa30id, aa65, fa30num, fa30nome, fa30nasc, fa30sexo, fa30sitcur) VALUES (99322, 1, 99322, 'TESTE CURRICULO EFETIVADO', '1991-01-01', 1, 2)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM fa30 WHERE fa30id IN (99321, 99322)");
	}

	@Test
	public void excluiArquivados() throws Exception {
		SRH3021 tela = abreTarefa("sam.cliente.swing.tarefas.srh.SRH3021");
		try {
			Spread curriculos = campo(tela, "sprCurriculos");
			marca(tela, true, "chkArquivados");
			marca(tela, false, "chkEfetivados");
			clica((Button) campo(tela, "btnMostrar"));
			// The loop below reads the grid only after espera sees at least one row; reading it
			// earlier could leave achou false even though the row exists.
			espera(() -> curriculos.getRowCount() > 0);
			boolean achou = false;
			for (int i = 0; i < curriculos.getRowCount(); i++) {
				Integer num = curriculos.getValorInteger(i, "Número");
				// num is unboxed for both comparisons, so a row with no number fails with a
				// NullPointerException rather than this assertion.
				assertTrue(String.valueOf(num), num != 99322);
				if (num == 99321) achou = true;
			}
			assertTrue(achou);

			// Two dialogs are answered; element 1 is the text of the second one, which must report
			// the deletion.
			String msg = clicaERespondeMensagens(tela, "btnExcluir", 2)[1];
			assertTrue(msg, msg.contains("excluídos com sucesso"));
			assertEquals(0, contaSql("SELECT count(*) FROM fa30 WHERE fa30id = 99321"));
			assertEquals(1, contaSql("SELECT count(*) FROM fa30 WHERE fa30id = 99322"));
		} finally {
			// Runs in finally and on the event thread, so the window is closed even when an
			// assertion fails.
			emEdt(tela::dispose);
		}
	}
}
