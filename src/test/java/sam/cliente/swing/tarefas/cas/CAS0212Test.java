package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;
import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextArea;

/** CAS0212 (Painel por Usuário) opened from the menu: save a panel query for MASTER with a message per record; a query that is not a SELECT is refused. */
public class CAS0212Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0212";

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa39 WHERE aa39msg LIKE 'TESTE CASB%'");
		}
	}

	@Test
	public void salvaPainelDoUsuario() throws Exception {
		MenuPrincipal menu = entra();
		CAS0212 tela = abre(menu);
		try {
			ComboBox ctrlmsg = campo(tela, "cmbAa39ctrlmsg");
			espera(() -> ctrlmsg.getItemCount() == 3);
			preenche(tela, "SELECT aa66id FROM Aa66");
			emEdt(() -> ctrlmsg.setSelectedIndex(2));
			aciona(tela, "salvarAction");
			espera(() -> conta() == 1);
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT aa39user, aa39sql, aa39ctrlmsg, aa39ctrlreg, aa39acompdt FROM aa39 WHERE aa39msg = 'TESTE CASB PAINEL'");
				rs.next();
				assertEquals(1L, rs.getLong(1));
				assertEquals("SELECT aa66id FROM Aa66", rs.getString(2));
				assertEquals(2, rs.getInt(3));
				assertEquals(0, rs.getInt(4));
				assertEquals(0, rs.getInt(5));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void consultaQueNaoESelectERecusada() throws Exception {
		MenuPrincipal menu = entra();
		CAS0212 tela = abre(menu);
		try {
			preenche(tela, "DELETE FROM Aa66");
			aciona(tela, "salvarAction");
			assertEquals("A SQL consulta deve come\u00E7ar com a palavra Select", respondeMensagem(0));
			assertEquals(0, conta());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0212 abre(MenuPrincipal menu) throws Exception {
		CAS0212 tela = emEdt(() -> (CAS0212) MenuPrincipal.factory.getView(CLASSE, menu));
		emEdt(() -> tela.setModal(true));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		carregada(tela);
		aciona(tela, "incluirAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		return tela;
	}

	private static void preenche(CAS0212 tela, String sql) throws Exception {
		TextFieldNavegacao usuario = campo(tela, "nvgAa39user");
		TextArea msg = campo(tela, "txtAa39msg");
		TextArea txtSql = campo(tela, "txtAa39sql");
		emEdt(() -> {
			usuario.setValor("MASTER");
			usuario.setFiltrar(true);
			usuario.internalEncontrarRegistro();
			msg.setText("TESTE CASB PAINEL");
			txtSql.setText(sql);
		});
	}

	private static int conta() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM aa39 WHERE aa39msg LIKE 'TESTE CASB%'");
			rs.next();
			return rs.getInt(1);
		}
	}

	/** Waits until the screen has loaded (its opening runs behind a progress dialog). */
	private static void carregada(sam.cliente.swing.kernel.componentes.tela.TelaCadastro tela) throws Exception {
		java.awt.Window progresso = campo(tela, "controleThread");
		espera(() -> tela.getEstado() != -1 && !progresso.isShowing());
	}
}
