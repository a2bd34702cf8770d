/*
 * Drives the ICMS assessment screen as a user would, against the real database. prepara logs in
 * and runs the same deletes as limpa. It then seeds a CFOP, four documents with one ICMS item
 * each, two adjustment codes and a February 2094 ed25 row. Each test opens the screen in inclusion
 * mode and uses preenche to set March 2094 with one adjustment row. It then checks the stored ed25
 * row or the refusal message. Fixture ids stay in 44051–44054 and the year 2094, so the cleanup
 * deletes only what the tests create.
 */
package sam.cliente.swing.tarefas.sgt;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.util.GregorianCalendar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.business.kernel.ConsultaSQL;
import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.Decimal;
import sam.vo.sgt.Ed25;
import sam.vo.sgt.Ed252;

/** SGT1010 (Apuração do ICMS) opened from the menu: Apurar takes the ICMS of the month's exits and entries, the adjustments by the kind in their code and the previous month's credit, and the assessment is saved; an adjustment without code is refused. */
public class SGT1010Test {

	@Before
	public void prepara() throws Exception {
		entra();
		// Cleaning first removes rows left by an aborted earlier run, which would otherwise
		// collide with the fixed ids below.
		limpa();
		// The March documents with ea01oper 1 carry 500 and 120, and the one with ea01oper 0
		// carries 200, matching the debits and credits in the expected figures. The April item of
		// 999 must stay out of March. The February saldo credor of 30 becomes the previous credit.
		executaSql("INSERT INTO ab13 (ab13id, aa65, ab13codigo, ab13descr) VALUES (44051, 1, 'Y471', 'CFOP TESTE')",
				"INSERT INTO ea01 (ea01id, ea01empresa, ea01oper, ea01num, ea01dtemis, ea01alc, ea01tipooper) VALUES (44051, 1, 1, 99044051, '2094-03-10', 0, 0), (44052, 1, 1, 99044052, '2094-03-20', 0, 0),"
						+ " (44053, 1, 0, 99044053, '2094-03-03', 0, 0), (44054, 1, 1, 99044054, '2094-04-03', 0, 0)",
				"INSERT INTO ea04 (ea04id, ea01, ab13, ea04data, ea04icms) VALUES (44051, 44051, 44051, '2094-03-10', 500), (44052, 44052, 44051, '2094-03-20', 120),"
						+ " (44053, 44053, 44051, '2094-03-03', 200), (44054, 44054, 44051, '2094-04-03', 999)",
				"INSERT INTO ab19 (ab19id, aa65, ab19codigo, ab19descr, ab19grupo) VALUES (44051, 1, 'ZZ000001', 'OUTROS DEBITOS TESTE', 28), (44052, 1, 'ZZ020001', 'OUTROS CREDITOS TESTE', 28)",
				"INSERT INTO ed25 (ed25id, aa65, ed25ano, ed25mes, ed25saldocredor) VALUES (44051, 1, 2094, 2, 30)");
	}

	@After
	public void limpa() throws Exception {
		// The ed252 rows go first, found through the owner column that ConsultaSQL.colunaDono
		// resolves for Ed25 and Ed252, so none is left pointing at a deleted ed25 row. Filtering
		// by year 2094 also removes the rows the tests save.
		executaSql("DELETE FROM ed252 WHERE " + ConsultaSQL.colunaDono(Ed25.class, Ed252.class) + " IN (SELECT ed25id FROM ed25 WHERE ed25ano = 2094)",
				"DELETE FROM ed25 WHERE ed25ano = 2094", "DELETE FROM ab19 WHERE ab19id IN (44051, 44052)", "DELETE FROM ea04 WHERE ea04id BETWEEN 44051 AND 44054",
				"DELETE FROM ea01 WHERE ea01id BETWEEN 44051 AND 44054", "DELETE FROM ab13 WHERE ab13id = 44051");
	}

	@Test
	public void apuraESalvaOMes() throws Exception {
		SGT1010 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1010");
		try {
			// Code 44051 (ZZ000001) with value 15 is what the expected figures count as the other
			// debits of 15.
			preenche(tela, 44051L);
			Spread spr = campo(tela, "sprEd252s");
			ControleDeNavegacao cod = campo(tela, "controleEd252codajuste");
			// A second row of 40 under code 44052 (ZZ020001) becomes the other credits of 40.
			int linha = novaLinha(spr);
			escolheNaCelula(cod, linha, 44052L);
			digitaNaCelula(spr, linha, "Valor", new Decimal(40));
			clica((Button) campo(tela, "btnApurar"));
			// Saving starts only once Apurar has put a positive debit on screen, so the computed
			// totals are part of the saved row.
			espera(() -> tela.getTxtEd25debito().getValorDecimal() != null && tela.getTxtEd25debito().getValorDecimal().compareTo(0) > 0);
			aciona(tela, "salvarAction");
			// The test waits on the row count before reading the values.
			espera(() -> contaSql("SELECT count(*) FROM ed25 WHERE ed25ano = 2094 AND ed25mes = 3") == 1);
			// debits 500 + 120 + other debits 15; credits 200 + other credits 40 + previous credit 30: owed 365
			assertEquals("620.00|15.00|200.00|40.00|30.00|365.00|0.00", valorSql("SELECT round(ed25debito, 2) || '|' || round(ed25ajustesdeb2, 2) || '|' || round(ed25credito, 2)"
					+ " || '|' || round(ed25ajustescred2, 2) || '|' || round(ed25credant, 2) || '|' || round(ed25saldodevedor, 2) || '|' || round(ed25saldocredor, 2)"
					+ " FROM ed25 WHERE ed25ano = 2094 AND ed25mes = 3"));
		} finally {
			// Disposing in finally keeps a failed assertion from leaving the window open for the
			// next test.
			emEdt(tela::dispose);
		}
	}

	@Test
	public void ajusteSemCodigoNaoSalva() throws Exception {
		SGT1010 tela = abreIncluindo("sam.cliente.swing.tarefas.sgt.SGT1010");
		try {
			// With no code, the adjustment row holds only the value 15, which is the case the save
			// must refuse.
			preenche(tela, null);
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o código de ajuste da Apuração do ICMS.", respondeMensagem(0));
			// The screen must stay in inclusion mode after the refusal.
			assertEquals(TelaPadraoMultitec.INCLUINDO, (int) emEdt(tela::getEstado));
			// Nothing may reach ed25 for March.
			assertEquals(0, contaSql("SELECT count(*) FROM ed25 WHERE ed25ano = 2094 AND ed25mes = 3"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** March 2094 with one adjustment of 15 of the code given (none: no code). */
	private static void preenche(SGT1010 tela, Long codigo) throws Exception {
		Spread spr = campo(tela, "sprEd252s");
		ControleDeNavegacao cod = campo(tela, "controleEd252codajuste");
		// GregorianCalendar months start at 0, so (2094, 2, 1) is 1 March 2094, the month the
		// fixtures seed.
		digitaData(tela, "txtReferencia", new GregorianCalendar(2094, 2, 1).getTime());
		int linha = novaLinha(spr);
		// The row is added even without a code, and the refusal test depends on that.
		if (codigo != null) escolheNaCelula(cod, linha, codigo);
		digitaNaCelula(spr, linha, "Valor", new Decimal(15));
	}
}
