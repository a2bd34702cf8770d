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
 * SCE0203 (Transferência de Posse) opened from the menu: part of a listed balance moves to another local (typed or the item's own), the other row is left; part
 * of the own balance goes to a third party under its document and comes back, each kept on its own balance.
 */
public class SCE0203Test extends EstoqueTeste {

	private SCE0203 tela;

	@Before
	public void prepara() throws Exception {
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0203");
		EstoqueTeste.itens(tela);
	}

	@After
	public void apagaTerceiro() throws Exception {
		apagaDocumentoDoTerceiro();
	}

	@Test
	public void transfereParteDoSaldoParaOLocalDeDestino() throws Exception {
		navega(campo(tela, "nvgBc02localEntrada"), "ZZL2");
		transfere(new Decimal(2));
		assertEquals(0, new BigDecimal("5").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34001"))));
		assertEquals(0, new BigDecimal("2").compareTo(new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND ab19 = 34002"))));
		assertEquals("5", valorSql("SELECT bc03qtdatu FROM Bc03 WHERE bc03id = 34002").replaceAll("\\.0*$", ""));
	}

	/** With "local do cadastro" ticked the destination is the item's own local (ZZSCE1's ZZL2): 2 of its 7 at ZZL1 go there. */
	@Test
	public void transfereParaOLocalDoCadastro() throws Exception {
		executaSql("UPDATE Ab50 SET ab50local = 34002 WHERE ab50id = 34001");
		marca(tela, true, "chkLocalCadastro");
		transfere(new Decimal(2));
		assertEquals("5", saldo("bc03id = 34001"));
		assertEquals("2", saldo("ab19 = 34002"));
	}

	@Test
	public void recusaSemCodigoDeSaida() throws Exception {
		clica(campo(tela, "btnMostrarItens"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 2);
		clica(campo(tela, "btnOk"));
		assertEquals("Necessário informar um código de movimentação - Origem(Saída).", respondeMensagem(0));
		assertEquals("2", valorSql("SELECT count(*) FROM Bc02 WHERE bc02item = 34001"));
	}

	/**
	 * 3 of ZZSCE1's 7 at ZZL1 go to third party ZZF3 under its document ZZ3T 34011, at the same local and status: the own balance keeps 4,
	 * the document's balance (number 34011, Bc032 of type and entity) holds 3, and SCE1002's Analítico on a day after the
	 * tests' postings lists them apart.
	 */
	@Test
	public void levaParteDoSaldoAoTerceiro() throws Exception {
		levaAoTerceiro();
		assertEquals("4", saldo("bc03id = 34001"));
		assertEquals("3", saldo("bc03num = 34011 AND bc03id IN (SELECT bc03 FROM Bc032 WHERE ab15 = 34011 AND ab80 = 34011)"));
		SCE1002 saldos = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		itens(saldos);
		armazenamento(saldos);
		datas(saldos, "txtDataSaldo", data(4, 10));
		clicaEm(saldos, "rdoAnalitica");
		String texto = imprimeRelatorio(saldos);
		assertTrue(texto, texto.contains("|ZZSCE1|ZZ ITEM UM|ZZL1|ZZS||||4,00|") && texto.contains("|ZZSCE1|ZZ ITEM UM|ZZL1|ZZS|||ZZF3|3,00|"));
	}

	/** SCE0203 with Origem Entidade ZZF3 lists only its 3 of ZZSCE1 under document ZZ3T 34011 and brings 2 back: 6 own, 1 with the third party. */
	@Test
	public void trazDoTerceiroParteDoSaldo() throws Exception {
		levaAoTerceiro();
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0203");
		EstoqueTeste.itens(tela);
		navega(campo(tela, "nvgAa80origem"), "ZZF3");
		clica(campo(tela, "btnMostrarItens"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 1);
		assertEquals("ZZ3T 34011 3", emEdt(() -> spr.getValorString(0, "Tipo Doc") + " " + spr.getValorInteger(0, "Número") + " "
				+ spr.getValorDecimal(0, "Qtde Estoque").toString().replaceAll("[.,]0*$", "")));
		digitaNaCelula(spr, 0, "Qtde a Transf", new Decimal(2));
		confirma();
		assertEquals("6", saldo("bc03id = 34001"));
		assertEquals("1", saldo("bc03num = 34011"));
		assertEquals("2", valorSql("SELECT count(*) FROM Bc03 WHERE ab50 = 34001"));
	}

	/**
	 * Without Origem Entidade the third party's balance is listed beside the own ones; 1 moved from its row leaves it with its document's
	 * type and number (no entity) and comes into the own balance: 5 own, 2 with the third party, no other balance.
	 */
	@Test
	public void trazDoTerceiroListadoSemAEntidade() throws Exception {
		levaAoTerceiro();
		tela = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0203");
		EstoqueTeste.itens(tela);
		clica(campo(tela, "btnMostrarItens"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 3);
		for (int i = 0; i < 3; i++) {
			int linha = i;
			digitaNaCelula(spr, i, "Qtde a Transf", new Decimal(emEdt(() -> spr.getValorInteger(linha, "Número")) == 34011 ? 1 : 0));
		}
		confirma();
		assertEquals("5", saldo("bc03id = 34001"));
		assertEquals("2", saldo("bc03num = 34011"));
		assertEquals("2", valorSql("SELECT count(*) FROM Bc03 WHERE ab50 = 34001"));
	}

	/** SCE0609 deleting the transfer's entry (code Z9, today) takes it off the third party's balance it went into: ZZF3 0, own still 4. */
	@Test
	public void exclusaoDaEntradaSaiDoSaldoDoTerceiro() throws Exception {
		levaAoTerceiro();
		SCE0609 excluir = abreTarefa("sam.cliente.swing.tarefas.sce.SCE0609");
		itens(excluir);
		navega(campo(excluir, "nvgAb59codigoInicial"), "Z9");
		navega(campo(excluir, "nvgAb59codigoFinal"), "Z9");
		datas(excluir, "txtDataInicial", new java.util.Date(), "txtDataFinal", new java.util.Date());
		clica(campo(excluir, "btnOk"));
		assertEquals("Confirma exclusão de lançamentos?", respondeMensagem(0));
		assertEquals("Exclusão de lançamentos realizada com sucesso!", respondeMensagem(0));
		assertEquals("4", saldo("bc03id = 34001"));
		assertEquals("0", saldo("bc03num = 34011"));
	}

	/** Lists the items, moves qt of ZZSCE1 (none of ZZSCE2) with the exit Z8 and the entry Z9, and answers the confirmation and the result. */
	private void transfere(Decimal qt) throws Exception {
		clica(campo(tela, "btnMostrarItens"));
		Spread spr = campo(tela, "sprItens");
		espera(() -> spr.getRowCount() == 2);
		digitaNaCelula(spr, 0, "Qtde a Transf", qt);
		digitaNaCelula(spr, 1, "Qtde a Transf", new Decimal(0));
		confirma();
	}

	private void confirma() throws Exception {
		navega(campo(tela, "nvgBc02codmovSaida"), "Z8");
		navega(campo(tela, "nvgBc02codmovEntrada"), "Z9");
		clica(campo(tela, "btnOk"));
		assertEquals("Confirma a execução do processo?", respondeMensagem(0));
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
	}

	/**
	 * The third party ZZF3 and document type ZZ3T, the entry code Z9 of balance by document ("Saldo por Documento (Remessa)"), and 3 of
	 * ZZSCE1 moved to ZZF3 under ZZ3T 34011 (the destination's entity, type and number).
	 */
	private void levaAoTerceiro() throws Exception {
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (34011, 1, 'ZZ3T', 'ZZ REMESSA SCE', 0, '99', 0, 0)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (34011, 'ZZ TERC SCE', 'ZZ TERCEIRO SCE', '99999999000191')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for) VALUES (34011, 1, 'ZZF3', 34011, 1, 0)",
				"UPDATE Ab59 SET ab59saldodoc = 1 WHERE ab59id = 34002");
		navega(campo(tela, "nvgAa80Destino"), "ZZF3");
		navega(campo(tela, "nvgAb15"), "ZZ3T");
		digitaESai(campo(tela, "txtNumero"), "34011");
		transfere(new Decimal(3));
	}

	/** The quantity of item ZZSCE1's balance of the condition, without trailing zeros. */
	private static String saldo(String condicao) throws Exception {
		return new BigDecimal(valorSql("SELECT bc03qtdatu FROM Bc03 WHERE ab50 = 34001 AND " + condicao)).stripTrailingZeros().toPlainString();
	}
}
