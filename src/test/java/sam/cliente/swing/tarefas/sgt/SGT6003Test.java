/*
 * Tests SGT6003, which records IR launches for a worker. prepara logs in, runs limpa to remove
 * leftovers, and inserts a worker, a launch type and three launch codes; preenche picks the worker
 * and the date. One test saves two value rows, checks ed09 and its ed091 children, and then opens
 * the SGT6003L1 listing from the print action to read the year's synthetic report. The other saves
 * with no rows and expects a refusal. limpa also runs after each test.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.Decimal;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;

/** SGT6003 (Lançamentos de IR - Trabalhadores) opened from the menu: a worker's IR launch with its values by launch code is saved and listed; a launch without values is refused. */
public class SGT6003Test {

	@Before
	public void prepara() throws Exception {
		entra();
		limpa();
		// The ab83 row is the worker. ab19 44041 belongs to group 24, while 44042 and 44043 belong
		// to group 25 and are the codes the value rows use.
		executaSql("INSERT INTO ab83 (ab83id, ab83empresa, ab83emporigem, ab83codigo, ab83nome, ab83tipo, ab83aplichor, ab83dvt, ab83saltipo) VALUES (44041, 1, 1, 'ZZ441', 'ZZ TRABALHADOR IR', 0, 0, 0, 0)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (44041, 1, 'Z441', 'RETENCAO TESTE', 24), (44042, 1, 'Y42', 'RENDIMENTO TESTE', 25),"
						+ " (44043, 1, 'Y43', 'IR RETIDO TESTE', 25)",
				"INSERT INTO ab15 (ab15id, ab15empresa, ab15codigo, ab15nome, ab15formapgto, ab15modelo, ab15nomeparc, ab15qtdefatped) VALUES (44041, 1, 'Z44', 'TIPO TESTE', 0, '99', 0, 0)");
	}

	@After
	public void limpa() throws Exception {
		// Children first: ed091 rows are found through the owner column that colunaDono derives,
		// before their ed09 parents and the reference rows are removed.
		executaSql("DELETE FROM ed091 WHERE " + ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + " IN (SELECT ed09id FROM ed09 WHERE ed09trab = 44041)",
				"DELETE FROM ed09 WHERE ed09trab = 44041", "DELETE FROM ab15 WHERE ab15id = 44041", "DELETE FROM ab19 WHERE ab19id IN (44041, 44042, 44043)",
				"DELETE FROM ab83 WHERE ab83id = 44041");
	}

	@Test
	public void salvaOLancamentoComSeusValores() throws Exception {
		SGT6003 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT6003");
		try {
			preenche(tela);
			Spread spr = campo(tela, "sprEd091s");
			// Here the grid's navigation control is fetched by its field name rather than through
			// a getter.
			ControleDeNavegacao cl = campo(tela, "controleEd091cl");
			int primeira = novaLinha(spr);
			escolheNaCelula(cl, primeira, 44042L);
			digitaNaCelula(spr, primeira, "Valor", new Decimal(3200));
			int segunda = novaLinha(spr);
			escolheNaCelula(cl, segunda, 44043L);
			digitaNaCelula(spr, segunda, "Valor", new Decimal(310));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM ed09 WHERE ed09trab = 44041") == 1);
			// ed09cr holds 44041 because faixa sets both the worker control and the ed09cr control
			// to that id.
			assertEquals("44041|DIGITAÇÃO", valorSql("SELECT ed09cr || '|' || ed09origem FROM ed09 WHERE ed09trab = 44041"));
			assertEquals("Y42:3200.00;Y43:310.00", valorSql("SELECT string_agg(ab19codigo || ':' || round(ed091valor, 2), ';' ORDER BY ab19codigo) FROM ed091 JOIN ab19 ON ab19id = ed091.ab19"
					+ " WHERE " + ConsultaSQL.colunaDono(Ed09.class, Ed091.class) + " IN (SELECT ed09id FROM ed09 WHERE ed09trab = 44041)"));

			// the listing of the year (the screen's print action, once the new record in inclusion is cancelled) sums the values by worker, retention and launch code
			voltaAoUltimo(tela);
			// The listing opens as a separate window, found by its class. It is disposed in its
			// own finally, so the main screen is still disposed when a listing check fails.
			aciona(tela, "imprimirAction");
			SGT6003L1 lista = janela(SGT6003L1.class);
			try {
				sam.cliente.swing.kernel.componentes.RadioButton sintetica = campo(lista, "rdoSintetica");
				// The option is clicked only when it is not already selected.
				if (!emEdt(sintetica::isSelected)) clica(sintetica);
				// The year typed is that of the launch date set in preenche, so both saved values
				// fall into the listing.
				digitaESai(campo(lista, "txtAno"), "2095");
				String texto = visualiza(lista);
				// Values use Brazilian grouping, so 3200 shows as 3.200,00. The line carries the
				// worker code and name, Z441, then the launch code, its description and the value.
				assertTrue(texto, texto.contains("ZZ441|ZZ TRABALHADOR IR|Z441|Y42|RENDIMENTO TESTE|3.200,00"));
				assertTrue(texto, texto.contains("Y43|IR RETIDO TESTE|310,00"));
			} finally {
				emEdt(lista::dispose);
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semValoresNaoSalva() throws Exception {
		SGT6003 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT6003");
		try {
			preenche(tela);
			aciona(tela, "salvarAction");
			// The refused save keeps the screen in INCLUINDO and writes no ed09 row.
			assertEquals("Necessário informar os valores de IR.", respondeMensagem(0));
			assertEquals(TelaPadraoMultitec.INCLUINDO, (int) emEdt(tela::getEstado));
			assertEquals(0, contaSql("SELECT count(*) FROM ed09 WHERE ed09trab = 44041"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/**
	 * Only the worker/ed09cr pair and a date in month index 4 (May) are typed here; this test
	 * fills no number or type.
	 */
	private static void preenche(SGT6003 tela) throws Exception {
		faixa(tela, "controleEd09trab", "controleEd09cr", 44041L);
		digitaData(tela, "txtEd09data", new GregorianCalendar(2095, 4, 10).getTime());
	}
}
