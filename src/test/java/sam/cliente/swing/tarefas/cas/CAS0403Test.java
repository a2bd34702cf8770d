package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0403 (CEP) opened from the menu: save a CEP of a municipality chosen by state, find it by navigation and delete it. */
public class CAS0403Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0403";

	@Before
	public void estadoEMunicipio() throws Exception {
		entra();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (3901, 'ZZ', 'ESTADO TESTE ZZ')");
			c.createStatement().executeUpdate("INSERT INTO aa601 (aa601id, aa601uf, aa601nome) VALUES (3901, 3901, 'MUNICIPIO TESTE ZZ')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa62 WHERE aa62cep = '99999998'");
			c.createStatement().executeUpdate("DELETE FROM aa601 WHERE aa601id = 3901");
			c.createStatement().executeUpdate("DELETE FROM aa60 WHERE aa60id = 3901");
		}
	}

	@Test
	public void salvaNavegaEExclui() throws Exception {
		TelaCadastro tela = abre();
		try {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAa62cep")).setValor("99999998");
				encontra(campo(tela, "nvgAa60uf"), "ZZ");
				encontra(campo(tela, "nvgAa62municipio"), "MUNICIPIO TESTE ZZ");
				((TextFieldString) campo(tela, "txtAa62endereco")).setValor("RUA TESTE ZZ");
				return null;
			});
			aciona(tela, "salvarAction");
			espera(() -> conta() == 1);
			assertEquals(3901L, ((Number) valor("aa62municipio")).longValue());
			assertEquals("RUA TESTE ZZ", valor("aa62endereco"));
			long id = ((Number) valor("aa62id")).longValue();
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "ultimoAction");
			espera(() -> tela.getRegistro() != null && Long.valueOf(id).equals(tela.getRegistro().getValorId()));
			assertEquals("MUNICIPIO TESTE ZZ", ((TextFieldNavegacao) campo(tela, "nvgAa62municipio")).getValorString());
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta() == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void municipioNaoEncontradoERecusado() throws Exception {
		TelaCadastro tela = abre();
		try {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAa62cep")).setValor("99999998");
				((TextFieldNavegacao) campo(tela, "nvgAa62municipio")).setValor("MUNICIPIO INEXISTENTE");
				return null;
			});
			aciona(tela, "salvarAction");
			assertEquals("O município não pertence ao estado informado.", respondeMensagem(0));
			assertEquals(0, conta());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static void encontra(TextFieldNavegacao nvg, String valor) {
		nvg.setValor(valor);
		nvg.setFiltrar(true);
		nvg.internalEncontrarRegistro();
	}

	private static TelaCadastro abre() throws Exception {
		MenuPrincipal menu = entra();
		TelaCadastro tela = emEdt(() -> (CAS0403) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		return tela;
	}

	private static int conta() throws Exception {
		return ((Number) valor("count(*)")).intValue();
	}

	private static Object valor(String col) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT " + col + " FROM aa62 WHERE aa62cep = '99999998'");
			return rs.next() ? rs.getObject(1) : null;
		}
	}
}
