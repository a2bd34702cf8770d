/*
 * Tests the asset-immobilization screen on a fixture built by cria: cost centre ZZCC8, asset 19951
 * and classification 9700001, all with id 19951. Some tests fill a new immobilization through
 * preenche and calculate its depreciation grid. Others use abreImobilizado, which inserts
 * immobilization 19952 with its first-month reclassification 19953 and opens it. limpa runs before
 * the inserts and after each test. It deletes depreciations and reclassifications first, then the
 * immobilization, then the fixture rows, each child before its parent.
 */
package sam.cliente.swing.tarefas.sap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldDecimal;

/** SAP0103 (Imobilizações) opened from the menu: an asset is immobilized with its depreciation schedule and first reclassification; a save without classification is refused. */
public class SAP0103Test {

	/**
	 * Subquery for the immobilization ids of asset 19951, used with IN to reach its Ec031 and
	 * Ec032 rows.
	 */
	private static final String BEM = "(SELECT ec03id FROM Ec03 WHERE ec03bem = 19951)";

	@Before
	public void cria() throws Exception {
		// Logs in, then clears leftovers from an earlier run before inserting the fixed ids.
		entra();
		limpa();
		executaSql("INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (19951, 1, 'ZZCC8', 'TESTE CC')",
				"INSERT INTO Ab25 (ab25id, aa65, ab25codigo, ab25nome, ab25cc, ab25chapa, ab25aquis) VALUES (19951, 1, '9700001001', 'ZZ BEM A IMOBILIZAR', 19951, 19951, '2098-01-05')",
				"INSERT INTO Ec01 (ec01id, aa65, ec01codigo, ec01nome, ec01ciap, ec01origem) VALUES (19951, 1, '9700001', 'ZZ TESTE CLASSE', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// The order matters: rows that reference Ec03 go before it, and Ec03 goes before the
		// asset, classification and cost centre it uses.
		executaSql("DELETE FROM Ec031 WHERE ec031 IN " + BEM,
				"DELETE FROM Ec032 WHERE ec032 IN " + BEM,
				"DELETE FROM Ec03 WHERE ec03bem = 19951",
				"DELETE FROM Ec01 WHERE ec01id = 19951",
				"DELETE FROM Ab25 WHERE ab25id = 19951",
				"DELETE FROM Ab20 WHERE ab20id = 19951");
	}

	@Test
	public void imobilizaComDepreciacoes() throws Exception {
		SAP0103 tela = abreIncluindo("sam.cliente.swing.tarefas.sap.SAP0103");
		try {
			preenche(tela, true);
			clica(campo(tela, "btnCalcular"));
			Spread spr = campo(tela, "sprEc031s");
			// A value of 1200 at 10 percent a year takes 10 years, so the grid has 120 monthly
			// rows.
			espera(() -> spr.getRowCount() == 120);
			aciona(tela, "salvarAction");
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Ec03 WHERE ec03bem = 19951") == 1);
			espera(() -> sqlNumero("SELECT COUNT(*) FROM Ec031 WHERE ec031 IN " + BEM) == 120);
			// The monthly amounts add up to the full value: 120 × 10 = 1200.
			assertEquals(1200, sqlNumero("SELECT SUM(ec031dd) FROM Ec031 WHERE ec031 IN " + BEM));
			// The month of immobilization is not prorated. Its smallest amount is still 1200 × 10%
			// / 12 = 10.
			assertEquals(10, sqlNumero("SELECT MIN(ec031dd) FROM Ec031 WHERE ec031 IN " + BEM + " AND ec031ano = 2098 AND ec031mes = 1"));
			// The save also writes a first-month reclassification that points at classification
			// 19951.
			assertEquals(19951, sqlNumero("SELECT ec01 FROM Ec032 WHERE ec032 IN " + BEM + " AND ec032ano = 2098 AND ec032mes = 1"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** An acceleration factor of 1 leaves the rate and the current value as typed, and the depreciations are calculated. */
	@Test
	public void fatorDeAceleracaoUmNaoZeraOValorAtual() throws Exception {
		SAP0103 tela = abreIncluindo("sam.cliente.swing.tarefas.sap.SAP0103");
		try {
			preenche(tela, true);
			// An acceleration factor of 1 is typed after the rate and the values.
			digitaESai(campo(tela, "txtDepAcelerada"), "1");
			// The fields use Brazilian separators, so 1.200,00 and 10,00 are the typed 1200 and 10
			// unchanged.
			assertEquals("1.200,00|10,00", emEdt(() -> ((TextFieldDecimal) campo(tela, "txtEc03va")).getText() + "|" + ((TextFieldDecimal) campo(tela, "txtEc03txdepr")).getText()));
			clica(campo(tela, "btnCalcular"));
			Spread spr = campo(tela, "sprEc031s");
			espera(() -> spr.getRowCount() == 120);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semClassificacaoERecusado() throws Exception {
		SAP0103 tela = abreIncluindo("sam.cliente.swing.tarefas.sap.SAP0103");
		try {
			preenche(tela, false);
			// preenche(tela, false) left the classification empty, so the save is refused with the
			// message checked below.
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("classificação patrimonial"));
			assertEquals(0, sqlNumero("SELECT COUNT(*) FROM Ec03 WHERE ec03bem = 19951"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void mostraAClassificacao() throws Exception {
		// Rate 10 goes into the insert as SQL text.
		SAP0103 tela = abreImobilizado("10");
		try {
			// The navigation field shows the code of classification 19951, which belongs to the
			// opened record.
			assertEquals("9700001", emEdt(() -> ((TextFieldNavegacao) campo(tela, "nvgEc03clas")).getTextField().getText()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The immobilization date moved within its month keeps the month's reclassification and is saved. */
	@Test
	public void mudaODiaDaImobilizacao() throws Exception {
		SAP0103 tela = abreImobilizado("0");
		try {
			// Moving the day within the same month keeps reclassification 19953.
			mudaADataESalva(tela, "2098-01-15");
			// string_agg lists the immobilization's reclassification ids. Only 19953 means none
			// was added or dropped.
			assertEquals("2098-01-15|19953", valorSql("SELECT ec03dtimob::date || '|' || (SELECT string_agg(ec032id::text, ',') FROM Ec032 WHERE ec032 = ec03id) FROM Ec03 WHERE ec03id = 19952"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The immobilization date moved to the month of a later reclassification drops the old month's one and is saved. */
	@Test
	public void mudaAImobilizacaoParaOMesDaReclassificacao() throws Exception {
		// Adds reclassification 19954 for month 3 of the same year.
		SAP0103 tela = abreImobilizado("0", "INSERT INTO Ec032 (ec032id, ec032, ec032ano, ec032mes, ec01, ab20) VALUES (19954, 19952, 2098, 3, 19951, 19951)");
		try {
			mudaADataESalva(tela, "2098-03-05");
			// Only 19954 remains: 19953, from the old month, was dropped when the date moved into
			// month 3.
			assertEquals("2098-03-05|19954", valorSql("SELECT ec03dtimob::date || '|' || (SELECT string_agg(ec032id::text, ',') FROM Ec032 WHERE ec032 = ec03id) FROM Ec03 WHERE ec03id = 19952"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The asset immobilized on 10/01/2098 at the rate given (no depreciation rows), reclassified in its month, then the SQL given run, opened on its record. */
	private static SAP0103 abreImobilizado(String taxa, String... sqls) throws Exception {
		// taxa is spliced into both rate columns as text, so it must be a numeric literal such as
		// 0 or 10.
		executaSql("INSERT INTO Ec03 (ec03id, aa65, ec03bem, ec03dtimob, ec03dtimobs, ec03vo, ec03va, ec03vas, ec03vj, ec03vcf, ec03vb, ec03txdepr, ec03txdeprs, ec03ac, ec03origem) "
				+ "VALUES (19952, 1, 19951, '2098-01-10', '2098-01-10', 1200, 1200, 1200, 0, 0, 0, " + taxa + ", " + taxa + ", 0, 1)",
				"INSERT INTO Ec032 (ec032id, ec032, ec032ano, ec032mes, ec01, ab20) VALUES (19953, 19952, 2098, 1, 19951, 19951)");
		// The extra statements run after the base rows, so they can reference immobilization
		// 19952.
		executaSql(sqls);
		return abreNoRegistro("sam.cliente.swing.tarefas.sap.SAP0103", 19952L);
	}

	/**
	 * Picks the asset, and the classification only when comClassificacao is true, by id 19951. It
	 * then types the original value, the current value, the rate and the date.
	 */
	private static void preenche(SAP0103 tela, boolean comClassificacao) throws Exception {
		TextFieldDecimal vo = campo(tela, "txtEc03vo");
		TextFieldDecimal va = campo(tela, "txtEc03va");
		TextFieldDecimal taxa = campo(tela, "txtEc03txdepr");
		escolheId(tela, "controleEc03bem", 19951L);
		if (comClassificacao) escolheId(tela, "controleEc03clas", 19951L);
		digitaESai(vo, "1200");
		digitaESai(va, "1200");
		digitaESai(taxa, "10");
		digitaData(tela, "txtEc03dtimob", java.sql.Date.valueOf("2098-01-10"));
	}

	/** The immobilization date changed (Alterar) to the one given and saved; returns when the screen is back in consult mode. */
	private static void mudaADataESalva(SAP0103 tela, String data) throws Exception {
		aciona(tela, "alterarAction");
		// The date is typed only once Alterar has put the screen in ALTERANDO.
		espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
		digitaData(tela, "txtEc03dtimob", java.sql.Date.valueOf(data));
		aciona(tela, "salvarAction");
		// Returning to CONSULTANDO signals that the save finished, so callers can read the
		// database straight away.
		espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
	}
}
