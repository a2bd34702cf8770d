package sam.cliente.swing.tarefas.scf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SCF0701 (Devolução de Cheques) opened from the menu: the cheque 31801 (bank 001, account ZZ72CTA, 300,00 received on account ZZK1) is
 * found and reversed with posting code ZE7, which writes the reversing entry with its treasury item on the account and in its monthly
 * balances; with a document code the receivable it makes opens in SCF0102; returning with no
 * cheque listed is refused.
 */
public class SCF0701Test extends ComDadosScf {

	@Before
	public void cria() throws Exception {
		apaga();
		executaSql("UPDATE Da112 SET da112numbco = '001', da112ctabco = 'ZZ72CTA' WHERE da112id = 31801",
				"INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr, ab49oper, ab49ctac, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49pgtocomis, ab49statch) VALUES (72001, 1, 'ZE7', 'ZZ ESTORNO CHEQUE', 3, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		apaga();
	}

	private static void apaga() throws Exception {
		String lctos = "SELECT da11id FROM Da11 WHERE da11codlct = 72001";
		String lote = "SELECT eb071id FROM Eb071 INNER JOIN Eb07 ON eb071lote = eb07id WHERE eb07lote = 'ZZDEV72'";
		executaSql("DELETE FROM Da1111 WHERE da111 IN (SELECT da111id FROM Da111 WHERE da11 IN (" + lctos + "))", "DELETE FROM Da111 WHERE da11 IN (" + lctos + ")",
				"DELETE FROM Da112 WHERE da11 IN (" + lctos + ")", "DELETE FROM Da11 WHERE da11codlct = 72001", "DELETE FROM Ab49 WHERE ab49id = 72001",
				"DROP TRIGGER IF EXISTS zz_eb071uk ON Eb071", "DROP FUNCTION IF EXISTS zz_eb071uk()", "DROP SEQUENCE IF EXISTS zz_eb071uk",
				"DELETE FROM Eb0711 WHERE eb071 IN (" + lote + ")", "DELETE FROM Eb071 WHERE eb071id IN (" + lote + ")", "DELETE FROM Eb07 WHERE eb07lote = 'ZZDEV72'",
				"DELETE FROM Ab21 WHERE ab21id IN (72001, 72002)", "DELETE FROM Ab23 WHERE ab23id = 72001");
	}

	@Test
	public void devolveCheque() throws Exception {
		devolve(tela -> {
		});
		assertEquals(1, contaSql("SELECT count(*) FROM Da11 INNER JOIN Da112 ON Da112.da11 = da11id WHERE da11codlct = 72001 AND da11ctac = 31801 AND da11dc = 1"
				+ " AND da11valor = 300 AND da112num = 31801 AND da112numbco = '001'"));
		assertEquals("420.00", valorSql("SELECT round(SUM(da101vlrcred), 2) FROM Da101 WHERE da101 = 31801"));
	}

	/** The receivable the return makes with a document code (ZZL, with a centre and nature) opens in SCF0102 as a document saved there. */
	@Test
	public void documentoDaDevolucaoAbreNoSCF0102() throws Exception {
		executaSql("UPDATE Ab49 SET ab49cc = 31801, ab49natvalor = 31801 WHERE ab49id = 31801");
		devolve(tela -> {
			navega((TextFieldNavegacao) campo(tela, "nvgAb49RecDoc"), "ZZL");
			navega((TextFieldNavegacao) campo(tela, "nvgAb15Rec"), "ZZD1");
			preencheCampos(tela, "txtDa02numRec", 31877, "txtDa02parcelaRec", "R");
		});
		mostraNasListas("sam.cliente.swing.tarefas.scf.SCF0102", sqlNumero("SELECT da02id FROM Da02 WHERE da02num = 31877 AND da02ent = 31801 AND da02valor = 300"));
	}

	/**
	 * Another session takes the entry number of the lot ZZDEV72 just before the save (the first insert into Eb071 fails on Eb071uk): the
	 * retry saves the lot with its one accounting entry, not with the failed attempt's entry as well.
	 */
	@Test
	public void choqueNoNumeroDoLoteGravaUmLancamento() throws Exception {
		executaSql("UPDATE Ab49 SET ab49contab = 1 WHERE ab49id = 72001",
				"INSERT INTO Ab21 (ab21id, aa65, ab21codigo, ab21nome, ab21reduzido, ab21ilp, ab21iap, ab21icc, ab21ient, ab21caixa) VALUES "
						+ "(72001, 1, '9972001', 'ZZ BANCO 72', 72001, 0, 0, 0, 0, 0), (72002, 1, '9972002', 'ZZ CLIENTE 72', 72002, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab23 (ab23id, aa65, ab23codigo, ab23redacao) VALUES (72001, 1, 'ZZ72', 'ZZ CHEQUE DEVOLVIDO $7')", "CREATE SEQUENCE zz_eb071uk",
				"CREATE FUNCTION zz_eb071uk() RETURNS trigger AS $$ BEGIN IF nextval('zz_eb071uk') = 1 THEN RAISE unique_violation USING CONSTRAINT = 'eb071uk'; END IF; "
						+ "RETURN NEW; END $$ LANGUAGE plpgsql",
				"CREATE TRIGGER zz_eb071uk BEFORE INSERT ON Eb071 FOR EACH ROW EXECUTE FUNCTION zz_eb071uk()");
		devolve(tela -> preencheCampos(tela, "controleAb21DebRec", 72001L, "controleAb21CredRec", 72002L, "controleAb23ContabRec", 72001L, "txtLote", "ZZDEV72",
				"txtDataLote", data("30/06/2098"), "txtDataLctos", data("30/06/2098")));
		assertEquals("1 300.00", valorSql("SELECT count(*) || ' ' || round(SUM(eb071valor), 2) FROM Eb071 INNER JOIN Eb07 ON eb071lote = eb07id WHERE eb07lote = 'ZZDEV72'"));
	}

	@Test
	public void semChequeERecusado() throws Exception {
		assertEquals("Não existe lançamentos a serem estornados.", mensagemAoClicar("sam.cliente.swing.tarefas.scf.SCF0701", "btnGravar"));
	}

	/** The cheque 31801 received on 15/06/2098 and passed on (an exit of 25/06/2098): with "Exibir somente o último lançamento" ticked only the exit is listed. */
	@Test
	public void somenteOUltimoLancamento() throws Exception {
		executaSql("INSERT INTO Da11 (da11id, aa65, da11ctac, da11data, da11dc, da11valor, da11hist, da11ent, da11codlct) VALUES (31803, 1, 31801, '2098-06-25', 1, 300, 'ZZ REPASSE', 31802, 31801)",
				"INSERT INTO Da112 (da112id, da11, ab15, da112num, da112numbco, da112ctabco, da112valor, da112dtemis, da112dtvcto, da112conc) VALUES (31803, 31803, 31801, 31801, '001', 'ZZ72CTA', 300, '2098-06-15', '2098-06-20', 0)");
		SCF0701 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0701");
		try {
			marca(tela, true, "chkExibirUltimo");
			mostraCheque(tela);
			Spread spr = campo(tela, "sprTesouraria");
			espera(() -> spr.getRowCount() == 1);
			assertEquals(300, emEdt(() -> spr.getValorDecimal(0, "Saída")).intValue());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Types the cheque 31801 (bank 001, account ZZ72CTA) and clicks Mostrar. */
	private static void mostraCheque(SCF0701 tela) throws Exception {
		escreve(tela, "txtNumero", "31801");
		escreve(tela, "txtBanco", "001");
		escreve(tela, "txtConta", "ZZ72CTA");
		clica(campo(tela, "btnMostrar"));
	}

	/** SCF0701 shows the cheque 31801 (mostraCheque), takes the reversal code ZE7, runs the step (the new document's fields) and returns the cheque. */
	private static void devolve(PassoNaTela<SCF0701> documento) throws Exception {
		SCF0701 tela = abreTarefa("sam.cliente.swing.tarefas.scf.SCF0701");
		try {
			mostraCheque(tela);
			Spread spr = campo(tela, "sprTesouraria");
			espera(() -> spr.getRowCount() == 1);
			navega((TextFieldNavegacao) campo(tela, "nvgAb49Rec"), "ZE7");
			documento.executa(tela);
			clica(campo(tela, "btnGravar"));
			assertEquals("Confirma a devolução do cheque?", respondeMensagem(0));
			assertEquals("Devolução de cheques efetuada com sucesso.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
