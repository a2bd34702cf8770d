package sam.cliente.swing.tarefas.cas;

import static org.junit.Assert.assertEquals;
import static sam.cliente.Sessao.*;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import sam.cliente.swing.kernel.componentes.spread.Spread;
import sam.cliente.swing.kernel.componentes.tela.MenuPrincipal;
import sam.cliente.swing.kernel.componentes.tela.TelaPadraoMultitec;
import sam.vo.cgs.Parametro;

/** CAS0201C1 (Parâmetros por Usuário), opened from CAS0201 on a user being changed: the user's parameters are saved; a value out of its range is refused. */
public class CAS0201C1Test {

	@Before
	public void cria() throws Exception {
		entra();
		limpa();
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("INSERT INTO Aa30 (aa30id, aa30user, aa30nome, aa30senha, aa30modbd, aa30nivelacesso, aa30niveldefault, "
					+ "aa30auditaracesso, aa30auditarinsert, aa30auditarupdate, aa30auditardel, aa30auditarqtreg, aa30regagenda, aa30atupainel, aa65) "
					+ "VALUES (1992, 'ZZPAR', 'TESTE PARAMETROS', 'x', 1, 9, 0, 0, 0, 0, 0, 0, 0, 0, 1)");
			c.createStatement().executeUpdate("INSERT INTO Aa301 (aa301id, aa30, aa301ccp, aa301conteudo) VALUES (1992, 1992, 'ACESSOEMAIL', '0')");
		}
	}

	@After
	public void limpa() throws Exception {
		try (Connection c = conexao()) {
			c.createStatement().executeUpdate("DELETE FROM Aa301 WHERE aa30 = 1992");
			c.createStatement().executeUpdate("DELETE FROM Aa30 WHERE aa30id = 1992");
		}
	}

	@Test
	public void salvaParametrosDoUsuario() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201C1 tela = abreParametros(usuarios);
			preenche(tela.getSprAa301s(), "5");
			aciona(tela, "salvarAction");
			espera(() -> "5".equals(conteudo("COTACAO")));
			assertEquals("0", conteudo("ACESSOEMAIL"));
			assertEquals("-1", conteudo("MAXCPRAMES"));
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	@Test
	public void valorForaDoIntervaloERecusado() throws Exception {
		CAS0201 usuarios = abreUsuarios();
		try {
			CAS0201C1 tela = abreParametros(usuarios);
			preenche(tela.getSprAa301s(), "12");
			aciona(tela, "salvarAction");
			assertEquals("O conteúdo do parâmetro COTACAO está fora do intervalo obrigatório.", respondeMensagem(0));
			assertEquals(null, conteudo("COTACAO"));
			emEdt(tela::dispose);
		} finally {
			emEdt(usuarios::dispose);
		}
	}

	/** CAS0201 from the menu, opened on the test user, in change mode. */
	static CAS0201 abreUsuarios() throws Exception {
		MenuPrincipal menu = entra();
		CAS0201 tela = emEdt(() -> (CAS0201) MenuPrincipal.factory.getView("sam.cliente.swing.tarefas.cas.CAS0201", menu));
		tela.setIdParaInicializacao(1992L, null);
		javax.swing.SwingUtilities.invokeLater(() -> tela.setVisible(true));
		espera(() -> "ZZPAR".equals(tela.getTxtAa30user().getValorString()));
		esperaSemAguarde(tela);
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO && tela.getBtnParametrosGerais().isEnabled());
		return tela;
	}

	private static CAS0201C1 abreParametros(CAS0201 usuarios) throws Exception {
		clica(usuarios.getBtnParametrosGerais());
		CAS0201C1 tela = janela(CAS0201C1.class);
		Spread spr = tela.getSprAa301s();
		espera(() -> spr.getRowCount() > 0 && "0".equals(spr.getValorString(tela.getMapParametros().get("ACESSOEMAIL"), "Conteúdo")));
		esperaSemAguarde(tela);
		aciona(tela, "alterarAction");
		espera(() -> tela.getEstado() == TelaPadraoMultitec.ALTERANDO);
		return tela;
	}

	/** Every empty parameter gets its default content; COTACAO gets the value. */
	private static void preenche(Spread spr, String cotacao) throws Exception {
		emEdt(() -> {
			for (int i = 0; i < spr.getRowCount(); i++) {
				Parametro p = (Parametro) spr.getValueAt(i, "Parametro");
				if (spr.getValorString(i, "Conteúdo") == null && p.getConteudoPadrao() != null) {
					spr.setValueAt(p.getConteudoPadrao(), i, "Conteúdo");
				}
				if ("COTACAO".equals(spr.getValorString(i, "Código"))) {
					spr.setValueAt(cotacao, i, "Conteúdo");
				}
			}
		});
	}

	private static String conteudo(String codigo) throws Exception {
		try (Connection c = conexao()) {
			java.sql.PreparedStatement ps = c.prepareStatement("SELECT aa301conteudo FROM Aa301 WHERE aa30 = 1992 AND aa301ccp = ?");
			ps.setString(1, codigo);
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
