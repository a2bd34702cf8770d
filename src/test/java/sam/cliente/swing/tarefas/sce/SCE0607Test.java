package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SCE0607 (Atualização de Lançamentos) opened from the menu: with an update pending (SCE parameter DATAATULCTOS) the marked item's balance is
 * recalculated from its postings (10 in, 3 out: 7) and its average price from the date; the pending date is cleared.
 */
public class SCE0607Test extends EstoqueTeste {

	@After
	public void apaga() throws Exception {
		apagaTerceiro();
		executaSql("DELETE FROM Ab01 WHERE ab01id = 82501", "UPDATE Ab01 SET ab01conteudo = '31/12/1999' WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATAULTENC'");
	}

	@Test
	public void recalculaOSaldoDoItemMarcado() throws Exception {
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
				+ "(34004, 1, 34001, 34001, 34001, 34002, 0, 3, 48, '2098-04-10', 1)");
		atualiza("01/03/2098");
		assertEquals("10.00", valorSql("SELECT round(bc03qtdatu, 2) FROM Bc03 WHERE bc03id = 34001"));
		assertEquals(0, contaSql("SELECT count(*) FROM Ab01 WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATAATULCTOS' AND ab01conteudo IS NOT NULL"));
		// 10 in at 100: 10.00; 3 out leave at it (30.00); 3 in at 48: (7 x 10 + 48) / 10
		assertEquals("10.00 30.00", valorSql("SELECT round(bc02pm, 2) || ' ' || round(bc02custo, 2) FROM Bc02 WHERE bc02id = 34002"));
		assertEquals("11.80", valorSql("SELECT round(ab50pmatu, 2) FROM Ab50 WHERE ab50id = 34001"));
	}

	@Test
	public void mantemOsLancamentosEncerrados() throws Exception {
		SCE0610 encerramento = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0610");
		datas(encerramento, "txtNovaData", data(3, 31));
		clica(campo(encerramento, "btnOk"));
		assertEquals("Confirma o encerramento de períodos?", respondeMensagem(0));
		assertEquals("Encerramento de períodos realizado com sucesso!", respondeMensagem(0));
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
				+ "(34004, 1, 34001, 34001, 34001, 34002, 0, 3, 48, '2098-04-10', 1)");
		atualiza("01/04/2098");
		// the March postings were eliminated, their 7 stay in the balance: 7 on the date, 10 with April's entry
		assertEquals("7.00 10.00", valorSql("SELECT round(bc03qtdant, 2) || ' ' || round(bc03qtdatu, 2) FROM Bc03 WHERE bc03id = 34001"));
	}

	/** Replayed after the closing of March (the field holds a month: April's first day), April's entry averages in at the 10.00 that the 7 left had then: (7 x 10 + 48) / 10, not from today's 11.80. */
	@Test
	public void encerramentoGuardaOPrecoMedio() throws Exception {
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
				+ "(34004, 1, 34001, 34001, 34001, 34002, 0, 3, 48, '2098-04-10', 1)");
		atualiza("01/03/2098");
		SCE0610 encerramento = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0610");
		datas(encerramento, "txtNovaData", data(4, 1));
		clica(campo(encerramento, "btnOk"));
		assertEquals("Confirma o encerramento de períodos?", respondeMensagem(0));
		assertEquals("Encerramento de períodos realizado com sucesso!", respondeMensagem(0));
		atualiza("01/04/2098");
		assertEquals("11.80", valorSql("SELECT round(ab50pmatu, 2) FROM Ab50 WHERE ab50id = 34001"));
	}

	/** After SCE0203 moved 3 of ZZSCE1's 7 to third party ZZF3, each balance is recalculated from the postings that moved it: 4 own, 3 with ZZF3. */
	@Test
	public void recalculaOSaldoDoTerceiroApartado() throws Exception {
		levaAoTerceiro();
		atualiza("01/01/2000");
		assertEquals("4.00 3.00", valorSql("SELECT string_agg(CAST(round(bc03qtdatu, 2) AS varchar), ' ' ORDER BY coalesce(bc03num, 0)) FROM Bc03 WHERE ab50 = 34001"));
	}

	@Test
	public void avisaQueNaoHaAtualizacaoPendente() throws Exception {
		abreSemEsperar("sam.cliente.swing.tarefas.sce.SCE0607");
		assertEquals("Lançamentos estão atualizados. Operação desnecessária.", respondeMensagem(0));
	}

	/** Balance 34001 wrong (99), its item marked and an update pending from the date; SCE0607 run from the menu. */
	static void atualiza(String data) throws Exception {
		executaSql("DELETE FROM Ab01 WHERE ab01id = 82501", "INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (82501, 'SCE', 'DATAATULCTOS', '" + data + "')",
				"UPDATE Bc03 SET bc03qtdatu = 99 WHERE bc03id = 34001", "UPDATE Ab50 SET ab50atulctos = 1 WHERE ab50id = 34001");
		SCE0607 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0607");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma atualização de lançamentos?", respondeMensagem(0));
		assertEquals("Atualização de lançamentos realizada com sucesso!", respondeMensagem(0));
	}

	/**
	 * As SCE0203Test.levaParteDoSaldoAoTerceiro: the third party ZZF3, document type ZZ3T and the entry code Z9 of balance by document; SCE0203
	 * from the menu moves 3 of ZZSCE1's 7 at ZZL1 to ZZF3 under ZZ3T 34011 (today, exit Z8, entry Z9): 4 own, 3 on the document's balance.
	 */
	static void levaAoTerceiro() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34011, 1, 'ZZ3T', 'ZZ REMESSA SCE', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (34011, 'ZZ TERC SCE', 'ZZ TERCEIRO SCE', '99999999000191')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (34011, 1, 'ZZF3', 34011, 1, 0)",
				"UPDATE Ab59 SET ab59saldodoc = 1 WHERE ab59id = 34002");
		SCE0203 tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0203");
		itens(tela);
		navega(campo(tela, "nvgAa80Destino"), "ZZF3");
		navega(campo(tela, "nvgAb15"), "ZZ3T");
		digitaESai(campo(tela, "txtNumero"), "34011");
		clica(campo(tela, "btnMostrarItens"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 2);
		digitaNaCelula(spr, 0, "Qtde a Transf", new Decimal(3));
		digitaNaCelula(spr, 1, "Qtde a Transf", new Decimal(0));
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
	}

	/** Deletes what levaAoTerceiro made apart from the stock: the document links (Bc032) of ZZSCE1's balances, ZZF3 and ZZ3T. */
	static void apagaTerceiro() throws Exception {
		executaSql("DELETE FROM Bc032 WHERE bc03 IN (SELECT bc03id FROM Bc03 WHERE ab50 = 34001)", "DELETE FROM Ab80 WHERE ab80id = 34011",
				"DELETE FROM Aa80 WHERE aa80id = 34011", "DELETE FROM Ab15 WHERE ab15id = 34011");
	}
}
