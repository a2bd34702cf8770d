package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa10;

/** SamDic01 (Áreas de Negócio) opened from the menu: edited only on the dictionary database ("samdic"), read-only elsewhere. */
public class SamDic01Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic01";
	private ConnectionBroken original;

	@After
	public void limpa() throws Exception {
		restauraConexao();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa10 WHERE aa10nome = 'Z'");
		}
	}

	@Test
	public void salvaNavegaEExcluiNoDicionario() throws Exception {
		MenuPrincipal menu = entra();
		comoDicionario();
		SamDic01 tela = emEdt(() -> (SamDic01) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(() -> tela.getMenu().isMenuNovoEnabled());
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			TextFieldString nome = campo(tela, "txtAa10nome");
			TextFieldString descr = campo(tela, "txtAa10descr");
			emEdt(() -> {
				nome.setValor("Z");
				descr.setValor("TESTE AREA Z");
			});
			aciona(tela, "salvarAction");
			assertTrue(respondeMensagem(0).contains("SistemasSAM"));
			espera(() -> "TESTE AREA Z".equals(descricao("Z")));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			espera(() -> "A".equals(nomeAtual(tela)));
			aciona(tela, "ultimoAction");
			espera(() -> "Z".equals(nomeAtual(tela)));
			assertEquals("TESTE AREA Z", emEdt(() -> descr.getValorString()));

			aciona(tela, "excluirAction");
			espera(() -> descricao("Z") == null);
			assertEquals("Administração", descricao("A"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void foraDoDicionarioSoConsulta() throws Exception {
		MenuPrincipal menu = entra();
		SamDic01 tela = emEdt(() -> (SamDic01) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			esperaCarregar(tela);
			aciona(tela, "primeiroAction");
			espera(() -> "A".equals(nomeAtual(tela)));
			assertFalse(emEdt(() -> tela.getMenu().isMenuNovoEnabled()));
			assertFalse(emEdt(() -> tela.getMenu().isMenuExcluirEnabled()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Makes the session's selected connection look like the dictionary database (named "samdic"), as the SamDic program connects. */
	private void comoDicionario() {
		original = VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		ConnectionBroken dic = new ConnectionBroken();
		dic.setVendor(original.getVendor());
		dic.setServidor(original.getServidor());
		dic.setSchema(original.getSchema());
		dic.setUsuario(original.getUsuario());
		dic.setSenha(original.getSenha());
		dic.setUseDefault(original.getUseDefault());
		dic.setNome("samdic");
		VariaveisDoSistemaVO.getInstance().setConexaoSelecionada(dic);
	}

	private void restauraConexao() {
		if (original != null) {
			VariaveisDoSistemaVO.getInstance().setConexaoSelecionada(original);
			original = null;
		}
	}

	private Connection banco() throws Exception {
		ConnectionBroken c = original != null ? original : VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		return java.sql.DriverManager.getConnection("jdbc:postgresql://" + c.getServidor() + "/" + c.getNome(), c.getUsuario(), c.getSenha());
	}

	private static String nomeAtual(SamDic01 tela) {
		return tela.getRegistro() == null ? null : ((Aa10) tela.getRegistro()).getAa10nome();
	}

	private String descricao(String nome) throws Exception {
		try (Connection c = banco()) {
			PreparedStatement ps = c.prepareStatement("SELECT aa10descr FROM aa10 WHERE aa10nome = ?");
			ps.setString(1, nome);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
