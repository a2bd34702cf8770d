package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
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
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.vo.cas.Aa11;

/** SamDic02 (Sistemas) opened from the menu on the dictionary database ("samdic"): a system is saved with its business area, found and deleted. */
public class SamDic02Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic02";
	private ConnectionBroken original;

	@After
	public void limpa() throws Exception {
		restauraConexao();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa11 WHERE aa11codigo = 'ZZ'");
		}
	}

	@Test
	public void salvaNavegaEExcluiNoDicionario() throws Exception {
		MenuPrincipal menu = entra();
		comoDicionario();
		SamDic02 tela = emEdt(() -> (SamDic02) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			espera(() -> tela.getMenu().isMenuNovoEnabled());
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			TextFieldString codigo = campo(tela, "txtAa11codigo");
			TextFieldString sigla = campo(tela, "txtAa11sigla");
			TextFieldString descr = campo(tela, "txtAa11descr");
			TextFieldNavegacao area = campo(tela, "nvgAa10");
			emEdt(() -> {
				codigo.setValor("ZZ");
				sigla.setValor("ZZT");
				descr.setValor("TESTE SISTEMA ZZ");
				area.setValor("D");
				area.setFiltrar(true);
				area.internalEncontrarRegistro();
			});
			aciona(tela, "salvarAction");
			assertTrue(respondeMensagem(0).contains("SistemasSAM"));
			espera(() -> "TESTE SISTEMA ZZ|ZZT|D".equals(sistema("ZZ")));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			espera(() -> "01".equals(codigoAtual(tela)));
			aciona(tela, "ultimoAction");
			espera(() -> "ZZ".equals(codigoAtual(tela)));
			assertEquals("D", emEdt(() -> area.getText()));

			aciona(tela, "excluirAction");
			espera(() -> sistema("ZZ") == null);
			assertEquals("Administração do Sistema||", sistema("01"));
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

	private static String codigoAtual(SamDic02 tela) {
		return tela.getRegistro() == null ? null : ((Aa11) tela.getRegistro()).getAa11codigo();
	}

	/** "descr|sigla|area" of the system, or null. */
	private String sistema(String codigo) throws Exception {
		try (Connection c = banco()) {
			PreparedStatement ps = c.prepareStatement("SELECT aa11descr, aa11sigla, aa10nome FROM aa11 LEFT JOIN aa10 ON aa10id = aa11.aa10 WHERE aa11codigo = ?");
			ps.setString(1, codigo);
			ResultSet rs = ps.executeQuery();
			if (!rs.next()) return null;
			return rs.getString(1) + "|" + (codigo.equals("01") ? "" : rs.getString(2)) + "|" + (rs.getString(3) == null ? "" : rs.getString(3));
		}
	}
}
