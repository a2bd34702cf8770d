/*
 * Tests the coupon update by Z reduction. Setup gives documents 32901 and 32902 series ZZS and no
 * ea01dtes, and adds reduction 32901 dated 2098-06-01, equipment 7, covering COO 32901 to 32902.
 * Over June 2098 the update is confirmed, reports success and fills both coupons. With the start
 * after the end it is refused and both stay null.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;

/** SRF0302 (Atualizar Cupons por Redução Z) opened from the menu: the coupons in the COO range of a Z reduction of the period get its date and equipment; an inverted period is refused. */
public class SRF0302Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		executaSql("UPDATE Ea01 SET ea01ecfserie = 'ZZS', ea01dtes = NULL WHERE ea01id IN (32901, 32902)",
				"INSERT INTO Ea30 (ea30id, aa65, ab15, ea30data, ea30serie, ea30numequip, ea30cooi, ea30coof) VALUES (32901, 1, 32901, '2098-06-01', 'ZZS', 7, 32901, 32902)");
	}

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM Ea30 WHERE ea30id = 32901");
		apagaDocumentosSrf();
	}

	@Test
	public void atualizaOsCuponsDaReducao() throws Exception {
		SRF0302 tela = abre("01/06/2098", "30/06/2098");
		try {
			String[] respostas = clicaERespondeMensagens(tela, "btnOk", 2);
			assertTrue(respostas[0], respostas[0].contains("Confirma"));
			assertTrue(respostas[1], respostas[1].contains("sucesso"));
			assertEquals("2098-06-01/7,2098-06-01/7", cupons());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoInvertidoERecusado() throws Exception {
		SRF0302 tela = abre("30/06/2098", "01/06/2098");
		try {
			clica(campo(tela, "btnOk"));
			// The first dialog is answered without checking; the second carries the refusal.
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("maior que a data final"));
			assertEquals("null,null", cupons());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0302 abre(String ini, String fin) throws Exception {
		SRF0302 tela = abreTarefa("sam.cliente.swing.tarefas.srf.SRF0302");
		TextFieldData di = campo(tela, "txtDataIni");
		TextFieldData df = campo(tela, "txtDataFin");
		digitaESai(di, ini);
		digitaESai(df, fin);
		return tela;
	}

	private static String cupons() throws Exception {
		// Each coupon shows as date/caixa, or 'null' if undated, in ea01num order;
		// '2098-06-01/7,2098-06-01/7' means both took the reduction's date and equipment 7.
		return valorSql("SELECT string_agg(COALESCE(CAST(CAST(ea01dtes AS date) AS varchar) || '/' || ea01ecfcaixa, 'null'), ',' ORDER BY ea01num) "
				+ "FROM Ea01 WHERE ea01id IN (32901, 32902)");
	}
}
