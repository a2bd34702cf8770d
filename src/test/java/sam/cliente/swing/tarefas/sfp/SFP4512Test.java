/*
 * Checks the provision accounting screen for May 2023 against the April provision in ANTERIOR.
 * Tests that need account postings first insert the cost centre's provision sheet from FICHA, then
 * open the screen with a date and the batch name ZZPROV. Success writes lot ZZPROV, its entries
 * and their per-division shares, and marks the provision posted; the file variant writes a text
 * file instead. limpa removes every lot named ZZ% and the FICHA rows after each test.
 */
package sam.cliente.swing.tarefas.sfp;

import static org.junit.Assert.*;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Test;

/**
 * SFP4512 (Contabilizar Provisões) opened from the menu: the month's provision (vacation 1250 + 750, 13th 1250 + 750) goes to the named batch as
 * entries of the provision accounting sheet's postings, the previous month's (vacation 1000, 13th 800) reversed by the sheet's reversal posting or
 * else by the month's with its accounts swapped, and is marked posted; a month without provision is refused, and a blocked date leaves no lot.
 */
public class SFP4512Test extends ComFolhaSFP {

	@After
	public void limpa() throws Exception {
		// Shares (Eb0711) are deleted before entries (Eb071), and entries before lots (eb07), so
		// child rows go before the rows they refer to; the sheet goes before the postings and
		// accounts it names.
		executaSql("DELETE FROM Eb0711 WHERE eb071 IN (SELECT eb071id FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM eb07 WHERE eb07lote LIKE 'ZZ%'))",
				"DELETE FROM Eb071 WHERE eb071lote IN (SELECT eb07id FROM eb07 WHERE eb07lote LIKE 'ZZ%')", "DELETE FROM eb07 WHERE eb07lote LIKE 'ZZ%'",
				"DELETE FROM Fb30 WHERE fb30id = 36911", "DELETE FROM Ab20 WHERE ab20id = 36911", "DELETE FROM Ab24 WHERE ab24id BETWEEN 36911 AND 36913", "DELETE FROM Ab21 WHERE ab21id BETWEEN 36911 AND 36913");
	}

	/**
	 * The April 2023 provision, already marked posted (fb31sgc 1), with vacation 1000 and 13th 800
	 * for worker 36001 on cost centre 36001; these are the amounts that must be reversed.
	 */
	private static final String[] ANTERIOR = { "INSERT INTO fb31 (fb31id, fb31mes, fb31ano, fb31sgc) VALUES (36002, '04', '2023', 1)",
			"INSERT INTO fb311 (fb311id, fb311prov, fb311trab, fb311cc, fb311vlrfer, fb311vlr13) VALUES (36003, 36002, 36001, 36001, 1000, 800)" };

	private SFP4512 abre(String mes) throws Exception {
		SFP4512 tela = abreTarefa("sam.cliente.swing.tarefas.sfp.SFP4512");
		digitaData(tela, "txtDtContab", data(mes));
		// The batch name starts with ZZ, so limpa's LIKE 'ZZ%' deletes whatever lot the test
		// creates.
		digitaESai(campo(tela, "txtNomeLote"), "ZZPROV");
		return tela;
	}

	/** The provision accounting sheet of the cost centre ZZ36101 (its accounts and standard postings) and the division ZZ. */
	private static final String[] FICHA = { "INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES (36911, 1, '9936911', "
			+ "'ZZ DESPESA PROV', 36911, 0, 0, 1, 0, 0), (36912, 1, '9936912', 'ZZ PROV FERIAS', 36912, 0, 0, 0, 0, 0), (36913, 1, '9936913', 'ZZ PROV 13', 36913, 0, 0, 0, 0, 0)",
			"INSERT INTO Ab24 (ab24id, aa65, ab24codigo, ab24descr, ab24ctadeb, ab24ctacred) VALUES (36911, 1, 'ZZ911', 'ZZ PROV FER', 36911, 36912), "
					+ "(36912, 1, 'ZZ912', 'ZZ PROV 13', 36911, 36913), (36913, 1, 'ZZ913', 'ZZ EST 13', 36913, 36911)",
			"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (36911, 1, 'ZZ', 'ZZ DIVISAO SFP')",
			"INSERT INTO Fb30 (fb30id, aa65, fb30cc, fb30lpvlrfer, fb30lpvlr13, fb30lpvlr13e) VALUES (36911, 1, 36001, 36911, 36912, 36913)" };

