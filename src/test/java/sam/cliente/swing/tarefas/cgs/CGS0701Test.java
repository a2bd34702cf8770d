package sam.cliente.swing.tarefas.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.spread.Spread;

/** CGS0701 (price tables) opened from the menu: "Criar" (CGS0701P1) writes into a table the items' average prices times an index; a saved price is shown and changed; an item without a price is listed for the condition and its typed price saved. */
public class CGS0701Test extends ComDados {

	public CGS0701Test() {
		super(CGS0701Test::cria, CGS0701Test::apaga);
	}

	/** Product ZY1 (analytic, average price 10), payment condition ZY1 and the empty price table ZY1 (with the flag and level the register always writes). */
	static void cria() throws Exception {
		apaga();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (71001, 'ZY PRODUTO', 'ZY PRODUTO A')");
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50custo, ab50pmatu, ab50grupo) VALUES (71001, 1, 71001, 1, 'ZY1', 8, 10, 0)");
		executaSql("INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (71001, 1, 'ZY1', 'ZY A VISTA', 0, 0, 0)");
		executaSql("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr, ab60icp, ab60nv) VALUES (71001, 1, 'ZY1', 'ZY TABELA', 0, 0)");
	}

	static void apaga() throws Exception {
		executaSql("DELETE FROM Ab601 WHERE ab60 = 71001");
		executaSql("DELETE FROM Ab60 WHERE ab60id = 71001");
		executaSql("DELETE FROM Ab31 WHERE ab31id = 71001");
		executaSql("DELETE FROM Ab50 WHERE ab50id = 71001");
		executaSql("DELETE FROM Aa50 WHERE aa50id = 71001");
	}

	/** Opens "Criar" of CGS0701 and fills it for product ZY1, average price times 2, condition ZY1; the destination table when given. */
	private CGS0701P1 preencheCriacao(CGS0701 tela, String tabelaDestino) throws Exception {
		clica(campo(tela, "btnCriar"));
		CGS0701P1 p1 = janela(CGS0701P1.class);
		javax.swing.AbstractButton produto = campo(campo(p1, "pnlMps"), "rdoProduto");
		clica(produto);
		faixa(p1, "btlAb50", "ZY1");
		preencheCampos(p1, "cmbPreco", "1 - Médio Atual", "txtIndice", new sam.types.Decimal(2));
		for (String c : new String[] {"nvgAb31codigoInicial", "nvgAb31codigoFinal", "nvgAb31codigoInicialDest", "nvgAb31codigoFinalDest"}) {
			escolhe(p1, c, "ZY1");
		}
		if (tabelaDestino != null) escolhe(p1, "nvgAb60codigoDestino", tabelaDestino);
		Button ok = campo(p1, "btnOk");
		clica(ok);
		return p1;
	}

	@Test
	public void criaATabelaPelosPrecosDosItens() throws Exception {
		CGS0701 tela = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS0701");
		try {
			preencheCriacao(tela, "ZY1");
			assertEquals("Confirma a cópia da tabela de preço?", respondeMensagem(0));
			assertEquals("Criação efetuada com sucesso!", respondeMensagem(0));
			assertEquals(20.0, decimalSql("SELECT ab601preco FROM Ab601 WHERE ab60 = 71001 AND ab50 = 71001 AND ab31 = 71001"), 0.0001);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semTabelaDestinoAvisa() throws Exception {
		CGS0701 tela = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS0701");
		try {
			CGS0701P1 p1 = preencheCriacao(tela, null);
			String aviso = respondeMensagem(0);
			assertEquals("Necessário informar a tabela DESTINO.", aviso);
			assertEquals(0, contaSql("SELECT count(*) FROM Ab601 WHERE ab60 = 71001"));
			emEdt(p1::dispose);
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** "Mostrar Itens" on the saved table ZY1 shows its price with its free value; the price changed in the grid is saved on that row. */
	@Test
	public void mostraEAlteraOPrecoGravado() throws Exception {
		executaSql("INSERT INTO Ab601 (ab601id, ab60, ab50, ab31, ab601preco, ab601vlr03, ab601dtalt) VALUES (71001, 71001, 71001, 71001, 12.5, 4, CURRENT_DATE)");
		CGS0701 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS0701", 71001L);
		try {
			alterando(tela);
			clica(campo(tela, "btnMostrarItens"));
			Spread itens = campo(tela, "sprAb601s");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZY1", itens.getValorString(0, "Código"));
			assertEquals(12.5, itens.getValorDecimal(0, "Preço").doubleValue(), 0.0001);
			assertEquals(4, itens.getValorDecimal(0, "Valor Livre 03").intValue());
			digitaNaCelula(itens, 0, "Preço", new sam.types.Decimal("15"));
			aciona(tela, "salvarAction");
			espera(() -> decimalSql("SELECT ab601preco FROM Ab601 WHERE ab60 = 71001") == 15);
			assertEquals(1, contaSql("SELECT count(*) FROM Ab601 WHERE ab60 = 71001 AND ab601id = 71001 AND ab601vlr03 = 4"));
		} finally {
			fechaJanelas();
		}
	}

	/** With product ZY1 and condition ZY1 chosen, "Mostrar Itens" on table ZY1 lists the item that has no price yet; the price typed is saved for the condition. */
	@Test
	public void mostraItemSemPrecoEGravaOPrecoDigitado() throws Exception {
		CGS0701 tela = abreNoRegistro("sam.cliente.swing.tarefas.cgs.CGS0701", 71001L);
		try {
			alterando(tela);
			marca(campo(tela, "pnlChkMps"), true, "chkProduto");
			faixa(tela, "btlAb50", "ZY1");
			escolhe(tela, "nvgAb31codigo", "ZY1");
			clica(campo(tela, "btnMostrarItens"));
			Spread itens = campo(tela, "sprAb601s");
			espera(() -> itens.getRowCount() == 1);
			assertEquals("ZY1", itens.getValorString(0, "Código"));
			digitaNaCelula(itens, 0, "Preço", new sam.types.Decimal("15"));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ab601 WHERE ab60 = 71001 AND ab50 = 71001 AND ab31 = 71001 AND ab601preco = 15") == 1);
		} finally {
			fechaJanelas();
		}
	}

	/** The listing of the table (CGS0701L1, from CGS0701's print) with 'Imprimir o primeiro percentual de comissão' gives the price's first commission rate. */
	@Test
	public void listaOPrimeiroPercentualDeComissao() throws Exception {
		executaSql("INSERT INTO Ab601 (ab601id, ab60, ab50, ab31, ab601preco, ab601txcom0) VALUES (71001, 71001, 71001, 71001, 12.5, 7.25)");
		contemTodos(lista("ZY1", "chkComissao"), "ZY1|12,50|", "|7,25");
	}

	/** With "Imprimir código" Livre the table's prices come in the order of the items' free code: ZY2 (free code A) before ZY1 (B). */
	@Test
	public void listaPeloCodigoLivre() throws Exception {
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50item, ab50mps, ab50codigo, ab50livre, ab50custo, ab50pmatu, ab50grupo) VALUES (71002, 1, 71001, 1, 'ZY2', 'A', 8, 10, 0)",
				"UPDATE Ab50 SET ab50livre = 'B' WHERE ab50id = 71001",
				"INSERT INTO Ab601 (ab601id, ab60, ab50, ab31, ab601preco) VALUES (71001, 71001, 71001, 71001, 12.5), (71002, 71001, 71002, 71001, 9)");
		try {
			String texto = lista(null, "rdoLivre");
			assertTrue(texto, texto.contains("|1|ZY1|") && texto.indexOf("|1|ZY2|") < texto.indexOf("|1|ZY1|"));
		} finally {
			executaSql("DELETE FROM Ab601 WHERE ab60 = 71001", "DELETE FROM Ab50 WHERE ab50id = 71002");
		}
	}

	/** The listing of table ZY1's product prices (CGS0701L1, from CGS0701's print), of the item range ZY1 when given, with the box or option named clicked. */
	private String lista(String item, String botao) throws Exception {
		CGS0701 cadastro = abreCarregada("sam.cliente.swing.tarefas.cgs.CGS0701");
		CGS0701L1 tela = null;
		try {
			aciona(cadastro, "imprimirAction");
			tela = janela(CGS0701L1.class);
			escolhe(tela, "nvgAb60codigoIni", "ZY1");
			escolhe(tela, "nvgAb60codigoFin", "ZY1");
			clica(campo(campo(tela, "pnlMps"), "rdoProduto"));
			if (item != null) faixa(tela, "btlAb50", item);
			clica(campo(tela, botao));
			return visualiza(tela);
		} finally {
			if (tela != null) emEdt(tela::dispose);
			emEdt(cadastro::dispose);
		}
	}
}
