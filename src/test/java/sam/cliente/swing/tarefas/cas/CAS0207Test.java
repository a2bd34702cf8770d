package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/** CAS0207 (Manutenção de Permissões à Usuários) opened from the menu: a user is given permission to a price table, and it is taken away. */
public class CAS0207Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0207";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
					+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
					+ "VALUES (1987, 'ZZPERM', 'TESTE PERMISSOES', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
			c.createStatement().executeUpdate("INSERT INTO Ab60 (ab60id, aa65, ab60codigo, ab60descr) VALUES (1987, 1, 'Z99', 'TABELA DE PRECO TESTE')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Aa43 WHERE aa30 = 1987");
			c.createStatement().executeUpdate("DELETE FROM Ab60 WHERE ab60id = 1987");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id = 1987");
		}
	}

	@Test
	public void incluiEExcluiPermissao() throws Exception {
		CAS0207 tela = abre("ZZPERM", "ZZPERM");
		sam.cliente.swing.kernel.componentes.CheckBox listagens = campo(tela, "chkConsidListagens");
		emEdt(() -> listagens.setSelected(true));
		clica(campo(tela, "btnIncluirUsuarios"));
		respondeMensagem(0);
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("AB60:1987", permissoes());
		try (Connection c = conexao(); ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM Aa43 WHERE aa30 = 1987 AND aa43listagem = 1")) {
			rs.next();
			assertEquals(1, rs.getInt(1)); // the listings choice is kept with the permission
		}

		CAS0207 outra = abre("ZZPERM", "ZZPERM");
		clica(campo(outra, "btnExcluirUsuarios"));
		respondeMensagem(0);
		assertEquals("Processo realizado com sucesso!", respondeMensagem(0));
		assertEquals("", permissoes());
	}

	@Test
	public void copiaParaOProprioUsuarioERecusada() throws Exception {
		CAS0207 tela = abre("ZZPERM", "ZZPERM");
		try {
			clica(campo(tela, "btnCopia"));
			respondeMensagem(0);
			assertEquals("O usuário final deve ser diferente do usuário inicial.", respondeMensagem(0));
			assertEquals("", permissoes());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen with the user range and price table Z99 (register 2). */
	private static CAS0207 abre(String user0, String user1) throws Exception {
		MenuPrincipal menu = entra();
		CAS0207 tela = emEdt(() -> (CAS0207) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> tela.isShowing());
		escolhe(campo(tela, "nvgAa30userInicial"), user0);
		escolhe(campo(tela, "nvgAa30userFinal"), user1);
		ComboBox tarefa = campo(tela, "cmbTarefa");
		emEdt(() -> tarefa.setSelectedIndex(2));
		escolhe(campo(tela, "nvgTarefaCodigoInicial"), "Z99");
		escolhe(campo(tela, "nvgTarefaCodigoFinal"), "Z99");
		return tela;
	}

	private static void escolhe(TextFieldNavegacao nvg, String valor) throws Exception {
		emEdt(() -> {
			nvg.setValor(valor);
			nvg.setFiltrar(true);
			nvg.internalEncontrarRegistro();
		});
	}

	private static String permissoes() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT aa43tabela, aa43registro FROM Aa43 WHERE aa30 = 1987 ORDER BY aa43id");
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				sb.append(sb.length() == 0 ? "" : ",").append(rs.getString(1)).append(':').append(rs.getLong(2));
			}
			return sb.toString();
		}
	}
}
