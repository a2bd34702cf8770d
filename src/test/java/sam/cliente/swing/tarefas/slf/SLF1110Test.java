/*
 * Drives the SLF1110 screen and checks the SLF parameters DATABLOQLCT and DATABLOQCIAP in table
 * ab01. A new date typed for either is saved as the last day of its month, and the other parameter
 * keeps its value. An empty date is refused with no change. restaura resets both parameters after
 * each test, and the first test relies on that for its expected current date.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SLF1110 (Bloquear Lançamentos) opened from the menu: the block dates of the book entries and of the CIAP are moved to the end of the chosen month (parameters DATABLOQLCT / DATABLOQCIAP of SLF). */
public class SLF1110Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.slf.SLF1110";

	@After
	public void restaura() throws Exception {
		// Both values go back to 31/12/2000, so the screen opens showing December 2000 and
		// suggesting January 2001.
		sam.cliente.ParametrosGerais.restaura("SLF", "DATABLOQLCT", "31/12/2000", "DATABLOQCIAP", "31/12/2000");
	}

	@Test
	public void bloqueiaLancamentos() throws Exception {
		SLF1110 tela = abreTarefa(CLASSE);
		TextFieldData atual = campo(tela, "txtDataBloqLct");
		TextFieldData nova = campo(tela, "txtNovaDataBloqLct");
		// the current month is shown and the next month is suggested
		assertEquals(new GregorianCalendar(2000, 11, 1).getTime(), emEdt(() -> atual.getValorDate()));
		assertEquals(new GregorianCalendar(2001, 0, 1).getTime(), emEdt(() -> nova.getValorDate()));
		// June 1, 2094 (month 5, counting from zero) is stored as its last day, 30/06/2094.
		digitaData(tela, "txtNovaDataBloqLct", new GregorianCalendar(2094, 5, 1).getTime());
		clica((Button) campo(tela, "btnOkLct"));
		respondeMensagem(0);
		String msg = respondeMensagem(0);
		assertTrue(msg, msg.contains("sucesso"));
		assertEquals("30/06/2094", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SLF' AND ab01ccp = 'DATABLOQLCT'"));
		assertEquals("31/12/2000", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SLF' AND ab01ccp = 'DATABLOQCIAP'"));
		// After a successful save the screen closes itself, so this test waits for that instead of
		// disposing it in a finally block.
		espera(() -> !tela.isShowing());
	}

	@Test
	public void bloqueiaCiapERecusaDataVazia() throws Exception {
		SLF1110 tela = abreTarefa(CLASSE);
		try {
			TextFieldData nova = campo(tela, "txtNovaDataBloqCIAP");
			// A null date leaves the field empty, which triggers the refusal.
			digitaData(tela, "txtNovaDataBloqCIAP", null);
			clica((Button) campo(tela, "btnOkCIAP"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necess"));
			assertEquals("31/12/2000", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SLF' AND ab01ccp = 'DATABLOQCIAP'"));

			// January 1, 2094 is stored as the month's last day, 31/01/2094.
			digitaData(tela, "txtNovaDataBloqCIAP", new GregorianCalendar(2094, 0, 1).getTime());
			clica((Button) campo(tela, "btnOkCIAP"));
			respondeMensagem(0);
			msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			assertEquals("31/01/2094", valorSql("SELECT ab01conteudo FROM ab01 WHERE ab01aplic = 'SLF' AND ab01ccp = 'DATABLOQCIAP'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
