/*
 * Returns an asset from technical assistance through SMR0304 and checks what saving writes: a
 * document, a stock movement, a payable and the updated send row. Setup builds PCD 70030 with its
 * document type, stock movement code, finance entry code, status and local. It also seeds an open
 * send of asset 70030 to entity 70030 with no remittance. preenche fills the screen and waits
 * until the send is found; each test then presses btnGravar. One test runs SMR0303 first and reads
 * SCE1002's balance after the send and again after the return.
 */
package sam.cliente.swing.tarefas.smr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;
import sam.types.Decimal;

/**
 * SMR0304 (Retorno da Assistência Técnica) opened from the menu: the open send of the asset to the entity gets its return, with a return
 * document of the PCD (one item: quantity 1, unit value and total 80) that enters the item into stock (at its average price, 100, when the send
 * had no remittance) and is payable, the document integrated (1) in the stock and finance it posted; a zero value is refused.
 */
public class SMR0304Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// This PCD has ab18oper 0, and the saved document is checked for ea01oper 0. ab18cpovlrscf
		// is 3, and the test reads the total from ea01vlr3. ab18codmove, ab18codlctscf, ab18stat
		// and ab18local point at the 70030 rows inserted just before it.
		executaSql("INSERT INTO Ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (70030, 1, 'Z71', 'ZZ RETORNO CONSERTO', 0, '99', 0, 0)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (70030, 1, 'ZZ70E', 'ZZ ENTRADA CONSERTO', 0, 0, 0, 0, 0)",
				"INSERT INTO Ab49 (ab49id, aa65, ab49codigo, ab49descr, ab49oper, ab49contab, ab49credcofins, ab49creddesconto, ab49credencargos, ab49credjuros, ab49credliquido, ab49credmulta, ab49crednat, ab49credpis, ab49credtes, ab49credtrans, ab49credvalor, ab49debcofins, ab49debdesconto, ab49debencargos, ab49debjuros, ab49debliquido, ab49debmulta, ab49debnat, ab49debpis, ab49debtes, ab49debtrans, ab49debvalor, ab49histcofins, ab49histdesconto, ab49histencargos, ab49histjuros, ab49histliquido, ab49histmulta, ab49histnat, ab49histpis, ab49histtes, ab49histtrans, ab49histvalor, ab49pgtocomis, ab49statch) VALUES (70030, 1, 'ZZ70030', 'ZZ LCTO CONSERTO', 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab54 (ab54id, aa65, ab54codigo, ab54disp) VALUES (70030, 1, 'ZZ73S', 1)",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (70030, 1, 'ZZ73L', 'ZZ73 LOCAL', 10)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18doctipo, ab18oper, ab18tipooper, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete, ab18codmove, ab18codlctscf, ab18stat, ab18local) VALUES (70030, 1, 'ZZ70E', 'ZZ PCD RETORNO', 70030, 0, 6, 3, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 70030, 70030, 70030, 70030)",
				"INSERT INTO Aa80 (aa80id, aa80na, aa80nome, aa80ni) VALUES (70030, 'ZZ ASSIST RET', 'ZZ ASSISTENCIA RETORNO', '99999999000353')",
				"INSERT INTO Ab80 (ab80id, ab80empresa, ab80codigo, ab80ent, ab80for) VALUES (70030, 1, 'ZZ7030', 70030, 1)",
				"INSERT INTO Aa50 (aa50id, aa50na) VALUES (70030, 'ZZ BOMBA')",
				"INSERT INTO Ab50 (ab50id, aa65, ab50mps, ab50codigo, ab50item, ab50umu, ab50pmatu) VALUES (70030, 1, 0, 'ZZ7030', 70030, 'UN', 100)",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25smr) VALUES (70030, 1, 'ZZ7030', 'ZZ BOMBA DA CALDEIRA', 1)",
				"INSERT INTO Be10 (be10id, aa65, be10bem) VALUES (70030, 1, 70030)",
				"INSERT INTO Be101 (be101id, be101, ab80, be101dtenv, be101defeito) VALUES (70030, 70030, 70030, '2098-03-01', 'ZZ VAZANDO')");
	}

	@After
	public void limpa() throws Exception {
		// Rows written by saving are matched by item, type or entity 70030, not by id. Rows with
		// id 70031 exist only after envioERetornoNoStatusELocalDoPcdNoCustoDaSaida has run; in
		// other tests those deletes match nothing.
		executaSql("DELETE FROM Be101 WHERE be101 IN (SELECT be10id FROM Be10 WHERE be10bem = 70030)", "DELETE FROM Be10 WHERE be10bem = 70030",
				"DELETE FROM Ea011 WHERE ea011doc IN (SELECT ea01id FROM Ea01 WHERE ea01tipo = 70030)", "DELETE FROM Ea01 WHERE ea01tipo = 70030",
				"DELETE FROM Bc02 WHERE bc02item = 70030", "DELETE FROM Bc03 WHERE ab50 = 70030", "DELETE FROM Da02 WHERE da02tipo = 70030",
				"DELETE FROM Ab59 WHERE ab59id IN (70030, 70031)", "DELETE FROM Ab49 WHERE ab49id = 70030",
				"DELETE FROM Ab18 WHERE ab18id = 70031", "DELETE FROM Ab54 WHERE ab54id = 70030", "DELETE FROM Ab19 WHERE ab19id = 70030",
				"DELETE FROM Ab25 WHERE ab25id = 70030", "DELETE FROM Ab50 WHERE ab50id = 70030", "DELETE FROM Aa50 WHERE aa50id = 70030",
				"DELETE FROM Ab80 WHERE ab80id = 70030", "DELETE FROM Aa80 WHERE aa80id = 70030", "DELETE FROM Ab18 WHERE ab18id = 70030",
				"DELETE FROM Ab15 WHERE ab15id = 70030");
	}

	/**
	 * Leaves the screen open and unsaved, so the caller chooses when to press btnGravar.
	 * txtDtEnvioAssist is only read here, never typed.
	 */
	private static SMR0304 preenche(Decimal valor) throws Exception {
		SMR0304 tela = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0304");
		TextFieldData dtRet = campo(tela, "txtDtEntRetorno");
		TextFieldData garantia = campo(tela, "txtDtGarantia");
		TextFieldData envio = campo(tela, "txtDtEnvioAssist");
		TextFieldDecimal vlr = campo(tela, "txtValor");
		escolheId(tela, "controleAb50Item", 70030L);
		escolheId(tela, "controleAb25Bem", 70030L);
		escolheId(tela, "controleAb18PCD", 70030L);
		escolheId(tela, "controleAb80Entidade", 70030L);
		digitaESai(dtRet, "20/03/2098");
		digitaESai(garantia, "20/09/2098");
		// Typed through the field's own format so the separator matches: 80 in the saving tests, 0
		// in valorZeroRecusado.
		digitaESai(vlr, vlr.getDocumento().getFormat().format(valor));
		// leaving the entity field finds the open send of the asset to it
		perdeFoco(campo(campo(tela, "nvgAb80Ent"), "textField"));
		// espera repeats the check until the send date is non-null, so the justification is typed
		// only after the lookup's result is on screen.
		espera(() -> envio.getValorDate() != null);
		escreve(tela, "txtJustificativa", "ZZ TROCA DO SELO");
		return tela;
	}

	@Test
	public void retornaOEnvioComDocumento() throws Exception {
		assertEquals("Retorno da assistência técnica gravado com sucesso!", mensagemDoBotao(preenche(new Decimal(80)), "btnGravar"));
		// The expected string maps to these columns: number 1, entity 70030, total 80 in ea01vlr3,
		// ea01oper 0, then the item's quantity 1, unit value 80 and total 80 in ea011vlr0,
		// ea011vlr2 and ea011vlr3.
		assertEquals("1 70030 80 0 1 80 80", valorSql("SELECT ea01num || ' ' || ea01ent || ' ' || CAST(ea01vlr3 AS int) || ' ' || ea01oper || ' ' || CAST(ea011vlr0 AS int) || ' ' "
				+ "|| CAST(ea011vlr2 AS int) || ' ' || CAST(ea011vlr3 AS int) FROM Ea01 INNER JOIN Ea011 ON ea011doc = ea01id WHERE ea01tipo = 70030"));
		// The stock row under movement code 70030 has bc02mov 0, quantity 1, cost 100 and document
		// number 1. The cost is ab50pmatu, while the value typed on screen is 80.
		assertEquals("0 1 100 1", valorSql("SELECT bc02mov || ' ' || CAST(bc02qt AS int) || ' ' || CAST(bc02custo AS int) || ' ' || bc02num FROM Bc02 WHERE bc02item = 70030 AND bc02codmov = 70030"));
		// The payable is found by document type and entity, and holds number 1, value 80 and
		// da02rp 1.
		assertEquals("1 80 1", valorSql("SELECT da02num || ' ' || CAST(da02valor AS int) || ' ' || da02rp FROM Da02 WHERE da02tipo = 70030 AND da02ent = 70030"));
		// The seeded send row 70030 gets the return and guarantee dates and the justification
		// typed in preenche, plus the return document's type 70030, number 1 and value 80.
		assertEquals("2098-03-20 2098-09-20 ZZ TROCA DO SELO 70030 1 80", valorSql("SELECT CAST(be101dtret AS date) || ' ' || CAST(be101dtgarantia AS date) || ' ' || be101just || ' ' "
				+ "|| be101rettipo || ' ' || be101retnum || ' ' || CAST(be101retvalor AS int) FROM Be101 WHERE be101id = 70030"));
		// Header 70030 still has a single row, so the return updates the seeded send rather than
		// adding a new one.
		assertEquals(1, contaSql("SELECT count(*) FROM Be101 WHERE be101 = 70030"));
	}

	/**
	 * Item ZZ7030 has 5 at 100,00 in status ZZ73S and local ZZ73L, the PCDs' fixed movement: the asset sent by SMR0303 takes one from there (SCE1002: 4)
	 * and, returned by SMR0304 at a repair price of 80,00, brings it back there at the 100,00 it left at (SCE1002: 5 at 100,00).
	 */
	@Test
	public void envioERetornoNoStatusELocalDoPcdNoCustoDaSaida() throws Exception {
		// Deletes the seeded send so that the only open send is the one SMR0303 writes next. Adds
		// 5 units of the item in status 70030 and local 70030. Adds a remittance PCD 70031 whose
		// ab18codmovs is the exit movement 70031 and whose status and local are those same 70030
		// rows.
		executaSql("DELETE FROM Be101 WHERE be101id = 70030", "INSERT INTO Bc03 (bc03id, aa65, ab50, ab19, ab54, bc03qtdatu) VALUES (70030, 1, 70030, 70030, 70030, 5)",
				"INSERT INTO Ab59 (ab59id, aa65, ab59codigo, ab59descr, ab59mov, ab59matcred, ab59matdeb, ab59prodcred, ab59proddeb) VALUES (70031, 1, 'ZZ70S', 'ZZ SAIDA CONSERTO', 1, 0, 0, 0, 0)",
				"INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18doctipo, ab18oper, ab18tipooper, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete, ab18codmovs, ab18stat, ab18local) VALUES (70031, 1, 'ZZ70S', 'ZZ PCD REMESSA', 70030, 1, 5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 70031, 70030, 70030)");
		SMR0303 envio = abreTarefa("sam.cliente.swing.tarefas.smr.SMR0303");
		TextFieldDecimal vlr = campo(envio, "txtValor");
		escolheId(envio, "controleAb50Item", 70030L);
		escolheId(envio, "controleAb25Bem", 70030L);
		escolheId(envio, "controleAb18PCD", 70031L);
		escolheId(envio, "controleAb80Entidade", 70030L);
		// Unlike SMR0303Test, the expected return date and the defect are left empty, and the save
		// is still expected to succeed.
		digitaESai(campo(envio, "txtDtEmissaoEnvio"), "10/03/2098");
		digitaESai(vlr, vlr.getDocumento().getFormat().format(new Decimal(150)));
		assertEquals("Envio para assistência técnica gravado com sucesso!", mensagemDoBotao(envio, "btnGravar"));
		String texto = saldoNoStatusELocal();
		// After the send, 5 minus 1 leaves 4 units at 100,00 each, a total of 4 × 100,00 = 400,00.
		// The pipes frame the report's quantity, unit and total columns.
		assertTrue(texto, texto.contains("|4,00|100,00|400,00|"));
		assertEquals("Retorno da assistência técnica gravado com sucesso!", mensagemDoBotao(preenche(new Decimal(80)), "btnGravar"));
		texto = saldoNoStatusELocal();
		// After the return, the unit comes back at 100,00: 5 × 100,00 = 500,00. A unit valued at
		// the repair price of 80 would have given 480,00.
		assertTrue(texto, texto.contains("|5,00|100,00|500,00|"));
	}

	/** SCE1002's Físico e Financeiro at the average price of item ZZ7030 in status ZZ73S and local ZZ73L at the end of 2098. */
	private static String saldoNoStatusELocal() throws Exception {
		sam.cliente.swing.tarefas.sce.SCE1002 saldo = abreTarefa("sam.cliente.swing.tarefas.sce.SCE1002");
		try {
			// Each start field and its end field get the same code, so every range holds one item,
			// one status or one local.
			for (String n : new String[] {"nvgAb50codigoInicial", "nvgAb50codigoFinal"}) navega(campo(saldo, n), "ZZ7030");
			for (String n : new String[] {"nvgStatusInicial", "nvgStatusFinal"}) navega(campo(saldo, n), "ZZ73S");
			for (String n : new String[] {"nvgLocalInicial", "nvgLocalFinal"}) navega(campo(saldo, n), "ZZ73L");
			// The balance date lies after the send and return dates used in the test, so both
			// movements are counted.
			digitaESai(campo(saldo, "txtDataSaldo"), "31/12/2098");
			clicaEm(saldo, "rdoFisicoFinanceiro", "rdoValorCadastro");
			return imprimeRelatorio(saldo);
		} finally {
			fechaJanelas();
		}
	}

	/**
	 * A PCD whose stock and finance are integrated "na atualização" (2): the return document whose stock and payable SMR0304 posted itself is
	 * saved integrated (1) in both, so SRF2502 does not post them again.
	 */
	@Test
	public void documentoIntegradoNoQuePostou() throws Exception {
		// Only the return PCD changes, to 2 for both stock and finance; the rest of the setup and
		// the screen input are those of the other tests.
		executaSql("UPDATE Ab18 SET ab18sce = 2, ab18scf = 2 WHERE ab18id = 70030");
		assertEquals("Retorno da assistência técnica gravado com sucesso!", mensagemDoBotao(preenche(new Decimal(80)), "btnGravar"));
		// Both document flags read 1 after the save, not the PCD's 2.
		assertEquals("1/1", valorSql("SELECT ea01sce || '/' || ea01scf FROM Ea01 WHERE ea01tipo = 70030"));
	}

	@Test
	public void valorZeroRecusado() throws Exception {
		assertEquals("O valor deve ser maior que zero.", mensagemDoBotao(preenche(new Decimal(0)), "btnGravar"));
		// With a zero value, the seeded send stays open with a null be101dtret, and no return
		// document is written.
		assertEquals(0, contaSql("SELECT count(*) FROM Be101 WHERE be101id = 70030 AND be101dtret IS NOT NULL"));
		assertEquals(0, contaSql("SELECT count(*) FROM Ea01 WHERE ea01tipo = 70030"));
	}
}
