package sam.cliente.swing.tarefas.sac;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.cliente.swing.kernel.componentes.text.TextFieldString;
import sam.vo.sac.Ca51;

/** SAC5002 (Respostas) opened from the menu: save an answer group and an answer under it, delete the group with its family. */
public class SAC5002Test {

	private static final String CLASSE = "sam.cliente.swing.tarefas.sac.SAC5002";

	@After
	public void limpa() throws Exception {
		executaSql("DELETE FROM ca51 WHERE ca51codigo LIKE 'Z8%'");
	}

	@Test
	public void salvaGrupoERespostaEExcluiAFamilia() throws Exception {
		SAC5002 tela = abre();
		try {
			inclui(tela, "Z8", "", "TESTE GRUPO DE RESPOSTAS");
			inclui(tela, "Z8", "001", "TESTE RESPOSTA UM");
			assertEquals(2, conta());

			aciona(tela, "cancelarAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.CONSULTANDO);
			aciona(tela, "primeiroAction");
			espera(() -> tela.getRegistro() != null && "Z8".equals(((Ca51) tela.getRegistro()).getCa51codigo()));
			aciona(tela, "ultimoAction");
			espera(() -> "Z8001".equals(((Ca51) tela.getRegistro()).getCa51codigo()));
			aciona(tela, "primeiroAction");
			espera(() -> "Z8".equals(((Ca51) tela.getRegistro()).getCa51codigo()));

			aciona(tela, "excluirAction");
			respondeMensagem(0);
			espera(() -> conta() == 0);
		} finally {
			emEdt(tela::dispose);
		}
	}

	@Test
	public void codigoComTamanhoErradoERecusado() throws Exception {
		SAC5002 tela = abre();
		try {
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
			TextFieldString cod0 = campo(tela, "txtCa51Codigo0");
			TextFieldString descr = campo(tela, "txtCa51Descr");
			emEdt(() -> {
				cod0.setValor("Z");
				descr.setValor("TESTE CODIGO CURTO");
			});
			aciona(tela, "salvarAction");
			assertEquals("Código inválido, número de caracteres incorreto.", respondeMensagem(0));
			assertEquals(0, conta());
		} finally {
			emEdt(tela::dispose);
		}
	}

	private static SAC5002 abre() throws Exception {
		MenuPrincipal menu = entra();
		SAC5002 tela = emEdt(() -> (SAC5002) MenuPrincipal.factory.getView(CLASSE, menu));
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		esperaCarregar(tela);
		return tela;
	}

	private static void inclui(SAC5002 tela, String cod0, String cod1, String descr) throws Exception {
		if (tela.getEstado() != TelaPadraoMultitec.INCLUINDO) {
			aciona(tela, "incluirAction");
			espera(() -> tela.getEstado() == TelaPadraoMultitec.INCLUINDO);
		}
		TextFieldString c0 = campo(tela, "txtCa51Codigo0");
		TextFieldString c1 = campo(tela, "txtCa51Codigo1");
		TextFieldString d = campo(tela, "txtCa51Descr");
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
			ResultSet rs = c.createStatement().executeQuery("SELECT count(*) FROM ca51 WHERE ca51codigo LIKE 'Z8%'");
			rs.next();
			return rs.getInt(1);
		}
	}

	private static String descricao(String codigo) throws Exception {
		try (Connection c = conexao()) {
			PreparedStatement ps = c.prepareStatement("SELECT ca51descr FROM ca51 WHERE ca51codigo = ?");
			ps.setString(1, codigo);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}
}
