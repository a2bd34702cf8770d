/*
 * Tests the CPV accounting screen SCE0608. Setup opens it, sets the period, lot date and posting
 * date to March 2098 and the movement code range to Z8..Z9. It then presses show and waits until
 * the grid holds two rows. Each test may name the lot and presses Contabilizar, then either
 * answers confirmation and success and checks Eb07 and Eb071 by SQL, or expects a refusal.
 * Teardown removes the lot's entries before the lot, then the accounts and history code that one
 * test adds. Those deletes touch no rows after the other tests.
 */
package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCE0608 (Contabilização do CPV) opened from the menu: March 2098 shows the entry (100,00) and the exit (30,00) of the movement codes Z9 and
 * Z8; accounting them creates the lot ZZSCEB with their 130,00 and, the codes' material CPV posted to fixed accounts, one entry per posting
 * when Analítica is chosen.
 */
public class SCE0608Test extends EstoqueTeste {

	private SCE0608 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0608");
		// All four dates fall in March; the lot and posting dates both use 31/03.
		datas(tela, "txtDataInicial", data(3, 1), "txtDataFinal", data(3, 31), "txtDtLote", data(3, 31), "txtDtLctos", data(3, 31));
		navega(campo(tela, "nvgAb59codigoInicial"), "Z8");
		navega(campo(tela, "nvgAb59codigoFinal"), "Z9");
		clica(campo(tela, "btnMostrar"));
		Spread spr = campo(tela, "sprContabilizar");
		// Exactly two rows are expected: March's entry of 100 and exit of 30.
		espera(() -> spr.getRowCount() == 2);
	}

	@After
	public void apaga() throws Exception {
		// Eb071 rows are found through the lot's id, so they must go while Eb07 still exists;
		// afterwards the subquery would match nothing.
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZSCEB')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZSCEB'",
				"DELETE FROM Ab21 WHERE ab21id IN (34011, 34012)", "DELETE FROM Ab23 WHERE ab23id = 34001");
	}

	@Test
	public void criaOLoteComOsValores() throws Exception {
		Spread spr = campo(tela, "sprContabilizar");
		// Row count and total are read in one call on the event thread: 100 + 30 gives "2|130.00".
		assertEquals("2|130.00", emEdt(() -> spr.getRowCount() + "|" + spr.getValorDecimal(0, "Valor").sum(spr.getValorDecimal(1, "Valor")).setScale(2)));
		escreve(tela, "txtNomeLote", "ZZSCEB");
		clica(campo(tela, "btnContabilizar"));
		assertEquals("Confirma a contabilização do CPV?", respondeMensagem(0));
		assertEquals("Contabilização da planilha efetuada com sucesso.", respondeMensagem(0));
		// The lot header holds the sum of both rows, 130.00.
		assertEquals("130.00", valorSql("SELECT round(eb07valor, 2) FROM Eb07 WHERE eb07lote = 'ZZSCEB'"));
	}

	@Test
	public void lancaCadaLancamentoNaAnalitica() throws Exception {
		// Creates a stock account, a CPV account and history ZZ1. Code 34001 debits CPV and
		// credits stock; code 34002 does the reverse. Both codes set ab59matdeb and ab59matcred to
		// 2.
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
				+ "(34011, 1, '99340000011', 'ZZ ESTOQUE SCE', 34011, 0, 0, 0, 0, 0), (34012, 1, '99340000012', 'ZZ CPV SCE', 34012, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (34001, 1, 'ZZ1', 'ZZ CPV')",
				"UPDATE Ab59 SET ab59matdeb = 2, ab59matcred = 2, ab59matfixadeb = 34012, ab59matfixacred = 34011, ab59mathp = 34001 WHERE ab59id = 34001",
				"UPDATE Ab59 SET ab59matdeb = 2, ab59matcred = 2, ab59matfixadeb = 34011, ab59matfixacred = 34012, ab59mathp = 34001 WHERE ab59id = 34002");
		escreve(tela, "txtNomeLote", "ZZSCEB");
		escreve(tela, "txtDocNome", "ZZNF");
		escreve(tela, "txtDocNum", "77");
		// Analítica makes one accounting entry per posting instead of one per item.
		marca(tela, true, "rdoAnalitica");
		clica(campo(tela, "btnContabilizar"));
		assertEquals("Confirma a contabilização do CPV?", respondeMensagem(0));
		assertEquals("Contabilização da planilha efetuada com sucesso.", respondeMensagem(0));
		// Entries are ordered by value descending. The 100 entry debits stock and credits CPV, the
		// 30 exit the opposite. Each history carries item, period, document name and number.
		assertEquals("99340000011 99340000012 100.00 ZZ CPV - ITEM ZZSCE1 - PERÍODO 01/03/2098 A 31/03/2098 ZZNF 77; "
				+ "99340000012 99340000011 30.00 ZZ CPV - ITEM ZZSCE1 - PERÍODO 01/03/2098 A 31/03/2098 ZZNF 77", valorSql("SELECT string_agg(d.ab21codigo || ' ' || "
						+ "c.ab21codigo || ' ' || round(eb071valor, 2) || ' ' || eb071historico || ' ' || eb071docnome || ' ' || eb071docnum, '; ' ORDER BY eb071valor DESC) "
						+ "FROM Eb071 INNER JOIN Eb07 ON eb07id = eb071lote INNER JOIN Ab21 d ON d.ab21id = eb071ctadeb INNER JOIN Ab21 c ON c.ab21id = eb071ctacred "
						+ "WHERE eb07lote = 'ZZSCEB'"));
	}

	@Test
	public void recusaSemNomeDoLote() throws Exception {
		// The lot name is left empty, so the screen must refuse to account.
		clica(campo(tela, "btnContabilizar"));
		assertEquals("É necessário informar o nome do lote.", respondeMensagem(0));
	}
}
