/*
 * Tests SAC1001 on the Ca10 calls table. It saves a new call, refuses a next contact in the past,
 * generates an order from a seeded call, and edits a call that has a reclamation. Setup clears
 * leftovers and seeds item 50311 in Aa50 and Ab50, which the longer tests put on their calls.
 * Teardown logs in and removes calls named ZZ RECLAMANTE, then the item. The two longer tests seed
 * their own rows with fixed ids and delete them in their own finally blocks, children before
 * parents.
 */
package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** SAC1001 (Atendimento) opened from the menu: a call is saved with the next number; a next contact before today is refused. */
public class SAC1001Test {

	/**
	 * Full class name that the screen helpers take to open SAC1001.
	 */
	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC1001";

	@Before
	public void prepara() throws Exception {
		// limpa runs first and logs in itself, so each test starts logged in and with stale rows
		// gone before the item is seeded.
		limpa();
		executaSql("INSERT INTO Aa50 (aa50id, aa50na, aa50descr) VALUES (50311, 'ZZ PRODUTO SAC', 'ZZ PRODUTO SAC')");
		// Item 50311 of company 1 refers to the Aa50 row with the same id, so Aa50 is inserted
		// first and deleted last.
		executaSql("INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50grupo) VALUES (50311, 1, 1, 'ZS311', 50311, 'UN', 0)");
	}

	@After
	public void limpa() throws Exception {
		entra();
		executaSql("DELETE FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'");
		executaSql("DELETE FROM Ab50 WHERE ab50id = 50311");
		executaSql("DELETE FROM Aa50 WHERE aa50id = 50311");
	}

