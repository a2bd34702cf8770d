package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;

/** SamDic04 (Índices) opened from the menu on the dictionary database ("samdic"): a new index with its field is saved; one without fields is refused. */
public class SamDic04Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic04";
	private ConnectionBroken original;

	@After
	public void limpa() throws Exception {
		try (Connection c = banco()) {
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cas.Aa14.class, sam.vo.cas.Aa141.class);
			c.createStatement().executeUpdate("DELETE FROM aa141 WHERE " + dono + " IN (SELECT aa14id FROM aa14 WHERE aa14nome LIKE 'ZZTESTE%')");
			c.createStatement().executeUpdate("DELETE FROM aa14 WHERE aa14nome LIKE 'ZZTESTE%'");
		}
		if (original != null) {
			VariaveisDoSistemaVO.getInstance().setConexaoSelecionada(original);
			original = null;
		}
	}

	@Test
	public void salvaIndiceComSeuCampo() throws Exception {
		MenuPrincipal menu = entra();
		comoDicionario();
		SamDic04 tela = emEdt(() -> (SamDic04) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			esperaCarregar(tela);
			if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
				aciona(tela, "incluirAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			}
			TextFieldString versao = campo(tela, "txtAa14vercria");
			espera(() -> "580".equals(versao.getText()));
			TextFieldString nome = campo(tela, "txtAa14nome");
			TextFieldNavegacao tabela = campo(tela, "nvgAa14tabela");
			emEdt(() -> {
				nome.setValor("ZZTESTE_IX");
				tabela.setValor("Aa10");
				tabela.setFiltrar(true);
				tabela.internalEncontrarRegistro();
			});
			// one field of the table Aa10 in the index: aa10nome
			sam.cliente.swing.kernel.componentes.spread.Spread campos = campo(tela, "sprAa141");
			sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao campoControle = campo(tela, "controleNvgAa13Campo");
			emEdt(() -> {
				campos.addRow();
				campoControle.setObjetoIdSpread(10000L, 0);
			});
			espera(() -> "aa10nome".equals(campos.getValueAt(0, "campo")));
			aciona(tela, "salvarAction");
			String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.cas.Aa14.class, sam.vo.cas.Aa141.class);
			espera(() -> conta("SELECT count(*) FROM aa14 INNER JOIN aa141 ON aa141." + dono + " = aa14id INNER JOIN aa12 ON aa12id = aa14.aa12"
					+ " WHERE aa14nome = 'ZZTESTE_IX' AND aa12nome = 'Aa10' AND aa141campo = 10000 AND aa141camporel IS NULL") == 1);
		} finally {
			emEdt(tela::dispose);
		}
	}

	private int conta(String sql) throws Exception {
		try (Connection c = banco(); ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@Test
	public void indiceSemCamposERecusado() throws Exception {
		MenuPrincipal menu = entra();
		comoDicionario();
		SamDic04 tela = emEdt(() -> (SamDic04) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			esperaCarregar(tela);
			if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
				aciona(tela, "incluirAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			}
			TextFieldString versao = campo(tela, "txtAa14vercria");
			espera(() -> "580".equals(versao.getText()));
			TextFieldString nome = campo(tela, "txtAa14nome");
			TextFieldNavegacao tabela = campo(tela, "nvgAa14tabela");
			emEdt(() -> {
				nome.setValor("ZZTESTE_UK");
				tabela.setValor("Aa10");
				tabela.setFiltrar(true);
				tabela.internalEncontrarRegistro();
			});
			aciona(tela, "salvarAction");
			assertEquals("Favor inserir ao menos um campo para este índice", respondeMensagem(0));
			try (Connection c = banco()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM aa14 WHERE aa14nome = 'ZZTESTE_UK'");
				rs.next();
				assertEquals(0, rs.getInt(1));
			}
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

	private Connection banco() throws Exception {
		ConnectionBroken c = original != null ? original : VariaveisDoSistemaVO.getInstance().getConexaoSelecionada();
		return java.sql.DriverManager.getConnection("jdbc:postgresql://" + c.getServidor() + "/" + c.getNome(), c.getUsuario(), c.getSenha());
	}
}
