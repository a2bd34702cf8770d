package sam.cliente.swing.tarefas.sce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SCE0103 (Saldo Inicial) opened from the menu: item ZZSCE61 (no balance yet) is listed, given 12 at status ZZS and local ZZL1 with an
 * average price of 3, and saved as its balance with the opening month (year 0, month 0), its price and the update date 01/01/1900; a
 * document number without type and entity is refused.
 */
public class SCE0103Test extends EstoqueTeste {

	private SCE0103 tela;

	@Before
	public void prepara() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (61030, 'ZZ ITEM 61', 'ZZ ITEM SALDO INICIAL 61')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50umu, ab50grupo) VALUES (61030, 1, 61030, 0, 'ZZSCE61', 'UN', 0)");
		tela = alteraSaldoInicial("ZZSCE61");
		Spread spr = campo(tela, "sprBc03s");
		ControleDeNavegacao status = campo(tela, "controleBc03stat"), local = campo(tela, "controleBc03local");
		escolheNaCelula(status, 0, 34001L);
		escolheNaCelula(local, 0, 34001L);
		digitaNaCelula(spr, 0, "Quantidade", new Decimal(12));
		digitaNaCelula(spr, 0, "Preço Médio\nUnitário", new Decimal(3));
	}

	@After
	public void apaga() throws Exception {
		executaSql("DELETE FROM Bc031 WHERE bc031 IN (SELECT bc03id FROM Bc03 WHERE ab50 = 61030)", "DELETE FROM Bc03 WHERE ab50 = 61030",
				"DELETE FROM Ab50 WHERE ab50id = 61030", "DELETE FROM Aa50 WHERE aa50id = 61030", "DELETE FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE'");
	}

	@Test
	public void gravaOSaldoInicial() throws Exception {
		aciona(tela, "salvarAction");
		espera(() -> contaSql("SELECT count(*) FROM Bc03 WHERE ab50 = 61030 AND ab54 = 34001 AND ab19 = 34001 AND bc03qtdatu = 12 AND aa65 = 1") == 1);
		assertEquals(0, new BigDecimal(12).compareTo(new BigDecimal(valorSql("SELECT bc031qtdsdo FROM Bc031 INNER JOIN Bc03 ON bc03id = bc031 "
				+ "WHERE ab50 = 61030 AND bc031ano = 0 AND bc031mes = 0 AND bc031qtdent = 12"))));
		assertEquals(0, new BigDecimal(3).compareTo(new BigDecimal(valorSql("SELECT ab50pmant FROM Ab50 WHERE ab50id = 61030 AND ab50atulctos = 1"))));
		assertEquals("01/01/1900", valorSql("SELECT ab01conteudo FROM Ab01 WHERE ab01ccp = 'DATAATULCTOS' AND ab01aplic = 'SCE'"));
	}

	/** The opening of 12 saved, listed again and corrected to 13: after SCE0607 SCE1002 shows 13 (the corrected month-0 record was the one saved). */
	@Test
	public void corrigeOSaldoInicial() throws Exception {
		aciona(tela, "salvarAction");
		espera(() -> contaSql("SELECT count(*) FROM Bc03 WHERE ab50 = 61030 AND bc03qtdatu = 12") == 1);
		fechaJanelas();
		SCE0103 correcao = alteraSaldoInicial("ZZSCE61");
		digitaNaCelula((Spread) campo(correcao, "sprBc03s"), 0, "Quantidade", new Decimal(13));
		aciona(correcao, "salvarAction");
		espera(() -> contaSql("SELECT count(*) FROM Bc03 WHERE ab50 = 61030 AND bc03qtdatu = 13") == 1);
		atualizaLancamentos();
		SCE1002 saldo = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		navega(campo(saldo, "nvgAb50codigoInicial"), "ZZSCE61");
		navega(campo(saldo, "nvgAb50codigoFinal"), "ZZSCE61");
		armazenamento(saldo);
		String texto = imprimeRelatorio(saldo);
		assertTrue(texto, texto.contains("ZZSCE61") && texto.contains("|13,00|"));
	}

	/**
	 * The MPS cell of the material row opened after a service row's (the grid's one list shows S) keeps its item; choosing S there
	 * clears the item.
	 */
	@Test
	public void trocaDeMpsLimpaSoAoMudarOTipo() throws Exception {
		Spread spr = campo(tela, "sprBc03s");
		int nova = novaLinha(spr), item = nova == 0 ? 1 : 0;
		digitaNaCelula(spr, nova, "MPS", "S");
		digitaNaCelula(spr, item, "MPS", "M");
		assertEquals("ZZSCE61", emEdt(() -> spr.getValorString(item, "Código")));
		digitaNaCelula(spr, item, "MPS", "S");
		assertEquals(null, emEdt(() -> spr.getValorString(item, "Código")));
	}

	@Test
	public void recusaNumeroDeDocumentoSemTipoEEntidade() throws Exception {
		Spread spr = campo(tela, "sprBc03s");
		digitaNaCelula(spr, 0, "Número", Integer.valueOf(61));
		aciona(tela, "salvarAction");
		assertEquals("Há controle de armazenamento com número de documento, porém não foi informado o Tipo e/ou Entidade.", respondeMensagem(0));
		assertEquals(0, contaSql("SELECT count(*) FROM Bc03 WHERE ab50 = 61030"));
	}
}
