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

/** CAS0205 (Empresas Acessíveis por Usuários) opened from the menu: a company is given to a user and taken away again. */
public class CAS0205Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0205";

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Aa65 (aa65id, aa65codigo, aa65na, aa65rs) VALUES (1990, 'Z99', 'EMPRESA TESTE', 'EMPRESA TESTE LTDA')");
			c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
					+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
					+ "VALUES (1991, 'ZZEMP', 'TESTE EMPRESAS', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Aa34 WHERE aa34user = 1991 OR aa34empresa = 1990");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id = 1991");
			c.createStatement().executeUpdate("DELETE FROM Aa65 WHERE aa65id = 1990");
		}
	}

	@Test
	public void daEAtiraEmpresaDoUsuario() throws Exception {
		CAS0205 tela = abre();
		try {
			Spread empresas = campo(tela, "sprEmpresas");
			Spread acessiveis = campo(tela, "sprEmpAces");
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			emEdt(() -> empresas.setRowSelectionInterval(linha(empresas, "Empresas", "Z99"), linha(empresas, "Empresas", "Z99")));
			clica(campo(tela, "btnAddEmp"));
			espera(() -> acessiveis.getRowCount() == 1);
			aciona(tela, "salvarAction");
			espera(() -> empresasDoUsuario().equals("Z99"));

			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			emEdt(() -> acessiveis.setRowSelectionInterval(0, 0));
			clica(campo(tela, "btnRemoveEmp"));
			espera(() -> acessiveis.getRowCount() == 0);
			aciona(tela, "salvarAction");
			espera(() -> empresasDoUsuario().equals(""));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void empresaRepetidaERecusada() throws Exception {
		CAS0205 tela = abre();
		try {
			Spread empresas = campo(tela, "sprEmpresas");
			Spread acessiveis = campo(tela, "sprEmpAces");
			aciona(tela, "alterarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
			emEdt(() -> {
				int l = linha(empresas, "Empresas", "Z99");
				empresas.setRowSelectionInterval(l, l);
			});
			clica(campo(tela, "btnAddEmp"));
			espera(() -> acessiveis.getRowCount() == 1);
			emEdt(() -> {
				acessiveis.addRow();
				acessiveis.setValueAt("Z99", 1, "Emp. Acessíveis");
				acessiveis.setValueAt("EMPRESA TESTE", 1, "Nome");
				acessiveis.setValueAt(1990L, 1, "Id Empresa");
			});
			aciona(tela, "salvarAction");
			assertEquals("Existem empresas repetidas.", respondeMensagem(0));
			assertEquals("", empresasDoUsuario());
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Opens the screen, on the test's user ZZEMP. */
	private CAS0205 abre() throws Exception {
		MenuPrincipal menu = entra();
		CAS0205 tela = emEdt(() -> (CAS0205) MenuPrincipal.factory.getView(CLASSE, menu));
		tela.setIdParaInicializacao(1991L, null);
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		Label user = campo(tela, "lblAa30user");
		Spread empresas = campo(tela, "sprEmpresas");
		espera(() -> "ZZEMP".equals(user.getText()) && linha(empresas, "Empresas", "Z99") >= 0);
		esperaSemAguarde(tela);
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

	private static String empresasDoUsuario() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT aa65codigo FROM Aa34 INNER JOIN Aa65 ON aa65id = aa34empresa WHERE aa34user = 1991 ORDER BY aa65codigo");
			StringBuilder sb = new StringBuilder();
			while (rs.next()) {
				sb.append(sb.length() == 0 ? "" : ",").append(rs.getString(1));
			}
			return sb.toString();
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
