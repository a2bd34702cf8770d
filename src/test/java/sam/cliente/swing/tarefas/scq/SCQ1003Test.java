/*
 * Approves fiches in SCQ1003 and checks the approval dates. prepara seeds item 9916, the
 * FICHAINSPECAO parameter, fiche 99161 with status 1 and fiche 99162 with status 2, each with user
 * 1 as approver. Each test lists one fiche through mostra and clicks Aprovar.
 */
package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCQ1003 (Aprovação) opened from the menu: the approver approves the fiches waiting for him; a rejected fiche needs a justification. */
public class SCQ1003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (9916, 1, 'FICHAINSPECAO', '1')",
				"INSERT INTO aa50 (aa50id, aa50na) VALUES (9916, 'TESTE ITEM APROVACAO')",
				"INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9916, 1, 'ZZQ916', 9916, 0)");
		// The status 1 fiche is the one that gets approved; the status 2 fiche is refused for
		// lacking a justification.
		executaSql("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status) VALUES (99161, 1, 99161, current_date, 9916, 10, 1), "
				+ "(99162, 1, 99162, current_date, 9916, 10, 2)");
		executaSql("INSERT INTO bb103 (bb103id, bb103, bb103user) VALUES (99161, 99161, 1), (99162, 99162, 1)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM bb103 WHERE bb103 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9916)",
				"DELETE FROM bb10 WHERE bb10item = 9916",
				"DELETE FROM ab50 WHERE ab50id = 9916",
				"DELETE FROM aa50 WHERE aa50id = 9916",
				"DELETE FROM aa301 WHERE aa301id = 9916");
	}

	@Test
	public void aprovaAFichaValidada() throws Exception {
		SCQ1003 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1003");
		try {
			mostra(tela, 99161);
			String msg = clicaERespondeMensagens(tela, "btnAprovar", 2)[1];
			assertTrue(msg, msg.contains("sucesso"));
			// Approval stamps both the fiche and the approver's bb103 row.
			assertEquals(1, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99161 AND bb10dtaprovdata IS NOT NULL"));
			assertEquals(1, contaSql("SELECT count(*) FROM bb103 WHERE bb103id = 99161 AND bb103data IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void rejeitadaSemJustificativaERecusada() throws Exception {
		SCQ1003 tela = abreTarefa("sam.cliente.swing.tarefas.scq.SCQ1003");
		try {
			mostra(tela, 99162);
			// The second message is read as the outcome; here it asks for a justification instead
			// of reporting success.
			String msg = clicaERespondeMensagens(tela, "btnAprovar", 2)[1];
			assertTrue(msg, msg.contains("justificativa"));
			assertEquals(0, contaSql("SELECT count(*) FROM bb10 WHERE bb10id = 99162 AND bb10dtaprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The fiche's number as filter, MASTER as approver, then Mostrar. */
	private static void mostra(SCQ1003 tela, int num) throws Exception {
		Spread usuarios = campo(tela, "sprUsuarios");
		espera(() -> usuarios.getRowCount() >= 1);
		emEdt(() -> { });
		scqFiltraFichas(tela, num, num);
		// The MASTER row is found by column value, not by position.
		clicaLinha(usuarios, emEdt(() -> linhaCom(usuarios, "Usuário", "MASTER")));
		clica((Button) campo(tela, "btnMostrar"));
		Spread fichas = campo(tela, "sprFichas");
		espera(() -> fichas.getRowCount() == 1);
	}
}
