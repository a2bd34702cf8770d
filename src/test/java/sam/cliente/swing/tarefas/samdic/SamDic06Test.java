package sam.cliente.swing.tarefas.samdic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.types.ConnectionBroken;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cas.Aa25;

/** SamDic06 (Tarefas) opened from the menu on the dictionary database ("samdic"): a task of a system is catalogued and deleted; a task without system is refused. */
public class SamDic06Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.samdic.SamDic06";
	private static final String TAREFA = "sam.cliente.swing.tarefas.cas.ZZTarefaTeste";
	private ConnectionBroken original;

	@After
	public void limpa() throws Exception {
		restauraConexao();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa25 WHERE aa25nome = '" + TAREFA + "'");
		}
	}

	@Test
	public void incluiEExcluiTarefaDeSistema() throws Exception {
		MenuPrincipal menu = entra();
		comoDicionario();
		SamDic06 tela = emEdt(() -> (SamDic06) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			esperaCarregar(tela);
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			preenche(tela, "2");
			TextFieldNavegacao sistema = campo(tela, "nvgAa25sistema");
			emEdt(() -> {
				sistema.setValor("01");
				sistema.setFiltrar(true);
				sistema.internalEncontrarRegistro();
			});
			aciona(tela, "salvarAction");
			espera(() -> linha() != null);
			Object[] l = linha();
			assertEquals("ZZTarefaTeste", l[0]);
			assertEquals(2, l[1]);
			assertEquals(0, l[2]);
			assertEquals(1L, ((Number) l[3]).longValue());
			assertEquals("TESTE TAREFA", l[4]);

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			espera(() -> TAREFA.equals(nomeAtual(tela)));
			aciona(tela, "excluirAction");
			espera(() -> linha() == null);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void tarefaSemSistemaERecusada() throws Exception {
		MenuPrincipal menu = entra();
		comoDicionario();
		SamDic06 tela = emEdt(() -> (SamDic06) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			esperaCarregar(tela);
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			preenche(tela, "0");
			aciona(tela, "salvarAction");
			assertEquals("Informe o Sistema", respondeMensagem(0));
			assertNull(linha());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private void preenche(SamDic06 tela, String tipo) throws Exception {
		TextFieldString nome = campo(tela, "txtAa25nome");
		TextFieldString descr = campo(tela, "txtAa25descr");
		ComboBox tipos = campo(tela, "cmbAa25tipo");
		emEdt(() -> {
			nome.setValor(TAREFA);
			descr.setValor("TESTE TAREFA");
			tipos.setSelectedByStartText(tipo, 1);
		});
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

	private static String nomeAtual(SamDic06 tela) {
		return tela.getRegistro() == null ? null : ((Aa25) tela.getRegistro()).getAa25nome();
	}

	/** aa25na, aa25tipo, aa25cons, aa11, aa25descr of the test task, or null. */
	private Object[] linha() throws Exception {
		try (Connection c = banco()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT aa25na, aa25tipo, aa25cons, aa11, aa25descr FROM aa25 WHERE aa25nome = '" + TAREFA + "'");
			if (!rs.next()) return null;
			return new Object[] { rs.getString(1), rs.getObject(2), rs.getObject(3), rs.getObject(4), rs.getString(5) };
		}
	}
}