	@Test
	public void salvaOAtendimento() throws Exception {
		// Read before the screen opens: one past the highest ca10num, or 1 on an empty Ca10
		// because of the COALESCE to 0.
		String proximo = valorSql("SELECT COALESCE(MAX(ca10num), 0) + 1 FROM Ca10");
		SAC1001 tela = abreIncluindo(CLASSE);
		try {
			// 01/01/2099 lies after today, so this save must go through.
			preenche(tela, "01/01/2099");
			aciona(tela, "salvarAction");
			espera(() -> "1".equals(valorSql("SELECT count(*) FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'")));
			// ca10data is filled with the current day by the screen; the test formats its own
			// clock's date as yyyy-MM-dd to match to_char, e.g. number;11;33334444;date.
			assertEquals(proximo + ";11;33334444;" + new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), valorSql("SELECT ca10num || ';' || ca10ddd1 || ';' || ca10fone1 || ';' || to_char(ca10data, 'YYYY-MM-DD') FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void proximoContatoPassadoERecusado() throws Exception {
		// 01/01/2001 is before today, so the exact refusal text is expected and no call row may be
		// written.
		assertEquals("A data do próximo contato deve ser maior ou igual à data atual.", mensagemAoSalvar(CLASSE, (SAC1001 tela) -> preenche(tela, "01/01/2001")));
		assertEquals("0", valorSql("SELECT count(*) FROM Ca10 WHERE ca10nome = 'ZZ RECLAMANTE'"));
	}

	/**
	 * 'Gerar' makes the order of the PCD chosen with its operation and operation kind, the call's item in the quantity typed priced by the
	 * entity's price table (unit 12.50, total 25.00 in the CAS unit and total fields; the 2 in the document quantity field, item and order). The PCD moves the stock on-line and names status ZZS33 (10 in stock)
	 * and local ZZL33: the item carries them and its 2 leave ZZS33 (10 -> 8) into the reserved status ZZR33 (codes Z33S, Z33E). The order, of a type with the
	 * usual value fields (tipoComValoresUsuais), opens in SCV3001 without an error. Ids 50330.
	 */
	@Test
	public void geraOPedidoDoPCDComOPreco() throws Exception {
		// Seeds the fixture with ids 50330 and 50331. It adds a document type, an operation 3
		// whose ab18doctipo points at that type, a price table pricing item 50311 at 12.5, and an
		// entity whose price table is 50330. It adds the call on that entity and item, statuses
		// ZZS33 and ZZR33, local ZZL33, movement codes Z33S and Z33E, and a stock row of 10 for
		// the item at ZZS33 and ZZL33. The final UPDATE runs last because it points the operation
		// at rows inserted after Ab18.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (50330, 1, 'ZS330', 'ZZ PEDIDO SAC', 0, '99', 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18doctipo, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque,"
						+ " ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss,"
						+ " ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (50330, 1, 'ZS330', 'ZZ PEDIDO SAC', 3, 50330,"
						+ " 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (50330, 1, 'ZS330', 'ZZ TABELA SAC')", "INSERT INTO Ab601 (ab601id, ab60, ab50, ab601preco) VALUES (50330, 50330, 50311, 12.5)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni, aa80ti) VALUES (50330, 'ZZ CLIENTE SAC', 'ZZ CLIENTE SAC', '99999999000353', 0)",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80cli, ab80for, ab80ctabpreco) VALUES (50330, 1, 'ZS330', 50330, 1, 0, 50330)",
				"INSERT INTO Ca10 (ca10id, aa65, aa30, ca10num, ca10data, ca10nome, ca10ddd1, ca10fone1, ca10ni, ca10item, ab80, ca10proxcontato)"
						+ " VALUES (50330, 1, 1, 950330, '2098-08-01', 'ZZ RECLAMANTE', '11', '33335555', '99999999000353', 50311, 50330, '2098-09-01')",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (50330, 1, 'ZZS33', 1), (50331, 1, 'ZZR33', 0)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (50330, 1, 'ZZL33', 'ZZ LOCAL SAC', 10)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES "
						+ "(50330, 1, 'Z33S', 'ZZ SAIDA RESERVA SAC', 1, 0, 0, 0, 0), (50331, 1, 'Z33E', 'ZZ ENTRADA RESERVA SAC', 0, 0, 0, 0, 0)",
				"INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (50330, 1, 50311, 50330, 50330, 10)",
				"UPDATE Ab18 SET ab18sce = 1, ab18stat = 50330, ab18local = 50330, ab18codmovs = 50330, ab18codmove = 50331, ab18state = 50331 WHERE ab18id = 50330");
		tipoComValoresUsuais(50330);
		try {
			SAC1001 tela = abreNoRegistro(CLASSE, 50330L);
			try {
				// Chooses operation 50330 on the call; the entity and item come from the seeded
				// call itself.
				escolheId(tela, "controleAb18", 50330L);
				// The quantity is typed as a Decimal 2, the amount later expected in the item, in
				// the order and out of stock.
				preencheCampos(tela, "txtQtde", new sam.types.Decimal(2));
				clica(campo(tela, "btnGerar"));
				// Two dialogs follow the click in order: the confirmation, answered with option 0,
				// then the success notice.
				assertEquals("Confirma geração do pedido?", respondeMensagem(0));
				assertEquals("Pedido gerado com sucesso.", respondeMensagem(0));
				// Expected 3|0|50330|12.5|25|2|2. That is operation 3, kind 0 and table 50330,
				// then the unit 12.50 with trailing zeros trimmed to 12.5. The total 2 × 12.5 =
				// 25.00 loses its zeros and then the bare point, leaving 25. Last come the item
				// and order quantities, each rounded to 2.
				assertEquals("3|0|50330|12.5|25|2|2", valorSql("SELECT ea01oper || '|' || ea01tipooper || '|' || ea01tabpreco || '|' || TRIM(TRAILING '0' FROM CAST(ea011vlr2 AS varchar))"
						+ " || '|' || TRIM(TRAILING '.' FROM TRIM(TRAILING '0' FROM CAST(ea011vlr3 AS varchar))) || '|' || ROUND(ea011vlr0) || '|' || ROUND(ea01vlr0)"
						+ " FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01ent = 50330"));
				// The item carries status 50330 (ZZS33) and local 50330 (ZZL33), both taken from
				// the operation.
				assertEquals("50330|50330", valorSql("SELECT ab54 || '|' || ea011local FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01ent = 50330"));
				// Stock per status in ab54 order: 10 at 50330 minus the 2 moved gives 8, and the 2
				// arrive at 50331 (ZZR33), hence 50330:8,50331:2; a row without status would print
				// as -.
				assertEquals("50330:8,50331:2", valorSql("SELECT string_agg(COALESCE(ab54::varchar, '-') || ':' || ROUND(bc03qtdatu), ',' ORDER BY ab54) FROM Bc03 WHERE ab50 = 50311"));
			} finally {
				emEdt(tela::dispose);
			}
			// the order opens in SCV3001 (Pedidos, sales orders) as one saved there
			respondeOpcaoDeVisualizacao(2);
			// The order's id is found through its entity 50330 and opens the sales order screen on
			// that record.
			sam.cliente.swing.tarefas.scv.SCV3001 pedido = abreNoRegistro("sam.cliente.swing.tarefas.scv.SCV3001", Long.valueOf(valorSql("SELECT ea01id FROM Ea01 WHERE ea01ent = 50330")));
			try {
				// After opening, no error may be on show, and the number field must hold the same
				// ea01num as the table.
				semErroExibido();
				assertEquals(valorSql("SELECT ea01num FROM Ea01 WHERE ea01ent = 50330"), emEdt(() -> ((sam.cliente.swing.kernel.componentes.text.TextFieldInteger) campo(pedido, "txtEa01num")).getValorInteger().toString()));
			} finally {
				emEdt(pedido::dispose);
			}
		} finally {
			// Runs in finally, deepest rows first: order items before orders, the call before its
			// entity, the price entry before its table, the operation before its document type,
			// and the Bc02 and Bc03 rows of item 50311 before the statuses and local they name.
			executaSql("DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01ent = 50330)", "DELETE FROM Ea01 WHERE ea01ent = 50330", "DELETE FROM Ca10 WHERE ca10id = 50330",
					"DELETE FROM Ab80 WHERE ab80id = 50330", "DELETE FROM Aa80 WHERE aa80id = 50330", "DELETE FROM Ab601 WHERE ab601id = 50330", "DELETE FROM Ab60 WHERE ab60id = 50330",
					"DELETE FROM Ab18 WHERE ab18id = 50330", "DELETE FROM Ab15 WHERE ab15id = 50330", "DELETE FROM Bc02 WHERE bc02item = 50311", "DELETE FROM Bc03 WHERE ab50 = 50311",
					"DELETE FROM Ab59 WHERE ab59id IN (50330, 50331)", "DELETE FROM Ab19 WHERE ab19id = 50330", "DELETE FROM Ab54 WHERE ab54id IN (50330, 50331)");
		}
	}

