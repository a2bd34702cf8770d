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
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0805 (Grau de Instrução) opened from the menu: save a record, find it with the F8 list and delete it. */
public class CAS0805Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0805";

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			PreparedStatement ps = c.prepareStatement("DELETE FROM aa46 WHERE aa46descr = ?");
			ps.setString(1, "TESTE INSTRUCAO ZZ");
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
				((TextFieldString) campo(tela, "txtAa46Codigo")).setValor("Z9");
				((TextFieldString) campo(tela, "txtAa46Descr")).setValor("TESTE INSTRUCAO ZZ");
				return null;
			});
			aciona(tela, "salvarAction");
			espera(() -> conta() == 1);
			assertEquals("Z9", valor("aa46codigo"));
			long id = id();
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "listarAction");
			TelaListar listar = janela(TelaListar.class);
			clica(campo(listar, "btnConsultar"));
			espera(() -> ((Spread) campo(listar, "sprResultados")).getRowCount() >= 2);
			Spread resultados = campo(listar, "sprResultados");
			emEdt(() -> resultados.setRowSelectionInterval(1, resultados.getRowCount() - 1));
			clica(campo(listar, "btnRetornar"));
			espera(() -> !listar.isShowing() && tela.getEstado() == TelaPadraoMultitec.NAVEGANDO_NA_BUSCA);
			espera(() -> tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta() == 0);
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
				((TextFieldString) campo(tela, "txtAa46Descr")).setValor("TESTE INSTRUCAO ZZ");
				((TextFieldString) campo(tela, "txtAa46Codigo")).setValor(null);
				return null;
			});
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o código.", respondeMensagem(0));
			assertEquals(0, conta());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static TelaCadastro abre() throws Exception {
		MenuPrincipal menu = entra();
		TelaCadastro tela = emEdt(() -> (CAS0805) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		return tela;
	}

	private static ResultSet linha(Connection c, String col) throws Exception {
		PreparedStatement ps = c.prepareStatement("SELECT " + col + " FROM aa46 WHERE aa46descr = ?");
		ps.setString(1, "TESTE INSTRUCAO ZZ");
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
			ResultSet rs = linha(c, "aa46id");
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
