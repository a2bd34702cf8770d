/*
 * Saves an asset's service schedule through SMR0201 and checks that a group service is refused.
 * preenche picks asset 17401, waits for the grid row the screen adds, types the date in column
 * Data and picks the service in that row; the caller then saves. Service 17401 has a
 * seven-character code and service 17402 a four-character code with zero time, and only 17402 is
 * refused.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SMR0201 (Agenda de Serviços) opened from the menu: an asset's scheduled services are saved and found again; a group service is refused. */
public class SMR0201Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (17401, 1, 'ZZ17401001', 'TESTE BEM AGENDA', 1)",
				"INSERT INTO be01 (be01id, aa65, be01codigo, be01descr, be01tempo) VALUES (17401, 1, 'ZZ17401', 'TESTE SERVICO', 30), (17402, 1, 'ZZ17', 'TESTE GRUPO', 0)");
	}

	@After
	public void limpa() throws Exception {
		// Schedule items are reached through their be05 header and deleted before it; the services
		// and the asset go after the rows that point to them.
		executaSql("DELETE FROM be051 WHERE be05 IN (SELECT be05id FROM be05 WHERE be05bem = 17401)",
				"DELETE FROM be05 WHERE be05bem = 17401",
				"DELETE FROM be01 WHERE be01id IN (17401, 17402)",
				"DELETE FROM ab25 WHERE ab25id = 17401");
	}

	@Test
	public void salvaAgendaDoBem() throws Exception {
		SMR0201 tela = abreIncluindo("sam.cliente.swing.tarefas.smr.SMR0201");
		try {
			preenche(tela, 17401L);
			aciona(tela, "salvarAction");
			// The wait ends only when exactly one item of the asset holds service 17401 on the
			// typed date, so the header count below is read after the save has written its rows.
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM be051 INNER JOIN be05 ON be05id = be051.be05 WHERE be05bem = 17401 AND be051.be01 = 17401 AND be051data = '2090-05-10'")));
			assertEquals("1", valorSql("SELECT count(*) FROM be05 WHERE be05bem = 17401 AND aa65 = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void servicoGrupoERecusado() throws Exception {
		assertEquals("O serviço informado não pode ser grupo.", mensagemAoSalvar("sam.cliente.swing.tarefas.smr.SMR0201", (SMR0201 tela) -> preenche(tela, 17402L)));
		// The refusal leaves no be05 header for the asset.
		assertEquals("0", valorSql("SELECT count(*) FROM be05 WHERE be05bem = 17401"));
	}

	private static void preenche(SMR0201 tela, Long servico) throws Exception {
		ControleDeNavegacao serv = campo(tela, "controleBe051serv");
		Spread spr = campo(tela, "sprBe051s");
		escolheId(tela, "controleBe05bem", 17401L);
		// leaving the asset the screen adds the first row and opens its first cell, where the user types
		espera(() -> spr.getRowCount() == 1);
		// Month 4 in GregorianCalendar is May, the date the wait in salvaAgendaDoBem looks for.
		digitaNaCelula(spr, 0, "Data", new GregorianCalendar(2090, 4, 10).getTime());
		escolheNaCelula(serv, 0, servico);
	}
}
