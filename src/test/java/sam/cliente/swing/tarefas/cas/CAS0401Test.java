package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0401 (Estados) opened from the menu: save a state with a municipality, find it by navigation and delete it. */
public class CAS0401Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0401";

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa601 WHERE aa601nome = 'MUNICIPIO TESTE ZZ'");
			PreparedStatement ps = c.prepareStatement("DELETE FROM aa60 WHERE aa60nome = ?");
			ps.setString(1, "TESTE ESTADO ZZ");
			ps.executeUpdate();
		}
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		TelaCadastro tela = abre();
		try {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAa60uf")).setValor("ZZ");
				((TextFieldString) campo(tela, "txtAa60nome")).setValor("TESTE ESTADO ZZ");
				Spread municipios = campo(tela, "sprAa601s");
				municipios.addRow();
				municipios.setValueAt("MUNICIPIO TESTE ZZ", 0, "Nome");
				municipios.setValueAt("9999999", 0, "Código\nIBGE");
				municipios.setValueAt(Integer.valueOf(1), 0, "Livre\nComércio");
				return null;
			});
			aciona(tela, "salvarAction");
			espera(() -> conta() == 1);
			assertEquals("ZZ", valor("aa60uf"));
			long id = id();
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT aa601nome, aa601codibge, aa601alc FROM aa601 WHERE aa601uf = " + id);
				rs.next();
				assertEquals("MUNICIPIO TESTE ZZ", rs.getString(1));
				assertEquals("9999999", rs.getString(2));
				assertEquals(1, rs.getInt(3));
			}
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta() == 0);
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM aa601 WHERE aa601uf = " + id);
				rs.next();
				assertEquals(0, rs.getInt(1));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarInvalidoERecusado() throws Exception {
		TelaCadastro tela = abre();
		try {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAa60nome")).setValor("TESTE ESTADO ZZ");
				((TextFieldString) campo(tela, "txtAa60uf")).setValor("Z");
				return null;
			});
			aciona(tela, "salvarAction");
			assertEquals("Sigla do estado deve conter dois dígitos.", respondeMensagem(0));
			assertEquals(0, conta());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static TelaCadastro abre() throws Exception {
		MenuPrincipal menu = entra();
		TelaCadastro tela = emEdt(() -> (CAS0401) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		return tela;
	}

	private static ResultSet linha(Connection c, String col) throws Exception {
		PreparedStatement ps = c.prepareStatement("SELECT " + col + " FROM aa60 WHERE aa60nome = ?");
		ps.setString(1, "TESTE ESTADO ZZ");
		return ps.executeQuery();
	}

	private static int conta() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = linha(c, "count(*)");
			rs.next();
			return rs.getInt(1);
		}
	}

	private static long id() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = linha(c, "aa60id");
			rs.next();
			return rs.getLong(1);
		}
	}

	private static String valor(String col) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = linha(c, col);
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
