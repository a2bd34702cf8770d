package sam.cliente.swing.tarefas.scq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.PanelCheckMPS;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SCQ1005 (Desaprovação) opened from the menu: lists the approved fiches of the filters and undoes their approval. */
public class SCQ1005Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scq.SCQ1005";

	@Before
	public void prepara() throws Exception {
		entra();
		criaItem();
		criaFicha(99011, 99011, true);
		criaFicha(99012, 99012, false);
	}

	@After
	public void limpaDados() throws Exception {
		limpa();
	}

	@Test
	public void desaprovaFichasAprovadas() throws Exception {
		MenuPrincipal menu = entra();
		SCQ1005 tela = emEdt(() -> (SCQ1005) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			janela(SCQ1005.class);
			Thread.sleep(500);
			TextFieldInteger txtIni = campo(tela, "txtBb10numInicial");
			TextFieldInteger txtFim = campo(tela, "txtBb10numFinal");
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			emEdt(() -> {
				mps.getChkMaterial().setSelected(true);
				mps.getChkProduto().setSelected(true);
				txtIni.setValor(99011);
				txtFim.setValor(99012);
			});
			Spread spr = campo(tela, "sprFichas");
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Long.valueOf(99011), emEdt(() -> spr.getValorLong(0, "bb10id")));

			clica((Button) campo(tela, "btnDesaprovar"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			assertEquals(0, conta("SELECT count(*) FROM bb10 WHERE bb10id = 99011 AND bb10dtaprovdata IS NOT NULL"));
			assertEquals(0, conta("SELECT count(*) FROM bb103 WHERE bb103 = 99011 AND bb103data IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void fichaEncerradaNaoEDesaprovada() throws Exception {
		executa("UPDATE bb10 SET bb10dtenc = now() WHERE bb10id = 99011");
		executa("UPDATE bb10 SET bb10dtaprovdata = now() WHERE bb10id = 99012");
		MenuPrincipal menu = entra();
		SCQ1005 tela = emEdt(() -> (SCQ1005) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			janela(SCQ1005.class);
			PanelCheckMPS marcados = campo(tela, "pnlChkMps");
			espera(() -> marcados.getChkMaterial().isSelected() && marcados.getChkProduto().isSelected()); // windowLoad ticks both
			TextFieldInteger txtIni = campo(tela, "txtBb10numInicial");
			TextFieldInteger txtFim = campo(tela, "txtBb10numFinal");
			PanelCheckMPS mps = campo(tela, "pnlChkMps");
			emEdt(() -> {
				mps.getChkMaterial().setSelected(true);
				mps.getChkProduto().setSelected(true);
				txtIni.setValor(99011);
				txtFim.setValor(99012);
			});
			Spread spr = campo(tela, "sprFichas");
			clica((Button) campo(tela, "btnMostrar"));
			espera(() -> spr.getRowCount() == 1);
			assertEquals(Long.valueOf(99012), emEdt(() -> spr.getValorLong(0, "bb10id")));

			clica((Button) campo(tela, "btnDesaprovar"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			assertEquals(0, conta("SELECT count(*) FROM bb10 WHERE bb10id = 99012 AND bb10dtaprovdata IS NOT NULL"));
			assertEquals(1, conta("SELECT count(*) FROM bb10 WHERE bb10id = 99011 AND bb10dtaprovdata IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	// Test data: one item (Aa50/Ab50 9901) and fiches numbered 99001 onwards.
	private static void criaItem() throws Exception {
		limpa();
		executa("INSERT INTO aa50 (aa50id, aa50na) VALUES (9901, 'TESTE ITEM QUALIDADE')");
		executa("INSERT INTO ab50 (ab50id, aa65, ab50codigo, ab50item, ab50mps) VALUES (9901, 1, 'ZZQ901', 9901, 0)");
	}

	/** A fiche of the test item; approved when aprovada (its approval row of MASTER dated too). */
	private static void criaFicha(long id, int num, boolean aprovada) throws Exception {
		String data = aprovada ? "now()" : "NULL";
		executa("INSERT INTO bb10 (bb10id, aa65, bb10num, bb10data, bb10item, bb10qt, bb10status, bb10dtaprovdata) VALUES (" + id + ", 1, " + num
				+ ", current_date, 9901, 10, 1, " + data + ")");
		executa("INSERT INTO bb101 (bb101id, bb101, bb101status) VALUES (" + id + ", " + id + ", 0)");
		executa("INSERT INTO bb103 (bb103id, bb103, bb103user, bb103data) VALUES (" + id + ", " + id + ", 1, " + data + ")");
	}

	private static void limpa() throws Exception {
		executa("DELETE FROM bb101 WHERE bb101 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9901)");
		executa("DELETE FROM bb102 WHERE bb102 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9901)");
		executa("DELETE FROM bb103 WHERE bb103 IN (SELECT bb10id FROM bb10 WHERE bb10item = 9901)");
		executa("DELETE FROM bb10 WHERE bb10item = 9901");
		executa("DELETE FROM ab50 WHERE ab50id = 9901");
		executa("DELETE FROM aa50 WHERE aa50id = 9901");
	}

	private static void executa(String sql) throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate(sql);
		}
	}

	private static int conta(String sql) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getInt(1) : -1;
		}
	}
}
