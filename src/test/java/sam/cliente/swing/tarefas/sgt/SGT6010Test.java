/*
 * Tests the SGT6010 report in two ways. The first inserts retention codes, an entity and three
 * ed10 launches straight into the database, one dated outside the range and one under another
 * retention code, then checks that only the matching launch appears. The second records a launch
 * through the SGT6001 screen and checks the DARF fields the report prints. codigosDeLancamento
 * supplies the ed11 rows that mark which launch code counts toward the DARF. The rule deletes what
 * both tests create, children first.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.types.Decimal;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

/** SGT6010 (DARF of the retentions) opened from the menu: the period's launches of the chosen retention code, with their DARF values (SGT6002). */
public class SGT6010Test {

	/**
	 * The ed101 delete catches rows inserted by id and also rows SGT6001 saved with generated ids,
	 * found through their ed10 owner for entity 16710.
	 */
	@Rule
	public final ExternalResource limpeza = limpezaDoTeste(() -> executaSql("DELETE FROM ed101 WHERE ed101id BETWEEN 16710 AND 16719 OR "
				+ ConsultaSQL.colunaDono(Ed10.class, Ed101.class) + " IN (SELECT ed10id FROM ed10 WHERE ed10ent = 16710)", "DELETE FROM ed10 WHERE ed10ent = 16710",
				"DELETE FROM ed11 WHERE ed11id BETWEEN 16710 AND 16719", "DELETE FROM ab15 WHERE ab15id = 16710",
				"DELETE FROM ab80 WHERE ab80id = 16710", "DELETE FROM aa80 WHERE aa80id = 16710", "DELETE FROM ab19 WHERE ab19id BETWEEN 16710 AND 16713"));

