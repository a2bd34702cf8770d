/*
 * Drives the SRF2503 screen against the database and checks the result with SQL. cria logs in,
 * builds the SRF test documents and gives both of them an Ab18 row and a two-instalment payment
 * condition. Each test then opens the screen through abre, which fills in the type, number range
 * and date filters. limpa deletes what cria and the tests inserted, each child table before the
 * rows it points at. parcelas turns the instalments into one string, so a whole schedule is
 * checked by a single equality.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/**
 * SRF2503 (Recálculo Automático de Documentos) opened from the menu: the items of the documents are calculated again (the representative's rate
 * goes to the item) and their instalments are made again from their payment condition; with the formula chosen the items are calculated
 * by it, and the income-tax launches and the service-book entry are made again by the entity's IR codes and the parameter's service-book
 * rows; without any option chosen nothing runs.
 */
public class SRF2503Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// Ab311 splits condition 32901 into 50% at 30 days and 50% at 60 days, and both documents
		// take it. Only document 32901 gets representative 32901 with a 5% rate, which
		// refazOParcelamento expects to reach its item.
		executaSql("INSERT INTO Ab18 (ab18id, aa65, ab18codigo, ab18descr, ab18oper, ab18cpovlrscf, ab18apuripi, ab18clasreceita, ab18codantst, ab18codconsumo, ab18coditem, ab18exibestoque, ab18frete1parc, ab18motdeso, ab18origemcred, ab18presenca, ab18retorno, ab18retreg, ab18scc, ab18sce, ab18scf, ab18sgc, ab18sgtir, ab18slf, ab18st, ab18tipoiss, ab18tipooper, ab18tipooperst, ab18txcomis, ab18uffiscal, ab18verestped, ab18zerarfrete) VALUES (32901, 1, 'ZZP', 'ZZ PCD', 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)",
				"INSERT INTO Ab31 (ab31id, aa65, ab31codigo, ab31nome, ab31calcencfin, ab31database, ab31databaseprev) VALUES (32901, 1, 'ZZC', 'ZZ 30/60', 0, 0, 0)",
				"INSERT INTO Ab311 (ab311id, ab311, ab311dias, ab311percentual, ab311docfinanc) VALUES (32901, 32901, 30, 50, 0), (32902, 32901, 60, 50, 0)",
				"UPDATE Ea01 SET ea01pcd = 32901, ea01condpgto = 32901 WHERE ea01id IN (32901, 32902)", "UPDATE Ea01 SET ea01rep0 = 32901, ea01txcomis0 = 5 WHERE ea01id = 32901");
	}

	@After
	public void limpa() throws Exception {
		// Rows a test may have created go first, each child before its parent: Ed101 before Ed10,
		// Ab801 before Ab19, Ab041 before Ab04. Ed101's owner column comes from
		// ConsultaSQL.colunaDono.
		executaSql("DELETE FROM Ea013 WHERE ea013 IN (32901, 32902)", "DELETE FROM Ea05 WHERE ea01 IN (32901, 32902)",
				"DELETE FROM Ed101 WHERE " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.sgt.Ed10.class, sam.vo.sgt.Ed101.class) + " IN (SELECT ed10id FROM Ed10 WHERE ed10ent = 32901)",
				"DELETE FROM Ed10 WHERE ed10ent = 32901", "DELETE FROM Ab801 WHERE ab801id = 29101", "DELETE FROM Ab19 WHERE ab19id IN (29101, 29102)",
				"DELETE FROM Ab182 WHERE ab182id = 29101", "DELETE FROM Ab041 WHERE ab041id = 29101", "DELETE FROM Ab04 WHERE ab04id = 29101");
		apagaDocumentosSrf();
		// Ab311, Ab31 and Ab18 are removed only after the documents, whose ea01pcd and
		// ea01condpgto point at them.
		executaSql("DELETE FROM Ab311 WHERE ab311 = 32901",
				"DELETE FROM Ab31 WHERE ab31id = 32901",
				"DELETE FROM Ab18 WHERE ab18id = 32901");
	}

	@Test
	public void refazOParcelamento() throws Exception {
		SRF2503 tela = abre(true);
		try {
			String[] respostas = clicaERespondeMensagens(tela, "btnOK", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// Each document is split 50/50 by the condition: 32901 (total 100) gives two
			// instalments of 50.00 and 32902 (total 250) two of 125.00, due 30 and 60 days after
			// each document's date.
			assertEquals("32901:1=50.00/2098-03-31,32901:2=50.00/2098-04-30,32902:1=125.00/2098-04-01,32902:2=125.00/2098-05-01", parcelas());
			// The 5% set on document 32901's representative must now be on its item.
			assertEquals("5.00", valorSql("SELECT round(ea011txcomis0, 2) FROM Ea011 WHERE ea011id = 32901"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semOpcaoNadaEFeito() throws Exception {
		SRF2503 tela = abre(false);
		try {
			clica(campo(tela, "btnOK"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Nenhuma op\u00e7\u00e3o"));
			// string_agg over no rows yields NULL, so null means no instalment was written.
			assertEquals(null, parcelas());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void refazImpostoDeRendaELivroDeServicoPeloModelo() throws Exception {
		// Model ZZ29MOD carries the formula text run on each item. Ab19 adds a retention code and
		// an income code, and Ab801 ties both to Ab80 row 32901. Ab182 gives the documents' Ab18
		// row a service-book line that fills serv and bciss but not mat.
		executaSql("INSERT INTO Ab04 (ab04id, aa65, ab04tipo) VALUES (29101, 1, 0)",
				"INSERT INTO Ab041 (ab041id, ab041nome, ab041tipo, ab041textodesenv) VALUES (29101, 'ZZ29MOD', 29101, 'args[8].setValor(6, new sam.types.Decimal(7))')",
				"INSERT INTO Ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (29101, 1, 'ZZ1708', 'ZZ RETENCAO 29', 24), (29102, 1, 'ZZ01', 'ZZ RENDIMENTO 29', 25)",
				"INSERT INTO Ab801 (ab801id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab80.class, sam.vo.cgs.Ab801.class)
						+ ", ab801cr, ab801cl, ab801campovlr) VALUES (29101, 32901, 29101, 29102, 0)",
				"INSERT INTO Ab182 (ab182id, " + sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cgs.Ab18.class, sam.vo.cgs.Ab182.class)
						+ ", ab182campovlr, ab182serv, ab182bciss, ab182mat, ab182subemp, ab182txiss, ab182iss, ab182isento, ab182remdev, ab182obsvalor) VALUES (29101, 32901, 0, 1, 1, 0, 0, 0, 0, 0, 0, 0)");
		SRF2503 tela = abre(false);
		try {
			escolhe(tela, "nvgAb041nome", "ZZ29MOD");
			// abre(false) left chkParcelamento unticked, so instalments are not redone here.
			marca(tela, true, "chkExecutarFormulaItens", "chkImpostoRenda", "chkLivroServico");
			String[] respostas = clicaERespondeMensagens(tela, "btnOK", 2);
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			// One income-tax launch per document of entity 32901, each carrying that document's
			// total: 100.00 and 250.00.
			assertEquals("32901:100.00,32902:250.00", valorSql("SELECT string_agg(ed10num || ':' || round(ed101valor, 2), ',' ORDER BY ed10num) FROM Ed10 INNER JOIN Ed101 ON Ed101."
					+ sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.sgt.Ed10.class, sam.vo.sgt.Ed101.class) + " = ed10id WHERE ed10ent = 32901"));
			// serv and bciss take the total and mat stays zero, as the Ab182 flags 1, 1, 0 select.
			assertEquals("32901:100.00/100.00/0.00,32902:250.00/250.00/0.00", valorSql("SELECT string_agg(Ea05.ea01 || ':' || round(ea05serv, 2) || '/' || round(ea05bciss, 2) || '/' "
					+ "|| round(ea05mat, 2), ',' ORDER BY Ea05.ea01) FROM Ea05 WHERE Ea05.ea01 IN (32901, 32902)"));
			// The model's text sets value 6 of each item to 7, so both items read 7.00.
			assertEquals("7.00,7.00", valorSql("SELECT string_agg(round(ea011vlr6, 2)::text, ',' ORDER BY ea011id) FROM Ea011 WHERE ea011id IN (32901, 32902)"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Sets the filters all tests share: document type 32901, numbers 32901 to 32902, and the date
	 * period. opcoes ticks or clears chkParcelamento and chkExecutarFormulaItens together. The
	 * navigation components are read on the EDT through emEdt.
	 */
	private static SRF2503 abre(boolean opcoes) throws Exception {
		SRF2503 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF2503");
		Object num = campo(tela, "btlEa01num");
		ControleDeNavegacao numIni = campo(num, "controleDeNavegacaoInicial");
		ControleDeNavegacao numFin = campo(num, "controleDeNavegacaoFinal");
		TextFieldData di = campo(tela, "txtDataInicial");
		TextFieldData df = campo(tela, "txtDataFinal");
		escolheId(tela, "controleEa01tipo", 32901L);
		navega(emEdt(numIni::getCompNavegInicialFinal), "32901");
		navega(emEdt(numFin::getCompNavegInicialFinal), "32902");
		digitaESai(di, "01/03/2098");
		digitaESai(df, "31/03/2098");
		marca(tela, opcoes, "chkParcelamento", "chkExecutarFormulaItens");
		abreFaixas(tela);
		return tela;
	}

	/**
	 * Each instalment becomes document:number=value/due, ordered by document and then instalment;
	 * the value is cast to two decimals and the due timestamp to a date.
	 */
	private static String parcelas() throws Exception {
		return valorSql("SELECT string_agg(ea013 || ':' || ea013parcela || '=' || CAST(CAST(ea013valor AS numeric(10,2)) AS varchar) || '/' "
				+ "|| CAST(CAST(ea013dtvcton AS date) AS varchar), ',' ORDER BY ea013, ea013parcela) FROM Ea013 WHERE ea013 IN (32901, 32902)");
	}
}