	@Test
	public void contabiliza() throws Exception {
		executaSql(FICHA);
		executaSql(ANTERIOR);
		SFP4512 tela = abre("31/05/2023");
		try {
			clica(campo(tela, "btnContab"));
			assertEquals("Confirma gravação da contabilização?", respondeMensagem(0));
			assertEquals("Provisão contabilizada com sucesso.", respondeMensagem(0));
			// The lot total adds every entry: 2000 + 2000 + 1000 + 800 = 5800.
			assertEquals(5800, contaSql("SELECT eb07valor FROM eb07 WHERE eb07lote = 'ZZPROV' AND aa65 = 1"));
			// Rows are ordered by value, then by credit account. The 13th's 800 is reversed by the
			// sheet's reversal posting ZZ913 (36913>36911). The sheet has no vacation reversal, so
			// the 1000 uses the vacation posting with its accounts swapped (36912>36911). The
			// month's 2000s go to 36911>36912 and 36911>36913.
			assertEquals("800.00 36913>36911,1000.00 36912>36911,2000.00 36911>36912,2000.00 36911>36913", linhasSql("SELECT round(eb071valor, 2) || ' ' || eb071ctadeb || '>' "
					+ "|| eb071ctacred FROM Eb071 INNER JOIN Eb07 ON eb071lote = eb07id WHERE eb07lote = 'ZZPROV' ORDER BY eb071valor, eb071ctacred"));
			// CONTABCC 2: the shares stay on the sector, not on the division ZZ
			assertEquals("36001 5800.00", linhasSql("SELECT ab20 || ' ' || round(SUM(eb0711valor), 2) FROM Eb0711 INNER JOIN Eb071 ON eb071id = eb071 "
					+ "INNER JOIN Eb07 ON eb071lote = eb07id WHERE eb07lote = 'ZZPROV' GROUP BY ab20"));
			// fb31sgc turning 1 is the mark that the May provision was posted.
			assertEquals(1, contaSql("SELECT fb31sgc FROM fb31 WHERE fb31id = 36001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaDataBloqueadaSemDeixarLote() throws Exception {
		executaSql(FICHA);
		// altera returns the previous block date, which is restored in finally.
		String bloqueio = sam.cliente.ParametrosGerais.altera("SGC", "DATABLOQLCT", "31/05/2023");
		SFP4512 tela = abre("31/05/2023");
		try {
			// the lot and its entries dated in the blocked month
			digitaData(tela, "txtDtLote", data("31/05/2023"));
			digitaData(tela, "txtDtLctos", data("31/05/2023"));
			clica(campo(tela, "btnContab"));
			assertEquals("Confirma gravação da contabilização?", respondeMensagem(0));
			// The block error comes after the confirmation, and the next two checks prove that
			// nothing was written: no lot, and the provision is still not posted.
			assertEquals("Data do lançamento anterior ou igual à data de bloqueio dos lançamentos (31/05/2023).", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM eb07 WHERE eb07lote LIKE 'ZZ%'"));
			assertEquals(0, contaSql("SELECT fb31sgc FROM fb31 WHERE fb31id = 36001"));
		} finally {
			emEdt(tela::dispose);
			sam.cliente.ParametrosGerais.restaura("SGC", "DATABLOQLCT", bloqueio);
		}
	}

	@Test
	public void arquivoComEstorno() throws Exception {
		executaSql(ANTERIOR);
		java.io.File pasta = pastaTemporaria("zzsfp4512");
		SFP4512 tela = abre("31/05/2023");
		try {
			// Without FICHA, the output goes to a text file, with reversal lines carrying negative
			// amounts.
			marca(tela, true, "rdoArquivoTxt");
			digitaESai(campo(tela, "txtPasta"), pasta.getPath());
			digitaESai(campo(tela, "txtArquivo"), "zzprov.txt");
			clica(campo(tela, "btnContab"));
			assertEquals("Confirma gravação da contabilização?", respondeMensagem(0));
			assertEquals("Provisão contabilizada com sucesso.", respondeMensagem(0));
			// The file is read as ISO-8859-1, and its lines are compared through the list's
			// toString.
			assertEquals("[FERIAS;2580.0, 13SALARIO;2000, ESTORNO FERIAS;-1000, ESTORNO 13SALARIO;-800]",
					java.nio.file.Files.readAllLines(new java.io.File(pasta, "zzprov.txt").toPath(), java.nio.charset.StandardCharsets.ISO_8859_1).toString());
		} finally {
			emEdt(tela::dispose);
			// The temporary folder is removed even when an assertion fails.
			apagaPasta(pasta);
		}
	}

	@Test
	public void recusaMesSemProvisao() throws Exception {
		// ANTERIOR is not inserted in this test, so April 2023 has no provision and the refusal
		// must create no ZZ lot.
		SFP4512 tela = abre("30/04/2023");
		try {
			clica(campo(tela, "btnContab"));
			assertEquals("Não existe provisão no mês informado.", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM eb07 WHERE eb07lote LIKE 'ZZ%'"));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
