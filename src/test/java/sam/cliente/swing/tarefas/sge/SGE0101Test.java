/*
 * Drives SGE0101 on a grouping of system GA (991201, code ZG) tied to company 1 by an aa901 row,
 * with one vehicle 991201. One test saves an occurrence, returns to consult mode, links the
 * vehicles through SGE0101P1 and deletes the occurrence; the other tries to save with an empty
 * code. Rows are found by NOME, and cleanup deletes links before occurrences and occurrences
 * before the grouping.
 */
package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * SGE0101 (Ocorrências para Expedição) opened from the menu, for a company of an expedition grouping ("GA"):
 * save an occurrence, link the vehicles to it through SGE0101P1 and delete it; a missing code is refused.
 */
public class SGE0101Test {

	private static final String NOME = "TESTE OCORRENCIA ZZ";

	@Before
	public void agrupamento() throws Exception {
		entra();
		// Cleaning first removes rows an aborted run left behind, so the inserts with fixed ids do
		// not collide.
		limpa();
		executaSql("INSERT INTO aa90 (aa90id, aa90codigo, aa90nome, aa90sistema) VALUES (991201, 'ZG', 'TESTE AGRUP SGE', 'GA')",
				"INSERT INTO aa901 (aa901id, aa901, aa65) VALUES (991201, 991201, 1)",
				"INSERT INTO aa85 (aa85id, aa85codigo, aa85nome) VALUES (991201, 'ZV01', 'TESTE VEICULO SGE')");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ga011 WHERE aa85 = 991201",
				"DELETE FROM ga01 WHERE ga01agrup = 991201",
				"DELETE FROM aa901 WHERE aa901id = 991201",
				"DELETE FROM aa90 WHERE aa90id = 991201",
				"DELETE FROM aa85 WHERE aa85id = 991201");
	}

	@Test
	public void salvaVinculaVeiculosEExclui() throws Exception {
		SGE0101 tela = abreIncluindo("sam.cliente.swing.tarefas.sge.SGE0101");
		try {
			digitaESai(campo(tela, "txtGa01codigo"), "Z901");
			digitaESai(campo(tela, "txtGa01nome"), NOME);
			aciona(tela, "salvarAction");
			// The save is polled for until exactly one row with the name sits in the test
			// grouping.
			espera(() -> contaSql("SELECT count(*) FROM ga01 WHERE ga01nome = '" + NOME + "' AND ga01agrup = 991201") == 1);
			aciona(tela, "cancelarAction");
			// Cancel leaves the inclusion. Waiting for operation c with a record loaded makes
			// SGE0101P1 open on the saved occurrence.
			espera(() -> "c".equals(tela.getOperacao()) && tela.getRegistro() != null);

			clica(campo(tela, "btnManutOcorrenciasVeiculos"));
			SGE0101P1 p1 = janela(SGE0101P1.class);
			clica(campo(p1, "btnOk"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			assertEquals("Manutenção efetuada com sucesso!", respondeMensagem(0));
			espera(() -> !p1.isShowing());
			assertEquals(1, contaSql("SELECT count(*) FROM ga011 INNER JOIN ga01 ON ga01id = ga011.ga011 WHERE ga01nome = '" + NOME + "' AND ga011.aa85 = 991201"));

			aciona(tela, "excluirAction");
			// The delete confirmation is accepted without checking its text.
			respondeMensagem(0);
			espera(() -> contaSql("SELECT count(*) FROM ga01 WHERE ga01nome = '" + NOME + "'") == 0);
			// The vehicle links are gone along with the occurrence.
			assertEquals(0, contaSql("SELECT count(*) FROM ga011 WHERE aa85 = 991201"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoObrigatorio() throws Exception {
		SGE0101 tela = abreIncluindo("sam.cliente.swing.tarefas.sge.SGE0101");
		try {
			digitaESai(campo(tela, "txtGa01nome"), NOME);
			digitaESai(campo(tela, "txtGa01codigo"), "");
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o código.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM ga01 WHERE ga01nome = '" + NOME + "'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
