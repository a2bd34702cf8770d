/*
 * Seeds base codes, assets and monthly depreciation, prints SGT1531 for March 2095 and base code
 * 91 through imprime, and checks the text. limpa runs both before seeding and after each test, and
 * imprime always disposes of the screen.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.RadioButton;

/** SGT1531 (Bens por Base de Cálculo) opened from the menu: the report holds the month's PIS/COFINS credit base of the assets of the chosen base codes, by parcels of the value or by the month's depreciation. */
public class SGT1531Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleans first so that rows left by a failed run do not clash with the fixed ids inserted
		// next.
		limpa();
		executaSql("INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (16410, 1, '91', 'TESTE BC UM', 33), (16411, 1, '92', 'TESTE BC DOIS', 33)");
		executaSql("INSERT INTO ab25 (ab25id, aa65, ab25codigo, ab25nome) VALUES (16410, 1, 'ZZB410', 'TESTE BEM PARCELAS'), (16411, 1, 'ZZB411', 'TESTE BEM DEPRECIACAO'), (16412, 1, 'ZZB412', 'TESTE BEM OUTRO CODIGO')");
		// Asset ZZB410 spreads 2400 over 24 parcels, which gives 100 a month. ZZB411 has no
		// parcels, so it goes by depreciation. ZZB412 sits on base code 92, which is outside the
		// printed range.
		executaSql("INSERT INTO ec03 (ec03id, aa65, ec03bem, ec03codbccred, ec03efdpc, ec03dtimob, ec03vo, ec03parcpc, ec03ppis, ec03pcofins) VALUES "
				+ "(16410, 1, 16410, 16410, 1, '2095-01-10', 2400, 24, 1.65, 7.6), (16411, 1, 16411, 16410, 1, '2095-01-10', 9000, 0, 1.65, 7.6), (16412, 1, 16412, 16411, 1, '2095-01-10', 1200, 12, 1.65, 7.6)");
		// Only the March row of ZZB411 (300) falls in the period, so the April value 555 must not
		// show.
		executaSql("INSERT INTO ec031 (ec031id, ec031, ec031mes, ec031ano, ec031dd) VALUES (16411, 16411, 3, 2095, 300), (16412, 16411, 4, 2095, 555)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ec031 WHERE ec031id IN (16411, 16412)");
		executaSql("DELETE FROM ec03 WHERE ec03id IN (16410, 16411, 16412)");
		executaSql("DELETE FROM ab25 WHERE ab25id IN (16410, 16411, 16412)");
		executaSql("DELETE FROM ab19 WHERE ab19id IN (16410, 16411)");
	}

	@Test
	public void relatorioTemAsBasesDoMes() throws Exception {
		String texto = imprime(true);
		assertTrue(texto, texto.contains("ZZB410"));
		assertTrue(texto, texto.contains("100,00"));
		assertTrue(texto, texto.contains("ZZB411"));
		assertTrue(texto, texto.contains("300,00"));
		// 22,80 is the COFINS on the depreciation: 300 × 7,6%.
		assertTrue(texto, texto.contains("22,80"));
		assertFalse(texto, texto.contains("555"));
		assertFalse(texto, texto.contains("ZZB412"));
	}

	@Test
	public void sinteticoTotalizaPorCodigo() throws Exception {
		String texto = imprime(false);
		assertTrue(texto, texto.contains("TESTE BC UM"));
		// Code 91 totals 100 + 300 = 400,00.
		assertTrue(texto, texto.contains("400,00"));
		assertFalse(texto, texto.contains("ZZB410"));
	}

	/** Prints March 2095 for base code 91 only, analytic or synthetic, and gives the report's text. */
	private static String imprime(boolean analitico) throws Exception {
		SGT1531 tela = abreTarefa("sam.cliente.swing.tarefas.sgt.SGT1531");
		try {
			RadioButton rdo = campo(tela, analitico ? "rdoAnalitico" : "rdoSintetico");
			// The month is zero-based, so 2 is March.
			digitaData(tela, "txtPeriodo", new GregorianCalendar(2095, 2, 1).getTime());
			// Both ends of the range are 16410, so only code 91 is printed.
			faixa(tela, "controleAb19Ini", "controleAb19Fin", 16410L);
			if (!emEdt(rdo::isSelected)) clica(rdo);
			return visualiza(tela);
		} finally {
			emEdt(tela::dispose);
		}
	}
}
