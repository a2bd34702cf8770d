package sam.cliente.swing.tarefas.scv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;

/** SCV2001 (Ordem de Compra): a purchase requisition order shown with its item is finalized (purchase orders generated) or deleted through its dialog SCV2001P2; finalizing it again is refused; a PCD of operation 4 saved in CGS0208 is offered by its PCD lookup. */
public class SCV2001Test {

	@Before
	public void cria() throws Exception {
		entra();
		scvCriaOrdemCompra75();
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Bc02 WHERE bc02item = 75001", "DELETE FROM Ab59 WHERE ab59id = 75050", "DELETE FROM Ab01 WHERE ab01id = 75050");
		executaSql("DROP TRIGGER IF EXISTS zz_cb04uk ON Cb04", "DROP FUNCTION IF EXISTS zz_cb04uk()", "DROP SEQUENCE IF EXISTS zz_cb04uk",
				"DELETE FROM Cb021 WHERE cb021id = 75002", "DELETE FROM Cb041 WHERE cb041id = 75002");
		scvApagaOrdemCompra75();
		executaSql("DELETE FROM Ab041 WHERE ab041id = 75050", "DELETE FROM Ab04 WHERE ab04id = 75050", "DELETE FROM Ab50 WHERE ab50id = 75002", "DELETE FROM Aa50 WHERE aa50id = 75002");
	}

	private SCV2001 abreOrdem() throws Exception {
		SCV2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV2001", 75001L);
		Spread itens = campo(tela, "sprCb041s");
		espera(() -> itens.getRowCount() == 1);
		return tela;
	}

