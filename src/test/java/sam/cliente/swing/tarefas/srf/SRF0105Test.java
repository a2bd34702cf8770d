/*
 * Seeds two natures (Ab40) and two cost centres (Ab20) with ids 32901 and 32902. preenche opens
 * SRF0105 in inclusion, picks nature 32901 and fills one row per centre with the given
 * percentages. rateio reads nature 32901's saved split back as code=percent pairs. The tests save
 * 60/40, are refused on 60/30, and check that removing a row in an edit that is then cancelled
 * does not change what was saved.
 */
package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.Decimal;

/** SRF0105 (Rateio das Naturezas por Centros de Custo) opened from the menu: a nature's split over two cost centres is saved; a split that does not add up to 100% is refused. */
public class SRF0105Test {

	@Before
	public void cria() throws Exception {
		entra();
		// Clears leftovers first, since the inserts use fixed ids.
		limpa();
		executaSql("INSERT INTO Ab40 (ab40id, aa65, ab40codigo, ab40nome) VALUES (32901, 1, '999999901', 'ZZ NATUREZA'), (32902, 1, '999999902', 'ZZ NATUREZA DOIS')",
				"INSERT INTO Ab20 (ab20id, aa65, ab20codigo, ab20nome) VALUES (32901, 1, 'ZZ00001', 'ZZ CENTRO UM'), (32902, 1, 'ZZ00002', 'ZZ CENTRO DOIS')");
	}

	@After
	public void limpa() throws Exception {
		// Ea50 rows go first, as they name the natures (ea50nat) and the centres (ab20).
		executaSql("DELETE FROM Ea50 WHERE ea50nat IN (32901, 32902)",
				"DELETE FROM Ab40 WHERE ab40id IN (32901, 32902)",
				"DELETE FROM Ab20 WHERE ab20id IN (32901, 32902)");
	}

	@Test
	public void salvaORateio() throws Exception {
		SRF0105 tela = preenche(60, 40);
		try {
			aciona(tela, "salvarAction");
			// 60 and 40 cast to numeric(10,2) read back as "ZZ00001=60.00,ZZ00002=40.00".
			espera(() -> "ZZ00001=60.00,ZZ00002=40.00".equals(rateio()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void somaDiferenteDeCemERecusada() throws Exception {
		SRF0105 tela = preenche(60, 30);
		try {
			aciona(tela, "salvarAction");
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("soma dos rateios"));
			// string_agg over no rows gives SQL NULL, so null here means the refused save wrote
			// nothing for nature 32901.
			assertEquals(null, rateio());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** A row removed (F7) in an edit that is then cancelled stays saved when another nature is included afterwards. */
	@Test
	public void linhaTiradaEmAlteracaoCanceladaFica() throws Exception {
		SRF0105 tela = preenche(60, 40);
		try {
			aciona(tela, "salvarAction");
			espera(() -> "ZZ00001=60.00,ZZ00002=40.00".equals(rateio()));
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			// Goes to the lowest ea50id of nature 32901, a record of the split just saved.
			vaiParaRegistro(tela, sqlNumero("SELECT min(ea50id) FROM Ea50 WHERE ea50nat = 32901"));
			aciona(tela, "alterarAction");
			Spread spr = campo(tela, "sprCC");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO && spr.getRowCount() == 2);
			// The second row is selected and removed with F7, leaving one row in the grid.
			clicaLinha(spr, 1);
			tecla(spr, java.awt.event.KeyEvent.VK_F7);
			espera(() -> spr.getRowCount() == 1);
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			// Including another nature after the cancel is the step where a removal kept from the
			// cancelled edit would show.
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			escolheId(tela, "controleEa50nat", 32902L);
			espera(() -> spr.getRowCount() == 1);
			// A single row at 100% for nature 32902 keeps its split valid, so this save succeeds.
			escolheNaCelula(campo(tela, "controleEa50CC"), 0, 32901L);
			digitaNaCelula(spr, 0, "% de Rateio", new Decimal(100));
			aciona(tela, "salvarAction");
			espera(() -> contaSql("SELECT count(*) FROM Ea50 WHERE ea50nat = 32902") == 1);
			// Nature 32901 must still hold both rows at 60 and 40.
			assertEquals("ZZ00001=60.00,ZZ00002=40.00", rateio());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0105 preenche(int um, int dois) throws Exception {
		SRF0105 tela = abreCarregada("sam.cliente.swing.tarefas.srf.SRF0105");
		// The screen may already open in inclusion; the state is read on the Swing thread, and
		// incluirAction is used only when it is not.
		if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
			aciona(tela, "incluirAction");
		}
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		ControleDeNavegacao cc = campo(tela, "controleEa50CC");
		Spread spr = campo(tela, "sprCC");
		escolheId(tela, "controleEa50nat", 32901L);
		// leaving the nature opens the first row; F5 adds the second
		espera(() -> spr.getRowCount() == 1);
		novaLinha(spr);
		escolheNaCelula(cc, 0, 32901L);
		escolheNaCelula(cc, 1, 32902L);
		digitaNaCelula(spr, 0, "% de Rateio", new Decimal(um));
		digitaNaCelula(spr, 1, "% de Rateio", new Decimal(dois));
		return tela;
	}

	private static String rateio() throws Exception {
		// Ordered by centre code so the string is stable, for example
		// "ZZ00001=60.00,ZZ00002=40.00"; it is null when the nature has no rows.
		return valorSql("SELECT string_agg(ab20codigo || '=' || CAST(CAST(ea50txrateio AS numeric(10,2)) AS varchar), ',' ORDER BY ab20codigo) "
				+ "FROM Ea50 INNER JOIN Ab20 ON Ea50.ab20 = ab20id WHERE ea50nat = 32901");
	}
}
