package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SCE0401 (Inventário) opened from the menu: the balance of 31/03/2098 (7) is counted as 9 and an entry of 2 is posted; with part of it
 * in a third party's hands, the own and the third party's balances are listed as SCE1002 has them, and a third party's count moves its own.
 */
public class SCE0401Test extends EstoqueTeste {

	private SCE0401 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (81001, 'AB50', 'AB50TIPO81', 'ZZ TIPO SCE')",
				"UPDATE Ab50 SET ab50tipo = 81 WHERE ab50id IN (34001, 34002)");
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0401");
		EstoqueTeste.itens(tela);
		EstoqueTeste.armazenamento(tela);
		EstoqueTeste.datas(tela, "txtDataSaldo", EstoqueTeste.data(3, 31), "txtDataUltimoInventario", EstoqueTeste.data(12, 31));
		clica(campo(tela, "btnImportarSaldos"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 1);
		digitaESai(campo(tela, "txtAtribuir"), "9");
		clica(campo(tela, "btnAtribuir"));
		espera(() -> new BigDecimal("2").compareTo(spr.getValorDecimal(0, "(+)Ent (-)Sai")) == 0);
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id = 81001", "DELETE FROM Bc04 WHERE bc04id = 34050");
		EstoqueTeste.apagaDocumentoDoTerceiro();
	}

	@Test
	public void lancaADiferencaDoInventario() throws Exception {
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals(0, new BigDecimal("9").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals("1", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02mov = 0 AND bc02qt = 2 AND bc02data = '2098-04-01'"));
	}

	/** A collector's file counting ZZSCE1 twice (8 + 4) replaces the list: 12 against the balance of 7 on 31/03/2098, an entry of 5. */
	@Test
	public void importaAContagemDoColetor() throws Exception {
		executaSql("INSERT INTO Bc04 (bc04id, aa65, bc04codigo, bc04nome, bc04separador, bc04txtagrup) VALUES (34050, 1, 'Y4', 'ZZ COLETOR SCE', ';', 0)");
		java.io.File dir = pastaTemporaria("sce0401"), arquivo = new java.io.File(dir, "contagem.txt");
		try {
			java.nio.file.Files.write(arquivo.toPath(), "ZZSCE1;8\nZZSCE1;4\n".getBytes());
			navega(campo(tela, "nvgBc04codigo"), "Y4");
			digitaESai(campo(tela, "txtLocalTxt"), arquivo.getAbsolutePath());
			clica(campo(tela, "btnImportarTxt"));
			assertEquals("Confirma a importação de itens de arquivo txt?", respondeMensagem(0));
			Spread spr = campo(tela, "sprItens");
			espera(() -> spr.getRowCount() == 1 && new BigDecimal("5").compareTo(spr.getValorDecimal(0, "(+)Ent (-)Sai")) == 0);
		} finally {
			apagaPasta(dir);
		}
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("1", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02local = 34001 AND bc02mov = 0 AND bc02qt = 5 AND bc02data = '2098-04-01'"));
	}

	@Test
	public void recusaLancamentosAntesDaDataDoSaldo() throws Exception {
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(3, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("A data dos lançamentos não pode ser menor que a data do saldo.", respondeMensagem(0));
	}

	/** A count equal to the balance (Inventário Atribuir: Saldo) posts nothing, but the counted item takes the posting date as its last inventory (ab50dtultinv). */
	@Test
	public void datasOInventarioSemDiferenca() throws Exception {
		preencheCampos(tela, "cmbAtribuir", "Saldo");
		clica(campo(tela, "btnAtribuir"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> new BigDecimal("0").compareTo(spr.getValorDecimal(0, "(+)Ent (-)Sai")) == 0);
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("2098-04-01 00:00:00", valorSql("SELECT ab50dtultinv FROM Ab50 WHERE ab50id = 34001"));
		assertEquals("0", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001 AND bc02data = '2098-04-01'"));
	}

	/**
	 * ZZSCE1's own balance as SCE0103 saves it (lot and serial '0', number 0), 3 of it taken to third party ZZF3 under ZZ3T 34011: SCE0401
	 * lists on 31/03/2098 the own 4 and the third party's 3, as SCE1002's Analítico on that day.
	 */
	@Test
	public void mostraOsSaldosProprioEDoTerceiroComoOSCE1002() throws Exception {
		levaAoTerceiro();
		Spread spr = importaSaldos();
		assertEquals("4 3", emEdt(() -> saldoNaLista(spr, 34001, 0) + " " + saldoNaLista(spr, 34001, 34011)));
		SCE1002 saldos = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(saldos);
		armazenamento(saldos);
		datas(saldos, "txtDataSaldo", data(3, 31));
		clicaEm(saldos, "rdoAnalitica");
		String texto = imprimeRelatorio(saldos);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|ZZL1|ZZS|0|0||4,00|") && texto.contains("|ZZSCE1|ZZ ITEM UM|ZZL1|ZZS|0|0|ZZF3|3,00|"));
	}

	/** The third party's 3 counted as 2 (its row's Inventário) post an exit of 1 under its document: ZZF3's balance 2, the own still 4. */
	@Test
	public void contagemDoTerceiroMoveOSaldoDele() throws Exception {
		levaAoTerceiro();
		Spread spr = importaSaldos();
		int linha = emEdt(() -> linhaNaLista(spr, 34001, 34011));
		digitaNaCelula(spr, linha, "Inventário", new Decimal(2));
		espera(() -> new BigDecimal("-1").compareTo(spr.getValorDecimal(linha, "(+)Ent (-)Sai")) == 0);
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
		EstoqueTeste.datas(tela, "txtDataLancamentos", EstoqueTeste.data(4, 1));
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("2", saldo("bc03num = 34011"));
		assertEquals("4", saldo("bc03id = 34001"));
	}

	/** ZZSCE1's own balance as SCE0103 saves it (lot and serial '0', number 0), 3 of it moved on 25/03/2098 to ZZF3 (EstoqueTeste.levaAoTerceiro). */
	private static void levaAoTerceiro() throws Exception {
		executaSql("UPDATE Bc03 SET bc03lote = '0', bc03serie = '0', bc03num = 0 WHERE bc03id = 34001");
		EstoqueTeste.levaAoTerceiro(EstoqueTeste.data(3, 25));
	}

	/** SCE0401 opened again (the other task took its place) lists the balances of 31/03/2098, those of 0 too (Importar Saldos): ZZSCE1's own and its third party's, ZZSCE2's. */
	private Spread importaSaldos() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0401");
		EstoqueTeste.itens(tela);
		EstoqueTeste.armazenamento(tela);
		EstoqueTeste.datas(tela, "txtDataSaldo", EstoqueTeste.data(3, 31), "txtDataUltimoInventario", EstoqueTeste.data(12, 31));
		marca(tela, true, "chkSaldosZerados");
		clica(campo(tela, "btnImportarSaldos"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 3);
		return spr;
	}

	/** The row listing the item's balance of the document number (0: the own balance). */
	private static int linhaNaLista(Spread spr, long item, int numero) {
		for (int i = 0; i < spr.getRowCount(); i++) {
			Integer n = spr.getValorInteger(i, "Número");
			if (Long.valueOf(item).equals(spr.getValorLong(i, "bc03item")) && (n == null ? 0 : n) == numero) return i;
		}
		return -1;
	}

	/** The Saldo listed on the row of the item's balance of the document number, without trailing zeros. */
	private static String saldoNaLista(Spread spr, long item, int numero) {
		return spr.getValorDecimal(linhaNaLista(spr, item, numero), "Saldo").stripTrailingZeros().toPlainString();
	}

	/** The quantity of item ZZSCE1's balance of the condition, without trailing zeros. */
	private static String saldo(String condicao) throws Exception {
		return new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND " + condicao)).stripTrailingZeros().toPlainString();
	}
}
