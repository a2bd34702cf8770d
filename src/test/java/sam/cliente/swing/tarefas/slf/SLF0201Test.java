/*
 * Exercises SLF0201 against one exit document, ea01 14911, with a single ea04 book entry carrying
 * 18 of ICMS at 18% on a base of 100. prepara logs in through entra and calls limpa first, so rows
 * left by a broken run cannot clash with the fixed ids; limpa runs again after each test. The
 * first test edits the ICMS and then tries to move the entry to a blocked date. The second
 * recomposes the entry's ea041 items and checks their count.
 */
package sam.cliente.swing.tarefas.slf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.Decimal;

/** SLF0201 (Manutenção dos Lançamentos de ICMS e IPI) opened from the menu for exit documents: the ICMS of a book entry is changed; moving it before the block date is refused. */
public class SLF0201Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		executaSql("INSERT INTO ea01 (ea01id, ea01empresa, ea01slf, ea01oper, ea01alc, ea01tipooper, ea01num, ea01serie, ea01dtemis, ea01dtes) VALUES "
						+ "(14911, 1, 1, 1, 0, 0, 990011, 'ZZ', '2095-03-10', '2095-03-10')",
				"INSERT INTO ea04 (ea04id, ea01, ea04data, ea04txicms, ea04vlrcontabil, ea04valor, ea04bcicms, ea04icms, ea04st, ea04apuripi, ea04codantst) VALUES "
						+ "(14911, 14911, '2095-03-10', 18, 100, 100, 100, 18, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Rows are deleted child first, since ea041 hangs on ea04 and ea04 on ea01; each parent is
		// removed only after its children.
		executaSql("DELETE FROM ea041 WHERE ea04 IN (SELECT ea04id FROM ea04 WHERE ea01 = 14911)",
				"DELETE FROM ea04 WHERE ea01 = 14911",
				"DELETE FROM ea01 WHERE ea01id = 14911");
	}

	@Test
	public void alteraIcmsDoLancamentoERecusaDataBloqueada() throws Exception {
		// Opening with rdoSaida matches the ea01oper 1 that prepara gives the document.
		SLF0201 tela = abreNaOpcao("sam.cliente.swing.tarefas.slf.SLF0201", "rdoSaida");
		try {
			vaiParaRegistro(tela, 14911L);
			Spread spr = campo(tela, "sprEa04s");
			// The spread fills after navigation, so the test waits for its one row before editing.
			espera(() -> spr.getRowCount() == 1);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			digitaNaCelula(spr, 0, "ICMS", new Decimal(20));
			aciona(tela, "salvarAction");
			// The save is awaited by polling until the stored ICMS reads 20. Only after that do
			// the unchanged row count and the untouched accounting value of 100 show that the edit
			// updated the row in place.
			espera(() -> contaSql("SELECT round(ea04icms) FROM ea04 WHERE ea01 = 14911") == 20);
			assertEquals(1, contaSql("SELECT count(*) FROM ea04 WHERE ea01 = 14911"));
			assertEquals(100, contaSql("SELECT round(ea04vlrcontabil) FROM ea04 WHERE ea01 = 14911"));

			// A book entry dated on or before the block date (DATABLOQLCT) is not saved.
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			// A second edit needs the screen out of the editing state left by the first save,
			// which is why the wait just above comes first.
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			TextFieldData data = campo(tela, "txtEa04data");
			// Month 0 is January, so the typed date is 05/01/1999.
			digitaData(tela, "txtEa04data", new GregorianCalendar(1999, 0, 5).getTime());
			aciona(tela, "salvarAction");
			// respondeMensagem answers the message on screen with option 0 and returns its text.
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("bloqueado"));
			// The entry still has its original date 2095-03-10, so the refused save wrote nothing.
			assertEquals(1, contaSql("SELECT count(*) FROM ea04 WHERE ea01 = 14911 AND ea04data = '2095-03-10'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fixarItensDoDocumentoMantemOsDeRetorno() throws Exception {
		// Two items with ea041origem 0 and 1, worth 60 and 40, which add up to the entry's 100.
		executaSql("INSERT INTO ea041 (ea041id, ea04, ea041origem, ea041seq, ea041valor) VALUES (14911, 14911, 0, 1, 60), (14912, 14911, 1, 2, 40)");
		SLF0201 tela = abreNaOpcao("sam.cliente.swing.tarefas.slf.SLF0201", "rdoSaida");
		try {
			vaiParaRegistro(tela, 14911L);
			Spread spr = campo(tela, "sprEa04s");
			espera(() -> spr.getRowCount() == 1);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			// Row 0 is selected so that btnComporEa041sDoc acts on the entry that owns these
			// items.
			clicaLinha(spr, 0);
			clica(campo(tela, "btnComporEa041sDoc"));
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.ALTERANDO);
			// The count stays at the two rows inserted above after composing and saving.
			assertEquals(2, contaSql("SELECT count(*) FROM ea041 WHERE ea04 = 14911"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
