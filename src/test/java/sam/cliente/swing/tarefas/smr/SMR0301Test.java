/*
 * Records an asset's sending to technical assistance through SMR0301. preenche picks asset 40071,
 * waits for the grid row, then fills that row with the send date, entity 40071, the expected
 * return and the defect. gravaEnvio saves and waits for the be101 row. ordemEmAbertoImpedeEnvio
 * first inserts an order for the asset and expects the save to be refused. limpa removes the send
 * through its be10 header, then the order and the entity and asset rows.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SMR0301 (Assistência Técnica) opened from the menu: the asset's sending to technical assistance is saved; with an open service order of the asset it is refused. */
public class SMR0301Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.smr.SMR0301";

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (40071, 1, 'ZZ40071001', 'TESTE BEM ASSISTENCIA', 1)",
				"INSERT INTO aa80 (aa80id, aa80na, aa80ni) VALUES (40071, 'ZZ ASSISTENCIA TECNICA', '00000000000')",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (40071, 1, 'ZZ40071', 40071)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM be101 WHERE be101 IN (SELECT be10id FROM be10 WHERE be10bem = 40071)", "DELETE FROM be10 WHERE be10bem = 40071",
				"DELETE FROM be25 WHERE be25id = 40071", "DELETE FROM ab80 WHERE ab80id = 40071", "DELETE FROM aa80 WHERE aa80id = 40071",
				"DELETE FROM ab25 WHERE ab25id = 40071");
	}

	@Test
	public void gravaEnvio() throws Exception {
		SMR0301 tela = abreIncluindo(CLASSE);
		try {
			preenche(tela);
			aciona(tela, "salvarAction");
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM be101 INNER JOIN be10 ON be10id = be101.be101 WHERE be10bem = 40071 AND be101.ab80 = 40071"
					+ " AND be101dtenv = '2098-06-01' AND be101defeito = 'ZZ NAO LIGA'")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void ordemEmAbertoImpedeEnvio() throws Exception {
		// The order row links the asset through ab25 and has number 940071, which the refusal
		// message has to contain.
		executaSql("INSERT INTO be25 (be25id, aa65, be25num, be25data, be25tipo, ab25) VALUES (40071, 1, 940071, '2098-05-20', 0, 40071)");
		String msg = mensagemAoSalvar(CLASSE, (SMR0301 tela) -> preenche(tela));
		assertTrue(msg, msg.contains("940071"));
		// No be10 header remains for the asset, so the refusal comes before any part of the send
		// is written.
		assertEquals("0", valorSql("SELECT count(*) FROM be10 WHERE be10bem = 40071"));
	}

	private static void preenche(SMR0301 tela) throws Exception {
		ControleDeNavegacao ent = campo(tela, "controleBe101ent");
		Spread spr = campo(tela, "sprBe101s");
		escolheId(tela, "controleBe10bem", 40071L);
		// leaving the asset the screen adds the first row and opens its first cell, where the user types
		espera(() -> spr.getRowCount() == 1);
		// Month 5 is June in GregorianCalendar, the date gravaEnvio waits for in be101dtenv.
		digitaNaCelula(spr, 0, "Envio", new java.util.GregorianCalendar(2098, 5, 1).getTime());
		escolheNaCelula(ent, 0, 40071L);
		digitaNaCelula(spr, 0, "Prev. Retorno", new java.util.GregorianCalendar(2098, 5, 30).getTime());
		digitaNaCelula(spr, 0, "Defeito", "ZZ NAO LIGA");
	}
}
