package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.Label;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;

/** CAS0203 (Donos dos Registros) opened from the menu: a table with owner control and an owner user are given to a user. */
public class CAS0203Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0203";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
					+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
					+ "VALUES (1989, 'ZZDONO', 'TESTE DONOS', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
			c.createStatement().executeUpdate("INSERT INTO Aa12 (aa12id, aa11, aa12nome, aa12descr, aa12requerdn) VALUES (1989, 1, 'Zz99', 'TABELA TESTE', 1)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Aa31 WHERE aa30 = 1989");
			c.createStatement().executeUpdate("DELETE FROM Aa32 WHERE aa32user = 1989 OR aa32userdn = 1989");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id = 1989");
			c.createStatement().executeUpdate("DELETE FROM Aa12 WHERE aa12id = 1989");
		}
	}

	@Test
	public void daTabelaEDonoAoUsuario() throws Exception {
		CAS0203 tela = abre();
		try {
			Spread tabelas = campo(tela, "sprTabelas");
			Spread usuarios = campo(tela, "sprUser");
			emEdt(() -> {
				int l = linha(tabelas, "Tabelas", "Zz99-TABELA TESTE");
				tabelas.setRowSelectionInterval(l, l);
			});
			clica(campo(tela, "btnAddTab"));
			espera(() -> ((Spread) campo(tela, "sprTabPers")).getRowCount() == 1);
			emEdt(() -> {
				int l = linha(usuarios, "Usuários", "MASTER");
				usuarios.setRowSelectionInterval(l, l);
			});
			clica(campo(tela, "btnAddUser"));
			espera(() -> ((Spread) campo(tela, "sprUserDono")).getRowCount() == 1);
			aciona(tela, "salvarAction");
			espera(() -> "Zz99".equals(texto("SELECT aa31tabela FROM Aa31 WHERE aa30 = 1989")));
			assertEquals("MASTER", texto("SELECT aa30user FROM Aa32 INNER JOIN Aa30 ON aa30id = aa32userdn WHERE aa32user = 1989"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void donoRepetidoERecusado() throws Exception {
		CAS0203 tela = abre();
		try {
			Spread donos = campo(tela, "sprUserDono");
			emEdt(() -> {
				for (int i = 0; i < 2; i++) {
					donos.addRow();
					donos.setValueAt("MASTER", i, "Donos");
					donos.setValueAt(1L, i, "Id User");
				}
			});
			aciona(tela, "salvarAction");
			assertEquals("Existem usuários donos repetidos.", respondeMensagem(0));
			assertEquals(null, texto("SELECT aa32id FROM Aa32 WHERE aa32user = 1989"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen on the test's user ZZDONO, in change mode. */
	private static CAS0203 abre() throws Exception {
		MenuPrincipal menu = entra();
		CAS0203 tela = emEdt(() -> (CAS0203) MenuPrincipal.factory.getView(CLASSE, menu));
		tela.setIdParaInicializacao(1989L, null);
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		Spread tabelas = campo(tela, "sprTabelas");
		espera(() -> "ZZDONO".equals(((Label) campo(tela, "lblUser")).getText()) && linha(tabelas, "Tabelas", "Zz99-TABELA TESTE") >= 0);
		esperaSemAguarde(tela);
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
		return tela;
	}

	private static int linha(Spread s, String coluna, String valor) {
		for (int i = 0; i < s.getRowCount(); i++) {
			if (valor.equals(s.getValueAt(i, coluna))) {
				return i;
			}
		}
		return -1;
	}

	private static String texto(String sql) throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		}
	}

	/** Waits until no window of the screen (the "Aguarde" of its loading thread) is showing. */
	private static void esperaSemAguarde(java.awt.Window tela) throws Exception {
		espera(() -> {
			for (java.awt.Window w : tela.getOwnedWindows()) {
				if (w.isShowing()) {
					return false;
				}
			}
			return true;
		});
	}
}
