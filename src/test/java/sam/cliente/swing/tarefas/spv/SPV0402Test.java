/*
 * Drives the returns-in-process screen against a database. A JUnit rule seeds a document and a
 * return row before each test and deletes them afterwards. Each test opens the screen through abre
 * and always disposes it on the Swing thread. One test cancels the selected return and checks the
 * outcome in the database; the other presses cancel with no row selected and checks that the row
 * is kept.
 */
package sam.cliente.swing.tarefas.spv;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SPV0402 (returns in process) opened from the menu: cancels the return of consumer ZS CONSUMIDOR and its return document; without a row chosen it is refused. */
public class SPV0402Test {

	@Rule
	public final TestRule dados = dadosDeTeste(() -> {
		spvscnCriaDados();
		// The Ea01 row goes in first so that the return row's ea01 column names an existing
		// document.
		executaSql("INSERT INTO Ea01 (ea01id, ea01empresa, ea01oper, ea01tipooper, ea01tipo, ea01num, ea01serie, ea01ent, ea01dtemis, ea01alc) VALUES (56001, 1, 0, 0, 56001, 56001, '1', 56001, '2098-05-04', 0)",
				"INSERT INTO Cc10 (cc10id, ea01, cc10un, cc10ent, cc10consumidor, cc10vlrdev, cc10vlracerto) VALUES (56001, 56001, 56001, 56001, 'ZS CONSUMIDOR', 30, -5)");
	}, () -> {
		// Deletes the return row before its document, the reverse of the insert order; after the
		// cancel test the first DELETE matches nothing.
		executaSql("DELETE FROM Cc10 WHERE cc10id = 56001", "DELETE FROM Ea01 WHERE ea01id = 56001");
		spvscnApagaDados();
	});

	@Test
	public void cancelaDevolucao() throws Exception {
		SPV0402 tela = abre();
		try {
			Spread spr = campo(tela, "sprDevTroca");
			clicaLinha(spr, 0);
			clica(campo(tela, "btnCancelar"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Devolução/troca - cancelamento realizado com sucesso!", respondeMensagem(0));
			// Cancelling deletes the return row but keeps the document, which only gains a
			// cancellation date.
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Cc10 WHERE cc10id = 56001") == 0);
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Ea01 WHERE ea01id = 56001 AND ea01cancdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemSelecao() throws Exception {
		SPV0402 tela = abre();
		try {
			clica(campo(tela, "btnCancelar"));
			assertEquals("Não foi selecionada devolução/troca em processo para ser cancelada.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT COUNT(*) FROM Cc10 WHERE cc10id = 56001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SPV0402 abre() throws Exception {
		SPV0402 tela = abreTarefa("sam.cliente.swing.tarefas.spv.SPV0402");
		Spread spr = campo(tela, "sprDevTroca");
		// Waits until exactly one row is shown, so row 0 in the tests is the seeded return.
		espera(() -> spr.getRowCount() == 1);
		assertEquals("ZS CONSUMIDOR", emEdt(() -> spr.getValorString(0, "Consumidor")));
		return tela;
	}
}
