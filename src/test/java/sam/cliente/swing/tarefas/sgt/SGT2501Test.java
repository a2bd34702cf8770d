/*
 * Builds FCont launches for 2093 in ed40 over two seeded accounts, exports them through SGT2501
 * into a temporary folder and checks the file. One test first saves an expurgo through SGT2502
 * against an accounting entry. Another leaves the account row empty and expects a refusal with no
 * file. preenche fills the period, the folder, the file name and the one account row shared by all
 * three tests.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.io.File;
import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldArquivo;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** SGT2501 (FCont) opened from the menu: the period's FCont launches are written in date order with their debit and credit lines, and the chosen result account with its balance; an account row left empty is refused. */
public class SGT2501Test {

	/**
	 * Each test gets a fresh folder, so the file check in contaVaziaNaoGera sees no leftover from
	 * the export tests.
	 */
	@Rule
	public final TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The launches are inserted out of date order: February's 944092 must be written before
		// June's 944091. 944093 falls in 2094, outside the period.
		executaSql("INSERT INTO ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21indnat) VALUES (44091, 1, '99999944091', 'ZZ CONTA RESULTADO', 44091, 4), (44092, 1, '99999944092', 'ZZ CONTA AJUSTE', 44092, 1)",
				"INSERT INTO ed40 (ed40id, aa65, ed40num, ed40data, ed40tipo, ed40valor, ed40ctadeb, ed40ctacred, ed40historico) VALUES"
						+ " (44091, 1, 944091, '2093-06-30', 1, 250, 44091, 44092, 'ZZ AJUSTE UM'), (44092, 1, 944092, '2093-02-10', 0, 100, 44092, 44091, 'ZZ EXPURGO'),"
						+ " (44093, 1, 944093, '2094-01-10', 1, 999, 44091, 44092, 'ZZ FORA')");
	}

	@After
	public void limpa() throws Exception {
		// The expurgo saved through SGT2502 gets an id not known in advance, so it is found by its
		// link to accounting entry 44094 and removed before that entry.
		executaSql("DELETE FROM ed40 WHERE ed40id BETWEEN 44091 AND 44093 OR eb04 = 44094", "DELETE FROM eb04 WHERE eb04id = 44094", "DELETE FROM ab21 WHERE ab21id IN (44091, 44092)");
	}

	@Test
	public void geraOFContDoPeriodo() throws Exception {
		SGT2501 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2501");
		try {
			preenche(tela, 44091L);
			String txt = exportaArquivo(tela, "Confirma exportação do FCont?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZFCONT.txt"));
			assertTrue(txt, txt.startsWith("|0000|LALU|01012093|31122093|"));
			// Kind 0 is written as X and kind 1 as F, and each I200 line is followed by its debit
			// and credit I250 lines.
			assertTrue(txt, txt.contains("|I050|99999944091|ZZ CONTA RESULTADO|\r\n|I050|99999944092|ZZ CONTA AJUSTE|\r\n"
					+ "|I200|944092|10022093|100,00|X|\r\n|I250|99999944092|100,00|D|ZZ EXPURGO|\r\n|I250|99999944091|100,00|C|ZZ EXPURGO|\r\n"
					+ "|I200|944091|30062093|250,00|F|\r\n|I250|99999944091|250,00|D|ZZ AJUSTE UM|\r\n|I250|99999944092|250,00|C|ZZ AJUSTE UM|\r\n"));
			// the result account: debits 250 - credits 100
			assertTrue(txt, txt.contains("|I355|99999944091|150,00|D|\r\n"));
			assertFalse(txt, txt.contains("ZZ FORA"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An expurgo (X) typed in SGT2502 on accounting entry 944094 (400,00, D 99999944091 / C 99999944092) is written with the entry's value and accounts. */
	@Test
	public void expurgoComOLancamentoContabil() throws Exception {
		executaSql("INSERT INTO eb04 (eb04id, aa65, eb04lct, eb04data, eb04ctadeb, eb04ctacred, eb04ctacc, eb04valor, eb04historico, eb04ci, eb04concdeb, eb04conccred, eb04lote)"
				+ " VALUES (44094, 1, 944094, '2093-06-20', 44091, 44092, 0, 400, 'ZZ LCTO EXPURGO', 0, 0, 0, 'ZZFC')");
		SGT2502 lancamento = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT2502");
		try {
			javax.swing.JComboBox<?> tipos = campo(lancamento, "cmbEd40tipo");
			// Waits for all six kinds to be in the combo before picking one.
			espera(() -> tipos.getItemCount() == 6);
			escolheComeco(campo(lancamento, "cmbEd40tipo"), "0");
			escolheId(lancamento, "controleEb04", 44094L);
			aciona(lancamento, "salvarAction");
			// Waits until the saved launch is in the table, since the export below reads it.
			espera(() -> contaSql("SELECT count(*) FROM ed40 WHERE eb04 = 44094 AND ed40tipo = 0") == 1);
		} finally {
			emEdt(lancamento::dispose);
		}
		SGT2501 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2501");
		try {
			preenche(tela, 44091L);
			String txt = exportaArquivo(tela, "Confirma exportação do FCont?", "Exportação realizada com sucesso.", new File(dir.getRoot(), "ZZFCONT.txt"));
			// The value, accounts and history come from accounting entry 44094; none of them is
			// typed on the launch screen.
			assertTrue(txt, txt.contains("|20062093|400,00|X|\r\n|I250|99999944091|400,00|D|ZZ LCTO EXPURGO|\r\n|I250|99999944092|400,00|C|ZZ LCTO EXPURGO|\r\n"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void contaVaziaNaoGera() throws Exception {
		SGT2501 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT2501");
		try {
			// A null account adds an empty row to the accounts spread.
			preenche(tela, null);
			clica(tela.getBtnExportar());
			assertEquals("Necessário informar uma conta contábil.", respondeMensagem(0));
			// The refusal comes before the file is created.
			assertFalse(new File(dir.getRoot(), "ZZFCONT.txt").exists());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Sets the whole of 2093, the temporary folder and ZZFCONT.txt. Then it adds one row to the
	 * accounts spread and chooses the account in it only when one is given.
	 */
	private void preenche(SGT2501 tela, Long conta) throws Exception {
		TextFieldArquivo pasta = campo(tela, "txtPasta");
		TextFieldString arquivo = campo(tela, "txtArquivo");
		Spread contas = campo(tela, "sprContas");
		ControleDeNavegacao ab21 = campo(tela, "controleAb21");
		digitaData(tela, "txtPeriodoIni", new GregorianCalendar(2093, 0, 1).getTime());
		digitaData(tela, "txtPeriodoFin", new GregorianCalendar(2093, 11, 31).getTime());
		digitaESai(pasta, dir.getRoot().getAbsolutePath());
		digitaESai(arquivo, "ZZFCONT.txt");
		int linha = novaLinha(contas);
		if (conta != null) escolheNaCelula(ab21, linha, conta);
	}
}
