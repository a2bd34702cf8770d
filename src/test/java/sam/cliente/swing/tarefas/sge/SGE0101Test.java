package sam.cliente.swing.tarefas.sge;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaCadastro;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;

/**
 * SGE0101 (Ocorrências para Expedição) opened from the menu, for a company of an expedition grouping ("GA"):
 * save an occurrence, link the vehicles to it through SGE0101P1 and delete it; a missing code is refused.
 */
public class SGE0101Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sge.SGE0101";
	private static final String NOME = "TESTE OCORRENCIA ZZ";

	@Before
	public void agrupamento() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO aa90 (aa90id, aa90codigo, aa90nome, aa90sistema) VALUES (991201, 'ZG', 'TESTE AGRUP SGE', 'GA')");
			c.createStatement().executeUpdate("INSERT INTO aa901 (aa901id, aa901, aa65) VALUES (991201, 991201, 1)");
			c.createStatement().executeUpdate("INSERT INTO aa85 (aa85id, aa85codigo, aa85nome) VALUES (991201, 'ZV01', 'TESTE VEICULO SGE')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM ga011 WHERE aa85 = 991201");
			c.createStatement().executeUpdate("DELETE FROM ga01 WHERE ga01agrup = 991201");
			c.createStatement().executeUpdate("DELETE FROM aa901 WHERE aa901id = 991201");
			c.createStatement().executeUpdate("DELETE FROM aa90 WHERE aa90id = 991201");
			c.createStatement().executeUpdate("DELETE FROM aa85 WHERE aa85id = 991201");
		}
	}

	@Test
	public void salvaVinculaVeiculosEExclui() throws Exception {
		TelaCadastro tela = abre();
		try {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtGa01codigo")).setValor("Z901");
				((TextFieldString) campo(tela, "txtGa01nome")).setValor(NOME);
				return null;
			});
			aciona(tela, "salvarAction");
			espera(() -> conta("SELECT count(*) FROM ga01 WHERE ga01nome = ? AND ga01agrup = 991201") == 1);
			aciona(tela, "cancelarAction");
			espera(() -> "c".equals(tela.getOperacao()) && tela.getRegistro() != null);

			clica(campo(tela, "btnManutOcorrenciasVeiculos"));
			SGE0101P1 p1 = janela(SGE0101P1.class);
			clica(campo(p1, "btnOk"));
			assertEquals("Confirma a execução do processo ?", respondeMensagem(0));
			assertEquals("Manutenção efetuada com sucesso!", respondeMensagem(0));
			espera(() -> !p1.isShowing());
			assertEquals(1, conta("SELECT count(*) FROM ga011 INNER JOIN ga01 ON ga01id = ga011.ga011 WHERE ga01nome = ? AND ga011.aa85 = 991201"));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta("SELECT count(*) FROM ga01 WHERE ga01nome = ?") == 0);
			assertEquals(0, conta("SELECT count(*) FROM ga011 WHERE aa85 = 991201 AND ? IS NOT NULL"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoObrigatorio() throws Exception {
		TelaCadastro tela = abre();
		try {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			emEdt(() -> {
				((TextFieldString) campo(tela, "txtGa01nome")).setValor(NOME);
				((TextFieldString) campo(tela, "txtGa01codigo")).setValor(null);
				return null;
			});
			aciona(tela, "salvarAction");
			assertEquals("Necessário informar o código.", respondeMensagem(0));
			assertEquals(0, conta("SELECT count(*) FROM ga01 WHERE ga01nome = ?"));
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static TelaCadastro abre() throws Exception {
		MenuPrincipal menu = entra();
		TelaCadastro tela = emEdt(() -> (SGE0101) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> tela.getMenu().isMenuNovoEnabled() || tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		return tela;
	}

	private static int conta(String sql) throws Exception {
		try (Connection c = conexao()) {
			PreparedStatement ps = c.prepareStatement(sql);
			ps.setString(1, NOME);
			ResultSet rs = ps.executeQuery();
			rs.next();
			return rs.getInt(1);
		}
	}
}
