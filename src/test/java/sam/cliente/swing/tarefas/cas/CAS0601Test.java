package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.CheckBox;
import sam.cliente.swing.kernel.componentes.RadioButton;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/** CAS0601 (Entidades) opened from the menu: save a supplier entity (Aa80 + Ab80 of the logged company); an entity without inscription is refused. */
public class CAS0601Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.cas.CAS0601";

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ab80 WHERE ab80codigo = '9940001001'");
			c.createStatement().executeUpdate("DELETE FROM aa80 WHERE aa80na IN ('TESTE ENTIDADE', 'TESTE SEM INSCRICAO')");
		}
	}

	@Test
	public void salvaEntidade() throws Exception {
		MenuPrincipal menu = entra();
		CAS0601 tela = emEdt(() -> (CAS0601) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			aberta(tela);
			if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
				aciona(tela, "incluirAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			}
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAb80codigo")).setValor("99");
				((TextFieldString) campo(tela, "txtAb80codigo1")).setValor("40001");
				((TextFieldString) campo(tela, "txtAb80codigo2")).setValor("001");
				((TextFieldString) campo(tela, "txtAa80na")).setValor("TESTE ENTIDADE");
				((TextFieldString) campo(tela, "txtAa80nome")).setValor("TESTE ENTIDADE FORNECEDORA LTDA");
				((RadioButton) campo(tela, "rdoCNPJ")).setSelected(true);
				((TextFieldString) campo(tela, "txtAa80ni")).setValor("11.222.333/0001-81");
				((CheckBox) campo(tela, "chkAb80For")).setSelected(true);
				return null;
			});
			aciona(tela, "salvarAction");
			espera(() -> ab80("9940001001") != null);
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT aa80na, aa80nome, ab80for, ab80cli, ab80.aa65 FROM ab80 INNER JOIN aa80 ON aa80id = ab80ent WHERE ab80codigo = '9940001001'");
				assertEquals(true, rs.next());
				assertEquals("TESTE ENTIDADE", rs.getString(1));
				assertEquals("TESTE ENTIDADE FORNECEDORA LTDA", rs.getString(2));
				assertEquals(1, rs.getInt(3));
				assertEquals(0, rs.getInt(4));
				// no centralising company set for Ab80: the entity belongs to the logged company
				assertEquals(1L, rs.getLong(5));
			}
			// the saved entity is shown again when navigating to it
			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "ultimoAction");
			TextFieldString nome = campo(tela, "txtAa80nome");
			TextFieldString codigo = campo(tela, "txtAb80codigo1");
			espera(() -> "TESTE ENTIDADE FORNECEDORA LTDA".equals(nome.getValorString()) && "40001".equals(codigo.getValorString()));
			assertEquals(true, emEdt(() -> ((CheckBox) campo(tela, "chkAb80For")).isSelected()));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void salvarSemInscricaoERecusado() throws Exception {
		MenuPrincipal menu = entra();
		CAS0601 tela = emEdt(() -> (CAS0601) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		try {
			aberta(tela);
			if (emEdt(() -> tela.getEstado() != TelaPadraoMultitec.INCLUINDO)) {
				aciona(tela, "incluirAction");
				espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			}
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtAa80na")).setValor("TESTE SEM INSCRICAO");
				return null;
			});
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o número de inscrição: CPF, CNPJ ou Outros.", respondeMensagem(0));
			try (Connection c = conexao()) {
				ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM aa80 WHERE aa80na = 'TESTE SEM INSCRICAO'");
				rs.next();
				assertEquals(0, rs.getInt(1));
			}
		} finally {
			emEdt(tela::dispose);
		}
	}

	/** Waits until the screen has finished opening: on the last entity, or inserting when there is none. */
	private static void aberta(CAS0601 tela) throws Exception {
		espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO
				|| (tela.getMenu().isMenuNovoEnabled() && tela.getEstado() == TelaPadraoMultitec.CONSULTANDO && tela.getRegistro() != null));
		Thread.sleep(500);
	}

	private static Long ab80(String codigo) throws Exception {
		try (Connection c = conexao()) {
			PreparedStatement ps = c.prepareStatement("SELECT ab80id FROM ab80 WHERE ab80codigo = ?");
			ps.setString(1, codigo);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getLong(1) : null;
		}
	}
}
