/*
 * Tests SCV0210, the item request report. Request 990041 has status 0, requester ZZ JOAO, and
 * items ZZI941 (quantity 3) and ZZI942 (quantity 6.25). Request 990042 has status 2, requester ZZ
 * MARIA, and 8 of ZZI942. With chkConcluida unchecked, the report must show the first request and
 * leave out the second.
 */
package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCV0210 (Listar Solicitação de Itens) opened from the menu: the report holds the requests of the checked statuses with their items, not the concluded ones when unchecked. */
public class SCV0210Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50descr, aa50na) VALUES (33941, 'ZZ ARRUELA', 'ZZ ARRUELA'), (33942, 'ZZ REBITE', 'ZZ REBITE')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (33941, 1, 0, 'ZZI941', 33941, 'PC', 0), (33942, 1, 0, 'ZZI942', 33942, 'PC', 0)",
				"INSERT INTO Cb02 (cb02id, aa65, cb02num, cb02data, cb02status, cb02solicitante) VALUES (33941, 1, 990041, '2098-08-01', 0, 'ZZ JOAO'), "
				+ "(33942, 1, 990042, '2098-08-02', 2, 'ZZ MARIA')",
				"INSERT INTO Cb021 (cb021id, cb02, ab50, cb021qt, cb021qtos, cb021qtoc, cb021qtna) VALUES (33941, 33941, 33941, 3, 0, 0, 0), "
				+ "(33942, 33941, 33942, 6.25, 0, 0, 0), (33943, 33942, 33942, 8, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Request items are deleted before the requests, and both before the items they point at.
		executaSql("DELETE FROM Cb021 WHERE cb021id BETWEEN 33941 AND 33943",
				"DELETE FROM Cb02 WHERE cb02id IN (33941, 33942)",
				"DELETE FROM Ab50 WHERE ab50id IN (33941, 33942)",
				"DELETE FROM Aa50 WHERE aa50id IN (33941, 33942)");
	}

	@Test
	public void relatorioTemAsSolicitacoesDosStatusMarcados() throws Exception {
		SCV0210 tela = abreTarefa("sam.cliente.swing.tarefas.scv.SCV0210");
		try {
			marca(tela, false, "chkConcluida");
			// The item range covers both items, so 990042 can only be left out because of its
			// status.
			faixa(tela, "controleAb50itemInicial", "controleAb50itemFinal", 33941L, 33942L);
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("990041"));
			assertTrue(texto, texto.contains("ZZI941"));
			assertTrue(texto, texto.contains("ZZI942"));
			// The quantity 6.25 is printed with a decimal comma.
			assertTrue(texto, texto.contains("6,25"));
			assertTrue(texto, texto.contains("ZZ JOAO"));
			assertFalse(texto, texto.contains("990042"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
