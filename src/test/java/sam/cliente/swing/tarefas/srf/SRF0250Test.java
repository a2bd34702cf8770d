package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Button;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRF0250 (Bloquear Documentos) opened from the menu: the new block date becomes the SRF parameter DATABLOQDOC; an empty date is refused. */
public class SRF0250Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("UPDATE Ab01 SET ab01conteudo = '31/12/2000' WHERE ab01aplic = 'SRF' AND ab01ccp = 'DATABLOQDOC'");
		}
	}

	@Test
	public void alteraADataDeBloqueio() throws Exception {
		SRF0250 tela = abre();
		try {
			TextFieldData nova = campo(tela, "txtNovaDataBloqueio");
			emEdt(() -> nova.setValor("15/01/2097"));
			clica(campo(tela, "btnOk"));
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma"));
			String ok = respondeMensagem(0);
			assertTrue(ok, ok.contains("sucesso"));
			assertEquals("15/01/2097", bloqueio());
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void dataVaziaERecusada() throws Exception {
		SRF0250 tela = abre();
		try {
			TextFieldData nova = campo(tela, "txtNovaDataBloqueio");
			emEdt(() -> {
				nova.setExibeDefault(false);
				nova.setText("");
			});
			clica(campo(tela, "btnOk"));
			String msg = respondeMensagem(0);
			assertTrue(msg, msg.contains("Necess\u00e1rio informar a nova data"));
			assertEquals("31/12/2000", bloqueio());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SRF0250 abre() throws Exception {
		MenuPrincipal menu = entra();
		SRF0250 tela = emEdt(() -> (SRF0250) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF0250", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(tela::isShowing);
		TextFieldData ultimo = campo(tela, "txtUltimoBloqueio");
		espera(() -> ultimo.getValorDate() != null);
		return tela;
	}

	private static String bloqueio() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT ab01conteudo FROM Ab01 WHERE ab01aplic = 'SRF' AND ab01ccp = 'DATABLOQDOC'");
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
