package sam.cliente.swing.tarefas.srf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** SRF0403 (Exclusão de Cálculos) opened from the menu: the FCI calculations of the date are deleted, those of other dates stay. */
public class SRF0403Test {

	@Before
	public void cria() throws Exception {
		entra();
		criaDocumentosSrf();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Ea60 (ea60id, aa65, ea60item) VALUES (32901, 1, 32901)");
			c.createStatement().executeUpdate("INSERT INTO Ea601 (ea601id, ea601, ea601data, ea601ci) VALUES (32901, 32901, '2098-04-01', 10), (32902, 32901, '2098-05-01', 20)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Ea601 WHERE ea601 = 32901");
			c.createStatement().executeUpdate("DELETE FROM Ea60 WHERE ea60id = 32901");
		}
		apagaDocumentosSrf();
	}

	@Test
	public void excluiOsCalculosDaData() throws Exception {
		MenuPrincipal menu = entra();
		SRF0403 tela = emEdt(() -> (SRF0403) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.srf.SRF0403", menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(tela::isShowing);
			TextFieldData data = campo(tela, "txtData");
			faixa(tela, "btlAb50", "ZZI01");
			emEdt(() -> data.setValor("01/04/2098"));
			clica(campo(tela, "btnOk"));
			String pergunta = respondeMensagem(0);
			assertTrue(pergunta, pergunta.contains("Confirma"));
			String ok = respondeMensagem(0);
			assertTrue(ok, ok.contains("sucesso"));
			assertEquals("2098-05-01", calculos());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static String calculos() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT string_agg(CAST(CAST(ea601data AS date) AS varchar), ',' ORDER BY ea601data) FROM Ea601 WHERE ea601 = 32901");
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
