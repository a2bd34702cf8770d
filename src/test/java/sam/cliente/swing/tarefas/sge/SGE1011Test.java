/*
 * Checks the check-out approval screen against a load whose check-out is recorded but not yet
 * approved; the rule seeds it before each test and removes it after. One test approves through the
 * shared sgeAprovaCheckOut helper and reads both approval marks back from the database. The other
 * presses approve with nothing listed.
 */
package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.Button;

/** SGE1011 (Aprovar Check-Out) opened from the menu: the approving user's pending check-out is listed and approved; approving with no check-out listed is refused. */
public class SGE1011Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1011";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		sgeCriaDados();
		sgeCriaCarga(true, false, false);
		// Seeds an Aa301 row for user 1 under 'CHECKOUT' with content '1', and a Ga104 row 70201
		// tied to load 70201 with no ga104data, so the approval date starts empty.
		executaSql("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (70200, 1, 'CHECKOUT', '1')",
				"INSERT INTO Ga104 (ga104id, ga104ga10, aa30) VALUES (70201, 70201, 1)");
	}, () -> sgeApagaDados());

	@Test
	public void aprovaOCheckOut() throws Exception {
		sgeAprovaCheckOut();
		// Joining the two IS NOT NULL results into one string lets "true true" prove that both the
		// Ga104 date and the load's ga10dtaprovout were filled.
		assertEquals("true true", valorSql("SELECT (ga104data IS NOT NULL) || ' ' || (ga10dtaprovout IS NOT NULL) FROM Ga104 INNER JOIN Ga10 ON ga10id = ga104ga10 WHERE ga104id = 70201"));
	}

	@Test
	public void semCheckOutsListadosRecusado() throws Exception {
		SGE1011 tela = abreTarefa(CLASSE);
		try {
			clica((Button) campo(tela, "btnAprovar"));
			assertEquals("Não há check-outs na spread para serem aprovados.", respondeMensagem(0));
			// A count of 0 dated rows shows the refusal wrote nothing.
			assertEquals(0, contaSql("SELECT count(*) FROM Ga104 WHERE ga104id = 70201 AND ga104data IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
