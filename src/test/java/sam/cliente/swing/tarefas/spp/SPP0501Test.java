/*
 * Drives the capacity calculation screen SPP0501 through its batch grid, date and hour fields and
 * calculate button, then checks in the database what the calculation wrote: the sub-document's end
 * date and hour, its calculated flag and its Ba15 positions. Each test starts with entra in
 * prepara. limpa disposes the screen, deletes every row in the 74000 to 74999 id range and then
 * calls sppApagaProducao. The second test first builds a plan production with sppCriaProducao and
 * processes it in SPP0103, so it relies on those helpers and on SPP_SUBDOCS_PLANO.
 */
package sam.cliente.swing.tarefas.spp;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SPP0501 (Cálculo das Capacidades) opened from the menu: the batch's resources get their hour positions one after the other from the start given; the
 * sub-document made from a plan takes its process's length. */
public class SPP0501Test {

	private SPP0501 tela;

	@Before
	public void prepara() throws Exception {
		entra();
	}

	@After
	public void limpa() throws Exception {
		// tela stays null when a test stops before opening the screen, as recusaSemBatch does if
		// its first assertion fails.
		if (tela != null) emEdt(tela::dispose);
		// The deletes run in reference order. Ba15 rows point at Ba1114, Ba1114 at Ba111 and Ab72,
		// and Ba111 at Ba11 and Ab73. The id range covers every row calculaAsCapacidades inserts,
		// and the Ba15 rows tied to its Ba1114 ids.
		executaSql("DELETE FROM Ba15 WHERE ba1114 BETWEEN 74000 AND 74999", "DELETE FROM Ba1114 WHERE ba1114id BETWEEN 74000 AND 74999",
				"DELETE FROM Ba111 WHERE ba111id BETWEEN 74000 AND 74999", "DELETE FROM Ba11 WHERE ba11id BETWEEN 74000 AND 74999",
				"DELETE FROM Ab72 WHERE ab72id BETWEEN 74000 AND 74999", "DELETE FROM Ab73 WHERE ab73id BETWEEN 74000 AND 74999");
		sppApagaProducao();
	}

	@Test
	public void calculaAsCapacidades() throws Exception {
		// One batch holds one sub-document of quantity 5, not yet calculated (ba111crp 0), with
		// two resource steps: sequence 1 with setup 30 and time 60, and sequence 2 with no setup
		// and time 120.
		executaSql("INSERT INTO Ab73 (ab73id, aa65, ab73codigo, ab73descr) VALUES (74001, 1, 'ZZCRP', 'ZZ PROCESSO CRP')",
				"INSERT INTO Ab72 (ab72id, aa65) VALUES (74001, 1), (74002, 1)",
				"INSERT INTO Ba11 (ba11id, ba11num, ba11ident, ba11stat, ba11data) VALUES (74001, 74001, 'LOTE-CRP', 0, CURRENT_DATE)",
				"INSERT INTO Ba111 (ba111id, ba111num, ba111batch, ba111proc, ba111qtproc, ba111crp) VALUES (74001, 74001, 74001, 74001, 5, 0)",
				"INSERT INTO Ba1114 (ba1114id, ba111, ab72, ba1114seq, ba1114setup, ba1114tempo) VALUES (74001, 74001, 74001, 1, 30, 60), (74002, 74001, 74002, 2, 0, 120)");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0501");
		// selecionaLinhaSpp gives the grid row whose Número column holds 74001; clicking it makes
		// that batch the one calculated.
		int linha = selecionaLinhaSpp(tela.getSprBa11s(), "N\u00famero", 74001);
		clicaLinha(tela.getSprBa11s(), linha);
		digitaESai(tela.getTxtData(), "10/01/2030");
		digitaESai(tela.getTxtHora(), "08:00");
		clica(tela.getBtnCalcular());
		assertEquals("Confirma o cálculo das capacidades (CRP)?", respondeMensagem(0));
		assertEquals("Cálculo das capacidades efetuado com sucesso.", respondeMensagem(0));
		// Starting from 10/01/2030 08:00, the sub-document must end at 12:00 the same day and be
		// flagged as calculated (1).
		assertEquals("1|10/01/2030 12:00", valorSql("SELECT ba111crp || '|' || to_char(ba111dtf, 'DD/MM/YYYY') || ' ' || to_char(ba111hf, 'HH24:MI') FROM Ba111 WHERE ba111id = 74001"));
		// Subtracting the smallest ba15inicio keeps the check independent of the absolute start.
		// '0-1,2-3' means the first resource holds positions 0 to 1 and the second follows at
		// once, at 2 to 3.
		assertEquals("0-1,2-3", valorSql("SELECT string_agg((ba15inicio - m) || '-' || (ba15tempo - m), ',' ORDER BY ba15inicio) FROM Ba15, "
				+ "(SELECT min(ba15inicio) AS m FROM Ba15 WHERE ba1114 IN (74001, 74002)) x WHERE ba1114 IN (74001, 74002)"));
	}

	@Test
	public void planejaODocumentoDoPlanoPeloProcesso() throws Exception {
		sppCriaProducao();
		naTarefa("sam.cliente.swing.tarefas.spp.SPP0103", (SPP0103 t) -> {
			sppProcessaPlanoReservando(t);
			return null;
		});
		// The number read here is the batch id of the plan's sub-document; it is then turned into
		// the batch number the grid shows, to find its row.
		long batch = contaSql("SELECT ba111batch FROM Ba111 WHERE ba111id IN (" + SPP_SUBDOCS_PLANO + ")");
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0501");
		clicaLinha(tela.getSprBa11s(), selecionaLinhaSpp(tela.getSprBa11s(), "N\u00famero", contaSql("SELECT ba11num FROM Ba11 WHERE ba11id = " + batch)));
		digitaESai(tela.getTxtData(), "10/01/2030");
		digitaESai(tela.getTxtHora(), "08:00");
		clica(tela.getBtnCalcular());
		assertEquals("Confirma o cálculo das capacidades (CRP)?", respondeMensagem(0));
		assertEquals("Cálculo das capacidades efetuado com sucesso.", respondeMensagem(0));
		// the resource's 30 minutes of setup and 90 of work: two hours
		assertEquals("10/01/2030 08:00|10/01/2030 10:00|1", valorSql("SELECT to_char(ba111dti, 'DD/MM/YYYY') || ' ' || to_char(ba111hi, 'HH24:MI') || '|' || "
				+ "to_char(ba111dtf, 'DD/MM/YYYY') || ' ' || to_char(ba111hf, 'HH24:MI') || '|' || (SELECT count(*) FROM Ba15 WHERE ab72 = 52010) FROM Ba111 WHERE ba111id IN ("
				+ SPP_SUBDOCS_PLANO + ")"));
	}

	@Test
	public void recusaSemBatch() throws Exception {
		// This guards the premise: with no batch in status 0 or 1 the grid has no row, so pressing
		// calculate must refuse.
		assertEquals("0", valorSql("SELECT count(*) FROM Ba11 WHERE ba11stat IN (0, 1)"));
		tela = abreTarefa("sam.cliente.swing.tarefas.spp.SPP0501");
		clica(tela.getBtnCalcular());
		assertEquals("É necessário selecionar um Batch de Produção para efetuar o cálculo", respondeMensagem(0));
	}
}
