/*
 * Checks the trial balance preview of SGC1004 for an account range in three forms: the plain one,
 * one with the last month's movement, and one with closing balances in alphabetical order. The
 * last test seeds its own accounts and entries and deletes them in a finally block.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;

/** SGC1004 opened from the menu: the trial balance shows the accounts of the range with the period's debits, credits and balance. */
public class SGC1004Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1004 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1004");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			faixa(tela, "btlAb21", "9954031");
			String txt = sam.cliente.Sessao.visualiza(tela);
			// No debits and 300,00 of credits give a balance of -300,00, so credits count
			// negative.
			contemTodos(txt, "9954031|ZZ RECEITA SGC|0,00|0,00|300,00|-300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** With 'Movimentação do mês' (layout R2) each account also shows the debits and credits of the period's last month. */
	@Test
	public void movimentacaoDoMes() throws Exception {
		SGC1004 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1004");
		try {
			emEdt(() -> {
			});
			// The period runs May to June, so the month columns hold June, while May's 300,00
			// credit appears only in the period totals.
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-06-30");
			faixa(tela, "btlAb21", "9954031");
			// The expected row ends with the last month's debits and credits, both 0,00, because
			// the account has no June entries.
			marca(tela, true, "chkMovimentacaoMes");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "|debitos_mes|creditos_mes|", "9954031|ZZ RECEITA SGC|0,00|0,00|300,00|-300,00|0,00|0,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * The closing balances leave the month's closing entry (eb04lctenc) out; the accounts come in alphabetical order with their referential
	 * account (layout R3), each grade 1 of the codes on its own page. Ids 54510-54512.
	 */
	@Test
	public void saldosDeEncerramentoEmOrdemAlfabetica() throws Exception {
		// Only 8854511 links to the referential account ZZREF; 7754512 has a code starting with a
		// different first digit from the two 88 accounts.
		executaSql("INSERT INTO Ab19 (ab19id, aa65, ab19grupo, ab19codigo, ab19descr) VALUES (54510, 1, 1, 'ZZREF', 'ZZ REFERENCIAL SGC')",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa, ab21ctaref) VALUES"
						+ " (54510, 1, '8854510', 'ZZ B CAIXA 1004', 54510, 0, 0, 0, 0, 0, NULL), (54511, 1, '8854511', 'ZZ A RECEITA 1004', 54511, 0, 0, 0, 0, 0, 54510),"
						+ " (54512, 1, '7754512', 'ZZ C OUTRA 1004', 54512, 0, 0, 0, 0, 0, NULL)",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lctenc)"
						+ " VALUES (54510, 1, 954510, '2098-05-10', 54510, 54511, 0, 300, 'ZZ VENDA 1004', 0, 0, 0, 0),"
						+ " (54511, 1, 954511, '2098-05-31', 54511, 54510, 0, 300, 'ZZ ENCERRAMENTO 1004', 0, 0, 0, 1),"
						+ " (54512, 1, 954512, '2098-05-20', 54512, 54510, 0, 50, 'ZZ OUTRA 1004', 0, 0, 0, 0)",
				"INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54510, 1, 54510, 2098, 5, 300, 350), (54511, 1, 54511, 2098, 5, 300, 300),"
						+ " (54512, 1, 54512, 2098, 5, 50, 0)");
		SGC1004 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1004");
		try {
			Object faixa = campo(tela, "btlAb21");
			ControleDeNavegacao ini = campo(faixa, "controleDeNavegacaoInicial");
			ControleDeNavegacao fin = campo(faixa, "controleDeNavegacaoFinal");
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			// The range 7754512 to 8854511 also covers 8854510, so all three seeded accounts are
			// listed.
			navega(emEdt(ini::getCompNavegInicialFinal), "7754512");
			navega(emEdt(fin::getCompNavegInicialFinal), "8854511");
			// With the closing entry 954511 left out, 8854511 keeps only the 300,00 credit, and
			// 8854510 keeps the 300,00 debit and the 50,00 credit, so its balance is 300,00 -
			// 50,00 = 250,00.
			marca(tela, true, "rdoAcumAntesEncer", "chkOrdemAlfabetica", "chkImpCtaRef", "chkSaltarPagina");
			String txt = sam.cliente.Sessao.visualiza(tela);
			// Each variable holds the position of one expected row, or -1 when that row is
			// missing.
			int a = txt.indexOf("8854511|ZZ A RECEITA 1004|0,00|0,00|300,00|-300,00|ZZREF|"), b = txt.indexOf("8854510|ZZ B CAIXA 1004|0,00|300,00|50,00|250,00||"),
					c = txt.indexOf("7754512|ZZ C OUTRA 1004|0,00|50,00|0,00|50,00||");
			// The order A, B, C follows the names; ordering by code would put 7754512 first.
			assertTrue(txt, a > 0 && b > a && c > b);
			// Splitting with limit -1 keeps trailing pieces, so pieces minus one is the count of
			// page headers: two, one for the 77 codes and one for the 88 codes.
			assertEquals(txt, 2, txt.split("Balancete de Verificação\\|Empresa", -1).length - 1);
		} finally {
			emEdt(tela::dispose);
			// Children are deleted before the accounts they name, and the referential account
			// last.
			executaSql("DELETE FROM Eb02 WHERE eb02id BETWEEN 54510 AND 54512", "DELETE FROM Eb08 WHERE ab21 BETWEEN 54510 AND 54512",
					"DELETE FROM Eb04 WHERE eb04id BETWEEN 54510 AND 54512", "DELETE FROM Ab21 WHERE ab21id BETWEEN 54510 AND 54512", "DELETE FROM Ab19 WHERE ab19id = 54510");
		}
	}
}
