/*
 * Checks SPC0601 on two calculations, May and April 2097. When both are dated, the latest, May,
 * loses its update date and April keeps its own. When May is undated, the screen refuses and April
 * stays dated. Each test inserts its own two rows, and limpa removes both ids before and after
 * each test.
 */
package sam.cliente.swing.tarefas.spc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPC0601 (undo the stock update date): the last calculation loses its update date, the older one keeps it; a last one without date is refused. */
public class SPC0601Test {

	/**
	 * Both tests pass this class name to abreTarefa.
	 */
	private static final String CLASSE = "sam.cliente.swing.tarefas.spc.SPC0601";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bd02 WHERE bd02id IN (7960, 7961)");
	}

	@Test
	public void eliminaDataDoUltimoLancamento() throws Exception {
		executaSql("INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc, bd02dtatu) VALUES (7960, 1, 2097, 5, '2097-06-01', '2097-06-02'), "
				+ "(7961, 1, 2097, 4, '2097-05-01', '2097-05-02')");
		SPC0601 tela = abreTarefa(CLASSE);
		try {
			Spread lctos = campo(tela, "sprLctos");
			// The wait asks for at least the two inserted rows, not exactly two.
			espera(() -> lctos.getRowCount() >= 2);
			// Row 0 shows month 5, so the grid is expected to list the latest calculation first.
			assertEquals(Integer.valueOf(5), lctos.getValorInteger(0, "Mês"));
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Bd02 WHERE bd02id = 7960 AND bd02dtatu IS NULL"));
			assertEquals(1, contaSql("SELECT count(*) FROM Bd02 WHERE bd02id = 7961 AND bd02dtatu IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void ultimoSemDataERecusado() throws Exception {
		executaSql("INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc) VALUES (7960, 1, 2097, 5, '2097-06-01')",
				"INSERT INTO Bd02 (bd02id, aa65, bd02ano, bd02mes, bd02dtcalc, bd02dtatu) VALUES (7961, 1, 2097, 4, '2097-05-01', '2097-05-02')");
		SPC0601 tela = abreTarefa(CLASSE);
		try {
			Spread lctos = campo(tela, "sprLctos");
			espera(() -> lctos.getRowCount() >= 2);
			clica(campo(tela, "btnOk"));
			// May, the latest, has no update date, so the screen refuses and April's date must
			// still be there.
			assertEquals("O último lançamento já está sem data de atualização.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Bd02 WHERE bd02id = 7961 AND bd02dtatu IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
