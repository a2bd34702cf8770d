package sam.cliente.swing.tarefas.samdic;

import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;
import sam.cliente.swing.kernel.componentes.text.TextArea;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.text.TextFieldInteger;

/** SamDic05 (Manutenção no BD) opened from the menu on the dictionary database ("samdic"): a new dictionary version takes the next number, is saved and deleted. */
public class SamDic05Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic05";
	private ConnectionBroken original;

	@After
	public void limpa() throws Exception {
		restauraConexao();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa24 WHERE aa24descr = 'TESTE VERSAO'");
		}
	}

	@Test
	public void salvaEExcluiVersao() throws Exception {
		MenuPrincipal menu = entra();
		comoDicionario();
		int proxima = proximaVersao();
		SamDic05 tela = emEdt(() -> (SamDic05) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			esperaCarregar(tela);
			if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
				aciona(tela, "incluirAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			}
			TextFieldInteger versao = campo(tela, "txtAa24numversao");
			espera(() -> Integer.valueOf(proxima).equals(versao.getValorInteger()));
			TextFieldData data = campo(tela, "txtAa24data");
			TextArea descr = campo(tela, "txtAa24descr");
			emEdt(() -> {
				data.setValor("15/03/2026");
				descr.setValor("TESTE VERSAO");
			});
			aciona(tela, "salvarAction");
			espera(() -> (proxima + "|2026-03-15").equals(versaoSalva()));

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> Integer.valueOf(proxima).equals(versao.getValorInteger()));
			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> versaoSalva() == null);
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

	private int proximaVersao() throws Exception {
		try (Connection c = banco()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT coalesce(max(aa24numversao), 0) + 1 FROM aa24");
			rs.next();
			return rs.getInt(1);
		}
	}

	/** "number|date" of the test version, or null. */
	private String versaoSalva() throws Exception {
		try (Connection c = banco()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT aa24numversao, to_char(aa24data, 'YYYY-MM-DD') FROM aa24 WHERE aa24descr = 'TESTE VERSAO'");
			return rs.next() ? rs.getInt(1) + "|" + rs.getString(2) : null;
		}
	}
}
