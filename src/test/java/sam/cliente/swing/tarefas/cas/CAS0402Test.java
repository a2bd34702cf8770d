package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaListar;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.cas.Aa66;

/** CAS0402 (Países) opened from the menu: save two countries, find them by navigation and F8, delete one. */
public class CAS0402Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0402";

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa66 WHERE aa66codigo IN ('ZZ401', 'ZZ402')");
		}
	}

	@Test
	public void salvaNavegaListaEExclui() throws Exception {
		MenuPrincipal menu = entra();
		CAS0402 tela = emEdt(() -> (CAS0402) MenuPrincipal.factory.getView(CLASSE, menu));
		emEdt(() -> tela.setModal(true));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(() -> tela.getMenu().isMenuNovoEnabled());
			inclui(tela, "ZZ401", "TESTE PAIS UM");
			inclui(tela, "ZZ402", "TESTE PAIS DOIS");
			assertEquals(2, conta());
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);

			aciona(tela, "ultimoAction");
			espera(() -> "ZZ402".equals(codigoAtual(tela)));
			aciona(tela, "anteriorAction");
			espera(() -> "ZZ401".equals(codigoAtual(tela)));

			aciona(tela, "listarAction");
			TelaListar listar = janela(TelaListar.class);
			clica(campo(listar, "btnConsultar"));
			espera(() -> ((Spread) campo(listar, "sprResultados")).getRowCount() >= 3);
			Spread resultados = campo(listar, "sprResultados");
			emEdt(() -> resultados.setRowSelectionInterval(1, resultados.getRowCount() - 1));
			clica(campo(listar, "btnRetornar"));
			espera(() -> !listar.isShowing() && tela.getEstado() == TelaPadraoMultitec.NAVEGANDO_NA_BUSCA);
			aciona(tela, "ultimoAction");
			espera(() -> "ZZ402".equals(codigoAtual(tela)));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta() == 1);
			assertEquals("TESTE PAIS UM", nome("ZZ401"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarSemCodigoERecusado() throws Exception {
		MenuPrincipal menu = entra();
		CAS0402 tela = emEdt(() -> (CAS0402) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			TextFieldString txtNome = campo(tela, "txtAa66nome");
			emEdt(() -> txtNome.setValor("TESTE SEM CODIGO"));
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o código.", respondeMensagem(0));
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM aa66 WHERE aa66nome = 'TESTE SEM CODIGO'");
				rs.next();
				assertEquals(0, rs.getInt(1));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	private void inclui(TelaCadastro tela, String codigo, String nome) throws Exception {
		aciona(tela, "incluirAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		TextFieldString txtCodigo = campo(tela, "txtAa66codigo");
		TextFieldString txtNome = campo(tela, "txtAa66nome");
		emEdt(() -> {
			txtCodigo.setValor(codigo);
			txtNome.setValor(nome);
		});
		aciona(tela, "salvarAction");
		espera(() -> nome.equals(nome(codigo)));
	}

	private static String codigoAtual(TelaCadastro tela) {
		return tela.getRegistro() == null ? null : ((Aa66) tela.getRegistro()).getAa66codigo();
	}


	private static int conta() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM aa66 WHERE aa66codigo IN ('ZZ401', 'ZZ402')");
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String nome(String codigo) throws Exception {
		try (Connection c = conexao()) {
			java.sql.PreparedStatement ps = c.prepareStatement("SELECT aa66nome FROM aa66 WHERE aa66codigo = ?");
			ps.setString(1, codigo);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
