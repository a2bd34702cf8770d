/*
 * Setup logs in, clears, then inserts cost centre 8971, nature 8971 and one approved 2092 budget
 * of 200 with a single item of 200. Each test opens SCO0101 loaded, calls replica with a source
 * start date, answers the confirmation and reads the result message. The outcome is then checked
 * in dd01/dd011. Cleanup deletes every budget of cost centre 8971, so the copies made by
 * replication go too.
 */
package sam.cliente.swing.tarefas.sco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SCO0101P1 (Replicar Orçamentos), opened by SCO0101's button: the budgets starting on a date are copied to a new period with their values times the index; an empty source is refused. */
public class SCO0101P1Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (8971, 1, 'ZZ971', 'TESTE CC REPLICAR')",
				"INSERT INTO ab40 (ab40id, aa65, ab40codigo, ab40nome, ab40sco) VALUES (8971, 1, 'ZY971', 'TESTE NAT REPLICAR', 1)",
				"INSERT INTO dd01 (dd01id, aa65, dd01cc, dd01dti, dd01dtf, dd01valor, dd01aprov) VALUES (8971, 1, 8971, '2092-01-01', '2092-12-31', 200, 1)",
				"INSERT INTO dd011 (dd011id, dd011, ab40, dd011valor) VALUES (8971, 8971, 8971, 200)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM dd011 WHERE dd011 IN (SELECT dd01id FROM dd01 WHERE dd01cc = 8971)",
				"DELETE FROM dd01 WHERE dd01cc = 8971",
				"DELETE FROM ab40 WHERE ab40id = 8971",
				"DELETE FROM ab20 WHERE ab20id = 8971");
	}

	@Test
	public void replicaComIndice() throws Exception {
		SCO0101 tela = abreCarregada("sam.cliente.swing.tarefas.sco.SCO0101");
		try {
			// 01/01/2092 equals dd01dti of budget 8971, so that budget is the one replicated.
			SCO0101P1 p1 = replica(tela, data("01/01/2092"));
			// The first answer confirms the replication, and the second message is its result.
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			// Waits for the window to close on its own after success, so finally here only
			// disposes the task.
			espera(() -> !p1.isShowing());
			// Index 1,1 on 200 gives 220. The copy starts on 2093-01-01 with dd01aprov 0, although
			// the source is approved.
			assertEquals(220, sqlNumero("SELECT dd01valor FROM dd01 WHERE dd01cc = 8971 AND dd01dti = '2093-01-01' AND dd01dtf = '2093-12-31' AND dd01aprov = 0"));
			// The item is copied with the same multiplied value, 200 × 1.1 = 220, under nature
			// 8971.
			assertEquals(220, sqlNumero("SELECT dd011valor FROM dd011 INNER JOIN dd01 ON dd01id = dd011.dd011 WHERE dd01cc = 8971 AND dd01dti = '2093-01-01' AND ab40 = 8971"));
			// The source budget keeps its 200.
			assertEquals(200, sqlNumero("SELECT dd01valor FROM dd01 WHERE dd01id = 8971"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semOrcamentosNaDataERecusado() throws Exception {
		SCO0101 tela = abreCarregada("sam.cliente.swing.tarefas.sco.SCO0101");
		SCO0101P1 p1 = null;
		try {
			// 01/02/2092 matches no dd01dti of cost centre 8971, so there is nothing to copy.
			p1 = replica(tela, data("01/02/2092"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Não foram encontrados"));
			// Only the original budget remains, so nothing was inserted.
			assertEquals(1, contaSql("SELECT count(*) FROM dd01 WHERE dd01cc = 8971"));
		} finally {
			// The replication window is disposed explicitly here, because this test does not wait
			// for it to close.
			if (p1 != null) emEdt(p1::dispose);
			emEdt(tela::dispose);
		}
	}

	/** Opens the replication window, fills it (cost centre ZZ971, new period 2093, index 1.1) and presses OK (the confirmation is left to the caller). */
	private static SCO0101P1 replica(SCO0101 tela, Date origem) throws Exception {
		clica((Button) campo(tela, "btnReplicar"));
		SCO0101P1 p1 = janela(SCO0101P1.class);
		TextFieldData dtInicial = campo(p1, "txtDtInicial");
		TextFieldData ini = campo(p1, "txtPeriodoI");
		TextFieldData fim = campo(p1, "txtPeriodoF");
		TextFieldDecimal indice = campo(p1, "txtIndice");
		faixa(p1, "controleAb20Ini", "controleAb20Fin", 8971L);
		// The source date is formatted with the field's own SimpleDateFormat, so the typed text
		// follows the pattern the field reads.
		digitaESai(dtInicial, dtInicial.getTextField().getSimpleDateFormat().format(origem));
		digitaESai(ini, "01/01/2093");
		digitaESai(fim, "31/12/2093");
		// 1,1 is the index 1.1 written with a comma decimal separator, as in the other typed
		// values.
		digitaESai(indice, "1,1");
		clica((Button) campo(p1, "btnOk"));
		return p1;
	}
}
