/*
 * Posts the 2023 payroll values into an accounting batch. folhaContabil creates two accounts, two
 * standard postings moving between them in opposite directions, and links events 36001 and 36002
 * to those postings; limpa deletes every batch named ZZ… with its entries, then the setup rows.
 * abre fills the year and the batch name and returns the open screen, so each test presses Save
 * and answers the dialogs itself.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/** SFP9001 (Contabilização) opened from the menu: the values of the period (3000 + 2000 of salary, 270 of INSS) go to the named batch
 * as entries of the standard postings of the accounting sheet; a batch without name is refused. */
public class SFP9001Test extends ComFolhaSFP {

	@org.junit.Before
	public void folhaContabil() throws Exception {
		// Posting ZZ91 debits 36901 and credits 36902; ZZ92 does the reverse, which is what the
		// entry check reads back.
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
				+ "(36901, 1, '9936901', 'ZZ DESPESA SFP', 36901, 0, 0, 1, 0, 0), (36902, 1, '9936902', 'ZZ A PAGAR SFP', 36902, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab24 (ab24id, aa65, ab24codigo, ab24descr, ab24ctadeb, ab24ctacred) VALUES (36901, 1, 'ZZ91', 'ZZ SALARIOS', 36901, 36902), (36902, 1, 'ZZ92', 'ZZ INSS', 36902, 36901)",
				"INSERT INTO Fb04 (fb04id, aa65, fb04eve, fb04lp, fb04tipo) VALUES (36901, 1, 36001, 36901, 0), (36902, 1, 36002, 36902, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Entries go before their batches and child rows before parents; matching on LIKE 'ZZ%'
		// catches any batch a test created.
		executaSql("DELETE FROM Eb0711 WHERE eb071 IN (SELECT eb071id FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM eb07 WHERE eb07lote LIKE 'ZZ%'))",
				"DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM eb07 WHERE eb07lote LIKE 'ZZ%')", "DELETE FROM eb07 WHERE eb07lote LIKE 'ZZ%'",
				"DELETE FROM Fb04 WHERE fb04id IN (36901, 36902)", "DELETE FROM Ab24 WHERE ab24id IN (36901, 36902)", "DELETE FROM Ab21 WHERE ab21id IN (36901, 36902)");
	}

	private SFP9001 abre(String lote) throws Exception {
		SFP9001 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP9001");
		digitaData(tela, "txtDataInicial", data("01/01/2023"));
		digitaData(tela, "txtDataFinal", data("31/12/2023"));
		// null becomes an empty string, so the refusal test leaves the batch name blank.
		digitaESai(campo(tela, "txtNomeLote"), lote == null ? "" : lote);
		return tela;
	}

	@Test
	public void contabiliza() throws Exception {
		SFP9001 tela = abre("ZZLOTE");
		clica(campo(tela, "btnGravar"));
		assertEquals("Confirma gravação da contabilização?", respondeMensagem(0));
		assertEquals("Contabilização gerada com sucesso.", respondeMensagem(0));
		// contaSql reads eb07valor itself here: 3000 + 2000 of salary + 270 of INSS = 5270.
		assertEquals(5270, contaSql("SELECT eb07valor FROM eb07 WHERE eb07lote = 'ZZLOTE' AND aa65 = 1"));
		assertEquals(1, contaSql("SELECT eb07cons FROM eb07 WHERE eb07lote = 'ZZLOTE' AND aa65 = 1"));
		// Ordered by value: the 270 of INSS goes 36902 to 36901 through ZZ92, and both salaries,
		// 3000 + 2000 = 5000, merge into one entry 36901 to 36902 through ZZ91.
		assertEquals("270.00 36902>36901,5000.00 36901>36902", linhasSql("SELECT round(eb071valor, 2) || ' ' || eb071ctadeb || '>' || eb071ctacred FROM Eb071 "
				+ "INNER JOIN Eb07 ON eb071lote = eb07id WHERE eb07lote = 'ZZLOTE' ORDER BY eb071valor"));
	}

	@Test
	public void recusaSemLote() throws Exception {
		SFP9001 tela = abre(null);
		try {
			clica(campo(tela, "btnGravar"));
			assertEquals("Necessário informar o nome do lote.", respondeMensagem(0));
			// No batch at all must have been written.
			assertEquals(0, contaSql("SELECT count(*) FROM eb07 WHERE eb07lote LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
