package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/**
 * SRF0102P3 (projection from the sales history), opened by SRF0102's "Compor por Histórico de Vendas" from the menu: the exit documents of
 * 03/2098 (item ZZI01, 100 + 250) become the projection of 06/2098; without a source month it is refused.
 */
public class SRF0102P3Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea20 WHERE ea20item IN (32901, 32903)", "DELETE FROM Ab601 WHERE ab601id BETWEEN 32911 AND 32913", "DELETE FROM Ab60 WHERE ab60id IN (32911, 32912)",
				"DELETE FROM Ab31 WHERE ab31id IN (32911, 32912)");
		apagaDocumentosSrf();
	}

	@Test
	public void compoeProjecao() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			compoe(abre(tela));
			assertEquals("32901/350.00", valorSql("SELECT ea20ent || '/' || round(ea20qtde, 2) FROM Ea20 WHERE ea20item = 32901 AND ea20ano = 2098 AND ea20mes = 6"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void compoePeloPrecoDaCondicaoSoOsDisponiveisParaVenda() throws Exception {
		// table ZT1 prices ZZI01 at 10,00 for Z30 (its first row) and 9,50 for ZAV; ZZI02 (4 sold in 32902) is not for sale
		executaSql("INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (32911, 1, 'Z30', 'ZZ 30 DIAS', 0, 0, 0), "
						+ "(32912, 1, 'ZAV', 'ZZ A VISTA', 0, 0, 0)",
				"INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (32911, 1, 'ZT1', 'ZZ TABELA')",
				"INSERT INTO Ab601 (ab601id, ab60, ab50, ab31, ab601preco) VALUES (32911, 32911, 32901, 32911, 10), (32912, 32911, 32901, 32912, 9.5)",
				"UPDATE Ab50 SET ab50dispvenda = 1 WHERE ab50id = 32901",
				"INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (32903, 'ZZ ITEM FORA', 'ZZ ITEM FORA DE VENDA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo, ab50dispvenda) VALUES (32903, 1, 1, 'ZZI02', 32903, 'UN', 0, 0)",
				"INSERT INTO Ea011 (ea011id, ea011doc, ea011seq, ea011item, ea011descr, ea011umu, ea011vlr0) VALUES (32903, 32902, 2, 32903, 'ZZ ITEM FORA', 'UN', 4)");
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			SRF0102P3 composicao = abre(tela);
			marca(composicao, true, "rdoTabPreco", "chkConsiderarDisponiveisVenda");
			navega(campo(composicao, "nvgAb60"), "ZT1");
			navega(campo(composicao, "nvgAb31"), "ZAV");
			compoe(composicao);
			// 350 at 9,50
			assertEquals("32901/3325.00", valorSql("SELECT string_agg(ea20item || '/' || round(ea20valor, 2), ' ') FROM Ea20 WHERE ea20item IN (32901, 32903) AND ea20ano = 2098"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void compoePelaTabelaDeCadaPedido() throws Exception {
		// 32901 (100 of ZZI01) is on table ZT2, which prices ZZI01 at 2,00; 32902 (250) has no table and its own total 300,00
		executaSql("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (32912, 1, 'ZT2', 'ZZ TABELA DO PEDIDO')",
				"INSERT INTO Ab601 (ab601id, ab60, ab50, ab601preco) VALUES (32913, 32912, 32901, 2)", "UPDATE Ea01 SET ea01tabpreco = 32912 WHERE ea01id = 32901",
				"UPDATE Ea011 SET ea011vlr3 = 300 WHERE ea011id = 32902");
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			SRF0102P3 composicao = abre(tela);
			marca(composicao, true, "rdoTabelaPedido");
			compoe(composicao);
			// 100 at 2,00 and 300,00
			assertEquals("500.00", valorSql("SELECT round(ea20valor, 2) FROM Ea20 WHERE ea20item = 32901 AND ea20ano = 2098 AND ea20mes = 6"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void recusaSemMesOrigem() throws Exception {
		SRF0102 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0102");
		try {
			SRF0102P3 composicao = abre(tela);
			clica(campo(composicao, "btnCompor"));
			assertEquals("Necessário informar pelo menos um mês e ano origem.", respondeMensagem(0));
			assertEquals(0, sqlNumero("SELECT count(*) FROM Ea20 WHERE ea20item = 32901"));
			emEdt(composicao::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Composes the projection from the sales of 03/2098, confirmed. */
	private static void compoe(SRF0102P3 composicao) throws Exception {
		Spread meses = campo(composicao, "sprMesAnoPedidos");
		novaLinha(meses);
		digitaNaCelula(meses, 0, "Mês", "3");
		digitaNaCelula(meses, 0, "Ano", "2098");
		clica(campo(composicao, "btnCompor"));
		assertEquals("Confirma composição da projeção por histórico de vendas?", respondeMensagem(0));
		assertEquals("Composição efetuada com sucesso.", respondeMensagem(0));
	}

	/** Opens the dialog from SRF0102 with the exit documents chosen and the projection month 06/2098. */
	private static SRF0102P3 abre(SRF0102 tela) throws Exception {
		clica(campo(tela, "btnComporPorVendas"));
		SRF0102P3 composicao = janela(SRF0102P3.class);
		marca(composicao, true, "rdoDocSaidaVenda");
		periodo(composicao, "txtMesAnoProjecao", "txtMesAnoProjecao", "2098-06-01", "2098-06-01");
		return composicao;
	}
}