	/** A saved call altered: leaving its reclamation's code cell keeps the saved answer of the instruction, which the save keeps. Ids 50312. */
	@Test
	public void mantemARespostaSalvaAoSairDoCodigoDaReclamacao() throws Exception {
		// Seeds reclamation 50312 with one instruction and a call linked to it through Ca101. That
		// link's instruction row already holds the answer ZZ RESPOSTA.
		executaSql("INSERT INTO Ca01 (ca01id, aa65, ca01codigo, ca01descr, ca01tipo) VALUES (50312, 1, 'ZS312', 'ZZ RECLAMACAO SAC', 0)",
				"INSERT INTO Ca011 (ca011id, ca011, ca011ordem, ca011descr) VALUES (50312, 50312, 1, 'ZZ INSTRUCAO')",
				"INSERT INTO Ca10 (ca10id, aa65, aa30, ca10num, ca10data, ca10nome, ca10ddd1, ca10fone1, ca10item, ca10proxcontato) VALUES (50312, 1, 1, 950312, '2098-08-01', 'ZZ RECLAMANTE', '11', '33336666', 50311, '2098-09-01')",
				"INSERT INTO Ca101 (ca101id, ca10, ca01) VALUES (50312, 50312, 50312)",
				"INSERT INTO Ca1011 (ca1011id, ca101, ca1011ordem, ca1011instrucao, ca1011resposta) VALUES (50312, 50312, 1, 'ZZ INSTRUCAO', 'ZZ RESPOSTA')");
		try {
			SAC1001 tela = abreNoRegistro(CLASSE, 50312L);
			try {
				alterando(tela);
				// Choosing the same reclamation again in the grid's first row leaves its code
				// cell, the step after which the answer must survive.
				escolheNaCelula((sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao) campo(tela, "controleCa01Rec"), 0, 50312L);
				aciona(tela, "salvarAction");
				// Leaving ALTERANDO is what marks the save as over before the table is read.
				espera(() -> tela.getEstado() != sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec.ALTERANDO);
				// Exactly the one instruction with its answer is expected; a lost answer would
				// print as - through the COALESCE.
				assertEquals("ZZ INSTRUCAO|ZZ RESPOSTA", valorSql("SELECT string_agg(ca1011instrucao || '|' || COALESCE(ca1011resposta, '-'), ',') FROM Ca1011 INNER JOIN Ca101 ON ca101id = ca101 WHERE ca10 = 50312"));
			} finally {
				emEdt(tela::dispose);
			}
		} finally {
			// Deletes answers before links, links before the call, and items before the
			// reclamation.
			executaSql("DELETE FROM Ca1011 WHERE ca101 IN (SELECT ca101id FROM Ca101 WHERE ca10 = 50312)", "DELETE FROM Ca101 WHERE ca10 = 50312", "DELETE FROM Ca10 WHERE ca10id = 50312",
					"DELETE FROM Ca011 WHERE ca011 = 50312", "DELETE FROM Ca01 WHERE ca01id = 50312");
		}
	}

	/**
	 * Fills the fields every new call here needs; only the next-contact date varies, and it
	 * decides whether the save is accepted.
	 */
	private static void preenche(SAC1001 tela, String proximoContato) throws Exception {
		escreve(tela, "txtCa10nome", "ZZ RECLAMANTE");
		escreve(tela, "txtCa10ddd1", "11");
		escreve(tela, "txtCa10fone1", "33334444");
		// the date of the service is the day's, filled by the screen (the field is disabled)
		digitaESai(campo(tela, "txtCa10proxcontato"), proximoContato);
	}
}
