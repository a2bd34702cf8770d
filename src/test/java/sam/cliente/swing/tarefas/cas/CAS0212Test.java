package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.ComboBox;

/** CAS0212 (Painel por Usuário) opened from the menu: save a panel query for MASTER with a message per record; a query that is not a SELECT is refused. */
public class CAS0212Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0212";
	private static final String PAINEIS = "SELECT count(*) FROM aa39 WHERE aa39msg LIKE 'TESTE CASB%'";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM aa39 WHERE aa39msg LIKE 'TESTE CASB%'");
	}

	@Test
	public void salvaPainelDoUsuario() throws Exception {
		CAS0212 tela = abre();
		try {
			ComboBox ctrlmsg = campo(tela, "cmbAa39ctrlmsg");
			espera(() -> ctrlmsg.getItemCount() == 3);
			preenche(tela, "SELECT aa66id FROM Aa66");
			emEdt(() -> ctrlmsg.setSelectedIndex(2));
			aciona(tela, "salvarAction");
			espera(() -> contaSql(PAINEIS) == 1);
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
		CAS0212 tela = abre();
		try {
			preenche(tela, "DELETE FROM Aa66");
			aciona(tela, "salvarAction");
			assertEquals("A SQL consulta deve come\u00E7ar com a palavra Select", respondeMensagem(0));
			assertEquals(0, contaSql(PAINEIS));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static CAS0212 abre() throws Exception {
		CAS0212 tela = abreModal(CLASSE);
		incluindo(tela);
		return tela;
	}

	private static void preenche(CAS0212 tela, String sql) throws Exception {
		escolhe(tela, "nvgAa39user", "MASTER");
		escreve(tela, "txtAa39msg", "TESTE CASB PAINEL");
		escreve(tela, "txtAa39sql", sql);
	}
}
