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
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SCQ2001 (Eliminação) opened from the menu: deletes the fiches of the filters not yet approved, with their items; refuses when none is left. */
public class SCQ2001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.scq.SCQ2001";

	@Before
	public void prepara() throws Exception {
		entra();
		criaItem();
		criaFicha(99001, 99001, false);
		criaFicha(99002, 99002, true);
	}

	@After
	public void limpaDados() throws Exception {
		limpa();
	}

	@Test
	public void eliminaFichasNaoAprovadas() throws Exception {
		SCQ2001 tela = abre();
		try {
			filtra(tela, 99001, 99002);
			clica((Button) campo(tela, "btnEliminar"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("sucesso"));
			assertEquals(0, conta("SELECT count(*) FROM bb10 WHERE bb10id = 99001"));
			assertEquals(0, conta("SELECT count(*) FROM bb101 WHERE bb101 = 99001"));
			assertEquals(0, conta("SELECT count(*) FROM bb103 WHERE bb103 = 99001"));
			assertEquals(1, conta("SELECT count(*) FROM bb10 WHERE bb10id = 99002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void semFichasNaoAprovadasERecusado() throws Exception {
		SCQ2001 tela = abre();
		try {
			filtra(tela, 99002, 99002);
			clica((Button) campo(tela, "btnEliminar"));
			respondeMensagem(0);
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Não foram encontradas"));
			assertEquals(1, conta("SELECT count(*) FROM bb10 WHERE bb10id = 99002"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SCQ2001 abre() throws Exception {
		MenuPrincipal menu = entra();
		SCQ2001 tela = emEdt(() -> (SCQ2001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		janela(SCQ2001.class);
		return tela;
	}

	private static void filtra(SCQ2001 tela, int ini, int fim) throws Exception {
		TextFieldInteger txtIni = campo(tela, "txtBb10numInicial");
		TextFieldInteger txtFim = campo(tela, "txtBb10numFinal");
		espera(() -> tela.isShowing());
		Thread.sleep(500);
		PanelCheckMPS mps = campo(tela, "pnlChkMps");
		emEdt(() -> {
			mps.getChkMaterial().setSelected(true);
			mps.getChkProduto().setSelected(true);
			txtIni.setValor(ini);
			txtFim.setValor(fim);
		});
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
