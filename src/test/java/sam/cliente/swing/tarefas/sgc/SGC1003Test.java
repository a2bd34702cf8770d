/*
 * Opens the ledger screen SGC1003 for a period and an account range and checks the preview text,
 * whose cells are separated by "|". Each test disposes its screen in a finally block; the
 * provisional-account test also deletes the account and entries it inserts there.
 */
package sam.cliente.swing.tarefas.sgc;

import static sam.cliente.Sessao.*;

import org.junit.Test;

/** SGC1003 opened from the menu: the ledger of the period shows each account of the range with its entries and running balance. */
public class SGC1003Test extends ComContabilidadeSgc {

	@Test
	public void visualiza() throws Exception {
		SGC1003 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1003");
		try {
			// An empty task on the event thread lets the newly opened screen handle its pending
			// events before the dates are set.
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			// A one-account range: only the cash account 9954030.
			faixa(tela, "btlAb21", "9954030");
			String txt = sam.cliente.Sessao.visualiza(tela);
			// The 300,00 entry has an empty opposite cell and leaves the running balance at
			// 300,00.
			contemTodos(txt, "9954030|ZZ CAIXA SGC|", "ZZ VENDA SGC|300,00||300,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** 1.000,00 in on 01/03/2001 and 300,00 out on 10/03/2001 (typed in SGC0501); the ledger from 05/03 opens at 1.000,00 and ends at 700,00. */
	@Test
	public void saldoAnteriorComOsLancamentosDoMes() throws Exception {
		// The incoming entry dated 01/03/2001 falls before the period chosen below, so it only
		// feeds the opening balance.
		sgcLancaNoSgc0501(54031L, 54032L, "01/03/2001", "1000", "ZZ ENTRADA CAIXA");
		sgcLancaNoSgc0501(54032L, 54031L, "10/03/2001", "300", "ZZ SAIDA CAIXA");
		SGC1003 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1003");
		try {
			emEdt(() -> {
			});
			// Starting on 05/03 puts the 1.000,00 entry into "Saldo anterior"; the 300,00 out on
			// 10/03 then gives 1.000,00 - 300,00 = 700,00.
			periodo(tela, "txtDataIni", "txtDataFim", "2001-03-05", "2001-04-30");
			faixa(tela, "btlAb21", "9954030");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "Saldo anterior|||1.000,00|", "ZZ SAIDA CAIXA||300,00|700,00|");
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The provisional account (reduced code CTAPROVISORIA, 0 as seeded) is left out of the ledger (id 54039). */
	@Test
	public void deixaAContaProvisoria() throws Exception {
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54039, 1, '9954039', 'ZZ PROVISORIA SGC', 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred)"
						+ " VALUES (54039, 1, 954039, '2098-05-12', 54039, 54032, 0, 50, 'ZZ A CLASSIFICAR SGC', 0, 0, 0)",
				"INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54039, 1, 54039, 2098, 5, 50, 0)");
		SGC1003 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC1003");
		try {
			emEdt(() -> {
			});
			periodo(tela, "txtDataIni", "txtDataFim", "2098-05-01", "2098-05-31");
			Object faixa = campo(tela, "btlAb21");
			sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao ini = campo(faixa, "controleDeNavegacaoInicial");
			sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao fin = campo(faixa, "controleDeNavegacaoFinal");
			// The range 9954030 to 9954039 includes the provisional account's code, so its absence
			// comes from the screen rather than the range.
			navega(emEdt(ini::getCompNavegInicialFinal), "9954030");
			navega(emEdt(fin::getCompNavegInicialFinal), "9954039");
			String txt = sam.cliente.Sessao.visualiza(tela);
			contemTodos(txt, "9954030|ZZ CAIXA SGC|", "9954031|ZZ RECEITA SGC|");
			contemNenhum(txt, "ZZ PROVISORIA SGC");
		} finally {
			emEdt(tela::dispose);
			executaSql("DELETE FROM Eb04 WHERE eb04id = 54039", "DELETE FROM Eb02 WHERE ab21 = 54039", "DELETE FROM Ab21 WHERE ab21id = 54039");
		}
	}
}
