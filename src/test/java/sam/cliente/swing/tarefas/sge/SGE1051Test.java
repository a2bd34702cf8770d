/*
 * Checks the load statement report on the shared SGE seed, whose load has an approved check-out.
 * With the default filter, the report must hold the driver, the documents and ZZ01. Ticking
 * chkImprimirMovSCE must add stock movements, drawn from a Bc02 row that only that test inserts
 * and deletes. A number range with no loads must end in a message instead of a report.
 */
package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

/**
 * SGE1051 (Extrato da Carga) opened from the menu: the statement holds the load with its driver and documents, and with "Imprimir
 * movimentação SCE" their stock movements; a number range without loads gives no report.
 */
public class SGE1051Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE1051";

	@Rule
	public final TestRule dados = dadosDeTeste(() -> { sgeCriaDados(); sgeCriaCarga(true, true, false); }, () -> sgeApagaDados());

	@Test
	public void extratoDaCarga() throws Exception {
		SGE1051 tela = abreTarefa(CLASSE);
		try {
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("MOTORISTA ZZ"));
			// Each document number is matched with the hyphen that precedes it in the report text.
			assertTrue(texto, texto.contains("-32901") && texto.contains("-32902"));
			assertTrue(texto, texto.contains("ZZ01"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void imprimeOsMovimentosDoEstoque() throws Exception {
		// Bc02 row 70201 holds 32901 in its item, type, number and entry columns, with quantity 7
		// and today's date; it is deleted in the finally block, so other tests never see it.
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02tipo, bc02num, bc02ent, bc02mov, bc02qt, bc02data) VALUES (70201, 1, 32901, 32901, 32901, 32901, 1, 7, CURRENT_DATE)");
		SGE1051 tela = abreTarefa(CLASSE);
		try {
			marca(tela, true, "chkImprimirMovSCE");
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Movimento SCE") && texto.contains("Saída"));
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Bc02 WHERE bc02id = 70201");
		}
	}

	@Test
	public void faixaSemCargasNaoGeraRelatorio() throws Exception {
		SGE1051 tela = abreTarefa(CLASSE);
		try {
			digitaESai(campo(tela, "txtNumIni"), "900");
			digitaESai(campo(tela, "txtNumFin"), "901");
			// visualizarAction is fired directly instead of using visualiza, because no report is
			// expected and the message dialog has to be answered.
			aciona(tela, "visualizarAction");
			assertEquals("Não foram encontrados registros para exibição.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
