/*
 * Checks the disapproval screen against a load whose check-out is already approved.
 * sgeCriaCarga(true, true, false) and a dated Ga104 row stand for an approval to take back. The
 * first test lists the loads with btnMostrar, disapproves, answers both dialogs and expects the
 * approval date and ga10dtaprovout cleared. The second presses disapprove on an empty list and
 * expects the load's approval left in place.
 */
package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGE1012 (Desaprovar Check-Out) opened from the menu: the approved check-out is listed and its approval taken back; with none listed it is refused. */
public class SGE1012Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1012";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		sgeCriaDados();
		sgeCriaCarga(true, true, false);
		// Because this Ga104 row has a date and time, it stands for an approval already given;
		// after disapproval its ga104data is expected to be null.
		executaSql("INSERT INTO Ga104 (ga104id, ga104ga10, aa30, ga104data, ga104hora) VALUES (70201, 70201, 1, CURRENT_DATE, '09:00:00')");
	}, () -> sgeApagaDados());

	@Test
	public void desaprovaOCheckOut() throws Exception {
		SGE1012 tela = abreTarefa(CLASSE);
		try {
			Spread cargas = campo(tela, "sprCargas");
			clica((Button) campo(tela, "btnMostrar"));
			// The wait for exactly one row makes sure load 70201 is listed before btnDesaprovar
			// acts on the spread.
			espera(() -> cargas.getRowCount() == 1);
			clica((Button) campo(tela, "btnDesaprovar"));
			assertEquals("Confirma execução deste processo?", respondeMensagem(0));
			assertEquals("Processo executado com sucesso.", respondeMensagem(0));
			// "false false" means the Ga104 date and the load's ga10dtaprovout were both cleared.
			assertEquals("false false", valorSql("SELECT (ga104data IS NOT NULL) || ' ' || (ga10dtaprovout IS NOT NULL) FROM Ga104 INNER JOIN Ga10 ON ga10id = ga104ga10 WHERE ga104id = 70201"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semCheckOutsListadosRecusado() throws Exception {
		SGE1012 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnDesaprovar"));
			assertEquals("Não há check-outs na spread para serem desaprovadas.", respondeMensagem(0));
			// A count of 1 shows that ga10dtaprovout, set by the seeded load, survived the
			// refusal.
			assertEquals(1, contaSql("SELECT count(*) FROM Ga10 WHERE ga10id = 70201 AND ga10dtaprovout IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
