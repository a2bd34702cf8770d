package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldData;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.sac.Ca50;

/** SAC5001 (Assuntos) opened from the menu: save a subject group and a subject under it, delete the group with its family. */
public class SAC5001Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5001";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ca50 WHERE ca50codigo LIKE 'Z9%'");
	}

	@Test
	public void salvaGrupoEAssuntoEExcluiAFamilia() throws Exception {
		SAC5001 tela = abre();
		try {
			inclui(tela, "Z9", "", "TESTE GRUPO DE ASSUNTOS");
			inclui(tela, "Z9", "001", "TESTE ASSUNTO UM");
			assertEquals(2, conta());

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			espera(() -> tela.getRegistro() != null);
			espera(() -> "Z9".equals(((Ca50) tela.getRegistro()).getCa50codigo()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta() == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void periodoFinalMenorERecusado() throws Exception {
		SAC5001 tela = abre();
		try {
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			TextFieldString cod0 = campo(tela, "txtCa50Codigo0");
			TextFieldString descr = campo(tela, "txtCa50Descr");
			TextFieldData ini = campo(tela, "txtCa50DtIni");
			TextFieldData fim = campo(tela, "txtCa50DtFim");
			emEdt(() -> {
				cod0.setValor("Z9");
				descr.setValor("TESTE PERIODO");
				ini.setValor(new java.util.Date(System.currentTimeMillis()));
				fim.setValor(new java.util.Date(System.currentTimeMillis() - 10L * 86400000L));
			});
			aciona(tela, "salvarAction");
			assertEquals("O período final é menor que o período inicial.", respondeMensagem(0));
			assertEquals(0, conta());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SAC5001 abre() throws Exception {
		MenuPrincipal menu = entra();
		SAC5001 tela = emEdt(() -> (SAC5001) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		esperaCarregar(tela);
		return tela;
	}

	private static void inclui(SAC5001 tela, String cod0, String cod1, String descr) throws Exception {
		if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		}
		TextFieldString c0 = campo(tela, "txtCa50Codigo0");
		TextFieldString c1 = campo(tela, "txtCa50Codigo1");
		TextFieldString d = campo(tela, "txtCa50Descr");
		emEdt(() -> {
			c0.setValor(cod0);
			c1.setHabilitado(true);
			c1.setValor(cod1.isEmpty() ? null : cod1);
			d.setValor(descr);
		});
		aciona(tela, "salvarAction");
		espera(() -> descr.equals(descricao(cod0 + cod1)));
	}

	static int conta() throws Exception {
		try (Connection c = conexao()) {
			ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM ca50 WHERE ca50codigo LIKE 'Z9%'");
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String descricao(String codigo) throws Exception {
		try (Connection c = conexao()) {
			PreparedStatement ps = c.prepareStatement("SELECT ca50descr FROM ca50 WHERE ca50codigo = ?");
			ps.setString(1, codigo);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
