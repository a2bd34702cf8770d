package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.ControleDeNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0406 (Empresas) opened from the menu: save a company whose centralising company for the CAS tables is company 001; a company without municipality is refused. */
public class CAS0406Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0406";

	@Before
	public void municipio() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO aa60 (aa60id, aa60uf, aa60nome) VALUES (4090, 'Z9', 'TESTE ESTADO EMPRESA')");
			c.createStatement().executeUpdate("INSERT INTO aa601 (aa601id, aa601nome, aa601uf) VALUES (4090, 'TESTE MUNICIPIO EMPRESA', 4090)");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM aa652 WHERE aa652 IN (SELECT aa65id FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2'))");
			c.createStatement().executeUpdate("DELETE FROM aa651 WHERE aa651 IN (SELECT aa65id FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2'))");
			c.createStatement().executeUpdate("DELETE FROM aa653 WHERE aa65 IN (SELECT aa65id FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2'))");
			c.createStatement().executeUpdate("DELETE FROM aa65 WHERE aa65codigo IN ('9Z1', '9Z2')");
			c.createStatement().executeUpdate("DELETE FROM aa601 WHERE aa601id = 4090");
			c.createStatement().executeUpdate("DELETE FROM aa60 WHERE aa60id = 4090");
		}
	}

	@Test
	public void salvaEmpresaComCentralizadora() throws Exception {
		MenuPrincipal menu = entra();
		CAS0406 tela = emEdt(() -> (CAS0406) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			// opens on the last company (the demonstration company 001)
			aberta(tela);

			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			Spread centralizadora = campo(tela, "sprCentralizadora");
			ControleDeNavegacao controleEc = campo(tela, "controleAa65ec");
			ControleDeNavegacao controleUf = campo(tela, "controleAa60");
			ControleDeNavegacao controleMunicipio = campo(tela, "controleAa65municipio");
			int linhas = emEdt(centralizadora::getRowCount);
			int linhaCas = emEdt(() -> {
				for (int i = 0; i < centralizadora.getRowCount(); i++) {
					if ("01".equals(centralizadora.getValorString(i, "Tabela"))) return i;
				}
				return -1;
			});
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAa65codigo")).setValor("9Z1");
				((TextFieldString) campo(tela, "txtAa65na")).setValor("TESTE EMPRESA");
				((TextFieldString) campo(tela, "txtAa65rs")).setValor("TESTE EMPRESA LTDA");
				controleUf.setObjetoIdTextFieldNavegacao(4090L);
				controleMunicipio.setObjetoIdTextFieldNavegacao(4090L);
				controleEc.setObjetoIdSpread(1L, linhaCas);
				return null;
			});
			aciona(tela, "salvarAction");
			espera(() -> id("9Z1") != null);
			Long id = id("9Z1");

			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT aa65na, aa65rs, aa65municipio, aa65ti FROM aa65 WHERE aa65id = " + id);
				rs.next();
				assertEquals("TESTE EMPRESA", rs.getString(1));
				assertEquals("TESTE EMPRESA LTDA", rs.getString(2));
				assertEquals(4090L, rs.getLong(3));
				assertEquals(0, rs.getInt(4));
				// one centralising entry per table/system listed; the CAS system points to 001, the others to the company itself
				rs = c.createStatement().executeQuery("SELECT count(*) FROM aa652 WHERE aa652 = " + id);
				rs.next();
				assertEquals(linhas, rs.getInt(1));
				rs = c.createStatement().executeQuery("SELECT aa652ec FROM aa652 WHERE aa652tabela = '01' AND aa652 = " + id);
				rs.next();
				assertEquals(1L, rs.getLong(1));
			}
			// shown again by the screen from what it saved: CAS centralised by 001, another table by the company itself
			TextFieldString codigo = campo(tela, "txtAa65codigo");
			if (emEdt(tela::getEstado) != TelaPadraoMultitec.CONSULTANDO) {
				aciona(tela, "cancelarAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			}
			aciona(tela, "primeiroAction");
			espera(() -> !"9Z1".equals(codigo.getValorString()));
			aciona(tela, "ultimoAction");
			espera(() -> "9Z1".equals(codigo.getValorString()) && centralizadora.getRowCount() == linhas);
			espera(() -> "001".equals(centralizadora.getValorString(linhaCas, "Código")));
			int outra = linhaCas == 0 ? 1 : 0;
			assertEquals("9Z1", emEdt(() -> centralizadora.getValorString(outra, "Código")));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarSemMunicipioERecusado() throws Exception {
		MenuPrincipal menu = entra();
		CAS0406 tela = emEdt(() -> (CAS0406) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			aberta(tela);
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAa65codigo")).setValor("9Z2");
				((TextFieldString) campo(tela, "txtAa65na")).setValor("TESTE SEM MUNICIPIO");
				return null;
			});
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o município.", respondeMensagem(0));
			assertEquals(null, id("9Z2"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Waits until the screen has opened on the last company, the demonstration company 001. */
	private static void aberta(CAS0406 tela) throws Exception {
		TextFieldString codigo = campo(tela, "txtAa65codigo");
		espera(() -> tela.getMenu().isMenuNovoEnabled() && tela.getEstado() == TelaPadraoMultitec.CONSULTANDO && "001".equals(codigo.getValorString()));
	}

	private static Long id(String codigo) throws Exception {
		try (Connection c = conexao()) {
			PreparedStatement ps = c.prepareStatement("SELECT aa65id FROM aa65 WHERE aa65codigo = ?");
			ps.setString(1, codigo);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getLong(1) : null;
		}
	}
}
