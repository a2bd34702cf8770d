package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.compostos.TextFieldNavegacao;
import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;

/**
 * CAS0201P3 (Manutenção de Parâmetros por Usuário), opened from CAS0201C1: a range of users is shown, one user's
 * value is copied to the others and saved.
 */
public class CAS0201P3Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			for (String u : new String[] { "1997, 'ZZPA1'", "1998, 'ZZPA2'" }) {
				c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
						+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
						+ "VALUES (" + u + ", 'TESTE MANUTENCAO', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
			}
			c.createStatement().executeUpdate("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1997, 1997, 'COTACAO', '7')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Aa301 WHERE aa30 IN (1997, 1998)");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id IN (1997, 1998)");
		}
	}

	@Test
	public void copiaEGravaParametrosDeVariosUsuarios() throws Exception {
		MenuPrincipal menu = entra();
		CAS0201 usuarios = emEdt(() -> (CAS0201) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.cas.CAS0201", menu));
		usuarios.setIdParaInicializacao(1998L, null);
		javax.swing.SwingUtilities.invokeLater(() -> usuarios.setVisible(true));
		try {
			espera(() -> "ZZPA2".equals(usuarios.getTxtAa30user().getValorString()));
			esperaSemAguarde(usuarios);
			aciona(usuarios, "alterarAction");
			espera(() -> usuarios.getBtnParametrosGerais().isEnabled());
			clica(usuarios.getBtnParametrosGerais());
			CAS0201C1 parametros = janela(CAS0201C1.class);
			espera(() -> parametros.getSprAa301s().getRowCount() > 0);
			esperaSemAguarde(parametros);
			clica(campo(parametros, "btnManutParam"));
			CAS0201P3 tela = janela(CAS0201P3.class);
			esperaSemAguarde(tela);
			escolhe(campo(tela, "nvgAa30Ini"), "ZZPA1");
			escolhe(campo(tela, "nvgAa30Fin"), "ZZPA2");
			clica(campo(tela, "btnMostrar"));
			Spread spr = campo(tela, "sprAa301s");
			espera(() -> spr.getRowCount() > 0 && "7".equals(spr.getValorString(linha(spr, "COTACAO"), "ZZPA1")));
			escolhe(campo(tela, "nvgAa30Origem"), "ZZPA1");
			clica(campo(tela, "btnCopiar"));
			espera(() -> "7".equals(spr.getValorString(linha(spr, "COTACAO"), "ZZPA2")));
			// and a new value typed for the origin user
			emEdt(() -> spr.setValueAt("9", linha(spr, "COTACAO"), "ZZPA1"));
			clica(campo(tela, "btnGravar"));
			respondeMensagem(0);
			assertEquals("Parâmetros gerais alterados com sucesso.", respondeMensagem(0));
			assertEquals("7", conteudo(1998, "COTACAO"));
			assertEquals("9", conteudo(1997, "COTACAO"));
			emEdt(tela::dispose);
			emEdt(parametros::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	private static void escolhe(TextFieldNavegacao nvg, String user) throws Exception {
		emEdt(() -> {
			nvg.setValor(user);
			nvg.setFiltrar(true);
			nvg.internalEncontrarRegistro();
		});
	}

	private static int linha(Spread s, String codigo) {
		for (int i = 0; i < s.getRowCount(); i++) {
			if (codigo.equals(s.getValueAt(i, "Código"))) {
				return i;
			}
		}
		return -1;
	}

	private static String conteudo(long usuario, String codigo) throws Exception {
		try (Connection c = conexao()) {
			java.sql.PreparedStatement ps = c.prepareStatement("SELECT aa301conteudo FROM Aa301 WHERE aa30 = ? AND aa301ccp = ?");
			ps.setLong(1, usuario);
			ps.setString(2, codigo);
			ResultSet rs = ps.executeQuery();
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
