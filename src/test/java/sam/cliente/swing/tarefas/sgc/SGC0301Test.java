/*
 * Exercises the lot screen and its dialogs against a fixture built in cria: cash account 54010,
 * revenue account 54011, and lot ZZ54 dated 2098-03-10 whose entries debit 100 and credit 60. Each
 * test opens SGC0301, waits for it to load, drives one of its functions and checks the messages,
 * the tables or the written file; the shared export path lives in exportaOLoteZZ54. limpa deletes
 * the imported rows, book entries and balances before the lot, its entries and the accounts.
 */
package sam.cliente.swing.tarefas.sgc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SGC0301 (lots of entries) opened from the menu: a lot whose debits and credits differ is refused on release; once they match, its entries go to the books with the month's balances and the lot goes away; a TXT file is imported as a lot of the date typed, and a lot exported into a file of its name; the provisional trial balance adds the lot to the balances before its month. */
public class SGC0301Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Cleans up first so that leftovers from an interrupted run do not block the fixed ids.
		limpa();
		executaSql("INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (54010, 1, '9954010', 'ZZ CAIXA SGC', 54010, 0, 0, 0, 0, 1), (54011, 1, '9954011', 'ZZ RECEITA SGC', 54011, 0, 0, 0, 0, 0)",
				"INSERT INTO Eb07 (eb07id, aa65, aa30, eb07lote, eb07data, eb07valor, eb07cons, eb07dtlct, eb07lctenc, eb07criadata) VALUES (54010, 1, 1, 'ZZ54', '2098-03-10', 100, 0, 1, 0, '2098-03-10')",
				"INSERT INTO Eb071 (eb071id, eb071lote, eb071lct, eb071data, eb071ctadeb, eb071ctacred, eb071valor, eb071historico, eb071ctacc) VALUES"
						+ " (54010, 54010, 1, '2098-03-10', 54010, NULL, 100, 'ZZ VENDA', 0), (54011, 54010, 2, '2098-03-10', NULL, 54011, 60, 'ZZ VENDA', 0)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM Eb07 WHERE eb07lote = 'ZZIMP')", "DELETE FROM Eb07 WHERE eb07lote = 'ZZIMP'",
				"DELETE FROM Eb04 WHERE eb04lote = 'ZZ54'", "DELETE FROM Eb02 WHERE ab21 IN (54010, 54011)", "DELETE FROM Eb071 WHERE eb071lote = 54010",
				"DELETE FROM Eb07 WHERE eb07id = 54010", "DELETE FROM Ab21 WHERE ab21id IN (54010, 54011)");
	}

	@Test
	public void liberaOLoteQuandoConfere() throws Exception {
		SGC0301 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0301");
		try {
			esperaCarregar(tela);
			// Debits of 100 against credits of 60 make the release fail and leave the lot row in
			// place.
			assertEquals("O lote ZZ54 não está correto: os débitos (100,00) diferem dos créditos (60,00).", sgcLiberaLote(tela, "ZZ54"));
			assertEquals(1, sqlNumero("SELECT count(*) FROM Eb07 WHERE eb07id = 54010"));
			// Raising the credit entry to 100 balances the lot, so the second release goes
			// through.
			executaSql("UPDATE Eb071 SET eb071valor = 100 WHERE eb071id = 54011");
			assertEquals("Liberação do(s) lote(s) efetuada com sucesso.", sgcLiberaLote(tela, "ZZ54"));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Eb07 WHERE eb07id = 54010"));
			assertEquals(2, sqlNumero("SELECT count(*) FROM Eb04 WHERE eb04lote = 'ZZ54' AND eb04historico = 'ZZ VENDA'"));
			// Packs debit and credit into one number: debit 100 and credit 0 give 100000, and
			// dividing by 1000 gives the expected 100.
			assertEquals(100, sqlNumero("SELECT eb02vlrdeb * 1000 + eb02vlrcred FROM Eb02 WHERE ab21 = 54010 AND eb02ano = 2098 AND eb02mes = 3") / 1000);
			assertEquals(100, sqlNumero("SELECT eb02vlrcred * 1000 + eb02vlrdeb FROM Eb02 WHERE ab21 = 54011 AND eb02ano = 2098 AND eb02mes = 3") / 1000);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void importaOTxtNaDataDoLoteDigitada() throws Exception {
		java.io.File pasta = pastaTemporaria("sgc0301");
		SGC0301 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0301");
		try {
			// Writes one entry dated 10032098 with a comma decimal; the lot takes the file name,
			// ZZIMP.
			java.nio.file.Files.write(new java.io.File(pasta, "ZZIMP.txt").toPath(), "10032098;9954010;9954011;25,00;ZZ IMPORTADO\n".getBytes("ISO-8859-1"));
			esperaCarregar(tela);
			clica(campo(tela, "btnImportarTxt"));
			SGC0301P1 p1 = janela(SGC0301P1.class);
			preencheCampos(p1, "txtPasta", pasta.getPath());
			clica(campo(p1, "btnCarregar"));
			Spread arquivos = campo(p1, "sprArquivos");
			espera(() -> arquivos.getRowCount() == 1);
			// The lot gets the date typed in the grid, 15/03/2098, not the date in the file's
			// line.
			digitaNaCelula(arquivos, 0, "Data do Lote", data("15/03/2098"));
			clicaLinha(arquivos, 0);
			clica(campo(p1, "btnImportar"));
			assertEquals("Confirma a importação dos lançamentos?", respondeMensagem(0));
			assertEquals("Importação realizada com sucesso.", respondeMensagem(0));
			// The stored date is the typed one, and the value 25,00 rounds to 25.
			assertEquals("2098-03-15|25", valorSql("SELECT CAST(eb07data AS date) || '|' || round(eb07valor) FROM Eb07 WHERE eb07lote = 'ZZIMP'"));
		} finally {
			emEdt(tela::dispose);
			apagaPasta(pasta);
		}
	}

	@Test
	public void exportaCadaLoteNumArquivoDoSeuNome() throws Exception {
		// An empty step leaves the dialog's modes as they are when it opens.
		exportaOLoteZZ54(p2 -> {
		});
	}

	/** A file name typed in single-file mode, then per-lot mode chosen again: the lot still goes to the file of its name. */
	@Test
	public void nomeDigitadoAntesNaoValeParaCadaLote() throws Exception {
		exportaOLoteZZ54(p2 -> {
			marca(p2, true, "rdoUnicoTXT");
			escreve(p2, "txtArquivo", "ZZUNICO.TXT");
			marca(p2, true, "rdoNomeCadaLote");
		});
	}

	/** Exports lot ZZ54 from SGC0301 (Exportar TXT, the lot chosen, passo done in the dialog, a new folder) and checks its lines in ZZ54.txt. */
	private static void exportaOLoteZZ54(PassoNaTela<SGC0301P2> passo) throws Exception {
		java.io.File pasta = pastaTemporaria("sgc0301");
		SGC0301 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0301");
		try {
			esperaCarregar(tela);
			clica(campo(tela, "btnExportarTxt"));
			SGC0301P2 p2 = janela(SGC0301P2.class);
			sam.cliente.swing.kernel.componentes.ListComponent lotes = campo(p2, "lstLotes");
			clicaItemDaLista(lotes, emEdt(() -> {
				// The trailing space in "ZZ54 " keeps a longer lot name such as ZZ540 from
				// matching; the search returns -1 when no item matches.
				for (int i = 0; i < lotes.getModel().getSize(); i++) if (String.valueOf(lotes.getModel().getElementAt(i)).startsWith("ZZ54 ")) return i;
				return -1;
			}), false);
			// passo runs after the lot is chosen and before the folder is typed, so it can change
			// the dialog's mode and file name.
			passo.executa(p2);
			preencheCampos(p2, "txtPasta", pasta.getPath());
			clica(campo(p2, "btnExportar"));
			assertEquals("Confirma a exportação dos lotes selecionados para arquivos TXT?", respondeMensagem(0));
			assertEquals("Exportação realizada com sucesso.", respondeMensagem(0));
			// Expects one line per entry, in entry order: the debit line leaves the credit account
			// empty, the credit line leaves the debit account empty, and the value is written with
			// a dot.
			assertEquals("10032098;9954010;;100.00;ZZ VENDA|10032098;;9954011;60.00;ZZ VENDA",
					String.join("|", java.nio.file.Files.readAllLines(new java.io.File(pasta, "ZZ54.txt").toPath(), java.nio.charset.StandardCharsets.ISO_8859_1)));
		} finally {
			emEdt(tela::dispose);
			apagaPasta(pasta);
		}
	}

	@Test
	public void balanceteProvisorioSomaOSaldoAnterior() throws Exception {
		// Adds a February 2098 debit balance of 40 on the cash account, which is the balance
		// before the lot's month.
		executaSql("INSERT INTO Eb02 (eb02id, aa65, ab21, eb02ano, eb02mes, eb02vlrdeb, eb02vlrcred) VALUES (54010, 1, 54010, 2098, 2, 40, 0)");
		SGC0301 tela = abreTarefa("sam.cliente.swing.tarefas.sgc.SGC0301");
		try {
			esperaCarregar(tela);
			clica(campo(tela, "btnBalanceteProvisorio"));
			SGC0301L2 balancete = janela(SGC0301L2.class);
			try {
				Spread lotes = campo(balancete, "sprLotes");
				espera(() -> lotes.getRowCount() > 0);
				// Takes the last grid row whose lot starts with ZZ54, since the loop keeps
				// overwriting l; the result is -1 if there is none.
				int linha = emEdt(() -> {
					int l = -1;
					for (int i = 0; i < lotes.getRowCount(); i++) if (lotes.getValorString(i, "Lote").startsWith("ZZ54")) l = i;
					return l;
				});
				clicaLinha(lotes, linha);
				preencheCampos(balancete, "txtDataRef", data("01/03/2098"));
				// 40 before March, 100 debited by the lot: 140; the credit account 60 credited
				contemTodos(visualiza(balancete), "9954010|ZZ CAIXA SGC|40,00|100,00|0,00|140,00|", "9954011|ZZ RECEITA SGC|0,00|0,00|60,00|-60,00|");
			} finally {
				// Disposes the report dialog before the screen that opened it.
				emEdt(balancete::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}
}
