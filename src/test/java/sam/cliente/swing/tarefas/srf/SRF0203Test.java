package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;

/**
 * SRF0203 (Retorno de Industrialização - Entrada) opened from the menu: the balance held by the document's entity is brought in at the
 * document's unit price, spread over the document's items and recorded as a returned item with the parameter's return CFOP, lowering
 * the balance; returning more than
 * the balance is refused.
 */
public class SRF0203Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("INSERT INTO Ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (73001, 1, 'Z5903', 'ZZ RETORNO ENTRADA')",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18retcfop, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (73001, 1, 'ZZE', 'ZZ PCD RETORNO ENTRADA', 1, 73001, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"UPDATE Ea01 SET ea01oper = 0, ea01pcd = 73001, ea01aprovdata = '2098-03-01', ea01dtdesbloq = '2098-03-01' WHERE ea01id = 32901",
				"UPDATE Ea011 SET ea011vlr8 = 10, ea011vlr2 = 10 WHERE ea011id = 32901",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, bc03num, bc03qtdatu) VALUES (73001, 1, 32901, 32901, 4)",
				"INSERT INTO Bc032 (bc032id, ab15, ab80, bc03) VALUES (73001, 32901, 32901, 73001)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea014 WHERE ea014doc BETWEEN 32900 AND 32999", "DELETE FROM Bc032 WHERE bc032id = 73001", "DELETE FROM Bc03 WHERE bc03id = 73001");
		apagaDocumentosSrf();
		executaSql("DELETE FROM Ab18 WHERE ab18id = 73001", "DELETE FROM Ab13 WHERE ab13id = 73001");
	}

	@Test
	public void retornaOSaldoDoEstoque() throws Exception {
		SRF0203 tela = abreComOSaldo();
		try {
			Spread ret = campo(tela, "sprItensRet");
			assertEquals("4/10/40", ret.getValorDecimal(0, "Quantidade").intValue() + "/" + ret.getValorDecimal(0, "Unitário").intValue() + "/"
					+ ret.getValorDecimal(0, "Total").intValue());
			clica(campo(tela, "btnDistribuirQuantidade"));
			String dist = respondeMensagem(0);
			assertTrue(dist, dist.contains("sucesso"));
			String[] respostas = clicaERespondeMensagens(tela, "btnGravar", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("ZZI01/4.00/10.00/73001", valorSql("SELECT ab50codigo || '/' || round(ea014qt, 2) || '/' || round(ea014unit, 2) || '/' || Ea014.ab13 FROM Ea014 "
					+ "INNER JOIN Ab50 ON ea014item = ab50id WHERE ea014doc = 32901"));
			assertEquals("0.00", valorSql("SELECT round(bc03qtdatu, 2) FROM Bc03 WHERE bc03id = 73001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void quantidadeMaiorQueOSaldoERecusada() throws Exception {
		SRF0203 tela = abreComOSaldo();
		try {
			Spread ret = campo(tela, "sprItensRet");
			digitaNaCelula(ret, 0, "Quantidade", new Decimal(5));
			clica(campo(tela, "btnGravar"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("quantidade maior que o saldo"));
			assertEquals(0L, contaSql("SELECT count(*) FROM Ea014 WHERE ea014doc = 32901"));
			assertEquals("4.00", valorSql("SELECT round(bc03qtdatu, 2) FROM Bc03 WHERE bc03id = 73001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the task, picks the test document, shows its items and the entity's balance, and takes the balance row as a returned item. */
	private static SRF0203 abreComOSaldo() throws Exception {
		SRF0203 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0203");
		escolheId(tela, "controleEa01tipo", 32901L);
		escolheId(tela, "controleEa01num", 32901L);
		Spread doc = campo(tela, "sprItensDoc");
		Spread saldo = campo(tela, "sprSaldoEstoque");
		Spread ret = campo(tela, "sprItensRet");
		// the type field's focus loss re-reads the document (and clears the lists): let it happen first
		esperaFoco(doc);
		clica(campo(tela, "btnMostrarItensDocumento"));
		espera(() -> doc.getRowCount() == 1);
		clica(campo(tela, "btnMostrarSaldoEstoque"));
		espera(() -> saldo.getRowCount() == 1);
		clicaLinha(saldo, 0);
		espera(() -> ret.getRowCount() == 1);
		return tela;
	}
}
