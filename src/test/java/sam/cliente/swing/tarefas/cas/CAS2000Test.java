/*
 * Drives CAS2000 through its modal-open helper, ticks events and an environment, clicks Gerar and
 * then checks the rows written to aa16 with SQL. abre waits for the environment combo before a
 * test touches the screen, and each test disposes the screen in finally. limpa removes the S-1000
 * and S-2200 rows and the workers 5900 and 5901 after every test. semEventoMarcadoNaoGera counts
 * every aa16 row, so it relies on nothing else being left in that table.
 */
package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** CAS2000 (Eventos Iniciais do eSocial) opened from the menu: generates S-1000 and S-2200 events (Aa16) from the records; no event ticked is refused. */
public class CAS2000Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS2000";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa16 WHERE aa16layout IN ('S-1000', 'S-2200')", "DELETE FROM ab83 WHERE ab83id IN (5900, 5901)");
	}

	private CAS2000 abre() throws Exception {
		CAS2000 tela = abreModal(CLASSE);
		// The screen is used only once this combo holds two items, so the later getItemAt(1) has
		// an item to pick.
		espera(() -> tela.getCmbAa16tpAmb().getItemCount() == 2);
		return tela;
	}

	@Test
	public void geraEventosDaEmpresaEDosTrabalhadores() throws Exception {
		entra();
		// The ids 5900 and 5901 are the ones limpa deletes from ab83.
		casInsereTrabalhador(5900, "ZZ901", "TRABALHADOR TESTE UM", "11122233344");
		casInsereTrabalhador(5901, "ZZ902", "TRABALHADOR TESTE DOIS", "55566677788");
		CAS2000 tela = abre();
		try {
			marca(tela, true, "chkS1000", "chkS2200");
			// Item 1 is the second entry; the S-1000 check below expects aa16tpamb 2 from this
			// choice.
			escolheNoCombo(tela, "cmbAa16tpAmb", emEdt(() -> tela.getCmbAa16tpAmb().getItemAt(1)));
			clica(tela.getBtnGerar());
			assertEquals("Eventos iniciais gerados com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(() -> tela.dispose());
		}
		// Table, environment and status are joined into one string, so one query checks all three:
		// Aa65, 2 and 0.
		assertEquals("Aa65|2|0", valorSql("SELECT aa16tabela || '|' || aa16tpamb || '|' || aa16status FROM aa16 WHERE aa16layout = 'S-1000'"));
		assertTrue(valorSql("SELECT aa16xml FROM aa16 WHERE aa16layout = 'S-1000'").contains("<aa65codigo>001</aa65codigo>"));
		String trabalhadores = "SELECT aa16xml FROM aa16 WHERE aa16layout = 'S-2200' AND aa16trab IN (5900, 5901) ORDER BY aa16trab";
		// The query is ordered by aa16trab, so the value read is the lower id, 5900.
		assertEquals(5900L, sqlNumero("SELECT aa16trab FROM aa16 WHERE aa16layout = 'S-2200' AND aa16trab IN (5900, 5901) ORDER BY aa16trab"));
		assertTrue(valorSql(trabalhadores).contains("<ab83nome>TRABALHADOR TESTE UM</ab83nome>"));
		assertTrue(valorSql(trabalhadores).contains("<ab83cpf>11122233344</ab83cpf>"));
		// OFFSET 1 skips the row of 5900, so this reads the XML of worker 5901.
		assertTrue(valorSql(trabalhadores + " OFFSET 1").contains("<ab83codigo>ZZ902</ab83codigo>"));
	}

	@Test
	public void semEventoMarcadoNaoGera() throws Exception {
		CAS2000 tela = abre();
		try {
			clica(tela.getBtnGerar());
			assertEquals("Necessário selecionar um evento para envio inicial do eSocial.", respondeMensagem(0));
		} finally {
			emEdt(() -> tela.dispose());
		}
		assertEquals(0, contaSql("SELECT count(*) FROM aa16"));
	}
}