	@Test
	public void finalizaOrdem() throws Exception {
		SCV2001 tela = abreOrdem();
		try {
			clica(campo(tela, "btnFinalizar"));
			assertEquals("Finaliza\u00e7\u00e3o realizada com sucesso.", respondeMensagem(0));
			assertEquals(1, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001 AND cb04peddata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A PCD of operation 4-Ordem de Compra saved in CGS0208 (Parâmetro de Cálculo de Documentos) is offered by the order's PCD lookup, which takes only that operation. */
	@Test
	public void usaPcdDeOrdemDeCompraDoCgs0208() throws Exception {
		// CGS0208 opens on the PCDs of the order and of its purchase order: their and the order type's empty flags as the screens save them
		comoSalvo("Ab15", 75001);
		comoSalvo("Ab18", 75001);
		comoSalvo("Ab18", 75002);
		try {
			sam.cliente.swing.tarefas.cgs.CGS0208 cgs = abreIncluindo("sam.cliente.swing.tarefas.cgs.CGS0208");
			try {
				digitaESai(campo(cgs, "txtAb18codigo"), "ZZ75O");
				escreve(cgs, "txtAb18descr", "ZZ PCD ORDEM DE COMPRA");
				escolhe(cgs, "nvgAb18doctipo", "OC");
				escolheNoCombo(cgs, "cmbAb18oper", "4-Ordem de Compra");
				aciona(cgs, "salvarAction");
				esperaValorSql("4", "SELECT ab18oper FROM Ab18 WHERE ab18codigo = 'ZZ75O'");
			} finally {
				emEdt(cgs::dispose);
			}
			SCV2001 tela = abreOrdem();
			try {
				alterando(tela);
				escolhe(tela, "nvgCb04pcd", "ZZ75O");
				javax.swing.JLabel descricao = campo(tela, "lblAb18descr");
				espera(() -> "ZZ PCD ORDEM DE COMPRA".equals(descricao.getText()));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			executaSql("DELETE FROM Ab18 WHERE ab18codigo = 'ZZ75O'");
		}
	}

	@Test
	public void recusaFinalizarDeNovo() throws Exception {
		executaSql("UPDATE Cb04 SET cb04peddata = '2098-06-03' WHERE cb04id = 75001");
		SCV2001 tela = abreOrdem();
		try {
			clica(campo(tela, "btnFinalizar"));
			assertEquals("Esta ordem de compra j\u00e1 foi finalizada.", respondeMensagem(0));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void excluiOrdemPeloDialogo() throws Exception {
		SCV2001 tela = abreOrdem();
		try {
			clica(campo(tela, "btnExcluir"));
			SCV2001P2 exclusao = janela(SCV2001P2.class);
			faixa(exclusao, "controleCb04numInicial", "controleCb04numFinal", 75001L);
			clica(campo(exclusao, "btnMostrar"));
			Spread ordens = campo(exclusao, "sprOrdensCompra");
			espera(() -> ordens.getRowCount() == 1);
			clicaLinha(ordens, 0);
			clica(campo(exclusao, "btnOK"));
			respondeMensagem(0);
			assertEquals("Exclus\u00e3o efetuada com sucesso!", respondeMensagem(0));
			assertEquals(0, contaSql("SELECT count(*) FROM Cb04 WHERE cb04id = 75001"));
			assertEquals(0, contaSql("SELECT count(*) FROM Cb041 WHERE cb041id = 75001"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Últimas 30 Compras" (SCV2001P3) of the order's item (an analytic one) lists its 30 newest purchase entries (of 31) with the document's quantity, unit price and total. */
	@Test
	public void mostraAsUltimas30ComprasDoItem() throws Exception {
		executaSql("UPDATE Ab50 SET ab50grupo = 0 WHERE ab50id = 75001", "INSERT INTO Ab01 (ab01id, ab01aplic, ab01ccp, ab01conteudo) VALUES (75050, 'SCV', 'TIPOMOVCOMPRA', '1')",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59tipo, ab59matdeb, ab59matcred, ab59proddeb, ab59prodcred) VALUES (75050, 1, 'ZZ75', 'ZZ COMPRA 75', 0, 1, 0, 0, 0, 0)",
				"INSERT INTO Bc02 (bc02id, aa65, bc02item, bc02codmov, bc02mov, bc02data, bc02num, bc02tipo, bc02ent, bc02qt, bc02vlr0, bc02vlr2, bc02vlr3) "
						+ "SELECT 75050 + n, 1, 75001, 75050, 0, DATE '2098-01-01' + n, n, 75001, 75001, n, n, 2, 2 * n FROM generate_series(1, 31) n");
		SCV2001 tela = abreOrdem();
		try {
			alterando(tela);
			clicaLinha(campo(tela, "sprCb041s"), 0);
			clica(campo(tela, "btnConsultaUltimasCompras"));
			Spread compras = campo(janela(SCV2001P3.class), "sprCompras");
			espera(() -> compras.getRowCount() == 30);
			assertEquals("ZZ75", compras.getValorString(0, "Entidade"));
			assertEquals(31, compras.getValorDecimal(0, "Quantidade").intValue());
			assertEquals(2, compras.getValorDecimal(0, "Unitário").intValue());
			assertEquals(62, compras.getValorDecimal(0, "Total").intValue());
			assertEquals(2, compras.getValorDecimal(29, "Quantidade").intValue());
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * "Última Compra por Fornecedor" of an item bought from two suppliers adds a quotation for each, with its supplier, unit price and total of its last purchase
	 * (the PCD's quotation formula, which the button asks for, not run). */
	@Test
	public void cotaOUltimoPrecoDeCadaFornecedor() throws Exception {
		executaSql("INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (75002, 'ZZ FORN 75B', 'ZZ FORN 75B', '99999999000434')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80for) VALUES (75002, 1, 'ZZ75B', 75002, 1)",
				"INSERT INTO Ea01 (ea01id, ea01empresa, ea01tipo, ea01num, ea01dtemis, ea01ent, ea01oper, ea01alc, ea01tipooper) VALUES "
						+ "(75002, 1, 75001, 975002, '2098-05-01', 75001, 0, 0, 0), (75003, 1, 75001, 975003, '2098-05-02', 75002, 0, 0, 0)",
				"INSERT INTO Ea011 (ea011id, aa65, ea011doc, ea011seq, ea011item, ea011umc, ea011vlr0, ea011vlr2, ea011vlr3) VALUES "
						+ "(75002, 1, 75002, 1, 75001, 'UN', 2, 10, 20), (75003, 1, 75003, 1, 75001, 'UN', 3, 12, 36)",
				"UPDATE Ab50 SET ab50grupo = 0 WHERE ab50id = 75001", "INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (75050, 1, 0)",
				"INSERT INTO Ab041 (ab041id, ab041tipo, ab041nome, ab041textocomp) VALUES (75050, 75050, 'ZZ75FCD', 'null')", "UPDATE Ab18 SET ab18fcd = 75050 WHERE ab18id = 75002");
		SCV2001 tela = abreOrdem();
		try {
			alterando(tela);
			clicaLinha(campo(tela, "sprCb041s"), 0);
			clica(campo(tela, "chkExecutarFormula"));
			clica(campo(tela, "btnUltimasCompras"));
			Spread cotacoes = campo(tela, "sprCb0411s");
			espera(() -> cotacoes.getRowCount() == 2);
			semErroExibido();
			assertEquals("ZZ75B 12 36/ZZ75 10 20", emEdt(() -> java.util.stream.IntStream.range(0, 2).mapToObj(i -> cotacoes.getValorString(i, "Entidade") + " "
					+ cotacoes.getValorDecimal(i, "Unit\u00e1rio").intValue() + " " + cotacoes.getValorDecimal(i, "Total").intValue()).collect(java.util.stream.Collectors.joining("/"))));
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * The order's second item, which an item request asked for, is removed (F7) and the save fails once (another session saved the order's key first): the
	 * save done again removes the item and unties its item request from the order.
	 */
	@Test
	public void salvaDeNovoLiberaASolicitacaoDoItemExcluido() throws Exception {
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (75002, 'ZZ PRODUTO 75B', 'ZZ PRODUTO 75B')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50umv, ab50fcvu) VALUES (75002, 1, 1, 'ZZI75B', 75002, 'UN', 'UN', 1)",
				"INSERT INTO Cb041 (cb041id, cb04, cb041seq, ab50, cb041qt) VALUES (75002, 75001, 2, 75002, 3)",
				"INSERT INTO Cb021 (cb021id, ab50, cb04, cb021qt, cb021qtoc) VALUES (75002, 75002, 75001, 3, 3)", "CREATE SEQUENCE zz_cb04uk",
				"CREATE FUNCTION zz_cb04uk() RETURNS trigger AS $$ BEGIN IF nextval('zz_cb04uk') = 1 THEN RAISE unique_violation USING CONSTRAINT = 'cb04uk'; END IF; "
						+ "RETURN NEW; END $$ LANGUAGE plpgsql",
				"CREATE TRIGGER zz_cb04uk BEFORE UPDATE ON Cb04 FOR EACH ROW EXECUTE FUNCTION zz_cb04uk()");
		SCV2001 tela = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV2001", 75001L);
		try {
			Spread itens = campo(tela, "sprCb041s");
			espera(() -> itens.getRowCount() == 2);
			alterando(tela);
			clicaLinha(itens, 1);
			tecla(itens, java.awt.event.KeyEvent.VK_F7);
			espera(() -> itens.getRowCount() == 1);
			aciona(tela, "salvarAction");
			assertTrue(respondeMensagem(0).startsWith("Registro j\u00e1 existe"));
			assertEquals(1, contaSql("SELECT count(*) FROM Cb021 WHERE cb021id = 75002 AND cb04 = 75001"));
			aciona(tela, "salvarAction");
			espera(() -> tela.getEstado() == sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.CONSULTANDO);
			assertEquals(0, contaSql("SELECT count(*) FROM Cb041 WHERE cb041id = 75002"));
			assertEquals("0", valorSql("SELECT coalesce(cb04::text, '') || cb021qtoc::int FROM Cb021 WHERE cb021id = 75002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The print of the purchase requisition orders (SCV2001L1, from SCV2001's print) with 'Nome Abreviado' describes the item by its short name. */
	@Test
	public void imprimeOItemPeloNomeAbreviado() throws Exception {
		executaSql("UPDATE Aa50 SET aa50na = 'ZZ PROD CURTO 75' WHERE aa50id = 75001");
		SCV2001 tela = abreOrdem();
		SCV2001L1 lista = null;
		try {
			aciona(tela, "imprimirAction");
			lista = janela(SCV2001L1.class);
			escreve(lista, "txtNumInicial", "975001");
			escreve(lista, "txtNumFinal", "975001");
			clica(campo(lista, "rdoNomeAbreviado"));
			String texto = visualiza(lista);
			contemTodos(texto, "975001", "ZZI75|ZZ PROD CURTO 75|");
		} finally {
			if (lista != null) emEdt(lista::dispose);
			emEdt(tela::dispose);
		}
	}
}