	/** The launch codes of SGT6002 (ids 16712 IR (Y12), the DARF's value, and 16713 income (Y13), not the DARF's). */
	private static void codigosDeLancamento() throws Exception {
		// ed11darf is 1 on Y12 and 0 on Y13, and that flag is what lets only the IR value count
		// toward the DARF. The ed11dirf values are carried along but not checked in this class.
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16712, 1, 'Y12', 'IR TESTE', 25), (16713, 1, 'Y13', 'RENDIMENTO TESTE', 25)",
				"INSERT INTO ed11 (ed11id, aa65, ab19, ed11darf, ed11dirf, ed11irpf, ed11irpj1, ed11irpj2) VALUES (16712, 1, 16712, 1, 3, 0, 0, 0), (16713, 1, 16713, 0, 1, 0, 0, 0)");
	}

	@Test
	public void relatorioTemOsLancamentosDaRetencaoNoPeriodo() throws Exception {
		// The owner column that links ed101 to ed10 is resolved from the value-object classes and
		// reused in the insert below.
		String dono = ConsultaSQL.colunaDono(Ed10.class, Ed101.class);
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16710, 1, 'Z710', 'RETENCAO TESTE A', 24)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16711, 1, 'Z711', 'RETENCAO TESTE B', 24)",
				"INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ti) VALUES (16710, 'FORNECEDOR TESTE', '11.222.333/0001-44', 0)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (16710, 1, 'ZZ671', 16710)",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16710, 1, 16710, 16710, 987651, '2097-03-10')",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16711, 1, 16710, 16711, 987652, '2097-03-11')",
				"INSERT INTO ed10 (ed10id, aa65, ed10ent, ed10cr, ed10num, ed10data) VALUES (16712, 1, 16710, 16710, 987653, '2096-03-11')",
				"INSERT INTO ed101 (ed101id, " + dono + ", ab19, ed101valor) VALUES (16710, 16710, 16712, 4321)");
		// Adds Y12 and Y13 with their ed11 rows; the ed101 row above already names 16712 (Y12) as
		// its code.
		codigosDeLancamento();
		SGT6010 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT6010");
		try {
			// the company grid: the active company, then its branches
			Spread spr = campo(tela, "sprEmpresas");
			// The grid lists the active company plus its branches, the aa65 rows whose aa65 column
			// is 1 other than company 1. Waiting for that count ensures the grid is loaded before
			// the dates are typed.
			long filiais = contaSql("SELECT count(*) FROM aa65 WHERE aa65 = 1 AND aa65id <> 1");
			espera(() -> spr.getRowCount() == 1 + filiais);
			// Month indexes 0 and 11 span a whole year. That year holds launches 987651 and
			// 987652, but not 987653, which is dated a year earlier.
			digitaData(tela, "txtDataIni", new GregorianCalendar(2097, 0, 1).getTime());
			digitaData(tela, "txtDataFin", new GregorianCalendar(2097, 11, 31).getTime());
			// faixa sets both ends of the retention range to 16710, so only Z710 is reported and
			// Z711's launch 987652 stays out.
			faixa(tela, "controleAb19Ini", "controleAb19Fin", 16710L);
			String texto = visualiza(tela);
			assertTrue(texto, texto.contains("Z710"));
			assertTrue(texto, texto.contains("FORNECEDOR TESTE"));
			// Both plain and grouped digits are accepted, because this test does not fix the
			// report's number format.
			assertTrue(texto, texto.contains("987651") || texto.contains("987.651"));
			// 4321 is the ed101 value attached to launch 16710, the only value that launch has.
			assertTrue(texto, texto.contains("4321") || texto.contains("4.321"));
			assertFalse(texto, texto.contains("Z711"));
			assertFalse(texto, texto.contains("987653") || texto.contains("987.653"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** The DARF's fields of a launch made in SGT6001 (5.000,00 income, 75,00 IR): the principal is the value SGT6002 marks as the DARF's, the assessment date (the period's end), the due date typed and the contributor (the active company). */
	@Test
	public void relatorioTemOsCamposDoDarf() throws Exception {
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16710, 1, 'Z710', 'RETENCAO TESTE A', 24)",
				"INSERT INTO aa80 (aa80id, aa80na, aa80ni, aa80ti) VALUES (16710, 'FORNECEDOR TESTE', '11.222.333/0001-44', 0)",
				"INSERT INTO ab80 (ab80id, ab80empresa, ab80codigo, ab80ent) VALUES (16710, 1, 'ZZ671', 16710)",
				"INSERT INTO ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (16710, 1, 'Z67', 'TIPO TESTE', 0, '99', 0, 0)");
		codigosDeLancamento();
		SGT6001 lancamento = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT6001");
		try {
			// Entity and ed10cr both become 16710; ed10cr 16710 is the retention code Z710
			// inserted above, the one the report's range selects later.
			faixa(lancamento, "controleEd10ent", "controleEd10cr", 16710L);
			escolheId(lancamento, "controleEd10tipo", 16710L);
			digitaData(lancamento, "txtEd10data", new GregorianCalendar(2097, 2, 10).getTime());
			digitaESai(campo(lancamento, "txtEd10num"), "987654");
			Spread valores = campo(lancamento, "sprEd101s");
			int linha = novaLinha(valores);
			// The income of 5000 goes under Y13 and the IR of 75 under Y12; only Y12 is flagged
			// ed11darf.
			escolheNaCelula(lancamento.getControleEd101cl(), linha, 16713L);
			digitaNaCelula(valores, linha, "Valor", new Decimal(5000));
			linha = novaLinha(valores);
			escolheNaCelula(lancamento.getControleEd101cl(), linha, 16712L);
			digitaNaCelula(valores, linha, "Valor", new Decimal(75));
			aciona(lancamento, "salvarAction");
			// Waits until SGT6001 has stored the launch before the report reads it.
			espera(() -> contaSql("SELECT count(*) FROM ed10 WHERE ed10ent = 16710") == 1);
		} finally {
			emEdt(lancamento::dispose);
		}
		SGT6010 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT6010");
		try {
			// periodo takes ISO dates, whereas the first test types the dates with digitaData. The
			// range is a whole year, and the DARF prints its last day as the assessment date.
			periodo(tela, "txtDataIni", "txtDataFin", "2097-01-01", "2097-12-31");
			digitaESai(campo(tela, "txtDtVcto"), "20/04/2097");
			faixa(tela, "controleAb19Ini", "controleAb19Fin", 16710L);
			String texto = visualiza(tela);
			// The IR value appears in two adjacent fields. The income is not added in, so 5000
			// plus 75, printed as 5.075,00, must not appear.
			assertTrue(texto, texto.contains("|75,00|75,00|"));
			assertFalse(texto, texto.contains("5.075,00"));
			assertTrue(texto, texto.contains("31/12/2097"));
			assertTrue(texto, texto.contains("20/04/2097"));
			// The contributor is checked against aa65rs read from the database for company 1
			// rather than against a fixed name.
			assertTrue(texto, texto.contains(String.valueOf(valorSql("SELECT aa65rs FROM aa65 WHERE aa65id = 1"))));
		} finally {
			emEdt(tela::dispose);
		}
	}
}
