/*
 * Runs the SGC1102 closing of the result against a ledger built for each test. It logs in, seeds
 * the shared SGC accounting, adds accounts 54034 and 54035 as the CTAARE and CTADEFINITIVA
 * parameters, and sets the next closing to 31/12/2098. Most tests recode account 54031 to 1954030,
 * type the lot ZZDRE, accept the confirmation and then count the lot's Eb071 rows. Cleanup deletes
 * by lot name or account id, children before parents, and then resets the parameters.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SGC1102 opened from the menu: the result accounts' balances of the fiscal year are closed into the ARE account and the result into the transfer account, in a lot; a zero result is refused. */
public class SGC1102Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaContabilidadeSgc();
		// Each account's id equals its reduced code, and the codes 9954034 and 2954035 are the
		// values the parameters below are given.
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54034, 1, '9954034', 'ZZ APURACAO SGC', 54034, 0, 0, 0, 0, 0),"
				+ " (54035, 1, '2954035', 'ZZ LUCROS SGC', 54035, 0, 0, 0, 0, 0)");
		sam.cliente.ParametrosGerais.altera("SGC", "CTAARE", "9954034", "CTADEFINITIVA", "2954035", "DATAPROXEXENC", "31/12/2098");
	}

	@After
	public void limpa() throws Exception {
		// Eb071 rows go before their Eb07 lot, and Eb04, Eb02 and Eb08 rows before the Ab21
		// accounts they point to. Matching Eb04 on the new accounts also catches the entries of a
		// released closing lot.
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZDRE')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZDRE'",
				"DELETE FROM Eb04 WHERE eb04ctadeb IN (54034, 54035) OR eb04ctacred IN (54034, 54035)",
				"DELETE FROM Eb02 WHERE ab21 IN (54034, 54035, 54036)", "DELETE FROM Eb08 WHERE ab21 IN (54034, 54035)", "DELETE FROM Ab21 WHERE ab21id IN (54034, 54035, 54036)");
		apagaContabilidadeSgc();
		executaSql("DELETE FROM Ab80 WHERE ab80id = 54036", "DELETE FROM Aa80 WHERE aa80id = 54036");
		// The parameters go back to fixed values, not to what was read before: no ARE or transfer
		// account, last closing and block date 31/12/2000, next closing 31/12/2001.
		sam.cliente.ParametrosGerais.restaura("SGC", "CTAARE", "", "CTADEFINITIVA", "", "DATAULTEXENC", "31/12/2000", "DATABLOQLCT", "31/12/2000", "DATAPROXEXENC", "31/12/2001");
	}

	@Test
	public void contabilizaODRE() throws Exception {
		// With 54031 recoded, the revenue 54032's 300 is the result: it is debited into ARE 54034,
		// and the same 300 then leaves ARE for 54035.
		executaSql("UPDATE Ab21 SET ab21codigo = '1954030' WHERE ab21id = 54031");
		SGC1102 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			// An empty task run and awaited on the event thread returns only after the events
			// queued before it, so the screen has finished opening before any typing.
			emEdt(() -> {
			});
			escreve(tela, "txtLote", "ZZDRE");
			clica(campo(tela, "btnOk"));
			// Each respondeMensagem(0) presses the first button of the next dialog and returns its
			// text, in dialog order.
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Contabilização efetuada com sucesso.", respondeMensagem(0));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZDRE' AND eb071ctadeb = 54032 AND eb071ctacred = 54034 AND eb071valor = 300"));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZDRE' AND eb071ctadeb = 54034 AND eb071ctacred = 54035 AND eb071valor = 300"));
			assertEquals(1, sqlNumero("SELECT eb07cons FROM Eb07 WHERE eb07lote = 'ZZDRE'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The lot of the closing is a closing lot: released by SGC0301P3, its entries are closing entries, which SGC1004's "Saldos de encerramento" (the closing
	 * month, 12/2098) leaves out (the revenue's balance before the closing), while the plain balances show the revenue closed.
	 */
	@Test
	public void lancamentosDeEncerramento() throws Exception {
		executaSql("UPDATE Ab21 SET ab21codigo = '1954030' WHERE ab21id = 54031");
		sgcEncerraELiberaLote("ZZDRE");
		// false reads the plain balances and true marks the before-closing option. The revenue's
		// previous balance is -300 in both. The plain view adds the closing's 300 debit for a
		// final 0, while the other leaves it out and ends at -300.
		for (boolean antes : new boolean[] {false, true}) {
			SGC1004 balancete = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1004");
			try {
				periodo(balancete, "txtDataIni", "txtDataFim", "2098-12-01", "2098-12-31");
				faixa(balancete, "btlAb21", "9954031");
				if (antes) marca(balancete, true, "rdoAcumAntesEncer");
				contemTodos(sam.cliente.Sessao.visualiza(balancete), antes ? "9954031|ZZ RECEITA SGC|-300,00|0,00|0,00|-300,00|" : "9954031|ZZ RECEITA SGC|-300,00|300,00|0,00|0,00|");
			} finally {
				emEdt(balancete::dispose);
			}
		}
	}

	/** The provisional account (reduced code CTAPROVISORIA, 0 as seeded) is not closed: only the other accounts' result goes to the transfer account. */
	@Test
	public void deixaAContaProvisoria() throws Exception {
		// Account 54036 gets reduced code 0 and a 100 debit in 2098/05. The transfer staying at
		// exactly 300 shows that this 100 is left out.
		executaSql("UPDATE Ab21 SET ab21codigo = '1954030' WHERE ab21id = 54031",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54036, 1, '9954036', 'ZZ PROVISORIA SGC', 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54036, 1, 54036, 2098, 5, 100, 0)");
		SGC1102 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			emEdt(() -> {
			});
			escreve(tela, "txtLote", "ZZDRE");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Contabilização efetuada com sucesso.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZDRE' AND 54036 IN (eb071ctadeb, eb071ctacred)"));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZDRE' AND eb071ctadeb = 54034 AND eb071ctacred = 54035 AND eb071valor = 300"));
			assertEquals(1, sqlNumero("SELECT eb07cons FROM Eb07 WHERE eb07lote = 'ZZDRE'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A result account kept by entity is closed per entity of its entries, the issuer named by its abbreviated name (COMPORHISTORICO 0, as seeded). */
	@Test
	public void fechaPorEntidade() throws Exception {
		// Account 54032 becomes kept by entity, entity 54036 gets the abbreviated name ZZ ENT SGC
		// and an Ab80 record, and entry 54030 takes that entity as its document's.
		executaSql("UPDATE Ab21 SET ab21codigo = '1954030' WHERE ab21id = 54031", "UPDATE Ab21 SET ab21ient = 1 WHERE ab21id = 54032",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (54036, 'ZZ ENT SGC', 'ZZ ENTIDADE SGC', '00000000000')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80rep) VALUES (54036, 1, 'ZZSGC', 54036, 0)", "UPDATE Eb04 SET eb04docent = 54036 WHERE eb04id = 54030");
		SGC1102 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			emEdt(() -> {
			});
			escreve(tela, "txtLote", "ZZDRE");
			clica(campo(tela, "btnOk"));
			assertEquals("Confirma a execução do processo?", respondeMensagem(0));
			assertEquals("Contabilização efetuada com sucesso.", respondeMensagem(0));
			// The closing row carries the Ab80 id and the abbreviated name, not the full name ZZ
			// ENTIDADE SGC.
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote WHERE eb07lote = 'ZZDRE' AND eb071ctadeb = 54032 AND eb071ctacred = 54034"
					+ " AND eb071valor = 300 AND Eb071.ab80 = 54036 AND eb071docemit = 'ZZ ENT SGC'"));
			assertEquals(1, sqlNumero("SELECT eb07cons FROM Eb07 WHERE eb07lote = 'ZZDRE'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void resultadoZeroRecusado() throws Exception {
		// There is no recoding here: with 54031 at its seeded code, the screen reports a zero
		// result before any confirmation.
		SGC1102 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1102");
		try {
			emEdt(() -> {
			});
			escreve(tela, "txtLote", "ZZDRE");
			clica(campo(tela, "btnOk"));
			assertEquals("Não é possível contabilizar a DRE com resultado do exercício igual a zero.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

}
