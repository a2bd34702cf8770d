/*
 * Tests the Z reduction screen. preenche opens the task in inclusion and fills series ZZS, date,
 * type 32901, equipment 7, COO range 32901 to 32902 and one totalizer worth 150, with no code when
 * given null. Setup gives both documents series ZZS and no ea01dtes, so a save that ties them
 * shows in cupons(). One test saves, one is refused for the missing code, and one meets coupons
 * that already have a reduction and stops.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.Decimal;

/** SRF0301 (Redução Z) opened from the menu: a reduction is saved with its totalizer and ties the coupons of its COO range; a totalizer without code is refused. */
public class SRF0301Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		// With ea01dtes cleared, cupons() reports null for each document until a save fills its
		// date.
		executaSql("UPDATE Ea01 SET ea01ecfserie = 'ZZS', ea01dtes = NULL WHERE ea01id IN (32901, 32902)");
	}

	@After
	public void limpa() throws Exception {
		// Totalizer rows are deleted before the reductions of the series they point to through
		// ea301.
		executaSql("DELETE FROM Ea301 WHERE ea301 IN (SELECT ea30id FROM Ea30 WHERE ea30serie = 'ZZS')",
				"DELETE FROM Ea30 WHERE ea30serie = 'ZZS'");
		apagaDocumentosSrf();
	}

	@Test
	public void salvaAReducao() throws Exception {
		SRF0301 tela = preenche("T01");
		try {
			aciona(tela, "salvarAction");
			espera(() -> "T01=150.00".equals(totalizadores()));
			// Both coupons in the COO range get the reduction date 2098-06-01 and equipment 7,
			// shown as date/caixa.
			assertEquals("2098-06-01/7,2098-06-01/7", cupons());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void totalizadorSemCodigoERecusado() throws Exception {
		SRF0301 tela = preenche(null);
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("totalizador n\u00e3o foi informado"));
			// string_agg over no rows gives null, so this proves no totalizer row was written.
			assertEquals(null, totalizadores());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void naoGravaQuandoOsCuponsJaTemReducao() throws Exception {
		// A reduction dated 2098-05-01 already covers COO 32901 to 32902, the same range the new
		// one uses.
		executaSql("INSERT INTO Ea30 (ea30id, aa65, ab15, ea30data, ea30serie, ea30numequip, ea30cooi, ea30coof) VALUES (32901, 1, 32901, '2098-05-01', 'ZZS', 7, 32901, 32902)");
		SRF0301 tela = preenche("T01");
		try {
			aciona(tela, "salvarAction");
			assertTrue(respondeMensagem(1).contains("Deseja continuar?"));
			assertTrue(respondeMensagem(0).contains("interrompida"));
			// After the warning and the stop notice, the series still has only the reduction
			// inserted above.
			assertEquals(1, sqlNumero("SELECT count(*) FROM Ea30 WHERE ea30serie = 'ZZS'"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0301 preenche(String codigo) throws Exception {
		SRF0301 tela = abreCarregada("sam.cliente.swing.tarefas.srf.SRF0301");
		// incluirAction fires only when the screen is not already including; the wait then makes
		// sure that state is reached before typing.
		if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "incluirAction");
		}
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		TextFieldString serie = campo(tela, "txtEa30serie");
		TextFieldData data = campo(tela, "txtEa30data");
		TextFieldInteger equip = campo(tela, "txtEa30numequip");
		TextFieldInteger coo = campo(tela, "txtEa30coo");
		TextFieldInteger cooi = campo(tela, "txtEa30cooi");
		TextFieldInteger coof = campo(tela, "txtEa30coof");
		Spread tot = campo(tela, "sprEa301s");
		digitaESai(serie, "ZZS");
		digitaESai(data, "01/06/2098");
		escolheId(tela, "controleEa30tipo", 32901L);
		digitaESai(equip, "7");
		digitaESai(cooi, "32901");
		digitaESai(coof, "32902");
		novaLinha(tot);
		digitaNaCelula(tot, 0, "C\u00f3digo", codigo);
		digitaNaCelula(tot, 0, "Valor", new Decimal(150));
		digitaNaCelula(tot, 0, "N\u00famero", "1");
		digitaNaCelula(tot, 0, "Descri\u00e7\u00e3o", "ZZ TOTALIZADOR");
		digitaESai(coo, "32903");
		return tela;
	}

	private static String totalizadores() throws Exception {
		return valorSql("SELECT string_agg(ea301codigo || '=' || CAST(CAST(ea301valor AS numeric(10,2)) AS varchar), ',') FROM Ea301 "
				+ "WHERE ea301 IN (SELECT ea30id FROM Ea30 WHERE ea30serie = 'ZZS')");
	}

	private static String cupons() throws Exception {
		// COALESCE turns an undated document into 'null'; ordering by ea01num fixes the order of
		// the two entries.
		return valorSql("SELECT string_agg(COALESCE(CAST(CAST(ea01dtes AS date) AS varchar) || '/' || ea01ecfcaixa, 'null'), ',' ORDER BY ea01num) "
				+ "FROM Ea01 WHERE ea01id IN (32901, 32902)");
	}
}
