/*
 * Runs the SCA2009 time card for worker 40401 over March on the shared points from
 * inserePontosSca. One test prints the card from the clock punches. The other adds a stray punch
 * and expects the card to be refused with a warning.
 */
package sam.cliente.swing.tarefas.sca;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SCA2009 opened from the menu: the time card lists each day of the worker with the clock (REP) punches, hours and events. */
public class SCA2009Test {

	@Before
	public void prepara() throws Exception {
		entra();
		inserePontosSca();
	}

	@After
	public void limpa() throws Exception {
		apagaPontosSca();
	}

	@Test
	public void emiteCartaoDePonto() throws Exception {
		SCA2009 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2009");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 40401L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
			// The clock (REP) option is chosen so the card shows the recorded times, such as
			// 08:02.
			marca(tela, true, "rdoMarcREP");
			String texto = imprimeRelatorio(tela);
			assertTrue(texto, texto.contains("08:02 12:00 13:00 18:20"));
			assertTrue(texto, texto.contains("06:00"));
			assertTrue(texto, texto.contains("ZZE1 01:30"));
			assertTrue(texto, !texto.contains("ZZ TRAB FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void pontoInconsistenteImpedeOCartao() throws Exception {
		// An extra 19:00 punch on point 40402 leaves that point inconsistent.
		executaSql("INSERT INTO fc101 (fc101id, fc10, fc101base, fc101rep) VALUES (40411, 40402, '19:00', '19:00')");
		SCA2009 tela = abreTarefa("sam.cliente.swing.tarefas.sca.SCA2009");
		try {
			faixa(tela, "controleAb83TrabIni", "controleAb83TrabFim", 40401L);
			periodo(tela, "txtDataInicial", "txtDataFinal", "2098-03-01", "2098-03-31");
			// The action is fired directly, not through imprimeRelatorio, so the warning box can
			// be answered instead of a report being read.
			aciona(tela, "visualizarAction");
			assertEquals("Existem pontos inconsistentes no filtro informado.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
