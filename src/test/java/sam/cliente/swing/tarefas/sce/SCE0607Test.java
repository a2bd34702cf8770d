package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;
import static sam.cliente.swing.tarefas.sce.EstoqueTeste.*;

import org.junit.After;
import org.junit.Test;

/**
 * SCE0607 (Atualização de Lançamentos) opened from the menu: with an update pending (SCE parameter DATAATULCTOS) the marked item's balance is
 * recalculated from its postings (10 in, 3 out: 7) and its average price from the date; the pending date is cleared.
 */
public class SCE0607Test extends EstoqueTeste {

	@After
	public void apaga() throws Exception {
		apagaDocumentoDoTerceiro();
		executaSql("DELETE FROM Ab01 WHERE ab01id IN (82501, 82503)", "UPDATE Ab01 SET ab01conteudo = '31/12/1999' WHERE ab01aplic = 'SCE' AND ab01ccp = 'DATAULTENC'");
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
		encerra(data(3, 31));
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
		encerra(data(4, 1));
		atualiza("01/04/2098");
		assertEquals("11.80", valorSql("SELECT round(ab50pmatu, 2) FROM Ab50 WHERE ab50id = 34001"));
	}

	/**
	 * Replayed (11.80), March closed (the field holds a month: April's first day; its 10.00 kept) and April's entry deleted by SCE0609:
	 * ZZSCE1 has no posting left; SCE0607 on the filter's items (ZZSCE1..ZZSCE2, from the block date SCE DATABLOQLCT) gives it back the
	 * 10.00 its closing kept.
	 */
	@Test
	public void recalculaOItemSemLancamentos() throws Exception {
		executaSql("INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02local, bc02stat, bc02codmov, bc02mov, bc02qt, bc02custo, bc02data, bc02lctprinc) VALUES "
				+ "(34004, 1, 34001, 34001, 34001, 34002, 0, 3, 48, '2098-04-10', 1)");
		atualiza("01/03/2098");
		encerra(data(4, 1));
		SCE0609 exclusao = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0609");
		itens(exclusao);
		navega(campo(exclusao, "nvgAb59codigoInicial"), "Z9");
		navega(campo(exclusao, "nvgAb59codigoFinal"), "Z9");
		datas(exclusao, "txtDataInicial", data(4, 1), "txtDataFinal", data(4, 30));
		clica(campo(exclusao, "btnOk"));
		assertEquals("Confirma exclusão de lançamentos?", respondeMensagem(0));
		assertEquals("Exclusão de lançamentos realizada com sucesso!", respondeMensagem(0));
		executaSql("INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (82503, 'SCE', 'DATABLOQLCT', '01/04/2098')");
		abreSemEsperar("sam.cliente.swing.tarefas.sce.SCE0607");
		assertEquals("Lançamentos estão atualizados. Operação desnecessária.", respondeMensagem(0));
		SCE0607 tela = janela(SCE0607.class);
		itens(tela);
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma atualização de lançamentos?", respondeMensagem(0));
		assertEquals("Atualização de lançamentos realizada com sucesso!", respondeMensagem(0));
		assertEquals("10.00", valorSql("SELECT round(ab50pmatu, 2) FROM Ab50 WHERE ab50id = 34001"));
	}

	/** After SCE0203 moved 3 of ZZSCE1's 7 to third party ZZF3, each balance is recalculated from the postings that moved it: 4 own, 3 with ZZF3. */
	@Test
	public void recalculaOSaldoDoTerceiroApartado() throws Exception {
		levaAoTerceiro(null);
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
		atualizaLancamentos();
	}
}
