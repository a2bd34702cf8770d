/*
 * Checks how SCC0103 saves and validates its grid of value fields. Each test fills two rows
 * through preenche. The first row is always Quantidade with history Z9 HIST UM and sign 0. The
 * second row takes the given field with Z9 HIST DOIS and sign 1. Every history starts with Z9,
 * which is how limpa finds the rows to delete.
 */
package sam.cliente.swing.tarefas.scc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCC0103 (Parâmetros para Lançamentos): the grid of value fields with their history and statement sign is saved as the company's Dc06 rows; a field given twice is refused. */
public class SCC0103Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scc.SCC0103";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dc06 WHERE dc06hist LIKE 'Z9%'");
		sccApagaDocumentoComissao();
	}

	@Test
	public void salvaParametrosDaGrade() throws Exception {
		sccCriaDocumentoComissao();
		SCC0103 tela = abreCarregada(CLASSE);
		try {
			alterando(tela);
			// Peso Bruto differs from the first row, so both rows are saved. Quantidade is stored
			// as dc06campovlr 0 and Peso Bruto as 1, and the Demonstrativo value goes into
			// dc06sdi.
			preenche(tela, "Peso Bruto");
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM dc06 WHERE dc06hist LIKE 'Z9%'") == 2);
			assertEquals(1, contaSql("SELECT count(*) FROM dc06 WHERE dc06hist = 'Z9 HIST UM' AND dc06campovlr = 0 AND dc06sdi = 0 AND aa65 = 1"));
			assertEquals(1, contaSql("SELECT count(*) FROM dc06 WHERE dc06hist = 'Z9 HIST DOIS' AND dc06campovlr = 1 AND dc06sdi = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void campoRepetidoERecusado() throws Exception {
		sccCriaDocumentoComissao();
		SCC0103 tela = abreCarregada(CLASSE);
		try {
			alterando(tela);
			// Repeating Quantidade in the second row makes the save fail with no dc06 row written.
			preenche(tela, "Quantidade");
			aciona(tela, "salvarAction");
			assertEquals("O campo Quantidade foi informado mais que uma vez.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM dc06 WHERE dc06hist LIKE 'Z9%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void preenche(SCC0103 tela, String campo2) throws Exception {
		Spread spr = tela.getSprDc06s();
		int primeira = novaLinha(spr);
		digitaNaCelula(spr, primeira, "Campo Valor", "Quantidade");
		digitaNaCelula(spr, primeira, "Histórico", "Z9 HIST UM");
		digitaNaCelula(spr, primeira, "Demonstrativo", 0);
		int segunda = novaLinha(spr);
		digitaNaCelula(spr, segunda, "Campo Valor", campo2);
		digitaNaCelula(spr, segunda, "Histórico", "Z9 HIST DOIS");
		digitaNaCelula(spr, segunda, "Demonstrativo", 1);
	}
}
